package cpm;

import common.ConsoleUtils;
import common.OEMResources;

import java.awt.Frame;
import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.NoSuchElementException;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 *  Class to hold user selectable preferences for running ConfigurationPanelMagic.
 */
public class CpmPreferences implements Serializable {
   /**
    * Keep this value fixed. openInputStream reads the older CPM.dat format with ObjectInputStream,
    * which rejects a stream written under a different serialVersionUID.
    */
   static final long serialVersionUID = 4003287653656286109L;
   /**
    * This is appended straight to settingsPath_, so it carries its own leading slash, e.g.
    * "<root>/Settings/CPM.dat".
    */
   private static final transient String OLD_PREFERENCE_FILE = "/CPM.dat";
   /* Singleton support */
   private static transient CpmPreferences cpmPreferences_;
   private static transient String settingsPath_;
   private static transient String rootPath_;

   private String browsePath_;
   private String templateBrowsePath_;
   private boolean autoCPBackup_ = true;
   private boolean rememberIPAddress_ = true;
   private String ipAddress_ = null;
   private boolean autoBindLoadVP_ = true;
   private boolean smartLinkPasteErase_ = true;
   private boolean useSmallIcons_ = false;
   private boolean customFont_ = false;
   private int customFontSize_ = 11;
   private boolean connectAtStartup_ = false;
   private boolean useGrid_ = true;
   private int gridSize_ = 10;
   private boolean controlPaletteDisplayed_ = true;
   private boolean taskTreeViewDisplayed_ = true;
   private boolean cpTreeViewDisplayed_ = false;
   private boolean useInternalOSK_ = true;
   private boolean useOSKApplication_ = false;
   private String oskPathForText_ = "cmd /c C:\\Windows\\System32\\osk.exe";
   private String oskPathForNumeric_ = "..\\OSK\\NumericKeypad.jar";
   /**
    * Evaluated on each construction from whatever rootPath_ holds at that moment.
    * getCpmPreferences(String) sets rootPath_ before read() builds any instance.
    */
   private String imagePathForControls_ = rootPath_ + "/Graphics";
   private String imageExtensionForControls_;
   /**
    * Not a bean property, so XMLEncoder never writes it, and transient keeps it out of the old
    * serialized format too.
    */
   private transient boolean hasUnsavedChanges_;

   /**
    *  Constructor
    */
   public CpmPreferences() {
      // XMLDecoder calls this constructor on every load, so the Graphics folder is created
      // whenever preferences are read. XMLEncoder omits properties equal to a freshly constructed
      // instance, so changing a default here changes what existing files without that property
      // load as.
      File imagePath = new File(imagePathForControls_);
      if (!imagePath.exists()) {
         imagePath.mkdirs();
      }
      imageExtensionForControls_ = "jpg";
      hasUnsavedChanges_ = false;
	  // Must not be null, because setProgramMemorySize calls equals on it.
	  programMemorySize_ = new String("-Xmx800m");
   }

   /**
    *  Load singleton from disk
    *  @param rootPath - the root path holding the Settings folder
    *  @return the bean
    */
   public static CpmPreferences getCpmPreferences(String rootPath) {
      // rootPath only takes effect while no instance exists. Later calls return the existing
      // instance and ignore their argument.
      if (cpmPreferences_ == null) {
         rootPath_ = rootPath;
         settingsPath_ = rootPath_ + "/Settings";
         read();
      }
      return cpmPreferences_;
   }

   /**
    *  Generate singleton from scratch (no load from disk operation performed)
    *  @return the bean
    */
   public static CpmPreferences getCpmPreferences(){
		// Creates the instance without setting rootPath_ or settingsPath_, without reading the
		// Settings file and without applying the registry OSK values.
		if (cpmPreferences_ == null) {
			cpmPreferences_ = new CpmPreferences();
		}
		return cpmPreferences_;
	}

   /**
    * Look for a JVM memory size request in CPMmemory.txt in the parent of user.dir; the file is deleted afterwards
    */
   public void updateProgramMemorySize() {
	   File memoryFile = null;
	   File cwd = new File(System.getProperty("user.dir"));
	   if(cwd.exists()) {
		   try {
			 // For example, user.dir "C:\CPM\bin" gives "C:\CPM/CPMmemory.txt".
			 memoryFile = new File(cwd.getParentFile().getCanonicalPath() + "/CPMmemory.txt");				   
			   if (memoryFile != null && memoryFile.exists()) {
				   FileReader fileReader = new FileReader(memoryFile);
				   BufferedReader bufferedReader = new BufferedReader(fileReader);
				   String memoryText = bufferedReader.readLine();
				   // Only the first line counts, and it must look like "-Xmx1024m". Anything else
				   // leaves the current size untouched.
				   if(memoryText != null && memoryText.startsWith("-Xmx") && memoryText.endsWith("m")) {
					   if(!memoryText.equals(programMemorySize_)) {
						   programMemorySize_ = memoryText;
						   // This lets write() persist the new size even when no other preference
						   // changed.
						   memorySizeChanged_ = true;
					   }
				   }				   
				   fileReader.close();
			   }
		   } catch (IOException e) {			
			   e.printStackTrace();
		   } finally {
			   // The request file is deleted whether or not its text was accepted, so each request
			   // is consumed once.
			   if(memoryFile != null) {
				   memoryFile.delete();   
			   }
		   }
	   }
   }
   
   
   /**
    * Initialize On Screen Keyboard values, taking over any values found in the registry
    */
   private void setDefaultOSKValues() {
       // A non-empty registry value overrides the loaded preference. Going through the setter also
       // marks the bean changed, so the next write() stores it.
       String regValue = ConsoleUtils.getInstance().clearUseInternalOSKRegistry();
       if (!regValue.isEmpty()) {
          // Any text other than "true", ignoring case, parses as false.
          boolean value = Boolean.parseBoolean(regValue);
          setUseInternalOSK(value);
       }
       // Pushed even when the registry held nothing, so ConsoleUtils always matches the
       // preference.
       ConsoleUtils.getInstance().setUseInternalOSK(useInternalOSK_);

       regValue = ConsoleUtils.getInstance().clearAutomaticOSKEnabledRegistry();
       if (!regValue.isEmpty()) {
          boolean value = Boolean.parseBoolean(regValue);
        	  setUseOSKApplication(value);
       }
       ConsoleUtils.getInstance().setOSKEnabled(useOSKApplication_);

       regValue = ConsoleUtils.getInstance().clearOSKTextApplicationRegistry();
       if (!regValue.isEmpty()) {
          setOSKTextApplication(regValue);
       }
       ConsoleUtils.getInstance().setOSKTextApplication(oskPathForText_);
       
       regValue = ConsoleUtils.getInstance().clearOSKNumericApplicationRegistry();
       if (!regValue.isEmpty()) {
          setOSKNumericApplication(regValue);
       }
       ConsoleUtils.getInstance().setOSKNumericApplication(oskPathForNumeric_);
   }

   /**
    *  Set file paths
    */
   private void setDefaultPaths() {
      // For example, rootPath_ "C:\CPM" on Windows with a configured folder "Panels" gives
      // "C:\CPM\Panels".
      StringBuilder sb = new StringBuilder(rootPath_);
      sb.append(System.getProperty("file.separator"));
      sb.append(OEMResources.getString("Default_CPM_Control_Panel_App_Path"));
      // The setter marks the bean changed, so the defaults chosen here reach disk on the next
      // write().
      setBrowsePath(sb.toString());
      File browsePath = new File(browsePath_);
      if (!browsePath.exists()) {
        browsePath.mkdirs();
      }

      sb = new StringBuilder(rootPath_);
      sb.append(System.getProperty("file.separator"));
      sb.append(OEMResources.getString("Default_CPM_Template_Path"));
      setTemplateBrowsePath(sb.toString());
      File templateBrowsePath = new File(templateBrowsePath_);
      if (!templateBrowsePath.exists()) {
         templateBrowsePath.mkdirs();
      }
   }

   /**
    *  Are there changes to persist to disk?
    *  @return true if some change to a bean property was made
    */
   public boolean hasUnsavedChanges(){
		return hasUnsavedChanges_;
	}

   /**
    *  File path to CPM control panel files
    *  @param path (File Separator correct for OS) including to the folder
    */
	public void setBrowsePath(String path){
      // A null current value always counts as a change, even when path is null too.
      if (null == browsePath_ || !browsePath_.equals(path)) {
         browsePath_ = path;
    	   hasUnsavedChanges_ = true;
      }
	}

    /**
     * 
     * @return the file path used for browsing control panel files
     */
    public String getBrowsePath(){
        return browsePath_;
    }

    /** 
     * The path containing template Control Panels
     * @param path (File Separator correct for OS) including to the path
     */
    public void setTemplateBrowsePath(String path){
        if (null == templateBrowsePath_ || !templateBrowsePath_.equals(path)) {
            templateBrowsePath_ = path;
            hasUnsavedChanges_ = true;
        }
    }

    /**
     * 
     * @return the path on disk from which templates can be opened
     */
    public String getTemplateBrowsePath(){
        return templateBrowsePath_;
    }
    
   /**
    *  Should control panels be backed up automatically?
    *  @param backup true to back up automatically
    */
   public void setAutoCPBackup(boolean backup) {
      if (autoCPBackup_ != backup) {
         autoCPBackup_ = backup;
         hasUnsavedChanges_ = true;
      }
   }

    /**
     * 
     * @return autoCPBackup
     */
	public boolean getAutoCPBackup(){
	  return autoCPBackup_;
	}
	
	/**
	 *  Should the most recent IP address entry be remembered?
	 *  @param remember - true to remember the IP Address
	 */
	public void setRememberIPAddress(boolean remember){
      if (rememberIPAddress_ != remember) {
  		   rememberIPAddress_ = remember;
  		   hasUnsavedChanges_ = true;
      }
	}

    /**
     * Whether the most recent IP Address should be remembered
     * @return rememberIPAddress
     */
    public boolean getRememberIPAddress(){
       return rememberIPAddress_;
    }

	/**
	 * IP Address to remember
	 * @param addr
	 */
	public void setIPAddress(String addr){
      if (null == ipAddress_ || !ipAddress_.equals(addr)) {
   	   ipAddress_ = addr;
   	   hasUnsavedChanges_ = true;
      }
	}

	/**
	 * @return the remembered IP Address
	 */
	public String getIPAddress(){
	   return ipAddress_;
	}

   /**
    *  Should the source/destination link be associated with the currently selected View Protocol,
    *  if any?
    *  @param bind true if the currently selected VP should be saved with the patch
    */
   public void setAutoBindLoadVP(boolean bind) {
      if (autoBindLoadVP_ != bind) {
         autoBindLoadVP_ = bind;
         hasUnsavedChanges_ = true;
      }
   }

   /**
    *  Whether newly created patches should be tied to
    *  the currently selected View Protocol set
    *
    * @return autoBindLoadVP
    */
   public boolean getAutoBindLoadVP() {
      return autoBindLoadVP_;
   }

   /**
    * Set the SmartLink paste erase preference
    * @param erase - true to erase on paste
    */
   public void setSmartLinkPasteErase(boolean erase) {
      if (smartLinkPasteErase_ != erase) {
         smartLinkPasteErase_ = erase;
         hasUnsavedChanges_ = true;
      }
   }

   /**
    * @return smartLinkPasteErase
	 */
	public boolean getSmartLinkPasteErase() {
      return smartLinkPasteErase_;
   }

   /**
    * Is the Cpm instance running in SmartLinkBuilder Mode or not. Always false.
    * @return true if SmartLinkBuilder
    */
   public boolean isSmartLinkBuilder() {
      return false;
   }

   /**
    * Preference to display icons at smaller size
    * @param small - true for small icons
    */
   public void setUseSmallIcons(boolean small) {
      if (useSmallIcons_ != small) {
         useSmallIcons_ = small;
         hasUnsavedChanges_ = true;
      }
   }

   /**
    * Retrieve the preference for the size of icons
    * @return true for small icons
    */
	public boolean getUseSmallIcons(){
	    return useSmallIcons_;
	}

   /**
    * Is a font size unique to the application used?
    * @return true if use font
    */
	public boolean getUseCustomFont() {
	   return customFont_;
	}
		
	/**
	 * Use a custom font size instead of the default one
	 * @param use - true to use the custom font size
	 */
	public void setUseCustomFont(boolean use) {
	   if (customFont_ != use) {
	      customFont_ = use;
	      hasUnsavedChanges_ = true;
	   }
	}
	
	/**
	 * @return the custom font size
	 */	
	public int getUseCustomFontSize() {
	   return customFontSize_;
	}
	
	/**
	 * @param size - the custom font size
	 */	
	public void setUseCustomFontSize(int size) {
	   if (customFontSize_ != size) {
	      customFontSize_ = size;
	      hasUnsavedChanges_ = true;
	   }
	}

	/**
	 * Look for User Preference to auto connect to console at startup
	 * @return connectAtStartup
	 */	
	public boolean getConnectAtStartup() {
	   return connectAtStartup_;
	}
	
	/**
	 * Set True to auto attempt connection at start
	 * @param connect
	 */	
	public void setConnectAtStartup(boolean connect) {
	   if (connectAtStartup_ != connect) {
	      connectAtStartup_ = connect;
	      hasUnsavedChanges_ = true;
	   }
	}

	/**
	 * Is the Control Panel application displaying an underlying grid or not
	 * @return use grid
	 */
	public boolean getUseGrid() {
	   return useGrid_;
	}
	
	/**
    * Set preference to display snap-to grid in Control Panel Viewer
	 * @param use - true to show underlying grid
	 */
	public void setUseGrid(boolean use) {
	   if (useGrid_ != use) {
  		   useGrid_ = use;
  		   hasUnsavedChanges_ = true;
	   }
	}
	
	/**
    * Ask what the grid size is
	 * @return gridSize
	 */
	public int getGridSize() {
	   return gridSize_;
	}
	
	/**
	 * If we are using a grid, how many pixels to snap to; values outside 1..99 are ignored
	 * @param size - number of pixels to snap to
	 */
	public void setGridSize(int size) {
	   // Sizes outside 1..99 are dropped silently, leaving both the previous size and the change
	   // flag as they were.
	   if (size > 0 && size < 100) {
         if (gridSize_ != size) {
            gridSize_ = size;
            hasUnsavedChanges_ = true;
         } 
	   }
	}
	
	/**
	 * User may select whether the Control Palette will be displayed
	 * @return controlPaletteDisplayed
	 */
	public boolean isControlPaletteDisplayed() {
	   return controlPaletteDisplayed_;
	}
	
	/**
    * Specify whether the Control Palette will be displayed
	 * @param visible
	 */
	public void setControlPaletteDisplayed(boolean visible) {
      if (controlPaletteDisplayed_ != visible) {
  		   controlPaletteDisplayed_ = visible;
  		   hasUnsavedChanges_ = true;
      }
	}
	
	/**
    * Is the Task Tree view displayed?
	 * @return true if displayed
	 */
	public boolean isTaskTreeViewDisplayed() {
	   return taskTreeViewDisplayed_;
	}
	
	/**
	 * Display/Hide Task Tree view window
	 * @param visible - true to display
	 */
	public void setTaskTreeViewDisplayed(boolean visible) {
      if (taskTreeViewDisplayed_ != visible) {
  		   taskTreeViewDisplayed_ = visible;
  		   hasUnsavedChanges_ = true;
      }
	}
	
	/**
	 * Is the control tree view displayed?
	 * @return true if the control tree view is displayed
	 */
	public boolean isTreeViewDisplayed() {
	   return cpTreeViewDisplayed_;
	}
	
	/**
	 * Display/Hide the control tree view
	 * @param visible - true to display
	 */
	public void setTreeViewDisplayed(boolean visible) {
      if (cpTreeViewDisplayed_ != visible) {
  		   cpTreeViewDisplayed_ = visible;
  		   hasUnsavedChanges_ = true;
      }
	}

	/**
	 * Is the Control Panel Magic editors going to use Java to display a virtual keyboard
	 * @return useInternalOSK
	 */
	public boolean getUseInternalOSK(){
	  return useInternalOSK_;
	}
	
	/**
	 * The user can elect to display a virtual keyboard during data entry. Instruct underlying
	 * implementation to do so
	 * @param use - true to use virtual keyboard
	 */
	public void setUseInternalOSK(boolean use){
      if (useInternalOSK_ != use) {
   	   useInternalOSK_ = use;
   	   hasUnsavedChanges_ = true;
      }
	   // Pushed on every call, changed or not, so calling this setter also resynchronises
	   // ConsoleUtils.
	   ConsoleUtils.getInstance().setUseInternalOSK(useInternalOSK_);
	}
	
	/**
	 * May the Control Panel Magic editors display an On Screen Keyboard application
	 * @return useOSKApplication - true to show
	 */
    public boolean getUseOSKApplication(){
      return useOSKApplication_;
    }
	
	/**
	 * Enable the external "on screen keyboard" aka OSK application to facilitate data entry
	 * @param use
	 */
	public void setUseOSKApplication(boolean use){
      if (useOSKApplication_ != use) {
   	   useOSKApplication_ = use;
   	   hasUnsavedChanges_ = true;
      }
      ConsoleUtils.getInstance().setOSKEnabled(useOSKApplication_);
	}

	/**
	 * On-Screen Keyboard, Full ASCII style
	 * @return command or path used to start the OSK
	 */
   public String getOSKTextApplication(){
     return oskPathForText_;
   }

   /**
    * On-Screen Keyboard, Full ASCII style
    * @param path
    */
   public void setOSKTextApplication(String path){
      if (null == oskPathForText_ || !oskPathForText_.equals(path)) {
   	   oskPathForText_ = path;
   	   hasUnsavedChanges_ = true;
      }
      ConsoleUtils.getInstance().setOSKTextApplication(oskPathForText_);
   }

   /**
    * On-Screen Keyboard, Numeric Keypad
    * @return path on disk to OSK as .jar
    */
   public String getOSKNumericApplication(){
     return oskPathForNumeric_;
   }

   /**
    * On-Screen Keyboard, Numeric Keypad
    * @param path
    */
   public void setOSKNumericApplication(String path){
      if (null == oskPathForNumeric_ || !oskPathForNumeric_.equals(path)) {
   	   oskPathForNumeric_ = path;
   	   hasUnsavedChanges_ = true;
      }
      ConsoleUtils.getInstance().setOSKNumericApplication(oskPathForNumeric_);
   }

   /**
    * By default, the artwork is found in a Subdirectory named Graphics
    * @return imagePathForControls
    */
	public String getImagePathForControls(){
		return imagePathForControls_;
	}
	
	/**
	 * Path of the artwork for controls, by default the Graphics subdirectory of the root path
	 * @param path - to the graphics
	 */
	public void setImagePathForControls(String path){
      if (null == imagePathForControls_ || !imagePathForControls_.equals(path)) {
   	   imagePathForControls_ = path;
   	   hasUnsavedChanges_ = true;
      }
	}
	
	/**
	 * Artwork in the Control Panel being edited will have a given file extension, defaulting to jpg
	 * @return imageExtensionForControls
	 */
	public String getImageExtensionForControls(){
		return imageExtensionForControls_;
	}
	
	/**
	 * Artwork in the Control Panel being edited will have a given file extension, defaulting to jpg
	 * @param ext - the extension at a minimum
	 */
	public void setImageExtensionForControls(String ext){
      if (null == imageExtensionForControls_ || !imageExtensionForControls_.equals(ext)) {
   	   imageExtensionForControls_ = ext;
   	   hasUnsavedChanges_ = true;
      }
	}
	
	/** Memory Size option for the JVM, such as -Xmx800m.
	 */
	private String programMemorySize_;
	
	/**
	 * Set to true when a new memory size was read from "CPMmemory.txt" in the parent of user.dir.
	 */
	private boolean memorySizeChanged_;
	
	/**
	 * JVM memory size to use at startup
	 * @param size The memory size
	 */
	public void setProgramMemorySize(String size){
	   if (!programMemorySize_.equals(size)){
	      programMemorySize_ = size;
		  hasUnsavedChanges_ = true;
	   }
	}
	
	/** 
     * @return The memory size
	 */
	public String getProgramMemorySize(){
		return programMemorySize_;
	}
	
   /**
    * Load the singleton from the settings directory, falling back to defaults
    */
   private static void read() {
      // First try to use the settings path
      File settingsDir = new File(settingsPath_);
      // Without a Settings folder nothing is read, and the defaults below are used.
      if (settingsDir.exists()) {
         try {
            StringBuilder sb = new StringBuilder(settingsPath_);
            sb.append(System.getProperty("file.separator"));
            sb.append(OEMResources.getString("CPM_Pref_File"));
            FileInputStream fstream = new FileInputStream(sb.toString());
            ExceptionListener el = new ExceptionListener() {
               /**
                * Print decoding problems
                * @param exception - the problem found
                */
               @Override
               public void exceptionThrown(Exception exception) {
                  System.out.println(exception.toString());
               }
            };
            XMLDecoder decoder = new XMLDecoder(new BufferedInputStream(fstream), null, el);
            // The first object is the format version written by write(). Only version 1 is read;
            // any other leaves the defaults in place.
            Integer version = (Integer)decoder.readObject();
            if (version.intValue() == 1) {
               cpmPreferences_ = (CpmPreferences)decoder.readObject();
               // XMLDecoder restores properties through the setters, and each of them sets the
               // flag. Clearing it here keeps a fresh load from counting as unsaved.
               cpmPreferences_.hasUnsavedChanges_ = false;
            }
            else {
               System.out.println("Using default values for preferences. Wrong version in file: " + version.toString());
            }
            decoder.close();
         }
         catch (FileNotFoundException e) {
            // Only a missing current file falls back to the old format. Any other read failure
            // goes to the defaults below.
            openInputStream(settingsPath_ + OLD_PREFERENCE_FILE); // fall back to the old preference file
         }
         catch (NoSuchElementException e) {
            StringBuilder sb = new StringBuilder(Localizer.getString("Pref_File_Format_Error"));
            sb.append(" ");
            sb.append(settingsPath_);
            sb.append(System.getProperty("file.separator"));
            sb.append(OEMResources.getString("CPM_Pref_File"));
            // createDialog returns a modal dialog, so loading waits until the user dismisses the
            // error. The defaults are used afterwards.
            JOptionPane pane = new JOptionPane(sb.toString(), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            JDialog dialog = pane.createDialog(new Frame(), Localizer.getString("Error_Title"));
            dialog.setVisible(true);
         }
         catch (Exception e) {
            System.out.println(e.toString());
         }
      }
      // if nothing could be loaded, use the defaults
      if (cpmPreferences_ == null) {
         cpmPreferences_ = new CpmPreferences();
         cpmPreferences_.setDefaultPaths();
      }
      // Runs on every load path, so registry OSK values override whatever either file format
      // supplied.
      cpmPreferences_.setDefaultOSKValues();
   }
	
   /**
    * Read the preferences from the old serialized preference file
    * @param file - the preferences
    */
   private static void openInputStream(String file) {
      // A missing old file builds the defaults here. An unreadable one leaves cpmPreferences_ null
      // for read() to fill.
      FileInputStream fstream = null;
      ObjectInputStream inputStream = null;
      try {
         fstream = new FileInputStream(file);
      }
      catch (FileNotFoundException e) {
         System.out.println("Couldn't access file: " + file);
         cpmPreferences_ = new CpmPreferences();
         cpmPreferences_.setDefaultPaths();
         cpmPreferences_.setDefaultOSKValues();
      }
      if (fstream != null) {
         try {
            inputStream = new ObjectInputStream(fstream);
         }
         catch (IOException e) {
            System.out.println("Couldn't access input stream for: " + file);
         }
      }
      if (inputStream != null) {
         try {
            cpmPreferences_ = (CpmPreferences)inputStream.readObject();
            cpmPreferences_.hasUnsavedChanges_ = false;
         }
         catch (Exception e) {
            System.out.println("Couldn't read in: " + file);
         }
         try {
            fstream.close();
         }
         catch (IOException e) {
             System.out.println("Couldn't close input stream: " + file);
         }
      }
   }

   /**
    * Persist all user preferences to disk, if any Bean instance value was changed
    * or a new memory size was picked up
    */
   public void write() {
      // Nothing is written unless a setter changed a value or updateProgramMemorySize picked up a
      // new size.
      if(!hasUnsavedChanges_ && !memorySizeChanged_){
    	  return;
      }
      boolean successful = true;
      File settingsDir = new File(settingsPath_);
      if (!settingsDir.exists()) {
         // If the folder cannot be created, only a console message follows and the flags stay set,
         // so a later write() tries again.
         successful = settingsDir.mkdirs();
      }
      if (successful) {
         FileOutputStream fstream = null;
         try {
            StringBuilder sb = new StringBuilder(settingsPath_);
            sb.append(System.getProperty("file.separator"));
            sb.append(OEMResources.getString("CPM_Pref_File"));
            fstream = new FileOutputStream(sb.toString());
            // XMLEncoder finds CpmPreferencesBeanInfo by its name, so only the properties listed
            // there are written. Each is written only where it differs from a freshly constructed
            // instance.
            XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(fstream));
            encoder.setExceptionListener(new ExceptionListener() {
               /**
                * Show encoding problems
                * @param exception - the problem found
                */
               @Override
               public void exceptionThrown(Exception exception) {
                  ConsoleUtils.viewError(exception, Localizer.getString("Error_Title"));
               }
            });
            // Must match the version check in read().
            encoder.writeObject(new Integer(1)); // version #1 of this file
            // Writes the singleton, whichever instance write() was called on.
            encoder.writeObject(cpmPreferences_);
            encoder.flush();
            encoder.close();
            // Problems reported through the listener do not throw, so the flags are cleared even
            // then. An exception in this block leaves them set.
            hasUnsavedChanges_ = false;
            memorySizeChanged_ = false;
         }
         catch (Exception e) {
            ConsoleUtils.viewError(e, Localizer.getString("Error_Title"));
         }
      }
      else {
         System.out.println("Can't create client settings directory");
      }
   }
}
