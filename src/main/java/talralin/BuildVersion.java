package talralin;

/**
 * Class for storing CPM's build version.
*/
public class BuildVersion {
  /** The executable's build version.
  */
  public static final String BUILD_VERSION = "Version 12.2.1 Build 16";

  /**
   * @return the executable's build version
  */
  public String getBuildVersion(){
    // The constant is static, but this accessor needs a BuildVersion instance.
    // The same constant for every instance; the text is fixed at compile time.
    return BUILD_VERSION;
  }//end of getBuildVersion
}//end of BuildVersion
