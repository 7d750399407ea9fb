package oem;

import java.util.ListResourceBundle;

import javax.swing.ImageIcon;

/**
 * The OEM resources read through common.OEMResources: titles, file types, preference file names,
 * paths, supported devices, program images and the processor queries. The images are blank
 * placeholders under oem/images.
 */
public class OEMResourceBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array to build its lookup table. Every key and every value
     * must be non-null, or that step throws NullPointerException.
     */
    protected Object[][] getContents()
    {
        // The values are of mixed types: strings, String arrays, an Integer and ImageIcons.
        // Callers must read each key with the matching getter, such as getStringArray for the
        // extension lists, or a ClassCastException follows. The icons are loaded when this array
        // is built, not when a key is first read. Each *_MATCH value is the registry value name
        // that its query asks for with /v.
        return new Object[][] {
            // Must match OEMResources.currentVersion_
            { "Version_ID", Integer.valueOf(1) },
            { "Properties_File_Name", "Impact" },
            { "OEMName", "Vision Suite" },
            { "CPMAppTitle", "Control Panel Manager" },
            { "TELLEVIKAppTitle", "Control Panel Runtime" },
            { "Tech_Support_Contact", "support@example.com" },
            { "Copyright_Notice", "Copyright (C) the OEM.\nAll rights reserved." },
            { "M_Processor_Config_Title", "Vision Processor Configuration" },

            // File types: extensions are given without the dot
            { "CPM_File_Extensions", new String[] { "cpm" } },
            { "CPM_File_Description", "Control Panel Application Files (*.cpm)" },
            { "CPM_Template_File_Extensions", new String[] { "cpt" } },
            { "CPM_Template_File_Description", "Control Panel Template Files (*.cpt)" },
            { "VPM_File_Extensions", new String[] { "vp" } },
            { "VPM_File_Description", "Vision Program Files (*.vp)" },
            { "VPM_Composite_Tool_File_Extensions", new String[] { "tool" } },

            // Names, files and folders
            { "Control_Panel", "Control Panel" },
            { "Control_Panel_App", "Control Panel Application" },
            { "Default_Control_Panel_Name", "Panel" },
            { "Vision_Program", "Vision Program" },
            { "Device_Locked_Editing_Allow", "Editing is allowed again once that client releases the device." },
            { "CPM_Pref_File", "CPMPreferences.xml" },
            { "TELLEVIK_Pref_File", "CPMRuntimePreferences.dat" },
            { "Default_CPM_Control_Panel_App_Path", "ControlPanels" },
            { "Default_CPM_Template_Path", "Templates" },
            { "Help_File_Path", "../Documentation/ControlPanelManager.pdf" },
            { "Help_File_Path_Limited_Release", "../Documentation/ControlPanelManager_LR.pdf" },

            // Devices: board ids this client supports (a leading "!" would make it an exclusion
            // list), and the model name prefixes of PC-hosted (M) vision processors
            { "SupportedDeviceTypes", new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "10", "11", "15" } },
            { "VisionDeviceModelNamePrefixes", new String[] { "VM" } },

            // Processor and licence-agreement queries run by ConsoleUtils; a line of the output
            // that holds the match text and "true" counts as found
            { "VISION_PROCESSOR_QUERY_OEM2", "reg query HKLM\\SOFTWARE\\VisionSuite\\Processor /v OEM2" },
            { "VISION_PROCESSOR_QUERY_OEM2_MATCH", "OEM2" },
            { "VISION_PROCESSOR_QUERY_OEM3", "reg query HKLM\\SOFTWARE\\VisionSuite\\Processor /v OEM3" },
            { "VISION_PROCESSOR_QUERY_OEM3_MATCH", "OEM3" },
            { "VISION_PROCESSOR_QUERY_OEM4", "reg query HKLM\\SOFTWARE\\VisionSuite\\Processor /v OEM4" },
            { "VISION_PROCESSOR_QUERY_OEM4_MATCH", "OEM4" },
            { "M_PROCESSOR_QUERY", "reg query HKLM\\SOFTWARE\\VisionSuite\\Processor /v MProcessor" },
            { "M_PROCESSOR_QUERY_MATCH", "MProcessor" },
            { "OLD_M_PROCESSOR_QUERY", "reg query HKLM\\SOFTWARE\\VisionSuite /v MProcessor" },
            { "OLD_M_PROCESSOR_QUERY_MATCH", "MProcessor" },
            { "VISION_PROCESSOR_QUERY_OEM2_TYPE", "reg query HKLM\\SOFTWARE\\VisionSuite\\Processor /v OEM2Type" },
            { "VISION_PROCESSOR_QUERY_OEM2_TYPE_MATCH", "OEM2Type" },
            { "VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL", "reg query HKLM\\SOFTWARE\\VisionSuite\\Processor /v Model" },
            { "VISION_PROCESSOR_QUERY_OEM_INFORMATION_MODEL_MATCH", "Model" },
            { "MDEVICE_AGREE_QUERY", "reg query HKCU\\SOFTWARE\\VisionSuite\\Processor /v LicenseAgreed" },
            { "MDEVICE_AGREE_MATCH", "LicenseAgreed" },
            { "MDEVICE_AGREE_ADD", "reg add HKCU\\SOFTWARE\\VisionSuite\\Processor /v LicenseAgreed /t REG_SZ /d true /f" },
            { "VISION_PROCESSOR_AGREE_QUERY_OEM2", "reg query HKCU\\SOFTWARE\\VisionSuite\\OEM2 /v LicenseAgreed" },
            { "VISION_PROCESSOR_AGREE_MATCH_OEM2", "LicenseAgreed" },
            { "VISION_PROCESSOR_AGREE_ADD_OEM2", "reg add HKCU\\SOFTWARE\\VisionSuite\\OEM2 /v LicenseAgreed /t REG_SZ /d true /f" },
            { "VISION_PROCESSOR_AGREE_QUERY_OEM3", "reg query HKCU\\SOFTWARE\\VisionSuite\\OEM3 /v LicenseAgreed" },
            { "VISION_PROCESSOR_AGREE_MATCH_OEM3", "LicenseAgreed" },
            { "VISION_PROCESSOR_AGREE_ADD_OEM3", "reg add HKCU\\SOFTWARE\\VisionSuite\\OEM3 /v LicenseAgreed /t REG_SZ /d true /f" },
            { "VISION_PROCESSOR_AGREE_QUERY_OEM4", "reg query HKCU\\SOFTWARE\\VisionSuite\\OEM4 /v LicenseAgreed" },
            { "VISION_PROCESSOR_AGREE_MATCH_OEM4", "LicenseAgreed" },
            { "VISION_PROCESSOR_AGREE_ADD_OEM4", "reg add HKCU\\SOFTWARE\\VisionSuite\\OEM4 /v LicenseAgreed /t REG_SZ /d true /f" },

            // Images
            { "OEMIcon", icon("images/OEMIcon.png") },
            { "VisionDeviceIcon", icon("images/VisionDeviceIcon.png") },
            { "CPMprogramIcon", icon("images/CPMprogramIcon.png") },
            { "CPMprogramIcon48", icon("images/CPMprogramIcon48.png") },
            { "CPMprogramIcon64", icon("images/CPMprogramIcon64.png") },
            { "CPMprogramIcon72", icon("images/CPMprogramIcon72.png") },
            { "CPMprogramIcon96", icon("images/CPMprogramIcon96.png") },
            { "CPMprogramIcon128", icon("images/CPMprogramIcon128.png") },
            { "CPMprogramIcon256", icon("images/CPMprogramIcon256.png") },
            { "CPMprogramLogo", icon("images/CPMprogramLogo.png") },
            { "CPMsplashImage", icon("images/CPMsplashImage.png") },
            { "CPMREprogramIcon", icon("images/CPMREprogramIcon.png") },
            { "CPMREprogramIcon48", icon("images/CPMREprogramIcon48.png") },
            { "CPMREprogramIcon64", icon("images/CPMREprogramIcon64.png") },
            { "CPMREprogramIcon72", icon("images/CPMREprogramIcon72.png") },
            { "CPMREprogramIcon96", icon("images/CPMREprogramIcon96.png") },
            { "CPMREprogramIcon128", icon("images/CPMREprogramIcon128.png") },
            { "CPMREprogramIcon256", icon("images/CPMREprogramIcon256.png") },
            { "CPMREsplashImage", icon("images/CPMREsplashImage.png") },
        };
    }

    /**
     * The path is resolved against this class's package, so "images/x.png" means oem/images/x.png
     * on the class path.
     */
    private static ImageIcon icon(String path)
    {
        // getResource returns null for a missing file, and the ImageIcon URL constructor throws on
        // null. So one missing image makes the whole bundle fail to load.
        return new ImageIcon(OEMResourceBundle.class.getResource(path));
    }
}
