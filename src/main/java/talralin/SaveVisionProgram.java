/*
 * Saves the vision programs loaded on a connected device, either back into the device's program
 * folder or out to a folder on the client machine. saveProgram gathers the programs to save,
 * either from the comma-separated fileToSave list or from a chooser, and picks a destination: the
 * device folder, filePath, or the last client folder used. It may then let the user browse for the
 * destination, and it passes control to executeSaveFiles. That method checks names, asks about
 * save-as and overwrite, and starts a worker thread. The worker writes each program to a temporary
 * device file, then renames it on the device or copies it to the client. It posts the result back
 * to the Swing event thread, which fires the completion events. The fields pathsToSave_,
 * saveAsFileName_ and clientPath_ carry one run's choices between these steps, and savingFile_
 * freezes the guarded setters while a save is in flight.
 */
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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.IntBuffer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

import prinerio.PersistenceListener;

import ixsarix.ErrorChecker;
import ixsarix.FileManager;
import ixsarix.FileStats;
import ixsarix.InspectionApp;
import ixsarix.TaskManager;
import ixsarix.VisionDeviceManager;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * A bean whose design-time flag comes from DesignMode and whose saving is suppressed through
 * PersistenceListener callbacks while persistence runs. Copies are made through the copy
 * constructor rather than field-by-field cloning.
 */
public class SaveVisionProgram implements Cloneable, DesignMode,
	PersistenceListener
{
	private boolean designTime_;
	/**
	 * Comma-separated program names parsed by getSaveFilePaths; when it is null or empty, the user
	 * picks the programs in a chooser instead.
	 */
	private String fileToSave_;
	/**
	 * When non-empty, only one program may be saved per run, and it is saved under this name.
	 */
	private String fileToSaveAs_;
	/**
	 * A client folder, or the device folder's display name (compared case-insensitively) meaning
	 * save to the device; when empty, lastPathUsed_ is tried instead.
	 */
	private String filePath_;
	/**
	 * Client folder of the last client save; it is set to null after any device save, so the next
	 * run falls back to the device folder.
	 */
	private String lastPathUsed_;
	private boolean browsingEnabled_;
	private boolean warnOnOverwrite_;
	private boolean warnOnSaveAs_;
	private boolean saveSuccessful_;
	private boolean displaySavingPrompt_;
	/**
	 * Requests XML output for programs that are not password-protected; protected programs are
	 * always saved with XML off.
	 */
	private boolean fileFormatXML_;

	/**
	 * Set only by setDeviceConnection, so saveProgram shows a connection error until a connection
	 * with a device manager has been given.
	 */
	private transient ImpactConnector impact_;
	private transient VisionDeviceManager vdManager_;
	private EventListenerList eventListenerList_;
	private transient PropertyChangeSupport propertyChangeListeners_;
	/**
	 * True from the start of executeSaveFiles until the result is handled, either synchronously or
	 * on the event thread; the guarded setters ignore calls while it is set.
	 */
	private transient boolean savingFile_;
	/**
	 * The programs selected for the current run; it starts as an empty array so length checks
	 * never meet null, and an empty array means there is nothing to save.
	 */
	private transient File [] pathsToSave_ = new File[0];
	/**
	 * Target file name for the current run; null or empty keeps each program's own name.
	 */
	private transient String saveAsFileName_;
	/**
	 * Client folder used by executeSaveFiles and read again later by the worker thread when it
	 * copies files out.
	 */
	private transient File clientPath_;
	private transient TaskManager taskManager_;
	private transient FileManager fileManager_;
	/**
	 * Formats the modification time shown in the overwrite prompts, in the default locale.
	 */
	private transient DateFormat dateFormat_;
	/**
	 * While true, saveProgram returns at once; it is set and cleared by the persistence callbacks
	 * and by setRunInhibit.
	 */
	private boolean runInhibit_;
	/**
	 * Localized strings are resolved once, when the bean is created.
	 */
	private transient String okOption_ = Localizer.getString("OK");
	private transient String connectionErr_ =
		Localizer.getString("Load_Vision_Program_Invalid_Conn_Error");
	private transient String connectionErrTitle_ =
		Localizer.getString("Load_Vision_Program_Invalid_Conn_Error_Title");
	/**
	 * Starts with a space so it reads correctly when appended to a path in the error message.
	 */
	private transient String filepathErr_ = " " +
		Localizer.getString("Save_Vision_Program_Non_Exist_Error");
	private transient String filepathErrTitle_ =
		Localizer.getString("Load_Vision_Program_Filepath_Error_Title");

    /**
     * Every program is first written to the device under this name; the client backup copy uses
     * the same file name inside the client folder.
     */
    private static final String TEMPORARY_VISION_PROGRAM_FILE_NAME =
        "~Temporary Vision Program.vp";

	/**
	 * Defaults are: overwrite warning on, save-as warning off, saving prompt shown, XML off, and
	 * browsing off (the field's default value).
	 */
	public SaveVisionProgram()
	{
		warnOnOverwrite_ = true;
		warnOnSaveAs_ = false;
		saveSuccessful_ = false;
		savingFile_ = false;
		displaySavingPrompt_ = true;
		eventListenerList_ = new EventListenerList();
		propertyChangeListeners_ = new PropertyChangeSupport(this);
		dateFormat_ =
			DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
			DateFormat.MEDIUM, Locale.getDefault());
		saveAsFileName_ = null;
		fileFormatXML_ = false;
	}				

    /*
     * Creates a bean with the same properties as the given one.
     */
	public SaveVisionProgram(SaveVisionProgram toCopy)
	{
		eventListenerList_ = new EventListenerList();
		propertyChangeListeners_ = new PropertyChangeSupport(this);
		taskManager_ = toCopy.taskManager_;
		fileManager_ = toCopy.fileManager_;
		dateFormat_ =
			DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
			DateFormat.MEDIUM, Locale.getDefault());
		// In a new object savingFile_ is false, so every guarded setter takes effect; the change
		// events go to the new support object, which has no listeners yet.
		setFilePath(toCopy.getFilePath());
		setFileToSave(toCopy.getFileToSave());
		setFileToSaveAs(toCopy.getFileToSaveAs());
		setBrowsingEnabled(toCopy.getBrowsingEnabled());
		setWarnOnOverwrite(toCopy.getWarnOnOverwrite());
		setWarnOnSaveAs(toCopy.getWarnOnSaveAs());
		setSaveSuccessful(toCopy.getSaveSuccessful());
		setDesignTime(toCopy.isDesignTime());
		setDisplaySavingPrompt(toCopy.getDisplaySavingPrompt());
        setXMLFileFormat(toCopy.getXMLFileFormat());
    }				

    /* setDesignTime
     * Sets whether the component is in design mode or not
     */
	@Override
	public void setDesignTime(boolean designTime)
	{
		designTime_ = designTime;
	}

    /* isDesignTime
     * Returns whether the component is in design mode or not
     * @return boolean
     */
	@Override
	public boolean isDesignTime()
	{
		return(designTime_);
	}

    /*
     * Returns a copy of this bean.
     */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Builds the copy with the copy constructor instead of Object.clone, so this method never
		// throws.
		SaveVisionProgram clonedSaveVP = new SaveVisionProgram(this);
		return(clonedSaveVP);
	}

    // PersistenceListener interface methods

    /*
     * Method is called at the beginning of every bean's persistence process.
     * Saving is suppressed while persistence is in progress.
     */
    @Override
    public void persistenceStarting()
    {
        // Set before a bean's state is persisted, so a saveProgram call during that time does
        // nothing.
        runInhibit_ = true;
    }

    /*
     * Method is called at the end of every bean's persistence process.
     * Saving is allowed again.
     */
    @Override
    public void persistenceComplete()
    {
        runInhibit_ = false;
    }

    /*
     * Method is called each time a bean is restored from storage
     */
    @Override
    public void restoredFromStorage()
    {
        // A bean just restored from storage is allowed to save again.
        runInhibit_ = false;
    }

    /*
     * Whether saveProgram() is currently suppressed.
     */
    public boolean getRunInhibit()
    {
        return runInhibit_;
    }

    /**
     * Lets outside code suppress or re-enable saveProgram directly.
     */
    public void setRunInhibit(boolean val)
    {
        runInhibit_ = val;
    }



// Event Handling

	public void addSaveStartedEventListener(SaveStartedEventListener s)
	{
		eventListenerList_.add(SaveStartedEventListener.class, s);
	}				

	public void removeSaveStartedEventListener(SaveStartedEventListener s)
	{
		eventListenerList_.remove(SaveStartedEventListener.class, s);
	}				

	/**
	 * Package-private; it is called by executeSaveFiles just before the worker thread starts.
	 */
	void fireSaveStartedEvent()
	{
		SaveStartedEvent e = null;
		// The array alternates class and listener entries, so stepping back by two from length-2
		// visits each class slot, newest registration first.
		Object [] listeners = eventListenerList_.getListenerList();
		for (int i = listeners.length-2; i>=0; i-=2)
		{
			if (listeners[i]==SaveStartedEventListener.class)
			{
			    // Lazily create the event
				if (e == null)
				    e = new SaveStartedEvent(this);
				((SaveStartedEventListener)listeners[i+1]).
					saveStarted(e);
			}
		}
	}				

	public void addSaveCompletedEventListener(SaveCompletedEventListener s)
	{
		eventListenerList_.add(SaveCompletedEventListener.class, s);
	}				

	public void removeSaveCompletedEventListener(
		SaveCompletedEventListener s)
	{
		eventListenerList_.remove(SaveCompletedEventListener.class, s);
	}				

	/**
	 * Fired on a failed early exit from executeSaveFiles, when getSaveFilePaths finds none of the
	 * named programs loaded, and from the worker's posted task once the save has finished.
	 */
	void fireSaveCompletedEvent(boolean successful,
		boolean toClient, File [] pathsToSave, String saveAsFileName)
	{
		SaveCompletedEvent e = null;
		Object [] listeners = eventListenerList_.getListenerList();
		for (int i = listeners.length-2; i>=0; i-=2)
		{
			if (listeners[i]==SaveCompletedEventListener.class)
			{
			    // Lazily create the event
				if (e == null)
				    e = new SaveCompletedEvent(this, successful, toClient,
						pathsToSave, saveAsFileName);
				((SaveCompletedEventListener)listeners[i+1]).
					saveCompleted(e);
			}
		}
	}				

// Property Change Event Handling

	public void addPropertyChangeListener(PropertyChangeListener 
		listener)
	{
		propertyChangeListeners_.addPropertyChangeListener(listener);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener 
		listener)
	{
		propertyChangeListeners_.removePropertyChangeListener(listener);
	}

/*
 * The save file path.
 */
	public void setFilePath(String filePath)
	{
		if (!savingFile_)
		{
			String oldValue = filePath_;
			filePath_ = filePath;
			String newValue = filePath_;
			// Example: clearing "C:/progs" to null fires the old value "C:/progs" and the new
			// value ""; PropertyChangeSupport fires nothing when the old and new values are equal
			// and non-null.
			if (filePath_ == null)
				newValue = "";
			propertyChangeListeners_.firePropertyChange("filePath",
				oldValue, newValue);
		}
	}

	public String getFilePath()
	{
		return(filePath_);
	}

/*
 * Whether the save destination is chosen by browsing or not.
 */
	public void setBrowsingEnabled(boolean browsingEnabled)
	{
		if (!savingFile_)
		{
			boolean oldValue = browsingEnabled_;
			browsingEnabled_ = browsingEnabled;
			propertyChangeListeners_.firePropertyChange("browsingEnabled",
				oldValue, browsingEnabled_);
		}
	}

	public boolean getBrowsingEnabled()
	{
		return(browsingEnabled_);
	}

/*
 * The file to save.
 */
	public void setFileToSave(String fileToSave)
	{
		if (!savingFile_)
		{
			String oldValue = fileToSave_;
			fileToSave_ = fileToSave;
			String newValue = fileToSave_;
			if (fileToSave_ == null)
				newValue = "";
			propertyChangeListeners_.firePropertyChange("fileToSave",
				oldValue, newValue);
		}
	}

	public String getFileToSave()
	{
		return(fileToSave_);
	}

/*
 * The filename to save the file to.
 */
	public void setFileToSaveAs(String fileToSaveAs)
	{
		if (!savingFile_)
		{
			String oldValue = fileToSaveAs_;
			fileToSaveAs_ = fileToSaveAs;
			String newValue = fileToSaveAs_;
			if (fileToSaveAs_ == null)
				newValue = "";
			propertyChangeListeners_.firePropertyChange("fileToSaveAs",
				oldValue, newValue);
		}
	}

	public String getFileToSaveAs()
	{
		return(fileToSaveAs_);
	}

/*
 * Whether or not to throw up a warning prompt if the file will be overwritten.
 */
	public void setWarnOnOverwrite(boolean warnOnOverwrite)
	{
		if (!savingFile_)
		{
			boolean oldValue = warnOnOverwrite_;
			warnOnOverwrite_ = warnOnOverwrite;
			propertyChangeListeners_.firePropertyChange(
				"warnOnOverwrite", oldValue, warnOnOverwrite_);
		}
	}

	public boolean getWarnOnOverwrite()
	{
		return(warnOnOverwrite_);
	}

/*
 * Whether or not to throw up a warning prompt if a file saves to a new name.
 */
	public void setWarnOnSaveAs(boolean warnOnSaveAs)
	{
		if (!savingFile_)
		{
			boolean oldValue = warnOnSaveAs_;
			warnOnSaveAs_ = warnOnSaveAs;
			propertyChangeListeners_.firePropertyChange(
				"warnOnSaveAs", oldValue, warnOnSaveAs_);
		}
	}

	public boolean getWarnOnSaveAs()
	{
		return(warnOnSaveAs_);
	}

/*
 * Whether or not save was successful is set internally.
 */
	public void setSaveSuccessful(boolean saveSuccessful)
	{
		boolean prev = saveSuccessful_;
		saveSuccessful_ = saveSuccessful;
		propertyChangeListeners_.firePropertyChange("saveSuccessful",
			prev, saveSuccessful_);
	}

	public boolean getSaveSuccessful()
	{
		return(saveSuccessful_);
	}

/*
 * Whether or not to save the program in XML format.
 */
	public void setXMLFileFormat(boolean val)
        {
	fileFormatXML_ = val;
        }

	public boolean getXMLFileFormat()
        {
	return (fileFormatXML_);
        }

/*
 * Bean-accessable method for setting the device connection object.
 * The task and file managers are obtained from its device manager.
 */
	public void setDeviceConnection(DeviceConnection devConn)
	{
		impact_ = devConn.getImpactConnector();
		vdManager_ = devConn.getVisionDeviceManager();
		if (vdManager_ != null)
		{
			ErrorTypeHolder eh = new ErrorTypeHolder();
			taskManager_ = vdManager_.getTaskManager(eh);
			if (eh.value.equals(ErrorType.kOk)) {
				fileManager_ = vdManager_.getFileManager(eh);
			}
		}
	}

	public DeviceConnection getDeviceConnection()
	{
		// Wraps the stored connector in a new DeviceConnection on every call.
		return(new DeviceConnection(impact_));
	}

	/**
	 * Guarded like the other setters, but it fires no property change event.
	 */
	public void setDisplaySavingPrompt(boolean displaySavingPrompt)
	{
		if (!savingFile_)
			displaySavingPrompt_ = displaySavingPrompt;
	}

	public boolean getDisplaySavingPrompt()
	{
		return(displaySavingPrompt_);
	}
	/**
	 * The single entry point. When a save-as name is set, exactly one program may be chosen;
	 * otherwise one or many may be.
	 */
	public void saveProgram()
	{
        if (runInhibit_)
            return;

		if (vdManager_ != null)
		{
			if (fileToSaveAs_ == null || fileToSaveAs_.isEmpty())
				saveAsPropIsBlank();
			else
				saveAsPropIsSpecified();
		}
		else
		{
			// With no device manager, the user is told the connection is invalid and nothing else
			// happens.
			Object [] options = {okOption_};
			JOptionPane pane = new JOptionPane(
				connectionErr_, JOptionPane.ERROR_MESSAGE,
				JOptionPane.DEFAULT_OPTION, null, options, options[0]);
			pane.setToolTipText(connectionErr_);
			// The dialog from JOptionPane.createDialog is modal, so setVisible blocks until the
			// user closes it.
			JDialog dialog = pane.createDialog(
				new JFrame(), connectionErrTitle_);
			dialog.setVisible(true);
		}
	}

	/**
	 * The chooser is opened only if the task manager reports kOk and lists at least one inspection
	 * app; otherwise a message is the only result.
	 */
	private void getBrowsedSaveFilePaths(boolean multipleSelection)
	{
		ImpactFileSystemView fsv = null;
		File [] startingFile = new File[1];
		File startingDir = null;
		File [] pathsToSave = new File[0];
		boolean loadedApps = false;
		ErrorTypeHolder eh = new ErrorTypeHolder();
		String [] loadedAppNames = taskManager_.getInspectionApps(eh);
		if (eh.value.equals(ErrorType.kOk) && loadedAppNames != null &&
			loadedAppNames.length > 0)
			loadedApps = true;
		if (loadedApps)
		{
			// The chooser starts in the device's vision program folder, with the view limited to
			// loaded files.
			startingDir = new ImpactDeviceFile(
				ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME,
				vdManager_);
			startingFile[0] = startingDir;
            // Indicate loaded file filtering (second to last parameter)
			fsv = new ImpactFileSystemView(startingFile,
				(ImpactDeviceFile)startingDir, true, vdManager_);
			fsv.setLoadedFilesFilter(true);
			ImpactDeviceFileChooser fileChooser =
				new ImpactDeviceFileChooser(fsv);
			fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			fileChooser.setMultiSelectionEnabled(multipleSelection);
			// ".*" accepts any base name; the extensions come from the OEM resource list.
			Pattern filenamePattern = Pattern.compile(".*");
			String [] extensions = OEMResources.getStringArray(
				"VPM_File_Extensions");
			String description = OEMResources.getString("VPM_File_Description");
			VPFileFilter vpFilter = new VPFileFilter(extensions,
				description, filenamePattern, false);
			fileChooser.setFileFilter(vpFilter);
			fileChooser.setAcceptAllFileFilterUsed(false);
			fileChooser.setDialogTitle(
				Localizer.getString("Save_Vision_Program_Select_To_Save"));
			// With the name field read-only, the user can only select existing entries and cannot
			// type a new name here.
			fileChooser.setTextFieldEditable(false);
			int returnVal = fileChooser.showSaveDialog(new JFrame());
			// Approving fills pathsToSave_ with one or more files; cancelling resets it to an
			// empty array, which the callers treat as nothing to save.
			if (returnVal == JFileChooser.APPROVE_OPTION)
				if (multipleSelection)
					pathsToSave_ = fileChooser.getSelectedFiles();
				else
				{
					File file = fileChooser.getSelectedFile();
					pathsToSave_ = new File[1];
					pathsToSave_[0] = file;
				}
			else
				pathsToSave_ = new File[0];
		}
		else
		{
			Object [] options = {okOption_};
			JOptionPane pane = new JOptionPane(Localizer.getString(
				"Save_Vision_Program_No_Loaded_Apps_Error"),
				JOptionPane.INFORMATION_MESSAGE,
				JOptionPane.DEFAULT_OPTION, null, options, options[0]);
			pane.setToolTipText(Localizer.getString(
				"Save_Vision_Program_No_Loaded_Apps_Error"));
			JDialog dialog = pane.createDialog(new JFrame(),
				Localizer.getString(
				"Save_Vision_Program_No_Loaded_Apps_Error_Title"));
			dialog.setVisible(true);
		}
	}

	/**
	 * Asks where to save. A single program with no preset save-as name gets a file chooser with
	 * the source preselected, so it can be renamed; every other case gets a folder-only chooser.
	 * After approval, the target name and client folder are resolved, and the save runs on the
	 * device or the client depending on the type of the chooser's current directory.
	 */
	private void saveAtBrowsedDestination(boolean startAtDeviceDir,
		String destinationPath)
	{
		ImpactFileSystemView fsv = null;
		File [] startingFile = new File[1];
		File startingDir = null;
		if (startAtDeviceDir)
		{
			startingDir = new ImpactDeviceFile(
				ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME,
				vdManager_);
			startingFile[0] = startingDir;
			fsv = new ImpactFileSystemView(startingFile,
				(ImpactDeviceFile)startingDir, false, vdManager_);
		}
		else
		{
			// A client start folder that does not exist ends the run with an error, before
			// savingFile_ is set and without firing any event.
			if (!(new File(destinationPath).exists()))
			{
				Object [] options = {okOption_};
				JOptionPane pane = new JOptionPane(
					destinationPath + filepathErr_,
					JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
					null, options, options[0]);
				pane.setToolTipText(filepathErr_);
				JDialog dialog = pane.createDialog(new JFrame(),
					filepathErrTitle_);
				dialog.setVisible(true);
				return;
			}
			startingDir = new File(destinationPath);
			startingFile[0] = startingDir;
			fsv = new ImpactFileSystemView(startingFile,
				new ImpactDeviceFile(vdManager_), false, vdManager_);
		}
		fsv.setLoadedFilesFilter(true);
		ImpactDeviceFileChooser fileChooser = null;
		// Rename mode applies only to a single program with no preset save-as name.
		if (pathsToSave_.length == 1 && (fileToSaveAs_ == null ||
			fileToSaveAs_.isEmpty()))
		{
			fsv.setSaveToFile(pathsToSave_[0]);
			fileChooser = new ImpactDeviceFileChooser(fsv);
			fileChooser.setDialogTitle(Localizer.getString(
				"Save_Vision_Program_Select_To_Save_As"));
			fileChooser.setFileSelectionMode(JFileChooser.
				FILES_AND_DIRECTORIES);
			Pattern filenamePattern = Pattern.compile(".*");
			String [] extensions = OEMResources.getStringArray(
				"VPM_File_Extensions");
			String description = OEMResources.getString("VPM_File_Description");
			VPFileFilter vpxFilter = new VPFileFilter(extensions,
				description, filenamePattern, true);
			fileChooser.setFileFilter(vpxFilter);
			fileChooser.setSelectedFile(pathsToSave_[0]);
			fileChooser.setCurrentDirectory(startingDir);
		}
		else
		{
			// Folder-only mode is used for multiple programs, or when fileToSaveAs_ already
			// supplies the name.
			fileChooser = new ImpactDeviceFileChooser(fsv);
			fileChooser.setDialogTitle(Localizer.getString(
				"Save_Vision_Program_Select_Save_Location"));
			fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fileChooser.setFileFilter(null);
			fileChooser.setTextFieldEditable(false);
			if (fileToSaveAs_ != null && !fileToSaveAs_.isEmpty())
				fileChooser.setDialogTitle(Localizer.getString(
					"Save_Vision_Program_Select_Save_Location_For") +
					" " + fileToSaveAs_);
		}

		fileChooser.setMultiSelectionEnabled(false);
		fileChooser.setSaveMode(true);
		fileChooser.setAcceptAllFileFilterUsed(false);

		int returnVal = fileChooser.showSaveDialog(new JFrame());
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			// The name is chosen in this order: the chooser's save-as name for a single program,
			// then the selected file's name when there is no preset name, then a check of the
			// chosen folder for multiple programs, then the preset name, and otherwise null.
			if (fileChooser.isSaveAs() && pathsToSave_.length == 1)
				saveAsFileName_ = fileChooser.getSaveAsFileName();
			else
				if ((fileToSaveAs_ == null || fileToSaveAs_.isEmpty()) &&
					(fileChooser.getSelectedFile() != null) &&
					pathsToSave_.length == 1)
					saveAsFileName_ = fileChooser.getSelectedFile().getName();
				else if (pathsToSave_.length > 1)
				{
					// For several programs, the selection must be a path starting with "IMPACT
					// Root" or an existing directory; anything else, including no selection, shows
					// an error and stops the run without saving.
					boolean invalid = true;
					if (fileChooser.getSelectedFile() != null) {
						File selFile = fileChooser.getSelectedFile();
						if (selFile.getPath().startsWith("IMPACT Root"))
							invalid = false;
						else if (fileChooser.getSelectedFile().isDirectory())
							invalid = false;
					}
					if (invalid)
					{
						Object [] options = {okOption_};
						JOptionPane pane = new JOptionPane(
							(fileChooser.getSelectedFile() != null ?
							fileChooser.getSelectedFile().getName() : "") + 
							" " + Localizer.getString(
							"Save_Vision_Program_Invalid_Dir_Error"),
							JOptionPane.ERROR_MESSAGE,
							JOptionPane.DEFAULT_OPTION, null,
							options, options[0]);
						pane.setToolTipText(Localizer.getString(
							"Save_Vision_Program_Invalid_Dir_Error"));
						JDialog dialog = pane.createDialog(null,
							Localizer.getString(
							"Save_Vision_Program_Error_Title"));
						dialog.setVisible(true);
						return;
					}
				}
				else if (fileToSaveAs_ != null && !fileToSaveAs_.isEmpty())
					saveAsFileName_ = fileToSaveAs_;
				else
					saveAsFileName_ = null;
			// Impact files provided from Impact ImpactFileSystemView
			// Client files provided from Client FileSystemView
			if (fileChooser.getCurrentDirectory() instanceof ImpactDeviceFile)
			{
				executeSaveFiles(false);
				lastPathUsed_ = null;
			}
			else
			{
				// In folder-only mode the selected file is the target folder; in rename mode the
				// selected file is the new name, so the folder is the current directory.
				if (pathsToSave_.length > 1)
					clientPath_ = fileChooser.getSelectedFile();
				else if (fileToSaveAs_ != null && !fileToSaveAs_.isEmpty())
					clientPath_ = fileChooser.getSelectedFile();
				else
					clientPath_ = fileChooser.getCurrentDirectory();
				executeSaveFiles(true);
				// Recorded once executeSaveFiles returns, which is after the worker has started
				// but not after it has finished.
				lastPathUsed_ = clientPath_.getPath();
			}
		}
	}

	/**
	 * Saves without any dialog. The client folder comes from filePath_, or failing that from
	 * lastPathUsed_, and it must exist. Example: filePath_ "" and lastPathUsed_ "C:/progs", an
	 * existing folder, save to C:/progs and keep that as the last path.
	 */
	private void saveAtSpecifiedDestination(boolean startAtDeviceDir)
	{					
		if (startAtDeviceDir)
		{
			executeSaveFiles(false);
			lastPathUsed_ = null;
		}
		else
		{
			clientPath_ = null;
			if (filePath_ != null && filePath_.length() > 0)
				clientPath_ = new File(filePath_);
			else if (lastPathUsed_ != null && lastPathUsed_.length() > 0)
				clientPath_ = new File(lastPathUsed_);
			if (clientPath_ != null && clientPath_.exists())
			{
				executeSaveFiles(true);
				lastPathUsed_ = clientPath_.getPath();
			}
			else
			{
				// When neither source gave a folder, the message shows only the error text with an
				// empty path before it.
				String filePath = "";
				if (clientPath_ != null)
					filePath = clientPath_.getPath();
				Object [] options = {okOption_};
				JOptionPane pane = new JOptionPane(filePath + filepathErr_,
					JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
					null, options, options[0]);
				pane.setToolTipText(filepathErr_);
				JDialog dialog = pane.createDialog(new JFrame(),
					filepathErrTitle_);
				dialog.setVisible(true);
			}
		}
	}

	/**
	 * Collects the programs from the name list, or from a chooser that allows several picks, and
	 * then chooses the destination. If filePath_ equals the device display name it saves to the
	 * device; any other non-empty filePath_ is used as a client folder; if filePath_ is empty, an
	 * existing lastPathUsed_ is used; otherwise the device is used. Example: filePath_ "" and
	 * lastPathUsed_ pointing to a deleted folder send the save to the device.
	 */
	private void saveAsPropIsBlank()
	{
		if (fileToSave_ != null && !fileToSave_.isEmpty())
			getSaveFilePaths();
		else
			getBrowsedSaveFilePaths(true);
		if (pathsToSave_.length > 0)
		{
			boolean startAtDeviceDir = false;
			String destinationPath = filePath_;
			if (filePath_ != null && filePath_.length() > 0)
			{
				if (filePath_.compareToIgnoreCase(
					ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME) == 0)
					startAtDeviceDir = true;
			}
			else if (lastPathUsed_ != null && lastPathUsed_.length() > 0
					&& (new File(lastPathUsed_)).exists())
				destinationPath = lastPathUsed_;
			else
				startAtDeviceDir = true; 
			if (browsingEnabled_)
				saveAtBrowsedDestination(startAtDeviceDir,
					destinationPath);
			else
				saveAtSpecifiedDestination(startAtDeviceDir);
		}
		// Cleared so a name picked in a rename chooser does not carry over into the next run.
		saveAsFileName_ = null;
	}					

	/**
	 * Same destination rules as saveAsPropIsBlank, but a chooser allows only one pick, and a named
	 * list that resolves to several loaded programs is rejected with an error, because one save-as
	 * name cannot apply to several programs.
	 */
	private void saveAsPropIsSpecified()
	{
		ImpactFileSystemView fsv = null;
		File [] startingFile = new File[1];
		File startingDir = null;
		// Set the pathsToSave_ array based on the fileToSave_ directly
		if (fileToSave_ != null && !fileToSave_.isEmpty())
			getSaveFilePaths();
		else
			getBrowsedSaveFilePaths(false);
		if (pathsToSave_.length > 1)
		{
			Object [] options = {okOption_};
			JOptionPane pane = new JOptionPane(
				Localizer.getString(
				"Save_Vision_Program_Mult_Files_Error"),
				JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
				null, options, options[0]);
			pane.setToolTipText(Localizer.getString(
				"Save_Vision_Program_Mult_Files_Error"));
			JDialog dialog = pane.createDialog(new JFrame(),
				Localizer.getString("Save_Vision_Program_Error_Title"));
			dialog.setVisible(true);
		}
		else if (pathsToSave_.length > 0)
		{
			startingFile = new File[1];
			startingDir = null;
			boolean startAtDeviceDir = false;
			String destinationPath = filePath_;
			if (filePath_ != null && filePath_.length() > 0)
			{
				if (filePath_.compareToIgnoreCase(
					ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME) == 0)
					startAtDeviceDir = true;
			}
			else if (lastPathUsed_ != null && lastPathUsed_.length() > 0
					&& (new File(lastPathUsed_)).exists())
				destinationPath = lastPathUsed_;
			else
				startAtDeviceDir = true; 
			if (browsingEnabled_)
				saveAtBrowsedDestination(startAtDeviceDir,
					destinationPath);
			else
				saveAtSpecifiedDestination(startAtDeviceDir);
		}
	}

	/**
	 * The extension must exactly match an entry in the OEM list; the match is case-sensitive, so
	 * an extension that differs only in letter case is rejected.
	 */
	private boolean isAcceptableExtension(String ext)
	{
		String [] extensions =
			OEMResources.getStringArray("VPM_File_Extensions");
		for (int i = 0; i < extensions.length; i++)
		{
			if (extensions[i].equals(ext))
				return true;
		}
		return false;
	}

	/**
	 * If the device is locked and the lock cannot be revoked, it returns before any state changes.
	 * Otherwise it marks the save as running, checks the save-as name, and builds a copy of
	 * pathsToSave_ in which every program the user declines is set to null. It then starts the
	 * worker, or reports failure at once when nothing is left to save.
	 */
	private void executeSaveFiles(boolean toClient)
	{					
		if (impact_.isDeviceLocked())
		{
			boolean success = impact_.attemptToRevokeLock();
			if (!success)
				return;
		}

		savingFile_ = true;
		// Every fileOperationStarting call is matched by a fileOperationCompleted call, either in
		// the failure branch below or in the worker's posted task.
		impact_.fileOperationStarting(false, displaySavingPrompt_);
		File [] pathsToSave = null;
		boolean noOption = false;
		if (toClient)
		{
			// When okToSave ends up false, the local pathsToSave stays null, and the run ends in
			// the failure branch with nothing saved.
			boolean okToSave = true;
			if (taskManager_ != null && pathsToSave_ != null)
			{
				String fileNameToSave = null; 
				if (saveAsFileName_ != null && pathsToSave_.length == 0)
				{
					Object [] options = {okOption_};
					JOptionPane pane = new JOptionPane(
						Localizer.getString(
						"Save_Vision_Program_No_Sel_File_Error"),
						JOptionPane.ERROR_MESSAGE,
						JOptionPane.DEFAULT_OPTION, null,
						options, options[0]);
					pane.setToolTipText(Localizer.getString(
						"Save_Vision_Program_No_Sel_File_Error"));
					JDialog dialog = pane.createDialog(null,
						Localizer.getString(
						"Save_Vision_Program_Error_Title"));
					dialog.setVisible(true);
					okToSave = false;
				}
				else if (saveAsFileName_ != null && !saveAsFileName_.isEmpty()
					&& !ConsoleUtils.isValidFilename(saveAsFileName_))
				{
					Object [] options = {okOption_};
					JOptionPane pane = new JOptionPane(saveAsFileName_ + " " +
						Localizer.getString(
						"Save_Vision_Program_Invalid_Filename_Error"),
						JOptionPane.ERROR_MESSAGE,
						JOptionPane.DEFAULT_OPTION, null,
						options, options[0]);
					pane.setToolTipText(saveAsFileName_ + " " +
						Localizer.getString(
						"Save_Vision_Program_Invalid_Filename_Error"));
					JDialog dialog = pane.createDialog(null,
						Localizer.getString(
						"Save_Vision_Program_Error_Title"));
					dialog.setVisible(true);
					okToSave = false;
				}
				else if (saveAsFileName_ != null && saveAsFileName_.length() > 0) {
					String extension = ConsoleUtils.getExtension(
						saveAsFileName_);
					if (extension != null) {
						if (!isAcceptableExtension(extension)) {
							Object [] options = {okOption_};
							JOptionPane pane = new JOptionPane(
								Localizer.getString(
								"Save_Vision_Program_Invalid_Extension_Error"
								) + " " + clientPath_ + "/" + saveAsFileName_,
								JOptionPane.ERROR_MESSAGE,
								JOptionPane.DEFAULT_OPTION, null, options,
								options[0]);
							pane.setToolTipText(Localizer.getString(
								"Save_Vision_Program_Invalid_Extension_Error"
								) + " " + clientPath_ + "/" + saveAsFileName_);
							JDialog dialog = pane.createDialog(null, 
								Localizer.getString(
								"Save_Vision_Program_Error_Title"));
							dialog.setVisible(true);
							okToSave = false;
						}
					} else {
						String [] extensions = OEMResources.getStringArray(
								"VPM_File_Extensions");
						saveAsFileName_ += "." + extensions[0];
					}
				}
				if (okToSave)
				{
					pathsToSave = new File[pathsToSave_.length];
					for (int i = 0; i < pathsToSave_.length; i++)
					{
						pathsToSave[i] = pathsToSave_[i];
						if (pathsToSave[i] != null)
						{
							if (saveAsFileName_ != null && saveAsFileName_.length() != 0)
								fileNameToSave = saveAsFileName_;
							else
								fileNameToSave = pathsToSave[i].getName(); 
							// Answering No, or closing the save-as prompt, removes only this
							// program from the run; the others still go ahead.
							if (saveAsFileName_ != null &&
									saveAsFileName_.length() > 0 &&
									warnOnSaveAs_)
							{
								Object [] options = {
									Localizer.getString("Yes"),
									Localizer.getString("No")
								};
								int returnValue =
									JOptionPane.showOptionDialog(
									null, 
									Localizer.getString(
									"Save_Vision_Program_Save_As_Prompt1") + 
									" " + pathsToSave[i].getName() + " " +
									Localizer.getString(
									"Save_Vision_Program_Save_As_Prompt2") + 
									" " + clientPath_.getPath() + 
									"/" + saveAsFileName_ + 
									Localizer.getString(
									"Save_Vision_Program_Save_As_Prompt3"),
									Localizer.getString(
										"Save_Vision_Program_Save_As_Title"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE,
									null,
									options,
									options[1]);
								if (returnValue != JOptionPane.YES_OPTION)
									pathsToSave[i] = null;
							}
							// The overwrite check uses the local file at clientPath_/name, and the
							// prompt shows that file's size and modification time.
							if (pathsToSave[i] != null && warnOnOverwrite_)
							{
								File fullNewFilePath = new File(clientPath_ + "/" +
									fileNameToSave);
								if (fullNewFilePath.exists())
								{
									String lf = System.getProperty(
										"line.separator");
									String title = Localizer.getString(
										"Save_Vision_Program_Replace_Title");
									String prompt =
										clientPath_ + " " +
										Localizer.getString(
										"Save_Vision_Program_Replace_Prompt1") +
										fileNameToSave +
										Localizer.getString(
										"Save_Vision_Program_Replace_Prompt2");
									String replace = Localizer.getString(
										"Save_Vision_Program_Replace_Prompt3");
									String existSize = "   " +
										Localizer.getString(
										"Save_Vision_Program_Size_Prompt") + " "
										+ ConsoleUtils.formatRealSize(fullNewFilePath.length());
									long longdate = fullNewFilePath.lastModified();
									String existModified = "   " +
										Localizer.getString(
										"Save_Vision_Program_Modified_Prompt")
										+ " " +
										dateFormat_.format(new Date(longdate));
									Object [] options = {
										Localizer.getString("Yes"),
										Localizer.getString("No")
									};
									int returnValue =
										JOptionPane.showOptionDialog(
										null, 
										prompt + lf + lf + replace + lf + lf +
										existSize + lf + existModified,
										title,
										JOptionPane.YES_NO_OPTION,
										JOptionPane.QUESTION_MESSAGE,
										null,
										options,
										options[1]);
									if (returnValue != JOptionPane.YES_OPTION)
										pathsToSave[i] = null;
								}
							}
						}
					}
				}
			}
		}
		else
		{
			// The device branch works like the client branch, but declining a prompt here also
			// sets noOption, which suppresses the failed SaveCompleted event when nothing is left
			// to save.
			boolean okToSave = true;
			if (taskManager_ != null && pathsToSave_ != null)
			{
				ErrorTypeHolder eh = new ErrorTypeHolder();
				String fileNameToSave = null;
				if (saveAsFileName_ != null && pathsToSave_.length == 0)
				{
					Object [] options = {okOption_};
					JOptionPane pane = new JOptionPane(
						Localizer.getString(
						"Save_Vision_Program_Save_As_Error"),
						JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
						null, options, options[0]);
					pane.setToolTipText(Localizer.getString(
						"Save_Vision_Program_Save_As_Error"));
					JDialog dialog = pane.createDialog(null, Localizer.
						getString("Save_Vision_Program_Error_Title"));
					dialog.setVisible(true);
					okToSave = false;
				}
				else if (saveAsFileName_ != null && saveAsFileName_.length() > 0) {
					String extension = ConsoleUtils.getExtension(
						saveAsFileName_);
					if (extension != null) {
						if (!isAcceptableExtension(extension)) {
							Object [] options = {okOption_};
							JOptionPane pane = new JOptionPane(
								Localizer.getString(
								"Save_Vision_Program_Invalid_Extension_Device_Error"
								) + " " + saveAsFileName_,
								JOptionPane.ERROR_MESSAGE,
								JOptionPane.DEFAULT_OPTION, null, options,
								options[0]);
							pane.setToolTipText(Localizer.getString(
								"Save_Vision_Program_Invalid_Extension_Device_Error"
								) + " " + saveAsFileName_);
							JDialog dialog = pane.createDialog(null, 
								Localizer.getString(
								"Save_Vision_Program_Error_Title"));
							dialog.setVisible(true);
							okToSave = false;
						}
					} else {
						String [] extensions = OEMResources.getStringArray(
								"VPM_File_Extensions");
						saveAsFileName_ += "." + extensions[0];
					}
				}
				if (okToSave)
				{
					pathsToSave = new File[pathsToSave_.length];
					for (int i = 0; i < pathsToSave_.length; i++)
					{
						pathsToSave[i] = pathsToSave_[i];
						if (pathsToSave[i] != null)
						{
							if (saveAsFileName_ != null && saveAsFileName_.length() != 0)
								fileNameToSave = saveAsFileName_;
							else
								fileNameToSave = pathsToSave[i].getName(); 
							if (saveAsFileName_ != null &&
									saveAsFileName_.length() > 0 &&
									warnOnSaveAs_)
							{
								Object [] options = {
									Localizer.getString("Yes"),
									Localizer.getString("No")
								};
								int returnValue =
									JOptionPane.showOptionDialog(
									null, 
									Localizer.getString(
									"Save_Vision_Program_Save_As_Prompt1") + 
									" " + pathsToSave[i].getName() + " " +
									Localizer.getString(
									"Save_Vision_Program_Save_As_Prompt2") + 
									" " + saveAsFileName_ + 
									Localizer.getString(
									"Save_Vision_Program_Save_As_Prompt3"),
									Localizer.getString(
										"Save_Vision_Program_Save_As_Title"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE,
									null,
									options,
									options[1]);
								if (returnValue != JOptionPane.YES_OPTION)
								{
									pathsToSave[i] = null;
									noOption = true;
								}
							}
							if (pathsToSave[i] != null && warnOnOverwrite_)
							{
								// A kOk status from getStats means a program with the target name
								// already exists in the device folder.
								FileStats stats = fileManager_.getStats(
									"/cf/VisionPrograms/" + fileNameToSave,
									eh);
								if (eh.value.equals(ErrorType.kOk))
								{
									String lf = System.getProperty(
										"line.separator");
									String title = Localizer.getString(
										"Save_Vision_Program_Replace_Title");
									String prompt = Localizer.getString(
										"Save_Vision_Program_Device_Replace_Prompt1")
										+ fileNameToSave +
										Localizer.getString(
										"Save_Vision_Program_Replace_Prompt2");
									String replace = Localizer.getString(
										"Save_Vision_Program_Replace_Prompt3");
									String existSize = "   " +
										Localizer.getString(
										"Save_Vision_Program_Size_Prompt") + " "
										+ ConsoleUtils.formatRealSize(stats.getSize());
									// Device modification dates are in seconds
									long longdate = stats.getModifiedDate();
									String existModified = "   " +
										Localizer.getString(
										"Save_Vision_Program_Modified_Prompt")
										+ " " +
										dateFormat_.format(new Date(longdate *
										1000));
									Object [] options = {
										Localizer.getString("Yes"),
										Localizer.getString("No")
									};
									int returnValue =
										JOptionPane.showOptionDialog(
										null, 
										prompt + lf + lf + replace + lf + lf +
										existSize + lf + existModified,
										title,
										JOptionPane.YES_NO_OPTION,
										JOptionPane.QUESTION_MESSAGE,
										null,
										options,
										options[1]);
									if (returnValue != JOptionPane.YES_OPTION)
									{
										pathsToSave[i] = null;
										noOption = true;
									}
								}
							}
						}
					}
				}
			}
		}
		// The run goes ahead if even one program is still selected after the prompts.
		boolean atLeastOne = false;
		if (pathsToSave != null)					
		{
			for (int i = 0; i < pathsToSave.length; i++)
			{
				if (pathsToSave[i] != null)
				{
					atLeastOne = true;
					break;
				}
			}
		}
		// savingFile_ stays true here; the worker's posted task clears it once the thread
		// finishes.
		if (atLeastOne)
		{
			fireSaveStartedEvent();
			SaveVPFile saveVPFile =
				new SaveVPFile(toClient, pathsToSave, saveAsFileName_);
			saveVPFile.start();
		}
		else
		{
			// The failure is handled at once on the calling thread, with no SaveStarted event. The
			// completion event carries the original selection from pathsToSave_, not the local
			// copy with its declined entries set to null.
			setSaveSuccessful(false);
			impact_.fileOperationCompleted(false, displaySavingPrompt_,
				getSaveSuccessful());
			if (!noOption)
				fireSaveCompletedEvent(getSaveSuccessful(), toClient,
					pathsToSave_, saveAsFileName_);
			savingFile_ = false;
		}
	}					

	/**
	 * Splits fileToSave_ at commas, trims each name, fixes or rejects its extension with
	 * acceptName, and keeps only the programs whose names match a loaded device file. Example:
	 * "Front, Back" yields two names, each with the first configured extension appended. Any
	 * unloaded name gets its own error dialog.
	 */
	private void getSaveFilePaths()
	{
		String devicePath = "/cf/VisionPrograms";
		ArrayList paths = new ArrayList();
		ArrayList loadedFilesList = new ArrayList();
		// Each run starts from an empty selection, so a run with no accepted name saves nothing.
		pathsToSave_ = new File[0];
		if (fileToSave_ != null)
		{
			String fileList = fileToSave_;
			int comma;
			try
			{
				comma = fileList.indexOf(',');
				String acceptedName = null;

				while (comma != -1)
				{
					String name = fileList.substring(0, comma);
					acceptedName = acceptName(name);
					if (acceptedName != null)
						paths.add(devicePath + "/" + acceptedName);
					fileList = fileList.substring(comma + 1);
					comma = fileList.indexOf(',');
				}
				acceptedName = acceptName(fileList);
				if (acceptedName != null)
					paths.add(devicePath + "/" + acceptedName);
			}
			catch (Exception e)
			{
			}  
			// saveAsFileName_ is set from fileToSaveAs_ only when at least one name was accepted.
			if (paths.size() > 0)
			{
				ImpactDeviceFile deviceDir =
					new ImpactDeviceFile(vdManager_);	
				File [] loadedFiles = deviceDir.listFiles(true);
				saveAsFileName_ = fileToSaveAs_;
				for (int i = 0; i < paths.size(); i++)
				{
					boolean fileToSaveIsLoaded = false;
					File fileToSave = new File((String)paths.get(i));
					for (int f = 0; f < loadedFiles.length; f++)
					{
						// The match is an exact, case-sensitive comparison of file names.
						if (loadedFiles[f].getName().equals(
								fileToSave.getName()))
						{
							fileToSaveIsLoaded = true;
							break;
						}
					}
					if (fileToSaveIsLoaded)
						loadedFilesList.add(new VisionProgramFile(
							ImpactDeviceFile.VISION_PROGRAM_PATH_DISPLAY_NAME +
							"/" + new File((String)paths.get(i)).getName(),
							vdManager_, fileManager_, taskManager_));
					else
					{
						Object [] options = {okOption_};
						JOptionPane pane = new JOptionPane(
							fileToSave.getName() + " " + Localizer.getString(
							"Save_Vision_Program_Not_Loaded_Error"),
							JOptionPane.ERROR_MESSAGE,
							JOptionPane.DEFAULT_OPTION, null, options,
							options[0]);
						pane.setToolTipText(fileToSave.getName() +
							" " + Localizer.getString(
							"Save_Vision_Program_Not_Loaded_Error"));
						JDialog dialog = pane.createDialog(new JFrame(),
							Localizer.getString(
							"Save_Vision_Program_Error_Title"));
						dialog.setVisible(true);
					}
				}
				pathsToSave_ = new File[loadedFilesList.size()];
				pathsToSave_ = (File [])loadedFilesList.toArray(pathsToSave_);
				// If none of the named programs is loaded, a failed completion lists every
				// requested path, and pathsToSave_ stays empty, so the caller stops.
				if (pathsToSave_.length == 0)
				{
					File [] files = new File[paths.size()];
					for (int i = 0; i < files.length; i++)
						files[i] = new File((String)paths.get(i));
					fireSaveCompletedEvent(false, false, files, "");
				}
			}
		}
	}					

	/**
	 * Returns the trimmed name with the first configured extension appended when it has none,
	 * returns it unchanged when its extension is listed, and returns null otherwise.
	 */
	private String acceptName(String name)
	{
		name = name.trim();
		String ext = ConsoleUtils.getExtension(name);
		if (null == ext)
		{
			String [] extensions = OEMResources.getStringArray(
					"VPM_File_Extensions");
			return(name + "." + extensions[0]);
		}

		String acceptedName = null; 
		if (isAcceptableExtension(ext))
			acceptedName = name;
		return(acceptedName);
	}					

	/**
	 * For each program, the owning inspection app is found from the source file's info on the
	 * device. The app is saved to the temporary device file, the temporary file is checked to be
	 * non-empty, any existing file with the target name is removed, and the temporary file is
	 * renamed to the target. Each program that is saved is set to null in files, so afterwards the
	 * non-null entries are exactly the failures.
	 */
	private boolean saveDeviceFiles(File [] files, String saveAsFileName)
	{					
		StringBuffer saveApp = new StringBuffer();
		StringBuffer appType = new StringBuffer();
		// saveApp is read after getFileInfo as the name of the owning inspection app.
		IntBuffer ver = IntBuffer.allocate(1);
		boolean overallSuccess = true;
		String fileNameToSave = null;
		ErrorTypeHolder eh = new ErrorTypeHolder();
		for (int i = 0; i < files.length; i++)
		{
			if (files[i] != null)
			{
				if (saveAsFileName != null && saveAsFileName.length() != 0)
					fileNameToSave = saveAsFileName;
				else
					fileNameToSave = files[i].getName(); 
				boolean success = true;
				eh.value = vdManager_.getFileInfo(
					"/cf/VisionPrograms/" + files[i].getName(),
					appType, saveApp, ver);
				if (eh.value.equals(ErrorType.kOk))
				{
					InspectionApp app = taskManager_.getInspectionApp(
						saveApp.toString(), eh);
					if (eh.value.equals(ErrorType.kOk))
					{
						String password = app.getViewLockPassword(eh); 
						// If the password lookup fails, the program is treated as protected;
						// protected programs are always saved with XML off.
						boolean passwordProtected = true;
						if (eh.value.equals(ErrorType.kOk) && 
							password.length() == 0)
							passwordProtected = false;
						if (passwordProtected)
							eh.value = app.save(
									"/cf/VisionPrograms/" +
									TEMPORARY_VISION_PROGRAM_FILE_NAME, 
									true, false);
						else
							eh.value = app.save(
									"/cf/VisionPrograms/" +
									TEMPORARY_VISION_PROGRAM_FILE_NAME,
									true, fileFormatXML_);
						if (eh.value.equals(ErrorType.kOk))
						{
							FileStats fileStats = fileManager_.getStats(
								"/cf/VisionPrograms/" +
								TEMPORARY_VISION_PROGRAM_FILE_NAME, eh);
							if (!eh.value.equals(ErrorType.kOk) || 
								fileStats.getSize() == 0)
							{
								success = false;
							}
						}
						else
						{
							success = false;
						}
						if (success)
						{
							// Success is reset here and becomes true only if both the rename and
							// setFilename succeed; the result of remove is ignored, so a missing
							// old target does no harm.
							success = false;
							String realName = "/cf/VisionPrograms/" +
								fileNameToSave; 
							fileManager_.remove(realName);
							eh.value = fileManager_.rename(
								"/cf/VisionPrograms/" +
								TEMPORARY_VISION_PROGRAM_FILE_NAME, realName);
							if (eh.value.equals(ErrorType.kOk))
							{
								eh.value = app.setFilename(realName);
								if (eh.value.equals(ErrorType.kOk))
									success = true;
							}
						}
					}
					else
						success = false;
				}
				else
					success = false;
				if (success)
					files[i] = null;
				else
					overallSuccess = false;
			}
		}
		return(overallSuccess);
	}					

	/**
	 * Writes each program to the temporary device file and notes its size. It then points the app
	 * back at its original device file, backs up an existing client file when there is no save-as
	 * name, and copies the temporary file to the client folder. The backup is restored if the copy
	 * fails. Like saveDeviceFiles, it sets saved entries to null and returns true only if every
	 * program was saved.
	 */
	private boolean saveClientFiles(File [] files, String saveAsFileName)
	{					
		StringBuffer saveApp = new StringBuffer();
		StringBuffer appType = new StringBuffer();
		IntBuffer ver = IntBuffer.allocate(1);
		boolean overallSuccess = true;
		String fileNameToSave = null;
		ErrorTypeHolder eh = new ErrorTypeHolder();
		for (int i = 0; i < files.length; i++)
		{
			if (files[i] != null)
			{
				if (saveAsFileName != null && saveAsFileName.length() != 0)
					fileNameToSave = saveAsFileName;
				else
					fileNameToSave = files[i].getName(); 
	
				boolean success = true;
				int deviceTempFileSize = 0;
				eh.value = vdManager_.getFileInfo("/cf/VisionPrograms/" +
					files[i].getName(), appType, saveApp, ver);
				if (eh.value.equals(ErrorType.kOk))
				{
					InspectionApp app = taskManager_.getInspectionApp(
						saveApp.toString(), eh);
					if (eh.value.equals(ErrorType.kOk))
					{
						String password = app.getViewLockPassword(eh); 
						boolean passwordProtected = true;
						if (eh.value.equals(ErrorType.kOk) && 
							password.length() == 0)
							passwordProtected = false;
						if (passwordProtected)
							eh.value = app.save(
									"/cf/VisionPrograms/" + TEMPORARY_VISION_PROGRAM_FILE_NAME, 
									true, false);
						else
							eh.value = app.save(
									"/cf/VisionPrograms/" + TEMPORARY_VISION_PROGRAM_FILE_NAME, 
									true, fileFormatXML_);
						if (eh.value.equals(ErrorType.kOk))
						{
							FileStats fileStats = fileManager_.getStats(
								"/cf/VisionPrograms/" + TEMPORARY_VISION_PROGRAM_FILE_NAME, eh);
							if (eh.value.equals(ErrorType.kOk) && 
								fileStats.getSize() != 0)
							{
								deviceTempFileSize = fileStats.getSize();
								// The app is pointed back at its source device file, so it stays
								// tied to that file rather than to the temporary name.
								eh.value = app.setFilename(
										"/cf/VisionPrograms/" +
									files[i].getName());
								if (!eh.value.equals(ErrorType.kOk))
									success = false;
							}
							else
								success = false;
						}
						else
							success = false;
						if (success)
						{
							File clientFile = new File(clientPath_ + "/" + fileNameToSave);
							File clientTempFile = null;
							// Keep a backup of an existing client file
							if (clientFile.exists() && saveAsFileName == null)
							{
								clientTempFile = new File(clientPath_ +
									"/~Temporary Vision Program.vp");
								try
								{
									// createNewFile returns false when a file with the backup name
									// already exists, and that fails this program instead of
									// overwriting it.
									if (clientTempFile.createNewFile())
									{
										// The buffer holds the whole file, and the loop keeps
										// writing until read reports no more bytes.
										byte [] buffer = new byte[(int)clientFile.length()];
										int bytesRead = 0;
										FileOutputStream outputStream =
											new FileOutputStream(
											clientTempFile);
										FileInputStream inputStream =
											new FileInputStream(clientFile);
										bytesRead = inputStream.read(buffer);
										while (bytesRead > 0)
										{
											outputStream.write(buffer, 0,
												bytesRead);
											bytesRead = inputStream.read(buffer);
										}
										outputStream.close();
										inputStream.close();
									}
									else
									{
										success = false;
									}
								}
								catch (Exception e)
								{
									success = false;
								}
							}
							if (success)
							{
								eh.value =
									fileManager_.copyFileToClient(
										"/cf/VisionPrograms/" +
										TEMPORARY_VISION_PROGRAM_FILE_NAME,
										clientPath_ + "/" + fileNameToSave);
								if (ErrorChecker.isError(eh))
								{
									// Restore the backup
									if (clientTempFile != null && clientTempFile.exists())
									{
										clientFile.delete();
										clientTempFile.renameTo(clientFile);
									}
									success = false;
								}
								else
								{
									File copiedFile = new File(clientPath_ + "/" + fileNameToSave);
									// The copy counts only if the client file's length equals the
									// size of the device's temporary file. Example: 20480 bytes on
									// both sides means success.
									if (copiedFile.length() != deviceTempFileSize)
										success = false;
									if (clientTempFile != null && clientTempFile.exists())
										clientTempFile.delete();
								}
							}
							// The temporary device file is removed whether or not the copy
							// succeeded, once it has been written and verified.
							fileManager_.remove("/cf/VisionPrograms/" +
								TEMPORARY_VISION_PROGRAM_FILE_NAME);
						}
					}
					else
						success = false;
				}
				else
					success = false;
				if (success)
					files[i] = null;
				else
					overallSuccess = false;
			}
		}
		return(overallSuccess);
	}					

	/**
	 * Runs the blocking device and file calls off the Swing event thread, then posts the outcome
	 * back to it with invokeLater.
	 */
	private class SaveVPFile extends Thread
	{
		private boolean toClient_;
		private File [] paths_;
		private String saveAsName_;
		private File [] pathsForEvent_;

		public SaveVPFile(boolean toClient, File [] paths,
			String saveAsName)
		{
			toClient_ = toClient;
			paths_ = paths;
			saveAsName_ = saveAsName;
		}

		@Override
		public void run()
		{
            boolean ok;
			if (toClient_)
                // Use the explicit form to specify the outer class instance...
				ok = SaveVisionProgram.this.saveClientFiles(paths_, saveAsName_);
			else
			{
				// The device paths are copied before saveDeviceFiles sets the saved entries to
				// null, so the completion event still lists every program in the run.
				pathsForEvent_ = new File[paths_.length];
				for (int i = 0; i < paths_.length; i++)
				{
					if (paths_[i] != null)
						pathsForEvent_[i] =
							new File(paths_[i].getPath());
					else
						pathsForEvent_[i] = null;
				}
                // Use the explicit form to specify the outer class instance...
				ok = SaveVisionProgram.this.saveDeviceFiles(paths_, saveAsName_);
			}
            // A final copy is needed so the anonymous Runnable can capture the result.
            final boolean success = ok;
			SwingUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run()
				{
                    // Use the explicit form to specify the outer class instance...
					SaveVisionProgram.this.setSaveSuccessful(success);
					// Cleared before the completion event so its listeners can change properties
					// again straight away.
					SaveVisionProgram.this.savingFile_ = false;
					SaveVisionProgram.this.impact_.fileOperationCompleted(
						false, SaveVisionProgram.this.displaySavingPrompt_,
						SaveVisionProgram.this.getSaveSuccessful());
					SaveVisionProgram.this.fireSaveCompletedEvent(
						SaveVisionProgram.this.getSaveSuccessful(),
							SaveVPFile.this.toClient_,
							SaveVPFile.this.pathsForEvent_,
							SaveVPFile.this.saveAsName_);
					if (!success)
					{
						// The first entry that is still non-null is the first program that failed,
						// because the save methods set each successful entry to null.
						String name = "";
						for (int i = 0; i < SaveVPFile.this.paths_.length; i++) {
							if (SaveVPFile.this.paths_[i] != null) {
								name = SaveVPFile.this.paths_[i].getName();
								break;
							}
						}
						Object [] options = {
							SaveVisionProgram.this.okOption_
						};
						JOptionPane pane = new JOptionPane(
							Localizer.getString(
							"Save_Vision_Program_Saving_Error") + " " + name,
							JOptionPane.ERROR_MESSAGE,
							JOptionPane.DEFAULT_OPTION, null,
							options, options[0]);
						JDialog dialog = pane.createDialog(null, Localizer.
							getString("Save_Vision_Program_Error_Title"));
						dialog.setVisible(true);
					}
				}
			});
		}
	}
}
