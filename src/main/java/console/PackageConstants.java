/*
 * Holds the device paths, kernel and load module file names, and file extensions that the
 * package's classes share.
 */
package console;

/**
 *  Common constants used by classes in this package.
 */

class PackageConstants
{
    //  Path constants
    static final String DEVICE_CF_PATH          = "/cf/";
    /**
     * Each DIR_NAME value is the last segment of its matching PATH value, for example
     * "VisionPrograms" in "/cf/VisionPrograms".
     */
    static final String DEVICE_CF_DIR_NAME      = "cf";
    static final String DEVICE_PROGRAMS_PATH    = "/cf/VisionPrograms";
    static final String DEVICE_PROGRAMS_DIR_NAME = "VisionPrograms";
    static final String DEVICE_IMAGES_PATH      = "/cf/Images";
    static final String DEVICE_COMP_TOOLS_PATH  = "/cf/CompositeTools";
    static final String DEVICE_WEB_PATH         = "/cf/web";
    static final String DEVICE_SETTINGS_FILE    = "/cf/settings.xml";

    //  Kernel/Load Module file constants
    static final String STARTUP_FILE             = ".startup";
    static final String KERNEL_FILE              = "impact.elf";
    static final String SMARTCAM_KERNEL_FILE     = "impact_sc.elf";
    static final String LOAD_MODULE_FILE         = "vdm_lm.elf";
    static final String SMARTCAM_LOAD_MODULE_FILE = "vdm_sc.elf";
    static final String INSPECTION_APP           = "InspectionApp";


    //  Web file extension constants
    static final String PNG_FILE_EXTENSION  = ".png";
    static final String JPG_FILE_EXTENSION  = ".jpg";
    static final String JPEG_FILE_EXTENSION = ".jpeg";
    static final String GIF_FILE_EXTENSION  = ".gif";
    static final String HTM_FILE_EXTENSION  = ".htm";
    static final String HTML_FILE_EXTENSION = ".html";
    static final String TXT_FILE_EXTENSION  = ".txt";
    static final String XML_FILE_EXTENSION  = ".xml";
    static final String CSS_FILE_EXTENSION  = ".css";

    //  Windows A: Drive constant
    static final String A_DRIVE = "A:\\";



}
