package velrino;

import common.ConsoleUtils;
import common.PatternSortEventListener;
import common.PdbFileFilter;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.beans.EventSetDescriptor;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRootPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.PrineRio;
import prinerio.PersistenceListener;
import ixsarix.VisionDeviceManager;
import ixsarix.WTPatternSortModelLibrary;

public class PatternSortDatabase extends Frame implements Serializable, Cloneable, DesignMode,
GroupControlListener, PersistenceListener, ActionListener, PatternSortEventListener {

	private Button hiddenNewButton_;
	private Button hiddenLoadButton_;
	private Button hiddenStartTrainButton_;
	private Button hiddenStopTrainButton_;
	private Button hiddenReadButton_;
	private Button hiddenAddImagesButton_;
	private Button hiddenDeleteButton_;
	private Button hiddenDeleteAllButton_;
	private Button hiddenUpdateButton_;
	private Button hiddenGetCurrentImageButton_;
	private Button hiddenRunButton_;
	private TextEntry_2 loadDatabaseValue_;
	private Button modesUsedButton_;
	private PatternSortDatabaseDisplay patternSortDatabaseDisplay_;
	private JPopupMenu modesMenu_ = new JPopupMenu();
	private JLabel contourLabel_; 
	private JLabel textureLabel_; 
	private JLabel edgeMatchLabel_; 
	private boolean upgrading_;
	private boolean cancelledUpgrade_;
	private ArrayList<EventConnection> eventConnections_;
	private VisionDeviceManager vdManager_;
	private String patternDatabasePath_;
	private String defaultDatabaseRootDirectory_;
	protected JDialog waitDialog_;
	Cursor noWaitCursor_;
	JButton waitDialogButton_;
	JLabel waitDialogLabel_;
	protected JProgressBar loadProgressBar_;
	protected boolean overwritePattern_;
	String waitingToLoadDBName_;

	//========================================================================
	// Helper function - all event hookups done here. 

	private void createEventConnections()
	{
		// Use a temporary arrays to hold EventSetDescriptor objects 
		EventSetDescriptor[] allEds = null;

		// Create a connection to the hidden load button
		EventSetDescriptor loadEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenLoadButton_);
		for (int i=0; i < allEds.length; i++) {
			if (allEds[i].getName().equals("Action")) {
				loadEds = allEds[i];
				break;
			}
		}
		EventConnection hiddenLoadConn = new EventConnection(true, Localizer.getString("Load"), 
				hiddenLoadButton_, Localizer.getString("Pattern_Database_Hidden_Load_Button"), 
				"action", loadEds); 

		// Add it to the event connections
		eventConnections_.add(hiddenLoadConn);

		// Create a connection to the hidden new button
		EventSetDescriptor newEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenNewButton_);
		for (int i=0; i < allEds.length; i++) {
			if (allEds[i].getName().equals("Action")) {
				newEds = allEds[i];
				break;
			}
		}
		EventConnection hiddenNewConn = new EventConnection(true, Localizer.getString("Create"), 
				hiddenNewButton_, Localizer.getString("Pattern_Database_Hidden_New_Button"), 
				"action", newEds); 

		// Add it to the event connections
		eventConnections_.add(hiddenNewConn);

		// Create a connection to the hidden start train button
		EventSetDescriptor trainEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenStartTrainButton_);
		for (int i=0; i < allEds.length; i++) {
			if (allEds[i].getName().equals("Action")) {
				trainEds = allEds[i];
				break;
			}
		}
		EventConnection hiddenStartConn = new EventConnection(true, Localizer.getString("Train"), 
				hiddenStartTrainButton_, Localizer.getString("Pattern_Database_Hidden_Start_Train_Button"), 
				"action", trainEds); 

		// Add it to the event connections
		eventConnections_.add(hiddenStartConn);

		// Create a connection to the hidden stop train button
		EventSetDescriptor stopEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenStopTrainButton_);
		for (int i=0; i < allEds.length; i++) {
			if (allEds[i].getName().equals("Action")) {
				stopEds = allEds[i];
				break;
			}
		}
		EventConnection hiddenStopConn = new EventConnection(true, Localizer.getString("Stop"), 
				hiddenStopTrainButton_, Localizer.getString("Pattern_Database_Hidden_Stop_Train_Button"), 
				"action", stopEds); 

		// Add it to the event connections
		eventConnections_.add(hiddenStopConn);

		// Create a connection to the hidden read button
		EventSetDescriptor readEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenReadButton_);
		for (int i=0; i < allEds.length; i++) {
			if (allEds[i].getName().equals("Action")) {
				readEds = allEds[i];
				break;
			}
		}
		EventConnection hiddenReadConn = new EventConnection(true, Localizer.getString("Read"), 
				hiddenReadButton_, Localizer.getString("Pattern_Database_Hidden_Read_Button"), 
				"action", readEds); 

		// Add it to the event connections
		eventConnections_.add(hiddenReadConn);

		// Create a connection to the hidden add button
		EventSetDescriptor addEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenAddImagesButton_);
		for (int i=0; i < allEds.length; i++) {
			if (allEds[i].getName().equals("Action")) {
				addEds = allEds[i];
				break;
			}
		}
		EventConnection hiddenAddConn = new EventConnection(true, Localizer.getString("Add"), 
				hiddenAddImagesButton_, Localizer.getString("Pattern_Database_Hidden_Add_Button"), 
				"action", addEds); 

		// Add it to the event connections
		eventConnections_.add(hiddenAddConn);

		// Create a connection to the hidden delete button
		EventSetDescriptor deleteEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenDeleteButton_);
		for (int i=0; i < allEds.length; i++) {
			if (allEds[i].getName().equals("Action")) {
				deleteEds = allEds[i];
				break;
			}
		}
		EventConnection hiddenDeleteConn = new EventConnection(true, Localizer.getString("Delete"), 
				hiddenDeleteButton_, Localizer.getString("Pattern_Database_Hidden_Delete_Button"), 
				"action", deleteEds); 

		// Add it to the event connections
		eventConnections_.add(hiddenDeleteConn);

		// Create a connection to the hidden delete all button
		EventSetDescriptor deleteAllEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenDeleteAllButton_);
		for (int i=0; i < allEds.length; i++) {
			if (allEds[i].getName().equals("Action")) {
				deleteAllEds = allEds[i];
				break;
			}
		}
		EventConnection hiddenDeleteAllConn = new EventConnection(true, Localizer.getString("DeleteAll"), 
				hiddenDeleteAllButton_, Localizer.getString("Pattern_Database_Hidden_Delete_All_Button"), 
				"action", deleteAllEds); 

		// Add it to the event connections
		eventConnections_.add(hiddenDeleteAllConn);

		// Create a connection to the hidden update button
		EventSetDescriptor updateEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenUpdateButton_);
		for (int i=0; i < allEds.length; i++) {
			if (allEds[i].getName().equals("Action")) {
				updateEds = allEds[i];
				break;
			}
		}
		EventConnection hiddenUpdateConn = new EventConnection(true, Localizer.getString("Update"), 
				hiddenUpdateButton_, Localizer.getString("Pattern_Database_Hidden_Update_Button"), 
				"action", updateEds); 

		// Add it to the event connections
		eventConnections_.add(hiddenUpdateConn);

		// Create a connection to the hidden get current image button
		EventSetDescriptor currentImageEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenGetCurrentImageButton_);
		for (int i=0; i < allEds.length; i++) {
			if (allEds[i].getName().equals("Action")) {
				currentImageEds = allEds[i];
				break;
			}
		}
		EventConnection currentImageConn = new EventConnection(true, Localizer.getString("GetImageToPort"), 
				hiddenGetCurrentImageButton_, Localizer.getString("Pattern_Database_Hidden_Get_Current_Image_Button"), 
				"action", currentImageEds); 

		// Add it to the event connections
		eventConnections_.add(currentImageConn);

		// Create a connection to the hidden run 
		EventSetDescriptor runEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenRunButton_);
		for (int i=0; i < allEds.length; i++) {
			if (allEds[i].getName().equals("Action")) {
				runEds = allEds[i];
				break;
			}
		}
		// The run connection uses "Run" for both labels, unlike the other connections, which have
		// a separate hidden-button label.
		EventConnection hiddenRunConn = new EventConnection(true, Localizer.getString("Run"), 
				hiddenRunButton_, Localizer.getString("Run"), 
				"action", runEds); 

		// Add it to the event connections
		eventConnections_.add(hiddenRunConn);

	}

	/**
	 * Runs resynchAllPatches off the event thread. Before that it sets waitingToCreate_ or
	 * waitingToLoad_ so the pending create or load can be picked up afterwards. Any exception is
	 * swallowed.
	 */
	private class SetDatabasePath extends Thread {
		boolean waitingCreate_;
		public SetDatabasePath(boolean waitingToCreate) {
			waitingCreate_ = waitingToCreate;
		}
		public void run()  {
			try
			{
				if (waitingCreate_)
					waitingToCreate_ = true;
				else
					waitingToLoad_ = true;
				// The waiting flag is set first, so it is already true while the resync runs.
				impact_.resynchAllPatches(true);
			}
			catch(Exception ex) {}
		}
	}

	/**
	 * Shows the upgrade prompt until the user picks an outcome. Returns true only when a retrain
	 * was run. cancelledUpgrade_ is reset on entry and set when the user backs out. A successful
	 * export does not end the loop; it switches to the shorter two-choice prompt.
	 */
	boolean handleDatabaseUpgrade()throws Exception {
		boolean upgraded = false;
		Object[] optionsFull = {Localizer.getString("Pattern_Sorting_Export"), Localizer.getString("Pattern_Sorting_Continue"), Localizer.getString("Cancel")};
		Object[] optionsMin = {Localizer.getString("Pattern_Sorting_Continue"), Localizer.getString("Cancel")};
		int returnVal = JOptionPane.YES_OPTION;
		boolean done = false;
		boolean exportSucessful = false;
		cancelledUpgrade_ = false;

		while(!done) {
			if(!exportSucessful) {
				// With optionsFull the returned index maps Export to YES_OPTION (0), Continue to
				// NO_OPTION (1) and Cancel to CANCEL_OPTION (2). Closing the dialog returns -1,
				// which is treated like Cancel.
				returnVal = JOptionPane.showOptionDialog(getFrame(),
						Localizer.getString("Pattern_Sorting_Database_Needs_Upgrade"), 
						Localizer.getString("Error_Title"), JOptionPane.DEFAULT_OPTION, 
						JOptionPane.ERROR_MESSAGE, null, optionsFull, optionsFull[0]);
				if(returnVal == JOptionPane.YES_OPTION) {    	    	
					// Whatever exportAction returns, the loop repeats. On false the full prompt is
					// shown again, and on true the short prompt is used from then on.
					exportSucessful = patternSortDatabaseDisplay_.databaseViewer_.exportAction();
					continue;
				}
				if(returnVal == JOptionPane.NO_OPTION) {
					done = true;
					upgraded = true;
					// upgrading_ is true only while handleRetrain runs, so other code can tell an
					// upgrade retrain from a normal one. If handleRetrain throws, upgrading_ stays
					// true and the exception leaves this method.
					upgrading_ = true;
					overwritePattern_ =  true;
					setForceOverwrite(overwritePattern_);
					handleRetrain();
					upgrading_ = false;
					continue;
				}
				if (returnVal == JOptionPane.CANCEL_OPTION || returnVal == -1) {
					cancelledUpgrade_ = true;
					done  = true;
					continue;
				}
			}
			else {
				// With optionsMin the indexes shift: Continue is YES_OPTION (0) and Cancel is
				// NO_OPTION (1).
				returnVal = JOptionPane.showOptionDialog(getFrame(),
						Localizer.getString("Pattern_Sorting_Database_Needs_Upgrade_Short"), 
						Localizer.getString("Error_Title"), JOptionPane.DEFAULT_OPTION, 
						JOptionPane.ERROR_MESSAGE, null, optionsMin, optionsMin[0]);
				if(returnVal == JOptionPane.YES_OPTION) {    	    	
					done = true;
					upgraded = true;
					upgrading_ = true;
					overwritePattern_  =  true;
					setForceOverwrite(overwritePattern_);
					handleRetrain();
					upgrading_ = false;
					continue;
				}
				// Closing this dialog returns -1, which matches no branch, so the short prompt is
				// shown again until a button is pressed.
				if(returnVal == JOptionPane.NO_OPTION) {
					cancelledUpgrade_ = true;
					done = true;
				}	
			}
		}
		return upgraded;
	}

	//========================================================================
	// Event handler for the load file button
	//

	private void handleLoadButton()
	{		
		String browsePath = null;

		// Loading needs a device connection, so the chooser is never opened without one.
		if (vdManager_ == null){
			JOptionPane.showMessageDialog(this.getParent(), Localizer.getString("Pattern_Sorting_Not_Connected_To_Device"), 
					Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);	
			return;
		}		
		try { 
			// The chooser opens in the last database root if one is set, else in the default root.
			// If neither is set, "" is passed and the chooser falls back to its default directory.
			if (patternDatabasePath_ != null && !patternDatabasePath_.isEmpty() ){
				browsePath = patternDatabasePath_;
			}
			else 
				browsePath = defaultDatabaseRootDirectory_;  
		} catch (Exception e) {}

		if (browsePath == null)
			browsePath = "";
		// The dialog stays open until an existing file is chosen. A typed name that does not exist
		// shows an error instead of being accepted.
		JFileChooser loadFileChooser = new JFileChooser(browsePath) {
			public void approveSelection(){
				if(getSelectedFile().exists())
					super.approveSelection();
				else JOptionPane.showMessageDialog(this.getParent(),
						Localizer.getString("Pattern_Sorting_Database_Dir_Error"), 
						Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);	
			}
		};
		loadFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		PdbFileFilter pdbFilter = new PdbFileFilter();
		loadFileChooser.addChoosableFileFilter(pdbFilter);
		loadFileChooser.setFileFilter(pdbFilter);

		loadFileChooser.setDialogTitle(Localizer.getString("Pattern_Sorting_Setup_Load_Dialog_Title"));
		loadFileChooser.setMultiSelectionEnabled(false);
		loadFileChooser.setApproveButtonText(
				Localizer.getString("Pattern_Sorting_Setup_Load_Dialog_Load"));
		int returnVal = loadFileChooser.showOpenDialog(getFrame()); 
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			File loadFile = loadFileChooser.getSelectedFile();
			loadDatabase(loadFile);
		} 
	}

	/**
	 * Rebuilds the modes popup from the trained flags of lib. A null lib leaves the menu empty,
	 * which disables the button.
	 */
	private void updateModesUsed(WTPatternSortModelLibrary lib)
	{
		// Clear popup menu so we can fill it with appropriate modes
		modesMenu_.removeAll();

		if (lib != null) {
			// Check trained modes and add modes menu items that have been trained
			if (lib.isTrainedContour())
				modesMenu_.add(contourLabel_);

			if (lib.isTrainedTexture())
				modesMenu_.add(textureLabel_);

			if (lib.isTrainedEdgeMatch())
				modesMenu_.add(edgeMatchLabel_);
		}

		// Enable button only if at least one of the 3 modes is trained
		modesUsedButton_.setEnabled(modesMenu_.getComponentCount() > 0);
	}
	/**
	 * wait=true builds and shows a non-modal undecorated dialog and switches the frame to the wait
	 * cursor. wait=false restores the cursor and disposes the dialog. A call with false when no
	 * dialog exists does nothing.
	 */
	void showWaitDisplay(boolean wait, String msg) {
		if (wait) {	
			// The dialog must be non-modal. With true, setVisible would block the caller and the
			// work could not proceed.
			waitDialog_ = new JDialog(getFrame(), false); //true does not allow thread to run
			waitDialog_.getRootPane().setWindowDecorationStyle(JRootPane.NONE);


			waitDialogButton_ = new JButton(msg);
			waitDialogButton_.setMargin(new Insets(5,10,5,10));

			waitDialogLabel_ = new JLabel(msg, SwingConstants.CENTER);
			Border outsideBorder = BorderFactory.createRaisedBevelBorder();
			Border insideBorder = BorderFactory.createEmptyBorder(5, 10, 5, 10);
			waitDialogLabel_.setBorder(BorderFactory.createCompoundBorder(outsideBorder, insideBorder));

			if (ConsoleUtils.getInstance().isUsing3DLookAndFeel())
				waitDialog_.getContentPane().add(waitDialogLabel_);
			else
				waitDialog_.getContentPane().add(waitDialogButton_);
			waitDialog_.getLayeredPane().setLayer(
					waitDialog_, 
					javax.swing.JLayeredPane.MODAL_LAYER.intValue()); 		 
			waitDialog_.setResizable(false);
			waitDialog_.setUndecorated(true);
			waitDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			waitDialog_.pack();
			waitDialog_.setLocationRelativeTo(getFrame());
			waitDialog_.setVisible(true);
			// Paints at once so the message appears even if the event thread stays busy.
			Graphics g = waitDialog_.getGraphics();   		
			if (g != null)
				waitDialog_.paint(g);
			// The frame's cursor is saved before it is replaced, so the matching call with false
			// can restore it.
			noWaitCursor_ = getFrame().getCursor();

			getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		} else if (waitDialog_ != null) {
			Cursor currentCursor = getFrame().getCursor();
			if (currentCursor.getType() == Cursor.WAIT_CURSOR) {
				// If the saved cursor was itself the wait cursor, as after two calls with true,
				// the default cursor is used instead. This keeps the wait cursor from sticking.
				if (noWaitCursor_.getType() != Cursor.WAIT_CURSOR) {
					getFrame().setCursor(noWaitCursor_);
					setCursor(noWaitCursor_);
				} else
					getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
			waitDialog_.setVisible(false);
			waitDialog_.dispose();
			waitDialog_ = null;
			waitDialogLabel_ = null;
			waitDialogButton_ = null;
		}
	}
	/**
	 * Given a base path and an absolute path, this creates a relative path that one would
	 * take to get to that Path. 
	 * @param relativeTo Base path.
	 * @param absolutePath Path to get relative to the base path. 
	 * @return A relative path. 
	 */
	public String convertToRelativePath(String relativeTo, String absolutePath) 
	{
		StringBuilder relativePath = null;
		absolutePath = absolutePath.replaceAll("\\\\", "/");
		relativeTo = relativeTo.replaceAll("\\\\", "/");
		if (!absolutePath.equals(relativeTo)){
			String[] absoluteDirectories = absolutePath.split("/");
			String[] relativeDirectories = relativeTo.split("/");

			//get the shortest of the two paths
			int length = absoluteDirectories.length < relativeDirectories.length ? absoluteDirectories.length : relativeDirectories.length;

			//use to determine where in the loop we exited.
			int lastCommonRoot = -1;
			int index;

			//find common root
			for (index = 0; index < length; index++){
				if (absoluteDirectories[index].equals(relativeDirectories[index])){
					lastCommonRoot = index;
				}
				else 
					break;
			}

			//if there is a common root, build path
			if (lastCommonRoot != -1){
				//build path, use StringBuilder
				relativePath = new StringBuilder();

				//add back paths
				for (index = lastCommonRoot+1; index < absoluteDirectories.length; index++){
					if(absoluteDirectories[index].length()> 0)
						relativePath.append("../");
				}
				for (index = lastCommonRoot+1; index < relativeDirectories.length -1; index++){
					relativePath.append(relativeDirectories[index] + "/");
				}
				// If relativeTo is the common prefix of absolutePath, this appends the last common
				// segment itself. For example, with relativeTo "a" and absolutePath "a/b", the
				// result is "../a".
				relativePath.append(relativeDirectories[relativeDirectories.length - 1]);
			}
		}

		return (relativePath == null) ? null : relativePath.toString();
	}
	/**
	 * Splits the chosen file into its name without extension and the directory two levels up. That
	 * directory is the database root. When the root differs from the stored path, the path is
	 * updated and a resync thread runs instead of the direct load.
	 */
	void loadDatabase(File database)
	{
		try {
			try {
				String justTheName = database.getName();
				// Only the last dot is removed: "a.b.pdb" becomes "a.b", and a name with no dot is
				// kept whole.
				int index = database.getName().lastIndexOf(".");
				if(index != -1)
					justTheName = database.getName().substring(0, index);		
				File dbFolder = database.getParentFile();

				String rootPath = null;
				// rootPath stays null if the parent folder does not exist, or if that folder has
				// no parent. The equals call at 522 then throws, and the outer catch reports the
				// failure.
				if(dbFolder.exists()){
					rootPath = dbFolder.getParentFile().getAbsolutePath();
				}
				
				boolean loadPath = false;
				boolean needToResync = false;

				// A root equal to the default is stored as the empty string, so the default
				// location is recorded as "" rather than as an absolute path.
				if (rootPath.equals(defaultDatabaseRootDirectory_)) {
					rootPath = "";
					loadPath = true;
				} //make path relative to default if same or relative to user defined path
				else { 
					// Sets loadPath when the root differs from a non-empty stored path, when no
					// path is stored yet, or when the stored path is "" (meaning the default) but
					// the root is somewhere else.
					if ((patternDatabasePath_ != null && !patternDatabasePath_.isEmpty() && !rootPath.equals(patternDatabasePath_)))
						loadPath = true;
					else if(patternDatabasePath_ == null && rootPath != null) 
						loadPath = true;
					else if ((patternDatabasePath_ != null && patternDatabasePath_.isEmpty() && !rootPath.equals(defaultDatabaseRootDirectory_)))
						loadPath = true;
				}
				if (loadPath){
					patternDatabasePath_ = rootPath;
					firePropertyChange("patternDatabasePath", null,  patternDatabasePath_);
					needToResync = true;
				}

				try {
					// These are copied into final locals so the Runnable can read them after this
					// method has returned.
					final boolean resync = needToResync;
					final String dbName = justTheName;
					// Recorded before the deferred work runs, so the resync path can find which
					// database it is waiting to load.
					waitingToLoadDBName_ = dbName;
					SwingUtilities.invokeLater(new Runnable () {
						public void run () {
							// On a resync, the SetDatabasePath thread sets a waiting flag and then
							// resynchs all patches, and the direct load below is skipped. On the
							// direct path, the progress thread is started before the hidden Load
							// button is clicked.
							if (resync){
								SetDatabasePath setDBPathThread = new SetDatabasePath(false);
								setDBPathThread.start();
							} else {
								cancelledUpgrade_ = false;
								loadDatabaseValue_.setText(dbName);
								
								if (loadDatabaseValue_.getText() != null  && ! loadDatabaseValue_.getText().isEmpty()) { 	   
									loadDatabaseValue_.setToolTipText(loadDatabaseValue_.getText());			
									loadDatabaseValue_.setCaretPosition(0);                    
								 } else
								 	 loadDatabaseValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));	
								LoadingDatabase loadingThread = new LoadingDatabase(loadProgressBar_);
								loadingThread.start();
								hiddenLoadButton_.doClick();
							}
							// The wait display is shown on both paths, after the resync or load
							// has been started.
							showLoadWaitDisplay( true);
						}
					});
				}
				catch (Exception ex) {
					JOptionPane.showMessageDialog(this.getParent(), ex.getMessage(), 
							Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
				}
			} catch (Exception e) {
				javax.swing.JOptionPane.showMessageDialog(null, e.getMessage(), 
						Localizer.getString("Error"), // error
						JOptionPane.ERROR_MESSAGE);
			}
		}
		finally {
		}
	}
}
