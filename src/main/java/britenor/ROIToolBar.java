/*
 * Builds and drives the ROI editor's Swing tool bar: the constructor creates every button and
 * popup menu, createToolBar lays them into one inner panel, and showButtons and
 * enableButtonsPerState then decide which controls are visible and which are enabled. Visibility
 * comes from a bitmask of requested buttons plus two switches; enabled state comes from the
 * tracked ROI list or rectangle ROI, the current selection, the clipboard and any active mode.
 * Clicks reach actionPerformed or the popup-menu actions, which start and end modes on the
 * DisplayCanvas or call back into BriteNor. Notifications from the canvas, unit conversion and
 * tracked ROI objects update listROI_ and rectROI_ and then re-run the visibility and enable
 * logic. Cut, copy and paste exchange cloned ROIs through the system clipboard, and keyboard
 * shortcuts are routed to the same buttons.
 */
package britenor;

import com.borland.jbcl.layout.VerticalFlowLayout;

import common.ConsoleUtils;
import common.CustomTooltip;
import common.NoBorderButtonUI;
import common.NoBorderToggleButtonUI;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JToolTip;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import ixsarix.WTCircle;
import ixsarix.WTLineSegment;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTPolygon;
import ixsarix.WTRect;
import ixsarix.WTSize;

/**
 * The ROI tool bar of the ROI Editor.
 */
public class ROIToolBar
    extends JToolBar implements ActionListener, PackageNotificationListener,
                                ClipboardOwner
{
    /**
     * Every bit set, so any single-button or group test against this value passes.
     */
    public static final int ALL_BUTTONS     = ~0;

    /**
     * Eight low bits. showButtons treats the ROI group as present only when all eight are set,
     * which setButtonsVisible(ALL_ROI_BUTTONS) gives but RECTANGLEROI_BUTTON | CIRCLEROI_BUTTON
     * (0x03) does not; the single shape bits still decide which items go into the ROI type menu.
     */
    public static final int ALL_ROI_BUTTONS =  0x000000FF;
    // RECTANGLEROI_BUTTON | CIRCLEROI_BUTTON | POLYGONROI_BUTTON
    public static final int ALL_SHAPEROI_BUTTONS =  0x00000007;
    /**
     * Single-button bits; showButtons tests each with (visibleButtons_ & bit) == bit, so they can
     * be combined with | and removed with & ~.
     */
    public static final int RECTANGLEROI_BUTTON = 0x00000001;
    public static final int CIRCLEROI_BUTTON    = 0x00000002;
    public static final int POLYGONROI_BUTTON    = 0x00000004;
    public static final int LINEROI_BUTTON    = 0x00000008;
    public static final int POINTROI_BUTTON    = 0x00000010;

    /**
     * Group masks span four bits, and showButtons uses each only as an all-bits-set test for
     * separator visibility; for example ALL_GRID_BUTTONS needs all of 0xF00 although GRID_BUTTON
     * covers only 0x100.
     */
    public static final int ALL_GRID_BUTTONS =  0x00000F00;
    public static final int GRID_BUTTON         = 0x00000100;
    public static final int ALL_VIEW_BUTTONS =  0x0000F000;
    /**
     * The four view bits choose which items go into the zoom popup; the zoom button shows only
     * when at least one of them is set.
     */
    public static final int ZOOM_BUTTON         = 0x00001000;
    public static final int ZOOM100_BUTTON      = 0x00002000;
    public static final int ZOOMFITIMAGE_BUTTON = 0x00004000;
    public static final int ZOOMFITROIS_BUTTON  = 0x00008000;
    // CUT_BUTTON | COPY_BUTTON | PASTE_BUTTON | DELETE_BUTTON
    public static final int ALL_EDITING_BUTTONS =  0x000F0000;
    public static final int CUT_BUTTON       = 0x00010000;
    public static final int COPY_BUTTON      = 0x00020000;
    public static final int PASTE_BUTTON     = 0x00040000;
    public static final int DELETE_BUTTON    = 0x00080000;
    public static final int ALL_HAND_EDITING_BUTTONS = 0x00700000;
    public static final int PENCIL_BUTTON      = 0x00100000;
    public static final int ERASER_BUTTON      = 0x00200000;
    public static final int HIGHLIGHTER_BUTTON = 0x00400000;
    public static final int ALL_FILESAVE_BUTTONS =  0x03000000;
    public static final int SAVEIMAGE_BUTTON        = 0x01000000;
    public static final int SAVEIMAGEWITHROIS_BUTTON = 0x02000000;
    /**
     * LINE_PROFILE_BUTTON is the sign bit, so this mask and that constant are negative ints; the
     * bitwise tests work unchanged.
     */
    public static final int ALL_IMAGEDATAVIEWER_BUTTONS = 0xC0000000;
    public static final int HISTOGRAM_BUTTON   = 0x40000000;
    public static final int LINE_PROFILE_BUTTON = 0x80000000;

    /**
     * View-mode codes; the view actions pass these same values (0, 1, 2) as literals to
     * briteNor_.applyImageViewMode, and update3DViewModeState compares the current mode with 2.
     */
    public static final int DEPTH_IMAGE    = 0;
    public static final int INPUT_IMAGE    = 1;
    public static final int THREE_D_IMAGE  = 2;

    /**
     * Bitmask of requested buttons built from the constants above; starts at 0 and changes only
     * through setButtonsVisible and setButtonsInvisible.
     */
    private int visibleButtons_;
    /**
     * Switch ANDed into the visibility of the ROI creation, grid, editing, hand-editing and save
     * controls and of separators 1 to 4; zoom, histogram, line profile and units ignore it.
     */
    private boolean enableROIEditingButtons_;
    /**
     * Shows unitsDisplayButton_ when showButtons runs with the display canvas visible; independent
     * of visibleButtons_.
     */
    private boolean showUnitDisplayButton_;

    private BriteNor briteNor_;
    private DisplayCanvas displayCanvas_;
    /**
     * ROI list being edited, or null. This tool bar listens to it and unsubscribes when the list
     * is replaced or removed; when non-null, enableButtonsPerState uses it in preference to
     * rectROI_.
     */
    private ListROI listROI_;
    /**
     * Rectangle ROI tracked through RECT_ROI_SET; enableButtonsPerState and handleDelete use it
     * only when listROI_ is null.
     */
    private RectangleROI rectROI_;

    /**
     * Inner panel holding all buttons; the tool bar's only child, created once and refilled by
     * createToolBar.
     */
    private JPanel toolBarPanel_;

    private ViewModeToggleButton viewModeButton_;
    private ImageIcon  viewModeIcon_;
    private JPopupMenu viewModeMenu_;
    private ViewPrimaryImageAction viewPrimaryImageAction_;
    private JMenuItem  viewPrimaryImageMenuItem_;
    private ViewAlternateImageAction viewAlternateImageAction_;
    private JMenuItem  viewAlternateImageMenuItem_;
    private View3DImageAction view3DImageAction_;
    private JMenuItem  view3DImageMenuItem_;

    private ROITypeToggleButton roiTypeButton_;
    private ImageIcon roiTypeIcon_;
    private RectROIAction rectROIAction_;
    private JMenuItem rectROIMenuItem_;
    private CircleROIAction circleROIAction_;
    private JMenuItem circleROIMenuItem_;
    private PolygonROIAction polygonROIAction_;
    private JMenuItem polygonROIMenuItem_;
    private LineROIAction lineROIAction_;
    private JMenuItem lineROIMenuItem_;
    private JPopupMenu roiTypeMenu_;
    private PopupMenuToggleButton gridButton_;
    private JPopupMenu gridMenu_;
    private JButton cutButton_;
    private JButton copyButton_;
    private JButton pasteButton_;
    private JButton deleteButton_;
    private JToggleButton pencilButton_;
    private JToggleButton eraserButton_;
    private JToggleButton highlighterButton_;
    private PopupMenuToggleButton saveImageButton_;
    private JPopupMenu saveImageMenu_;
    private SaveImageAction saveImageAction_;
    private JMenuItem saveImageMenuItem_;
    private SaveImageWithROIsAction saveImageWithROIsAction_;
    private JMenuItem saveImageWithROIsMenuItem_;
    private PopupMenuToggleButton zoomButton_;
    private JPopupMenu zoomMenu_;
    private ZoomInOutAction zoomInOutAction_;
    private JMenuItem zoomInOutMenuItem_;
    private Zoom100Action zoom100Action_;
    private JMenuItem zoom100MenuItem_;
    private ZoomFitImageAction zoomFitImageAction_;
    private JMenuItem zoomFitImageMenuItem_;
    private ZoomFitROIsAction zoomFitROIsAction_;
    private JMenuItem zoomFitROIsMenuItem_;
    private JButton histogramButton_;
    private JButton lineProfileButton_;
    private JToggleButton unitsDisplayButton_;

    /**
     * Recreated on every createToolBar call, so showButtons and update3DViewModeState address the
     * instances now in the panel; separator1_ to separator4_ are created only while the display
     * canvas is visible.
     */
    private JToolBar.Separator separator0_;
    private JToolBar.Separator separator1_;
    private JToolBar.Separator separator2_;
    private JToolBar.Separator separator3_;
    private JToolBar.Separator separator4_;

    /**
     * One action shared by all shortcuts; the command string given at registration picks the
     * target.
     */
    private KeyAction keyAction_;

    /**
     * Constructor.
     *
     * @param briteNor the BriteNor which will hold this ROIToolBar
     * @param displayCanvas the DisplayCanvas associated with this ROIToolBar
     */
    ROIToolBar(BriteNor briteNor, DisplayCanvas displayCanvas)
    {
        // ROI editing starts allowed; visibleButtons_ stays 0 until setButtonsVisible near the end
        // of the constructor.
        briteNor_ = briteNor;
        displayCanvas_ = displayCanvas;
        enableROIEditingButtons_ = true;

        // Disable tab navigation
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
            Collections.EMPTY_SET);
        setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
            Collections.EMPTY_SET);

        setFloatable(false);

        // Every button gets the same fixed 24x24 minimum, maximum and preferred size and a 16x16
        // icon scaled with SCALE_SMOOTH.
        Dimension buttonDim = new Dimension(24, 24);
        int iconSize = 16;
        // Class.getResource resolves the relative "images/..." paths against this class's package.
        Class resourceClass = this.getClass();

        viewModeButton_ = new ViewModeToggleButton();

        ImageIcon icon =
            new ImageIcon(resourceClass.getResource("images/britenor32c.gif"));
        viewModeIcon_ = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        viewModeButton_.setIcon(viewModeIcon_);

        viewModeButton_.setMinimumSize(buttonDim);
        viewModeButton_.setMaximumSize(buttonDim);
        viewModeButton_.setPreferredSize(buttonDim);
        viewModeButton_.setToolTipText(Localizer.getString("BriteNor_View_Mode"));
        // Every button reports to this tool bar's actionPerformed, which dispatches on the event
        // source.
        viewModeButton_.addActionListener(this);
        // Outside the 3D look and feel the buttons get the border-less UIs.
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            viewModeButton_.setUI(new NoBorderToggleButtonUI());
        }

        // Builds the view actions and menu items; update3DViewModeState at the end of the
        // constructor needs view3DImageMenuItem_ to exist.
        createViewModeMenu();

        roiTypeButton_ = new ROITypeToggleButton();

        icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_SHAPELIST_ROI);
        roiTypeIcon_ = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        roiTypeButton_.setIcon(roiTypeIcon_);

        roiTypeButton_.setMinimumSize(buttonDim);
        roiTypeButton_.setMaximumSize(buttonDim);
        roiTypeButton_.setPreferredSize(buttonDim);
        roiTypeButton_.setToolTipText(Localizer.getString("Create_ROI_Button_ToolTip"));
        roiTypeButton_.addActionListener(this);
        if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
            roiTypeButton_.setUI(new NoBorderToggleButtonUI());
        }

        // Each create...Menu call follows the creation of its button because it registers that
        // button as the menu's popup listener; the grid, save and zoom menus below follow the same
        // order.
        createROItypeMenu();



         gridButton_ = new PopupMenuToggleButton();

         icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_RECT_GRID);
         ImageIcon scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(
             iconSize,
             iconSize, Image.SCALE_SMOOTH));
         gridButton_.setIcon(scaledIcon);

         gridButton_.setMinimumSize(buttonDim);
         gridButton_.setMaximumSize(buttonDim);
         gridButton_.setPreferredSize(buttonDim);
         gridButton_.setToolTipText(Localizer.getString("Create_Grid_Button_ToolTip"));
         gridButton_.addActionListener(this);
         // Starts disabled; enableButtonsPerState also leaves it disabled on every run, and the
         // rectangle, circle and polygon actions enable it after their base action.
         gridButton_.setEnabled(false);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             gridButton_.setUI(new NoBorderToggleButtonUI());
         }

         createGridMenu();



         // Each plain button overrides createToolTip so its tooltip is drawn by CustomTooltip.
         cutButton_ = new JButton() {

             public JToolTip createToolTip() {
                 CustomTooltip m_tooltip = new CustomTooltip();
                 m_tooltip.setComponent(this);
                 return(m_tooltip);
             }
         };

         icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_CUT);
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
             iconSize, Image.SCALE_SMOOTH));
         cutButton_.setIcon(scaledIcon);

         cutButton_.setMinimumSize(buttonDim);
         cutButton_.setMaximumSize(buttonDim);
         cutButton_.setPreferredSize(buttonDim);
         cutButton_.setToolTipText(Localizer.getString("Cut"));
         cutButton_.addActionListener(this);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             cutButton_.setUI(new NoBorderButtonUI());
         }



         copyButton_ = new JButton() {

             public JToolTip createToolTip() {
                 CustomTooltip m_tooltip = new CustomTooltip();
                 m_tooltip.setComponent(this);
                 return(m_tooltip);
             }
         };

         icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_COPY);
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
             iconSize, Image.SCALE_SMOOTH));
         copyButton_.setIcon(scaledIcon);

         copyButton_.setMinimumSize(buttonDim);
         copyButton_.setMaximumSize(buttonDim);
         copyButton_.setPreferredSize(buttonDim);
         copyButton_.setToolTipText(Localizer.getString("Copy"));
         copyButton_.addActionListener(this);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             copyButton_.setUI(new NoBorderButtonUI());
         }



         pasteButton_ = new JButton() {

             public JToolTip createToolTip() {
                 CustomTooltip m_tooltip = new CustomTooltip();
                 m_tooltip.setComponent(this);
                 return(m_tooltip);
             }
         };

         icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_PASTE);
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
             iconSize, Image.SCALE_SMOOTH));
         pasteButton_.setIcon(scaledIcon);

         pasteButton_.setMinimumSize(buttonDim);
         pasteButton_.setMaximumSize(buttonDim);
         pasteButton_.setPreferredSize(buttonDim);
         pasteButton_.setToolTipText(Localizer.getString("Paste"));
         pasteButton_.addActionListener(this);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             pasteButton_.setUI(new NoBorderButtonUI());
         }



         deleteButton_ = new JButton() {

             public JToolTip createToolTip() {
                 CustomTooltip m_tooltip = new CustomTooltip();
                 m_tooltip.setComponent(this);
                 return(m_tooltip);
             }
         };

         icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_DELETE);
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
             iconSize, Image.SCALE_SMOOTH));
         deleteButton_.setIcon(scaledIcon);

         deleteButton_.setMinimumSize(buttonDim);
         deleteButton_.setMaximumSize(buttonDim);
         deleteButton_.setPreferredSize(buttonDim);
         deleteButton_.setToolTipText(Localizer.getString("Delete"));
         deleteButton_.addActionListener(this);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             deleteButton_.setUI(new NoBorderButtonUI());
         }



         pencilButton_ = new JToggleButton() {

             public JToolTip createToolTip() {
                 CustomTooltip m_tooltip = new CustomTooltip();
                 m_tooltip.setComponent(this);
                 return(m_tooltip);
             }
         };

         icon = Localizer.getImageIcon("britenor/images/pencil.gif");
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
             iconSize, Image.SCALE_SMOOTH));
         pencilButton_.setIcon(scaledIcon);

         pencilButton_.setMinimumSize(buttonDim);
         pencilButton_.setMaximumSize(buttonDim);
         pencilButton_.setPreferredSize(buttonDim);
         pencilButton_.setToolTipText(Localizer.getString("Draw"));
         pencilButton_.addActionListener(this);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             pencilButton_.setUI(new NoBorderToggleButtonUI());
         }



         eraserButton_ = new JToggleButton() {

             public JToolTip createToolTip() {
                 CustomTooltip m_tooltip = new CustomTooltip();
                 m_tooltip.setComponent(this);
                 return(m_tooltip);
             }
         };

         icon = Localizer.getImageIcon("britenor/images/eraser.gif");
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
             iconSize, Image.SCALE_SMOOTH));
         eraserButton_.setIcon(scaledIcon);

         eraserButton_.setMinimumSize(buttonDim);
         eraserButton_.setMaximumSize(buttonDim);
         eraserButton_.setPreferredSize(buttonDim);
         eraserButton_.setToolTipText(Localizer.getString("Erase"));
         eraserButton_.addActionListener(this);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             eraserButton_.setUI(new NoBorderToggleButtonUI());
         }



         highlighterButton_ = new JToggleButton() {

             public JToolTip createToolTip() {
                 CustomTooltip m_tooltip = new CustomTooltip();
                 m_tooltip.setComponent(this);
                 return(m_tooltip);
             }
         };

         icon = Localizer.getImageIcon("britenor/images/highlighter.gif");
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
             iconSize, Image.SCALE_SMOOTH));
         highlighterButton_.setIcon(scaledIcon);

         highlighterButton_.setMinimumSize(buttonDim);
         highlighterButton_.setMaximumSize(buttonDim);
         highlighterButton_.setPreferredSize(buttonDim);
         highlighterButton_.setToolTipText(Localizer.getString("Highlight"));
         highlighterButton_.addActionListener(this);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             highlighterButton_.setUI(new NoBorderToggleButtonUI());
         }



         saveImageButton_ = new PopupMenuToggleButton();

         icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_SAVE_IMAGE);
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
             iconSize, Image.SCALE_SMOOTH));
         saveImageButton_.setIcon(scaledIcon);

         saveImageButton_.setMinimumSize(buttonDim);
         saveImageButton_.setMaximumSize(buttonDim);
         saveImageButton_.setPreferredSize(buttonDim);
         saveImageButton_.
             setToolTipText(Localizer.getString("Save_Image"));
         saveImageButton_.addActionListener(this);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             saveImageButton_.setUI(new NoBorderToggleButtonUI());
         }

         createImageSaveMenu();



         zoomButton_ = new PopupMenuToggleButton();

         icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_ZOOM);
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
             iconSize, Image.SCALE_SMOOTH));
         zoomButton_.setIcon(scaledIcon);

         zoomButton_.setMinimumSize(buttonDim);
         zoomButton_.setMaximumSize(buttonDim);
         zoomButton_.setPreferredSize(buttonDim);
         zoomButton_.setToolTipText(Localizer.getString("Zoom_Image"));
         zoomButton_.addActionListener(this);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             zoomButton_.setUI(new NoBorderToggleButtonUI());
         }

         createZoomMenu();



         histogramButton_ = new JButton() {

             public JToolTip createToolTip() {
                 CustomTooltip m_tooltip = new CustomTooltip();
                 m_tooltip.setComponent(this);
                 return(m_tooltip);
             }
         };

         icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_HISTOGRAM);
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
             iconSize, Image.SCALE_SMOOTH));
         histogramButton_.setIcon(scaledIcon);

         histogramButton_.setMinimumSize(buttonDim);
         histogramButton_.setMaximumSize(buttonDim);
         histogramButton_.setPreferredSize(buttonDim);
         histogramButton_.setToolTipText(Localizer.getString("Show_Histogram"));
         histogramButton_.addActionListener(this);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             histogramButton_.setUI(new NoBorderButtonUI());
         }


         lineProfileButton_ = new JButton() {

             public JToolTip createToolTip() {
                 CustomTooltip m_tooltip = new CustomTooltip();
                 m_tooltip.setComponent(this);
                 return(m_tooltip);
             }
         };

         icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_LINE_PROFILE);
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
             iconSize, Image.SCALE_SMOOTH));
         lineProfileButton_.setIcon(scaledIcon);

         lineProfileButton_.setMinimumSize(buttonDim);
         lineProfileButton_.setMaximumSize(buttonDim);
         lineProfileButton_.setPreferredSize(buttonDim);
         lineProfileButton_.setToolTipText(Localizer.getString("Show_Line_Profile"));
         lineProfileButton_.addActionListener(this);
         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             lineProfileButton_.setUI(new NoBorderButtonUI());
         }

         unitsDisplayButton_ = new JToggleButton() {

             public JToolTip createToolTip() {
                 CustomTooltip m_tooltip = new CustomTooltip();
                 m_tooltip.setComponent(this);
                 return(m_tooltip);
             }
         };

         icon = Localizer.getImageIcon("britenor/images/pixelDisplay.png");
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
                                                                      iconSize,
                                                                     Image.SCALE_SMOOTH));
         unitsDisplayButton_.setIcon(scaledIcon);

         icon = Localizer.getImageIcon("britenor/images/realWorldDisplay.png");
         scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
                                                                      iconSize,
                                                                      Image.SCALE_SMOOTH));
         // The selected icon shows while the toggle is selected, which handleUnitsDisplayButton
         // maps to world units.
         unitsDisplayButton_.setSelectedIcon(scaledIcon);

         unitsDisplayButton_.setMinimumSize(buttonDim);
         unitsDisplayButton_.setMaximumSize(buttonDim);
         unitsDisplayButton_.setPreferredSize(buttonDim);
         unitsDisplayButton_.setToolTipText(Localizer.getString("Show_Pixel_Units"));
         unitsDisplayButton_.addActionListener(this);

         if (!ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
             unitsDisplayButton_.setUI(new NoBorderToggleButtonUI());
         }

         // Hidden until setUnitDisplayButtonVisible(true); starts selected, the state
         // handleUnitsDisplayButton treats as world units.
         unitsDisplayButton_.setVisible(false);
         unitsDisplayButton_.setSelected(true);

         // Building the panel here creates separator0_ to separator4_, which showButtons (reached
         // through setButtonsVisible) and update3DViewModeState read.
         createToolBar(JToolBar.HORIZONTAL);


         // Registers for canvas notifications and unit-conversion notifications; both arrive at
         // notification.
         displayCanvas_.getNotifier().addListener(this);
         displayCanvas_.getUnitConversion().getNotifier().addListener(this);

         // Only the four zoom items are requested at first; ROI, grid and editing bits are added
         // when a ROI list or rectangle ROI is set.
         setButtonsVisible(ALL_VIEW_BUTTONS);
         enableButtonsPerState();

         // The shortcuts are bound with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so they fire only
         // while focus is inside this tool bar; the command strings must match those tested in
         // KeyAction.
         keyAction_ = new KeyAction();
         KeyStroke ctrlx = KeyStroke.getKeyStroke(KeyEvent.VK_X,
             InputEvent.CTRL_DOWN_MASK);
         registerKeyboardAction(keyAction_, "cut", ctrlx,
             JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
         KeyStroke ctrlc = KeyStroke.getKeyStroke(KeyEvent.VK_C,
             InputEvent.CTRL_DOWN_MASK);
         registerKeyboardAction(keyAction_, "copy", ctrlc,
             JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
         KeyStroke ctrlv = KeyStroke.getKeyStroke(KeyEvent.VK_V,
             InputEvent.CTRL_DOWN_MASK);
         registerKeyboardAction(keyAction_, "paste", ctrlv,
             JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
         KeyStroke del = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
         registerKeyboardAction(keyAction_, "delete", del,
             JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
         KeyStroke esc = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
         registerKeyboardAction(keyAction_, "escape", esc,
             JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

         // Must come last: it reads separator0_ and view3DImageMenuItem_ and may call
         // selectDepthImageMode, which rebuilds the panel.
         update3DViewModeState(briteNor_.getEnable3DView());

    }



    /**
     * Needed whenever isDisplayCanvasVisible may have changed, because createToolBar picks which
     * buttons to add from it; showButtons must follow because the separators are new instances
     * with default visibility.
     */
    public void refreshToolBar() {
        createToolBar( getOrientation());
        showButtons();
    }

    /**
     * In the vertical orientation the minimum height is forced to 50 pixels so a layout can shrink
     * the tool bar below the height of all its buttons; width and the horizontal case come
     * unchanged from the superclass.
     */
    public Dimension getMinimumSize() {
        Dimension dim = super.getMinimumSize();

        if (getOrientation() == JToolBar.VERTICAL) {
            dim.height = 50;
        }

        return dim;
    }

    /**
     * Refills toolBarPanel_ for the given orientation: with the display canvas visible it adds
     * this class's buttons in fixed order with fresh separators, otherwise the buttons returned by
     * the 3D tool bar's getCurrentButtons. Visibility is not set here, so callers follow with
     * showButtons.
     */
    private void createToolBar(int orientation)
    {
        // The panel is added to the tool bar only once; later calls empty and refill it, so the
        // tool bar keeps a single child.
        if (toolBarPanel_ != null) {
            toolBarPanel_.removeAll();
        }
        else {
            toolBarPanel_ = new JPanel();
            add(toolBarPanel_);
        }

        // Horizontal uses a left-aligned FlowLayout with 1-pixel horizontal gaps; vertical uses a
        // top-aligned VerticalFlowLayout with no vertical gap.
        if (orientation == JToolBar.HORIZONTAL) {
          toolBarPanel_.setLayout(new FlowLayout(FlowLayout.LEFT));
          ((FlowLayout)toolBarPanel_.getLayout()).setHgap(1);
      }
      else {
          toolBarPanel_.setLayout(new VerticalFlowLayout(
                                                    VerticalFlowLayout.TOP));
          ((VerticalFlowLayout)toolBarPanel_.getLayout()).setVgap(0);
      }

        toolBarPanel_.setBorder(new EmptyBorder(0,0,0,0));

         separator0_ = new JToolBar.Separator();
         separator0_.setMaximumSize(new Dimension(6,6));
         // The view-mode button is added only when ConsoleUtils reports 3D view on; showButtons
         // still sets its visibility from the 3D image and briteNor_'s 3D setting.
         if (ConsoleUtils.getInstance().is3DViewOn()) {
             toolBarPanel_.add(viewModeButton_);
             toolBarPanel_.add(separator0_);
         }
         if(briteNor_.isDisplayCanvasVisible()){

             // Horizontal separators are turned vertical and given a 10x24 preferred size to stand
             // between 24-pixel buttons; vertical ones get a 6x6 maximum size.
             Dimension sepDim = ((orientation == JToolBar.HORIZONTAL) ?
                                 new Dimension(10, 24) : new Dimension(6, 6));

             toolBarPanel_.add(roiTypeButton_);
             separator1_ = new JToolBar.Separator();
             if (orientation == JToolBar.HORIZONTAL) {
                 separator1_.setOrientation(SwingConstants.VERTICAL);
                 separator1_.setPreferredSize(sepDim);
             }
             else {
                 separator1_.setMaximumSize(sepDim);
             }
             toolBarPanel_.add(separator1_);

             toolBarPanel_.add(gridButton_);
             separator2_ = new JToolBar.Separator();
             if (orientation == JToolBar.HORIZONTAL) {
                 separator2_.setOrientation(SwingConstants.VERTICAL);
                 separator2_.setPreferredSize(sepDim);
             }
             else {
                 separator2_.setMaximumSize(sepDim);
             }
             toolBarPanel_.add(separator2_);

             toolBarPanel_.add(cutButton_);
             toolBarPanel_.add(copyButton_);
             toolBarPanel_.add(pasteButton_);
             toolBarPanel_.add(deleteButton_);

        toolBarPanel_.add(pencilButton_);
        toolBarPanel_.add(eraserButton_);
        toolBarPanel_.add(highlighterButton_);

        separator3_ = new JToolBar.Separator();
        if (orientation == JToolBar.HORIZONTAL) {
            separator3_.setOrientation(SwingConstants.VERTICAL);
            separator3_.setPreferredSize(sepDim);
        }
        else {
            separator3_.setMaximumSize(sepDim);
        }
        toolBarPanel_.add(separator3_);

        toolBarPanel_.add(saveImageButton_);

        separator4_ = new JToolBar.Separator();
        if (orientation == JToolBar.HORIZONTAL) {
            separator4_.setOrientation(SwingConstants.VERTICAL);
            separator4_.setPreferredSize(sepDim);
        }
        else {
            separator4_.setMaximumSize(sepDim);
        }
        toolBarPanel_.add(separator4_);

        toolBarPanel_.add(zoomButton_);
        toolBarPanel_.add(histogramButton_);
        toolBarPanel_.add(lineProfileButton_);
        toolBarPanel_.add(unitsDisplayButton_);

    }
    else {
        // With the canvas hidden the panel shows the 3D tool bar's current buttons instead of this
        // class's own, until the next rebuild.
        ArrayList<JComponent> buttons = briteNor_.get3DToolBar().
                                          getCurrentButtons();
        for (int i = 0; i < buttons.size(); i++) {
            toolBarPanel_.add(buttons.get(i));
        }
    }

    // Both the panel and the tool bar are revalidated and repainted, since children were removed
    // and added while possibly on screen.
    toolBarPanel_.validate();
    toolBarPanel_.repaint();

    validate();
    repaint();
    }

    /**
     * Fixed list of the 15 buttons this class builds, used by the disable and unselect loops;
     * separators and menu items are not included, so shape menu items are controlled through their
     * actions instead.
     */
    private AbstractButton[] getAllButtons()
    {
        return new AbstractButton[] { viewModeButton_, roiTypeButton_, gridButton_,
            cutButton_, copyButton_, pasteButton_, deleteButton_, pencilButton_,
            eraserButton_, highlighterButton_, saveImageButton_, zoomButton_,
            histogramButton_, lineProfileButton_, unitsDisplayButton_
        };
    }

    /**
     * Turns shortcut commands into button clicks: doClick goes through the button model, so a
     * disabled button ignores it and an enabled one fires actionPerformed just as a mouse click
     * would. Escape is passed to handleKeyAction instead, and no keystroke for pencil, eraser or
     * highlighter is registered in the constructor.
     */
    class KeyAction
        extends AbstractAction
    {
        public void actionPerformed(ActionEvent event)
        {
            String command = event.getActionCommand();

            // A null command is ignored rather than reaching equals.
            if (command == null) {
                return;
            }
            if (command.equals("cut")) {
                cutButton_.doClick();
            } else if (command.equals("copy")) {
                copyButton_.doClick();
            } else if (command.equals("paste")) {
                pasteButton_.doClick();
            } else if (command.equals("delete")) {
                deleteButton_.doClick();
            } else if (command.equals("pencil")) {
                pencilButton_.doClick();
            } else if (command.equals("eraser")) {
                eraserButton_.doClick();
            } else if (command.equals("highlighter")) {
                highlighterButton_.doClick();
            } else if (command.equals("escape")) {
                handleKeyAction(command);
            }
        }
    }

    /**
     * Runs a command directly after checking that its button is enabled; delete also needs this
     * tool bar to be visible. For escape it turns off each active mode toggle and then calls its
     * handler, so each handler takes its deselected branch: ROI creation is aborted, zoom ends,
     * and pencil, eraser or highlighter mode ends on the canvas.
     */
    void handleKeyAction(String command)
    {
        if (command.equals("cut")) {
            if (cutButton_.isEnabled()) {
                handleCut();
            }
        } else if (command.equals("copy")) {
            if (copyButton_.isEnabled()) {
                handleCopy();
            }
        } else if (command.equals("paste")) {
            if (pasteButton_.isEnabled()) {
                handlePaste();
            }
        } else if (command.equals("delete")) {
            if (isVisible() && deleteButton_.isEnabled()) {
                handleDelete();
            }
        } else if (command.equals("escape")) {
            // setSelected fires no action event, so the handler is called explicitly afterwards.
            if (roiTypeButton_.isSelected()) {
                roiTypeButton_.setSelected(false);
                handleROItypeButton();
            }
            if (zoomButton_.isSelected()) {
                zoomButton_.setSelected(false);
                handleZoomButton();
            }
            if (pencilButton_.isSelected()) {
                pencilButton_.setSelected(false);
                handlePencil();
            }
            if (eraserButton_.isSelected()) {
                eraserButton_.setSelected(false);
                handleEraser();
            }
            if (highlighterButton_.isSelected()) {
                highlighterButton_.setSelected(false);
                handleHighlighter();
            }
        }
    }

    /**
     * Rebuilds the panel with the new orientation before the superclass records it; the argument
     * is passed through so createToolBar does not see the old value. Until the constructor has
     * built the panel there is nothing to rebuild.
     */
    public void setOrientation(int orientation)
    {
        if (toolBarPanel_ != null) {
            createToolBar(orientation);
            showButtons();
        }

        super.setOrientation(orientation);
    }

    /**
     * Adds bits to the requested set, reapplies visibility and returns the whole mask. Example:
     * from 0x0000F000, setButtonsVisible(CUT_BUTTON | COPY_BUTTON) gives 0x0003F000; adding bits
     * already set changes nothing.
     */
    public int setButtonsVisible(int buttons)
    {
        visibleButtons_ |= buttons;
        showButtons();

        return visibleButtons_;
    }

    /**
     * Clears the given bits; e.g. 0x0003F000 minus ZOOM100_BUTTON is 0x0003D000, which drops the
     * 100% item from the zoom menu and fails the ALL_VIEW_BUTTONS test, hiding separator4_ while
     * the canvas is visible.
     */
    public int setButtonsInvisible(int buttons)
    {
        visibleButtons_ &= ~buttons;
        showButtons();

        return visibleButtons_;
    }

    /**
     * Disabling the tool bar disables all 15 buttons; re-enabling recomputes each button's state
     * rather than enabling them all.
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);

        if (enabled) {
            enableButtonsPerState();
        }
        else {
            disableAllButtons();
        }
    }

    /**
     * Changes visibility only; enabled states are left to enableButtonsPerState.
     */
    public void setROIEditingButtonsEnabled(boolean enable)
    {
        enableROIEditingButtons_ = enable;
        showButtons();
    }

    /**
     * Takes effect only while the display canvas is visible, since only that branch of showButtons
     * reads the flag.
     */
    public void setUnitDisplayButtonVisible(boolean enable) {
        showUnitDisplayButton_ = enable;
        showButtons();
    }

    public boolean isUnitDisplayButtonVisible() {
        return showUnitDisplayButton_;
    }

    /**
     * Minimal mode is not supported by this tool bar.
     *
     * @return always false
     */
    public boolean isMinimalMode()
    {
        return false;
    }

    /**
     * Minimal mode is not supported by this tool bar; does nothing.
     */
    public void setMinimalMode(boolean minimalButtons)
    {
    }

    /**
     * Shows the view-mode button only when the canvas has a 3D image and the argument is true, and
     * falls back to the depth image when it is hidden. The 3D menu item needs both enabled and a
     * valid point cloud, and its tooltip names the condition that failed. Example: enabled true,
     * no valid point cloud, 3D image present and current mode 2 gives a disabled item with the
     * no-point-cloud tooltip and a switch to the depth image.
     */
    void update3DViewModeState(boolean enabled) {

        boolean threeDpresent = displayCanvas_.is3DImagePresent();
        boolean buttonVisible = (threeDpresent && enabled);
        viewModeButton_.setVisible(buttonVisible);
        separator0_.setVisible(buttonVisible);
        // selectDepthImageMode runs the primary-image action, which also rebuilds the tool bar.
        if (!buttonVisible) {
            selectDepthImageMode();
        }

        boolean canShowPtCloud = (enabled && briteNor_.isValidPointCloud());
        view3DImageMenuItem_.setEnabled(canShowPtCloud);
        if (canShowPtCloud) {
            view3DImageMenuItem_.setToolTipText(
                Localizer.getString("BriteNor_3D_Image_Mode"));
        }
        else {
            if (!enabled) {
                view3DImageMenuItem_.setToolTipText(
                    Localizer.getString("BriteNor_3D_Image_Mode_Disabled"));
            }
            else {
                view3DImageMenuItem_.setToolTipText(
                    Localizer.getString("BriteNor_3D_Image_Mode_No_Point_Cloud"));
            }
            // 2: 3D view mode
            if (threeDpresent &&
                briteNor_.getImageViewMode().getValue() == 2) {
                selectDepthImageMode();
            }
        }

        // The intensity item follows briteNor_.isValidIntensity regardless of the enabled
        // argument.
        updateIntensityViewModeState(briteNor_.isValidIntensity());

    }

    /**
     * Only the item's enabled state and tooltip change; the current view is not switched here even
     * when intensity is invalid.
     */
    private void updateIntensityViewModeState(boolean enabled) {

        viewAlternateImageMenuItem_.setEnabled(enabled);
        viewAlternateImageMenuItem_.setToolTipText(enabled ?
            Localizer.getString("BriteNor_Intensity_Image_Mode") :
            Localizer.getString("BriteNor_Intensity_Image_No_Intensity"));

    }

    /**
     * Applies visibleButtons_, enableROIEditingButtons_ and showUnitDisplayButton_ to the
     * components now in the panel. With the canvas visible, each button shows when its bit is set
     * and, for editing-related ones, editing is enabled; the ROI type and zoom buttons instead
     * show when their refilled menus hold at least one item. Enabled states are not touched.
     */
    public void showButtons()
    {
        boolean buttonVisible =  (displayCanvas_.is3DImagePresent() &&
                                  briteNor_.getEnable3DView());
        viewModeButton_.setVisible(buttonVisible);
        separator0_.setVisible(buttonVisible);

        if (briteNor_.isDisplayCanvasVisible()) {


            // The menu is emptied and refilled in fixed order so each shape item appears only when
            // its bit is set; POINTROI_BUTTON has no item here.
            roiTypeMenu_.removeAll();
            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & RECTANGLEROI_BUTTON) == RECTANGLEROI_BUTTON)) {
                roiTypeMenu_.add(rectROIMenuItem_);
            }
            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & CIRCLEROI_BUTTON) == CIRCLEROI_BUTTON)) {
                roiTypeMenu_.add(circleROIMenuItem_);
            }
            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & POLYGONROI_BUTTON) == POLYGONROI_BUTTON)) {
                roiTypeMenu_.add(polygonROIMenuItem_);
            }
            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & LINEROI_BUTTON) == LINEROI_BUTTON)) {
                roiTypeMenu_.add(lineROIMenuItem_);
            }
            // Example: editing enabled with only RECTANGLEROI_BUTTON among the shape bits gives a
            // one-item menu and a visible button; with editing disabled the menu is empty and the
            // button hides.
            roiTypeButton_.setVisible(roiTypeMenu_.getComponentCount() > 0);

            // Separators need whole groups on both sides. Example: 0x000F0FFF with editing enabled
            // fills the ROI, grid and editing masks, so separator1_ and separator2_ show, while
            // separator3_ stays hidden because ALL_FILESAVE_BUTTONS (0x03000000) is not set.
            if (((visibleButtons_ & ALL_ROI_BUTTONS) == ALL_ROI_BUTTONS) &&
                ((visibleButtons_ & ALL_GRID_BUTTONS) == ALL_GRID_BUTTONS) &&
                enableROIEditingButtons_) {
                separator1_.setVisible(true);
            }
            else {
                separator1_.setVisible(false);
            }

            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & GRID_BUTTON) == GRID_BUTTON)) {
                gridButton_.setVisible(true);
            }
            else {
                gridButton_.setVisible(false);
            }

            if ((((visibleButtons_ & ALL_ROI_BUTTONS) == ALL_ROI_BUTTONS) ||
                 ((visibleButtons_ & ALL_GRID_BUTTONS) == ALL_GRID_BUTTONS)) &&
                (((visibleButtons_ & ALL_EDITING_BUTTONS) ==
                  ALL_EDITING_BUTTONS) ||
                 ((visibleButtons_ & ALL_HAND_EDITING_BUTTONS) ==
                  ALL_HAND_EDITING_BUTTONS)) && enableROIEditingButtons_) {
                separator2_.setVisible(true);
            }
            else {
                separator2_.setVisible(false);
            }

            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & CUT_BUTTON) == CUT_BUTTON)) {
                cutButton_.setVisible(true);
            }
            else {
                cutButton_.setVisible(false);
            }
            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & COPY_BUTTON) == COPY_BUTTON)) {
                copyButton_.setVisible(true);
            }
            else {
                copyButton_.setVisible(false);
            }
            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & PASTE_BUTTON) == PASTE_BUTTON)) {
                pasteButton_.setVisible(true);
            }
            else {
                pasteButton_.setVisible(false);
            }
            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & DELETE_BUTTON) == DELETE_BUTTON)) {
                deleteButton_.setVisible(true);
            }
            else {
                deleteButton_.setVisible(false);
            }
            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & PENCIL_BUTTON) == PENCIL_BUTTON)) {
                pencilButton_.setVisible(true);
            }
            else {
                pencilButton_.setVisible(false);
            }
            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & ERASER_BUTTON) == ERASER_BUTTON)) {
                eraserButton_.setVisible(true);
            }
            else {
                eraserButton_.setVisible(false);
            }
            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & HIGHLIGHTER_BUTTON) == HIGHLIGHTER_BUTTON)) {
                highlighterButton_.setVisible(true);
            }
            else {
                highlighterButton_.setVisible(false);
            }

            if ((((visibleButtons_ & ALL_ROI_BUTTONS) == ALL_ROI_BUTTONS) ||
                 ((visibleButtons_ & ALL_GRID_BUTTONS) == ALL_GRID_BUTTONS) ||
                 ((visibleButtons_ & ALL_EDITING_BUTTONS) == ALL_EDITING_BUTTONS) ||
                 ((visibleButtons_ & ALL_HAND_EDITING_BUTTONS) ==
                  ALL_HAND_EDITING_BUTTONS)) &&
                ((visibleButtons_ & ALL_FILESAVE_BUTTONS) ==
                 ALL_FILESAVE_BUTTONS) && enableROIEditingButtons_) {
                separator3_.setVisible(true);
            }
            else {
                separator3_.setVisible(false);
            }

            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & SAVEIMAGE_BUTTON) == SAVEIMAGE_BUTTON)) {
                saveImageButton_.setVisible(true);
            }
            else {
                saveImageButton_.setVisible(false);
            }

            if ((((visibleButtons_ & ALL_ROI_BUTTONS) == ALL_ROI_BUTTONS) ||
                 ((visibleButtons_ & ALL_GRID_BUTTONS) == ALL_GRID_BUTTONS) ||
                 ((visibleButtons_ & ALL_EDITING_BUTTONS) == ALL_EDITING_BUTTONS) ||
                 ((visibleButtons_ & ALL_HAND_EDITING_BUTTONS) ==
                  ALL_HAND_EDITING_BUTTONS) ||
                 ((visibleButtons_ & ALL_FILESAVE_BUTTONS) ==
                  ALL_FILESAVE_BUTTONS)) &&
                ((visibleButtons_ & ALL_VIEW_BUTTONS) == ALL_VIEW_BUTTONS) &&
                enableROIEditingButtons_) {
                separator4_.setVisible(true);
            }
            else {
                separator4_.setVisible(false);
            }

            // Zoom items follow their bits alone, with no dependence on the editing switch.
            zoomMenu_.removeAll();
            if ((visibleButtons_ & ZOOM_BUTTON) == ZOOM_BUTTON) {
                zoomMenu_.add(zoomInOutMenuItem_);
            }
            if ((visibleButtons_ & ZOOM100_BUTTON) == ZOOM100_BUTTON) {
                zoomMenu_.add(zoom100MenuItem_);
            }
            if ((visibleButtons_ & ZOOMFITIMAGE_BUTTON) == ZOOMFITIMAGE_BUTTON) {
                zoomMenu_.add(zoomFitImageMenuItem_);
            }
            if ((visibleButtons_ & ZOOMFITROIS_BUTTON) == ZOOMFITROIS_BUTTON) {
                zoomMenu_.add(zoomFitROIsMenuItem_);
            }
            zoomButton_.setVisible(zoomMenu_.getComponentCount() > 0);

            if ((visibleButtons_ & HISTOGRAM_BUTTON) == HISTOGRAM_BUTTON) {
                histogramButton_.setVisible(true);
            }
            else {
                histogramButton_.setVisible(false);
            }

            if ((visibleButtons_ & LINE_PROFILE_BUTTON) == LINE_PROFILE_BUTTON) {
                lineProfileButton_.setVisible(true);
            }
            else {
                lineProfileButton_.setVisible(false);
            }

            if (showUnitDisplayButton_) {
                unitsDisplayButton_.setVisible(true);
            }
            else {
                unitsDisplayButton_.setVisible(false);
            }

        } else {
            // Canvas hidden: only the save button, separator4_ and the zoom menu and button are
            // updated, with separator4_ always shown.
            if (enableROIEditingButtons_ &&
                ((visibleButtons_ & SAVEIMAGE_BUTTON) == SAVEIMAGE_BUTTON)) {
                saveImageButton_.setVisible(true);
            }
            else {
                saveImageButton_.setVisible(false);
            }
            separator4_.setVisible(true);
            zoomMenu_.removeAll();
            if ((visibleButtons_ & ZOOM_BUTTON) == ZOOM_BUTTON) {
                zoomMenu_.add(zoomInOutMenuItem_);
            }
            if ((visibleButtons_ & ZOOM100_BUTTON) == ZOOM100_BUTTON) {
                zoomMenu_.add(zoom100MenuItem_);
            }
            if ((visibleButtons_ & ZOOMFITIMAGE_BUTTON) == ZOOMFITIMAGE_BUTTON) {
                zoomMenu_.add(zoomFitImageMenuItem_);
            }
            if ((visibleButtons_ & ZOOMFITROIS_BUTTON) == ZOOMFITROIS_BUTTON) {
                zoomMenu_.add(zoomFitROIsMenuItem_);
            }
            zoomButton_.setVisible(zoomMenu_.getComponentCount() > 0);
        }
    }

    /**
     * Builds the three view actions with 16-pixel icons loaded relative to this class and puts
     * their items in one popup menu. This menu gets no popup listener, so handleViewModeButton
     * clears the toggle itself.
     */
    private void createViewModeMenu()
    {
        int iconSize    = 16;

        Class resourceClass = this.getClass();

        ImageIcon icon =
            new ImageIcon(resourceClass.getResource("images/depthImage.png"));
        ImageIcon scaledIcon = new ImageIcon(icon.getImage().
                                             getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        viewPrimaryImageAction_ = new ViewPrimaryImageAction(scaledIcon);

        icon =
            new ImageIcon(resourceClass.getResource("images/inputImage.png"));
        scaledIcon = new ImageIcon(icon.getImage().
                                   getScaledInstance(iconSize, iconSize,
                                                     Image.SCALE_SMOOTH));
        viewAlternateImageAction_ = new ViewAlternateImageAction(scaledIcon);

        icon =
            new ImageIcon(resourceClass.getResource("images/3DView.png"));
        scaledIcon = new ImageIcon(icon.getImage().
                                   getScaledInstance(iconSize, iconSize,
                                                     Image.SCALE_SMOOTH));
        view3DImageAction_ = new View3DImageAction(scaledIcon);

        viewModeMenu_ = new JPopupMenu();
        viewModeMenu_.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.
            RAISED));

        viewPrimaryImageMenuItem_ = new JMenuItem(viewPrimaryImageAction_) {
            public JToolTip createToolTip() {
                CustomTooltip m_tooltip = new CustomTooltip();
                m_tooltip.setComponent(this);
                return(m_tooltip);
            }
        };
        viewPrimaryImageMenuItem_.setToolTipText(Localizer.getString(
            "BriteNor_Depth_Image_Mode"));

        viewModeMenu_.add(viewPrimaryImageMenuItem_);




        viewAlternateImageMenuItem_ = new JMenuItem(viewAlternateImageAction_) {
            public JToolTip createToolTip() {
                CustomTooltip m_tooltip = new CustomTooltip();
                m_tooltip.setComponent(this);
                return(m_tooltip);
            }
        };
        viewAlternateImageMenuItem_.setToolTipText(Localizer.getString(
            "BriteNor_Intensity_Image_Mode"));

        viewModeMenu_.add(viewAlternateImageMenuItem_);


        view3DImageMenuItem_ = new JMenuItem(view3DImageAction_) {
            public JToolTip createToolTip() {
                CustomTooltip m_tooltip = new CustomTooltip();
                m_tooltip.setComponent(this);
                return(m_tooltip);
            }
        };
        // A fixed string here; update3DViewModeState replaces it with a localized tooltip.
        view3DImageMenuItem_.setToolTipText("View 3D Intensity Image");

        viewModeMenu_.add(view3DImageMenuItem_);

    }


    /**
     * Builds the four shape actions with their menu items, all in the menu at first; showButtons
     * later refills the menu from visibleButtons_. roiTypeButton_ listens to the menu so that
     * closing it without choosing a shape clicks the button back off.
     */
    private void createROItypeMenu()
    {
        int iconSize    = 16;

        ImageIcon icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_RECT_ROI);
        ImageIcon scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        rectROIAction_ = new RectROIAction(scaledIcon);

        icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_CIRCLE_ROI);
        scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        circleROIAction_ = new CircleROIAction(scaledIcon);


        icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_POLYGON_ROI);
        scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        polygonROIAction_ = new PolygonROIAction(scaledIcon);

        icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_LINE_ROI);
        scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        lineROIAction_ = new LineROIAction(scaledIcon);

        roiTypeMenu_ = new JPopupMenu();
        roiTypeMenu_.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

        rectROIMenuItem_ = new JMenuItem(rectROIAction_) {

            public JToolTip createToolTip() {
                CustomTooltip m_tooltip = new CustomTooltip();
                m_tooltip.setComponent(this);
                return(m_tooltip);
            }
        };
        rectROIMenuItem_.setToolTipText(Localizer.getString("Create_Rectangle_ROI_Button_ToolTip"));
        roiTypeMenu_.add(rectROIMenuItem_);

        circleROIMenuItem_ = new JMenuItem(circleROIAction_) {

            public JToolTip createToolTip() {
                CustomTooltip m_tooltip = new CustomTooltip();
                m_tooltip.setComponent(this);
                return(m_tooltip);
            }
        };
        circleROIMenuItem_.setToolTipText(Localizer.getString("Create_Circle_ROI_Button_ToolTip"));
        roiTypeMenu_.add(circleROIMenuItem_);

        polygonROIMenuItem_ = new JMenuItem(polygonROIAction_);
        polygonROIMenuItem_.setToolTipText(Localizer.getString("Create_Polygon_ROI_Button_ToolTip"));
        roiTypeMenu_.add(polygonROIMenuItem_);

        lineROIMenuItem_ = new JMenuItem(lineROIAction_) {

            public JToolTip createToolTip() {
                CustomTooltip m_tooltip = new CustomTooltip();
                m_tooltip.setComponent(this);
                return(m_tooltip);
            }
        };
        lineROIMenuItem_.setToolTipText(Localizer.getString("Create_Line_ROI_Button_ToolTip"));
        roiTypeMenu_.add(lineROIMenuItem_);

        roiTypeMenu_.addPopupMenuListener(roiTypeButton_);
    }


   /**
    * Three items share one listener; handleGridMenu identifies the choice by comparing the action
    * command, which defaults to the item's text, with the same Localizer strings.
    */
   private void createGridMenu()
    {
       ActionListener listener = new ActionListener() {
           public void actionPerformed(ActionEvent event) {
               handleGridMenu(event);
           }
       };

       gridMenu_ = new JPopupMenu();
       gridMenu_.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

       JMenuItem menuItem = new JMenuItem(Localizer.getString("Step_and_Repeat"));
       menuItem.addActionListener(listener);
       gridMenu_.add(menuItem);

       menuItem = new JMenuItem(Localizer.getString("Grid"));
       menuItem.addActionListener(listener);
       gridMenu_.add(menuItem);

       menuItem = new JMenuItem(Localizer.getString("Area"));
       menuItem.addActionListener(listener);
       gridMenu_.add(menuItem);

       gridMenu_.addPopupMenuListener(gridButton_);
    }


    /**
     * Neither save action calls setActionPerformed, so after either is chosen the button's
     * deferred doClick runs and toggles it back off; handleSaveImage does nothing on deselect.
     */
    private void createImageSaveMenu()
    {
        int iconSize = 16;

        ImageIcon icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_SAVE_IMAGE_NO_ROIS);
        ImageIcon scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        saveImageAction_ = new SaveImageAction(scaledIcon);

        icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_SAVE_IMAGE_WITH_ROIS);
        scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        saveImageWithROIsAction_ = new SaveImageWithROIsAction(scaledIcon);

        saveImageMenu_ = new JPopupMenu();
        saveImageMenu_.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

        saveImageMenuItem_ = new JMenuItem(saveImageAction_);
        saveImageMenuItem_.setToolTipText(Localizer.getString("Save_Image"));
        saveImageMenu_.add(saveImageMenuItem_);

        saveImageWithROIsMenuItem_ = new JMenuItem(saveImageWithROIsAction_);
        saveImageWithROIsMenuItem_.setToolTipText(Localizer.getString("Save_Image_With_"
            + "ROIs"));
        saveImageMenu_.add(saveImageWithROIsMenuItem_);

        saveImageMenu_.addPopupMenuListener(saveImageButton_);
    }

    /**
     * The in/out item leaves the button selected while the canvas is in zoom mode; 100%, fit-image
     * and fit-ROIs apply at once and clear the selection.
     */
    private void createZoomMenu()
    {
        int iconSize = 16;

        ImageIcon icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_ZOOM);
        ImageIcon scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        zoomInOutAction_ = new ZoomInOutAction(scaledIcon);

        icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_ZOOM_100);
        scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        zoom100Action_ = new Zoom100Action(scaledIcon);

        icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_ZOOM_FIT);
        scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        zoomFitImageAction_ = new ZoomFitImageAction(scaledIcon);

        icon = Localizer.getImageIcon(Localizer.IMAGE_ICON_ZOOM_ROIS);
        scaledIcon = new ImageIcon(icon.getImage().getScaledInstance(iconSize,
            iconSize, Image.SCALE_SMOOTH));
        zoomFitROIsAction_ = new ZoomFitROIsAction(scaledIcon);

        zoomMenu_ = new JPopupMenu();
        zoomMenu_.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

        zoomInOutMenuItem_ = new JMenuItem(zoomInOutAction_) {

            public JToolTip createToolTip() {
                CustomTooltip m_tooltip = new CustomTooltip();
                m_tooltip.setComponent(this);
                return(m_tooltip);
            }
        };
        zoomInOutMenuItem_.setToolTipText(Localizer.getString("Zoom_Image_In/Out"));
        zoomMenu_.add(zoomInOutMenuItem_);

        zoom100MenuItem_ = new JMenuItem(zoom100Action_) {

            public JToolTip createToolTip() {
                CustomTooltip m_tooltip = new CustomTooltip();
                m_tooltip.setComponent(this);
                return(m_tooltip);
            }
        };
        zoom100MenuItem_.setToolTipText(Localizer.getString("Zoom_Image_100"));
        zoomMenu_.add(zoom100MenuItem_);

        zoomFitImageMenuItem_ = new JMenuItem(zoomFitImageAction_) {

            public JToolTip createToolTip() {
                CustomTooltip m_tooltip = new CustomTooltip();
                m_tooltip.setComponent(this);
                return(m_tooltip);
            }
        };
        zoomFitImageMenuItem_.setToolTipText(Localizer.getString("Zoom_Image_Fit"));
        zoomMenu_.add(zoomFitImageMenuItem_);

        zoomFitROIsMenuItem_ = new JMenuItem(zoomFitROIsAction_) {

            public JToolTip createToolTip() {
                CustomTooltip m_tooltip = new CustomTooltip();
                m_tooltip.setComponent(this);
                return(m_tooltip);
            }
        };
        zoomFitROIsMenuItem_.setToolTipText(Localizer.getString("Zoom_Image_Fit_ROIs"));
        zoomMenu_.add(zoomFitROIsMenuItem_);

        zoomMenu_.addPopupMenuListener(zoomButton_);
    }

    /**
     * Keeps the tracked ROI objects and the button set in step with canvas and ROI events; each
     * handled case ends in enableButtonsPerState, and event types not listed are ignored.
     */
    public void notification(NotificationEvent event)
    {
        int id = event.getType();

        switch (id) {
            case NotificationEvent.ROI_ADD_FAILED:
            case NotificationEvent.ROI_ADDED:
                // A finished or failed creation clicks off any selected toggle, which for the ROI
                // type button aborts creation through its handler, and restores the generic ROI
                // icon and tooltip.
                unSelectAllButtons(null);
                roiTypeButton_.setIcon(roiTypeIcon_);
                roiTypeButton_.setToolTipText(Localizer.getString("Create_ROI_Button_ToolTip"));
                enableButtonsPerState();
                break;

            case NotificationEvent.ROI_REMOVED:
                // Only the tracked list is reacted to: the tool bar stops listening to it and
                // hides all list-related controls. For the rectangle ROI the reference and
                // listener stay, and only the ROI and editing bits are cleared.
                if (listROI_ != null) {
                    if (listROI_ == event.getData()) {
                        listROI_.getNotifier().removeListener(this);
                        listROI_ = null;
                        setButtonsInvisible(ALL_ROI_BUTTONS | COPY_BUTTON | CUT_BUTTON |
                            PASTE_BUTTON | DELETE_BUTTON | ALL_GRID_BUTTONS |
                            ALL_HAND_EDITING_BUTTONS);
                    }
                }
                else if (rectROI_ != null) {
                    if (rectROI_ == event.getData()) {
                        setButtonsInvisible(ALL_ROI_BUTTONS |
                                            ALL_EDITING_BUTTONS);
                    }
                }
                enableButtonsPerState();
                break;

            case NotificationEvent.ROI_SELECTED:
            case NotificationEvent.ROI_UNSELECTED:
            case NotificationEvent.ROI_PROPERTIES_CHANGED:
            case NotificationEvent.LISTROI_SELECT_STATUS_CHANGE:
                // While pencil, eraser or highlighter mode is active the enabled states were set
                // by the mode handler and are left alone.
                if (!displayCanvas_.isPencilMode() &&
                    !displayCanvas_.isEraserMode() && !displayCanvas_.isHighlighterMode()) {
                    enableButtonsPerState();
                }
                break;

            case NotificationEvent.LIST_ROI_SET:
                if (listROI_ != null) {
                    listROI_.getNotifier().removeListener(this);
                }
                // Hand-editing bits are cleared first and re-added below from what the new list
                // supports, so switching lists leaves no stale pencil, eraser or highlighter
                // button. Example: a ShapeListROI that can pencil-edit but not erase or highlight
                // ends with the ROI, grid, cut, copy, paste, delete and PENCIL_BUTTON bits set.
                setButtonsInvisible(ALL_HAND_EDITING_BUTTONS);
                Object obj = event.getData();
                if ((obj instanceof ShapeListROI) ||
                    (obj instanceof RectangleListROI) ||
                    (obj instanceof LineListROI)) {
                    listROI_ = (ListROI)obj;
                    listROI_.getNotifier().addListener(this);
                    setButtonsVisible(ALL_ROI_BUTTONS | ALL_GRID_BUTTONS |
                                      CUT_BUTTON | COPY_BUTTON | PASTE_BUTTON |
                                      DELETE_BUTTON);
                }
                else if (obj instanceof PolylineListROI) {
                    // Polyline lists get clipboard and delete controls but no shape creation or
                    // grid.
                    listROI_ = (ListROI)obj;
                    listROI_.getNotifier().addListener(this);
                    setButtonsInvisible(ALL_ROI_BUTTONS | ALL_GRID_BUTTONS);
                    setButtonsVisible(CUT_BUTTON | COPY_BUTTON | PASTE_BUTTON |
                                      DELETE_BUTTON);
                }
                else {
                    // Any other object, including null, drops the tracked list; the previous one
                    // was already unsubscribed above.
                    listROI_ = null;
                    setButtonsInvisible(ALL_ROI_BUTTONS | ALL_GRID_BUTTONS |
                                        CUT_BUTTON | COPY_BUTTON | PASTE_BUTTON |
                                        DELETE_BUTTON);
                }
                if (obj instanceof ListROI) {
                    ListROI lr = (ListROI)obj;
                    if (lr.canPencilEdit()) {
                        setButtonsVisible(PENCIL_BUTTON);
                    }
                    if (lr.canEraserEdit()) {
                        setButtonsVisible(ERASER_BUTTON);
                    }
                    if (lr.canHighlighterEdit()) {
                        setButtonsVisible(HIGHLIGHTER_BUTTON);
                    }

                }
                unSelectAllButtons(null);
                enableButtonsPerState();
                break;

            case NotificationEvent.RECT_ROI_SET:
                if (rectROI_ != null) {
                    rectROI_.getNotifier().removeListener(this);
                }
                setButtonsInvisible(ALL_HAND_EDITING_BUTTONS);
                obj = event.getData();
                if (obj instanceof RectangleROI) {
                    // Only RectangleROI instances are tracked; for one, enableButtonsPerState
                    // later enables at most rectangle creation or delete.
                    rectROI_ = (RectangleROI)obj;
                    rectROI_.getNotifier().addListener(this);
                    setButtonsVisible(ALL_ROI_BUTTONS | COPY_BUTTON |
                                      CUT_BUTTON | PASTE_BUTTON | DELETE_BUTTON);
                }
                else {
                    rectROI_ = null;
                    setButtonsInvisible(ALL_ROI_BUTTONS | CUT_BUTTON | COPY_BUTTON |
                                        PASTE_BUTTON | DELETE_BUTTON);
                }
                unSelectAllButtons(null);
                enableButtonsPerState();
                break;
        }
    }


    /**
     * Entering design time ends any active hand-editing mode on the canvas, clears the three
     * toggles and recomputes; false does nothing. Pencil and eraser end with true, the highlighter
     * with false.
     */
    void setDesignTime(boolean designTime)
    {
        if (designTime) {
            if (displayCanvas_.isPencilMode()) {
                displayCanvas_.endPencilMode(true);
            }
            if (displayCanvas_.isEraserMode()) {
                displayCanvas_.endEraserMode(true);
            }
            if (displayCanvas_.isHighlighterMode()) {
                displayCanvas_.endHighlighterMode(false);
            }
            pencilButton_.setSelected(false);
            eraserButton_.setSelected(false);
            highlighterButton_.setSelected(false);
            enableButtonsPerState();
        }
    }

    /**
     * Clears the toggle and restores enabled states without calling back into the canvas, unlike
     * the deselect branch of handlePencil.
     */
    void abandonPencilMode()
    {
        pencilButton_.setSelected(false);
        enableButtonsPerState();
    }

    /**
     * Clearing the eraser toggle first matters, because enableButtonsPerState returns early while
     * the eraser is selected.
     */
    void abandonEraserMode()
    {
        eraserButton_.setSelected(false);
        enableButtonsPerState();
    }

    void abandonHighlighterMode()
    {
        highlighterButton_.setSelected(false);
        enableButtonsPerState();
    }

    /**
     * ActionListener implementation.
     * @param event the ActionEvent
     */
    public void actionPerformed(ActionEvent event)
    {
        // Dispatches on the identity of the source; a toggle arrives here with its selected state
        // already flipped, so each handler reads isSelected to tell whether it was turned on or
        // off.
        Object button = event.getSource();

        if (button == viewModeButton_) {
            handleViewModeButton();
        } else if (button == roiTypeButton_) {
            handleROItypeButton();
        } else if (button == gridButton_) {
            handleGridButton();
        } else if (button == cutButton_) {
            handleCut();
        } else if (button == copyButton_) {
            handleCopy();
        } else if (button == pasteButton_) {
            handlePaste();
        } else if (button == deleteButton_) {
            handleDelete();
        } else if (button == pencilButton_) {
            handlePencil();
        } else if (button == eraserButton_) {
            handleEraser();
        } else if (button == highlighterButton_) {
            handleHighlighter();
        } else if (button == saveImageButton_) {
            handleSaveImage();
       } else if (button == zoomButton_) {
           handleZoomButton();
        } else if (button == histogramButton_) {
            handleHistogramButton();
        } else if (button == lineProfileButton_) {
            handleLineProfileButton();
        } else if (button == unitsDisplayButton_) {
            handleUnitsDisplayButton();
        }
    }

    /**
     * Both buttons open the canvas's threshold viewer; the second argument is true for the
     * histogram button and false for the line profile button.
     */
    private void handleHistogramButton()
    {
        displayCanvas_.handleThresholdViewer(true, true);
    }

    private void handleLineProfileButton()
    {
        displayCanvas_.handleThresholdViewer(true, false);
    }

    /**
     * The tooltip follows the new state and briteNor_ is told the new units; setDisplayUnits sets
     * the same toggle and tooltip pair without this call.
     */
    private void handleUnitsDisplayButton()
    {
        // 0: world units, 1: pixel units
        if (unitsDisplayButton_.isSelected()) {
            unitsDisplayButton_.setToolTipText(Localizer.getString("Show_World_Units"));
            briteNor_.displayUnitsChanged(0);
        } else {
            unitsDisplayButton_.setToolTipText(Localizer.getString("Show_Pixel_Units"));
            briteNor_.displayUnitsChanged(1);
        }
    }

    /**
     * Opens the save menu just below the button, in this tool bar's coordinates, only when the
     * click selected the toggle; the popup listener later clicks it off again.
     */
    private void handleSaveImage()
    {
        if (saveImageButton_.isSelected()) {
            saveImageMenu_.show(this,saveImageButton_.getX(),
                                saveImageButton_.getY() +
                                saveImageButton_.getHeight());
        }
    }

    /**
     * Shows the menu and deselects at once, since the view menu has no popup listener to do it;
     * the choice itself is carried out by the view actions.
     */
    private void handleViewModeButton()
    {
        if (viewModeButton_.isSelected()) {
            viewModeMenu_.show(this, viewModeButton_.getX(),
                               viewModeButton_.getY() + viewModeButton_.getHeight());
            viewModeButton_.setSelected(false);
        }
    }

    /**
     * Turning the toggle on cancels any creation in progress before offering the shape menu;
     * turning it off aborts creation and resets the tool bar through abortROICreate.
     */
    private void handleROItypeButton()
    {
        if (roiTypeButton_.isSelected()) {
            displayCanvas_.abortCreateROI();
            roiTypeMenu_.show(this, roiTypeButton_.getX(),
                              roiTypeButton_.getY() + roiTypeButton_.getHeight());
        } else {
            abortROICreate();
        }
    }

    /**
     * Turning the grid toggle off clears all toggles and restores the generic ROI icon and
     * tooltip.
     */
    private void handleGridButton()
    {
       if (gridButton_.isSelected()) {
           displayCanvas_.abortCreateROI();
           gridMenu_.show(this, gridButton_.getX(),
                          gridButton_.getY() + gridButton_.getHeight());
       } else {
           unSelectAllButtons(null);
           roiTypeButton_.setIcon(roiTypeIcon_);
           roiTypeButton_.setToolTipText(Localizer.getString("Create_ROI_Button_ToolTip"));
           enableButtonsPerState();
       }
    }

    /**
     * Turning on only opens the menu; zoom mode starts when ZoomInOutAction runs. Turning off ends
     * zoom mode on the canvas and recomputes, re-enabling what zoom mode disabled.
     */
    private void handleZoomButton()
    {
         if (zoomButton_.isSelected()) {
            zoomMenu_.show(this, zoomButton_.getX(),
                             zoomButton_.getY() + zoomButton_.getHeight());
         } else {
             displayCanvas_.endZoom();
             zoomButton_.setToolTipText(Localizer.getString("Zoom_Image"));
             enableButtonsPerState();
         }
    }

    /**
     * Maps the chosen item to a mode and pairs it with the shape code left on roiTypeButton_ by
     * the last shape action (0 rectangle, 1 circle, 2 polygon, -1 from the base action). Example:
     * circle shape, then the Grid item, calls beginGridSetup(1, 1); after the line shape the code
     * stays -1 and nothing starts.
     */
    private void handleGridMenu(ActionEvent event)
    {
        int mode = -1;

        // 0: step and repeat, 1: grid of regions, 2: area
        String cmd = event.getActionCommand();
        if (cmd.equals(Localizer.getString("Step_and_Repeat"))) {
            mode = 0;
        }
        else if (cmd.equals(Localizer.getString("Grid"))) {
            mode = 1;
        }
        else if (cmd.equals(Localizer.getString("Area"))) {
            mode = 2;
        }

        // Read before unSelectAllButtons, which runs the ROI type button's deselect path.
        int shape = roiTypeButton_.getTypeForGrid();

        unSelectAllButtons(null);
        enableButtonsPerState();

        if (mode < 0 || shape < 0) {
            return;
        }

        briteNor_.beginGridSetup(shape, mode);
    }

    /**
     * Cut is copy followed by removal of the same ROIs from the list; with no list only the copy
     * runs, placing a clipboard object built from null.
     */
    private void handleCut()
    {
        handleCopy();
        if (listROI_ != null) {
            BaseROI[] rois = listROI_.getROIs(1);
            listROI_.removeROIs(rois);
        }
        enableButtonsPerState();
    }

    /**
     * Each ROI from getROIs(1) is cloned; one whose clone throws CloneNotSupportedException leaves
     * null at its index, so the array length equals the number of ROIs. Passing this as owner
     * makes lostOwnership run when other contents replace these.
     */
    private void handleCopy()
    {
        Toolkit toolkit = getToolkit();
        Clipboard clip = toolkit.getSystemClipboard();

        BaseROI[] copiedROIs = null;
        if (listROI_ != null) {
            BaseROI[] selectedROIs =
                listROI_.getROIs(1);
            copiedROIs = new BaseROI[selectedROIs.length];
            for (int i = 0; i < selectedROIs.length; i++) {
                BaseROI selectedROI = selectedROIs[i];
                BaseROI copiedROI;
                try {
                    copiedROI = (BaseROI)selectedROI.clone();
                }
                catch (CloneNotSupportedException ex) {
                    copiedROI = null;
                }
                copiedROIs[i] = copiedROI;
            }
        }
        ROIClipboardObject rco = new ROIClipboardObject(copiedROIs);
        clip.setContents(rco, this);
        enableButtonsPerState();
    }

    /**
     * Accepts contents only when their first flavor's presentable name is "ROIClipboardObject",
     * then hands the array to the canvas with the current list, which may be null. Any exception,
     * such as an empty flavor array or an unavailable clipboard, is swallowed and leaves button
     * states unchanged.
     */
    private void handlePaste()
    {
        try {
            Toolkit toolkit = getToolkit();
            Clipboard clip = toolkit.getSystemClipboard();

            Transferable contents = clip.getContents(this);
            if (contents != null) {
                DataFlavor[] flavors = contents.getTransferDataFlavors();
                if (flavors[0].getHumanPresentableName().
                    equals("ROIClipboardObject")) {
                    BaseROI[] roiArray = (BaseROI[])contents.getTransferData(flavors[0]);
                    displayCanvas_.pasteROIs(listROI_, roiArray);
                    enableButtonsPerState();
                }
            }
        }
        catch (Exception e) {
        }
    }

    /**
     * Deletion is tiered: selected holes of the active ROI come first, and if any are removed
     * nothing else is deleted. Otherwise highlighter mode is ended instead of deleting; with a
     * list, the ROIs from getROIs(1) are removed; with only a rectangle ROI its extents are
     * zeroed, which enableButtonsPerState reads as no rectangle and answers by offering rectangle
     * creation.
     */
    private void handleDelete()
    {
        boolean handled = false;
        BaseROI activeROI = displayCanvas_.getActiveROI();
        if (activeROI != null) {
            BaseROI[] holes = activeROI.getHoles();
            // Every selected hole is removed in one pass over the array obtained before the loop.
            for (int i = 0; i < holes.length; i++) {
                if (holes[i].isSelected()) {
                    activeROI.removeHole(holes[i]);
                    handled = true;
                }
            }
        }
        if (!handled) {
            if (listROI_ != null) {
                if (displayCanvas_.isHighlighterMode()) {
                    displayCanvas_.endHighlighterMode(true);
                    highlighterButton_.setSelected(false);
                    enableButtonsPerState();
                }
                else {
                    BaseROI[] rois =
                        listROI_.getROIs(1);
                    listROI_.removeROIs(rois);
                }
            }
            else if (rectROI_ != null) {
                rectROI_.setRectExtents(new WTRect(new WTOrigin(), new WTSize(0.0,0.0)));
            }
        }
        enableButtonsPerState();
    }

    /**
     * If the canvas refuses pencil mode the toggle is reverted; otherwise every other button is
     * disabled until the mode ends.
     */
    private void handlePencil()
    {
        if(pencilButton_.isSelected()) {
            if (!displayCanvas_.beginPencilMode()) {
                pencilButton_.setSelected(false);
            }
            else {
                disableAllButtons(pencilButton_);
            }
        }
        else {
            displayCanvas_.endPencilMode(false);
            enableButtonsPerState();
        }
    }

    private void handleEraser()
    {
        if(eraserButton_.isSelected()) {
            if (!displayCanvas_.beginEraserMode()) {
                eraserButton_.setSelected(false);
            }
            else {
                disableAllButtons(eraserButton_);
            }
        }
        else {
            displayCanvas_.endEraserMode(false);
            enableButtonsPerState();
        }
    }

    /**
     * Highlighter mode keeps delete enabled, and handleDelete turns that click into ending the
     * mode.
     */
    private void handleHighlighter()
    {
        if(highlighterButton_.isSelected()) {
            if (!displayCanvas_.beginHighlighterMode()) {
                highlighterButton_.setSelected(false);
            }
            else {
                ArrayList<AbstractButton> al = new ArrayList<AbstractButton>();
                al.add(highlighterButton_);
                al.add(deleteButton_);
                disableAllButtons(al);
            }
        }
        else {
            displayCanvas_.endHighlighterMode(false);
            enableButtonsPerState();
        }
    }

    private void disableAllButtons()
    {
        AbstractButton[] buttons = getAllButtons();

        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setEnabled(false);
        }
    }

    private void disableAllButtons(AbstractButton exceptThisOne)
    {
        AbstractButton[] buttons = getAllButtons();

        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != exceptThisOne) {
                buttons[i].setEnabled(false);
            }
        }
    }

    /**
     * Sets each button enabled exactly when it is in the list, so listed buttons are re-enabled as
     * well.
     */
    private void disableAllButtons(ArrayList<AbstractButton> enableOnlyThese)
    {
        AbstractButton[] buttons = getAllButtons();

        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setEnabled(enableOnlyThese.contains(buttons[i]));
        }
    }

    /**
     * Turns off each selected toggle except the histogram, line-profile and units buttons and the
     * one passed in. doClick lets the button's handler run its deselect branch; setSelected(false)
     * afterwards covers a disabled button, whose model ignores doClick. A handler that calls this
     * again, such as abortROICreate, finds its own button already off, so the recursion stops.
     */
    private void unSelectAllButtons(AbstractButton exceptThisOne)
    {
        AbstractButton[] buttons = getAllButtons();

        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != histogramButton_ && buttons[i] != lineProfileButton_
                && buttons[i] != unitsDisplayButton_ && buttons[i] != exceptThisOne
                && buttons[i].isSelected()) {
                buttons[i].doClick();
                buttons[i].setSelected(false);
            }
        }
    }

    /**
     * Used when the editor is disabled; the shape actions are disabled, which also disables their
     * menu items, while the ROI type, zoom, save and view buttons keep their state.
     */
    private void disableAllEditingButtons()
    {
        rectROIAction_.setEnabled(false);
        circleROIAction_.setEnabled(false);
        polygonROIAction_.setEnabled(false);
        lineROIAction_.setEnabled(false);
        gridButton_.setEnabled(false);
        cutButton_.setEnabled(false);
        copyButton_.setEnabled(false);
        pasteButton_.setEnabled(false);
        deleteButton_.setEnabled(false);
        pencilButton_.setEnabled(false);
        eraserButton_.setEnabled(false);
        highlighterButton_.setEnabled(false);
    }

    /**
     * Recomputes enabled states on each call: editor switch, then the tracked list or rectangle
     * ROI, then the viewer buttons from the selection, then zoom mode, which overrides the rest.
     * Returns at once while eraser mode is on, so its disabled set survives notifications.
     */
    void enableButtonsPerState()
    {
        if (eraserButton_.isSelected()) {
            return;
        }
        if (!briteNor_.isEditorEnabled()) {
            disableAllEditingButtons();
        }
        else {
            // Hand-editing buttons start off and are enabled only from the list's capabilities.
            pencilButton_.setEnabled(false);
            eraserButton_.setEnabled(false);
            highlighterButton_.setEnabled(false);
            if (listROI_ != null) {

                if (!listROI_.isExtentsPatched()) {
                    pencilButton_.setEnabled(listROI_.canPencilEdit());
                    eraserButton_.setEnabled(listROI_.canEraserEdit());
                    highlighterButton_.setEnabled(listROI_.canHighlighterEdit());
                }
                // A list that cannot be moved or cannot be sized, or has patched extents, gets no
                // creation, grid or clipboard controls; hand editing above depends only on
                // isExtentsPatched.
                if (!listROI_.isMovable() || !listROI_.isSizable() ||
                    listROI_.isExtentsPatched()) {
                    roiTypeButton_.setEnabled(false);
                    rectROIAction_.setEnabled(false);
                    circleROIAction_.setEnabled(false);
                    polygonROIAction_.setEnabled(false);
                    lineROIAction_.setEnabled(false);
                    gridButton_.setEnabled(false);
                    cutButton_.setEnabled(false);
                    copyButton_.setEnabled(false);
                    pasteButton_.setEnabled(false);
                    deleteButton_.setEnabled(false);
                }
                else {
                    roiTypeButton_.setEnabled(true);
                    // Per list type: shape lists create rectangles, circles and polygons;
                    // rectangle lists only rectangles; line lists only lines; polyline and other
                    // lists none.
                    if (listROI_ instanceof ShapeListROI) {
                        rectROIAction_.setEnabled(true);
                        circleROIAction_.setEnabled(true);
                        polygonROIAction_.setEnabled(true);
                        lineROIAction_.setEnabled(false);
                    }
                    else if (listROI_ instanceof RectangleListROI) {
                        rectROIAction_.setEnabled(true);
                        circleROIAction_.setEnabled(false);
                        polygonROIAction_.setEnabled(false);
                        lineROIAction_.setEnabled(false);
                    }
                    else if (listROI_ instanceof LineListROI) {
                        rectROIAction_.setEnabled(false);
                        circleROIAction_.setEnabled(false);
                        polygonROIAction_.setEnabled(false);
                        lineROIAction_.setEnabled(true);
                    }
                    else if (listROI_ instanceof PolylineListROI) {
                        rectROIAction_.setEnabled(false);
                        circleROIAction_.setEnabled(false);
                        polygonROIAction_.setEnabled(false);
                        lineROIAction_.setEnabled(false);
                    }
                    else {
                        rectROIAction_.setEnabled(false);
                        circleROIAction_.setEnabled(false);
                        polygonROIAction_.setEnabled(false);
                        lineROIAction_.setEnabled(false);
                    }

                    pencilButton_.setEnabled(listROI_.canPencilEdit());
                    eraserButton_.setEnabled(listROI_.canEraserEdit());
                    highlighterButton_.setEnabled(listROI_.canHighlighterEdit());
                    if (!(listROI_ instanceof ShapeListROI) &&
                        !(listROI_ instanceof RectangleListROI) &&
                        !(listROI_ instanceof LineListROI)&&
                        !(listROI_ instanceof PolylineListROI)) {
                        cutButton_.setEnabled(false);
                        copyButton_.setEnabled(false);
                        pasteButton_.setEnabled(false);
                        deleteButton_.setEnabled(false);
                    }
                    else {
                        // Copy needs at least one ROI from getROIs(1); cut and delete also need
                        // canDeleteFromList for that count. Example: 2 ROIs with
                        // canDeleteFromList(2) false leaves only copy enabled.
                        BaseROI[] selectedrois = listROI_.getROIs(1);
                        if (selectedrois.length > 0) {
                            copyButton_.setEnabled(true);
                            if (listROI_.canDeleteFromList(selectedrois.length)) {
                                cutButton_.setEnabled(true);
                                deleteButton_.setEnabled(true);
                            }
                            else {
                                cutButton_.setEnabled(false);
                                deleteButton_.setEnabled(false);
                            }
                        }
                        else {
                            cutButton_.setEnabled(false);
                            copyButton_.setEnabled(false);
                            deleteButton_.setEnabled(false);
                        }
                        // Paste follows the clipboard: enabled only when the first flavor's
                        // presentable name matches ROIClipboardObject, ignoring case. getContents
                        // throws IllegalStateException while the system clipboard is unavailable,
                        // which disables paste.
                        try {
                            Toolkit toolkit = getToolkit();
                            Clipboard clip = toolkit.getSystemClipboard();
                            Transferable contents = clip.getContents(this);
                            if (contents != null) {
                                DataFlavor[] flavors = contents.getTransferDataFlavors();
                                if (flavors.length > 0 &&
                                    flavors[0].getHumanPresentableName().
                                    equalsIgnoreCase("ROIClipboardObject")) {
                                    pasteButton_.setEnabled(true);
                                }
                                else {
                                    pasteButton_.setEnabled(false);
                                }
                            }
                            else {
                                pasteButton_.setEnabled(false);
                            }
                        }
                        catch (IllegalStateException ise) {
                            pasteButton_.setEnabled(false);
                        }
                    }
                }
            }
           else if (rectROI_ != null) {
               // A rectangle ROI starts with every control off. Zero position and size means no
               // rectangle yet, so rectangle creation is offered; otherwise only delete can be
               // enabled, for a selected rectangle with unpatched extents that can be moved or
               // sized.
               roiTypeButton_.setEnabled(false);
               rectROIAction_.setEnabled(false);
               circleROIAction_.setEnabled(false);
               polygonROIAction_.setEnabled(false);
               lineROIAction_.setEnabled(false);
               gridButton_.setEnabled(false);
               cutButton_.setEnabled(false);
               copyButton_.setEnabled(false);
               pasteButton_.setEnabled(false);
               deleteButton_.setEnabled(false);
               if (rectROI_.getHeight() == 0.0 && rectROI_.getWidth() == 0.0 &&
                   rectROI_.getX() == 0.0 && rectROI_.getY() == 0.0) {
                   roiTypeButton_.setEnabled(true);
                   rectROIAction_.setEnabled(true);
               }
               else if (rectROI_.isSelected() && !rectROI_.isExtentsPatched() &&
                   (rectROI_.isMovable() || rectROI_.isSizable())) {
                       deleteButton_.setEnabled(true);
               }
           }
            else {
                // Neither a list nor a rectangle: creation and clipboard controls off.
                roiTypeButton_.setEnabled(false);
                rectROIAction_.setEnabled(false);
                circleROIAction_.setEnabled(false);
                polygonROIAction_.setEnabled(false);
                lineROIAction_.setEnabled(false);
                cutButton_.setEnabled(false);
                copyButton_.setEnabled(false);
                pasteButton_.setEnabled(false);
                deleteButton_.setEnabled(false);
            }
        }
        // Whatever the branches above set, the grid button ends disabled here; the rectangle,
        // circle and polygon actions enable it after their own base action.
        gridButton_.setEnabled(false);

        histogramButton_.setEnabled(true);
        lineProfileButton_.setEnabled(false);
        // Line profile needs at least one selected ROI implementing LineProfileDataSource; the
        // scan stops at the first one found.
        BaseROI[] selectedRois = briteNor_.getSelectedROIs();
        for (int i = selectedRois.length - 1; i >= 0; i--) {
            if (selectedRois[i] instanceof LineProfileDataSource) {
                lineProfileButton_.setEnabled(true);
                break;
            }
        }

        unitsDisplayButton_.setEnabled(true);

        // Zoom mode overrides everything: creation, clipboard, grid, save and view-mode controls
        // off, with zoom kept enabled so the mode can be left.
        if (zoomButton_.isSelected()) {
            rectROIAction_.setEnabled(false);
            circleROIAction_.setEnabled(false);
            polygonROIAction_.setEnabled(false);
            lineROIAction_.setEnabled(false);
            gridButton_.setEnabled(false);
            cutButton_.setEnabled(false);
            copyButton_.setEnabled(false);
            pasteButton_.setEnabled(false);
            deleteButton_.setEnabled(false);
            saveImageButton_.setEnabled(false);
            viewModeButton_.setEnabled(false);
            zoomButton_.setEnabled(true);
        } else {
            saveImageButton_.setEnabled(true);
            zoomButton_.setEnabled(true);
            viewModeButton_.setEnabled(true);
        }
    }

    /**
     * Order: the canvas cancels creation, toggles are cleared with their deselect handlers,
     * enabled states are recomputed, then the generic icon and tooltip are restored and the grid
     * toggle and shape menu are closed directly without firing handlers.
     */
    void abortROICreate()
    {
        displayCanvas_.abortCreateROI();
        unSelectAllButtons(null);
        enableButtonsPerState();
        roiTypeButton_.setIcon(roiTypeIcon_);
        roiTypeButton_.setToolTipText(Localizer.getString("Create_ROI_Button_ToolTip"));
        gridButton_.setSelected(false);
        roiTypeMenu_.setVisible(false);
    }

    /**
     * Runs the primary-image action with a null event, which it does not read; this shows the
     * canvas, rebuilds the panel and applies mode 0.
     */
    public void selectDepthImageMode()
    {
        viewPrimaryImageAction_.actionPerformed(null);
    }

    /**
     * With a 3D image present, switches to the alternate image unless it is already shown; without
     * one, falls back to the primary image.
     */
    public void selectIntensityImageMode()
    {
        if (displayCanvas_.is3DImagePresent()) {
            if (!displayCanvas_.isShowingAlternateImage()) {
                viewAlternateImageAction_.actionPerformed(null);
            }
        }
        else {
            viewPrimaryImageAction_.actionPerformed(null);
        }
    }

    /**
     * force first resets the canvas to the primary image and then runs the same selection; if
     * isShowingAlternateImage reflects that reset, the alternate action runs again instead of
     * being skipped.
     */
    public void selectIntensityImageMode(boolean force)
    {
        if (!force) {
            selectIntensityImageMode();
        }
        else {
            displayCanvas_.showAlternateImage(false);
            selectIntensityImageMode();
        }
    }
    /**
     * Calls the 3D action directly, so the enabled state of its menu item is not checked.
     */
    public void select3DImageMode()
    {
        view3DImageAction_.actionPerformed(null);
    }

    protected void setDisplayUnits(int displayUnits) {
        // 1: pixel units
        if (displayUnits == 1) {
            // Only sets the toggle and tooltip, without firing its action, so briteNor_ is not
            // told again about a change it made itself.
            unitsDisplayButton_.setSelected(false);
            unitsDisplayButton_.setToolTipText(Localizer.getString("Show_Pixel_Units"));
        } else {
            // Any value other than 1 is treated as world units and selects the toggle.
            unitsDisplayButton_.setSelected(true);
            unitsDisplayButton_.setToolTipText(Localizer.getString("Show_World_Units"));
        }
    }

    /**
     * Callback for ClipboardOwner implementation. Called when this object
     * is no longer the owner of the clipboard contents.
     *
     * @param clipboard - the clipboard
     * @param contents - the contents of the clipboard
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents)
    {
        // Reads the ROI array back only when the lost contents carry the ROIClipboardObject flavor
        // first; any failure while extracting it is ignored.
        if (contents != null) {
            DataFlavor[] flavors = contents.getTransferDataFlavors();
            if (flavors.length > 0 &&
                flavors[0].getHumanPresentableName().equalsIgnoreCase("ROIClipboardObject")) {
                try {
                    BaseROI[] rois = (BaseROI[])contents.getTransferData(flavors[0]);
                    for (int i=0; i < rois.length; i++) {
                    }
                }
                catch (Exception e) {
                }
            }
        }
    }

    /**
     * Special JToggleButton that has support for an associated popup menu.
     */
    class PopupMenuToggleButton
        extends JToggleButton
        implements PopupMenuListener
    {
        /**
         * Set by a menu action that manages the button's selection itself; cleared each time the
         * menu opens.
         */
        boolean actionPerformed_;

        void setActionPerformed() {
            actionPerformed_ = true;
        }

        /**
         * When the menu closes without such an action, a click is simulated to turn the toggle off
         * and run its deselect handler. The check is deferred with invokeLater so an item action
         * dispatched after the menu starts hiding can still set the flag first.
         */
        public void popupMenuWillBecomeInvisible(final PopupMenuEvent event) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run () {
                    if (!actionPerformed_) {
                        doClick();
                    }
                }
            } );
        }

        public void popupMenuWillBecomeVisible(PopupMenuEvent event)
        {
            actionPerformed_ = false;
        }

        /**
         * PopupMenuListener implementation.
         *
         * @param event the PopupMenuEvent
         */
        public void popupMenuCanceled(PopupMenuEvent event)
        {
        }

        public JToolTip createToolTip() {
            CustomTooltip m_tooltip = new CustomTooltip();
            m_tooltip.setComponent(this);
            return(m_tooltip);
        }
    }

    /**
     * Special ROIImage view mode button.
     */
    class ViewModeToggleButton
        extends PopupMenuToggleButton
    {
        int viewMode_;

        int getViewMode()
        {
            return viewMode_;
        }

        void setViewMode(int type)
        {
            viewMode_ = type;
        }
    }

    /**
     * Special ROI type toggle button.
     */
    class ROITypeToggleButton
        extends PopupMenuToggleButton
    {
        /**
         * Shape code for grid setup, written by the shape actions (0, 1, 2, or -1 from the base
         * action) and read by handleGridMenu; 0 until any action runs.
         */
        int typeForGrid_;

        int getTypeForGrid()
        {
            return typeForGrid_;
        }

        void setTypeForGrid(int type)
        {
            typeForGrid_ = type;
        }
    }

    /**
     * Common start of ROI creation: clears other toggles, leaves only the ROI type button enabled
     * so a click on it can cancel, shows the chosen shape's icon on it, marks the popup as handled
     * so it stays selected, and resets the grid code to -1 with grid disabled. Subclasses call
     * this first, then override tooltip, grid code and grid state before starting creation on the
     * canvas.
     */
    class ROIAction
        extends AbstractAction
    {
        Icon icon_;

        ROIAction(Icon icon)
        {
            // A null name makes the menu item show only the icon.
            super(null, icon);
            icon_ = icon;
        }

        public void actionPerformed(ActionEvent event)
        {
            unSelectAllButtons(roiTypeButton_);
            disableAllButtons(roiTypeButton_);
            roiTypeButton_.setIcon(getIcon());
            roiTypeButton_.setToolTipText(Localizer.getString("Cancel_Create_ROI_Button_ToolTip"));
            roiTypeButton_.setTypeForGrid(-1);
            roiTypeButton_.setActionPerformed();
            gridButton_.setEnabled(false);
        }

        protected Icon getIcon()
        {
            return icon_;
        }
    }

    class RectROIAction
        extends ROIAction
    {
        RectROIAction(Icon icon)
        {
            super(icon);
        }

        /**
         * The rectangle code 0 and the enabled grid override the base defaults; creation begins on
         * the canvas with a new WTRect.
         */
        public void actionPerformed(ActionEvent event)
        {
            super.actionPerformed(event);
            roiTypeButton_.setToolTipText(Localizer.getString("Cancel_Create_Rectangle_ROI_Button_ToolTip"));
            roiTypeButton_.setTypeForGrid(0);
            gridButton_.setEnabled(true);
            displayCanvas_.beginCreateROI(new WTRect());
        }
    }

    class CircleROIAction
        extends ROIAction
    {
        CircleROIAction(Icon icon)
        {
            super(icon);
        }

        public void actionPerformed(ActionEvent event)
        {
            super.actionPerformed(event);
            roiTypeButton_.setToolTipText(Localizer.getString("Cancel_Create_Circle_ROI_Button_ToolTip"));
            roiTypeButton_.setTypeForGrid(1);
            gridButton_.setEnabled(true);
            displayCanvas_.beginCreateROI(new WTCircle());
        }
    }

    class PolygonROIAction
        extends ROIAction
    {
        PolygonROIAction(Icon icon)
        {
            super(icon);
        }

        public void actionPerformed(ActionEvent event)
        {
            super.actionPerformed(event);
            roiTypeButton_.setToolTipText(Localizer.getString("Cancel_Create_Polygon_ROI_Button_ToolTip"));
            roiTypeButton_.setTypeForGrid(2);
            gridButton_.setEnabled(true);
            displayCanvas_.beginCreateROI(new WTPolygon());
        }
    }

    class LineROIAction
        extends ROIAction
    {
        LineROIAction(Icon icon)
        {
            super(icon);
        }

        /**
         * Line creation keeps the base -1 grid code and disabled grid button, so handleGridMenu
         * skips grid setup after a line choice.
         */
        public void actionPerformed(ActionEvent event)
        {
            super.actionPerformed(event);
            roiTypeButton_.setToolTipText(Localizer.getString("Cancel_Create_Line_ROI_Button_ToolTip"));
            displayCanvas_.beginCreateROI(new WTLineSegment());
        }
    }

    class PointROIAction
        extends ROIAction
    {
        PointROIAction(Icon icon)
        {
            super(icon);
        }

        /**
         * Same pattern for points, keeping the generic cancel tooltip and the base grid defaults.
         */
        public void actionPerformed(ActionEvent event)
        {
            super.actionPerformed(event);
            roiTypeButton_.setToolTipText(Localizer.getString("Cancel_Create_ROI_Button_ToolTip"));
            displayCanvas_.beginCreateROI(new WTPoint());
        }
    }

    /**
     * Delegates straight to briteNor_; leaving the popup flag unset means the save button is
     * clicked off when the menu closes.
     */
    class SaveImageAction
        extends AbstractAction
    {
        SaveImageAction(Icon icon)
        {
            super(null, icon);
        }

        public void actionPerformed(ActionEvent event)
        {
            briteNor_.saveImage();
        }
    }

    class SaveImageWithROIsAction
        extends AbstractAction
    {
        SaveImageWithROIsAction(Icon icon)
        {
            super(null, icon);
        }

        public void actionPerformed(ActionEvent event)
        {
            briteNor_.saveImageWithROIs();
        }
    }

    class ZoomInOutAction
        extends AbstractAction
    {
        ZoomInOutAction(Icon icon)
        {
            super(null, icon);
        }

        /**
         * Starts zoom mode only while the button is still selected: other toggles are cleared, all
         * other buttons disabled, and the flag keeps the button selected after the menu closes;
         * leaving the mode goes through handleZoomButton.
         */
        public void actionPerformed(ActionEvent event)
        {
            if (zoomButton_.isSelected()) {
                unSelectAllButtons(zoomButton_);
                disableAllButtons(zoomButton_);
                zoomButton_.setToolTipText(Localizer.getString("End_Zoom_Image_In/Out"));
                zoomButton_.setActionPerformed();
                displayCanvas_.beginZoom();
            }
        }
    }

    class Zoom100Action
        extends AbstractAction
    {
        Zoom100Action(Icon icon)
        {
            super(null, icon);
        }

        /**
         * Applies zoom factor 1.0 at once; the flag stops the popup listener's click, and
         * setSelected(false) clears the toggle without firing handleZoomButton, so endZoom is not
         * called.
         */
        public void actionPerformed(ActionEvent event)
        {
            briteNor_.setZoom(1.0);
            zoomButton_.setActionPerformed();
            zoomButton_.setSelected(false);
        }
    }

    class ZoomFitImageAction
        extends AbstractAction
    {
        ZoomFitImageAction(Icon icon)
        {
            super(null, icon);
        }

        public void actionPerformed(ActionEvent event)
        {
            // -1.0: fit the image
            briteNor_.setZoom(-1.0);
            // Same closing sequence as Zoom100Action.
            zoomButton_.setActionPerformed();
            zoomButton_.setSelected(false);
        }
    }

    class ZoomFitROIsAction
        extends AbstractAction
    {
        ZoomFitROIsAction(Icon icon)
        {
            super(null, icon);
        }

        public void actionPerformed(ActionEvent event)
        {
            // -2.0: fit the ROIs
            briteNor_.setZoom(-2.0);
            // Same closing sequence as Zoom100Action.
            zoomButton_.setActionPerformed();
            zoomButton_.setSelected(false);
        }
    }

    class ViewPrimaryImageAction
        extends AbstractAction
    {
        ViewPrimaryImageAction(Icon icon)
        {
            super(null, icon);
        }

        /**
         * Order matters: the canvas is shown before createToolBar, which adds the full button set
         * only when isDisplayCanvasVisible is true; then the canvas switches to the primary image,
         * recalculates its view size and repaints, and briteNor_ records mode 0.
         */
        public void actionPerformed(ActionEvent event)
        {
            briteNor_.showDisplayCanvas();
            createToolBar(getOrientation());
            showButtons();
            displayCanvas_.showAlternateImage(false);
            displayCanvas_.recalcViewSize();
            displayCanvas_.repaint();

            briteNor_.applyImageViewMode(0);

        }
    }

    class ViewAlternateImageAction
        extends AbstractAction
    {
        ViewAlternateImageAction(Icon icon)
        {
            super(null, icon);
        }

        /**
         * Same sequence as the primary-image action with the alternate image and mode 1.
         */
        public void actionPerformed(ActionEvent event)
        {
            briteNor_.showDisplayCanvas();
            createToolBar(getOrientation());
            showButtons();
            displayCanvas_.showAlternateImage(true);
            displayCanvas_.recalcViewSize();
            displayCanvas_.repaint();

            briteNor_.applyImageViewMode(1);
        }
    }

    class View3DImageAction
        extends AbstractAction
    {
        View3DImageAction(Icon icon)
        {
            super(null, icon);
        }

        /**
         * Shows the 3D viewer and resets its front view at once, but defers the panel rebuild with
         * invokeLater so it runs after events already queued, when createToolBar may take the 3D
         * tool bar's buttons. Mode 2 is applied only if the 3D view is visible at that point.
         */
        public void actionPerformed(ActionEvent event)
        {
            briteNor_.show3DViewer();
            briteNor_.getViewer3D().resetFront();

            SwingUtilities.invokeLater(new Runnable() {
                public void run () {
                    createToolBar(getOrientation());
                    showButtons();
                    if (briteNor_.is3DViewVisible()) {
                        briteNor_.applyImageViewMode(2);
                    }
                }
            } );

        }
    }

}
