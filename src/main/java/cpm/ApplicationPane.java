/*
 * Hosts the control panel editor: a tabbed pane with one PanelContentsEditor tab per ControlPanel
 * of the current ControlPanelApp, and, when the face-lift mode is off, a toolbar with a vision
 * program combo box, refresh, add-panel and view-option buttons above a VisionProgramPanel. User
 * tab switches arrive in stateChanged, which swaps the activated editor and, if the app's active
 * panel differs, runs a SetActiveControlPanelCommand through the Notifier. Notifier events drive
 * mode switches, serialization, device connect and disconnect, and icon resizing. Methods that
 * rebuild or reorder tabs raise the shared ignoreStateChanges_ counter so stateChanged skips the
 * change events they cause. prevPCE_ names the editor currently activated, and every switch
 * deactivates it before activating the next.
 */
package cpm;

import com.pridarel.j2printerworks.J2Printer14;
import com.pridarel.j2printerworks.J2TreePrinter;

import common.ConsoleUtils;
import common.DnDTabbedPane;
import common.DropDownLayout;
import common.NoBorderButtonUI;
import common.OEMResources;
import common.SelectedEvent;
import common.SelectedEventListener;
import common.TxtFileFilter;
import common.impactfinder.DeviceDescription;

import zaldevo.ZaldeVo;
import zaldevo.VisionProgramsComboBox;

import talralin.ImpactConnector;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.BeanInfo;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import prinerio.PrineRio;

import vdi.VisionProgram1;

/**
 * ApplicationPane is the main container for the Control Panel editor. It
 * displays the tabbed panes for the control panels, handles creation and
 * changing of control panels, and listens for changes to the selected tab.
 * 
 * @see PanelContentsEditor
 */
class ApplicationPane
    extends JPanel
    implements ActionListener, ChangeListener, NotificationListener,
    SelectedEventListener {
    /**
     * Counter rather than flag so nested suppressions balance: stateChanged acts only at zero.
     * Each increment is paired with one decrement, though createNewControlPanel releases its hold
     * later, inside an invokeLater task.
     */
    private int ignoreStateChanges_ = 0;

    /**
     * Null while no application is loaded; most handlers test for null, while stateChanged, the
     * paste-point restore and print read it directly and so expect an app to exist.
     */
    private ControlPanelApp cpApp_;
    private CpmFrame frame_;
    private Notifier notifier_;
    /**
     * Set by DEVICE_CONNECTED and cleared by DEVICE_DISCONNECTED or a matching DEVICE_ABANDONED;
     * new and loaded apps take their connected address from it, or an empty string when it is
     * null.
     */
    private DeviceDescription currentDeviceDescription_;

    /**
     * These toolbar widgets are created only when the face-lift mode is off and stay null
     * otherwise, so every later use sits behind the same isFaceLiftOn test.
     */
    private JPanel appBar_;
    private JLabel appLabel_;
    private VisionProgramPanel vpPanel_;
    private JPanel programPanel_; // holds the vision programs combo box
    private JPanel toolBar_;
    private JButton toolBarDropMenuButton_;
    /**
     * Lays out the toolbar and reports, through getButtonsNotShown, the components that did not
     * fit; handleToolBarDropDownMenu turns those into menu items behind toolBarDropMenuButton_.
     */
    private DropDownLayout toolBarDropDownLayout_;
    private DropDownMenuChangeListener_ dropDownMenuChangeListener_;
    private JPopupMenu toolBarDropMenu_;
    private JButton refreshButton_;
    private JButton addPanelButton_;
    private JButton viewOptionsButton_;
    /**
     * Replaced by a new instance on each device disconnect, abandon or patch panel connect, so
     * code must read this field at use time rather than keep an old reference.
     */
    private VisionProgramsComboBox visionProgramsComboBox_;
    
    /**
     * Result of the template dialog as copied in selected(): promptForTemplate presets it to 2,
     * only 0 or 1 create an app, and only 0 with a file also pastes the template.
     */
    private int createAppDialogStatus_;
    private File createAppTemplateFile_;

    /**
     * View options menu shown by viewOptionsButton_; the three flags below start from the saved
     * preferences and are flipped by the toggle methods.
     */
    private JPopupMenu popUpMenu_ = new JPopupMenu();
    private boolean controlPaletteDisplayed_ = true;
    private boolean taskTreeViewDisplayed_ = true;
    private boolean cpTreeViewDisplayed_ = false;

    /**
     * Both buttons are assigned by CPTabbedPaneUI.createScrollButton, and
     * TabListButton.mouseClicked compares the event source against them to choose between the
     * panel list and going to the first tab.
     */
    private TabListButton tabListButton_;
    private TabListButton gotoFirstTabButton_;
    private JPopupMenu taskListPopUpMenu_ = new JPopupMenu();

    // The Tab Panel UI
    private CPTabbedPaneUI cpTabbedPaneUI_ = new CPTabbedPaneUI();

    private BeanPalette beanPalette_;
    private PanelTabbedPane panelTabPane_;
    /**
     * Snapshot taken at BEGIN_SELECT_PASTE_POINT so END_SELECT_PASTE_POINT can return to the tab
     * that was selected; an index of -1 means no snapshot is held.
     */
    private PanelContentsEditor pceAtBindingStart_;
    private int selectedIndexAtBindingStart_ = -1;
    /**
     * The editor last activated; each switch deactivates it first, so at most one editor is active
     * through these paths.
     */
    private PanelContentsEditor prevPCE_;
    /**
     * Depth counter shared across the recursive calls of expandNodeText; print resets it to zero
     * before writing a text file.
     */
    private int treelevel_;
    private boolean useSmallIcons_;
    /**
     * Target size for scaled toolbar icons, also the base of the small button size in
     * resizeButtons.
     */
    private static final int SMALL_ICON_WIDTH = 16;
    private static final int SMALL_ICON_HEIGHT = 16;

    /**
     * Loaded from resources relative to this class's package; the full-size images are kept so
     * every rescale starts from the original pixels.
     */
    private ImageIcon addPanelButtonImage_ = new ImageIcon(this.getClass().getResource(
        "images/addpanel.gif"));
    private ImageIcon refreshButtonImage_ = new ImageIcon(this.getClass().getResource(
        "images/refresh.png"));
    private ImageIcon displayCPTreeViewButtonImage_ = new ImageIcon(this.getClass().getResource(
        "images/programMode.png"));
    private ImageIcon toolBarDropMenuButtonImageLarge_ = new ImageIcon(this.getClass().getResource(
        "images/toolbarDropDown.png"));
    private ImageIcon toolBarDropMenuButtonImageSmall_ = new ImageIcon(this.getClass().getResource(
        "images/toolbarDropDownSmall.png"));
    /**
     * Shared light grey painted on every tab that is not selected; stateChanged and
     * setControlPanelApp apply it with setBackgroundAt.
     */
    static Color unselectedTabColor_ = new Color(240, 240, 240);
    /**
     * Background of the tab pane as first built, which CPTabbedPaneUI paints on tabs that are not
     * under the mouse.
     */
    Color defaultTabBackground_;
    
    // --------------------------------------------------------------------
    /** Builds the tabbed pane, the toolbar and the view options menu. */
    ApplicationPane(CpmFrame frame) {
        // Preferences decide the icon size and which of the palette, task tree and control panel
        // tree views start visible.
        frame_ = frame;
        notifier_ = Notifier.getInstance();
        setLayout(new BorderLayout());
        useSmallIcons_ = CpmPreferences.getCpmPreferences().getUseSmallIcons();
        treelevel_ = 0;
        controlPaletteDisplayed_ = CpmPreferences.getCpmPreferences().isControlPaletteDisplayed();
        taskTreeViewDisplayed_ = CpmPreferences.getCpmPreferences().isTaskTreeViewDisplayed();
        cpTreeViewDisplayed_ = CpmPreferences.getCpmPreferences().isTreeViewDisplayed();

        // create the tabbed pane with panels in it for each control panel
        panelTabPane_ = new PanelTabbedPane();
        // Read before the custom UI is set on the tab pane below, and used later by CPTabbedPaneUI
        // for tabs not under the mouse.
        defaultTabBackground_ = panelTabPane_.getBackground();
        // Registers stateChanged for selection changes; the ignoreStateChanges_ counter decides
        // when it acts.
        panelTabPane_.addChangeListener(this);

        // panel GUI initialization

        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            // With the face-lift mode on, none of the block below runs: the tab pane keeps its own
            // UI and no toolbar, app bar or view menu exists.
            panelTabPane_.setUI(cpTabbedPaneUI_);

            appBar_ = new JPanel();
            appLabel_ = new JLabel();

            // The drop button shows toolbar items that DropDownLayout could not fit; it is passed
            // to the layout, which owns its placement.
            toolBarDropMenuButton_ = new JButton();
            // initialize and set updated listener for layout manager
            toolBarDropDownLayout_ = new DropDownLayout(toolBarDropMenuButton_, 0, 0, 1);

            dropDownMenuChangeListener_ = new DropDownMenuChangeListener_();
            // Layout changes reach DropDownMenuChangeListener_, which calls frame_.initMouseDrag.
            toolBarDropDownLayout_.addChangeListener(dropDownMenuChangeListener_);

            toolBarDropMenuButton_.setMargin(new Insets(3, -1, 3, 0));
            toolBarDropMenuButton_.setFocusable(false);
            toolBarDropMenuButton_.addActionListener(this);
            if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                // Under a flat look and feel the toolbar buttons get NoBorderButtonUI; the same
                // test is repeated for each button below.
                toolBarDropMenuButton_.setUI(new NoBorderButtonUI());
            }
            toolBar_ = new JPanel(toolBarDropDownLayout_);

            toolBarDropMenu_ = new JPopupMenu();
            toolBarDropMenu_.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

            // The drop button has its own small and large images instead of a scaled copy;
            // sizeToolbarIcons repeats this choice when the icon size changes.
            if (useSmallIcons_) {
                toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageSmall_);
            } else {
                toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageLarge_);
            }
        }

        // Fixed minimum size, recomputed on ICONS_RESIZED though it does not depend on icon size.
        calcMinimumSize();

        // The palette is built outside the face-lift test, so getBeanPalette returns a palette in
        // both modes.
        frame_.getVPTreeView().setUseSmallIcons(useSmallIcons_);
        beanPalette_ = new BeanPalette(frame_.getPaletteOrder());
        // panel GUI initialization

        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            // The central panel holds the palette and the tab pane; the view menu later shows and
            // hides its parts.
            vpPanel_ = new VisionProgramPanel(frame_, beanPalette_, panelTabPane_);

            // Starts with an empty model and disabled; PATCHPANEL_CONNECTED swaps in a combo bound
            // to the patch panel's program list.
            visionProgramsComboBox_ = new VisionProgramsComboBox(new DefaultComboBoxModel());
            visionProgramsComboBox_.setName("VisionProgramsCombo");
            visionProgramsComboBox_.addActionListener(this);
            visionProgramsComboBox_.setUseSmallIcons(useSmallIcons_);
            // Tooltips are assembled from localized words joined by single spaces, so their order
            // follows the localized strings, not the language's grammar.
            StringBuilder sb = new StringBuilder(Localizer.getString("Select"));
            sb.append(' ');
            sb.append(OEMResources.getString("Vision_Program"));
            visionProgramsComboBox_.setToolTipText(sb.toString());
            visionProgramsComboBox_.setEnabled(false);

            refreshButton_ = new JButton();
            refreshButton_.setName("RefreshButton");
            refreshButton_.setIcon(getSizedIcon(refreshButtonImage_));
            sb = new StringBuilder(Localizer.getString("Refresh"));
            sb.append(' ');
            sb.append(OEMResources.getString("Vision_Program"));
            sb.append(' ');
            sb.append(Localizer.getString("Tree"));
            refreshButton_.setToolTipText(sb.toString());
            refreshButton_.addActionListener(this);
            // Refresh stays disabled until a patch panel connects, and add-panel until an app
            // exists.
            refreshButton_.setEnabled(false);

            addPanelButton_ = new JButton();
            addPanelButton_.setName("AddPanelButton");
            addPanelButton_.setIcon(getSizedIcon(addPanelButtonImage_));
            sb = new StringBuilder(Localizer.getString("Add_ToolTip"));
            sb.append(' ');
            sb.append(OEMResources.getString("Control_Panel"));
            addPanelButton_.setToolTipText(sb.toString());
            addPanelButton_.addActionListener(this);
            addPanelButton_.setEnabled(false);

            appBar_.setLayout(new BorderLayout());

            programPanel_ = new JPanel(new BorderLayout());
            programPanel_.add(visionProgramsComboBox_);

            // Order of addition sets the toolbar sequence: program combo, refresh, separator,
            // add-panel; the view options button sits outside the toolbar on the west side.
            toolBar_.add(programPanel_);
            if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                refreshButton_.setUI(new NoBorderButtonUI());
            }
            toolBar_.add(refreshButton_);
            // The separator's height is set later by resizeButtons so it matches the buttons.
            JToolBar.Separator sep = new JToolBar.Separator();
            sep.setOrientation(SwingConstants.VERTICAL);
            toolBar_.add(sep);
            if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                addPanelButton_.setUI(new NoBorderButtonUI());
            }
            toolBar_.add(addPanelButton_);

            appBar_.add(toolBar_, BorderLayout.CENTER);

            viewOptionsButton_ = new JButton();
            viewOptionsButton_.setName("ViewOptionsButton");
            viewOptionsButton_.setIcon(getSizedIcon(displayCPTreeViewButtonImage_));
            viewOptionsButton_.setToolTipText(Localizer.getString("Select_Design_View_Options"));
            viewOptionsButton_.addActionListener(this);
            if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                viewOptionsButton_.setUI(new NoBorderButtonUI());
            }

            appBar_.add(viewOptionsButton_, BorderLayout.WEST);

            // Runs after the constructor returns, on the event dispatch thread, and sets the
            // divider locations only once all three views have been shown or hidden.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    vpPanel_.displayPalette(controlPaletteDisplayed_);
                    vpPanel_.displayControlPanelTree(cpTreeViewDisplayed_);
                    vpPanel_.displayTaskTree(taskTreeViewDisplayed_);
                    vpPanel_.updateDividerLocations();
                }
            });

            // Each check item starts from the saved flag and calls a toggle method that flips that
            // flag and writes it back to preferences, so item and flag agree as long as only the
            // menu changes them.
            JCheckBoxMenuItem paletteMenuItem = new JCheckBoxMenuItem(Localizer
                .getString("Control_Palette"), controlPaletteDisplayed_);
            paletteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    togglePaletteView();
                }
            });

            sb = new StringBuilder(OEMResources.getString("Vision_Program"));
            sb.append(' ');
            sb.append(Localizer.getString("Tree"));
            JCheckBoxMenuItem taskTreeMenuItem = new JCheckBoxMenuItem(sb.toString(), taskTreeViewDisplayed_);
            taskTreeMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    toggleTaskTreeView();
                }
            });

            sb = new StringBuilder(OEMResources.getString("Control_Panel"));
            sb.append(' ');
            sb.append(Localizer.getString("Tree"));
            JCheckBoxMenuItem cpTreeMenuItem = new JCheckBoxMenuItem(sb.toString(), cpTreeViewDisplayed_);
            cpTreeMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    toggleCPTreeView();
                }
            });

            popUpMenu_.add(paletteMenuItem);
            popUpMenu_.add(taskTreeMenuItem);
            popUpMenu_.add(cpTreeMenuItem);

            // The app bar goes north and the vision program panel fills the centre; in face-lift
            // mode this pane adds neither.
            add(appBar_, BorderLayout.NORTH);
            add(vpPanel_, BorderLayout.CENTER);
        }

        // Registered only after every widget exists, so no notification reaches this pane half
        // built.
        notifier_.addListener(this);

        // Applies the button sizes for the current icon preference; getSizedIcon has already
        // picked the matching icons.
        resizeButtons(useSmallIcons_);
    }

    // -------------------------------------------------------------
    /**
     * Get the contained BeanPalette (control palette).
     * 
     * @return the BeanPalette widget.
     */
    BeanPalette getBeanPalette() {
        // Created in the constructor in both modes, so never null once construction finishes.
        return beanPalette_;
    }

    // -------------------------------------------------------------
    /** Refresh BeanPalette (control palette) Size. */
    void refreshBeanPaletteSize() {
        // In face-lift mode there is no VisionProgramPanel, so nothing is refreshed.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            vpPanel_.refreshPaletteSize();
        }
    }

    // -------------------------------------------------------------
    /** Sets the minimum size of the Control Panel Editor. */
    private void calcMinimumSize() {
        // A constant size, independent of icons or content.
        setMinimumSize(new Dimension(189, 189));
    }

    // -------------------------------------------------------------
    /** Helper function to resize the toolbar buttons to a fixed size. */
    private void resizeButtons(boolean small) {
        // Large icons use a 37 by 35 button; small ones use 16+13 by 16+11, that is 29 by 27.
        int width = 37;
        int height = 35;

        if (small) {
            width = SMALL_ICON_WIDTH + 13;
            height = SMALL_ICON_HEIGHT + 11;
        }
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            // Every separator in the toolbar gets width 6 and the button height, so it lines up
            // with the buttons.
            Component[] allComps = toolBar_.getComponents();
            for (int i = 0; i < allComps.length; i++) {
                if (allComps[i] instanceof JToolBar.Separator) {
                    ((JToolBar.Separator) allComps[i]).setSeparatorSize(new Dimension(6, height));
                }
            }

            // The drop button takes half the width with integer division: 18 for large icons and
            // 14 for small ones.
            viewOptionsButton_.setPreferredSize(new Dimension(width, height));
            refreshButton_.setPreferredSize(new Dimension(width, height));
            addPanelButton_.setPreferredSize(new Dimension(width, height));
            toolBarDropMenuButton_.setPreferredSize(new Dimension((width / 2), height));
            // The combo's panel is pinned to width 130 by every size setting so DropDownLayout
            // cannot stretch it; only its height follows the icon size.
            programPanel_.setMaximumSize(new Dimension(130, height));
            programPanel_.setPreferredSize(new Dimension(130, height));
            programPanel_.setSize(new Dimension(130, height));
        }
    }

    // --------------------------------------------------------------------
    /** Handle all ActionEvents. */
    public void actionPerformed(ActionEvent event) {
        // Every source handled here exists only when the face-lift mode is off, so the whole
        // dispatch is behind that test.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            Object source = event.getSource();

            if (source == addPanelButton_) { // add control panel
                createNewControlPanel();
            } else if (source == refreshButton_) { // refresh combo
                // board-related info
                handleDeviceRefresh();
            } else if (source == viewOptionsButton_) {
                // Opens the view options menu 20 pixels to the right of the button's reported
                // location.
                Point loc = viewOptionsButton_.getLocation();
                popUpMenu_.show(viewOptionsButton_, (int) loc.getX() + 20, (int) loc.getY());
            } else if (source == visionProgramsComboBox_) {
                // handle password protection
                boolean needPassword = false;
                // A new combo selection asks the tree view for its selected program; protection is
                // turned on only when a program is selected and it reports being password
                // protected, and turned off otherwise, including when nothing is selected.
                ZaldeVo patchPanel = frame_.getVPTreeView();

                VisionProgram1 program = patchPanel.getSelectedVisionProgram();
                if (program != null && program.isPasswordProtected()) {
                    needPassword = true;
                }
                patchPanel.updatePasswordProtection(needPassword);
            } else if (source == toolBarDropMenuButton_) {
                handleToolBarDropDownMenu();
            }
        }
    }

    // -------------------------------------------------------------------------
    /**
     * Returns the PanelTabbedPane containing the control panel editors. This
     * is used for PanelHolder initialization.
     * 
     * @return the PanelTabbedPane widget.
     */
    public PanelTabbedPane getPanelTabPane() {
        // Also the component that PanelHolder is set up with, so the instance must not be
        // replaced.
        return panelTabPane_;
    }

    // --------------------------------------------------------------------
    /** Sets the PanelContentsEditor corresponding to the active tab. */
    public void stateChanged(ChangeEvent event) {
        // Only the tab pane's own events count, and nothing happens while ignoreStateChanges_ is
        // above zero or when no tab is selected (index -1).
        Object source = event.getSource();
        if (source == panelTabPane_) {
            if (0 == ignoreStateChanges_) {
                int selectedIndex = panelTabPane_.getSelectedIndex();
                if (selectedIndex != -1) {
                    // The selected editor is activated after the previous one is deactivated, and
                    // prevPCE_ moves to it.
                    PanelContentsEditor pce = (PanelContentsEditor) panelTabPane_.getSelectedComponent();
                    if (prevPCE_ != null) {
                        prevPCE_.deactivate();
                    }
                    pce.activate();
                    prevPCE_ = pce;
                    ControlPanel panel = pce.getControlPanel();
                    ControlPanel activePanel = cpApp_.getActiveControlPanel();
                    // All tabs are reset to the unselected grey, then the selected tab gets the
                    // look and feel's "control" colour, so exactly one tab looks selected.
                    int count = panelTabPane_.getTabCount();
                    for (int i = 0; i < count; i++) {
                        panelTabPane_.setBackgroundAt(i, unselectedTabColor_);
                    }
                    panelTabPane_.setBackgroundAt(selectedIndex, UIManager.getColor("control"));
                    // The command runs only when the tab's panel differs from the app's active
                    // panel; clicking the tab of the panel already active changes the look but
                    // issues no command.
                    if (panel != activePanel) {
                        SetActiveControlPanelCommand cmd = new SetActiveControlPanelCommand(this, cpApp_, panel, activePanel);
                        notifier_.executeCommand(cmd);
                    }
                }
            }
        }
    }

    // --------------------------------------------------------------------
    /** Handle all notifications generated by Notifier. */
    public void notification(NotificationEvent event) {
        // Dispatches on the event type; unknown types fall to the default case and are ignored.
        int id = event.getType();
        switch (id) {
        case NotificationEvent.CP_APP_MODIFIED: {
            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                // The app label shows the app's current name after any app modification.
                appLabel_.setText(cpApp_.getName());
            }
            break;
        }
        case NotificationEvent.CONTROL_PANEL_SELECTED: {
            // The event data is the panel to show, and its tab is found by identity; a null panel
            // or one without a tab leaves index at -1, so nothing changes.
            ControlPanel panel = (ControlPanel) event.getData();
            int current = panelTabPane_.getSelectedIndex();
            int index = -1;
            PanelContentsEditor pce = null;
            int count = panelTabPane_.getTabCount();
            for (int i = 0; i < count; i++) {
                pce = (PanelContentsEditor) panelTabPane_.getComponentAt(i);

                if (panel == pce.getControlPanel()) {
                    index = i;
                    break;
                }
            }
            // Only a different tab is selected; when that selection is not suppressed,
            // stateChanged also runs, and the explicit swap below still leaves prevPCE_ on the
            // shown editor when it is suppressed.
            if (index != -1 && index != current) {
                panelTabPane_.setSelectedIndex(index);
                if (prevPCE_ != null) {
                    prevPCE_.deactivate();
                }
                pce.activate();
                prevPCE_ = pce;
            }
            break;
        }
        case NotificationEvent.CONTROL_PANEL_NAME_CHANGED:
        case NotificationEvent.CONTROL_PANEL_PROPERTIES_CHANGED: {
            // Each tab title is reread from its editor's name; the counter is held so any change
            // event raised while retitling does not rerun activation.
            ignoreStateChanges_++;
            int count = panelTabPane_.getTabCount();
            for (int i = 0; i < count; i++) {
                Component c = panelTabPane_.getComponentAt(i);
                panelTabPane_.setTitleAt(i, c.getName());
            }
            ignoreStateChanges_--;
            break;
        }
        case NotificationEvent.BEGIN_RUN_MODE:
            // entering run mode
            if (cpApp_ != null) {
                // The tree view is paused before the app enters run mode, and unpaused before it
                // returns to design mode.
                frame_.getVPTreeView().pause();
                cpApp_.beginRunMode();
            }
            break;

        case NotificationEvent.BEGIN_DESIGN_MODE:
            // entering design mode
            if (cpApp_ != null) {
                frame_.getVPTreeView().unpause();
                cpApp_.beginDesignMode();
            }
            break;

        case NotificationEvent.BEGIN_SERIALIZATION:
            if (cpApp_ != null) {
                // The event data is the CPAppEnvironment, passed straight to the app.
                CPAppEnvironment env = (CPAppEnvironment) event.getData();
                cpApp_.beginSerialization(env);
            }
            break;

        case NotificationEvent.END_SERIALIZATION:
            if (cpApp_ != null) {
                CPAppEnvironment env = (CPAppEnvironment) event.getData();
                cpApp_.endSerialization(env);
            }
            break;

        case NotificationEvent.BEGIN_SELECT_PASTE_POINT:
            // The current tab is remembered and tab switching and panel adding are disabled until
            // END_SELECT_PASTE_POINT.
            selectedIndexAtBindingStart_ = panelTabPane_.getSelectedIndex();
            pceAtBindingStart_ = (PanelContentsEditor) panelTabPane_.getSelectedComponent();
            panelTabPane_.setEnabled(false);
            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                addPanelButton_.setEnabled(false);
            }
            break;

        case NotificationEvent.END_SELECT_PASTE_POINT: {
            // Switching is enabled again; if the selection moved meanwhile, say from tab 2 to tab
            // 0, tab 2 is reselected and its editor activated.
            panelTabPane_.setEnabled(true);
            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                addPanelButton_.setEnabled(true);
            }
            if (selectedIndexAtBindingStart_ != -1) {
                int selectedIndex = panelTabPane_.getSelectedIndex();
                if (selectedIndex != selectedIndexAtBindingStart_) {
                    panelTabPane_.setSelectedIndex(selectedIndexAtBindingStart_);
                    pceAtBindingStart_.activate();
                    ControlPanel panel = pceAtBindingStart_.getControlPanel();
                    // As in stateChanged, the command runs only when the restored panel is not
                    // already the app's active panel.
                    ControlPanel activePanel = cpApp_.getActiveControlPanel();
                    if (panel != activePanel) {
                        SetActiveControlPanelCommand cmd = new SetActiveControlPanelCommand(this, cpApp_, panel, activePanel);
                        notifier_.executeCommand(cmd);
                    }
                }
                // The snapshot is cleared so a later END without a BEGIN changes nothing.
                selectedIndexAtBindingStart_ = -1;
                pceAtBindingStart_ = null;
            }
            break;
        }
        case NotificationEvent.RESTORED_FROM_STORAGE:
            if (cpApp_ != null) {
                CPAppEnvironment env = (CPAppEnvironment) event.getData();
                // The event data is the environment the app was restored from.
                cpApp_.restoredFromStorage(env);
            }
            break;

        case NotificationEvent.ICONS_RESIZED: {
            // The preference is reread first because sizeToolbarIcons and resizeButtons both go by
            // useSmallIcons_.
            useSmallIcons_ = CpmPreferences.getCpmPreferences().getUseSmallIcons();
            calcMinimumSize();
            sizeToolbarIcons();
            resizeButtons(useSmallIcons_);

            // The tree view gets the same setting so its icons match the toolbar.
            frame_.getVPTreeView().setUseSmallIcons(useSmallIcons_);
            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                vpPanel_.repaint();
            }
            break;
        }
        case NotificationEvent.DEVICE_CONNECTED: {
            // The event data is the DeviceDescription; the app gets its IP address and HTTP port.
            currentDeviceDescription_ = (DeviceDescription) event.getData();
            if (cpApp_ != null) {
                cpApp_.setConnectedIPAddress(currentDeviceDescription_.getIpAddrAndHttpPort());
            }
            break;
        }
        case NotificationEvent.DEVICE_DISCONNECTED: {
            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                // The combo is replaced by an empty, disabled one rather than cleared; it has no
                // action listener, so the password check does not run until PATCHPANEL_CONNECTED
                // installs a new combo.
                programPanel_.remove(visionProgramsComboBox_);
                visionProgramsComboBox_ = new VisionProgramsComboBox(new DefaultComboBoxModel());
                visionProgramsComboBox_.setName("VisionProgramsCombo");
                visionProgramsComboBox_.setEnabled(false);
                programPanel_.add(visionProgramsComboBox_);
                programPanel_.revalidate();
                refreshButton_.setEnabled(false);
            }
            currentDeviceDescription_ = null;
            if (cpApp_ != null) {
                // An empty address marks the app as not connected.
                cpApp_.setConnectedIPAddress("");
            }
            break;
        }
        case NotificationEvent.PATCHPANEL_CONNECTED: {
            // The new combo is built on the patch panel's program list model, so combo and tree
            // view share one list and one selection.
            ZaldeVo patchPanel = (ZaldeVo) event.getData();
            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                programPanel_.remove(visionProgramsComboBox_);
                visionProgramsComboBox_ = new VisionProgramsComboBox(patchPanel.getVisionProgramListModel());
                visionProgramsComboBox_.setName("VisionProgramsCombo");
                visionProgramsComboBox_.addActionListener(this);
                visionProgramsComboBox_.setUseSmallIcons(useSmallIcons_);
                StringBuilder sb = new StringBuilder(Localizer.getString("Select"));
                sb.append(' ');
                sb.append(OEMResources.getString("Vision_Program"));
                visionProgramsComboBox_.setToolTipText(sb.toString());
                visionProgramsComboBox_.setEnabled(true);
                programPanel_.add(visionProgramsComboBox_);
                programPanel_.revalidate();
                // Selecting the first program also fires an action event, which runs the password
                // check in actionPerformed; an empty list leaves no selection.
                if (visionProgramsComboBox_.getItemCount() > 0) {
                    visionProgramsComboBox_.setSelectedIndex(0);
                }
                refreshButton_.setEnabled(true);
            } else {
                // In face-lift mode there is no combo, so the first program is selected on the
                // shared model directly.
                if (patchPanel.getVisionProgramListModel().getSize() > 0) {
                    patchPanel.getVisionProgramListModel().setSelectedItem(
                        patchPanel.getVisionProgramListModel().getElementAt(0));
                }
            }
            break;
        }
        case NotificationEvent.DEVICE_ABANDONED: {
            // The event data is a device address compared with the current device's VDM address;
            // an abandoned device that is not the connected one changes nothing.
            String address = (String) event.getData();
            if ((currentDeviceDescription_ != null) && (address.equals(currentDeviceDescription_.getVdmAddress()))) {
                if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                    // Same reset as DEVICE_DISCONNECTED: empty disabled combo, refresh disabled,
                    // no address, no current device.
                    programPanel_.remove(visionProgramsComboBox_);
                    visionProgramsComboBox_ = new VisionProgramsComboBox(new DefaultComboBoxModel());
                    visionProgramsComboBox_.setName("VisionProgramsCombo");
                    visionProgramsComboBox_.setEnabled(false);
                    programPanel_.add(visionProgramsComboBox_);
                    programPanel_.revalidate();
                    refreshButton_.setEnabled(false);
                }
                if (cpApp_ != null) {
                    cpApp_.setConnectedIPAddress("");
                }
                currentDeviceDescription_ = null;
                if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                    appBar_.repaint();
                }
            }
            break;
        }
        default:
            break;
        }
    }

    // --------------------------------------------------------------------
    /** Create a new ControlPanelApp. */
    void createNewControlPanelApp() {
        // delete the previous app if there is one
        if (cpApp_ != null) {
            // Teardown order: destruct the app, announce CP_APP_CLOSED with the old app as data,
            // drop the reference, destruct each editor, then remove the tabs.
            cpApp_.destruct();
            notifier_.fireNotification(NotificationEvent.CP_APP_CLOSED, this, cpApp_);
            cpApp_ = null;

            // remove all tabs
            int count = panelTabPane_.getTabCount();
            // The count is read before the loop, and removeAll comes only after every editor has
            // been destructed, so indices stay valid.
            for (int i = 0; i < count; i++) {
                PanelContentsEditor pce = (PanelContentsEditor) panelTabPane_.getComponentAt(i);
                pce.destruct();
            }
            panelTabPane_.removeAll();

            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                addPanelButton_.setEnabled(false);
            }
        }

        // Blocks on the template dialog; null means the dialog was not accepted and no app is
        // made.
        cpApp_ = promptForTemplate();

        if (cpApp_ != null) {
            // The new app gets the connected device's address, or an empty string when no device
            // is connected.
            String addr = "";
            if (currentDeviceDescription_ != null) {
                addr = currentDeviceDescription_.getIpAddrAndHttpPort();
            }
            cpApp_.setConnectedIPAddress(addr);

            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                appLabel_.setText(cpApp_.getName());
            }

            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                addPanelButton_.setEnabled(true);
            }
            // A plain 12-point Dialog font is set on the panel holder and the app's tabs together.
            Font font = new Font("Dialog", Font.PLAIN, 12);
            frame_.getPanelHolder().setFont(font);
            cpApp_.setTabFont(font);

            // inform all listeners about the new application
            notifier_.fireNotification(NotificationEvent.CP_APP_CREATED, this, cpApp_);
            notifier_.fireNotification(NotificationEvent.CP_NEW_APP_CREATED, this, cpApp_);

            // The first control panel is added before any template is pasted, so the app never
            // starts empty and the paste has a panel to go into.
            createNewControlPanel();
            // Status 0 with a file stores its path as the next browse location even if the file is
            // missing; the paste runs only when the file exists, and any failure is shown in an
            // error dialog while the new app stays open.
            if (createAppDialogStatus_ == 0 &&
            		createAppTemplateFile_ != null) {
            	CpmPreferences.getCpmPreferences().setTemplateBrowsePath(createAppTemplateFile_.getPath());
            	if (createAppTemplateFile_.exists()) {
                	try {
                		frame_.pasteControlsFromTemplate(createAppTemplateFile_);
                	} catch (Throwable th) {
                		ConsoleUtils.viewError(th, Localizer.getString("Error_Title"));
                	}
            	}
            }
        }
    }
    

    /**
     * Displays the template dialog and creates a new application if the
     * dialog was accepted.
     */
    private ControlPanelApp promptForTemplate() {
    	ControlPanelApp cpApp = null;
    	// Reset before the dialog opens; status 2 means not accepted unless selected() overwrites
    	// it.
    	createAppTemplateFile_ = null;
    	createAppDialogStatus_ = 2;
    	
    	// the dialog reports its result through selected()
    	new OpenTemplateDialog(frame_, this);
    	
    	// The status is read right after the dialog is constructed, so its result has to arrive
    	// through selected() before that constructor returns; otherwise the status stays 2 and no
    	// app is made.
    	if (createAppDialogStatus_ == 1 ||
    			createAppDialogStatus_ == 0) {
        	// Both accepted statuses make an app with the default name and the frame's preferred
        	// panel size; only status 0 also leads to the template paste in
        	// createNewControlPanelApp.
        	cpApp = new ControlPanelApp(ControlPanelApp.DEFAULTNAME, frame_.getPreferredPanelSize());
    	} else {
    		// Any other status only tells the user that no application is loaded.
    		frame_.displayNoApplicationLoadedMessage();
    	}
    	return cpApp;
    }

	/** Records the status and the selected file of the template dialog. */
	public void selected(SelectedEvent e) {
		// Events from other sources are ignored, so the dialog fields change only on the template
		// dialog's result.
		if (e.getSource() instanceof OpenTemplateDialog) {
			OpenTemplateDialog openDialog = (OpenTemplateDialog) e.getSource();
			createAppDialogStatus_ = openDialog.getDialogStatus();
			createAppTemplateFile_ = openDialog.getSelectedFile();
		}
	}
    
    // -------------------------------------------------------------------------
    /**
     * Returns the ControlPanel application.
     * 
     * @return the ControlPanel application.
     */
    ControlPanelApp getControlPanelApp() {
        // Null while no application is loaded.
        return cpApp_;
    }

    // --------------------------------------------------------------------
    /** Closes the ControlPanelApp without beginning a new one. */
    void closeControlPanelApp() {
        // delete the previous app if there is one
        if (cpApp_ != null) {
            // Same teardown as at the start of createNewControlPanelApp; nothing happens when no
            // app is loaded.
            cpApp_.destruct();
            notifier_.fireNotification(NotificationEvent.CP_APP_CLOSED, this, cpApp_);
            cpApp_ = null;

            // remove all tabs
            int count = panelTabPane_.getTabCount();
            for (int i = 0; i < count; i++) {
                PanelContentsEditor pce = (PanelContentsEditor) panelTabPane_.getComponentAt(i);
                pce.destruct();
            }
            panelTabPane_.removeAll();

            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                addPanelButton_.setEnabled(false);
            }
        }
    }

    // --------------------------------------------------------------------
    /**
     * Set the ControlPanelApp to a previously created instance. This is at the
     * heart of reading in existing projects.
     * 
     * @param newApp
     *            the preexisting ControlPanelApp to assign; null leaves the
     *            tabs unchanged.
     */
    void setControlPanelApp(ControlPanelApp newApp) {
        ControlPanel activePanel = null;
        PanelContentsEditor selectedPCE = null;
        // Unlike createNewControlPanelApp, this does not destruct the previous app or its editors;
        // removeAll below only detaches the old tabs.
        cpApp_ = newApp;
        if (cpApp_ != null) {
            // The loaded app takes the connected device's address, or an empty string when no
            // device is connected.
            String addr = "";
            if (currentDeviceDescription_ != null) {
                addr = currentDeviceDescription_.getIpAddrAndHttpPort();
            }
            cpApp_.setConnectedIPAddress(addr);

            // The tab pane stays hidden while tabs are rebuilt and is shown again just before
            // CONTROL_PANEL_SELECTED is fired.
            panelTabPane_.setVisible(false);
            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                appLabel_.setText(cpApp_.getName());
            }

            // Held while tabs are added, since adding the first tab selects it and fires a change
            // that would otherwise activate editors and issue commands.
            ignoreStateChanges_++;

            // remove all tabs
            panelTabPane_.removeAll();

            // add all panels from this app
            ControlPanel[] panels = cpApp_.getControlPanels();

            // Tabs were just cleared, so tab index i matches panel index i when backgrounds are
            // set below.
            activePanel = cpApp_.getActiveControlPanel();
            for (int i = 0; i < panels.length; i++) {
                PanelContentsEditor pce = new PanelContentsEditor(frame_, panels[i]);
                panelTabPane_.add(pce);

                // remember the editor of the active panel
                if (panels[i] == activePanel) {
                    // Only tabs of panels that are not active get the grey background.
                    selectedPCE = pce;
                } else {
                    panelTabPane_.setBackgroundAt(i, unselectedTabColor_);
                }
            }

            // set the active panel
            if (selectedPCE != null) {
                // The active panel's editor is swapped in by hand because stateChanged is
                // suppressed here; with no active panel, no editor is activated.
                if (prevPCE_ != null) {
                    prevPCE_.deactivate();
                }
                selectedPCE.activate();
                prevPCE_ = selectedPCE;
                
                panelTabPane_.setSelectedComponent(selectedPCE);
            }

            // Released before the notifications, so later user switches are handled again.
            ignoreStateChanges_--;

            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                addPanelButton_.setEnabled(true);
            }
            // inform all interested objects about the new cpApp
            notifier_.fireNotification(NotificationEvent.CP_APP_CREATED, this, cpApp_);
            panelTabPane_.setVisible(true);
            // May carry a null panel when the app has none active; this pane's own handler then
            // finds no tab and does nothing.
            notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_SELECTED, this, activePanel);
        }
    }

    // --------------------------------------------------------------------
    /** Creates and display a new Control Panel. */
    void createNewControlPanel() {
        // Nothing happens without an app; the counter stays raised until the deferred task at the
        // end of this method runs.
        if (cpApp_ != null) {
            ignoreStateChanges_++;

            // adjust the old tab's background
            if (prevPCE_ != null) {
                prevPCE_.deactivate();
            }

            // Numbering starts after the current panel count and climbs until the name is unique:
            // with 3 panels it tries "<default name> 4", then 5, and so on if those exist.
            int count = cpApp_.getControlPanelCount();
            String name = null;

            // The number is formatted with the localizer's locale, so large counts may carry that
            // locale's grouping separators.
            NumberFormat nf = NumberFormat.getIntegerInstance(Localizer.getLocale());
            boolean done = false;
            while (!done) {
                name = new String(OEMResources.getString("Default_Control_Panel_Name") + " "
                    + nf.format(++count));
                done = cpApp_.isUniqueControlPanelID(name);
            }

            Object bean = new CPanelBean();
            ControlPanel panel = new ControlPanel(bean, name);
            PanelContentsEditor pce = new PanelContentsEditor(frame_, panel);
            // The app's active panel is read before the new panel is added, so the command below
            // has the right previous panel.
            ControlPanel prev = cpApp_.getActiveControlPanel();
            cpApp_.addControlPanel(panel, true);
            panelTabPane_.add(pce);

            // inform all interested objects about the new control panel
            notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_ADDED, this,
                panel, cpApp_);
            SetActiveControlPanelCommand cmd = new SetActiveControlPanelCommand(this, cpApp_, panel, prev);
            notifier_.executeCommand(cmd);

            // activate the new tab
            prevPCE_ = pce;

            // Runs after this method returns, with ignoreStateChanges_ still raised, so the change
            // events fired here reach other listeners but not this pane's stateChanged.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Selects tab 0 and then goes back to the tab selected when the task runs,
                    // firing a change after each step, and recalculates the scroll layout so the
                    // tab strip is measured again.
                    int selectTab = panelTabPane_.getSelectedIndex();
                    
                    panelTabPane_.setSelectedIndex(0);
                    panelTabPane_.fireStateHasChanged();
                    
                    panelTabPane_.setSelectedIndex(selectTab);
                    panelTabPane_.validate();
                    
                    BasicTabbedPaneUI.TabbedPaneLayout layout =(BasicTabbedPaneUI.TabbedPaneLayout) panelTabPane_.getLayout();
                    layout.calculateLayoutInfo();
                    
                    panelTabPane_.fireStateHasChanged();
                    
                    // Releases the hold taken at the start of createNewControlPanel.
                    ignoreStateChanges_--;

                }
            });
        }
    }
    
    // --------------------------------------------------------------------
    /** Paste a Copied Control Panel. */
    void pasteControlPanel(ControlPanel panelToPaste) {
        if (cpApp_ != null) {
            // Like createNewControlPanel, but the given panel is added as it is, with no name
            // generated and no command run.
            ignoreStateChanges_++;

            // adjust the old tab's background
            if (prevPCE_ != null) {
                prevPCE_.deactivate();
            }

            PanelContentsEditor pce = new PanelContentsEditor(frame_, panelToPaste);

            cpApp_.addControlPanel(panelToPaste, true);

            panelTabPane_.add(pce);

            // inform all interested objects about the pasted control panel
            Control[] allControls = panelToPaste.getAllControls();
            Control[] allControlsIncl = new Control[allControls.length + 1];

            allControlsIncl[0] = panelToPaste;

            System.arraycopy(allControls, 0, allControlsIncl, 1, allControls.length);
            notifier_.fireNotification(NotificationEvent.DONE_PASTING_CONTROLS, this,
                allControlsIncl, panelToPaste);

            // make it the active panel without firing notification
            cpApp_.setActiveControlPanel(panelToPaste);

            // activate the new tab
            prevPCE_ = pce;

            // Fired while the counter is still raised, so any tab change it causes does not rerun
            // activation here.
            notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_ORDER_CHANGED, this, cpApp_);

            ignoreStateChanges_--;
        }
    }

    // -------------------------------------------------------------------------
    /**
     * Remove a Control Panel from the App.
     * 
     * @param panelToRemove
     *            the ControlPanel to be removed.
     */
    void removeControlPanel(ControlPanel panelToRemove) {
        // Nothing happens without an app; the active panel is read before removal so the code can
        // tell whether it is the one going away.
        if (cpApp_ != null) {
            ControlPanel activePanel = cpApp_.getActiveControlPanel();
            Control[] containedControls = panelToRemove.getContainedControls();
            PanelContentsEditor pce = null;
            int count = panelTabPane_.getTabCount();
            // Finds the panel's tab by identity; pce is null after the loop when no tab holds that
            // panel.
            for (int i = 0; i < count; i++) {
                pce = (PanelContentsEditor) panelTabPane_.getComponentAt(i);
                if (panelToRemove == pce.getControlPanel()) {
                    break;
                } else {
                    pce = null;
                }
            }

            if (pce != null) {
                // Order matters: the editor drops the panel's controls, the app drops the panel,
                // the editor is destructed, then its tab is removed.
                pce.removeControls(containedControls);
                cpApp_.removeControlPanel(panelToRemove);
                pce.destruct();
                panelTabPane_.remove(pce);
            }

            // see if removed panel was the active panel
            if (activePanel == panelToRemove) {
                activePanel = null;
            }

            // make some panel active if the active one was removed
            if (activePanel == null) {
                ControlPanel[] panels = cpApp_.getControlPanels();
                if (panels.length > 0) {
                    activePanel = panels[0];
                }
            }

            cpApp_.setActiveControlPanel(activePanel);
            if (activePanel != null) {
                // count was taken before removal, so count - 1 is the tab count after one tab has
                // been removed.
                for (int i = 0; i < (count - 1); i++) {
                    PanelContentsEditor pce2 = (PanelContentsEditor) panelTabPane_.getComponentAt(i);
                    if (activePanel == pce2.getControlPanel()) {
                        // Selecting the tab is suppressed so stateChanged issues no command, and
                        // the editor is swapped in by hand instead.
                        ignoreStateChanges_++;
                        if (prevPCE_ != null) {
                            prevPCE_.deactivate();
                        }
                        pce2.activate();
                        prevPCE_ = pce2;
                        panelTabPane_.setSelectedIndex(i);
                        ignoreStateChanges_--;
                        break;
                    }
                }
            }

            // reinstall the tab UI
            panelTabPane_.setUI(cpTabbedPaneUI_);

            // inform all interested objects about the removed panel
            notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_REMOVED, this,
                panelToRemove, cpApp_);
            // A null active panel is passed when no panels remain; this pane's own handler then
            // finds no tab and does nothing.
            notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_SELECTED, this,
                activePanel);
        }
    }

    // --------------------------------------------------------------------
    /** Delete the given controls. */
    void removeControls(ControlPanel panel, Control[] controlsToRemove) {
        // Finds the editor of the given panel by identity; if none matches, nothing is removed and
        // no command runs.
        PanelContentsEditor pce = null;

        int count = panelTabPane_.getTabCount();
        for (int i = 0; i < count; i++) {
            pce = (PanelContentsEditor) panelTabPane_.getComponentAt(i);

            if (panel == pce.getControlPanel()) {
                break;
            } else {
                pce = null;
            }
        }
        if (pce != null) {
            pce.removeControls(controlsToRemove);
            // The command names the same panel as both new and previous active panel, so it
            // reasserts that panel rather than changing it.
            SetActiveControlPanelCommand cmd = new SetActiveControlPanelCommand(this, cpApp_, panel,
                panel);
            Notifier.getInstance().executeCommand(cmd);
        }
    }

    // ----------------------------------------------------------------------
    /**
     * Handle refresh. Implements UI refresh of the tree, and data
     * resynchronization.
     */
    public void handleDeviceRefresh() {
        // The tree view refreshes whether or not an app is loaded; the resynchronisation below
        // needs one.
        frame_.getVPTreeView().refresh();

        if (cpApp_ != null) {
            ControlPanel[] panels = cpApp_.getControlPanels();
            String ipAddr = frame_.getCurrentIPAddress();

            // Only controls whose bean is an ImpactConnector with the frame's current IP address
            // are resynchronised; every other control is left alone.
            for (int i = 0; i < panels.length; i++) {
                Control[] controls = panels[i].getControls();
                for (int c = 0; c < controls.length; c++) {

                    if (controls[c].getBean() instanceof ImpactConnector
                        && ((ImpactConnector) controls[c].getBean()).getIPAddress().equals(ipAddr)) {
                        ((ImpactConnector) controls[c].getBean()).resynchAllPatches(true);
                    }
                }
            }
        }
    }

    /**
     * Rebuilt on each click from the layout's current hidden components, so the menu matches the
     * present width of the toolbar.
     */
    private void handleToolBarDropDownMenu() {
        final ApplicationPane appPane = this;

        toolBarDropMenu_.removeAll();

        // The keys of the hidden-component table are sorted ascending so menu items come out in
        // key order rather than hash order.
        ArrayList sortList = new ArrayList();

        Hashtable buttonsNotShown = toolBarDropDownLayout_.getButtonsNotShown();

        Enumeration buttonsKeys = buttonsNotShown.keys();

        while (buttonsKeys.hasMoreElements()) {
            Integer buttonNum = (Integer) buttonsKeys.nextElement();
            sortList.add(Integer.valueOf(buttonNum.intValue()));
        }

        Collections.sort(sortList);

        for (int i = 0; i < sortList.size(); i++) {
            Component comp = (Component) buttonsNotShown.get(sortList.get(i));

            AbstractButton menuButton = null;

            // A hidden JToolBar stands for its first child when that child is a button; a hidden
            // plain button stands for itself; anything else, such as the JPanel holding the combo
            // or a separator, gets no menu item.
            if (comp instanceof JToolBar) {
                Component comps[];

                comps = ((JToolBar) comp).getComponents();

                if (comps.length > 0 && comps[0] instanceof AbstractButton) {
                    menuButton = (AbstractButton) comps[0];
                }

            } else if (comp instanceof AbstractButton) {
                menuButton = (AbstractButton) comp;
            }

            if (menuButton != null) {
                // The item copies the button's tooltip as its text, its icon and its enabled
                // state.
                JMenuItem progMenuItem = new JMenuItem(menuButton.getToolTipText(), menuButton
                    .getIcon());
                // The action command carries the table key as text, for example key 3 becomes "3",
                // and is parsed back to 3 on click.
                progMenuItem.setActionCommand(sortList.get(i).toString());
                progMenuItem.setEnabled(menuButton.isEnabled());
                progMenuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        Integer i = Integer.parseInt(e.getActionCommand());

                        // The table is read again at click time; if the button has become visible
                        // meanwhile, its key is gone and the click does nothing.
                        Hashtable buttonsNotShown = toolBarDropDownLayout_.getButtonsNotShown();

                        if (buttonsNotShown.containsKey(i)) {
                            Component comp = (Component) buttonsNotShown.get(i);

                            AbstractButton button = null;

                            if (comp instanceof JToolBar) {
                                Component comps[];

                                comps = ((JToolBar) comp).getComponents();

                                if (comps.length > 0 && comps[0] instanceof AbstractButton) {
                                    button = (AbstractButton) comps[0];
                                }
                            } else if (comp instanceof AbstractButton) {
                                button = (AbstractButton) comp;
                            }

                            if (button != null) {
                                // doClick fires the real button's listeners, so the item behaves
                                // exactly like pressing the hidden button.
                                button.doClick();
                            }
                        }
                    }
                });

                toolBarDropMenu_.add(progMenuItem);
            }
        }

        // The menu opens at the mouse position over this pane; when the mouse is outside it, the
        // centre of the drop button is used instead.
        Point loc = appPane.getMousePosition();

        if (loc == null) {
            loc = toolBarDropMenuButton_.getLocation();
            Dimension dim = toolBarDropMenuButton_.getSize();
            loc.x += (dim.width / 2);
            loc.y += (dim.height / 2);
        }
        toolBarDropMenu_.show(appPane, loc.x, loc.y);
    }

    // ------------------------------------------------------------
    /** Show or hide the control palette. */
    private void togglePaletteView() {
        // Each toggle flips its flag, updates the view and divider locations, and writes the
        // preference file at once; in face-lift mode it does nothing.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            controlPaletteDisplayed_ = !controlPaletteDisplayed_;
            if (vpPanel_ != null) {
                vpPanel_.displayPalette(controlPaletteDisplayed_);
                vpPanel_.updateDividerLocations();
            }
            CpmPreferences.getCpmPreferences().setControlPaletteDisplayed(controlPaletteDisplayed_);
            CpmPreferences.getCpmPreferences().write();
        }
    }

    // ------------------------------------------------------------
    /** Show or hide the task tree view. */
    private void toggleTaskTreeView() {
        // Same flip, show and save sequence, for the task tree view.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            taskTreeViewDisplayed_ = !taskTreeViewDisplayed_;
            if (vpPanel_ != null) {
                vpPanel_.displayTaskTree(taskTreeViewDisplayed_);
                vpPanel_.updateDividerLocations();
            }
            CpmPreferences.getCpmPreferences().setTaskTreeViewDisplayed(taskTreeViewDisplayed_);
            CpmPreferences.getCpmPreferences().write();
        }
    }

    // ------------------------------------------------------------
    /** Show or hide the cp tree view. */
    private void toggleCPTreeView() {
        // Same flip, show and save sequence, for the control panel tree view.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            cpTreeViewDisplayed_ = !cpTreeViewDisplayed_;
            if (vpPanel_ != null) {
                vpPanel_.displayControlPanelTree(cpTreeViewDisplayed_);
                vpPanel_.updateDividerLocations();
            }
            CpmPreferences.getCpmPreferences().setTreeViewDisplayed(cpTreeViewDisplayed_);
            CpmPreferences.getCpmPreferences().write();
        }
    }

    // ----------------------------------------------------------------------
    /**
     * Prints or previews the current control panels as a tree, or writes the
     * tree to a text file.
     */
    void print(final boolean preview, final boolean asText) {
        // treelevel_ is reset only when a text file is the target, since only expandNodeText uses
        // it.
        if (!preview && asText) {
            treelevel_ = 0;
        }
        // Expects an app to be loaded; the tree is built from all of its control panels.
        ControlPanel[] panels = cpApp_.getControlPanels();
        PrintingTreeView ptv = new PrintingTreeView(panels);

        DefaultTreeCellRenderer renderer = ptv.getRenderer();
        PrintingTreeView.PrintTreeUI treeUI = ptv.getTreeUI();

        // create jtree for printing and select active control
        JTree cpTree = null;
        // With the app itself selected, the whole tree is used with its root hidden; otherwise the
        // tree is rooted at the active control, or at the active panel when no control is active,
        // and that root is shown.
        if (cpApp_.isSelected()) {
            cpTree = ptv.getTree();
            cpTree.setShowsRootHandles(false);
            cpTree.setRootVisible(false);
        } else {
            ControlPanel activePanel = cpApp_.getActiveControlPanel();
            Control activeControl = activePanel.getActiveControl();

            if (activeControl == null) {
                PrintingTreeView.ControlPanelTreeNode selectedNode = ptv.findControlPanelTreeNode(activePanel);
                cpTree = new JTree(selectedNode);
            } else {
                PrintingTreeView.ControlTreeNode selectedNode = ptv.findControlTreeNode(activeControl);
                cpTree = new JTree(selectedNode);
            }
            cpTree.setShowsRootHandles(true);
            cpTree.setRootVisible(true);
        }

        cpTree.setUI(treeUI);
        cpTree.setCellRenderer(renderer);

        if (asText) {
        	
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) cpTree.getModel().getRoot();
            
			// The chooser opens in a "Root" folder under the working directory.
			String rootPath_ = System.getProperty("user.dir") + System.getProperty("file.separator") + "Root";

            JFileChooser fileChooser = new JFileChooser(rootPath_);
            fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
            fileChooser.setFileFilter(new TxtFileFilter());
            fileChooser.setAcceptAllFileFilterUsed(false);
            fileChooser.setDialogTitle(Localizer.getString("Print_To_Text_Title"));
            fileChooser.setApproveButtonText(Localizer.getString("Print_To_Text_Button"));
            fileChooser.setApproveButtonToolTipText(Localizer.getString("Print_To_Text_ToolTip"));
            int returnVal = fileChooser.showOpenDialog(new JFrame());
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = fileChooser.getSelectedFile();
                String filename = file.getPath();
    
                // The path is checked, then its parent must be an existing directory, then the
                // extension must be txt; each failed check shows its own error dialog.
                if (ConsoleUtils.isGoodPath(filename)) {
                    File parentFile = file.getParentFile();
                    if (parentFile.isDirectory()) {
                        String ext = ConsoleUtils.getExtension(filename);
                        // A name with no extension gets ".txt": "report" becomes "report.txt",
                        // while "report.csv" is refused with the extension error.
                        if (null == ext) {
                            ext = "txt";
                            filename = filename + ".txt";
                        }
    
                        if ("txt".equals(ext)) {
                            JTextArea treeTextArea = new JTextArea();
                            // The tree text is collected in a text area first and written in one
                            // go, replacing any existing file since append is false.
                            expandNodeText(treeTextArea, cpTree, treeUI, root);
                            // try to create text file
                            try {
                                FileWriter fw = new FileWriter(filename, false);
                                fw.write(treeTextArea.getText());
                                fw.flush();
                                fw.close();
                            } catch (FileNotFoundException fnfe) {
                                ;
                            } catch (IOException ioe) {
                                ;
                            }
                        } else {
                            JOptionPane.showMessageDialog(null, Localizer.getString("File_Extension_Error_Message"),
                                Localizer.getString("Error_Title"),
                                JOptionPane.ERROR_MESSAGE,
                                null);
                        }
                    } else { // directory doesn't exist
                        JOptionPane.showMessageDialog(null, Localizer.getString("No_Directory_Error_Message"),
                            Localizer.getString("Error_Title"),
                            JOptionPane.ERROR_MESSAGE,
                            null);
                    }
                } else {
                    JOptionPane.showMessageDialog(null, Localizer.getString("Bad_Path_Error_Message"),
                        Localizer.getString("Error_Title"),
                        JOptionPane.ERROR_MESSAGE,
                        null);
                }
            }
        } else {
            // Printing and preview go through J2Printer14 with the tree wrapped in a
            // J2TreePrinter.
            J2Printer14 printer = new J2Printer14("J2PRINTER-LICENSE-KEY");

            J2TreePrinter treePrinter = new J2TreePrinter(cpTree);

            // Portrait pages with only the app name as centre header and left and right margins of
            // 0.35.
            printer.setOrientation(J2Printer14.PORTRAIT);

            printer.clearHeaders();
            printer.setCenterHeader(cpApp_.getName());

            printer.addPageable(treePrinter);

            printer.setLeftMargin(0.35);
            printer.setRightMargin(0.35);

            treePrinter.setHorizontalAlignment(J2TreePrinter.LEFT);

            // Preview shows the dialog instead of printing.
            if (preview) {
                // display the preview dialog
                printer.showPrintPreviewDialog();
            } else {
                printer.print();
            }
        }
    }

    // ----------------------------------------------------------------------
    // Code to create textual equivalent of tree

    private void expandNodeText(JTextArea treeTextArea, JTree tree,
        PrintingTreeView.PrintTreeUI treeUI, DefaultMutableTreeNode node) {
        // The label is taken from the tree's renderer so the text matches what the tree shows on
        // screen.
        final String lf = System.getProperty("line.separator");
        DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer) tree.getCellRenderer();
        renderer.getTreeCellRendererComponent(tree, node, false, true, false, 0, false);
        String treeString = renderer.getText();

        // Only control, general and property nodes are written; other nodes print no line, but
        // their children are still visited.
        if (node instanceof PrintingTreeView.ControlTreeNode || node instanceof PrintingTreeView.ControlGeneralTreeNode
            || node instanceof PrintingTreeView.ControlPropertyTreeNode) {
            // Each written node goes one level deeper and gets one tab fewer than its level: a
            // control entered at level 0 becomes level 1 with no tab, and its property child
            // becomes level 2 with one tab.
            treelevel_++;
            for (int tabcount = 0; tabcount < treelevel_ - 1; tabcount++) {
                treeTextArea.append("\t");
            }

            if (node instanceof PrintingTreeView.ControlTreeNode) {
                Control control = (Control) node.getUserObject();
                Object bean = control.getBean();
                try {
                    // The bean's display name is shown in brackets before a control's label; if it
                    // cannot be read, the prefix is skipped and the label is still written.
                    BeanInfo bi = PrineRio.getBeanInfo(bean);
                    String controlType = bi.getBeanDescriptor().getDisplayName();
                    treeTextArea.append("[" + controlType + "] ");
                } catch (Exception ignore) {
                }
            } else if (node instanceof PrintingTreeView.ControlGeneralTreeNode) {
                // General and property nodes get localized "(G)" and "(P)" markers.
                treeTextArea.append(Localizer.getString("(G)"));
                treeTextArea.append(" ");
            } else if (node instanceof PrintingTreeView.ControlPropertyTreeNode) {
                treeTextArea.append(Localizer.getString("(P)"));
                treeTextArea.append(" ");
            }
            treeTextArea.append(treeString + lf);
        }

        int count = node.getChildCount();

        // After each child's subtree is written, the level drops by one, returning to the level
        // this node had after its own increment.
        for (int i = 0; i < count; i++) {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getChildAt(i);
            treeUI.setExpandedState(new TreePath(childNode.getPath()));
            expandNodeText(treeTextArea, tree, treeUI, childNode);
            treelevel_--;
        }
    }

    /**
     * Large mode returns the given icon itself; small mode makes a new 16 by 16 smooth-scaled copy
     * on every call.
     */
    private ImageIcon getSizedIcon(ImageIcon largeIcon) {
        ImageIcon sizedIcon = largeIcon;

        if (useSmallIcons_) {
            Image image = largeIcon.getImage();
            sizedIcon = new ImageIcon(image.getScaledInstance(SMALL_ICON_WIDTH, SMALL_ICON_HEIGHT,
                Image.SCALE_SMOOTH));
        }

        return sizedIcon;
    }

    private void sizeToolbarIcons() {
        // Scaling always starts from the full-size images, so switching sizes back and forth does
        // not degrade the icons.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            viewOptionsButton_.setIcon(getSizedIcon(displayCPTreeViewButtonImage_));
            refreshButton_.setIcon(getSizedIcon(refreshButtonImage_));
            addPanelButton_.setIcon(getSizedIcon(addPanelButtonImage_));
            // The combo is told the size too, whichever instance the field holds at the time.
            visionProgramsComboBox_.setUseSmallIcons(useSmallIcons_);

            if (useSmallIcons_) {
                toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageSmall_);
            } else {
                toolBarDropMenuButton_.setIcon(toolBarDropMenuButtonImageLarge_);
            }
        }
    }

    /**
     * Tab pane UI that paints the selected tab white, highlights the tab under the mouse and
     * supplies custom scroll buttons for the panel list and going to the first tab.
     */
    class CPTabbedPaneUI
        extends BasicTabbedPaneUI {
        public CPTabbedPaneUI() {
            super();
        }

        /**
         * Index of the tab under the mouse as last reported, -1 when none.
         */
        int myRolloverTabIndex_ = -1;

        protected void setRolloverTab(int index) {
            super.setRolloverTab(index);
            int prevRollerTabIndex = myRolloverTabIndex_;
            myRolloverTabIndex_ = index;

            // The whole tab pane is repainted only when the rollover tab changes, so the highlight
            // leaves the old tab as well as reaching the new one.
            if (myRolloverTabIndex_ != prevRollerTabIndex) {
                panelTabPane_.repaint();
            }
        }

        protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w,
            int h, boolean isSelected) {

            // paint with white as the selected tab color
            Color savedSelectedColor = UIManager.getColor("TabbedPane.selected");
            // installDefaults rereads UIManager colours into this UI, so the selected colour
            // becomes white for this paint; the global value is restored afterwards.
            UIManager.put("TabbedPane.selected", Color.WHITE);
            installDefaults();

            // The tab under the mouse, unless selected, gets a light blue background; every other
            // tab gets the default background, which replaces the colours set by stateChanged when
            // painting.
            if (!isSelected && myRolloverTabIndex_ == tabIndex) {
                // in rollover state
                panelTabPane_.setBackgroundAt(tabIndex, new Color(216, 234, 249));
            } else {
                // no rollover or in normal state
                panelTabPane_.setBackgroundAt(tabIndex, defaultTabBackground_);
            }

            super.paintTabBackground(g, tabPlacement, tabIndex, x, y, w, h, isSelected);

            // restore the previous selected tab color
            UIManager.put("TabbedPane.selected", savedSelectedColor);
        }

        protected JButton createScrollButton(int direction) {
            // The east scroll button becomes the panel list button, a south-pointing arrow that is
            // always disabled and painted as if selected; clicks reach it through
            // TabListButton.mouseClicked.
            if (direction == EAST) { // show tab list
            	tabListButton_ = new TabListButton(BasicArrowButton.SOUTH) {
                    public void setEnabled(boolean enabled) {
                        super.setEnabled(false);
                    }

                    public void paintTriangle(Graphics g, int tabX, int tabY, int tabSize, int direction,
                        boolean isSelected) {
                        super.paintTriangle(g, tabX, tabY, tabSize, direction, true);
                    }

                };
                // Returned to BasicTabbedPaneUI, which places it; the field keeps the same
                // instance for the source check in mouseClicked.
                tabListButton_.setToolTipText(Localizer.getString("Display_Panel_List"));
                return tabListButton_;
            }
            // otherwise --> go back to first tab in the list
            gotoFirstTabButton_ = new TabListButton(BasicArrowButton.WEST) {
                public void setEnabled(boolean enabled) {
                    super.setEnabled(false);
                }

                // Draws the triangle itself, with a bar at the left margin.
                public void paintTriangle(Graphics g, int tabX, int tabY, int tabSize, int direction,
                    boolean isSelected) {
                    // The drawing colour is saved and restored and the origin translated and
                    // reset, so the caller's Graphics is unchanged afterwards.
                    Color oldColor = g.getColor();
                    int j = 0;
                    tabSize = Math.max(tabSize, 2);

                    // Each column i draws a vertical line from mid - i to mid + i; for tabSize 8,
                    // mid is 3 and the arrow widens from one point at column 0 to rows -4 through
                    // 10 at column 7.
                    int mid = (tabSize / 2) - 1;

                    g.translate(tabX, tabY);

                    g.setColor(CPTabbedPaneUI.this.darkShadow);

                    for (int i = 0; i < tabSize; i++) {
                        g.drawLine(i, mid - i, i, mid + i);
                    }
                    // go back to left margin
                    g.drawLine(-1, mid - tabSize + 1, -1, tabSize);

                    g.translate(-tabX, -tabY);
                    g.setColor(oldColor);
                }

            };

            gotoFirstTabButton_.setToolTipText(Localizer.getString("Select_First_Panel"));

            return gotoFirstTabButton_;
        }
    }

    class PanelTabbedPane
        extends DnDTabbedPane {
        PanelTabbedPane() {
            super();
            // Scrolling tab layout keeps all tabs in one row, which is what the custom scroll
            // buttons act on.
            setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
            // The transfer handler supports dragging tabs, and reordering ends up in convertTab.
            CPTabTransferHandler transferHandler_ = new CPTabTransferHandler(this);
            setTransferHandler(transferHandler_);
        }

        public void convertTab(int fromIndex, int toIndex) {
            // A negative target or an unchanged index is ignored.
            if (toIndex < 0 || fromIndex == toIndex) {
                return;
            }
            // The panel of the tab selected before the move is read first, then the tab is moved
            // with stateChanged suppressed.
            PanelContentsEditor pce = (PanelContentsEditor) getSelectedComponent();
            ControlPanel panel = pce.getControlPanel();
            ++ignoreStateChanges_;
            super.convertTab(fromIndex, toIndex);
            // The app's panel order follows the tab move, and the previously selected panel stays
            // active.
            cpApp_.moveControlPanel(panel, fromIndex, toIndex);
            cpApp_.setActiveControlPanel(panel);
            --ignoreStateChanges_;
            // Listeners hear of the new order only after the counter is released.
            notifier_.fireNotification(NotificationEvent.CONTROL_PANEL_ORDER_CHANGED, this, cpApp_);
        }
        
        void fireStateHasChanged() {
        	// Exposes the protected fireStateChanged so this pane can fire selection changes
        	// itself.
        	fireStateChanged();
        }

        public void updateUI() {
            // While the face-lift mode is off, any UI update reinstalls the shared custom UI
            // rather than the look and feel's own; the field is set by its initializer before this
            // pane is created, so it is ready even when updateUI runs during construction.
            if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
                setUI(cpTabbedPaneUI_);
            } else {
                super.updateUI();
            }
        }
    }

    class TabListButton
        extends BasicArrowButton
        implements UIResource, SwingConstants, MouseListener {
        /**
         * Arrow colours are read from UIManager's tabbed pane keys when each button is created.
         */
        public TabListButton(int direction) {
            super(direction, UIManager.getColor("TabbedPane.selected"), UIManager.getColor("TabbedPane.shadow"),
                UIManager.getColor("TabbedPane.darkShadow"), UIManager.getColor("TabbedPane.highlight"));
            // The button listens to its own mouse events; only clicks are acted on.
            addMouseListener(this);
        }

        public void mouseExited(MouseEvent e) {
        }

        public void mousePressed(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e) {
        }

        public void mouseClicked(MouseEvent e) {
            // Clicking the list button rebuilds the menu with one item per tab title, in tab
            // order.
            if (e.getSource() == tabListButton_) {
                taskListPopUpMenu_.removeAll();
                for (int i = 0; i < panelTabPane_.getTabCount(); i++) {
                    final JMenuItem taskMenuItem_ = new JMenuItem(panelTabPane_.getTitleAt(i));

                    taskMenuItem_.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // The item's text is its action command, so the first tab with that
                            // title is chosen; with duplicate titles, later tabs cannot be reached
                            // through the list.
                            String cmd = e.getActionCommand();
                            for (int i = 0; i < panelTabPane_.getTabCount(); i++) {
                                if (panelTabPane_.getTitleAt(i).equals(cmd)) {
                                	final int selectTab = i;
                                	// Deferred like the sequence in createNewControlPanel: tab 0,
                                	// then the chosen tab, a layout recalculation and a second
                                	// change event; no suppression is held, so stateChanged
                                	// handles each switch.
                                	SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {
                                            panelTabPane_.setSelectedIndex(0);
                                            panelTabPane_.fireStateHasChanged();
                                            
                                            panelTabPane_.setSelectedIndex(selectTab);
                                            panelTabPane_.validate();
                                            
                                            BasicTabbedPaneUI.TabbedPaneLayout layout =(BasicTabbedPaneUI.TabbedPaneLayout) panelTabPane_.getLayout();
                                            layout.calculateLayoutInfo();
                                            
                                            panelTabPane_.fireStateHasChanged();
                                        }
                                    });
                                    break; // all done
                                }
                            }
                        }
                    });
                    taskListPopUpMenu_.add(taskMenuItem_);
                }
                taskListPopUpMenu_.show(this, e.getX(), e.getY());
            } else if (e.getSource() == gotoFirstTabButton_) {
                // The go-to-first button selects tab 0, which stateChanged then handles as a user
                // switch.
                panelTabPane_.setSelectedIndex(0);
            }
        }
    }

    private class DropDownMenuChangeListener_
        implements ChangeListener {
        public void stateChanged(ChangeEvent event) {
            // Any DropDownLayout change calls the frame's initMouseDrag.
            frame_.initMouseDrag();
        }
    }
}
