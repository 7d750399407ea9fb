package velrino;
import common.PatternSortEventListener;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.DesignMode;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.PersistenceListener;
import prinerio.PortConnection;
import prinerio.SubBean;
import britenor.BriteNor;

public class PatternSortDatabase extends Frame implements Serializable, Cloneable, DesignMode, GroupControlListener, PersistenceListener, ActionListener, PatternSortEventListener{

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
   protected boolean selectingPatternID_;
   private boolean displayingErrorMessage_;
   private int version_ = 0;
   private ArrayList patternSortDatabaseListeners_;
   private ArrayList<PortConnection> portConnections_;
   private ArrayList<EventConnection> eventConnections_;
   protected JProgressBar trainProgressBar_;
   protected JProgressBar addProgressBar_;
   protected JProgressBar updatePatternsProgressBar_;
   protected JProgressBar loadProgressBar_;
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
   static Color DISPLAY_VALUE_DEFAULT = new Color(102, 51, 255);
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
   static String HIDDEN_RUN_BUTTON_NAME = "RunButton";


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



}
