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

class MainToolBar extends JPanel implements ActionListener, NotificationListener, ClipboardOwner, PropertyChangeListener {
    
    /**
     * Routes the keyboard shortcuts registered in the constructor. The action command is the
     * string passed to registerKeyboardAction, so these literals must match the ones used there.
     */
    class KeyAction extends AbstractAction {
        @Override
        public void actionPerformed(ActionEvent e) {
            String s = e.getActionCommand();

            // A null command matches no shortcut and is ignored rather than compared.
            if (s == null)
                return;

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
                // Set before doClick so the help handler can tell an F1 press from a mouse click
                // on the help button.
                f1ButtonClicked_ = true;
                helpButton_.doClick();
            }

        }
    }
    

    
    private class DropDownMenuChangeListener_ implements ChangeListener {

        @Override
        public void stateChanged(ChangeEvent e) {

      }


    }
    
    /**
     * File format versions. A feature is present in a file whose version is at least its
     * FIRST_FILE_VERSION value, so CURRENT_CPM_FILE_VERSION must stay at or above all of them.
     */
    static int CURRENT_CPM_FILE_VERSION = 6;
    static int FIRST_FILE_VERSION_WITH_BUILD_STRING = 3;
    static int FIRST_FILE_VERSION_WITH_APPEARANCES = 4;
    static int FIRST_FILE_VERSION_WITH_OEM_BRANDING = 5;

    static HashMap beanInfos_;

    private CpmFrame frame_;
    private Notifier notifier_;
    private JPanel toolBarPanel_;

    private boolean designMode_;
    private boolean fullscreenDesignMode_; // buttons created/enabled available in full screen design mode

    private boolean bindingMode_;
    private boolean patchingMode_;
    private boolean pastingMode_; // single or multiple controls added from palette, but not yet placed
    private boolean assistantMode_;
    private Control[] pasteTheseControls_;
    private boolean persistenceInProgress_;
    private BindCancelDialog pasteCancelDialog_;
    private boolean isModified_; // has something changed since last save
    private boolean successfulXMLSave_; // file may have been saved but not with XML
    private CpmPreferences cpmPreferences_;
    private ControlPanelApp currentControlPanelApp_;
    private ControlPanel currentControlPanel_; // current top panel of currentControlPanelApp_
    private Control currentControl_; // control subject of events
    private Control[] clipboardControls_; // cut or copied controls array
    private ControlPanel clipboardPanel_; // panel for clipboardControls_ (so can judge validity for paste)
    private Control[] pastingTemplateControls_;
    private JToggleButton connectButton_;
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
    private JButton printButton_;
    private JButton printPreviewButton_;
    private JButton printTextButton_;
    private JToggleButton fullScreenDesignButton_;
    private JToggleButton designRunModeButton_;
    private JButton settingsButton_;

    private JButton helpButton_;
    private JButton infoButton_;
    private JButton exitButton_;

    private JButton undoButton_;
    private JButton redoButton_;
    private boolean showUndoRedo_;

    private JLabel logoImageHolder_; // to switch visibility at smaller window widths

    private boolean useSmallIcons_;

    private String ipAddress_;
    private DeviceDescription currentDeviceDescription_;
    private UserSession currentUserSession_;
    
    private boolean startup_;
    private KeyAction keyAction_;

    private JTree controlPanelTree_;
    private JTree beanPaletteTree_;

    private boolean focusInControlPanel_; // true if focus was last in the control panel
    private boolean focusInControlPanelTree_; // true if focus was last in the control panel tree
    private boolean focusInBeanPaletteTree_; // true if focus was last in the bean palette tree

    private BeanPaletteClickActionSource selectedBPClickActionSource_;
    private boolean snapToGrid_; // snap new controls to grid spots when pasted?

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
    private ImageIcon toolBarDropMenuButtonImageLarge_;
    private ImageIcon toolBarDropMenuButtonImageSmall_;
    
    //drop down menu button embedded in main toolbar
    private DropDownLayout toolBarDropDownLayout_;
    private JButton toolBarDropMenuButton_;
    private JPopupMenu toolBarDropMenu_;
    
    private DropDownMenuChangeListener_ dropDownMenuChangeListener_;    
    
    private boolean f1ButtonClicked_;
    
    private HelpLookup helpLookup_;

    
    /**
     * Builds the toolbar only when the face lift is off. In either case the toolbar listens to the
     * notifier and the keyboard focus manager, and gets a HelpLookup.
     */
    MainToolBar(CpmFrame frame) {


        frame_ = frame;
        notifier_ = CpmFrame.getNotifier();
        cpmPreferences_ = CpmPreferences.getCpmPreferences();
        useSmallIcons_ = cpmPreferences_.getUseSmallIcons();
        // Startup is set before any button is created, so code reached from createButtons and
        // enableButtonsPerState sees the startup state.
        startup_ = true;

        designMode_ = true; // true for created panels opened from file or templates, set false when go to run mode (connect), initially true
        fullscreenDesignMode_ = false;
        // Registered before the buttons exist, so any handler for early notifications has to allow
        // for null buttons.
        notifier_.addListener(this);

        // toolbar and buttons

        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {

            setLayout(new BorderLayout());
            toolBarPanel_ = new JPanel();
            add(toolBarPanel_, BorderLayout.CENTER);
            createButtons();
            // The OEM logo is the default banner. A banner path from the frame replaces it, and
            // when that path is not a regular file no banner is shown at all, not even the OEM
            // logo.
            ImageIcon bannerImage = OEMResources.getImageIcon("CPMprogramLogo");

            String bannerPath = frame_.getBannerPath();
            if (bannerPath != null) {
                bannerImage = null;
                File imageFile = new File(bannerPath);
                if (imageFile.isFile())
                    bannerImage = new ImageIcon(bannerPath);
            }

            // With no banner, logoImageHolder_ stays null; the resize listener checks for this.
            if (bannerImage != null) {
                logoImageHolder_ = new JLabel();
                logoImageHolder_.setBorder(new EmptyBorder(0, 0, 0, 10)); // extra border to right
                logoImageHolder_.setOpaque(false);
                logoImageHolder_.setIcon(bannerImage);
                add(logoImageHolder_, BorderLayout.EAST);
            }

            // Runs after createButtons so that every button field exists before its enabled state
            // is set.
            enableButtonsPerState();

            addComponentListener(new ComponentListener() {
                @Override
                public void componentResized(ComponentEvent e) {
                    // Hides the banner when it would crowd the buttons. For example, with a 900
                    // wide frame, a 200 wide banner and a 750 wide toolbar, 900 - 200 = 700 < 750,
                    // so the banner is hidden. It shows again once the frame is at least 950 wide.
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

        KeyboardFocusManager mgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        // Focus changes reach this toolbar through its PropertyChangeListener, which keeps the
        // last-focus flags current for cut, copy, paste and delete.
        mgr.addPropertyChangeListener(this);
        // Shortcuts are registered only in the classic layout. There keyAction_ is set and the
        // buttons it clicks exist; with the face lift on, keyAction_ stays null.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            keyAction_ = new KeyAction();
            KeyStroke ctrlx = KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_DOWN_MASK);
            // WHEN_IN_FOCUSED_WINDOW makes each shortcut fire wherever focus is in the window, not
            // only on this toolbar.
            registerKeyboardAction(keyAction_, "cut", ctrlx, JComponent.WHEN_IN_FOCUSED_WINDOW);
            KeyStroke ctrlc = KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_DOWN_MASK);
            registerKeyboardAction(keyAction_, "copy", ctrlc, JComponent.WHEN_IN_FOCUSED_WINDOW);
            KeyStroke ctrlv = KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK);
            registerKeyboardAction(keyAction_, "paste", ctrlv, JComponent.WHEN_IN_FOCUSED_WINDOW);
            // Delete and F1 take no modifier, so they fire on a bare key press anywhere in the
            // window.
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

            // Enables component events on this panel, alongside the resize listener added above.
            enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
        }

        helpLookup_ = new HelpLookup();
    }

}
