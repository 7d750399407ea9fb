package velrino;

import common.CommonFileFilter;
import common.ConsoleUtils;
import common.FramelessBorder;
import common.PatternSortEvent;
import common.PatternSortEventListener;

import talralin.DataPatch;
import talralin.ImpactConnector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.DesignMode;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.FileChooserUI;
import javax.swing.plaf.basic.BasicFileChooserUI;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;
import britenor.BriteNor;
import ixsarix.VisionDeviceManager;
import ixsarix.WTImage;
import ixsarix.WTPatternSortModel;
import ixsarix.WTPatternSortModelLibrary;
import ixsarix.WTPointList;

/**
 * This class is the GUI used to create and train pattern sort databases (WTPatternSortModelLibrary).
 * It allows the user to view and change the parameters of PatternSortModels (i.e. label,
 * algorithm, information field, area of interest to train, etc).
 * <br>
 * 
 * All UI text displayed is retrieved using the Localizer class.
 * <br>
 * 
 * @see VisionDeviceManager
 * @see DataPatch
 * @see ImpactConnector
 * @see Localizer
 * @see PersistenceListener
 */
public class PatternSortDatabase extends Frame implements Serializable, Cloneable,
    DesignMode, GroupControlListener, PersistenceListener, ActionListener, PatternSortEventListener {

  /** The pattern database being edited. */
  private WTPatternSortModelLibrary database_;
  /** A hidden button fired programmatically to create a new empty database. */
  private Button hiddenNewButton_;
  /** A hidden button fired programmatically to re read the current database. */
  private Button hiddenReadButton_;
  /** A hidden button fired programmatically to delete all patterns. */
  private Button hiddenDeleteAllButton_;
  /** A hidden button fired programmatically to get the current pattern image. */
  private Button hiddenGetCurrentImageButton_;
  /** The field showing the name of the loaded database. */
  private TextEntry_2 loadDatabaseValue_;
  /** The algorithm mode of the selected pattern. */
  private DropListSelector modeValue_;
  /** The display holding the database viewer. */
  private PatternSortDatabaseDisplay patternSortDatabaseDisplay_;
  /** The label of the selected pattern. */
  private DropListSelector labelValue_;
  /** The custom information of the selected pattern. */
  private DropListSelector infoValue_;
  /** The number of trained points of the selected pattern. */
  private NumericDisplay pointsValue_;
  /** The editor displaying the pattern image and its ROIs. */
  private BriteNor patternDisplay_;
  /** If the database is being trained. */
  protected boolean trainingDatabase_;
  /** If this runtime is trying to change database paths. */
  protected boolean changingDatabase_;
  /** If patterns are being deleted. */
  protected boolean deletingPatterns_;
  /** If the system is currently selecting a pattern. */
  protected boolean selectingPattern_;
  /** If the system is currently selecting a pattern. */
  protected boolean selectingPatternID_;
  /** The number of attempts made to select a pattern. */
  private int selectPatternAttempts_;
  /** The image ID shown in the pattern display when a pattern was selected. */
  private int selectedImageID_;
  /** If the BriteNor is done selecting and drawing ROIs. */
  private boolean allDoneSelectingAndDrawingROIs_ = true;
  /** If an error message is currently being displayed. */
  private boolean displayingErrorMessage_;
  /** If advanced training is in progress. */
  private boolean inAdvancedTraining_;
  /** The tool instance this control belongs to. */
  private String myToolInstance_;
  /** If a database upgrade was cancelled. */
  private boolean cancelledUpgrade_;
  /** The connection to the device. */
  private ImpactConnector impact_;
  /** The vision device manager. */
  private VisionDeviceManager vdManager_;
  /** The root directory path of the pattern database. */
  private String patternDatabasePath_;
  /** The default root directory for databases. */
  private String defaultDatabaseRootDirectory_;
  /** The progress bar used while adding patterns. */
  protected JProgressBar addProgressBar_;
  /** The progress bar used while updating patterns. */
  protected JProgressBar updatePatternsProgressBar_;
  /** The current progress percentage. */
  private double progressPercentage_;
  /** The path specified by the user to load a database into the system. **/
  private String importFilePath_;
  /** The add images thread that needs to be performed. */
  AddImages addImagesThread_;
  /** The thread that updates patterns. */
  UpdatePatterns updatePatternsThread_;
  /** The index of the current pattern. */
  private int currentPatternIndex_;
  /** The name of the database waiting to be created. */
  String waitingToCreateDBName_;

  /**
   * Flags that a database is waiting to be created or loaded and resyncs all patches.
   */
  private class SetDatabasePath extends Thread {
    /**
     * Decides which wait flag gets set. True means a database is waiting to be created; false
     * means one is waiting to be loaded.
     */
    boolean waitingCreate_;
    public SetDatabasePath(boolean waitingCreate) {
      waitingCreate_ = waitingCreate;
    }
    @Override
    public void run() {
      try{
        if(waitingCreate_){
          waitingToCreate_ = true;
        }
        else {
          waitingToLoad_ = true;
        }

        // Runs on its own thread so the resync does not block the event thread. Any exception is
        // swallowed, which leaves the wait flag set.
        impact_.resynchAllPatches(true);
      } catch (Exception e) { 
      }
    }
  }

  /**
   * Called when the "New" PatternSortDatabase button is clicked and will create a new database by
   * requesting a valid filename from the user. This method opens a JFileChooser dialog and allows
   * the user to specify the filename. After the user has specified a valid filename,
   * createNewDatabase is called to create the new database.
   * <br>
   * 
   * It will also perform some error checks.
   * <br>
   * 
   * @see #createNewDatabase(File)
   */
  private void handleNewButton() { 
    String browsePath = null;


    // Without a device manager no database can be created, so the chooser is never opened.
    if (vdManager_ == null) {
      JOptionPane.showMessageDialog(getParent(),
                                    Localizer.getString("Pattern_Sorting_Not_Connected_To_Device"),
                                    Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
      return;
    } else {
      try {
        if ((patternDatabasePath_ != null) && (!patternDatabasePath_.isEmpty())) {
          browsePath = patternDatabasePath_;
        } else {
          browsePath = defaultDatabaseRootDirectory_;
        } 
      } catch (Exception ex) {
        JOptionPane.showMessageDialog(getParent(), ex.getMessage(),
                                      Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
      } 
    } 
    // A null browse path becomes an empty string for the chooser's start directory.
    if (browsePath == null) {
      browsePath = "";
    } 
    JFileChooser newFileChooser = new JFileChooser(browsePath) {

      @Override
      public void approveSelection() {
        boolean error = false;
        // Names must pass ConsoleUtils.isValidFilename and must not contain a tab or end in a
        // period; any other name is rejected with the invalid name error and the dialog stays
        // open.
        if (ConsoleUtils.isValidFilename(getSelectedFile().getName())
            && (!getSelectedFile().getName().contains("\t"))
            && (!getSelectedFile().getName().endsWith("."))) {
          if (getSelectedFile().exists()) {
            error = true;
          } else {
            File selFile = new File(getSelectedFile().getPath() + ".pdb");
            // The name is checked both bare and with ".pdb" appended, so a new database can't take
            // the name of an existing directory or of an existing database file.
            if (selFile.exists()) {
              error = true;
            } 
          } 
          if(error) {
            JOptionPane.showMessageDialog(getParent(),
                                          Localizer.getString(
                                          "Pattern_Sorting_Setup_Unique_Name_Error"),
                                          Localizer.getString("Error_Title"),
                                          JOptionPane.ERROR_MESSAGE);
          } else {
            // Approval is reached only when the name is valid and neither the bare path nor the
            // ".pdb" path exists; calling super is what lets showOpenDialog return APPROVE_OPTION.
            super.approveSelection();
          }
        } else {
          JOptionPane.showMessageDialog(getParent(),
                                        Localizer.getString(
                                        "Pattern_Sorting_Setup_Invalid_Database_Name_Error"),
                                        Localizer.getString("Error_Title"),
                                        JOptionPane.ERROR_MESSAGE);
        }  
      } 

    }; 
    newFileChooser.setDialogTitle(Localizer.getString("Pattern_Sorting_Setup_New_Dialog_Title"));
    newFileChooser.setMultiSelectionEnabled(false);
    newFileChooser.setApproveButtonText(Localizer.getString("Pattern_Sorting_Setup_Create"));
    newFileChooser.setApproveButtonToolTipText(
                                               Localizer.getString("Pattern_Sorting_Setup_Create_TT"));
    String[] exts = {
    };
    // The filter accepts only directories, which matches the DIRECTORIES_ONLY mode set further
    // down.
    newFileChooser.setFileFilter(new CommonFileFilter(exts, "") {

      @Override
      public synchronized boolean accept(File f) {
        boolean acceptable = false;
        if (f.isDirectory()) {
          acceptable = true;
        } 
        return acceptable;
      } 
    }); 
    newFileChooser.addPropertyChangeListener(new PropertyChangeListener() {

      @Override
      public void propertyChange(PropertyChangeEvent e) {
        String property_name = e.getPropertyName();
        JFileChooser chooser = (JFileChooser)e.getSource();
        FileChooserUI chooser_ui = chooser.getUI();
        // Once a file is selected its name is copied into the chooser's file name field. A
        // directory change or a selection change clears that field, so a name from a former
        // directory is not carried over.
        if (property_name.equals("SelectedFileChangedProperty")) {
          File selected_file = chooser.getSelectedFile();
          if ((selected_file != null) && (chooser_ui instanceof BasicFileChooserUI)) {
            ((BasicFileChooserUI)chooser_ui).setFileName(selected_file.getName());
          } 
        } else if (property_name.equals("directoryChanged")
            || property_name.equals("fileSelectionChanged")) {
          if (chooser_ui instanceof BasicFileChooserUI) {
            ((BasicFileChooserUI)chooser_ui).setFileName(null);
          } 
        } 
      }
    }); 
    newFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    // The dialog is parented to the nearest enclosing JFrame. That frame may be null when this
    // control is not inside a JFrame.
    int returnVal = newFileChooser.showOpenDialog(getFrame());
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      File newFile = newFileChooser.getSelectedFile();

      createNewDatabase(newFile);
    }
  } 

  /**
   * This method does the actual work in creating a new database.
   * <br>
   * 
   * @param newDatabase The file (directory) of the new database.
   * 
   * @see #handleNewButton()
   */
  void createNewDatabase(File newDatabase){
    try {
      String justTheName = newDatabase.getName();
      loadDatabaseValue_.setText(justTheName);
      if ((loadDatabaseValue_.getText() != null) && (!loadDatabaseValue_.getText().isEmpty())) {
        loadDatabaseValue_.setToolTipText(loadDatabaseValue_.getText());
        loadDatabaseValue_.setCaretPosition(0);
      } else {
        loadDatabaseValue_.setToolTipText(
            Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));
      } 

      impact_.resynchAllPatches(true);

      // The parent directory of the chosen folder becomes the database root, and the chosen
      // folder's name becomes the database name.
      String rootPath = newDatabase.getParentFile().getAbsolutePath();


      Vector patches = impact_.getSetDataPatchList();
      for (int i = 0; i < patches.size(); i++) {
        DataPatch patch = (DataPatch)patches.get(i);

        String location = patch.getPatchLocation();
        // The patch location may end in ":<suffix>". Only the part before the last colon is
        // compared with this tool instance, so only this tool's root directory patch is read.
        int index = patch.getPatchLocation().lastIndexOf(":");
        if (index != -1) {
          location = patch.getPatchLocation().substring(0, index);
        } 

        if ((patch.getName().endsWith("Database Root Directory"))
            && (myToolInstance_.equals(location))) {
          impact_.getPatchLocalValue(patch);
          patternDatabasePath_ = (String) patch.getData();

          break;
        } 
      } 

      boolean loadPath = false;
      // A root equal to the default directory is stored as an empty string, so the empty path
      // stands for "use the default root". Each branch that sets loadPath means the stored root
      // must change before the database is created.
      if (rootPath.equals(defaultDatabaseRootDirectory_)) {
        rootPath = "";
        loadPath = true;
      } else if ((patternDatabasePath_ != null) && (!patternDatabasePath_.isEmpty())
                 && (!rootPath.equals(patternDatabasePath_))) {
        loadPath = true;
      } else if ((patternDatabasePath_ == null) && (rootPath != null)) {
        loadPath = true;
      } else if ((patternDatabasePath_ != null) && (patternDatabasePath_.isEmpty())
                 && (!rootPath.equals(defaultDatabaseRootDirectory_))) {
        loadPath = true;
      }

      boolean needToResync = false;

      if (loadPath) {
        patternDatabasePath_ = rootPath;
        firePropertyChange("patternDatabasePath", null, patternDatabasePath_);

        needToResync = true;
      }

      // Make the needed background setting changes
      patternDisplay_.setImage(new WTImage());
      showModelPointsROI(false, null, null);
      showPatternPrimaryROI(false, null, null);
      showPatternSecondaryROI(false, null, null);

      final boolean resync = needToResync;
      final String dbName = justTheName;
      // The pending name is kept in a field so that the creation can still find it after the
      // deferred path change finishes.
      waitingToCreateDBName_ = dbName;
      SwingUtilities.invokeLater(new Runnable(){
        @Override
        public void run() {
          // If the root path changed, the creation waits: SetDatabasePath flags waitingToCreate_
          // and resyncs the patches, and the new path has to reach the device first. If it did not
          // change, the database is created at once through the hidden New button and a
          // CreateNewDatabase thread.
          if(resync){
            SetDatabasePath setDBPathThread = new SetDatabasePath(true);
            setDBPathThread.start(); 
          }
          else{
            cancelledUpgrade_ = false;
            hiddenNewButton_.doClick();
            CreateNewDatabase createThread = new CreateNewDatabase();
            createThread.start();
          }
        }  
      });
    } 
    catch (Exception e) {
      // A not-trained message is left unshown. Any other exception is shown to the user. An
      // exception with a null message would throw a NullPointerException here.
      if (!e.getMessage().equals(Localizer.getString(
          "The_model_has_not_been_trained._Train_the_model_before_proceeding."))) {
        JOptionPane.showMessageDialog(null, e.getMessage(),
                                      Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  private JFrame getFrame() { 
    JFrame frame = null;
    // Walks up the component parents and returns the first JFrame, or null if there is none.
    for (Component c = this; c != null; c = c.getParent()) {
      if (c instanceof JFrame) {
        frame = (JFrame)c;

        return frame;
      } 
    } 
    return null;
  } 

  /**
   * Wraps the given JOptionPane in an undecorated, modal, always on top dialog placed relative
   * to the parent frame.
   * <br>
   * 
   * @param pane The JOptionPane that is being used for this dialog.
   * 
   * @return The undecorated JDialog version of the passed in JOptionPane.
   */
  private JDialog createUndecoratedPrompt(JOptionPane pane) {
    final JDialog tempDialog;
    tempDialog = new JDialog(getFrame(), "", true);
    tempDialog.setComponentOrientation(pane.getComponentOrientation());
    final Container contentPane = tempDialog.getContentPane();

    tempDialog.setResizable(false);
    tempDialog.setUndecorated(true);
    // The dialog has no decorations and ignores the close request, so it can only be closed from
    // code, for example by the pane's own buttons calling dispose.
    tempDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE); 
    tempDialog.addWindowListener(new WindowAdapter() {

      @Override
      public void windowClosed(WindowEvent e) { 
      } 

      @Override
      public void windowClosing(WindowEvent e) { 
      } 
    });  

    pane.setBorder(new EmptyBorder(10, 10, 10, 10));
    JPanel framePanel = new JPanel(new BorderLayout());
    framePanel.add(pane,BorderLayout.CENTER);
    framePanel.setBorder(FramelessBorder.getInstance());

    contentPane.setLayout(new BorderLayout());
    contentPane.add(framePanel, BorderLayout.CENTER);
    // The dialog is packed before it is positioned, so that centring uses its final size.
    tempDialog.pack();
    tempDialog.setLocationRelativeTo(getFrame()); 
    tempDialog.setAlwaysOnTop(true);
    tempDialog.setModal(true);



    return tempDialog;
  } 

  /**
   * This method is called when a PatternSortModel in the database has been selected or updated. A
   * selection updates all of the fields in the UI with the selected model's information. An update
   * saves the changed values of the selected pattern.
   * <br>
   * 
   * @param event The newly fired event to be handled.
   * 
   * @return false if the selection could not be made because the current pattern image is still
   *         being displayed.
   */
  @Override
  public boolean patternSortDatabaseSelected(PatternSortEvent event) {
    boolean successfulSelection = true;
    // Change type 3 is a selection. It is ignored while training, advanced training, a database
    // change, deletion or ROI drawing is in progress, so that the fields aren't changed under
    // running work.
    if (event.getChangeType() == 3) {
      if (inAdvancedTraining_ || trainingDatabase_ || (changingDatabase_) || (deletingPatterns_)
          || !allDoneSelectingAndDrawingROIs_) {
      } else {
        patternSelected(event.getSelectedIndex());
      }
    } else if (event.getChangeType() == 5) {
      if (!changingDatabase_ && allDoneSelectingAndDrawingROIs_
          && patternSortDatabaseDisplay_.databaseViewer_.getModel() != null
          && patternSortDatabaseDisplay_.databaseViewer_.getModel().getList() != null) {
        try {
          if(didSelectedPatternChange()) {
            updateSinglePattern();
          }
        } catch (Exception ex) {
          JOptionPane.showMessageDialog(
                                        getParent(),
                                        Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error")
                                            + ": "
                                            + patternSortDatabaseDisplay_.databaseViewer_.getSelectedPattern().getLabel(),
                                        Localizer.getString("Error_Title"),
                                        JOptionPane.ERROR_MESSAGE);
        }
      } else if (!allDoneSelectingAndDrawingROIs_) {
        displayingErrorMessage_ = true;
        successfulSelection = false;
        JOptionPane.showMessageDialog(
                                      getParent(),
                                      Localizer.getString("Pattern_Sorting_Still_Displaying_Current_Pattern_Image")
                                          + ": "
                                          + patternSortDatabaseDisplay_.databaseViewer_.getSelectedPattern().getLabel(),
                                      Localizer.getString("Warning_Title"),
                                      JOptionPane.WARNING_MESSAGE);
        displayingErrorMessage_ = false;
      }
    }
    return successfulSelection;
  }

  private void patternSelected(int index) {
    final WTPatternSortModel selectedPattern = patternSortDatabaseDisplay_.databaseViewer_.getSelectedPattern();

    int actualListIndex = 0;
    selectingPattern_ = true;
    selectingPatternID_ = true;

    // Use the given index only if it lies within the library's model list
    if ((selectedPattern != null) && (index != -1)) {
      WTPatternSortModelLibrary lib = patternSortDatabaseDisplay_.databaseViewer_.getPatternDatabase();
      if ((lib != null) && (lib.getPatternSortModelList() != null)
          && (index < lib.getPatternSortModelList().getList().length)) {
        actualListIndex = index;
      } 
    } 

    // actualListIndex is never -1 here, so the selection depends only on the selected pattern and
    // on not being in design time.
    if ((selectedPattern != null) && (actualListIndex != -1) && (!isDesignTime())) {
      if (patternDisplay_.getImage() != null) {
        // The image ID shown before the selection is recorded, so that the select thread can tell
        // when a new image has arrived.
        selectedImageID_ = patternDisplay_.getImage().getImageID();
      } 
      selectPatternAttempts_ = 0;

      currentPatternIndex_ = actualListIndex;
      firePropertyChange("currentPatternIndex", null, Integer.valueOf(currentPatternIndex_));

      // The mode indexes follow the drop list order: 0 Auto-Selected, 1 Texture, 2 Contour, 3 Edge
      // Match. Any other algorithm string leaves the mode unchanged.
      if (selectedPattern.getAlgorithm().equals("Auto-Selected")) {
        modeValue_.setSelectedIndex(0);
      } else if (selectedPattern.getAlgorithm().equals("Texture")) {
        modeValue_.setSelectedIndex(1);
      } else if (selectedPattern.getAlgorithm().equals("Contour")) {
        modeValue_.setSelectedIndex(2);
      } else if (selectedPattern.getAlgorithm().equals("Edge Match")) {
        modeValue_.setSelectedIndex(3);
      } 


      // The label and info fields are set on the event thread, because this method can also be
      // reached from worker threads.
      SwingUtilities.invokeLater(new Runnable() {

        @Override
        public void run() {
          labelValue_.setText(selectedPattern.getLabel());
          infoValue_.setText(selectedPattern.getCustomInfo());
        }
      });
      // The hidden button asks for the pattern image first. After that, SelectPattern works on the
      // fetched image in the background.
      hiddenGetCurrentImageButton_.doClick();

      SelectPattern selectThread = new SelectPattern(actualListIndex, selectedPattern);
      selectThread.start();
    } else {
      labelValue_.setText("");
      infoValue_.setText("");
      pointsValue_.setText(new Integer(0).toString());

      // selectingPatternID_ is not cleared on this path, only selectingPattern_.
      selectingPattern_ = false;
    } 
  }

  /**
   * This method gets called when the points of a PatternSortModel need to be displayed. It checks
   * to see if the points should be displayed and will display a points ROI on top of the preview
   * image with the given set of points for that PatternSortModel.
   * <br>
   * 
   * @param event The event that might contain some points.
   */
  @Override
  public void patternSortDatabaseDisplayPoints(PatternSortEvent event) {
    if (event.shouldDisplayModelPoints()) {
      final WTPatternSortModel selectedPattern = patternSortDatabaseDisplay_.databaseViewer_.getSelectedPattern();

      // The points ROI is shown only when the event asks for it, a pattern is selected with a
      // valid index and there is a current image. Every other case hides it.
      if ((selectedPattern != null) && (event.getSelectedIndex() != -1)) {
        WTImage patternImage = getCurrentPatternImage();
        if (patternImage != null) {
          WTPointList points = selectedPattern.getTrainedPoints();

          showModelPointsROI(true, patternImage, points);
        } else {
          showModelPointsROI(false, null, null);
        }
      } else {
        showModelPointsROI(false, null, null);
      } 
    } else {
      showModelPointsROI(false, null, null);
    } 
  }

  /**
   * This method will set up and start the Thread that handles updating multiple patterns at once.
   * If the database needs an upgrade, the upgrade is handled first.
   * <br>
   * 
   * If the event is an edit event an UpdatePatterns thread is started for the selected patterns.
   * <br>
   * 
   * @param event The edit event to be handled.
   * 
   * @see UpdatePatterns
   */
  @Override
  public void patternSortDatabaseEdited(PatternSortEvent event) {
    boolean okToContinue = true;

    // Upgrade errors are swallowed, so okToContinue keeps its last value. If handleDatabaseUpgrade
    // throws, the edit still goes ahead.
    try {
      if (patternSortDatabaseDisplay_.databaseViewer_.databaseNeedsUpgrade()) {
        okToContinue = handleDatabaseUpgrade();
      }
    } catch (Exception e) {
    }

    // Only change type 4 starts a multi pattern update. The indexes come from every selected row,
    // not only the focused one.
    if ((okToContinue) && (event.getChangeType() == 4)){
      ArrayList<Integer> updatingIndexes = patternSortDatabaseDisplay_.databaseViewer_.getAllSelectedModelIndexes();

      // The thread is kept in a field, so a new edit replaces the reference without stopping any
      // earlier thread.
      updatePatternsThread_ = new UpdatePatterns(updatePatternsProgressBar_, event, updatingIndexes);
      updatePatternsThread_.start();
    } 

  }

  /**
   * This method is called when there are PatternSortModels to be deleted. If the database needs an
   * upgrade, the upgrade is handled first.
   * <br>
   * 
   * If the upgrade does not succeed the deleting thread will not be started. Otherwise a
   * DeletingPatterns thread is started for the selected models.
   * <br>
   * 
   * @param event The deleting event that will be handled.
   * 
   * @see DeletingPatterns
   */
  @Override
  public void patternSortDatabaseDelete(PatternSortEvent event) {
    boolean okToContinue = true;

    try {
      if (patternSortDatabaseDisplay_.databaseViewer_.databaseNeedsUpgrade()) {
        okToContinue = handleDatabaseUpgrade();
      }
    } catch (Exception e) {
    }

    // The selected models are gathered before the thread starts, so later changes to the selection
    // don't affect this deletion.
    if (okToContinue) {
      ArrayList<WTPatternSortModel> deletingModels = patternSortDatabaseDisplay_.databaseViewer_.getAllSelectedModels();

      // Create a thread to handle deleting the patterns selected
      DeletingPatterns deletingThread = new DeletingPatterns(deletingModels);
      deletingThread.start();
    } 
  }

  /**
   * This method is called when all of the PatternSortModels in the database are to be cleared. If the
   * database needs an upgrade, the upgrade is handled first.
   * <br>
   * 
   * It fires the hidden delete all button, resyncs all patches and clears the image and ROIs of the
   * display. If this fails an error is displayed.
   * <br>
   * 
   * @param event The deleteing all PatternSortModels event.
   */
  @Override
  public void patternSortDatabaseDeleteAll(PatternSortEvent event) {
    boolean okToContinue = true;

    try {
      if (patternSortDatabaseDisplay_.databaseViewer_.databaseNeedsUpgrade()) {
        okToContinue = handleDatabaseUpgrade();
      }
    } catch (Exception e) {

    }


    if (okToContinue) {

      // Attempt to delete all of the WTPatternSortModels
      try {
        // The delete is done by firing the hidden button. After that the patches are resynced and
        // the old image and ROIs are cleared, so nothing from a deleted pattern stays on screen.
        hiddenDeleteAllButton_.doClick();

        // Resync and clear the display
        impact_.resynchAllPatches(true);
        patternDisplay_.setImage(new WTImage());
        showModelPointsROI(false, null, null);
        showPatternPrimaryROI(false, null, null);
        showPatternSecondaryROI(false, null, null);
      } catch (Exception ex) {
        JOptionPane.showMessageDialog(getParent(),
                                      Localizer.getString("Pattern_Sorting_Setup_DeleteAll_Error"),
                                      Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
      } 
    } 
  }

  /**
   * This method is called when images need to be added to the current database. A PatternSortModel
   * will be created for each of the images and added to the database.
   * <br>
   * 
   * If the database needs an upgrade, the upgrade is handled first. If it succeeds an AddImages thread
   * is started to handle the background work.
   * <br>
   * 
   * @param event The adding event that will be handled.
   * 
   * @see AddImages
   */
  @Override
  public void patternSortAddPattern(PatternSortEvent event) {
    boolean okToContinue = true;

    try {
      if (patternSortDatabaseDisplay_.databaseViewer_.databaseNeedsUpgrade()) {
        okToContinue = handleDatabaseUpgrade();
      }
    } catch (Exception e) {
    }

    if (okToContinue) {
      // Create a thread to handle the adding and analyze all the images
      addImagesThread_ = new AddImages(addProgressBar_, event);
      addImagesThread_.start();
    } 
  }

  /**
   * Export events are not handled by this class.
   * 
   * @param event The exporting event.
   */
  @Override
  public void patternSortDatabaseExport(PatternSortEvent event) {

  }

  @Override
  public void patternSortDatabaseActivateTrainShape(PatternSortEvent event){
    // The event chooses which training ROI is made active: the secondary shape if it asks for it,
    // the primary shape otherwise.
    if(event.shouldActivateSecondaryTrainShape()){
      activateSecondaryTrainROI();
    }
    else{
      activatePrimaryTrainROI();
    }
  }


  /**
   * This method is called when a database file needs to be imported.
   * <br>
   * 
   * An old database is read in through the hidden read button into the folder given by the event,
   * and the panel is updated with its name. Any other database is loaded directly with loadDatabase.
   * <br>
   * 
   * @param event The importing event that will be handled.
   * 
   * @see #loadDatabase(File)
   */
  @Override
  public void patternSortDatabaseImport(PatternSortEvent event) {
    boolean successful = false;

    // An import needs both a device connection and a linked database. Otherwise only an error is
    // shown.
    if (impact_ == null) {
      JOptionPane.showMessageDialog(getParent(),
                                    Localizer.getString("Pattern_Sorting_Not_Connected_To_Device"),
                                    Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
    } else if (database_ == null) {
      JOptionPane.showMessageDialog(getParent(),
                                    Localizer.getString("Pattern_Sorting_Not_Linked_To_Pattern_Database"),
                                    Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
    } else {
      if (event.isOldDatabase()) {
        try {
          // Store the information from the loading structure
          setImportFilePath(event.getDatabaseName());

          File destFolder = new File(event.getDatabasePath());
          if (!destFolder.exists()) {
            // The destination folder is created if it is missing. The later exists check catches a
            // mkdirs that fails.
            destFolder.mkdirs();
          } 

          // Check to make sure that required importing paths exist
          if (destFolder.exists()) {
            // The canonical destination path must be stored before the hidden Read button fires,
            // because the read uses patternDatabasePath_.
            patternDatabasePath_ = destFolder.getCanonicalPath();

            // Read in the old database
            hiddenReadButton_.doClick();


            // Format the name of the new database for display on the panel
            String justTheName = "";
            File dbPath = new File(event.getDatabaseName());
            if ((dbPath != null) && (dbPath.getName() != null)) {
              justTheName = dbPath.getName();
              // The extension is removed from the displayed name. For example, "Parts.pdb" is
              // shown as "Parts".
              int index = dbPath.getName().lastIndexOf(".");
              if (index != -1) {
                justTheName = dbPath.getName().substring(0, index);
              }
            } 

            // Setup the UI with the new database information
            final String importName = justTheName;
            SwingUtilities.invokeLater(new Runnable() {

              @Override
              public void run() {
                // The resync and the name field update are deferred to the event thread, after the
                // read started by the button.
                impact_.resynchAllPatches(true);
                loadDatabaseValue_.setText(importName);
                if ((loadDatabaseValue_.getText() != null)
                    && (!loadDatabaseValue_.getText().isEmpty())) {
                  loadDatabaseValue_.setToolTipText(loadDatabaseValue_.getText());
                  loadDatabaseValue_.setCaretPosition(0);
                } else {
                  loadDatabaseValue_.setToolTipText(
                      Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));
                } 
              }
            });
          



            successful = true;
          } 
        }
        catch (Exception e) {
          // If the import was not successful
          successful = false;
        } 

        // Inform the user if the import (in general) was successful
        if (!successful) {
          JOptionPane.showMessageDialog(getParent(),
                                        Localizer.getString("Pattern_Sorting_Setup_Import_Error"),
                                        Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        } 
      } else {
        // The "//" separator sits between the path and the name. An exists check that fails shows
        // the load error and does not load.
        File loadFile = new File(event.getDatabasePath() + "//" + event.getDatabaseName());


        if (loadFile.exists()) {
          // Load the existing database
          loadDatabase(loadFile);

        } else {
          JOptionPane.showMessageDialog(getParent(),
                                        Localizer.getString("Pattern_Sorting_Setup_Load_Error"),
                                        Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        } 
      } 
    } 
  }

  /**
   * This method is called when the database has been saved under a new name. The saved database
   * file is loaded as the current database, or an error is displayed if it does not exist.
   * <br>
   * 
   * @param event The saving as event that will be handled.
   * 
   * @see #loadDatabase(File)
   */
  @Override
  public void patternSortDatabaseSaveAs(PatternSortEvent event) {
    // The database saved under the new name is reloaded, so that it becomes the current database.
    File loadFile = new File(event.getDatabasePath() + "//" + event.getDatabaseName());

    if (loadFile.exists()) {
      loadDatabase(loadFile);
    } else {
      JOptionPane.showMessageDialog(getParent(),
                                    Localizer.getString("Pattern_Sorting_Setup_Load_Error"),
                                    Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
    } 
  }

  /**
   * Sets the current progress percentage.
   * 
   * @param percent The current percent the Threads doing the work are at.
   * 
   * @see #getProgressPercentage()
   */
  public void setProgressPercentage(double percent) {
    // This value is only stored. Nothing here fires an event when it changes.
    progressPercentage_ = percent;
  }

  /**
   * Gets the current progress percentage.
   * 
   * @return progressPercentage_ The current percent the Threads doing the work are at.
   * @see #setProgressPercentage(double)
   */
  public double getProgressPercentage() {
    return progressPercentage_;
  }

  /**
   * Sets the import file path and fires an importFilePath property change.
   * 
   * @param path The new import path a user has specified to load up.
   * 
   * @see #getImportFilePath()
   */
  public void setImportFilePath(String path) {
    importFilePath_ = path;

    // Passing null as the old value makes the property change fire even when the path is
    // unchanged.
    super.firePropertyChange("importFilePath", null, importFilePath_);
  }

  /**
   * Gets the import file path.
   * 
   * @return importFilePath_ The new import path a user has specified to load up.
   * 
   * @see #setImportFilePath(String)
   */
  public String getImportFilePath() {
    return importFilePath_;
  }
}
