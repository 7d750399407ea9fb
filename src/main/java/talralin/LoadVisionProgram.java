package talralin;

import common.ConsoleUtils;
import common.ImpactDeviceFile;
import common.ImpactDeviceFileChooser;
import common.ImpactFileSystemView;
import common.OEMResources;
import common.VPFileFilter;
import common.VisionProgramFile;

import java.beans.DesignMode;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.EventListenerList;

import prinerio.PersistenceListener;

import ixsarix.Event;
import ixsarix.EventCallback;
import ixsarix.EventData;
import ixsarix.FileManager;
import ixsarix.FileStats;
import ixsarix.InspectionApp;
import ixsarix.TaskManager;
import ixsarix.VDEventOccuredEvent;
import ixsarix.VDEventOccuredListener;
import ixsarix.VisionDeviceManager;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * Impact Load Vision Program bean.
 */
public class LoadVisionProgram implements Serializable, Cloneable, DesignMode,
                                  VDEventOccuredListener, PersistenceListener {
    /**
     * Specifies whether or not the bean is in design mode.
     */
    private boolean designTime_;

    /**
     * Path of the file(s) to load
     */
    private String filePath_;

    /**
     * File(s) to load
     */
    private String fileToLoad_;

    /**
     * Indicates the Vision Program should be loaded on startup
     */
    private boolean loadOnStartup_;

    /**
     * Filter for the filename
     */
    private String filenameFilter_;

    /**
     * Filter for the Application name
     */
    private String appnameFilter_;

    /**
     * Indicates if user is allowed to browse for a file.
     */
    private boolean browsingEnabled_;

    /**
     * Indicates whether or not to confirm file overwrites
     */
    private boolean warnOnOverwrite_;

    /**
     * Whether or not the load was successful
     */
    private boolean loadSuccessful_;

    /**
     * Indicates whether or not to display the "Loading File.. " prompt
     */
    private boolean displayLoadingPrompt_;

    /**
     * List of files that were unloaded as a result of this file being loaded
     */
    private String filesUnloaded_;

    /**
     * The Impact connector.
     */
    private transient ImpactConnector impact_;

    /**
     * VisionDeviceManager used to get the TaskManager and File Manager
     */
    private transient VisionDeviceManager vdManager_;

    /**
     * The event listener list.
     */
    private EventListenerList eventListenerList_;

    /**
     * The property change support.
     */
    private transient PropertyChangeSupport propertyChangeListeners_;

    /**
     * Compiled pattern for the filename
     */
    private transient Pattern filenamePattern_;

    /**
     * Compiled pattern for the Application name
     */
    private transient Pattern appnamePattern_;

    /**
     * Prevent recursively loading files
     */
    private transient boolean loadingFile_;

    /**
     * Indicates when an app has been successfully unloaded
     */
    private transient boolean unloadedFile_;

    /**
     * The paths of the files which should be loaded.
     */
    private transient File[] pathsToLoad_;

    //vdm interfaces
    private transient TaskManager taskManager_;
    private transient FileManager fileManager_;

    /**
     * Format of the the dates
     */
    private transient DateFormat dateFormat_;

    /**
     * ID of app opened callback
     */
    private int appOpenedCallbackID_;

    /**
     * App opened event if it has been set
     */
    private Event appOpenedEvent_;

    /**
     * ID of app closed callback
     */
    private int appClosedCallbackID_;

    /**
     * App closed event if it has been set
     */
    private Event appClosedEvent_;

    /**
     * Callback class
     */
    private EventCallback eventCallback_;

    /**
     * Indicates that an application has been opened/loaded
     */
    private boolean appOpened_;

    /**
     * Indicates that an application has been closed/unloaded
     */
    private boolean appClosed_;

    /**
     * Indicates that the running of a recipe has been inhibited.
     */
    private boolean runInhibit_;


    //localized string constants
    private transient String okOption_ =
        Localizer.getString("OK");
    private transient String filterErr_ =
        Localizer.getString("Load_Vision_Program_Filename_Filter_Error");
    private transient String filterErrTitle_ =
        Localizer.getString("Load_Vision_Program_Filename_Filter_Error_Title");
    private transient String appfilterErr_ =
        Localizer.getString("Load_Vision_Program_App_Name_Filter_Error");
    private transient String appfilterErrTitle_ =
        Localizer.getString("Load_Vision_Program_App_Name_Filter_Error_Title");
    private transient String connectionErr_ =
        Localizer.getString("Load_Vision_Program_Invalid_Conn_Error");
    private transient String connectionErrTitle_ =
        Localizer.getString("Load_Vision_Program_Invalid_Conn_Error_Title");
    /**
     * The leading space separates this message from the path placed in front of it.
     */
    private transient String filepathErr_ = " " +
        Localizer.getString("Load_Vision_Program_Non_Exist_Error");
    private transient String filepathErrTitle_ =
        Localizer.getString("Load_Vision_Program_Filepath_Error_Title");
    private transient String invalidFileErr_ = " " +
        Localizer.getString("Load_Vision_Program_Non_Exist_Error1");
    private transient String invalidFileErrTitle_ =
        Localizer.getString("Load_Vision_Program_File_Error_Title");
    /**
     * The trailing space separates this message from the path appended after it.
     */
    private transient String loadFileErr_ =
        Localizer.getString("Load_Vision_Program_Load_File_Error") + " ";
    private transient String loadFileErrTitle_ =
        Localizer.getString("Load_Vision_Program_Load_File_Error_Title");            
    private transient String unloadFileErr_ =
       Localizer.getString("Load_Vision_Program_Unload_File_Error") + " ";
    private transient String unloadFileErrTitle_ =
       Localizer.getString("Load_Vision_Program_Unload_File_Error_Title");

    /**Temporary filename used on the device while copying a client file before it is loaded*/
    private static final String TEMPORARY_VISION_PROGRAM_FILE_NAME = "~Temporary Vision Program.vp";

    /**
     * Creates an instance of <code>LoadVisionProgram</code>.
     */
    public LoadVisionProgram() {
        eventListenerList_ = new EventListenerList();
        propertyChangeListeners_ = new PropertyChangeSupport(this);
        dateFormat_ = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
            Locale.getDefault());
        warnOnOverwrite_ = true;
        browsingEnabled_ = false;
        loadSuccessful_ = false;

        // Only the filter text is set here. The compiled patterns stay null until the setters run.
        filenameFilter_ = "*";
        appnameFilter_ = "*";
        loadingFile_ = false;
        displayLoadingPrompt_ = true;
        loadOnStartup_=false;
    }

    /**
     * Creates an instance of <code>LoadVisionProgram</code> based on
     * the passed in <code>LoadVisionProgram</code>. This is useful
     * for cloning a new instance of an already configured
     * <code>LoadVisionProgram</code>.
     *
     * @param toCopy The load vision program from which to create
     * a new instance.
     */
    public LoadVisionProgram(LoadVisionProgram toCopy) {
        eventListenerList_ = new EventListenerList();
        propertyChangeListeners_ = new PropertyChangeSupport(this);
        dateFormat_ = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
           Locale.getDefault());
        // The copy shares the source's task and file managers but has no connector or vision
        // device manager, so loadProgram shows the connection error until setDeviceConnection is
        // called. Listeners are not copied.
        taskManager_ = toCopy.taskManager_;
        fileManager_ = toCopy.fileManager_;
        setWarnOnOverwrite(toCopy.getWarnOnOverwrite());
        setLoadOnStartup(toCopy.getLoadOnStartup());
        setDisplayLoadingPrompt(toCopy.getDisplayLoadingPrompt());
        setBrowsingEnabled(toCopy.getBrowsingEnabled());
        setLoadSuccessful(toCopy.getLoadSuccessful());

        // These go through the setters so the copy compiles its own patterns. An invalid filter in
        // the source would show the error dialog again.
        setFilenameFilter(toCopy.getFilenameFilter());
        setApplicationNameFilter(toCopy.getApplicationNameFilter());

        setFilePath(toCopy.getFilePath());
        setFileToLoad(toCopy.getFileToLoad());
        setDesignTime(toCopy.isDesignTime());
    }

    /**
     * Indicates to this <code>DesignMode</code> instance whether this
     * is being used at design time or not.
     *
     * @param designTime Whether or not this instance will be used at
     * design time or not.
     */
    @Override
    public void setDesignTime(boolean designTime) {
        designTime_ = designTime;
    }

    /**
     * Returns whether or not this <code>DesignMode</code> instance is
     * being used at design time or not.
     *
     * @return Returns whether or not this instance is being used at
     * design time or not.
     */
    @Override
    public boolean isDesignTime() {
        return designTime_;
    }

    /**
     * Creates a new instance of this bean configured as a copy of this one.
     *
     * @return The new instance which has been cloned.
     *
     * @throws CloneNotSupportedException declared by the overridden method.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        LoadVisionProgram clonedLoadVisionProgram =
            new LoadVisionProgram(this);

        return clonedLoadVisionProgram;
    }

    /**
     * Called by the framework immediately prior to the callee's state being
     * persisted.
     */
    @Override
    public void persistenceStarting() {
       runInhibit_ = true;
    }

    /**
     * Called by the framework immediately after the callee's state has been
     * persisted.
     */
    @Override
    public void persistenceComplete() {
       runInhibit_ = false;
    }

    /**
     * Called by the framework immediately after the callee's state has been
     * restored from storage.
     */
    @Override
    public void restoredFromStorage() {
       runInhibit_ = false;
    }

    /**
     * Determine whether loading is currently inhibited.
     *
     * @return true if loading is currently inhibited
     */
    public boolean getRunInhibit() {
        return runInhibit_;
    }

    /**
     * Changes the currently inhibited state of loading.
     *
     * @param val when true, loading is inhibited; when false, it is allowed
     */
    public void setRunInhibit(boolean val) {
        runInhibit_ = val;
    }

    /**
     * Adds a load started event listener.
     *
     * @param listener Load started event listener.
     */
    public void addLoadStartedEventListener(LoadStartedEventListener listener) {
        eventListenerList_.add(LoadStartedEventListener.class, listener);
    }

    /**
     * Removes a load started event listener.
     *
     * @param listener Load started event listener.
     */
    public void removeLoadStartedEventListener(LoadStartedEventListener
        listener) {
        eventListenerList_.remove(LoadStartedEventListener.class, listener);
    }

    /**
     * Fires a load started event.
     */
    void fireLoadStartedEvent() {
        LoadStartedEvent event = null;

        //The listener list holds pairs: the listener class type followed
        //by the listener itself
        Object[] listeners = eventListenerList_.getListenerList();

        // The list is walked from the end, two entries per listener, so the most recently added
        // listener is notified first. The event object is created only if a listener of this type
        // exists.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == LoadStartedEventListener.class) {
                //lazy create the event instance.
                if (event == null) {
                    event = new LoadStartedEvent(this);
                }

                ((LoadStartedEventListener)listeners[i + 1]).loadStarted(event);
            }
        }
    }

    /**
     * Adds a load completed event listener.
     *
     * @param listener Load completed event listener.
     */
    public void addLoadCompletedEventListener(LoadCompletedEventListener
        listener) {
        eventListenerList_.add(LoadCompletedEventListener.class, listener);
    }

    /**
     * Removes a load completed event listener.
     *
     * @param listener Load completed event listener.
     */
    public void removeLoadCompletedEventListener(LoadCompletedEventListener
        listener) {
        eventListenerList_.remove(LoadCompletedEventListener.class, listener);
    }

    /**
     * Fires a load completed event.
     */
    void fireLoadCompletedEvent() {
        LoadCompletedEvent event = null;

        //The listener list holds pairs: the listener class type followed
        //by the listener itself
        Object[] listeners = eventListenerList_.getListenerList();

        // Same reverse pair walk as fireLoadStartedEvent: the last-added listener is called first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == LoadCompletedEventListener.class) {
                //lazy create the event instance.
                if (event == null) {
                    event = new LoadCompletedEvent(this);
                }

                ((LoadCompletedEventListener)listeners[i +
                 1]).loadCompleted(event);
            }
        }
    }

    /**
     * Adds a property change listener.
     *
     * @see java.beans.PropertyChangeEvent
     * @see java.beans.PropertyChangeListener
     *
     * @param listener Property change listener.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeListeners_.addPropertyChangeListener(listener);
    }

    /**
     * Removes a property change listener.
     *
     * @see java.beans.PropertyChangeEvent
     * @see java.beans.PropertyChangeListener
     *
     * @param listener Property change listener.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeListeners_.removePropertyChangeListener(listener);
    }

    /**
     * Sets FilePath property value.
     *
     * @param path Path of the file(s) to load.
     */
    public void setFilePath(String path) {
        if (!loadingFile_) {
            String oldValue = filePath_;
            filePath_ = path;
            String newValue = filePath_;

            if (filePath_ == null) {
                newValue = "";
            }

            propertyChangeListeners_.firePropertyChange("filePath", oldValue,
                newValue);
        }
    }

    /**
     * Returns FilePath property value.
     *
     * @return Path of the file(s) to load.
     */
    public String getFilePath() {
        return filePath_;
    }

    /**
     * Sets FileToLoad property value.
     *
     * @param file File(s) to load.
     */
    public void setFileToLoad(String file) {
        if (!loadingFile_) {
            String oldValue = fileToLoad_;
            fileToLoad_ = file;
            String newValue = fileToLoad_;

            if (fileToLoad_ == null) {
                newValue = "";
            }

            propertyChangeListeners_.firePropertyChange("fileToLoad", oldValue,
                newValue);
        }
    }

    /**
     * Returns FileToLoad property value.
     *
     * @return File(s) to load.
     */
    public String getFileToLoad() {
        return fileToLoad_;
    }

    /**
     * Sets LoadOnStartup property value.
     * @param value LoadOnStartup property
     */
    public void setLoadOnStartup(boolean value){
        if(!loadingFile_){
            boolean oldValue=loadOnStartup_;
            loadOnStartup_=value;
            propertyChangeListeners_.firePropertyChange("loadOnStartup", oldValue, loadOnStartup_);
        }        
    }

    /**
     * Returns LoadOnStartup property value.
     * @return LoadOnStartup property value
     */
    public boolean getLoadOnStartup(){
        return loadOnStartup_;
    }

    /**
     * Sets the FilenameFilter property
     * @param filter The filter property
     *
     */
    public void setFilenameFilter(String filter){
        if(!loadingFile_){
            try{
                String oldValue = filenameFilter_;
                // The pattern is compiled before the field is assigned, so a bad filter leaves
                // both the old text and the old pattern in place. Unlike the application name
                // filter, an empty string is stored as is.
                String parsedFilter = parseFilter(filter);
                filenamePattern_ =  Pattern.compile(parsedFilter);
                filenameFilter_ = filter;
                propertyChangeListeners_.firePropertyChange("filenameFilter",
                    oldValue, filenameFilter_);                
            }
            catch(Exception e){
                //Create a JOptionPane for the error message
                Object[] options = { okOption_ };
                    JOptionPane pane = new JOptionPane(filterErr_,
                        JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                        null, options, options[0]);
                pane.setToolTipText(filterErr_);
                JDialog dialog = pane.createDialog(new JFrame(),
                                                   filterErrTitle_);
                dialog.setVisible(true);
            }
        }
    }

    /**
     * Returns the FilenameFilter property
     *
     * @return the FilenameFilter property
     */
    public String getFilenameFilter(){
        return filenameFilter_;
    }

    /**
     * Sets the ApplicationNameFilter property
     * @param filter The filter property
     */
    public void setApplicationNameFilter(String filter){
        if(!loadingFile_){
            try{
                String oldValue = appnameFilter_;
                String newFilter = filter;
                // An empty name filter is stored as "*". A null filter fails on length(), takes
                // the error path and leaves the old filter unchanged.
                if(filter.length()==0)
                    newFilter="*";
                String parsedFilter = parseFilter(newFilter);
                appnamePattern_ =  Pattern.compile(parsedFilter);
                appnameFilter_ = newFilter;
                propertyChangeListeners_.firePropertyChange("applicationNameFilter",
                    oldValue, appnameFilter_);
            }    
            catch(Exception e)
            {
                //Create a JOptionPane for the error message
                Object[] options = { okOption_ };
                    JOptionPane pane = new JOptionPane(appfilterErr_,
                        JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                        null, options, options[0]);
                pane.setToolTipText(appfilterErr_);
                JDialog dialog = pane.createDialog(new JFrame(),
                                                   appfilterErrTitle_);
                dialog.setVisible(true);
            }
        }
    }

    /**
     * Returns the ApplicationNameFilter property
     *
     * @return the ApplicationNameFilter property
     */
    public String getApplicationNameFilter(){
        return appnameFilter_;
    }

    /**
     * Sets BrowsingEnabled property value.
     *
     * @param enabled Indicates if user is allowed to browse for a file.
     *                True if user allowed to browse. False otherwise.
     */
    public void setBrowsingEnabled(boolean enabled) {
        if (!loadingFile_) {
            boolean oldValue = browsingEnabled_;
            browsingEnabled_ = enabled;
            propertyChangeListeners_.firePropertyChange("browsingEnabled", oldValue,
                browsingEnabled_);
        }
    }

    /**
     * Returns BrowsingEnabled property value.
     *
     * @return Indicates if user is allowed to browse for a file.
     *         True if user allowed to browse. False otherwise.
     */
    public boolean getBrowsingEnabled() {
        return browsingEnabled_;
    }

    /**
     * Sets WarnOnOverwrite property value.
     *
     * @param warn Indicates whether or not to confirm file overwrites
     *                True if a warning should be given when overwriting files
     */
    public void setWarnOnOverwrite(boolean warn) {
        if (!loadingFile_) {
            boolean oldValue = warnOnOverwrite_;
            warnOnOverwrite_ = warn;
            propertyChangeListeners_.firePropertyChange("warnOnOverwrite", oldValue,
                warnOnOverwrite_);
        }
    }

    /**
     * Returns WarnOnOverwrite property value.
     *
     * @return Indicates whether or not to confirm file overwrites
     *                True if a warning should be given when overwriting files
     */
    public boolean getWarnOnOverwrite() {
        return warnOnOverwrite_;
    }

    /**
     * Sets LoadSuccessful property value.
     *
     * @param successful Whether or not the file was loaded successfully
     */
    public void setLoadSuccessful(boolean successful) {
        // Unlike the other setters, this one is not blocked by loadingFile_, because
        // executeLoadFiles sets it in the middle of a load.
        boolean prev = loadSuccessful_;
        loadSuccessful_ = successful;
        propertyChangeListeners_.firePropertyChange("loadSuccessful", prev,
                                                    loadSuccessful_);

        // On failure, listeners also receive "loadFileUnsuccessful" with the attempted paths
        // joined by commas. A null entry is written as "null". The old value is null, so this
        // event fires even when the same text repeats.
        if (!loadSuccessful_ && pathsToLoad_ != null) {
            String paths = "";
            for (int i=0; i < pathsToLoad_.length; i++) {
                if (i > 0) {
                    paths = paths + ",";
                }
                paths = paths + pathsToLoad_[i];
            }
            propertyChangeListeners_.firePropertyChange("loadFileUnsuccessful", null,
                paths);
        }
    }

    /**
     * Returns LoadSuccessful property value.
     *
     * @return Whether or not the file was loaded successfully
     */
    public boolean getLoadSuccessful() {
        return loadSuccessful_;
    }

    /**
     * Sets DeviceConnection property value.
     *
     * @param devConn DeviceConnection property value.
     */
    public void setDeviceConnection(DeviceConnection devConn) {
        //retrieve the ImpactConnector and VisionDeviceManager interfaces
        //from the DeviceConnection and use to get a TaskManager and
        //FileManager interface
        impact_ = devConn.getImpactConnector();
        // Both managers become null unless the vision device manager exists and getTaskManager
        // succeeds. The file manager is fetched only after the task manager, and is null if its
        // own call fails.
        vdManager_ = devConn.getVisionDeviceManager();

        if (vdManager_ != null) {
            // A new callback and listener are added on every call. Callbacks from an earlier
            // connection are not removed here.
            eventCallback_ = new EventCallback(devConn.getImpactConnector().getUserSession());
            eventCallback_.addVDEventOccuredListener(this);

            ErrorTypeHolder eh = new ErrorTypeHolder();
            taskManager_ = vdManager_.getTaskManager(eh);

            if (eh.value.equals(ErrorType.kOk)) {
                fileManager_ = vdManager_.getFileManager(eh);

                if (!eh.value.equals(ErrorType.kOk)) {
                    fileManager_ = null;
                }
            }
            else{
                //No TaskManager interface
                taskManager_ = null;
                fileManager_ = null;
            }
        }
        else{
            taskManager_ = null;
            fileManager_ = null;
        }
    }

    /**
     * Returns DeviceConnection property value.
     *
     * @return DeviceConnection property value.
     */
    public DeviceConnection getDeviceConnection() {
        // A new wrapper is built around the current connector on each call, so two calls return
        // distinct objects.
        return new DeviceConnection(impact_);
    }

    /**
     * Sets DisplayLoadingPrompt property value.
     *
     * @param display whether or not to display the "Loading File" prompt
     */
    public void setDisplayLoadingPrompt(boolean display) {
        if (!loadingFile_) {
            displayLoadingPrompt_ = display;
        }
    }

    /**
     * Returns DisplayLoadingPrompt property value.
     *
     * @return whether or not to display the "Loading File" prompt
     */
    public boolean getDisplayLoadingPrompt() {
        return displayLoadingPrompt_;
    }

    /**
     * Loads the vision program.
     */
    public void loadProgram() {
        //Check run inhibit
       if (runInhibit_) {
           return;
       }
        if (vdManager_ != null) {
            ImpactFileSystemView fsv = null;

            //Check if a file was specified and the browse mode is turned off
            if (!browsingEnabled_ && fileToLoad_ != null &&
                fileToLoad_.trim().length() >= 1) {
                // An empty path, or the display name of the device program directory, means device
                // files in /cf/VisionPrograms. Any other path is treated as a directory on the
                // client.
                String filepath = filePath_;
                if(filepath == null || filepath.length()==0 ||
                    (filepath.compareToIgnoreCase(ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME)== 0))
                {
                    //no filepath was specified.. assume device's VisionPrograms directory
                    filepath = "/cf/VisionPrograms";
                    // Device names are not checked for existence here. A missing file only shows
                    // up when its load fails.
                    pathsToLoad_ = getLoadFilePaths(filepath,true);
                    executeLoadFiles(false, pathsToLoad_);
                }
                else{
                    //a client filepath was specified
                    //check that the filepath exists....
                    if (new File(filepath).exists()) {
                        //parse out individual filenames and store these within
                        // a list of filepaths
                        pathsToLoad_ = getLoadFilePaths(filepath,false);
                        executeLoadFiles(true, pathsToLoad_);
                    }
                    else {
                        //filepath was invalid... print an error message
                        //Create a JOptionPane for the error message
                        Object[] options = { okOption_ };
                        JOptionPane pane = new JOptionPane(filepath + filepathErr_,
                            JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                            null, options, options[0]);
                        pane.setToolTipText(filepathErr_);
                        JDialog dialog = pane.createDialog(new JFrame(),
                                                           filepathErrTitle_);
                        dialog.setVisible(true);
                    }
                }
            }

            //Browse mode is turned on, or there was no file to load,
            //bring up the file chooser dialog
                else {
                //allow the user to browse to an actual path
                //if filePath is defined, set the starting directory for
                //the FileChooser
                File startingFile[] = new File[1];
                File startingDir = null;
                // A client path that does not exist ends the call after the error dialog, without
                // showing the chooser.
                if (filePath_ != null && filePath_.length() > 0) {
                    //check if the filepath is of the pre-defined device path
                    if (filePath_.compareToIgnoreCase(ImpactDeviceFile.
                        VISION_PROGRAM_PATH_DISPLAY_NAME) == 0) {
                        //it is.. set the starting path of the file chooser to /cf/VisionPrograms
                        startingDir = new ImpactDeviceFile(ImpactDeviceFile.
                            VISION_PROGRAM_PATH_DISPLAY_NAME, vdManager_);
                        startingFile[0] = startingDir;
                        // The third argument is true only when browsing is off. It is passed the
                        // same way in every branch, and VPFileAndAppFilter passes browsingEnabled_
                        // on as well.
                        fsv = new ImpactFileSystemView(startingFile,
                                                       (ImpactDeviceFile) startingDir,
                                                       !browsingEnabled_,vdManager_);
                    }
                    else {
                        //it is not.. check if the given path exists
                        if (new File(filePath_).exists()) {
                            //it does exist.. set the starting path of
                            //the file chooser to the given path.
                            startingDir = new File(filePath_);
                            startingFile[0] = startingDir;
                            fsv = new ImpactFileSystemView(startingFile,
                                new ImpactDeviceFile(vdManager_),
                                !browsingEnabled_,vdManager_);
                        }
                        else {
                            //the given path is invalid... print an error message
                            //Create a JOptionPane for the error message
                            Object[] options = {
                                               okOption_};
                            JOptionPane pane = new JOptionPane(filePath_ +
                                filepathErr_,
                                JOptionPane.ERROR_MESSAGE,
                                JOptionPane.DEFAULT_OPTION,
                                null, options, options[0]);
                            pane.setToolTipText(filepathErr_);
                            JDialog dialog = pane.createDialog(new JFrame(),
                                filepathErrTitle_);
                            dialog.setVisible(true);
                            return;
                        }
                    }
                }
                else if (!browsingEnabled_) {
                    //filepath was not defined and browsing is turned off
                    //set the starting path of the file chooser to /cf/VisionPrograms

                    startingDir = new ImpactDeviceFile(ImpactDeviceFile.
                        VISION_PROGRAM_PATH_DISPLAY_NAME, vdManager_);
                    startingFile[0] = startingDir;
                    fsv = new ImpactFileSystemView(startingFile,
                                                   (ImpactDeviceFile) startingDir,
                                                   !browsingEnabled_,vdManager_);
                }

                //a filesystemview has not yet been defined (due to a browsing
                //enabled)..set the starting path of file chooser
                // according to filePath_.. If filePath_ was not set..set it according
                //to "My Computer"
                if (fsv == null) {
                    fsv = new ImpactFileSystemView(startingFile,
                                                   new ImpactDeviceFile(vdManager_),
                                                   !browsingEnabled_, vdManager_);
                }
                ImpactDeviceFileChooser fileChooser = new
                    ImpactDeviceFileChooser(fsv);

                //Use file chooser to find out which file(s) to open
                //set the fileChooser to filter by directories as well as files
                fileChooser.setFileSelectionMode(JFileChooser.
                    FILES_AND_DIRECTORIES);
                fileChooser.setMultiSelectionEnabled(true);

                //LoadVisionPrograms should be visible to the users

                String[] VPM_file_extensions = OEMResources.getStringArray("VPM_File_Extensions");
                String VPM_file_description = OEMResources.getString("VPM_File_Description");
                // filenamePattern_ and appnamePattern_ stay null until their setters have run
                // once; the constructor stores the "*" defaults without compiling them. With a
                // null application pattern, VPFileAndAppFilter skips the application name check.
                fileChooser.setFileFilter(new VPFileAndAppFilter(VPM_file_extensions, VPM_file_description,
                                                      filenamePattern_, appnamePattern_));

                //Disable the AcceptAll filter
                fileChooser.setAcceptAllFileFilterUsed(false);
                fileChooser.setDialogTitle(Localizer.getString(
                    "Load_Vision_Program_Name"));

                int returnVal = fileChooser.showOpenDialog(new JFrame());

                //set the filepath_
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    pathsToLoad_ = fileChooser.getSelectedFiles();
                    // The kind of the chooser's current directory decides whether every selected
                    // file is loaded as a device file or as a client file.
                    if (fileChooser.getCurrentDirectory() instanceof
                        ImpactDeviceFile) {
                        //the user has selected device files
                        executeLoadFiles(false, pathsToLoad_);
                    }
                    else {
                        //the user has selected client (pc) files
                        executeLoadFiles(true, pathsToLoad_);
                    }
                }
            }
        }
        else {
            //Create a JOptionPane for the error message
            Object[] options = { okOption_ };
            JOptionPane pane = new JOptionPane(connectionErr_,
                JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                null, options, options[0]);
            pane.setToolTipText(connectionErr_);
            JDialog dialog = pane.createDialog(new JFrame(),
                                               connectionErrTitle_);
            dialog.setVisible(true);
        }
    }
   /**
    * Notification that a vision device event has occurred.
    *
    * @param e   Contains the vision device event information.
    *
    */
    @Override
    public void vdEventOccured(VDEventOccuredEvent e){
        // This method only sets flags. loadApp and unloadApp poll them, so this callback must not
        // block or wait on this object.
        EventData vdEvent = e.getVDEvent();
        ErrorTypeHolder err = new ErrorTypeHolder();
        String eventName = vdEvent.getEvent().getName(err);
        // Events whose name cannot be read are ignored, which leaves the waiting method to time
        // out.
        if(err.value.equals(ErrorType.kOk)){
            if(eventName.equals("AppOpenedEvent")){
                appOpened_ = true;
            }
            else if(eventName.equals("AppClosedEvent")){
                appClosed_ = true;
            }
        }
    }
     /**
     * Executes the impact file operations for the loading of the selected files
     * and notifies all registered load event listeners.
     *
     * @param clientLoad boolean whether the files will be from the client or the device
     * @param files the selected file paths to load.
     */
    private void executeLoadFiles(boolean clientLoad, File[] files) {
        // Joins the non-null paths with commas for the completion report. For example, {a, null,
        // b} gives "a,b". A null array gives "".
        String fileNames = "";

        for (int i = 0; files != null && i < files.length; i++) {
            //skip entries of files which could not be found
            if (files[i] == null) {
                continue;
            }

            if (fileNames.length() > 0) {
                fileNames = fileNames + ",";
            }

            fileNames = fileNames + files[i].getPath();
        }

        executeLoadFiles(clientLoad, fileNames);
    }

    /**
     * Executes the impact file operations for the loading of the selected files
     * and notifies all registered load event listeners.
     *
     * @param clientLoad boolean whether the files will be from the client or the device
     * @param files the file paths being loaded.
     */
    private void executeLoadFiles(boolean clientLoad, String files) {
        // A locked device is offered a lock revoke. If that fails, the method returns before any
        // flag is set or any event is fired.
        if (impact_.isDeviceLocked()) {
           //The device is locked.. try to revoke the lock
           boolean success = impact_.attemptToRevokeLock();
           if (!success) {
              return;
           }
        }

        // loadingFile_ makes the guarded property setters ignore changes while the load runs,
        // including changes made by load-started listeners. setLoadSuccessful is not guarded and
        // is still called below.
        loadingFile_ = true;
        //sync listeners with the device
        impact_.fileOperationStarting(true,displayLoadingPrompt_);

        fireLoadStartedEvent();

        if (clientLoad) {
            // The files are loaded from pathsToLoad_, not from the files string. That string only
            // feeds the completion report, so pathsToLoad_ must already be set by the caller.
            setLoadSuccessful(loadClientFilesNow(pathsToLoad_,loadOnStartup_));
        }
        else {
            setLoadSuccessful(loadDeviceFilesNow(pathsToLoad_));
        }

        // The flag is cleared before the completion notice, so load-completed listeners can change
        // properties again.
        loadingFile_ = false;

        impact_.fileOperationCompleted(true, files, unloadedFile_,
                                       filesUnloaded_,displayLoadingPrompt_,
                                       getLoadSuccessful());

        fireLoadCompletedEvent();
    }

     /**
      * Does the actual load of the selected files
      * @param paths the vision program files to load.
      * @param loadOnStartup boolean indicating if the vision program should
      *        be loaded on startup
      * @return true if successfully loaded the files
      */
     private boolean loadClientFilesNow(File[] paths, boolean loadOnStartup)
     {
         // Copies each client file to the device and loads it. successful is never set back to
         // false once a file loads, so the result is true if any file in the list loaded.
         boolean successful = false;
         // These two fields are reset per pass and filled by unloadApp. They are reported to
         // fileOperationCompleted afterwards.
         filesUnloaded_ = "";
         unloadedFile_ = false;

         if ((fileManager_ != null) && (paths != null)) {
             ErrorTypeHolder eh = new ErrorTypeHolder();

             //Create array for any VisionProgramFile instances of the files being loaded.
             VisionProgramFile[] vpFiles = new VisionProgramFile[paths.length];

             for (int i = 0; i < paths.length; i++) {
                 boolean fileLoaded = false;
                 if (paths[i] != null) {
                     //First, attempt to copy the file to a device temporary file.
                     boolean copy = true;
                     boolean copied = false;
                     boolean fileExists = false;
                     // A kOk status here means a file of the same name already exists in the
                     // device directory. That decides whether the user is prompted and whether the
                     // old file is removed before the rename.
                     FileStats stats = fileManager_.getStats("/cf/VisionPrograms/" + paths[i].getName(), eh);

                     if (eh.value.equals(ErrorType.kOk)) {
                         fileExists = true;
                     }

                     //If the user has specified checking for overwrites
                     //and the file exists, prompt the user to check if
                     //the file should be overwritten
                     if (warnOnOverwrite_ && fileExists) {
                         String lf = System.getProperty("line.separator");
                         String title = Localizer.getString(
                             "Load_Vision_Program_Confirm_File_Replace");
                         String prompt = Localizer.getString(
                             "Load_Vision_Program_Confirm_File_Replace_Prompt1") +
                             paths[i].getName() +
                             Localizer.getString(
                                 "Load_Vision_Program_Confirm_File_Replace_Prompt2");
                         String replace = Localizer.getString(
                             "Load_Vision_Program_Confirm_File_Replace_Prompt3");
                         String existSize = "   " +
                             Localizer.getString("Load_Vision_Program_Size_Prompt") +
                             " " + ConsoleUtils.formatRealSize(stats.getSize());

                         long longdate = stats.getModifiedDate();
                         String existModified = "   " +
                             Localizer.getString("Load_Vision_Program_Modified_Prompt")
                             + " " +
                             dateFormat_.format(new Date(longdate * 1000));
                         String with = Localizer.getString("Load_Vision_Program_With_Prompt1") +
                             paths[i].getAbsolutePath() +
                             Localizer.getString("Load_Vision_Program_With_Prompt2");
                         String copySize = "   " +
                             Localizer.getString("Load_Vision_Program_Size_Prompt") + " " +
                             ConsoleUtils.formatRealSize(paths[i].length());
                         String copyModified = "   " +
                             Localizer.getString("Load_Vision_Program_Modified_Prompt") + " " +
                             dateFormat_.format(new Date(paths[i].lastModified()))
                             + lf;

                         Object[] options = {
                                            Localizer.getString("Yes"),
                                            Localizer.getString("No")};

                      JFrame dialog = new JFrame();
                      // The default button is options[1] ("No"), so the safe answer is
                      // preselected. Only an explicit Yes allows the copy; closing the dialog
                      // skips it.
                      int returnValue = JOptionPane.showOptionDialog(dialog,
                                        prompt + lf + lf +
                                        replace + lf + lf +
                                        existSize + lf + existModified + lf + lf +
                                        with + lf + lf +
                                        copySize + lf + copyModified,
                                        title,
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE, null,
                                        options, options[1]);
                      dialog.dispose();

                      if (returnValue != JOptionPane.YES_OPTION) {
                          copy = false;
                      }
                     }
                     if (copy) {
                        // The file is copied to a temporary name first, so the existing program of
                        // the same name stays intact until any running app with that name has been
                        // unloaded.
                        ErrorType err = fileManager_.copyFileFromClient(paths[i].
                           getAbsolutePath(), "/cf/VisionPrograms/" + TEMPORARY_VISION_PROGRAM_FILE_NAME);
                         //create an instance of VisionProgramFile for the copied file,
                         //providing it all the interfaces of the DeviceConnection of
                         //this class, this allows the file to perform the same operations
                         //as other application files.
                         if(err.equals(ErrorType.kOk)){
                          // The VisionProgramFile is given the final name, not the temporary one.
                          // It is used for the application name lookup and for the error message.
                          vpFiles[i] = new VisionProgramFile(ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME +
                            "/" + paths[i].getName(), vdManager_, fileManager_, taskManager_);
                             copied = true;
                         }
                     }
                     if(copied){
                        //proceed with its loading
                        boolean loaded = false;
                        boolean loadFromTemp = false;
                        boolean unloadFailed = false;

                        //unload prior file
                        String appToLoad = vpFiles[i].getApplicationName();
                        // If getInspectionApps fails or returns null, loadFromTemp stays false.
                        String[] loadedApps = taskManager_.getInspectionApps(eh);
                        if(eh.value.equals(ErrorType.kOk)){
                          if(loadedApps!=null){
                            //check if an application already exists with the
                            //name of the selected file
                            boolean unloaded = true;
                            if (appToLoad != null) {
                                for (int appIndex = 0; appIndex < loadedApps.length; appIndex++) {
                                    // At most one matching app is unloaded. If none matches,
                                    // unloaded stays true and the load proceeds.
                                    if (appToLoad.equals(loadedApps[appIndex])) {
                                        //Previous application exists... unload the application.
                                        unloaded = unloadApp(loadedApps[appIndex]);
                                        unloadFailed = !unloaded;
                                        break;
                                    }
                                }

                                if (unloaded) {
                                  //Successfully unloaded prior application.
                                  //Rename file to /cf/VisionPrograms/xxx.vp
                                  //from /cf/VisionPrograms/~Temporary Vision Program.vp
                                  loadFromTemp = true;
                                }
                              }
                           }
                         }

                      // This block runs for every copied file unless unloading a running app of
                      // the same name failed.
                      if(!unloadFailed && (!loaded || loadFromTemp)){
                        //return the file to be loaded
                        boolean successfulRemove = true;
                        // The old file has to be removed before the temporary copy can be renamed
                        // onto its name. If the removal fails, the rename and the load are skipped
                        // and the temporary file remains.
                        if(fileExists){
                          //remove the previous instance of the file
                          eh.value = fileManager_.remove("/cf/VisionPrograms/" + paths[i].getName());
                          if(!eh.value.equals(ErrorType.kOk))
                            successfulRemove = false;
                        }

                        if (successfulRemove) {
                           eh.value = fileManager_.rename("/cf/VisionPrograms/" + TEMPORARY_VISION_PROGRAM_FILE_NAME, "/cf/VisionPrograms/" +  paths[i].getName());

                            if (eh.value.equals(ErrorType.kOk)) {
                                //Rename succeeded.. load the VPApplication
                                successful = loadApp("/cf/VisionPrograms/" + paths[i].getName());
                                fileLoaded = successful;
                            }
                        }
                      }
                      // successful carries over from earlier files in the same list, so this
                      // dialog only appears while no file has loaded yet.
                      if (!successful) {
                        //Create a JOptionPane for the error message
                        Object[] options = { okOption_ };
                        JOptionPane pane = new JOptionPane(loadFileErr_ +
                            ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME +
                            "/" + vpFiles[i].getName(),
                            JOptionPane.ERROR_MESSAGE,
                            JOptionPane.DEFAULT_OPTION, null, options,
                            options[0]);
                        pane.setToolTipText(loadFileErr_ +
                            ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME + "/" +
                            vpFiles[i].getName());
                        JDialog dialog = pane.createDialog(new JFrame(),
                            loadFileErrTitle_);
                        dialog.setVisible(true);
                      }
                    }
                }
                //check if this loaded file should be loaded on startup
                if(fileLoaded && loadOnStartup){
                   //Get the array of files that are currently being set to
                   //load on startup
                   String[] actualAppsArray = taskManager_.getAppsToLoadOnStartup(eh);
                   // The array is sized one larger than the current list, so toArray fills it
                   // exactly. For example, 2 existing entries plus this file gives 3 slots.
                   String[] modifiedAppsArray = new String[actualAppsArray.length+1];
                   List<String> filenameList= new ArrayList<String>();
                   //Convert the array to ArrayList to preserve that natural order of
                   //the files
                   for(int j=0;j<actualAppsArray.length;j++){
                     filenameList.add(actualAppsArray[j]);
                   }

                   //Add the filename path of the current file that is currently
                   //being loaded
                   filenameList.add("/cf/VisionPrograms/" + paths[i].getName());

                   //convert the ArrayList back into a String[]
                   filenameList.toArray(modifiedAppsArray);
                   // The status is stored in eh but not checked, so a failure here does not change
                   // the load result.
                   eh.value = taskManager_.setAppsToLoadOnStartup(modifiedAppsArray);
                }
             }
         }
         return successful;
         
     }

     /**
      * Does the actual load of the selected files.
      *
      * @param files the vision program files to load.
      * @return true if successfully loaded the files
      */
     private boolean loadDeviceFilesNow(File[] files) {
         // Loads files that are already on the device. Each entry is cast to VisionProgramFile, so
         // callers must pass files from getLoadFilePaths(..., true) or from a chooser showing the
         // device directory.
         boolean successful = false;
         ErrorTypeHolder eh = new ErrorTypeHolder();
         filesUnloaded_ = "";
         unloadedFile_ = false;
         for (int i = 0; files != null && i < files.length; i++) {
             if (files[i] != null) {
                 boolean loaded = false;
                 if(taskManager_ != null){
                     //Unload prior file
                     String[] loadedApps = taskManager_.getInspectionApps(eh);
                     if(eh.value.equals(ErrorType.kOk)){
                         if(loadedApps!=null){
                             //check if an application already exists with the
                             //name of the selected file
                             boolean unloaded = true;
                             String appToLoad = ((VisionProgramFile)files[i]).getApplicationName();
                             if (appToLoad != null) {
                                 for (int appIndex = 0; appIndex < loadedApps.length; appIndex++) {
                                     if (appToLoad.equals(loadedApps[appIndex])) {
                                         //Previous application exists... unload the application.
                                         unloaded = unloadApp(loadedApps[appIndex]);
                                         break;
                                     }
                                 }

                                 if (unloaded) {
                                      //Successfully unloaded prior application.
                                      //So load application
                                      loaded = loadApp("/cf/VisionPrograms/" +  files[i].getName());
                                      if(loaded)
                                          successful = true;
                                 }
                             }
                         }
                     }
                 }
                 // This also covers a missing task manager and a failed app list. Each failed file
                 // gets its own dialog, and later files are still tried.
                 if(!loaded){
                     //Create a JOptionPane for the error message
                     Object[] options = { okOption_ };
                     JOptionPane pane = new JOptionPane(loadFileErr_ +
                         ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME +
                         "/" + files[i].getName(),
                         JOptionPane.ERROR_MESSAGE,
                         JOptionPane.DEFAULT_OPTION, null, options,
                         options[0]);
                     pane.setToolTipText(loadFileErr_ +
                             ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME + "/" +
                             files[i].getName());
                     JDialog dialog = pane.createDialog(new JFrame(),
                         loadFileErrTitle_);
                     dialog.setVisible(true);
                     successful = false;
                 }
             }
         }
         return successful;
     }

    /**
     *This method parses the actual filenames from the passed in filepath
     * and returns the filepaths of the files to be loaded.
     *
     *@param path the filepath of the load vision program
     *@param deviceFiles true if the files are device files.
     *@return an array of File instances of the filepaths to be loaded
     */
    private File[] getLoadFilePaths(String path, boolean deviceFiles) {
        File[] filePaths = null;
        ArrayList paths = new ArrayList();
        // Splits fileToLoad_ at commas and prefixes each accepted name with path. For example, "A,
        // B.vp" under "/cf/VisionPrograms" gives "/cf/VisionPrograms/A.<first extension>" and
        // "/cf/VisionPrograms/B.vp", provided "vp" is an accepted extension. Names with any other
        // extension are dropped.
        if (fileToLoad_ != null) {
            //Parse out the various files to open

            String fileList = fileToLoad_;
            try {
                int comma = fileList.indexOf(',');
                String acceptedName = null;
                //Loop though each of the filenames in the fileList
                while (comma != -1) {
                    //Extract the filename
                    String name = fileList.substring(0, comma);
                    acceptedName = acceptName(name);
                    if (acceptedName != null) {
                        //The name was acceptable
                        paths.add(path + "/" + acceptedName);
                    }
                    //Shorten the filelist according to the filename
                    //that was just noted
                    fileList = fileList.substring(comma + 1);
                    comma = fileList.indexOf(',');
                }
                //Note the last accepted name
                acceptedName = acceptName(fileList);
                if (acceptedName != null) {
                    //The name was acceptable
                    paths.add(path + "/" + acceptedName);
                }
            }
            catch (Exception e) {
                //Ignore names which could not be parsed
            }

            // The method returns null when no name was accepted. Callers pass that on, and the
            // load then loops over nothing.
            if (paths.size() > 0) {
                //Some files were actually found
                filePaths = new File[paths.size()];
                for (int i = 0; i < paths.size(); i++) {
                    //check if the file is a device file or not
                    if (deviceFiles) {
                        //create an instance of a VisionProgramFile for the file,
                        //providing it all the interfaces of the DeviceConnection of
                        //this class, this allows the file to perform the same operations
                        //as other application files.
                        filePaths[i] = new VisionProgramFile(
                          ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME + "/" +
                          new File((String) paths.get(i)).getName(), vdManager_, 
                          fileManager_, taskManager_);
                    }
                    else {
                        //return a regular file
                        filePaths[i] = new File( (String) paths.get(i));
                        // A missing client file leaves a null entry after its dialog. Later steps
                        // skip null entries, so the other files are still loaded.
                        if (!filePaths[i].exists()) {
                            //The file doesn't exist
                            //print out an error message
                            Object[] options = { okOption_ };
                            JOptionPane pane = new JOptionPane(filePaths[i].
                                getAbsolutePath() + invalidFileErr_,
                                JOptionPane.ERROR_MESSAGE,
                                JOptionPane.DEFAULT_OPTION, null, options,
                                options[0]);
                            pane.setToolTipText(filePaths[i].getAbsolutePath() +
                                invalidFileErr_);
                            JDialog dialog = pane.createDialog(new JFrame(),
                                invalidFileErrTitle_);
                            dialog.setVisible(true);
                            //Make the filePaths entry null
                            filePaths[i] = null;
                        }
                    }
                }
            }
        }
        return filePaths;
    }

    /**
     * Helper method to determine if the passed in extension is an
     * acceptable file extension
     *
     * @param ext the extension to be checked
     * @return true if the extension is correct
     */
    private boolean isAcceptableExtension(String ext) {
        String[] extensions = OEMResources.getStringArray("VPM_File_Extensions");
        for (int i = 0; i < extensions.length; i++) {
            // The comparison is exact and case-sensitive.
            if (extensions[i].equals(ext)) {
                //the extension was acceptable
                return true;
            }
        }
        //it was not acceptable
        return false;
    }

    /**
     * This method ensures that the filename of the selected
     * file is correct. The name is trimmed, and if it did not contain
     * an extension the default one is added.
     *
     * @param name is one of the actual filenames to be checked
     * @return the correct name that was accepted, or null if the
     * extension was not acceptable
     */
    private String acceptName(String name) {
        // The name is trimmed so that spaces after commas in the list do not become part of the
        // file name.
        name = name.trim();
        String ext = ConsoleUtils.getExtension(name);
        if (null == ext) {
            //No file extension...
            //append a default one to the current filename
            String[] extensions = OEMResources.getStringArray("VPM_File_Extensions");
            // Names without an extension get the first configured extension. This requires at
            // least one entry in VPM_File_Extensions.
            return name + "." + extensions[0];
        }
        else {
            //Extension was not null
            if (isAcceptableExtension(ext)) {
                return name;
            }
            else {
                //It had an extension but it was incorrect
                return null;
            }
        }
    }

   /**
   * Unloads an application
   * @param appToUnload the application to be unloaded
   * @return true if the app was successfully unloaded
   */
    private synchronized boolean unloadApp(String appToUnload){
        // Unloads one inspection app and blocks the caller until the device confirms the close or
        // the wait runs out. The method is synchronized because wait() needs this object's
        // monitor. Any failure shows an error dialog and returns false.
        boolean unloaded = true;
        appClosed_ = false;

        String unloadingFile = "";
        ErrorTypeHolder eh = new ErrorTypeHolder();

         //getting app closed event
         appClosedEvent_ = taskManager_.getEvent("AppClosedEvent",eh);
         if(eh.value.equals(ErrorType.kOk)){
             //adding callback
             appClosedCallbackID_ = appClosedEvent_.addCallback(eventCallback_,true,eh);
             //unload inspection app
             //Get filename of application to be unloaded
             InspectionApp app = taskManager_.getInspectionApp(appToUnload,eh);
             if(app != null){
                unloadingFile = app.getFilename(eh);
             }
             // The filename is read before removal because the app can no longer be looked up
             // afterwards. It is recorded in filesUnloaded_ for fileOperationCompleted.
             eh.value = taskManager_.removeInspectionApp(appToUnload,false);
             if(!eh.value.equals(ErrorType.kOk)){
                 appClosedEvent_.removeCallback(appClosedCallbackID_);
                 appClosedEvent_ = null;
                 unloaded = false;
             }
         }
         else{
              appClosedEvent_ = null;
              unloaded = false;
         }

         if(unloaded){
             //wait 60 seconds for event
            int attemptCounter = 1;
            try{
                do{
                    // appClosed_ is set from vdEventOccured when the device reports
                    // "AppClosedEvent". It is cleared at the start of this method, so only an
                    // event arriving after this call counts.
                    if(appClosed_)
                        break;
                    //wait for notification if app closed
                    wait(1000);
                    attemptCounter++;
                }
                while(attemptCounter<=60);
                //all attempts used up without noticing the closed event
                if(attemptCounter > 60){
                    unloaded = false;
                     if(appClosedEvent_ != null){
                         appClosedEvent_.removeCallback(appClosedCallbackID_);
                         appClosedEvent_ = null;
                     }
                }
            }
            catch(Exception e){
                unloaded = false;
            }
         }
         if(!unloaded){
             Object[] options = { okOption_ };
             JOptionPane pane = new JOptionPane(unloadFileErr_ + appToUnload,
                 JOptionPane.ERROR_MESSAGE,
                 JOptionPane.DEFAULT_OPTION, null, options,
                 options[0]);
             pane.setToolTipText(unloadFileErr_ + appToUnload);
             JDialog dialog = pane.createDialog(new JFrame(),
                 unloadFileErrTitle_);
             dialog.setVisible(true);
         }
         if(unloaded){
            //add the filename of the unloaded file to the files unloaded
            if(filesUnloaded_ != null && !filesUnloaded_.isEmpty()){
                filesUnloaded_ = filesUnloaded_ + "," + unloadingFile;
             }
             else{
                filesUnloaded_ = filesUnloaded_ + unloadingFile;
             }
            //noting that at least one file has been unloaded
            unloadedFile_ = true;
         }
        return unloaded;
    }

   /**
     * Loads an application
     *
     * @param appToLoad the application to be loaded
     * @return true if the app was successfully loaded
     */
    private synchronized boolean loadApp(String appToLoad) {
         // Mirrors unloadApp: it registers for "AppOpenedEvent", requests the load, then polls
         // appOpened_ once per second for up to 60 seconds. It returns true only if the event was
         // seen.
         boolean loaded = true;
         appOpened_ = false;

         ErrorTypeHolder eh = new ErrorTypeHolder();
         //getting app opened event
         appOpenedEvent_ = taskManager_.getEvent("AppOpenedEvent", eh);
         if (eh.value.equals(ErrorType.kOk)) {
             //adding callback
             appOpenedCallbackID_ = appOpenedEvent_.addCallback(eventCallback_, true, eh);
             //load inspection app
             taskManager_.loadInspectionApp(appToLoad, eh);
             if (!eh.value.equals(ErrorType.kOk)) {
                 appOpenedEvent_.removeCallback(appOpenedCallbackID_);
                 appOpenedEvent_ = null;
                 loaded = false;
             }
         }
         else {
             appOpenedEvent_ = null;
             loaded = false;
         }

         if (loaded) {
             //wait 60 seconds for event
             int attemptCounter = 1;
             try {
                 do {
                     // appOpened_ was cleared at entry, so an earlier open event cannot satisfy
                     // this check.
                     if (appOpened_) {
                         break;
                     }
                     //wait for notification if app opened
                     wait(1000);
                     attemptCounter++;
                 }
                 while (attemptCounter <= 60);

                 //all attempts used up without noticing the opened event
                 if (attemptCounter > 60) {
                     loaded = false;
                       if (appOpenedEvent_ != null) {
                           appOpenedEvent_.removeCallback(appOpenedCallbackID_);
                           appOpenedEvent_ = null;
                       }
                   }
               }
               catch (Exception e) {
                   loaded = false;
               }
           }
           return loaded;
     }

    /**
     * This method takes in the filter property value and formats it
     * for use in Java regular expressions
     * @param filter the filter to parse
     * @return the parsed filter
     */
   private String parseFilter(String filter){
         // Turns a wildcard filter into a Java regex. If Pattern.compile later rejects the result,
         // the calling setter shows an error dialog and keeps its previous filter.
         String parsedFilter = filter;

         if(filter != null){
             //Until '*' is still the only acceptable filter value,
             //remove the extension from filter
             String filterStr =  ConsoleUtils.getNameWOExtension(filter);
             try {
                 //Replace each occurence of character '*' with ".*"
                 parsedFilter = filterStr.replaceAll("\\*",".*");
             }
             catch(Exception e){
                 //Do nothing
             }
         }
         else{
            //filter was null
            parsedFilter = ".*";
         }
         // Returns the input unchanged when it is non-null and replaceAll throws; a null filter
         // maps to ".*", which matches every name.
         return parsedFilter;
    }

   /**
    * This class extends the VPFileFilter by taking an application name filter
    * into account in addition to the filename filter. The application name
    * must also match the filter in order for the file to be accepted.
    */
    private class VPFileAndAppFilter extends VPFileFilter{

        private Pattern appPattern_;

        VPFileAndAppFilter(String[] extensions, String description,
                           Pattern filePattern, Pattern appPattern)
        {
            // The file pattern and the browsing flag are read once, when the filter is built.
            // Later property changes do not affect an open chooser.
            super(extensions,description,filePattern, LoadVisionProgram.this.browsingEnabled_);

            appPattern_ = appPattern;
        }

        /**
         * This method overrides the method in the super class by taking
         * the application filter into account.
         *
         * Whether the given file is accepted by this filter.
         *
         * @param f The file to consider.
         * @return true if the specified file is ok or false if not.
         */
        @Override
        public boolean accept(File f) {

            boolean acceptable = super.accept(f);

            // The application check applies only to VisionProgramFile entries that the base filter
            // already accepted. Plain client files and directories depend on the base filter
            // alone.
            if (acceptable && appPattern_ != null &&
                f instanceof VisionProgramFile) {
                String appName = ((VisionProgramFile)f).getApplicationName();

                if (appName != null) {
                    //Check if the application matches the filter
                    Matcher m = appPattern_.matcher(appName);
                    acceptable = m.matches();
                }
                else {
                    //No application name for this file
                    acceptable = false;
                }
            }

            return acceptable;
        }

    }

}
