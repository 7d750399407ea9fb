package common;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

import ixsarix.FileManager;
import ixsarix.TaskManager;
import ixsarix.VisionDeviceManager;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/*
 * This class extends the File class to overcome the file/folder system that
 * the Impact device does not provide.  It's to allow the Vision Device to be
 * displayed as a Tree and allow drilling down into it.
 *
 */
 
public class ImpactDeviceFile extends File {

  /**
   * This display name uses "/" while the calibration name uses "\\"; each constructor and lookup
   * compares names with equals, so keep the separators exactly as they are.
   */
  public static final String VISION_PROGRAM_PATH_DISPLAY_NAME = Localizer.getString("Vision_Device") + "/VisionPrograms";
  public static final String VISION_CALIB_PATH_DISPLAY_NAME = Localizer.getString("Vision_Device") + "\\Calibration";
  public static final String VISION_PATH_DISPLAY_NAME = Localizer.getString("Vision_Device");
  /**
   * Device-side paths passed to readDir, separate from the display names shown in the tree.
   */
  public static final String VISION_PROGRAM_PATH = "/cf/VisionPrograms";
  public static final String CALIBRATION_PATH = "/cf/Calibration";
  public static final String DEVICE_PATH = "/cf";
  public static final String INSPECTION_APP_TYPE_NAME = "InspectionApp";

  transient private VisionDeviceManager vdManager_;
  transient private FileManager fileManager_;
  transient private TaskManager taskManager_;
  /**
   * Only one of these three lists is filled, picked by name_; the others stay null.
   */
  transient private VisionProgramFile vpFiles_[];
  transient private File calibFiles_[];
  transient private File deviceFiles_[];

  // The name that we will use to identify where we are at the moment
  transient private String name_ = VISION_PROGRAM_PATH_DISPLAY_NAME;

  //
  //  The constructor for the ImpactDeviceFile.  It gets passed the VDM, and creates
  //  the first folder that the user will see, the Vision Programs folder.
  //
  public ImpactDeviceFile(VisionDeviceManager vdMgr) {

    // Lie...
    super(System.getProperty("user.dir"), VISION_PROGRAM_PATH_DISPLAY_NAME);

    // A null manager leaves every list null, so list() and listFiles(false) return null.
    vdManager_ = vdMgr;
    
    if (vdManager_ != null) {

      ErrorTypeHolder eh = new ErrorTypeHolder();
      taskManager_ = vdManager_.getTaskManager(eh);
      // The same holder is reused for both lookups, so each status check must come right after its
      // own call.
      if (!eh.value.equals(ErrorType.kOk)) {
        taskManager_ = null;
      }

      fileManager_ = vdManager_.getFileManager(eh);
      if (!eh.value.equals(ErrorType.kOk)) {
        fileManager_ = null;
      }
      else {
        // The file list is read only when a file manager was obtained; otherwise vpFiles_ stays
        // null.
        vpFiles_ = readVPFileList();
      }
    }
  }

  //
  //  The constructor for the ImpactDeviceFile.  It gets passed the path name and the VDM,
  //  sets the name of this level to the path name passed and reads the matching
  //  file list from the Vision Device.
  //
  public ImpactDeviceFile(String pathname, VisionDeviceManager vdMgr) {

    super(pathname);

    // Set the name to the one that we are given
    name_ = pathname;

    vdManager_ = vdMgr;
    
    if (vdManager_ != null) {

      ErrorTypeHolder eh = new ErrorTypeHolder();
      taskManager_ = vdManager_.getTaskManager(eh);
      if (!eh.value.equals(ErrorType.kOk)) {
        taskManager_ = null;
      }

      fileManager_ = vdManager_.getFileManager(eh);
      if (!eh.value.equals(ErrorType.kOk)) {
        fileManager_ = null;
      }
      // We need to build the corresponding file list
      else if (name_.equals(VISION_PROGRAM_PATH_DISPLAY_NAME)) {
        vpFiles_ = readVPFileList();
      }
      else if (name_.equals(VISION_CALIB_PATH_DISPLAY_NAME)) {
        calibFiles_ = readCalibFileList();
      }
      else if (name_.equals(VISION_PATH_DISPLAY_NAME)) {
        deviceFiles_ = readDeviceFileList();
      }
    }
  }

  //
  //  The constructor specifying a name and given all of the information
  //
  ImpactDeviceFile(String pathname, VisionDeviceManager vdMgr, FileManager fileManager, VisionProgramFile vpFiles[]) {

    super(pathname);
    
    vdManager_ = vdMgr;

    ErrorTypeHolder eh = new ErrorTypeHolder();
    // A null vdMgr leaves the task manager null.
    if (vdManager_ != null) {
      taskManager_ = vdManager_.getTaskManager(eh);
      if (!eh.value.equals(ErrorType.kOk)) {
        taskManager_ = null;
      }
    }

    fileManager_ = fileManager;
    // The caller's array is stored as given, so this object and the caller share the same entries.
    vpFiles_ = vpFiles;
  }

  //
  //  Returns true since the ImpactDeviceFile is a directory structure
  //
  public boolean isDirectory() {
    return true;
  }

  //
  //  The ImpactDeviceFile is not a file structure
  //
  public boolean isFile() {
    return false;
  }

  //
  //  The Impact file structure always exists
  //
  public boolean exists() {
    return true;
  }

  //
  //  Creates a new ImpactDeviceFile that represent the canonical version of the
  //  pathname of this abstract pathname.
  //
  public File getCanonicalFile() throws IOException {
    File returnFile = null;

    // The new object is built from the canonical path; its name_ is this object's display name.
    String path = getCanonicalPath();

    if (name_.equals(VISION_PROGRAM_PATH_DISPLAY_NAME)){
      // All three branches pass vpFiles_; the calibration and device branches also carry over
      // name_ and their own list.
      returnFile = new ImpactDeviceFile(path, vdManager_, fileManager_, vpFiles_);
    }
    else if (name_.equals(VISION_CALIB_PATH_DISPLAY_NAME)){
      ImpactDeviceFile calibFile = new ImpactDeviceFile(path, vdManager_, fileManager_, vpFiles_);
      calibFile.name_ = name_;
      calibFile.calibFiles_ = calibFiles_;
      returnFile = calibFile;
    }
    else if (name_.equals(VISION_PATH_DISPLAY_NAME)){
      ImpactDeviceFile deviceFile = new ImpactDeviceFile(path, vdManager_, fileManager_, vpFiles_);
      deviceFile.name_ = name_;
      deviceFile.deviceFiles_ = deviceFiles_;
      returnFile = deviceFile;
    }

    // Null when name_ matches no display name.
    return returnFile;
  }

  //
  // Returns the name of the current position in the ImpactDeviceFile structure
  //
  public String getName() {
    return name_;
  }

  //
  //  Returns null because the file structure does not have roots
  //
  public static File[] listRoots() { return null; }

  //
  //  Returns a list of the fils that are contained in this directory
  //
  public String[] list() {
    // Stays null when no list was read, unlike an empty array, which stands for an empty
    // directory.
    String[] files = null;

    if (name_.equals(VISION_PROGRAM_PATH_DISPLAY_NAME)){
      if (vpFiles_ != null) {
        files = new String[vpFiles_.length];
        for (int i = 0; i < files.length; i++) {
          // Entries come from vpFiles_ by index, so the result has the same order and length as
          // that list.
          files[i] = vpFiles_[i].getName();
        }
      }
    }
    else if (name_.equals(VISION_CALIB_PATH_DISPLAY_NAME)){
      if (calibFiles_ != null) {
        files = new String[calibFiles_.length];
        for (int i = 0; i < files.length; i++) {
          files[i] = calibFiles_[i].getName();
        }
      }
    }
    else if (name_.equals(VISION_PATH_DISPLAY_NAME)){
      if (deviceFiles_ != null) {
        files = new String[deviceFiles_.length];
        for (int i = 0; i < files.length; i++) {
          files[i] = deviceFiles_[i].getName();
        }
      }
    }

    return files;
  }

  //
  //  Returns a list of the files that are contained in this directory.  The name
  //  filter is ignored.
  //
  public String[] list(FilenameFilter filter) {

    return list();
  }

  //
  //  Returns an array of Files that are contained in the directory
  //
  public File[] listFiles() {
    File[] returnFile = null;

    if (name_.equals(VISION_PROGRAM_PATH_DISPLAY_NAME)){
      returnFile = vpFiles_;
    }
    else if (name_.equals(VISION_CALIB_PATH_DISPLAY_NAME)){
      returnFile = calibFiles_;
    }
    else if (name_.equals(VISION_PATH_DISPLAY_NAME)){
      returnFile = deviceFiles_;
    }

    return returnFile;
  }

  //
  //  Returns an array of Files that are contained in the directory.  This is a custom method
  //  to allow for return the loaded status, not just presence.
  //
  public File[] listFiles(boolean loadedFiles) {

    if (!loadedFiles) {
      File[] returnFile = null;

      if (name_.equals(VISION_PROGRAM_PATH_DISPLAY_NAME)){
        returnFile = vpFiles_;
      }
      else if (name_.equals(VISION_CALIB_PATH_DISPLAY_NAME)){
        returnFile = calibFiles_;
      }
      else if (name_.equals(VISION_PATH_DISPLAY_NAME)){
        returnFile = deviceFiles_;
      }
      return returnFile;
    }
    else {
      Vector justLoadedFiles = new Vector();
      // Only program files can be loaded; when no program list was read the list is empty.
      if (vpFiles_ != null) {
        for (int i = 0; i < vpFiles_.length; i ++) {
          if (vpFiles_[i].isLoaded()) {
            justLoadedFiles.add(vpFiles_[i]);
          }
        }
      }

      File[] loadedFilesList = new File[justLoadedFiles.size()];
      // The array passed in has the exact size, so toArray fills it in place and no new array is
      // made.
      loadedFilesList =  (File[])justLoadedFiles.toArray(loadedFilesList);
      return loadedFilesList;
    }
  }

  //
  //  Returns an array of Files that are contained in the directory.  The name
  //  filter is ignored.
  //
  public File[] listFiles(FilenameFilter filter) {
    File[] returnFile = null;

    if (name_.equals(VISION_PROGRAM_PATH_DISPLAY_NAME)){
      // The filter is not applied; every entry of the current list is returned.
      returnFile = vpFiles_;
    }
    else if (name_.equals(VISION_CALIB_PATH_DISPLAY_NAME)){
      returnFile = calibFiles_;
    }
    else if (name_.equals(VISION_PATH_DISPLAY_NAME)){
      returnFile = deviceFiles_;
    }

    return returnFile;
    
  }

  //
  //  Returns an array of Files that are contained in the directory.  The filter is ignored.
  //
  public File[] listFiles(FileFilter filter) {
    File[] returnFile = null;

    if (name_.equals(VISION_PROGRAM_PATH_DISPLAY_NAME)){
      returnFile = vpFiles_;
    }
    else if (name_.equals(VISION_CALIB_PATH_DISPLAY_NAME)){
      returnFile = calibFiles_;
    }
    else if (name_.equals(VISION_PATH_DISPLAY_NAME)){
      returnFile = deviceFiles_;
    }

    return returnFile;
  }

  //
  //  This gets a list of the files for the class that are in the Vision Device's
  //  Vision Program directory.
  //
  private VisionProgramFile[] readVPFileList() {
    String files[] = null;
    VisionProgramFile vpfiles[] = null;
    ErrorTypeHolder eh = new ErrorTypeHolder();

    if (fileManager_ != null) {
      // The error status in eh is not checked; a null result gives a null list rather than an
      // empty one.
      files = fileManager_.readDir(VISION_PROGRAM_PATH, eh);
    }
    if (files != null) {
      vpfiles = new VisionProgramFile[files.length];
      for (int i = 0; i < files.length; i++) {
        // Each entry keeps this object as its parent along with the same managers.
        vpfiles[i] = new VisionProgramFile(this, files[i], vdManager_, fileManager_, taskManager_);
      }
    }
    return vpfiles;
  }

  //
  //  This reads the Calibration directory on the Vision Device
  //
  private File[] readCalibFileList() {
    String files[] = null;
    File calibFiles[] = null;
    ErrorTypeHolder eh = new ErrorTypeHolder();

    if (fileManager_ != null) {
      files = fileManager_.readDir(CALIBRATION_PATH, eh);
    }
    if (files != null) {
      calibFiles = new File[files.length];
      for (int i = 0; i < files.length; i++) {
        // Built from the name alone, so these File objects point to paths relative to the working
        // directory, not to the device.
        calibFiles[i] = new File(files[i]);
      }
    }
    return calibFiles;
  }

  //
  //  This is used to read the files in the Vision Device
  //
  private File[] readDeviceFileList() {
    String files[] = null;
    File deviceFiles[] = null;
    ErrorTypeHolder eh = new ErrorTypeHolder();

    if (fileManager_ != null) {
      files = fileManager_.readDir(DEVICE_PATH, eh);
    }
    if (files != null) {
      deviceFiles = new File[files.length];
      for (int i = 0; i < files.length; i++) {
        deviceFiles[i] = new File(files[i]);
      }
    }
    return deviceFiles;
  }
}
