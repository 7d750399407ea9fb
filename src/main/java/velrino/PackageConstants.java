package velrino;

/**
 * Module: PackageConstants
 * Description
 *    Class which holds program resources within the velrino package.
 */
class PackageConstants {
	
	  /**
	   * Image paths are relative; the loader must resolve them against the package resources.
	   */
	  static final String NUM_DISPLAY_CONTROL_INTRO_IMAGE = "images/NumericDisplayAsstIntro.png";
	  static final String PPT_LOGO = "images/ppt_logo_small.gif";

	  /* Sub-directory for graphics */
	  static final String GRAPHICS_DIR="/Graphics";

}  // end class
