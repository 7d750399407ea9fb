package velrino;
import common.Enumeration;
import common.PatternSortEventListener;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.BeanInfo;
import java.beans.DesignMode;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;
import prinerio.SubBean;
import britenor.BriteNor;
import ixsarix.WTInteger;

/**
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
*/
public class PatternSortDatabase extends Frame
	implements Serializable, Cloneable, DesignMode, GroupControlListener, 
	PersistenceListener, ActionListener, PatternSortEventListener {

	private Button newButton_;								/* Create new database button */
	private Button loadButton_;							/* Load database button */
	private Button hiddenNewButton_;						/* Hidden create new database button */
	private Button hiddenLoadButton_;					/* Hidden load database button */
	private Button hiddenStartTrainButton_;				/* Hidden start train button */
	private Button hiddenStopTrainButton_;				/* Hidden stop train button */
	private Button hiddenReadButton_;						/* Hidden read database button */
	private Button hiddenAddImagesButton_;				/* Hidden add images button */
	private Button hiddenDeleteButton_;					/* Hidden delete image button */
	private Button hiddenDeleteAllButton_;				/* Hidden delete all images button */
	private Button hiddenUpdateButton_;					/* Hidden update viewer button */
	private Button hiddenGetCurrentImageButton_;		/* Hidden get current image button */
	private Button hiddenRunButton_;						/* Hidden run button */
	private TextDisplay filenameLabel_;					/* Filename label */
	private TextEntry_2 loadDatabaseValue_;			/* Un-editable text box for filename */
	private Button modesUsedButton_;						/* Button for modes used in images */
	private TextDisplay modeLabel_;						/* Label for algorithm mode */			
	private DropListSelector modeValue_;				/* Dropdown for selecting algorithm to use */
	private TextDisplay patternLabel_;					/* Label for pattern viewer */
	private NumericDisplay patternValue_;				/* Display showing number of patterns */
	private PatternSortDatabaseDisplay
		patternSortDatabaseDisplay_;						/* Pattern sort viewer */

	private Frame patternFrame_;							/* Pattern frame displays training controls */
	private Frame hiddenFrame_;							/* Hidden frame for training controls */
	private TextDisplay labelLabel_;						/* Label describing text box for label of pattern */
	private DropListSelector labelValue_;				/* Text box for pattern label */
	private TextDisplay infoLabel_;						/* Label for test information text box */
	private DropListSelector infoValue_;				/* Text box for pattern info */
	private Button addButton_;								/* Button used to train a pattern */					
	private TextDisplay pointsLabel_;					/* Label for points display */
	private NumericDisplay pointsValue_;				/* Numeric display for number of point in blob */
	private Button retrainAllButton_;					/* Button used to retrain all patterns */
	private Button advancedButton_;						/* Button for advanced pattern parameters */
	private TextDisplay retrainPrompt_;					/* Indicator used to show the current training cycle */
	private CheckBox autoAddMode_;						/* Auto add mode of the viewer */
	private BriteNor patternDisplay_;					/* Pattern display image */

	/**
	 * Set while a pattern is being selected, so the mode drop list's action listener skips
	 * processPatternChange and a programmatic selection is not treated as an operator edit.
	 */
	protected boolean selectingPattern_;												/* Disable event processing in selectPatternIndex() */
	/**
	 * While true, property changes from the label and info drop lists are ignored, so showing an
	 * error dialog does not start another change that could raise a second dialog.
	 */
	private boolean displayingErrorMessage_;											/* Disable temporary error dialogs recursively */
	private Enumeration trainAlgorithm_;												/* Selection of algorithm to be used for training */
	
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
	
	/**
	 * RGB (102, 51, 255) is used as the foreground for value displays (filename, pattern count,
	 * points, retrain prompt) to set them apart from their captions.
	 */
	static Color DISPLAY_VALUE_DEFAULT = new Color(102, 51, 255);
	static String NEW_BUTTON_NAME = "NewButton";
	static String LOAD_BUTTON_NAME = "LoadButton";
	static String HIDDEN_START_TRAIN_BUTTON_NAME = "HiddenStartTrainButton";
	static String HIDDEN_STOP_TRAIN_BUTTON_NAME = "HiddenStopTrainButton";
	static String HIDDEN_READ_BUTTON_NAME = "HiddenReadButton";
	static String HIDDEN_ADD_IMAGE_BUTTON_NAME = "HiddenAddImageButton";
	static String HIDDEN_DELETE_BUTTON_NAME = "HiddenDeleteButton";
	static String HIDDEN_DELETE_ALL_BUTTON_NAME = "HiddenDeleteAllButton";
	static String HIDDEN_UPDATE_BUTTON_NAME = "HiddenUpdateButton";
	static String HIDDEN_GET_CURRENT_IMAGE_BUTTON_NAME = "HiddenGetCurrentImageButton";
	static String HIDDEN_RUN_BUTTON_NAME = "RunButton";
	static String FILENAME_LABEL = "FilenameLabel";
	static String LOAD_DATABASE_VALUE = "LoadDatabaseValue";
	static String MODES_USED_BUTTON_NAME = "ModesUsedButton";
	static String PATTERN_LABEL = "PatternLabel";
	static String PATTERN_VALUE = "PatternValue";
	static String PATTERN_SORT_DATABASE_DISPLAY = "PatternSortDatabaseDisplay";
	static String PATTERN_FRAME = "PatternFrame";
	static String HIDDEN_FRAME = "HiddenFrame";
	static String LABEL_LABEL = "LabelLabel";
	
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
		hiddenNewButton_.setName(NEW_BUTTON_NAME);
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
		hiddenLoadButton_.setName(LOAD_BUTTON_NAME);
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
}
