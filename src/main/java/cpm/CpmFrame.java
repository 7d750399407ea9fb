/*
 * Builds and drives the main window. The constructor resolves the root path and preferences and
 * locks a file in the working directory. It then creates the vision program tree view and calls
 * jbInit. jbInit lays out either a split-pane layout or, when the face-lift flag is on, a docking
 * layout with a menu bar, tool bar and status bar. Afterwards the frame reacts to events from the
 * shared Notifier in notification(), rebuilding panel tabs, the title, the device and program
 * menus and the full-screen state. Most menu items, buttons and shortcuts delegate to mainToolBar_
 * or appPane_. ignoreStateChanges_ suppresses tab change events while tabs are rebuilt.
 */
package cpm;

import common.ConnectIP;
import common.ConsoleUtils;
import common.Controller;
import common.HideableTabbedPane;
import common.OEMResources;
import common.PaletteGroup;
import common.PaletteOrder;
import common.StaticInfo;
import common.impactfinder.DeviceDescription;

import zaldevo.ZaldeVo;

import de.javasoft.plaf.synthetica.SyntheticaLogoRenderer;
import de.javasoft.swing.JYDockingPort;
import de.javasoft.swing.JYDockingView;
import de.javasoft.swing.ToolBar;
import de.javasoft.swing.jydocking.DockingManager;
import de.javasoft.swing.jydocking.IDockable;
import de.javasoft.swing.jydocking.IDockableAcceptor;
import de.javasoft.swing.jydocking.IDockingPort;
import de.javasoft.swing.jydocking.IPerspectiveFactory;
import de.javasoft.swing.jydocking.IPerspectiveManager;
import de.javasoft.swing.jydocking.Perspective;
import de.javasoft.swing.jydocking.PerspectiveManager;
import de.javasoft.swing.plaf.jydocking.DefaultFloatAction;
import de.javasoft.swing.plaf.jydocking.DefaultMaximizeAction;
import de.javasoft.swing.plaf.jydocking.DefaultMinimizeAction;

import framework.swing.ElementListModel;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import ixsarix.UserSession;

import talralin.BuildVersion;

import vdi.VisionProgram1;

/**
 * Listens three ways: ChangeListener for tab selection in panelHolder_, NotificationListener for
 * application-wide events (registered in jbInit), and AWTEventListener for global mouse and key
 * presses (registered at the end of the constructor).
 */
class CpmFrame extends JFrame implements ChangeListener, NotificationListener, AWTEventListener
{

	/**
	 * Assigned in the constructor and returned by getInstance; null until a frame has been
	 * constructed.
	 */
	private static CpmFrame         instance_;

	// main tool bar
	private MainToolBar             mainToolBar_;

	// client area for split panes
	private JPanel                  clientArea_;

	// holder of real panels
	private HideableTabbedPane           panelHolder_;      // tab-pane panel

	// scroll pane to handle larger panels
	private JScrollPane             panelHolderScroll_;

	// property pane and associated items
	private PropertyPane            propertyPane_;

	// application pane
	private ApplicationPane         appPane_;

	/**
	 * Left null if its factory throws, because the constructor swallows that exception.
	 */
	private ZaldeVo                vpTreeView_;

	// main splitter pane
	private JSplitPane              mainSplitPane_;

	// right splitter pane
	private JSplitPane              rightSplitPane_;

	/**
	 * True when the design view has been switched to full-screen panels; only changed by
	 * setFullScreenPanels when its designView argument is true.
	 */
	private boolean                 fullScreenPanels_;
	/**
	 * Main and right split divider locations, saved before entering full screen and reapplied when
	 * leaving it or re-showing the panel holder.
	 */
	private int                     mnSpltDvdLoc_;
	private int                     rtSpltDvdLoc_;
	/**
	 * Set while notification() removes and re-adds tabs, so stateChanged does not turn those index
	 * changes into panel activation commands.
	 */
	private boolean                 ignoreStateChanges_;
	private boolean                 loadingApp_;
	/**
	 * Static, so isLoadingSavingTemplate can be read without the frame; updated from
	 * TEMPLATE_LOADING_SAVING notifications.
	 */
	private static boolean          loadingTemplate_;
	/**
	 * Extended state captured on entering full screen; if it was MAXIMIZED_BOTH the frame is
	 * maximized again on leaving.
	 */
	private int                     extendedState_;

	/**
	 * Shared notifier obtained in the constructor; the frame both listens to it and fires or
	 * executes through it.
	 */
	private static Notifier         notifier_;

	private Controller              controller_;

	private CpmPreferences          cpmPreferences_;

	private String                  rootPath_;

	// internal properties
	private PaletteOrder            paletteOrder_;

	// control panel path passed on the command line if any
	private String                  cpPath_;

	/**
	 * Lock on a file named filelock in the working directory, kept for the frame's lifetime. It
	 * stays null if tryLock finds the region held by another process, or if opening the file
	 * fails, since both exceptions are ignored.
	 */
	private FileLock                filelock_;

	private String                  appTitle_;

	/**
	 * Bottom status label; in face-lift mode setTitle writes here instead of the window title.
	 */
	private JLabel                  appStatus_;

	// logging
	private static boolean          loggingEnabled_ = false;
	/**
	 * The log viewer dialog; its constructor assigns logText_, so log() needs the viewer to have
	 * been built by the constructor first.
	 */
	private static LogTextViewer    logTextViewer_;
	private static JTextArea        logText_;

	/**
	 * Together with disableExitIcon_, when both are true jbInit rebinds Alt+F4 so it only prints a
	 * line.
	 */
	private boolean                 disableWindowOptions_;

	// Logo path passed on the command line if any
	private String                  logoPath_;

	// Path to banner bitmap ...for about dialog
	private String                  bannerPath_;

	// Path to banner bitmap ...for splash screen
	private String                  splashPath_;

	private boolean                 disableExitIcon_;

	// panel font
	private Font                    panelFont_;

	/**
	 * Holds the control status pane at the top and the property pane in the centre; it goes into
	 * the right split in classic mode and into the parameters dock view in face-lift mode.
	 */
	private JPanel                  controlInfoPanel_;
	private ControlStatusPane       controlStatusPane_;
	private JScrollPane             scrollPane_;
	/**
	 * Keeps mnSpltDvdLoc_ in step with the main divider and resizes the bean palette whenever the
	 * divider moves.
	 */
	private SplitterChangeListener_ splitterChangeListener_;

	// used to store the size of the application
	private Dimension               appDimensions_;

	// used to store the size of the main frame
	private Rectangle               frameBounds_;

	// used to store the size of the main frame client area
	private Dimension               clientDimensions_;

	// used to store the size of the panel holder pane
	private Dimension               panelHolderDimensions_;

	// preferred size of a panel on the current screen
	private Dimension               preferredPanelSize_;

	//check default tabbedPane size and alter it
	private final static int        DEFAULT_TAB_HEIGHT = 24;
	/**
	 * Added to the left and right frame insets in getPanelPad to get the width a panel cannot use.
	 */
	private final static int        MAGIC_WIDTH_PAD = 9;

	/**
	 * Added to the insets, tool bar height and tab height in getPanelPad to get the height a panel
	 * cannot use.
	 */
	private final static int        MAGIC_HEIGHT_PAD = 11;

	/**
	 * Three resource bundle revisions, exchanged as an int[3] in the order base, translation,
	 * internal by setResourceBundleRevisions and getResourceBundleRevisions.
	 */
	private int                     resourceBundleRevNumber_;
	private int                     resourceBundleTranslationRevNumber_;
	private int                     internalResourceBundleRevNumber_ ;

	/**
	 * Nesting count for showWaitDisplay: the wait dialog exists while it is above zero and is
	 * disposed when it drops back to zero.
	 */
	private int                     waitRequestCount_;
	/**
	 * Cursor in effect before the first wait request, restored when the last request ends unless
	 * it was itself the wait cursor.
	 */
	private Cursor                  noWaitCursor_;
	private JDialog                 waitDialog_;
	private JLabel                  waitDialogLabel_;
	private JButton                 waitDialogButton_;

	/**
	 * Set on DEVICE_CONNECTED and cleared on DEVICE_DISCONNECTED or a matching DEVICE_ABANDONED;
	 * null means the title carries no device part and getCurrentIPAddress returns null.
	 */
	private DeviceDescription       currentDeviceDescription_;

	private UserSession             currentUserSession_;

	/**
	 * Split pane UI for the main splitter, kept so initMouseDrag can reach its divider; only
	 * created in classic mode.
	 */
	private SplitterUI_             splitterUI_;

	/**
	 * Two tab UIs created once in jbInit; updateTabAppearance installs one or the other on
	 * panelHolder_ according to the application's button appearance.
	 */
	private CpmTabbedPaneBasicUI_   cpmTabbedPaneBasicUI_;
	private CpmTabbedPaneWindowsUI_ cpmTabbedPaneWindowsUI_;
	
	//Worker Pane
	
	JPanel dockingDesignPanels_;
    /**
     * Root docking port holding every design view; created by createDockingDesignPanels in
     * face-lift mode only.
     */
    JYDockingPort dockingViewport_;
    private JPanel modePane_;
    CardLayout cardlayout_;
    /**
     * Card name under which the docking design panel is added to modePane_ and shown.
     */
    private String designTag_="DesignMode" ;
    /**
     * Dock views built by createView; their IDs are the *_VIEW constants that
     * CpmPerspectiveFactory uses to find them again.
     */
    JYDockingView controlCanvasView_;
    JYDockingView controlDisplayView_;
    JYDockingView controlTreeView_;
    JYDockingView taskTreeView_;
    JYDockingView controlPaletteView_;
    JYDockingView propertyPaneView_;
    /**
     * Receives the application pane's panel tab pane when an application is created or set in
     * face-lift mode, and is the content of the control tree dock view.
     */
    private JPanel controlTreePanel_;

	//The menu bar
    protected JMenuBar  menuBar_;
	
    //List of the menus
    protected JMenu fileMenu_;
    /**
     * Menus created in createMenuBar, face-lift mode only; in classic mode these stay null.
     */
    protected JMenu programsMenu_;
    protected JMenu viewMenu_;
    protected JMenu devicesMenu_;
    protected JMenu templateMenu_;
    protected JMenu editMenu_;
    protected JMenu printMenu_;
    protected JMenu prefMenu_;
    protected JMenu helpMenu_;

	//menu Actions
	protected JMenuItem newAction_;
	protected JMenuItem loadAction_;
	protected JMenuItem saveAction_;
	protected JMenuItem saveAsAction_;
	protected JMenuItem addPanelAction_;
	protected JMenuItem designAction_;
	protected JMenuItem displayAction_;
	protected JMenuItem addAction_;
	protected JMenuItem saveTempAction_;
	protected JMenuItem cutAction_;
	protected JMenuItem copyAction_;
	protected JMenuItem pasteAction_;
	protected JMenuItem deleteAction_;
	protected JMenuItem printAction_;
	protected JMenuItem previewAction_;
	protected JMenuItem textAction_;
	protected JMenuItem cpmPrefsAction_;
	protected JMenuItem restoreLayoutAction_;
	protected JMenuItem storeLayoutsAction_;
	protected JMenuItem helpAction_;
	protected JMenuItem aboutAction_;
	protected JMenuItem addDeviceAction_;
	protected JMenuItem refreshDeviceAction_;

	/**
	 * 12 by 12 check mark placed on the current mode item (design or display) and on the current
	 * vision program item.
	 */
	protected ImageIcon checkIcon_;
	
	/**
	 * Device menu entry created on connect in face-lift mode; its Disconnect item resets it to
	 * null.
	 */
	protected DeviceItem connectedDevice_;
		
	//Perspective info...
    public static final String WORKSPACE_VIEW = "workspaceViewID";
    /**
     * Dockable IDs given to createView; CpmPerspectiveFactory looks the views up with
     * DockingManager.getDockable by these same strings, so the two must stay equal.
     */
    public static final String CONTROL_CANVAS_VIEW = "controlCanvasViewID";
    public static final String CONTROL_DISPLAY_VIEW = "controlDisplayViewID";
    public static final String CONTROL_TREE_VIEW = "controlTreeViewID";
    public static final String TASK_TREE_VIEW = "taskTreeViewID";
    public static final String CONTROL_PALETTE_VIEW = "controlPaletteViewID";
    public static final String PROPERTY_PANE_VIEW = "propertyPaneViewID";
	
	/**
	 * Perspective IDs; the factory matches them with startsWith, so an ID that extends either
	 * string gets that layout.
	 */
	public static final String DEFAULT_DESIGN_PERSPECTIVE = "DefaultDesignPersistentPerspectives";
    public static final String DEFAULT_DISPLAY_PERSPECTIVE = "DefaultDisplayPersistentPerspectives";
    
    protected static final String DOCKING_PREFS_FILE_NAME = "DockingPreferencesCPM.xml";
    /**
     * Perspectives are persisted to DockingPreferencesCPM.xml in the user's home directory, shared
     * by every install run by that user.
     */
    protected String dockingPersistenceKey_= System.getProperty("user.home") + File.separator + DOCKING_PREFS_FILE_NAME;
    
	/**
	 * Order matters: the preferences must be loaded before setSystemFont, the fonts must be set
	 * before jbInit builds components, and jbInit must finish before openApp and the global event
	 * listener. The constructor then queues openApp to run once construction is done.
	 */
	CpmFrame(String installPath, String cpPath, boolean disableWindowOptions, String logoPath, String bannerPath, String splashPath, boolean disableExitIcon)
	{
		super();
		instance_ = this;
		cpPath_ = cpPath;
		disableWindowOptions_ = disableWindowOptions;
		logoPath_ = logoPath;
		bannerPath_ = bannerPath;
		splashPath_ = splashPath;
		disableExitIcon_ = disableExitIcon;
		// Starts in design mode; eventDispatched forwards activity only when design time is off,
		// which happens at BEGIN_RUN_MODE.
		Beans.setDesignTime(true);
	    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	    
	    controller_ = Controller.getInstance(installPath);
		notifier_ = Notifier.getInstance();
		StaticInfo.get().setApplicationFrame(this);
	
		StaticUtilities.getInstance();
		
		// When the controller cannot give a root path, it is rebuilt from the working directory's
		// parent. For example, a working directory of "/opt/app/bin" loses "bin" and becomes
		// "/opt/app/Root", which is created if missing. With no separator, lastIndexOf gives -1
		// and the whole string is cleared, leaving "Root".
		try
		{
			rootPath_ = controller_.getRootPath();
		}
		catch(Exception e)
		{
			StringBuilder sb = new StringBuilder(System.getProperty("user.dir"));
			int len = sb.length();
			int separator = sb.lastIndexOf(File.separator);
			sb.delete(separator + 1, len);
			sb.append("Root");
			rootPath_ = sb.toString();
			File defaultRootDir = new File(rootPath_);
			defaultRootDir.mkdirs();
		}
		
		appTitle_ = OEMResources.getString("CPMAppTitle");
		cpmPreferences_ = CpmPreferences.getCpmPreferences(rootPath_);
		// Preferences are refreshed and written straight back at start-up, so the file on disk
		// reflects the current program memory size.
		cpmPreferences_.updateProgramMemorySize();
		cpmPreferences_.write();
		
		setSystemFont();
	    loadPaletteOrder();
	    CPMScriptor.getCPMScriptor().setParentFrame(this);
	    
	    // Only sets a fixed 250 by 250 minimum.
	    calcMinimumSize();
	    
	   	// lock file in the working directory
		try
		{
			// The stream is not closed, so the lock stays valid for as long as the process runs.
			FileOutputStream fileStream = new FileOutputStream(System.getProperty("user.dir") + "/filelock");
			FileChannel fileChannel = fileStream.getChannel();
			filelock_ = fileChannel.tryLock();
		}
		catch (FileNotFoundException fnf)
		{
		}
		catch (IOException e1)
		{
		}
		
		// create vision program tree view
		try
		{
			// The tree view is given a fresh empty list of password-protected programs.
			ArrayList passwordProtectedPrograms = new ArrayList();
			vpTreeView_ = ZaldeVo.getInstance(passwordProtectedPrograms);
		}
		catch (Exception e)
		{
		}
		
		// Any exception while building the window, creating the log viewer, auto-connecting or
		// queueing the start-up application ends the process with status -1.
		try
		{
			jbInit();
			logTextViewer_ = new LogTextViewer(this);
			// mainToolBar_ is created inside jbInit in both modes, so the auto-connect must come
			// after it.
			if (cpmPreferences_.getConnectAtStartup())
				mainToolBar_.connectAtStartup();
			openApp();
		}
		catch(Exception ee)
		{
			System.exit(-1);
		}
		
	    // Registered last, after appPane_ exists, because eventDispatched reaches into appPane_
	    // for every mouse or key press once run mode starts.
	    getToolkit().addAWTEventListener(this, AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);
	
	}
	
	/**
	 * Called only from the face-lift branch of jbInit, before mainToolBar_ is created. That order
	 * works because the listeners read mainToolBar_ when they fire, not when they are added.
	 */
	private void createMenuBar(){

		
        menuBar_ = new JMenuBar(){
        public void setBounds(int x, int y, int width, int height) {
        	super.setBounds(x,y,width,height);
        }
         };
         
        
         
         //The menu roots
            fileMenu_ = new JMenu(Localizer.getString("Menu_File"));
        	programsMenu_ = new JMenu(Localizer.getString("Menu_Programs"));
            viewMenu_ = new JMenu(Localizer.getString("Menu_View"));
            devicesMenu_ = new JMenu(Localizer.getString("Menu_Devices"));
            templateMenu_= new JMenu(Localizer.getString("Menu_Template"));
            editMenu_= new JMenu(Localizer.getString("Menu_Edit"));
            printMenu_=new JMenu(Localizer.getString("Menu_Print"));
            
            prefMenu_ =  new JMenu(Localizer.getString("Menu_Preferences"));

            helpMenu_=new JMenu(Localizer.getString("Menu_Help"));
         
            //Now all the submenus.
            menuBar_.add(fileMenu_);
            menuBar_.add(editMenu_);
          
            menuBar_.add(devicesMenu_);
            menuBar_.add(programsMenu_);
            
            menuBar_.add(viewMenu_);
            
            menuBar_.add(templateMenu_);
            
            menuBar_.add(prefMenu_);
            menuBar_.add(helpMenu_);
                        
           
            // At first the Devices menu holds only this item; DEVICE_CONNECTED rebuilds the menu
            // around it and DeviceItem's Disconnect restores it.
            addDeviceAction_ = new JMenuItem(Localizer.getString("Menu_Connect"));
            addDeviceAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {

                	mainToolBar_.handleConnect();
                }
            });
                     
            //Device's sub menu
            devicesMenu_.add(addDeviceAction_);
            
            // Not added to any menu here; DEVICE_CONNECTED places it at the end of the Devices
            // menu.
            refreshDeviceAction_ = new JMenuItem(Localizer.getString("Menu_Refresh"));
            refreshDeviceAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    appPane_.handleDeviceRefresh();
                }
            });
           
             newAction_ = new JMenuItem(Localizer.getString("Menu_New"));
             newAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    mainToolBar_.handleNewButton();
                }
            });
             loadAction_ = new JMenuItem(Localizer.getString("Menu_Load"));
             loadAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    mainToolBar_.handleOpenButton();
                }
            });
             
             saveAction_ = new JMenuItem(Localizer.getString("Menu_Save"));
             saveAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    mainToolBar_.handleSave(false);
                }
            });
             
             saveAsAction_ = new JMenuItem(Localizer.getString("Menu_Save_As"));
             saveAsAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    mainToolBar_.handleSave(true);
                }
            });
             
             addPanelAction_ = new JMenuItem(Localizer.getString("Menu_Add_Panel"));
             addPanelAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    appPane_.createNewControlPanel();
                }
            });
       
           printAction_=new JMenuItem(Localizer.getString("Menu_Print"));
           printAction_.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent e) {
                   // Printing does nothing until an application is loaded; the two flags choose
                   // between print, preview and plain text output.
                   if (appPane_.getControlPanelApp() == null)
                       return;
                   
                   print(false, false);
                 
               }
           });
           
           previewAction_=new JMenuItem(Localizer.getString("Menu_Print_Preview"));
           previewAction_.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent e) {
                   if (appPane_.getControlPanelApp() == null)
                       return;
                   
                   print(true, false);               
               }
           });
           
          textAction_=new JMenuItem(Localizer.getString("Menu_Print_To_Text_File"));
          textAction_.addActionListener(new ActionListener(){
              public void actionPerformed(ActionEvent e) {
                  if (appPane_.getControlPanelApp() == null)
                      return;
                  
                  print(false, true);               
              }
          });
            
           printMenu_.add(printAction_);
           printMenu_.add(previewAction_);
           printMenu_.add(textAction_);
           
          
            //Add all the menu items to the File submenu
            fileMenu_.add(newAction_);
            
            fileMenu_.add(loadAction_);
            fileMenu_.add(saveAction_);
            fileMenu_.add(saveAsAction_);
            fileMenu_.addSeparator();
            fileMenu_.add(addPanelAction_);
            fileMenu_.addSeparator();
            fileMenu_.add(printMenu_);
                    
             //make an image icon for the check.
             checkIcon_ = new ImageIcon(new ImageIcon(this.getClass().getResource("images/Apply.png")).getImage().getScaledInstance(12,12,java.awt.Image.SCALE_SMOOTH));
            
             
           designAction_ = new JMenuItem(Localizer.getString("Menu_Design"));
           // Design mode starts checked, matching Beans.setDesignTime(true) in the constructor.
           designAction_.setIcon(checkIcon_);
           displayAction_ = new JMenuItem(Localizer.getString("Menu_Display"));

           viewMenu_.add(designAction_);
            designAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                	// The icon doubles as the mode flag. Clicking the already-checked item does
                	// nothing, so the tool bar only switches mode when it actually changes.
                	if (designAction_.getIcon() == null){
                		
                		
                	    designAction_.setIcon(checkIcon_);
                	    
                		 displayAction_.setIcon(null);
                		 mainToolBar_.handleDesignRunMode(false);
                	}

                }
            });
            
           viewMenu_.add(displayAction_);
           
           // Mirror of the design item: it moves the check to display and passes true to enter run
           // mode, but only if display was not already checked.
           displayAction_.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent e) {
            	   if (displayAction_.getIcon() == null){
            		    designAction_.setIcon(null);
            		    displayAction_.setIcon(checkIcon_);
            		    
            	   		 mainToolBar_.handleDesignRunMode(true);
                   	}
            	   

               }
           });
          
            
           
            addAction_ =new JMenuItem(Localizer.getString("Menu_Add"));
          
            addAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    mainToolBar_.handleOpenTemplate();
                }
            });

            saveTempAction_ = new JMenuItem(Localizer.getString("Menu_Save"));
            saveTempAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    mainToolBar_.handleSaveTemplate();
                }
            });
            templateMenu_.add(addAction_);
            templateMenu_.add(saveTempAction_);
            
            
            //EDIT  menu
            cutAction_ = new JMenuItem(Localizer.getString("Menu_Cut"));
            cutAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    mainToolBar_.handleCut();
                }
            });
            
            copyAction_ = new JMenuItem(Localizer.getString("Menu_Copy"));
            copyAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    mainToolBar_.handleCopy();
                }
            });
            pasteAction_ =  new JMenuItem(Localizer.getString("Menu_Paste"));
            pasteAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    mainToolBar_.handlePaste();
                }
            });
            deleteAction_ =  new JMenuItem(Localizer.getString("Menu_Delete"));
            deleteAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    mainToolBar_.handleDelete();
                }
            });
            editMenu_.add(cutAction_);
            editMenu_.add(copyAction_);
            editMenu_.add(pasteAction_);
            editMenu_.add(deleteAction_);

            cpmPrefsAction_ = new JMenuItem(Localizer.getString("Menu_Preferences"));
            cpmPrefsAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {

                	mainToolBar_.handleSettingsButton();
                }
            });
            restoreLayoutAction_ = new JMenuItem(Localizer.getString("Menu_Restore_Layout"));
            restoreLayoutAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {

                	// Restore asks for the saved design perspective; if loading with that flag
                	// throws, loadDesignPerspective retries with restore set to true.
                	loadDesignPerspective(true);
                	
                
                }
            });
            
            storeLayoutsAction_ = new JMenuItem(Localizer.getString("Menu_Save_Layout"));
            storeLayoutsAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {

                	// Writes all current perspectives to the persistence file in the user's home
                	// directory.
                	saveDisplayPerspective();
                }
            });

            prefMenu_.add(cpmPrefsAction_);
            prefMenu_.addSeparator();
            prefMenu_.add(restoreLayoutAction_);
            prefMenu_.add(storeLayoutsAction_);
            
            helpAction_ = new JMenuItem(Localizer.getString("Menu_Help"));
            helpAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {

                	// Opens the reference PDF through the Windows shell, using a path relative to
                	// the working directory. If the command cannot be started, its exception
                	// message is shown in an error dialog.
                	try {
               		 String cmd = "cmd /c start ..\\Documentation\\impact_ref.pdf";   
               		Runtime.getRuntime().exec(cmd);
               	} catch (Exception ex) {  
               		String helpMissingTitle = Localizer.getString("Help_Missing_Title");
                		JOptionPane.showMessageDialog(null, ex.getMessage(), helpMissingTitle, JOptionPane.ERROR_MESSAGE);
                    }
                }
            });
            aboutAction_ = new JMenuItem(Localizer.getString("Menu_About_CPM"));
            aboutAction_.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {

                	mainToolBar_.handleInfoButton();
                }
            });
       
            helpMenu_.add(helpAction_);
            helpMenu_.add(aboutAction_);
            
            // title pane settings for the frame; the label itself is not used
            JLabel title_ = new JLabel();
            // These root pane properties are read by the Synthetica look and feel; they limit the
            // logo to the title pane and draw the menu bar inline within the title pane.
            this.setName("LargeTitlePane");
            this.setTitle("  ");
            this.setIconImage(null);
            
            this.getRootPane().putClientProperty("Synthetica.logoRenderer.titlePaneOnly", true);
	        this.getRootPane().putClientProperty("Synthetica.logoRenderer.respectButtons", true);
	        this.getRootPane().putClientProperty("Synthetica.rootPane.titlePane.layoutStyle", "INLINEMENU");
	        this.getRootPane().putClientProperty("Synthetica.rootPane.titlePane.showMenuBarInTitlePane", true);
	        
            setJMenuBar(menuBar_);
    }
	
	/**
	 * Face-lift tool bar: the banner sits on the east and five 40 by 40 buttons are laid out left
	 * to right on the west. Connect is a toggle button, and every button delegates to
	 * mainToolBar_.
	 */
	public void createToolBar(){
		
		
		// create container
		ToolBar toolBar = new ToolBar();
		
		// Used for banner
		final JLabel banner = new JLabel();
		
		ImageIcon bannerImage = new ImageIcon(this.getClass().getResource("images/DLTheme/bannerIcon.png"));
		
		banner.setIcon(bannerImage);
		banner.setBorder(new EmptyBorder(0, 0, 0, 10));
		
		// define panel and layout manager
		toolBar.setLayout(new BorderLayout());
		
		// add tool bar to the top of the frame
		this.add((Component)toolBar, BorderLayout.NORTH);
		
		//Load images
		ImageIcon connectButtonImage_ = new ImageIcon(this.getClass().getResource("images/DLTheme/connectIcon.png"));
		ImageIcon newButtonImage_ = new ImageIcon(this.getClass().getResource("images/DLTheme/newIcon.png"));
		ImageIcon openButtonImage_ = new ImageIcon(this.getClass().getResource("images/DLTheme/openIcon.png"));
		ImageIcon saveButtonImage_ = new ImageIcon(this.getClass().getResource("images/DLTheme/saveIcon.png"));
		ImageIcon saveAsButtonImage_ = new ImageIcon(this.getClass().getResource("images/DLTheme/saveAsIcon.png"));
		
		//Connect Button
		final JToggleButton connectButton_ = new JToggleButton();
		connectButton_.setPreferredSize(new Dimension(40,40));
		connectButton_.setName("ConnectButton");
		connectButton_.setIcon(connectButtonImage_);
		connectButton_.setToolTipText(Localizer.getString("Connect_Button_Hint"));
		connectButton_.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				mainToolBar_.handleConnect();
			}
		});
		
		
		//New Button
		final JButton newButton_ = new JButton();
		newButton_.setPreferredSize(new Dimension(40,40));
		newButton_.setIcon(newButtonImage_);
		newButton_.setName("NewButton");
		newButton_.setToolTipText(Localizer.getString("New_Application_ToolTip"));
		newButton_.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				mainToolBar_.handleNewButton();
			}
		});
		
		// Open Button
		final JButton openButton_ = new JButton();
		openButton_.setPreferredSize(new Dimension(40,40));
		openButton_.setName("OpenButton");
		openButton_.setIcon(openButtonImage_);
		openButton_.setToolTipText(Localizer.getString("Open_Application_ToolTip"));
		openButton_.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				mainToolBar_.handleOpenButton();
			}
		});
		
		//Save Button
		final JButton saveButton_ = new JButton();
		saveButton_.setPreferredSize(new Dimension(40,40));
		saveButton_.setName("SaveButton");
		saveButton_.setIcon(saveButtonImage_);
		saveButton_.setToolTipText(Localizer.getString("Save_Application_ToolTip"));
		saveButton_.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				mainToolBar_.handleSave(false);
			}
		});
		
		
		// Save As Button
		final JButton saveAsButton_ = new JButton();
		saveAsButton_.setPreferredSize(new Dimension(40,40));
		saveAsButton_.setName("SaveAsButton");
		saveAsButton_.setIcon(saveAsButtonImage_);
		saveAsButton_.setToolTipText(Localizer.getString("Save_Application_As_ToolTip"));
		saveAsButton_.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				mainToolBar_.handleSave(true);
			}
		});
	
		
		//Create the JPanel to handle the button layout
		JPanel toolBarHolder = new JPanel(new FlowLayout());
	    ((FlowLayout)toolBarHolder.getLayout()).setAlignment(FlowLayout.LEFT);
	    ((FlowLayout)toolBarHolder.getLayout()).setHgap(5);
	    toolBarHolder.add(connectButton_);
	    toolBarHolder.add(newButton_);
	    toolBarHolder.add(openButton_);
	    toolBarHolder.add(saveButton_);
	    toolBarHolder.add(saveAsButton_);
	    toolBarHolder.setOpaque(false);
	    toolBarHolder.setBorder(new EmptyBorder(10, 0, 0, -5));
		
	    toolBar.add(banner,BorderLayout.EAST);
	    toolBar.add(toolBarHolder,BorderLayout.WEST);

	    
	    // Negative insets pull the tool bar outward by a few pixels on the top, bottom and right
	    // edges.
	    toolBar.setBorder(new EmptyBorder(-5, 0, -5, -10)); // (top, left, bottom, right)
	    
	}
	
	/**
	 * Dark status strip at the bottom of the content pane; its label is the target of setTitle in
	 * face-lift mode.
	 */
	public void createStatusBar(){
		JPanel statusPanel = new JPanel(new FlowLayout());
		((FlowLayout)statusPanel.getLayout()).setAlignment(FlowLayout.LEFT);
		 statusPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		 statusPanel.setBackground(new Color(35,0,130));
		add((Component)statusPanel, BorderLayout.SOUTH);
		
		appStatus_ = new JLabel();
		appStatus_.setForeground(new Color(133,159,236));
		statusPanel.add(appStatus_);	
	}
	
	
	/**
	 * In face-lift mode the title is shown as status text, not in the window title. Calls made
	 * before createStatusBar runs, such as the early one in jbInit and the one in createMenuBar,
	 * therefore change nothing.
	 */
	public void setTitle(String title){
		if (ConsoleUtils.getInstance().isFaceLiftOn()){
			
			if (appStatus_ != null){
				appStatus_.setText(title);
			}
		}
		else{
			super.setTitle(title);
		}
		
		
	}
	
	/** 
	* Catches all application mouse press and key press activity
	* 
	*/
	public void eventDispatched(AWTEvent event) {

		// Only active in run mode, when Beans design time is false. Each mouse or key press
		// anywhere in the application is passed to the loaded application, for example to reset an
		// inactivity timer it keeps.
		if (!Beans.isDesignTime()) {
			if ((event.getID() == MouseEvent.MOUSE_PRESSED) || (event.getID() == KeyEvent.KEY_PRESSED)) {
			    appPane_.getControlPanelApp().applicationActivityEvent(event);
			}
		}
		
	}

	/**
	* Change the system font if the use custom font option is selected in 
	* the CPM preferences.
	*
	*/
	private void setSystemFont()
	{
		
		// UIManager defaults are read when a component is created, so this must run before any
		// component exists; that is why the constructor calls it before jbInit.
		boolean useCustomFont = cpmPreferences_.getUseCustomFont();
		
		// Captured before the override, so getPanelFont returns the look-and-feel panel font, not
		// the custom one.
		panelFont_ = UIManager.getFont("Panel.font");

		if(useCustomFont)
		{
			// One plain Dialog font at the preferred size replaces the defaults for every listed
			// component type, including option pane buttons and messages.
			Font currentFont = new Font("Dialog", Font.PLAIN, cpmPreferences_.getUseCustomFontSize());
			UIManager.put("TextPane.font", currentFont);
			UIManager.put("ToggleButton.font", currentFont);
			UIManager.put("Panel.font", currentFont);
			UIManager.put("PopupMenu.font", currentFont);
			UIManager.put("OptionPane.font", currentFont);
			UIManager.put("Label.font", currentFont);
			UIManager.put("Tree.font", currentFont);
			UIManager.put("ScrollPane.font", currentFont);
			UIManager.put("TextField.font", currentFont);
			UIManager.put("Viewport.font", currentFont);
			UIManager.put("MenuBar.font", currentFont);
			UIManager.put("FormattedTextField.font", currentFont);
			UIManager.put("TableHeader.font", currentFont);
			UIManager.put("ToolTip.font", currentFont);
			UIManager.put("PasswordField.font", currentFont);
			UIManager.put("Table.font", currentFont);
			UIManager.put("TabbedPane.font", currentFont);
			UIManager.put("ProgressBar.font", currentFont);
			UIManager.put("CheckBoxMenuItem.font", currentFont);
			UIManager.put("ColorChooser.font", currentFont);
			UIManager.put("Button.font", currentFont);
			UIManager.put("TextArea.font", currentFont);
			UIManager.put("Spinner.font", currentFont);
			UIManager.put("RadioButton.font", currentFont);
			UIManager.put("TitledBorder.font", currentFont);
			UIManager.put("EditorPane.font", currentFont);
			UIManager.put("RadioButtonMenuItem.font", currentFont);
			UIManager.put("ToolBar.font", currentFont);
			UIManager.put("MenuItem.font", currentFont);
			UIManager.put("CheckBox.font", currentFont);
			UIManager.put("Menu.font", currentFont);
			UIManager.put("ComboBox.font", currentFont);
			UIManager.put("List.font", currentFont);
			UIManager.put("OptionPane.buttonFont", currentFont);
			UIManager.put("OptionPane.messageFont", currentFont);
		}
	}
	
	void setResourceBundleRevisions(int[] revs)
	{
		// Expects an array of at least three entries; index 0 is the base revision, 1 the
		// translation, 2 the internal bundle.
		resourceBundleRevNumber_ = revs[0];
		resourceBundleTranslationRevNumber_ = revs[1];
		internalResourceBundleRevNumber_ = revs[2];
	}
	
	int[] getResourceBundleRevisions()
	{
		int[] revs = new int[3];
		revs[0] = resourceBundleRevNumber_;
		revs[1] = resourceBundleTranslationRevNumber_;
		revs[2] = internalResourceBundleRevNumber_;
		return revs;
	}
	
	public boolean isWindowOptionsDisabled()
	{
		return disableWindowOptions_;
	}

	public boolean isExitIconDisabled()
	{
		return disableExitIcon_;
	}
	
	Font getPanelFont()
	{
		return panelFont_;
	}

	void pasteControlsFromTemplate(File templateFile) throws Exception
	{
		mainToolBar_.pasteControlsFromTemplate(templateFile, false);
	}
	
	/**
	 * Classic mode only: puts the panel holder back as the top of the right split. The divider
	 * location is read first and set again afterwards, so replacing the component keeps the user's
	 * position.
	 */
	public void displayCPTreeView()
	{
		if(!ConsoleUtils.getInstance().isFaceLiftOn()){
			
		rtSpltDvdLoc_ = rightSplitPane_.getDividerLocation();
		rightSplitPane_.setTopComponent(panelHolderScroll_);
		rightSplitPane_.setDividerLocation(rtSpltDvdLoc_);
		}
   
	}

	PaletteOrder getPaletteOrder()
	{
		return paletteOrder_;
	}
	
	String getBannerPath()
	{
		return bannerPath_;
	}
	
	String getSplashPath()
	{
		return splashPath_;
	}
	
	static boolean isLoadingSavingTemplate()
	{
		return loadingTemplate_;
	}
	
	public String getRootPath()
	{
		return rootPath_;
	}
	
	public void setLoadingApp(boolean loading)
	{
		loadingApp_ = loading;
	}
	
	public boolean isLoadingApp()
	{
		return loadingApp_;
	}
	
	public void print(boolean preview, boolean asText)
	{
		appPane_.print(preview, asText);
	}
	
	/**
	 * Initialize.
	 */
	private void jbInit() throws Exception
	{
		
		// At this point the frame has no size yet, so its centre is (0,0); the screen that
		// contains the origin, or the first screen, gives the starting dimensions for every size
		// field.
		frameBounds_ = getCurrentScreenBounds();
		Dimension screenSize = new Dimension(frameBounds_.width,frameBounds_.height);
		
		appDimensions_ = new Dimension(screenSize);
		clientDimensions_ = new Dimension(screenSize);
		panelHolderDimensions_ = new Dimension(screenSize);
		preferredPanelSize_ = new Dimension(screenSize);
		
		new BuildVersion();
		
		setTitle(appTitle_);
		
		// set taskbar icon image
		ArrayList<Image> imageList = new ArrayList<Image>();
		// A logo file given on the command line replaces the icon set; if the path is not an
		// existing file, a blank image is used. Without a logo path, seven OEM icons from 256
		// pixels down are supplied so the platform can pick the best size.
		if(null != logoPath_)
		{
			ImageIcon imageIcon;
			File imageFile = new File(logoPath_);
			if(imageFile.isFile())
			{
				imageIcon = new ImageIcon(logoPath_);
			}
			else
			{
				imageIcon = new ImageIcon(this.getClass().getResource("images/blank.gif"));
			}
			imageList.add(imageIcon.getImage());
		}
		else
		{
			ImageIcon imageIcon = OEMResources.getImageIcon("CPMprogramIcon256");
			imageList.add(imageIcon.getImage());
			imageIcon = OEMResources.getImageIcon("CPMprogramIcon128");
			imageList.add(imageIcon.getImage());
			imageIcon = OEMResources.getImageIcon("CPMprogramIcon96");
			imageList.add(imageIcon.getImage());
			imageIcon = OEMResources.getImageIcon("CPMprogramIcon72");
			imageList.add(imageIcon.getImage());
			imageIcon = OEMResources.getImageIcon("CPMprogramIcon64");
			imageList.add(imageIcon.getImage());
			imageIcon = OEMResources.getImageIcon("CPMprogramIcon48");
			imageList.add(imageIcon.getImage());
			imageIcon = OEMResources.getImageIcon("CPMprogramIcon");
			imageList.add(imageIcon.getImage());
		}
	  	this.setIconImages(imageList);
		// panel holder
		panelHolder_ = new HideableTabbedPane()
		{
			// In scroll tab layout the preferred height gets 5 extra pixels; wrap layout uses the
			// default size.
			public Dimension getPreferredSize()
			{
				if(JTabbedPane.SCROLL_TAB_LAYOUT == getTabLayoutPolicy())
				{
					Dimension dim = super.getPreferredSize();
					dim.height += 5;
					return dim;
				}
				else
				{
					return super.getPreferredSize();
				}
			}
		};
		// Scroll tab layout keeps all tabs on one row.
		panelHolder_.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		panelHolderScroll_ = new JScrollPane(panelHolder_);
	
	 	if(!ConsoleUtils.getInstance().isFaceLiftOn()){
	 		mainSplitPane_ = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
	 		 // Classic mode: the main divider starts at one third of the screen width, e.g. 640 on
	 		 // a 1920 wide screen.
	 		 mnSpltDvdLoc_ = screenSize.width / 3;

			// replace divider to allow for dragging in design mode
		   	splitterUI_ = new SplitterUI_();
	 	
	 		if(!ConsoleUtils.getInstance().isFaceLiftOn()){
	 			 mainSplitPane_.setUI(splitterUI_);
	 	         
	 		}
	 		mainSplitPane_.setDividerLocation(mnSpltDvdLoc_);
			mainSplitPane_.setContinuousLayout(true);
	 	}
	 	
	 	// application pane
	 	appPane_ = new ApplicationPane(this);
	        
		// create panel for property and action panes
		controlInfoPanel_ = new JPanel();
		controlInfoPanel_.setLayout(new BorderLayout());		
		// Classic mode builds the tool bar and a client area in the content pane. Face-lift mode
		// builds a card pane with the docking views, then the menu bar, tool bar, status bar and
		// docking persistence, and creates mainToolBar_ last without adding it to the window.
		if(!ConsoleUtils.getInstance().isFaceLiftOn()){
			Container contentPane = getContentPane() ;

			// change to BorderLayout
			contentPane.setLayout(new BorderLayout());

			// main tool bar
			mainToolBar_ = new MainToolBar(this);
			contentPane.add(mainToolBar_, BorderLayout.NORTH);
			// create the client area

			clientArea_ = new JPanel(new BorderLayout());
			contentPane.add(clientArea_, BorderLayout.CENTER);
		}
		else
		{
			Container contentPane = getContentPane();

			// change to BorderLayout
			contentPane.setLayout(new BorderLayout());
			
			//Create the treePanel
			controlTreePanel_ = new JPanel();
			controlTreePanel_.setLayout(new BorderLayout());
            
            // card layout holding the docking design panels
			modePane_ = new JPanel();
			cardlayout_ = new CardLayout();
			modePane_.setLayout(cardlayout_);

			// The docking views wrap panelHolderScroll_, controlTreePanel_, vpTreeView_, the bean
			// palette and controlInfoPanel_, so all of these must exist before this call.
			dockingDesignPanels_ = createDockingDesignPanels();
			
            modePane_.add(dockingDesignPanels_, designTag_);
			cardlayout_.show(modePane_, designTag_);
			
		  	contentPane.add(modePane_, BorderLayout.CENTER);
		  	
		  	createMenuBar();
			createToolBar();
			createStatusBar();
			// Runs after the views exist, so perspectives restored from disk can find each
			// dockable by ID.
			setupDockingPanelPersistance();
			
			// main tool bar
			mainToolBar_ = new MainToolBar(this);
			
		}
		// The rollover UI captures the panel holder's current background as the colour for tabs
		// that are neither selected nor under the mouse.
		cpmTabbedPaneWindowsUI_ = new CpmTabbedPaneWindowsUI_(panelHolder_.getBackground());
		cpmTabbedPaneBasicUI_ =  new CpmTabbedPaneBasicUI_();
		
		if(isExitIconDisabled() && isWindowOptionsDisabled())
		{
			// following attempts to disable F4 key for Windows and Basic tab panes
			ActionMap rootActionMap = getRootPane().getActionMap();
			// Two bindings are needed, one at the root pane and one at the panel holder when its
			// window has focus, so Alt+F4 reaches the no-op action wherever the keyboard focus
			// sits.
			InputMap rootInputMap = getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			String key = "f4-action";
			rootActionMap.put(key, new AbstractAction()
			{
			    public void actionPerformed(ActionEvent event)
			    {
			        System.out.println("F4 pressed");
			    }
			});
			rootInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK), key);

			ActionMap panelHolderActionMap = panelHolder_.getActionMap();
			InputMap panelHolderInputMap = panelHolder_.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
			panelHolderActionMap.put(key, new AbstractAction()
			{
			    public void actionPerformed(ActionEvent event)
			    {
			        System.out.println("F4 pressed");
			    }
			});
			panelHolderInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK), key);
		}
		// Registering here means every notification fired from now on, including
		// APPLICATION_INIT_COMPLETE at the end of this method, reaches notification().
		notifier_.addListener(this);
	
		//
		// control status pane - not a list since don't see why JText pane should be used here
		//
		controlStatusPane_ = new ControlStatusPane();
		// The status pane starts hidden, and its scroll pane never shows bars.
		controlStatusPane_.setVisible(false);
		propertyPane_ = new PropertyPane(this);
		
		scrollPane_ = new JScrollPane(controlStatusPane_);		
		scrollPane_.getViewport().setBackground(UIManager.getColor("TextField.inactiveBackground"));
		scrollPane_.setWheelScrollingEnabled(true);
		scrollPane_.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane_.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		controlInfoPanel_.add(scrollPane_, BorderLayout.NORTH);
		controlInfoPanel_.add(propertyPane_, BorderLayout.CENTER);

		if(!ConsoleUtils.getInstance().isFaceLiftOn()){
			rightSplitPane_ = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
			// Integer division happens first: a 1080 high screen gives 1080/3*2 = 720, and a 1000
			// high screen gives 333*2 = 666.
			rtSpltDvdLoc_ = screenSize.height / 3 * 2;

			// Places the panel holder as the right split's top component at rtSpltDvdLoc_, so it
			// must follow the line above.
			displayNoApplicationLoadedMessage();
			
			// right hand split pane gets, status and property pane at bottom
			rightSplitPane_.setBottomComponent(controlInfoPanel_);
			
			//main split gets left side and right side
			mainSplitPane_.setLeftComponent(appPane_);
			mainSplitPane_.setRightComponent(rightSplitPane_);
		                
			splitterChangeListener_ = new SplitterChangeListener_();
			mainSplitPane_.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, splitterChangeListener_);
		 	
			clientArea_.add(mainSplitPane_, BorderLayout.CENTER);
		}
		fullScreenPanels_ = false;
	        
	    panelHolder_.addChangeListener(this);

		// Calls the superclass directly because this class overrides setDefaultCloseOperation to
		// ignore every request.
		super.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	
		// On JVM exit, the vision tree and any loaded application release their non-GUI resources,
		// with failures ignored. closeCPM does the same on window close, so both paths can reach
		// these calls.
		Runtime.getRuntime().addShutdownHook(new Thread()
			{

				public void run()
				{
					try
					{
						
						
						vpTreeView_.nonGUIDestruct();
						ControlPanelApp cpApp = appPane_.getControlPanelApp();
						if(null != cpApp)
						{
							cpApp.nonGUIDestruct();
						}
					}
					catch(Exception e){}
				}
			}
		);

		// In face-lift mode the shortcuts are bound on modePane_ with WHEN_IN_FOCUSED_WINDOW, so
		// Ctrl+X, C, V, N, O, S, Delete and F1 work wherever focus is inside the window; each
		// calls the matching tool bar handler.
		if (ConsoleUtils.getInstance().isFaceLiftOn())
		{
			final Action cut_ = new AbstractAction(){
		        public void actionPerformed(ActionEvent e){
		        	
		        	mainToolBar_.handleCut();
		          
		        }
			};
			
			final Action copy_ = new AbstractAction(){
		        public void actionPerformed(ActionEvent e){
		        	
		        	mainToolBar_.handleCopy();
		          
		        }
			};
			
			final Action paste_ = new AbstractAction(){
			    public void actionPerformed(ActionEvent e){
			    		mainToolBar_.handlePaste();
			    }
			};
			final Action del_ = new AbstractAction(){
			    public void actionPerformed(ActionEvent e){
			    	
			    	mainToolBar_.handleDelete();
			     
			    }
			};
			final Action newfile_ = new AbstractAction(){
			    public void actionPerformed(ActionEvent e){
			    	
			    	mainToolBar_.handleNewButton();
			      
			    }
			};
			final Action openfile_ = new AbstractAction(){
			    public void actionPerformed(ActionEvent e){
			   
			    	
			    	mainToolBar_.handleOpenButton();
			     
			    }
			};
			final Action savefile_ = new AbstractAction(){
			    public void actionPerformed(ActionEvent e){
			    	
			    	mainToolBar_.handleSave(false);
			      
			    }
			};
			final Action help_ = new AbstractAction(){
			    public void actionPerformed(ActionEvent e){
			     
			    	mainToolBar_.handleHelp();
			      
			    }
			};
			
			KeyStroke ctrlx = KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK);
			modePane_.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ctrlx, "cut");
			modePane_.getActionMap().put("cut", cut_);
			
			KeyStroke ctrlc = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
			modePane_.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ctrlc, "copy");
			modePane_.getActionMap().put("copy", copy_);
			
			KeyStroke ctrlv = KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK);
			modePane_.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ctrlv, "paste");
			modePane_.getActionMap().put("paste", paste_);
			
			KeyStroke del = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
			modePane_.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(del, "delete");
			modePane_.getActionMap().put("delete", del_);
			
			KeyStroke newfile = KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK);
			modePane_.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(newfile, "newfile");
			modePane_.getActionMap().put("newfile", newfile_);
			
			KeyStroke openfile = KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK);
			modePane_.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(openfile, "openfile");
			modePane_.getActionMap().put("openfile", openfile_);
	
			KeyStroke savefile = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK);
			modePane_.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(savefile, "savefile");
			modePane_.getActionMap().put("savefile", savefile_);
			
			KeyStroke help = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
			modePane_.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(help, "helpfile");
			modePane_.getActionMap().put("helpfile", help_);
			
			enableEvents(AWTEvent.COMPONENT_EVENT_MASK);

		}

		// Fired last, so listeners see a fully built frame.
		notifier_.fireNotification(NotificationEvent.APPLICATION_INIT_COMPLETE, this);
	}
	
	
	// Creates the panel containing the design mode views and their tabs...
		private JPanel createDockingDesignPanels(){

			DockingManager.setFloatingEnabled(true);
			StringBuilder treeTitle= new StringBuilder(OEMResources.getString("Control_Panel"));
			treeTitle.append(" ");
			treeTitle.append(Localizer.getString("Tree"));
	        
			StringBuilder visionTitle= new StringBuilder(OEMResources.getString("Vision_Program"));
			visionTitle.append(" ");
			visionTitle.append(Localizer.getString("Tree"));
			
	        controlCanvasView_ = createView(CONTROL_CANVAS_VIEW,Localizer.getString("Design Canvas"),Localizer.getString("Dock_Canvas"),panelHolderScroll_);   
	        controlTreeView_ = createView(CONTROL_TREE_VIEW, treeTitle.toString(), Localizer.getString("Dock_Control_Tree"),controlTreePanel_);
	        taskTreeView_ = createView(TASK_TREE_VIEW, visionTitle.toString(), Localizer.getString("Dock_Vision_Program"),vpTreeView_);
	        controlPaletteView_ = createView(CONTROL_PALETTE_VIEW, Localizer.getString("Control_Palette"), Localizer.getString("Dock_Palette"), appPane_.getBeanPalette());
	        propertyPaneView_ = createView(PROPERTY_PANE_VIEW, Localizer.getString("Parameters"), Localizer.getString("Parameters"), controlInfoPanel_);
	       
	        dockingViewport_ = new JYDockingPort();
	        dockingViewport_.dock(controlCanvasView_);
	        // Only the canvas view gets a float action; the others get maximize and minimize from
	        // initView.
	        controlCanvasView_.addAction(new DefaultFloatAction(controlCanvasView_));

	        controlCanvasView_.dock(controlTreeView_, "WEST", 0.5f);
	        
	        controlCanvasView_.dock(propertyPaneView_, "SOUTH", 0.66f);
	        controlTreeView_.dock(taskTreeView_, "WEST", 0.66f);
	        taskTreeView_.dock(controlPaletteView_, "WEST", 0.5f);
	        
	        JPanel p = new JPanel(new BorderLayout(0, 0));
	        p.setBorder(new EmptyBorder(5, 5, 5, 5));
	        p.add(dockingViewport_, BorderLayout.CENTER);

	        return p;    
	    }
		
		/**
		 * Creates the view with its ID, title and tab text, then gives it the standard actions and
		 * content through initView.
		 */
		public JYDockingView createView(String name, String title, String tabText, JComponent comp) {
	        JYDockingView view = new JYDockingView(name, title, tabText);
	        initView(view, comp);
	        return view;
	    }
	    
		

	    /**
	     * Gives every view maximize and minimize actions and a double-click toggle on its title
	     * bar. It refuses drops into the CENTER region, so other dockables can only be placed
	     * beside the view. The component is wrapped in a BorderLayout panel that becomes the
	     * view's content pane.
	     */
	    private void initView(JYDockingView view, JComponent comp) {
	        view.addAction(new DefaultMaximizeAction(view));
	        view.addAction(new DefaultMinimizeAction(view, 2){
	        	 	public void actionPerformed(IDockable dockable, ActionEvent evt) {
			            super.actionPerformed(dockable, evt);
			            IPerspectiveManager pm = DockingManager.getPerspectiveManager();
			            IDockable[] dockables= pm.getCurrentPerspective().getModel().getDockables();
			            for(int i=0; i<dockables.length; i++){
			            	IDockingPort port = dockables[i].getDockingPort();
			            	if (port!=null){
			            		
			            		port.getDockingStrategy();
			            		
			            	}
			            
			            }
			        }
	        	 
	        	 
	            public void actionPerformed(ActionEvent evt) {
	                super.actionPerformed(evt);
	            }
	            
	         
	        });
	        view.getTitlebar().addMouseListener(new MouseAdapter() {
	            public void mousePressed(MouseEvent evt) { //maximize/restore dockable on double click
	                if (evt.getClickCount() == 2) {
	                    // The title bar's parent is the view itself, so the cast reaches the view
	                    // to maximize or restore.
	                    JYDockingView view = (JYDockingView) evt.getComponent().getParent();
	                    DockingManager.setMaximized(view, !DockingManager.isMaximized(view));
	                }
	            }
	        });
	        view.setDockableAcceptor(new IDockableAcceptor(){
	            public boolean acceptDockable(IDockable dockable, String region) {
	                System.out.println("acceptDockable(): " + dockable.getID());
	                if (region.equals("CENTER")) {
	                    return false;
	                }
	                return true;
	            }
	         
	        });
	        JPanel p = new JPanel(new BorderLayout());
	        p.add(comp);
	        view.setContentPane(p);
	    }
		
	    /**
	     * Installs the factory that builds default perspectives and points persistence at the
	     * user's file. It selects the design perspective as current and restores the saved
	     * perspectives into this frame. Any failure is ignored, which leaves the layout built in
	     * createDockingDesignPanels.
	     */
	    void setupDockingPanelPersistance(){

	        IPerspectiveManager pm = DockingManager.getPerspectiveManager();
	        
	        pm.setFactory(new CpmPerspectiveFactory());
	        
	        try {
	        	pm.setPersistenceKey(dockingPersistenceKey_);
	        	PerspectiveManager.setCurrentPerspectiveID(DEFAULT_DESIGN_PERSPECTIVE, true);
	        	pm.restorePerspectives(this, true);
	           
	        }
	        catch (Exception ex) {
	        }
	    }
	    
		/**
		 * Prints each known perspective ID, then loads the design perspective with the caller's
		 * restore flag. If that throws, it retries with restore set to true; an exception from the
		 * retry is not caught here.
		 */
		public void loadDesignPerspective(boolean restore){
	    	
			IPerspectiveManager pm = DockingManager.getPerspectiveManager();
			for(Perspective p : pm.getPerspectives()){
				System.out.println("loadDesignPerspective Perspective: "+p.getID());
			}
				
			try{
				PerspectiveManager.loadPerspective("DefaultDesignPersistentPerspectives",this, restore);
			}
			catch(Exception ex){
				
				PerspectiveManager.loadPerspective("DefaultDesignPersistentPerspectives",this, true);
				
			}
		
	    }
		
		/**
		 * Same pattern as loadDesignPerspective for the display perspective, which holds only the
		 * canvas view; setFullScreenPanels calls it with restore false.
		 */
		public void loadDisplayPerspective(boolean restore){
	    	
			IPerspectiveManager pm = DockingManager.getPerspectiveManager();
			for(Perspective p : pm.getPerspectives()){
				System.out.println("loadDisplayPerspective Perspective: "+p.getID());
			}
				
			try{
				PerspectiveManager.loadPerspective("DefaultDisplayPersistentPerspectives",this, restore);
			}
			catch(Exception ex){

				PerspectiveManager.loadPerspective("DefaultDisplayPersistentPerspectives",this, true);
				
			}
	    	
	    }
	    
	    /**
	     * Despite the name, this stores every perspective managed by the docking manager to
	     * dockingPersistenceKey_; a failure only prints a message.
	     */
	    public void saveDisplayPerspective(){
	    	try{
				
				IPerspectiveManager pm = DockingManager.getPerspectiveManager();
				pm.storePerspectives(this, dockingPersistenceKey_);
				
			}
			catch(Exception ex){
				System.out.println("can't store");
			}
	    }
	    
	
		JMenuItem getNewActionMenuItem() 
	    {
	    	return newAction_;
	    }
		
		JMenuItem getLoadActionMenuItem() 
	    {
	    	return loadAction_;
	    }
		
		JMenuItem getSaveActionMenuItem() 
	    {
	    	return saveAction_;
	    }
		
		JMenuItem getSaveAsActionMenuItem() 
	    {
	    	return saveAsAction_;
	    }
		
		JMenuItem getAddPanelActionMenuItem() 
	    {
	    	return addPanelAction_;
	    }
		
		JMenu getPrintMenuItem() 
	    {
	    	return printMenu_;
	    }
		
		JMenu getProgramsMenuItem(){
			return programsMenu_;
		}
		
		JMenuItem getDesignActionMenuItem() 
	    {
	    	return designAction_;
	    }
		
		JMenuItem getDisplayActionMenuItem() 
	    {
	    	return displayAction_;
	    }
		
		JMenuItem getAddActionMenuItem()
	    {
	    	return addAction_;
	    }
		
		JMenuItem getSaveTempActionMenuItem()
	    {
	    	return saveTempAction_;
	    }
		
		JMenuItem getCutActionMenuItem()
	    {
	    	return cutAction_;
	    }
		
		JMenuItem getCopyActionMenuItem()
	    {
	    	return copyAction_;
	    }
		
		JMenuItem getPasteActionMenuItem()
	    {
	    	return pasteAction_;
	    }
		
		JMenuItem getDeleteActionMenuItem()
	    {
	    	return deleteAction_;
	    }
		
		JMenuItem getPrintActionMenuItem()
		{
			return printAction_;
		}
		
		JMenuItem getPreviewActionMenuItem()
		{
			return previewAction_;
		}
		
		JMenuItem getTextActionMenuItem()
		{
			return textAction_;
		}
		
		JMenuItem getCpmPrefsActionMenuItem()
	    {
	    	return cpmPrefsAction_;
	    }
	    JMenuItem getRestoreLayoutActionMenuItem()
	    {
	    	return restoreLayoutAction_;
	    }
		
		JMenuItem getStoreLayoutsActionMenuItem()
	    {
	    	return storeLayoutsAction_;
	    }
		JMenuItem getHelpActionMenuItem()
    	{
    		return helpAction_;
    	}
		
		JMenuItem getAboutActionMenuItem()
	    {
	    	return aboutAction_;
	    }
		
		/**
		 * With one item the menu holds only Connect, which follows the design mode flag. Otherwise
		 * the layout is the one DEVICE_CONNECTED builds: device submenu at 0, separators at 1 and
		 * 3, Connect at 2 and Refresh at 4. Separators count as items, and index 2 is always
		 * disabled here.
		 */
		void setAddDeviceMenuState( boolean designMode ){
		 	//Check for single
			if (devicesMenu_.getItemCount()==1){
				devicesMenu_.getItem(0).setEnabled(designMode);	
			}
			else//need to handle the refresh...
			{ 
				devicesMenu_.getItem(0).setEnabled(designMode);//add
				devicesMenu_.getItem(2).setEnabled(false); //remove register
				devicesMenu_.getItem(4).setEnabled(designMode);//refresh
			}
		}
		JMenuItem getRefreshDeviceActionMenuItem(){
		return refreshDeviceAction_;	
		}
		
		/**
		 * Classic mode only: puts the panel holder as the right split's top component at the saved
		 * divider location.
		 */
		public void displayNoApplicationLoadedMessage()
		{
			
			if(!ConsoleUtils.getInstance().isFaceLiftOn()){

			JLabel notLoadedText = new JLabel(Localizer.getString("No_Application_Loaded"));
			notLoadedText.setHorizontalAlignment(SwingConstants.CENTER);
			notLoadedText.setFont(new Font("Dialog", Font.PLAIN, 20));
			JPanel notLoadedPanel = new JPanel();
			notLoadedPanel.setLayout(new BorderLayout());
			notLoadedPanel.add(notLoadedText, BorderLayout.CENTER);
			
			rightSplitPane_.setTopComponent(panelHolderScroll_);
			rightSplitPane_.setDividerLocation(rtSpltDvdLoc_);
			}
		}
		
		ControlStatusPane getControlStatusPane()
		{
			return controlStatusPane_;
		}
		
		@Override
		public void setDefaultCloseOperation(int operation)
		{
			// does nothing, see jbInit
		}
		
		static Notifier getNotifier()
		{
			return notifier_;
		}
		
		static void enableLogging(boolean enable)
		{
			loggingEnabled_ = enable;
		}
		
		static boolean isLoggingEnabled()
		{
			return loggingEnabled_;
		}
		
		/**
		 * Each entry is appended as a blank line, a timestamp in the user's locale and then the
		 * text. When the text passes 100000 characters, the first 50000 are dropped; for example,
		 * 100040 characters shrink to 50040. Logging also makes the viewer visible if it was
		 * hidden.
		 */
		static void log(String logEntry)
		{
			if(!loggingEnabled_)
			{
				return;
			}
			Calendar calendar = Calendar.getInstance(Localizer.getLocale());
			Date date = calendar.getTime();
			DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG, Localizer.getLocale());
			logText_.append("\r\n");
			logText_.append(dateFormat.format(date));
			logText_.append("\r\n");
			logText_.append(logEntry);
			String contents = logText_.getText();
			if(contents.length() > 100000) // prevent filling up memory - 50% of buffer chosen arbitrarily
			{
				logText_.replaceRange("", 0, 50000); 
				logText_.validate();
				logText_.repaint();
			}
			if(!logTextViewer_.isVisible())
			{
				logTextViewer_.setVisible(true);
			}
		}
		
		private void calcMinimumSize()
		{
				setMinimumSize(new Dimension(250, 250));
		}
		
		private boolean isFullScreenPanels()
		{
			return fullScreenPanels_;
		}
		
		/**
		 * Works out the usable area of each screen by taking its bounds minus its screen insets.
		 * For example, a 1920 by 1080 screen with a 40 pixel bottom inset gives 1920 by 1040. It
		 * returns the area of the first screen that contains the frame's centre, or of screen 0 if
		 * none does.
		 */
		private Rectangle getCurrentScreenBounds() {
		    Toolkit tk = Toolkit.getDefaultToolkit();
		    GraphicsEnvironment ge = GraphicsEnvironment
		  .getLocalGraphicsEnvironment();
		    GraphicsDevice[] screens = ge.getScreenDevices();
		    Rectangle[] screenBounds = new Rectangle[screens.length];
		    for (int i=0; i<screens.length; i++) {
		    	GraphicsConfiguration gc = screens[i].getDefaultConfiguration();		
		    	screenBounds[i] = gc.getBounds();
		    	Insets ins = tk.getScreenInsets(gc);
		    	screenBounds[i].x += ins.left;
		    	screenBounds[i].y += ins.top;
		    	screenBounds[i].width -= (ins.left + ins.right);
		    	screenBounds[i].height -= (ins.top + ins.bottom);
		    }
		
		    Rectangle bounds = this.getBounds();
		    Point center = new Point(bounds.x + bounds.width/2, bounds.y + bounds.height/2);
		    int screen = 0;
		    for(int i=0; i<screenBounds.length; i++) {
		    	if (screenBounds[i].contains(center)) {
		    		screen = i;
		    		break;
		    	}
		    }
		    return screenBounds[screen];
		}
		
		/**
		 * In classic mode this swaps the split layout for the panel holder alone, or back again.
		 * In face-lift mode it only toggles the canvas title bar and switches between the display
		 * and design perspectives. designView decides whether fullScreenPanels_ records the new
		 * state, so run-mode calls pass false and leave the design preference as it was.
		 */
		void setFullScreenPanels(boolean fullScreen, boolean designView)
		{
			if(!ConsoleUtils.getInstance().isFaceLiftOn()){

	
				// The current layout is saved only on the change from split to full screen; a
				// second full-screen call would otherwise overwrite the saved layout with
				// full-screen values.
				if(!fullScreenPanels_ && fullScreen)
				{
					mnSpltDvdLoc_ = mainSplitPane_.getDividerLocation();
					rtSpltDvdLoc_ = rightSplitPane_.getDividerLocation();
					
					 
					frameBounds_ = getBounds();
					
					clientDimensions_.setSize(clientArea_.getSize());
					panelHolderDimensions_.setSize(panelHolder_.getSize());
					
					extendedState_ = getExtendedState();
				}
	
				if(fullScreen)
				{
					clientArea_.remove(mainSplitPane_);
					clientArea_.remove(panelHolderScroll_);
					int scrollbarheight = 16; 
					int scrollbarwidth = 16; 
					Dimension panelPad = getPanelPad();
					// The frame is sized to the application plus the frame padding and capped at
					// the screen. For example, an 800 by 600 app with a 25 by 123 pad gives 825 by
					// 723. A 2000 wide app on a 1920 wide screen is capped at 1920, and 16 pixels
					// are added to the height for the horizontal scroll bar.
					int totalheight = appDimensions_.height + panelPad.height;
					int totalwidth = appDimensions_.width + panelPad.width;
					
					Rectangle screenBounds = getCurrentScreenBounds(); 
		
					if(totalwidth > screenBounds.width)
					{
						totalwidth = screenBounds.width;
						totalheight += scrollbarheight;
					}
					
					// When the height is capped, 16 pixels are added to the width for the vertical
					// scroll bar, then the width is capped again in case it now exceeds the
					// screen.
					if(totalheight > screenBounds.height)
					{
						totalheight = screenBounds.height;
						totalwidth += scrollbarwidth;
						if(totalwidth > screenBounds.width)
						{
							totalwidth = screenBounds.width;
						}
					}
					clientArea_.add(panelHolderScroll_, BorderLayout.CENTER);
					setBounds(screenBounds.x, screenBounds.y, totalwidth, totalheight);
				}
				else
				{
					// exiting full screen mode
					clientArea_.remove(mainSplitPane_);
					clientArea_.remove(panelHolderScroll_);
					// The saved sizes and bounds are reapplied before the split pane goes back,
					// then both divider locations are restored.
					panelHolder_.setSize(panelHolderDimensions_);
					clientArea_.setSize(clientDimensions_);
					setBounds(frameBounds_);
					rightSplitPane_.setTopComponent(panelHolderScroll_);
					clientArea_.add(mainSplitPane_, BorderLayout.CENTER);
					mainSplitPane_.setDividerLocation(mnSpltDvdLoc_);
					rightSplitPane_.setDividerLocation(rtSpltDvdLoc_);
						
					// restore maximized state
					if(MAXIMIZED_BOTH == extendedState_)
					{
						setExtendedState(MAXIMIZED_BOTH);
					}
				}
				
				// if we're in design mode update the tracker
				if(designView)
				{
					fullScreenPanels_ = fullScreen;
				}
				
				validate();
				repaint();
	
				// Lets the tool bar adjust to the new frame size after layout.
				mainToolBar_.screenSizeChange();
			}
			else{
				
				if(fullScreen){
					
					controlCanvasView_.getTitlebar().setVisible(false);
					
					loadDisplayPerspective(false);
				}
				else{
					
					
					controlCanvasView_.getTitlebar().setVisible(true);
					
					loadDesignPerspective(false);
					
				}
			}
		}
		
		/**
		 * Refreshes the cached main divider location from the split pane before returning it;
		 * always 0 in face-lift mode, where there is no split.
		 */
		int getMainSplitDividerLocation()
		{
	    	if(!ConsoleUtils.getInstance().isFaceLiftOn()){
	    		mnSpltDvdLoc_ = mainSplitPane_.getDividerLocation();
	    		return mnSpltDvdLoc_;
	    	}else
	    		return 0;
		}
		
		int getRightSplitDividerLocation()
		{
			if(!ConsoleUtils.getInstance().isFaceLiftOn()){
			rtSpltDvdLoc_ = rightSplitPane_.getDividerLocation();
			return rtSpltDvdLoc_;
			}else
				return 0;
		
		}
		
		/**
		 * Works on the classic right split pane: stores the location, applies it and relays out.
		 */
		void setRightSplitDividerLocation(int split)
		{
			rtSpltDvdLoc_ = split;
			rightSplitPane_.setDividerLocation(rtSpltDvdLoc_);
			validate();
			repaint();
		}
		
		String getCurrentIPAddress()
		{
			return (null != currentDeviceDescription_) ? currentDeviceDescription_.getIpAddrAndHttpPort() : null;
		}

		/**
		 * In face-lift mode the new application's panel tabs are placed into the control tree dock
		 * view.
		 */
		void newControlPanelApp()
		{
			appPane_.createNewControlPanelApp();
			if(ConsoleUtils.getInstance().isFaceLiftOn()){
				controlTreePanel_.add(appPane_.getPanelTabPane(), BorderLayout.CENTER);
			}
		}
		
		
		/**
		 * Gets the selected control in the active panel. If no active panel null is returned.
		 * 
		 * @return Selected control or null if no active panel or current control.
		 */
		Control getSelectedControlPanelControl()
		{
			Control selectedControl = null;
			ApplicationPane.PanelTabbedPane tabbedPane = appPane_.getPanelTabPane();
			int selectedIndex = tabbedPane.getSelectedIndex();
			if(selectedIndex != -1)
			{
				// Every tab in the application pane's tab pane is expected to be a
				// PanelContentsEditor.
				PanelContentsEditor pce = (PanelContentsEditor)tabbedPane.getSelectedComponent();
				ControlPanel panel = pce.getControlPanel();
				selectedControl = panel.getActiveControl();
			}
			return selectedControl;
		}

		public ControlPanelApp getControlPanelApp()
		{
			ControlPanelApp app = appPane_.getControlPanelApp();
			return app;
		}

		/**
		 * Preferences are written and the palette order is saved before the application is closed.
		 */
		void closeControlPanelApp()
		{
			cpmPreferences_.write();

			savePaletteOrder();
			
			appPane_.closeControlPanelApp();
		}
		
		
		/**
		 * Mirrors the shutdown hook, and also detaches the application from the pane; any
		 * exception is ignored so the window can still close.
		 */
		void closeCPM()
		{
			
			// called from processWindowEvent when the window is closing
			try
			{
				vpTreeView_.nonGUIDestruct();
				ControlPanelApp app = appPane_.getControlPanelApp();
				if(app != null)
				{
					app.nonGUIDestruct();
					appPane_.setControlPanelApp(null);
				}
			}
			catch(Exception e){}
			
		}
		
		
		/**
		 * For a non-null app the title takes the form "<app title> - [<app name>] - (<address or
		 * local emulator label> <device name>)", with the device part only when a device is
		 * connected. The app's size is kept for full-screen sizing, and a null app resets the
		 * title.
		 */
		void setControlPanelApp(ControlPanelApp app)
		{
			appPane_.setControlPanelApp(app);

			if(app != null)
			{
				StringBuffer title = new StringBuffer(appTitle_);
				title.append(" - [" + app.getName() + "]");
				if(null != currentDeviceDescription_)
				{
					title.append(" - (");
					if(currentDeviceDescription_.isLocalEmulator())
					{
						title.append(Localizer.getString("Local_Emulator"));
					}
					else
					{
						title.append(currentDeviceDescription_.getIpAddrAndHttpPort());
					}
					title.append(" ");
					title.append(currentDeviceDescription_.getName());
					title.append(")");
				}
				setTitle(title.toString());
				appDimensions_ = app.getSize();

				if(ConsoleUtils.getInstance().isFaceLiftOn()){
					controlTreePanel_.add(appPane_.getPanelTabPane(), BorderLayout.CENTER);
				}
			}
			else
			{
				setTitle(appTitle_);
			}
		}
		
		void pasteControlPanel(ControlPanel panelToPaste)
		{
			appPane_.pasteControlPanel(panelToPaste);
		}
		
		void removeControlPanel(ControlPanel panelToRemove)
		{
			appPane_.removeControlPanel(panelToRemove);
		}
		
		void removeControls(ControlPanel panel, Control[] controlsToRemove)
		{
			appPane_.removeControls(panel, controlsToRemove);
		}
		
		void initMouseDrag()
		{
			if(!ConsoleUtils.getInstance().isFaceLiftOn()){
				splitterUI_.initDragger();
			}
		}
		
		ZaldeVo getVPTreeView()
		{
			return vpTreeView_;
		}
		
		static CpmFrame getInstance()
		{
			return instance_;
		}
		
		MainToolBar getMainToolBar()
		{
			return mainToolBar_;
		}
		
		/**
		 * Classic mode: each divider move updates the cached location and resizes the bean palette
		 * to the new width.
		 */
		private class SplitterChangeListener_ implements  PropertyChangeListener
		{

			public void propertyChange(PropertyChangeEvent event)
			{
				if(!ConsoleUtils.getInstance().isFaceLiftOn()){
					mnSpltDvdLoc_ = mainSplitPane_.getDividerLocation();

	            	appPane_.refreshBeanPaletteSize();
				}
			}
		}
		
		/**
		 * Records the divider it creates, so initDragger can start a drag on that same divider.
		 */
		private class SplitterUI_ extends BasicSplitPaneUI
		{
			MyBasicSplitPaneDivider_ paneDivider_;
				
		    public void setDividerLocation(JSplitPane jc, int location) 
		    {
		    	super.setDividerLocation(jc, location);
		    }
	
			public BasicSplitPaneDivider createDefaultDivider()
		    {
				paneDivider_ = new MyBasicSplitPaneDivider_(this);
				return paneDivider_;
		    }
			
			public void initDragger()
			{
				paneDivider_.initDragger();
			}
		}
	
		private class MyBasicSplitPaneDivider_ extends BasicSplitPaneDivider
		{
			public MyBasicSplitPaneDivider_(BasicSplitPaneUI ui)
			{
				super(ui);
			}
			
			/**
			 * Clears any existing dragger, then sends a synthetic press to the divider's own mouse
			 * handler at its right edge (width minus one), so the divider starts a drag as if the
			 * user had pressed it.
			 */
			public void initDragger()
			{
				this.dragger = null;
				MouseEvent newMouse = new MouseEvent(this, MouseEvent.MOUSE_PRESSED, 1321390L, 
													1040, this.getSize().width - 1, 
													this.getLocation().y, 1, false);
				this.mouseHandler.mousePressed(newMouse);
			}
		}
		
		/**
		 * Non-modal log window, 300 by 500, centred on the primary screen; for example (810, 290)
		 * on 1920 by 1080. It assigns the shared logText_, and closing it only hides it, so log()
		 * can show it again.
		 */
		private class LogTextViewer extends JDialog implements ActionListener
		{
			LogTextViewer(JFrame owner)
			{
				super(owner, false);
				setTitle(Localizer.getString("Debugging_Information_Title"));
				getContentPane().setLayout(new BorderLayout());
				logText_ = new JTextArea();
				logText_.setLineWrap(true);
				logText_.setEditable(false);
				JScrollPane scrollpane = new JScrollPane(logText_);
				getContentPane().add(scrollpane, BorderLayout.CENTER);
				JPanel buttonPanel = new JPanel(new FlowLayout());
				JButton clearContentsButton = new JButton(Localizer.getString("Clear_Button_Label"));
				clearContentsButton.addActionListener(this);
				buttonPanel.add(clearContentsButton);
				getContentPane().add(buttonPanel, BorderLayout.NORTH);
				setSize(300, 500);
				Dimension dlgSize = getSize();
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);
				getLayeredPane().setLayer(this, JLayeredPane.MODAL_LAYER.intValue());
				setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
			}

			/**
			 * The Clear button removes the whole text range.
			 */
			public void actionPerformed(ActionEvent e)
			{
				String contents = logText_.getText();
				logText_.replaceRange("", 0, contents.length());
				logText_.validate();
				logText_.repaint();
			}
		}
		
		/**
		 * Classic tab UI that paints a light blue background on the tab under the mouse, unless
		 * that tab is selected.
		 */
		private class CpmTabbedPaneWindowsUI_ extends CpmTabbedPaneBasicUI_
		{
			int myRolloverTabIndex_ = -1;
			Color nonRolloverColor_;
			Color rolloverColor = new Color(216, 234, 249);
			
			CpmTabbedPaneWindowsUI_(Color nonRolloverColor)
			{
				super();
				nonRolloverColor_ = nonRolloverColor;
			}
			
            /**
             * Repaints only when the hovered tab index actually changes, not on every mouse move.
             */
            protected void setRolloverTab(int index)
			{
            	super.setRolloverTab(index);
            	int prevRollerTabIndex = myRolloverTabIndex_;
            	myRolloverTabIndex_ = index;
            	if(myRolloverTabIndex_ != prevRollerTabIndex)
            	{
            		panelHolder_.repaint();
            	}
			}
			
		    /**
		     * Each tab's own background colour is swapped for the rollover or plain colour only
		     * while it is painted and put back afterwards, so the colour copied from its panel is
		     * not lost.
		     */
		    protected void paintTabBackground(Graphics g, int tabPlacement,
		            int tabIndex, int x, int y, int w, int h, boolean isSelected)
		    {
		    	Color prevColor = panelHolder_.getBackgroundAt(tabIndex);
		    	if(!isSelected && myRolloverTabIndex_ == tabIndex)
		    	{
		    		
		    		panelHolder_.setBackgroundAt(tabIndex, rolloverColor);
		    	}
		    	else
		    	{
		    		panelHolder_.setBackgroundAt(tabIndex, nonRolloverColor_);
		    	}
		    	super.paintTabBackground(g, tabPlacement, tabIndex, x, y, w, h, isSelected);
		    	panelHolder_.setBackgroundAt(tabIndex, prevColor);
		    }
       }
		
		private class CpmTabbedPaneBasicUI_ extends BasicTabbedPaneUI
		{
			/**
			 * A non-zero tab height from the application wins; zero means use the default height
			 * for the font. A negative value is returned as it is.
			 */
			protected int calculateTabHeight(int tabPlacement, int tabIndex, int fontHeight)
			{
				int height = 0;
				ControlPanelApp cpApp = appPane_.getControlPanelApp();
				if(null != cpApp)
				{
					height = cpApp.getTabHeight();
				}
				if(0 == height)
				{
					height = super.calculateTabHeight(tabPlacement, tabIndex, fontHeight);
				}
				return height;
			}

			/**
			 * Any height from zero up gives the default maximum. A negative application tab
			 * height, such as the -1 that TAB_HEIGHT_CHANGED treats as hidden, gives -5.
			 */
			protected int calculateMaxTabHeight(int tabPlacement)
			{
				int height = 0;
				ControlPanelApp cpApp = appPane_.getControlPanelApp();
				if(null != cpApp)
				{
					height = cpApp.getTabHeight();
				}
				if(height >= 0)
				{
					height = super.calculateMaxTabHeight(tabPlacement);
				}
				else
				{
					height = -5;
				}
				return height;
			}
		}

		/**
		 * A user tab change in the panel holder becomes a SetActiveControlPanelCommand executed
		 * through the notifier, but only when the chosen panel is not already active. Changes made
		 * while ignoreStateChanges_ is set are skipped.
		 */
		public void stateChanged(ChangeEvent event)
		{
			Object source = event.getSource();
			if(source == panelHolder_ && !ignoreStateChanges_)
			{
				int selectedIndex = panelHolder_.getSelectedIndex();
				if(selectedIndex != -1)
				{
					ControlPanel panel = (ControlPanel)panelHolder_.getSelectedComponent();
					ControlPanelApp app = appPane_.getControlPanelApp();
					ControlPanel activePanel = app.getActiveControlPanel();
					if(panel != activePanel)
					{
						SetActiveControlPanelCommand cmd = new SetActiveControlPanelCommand(this, app, panel, activePanel);
						notifier_.executeCommand(cmd);
					}
				}
			}
		}
		
		/**
		 * Maximizes the frame when it first opens. On closing, returning before the superclass
		 * call skips the EXIT_ON_CLOSE handling, so the window stays open when the user refuses to
		 * close.
		 */
		protected void processWindowEvent(WindowEvent event)
		{
			if(event.getID() == WindowEvent.WINDOW_OPENED)
			{
				if(event.getComponent() instanceof Window)
				{
					setExtendedState(MAXIMIZED_BOTH);
				}
			}
			else if(event.getID() == WindowEvent.WINDOW_CLOSING)
			{
				if(!okToCloseCPM()) 
				{
					return;
				}
				closeCPM();
			}
				super.processWindowEvent(event);
		}
		
		/**
		 * Central handler for notifier events, rebuilding the tab pane, title, menus and
		 * full-screen state for application, panel, mode and device events. Unknown types are
		 * ignored.
		 */
		public void notification(NotificationEvent event)
		{
			switch(event.getType())
			{
				case NotificationEvent.CP_APP_CREATED:
				{
					ignoreStateChanges_ = true; // prevent change events since index of tabs is changing
					panelHolder_.removeAll();
					
					// Puts the panel holder back in the right split before tabs are added (classic
					// mode).
					displayCPTreeView();
					
					ControlPanelApp cpApp = (ControlPanelApp) event.getData();
					
					updateTabAppearance(cpApp);
					panelHolder_.setFont(cpApp.getTabFont()); // Determines tab height now
					ControlPanel[] panels = cpApp.getControlPanels();
					ControlPanel activePanel = cpApp.getActiveControlPanel();
					int selectedIndex = -1;
					for(int i = 0; i < panels.length; ++i)
					{
						panelHolder_.add(panels[i]);
						panelHolder_.setBackgroundAt(i, panels[i].getBackground());
						panelHolder_.setForegroundAt(i, panels[i].getForeground());
						if(panels[i] == activePanel)
						{
							selectedIndex = i;
						}
					}
					// With no active panel among them, selectedIndex stays -1 and the selection is
					// cleared; with no panels, nothing is selected.
					if(panels.length > 0)
					{
						panelHolder_.setSelectedIndex(selectedIndex);
					}
					panelHolder_.revalidate();
					panelHolder_.repaint();
					
					
					// Builds the same title format as setControlPanelApp.
					StringBuffer title = new StringBuffer(appTitle_);
					title.append(" - [" + cpApp.getName() + "]");
					if(null != currentDeviceDescription_)
					{
						title.append(" - (");
						if(currentDeviceDescription_.isLocalEmulator())
						{
							title.append(Localizer.getString("Local_Emulator"));
						}
						else
						{
							title.append(currentDeviceDescription_.getIpAddrAndHttpPort());
						}
						title.append(" ");
						title.append(currentDeviceDescription_.getName());
						title.append(")");
					}
					setTitle(title.toString());
					ignoreStateChanges_ = false;
					break;
				}
				// Updates the tab UI and title, and keeps the application's size for later
				// full-screen sizing.
				case NotificationEvent.CP_APP_MODIFIED:
				{
					ControlPanelApp cpApp = (ControlPanelApp)event.getData();
					updateTabAppearance(cpApp);
					StringBuffer title = new StringBuffer(appTitle_);
					title.append(" - [" + cpApp.getName() + "]");
					if(null != currentDeviceDescription_)
					{
						title.append(" - (");
						if(currentDeviceDescription_.isLocalEmulator())
						{
							title.append(Localizer.getString("Local_Emulator"));
						}
						else
						{
							title.append(currentDeviceDescription_.getIpAddrAndHttpPort());
						}
						title.append(" ");
						title.append(currentDeviceDescription_.getName());
						title.append(")");
					}
					setTitle(title.toString());
					appDimensions_ = cpApp.getSize();
					break;
				}
				case NotificationEvent.CP_APP_CLOSED:
					panelHolder_.removeAll();
					setTitle(appTitle_);
					break;
				// These two events carry the application as extra data, not as the main data used
				// by the other application events.
				case NotificationEvent.CONTROL_PANEL_ADDED:
				case NotificationEvent.CONTROL_PANEL_REMOVED:
				{
					ignoreStateChanges_ = true; // prevent change events since index of tabs is changing
					panelHolder_.removeAll();
					ControlPanelApp cpApp = (ControlPanelApp)event.getExtraData();
					ControlPanel[] panels = cpApp.getControlPanels();
					ControlPanel activePanel = cpApp.getActiveControlPanel();
					int selectedIndex = -1;
					for(int i = 0; i < panels.length; ++i)
					{
						panelHolder_.add(panels[i]);
						panelHolder_.setBackgroundAt(i, panels[i].getBackground());
						panelHolder_.setForegroundAt(i, panels[i].getForeground());
						if(panels[i] == activePanel)
						{
							selectedIndex = i;
						}
					}
					// -1 is accepted here, clearing the selection when the active panel is missing
					// or there are no panels.
					panelHolder_.setSelectedIndex(selectedIndex);	
					ignoreStateChanges_ = false;
					break;
				}
				case NotificationEvent.CONTROL_PANEL_SELECTED:
				{
					// translate from the requested panel to its tab index
					ControlPanel panel = (ControlPanel)event.getData();
					int current = panelHolder_.getSelectedIndex();
					int index = -1;
					int count = panelHolder_.getTabCount();
					for (int i = 0; i < count; i++)
					{
						if(panel == (ControlPanel)panelHolder_.getComponentAt(i))
						{
							index = i;
							break;
						}
					}
					// Selects only a tab that exists and is not already selected, so no redundant
					// change event reaches stateChanged.
					if(-1 != index && index != current)
					{
						panelHolder_.setSelectedIndex(index);
					}
					break;
				}
				case NotificationEvent.CONTROL_PANEL_ORDER_CHANGED:
				{
					ignoreStateChanges_ = true;
					panelHolder_.removeAll();
					ControlPanelApp cpApp = (ControlPanelApp)event.getData();
					ControlPanel[] panels = cpApp.getControlPanels();
					ControlPanel activePanel = cpApp.getActiveControlPanel();
					int selectedIndex = -1;
					for(int i = 0; i < panels.length; ++i)
					{
						panelHolder_.add(panels[i]);
						panelHolder_.setBackgroundAt(i, panels[i].getBackground());
						panelHolder_.setForegroundAt(i, panels[i].getForeground());
						if(panels[i] == activePanel)
						{
							selectedIndex = i;
						}
					}
					panelHolder_.setSelectedIndex(selectedIndex);	
					panelHolder_.validate();
					ignoreStateChanges_ = false;
					break;
				}
				// Copies each tab's title, background, enabled state and foreground from its panel
				// component.
				case NotificationEvent.CONTROL_PANEL_NAME_CHANGED:
				case NotificationEvent.CONTROL_PANEL_PROPERTIES_CHANGED:
				{
					ignoreStateChanges_ = true;
					int count = panelHolder_.getTabCount();
					for (int i = 0; i < count; i++)
					{
						Component c = panelHolder_.getComponentAt(i);
						panelHolder_.setTitleAt(i, c.getName());
						panelHolder_.setBackgroundAt(i, c.getBackground());
						panelHolder_.setEnabledAt(i, c.isEnabled());
						panelHolder_.setForegroundAt(i, c.getForeground());
					}
					ignoreStateChanges_ = false;
					break;
				}
				// Turning design time off starts forwarding activity in eventDispatched. The
				// window goes full screen unless the design view already is, and the scriptor gets
				// the current application.
				case NotificationEvent.BEGIN_RUN_MODE: 
					Beans.setDesignTime(false);
					
					if (!isFullScreenPanels()){
						setFullScreenPanels(true, false);
					
					}
					else{
						validate();
						repaint();
					}
					
					CPMScriptor.getCPMScriptor().setControlPanelApp(getControlPanelApp());
					break;
				case NotificationEvent.BEGIN_DESIGN_MODE:
					Beans.setDesignTime(true);
					// Returns the window to the design view's own full-screen preference, undoing
					// the switch made for run mode.
					setFullScreenPanels(isFullScreenPanels(), false);
					break;
				case NotificationEvent.CONTROL_PANEL_ENABLE_STATE_CHANGED:
				{
					ignoreStateChanges_ = true;
					int count = panelHolder_.getTabCount();
					for (int i = 0; i < count; i++)
					{
						Component c = panelHolder_.getComponentAt(i);
						panelHolder_.setEnabledAt(i, c.isEnabled());
					}
					ignoreStateChanges_ = false;
					break;
				}
				case NotificationEvent.EXIT_CPM:
					// The application is closed, which writes preferences, before the process
					// exits with status 0; if closing is refused nothing happens.
					if(okToCloseCPM())
					{
						closeControlPanelApp();
						System.exit(0);
					}
					break;
				// A new application is resized to the largest panel that fits the current screen
				// after the frame padding.
				case NotificationEvent.CP_NEW_APP_CREATED:
				{
					ControlPanelApp cpApp = (ControlPanelApp)event.getData();
					updateTabAppearance(cpApp);
					displayCPTreeView();
					appDimensions_ = cpApp.getSize();
					updatePreferredPanelSize();
					cpApp.setSize(getPreferredPanelSize());
					break;
				}
				// Stores the device and session and connects the vision tree with the supplied
				// credentials. It sets the title and fires PATCHPANEL_CONNECTED with the tree
				// view. An exception anywhere in this case is ignored, so the steps done before it
				// stay in effect.
				case NotificationEvent.DEVICE_CONNECTED: 
					try
					{
            
						currentDeviceDescription_ = (DeviceDescription)event.getData();
						ConnectIP connectIP = (ConnectIP)event.getExtraData();
						currentUserSession_ = connectIP.getUserSession();
						String ipAddress = currentDeviceDescription_.getIpAddrAndHttpPort();
						vpTreeView_.connect(ipAddress, connectIP.getUserID(),
								connectIP.getPassword(), connectIP.getAccessLevel(), currentUserSession_);
						StringBuilder title = new StringBuilder(appTitle_);
						ControlPanelApp app = appPane_.getControlPanelApp();
						if(null != app)
						{
							title.append(" - [" + app.getName() + "]");
						}
						title.append(" - (");
						if(currentDeviceDescription_.isLocalEmulator())
						{
							title.append(Localizer.getString("Local_Emulator"));
						}
						else
						{
							title.append(ipAddress);
						}
						title.append(" ");
						title.append(currentDeviceDescription_.getName());
						title.append(")");
						setTitle(title.toString());
						notifier_.fireNotification(NotificationEvent.PATCHPANEL_CONNECTED, this, vpTreeView_);
						
						// In face-lift mode the Devices menu is emptied now and rebuilt on a later
						// event-queue turn, and one Programs item is added per entry in the vision
						// program list.
						if (ConsoleUtils.getInstance().isFaceLiftOn()){
						
							
							vpTreeView_.refreshTree();
							
							// device item create
							devicesMenu_.removeAll();
							
							connectedDevice_ = new DeviceItem(currentDeviceDescription_.getName());
							
							// one menu item per vision program
							JMenuItem item =null;
							// Name of the selected vision program, used to check the matching item
							// as the items are built.
							String currProgram =vpTreeView_.getSelectedVisionProgram().getName();
							for(int i=0; i<vpTreeView_.getVisionProgramListModel().getSize(); i++){
								
								 boolean needPassword = false;
								 VisionProgram1.Reference programRef = ((VisionProgram1.Reference)((ElementListModel.ElementListModelObject)vpTreeView_.getVisionProgramListModel().getElementAt(i)).getReference());
								 VisionProgram1 program =  (VisionProgram1)programRef.getElement();
								 // If program is null, needPassword stays false and the else
								 // branch takes the name from the list entry.
								 if (program!=null){
									if (program.isPasswordProtected()){
										needPassword = true;
									}
								}
									
								 // Items for password-protected programs work like the others, but
								 // also open the password dialog after selecting the program.
								 if(needPassword) {
									 item = new javax.swing.JMenuItem(program.getName());
									 item.addActionListener(new java.awt.event.ActionListener() {
										    public void actionPerformed(ActionEvent e) {
										    	// Selects the first list entry whose name equals the
										    	// item text. The check then moves to that item, and
										    	// only if an entry matched; every other item is
										    	// unchecked.
										    	boolean selected = false;
										        String programName = ((JMenuItem)e.getSource()).getText();
										        for (int i = 0; i < vpTreeView_.getVisionProgramListModel().getSize(); i++) {
										            ElementListModel.ElementListModelObject ele = (ElementListModel.ElementListModelObject) vpTreeView_.getVisionProgramListModel().getElementAt(i);
										            if (ele.getName().equals(programName)) {
										                vpTreeView_.getVisionProgramListModel().setSelectedItem(ele);
										                selected = true;
										                break;
										            }
										        }
										        for (int i = 0; i < programsMenu_.getItemCount(); i++) {
										            if (programsMenu_.getItem(i).getText().equals(programName) && selected) {
										                programsMenu_.getItem(i).setIcon(checkIcon_);
										            } else {
										                programsMenu_.getItem(i).setIcon(null);
										            }
										        }
										        vpTreeView_.showPasswordDialog();
										    }
										});
									 
									 if(item.getText().equals(currProgram)){
										 item.setIcon(checkIcon_);
										}
									 else{
										 item.setIcon(null);
									 }
									 programsMenu_.add(item);
								
								 }
								 
								 else {    	
										// With no program element loaded, the name is taken from
										// the list entry itself.
										item = new javax.swing.JMenuItem(program != null ? program.getName() : ((ElementListModel.ElementListModelObject)vpTreeView_.getVisionProgramListModel().getElementAt(i)).getName());
										 item.addActionListener(new java.awt.event.ActionListener() {
											    public void actionPerformed(ActionEvent e) {
											    	boolean selected = false;
											        String programName = ((JMenuItem)e.getSource()).getText();
											        for (int i = 0; i < vpTreeView_.getVisionProgramListModel().getSize(); i++) {
											            ElementListModel.ElementListModelObject ele = (ElementListModel.ElementListModelObject) vpTreeView_.getVisionProgramListModel().getElementAt(i);
											            if (ele.getName().equals(programName)) {
											                vpTreeView_.getVisionProgramListModel().setSelectedItem(ele);
											                selected = true;
											                break;
											            }
											        }
											        for (int i = 0; i < programsMenu_.getItemCount(); i++) {
											            if (programsMenu_.getItem(i).getText().equals(programName) && selected) {
											                programsMenu_.getItem(i).setIcon(checkIcon_);
											            } else {
											                programsMenu_.getItem(i).setIcon(null);
											            }
											        }
											    }
										});

										 if (item.getText().equals(currProgram)) {
											 item.setIcon(checkIcon_);
										 } else {
											 item.setIcon(null);
										 }
										 programsMenu_.add(item);
								 }
							}
                    
							// Order here sets the item indices that setAddDeviceMenuState relies
							// on: device submenu, separator, Connect, separator, Refresh.
							SwingUtilities.invokeLater(new Runnable(){

								public void run() {
									// add the device name as a sub menu holding its disconnect item
									JMenu item = new JMenu(connectedDevice_.getCardTag());
									devicesMenu_.add(item);
									item.add(connectedDevice_.getDisconnectMenu());
									devicesMenu_.addSeparator();
									// Connect stays disabled while a device is connected;
									// DeviceItem's Disconnect enables it again.
									addDeviceAction_.setEnabled( false );
									devicesMenu_.add(addDeviceAction_);	
									devicesMenu_.addSeparator();
									devicesMenu_.add(refreshDeviceAction_);
								}
								
							});
						}
					}
					catch(Exception e1){}
					break;
				case NotificationEvent.DEVICE_DISCONNECTED:
				{
					currentDeviceDescription_ = null;
					currentUserSession_ = null;
					// Clears device and session, disconnects the tree, drops the device part from
					// the title and, in face-lift mode, empties the Programs menu.
					vpTreeView_.disconnect();
					StringBuilder title = new StringBuilder(appTitle_);
					ControlPanelApp app = appPane_.getControlPanelApp();
					if(null != app)
					{
						title.append(" - [" + app.getName() + "]");
					}
					setTitle(title.toString());
					if (ConsoleUtils.getInstance().isFaceLiftOn()){           
		              programsMenu_.removeAll();
		            }
					break;
				}
				// Repaints every panel of the loaded application so it reflects the changed
				// preferences.
				case NotificationEvent.CPM_PREFERENCES_CHANGED:
				{
					ControlPanelApp cApp= appPane_.getControlPanelApp();
					if (cApp!=null){
						//loop over each panel, repaint all children
						ControlPanel[] panels1 = cApp.getControlPanels();
				        for (int i = 0; i < panels1.length; i++){
				        	panels1[i].repaint();
				        }
					}
					break;
				}
				case NotificationEvent.TEMPLATE_LOADING_SAVING:
					loadingTemplate_ = (Boolean)event.getData();
					break;
				// The device state and title are reset only when the abandoned address matches the
				// current device. In face-lift mode the Programs menu is emptied whenever a device
				// is current, whether or not the address matched.
				case NotificationEvent.DEVICE_ABANDONED: 
					if(null != currentDeviceDescription_)
					{
						String address = (String)event.getData();
						if(address.equals(currentDeviceDescription_.getVdmAddress()))
						{
							currentDeviceDescription_ = null;
							currentUserSession_ = null;
							StringBuilder title = new StringBuilder(appTitle_);
							ControlPanelApp app = appPane_.getControlPanelApp();
							if(null != app)
							{
								title.append(" - [" + app.getName() + "]");
							}
							setTitle(title.toString());	
						}
						if (ConsoleUtils.getInstance().isFaceLiftOn()){           
							programsMenu_.removeAll();
						}
					}
					break;
				case NotificationEvent.TAB_HEIGHT_CHANGED:
				{
					// A tab height of -1 hides the tabs; any other value shows them.
					int height = ((Integer)event.getData()).intValue();
					panelHolder_.setTabsHidden(-1 == height);
					break;
				}
				default:
					break;
			}
		}
		
	
	
	/**
	 * Updates the panel tab appearance when a control panel is loaded.
	 * 
	 * @param cpApp - Control panel information
	 */
	void updateTabAppearance(ControlPanelApp cpApp)
	{
		// Classic mode only: a button appearance of 0 selects the rollover tab UI, any other value
		// the plain one.
		if(!ConsoleUtils.getInstance().isFaceLiftOn()){
			if(0 == cpApp.getButtonAppearance())
			{
				panelHolder_.setUI(cpmTabbedPaneWindowsUI_);
			}
			else
			{
				panelHolder_.setUI(cpmTabbedPaneBasicUI_);
			}
		}
	}
	
	/**
	 * The space around a panel that it cannot use. For example, insets of 30 top, 8 bottom and 8
	 * each side, a 50 pixel tool bar and no known tab height (so 24) give a height of
	 * 30+8+50+24+11 = 123 and a width of 8+8+9 = 25.
	 */
	private Dimension getPanelPad()
	{
		Insets insets = getInsets();
		int toolbarheight = mainToolBar_.getHeight();
	    int tabheight = getTabHeight();
	    if(tabheight == 0)
	    {
	    	tabheight = DEFAULT_TAB_HEIGHT;
	    }
	    int padHeight = insets.top + insets.bottom + toolbarheight + tabheight + MAGIC_HEIGHT_PAD;
	    int padWidth = insets.left + insets.right + MAGIC_WIDTH_PAD;
		Dimension padDimensions = new Dimension(padWidth, padHeight);
		return padDimensions;
	}
	
	/**
	 * Returns the shared preferredPanelSize_ object itself after updating it, so a caller holding
	 * it will see later updates.
	 */
	public Dimension getPreferredPanelSize()
	{
		updatePreferredPanelSize();
		return preferredPanelSize_;
	}
	
	public int getPreferredPanelHeightWithoutToolBar() {

	    updatePreferredPanelSize();
		// Adds the tool bar height back onto the preferred panel height.
		return preferredPanelSize_.height+mainToolBar_.getHeight();
	}
	
	/**
	 * Usable screen area minus the panel padding; for example, 1920 by 1040 minus 25 by 123 gives
	 * 1895 by 917.
	 */
	public void updatePreferredPanelSize()
	{
		Rectangle currentMaxBounds = getCurrentScreenBounds(); 
		Dimension panelPad = getPanelPad();
		int panelWidth = currentMaxBounds.width - panelPad.width;
		int panelHeight = currentMaxBounds.height - panelPad.height;
		preferredPanelSize_.width = panelWidth;
		preferredPanelSize_.height = panelHeight;
	}
        
	public void showWaitDisplay(boolean wait)
	{
		showWaitDisplay(wait, Localizer.getString("Wait_Message"));
	}

	/**
	 * Reference-counted wait indicator. The first request saves the cursor, shows the wait cursor
	 * and opens an undecorated dialog; nested requests only change the message. Each false call
	 * lowers the count, and only when it reaches zero are the cursor restored and the dialog
	 * disposed. For example, two true calls then one false call keep the dialog open.
	 */
	public void showWaitDisplay(boolean wait, String msg)
	{
		if(wait)
		{
			if(waitRequestCount_ < 1)
			{
				noWaitCursor_ = getCursor();
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 
				waitRequestCount_ = 0;
				waitDialogButton_ = new JButton(msg);
				waitDialogButton_.setMargin(new Insets(5, 10, 5, 10));
				waitDialog_ = new JDialog(this, false);
				
				if  (ConsoleUtils.getInstance().isFaceLiftOn()){
					waitDialog_.getRootPane().setWindowDecorationStyle(JRootPane.NONE);
				}
					
				
				waitDialogLabel_ = new JLabel(msg, JLabel.CENTER);
				
				Border outsideBorder = BorderFactory.createRaisedBevelBorder();
				Border insideBorder = BorderFactory.createEmptyBorder(5, 10, 5, 10);
				waitDialogLabel_.setBorder(BorderFactory.createCompoundBorder(outsideBorder, insideBorder));
				
				// The 3D look and feel shows the message as a bevelled label; the others show it
				// as a button.
				if(ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
					waitDialog_.getContentPane().add(waitDialogLabel_);
				} else {
					waitDialog_.getContentPane().add(waitDialogButton_);
				}
				waitDialog_.getLayeredPane().setLayer(waitDialog_, JLayeredPane.MODAL_LAYER.intValue());
				waitDialog_.setResizable(false);
				// Undecorated must be set before pack makes the dialog displayable.
				waitDialog_.setUndecorated(true);
				waitDialog_.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				waitDialog_.pack();
				
				waitDialog_.setLocationRelativeTo(this);
				
				waitDialog_.setVisible(true);
				Graphics g = waitDialog_.getGraphics();
				if(null != g) // fix for display of dialog on Vista - does not seem to do anything
				{
					waitDialog_.paint(g);
				}
			}
			else
			{
				if(ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
					waitDialogLabel_.setText(msg);
				} else {
					waitDialogButton_.setText(msg);
				}
				waitDialog_.repaint();
			}
			++waitRequestCount_;
		}
		else
		{
			--waitRequestCount_;
			if(waitRequestCount_ < 1)
			{
				waitRequestCount_ = 0;
				if(waitDialog_ != null)
				{
					Cursor currentCursor = getCursor();
					if(currentCursor.getType() == Cursor.WAIT_CURSOR)
					{
						// The saved cursor is put back unless it was itself the wait cursor, in
						// which case the default cursor is used.
						if(noWaitCursor_.getType() != Cursor.WAIT_CURSOR)
						{
							setCursor(noWaitCursor_);
						}
						else
						{
							setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						}
					}
				    waitDialog_.setVisible(false);
					waitDialog_.dispose();
					waitDialog_ = null;
					waitDialogLabel_ = null;
					waitDialogButton_ = null;
				}
			}
		}
	}
	
	HideableTabbedPane getPanelHolder()
	{
		return panelHolder_;
	}
	
	private boolean okToCloseCPM()
	{
		if(!ConsoleUtils.getInstance().isFaceLiftOn()){
 			return mainToolBar_.okToCloseFile();
		}
		return mainToolBar_.okToCloseFile();
	}
	
	/**
	 * Builds the default palette once, as four groups in the order images, input, display,
	 * general, with 17, 19, 12 and 10 entries. Each group name is localized.
	 */
	private void loadPaletteOrder()
	{
		if(paletteOrder_ == null)
		{
			paletteOrder_ = new PaletteOrder();
			String[] IMAGE_CONTROLS = { // IMAGE CONTROLS
					"britenor.Histogram",             //1 
					"britenor.BriteNor",             //2 
					"britenor.ArcROI",                //3 
					"britenor.BlobListROI",           //4 
					"britenor.ContourModelROI",       //5 
					"britenor.CorrelationModelROI",   //6 
					"britenor.GreyScaleTemplateModelROI",   //7 
					"britenor.LineListROI",           //8 
					"britenor.LineROI",               //9 
					"britenor.OriginROI2",            //10 
					"britenor.OriginListROI2",        //11 
					"britenor.PolypointROI",          //12 
					"britenor.PolylineListROI",       //13 
					"britenor.RectangleListROI",      //14 
					"britenor.TextROI",               //15 
					"britenor.RectangleROI",          //16 
					"britenor.ShapeListROI"           //17 
			}; 
			String[] INPUT_CONTROLS = { // INPUT CONTROLS
					"velrino.Button",              //1 
					"velrino.CheckBox",            //2 
					"velrino.DropListSelector",    //3 
					"velrino.FontLibrary_2",       //4 
					"velrino.CharacterContourLibrary", //5 
					"velrino.OnScreenKeyboard2",   //6 
					"velrino.NumericEntry_2",      //7 
					"velrino.OCRSet",              //8 
					"velrino.Password",            //9 
					"velrino.PatternSortDatabase", //10 
					"velrino.RadioButton",         //11 
					"velrino.RadioButtonGroup",    //12 
					"velrino.Range",               //13 
					"velrino.RangeScroll",         //14 
					"velrino.Slider_2",            //15 
					"velrino.Table_2",             //16 
					"velrino.TextEntry_2",         //17 
					"velrino.ToggleButton_2",      //18 
					"velrino.Tolerance"            //19 
			};
			String[] DISPLAY_CONTROLS = { // DISPLAY CONTROLS
					"velrino.Chart",               //1 
					"velrino.Frame",               //2 
					"velrino.GraphicDisplay",      //3 
					"velrino.IndicatorLight",      //4 
					"velrino.NumericDisplay",      //5 
					"velrino.RichText",            //6 
					"velrino.ScrollingTable",      //7 
					"velrino.Tab",                 //8 
					"velrino.TabGroup",            //9 
					"velrino.TextDisplay",         //10 
					"velrino.XBarRChart",          //11 
					"velrino.XMLTable"             //12 
			};
			String[] GENERAL_CONTROLS = { // INVISIBLE CONTROLS
					"pelnenor.PelneNor"         ,      //1 
					"velrino.ChangeLog"    ,       //2 
					"velrino.ExecuteCmd"    ,      //3 
					"talralin.ImpactConnector",      //4 
					"velrino.LoadImage"     ,      //5 
					"talralin.LoadVisionProgram" ,   //6 
					"talralin.SaveVisionProgram" ,   //7 
					"velrino.Scriptor"      ,      //8 
					"velrino.Tcpip"         ,      //9 
					"velrino.Timer2"        //10 
			};

			Vector<PaletteGroup> groups = new Vector<PaletteGroup>();
			// sorted by group
			PaletteGroup imageDisplay = new PaletteGroup();
			imageDisplay.setGroupName(Localizer.getString("Images"));
			imageDisplay.setEntries(IMAGE_CONTROLS);
			groups.add(imageDisplay);
			PaletteGroup input = new PaletteGroup();
			input.setGroupName(Localizer.getString("Input"));
			input.setEntries(INPUT_CONTROLS);
			groups.add(input);
			PaletteGroup display = new PaletteGroup();
			display.setGroupName(Localizer.getString("Display"));
			display.setEntries(DISPLAY_CONTROLS);
			groups.add(display);
			PaletteGroup invisible = new PaletteGroup();
			invisible.setGroupName(Localizer.getString("General"));
			invisible.setEntries(GENERAL_CONTROLS);
			groups.add(invisible);
			paletteOrder_.setGroups(groups);
		}
	}

	private void savePaletteOrder()
	{
	}
	
	/**
	 * Runs after construction has finished. If a control panel path was given and opens,
	 * startRunMode is queued two event-queue turns later, behind events queued before it such as
	 * those posted while opening.
	 */
	private void openApp()
	{
		
		// if control panel passed in, then load it and start run mode
		final String cpPath = cpPath_;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if(cpPath != null)
				{
					File cpfile = new File(cpPath);
					if(cpfile != null)
					{
						if(mainToolBar_.openControlPanel(cpfile))
						{
								SwingUtilities.invokeLater(new Runnable()
								{
									public void run()
									{
										SwingUtilities.invokeLater(new Runnable()
										{
											public void run()
											{
												mainToolBar_.startRunMode();
											}
										});
									}
								});
						}
					}
				}
			}
		});
	}

	/**
	 * Tab height comes from the application if it gives a non-zero value, otherwise from the first
	 * tab's painted bounds. It is 0 when there are no tabs, which getPanelPad then replaces with
	 * 24.
	 */
	private int getTabHeight()
	{
		// start with default height
		int tabheight = 0;
		ControlPanelApp cpApp = appPane_.getControlPanelApp();
		if(null != cpApp)
		{
			tabheight = cpApp.getTabHeight();
		}
		if(0 == tabheight && panelHolder_.getTabCount() > 0)
		{
			Rectangle bounds = panelHolder_.getUI().getTabBounds(panelHolder_, 0); // fix for tab height calculation
			tabheight = bounds.height;
		}
		return tabheight;
	}
	
	/**
	 * Device entry in the Devices menu: its card tag is the device name, used as the submenu
	 * label, and it owns a Disconnect item. Disconnect is deferred to the event queue. It calls
	 * the tool bar, then leaves only an enabled Connect item in the menu.
	 */
	public class DeviceItem{
		private String cardTag_;
		private JMenuItem disconnectAction_;
 
	DeviceItem(String cardTag){
		
	cardTag_ = cardTag;
	
	disconnectAction_ = new JMenuItem(Localizer.getString("Menu_Disconnect"));
	 disconnectAction_.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {

        	SwingUtilities.invokeLater(new Runnable() {
				public void run() {
                    mainToolBar_.handleDisconnect();
                    devicesMenu_.removeAll();
                    connectedDevice_ = null;
    				addDeviceAction_.setEnabled(true);
    				devicesMenu_.add(addDeviceAction_);
				}
			});
        	
        
        }
    });
	}

	public String getCardTag() {
		return cardTag_;
	}
	public void setCardTag(String cardTag) {
		this.cardTag_ = cardTag;
	}
	public JMenuItem getDisconnectMenu() {
		return disconnectAction_;
	}
	
}


	// Builds the default design and display perspectives from the docked views

	private class CpmPerspectiveFactory implements IPerspectiveFactory {

        public CpmPerspectiveFactory(){
        	
        }

		/**
		 * Chooses the layout by prefix: design IDs get the full layout, display IDs only the
		 * canvas, and any other ID gets null.
		 */
		public Perspective getPerspective(String persistentId) {
	        if (persistentId.startsWith(DEFAULT_DESIGN_PERSPECTIVE)) {
	            return createDesignPerspective(persistentId);
	        }
	        else if (persistentId.startsWith(DEFAULT_DISPLAY_PERSPECTIVE)) {
		        return createDisplayPerspective(persistentId);
		    }
	        return null;
		}

		/**
		 * Builds the same arrangement as createDockingDesignPanels from the views registered under
		 * the *_VIEW IDs, so those views must already exist.
		 */
		private Perspective createDesignPerspective(String id) {

	        Perspective perspective = new Perspective(id, id);

	        JYDockingView displayView = (JYDockingView)DockingManager.getDockable(CONTROL_CANVAS_VIEW);
	        perspective.add(displayView);
	        perspective.add(DockingManager.getDockable(CONTROL_TREE_VIEW),displayView, "WEST", 0.5f);
	        perspective.add(DockingManager.getDockable(PROPERTY_PANE_VIEW),displayView, "SOUTH", 0.66f);
	        //treeview
	        JYDockingView controlTreeView = (JYDockingView)DockingManager.getDockable(CONTROL_TREE_VIEW);
	        JYDockingView taskTreeView = (JYDockingView)DockingManager.getDockable(TASK_TREE_VIEW);
	        
	        
	        perspective.add(taskTreeView,controlTreeView, "WEST", 0.66f);
	        perspective.add(DockingManager.getDockable(CONTROL_PALETTE_VIEW),taskTreeView, "WEST", 0.5f);
	      
	        
	        return perspective;
	    }
		
		/**
		 * Display layout is the canvas alone; setFullScreenPanels loads it to show panels full
		 * size in face-lift mode.
		 */
		private Perspective createDisplayPerspective(String id) {

	        Perspective perspective = new Perspective(id, id);

	        JYDockingView displayView = (JYDockingView)DockingManager.getDockable(CONTROL_CANVAS_VIEW);
	        perspective.add(displayView);
	        
	        
	        return perspective;
	    }
	}
	
	public class LogoRenderer extends JLabel implements SyntheticaLogoRenderer{
		
		/**
		 * Returns this empty label as the logo component for any root pane, focused or not.
		 */
		public JComponent getRendererComponent(JRootPane rootPane, boolean isFocused){
	    	return this;
	    }
	}
}
