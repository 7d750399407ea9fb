package console;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import common.ConsoleUtils;
import common.LogEvent;
import common.NotificationEvent;
import common.NotificationListener;
import common.Notifier;
import common.TxtFileFilter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.AbstractTableModel;

import ixsarix.SystemLogManager;
import ixsarix.VisionDeviceManager;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * Description:
 * LogViewerPanel is a JPanel that presents the system log to the user.
 * It also provides the ability to save and clear the System Log when the
 * appropriate authority has logged in to the Vision sensor.
 */

public class LogViewerPanel extends JPanel implements ChangeListener, NotificationListener
{
	static final long serialVersionUID = -8852137852458785613L;
	
	//Properties
	private String sysLogFilePath_;
	
	private int eventColWidth_ = 335;
	private int timeColWidth_ = 140;
	
	//Transient members (these do not need to be persisted)
	transient private int accessLevel_;
	transient private boolean deviceLocked_;
	
	transient private String yesPrompt_;
	transient private String noPrompt_;
	transient private String okPrompt_;
	transient private String overWritePrompt_;
	
	transient private String existsPrompt_;
	transient private String badExtPrompt_;
	transient private String badExtCaption_;
	
	transient private String saveErrCaption_;
	transient private String noDirPrompt_;
	transient private String saveErrPrompt_;
	
	
	transient private String badPathPrompt_;
	transient private String badPathCaption_;
	
	transient private String clearError_;
	transient private String clearErrorTitle_;

	transient private String sysLogFileName_;
	transient private String rootPath_;
	
	// VDManagers
	transient private VisionDeviceManager connVDManager_; 
	
	// Table models and views
	transient private SysLogTableModel sysLogModel_;
	transient private JTable sysLogTable_;
	transient private JScrollPane sysLogScroll_;
	
	// GUI Layout Variables
	transient private XYLayout mainLayout_;
	transient private JTabbedPane tabPane_;
	transient private JPanel sysPanel_;
	transient private JLabel saveFileLabel_;
	transient private JTextField saveFileName_;
	transient private JButton saveFileButton_;
	transient private JButton browseButton_;
	transient private JButton refreshButton_;
	transient private JButton clearNowButton_;
	
	public LogViewerPanel()
	{
		initializePanel();
	}
	
	/** Ignore this */
	public void setPanelName(String nameStr)
	{
	}
	
	private void setupPanel() {
		// initialize the gui
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			// Setup errors are shown to the user instead of thrown, so the constructor finishes
			// even with a partly built panel.
			ConsoleUtils.viewError(e,"Log Viewer Panel Exception");
		}

	}
	/** Ignore this */
	public void setAppLogFilePath(String pathName){
	}

	/** Ignore this */
	public String getAppLogFilePath() {
		return "N/A";
	}


	/**
	 * Set the path and filename to be used when saving the system log
	 *
	 */
	public void setSysLogFilePath(String pathName){
		sysLogFilePath_=pathName;
		updatePathNames();	
	}


	/**
	 * Get the path and filename used when saving the system log
	 *
	 */
	public String getSysLogFilePath() {
		return sysLogFilePath_;
	}
	
	/**
 	* Set the width of the Event column
 	*
 	* @param width width in pixels.
 	*/
	public void setEventColWidth(int width) {
		eventColWidth_ = width;
	}
			
	/**
 	* Get the width of the Event column
 	*
 	* @return width width in pixels.
 	*/
	public int getEventColWidth() {
		return eventColWidth_;
	}
	
	/**
 	* Set the width of the Time column
 	*
 	* @param width width in pixels.
 	*/
	public void setTimeColWidth(int width) {
		timeColWidth_ = width;
	}
			
	/**
 	* Get the width of the Time column
 	*
 	* @return width width in pixels.
 	*/
	public int getTimeColWidth() {
		return timeColWidth_;
	}
	
	/** Ignore this */
	public void setMaxAppLogEntries(int maxEntries) {
	}
	
	/** Ignore this */
	public int getMaxAppLogEntries() {
		return 0;
	}

	/** Ignore this */
	public void setArchiveAppLog(boolean archiveAppLog) {
	}
	
	/** Ignore this */
	public boolean getArchiveAppLog() {
		return false;
	}

	/** Ignore this */
	public void setTimeStampAppLogArchive(boolean timeStampAppLog) {
	}
	
	/** Ignore this */
	public boolean getTimeStampAppLogArchive() {
		return false;
	}

	/** Ignore this */
	public void setArchiveAppLogAtClose(boolean archiveAppAtClose) {
	}

	/** Ignore this */
	public boolean getArchiveAppLogAtClose() {
		return false;
	}
	
	private void jbInit() throws Exception
	{
		this.setLayout(mainLayout_);
		mainLayout_.setWidth(950);
		mainLayout_.setHeight(625);
		// The tab pane is wider than the 950-pixel layout width and may be clipped at its right
		// edge.
		this.add(tabPane_, new XYConstraints(0,0,1000,565));
		
		XYLayout sysLayout = new XYLayout();
		sysPanel_.setLayout(sysLayout);

		//======================================================
		// Set up localized strings
		//======================================================
		String refreshButtonStr = Localizer.getString("Refresh_Button");
		String saveFileLabelStr = Localizer.getString("File")+":";
		String saveFileButtonStr = Localizer.getString("Archive_System_Log_Button");
		String browseButtonStr = Localizer.getString("Browse");
		String clearNowButton = Localizer.getString("Clear_Log_Button");

		String sysLogTabStr = Localizer.getString("System_Log_Tab");

		sysLogFileName_ = Localizer.getString("System_Log_File_Name");

		//----------------------------
		// Save System Log Strings
		//--------------------------
		yesPrompt_ = Localizer.getString("Yes");
		noPrompt_ = Localizer.getString("No");
		okPrompt_ = Localizer.getString("OK");
		overWritePrompt_ = Localizer.getString("Overwrite_Existing_File_Question");
		existsPrompt_ = Localizer.getString("Warning_Title");
		badExtPrompt_ = Localizer.getString("TXT_File_Extension_Error_Message");
		badExtCaption_ = Localizer.getString("Error_Title");
		saveErrCaption_ = Localizer.getString("Error_Title");
		noDirPrompt_ = Localizer.getString("No_Directory_Error_Message");
		saveErrPrompt_ = Localizer.getString("File_Save_Error_Message");
		
		badPathPrompt_ = Localizer.getString("Bad_Path_Error_Message");
		badPathCaption_ = Localizer.getString("Error_Title");
		
		clearError_ = Localizer.getString("Clear_Log_Error_Message");
		clearErrorTitle_ = Localizer.getString("Error_Title");

		clearNowButton_.setText(clearNowButton);
		clearNowButton_.addActionListener(new ActionListener()
		{

				public void actionPerformed(ActionEvent e)
				{
					clearNowButton__actionPerformed(e);
				}
			});

			refreshButton_.setText(refreshButtonStr);
			refreshButton_.setPreferredSize(new Dimension(100,27));
			refreshButton_.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					refreshButton__actionPerformed(e);
				}
			});

			saveFileLabel_.setHorizontalAlignment(SwingConstants.RIGHT);
			saveFileLabel_.setText(saveFileLabelStr);

			saveFileName_.setText("");
			saveFileName_.setEditable(false);

			saveFileButton_.setText(saveFileButtonStr);
			saveFileButton_.setPreferredSize(new Dimension(100,27));
			saveFileButton_.setMargin(new Insets(5,5,5,5));
			saveFileButton_.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					saveFileButton__actionPerformed(e);
				}
			});


			browseButton_.setText(browseButtonStr);
			browseButton_.setPreferredSize(new Dimension(100,27));
			browseButton_.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					browseButton__actionPerformed(e);
				}
			});

			//
			// The System Log Table
			//
			sysLogModel_ = new SysLogTableModel();

			sysLogTable_ = new JTable(sysLogModel_);

			sysLogTable_.setShowHorizontalLines(true);
			sysLogTable_.setShowVerticalLines(false);
			sysLogTable_.setRowSelectionAllowed(true);
			sysLogScroll_ = new JScrollPane(sysLogTable_);
			sysLogScroll_.getViewport().setBackground(Color.white);

			sysPanel_.add(sysLogScroll_, new XYConstraints(1,5,998,470));

			sysPanel_.add(refreshButton_, new XYConstraints(368, 497, 105, 25));
			sysPanel_.add(clearNowButton_, new XYConstraints(491, 497, 105, 25));

			//
			//  add the archive controls below the tab pane
			//
			this.add(saveFileButton_,new XYConstraints(10,590,100,27));
			this.add(saveFileLabel_, new XYConstraints(130,591,40,24));
			this.add(saveFileName_,   new XYConstraints(180,592,353,24));
			this.add(browseButton_,   new XYConstraints(543,590,100,27));

				tabPane_.addTab(sysLogTabStr,null,sysPanel_);
				tabPane_.setSelectedComponent(sysPanel_);

			tabPane_.addChangeListener(this);
	}

	/**
	 * Initialize the panel
	 * @param arg1 ignored
	 * @param arg2 ignored
	 */
	public void initPanel(boolean arg1, boolean arg2)
	{
		initPanel();
	}

	/**
	 * Initialize the panel
	 */
	public void initPanel()
	{
		Notifier.get().addListener(this);
		updatePathNames();
	}

	/**
	 * Perform any cleanup needed before the LogViewerPanel is
	 * shut down.
	 */
	public void exitPanel()
	{
		Notifier.get().removeListener(this);

	}


	/**
	 * Update the appearance of the LogViewerPanel based on net connection state
	 * If VDMgr is null (i.e. not connected) *display* an empty table
	 * otherwise get new data for the System Log which the VDMgr has and
	 * update the appearance of the buttons based on password level
	 * 
	 * @param vdMgr  a VisionDeviceManager interface to the connected VD
	 * @param accessLevel
	 */
	public void setDeviceConnection(VisionDeviceManager vdMgr, int accessLevel)
	{
		connVDManager_ = vdMgr;
		accessLevel_ = accessLevel;
		// Data is only fetched while the system log tab is selected; otherwise it is fetched later
		// through stateChanged.
		if(tabPane_.getSelectedComponent().equals(sysPanel_))
		{
				sysLogModel_.getNewData();
				repaint();
		}

		//with a connection, the gui depends on whether the vd has security enabled
		if (connVDManager_ != null)
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			boolean securityEnabled = connVDManager_.isSecurityEnabled(errType);
			// If security cannot be queried it is treated as disabled, which enables every
			// control.
			if (errType.value != ErrorType.kOk)
				securityEnabled = false; //default to false if there's an error
			updateUISecurityStates(securityEnabled);
		}
		else
			updateUISecurityStates(false);
	}
	
	public void setDeviceLocked(boolean locked) {
		deviceLocked_ = locked;
		if (connVDManager_ != null)
		{
			ErrorTypeHolder errType = new ErrorTypeHolder();
			boolean securityEnabled = connVDManager_.isSecurityEnabled(errType);
			if (errType.value != ErrorType.kOk)
				securityEnabled = false; //default to false if there's an error
			updateUISecurityStates(securityEnabled);
		}
		else
			updateUISecurityStates(false);
	}

	/**
	 * Set the application root path
	 *
	 * @param rootPath String containing the application root path
	 */
	public void setApplRootPath(String rootPath)
	{
		rootPath_ = rootPath;
		updatePathNames();
	}

	
	/**
	 * Do any cleanup required if the application is exiting
	 */
	public void exitApp()
	{
	}

	/**
	 * Add a LogEvent to the application log (does nothing)
	 *
	 * @param e a LogEvent to be added to the log.
	 */
	public synchronized void logAppEvent(LogEvent e)
	{
	}

	/**
	 * Implementation of ChangeListener interface.  The method is
	 * called when the selected tab changes.
	 * 
	 * @param e the change event
	 */
	public void stateChanged(ChangeEvent e)
	{
		if(e.getSource() == tabPane_)
		{
			updatePathNames();
		}
	}

	/**
	  * Update the path names for the log file
	  */
	private void updatePathNames() 
	{
		// construct full path of system log
		if ((sysLogFilePath_ == null) && (rootPath_ != null))
			sysLogFilePath_ = new String(rootPath_ + "/" + sysLogFileName_);

		// sysLogFileName_ is set in jbInit, so a root path given before setup finishes would
		// produce a path ending in "null".
		saveFileName_.setText(sysLogFilePath_);
		sysLogModel_.getNewData();
			
	}

	/**
	  * Handle FocusListener
	  */
	public void focusGained(FocusEvent e)
	{
	}

	private void refreshButton__actionPerformed(ActionEvent event)
	{
		//refresh
			sysLogModel_.getNewData();
			repaint();
	}

	private void saveFileButton__actionPerformed(ActionEvent event)
	{
		archiveSysLog(true);
	}

	private void archiveSysLog(boolean showWarnings)
	{
		boolean doSave = true;
		String pathname = saveFileName_.getText();
		File file = new File(pathname);
		
		// With showWarnings false an existing file is overwritten silently and save errors are not
		// reported.
		if(file.exists() && showWarnings)
		{
			Object[] options = { yesPrompt_, noPrompt_ };
			JOptionPane pane = 
				new JOptionPane(overWritePrompt_, JOptionPane.QUESTION_MESSAGE, 
						JOptionPane.DEFAULT_OPTION, null, 
						options, options[0]);

			JDialog dialog = pane.createDialog(this, existsPrompt_);
			dialog.setVisible(true);
			Object selectedValue = pane.getValue();
			// Only an explicit "Yes" keeps the save; "No" or closing the dialog without choosing
			// cancels it.
			if(!options[0].equals(selectedValue)) 
			{
				doSave = false;
			}
		}
		if(doSave)
		{
			try
			{
				FileOutputStream fos = new FileOutputStream(file);

				// Write the log as tab-separated text lines

					PrintStream aos = new PrintStream(fos);
					sysLogModel_.save(aos);
				
 					// The output stream is closed only when no exception was thrown; after a
 					// failure the file handle is left to the runtime.
 					aos.close();
					fos.close();
			}
			catch (Exception e)
			{
				if(showWarnings)
				{
					Object[] options = { okPrompt_ };
					JOptionPane pane = 
						new JOptionPane(saveErrPrompt_, JOptionPane.WARNING_MESSAGE, 
								JOptionPane.DEFAULT_OPTION, null, 
								options, options[0]);

					JDialog dialog = pane.createDialog(this, saveErrCaption_);
					dialog.setVisible(true);
				}
			}
		}
	}

	private void browseButton__actionPerformed(ActionEvent event)
	{
		
		JFileChooser fileChooser = new JFileChooser(saveFileName_.getText());

		FileFilter ff = new TxtFileFilter();
		fileChooser.addChoosableFileFilter(ff);

		int returnVal = fileChooser.showOpenDialog(this);
		if(returnVal == JFileChooser.APPROVE_OPTION) 
		{
			File file = fileChooser.getSelectedFile();
			String filename = file.getPath();
			
			//Make sure this is a reasonable path
			if(ConsoleUtils.isGoodPath(filename))
			{
				File parentFile = file.getParentFile();

				// getParentFile returns null for a bare file name with no directory part; this
				// check assumes the chooser always returns a path with a parent.
				if(parentFile.isDirectory())
				{
					String ext = ConsoleUtils.getExtension(filename);
					
					// Allow path with no extension -- append .txt
					if(null == ext)
					{
						ext = "txt";
						filename += ".txt";
					}

					// Only allow saving as a text file (.txt)
					if("txt".equals(ext))
					{
						saveFileName_.setText(filename);
						// The chosen path is kept in the bean property too, so later calls to
						// updatePathNames do not replace it with the default path.
						sysLogFilePath_ = filename;
					}
					else
					{
						Object[] options = { okPrompt_ };
						JOptionPane pane = 
								new JOptionPane(badExtPrompt_, JOptionPane.WARNING_MESSAGE, 
								JOptionPane.DEFAULT_OPTION, null, 
								options, options[0]);

						JDialog dialog = pane.createDialog(this, badExtCaption_);
						dialog.setVisible(true);
					}
				}
				else
				{
					//The parent directory does not exist so report it.
					Object[] options = { okPrompt_ };
					JOptionPane pane = 
						new JOptionPane(noDirPrompt_, JOptionPane.WARNING_MESSAGE, 
							JOptionPane.DEFAULT_OPTION, null, 
							options, options[0]);

					JDialog dialog = pane.createDialog(this, saveErrCaption_);
					dialog.setVisible(true);
				}
			}
			else
			{
				Object[] options = { okPrompt_ };
				JOptionPane pane = 
					new JOptionPane(badPathPrompt_, JOptionPane.WARNING_MESSAGE, 
						JOptionPane.DEFAULT_OPTION, null, 
						options, options[0]);

				JDialog dialog = pane.createDialog(this, badPathCaption_);
				dialog.setVisible(true);
			}
		}
	}

	/** Initialize the gui components */
	private void initializePanel()
	{
		mainLayout_ = new XYLayout();
		tabPane_ = new JTabbedPane();
		sysPanel_ = new JPanel();
		saveFileLabel_ = new JLabel();
		saveFileName_ = new JTextField();
		saveFileButton_ = new JButton();
		browseButton_ = new JButton();
		refreshButton_ = new JButton();
		clearNowButton_ = new JButton();
		

		// setupPanel needs every component created above, since jbInit configures them and does
		// not create them.
		setupPanel();
	
	}
	/** Required Implementation of Serializable interface.  The system
		calls this private method itself.
	 */
	private void readObject(ObjectInputStream stream) 
		throws IOException, ClassNotFoundException 
	{
	    // Only the column widths and the save path are restored from the stream; every transient
	    // component is rebuilt by initializePanel.
	    stream.defaultReadObject();
	    initializePanel();
	}


	/** The TableModel for the LogEvent list. */
	private class SysLogTableModel extends AbstractTableModel implements Cloneable
	{
		/** The names of the Columns **/
		private String[] columnNames_ = new String[2];

		/** The data **/
		private ArrayList  data_ = new ArrayList();
		
		private final static int EVENT= 0;
		private final static int TIME= 1;

		SysLogTableModel()
		{
			columnNames_[0] = Localizer.getString("Event_Column_Label");
			columnNames_[1] = Localizer.getString("Time_Column_Label");
		}

		/**
		 * Returns the number of rows in the model. A
		 * <code>JTable</code> uses this method to determine how many rows it
		 * should display.  This method should be quick, as it
		 * is called frequently during rendering.
		 *
		 * @return the number of rows in the model
		 */
		public int getRowCount()
		{
			return data_.size();
		}

		/**
		 * Returns the number of columns in the model. A
		 * <code>JTable</code> uses this method to determine how many columns it
		 * should create and display by default.
		 *
		 * @return the number of columns in the model
		 */
		public int getColumnCount()
		{
			return columnNames_.length;
		}

		/**
		 * Returns the name of the col column number.
		 *
		 * @return the ColumnName
		 */
		public String getColumnName(int col)
		{
			return columnNames_[col];
		}

		/**
		 * Returns the value for the cell at <code>row</code> and
		 * <code>col</code>.
		 *
		 * @return the value Object at the specified cell
		 */
		   public Object getValueAt(int row, int col)
		   {
			  Object value = null;

			// A row index at or past the end makes get throw; a null entry gives a null cell.
			LogEvent e = (LogEvent)data_.get(row);

			if(e != null)
			{
				switch(col)
				{
					case EVENT:
						value = e.getName();
						break;
					case TIME:
						value = e.getDate();
						break;
		  		}
			}
			return value;
		  }

		/** Add a log event to the list.
		 *
		 * @param event the LogEvent to be added
		 */
		private void addLogEvent(LogEvent event)
		{
			data_.add(event);

			int row = data_.size() - 1;
			fireTableRowsInserted(row,row);
		}

		/**
		 * Get the System log from connected device
		 *
		 */
		private boolean getNewData()
		{
			String[] entries = null;
				
			boolean successful = true;

			//delete all previous data from table
				data_.clear();

			if(connVDManager_ != null)
			{
				// At most 200 entries are requested from the device on each refresh.
				int count = 200;
				ErrorTypeHolder err = new ErrorTypeHolder();
				SystemLogManager logMgr = connVDManager_.getSystemLogManager(err);

				// The log is only requested when the manager was obtained without error; the
				// second check then also covers an error from getLog itself.
				if(err.value == ErrorType.kOk)
					entries = logMgr.getLog(count,err);

				if(err.value == ErrorType.kOk)
				{
					Locale locale = Localizer.getLocale();
					Calendar calendar = 
						Calendar.getInstance(locale);

					SimpleDateFormat simpleFormat =
						new SimpleDateFormat("MMM d, yyyy hh:mm:ss:SSS a", 
								new DateFormatSymbols(locale));

					// Entries are walked from the last index down to zero, so the table shows them
					// in the reverse of the order the log manager returned them.
					for(int i=entries.length -1;i >= 0;i--)
					{
						try
						{
							//the timestamp is what's before the comma
							int space = entries[i].indexOf(",");
							// An entry with no comma is skipped and nothing is printed for it.
							if(space != -1)
							{
								String date = entries[i].substring(0,space);

								int underscore = date.indexOf("_");
								int x = date.indexOf("x");
								if((underscore != -1) && (x != -1))
								{
									// hex digits between the 'x' and the underscore, then after the underscore
									String dateOne = date.substring(x+1,underscore);
									String dateTwo = date.substring(underscore+1,date.length());
				
									// The two hex fields are joined into one string before
									// parsing, so the digits after the underscore are the
									// low-order part; for example "1A" and "00" parse as 0x1A00 =
									// 6656.
									long realDate = Long.parseLong(""+dateOne+dateTwo,16);
									// the timestamp counts sixteenths of a millisecond
									Long sixteenthMillisecs = new Long(realDate);
									// Integer division by 16 turns sixteenths of a millisecond
									// into whole milliseconds, dropping the remainder; for example
									// 6656 / 16 = 416 ms and 6670 / 16 = 416 ms.
									long millisecs = sixteenthMillisecs/16;
									//get the date corresponding this long
									calendar.setTimeInMillis(millisecs);

									// The message text starts two characters after the comma,
									// skipping the comma and the character that follows it.
									addLogEvent(new LogEvent(this,entries[i].substring(space+2),
										simpleFormat.format(calendar.getTime()),
										"null","null"));
								}
								else
								{
									System.out.println("bad log entry: " +  entries[i]);
								}
							}
						}
						catch(Exception e)
						{
							System.out.println("bad log entry: " +  entries[i]);
						}

						//Automatically scroll to display the last element in the list
						sysLogTable_.changeSelection(sysLogTable_.getRowCount()-1, 0, false, false);
						sysLogTable_.clearSelection();
					}
				}
			}

			// The result is always true; errors from the device only leave the table empty.
			return successful;
		}

		/**
		 * Saves the system log
		 *
		 * @param dos The DataOutputStream to save to
		 *
		 * @return true on success, false otherwise
		 */
		private boolean save(DataOutputStream dos)
		{			
			int numRows = data_.size();
			try
			{
				for(int row=0;row < numRows;row++)
				{
					LogEvent e = (LogEvent)data_.get(row);

					if(e != null)
					{
						// Each field is preceded by a carriage-return byte and written in modified
						// UTF-8 with a two-byte length prefix, so the output is not plain text.
						dos.writeByte(13);
						dos.writeUTF(e.getName());
						dos.writeByte(13);
						dos.writeUTF(e.getDate());
						dos.writeByte(13);
						dos.writeUTF(e.getComment());
					}
				}
			}
			catch(IOException e)
			{
				return false;
			}

			return true;
		}

		/**
		 * Saves the system log
		 *
		 * @param ps The PrintStream to save to
		 *
		 * @return true on success, false otherwise
		 */
		private boolean save(PrintStream ps)
		{			
			int numRows = data_.size();
			for(int row=0;row < numRows;row++)
			{
				LogEvent e = (LogEvent)data_.get(row);
				if(e != null)
				{
					ps.print(e.getName() + "\t");
					ps.print(e.getDate() + "\t");
					ps.println(e.getComment());
				}
			}
						
    		// PrintStream does not throw on write errors, so failure is reported only through
    		// checkError.
    		return !(ps.checkError());
		}
		
          
		/** Clear the data **/
		private void clear()
		{
			// Local rows are dropped even when clearing on the device fails, so the table can be
			// empty while the device still holds entries.
			data_.clear();

			if (connVDManager_ != null)
			{
				ErrorTypeHolder err = new ErrorTypeHolder();
				SystemLogManager logMgr = connVDManager_.getSystemLogManager(err);
				if (err.value == ErrorType.kOk)
				{
					err.value = logMgr.clear();
					// A communication failure is not shown as an error here; any other non-OK
					// result opens the warning dialog.
					if((err.value != ErrorType.kOk) && (err.value != ErrorType.kCommFailure)) 
					{
						Object[] options = { okPrompt_ };
						JOptionPane pane = 
							new JOptionPane(clearError_, JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);

						JDialog dialog = pane.createDialog(new Frame(), clearErrorTitle_);
						dialog.setVisible(true);
					}
				}
			}

			fireTableDataChanged();
		}
	}
	void clearNowButton__actionPerformed(ActionEvent e)
	{
		sysLogModel_.clear();
		repaint();
	}

	private void updateUISecurityStates(boolean securityEnabled)
	{
		boolean done = false;
		// if security is enabled or the device is locked,
		// accessLevel_ defines the access to the UI
		//the refresh button is always enabled
		refreshButton_.setEnabled(true);
		// A locked device disables clear, save and browse at every access level; level 1 loses
		// only clear; with security off and the device unlocked all buttons are enabled.
		if (securityEnabled || deviceLocked_)
		{
			// clear/save system log is only enabled above level 1
			if(accessLevel_ == 0 || deviceLocked_)
			{
				clearNowButton_.setEnabled(false);
				saveFileButton_.setEnabled(false);
				browseButton_.setEnabled(false);
				done = true;
				}
			// Level 1 sets done on its own, so save and browse keep whatever state they had before
			// instead of being reset to enabled.
			if(accessLevel_ == 1)
				{
				clearNowButton_.setEnabled(false);
				done =true;
				}
		}
		if (!done)
		{
			// defaults
			clearNowButton_.setEnabled(true);
			saveFileButton_.setEnabled(true);
			browseButton_.setEnabled(true);
		}
	}
	
	private void disableAllControls()
	{
		clearNowButton_.setEnabled(false);
		refreshButton_.setEnabled(false);
		saveFileButton_.setEnabled(false);
		browseButton_.setEnabled(false);
	}

	public void notification(NotificationEvent event)
	{
		int id = event.getType();
		// Event type 3 drops the connection and empties the table, 1 disables every control
		// including refresh, and 2 re-applies the current connection and access level.
		switch (id)
		{
			case 3:
				setDeviceConnection(null, 0);
			break;

			case 1:
				disableAllControls();
			break;

			case 2:
				setDeviceConnection(connVDManager_, accessLevel_);
			break;

		}
	}
}
