package velrino;
import common.PatternSortEventListener;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.BeanInfo;
import java.beans.DesignMode;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.beancontext.BeanContextSupport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.border.EmptyBorder;

import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.PrineRio;
import prinerio.PersistenceListener;
import prinerio.PortConnection;
import prinerio.SubBean;
import britenor.BriteNor;

public class PatternSortDatabase extends Frame implements
	Serializable,
	Cloneable,
	DesignMode,
	GroupControlListener,
	PersistenceListener,
	ActionListener,
	PatternSortEventListener {
	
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
	private Button retrainAllButton_;
	private Button advancedButton_;
	private TextDisplay retrainPrompt_;
	private CheckBox autoAddMode_;
	private BriteNor patternDisplay_;
	protected boolean selectingPattern_;
	private boolean displayingErrorMessage_;
	
	// Version of the saved bean; older versions are upgraded when restored
	private int version_ = 0;
	
	// Primary connections:
	private ArrayList<PortConnection> portConnections_;
	private ArrayList<EventConnection> eventConnections_;

	/**
	 * The Hidden Run Button Sub-Bean, created when restoring a version 1 bean.
	 */
	private SubBean hiddenRunSubBean_;
	
	/**
	 * The Auto-Add Mode sub-bean, created when restoring a version 1 bean.
	 */
	private SubBean autoAddModeSubBean_;
	
	/**
	 * Flag denoting whether or not the connections need to be updated after restoring an older version.
	 */
	boolean updateConnections_;
	
	/**
	 * Hashtable containing new sub-beans to be added, keyed by the name of the bean that contains them.
	 */
	Hashtable<String, SubBean> updatedContainedBeans_;
	
	// Names of the contained beans, used to find them again and reconnect their ports and events when the
	// bean is restored.
	static String NEW_BUTTON_NAME = "NewButton";
	static String LOAD_BUTTON_NAME = "LoadButton";
	static String HIDDEN_NEW_BUTTON_NAME = "HiddenNewButton";
	static String HIDDEN_LOAD_BUTTON_NAME = "HiddenLoadButton";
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
	static String LABEL_VALUE = "LabelValue";
	static String INFO_LABEL = "InfoLabel";
	static String INFO_VALUE = "InfoValue";
	static String ADD_BUTTON = "AddButton";
	static String RETRAIN_BUTTON = "RetrainButton";
	static String ADVANCED_BUTTON = "AdvancedButton";
	static String RETRAIN_PROMPT = "RetrainPrompt";
	static String AUTO_ADD_MODE = "AutoAddMode";
	static String POINTS_LABEL = "PointsLabel";
	static String POINTS_VALUE = "PointsValue";
	static String MODE_LABEL = "ModeLabel";
	static String MODE_VALUE = "ModeValue";
	static String PATTERN_DISPLAY = "PatternDisplay";
	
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

}
