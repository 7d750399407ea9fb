/*
 * Builds a composite font-library control: a visible viewer and a golden-character check box, plus
 * six invisible buttons and five invisible value fields, each wrapped in a SubBean for the
 * builder. Viewer actions (delete, delete all, rename, set golden char, save, load) land in this
 * class's handlers. Each handler copies the panel's selection into a hidden field where it needs
 * one, bumps the font data's write count, then clicks the matching hidden button so that whatever
 * is wired to that button's action event runs. Font data set on the control is pushed into the
 * viewer and announced to FontDataEventListeners and as a "Font Data" property change. Child beans
 * must exist before createPortConnections and createEventConnections read their descriptors, and
 * restoredFromCopy later re-points those connections at the restored child instances by component
 * name.
 */
package velrino;

import common.FontDataEvent;
import common.FontDataEventListener;
import common.FontDataPanel;
import common.SelectedEvent;
import common.SelectedEventListener;
import common.UnselectedEvent;
import common.UnselectedEventListener;

import talralin.DeviceConnection;
import talralin.ImpactConnector;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.BeanInfo;
import java.beans.DesignMode;
import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.beancontext.BeanContextSupport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.PrineRio;
import prinerio.PersistenceListener;
import prinerio.PortConnection;
import prinerio.SubBean;

import ixsarix.FileManager;
import ixsarix.VisionDeviceManager;
import ixsarix.WTFontData;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/**
 * Each viewer action has its own listener interface here, and the check box's select and unselect
 * events arrive through the Selected/Unselected listeners. As a result the viewer and the check
 * box call straight back into this object.
 */
public class FontLibrary_2 extends Frame implements Serializable, Cloneable, DesignMode, GroupControlListener, PersistenceListener, ActionListener, FontDeleteAllEventListener, FontDeleteEventListener, FontRenameEventListener,
    FontSetGoldenCharEventListener, FontSaveEventListener, FontLoadEventListener, SelectedEventListener, UnselectedEventListener
{
    /**
     * Kept for the DesignMode interface. It is written and read only through setDesignTime and
     * isDesignTime, and no other code in this class reads it.
     */
    private boolean designTime_;
    
    /**
     * Zoom factor forwarded to the viewer by setZoom. The default constructor assigns 50.0
     * directly, so that starting value reaches neither the viewer nor any zoom listener.
     */
    private double zoom_;
    /**
     * Current font library. While it is non-null, isValidPropertyBinding refuses new WTFontData
     * bindings.
     */
    private WTFontData database_;
    
    /**
     * These buttons are never shown. The handlers call doClick on them so that the event
     * connection bound to each button's action event fires.
     */
    private Button hiddenLoadButton_;
    private Button hiddenSaveButton_;
    private Button hiddenDeleteButton_;
    private Button hiddenDeleteAllButton_;
    private Button hiddenRenameButton_;
    private Button hiddenSetGoldenCharButton_;
    
    /**
     * These fields hold the argument for the next hidden-button click (library file name, new
     * name, selected, delete or golden index). Each handler writes them before it clicks, and port
     * connections expose them.
     */
    private TextEntry_2 libraryName_;
    private TextEntry_2 renameValue_;
    private NumericEntry selectedIndex_;
    private NumericEntry deleteIndex_;
    private NumericEntry setGoldCharIndex_;
    /**
     * The only child that createDefaultSubBeans makes visible. Its selected state switches the
     * viewer panel's golden mode and is also exposed through two port connections.
     */
    private CheckBox goldCharEnable_;
    
    private FontLibrary_2Viewer fontLibraryViewer_;
    /**
     * Raw list of FontDataEventListener. add and remove are synchronized, and updateFontLibrary
     * walks the list from the end.
     */
    private ArrayList fontLibraryListeners_ = new ArrayList();
    
    /**
     * Filled once per instance by createPortConnections. restoredFromCopy looks entries up by bean
     * name or property name and rebinds them to restored children.
     */
    private ArrayList<PortConnection> portConnections_ = new ArrayList<PortConnection>();
    /**
     * Filled by createEventConnections with one entry per hidden button. restoredFromCopy finds
     * entries by their localized method name.
     */
    private ArrayList<EventConnection> eventConnections_ = new ArrayList<EventConnection>();
    
    /**
     * Plain flags, stored and carried across by the copy constructor only.
     */
    private boolean isLargeUIEnabled_;
    private boolean isPromptCloseDisabled_;
    
    /**
     * Set together by setDeviceConnection. fileManager_ is null whenever no usable file manager
     * was obtained, and the save and load handlers check for that.
     */
    private ImpactConnector impact_;
    private VisionDeviceManager vdManager_;
    private FileManager fileManager_;
    
    /**
     * Each SubBean pairs a child component with its builder label, icon and bounds.
     * getContainedBeans returns all thirteen of them.
     */
    private SubBean fontLibraryViewerSubBean_;
    
    private SubBean hiddenLoadSubBean_;
    private SubBean hiddenSaveSubBean_;
    private SubBean hiddenDeleteSubBean_;
    private SubBean hiddenDeleteAllSubBean_;
    private SubBean hiddenRenameSubBean_;
    private SubBean hiddenSetGoldenCharSubBean_;

    private SubBean libraryNameSubBean_;
    private SubBean renameValueSubBean_;
    private SubBean selectedIndexSubBean_;
    private SubBean deleteIndexSubBean_;
    private SubBean setGoldCharIndexSubBean_;
    private SubBean goldCharEnableSubBean_;
    
    /**
     * Foreground color shared by the hidden value fields and the check box.
     */
    static Color DISPLAY_VALUE_DEFAULT = new Color(102, 51, 255);
    
    /**
     * Names that createDefaultSubBeans gives its default buttons. restoredFromCopy accepts them as
     * aliases of the HIDDEN_* names.
     */
    static String LOAD_BUTTON_NAME = "LoadButton";
    static String SAVE_BUTTON_NAME = "SaveButton";
    static String SET_GOLD_CHAR_BUTTON_NAME = "SetGoldenCharButton";
    static String DELETE_BUTTON_NAME = "DeleteButton";
    static String DELETE_ALL_BUTTON_NAME = "DeleteAllButton";
    static String RENAME_BUTTON_NAME = "RenameButton";
    
    
    /**
     * Names the copy constructor gives cloned buttons. They are the keys restoredFromCopy looks up
     * first.
     */
    static String HIDDEN_LOAD_BUTTON_NAME = "HiddenLoadButton";
    static String HIDDEN_SAVE_BUTTON_NAME = "HiddenSaveButton";
    static String HIDDEN_DELETE_BUTTON_NAME = "HiddenDeleteButton";
    static String HIDDEN_DELETE_ALL_BUTTON_NAME = "HiddenDeleteAllButton";
    static String HIDDEN_RENAME_BUTTON_NAME = "HiddenRenameButton";
    static String HIDDEN_SET_GOLDEN_CHAR_BUTTON_NAME = "HiddenSetGoldenCharButton";
    
    static String FILENAME_LABEL = "FilenameLabel";
    static String LIBRARY_NAME_VALUE = "LibraryName";
    
    /**
     * Component name of the viewer; restoredFromCopy uses it as the lookup key.
     */
    static String PATTERN_DATABASE_VIEWER = "FontLibraryViewer";
    static String TRAIN_FRAME = "TrainFrame";
    
    /**
     * Component names of the hidden value fields and the check box. They contain spaces, and
     * restoredFromCopy looks children up by these exact strings.
     */
    static String SELECTED_INDEX = "Selected Index";
    static String RENAME_VALUE = "Rename Value";
    static String DELETE_INDEX = "Delete Index";
    static String SET_GOLDEN_CHAR_INDEX = "Set Golden Char Index";
    static String GOLDEN_CHAR_ENABLE = "Golden Char Enable";
    
    /**
     * Children are built first because the port and event connection builders read property and
     * event descriptors from those child instances. Listener registration on the viewer also needs
     * the viewer to exist.
     */
    public FontLibrary_2()
    {
        createDefaultSubBeans();
        
        createPortConnections();
        createEventConnections();
        
        // Each setter fires both a "size" change and its own control-size change. The control ends
        // up 530 wide and 240 high.
        setControlHeight( 240 );
        setControlWidth( 530 );
        
        zoom_ = 50.0;
        
        // Routes the viewer's six action events to the Font* handlers below.
        fontLibraryViewer_.addFontDeleteAllEventListener( this );
        fontLibraryViewer_.addFontDeleteEventListener( this );
        fontLibraryViewer_.addFontRenameEventListener( this );
        fontLibraryViewer_.addFontSetGoldenCharEventListener( this );
        fontLibraryViewer_.addFontSaveEventListener( this );
        fontLibraryViewer_.addFontLoadEventListener( this );
        
        // The casts pick the listener role for each registration; both lead to handlers with the
        // same body.
        goldCharEnable_.addSelectedEventListener( (common.SelectedEventListener) this );
        goldCharEnable_.addUnselectedEventListener( (common.UnselectedEventListener) this );
        
        // Pushes the check box's initial state into the panel, then sets the panel's own model
        // back on it. The select handlers run the same pair of steps.
        fontLibraryViewer_.getPanel().setGoldenEnabled(goldCharEnable_.isSelected());
        fontLibraryViewer_.getPanel().setModel(fontLibraryViewer_.getPanel().getModel());
    } 
    
    /**
     * Copy constructor used by clone. Each child of toCopy is cloned and renamed, this object is
     * registered on the cloned viewer and check box, and each clone is wrapped in a SubBean built
     * from toCopy's SubBean. Scalar properties are then copied through the setters, and
     * connections are rebuilt against the new children.
     */
    public FontLibrary_2( FontLibrary_2 toCopy )
    {
        super( toCopy );
        
        try
        {   
            // Clones take the HIDDEN_* names, the primary keys restoredFromCopy searches for.
            hiddenLoadButton_ = (Button) toCopy.hiddenLoadButton_.clone();
            hiddenLoadButton_.setName( HIDDEN_LOAD_BUTTON_NAME );
            
            hiddenSaveButton_ = (Button) toCopy.hiddenSaveButton_.clone();
            hiddenSaveButton_.setName( HIDDEN_SAVE_BUTTON_NAME );
            
            hiddenDeleteButton_ = (Button) toCopy.hiddenDeleteButton_.clone();
            hiddenDeleteButton_.setName( HIDDEN_DELETE_BUTTON_NAME );
            
            hiddenDeleteAllButton_ = (Button) toCopy.hiddenDeleteAllButton_.clone();
            hiddenDeleteAllButton_.setName( HIDDEN_DELETE_ALL_BUTTON_NAME );
            
            hiddenRenameButton_ = (Button) toCopy.hiddenRenameButton_.clone();
            hiddenRenameButton_.setName( HIDDEN_RENAME_BUTTON_NAME );
            
            hiddenSetGoldenCharButton_ = (Button) toCopy.hiddenSetGoldenCharButton_.clone();
            hiddenSetGoldenCharButton_.setName( HIDDEN_SET_GOLDEN_CHAR_BUTTON_NAME );
    
            libraryName_ = (TextEntry_2) toCopy.libraryName_.clone();
            libraryName_.setName( LIBRARY_NAME_VALUE );
            // Of all the children, only the library name field gets its border copied explicitly.
            libraryName_.setBorder( toCopy.libraryName_.getBorder() );
            
            renameValue_ = (TextEntry_2) toCopy.renameValue_.clone();
            renameValue_.setName( RENAME_VALUE );
            
            selectedIndex_ = (NumericEntry) toCopy.selectedIndex_.clone();
            selectedIndex_.setName( SELECTED_INDEX );
            
            deleteIndex_ = (NumericEntry) toCopy.deleteIndex_.clone();
            deleteIndex_.setName( DELETE_INDEX );
            
            setGoldCharIndex_ = (NumericEntry) toCopy.setGoldCharIndex_.clone();
            setGoldCharIndex_.setName( SET_GOLDEN_CHAR_INDEX );
            
            goldCharEnable_ = (CheckBox) toCopy.goldCharEnable_.clone();
            goldCharEnable_.setName( GOLDEN_CHAR_ENABLE );
    
            fontLibraryViewer_ = (FontLibrary_2Viewer) toCopy.fontLibraryViewer_.clone();
            fontLibraryViewer_.setName( PATTERN_DATABASE_VIEWER );
            
            // The clone's handlers must point at this copy, so this object registers itself on the
            // cloned viewer.
            fontLibraryViewer_.addFontDeleteAllEventListener( this );
            fontLibraryViewer_.addFontDeleteEventListener( this );
            fontLibraryViewer_.addFontRenameEventListener( this );
            fontLibraryViewer_.addFontSetGoldenCharEventListener( this );
            fontLibraryViewer_.addFontSaveEventListener( this );
            fontLibraryViewer_.addFontLoadEventListener( this );
    
            goldCharEnable_.addSelectedEventListener( (common.SelectedEventListener) this );
            goldCharEnable_.addUnselectedEventListener( (common.UnselectedEventListener) this );
            
            // This SubBean form takes the new child together with toCopy's SubBean, so each
            // wrapper is rebuilt around the clone rather than shared.
            fontLibraryViewerSubBean_ = new SubBean( fontLibraryViewer_, toCopy.fontLibraryViewerSubBean_ );
            libraryNameSubBean_ = new SubBean( libraryName_, toCopy.libraryNameSubBean_ );
            renameValueSubBean_ = new SubBean( renameValue_, toCopy.renameValueSubBean_ );
            selectedIndexSubBean_ = new SubBean( selectedIndex_, toCopy.selectedIndexSubBean_ );
            setGoldCharIndexSubBean_ = new SubBean( setGoldCharIndex_, toCopy.setGoldCharIndexSubBean_ );
            goldCharEnableSubBean_ = new SubBean( goldCharEnable_, toCopy.goldCharEnableSubBean_ );
            deleteIndexSubBean_ = new SubBean( deleteIndex_, toCopy.deleteIndexSubBean_ );
            hiddenLoadSubBean_ = new SubBean( hiddenLoadButton_, toCopy.hiddenLoadSubBean_ );
            hiddenSaveSubBean_ = new SubBean( hiddenSaveButton_, toCopy.hiddenSaveSubBean_ );
            hiddenDeleteSubBean_ = new SubBean( hiddenDeleteButton_, toCopy.hiddenDeleteSubBean_ );
            hiddenDeleteAllSubBean_ = new SubBean( hiddenDeleteAllButton_, toCopy.hiddenDeleteAllSubBean_ );
            hiddenRenameSubBean_ = new SubBean( hiddenRenameButton_, toCopy.hiddenRenameSubBean_ );
            hiddenSetGoldenCharSubBean_ = new SubBean( hiddenSetGoldenCharButton_, toCopy.hiddenSetGoldenCharSubBean_ );
        }
        catch ( Exception e )
        {
            // Any failed clone or cast replaces every child with fresh defaults. Fields assigned
            // before the failure are overwritten as well.
            createDefaultSubBeans();
        }
        
        // Needs the viewer from either branch above. The FontDataEdited pass inside reaches no
        // one, because this copy's listener list is still empty at this point.
        setFontData( toCopy.getFontData() );
        setZoom( toCopy.getZoom() );
        setDesignTime( toCopy.isDesignTime() );
        setToolTipText( toCopy.getToolTipText() );
        setControlWidth( toCopy.getControlWidth() );
        setControlHeight( toCopy.getControlHeight() );
        
        setLocation( toCopy.getLocation() );
        // Routed through the overridden setBackground, so the color lands on the viewer.
        setBackground( toCopy.getBackground() );
        setBorderType( toCopy.getBorderType() );
        setBorderTextAlign( toCopy.getBorderTextAlign() );
        setVisible( toCopy.isVisible() );
        setEnableLargeDataEntryScreens( toCopy.isEnableLargeDataEntryScreens() );
        setDisablePromptClose( toCopy.isDisablePromptClose() );
        // Builds a fresh DeviceConnection around toCopy's connector. The device manager and file
        // manager are then derived again from it.
        setDeviceConnection( toCopy.getDeviceConnection() );  
            
        // Runs after the children are settled, so every descriptor and bean reference comes from
        // this copy's components and none from toCopy's.
        createPortConnections();
        createEventConnections();
        
        fontLibraryViewer_.getPanel().setGoldenEnabled(goldCharEnable_.isSelected());
        fontLibraryViewer_.getPanel().setModel(fontLibraryViewer_.getPanel().getModel());   
    }
    
    /**
     * Empty persistence hook; all restore work happens in restoredFromStorage.
     */
    public void persistenceStarting()
    {
    }
    
    public void persistenceComplete()
    {    
    }
    
    /**
     * Hands the children held in the inherited beanContextSupport_ to restoredFromCopy, then
     * re-syncs golden mode from whichever check box is now in place.
     */
    public void restoredFromStorage()
    {
        Object[] children = beanContextSupport_.toArray(); 
        restoredFromCopy(children);
        fontLibraryViewer_.getPanel().setGoldenEnabled(goldCharEnable_.isSelected());
        fontLibraryViewer_.getPanel().setModel(fontLibraryViewer_.getPanel().getModel());   
        
    }
    
    public void setDesignTime(boolean designTime)
    {
        designTime_ = designTime;
    }
    
    public boolean isDesignTime()
    {
        return designTime_;
    }
    
    /**
     * Delegates to the copy constructor, which catches its own failures, so this method never
     * throws CloneNotSupportedException itself.
     */
    public Object clone() throws CloneNotSupportedException
    {
        FontLibrary_2 clonedPatternDatabase = new FontLibrary_2( this );
        return clonedPatternDatabase;
    }
    
    /**
     * ArrayList allows duplicates, so a listener added twice is notified twice. remove drops only
     * one occurrence per call.
     */
    public synchronized void addFontDataEventListener( FontDataEventListener listener )
    {
        fontLibraryListeners_.add( listener );
    }
    
    public synchronized void removeFontDataEventListener( FontDataEventListener listener )
    {
        fontLibraryListeners_.remove( listener );
    }
    
    /**
     * Builds a new list on every call: six value and check-box beans, then six hidden buttons,
     * then the viewer last, thirteen entries in all.
     */
    public ArrayList<SubBean> getContainedBeans()
    {   
        ArrayList<SubBean> containedBeans = new ArrayList<SubBean>();
        
        containedBeans.add( libraryNameSubBean_ );
        containedBeans.add( renameValueSubBean_ );
        containedBeans.add( selectedIndexSubBean_ );
        containedBeans.add( deleteIndexSubBean_ );
        containedBeans.add(setGoldCharIndexSubBean_);
        containedBeans.add(goldCharEnableSubBean_);
        
        containedBeans.add( hiddenLoadSubBean_ );
        containedBeans.add( hiddenSaveSubBean_ );
        containedBeans.add( hiddenDeleteSubBean_ );
        containedBeans.add( hiddenDeleteAllSubBean_ );
        containedBeans.add( hiddenRenameSubBean_ );
        containedBeans.add( hiddenSetGoldenCharSubBean_ );
        
        containedBeans.add( fontLibraryViewerSubBean_ );
        
        return containedBeans;
    }
    
    /**
     * Returns the live list, so callers that change it change this control's connections.
     */
    public ArrayList<PortConnection> getPortConnections()
    {
        return portConnections_;
    }
    
    /**
     * Only the exact name "Font Data" returns the connections. Any other name gets a new empty
     * list, and a null name throws NullPointerException from the equals call.
     */
    public ArrayList<PortConnection> getPortConnections(String propertyNameOfInterest)
    {
        if ( propertyNameOfInterest.equals( "Font Data" ))
            return portConnections_;
        else
            return new ArrayList<PortConnection>();
    }
  
    /**
     * Live list, as with getPortConnections.
     */
    public ArrayList<EventConnection> getEventConnections()
    {
        return eventConnections_;
    }
    
    /**
     * Rebinds this control to restored child components. It first indexes children by component
     * name, then swaps each field that has a match and re-points the matching event or port
     * connection. Finally it re-registers listeners and refreshes the two property connections on
     * this bean itself. Fields with no matching child keep their current instances.
     */
    public void restoredFromCopy(Object[] children) 
    {
        Hashtable<String, Component> restoredBeans = new Hashtable<String, Component>();
        
        for (int i = 0; i < children.length; i++ )
        {
            // Unnamed components are skipped. Because this is an else-if, a named Component that
            // is also a BeanContextSupport is indexed itself and its contents are not. When two
            // children share a name, the later one wins in the Hashtable.
            if ( children[i] instanceof Component && ((Component)children[i]).getName() != null )
            {
                restoredBeans.put( ((Component)children[i]).getName(), (Component)children[i] );
            }
            else if ( children[i] instanceof BeanContextSupport )
            {
                // Descends one level only; nested contexts inside this context are not walked.
                Iterator iter = ((BeanContextSupport)children[i]).iterator();
                while ( iter.hasNext() )
                {
                    Object child = iter.next();
                    if (child instanceof Component && ((Component) child).getName() != null)
                        restoredBeans.put(((Component) child).getName(), (Component) child);
                }
            }
        }
        
        // Aliases default-named buttons onto the hidden keys. For example, a control saved with
        // only "LoadButton" is restored as if it held "HiddenLoadButton". An existing hidden key
        // is never overwritten.
        if ( !restoredBeans.containsKey( HIDDEN_LOAD_BUTTON_NAME ) && restoredBeans.containsKey( LOAD_BUTTON_NAME ) )
            restoredBeans.put( HIDDEN_LOAD_BUTTON_NAME, restoredBeans.get( LOAD_BUTTON_NAME ) );
        if ( !restoredBeans.containsKey( HIDDEN_SAVE_BUTTON_NAME ) && restoredBeans.containsKey( SAVE_BUTTON_NAME ) )
            restoredBeans.put( HIDDEN_SAVE_BUTTON_NAME, restoredBeans.get( SAVE_BUTTON_NAME ) );
        if ( !restoredBeans.containsKey( HIDDEN_DELETE_BUTTON_NAME ) && restoredBeans.containsKey( DELETE_BUTTON_NAME ) )
            restoredBeans.put( HIDDEN_DELETE_BUTTON_NAME, restoredBeans.get( DELETE_BUTTON_NAME ) );
        if ( !restoredBeans.containsKey( HIDDEN_DELETE_ALL_BUTTON_NAME ) && restoredBeans.containsKey( DELETE_ALL_BUTTON_NAME ) )
            restoredBeans.put( HIDDEN_DELETE_ALL_BUTTON_NAME, restoredBeans.get( DELETE_ALL_BUTTON_NAME ) );
        if ( !restoredBeans.containsKey( HIDDEN_RENAME_BUTTON_NAME ) && restoredBeans.containsKey( RENAME_BUTTON_NAME ) )
            restoredBeans.put( HIDDEN_RENAME_BUTTON_NAME, restoredBeans.get( RENAME_BUTTON_NAME ) );
        if ( !restoredBeans.containsKey( HIDDEN_SET_GOLDEN_CHAR_BUTTON_NAME ) && restoredBeans.containsKey( SET_GOLD_CHAR_BUTTON_NAME ) )
            restoredBeans.put( HIDDEN_SET_GOLDEN_CHAR_BUTTON_NAME, restoredBeans.get( SET_GOLD_CHAR_BUTTON_NAME ) );
        
        if ( restoredBeans.containsKey( HIDDEN_LOAD_BUTTON_NAME ) )
        {
            // Throws ClassCastException if a component with this name is not a Button.
            hiddenLoadButton_ = (Button) restoredBeans.get( HIDDEN_LOAD_BUTTON_NAME );
            
            for ( int i = 0; i < eventConnections_.size(); i++ )
            {
                // The match uses the localized label, the same text createEventConnections used as
                // the method name. Only the first match is re-pointed.
                if ( eventConnections_.get( i ).getMethodName().equals( Localizer.getString("load_font_lib_label")) )
                {
                    eventConnections_.get( i ).setBean( hiddenLoadButton_ );
                    break;
                }
            }
        }
        
        if ( restoredBeans.containsKey( HIDDEN_SAVE_BUTTON_NAME ) )
        {
            hiddenSaveButton_ = (Button) restoredBeans.get( HIDDEN_SAVE_BUTTON_NAME );
            
            for ( int i = 0; i < eventConnections_.size(); i++ )
            {
                if ( eventConnections_.get( i ).getMethodName().equals( Localizer.getString("save_font_lib_label")) )
                {
                    eventConnections_.get( i ).setBean( hiddenSaveButton_ );
                    break;
                }
            }
        }
        
        if ( restoredBeans.containsKey( HIDDEN_DELETE_BUTTON_NAME ) )
        {
            hiddenDeleteButton_ = (Button) restoredBeans.get( HIDDEN_DELETE_BUTTON_NAME );
            
            for ( int i = 0; i < eventConnections_.size(); i++ )
            {
                if ( eventConnections_.get( i ).getMethodName().equals( Localizer.getString("delete_font_label")) )
                {
                    eventConnections_.get( i ).setBean( hiddenDeleteButton_ );
                    break;
                }
            }
        }
        
        if ( restoredBeans.containsKey( HIDDEN_DELETE_ALL_BUTTON_NAME ) )
        {
            hiddenDeleteAllButton_ = (Button) restoredBeans.get( HIDDEN_DELETE_ALL_BUTTON_NAME );
            
            for ( int i = 0; i < eventConnections_.size(); i++ )
            {
                if ( eventConnections_.get( i ).getMethodName().equals( Localizer.getString("delete_all_label")))
                {
                    eventConnections_.get( i ).setBean( hiddenDeleteAllButton_ );
                    break;
                }
            }
        }
        
        if ( restoredBeans.containsKey( HIDDEN_RENAME_BUTTON_NAME ) )
        {
            hiddenRenameButton_ = (Button) restoredBeans.get( HIDDEN_RENAME_BUTTON_NAME );
            
            for ( int i = 0; i < eventConnections_.size(); i++ )
            {
                if ( eventConnections_.get( i ).getMethodName().equals( Localizer.getString("rename_font_label")) )
                {
                    eventConnections_.get( i ).setBean( hiddenRenameButton_ );
                    break;
                }
            }
        }
        
        if ( restoredBeans.containsKey( HIDDEN_SET_GOLDEN_CHAR_BUTTON_NAME ) )
        {
            hiddenSetGoldenCharButton_ = (Button) restoredBeans.get( HIDDEN_SET_GOLDEN_CHAR_BUTTON_NAME );
            
            for ( int i = 0; i < eventConnections_.size(); i++ )
            {
                if ( eventConnections_.get( i ).getMethodName().equals( Localizer.getString("set_golden_char_label")) )
                {
                    eventConnections_.get( i ).setBean( hiddenSetGoldenCharButton_ );
                    break;
                }
            }
        }
        
        if ( restoredBeans.containsKey( LIBRARY_NAME_VALUE ))
        {
            libraryName_ = (TextEntry_2) restoredBeans.get( LIBRARY_NAME_VALUE );
            
            // Restored value fields get an empty border again, matching how createDefaultSubBeans
            // sets them up.
            libraryName_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
            
            PropertyDescriptor hiddenLoadPds = null;
            PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors( libraryName_ );
            
            // Finds the field's "text" property. If none exists, the descriptor stays null and is
            // still set on the connection below.
            for ( int i = 0; i < allPds.length; i++ )
            {
                if ( allPds[i].getName().equals( "text") )
                {
                    hiddenLoadPds = allPds[i];
                    break;
                }
            }
            
            for ( int i = 0; i < portConnections_.size(); i++ )
            {
                // Only the first port connection whose bean name equals the localized label is
                // re-pointed to the restored field.
                if ( portConnections_.get( i ).getBeanName().equals(Localizer.getString("Library_Name")) )
                {
                    portConnections_.get( i ).setBean( libraryName_ );
                    portConnections_.get( i ).setPropertyDescriptor( hiddenLoadPds );
                    break;
                }
            }
        }        
        
        if ( restoredBeans.containsKey( RENAME_VALUE ))
        {
            renameValue_ = (TextEntry_2) restoredBeans.get( RENAME_VALUE );
            
            renameValue_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
            
            PropertyDescriptor hiddenRenamePds = null;
            PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors( renameValue_ );
            
            for ( int i = 0; i < allPds.length; i++ )
            {
                if ( allPds[i].getName().equals("text") )
                    {
                    hiddenRenamePds = allPds[i];
                    break;
                }
            }
            
            for ( int i = 0; i < portConnections_.size(); i++ )
            {
                if ( portConnections_.get( i ).getBeanName().equals(Localizer.getString("Font_Rename_String")) )
                {
                    portConnections_.get( i ).setBean( renameValue_ );
                    portConnections_.get( i ).setPropertyDescriptor( hiddenRenamePds );
                    break;
                }
            }
        }
            
        // Same steps as the text fields, but the numeric fields bind their "integerValue" property
        // instead of "text".
        if ( restoredBeans.containsKey( SELECTED_INDEX ))
        {
            selectedIndex_ = (NumericEntry) restoredBeans.get( SELECTED_INDEX );
            
            selectedIndex_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
            
            PropertyDescriptor hiddenRenamePds = null;
            PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors( selectedIndex_ );
            
            for ( int i = 0; i < allPds.length; i++ )
            {
                if ( allPds[i].getName().equals("integerValue") )
                {
                    hiddenRenamePds = allPds[i];
                    break;
                }
            }
            
            for ( int i = 0; i < portConnections_.size(); i++ )
            {
                if ( portConnections_.get( i ).getBeanName().equals(Localizer.getString("Font_Selected_Index")) )
                {
                    portConnections_.get( i ).setBean( selectedIndex_ );
                    portConnections_.get( i ).setPropertyDescriptor( hiddenRenamePds );
                    break;
                }
            }
        }
        
        if ( restoredBeans.containsKey( DELETE_INDEX ))
        {
            deleteIndex_ = (NumericEntry) restoredBeans.get( DELETE_INDEX );
           
            deleteIndex_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
            
            PropertyDescriptor hiddendelPds = null;
            PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors( deleteIndex_ );
            
            for ( int i = 0; i < allPds.length; i++ )
            {
                if ( allPds[i].getName().equals( "integerValue") )
                {
                    hiddendelPds = allPds[i];
                    break;
                }
            }
            
            for ( int i = 0; i < portConnections_.size(); i++ )
            {
                if ( portConnections_.get( i ).getBeanName().equals(Localizer.getString("Delete_Font")))
                {
                    portConnections_.get( i ).setBean( deleteIndex_ );
                    portConnections_.get( i ).setPropertyDescriptor( hiddendelPds );
                    break;
                }
            }
        }
        
        if ( restoredBeans.containsKey( SET_GOLDEN_CHAR_INDEX ))
        {
            setGoldCharIndex_ = (NumericEntry) restoredBeans.get( SET_GOLDEN_CHAR_INDEX );
           
            setGoldCharIndex_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
            
            PropertyDescriptor hiddenSetGoldenPds = null;
            PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors( setGoldCharIndex_ );
            
            for ( int i = 0; i < allPds.length; i++ )
            {
                if ( allPds[i].getName().equals( "integerValue") )
                {
                    hiddenSetGoldenPds = allPds[i];
                    break;
                }
            }
            
            for ( int i = 0; i < portConnections_.size(); i++ )
            {
                if ( portConnections_.get( i ).getBeanName().equals(Localizer.getString("Select_Golden_Char")))
                {
                    portConnections_.get( i ).setBean( setGoldCharIndex_ );
                    portConnections_.get( i ).setPropertyDescriptor( hiddenSetGoldenPds );
                    break;
                }
            }
        }
        
        // The check box binds to its "selected" property. Two connections share this bean name,
        // one SET_DATA and one GET_DATA. Every match is re-pointed.
        if ( restoredBeans.containsKey( GOLDEN_CHAR_ENABLE ))
        {
            // Throws ClassCastException if the component under this name is not a CheckBox.
            goldCharEnable_ = (CheckBox)restoredBeans.get( GOLDEN_CHAR_ENABLE);
           
            goldCharEnable_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
            
            PropertyDescriptor hiddenSetGoldenPds = null;
            PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors( goldCharEnable_ );
            
            for ( int i = 0; i < allPds.length; i++ )
            {
                if ( allPds[i].getName().equals( "selected") )
                {
                    hiddenSetGoldenPds = allPds[i];
                    break;
                }
            }
            
            for ( int i = 0; i < portConnections_.size(); i++ )
            {
                if ( portConnections_.get( i ).getBeanName().equals(Localizer.getString("GOLDEN_CHAR")))
                {
                    portConnections_.get( i ).setBean( goldCharEnable_ );
                    portConnections_.get( i ).setPropertyDescriptor( hiddenSetGoldenPds );
                }
            }
        }
        
        // Without a restored viewer, the current viewer is kept. The naming and listener
        // registration below run in either case.
        if ( restoredBeans.containsKey( PATTERN_DATABASE_VIEWER ) )
        {
            fontLibraryViewer_ = (FontLibrary_2Viewer) restoredBeans.get( PATTERN_DATABASE_VIEWER );
        }
        
        fontLibraryViewer_.setName( PATTERN_DATABASE_VIEWER );
        fontLibraryViewer_.addFontDeleteAllEventListener( this );
        fontLibraryViewer_.addFontDeleteEventListener( this );
        fontLibraryViewer_.addFontRenameEventListener( this );
        fontLibraryViewer_.addFontSetGoldenCharEventListener( this );
        fontLibraryViewer_.addFontSaveEventListener( this );
        fontLibraryViewer_.addFontLoadEventListener( this );

        goldCharEnable_.addSelectedEventListener( (common.SelectedEventListener) this );
        goldCharEnable_.addUnselectedEventListener( (common.UnselectedEventListener) this );
            
        // Rebinds the deviceConnection property connection to a descriptor read from this bean's
        // current class. Only the first property connection with that property name is updated.
        PropertyDescriptor deviceConnPds = null;
        PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors( this );
        
        for ( int i = 0; i < allPds.length; i++ )
        {
            if ( allPds[i].getName().equals( "deviceConnection") )
            {
                deviceConnPds = allPds[i];
                break;
            }
        }
        
        for ( int i = 0; i < portConnections_.size(); i++ )
        {
            if ( portConnections_.get( i ).isPropertyConnection() && portConnections_.get( i ).getPropName().equals( "deviceConnection" ) )
            {
                portConnections_.get( i ).setPropertyDescriptor( deviceConnPds );
                break;
            }
        }
        
        // Same lookup for a property connection named libraryName. When this bean has no such
        // property the descriptor is null, and that null is what gets set.
        PropertyDescriptor pdPathPds = null;
        allPds = PrineRio.getBeanPropertyDescriptors( this );
        
        for ( int i = 0; i < allPds.length; i++ )
        {
            if ( allPds[i].getName().equals( "libraryName") )
            {
                pdPathPds = allPds[i];
                break;
            }
        }
        
        for ( int i = 0; i < portConnections_.size(); i++ )
        {
            if ( portConnections_.get( i ).isPropertyConnection() && portConnections_.get( i ).getPropName().equals( "libraryName" ) )
            {
                portConnections_.get( i ).setPropertyDescriptor( pdPathPds );
                break;
            }
        }
    }
    
    public boolean updatePortConnections()
    {
        return false;
    }

    /**
     * Once font data is held, a WTFontData binding is refused. With database_ null, or for any
     * other property class, the answer is true.
     */
    public boolean isValidPropertyBinding(Class propClass)
    {
        boolean valid = true;
        
        if (propClass.equals( ixsarix.WTFontData.class ) && database_ != null )
        {
			valid = false;
        }
        
        return valid;
    }
    
    public Hashtable<String, SubBean> getUpdatedContainedBeans()
    {
        return null;
    }
    
    public int getControlX()
    {
        return this.getLocation().x;
    }
    /**
     * Keeps the current y. For example, at (10, 5), setControlX(40) moves the control to (40, 5)
     * and fires "location" with both points.
     */
    public void setControlX(int x)
    {
        Point oldValue = this.getLocation();
        Point newValue = new Point( x, oldValue.y );
        
        super.setLocation( newValue );
        super.firePropertyChange( "location", oldValue, newValue );
    }
        
    public int getControlY()
    {
        return this.getLocation().y;
    }
    /**
     * Mirror of setControlX: x is kept and only y changes.
     */
    public void setControlY(int y)
    {
        Point oldValue = this.getLocation();
        Point newValue = new Point( oldValue.x, y );
        
        super.setLocation( newValue );
        super.firePropertyChange( "location", oldValue, newValue );
    }
    
    public void showControl()
    {
        setVisible( true );
    }
    public void hideControl()
    {
        setVisible( false );
    }
    
    public int getControlWidth()
    {
        return this.getWidth();
    }
    /**
     * Sets size and preferred size together, then fires "size" with the two Dimensions and
     * "controlWidth" with the two ints. For example, 530x240 resized to width 600 reports a width
     * change from 530 to 600, and the height stays 240.
     */
    public void setControlWidth(int width)
    {
        Dimension oldDim = this.getSize();
        int oldValue = (int) oldDim.getWidth();
        Dimension dim = new Dimension( width, oldDim.height);
        
        super.setSize( dim );
        super.setPreferredSize( dim );
        super.firePropertyChange( "size", oldDim, dim );
        super.firePropertyChange( "controlWidth", oldValue, width );
    }
    
    public int getControlHeight()
    {
        return this.getHeight();
    }
    
    /**
     * Passes the background color on to the font library viewer.
     */
    public void setBackground( Color cg )
    {
        // super is never called, so this control's own background is left unchanged. The null
        // check covers calls made before the viewer is created.
        if (fontLibraryViewer_ != null)
        {
           fontLibraryViewer_.setBackground( cg );
        }   
    }
    
    /**
     * This method returns the background color of the font library.
     */
    public Color getBackground()
    {
        // Reads the color back from the viewer, so it matches what setBackground stored. The
        // superclass value is used only while no viewer exists.
        if (fontLibraryViewer_ != null)
        {
            return( fontLibraryViewer_.getBackground() );
        }
          else
        {
            return( super.getBackground() );
        }    
    }
    
    /**
     * Height counterpart of setControlWidth; width is kept and "controlHeight" fires with the int
     * values.
     */
    public void setControlHeight(int height)
    {
        Dimension oldDim = this.getSize();
        int oldValue = (int) oldDim.getHeight();
        Dimension dim = new Dimension( oldDim.width, height);
        
        super.setSize( dim );
        super.setPreferredSize( dim );
        super.firePropertyChange( "size", oldDim, dim );
        super.firePropertyChange( "controlHeight", oldValue, height );
    }
    
    public void setEnabled( boolean enable )
    {
        super.setEnabled( enable );
    }
    
    public void setFontData( WTFontData lib )
    {
        updateFontLibrary(lib);
    }
    
    /**
     * Order: store the data, push it into the viewer, fire "Font Data" with null as the old value,
     * re-layout and repaint the viewer and then this control, and finally notify
     * FontDataEventListeners.
     */
    private void updateFontLibrary( WTFontData lib )
    {
        database_ = lib;
        
        fontLibraryViewer_.updateFontLibrary( database_ );
        
        firePropertyChange( "Font Data", null, database_ );
        
        fontLibraryViewer_.validate();
        fontLibraryViewer_.repaint();        
        validate();
        repaint();
        
        // tell any registered listeners that the font data has been edited
        FontDataEvent event = new FontDataEvent( this, database_ );
        
        // Walks from the end, so the last-registered listener hears first: with [A, B, C] the
        // order is C, B, A. A listener that removes itself during its callback does not cause the
        // remaining lower-index listeners to be skipped.
        for ( int i = fontLibraryListeners_.size(); i > 0; i-- )
        {
            FontDataEventListener listener = (FontDataEventListener) fontLibraryListeners_.get( i - 1 );
            listener.FontDataEdited( event );
        }
    }
    
    public WTFontData getFontData()
    {
        return database_;
    }
    
    /**
     * Forwards the new factor to the viewer, then fires "zoom" with the previous factor.
     */
    public void setZoom( double zoom )
    {
        double oldValue = zoom_;
        
        zoom_ = zoom;
        fontLibraryViewer_.setZoom( zoom_ );
        
        firePropertyChange( "zoom", oldValue, zoom_ );
    }
    
    public double getZoom()
    {
        return zoom_;
    }
    
    /**
     * Mirrors the tooltip onto the viewer, which fills most of the control.
     */
    public void setToolTipText( String text )
    {
        String oldValue = getToolTipText();
        super.setToolTipText(text);
        
        fontLibraryViewer_.setToolTipText(text);
        
        super.firePropertyChange( "toolTipText", oldValue, text );
    }
    
    /**
     * Replaces only the reference. This method neither registers listeners on the new viewer nor
     * updates fontLibraryViewerSubBean_.
     */
    public void setFontLibraryViewer( FontLibrary_2Viewer viewer )
    {
        fontLibraryViewer_ = viewer;
    }
    
    public FontLibrary_2Viewer getFontLibraryViewer()
    {
        return fontLibraryViewer_;
    }
    
    public void setEnableLargeDataEntryScreens( boolean enable )
    {
        isLargeUIEnabled_ = enable;
    }
    
    public boolean isEnableLargeDataEntryScreens()
    {
        return isLargeUIEnabled_;
    }
    
    public void setDisablePromptClose( boolean disable )
    {
        isPromptCloseDisabled_ = disable;
    }
    
    public boolean isDisablePromptClose()
    {
        return isPromptCloseDisabled_;
    }
    
    /**
     * devConn must be non-null. fileManager_ stays set only when the device manager exists and
     * reports kOk. In every other case it is null, and the save and load handlers then skip the
     * directory read.
     */
    public void setDeviceConnection( DeviceConnection devConn )
    {
        impact_ = devConn.getImpactConnector();
        
        vdManager_ = devConn.getVisionDeviceManager();
        
        if ( vdManager_ != null )
        {
            ErrorTypeHolder eh = new ErrorTypeHolder();
            // getFileManager reports its status through the holder rather than by throwing.
            fileManager_ = vdManager_.getFileManager( eh );
            
            if ( !eh.value.equals( ErrorType.kOk ) )
                fileManager_ = null;
        }
        else
        {
            fileManager_ = null;
        }
    }
    
    /**
     * Each call builds a new wrapper around impact_, so the result is never the same object that
     * was passed to setDeviceConnection.
     */
    public DeviceConnection getDeviceConnection()
    {
        return new DeviceConnection( impact_ );
    }
    
    /**
     * No action handling here; this control reacts to the viewer's font events instead.
     */
    public void actionPerformed( ActionEvent e )
    {
    }
    
    /**
     * Builds the thirteen default children, their SubBeans and bounds, and sets the control's
     * title text. The icon lookups share one try block: the first exception aborts the rest, and
     * every icon not yet loaded stays null for the SubBeans. viewerIcon is read from this class's
     * BeanInfo, not the viewer's.
     */
    private void createDefaultSubBeans()
    {
        setText( Localizer.getString("Font Data") );
        
        BeanInfo bi = null;
        ImageIcon buttonIcon = null;
        ImageIcon textDisplayIcon = null;
        ImageIcon frameIcon = null;
        ImageIcon dropListIcon = null;
        ImageIcon viewerIcon = null;
        ImageIcon textEntryIcon = null;
        
        try
        {
            bi = Introspector.getBeanInfo( new Button().getClass() );
            buttonIcon = new ImageIcon( bi.getIcon( BeanInfo.ICON_COLOR_32x32 ) );
            
            bi = Introspector.getBeanInfo( new TextDisplay().getClass() );
            textDisplayIcon = new ImageIcon( bi.getIcon( BeanInfo.ICON_COLOR_32x32 ) );
            
            bi = Introspector.getBeanInfo( new Frame().getClass() );
            frameIcon = new ImageIcon( bi.getIcon( BeanInfo.ICON_COLOR_32x32 ) );
            
            bi = Introspector.getBeanInfo( getClass() );
            viewerIcon = new ImageIcon( bi.getIcon( BeanInfo.ICON_COLOR_32x32 ));
            
            bi = Introspector.getBeanInfo( new TextEntry_2().getClass() );
            textEntryIcon = new ImageIcon( bi.getIcon( BeanInfo.ICON_COLOR_32x32 ));
            
            bi = Introspector.getBeanInfo( new DropListSelector().getClass() );
            dropListIcon = new ImageIcon( bi.getIcon( BeanInfo.ICON_COLOR_32x32 ));
            
        }
        catch ( Exception e )
        {
        }
        
        // All six hidden buttons share the bounds (81, 23, 69, 22) and stay invisible.
        hiddenLoadButton_ = new Button();
        // Default buttons take the *_BUTTON_NAME names, while clones use the HIDDEN_* names.
        // Restore accepts either.
        hiddenLoadButton_.setName( LOAD_BUTTON_NAME );
        // The SubBean label is the same localized text that createEventConnections uses as the
        // method name and that restoredFromCopy matches on.
        hiddenLoadSubBean_ = new SubBean( hiddenLoadButton_, Localizer.getString("load_font_lib_label"), buttonIcon );
        
        hiddenLoadButton_.setControlX( 81 );
        hiddenLoadButton_.setControlY( 23 );
        hiddenLoadButton_.setButtonWidth( 69 );
        hiddenLoadButton_.setButtonHeight( 22 );
        hiddenLoadSubBean_.setBounds( 81, 23, 69, 22 );
        
        hiddenLoadButton_.setVisible( false );
        
        hiddenSaveButton_ = new Button();
        hiddenSaveButton_.setName( SAVE_BUTTON_NAME );
        hiddenSaveSubBean_ = new SubBean( hiddenSaveButton_, Localizer.getString("save_font_lib_label"), buttonIcon );
      
        hiddenSaveButton_.setControlX( 81 );
        hiddenSaveButton_.setControlY( 23 );
        hiddenSaveButton_.setButtonWidth( 69 );
        hiddenSaveButton_.setButtonHeight( 22 );
        hiddenSaveSubBean_.setBounds( 81, 23, 69, 22 );
        
        hiddenSaveButton_.setVisible( false );
        
        hiddenDeleteButton_ = new Button();
        hiddenDeleteButton_.setName( DELETE_BUTTON_NAME );
        hiddenDeleteSubBean_ = new SubBean( hiddenDeleteButton_, Localizer.getString("delete_font_label"), buttonIcon );
        
        hiddenDeleteButton_.setControlX( 81 );
        hiddenDeleteButton_.setControlY( 23 );
        hiddenDeleteButton_.setButtonWidth( 69 );
        hiddenDeleteButton_.setButtonHeight( 22 );
        hiddenDeleteSubBean_.setBounds( 81, 23, 69, 22 );
        
        hiddenDeleteButton_.setVisible( false );
        
        hiddenDeleteAllButton_ = new Button();
        hiddenDeleteAllButton_.setName( DELETE_ALL_BUTTON_NAME );
        hiddenDeleteAllSubBean_ = new SubBean( hiddenDeleteAllButton_, Localizer.getString("delete_all_label"), buttonIcon );
        
        hiddenDeleteAllButton_.setControlX( 81 );
        hiddenDeleteAllButton_.setControlY( 23 );
        hiddenDeleteAllButton_.setButtonWidth( 69 );
        hiddenDeleteAllButton_.setButtonHeight( 22 );
        hiddenDeleteAllSubBean_.setBounds( 81, 23, 69, 22 );
        
        hiddenDeleteAllButton_.setVisible( false );
        
        hiddenRenameButton_ = new Button();
        hiddenRenameButton_.setName( RENAME_BUTTON_NAME );
        hiddenRenameSubBean_ = new SubBean( hiddenRenameButton_, Localizer.getString("rename_font_label"), buttonIcon );
        
        hiddenRenameButton_.setControlX( 81 );
        hiddenRenameButton_.setControlY( 23 );
        hiddenRenameButton_.setButtonWidth( 69 );
        hiddenRenameButton_.setButtonHeight( 22 );
        hiddenRenameSubBean_.setBounds( 81, 23, 69, 22 );
        
        hiddenRenameButton_.setVisible( false );
        
        hiddenSetGoldenCharButton_ = new Button();
        hiddenSetGoldenCharButton_.setName( SET_GOLD_CHAR_BUTTON_NAME );
        hiddenSetGoldenCharSubBean_ = new SubBean( hiddenSetGoldenCharButton_, Localizer.getString("set_golden_char_label"), buttonIcon );
        
        hiddenSetGoldenCharButton_.setControlX( 81 );
        hiddenSetGoldenCharButton_.setControlY( 23 );
        hiddenSetGoldenCharButton_.setButtonWidth( 69 );
        hiddenSetGoldenCharButton_.setButtonHeight( 22 );
        hiddenSetGoldenCharSubBean_.setBounds( 81, 23, 69, 22 );
        
        hiddenSetGoldenCharButton_.setVisible( false );
        
        // The hidden value fields share the bounds (212, 23, 100, 22). They start empty or at 0,
        // are not editable, and stay invisible.
        libraryName_ = new TextEntry_2();
        libraryName_.setName( LIBRARY_NAME_VALUE );
        libraryNameSubBean_ = new SubBean( libraryName_, Localizer.getString("Library_Name"), textEntryIcon );
        libraryName_.setText("");
        libraryName_.setForeground( DISPLAY_VALUE_DEFAULT );
        libraryName_.setHorizontalAlignment( SwingConstants.LEFT );
        libraryName_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
        libraryName_.setEditable( false );
        libraryNameSubBean_.setBounds( 212, 23, 100, 22 );
        
        libraryName_.setVisible( false );
        
        renameValue_ = new TextEntry_2();
        renameValue_.setName(RENAME_VALUE);
        renameValueSubBean_ = new SubBean( renameValue_, Localizer.getString("Font_Rename_String"), textEntryIcon );
        renameValue_.setText("");
        renameValue_.setForeground( DISPLAY_VALUE_DEFAULT );
        renameValue_.setHorizontalAlignment( SwingConstants.LEFT );
        renameValue_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
        renameValue_.setEditable( false );
        renameValueSubBean_.setBounds( 212, 23, 100, 22 );
        
        renameValue_.setVisible( false );
        
        selectedIndex_ = new NumericEntry();
        selectedIndex_.setName( SELECTED_INDEX );
        selectedIndexSubBean_ = new SubBean( selectedIndex_, Localizer.getString("Font_Selected_Index"), textEntryIcon );
        // Index fields start at 0 until a handler writes the panel's selection into them.
        selectedIndex_.setIntegerValue(0);
        selectedIndex_.setForeground( DISPLAY_VALUE_DEFAULT );
        selectedIndex_.setHorizontalAlignment( SwingConstants.LEFT );
        selectedIndex_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
        selectedIndex_.setEditable( false );
        selectedIndexSubBean_.setBounds( 212, 23, 100, 22 );
        
        selectedIndex_.setVisible( false );
        
        deleteIndex_ = new NumericEntry();
        deleteIndex_.setName( DELETE_INDEX );
        deleteIndexSubBean_ = new SubBean( deleteIndex_, Localizer.getString("Delete_Font"), textEntryIcon );
        deleteIndex_.setIntegerValue(0);
        deleteIndex_.setForeground( DISPLAY_VALUE_DEFAULT );
        deleteIndex_.setHorizontalAlignment( SwingConstants.LEFT );
        deleteIndex_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
        deleteIndex_.setEditable( false );
        deleteIndexSubBean_.setBounds( 212, 23, 100, 22);
        
        deleteIndex_.setVisible( false );
        
        setGoldCharIndex_ = new NumericEntry();
        setGoldCharIndex_.setName( SET_GOLDEN_CHAR_INDEX );
        setGoldCharIndexSubBean_ = new SubBean( setGoldCharIndex_, Localizer.getString("Select_Golden_Char"), textEntryIcon );
        setGoldCharIndex_.setIntegerValue(0);
        setGoldCharIndex_.setForeground( DISPLAY_VALUE_DEFAULT );
        setGoldCharIndex_.setHorizontalAlignment( SwingConstants.LEFT );
        setGoldCharIndex_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
        setGoldCharIndex_.setEditable( false );
        setGoldCharIndexSubBean_.setBounds( 212, 23, 100, 22);
        
        setGoldCharIndex_.setVisible( false );
        
        // The check box sits at (350, 200) with size 170x20. Its right edge is at 520 and its
        // bottom at 220, inside the 530x240 control and just below the viewer.
        goldCharEnable_ = new CheckBox();
        goldCharEnable_.setCheckBoxWidth( 170 );
        goldCharEnable_.setName( GOLDEN_CHAR_ENABLE );
        goldCharEnable_.setLabelText( Localizer.getString("Select_Golden_Char") );
        goldCharEnableSubBean_ = new SubBean( goldCharEnable_, Localizer.getString("Select_Golden_Char"), textEntryIcon );
        goldCharEnable_.setForeground( DISPLAY_VALUE_DEFAULT );
        goldCharEnable_.setHorizontalAlignment( SwingConstants.LEFT );
        goldCharEnable_.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
        goldCharEnable_.setEditable( true );
        goldCharEnableSubBean_.setBounds( 350, 200, 170, 20 );
        
        goldCharEnable_.setVisible( true );
        
        // The viewer occupies (6, 20) at 510x180, so its right edge is at 516 and its bottom at
        // 200, where the check box row begins.
        fontLibraryViewer_ = new FontLibrary_2Viewer();
        fontLibraryViewer_.setName( PATTERN_DATABASE_VIEWER );
        fontLibraryViewerSubBean_ = new SubBean( fontLibraryViewer_, Localizer.getString("Font_Data_Viewer_Control_Name"), viewerIcon );
        
        fontLibraryViewer_.setControlX( 6 );
        fontLibraryViewer_.setControlY( 20 );
        fontLibraryViewer_.setControlWidth( 510 );
        fontLibraryViewer_.setControlHeight( 180 );
        fontLibraryViewerSubBean_.setBounds( 6, 20, 510, 180 );
        
    }
    
    /**
     * The children must already exist. The list is built in this order: library name, rename
     * string, selected index, delete index, golden index, the GOLDEN_CHAR pair, and the
     * deviceConnection property connection, eight entries in all.
     */
    private void createPortConnections()
    {
        PropertyDescriptor deviceConnPds = null;
        PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors( this );
    
        PropertyDescriptor hiddenLoadPds = null;
        allPds = PrineRio.getBeanPropertyDescriptors( libraryName_ );
        
        // If the "text" property is absent, the connection is created with a null descriptor.
        for ( int i = 0; i < allPds.length; i++ )
        {
            if ( allPds[i].getName().equals( "text" ) )
            {
                hiddenLoadPds = allPds[i];
                break;
            }
        }
        
        // The localized label passed here is the bean name that restoredFromCopy compares against
        // when rebinding.
        PortConnection hiddenLoadConn = new PortConnection( "Library Name", libraryName_, Localizer.getString("Library_Name"), "Text", PortConnection.SET_DATA, 30, hiddenLoadPds );
        portConnections_.add( hiddenLoadConn );
        
        PropertyDescriptor hiddenRename = null;
        allPds = PrineRio.getBeanPropertyDescriptors( renameValue_ );
        
        for ( int i = 0; i < allPds.length; i++ )
        {
            if ( allPds[i].getName().equals( "text") )
            {
                hiddenRename = allPds[i];
                break;
            }
        }
        
        PortConnection hiddenRenameConn = new PortConnection( "Font Rename String", renameValue_, Localizer.getString("Font_Rename_String"), "Text", PortConnection.SET_DATA, 30, hiddenRename);
        portConnections_.add( hiddenRenameConn );
        
        PropertyDescriptor hiddenSelIndx = null;
        allPds = PrineRio.getBeanPropertyDescriptors( selectedIndex_ );
        
        for ( int i = 0; i < allPds.length; i++ )
        {
            if ( allPds[i].getName().equals( "integerValue") )
            {
                hiddenSelIndx = allPds[i];
                break;
            }
        }
        
        PortConnection hiddenSelIndxConn = new PortConnection( "Font Selected Index", selectedIndex_, Localizer.getString("Font_Selected_Index"), "Integer Value", PortConnection.SET_DATA, 11, hiddenSelIndx );
        portConnections_.add( hiddenSelIndxConn );
            
        PropertyDescriptor hiddenDelIndx = null;
        allPds = PrineRio.getBeanPropertyDescriptors( deleteIndex_ );
        
        for ( int i = 0; i < allPds.length; i++ )
        {
            if ( allPds[i].getName().equals( "integerValue") )
            {
                hiddenDelIndx = allPds[i];
                break;
            }
        }
        
        PortConnection hiddenDelIndxConn = new PortConnection( "Delete Font", deleteIndex_, Localizer.getString("Delete_Font"), "Integer Value", PortConnection.SET_DATA, 11, hiddenDelIndx );
        portConnections_.add( hiddenDelIndxConn );
        
        
        PropertyDescriptor setGoldIndx = null;
        allPds = PrineRio.getBeanPropertyDescriptors( setGoldCharIndex_ );
        
        for ( int i = 0; i < allPds.length; i++ )
        {
            if ( allPds[i].getName().equals( "integerValue") )
            {
                setGoldIndx = allPds[i];
                break;
            }
        }
        
        PortConnection setGoldIndxConn = new PortConnection( "Select Golden Char", setGoldCharIndex_, Localizer.getString("Select_Golden_Char"), "Integer Value", PortConnection.SET_DATA, 11, setGoldIndx );
        portConnections_.add( setGoldIndxConn );
      
        PropertyDescriptor goldEnable = null;
        allPds = PrineRio.getBeanPropertyDescriptors( goldCharEnable_ );
        
        for ( int i = 0; i < allPds.length; i++ )
        {
            if ( allPds[i].getName().equals( "selected") )
            {
                goldEnable = allPds[i];
                break;
            }
        }
        
        // Both GOLDEN_CHAR entries share one bean, label and descriptor and differ only in
        // direction. That is why the restore loop for this bean does not stop at the first match.
        PortConnection goldEnableConn1 = new PortConnection( "GOLDEN_CHAR", goldCharEnable_, Localizer.getString("GOLDEN_CHAR"), "Selected", PortConnection.SET_DATA, 3, goldEnable);      
        portConnections_.add( goldEnableConn1 );
        
        PortConnection goldEnableConn2 = new PortConnection( "GOLDEN_CHAR", goldCharEnable_, Localizer.getString("GOLDEN_CHAR"), "Selected", PortConnection.GET_DATA, 3, goldEnable);      
        portConnections_.add( goldEnableConn2 );
        
        allPds = PrineRio.getBeanPropertyDescriptors( this );
        
        for ( int i = 0; i < allPds.length; i++ )
        {
            if ( allPds[i].getName().equals( "deviceConnection") )
            {
                deviceConnPds = allPds[i];
                break;
            }
        }
        
        // The one connection on this bean's own property; restoredFromCopy finds it by property
        // name.
        PortConnection deviceConn = new PortConnection( "deviceConnection", PortConnection.GET_DATA, deviceConnPds );
        portConnections_.add( deviceConn );
    }
    
    /**
     * Creates one event connection per hidden button, bound to that button's "Action" event set,
     * in the order load, save, delete, delete all, rename, set golden char. The localized label
     * serves as both display name and method name. If the event set is not found, the descriptor
     * stays null.
     */
    private void createEventConnections()
    {
        EventSetDescriptor[] allEds = null;
        EventSetDescriptor loadEds = null;
        allEds = PrineRio.getBeanEventSetDescriptors( hiddenLoadButton_ );     
        
        for ( int i = 0; i < allEds.length; i++ )
        {
            if ( allEds[i].getName().equals( "Action") )
            {
                loadEds = allEds[i];
                break;
            }
        }
        
        EventConnection hiddenLoadConn = new EventConnection( true, Localizer.getString("load_font_lib_label"), hiddenLoadButton_, Localizer.getString("load_font_lib_label"), "action", loadEds);
        eventConnections_.add( hiddenLoadConn );
        
        EventSetDescriptor saveEds = null;
        allEds = PrineRio.getBeanEventSetDescriptors( hiddenSaveButton_ );    
        
        for ( int i = 0; i < allEds.length; i++ )
        {
            if ( allEds[i].getName().equals( "Action") )
            {
                saveEds = allEds[i];
                break;
            }
        }
        
        EventConnection hiddenSaveConn = new EventConnection( true, Localizer.getString("save_font_lib_label"), hiddenSaveButton_, Localizer.getString("save_font_lib_label"), "action", saveEds);
        eventConnections_.add( hiddenSaveConn );
        
        EventSetDescriptor dellEds = null;
        allEds = PrineRio.getBeanEventSetDescriptors( hiddenDeleteButton_ );      
        
        for ( int i = 0; i < allEds.length; i++ )
        {
            if ( allEds[i].getName().equals( "Action") )
            {
                dellEds = allEds[i];
                break;
            }
        }
        
        EventConnection hiddenDellConn = new EventConnection( true, Localizer.getString("delete_font_label"), hiddenDeleteButton_, Localizer.getString("delete_font_label"), "action", dellEds);
        eventConnections_.add( hiddenDellConn );
        
        EventSetDescriptor delAllEds = null;
        allEds = PrineRio.getBeanEventSetDescriptors( hiddenDeleteAllButton_ );     
        
        for ( int i = 0; i < allEds.length; i++ )
        {
            if ( allEds[i].getName().equals( "Action") )
            {
                delAllEds = allEds[i];
                break;
            }
        }
        
        EventConnection hiddenDellAllConn = new EventConnection( true, Localizer.getString("delete_all_label"), hiddenDeleteAllButton_, Localizer.getString("delete_all_label"), "action", delAllEds);
        eventConnections_.add( hiddenDellAllConn );
        
        EventSetDescriptor renameEds = null;
        allEds = PrineRio.getBeanEventSetDescriptors( hiddenRenameButton_ );       
        
        for ( int i = 0; i < allEds.length; i++ )
        {
            if ( allEds[i].getName().equals( "Action") )
            {
                renameEds = allEds[i];
                break;
            }
        }
        
        EventConnection hiddenRenameConn = new EventConnection( true, Localizer.getString("rename_font_label"), hiddenRenameButton_, Localizer.getString("rename_font_label"), "action", renameEds);
        eventConnections_.add( hiddenRenameConn );
        
        EventSetDescriptor stGldChar = null;
        allEds = PrineRio.getBeanEventSetDescriptors( hiddenSetGoldenCharButton_ );       
        
        for ( int i = 0; i < allEds.length; i++ )
        {
            if ( allEds[i].getName().equals( "Action") )
            {
                stGldChar = allEds[i];
                break;
            }
        }

        EventConnection hiddenStGldCharConn = new EventConnection( true, Localizer.getString("set_golden_char_label"), hiddenSetGoldenCharButton_, Localizer.getString("set_golden_char_label"), "action", stGldChar);
        eventConnections_.add( hiddenStGldCharConn );
        
    }
    
    /**
     * Walks up the parent chain to the first JFrame. It returns null when none encloses this
     * control, and the dialogs then open with no owner.
     */
    private JFrame getFrame()
    {
        JFrame frame = null;
        
        for ( Component c = this; c != null; c = c.getParent() )
        {
            if ( c instanceof JFrame )
            {
                frame = (JFrame) c;
                return frame;
            }
        }
        
        return null;
    }
    
    /**
     * Reads the data from the viewer rather than from database_, raises its write count by one (7
     * becomes 8), and stores the result through updateFontLibrary so listeners hear of it. The
     * viewer's font data must be non-null. The count is cast to int before the increment.
     */
    public void IncrementWriteCount()
    {
        WTFontData wtfd = fontLibraryViewer_.getFontData();
        
        wtfd.setWriteCount( (int) wtfd.getWriteCount() + 1 );
        
        updateFontLibrary( wtfd );
    }
    
    /**
     * The index goes into deleteIndex_ and the write count is bumped before the click. Whatever
     * the delete button's action connection triggers can then read the new index and the updated
     * data.
     */
    public void FontDataDelete( FontDeleteEvent event ) 
    {
        FontDataPanel fontDataPanel = fontLibraryViewer_.getPanel();
      
        int idx = fontDataPanel.getCharSelectedIndex();
        
        deleteIndex_.setIntegerValue( idx );
        
        IncrementWriteCount();
        
        hiddenDeleteButton_.doClick();
    }
    
    /**
     * No argument is needed, so only the write count is bumped before the click.
     */
    public void FontDataDeleteAll( FontDeleteAllEvent event )
    {
        IncrementWriteCount();
        
        hiddenDeleteAllButton_.doClick();
    }
    
    /**
     * Both the selected name and its index are written into the hidden fields before the rename
     * click.
     */
    public void FontDataRename( FontRenameEvent event )
    {
        FontDataPanel fontDataPanel = fontLibraryViewer_.getPanel();
        String s = fontDataPanel.getCharSelectedName();
        
        renameValue_.setText( s );
        
        int idx = fontDataPanel.getCharSelectedIndex();
        
        selectedIndex_.setIntegerValue( idx );
        
        IncrementWriteCount();
        
        hiddenRenameButton_.doClick();
    }
    
    /**
     * Same order as the delete handler: index, then write count, then click.
     */
    public void FontDataSetGoldenChar( FontSetGoldenCharEvent event )
    {
        FontDataPanel fontDataPanel = fontLibraryViewer_.getPanel();
           
        int idx = fontDataPanel.getCharSelectedIndex();
        
        setGoldCharIndex_.setIntegerValue( idx );
        
        IncrementWriteCount();
        hiddenSetGoldenCharButton_.doClick();
    }
    
    /**
     * The directory is read only when a file manager exists, and its status is ignored here.
     * dbFiles may therefore be null when the save dialog opens. On a successful save, the chosen
     * file name replaces the library name before the count bump and click. Any exception is shown
     * in an error dialog with no owner.
     */
    public void FontDataSave(FontSaveEvent event) 
    {
        FontDataPanel fontDataPanel = fontLibraryViewer_.getPanel();
        
        String[] dbFiles = null;
        ErrorTypeHolder eth = new ErrorTypeHolder();
        
        if ( fileManager_ != null )
            dbFiles = fileManager_.readDir("/cf/FontLib/", eth);
        
        try
        {           
            fontDataPanel.showSaveFontDialog( getFrame(), dbFiles, libraryName_.getText() );

            if ( fontDataPanel.getSaveSucces() )
            {
                libraryName_.setText(fontDataPanel.getSaveFileName());
                IncrementWriteCount();
                hiddenSaveButton_.doClick();
            }
        }
        catch ( Exception e )
        {
            JOptionPane.showMessageDialog( null, e.getMessage(),  Localizer.getString("Error"), JOptionPane.ERROR_MESSAGE );
        }
    }
    
    /**
     * Unlike save, the load dialog opens only when the read returned kOk and a non-null list.
     * Without a file manager nothing is shown and no message appears. This handler has no try
     * block, so exceptions propagate to the caller.
     */
    public void FontDataLoad(FontLoadEvent event)
    {
        FontDataPanel fontDataPanel = fontLibraryViewer_.getPanel();
        
        String[] dbFiles = null;
        ErrorTypeHolder eth = new ErrorTypeHolder();
        
        if ( fileManager_ != null )
            dbFiles = fileManager_.readDir("/cf/FontLib/", eth);
        
        if ( eth.value == ErrorType.kOk && !(dbFiles == null) )
        {          
            fontDataPanel.showLoadFontDialog( getFrame(), dbFiles );

            if ( fontDataPanel.getLoadSucces() )
            {
                libraryName_.setText(fontDataPanel.getLoadFileName());
                IncrementWriteCount();
                hiddenLoadButton_.doClick();
            }
        }
    }
    
     /**
      * Reads the check box itself rather than the event, so select and unselect share one body.
      */
     public void selected( SelectedEvent e )
     {
         fontLibraryViewer_.getPanel().setGoldenEnabled(goldCharEnable_.isSelected());
         fontLibraryViewer_.getPanel().setModel(fontLibraryViewer_.getPanel().getModel());
     }
    
     public void unselected( UnselectedEvent e )
     {
         fontLibraryViewer_.getPanel().setGoldenEnabled(goldCharEnable_.isSelected());
         fontLibraryViewer_.getPanel().setModel(fontLibraryViewer_.getPanel().getModel());
     }
 
}
