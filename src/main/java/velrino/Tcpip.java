package velrino;

import common.TxtFileFilter;

import java.beans.DesignMode;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import prinerio.PanelListener;
import prinerio.PersistenceListener;

/**
 * The <code>Tcpip</code> class is a programmable connection to one or more TCP/IP
 * sockets. The socket is configured for listen mode (i.e., you must connect 
 * to the socket in order to receive any data). The services of this class include: 
 *     a) reception of one or more newline-terminated packets of data over a TCP/IP 
 *        port
 *     b) writing the packets of data to a local file OR making each data packet 
 *        available as an event payload
 *        
 *
 * ----------------------------------------------------------------------------------------------------------------
 * DATABINDING DOCUMENTATION
 * ----------------------------------------------------------------------------------------------------------------
 * Name                               | Behavior                           | Type
 *  
 * localIPAddress                     | bound                              | String
 * localPortNumber                    | bound                              | int
 * saveDataPath                       | bound                              | String
 * lastReceivedData                   | bound (readonly)                   | String
 * delimiter                          | bound                              | String
 * maxSize                            | bound                              | int
 * labelText                          | bound                              | String
 * enabled                            | bound                              | boolean
 * overwriteData                      | bound                              | boolean
 * dataPath                           | bound (readonly)                   | String
 * dataFileName                       | bound (readonly)                   | String
 * lastWriteSuccessfull               | bound (readonly)                   | boolean
 * lastWriteFailed                    | bound (readonly)                   | boolean
 * listening                          | bound (readonly)                   | boolean
 * sourceDisconnectAfterWrite         | not bound                          | boolean
 * sourceDisconnectTimeout            | not bound                          | int
 * 
 * ----------------------------------------------------------------------------------------------------------------
 * EVENT DOCUMENTATION
 * ---------------------------------------------------------------------------------------------------------------- 
 * Name              | Type                               | Default Value
 *  
 * newDataReceived   | NewDataReceivedEvent               | n/a
 * writeFailed       | WriteFailedEvent                   | n/a
 * 
 * ----------------------------------------------------------------------------------------------------------------
 * PROPERTY DOCUMENTATION
 * ----------------------------------------------------------------------------------------------------------------
 * Name                               | Description                        | Units                   
 *  
 * localIPAddress                     | Sets or returns a value specifying | String
 *                                    | the local IP address via which the |
 *                                    | device will obtain the data the    | 
 *                                    | control is to store and return     |
 * localPortNumber                    | Sets or returns a value specifying | int
 *                                    | the local Port Number via which the|
 *                                    | device will obtain the data        | 
 *                                    |                                    |
 *                                    | The Port Number must be between    |
 *                                    | 1000 and 65535                     |
 * saveDataPath                       | Sets or returns a value specifying | String
 *                                    | the fully-qualified path name of   |
 *                                    | the log file                       |
 * lastReceivedData                   | Returns the data last received     | String
 *                                    | from the device addressed by the   |
 *                                    | localIPAddress and localPortNumber |
 *                                    | properties                         |
 * delimiter                          | Sets or returns a value specifying | String
 *                                    | the character that is used to      |
 *                                    | separate the fields of data within |
 *                                    | the log file                       |
 * maxSize                            | Sets or returns the maximum size   | int
 * labelText                          | Sets or returns the label text,    | String
 *                                    | shown in the file browser title    |
 * enabled                            | Sets or returns a value specifying | boolean
 *                                    | if the system is enabled           |
 * dataPath                           | Returns the directory part of      | String
 *                                    | saveDataPath                       |
 * dataFileName                       | Returns the file name part of      | String
 *                                    | saveDataPath                       |
 * lastWriteSuccessfull               | Returns whether the last write     | boolean
 *                                    | succeeded                          |
 * lastWriteFailed                    | Returns whether the last write     | boolean
 *                                    | failed                             |
 * listening                          | Returns a value specifying if the  | boolean
 *                                    | device is listening for data       |
 * sourceDisconnectAfterWrite         | Sets or returns whether the source | boolean
 *                                    | is disconnected after a write      |
 * sourceDisconnectTimeout            | Sets or returns the time to wait   | int
 *                                    | for the source to disconnect, in ms| 
 * 
 * ----------------------------------------------------------------------------------------------------------------
 * METHOD DOCUMENTATION
 * ---------------------------------------------------------------------------------------------------------------- 
 *  
 * setDesignTime(boolean designTime) : switches the control between design time and run time.
 * isDesignTime() : returns a value specifying if the control is in design mode. 
 * clone()        : returns a copy of the current instance made with the copy constructor
 * disable        : disables data log entries 
 * enable         : enables data log entries 
 * showFileBrowser: launches a file browser to allow the user to specify the log file to be installed in the   
 *                  saveDataPath property 
 * deleteDataFile : asks the user for confirmation and deletes the saved log file
 * 
 *         
 * @see			Class PropertyChangeSupport
 */
public class Tcpip implements Cloneable, DesignMode, PanelListener, PersistenceListener
{
    private static final int MIN_PORT_NUMBER = 1000;
    private static final int MAX_PORT_NUMBER = 65535;
	private boolean runMode_;            // Whether the object is running
	private boolean enabled_;		 // Whether the control is enabled
	private boolean listening_;		 // Whether the port listener is listening
	private boolean overwriteData_;
	private boolean lastWriteSuccessfull_; // Whether the last attempt to write data was successful
	private boolean lastWriteFailed_;      // Whether the last attempt to write data failed 
    private int maxSize_;            // Maximum size
	private String label_;           // label text, shown in the file browser title
	private String delimiter_;       // string between log entries
	private String saveDataPath_;    // path of the file to which to save the data
	private String dataPath_;        // directory part of saveDataPath_
	private String dataFileName_;    // the name of the data file
	private String lastReceivedData_;
    private TcpipPortListener tcpipPortListener_;
    private PropertyChangeSupport pcs_;
    private ArrayList writeFailedListeners_;
    private ArrayList newDataReceivedListeners_= new ArrayList();

	private int disconnectTimeout_;      // Time to wait for the source to disconnect, in ms
	private boolean sourceDisconnectAfterWrite_; // Whether or not the source is disconnected after a write

    //
    // file separator character for Java platform
    //
    public final static transient String FILE_SEP = System.getProperty("file.separator");

/**
 * Creates a control with default settings.
 */
public Tcpip()
{
        writeFailedListeners_ = new ArrayList();
        pcs_ = new PropertyChangeSupport(this);
        tcpipPortListener_ = new TcpipPortListener(this);
		// Default limit of 1,000,000; setMaxSize stores any value, including zero or negative
		// ones, without checking.
		maxSize_ = 1000000;
		// Default wait of 5000 ms, that is five seconds, for the source to disconnect.
		disconnectTimeout_ = 5000;
		sourceDisconnectAfterWrite_ = true;
}

/**
 * Tcpip copy constructor
 *
 * @param   toCopy  The object from which we will copy the data
 */
public Tcpip(Tcpip toCopy)
{
    writeFailedListeners_ = new ArrayList();
    pcs_ = new PropertyChangeSupport(this);

    // The new port listener takes over the local IP address of the original
    tcpipPortListener_ = new TcpipPortListener(this);
    // The port number is not carried over, so the copy listens on the listener's default port
    // until setLocalPortNumber is called. Listeners, saveDataPath, dataFileName and labelText are
    // not copied either; a copy in run mode must have a path chosen again when it starts.
    tcpipPortListener_.setLocalIPAddress(toCopy.tcpipPortListener_.getLocalIPAddress());   

    // runMode_ is copied, but the listener is not started here even when the original was running;
    // it starts only through setDesignTime or setEnabled.
    runMode_                    = toCopy.runMode_;
    enabled_                    = toCopy.enabled_;
    maxSize_                    = toCopy.maxSize_;
	delimiter_                  = toCopy.delimiter_;
	dataPath_                   = toCopy.dataPath_;
	overwriteData_              = toCopy.overwriteData_;
	disconnectTimeout_          = toCopy.disconnectTimeout_;
	sourceDisconnectAfterWrite_ = toCopy.sourceDisconnectAfterWrite_;
}

/**
 *
 * Switches the control between design time and run time
 *
 * @param	designTime      Whether the control should be in design mode.
 */
public void setDesignTime(boolean designTime)
{
    runMode_ = !designTime;
    
    // Starting only when enabled means a control switched to run time while disabled stays idle
    // until setEnabled(true). Switching back to design time always stops a running listener,
    // whatever the enabled state.
    if(runMode_)
    {
    	// If enabled and not currently running, start the listener
    	//
    	if( enabled_ && !tcpipPortListener_.isRunning() )
    	{
	    	// If a file hasn't yet been specified to log data to, show the
	    	// file browser
	    	//
			if( saveDataPath_ == null || saveDataPath_.equals("") )
			{
				// Show the browser later on the event dispatch thread
				//
				SwingUtilities.invokeLater(
					new Runnable() 
					{
						public void run()
						{
							showFileBrowser();
						}
					});
			}

			// Start the listener
			
			tcpipPortListener_.startListening();
		}
    }
    else
    {
    	if(tcpipPortListener_.isRunning())
			tcpipPortListener_.stopListening();
    }
}

/**
 * Returns whether the control is in design mode.
 */
public boolean isDesignTime()
{
    return !runMode_;
}

/**
 * Returns a copy of this control made with the copy constructor.
 */
public Object clone() throws CloneNotSupportedException
{
	// Never throws CloneNotSupportedException, because it uses the copy constructor instead of
	// Object.clone, so the copy gets its own PropertyChangeSupport and port listener and shares no
	// listener lists with the original.
	Tcpip clonedTcpip = new Tcpip(this);
    return clonedTcpip;
}

/*
 * Adds the specified property change listener to receive property change 
 * events from the model.
 *
 * @param   listener The PropertyChangeListener to be added to receive property 
 *                   change events
 */
public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
{
    pcs_.addPropertyChangeListener(listener);
}

/*
 * Removes the specified property change listener.
 *
 * @param  listener The PropertyChangeListener to be removed from receiving  
 *                  property change events
 */
public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
{
    pcs_.removePropertyChangeListener(listener);
}

/**
 * Adds a user-defined writeFailedEvent listener to the control
 * 
 * @param  listener The WriteFailedEventListener to be added to receive writeFailed 
 *                  events
 */
public synchronized void addWriteFailedEventListener(WriteFailedEventListener listener)
{
    writeFailedListeners_.add( listener );
}

/**
 * Removes a user-defined writeFailedEvent listener from the control
 * 
 * @param  listener The WriteFailedEventListener to be removed from receiving   
 *                  writeFailed events
 */
public synchronized void removeWriteFailedEventListener(WriteFailedEventListener listener)
{
    writeFailedListeners_.remove( listener );
}

/**
 * Adds a listener to this source.
 * @param listener the listener to add
 */
public synchronized void addNewDataReceivedListener(NewDataReceivedListener listener)
{
	newDataReceivedListeners_.add( listener );
}
public synchronized void removeNewDataReceivedListener(NewDataReceivedListener listener)
{
	newDataReceivedListeners_.remove( listener );
}

/**
 * Sets the overwriteData property
 *
 * @param   setting   the new value of the property
 */
public void setOverwriteData(boolean setting) 
{
    boolean oldValue = overwriteData_;
    overwriteData_ = setting;
    pcs_.firePropertyChange("overwriteData", oldValue, overwriteData_);
}

/**
 * Returns the overwriteData property
 *
 * @return   the current value of the property
 */
public boolean getOverwriteData() 
{
    return overwriteData_;
}

/**
 * Sets the enabled property
 *
 * @param   state   the new value of the property
 */
public void setEnabled(boolean state) 
{
    boolean oldValue = enabled_;
    enabled_ = state;

    // Outside run mode only the field changes: the listener is not touched and no "enabled" change
    // is fired, so bound listeners learn of design-time changes only once something else fires.
    if(runMode_)
    {
    	if(enabled_)
    	{
	    	// If not currently running, start the listener
    		//
    		if( !tcpipPortListener_.isRunning() )
        	{
				// If a file hasn't yet been specified to log data to, show the
				// file browser
				//
				if( saveDataPath_ == null || saveDataPath_.equals("") )
					showFileBrowser();
	    	
				tcpipPortListener_.startListening();
			}
    	}
    	else
    	{
			if(tcpipPortListener_.isRunning())
				tcpipPortListener_.stopListening();
		}

   	    pcs_.firePropertyChange("enabled", oldValue, enabled_);
    }
}

/**
 * Returns the enabled property
 *
 * @return   state   the current value of the property
 */
public boolean getEnabled() 
{
    return enabled_;
}

/**
 * Returns the local IP Address for this device
 *
 * @return the local IP address
 */
public String getLocalIPAddress()
{
    // Return the current IP address for the port listener
    //
    return tcpipPortListener_.getLocalIPAddress();
}

/**
 * Sets the local IP Address for this device
 *
 * @param   address   the new IP Address to use
 */
public void setLocalIPAddress(String address)
{
    if( null!=address && address.length()>6)
    {    
	    String prev = tcpipPortListener_.setLocalIPAddress( address );
	    
	    // Restarting only when the address really changed avoids dropping open connections when
	    // the same address is set again.
	    if( !address.equals(prev) && tcpipPortListener_.isRunning() )
	    {
	    	// The address changed while listening, so restart the listener
			// on the new address
			//
	    	tcpipPortListener_.stopListening();
			tcpipPortListener_.startListening();
	    }
    	
		// The old value is passed as null, so the event is always fired
		//
	    pcs_.firePropertyChange("localIPAddress", null, address);
    }
}

/**
 * Sets the local Port Number for this device
 *
 * @param   portNumber   the new Port Number to use
 */
public void setLocalPortNumber(int portNumber)
{
	// Out-of-range values, including 0 and anything below 1000, are ignored without notice,
	// leaving the current port in place.
	if(portNumber >= MIN_PORT_NUMBER && portNumber <= MAX_PORT_NUMBER)
	{
	    // setPortNumber hands back the previous port, which drives both the restart test and the
	    // old value of the event; when the port is unchanged the event is suppressed by
	    // PropertyChangeSupport.
	    int prev = tcpipPortListener_.setPortNumber( portNumber );
	    
		if( portNumber!=prev && tcpipPortListener_.isRunning() )
		{
	    	tcpipPortListener_.stopListening();
			tcpipPortListener_.startListening();
		}
		
	    pcs_.firePropertyChange("localPortNumber", prev, portNumber );
    }
}

/**
 * Returns the local Port Number for this device
 *
 * @return the local port number
 */
public int getLocalPortNumber()
{
    // Return the current port number for the port listener
    //
    return tcpipPortListener_.getPortNumber();
}

/**
 * Returns the listening property
 *
 * @return   whether the device is listening for data
 */
public boolean isListening()
{
    return listening_;
}

/**
 * Sets the listening property
 *
 * @param   portListenerIsListening   the new value of the property
 */
void setListening(boolean portListenerIsListening) 
{
    boolean oldValue = listening_;
    listening_ = portListenerIsListening;

   	pcs_.firePropertyChange("listening", oldValue, listening_);
}

/**
 * Returns the saveDataPath property
 *
 * @return the full path of the log file
 */
public String getSaveDataPath()
{
	return saveDataPath_;
}

/**
 * Sets the saveDataPath property, and splits it into the dataPath
 * and dataFileName properties.  If the file can't be created, the
 * path is rejected and the user is told so.
 *
 * @param   saveDataPath   the new value of the property
 */
public void setSaveDataPath(String saveDataPath) 
{	
	String incomingPath = saveDataPath;
	boolean successful = true;
	// A null argument makes this constructor throw NullPointerException before any checks, so
	// callers must pass a non-null path.
	File newFile = new File(saveDataPath);

	// If the file doesn't currently exist, and we can create one successfully,
	// delete the file so we can let the logger create it properly
	//
	try
	{
		// createNewFile returns false when the file already exists, so an existing log is kept
		// untouched; only a file created here as a probe is removed again. An unwritable directory
		// or bad name throws and rejects the path. The null check can never fail, since the
		// constructor never yields null.
		if( null!=newFile && true==newFile.createNewFile() )
			newFile.delete();
	}
	catch(Exception e)
	{
		// if either of these operations doesn't give us the kind of 
		// file we need ...
		//
		successful = false;	
	}

	if( successful )
	{
		// Stash the old value of the saveDataPath_ member, then replace it and post
		// the change
		//
		String oldValue = saveDataPath_;
		saveDataPath_ = incomingPath;
		// saveDataPath is published before dataPath and dataFileName, so a listener reacting to it
		// may still read the old directory and file name.
		pcs_.firePropertyChange("saveDataPath", oldValue, saveDataPath_);

		// Stash the old value of the dataPath member, then replace it and post
		// the change
		//
		String oldPathValue = dataPath_;
	
		int i;
	
		// Find the last occurrence of FILE_SEP in the string, but disregard it if it's
		// the last character
		//
		i=incomingPath.lastIndexOf(FILE_SEP);
		
		// If that return value is within limits, use it to store the data path
		//
		if( i>0 && i<incomingPath.length()-1)
		{
			dataPath_ = incomingPath.substring(0, i );	
			pcs_.firePropertyChange("dataPath", oldPathValue, dataPath_);
		
			// Stash the old data file name;  store the new name
			//
			String oldFileName = dataFileName_;
			dataFileName_ = incomingPath.substring(i+1);	
			pcs_.firePropertyChange("dataFileName", oldFileName, dataFileName_ );
		}
	}
	else
	{
		// ... then the file can't be created, and we won't attempt to use it as a log file
		//
		JOptionPane.showMessageDialog(null,
	    Localizer.getString("TCPIP_Control_Invalid_Logger_Error"), 
	    Localizer.getString("TCPIP_Control_Invalid_File_Not_Found_Error"),
	    JOptionPane.INFORMATION_MESSAGE);
	}
}
/**
 * Returns the dataPath property
 *
 * @return the path to the data file
 */
public String getDataPath()
{
	return dataPath_;
}

/**
 * Returns the dataFileName property
 *
 * @return the name of the data log file
 */
public String getDataFileName() {
	return dataFileName_;
}

void setLastReceivedData(final String lastReceivedData) {
	// The port listener calls this from its own thread; the update and all listener callbacks are
	// deferred to the event dispatch thread so bound Swing components are only touched there.
	// Packets are posted in arrival order, but getLastReceivedData may still return the older
	// value until the queued task runs.
	SwingUtilities.invokeLater(
		new Runnable() 
		{
			public void run()
			{
				postLastReceivedData(lastReceivedData);
			}
		});
}

/**
 * Runs only on the event dispatch thread. The property change fires before the
 * NewDataReceivedEvent, so listeners reading getLastReceivedData inside newDataReceived see the
 * new packet. Two identical packets in a row fire no property change (equal old and new values)
 * but still fire the event.
 */
private void postLastReceivedData(String lastReceivedData) {
	String oldValue = lastReceivedData_;
	lastReceivedData_ = lastReceivedData;
	pcs_.firePropertyChange("lastReceivedData", oldValue, lastReceivedData_ );
	NewDataReceivedEvent event = new NewDataReceivedEvent(this);
	
	// Listeners are called from the last registered back to the first, so the most recently added
	// listener sees each packet first. Counting down also means a listener that removes itself
	// during the call does not cause the next one to be skipped.
	for( int i=newDataReceivedListeners_.size(); i>0; i-- )
	{
		NewDataReceivedListener listener = (NewDataReceivedListener)
			newDataReceivedListeners_.get(i-1);
	
		listener.newDataReceived(event);
	}
}

/**
 * Returns the lastReceivedData property
 *
 * @return the last received data packet
 */
public String getLastReceivedData()
{
	return lastReceivedData_;
}

/**
 * Sets the maxSize property
 *
 * @param   maxSize   the new value of the property
 */
public void setMaxSize(int maxSize) 
{
    int oldValue = maxSize_;

	maxSize_ = maxSize;
   	pcs_.firePropertyChange("maxSize", oldValue, maxSize_);
}

/**
 * Returns the maxSize property
 *
 * @return size  the current value of the property
 */
public int getMaxSize() 
{
    return maxSize_;
}

/**
 * Sets the lastWriteSuccessfull property
 *
 * @param   successfull   the new value of the property
 */
void setLastWriteSuccessfull(boolean successfull) 
{
    boolean oldValue = lastWriteSuccessfull_;
    lastWriteSuccessfull_ = successfull;
    pcs_.firePropertyChange("lastWriteSuccessfull", oldValue, lastWriteSuccessfull_);
}

/**
 * Returns the lastWriteSuccessfull property
 *
 * @return   the current value of the property
 */
public boolean getLastWriteSuccessfull() 
{
    return lastWriteSuccessfull_;
}

/**
 * Sets the lastWriteFailed property, and notifies the writeFailed listeners
 * when the write failed
 *
 * @param   failed   the new value of the property
 */
void setLastWriteFailed(boolean failed) 
{
    boolean oldValue = lastWriteFailed_;
    lastWriteFailed_ = failed;
    pcs_.firePropertyChange("lastWriteFailed", oldValue, lastWriteFailed_);
    
    if(failed)
    {
        WriteFailedEvent event = new WriteFailedEvent(this);
        
    	// Same reverse order as the data listeners: the last listener added is notified first, and
    	// a listener removing itself mid-loop leaves the earlier indices intact.
    	for( int i=writeFailedListeners_.size(); i>0; i-- )
    	{
    		WriteFailedEventListener listener = (WriteFailedEventListener)
    			writeFailedListeners_.get(i-1);
    	
    		listener.writeFailed(event);
    	}
    }
}

/**
 * Returns the lastWriteFailed property
 *
 * @return   the current value of the property
 */
public boolean getLastWriteFailed() 
{
    return lastWriteFailed_;
}

	// Visible methods
	//
	
	/**
	 * Enables the device to receive data, and make that data available as an event argument, or, in the
	 * case of using the device for logging data, write that data to a disk file
	 */
	public void enable()
	{
		setEnabled( true );
	}

	/**
	 * Disables the device's ability to receive data, and make that data available as an event argument, or, in the
	 * case of using the device for logging data, write that data to a disk file
	 */
	public void disable()
	{
		setEnabled( false );
	}

	/**
	 * If the designers of the app don't want a data file to persist from one run of the module to another, you
	 * can do something like call this on the form's load event
	 */
	public void deleteDataFile()
	{
		// Only if a file has been specified to log data to
		//
		if( saveDataPath_ != null && ! saveDataPath_.equals("") )
		{
			File file = new File( saveDataPath_ );
	
			if( file.exists() )
			{
				// Confirm that we really want to delete this file, and delete it if we do
				//
				Object[] options = { Localizer.getString("Yes"), Localizer.getString("No") };
			
				JOptionPane pane = new JOptionPane(
					Localizer.getString("TCPIP_Control_Delete_File_Prompt") + " " 
					+ saveDataPath_ + Localizer.getString("TCPIP_Control_Delete_File_Prompt_Question"),
				JOptionPane.ERROR_MESSAGE,JOptionPane.DEFAULT_OPTION,null,options,options[0]);
	
				JDialog dialog = pane.createDialog(null,Localizer.getString("TCPIP_Control_Confirm_Delete"));
				dialog.setVisible(true);
				Object selectedValue = pane.getValue();
				
				// A null value means the dialog was closed without choosing, which is treated as
				// No. The result of delete is ignored, so a file still in use by the logger may
				// remain.
				if(selectedValue != null && options[0].equals(selectedValue))
		 	  	    file.delete();
			}
		}
	}

	/**
	 * Returns the label text
	 *
	 * @return the label text
	 */
	public String getLabelText()
	{
	    return label_;
	}

	/**
	 * Sets the label text
	 *
	 * @param   text   the new value of the property
	 */
	public void setLabelText(String text)
	{
	    String oldValue = label_;
	    label_ = text;
	    pcs_.firePropertyChange("labelText", oldValue, label_);
	}

	/**
	 * Returns the delimiter property
	 *
	 * @return the delimiter
	 */
	public String getDelimiter()
	{
	    return delimiter_;
	}

	/**
	 * Sets the delimiter property
	 *
	 * @param   delimiter   the new value of the property
	 */
	public void setDelimiter(String delimiter)
	{		
	    String oldValue = delimiter_;
	    delimiter_ = delimiter;
	    pcs_.firePropertyChange("delimiter", oldValue, delimiter_);
	}

	/**
	 * Pops-up a dialog that allows the user to choose a file or folder to save data to.
	 */
	public void showFileBrowser()
	{
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.addChoosableFileFilter(new TxtFileFilter());
		fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

		// Set the dialog box title
		//
		if (label_ == null)
			fileChooser.setDialogTitle(Localizer.getString("TCPIP_Control_Enter_Log_File_Name"));
		else
			fileChooser.setDialogTitle(Localizer.getString("TCPIP_Control_Enter_Log_File_Name_For") + " " + label_);

		// If a current working directory is specified ...
		//
		if(dataPath_ != null && !dataPath_.equals("") )
		{
			// ... see if the directory exists yet or not ...
			//
			File dir = new File(dataPath_);
		
			if(dir.exists())
				fileChooser.setCurrentDirectory(dir);
		}
		
		// Set the tool tip string and the mnemonic for the "open" button
		//
		String openFileButton = Localizer.getString("Open");
		fileChooser.setApproveButtonToolTipText( openFileButton );
		// Assumes the localized "Open" string is non-empty; an empty string would throw here.
		fileChooser.setApproveButtonMnemonic(openFileButton.charAt(0));
		// A new frame is made as the owner for every call and is never disposed. The dialog is
		// modal, so this blocks the calling thread until the user answers.
		int returnVal = fileChooser.showDialog(new JFrame(), openFileButton);

		if(returnVal == JFileChooser.APPROVE_OPTION)
		{
			File file = fileChooser.getSelectedFile();
			// A directory may be chosen as well as a file; for an existing directory createNewFile
			// returns false, so the path is accepted as the log path as it stands.
			String path = file.getPath();
			
			if(path != null)
				setSaveDataPath( path );
		}
	}
	
	/**
	 * Returns the sourceDisconnectTimeout property
	 *
	 * @return period to wait for disconnect, in ms
	 */
	public int getSourceDisconnectTimeout()
	{
	    return disconnectTimeout_;
	}

	/**
	 * Sets the sourceDisconnectTimeout property; negative values are ignored
	 *
	 * @param   time   period to wait for disconnect, in ms
	 */
	public void setSourceDisconnectTimeout(int time)
	{
	    // Zero is allowed. Negative values are ignored without notice, keeping the previous
	    // timeout.
	    if( time >= 0 )
	        disconnectTimeout_ = time;
	}

	/**
	 * Returns the sourceDisconnectAfterWrite property
	 *
	 * @return   whether we'll close the incoming connection after a write
	 */
	public boolean getSourceDisconnectAfterWrite()
	{
	    return sourceDisconnectAfterWrite_;
	}

	/**
	 * Sets the sourceDisconnectAfterWrite property
	 *
	 * @param   flag   whether we'll close the incoming connection after a write
	 */
	public void setSourceDisconnectAfterWrite(boolean flag)
	{
        // Not a bound property: no change event is fired, matching the class table.
        sourceDisconnectAfterWrite_ = flag;
	}
	
/*** PanelListener interface methods ***/
public void addedToPanel(JPanel panel) {}
public void removedFromPanel(JPanel panel) 
{
	// Stops the listener unconditionally when the control leaves its panel, even if it was never
	// started; enabled_ and runMode_ are left as they were.
	tcpipPortListener_.stopListening();
}
public void selectedOnPanel() {}
public void contentsReordered(Object[] contents) {}

/*** Persistence methods ***/
public void persistenceStarting() {}
public void persistenceComplete() {}
public void restoredFromStorage()
{    
    // Let bound listeners pick up the restored IP address
	//
    pcs_.firePropertyChange("localIPAddress", null, tcpipPortListener_.getLocalIPAddress());
}
	
}// end of class
