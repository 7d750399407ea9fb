/*
 * Builds a composite pattern-database control out of a fixed set of child controls: buttons, text
 * and numeric displays, a PatternDatabaseViewer, and a train frame holding a drop list. Each child
 * is wrapped in a SubBean, and port and event connections expose the children's properties and
 * actions to outside wiring. createDefaultSubBeans must run before createPortConnections and
 * createEventConnections, because those look up descriptors on the child fields; the copy
 * constructor clones the children, and restoredFromCopy re-points fields, listeners and
 * connections at restored children found by name. Loading lists .pdb files under
 * patternDatabasePath_, shows LoadDatabaseDialog, writes the chosen name into loadDatabaseValue_
 * and clicks the hidden load button. The database-manager button saves and disables controls until
 * patternDatabaseManagerClosed restores them, and setPatternDatabase pushes the library to the
 * viewer and to registered listeners.
 */
package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;

import common.ConsoleUtils;
import common.Enumeration;
import common.FramelessBorder;
import common.PatternDatabaseEvent;
import common.PatternDatabaseEventListener;

import imageio.ImageIO;

import talralin.DeviceConnection;
import talralin.ImpactConnector;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.BeanInfo;
import java.beans.DesignMode;
import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.beancontext.BeanContextSupport;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.PrineRio;
import prinerio.PatternDatabaseListener;
import prinerio.PersistenceListener;
import prinerio.PortConnection;
import prinerio.SubBean;

import ixsarix.FileManager;
import ixsarix.VisionDeviceManager;
import ixsarix.WTPatternSortModelLibrary;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * PatternDatabase is a group control that shows a pattern database and lets the user load, create and manage it.
 */
public class PatternDatabase  extends Frame implements Serializable, Cloneable, 
													   DesignMode, GroupControlListener, PersistenceListener, ActionListener,
													   PatternDatabaseListener
{
	/**
	 * Written by setDesignTime and copied by the copy constructor; in this class it is only read
	 * back through isDesignTime.
	 */
	private boolean designTime_;
	
	private double zoom_;												//	This is the zoom value used by the PatternDatabaseViewer bean.
	
	private WTPatternSortModelLibrary database_;					//	This is the current WTPatternSortModelLibrary.
	
	private Button newButton_;
	private Button loadButton_;
	/**
	 * Never visible and never given this control as an action listener; handleNewButton and
	 * LoadDatabaseDialog click it programmatically, and its action leaves the control through the
	 * "Load_Database_Button_Label" event connection.
	 */
	private Button hiddenLoadButton_;
	private TextDisplay filenameLabel_;
	/**
	 * Read-only text entry holding the database name for the hidden load click; New clears it, the
	 * load dialog fills it, and the SET_DATA "Pattern Database Name" port is bound to its "text"
	 * property.
	 */
	private TextEntry_2 loadDatabaseValue_;
	/**
	 * Mode display pair; modeValue_ is bound through its "labelText" property to the mode port,
	 * while modeLabel_ only shows its SubBean's label text.
	 */
	private TextDisplay modeLabel_;
	private TextDisplay modeValue_;
	private TextDisplay patternLabel_;
	/**
	 * Integer display bound through "integerValue" to the "Number of Patterns in Current Database"
	 * port.
	 */
	private NumericDisplay patternValue_;
	private PatternDatabaseViewer patternDatabaseViewer_;
	private Frame trainFrame_;
	private Button databaseButton_;
	private Button addImageButton_;
	private TextDisplay imageModeLabel_;
	/**
	 * Selection index 0 enables addImageButton_ and any other index disables it; the rule is
	 * applied in the copy constructor, restoredFromCopy, setEnabled and handleImageModeList.
	 */
	private DropListSelector imageModeList_;
	private TextDisplay pendingImagesLabel_;
	/**
	 * Integer display bound through "integerValue" to the "Images Pending for Training" port.
	 */
	private NumericDisplay pendingImagesValue_;
	
	private ArrayList patternDatabaseListeners_;							// stores all of the registered listeners so they can be notified of changes
																			// to the in-memory model library.
	private ArrayList<PortConnection> portConnections_;						// stores all of the port connections for this control instance
	private ArrayList<EventConnection> eventConnections_;					// stores all of the event connections for this control instance
	
	private boolean isLargeUIEnabled_;										// Indicates whether the user wants the large data entry UI (vs. the
																			// inline data entry UI).
	private boolean isPromptCloseDisabled_;									// Indicates whether the dialogs are shown undecorated so that they
 																			// cannot be closed from the window frame.
	private String patternDatabasePath_;									// Indicates the directory from which pattern database files are loaded.
	private ImageIcon okIcon_;												// Used by 'OK' button instances throughout the bean
	private ImageIcon cancelIcon_;											// Used by 'CANCEL' button instances throughout the bean
	private ImageIcon loadIcon_;											// Used by the 'LOAD' button instance in the bean.
	
	/**
	 * The only part of the device connection getDeviceConnection rebuilds from; vdManager_ and
	 * fileManager_ are derived from the same DeviceConnection in setDeviceConnection.
	 */
	private	ImpactConnector impact_;
	private VisionDeviceManager vdManager_;
	private FileManager fileManager_;
	private Hashtable<String, Boolean> restoreAfterPDMCloses_ = new Hashtable<String, Boolean>();	// These are used to save/restore the state of GUI
																								// components that need to be disabled when the
																								// tool is "locked-out"/"disabled" by the Pattern
																								// Database Manager tool.
	private int currWindowState_;															// Window state saved before the Pattern Database Manager opens.
	/**
	 * True when the device's IP address is on this host; setDeviceConnection uses it to enable or
	 * disable databaseButton_.
	 */
	private boolean isLocalPDMTool_;
	
	/**
	 * One SubBean per child control; the six beans for the database, add image, image mode and
	 * pending images controls are nested under trainFrameSubBean_ as inner beans, and the rest are
	 * listed by getContainedBeans.
	 */
	private SubBean trainFrameSubBean_;
	private SubBean patternDatabaseViewerSubBean_;
	private SubBean patternValueSubBean_;
	private SubBean patternLabelSubBean_;
	private SubBean modeValueSubBean_;
	private SubBean modeLabelSubBean_;
	private SubBean filenameLabelSubBean_;
	private SubBean newSubBean_;
	private SubBean loadSubBean_;
	private SubBean hiddenLoadSubBean_;
	private SubBean databaseSubBean_;
	private SubBean addImageSubBean_;
	private SubBean imageModeLabelSubBean_;
	private SubBean imageModeListSubBean_;
	private SubBean loadDatabaseValueSubBean_;
	private SubBean pendingImagesLabelSubBean_;
	private SubBean pendingImagesValueSubBean_;
		
	/**
	 * Kept in a field so the OK button's anonymous listener in handleLoadButton can dispose
	 * whichever error dialog was built last; each failed load replaces it.
	 */
	private JDialog errorDialog_ = null;
	
	/**
	 * Foreground colour given to the value displays (file name, mode, pattern count, pending
	 * images) in createDefaultSubBeans.
	 */
	static Color DISPLAY_VALUE_DEFAULT = new Color(102, 51, 255);
	
	/**
	 * These names are set on the children with setName and serve as keys three ways:
	 * actionPerformed dispatches on them, restoredFromCopy finds restored children by them, and
	 * restoreAfterPDMCloses_ stores enabled states under them, so renaming one breaks all three.
	 */
	static String NEW_BUTTON_NAME = "NewButton";
	static String LOAD_BUTTON_NAME = "LoadButton";
	static String HIDDEN_LOAD_BUTTON_NAME = "HiddenLoadButton";
	static String FILENAME_LABEL = "FilenameLabel";
	static String LOAD_DATABASE_VALUE = "LoadDatabaseValue";
	static String MODE_LABEL = "ModeLabel";
	static String MODE_VALUE = "ModeValue";
	static String PATTERN_LABEL = "PatternLabel";
	static String PATTERN_VALUE = "PatternValue";
	static String PATTERN_DATABASE_VIEWER = "PatternDatabaseViewer";
	static String TRAIN_FRAME = "TrainFrame";
	static String DATABASE_BUTTON = "DatabaseButton";
	static String ADD_IMAGE_BUTTON = "AddImageButton";
	static String IMAGE_MODE_LABEL = "ImageModeLabel";
	static String IMAGE_MODE_LIST = "ImageModeList";
	static String PENDING_IMAGES_LABEL = "PendingImagesLabel";
	static String PENDING_IMAGES_VALUE = "PendingImagesValue";

    /*******************************************************************************************************************
     * The Emulator directory against which relative pattern database paths are resolved.
     ******************************************************************************************************************/
    final static String DEVICE_DIR = "../Emulator/";
    
	//**********************************************************************************************************************
	//
	//																							PATTERN DATABASE() [constructor]
	//
	//	This constructor initializes the custom PatternDatabase control.
	//
	//**********************************************************************************************************************
	public PatternDatabase()
	{
		// The lists must exist before createPortConnections and createEventConnections add to
		// them.
		patternDatabaseListeners_ = new ArrayList();
		portConnections_ = new ArrayList<PortConnection>();
		eventConnections_ = new ArrayList<EventConnection>();
		
		// Children are created first because the two connection builders read descriptors from
		// modeValue_, loadDatabaseValue_, imageModeList_ and the buttons; swapping the order would
		// hand them null beans.
		createDefaultSubBeans();
		createPortConnections();
		createEventConnections();
		// Height is set first and width second, so the size goes from its initial value to 527
		// wide by 274 high, each step also setting preferred size and firing "size" plus the
		// per-dimension event.
		setControlHeight(274);
		setControlWidth(527);
		// Assigned directly, so the viewer is not told this zoom here; setZoom is the path that
		// pushes zoom to the viewer.
		zoom_ = 50.0;
	}

	/**
	 * Clones every child of toCopy, rebuilds SubBeans around the clones, copies property values
	 * through setters and then rebuilds fresh connections pointing at the new children.
	 */
	public PatternDatabase(PatternDatabase toCopy)
	{
		super(toCopy);
		patternDatabaseListeners_ = new ArrayList();
		portConnections_ = new ArrayList<PortConnection>();
		eventConnections_ = new ArrayList<EventConnection>();
		
		try
		{
			// The clone is renamed and given this control as listener so actionPerformed can
			// dispatch its clicks by name.
			newButton_ = (Button)toCopy.newButton_.clone();
			newButton_.setName(NEW_BUTTON_NAME);
			newButton_.addActionListener(this);
			
			loadButton_ = (Button)toCopy.loadButton_.clone();
			loadButton_.setName(LOAD_BUTTON_NAME);
			loadButton_.addActionListener(this);

			// No action listener here; the hidden button's click is consumed through its event
			// connection, not by actionPerformed.
			hiddenLoadButton_ = (Button)toCopy.hiddenLoadButton_.clone();
			hiddenLoadButton_.setName(HIDDEN_LOAD_BUTTON_NAME);
			
			filenameLabel_ = (TextDisplay)toCopy.filenameLabel_.clone();
			filenameLabel_.setName(FILENAME_LABEL);
			
			loadDatabaseValue_ = (TextEntry_2)toCopy.loadDatabaseValue_.clone();
			loadDatabaseValue_.setName(LOAD_DATABASE_VALUE);
			// The border is carried over explicitly from the original's field.
			loadDatabaseValue_.setBorder(toCopy.loadDatabaseValue_.getBorder());
			
			modeLabel_ = (TextDisplay)toCopy.modeLabel_.clone();
			modeLabel_.setName(MODE_LABEL);
			
			modeValue_ = (TextDisplay)toCopy.modeValue_.clone();
			modeValue_.setName(MODE_VALUE);
			
			patternLabel_ = (TextDisplay)toCopy.patternLabel_.clone();
			patternLabel_.setName(PATTERN_LABEL);
			
			patternValue_ = (NumericDisplay)toCopy.patternValue_.clone();
			patternValue_.setName(PATTERN_VALUE);
			
			patternDatabaseViewer_ = (PatternDatabaseViewer)toCopy.patternDatabaseViewer_.clone();
			patternDatabaseViewer_.setName(PATTERN_DATABASE_VIEWER);
			
			trainFrame_ = (Frame)toCopy.trainFrame_.clone();
			trainFrame_.setName(TRAIN_FRAME);

			databaseButton_ = (Button)toCopy.databaseButton_.clone();
			databaseButton_.addActionListener(this);
			databaseButton_.setName(DATABASE_BUTTON);
			
			addImageButton_ = (Button)toCopy.addImageButton_.clone();
			addImageButton_.setName(ADD_IMAGE_BUTTON);
			addImageButton_.addActionListener(this);
			
			imageModeLabel_ = (TextDisplay)toCopy.imageModeLabel_.clone();
			imageModeLabel_.setName(IMAGE_MODE_LABEL);
		
			imageModeList_ = (DropListSelector)toCopy.imageModeList_.clone();
			imageModeList_.setName(IMAGE_MODE_LIST);
			imageModeList_.addActionListener(this);
			
			// Same rule as handleImageModeList: only selection index 0 leaves Add Image enabled.
			if ( imageModeList_.getSelectedIndex() == 0 )
				addImageButton_.setEnabled(true);
			else
				addImageButton_.setEnabled(false);
				
			pendingImagesLabel_ = (TextDisplay)toCopy.pendingImagesLabel_.clone();
			pendingImagesLabel_.setName(PENDING_IMAGES_LABEL);
			
			pendingImagesValue_ = (NumericDisplay)toCopy.pendingImagesValue_.clone();
			pendingImagesValue_.setName(PENDING_IMAGES_VALUE);
		
			// Each new SubBean wraps the freshly cloned child and is built from the matching
			// SubBean of toCopy.
			trainFrameSubBean_ = new SubBean(trainFrame_, toCopy.trainFrameSubBean_);
			patternDatabaseViewerSubBean_ = new SubBean(patternDatabaseViewer_, toCopy.patternDatabaseViewerSubBean_);
			patternValueSubBean_ = new SubBean(patternValue_, toCopy.patternValueSubBean_);
			patternLabelSubBean_ = new SubBean(patternLabel_, toCopy.patternLabelSubBean_);
			modeValueSubBean_ = new SubBean(modeValue_, toCopy.modeValueSubBean_);
			modeLabelSubBean_ = new SubBean(modeLabel_, toCopy.modeLabelSubBean_);
			loadDatabaseValueSubBean_ = new SubBean(loadDatabaseValue_, toCopy.loadDatabaseValueSubBean_);
			filenameLabelSubBean_ = new SubBean(filenameLabel_, toCopy.filenameLabelSubBean_);
			newSubBean_ = new SubBean(newButton_, toCopy.newSubBean_);
			loadSubBean_ = new SubBean(loadButton_, toCopy.loadSubBean_);
			hiddenLoadSubBean_ = new SubBean(hiddenLoadButton_, toCopy.hiddenLoadSubBean_);
			databaseSubBean_ = new SubBean(databaseButton_, toCopy.databaseSubBean_);
			addImageSubBean_ = new SubBean(addImageButton_, toCopy.addImageSubBean_);
			imageModeLabelSubBean_ = new SubBean(imageModeLabel_, toCopy.imageModeLabelSubBean_);
			imageModeListSubBean_ = new SubBean(imageModeList_, toCopy.imageModeListSubBean_);
			pendingImagesValueSubBean_ = new SubBean(pendingImagesValue_, toCopy.pendingImagesValueSubBean_);
			pendingImagesLabelSubBean_ = new SubBean(pendingImagesLabel_, toCopy.pendingImagesLabelSubBean_);
			 
			// The six train-frame beans are nested again so the cloned train frame carries them as
			// inner beans, matching the default layout.
			trainFrameSubBean_.addInnerBean (pendingImagesValueSubBean_);
			trainFrameSubBean_.addInnerBean(pendingImagesLabelSubBean_);
			trainFrameSubBean_.addInnerBean (databaseSubBean_);
			trainFrameSubBean_.addInnerBean(addImageSubBean_);
			trainFrameSubBean_.addInnerBean(imageModeListSubBean_);
			trainFrameSubBean_.addInnerBean(imageModeLabelSubBean_);
				
		}
		catch (Exception e)
		{
			// Any failure while cloning replaces every child and SubBean with fresh defaults, so
			// the fields never mix clones with missing children.
			createDefaultSubBeans();
		}
		
		// Values go through the setters so the viewer receives the database and zoom and listeners
		// are notified; setPatternDatabase needs patternDatabaseViewer_ to be set already.
		setPatternDatabase(toCopy.getPatternDatabase());
		setZoom(toCopy.getZoom());
		setDesignTime(toCopy.isDesignTime());
		setToolTipText(toCopy.getToolTipText());
		setControlWidth(toCopy.getControlWidth());
		setControlHeight(toCopy.getControlHeight());
		setLocation(toCopy.getLocation());
		setEnableLargeDataEntryScreens(toCopy.isEnableLargeDataEntryScreens());
		setDisablePromptClose(toCopy.isDisablePromptClose());
		setPatternDatabasePath(toCopy.getPatternDatabasePath());
		// getDeviceConnection wraps toCopy's impact connector in a new DeviceConnection, and
		// setDeviceConnection re-derives the device manager, file manager and database-button
		// state from it.
		setDeviceConnection(toCopy.getDeviceConnection());	

		// Connections are built last so they capture the new children and their descriptors rather
		// than the originals.
		createPortConnections();
		createEventConnections();
	}
	
	

	//**********************************************************************************************************************
	//
	//																							PERSISTENCE SUPPORT
	//
	//**********************************************************************************************************************
	public void persistenceStarting()
	{
	}

	public void persistenceComplete()
	{ 
	}

	//**********************************************************************************************************************
	//
	//																							GROUP CONTROL SUPPORT
	//
	//**********************************************************************************************************************
	public void restoredFromStorage()
	{
		// The bean context's children are handed to restoredFromCopy, which re-points fields and
		// connections at them by component name.
		Object[] children = beanContextSupport_.toArray();
		restoredFromCopy(children);
	}
	
	//**********************************************************************************************************************
	//
	//																							DESIGNMODE SUPPORT
	//
	//**********************************************************************************************************************
	public void setDesignTime(boolean designTime)
	{
		designTime_ = designTime;
	}
		
	public boolean isDesignTime()
	{
		return designTime_;
	}


	//**********************************************************************************************************************
	//
	//																							CLONEABLE SUPPORT
	//
	//**********************************************************************************************************************
	public Object clone()	throws CloneNotSupportedException
	{
		// Delegates to the copy constructor instead of Object.clone, so every child is cloned and
		// re-wired rather than shared.
		PatternDatabase clonedPatternDatabase = new PatternDatabase(this);
				
		return clonedPatternDatabase;
	}
	
	//**********************************************************************************************************************
	//
	//																		PATTERNDATABASELISTENER SUPPORT
	//
	//**********************************************************************************************************************
	public synchronized void addPatternDatabaseEventListener(PatternDatabaseEventListener listener)
	{
		// No duplicate check: a listener added twice is notified twice per update, and remove
		// takes out only its first occurrence.
		patternDatabaseListeners_.add(listener);
	}
	
	public synchronized void removePatternDatabaseEventListener(PatternDatabaseEventListener listener)
	{
		patternDatabaseListeners_.remove(listener);
	}

	//**********************************************************************************************************************
	//
	//																				CONTAINED BEANS COMPATIBILITY
	//
	//**********************************************************************************************************************
	//	Returns the SubBeans that represent the PatternDatabase control's contained controls.
	//**********************************************************************************************************************
	public ArrayList<SubBean> getContainedBeans()
	{
		// Lists the eleven top-level SubBeans; the train-frame children are reached through
		// trainFrameSubBean_'s inner beans, not listed here.
		ArrayList<SubBean> containedBeans = new ArrayList<SubBean>();
		
		containedBeans.add(trainFrameSubBean_);
		containedBeans.add(patternDatabaseViewerSubBean_);
		containedBeans.add(patternValueSubBean_);
		containedBeans.add(patternLabelSubBean_);
		containedBeans.add(modeValueSubBean_);
		containedBeans.add(modeLabelSubBean_);
		containedBeans.add(loadDatabaseValueSubBean_);
		containedBeans.add(filenameLabelSubBean_);
		containedBeans.add(hiddenLoadSubBean_);
		containedBeans.add(loadSubBean_);
		containedBeans.add(newSubBean_);
				
		return containedBeans;
	}
	
	//**********************************************************************************************************************
	//
	//																					PORTCONNECTION SUPPORT
	//
	//**********************************************************************************************************************
	public ArrayList<PortConnection> getPortConnections()
	{
		// Returns the live list, so callers that change it change this control's connections.
		return portConnections_;
	}

	public ArrayList<PortConnection> getPortConnections(String propertyNameOfInterest)
	{
		// Only the localized control name gets the connections; any other name gets a new empty
		// list.
		if ( propertyNameOfInterest.equals(Localizer.getString("Pattern_Database_Control_Name")) )
			return portConnections_;
		else
			return new ArrayList<PortConnection>();
	}
	
	//**********************************************************************************************************************
	//
	//																					EVENTCONNECTION SUPPORT
	//
	//**********************************************************************************************************************
	public ArrayList<EventConnection> getEventConnections()
	{
		return eventConnections_;
	}
	
	//**********************************************************************************************************************
	//
	//																			PATTERNDATABASELISTENER SUPPORT
	//
	//**********************************************************************************************************************
	@Override
	public void patternDatabaseManagerClosed()
	{
		// Expects handleDatabaseButton to have stored all five keys first; each control gets back
		// the enabled state it had before the manager opened, and the frame gets back its saved
		// window state.
		addImageButton_.setEnabled(restoreAfterPDMCloses_.get(ADD_IMAGE_BUTTON));
		newButton_.setEnabled(restoreAfterPDMCloses_.get(NEW_BUTTON_NAME));
		loadButton_.setEnabled(restoreAfterPDMCloses_.get(LOAD_BUTTON_NAME));
		databaseButton_.setEnabled(restoreAfterPDMCloses_.get(DATABASE_BUTTON));
		imageModeList_.setEnabled(restoreAfterPDMCloses_.get(IMAGE_MODE_LIST));
		// getFrame walks up to the enclosing JFrame; this relies on the control being inside one.
		JFrame myFrame = getFrame();
		myFrame.setExtendedState(currWindowState_);
	}
	
	//**********************************************************************************************************************
	//
	//																				RESTORE SUPPORT
	//
	//**********************************************************************************************************************
	//	In order for the contained beans to be recognized by their port connections, we need to re-seed the port 
	//	connections with the references to the newly constructed contained beans. Additionally, the new cloned 
	//	Group Control will not have had any of the EventListeners added to its contained beans, so they must be
	//	wired up or the functionality will be gone.
	//	
	//**********************************************************************************************************************
	public void restoredFromCopy(Object[] children)
	{
		// Maps component name to restored child; unnamed components are skipped, and a later child
		// with the same name replaces an earlier one.
		Hashtable<String, Component> restoredBeans = new Hashtable<String, Component>();
		
		for (int i=0; i<children.length; i++)
		{
			if ( ( children[i] instanceof Component ) && ( ((Component)children[i]).getName() != null ) )
				restoredBeans.put(((Component)children[i]).getName(), (Component)children[i]);
			
			else if ( children[i] instanceof BeanContextSupport )
			{
				// Nested bean contexts are flattened one level so children held inside them are
				// found by name too.
				Iterator iter = ((BeanContextSupport)children[i]).iterator();
				while ( iter.hasNext() )
				{
					Object child = iter.next();
					if ( ( child instanceof Component ) && ( ((Component) child).getName() != null ) )
						restoredBeans.put(((Component)child).getName(), (Component)child);
				}
			}		
		}
		
		// Each block runs only when a child with that name was restored; otherwise the field keeps
		// its current reference and its connections are left as they are.
		if ( restoredBeans.containsKey(NEW_BUTTON_NAME) )
		{
			newButton_ = (Button)restoredBeans.get(NEW_BUTTON_NAME);
			newButton_.addActionListener(this);
		}
	
		if ( restoredBeans.containsKey(LOAD_BUTTON_NAME) )
		{
			loadButton_ = (Button)restoredBeans.get(LOAD_BUTTON_NAME);
			loadButton_.addActionListener(this);
		}

		// Only the first event connection whose method name equals the localized load label is
		// re-pointed, because the loop breaks after it.
		if ( restoredBeans.containsKey(HIDDEN_LOAD_BUTTON_NAME) )
		{
			hiddenLoadButton_ = (Button)restoredBeans.get(HIDDEN_LOAD_BUTTON_NAME);
			for( int i = 0; i<eventConnections_.size(); i++ )
			{
				if ( eventConnections_.get(i).getMethodName().equals(Localizer.getString("Load_Database_Button_Label")) )
				{
					eventConnections_.get(i).setBean(hiddenLoadButton_);
					break;
				}
			}
		}
	
		if ( restoredBeans.containsKey(FILENAME_LABEL) )
		{
			filenameLabel_ = (TextDisplay)restoredBeans.get(FILENAME_LABEL);
		}
	
		if ( restoredBeans.containsKey(LOAD_DATABASE_VALUE) )
		{
			loadDatabaseValue_ = (TextEntry_2)restoredBeans.get(LOAD_DATABASE_VALUE);
			// The border is reset to empty, as in createDefaultSubBeans.
			loadDatabaseValue_.setBorder(new EmptyBorder(0,0,0,0));
			PropertyDescriptor hiddenLoadPds = null;
			// The "text" descriptor is looked up on the restored child so the SET_DATA port reads
			// and writes the new object; if no such property exists, a null descriptor is set.
			PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(loadDatabaseValue_);
			for(int i = 0; i<allPds.length; i++ )
			{
				if ( allPds[i].getName().equals("text") )
				{
					hiddenLoadPds = allPds[i];
					break;
				}
			}
			for( int i = 0; i<portConnections_.size(); i++ )
			{
				if ( portConnections_.get(i).getBeanName().equals(Localizer.getString("Pattern_Database_Hidden_Database_Load")) )
				{
					portConnections_.get(i).setBean(loadDatabaseValue_);
					portConnections_.get(i).setPropertyDescriptor(hiddenLoadPds);
					break;
				}
			}
		}
	
		if ( restoredBeans.containsKey(MODE_LABEL) )
		{
			modeLabel_ = (TextDisplay)restoredBeans.get(MODE_LABEL);
		}
	
		if ( restoredBeans.containsKey(MODE_VALUE) )
		{
			// Same re-binding as the load value, using the "labelText" property and the localized
			// mode-value bean name.
			modeValue_ = (TextDisplay)restoredBeans.get(MODE_VALUE);
			PropertyDescriptor modePds = null;
			PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(modeValue_);
			for(int i = 0; i<allPds.length; i++ )
			{
				if ( allPds[i].getName().equals("labelText") )
				{
					modePds = allPds[i];
					break;
				}
			}
			for( int i = 0; i<portConnections_.size(); i++ )
			{
				if ( portConnections_.get(i).getBeanName().equals(Localizer.getString("Pattern_Database_Mode_Value")) )
				{
					portConnections_.get(i).setBean(modeValue_);
					portConnections_.get(i).setPropertyDescriptor(modePds);
					break;
				}
			}
		}
	
		if ( restoredBeans.containsKey(PATTERN_LABEL) )
		{
			patternLabel_ = (TextDisplay)restoredBeans.get(PATTERN_LABEL);
		}
	
		if ( restoredBeans.containsKey(PATTERN_VALUE) )
		{
			// Re-binds the pattern-count port to the restored display through its "integerValue"
			// property.
			patternValue_ = (NumericDisplay)restoredBeans.get(PATTERN_VALUE);
			PropertyDescriptor numPatternsPds = null;
			PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(patternValue_);
			for(int i = 0; i<allPds.length; i++ )
			{
				if ( allPds[i].getName().equals("integerValue") )
				{
					numPatternsPds = allPds[i];
					break;
				}
			}
			for( int i = 0; i<portConnections_.size(); i++ )
			{
				if ( portConnections_.get(i).getBeanName().equals(Localizer.getString("Pattern_Database_Patterns_Value")) )
				{
					portConnections_.get(i).setBean(patternValue_);
					portConnections_.get(i).setPropertyDescriptor(numPatternsPds);
					break;
				}
			}
		}
		
		if ( restoredBeans.containsKey(PATTERN_DATABASE_VIEWER) )
		{
			patternDatabaseViewer_ = (PatternDatabaseViewer)restoredBeans.get(PATTERN_DATABASE_VIEWER);
		}
	
		if ( restoredBeans.containsKey(TRAIN_FRAME) )
		{
			trainFrame_ = (Frame)restoredBeans.get(TRAIN_FRAME);
		}
	
		if ( restoredBeans.containsKey(DATABASE_BUTTON) )
		{
			// Besides taking this control as listener again, the button is re-attached to the
			// event connection matched by the localized database-manager label.
			databaseButton_ = (Button)restoredBeans.get(DATABASE_BUTTON);
			databaseButton_.addActionListener(this);
			for( int i = 0; i<eventConnections_.size(); i++ )
			{
				if ( eventConnections_.get(i).getMethodName().equals(Localizer.getString("Run_Database_Manager_Button_Label")) )
				{
					eventConnections_.get(i).setBean(databaseButton_);
					break;
				}
			}
		}
	
		if ( restoredBeans.containsKey(ADD_IMAGE_BUTTON) )
		{
			// Restored before the image-mode list block further down, which sets this button's
			// enabled state from the list selection.
			addImageButton_ = (Button)restoredBeans.get(ADD_IMAGE_BUTTON);
			addImageButton_.addActionListener(this);
			for( int i = 0; i<eventConnections_.size(); i++ )
			{
				if ( eventConnections_.get(i).getMethodName().equals(Localizer.getString("Add_Image_Button_Label")) )
				{
					eventConnections_.get(i).setBean(addImageButton_);
					break;
				}
			}
		}
	
		if ( restoredBeans.containsKey(IMAGE_MODE_LABEL) )
		{
			imageModeLabel_ = (TextDisplay)restoredBeans.get(IMAGE_MODE_LABEL);
		}
	
		if ( restoredBeans.containsKey(IMAGE_MODE_LIST) )
		{
			// Re-registers this listener and syncs Add Image with the selection: index 0 enables
			// it, any other index disables it.
			imageModeList_ = (DropListSelector)restoredBeans.get(IMAGE_MODE_LIST);
			imageModeList_.addActionListener(this);
			
			if ( imageModeList_.getSelectedIndex() == 0 )
				addImageButton_.setEnabled(true);
			else
				addImageButton_.setEnabled(false);
			
			PropertyDescriptor imageModePds = null;
			// The "list" descriptor of the restored drop list is attached to the
			// image-collection-mode port.
			PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(imageModeList_);
			for(int i = 0; i<allPds.length; i++ )
			{
				if ( allPds[i].getName().equals("list") )
				{
					imageModePds = allPds[i];
					break;
				}
			}
			for( int i = 0; i<portConnections_.size(); i++ )
			{
				if ( portConnections_.get(i).getBeanName().equals(Localizer.getString("Pattern_Database_Image_Collection_Mode_List")) )
				{
					portConnections_.get(i).setBean(imageModeList_);
					portConnections_.get(i).setPropertyDescriptor(imageModePds);
					break;
				}
			}
		}
	
		if ( restoredBeans.containsKey(PENDING_IMAGES_LABEL) )
		{
			pendingImagesLabel_ = (TextDisplay)restoredBeans.get(PENDING_IMAGES_LABEL);
		}
	
		if ( restoredBeans.containsKey(PENDING_IMAGES_VALUE) )
		{
			// Re-binds the pending-images port to the restored display through "integerValue".
			pendingImagesValue_ = (NumericDisplay)restoredBeans.get(PENDING_IMAGES_VALUE);
			PropertyDescriptor pendingPds = null;
			PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(pendingImagesValue_);
			for(int i = 0; i<allPds.length; i++ )
			{
				if ( allPds[i].getName().equals("integerValue") )
				{
					pendingPds = allPds[i];
					break;
				}
			}
			for( int i = 0; i<portConnections_.size(); i++ )
			{
				if ( portConnections_.get(i).getBeanName().equals(Localizer.getString("Pattern_Database_Pending_Images_Value")) )
				{
					portConnections_.get(i).setBean(pendingImagesValue_);
					portConnections_.get(i).setPropertyDescriptor(pendingPds);
					break;
				}
			}
		}
		
		// The deviceConnection port belongs to this control rather than a child, so only its
		// descriptor is refreshed from this control's own properties.
		PropertyDescriptor deviceConnPds = null;
		PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(this);
		for(int i = 0; i<allPds.length; i++ )
		{
			if ( allPds[i].getName().equals("deviceConnection") )
			{
				deviceConnPds = allPds[i];
				break;
			}
		}
		for( int i = 0; i<portConnections_.size(); i++ )
		{
			// Only property connections are compared by property name; the others are skipped
			// before getPropName is read.
			if ( !portConnections_.get(i).isPropertyConnection() )
				continue;
			if ( portConnections_.get(i).getPropName().equals("deviceConnection") )
			{
				portConnections_.get(i).setPropertyDescriptor(deviceConnPds);
				break;
			}
		}
		
		// Same refresh for the patternDatabasePath port.
		PropertyDescriptor pdPathPds = null;
		allPds = PrineRio.getBeanPropertyDescriptors(this);
		for(int i = 0; i<allPds.length; i++ )
		{
			if ( allPds[i].getName().equals("patternDatabasePath") )
			{
				pdPathPds = allPds[i];
				break;
			}
		}
		for( int i = 0; i<portConnections_.size(); i++ )
		{
			if ( !portConnections_.get(i).isPropertyConnection() )
				continue;
			if ( portConnections_.get(i).getPropName().equals("patternDatabasePath") )
			{
				portConnections_.get(i).setPropertyDescriptor(pdPathPds);
				break;
			}
		}
	}
	
	public boolean updatePortConnections()
	{
		// Reports that no port connections were changed.
		return false;
	}

	//**********************************************************************************************************************
	//
	//																				PROPERTY BINDING SUPPORT
	//
	//**********************************************************************************************************************
    //	All property bindings are considered valid.
	//**********************************************************************************************************************
	public boolean isValidPropertyBinding(Class propClass)
	{
		return true;
	}
	
		
	
	//**********************************************************************************************************************
	//
	//																				CONTAINED BEANS RETRIEVER
	//
	//**********************************************************************************************************************
	//	This control provides no updated contained beans.
	//**********************************************************************************************************************
	public Hashtable<String, SubBean> getUpdatedContainedBeans() 
	{
		return null;
	}

	
	

	//**********************************************************************************************************************
	//
	//																							CONTROL PROPERTIES
	//
	//**********************************************************************************************************************
	//**********************************************************************************************************************
	//
	//																						---- Location ----
	//
	//	These are set/get/fire methods for the control's Location property.
	//
	//**********************************************************************************************************************
	public int getControlX()
	{
		return getLocation().x;
	}
	
	/**
	 * Keeps the current y, moves only x and fires "location" with the old and new points;
	 * setControlY mirrors this for y.
	 */
	public void setControlX(int x)
	{ 
		Point oldValue = getLocation();
		Point newValue = new Point( x, oldValue.y );

		super.setLocation(newValue);
		
		super.firePropertyChange("location", oldValue, newValue);
	}
	
	//**********************************************************************************************************************
	public int getControlY()
	{
		return getLocation().y;
	}

	public void setControlY(int y)
	{ 
		Point oldValue = getLocation();
		Point newValue = new Point( oldValue.x, y );

		super.setLocation(newValue);
		
		super.firePropertyChange("location", oldValue, newValue);
	}
	
	//**********************************************************************************************************************
	//
	//																						---- Visible ----
	//
	//	These methods show and hide the control.
	//
	//**********************************************************************************************************************
	public void showControl()
	{
		setVisible(true);
	}

	//**********************************************************************************************************************
	public void hideControl()
	{
		setVisible(false);
	}
	
	//**********************************************************************************************************************
	//
	//																						---- Size ----
	//
	//	These are set/get/fire methods for the control's Width and Height properties.
	//
	//**********************************************************************************************************************
	public int getControlWidth()
	{
		return getWidth();
	}

	/**
	 * Sets both size and preferred size so layouts honour the width, keeps the height, then fires
	 * "size" with both dimensions and "controlWidth" with the two ints.
	 */
	public void setControlWidth(int width)
	{
		Dimension oldDim = getSize();
		int oldValue = (int) oldDim.getWidth();
		Dimension dim = new Dimension (width, oldDim.height);

		super.setSize(dim);
		super.setPreferredSize(dim);
		
		super.firePropertyChange("size", oldDim, dim);
		super.firePropertyChange("controlWidth", oldValue, width);
	}
	
	//**********************************************************************************************************************
	public int getControlHeight()
	{
		return getHeight();
	}

	/**
	 * Same as setControlWidth with the roles of width and height swapped.
	 */
	public void setControlHeight(int height)
	{
		Dimension oldDim = getSize();
		int oldValue = (int) oldDim.getHeight();
		Dimension dim = new Dimension (oldDim.width, height);
		
		super.setSize(dim);
		super.setPreferredSize(dim);
		
		super.firePropertyChange("size", oldDim, dim);
		super.firePropertyChange("controlHeight", oldValue, height);
	}
	
	//**********************************************************************************************************************
	//
	//																						---- Enabled ----
	//
	//	When the control is enabled, the Add Image button is re-enabled according to the Image Collection Mode selection.
	//
	//**********************************************************************************************************************
	public void setEnabled(boolean enable)
	{
		// Enabling re-applies the image-mode rule so Add Image is not left enabled while the
		// selection is not index 0; disabling does not touch the children here.
		super.setEnabled(enable);
		
		// The null check guards calls made while imageModeList_ is still unset.
		if (enable && imageModeList_ != null)
			handleImageModeList();
	}
	
	//**********************************************************************************************************************
	//
	//																						---- PatternDatabase ----
	//
	//	This is the set property for the PatternDatabase property.
	//
	//**********************************************************************************************************************
	public void setPatternDatabase(WTPatternSortModelLibrary lib)
	{
		// Public entry point; updatePatternDatabase does the work.
		updatePatternDatabase( lib );
	}
	
	private void updatePatternDatabase( WTPatternSortModelLibrary lib )
	{
		database_ = lib;													//	Set the database private data member to this value.

		// Requires patternDatabaseViewer_ to be set; null is passed on to the viewer unchanged.
		patternDatabaseViewer_.updatePatternDatabase( database_ );			//	Make sure the UI gets updated.
		
		// The old value is passed as null, so the new library is not compared with the previous
		// one before the event is sent.
		firePropertyChange("patternDatabase", null, database_);

		patternDatabaseViewer_.validate();
		patternDatabaseViewer_.repaint();
		validate();
		repaint();
		
		//	The change to the pattern database's library data model is passed on to the listeners.
		PatternDatabaseEvent event = new PatternDatabaseEvent(this, database_);
		
		//	Cycle backwards through the list of pattern database listeners and notify them of the change to the
		//	library data model.
		for ( int i=patternDatabaseListeners_.size(); i>0; i-- )
		{
			PatternDatabaseEventListener listener = (PatternDatabaseEventListener)patternDatabaseListeners_.get(i-1);
			listener.patternDatabaseEdited(event);
		}
	}
	
	//**********************************************************************************************************************
	//	getter for PatternDatabase property
	//**********************************************************************************************************************
	public WTPatternSortModelLibrary getPatternDatabase()
	{
		return database_;
	}
	
	//**********************************************************************************************************************
	//
	//																						---- Zoom ----
	//
	//	This is the set/get/fire methods for the Zoom property.
	//
	//**********************************************************************************************************************
	public void setZoom(double zoom)
	{
		// The old value is captured before the assignment so the "zoom" event carries both values;
		// the viewer is updated before the event fires.
		double oldValue = zoom_;
		
		zoom_ = zoom;
		
		patternDatabaseViewer_.setZoom(zoom_);
		
		firePropertyChange("zoom", oldValue, zoom_);
	}
	
	public double getZoom()
	{
		return zoom_;
	}
	
	//**********************************************************************************************************************
	//
	//																						---- Tool Tip Text ----
	//
	//	This is an overridden setToolTipText() method to ensure that all components that should have tool tips
	//	get that property set.
	//
	//**********************************************************************************************************************
	public void setToolTipText(String text)
	{
		String oldValue = getToolTipText();
		
		// The control and the viewer get the text; the other children keep their own tool tips.
		super.setToolTipText(text);
		patternDatabaseViewer_.setToolTipText(text);
		
		super.firePropertyChange("toolTipText", oldValue, text);
	}
	
	public void setPatternDatabaseViewer(PatternDatabaseViewer viewer)
	{
		// Replaces only the reference; the viewer's SubBean, database and zoom are not updated
		// here.
		patternDatabaseViewer_ = viewer;
	}
	
	public PatternDatabaseViewer getPatternDatabaseViewer()
	{
		return patternDatabaseViewer_;
	}
	
	//**********************************************************************************************************************
	//
	//																		---- Enable Large Data Entry Screens ----
	//
	//	These are the set/get methods for the EnableLargeDataEntryScreens property.
	//
	//**********************************************************************************************************************
	public void setEnableLargeDataEntryScreens(boolean enable)
	{
		// Read by handleLoadButton's error prompt and by LoadDatabaseDialog to switch to 26-point
		// fonts and larger buttons.
		isLargeUIEnabled_ = enable;
	}
	
	public boolean isEnableLargeDataEntryScreens()
	{
		return isLargeUIEnabled_;
	}
	
	//**********************************************************************************************************************
	//
	//																			---- Disable Prompt Close ----
	//
	//	This is the set/get methods for the DisablePromptClose property.
	//
	//**********************************************************************************************************************
	public void setDisablePromptClose(boolean disable)
	{
		// Read by handleLoadButton and LoadDatabaseDialog to build undecorated dialogs that ignore
		// the window close request.
		isPromptCloseDisabled_ = disable;
	}
	
	public boolean isDisablePromptClose()
	{
		return isPromptCloseDisabled_;
	}
	
	//**********************************************************************************************************************
	//
	//																			---- Pattern Database Path ----
	//
	//	This is the set/get methods for the PatternDatabasePath property.
	//
	//**********************************************************************************************************************
	public void setPatternDatabasePath(String path)
	{
		// Read by handleLoadButton: an absolute path is used as it is, a relative one is re-rooted
		// under DEVICE_DIR.
		patternDatabasePath_ = path;
	}
	
	public String getPatternDatabasePath()
	{
		return patternDatabasePath_;
	}
	
	//**********************************************************************************************************************
	//
	//																					---- Ok Icon ----
	//
	//	This is the set methods for the OkIcon property.
	//
	//**********************************************************************************************************************
	public void setOkIcon(String path)
	{
		// The path is converted to an icon and not stored, so getOkIcon has no path to return; a
		// null, empty or missing file leaves okIcon_ null and the OK button keeps its text.
		okIcon_ = getIconForButton(path);
	}
	
	public String getOkIcon()
	{
		return null;
	}
	
	//**********************************************************************************************************************
	//
	//																					---- Cancel Icon ----
	//
	//	This is the set methods for the CancelIcon property.
	//
	//**********************************************************************************************************************
	public void setCancelIcon(String path)
	{
		// Same conversion for the Cancel button used in LoadDatabaseDialog.
		cancelIcon_ = getIconForButton(path);
	}
	
	public String getCancelIcon()
	{
		return null;
	}

	//**********************************************************************************************************************
	//
	//																					---- Load Icon ----
	//
	//	This is the set methods for the LoadIcon property.
	//
	//**********************************************************************************************************************
	public void setLoadIcon(String path)
	{
		// Same conversion for the Load button used in LoadDatabaseDialog.
		loadIcon_ = getIconForButton(path);
	}
	
	public String getLoadIcon()
	{
		return null;
	}
	
	//**********************************************************************************************************************
	//
	//																					getIconForButton() [private]
	//
	//**********************************************************************************************************************
	private ImageIcon getIconForButton(String imagePath)
	{
		// Returns null unless the path names an existing regular file.
		ImageIcon icon = null;
		if ( imagePath != null && !imagePath.isEmpty() )
		{
			File imageFile = new File(imagePath);
			if ( imageFile.isFile() )
			{
				// Files whose extension ConsoleUtils reports as "bmp" are decoded through the
				// project's ImageIO loader; any other file is handed to ImageIcon by name.
				if( "bmp".equals(ConsoleUtils.getExtension(imageFile.getName())) )
					icon = new ImageIcon( new ImageIO().loadFromDisk(imageFile.getAbsolutePath()) );
				else
				 	icon = new ImageIcon(imagePath);
			}
		}
		
		return icon;
	}
	//**********************************************************************************************************************
	//
	//																					---- Device Connection ----
	//
	//	This is the set/get methods for the DeviceConnection property.
	//
	//**********************************************************************************************************************
	public void setDeviceConnection(DeviceConnection devConn)
	{
		// devConn must be non-null; the impact connector is taken first, and getDeviceConnection
		// later rebuilds a connection from it.
		impact_ = devConn.getImpactConnector();
		vdManager_ = devConn.getVisionDeviceManager();
		if ( vdManager_ != null )
		{
			ErrorTypeHolder eh = new ErrorTypeHolder();
			fileManager_ = vdManager_.getFileManager(eh);
			if ( !eh.value.equals(ErrorType.kOk) )
			{
				fileManager_ = null;
			}
			else
				fileManager_ = null;
				
			// The database-manager button is enabled only when the device's IP address is on this
			// host; without a vision device manager the button's state is left unchanged.
			String ipAddr = devConn.getImpactConnector().getIPAddress();
			isLocalPDMTool_ = ConsoleUtils.getInstance().isIPAddressOnHost(ipAddr);
			databaseButton_.setEnabled(isLocalPDMTool_);
				
		}
		else
			fileManager_ = null;
	}
	
	public DeviceConnection getDeviceConnection()
	{
		// Builds a new DeviceConnection around the stored impact connector on every call.
		return new DeviceConnection(impact_);
	}
			
	//**********************************************************************************************************************
	//
	//																		PRIVATE HELPER METHODS
	//
	//**********************************************************************************************************************
	public void actionPerformed(ActionEvent e)
	{
		// Dispatch on the name of the component that fired the event.
		if ( e.getSource() instanceof Component )
		{
			// A source not named after one of these four controls is ignored, so Add Image clicks
			// reach this method but are handled only through their event connection.
			if ( (((Component)e.getSource()).getName()).equals(LOAD_BUTTON_NAME) )
				handleLoadButton();
			else if ( (((Component)e.getSource()).getName()).equals(NEW_BUTTON_NAME) )
				handleNewButton();
			else if ( (((Component)e.getSource()).getName()).equals(DATABASE_BUTTON) )
				handleDatabaseButton();
			else if ( (((Component)e.getSource()).getName()).equals(IMAGE_MODE_LIST) )
				handleImageModeList();
	
		}
	}
	
	private void createDefaultSubBeans()
	{
		// The control's own caption is the localized control name, which is also the name
		// getPortConnections(String) answers to.
		setText(Localizer.getString("Pattern_Database_Control_Name"));
		
		BeanInfo bi = null;
		
		ImageIcon buttonIcon = null;
		ImageIcon textDisplayIcon = null;
		ImageIcon frameIcon = null;
		ImageIcon dropListIcon = null;
		ImageIcon viewerIcon = null;
		ImageIcon textEntryIcon = null;
		
		try
		{
			// An exception on any lookup leaves that icon and every later one null, and the
			// SubBeans are then built with null icons.
			bi = Introspector.getBeanInfo(Button.class);
			buttonIcon = new ImageIcon( bi.getIcon(BeanInfo.ICON_COLOR_32x32) );

			bi = Introspector.getBeanInfo(TextDisplay.class);
			textDisplayIcon = new ImageIcon( bi.getIcon(BeanInfo.ICON_COLOR_32x32) );

			bi = Introspector.getBeanInfo(Frame.class);
			frameIcon = new ImageIcon( bi.getIcon(BeanInfo.ICON_COLOR_32x32) );

			// The viewer's SubBean icon comes from this control's own class bean info.
			bi = Introspector.getBeanInfo(this.getClass());
			viewerIcon = new ImageIcon( bi.getIcon(BeanInfo.ICON_COLOR_32x32) );
			
			bi = Introspector.getBeanInfo(TextEntry_2.class);
			textEntryIcon = new ImageIcon( bi.getIcon(BeanInfo.ICON_COLOR_32x32) );

			bi = Introspector.getBeanInfo(DropListSelector.class);
			dropListIcon = new ImageIcon( bi.getIcon(BeanInfo.ICON_COLOR_32x32) );
		}
		catch ( Exception e )
		{
		}
		
		// Each child's X, Y, width and height are repeated in its SubBean's setBounds, so a move
		// must update both; the top row sits at y 23, for example New spans x 11 to 75 and Load
		// starts at 81.
		newButton_ = new Button();
		newButton_.setName(NEW_BUTTON_NAME);
		newSubBean_ = new SubBean( newButton_, Localizer.getString("Pattern_Database_New_Button"), buttonIcon );
		
		newButton_.setControlX(11);
		newButton_.setControlY(23);
		newButton_.setButtonWidth(64);
		newButton_.setButtonHeight(22);
		newButton_.addActionListener(this);
		
		newSubBean_.setBounds(11, 23, 64, 22);
		newSubBean_.setTextToLabel(true);
		
		loadButton_ = new Button();
		loadButton_.setName(LOAD_BUTTON_NAME);
		loadSubBean_ = new SubBean( loadButton_, Localizer.getString("Pattern_Database_Load_Button"), buttonIcon );

		loadButton_.setControlX(81);
		loadButton_.setControlY(23);
		loadButton_.setButtonWidth(69);
		loadButton_.setButtonHeight(22);
		loadButton_.addActionListener(this);

		loadSubBean_.setBounds(81, 23, 69, 22);
		loadSubBean_.setTextToLabel(true);

		hiddenLoadButton_ = new Button();
		// The hidden button gets HIDDEN_LOAD_BUTTON_NAME here, as in the copy constructor;
		// restoredFromCopy finds it by name.
		hiddenLoadButton_.setName(HIDDEN_LOAD_BUTTON_NAME);
		hiddenLoadSubBean_ = new SubBean( hiddenLoadButton_, Localizer.getString("Pattern_Database_Hidden_Load_Button"), buttonIcon );

		// Placed on the same 81, 23, 69 by 22 rectangle as the Load button and then hidden.
		hiddenLoadButton_.setControlX(81);
		hiddenLoadButton_.setControlY(23);
		hiddenLoadButton_.setButtonWidth(69);
		hiddenLoadButton_.setButtonHeight(22);

		hiddenLoadSubBean_.setBounds(81, 23, 69, 22);
		
		hiddenLoadButton_.setVisible(false);
		
		filenameLabel_ = new TextDisplay();
		filenameLabel_.setName(FILENAME_LABEL);
		filenameLabelSubBean_ = new SubBean( filenameLabel_, Localizer.getString("Pattern_Database_Filename_Label"), textDisplayIcon );

		filenameLabel_.setControlX(162);
		filenameLabel_.setControlY(23);
		filenameLabel_.setTextWidth(44);
		filenameLabel_.setTextHeight(22);

		filenameLabelSubBean_.setBounds(162, 23, 44, 22);
		filenameLabelSubBean_.setTextToLabel(true);

		loadDatabaseValue_ = new TextEntry_2();
		loadDatabaseValue_.setName(LOAD_DATABASE_VALUE);
		loadDatabaseValueSubBean_ = new SubBean( loadDatabaseValue_, Localizer.getString("Pattern_Database_Filename_Value"), textEntryIcon );

		// Starts empty and not editable, so its text changes only through code (New, the load
		// dialog) or its SET_DATA port.
		loadDatabaseValue_.setText("");
		loadDatabaseValue_.setForeground(DISPLAY_VALUE_DEFAULT);
		loadDatabaseValue_.setHorizontalAlignment(SwingConstants.LEFT);
		loadDatabaseValue_.setBorder(new EmptyBorder(0,0,0,0));
		loadDatabaseValue_.setEditable(false);

		loadDatabaseValueSubBean_.setBounds(212, 23, 100, 22);
		
		modeLabel_ = new TextDisplay();
		modeLabel_.setName(MODE_LABEL);
		modeLabelSubBean_ = new SubBean( modeLabel_, Localizer.getString("Pattern_Database_Mode_Label"), textDisplayIcon );

		modeLabel_.setControlX(332);
		modeLabel_.setControlY(23);
		modeLabel_.setTextWidth(36);
		modeLabel_.setTextHeight(22);

		modeLabelSubBean_.setBounds(332, 23, 36, 22);
		modeLabelSubBean_.setTextToLabel(true);

		modeValue_ = new TextDisplay();
		modeValue_.setName(MODE_VALUE);
		modeValueSubBean_ = new SubBean( modeValue_, Localizer.getString("Pattern_Database_Mode_Value"), textDisplayIcon );

		modeValue_.setControlX(369);
		modeValue_.setControlY(23);
		modeValue_.setTextWidth(46);
		modeValue_.setTextHeight(22);

		// Starts empty; its "labelText" property is bound to the mode port in
		// createPortConnections.
		modeValue_.setLabelText("");
		modeValue_.setForeground(DISPLAY_VALUE_DEFAULT);
		modeValue_.setHorizontalAlignment(SwingConstants.LEFT);

		modeValueSubBean_.setBounds(369, 23, 46, 22);

		patternLabel_ = new TextDisplay();
		patternLabel_.setName(PATTERN_LABEL);
		patternLabelSubBean_ = new SubBean( patternLabel_, Localizer.getString("Pattern_Database_Patterns_Label"), textDisplayIcon );

		patternLabel_.setControlX(427);
		patternLabel_.setControlY(23);
		patternLabel_.setTextWidth(51);
		patternLabel_.setTextHeight(22);

		patternLabelSubBean_.setBounds(427, 23, 51, 22);
		patternLabelSubBean_.setTextToLabel(true);

		patternValue_ = new NumericDisplay();
		patternValue_.setName(PATTERN_VALUE);
		patternValueSubBean_ = new SubBean( patternValue_, Localizer.getString("Pattern_Database_Patterns_Value"), textDisplayIcon );

		patternValue_.setControlX(479);
		patternValue_.setControlY(23);
		patternValue_.setNumberWidth(35);
		patternValue_.setNumberHeight(22);
		patternValue_.setIntegerValue(0);
		patternValue_.setForeground(DISPLAY_VALUE_DEFAULT);
		patternValue_.setHorizontalAlignment(SwingConstants.LEFT);

		patternValueSubBean_.setBounds(479, 23, 35, 22);

		// Sits below the top row at y 53 and is 510 by 118 in size.
		patternDatabaseViewer_ = new PatternDatabaseViewer();
		patternDatabaseViewer_.setName(PATTERN_DATABASE_VIEWER);
		patternDatabaseViewerSubBean_ = new SubBean( patternDatabaseViewer_, Localizer.getString("Pattern_Database_Viewer_Control_Name"), viewerIcon );

		patternDatabaseViewer_.setControlX(6);
		patternDatabaseViewer_.setControlY(53);
		patternDatabaseViewer_.setControlWidth(510);
		patternDatabaseViewer_.setControlHeight(118);

		patternDatabaseViewerSubBean_.setBounds(6, 53, 510, 118);

		// The six beans nested under this frame use coordinates that fit inside its 510 by 85
		// size, for example pending images at 426 plus 39 across and 53 plus 22 down.
		trainFrame_ = new Frame();
		trainFrame_.setName(TRAIN_FRAME);
		trainFrameSubBean_ = new SubBean( trainFrame_, Localizer.getString("Pattern_Database_Train_Pattern_Frame"), frameIcon );

		trainFrame_.setControlX(9);
		trainFrame_.setControlY(179);
		trainFrame_.setControlWidth(510);
		trainFrame_.setControlHeight(85);

		trainFrameSubBean_.setBounds(9, 179, 510, 85);
		trainFrameSubBean_.setTextToLabel(true);

		databaseButton_ = new Button();
		databaseButton_.setName(DATABASE_BUTTON);
		databaseSubBean_ = new SubBean( databaseButton_, Localizer.getString("Pattern_Database_Database_Manager_Button"), buttonIcon );

		databaseButton_.setControlX(324);
		databaseButton_.setControlY(22);
		databaseButton_.setButtonWidth(142);
		databaseButton_.setButtonHeight(22);
		databaseButton_.addActionListener(this);

		databaseSubBean_.setBounds(324, 22, 142, 22);
		databaseSubBean_.setTextToLabel(true);
		
		trainFrameSubBean_.addInnerBean (databaseSubBean_);
		
		addImageButton_ = new Button();
		addImageButton_.setName(ADD_IMAGE_BUTTON);
		addImageSubBean_ = new SubBean( addImageButton_, Localizer.getString("Pattern_Database_Add_Image_Button"), buttonIcon );

		addImageButton_.setControlX(10);
		addImageButton_.setControlY(53);
		addImageButton_.setButtonWidth(80);
		addImageButton_.setButtonHeight(22);
		addImageButton_.addActionListener(this);

		addImageSubBean_.setBounds(10, 53, 80, 22);
		addImageSubBean_.setTextToLabel(true);

		trainFrameSubBean_.addInnerBean (addImageSubBean_);
		
		imageModeLabel_ = new TextDisplay();
		imageModeLabel_.setName(IMAGE_MODE_LABEL);
		imageModeLabelSubBean_ = new SubBean( imageModeLabel_, Localizer.getString("Pattern_Database_Image_Collection_Mode_Label"), textDisplayIcon );

		imageModeLabel_.setControlX(10);
		imageModeLabel_.setControlY(22);
		imageModeLabel_.setTextWidth(135);
		imageModeLabel_.setTextHeight(22);

		imageModeLabelSubBean_.setBounds(10, 22, 135, 22);
		imageModeLabelSubBean_.setTextToLabel(true);

		trainFrameSubBean_.addInnerBean(imageModeLabelSubBean_);
		
		imageModeList_ = new DropListSelector();
		imageModeList_.setName(IMAGE_MODE_LIST);
		imageModeListSubBean_ = new SubBean( imageModeList_, Localizer.getString("Pattern_Database_Image_Collection_Mode_List"), dropListIcon );

		imageModeList_.setControlX(146);
		imageModeList_.setControlY(22);
		imageModeList_.setControlWidth(137);
		imageModeList_.setControlHeight(22);
		// The list's type is the project's Enumeration class, and its port is flagged to carry
		// integers as enum values.
		imageModeList_.setType(Enumeration.class);

		imageModeListSubBean_.setBounds(146, 22, 137, 22);

		trainFrameSubBean_.addInnerBean(imageModeListSubBean_);
		
		pendingImagesLabel_ = new TextDisplay();
		pendingImagesLabel_.setName(PENDING_IMAGES_LABEL);
		pendingImagesLabelSubBean_ = new SubBean( pendingImagesLabel_, Localizer.getString("Pattern_Database_Pending_Images_Label"), textDisplayIcon );

		pendingImagesLabel_.setControlX(325);
		pendingImagesLabel_.setControlY(53);
		pendingImagesLabel_.setTextWidth(100);
		pendingImagesLabel_.setTextHeight(22);

		pendingImagesLabelSubBean_.setBounds(325, 53, 100, 22);
		pendingImagesLabelSubBean_.setTextToLabel(true);

		trainFrameSubBean_.addInnerBean(pendingImagesLabelSubBean_);
		
		pendingImagesValue_ = new NumericDisplay();
		pendingImagesValue_.setName(PENDING_IMAGES_VALUE);
		pendingImagesValueSubBean_ = new SubBean( pendingImagesValue_, Localizer.getString("Pattern_Database_Pending_Images_Value"), textDisplayIcon );

		pendingImagesValue_.setControlX(426);
		pendingImagesValue_.setControlY(53);
		pendingImagesValue_.setNumberWidth(39);
		pendingImagesValue_.setNumberHeight(22);
		pendingImagesValue_.setIntegerValue(0);
		pendingImagesValue_.setForeground(DISPLAY_VALUE_DEFAULT);
		pendingImagesValue_.setHorizontalAlignment(SwingConstants.LEFT);
		
		pendingImagesValueSubBean_.setBounds(426, 53, 39, 22);
		
		trainFrameSubBean_.addInnerBean (pendingImagesValueSubBean_);
		
	}
	
	/**
	 * Builds seven port connections; each finds its property descriptor by name first and passes
	 * null if none matches. The localized bean names used here are the ones restoredFromCopy
	 * searches for.
	 */
	private void createPortConnections()
	{
		PropertyDescriptor modePds = null;
		PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(modeValue_);
		for(int i = 0; i<allPds.length; i++ )
		{
			if ( allPds[i].getName().equals("labelText") )
			{
				modePds = allPds[i];
				break;
			}
		}
		PortConnection modeConn = new PortConnection("Search Algorithm", modeValue_, Localizer.getString("Pattern_Database_Mode_Value"), "Text", PortConnection.GET_DATA, 30, modePds);
		portConnections_.add(modeConn);

		PropertyDescriptor hiddenLoadPds = null;
		allPds = PrineRio.getBeanPropertyDescriptors(loadDatabaseValue_);
		for(int i = 0; i<allPds.length; i++ )
		{
			if ( allPds[i].getName().equals("text") )
			{
				hiddenLoadPds = allPds[i];
				break;
			}
		}
		PortConnection hiddenLoadConn = new PortConnection("Pattern Database Name", loadDatabaseValue_, Localizer.getString("Pattern_Database_Hidden_Database_Load"), "Text", PortConnection.SET_DATA, 30, hiddenLoadPds);
		portConnections_.add(hiddenLoadConn);

		PropertyDescriptor imageModePds = null;
		allPds = PrineRio.getBeanPropertyDescriptors(imageModeList_);
		for(int i = 0; i<allPds.length; i++ )
		{
			if ( allPds[i].getName().equals("list") )
			{
				imageModePds = allPds[i];
				break;
			}
		}
		PortConnection imageModeConn = new PortConnection ("Image Collection Mode", imageModeList_, Localizer.getString("Pattern_Database_Image_Collection_Mode_List"), "Selected Index", PortConnection.SET_DATA, 11, imageModePds);
		// The image-collection-mode port carries its integer as an enum value.
		imageModeConn.setIntegerPortAsEnum(true);
		portConnections_.add(imageModeConn);
		
		PropertyDescriptor pendingPds = null;
		allPds = PrineRio.getBeanPropertyDescriptors(pendingImagesValue_);
		for(int i = 0; i<allPds.length; i++ )
		{
			if ( allPds[i].getName().equals("integerValue") )
			{
				pendingPds = allPds[i];
				break;
			}
		}
		PortConnection pendingConn = new PortConnection("Images Pending for Training", pendingImagesValue_, Localizer.getString("Pattern_Database_Pending_Images_Value"), "Integer Value", PortConnection.GET_DATA, 11, pendingPds);
		portConnections_.add(pendingConn);

		PropertyDescriptor numPatternsPds = null;
		allPds = PrineRio.getBeanPropertyDescriptors(patternValue_);
		for(int i = 0; i<allPds.length; i++ )
		{
			if ( allPds[i].getName().equals("integerValue") )
			{
				numPatternsPds = allPds[i];
				break;
			}
		}
		PortConnection numberConn = new PortConnection("Number of Patterns in Current Database", patternValue_, Localizer.getString("Pattern_Database_Patterns_Value"), "Integer Value", PortConnection.GET_DATA, 11, numPatternsPds);
		portConnections_.add(numberConn);
												

		PropertyDescriptor deviceConnPds = null;
		PropertyDescriptor[] allPd = PrineRio.getBeanPropertyDescriptors(this);
		for(int i = 0; i<allPd.length; i++ )
		{
			if ( allPd[i].getName().equals("deviceConnection") )
			{
				deviceConnPds = allPd[i];
				break;
			}
		}
		// Property-only connection on this control; restoredFromCopy finds it again through
		// getPropName rather than a bean name.
		PortConnection deviceConn = new PortConnection("deviceConnection", PortConnection.GET_DATA, deviceConnPds);
		portConnections_.add(deviceConn);
		
		PropertyDescriptor dbPathPds = null;
		allPd = PrineRio.getBeanPropertyDescriptors(this);
		for(int i = 0; i<allPd.length; i++ )
		{
			if ( allPd[i].getName().equals("patternDatabasePath") )
			{
				dbPathPds = allPd[i];
				break;
			}
		}
		// Bound to this control itself under the localized control name, the same name
		// getPortConnections(String) checks.
		PortConnection pathConn = new PortConnection("Database Directory Path", this, Localizer.getString("Pattern_Database_Control_Name"),"Pattern Database Path", PortConnection.GET_DATA, 30, dbPathPds);
		portConnections_.add(pathConn);
		
	}
	
	/**
	 * Builds three event connections on the "Action" event set of the Add Image, hidden Load and
	 * database-manager buttons; restoredFromCopy finds them again by comparing getMethodName with
	 * the same localized labels.
	 */
	private void createEventConnections()
	{
		EventSetDescriptor addEds = null;
		EventSetDescriptor[] allEds = PrineRio.getBeanEventSetDescriptors(addImageButton_);
		for(int i = 0; i<allEds.length; i++ )
		{
			if ( allEds[i].getName().equals("Action") )
			{
				addEds = allEds[i];
				break;
			}
		}
		EventConnection addImageConn = new EventConnection(true, Localizer.getString("Add_Image_Button_Label"), addImageButton_, Localizer.getString("Pattern_Database_Add_Image_Button"), "action", addEds);
		eventConnections_.add(addImageConn);

		EventSetDescriptor loadEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(hiddenLoadButton_);
		for(int i = 0; i<allEds.length; i++ )
		{
			if ( allEds[i].getName().equals("Action") )
			{
				loadEds = allEds[i];
				break;
			}
		}
		EventConnection hiddenLoadConn = new EventConnection(true, Localizer.getString("Load_Database_Button_Label"), hiddenLoadButton_, Localizer.getString("Pattern_Database_Hidden_Load_Button"), "action", loadEds);
		eventConnections_.add(hiddenLoadConn);

		EventSetDescriptor databaseEds = null;
		allEds = PrineRio.getBeanEventSetDescriptors(databaseButton_);
		for(int i = 0; i<allEds.length; i++ )
		{
			if ( allEds[i].getName().equals("Action") )
			{
				databaseEds = allEds[i];
				break;
			}
		}
		EventConnection runDatabaseConn = new EventConnection(true, Localizer.getString("Run_Database_Manager_Button_Label"), databaseButton_, Localizer.getString("Pattern_Database_Database_Manager_Button"), "action", databaseEds);
		eventConnections_.add(runDatabaseConn);
	}
	
	private void handleLoadButton()
	{
		boolean successfulList = false;
		String[] dbFiles = null;
		File fullPath = null;
		try
		{
			// A null or empty path skips the listing, leaves dbFiles null and goes straight to the
			// error prompt.
			if( patternDatabasePath_ != null && !patternDatabasePath_.isEmpty() )
			{
				File path = new File(patternDatabasePath_);
				if ( path != null )
				{
					if ( path.isAbsolute() )
						fullPath = path;
					else
					{
						String realPath = path.getPath();
						// A relative path has its first ".." removed and any leading backslash
						// dropped before DEVICE_DIR is prepended, so "..\Databases" becomes
						// "\Databases", then "Databases", then "../Emulator/Databases".
						realPath = realPath.replaceFirst("\\.\\.","");
						if ( realPath.startsWith("\\") )
							realPath = realPath.substring(1);
						String adjustedPath = DEVICE_DIR + realPath;
						fullPath = new File(adjustedPath);
					}
					if ( fullPath != null && fullPath.isDirectory() )
					{
						File[] allFiles = fullPath.listFiles();
						if ( allFiles != null && allFiles.length>0 )
						{
							ArrayList<String> foundDBFiles = new ArrayList<String>();
							for ( int i = 0; i<allFiles.length; i++ )
							{
								// Only regular files ending in ".pdb" are listed; a missing
								// directory, an empty one or one without such files leaves dbFiles
								// null.
								if ( allFiles[i].isFile() && (allFiles[i].getName()).endsWith(".pdb") )
									foundDBFiles.add(allFiles[i].getName());
							}
							
							if ( foundDBFiles.size()>0 )
							{
								dbFiles = new String[foundDBFiles.size()];
								dbFiles = foundDBFiles.toArray( dbFiles );
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any exception while resolving or listing ends in the same error prompt as an empty
			// result.
			successfulList = false;
			dbFiles = null;
		}
		
		if ( dbFiles != null && dbFiles.length > 0 )
		{
			
			successfulList = true;
					
			LoadDatabaseDialog dialog = new LoadDatabaseDialog(getFrame(), dbFiles);
			Dimension dlgSize = dialog.getPreferredSize();
			Dimension frmSize = getFrame().getSize();
			// Offsets the dialog by half the size difference: a 1024 by 768 frame and a 320 by 260
			// dialog give 352, 254.
			dialog.setLocation((frmSize.width-dlgSize.width)/2,(frmSize.height-dlgSize.height)/2);
	
			// The dialog is modal, so this call returns after it is disposed by Load, Cancel or
			// Escape.
			dialog.setVisible(true);
		}
		
		if ( !successfulList )
		{
			Object[] options = new JButton[1];
			JButton okButton = new JButton(Localizer.getString("OK"));
			options[0] = okButton;
			
			// An icon replaces the OK text, and the button is sized to the icon plus 10 pixels
			// each way.
			if ( okIcon_ != null )
			{
				okButton.setText("");
				okButton.setIcon(okIcon_);
				okButton.setPreferredSize(new Dimension(okIcon_.getIconWidth()+10, okIcon_.getIconHeight()+10));
			}
			
			JLabel messageLabel = new JLabel();
			
			// Runs after the icon step, so in large-UI mode the 100 by 60 size replaces the
			// icon-based size.
			if ( isLargeUIEnabled_ )
			{
				Font largeFont = new Font( "Dialog", Font.PLAIN, 26 );
				okButton.setFont(largeFont);
				okButton.setPreferredSize(new Dimension(100, 60));
				messageLabel.setFont(largeFont);
				messageLabel.setBorder(new EmptyBorder(10, 5, 10, 5));
			}

			// The resolved path is added to the message only when one was computed.
			if ( fullPath != null )
				messageLabel.setText(Localizer.getString("Pattern_Database_Error_Load_List")+"\n"+Localizer.getString("Pattern_Database_PD_Path")+": "+fullPath.getPath());
			else
				messageLabel.setText(Localizer.getString("Pattern_Database_Error_Load_List"));

			JOptionPane pane = new JOptionPane(messageLabel, JOptionPane.ERROR_MESSAGE,JOptionPane.DEFAULT_OPTION,null,options,options[0]);

			// Both branches yield a modal, always-on-top dialog; the undecorated one can only be
			// left through its OK button.
			if (isPromptCloseDisabled_)
			{
				errorDialog_ = createUndecoratedPrompt(pane);
			}
			else
			{
				JDialog tempDialog = pane.createDialog(this, Localizer.getString("Pattern_Database_Error_Load_List_Title"));
				tempDialog.setAlwaysOnTop(true);
				tempDialog.setModal(true);
				errorDialog_ = tempDialog;
			}

			okButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Reads errorDialog_ at click time, so it disposes the dialog stored just
					// above.
					errorDialog_.dispose();
				}
			});
			errorDialog_.setVisible(true);
		}
	}
	
	private void handleNewButton()
	{
		// Fires the same hidden-button action as a load, but with the name field cleared.
		loadDatabaseValue_.setText("");
		hiddenLoadButton_.doClick();
	}
	
	/**
	 * Inner, non-static dialog: it reads the outer control's large-UI, close-prompt and icon
	 * settings and writes loadDatabaseValue_; its own loadButton_ field hides the outer one of the
	 * same name.
	 */
	public class LoadDatabaseDialog extends JDialog
	{
		private JButton loadButton_;
		private JButton cancelButton_;
		private JList libList_;
		private JScrollPane scrollPane_;
		
		public LoadDatabaseDialog(JFrame frame, String[] dbFiles)
		{
			// Modal over the given frame.
			super(frame, true);
			
			setResizable(false);
			setTitle(Localizer.getString("Pattern_Sorting_Setup_Load_Dialog_Title"));
			getContentPane().setLayout(new VerticalFlowLayout());
			((VerticalFlowLayout)getContentPane().getLayout()).setAlignment(VerticalFlowLayout.TOP);
			
			JPanel outerPanel = new JPanel(new BorderLayout());
			if (isPromptCloseDisabled_)
			{
				// setUndecorated is called in the constructor, before pack makes the dialog
				// displayable, which Swing requires.
				setUndecorated(true);
				setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				outerPanel.setBorder(FramelessBorder.getInstance());
			}
			else
				outerPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
			getContentPane().add(outerPanel);

			JLabel prompt = new JLabel(Localizer.getString("Pattern_Sorting_Setup_Load_Dialog_Prompt"));
			prompt.setBorder(new EmptyBorder(0, 0, 8, 0));
			
			JPanel mainPanel = new JPanel();
			// The negative empty insets pull the list out over the titled bevel's padding.
			CompoundBorder mainborder = BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "", TitledBorder.LEFT, TitledBorder.TOP, mainPanel.getFont(), Color.BLACK), new EmptyBorder(-5, -5, -5, -5));
			mainPanel.setBorder(mainborder);
			mainPanel.setLayout(new BorderLayout());
			
        	JPanel buttonPanel = new JPanel();
        	buttonPanel.setBorder(new EmptyBorder(10, 5, -5, 5));  
        	loadButton_ = new JButton(Localizer.getString("Pattern_Sorting_Setup_Load_Dialog_Load"));
    		loadButton_.addActionListener(new ActionListener()
        	{
        		public void actionPerformed(ActionEvent e)
        		{
        			handleLoadDatabaseButton();
        		}
        	});
        	cancelButton_ = new JButton(Localizer.getString("Cancel"));
        	cancelButton_.addActionListener(new ActionListener()
        	{
        		public void actionPerformed(ActionEvent e)
        		{
        			LoadDatabaseDialog.this.dispose();
        		}
        	});
        	buttonPanel.add(loadButton_);
        	buttonPanel.add(cancelButton_);
			
        	outerPanel.add(prompt, BorderLayout.NORTH);
			outerPanel.add(mainPanel, BorderLayout.CENTER);
			outerPanel.add(buttonPanel, BorderLayout.SOUTH);
			
			KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

			Action escapeAction = new AbstractAction()
			{
				public void actionPerformed(ActionEvent e)
				{
					LoadDatabaseDialog.this.dispose();
				}
			};
			
		    // Escape anywhere in the dialog disposes it, like Cancel.
		    getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(escapeKeyStroke, "ESCAPE");
		    getRootPane().getActionMap().put("ESCAPE", escapeAction);
			
			libList_ = new JList();
			Vector<String> fileNames = new Vector<String>();
			for( int i = 0; i<dbFiles.length; i++ )
			{
				// Lists names without the extension: "alpha.pdb" is shown as "alpha", and that
				// stripped name is what gets written to loadDatabaseValue_.
				if( dbFiles[i].endsWith(".pdb") )
				{
					int extIndex = dbFiles[i].lastIndexOf(".pdb");
					fileNames.add(dbFiles[i].substring(0, extIndex));
				}
			}
			libList_.setListData(fileNames);
			libList_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			scrollPane_ = new JScrollPane(libList_);
			mainPanel.add(scrollPane_);
			scrollPane_.setPreferredSize(new Dimension(300, 200));
			// Large-UI mode enlarges the fonts, buttons, list rows and scroll bar width to 50
			// pixels for touch use.
			if (isLargeUIEnabled_)
			{
				Font largeFont = new Font( "Dialog", Font.PLAIN, 26 );
				loadButton_.setFont(largeFont);
				loadButton_.setPreferredSize(new Dimension(150, 60));
				cancelButton_.setFont(largeFont);
				cancelButton_.setPreferredSize(new Dimension(150, 60));
				libList_.setFont(largeFont);
				libList_.setFixedCellHeight(50);
				prompt.setFont(largeFont);
				
				scrollPane_.setPreferredSize(new Dimension(400, 200));
				JScrollBar scrollBar = scrollPane_.getVerticalScrollBar();
				Dimension scrollBarDim = new Dimension(50, scrollBar.getPreferredSize().height);
				scrollBar.setPreferredSize(scrollBarDim);
			}
			
			// Icons replace the button text and size the button to the icon plus 10 pixels; this
			// runs after the large-UI sizing, so the icon size wins.
			if ( loadIcon_ != null )
			{
				loadButton_.setText("");
				loadButton_.setIcon(loadIcon_);
				loadButton_.setPreferredSize(new Dimension(loadIcon_.getIconWidth()+10, loadIcon_.getIconHeight()+10));
			}
			
			if ( cancelIcon_ != null )
			{
				cancelButton_.setText("");
				cancelButton_.setIcon(cancelIcon_);
				cancelButton_.setPreferredSize(new Dimension(cancelIcon_.getIconWidth()+10, cancelIcon_.getIconHeight()+10));
			}
				
        	pack();
		}
		
		private void handleLoadDatabaseButton()
		{
			boolean successful = true;
			// The lead index is -1 when nothing is selected.
			int selectedIndex = libList_.getLeadSelectionIndex();
			// Nothing to load while no database is selected.
			if ( selectedIndex < 0 )
				return;
			// The name must be in the field before the click, since the hidden button's action
			// carries no name of its own.
			loadDatabaseValue_.setText((String)(libList_.getModel().getElementAt(selectedIndex)));
			hiddenLoadButton_.doClick();
			if ( successful )
				this.dispose();
		}
	}

	private void handleDatabaseButton()
	{
		 
		// Saves the window state and minimizes the frame; patternDatabaseManagerClosed restores
		// that state.
		JFrame myFrame = getFrame();
		currWindowState_ = myFrame.getExtendedState();
		myFrame.setExtendedState(JFrame.ICONIFIED);
		// Enabled states are saved before everything is disabled; disabling databaseButton_ also
		// stops a second click from overwriting the saved states with all false.
		restoreAfterPDMCloses_.put(ADD_IMAGE_BUTTON, addImageButton_.isEnabled());
		restoreAfterPDMCloses_.put(NEW_BUTTON_NAME, newButton_.isEnabled());
		restoreAfterPDMCloses_.put(LOAD_BUTTON_NAME, loadButton_.isEnabled());
		restoreAfterPDMCloses_.put(DATABASE_BUTTON, databaseButton_.isEnabled());
		restoreAfterPDMCloses_.put(IMAGE_MODE_LIST, imageModeList_.isEnabled());
		addImageButton_.setEnabled(false);
		newButton_.setEnabled(false);
		loadButton_.setEnabled(false);
		databaseButton_.setEnabled(false);
		imageModeList_.setEnabled(false);
	}
	
	private void handleImageModeList()
	{
		// Index 0 enables Add Image; any other index, including -1 for no selection, disables it.
		if ( imageModeList_.getSelectedIndex() == 0 )
			addImageButton_.setEnabled(true);
		else
			addImageButton_.setEnabled(false);
	}
		
	private JFrame getFrame()
	{
		JFrame frame = null;
		// Walks up the parent chain from this control and returns the first JFrame; null when
		// there is none.
		for (Component c = this; c != null; c = c.getParent())
		{
			if (c instanceof JFrame)
			{
				frame = (JFrame) c;
				return frame;
			}
		}

		return null;
	}
	
	private JDialog createUndecoratedPrompt(final JOptionPane pane)
	{
		// Modal dialog owned by the enclosing frame with an empty title.
		final JDialog tempDialog = new JDialog(getFrame(), "", true);
		tempDialog.setComponentOrientation(pane.getComponentOrientation());
		Container contentPane = tempDialog.getContentPane();
		tempDialog.setResizable(false);
		// Undecorated, with the close request ignored and empty window-listener methods, so only
		// the pane's OK button, which disposes errorDialog_, closes it.
		tempDialog.setUndecorated(true);
		tempDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		tempDialog.addWindowListener(new WindowAdapter()
		{
			@Override public void windowClosing(WindowEvent e)	{}
			@Override public void windowClosed(WindowEvent e) {}
		});

		pane.setBorder(new EmptyBorder(10, 10, 10, 10));
		JPanel framePanel = new JPanel(new BorderLayout());
		framePanel.add(pane, BorderLayout.CENTER);
		framePanel.setBorder(FramelessBorder.getInstance());

		contentPane.setLayout(new BorderLayout());
		contentPane.add(framePanel, BorderLayout.CENTER);
		// Packed before being centred on the frame so the centring uses the final size.
		tempDialog.pack();
		tempDialog.setLocationRelativeTo(getFrame());

		tempDialog.setAlwaysOnTop(true);
		tempDialog.setModal(true);
		return tempDialog;
	}
}
