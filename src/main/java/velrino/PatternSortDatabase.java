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
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.SwingUtilities;
import java.awt.Component;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.beancontext.BeanContextSupport;
import java.util.Iterator;
import javax.swing.JOptionPane;
import prinerio.PrineRio;
import common.ConsoleUtils;
import common.PatternSortEvent;
import imageio.ImageIO;
import talralin.DataPatch;
import talralin.DeviceConnection;
import java.io.File;
import java.util.Vector;
import javax.swing.JTextField;
import britenor.BaseROI;
import britenor.ShapeListROI;
import ixsarix.WTShapeList;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import javax.swing.SwingConstants;
import ixsarix.WTInteger;
import common.PdbFileFilter;
import java.awt.Graphics;
import java.awt.Insets;
import java.beans.EventSetDescriptor;
import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.border.Border;
import common.CommonFileFilter;
import common.FramelessBorder;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.plaf.FileChooserUI;
import javax.swing.plaf.basic.BasicFileChooserUI;
import ixsarix.WTPointList;
import common.SelectedEvent;
import common.SelectedEventListener;
import britenor.ExtentsEditedEvent;
import britenor.ExtentsEditedListener;
import britenor.PolypointROI;
import ixsarix.IxsaRix;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTRect;
import ixsarix.WTShape;
import ixsarix.WTSize;
import common.WTDataConversion;
import java.awt.Image;
import com.borland.jbcl.layout.VerticalFlowLayout;
import common.PatternSortDatabaseViewer;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import java.awt.TextArea;
import javax.swing.JScrollPane;
import ixsarix.ErrorChecker;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import common.PatternSortModelDropdown;
import javax.swing.JSlider;

/**
 * Composite pattern-sort database control: a Frame that hosts named sub beans, wires port and
 * event connections between them, and listens for group, persistence, action and pattern-sort
 * events.
 *
 * Pattern Sorting Database control.
 *
 * Pattern sort database control.  This bean allows the user to store information
 * for pattern matching.  One or more images can be associated with this database
 * which is then passed to the pattern matching bean at runtime for training and
 * setup.  The display part of this bean shows a set of images in the database along
 * with their associated labels and arranges them according to classification.  If
 * the user presses the button on an image, the information for that image (label,
 * etc.) are shown in the controls of this bean.  If the user presses a button on
 * the label, they can enter a new label, specify the info text, or select parameters
 * for pattern matching.  Putting a new pattern into the viewer is done via mouse-clicks
 * of the image with the pattern defining operation and then pressing the "Add" button.
 * <P>
 * This bean contains the following sub-controls:
 * <blockquote>
 * <table cellspacing=10>
 * 	<tr>
 * 		<td>Pattern viewer</td>
 * 		<td>Standard PPT pattern matching viewer control.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>New button</td>
 * 		<td>Standard button control used to create a new pattern sort database.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Load button</td>
 * 		<td>Button used to load a training database from disk.  The user
 * 			must be in stop mode.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Hidden new button</td>
 * 		<td>A button (normally hidden) used to receive ActionEvents
 * 		from a program for new train database commands</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Hidden load button</td>
 * 		<td>A button (normally hidden) used to receive ActionEvents
 * 		from a program for load train database commands.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Hidden start train button</td>
 * 		<td>A button (normally hidden) used to receive ActionEvents
 * 		from a program for start train commands.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Hidden stop train button</td>
 * 		<td>A button (normally hidden) used to receive ActionEvents
 * 		from a program for stop train commands.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Hidden read button</td>
 * 		<td>A button (normally hidden) used to receive ActionEvents
 * 		from a program for read training database from disk commands.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Hidden add image button</td>
 * 		<td>A button (normally hidden) used to receive ActionEvents
 * 		from a program for add image commands.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Hidden update button</td>
 * 		<td>A button (normally hidden) used to receive ActionEvents
 * 		from a program for update commands.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Hidden get current image button</td>
 * 		<td>A button (normally hidden) used to receive ActionEvents
 * 		from a program for getting the current image from the specified
 *		camera device.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Hidden run button</td>
 * 		<td>A button (normally hidden) used to receive ActionEvents
 * 		from a program for running the pattern sort.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Database filename label</td>
 * 		<td>Standard text display label used to describe the
 *		database filename.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Filename of database</td>
 * 		<td>Standard text display label used to show the
 * 			database filename.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Modes used button</td>
 * 		<td>Standard button used to display the modes used.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Number of patterns label</td>
 * 		<td>Standard text display label used to describe the
 * 			number of training patterns.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Number of patterns in training database</td>
 * 		<td>Standard text display label used to show the
 * 			number of patterns in the training database.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Patterns frame</td>
 * 		<td>Standard frame used to enclose the controls
 * 			used for training pattern operations (add, label, info).</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Label label</td>
 * 		<td>Standard text display label used to describe the
 * 			input text box on this bean.  Clicking this label displays
 * 			label text for the current training image.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Info label</td>
 * 		<td>Standard text display label used to describe the
 * 			input text box on this bean.  Clicking this label displays
 * 			information text for the current training image.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Mode selector</td>
 * 		<td>Mode selector drop list used by the operator to select a specific
 * 			algorithm for training.  This list controls a hidden PPT enumeration
 * 			object that is passed to the PatternVision object on a train command.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Add Button</td>
 * 		<td>Button used to add a pattern to an exiting database.  This addition is done
 * 		by drawing a pattern in the pattern view control and then pressing this button.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Advanced button</td>
 * 		<td>When display the viewer in advanced mode, this button allows the
 * 		user to enter advanced parameters to be used with this training image.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Points label</td>
 * 		<td>Label for the points display showing the number of pixels in the current training
 * 		image.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Points text</td>
 * 		<td>Number of pixels in the current training image in this points text box.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Retrain All pattern info button</td>
 * 		<td>Standard button used to describe the
 * 			startup of retraining all the viewer patterns.  This button is
 * 			clicked to start the process to retrain all the patterns while
 *			the retraining prompt tells details of the operation.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Auto add mode</td>
 * 		<td>Standard check box used to enable or disable automatic
 * 			add mode.  In this mode, pattern sort labels are downloaded urgently
 * 			to those camera channels that are defined.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Retrain prompt</td>
 * 		<td>A prompt for the user during retraining.  If retraining is in
 * 			process then this prompt displays the current train in process.</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Pattern display</td>
 * 		<td>BriteNor control used to show the current training image
 * 		when the Advanced mode of the viewer is used.  This image cannot be
 *		edited.</td>
 * 	</tr>
 * </table>
 * </blockquote>
 *
 * Bean that puts a pattern database on a frame. It holds a text entry for the database name and a
 * numeric display for the pattern count, and it publishes its own properties as port connections.
 *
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
 *
 * Bean-style setup frame for a pattern sort database: each tunable field has a getter and a
 * setter, and most setters fire a property change under the same name the setter uses, so
 * persistence and grouping listeners see every edit.
 *
 * Frame for the pattern sort database: validates label and info edits, starts training or upgrade,
 * and shows modal wait dialogs with progress bars while long jobs run on worker threads.
 *
 * This PPT bean is used to view and edit a PatternSortDatabase.
 *
 * A Java bean helper frame to access PatternSort Database control features.
 */
public class PatternSortDatabase extends Frame implements Serializable,Cloneable,
                                                                  DesignMode,
                                                                  GroupControlListener,
                                                                  PersistenceListener,
                                                                  ActionListener,
                                                                  PatternSortEventListener {
  /* Instance Variables */
  private boolean designTime_;
  private double zoom_;

  /**
   * The pattern database being edited.
   */
  private WTPatternSortModelLibrary     database_;

  /* Create new database button */
  private Button newButton_;
  /* Load database button */
  private Button loadButton_;

  /* Hidden create new database button */
  /**
   * A hidden button fired programmatically to create a new empty database.
   */
  private Button hiddenNewButton_;
  /* Hidden load database button */
  private Button hiddenLoadButton_;

  /* Hidden start train button */
  private Button hiddenStartTrainButton_;
  /* Hidden stop train button */
  private Button hiddenStopTrainButton_;
  /* Hidden read database button */
  /**
   * A hidden button fired programmatically to re read the current database.
   */
  private Button hiddenReadButton_;
  /* Hidden add images button */
  private Button hiddenAddImagesButton_;
  /* Hidden delete image button */
  private Button hiddenDeleteButton_;
  /* Hidden delete all images button */
  /**
   * A hidden button fired programmatically to delete all patterns.
   */
  private Button hiddenDeleteAllButton_;
  /* Hidden update viewer button */
  // A hidden button which allows one to programmatically cause
  // displayed parameters to be update to the area list shape.
  private Button hiddenUpdateButton_;
  /* Hidden get current image button */
  /**
   * A hidden button fired programmatically to get the current pattern image.
   */
  private Button hiddenGetCurrentImageButton_;
  /* Hidden run button */
  // A hidden button which allows one to programmatically cause
  // new pattern parameter values to be written to the database.
  private Button hiddenRunButton_;


  /* Filename label */
  private TextDisplay filenameLabel_;
  /* Un-editable text box for filename */
  /**
   * The field showing the name of the loaded database.
   */
  private TextEntry_2 loadDatabaseValue_;

  /* Button for modes used in images */
  private Button modesUsedButton_;

  /* Label for algorithm mode */
  private TextDisplay modeLabel_;
  /* Dropdown for selecting algorithm to use */
  /**
   * The algorithm mode of the selected pattern.
   */
  private DropListSelector modeValue_;
  /* Label for pattern viewer */
  private TextDisplay patternLabel_;
  /* Display showing number of patterns */
  // Subcomponents
  private NumericDisplay patternValue_;

  /* Pattern sort viewer */
  // An instance of pattern sort database display
  /**
   * The display holding the database viewer.
   */
  private PatternSortDatabaseDisplay patternSortDatabaseDisplay_;

  /* Pattern frame displays training controls */
  private Frame patternFrame_;
  /* Hidden frame for training controls */
  private Frame hiddenFrame_;

  /* Label describing text box for label of pattern */
  private TextDisplay labelLabel_;
  /* Text box for pattern label */
  /**
   * The label of the selected pattern.
   */
  private DropListSelector labelValue_;

  /* Label for test information text box */
  private TextDisplay infoLabel_;
  /* Text box for pattern info */
  /**
   * The custom information of the selected pattern.
   */
  private DropListSelector infoValue_;

  /* Button used to train a pattern */
  private Button addButton_;

  /* Label for points display */
  private TextDisplay pointsLabel_;
  /* Numeric display for number of point in blob */
  /**
   * The number of trained points of the selected pattern.
   */
  private NumericDisplay pointsValue_;

  private JPopupMenu modesMenu_ = new JPopupMenu();

  private JLabel contourLabel_;
  private JLabel textureLabel_;
  private JLabel edgeMatchLabel_;
  /* Button used to retrain all patterns */
  private Button retrainAllButton_;
  /* Button for advanced pattern parameters */
  private Button advancedButton_;
  /* Indicator used to show the current training cycle */
  private TextDisplay retrainPrompt_;
  /* Auto add mode of the viewer */
  private CheckBox autoAddMode_;
  /* Pattern display image */
  /**
   * The editor displaying the pattern image and its ROIs.
   */
  private BriteNor patternDisplay_;

  protected boolean trainComplete_;
  /**
   * If the database is being trained.
   */
  protected boolean trainingDatabase_;
  // Flag to indicate whether or not the database is being changed.
  /**
   * If this runtime is trying to change database paths.
   */
  protected boolean changingDatabase_;
  /**
   * If patterns are being deleted.
   */
  protected boolean deletingPatterns_;
  /* Disable event processing in selectPatternIndex() */
  /**
   * Set while a pattern is being selected, so the mode drop list's action listener skips
   * processPatternChange and a programmatic selection is not treated as an operator edit.
   *
   * If the system is currently selecting a pattern.
   */
  protected boolean selectingPattern_;
  /**
   * If the system is currently selecting a pattern.
   */
  protected boolean selectingPatternID_;
  // Flag to indicate we are resynching a database following an update.
  protected boolean resynchingOnUpdatePatterns_;
  /**
   * Counts tries at selecting a pattern, separate from the selectingPattern_ flag.
   *
   * The number of attempts made to select a pattern.
   */
  private int       selectPatternAttempts_;
  /**
   * The image ID shown in the pattern display when a pattern was selected.
   */
  private int     selectedImageID_;
  private boolean   allDoneSelectingImage_;
  private boolean   allDoneDrawingTrainROIsImage_;
  /**
   * This starts true, so no selection or drawing of train ROIs counts as pending until one begins.
   *
   * If the BriteNor is done selecting and drawing ROIs.
   */
  private boolean allDoneSelectingAndDrawingROIs_ = true;
  /* Disable temporary error dialogs recursively */
  /**
   * While true, property changes from the label and info drop lists are ignored, so showing an
   * error dialog does not start another change that could raise a second dialog.
   *
   * If an error message is currently being displayed.
   */
  private boolean displayingErrorMessage_;
  /**
   * If advanced training is in progress.
   */
  private boolean inAdvancedTraining_;

  // Keeps track of our original Tool Instance.
  /**
   * The tool instance this control belongs to.
   *
   * Full name of this tool instance.
   */
  private String myToolInstance_;

  // Version of the saved bean; older versions are upgraded when restored
  /**
   * Saved revision of this control, compared with REVISION_NUMBER; it starts at 0 until
   * persistence sets it.
   */
  private int version_ = 0;
  private boolean activating_;
  /**
   * The upgrading, cancelled-upgrade and activating flags guard state changes while the control is
   * being upgraded or activated.
   *
   * Flag indicating that an upgrade is in progress.
   */
  private boolean upgrading_;
  /**
   * If a database upgrade was cancelled.
   */
  private boolean cancelledUpgrade_;
  private boolean resettingValues_;

  /**
   * This list is raw, so element types are not checked when listeners are added or read.
   */
  private ArrayList patternSortDatabaseListeners_;

  // Primary connections:
  /**
   * Starts as null. It must be given a list before createPortConnections runs, or the first add
   * throws NullPointerException.
   */
  private ArrayList<PortConnection> portConnections_;
  private ArrayList<EventConnection> eventConnections_;

  private ImageIcon okIcon_;
  private ImageIcon cancelIcon_;
  private ImageIcon loadIcon_;

  // All of our connections must go through a single reference to that object.
  /**
   * The connection to the device.
   */
  private ImpactConnector impact_;

  /**
   * The vision device manager.
   */
  private VisionDeviceManager vdManager_;

  private FileManager fileManager_;

  /**
   * The root directory path of the pattern database.
   */
  private String patternDatabasePath_;

  /**
   * The default root directory for databases.
   */
  private String defaultDatabaseRootDirectory_;


  protected JDialog waitDialog_;
  boolean displayingWaitDialog_;
  protected JDialog waitUpgradeDialog_;
  protected JDialog waitTrainDialog_;
  Cursor noWaitCursor_;
  JButton waitDialogButton_;
  JLabel waitDialogLabel_;
  protected javax.swing.JProgressBar trainProgressBar_;
  /**
   * The progress bar used while adding patterns.
   */
  protected javax.swing.JProgressBar addProgressBar_;
  /**
   * The progress bar used while updating patterns.
   */
  protected javax.swing.JProgressBar updatePatternsProgressBar_;
  protected javax.swing.JProgressBar loadProgressBar_;
  /**
   * The current progress percentage.
   */
  private double progressPercentage_;

  /**
   * The path specified by the user to load a database into the system. *
   */
  private String importFilePath_;

  /**
   * Worker objects for adding images and updating patterns, kept so their progress can drive the
   * matching progress bars.
   *
   * The add images thread that needs to be performed.
   */
  AddImages addImagesThread_;
  /**
   * The thread that updates patterns.
   */
  UpdatePatterns updatePatternsThread_;

  /**
   * When set, existing files or patterns are overwritten without asking.
   */
  private boolean forceOverwrite_;

  //value determining if pattern files should be deleted after adding to database
  private boolean deleteImageFileOnAdd_;

  private WTPatternSortModel trainPattern_;

  private int errorStatus_;
  // Keeps track of current pattern index.
  /**
   * The index of the current pattern.
   */
  private int currentPatternIndex_;

  /* Selection of algorithm to be used for training */
  private Enumeration trainAlgorithm_;

  private WTImage currentPatternImage_;
  private WTImage currentPatternColorImage_;

  // Flag to indicate that previous pattern was overwritten.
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

  // Flag to indicate auto add mode setting value.
  private boolean autoAddModeValue_;

  /* SubBeans for positioning and labeling */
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
  /**
   * The Hidden Run Button Sub-Bean, created when restoring a version 1 bean.
   */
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
  /**
   * The Auto-Add Mode sub-bean, created when restoring a version 1 bean.
   */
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
   *
   * Flag denoting whether or not the connections need to be updated after restoring an older version.
   */
  boolean updateConnections_;
  /**
   * Hashtable containing new sub-beans to be added, keyed by the name of the bean that contains them.
   */
  Hashtable<String,SubBean> updatedContainedBeans_;

  /**
   * The waiting-to flags and names hold a load, create or unload request until it can run, for
   * example while a prompt or another operation is still open.
   */
  boolean waitingToLoad_;
  boolean waitingToCreate_;
  /**
   * The name of the database waiting to be created.
   */
  String waitingToCreateDBName_;
  String waitingToLoadDBName_;
  boolean waitingToUnload_;

  boolean decisionPromptDisplayed_;

  // default colors for the displays:
  /**
   * RGB (102, 51, 255) is used as the foreground for value displays (filename, pattern count,
   * points, retrain prompt) to set them apart from their captions.
   */
  static Color DISPLAY_VALUE_DEFAULT = new Color(102,51,255);

  // Names of the contained beans, used to find them again and reconnect their ports and events when the
  // bean is restored.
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


   /**
    * Copy constructor. It builds a new control from an existing one, and it clones each child
    * component rather than sharing it. Every clone then gets its own listeners bound to this
    * instance, so events on the copy never reach handlers of the original.
    */
   public PatternSortDatabase(PatternSortDatabase toCopy)
   {
      super(toCopy);
      // The version is always set to 3 here, whatever the version of the source, so a copy always
      // carries this version and never the source's.
      version_ = 3;

      setName("PatternSortDatabase");

      // The listener and connection lists start empty and are never copied from the source. Port
      // and event connections are rebuilt at the end of the constructor by createPortConnections
      // and createEventConnections.
      patternSortDatabaseListeners_ = new ArrayList();

      portConnections_ = new ArrayList<PortConnection>();
      eventConnections_ = new ArrayList<EventConnection>();

      contourLabel_ = new JLabel(Localizer.getString("Pattern_Sorting_Contour_Mode"));
      contourLabel_.setBorder(new EmptyBorder(3, 3, 3, 3));
      contourLabel_.setForeground(DISPLAY_VALUE_DEFAULT);

      textureLabel_ = new JLabel(Localizer.getString("Pattern_Sorting_Texture_Mode"));
      textureLabel_.setBorder(new EmptyBorder(3, 3, 3, 3));
      textureLabel_.setForeground(DISPLAY_VALUE_DEFAULT);

      edgeMatchLabel_ = new JLabel(Localizer.getString("Pattern_Sorting_Setup_Edge_Match"));
      edgeMatchLabel_.setForeground(DISPLAY_VALUE_DEFAULT);
      edgeMatchLabel_.setBorder(new EmptyBorder(3, 3, 3, 3));

      // All four progress bars run from 0 to 100 and start at 0. Only the add and update-patterns
      // bars paint their percentage text.
      trainProgressBar_ = new JProgressBar(0,100);
      trainProgressBar_.setValue(0);

      addProgressBar_ = new JProgressBar(0,100);
      addProgressBar_.setValue(0);
      addProgressBar_.setStringPainted(true);

      loadProgressBar_ = new JProgressBar(0,100);
      loadProgressBar_.setValue(0);

      updatePatternsProgressBar_ = new JProgressBar(0,100);
      updatePatternsProgressBar_.setValue(0);
      updatePatternsProgressBar_.setStringPainted(true);


      // Every clone below reads a field of toCopy. If any of them throws, for example because a
      // child of the source is null, the catch block replaces the whole set with default
      // sub-beans. Any children assigned before the failure are then superseded by those defaults.
      try{
         newButton_ = (Button)toCopy.newButton_.clone();
         newButton_.setName(NEW_BUTTON_NAME);
         // Only the visible new, load, add, advanced, retrain-all and auto-add controls route
         // their actions to this object's actionPerformed. The hidden buttons get a name and a
         // sub-bean but no listener here.
         newButton_.addActionListener(this);


         loadButton_ = (Button)toCopy.loadButton_.clone();
         loadButton_.setName(LOAD_BUTTON_NAME);
         loadButton_.addActionListener(this);

         hiddenNewButton_ = (Button)toCopy.hiddenNewButton_.clone();
         hiddenNewButton_.setName(HIDDEN_NEW_BUTTON_NAME);

         hiddenLoadButton_ = (Button)toCopy.hiddenLoadButton_.clone();
         hiddenLoadButton_.setName(HIDDEN_LOAD_BUTTON_NAME);

         hiddenStartTrainButton_ = (Button)toCopy.hiddenStartTrainButton_.clone();
         hiddenStartTrainButton_.setName(HIDDEN_START_TRAIN_BUTTON_NAME);

         hiddenStopTrainButton_ = (Button)toCopy.hiddenStopTrainButton_.clone();
         hiddenStopTrainButton_.setName(HIDDEN_STOP_TRAIN_BUTTON_NAME);

         hiddenReadButton_ = (Button)toCopy.hiddenReadButton_.clone();
         hiddenReadButton_.setName(HIDDEN_READ_BUTTON_NAME);

         hiddenAddImagesButton_ = (Button)toCopy.hiddenAddImagesButton_.clone();
         hiddenAddImagesButton_.setName(HIDDEN_ADD_IMAGE_BUTTON_NAME);

         hiddenDeleteButton_ = (Button)toCopy.hiddenDeleteButton_.clone();
         hiddenDeleteButton_.setName(HIDDEN_DELETE_BUTTON_NAME);

         hiddenDeleteAllButton_ = (Button)toCopy.hiddenDeleteAllButton_.clone();
         hiddenDeleteAllButton_.setName(HIDDEN_DELETE_ALL_BUTTON_NAME);

         hiddenUpdateButton_ = (Button)toCopy.hiddenUpdateButton_.clone();
         hiddenUpdateButton_.setName(HIDDEN_UPDATE_BUTTON_NAME);

         hiddenGetCurrentImageButton_ = (Button)toCopy.hiddenGetCurrentImageButton_.clone();
         hiddenGetCurrentImageButton_.setName(HIDDEN_GET_CURRENT_IMAGE_BUTTON_NAME);

         hiddenRunButton_ = (Button)toCopy.hiddenRunButton_.clone();
         hiddenRunButton_.setName(HIDDEN_RUN_BUTTON_NAME);

         filenameLabel_ = (TextDisplay)toCopy.filenameLabel_.clone();
         filenameLabel_.setName(FILENAME_LABEL);

         loadDatabaseValue_ = (TextEntry_2)toCopy.loadDatabaseValue_.clone();
         loadDatabaseValue_.setName(LOAD_DATABASE_VALUE);

         // The border is copied by hand after clone(), so the entry field shows the same border as
         // the source.
         loadDatabaseValue_.setBorder(toCopy.loadDatabaseValue_.getBorder());

         modesUsedButton_ = (Button )toCopy.modesUsedButton_.clone();
         modesUsedButton_.setName(MODES_USED_BUTTON_NAME);
         // The modes menu stays open only while the mouse is held down. It opens on press, just
         // below the button's bottom edge, and hides on release. Its coordinates are the button's
         // location, which is relative to its parent, while the menu is shown relative to this
         // frame. The two line up only when the button is a direct child of this frame.
         modesUsedButton_.addMouseListener(new MouseAdapter(){
            @Override
            public void mousePressed(MouseEvent e)
            {
               Point point =  modesUsedButton_.getLocation();
               modesMenu_.show(PatternSortDatabase.this, point.x, point.y + modesUsedButton_.getHeight());
            }

            @Override
            public void mouseReleased(MouseEvent e)
            {
               modesMenu_.setVisible(false);
            }
         }) ; 


         modeLabel_ = (TextDisplay)toCopy.modeLabel_.clone();
         modeLabel_.setName(MODE_LABEL);
         modeLabelSubBean_ = new SubBean(modeLabel_, toCopy.modeLabelSubBean_);

         modeValue_ = (DropListSelector)toCopy.modeValue_.clone();
         modeValue_.setName(MODE_VALUE);
         // A mode selection triggers processPatternChange only when selectingPatternID_ is false.
         // Code that sets the drop-list while choosing a pattern ID sets that flag first, so the
         // programmatic change is not handled as a user edit.
         modeValue_.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
               if (selectingPatternID_ == false)
               {
                  processPatternChange();
               }
            }
         });

         modeValueSubBean_ = new SubBean(modeValue_, toCopy.modeValueSubBean_);

         patternLabel_ = (TextDisplay)toCopy.patternLabel_.clone();
         patternLabel_.setName(PATTERN_LABEL);

         patternValue_ = (NumericDisplay)toCopy.patternValue_.clone();
         patternValue_.setName(PATTERN_VALUE);

         patternSortDatabaseDisplay_ = (PatternSortDatabaseDisplay)toCopy.patternSortDatabaseDisplay_.clone();
         patternSortDatabaseDisplay_.setName(PATTERN_SORT_DATABASE_DISPLAY);
         // Pattern sort events from the cloned database viewer are delivered to this object, which
         // implements PatternSortEventListener.
         patternSortDatabaseDisplay_.databaseViewer_.addPatternSortEventListener(this);

         labelLabel_ = (TextDisplay)toCopy.labelLabel_.clone();
         labelLabel_.setName(LABEL_LABEL);
         labelLabelSubBean_ = new SubBean(labelLabel_, toCopy.labelLabelSubBean_);

         labelValue_ = (DropListSelector)toCopy.labelValue_.clone();
         labelValue_.setName(LABEL_VALUE);
         // Only the "processValueChange" property reacts. Changes are ignored while
         // displayingErrorMessage_ is true, so that showing an error does not start another
         // pattern change. The info drop-list below follows the same rule.
         labelValue_.addPropertyChangeListener(new PropertyChangeListener()  
         {
            public void propertyChange(PropertyChangeEvent evt)
            {
               if (evt.getPropertyName().equals("processValueChange")
                && displayingErrorMessage_ == false)
               {  
                  processPatternChange();
               }
            }
         });
         labelValueSubBean_ = new SubBean(labelValue_, toCopy.labelValueSubBean_);

         infoLabel_ = (TextDisplay)toCopy.infoLabel_.clone();
         infoLabel_.setName(INFO_LABEL);
         infoLabelSubBean_ = new SubBean(infoLabel_, toCopy.infoLabelSubBean_);

         infoValue_ = (DropListSelector)toCopy.infoValue_.clone();
         infoValue_.setName(INFO_VALUE);
         infoValue_.addPropertyChangeListener(new PropertyChangeListener()  
         {
            public void propertyChange(PropertyChangeEvent evt)
            {
               if (evt.getPropertyName().equals("processValueChange")
                && displayingErrorMessage_ == false)
               {  
                  processPatternChange();
               }
            }
         });
         infoValueSubBean_ = new SubBean(infoValue_, toCopy.infoValueSubBean_);

         addButton_ = (Button)toCopy.addButton_.clone();
         addButton_.setName(ADD_BUTTON);
         addButton_.addActionListener(this);
         addButtonSubBean_ = new SubBean(addButton_, toCopy.addButtonSubBean_);

         advancedButton_ = (Button)toCopy.advancedButton_.clone();
         advancedButton_.setName(ADVANCED_BUTTON);
         advancedButton_.addActionListener(this);
         advancedButtonSubBean_ = new SubBean(advancedButton_, toCopy.advancedButtonSubBean_);

         pointsLabel_ = (TextDisplay)toCopy.pointsLabel_.clone();
         pointsLabel_.setName(POINTS_LABEL);
         pointsLabelSubBean_ = new SubBean(pointsLabel_, toCopy.pointsLabelSubBean_);

         pointsValue_ = (NumericDisplay)toCopy.pointsValue_.clone();
         pointsValue_.setName(POINTS_VALUE);
         pointsValueSubBean_ = new SubBean(pointsValue_, toCopy.pointsValueSubBean_);

         patternFrame_ = (Frame)toCopy.patternFrame_.clone();
         patternFrame_.setName(PATTERN_FRAME);
         // The pattern frame sub-bean is created after all ten of its children's sub-beans. It
         // needs them to exist when they are added as inner beans, so keep this order if the block
         // is reordered.
         patternFrameSubBean_ = new SubBean(patternFrame_, toCopy.patternFrameSubBean_);
         patternFrameSubBean_.addInnerBean(pointsValueSubBean_);
         patternFrameSubBean_.addInnerBean(pointsLabelSubBean_);
         patternFrameSubBean_.addInnerBean(advancedButtonSubBean_);
         patternFrameSubBean_.addInnerBean(addButtonSubBean_);
         patternFrameSubBean_.addInnerBean(modeValueSubBean_);
         patternFrameSubBean_.addInnerBean(modeLabelSubBean_);
         patternFrameSubBean_.addInnerBean(infoValueSubBean_);
         patternFrameSubBean_.addInnerBean(infoLabelSubBean_);
         patternFrameSubBean_.addInnerBean(labelValueSubBean_);
         patternFrameSubBean_.addInnerBean(labelLabelSubBean_);

         // These sub-beans wrap components at the top level of this control. None of them is
         // nested in the pattern frame or the hidden frame.
         patternDatabaseDisplaySubBean_ = new SubBean(patternSortDatabaseDisplay_, toCopy.patternDatabaseDisplaySubBean_);

         patternValueSubBean_ = new SubBean(patternValue_, toCopy.patternValueSubBean_);

         patternLabelSubBean_ = new SubBean(patternLabel_, toCopy.patternLabelSubBean_);

         modesUsedSubBean_ = new SubBean(modesUsedButton_, toCopy.modesUsedSubBean_);

         loadDatabaseValueSubBean_ = new SubBean(loadDatabaseValue_, toCopy.loadDatabaseValueSubBean_);

         filenameLabelSubBean_ = new SubBean(filenameLabel_, toCopy.filenameLabelSubBean_);

         newSubBean_ = new SubBean(newButton_, toCopy.newSubBean_);

         loadSubBean_ = new SubBean(loadButton_, toCopy.loadSubBean_);

         hiddenNewSubBean_ = new SubBean(hiddenNewButton_, toCopy.hiddenNewSubBean_);

         hiddenLoadSubBean_ = new SubBean(hiddenLoadButton_, toCopy.hiddenLoadSubBean_);

         hiddenStartTrainSubBean_ = new SubBean(hiddenStartTrainButton_, toCopy.hiddenStartTrainSubBean_);

         hiddenStopTrainSubBean_ = new SubBean(hiddenStopTrainButton_, toCopy.hiddenStopTrainSubBean_);

         hiddenReadSubBean_ = new SubBean(hiddenReadButton_, toCopy.hiddenReadSubBean_);

         hiddenAddImagesSubBean_ = new SubBean(hiddenAddImagesButton_, toCopy.hiddenAddImagesSubBean_);

         hiddenDeleteSubBean_ = new SubBean(hiddenDeleteButton_, toCopy.hiddenDeleteSubBean_);

         hiddenDeleteAllSubBean_ = new SubBean(hiddenDeleteAllButton_, toCopy.hiddenDeleteAllSubBean_);

         hiddenUpdateSubBean_ = new SubBean(hiddenUpdateButton_, toCopy.hiddenUpdateSubBean_);

         hiddenGetCurrentImageSubBean_ = new SubBean(hiddenGetCurrentImageButton_, toCopy.hiddenGetCurrentImageSubBean_);

         hiddenRunSubBean_ = new SubBean(hiddenRunButton_, toCopy.hiddenRunSubBean_);


         retrainAllButton_ = (Button)toCopy.retrainAllButton_.clone();
         retrainAllButton_.setName(RETRAIN_BUTTON);

         // This sub-bean wraps the retrain-all button before its action listener is attached.
         // Nothing in the shown code depends on that order.
         retrainAllButtonSubBean_ = new SubBean(retrainAllButton_, toCopy.retrainAllButtonSubBean_);

         retrainAllButton_.addActionListener(this);

         autoAddMode_ = (CheckBox)toCopy.autoAddMode_.clone();
         autoAddMode_.setName(AUTO_ADD_MODE);
         autoAddMode_.addActionListener(this);

         autoAddModeSubBean_ = new SubBean(autoAddMode_, toCopy.autoAddModeSubBean_);

         retrainPrompt_ = (TextDisplay)toCopy.retrainPrompt_.clone();
         retrainPrompt_.setName(RETRAIN_PROMPT);

         retrainPromptSubBean_ = new SubBean(retrainPrompt_, toCopy.retrainPromptSubBean_);

         // The size is read from the source editor before cloning and held in a final local, so
         // the Runnable below can capture it.
         final Dimension size = toCopy.patternDisplay_.getSize();
         patternDisplay_ = (BriteNor)toCopy.patternDisplay_.clone();
         patternDisplay_.setName(PATTERN_DISPLAY);
         // Paste is always disabled in the copied pattern editor.
         patternDisplay_.setPasteDisallowedState(true);

         patternDisplaySubBean_ = new SubBean(patternDisplay_, toCopy.patternDisplaySubBean_);

         // restore the copied editor's size once the component is laid out
         SwingUtilities.invokeLater(new Runnable(){
            public void run()
            {
               patternDisplay_.setSize(size);
            }
         });


         hiddenFrame_ = (Frame)toCopy.hiddenFrame_.clone();
         hiddenFrame_.setName(HIDDEN_FRAME);
         // The hidden frame groups the sub-beans of all eleven hidden command buttons as inner
         // beans. Those sub-beans must be built before this point, as they are above.
         hiddenFrameSubBean_ = new SubBean(hiddenFrame_, toCopy.hiddenFrameSubBean_);
         hiddenFrameSubBean_.addInnerBean(hiddenRunSubBean_);
         hiddenFrameSubBean_.addInnerBean(hiddenGetCurrentImageSubBean_);
         hiddenFrameSubBean_.addInnerBean(hiddenUpdateSubBean_);
         hiddenFrameSubBean_.addInnerBean(hiddenDeleteAllSubBean_);
         hiddenFrameSubBean_.addInnerBean(hiddenDeleteSubBean_);
         hiddenFrameSubBean_.addInnerBean(hiddenAddImagesSubBean_);
         hiddenFrameSubBean_.addInnerBean(hiddenReadSubBean_);
         hiddenFrameSubBean_.addInnerBean(hiddenStopTrainSubBean_);
         hiddenFrameSubBean_.addInnerBean(hiddenStartTrainSubBean_);
         hiddenFrameSubBean_.addInnerBean(hiddenLoadSubBean_);
         hiddenFrameSubBean_.addInnerBean(hiddenNewSubBean_);



      }catch (Exception e){
         createDefaultSubBeans();
      }

      // The property copying below runs whether or not the clone block succeeded, so the copy
      // always takes the source's settings. The database goes in first, then the display geometry,
      // then the path and the device connection.
      setPatternDatabase(toCopy.getPatternDatabase());
      setZoom(toCopy.getZoom());
      setDesignTime(toCopy.isDesignTime());
      setToolTipText(toCopy.getToolTipText());
      setControlWidth(toCopy.getControlWidth());
      setControlHeight(toCopy.getControlHeight());
      setLocation(toCopy.getLocation());

      setPatternDatabasePath(toCopy.getPatternDatabasePath());
      setDeviceConnection(toCopy.getDeviceConnection());

      // Progress, error status, current pattern index and current image are copied too, so the new
      // control starts in the source's run-time state rather than a blank one.
      setProgressPercentage(toCopy.getProgressPercentage());
      setImportFilePath(toCopy.getImportFilePath());
      setForceOverwrite(toCopy.getForceOverwrite());
      setDeleteImageFileOnAdd(toCopy.getDeleteImageFileOnAdd());
      setTrainPattern(toCopy.getTrainPattern());
      setErrorStatus(toCopy.getErrorStatus());
      setCurrentPatternIndex(toCopy.getCurrentPatternIndex());
      // The contour, texture and edge-match tuning parameters are copied one by one through their
      // setters, so any range checks inside those setters also apply to the copy.
      setContourSamplingResolution(toCopy.getContourSamplingResolution());
      setContourMaxKeypoints(toCopy.getContourMaxKeypoints());
      setContourScaleLevels(toCopy.getContourScaleLevels());
      
      setContourNumberOfClusters(toCopy.getContourNumberOfClusters());
      setTextureSamplingResolution(toCopy.getTextureSamplingResolution());
      setTextureMaxDip(toCopy.getTextureMaxDip());
      setTexturePeakThreshold(toCopy.getTexturePeakThreshold());
      setTextureUpsample(toCopy.getTextureUpsample());
      setTextureDuplicateKeypoints(toCopy.getTextureDuplicateKeypoints());
      setEdgeMatchSamplingResolution(toCopy.getEdgeMatchSamplingResolution());
      setEdgeMatchTrainSensitivity(toCopy.getEdgeMatchTrainSensitivity());
      setEdgeMatchTrainThreshold(toCopy.getEdgeMatchTrainThreshold());
      setEdgeMatchFindThreshold(toCopy.getEdgeMatchFindThreshold()); 
      setEdgeMatchScaleRange(toCopy.getEdgeMatchScaleRange());
      setTrainAlgorithm(toCopy.getTrainAlgorithm());
      setCurrentPatternImage(toCopy.getCurrentPatternImage());
      // The enabled state is applied after all other properties are set.
      setEnabled(toCopy.isEnabled());
 
      // Port and event connections are created last, after every child and property exists,
      // because the connections may refer to them.
      createPortConnections();
      createEventConnections();

   }

  /**
   * Called when persistence begins.
   */
  @Override
  public void persistenceStarting()
  {
  }

  /**
   * Called when persistence is complete.
   */
  @Override
  public void persistenceComplete()
  {
  }

  /**
   * Re-links the contained beans after the control has been restored.
   */
  @Override
  public void restoredFromStorage()
  {
    // The current children of the bean context are passed along so they can be linked again after
    // restore.
    Object[] children = beanContextSupport_.toArray();
    restoredFromCopy(children);
  }

  /**
   * @param designTime boolean
   */
  @Override
  public void setDesignTime(boolean designTime)
  {
    designTime_ = designTime;

    // Any ROI selection or drawing left unfinished is cleared on every mode switch, both into and
    // out of design time.
    allDoneSelectingAndDrawingROIs_ = true;

    // Tell the pattern database viewer what alignment ROI is currently displayed so that it can get the right
    // training/selecting ROI mode.
    if (designTime_ == false)
    {
      // Each viewer access is guarded, so a display or viewer that is still null skips this block
      // without failing.
      if (patternSortDatabaseDisplay_ != null &&
          patternSortDatabaseDisplay_.databaseViewer_ != null &&
          patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndexInLibrary() >= 0)
      {
        // Only a library index of zero or more is forwarded, so a viewer with nothing selected
        // sends no selection event.
        patternSelected(patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndexInLibrary());
      }

      // Always true here, since the outer block already requires designTime_ to be false.
      if (designTime_ == false)
      {
        if (patternSortDatabaseDisplay_ != null &&
            patternSortDatabaseDisplay_.databaseViewer_ != null)
        {
          // Exactly one of the two train ROIs is activated, chosen to match whichever one the
          // viewer is currently showing.
          if (patternSortDatabaseDisplay_.databaseViewer_.isSecondaryTrainROIDisplayed())
          {
            activateSecondaryTrainROI();
          }
          else
          {
            activatePrimaryTrainROI();
          }

          // With no model loaded, the filename field and both counters are reset to empty or zero
          // so they show no stale values.
          if (patternSortDatabaseDisplay_.databaseViewer_.getModel() == null)
          {
            loadDatabaseValue_.setText("");
            loadDatabaseValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));
            patternValue_.setIntegerValue(0);
            pointsValue_.setIntegerValue(0);
          }

          if (patternSortDatabaseDisplay_.databaseViewer_.getPatternDatabase() != null)
            handleRetrainPrompt(patternSortDatabaseDisplay_.databaseViewer_.getPatternDatabase());

          if (patternSortDatabaseDisplay_.databaseViewer_.databaseNeedsUpgrade())
          {
            try
            {
              // Exceptions thrown during the upgrade are caught and ignored, so the run-time
              // switch and the option state update below still go ahead.
              handleDatabaseUpgrade();
            }
            catch (Exception ex)
            {
              // ignore
            }
          }
        }
      }
    }

    // Enable or disable the database option buttons and text fields.
    updateOptionEnabledStates();
  }

  /**
   * @return boolean
   */
  @Override
  public boolean isDesignTime()
  {
    return designTime_;
  }

  /**
   * Implement clone for a bean copy.
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // Copying is done by a constructor that takes this control, not by Object.clone, so the
    // exception is never thrown here.
    PatternSortDatabase clonedPatternSortDatabase = new PatternSortDatabase(this);
    return clonedPatternSortDatabase;
  }

  /**
   * @param listener PatternSortEventListener
   */
  public synchronized void addPatternSortEventListener(PatternSortEventListener listener)
  {
    // Both methods are synchronized on this control, so adding and removing listeners never
    // overlap each other.
    patternSortDatabaseListeners_.add(listener);
  }

  /**
   * @param listener PatternSortEventListener
   */
  public synchronized void removePatternSortEventListener(PatternSortEventListener listener)
  {
    // Only the first matching registration is removed, so a listener added twice stays registered
    // once.
    patternSortDatabaseListeners_.remove(listener);
  }

  /**
   * Return whether a port connection is allowed with this object.
   *
   * @param query Object
   *
   * @return boolean
   */
  @Override
  public boolean isAllowed(Object query)
  {
    // Always false, so this control never accepts a port connection.
    return false;
  }

  /**
   * Returns the contained design beans.
   *
   * @return ArrayList
   */
  @Override
  public ArrayList<SubBean> getContainedBeans()
  {
    // A new list is built on every call, while each sub-bean field is added as it stands, null
    // included.
    ArrayList<SubBean> containedBeans = new ArrayList<SubBean>();

    containedBeans.add(hiddenFrameSubBean_);
    containedBeans.add(patternDisplaySubBean_);
    containedBeans.add(retrainPromptSubBean_);
    containedBeans.add(autoAddModeSubBean_);

    containedBeans.add(retrainAllButtonSubBean_);
    containedBeans.add(patternFrameSubBean_);
    containedBeans.add(modesUsedSubBean_);
    containedBeans.add(patternValueSubBean_);
    containedBeans.add(patternLabelSubBean_);
    containedBeans.add(loadDatabaseValueSubBean_);
    containedBeans.add(filenameLabelSubBean_);
    containedBeans.add(loadSubBean_);
    containedBeans.add(newSubBean_);
    containedBeans.add(patternDatabaseDisplaySubBean_);

    return containedBeans;
  }

  /**
   * Return the port connections managed by this object.
   *
   * @return ArrayList
   */
  @Override
  public ArrayList<PortConnection> getPortConnections()
  {
    // The field list itself is returned, so changes made by a caller affect this control.
    return portConnections_;
  }

  /**
   * Returns the port connections if the given property name is this control's name,
   * otherwise an empty list.
   *
   * @param propertyNameOfInterest String
   * @return ArrayList
   */
  @Override
  public ArrayList<PortConnection> getPortConnections(String propertyNameOfInterest)
  {
    // The name is matched against the localized control name, and a null argument would throw
    // here.
    if (propertyNameOfInterest.equals(Localizer.getString("Pattern_Database_Control_Name")))
    {
      return portConnections_;
    }

    // A new empty list is returned for any other name, so the caller can change it without
    // affecting this control.
    return new ArrayList<PortConnection>();
  }

  /**
   * Return the event connections managed by this object.
   *
   * @return ArrayList
   */
  @Override
  public ArrayList<EventConnection> getEventConnections()
  {
    return eventConnections_;
  }
	
	@Override
	public void restoredFromCopy(Object[] array) {
		
		// Collect the named components, including those inside nested bean contexts
		Hashtable<String, Component> map = new Hashtable<String, Component>();
				
		// Build a name-to-component map from the restored objects. Components without a name are
		// skipped. Children of a BeanContextSupport are searched one level deep only. If two
		// components share a name, the later one replaces the earlier.
		for(int i=0;i<array.length;i++) {
			if(array[i] instanceof Component &&
                ((Component)array[i]).getName() != null) {
				map.put(((Component)array[i]).getName(), (Component)array[i]);
			} else if(array[i] instanceof BeanContextSupport) {
				Iterator iter = ((BeanContextSupport)array[i]).iterator();
				Object child;
				while(iter.hasNext()) {
					child = iter.next();
					if(child instanceof Component && ((Component)child).getName() != null) {
						map.put(((Component)child).getName(), (Component)child);
					}
				}
			}
		}

		if(map.containsKey(NEW_BUTTON_NAME)) {
			newButton_ = (Button)map.get(NEW_BUTTON_NAME);
			newButton_.addActionListener(this);
		}
		if(map.containsKey(LOAD_BUTTON_NAME)) {
			loadButton_ = (Button)map.get(LOAD_BUTTON_NAME);
			loadButton_.addActionListener(this);
		}
		if(map.containsKey(HIDDEN_NEW_BUTTON_NAME)) {
			hiddenNewButton_ = (Button)map.get(HIDDEN_NEW_BUTTON_NAME);
			// An event connection is matched by its method name against the localized string, so
			// it must have been stored under the same localized text. Only the first match is
			// rebound to the restored hidden button. Any later connection with the same name keeps
			// its old bean.
			for(int i=0;i<eventConnections_.size();i++) {
				if(eventConnections_.get(i).getMethodName().equals(Localizer.getString("Pattern_Sorting_Setup_Create"))) {
					eventConnections_.get(i).setBean(hiddenNewButton_);
					break;
				}
			}
		}
		if(map.containsKey(HIDDEN_LOAD_BUTTON_NAME)) {
			hiddenLoadButton_ = (Button)map.get(HIDDEN_LOAD_BUTTON_NAME);
			for(int i=0;i<eventConnections_.size();i++) {
				if(eventConnections_.get(i).getMethodName().equals(Localizer.getString("Load"))) {
					eventConnections_.get(i).setBean(hiddenLoadButton_);
					break;
				}
			}
		}
		if(map.containsKey(HIDDEN_START_TRAIN_BUTTON_NAME)) {
			hiddenStartTrainButton_ = (Button)map.get(HIDDEN_START_TRAIN_BUTTON_NAME);
			for(int i=0;i<eventConnections_.size();i++) {
				if(eventConnections_.get(i).getMethodName().equals(Localizer.getString("Train"))) {
					eventConnections_.get(i).setBean(hiddenStartTrainButton_);
					break;
				}
			}
		}
		if(map.containsKey(HIDDEN_STOP_TRAIN_BUTTON_NAME)) {
			hiddenStopTrainButton_ = (Button)map.get(HIDDEN_STOP_TRAIN_BUTTON_NAME);
			for(int i=0;i<eventConnections_.size();i++) {
				if(eventConnections_.get(i).getMethodName().equals(Localizer.getString("Stop"))) {
					eventConnections_.get(i).setBean(hiddenStopTrainButton_);
					break;
				}
			}
		}
		if(map.containsKey(HIDDEN_READ_BUTTON_NAME)) {
			hiddenReadButton_ = (Button)map.get(HIDDEN_READ_BUTTON_NAME);
			for(int i=0;i<eventConnections_.size();i++) {
				if(eventConnections_.get(i).getMethodName().equals(Localizer.getString("Read"))) {
					eventConnections_.get(i).setBean(hiddenReadButton_);
					break;
				}
			}
		}
		if(map.containsKey(HIDDEN_ADD_IMAGE_BUTTON_NAME)) {
			hiddenAddImagesButton_ = (Button)map.get(HIDDEN_ADD_IMAGE_BUTTON_NAME);
			for(int i=0;i<eventConnections_.size();i++) {
				if(eventConnections_.get(i).getMethodName().equals(Localizer.getString("Add"))) {
					eventConnections_.get(i).setBean(hiddenAddImagesButton_);
					break;
				}
			}
		}
		if(map.containsKey(HIDDEN_DELETE_BUTTON_NAME)) {
			hiddenDeleteButton_ = (Button)map.get(HIDDEN_DELETE_BUTTON_NAME);
			for(int i=0;i<eventConnections_.size();i++) {
				if(eventConnections_.get(i).getMethodName().equals(Localizer.getString("Delete"))) {
					eventConnections_.get(i).setBean(hiddenDeleteButton_);
					break;
				}
			}
		}
		if(map.containsKey(HIDDEN_DELETE_ALL_BUTTON_NAME)) {
			hiddenDeleteAllButton_ = (Button)map.get(HIDDEN_DELETE_ALL_BUTTON_NAME);
			for(int i=0;i<eventConnections_.size();i++) {
				if(eventConnections_.get(i).getMethodName().equals(Localizer.getString("DeleteAll"))) {
					eventConnections_.get(i).setBean(hiddenDeleteAllButton_);
					break;
				}
			}
		}
		if(map.containsKey(HIDDEN_UPDATE_BUTTON_NAME)) {
			hiddenUpdateButton_ = (Button)map.get(HIDDEN_UPDATE_BUTTON_NAME);
			for(int i=0;i<eventConnections_.size();i++) {
				if(eventConnections_.get(i).getMethodName().equals(Localizer.getString("Update"))) {
					eventConnections_.get(i).setBean(hiddenUpdateButton_);
					break;
				}
			}
		}
		if(map.containsKey(HIDDEN_GET_CURRENT_IMAGE_BUTTON_NAME)) {
			hiddenGetCurrentImageButton_ = (Button)map.get(HIDDEN_GET_CURRENT_IMAGE_BUTTON_NAME);
			for(int i=0;i<eventConnections_.size();i++) {
				if(eventConnections_.get(i).getMethodName().equals(Localizer.getString("GetImageToPort"))) {
					eventConnections_.get(i).setBean(hiddenGetCurrentImageButton_);
					break;
				}
			}
		}
		if(map.containsKey(HIDDEN_RUN_BUTTON_NAME)) {
			hiddenRunButton_ = (Button)map.get(HIDDEN_RUN_BUTTON_NAME);
			for(int i=0;i<eventConnections_.size();i++) {
				if(eventConnections_.get(i).getMethodName().equals(Localizer.getString("Run"))) {
					eventConnections_.get(i).setBean(hiddenRunButton_);
					break;
				}
			}
		}
		if(map.containsKey(FILENAME_LABEL)) {
			filenameLabel_ = (TextDisplay)map.get(FILENAME_LABEL);
		}
		if(map.containsKey(LOAD_DATABASE_VALUE)) {
			loadDatabaseValue_ = (TextEntry_2)map.get(LOAD_DATABASE_VALUE);
			loadDatabaseValue_.setBorder(new EmptyBorder(0,0,0,0));
			
			// If the bean has no "text" property, the descriptor stays null and null is set on the
			// matching port connection.
			PropertyDescriptor hiddenLoadPds = null;
			PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(loadDatabaseValue_);
			for(int i=0;i<allPds.length;i++) {
				if(allPds[i].getName().equals("text")) {
					hiddenLoadPds = allPds[i];
					break;
				}
			}
			// Only the first port connection whose bean name matches the localized database name
			// is rebound to the text entry.
			for(int i=0;i<portConnections_.size();i++) {
				if(portConnections_.get(i).getBeanName().equals(Localizer.getString("Pattern_Database_Name"))) {
					portConnections_.get(i).setBean(loadDatabaseValue_);
					portConnections_.get(i).setPropertyDescriptor(hiddenLoadPds);
					break;
				}
			}
		}
		if(map.containsKey(MODES_USED_BUTTON_NAME)) {
			modesUsedButton_ = (Button)map.get(MODES_USED_BUTTON_NAME);
			// On press, the popup opens with its top edge at the button's bottom edge, measured in
			// this frame's coordinates. For example, a button at y=40 with height 22 puts the menu
			// at y=62. On release, the menu is hidden, so it only stays open while the mouse
			// button is held.
			modesUsedButton_.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					Point point = modesUsedButton_.getLocation();			
					modesMenu_.show(PatternSortDatabase.this, point.x, point.y + modesUsedButton_.getHeight());
				}
				public void mouseReleased(MouseEvent e) {
					modesMenu_.setVisible(false);
				}
			});
		}
		if(map.containsKey(MODE_LABEL)) {
			modeLabel_ = (TextDisplay)map.get(MODE_LABEL);
		}
		if(map.containsKey(PATTERN_LABEL)) {
			patternLabel_ = (TextDisplay)map.get(PATTERN_LABEL);
		}
		if(map.containsKey(PATTERN_VALUE)) {
			patternValue_ = (NumericDisplay)map.get(PATTERN_VALUE);
			
			// If the bean has no "integerValue" property, the descriptor stays null and null is
			// set on the connection.
			PropertyDescriptor numPatternsPds = null;
			PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(patternValue_);
			for(int i=0;i<allPds.length;i++) {
				if(allPds[i].getName().equals("integerValue")) {
					numPatternsPds = allPds[i];
					break;
				}
			}
			for(int i=0;i<portConnections_.size();i++) {
				if(portConnections_.get(i).getBeanName().equals(Localizer.getString("Pattern_Database_Patterns_Value"))) {
					portConnections_.get(i).setBean(patternValue_);
					portConnections_.get(i).setPropertyDescriptor(numPatternsPds);
					break;
				}
			}
		}
		if(map.containsKey(PATTERN_SORT_DATABASE_DISPLAY)) {
			patternSortDatabaseDisplay_ = (PatternSortDatabaseDisplay)map.get(PATTERN_SORT_DATABASE_DISPLAY);
		}
		if(map.containsKey(PATTERN_FRAME)) {
			patternFrame_ = (Frame)map.get(PATTERN_FRAME);
		}
		if(map.containsKey(HIDDEN_FRAME)) {
			hiddenFrame_ = (Frame)map.get(HIDDEN_FRAME);
		}
		if(map.containsKey(LABEL_LABEL)) {
			labelLabel_ = (TextDisplay)map.get(LABEL_LABEL);
		}
		if(map.containsKey(LABEL_VALUE)) {
			labelValue_ = (DropListSelector)map.get(LABEL_VALUE);
			labelValue_.addPropertyChangeListener(new PropertyChangeListener() {
				
				public void propertyChange(PropertyChangeEvent evt) {
					// Changes are ignored while an error message is being shown. This keeps a
					// value change made during the error handling from starting another pattern
					// change.
					if(evt.getPropertyName().equals("processValueChange") && !displayingErrorMessage_) {
						processPatternChange();
					}
				}				
			});
		}
		if(map.containsKey(INFO_LABEL)) {
			infoLabel_ = (TextDisplay)map.get(INFO_LABEL);
		}
		if(map.containsKey(INFO_VALUE)) {
			infoValue_ = (DropListSelector)map.get(INFO_VALUE);
			infoValue_.addPropertyChangeListener(new PropertyChangeListener() {
				
				public void propertyChange(PropertyChangeEvent evt) {
					if(evt.getPropertyName().equals("processValueChange") && !displayingErrorMessage_) {
						processPatternChange();
					}
				}
			});
		}
		if(map.containsKey(MODE_VALUE)) {
			modeValue_ = (DropListSelector)map.get(MODE_VALUE);
			modeValue_.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// The mode selector reacts only when selectingPattern_ is false. While the
					// code itself selects a pattern, changing the mode does not trigger a second
					// pattern change.
					if(!selectingPattern_) {
						processPatternChange();
					}
				}				
			});
		}
		if(map.containsKey(ADD_BUTTON)) {
			addButton_ = (Button)map.get(ADD_BUTTON);
			addButton_.addActionListener(this);
		}
		if(map.containsKey(RETRAIN_BUTTON)) {
			retrainAllButton_ = (Button)map.get(RETRAIN_BUTTON);
			retrainAllButton_.addActionListener(this);
		}
		if(map.containsKey(ADVANCED_BUTTON)) {
			advancedButton_ = (Button)map.get(ADVANCED_BUTTON);
			advancedButton_.addActionListener(this);
		}
		if(map.containsKey(RETRAIN_PROMPT)) {
			retrainPrompt_ = (TextDisplay)map.get(RETRAIN_PROMPT);
		}
		if(map.containsKey(AUTO_ADD_MODE)) {
			autoAddMode_ = (CheckBox)map.get(AUTO_ADD_MODE);
			autoAddMode_.addActionListener(this);
		}
		if(map.containsKey(POINTS_LABEL)) {
			pointsLabel_ = (TextDisplay)map.get(POINTS_LABEL);
		}
		if(map.containsKey(POINTS_VALUE)) {
			pointsValue_ = (NumericDisplay)map.get(POINTS_VALUE);
		}
		if(map.containsKey(PATTERN_DISPLAY)) {
			patternDisplay_ = (BriteNor)map.get(PATTERN_DISPLAY);
			// Pasting into the pattern display is turned off each time the bean is restored.
			patternDisplay_.setPasteDisallowedState(true);
		}
		
		PropertyDescriptor deviceConnPds = null;
		PropertyDescriptor pdPathPds = null;
		PropertyDescriptor trainingPds = null;		
		PropertyDescriptor importPds = null;
		PropertyDescriptor forcePds = null;
		PropertyDescriptor trainPatternPds = null;
		PropertyDescriptor errorStatusPds = null;
		PropertyDescriptor currentPatternIndexPds = null;
		PropertyDescriptor conSamplingPds = null;
		PropertyDescriptor conMaxKeyPds = null;
		PropertyDescriptor conScalePds = null;
		PropertyDescriptor conClustersPds = null;
		PropertyDescriptor texSamplingPds = null;
		PropertyDescriptor texDipPds = null;
		PropertyDescriptor texPeakPds = null;
		PropertyDescriptor texUpPds = null;
		PropertyDescriptor texDupPds = null;
		PropertyDescriptor edgeSamplingPds = null;
		PropertyDescriptor edgeSensPds = null;
		PropertyDescriptor edgeTrainThreshPds = null;
		PropertyDescriptor edgeFindThreshPds = null;
		PropertyDescriptor edgeScalePds = null;
		PropertyDescriptor trainAlgorithmPds = null;
		PropertyDescriptor currentPatternPds = null;
		PropertyDescriptor currentPatternColorPds = null;
		PropertyDescriptor deleteImagePds = null;
		PropertyDescriptor defaultRootDirPds = null;
		PropertyDescriptor autoAddModePds = null;
		// All of this bean's property descriptors are read in one pass. A name not found leaves
		// its descriptor null, and that null is later set on the connections that use it.
		PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(this);
		for(int i=0;i<allPds.length;i++) {
			if(allPds[i].getName().equals("deviceConnection")) {
				deviceConnPds = allPds[i];
			} else if(allPds[i].getName().equals("patternDatabasePath")) {
				pdPathPds = allPds[i];
			} else if(allPds[i].getName().equals("progressPercentage")) {
				trainingPds = allPds[i];
			} else if(allPds[i].getName().equals("importFilePath")) {
				importPds = allPds[i];
			} else if(allPds[i].getName().equals("forceOverwrite")) {
				forcePds = allPds[i];
			} else if(allPds[i].getName().equals("trainPattern")) {
				trainPatternPds = allPds[i];
			} else if(allPds[i].getName().equals("errorStatus")) {
				errorStatusPds = allPds[i];
			} else if(allPds[i].getName().equals("currentPatternIndex")) {
				currentPatternIndexPds = allPds[i];
			} else if(allPds[i].getName().equals("contourSamplingResolution")) {
				conSamplingPds = allPds[i];
			} else if(allPds[i].getName().equals("contourMaxKeypoints")) {
				conMaxKeyPds = allPds[i];
			} else if(allPds[i].getName().equals("contourScaleLevels")) {
				conScalePds = allPds[i];
			} else if(allPds[i].getName().equals("contourNumberOfClusters")) {
				conClustersPds = allPds[i];
			} else if(allPds[i].getName().equals("textureSamplingResolution")) {
				texSamplingPds = allPds[i];
			} else if(allPds[i].getName().equals("textureMaxDip")) {
				texDipPds = allPds[i];
			} else if(allPds[i].getName().equals("texturePeakThreshold")) {
				texPeakPds = allPds[i];
			} else if(allPds[i].getName().equals("textureUpsample")) {
				texUpPds = allPds[i];
			} else if(allPds[i].getName().equals("textureDuplicateKeypoints")) {
				texDupPds = allPds[i];
			} else if(allPds[i].getName().equals("edgeMatchSamplingResolution")) {
				edgeSamplingPds = allPds[i];
			} else if(allPds[i].getName().equals("edgeMatchTrainSensitivity")) {
				edgeSensPds = allPds[i];
			} else if(allPds[i].getName().equals("edgeMatchTrainThreshold")) {
				edgeTrainThreshPds = allPds[i];
			} else if(allPds[i].getName().equals("edgeMatchFindThreshold")) {
				edgeFindThreshPds = allPds[i];
			} else if(allPds[i].getName().equals("edgeMatchScaleRange")) {
				edgeScalePds = allPds[i];
			} else if(allPds[i].getName().equals("trainAlgorithm")) {
				trainAlgorithmPds = allPds[i];
			} else if(allPds[i].getName().equals("currentPatternImage")) {
				currentPatternPds = allPds[i];
			} else if(allPds[i].getName().equals("currentPatternColorImage")) {
				currentPatternColorPds = allPds[i];
			} else if(allPds[i].getName().equals("deleteImageFileOnAdd")) {
				deleteImagePds = allPds[i];
			} else if(allPds[i].getName().equals("defaultDatabaseRootPath")) {
				defaultRootDirPds = allPds[i];
			} else if(allPds[i].getName().equals("enableAutoAddMode")) {
				autoAddModePds = allPds[i];
			}
		}

		// Version 1 beans are upgraded here. The control is renamed, and the auto-add checkbox and
		// hidden run button sub-beans are created. updateConnections_ tells later code to apply
		// the new connections and contained beans.
		if(version_ == 1) {
			// Set the new name for the control
			setName("PatternSortDatabase");
			
			// Mark the connections and sub beans for updating
			updateConnections_ = true;
			

			// Get the checkbox and button control beans' icons
			ImageIcon i1 = null;
			ImageIcon i2 = null;

			// Any failure while reading the bean icons is swallowed. The sub-beans are then built
			// with whatever icons were obtained, possibly none.
			try {
				BeanInfo bi = Introspector.getBeanInfo(new CheckBox().getClass());
				i1 = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));
				
				bi = Introspector.getBeanInfo(new Button().getClass());
				i2 = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));
			}
			catch (Exception e1) {}

			autoAddMode_ = new CheckBox();
			autoAddMode_.setName(AUTO_ADD_MODE);
			// The SubBean is created before the checkbox position and size are set. The bounds
			// given to the sub-bean below repeat the control's values: x=112, y=314, width 108,
			// height 22.
			autoAddModeSubBean_ = new SubBean(autoAddMode_, Localizer.getString("Pattern_Sorting_Auto_Add_Mode"), i1);
			autoAddMode_.setControlX(112);
			autoAddMode_.setControlY(314);
			autoAddMode_.setCheckBoxWidth(108);
			autoAddMode_.setCheckBoxHeight(22);
			// The new checkbox gets this bean as its action listener, as restored checkboxes do
			// above, so both paths handle it the same way.
			autoAddMode_.addActionListener(this);
			autoAddModeSubBean_.setBounds(112,314,108,22);
			autoAddModeSubBean_.setTextToLabel(true);
			autoAddMode_.setToolTipText(Localizer.getString("Pattern_Sorting_Auto_Add_Mode_TT"));

			updatedContainedBeans_ = new Hashtable<String, SubBean>();
			// The key is the name set above, "PatternSortDatabase", so the checkbox is added to
			// this control itself.
			updatedContainedBeans_.put(getName(), autoAddModeSubBean_);
			
			hiddenRunButton_ = new Button();
			hiddenRunButton_.setName(HIDDEN_RUN_BUTTON_NAME);
			// The run button's sub-bean bounds repeat the button's values: x=81, y=188, width 69,
			// height 22.
			hiddenRunSubBean_ = new SubBean(hiddenRunButton_, Localizer.getString("Pattern_Database_Hidden_Run_Button"), i2);
			hiddenRunButton_.setControlX(81);
			hiddenRunButton_.setControlY(188);
			hiddenRunButton_.setButtonWidth(69);
			hiddenRunButton_.setButtonHeight(22);
			hiddenRunSubBean_.setBounds(81,188,69,22);
			// The run button is hidden like the other hidden buttons. It is keyed by HIDDEN_FRAME,
			// so it is added to the hidden frame and not to this control.
			hiddenRunButton_.setVisible(false);
			updatedContainedBeans_.put(HIDDEN_FRAME, hiddenRunSubBean_);
		}
		// Every restored port connection is checked against three rules. A "deviceConnection"
		// property connection gets this bean's descriptor. The "Train Algorithm" port is bound to
		// the mode selector. The "Enable Auto-Add Mode" port is bound to the auto-add checkbox.
		for(int i=0;i<portConnections_.size();i++) {
			// For all versions of Pattern Sort, need to set the property descriptors for these connections
			if(portConnections_.get(i).isPropertyConnection() &&
			   portConnections_.get(i).getPropName().equals("deviceConnection")) {
				portConnections_.get(i).setPropertyDescriptor(deviceConnPds);
			} else if(portConnections_.get(i).getPortName() != null &&
					  portConnections_.get(i).getPortName().equals("Train Algorithm")) {
				// If no mode selector was restored, modeValue_ is null here and the connection
				// gets a null bean.
				portConnections_.get(i).setBean(modeValue_);
				portConnections_.get(i).setPropertyDescriptor(trainAlgorithmPds);
			} else if(portConnections_.get(i).getPortName() != null &&
					  portConnections_.get(i).getPortName().equals("Enable Auto-Add Mode")) {
				// For a version 1 bean, autoAddMode_ is the checkbox created above. Otherwise it
				// is the restored one, or null if none was found.
				portConnections_.get(i).setBean(autoAddMode_);
				portConnections_.get(i).setPropertyDescriptor(autoAddModePds);
			}
			
			// For version 0 beans, the two path connections are swapped for newly built ones.
			if(version_ == 0) {
				// getPropName() is called here with no null check, unlike getPortName() above.
				if(portConnections_.get(i).getPropName().equals("Pattern Database Path")) {
					PortConnection pathConn = new PortConnection("Database Root Directory", 
																  this, 
																  Localizer.getString("Pattern_Database_Control_Name"), 
																  "Pattern Database Path", 
																  PortConnection.SET_DATA, 
																  30, 
																  pdPathPds);
					// The old connection is removed and the new one inserted at the same index.
					// This keeps the list size and order, so the loop index stays valid and other
					// code that relies on connection order still works.
					portConnections_.remove(i);
					portConnections_.add(i, pathConn);
				} else if(portConnections_.get(i).getPropName().equals("Default Database Root Directory")) {
					PortConnection defaultRootDirConn = new PortConnection("Default Database Root Directory", 
																		    this, 
																		    Localizer.getString("Pattern_Database_Control_Name"), 
																		    "Default Database Root Directory", 
																		    PortConnection.GET_DATA, 
																		    30, 
																		    defaultRootDirPds);
					portConnections_.remove(i);
					portConnections_.add(i, defaultRootDirConn);
				}

				// For version 0 this is set on every pass through the loop, so it becomes true
				// only when at least one port connection exists.
				updateConnections_ = true;
			}
		}		
		// Any bean saved before version 3 causes a warning dialog on every restore, because
		// version_ itself is not changed here. If the parent is null, JOptionPane uses its default
		// frame.
		if(version_ < 3) {
			Component comp = getParent();
			JOptionPane.showMessageDialog(comp,
					 					  Localizer.getString("Pattern_Sorting_Old_Version_Warning"),
										  Localizer.getString("Warning_Title"),
										  JOptionPane.WARNING_MESSAGE);
		}
	}

  @Override
  public boolean updatePortConnections()
  {
    return updateConnections_;
  }

  @Override
  public Hashtable<String, SubBean> getUpdatedContainedBeans()
  {
    return updatedContainedBeans_;
  }

  /**
   * Used by PPT to bind properties that persist objects
   *
   * @param propClass - Class of the Property Object
   *
   * @return flag indicating if propClass is valid
   */
  @Override
  public boolean isValidPropertyBinding(Class propClass)
  {
    boolean valid = true;

    // A library can only be bound as a persisted property when no device connector is set. Once a
    // connector exists, the database belongs to the device.
    if ((propClass.equals(WTPatternSortModelLibrary.class)) &&
        (impact_ != null))
    {
      valid = false;
    }

    return valid;
  }

  /**
   * Establish a version for this control
   *
   * @param version - control version
   */
  public void setControlVersion(int version)
  {
    version_ = version;
  }

  /**
   * Returns current version for this control
   *
   * @return Current control version
   */
  public int getControlVersion()
  {
    return version_;
  }

  /**
   * Returns the x coordinate of the upper left corner of this control
   *
   * @return An int specifying a pixel location.
   */
  @Override
  public int getControlX()
  {
    return getLocation().x;
  }

  /**
   * Controls the x coordinate of the upper left corner of this control
   *
   * @param x     The new x coordinate for this control
   */
  @Override
  public void setControlX(int x)
  {
    Point oldValue = getLocation();
    Point newValue = new Point(x, oldValue.y);
    super.setLocation(newValue);
    // A single "location" event is fired with the whole Point, and only the x value changes.
    super.firePropertyChange("location", oldValue, newValue);
  }

  /**
   * Returns the y coordinate of the upper left corner of this control
   *
   * @return An int specifying a pixel location.
   */
  @Override
  public int getControlY()
  {
    return getLocation().y;
  }

  /**
   * Controls the y coordinate of the upper left corner of this control
   *
   * @param y     The new y coordinate for this control
   */
  @Override
  public void setControlY(int y)
  {
    Point oldValue = getLocation();
    Point newValue = new Point(oldValue.x, y);
    super.setLocation(newValue);
    // A single "location" event is fired with the whole Point, and only the y value changes.
    super.firePropertyChange("location", oldValue, newValue);
  }

  /**
   * Makes this control visible.
   */
  public void showControl()
  {
    setVisible(true);
  }

  /**
   * Hides this control.
   */
  public void hideControl()
  {
    setVisible(false);
  }

  /**
   * Gets the width of this control in pixels
   *
   * @return get the width of this control.
   */
  @Override
  public int getControlWidth()
  {
    return getWidth();
  }

  /**
   * Controls the width of this control in pixels
   *
   * @param width     The width of this control specified in pixels
   */
  @Override
  public void setControlWidth(int width)
  {
    Dimension oldDim = getSize();
    int oldValue = (int)oldDim.getWidth();
    Dimension dim = new Dimension(width, (int)oldDim.getHeight());
    super.setSize(dim);
    // The preferred size is set along with the size so that layout managers keep the new width.
    // Both a general "size" event and a width-specific event are fired.
    super.setPreferredSize(dim);

    super.firePropertyChange("size", oldDim, dim);
    super.firePropertyChange("controlWidth", oldValue, width);
  }

  /**
   * Gets the height of this control in pixels
   *
   * @return get the height of this control.
   */
  @Override
  public int getControlHeight()
  {
    return getHeight();
  }

  /**
   * Controls the height of this control in pixels
   *
   * @param height    The height of this control specified in pixels
   */
  @Override
  public void setControlHeight(int height)
  {
    Dimension oldDim = getSize();
    int oldValue = (int)oldDim.getHeight();
    Dimension dim = new Dimension((int)oldDim.getWidth(), height);
    super.setSize(dim);
    // The preferred size is set along with the size so that layout managers keep the new height.
    // Both a general "size" event and a height-specific event are fired.
    super.setPreferredSize(dim);

    super.firePropertyChange("size", oldDim, dim);
    super.firePropertyChange("controlHeight", oldValue, height);
  }

  /**
   * Overrides the setEnabled method. Informs the sub components that they are
   * being enabled or disabled.
   *
   * @param enable    {@code true}, enables the component, {@code false},
   * disables it.
   */
  @Override
  public void setEnabled(boolean enable)
  {
    // Enabling is passed on to the database display and the pattern editor when they exist.
    super.setEnabled(enable);

    if (patternSortDatabaseDisplay_ != null)
    {
      patternSortDatabaseDisplay_.setEnabled(enable);
    }

    if (patternDisplay_ != null)
    {
      patternDisplay_.setEditorEnabled(enable);
    }

  }

  /**
   * Sets the WTPatternSortModelLibrary database.
   *
   * @param lib The pattern sort database.
   */
  public void setPatternDatabase(WTPatternSortModelLibrary lib)
  {
    // A new library is ignored while training, a database change or a pending load is in progress,
    // so an incoming value cannot replace the database that operation is working on.
    if (!(trainingDatabase_ || changingDatabase_ || waitingToLoad_))
    {
      this.updatePatternDatabase(lib);
      this.updateModesUsed(lib);
      this.handleRetrainPrompt(lib);

      if (impact_ != null)
      {
        Vector patches = impact_.getGetDataPatchList();
        DataPatch dbPatch;

        for (int i = 0; i < patches.size(); ++i)
        {
          String name = ((DataPatch)patches.get(i)).getName();

          // Only the first patch whose name ends in "Pattern Database" and whose data equals the
          // current library is used. Its location up to the last ':' becomes the tool instance.
          // For example, "Tool1:Pattern Database" gives "Tool1". A location without ':' leaves the
          // tool instance unchanged.
          if (name.endsWith("Pattern Database"))
          {
            dbPatch = (DataPatch)patches.get(i);
            if ((dbPatch.getData() != null) && (database_ != null) &&
                dbPatch.getData().equals(database_))
            {
              int index = dbPatch.getPatchLocation().lastIndexOf(":");
              if (index != -1)
              {
                myToolInstance_ = dbPatch.getPatchLocation().substring(0, index);
              }

              break;
            }
          }
        }
      }
    }
  }

  /**
   * Handles the prompt to retrain the pattern database, if necessary.
   * 
   * @param lib The new pattern database.
   */
  private void handleRetrainPrompt(WTPatternSortModelLibrary lib)
  {
    // Whether the retrain prompt is shown depends only on lib. The text comes from the change
    // count, and for an untrained library also from the name and length of database_.
    boolean display       = false;
    boolean displayOptimize = false;

    if (lib != null)
    {
      boolean trained     = lib.isTrained();
      boolean changed     = lib.hasChanged();
      int numChanges      = lib.numChanges();

      if (changed)
      {
        displayOptimize = true;
      }

      // We only want to show one prompt if both are true, so choose one.
      if (!displayOptimize)
      {
        if (!trained)
        {
          display = true;
        }
      }

      if (displayOptimize)
      {
        StringBuilder prompt = new StringBuilder();
        prompt.append(Localizer.getString("Pattern_Sorting_Setup_Retrain_Optimize_Prompt1") + " ");
        prompt.append(numChanges);

        if (numChanges > 1)
        {
          prompt.append(" " + Localizer.getString("Pattern_Sorting_Setup_Retrain_Optimize_Prompt3"));
        }
        else
        {
          prompt.append(" " + Localizer.getString("Pattern_Sorting_Setup_Retrain_Optimize_Prompt2"));
        }

        retrainPrompt_.setText(prompt.toString());
      }
      else if (display)
      {
        //Do not want to display message if database name is empty.
        if (database_.getName() == null || database_.getName().isEmpty())
        {
          retrainPrompt_.setText("");
        }
        else //Database has a name so check to see if it is empty
        {
          if (database_.length() == 0)
          {
            retrainPrompt_.setText("");
          }
          else
          {
            retrainPrompt_.setText(Localizer.getString("Pattern_Sorting_Setup_Retrain_Prompt"));
          }
        }
      }
      else
      {
        retrainPrompt_.setText("");
      }
    }

    // The prompt is hidden when lib is null. The text is left as it was, because setText is only
    // called for a non-null library.
    retrainPrompt_.setVisible(display || displayOptimize);
  }

  private void updatePatternDatabase(WTPatternSortModelLibrary lib)
  {
    database_ = lib;

    if ((database_ != null) && (database_.getPatternSortModelList() != null))
    {
      ArrayList<String> autoDropListLabel = new ArrayList<String>();
      ArrayList<String> autoDropListInfo = new ArrayList<String>();
      WTPatternSortModel[] list = database_.getPatternSortModelList().getList();

      for (int i = 0; i < list.length; ++i)
      {
        autoDropListLabel.add(list[i].getLabel());
        autoDropListInfo.add(list[i].getCustomInfo());
      }

      labelValue_.setAutoDropList(autoDropListLabel);
      infoValue_.setAutoDropList(autoDropListInfo);
      loadDatabaseValue_.setText(database_.getName());

      if ((loadDatabaseValue_.getText() == null) ||
          loadDatabaseValue_.getText().isEmpty())
      {
        loadDatabaseValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));
      }
      else
      {
        loadDatabaseValue_.setToolTipText(loadDatabaseValue_.getText());
        loadDatabaseValue_.setCaretPosition(0);
      }

      patternValue_.setIntegerValue(list.length);
    }

    // The display is refreshed on every call, including a null library. The label, info and count
    // fields are only touched when a model list exists, so with a null library they keep their
    // previous values.
    patternSortDatabaseDisplay_.updatePatternSortDatabase(database_);

    // The old value is passed as null so the change is always reported, even when the same library
    // object is set again.
    firePropertyChange("patternSortDatabase", null, database_);
    //Update the Components
    patternSortDatabaseDisplay_.validate();
    patternSortDatabaseDisplay_.repaint();
    validate();
    repaint();

    if (database_ != null)
    {
      PatternSortEvent event = new PatternSortEvent(this,
          database_.getPatternSortModelList());

      // Listeners are notified from the end of the list back to the start, so a listener that
      // removes itself during the callback does not make the loop skip the next one.
      for (int i = patternSortDatabaseListeners_.size(); i > 0; --i)
      {
        PatternSortEventListener listener = (PatternSortEventListener)patternSortDatabaseListeners_.get(i - 1);
        listener.patternSortDatabaseEdited(event);
      }
    }
  }

  /**
   * Returns the WTPatternSortModelLibrary of this control.
   *
   * @return Pattern Sort database.
   */
  public WTPatternSortModelLibrary getPatternDatabase()
  {
    return database_;
  }

  /**
   * Controls the pattern display's zoom level.
   * 
   * @param zoom The new zoom level.
   */
  public void setZoom(double zoom)
  {
    double oldValue = zoom_;
    zoom_ = zoom;
    // The database display must already be set, or this throws.
    patternSortDatabaseDisplay_.setZoom(zoom_);
    firePropertyChange("zoom", oldValue, zoom_);
  }

  /**
   * Returns the zoom.
   *
   * @return Zoom.
   */
  public double getZoom()
  {
    return zoom_;
  }

  /**
   * Overrides the setToolTipText method. Sets the ToolTipText of this control
   * and the pattern sort database display's ToolTipText.
   *
   * @param text   The string to be displayed as the tool tip.
   */
  @Override
  public void setToolTipText(String text)
  {
    String oldValue = getToolTipText();
    super.setToolTipText(text);
    // The database display must already be set, or this throws.
    patternSortDatabaseDisplay_.setToolTipText(text);

    super.firePropertyChange("toolTipText", oldValue, text);
  }

  /**
   * Sets the instance of pattern sort database display in this control.
   *
   * @param display The associated pattern sort database display panel.
   */
  public void setPatternSortDatabaseDisplay(PatternSortDatabaseDisplay display)
  {
    patternSortDatabaseDisplay_ = display;
    // The control registers itself as a listener on the viewer of the new display. A display set
    // earlier is not unregistered.
    patternSortDatabaseDisplay_.databaseViewer_.addPatternSortEventListener(this);
  }

  /**
   * Returns the instance of pattern sort database display in this control.
   *
   * @return The PatternSortDatabaseDisplay.
   */
  public PatternSortDatabaseDisplay getPatternSortDatabaseDisplay()
  {
    return patternSortDatabaseDisplay_;
  }

  /**
   * Sets the path of the pattern database file. If a load or a creation is
   * pending, it is started now.
   *
   * @param path The pattern database file path.
   */
  public void setPatternDatabasePath(String path)
  {
    // The path is stored before any pending operation starts, so those operations see the new
    // path.
    patternDatabasePath_ = path;

    if (waitingToLoad_)
    {
      loadDatabaseValue_.setText(waitingToLoadDBName_);

      if ((loadDatabaseValue_.getText() == null) ||
          loadDatabaseValue_.getText().isEmpty())
      {
        loadDatabaseValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));
      }
      else
      {
        loadDatabaseValue_.setToolTipText(loadDatabaseValue_.getText());
        loadDatabaseValue_.setCaretPosition(0);
      }

      cancelledUpgrade_ = false;
      // For a pending load, the progress thread starts before the hidden Load button is clicked.
      // For a pending create, the hidden New button is clicked first and then the create thread
      // starts. Both clear cancelledUpgrade_ so an earlier cancel does not block this run.
      LoadingDatabase loadingThread = new LoadingDatabase(loadProgressBar_);
      loadingThread.start();
      hiddenLoadButton_.doClick();
    }
    else if (waitingToCreate_)
    {
      cancelledUpgrade_ = false;
      hiddenNewButton_.doClick();
      CreateNewDatabase createThread = new CreateNewDatabase();
      createThread.start();
    }
  }

  /**
   * Returns the path of the pattern database file.
   *
   * @return The pattern database file path.
   */
  public String getPatternDatabasePath()
  {
    return patternDatabasePath_;
  }

  /**
   * Returns the default root directory of the pattern databases.
   *
   * @return The default database root directory.
   */
  public String getDefaultDatabaseRootPath()
  {
    return defaultDatabaseRootDirectory_;
  }

  /**
   * Sets the default root directory of the pattern databases, without a
   * trailing backslash.
   *
   * @param path The default database root directory.
   */
  public void setDefaultDatabaseRootPath(String path)
  {
    // Only one trailing backslash is removed. For example, "C:\\DB\\" becomes "C:\\DB". A null
    // path throws.
    if (path.endsWith("\\"))
    {
      defaultDatabaseRootDirectory_ = path.substring(0, path.length() - 1);
    }
    else
    {
      defaultDatabaseRootDirectory_ = path;
    }
  }

  /**
   * Sets the icon of the OK button.
   *
   * @param path The image file path.
   */
  public void setOkIcon(String path)
  {
    okIcon_ = getIconForButton(path);
  }

  /**
   * The icon path is not kept, so this always returns null.
   *
   * @return null
   */
  public String getOkIcon()
  {
    return null;
  }

  /**
   * Sets the icon of the Cancel button.
   *
   * @param path The image file path.
   */
  public void setCancelIcon(String path)
  {
    cancelIcon_ = getIconForButton(path);
  }

  /**
   * The icon path is not kept, so this always returns null.
   *
   * @return null
   */
  public String getCancelIcon()
  {
    return null;
  }

  /**
   * Sets the icon of the Load button.
   *
   * @param path The image file path.
   */
  public void setLoadIcon(String path)
  {
    loadIcon_ = getIconForButton(path);
  }

  /**
   * The icon path is not kept, so this always returns null.
   *
   * @return null
   */
  public String getLoadIcon()
  {
    return null;
  }

  /**
   * Creates a button icon from an image file. Bitmaps are read with the
   * program's own image loader.
   *
   * @param imagePath The image file path.
   *
   * @return The icon, or null if the file does not exist.
   */
  private ImageIcon getIconForButton(String imagePath)
  {
    ImageIcon icon = null;

    if ((imagePath != null) && !imagePath.isEmpty())
    {
      File imageFile = new File(imagePath);

      if (imageFile.isFile())
      {
        // Files with the extension "bmp" are read with the program's own ImageIO loader. Any other
        // existing file goes to ImageIcon. A missing path or a directory gives null.
        if ("bmp".equals(ConsoleUtils.getExtension(imageFile.getName())))
        {
          icon = new ImageIcon(new ImageIO().loadFromDisk(imageFile.getAbsolutePath()));
        }
        else
        {
          icon = new ImageIcon(imagePath);
        }
      }
    }

    return icon;
  }

  /**
   * Sets the device connection used by this control.
   *
   * @param devConn The device connection.
   */
  public void setDeviceConnection(DeviceConnection devConn)
  {
    // devConn must not be null. Its connector and manager may be null, and both fields are
    // replaced even when they are.
    impact_ = devConn.getImpactConnector();
    vdManager_ = devConn.getVisionDeviceManager();

    if (vdManager_ != null)
    {
      ErrorTypeHolder eh = new ErrorTypeHolder();
      fileManager_ = vdManager_.getFileManager(eh);

      // Any error from the device means there is no file manager. Code that uses fileManager_ must
      // handle null.
      if (!eh.value.equals(ErrorType.kOk))
      {
        fileManager_ = null;
      }
    }
    else
    {
      fileManager_ = null;
    }

    // Find the tool instance the database belongs to.
    if ((impact_ != null) && (myToolInstance_ == null))
    {
      Vector patches = impact_.getGetDataPatchList();
      DataPatch dbPatch;

      for (int i = 0; i < patches.size(); ++i)
      {
        String name = ((DataPatch)patches.get(i)).getName();

        if (name.endsWith("Pattern Database"))
        {
          dbPatch = (DataPatch)patches.get(i);
          if ((dbPatch.getData() != null) && (database_ != null) &&
              dbPatch.getData().equals(database_))
          {
            int index = dbPatch.getPatchLocation().lastIndexOf(":");
            if (index != -1)
            {
              myToolInstance_ = dbPatch.getPatchLocation().substring(0, index);
            }

            break;
          }
        }
      }
    }

    updateOptionEnabledStates();
  }

  /**
   * Returns a device connection for the current connector.
   *
   * @return The device connection.
   */
  public DeviceConnection getDeviceConnection()
  {
    // A new wrapper is built on every call from the connector alone.
    return new DeviceConnection(impact_);
  }

  /**
   * Enables the options depending on the device connection and the loaded
   * database, and clears the values if nothing is available.
   */
  private void updateOptionEnabledStates()
  {
    // Values are reset only at run time and only when the viewer exists. resettingValues_ is set
    // around the resets so that actionPerformed ignores the events these setters may fire.
    if (!designTime_ && (patternSortDatabaseDisplay_ != null) &&
        (patternSortDatabaseDisplay_.databaseViewer_ != null))
    {
      boolean connected = vdManager_ != null;
      boolean dbLoaded = patternSortDatabaseDisplay_.databaseViewer_.getModel() != null;

      patternSortDatabaseDisplay_.databaseViewer_.setEnabled(connected);

      if (connected)
      {
        patternSortDatabaseDisplay_.databaseViewer_.updateToolBarEnableState();
      }

      if (!connected || !dbLoaded)
      {
        resettingValues_ = true;
        loadDatabaseValue_.setText("");
        loadDatabaseValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));
        patternValue_.setIntegerValue(0);
        pointsValue_.setIntegerValue(0);
        labelValue_.setText("");
        infoValue_.setText("");
        resettingValues_ = false;
      }
    }

    // This assumes the database display and its viewer are set whenever the pattern editor exists.
    if (patternDisplay_ != null)
    {
      patternDisplay_.setEditorEnabled(isEnabled() &&
          patternSortDatabaseDisplay_.databaseViewer_.getEditable());
    }
  }

  /**
   * Handles the actions of the sub components, after checking that the
   * control is linked to a device and a pattern database.
   *
   * @param e The action event.
   */
  @Override
  public void actionPerformed(ActionEvent e)
  {
    // Events fired while values are being reset, at design time, or from sources that are not
    // Components are ignored.
    if (!resettingValues_ && (e.getSource() instanceof Component) &&
        !isDesignTime())
    {
      boolean processAction = true;

      if (impact_ == null)
      {
        processAction = false;
        JOptionPane.showMessageDialog(getParent(),
                                      Localizer.getString("Pattern_Sorting_Not_Connected_To_Device"),
                                      Localizer.getString("Error_Title"),
                                      JOptionPane.ERROR_MESSAGE);
      }
      else if (!impact_.isConnected() || (database_ != null))
      {
        Vector patches = impact_.getGetDataPatchList();
        DataPatch dbPatch;

        for (int i = 0; i < patches.size(); ++i)
        {
          String name = ((DataPatch)patches.get(i)).getName();

          if (name.endsWith("Pattern Database"))
          {
            dbPatch = (DataPatch)patches.get(i);
            if (!dbPatch.isValid())
            {
              processAction = false;
              JOptionPane.showMessageDialog(getParent(),
                                            Localizer.getString("Pattern_Sorting_Not_Linked_To_Pattern_Sort_Tool"),
                                            Localizer.getString("Error_Title"),
                                            JOptionPane.ERROR_MESSAGE);
            }

            break;
          }
        }
      }
      else
      {
        processAction = false;
        JOptionPane.showMessageDialog(getParent(),
                                      Localizer.getString("Pattern_Sorting_Not_Linked_To_Pattern_Database"),
                                      Localizer.getString("Error_Title"),
                                      JOptionPane.ERROR_MESSAGE);
      }

      if (processAction)
      {
        // Actions are dispatched by component name. A source whose name is null throws here.
        if (((Component)e.getSource()).getName().equals(LOAD_BUTTON_NAME))
        {
          handleLoadButton();
        }
        else if (((Component)e.getSource()).getName().equals(NEW_BUTTON_NAME))
        {
          handleNewButton();
        }
        else if (((Component)e.getSource()).getName().equals(RETRAIN_BUTTON))
        {
          // Retraining needs a named database. If an upgrade runs, or the user cancelled it,
          // retraining is skipped. An exception while checking for or running the upgrade is
          // discarded, and retraining then depends only on cancelledUpgrade_.
          if ((database_.getName() != null) && !database_.getName().isEmpty())
          {
            boolean upgraded = false;

            try
            {
              if (patternSortDatabaseDisplay_.databaseViewer_.databaseNeedsUpgrade())
              {
                upgraded = handleDatabaseUpgrade();
              }
            }
            catch (Exception e1)
            {
            }

            if (!upgraded && !cancelledUpgrade_)
            {
              handleRetrain();
            }
          }
          else
          {
            JOptionPane.showMessageDialog(getParent(),
                                          Localizer.getString("Pattern_Sorting_No_DB_Loaded_Prompt"),
                                          Localizer.getString("Error_Title"),
                                          JOptionPane.ERROR_MESSAGE);
          }
        }
        else if (((Component)e.getSource()).getName().equals(ADD_BUTTON))
        {
          handleAddPattern();
        }
        else if (((Component)e.getSource()).getName().equals(ADVANCED_BUTTON))
        {
          handleAdvancedButton();
        }
        else if (((Component)e.getSource()).getName().equals(AUTO_ADD_MODE))
        {
          setEnableAutoAddMode(autoAddMode_.isSelected());
        }
      }
    }
  }

  /**
   * Updates the selected pattern if it was edited.
   */
  private void processPatternChange()
  {
    // Edits are ignored while the database is changing, or when the viewer has no model or list.
    // Any failure is reported with the label of the selected pattern.
    if (!changingDatabase_ &&
        (patternSortDatabaseDisplay_.databaseViewer_.getModel() != null) &&
        (patternSortDatabaseDisplay_.databaseViewer_.getModel().getList() != null))
    {
      try
      {
        if (didSelectedPatternChange())
        {
          updateSinglePattern();
        }
      }
      catch (Exception ex)
      {
        JOptionPane.showMessageDialog(getParent(),
                                      Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error") + ": " +
                                      patternSortDatabaseDisplay_.databaseViewer_.getSelectedPattern().getLabel(),
                                      Localizer.getString("Error_Title"),
                                      JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  /**
   * Compares the edited values and regions with the selected pattern.
   *
   * @return {@code true} if the selected pattern was changed.
   */
  boolean didSelectedPatternChange()
  {
    ShapeListROI patternPrimaryROI = null;
    ShapeListROI patternSecROI = null;
    boolean changed = false;
    WTPatternSortModel currPattern = patternSortDatabaseDisplay_.databaseViewer_.getSelectedPattern();

    // The checks stop at the first difference found. The order is label, info, mode, primary
    // region, then secondary region. The text is compared exactly, including case and spaces.
    if (!((JTextField)labelValue_.getEditor().getEditorComponent()).getText().
        equals(currPattern.getLabel()))
    {
      changed = true;
    }

    if (!changed &&
        !((JTextField)infoValue_.getEditor().getEditorComponent()).getText().
        equals(currPattern.getCustomInfo()))
    {
      changed = true;
    }

    if (!changed && !modeValue_.getSelectedItem().equals(currPattern.getAlgorithm()))
    {
      changed = true;
    }

    if (!changed)
    {
      // If several regions share a name, the last one wins. A missing region counts as unchanged.
      BaseROI[] rois = patternDisplay_.getROIs();

      for (int i = 0; i < rois.length; ++i)
      {
        if ((rois[i] instanceof ShapeListROI) &&
            rois[i].getName().equals("PrimaryPatternROI"))
        {
          patternPrimaryROI = (ShapeListROI)rois[i];
        }
        else if ((rois[i] instanceof ShapeListROI) &&
                 rois[i].getName().equals("SecondaryPatternROI"))
        {
          patternSecROI = (ShapeListROI)rois[i];
        }
      }

      WTShapeList shapeList = null;

      if (patternPrimaryROI != null)
      {
        shapeList = (WTShapeList)patternPrimaryROI.getWTExtents();
        if (!shapeList.equals(currPattern.getTrainShape()))
        {
          changed = true;
        }
      }
    }

    if (!changed)
    {
      WTShapeList shapeList = null;

      if (patternSecROI != null)
      {
        shapeList = (WTShapeList)patternSecROI.getWTExtents();
        if (!shapeList.equals(currPattern.getSecondaryShape()))
        {
          changed = true;
        }
      }
    }

    return changed;
  }

  /**
   * Starts the update of the selected pattern with the edited values and
   * regions.
   */
  private void updateSinglePattern()
  {
    if ((database_ != null) && (database_.getPatternSortModelList() != null))
    {
      if ((database_.getName() != null) && !database_.getName().isEmpty())
      {
        // The values and regions are read on this thread, and only then is the update handed to
        // the background thread. A negative index, meaning nothing is selected, skips the update.
        boolean goodToUpdate = canModifyDatabase(false,
            (JTextField)labelValue_.getEditor().getEditorComponent(),
            (JTextField)infoValue_.getEditor().getEditorComponent(),
            database_.getPatternSortModelList().getList());

        if (goodToUpdate)
        {
          int patternIndex = patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndexInLibrary();

          if (patternIndex >= 0)
          {
            String label = ((JTextField)labelValue_.getEditor().getEditorComponent()).getText();
            String info = ((JTextField)infoValue_.getEditor().getEditorComponent()).getText();
            // The mode is sent as the selected index of the mode list. Detection of a change
            // compares the selected item with the pattern's algorithm instead.
            int mode = modeValue_.getSelectedIndex();
            ShapeListROI trainROI = null;
            ShapeListROI secondaryROI = null;
            BaseROI[] rois = patternDisplay_.getROIs();

            for (int i = 0; i < rois.length; ++i)
            {
              if ((rois[i] instanceof ShapeListROI) &&
                  rois[i].getName().equals("PrimaryPatternROI"))
              {
                trainROI = (ShapeListROI)rois[i];
              }
              else if ((rois[i] instanceof ShapeListROI) &&
                       rois[i].getName().equals("SecondaryPatternROI"))
              {
                secondaryROI = (ShapeListROI)rois[i];
              }
            }

            UpdateSinglePattern updatePatternThread = new UpdateSinglePattern(patternIndex,
                label, info, mode, trainROI, secondaryROI);
            updatePatternThread.start();
          }
        }
      }
      else
      {
        JOptionPane.showMessageDialog(getParent(),
                                      Localizer.getString("Pattern_Sorting_No_DB_Loaded_Prompt"),
                                      Localizer.getString("Error_Title"),
                                      JOptionPane.ERROR_MESSAGE);
      }
    }
  }
	
	/**
	 * Builds every inner control and its SubBean wrapper with fixed pixel positions. Each control
	 * sets its own position, and its SubBean then gets the same rectangle, so a move has to change
	 * both. Example: the New button is at (11, 188, 64, 22) in both places.
	 */
	private void createDefaultSubBeans() {
		// The bean's own title comes from the localized control name before any inner control is
		// built.
		setText(Localizer.getString("Pattern_Database_Control_Name"));		// PPT_NLS
		
		BeanInfo bi = null;
		ImageIcon buttonIcon = null;
		ImageIcon textDisplayIcon = null;
		ImageIcon frameIcon = null;
		ImageIcon dropListIcon = null;
		ImageIcon viewerIcon = null;
		ImageIcon textEntryIcon = null;
		ImageIcon imageDisplayIcon = null;
		ImageIcon checkboxIcon = null;
		
		// Get iconic images to associate with sub-beans (indicate the color & look of the bean)
		try {
			// All icon lookups share one try block, so the first failure leaves that icon and
			// every later one null. Example: if the DropListSelector lookup throws, dropListIcon,
			// imageDisplayIcon and checkboxIcon stay null, and the SubBeans below are built with
			// null icons.
			bi = Introspector.getBeanInfo(Button.class);
			buttonIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));		
		
			bi = Introspector.getBeanInfo(TextDisplay.class);
			textDisplayIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));
		
			bi = Introspector.getBeanInfo(Frame.class);
			frameIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));
		
			// Uses the runtime class rather than PatternSortDatabase.class, so a subclass's own
			// BeanInfo supplies the viewer icon.
			bi = Introspector.getBeanInfo(this.getClass());
			viewerIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));
			
			bi = Introspector.getBeanInfo(TextEntry_2.class);
			textEntryIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));
			
			bi = Introspector.getBeanInfo(DropListSelector.class);
			dropListIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));
			
			bi = Introspector.getBeanInfo(BriteNor.class);
			imageDisplayIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));

			bi = Introspector.getBeanInfo(CheckBox.class);
			checkboxIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));
		} catch (Exception e) {
		}
		
		// Create inner controls and subbeans
		patternSortDatabaseDisplay_ = new PatternSortDatabaseDisplay();
		patternSortDatabaseDisplay_.setName(PATTERN_SORT_DATABASE_DISPLAY);
		// The viewer's rectangle (12, 18, 502, 160) spans x 12 to 514, which matches the right
		// edge of the Modes Used button (428 + 86 = 514) on the row below.
		patternDatabaseDisplaySubBean_ = new SubBean(patternSortDatabaseDisplay_, Localizer.getString("Pattern_Database_Viewer_Control_Name"), viewerIcon);	// PPT_NLS

		// Position the controls
		patternSortDatabaseDisplay_.setControlX(12);
		patternSortDatabaseDisplay_.setControlY(18);
		patternSortDatabaseDisplay_.setControlWidth(502);
		patternSortDatabaseDisplay_.setControlHeight(160);
		// Add the listeners used to intercept events from the inner beans (such as mouse-clicks on image)
		patternSortDatabaseDisplay_.databaseViewer_.addPatternSortEventListener(this);

		// Set bounds of control within this frame
		patternDatabaseDisplaySubBean_.setBounds(12, 18, 502, 160);

		// The row at y 188 holds, from left to right: New 11–75, Load 81–150, filename label
		// 162–206, filename value 208–318, patterns label 332–383, patterns value 384–419, Modes
		// Used 428–514. Widening one control means shifting the ones to its right.
		newButton_ = new Button();
		newButton_.setName(NEW_BUTTON_NAME);
		newSubBean_ = new SubBean(newButton_, Localizer.getString("Pattern_Sorting_Setup_New_Database"), buttonIcon);		// PPT_NLS
		newButton_.setControlX(11);
		newButton_.setControlY(188);
		newButton_.setButtonWidth(64);
		newButton_.setButtonHeight(22);
		newButton_.addActionListener(this);
		newButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_New_Tooltip"));	// PPT_NLS
		// Set bounds of control within this frame
		newSubBean_.setBounds(11, 188, 64, 22);
		newSubBean_.setTextToLabel(true);

		loadButton_ = new Button();
		loadButton_.setName(LOAD_BUTTON_NAME);
		loadSubBean_ = new SubBean(loadButton_, Localizer.getString("Pattern_Database_Load_Button"), buttonIcon);	// PPT_NLS
		loadButton_.setControlX(81);
		loadButton_.setControlY(188);
		loadButton_.setButtonWidth(69);
		loadButton_.setButtonHeight(22);
		loadButton_.addActionListener(this);
		loadButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Load_Tooltip"));	// PPT_NLS
		// Set bounds of control within this frame
		loadSubBean_.setBounds(81, 188, 69, 22);
		loadSubBean_.setTextToLabel(true);

		// Every hidden command button takes the same rectangle as the Load button (81, 188, 69,
		// 22) and is made invisible. They are never seen, so the overlap does not show.
		hiddenNewButton_ = new Button();
		hiddenNewButton_.setName(HIDDEN_NEW_BUTTON_NAME);
		hiddenNewSubBean_ = new SubBean(hiddenNewButton_, Localizer.getString("Pattern_Database_Hidden_New_Button"), buttonIcon);	// PPT_NLS
		hiddenNewButton_.setControlX(81);
		hiddenNewButton_.setControlY(188);
		hiddenNewButton_.setButtonWidth(69);
		hiddenNewButton_.setButtonHeight(22);
		// Set bounds of control within this frame
		hiddenNewSubBean_.setBounds(81, 188, 69, 22);
		// Hidden only from the operator. The SubBean still exists, so a program can send
		// ActionEvents through it.
		hiddenNewButton_.setVisible(false);				// Hide from operator

		hiddenLoadButton_ = new Button();
		hiddenLoadButton_.setName(HIDDEN_LOAD_BUTTON_NAME);
		hiddenLoadSubBean_ = new SubBean(hiddenLoadButton_, Localizer.getString("Pattern_Database_Hidden_Load_Button"), buttonIcon);	// PPT_NLS
		hiddenLoadButton_.setControlX(81);
		hiddenLoadButton_.setControlY(188);
		hiddenLoadButton_.setButtonWidth(69);
		hiddenLoadButton_.setButtonHeight(22);
		// Set bounds of control within this frame
		hiddenLoadSubBean_.setBounds(81, 188, 69, 22);
		hiddenLoadButton_.setVisible(false);				// Hide from operator

		hiddenStartTrainButton_ = new Button();
		hiddenStartTrainButton_.setName(HIDDEN_START_TRAIN_BUTTON_NAME);
		hiddenStartTrainSubBean_ = new SubBean(hiddenStartTrainButton_, Localizer.getString("Pattern_Database_Hidden_Start_Train_Button"), buttonIcon);	// PPT_NLS
		hiddenStartTrainButton_.setControlX(81);
		hiddenStartTrainButton_.setControlY(188);
		hiddenStartTrainButton_.setButtonWidth(69);
		hiddenStartTrainButton_.setButtonHeight(22);
		// Set bounds of control within this frame
		hiddenStartTrainSubBean_.setBounds(81, 188, 69, 22);
		hiddenStartTrainButton_.setVisible(false);				// Hide from operator

		hiddenStopTrainButton_ = new Button();
		hiddenStopTrainButton_.setName(HIDDEN_STOP_TRAIN_BUTTON_NAME);
		hiddenStopTrainSubBean_ = new SubBean(hiddenStopTrainButton_, Localizer.getString("Pattern_Database_Hidden_Stop_Train_Button"), buttonIcon);	// PPT_NLS
		hiddenStopTrainButton_.setControlX(81);
		hiddenStopTrainButton_.setControlY(188);
		hiddenStopTrainButton_.setButtonWidth(69);
		hiddenStopTrainButton_.setButtonHeight(22);
		// Set bounds of control within this frame
		hiddenStopTrainSubBean_.setBounds(81, 188, 69, 22);
		hiddenStopTrainButton_.setVisible(false);				// Hide from operator

		hiddenReadButton_ = new Button();
		hiddenReadButton_.setName(HIDDEN_READ_BUTTON_NAME);
		hiddenReadSubBean_ = new SubBean(hiddenReadButton_, Localizer.getString("Pattern_Database_Hidden_Read_Button"), buttonIcon);	// PPT_NLS
		hiddenReadButton_.setControlX(81);
		hiddenReadButton_.setControlY(188);
		hiddenReadButton_.setButtonWidth(69);
		hiddenReadButton_.setButtonHeight(22);
		// Set bounds of control within this frame
		hiddenReadSubBean_.setBounds(81, 188, 69, 22);
		hiddenReadButton_.setVisible(false);				// Hide from operator

		hiddenAddImagesButton_ = new Button();
		hiddenAddImagesButton_.setName(HIDDEN_ADD_IMAGE_BUTTON_NAME);
		hiddenAddImagesSubBean_ = new SubBean(hiddenAddImagesButton_, Localizer.getString("Pattern_Database_Hidden_Add_Button"), buttonIcon);	// PPT_NLS
		hiddenAddImagesButton_.setControlX(81);
		hiddenAddImagesButton_.setControlY(188);
		hiddenAddImagesButton_.setButtonWidth(69);
		hiddenAddImagesButton_.setButtonHeight(22);
		// Set bounds of control within this frame
		hiddenAddImagesSubBean_.setBounds(81, 188, 69, 22);
		hiddenAddImagesButton_.setVisible(false);				// Hide from operator

		hiddenDeleteButton_ = new Button();
		hiddenDeleteButton_.setName(HIDDEN_DELETE_BUTTON_NAME);
		hiddenDeleteSubBean_ = new SubBean(hiddenDeleteButton_, Localizer.getString("Pattern_Database_Hidden_Delete_Button"), buttonIcon);	// PPT_NLS
		hiddenDeleteButton_.setControlX(81);
		hiddenDeleteButton_.setControlY(188);
		hiddenDeleteButton_.setButtonWidth(69);
		hiddenDeleteButton_.setButtonHeight(22);
		// Set bounds of control within this frame
		hiddenDeleteSubBean_.setBounds(81, 188, 69, 22);
		hiddenDeleteButton_.setVisible(false);				// Hide from operator

		hiddenDeleteAllButton_ = new Button();
		hiddenDeleteAllButton_.setName(HIDDEN_DELETE_ALL_BUTTON_NAME);
		hiddenDeleteAllSubBean_ = new SubBean(hiddenDeleteAllButton_, Localizer.getString("Pattern_Database_Hidden_Delete_All_Button"), buttonIcon);	// PPT_NLS
		hiddenDeleteAllButton_.setControlX(81);
		hiddenDeleteAllButton_.setControlY(188);
		hiddenDeleteAllButton_.setButtonWidth(69);
		hiddenDeleteAllButton_.setButtonHeight(22);
		// Set bounds of control within this frame
		hiddenDeleteAllSubBean_.setBounds(81, 188, 69, 22);
		hiddenDeleteAllButton_.setVisible(false);				// Hide from operator

		hiddenUpdateButton_ = new Button();
		hiddenUpdateButton_.setName(HIDDEN_UPDATE_BUTTON_NAME);
		hiddenUpdateSubBean_ = new SubBean(hiddenUpdateButton_, Localizer.getString("Pattern_Database_Hidden_Update_Button"), buttonIcon);	// PPT_NLS
		hiddenUpdateButton_.setControlX(81);
		hiddenUpdateButton_.setControlY(188);
		hiddenUpdateButton_.setButtonWidth(69);
		hiddenUpdateButton_.setButtonHeight(22);
		// Set bounds of control within this frame
		hiddenUpdateSubBean_.setBounds(81, 188, 69, 22);
		hiddenUpdateButton_.setVisible(false);				// Hide from operator

		hiddenGetCurrentImageButton_ = new Button();
		hiddenGetCurrentImageButton_.setName(HIDDEN_GET_CURRENT_IMAGE_BUTTON_NAME);
		hiddenGetCurrentImageSubBean_ = new SubBean(hiddenGetCurrentImageButton_, Localizer.getString("Pattern_Database_Hidden_Get_Current_Image_Button"), buttonIcon);	// PPT_NLS
		hiddenGetCurrentImageButton_.setControlX(81);
		hiddenGetCurrentImageButton_.setControlY(188);
		hiddenGetCurrentImageButton_.setButtonWidth(69);
		hiddenGetCurrentImageButton_.setButtonHeight(22);
		// Set bounds of control within this frame
		hiddenGetCurrentImageSubBean_.setBounds(81, 188, 69, 22);
		hiddenGetCurrentImageButton_.setVisible(false);				// Hide from operator

		hiddenRunButton_ = new Button();
		hiddenRunButton_.setName(HIDDEN_RUN_BUTTON_NAME);
		hiddenRunSubBean_ = new SubBean(hiddenRunButton_, Localizer.getString("Pattern_Database_Hidden_Run_Button"), buttonIcon);	// PPT_NLS
		hiddenRunButton_.setControlX(81);
		hiddenRunButton_.setControlY(188);
		hiddenRunButton_.setButtonWidth(69);
		hiddenRunButton_.setButtonHeight(22);
		// Set bounds of control within this frame
		hiddenRunSubBean_.setBounds(81, 188, 69, 22);
		hiddenRunButton_.setVisible(false);				// Hide from operator

		filenameLabel_ = new TextDisplay();
		filenameLabel_.setName(FILENAME_LABEL);
		filenameLabelSubBean_ = new SubBean(filenameLabel_, Localizer.getString("Pattern_Database_Filename_Label"), textDisplayIcon);	// PPT_NLS
		filenameLabel_.setControlX(162);
		filenameLabel_.setControlY(188);
		filenameLabel_.setTextWidth(44);
		filenameLabel_.setTextHeight(22);
		// Set bounds of control within this frame
		filenameLabelSubBean_.setBounds(162, 188, 44, 22);
		filenameLabelSubBean_.setTextToLabel(true);

		loadDatabaseValue_ = new TextEntry_2();
		loadDatabaseValue_.setName(LOAD_DATABASE_VALUE);
		loadDatabaseValueSubBean_ = new SubBean(loadDatabaseValue_, Localizer.getString("Pattern_Database_Filename_Value"), textEntryIcon);	// PPT_NLS
		// Starts with an empty name until a database is created or loaded.
		loadDatabaseValue_.setText("");
		loadDatabaseValue_.setForeground(DISPLAY_VALUE_DEFAULT);
		loadDatabaseValue_.setHorizontalAlignment(SwingConstants.LEFT);
		loadDatabaseValue_.setBorder(new EmptyBorder(0, 0, 0, 0));
		loadDatabaseValue_.setTextWidth(110);
		loadDatabaseValue_.setTextHeight(22);
		// Read-only, so the filename shown can change only through code, never by typing.
		loadDatabaseValue_.setEditable(false);
		loadDatabaseValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Database_File_Tooltip"));	// PPT_NLS
		// Set bounds of control within this frame
		loadDatabaseValueSubBean_.setBounds(208, 188, 110, 22);

		modesUsedButton_ = new Button();
		modesUsedButton_.setName(MODES_USED_BUTTON_NAME);
		modesUsedSubBean_ = new SubBean(modesUsedButton_, Localizer.getString("Pattern_Sorting_Setup_Modes_Used"), buttonIcon);	// PPT_NLS
		modesUsedButton_.setControlX(428);
		modesUsedButton_.setControlY(188);
		modesUsedButton_.setButtonWidth(86);
		modesUsedButton_.setButtonHeight(22);
		modesUsedButton_.addActionListener(this);
		modesUsedButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Modes_Used_TT"));	// PPT_NLS
		// Set bounds of control within this frame
		modesUsedSubBean_.setBounds(428, 188, 86, 22);
		modesUsedSubBean_.setTextToLabel(true);

		patternLabel_ = new TextDisplay();
		patternLabel_.setName(PATTERN_LABEL);
		patternLabelSubBean_ = new SubBean(patternLabel_, Localizer.getString("Pattern_Database_Patterns_Label"), textDisplayIcon);	// PPT_NLS
		patternLabel_.setControlX(332);
		patternLabel_.setControlY(188);
		patternLabel_.setTextWidth(51);
		patternLabel_.setTextHeight(22);
		// Set bounds of control within this frame
		patternLabelSubBean_.setBounds(332, 188, 51, 22);
		patternLabelSubBean_.setTextToLabel(true);

		patternValue_ = new NumericDisplay();
		patternValue_.setName(PATTERN_VALUE);
		patternValueSubBean_ = new SubBean(patternValue_, Localizer.getString("Pattern_Database_Patterns_Value"), textDisplayIcon);	// PPT_NLS
		patternValue_.setControlX(384);
		patternValue_.setControlY(188);
		patternValue_.setNumberWidth(35);
		patternValue_.setNumberHeight(22);
		// The pattern count starts at 0 for an empty database.
		patternValue_.setIntegerValue(0);
		patternValue_.setForeground(DISPLAY_VALUE_DEFAULT);
		patternValue_.setHorizontalAlignment(SwingConstants.LEFT);	
		patternValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Patterns_Tooltip"));	// PPT_NLS
		// Set bounds of control within this frame
		patternValueSubBean_.setBounds(384, 188, 35, 22);

		// The pattern frame spans y 215 to 307 (215 + 92). The Retrain All row at y 314 sits just
		// below it.
		patternFrame_ = new Frame();
		patternFrame_.setBorderType(1);
		patternFrame_.setName(PATTERN_FRAME);
		patternFrameSubBean_ = new SubBean(patternFrame_, Localizer.getString("Pattern_Sorting_Setup_Pattern"), frameIcon);	// PPT_NLS
		patternFrame_.setControlX(10);
		patternFrame_.setControlY(215);
		patternFrame_.setControlWidth(506);
		patternFrame_.setControlHeight(92);
		// Disallow paste of this inner control
		patternFrame_.setPasteDisallowedState(true);
		// Set bounds of control within this frame
		patternFrameSubBean_.setBounds(10, 215, 506, 92);
		patternFrameSubBean_.setTextToLabel(true);

		labelLabel_ = new TextDisplay();
		labelLabel_.setName(LABEL_LABEL);
		// A colon is added to the localized text for the caption, while the value SubBean uses the
		// bare text.
		labelLabelSubBean_ = new SubBean(labelLabel_, Localizer.getString("Pattern_Sorting_Setup_Label") + ":", textDisplayIcon);	// PPT_NLS
		labelLabel_.setControlX(11);
		// Coordinates of controls added with addInnerBean are relative to the pattern frame: y 20
		// is the first inner row and y 53 the second.
		labelLabel_.setControlY(20);
		labelLabel_.setTextWidth(40);
		labelLabel_.setTextHeight(22);
		labelLabel_.addActionListener(this);
		// Set bounds of control within this frame
		labelLabelSubBean_.setBounds(11, 20, 40, 22);
		labelLabelSubBean_.setTextToLabel(true);
		// Registering the SubBean as an inner bean of the pattern frame makes it move and group
		// with that frame.
		patternFrameSubBean_.addInnerBean(labelLabelSubBean_);

		labelValue_ = new DropListSelector();
		labelValue_.setName(LABEL_VALUE);
		labelValue_.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				// Only the "processValueChange" property starts a pattern update; every other
				// property change from this list is ignored.
				if (evt.getPropertyName().equals("processValueChange"))
					if (!displayingErrorMessage_)		// Ignore changes while an error message is displayed
						processPatternChange();
			}
		});
		// The SubBean wraps the drop list's editor component, not the drop list itself, unlike the
		// info list's SubBean. Positioning and labeling through this SubBean therefore act on the
		// editable field.
		labelValueSubBean_ = new SubBean(labelValue_.getEditor().getEditorComponent(), Localizer.getString("Pattern_Sorting_Setup_Label"), dropListIcon);	// PPT_NLS
		// Set bounds of control within this frame
		labelValue_.setAutoDropMode(true);
		labelValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Label_Both_TT"));	// PPT_NLS
		// The label list spans x 53 to 153, just right of its caption, which ends at 11 + 40 = 51.
		labelValueSubBean_.setBounds(53, 20, 100, 22);
		patternFrameSubBean_.addInnerBean(labelValueSubBean_);

		infoLabel_ = new TextDisplay();
		infoLabel_.setName(INFO_LABEL);
		infoLabelSubBean_ = new SubBean(infoLabel_, Localizer.getString("Pattern_Sorting_Setup_Pattern_Info") + ":", textDisplayIcon);	// PPT_NLS
		infoLabel_.setControlX(169);
		infoLabel_.setControlY(20);
		infoLabel_.setTextWidth(35);
		infoLabel_.setTextHeight(22);
		infoLabel_.addActionListener(this);
		// Set bounds of control within this frame
		infoLabelSubBean_.setBounds(169, 20, 35, 22);
		infoLabelSubBean_.setTextToLabel(true);
		patternFrameSubBean_.addInnerBean(infoLabelSubBean_);

		infoValue_ = new DropListSelector();
		infoValue_.setName(INFO_VALUE);
		infoValue_.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("processValueChange"))
					if (!displayingErrorMessage_)		// Ignore changes while an error message is displayed
						processPatternChange();
			}
		});
		infoValueSubBean_ = new SubBean(infoValue_, Localizer.getString("Pattern_Sorting_Setup_Pattern_Info"), dropListIcon);	// PPT_NLS
		// Set bounds of control within this frame
		infoValue_.setAutoDropMode(true);
		infoValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Info_Both_TT"));	// PPT_NLS
		// The info list starts at x 204, where its caption ends (169 + 35).
		infoValueSubBean_.setBounds(204, 20, 100, 22);
		patternFrameSubBean_.addInnerBean(infoValueSubBean_);

		modeLabel_ = new TextDisplay();
		modeLabel_.setName(MODE_LABEL);
		modeLabelSubBean_ = new SubBean(modeLabel_, Localizer.getString("Pattern_Database_Mode_Label"), textDisplayIcon);	// PPT_NLS
		modeLabel_.setControlX(323);
		modeLabel_.setControlY(20);
		modeLabel_.setTextWidth(44);
		modeLabel_.setTextHeight(22);
		// Set bounds of control within this frame
		modeLabelSubBean_.setBounds(323, 20, 44, 22);
		modeLabelSubBean_.setTextToLabel(true);
		patternFrameSubBean_.addInnerBean(modeLabelSubBean_);

		// Create the mode drop list selector for training
		modeValue_ = new DropListSelector();
		modeValue_.setName(MODE_VALUE);
		// The mode list reports through an action listener guarded by selectingPattern_, not by
		// displayingErrorMessage_, so the two flags suppress different sources.
		modeValue_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ignore changes made while a pattern is being selected
				if (!selectingPattern_)
					processPatternChange();
			}
		});
		// The mode list spans x 369 to 482, leaving 24 pixels before the frame's inner width of
		// 506.
		modeValueSubBean_ = new SubBean(modeValue_, Localizer.getString("Pattern_Database_Mode_Value"), dropListIcon);	// PPT_NLS
		// Set bounds of control within this frame
		modeValue_.setControlX(369);
		modeValue_.setControlY(20);
		modeValue_.setControlWidth(113);
		modeValue_.setControlHeight(22);
		modeValue_.setType(Enumeration.class);
		modeValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Mode_Tooltip"));	// PPT_NLS
		DropListProperty listProperty = new DropListProperty(modeValue_, "list", "");
		listProperty.setType(Enumeration.class);
		// The order of these four entries fixes each mode's index in the hidden enumeration passed
		// on for training. Index 0 is the auto-selected mode, so reordering changes what a stored
		// index means.
		String[] modes = new String[4];
		modes[0] = Localizer.getString("Auto_Selected");				// PPT_NLS
		modes[1] = Localizer.getString("Pattern_Sorting_Texture_Mode");	// PPT_NLS
		modes[2] = Localizer.getString("Pattern_Sorting_Contour_Mode");	// PPT_NLS
		modes[3] = Localizer.getString("Pattern_Sorting_Setup_Edge_Match");	// PPT_NLS
		// Create hidden enum to store modes 
		modeValue_.setListProperty(listProperty);
		// The enumeration is held in trainAlgorithm_ as well as in the drop list, so the chosen
		// training algorithm can be read without going through the list's display text.
		trainAlgorithm_ = new Enumeration(new WTInteger(), modes);
		modeValue_.setEnumList(trainAlgorithm_);
		// Automatically select first mode
		modeValue_.setSelectedIndex(0);
		modeValueSubBean_.setBounds(369, 20, 113, 22);
		patternFrameSubBean_.addInnerBean(modeValueSubBean_);

		addButton_ = new Button();
		addButton_.setName(ADD_BUTTON);
		addButtonSubBean_ = new SubBean(addButton_, Localizer.getString("Pattern_Sorting_Setup_Pattern_Add"), buttonIcon);	// PPT_NLS
		addButton_.setControlX(10);
		addButton_.setControlY(53);
		addButton_.setButtonWidth(70);
		addButton_.setButtonHeight(22);
		addButton_.addActionListener(this);
		addButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Add_TT"));	// PPT_NLS
		// Set bounds of control within this frame
		addButtonSubBean_.setBounds(10, 53, 70, 22);
		addButtonSubBean_.setTextToLabel(true);
		patternFrameSubBean_.addInnerBean(addButtonSubBean_);

		advancedButton_ = new Button();
		advancedButton_.setName(ADVANCED_BUTTON);
		advancedButtonSubBean_ = new SubBean(advancedButton_, Localizer.getString("Pattern_Sorting_Setup_Pattern_Advanced"), buttonIcon);	// PPT_NLS
		advancedButton_.setControlX(88);
		advancedButton_.setControlY(53);
		advancedButton_.setButtonWidth(89);
		advancedButton_.setButtonHeight(22);
		advancedButton_.addActionListener(this);
		advancedButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Advanced_TT"));	// PPT_NLS
		// Set bounds of control within this frame
		advancedButtonSubBean_.setBounds(88, 53, 89, 22);
		advancedButtonSubBean_.setTextToLabel(true);
		patternFrameSubBean_.addInnerBean(advancedButtonSubBean_);

		pointsLabel_ = new TextDisplay();
		pointsLabel_.setName(POINTS_LABEL);
		pointsLabelSubBean_ = new SubBean(pointsLabel_, Localizer.getString("Pattern_Sorting_Setup_Points") + ":", buttonIcon);	// PPT_NLS 
		pointsLabel_.setControlX(183);
		pointsLabel_.setControlY(53);
		pointsLabel_.setTextWidth(44);
		pointsLabel_.setTextHeight(22);
		pointsLabel_.addActionListener(this);
		// Set bounds of control within this frame
		pointsLabelSubBean_.setBounds(183, 53, 44, 22);
		pointsLabelSubBean_.setTextToLabel(true);
		patternFrameSubBean_.addInnerBean(pointsLabelSubBean_);

		pointsValue_ = new NumericDisplay();
		pointsValue_.setName(POINTS_VALUE);
		pointsValueSubBean_ = new SubBean(pointsValue_, Localizer.getString("Pattern_Sorting_Setup_Points"), buttonIcon);	// PPT_NLS
		pointsValue_.setControlX(225);
		pointsValue_.setControlY(53);
		pointsValue_.setNumberWidth(47);
		pointsValue_.setNumberHeight(22);
		pointsValue_.setForeground(DISPLAY_VALUE_DEFAULT);
		pointsValue_.setHorizontalAlignment(SwingConstants.LEFT);	
		pointsValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Points_TT"));	// PPT_NLS
		// Set bounds of control within this frame
		pointsValueSubBean_.setBounds(225, 53, 47, 22);
		pointsValueSubBean_.setTextToLabel(true);
		patternFrameSubBean_.addInnerBean(pointsValueSubBean_);

		// Retrain All, Auto Add Mode and the retrain prompt share the row at y 314. They are not
		// inner beans of the pattern frame, so their coordinates are relative to this bean.
		retrainAllButton_ = new Button();
		retrainAllButton_.setName(RETRAIN_BUTTON);
		retrainAllButtonSubBean_ = new SubBean(retrainAllButton_, Localizer.getString("Pattern_Sorting_Setup_Pattern_Retrain_All"), buttonIcon);	// PPT_NLS
		retrainAllButton_.setControlX(10);
		retrainAllButton_.setControlY(314);
		retrainAllButton_.setButtonWidth(89);
		retrainAllButton_.setButtonHeight(22);
		retrainAllButton_.addActionListener(this);
		// Set bounds of control within this frame
		retrainAllButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Retrain_All_TT"));	// PPT_NLS
		retrainAllButtonSubBean_.setBounds(10, 314, 89, 22);
		retrainAllButtonSubBean_.setTextToLabel(true);

		// The prompt spans x 252 to 512, after the checkbox, which ends at 112 + 108 = 220.
		retrainPrompt_ = new TextDisplay();
		retrainPrompt_.setName(RETRAIN_PROMPT);
		retrainPrompt_.setHorizontalAlignment(SwingConstants.LEFT);	
		retrainPrompt_.setForeground(DISPLAY_VALUE_DEFAULT);
		retrainPromptSubBean_ = new SubBean(retrainPrompt_, Localizer.getString("Pattern_Sorting_Setup_Retrain_Prompt"), textDisplayIcon);	// PPT_NLS
		retrainPrompt_.setControlX(252);
		retrainPrompt_.setControlY(314);
		retrainPrompt_.setTextWidth(260);
		retrainPrompt_.setTextHeight(22);
		retrainPrompt_.addActionListener(this);
		// Set bounds of control within this frame
		retrainPromptSubBean_.setBounds(252, 314, 260, 22);
		retrainPromptSubBean_.setTextToLabel(true);

		autoAddMode_ = new CheckBox();
		autoAddMode_.setName(AUTO_ADD_MODE);
		autoAddModeSubBean_ = new SubBean(autoAddMode_, Localizer.getString("Pattern_Sorting_Auto_Add_Mode"), checkboxIcon);	// PPT_NLS
		autoAddMode_.setControlX(112);
		autoAddMode_.setControlY(314);
		autoAddMode_.setCheckBoxWidth(108);
		autoAddMode_.setCheckBoxHeight(22);
		autoAddMode_.addActionListener(this);
		// Set bounds of control within this frame
		autoAddModeSubBean_.setBounds(112, 314, 108, 22);
		autoAddModeSubBean_.setTextToLabel(true);
		autoAddMode_.setToolTipText(Localizer.getString("Pattern_Sorting_Auto_Add_Mode_TT"));	// PPT_NLS

		// Add the sub-beans for the inner control
		try {
			patternDisplay_ = new BriteNor();
			patternDisplay_.setName(PATTERN_DISPLAY);
			patternDisplaySubBean_ = new SubBean(patternDisplay_, Localizer.getString("Pattern_Sorting_Setup_Pattern_Display"), imageDisplayIcon);	// PPT_NLS
			// Placed at x 520, just right of the viewer's edge at 514. Its height of 323 ends at y
			// 341, about level with the bottom of the retrain row (314 + 22 = 336).
			patternDisplay_.setX(520);
			patternDisplay_.setY(18);
			patternDisplay_.setWidth(419);
			patternDisplay_.setHeight(323);
			patternDisplay_.setToolBarLocation(7);
			patternDisplay_.showToolbar(true);		// Show toolbar
			// Disallow paste of this inner control
			patternDisplay_.setPasteDisallowedState(true);
			patternDisplaySubBean_.setBounds(520, 18, 419, 323);
		} catch (Exception e) {
			System.out.println("Can't create PatternDisplay control: " + e.getMessage());
		}

		// The hidden frame takes exactly the pattern frame's rectangle (10, 215, 506, 92) and is
		// invisible, so it never covers the visible training controls.
		hiddenFrame_ = new Frame();
		hiddenFrame_.setBorderType(1);
		hiddenFrame_.setName(HIDDEN_FRAME);
		hiddenFrameSubBean_ = new SubBean(hiddenFrame_, Localizer.getString("Pattern_Database_Hidden_Frame"), frameIcon);	// PPT_NLS
		hiddenFrame_.setControlX(10);
		hiddenFrame_.setControlY(215);
		hiddenFrame_.setControlWidth(506);
		hiddenFrame_.setControlHeight(92);
		hiddenFrame_.setVisible(false);					// Hide the inner bean
		// Disallow paste of this inner control
		hiddenFrame_.setPasteDisallowedState(true);
		// Set bounds of control within this frame
		hiddenFrameSubBean_.setBounds(10, 215, 506, 92);
		hiddenFrameSubBean_.setTextToLabel(true);
	}

    /**
     * Create the port connection structures for this bean
     */
    private void createPortConnections () {
  		// Port on the child TextEntry_2, not on this bean. It sets that component's "text"
  		// property, which carries the database name.
  		PropertyDescriptor hiddenLoadPds = null;
  		PropertyDescriptor [] allPds = PrineRio.getBeanPropertyDescriptors (loadDatabaseValue_);

  		for (int i = 0; i < allPds.length; ++i) {
  			// The loop stops at the first descriptor named "text". A duplicate name later in the
  			// array is never seen.
  			if (allPds [i].getName ().equals ("text")) {
  				hiddenLoadPds = allPds [i];
  				break;
  			}
  		}

        // SET_DATA ports write into the target property. GET_DATA ports, like the pattern-count
        // port below, read from it.
        PortConnection hiddenLoadConn =
  			new PortConnection ("Pattern Database Name", loadDatabaseValue_,
  							Localizer.getString ("Pattern_Database_Name"),
  							"Text", PortConnection.SET_DATA, 30, hiddenLoadPds);
  		portConnections_.add (hiddenLoadConn);

  		PropertyDescriptor numPatternsPds = null;
  		// The descriptor array is fetched again for each target. The same variable is reused, so
  		// after this line it holds patternValue_'s properties, not the text entry's.
  		allPds = PrineRio.getBeanPropertyDescriptors (patternValue_);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("integerValue")) {
  				numPatternsPds = allPds [i];
  				break;
  			}
  		}

        // Reads the count from the child display's "integerValue" property. It does not read a
        // property of this bean.
        PortConnection numberConn =
  			new PortConnection ("Number of Patterns in Current Database", patternValue_,
  							Localizer.getString ("Pattern_Database_Patterns_Value"),
  							"Integer Value", PortConnection.GET_DATA, 11, numPatternsPds);
  		portConnections_.add (numberConn);

  		PropertyDescriptor deviceConnPds = null;
  		// From here to the end, every lookup is against this bean's own descriptors. Each block
  		// still fetches the array again, so each block stands alone if it is moved or deleted.
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("deviceConnection")) {
  				deviceConnPds = allPds [i];
  				break;
  			}
  		}

        // This is the only port built with the short constructor. It gives no target bean, no
        // localized group name and no display label, unlike every other port here.
        PortConnection deviceConn =
  			new PortConnection ("deviceConnection", PortConnection.GET_DATA, deviceConnPds);
  		portConnections_.add (deviceConn);

        PropertyDescriptor dbPathPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("patternDatabasePath")) {
  				dbPathPds = allPds [i];
  				break;
  			}
  		}

        // All ports on this bean share the localized group name "Pattern_Database_Control_Name".
        // The second string is the label shown for the port.
        PortConnection pathConn =
  			new PortConnection ("Database Root Directory", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Pattern Database Path", PortConnection.SET_DATA, 30, dbPathPds);
  		portConnections_.add (pathConn);

        PropertyDescriptor trainProgressPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("progressPercentage")) {
  				trainProgressPds = allPds [i];
  				break;
  			}
  		}

        PortConnection trainingConn =
  			new PortConnection ("Progress Percentage", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Progress Percentage", PortConnection.GET_DATA, 23, trainProgressPds);
  		portConnections_.add (trainingConn);

        PropertyDescriptor importPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("importFilePath")) {
  				importPds = allPds [i];
  				break;
  			}
  		}

        PortConnection importConn =
  			new PortConnection ("Import File Path", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Import File Path", PortConnection.SET_DATA, 30, importPds);
  		portConnections_.add (importConn);

        PropertyDescriptor forceOverwritePds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("forceOverwrite")) {
  				forceOverwritePds = allPds [i];
  				break;
  			}
  		}

        PortConnection forceConn =
  			new PortConnection ("Force Overwrite", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Force Overwrite", PortConnection.SET_DATA, 3, forceOverwritePds);
  		portConnections_.add (forceConn);

        PropertyDescriptor trainPatternPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("trainPattern")) {
  				trainPatternPds = allPds [i];
  				break;
  			}
  		}

        // The label prefixes (C), (T) and (E) below group the contour, texture and edge-match
        // training settings by algorithm. Keep the prefix when adding a setting for one of these
        // algorithms.
        PortConnection trainPatternConn =
  			new PortConnection ("Train Pattern", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Train Pattern", PortConnection.SET_DATA, 68, trainPatternPds);
  		portConnections_.add (trainPatternConn);

        PropertyDescriptor errorStatusPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("errorStatus")) {
  				errorStatusPds = allPds [i];
  				break;
  			}
  		}

        PortConnection errorStatusConn =
  			new PortConnection ("Error Status", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Error Status", PortConnection.GET_DATA, 11, errorStatusPds);
  		portConnections_.add (errorStatusConn);

        PropertyDescriptor currentPatternIndexPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("currentPatternIndex")) {
  				currentPatternIndexPds = allPds [i];
  				break;
  			}
  		}

        PortConnection currentIndexConn =
  			new PortConnection ("Current Pattern Index", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Current Pattern Index", PortConnection.SET_DATA, 11, currentPatternIndexPds);
  		portConnections_.add (currentIndexConn);

        PropertyDescriptor conSamplingPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("contourSamplingResolution")) {
  				conSamplingPds = allPds [i];
  				break;
  			}
  		}

        // The contour settings run from here to the clusters port, and the texture and edge-match
        // settings follow. Each group is a contiguous run in the list.
        PortConnection conSamplingConn =
  			new PortConnection ("Contour Algorithm Sampling Resolution", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(C) Sampling Resolution", PortConnection.SET_DATA, 23, conSamplingPds);
  		portConnections_.add (conSamplingConn);

        PropertyDescriptor conMaxKeyPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("contourMaxKeypoints")) {
  				conMaxKeyPds = allPds [i];
  				break;
  			}
  		}

        PortConnection conMaxKeyConn =
  			new PortConnection ("Contour Algorithm Train Max Number of Keypoints", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(C) Train Max Number of Keypoints", PortConnection.SET_DATA, 11, conMaxKeyPds);
  		portConnections_.add (conMaxKeyConn);

        PropertyDescriptor conScalePds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("contourScaleLevels")) {
  				conScalePds = allPds [i];
  				break;
  			}
  		}

        PortConnection conScaleConn =
  			new PortConnection ("Contour Algorithm Train Number of Scale Levels", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(C) Train Number of Scale Levels", PortConnection.SET_DATA, 11, conScalePds);
  		portConnections_.add (conScaleConn);

        PropertyDescriptor conClustersPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("contourNumberOfClusters")) {
  				conClustersPds = allPds [i];
  				break;
  			}
  		}

        // The descriptor argument is wrapped onto its own line here. The call is the same
        // seven-argument form as the others.
        PortConnection conClustersConn =
  			new PortConnection ("Contour Algorithm Train Number of Clusters Per Keypoint", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(C) Train Number of Clusters Per Keypoint", PortConnection.SET_DATA, 11,
							conClustersPds);
  		portConnections_.add (conClustersConn);

        PropertyDescriptor texSamplingPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("textureSamplingResolution")) {
  				texSamplingPds = allPds [i];
  				break;
  			}
  		}

        PortConnection texSamplingConn =
  			new PortConnection ("Texture Algorithm Sampling Resolution", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(T) Sampling Resolution", PortConnection.SET_DATA, 23, texSamplingPds);
  		portConnections_.add (texSamplingConn);

        PropertyDescriptor texDipPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("textureMaxDip")) {
  				texDipPds = allPds [i];
  				break;
  			}
  		}

        PortConnection texDipConn =
  			new PortConnection ("Texture Algorithm Train Max Dip", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(T) Train Max Dip", PortConnection.SET_DATA, 23, texDipPds);
  		portConnections_.add (texDipConn);

        PropertyDescriptor texPeakPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("texturePeakThreshold")) {
  				texPeakPds = allPds [i];
  				break;
  			}
  		}

        PortConnection texPeakConn =
  			new PortConnection ("Texture Algorithm Train Peak Threshold", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(T) Train Peak Threshold", PortConnection.SET_DATA, 23, texPeakPds);
  		portConnections_.add (texPeakConn);

        PropertyDescriptor texUpPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("textureUpsample")) {
  				texUpPds = allPds [i];
  				break;
  			}
  		}

        PortConnection texUpConn =
  			new PortConnection ("Texture Algorithm Train Upsample Image", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(T) Train Upsample Image", PortConnection.SET_DATA, 3, texUpPds);
  		portConnections_.add (texUpConn);

        PropertyDescriptor texDupPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("textureDuplicateKeypoints")) {
  				texDupPds = allPds [i];
  				break;
  			}
  		}

        PortConnection texDupConn =
  			new PortConnection ("Texture Algorithm Train Max Duplicate Keypoints", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(T) Train Max Duplicate Keypoints", PortConnection.SET_DATA, 11, texDupPds);
  		portConnections_.add (texDupConn);

        PropertyDescriptor edgeSamplingPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("edgeMatchSamplingResolution")) {
  				edgeSamplingPds = allPds [i];
  				break;
  			}
  		}

        PortConnection edgeSamplingConn =
  			new PortConnection ("Edge Match Algorithm Sampling Resolution", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(E) Sampling Resolution", PortConnection.SET_DATA, 23, edgeSamplingPds);
  		portConnections_.add (edgeSamplingConn);

        PropertyDescriptor edgeSensPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("edgeMatchTrainSensitivity")) {
  				edgeSensPds = allPds [i];
  				break;
  			}
  		}

        PortConnection edgeSensConn =
  			new PortConnection ("Edge Match Algorithm Train Edge Detection Sensitivity", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(E) Train Edge Detection Sensitivity", PortConnection.SET_DATA, 11,
							edgeSensPds);
  		portConnections_.add (edgeSensConn);

        PropertyDescriptor edgeTrainThreshPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("edgeMatchTrainThreshold")) {
  				edgeTrainThreshPds = allPds [i];
  				break;
  			}
  		}

        PortConnection edgeTrainThreshConn =
  			new PortConnection ("Edge Match Algorithm Fixed Train Edge Threshold", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(E) Fixed Train Edge Threshold", PortConnection.SET_DATA, 23,
							edgeTrainThreshPds);
  		portConnections_.add (edgeTrainThreshConn);

        PropertyDescriptor edgeFindThreshPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("edgeMatchFindThreshold")) {
  				edgeFindThreshPds = allPds [i];
  				break;
  			}
  		}

        // The port name and the label are the same long text. Both are passed as literals, so a
        // change to one does not change the other.
        PortConnection edgeFindThreshConn =
  			new PortConnection ("Edge Match Algorithm Percent Of Train Edge Threshold to Use When Finding", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(E) Percent Of Train Edge Threshold to Use When Finding", PortConnection.SET_DATA, 23,
							edgeFindThreshPds);
  		portConnections_.add (edgeFindThreshConn);

        PropertyDescriptor edgeScalePds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("edgeMatchScaleRange")) {
  				edgeScalePds = allPds [i];
  				break;
  			}
  		}

        PortConnection edgeScaleConn =
  			new PortConnection ("Edge Match Algorithm Scale Range Type", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"(E) Scale Range Type", PortConnection.SET_DATA, 11,
							edgeScalePds);
  		portConnections_.add (edgeScaleConn);

        PropertyDescriptor trainAlgorithmPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("trainAlgorithm")) {
  				trainAlgorithmPds = allPds [i];
  				break;
  			}
  		}

        // The train algorithm port is an integer port, like several others. The next line marks it
        // as an enum.
        PortConnection trainAlgorithmConn =
  			new PortConnection ("Train Algorithm", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Train Algorithm", PortConnection.SET_DATA, 11, trainAlgorithmPds);
		// Only this port calls setIntegerPortAsEnum(true). The flag must be set before the
		// connection is added, so that the list never holds it in its plain-integer form.
		trainAlgorithmConn.setIntegerPortAsEnum(true);
  		portConnections_.add (trainAlgorithmConn);

        PropertyDescriptor currentPatternPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("currentPatternImage")) {
  				currentPatternPds = allPds [i];
  				break;
  			}
  		}

        // A GET_DATA port that reads "currentPatternImage". Its sibling "currentPatternIndex" is a
        // SET_DATA port, so the index is written in and the image is read out.
        PortConnection currentPatternConn =
  			new PortConnection ("Current Pattern Image", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Current Pattern Image", PortConnection.GET_DATA,
							10, currentPatternPds);
  		portConnections_.add (currentPatternConn);

        PropertyDescriptor deleteImagePds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("deleteImageFileOnAdd")) {
  				deleteImagePds = allPds [i];
  				break;
  			}
  		}

        PortConnection deleteImageConn =
  			new PortConnection ("Delete Image File On Add", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Delete Image File On Add", PortConnection.SET_DATA, 3, deleteImagePds);
  		portConnections_.add (deleteImageConn);

        PropertyDescriptor defaultRootDirPds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("defaultDatabaseRootPath")) {
  				defaultRootDirPds = allPds [i];
  				break;
  			}
  		}

        // A read-only counterpart to the SET_DATA "Database Root Directory" port. This one reads
        // "defaultDatabaseRootPath", while the settable port writes "patternDatabasePath".
        PortConnection defaultRootDirConn =
  			new PortConnection ("Default Database Root Directory", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Default Database Root Directory", PortConnection.GET_DATA, 30, defaultRootDirPds);
  		portConnections_.add (defaultRootDirConn);

        PropertyDescriptor autoAddModePds = null;
  		allPds = PrineRio.getBeanPropertyDescriptors (this);
  		for (int i = 0; i < allPds.length; ++i) {
  			if (allPds [i].getName ().equals ("enableAutoAddMode")) {
  				autoAddModePds = allPds [i];
  				break;
  			}
  		}

        // This is the last port appended. A port added after it will take the next position in
        // portConnections_.
        PortConnection autoAddModeConn =
  			new PortConnection ("Enable Auto-Add Mode", this,
  							Localizer.getString ("Pattern_Database_Control_Name"),
  							"Enable Auto-Add Mode", PortConnection.SET_DATA, 3, autoAddModePds);
  		portConnections_.add (autoAddModeConn);
	}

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

	// flags the pending create or load, then asks the connector to resynch all patches
	/**
	 * Runs resynchAllPatches off the event thread. Before that it sets waitingToCreate_ or
	 * waitingToLoad_ so the pending create or load can be picked up afterwards. Any exception is
	 * swallowed.
	 *
	 * Flags that a database is waiting to be created or loaded and resyncs all patches.
	 */
	private class SetDatabasePath extends Thread {
		/**
		 * Decides which wait flag gets set. True means a database is waiting to be created; false
		 * means one is waiting to be loaded.
		 */
		boolean waitingCreate_;
		public SetDatabasePath(boolean waitingToCreate) {
			waitingCreate_ = waitingToCreate;
		}
		public void run()  {
			try
			{
				// The pending flag is set before the resynch starts, so handlers reacting to the
				// resynch can tell a create from a load.
				if (waitingCreate_)
					waitingToCreate_ = true;
				else
					waitingToLoad_ = true;
				// The waiting flag is set first, so it is already true while the resync runs.
				// Runs on its own thread so the resync does not block the event thread. Any exception is
				// swallowed, which leaves the wait flag set.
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
				if (returnVal == JOptionPane.CANCEL_OPTION || returnVal == JOptionPane.CLOSED_OPTION) {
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
      // The pending name is kept in a field so that the creation can still find it after the
      // deferred path change finishes.
      waitingToCreateDBName_ = justTheName;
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
    if (event.getChangeType() == PatternSortEvent.USER_SELECTED) {
      if (inAdvancedTraining_ || trainingDatabase_ || (changingDatabase_) || (deletingPatterns_)
          || !allDoneSelectingAndDrawingROIs_) {
      } else {
        patternSelected(event.getSelectedIndex());
      }
    } else if (event.getChangeType() == PatternSortEvent.USER_UNSELECTED) {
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
    if ((okToContinue) && (event.getChangeType() == PatternSortEvent.PASTE_TRAIN_SHAPE)){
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
	
	public void setForceOverwrite(boolean f){
		forceOverwrite_ = f;
		super.firePropertyChange("forceOverwrite", null, Boolean.valueOf(forceOverwrite_));
	}
	
	public boolean getForceOverwrite(){
		return forceOverwrite_;
	}
	
	public void setDeleteImageFileOnAdd(boolean f){
		deleteImageFileOnAdd_ = f;
		super.firePropertyChange("deleteImageFileOnAdd", null, Boolean.valueOf(deleteImageFileOnAdd_));
	}
	
	public boolean getDeleteImageFileOnAdd(){
		return deleteImageFileOnAdd_;
	}
	
	public void setTrainPattern(WTPatternSortModel p){
		trainPattern_ = p;
	}
	
	public WTPatternSortModel getTrainPattern(){
		return trainPattern_;
	}
	
	public void setErrorStatus(int stat){
		errorStatus_ = stat;
	}
	
	public int getErrorStatus(){
		return errorStatus_;
	}
	
	public void setEnableAutoAddMode(boolean f){
		final boolean oldValue = autoAddModeValue_;
		autoAddModeValue_ = f;
		autoAddMode_.setSelected(autoAddModeValue_);
		super.firePropertyChange("enableAutoAddMode", oldValue, autoAddModeValue_);
	}
	
	public boolean getEnableAutoAddMode(){
		return autoAddModeValue_;
	}
	
	public void setContourSamplingResolution(double newValue){
		double oldValue = contourSamplingResolution_;
		contourSamplingResolution_ = newValue;
		super.firePropertyChange("contourSamplingResolution", oldValue, contourSamplingResolution_);
	}
	
	public double getContourSamplingResolution(){
		return contourSamplingResolution_;
	}

	public void setContourMaxKeypoints(int newValue){
		int oldValue = contourMaxKeypoints_;
		contourMaxKeypoints_ = newValue;
		super.firePropertyChange("contourMaxKeypoints", oldValue, contourMaxKeypoints_);
	}
	
	public int getContourMaxKeypoints(){
		return contourMaxKeypoints_;
	}
	
	public void setContourScaleLevels(int newValue){
		int oldValue = contourScaleLevels_;
		contourScaleLevels_ = newValue;
		super.firePropertyChange("contourScaleLevels", oldValue, contourScaleLevels_);
	}
	
	public int getContourScaleLevels(){
		return contourScaleLevels_;
	}
	
	public void setContourNumberOfClusters(int newValue){
		int oldValue = contourNumClusters_;
		contourNumClusters_ = newValue;
		super.firePropertyChange("contourNumberOfClusters", oldValue, contourNumClusters_);
	}
	
	public int getContourNumberOfClusters(){
		return contourNumClusters_;
	}
	
	public void setTextureSamplingResolution(double newValue){
		double oldValue = textureSamplingResolution_;
		textureSamplingResolution_ = newValue;
		super.firePropertyChange("textureSamplingResolution", oldValue, textureSamplingResolution_);
	}
	
	public double getTextureSamplingResolution(){
		return textureSamplingResolution_;
	}
	
	public void setTextureMaxDip(double newValue){
		double oldValue = textureMaxDip_;
		textureMaxDip_ = newValue;
		super.firePropertyChange("textureMaxDip", oldValue, textureMaxDip_);
	}
	
	public double getTextureMaxDip(){
		return textureMaxDip_;
	}
	
	public void setTexturePeakThreshold(double newValue){
		double oldValue = texturePeakThreshold_;
		texturePeakThreshold_ = newValue;
		super.firePropertyChange("texturePeakThreshold", oldValue, texturePeakThreshold_);
	}
	
	public double getTexturePeakThreshold(){
		return texturePeakThreshold_;
	}
	
	public void setTextureUpsample(boolean newValue){
		boolean oldValue = textureUpsample_;
		textureUpsample_ = newValue;
		super.firePropertyChange("textureUpsample", oldValue, textureUpsample_);
	}
	
	public boolean getTextureUpsample(){
		return textureUpsample_;
	}
	
	public void setTextureDuplicateKeypoints(int newValue){
		int oldValue = textureDupKeypoints_;
		textureDupKeypoints_ = newValue;
		super.firePropertyChange("textureDuplicateKeypoints", oldValue, textureDupKeypoints_);
	}
	
	public int getTextureDuplicateKeypoints(){
		return textureDupKeypoints_;
	}
	
	public void setEdgeMatchSamplingResolution(double newValue){
		double oldValue = edgeSamplingResolution_;
		edgeSamplingResolution_ = newValue;
		super.firePropertyChange("edgeMatchSamplingResolution", oldValue, edgeSamplingResolution_);
	}
	
	public double getEdgeMatchSamplingResolution(){
		return edgeSamplingResolution_;
	}
	
	public void setEdgeMatchTrainSensitivity(int newValue){
		int oldValue = edgeTrainSensitivity_;
		edgeTrainSensitivity_ = newValue;
		super.firePropertyChange("edgeMatchTrainSensitivity", oldValue, edgeTrainSensitivity_);
	}
	
	public int getEdgeMatchTrainSensitivity(){
		return edgeTrainSensitivity_;
	}
	
	public void setEdgeMatchTrainThreshold(double newValue){
		double oldValue =  edgeTrainThreshold_;
		edgeTrainThreshold_ = newValue;
		super.firePropertyChange("edgeMatchTrainThreshold", oldValue, edgeTrainThreshold_);
	}
	
	public double getEdgeMatchTrainThreshold(){
		return edgeTrainThreshold_;
	}
	
	public void setEdgeMatchFindThreshold(double newValue){
		double oldValue = edgeFindThreshold_;
		edgeFindThreshold_ = newValue;
		super.firePropertyChange("edgeMatchFindThreshold", oldValue, edgeFindThreshold_);
	}
	
	public double getEdgeMatchFindThreshold(){
		return edgeFindThreshold_;
	}
	
	public void setEdgeMatchScaleRange(int newValue){
		int oldValue =  edgeScaleRange_;
		edgeScaleRange_ = newValue;
		super.firePropertyChange("edgeMatchScaleRange", oldValue, edgeScaleRange_);
	}
	
	public int getEdgeMatchScaleRange(){
		return edgeScaleRange_;
	}
	
	public void setCurrentPatternIndex(int index){
		// While resynchingOnUpdatePatterns_ is set, incoming index changes are ignored entirely,
		// so currentPatternIndex_ keeps its old value; this keeps the viewer from re-selecting and
		// re-firing patternSelected while patterns are being reloaded.
		if(!resynchingOnUpdatePatterns_){
			System.out.println("currentPatternIndex_ "+currentPatternIndex_+" new index "+index);
			currentPatternIndex_ = index;
			
			int currSelectedPanelIndex = patternSortDatabaseDisplay_.databaseViewer_.getIndexInPanel(currentPatternIndex_);
			// Only when the viewer's selection differs is the model re-selected and
			// patternSelected called; skipping this check would make a selection originating from
			// the viewer call back into itself.
			if(currSelectedPanelIndex != patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndex()){
				System.out.println("currSelectedPanelIndex "+currSelectedPanelIndex+" patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndex() "+patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndex());
				patternSortDatabaseDisplay_.databaseViewer_.selectModel(currSelectedPanelIndex);
				patternSelected(currentPatternIndex_);
			}
		}
	}
	
	public int getCurrentPatternIndex(){
		return currentPatternIndex_;
	}
	
	public synchronized void setTrainAlgorithm(Enumeration choice){
		trainAlgorithm_ = choice;
	}
	
	public Enumeration getTrainAlgorithm(){
		return trainAlgorithm_;
	}
	
	public void setCurrentPatternImage(WTImage wi){
		currentPatternImage_ = wi;
	}
	
	public WTImage getCurrentPatternImage(){
		return currentPatternImage_;
	}
	
	private void showPatternPrimaryROI(boolean bShow, WTImage patternImage, WTShapeList wtShapeList)
	{
	    patternDisplay_.setActiveListROILocked(false);
	    patternDisplay_.setActiveListROI(null);
	    ShapeListROI trainROI = null;
	
	    BaseROI[] rois = patternDisplay_.getROIs();
	    // The ROI is found by name rather than held in a field, so the name given when it is first
	    // added must stay exactly "PrimaryPatternROI"; if several match, the last one wins.
	    for(int i = 0; i < rois.length; i++){
	        if(rois[i] instanceof ShapeListROI && rois[i].getName().equals("PrimaryPatternROI")){
	            trainROI = (ShapeListROI) rois[i];
	        }
	    }
	    
	    // Both a shape list and an image are needed to build or refresh the ROI; with either one
	    // null, an existing ROI only has its visibility changed and no ROI is created.
	    if(wtShapeList != null && patternImage != null){
	        if(trainROI == null){
	
	            // Only the first shape of the list is used, rebuilt as a plain rectangle from its
	            // wire data; an empty list yields an ROI with no shapes rather than no ROI.
	            if (wtShapeList.length() > 0)
	            {
	                WTShape wtShape = wtShapeList.getList()[0];
	                WTPoint wtOriginPoint = new WTPoint(wtShape.getWireType().sShp.rct.org.pt.x, wtShape.getWireType().sShp.rct.org.pt.y);
	                WTOrigin wtOrigin = new WTOrigin(wtOriginPoint, wtShape.getWireType().sShp.rct.org.angle);
	                WTRect wtRect = new WTRect(wtOrigin, new WTSize(wtShape.getWireType().sShp.rct.sz.width,
	                        wtShape.getWireType().sShp.rct.sz.height));
	
	                WTOrigin wtToolOrigin = new WTOrigin();
	                // The rectangle is converted from pixel to real-world coordinates with the
	                // image calibration, then into the default tool origin; this conversion
	                // happens only when the ROI is first created, while the later setShapeList
	                // call receives the list as given.
	                IxsaRix.PelToRWC(patternImage.getCalInfo(), wtRect);
	                IxsaRix.TransformTo(wtToolOrigin, wtRect);
	              
	                WTShape[] shapes = new WTShape[1];
	                shapes[0] = wtRect;
	                WTShapeList shapeList = new WTShapeList(shapes);
	                trainROI = new ShapeListROI(shapeList);	                
	            } else {
	                WTShape[] emptyShapes = new WTRect[0];
	                trainROI = new ShapeListROI(emptyShapes);
	            }

	            trainROI.addSelectedEventListener(new SelectedEventListener(){
	                public void selected(SelectedEvent e)
	                {
	                	patternSortDatabaseDisplay_.databaseViewer_.setSecondaryTrainROIDisplayed(false);
	                    activatePrimaryTrainROI();
	                }
	            });
	            
	            trainROI.addExtentsEditedListener(new ExtentsEditedListener(){
	                public void extentsEdited(ExtentsEditedEvent event)
	                {
	                    try
	                    {
	                        patternDisplay_.setWatermarkVisible(false);
	                        // An edit that puts the ROI off the image shows a red warning for 5000
	                        // (the value passed as time to live) and does not call
	                        // processPatternChange, so the pattern is not retrained from invalid
	                        // extents.
	                        if (event.getSource() instanceof BaseROI && !patternDisplay_.areROIExtentsValid((BaseROI)event.getSource()))
	                        {
	                            patternDisplay_.setWatermarkTimeToLive(5000);
	                            patternDisplay_.setWatermarkColor(Color.RED);
	                            patternDisplay_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
	                            patternDisplay_.setWatermarkVisible(true);
	                        }
	                        else
	                        {
	                        	processPatternChange();
	                        }
	                    }
	                    catch (Exception ex)
	                    {
	                    }
	
	                }
	            });
	
	            trainROI.setColor(Color.CYAN);
	            trainROI.setName("PrimaryPatternROI");
	            patternDisplay_.addROI(trainROI);
	        }else{
	        	trainROI.setShapeList(wtShapeList);
	        }
	        // Visibility is first cleared and then set only when bShow is true, giving the same
	        // result as setVisible(bShow).
	        trainROI.setVisible(false);
	        if(bShow){
	            trainROI.setVisible(true);
	        }
	        trainROI.setSelectable(true);
	        trainROI.setMovable(true);
	        trainROI.setSizable(true);
	        trainROI.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Primary_Train_ROI_TT"));        
	        // Only the ROI the viewer marks as displayed becomes the locked active ROI; the
	        // secondary method checks the same flag the opposite way, so exactly one of the two
	        // ends up active.
	        if(!patternSortDatabaseDisplay_.databaseViewer_.isSecondaryTrainROIDisplayed()){
		        patternDisplay_.setActiveListROI(trainROI);
		        patternDisplay_.setActiveListROILocked(true);
	        }
	    }else{
	        if(trainROI != null){
	            trainROI.setVisible(bShow);
	        }
	    }
	    
	    // Editing buttons are enabled only when an ROI exists and is being shown.
	    patternDisplay_.getToolbar().setROIEditingButtonsEnabled(trainROI != null && bShow);
	}

    /**
     * Mirrors showPatternPrimaryROI for the ROI named "SecondaryPatternROI", drawn in magenta, and
     * additionally checks its extents straight away.
     */
    private void showPatternSecondaryROI(boolean bShow, WTImage patternImage, WTShapeList wtShapeList)
    {
        patternDisplay_.setActiveListROILocked(false);
        patternDisplay_.setActiveListROI(null);
        ShapeListROI trainROI = null;

        BaseROI[] rois = patternDisplay_.getROIs();
        for(int i = 0; i < rois.length; i++){
            if(rois[i] instanceof ShapeListROI && rois[i].getName().equals("SecondaryPatternROI")){
                trainROI = (ShapeListROI) rois[i];
            }
        }
        
        if(wtShapeList != null && patternImage != null){
            if(trainROI == null){

                if (wtShapeList.length() > 0)
                {
                    WTShape wtShape = wtShapeList.getList()[0];
                    WTPoint wtOriginPoint = new WTPoint(wtShape.getWireType().sShp.rct.org.pt.x, wtShape.getWireType().sShp.rct.org.pt.y);
                    WTOrigin wtOrigin = new WTOrigin(wtOriginPoint, wtShape.getWireType().sShp.rct.org.angle);
                    WTRect wtRect = new WTRect(wtOrigin, new WTSize(wtShape.getWireType().sShp.rct.sz.width,
                            wtShape.getWireType().sShp.rct.sz.height));

                    WTOrigin wtToolOrigin = new WTOrigin();
                    IxsaRix.PelToRWC(patternImage.getCalInfo(), wtRect);
                    IxsaRix.TransformTo(wtToolOrigin, wtRect);
                  
                    WTShape[] shapes = new WTShape[1];
                    shapes[0] = wtRect;
                    WTShapeList shapeList = new WTShapeList(shapes);
                    trainROI = new ShapeListROI(shapeList);	                 	                
                } else {
                    WTShape[] emptyShapes = new WTRect[0];
                    trainROI = new ShapeListROI(emptyShapes);
                }

                trainROI.addSelectedEventListener(new SelectedEventListener(){
                    public void selected(SelectedEvent e)
                    {
                    	// Selecting this ROI marks the secondary ROI as displayed before
                    	// activating it, so later calls to either show method keep it as the
                    	// active ROI.
                    	patternSortDatabaseDisplay_.databaseViewer_.setSecondaryTrainROIDisplayed(true);                    	
                        activateSecondaryTrainROI();
                    }
                });
                
                trainROI.addExtentsEditedListener(new ExtentsEditedListener(){
                    public void extentsEdited(ExtentsEditedEvent event)
                    {
                        try
                        {
                            patternDisplay_.setWatermarkVisible(false);
                            if (event.getSource() instanceof BaseROI && !patternDisplay_.areROIExtentsValid((BaseROI)event.getSource()))
                            {
                                patternDisplay_.setWatermarkTimeToLive(5000);
                                patternDisplay_.setWatermarkColor(Color.RED);
                                patternDisplay_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
                                patternDisplay_.setWatermarkVisible(true);
                            }
                            else
                            {
                            	processPatternChange();
                            }
                        }
                        catch (Exception ex)
                        {
                        }

                    }
                });

                trainROI.setColor(Color.MAGENTA);
                trainROI.setName("SecondaryPatternROI");
                patternDisplay_.addROI(trainROI);
            } else {
            	trainROI.setShapeList(wtShapeList);
            }
            trainROI.setVisible(false);
            if(bShow){
                trainROI.setVisible(true);
            }
            trainROI.setSelectable(true);
            trainROI.setMovable(true);
            trainROI.setSizable(true);
            trainROI.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Secondary_Train_ROI_TT"));        
            if(patternSortDatabaseDisplay_.databaseViewer_.isSecondaryTrainROIDisplayed()){
		        patternDisplay_.setActiveListROI(trainROI);
		        patternDisplay_.setActiveListROILocked(true);
	        }
        }else{
            if(trainROI != null){
                trainROI.setVisible(bShow);
            }
        }
        
        patternDisplay_.getToolbar().setROIEditingButtonsEnabled(trainROI != null && bShow);
        
        // Re-checks the extents once the ROI is shown so that an off-image secondary ROI is
        // flagged without waiting for an edit; if trainROI is null the call raises an exception
        // that the empty catch absorbs.
        try
        {
            patternDisplay_.setWatermarkVisible(false);
            if (trainROI.isVisible() && !patternDisplay_.areROIExtentsValid(trainROI))
            {
                patternDisplay_.setWatermarkTimeToLive(5000);
                patternDisplay_.setWatermarkColor(Color.RED);
                patternDisplay_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
                patternDisplay_.setWatermarkVisible(true);
            }
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Makes the primary ROI the only selected, movable and sizable one and locks it as the active
     * ROI; nothing changes unless both named ROIs exist.
     */
    private void activatePrimaryTrainROI()
    {
        // guards against re-entry while selection changes fire further events
        if (!activating_)
        {
            activating_ = true;

            ShapeListROI patternPrimaryROI = null;
            ShapeListROI patternSecROI = null;

            BaseROI[] rois = patternDisplay_.getROIs();
            for (int i = 0; i < rois.length; i++)
            {
                if (rois[i] instanceof ShapeListROI && rois[i].getName().equals("PrimaryPatternROI"))
                {
                    patternPrimaryROI = (ShapeListROI) rois[i];
                }
                else if (rois[i] instanceof ShapeListROI && rois[i].getName().equals("SecondaryPatternROI"))
                {
                    patternSecROI = (ShapeListROI) rois[i];
                }
            }

            if (patternPrimaryROI != null && patternSecROI != null)
            {
                patternSecROI.setSelected(false);
                patternSecROI.setSizable(false);
                patternSecROI.setMovable(false);
                patternPrimaryROI.setSelected(true);
                patternPrimaryROI.setSizable(true);
                patternPrimaryROI.setMovable(true);
                // The lock is released before the active ROI is changed and reapplied afterwards,
                // the same order used in the show methods.
                patternDisplay_.setActiveListROILocked(false);
                patternDisplay_.setActiveListROI(patternPrimaryROI);
                patternDisplay_.setActiveListROILocked(true);
            }

            // The flag is cleared only on normal exit; an exception thrown above would leave it
            // set and block later activations.
            activating_ = false;
        }
    }

    /**
     * Counterpart of activatePrimaryTrainROI, with the roles swapped, sharing the same re-entry
     * flag.
     */
    private void activateSecondaryTrainROI()
    {
        if (!activating_)
        {
            activating_ = true;

            ShapeListROI patternPrimaryROI = null;
            ShapeListROI patternSecROI = null;

            BaseROI[] rois = patternDisplay_.getROIs();
            for (int i = 0; i < rois.length; i++)
            {
                if (rois[i] instanceof ShapeListROI && rois[i].getName().equals("PrimaryPatternROI"))
                {
                    patternPrimaryROI = (ShapeListROI) rois[i];
                }
                else if (rois[i] instanceof ShapeListROI && rois[i].getName().equals("SecondaryPatternROI"))
                {
                    patternSecROI = (ShapeListROI) rois[i];
                }
            }

            if (patternPrimaryROI != null && patternSecROI != null)
            {
                patternPrimaryROI.setSelected(false);
                patternPrimaryROI.setSizable(false);
                patternPrimaryROI.setMovable(false);
                patternSecROI.setSelected(true);
                patternSecROI.setSizable(true);
                patternSecROI.setMovable(true);
                patternDisplay_.setActiveListROILocked(false);
                patternDisplay_.setActiveListROI(patternSecROI);
                patternDisplay_.setActiveListROILocked(true);
            }

            activating_ = false;
        }
    }	

    /**
     * Shows the trained model points as a blue polypoint ROI, reusing the existing one if there is
     * one; any PolypointROI on the display counts, and if several exist the last one is used.
     */
    private void showModelPointsROI(boolean bShow, WTImage patternImage, WTPointList wtPointList)
    {
        PolypointROI pointsROI = null;
        BaseROI[] rois = patternDisplay_.getROIs();
        for (int i = 0; i < rois.length; i++)
        {
            if (rois[i] instanceof PolypointROI)
            {
                pointsROI = (PolypointROI) rois[i];
            }
        }

        if (wtPointList != null && patternImage != null)
        {
            WTOrigin wtToolOrigin = new WTOrigin();
            // The point list passed in is converted in place to real-world coordinates and then to
            // the tool origin on every call, including when an existing ROI is updated.
            IxsaRix.PelToRWC(patternImage.getCalInfo(), wtPointList);
            IxsaRix.TransformTo(wtToolOrigin, wtPointList);

            if (pointsROI == null)
            {

                pointsROI = new PolypointROI();
                pointsROI.setPointListExtents(wtPointList);
                pointsROI.setColor(Color.BLUE);
                patternDisplay_.addROI(pointsROI);
            }
            else
            {
                pointsROI.setPointListExtents(wtPointList);
            }

            pointsROI.setVisible(bShow);
            pointsROI.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Points_ROI_TT"));

        }
        else
        {
            // Without both points and an image, only the visibility of an existing ROI changes;
            // none is created.
            if (pointsROI != null)
            {
                pointsROI.setVisible(bShow);
            }
        }

    }
	

    /**
     * Sends a pattern to the tool and reports from its Error Status whether training succeeded.
     * Returns false only when that status shows an error; an exception in the try block shows a
     * dialog but leaves the result true.
     */
    boolean handlePatternUpdate(WTPatternSortModel newModel)
    {
        boolean successful = true;

        try
        {
            // Applies the current overwrite choice before the update is sent, so the tool sees it
            // together with this pattern.
            setForceOverwrite(overwritePattern_);

            WTShapeList shapeList = null;			
            ShapeListROI trainROI = null;
            ShapeListROI secondaryROI = null;

            // Finds the primary and secondary train regions by name. If a name occurs more than
            // once, the last match wins, and either region may stay null.
            BaseROI[] rois = patternDisplay_.getROIs();
            for (int i = 0; i < rois.length; i++) {
                if(rois[i] instanceof ShapeListROI && rois[i].getName().equals("PrimaryPatternROI")) {
                    trainROI = (ShapeListROI) rois[i];
                }
                else if(rois[i] instanceof ShapeListROI && rois[i].getName().equals("SecondaryPatternROI")) {
                    secondaryROI = (ShapeListROI) rois[i];
                }
            }

            boolean createdNewModel = false;
            // With no model given, a new one is built from the editor fields and the primary ROI's
            // shapes. A missing primary ROI gives an empty shape list rather than null.
            if (newModel == null) {
                if (trainROI != null) {
                    shapeList = trainROI.getShapeList();
                }
                else {
                    WTShape[] emptyShapes = new WTRect[0];
                    shapeList = new WTShapeList(emptyShapes);
                }
                createdNewModel = true;
                int mode = modeValue_.getSelectedIndex();
                newModel = new WTPatternSortModel(((JTextField)labelValue_.getEditor().getEditorComponent()).getText(), ((JTextField)infoValue_.getEditor().getEditorComponent()).getText(), shapeList, mode);
            }

            // A passed-in model keeps its own secondary shape. Only a model built here takes the
            // secondary ROI's extents.
            if (createdNewModel && secondaryROI != null)
            {
                shapeList = (WTShapeList)secondaryROI.getWTExtents();
                if (shapeList != null)
                {
                    newModel.setSecondaryShape(shapeList);
                }
            }

            // The file path is cleared on every update, including on a model that was passed in.
            newModel.setFilePath("");
            trainPattern_ = newModel;

            System.out.println("trainPattern_ label: " + trainPattern_.getLabel());
            firePropertyChange("trainPattern", null, trainPattern_);

            // Pushing the hidden button is what carries trainPattern_ to the tool. The property
            // change fired above must come first so listeners hold the new model before the click.
            hiddenUpdateButton_.doClick();

            Cursor noWaitCursor = getCursor();
            // The wait cursor and the fixed 2-second sleep run on the calling thread. They give
            // the tool time to set its Error Status before the finally block reads it.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Thread.sleep(2000);
            setCursor(noWaitCursor);
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        }
        finally
        {
            // Runs even when the try block threw, so the tool's own Error Status is still read and
            // shown after an update failure. Only the first matching patch is examined, then the
            // loop breaks.
            Vector patches = impact_.getGetDataPatchList();

            for (int p = 0; p < patches.size(); ++p)
            {
                DataPatch patch = (DataPatch)patches.get(p);
                String location = patch.getPatchLocation();
                // The patch location may carry a trailing ":suffix". Only the part before the last
                // colon is compared with myToolInstance_, so "tool1:Error" matches instance
                // "tool1".
                int index = patch.getPatchLocation().lastIndexOf(":");
                if (index != -1) {
                    location = patch.getPatchLocation().substring(0, index);
                }
                if (patch.getName().endsWith("Error Status") && myToolInstance_.equals(location))
                {
                    impact_.getPatchLocalValue(patch);
                    Integer errorInt = (Integer)patch.getData();
                    WTInteger errorWTInt = (WTInteger)WTDataConversion.getWTFromObject(errorInt, patch.getTool(), "Error Status");
                    Enumeration errorEnum = (Enumeration)WTDataConversion.getObjectFromWT(errorWTInt, patch.getTool(), "Error Status", Enumeration.class);
                    int errorStatus = errorEnum.getValue();

                    // No error, or status 19, which is not reported.
                    if (errorStatus <= 0 || errorStatus == 19)
                    {
                        // Success
                    }
                    else if (errorStatus == 22) // Train ROI is out of bounds.
                    {
                        successful = false;
                        JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Pattern_ROI_Off_Image_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                    }
                    else
                    {
                        String errText = ErrorType.from_int(errorStatus).toString();
                        // ErrorType's name is the fallback. The enumeration's own item text is
                        // used only when the status is a valid index into its items.
                        if (errorStatus < errorEnum.getItems().length) {
                            errText = errorEnum.getItems()[errorStatus];
                        }
                        JOptionPane.showMessageDialog(getParent(), errText + ". " + Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                        successful = false;
                    }
                    break;
                }
            }
        }

        return successful;
    }

    /**
     * Same update flow as the single-model variant, but the model is always built from the given
     * label, info, mode and ROIs. The secondary shape is applied whenever secondaryTrain is
     * non-null.
     */
    boolean handlePatternUpdate(int listIndex, String label, String info, int mode, ShapeListROI primaryTrain, ShapeListROI secondaryTrain)
    {
        boolean successful = true;

        try
        {
            // Set before any property change is fired so that listeners can tell this change comes
            // from a pattern update.
            changingDatabase_ = true;
            setForceOverwrite(overwritePattern_);

            WTShapeList shapeList = null;			
            if (primaryTrain != null) {
                shapeList = primaryTrain.getShapeList();
            }
            else {
                WTShape[] emptyShapes = new WTRect[0];
                shapeList = new WTShapeList(emptyShapes);
            }

            WTPatternSortModel newModel = new WTPatternSortModel(label, info, shapeList, mode);

            if (secondaryTrain != null)
            {
                shapeList = (WTShapeList)secondaryTrain.getWTExtents();
                if (shapeList != null)
                {
                    newModel.setSecondaryShape(shapeList);
                }
            }

            // Fired before trainPattern so listeners know which list entry the new model belongs
            // to. The listIndex parameter is not used here; the stored currentPatternIndex_ is
            // sent.
            firePropertyChange("currentPatternIndex", null, currentPatternIndex_);

            newModel.setFilePath("");
            trainPattern_ = newModel;
            firePropertyChange("trainPattern", null, trainPattern_);

            hiddenUpdateButton_.doClick();

            Cursor noWaitCursor = getCursor();
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            Thread.sleep(2000);
            setCursor(noWaitCursor);
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        }
        finally
        {
            Vector patches = impact_.getGetDataPatchList();

            for (int p = 0; p < patches.size(); ++p)
            {
                DataPatch patch = (DataPatch)patches.get(p);
                String location = patch.getPatchLocation();
                int index = patch.getPatchLocation().lastIndexOf(":");
                if (index != -1) {
                    location = patch.getPatchLocation().substring(0, index);
                }
                if (patch.getName().endsWith("Error Status") && myToolInstance_.equals(location))
                {
                    impact_.getPatchLocalValue(patch);
                    Integer errorInt = (Integer)patch.getData();
                    WTInteger errorWTInt = (WTInteger)WTDataConversion.getWTFromObject(errorInt, patch.getTool(), "Error Status");
                    Enumeration errorEnum = (Enumeration)WTDataConversion.getObjectFromWT(errorWTInt, patch.getTool(), "Error Status", Enumeration.class);
                    int errorStatus = errorEnum.getValue();

                    // No error, or status 19, which is not reported.
                    if (errorStatus <= 0 || errorStatus == 19)
                    {
                        // Success
                    }
                    else if (errorStatus == 22) // Train ROI is out of bounds.
                    {
                        successful = false;
                        JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Pattern_ROI_Off_Image_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                    }
                    else
                    {
                        String errText = ErrorType.from_int(errorStatus).toString();
                        if (errorStatus < errorEnum.getItems().length) {
                            errText = errorEnum.getItems()[errorStatus];
                        }
                        JOptionPane.showMessageDialog(getParent(), errText + ". " + Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                        successful = false;
                    }
                    break;
                }
            }
            // The flag is set to true again here, not cleared.
            changingDatabase_ = true;
        }

        return successful;
    }

    private void handleAddPattern()
    {
        // A pattern can be added only once a named database with a model list is loaded. Otherwise
        // the user gets a prompt and no dialog opens.
        if (database_ == null || database_.getPatternSortModelList() == null ||
            database_.getName() == null || database_.getName().isEmpty())
        {
            JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_No_DB_Loaded_Prompt"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        }
        else
        {
            // The dialog is created once and reused, so its state carries over between openings.
            if( addPatternDialog_ == null )
            {
                addPatternDialog_ = new AddPatternDialog(getFrame());
            }
            
            Dimension dlgSize = addPatternDialog_.getPreferredSize();
            Dimension frmSize = getFrame().getSize();
            // Centres the dialog using the frame's size only. The frame's screen position is not
            // added.
            addPatternDialog_.setLocation((frmSize.width - dlgSize.width) / 2, (frmSize.height - dlgSize.height) / 2);
            if (database_ != null)
            {
                addPatternDialog_.setModels(database_.getPatternSortModelList().getList());
            }
            else
            {
                addPatternDialog_.setModels(null);
            }

            addPatternDialog_.setVisible(true);
        }
    }

    /**
     * Loads an image file as an icon. BMP files go through ImageIO, and other types go through
     * ImageIcon's path constructor. Load errors are swallowed.
     */
    private ImageIcon getImageIcon( File imageFile )
    {
        ImageIcon imageIcon = null;	

        if( imageFile != null )
        {
            try
            {
                if( "bmp".equals(ConsoleUtils.getExtension(imageFile.getName())))
                {
                    ImageIO imio = new ImageIO();
                    imageIcon = new ImageIcon(imio.loadFromDisk(imageFile.getAbsolutePath()));
                }
                else
                {
                    imageIcon = new ImageIcon(imageFile.getCanonicalPath());
                }
            }
            catch (Exception exLoad)
            {
            }
        }

        // Scales the image to 200 pixels high keeping its aspect ratio, then halves it. A 400x300
        // image gives 266 wide at 200 high, then 133x100.
        int fixedHeight = 200;
        // A null file leaves imageIcon null, so the line that follows throws NullPointerException.
        Image unzoomedImage = imageIcon.getImage();
        double widthRatio = (double)imageIcon.getIconWidth()/ (double)imageIcon.getIconHeight();
        int newImageWidth = (int)(fixedHeight * widthRatio);
        double zoom = 0.5;
        int zoomedHeight = (int)(fixedHeight * zoom);
        int zoomedWidth = (int)(newImageWidth * zoom);
        Image zoomedImage = unzoomedImage.getScaledInstance(zoomedWidth, zoomedHeight,Image.SCALE_REPLICATE);
        imageIcon = new ImageIcon(zoomedImage);

        return imageIcon;
    }

	//================================================================
	// Implementation of Database Controls
	//================================================================
	
	boolean canModifyDatabase(boolean add, JTextField labelEntry, JTextField infoEntry, WTPatternSortModel[] currPatternSortModels) {
		boolean valid = false;

		// While a prompt is up this always returns false, so a second click cannot stack another
		// prompt on the first.
		if ( decisionPromptDisplayed_ || isDesignTime()) {
			// a decision prompt is already in progress, or running at design time
			return valid;
		}
		
		String newLabel = labelEntry.getText();
		String newInfo = infoEntry.getText();
		String oldLabel = "";
				
		if (! add) {
			//	editing an existing pattern
			int patternIndex = patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndexInLibrary();
			// An out-of-range selection leaves oldLabel as "". Any non-empty new label is then
			// checked for uniqueness as if it were new.
			if (patternIndex < currPatternSortModels.length && patternIndex >= 0) {
				oldLabel = currPatternSortModels[patternIndex].getLabel();
			}
		}

		boolean emptyLabel = false;
		if (newLabel == null || newLabel.isEmpty() || newLabel.trim().isEmpty())
			emptyLabel = true;

		// On add, an empty label is accepted with no prompt.
		if (add && emptyLabel ) {
			// a placeholder for an empty label... assume OK (new pattern)
			valid = true;
		}
		else if ( ! add && emptyLabel) {
			// empty label... not OK (edit pattern setup)
			labelEntry.selectAll();
			labelEntry.requestFocus();
			// The error is posted with invokeLater, so this method returns false at once and the
			// message appears afterwards. The flag is set only while the dialog is showing.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					decisionPromptDisplayed_ = true;
					JOptionPane.showMessageDialog(PatternSortDatabase.this.getParent(),
												  Localizer.getString("Pattern_Sorting_Setup_Empty_Label_Error"),
										 	      Localizer.getString("Error_Title"),
										 	      JOptionPane.ERROR_MESSAGE);
					decisionPromptDisplayed_ = false;					
				}
			});
			
		}
		else if (! ConsoleUtils.isValidFilename(newLabel)) {
			// label contains invalid characters... not OK 			
			labelEntry.selectAll();
			labelEntry.requestFocus();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					decisionPromptDisplayed_ = true;
					JOptionPane.showMessageDialog(PatternSortDatabase.this.getParent(),
												  Localizer.getString("Pattern_Sorting_Setup_Invalid_Label_Error"),
										 	      Localizer.getString("Error_Title"),
										 	      JOptionPane.ERROR_MESSAGE);
					decisionPromptDisplayed_ = false;
				}
			});			
		}		
		else if ((add && ! uniqueLabel(newLabel, currPatternSortModels)) || (! add && ! newLabel.equals(oldLabel) && ! uniqueLabel(newLabel, currPatternSortModels) )) { 
			//	label not unique... prompt for new label
			WTPatternSortModel existingModel = null;
			for ( int i = 0; i < currPatternSortModels.length; i++) {
				if (currPatternSortModels[i].getLabel().equals(newLabel)) {
					existingModel = currPatternSortModels[i];
					break;
				}
			}
			
			int decision = 0;
			ImageIcon newImage = null;
			if ( ! add ) {			
				WTPatternSortModel selectedPattern = patternSortDatabaseDisplay_.databaseViewer_.getSelectedPattern();
				String imageFilepath = selectedPattern.getFilePath();
				File imageFile = new File(imageFilepath);
				if (imageFile.exists()) {
					newImage = getImageIcon(imageFile);
				}
			}
			// The flag brackets the prompt call. It blocks re-entry only if the prompt stays open
			// until the call returns.
			decisionPromptDisplayed_ = true;
			PatternSortDatabaseViewer.AddImagePromptDialog addPrompt = patternSortDatabaseDisplay_.databaseViewer_.createAddImagePrompt(
														getFrame(), 
														labelEntry.getText(), 
														newImage,
														existingModel,
														true);		
			decisionPromptDisplayed_ = false;
			decision = addPrompt.getDecision();
			// Decision 2 copies the chosen new name into the label field. Decision 1 sets
			// overwritePattern_ for the caller to act on. Any other value leaves valid false.
			if (decision == PatternSortDatabaseViewer.AddImagePromptDialog.KEEP_BOTH) {
				// name was changed
				String newPatternName = addPrompt.getNewLabelName();
				labelValue_.setText(newPatternName);
				valid = true;
			}
			else if (decision == PatternSortDatabaseViewer.AddImagePromptDialog.OVERWRITE) {
				// overwrite was requested
				overwritePattern_ = true;
				valid = true;
			}
			
		}
		else if (newInfo != null && ! newInfo.isEmpty() && ! ConsoleUtils.isValidFilename(newInfo)) {
			// info contains invalid characters... not OK 			
			infoEntry.selectAll();
			infoEntry.requestFocus();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					decisionPromptDisplayed_ = true;
					JOptionPane.showMessageDialog(PatternSortDatabase.this.getParent(),
												  Localizer.getString("Pattern_Sorting_Setup_Invalid_Info_Error"),
										 	      Localizer.getString("Error_Title"),
										 	      JOptionPane.ERROR_MESSAGE);
					decisionPromptDisplayed_ = false;
				}
			});			
		}
		else {	
			// label is fine... OK 
			valid = true;
		}
		
		// The upgrade check runs only when the edit is otherwise valid, and its result replaces
		// valid. If the check or the upgrade throws, valid keeps its earlier value.
		try {
			if (valid && patternSortDatabaseDisplay_.databaseViewer_.databaseNeedsUpgrade()) {
				valid = handleDatabaseUpgrade();
			}
		}
		catch (Exception e1) {}
		return valid;
	}
	
	/**
	 * Returns true when no model has exactly this label. The match is case-sensitive, and an empty
	 * array gives true.
	 */
	private boolean uniqueLabel(String newLabel, WTPatternSortModel[] currPatternSortModels) {
		boolean unique = true;
		for ( int i = 0; i < currPatternSortModels.length; i++) {
			if (currPatternSortModels[i].getLabel().equals(newLabel)) {
				unique = false;
				break;
			}
		}
		return unique;
	}
	   		
	// end Database Controls

	
	private void handleRetrain() {
		try {
			if (upgrading_) {
				TrainDatabase trainThread = new TrainDatabase(trainProgressBar_);
				trainThread.start();		
				// Both branches run the same steps. Only the message and the dialog differ: the
				// upgrade dialog while upgrading_ is set, the train dialog otherwise.
				hiddenStartTrainButton_.doClick();
				showUpgradeWaitDisplay(true, Localizer.getString("Pattern_Sorting_Upgrading_Prompt"));						
			}
			else {				
				TrainDatabase trainThread = new TrainDatabase(trainProgressBar_);
				trainThread.start();		
				hiddenStartTrainButton_.doClick();
				showTrainWaitDisplay(true, Localizer.getString("Pattern_Sorting_Training_Prompt"));						
			}
		} 
		catch (Exception ex) {
			JOptionPane.showMessageDialog(getParent(), ex.getMessage(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
		} 

	}

	/**
	 * With wait true this builds and shows a modal dialog and blocks until it closes. With wait
	 * false it hides and disposes the dialog and clears the field, so a later call must rebuild
	 * it.
	 */
	private void showTrainWaitDisplay(boolean wait, String msg) {
		
		if (wait) {
				
			waitTrainDialog_ = new JDialog(getFrame(), true);
			CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
					new EmptyBorder(5, 5, 5, 5));
			JPanel dialogPanel = new JPanel(new VerticalFlowLayout());
			dialogPanel.setBorder(border);
			JLabel waitDialogLabel = new JLabel(msg, SwingConstants.CENTER);
			JButton cancelButton = new JButton(Localizer.getString("Pattern_Sorting_Setup_Pattern_Cancel_Train")); 
			JPanel buttonPanel = new JPanel();
			buttonPanel.add(cancelButton);
			cancelButton.setPreferredSize(new Dimension(100,20));	
			cancelButton.setMargin(new Insets(5,5,5,5));
			cancelButton.addActionListener(new ActionListener() {	
	             public void actionPerformed(ActionEvent e) {
	            	 	// Cancel asks training to stop and closes the dialog itself, rather than
	            	 	// waiting for a later call with wait false.
	            	 	cancelTrain();	            	 	
	            	 	if (waitTrainDialog_ != null)
	            	 		waitTrainDialog_.dispose();
	            	 	
	             }
	         });
			
			dialogPanel.add(waitDialogLabel);
			// trainProgressBar_ is one shared component. Swing allows a component only one parent,
			// so adding it here removes it from any earlier dialog.
			dialogPanel.add(trainProgressBar_);
			dialogPanel.add(buttonPanel);
			waitTrainDialog_.getContentPane().add(dialogPanel);
			waitTrainDialog_.setResizable(false);
			waitTrainDialog_.setUndecorated(true);
			waitTrainDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			waitTrainDialog_.pack();
			waitTrainDialog_.setLocationRelativeTo(this);
			waitTrainDialog_.setVisible(true);
			
			// This runs only after the modal dialog has closed, because setVisible(true) blocks
			// until then.
			Graphics g = waitTrainDialog_.getGraphics();
			if (g != null) 	waitTrainDialog_.paint(g); 	
		}
		else {
			if (waitTrainDialog_ != null) {
				waitTrainDialog_.setVisible(false);
				waitTrainDialog_.dispose();
				waitTrainDialog_ = null;
				
			}
		}		
	}	
	
	
	
	/**
	 * Same shape as the train wait display, with a plain Cancel label. It cancels through the same
	 * stop-train path.
	 */
	private void showUpgradeWaitDisplay(boolean wait, String msg) {
		
		if (wait) {
				
			waitUpgradeDialog_ = new JDialog(getFrame(), true);
			CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
					new EmptyBorder(5, 5, 5, 5));
			JPanel dialogPanel = new JPanel(new VerticalFlowLayout());
			dialogPanel.setBorder(border);
			JLabel waitDialogLabel = new JLabel(msg, SwingConstants.CENTER);
			JButton cancelButton = new JButton(Localizer.getString("Cancel")); 
			JPanel buttonPanel = new JPanel();
			buttonPanel.add(cancelButton);
			cancelButton.setPreferredSize(new Dimension(100,20));	
			cancelButton.setMargin(new Insets(5,5,5,5));
			cancelButton.addActionListener(new ActionListener() {	
	             public void actionPerformed(ActionEvent e) {
	            	 	// Cancelling an upgrade uses the same hidden stop button as cancelling
	            	 	// training.
	            	 	cancelTrain();	            	 	
	            	 	if (waitUpgradeDialog_ != null)
	            	 		waitUpgradeDialog_.dispose();	            	 	             
	             }
	         });
			
			dialogPanel.add(waitDialogLabel);
			dialogPanel.add(trainProgressBar_);
			dialogPanel.add(buttonPanel);
			waitUpgradeDialog_.getContentPane().add(dialogPanel);
			waitUpgradeDialog_.setResizable(false);
			waitUpgradeDialog_.setUndecorated(true);
			waitUpgradeDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			waitUpgradeDialog_.pack();
			waitUpgradeDialog_.setLocationRelativeTo(this);
			waitUpgradeDialog_.setVisible(true);
			
			Graphics g = waitUpgradeDialog_.getGraphics();
			if (g != null) 	
				waitUpgradeDialog_.paint(g);
		}
		else {
			if (waitUpgradeDialog_ != null) {
				waitUpgradeDialog_.setVisible(false);
				waitUpgradeDialog_.dispose();
				waitUpgradeDialog_ = null;				
			}
		}		
	}	
	
	void cancelTrain() {
		try {			
			hiddenStopTrainButton_.doClick();			
		} 
		catch (Exception ex) {			
			JOptionPane.showMessageDialog(getParent(), ex.getMessage(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
		} 
	}
	
	/**
	 * This wait dialog has no cancel button, so the load must close it by calling this method with
	 * wait false.
	 */
	private void showLoadWaitDisplay(boolean wait) {
		if (wait) {
				
			// The load, add and update wait displays all share waitDialog_, so only one of them
			// can be tracked at a time.
			waitDialog_ = new JDialog(getFrame(), true);
			CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
					new EmptyBorder(5, 5, 5, 5));
			JPanel dialogPanel = new JPanel(new VerticalFlowLayout());
			dialogPanel.setBorder(border);
			JLabel waitDialogLabel = new JLabel(Localizer.getString("Wait_Message"),SwingConstants.CENTER);
			dialogPanel.add(waitDialogLabel);
			dialogPanel.add(loadProgressBar_);
			waitDialog_.getContentPane().add(dialogPanel);
			waitDialog_.setResizable(false);
			waitDialog_.setUndecorated(true);
			waitDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			waitDialog_.pack();
			waitDialog_.setLocationRelativeTo(this);
			waitDialog_.setVisible(true);
			
			Graphics g = waitDialog_.getGraphics();
			if (g != null) 	
				waitDialog_.paint(g);
		}
		else {
			if (waitDialog_ != null) {
				waitDialog_.setVisible(false);
				waitDialog_.dispose();
				waitDialog_ = null;
				
			}
		}		
	}
	
	private void showAddImagesWaitDisplay(boolean wait, int numImages) {
				
		if (wait) {
			// While this flag is true the dialog is still being built, and a wait-false call is
			// ignored. The flag is cleared just before the blocking setVisible so the dialog can
			// then be closed.
			displayingWaitDialog_ = true;	
			waitDialog_ = new JDialog(getFrame(), true);
			CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
					new EmptyBorder(5, 5, 5, 5));
			JPanel dialogPanel = new JPanel(new VerticalFlowLayout());
			dialogPanel.setBorder(border);
			// The label shows the image count, e.g. 12 gives "<prompt1> 12 <prompt2>".
			JLabel waitDialogLabel = new JLabel(Localizer.getString("Pattern_Sorting_Adding_Images_Prompt1") + " " + (new Integer(numImages)).toString() + " " +
												Localizer.getString("Pattern_Sorting_Adding_Images_Prompt2"),SwingConstants.CENTER);
			JButton cancelButton = new JButton(Localizer.getString("Pattern_Sorting_Setup_Pattern_Cancel_Add")); 
			JPanel buttonPanel = new JPanel();
			buttonPanel.add(cancelButton);
			cancelButton.setPreferredSize(new Dimension(80,20));	
			cancelButton.setMargin(new Insets(5,5,5,5));
			cancelButton.addActionListener(new ActionListener() {	
	             public void actionPerformed(ActionEvent e) {
	            	 	if (addImagesThread_ != null)
	            	 		addImagesThread_.cancelAdd();
	            	 	if (waitDialog_ != null)
	            	 		waitDialog_.dispose();
	             }
	         });
			dialogPanel.add(waitDialogLabel);
			dialogPanel.add(addProgressBar_);
			dialogPanel.add(buttonPanel);
			waitDialog_.getContentPane().add(dialogPanel);
			waitDialog_.setResizable(false);
			waitDialog_.setUndecorated(true);
			waitDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			waitDialog_.pack();
			waitDialog_.setLocationRelativeTo(this);
			displayingWaitDialog_ = false;	
			waitDialog_.setVisible(true);
			
			Graphics g = waitDialog_.getGraphics();
			if (g != null) 	
				waitDialog_.paint(g);
			
		}
		else {
			// A close request that arrives while the dialog is still being built is dropped, and
			// the dialog then opens and stays up.
			if (waitDialog_ != null && ! displayingWaitDialog_) {
				waitDialog_.setVisible(false);
				waitDialog_.dispose();
				waitDialog_ = null;				
			}
		}
	}

	
	/**
	 * Exceptions from building or closing the dialog are only printed, so the caller never sees
	 * them.
	 */
	private void showUpdatePatternsWaitDisplay(boolean wait, int numPatterns) {
		try {
			if (wait) {
				waitDialog_ = new JDialog(getFrame(), true);
				CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
						new EmptyBorder(5, 5, 5, 5));
				JPanel dialogPanel = new JPanel(new VerticalFlowLayout());
				dialogPanel.setBorder(border);
				JLabel waitDialogLabel = new JLabel(Localizer.getString("Pattern_Sorting_Updating_Train_Patterns_Prompt1") + " " + (new Integer(numPatterns)).toString() + " " +
													Localizer.getString("Pattern_Sorting_Updating_Train_Patterns_Prompt2"),SwingConstants.CENTER);
				JButton cancelButton = new JButton(Localizer.getString("Pattern_Sorting_Setup_Pattern_Cancel_Update")); 
				JPanel buttonPanel = new JPanel();
				buttonPanel.add(cancelButton);
				cancelButton.setMargin(new Insets(5,5,5,5));
				cancelButton.addActionListener(new ActionListener() {	
		             public void actionPerformed(ActionEvent e) {
		            	 	if (updatePatternsThread_ != null)
		            	 		updatePatternsThread_.cancelUpdate();
		            	 	if (waitDialog_ != null)
		            	 		waitDialog_.dispose();
		             }
		         });

				dialogPanel.add(waitDialogLabel);
				dialogPanel.add(updatePatternsProgressBar_);
				dialogPanel.add(buttonPanel);
				waitDialog_.getContentPane().add(dialogPanel);
				waitDialog_.setResizable(false);
				waitDialog_.setUndecorated(true);
				waitDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				waitDialog_.pack();
				waitDialog_.setLocationRelativeTo(this);
				waitDialog_.setVisible(true);
				
				Graphics g = waitDialog_.getGraphics();
				if (g != null) 	
					waitDialog_.paint(g);
				
			}
			else {
				if (waitDialog_ != null) {
					waitDialog_.setVisible(false);
					waitDialog_.dispose();
					waitDialog_ = null;				
				}
			}
		} catch (Exception e ) {
			System.out.println("show wait exception");
		}
	}

	void handleAdvancedButton() {	
		// The dialog is created once and then reused. Its mode is reset by initialize on every
		// open.
		if (advancedTrainDialog_ == null)
			advancedTrainDialog_ = new AdvancedTrainDialog(getFrame());			

		Dimension dlgSize = advancedTrainDialog_.getPreferredSize();
		Dimension frmSize = getFrame().getSize(); 			
		// The position centres the dialog within the frame's size, not its screen position. For
		// example, an 800x600 frame and a 400x300 dialog give (200,150).
		advancedTrainDialog_.setLocation((frmSize.width - dlgSize.width) / 2, 
							   (frmSize.height - dlgSize.height) / 2);			
		// The selector index is shifted down by one. Index 0 gives -1, which is clamped to 0, so
		// indexes 0 and 1 both open the dialog in mode 0.
		int selectedIndex = modeValue_.getSelectedIndex() - 1;
		if (selectedIndex == -1) selectedIndex = 0;			
		advancedTrainDialog_.initialize(selectedIndex);
		advancedTrainDialog_.setVisible(true);
			
	}

    private class LoadingDatabase extends Thread {

        int progress_ = 0;
        JProgressBar progressBar_;
        boolean loadComplete_;
        boolean upgradeNeeded_;

        public LoadingDatabase(JProgressBar progressBar) {
            progressBar_ = progressBar;
            progressBar_.setValue(0);
        }

        /**
         * This method polls once. It sleeps one second, then reads the percentage and hands the
         * bar update to the event thread. When progress reaches 100, or when anything throws, it
         * marks the load complete, and that ends the loop in run.
         */
        public void getProgress() {
            try {
                if (progress_ >= 100) {
                    loadComplete_ = true;
                }

                if (!loadComplete_) {
                    sleep(1 * 1000);

                    progress_ = (int) getProgressPercentage(); // this is the progress percentage 0 -- 100

                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // The lambda reads progress_ when it runs, not when it is queued. It
                            // may therefore show a later value than the one read on this pass.
                            progressBar_.setValue(progress_);
                        }
                    });

                }
            } catch (Exception e) {
                loadComplete_ = true;
            }
        }

        public void run() {

            try {
                loadComplete_ = false;

                // This loop has no timeout. If the reported percentage never reaches 100 and
                // nothing throws, the thread keeps polling once a second.
                while (!loadComplete_) {
                    getProgress();
                }
            } catch (Exception e) {
                // if anything goes wrong then just say we're done.
                loadComplete_ = true;
            } finally {
                // update database wait display
                showLoadWaitDisplay(false);
                // Only the thread that ran a load requested by this tool checks the results. The
                // flag is cleared first, so the checks below run once per request.
                if (waitingToLoad_) {
                    waitingToLoad_ = false;
                    try {
                        // we've been waiting for a property change on the error
                        // status to handle a load. check the error now.
                        Vector patches = impact_.getGetDataPatchList();
                        for (int i = 0; i < patches.size(); i++) {
                            DataPatch dbPatch = (DataPatch) patches.get(i);
                            String location = dbPatch.getPatchLocation();
                            // A patch location is the owning tool instance path plus a
                            // ":"-separated suffix. Removing the last segment leaves the text that
                            // is compared with myToolInstance_. A location with no ":" is compared
                            // whole.
                            int index = dbPatch.getPatchLocation().lastIndexOf(":");
                            if (index != -1) {
                                location = dbPatch.getPatchLocation().substring(0, index);
                            }

                            if (dbPatch.getName().endsWith("Error Status")
                                    && myToolInstance_.equals(location)) {
                                impact_.getPatchLocalValue(dbPatch);
                                Integer errorInt = (Integer) dbPatch.getData();
                                WTInteger errorWTInt = (WTInteger) WTDataConversion.getWTFromObject(errorInt, dbPatch.getTool(), "Error Status");
                                Enumeration errorEnum = (Enumeration) WTDataConversion.getObjectFromWT(errorWTInt, dbPatch.getTool(), "Error Status", Enumeration.class);
                                int statusInt = errorEnum.getValue();

                                // Status 24 only records that an upgrade is needed. The upgrade
                                // runs after the pattern database below has been read, so that it
                                // starts from the library that was just loaded.
                                if (statusInt == 24) {
                                    upgradeNeeded_ = true;
                                    break;
                                } else if (statusInt == 26) {
                                    // there was an error loading the database. notify the user.
                                    JOptionPane.showMessageDialog(getParent(),
                                            Localizer.getString("Pattern_Sorting_Database_Load_Error"),
                                            Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                                }

                                // Only the first Error Status patch that belongs to this instance
                                // is examined, whatever its value.
                                break;
                            }
                        }
                    } catch (Exception e) {
                    }

                    // see if we got the database loaded
                    Vector patches = impact_.getGetDataPatchList();
                    for (int i = 0; i < patches.size(); i++) {
                        DataPatch patch = (DataPatch) patches.get(i);
                        String location = patch.getPatchLocation();
                        int index = patch.getPatchLocation().lastIndexOf(":");
                        if (index != -1) {
                            location = patch.getPatchLocation().substring(0, index);
                        }

                        if (patch.getName().endsWith("Pattern Database")
                                && myToolInstance_.equals(location)) {
                            // yes, we're done loading the database. get the value.
                            impact_.getPatchLocalValue(patch);

                            WTPatternSortModelLibrary updatedLib = (WTPatternSortModelLibrary) patch.getData();

                            setPatternDatabase(updatedLib);

                            break;
                        }
                    }


                    // handleDatabaseUpgrade runs on this loader thread and not on the Swing event
                    // thread. Its exceptions are swallowed.
                    if (upgradeNeeded_) {
                        try {
                            handleDatabaseUpgrade();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    private class TrainDatabase extends Thread {

        int progress_ = 0;
        JProgressBar progressBar_;
        boolean upgradeTrain_;

        public TrainDatabase(JProgressBar progressBar) {
            progressBar_ = progressBar;
            progressBar_.setValue(0);
            // The upgrading_ value is captured when the thread is built. The finally block then
            // closes the matching wait display even if upgrading_ changes while training runs.
            upgradeTrain_ = upgrading_;
        }

        /**
         * This works the same way as the loading poll, but trainComplete_ is a field of the outer
         * object. Another component can see it, or set it to stop the loop. The finally block
         * checks 100 again so that a value of 100 read on this pass ends the loop right away.
         */
        public int getProgress() {

            try {

                if (progress_ >= 100) {
                    trainComplete_ = true;
                }

                if (!trainComplete_) {
                    sleep(1 * 1000);

                    progress_ = (int) getProgressPercentage(); // this is the progress percentage 0 -- 100

                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            progressBar_.setValue(progress_);
                        }
                    });

                }
            } catch (Exception e) {
                trainComplete_ = true;
            } finally {

                if (progress_ >= 100) {
                    trainComplete_ = true;
                }
            }
            return progress_;
        }

        public void run() {

            try {

                trainComplete_ = false;

                // trainingDatabase_ stays true only while polling is in progress, and the finally
                // block always clears it.
                trainingDatabase_ = true;

                while (!trainComplete_) {
                    getProgress();
                }

            } catch (Exception e) {
                // if anything goes wrong then just say we're done.
                trainComplete_ = true;
            } finally {

                trainingDatabase_ = false;

                // update database wait display
                if (upgradeTrain_) {
                    showUpgradeWaitDisplay(false, "");
                } else {
                    showTrainWaitDisplay(false, "");
                }

                // All patches are resynched before the error check, so that the Error Status value
                // that is read reflects the finished training.
                impact_.resynchAllPatches(true);

                // The status is checked and the dialogs are shown on the event thread, after the
                // resynch has been issued.
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        // check error status
                        Vector patches = impact_.getGetDataPatchList();
                        for (int i = 0; i < patches.size(); i++) {
                            DataPatch dbPatch = (DataPatch) patches.get(i);
                            String location = dbPatch.getPatchLocation();
                            int index = dbPatch.getPatchLocation().lastIndexOf(":");
                            if (index != -1) {
                                location = dbPatch.getPatchLocation().substring(0, index);
                            }

                            if (dbPatch.getName().endsWith("Error Status")
                                    && myToolInstance_.equals(location)) {
                                impact_.getPatchLocalValue(dbPatch);
                                Integer errorInt = (Integer) dbPatch.getData();
                                WTInteger errorWTInt = (WTInteger) WTDataConversion.getWTFromObject(errorInt, dbPatch.getTool(), "Error Status");
                                Enumeration errorEnum = (Enumeration) WTDataConversion.getObjectFromWT(errorWTInt, dbPatch.getTool(), "Error Status", Enumeration.class);
                                int statusInt = errorEnum.getValue();

                                if (statusInt == 26) {
                                    // there was an error loading the database. notify the user.

                                    JOptionPane.showMessageDialog(getParent(),
                                            Localizer.getString("Pattern_Sorting_Database_Load_Error"),
                                            Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                                } else if (statusInt != 0) {
                                    // Any status other than 0 or 26 is used directly as an index
                                    // into the enumeration item names. Here there is no bounds
                                    // check like the one in AddPattern.
                                    String statusString = errorEnum.getItems()[statusInt];
                                    JOptionPane.showMessageDialog(getParent(), statusString, Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                                }
                                break;
                            }
                        }
                    }
                });
            }
        }
    }

    private class CreateNewDatabase extends Thread {

        String newDBPath_ = null;

        public CreateNewDatabase() {
            // The path is captured when the thread is created. It is written back and announced
            // only after the new library has been read from the patch.
            newDBPath_ = patternDatabasePath_;
        }

        public void run() {

            try {
                // The thread waits one second before reading the Pattern Database patch. This
                // gives the tool time to publish the new database.
                sleep(1 * 1000);

                // look for the pattern database patch of this tool instance.
                Vector patches = impact_.getGetDataPatchList();
                for (int i = 0; i < patches.size(); i++) {
                    DataPatch patch = (DataPatch) patches.get(i);
                    String location = patch.getPatchLocation();
                    int index = patch.getPatchLocation().lastIndexOf(":");
                    if (index != -1) {
                        location = patch.getPatchLocation().substring(0, index);
                    }

                    if (patch.getName().endsWith("Pattern Database")
                            && myToolInstance_.equals(location)) {

                        // get the updated database
                        impact_.getPatchLocalValue(patch);

                        WTPatternSortModelLibrary updatedLib = (WTPatternSortModelLibrary) patch.getData();

                        setPatternDatabase(updatedLib);

                        break;
                    }
                }

                patternDatabasePath_ = newDBPath_;
                // The old value is passed as null, so listeners are always notified, even when the
                // path has not changed.
                firePropertyChange("patternDatabasePath", null, patternDatabasePath_);

            } catch (Exception e) {
            } finally {

                // waitingToCreate_ is cleared even if reading the patch fails. Any exception is
                // swallowed, and in that case the path is not updated.
                waitingToCreate_ = false;
            }
        }
    }

    private class AddPattern extends Thread {

        WTPatternSortModel newModel_;

        public AddPattern(WTPatternSortModel newModel) {
            newModel_ = newModel;
        }

        public void run() {

            try {
                showWaitDisplay(true, Localizer.getString("Pattern_Sorting_Adding_Images_Prompt1") + "...");

                // The thread waits two seconds so that the import can post its Error Status before
                // the status is read.
                sleep(2 * 1000);

                // check the error status
                Vector patches = impact_.getGetDataPatchList();
                for (int p = 0; p < patches.size(); p++) {
                    DataPatch patch = (DataPatch) patches.get(p);
                    String location = patch.getPatchLocation();
                    int index = patch.getPatchLocation().lastIndexOf(":");
                    if (index != -1) {
                        location = patch.getPatchLocation().substring(0, index);
                    }

                    if (patch.getName().endsWith("Error Status")
                            && myToolInstance_.equals(location)) {
                        impact_.getPatchLocalValue(patch);
                        Integer errorInt = (Integer) patch.getData();
                        WTInteger errorWTInt = (WTInteger) WTDataConversion.getWTFromObject(errorInt, patch.getTool(), "Error Status");
                        Enumeration errorEnum = (Enumeration) WTDataConversion.getObjectFromWT(errorWTInt, patch.getTool(), "Error Status", Enumeration.class);
                        int errorStatus = errorEnum.getValue();

                        // check for an error in the import.
                        if (errorStatus == 6) {
                            JOptionPane.showMessageDialog(getParent(),
                                    Localizer.getString("Pattern_Sorting_Add_Images_Duplicate_Image_Error"),
                                    Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                        } else if (errorStatus != 0
                                && errorStatus != 19
                                && errorStatus != 23) {
                            // statuses 19 and 23 are not reported to the user
                            String errText = ErrorType.from_int(errorStatus).toString();
                            if (errorStatus < errorEnum.getItems().length) {
                                errText = errorEnum.getItems()[errorStatus];
                            }
                            JOptionPane.showMessageDialog(getParent(),
                                    errText + ". " + Localizer.getString("Pattern_Sorting_Setup_Pattern_Add_Error"),
                                    Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                        }

                        break;
                    }
                }
            } catch (Exception e) {
            } finally {
                // changingDatabase_ is always cleared. The resynch and the hiding of the wait
                // dialog are deferred to the event thread, and they run even if the status check
                // failed.
                changingDatabase_ = false;
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        impact_.resynchAllPatches(true);
                        showWaitDisplay(false, ""); // hide wait dialog
                    }
                });
            }

        }
    }

  // Member class which runs a thread to select a pattern and update its display
  private class SelectPattern extends Thread {

    int actualListIndex_;
    WTPatternSortModel selectedPattern_;

    public SelectPattern(int actualListIndex, WTPatternSortModel selectedPattern) {
      actualListIndex_ = actualListIndex;
      selectedPattern_ = selectedPattern;
      selectingPatternID_ = false;
    }

    @Override
    public void run() {
      try {
        // Get ROI points
        int numpoints = 0;
        WTPointList points = selectedPattern_.getTrainedPoints();
        if (points != null) {
          numpoints = points.length();
        }
        pointsValue_.setIntegerValue(numpoints);
        // Update current image
        allDoneSelectingImage_ = false;
        allDoneSelectingAndDrawingROIs_ = false;
        selectPatternAttempts_ = 0;
        boolean setCurrentPatternImage = false;
        boolean clearPointsROI = false;
        WTImage currentImage = null;
        // Polls at most 10 times, 500 ms apart, so the wait for the device to report a new pattern
        // image gives up after about 5 seconds; after a timeout allDoneSelectingImage_ stays false
        // and the display update below is skipped.
        while ((selectPatternAttempts_ < 10) && (!allDoneSelectingImage_)) {
          sleep(500);
          selectPatternAttempts_++;
          Vector patches = impact_.getGetDataPatchList();
          for (int patchIndex = 0; patchIndex < patches.size(); patchIndex++) {
            DataPatch patch = (DataPatch) patches.get(patchIndex);
            String location = patch.getPatchLocation();
            // Patch locations carry a trailing ":suffix"; only the part before the last colon is
            // compared with myToolInstance_, and a location with no colon is compared whole.
            int index = patch.getPatchLocation().lastIndexOf(":");
            if (index != -1) {
              location = patch.getPatchLocation().substring(0, index);
            }
            boolean foundImage = false;
            if (patch.getName().endsWith("Current Pattern Image") && myToolInstance_.equals(location)) {
              impact_.getPatchLocalValue(patch);
              WTImage updatedImage = (WTImage) patch.getData();
              if (updatedImage != null) {
                // A different image ID means the trained points shown belong to the previous
                // image, so the points ROI must be cleared before the new image is set.
                if (updatedImage.getImageID() != selectedImageID_) {
                  clearPointsROI = true;
                }

                currentImage = updatedImage;
                setCurrentPatternImage = true;
                foundImage = true;
              }
            }
            if (foundImage) {
              break;
            }
          }
          // The loop ends only once the current pattern image's ID differs from selectedImageID_;
          // an unchanged ID keeps polling until the attempt limit.
          if (getCurrentPatternImage() != null) {
            if (getCurrentPatternImage().getImageID() != selectedImageID_) {
              allDoneSelectingImage_ = true;
            }
          }
        }
        // Update image display on event thread
        final boolean needToSetCurrentPattern = setCurrentPatternImage;
        final boolean needToSetClearPoints = clearPointsROI;
        final WTImage setCurrentImage = currentImage;
        final boolean allDoneSelecting = allDoneSelectingImage_;
        SwingUtilities.invokeLater(
                new Runnable() {

                  @Override
                  public void run() {
                    // Update image display
                    if (allDoneSelecting) {
                      allDoneDrawingTrainROIsImage_ = false;
                      BaseROI[] allROIs = patternDisplay_.getROIs();
                      for (int i = 0; i < allROIs.length; i++) {
                        if (allROIs[i] instanceof ShapeListROI) {
                          allROIs[i].setVisible(false);
                        }
                      }
                      if (needToSetCurrentPattern) {
                        if (needToSetClearPoints) {
                          showModelPointsROI(false, null, null);
                        }
                        setCurrentPatternImage(setCurrentImage);
                      }
                      WTImage patternImage = getCurrentPatternImage();
                      patternDisplay_.setImage(patternImage, true);

                      // Update ROIs
                      WTShapeList wtSecShapeList = selectedPattern_.getSecondaryShape();
                      showPatternSecondaryROI(true, patternImage, wtSecShapeList);
                      WTShapeList wtShapeList = selectedPattern_.getTrainShape();
                      showPatternPrimaryROI(true, patternImage, wtShapeList);
                      allDoneDrawingTrainROIsImage_ = true;
                    }
                    // Update points display, if necessary
                    if (getCurrentPatternImage() != null) {
                      showModelPointsROI(patternSortDatabaseDisplay_.databaseViewer_.areModelPointsDisplayed(), getCurrentPatternImage(), points);
                    }
                    selectingPattern_ = false;
                    allDoneSelectingAndDrawingROIs_ = true;
                  }
                });
      } catch (Exception e) {
        // On failure the done flag is still set, so code waiting on
        // allDoneSelectingAndDrawingROIs_ is not blocked; selectingPattern_ is left unchanged on
        // this path.
        allDoneSelectingAndDrawingROIs_ = true;
      }
    }
  }

  // Member class which runs an event thread for copying images to the camera
  private class AddImages extends Thread {

    int progress_ = 0;
    JProgressBar progressBar_;
    boolean addComplete_, cancelAdd_;
    PatternSortEvent event_;

    public AddImages(JProgressBar progressBar, PatternSortEvent event) {
      progressBar_ = progressBar;
      progressBar_.setValue(0);
      event_ = event;
    }

    public void cancelAdd() {
      cancelAdd_ = true;
    }

    /**
     * Update the progress of the image saver.
     *
     * @param numCopied
     */
    public int updateProgress(int numCopied) {
      try {
        final int numberCopied = numCopied;
        SwingUtilities.invokeLater(
                new Runnable() {

                  @Override
                  public void run() {
                    progressBar_.setValue(progress_);
                    progressBar_.setString(new Integer(numberCopied).toString() + " "
                            + Localizer.getString("Pattern_Sorting_Added_Images_Prompt"));
                  }
                });
      } catch (Exception e) {
        addComplete_ = true;
      }
      return progress_;
    }

    @Override
    public void run() {
      try {
        addComplete_ = false;
        changingDatabase_ = true;
        boolean successful = false;
        // Get each of the properties from our individual feature events
        ArrayList<String> patternNames = event_.getPatternName();
        ArrayList<String> imagePaths = event_.getPatternPath();
        ArrayList<Boolean> patternOverwrite = event_.getPatternOverwrite();
        ArrayList<String> addErrors = new ArrayList();
        ArrayList<String> addDuplicateErrors = new ArrayList();
        boolean deviceLocked = false;
        int mode = modeValue_.getSelectedIndex();
        // Add each pattern sequentially
        if (impact_.isDeviceLocked()) {
          if (!impact_.attemptToRevokeLock()) {
            deviceLocked = true;
          }
        }
        // The three event lists are read by shared index, so they must all have the same length;
        // otherwise no pattern is added.
        if (!deviceLocked
                && (patternNames.size() == imagePaths.size())
                && (patternNames.size() == patternOverwrite.size())) {
          SwingUtilities.invokeLater(
                  new Runnable() {

                    @Override
                    public void run() {
                      showAddImagesWaitDisplay(true, patternNames.size());
                    }
                  });
          for (int i = 0; i < patternNames.size(); i++) {
            if (fileManager_ != null) {
              String ext = "";
              // Keeps the source file's extension, dot included, e.g. "C:/img/a.bmp" named "P1"
              // becomes "/cf/P1.bmp"; a path with no dot gives "/cf/P1".
              int extIndex = imagePaths.get(i).lastIndexOf(".");
              if (extIndex != -1) {
                ext = imagePaths.get(i).substring(extIndex);
              }
              String devicePath = "/cf/" + patternNames.get(i) + ext;
              ErrorType et = fileManager_.copyFileFromClient(imagePaths.get(i), devicePath);
              if (!ErrorChecker.isError(et)) {
                setForceOverwrite(patternOverwrite.get(i));
                setDeleteImageFileOnAdd(true);
                WTShape wtRect[] = new WTRect[0];
                WTShapeList shapeList = new WTShapeList(wtRect);
                WTPatternSortModel newModel = new WTPatternSortModel("", "", devicePath, shapeList, mode);
                trainPattern_ = newModel;
                // The new model is published as the trainPattern property before the hidden add
                // button is clicked, so the add acts on this model.
                firePropertyChange("trainPattern", null, trainPattern_);
                // Simulate pushing the "Add one image" button
                hiddenAddImagesButton_.doClick();
                // Patches are resynchronized after the add so the Error Status read below reflects
                // this image, not the previous one.
                impact_.resynchAllPatches(true);
                // Check any problems and report them in the error information
                Integer errorInt;
                Vector patches = impact_.getGetDataPatchList();
                for (int p = 0; p < patches.size(); p++) {
                  DataPatch patch = (DataPatch) patches.get(p);
                  String location = patch.getPatchLocation();
                  int index = patch.getPatchLocation().lastIndexOf(":");
                  if (index != -1) {
                    location = patch.getPatchLocation().substring(0, index);
                  }
                  if (patch.getName().endsWith("Error Status") && myToolInstance_.equals(location)) {
                    impact_.getPatchLocalValue(patch);
                    errorInt = (Integer) patch.getData();
                    WTInteger errorWTInt = (WTInteger) WTDataConversion.getWTFromObject(errorInt, patch.getTool(), "Error Status");
                    Enumeration errorEnum = (Enumeration) WTDataConversion.getObjectFromWT(errorWTInt, patch.getTool(), "Error Status", Enumeration.class);
                    int errorStatus = errorEnum.getValue();
                    // Status 0 means the add succeeded; positive values are errors.
                    if (errorStatus > 0) {
                      // Error value 6 is reported as a duplicate image
                      if (errorStatus == 6) {
                        addDuplicateErrors.add(event_.getPatternName().get(i));
                      } else {
                        // Report the error to the user
                        String errText;
                        errText = ErrorType.from_int(errorStatus).toString();
                        // The enumeration's own item text is preferred when the status falls
                        // within its item list; otherwise the ErrorType name is kept.
                        if (errorStatus < errorEnum.getItems().length) {
                          errText = errorEnum.getItems()[errorStatus];
                        }
                        addErrors.add((event_.getPatternName().get(i) + ": " + errText + ". " +
                                Localizer.getString("Pattern_Sorting_Setup_Pattern_Add_Error")));
                      }
                    }
                    // Only the first matching Error Status patch for this tool instance is
                    // checked.
                    break;
                  }
                }
                // Set once any file copies; one successful copy is enough to suppress the generic
                // failure dialog at the end.
                successful = true;
              } else {
                System.out.println(imagePaths.get(i) + ": copyFileFromClient failed: " + et.value());
                addErrors.add((event_.getPatternName().get(i) + ": " +
                        Localizer.getString("Pattern_Sorting_Setup_Pattern_Copy_File_Error")));
              }
            } else {
              System.out.println(imagePaths.get(i) + ": invalid fileManager_");
            }
            if (cancelAdd_) {
              break;
            } else {
              // Percentage is computed before counting the current image, e.g. i = 4 of 10 gives
              // 40, so the bar never reaches 100 while the label shows 5 added.
              progress_ = (int) (((double) (i) / (double) patternNames.size()) * 100);
              updateProgress(i + 1);
            }
          }
          showAddImagesWaitDisplay(false, 0);
          // Show error reporting
          if (addDuplicateErrors.size() > 15) {
            StringBuffer errorStrings = new StringBuffer();
            for (int i = 0; i < addDuplicateErrors.size(); i++) {
              if (i > 0) {
                errorStrings.append("\n");
              }
              errorStrings.append(addDuplicateErrors.get(i));
            }
            JPanel errorPanel = new JPanel(new VerticalFlowLayout(VerticalFlowLayout.TOP));
            JLabel titleLabel = new JLabel(Localizer.getString("Pattern_Sorting_Add_Images_Duplicate_Image_Error") + ":");
            JScrollPane scrollPane = new JScrollPane(new TextArea(errorStrings.toString()));
            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            errorPanel.add(titleLabel);
            errorPanel.add(scrollPane);
            JOptionPane.showMessageDialog(getFrame(), errorPanel, Localizer.getString("Setup_Error_Title"), JOptionPane.ERROR_MESSAGE);
          } else if (addDuplicateErrors.size() > 0) {
            StringBuffer errorStrings = new StringBuffer();
            errorStrings.append(Localizer.getString("Pattern_Sorting_Add_Images_Duplicate_Image_Error") + ":\n\n");
            for (int i = 0; i < addDuplicateErrors.size(); i++) {
              if (i > 0) {
                errorStrings.append("\n");
              }
              errorStrings.append(addDuplicateErrors.get(i));
            }
            JOptionPane.showMessageDialog(getParent(), errorStrings.toString(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
          }
          if (addErrors.size() > 15) {
            StringBuffer errorStrings = new StringBuffer();
            for (int i = 0; i < addErrors.size(); i++) {
              if (i > 0) {
                errorStrings.append("\n");
              }
              errorStrings.append(addErrors.get(i));
            }
            JPanel errorPanel = new JPanel(new VerticalFlowLayout(VerticalFlowLayout.TOP));
            JLabel titleLabel = new JLabel(Localizer.getString("Pattern_Sorting_Add_Images_Duplicate_Image_Error") + ":");
            JScrollPane scrollPane = new JScrollPane(new TextArea(errorStrings.toString()));
            scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            errorPanel.add(titleLabel);
            errorPanel.add(scrollPane);
            JOptionPane.showMessageDialog(getFrame(), errorPanel, Localizer.getString("Setup_Error_Title"), JOptionPane.ERROR_MESSAGE);
          } else if (addErrors.size() > 0) {
            StringBuffer errorStrings = new StringBuffer();
            for (int i = 0; i < addErrors.size(); i++) {
              if (i > 0) {
                errorStrings.append("\n");
              }
              errorStrings.append(addErrors.get(i));
            }
            JOptionPane.showMessageDialog(getParent(), errorStrings.toString(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
          }
        }
        if (!successful) {
          JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Pattern_Add_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        }
      } catch (Exception e) {
        // Errors end the run silently; the finally block still clears the changing flag and the
        // wait display.
        addComplete_ = true;
      } finally {
        // Clearing this flag in finally guarantees it drops even on failure or cancel.
        changingDatabase_ = false;
        SwingUtilities.invokeLater(
                new Runnable() {

                  @Override
                  public void run() {
                    impact_.resynchAllPatches(true);
                  }
                });
        showAddImagesWaitDisplay(false, 0);
      }
    }
  }

  // Member class which runs an event thread to delete the training pattern
  private class DeletingPatterns extends Thread {

    ArrayList<WTPatternSortModel> deletingModels_;

    public DeletingPatterns(ArrayList<WTPatternSortModel> deletingModels) {
      deletingModels_ =  deletingModels;
    }

    @Override
    public void run() {
      try {
        deletingPatterns_ = true;
        int currNumPatterns = patternSortDatabaseDisplay_.databaseViewer_.getModel().length();
        for (int p = 0; p < deletingModels_.size(); p++) {
          int patternIndex = -1;
          WTPatternSortModel[] currList = patternSortDatabaseDisplay_.getPatternSortDatabase().getPatternSortModelList().getList();
          for (int i = 0; i < currList.length; i++) {
            // Models are matched by UID against the current list, since indexes shift after each
            // delete; a model not found leaves the index at -1.
            if (currList[i].getUid().equals(deletingModels_.get(p).getUid())) {
              patternIndex = i;
              break;
            }
          }
          setCurrentPatternIndex(patternIndex);
          firePropertyChange("currentPatternIndex", null, currentPatternIndex_);
          // Simulate pushing the "Delete" button
          hiddenDeleteButton_.doClick();
          // Waits for the viewer's model count to change; if a delete never takes effect, this
          // loop does not end.
          while (currNumPatterns == patternSortDatabaseDisplay_.databaseViewer_.getModel().length()) {
            sleep(250);
          }
          currNumPatterns = patternSortDatabaseDisplay_.databaseViewer_.getModel().length();
          // Clear the display once the database is empty
          if (patternSortDatabaseDisplay_.databaseViewer_.getModel().length() == 0) {
            patternDisplay_.setImage(new WTImage());
            showModelPointsROI(false, null, null);
            showPatternPrimaryROI(false, null, null);
            showPatternSecondaryROI(false, null, null);
          }
        }
      } catch (Exception ex) {
        JOptionPane.showMessageDialog(getParent(), Localizer.getString("Pattern_Sorting_Setup_Delete_Error"), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
      } finally {
        deletingPatterns_ = false;
        // Reselects whatever the viewer now marks as selected, so the display is refreshed after
        // deleting, whether it succeeded or failed.
        patternSelected(patternSortDatabaseDisplay_.databaseViewer_.getSelectedIndexInLibrary());
      }
    }
  }

    /**
     * Worker thread that updates one pattern that is already present in the list
     * of patterns that we have set up.
     */
    private class UpdateSinglePattern extends Thread {
        int listIndex_;
        String label_;
        String info_;
        int mode_;
        ShapeListROI primaryTrain_;
        ShapeListROI secondaryTrain_;




        public UpdateSinglePattern(int listIndex, String label, String info, int mode,
                                   ShapeListROI primaryTrain, ShapeListROI secondaryTrain) {
            listIndex_ = listIndex;
            label_ = label;
            info_ = info;
            mode_ = mode;
            primaryTrain_ = primaryTrain;
            secondaryTrain_ = secondaryTrain;
            // The flag is set in the constructor, not in run(), so it is already true before the
            // thread starts. The finally block in run() clears it.
            changingDatabase_ = true;
        }

        public void run() {
            boolean reenableAutoMode = false;

            try {
                showWaitDisplay(true,Localizer.getString("Pattern_Sorting_Updating_Prompt"));
                boolean successfulUpdate = handlePatternUpdate(listIndex_, label_, info_, mode_, primaryTrain_,
                                                               secondaryTrain_);
                if (successfulUpdate) {
                    // Auto add mode is turned off while the run and the resynch take place, and
                    // the finally block turns it back on. This applies only when it was on to
                    // begin with.
                    if (autoAddModeValue_) {
                        reenableAutoMode = true;
                        setEnableAutoAddMode(false);
                    }

                    hiddenRunButton_.doClick();

                    // This flag is raised only for the length of the resynch call, so listeners
                    // can tell a resynch caused by a pattern update from any other resynch.
                    resynchingOnUpdatePatterns_ = true;
                    impact_.resynchAllPatchesNoWaitDisplay(true);
                    resynchingOnUpdatePatterns_ = false;
                    Vector patches = impact_.getGetDataPatchList();
                    for (int p=0; p<patches.size(); p++) {
                        DataPatch patch = (DataPatch)patches.get(p);
                        String location = patch.getPatchLocation();
                        // The patch location is cut at the last colon so that it can be compared
                        // with the stored tool instance; a location without a colon is compared
                        // whole.
                        int index =  patch.getPatchLocation().lastIndexOf(":");
                        if (index != -1) {
                            location = (patch.getPatchLocation().substring(0,index));
                        }
                        // Only the error status patch that belongs to this tool instance is read.
                        // The loop stops after the first match, so any later patches are not
                        // examined.
                        if (patch.getName().endsWith("Error Status")) {
                            if (myToolInstance_.equals(location)) {
                                // Get the error status.
                                impact_.getPatchLocalValue(patch);
                                // The raw patch data is converted through the WT type into an
                                // Enumeration so that the numeric status can be compared below.
                                Integer errorInt = (Integer) patch.getData();
                                WTInteger errorWTInt = (WTInteger)WTDataConversion.getWTFromObject(errorInt,patch.getTool(),
                                                                                                   "Error Status");
                                Enumeration errorEnum = (Enumeration)WTDataConversion.getObjectFromWT(errorWTInt,
                                                                                                      patch.getTool(),
                                                                                                      "Error Status",
                                                                                                      Enumeration.class);
                                int errorStatus = errorEnum.getValue();
                                // Only status 22 has its own message here; any other positive
                                // status is ignored and the update still counts as successful.
                                if (errorStatus > 0) {
                                    switch(errorStatus) {
                                    case 22:
                                        JOptionPane.showMessageDialog(getParent(),Localizer.getString("Pattern_Sorting_Setup_Pattern_ROI_Off_Image_Error"),
                                                                      Localizer.getString("Error_Title"),JOptionPane.ERROR_MESSAGE);
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
            catch (Exception ex) {
                JOptionPane.showMessageDialog(getParent(),Localizer.getString("Pattern_Sorting_Setup_Delete_Error"),
                                              Localizer.getString("Error_Title"),JOptionPane.ERROR_MESSAGE);
            }
            finally {
                // The flag is copied into a final local so the Runnable can capture it. The wait
                // display and changingDatabase_ are reset on the event thread whether or not the
                // update succeeded.
                final boolean reenableAuto = reenableAutoMode;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (reenableAuto) {
                            setEnableAutoAddMode(true);
                        }
                        changingDatabase_ = false;
                        showWaitDisplay(false,"");
                    }
                });
            }
        }
    }

    /**
     * Causes the implementation to update the (editable) parameters that the
     * user sees on the advanced settings popup menu.
     */
    private class UpdateAdvancedParams extends Thread {
        public UpdateAdvancedParams() {
        }

        public void run() {
            try {
                // Reset the train pattern.
                trainPattern_ = new WTPatternSortModel();
                firePropertyChange("trainPattern",null,trainPattern_);

                // Update the parameters in the implementation.
                hiddenUpdateButton_.doClick();

                // Give the implementation time to do the update before calling resynchronization.
                Cursor noWaitCursor = getCursor();
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // The fixed two second pause gives the implementation time to apply the parameters
                // before the resynch. The cursor is set back only if the resynch does not throw.
                sleep(2000);
                impact_.resynchAllPatches(true);
                setCursor(noWaitCursor);


            }
            catch (Exception ex) {
                JOptionPane.showMessageDialog(getParent(),
                                              Localizer.getString("Pattern_Sorting_Setup_Pattern_Update") + " " +
                                              Localizer.getString("Error"),
                                              Localizer.getString("Error_Title"),JOptionPane.ERROR_MESSAGE);
            }

        }
    }

    /**
     * Runs the update operation as a worker, and supports cancelling the update.
     */
    private class UpdatePatterns
            extends Thread {

        int progress_;
        JProgressBar progressBar_;
        boolean updateComplete_;
        PatternSortEvent event_;
        boolean cancelUpdate_;
        ArrayList<Integer> updatingIndexes_;




        public UpdatePatterns(JProgressBar progressBar, PatternSortEvent event, ArrayList<Integer> updatingIndexes) {
            progress_ = 0;
            progressBar_ = progressBar;
            progressBar_.setValue(0);
            progressBar_.setString(new Integer(0).toString() + " " + Localizer.getString("Updated"));
            event_ = event;
            updatingIndexes_ = updatingIndexes;
            // Every pattern update made by this worker replaces the existing pattern instead of
            // adding a new one.
            overwritePattern_ = true;
        }

        /**
         * The flag is only checked after each pattern is finished, so the pattern being processed
         * completes before the loop stops.
         */
        public void cancelUpdate() {
            cancelUpdate_ = true;
        }

        /**
         * The value is read later on the event thread, so the bar shows progress_ as it is when
         * the Runnable runs, not as it was when this was called. The call returns the current
         * progress_.
         */
        public int updateProgress(int numCopied) {

            try {
                final int numberCopied = numCopied;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        progressBar_.setValue(progress_);
                        progressBar_.setString(new Integer(numberCopied).toString() + " " +
                                               Localizer.getString("Updated"));
                    }
                });
            }
            catch (Exception e) {
                // Failing to queue the progress update is treated as the end of the update.
                updateComplete_ = true;
            }
            return progress_;
        }


        public void run() {

            boolean reenableAutoMode = false;

            try {
                updateComplete_ = false;
                changingDatabase_ = true;

                boolean successful = true;
                boolean displayedError = false;

                // Assumes only one shape list for all patterns in the database!
                WTShapeList trainShapeList = event_.getTrainShapeList();
                WTPatternSortModel[] models = patternSortDatabaseDisplay_.getPatternSortDatabase()
                                              .getPatternSortModelList().getList();

                // Attempt to revoke the device lock, if possible.
                if (impact_.isDeviceLocked()) {
                    // When the device lock cannot be revoked, no pattern is updated and the
                    // generic error message is shown.
                    if (!impact_.attemptToRevokeLock()) {
                        successful = false;
                    }
                }

                if (successful) {

                    // The multi-pattern wait display is used only for batches of more than one
                    // pattern.
                    if (updatingIndexes_.size() > 1)
                    {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                showUpdatePatternsWaitDisplay(true,updatingIndexes_.size());
                            }
                        });
                    }
                    // Auto add mode is turned off for the whole batch and is turned back on in the
                    // finally block on the event thread, even if the loop fails.
                    if (autoAddModeValue_) {
                        reenableAutoMode = true;
                        setEnableAutoAddMode(false);
                    }
                    for (int i=0; i<updatingIndexes_.size() && successful; i++) {
                        // Each index must be a valid position in the model array; an index out of
                        // range throws, and the catch below swallows that exception without
                        // showing a message.
                        WTPatternSortModel updateModel = models[updatingIndexes_.get(i)];
                        // Every model gets the same train shape list, taken from the event.
                        updateModel.setTrainShape(trainShapeList);
                        setCurrentPatternIndex(updatingIndexes_.get(i));
                        firePropertyChange("currentPatternIndex",null,currentPatternIndex_);
                        handlePatternUpdate(updateModel);

                        // This flag is set only around the resynch, so listeners can tell this
                        // refresh apart from other resynchs; an exception inside the resynch
                        // leaves it set.
                        resynchingOnUpdatePatterns_ = true;
                        impact_.resynchAllPatches(true);
                        resynchingOnUpdatePatterns_ = false;
                        Vector patches = impact_.getGetDataPatchList();
                        for (int p=0; p<patches.size(); p++) {
                            DataPatch patch = (DataPatch)patches.get(p);
                            String location = patch.getPatchLocation();
                            // The location is cut at the last colon so that it can be compared
                            // with this bean's tool instance; a location with no colon is compared
                            // unchanged.
                            int index =  patch.getPatchLocation().lastIndexOf(":");
                            if (index != -1) {
                                location = (patch.getPatchLocation().substring(0,index));
                            }
                            // Only the first error status patch of this tool instance is checked;
                            // the break below ends the scan of patches once it has been read.
                            if (patch.getName().endsWith("Error Status")) {
                                if (myToolInstance_.equals(location)) {
                                    // Get the error status.
                                    impact_.getPatchLocalValue(patch);
                                    Integer errorInt = (Integer) patch.getData();
                                    WTInteger errorWTInt = (WTInteger)WTDataConversion.getWTFromObject(errorInt,patch.getTool(),
                                                                                                       "Error Status");
                                    Enumeration errorEnum = (Enumeration)WTDataConversion.getObjectFromWT(errorWTInt,
                                                                                                          patch.getTool(),
                                                                                                          "Error Status",
                                                                                                          Enumeration.class);
                                    int errorStatus = errorEnum.getValue();
                                    if (errorStatus > 0) {
                                        // Status 22 stops the loop and marks the run as failed.
                                        // Its message names the pattern label, so the generic
                                        // error message further down is not shown as well.
                                        switch(errorStatus) {
                                        case 22:
                                            successful = false;
                                            JOptionPane.showMessageDialog(getParent(),Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_ROI_Error") + " " + updateModel.getLabel(),
                                                                          Localizer.getString("Error_Title"),JOptionPane.ERROR_MESSAGE);
                                            displayedError = true;
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        if (cancelUpdate_ || !successful) {
                            break;
                        }
                        // Progress uses the zero-based index, so the bar lags one step behind the
                        // label: with 4 indexes, after the first update it shows 0 percent while
                        // the label reads "1", and it never reaches 100 inside this loop.
                        progress_ = (int)(((double)i/updatingIndexes_.size()) * 100);
                        // The label counts completed updates from 1, while the percentage above is
                        // computed from the zero-based index.
                        updateProgress(i+1); // Progress dialog uses base 1.
                    }
                    // The run button is clicked even after a cancel or a failure, so the updates
                    // already applied are written.
                    hiddenRunButton_.doClick();
                }
                if (!successful && !displayedError) {
                    JOptionPane.showMessageDialog(getParent(),
                                                  Localizer.getString("Pattern_Sorting_Setup_Pattern_Update_Error"),
                                                  Localizer.getString("Error_Title"),JOptionPane.ERROR_MESSAGE);
                }
            }
            catch (Exception e) {
                // Any exception ends the run without a message; the finally block still does the
                // cleanup.
                updateComplete_ = true;
            }
            finally {
                // The final copy lets the Runnable capture it. When auto add mode is not being
                // restored, a full resynch runs instead.
                final boolean reenableAuto = reenableAutoMode;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (reenableAuto) {
                            setEnableAutoAddMode(true);
                        }
                        else {
                            // Resynch if not in auto add mode.
                            impact_.resynchAllPatches(true);
                        }
                        changingDatabase_ = false;
                    }
                });
                // This call is made directly on the worker thread, not through invokeLater, so it
                // can run before the queued resynch above.
                showUpdatePatternsWaitDisplay(false,0);
            }
        }
    }


    /**
     * Dialog for the advanced train parameters.
     *
     * Dialog for the advanced training parameters of the contour, texture and
     * edge match modes.
     */
    public class AdvancedTrainDialog
            extends JDialog {
        // The contour mode downsampling ratio text field.
        private NumericEntry_2 downsampleContourText_;
        private NumericEntry_2 scaleText_;
        private NumericEntry_2 clustersText_;
        private NumericEntry_2 maxKeypointsText_;
        private NumericEntry_2 downsampleTextureText_;
        private NumericEntry_2 maxDipText_;
        private NumericEntry_2 peakThresholdText_;
        private JCheckBox upsampleCB_;
        private NumericEntry_2 maxDuplicatePointsText_;
        private NumericEntry_2 downsampleEdgeText_;
        private JComboBox scaleRangeTypeCB_;
        private EdgeSensitivitySlider trainSensitivitySlider_;
        private JPanel trainThresholdPanel_;
        private Slider_2 trainThresholdSlider_;
        private Slider_2 findThresholdSlider_;
        private JTabbedPane tabbedPane_;
        private JButton okButton_;
        private JButton cancelButton_;
        private JPanel contourPanel_;
        private JPanel texturePanel_;
        private JPanel edgeMatchPanel_;
        boolean errorDisplayed_;
        ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();
        final static String LOCAL_INT_PATTERN = "#####0";
        // Edge sensitivity levels
        private final static int HIGH_SENS_LEVEL = 0;
        private final static int MED_HIGH_SENS_LEVEL = 1;
        private final static int MED_SENS_LEVEL = 2;
        private final static int MED_LOW_SENS_LEVEL = 3;
        private final static int LOW_SENS_LEVEL = 4;
        private final static int FIXED_THRESHOLD_LEVEL = 5;

    public AdvancedTrainDialog(JFrame frame) {
      // Modal: while open, the dialog blocks input to its owner frame.
      super(frame, true);
      // Not resizable, so the fixed preferred sizes and the pack() at the end decide the layout.
      setResizable(false);
      setTitle(Localizer
          .getString("Pattern_Sorting_Setup_Train_Parameter"));
      // parameterPanel below uses the same alignment.
      getContentPane().setLayout(new VerticalFlowLayout());
      ((VerticalFlowLayout) getContentPane().getLayout()).setAlignment(VerticalFlowLayout.TOP);
      tabbedPane_ = new JTabbedPane();
      JPanel parameterPanel = new JPanel(new VerticalFlowLayout());
      ((VerticalFlowLayout) parameterPanel.getLayout()).setAlignment(VerticalFlowLayout.TOP);
      // An 8 pixel margin on every side of the prompt, tabs and buttons.
      parameterPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
      getContentPane().add(parameterPanel);
      JLabel prompt = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Advanced_Dialog_Prompt")
          + ":");
      parameterPanel.add(prompt);
      parameterPanel.add(Box.createVerticalStrut(3));
      parameterPanel.add(tabbedPane_);

      // --------------------------------------------------------------
      // Create Contour Mode Panel.
      // --------------------------------------------------------------
      JPanel outterPanel = new JPanel(new FlowLayout());
      ((FlowLayout) outterPanel.getLayout()).setAlignment(FlowLayout.LEFT);
      contourPanel_ = new JPanel(new GridBagLayout());
      outterPanel.add(contourPanel_);

      // --------------------------------------------------------------
      // Create Texture Mode Panel.
      // --------------------------------------------------------------
      JPanel outterPanel2 = new JPanel(new FlowLayout());
      ((FlowLayout) outterPanel2.getLayout()).setAlignment(FlowLayout.LEFT);
      texturePanel_ = new JPanel(new GridBagLayout());
      outterPanel2.add(texturePanel_);

      // --------------------------------------------------------------
      // Create Edge Match Panel
      // --------------------------------------------------------------
      JPanel outterPanel3 = new JPanel(new FlowLayout());
      ((FlowLayout) outterPanel3.getLayout()).setAlignment(FlowLayout.LEFT);
      edgeMatchPanel_ = new JPanel(new GridBagLayout());
      outterPanel3.add(edgeMatchPanel_);

      // The tab order is Texture, Contour, Edge Match, which differs from the order the panels are
      // built in. The texture tab is therefore the one selected when the dialog opens.
      tabbedPane_.add(Localizer.getString("Pattern_Sorting_Texture_Mode"),
          outterPanel2);
      tabbedPane_.add(Localizer.getString("Pattern_Sorting_Contour_Mode"),
          outterPanel);
      tabbedPane_.add(Localizer
          .getString("Pattern_Sorting_Setup_Edge_Match"), outterPanel3);

      // ---------------------------------------------------------------
      // Create contour mode panel controls.
      // ---------------------------------------------------------------
      JLabel downContourLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Downsample_Ratio")
          + ":");
      // Number type 1 with precision 2 takes decimal ratios such as 2.50, bounded to 1..10. The
      // same limits are repeated for the texture and edge match ratio fields, so changing one
      // range means changing all three.
      this.downsampleContourText_ = new NumericEntry_2();
      this.downsampleContourText_.setNumberType(1);
      this.downsampleContourText_.setMinValue(1);
      this.downsampleContourText_.setMaxValue(10);
      this.downsampleContourText_.setPrecision(2);
      this.downsampleContourText_
          .setToolTipText(Localizer
              .getString("Pattern_Sorting_Setup_Downsample_Ratio_TT"));
      this.downsampleContourText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel scaleLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Number_Scales")
          + ":");
      // Number type 0 holds whole numbers; the number of scales is limited to 1..6.
      this.scaleText_ = new NumericEntry_2();
      this.scaleText_.setNumberType(0);
      this.scaleText_.setMinValue(1);
      this.scaleText_.setMaxValue(6);
      this.scaleText_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Number_Scales_TT"));
      this.scaleText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel clustersLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Number_Clusters")
          + ":");
      this.clustersText_ = new NumericEntry_2();
      this.clustersText_.setNumberType(0);
      // The number of clusters is limited to 2..4, so 1 cannot be entered.
      this.clustersText_.setMinValue(2);
      this.clustersText_.setMaxValue(4);
      this.clustersText_
          .setToolTipText(Localizer
              .getString("Pattern_Sorting_Setup_Number_Clusters_TT"));
      this.clustersText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel maxLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Max_Keypoints")
          + ":");
      this.maxKeypointsText_ = new NumericEntry_2();
      this.maxKeypointsText_.setNumberType(0);
      // Zero is accepted, and the upper bound is Integer.MAX_VALUE, so every non-negative int
      // passes.
      this.maxKeypointsText_.setMinValue(0);
      this.maxKeypointsText_.setMaxValue(Integer.MAX_VALUE);
      this.maxKeypointsText_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Max_Keypoints_TT"));
      this.maxKeypointsText_.setHorizontalAlignment(JTextField.RIGHT);

      this.downsampleContourText_.setPreferredSize(new Dimension(100, 20));
      this.scaleText_.setPreferredSize(new Dimension(100, 20));
      this.clustersText_.setPreferredSize(new Dimension(100, 20));
      this.maxKeypointsText_.setPreferredSize(new Dimension(100, 20));

      contourPanel_.add(downContourLabel, new GridBagConstraints(0, 0, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(10, 10, 0, 0), 0, 0));
      contourPanel_.add(this.downsampleContourText_, new GridBagConstraints(1,
          0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(10, 15, 0, 10), 0, 0));
      contourPanel_.add(scaleLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10,
              0, 0), 0, 0));
      contourPanel_.add(this.scaleText_, new GridBagConstraints(1, 1, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
              15, 0, 10), 0, 0));
      contourPanel_.add(clustersLabel, new GridBagConstraints(0, 2, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
              10, 0, 0), 0, 0));
      contourPanel_.add(this.clustersText_, new GridBagConstraints(1, 2, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 15, 0, 10), 0, 0));
      contourPanel_.add(maxLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10,
              10, 0), 0, 0));
      contourPanel_.add(this.maxKeypointsText_, new GridBagConstraints(1, 3, 1,
          1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(5, 15, 10, 10), 0, 0));

      // ---------------------------------------------------------------
      // Create texture mode panel controls.
      // ---------------------------------------------------------------
      JLabel downTextureLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Downsample_Ratio")
          + ":");
      this.downsampleTextureText_ = new NumericEntry_2();
      this.downsampleTextureText_.setNumberType(1);
      this.downsampleTextureText_.setMinValue(1);
      this.downsampleTextureText_.setMaxValue(10);
      this.downsampleTextureText_.setPrecision(2);
      this.downsampleTextureText_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Downsample_Ratio_TT"));
      this.downsampleTextureText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel maxDipLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Max_Dip")
          + ":");
      this.maxDipText_ = new NumericEntry_2();
      this.maxDipText_.setNumberType(1);
      // The lower bound 0.1 keeps this value above zero; with precision 1 the field steps in
      // tenths up to 100. The peak threshold below uses the same bounds.
      this.maxDipText_.setMinValue(.1);
      this.maxDipText_.setMaxValue(100);
      this.maxDipText_.setPrecision(1);
      this.maxDipText_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Max_Dip_TT"));
      this.maxDipText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel peakThresholdLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Peak_Threshold")
          + ":");
      this.peakThresholdText_ = new NumericEntry_2();
      this.peakThresholdText_.setNumberType(1);
      this.peakThresholdText_.setMinValue(.1);
      this.peakThresholdText_.setMaxValue(100);
      this.peakThresholdText_.setPrecision(1);
      this.peakThresholdText_
          .setToolTipText(Localizer
              .getString("Pattern_Sorting_Setup_Peak_Threshold_TT"));
      this.peakThresholdText_.setHorizontalAlignment(JTextField.RIGHT);

      JLabel upsampleLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Peak_Upsample")
          + ":");
      this.upsampleCB_ = new JCheckBox();
      this.upsampleCB_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Peak_Upsample_TT"));
      // An empty text lets the row label to the left serve as the checkbox caption.
      this.upsampleCB_.setText(""); // Don't use a label.

      JLabel maxDuplLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Max_Duplicate_Points")
          + ":");
      this.maxDuplicatePointsText_ = new NumericEntry_2();
      this.maxDuplicatePointsText_.setNumberType(0);
      // Zero is allowed here, as for the keypoint limit, and any non-negative int is accepted.
      this.maxDuplicatePointsText_.setMinValue(0);
      this.maxDuplicatePointsText_.setMaxValue(Integer.MAX_VALUE);
      this.maxDuplicatePointsText_
          .setToolTipText(Localizer
              .getString("Pattern_Sorting_Setup_Max_Duplicate_Points_TT"));
      this.maxDuplicatePointsText_.setHorizontalAlignment(JTextField.RIGHT);

      this.downsampleTextureText_.setPreferredSize(new Dimension(100, 20));
      this.maxDipText_.setPreferredSize(new Dimension(100, 20));
      this.peakThresholdText_.setPreferredSize(new Dimension(100, 20));
      this.maxDuplicatePointsText_.setPreferredSize(new Dimension(100, 20));

      texturePanel_.add(downTextureLabel, new GridBagConstraints(0, 0, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(10, 10, 0, 0), 0, 0));
      texturePanel_.add(this.downsampleTextureText_, new GridBagConstraints(1,
          0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(10, 15, 0, 10), 0, 0));
      texturePanel_.add(maxDipLabel, new GridBagConstraints(0, 1, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
              10, 0, 0), 0, 0));
      texturePanel_.add(this.maxDipText_, new GridBagConstraints(1, 1, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(5, 15, 0, 10), 0, 0));
      texturePanel_.add(peakThresholdLabel, new GridBagConstraints(0, 2, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 10, 0, 0), 0, 0));
      texturePanel_.add(this.peakThresholdText_, new GridBagConstraints(1, 2,
          1, 1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(5, 15, 0, 10), 0, 0));
      texturePanel_.add(upsampleLabel, new GridBagConstraints(0, 3, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
              10, 0, 0), 0, 0));
      texturePanel_.add(this.upsampleCB_, new GridBagConstraints(1, 3, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 15, 0, 10), 0, 0));
      texturePanel_.add(maxDuplLabel, new GridBagConstraints(0, 4, 1, 1, 0.0,
          0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
              10, 10, 0), 0, 0));
      texturePanel_.add(this.maxDuplicatePointsText_, new GridBagConstraints(1,
          4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(5, 15, 10, 10), 0, 0));

      // ---------------------------------------------------------------
      // Create edge match panel controls.
      // ---------------------------------------------------------------
      JLabel downEdgeLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Downsample_Ratio")
          + ":");
      this.downsampleEdgeText_ = new NumericEntry_2();
      this.downsampleEdgeText_.setNumberType(1);
      this.downsampleEdgeText_.setMinValue(1.0);
      this.downsampleEdgeText_.setMaxValue(10.0);
      this.downsampleEdgeText_.setPrecision(2);
      this.downsampleEdgeText_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Downsample_Ratio_TT"));
      this.downsampleEdgeText_.setHorizontalAlignment(JTextField.RIGHT);
      // The edge tab uses a width of 165, not the 100 of the other tabs, so this field lines up
      // with the combo box in the same column.
      this.downsampleEdgeText_.setPreferredSize(new Dimension(165, 20));

      JLabel scaleRangeLabel = new JLabel(Localizer
          .getString("Pattern_Sorting_Setup_Edge_Match_Scale_Range_Type")
          + ":");
      this.scaleRangeTypeCB_ = new JComboBox();
      // Add the legal scale values.
      String[] legalValues = {
          Localizer.getString("Pattern_Find_Setup_No_Scaling"),
          Localizer.getString("Pattern_Find_Setup_Slight_Scaling"),
          Localizer.getString("Pattern_Find_Setup_Large_Scaling") };
      this.scaleRangeTypeCB_.setModel(new DefaultComboBoxModel(legalValues));
      this.scaleRangeTypeCB_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Edge_Match_Scale_Range_Type_TT"));
      this.scaleRangeTypeCB_.setPreferredSize(new Dimension(165, 20));

      // Create panel for detection controls.
      JPanel detectionPanel = new JPanel();
      detectionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      Font borderFont = detectionPanel.getFont();
      CompoundBorder border = BorderFactory
          .createCompoundBorder(
              BorderFactory
                  .createTitledBorder(
                      BorderFactory.createLoweredBevelBorder(),
                      Localizer
                          .getString("Pattern_Sorting_Setup_Train_Edge_Detection"),
                      TitledBorder.LEFT,
                      TitledBorder.TOP, borderFont, Color.black),
              new EmptyBorder(0, -2, 0, -2));
      detectionPanel.setBorder(border);
      JPanel innerGridPanel = new JPanel(new GridBagLayout());
      detectionPanel.add(innerGridPanel);

      this.trainSensitivitySlider_ = new EdgeSensitivitySlider();
      this.trainSensitivitySlider_.setPreferredSize(new Dimension(230, 50));
      this.trainSensitivitySlider_.setMajorTickSpacing(1);
      this.trainSensitivitySlider_.setPaintLabels(true);
      this.trainSensitivitySlider_.setPaintTicks(true);
      // Sliders are left out of focus traversal, so keyboard focus moves between the text fields
      // and buttons.
      this.trainSensitivitySlider_.setFocusable(false);
      // The listener reads trainThresholdPanel_ and trainThresholdSlider_, which are created
      // further down. An event that fires before they exist would throw, and the surrounding catch
      // swallows that.
      this.trainSensitivitySlider_.addChangeListener(new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
          try {
            if (!trainSensitivitySlider_.getValueIsAdjusting()) {
              // The threshold panel and slider are usable only at the last sensitivity stop (value
              // 5, labelled "Fixed"); every other stop leaves them disabled. The check waits until
              // the drag ends, so intermediate positions do not toggle them.
              trainThresholdPanel_
                  .setEnabled(trainSensitivitySlider_.getValue() == 5);
              trainThresholdSlider_.setEnabled(trainSensitivitySlider_
                  .getValue() == 5);
            }
          } catch (Exception ei) {
          }
        }
      });
      // Keys 0 to 5 match the slider range set below, so every tick gets a label. Keys 1 to 3 hold
      // empty labels so those ticks show no text. 0 reads "More", 4 reads "Less" and 5 reads
      // "Fixed".
      Hashtable labelTable = new Hashtable(9);
      JLabel more = new JLabel(Localizer.getString("More"));
      JLabel less = new JLabel(Localizer.getString("Less"));
      JLabel fixed = new JLabel(Localizer.getString("Fixed"));
      labelTable.put(new Integer(0), more);
      labelTable.put(new Integer(1), new JLabel(""));
      labelTable.put(new Integer(2), new JLabel(""));
      labelTable.put(new Integer(3), new JLabel(""));
      labelTable.put(new Integer(4), less);
      labelTable.put(new Integer(5), fixed);
      this.trainSensitivitySlider_.setLabelTable(labelTable);
      this.trainSensitivitySlider_.setSnapToTicks(true);
      this.trainSensitivitySlider_.setBorder(new EmptyBorder(0, 5, 0, 5));
      // The range 0..5 matches the label table keys. With major tick spacing 1 and snap to ticks,
      // the value is always a whole stop from 0 to 5.
      this.trainSensitivitySlider_.setMaximum(5);
      this.trainSensitivitySlider_.setMinimum(0);
      JPanel sensitivityPanel = new JPanel();
      sensitivityPanel.setLayout(new BorderLayout());
      CompoundBorder sensBorder = BorderFactory
          .createCompoundBorder(
              BorderFactory
                  .createTitledBorder(
                      BorderFactory.createEtchedBorder(),
                      Localizer
                          .getString("Pattern_Sorting_Setup_Train_Edge_Detection_Sensitivity"),
                      TitledBorder.LEFT,
                      TitledBorder.TOP, borderFont, Color.black),
              new EmptyBorder(-3, 0, 0, 0));
      sensitivityPanel.setBorder(sensBorder);
      this.trainSensitivitySlider_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Train_Edge_Detection_Sensitivity_TT"));
      sensitivityPanel.add(this.trainSensitivitySlider_,
          BorderLayout.CENTER);

      this.trainThresholdSlider_ = new Slider_2();
      this.trainThresholdSlider_.setNumberType(1);
      this.trainThresholdSlider_.setPrecision(1);
      this.trainThresholdSlider_.setMinimumValue(0);
      this.trainThresholdSlider_.setMaximumValue(100);
      this.trainThresholdSlider_.setFocusable(false);
      this.trainThresholdSlider_.setPreferredSize(new Dimension(230, 50));
      this.trainThresholdSlider_.setMajorTickSpacingValue(20);
      this.trainThresholdSlider_.setPaintLabels(true);
      this.trainThresholdSlider_.setPaintTicks(true);
      this.trainThresholdSlider_.setBorder(new EmptyBorder(0, 5, 0, 5));
      this.trainThresholdPanel_ = new JPanel();
      this.trainThresholdPanel_.setLayout(new BorderLayout());
      CompoundBorder threshBorder = BorderFactory
          .createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory
              .createEtchedBorder(), Localizer
              .getString("Threshold"), TitledBorder.LEFT,
              TitledBorder.TOP, borderFont, Color.black),
              new EmptyBorder(-3, 0, 0, 0));
      this.trainThresholdPanel_.setBorder(threshBorder);
      this.trainThresholdSlider_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Train_Edge_Threshold_TT"));

      trainThresholdPanel_.add(this.trainThresholdSlider_);
      trainThresholdPanel_.setVisible(true);
      // Starts disabled to match a sensitivity slider that is not yet at 5; no change event fires
      // until the user moves the sensitivity slider.
      trainThresholdPanel_.setEnabled(false);

      innerGridPanel.add(sensitivityPanel, new GridBagConstraints(0, 0, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 0, 0));
      innerGridPanel.add(this.trainThresholdPanel_, new GridBagConstraints(0, 1,
          1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 0, 0));

      // Create the find edge detection panel.
      JPanel findDetectionPanel = new JPanel();
      findDetectionPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      CompoundBorder findborder = BorderFactory
          .createCompoundBorder(
              BorderFactory
                  .createTitledBorder(
                      BorderFactory.createLoweredBevelBorder(),
                      Localizer
                          .getString("Pattern_Sorting_Setup_Find_Edge_Detection"),
                      TitledBorder.LEFT,
                      TitledBorder.TOP, borderFont, Color.black),
              new EmptyBorder(0, -2, 0, -2));
      findDetectionPanel.setBorder(findborder);
      JPanel innerFindGridPanel = new JPanel(new GridBagLayout());
      findDetectionPanel.add(innerFindGridPanel);
      // Create the find threshold slider.
      this.findThresholdSlider_ = new Slider_2();
      this.findThresholdSlider_.setNumberType(1);
      this.findThresholdSlider_.setPreferredSize(new Dimension(230, 50));
      this.findThresholdSlider_.setPrecision(1);
      this.findThresholdSlider_.setMinimumValue(0);
      this.findThresholdSlider_.setMaximumValue(100);
      this.findThresholdSlider_.setFocusable(false);
      this.findThresholdSlider_.setMajorTickSpacingValue(20);
      this.findThresholdSlider_.setPaintLabels(true);
      this.findThresholdSlider_.setPaintTicks(true);
      this.findThresholdSlider_.setToolTipText(Localizer
          .getString("Pattern_Sorting_Setup_Find_Edge_Threshold_Percent_TT"));

      // These keys run from 0 to 1000 in steps of 200, while the slider's value range is 0 to 100
      // with one decimal. That lines up only if Slider_2 keys its labels in tenths; for example,
      // the value 20.0 sits at key 200. The ends read "More" at 0 and "Less" at 1000, and the
      // inner ticks stay blank.
      Hashtable findlabelTable = new Hashtable(9);
      JLabel findmore = new JLabel(Localizer.getString("More"));
      JLabel findless = new JLabel(Localizer.getString("Less"));
      findlabelTable.put(new Integer(0), findmore);
      findlabelTable.put(new Integer(200), new JLabel(""));
      findlabelTable.put(new Integer(400), new JLabel(""));
      findlabelTable.put(new Integer(600), new JLabel(""));
      findlabelTable.put(new Integer(800), new JLabel(""));
      findlabelTable.put(new Integer(1000), findless);
      this.findThresholdSlider_.setLabelTable(findlabelTable);
      JPanel findSensitivityPanel = new JPanel();
      findSensitivityPanel.setLayout(new BorderLayout());
      CompoundBorder findsensBorder = BorderFactory
          .createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory
              .createEtchedBorder(), Localizer
              .getString("Pattern_Sorting_Setup_Train_Edge_Detection_Sensitivity"),
              TitledBorder.LEFT,
              TitledBorder.TOP, borderFont, Color.black),
              new EmptyBorder(-3, 0, 0, 0));
      findSensitivityPanel.setBorder(findsensBorder);

      findSensitivityPanel.add(this.findThresholdSlider_,
          BorderLayout.CENTER);
      // The find group holds only the threshold slider, which has no enable toggle, unlike the
      // train group.
      innerFindGridPanel.add(findSensitivityPanel, new GridBagConstraints(0, 0,
          1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 0, 0));

      edgeMatchPanel_.add(downEdgeLabel, new GridBagConstraints(0, 0, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(10, 10, 0, 0), 0, 0));
      edgeMatchPanel_.add(this.downsampleEdgeText_, new GridBagConstraints(1, 0,
          1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(10, 15, 0, 10), 0, 0));
      edgeMatchPanel_.add(scaleRangeLabel, new GridBagConstraints(0, 1, 1, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 10, 0, 0), 0, 0));
      edgeMatchPanel_.add(this.scaleRangeTypeCB_, new GridBagConstraints(1, 1,
          1, 1, 0.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.NONE, new Insets(5, 15, 0, 10), 0, 0));
      // Gridwidth 2 lets the detection group span both the label column and the field column below
      // the two input rows.
      edgeMatchPanel_.add(detectionPanel, new GridBagConstraints(0, 2, 2, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 5, 0, 0), 0, 0));
      edgeMatchPanel_.add(findDetectionPanel, new GridBagConstraints(0, 3, 2, 1,
          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 5, 0, 0), 0, 0));

      // Create the Ok and Cancel buttons.
      JPanel buttonPanel = new JPanel();
      // The -5 bottom inset pulls the buttons closer to the dialog's lower edge.
      buttonPanel.setBorder(new EmptyBorder(0, 0, -5, 0));

      this.okButton_ = new JButton(Localizer.getString("OK"));
      // OK goes through exitAndSave; Cancel and Escape both go through exitAndCancel.
      this.okButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          exitAndSave();
        }
      });

      this.cancelButton_ = new JButton(Localizer.getString("Cancel"));
      this.cancelButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          exitAndCancel();
        }
      });

      buttonPanel.add(this.okButton_);
      buttonPanel.add(this.cancelButton_);

      parameterPanel.add(buttonPanel);

      // Handle ESC key to close the dialog--disregard any changes.
      KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,
          0);
      Action escapeAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
          exitAndCancel();
        }
      };
      // The binding applies whenever focus is anywhere inside the dialog. Escape then takes the
      // same path as Cancel, and edits are discarded.
      getRootPane().getInputMap(
          JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
          escapeKeyStroke, "ESCAPE");
      getRootPane().getActionMap().put(
          "ESCAPE", escapeAction);

      // pack() runs last so the dialog is sized from the preferred sizes set above; adding
      // components after it would leave them clipped, since the dialog is not resizable.
      pack();
    }

        /**
         * This fills every field of the dialog from the current settings and then shows the tab at
         * selectedModeIndex. It sets inAdvancedTraining_ before anything else, and that flag is
         * cleared only by a successful save or by a cancel.
         */
        public void initialize(int selectedModeIndex) {
            PatternSortDatabase.this.inAdvancedTraining_ = true;

            // The patches are resynchronised before the getters below are read, so that the fields
            // are filled from current values.
            PatternSortDatabase.this.impact_.resynchAllPatches(true);

            downsampleContourText_.setRealValue(PatternSortDatabase.this.getContourSamplingResolution());
            scaleText_.setIntegerValue(PatternSortDatabase.this.getContourScaleLevels());
            clustersText_.setIntegerValue(PatternSortDatabase.this.getContourNumberOfClusters());
            maxKeypointsText_.setIntegerValue(PatternSortDatabase.this.getContourMaxKeypoints());

            downsampleTextureText_.setRealValue(PatternSortDatabase.this.getTextureSamplingResolution());
            maxDipText_.setRealValue(PatternSortDatabase.this.getTextureMaxDip());
            peakThresholdText_.setRealValue(PatternSortDatabase.this.getTexturePeakThreshold());
            upsampleCB_.setSelected(PatternSortDatabase.this.getTextureUpsample());
            maxDuplicatePointsText_.setIntegerValue(PatternSortDatabase.this.getTextureDuplicateKeypoints());

            downsampleEdgeText_.setRealValue(PatternSortDatabase.this.getEdgeMatchSamplingResolution());
            scaleRangeTypeCB_.setSelectedIndex(PatternSortDatabase.this.getEdgeMatchScaleRange());
            trainSensitivitySlider_.refresh();
            // Only slider position 5 enables the train threshold panel and its slider. At every
            // other position that threshold is shown but cannot be edited. Its saved value is
            // still written back in exitAndSave().
            trainThresholdPanel_.setEnabled(trainSensitivitySlider_.getValue() == 5);
            trainThresholdSlider_.setEnabled(trainSensitivitySlider_.getValue() == 5);
            trainThresholdSlider_.setFloatValue(PatternSortDatabase.this.getEdgeMatchTrainThreshold());
            findThresholdSlider_.setFloatValue(PatternSortDatabase.this.getEdgeMatchFindThreshold());

            // selectedModeIndex is used directly as a tab index, so it must be a valid index for
            // tabbedPane_.
            tabbedPane_.setSelectedIndex(selectedModeIndex);
        }

        /**
         * The close event is consumed here and never passed to the superclass. Closing the window
         * therefore always behaves exactly like Cancel, and inAdvancedTraining_ is cleared.
         */
        protected void processWindowEvent(WindowEvent event) {
            if (event.getID() == WindowEvent.WINDOW_CLOSING) {
                exitAndCancel();
            }
        }

        /**
         * The dialog stays open when any numeric entry reports an error, and no setter is called
         * in that case. So a save writes either all of the fields or none of them. The upsample
         * check box, the scale range, the sensitivity slider and the two threshold sliders are not
         * validated.
         */
        private void exitAndSave() {
            boolean errorDisplayed = false;

            // The local errorDisplayed is set here, not the errorDisplayed_ field. No message is
            // shown from this method.
            if (downsampleContourText_.getValueError()
                    || scaleText_.getValueError()
                    || clustersText_.getValueError()
                    || maxKeypointsText_.getValueError()
                    || downsampleTextureText_.getValueError()
                    || maxDipText_.getValueError()
                    || peakThresholdText_.getValueError()
                    || maxDuplicatePointsText_.getValueError()
                    || downsampleEdgeText_.getValueError()) {

                errorDisplayed = true;
            }

            if (!errorDisplayed) {
                PatternSortDatabase.this.setContourSamplingResolution(downsampleContourText_.getRealValue());
                PatternSortDatabase.this.setContourScaleLevels(scaleText_.getIntegerValue());
                PatternSortDatabase.this.setContourNumberOfClusters(clustersText_.getIntegerValue());
                PatternSortDatabase.this.setContourMaxKeypoints(maxKeypointsText_.getIntegerValue());

                PatternSortDatabase.this.setTextureSamplingResolution(downsampleTextureText_.getRealValue());
                PatternSortDatabase.this.setTextureMaxDip(maxDipText_.getRealValue());
                PatternSortDatabase.this.setTexturePeakThreshold(peakThresholdText_.getRealValue());
                PatternSortDatabase.this.setTextureUpsample(upsampleCB_.isSelected());
                PatternSortDatabase.this.setTextureDuplicateKeypoints(maxDuplicatePointsText_.getIntegerValue());

                PatternSortDatabase.this.setEdgeMatchSamplingResolution(downsampleEdgeText_.getRealValue());
                PatternSortDatabase.this.setEdgeMatchScaleRange(scaleRangeTypeCB_.getSelectedIndex());
                // This writes the sensitivity through the inverse mapping. Slider position p in
                // 0..4 writes 4 - p.
                trainSensitivitySlider_.writeToDevice();
                PatternSortDatabase.this.setEdgeMatchTrainThreshold(trainThresholdSlider_.getFloatValue());
                PatternSortDatabase.this.setEdgeMatchFindThreshold(findThresholdSlider_.getFloatValue());

                // The flag is cleared before the update thread starts, so the thread never sees
                // advanced training still marked as active.
                PatternSortDatabase.this.inAdvancedTraining_ = false;

                // The parameters are pushed on a separate thread so the dialog can close without
                // waiting for the device.
                UpdateAdvancedParams updateParamsThread = new UpdateAdvancedParams();
                updateParamsThread.start();

                setVisible(false);
            }
        }

        /**
         * This discards every edit in the dialog. Nothing is written back, and the next call to
         * initialize() reloads all fields from the current settings.
         */
        private void exitAndCancel() {
            errorDisplayed_ = false;
            PatternSortDatabase.this.inAdvancedTraining_ = false;
            setVisible(false);
        }

        /**
         * Slider positions 0..4 run opposite to the device sensitivity values
         * 4..0; position 5 maps to value 5.
         */
        public class EdgeSensitivitySlider extends JSlider {

            EdgeSensitivitySlider() {}

            public void refresh() {
                int value = PatternSortDatabase.this.getEdgeMatchTrainSensitivity();
                switch (value) {
                    // Positions 0..4 and device values 4..0 are mirrored, so that 0 gives 4 and 4
                    // gives 0. The value 5 is not mirrored and maps to itself. Any device value
                    // outside 0..5 matches no case, so the slider keeps whatever position it
                    // already had.
                    case 0:
                        setValue(4);
                        break;
                    case 1:
                        setValue(3);
                        break;
                    case 2:
                        setValue(2);
                        break;
                    case 3:
                        setValue(1);
                        break;
                    case 4:
                        setValue(0);
                        break;
                    case 5:
                        setValue(5);
                        break;
                }
            }

            public void writeToDevice() {
                // This is the inverse of refresh(), so position p writes 4 - p for p in 0..4, and
                // position 5 writes 5. For example, position 1 writes 3. A position outside 0..5
                // writes nothing to the device.
                switch (getValue()) {
                    case 0:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(4);
                        break;
                    case 1:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(3);
                        break;
                    case 2:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(2);
                        break;
                    case 3:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(1);
                        break;
                    case 4:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(0);
                        break;
                    case 5:
                        PatternSortDatabase.this.setEdgeMatchTrainSensitivity(5);
                        break;
                }
            }

        }
    }

    /**
     * Modal dialog letting the user enter a pattern label and info and choose
     * the training mode for the pattern to add.
     */
    public class AddPatternDialog extends JDialog {

        private PatternSortModelDropdown labelDropList_;
        private PatternSortModelDropdown infoDropList_;
        Enumeration trainAlgorithmList_;
        private WTPatternSortModel[] currTrainPatternSortModels_;
        private JComboBox patternModeValue_;
        private JButton advancedButton_;
        private JButton addButton_;
        private JButton cancelButton_;

        /**
         * Constructor for the AddPatternDialog object
         *
         * @param frame parent frame
         */
        public AddPatternDialog(JFrame frame) {

            // This dialog is modal, so setVisible(true) blocks the caller until one of the exit
            // methods hides it.
            super(frame, true);

            setResizable(false);
            setTitle(Localizer.getString("Add_Pattern"));
            getContentPane().setLayout(new VerticalFlowLayout());

            JPanel outerPanel = new JPanel(new VerticalFlowLayout());
            ((VerticalFlowLayout) outerPanel.getLayout()).setAlignment(VerticalFlowLayout.TOP);
            outerPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
            getContentPane().add(outerPanel);

            JPanel patternsPanel = createPatternsPanel();
            outerPanel.add(patternsPanel);

            addButton_ = new JButton(Localizer.getString("Pattern_Sorting_Setup_Pattern_Add"));
            addButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Add_TT"));
            addButton_.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    exitAndSave();
                }
            });

            cancelButton_ = new JButton(Localizer.getString("Cancel"));
            cancelButton_.setToolTipText(Localizer.getString("Cancel_Message"));
            cancelButton_.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    exitAndCancel();
                }
            });

            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            // The negative insets on this border and on the titled border pull the content outward
            // to make the layout tighter.
            buttonPanel.setBorder(new EmptyBorder(10, -5, -5, -5));
            buttonPanel.add(addButton_);
            buttonPanel.add(cancelButton_);
            outerPanel.add(buttonPanel);

            // Escape is bound on the root pane for any focused descendant and runs the same path
            // as Cancel.
            KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
            Action escapeAction = new AbstractAction() {

                public void actionPerformed(ActionEvent e) {
                    exitAndCancel();
                }
            };

            this.getRootPane().
                    getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
                    put(escapeKeyStroke, "ESCAPE");
            this.getRootPane().getActionMap().put("ESCAPE", escapeAction);

            pack();
        }

        private JPanel createPatternsPanel() {

            JPanel patternsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            Font borderFont = new Font("Dialog", Font.BOLD, 12);
            CompoundBorder border = BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(),
                    Localizer.getString("Pattern_Sorting_Setup_Pattern"),
                    TitledBorder.LEFT,
                    TitledBorder.TOP,
                    borderFont,
                    Color.black),
                    new EmptyBorder(-3, -2, -3, -2));

            patternsPanel.setBorder(border);

            JPanel patternsGrid = new JPanel(new GridBagLayout());
            patternsPanel.add(patternsGrid);

            JLabel labelLabel = new JLabel(Localizer.getString("Pattern_Sorting_Setup_Pattern_Label") + ":");
            labelDropList_ = new PatternSortModelDropdown(true);
            // currTrainPatternSortModels_ is still unset while the constructor builds this panel.
            // Callers fill the dropdowns later through setModels().
            labelDropList_.setModels(currTrainPatternSortModels_);
            labelDropList_.getTextField().setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Label_TT"));

            JLabel infoLabel = new JLabel(Localizer.getString("Pattern_Sorting_Setup_Pattern_Info") + ":");
            infoDropList_ = new PatternSortModelDropdown(false);
            infoDropList_.setModels(currTrainPatternSortModels_);
            infoDropList_.getTextField().setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Info_TT"));

            JLabel patternModeLabel = new JLabel(Localizer.getString("Pattern_Sorting_Setup_Mode") + ":");
            Vector trainingModes = new Vector();
            trainingModes.add(Localizer.getString("Auto_Selected"));
            trainingModes.add(Localizer.getString("Pattern_Sorting_Texture_Mode"));
            trainingModes.add(Localizer.getString("Pattern_Sorting_Contour_Mode"));
            trainingModes.add(Localizer.getString("Pattern_Sorting_Setup_Edge_Match"));
            patternModeValue_ = new JComboBox(trainingModes);
            patternModeValue_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Mode_Tooltip"));
            patternModeValue_.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // No action needed on mode change.
                }
            });

            advancedButton_ = new JButton(Localizer.getString("Pattern_Sorting_Setup_Pattern_Advanced"));
            advancedButton_.setToolTipText(Localizer.getString("Pattern_Sorting_Setup_Pattern_Advanced_TT"));
            advancedButton_.setMargin(new Insets(2, 6, 2, 6));
            advancedButton_.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    handleAdvancedButton();
                }
            });

            patternsGrid.add(labelLabel, new GridBagConstraints(0, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            patternsGrid.add(labelDropList_, new GridBagConstraints(1, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
            patternsGrid.add(infoLabel, new GridBagConstraints(2, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
            patternsGrid.add(infoDropList_, new GridBagConstraints(3, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
            patternsGrid.add(patternModeLabel, new GridBagConstraints(4, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
            patternsGrid.add(patternModeValue_, new GridBagConstraints(5, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
            // The Advanced button sits alone on the second row and spans all six columns of the
            // first row.
            patternsGrid.add(advancedButton_, new GridBagConstraints(0, 1, 6, 1,
                    0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));

            // The dropdowns and the mode combo are given fixed sizes so that the single-row grid
            // fits the 490 by 90 pixel panel below.
            patternModeValue_.setPreferredSize(new Dimension(103, 20));
            labelDropList_.setPreferredSize(new Dimension(120, 20));
            infoDropList_.setPreferredSize(new Dimension(120, 20));

            patternsPanel.setPreferredSize(new Dimension(490, 90));

            return patternsPanel;
        }

        /**
         * Sets the models attribute of the AddPatternDialog object
         *
         * @param currTrainPatternSortModels The new models value
         */
        public void setModels(WTPatternSortModel[] currTrainPatternSortModels) {

            // The same array is passed to both dropdowns, so the label and info lists always show
            // the same models.
            currTrainPatternSortModels_ = currTrainPatternSortModels;
            labelDropList_.setModels(currTrainPatternSortModels_);
            infoDropList_.setModels(currTrainPatternSortModels_);
        }

        /**
         * The dialog is hidden on every path, including after an error message or a failed check.
         * A rejected add is not retried while the dialog stays open.
         */
        private void exitAndSave() {
            // Make sure there's a database to add to
            if (database_ == null || database_.getPatternSortModelList() == null) {
                JOptionPane.showMessageDialog(getParent(),
                        Localizer.getString("Pattern_Sorting_No_DB_Loaded_Prompt"),
                        Localizer.getString("Error_Title"),
                        JOptionPane.ERROR_MESSAGE);
            } else if (database_.getName() == null || database_.getName().isEmpty()) {
                JOptionPane.showMessageDialog(getParent(),
                        Localizer.getString("Pattern_Sorting_No_DB_Loaded_Prompt"),
                        Localizer.getString("Error_Title"),
                        JOptionPane.ERROR_MESSAGE);
            } else {
                // This is reset before canModifyDatabase(), which may set it when the user agrees
                // to replace an existing pattern. The value is then passed on to
                // setForceOverwrite().
                overwritePattern_ = false;
                boolean goodToAdd = canModifyDatabase(true,
                        (JTextField) labelDropList_.getEditor().getEditorComponent(),
                        (JTextField) infoDropList_.getEditor().getEditorComponent(),
                        database_.getPatternSortModelList().getList());

                try {
                    if (goodToAdd) {
                        setForceOverwrite(overwritePattern_);
                        // The combo index is stored unchanged as the algorithm value. This relies
                        // on the order of the trainingModes entries: auto, texture, contour, edge
                        // match.
                        trainAlgorithm_.setValue(patternModeValue_.getSelectedIndex());
                        // The old value is passed as null so that the change is always delivered,
                        // even when trainAlgorithm_ is the same object as before.
                        PatternSortDatabase.this.firePropertyChange("trainAlgorithm", null, trainAlgorithm_);
                        WTPatternSortModel newModel = new WTPatternSortModel(
                                ((JTextField) labelDropList_.getEditor().getEditorComponent()).getText(),
                                ((JTextField) infoDropList_.getEditor().getEditorComponent()).getText());

                        trainPattern_ = newModel;
                        PatternSortDatabase.this.firePropertyChange("trainPattern", null, trainPattern_);

                        // This is set before the hidden button is clicked and before the add
                        // thread starts, so both run while the database is marked as changing.
                        changingDatabase_ = true;
                        // The hidden button is clicked programmatically, so its listeners run
                        // synchronously on this thread before the add thread starts.
                        hiddenAddImagesButton_.doClick();
                        impact_.resynchAllPatches(true);

                        // The add runs on its own thread, so this method returns and the dialog
                        // hides without waiting for the add to finish.
                        AddPattern addThread = new AddPattern(newModel);
                        addThread.start();
                    }
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(getParent(),
                            Localizer.getString("Pattern_Sorting_Setup_Pattern_Add_Error"),
                            Localizer.getString("Error_Title"),
                            JOptionPane.ERROR_MESSAGE);
                }
            }

            setVisible(false);
        }

        /**
         * Hides the dialog without adding a pattern.
         */
        private void exitAndCancel() {
            setVisible(false);
        }
    }

}
