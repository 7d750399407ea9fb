package cpm;

/**
 * Class for storing CPM's build version.
*/
class BuildVersion {
  /** The executable's build version.
  */
  static final String BUILD_VERSION = "Version 12.2.1 Build 16";

  /**
   * @return the executable's build version
  */
  String getBuildVersion(){
    // The constant is static, but this accessor needs a BuildVersion instance.
    return BUILD_VERSION;
  }//end of getBuildVersion
}//end of BuildVersion
