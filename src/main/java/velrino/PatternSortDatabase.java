package velrino;
import common.Enumeration;
import common.PatternSortEventListener;
import talralin.ImpactConnector;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.beans.DesignMode;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;
import prinerio.PortConnection;
import prinerio.SubBean;
import britenor.BriteNor;
import ixsarix.FileManager;
import ixsarix.VisionDeviceManager;
import ixsarix.WTImage;
import ixsarix.WTPatternSortModel;
import ixsarix.WTPatternSortModelLibrary;

/**
 * Composite pattern-sort database control: a Frame that hosts named sub beans, wires port and
 * event connections between them, and listens for group, persistence, action and pattern-sort
 * events.
 */
public class PatternSortDatabase extends Frame implements Serializable,Cloneable,
                                                                  DesignMode,
                                                                  GroupControlListener,
                                                                  PersistenceListener,
                                                                  ActionListener,
                                                                  PatternSortEventListener {
  private boolean designTime_;
  private double zoom_;

  private WTPatternSortModelLibrary     database_;

  private Button newButton_;
  private Button loadButton_;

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


  private TextDisplay filenameLabel_;
  private TextEntry_2 loadDatabaseValue_;

  private Button modesUsedButton_;

  private TextDisplay modeLabel_;
  private DropListSelector modeValue_;
  private TextDisplay patternLabel_;
  private NumericDisplay patternValue_;

  private PatternSortDatabaseDisplay patternSortDatabaseDisplay_;

  private Frame patternFrame_;
  private Frame hiddenFrame_;

  private TextDisplay labelLabel_;
  private DropListSelector labelValue_;

  private TextDisplay infoLabel_;
  private DropListSelector infoValue_;

  private Button addButton_;

  private TextDisplay pointsLabel_;
  private NumericDisplay pointsValue_;

  private JPopupMenu modesMenu_ = new JPopupMenu();

  private JLabel contourLabel_;
  private JLabel textureLabel_;
  private JLabel edgeMatchLabel_;
  private Button retrainAllButton_;
  private Button advancedButton_;
  private TextDisplay retrainPrompt_;
  private CheckBox autoAddMode_;
  private BriteNor patternDisplay_;

  protected boolean trainComplete_;
  protected boolean trainingDatabase_;
  protected boolean changingDatabase_;
  protected boolean deletingPatterns_;
  protected boolean selectingPattern_;
  protected boolean selectingPatternID_;
  protected boolean resynchingOnUpdatePatterns_;
  /**
   * Counts tries at selecting a pattern, separate from the selectingPattern_ flag.
   */
  private int       selectPatternAttempts_;
  private int     selectedImageID_;
  private boolean   allDoneSelectingImage_;
  private boolean   allDoneDrawingTrainROIsImage_;
  /**
   * This starts true, so no selection or drawing of train ROIs counts as pending until one begins.
   */
  private boolean allDoneSelectingAndDrawingROIs_ = true;
  private boolean displayingErrorMessage_;
  private boolean inAdvancedTraining_;

  private String myToolInstance_;

  /**
   * Saved revision of this control, compared with REVISION_NUMBER; it starts at 0 until
   * persistence sets it.
   */
  private int version_ = 0;
  private boolean activating_;
  /**
   * The upgrading, cancelled-upgrade and activating flags guard state changes while the control is
   * being upgraded or activated.
   */
  private boolean upgrading_;
  private boolean cancelledUpgrade_;
  private boolean resettingValues_;

  /**
   * This list is raw, so element types are not checked when listeners are added or read.
   */
  private ArrayList patternSortDatabaseListeners_;

  private ArrayList<PortConnection> portConnections_;
  private ArrayList<EventConnection> eventConnections_;

  private ImageIcon okIcon_;
  private ImageIcon cancelIcon_;
  private ImageIcon loadIcon_;

  private ImpactConnector impact_;

  private VisionDeviceManager vdManager_;

  private FileManager fileManager_;

  private String patternDatabasePath_;

  private String defaultDatabaseRootDirectory_;


  protected JDialog waitDialog_;
  boolean displayingWaitDialog_;
  protected JDialog waitUpgradeDialog_;
  protected JDialog waitTrainDialog_;
  Cursor noWaitCursor_;
  JButton waitDialogButton_;
  JLabel waitDialogLabel_;
  protected javax.swing.JProgressBar trainProgressBar_;
  protected javax.swing.JProgressBar addProgressBar_;
  protected javax.swing.JProgressBar updatePatternsProgressBar_;
  protected javax.swing.JProgressBar loadProgressBar_;
  private double progressPercentage_;

  private String importFilePath_;

  /**
   * Worker objects for adding images and updating patterns, kept so their progress can drive the
   * matching progress bars.
   */
  AddImages addImagesThread_;
  UpdatePatterns updatePatternsThread_;

  /**
   * When set, existing files or patterns are overwritten without asking.
   */
  private boolean forceOverwrite_;

  //value determining if pattern files should be deleted after adding to database
  private boolean deleteImageFileOnAdd_;

  private WTPatternSortModel trainPattern_;

  private int errorStatus_;
  private int currentPatternIndex_;

  private Enumeration trainAlgorithm_;

  private WTImage currentPatternImage_;
  private WTImage currentPatternColorImage_;

  protected boolean overwritePattern_;

  //contour variables
  private double contourSamplingResolution_;
  private int contourMaxKeypoints_;
  private int contourScaleLevels_;
  private int contourNumClusters_;

   //texture variables
  private double textureSamplingResolution_;
  private double textureMaxDip_;
  private double texturePeakThreshold_;
  private boolean textureUpsample_;
  private int textureDupKeypoints_;

  //edge match variables
  private double edgeSamplingResolution_;
  private int edgeTrainSensitivity_;
  private double edgeTrainThreshold_;
  private double edgeFindThreshold_;
  private int edgeScaleRange_;

  private boolean autoAddModeValue_;

  private SubBean patternFrameSubBean_;
  private SubBean hiddenFrameSubBean_;
  private SubBean patternDatabaseDisplaySubBean_;
  private SubBean patternValueSubBean_;
  private SubBean patternLabelSubBean_;
  private SubBean modesUsedSubBean_;
  private SubBean modeValueSubBean_;
  private SubBean modeLabelSubBean_;
  private SubBean filenameLabelSubBean_;

  private SubBean newSubBean_;
  private SubBean loadSubBean_;

  private SubBean hiddenNewSubBean_;
  private SubBean hiddenLoadSubBean_;
  private SubBean hiddenStartTrainSubBean_;
  private SubBean hiddenStopTrainSubBean_;
  private SubBean hiddenReadSubBean_;
  private SubBean hiddenAddImagesSubBean_;
  private SubBean hiddenDeleteSubBean_;
  private SubBean hiddenDeleteAllSubBean_;
  private SubBean hiddenUpdateSubBean_;
  private SubBean hiddenGetCurrentImageSubBean_;
  private SubBean hiddenRunSubBean_;
  private SubBean loadDatabaseValueSubBean_;
  private SubBean labelLabelSubBean_;
  private SubBean labelValueSubBean_;
  private SubBean infoLabelSubBean_;
  private SubBean infoValueSubBean_;
  private SubBean addButtonSubBean_;
  private SubBean retrainAllButtonSubBean_;
  private SubBean advancedButtonSubBean_;
  private SubBean retrainPromptSubBean_;
  private SubBean autoAddModeSubBean_;
  private SubBean pointsLabelSubBean_;
  private SubBean pointsValueSubBean_;
  private SubBean patternDisplaySubBean_;

  private JDialog errorDialog_ = null;

  protected AdvancedTrainDialog advancedTrainDialog_;

  protected AddPatternDialog addPatternDialog_;



  /**
   * Set while contained beans are being replaced; the replacements are keyed by sub bean name in
   * updatedContainedBeans_.
   */
  boolean updateConnections_;
  Hashtable<String,SubBean> updatedContainedBeans_;

  /**
   * The waiting-to flags and names hold a load, create or unload request until it can run, for
   * example while a prompt or another operation is still open.
   */
  boolean waitingToLoad_;
  boolean waitingToCreate_;
  String waitingToCreateDBName_;
  String waitingToLoadDBName_;
  boolean waitingToUnload_;

  boolean decisionPromptDisplayed_;

  // default colors for the displays:
  static Color DISPLAY_VALUE_DEFAULT = new Color(102,51,255);

  /**
   * Name keys for the sub beans; a saved layout or connection finds each sub bean by its name, so
   * renaming a value breaks that lookup.
   */
  static String NEW_BUTTON_NAME               = "NewButton";
  static String LOAD_BUTTON_NAME              = "LoadButton";
  static String HIDDEN_NEW_BUTTON_NAME        = "HiddenNewButton";
  static String HIDDEN_LOAD_BUTTON_NAME       = "HiddenLoadButton";
  static String HIDDEN_START_TRAIN_BUTTON_NAME  = "HiddenStartTrainButton";
  static String HIDDEN_STOP_TRAIN_BUTTON_NAME  = "HiddenStopTrainButton";
  static String HIDDEN_READ_BUTTON_NAME       = "HiddenReadButton";
  static String HIDDEN_ADD_IMAGE_BUTTON_NAME  = "HiddenAddImageButton";
  static String HIDDEN_DELETE_BUTTON_NAME     = "HiddenDeleteButton";
  static String HIDDEN_DELETE_ALL_BUTTON_NAME = "HiddenDeleteAllButton";
  static String HIDDEN_UPDATE_BUTTON_NAME     = "HiddenUpdateButton";
  static String HIDDEN_GET_CURRENT_IMAGE_BUTTON_NAME     = "HiddenGetCurrentImageButton";
  /**
   * This value lacks the "Hidden" prefix that the other hidden buttons use; keep it as it is so
   * the name still matches.
   */
  static String HIDDEN_RUN_BUTTON_NAME        = "RunButton";
  static String FILENAME_LABEL                = "FilenameLabel";
  static String LOAD_DATABASE_VALUE           = "LoadDatabaseValue";
  static String MODES_USED_BUTTON_NAME        = "ModesUsedButton";
  static String PATTERN_LABEL                 = "PatternLabel";
  static String PATTERN_VALUE                 = "PatternValue";
  static String PATTERN_SORT_DATABASE_DISPLAY = "PatternSortDatabaseDisplay";
  static String PATTERN_FRAME                 = "PatternFrame";
  static String HIDDEN_FRAME                  = "HiddenFrame";
  static String LABEL_LABEL                   = "LabelLabel";
  static String LABEL_VALUE                   = "LabelValue";
  static String INFO_LABEL                    = "InfoLabel";
  static String INFO_VALUE                    = "InfoValue";
  static String ADD_BUTTON                    = "AddButton";
  static String RETRAIN_BUTTON                = "RetrainButton";
  static String ADVANCED_BUTTON               = "AdvancedButton";
  static String RETRAIN_PROMPT                = "RetrainPrompt";
  static String AUTO_ADD_MODE                 = "AutoAddMode";
  static String POINTS_LABEL                  = "PointsLabel";
  static String POINTS_VALUE                  = "PointsValue";
  static String MODE_LABEL                    = "ModeLabel";
  static String MODE_VALUE                    = "ModeValue";
  static String PATTERN_DISPLAY               = "PatternDisplay";


  /**
   * Current revision of the control's saved format; version_ is compared against it.
   */
  static final int REVISION_NUMBER = 3;

  /**
   * Relative device directory, resolved against the process working directory.
   */
  static final String DEVICE_DIR = "../Emulator/";


  /**
   * Creates the control with its default sub beans, connections, size and progress bars.
   */
  public PatternSortDatabase() {
    super();
    setName("PatternSortDatabase");

    // The listener and connection lists must exist before the sub beans and connections are
    // created, because the next three calls fill them.
    patternSortDatabaseListeners_ = new ArrayList();
    portConnections_ = new ArrayList<PortConnection>();
    eventConnections_ = new ArrayList<EventConnection>();
    // Sub beans are created before the port and event connections, since the connections link
    // those sub beans.
    createDefaultSubBeans();
    createPortConnections();
    createEventConnections();
    // The default size is 950 wide by 352 high.
    setControlHeight(352);
    setControlWidth(950);

    // Zoom starts at 50.0, which stays in place until something else sets it.
    zoom_ = 50.0;

    contourLabel_ = new JLabel(Localizer.getString("Pattern_Sorting_Contour_Mode"));
    contourLabel_.setBorder( new EmptyBorder(3,3,3,3) );
    contourLabel_.setForeground( DISPLAY_VALUE_DEFAULT );
    textureLabel_ = new JLabel(Localizer.getString("Pattern_Sorting_Texture_Mode"));
    textureLabel_.setBorder( new EmptyBorder(3,3,3,3) );
    textureLabel_.setForeground( DISPLAY_VALUE_DEFAULT );
    edgeMatchLabel_ = new JLabel(Localizer.getString("Pattern_Sorting_Setup_Edge_Match"));
    edgeMatchLabel_.setForeground( DISPLAY_VALUE_DEFAULT );
    edgeMatchLabel_.setBorder( new EmptyBorder(3,3,3,3) );

    // All four progress bars run from 0 to 100, so callers pass a percentage; for example, 3 of 12
    // patterns done gives 25.
    trainProgressBar_ = new javax.swing.JProgressBar(0,100);
    trainProgressBar_.setValue(0);

    // The add and update-patterns bars paint their percentage text, while the train and load bars
    // show only the bar.
    addProgressBar_ = new javax.swing.JProgressBar(0,100);
    addProgressBar_.setValue(0);
    addProgressBar_.setStringPainted(true);

    loadProgressBar_ = new javax.swing.JProgressBar(0,100);
    loadProgressBar_.setValue(0);
    updatePatternsProgressBar_ = new javax.swing.JProgressBar(0,100);
    updatePatternsProgressBar_.setValue(0);
    updatePatternsProgressBar_.setStringPainted(true);
  } // end of PatternSortDatabase()

}
