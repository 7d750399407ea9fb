/*
 * Builds the main window's top toolbar and acts as the hub for file, clipboard, mode and
 * device-connection commands. Toolbar clicks, keyboard shortcuts, overflow-menu items and popup
 * menu items all end in actionPerformed or the handleX methods, which call back into the frame and
 * the notifier. Notifier events and keyboard-focus changes keep shared state up to date: the
 * current app, panel and control, the modified flag, the mode flags and where focus last was.
 * After any change, enableButtonsPerState recomputes every toolbar button, or the frame's menu
 * items when face-lift mode is on. Apps are saved as an XML stream of file version, build string,
 * OEM name and app, optionally encrypted, and are read back in that same order.
 */
package cpm;
import common.ConsoleUtils;
import common.DropDownLayout;
import common.OEMResources;
import common.impactfinder.DeviceDescription;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.KeyboardFocusManager;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ixsarix.UserSession;
import common.NoBorderButtonUI;
import common.NoBorderToggleButtonUI;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.JToolBar;
import javax.swing.border.EtchedBorder;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.beans.PropertyChangeEvent;
import java.util.Vector;
import javax.swing.InputMap;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import common.CommonFileFilter;
import common.ConnectIP;
import common.StaticInfo;
import common.impactfinder.DeviceSelector;
import common.impactfinder.DeviceSelectorPanel;
import java.awt.Cursor;
import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import ixsarix.VisionDeviceInfo;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import pelnenor.PelneNor;
import talralin.DataPatch;
import talralin.DataTransferPatch;
import talralin.ImpactConnector;
import talralin.LoadVisionProgram;
import talralin.MethodPatch;
import talralin.SaveVisionProgram;
import java.beans.DefaultPersistenceDelegate;
import java.beans.PersistenceDelegate;
import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import britenor.ArcROI;
import britenor.BlobListROI;
import britenor.ColorTemplateModelROI;
import britenor.ContourModelROI;
import britenor.CorrelationModelROI;
import britenor.GreyScaleTemplateModelROI;
import britenor.LineListROI;
import britenor.LineROI;
import britenor.OriginListROI;
import britenor.OriginListROI2;
import britenor.OriginROI;
import britenor.OriginROI2;
import britenor.PolylineListROI;
import britenor.PolypointROI;
import britenor.BriteNor;
import britenor.RectangleListROI;
import britenor.RectangleROI;
import britenor.ShapeListROI;
import britenor.TextROI;
import velrino.Button;
import velrino.CharacterContourLibrary;
import velrino.Chart;
import velrino.DropListSelector;
import velrino.FontLibrary;
import velrino.FontLibrary_2;
import velrino.GraphicDisplay;
import velrino.NumericEntry_2;
import velrino.Range;
import velrino.Scriptor;
import velrino.Slider_2;
import velrino.Tab;
import velrino.TabGroup;
import velrino.Table;
import velrino.Table_2;
import velrino.Tolerance;
import velrino.XBarRChart;
import java.awt.MouseInfo;
import java.beans.BeanInfo;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.swing.AbstractButton;
import prinerio.ControlAppearanceListener;
import prinerio.GroupControlListener;
import prinerio.LimitedInstancesListener;
import prinerio.PrineRio;
import velrino.OCRSet;
import velrino.OCRSetDisplay;
import velrino.PatternSortDatabase;
import velrino.PatternSortDatabaseDisplay;
import velrino.ScrollingContainer;
import java.awt.Rectangle;
import javax.swing.JMenu;
import prinerio.RestrictedBean;
import prinerio.RestrictedContainer;
import java.awt.event.KeyAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JFrame;
import javax.swing.JPasswordField;

// Control Panel Manager main window header panel, consisting of various buttons
// The class also handles enabling the toolbar and menu buttons for the current state, checking
// clipboard contents for pasting, copying and clearing clipboard data, and starting paste operations.
/**
 * This class is the Main Tool Bar panel.
 * This panel contains buttons to perform various operations such as loading and saving
 * control panel applications. The panel listens to notifications that indicate undo and
 * redo can be performed.
 *
 * This toolbar contains all of the page level buttons.
 */
class MainToolBar extends JPanel implements ActionListener, NotificationListener, ClipboardOwner, PropertyChangeListener {
    
    /**
     * Routes the keyboard shortcuts registered in the constructor. The action command is the
     * string passed to registerKeyboardAction, so these literals must match the ones used there.
     *
     * Keyboard action that maps action command strings to the same handlers as the toolbar
     * buttons, so shortcut keys and clicks take one path.
     */
    class KeyAction extends AbstractAction {
        /**
         * Runs for each registered keystroke and dispatches on its action command. Shortcuts
         * therefore reuse the same handlers as button clicks, and doClick does nothing on a
         * disabled button, so a shortcut obeys the same enabled state as the button it stands for.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            String s = e.getActionCommand();

            // Guards the string comparisons below against an event that carries no command.
            if (s == null)
                return;

            //Cut, copy, and paste
            if (s.equals("cut"))
                performCut();
            else if (s.equals("copy"))
                performCopy();
            else if (s.equals("paste"))
                performPaste();
            else if (s.equals("delete"))
                performDelete();
            else if (s.equals("newfile"))
                newButton_.doClick();
            else if (s.equals("openfile"))
                openButton_.doClick();
            else if (s.equals("savefile"))
                saveButton_.doClick();
            else if (s.equals("help")) {
                // The help thread started by handleHelp reads this flag to open the context
                // bookmark instead of the first page, so it must be set before the click starts
                // that thread.
                f1ButtonClicked_ = true;
                helpButton_.doClick();
            }

        }
    }
    

    
    /**
     * Change listener for the drop-down menu button; it takes no action.
     */
    private class DropDownMenuChangeListener_ implements ChangeListener {

        //
        // implement the ChangeListener interface
        //
        @Override
        public void stateChanged(ChangeEvent e) {

      }


    }
    
    // version of the XML file format written by xmlSave()
    static int CURRENT_CPM_FILE_VERSION = 6;
    /**
     * Thresholds compared with the integer version read from a file's header. A file at or above a
     * threshold carries that extra header object. Example: a version 4 file has a build string but
     * no OEM name, because 4 >= 3 but 4 < 5.
     */
    static int FIRST_FILE_VERSION_WITH_BUILD_STRING = 3;
    /**
     * Files loaded with a version below this value get button appearance 1 set on the app after
     * loading.
     */
    static int FIRST_FILE_VERSION_WITH_APPEARANCES = 4;
    /**
     * Files below this version carry no OEM name; openControlPanel then uses a fixed default name,
     * which must still match the configured OEM name.
     */
    static int FIRST_FILE_VERSION_WITH_OEM_BRANDING = 5;

    static HashMap beanInfos_;

    // Passed in
    private CpmFrame frame_;
    /**
     * Shared notification hub taken from CpmFrame. This toolbar registers on it as a listener and
     * also fires events through it, such as connection, mode, serialization and paste events.
     */
    private Notifier notifier_;
    // The toolBarPanel_ can be toggled and will contain all of the toolbar buttons.
    private JPanel toolBarPanel_;

    // Mode fields
    private boolean designMode_;
    /**
     * When set, New and Open stay disabled even in design mode, both in actionPerformed and in
     * enableButtonsPerState.
     */
    private boolean fullscreenDesignMode_; // buttons created/enabled available in full screen design mode

    /**
     * Read only by enableButtonsPerState: while binding, patching or pasting mode is true, every
     * button or menu item is disabled.
     */
    private boolean bindingMode_;
    private boolean patchingMode_;
    /**
     * Set by pasteControls while it waits for a paste point. Cleared when END_SELECT_PASTE_POINT
     * arrives, both after pasting at the chosen point and after a cancel.
     */
    private boolean pastingMode_; // single or multiple controls added from palette, but not yet placed
    /**
     * When true and no blocking mode is on, only help, info and settings stay enabled.
     */
    private boolean assistantMode_;
    // Paste related objects
    private Control[] pasteTheseControls_;
    /**
     * True while handleSave writes the app. While it is set, most notification cases are skipped,
     * so events fired during saving do not move the current selection or recompute buttons.
     */
    private boolean persistenceInProgress_;
    /**
     * Dialog shown while the user picks a paste point. It is closed and cleared as soon as
     * END_SELECT_PASTE_POINT arrives.
     */
    private BindCancelDialog pasteCancelDialog_;
    // State objects
    private boolean isModified_; // has something changed since last save
    /**
     * Set true when xmlSave starts and cleared by its encoder's exception listener; handleSave
     * reads it afterwards to decide whether the temporary file may replace the target.
     */
    private boolean successfulXMLSave_; // file may have been saved but not with XML
    // Class used to retrieve user preferences.
    private CpmPreferences cpmPreferences_;
    // The current control panel application.
    private ControlPanelApp currentControlPanelApp_;
    // The current control panel.
    // current control panel document
    private ControlPanel currentControlPanel_; // current top panel of currentControlPanelApp_
    // The current control.
    private Control currentControl_; // control subject of events
    // Clipboard related objects
    private Control[] clipboardControls_; // cut or copied controls array
    /**
     * Owned by this toolbar: clearMyClipboardData destructs it before new clipboard content is set
     * and when another owner takes the clipboard.
     */
    private ControlPanel clipboardPanel_; // panel for clipboardControls_ (so can judge validity for paste)
    /**
     * Controls decoded from a template file. handlePaste clears this before a clipboard paste, so
     * the top-level restricted check in pasteControlsHere applies only to template pastes.
     */
    private Control[] pastingTemplateControls_;
    // Button to control the connect/disconnect state.
    // Buttons
    private JToggleButton connectButton_;
    // Buttons to control the standard edit functions.
    private JButton newButton_;
    private JButton openButton_;
    private JButton saveButton_;
    private JButton saveAsButton_;
    private JButton saveTemplateButton_;
    private JButton openTemplateButton_;
    private JButton cutButton_;
    private JButton copyButton_;
    private JButton pasteButton_;
    private JButton deleteButton_;
    // Print, mode, settings, help, about and undo/redo buttons.
    private JButton printButton_;
    private JButton printPreviewButton_;
    private JButton printTextButton_;
    private JToggleButton fullScreenDesignButton_;
    private JToggleButton designRunModeButton_;
    private JButton settingsButton_;

    private JButton helpButton_;
    private JButton infoButton_;
    /**
     * Created only when the frame disables window options and does not disable the exit icon, so
     * it may stay null; resizeButtons and sizeToolbarIcons check for that.
     */
    private JButton exitButton_;

    private JButton undoButton_;
    private JButton redoButton_;
    /**
     * Read once in createButtons. Undo and redo buttons are always built and kept enabled or
     * disabled, but they are added to the toolbar only when this is true, and a boolean field
     * starts as false.
     */
    private boolean showUndoRedo_;

    // Label holding the banner image; hidden when the toolbar has no room for it.
    private JLabel logoImageHolder_; // to switch visibility at smaller window widths

    /**
     * Chooses 16 by 16 icons on 29 by 27 buttons instead of 24 by 24 icons on 37 by 35 buttons.
     * Loaded from preferences in the constructor and updated by the settings dialog.
     */
    private boolean useSmallIcons_;

    /**
     * Address-and-port string of the chosen device. Null before connecting, after a disconnect and
     * after the device is abandoned.
     */
    private String ipAddress_;
    ///< The currently and/or most recently connected device
    private DeviceDescription currentDeviceDescription_;
    /**
     * Session taken from a completed connection. Sent with DEVICE_DISCONNECTED, then cleared on
     * disconnect or when the device is abandoned.
     */
    private UserSession currentUserSession_;
    
    /**
     * True until the first handleConnect. Only that first call may reuse the last device without a
     * dialog, and only when connect-at-startup is on.
     */
    private boolean startup_;
    /**
     * Shared handler for every registered shortcut; it stays null in face-lift mode, where the
     * constructor registers no shortcuts.
     */
    private KeyAction keyAction_;

    /**
     * Editing tree of the current panel, refreshed on CONTROL_PANEL_SELECTED; used only to decide
     * whether focus lies inside it.
     */
    private JTree controlPanelTree_;
    /**
     * Set on APPLICATION_INIT_COMPLETE; until then focus is never attributed to the bean palette.
     */
    private JTree beanPaletteTree_;

    // property change to keep track of the focus owner: the control panel,
    // the control panel tree or the bean palette tree, so that cut/copy/paste
    // etc. are enabled for the component that actually has the focus
    private boolean focusInControlPanel_; // true if focus was last in the control panel
    private boolean focusInControlPanelTree_; // true if focus was last in the control panel tree
    // Other state
    private boolean focusInBeanPaletteTree_; // true if focus was last in the bean palette tree

    /**
     * Bean palette selection from BEAN_PALETTE_SELECTION_CHANGE. Copy in the palette is enabled
     * only when this is non-null, and handleCopy places it on the clipboard.
     */
    private BeanPaletteClickActionSource selectedBPClickActionSource_;
    /**
     * Grid preference saved by pasteControlsFromTemplate before it turns the grid off;
     * pasteControlsHere writes it back when it was true.
     */
    private boolean snapToGrid_; // snap new controls to grid spots when pasted?

    /**
     * Pixel sizes of icons and buttons. getSizedIcon and resizeButtons use the same numbers as
     * literals, so any change here must be matched there.
     */
    private static final int SMALL_ICON_WIDTH = 16;
    private static final int SMALL_ICON_HEIGHT = 16;
    private static final int LARGE_ICON_WIDTH = 24;
    private static final int LARGE_ICON_HEIGHT = 24;
    public static final int SMALL_BUTTON_WIDTH = 29;
    public static final int SMALL_BUTTON_HEIGHT = 27;
    public static final int LARGE_BUTTON_HEIGHT = 35;
    public static final int LARGE_BUTTON_WIDTH = 37;

    private ImageIcon connectButtonImage_;
    private ImageIcon disconnectButtonImage_;
    private ImageIcon newButtonImage_;
    private ImageIcon openButtonImage_;
    private ImageIcon saveButtonImage_;
    private ImageIcon saveAsButtonImage_;
    private ImageIcon openTemplateButtonImage_;
    private ImageIcon saveTemplateButtonImage_;
    private ImageIcon cutButtonImage_;
    private ImageIcon copyButtonImage_;
    private ImageIcon pasteButtonImage_;
    private ImageIcon deleteButtonImage_;
    private ImageIcon fullScreenDesignButtonImage_;
    private ImageIcon runModeButtonImage_;
    private ImageIcon stopRunModeButtonImage_;
    private ImageIcon settingsButtonImage_;
    private ImageIcon helpButtonImage_;
    private ImageIcon infoButtonImage_;
    private ImageIcon exitButtonImage_;
    private ImageIcon printButtonImage_;
    private ImageIcon printPreviewButtonImage_;
    private ImageIcon printTextButtonImage_;
    // Same as 24 x 24
    private ImageIcon toolBarDropMenuButtonImageLarge_;
    // Same as 16 x 16
    private ImageIcon toolBarDropMenuButtonImageSmall_;
    
    //drop down menu button embedded in main toolbar
    // Drop down menu for toolbar buttons that do not fit.
    private DropDownLayout toolBarDropDownLayout_;
    /**
     * Overflow button handed to DropDownLayout; clicking it lists the buttons the layout is not
     * showing.
     */
    private JButton toolBarDropMenuButton_;
    /**
     * Popup emptied and refilled on every overflow click.
     */
    private JPopupMenu toolBarDropMenu_;
    
    private DropDownMenuChangeListener_ dropDownMenuChangeListener_;    
    
    /**
     * Set by the F1 shortcut before it clicks help, and cleared by the help thread once it opens
     * the bookmark. A plain click leaves it false, so help opens on the first page.
     */
    private boolean f1ButtonClicked_;
    
    private HelpLookup helpLookup_;

    
    /**
     * Registers with the notifier first. The button panel, banner, resize listener and shortcuts
     * are built only when face-lift mode is off, while the focus listener and the help lookup are
     * set up in both modes.
     */
    MainToolBar(CpmFrame frame) {


        frame_ = frame;
        notifier_ = CpmFrame.getNotifier();
        cpmPreferences_ = CpmPreferences.getCpmPreferences();
        useSmallIcons_ = cpmPreferences_.getUseSmallIcons();
        // Lets the first connect attempt honour the connect-at-startup preference; handleConnect
        // clears it after that attempt.
        startup_ = true;

        designMode_ = true; // true for created panels opened from file or templates, set false when go to run mode (connect), initially true
        fullscreenDesignMode_ = false;
        // From this point notification() may run. In face-lift mode no toolbar buttons are ever
        // created, which is why the branches that touch buttons test isFaceLiftOn first.
        notifier_.addListener(this);

        // toolbar and buttons

        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {

            // The button panel fills the centre and the optional banner sits on the east edge, so
            // the banner can be hidden without disturbing the buttons.
            setLayout(new BorderLayout());
            toolBarPanel_ = new JPanel();
            add(toolBarPanel_, BorderLayout.CENTER);
            createButtons();
            ImageIcon bannerImage = OEMResources.getImageIcon("CPMprogramLogo");

            // A banner path from the frame overrides the OEM image. The image is cleared first, so
            // a path that is not an existing regular file leaves no banner at all rather than the
            // OEM one.
            String bannerPath = frame_.getBannerPath();
            if (bannerPath != null) {
                bannerImage = null;
                File imageFile = new File(bannerPath);
                if (imageFile.isFile())
                    bannerImage = new ImageIcon(bannerPath);
            }

            // Without an image no label is created; logoImageHolder_ then stays null, and both
            // resize checks skip the banner.
            if (bannerImage != null) {
                logoImageHolder_ = new JLabel();
                logoImageHolder_.setBorder(new EmptyBorder(0, 0, 0, 10)); // extra border to right
                logoImageHolder_.setOpaque(false);
                logoImageHolder_.setIcon(bannerImage);
                add(logoImageHolder_, BorderLayout.EAST);
            }

            // Sets the initial state: with no app loaded, save, print, full-screen and run-mode
            // buttons start disabled.
            enableButtonsPerState();

            addComponentListener(new ComponentListener() {
                @Override
                public void componentResized(ComponentEvent e) {
                    // Hides the banner when the frame width minus the banner width is below this
                    // panel's preferred width. Example: frame 900, banner 200, preferred width 750
                    // gives 700 < 750, so the banner is hidden; a 1000-wide frame shows it again.
                    if (logoImageHolder_ != null) {
                        int bannerWidth = logoImageHolder_.getPreferredSize().width;
                        int toolBarWidth = getPreferredSize().width;
                        int cpmWidth = frame_.getWidth();
                        if (cpmWidth - bannerWidth < toolBarWidth)
                            logoImageHolder_.setVisible(false);
                        else
                            logoImageHolder_.setVisible(true);
                    }
                }

                @Override
                public void componentMoved(ComponentEvent e) {
                }

                @Override
                public void componentShown(ComponentEvent e) {
                }

                @Override
                public void componentHidden(ComponentEvent e) {
                }
            });


        }

        // The focus manager reports every change of focus owner in the application to
        // propertyChange, which records whether focus is in the panel, its tree or the bean
        // palette.
        KeyboardFocusManager mgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        mgr.addPropertyChangeListener(this);
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            keyAction_ = new KeyAction();
            KeyStroke ctrlx = KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_DOWN_MASK);
            // WHEN_IN_FOCUSED_WINDOW makes each shortcut fire wherever focus is inside the window.
            // Each command string here must match a branch in KeyAction.
            registerKeyboardAction(keyAction_, "cut", ctrlx, JComponent.WHEN_IN_FOCUSED_WINDOW);
            KeyStroke ctrlc = KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_DOWN_MASK);
            registerKeyboardAction(keyAction_, "copy", ctrlc, JComponent.WHEN_IN_FOCUSED_WINDOW);
            KeyStroke ctrlv = KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK);
            registerKeyboardAction(keyAction_, "paste", ctrlv, JComponent.WHEN_IN_FOCUSED_WINDOW);
            // Delete has no modifier key. performDelete acts only when focus was last in the
            // control panel or its tree, so Delete pressed elsewhere in the window removes
            // nothing.
            KeyStroke del = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
            registerKeyboardAction(keyAction_, "delete", del, JComponent.WHEN_IN_FOCUSED_WINDOW);
            KeyStroke newfile = KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_DOWN_MASK);
            registerKeyboardAction(keyAction_, "newfile", newfile, JComponent.WHEN_IN_FOCUSED_WINDOW);
            KeyStroke openfile = KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.CTRL_DOWN_MASK);
            registerKeyboardAction(keyAction_, "openfile", openfile, JComponent.WHEN_IN_FOCUSED_WINDOW);
            KeyStroke savefile = KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_DOWN_MASK);
            registerKeyboardAction(keyAction_, "savefile", savefile, JComponent.WHEN_IN_FOCUSED_WINDOW);

            KeyStroke help = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
            registerKeyboardAction(keyAction_, "help", help, JComponent.WHEN_IN_FOCUSED_WINDOW);

            enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
        }

        helpLookup_ = new HelpLookup();
    }
    
    /**
     * Loads every image from the class's images resources, then creates the buttons in display
     * order and adds each one to toolBarPanel_, whose DropDownLayout decides which buttons fit. It
     * must run after toolBarPanel_ exists, and it ends by sizing all the buttons.
     */
    protected void createButtons() {
        connectButtonImage_ = new ImageIcon(getClass().getResource("images/connected.png"));
        disconnectButtonImage_ = new ImageIcon(getClass().getResource("images/disconnected.png"));
        
        newButtonImage_ = new ImageIcon(getClass().getResource("images/new.gif"));
        openButtonImage_ = new ImageIcon(getClass().getResource("images/open.gif"));
        saveButtonImage_ = new ImageIcon(getClass().getResource("images/save.gif"));
        saveAsButtonImage_ = new ImageIcon(getClass().getResource("images/saveas.gif"));
        openTemplateButtonImage_ = new ImageIcon(getClass().getResource("images/openTemplate.gif"));
        saveTemplateButtonImage_ = new ImageIcon(getClass().getResource("images/saveTemplate.gif"));
        
        cutButtonImage_ = new ImageIcon(getClass().getResource("images/cut.gif"));
        copyButtonImage_ = new ImageIcon(getClass().getResource("images/copy.gif"));
        pasteButtonImage_ = new ImageIcon(getClass().getResource("images/paste.gif"));
        
        deleteButtonImage_ = new ImageIcon(getClass().getResource("images/delete.png"));
        
        fullScreenDesignButtonImage_ = new ImageIcon(getClass().getResource("images/zoom.gif"));
        runModeButtonImage_ = new ImageIcon(getClass().getResource("images/runMode.png"));
        stopRunModeButtonImage_ = new ImageIcon(getClass().getResource("images/stopRunMode.png"));

        settingsButtonImage_ = new ImageIcon(getClass().getResource("images/CPMPrefs.png"));
        helpButtonImage_ = new ImageIcon(getClass().getResource("images/help.gif"));
        infoButtonImage_ = new ImageIcon(getClass().getResource("images/info.gif"));

        exitButtonImage_ = new ImageIcon(getClass().getResource("images/exit.png"));
    
    
        printButtonImage_ = new ImageIcon(getClass().getResource("images/print.png"));
        printPreviewButtonImage_ = new ImageIcon(getClass().getResource("images/printPreview.png"));
        printTextButtonImage_ = new ImageIcon(getClass().getResource("images/printText.png"));
        
        
        
        ////////////////////////////////////////////////////////////
        // Drop Down Tool Bar
        ////////////////////////////////////////////////////////////

        toolBarDropMenuButtonImageLarge_ = new ImageIcon(getClass().getResource("images/toolbarDropDown.png"));
        toolBarDropMenuButtonImageSmall_ = new ImageIcon(getClass().getResource("images/toolbarDropDownSmall.png"));

        toolBarDropMenuButton_ = new JButton();
        // The layout owns the overflow button and keeps track of which buttons do not fit;
        // handleToolBarDropDownMenu later asks it for those.
        toolBarDropDownLayout_ = new DropDownLayout(toolBarDropMenuButton_, 0, 0, 1);

        dropDownMenuChangeListener_ = new DropDownMenuChangeListener_();
        toolBarDropDownLayout_.addChangeListener(dropDownMenuChangeListener_);

        toolBarPanel_.setLayout(toolBarDropDownLayout_);

        toolBarDropMenuButton_.setMargin(new Insets(3, -1, 3, 0));
        toolBarDropMenuButton_.setFocusable(false);

        // Without the 3D look and feel each button gets a borderless UI; the same test is repeated
        // for every button below.
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            toolBarDropMenuButton_.setUI(new NoBorderButtonUI());
        }
        
        // The overflow button switches between two fixed images instead of scaling a single image
        // the way getSizedIcon does.
        if (useSmallIcons_)
        {
            toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageSmall_);
        }
        else
        {
            toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageLarge_);
        }
        
        
        // Clicks reach actionPerformed, which opens the overflow popup.
        toolBarDropMenuButton_.addActionListener(this);


        toolBarDropMenu_ = new JPopupMenu();
        toolBarDropMenu_.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        
        ////////////////////////////////////////////////////////////
        // Connect / Disconnect button
        ////////////////////////////////////////////////////////////
        
        connectButton_ = new JToggleButton();
        connectButton_.setName("ConnectButton");
        // The unselected icon shows disconnected and the selected icon connected, so the toggle
        // state itself shows the link. handleConnectButton reads the same selection to choose
        // between connecting and disconnecting.
        connectButton_.setIcon(getSizedIcon(disconnectButtonImage_));
        connectButton_.setSelectedIcon(getSizedIcon(connectButtonImage_));
        connectButton_.setToolTipText(Localizer.getString("Connect_Button_Hint"));
        connectButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            connectButton_.setUI(new NoBorderToggleButtonUI());
        }

        toolBarPanel_.add(connectButton_);
        
        // Separators get their size later in resizeButtons: 6 pixels wide and as tall as the
        // buttons.
        JToolBar.Separator sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ////////////////////////////////////////////////////////////
        // New Application button
        ////////////////////////////////////////////////////////////
        
        newButton_ = new JButton();

        newButton_.setIcon(getSizedIcon(newButtonImage_));
        newButton_.setName("NewButton");
        newButton_.setToolTipText(Localizer.getString("New_Application_ToolTip"));
        newButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            newButton_.setUI(new NoBorderButtonUI());
        }
        
        toolBarPanel_.add(newButton_);
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ////////////////////////////////////////////////////////////
        // Open Application button
        ////////////////////////////////////////////////////////////
        
        openButton_ = new JButton();
        openButton_.setName("OpenButton");
        openButton_.setIcon(getSizedIcon(openButtonImage_));
        openButton_.setToolTipText(Localizer.getString("Open_Application_ToolTip"));
        openButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            openButton_.setUI(new NoBorderButtonUI());
        }
        
        toolBarPanel_.add(openButton_);
        
        ////////////////////////////////////////////////////////////
        // Save Application button
        ////////////////////////////////////////////////////////////
        
        saveButton_ = new JButton();
        saveButton_.setName("SaveButton");
        saveButton_.setIcon(getSizedIcon(saveButtonImage_));
        saveButton_.setToolTipText(Localizer.getString("Save_Application_ToolTip"));
        saveButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            saveButton_.setUI(new NoBorderButtonUI());
        }
        
        toolBarPanel_.add(saveButton_);
        
        ////////////////////////////////////////////////////////////
        // Save As... Application button
        ////////////////////////////////////////////////////////////
        
        saveAsButton_ = new JButton();
        saveAsButton_.setName("SaveAsButton");
        saveAsButton_.setIcon(getSizedIcon(saveAsButtonImage_));
        saveAsButton_.setToolTipText(Localizer.getString("Save_Application_As_ToolTip"));
        saveAsButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            saveAsButton_.setUI(new NoBorderButtonUI());
        }
        
        toolBarPanel_.add(saveAsButton_);
        
        ////////////////////////////////////////////////////////////
        // New Separator
        ////////////////////////////////////////////////////////////
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ////////////////////////////////////////////////////////////
        // Open Template button
        ////////////////////////////////////////////////////////////
        
        openTemplateButton_ = new JButton();
        openTemplateButton_.setName("OpenTemplateButton");
        openTemplateButton_.setIcon(getSizedIcon(openTemplateButtonImage_));
        openTemplateButton_.setToolTipText(Localizer.getString("Load_Template"));
        openTemplateButton_.addActionListener(this);

        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            openTemplateButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(openTemplateButton_);
        
        ////////////////////////////////////////////////////////////
        // Save Template button
        ////////////////////////////////////////////////////////////
        
        saveTemplateButton_ = new JButton();
        saveTemplateButton_.setName("SaveTemplateButton");
        saveTemplateButton_.setIcon(getSizedIcon(saveTemplateButtonImage_));
        saveTemplateButton_.setToolTipText(Localizer.getString("Save_Template"));
        saveTemplateButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            saveTemplateButton_.setUI(new NoBorderButtonUI());
        }
        
        toolBarPanel_.add(saveTemplateButton_);
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Cut tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        cutButton_ = new JButton();
        cutButton_.setName("CutButton");
        cutButton_.setIcon(getSizedIcon(cutButtonImage_));
        cutButton_.setToolTipText(Localizer.getString("Cut"));
        cutButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            cutButton_.setUI(new NoBorderButtonUI());
        }
        toolBarPanel_.add(cutButton_);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Copy tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        copyButton_ = new JButton();

        copyButton_.setName("CopyButton");
        copyButton_.setIcon(getSizedIcon(copyButtonImage_));
        copyButton_.setToolTipText(Localizer.getString("Copy"));
        copyButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            copyButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(copyButton_);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Paste tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        pasteButton_ = new JButton();
        pasteButton_.setName("PasteButton");
        pasteButton_.setIcon(getSizedIcon(pasteButtonImage_));
        pasteButton_.setToolTipText(Localizer.getString("Paste"));
        pasteButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            pasteButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(pasteButton_);

        ///////////////////////////////////////////////////////////////////////// 
        // Delete tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        deleteButton_ = new JButton();
        deleteButton_.setName("DeleteButton");
        deleteButton_.setIcon(getSizedIcon(deleteButtonImage_));
        deleteButton_.setToolTipText(Localizer.getString("Delete"));
        deleteButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            deleteButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(deleteButton_);
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Print tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        printButton_ = new JButton();
        printButton_.setName("PrintButton");
        printButton_.setIcon(getSizedIcon(printButtonImage_));
        // The tooltip is built from localized words around the OEM panel name. The overflow menu
        // reuses tooltips as item labels, so this text also becomes the menu item text.
        StringBuilder sb = new StringBuilder(Localizer.getString("Print"));
        sb.append(" ");
        sb.append(OEMResources.getString("Control_Panel"));
        sb.append(" ");
        sb.append(Localizer.getString("Tree"));
        printButton_.setToolTipText(sb.toString());
        printButton_.addActionListener(this);
        // The print buttons start disabled; enableButtonsPerState enables them once an app is
        // loaded in design mode.
        printButton_.setEnabled(false);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            printButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(printButton_);

        ///////////////////////////////////////////////////////////////////////// 
        // Print Preview tool bar button
        ///////////////////////////////////////////////////////////////////////// 
        
        printPreviewButton_ = new JButton();
        printPreviewButton_.setName("PrintPreviewButton");
        printPreviewButton_.setIcon(getSizedIcon(printPreviewButtonImage_));
        StringBuilder sbPP = new StringBuilder(OEMResources.getString("Control_Panel"));
        sbPP.append(" ");
        sbPP.append(Localizer.getString("Tree"));
        sbPP.append(" ");
        sbPP.append(Localizer.getString("Print_Preview"));
        printPreviewButton_.setToolTipText(sbPP.toString());
        
        printPreviewButton_.addActionListener(this);
        printPreviewButton_.setEnabled(false);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            printPreviewButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(printPreviewButton_);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Print Text Preview tool bar button
        ///////////////////////////////////////////////////////////////////////// 

        printTextButton_ = new JButton();
        printTextButton_.setName("PrintTextButton");
        printTextButton_.setIcon(getSizedIcon(printTextButtonImage_));
        StringBuilder sbTP = new StringBuilder(OEMResources.getString("Control_Panel"));
        sbTP.append(" ");
        sbTP.append(Localizer.getString("Tree"));
        sbTP.append(" ");
        sbTP.append(Localizer.getString("Print_to_Text_File"));
        printTextButton_.setToolTipText(sbTP.toString());
        printTextButton_.addActionListener(this);
        printTextButton_.setEnabled(false);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            printTextButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(printTextButton_);
        
        ///////////////////////////////////////////////////////////////////////// 
        // separator
        ///////////////////////////////////////////////////////////////////////// 
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Full screen Design view
        ///////////////////////////////////////////////////////////////////////// 
        
        fullScreenDesignButton_ = new JToggleButton();
        fullScreenDesignButton_.setName("FullScreenDesignButton");
        fullScreenDesignButton_.setIcon(getSizedIcon(fullScreenDesignButtonImage_));

        fullScreenDesignButton_.setToolTipText(Localizer.getString("Full_Screen_Design_View_ToolTip"));
        // A toggle whose selected state, read in actionPerformed after the click has flipped it,
        // switches full-screen design panels on or off.
        fullScreenDesignButton_.addActionListener(this);

        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            fullScreenDesignButton_.setUI(new NoBorderToggleButtonUI());
        }

        toolBarPanel_.add(fullScreenDesignButton_);
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);

        ///////////////////////////////////////////////////////////////////////// 
        // Run Mode button
        ///////////////////////////////////////////////////////////////////////// 
        
        designRunModeButton_ = new JToggleButton();
        designRunModeButton_.setName("DesignRunModeButton");

        designRunModeButton_.setIcon(getSizedIcon(runModeButtonImage_));
        // Selected means run mode; handleDesignRunMode reads the selection after the click has
        // already flipped it.
        designRunModeButton_.setSelectedIcon(getSizedIcon(stopRunModeButtonImage_));
        
        designRunModeButton_.setToolTipText(Localizer.getString("Run_Mode_ToolTip"));
        designRunModeButton_.addActionListener(this);

        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            designRunModeButton_.setUI(new NoBorderToggleButtonUI());
        }

        toolBarPanel_.add(designRunModeButton_);
        
        sep = new JToolBar.Separator();
        sep.setOrientation(JToolBar.VERTICAL);
        toolBarPanel_.add(sep);
        
        ///////////////////////////////////////////////////////////////////////// 
        // Settings button
        ///////////////////////////////////////////////////////////////////////// 

        settingsButton_ = new JButton();
        settingsButton_.setName("SettingsButton");
        settingsButton_.setIcon(getSizedIcon(settingsButtonImage_));
        settingsButton_.setToolTipText(Localizer.getString("Edit_Preferences_ToolTip"));
        settingsButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            settingsButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(settingsButton_);


        ///////////////////////////////////////////////////////////////////////// 
        // Help button
        ///////////////////////////////////////////////////////////////////////// 

        helpButton_ = new JButton();
        helpButton_.setName("HelpButton");
        helpButton_.setIcon(getSizedIcon(helpButtonImage_));
        helpButton_.setToolTipText(Localizer.getString("Help_Button_Hint"));
        helpButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            helpButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(helpButton_);

        ///////////////////////////////////////////////////////////////////////// 
        // Info button
        ///////////////////////////////////////////////////////////////////////// 

        infoButton_ = new JButton();
        infoButton_.setName("InfoButton");
        infoButton_.setIcon(getSizedIcon(infoButtonImage_));
        infoButton_.setToolTipText(Localizer.getString("About_ToolTip"));
        infoButton_.addActionListener(this);
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            infoButton_.setUI(new NoBorderButtonUI());
        }

        toolBarPanel_.add(infoButton_);

        
        
        ///////////////////////////////////////////////////////////////////////// 
        // Undo button
        ///////////////////////////////////////////////////////////////////////// 

        undoButton_ = new JButton();
        undoButton_.setName("UndoButton");
        undoButton_.addActionListener(this);
        // Undo and redo use text labels instead of icons, so sizeToolbarIcons leaves them alone.
        undoButton_.setText("Undo");
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            undoButton_.setUI(new NoBorderButtonUI());
        }

        // With showUndoRedo_ false these buttons exist but are not on the toolbar, and they still
        // receive enabled updates.
        if (showUndoRedo_) {
            toolBarPanel_.add(undoButton_);
        }
        
        ///////////////////////////////////////////////////////////////////////// 
        // Redo button
        ///////////////////////////////////////////////////////////////////////// 

        redoButton_ = new JButton();
        redoButton_.setName("RedoButton");
        redoButton_.addActionListener(this);
        redoButton_.setText("Redo");
        
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            redoButton_.setUI(new NoBorderButtonUI());
        }

        if (showUndoRedo_) {
            toolBarPanel_.add(redoButton_);
        }


        // The exit button exists only when the frame's window options are disabled and its exit
        // icon is not, so other code must allow for exitButton_ being null.
        if (frame_.isWindowOptionsDisabled() && (!frame_.isExitIconDisabled())) 
        { 
	        sep = new JToolBar.Separator();
	        sep.setOrientation(JToolBar.VERTICAL);
	        toolBarPanel_.add(sep);
	
	        ///////////////////////////////////////////////////////////////////////// 
	        // Exit button
	        ///////////////////////////////////////////////////////////////////////// 
	
	        exitButton_ = new JButton();
	        exitButton_.setIcon(getSizedIcon(exitButtonImage_));
	        exitButton_.setToolTipText(Localizer.getString("Exit_ToolTip"));
	        exitButton_.addActionListener(this);
	                
	        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
	            exitButton_.setUI(new NoBorderButtonUI());
	        }
	        
	        toolBarPanel_.add(exitButton_);
        }

        // Applies preferred sizes once every button exists; exitButton_ may still be null here.
        resizeButtons(useSmallIcons_);
    }
    
    /**
     * Sets one fixed preferred size on every known button and the button height on every
     * separator. The overflow button gets half the width by integer division: 18 pixels for large
     * buttons (37 / 2) and 14 for small ones (29 / 2).
     */
    private void resizeButtons(boolean small)
    {
        final int w_large = 37;
        final int w_small = 29;
        
        final int h_large = 35;
        final int h_small = 27;
        
        int w = w_large;
        int h = h_large;
        
        if (small) {
            w = w_small;
            h = h_small;
        }

        // Separators are found by scanning the panel, because no field keeps a reference to them.
        Component[] allComps = toolBarPanel_.getComponents();

        for (int i = 0; i < allComps.length; i++) {
            if ((allComps[i] instanceof JToolBar.Separator)) {
                ((JToolBar.Separator) allComps[i]).setSeparatorSize(new Dimension(6, h));
            }
        }
        
        connectButton_.setPreferredSize(new Dimension(w, h));
        newButton_.setPreferredSize(new Dimension(w, h));
        openButton_.setPreferredSize(new Dimension(w, h));
        saveButton_.setPreferredSize(new Dimension(w, h));
        saveAsButton_.setPreferredSize(new Dimension(w, h));
        cutButton_.setPreferredSize(new Dimension(w, h));        
        copyButton_.setPreferredSize(new Dimension(w, h));
        pasteButton_.setPreferredSize(new Dimension(w, h));
        deleteButton_.setPreferredSize(new Dimension(w, h));        
        fullScreenDesignButton_.setPreferredSize(new Dimension(w, h));
        designRunModeButton_.setPreferredSize(new Dimension(w, h));
        settingsButton_.setPreferredSize(new Dimension(w, h));        
        helpButton_.setPreferredSize(new Dimension(w, h));
        infoButton_.setPreferredSize(new Dimension(w, h));
        undoButton_.setPreferredSize(new Dimension(w, h));
        redoButton_.setPreferredSize(new Dimension(w, h));
        
        openTemplateButton_.setPreferredSize(new Dimension(w, h));
        saveTemplateButton_.setPreferredSize(new Dimension(w, h));
        
        printButton_.setPreferredSize(new Dimension(w, h));
        printPreviewButton_.setPreferredSize(new Dimension(w, h));
        printTextButton_.setPreferredSize(new Dimension(w, h));
        
        if (exitButton_ != null)
        {
            exitButton_.setPreferredSize(new Dimension(w, h));
        }
        
        // Half width, full height, so the overflow arrow lines up with the other buttons.
        toolBarDropMenuButton_.setPreferredSize(new Dimension(w / 2, h));
    }

    
    /**
     * Null in face-lift mode, where no shortcuts are registered.
     */
    public KeyAction getKeyAction() {
        return keyAction_;
    }

    
    /**
     * The popup menu builders copy the toolbar state, so the enabled flag of the cut button is the
     * one place that decides whether cut is allowed now.
     */
    boolean canCut() {
        return cutButton_.isEnabled();
    }
    
    ImageIcon getCutIcon() {
        return getSizedIcon(cutButtonImage_);
    }
    
    
    
    /**
     * doClick fires only when cutButton_ is enabled, so menu and shortcut cuts obey the button's
     * rules. The bean palette click source is reset afterwards even when nothing happened.
     */
    void performCut() {
        cutButton_.doClick();
        notifier_.setClickActionSource(null);
    }

    boolean canCopy() {
        return copyButton_.isEnabled();
    }

	ImageIcon getCopyIcon()
	{
		return getSizedIcon(copyButtonImage_);
	}

	void performCopy()
	{
		copyButton_.doClick();
	}

	boolean canPaste()
	{
		return pasteButton_.isEnabled();
	}

	ImageIcon getPasteIcon()
	{		
		return getSizedIcon(pasteButtonImage_);
	}

	/**
	 * Same pattern as performCut: the click is ignored if paste is disabled, and the palette click
	 * source is reset in any case.
	 */
	void performPaste()
	{
		pasteButton_.doClick();

		// reset the bean palette click action source
		notifier_.setClickActionSource(null);
	}

	boolean canDelete()
	{
		return deleteButton_.isEnabled();
	}

	ImageIcon getDeleteIcon()
	{		
		return getSizedIcon(deleteButtonImage_);
	}
	
	/**
	 * Unlike cut, copy and paste, delete is ignored unless focus was last in the control panel or
	 * its tree. This keeps the window-wide Delete shortcut from removing controls while focus is
	 * elsewhere.
	 */
	void performDelete()
	{
		if ((focusInControlPanelTree_) ||
		    (focusInControlPanel_))
		{
			deleteButton_.doClick();

			// reset the bean palette click action source
			notifier_.setClickActionSource(null);
		}
	}
	
	/**
	 * Builds four items, cut, copy, paste and delete, each enabled from the matching toolbar
	 * button and wired to the perform methods. The paste label and icon depend on the clipboard: a
	 * palette bean (only when addnew) gives an enabled 'Paste New <label>' item, controls or a
	 * panel give their own label, and anything else gives a disabled plain Paste item.
	 */
	JMenuItem [] createCutCopyPasteDeleteMenuItems(boolean addnew)
	{
		Vector<JMenuItem> temp = new Vector<JMenuItem>();
		ImageIcon icon =  getCutIcon();

		JMenuItem menuItem = new JMenuItem(Localizer.getString("Cut"), icon);
		menuItem.setEnabled(canCut());
		temp.add(menuItem);

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCut();
			}			
		});
		icon =  getCopyIcon();

		menuItem = new JMenuItem(Localizer.getString("Copy"), icon);
		menuItem.setEnabled(canCopy());
		temp.add(menuItem);

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCopy();
			}			
		});

		menuItem = null;
		StringBuilder sb;
		sb = new StringBuilder(Localizer.getString("Paste"));
		sb.append(" ");

		try {
			// Get the system clipboard
			Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			Transferable transferable = clipboard.getContents(null);

			if (transferable != null) {
				DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().getDataFlavor();

				// When addnew is false a palette entry falls to the else branch, and it gets a
				// paste item there only if it also carries the control or panel flavor.
				if ((addnew) && (transferable.isDataFlavorSupported(beanPaletteFlavor))) {
					BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteFlavor);
					icon = bpcas.getIcon();
					Image image = icon.getImage();
					// The palette icon is scaled the same way getSizedIcon scales toolbar icons:
					// 24 by 24, or 16 by 16 when small icons are on.
					ImageIcon sizedIcon = new ImageIcon(image.getScaledInstance(24, 24, Image.SCALE_SMOOTH));
					if (useSmallIcons_) {
						sizedIcon = new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
					}
					icon = sizedIcon;
					String name = bpcas.getBeanLabel();
					sb.append(Localizer.getString("New")).append(" ").append(name);
					menuItem = new JMenuItem(sb.toString(), icon);
				} else {
					icon = getPasteIcon();

					if (transferable.isDataFlavorSupported(CPMClipboardData.getControlDataFlavor())) {
						sb.append(Localizer.getString("Control(s)"));
						menuItem = new JMenuItem(sb.toString(), icon);
						menuItem.setEnabled(canPaste());
					} else if (transferable.isDataFlavorSupported(CPMClipboardData.getControlPanelDataFlavor())) {
						sb.append(OEMResources.getString("Control_Panel"));
						menuItem = new JMenuItem(sb.toString(), icon);
						menuItem.setEnabled(canPaste());
					}
				}
			}
		} catch (Exception e) {
		}

		// Reached when the clipboard is empty, holds an unknown flavor, or could not be read
		// because the exception above was swallowed. The item is still added and wired, but it is
		// disabled.
		if (menuItem == null) {
			icon = getPasteIcon();
			menuItem = new JMenuItem(sb.toString(), icon);
			menuItem.setEnabled(false);
		}

		temp.add(menuItem);
		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performPaste();
			}			
		});
		icon = getDeleteIcon();
		menuItem = new JMenuItem(Localizer.getString("Delete"), icon);
		menuItem.setEnabled(canDelete());
		temp.add(menuItem);
		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performDelete();
			}			
		});

		// toArray keeps the insertion order: cut, copy, paste, delete.
		JMenuItem [] items = new JMenuItem[temp.size()];
		items = temp.toArray(items);
		return items;
	}

	/**
	 * Popup variant for a point on a panel. A palette bean on the clipboard always produces the
	 * new-bean item, enabled only if the panel accepts that bean dropped at x, y; other clipboard
	 * content is handled as in the addnew variant. It always returns exactly four items in the
	 * order cut, copy, paste, delete.
	 */
	JMenuItem [] createCutCopyPasteDeleteMenuItems(final ControlPanel panel, final int x, final int y)
	{
	    final int POPUP_MENU_COUNT = 4;
		JMenuItem [] items = new JMenuItem[POPUP_MENU_COUNT];
		ImageIcon icon =  getCutIcon();

		JMenuItem menuItem = new JMenuItem(Localizer.getString("Cut"), icon);
		menuItem.setEnabled(canCut());
		items[0]  = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCut();
			}			
		});
		icon =  getCopyIcon();

		menuItem = new JMenuItem(Localizer.getString("Copy"), icon);
		menuItem.setEnabled(canCopy());
		items[1] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCopy();
			}			
		});

		menuItem = null;
		StringBuilder sb;
		sb = new StringBuilder(Localizer.getString("Paste"));
		sb.append(" ");

		try {
			Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			Transferable transferable = clipboard.getContents(null);

			if (transferable != null) {
				DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().getDataFlavor();

				if (transferable.isDataFlavorSupported(beanPaletteFlavor)) {
					BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteFlavor);
					icon = bpcas.getIcon();

					Image image = icon.getImage();

					ImageIcon sizedIcon = new ImageIcon(image.getScaledInstance(24, 24, Image.SCALE_SMOOTH));
					if (useSmallIcons_) {
						sizedIcon = new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
					}

					icon = sizedIcon;

					String name = bpcas.getBeanLabel();
					sb.append(Localizer.getString("New")).append(" ").append(name);

					menuItem = new JMenuItem(sb.toString(), icon);
					// Unlike the addnew variant, the drop location decides whether the new-bean
					// item can be used.
					menuItem.setEnabled(panel.dropEnabled(bpcas, x, y));
				} else {
					icon = getPasteIcon();

					if (transferable.isDataFlavorSupported(CPMClipboardData.getControlDataFlavor())) {
						sb.append(Localizer.getString("Control(s)"));
						menuItem = new JMenuItem(sb.toString(), icon);
						menuItem.setEnabled(canPaste());
					} else if (transferable.isDataFlavorSupported(CPMClipboardData.getControlPanelDataFlavor())) {
						sb.append(OEMResources.getString("Control_Panel"));
						menuItem = new JMenuItem(sb.toString(), icon);
						menuItem.setEnabled(canPaste());
					}
				}
			}
		} catch (Exception e) {
		}

		if (menuItem == null) {
			icon = getPasteIcon();
			menuItem = new JMenuItem(sb.toString(), icon);
			menuItem.setEnabled(false);
		}

		items[2] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performPaste();
			}			
		});

		icon = getDeleteIcon();
		menuItem = new JMenuItem(Localizer.getString("Delete"), icon);
		menuItem.setEnabled(canDelete());
		items[POPUP_MENU_COUNT - 1] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performDelete();
			}			
		});
		return items;
	}

	/**
	 * Three-item variant without paste; cut, copy and delete are enabled from the toolbar buttons
	 * and call the same perform methods.
	 */
	JMenuItem [] createCutCopyDeleteMenuItems()
	{
		JMenuItem [] items = new JMenuItem[3];
		ImageIcon icon =  getCutIcon();

		JMenuItem menuItem = new JMenuItem(Localizer.getString("Cut"), icon);
		menuItem.setEnabled(canCut());
		items[0] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCut();
			}			
		});
		icon =  getCopyIcon();

		menuItem = new JMenuItem(Localizer.getString("Copy"), icon);
		menuItem.setEnabled(canCopy());
		items[1] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performCopy();
			}			
		});

		icon = getDeleteIcon();
		menuItem = new JMenuItem(Localizer.getString("Delete"), icon);
		menuItem.setEnabled(canDelete());
		items[2] = menuItem;

		menuItem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				performDelete();
			}			
		});
		return items;
	}

	// determine if control panel has been modified
	public boolean isControlPanelModified()
	{
		return isModified_;
	}

	// listen for various notifications
	@Override
	public void notification(NotificationEvent event)
	{
	    // Each case updates the shared current app, panel and control fields and then usually
	    // recomputes buttons. Most cases do nothing while persistenceInProgress_ is set, so the
	    // save's own notifications leave state alone.
	    final int id = event.getType();
	    switch (id)
	    {
		// A new or loaded app starts unmodified, with no current panel or control until
		// CONTROL_PANEL_SELECTED or CONTROL_ACTIVATED supplies one.
		case NotificationEvent.CP_APP_CREATED:
		    if (!persistenceInProgress_)
		    {
			    isModified_ = false;
				currentControlPanelApp_ = (ControlPanelApp) event.getData();

                currentControlPanel_ = null;
                currentControl_ = null;

				enableButtonsPerState();
	        }
			break;
		// Only sets the flag without recomputing buttons. handleSave fires this event before it
		// sets persistenceInProgress_, so that event does mark the app modified, and handleSave
		// clears the flag again after writing.
		case NotificationEvent.CP_APP_MODIFIED:
			if (!persistenceInProgress_)
			{
				isModified_ = true;
			}
			break;
		// Handled even while persistence is in progress. It clears all current references so a
		// later cut or paste cannot act on a closed app.
		case NotificationEvent.CP_APP_CLOSED:
			isModified_ = false;
			currentControlPanelApp_ = null;
			currentControlPanel_ = null;
		    currentControl_ = null;
			enableButtonsPerState();
			break;
		// Any structural or property change marks the app modified and recomputes buttons, because
		// selection counts and panel counts may have changed.
		case NotificationEvent.CONTROL_PANEL_ADDED:
		case NotificationEvent.CONTROL_PANEL_REMOVED:
		case NotificationEvent.CONTROL_PANEL_ORDER_CHANGED:
		case NotificationEvent.CONTROL_PANEL_PROPERTIES_CHANGED:
		case NotificationEvent.CONTROL_ADDED:
		case NotificationEvent.CONTROL_REMOVED:
		case NotificationEvent.CONTROL_ORDER_CHANGED:
		case NotificationEvent.CONTROL_PROPERTIES_CHANGED:
		case NotificationEvent.DATA_PATCH_DELETED:
		case NotificationEvent.BINDING_ORDER_CHANGED:
			if (!persistenceInProgress_)
			{
				isModified_ = true;
				enableButtonsPerState();
			}
			break;
		// Acts only when the panel really changes. The tree used for focus tracking follows the
		// panel, and the new panel's active control becomes current.
		case NotificationEvent.CONTROL_PANEL_SELECTED:
			if (!persistenceInProgress_)
			{
				ControlPanel panel = (ControlPanel) event.getData();
				if (panel != currentControlPanel_)
				{
					currentControlPanel_ = panel;
					if (currentControlPanel_ != null)
					{
						controlPanelTree_ = currentControlPanel_.getEditingTree();
						currentControl_ = currentControlPanel_.getActiveControl();						
					}
					else
					{
						controlPanelTree_ = null;
						currentControl_ = null;
					}
					enableButtonsPerState();
				}
			}
			break;
		// The extra data carries the panel that owns the control, so activating a control can also
		// switch the current panel.
		case NotificationEvent.CONTROL_ACTIVATED:
			if (!persistenceInProgress_)
			{
				currentControl_ = (Control) event.getData();
				currentControlPanel_ = (ControlPanel) event.getExtraData();

				// a control panel itself is not kept as the current control
				if (currentControl_ instanceof ControlPanel)
				{
					currentControl_ = null;
				}
				enableButtonsPerState();
			}
			break;
		// Clears the current control only if it is the one being deactivated. A late deactivation
		// of an older control therefore leaves a newer active control in place.
		case NotificationEvent.CONTROL_DEACTIVATED:
			if (!persistenceInProgress_)
			{
				if (currentControl_ == (Control) event.getData())
				{
					currentControl_ = null;
					enableButtonsPerState();
				}
			}
			break;
		// Selection changes alter the counts used to enable cut, copy and template saving.
		case NotificationEvent.CONTROLS_SELECTED:
			enableButtonsPerState();
			break;
		// Ends pasting mode either way: the cancel dialog and the panel's paste-point selection
		// are shut down first. With a point, the paste runs later on the event thread with
		// fromTemplate false; with a null point the held controls are destructed one by one,
		// ignoring failures.
		case NotificationEvent.END_SELECT_PASTE_POINT:
			{
				if (pasteCancelDialog_ != null)
				{
					pasteCancelDialog_.close();
					pasteCancelDialog_ = null;
				}
				
				if (currentControlPanel_ != null)
				{
					currentControlPanel_.cancelSelectPastePoint();
				}
				
				// paste point chosen (or null when cancelled)
				final Point pt = (Point) event.getData();
                final Control controlToPasteInto = (Control) event.getExtraData();
				if (pt != null)
				{
					// The paste is deferred until this notification has finished. The runnable
					// reads pasteTheseControls_ when it runs, so nothing may replace that field in
					// between.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run()
						{
		                    pasteControlsHere(pasteTheseControls_, 
	                                          pt, 
	                                          controlToPasteInto,
	                                          false);
		                    pasteTheseControls_ = null;
		                    pastingMode_ = false;
		                    enableButtonsPerState();
						}
					});
				}
				else
				{
				    // canceled - get rid of the controls to paste
					if ((pasteTheseControls_ != null) && (pasteTheseControls_.length > 0))
					{
						for (int i = 0; i < pasteTheseControls_.length; i ++)
						{	
							try
							{
								pasteTheseControls_[i].destruct();
							}
							catch (Exception e)
							{
							}
						}
					}
					pasteTheseControls_ = null;
				    pastingMode_ = false;
				    enableButtonsPerState();
				}
			}
			break;
		case NotificationEvent.CP_NONCONTROL_SELECTED:
			// no current control; the panel comes with the event
			currentControl_ = null;
			currentControlPanel_ = (ControlPanel) event.getData();
			enableButtonsPerState();
			break;		
		// The event's source is the notifier, which answers canUndo and canRedo; in face-lift mode
		// there are no buttons to update.
		case NotificationEvent.UNDO_STACK_CHANGED:
			if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
				// only in non-face lift mode
                final Notifier notifier = (Notifier)event.getSource();
                undoButton_.setEnabled( notifier.canUndo() );
                redoButton_.setEnabled( notifier.canRedo() );
			}
			break;
		// Binding changes mark the app modified even while persistence is in progress, and they do
		// not recompute buttons.
		case NotificationEvent.PROP_BINDING_ADDED:
		case NotificationEvent.PROP_BINDING_REMOVED:
		case NotificationEvent.METHOD_BINDING_ADDED:
		case NotificationEvent.METHOD_BINDING_REMOVED:
			isModified_ = true;
			break;
		// The event data is the device address, which is matched against the address stored by
		// connectIPCompleted. setSelected fires no action event, so clearing the toggle here does
		// not send a disconnect notification.
		case NotificationEvent.DEVICE_ABANDONED:
			// forget the connection if it is to the current device
			if (currentDeviceDescription_ != null)
			{
				String address = (String) event.getData();
				if (address.equals(currentDeviceDescription_.getVdmAddress()))
				{
					ipAddress_ = null;
					currentDeviceDescription_ = null;
					currentUserSession_ = null;
                    connectButton_.setSelected(false);
				}
			}
			break;
		case NotificationEvent.APPLICATION_INIT_COMPLETE:
			{
				// make sure certain keystrokes are intercepted
				// by the cpm frame and not by the
				// bean palette tree itself
				beanPaletteTree_ = BeanPalette.getInstance().getTree();
				// Binding the keys to 'none', a name with no action behind it, replaces the tree's
				// default clipboard bindings in all three input maps. The key events then reach
				// the window-level shortcuts registered in the constructor.
				String actionKey = "none";
				KeyStroke ctrlx = KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK);
				KeyStroke ctrlc = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
				KeyStroke ctrlv = KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK);
				InputMap im = beanPaletteTree_.getInputMap(JComponent.WHEN_FOCUSED);
				im.put(ctrlx, actionKey);
				im.put(ctrlc, actionKey);
				im.put(ctrlv, actionKey);
				im = beanPaletteTree_.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
				im.put(ctrlx, actionKey);
				im.put(ctrlc, actionKey);
				im.put(ctrlv, actionKey);
				im = beanPaletteTree_.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
				im.put(ctrlx, actionKey);
				im.put(ctrlc, actionKey);
				im.put(ctrlv, actionKey);			
			}
			break;
		case NotificationEvent.BEAN_PALETTE_SELECTION_CHANGE:
			// remember the bean palette selection and update the buttons
			selectedBPClickActionSource_ = (BeanPaletteClickActionSource) event.getData();
			handleFocusGained();
			break;
		default:
			break;

	    }
	}
	/**
	 * Called by the global focus manager. Each of the three focus flags is set when the new owner
	 * lies in that component. Focus landing on this toolbar or on a root pane keeps all flags, so
	 * clicking a toolbar button does not forget where focus was; focus anywhere else clears them.
	 * A new owner that is not a JComponent fails the cast and is ignored by the catch.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		final String name = evt.getPropertyName();
		if (name.equals("focusOwner"))
		{
			try
			{
				JComponent owner = (JComponent) evt.getNewValue();
				if (owner != null)
				{	
					boolean focusMovedToControlPanel = false;
					if (currentControlPanel_ != null)
					{
						focusMovedToControlPanel = (owner == currentControlPanel_ ||
													currentControlPanel_.isAncestorOf(owner));
					}
					boolean focusMovedToControlPanelTree = false;
					if (controlPanelTree_ != null)
					{
						focusMovedToControlPanelTree = (owner == controlPanelTree_ ||
														controlPanelTree_.isAncestorOf(owner));
					}
					boolean focusMovedToBeanPaletteTree  = false;
					if (beanPaletteTree_ != null)
					{
						focusMovedToBeanPaletteTree = (owner == beanPaletteTree_ ||
													   beanPaletteTree_.isAncestorOf(owner));
					}

					// Counts as staying put: in this case none of the flags below is cleared.
					boolean focushere =  ((owner == this) || this.isAncestorOf(owner)) || (owner instanceof JRootPane);

					// need to know if the focus is in the control panel
					if (focusMovedToControlPanel)
					{
						focusInControlPanel_ = true;
					}
					else if (!focushere)
					{
						focusInControlPanel_ = false;
					}

					// need to know if the focus is in the control panel tree 
					if (focusMovedToControlPanelTree)
					{
						focusInControlPanelTree_ = true;
					}
					else if (!focushere)
					{
						focusInControlPanelTree_ = false;
					}

					// need to know if the focus is in the bean palette tree
					if (focusMovedToBeanPaletteTree)
					{
						focusInBeanPaletteTree_ = true;
					}
					else if (!focushere)
					{
						focusInBeanPaletteTree_ = false;
					}

					// focus is for something else
					if ((!focusInControlPanel_) &&
						(!focusInControlPanelTree_) &&
						(!focusInBeanPaletteTree_) &&
						!focushere)
					{
						// handleFocusLost does nothing, so when focus leaves every tracked area
						// the buttons keep their last state.
						handleFocusLost();
					}
					else
					{
						handleFocusGained();
					}
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	// updates the buttons when the focus is in one of the tracked components
	private void handleFocusGained()
	{
		// The palette branch applies only the palette rules of enableButtonsPerState and leaves
		// the other buttons alone; any other focus location recomputes everything.
		if (focusInBeanPaletteTree_)
		{
			if (!ConsoleUtils.getInstance().isFaceLiftOn())
			{
				// cut/delete/paste make no sense for the bean palette tree
				cutButton_.setEnabled(false);
				pasteButton_.setEnabled(false);
				deleteButton_.setEnabled(false);

				// copy only when something is selected in the bean palette
				copyButton_.setEnabled(selectedBPClickActionSource_ != null);
				
				// no template can be saved from the bean palette
				saveTemplateButton_.setEnabled(false);
			}
		}
		else
		{
			enableButtonsPerState();
		}
	}

	// called when the focus moves elsewhere; nothing to do
	private void handleFocusLost()
	{
	}

	// start run mode immediately instead of design mode only
	public void startRunMode()
	{
        // Selecting the toggle from code fires no action event, so handleDesignRunMode is called
        // directly to switch modes and notify listeners.
        designRunModeButton_.setSelected(true);
        handleDesignRunMode();
	}

	// handles button presses from the tool bar
	@Override
	public void actionPerformed(ActionEvent event)
	{
		// Dispatches on the identity of the event source. Overflow menu items reach this method
		// too, because they call doClick on the original button. The print buttons are tested last
		// and act only while an app is loaded.
		Object button = event.getSource();

		// top level buttons (always available)
		if (button == connectButton_)
		{
            handleConnectButton();
		}
		else if (button == newButton_)
		{
			handleNewButton();
		}
		else if (button == openButton_)
		{
			handleOpenButton();
		}

		// tool buttons (manage control panel when selected)
		else if ((button == saveButton_) || (button == saveAsButton_))
		{
			// Save and Save As share one path; the flag forces the file chooser even when the app
			// already has a path.
			boolean as = (button == saveAsButton_);
			CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
			handleSave(as, env);
		}
        else if (button == cutButton_)
        {
            handleCut();
        }
        else if (button == copyButton_)
        {
			handleCopy();
		}
        else if (button == pasteButton_)
        {
            handlePaste();
        }
        else if (button == deleteButton_)
        {
            handleDelete();
        }

        // global switches
        else if (button == fullScreenDesignButton_)
		{
			// Reads the toggle after the click has flipped it. New and Open are disabled here
			// directly as well as in enableButtonsPerState.
			fullscreenDesignMode_ = fullScreenDesignButton_.isSelected();
			// close down access to file operations during full screen design mode
			newButton_.setEnabled( !fullscreenDesignMode_ );
			openButton_.setEnabled( !fullscreenDesignMode_ );
			frame_.setFullScreenPanels(fullscreenDesignMode_, true);
		}
		else if (button == designRunModeButton_)
		{
			handleDesignRunMode();
		}

		// global properties
		else if (button == infoButton_)
		{
			handleInfoButton();
		}
        else if (button == undoButton_)
        {
            // Undo and redo are delegated to the Notifier singleton.
            Notifier.getInstance().undoCommand();
        }
        else if (button == redoButton_)
        {
            Notifier.getInstance().redoCommand();
        }
        
		// extra features
		else if(button == saveTemplateButton_){
			handleSaveTemplate();
		}
		else if (button == openTemplateButton_)
		{
			handleOpenTemplate();
		}		
		else if(button == helpButton_)
		{
			//show help
			handleHelp();
		}
		else if (button == settingsButton_)
		{
			handleSettingsButton();
		}
        else if (button == exitButton_)
        {
			// Exiting is a notification to listeners, not a direct close of the window.
			notifier_.fireNotification(NotificationEvent.EXIT_CPM, this, null);
        }
        else if (button == toolBarDropMenuButton_)
        {
            handleToolBarDropDownMenu();
        }

		// print buttons only work with a loaded application
		else if (currentControlPanelApp_ != null)
		{
	        if (button == printButton_)
	        {
	           frame_.print(false, false);
	        }
	        else if (button == printPreviewButton_)
	        {
	           frame_.print(true, false);
	        }
	        else if (button == printTextButton_)
	        {
	           frame_.print(false, true);
	        }
	    }
	}	

	// determine if it's okay to close a file; if the control panel was modified
	// the user is asked to save it. Returns false if the user cancels or closes
	// the dialog, or if saving fails
	boolean okToCloseFile()
	{
		// Returns true at once for an unmodified app. Yes saves to the current path, or through a
		// chooser when there is none, and returns false if that save fails or is cancelled. No
		// discards the changes. Cancel or closing the dialog returns false.
		boolean ok = true;
		if (isModified_)
		{
			int selectedValue;
			selectedValue = JOptionPane.showConfirmDialog(frame_,
					Localizer.getString("Save_Changes_Message"),
                    Localizer.getString("Save_Changes_Title"),
                    JOptionPane.YES_NO_CANCEL_OPTION);

			if (selectedValue == JOptionPane.YES_OPTION)
			{
				// yes
				CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
				if (!handleSave(false, env))
				{
					// propagate error
					ok = false;
				}
			}
			else if ((selectedValue == JOptionPane.CANCEL_OPTION) ||
				     (selectedValue == JOptionPane.CLOSED_OPTION))
			{
				// cancelled or closed, do same thing
				ok = false;
			}
		}
		return ok;
	}

	// select the connect button and connect on the event thread
	public void connectAtStartup()
	{
		// The toggle is selected first because handleConnectButton reads the selection to decide
		// between connecting and disconnecting; the call itself is queued on the event thread.
		connectButton_.setSelected(true);
		SwingUtilities.invokeLater(
			new Runnable() {
				@Override
				public void run() {
                    handleConnectButton();
				}
			}
        );
	}

    // connects or disconnects according to the connect button state
    void handleConnectButton()
    {
        // The toggle has already flipped when this runs, so an unselected button means the user
        // asked to disconnect.
        final boolean disconnect = !connectButton_.isSelected();
        if (disconnect)
        {
            handleDisconnect();
        }
        else
        {
            handleConnect();
        }
    }

    /**
     * Chooses a device, starts an asynchronous ConnectIP and returns; the result arrives later in
     * connectIPCompleted. Every path that does not start a connection clears the toggle so it
     * matches the real state.
     */
    void handleConnect()
    {
        DeviceDescription deviceDescription = null;

        // Launch the device selection dialog
        boolean connectAtStartup = cpmPreferences_.getConnectAtStartup();
        // Only the first call, with connect-at-startup on, skips the dialog and reuses the last
        // device. Later calls always show the selector and store the user's connect-at-startup
        // choice.
        if (startup_ && connectAtStartup)
        {
            deviceDescription = DeviceSelectorPanel.getLastDevice();
        }
        else
        {
            deviceDescription = DeviceSelector.showDeviceSelection(frame_, true, connectAtStartup, false);
            if (deviceDescription != null)
            {
                // Written immediately so the choice survives even if the connection fails.
                cpmPreferences_.setConnectAtStartup(deviceDescription.isConnectAtStartup());
                cpmPreferences_.write();
            }
        }

        // Cleared after the first attempt, whatever its outcome, so a failed startup connect falls
        // back to the dialog next time.
        startup_ = false;

        // If the user selected a device, connect to it
        if (deviceDescription != null)
        {
            // A device without an address cannot be connected; the toggle is cleared in the else
            // branch below.
            ipAddress_ = deviceDescription.getIpAddrAndHttpPort();
            if (ipAddress_ != null)
            {
                currentDeviceDescription_ = deviceDescription;
                // Connects with fixed credentials and the default locale, and sends the same build
                // string that xmlSave writes into saved files.
                ConnectIP connectIP = new ConnectIP(frame_, ipAddress_, "User", "", Locale.getDefault());
                connectIP.setClientVersionString("Version 12.2.1 Build 16");

                StringBuilder title = new StringBuilder(Localizer.getString("Connecting_Message"));
                title.append(" '");
                if (currentDeviceDescription_.isLocalEmulator())
                {
                    title.append(Localizer.getString("Local_Emulator"));
                }
                else
                {
                    title.append(ipAddress_);
                }
                title.append("'...");
                // This wait display is hidden by the completion listener before the result is
                // processed.
                frame_.showWaitDisplay(true, title.toString());

                connectIP.addActionListener(new ActionListener()
                    {
                        @Override
                        public void actionPerformed(final ActionEvent e)
                        {
                            // Result handling is queued on the event thread, so dialogs and toggle
                            // changes happen there.
                            frame_.showWaitDisplay(false);
                            SwingUtilities.invokeLater(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        connectIPCompleted(e);
                                    }
                                });
                        }
                    });
                connectIP.start();
            }
            else
            {
                // No address means no connection; the toggle is unselected so it shows
                // disconnected.
                connectButton_.setSelected(false);
            }
        }
        else
        {
            // Also reached when the user cancels the selector or no last device exists at startup.
            ipAddress_ = null;
            connectButton_.setSelected(false);
        }
    }

    /**
     * prepareForDisconnect returns true, so this always goes on to disconnect.
     */
    void handleDisconnect()
    {
        if (prepareForDisconnect())
        {
            performDisconnect();
        }
    }

    /**
     * Hook that lets a disconnect be refused; here it always agrees.
     */
    boolean prepareForDisconnect()
    {
        return true;
    }

    /**
     * Notifies listeners with the device and session, then forgets both and the address, even if a
     * listener threw. The result is false only when the notification threw.
     */
    boolean performDisconnect()
    {
        boolean success = true;
        try
        {
            // Disconnect from the device
            notifier_.fireNotification(NotificationEvent.DEVICE_DISCONNECTED, this, currentDeviceDescription_, currentUserSession_);
        }
        catch (Exception e)
        {
            success = false;
        }
        finally
        {
            currentUserSession_ = null;
            currentDeviceDescription_ = null;
            ipAddress_ = null;
        }
        return success;
    }

    /**
     * Handles the connection result on the event thread. A connection is not used when the device
     * info could be read and reports the lite license level; if reading the info fails, the
     * connection is kept. On success the session is stored and the device takes the session's
     * address, which DEVICE_ABANDONED later compares against.
     */
    private void connectIPCompleted(ActionEvent e)
    {
        // Get the connect process, see if it was successful
        ConnectIP connectIP = (ConnectIP)e.getSource();
        if (connectIP.isConnected())
        {
            boolean legalConnection = true;
            ErrorTypeHolder eh = new ErrorTypeHolder();
            // The holder receives the error code of the info request, so a failed request can be
            // told apart from a valid answer.
            VisionDeviceInfo info = connectIP.getVisionDeviceManager().getVisionDeviceInfo(eh);

            // The && short-circuit means info is dereferenced only when the error code is ok.
            if (eh.value == ErrorType.kOk && info.getLicenseLevel() == ConsoleUtils.DEVICE_LITE_LICENSE_LEVEL)
            {
                legalConnection = false;
            }
            if (legalConnection)
            {
                StringBuilder title = new StringBuilder(Localizer.getString("Reading_From_Message"));
                title.append(" '");
                if (currentDeviceDescription_.isLocalEmulator())
                {
                    title.append(Localizer.getString("Local_Emulator"));
                }
                else
                {
                    title.append(ipAddress_);
                }
                title.append("'...");
                frame_.showWaitDisplay(true, title.toString());

                // Stored before notifying, so a later disconnect can send this session with
                // DEVICE_DISCONNECTED.
                currentUserSession_ = connectIP.getUserSession();
                currentDeviceDescription_.setVdmAddress(currentUserSession_.getVdmAddress());
                // Notify listeners of the new connection
                notifier_.fireNotification(NotificationEvent.DEVICE_CONNECTED, this, currentDeviceDescription_, connectIP);
                frame_.showWaitDisplay(false);
            }
            else
            {
                // The toggle is cleared before the message so it already shows disconnected while
                // the error is on screen.
                connectButton_.setSelected(false);
                JOptionPane.showMessageDialog(null, Localizer.getString("CPM_Device_License_Incompatible_Error1") + " "
                    + connectIP.getIPAddress() + " " + Localizer.getString("CPM_Device_License_Incompatible_Error2"),
                    Localizer.getString("Software_Device_License_Incompatible_Title"), JOptionPane.ERROR_MESSAGE);
            }
        }
        else
        {
            // Connection failed or it was canceled by the user, deselect the connect button
            connectButton_.setSelected(false);
        }
        // Hides the wait display on every path, including the failure path where this method
        // showed none.
        frame_.showWaitDisplay(false);
    }

    void handleNewButton()
    {
        // The wait cursor is restored in finally even if the save prompt or the new-app creation
        // throws. The frame creates the app only after okToCloseFile agrees.
        Cursor noWaitCursor = getCursor();
        try
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            boolean okToContinue = okToCloseFile();
            if (okToContinue)
            {
                frame_.newControlPanelApp();
            }
        }
        finally
        {
            setCursor(noWaitCursor);
        }
    }

    /**
     * If the chosen name does not exist, the first configured extension is appended and tried,
     * e.g. 'plant' becomes 'plant.<first extension>'. The browse folder is remembered only when
     * one of the two names exists, but openControlPanel is called either way and reports a missing
     * file itself.
     */
    void handleOpenButton()
    {
        Cursor noWaitCursor = getCursor();
        try
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            boolean savePath = false;
            boolean okToContinue = okToCloseFile();
            if (okToContinue)
            {
                String[] extensions = OEMResources.getStringArray("CPM_File_Extensions");
                // The chooser opens in the folder remembered from the last successful open or
                // save.
                JFileChooser fileChooser = new JFileChooser(cpmPreferences_.getBrowsePath());
                FileFilter cpmFilter = new CommonFileFilter(extensions, OEMResources.getString("CPM_File_Description"));
                fileChooser.addChoosableFileFilter(cpmFilter);
                fileChooser.setDialogTitle(Localizer.getString("Open_Application_ToolTip"));
                File file = null;

                int returnVal = fileChooser.showOpenDialog(frame_);
                if (returnVal == JFileChooser.APPROVE_OPTION)
                {
                    file = fileChooser.getSelectedFile();
                    if (!file.exists())
                    {
                        StringBuilder name = new StringBuilder(file.getAbsolutePath());
                        name.append(".");
                        name.append(extensions[0]);	// use the first extension

                        File withExtAdded = new File(name.toString());
                        if (withExtAdded.exists())
                        {
                            file = withExtAdded;
                            savePath = true;
                        }
                    }
                    else
                    {
                        savePath = true;
                    }

                    if (savePath)
                    {
                        cpmPreferences_.setBrowsePath(fileChooser.getCurrentDirectory().getPath());
                    }
                    openControlPanel(file);
                }
            }
        }
        finally
        {
            setCursor(noWaitCursor);
        }
    }

    /**
     * Relies on the line layout XMLEncoder gives files written by xmlSave: the third line holds
     * the version element. Returns the number between the first <int> and </int> on that line, or
     * -1 when the tags are missing or the file cannot be read. Example: a third line
     * '<int>6</int>' gives 6.
     */
    private int readCPMFileversion(File file)
    {
        int version = -1;
        String valString;
        String line = null;

        FileReader fr = null;
        BufferedReader br = null;

        String prefix = "<int>";
        String suffix = "</int>";
        try
        {
            fr = new FileReader(file);
            br = new BufferedReader(fr);

            // Read the first 3 lines, then parse the line
            // that contains the Software Version number
            for (int i = 0; i < 3; i++)
            {
                line = br.readLine();
            }
            // Only the third line is examined; the tags must both appear on it.
            int startIndex = line.indexOf(prefix);
            int endIndex = line.indexOf(suffix);

            if ((startIndex != -1) && (endIndex != -1))
            {
                valString = line.substring(startIndex + prefix.length(), endIndex);
                version = Integer.parseInt(valString);
            }
        }
        catch (FileNotFoundException e)
        {
            // Do nothing - return the default
        }
        catch (IOException e)
        {
            // Do nothing - return the default
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (Exception e)
                {
                }
            }
            if (fr != null)
            {
                try
                {
                    fr.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return version;
    }

    /**
     * Same line-based scan on the fourth line, where xmlSave's build string lands. Returns the
     * text between the first <string> and </string>, or null if the tags are missing or reading
     * fails.
     */
    private String readCPMFileBuildVersionString(File file)
    {
        String version = null;
        String line = null;

        FileReader fr = null;
        BufferedReader br = null;

        String prefix = "<string>";
        String suffix = "</string>";
        try
        {
            fr = new FileReader(file);
            br = new BufferedReader(fr);

            // Read the first 4 lines, then parse the line
            // that contains the Build Version string
            for (int i = 0; i < 4; i++)
            {
                line = br.readLine();
            }
            int startIndex = line.indexOf(prefix);
            int endIndex = line.indexOf(suffix);

            if ((startIndex != -1) && (endIndex != -1))
            {
                version = line.substring(startIndex + prefix.length(), endIndex);
            }
        }
        catch (FileNotFoundException e)
        {
            // Do nothing - return the default
        }
        catch (IOException e)
        {
            // Do nothing - return the default
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (Exception e)
                {
                }
            }
            if (fr != null)
            {
                try
                {
                    fr.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return version;
    }

    /**
     * Same scan on the fifth line, where xmlSave's OEM name lands; openControlPanel calls it only
     * for files at or above the OEM-branding version.
     */
    private String readCPMFileOEMNameString(File file)
    {
        String version = null;
        String line = null;

        FileReader fr = null;
        BufferedReader br = null;

        String prefix = "<string>";
        String suffix = "</string>";
        try
        {
            fr = new FileReader(file);
            br = new BufferedReader(fr);

            // Read the first 5 lines, then parse the line
            // that contains the OEM Name string
            for (int i = 0; i < 5; i++)
            {
                line = br.readLine();
            }
            int startIndex = line.indexOf(prefix);
            int endIndex = line.indexOf(suffix);

            if ((startIndex != -1) && (endIndex != -1))
            {
                version = line.substring(startIndex + prefix.length(), endIndex);
            }
        }
        catch (FileNotFoundException e)
        {
            // Do nothing - return the default
        }
        catch (IOException e)
        {
            // Do nothing - return the default
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (Exception e)
                {
                }
            }
            if (fr != null)
            {
                try
                {
                    fr.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        return version;
    }

    /**
     * openControlPanel treats any file whose first line does not start with the XML declaration as
     * protected and tries to decrypt it first.
     */
    private boolean isXMLFile(File file)
    {
        boolean isXML = false;
        FileReader fr = null;
        BufferedReader br = null;

        try
        {
            fr = new FileReader(file);
            br = new BufferedReader(fr);

            // first line of all of our files should be this xml version header
            String line = br.readLine();
            if (line.startsWith("<?xml version"))
            {
                isXML = true;
            }
        }
        catch (FileNotFoundException e)
        {
            // Do nothing
        }
        catch (IOException e)
        {
            // Do nothing
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (Exception e)
                {
                }
            }
            if (fr != null)
            {
                try
                {
                    fr.close();
                }
                catch (Exception e)
                {
                }
            }
        }
        return isXML;
    }

    /*	
     * Check versions.
     * Returns 0 if the file version is not newer than the cpm version.
     * If it is newer, the user is asked whether to load it anyway:
     * returns -1 if the user agrees, 1 otherwise (also 1 on a parse error).
     */
    int checkVersions(String fileVersion, String cpmVersion)
    {
        int retVal = 0;
        try
        {
            // Dots become colons so both separators split the same way. The first part drops
            // everything up to its first space, and the third part drops everything after its
            // first space. Example: 'Version 3.4.5 Build 7' splits into 'Version 3', '4' and '5
            // Build 7', giving 3, 4 and 5.
            fileVersion = fileVersion.replace('.', ':');
            cpmVersion = cpmVersion.replace('.', ':');

            String[] fileVals = fileVersion.split(":");
            String[] cpmVals = cpmVersion.split(":");

            int space = fileVals[0].indexOf(" ");
            if (space != -1)
            {
                fileVals[0] = fileVals[0].substring(space + 1);
            }
            int fileMajor = Integer.parseInt(fileVals[0]);

            space = cpmVals[0].indexOf(" ");
            if (space != -1)
            {
                cpmVals[0] = cpmVals[0].substring(space + 1);
            }
            int cpmMajor = Integer.parseInt(cpmVals[0]);
            int fileMinor = Integer.parseInt(fileVals[1]);
            int cpmMinor = Integer.parseInt(cpmVals[1]);

            space = fileVals[2].indexOf(" ");
            if (space != -1)
            {
                fileVals[2] = fileVals[2].substring(0, space);
            }
            int fileSubminor = Integer.parseInt(fileVals[2]);

            space = cpmVals[2].indexOf(" ");
            if (space != -1)
            {
                cpmVals[2] = cpmVals[2].substring(0, space);
            }
            int cpmSubminor = Integer.parseInt(cpmVals[2]);

            // Determine the highest version number - set 1 if the 1st arg is the highest
            if (fileMajor > cpmMajor)
            {
                retVal = 1;
            }
            else if (fileMajor == cpmMajor)
            {
                if (fileMinor > cpmMinor)
                {
                    retVal = 1;
                }
                else if (fileMinor == cpmMinor)
                {
                    if (fileSubminor > cpmSubminor)
                    {
                        retVal = 1;
                    }
                }
            }
            // Only a strictly newer file prompts; an equal or older file returns 0 without a
            // dialog. Example: file 3.5.0 against software 3.4.5 prompts, because the majors are
            // equal and 5 > 4, while 3.4.5 against 3.4.5 does not.
            if (retVal != 0)
            {
                StringBuilder sb = new StringBuilder();
                sb.append(Localizer.getString("File_Saved_Version_Label"));
                sb.append(" ");
                sb.append(Integer.toString(fileMajor));
                sb.append(".");
                sb.append(Integer.toString(fileMinor));
                sb.append(".");
                sb.append(Integer.toString(fileSubminor));
                sb.append("\n");

                sb.append(Localizer.getString("Software_Version_Label"));
                sb.append(" ");
                sb.append(Integer.toString(cpmMajor));
                sb.append(".");
                sb.append(Integer.toString(cpmMinor));
                sb.append(".");
                sb.append(Integer.toString(cpmSubminor));
                sb.append("\n");

                sb.append(Localizer.getString("File_Load_Version_Question"));

                Object[] options =
                {
                    Localizer.getString("Yes"), Localizer.getString("No")
                };
                // No is the default option. Closing the dialog leaves a value other than Yes, so
                // it counts as No and returns 1.
                JOptionPane pane = new JOptionPane(sb.toString(), JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[1]);
                JDialog dialog = pane.createDialog(null, Localizer.getString("Warning_Title"));
                dialog.setModal(true);
                dialog.setVisible(true);
                Object selectedValue = pane.getValue();

                // Yes maps to -1 so that openControlPanel's check < 1 treats an accepted newer
                // file like a compatible one.
                retVal = (options[0].equals(selectedValue)) ? -1 : 1;
            }
        }
        catch (Exception ex)
        {
            // cannot figure out the versions, so do not load the file
            JOptionPane.showMessageDialog(null, Localizer.getString("Error_Determining_Software_Version_Message"),
                Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
            // Malformed strings end here, for example one with fewer than three parts, which fails
            // on the array index. An error is shown and the file is not loaded.
            retVal = 1;
        }
        return retVal;
    }

    // returns true if a control panel is successfully opened
    public boolean openControlPanel(File file)
    {
        // Loads an app file and, on success, swaps it in through changeApp. The steps are: decrypt
        // if the file is not plain XML, read the header version, build string and OEM name line by
        // line, refuse another OEM's file, ask when the file is newer, then decode the objects in
        // the order xmlSave wrote them. Returns true once the swap has been scheduled.
        CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
        ControlPanelApp cpApp = null;
        boolean successful = false;
        // Stays -1 unless the header is read; it is used after loading to decide the button
        // appearance.
        int versionValue = -1;

        if (file.exists())
        {
            String filename = file.getName();
            String pathname = file.getPath();
            boolean isFileDecrypted = false;
            File decryptedFile = null;
            StaticInfo staticinfo = StaticInfo.get();

            try
            {
                frame_.showWaitDisplay(true, Localizer.getString("Loading_Prompt"));
                final ClassLoader classLoader = BeanPalette.getClassLoader();
                final Thread thread = Thread.currentThread();
                final ClassLoader originalCL = thread.getContextClassLoader();
                // XMLDecoder resolves bean classes through the thread's context class loader, so
                // palette beans can load only while this loader is installed; finally restores the
                // original.
                thread.setContextClassLoader(classLoader);
                try
                {
                    if (!isXMLFile(file))
                    {
                        // Decryption writes a temporary file beside the original; a null result,
                        // or a result that still is not XML, is reported as an unrecognized
                        // format.
                        decryptedFile = decryptProtectedXML(file);
                        if (decryptedFile == null)
                        {
                            throw (new Exception("invalid file"));
                        }

                        // Checked again because decryption can produce a file that still is not an
                        // XML document.
                        if (!isXMLFile(decryptedFile))
                        {
                            throw (new Exception("invalid file"));
                        }
                        isFileDecrypted = true;
                        file = decryptedFile;
                    }

                    // A negative version means the header line was unreadable, which is also
                    // reported as an unrecognized format.
                    versionValue = readCPMFileversion(file);
                    if (versionValue < 0)
                    {
                        throw (new Exception("invalid file"));
                    }

                    // check versions
                    String fileBuildString = null;
                    if (versionValue >= FIRST_FILE_VERSION_WITH_BUILD_STRING)
                    {
                        fileBuildString = readCPMFileBuildVersionString(file);
                    }

                    // Make sure this file is valid for this OEM
                    String oemNameString = "ExampleOEM";
                    // Older files carry no OEM entry and keep the fixed default name, which must
                    // then equal the configured OEM name to load.
                    if (versionValue >= FIRST_FILE_VERSION_WITH_OEM_BRANDING)
                    {
                        oemNameString = readCPMFileOEMNameString(file);
                    }

                    // A mismatch raises the 'invalid OEM' message handled below, and the file is
                    // not loaded.
                    if (!oemNameString.equals(OEMResources.getString("OEMName")))
                    {
                        throw (new Exception("invalid OEM"));
                    }

                    // Files without a build string skip the version check and load. check is -1
                    // when the user accepts a newer file and 1 when they refuse, so only 1 stops
                    // the load.
                    int check = 0;
                    if (null != fileBuildString)
                    {
                        check = checkVersions(fileBuildString, "Version 12.2.1 Build 16");
                    }
                    if (check < 1)
                    {
                        FileInputStream fis = new FileInputStream(file);
                        BufferedInputStream bis = new BufferedInputStream(fis);

                        ExceptionListener el = new ExceptionListener()
                        {
                            @Override
                            public void exceptionThrown(Exception exception)
                            {
                                ConsoleUtils.viewError(exception, Localizer.getString("Open_Application_Error_Message"));
                            }
                        };

                        // These flags tell other parts that objects are being restored from
                        // storage. They are cleared after decoding, in the catch and again after
                        // the outer block, so an exception cannot leave them set.
                        notifier_.setLoadingFromStorage(true);
                        frame_.setLoadingApp(true);
                        staticinfo.setLoadingFile(true);
                        staticinfo.setLoadingFileVersion(versionValue);
                        staticinfo.setLoadingFileBuildVersionString(fileBuildString);
                        XMLDecoder decoder = new XMLDecoder(bis, this, el);

                        notifier_.setLoadingVersion(versionValue);
                        // Objects are read in the order xmlSave wrote them: version, optional
                        // build string, optional OEM name, then the app. The header values were
                        // already taken from the text lines, so these reads only advance the
                        // stream.
                        Integer alreadyChecked = (Integer)decoder.readObject();
                        if (fileBuildString != null)
                        {
                            fileBuildString = (String)decoder.readObject();
                        }

                        if (versionValue >= FIRST_FILE_VERSION_WITH_OEM_BRANDING)
                        {
                            oemNameString = (String)decoder.readObject();

                        }
                        // The app is the last object before the password check; a cast failure
                        // here ends in the generic open error.
                        cpApp = (ControlPanelApp)decoder.readObject();

                        // A protected file with a password requires the user to enter it
                        if (isFileDecrypted)
                        {
                            // Only protected files whose decoded app has a password ask for it. A
                            // wrong entry offers a retry; answering No or cancelling the prompt
                            // sets cpApp to null, so nothing is opened.
                            if (cpApp.getPassword() != null)
                            {
                                boolean done = false;
                                while (!done)
                                {
                                    EnterPasswordDialog dialog = new EnterPasswordDialog(frame_);
                                    dialog.setVisible(true);
                                    String enteredPassword = dialog.getPassword();
                                    if (enteredPassword != null)
                                    {
                                        // Compares the entered text with the password stored
                                        // inside the decrypted app.
                                        if (cpApp.getPassword().equals(enteredPassword))
                                        {
                                            done = true;
                                        }
                                        else
                                        {
                                            int selectedValue = JOptionPane.showConfirmDialog(frame_,
                                                    Localizer.getString("Incorrect_Password_Try_Again_Message"),
                                                    Localizer.getString("Error_Title"), JOptionPane.YES_NO_OPTION);
                                            if (selectedValue != JOptionPane.YES_OPTION)
                                            {
                                                done = true;
                                                cpApp = null;
                                            }
                                        }
                                    }
                                    else // user cancelled
                                    {
                                        done = true;
                                        cpApp = null;
                                    }
                                }
                            }
                        }

                        notifier_.setLoadingFromStorage(false);
                        frame_.setLoadingApp(false);
                        decoder.close();
                        bis.close();
                        fis.close();
                    }
                    if (cpApp != null)
                    {
                        // pathname was captured before file could be replaced by the decrypted
                        // copy, so the app keeps the path the user chose and a later save writes
                        // back to it.
                        cpApp.setFilePath(pathname);
                    }
                }
                catch (Exception ex)
                {
                    notifier_.setLoadingFromStorage(false);
                    frame_.setLoadingApp(false);
                    // The fixed messages thrown above choose between the format dialog and the OEM
                    // dialog; any other exception gets the generic error view.
                    if (ex.getMessage().equals("invalid file"))
                    {
                        StringBuilder sb = new StringBuilder("Unrecognized file format. [");
                        sb.append(filename);
                        sb.append("]");
                        JOptionPane.showMessageDialog(frame_, sb.toString(), "Cannot Open File", JOptionPane.ERROR_MESSAGE);
                    }
                    else if (ex.getMessage().equals("invalid OEM"))
                    {
                        StringBuilder sb = new StringBuilder();
                        sb.append(Localizer.getString("Not_a"));
                        sb.append(" ");
                        sb.append(OEMResources.getString("OEMName"));
                        sb.append(" ");
                        sb.append(Localizer.getString("File"));

                        JOptionPane.showMessageDialog(null, sb.toString(),
                            Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                    }
                    else
                    {
                        ConsoleUtils.viewError(ex, Localizer.getString("Open_Application_Error_Message"));
                    }
                }
                finally
                {
                    // Restored in finally so a decoding failure cannot leave the palette loader on
                    // the event thread; the decrypted temporary file is deleted on every path.
                    thread.setContextClassLoader(originalCL);
                    if (decryptedFile != null)
                    {
                        decryptedFile.delete();
                    }
                }
            }
            catch (Throwable th)
            {
                // Catches anything the inner handler let through, including errors, so the loading
                // flag and the wait display are always reset.
                ConsoleUtils.viewError(th, Localizer.getString("Open_Application_Error_Message"));
            }
            finally
            {
                staticinfo.setLoadingFile(false);
                frame_.showWaitDisplay(false);
            }
        }
        else
        {
            JOptionPane.showMessageDialog(frame_, Localizer.getString("No_File_Error_Message"),
                Localizer.getString("Open_Application_Error_Message"), JOptionPane.ERROR_MESSAGE);
        }

        // changeApp defers the swap to later event-thread passes, so the app is not yet installed
        // when this method returns true.
        if (cpApp != null)
        {
            changeApp(cpApp, env);
            successful = true;
        }

        // The loading flags are cleared on every path before returning. After that, an app from a
        // file older than FIRST_FILE_VERSION_WITH_APPEARANCES, such as a version 3 file, gets
        // button appearance 1 set on it.
        notifier_.setLoadingFromStorage(false);
        frame_.setLoadingApp(false);

        // See if we should set the button appearance to the previous default
        if (successful && versionValue < FIRST_FILE_VERSION_WITH_APPEARANCES)
        {
            // This file predates button appearances
            cpApp.setButtonAppearanceNotPD(1);
        }
        return successful;

    }


    /**
     * Convenience overload that builds the same default environment the Save button uses.
     */
    public boolean handleSave(boolean as) {
        CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
        return handleSave(as, env);
    }

    /**
     * Returns true only when the app was written. It chooses the target, which is the existing
     * path for plain Save or a chooser loop otherwise. It writes to a temporary file in the target
     * folder and only then moves or encrypts it over the target, so a failed write leaves the old
     * file in place. An optional backup renames the old file to .bak first.
     */
    public boolean handleSave(boolean as, CPAppEnvironment env) {
        boolean doSave = true;
        boolean filePicked = false;
        File file = null;
        File bakFile = null;
        File origFile = null;
        // SecurityFileChooser - use this to prompt user for a password for an encrypted file
        SecurityFileChooser fileChooser_ = null;
        String savedPassword = null;
        String[] extensions = OEMResources.getStringArray("CPM_File_Extensions");
        String description = OEMResources.getString("CPM_File_Description");
        // No loaded app means nothing to save; false is returned without any dialog.
        ControlPanelApp app = frame_.getControlPanelApp();
        if(app == null) {
            return false;
        }
        String pathName = app.getFilePath();
        // The backup path replaces the text after the last dot with 'bak', e.g. 'line1.cpm'
        // becomes 'line1.bak'; a path without a dot gets no backup.
        if(cpmPreferences_.getAutoCPBackup() && pathName != null &&
           pathName.length() > 0) {
            origFile = new File(pathName);
            int dot = pathName.lastIndexOf('.');
            if(dot != -1) {
                String bakPath = pathName.substring(0, dot);
                bakPath += ".bak";
                bakFile = new File(bakPath);
            }
        }
        try {
            // With an existing path and plain Save the chooser is skipped, unless the parent
            // folder has gone; the user is then warned and asked for a new location.
            if(pathName != null && !as) {
                file = new File(pathName);
                File parentFile = file.getParentFile();
                if(parentFile != null && (!parentFile.isDirectory() || !parentFile.exists())) {
                    JOptionPane.showMessageDialog(frame_,
                                                  Localizer.getString("Directory_Does_Not_Exist_Error")
                                                  + " " + file.getParentFile(),
                                                  Localizer.getString("Warning_Title"),
                                                  JOptionPane.ERROR_MESSAGE);
                    file = null;
                }
            }
            if(file == null) {
                if(pathName == null) {
                    // A never-saved app starts the chooser in the remembered browse folder.
                    pathName = cpmPreferences_.getBrowsePath();
                }
                // Loops until a usable file is chosen. Cancel or an invalid name ends the save.
                // Declining to overwrite returns to the chooser. A read-only file either returns
                // to the chooser (OK) or ends the save.
                while(!filePicked) {
                    FileFilter filter = new CommonFileFilter(extensions,
                                                             description);
                    // Existing file with password should set fileChooser password field to
                    //  prevent re-entering of password
                    fileChooser_ = new SecurityFileChooser(frame_, Localizer.getString("Save_Application_ToolTip"),
                                                           Localizer.getString("Save"), pathName, filter, app.getPassword());
                    file = fileChooser_.getSavedFile();
                    if(file == null) {
                        doSave = false;
                        break;
                    }
                    String filename = file.getName();
                    // Invalid characters end the whole save instead of reopening the chooser.
                    if(!isValidFileName(filename)) {
                        StringBuilder sb = new StringBuilder(file.getName());
                        sb.append(" - ");
                        sb.append(Localizer.getString("File_Name_Error_Message"));
                        JOptionPane.showMessageDialog(frame_,
                                                      sb.toString(),
                                                      Localizer.getString("Error_Title"),
                                                      JOptionPane.ERROR_MESSAGE);
                        doSave = false;
                        break;
                    }
                    // A name without any dot gets the first configured extension; a name
                    // containing a dot is kept exactly as typed.
                    int dot = filename.indexOf(".");
                    if(dot == -1) {
                        file = new File(file.getAbsolutePath() + "." +
                                        extensions[0]);
                    }
                    cpmPreferences_.setBrowsePath(file.getParentFile().
                                                getAbsolutePath());
                    pathName = file.getPath();

                    // Overwrite is confirmed before writability is checked, so a read-only file
                    // can prompt twice.
                    if(file.exists()) {
                        int selectedValue = JOptionPane.showConfirmDialog(frame_,
                                                                          Localizer.getString("File_Exists_Warning_Message"),
                                                                          Localizer.getString("Note_Title"),
                                                                          JOptionPane.YES_NO_OPTION);
                        if( ! (selectedValue == JOptionPane.YES_OPTION) ) {
                            continue;
                        }
                    }

                    if( file.exists() && ! file.canWrite() ) {
                        int selectedValue = JOptionPane.showConfirmDialog(frame_,
                                                                          Localizer.getString("Read_Only_File_Error_Message"),
                                                                          Localizer.getString("Note_Title"),
                                                                          JOptionPane.OK_CANCEL_OPTION);
                        if( selectedValue == JOptionPane.OK_OPTION ) {
                            continue;
                        } else {
                            doSave = false;
                            break;
                        }
                    }

                    filePicked = true;
                }
            }

            // Re-checks writability for the plain Save path, which skipped the chooser's checks.
            if(doSave && file.exists() && ! file.canWrite() ) {
                JOptionPane.showMessageDialog(null,
                                              Localizer.getString("Read_Only_File_Error_Message2"),
                                              Localizer.getString("Note_Title"),
                                              JOptionPane.PLAIN_MESSAGE);
                doSave = false;
            }

            if(doSave) {
                frame_.showWaitDisplay(true, Localizer.getString("Saving_Prompt"));
                // SecurityFileChooser - if fileChooser_ is not null we have prompted for a password, and have a 
                //  value that needs to be set on save
                if(fileChooser_ != null) {
                    // An empty password entry counts as none, so the app is saved unencrypted.
                    String password = fileChooser_.getPassword();
                    if(password != null && password.length() == 0)
                        password = null;
                    app.setPassword(password);
                }
                // Captured now because it decides below whether the written file is encrypted.
                savedPassword = app.getPassword();
                File pf = file.getParentFile();
                // The temporary file is created in the target folder so the final renameTo only
                // moves it within that folder.
                File tmpFile = File.createTempFile("file", ".tmp", pf);
                // BEGIN_SERIALIZATION and END_SERIALIZATION bracket the write so listeners can
                // prepare and restore their objects; the name and path are set first so they are
                // stored in the file.
                notifier_.setSavingToStorage(true);
                notifier_.fireNotification(NotificationEvent.BEGIN_SERIALIZATION, this, env);
                app.setName(file.getName());
                app.setFilePath(pathName);
                notifier_.fireNotification(NotificationEvent.CP_APP_MODIFIED, this,
                                           app);
                // Set only after the CP_APP_MODIFIED above has been handled, so that event still
                // marks the app modified; isModified_ is cleared a few steps later.
                persistenceInProgress_ = true;
                // binaryFormat_ selects Java object serialization instead of xmlSave.
                if(env.binaryFormat_) {
                    FileOutputStream fos = new FileOutputStream(tmpFile);
                    ObjectOutputStream oos = new ObjectOutputStream(fos);
                    oos.writeObject(app);
                    oos.flush();
                    oos.close();
                    fos.close();
                }
                else {
                    xmlSave(app, tmpFile);
                }
                notifier_.fireNotification(NotificationEvent.END_SERIALIZATION, this, env);
                notifier_.setSavingToStorage(false);
                // The app counts as saved once the temporary file is written, before it replaces
                // the target.
                isModified_ = false;
                persistenceInProgress_ = false;

                // The backup is made only for a plain Save that wrote successfully: the old backup
                // is deleted and the current file is renamed to it. The target then does not exist
                // until the new file is moved in.
                if(!as && cpmPreferences_.getAutoCPBackup() && successfulXMLSave_ &&
                   bakFile != null && origFile != null) {
                    bakFile.delete();
                    origFile.renameTo(bakFile);
                }

                // SecurityFileChooser - the successfully saved temp file is written to an encrypted file
                if( successfulXMLSave_ ) {
                   // A non-empty password encrypts the temporary file into a second temporary
                   // file, which replaces the target; if encryption fails the save counts as
                   // failed. Without a password the temporary file itself replaces the target.
                   if( savedPassword != null && savedPassword.length() > 0 ) { 
                       File encryptedFile = encryptXML(tmpFile);
                       if(encryptedFile != null && encryptedFile.exists()) {
                           tmpFile.delete();
                           file.delete();
                           encryptedFile.renameTo(file);
                       } else {
                           successfulXMLSave_ = false;
                       }
                   } else {
                       file.delete();
                       tmpFile.renameTo(file);
                   }
                }

                // On failure the temporary file is removed, an error is shown and false is
                // returned.
                if(!successfulXMLSave_) {
                    tmpFile.delete();
                    ConsoleUtils.viewError(new Exception(Localizer.getString("Save_Error_Message")),
                                           Localizer.getString("Error_Title"));
                    doSave = false;
                    persistenceInProgress_ = false;
                }

            }

        }
        catch(Throwable th) {
            // Out-of-memory errors are rethrown instead of shown; every other failure is reported
            // and resets the saving flags.
            if(th instanceof OutOfMemoryError) {
                throw ((Error) th);
            }
            ConsoleUtils.viewError(th,  Localizer.getString("Save_Error_Message"));
            doSave = false;
            notifier_.setSavingToStorage(false);
            persistenceInProgress_ = false;
        }
        finally {
            frame_.showWaitDisplay(false);
        }
        // Buttons are recomputed after every attempt, whether it succeeded or not.
        enableButtonsPerState();
        return doSave;
    }

    // SecurityFileChooser 
    //  - passes the file's bytes to the Security service and writes the encrypted bytes to a temp file
    //  - returns null if cannot create file for writing or if error encrypting XML
    private File encryptXML( File xmlFile ) {
        // Reads the whole file into one array sized from the file length, copying each read of up
        // to 1 MiB in order. It then writes the service's encrypted bytes to a new temporary file
        // beside the input. Returns null when the service returns null or anything throws.
        File encryptedFile = null;
        try {
          FileInputStream inputStream = new FileInputStream(xmlFile);
          int curNumberBytesRead = -1;
          byte byteBuffer[] = new byte[1024*1024];
          //Create a local buffer to hold the xml file
          int totalFileLength = (int) xmlFile.length();
          // The array is sized from the length before reading, so the copy loop fills it front to
          // back.
          byte totalReadBuffer[] = new byte[totalFileLength];
          File pf = xmlFile.getParentFile();
          encryptedFile = File.createTempFile("encryptedFile", ".tmp", pf);
          if(encryptedFile != null) {
            int lastPosition = 0;
            curNumberBytesRead = inputStream.read(byteBuffer);
            //Read the InputStream one buffer at a time and update the local buffer
            while(curNumberBytesRead != -1) {
                int i = lastPosition;
                for(int x = 0; x < curNumberBytesRead; x++) {
                    totalReadBuffer[i] = byteBuffer[x];
                    i++;
                }
                lastPosition = i;
                curNumberBytesRead = inputStream.read(byteBuffer);
            }

            inputStream.close();
            FileOutputStream outputStream = new FileOutputStream(encryptedFile);
            SecurityService securityService = new SecurityService();
            // The whole file is encrypted in one call; the result is written only if the service
            // returns bytes.
            byte[] encryptedBytes = securityService.performEncryption( totalReadBuffer );
            // If encryption returns null, the temp file is deleted and null is returned.
            if( encryptedBytes != null ) {
               outputStream.write(encryptedBytes, 0, encryptedBytes.length);
            }
            outputStream.close();
            if( encryptedBytes == null ) {
               encryptedFile.delete();
               encryptedFile = null;
            }
          }
        } catch (Exception e) {
            System.out.println("inputStream exeption");
            encryptedFile = null;
        }
        return encryptedFile;
    }

    // SecurityFileChooser 
    //  - received protected file containing encrypted xml
    //  - pass encrypted bytes to Security service for decryption return decrypted bytes
    //  - write bytes to a temporary file object 
    //  - return a reference to the temp file that contains the decrypted XML.
    //  - returns null if cannot create file for writing or if error decrypting XML
    private File decryptProtectedXML(File encryptedFile) {
        File decryptedFile = null;

        try {
          File pf = encryptedFile.getParentFile();
          decryptedFile = File.createTempFile("decryptedFile", ".tmp", pf);
          if (encryptedFile != null && encryptedFile.exists() && decryptedFile != null) {
              FileInputStream inputStream = new FileInputStream(encryptedFile);
              try {
              //Create a local buffer to hold the encrypted file
              byte totalReadBuffer[] = new byte[(int) encryptedFile.length()];
              // A single read is expected to return the whole file. If it returns fewer bytes, or
              // decryption yields null, the temporary file stays empty but is still returned.
              int numberBytesRead = inputStream.read(totalReadBuffer);
              //If the total number of bytes read are not equal to the file
              //size something is wrong
              if (numberBytesRead == encryptedFile.length()) {
                //Send encryptedBytes to SecurityService for decryption
                SecurityService securityService = new SecurityService();
                byte[] decryptedBytes = securityService.performDecryption(totalReadBuffer);
                if (decryptedBytes != null) {
                  FileOutputStream outputStream = new FileOutputStream(decryptedFile);
                  outputStream.write(decryptedBytes, 0, decryptedBytes.length);
                  outputStream.close();
                }
              }
              } finally {
                inputStream.close();
              }
          }
        } catch (Exception e) {
          System.out.println("outputStream exception");
          decryptedFile = null;
        }
        return decryptedFile;
    }

    /**
     * Writes four objects in order: the current file version, the build string, the OEM name and
     * the app. openControlPanel and the line readers rely on this order and on XMLEncoder putting
     * these values on lines three to five. successfulXMLSave_ starts true, and the encoder's
     * listener clears it because XMLEncoder reports problems to the listener instead of throwing.
     */
    private void xmlSave(ControlPanelApp app, File saveFile)
        throws Exception {
        successfulXMLSave_ = true;
        ClassLoader bpClassLoader = BeanPalette.getClassLoader();
        Thread thread = Thread.currentThread();
        ClassLoader originalCL = thread.getContextClassLoader();
        // The palette class loader must be the context loader while encoding, just as when
        // decoding, so palette bean classes resolve; finally restores the original.
        thread.setContextClassLoader(bpClassLoader);
        FileOutputStream fos = new FileOutputStream(saveFile);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        System.gc();
        XMLEncoder encoder = new XMLEncoder(bos);
        encoder.setExceptionListener(new ExceptionListener() {
            @Override
            public void exceptionThrown(Exception exception) {
                successfulXMLSave_ = false;
                ConsoleUtils.viewError(exception,
                                       Localizer.getString("Error_Title"));
            }
        });

        try {
            frame_.showWaitDisplay(true, Localizer.getString("Saving_Prompt"));
            ControlPanelAppPD cpaPD = new ControlPanelAppPD();
            encoder.setPersistenceDelegate(ControlPanelApp.class, cpaPD);
            ControlPanelPD cpPD = new ControlPanelPD();
            encoder.setPersistenceDelegate(ControlPanel.class, cpPD);
            DefaultBeanPersistenceDelegate dBeanPD = new DefaultBeanPersistenceDelegate();
            // Plain CPanelBean instances, and bean classes switched below, are written through the
            // bean delegate.
            encoder.setPersistenceDelegate(CPanelBean.class, dBeanPD);
            setCommonPersistenceDelegates(encoder);

            ControlPanel[] panels = new ControlPanel[0];
            panels = app.getControlPanels();
            // Any bean class that would get the encoder's default delegate is switched to the bean
            // delegate. Classes already registered in setCommonPersistenceDelegates keep their own
            // delegate, because that call comes before this loop.
            for(int i = 0; i < panels.length; i++) {
                Control[] controls = panels[i].getAllControls();
                for(int j = 0; j < controls.length; j++) {
                    PersistenceDelegate pd = encoder.getPersistenceDelegate(
                                                     controls[j].getBean().getClass());
                    if(DefaultPersistenceDelegate.class.isInstance(pd)) {
                        encoder.setPersistenceDelegate(controls[j].getBean().getClass(),
                                                       dBeanPD);
                    }
                }
            }

            // This is the value readCPMFileversion later finds on the third line.
            encoder.writeObject(new Integer(CURRENT_CPM_FILE_VERSION));
            encoder.writeObject(new String("Version 12.2.1 Build 16"));
            encoder.writeObject(OEMResources.getString("OEMName"));
            encoder.writeObject(app);

        }
        finally {
            // Closing the encoder writes out the document; the streams, the context loader and the
            // wait display are restored even if writing throws.
            encoder.close();
            bos.close();
            fos.close();
            thread.setContextClassLoader(originalCL);
            frame_.showWaitDisplay(false);
        }
    }


    /**
     * Registers one dedicated persistence delegate for each known control, ROI, patch and library
     * class. Both app saving and template saving call this before their default-delegate loops, so
     * both encode these classes the same way.
     */
    private void setCommonPersistenceDelegates(XMLEncoder encoder) {
        ControlPD cPD = new ControlPD();
        encoder.setPersistenceDelegate(Control.class, cPD);
        EventHookupPD ehPD  = new EventHookupPD();
        encoder.setPersistenceDelegate(EventHookup.class, ehPD);
        PropertyHookupPD phPD = new PropertyHookupPD();
        encoder.setPersistenceDelegate(PropertyHookup.class, phPD);
        ButtonPD buttonPD = new ButtonPD();
        encoder.setPersistenceDelegate(Button.class, buttonPD);
        GraphicDisplayPD graphicPD = new GraphicDisplayPD();
        encoder.setPersistenceDelegate(GraphicDisplay.class, graphicPD);
        ChartPD chartPD = new ChartPD();
        encoder.setPersistenceDelegate(Chart.class, chartPD);
        XBarRChartPD xBarRChartPD = new XBarRChartPD();
        encoder.setPersistenceDelegate(XBarRChart.class, xBarRChartPD);
        BriteNorPD roiEdPD = new BriteNorPD();
        encoder.setPersistenceDelegate(BriteNor.class, roiEdPD);
        ArcROIPD arcroiPD = new ArcROIPD();
        encoder.setPersistenceDelegate(ArcROI.class, arcroiPD);
        BlobListROIPD blroiPD = new BlobListROIPD();
        encoder.setPersistenceDelegate(BlobListROI.class, blroiPD);
        ColorTemplateModelROIPD clrtmodroiPD = new ColorTemplateModelROIPD();
        encoder.setPersistenceDelegate(ColorTemplateModelROI.class,
                                       clrtmodroiPD);
        ContourModelROIPD comodroiPD = new ContourModelROIPD();
        encoder.setPersistenceDelegate(ContourModelROI.class, comodroiPD);
        CorrelationModelROIPD corrmodroiPD = new CorrelationModelROIPD();
        encoder.setPersistenceDelegate(CorrelationModelROI.class,
                                       corrmodroiPD);
        GreyScaleTemplateModelROIPD gstmodroiPD = new
                GreyScaleTemplateModelROIPD();
        encoder.setPersistenceDelegate(GreyScaleTemplateModelROI.class,
                                       gstmodroiPD);
        LineListROIPD linelistroiPD = new LineListROIPD();
        encoder.setPersistenceDelegate(LineListROI.class, linelistroiPD);
        LineROIPD lineroiPD = new LineROIPD();
        encoder.setPersistenceDelegate(LineROI.class, lineroiPD);
        OriginListROIPD originlistroiPD = new OriginListROIPD();
        encoder.setPersistenceDelegate(OriginListROI.class, originlistroiPD);
        OriginListROI2PD originlistroi2PD = new OriginListROI2PD();
        encoder.setPersistenceDelegate(OriginListROI2.class, originlistroi2PD);
        OriginROIPD originroiPD = new OriginROIPD();
        encoder.setPersistenceDelegate(OriginROI.class, originroiPD);
        OriginROI2PD originroi2PD = new OriginROI2PD();
        encoder.setPersistenceDelegate(OriginROI2.class, originroi2PD);
        PolypointROIPD polypointroiPD = new PolypointROIPD();
        encoder.setPersistenceDelegate(PolypointROI.class, polypointroiPD);
        RectangleListROIPD rectlistroiPD = new RectangleListROIPD();
        encoder.setPersistenceDelegate(RectangleListROI.class, rectlistroiPD);
        RectangleROIPD rectroiPD = new RectangleROIPD();
        encoder.setPersistenceDelegate(RectangleROI.class, rectroiPD);
        TextROIPD textROIPD = new TextROIPD();
        encoder.setPersistenceDelegate(TextROI.class, textROIPD);
        ShapeListROIPD shapelistroiPD = new ShapeListROIPD();
        encoder.setPersistenceDelegate(ShapeListROI.class, shapelistroiPD);
        PolylineListROIPD polylinelistroiPD = new PolylineListROIPD();
        encoder.setPersistenceDelegate(PolylineListROI.class, polylinelistroiPD);
        ImpactConnectorPD impactPD = new ImpactConnectorPD();
        encoder.setPersistenceDelegate(ImpactConnector.class, impactPD);
        LoadVisionProgramPD loadVPPD = new LoadVisionProgramPD();
        encoder.setPersistenceDelegate(LoadVisionProgram.class, loadVPPD);
		SaveVisionProgramPD saveVPPD = new SaveVisionProgramPD();
        encoder.setPersistenceDelegate(SaveVisionProgram.class, saveVPPD);
        FontLibraryPD fontLibPD = new FontLibraryPD();
        encoder.setPersistenceDelegate(FontLibrary.class, fontLibPD);
        FontLibrary_2PD fontLib2PD = new FontLibrary_2PD();
        encoder.setPersistenceDelegate(FontLibrary_2.class, fontLib2PD);
        CharacterContourLibraryPD charContourLibPD = new
                CharacterContourLibraryPD();
        encoder.setPersistenceDelegate(CharacterContourLibrary.class,
                                       charContourLibPD);
        TabGroupPD tabGroupPD = new TabGroupPD();
        encoder.setPersistenceDelegate(TabGroup.class, tabGroupPD);
        MethodPatchPD mPatchPD = new MethodPatchPD();
        encoder.setPersistenceDelegate(MethodPatch.class, mPatchPD);
        DataPatchPD dPatchPD = new DataPatchPD();
        encoder.setPersistenceDelegate(DataPatch.class, dPatchPD);
        DataTransferPatchPD dtPatchPD = new DataTransferPatchPD();
        encoder.setPersistenceDelegate(DataTransferPatch.class, dtPatchPD);
        Slider_2PD sliderPD = new Slider_2PD();
        encoder.setPersistenceDelegate(Slider_2.class, sliderPD);
        PelneNorPD pelneNorPD = new PelneNorPD();
        encoder.setPersistenceDelegate(PelneNor.class, pelneNorPD);
        TablePD tablePD = new TablePD();
        encoder.setPersistenceDelegate(Table.class, tablePD);
        Table_2PD table_2PD = new Table_2PD();
        encoder.setPersistenceDelegate(Table_2.class, table_2PD);
        DropListSelectorPD dropListSelPD = new DropListSelectorPD();
        encoder.setPersistenceDelegate(DropListSelector.class, dropListSelPD);
        ScriptorPD scriptorPD = new ScriptorPD();
        encoder.setPersistenceDelegate(Scriptor.class, scriptorPD);
        TolerancePD tolerancePD = new TolerancePD();
        encoder.setPersistenceDelegate(Tolerance.class, tolerancePD);
        RangePD rangePD = new RangePD();
        encoder.setPersistenceDelegate(Range.class, rangePD);
        TabPD tabPD = new TabPD();
        encoder.setPersistenceDelegate(Tab.class, tabPD);
        NumericEntry_2PD numericEntryPD = new NumericEntry_2PD();
        encoder.setPersistenceDelegate(NumericEntry_2.class, numericEntryPD);
   }

    /**
     * Refuses when any selected control sits inside an unselected group. With the app or the panel
     * selected and more than one panel, the whole panel is copied and removed; otherwise,
     * including the last remaining panel, the selected controls are copied and deleted. The app is
     * then marked modified.
     */
    public void handleCut() {

        if(currentControlPanel_ == null) {
            return;
        }

        // check that parentControl or controls are not in a ControlGroup
        // must remove controls from groups before allowing a cut.
        boolean cutAllowed = true;
        // The array is sized from the count, and the panel fills it starting at index 0.
        Control selectedControls[] =
                new Control[currentControlPanel_.getSelectedControlCount()];
        currentControlPanel_.getSelectedControls(selectedControls, 0);
        for(int i = 0; i < selectedControls.length; i++) {
            boolean childOfGroup = isChildOfGroupControl(selectedControls[i]);
            if(childOfGroup) {
                JOptionPane.showMessageDialog(frame_,
                    Localizer.getString("Remove_Controls_In_Group_Error_Message1") +
                        " \"" + selectedControls[i].getName() + "\" " +
                        Localizer.getString("Remove_Controls_In_Group_Error_Message2"),
                        Localizer.getString("Error_Title"),
                        JOptionPane.ERROR_MESSAGE);
                cutAllowed = false;
                break;
            }
        }
        // end 'check that parentControl or controls are not in a ControlGroup'

        if(cutAllowed) {
            if(currentControlPanelApp_.isSelected() ||
               currentControlPanel_.isSelected()) {
                // The last panel is never removed by cut; only its selected controls are.
                if(currentControlPanelApp_.getControlPanelCount() > 1) {
                    copyCurrentControlPanelToClipboard();
                    frame_.removeControlPanel(currentControlPanel_);
                }
                else {
                    copySelectedControlsToClipboard();
                    deleteSelectedControls();
                }
            }
            else {
                copySelectedControlsToClipboard();
                deleteSelectedControls();
            }
            isModified_ = true;
            enableButtonsPerState();
        }
    }

    /**
     * With focus in the bean palette, the palette selection goes on the clipboard with this
     * toolbar as owner. Otherwise a selected panel is copied whole, or else the selected controls.
     * Copy never marks the app modified.
     */
    public void handleCopy() {
        if(focusInBeanPaletteTree_) {
            if(selectedBPClickActionSource_ != null) {
                BeanPaletteTransferHandler handler =
                        BeanPaletteTransferHandler.getInstance();
                Transferable data = handler.createTransferable(
                        selectedBPClickActionSource_);
                Clipboard clipboard = Toolkit.getDefaultToolkit(
                                              ).getSystemClipboard();
                // Passing this as owner means lostOwnership is called when another owner replaces
                // the content.
                clipboard.setContents(data, this);
                notifier_.setClickActionSource(null);
                enableButtonsPerState();
            }
        }
        else {
            if(currentControlPanel_ == null) {
                return;
            }

            if(currentControlPanel_.isSelected()) {
                copyCurrentControlPanelToClipboard();
            }
            else {
                copySelectedControlsToClipboard();
            }
        }
    }

	
	/**
	 * Dispatches on the clipboard flavor. A palette bean is created directly in the current panel.
	 * Controls are renamed and go through pasteControls, which may wait for a paste point. A panel
	 * is renamed and handed to the frame. Every failure, including clipboard read errors, is
	 * silently dropped.
	 */
	public void handlePaste()
	{        
		try
		{
			Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			Transferable transferable = clipboard.getContents(null);
            
			if (transferable != null)
			{
                DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().getDataFlavor();                
                
                if (transferable.isDataFlavorSupported(beanPaletteFlavor))
				{
					if (currentControlPanel_ != null)
					{
						BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteFlavor);                    

						// Default placement is 10,10 from the panel origin. The mouse position is
						// used instead only when focus was in the panel and the pointer lies
						// inside it. Example: mouse at screen 500,300 with the panel at 420,250
						// gives 80,50.
						int x = 10;
						int y = 10;

						// Use the current mouse position when it lies inside the panel.
						if (focusInControlPanel_)
						{
							Point mousePt = MouseInfo.getPointerInfo().getLocation();

							Point ptPanel = currentControlPanel_.getLocationOnScreen();

							x = mousePt.x - ptPanel.x;
							y = mousePt.y - ptPanel.y;

							if (!currentControlPanel_.contains(x, y))
							{
								x = 10;
								y = 10;
							}
						}

						StaticUtilities.createAndAddControl(currentControlPanel_, currentControl_, true, bpcas, x, y, true);
					}					
				}
				else 
				{
                  // Copy numbers are formatted with the UI locale's integer format, so the suffix
                  // digits follow that locale.
                  NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
                  
                  if (transferable.isDataFlavorSupported(CPMClipboardData.getControlDataFlavor()))
                  {
                     if (currentControlPanel_ != null)
                     {
                        Control[] controls = (Control[]) transferable.getTransferData(CPMClipboardData.getControlDataFlavor());
                        
                        // Collect the existing names to find a free copy suffix.
                        Control[] allControls = currentControlPanelApp_.getAllControls();
                        Vector<String> allNames = new Vector<String>(allControls.length);
                        for (int n = 0; n < allControls.length; n++) 
                           allNames.add(allControls[n].getName());

                        // Starting at 1 with pre-increment makes (2) the first suffix tried. Each
                        // round tests every pasted name plus the suffix against all names in the
                        // app. Example: with 'Gauge' and 'Gauge(2)' present, pasting Gauge gives
                        // 'Gauge(3)'.
                        int copynumber = 1;
                        boolean worksForAll = false;
                        String suffix = null;
                        while (!worksForAll)
                        {
                           suffix = new String("(" + nf.format(++copynumber) + ")");
                           boolean works = true;
                           for (int j = 0; j < controls.length; j++)
                           {
                              String name = new String(controls[j].getName() + suffix);
                              works = !allNames.contains(name);
                              if (!works) break;
                           }
                           if (works) worksForAll = true;
                        }
                        
                        for (int j = 0; j < controls.length; j++)
                        {
                           // One shared suffix keeps a group of pasted controls recognizable
                           // together.
                           controls[j].setName(new String(controls[j].getName() + suffix));

                           // Link a pasted display to the database control copied just before it.
                           if ((controls[j].bean_ instanceof PatternSortDatabaseDisplay) && j >= 1 && (controls[j - 1].bean_ instanceof PatternSortDatabase))
                           {
                              PatternSortDatabase dbBean = (PatternSortDatabase) controls[j - 1].bean_;
                              dbBean.setPatternSortDatabaseDisplay((PatternSortDatabaseDisplay) controls[j].bean_);
                           }
                           
                           // Link a pasted OCR set display to its OCR set, copied 16 controls earlier.
                           if ( (controls[j].bean_ instanceof OCRSetDisplay) && j >= 16 && (controls[j - 16].bean_ instanceof OCRSet) )
                           {
                              OCRSet dbBean = (OCRSet) controls[j - 16].bean_;
                              dbBean.setOCRSetDisplay( (OCRSetDisplay) controls[j].bean_);
                              dbBean.setOCRTrainingSet(((OCRSetDisplay) controls[j].bean_).getOCRTrainingSet());
                           }
                        }
                        
                        // Clearing the template controls makes pasteControlsHere skip the
                        // top-level restricted check that applies to template pastes.
                        pastingTemplateControls_ = null;
                        // With movable true, the user picks the point whenever at least one pasted
                        // control is visible.
                        pasteControls(controls, true);
                     }                    
                  }
                  else if (transferable.isDataFlavorSupported(CPMClipboardData.getControlPanelDataFlavor()))
                  {
                     // The panel's controls are collected first, so the panel id and every control
                     // receive the same suffix.
                     ControlPanel panel = (ControlPanel) transferable.getTransferData(CPMClipboardData.getControlPanelDataFlavor());
                     // Rename the panel id and its controls with a suffix that is not in use yet.
                     
                     Control[] controls = panel.getAllControls();
                     
                     // Collect the existing names to find a free copy suffix.
                     Control[] allControls = currentControlPanelApp_.getAllControls();
                     Vector<String> allNames = new Vector<String>(allControls.length);
                     for (int n = 0; n < allControls.length; n++)
                        allNames.add(allControls[n].getName());                     
                     
                     int copynumber = 1;
                     boolean worksForAll = false;
                     String suffix = null;
                     
                     ArrayList<Control> controlsNotAllowed = new ArrayList<Control>();
                     
                     // A suffix is accepted only when the panel id with it is unique in the app
                     // and no control name with it exists yet; the loop has no upper bound.
                     while (!worksForAll)
                     {
                        suffix = new String("(" + nf.format(++ copynumber) + ")");
                        String panelName = new String(panel.getPanelID() + suffix);
                        boolean works = currentControlPanelApp_.isUniqueControlPanelID(panelName);
                        if (!works) continue;
                        
                        for (int j = 0; j < controls.length; j++)
                        {
                           String name = new String(controls[j].getName() + suffix);                           
                           works = !allNames.contains(name);
                           if (!works)
						   {
								break;
						   }
                        }
                        if (works)
						{
							worksForAll = true;
						}
                     }
                     
                     panel.setPanelID(new String(panel.getPanelID() + suffix));					 
                     for (int j = 0; j < controls.length; j++)
					 {
                        controls[j].setName(new String(controls[j].getName() + suffix));                     
					 }
                     
                     // After the frame pastes the panel, scrolling containers are told their
                     // controls moved, appearance-aware beans get the app's button appearance, and
                     // beans with an instance limit are checked.
                     pastePanel(panel);
                     for (int j = 0; j < controls.length; j++)
                     {
                       if (controls[j].getBean() instanceof ScrollingContainer)
					   {
						   ((ScrollingContainer) controls[j].getBean()).controlMoved();
					   }
					   
					   if (controls[j].getBean() instanceof ControlAppearanceListener)
					   {
						   ((ControlAppearanceListener) controls[j].getBean()).appearanceChanged(currentControlPanelApp_.getButtonAppearance());
					   }
					   
					   // Controls whose bean limits its number of instances may not exceed that limit.
					   if (controls[j].getBean() instanceof LimitedInstancesListener)
					   {
						   int numInstancesAllowed = ((LimitedInstancesListener) controls[j].getBean()).getNumberAllowedInstances();
						   
						   Control[] existingControls = currentControlPanelApp_.getControlsForBeanClass(controls[j].getBean().getClass());
						   // The limit is exceeded once the app already reports at least that many
						   // controls of the bean class. Offending controls are collected and
						   // removed together after the loop, with one deferred message for each.
						   if (existingControls.length >= numInstancesAllowed)
						   {
							   BeanInfo bi = PrineRio.getBeanInfo(controls[j].getBean());
							   final String beanName = bi.getBeanDescriptor().getDisplayName();
							   
							   Runnable r2 = new Runnable()
							   {
								   @Override
								   public void run()
								   {
									   JOptionPane.showMessageDialog(frame_, Localizer.getString("Paste_Max_Instances_Error_Message1") + 
													" " + beanName + " " + 
													Localizer.getString("Paste_Max_Instances_Error_Message2"),
													Localizer.getString("Paste_Location_Error_Title"), JOptionPane.ERROR_MESSAGE);
								   }
							   };
							   // The message is queued so it appears after the paste has finished.
							   SwingUtilities.invokeLater(r2);
							   
							   controlsNotAllowed.add(controls[j]);
						   }
					   }
                     }
					 
					 if (!controlsNotAllowed.isEmpty())
					 {
						 // Remove the controls that are not allowed
						 Control[] invalidControls = new Control [controlsNotAllowed.size()];
						 for (int i = 0; i < controlsNotAllowed.size(); i++)
						 {
							 invalidControls[i] = controlsNotAllowed.get(i);
						 }						 
						 
						 frame_.removeControls(currentControlPanel_, invalidControls);
					 }
                  }
               }
            }
         }
         catch (Exception e)
         {
         }
	}
	
	/**
	 * Refuses when a selected control sits inside an unselected group. With a current control it
	 * confirms and deletes every selected control; with only a panel current it confirms and
	 * removes the whole panel.
	 */
	public void handleDelete()
	{
		boolean deleteAllowed = true;

		// A selected control that is a child of an unselected group control may not be removed on its own.
		if (currentControlPanel_ != null)
		{
			int count = currentControlPanel_.getSelectedControlCount();
			
			Control[] selectedControls = new Control[count];
			currentControlPanel_.getSelectedControls(selectedControls, 0);
						
			for (int i = 0; i < selectedControls.length; i++)
			{
				boolean childOfGroup = isChildOfGroupControl(selectedControls[i]);
				if (childOfGroup)
				{
					JOptionPane.showMessageDialog(frame_, Localizer.getString("Remove_Controls_In_Group_Error_Message1") +
						" \"" + selectedControls[i].getName() + "\" " +
						Localizer.getString("Remove_Controls_In_Group_Error_Message2"),
						Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
					deleteAllowed = false;
					break;
				}
			}
		}

		if (deleteAllowed)
		{
			// Confirm the delete
			if (currentControl_ != null)
			{
				// One confirmation covers every selected control, not only the current one.
				int returnValue = JOptionPane.showConfirmDialog(frame_, 
					Localizer.getString("Delete_Controls_Warning_Message"), 
					Localizer.getString("Warning_Title"),
					JOptionPane.YES_NO_OPTION);
				if (returnValue == JOptionPane.YES_OPTION)
				{
					frame_.showWaitDisplay(true, Localizer.getString("Deleting_Message"));

					deleteSelectedControls();

					frame_.showWaitDisplay(false);
				}
			}
			else if (currentControlPanel_ != null)
			{
				StringBuilder sb = new StringBuilder(Localizer.getString("Delete_Warning_Message1"));
				sb.append(" ");
				sb.append(OEMResources.getString("Control_Panel"));
				sb.append(Localizer.getString("Delete_Warning_Message2"));
				
				int returnValue = JOptionPane.showConfirmDialog(frame_, 
					sb.toString(), 
					Localizer.getString("Warning_Title"),
					JOptionPane.YES_NO_OPTION);
				if (returnValue == JOptionPane.YES_OPTION)
				{
					frame_.showWaitDisplay(true, Localizer.getString("Deleting_Message"));

					// The frame removes the panel and everything it contains.
					frame_.removeControlPanel(currentControlPanel_);

					frame_.showWaitDisplay(false);
				}
			}

			isModified_ = true;
			enableButtonsPerState();
		}
	}
	
	/**
	 * Walks up the parent chain to the nearest group control and reports true if that group is not
	 * selected. A selected group allows its children to be cut or deleted along with it. Non-group
	 * parents are passed over, so a control in a plain container inside an unselected group still
	 * counts.
	 */
	private boolean isChildOfGroupControl(Control child)
	{
		boolean groupChild = false;
		
		if (child.getParentControl() != null)
		{
			Control parent = child.getParentControl();
			if (parent.bean_ instanceof GroupControlListener)
			{
				if (!parent.isSelected())
				{
					groupChild = true;
				}
			}
			else
			{
				groupChild = isChildOfGroupControl(parent);
			}
		}
		
		return groupChild;
	}

	/**
	 * Uses the toggle's state: selected switches to run mode. designMode_ changes before
	 * enableButtonsPerState, so the buttons show the new mode before listeners hear BEGIN_RUN_MODE
	 * or BEGIN_DESIGN_MODE.
	 */
	private void handleDesignRunMode()
	{
		if (designRunModeButton_.isSelected())
		{
			// Is running.
			designMode_ = false;
			enableButtonsPerState();
			
			// Change the tool tip.
			designRunModeButton_.setToolTipText(Localizer.getString("Design_Mode_ToolTip"));

			notifier_.fireNotification(NotificationEvent.BEGIN_RUN_MODE, this);
		}
		else
		{
			// Not running.
			designMode_ = true;
			enableButtonsPerState();
			designRunModeButton_.setToolTipText(Localizer.getString("Run_Mode_ToolTip"));

			notifier_.fireNotification(NotificationEvent.BEGIN_DESIGN_MODE, this);
		}
	}
	
	/**
	 * Argument-driven variant that only updates the mode flag and notifies. It neither recomputes
	 * buttons nor changes the toggle or its tooltip.
	 */
	public void handleDesignRunMode(boolean display)
	{
		if (display)
		{
			// Is running.
			designMode_ = false;

			notifier_.fireNotification(NotificationEvent.BEGIN_RUN_MODE, this);
		}
		else
		{
			// Not running.
			designMode_ = true;

			notifier_.fireNotification(NotificationEvent.BEGIN_DESIGN_MODE, this);
		}
	}
	
	/**
	 * Centres the about box on the screen from its preferred size; e.g. 400 wide on a 1920-wide
	 * screen gives x = 760. It then blocks until the box is closed.
	 */
	public void handleInfoButton()
	{
		CpmFrame_AboutBox dlg = new CpmFrame_AboutBox(frame_, frame_.getSplashPath(), frame_.getResourceBundleRevisions());
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		dlg.setLocation((screenSize.width - dlgSize.width)/2, (screenSize.height - dlgSize.height)/2);
		dlg.setModal(true);
		dlg.setVisible(true);
	}
	
	/**
	 * Copies every preference into a settings panel and shows it in an OK/Cancel dialog. Only on
	 * OK are the values written back: icons are resized if the small-icon choice changed, a
	 * warning appears when font or memory settings changed, and the preferences are saved and
	 * broadcast. Cancel changes nothing.
	 */
	public void handleSettingsButton()
	{
		boolean displayFontChangePrompt = false;
		
		CPMSettingsPanel settingsPanel = new CPMSettingsPanel();
		settingsPanel.setAutoCPBackup(cpmPreferences_.getAutoCPBackup());
		settingsPanel.setRememberIPAddress(cpmPreferences_.getRememberIPAddress());
		settingsPanel.setUseSmallIcons(cpmPreferences_.getUseSmallIcons());
		settingsPanel.setLoggingEnabled(CpmFrame.isLoggingEnabled());
		settingsPanel.setUseCustomFont(cpmPreferences_.getUseCustomFont());
		settingsPanel.setUseCustomFontSize(cpmPreferences_.getUseCustomFontSize());
		settingsPanel.setSnapToGrid(cpmPreferences_.getUseGrid());
		settingsPanel.setGridSize(cpmPreferences_.getGridSize());
		settingsPanel.setUseInternalOSK(cpmPreferences_.getUseInternalOSK());
		settingsPanel.setOSKTextPath(cpmPreferences_.getOSKTextApplication());
		settingsPanel.setOSKNumericPath(cpmPreferences_.getOSKNumericApplication());			
		settingsPanel.setEnableOSK(cpmPreferences_.getUseOSKApplication());
		settingsPanel.setProgramMemorySize( cpmPreferences_.getProgramMemorySize() );
		
		if (JOptionPane.showConfirmDialog(this.frame_,
									settingsPanel,
									Localizer.getString("Program_Preferences"),
									JOptionPane.OK_CANCEL_OPTION,
									JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
		{
			cpmPreferences_.setUseGrid(settingsPanel.getSnapToGrid());
			cpmPreferences_.setGridSize(settingsPanel.getGridSize());
			
			cpmPreferences_.setAutoCPBackup(settingsPanel.getAutoCPBackup());
			cpmPreferences_.setRememberIPAddress(settingsPanel.getRememberIPAddress());
			cpmPreferences_.setUseSmallIcons(settingsPanel.getUseSmallIcons());
			
			// Compared before the new value is stored, so the change is detected; the font warning
			// appears once even if both font settings changed.
			if (settingsPanel.getUseCustomFont() != cpmPreferences_.getUseCustomFont())
			{
				displayFontChangePrompt = true;
			}
			cpmPreferences_.setUseCustomFont(settingsPanel.getUseCustomFont());
			
			settingsPanel.handleFontSize();
			if (settingsPanel.getUseCustomFontSize() != cpmPreferences_.getUseCustomFontSize())
			{
				displayFontChangePrompt = true;
			}
			cpmPreferences_.setUseCustomFontSize(settingsPanel.getUseCustomFontSize());

			// useSmallIcons_ is the toolbar's own copy of the preference, so comparing it with the
			// stored value detects a change in either direction.
			if (useSmallIcons_ != cpmPreferences_.getUseSmallIcons())
			{
				useSmallIcons_ = cpmPreferences_.getUseSmallIcons();

				if (!ConsoleUtils.getInstance().isFaceLiftOn())
				{
					// Icons are rescaled before buttons are resized; other components learn of the
					// change through ICONS_RESIZED.
					sizeToolbarIcons();
					resizeButtons(useSmallIcons_);					
				}
				
				notifier_.fireNotification(NotificationEvent.ICONS_RESIZED, this, null);
			}
			
			CpmFrame.enableLogging(settingsPanel.getLoggingEnabled());
			
			if (displayFontChangePrompt)
			{
				JOptionPane.showMessageDialog(this.frame_, Localizer.getString("Font_Change_Prompt"),
					Localizer.getString("Program_Preferences"), JOptionPane.WARNING_MESSAGE);
			}
			
			cpmPreferences_.setUseInternalOSK(settingsPanel.getUseInternalOSK());
			cpmPreferences_.setOSKTextApplication(settingsPanel.getOSKTextPath());
			cpmPreferences_.setOSKNumericApplication(settingsPanel.getOSKNumericPath());
			cpmPreferences_.setUseOSKApplication(settingsPanel.getEnableOSK());
			
			settingsPanel.handleProgramMemory();
			// Like the font checks, the memory comparison happens before the new value is stored.
			if( ! settingsPanel.getProgramMemorySize().equals( cpmPreferences_.getProgramMemorySize() ))
			{
				JOptionPane.showMessageDialog( this.frame_, Localizer.getString( "Program_Memory_Prompt" ),
						Localizer.getString( "Program_Preferences" ), JOptionPane.WARNING_MESSAGE );
			}
			
			cpmPreferences_.setProgramMemorySize( settingsPanel.getProgramMemorySize() );
			
			// Persist the changed settings.
			cpmPreferences_.write();
			notifier_.fireNotification(NotificationEvent.CPM_PREFERENCES_CHANGED, this, cpmPreferences_);
		}
	}
	
	// This method needs to be called when the screen size is being changed.
	void screenSizeChange()
	{
		// Unlike the resize listener, this compares this panel's preferred width minus the banner
		// with the button panel's preferred width, and uses <=. Example: 800 minus 200 is 600, so
		// a 600-wide button row hides the banner. The drop-down layout is then run again.
		if (logoImageHolder_ != null)
		{
			int bannerWidth = logoImageHolder_.getPreferredSize().width;
			int toolbarWidth = toolBarPanel_.getPreferredSize().width;
			int mainToolbarWidth = getPreferredSize().width;
			
			if ((mainToolbarWidth - bannerWidth) <= toolbarWidth)
			{
				// Not enough room for the banner.
				logoImageHolder_.setVisible(false);
			}
			else
			{
				logoImageHolder_.setVisible(true);
			}
		}
		
		toolBarDropDownLayout_.layoutContainer(this);
	}
	
	// Shows the toolbar buttons that do not fit, in button order, as a popup menu.
	private void handleToolBarDropDownMenu()
	{
		// Rebuilds the popup every time from the buttons the layout currently hides. The keys are
		// sorted so items keep a stable order. Each item carries its key as action command and,
		// when chosen, clicks whatever button is hidden under that key at that moment, so a button
		// shown again by then is skipped.
		toolBarDropMenu_.removeAll();
		
		ArrayList<Integer> sortList = new ArrayList<Integer>();
		
		// The layout keys hidden buttons by integer; only those keys are used for ordering and
		// lookup.
		Hashtable<Integer, Component> buttonsNotShown = toolBarDropDownLayout_.getButtonsNotShown();
		Enumeration<Integer> buttonsKeys = buttonsNotShown.keys();
		while (buttonsKeys.hasMoreElements())
		{
			Integer buttonNum = buttonsKeys.nextElement();
			sortList.add(Integer.valueOf(buttonNum.intValue()));
		}
		                        
		Collections.sort(sortList);
		
		for (int i = 0; i < sortList.size(); i++)
		{
			Component comp = buttonsNotShown.get(sortList.get(i));
			
			if (comp instanceof AbstractButton)
			{
				AbstractButton button = (AbstractButton) comp;
				
				// Each item copies the button's tooltip, icon and enabled state as they are when
				// the menu opens.
				JMenuItem progMenuItem = new JMenuItem(button.getToolTipText(), button.getIcon());
				progMenuItem.setActionCommand( sortList.get(i).toString() );				
				progMenuItem.setEnabled(button.isEnabled());
				
				progMenuItem.addActionListener(
					new ActionListener()
					{
						@Override
						public void actionPerformed(ActionEvent e)
						{
							Integer i = Integer.parseInt(e.getActionCommand());
                        
							Hashtable<Integer, Component> buttonsNotShown = toolBarDropDownLayout_.getButtonsNotShown();
							if (buttonsNotShown.containsKey(i))
							{
								Component comp = buttonsNotShown.get(i);
								if (comp instanceof AbstractButton)
								{
									((AbstractButton) comp).doClick();
								}
							}
						}                    
					}
				);
				
				toolBarDropMenu_.add(progMenuItem);
			}
		}
		
		// Opens at the mouse when it is over this panel, otherwise at the centre of the overflow
		// button.
		Point loc = getMousePosition();
		
		if (loc == null)
		{
			loc = toolBarDropMenuButton_.getLocation();
			Dimension dim = toolBarDropMenuButton_.getSize();
			loc.x += dim.width/2;
			loc.y += dim.height/2;
		}
		
		toolBarDropMenu_.show(this, loc.x, loc.y);
	}
	
	/**
	 * Method used to disable all of the buttons.
	 */
	private void disableAllButtons()
	{
        // With toolbar buttons, every button is disabled. In face-lift mode the frame's matching
        // menu items are disabled instead, except the design item, which is enabled.
        if (!ConsoleUtils.getInstance().isFaceLiftOn())
			{
        // connectToggle
        connectButton_.setEnabled(false);

        // File menu items
        newButton_.setEnabled(false);
        openButton_.setEnabled(false);
        saveButton_.setEnabled(false);
        saveAsButton_.setEnabled(false);

        // Edit menu items
        cutButton_.setEnabled(false);
        copyButton_.setEnabled(false);
        pasteButton_.setEnabled(false);
        deleteButton_.setEnabled(false);

        // Mode menu
        fullScreenDesignButton_.setEnabled(false);
        designRunModeButton_.setEnabled(false);

        // Tools menu items
        settingsButton_.setEnabled(false);

        // Help menu items
        helpButton_.setEnabled(false);
        infoButton_.setEnabled(false);
        undoButton_.setEnabled(false);
        redoButton_.setEnabled(false);
        openTemplateButton_.setEnabled(false);
			saveTemplateButton_.setEnabled(false);
        printButton_.setEnabled(false);
		printPreviewButton_.setEnabled(false);
		printTextButton_.setEnabled(false);
        }
        else
        {
            // addDeviceMenuItem sets both add device and layout buttons.
            // Disable add device button in menu and toolbar.
            frame_.setAddDeviceMenuState(false);

            // Disable rest of File menu items and corresponding toolbar buttons.
            frame_.getNewActionMenuItem().setEnabled(false);
            frame_.getLoadActionMenuItem().setEnabled(false);
            frame_.getSaveActionMenuItem().setEnabled(false);
            frame_.getSaveAsActionMenuItem().setEnabled(false);

            // Disable Edit menu items and corresponding toolbar buttons.
            frame_.getCutActionMenuItem().setEnabled(false);
            frame_.getCopyActionMenuItem().setEnabled(false);
            frame_.getPasteActionMenuItem().setEnabled(false);
            frame_.getDeleteActionMenuItem().setEnabled(false);

            // Enable design and disable display.
            frame_.getDesignActionMenuItem().setEnabled(true);
            frame_.getDisplayActionMenuItem().setEnabled(false);

            // Disable Help menu items and corresponding toolbar button.
            frame_.getHelpActionMenuItem().setEnabled(false);
            frame_.getAboutActionMenuItem().setEnabled(false);

            // Disable CPM preferences menu item.
            frame_.getCpmPrefsActionMenuItem().setEnabled(false);

            // Disable the remaining action buttons on the tool bar.
            frame_.getAddActionMenuItem().setEnabled(false);
            frame_.getSaveTempActionMenuItem().setEnabled(false);
            frame_.getAddPanelActionMenuItem().setEnabled(false);
            frame_.getRestoreLayoutActionMenuItem().setEnabled(false);
            frame_.getStoreLayoutsActionMenuItem().setEnabled(false);
            frame_.getPrintMenuItem().setEnabled(false);            
        }
	}

	/**
	 * Enables/disable the buttons and menu items per the current state.
	 */
	private void enableButtonsPerState() {
		// The single place that derives every enabled state from the fields; it must be called
		// after any change to mode, selection, current app, panel or control, focus or clipboard.
		// Both branches apply the same rules, one to toolbar buttons and one to frame menu items.
		// Blocking modes disable everything, design mode enables by what is loaded and selected,
		// and run mode leaves only the mode switch.
		if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
			if (bindingMode_ || patchingMode_ || pastingMode_) {
				disableAllButtons();
			} else if (assistantMode_) {
				disableAllButtons();
				// Assistant mode reopens help, info and settings on top of the full disable.
				helpButton_.setEnabled(true);
				infoButton_.setEnabled(true);
				settingsButton_.setEnabled(true);
			} else {
				if (designMode_) {
					connectButton_.setEnabled(true);
					// Full-screen design keeps file creation and opening closed even in design
					// mode.
					newButton_.setEnabled(!fullscreenDesignMode_);
					openButton_.setEnabled(!fullscreenDesignMode_);

					if (currentControlPanelApp_ != null) {
						fullScreenDesignButton_.setEnabled(true);
						designRunModeButton_.setEnabled(true);
						if (isModified_) {
							saveButton_.setEnabled(true);
							saveAsButton_.setEnabled(true);
						} else {
							saveButton_.setEnabled(true);
							saveAsButton_.setEnabled(true);
						}
						printButton_.setEnabled(true);
						printPreviewButton_.setEnabled(true);
						printTextButton_.setEnabled(true);
					} else {
						fullScreenDesignButton_.setEnabled(false);
						designRunModeButton_.setEnabled(false);
						saveButton_.setEnabled(false);
						saveAsButton_.setEnabled(false);
						printButton_.setEnabled(false);
						printPreviewButton_.setEnabled(false);
						printTextButton_.setEnabled(false);
					}

					// count is the number of selected controls plus one when the panel itself is
					// selected, so a selected panel alone still enables cut and copy.
					int count = 0;
					if (currentControlPanel_ != null) {
						openTemplateButton_.setEnabled(true);
						count = currentControlPanel_.getSelectedControlCount();
						saveTemplateButton_.setEnabled(count > 0);
						if (currentControlPanel_.isSelected())
							count++;
					} else {
						openTemplateButton_.setEnabled(false);
						saveTemplateButton_.setEnabled(false);
						cutButton_.setEnabled(false);
						copyButton_.setEnabled(false);
						pasteButton_.setEnabled(false);
						deleteButton_.setEnabled(false);
					}
					
					// Focus in the bean palette overrides the rest: the only action possible there
					// is copying a palette selection.
					if (focusInBeanPaletteTree_) {
						cutButton_.setEnabled(false);
						copyButton_.setEnabled(selectedBPClickActionSource_ != null);
						pasteButton_.setEnabled(false);
						deleteButton_.setEnabled(false);
						saveTemplateButton_.setEnabled(false);
					} else {
						if (count > 0) {
							cutButton_.setEnabled(true);
							copyButton_.setEnabled(true);
						} else {
							cutButton_.setEnabled(false);
							copyButton_.setEnabled(false);
						}
	
						// Paste follows the clipboard. A palette bean counts only if it can be
						// added to the current control (or to the panel when no control is
						// current) or to that target's parent. Read-only control data counts only
						// if canPasteControls accepts the current control. A panel always counts.
						boolean pastableData = false;
						try {
							Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
							Transferable transferable = clipboard.getContents(null);
							if (transferable != null) {
								DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().getDataFlavor();
								if (transferable.isDataFlavorSupported(beanPaletteFlavor)) {
									// Pasting in a single device control
									BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteFlavor);
									Object bean = bpcas.getBean();
									Control activeControl = currentControl_;
									if (activeControl == null)
										activeControl = currentControlPanel_;
									if (StaticUtilities.canAdd(bean, activeControl)
											|| StaticUtilities.canAdd(bean, activeControl.getParentControl())) {
										// You can either just paste it in one of these controls, or paste into the parent
										pastableData = true;
									}
								} else {
									DataFlavor roControls = CPMClipboardData.getReadOnlyControlDataFlavor();
									if (transferable.isDataFlavorSupported(roControls)) {
										Control[] controls = (Control[]) transferable.getTransferData(roControls);
										pastableData = canPasteControls(controls, currentControl_);
									} else if (transferable.isDataFlavorSupported(CPMClipboardData
											.getControlPanelDataFlavor())) {
										pastableData = true;
									}
								}
							}
						} catch (Exception ex) {
							pastableData = false;
						}
						pasteButton_.setEnabled(pastableData);
						// Delete stays enabled with only a panel current, since handleDelete then
						// removes the whole panel.
						deleteButton_.setEnabled(currentControlPanel_ != null || currentControl_ != null);
						// Selecting the app itself disables cut, copy and delete. With a single
						// panel left, a selected panel cannot be cut or deleted, so these buttons
						// never remove the last panel.
						if (currentControlPanelApp_ != null) {
							if (currentControlPanelApp_.isSelected()) {
								cutButton_.setEnabled(false);
								copyButton_.setEnabled(false);
								deleteButton_.setEnabled(false);
							} else {
								int panelCount = currentControlPanelApp_.getControlPanelCount();
								if (panelCount < 2) {
									if (currentControlPanel_ != null && currentControlPanel_.isSelected()) {
										// Protect user from deleting the last panel
										cutButton_.setEnabled(false);
										deleteButton_.setEnabled(false);
									}
								}
							}
						}
					}

					helpButton_.setEnabled(true);
					infoButton_.setEnabled(true);
					// In design mode undo and redo also follow the Notifier singleton here, in
					// addition to UNDO_STACK_CHANGED updates.
					undoButton_.setEnabled(Notifier.getInstance().canUndo());
					redoButton_.setEnabled(Notifier.getInstance().canRedo());
					settingsButton_.setEnabled(true);
				} else {
					// Run mode: everything is disabled except the toggle that returns to design
					// mode.
					connectButton_.setEnabled(false);
					newButton_.setEnabled(false);
					openButton_.setEnabled(false);
					saveButton_.setEnabled(false);
					saveAsButton_.setEnabled(false);
					cutButton_.setEnabled(false);
					copyButton_.setEnabled(false);
					pasteButton_.setEnabled(false);
					deleteButton_.setEnabled(false);
					fullScreenDesignButton_.setEnabled(false);
					designRunModeButton_.setEnabled(true);
					helpButton_.setEnabled(false);
					infoButton_.setEnabled(false);
					undoButton_.setEnabled(false);
					redoButton_.setEnabled(false);
					settingsButton_.setEnabled(false);
					openTemplateButton_.setEnabled(false);
					saveTemplateButton_.setEnabled(false);
					printButton_.setEnabled(false);
					printPreviewButton_.setEnabled(false);
					printTextButton_.setEnabled(false);
				}
			}
		} else {
			// Menus instead of buttons
			if (bindingMode_ || patchingMode_ || pastingMode_) {
				// Face-lift branch: the same decisions applied to the frame's menu items, plus
				// extra items for panels, layouts and the programs menu.
				disableAllButtons();
			} else if (assistantMode_) {
				disableAllButtons();
				frame_.getHelpActionMenuItem().setEnabled(true);
				frame_.getAboutActionMenuItem().setEnabled(true);
				frame_.getCpmPrefsActionMenuItem().setEnabled(true);
			} else {
				if (designMode_) {
					frame_.setAddDeviceMenuState(true);
					frame_.getNewActionMenuItem().setEnabled(true);
					frame_.getLoadActionMenuItem().setEnabled(true);

					if (currentControlPanelApp_ != null) {
						frame_.getDesignActionMenuItem().setEnabled(true);
						frame_.getDisplayActionMenuItem().setEnabled(true);
						if (isModified_) {
							frame_.getSaveActionMenuItem().setEnabled(true);
							frame_.getSaveAsActionMenuItem().setEnabled(true);
						} else {
							frame_.getSaveActionMenuItem().setEnabled(true);
							frame_.getSaveAsActionMenuItem().setEnabled(true);
						}
						frame_.getPrintMenuItem().setEnabled(true);
						frame_.getAddPanelActionMenuItem().setEnabled(true);
					} else {
						frame_.getDesignActionMenuItem().setEnabled(true);
						frame_.getDisplayActionMenuItem().setEnabled(false);
						frame_.getSaveActionMenuItem().setEnabled(false);
						frame_.getSaveAsActionMenuItem().setEnabled(false);
						frame_.getPrintMenuItem().setEnabled(false);
						frame_.getAddPanelActionMenuItem().setEnabled(false);
					}

					int count = 0;
					if (currentControlPanel_ != null) {
						frame_.getAddActionMenuItem().setEnabled(true);
						count = currentControlPanel_.getSelectedControlCount();
						// Saving a template needs at least one selected control; a selected panel
						// alone is not enough.
						frame_.getSaveTempActionMenuItem().setEnabled(count > 0);
						if (currentControlPanel_.isSelected())
							count++;
					} else {
						frame_.getAddActionMenuItem().setEnabled(false);
						frame_.getSaveTempActionMenuItem().setEnabled(false);
						frame_.getCutActionMenuItem().setEnabled(false);
						frame_.getCopyActionMenuItem().setEnabled(false);
						frame_.getPasteActionMenuItem().setEnabled(false);
						frame_.getDeleteActionMenuItem().setEnabled(false);
					}
					
					if (focusInBeanPaletteTree_) {
						frame_.getCutActionMenuItem().setEnabled(false);
						frame_.getCopyActionMenuItem().setEnabled(selectedBPClickActionSource_ != null);
						frame_.getPasteActionMenuItem().setEnabled(false);
						frame_.getDeleteActionMenuItem().setEnabled(false);
						frame_.getSaveTempActionMenuItem().setEnabled(false);
					} else {
						if (count > 0) {
							frame_.getCutActionMenuItem().setEnabled(true);
							frame_.getCopyActionMenuItem().setEnabled(true);
						} else {
							frame_.getCutActionMenuItem().setEnabled(false);
							frame_.getCopyActionMenuItem().setEnabled(false);
						}
	
						boolean pastableData = false;
						try {
							Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
							Transferable transferable = clipboard.getContents(null);
							if (transferable != null) {
								DataFlavor beanPaletteFlavor = BeanPaletteTransferHandler.getInstance().getDataFlavor();
								if (transferable.isDataFlavorSupported(beanPaletteFlavor)) {
									// Pasting in a single device control
									BeanPaletteClickActionSource bpcas = (BeanPaletteClickActionSource) transferable.getTransferData(beanPaletteFlavor);
									Object bean = bpcas.getBean();
									Control activeControl = currentControl_;
									if (activeControl == null)
										activeControl = currentControlPanel_;
									if (StaticUtilities.canAdd(bean, activeControl)
											|| StaticUtilities.canAdd(bean, activeControl.getParentControl())) {
										// You can either just paste it in one of these controls, or paste into the parent
										pastableData = true;
									}
								} else {
									DataFlavor roControls = CPMClipboardData.getReadOnlyControlDataFlavor();
									if (transferable.isDataFlavorSupported(roControls)) {
										Control[] controls = (Control[]) transferable.getTransferData(roControls);
										pastableData = canPasteControls(controls, currentControl_);
									} else if (transferable.isDataFlavorSupported(CPMClipboardData
											.getControlPanelDataFlavor())) {
										pastableData = true;
									}
								}
							}
						} catch (Exception ex) {
							pastableData = false;
						}
						frame_.getPasteActionMenuItem().setEnabled(pastableData);
						frame_.getDeleteActionMenuItem().setEnabled(currentControlPanel_ != null || currentControl_ != null);
						if (currentControlPanelApp_ != null) {
							if (currentControlPanelApp_.isSelected()) {
								frame_.getCutActionMenuItem().setEnabled(false);
								frame_.getCopyActionMenuItem().setEnabled(false);
								frame_.getDeleteActionMenuItem().setEnabled(false);
							} else {
								int panelCount = currentControlPanelApp_.getControlPanelCount();
								if (panelCount < 2) {
									if (currentControlPanel_ != null && currentControlPanel_.isSelected()) {
										// Protect user from deleting the last panel
										frame_.getCutActionMenuItem().setEnabled(false);
										frame_.getDeleteActionMenuItem().setEnabled(false);
									}
								}
							}
						}
					}

					frame_.getHelpActionMenuItem().setEnabled(true);
					frame_.getAboutActionMenuItem().setEnabled(true);
					frame_.getCpmPrefsActionMenuItem().setEnabled(true);
					// Every entry of the programs menu is enabled in design mode and disabled in
					// run mode.
					JMenu programs = frame_.getProgramsMenuItem();
					for (int i=0; i<programs.getItemCount(); ++i)
						programs.getItem(i).setEnabled(true);
					frame_.getRestoreLayoutActionMenuItem().setEnabled(true);
					frame_.getStoreLayoutsActionMenuItem().setEnabled(true);
				} else {
					frame_.setAddDeviceMenuState(false);
					frame_.getNewActionMenuItem().setEnabled(false);
					frame_.getLoadActionMenuItem().setEnabled(false);
					frame_.getSaveActionMenuItem().setEnabled(false);
					frame_.getSaveAsActionMenuItem().setEnabled(false);
					frame_.getCutActionMenuItem().setEnabled(false);
					frame_.getCopyActionMenuItem().setEnabled(false);
					frame_.getPasteActionMenuItem().setEnabled(false);
					frame_.getDeleteActionMenuItem().setEnabled(false);
					// In run mode the menus keep both the design and display items enabled,
					// whereas the toolbar keeps only its toggle.
					frame_.getDesignActionMenuItem().setEnabled(true);
					frame_.getDisplayActionMenuItem().setEnabled(true);
					frame_.getHelpActionMenuItem().setEnabled(false);
					frame_.getAboutActionMenuItem().setEnabled(false);
					frame_.getCpmPrefsActionMenuItem().setEnabled(false);

					frame_.getAddActionMenuItem().setEnabled(false);
					frame_.getSaveTempActionMenuItem().setEnabled(false);
					frame_.getPrintMenuItem().setEnabled(false);
					frame_.getAddPanelActionMenuItem().setEnabled(false);
					frame_.getRestoreLayoutActionMenuItem().setEnabled(false);
					frame_.getStoreLayoutsActionMenuItem().setEnabled(false);
					JMenu programs = frame_.getProgramsMenuItem();
					for (int i=0; i<programs.getItemCount(); ++i)
						programs.getItem(i).setEnabled(false);
				}
			}
		}
	}

	/**
	 * Can you paste the controls in this list into the selected control/container?
	 * @param controlsToPaste The list of controls to paste
	 * @param controlToPasteInto The control you'd like to paste them onto
	 * @return True if these controls can be pasted onto the target control/container
	 */
	private boolean canPasteControls(Control[] controlsToPaste, Control controlToPasteInto) {
		// Every control must find a home: the target itself if it is a container that accepts the
		// bean, otherwise the target's parent by the same rules. A restricted container decides
		// with isAllowed; an ordinary one accepts any non-restricted bean. A null target returns
		// true, an empty list returns false, and a scrolling container as target or parent refuses
		// everything.
		if (controlsToPaste.length < 1) {
			return false;
		}
		
		if (controlToPasteInto != null) {
			// Never paste into a ScrollingContainer
			Object beanToPasteInto = controlToPasteInto.getBean();
			if (beanToPasteInto instanceof ScrollingContainer) {
				return false;
			}

			boolean isContainer = controlToPasteInto.isBeanContainer();
			boolean isRestrictedContainer = beanToPasteInto instanceof RestrictedContainer;

			for (int i=0; i<controlsToPaste.length; ++i) {
				Control possiblePasteControl = null;
				Object beanToPaste = controlsToPaste[i].getBean();
				
				if (isContainer) {
					if (isRestrictedContainer) {
						RestrictedContainer rc = (RestrictedContainer) beanToPasteInto;
						if (rc.isAllowed(beanToPaste)) {
							possiblePasteControl = controlToPasteInto;
						}
					} else if (!(beanToPaste instanceof RestrictedBean)) {
						possiblePasteControl = controlToPasteInto;
					}
				}
				
				if (possiblePasteControl == null) {
					Control parent = controlToPasteInto.getParentControl();
					if (parent != null) {
						// Never paste into a ScrollingContainer parent either
						Object parentBean = parent.getBean();
						if (parentBean instanceof ScrollingContainer) {
							return false;
						}

						if (parentBean instanceof RestrictedContainer) {
							RestrictedContainer rc = (RestrictedContainer) parentBean;
							if (rc.isAllowed(beanToPaste)) {
								possiblePasteControl = parent;
							}
						} else if (!(beanToPaste instanceof RestrictedBean)) {
							possiblePasteControl = parent;
						}
					}
				}
				
				if (possiblePasteControl == null) {
					return false;
				}
			}
		}
		
		// Also reached when controlToPasteInto is null, so pasting at the panel's top level is
		// always allowed by this check.
		return true;
	}

	/**
	 * Switch to another control panel app
	 */
	private void changeApp(final ControlPanelApp cpApp, final CPAppEnvironment env) {
		// Close, open and reset the modified flag in successive event dispatch thread passes
		SwingUtilities.invokeLater(new Runnable() {
			// Three nested invokeLater passes: close the old app, then install the new one and
			// fire RESTORED_FROM_STORAGE, then clear isModified_. The last pass runs after events
			// already queued while the app was installed, so a freshly loaded app starts
			// unmodified.
			public void run() {
				frame_.closeControlPanelApp();
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						frame_.setControlPanelApp(cpApp);
						// Inside the anonymous Runnable, this is the Runnable rather than the
						// toolbar, so listeners receive the runnable as the event source.
						notifier_.fireNotification(NotificationEvent.RESTORED_FROM_STORAGE, this, env);
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								isModified_ = false;
							}
						});
					}
				});
			}
		});
	}

	/**
	 * This is called when the clipboard is taken over by another program
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents) {
		// Called when another owner replaces the clipboard content. This toolbar's cloned controls
		// or panel no longer belong to the clipboard, so they are destructed after the buttons are
		// recomputed.
		if (!ConsoleUtils.getInstance().isFaceLiftOn())
			pasteButton_.setEnabled(false);
		enableButtonsPerState();
		clearMyClipboardData();
	}	

	/**
	 * Delete all selected controls in the current panel
	 */
	private void deleteSelectedControls() {
		// Reads the selection into an array and lets the frame remove those controls from the
		// current panel; without a current panel nothing happens.
		if (currentControlPanel_ == null)
			return;
		
		int count = currentControlPanel_.getSelectedControlCount();
		Control[] selectedControls = new Control[count];
		currentControlPanel_.getSelectedControls(selectedControls, 0);
		
		frame_.removeControls(currentControlPanel_, selectedControls);
	}

	/**
	 * Copy a clone of the current control panel to the clipboard.
	 */
	void copyCurrentControlPanelToClipboard() {
		// Dispose of the current clipboard data
		clearMyClipboardData();

		// Clone the current control panel into the clipboard panel
		try {
			// Clones the panel so later edits do not change what is on the clipboard. If the panel
			// cannot be cloned, the system clipboard keeps its previous content.
			clipboardPanel_ = (ControlPanel) currentControlPanel_.clone();
		} catch (CloneNotSupportedException ex) {
			clipboardPanel_ = null;
		}

		if (clipboardPanel_ != null) {
			Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
			CPMClipboardData clipData = new CPMClipboardData(clipboardPanel_);
			clip.setContents(clipData, this);
			notifier_.setClickActionSource(null);
			enableButtonsPerState();
		}
	}

	/**
	 * Destruct and remove the clipboard control(s) and panel.
	 */
	private void clearMyClipboardData() {
		// Each control is destructed inside its own try, so one failure does not stop the rest.
		if (clipboardControls_ != null && clipboardControls_.length > 0) {
			for (int i=0; i<clipboardControls_.length; ++i) {
				try {
					clipboardControls_[i].destruct();
				} catch (Exception e) {
					// Nothing to do
				}
			}
		}
		if (clipboardPanel_ != null) {
			clipboardPanel_.destruct();
		}
		clipboardControls_ = null;
		clipboardPanel_ = null;
	}

	/**
	 * Copy clones of all selected controls to the clipboard. This method does
	 * not check whether the controls can be copied.
	 */
	void copySelectedControlsToClipboard() {
		// Dispose of the current clipboard data
		clearMyClipboardData();

		// Clone the selected controls
		clipboardControls_ = cloneSelectedControls();
		
		// A null or empty result, when nothing is selected or a clone fails, puts nothing on the
		// clipboard.
		if (clipboardControls_ != null && clipboardControls_.length > 0) {
			Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
			CPMClipboardData clipData = new CPMClipboardData(clipboardControls_);
			clip.setContents(clipData, this);
			notifier_.setClickActionSource(null);
			enableButtonsPerState();
		}
	}
	
	/**
	 * The clipboard has a control panel instance on it. Let the frame paste it.
	 */
	private void pastePanel(ControlPanel panel) {
		frame_.pasteControlPanel(panel);
	}
	
	/**
	 * Paste a list of Controls.
	 * 
	 * @param controls The controls to paste
	 * @param movable True if the user picks the paste point for visible controls
	 */
	private void pasteControls(Control[] controls, boolean movable) {
		// With movable set and at least one visible control, the controls are shifted so their
		// common bounding box starts at 0,0, and the user then picks a point. drawRects[0] holds
		// that bounding box and the other entries hold each visible control's bounds for the panel
		// to draw. Otherwise the controls are pasted at once with a zero offset into the active
		// control of the current panel.
		if (movable) {
			// Count the visible controls. If there are none, paste immediately (no click point)
			int visibleCount = 0;
			for (int i=0; i<controls.length; ++i) {
				Control control = controls[i];
				if (control.isVisibleBean()) {
					++visibleCount;
				}
			}

			// Figure out the paste rectangles (panel relative), and move the controls
			// into the upper-left corner of the panel
			Rectangle[] drawRects = new Rectangle[visibleCount + 1];	// We inject a bounding rectangle at 0 for the move alg
			Rectangle extents = new Rectangle();
			int j = 0;
			for (int i=0; i<controls.length; ++i) {
				Control control = controls[i];
				if (control.isVisibleBean()) {
					Rectangle bounds = control.getBoundsRelativeToPanel();
					// Index 0 is reserved, so visible bounds fill indexes 1 to visibleCount.
					drawRects[++j] = bounds;
					// Example: bounds 50,40,20,10 and 100,60,30,30 give extents 50,40,80,50; the
					// two controls then move to 0,0 and 50,20.
					if (extents.isEmpty()) {
						extents.setBounds(bounds);
					} else {
						extents = extents.union(bounds);
					}
				}
			}
			drawRects[0] = extents;
			
			// Move the top level controls so the top left control is at 0,0
			for (int i=0; i<controls.length; ++i) {
				Control control = controls[i];
				// Only top-level controls are shifted; controls with a parent are not moved here.
				if (control.isVisibleBean() && control.getParentControl() == null) {
					Rectangle bounds = control.getBoundsRelativeToPanel();
					bounds.x -= extents.x;
					bounds.y -= extents.y;
					control.setBoundsRelativeToPanel(bounds);			
				}
			}
			
			if (visibleCount > 0) {
				// Determine the user's paste target
				pasteTheseControls_ = controls;
				// pastingMode_ disables every button until END_SELECT_PASTE_POINT arrives. The
				// dialog is given that event, and the handler treats a null point as cancel.
				pastingMode_ = true;
				enableButtonsPerState();
				// The dialog is anchored to the paste button, or to the frame's template menu in
				// face-lift mode, where no button exists.
				if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
					pasteCancelDialog_ = new BindCancelDialog(frame_, notifier_,
							pasteButton_, NotificationEvent.END_SELECT_PASTE_POINT, null);
				} else {
					pasteCancelDialog_ = new BindCancelDialog(frame_, notifier_,
							frame_.templateMenu_, NotificationEvent.END_SELECT_PASTE_POINT, null);
				}
				notifier_.fireNotification(NotificationEvent.BEGIN_SELECT_PASTE_POINT, this, drawRects);
				// The panel draws the rectangles while the user chooses where the pasted group
				// goes.
				currentControlPanel_.beginSelectPastePoint(drawRects);
			} else {
				// No visible controls -- immediate paste
				Control controlToPasteInto = currentControl_;
				// Invisible controls need no location, so they are pasted at once with a zero
				// offset into the panel's active control.
				if (currentControlPanel_ != null) {
					controlToPasteInto = currentControlPanel_.getActiveControl();
				}
				pasteControlsHere(controls, new Point(), controlToPasteInto, true);
			}
		} else {
			// Immediate paste
			Control controlToPasteInto = currentControl_;
			if (currentControlPanel_ != null) {
				controlToPasteInto = currentControlPanel_.getActiveControl();
			}
			pasteControlsHere(controls, new Point(), controlToPasteInto, true);
		}
	}
	
	/**
	 * Needs a loaded app. Shows a template-only chooser in the remembered template folder,
	 * remembers the folder on approval and pastes the chosen file, letting the user pick the
	 * point. Errors are shown rather than thrown.
	 */
	public void handleOpenTemplate()
	{
		ControlPanelApp app = frame_.getControlPanelApp();
		if (app != null) {
			
			JFileChooser fileChooser = new JFileChooser(cpmPreferences_.getTemplateBrowsePath());
			FileFilter filter = new CommonFileFilter(OEMResources.getStringArray("CPM_Template_File_Extensions"), OEMResources.getString("CPM_Template_File_Description"));
			fileChooser.addChoosableFileFilter(filter);
			// Only template extensions are offered; the all-files filter is turned off.
			fileChooser.setAcceptAllFileFilterUsed(false);
			fileChooser.setDialogTitle(Localizer.getString("Load_Template"));  
			fileChooser.setApproveButtonText(Localizer.getString("Add"));
			
			File file = null;
			int returnVal =  fileChooser.showOpenDialog(frame_);						
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				file = fileChooser.getSelectedFile();	
				cpmPreferences_.setTemplateBrowsePath(fileChooser.getCurrentDirectory().getPath());
								
				if (file.exists()) {
					try {
						pasteControlsFromTemplate(file, true);
					}
					catch(Throwable th) {
						ConsoleUtils.viewError(th, Localizer.getString("Error_Title")); 
					}				
				}
			}
		}
	}
	
	public boolean handleSaveTemplate() 
	{
		boolean doSave = false;
		File file = null;
		
		// TEMPLATE_LOADING_SAVING is fired true before and false after the whole attempt, even
		// when nothing is saved.
		notifier_.fireNotification(NotificationEvent.TEMPLATE_LOADING_SAVING, this, Boolean.valueOf(true));  // force an update of control panel's permissions
		ControlPanelApp app = frame_.getControlPanelApp();
		
		// Saves only with an app, a current panel and at least one selected control.
		if (app != null && currentControlPanel_ != null) {
			int count = currentControlPanel_.getSelectedControlCount();
			if (count > 0) {
				// Ask the user for a file name
				file = selectSaveTemplateFile(Localizer.getString("Save_Control_Template"));
				// The selection is cloned so serialization does not touch the live controls;
				// copySelectedControlsToTemplate writes the clones and then destructs them.
				if (file != null) {
					try {
						// Clone the selected controls before writing them out
						Control[] templateControls = cloneSelectedControls();
						if (templateControls != null) {
							copySelectedControlsToTemplate(file, templateControls);
							doSave = true;
						}
						else 
							ConsoleUtils.viewError(new Throwable(), Localizer.getString("Error_Title"));
					}
					catch(Exception e) {
						ConsoleUtils.viewError(e.getCause(), Localizer.getString("Error_Title"));							
					}
			    }
			}
		}
		notifier_.fireNotification(NotificationEvent.TEMPLATE_LOADING_SAVING, this, Boolean.valueOf(false));  // finished with an update of control panel's permissions	
		return doSave;
	}
		
	/**
	 * Loops over a template-only save chooser until a usable file is picked. Returns null on
	 * cancel, on an invalid name, when the user stops at a read-only file, or on any error. A
	 * missing or unknown extension is replaced by the first template extension, e.g. 'gauge.txt'
	 * becomes 'gauge.<first template extension>'. Declining to overwrite returns to the chooser.
	 */
	private File selectSaveTemplateFile(String title)
	{
		File file = null;
		boolean doSave = true;
		boolean filePicked = false;		
		String[] extensions = OEMResources.getStringArray("CPM_Template_File_Extensions");
		String description = OEMResources.getString("CPM_Template_File_Description");
		
		try {
			while (filePicked == false) {
				JFileChooser fileChooser = new JFileChooser(cpmPreferences_.getTemplateBrowsePath());
				FileFilter filter = new CommonFileFilter(extensions, description);
				fileChooser.addChoosableFileFilter(filter);
				fileChooser.setAcceptAllFileFilterUsed(false);
				fileChooser.setDialogTitle(title);  
				
				int returnVal = fileChooser.showSaveDialog(frame_);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					file = fileChooser.getSelectedFile();	
					
					// Check that the filename consists of correct characters
					if (isValidFileName(file.getName()) == false) {
						StringBuilder sb = new StringBuilder(file.getName());
						sb.append(" - "); sb.append(Localizer.getString("File_Name_Error_Message"));
						JOptionPane.showMessageDialog(frame_, sb.toString(), Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE );
						file = null;
						doSave = false;
						break;
					}					
					
					// If there isn't a file extension, append the default template extension
					String path = file.getPath();
					if (path != null) {
						// The extension is compared case-insensitively with each configured
						// template extension.
						String extension = ConsoleUtils.getExtension(file);
						if (extension != null) {
							// There is a file extension, but is it among valid template file extensions?
							boolean valid = false;
							for (int i = 0; i < extensions.length; i++) {
								if (extension.equalsIgnoreCase(extensions[i])) {
									valid = true;
									break;
								}
							}
							if (valid == false) 
								extension = null;//file type not recognized									
						}
						if (extension == null) { 
							// Either there is no file extension or a wrong one
							StringBuilder sb = new StringBuilder(file.getParent());
							sb.append(System.getProperty("file.separator"));
							sb.append(ConsoleUtils.getNameWOExtension(path));
							sb.append("."); sb.append(extensions[0]);							
							file = new File(sb.toString());
						}
					}
					
					// The folder is remembered even if the user later cancels.
					cpmPreferences_.setTemplateBrowsePath(fileChooser.getCurrentDirectory().getPath());
									
					if (file.exists()) {
						int selectedValue = JOptionPane.showConfirmDialog(frame_, Localizer.getString("File_Exists_Warning_Message"),
								Localizer.getString("Note_Title"), JOptionPane.YES_NO_OPTION); 			
						if (selectedValue != JOptionPane.YES_OPTION) 
							continue;	// returns user to file chooser
					}
					
			 		// An overwrite the user accepted can still stop here for a read-only file: OK
			 		// returns to the chooser and Cancel ends with null.
			 		if (!file.exists() || file.canWrite()) {
						filePicked = true;  // this will exit loop
	                }
					else {
						int selectedValue = JOptionPane.showConfirmDialog(frame_, Localizer.getString("Read_Only_File_Error_Message"), 
                                Localizer.getString("Note_Title"),
                                JOptionPane.OK_CANCEL_OPTION);   
						if (selectedValue != JOptionPane.OK_OPTION) {
							doSave = false;
							break;
						}
                    }
				}
				else {
					doSave = false;
					break;
				}
			}
			if (file == null)
				doSave = false;
			else if (file.exists() && !file.canWrite()) {
			    JOptionPane.showMessageDialog(null, Localizer.getString("Read_Only_File_Error_Message2"), 
						Localizer.getString("Note_Title"), JOptionPane.PLAIN_MESSAGE);
				doSave = false;
			}				
		}
		catch(Throwable t) {			
			String errorTitle = Localizer.getString("Error_Title");
			ConsoleUtils.viewError(t, errorTitle);				
			doSave = false;
		}				
		if (doSave == false)
			file = null;
		return file;
	}
	
	/**
	 * Opens help on a new thread so the event thread is not blocked; F1 leads to the context
	 * bookmark and a button click to the first page. The catch covers only creating or starting
	 * the thread, not failures inside it.
	 */
	public void handleHelp()
	{
		try {   
			Thread t = new Thread(new Runnable()
			{
				public void run()
				{
					if (f1ButtonClicked_) {
						helpLookup_.goToBookmark();
						f1ButtonClicked_ = false;
					}
					else {
						helpLookup_.goToFirstPage();
					}
				}
			});
			t.start();
		}
		catch (Exception e) {
			String helpMissingTitle = Localizer.getString("Help_Missing_Title");
			JOptionPane.showMessageDialog(null, e.getMessage(), helpMissingTitle, JOptionPane.ERROR_MESSAGE);
		}
	} 
	
	/**
	 * Returns clones of the selected controls with their links redirected to the clones, or null
	 * when nothing is selected or any clone fails. The selection is widened first: paired beans of
	 * a scrolling container and all children of a selected group become selected, so this changes
	 * the live selection.
	 */
	Control[] cloneSelectedControls()
	{		
		if (currentControlPanel_ == null) 
			return null;
		int count = currentControlPanel_.getSelectedControlCount();
		if (count == 0) 
			return null;
		
		Control[] selectedControls = new Control[count];
		currentControlPanel_.getSelectedControls(selectedControls, 0);			
		boolean updatedControlCount = false;
		
		// Pick up any scrolling or group beans, need special logic if container not fully selected			
		for (int i = 0; i < selectedControls.length; i++) {
			Object bean = selectedControls[i].getBean();
			
			if (bean instanceof ScrollingContainer) {
				Control scrollingControl = selectedControls[i];
				Control[] containedControls = scrollingControl.getContainedControls();
				ArrayList selectedScrollingBeans = new ArrayList();
				
				for (int j = 0; j < containedControls.length; j++) {
					if (containedControls[j].isSelected())
						selectedScrollingBeans.add(containedControls[j].getBean());
				}
				// The container reports the beans that belong with the selected ones. If the sizes
				// differ, the missing partners are selected here, each adding one to count.
				ArrayList selectedPairedBeans = ((ScrollingContainer) bean).fetchLocalCopiedBeans(selectedScrollingBeans);
				
				// Are any *paired* beans within a container NOT selected?
				int size = selectedPairedBeans.size();
				if (size != selectedScrollingBeans.size()) {
					for (int j = 0; j < size; j++) {
   					    Object pairedBean = selectedPairedBeans.get(j);   					    
						if (!selectedScrollingBeans.contains(pairedBean)) {							
							Control foundControl = scrollingControl.findContainedControlRecursive(pairedBean);							
							if (foundControl != null && !foundControl.isSelected()) {
								foundControl.setSelected(true);
								count++;
								updatedControlCount = true;
							}
						}
					}
				}
			}
			if (bean instanceof GroupControlListener) {

				int prevCount = count;				
				// Adds the number of children newly selected; e.g. a group with three children,
				// one already selected, adds two.
				count += findAndSelectSubControls(selectedControls[i]);
				
				if (prevCount < count) {
					updatedControlCount = true;
				}
			}
		}
		
		if (updatedControlCount) {
			// Re-read selected controls
			selectedControls = new Control[count];					
			// The panel is asked again, because the widened selection includes controls chosen
			// above.
			currentControlPanel_.getSelectedControls(selectedControls, 0);			
		}
				
		// Clone selected beans, properties, targets, links... pack into template
		Hashtable<Control,Control> oldNewControls = new Hashtable<Control,Control>();
		// oldNewControls maps each original control to its clone, so the second pass can point
		// parents and hookups at clones instead of originals.
		Control[] clonedControls = new Control[count];

		for (int i = 0; i < count; i++) {
			Control copiedControl;
			Control selectedControl = selectedControls[i];
			
			// Clone controls
			try {
				copiedControl = (Control)selectedControl.clone();
			}
			catch(Exception ex) {
				copiedControl = null;
			}
			// One failed clone discards the whole set, so callers never receive a partial copy.
			if (copiedControl == null)
				return (null);
			clonedControls[i] = copiedControl;
			oldNewControls.put(selectedControl, copiedControl);
		}

		// Resolve links to cloned controls and beans
		Hashtable<Object,Object> oldNewTargets = StaticUtilities.expandAllTargets(oldNewControls);
		// expandAllTargets derives the target map from the control map. Links are redirected only
		// after every clone exists, since a link may refer to a control cloned later.
		for (int i = 0; i < count; i++) {
			Control control = clonedControls[i];
			control.redirectParents(oldNewControls);
			control.redirectEventHookups(oldNewTargets);
			control.redirectPropertyHookups(oldNewTargets);
			control.redirectPPTPropertyHookups(oldNewTargets);
			control.redirectPatchPropertyHookups(oldNewTargets);
		}
		return clonedControls;
	}
	
	/**
	 * Selects each not-yet-selected control returned by the parent's getAllControls, skipping null
	 * entries, and returns how many it selected.
	 */
	private int findAndSelectSubControls(Control parentControl)
	{
		int count = 0;		
		Control[] childControls = parentControl.getAllControls();
		
		for (int j = 0; j < childControls.length; j++) {
			Control foundControl = childControls[j];
			if (foundControl == null) continue;
			
			if (!foundControl.isSelected()) {
				foundControl.setSelected(true);				
				count++;
			}
		}
		return count;
	}
	
    /**
     * Writes a template file in format version 3: the version, a null name slot, the template and
     * a trailing null, which is what pasteControlsFromTemplate reads for version 3. The controls
     * are bracketed by beginSerialization and endSerialization, written to a temporary file that
     * replaces the target, and finally destructed, so callers must pass clones.
     */
    void copySelectedControlsToTemplate(File templateFile, Control[] templateControls) throws Exception
    {	    	
    	// Prepare the selected controls for persistence
		CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
		int count = templateControls.length;
		for (int i = 0; i < count; ++i) {
			Control control = templateControls[i];
			control.beginSerialization(env);
		}
		
		// Create a temp file for writing
		File parentDir = templateFile.getParentFile();
		// The temporary file is created in the target folder so the final rename stays within that
		// folder.
		File temporaryFile = File.createTempFile("file", ".tmp", parentDir);

		ControlTemplate template = new ControlTemplate(templateControls);		
	    
		ClassLoader classLoader = BeanPalette.getClassLoader();
		Thread thread = Thread.currentThread();
		ClassLoader originalCL = thread.getContextClassLoader();
		// Palette classes must resolve through the palette loader while encoding, as for app
		// files.
		thread.setContextClassLoader(classLoader);
		
	    // Save objects to temp file
		FileOutputStream fos = new FileOutputStream(temporaryFile);
		BufferedOutputStream bos = new BufferedOutputStream(fos);
		XMLEncoder encoder = new XMLEncoder(bos);
		encoder.setExceptionListener(new ExceptionListener() {
			public void exceptionThrown(Exception exception) {
				ConsoleUtils.viewError(exception, Localizer.getString("Error_Title")); 
			}
		});
		// Define persistence delegates for common classes
		setCommonPersistenceDelegates(encoder);			
		ControlTemplatePD ctPD = new ControlTemplatePD();
		encoder.setPersistenceDelegate(ControlTemplate.class, ctPD);
		
		// Define persistence delegates for controls		
		DefaultBeanPersistenceDelegate dBeanPD = new DefaultBeanPersistenceDelegate();
		
		// As in xmlSave, any bean class left on the encoder's default delegate is switched to the
		// bean delegate.
		for (int i = 0; i < templateControls.length; i++) {
			// Beans that would get the default delegate use the bean delegate instead			
			PersistenceDelegate pd = encoder.getPersistenceDelegate(templateControls[i].getBean().getClass());
			if (DefaultPersistenceDelegate.class.isInstance(pd))
				encoder.setPersistenceDelegate(templateControls[i].getBean().getClass(), dBeanPD);		    
		}
		
		// Write the objects to XML
		Integer version = new Integer(3);
		encoder.writeObject(version);
		encoder.writeObject(null);
		encoder.writeObject(template); 
		encoder.writeObject(null);
		encoder.close();
		
		bos.close();
		fos.close();			
		
		thread.setContextClassLoader(originalCL);
		
		// Deleting first lets the rename work where renameTo does not replace an existing file.
		boolean success = templateFile.delete();
		success = temporaryFile.renameTo(templateFile);

		// Let go of controls, they've been transfered to the template
		for (int i = 0; i < count; i++) {
			Control control = templateControls[i];
			control.endSerialization(env);
			control.destruct();
		}
		return;	    	
    }
    
    /**
     * Decodes a template of version 1 to 3 into pastingTemplateControls_. Unless the paste is
     * refused, it turns the grid preference off, runs pastedFromStorage on each control and passes
     * them to pasteControls. TEMPLATE_LOADING_SAVING is fired true first and false in finally, and
     * the class loader is restored there too.
     */
    void pasteControlsFromTemplate(File templateFile, boolean movable) throws Exception
    {	    	    	
    	if (currentControlPanel_ == null)
    		return;
    	
		// The true/false pair around the load lets control panels update their permissions for
		// template work.
		notifier_.fireNotification(NotificationEvent.TEMPLATE_LOADING_SAVING, this, Boolean.valueOf(true));  // force an update of control panel's permissions  
		ClassLoader classLoader = BeanPalette.getClassLoader();
		Thread thread = Thread.currentThread();
		ClassLoader originalCL = thread.getContextClassLoader();
		thread.setContextClassLoader(classLoader);		
		
        // Restore objects from template
		FileInputStream fis = null;
		try {
		fis = new FileInputStream(templateFile);
		BufferedInputStream bis = new BufferedInputStream(fis);			
		ExceptionListener el = new ExceptionListener() {
			public void exceptionThrown(Exception exception) {
			}
		};

		frame_.showWaitDisplay(true);
		XMLDecoder decoder = new XMLDecoder(bis, this, el);							
						
		// Read the saved template format version and decode accordingly
		String name;
		ControlTemplate template = null;		
			
		Integer version = (Integer)decoder.readObject();
		switch (version.intValue()) {
		  // Version 1 holds only the template. Versions 2 and 3 put a name before it, and version
		  // 3 adds the trailing null written by copySelectedControlsToTemplate.
		  case 1:
			template = (ControlTemplate)decoder.readObject();
			pastingTemplateControls_ = new Control[template.getNumControls()];
			pastingTemplateControls_ = template.getControls();
			break;
		  case 2:
		    name = (String)decoder.readObject();
			template = (ControlTemplate)decoder.readObject();
			pastingTemplateControls_ = new Control[template.getNumControls()];
			pastingTemplateControls_ = template.getControls();
          	break;
		  case 3:
		    name = (String)decoder.readObject();
			template = (ControlTemplate)decoder.readObject();
			pastingTemplateControls_ = new Control[template.getNumControls()];
			pastingTemplateControls_ = template.getControls();
            decoder.readObject();  // eat trailing null
	   	    break;
		}

		decoder.close();
		
		bis.close();
		fis.close();
		
		thread.setContextClassLoader(originalCL);
	    
		// paste the controls from the file
		if (pastingTemplateControls_ != null && pastingTemplateControls_.length > 0) {
			// okToPaste starts true and can only be cleared by the restricted-bean check below.
			boolean okToPaste = true;
			
			// Disallow paste of top-level restricted beans when not movable
			if (movable == false) {
				// With movable false, any top-level control whose bean is restricted refuses the
				// whole template, with a deferred message.
				for (int i = 0; i < pastingTemplateControls_.length; i++) {
					if (pastingTemplateControls_[i].getParentControl() == null) {
						if (pastingTemplateControls_[i].getBean() instanceof RestrictedBean) {
							okToPaste = false;
							break;
						}
					}
				}
			}
			
			if (okToPaste) {
				// we're going to move a control, so save and turn off grid
				snapToGrid_ = cpmPreferences_.getUseGrid();
				// The grid is turned off here and switched back on by pasteControlsHere, which for
				// a movable paste runs only after the point is chosen.
				cpmPreferences_.setUseGrid(false);
					
				// Perform post-persistence actions
				CPAppEnvironment env = new CPAppEnvironment(frame_, notifier_, false);
				// Each control is told it came from storage before it is pasted.
				for (int i = 0; i < pastingTemplateControls_.length; i++) {
					Control control = pastingTemplateControls_[i];
					control.pastedFromStorage(env);
				}
				pasteControls(pastingTemplateControls_, movable);
			}
			else {
				SwingUtilities.invokeLater(new Runnable() {				
					public void run() {		
					    JOptionPane.showMessageDialog(frame_, 
								Localizer.getString("Open_Restricted_Template_Error_Message"), 
								Localizer.getString("Add_Template_Error_Message"), JOptionPane.ERROR_MESSAGE);																																
					}
				});
			}
		}
		
		} finally {
		if (fis != null)
			fis.close();
		thread.setContextClassLoader(originalCL);
		// Clean up
		notifier_.fireNotification(NotificationEvent.TEMPLATE_LOADING_SAVING, this, Boolean.valueOf(false));  // finished with an update of control panel's permissions  
		frame_.showWaitDisplay(false);
		}
    }
	
	
// -----------------------------------------------------------------
/*
	This method supports pasting controls in a specific place in the
	control panel.  This can be either a location in the control
	panel or a location in a container bean (for example, a
	group control or container panel).
*/
// -----------------------------------------------------------------
	private void pasteControlsHere(Control[] controls, Point here,
									Control controlToPasteInto, boolean fromTemplate)
	{
		// Chooses a target for the first bean: the given control if it is a container that accepts
		// the bean, otherwise that control's parent by the same rules; a scrolling container ends
		// the paste silently. With no target control, a template paste is refused if any top-level
		// template control is restricted. Each control is then added at its position offset by
		// here, selected and checked against instance limits.
		if (controls[0] == null)
			return;
			
		// Only the first bean decides the target container; later controls are still checked one
		// by one as they are added.
		Object firstBeanToAdd = controls[0].getBean();
		boolean okToPaste = true;
		
		Control controlToAddTo = null;
		if (controlToPasteInto != null)
		{
			// See if the paste location is a container bean that can contain the
			// paste object.  If not, see if the parent of the container bean is
			// a container that can contain the paste object.
			Object beanToAddTo = controlToPasteInto.getBean();
			
			//	Container beans that do their own scrolling (including the
			//	scrolling container bean) must have the visible portion
			//	passed on the clonedContainer method.  A check on the
			//	ScrollingContainer interface helps identify which ones.
			//	Group controls work as they always have.
			if (beanToAddTo instanceof ScrollingContainer)
			{
				// NOP -- an error message is not necessary
				return;
			}
			else if (controlToPasteInto.isBeanContainer())
			{
				if (beanToAddTo instanceof RestrictedContainer)
				{
					RestrictedContainer rc = (RestrictedContainer)beanToAddTo;
					if (rc.isAllowed(firstBeanToAdd))
						controlToAddTo = controlToPasteInto;
				}
				else if (!(firstBeanToAdd instanceof RestrictedBean))
				{
					controlToAddTo = controlToPasteInto;
				}
			}
			if (controlToAddTo == null)
			{
				Control parent = controlToPasteInto.getParentControl();
				if (parent != null && parent.isBeanContainer())
				{
					beanToAddTo = parent.getBean();
					if (beanToAddTo instanceof ScrollingContainer)
					{
						// NOP -- an error message is not necessary
						return;
					}
					if (beanToAddTo instanceof RestrictedContainer)
					{
						RestrictedContainer rc = (RestrictedContainer)beanToAddTo;
						if (rc.isAllowed(firstBeanToAdd))
							controlToAddTo = parent;
					}
					else if (!(firstBeanToAdd instanceof RestrictedBean))
					{
						controlToAddTo = parent;
					}
				}
			}
		}
		else if (pastingTemplateControls_ != null)
		{
			// Block adding restricted controls to the top-level.
			for (int i=0; i < pastingTemplateControls_.length; i++)
			{
				if (	(pastingTemplateControls_[i].getParentControl() == null) &&
						(pastingTemplateControls_[i].getBean() instanceof RestrictedBean) )
				{
					okToPaste = false;
					SwingUtilities.invokeLater(new Runnable()
					{  
						public void run()
						{
							JOptionPane.showMessageDialog(frame_,
								Localizer.getString("Open_Restricted_Template_Error_Message"),
								Localizer.getString("Add_Template_Error_Message"),
								JOptionPane.ERROR_MESSAGE);
						}
					});
					break;
				}
			}
		}
		
		if (okToPaste)
		{
			// All existing selection is cleared so that only the pasted controls end up selected.
			currentControlPanel_.selectAllControls(false);
			currentControlPanel_.setActiveControl(null);
			currentControlPanel_.setSelected(false);
			currentControlPanelApp_.setSelected(false);
			isModified_ = true;
			
			Control activeControl = null;
			Control controlToAdd = null;
			boolean restrictedErrorDisplayed = false;
			ArrayList<Control> existingParents = new ArrayList<Control>();
			ArrayList<Control> controlsNotAllowed = new ArrayList<Control>();
			
			for (int i=0; i < controls.length; i++)
			{
				controlToAdd = controls[i];
				
				// Set the button apperance - copy and paste only works
				// within a single control panel application.  The other
				// way this method is used is when a template is opened.
				// In that case, the control panel has been created from
				// the same source as this panel, so the button appearance
				// is the same.
				if (controlToAdd.bean_ instanceof ControlAppearanceListener)
				{
					((ControlAppearanceListener)
						controlToAdd.bean_).appearanceChanged(
							currentControlPanelApp_.getButtonAppearance());
				}
				
				// Determine if this control allows that number of that type
				// of control to be added.  This can be a problem when a template
				// is opened that has a limited number of instances allowed.
				if (controlToAdd.bean_ instanceof LimitedInstancesListener)
				{
					// Limits are checked before adding. Example: with a limit of 1 and one
					// existing instance, the new control is still added now and then removed after
					// DONE_PASTING_CONTROLS.
					int numInstancesAllowed = 
						((LimitedInstancesListener)controlToAdd.bean_).getNumberAllowedInstances();
					Control[] existingControls =
						currentControlPanelApp_.getControlsForBeanClass(controlToAdd.bean_.getClass());
					if (existingControls.length >= numInstancesAllowed)
					{
						BeanInfo bi = PrineRio.getBeanInfo(controlToAdd.bean_);
						final String beanName = bi.getBeanDescriptor().getDisplayName();
						SwingUtilities.invokeLater(new Runnable()
						{  
							public void run()
							{
								JOptionPane.showMessageDialog(frame_,
									Localizer.getString("Paste_Max_Instances_Error_Message1") + " " +
									beanName + " "+
									Localizer.getString("Paste_Max_Instances_Error_Message2"),
									Localizer.getString("Paste_Location_Error_Title"),
									JOptionPane.ERROR_MESSAGE);
							}
						});
						controlsNotAllowed.add(controlToAdd);
					}
				}
			
				// If the control to add already has a parent, re-add it to
				// its parent.  This is the logic to support copy & paste
				// within the same control panel.  Otherwise, paste the object
				// into the active group control or container panel.  If
				// "here" is off that control or there is no active group
				// control, paste it at the paste position.
				Control existingParent = controlToAdd.getParentControl();
				// Re-added children keep their own coordinates, without the here offset.
				if (existingParent != null)
				{
					existingParent.addControl(controlToAdd,-1,
						controlToAdd.getX(),controlToAdd.getY());
					if (activeControl == null)
						activeControl = controlToAdd;
					controlToAdd.setSelected(true);
					if (!existingParents.contains(existingParent))
						existingParents.add(existingParent);
				}
				else
				{
					Object beanToAdd = controlToAdd.getBean();
					
					if (controlToAddTo != null)
					{
						Object beanToAddTo = controlToAddTo.getBean();
						// A restricted container that refuses this bean sends a non-restricted
						// bean to the panel at the same offset; a refused restricted bean is
						// skipped without a message.
						if (beanToAddTo instanceof RestrictedContainer)
						{
							RestrictedContainer rc = (RestrictedContainer)beanToAddTo;
							if (rc.isAllowed(beanToAdd))
							{
								controlToAddTo.addControl(controlToAdd, -1,
									controlToAdd.getX()+here.x,controlToAdd.getY()+here.y);
								if (activeControl == null)
									activeControl = controlToAdd;
							}
							else if (!(beanToAdd instanceof RestrictedBean))
							{
								currentControlPanel_.addControl(controlToAdd, -1,
									controlToAdd.getX()+here.x, controlToAdd.getY()+here.y);
								if (activeControl == null)
									activeControl = controlToAdd;
							}
						}
						else if (!(beanToAdd instanceof RestrictedBean))
						{
							controlToAddTo.addControl(controlToAdd, -1,
								controlToAdd.getX()+here.x,
								controlToAdd.getY()+here.y);
							if (activeControl == null)
								activeControl = controlToAdd;
						}
					}
					else if (!(beanToAdd instanceof RestrictedBean))
					{
						currentControlPanel_.addControl(controlToAdd, -1,
							controlToAdd.getX()+here.x, controlToAdd.getY()+here.y);
						if (activeControl == null)
							activeControl = controlToAdd;
					}
					// This only happens if the user is trying to paste
					// elements in an area not associated with a control.
					else if (!restrictedErrorDisplayed)
					{
						// The location error is queued only once per paste, even when several
						// restricted controls are refused.
						restrictedErrorDisplayed = true;
						SwingUtilities.invokeLater(new Runnable()
						{  
							public void run()
							{
								JOptionPane.showMessageDialog(frame_,
									Localizer.getString("Paste_Location_Error_Message"),
									Localizer.getString("Paste_Location_Error_Title"),
									JOptionPane.ERROR_MESSAGE);
							}
						});
					}
					controlToAdd.setSelected(true);
				}
			}	// All array elements - for loop
			
			// Call the cloned method on the containers the controls were
			// re-added to.  If the controls were pasted at the top level of the
			// control panel, there will be no entries in the arraylist and
			// "controlToAdd" will still be set.
			Iterator<Control> iter = existingParents.iterator();
			// Each container that received re-added children is told once: scrolling containers
			// get their child beans and the template flag, and group controls get restoredFromCopy
			// with all their child beans.
			while (iter.hasNext())
			{
				Control parent = iter.next();
				Object parentBean = parent.getBean();
				
				//	Container beans that do their own scrolling (including the
				//	scrolling container bean) must have the visible portion
				//	passed on the clonedContainer method.  A check on the
				//	ScrollingContainer interface helps identify which ones.
				//	Group controls work as they always have.
				if (parentBean instanceof ScrollingContainer)
				{
					ScrollingContainer container = (ScrollingContainer)parentBean;
					Control[] children = parent.getContainedControls();
					Object[] beans = new Object[children.length];
					for (int b = 0; b < beans.length; b++)
						beans[b] = children[b].getBean();
					container.clonedContainer(beans, fromTemplate);
				}
				
				// Notify beans that implement the GroupControlListener interface
				if (parentBean instanceof GroupControlListener)
				{
					Control[] childControls = parent.getAllControls();
					Object[] childBeans = new Object[childControls.length];
					for (int b = 0; b < childControls.length; b++)
						childBeans[b] = childControls[b].bean_;
					((GroupControlListener)parentBean).restoredFromCopy(childBeans);
				}
			}
			// Handle the top-level control panel (no elements in arraylist)
			if (existingParents.size() == 0 && controlToAdd != null)
			{
				// With no re-added children, only the last control added is checked for being a
				// scrolling container, and it receives a null bean list.
				if (controlToAdd.getBean() instanceof ScrollingContainer)
				{
					((ScrollingContainer)controlToAdd.getBean()).clonedContainer(null, fromTemplate);
				}
			}
			
			
			// Listeners receive the whole array, including any controls queued for removal just
			// below.
			notifier_.fireNotification(NotificationEvent.DONE_PASTING_CONTROLS,
				this, controls, currentControlPanel_);
				
			// Delete any controls that aren't allowed to be pasted because of
			// the max number of instances of that control type.
			if (!controlsNotAllowed.isEmpty())
			{
				Control[] invalidControls = new Control[controlsNotAllowed.size()];
				for (int i=0; i < controlsNotAllowed.size(); i++)
					invalidControls[i] = controlsNotAllowed.get(i);
				
				frame_.removeControls(currentControlPanel_, invalidControls);
			}
			
			if (activeControl != null)
				currentControlPanel_.setActiveControl(activeControl);
		
			// snapToGrid_ holds the preference saved by pasteControlsFromTemplate; it is written
			// back only when true, because false is already the stored value.
			if (snapToGrid_)
				cpmPreferences_.setUseGrid(snapToGrid_);
		}
		
		return;		
	}
	
	
	
	/////////////////////////////////////////////////////////////////////////////
	///  Private methods
	/////////////////////////////////////////////////////////////////////////////

	// -----------------------------------------------------------------
	//  This method sets the ImageIcon associated with the toolbar
	//  button to a specific size.  Depending on the preference, the
	//  buttons will display either large (24 x 24) icons or small
	//  (16 x 16) icons.
	// -----------------------------------------------------------------
	private void sizeToolbarIcons()
	{
		// Rebuilds every icon from the loaded images at the size chosen by useSmallIcons_, so it
		// must run after that field changes; scaling always starts from the loaded images.
		connectButton_.setIcon(getSizedIcon(disconnectButtonImage_));
		connectButton_.setSelectedIcon(getSizedIcon(connectButtonImage_));
		
		newButton_.setIcon(getSizedIcon(newButtonImage_));
		openButton_.setIcon(getSizedIcon(openButtonImage_));
		saveButton_.setIcon(getSizedIcon(saveButtonImage_));
		saveAsButton_.setIcon(getSizedIcon(saveAsButtonImage_));
		openTemplateButton_.setIcon(getSizedIcon(openTemplateButtonImage_));
		saveTemplateButton_.setIcon(getSizedIcon(saveTemplateButtonImage_));
		cutButton_.setIcon(getSizedIcon(cutButtonImage_));
		copyButton_.setIcon(getSizedIcon(copyButtonImage_));
		pasteButton_.setIcon(getSizedIcon(pasteButtonImage_));
		deleteButton_.setIcon(getSizedIcon(deleteButtonImage_));
		fullScreenDesignButton_.setIcon(getSizedIcon(fullScreenDesignButtonImage_));
		designRunModeButton_.setIcon(getSizedIcon(runModeButtonImage_));
		designRunModeButton_.setSelectedIcon(getSizedIcon(stopRunModeButtonImage_));
		settingsButton_.setIcon(getSizedIcon(settingsButtonImage_));
		helpButton_.setIcon(getSizedIcon(helpButtonImage_));
		infoButton_.setIcon(getSizedIcon(infoButtonImage_));
		printButton_.setIcon(getSizedIcon(printButtonImage_));
		printPreviewButton_.setIcon(getSizedIcon(printPreviewButtonImage_));
		printTextButton_.setIcon(getSizedIcon(printTextButtonImage_));
		if (exitButton_ != null)
			exitButton_.setIcon(getSizedIcon(exitButtonImage_));
		
		if (useSmallIcons_)
			toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageLarge_);
		else
			toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageSmall_);
		
		return;
	}



	/**
	 * Returns a new icon scaled to 24 by 24, or 16 by 16 with small icons, whatever the source
	 * size is.
	 */
	private ImageIcon getSizedIcon(ImageIcon largeIcon)
	{
		ImageIcon sizedIcon = largeIcon;
		
		Image image = largeIcon.getImage();
		sizedIcon = new ImageIcon(image.getScaledInstance(24,24,
			Image.SCALE_SMOOTH));
		if (useSmallIcons_)
		{
			sizedIcon = new ImageIcon(image.getScaledInstance(16,16,
				Image.SCALE_SMOOTH));
		}
		
		return sizedIcon;
	}



	// -----------------------------------------------------------------
	//  This method is called to validate a filename.  The implied
	//  rule involves directory path delimiters and illegal path
	//  characters.
	// -----------------------------------------------------------------
	private boolean isValidFileName(String fileName)
	{
		// Example: 'a:b' fails while 'line-1.cpm' passes. It is called with the bare file name, so
		// folder separators elsewhere in the chosen path do not matter.
		boolean valid = true;
		//	Illegal characters are: *:?"<>|~/\
		// To read the pattern:
		//		The . represents any single character
		//		The * means 0 or more occurrences of the preceeding expression
		// So, a filename is valid if an illegal character is not contained in
		// the file name.
		Pattern filenamePattern = Pattern.compile(".*[/\\\\:*?\"<>|~].*");
		Matcher m = filenamePattern.matcher(fileName);
		if (m.matches())
			valid = false;
			
		return valid;
	}



// -----------------------------------------------------------------
/**
	Modal dialog that asks for the password of a protected file.
*/
// -----------------------------------------------------------------
private class EnterPasswordDialog extends JDialog
{
	/**
	 * Modal dialog whose result openControlPanel reads after setVisible returns; password_ is null
	 * when the dialog is cancelled, closed or left empty.
	 */
	private int dialogWidth_ = 300;
	private int dialogHeight_ = 200;
	private String password_;

	private JPanel mainPanel_ = new JPanel();
	private JLabel enterPasswordLabel_;
	private JPasswordField enterPasswordText_ = new JPasswordField();
	private JPanel buttonPanel_ = new JPanel();
	private JButton okButton_ = new JButton(Localizer.getString("OK"));
	private JButton cancelButton_ = new JButton(Localizer.getString("Cancel"));;

	// -------------------------------------------------------------
	/**
		Constructor.
	
		@param		frame		Parent frame of this modal, centered dialog.
	*/
	// -------------------------------------------------------------
	public EnterPasswordDialog(JFrame frame)
	{
		// The third argument makes the dialog modal, so setVisible in openControlPanel blocks
		// until exit or cancel disposes it.
		super(frame, Localizer.getString("Password_Protected_File_Title"), true);
		
		this.setResizable(false);
		this.getContentPane().add(mainPanel_, null);
		this.buttonPanel_.add(okButton_, null);
		this.buttonPanel_.add(cancelButton_, null);
		this.buttonPanel_.setBorder(new EmptyBorder(10, 0, 10, 0));
		this.okButton_.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					exit();
				}
			});
		this.cancelButton_.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					cancel();
				}
			});
		
		// Now, build the main panel
		mainPanel_.setLayout(new BorderLayout());
		mainPanel_.setBorder(new EmptyBorder(20, 10, 0, 10));
		JPanel passwordPanel = new JPanel();
		mainPanel_.add(passwordPanel, "Center");
		mainPanel_.add(buttonPanel_, "South");
		enterPasswordLabel_ = new JLabel(Localizer.getString("Enter_Password_Prompt") + ":");
		passwordPanel.add(enterPasswordLabel_);
		passwordPanel.add(enterPasswordText_);
		passwordPanel.setPreferredSize(new Dimension(300, 50));
		enterPasswordText_.setPreferredSize(new Dimension(180, 20));
		// Pressing Enter in the field acts like OK.
		enterPasswordText_.addKeyListener(new KeyAdapter()
			{
				public void keyPressed(KeyEvent e)
				{
				    if (e.getKeyCode() == KeyEvent.VK_ENTER)
				    	exit();
				}
			});
		
		// The size is set only to centre the dialog; pack then replaces it with the preferred size
		// while keeping that top-left corner.
		this.setSize(dialogWidth_, dialogHeight_);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation((screenSize.width-dialogWidth_)/2,
        					(screenSize.height-dialogHeight_)/2);
		this.pack();
	}



	public String getPassword()
	{
		return password_;
	}



	// -------------------------------------------------------------
	/**
		Called to exit the dialog when the OK button is clicked.
	*/
	// -------------------------------------------------------------
	private void exit()
	{
		// Initialize so this can be null
		password_ = null;
		
		// An empty field gives null, the same as cancel, so openControlPanel treats it as
		// cancelling the password prompt.
		if (enterPasswordText_.getPassword().length > 0)
			password_ = new String(enterPasswordText_.getPassword());
		
		dispose();
		
		return;
	}



	// -------------------------------------------------------------
	/**
		Called to exit the dialog when the cancel button is clicked.
	*/
	// -------------------------------------------------------------
	private void cancel()
	{
		password_ = null;
		dispose();
		
		return;
	}



	// -------------------------------------------------------------
// Overriden
	/**
		Called to shut the window when the red X is clicked.
		
		@param		event		Window event.
	*/
	// -------------------------------------------------------------
	protected void processWindowEvent(WindowEvent event)
	{
		// Closing the window is treated like Cancel.
		if (event.getID() == WindowEvent.WINDOW_CLOSING)
			cancel();
		
		return;
	}
}

}
