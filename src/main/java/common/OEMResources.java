package common;

import java.io.File;
import java.io.FileWriter;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Static-only holder for the OEM resource bundle. init must run before any getter, since every
 * lookup goes through the bundle set there; the private constructor keeps the class from being
 * instantiated.
 */
public class OEMResources
{
    // Constructor
    private OEMResources() {}

    // Resource bundle containing the OEM-specific resources
    private static ResourceBundle oemResources_;

    /**
     * When true, missing keys are appended to the error log and other lookup failures pop up a
     * dialog; when false every failure is silent and only the fallback value shows.
     */
    private static boolean verboseErrors_;
    /**
     * Path of the file that missing keys are appended to. Null turns off file logging even when
     * verbose errors are on.
     */
    private static String errLogName_;
    
    // Current OEM Resource Version
    // Note: Be sure to change this value if you change the OEM Resource File
    private static Integer currentVersion_ = new Integer(1);

/////////////////////////////////////////////////////////////////////////////
// Keys for application constants

    // Version_ID is used to keep OEMResource.properties files in synch with this version
    // of the source and must match the currentVersion_ field
    public static final String Version_ID = "Version_ID";

    // Name for properties used by this application
    public static final String Properties_File_Name = "Properties_File_Name";

    // OEM name
    public static final String OEMName = "OEMName";
    
    // title for CPM application window
    public static final String CPMAppTitle = "CPMAppTitle";
    // title for CPM with restricted editing application window
    public static final String TELLEVIKAppTitle = "TELLEVIKAppTitle";

    // CPM File Extensions
    public static final String CPM_File_Extensions = "CPM_File_Extensions";
    /**
     * Each file-type key is paired with a description key, and the pairs are kept side by side so
     * a file filter can be built from both.
     */
    public static final String CPM_File_Description = "CPM_File_Description";

    // CPM Template File Extensions
    public static final String CPM_Template_File_Extensions = "CPM_Template_File_Extensions";
    public static final String CPM_Template_File_Description = "CPM_Template_File_Description";
    
    // title for VPM application window
    public static final String VPMAppTitle = "VPMAppTitle";
    // title for VPM Lite application window
    public static final String VPMLiteAppTitle = "VPMLiteAppTitle";

    // VPM File Extensions
    public static final String VPM_File_Extensions = "VPM_File_Extensions";
    public static final String VPM_File_Description = "VPM_File_Description";
    
    // VPM Template File Extensions
    public static final String VPM_Template_File_Extensions = "VPM_Template_File_Extensions";
    public static final String VPM_Template_File_Description = "VPM_Template_File_Description";
    
    // The location of the help file
    public static final String Help_File_Path = "Help_File_Path";
    public static final String Help_File_Path_Beta = "Help_File_Path_Beta";
    public static final String Help_File_Path_Limited_Release = "Help_File_Path_Limited_Release";
    
    // The location of the Settings help file
    public static final String Settings_Help_File_Path = "Settings_Help_File_Path";
    
    // The location of the Vision Program Manager Lite help file
    public static final String VPM_Lite_Help_File_Path = "VPM_Lite_Help_File_Path";

    // VPM Composite Tool File Extensions
    public static final String VPM_Composite_Tool_File_Extensions = "VPM_Composite_Tool_File_Extensions";
    public static final String VPM_Composite_Tool_File_Description = "VPM_Composite_Tool_File_Description";
    
    // Technical Support Contact Information
    public static final String Tech_Support_Contact = "Tech_Support_Contact";

    // Copyright notices (array)
    public static final String Copyright_Notice = "Copyright_Notice";
    
    // Small icon for the OEM
    public static final String OEMIcon = "OEMIcon";
    
/////////////////////////////////////////////////////////////////////////////   
// Keys for CPM window
    public static final String CPMprogramIcon = "CPMprogramIcon";
    /**
     * Sized variants of the CPM icon, one key per pixel size, so each window can pick the closest
     * size.
     */
    public static final String CPMprogramIcon48 = "CPMprogramIcon48";
    public static final String CPMprogramIcon64 = "CPMprogramIcon64";
    public static final String CPMprogramIcon72 = "CPMprogramIcon72";
    public static final String CPMprogramIcon96 = "CPMprogramIcon96";
    public static final String CPMprogramIcon128 = "CPMprogramIcon128";
    public static final String CPMprogramIcon256 = "CPMprogramIcon256";
    public static final String CPMprogramLogo = "CPMprogramLogo";
    public static final String CPMprogramWhiteLogo = "CPMprogramWhiteLogo";
    public static final String CPMsplashImage = "CPMsplashImage";
    
/////////////////////////////////////////////////////////////////////////////   
// Keys for CPM with restricted editing window
    public static final String CPMREprogramIcon = "CPMREprogramIcon";
    /**
     * Same set of sizes as the CPM icons, for the restricted-editing window.
     */
    public static final String CPMREprogramIcon48 = "CPMREprogramIcon48";
    public static final String CPMREprogramIcon64 = "CPMREprogramIcon64";
    public static final String CPMREprogramIcon72 = "CPMREprogramIcon72";
    public static final String CPMREprogramIcon96 = "CPMREprogramIcon96";
    public static final String CPMREprogramIcon128 = "CPMREprogramIcon128";
    public static final String CPMREprogramIcon256 = "CPMREprogramIcon256";
    public static final String CPMREprogramLogo = "CPMREprogramLogo";
    public static final String CPMREprogramWhiteLogo = "CPMREprogramWhiteLogo";
    public static final String CPMREsplashImage = "CPMREsplashImage";
    
/////////////////////////////////////////////////////////////////////////////   
// Keys for VPM window
    public static final String VPMprogramIcon = "VPMprogramIcon";
    /**
     * Same sizes again for VPM; the Lite keys below repeat the set under their own names.
     */
    public static final String VPMprogramIcon48 = "VPMprogramIcon48";
    public static final String VPMprogramIcon64 = "VPMprogramIcon64";
    public static final String VPMprogramIcon72 = "VPMprogramIcon72";
    public static final String VPMprogramIcon96 = "VPMprogramIcon96";
    public static final String VPMprogramIcon128 = "VPMprogramIcon128";
    public static final String VPMprogramIcon256 = "VPMprogramIcon256";
    public static final String VPMprogramWhiteIcon = "VPMprogramWhiteIcon";
    public static final String VPMLiteProgramIcon = "VPMLiteProgramIcon";
    public static final String VPMLiteProgramIcon48 = "VPMLiteProgramIcon48";
    public static final String VPMLiteProgramIcon64 = "VPMLiteProgramIcon64";
    public static final String VPMLiteProgramIcon72 = "VPMLiteProgramIcon72";
    public static final String VPMLiteProgramIcon96 = "VPMLiteProgramIcon96";
    public static final String VPMLiteProgramIcon128 = "VPMLiteProgramIcon128";
    public static final String VPMLiteProgramIcon256 = "VPMLiteProgramIcon256";
    public static final String VPMprogramLogo = "VPMprogramLogo";
    public static final String VPMprogramWhiteLogo = "VPMprogramWhiteLogo";
    public static final String VPMsplashImage = "VPMsplashImage";
    public static final String VPMLiteSplashImage = "VPMLiteSplashImage";
    
/////////////////////////////////////////////////////////////////////////////   
// Keys for registry keys and key values

    // VPM Control Panel application name
    public static final String Control_Panel_App = "Control_Panel_App";
    
    // Control Panel name
    public static final String Control_Panel = "Control_Panel";
    
    // Default control panel file name
    public static final String Default_Control_Panel_Name = "Default_Control_Panel_Name";
    
    // The name of CPM's preference flag file
    public static final String CPM_Pref_File = "CPM_Pref_File";
    
    // The name of CPM with Restricted editing preference flag file
    public static final String TELLEVIK_Pref_File = "TELLEVIK_Pref_File";
    
    // The name of VPM's preference flag file
    public static final String VPM_Pref_File = "VPM_Pref_File";
    
    // The default application path to the CPM Control Panel
    public static final String Default_CPM_Control_Panel_App_Path = "Default_CPM_Control_Panel_App_Path";
    
    // The default CPM template path that is used if no preferences exist
    public static final String Default_CPM_Template_Path = "Default_CPM_Template_Path";
    
    // The default VPM template path that is used if no preferences exist
    public static final String Default_VPM_Template_Path = "Default_VPM_Template_Path";
    
    // The default VPM image path that is used if no preferences exist
    public static final String Default_VPM_Image_Path = "Default_VPM_Image_Path";
    
    // Vision program name
    public static final String Vision_Program = "Vision_Program";

    // Used to allow editing or not
    public static final String Device_Locked_Editing_Allow = "Device_Locked_Editing_Allow";
    
/////////////////////////////////////////////////////////////////////////////   
// Keys for Vision Device Information

    // the small icon used to represent a Vision Device
    public static final String VisionDeviceIcon = "VisionDeviceIcon";
    
    // supported device types
    public static final String SupportedDeviceTypes = "SupportedDeviceTypes";
    
    // default VM device name prefixes (modelName prefixes)
    public static final String VisionDeviceModelNamePrefixes = "VisionDeviceModelNamePrefixes";
    // default VM-Gig device name prefixes (modelName prefixes)
    public static final String GigeVisionDeviceModelNamePrefixes = "GigeVisionDeviceModelNamePrefixes";
    // default device name prefixes (modelName prefixes)
    public static final String ZanardiVisionDeviceModelNamePrefixes = "ZanardiVisionDeviceModelNamePrefixes";
    // default VM-PSeries device name prefixes (modelName prefixes)
    public static final String PSeriesVisionDeviceModelNamePrefixes = "PSeriesVisionDeviceModelNamePrefixes";
    
// -- OEM2
    // Name of Processor_Config Title
    public static final String  M_Processor_Config_Title = "M_Processor_Config_Title";
    
    // Name of Processor_Config Query string
    public static final String  VISION_PROCESSOR_QUERY_OEM2 = "VISION_PROCESSOR_QUERY_OEM2";
    
    // Name of Processor_Config match string
    public static final String  VISION_PROCESSOR_QUERY_OEM2_MATCH = "VISION_PROCESSOR_QUERY_OEM2_MATCH";
    
// -- OEM3
    // Name of Processor_Config Query string
    public static final String  VISION_PROCESSOR_QUERY_OEM3 = "VISION_PROCESSOR_QUERY_OEM3";
    
    // Name of Processor_Config match string
    public static final String  VISION_PROCESSOR_QUERY_OEM3_MATCH = "VISION_PROCESSOR_QUERY_OEM3_MATCH";
    
// -- M
    // Name of M_PROCESSOR_QUERY string
    public static final String  M_PROCESSOR_QUERY = "M_PROCESSOR_QUERY";
    
    // Name of M_PROCESSOR_QUERY_MATCH string
    public static final String  M_PROCESSOR_QUERY_MATCH = "M_PROCESSOR_QUERY_MATCH";
    
// -- OLD M 
    // Name of OLD_M_PROCESSOR_QUERY string
    public static final String  OLD_M_PROCESSOR_QUERY = "OLD_M_PROCESSOR_QUERY";
    
    // Name of OLD_M_PROCESSOR_QUERY_MATCH string
    public static final String  OLD_M_PROCESSOR_QUERY_MATCH = "OLD_M_PROCESSOR_QUERY_MATCH";
    
// -- M DEVICE AGREEMENT
    // Name of MDEVICE_AGREE_QUERY string
    public static final String  MDEVICE_AGREE_QUERY = "MDEVICE_AGREE_QUERY";
    
    // Name of MDEVICE_AGREE_MATCH string
    public static final String  MDEVICE_AGREE_MATCH = "MDEVICE_AGREE_MATCH";
    
    // Name of MDEVICE_AGREE_ADD string
    public static final String  MDEVICE_AGREE_ADD = "MDEVICE_AGREE_ADD";
    
// -- OEM2 AGREEMENT
    // Name of VISION_PROCESSOR_AGREE_QUERY_OEM2 string
    public static final String  VISION_PROCESSOR_AGREE_QUERY_OEM2 = "VISION_PROCESSOR_AGREE_QUERY_OEM2";
    
    // Name of VISION_PROCESSOR_AGREE_MATCH_OEM2 string
    public static final String  VISION_PROCESSOR_AGREE_MATCH_OEM2 = "VISION_PROCESSOR_AGREE_MATCH_OEM2";
    
    // Name of VISION_PROCESSOR_AGREE_ADD_OEM2 string
    public static final String  VISION_PROCESSOR_AGREE_ADD_OEM2 = "VISION_PROCESSOR_AGREE_ADD_OEM2";
    
// -- OEM3 AGREEMENT
    // Name of VISION_PROCESSOR_AGREE_QUERY_OEM3 string
    public static final String  VISION_PROCESSOR_AGREE_QUERY_OEM3 = "VISION_PROCESSOR_AGREE_QUERY_OEM3";
    
    // Name of VISION_PROCESSOR_AGREE_MATCH_OEM3 string
    public static final String  VISION_PROCESSOR_AGREE_MATCH_OEM3 = "VISION_PROCESSOR_AGREE_MATCH_OEM3";
    
    // Name of VISION_PROCESSOR_AGREE_ADD_OEM3 string
    public static final String  VISION_PROCESSOR_AGREE_ADD_OEM3 = "VISION_PROCESSOR_AGREE_ADD_OEM3";

    // VPM Help Viewer title
    public static final String  Help_Viewer_Title = "Help_Viewer_Title";

// -- OEM4
    // Name of Processor_Config Query string
    public static final String  VISION_PROCESSOR_QUERY_OEM4 = "VISION_PROCESSOR_QUERY_OEM4";

    

    // Name of Processor_Config match string
    public static final String  VISION_PROCESSOR_QUERY_OEM4_MATCH = "VISION_PROCESSOR_QUERY_OEM4_MATCH";

    // -- OEM4 AGREEMENT
    // Name of VISION_PROCESSOR_AGREE_QUERY_OEM4 string
    public static final String  VISION_PROCESSOR_AGREE_QUERY_OEM4 = "VISION_PROCESSOR_AGREE_QUERY_OEM4";

    // Name of VISION_PROCESSOR_AGREE_MATCH_OEM4 string
    public static final String  VISION_PROCESSOR_AGREE_MATCH_OEM4 = "VISION_PROCESSOR_AGREE_MATCH_OEM4";

    // Name of VISION_PROCESSOR_AGREE_ADD_OEM4 string
    public static final String  VISION_PROCESSOR_AGREE_ADD_OEM4 = "VISION_PROCESSOR_AGREE_ADD_OEM4";

    /**
     * Query and match keys come in pairs. The query names what is asked and the match names the
     * value it is compared against.
     */
    public static final String VISION_PROCESSOR_QUERY_OEM2_TYPE = "VISION_PROCESSOR_QUERY_OEM2_TYPE";
    public static final String VISION_PROCESSOR_QUERY_OEM2_TYPE_MATCH = "VISION_PROCESSOR_QUERY_OEM2_TYPE_MATCH";

    public static final String VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL = "VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL";
    public static final String VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL_MATCH = "VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL_MATCH";

    /**
     * Extension keys are paired with description keys, like the file types above.
     */
    public static final String Vision_Device_Calibration_File_Ext = "Vision_Device_Calibration_File_Ext";
    public static final String Vision_Device_Calibration_File_Description = "Vision_Device_Calibration_File_Description";
    public static final String XML_File_Ext = "XML_File_Ext";
    public static final String XML_File_Ext_Description = "XML_File_Ext_Description";
    
    /**
     * Stores the bundle and error settings, then checks the bundle's version. Returns true only
     * when Version_ID equals currentVersion_. A missing or unreadable version comes back from
     * getInteger as -1, which never matches, so this returns false. The fields stay set either
     * way, so the getters still work after a false result.
     */
    public static boolean init( ResourceBundle oemResources, boolean verboseErrors, String errLogName )
    {
        oemResources_ = oemResources;
        verboseErrors_ = verboseErrors;
        errLogName_ = errLogName;
        
        // Probe the key for the OEM Resources version, make sure it's 
        // what this version of the code is expecting
        Integer version = getInteger( Version_ID );
        // Compares the unboxed values so that equal numbers held in different Integer objects
        // still match.
        if( currentVersion_.intValue() == version.intValue() )
            return true;
        
        // Didn't find the version, or it didn't match
        return false;
    }
    
    // Get a String object out of the resource bundle
    public static String getString( String key )
    {
        String returnString = null;
        
        try 
        {
            // The cast makes a non-String value fail with ClassCastException, which falls to the
            // generic handler below rather than the missing-key one. If init was never called, the
            // bundle is null and the NullPointerException lands there too.
            returnString = (String)oemResources_.getObject(key);
        }
        catch ( MissingResourceException mre )
        {
            // A missing key is only appended to the log; no dialog is shown for it.
            if (verboseErrors_)
            {
                if ( errLogName_!= null )
                {
                    String error = "Key: " + key + "\r\n";
                    try
                    {
                        File logFile = new File( errLogName_ );
                        
                        // Opens in append mode, so each missing key adds a line to the existing
                        // log instead of overwriting it.
                        FileWriter writer = new FileWriter(logFile, true);
                        writer.write( error );
                        writer.flush();
                        writer.close();
                    }
                    catch ( Exception e ) {}
                }
            }
            
            // return a marker string so the problem is obvious to a user, but
            // not a critical exception that needs handling
            returnString = "!" + key + "!";
        }
        catch ( Exception ex )
        {
            // Wrong-type and other failures show a modal dialog naming the key; this blocks the
            // calling thread until it is dismissed.
            if (verboseErrors_)
            {
                JOptionPane.showMessageDialog(null, key, "Error Loading OEM Resource String", JOptionPane.ERROR_MESSAGE);
            }                        
            // Uses the same marker as a missing key, so callers cannot tell the two failures
            // apart. For key "OEMName" the result is "!OEMName!".
            returnString = "!" + key + "!";
        }

        // Never null: every path either returns the bundle value or sets the marker.
        return returnString;
    }

    /**
     * Same fallback rules as getString. The array fallback holds a single marker element, so code
     * that loops over the result sees one entry rather than none.
     */
    public static String[] getStringArray( String key )
    {
        String[] returnStringArray = null;

        try
        {
            // getStringArray already throws ClassCastException when the value is not a String[],
            // so that case also reaches the generic handler.
            returnStringArray = oemResources_.getStringArray(key);
        }
        catch ( MissingResourceException mre )
        {
            if (verboseErrors_)
            {
                if ( errLogName_!= null )
                {
                    String error = "Key: " + key + "\r\n";
                    try
                    {
                        File logFile = new File( errLogName_ );
                        
                        FileWriter writer = new FileWriter(logFile, true);
                        writer.write( error );
                        writer.flush();
                        writer.close();
                    }
                    catch ( Exception e ) {}
                }
            }

            // return a marker string so the problem is obvious to a user, but
            // not a critical exception that needs handling
            returnStringArray = new String[] { "!" + key + "!"};
        }
        catch ( Exception ex )
        {
            if (verboseErrors_)
            {
                JOptionPane.showMessageDialog(null, key, "Error Loading OEM Resource String", JOptionPane.ERROR_MESSAGE);
            }
            returnStringArray = new String[] { "!" + key + "!"};
        }

        return returnStringArray;
    }

    // Get a ImageIcon object out of the resource bundle
    public static ImageIcon getImageIcon( String key )
    {
        ImageIcon returnImageIcon = null;

        try
        {
            // A value that is not an ImageIcon fails the cast and goes to the generic handler.
            returnImageIcon = (ImageIcon)oemResources_.getObject(key);
        }
        catch ( MissingResourceException mre )
        {
            if (verboseErrors_)
            {
                if ( errLogName_!= null )
                {
                    String error = "Key: " + key + "\r\n";
                    try
                    {
                        File logFile = new File( errLogName_ );
                        
                        FileWriter writer = new FileWriter(logFile, true);
                        writer.write( error );
                        writer.flush();
                        writer.close();
                    }
                    catch ( Exception e ) {}
                }
            }

            // return a blank image so the problem is obvious to a user, but
            // not a critical exception that needs handling
            returnImageIcon = new ImageIcon( "images/blank.gif" );
        }
        catch ( Exception ex )
        {
            if (verboseErrors_)
            {
                JOptionPane.showMessageDialog(null, key, "Error Loading OEM Resource", JOptionPane.ERROR_MESSAGE);
            }
            
            returnImageIcon = new ImageIcon( "images/blank.gif" );
        }

        return returnImageIcon;
    }
    
    // Get an Integer object out of the resource bundle
    public static Integer getInteger( String key )
    {
        Integer returnInteger = null;
        
        try 
        {
            // A value stored as a String, such as "1", fails this cast and returns -1, so version
            // numbers must be stored as Integer objects.
            returnInteger = (Integer)oemResources_.getObject(key);
        }
        catch ( MissingResourceException mre )
        {
            if (verboseErrors_)
            {
                if ( errLogName_!= null )
                {
                    String error = "Key: " + key + "\r\n";
                    try
                    {
                        File logFile = new File( errLogName_ );
                        
                        FileWriter writer = new FileWriter(logFile, true);
                        writer.write( error );
                        writer.flush();
                        writer.close();
                    }
                    catch ( Exception e ) {}
                }
            }
            
            // return an invalid, negative number, but not a critical exception 
            // that needs handling
            returnInteger = new Integer(-1) ;
        }
        catch ( Exception ex )
        {
            // Unlike the other getters, this dialog is guarded without braces; only the
            // showMessageDialog call depends on the flag.
            if (verboseErrors_)
                JOptionPane.showMessageDialog(null, key, "Error Loading OEM Resource", JOptionPane.ERROR_MESSAGE);
               
            returnInteger = new Integer(-1);
        }

        return returnInteger;
    }
    
}
