package velrino;

import common.ConsoleUtils;
import common.Enumeration;
import common.OCRSetEvent;
import common.OCRSetEventListener;
import common.OCRSetPanel;
import common.ValueChangedEvent;
import common.ValueChangedEventListener;
import common.WTDataConversion;

import talralin.DataPatch;
import talralin.DeviceConnection;
import talralin.ImpactConnector;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.Border;

import prinerio.EventConnection;
import prinerio.GroupControlListener;
import prinerio.PrineRio;
import prinerio.PersistenceListener;
import prinerio.PortConnection;
import prinerio.SubBean;

import britenor.BaseROI;
import britenor.ImageDisplayedEvent;
import britenor.ImageDisplayedListener;
import britenor.ListROI;
import britenor.NotificationEvent;
import britenor.NotificationListener;
import britenor.BriteNor;
import britenor.RectangleListROI;
import britenor.RectangleROI;

import ixsarix.IxsaRix;
import ixsarix.WTImage;
import ixsarix.WTInteger;
import ixsarix.WTOCRSet;
import ixsarix.WTOCRTrainingSet;
import ixsarix.WTOrigin;
import ixsarix.WTPoint;
import ixsarix.WTRect;
import ixsarix.WTRectList;
import ixsarix.WTSize;

/**
 * OCR Tool User Interface Control
 * <p>Description: Provides a control to manipulate an OCR template storing the
 * recorded characters in a Set Control.</p>
 */
public class OCRSet extends Frame implements Serializable, Cloneable, DesignMode,
			GroupControlListener, PersistenceListener, ActionListener, OCRSetEventListener, NotificationListener,
			ImageDisplayedListener
{
    /**
     * Remembered design-mode state. While it is true, actionPerformed ignores every sub-control
     * action, and turning it off with a connector present makes setDesignTime re-read the tool
     * instance, patches and train boxes.
     */
    private boolean designTime_;
    /**
     * Zoom factor of the template display. setZoom and OCRSetZoomed both accept only values from
     * 0.1 to 5.0 and otherwise keep the old value without firing an event.
     */
    private double zoom_;
    /**
     * Connector taken from the DeviceConnection passed to setDeviceConnection. It stays null until
     * then, and actionPerformed shows a not-connected error instead of acting unless it is
     * non-null and reports itself connected.
     */
    private ImpactConnector impact_;
    /**
     * 0 means white characters and any other value means black characters. setThresholdType maps
     * it onto type list index 0 or 1 and picks the label and selection colors from it.
     */
    private int thresholdType_;
    /**
     * Template resolution mirrored from the resolution entry, whose range is 2 to 50. The plus and
     * minus buttons are disabled when the value reaches those limits.
     */
    private int resolution_;
    /**
     * Noise level mirrored from the smoothing entry, whose range is 1 to 99. setSmoothing accepts
     * only odd values, so the plus and minus buttons step by 2 to keep an odd value odd.
     */
    private int smoothing_;
    /**
     * Polled every 500 ms by the Train, AutoSegment and reorder threads to decide when the action
     * they started has finished. It is written only through setActionCompleted and is exposed as
     * the actionCompleted property that the Action completed port refers to.
     */
    private boolean actionCompleted_;
    /**
     * Held only for the actionErrorStatus property. The error checks after a train, auto-segment
     * or reorder read the Action Error Status patch from the connector directly instead of this
     * field.
     */
    private int actionErrorStatus_;
    /**
     * Kept only for the searchImage property; the image actually shown lives in the searchImage_
     * control.
     */
    private WTImage searchWTImage_;
    /**
     * Tool instance prefix of a patch location, the text before its last colon. A new control
     * starts with null and a copy with an empty string; the search-image lookups in setDesignTime
     * and imageDisplayed run only while it is empty, and the error checks then accept the first
     * Action Error Status patch of any instance.
     */
    private String myToolInstance_ = null;
    /**
     * Origin given to the character-box list and the segmentation region when an image is
     * displayed, when design time ends, and when a training set arrives while a connector is
     * present.
     */
    private WTOrigin toolOrigin_;
    /**
     * Line separator whose first character may not be typed as a box label. A rejected label equal
     * to the whole separator gets its own error message in the invalid-annotation case of
     * notification.
     */
    private String lineSeparator_;
    /**
     * True from the start of a ReorderTrainCharBoxes thread until its last event-thread step.
     * While it is set, handleAddBoxButton does not start a second reorder.
     */
    private boolean reordering_;
    /**
     * Set when the box editor reports an added box. The next reorder consumes it to deselect every
     * other box and give focus to the last one.
     */
    private boolean appendedBox_;
    private boolean settingRectList_;
    /**
     * Loop flag of the AutoSegment thread. It is cleared once actionCompleted is seen and again in
     * that thread's finally block.
     */
    private boolean autoSegmenting_;
    /**
     * Loop flag of the Train thread, cleared the same way as the auto-segment flag.
     */
    private boolean training_;
    /**
     * True from a Train button press until the error check after training finishes on the event
     * thread. It blocks a second Train thread and makes imageDisplayed ignore new images
     * meanwhile.
     */
    private boolean processingTrain_;
    /**
     * Set while imageDisplayed runs, so setOCRTrainingSet calls made during it are ignored.
     */
    private boolean displayingImage_;
    /**
     * True while a Run thread is executing. Other Run threads wait for it, and resolution,
     * smoothing and train prompt updates are skipped while it is set.
     */
    private boolean running_;
    /**
     * Whether the segmentation region is shown. When true, the auto-segment button is visible and
     * the display-segment button hidden; when false, the reverse.
     */
    private boolean segmentROIDisplayed_ = true;
    /**
     * Set while the even-noise-level error dialog is open. A setSmoothing call that arrives while
     * that modal dialog is up, for instance from the entry's focus-lost listener, returns without
     * opening a second dialog.
     */
    private boolean errorDisplayed_;
    /**
     * Segmentation region in pels of the calibrated image. It is saved on every move, resize or
     * extents change, so handleDisplaySegmentROIButton can rebuild the region in RWC units later.
     */
    private WTRect segmentationRect_;
    /**
     * Frame cursor saved when the wait display opens, restored when it closes.
     */
    Cursor noWaitCursor_;
    /**
     * Non-null only while the wait display is open; showWaitDisplay(false) does nothing when it is
     * null.
     */
    protected JDialog waitDialog_;
    JButton waitDialogButton_;
    JLabel waitDialogLabel_;

    /**
     * Training set last received from setOCRTrainingSet or from an edit made in the display panel.
     */
    private WTOCRTrainingSet ocrTrainingSet_;
    /**
     * Template display whose ocrSetPanel_ reports zoom and edit events to this control.
     */
    private OCRSetDisplay ocrSetDisplay_;
    /**
     * Listeners called by fireCharsChangedEvent, last-added first, after a training run and after
     * the set is edited in the panel.
     */
    private ArrayList valueChangedListeners_;

    /**
     * Version number carried over to copies through setControlVersion; nothing else in this
     * control reads it.
     */
    private int version_ = 0;

    /**
     * Port connections built by createPortConnections. restoredFromCopy finds entries by port name
     * and rebinds them to the restored sub-controls.
     */
    private ArrayList<PortConnection>   portConnections_;
    /**
     * Four connections from createEventConnections, one per hidden button, found again in
     * restoredFromCopy by their method name.
     */
    private ArrayList<EventConnection>  eventConnections_;
    /**
     * Returned unchanged by updatePortConnections.
     */
    boolean updateConnections_;

    // Sub beans
    private Frame ocrSetFrame_;
    private Frame segmentationFrame_;
    private Button trainButton_;
    private TextDisplay trainPrompt_;
    private Frame parmsFrame_;
    private Button resMinusButton_;
    /**
     * Each button gets its own copy of the image resource scaled to 15 by 15 pixels.
     * restoredFromCopy reapplies these icons to buttons that still use their default image path.
     */
    private ImageIcon resMinusButtonIcon_ = new ImageIcon((new ImageIcon(getClass().getResource("images/minusSign.png"))
                                                                .getImage()).getScaledInstance(15, 15, Image.SCALE_SMOOTH));
    private Button resPlusButton_;
    private ImageIcon resPlusButtonIcon_ = new ImageIcon((new ImageIcon(getClass().getResource("images/plusSign.png"))
                                                                .getImage()).getScaledInstance(15, 15, Image.SCALE_SMOOTH));
    private Button noiseMinusButton_;
    private ImageIcon noiseMinusButtonIcon_ = new ImageIcon((new ImageIcon(getClass().getResource("images/minusSign.png"))
                                                                .getImage()).getScaledInstance(15, 15, Image.SCALE_SMOOTH));
    private Button noisePlusButton_;
    private ImageIcon noisePlusButtonIcon_ = new ImageIcon((new ImageIcon(getClass().getResource("images/plusSign.png"))
                                                                .getImage()).getScaledInstance(15, 15, Image.SCALE_SMOOTH));
    private TextDisplay resolutionLabel_;
    private NumericEntry_2 resolutionEntry_;
    private TextDisplay smoothingLabel_;
    private NumericEntry_2 smoothingEntry_;
    private Button resetButton_;
    private TextDisplay typeLabel_;
    private DropListSelector typeList_;
    private Button displaySegmentButton_;
    private Button autoSegmentButton_;
    private Button addCharBoxButton_;
    private BriteNor searchImage_;
    private RectangleListROI trainCharBoxList_;
    private RectangleROI segmentationRegion_;
    /**
     * Index of the last train box removed from the list, or -1 when no removal is pending. A
     * non-negative value makes the next box extents change start a reorder, and that reorder
     * reloads the list and selects the box now at this index.
     */
    private int lastTrainBoxRemoved_ = -1;
    /**
     * Invisible frame holding the four hidden buttons whose action events back the event
     * connections.
     */
    private Frame hiddenFrame_;
    private Button hiddenReorderButton_;
    private Button hiddenAutoSegmentButton_;
    private Button hiddenTrainButton_;
    private Button hiddenRunButton_;

    // Sub Bean Wrappers
    private SubBean ocrSetFrameSubBean_;
    /**
     * Each wrapper pairs a sub-control with a label, an icon and bounds; the nesting built with
     * addInnerBean mirrors the frame each sub-control sits in.
     */
    private SubBean ocrSetDisplaySubBean_;
    private SubBean segFrameSubBean_;
    private SubBean trainButtonSubBean_;
    private SubBean trainPromptSubBean_;
    private SubBean parmsFrameSubBean_;
    private SubBean resMinusButtonSubBean_;
    private SubBean resPlusButtonSubBean_;
    private SubBean noiseMinusButtonSubBean_;
    private SubBean noisePlusButtonSubBean_;
    private SubBean resolutionLabelSubBean_;
    private SubBean resolutionEntrySubBean_;
    private SubBean smoothingLabelSubBean_;
    private SubBean smoothingEntrySubBean_;
    private SubBean resetButtonSubBean_;
    private SubBean typeLabelSubBean_;
    private SubBean typeListSubBean_;
    private SubBean displaySegmentButtonSubBean_;
    private SubBean autoSegmentButtonSubBean_;
    private SubBean addCharBoxButtonSubBean_;
    private SubBean searchImageSubBean_;
    private SubBean trainCharBoxListSubBean_;
    private SubBean segmentationRegionSubBean_;
    private SubBean hiddenFrameSubBean_;
    private SubBean hiddenReorderSubBean_;
    private SubBean hiddenAutoSegmentSubBean_;
    private SubBean hiddenTrainSubBean_;
    private SubBean hiddenRunSubBean_;

    // Sub bean names
    static String OCR_SET_FRAME = "OCRSetFrame";
    /**
     * These strings are the component names of the sub-controls. restoredFromCopy matches restored
     * children by them, and actionPerformed and notification dispatch on them, so a renamed
     * constant must stay in step with every setName call.
     */
    static String OCR_SET_DISPLAY = "OCRSetDisplay";
    static String SEGMENTATION_FRAME = "SegmentationFrame";
    static String TRAIN_BUTTON = "TrainButton";
    static String TRAIN_PROMPT = "TrainPrompt";
    static String PARMS_FRAME = "ParametersFrame";
    static String RES_MINUS_BUTTON = "ResMinusButton";
    static String RES_PLUS_BUTTON = "ResPlusButton";
    static String NOISE_MINUS_BUTTON = "NoiseMinusButton";
    static String NOISE_PLUS_BUTTON = "NoisePlusButton";
    static String RESOLUTION_LABEL = "ResolutionLabel";
    static String SMOOTHING_LABEL = "SmoothingLabel";
    static String RESOLUTION_ENTRY = "ResolutionEntry";
    static String SMOOTHING_ENTRY = "SmoothingEntry";
    static String RESET_BUTTON = "ResetButton";
    static String TYPE_LABEL = "TypeLabel";
    static String TYPE_LIST = "TypeList";
    static String DISPLAY_SEGMENT_BUTTON = "DisplaySegmentButton";
    static String AUTO_SEGMENT_BUTTON = "AutoSegmentButton";
    static String ADD_CHAR_BOX_BUTTON = "AddCharBoxButton";
    static String SEARCH_IMAGE = "SearchImage";
    static String TRAIN_CHAR_BOX_LIST = "TrainCharBoxList";
    static String SEGMENTATION_REGION = "SegmentationRegion";
    static String HIDDEN_FRAME = "HiddenFrame";
    static String HIDDEN_REORDER_BUTTON_NAME = "HiddenReorderButton";
    static String HIDDEN_AUTO_SEGMENT_BUTTON_NAME = "HiddenAutoSegmentButton";
    static String HIDDEN_TRAIN_BUTTON_NAME = "HiddenTrainButton";
    static String HIDDEN_RUN_BUTTON_NAME = "HiddenRunButton";

    /**
     * Label and selection colors for white-character mode; the black-character pair is used for
     * any other threshold type.
     */
    Color whiteCharLabelColor_ = new Color(0x66, 0x66, 0xFF); // lavender
    Color blackCharLabelColor_ = new Color(0x00, 0x00, 0xCC); // dark blue
    Color whiteCharSelectBoxColor_ = Color.YELLOW;
    Color blackCharSelectBoxColor_ = new Color(0xCC, 0x00, 0xCC); // dark purple

    /**
     * Minimum train box size in pels. A box's extents divided by the image's units per pixel must
     * reach 15 wide and 25 high; otherwise the box is drawn red and its tooltip reports it as
     * invalid.
     */
    public static int MIN_TRAIN_CHAR_WIDTH = 15;
    public static int MIN_TRAIN_CHAR_HEIGHT = 25;

    public OCRSet()
	{
        valueChangedListeners_ = new ArrayList();
        portConnections_ = new ArrayList();
        eventConnections_ = new ArrayList();
        ocrSetDisplay_ = new OCRSetDisplay();
        ocrSetDisplay_.ocrSetPanel_.addOCRSetEventListener(this);
        // Sub-controls must exist before the connections are built, because createPortConnections
        // and createEventConnections read descriptors from typeList_, searchImage_, the two ROIs
        // and the hidden buttons.
        createDefaultSubBeans();
        createPortConnections();
        createEventConnections();

        // Set default size after creating the subcontrols
        setControlHeight(372);
        setControlWidth(952);
        zoom_ = 1.0;
    }

    /**
     * Copy constructor used by clone. Each sub-control is cloned, renamed, wrapped in a SubBean
     * built from the source's wrapper and re-registered with this control's listeners; then the
     * control properties are copied through the setters. If any clone step throws, all
     * sub-controls are rebuilt from defaults instead.
     */
    public OCRSet(OCRSet toCopy)
	{
        super(toCopy); // copies some properties
        // An empty instance name lets setDesignTime and imageDisplayed look the instance up again
        // from the search image patch.
        myToolInstance_ = "";
        valueChangedListeners_ = new ArrayList();
        portConnections_ = new ArrayList();
        eventConnections_ = new ArrayList();

        // Clone contained beans
        try
        {
            // Clones are renamed because restoredFromCopy, actionPerformed and notification all
            // find sub-controls by component name.
            hiddenReorderButton_ = (Button)toCopy.hiddenReorderButton_.clone();
            hiddenReorderButton_.setName(HIDDEN_REORDER_BUTTON_NAME);
            hiddenReorderSubBean_ = new SubBean(hiddenReorderButton_, toCopy.hiddenReorderSubBean_);

            hiddenAutoSegmentButton_ = (Button)toCopy.hiddenAutoSegmentButton_.clone();
            hiddenAutoSegmentButton_.setName(HIDDEN_AUTO_SEGMENT_BUTTON_NAME);
            hiddenAutoSegmentSubBean_ = new SubBean(hiddenAutoSegmentButton_, toCopy.hiddenAutoSegmentSubBean_);

            hiddenTrainButton_ = (Button)toCopy.hiddenTrainButton_.clone();
            hiddenTrainButton_.setName(HIDDEN_TRAIN_BUTTON_NAME);
            hiddenTrainSubBean_ = new SubBean(hiddenTrainButton_, toCopy.hiddenTrainSubBean_);

            hiddenRunButton_ = (Button)toCopy.hiddenRunButton_.clone();
            hiddenRunButton_.setName(HIDDEN_RUN_BUTTON_NAME);
            hiddenRunSubBean_ = new SubBean(hiddenRunButton_, toCopy.hiddenRunSubBean_);

            hiddenFrame_ = (Frame)toCopy.hiddenFrame_.clone();
            hiddenFrame_.setName(HIDDEN_FRAME);
            hiddenFrameSubBean_ = new SubBean(hiddenFrame_, toCopy.hiddenFrameSubBean_);
            // Nesting the buttons under the hidden frame wrapper gives the wrapper tree the same
            // shape that createDefaultSubBeans builds.
            hiddenFrameSubBean_.addInnerBean(hiddenRunSubBean_);
            hiddenFrameSubBean_.addInnerBean(hiddenTrainSubBean_);
            hiddenFrameSubBean_.addInnerBean(hiddenAutoSegmentSubBean_);
            hiddenFrameSubBean_.addInnerBean(hiddenReorderSubBean_);

            trainPrompt_ = (TextDisplay)toCopy.trainPrompt_.clone();
            trainPrompt_.setName(TRAIN_PROMPT);
            trainPromptSubBean_ = new SubBean(trainPrompt_, toCopy.trainPromptSubBean_);

            trainButton_ = (Button)toCopy.trainButton_.clone();
            trainButton_.setName(TRAIN_BUTTON);
            trainButtonSubBean_ = new SubBean(trainButton_, toCopy.trainButtonSubBean_);
            // Registering on the clone routes its action events to this copy's actionPerformed.
            trainButton_.addActionListener(this);

            parmsFrame_ = (Frame)toCopy.parmsFrame_.clone();
            parmsFrame_.setName(PARMS_FRAME);
            parmsFrameSubBean_ = new SubBean(parmsFrame_, toCopy.parmsFrameSubBean_);

            resMinusButton_ = (Button)toCopy.resMinusButton_.clone();
            resMinusButton_.setName(RES_MINUS_BUTTON);
            // The icon is set from this control's own scaled copy of the image.
            resMinusButton_.setIcon(resMinusButtonIcon_);
            resMinusButtonSubBean_ = new SubBean(resMinusButton_, toCopy.resMinusButtonSubBean_);
            resMinusButton_.addActionListener(this);

            resPlusButton_ = (Button)toCopy.resPlusButton_.clone();
            resPlusButton_.setName(RES_PLUS_BUTTON);
            resPlusButton_.setIcon(resPlusButtonIcon_);
            resPlusButtonSubBean_ = new SubBean(resPlusButton_, toCopy.resPlusButtonSubBean_);
            resPlusButton_.addActionListener(this);

            noiseMinusButton_ = (Button)toCopy.noiseMinusButton_.clone();
            noiseMinusButton_.setName(NOISE_MINUS_BUTTON);
            noiseMinusButton_.setIcon(noiseMinusButtonIcon_);
            noiseMinusButtonSubBean_ = new SubBean(noiseMinusButton_, toCopy.noiseMinusButtonSubBean_);
            noiseMinusButton_.addActionListener(this);

            noisePlusButton_ = (Button)toCopy.noisePlusButton_.clone();
            noisePlusButton_.setName(NOISE_PLUS_BUTTON);
            noisePlusButton_.setIcon(noisePlusButtonIcon_);
            noisePlusButtonSubBean_ = new SubBean(noisePlusButton_, toCopy.noisePlusButtonSubBean_);
            noisePlusButton_.addActionListener(this);

            resolutionLabel_ = (TextDisplay)toCopy.resolutionLabel_.clone();
            resolutionLabel_.setName(RESOLUTION_LABEL);
            resolutionLabelSubBean_ = new SubBean(resolutionLabel_, toCopy.resolutionLabelSubBean_);

            resolutionEntry_ = (NumericEntry_2)toCopy.resolutionEntry_.clone();
            resolutionEntry_.setName(RESOLUTION_ENTRY);
            resolutionEntry_.addActionListener(this);
            // The entry range is set again on the clone; handleResolutionButton and
            // setOCRTrainingSet use the same 2 to 50 limits.
            resolutionEntry_.setMinValue(2.0);
            resolutionEntry_.setMaxValue(50.0);
            resolutionEntrySubBean_ = new SubBean(resolutionEntry_, toCopy.resolutionEntrySubBean_);
            // The focus listener makes a typed value take effect when the entry loses focus, not
            // only when it fires an action.
            resolutionEntry_.addFocusListener(
                new FocusListener() {
                    @Override
                    public void focusGained(FocusEvent e)
                    {
                    }

                    @Override
                    public void focusLost(FocusEvent e)
                    {
                        handleResolutionEntry();
                    }
                }
            );

            smoothingLabel_ = (TextDisplay)toCopy.smoothingLabel_.clone();
            smoothingLabel_.setName(SMOOTHING_LABEL);
            smoothingLabelSubBean_ = new SubBean(smoothingLabel_, toCopy.smoothingLabelSubBean_);

            smoothingEntry_ = (NumericEntry_2)toCopy.smoothingEntry_.clone();
            smoothingEntry_.setName(SMOOTHING_ENTRY);
            smoothingEntry_.setMinValue(1.0);
            smoothingEntry_.setMaxValue(99.0);
            smoothingEntrySubBean_ = new SubBean(smoothingEntry_, toCopy.smoothingEntrySubBean_);
            smoothingEntry_.addActionListener(this);
            smoothingEntry_.addFocusListener(
                new FocusListener() {
                    @Override
                    public void focusGained(FocusEvent e)
                    {
                    }

                    @Override
                    public void focusLost(FocusEvent e)
                    {
                        handleSmoothingEntry();
                    }
                }
            );

            resetButton_ = (Button)toCopy.resetButton_.clone();
            resetButton_.setName(RESET_BUTTON);
            resetButtonSubBean_ = new SubBean(resetButton_, toCopy.resetButtonSubBean_);
            resetButton_.addActionListener(this);

            // The parameter controls are nested in the parameters frame wrapper, which is itself
            // added to the OCR set frame wrapper further down.
            parmsFrameSubBean_.addInnerBean(resetButtonSubBean_);
            parmsFrameSubBean_.addInnerBean(noisePlusButtonSubBean_);
            parmsFrameSubBean_.addInnerBean(smoothingEntrySubBean_);
            parmsFrameSubBean_.addInnerBean(noiseMinusButtonSubBean_);
            parmsFrameSubBean_.addInnerBean(smoothingLabelSubBean_);
            parmsFrameSubBean_.addInnerBean(resPlusButtonSubBean_);
            parmsFrameSubBean_.addInnerBean(resolutionEntrySubBean_);
            parmsFrameSubBean_.addInnerBean(resMinusButtonSubBean_);
            parmsFrameSubBean_.addInnerBean(resolutionLabelSubBean_);

            // The display is cloned together with its panel, and this control registers for the
            // clone's zoom and edit events.
            ocrSetDisplay_ = (OCRSetDisplay)toCopy.ocrSetDisplay_.clone();
            ocrSetDisplay_.setName(OCR_SET_DISPLAY);
            ocrSetDisplay_.ocrSetPanel_.addOCRSetEventListener(this);
            ocrSetDisplaySubBean_ = new SubBean(ocrSetDisplay_, toCopy.ocrSetDisplaySubBean_);

            ocrSetFrame_ = (Frame)toCopy.ocrSetFrame_.clone();
            ocrSetFrame_.setName(OCR_SET_FRAME);
            ocrSetFrameSubBean_ = new SubBean(ocrSetFrame_, toCopy.ocrSetFrameSubBean_);
            ocrSetFrameSubBean_.addInnerBean(ocrSetDisplaySubBean_);
            ocrSetFrameSubBean_.addInnerBean(parmsFrameSubBean_);

            segmentationFrame_ = (Frame)toCopy.segmentationFrame_.clone();
            segmentationFrame_.setName(SEGMENTATION_FRAME);
            segFrameSubBean_ = new SubBean(segmentationFrame_, toCopy.segFrameSubBean_);

            typeLabel_ = (TextDisplay)toCopy.typeLabel_.clone();
            typeLabel_.setName(TYPE_LABEL);
            typeLabelSubBean_ = new SubBean(typeLabel_, toCopy.typeLabelSubBean_);

            typeList_ = (DropListSelector)toCopy.typeList_.clone();
            typeList_.setName(TYPE_LIST);
            typeListSubBean_ = new SubBean(typeList_, toCopy.typeListSubBean_);
            typeList_.addActionListener(this); // set the thresholdType_ variable

            displaySegmentButton_ = (Button)toCopy.displaySegmentButton_.clone();
            displaySegmentButton_.setName(DISPLAY_SEGMENT_BUTTON);
            displaySegmentButtonSubBean_ = new SubBean(displaySegmentButton_, toCopy.displaySegmentButtonSubBean_);
            displaySegmentButton_.addActionListener(this);

            autoSegmentButton_ = (Button)toCopy.autoSegmentButton_.clone();
            autoSegmentButton_.setName(AUTO_SEGMENT_BUTTON);
            autoSegmentButtonSubBean_ = new SubBean(autoSegmentButton_, toCopy.autoSegmentButtonSubBean_);
            autoSegmentButton_.addActionListener(this);

            addCharBoxButton_ = (Button)toCopy.addCharBoxButton_.clone();
            addCharBoxButton_.setName(ADD_CHAR_BOX_BUTTON);
            addCharBoxButtonSubBean_ = new SubBean(addCharBoxButton_, toCopy.addCharBoxButtonSubBean_);
            addCharBoxButton_.addActionListener(this);

            segFrameSubBean_.addInnerBean(addCharBoxButtonSubBean_);
            segFrameSubBean_.addInnerBean(autoSegmentButtonSubBean_);
            segFrameSubBean_.addInnerBean(displaySegmentButtonSubBean_);
            segFrameSubBean_.addInnerBean(typeListSubBean_);
            segFrameSubBean_.addInnerBean(typeLabelSubBean_);

            // Save the size of the toCopy search image
            final Dimension size = toCopy.searchImage_.getSize();

            // The source's size was captured before this clone and is reapplied later on the event
            // thread.
            searchImage_ = (BriteNor)toCopy.searchImage_.clone();
            searchImage_.setName(SEARCH_IMAGE);
            searchImage_.setTypedAnnotationActive(true); // allows train character box annotations to be drawn
            searchImage_.addImageDisplayedListener(this);
            searchImage_.setPasteDisallowedState(true);
            searchImageSubBean_ = new SubBean(searchImage_, toCopy.searchImageSubBean_);

            // Set the size back again later
            SwingUtilities.invokeLater(new Runnable() {
                                                 // Deferring the resize to the event thread applies
                                                 // the source's size after the current work there
                                                 // finishes.
                                                 @Override
				public void run() { searchImage_.setSize(size); }
                                             }
            );

            // The cloned box list gets the same notification, color and annotation settings as a
            // default one, then is added to the cloned search image as its active list, so boxes
            // drawn there land in it.
            trainCharBoxList_ = (RectangleListROI)toCopy.trainCharBoxList_.clone();
            trainCharBoxList_.setName(TRAIN_CHAR_BOX_LIST);
            trainCharBoxListSubBean_ = new SubBean(trainCharBoxList_, toCopy.trainCharBoxListSubBean_);
            trainCharBoxList_.getNotifier().addListener(this);
            // Highlight notifications drive the size tooltip built in the ROI_HIGHLIGHTED case of
            // notification.
            trainCharBoxList_.setNotifyOnHighlight(true);
            trainCharBoxList_.setNotifyEachAction(true); // sends notifications on each action (move, resize)
            trainCharBoxList_.setColor(Color.CYAN);
            trainCharBoxList_.setUseSelectColor(true);
            trainCharBoxList_.setAnnotated(true);
            trainCharBoxList_.setAnnotationFilled(true);
            trainCharBoxList_.setAnnotationTransparency(50);
            trainCharBoxList_.setRotateDisabled(true);
            trainCharBoxList_.setTypedAnnotationActive(true); // allows label annotation

            if ((lineSeparator_ != null) && !lineSeparator_.isEmpty())
            {
                char[] illegal = new char[1];

                illegal[0] = lineSeparator_.charAt(0);
                trainCharBoxList_.setIllegalAnnotationCharacters(illegal); // the separator may not be used as a label
            }

            // Recolors each box by size and threshold type, using the units per pixel of the
            // search image's current image.
            updateTrainBoxStates();
            searchImage_.getDisplayCanvas().setSelectionAreaLineColor(whiteCharSelectBoxColor_);
            searchImage_.addROI(trainCharBoxList_);
            searchImage_.setActiveListROI(trainCharBoxList_);
            searchImageSubBean_.addInnerBean(trainCharBoxListSubBean_);

            // The segmentation region is cloned, colored green and registered for notifications,
            // so its moves and resizes update segmentationRect_.
            segmentationRegion_ = (RectangleROI)toCopy.segmentationRegion_.clone();
            segmentationRegion_.setName(SEGMENTATION_REGION);
            segmentationRegionSubBean_ = new SubBean(segmentationRegion_, toCopy.segmentationRegionSubBean_);
            segmentationRegion_.setColor(Color.GREEN);
            segmentationRegion_.getNotifier().addListener(this);
            segmentationRegion_.setRotateDisabled(true);
            segmentationRegion_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Segmentation_Region_ROI_TT"));
            searchImage_.addROI(segmentationRegion_);
            searchImageSubBean_.addInnerBean(segmentationRegionSubBean_);
        }
        catch (Exception e)
        {
            // A failure while cloning discards the partial copy and builds fresh default
            // sub-controls for the setters below to act on.
            createDefaultSubBeans();
        }

        // Set control properties
        setControlVersion(toCopy.getControlVersion());
        // Properties are copied through their setters so side effects such as box colors, button
        // visibility and the train prompt apply to this copy's sub-controls.
        setOCRTrainingSet(toCopy.getOCRTrainingSet());
        setDeviceConnection(toCopy.getDeviceConnection());
        setZoom(toCopy.getZoom());
        setDesignTime(toCopy.isDesignTime());
        setToolTipText(toCopy.getToolTipText());
        setControlWidth(toCopy.getControlWidth());
        setControlHeight(toCopy.getControlHeight());
        setLocation(toCopy.getLocation());
        setThresholdType(toCopy.getThresholdType());
        setSearchImage(toCopy.getSearchImage());
        setSegmentROIDisplayed(toCopy.getSegmentROIDisplayed());
        setToolOrigin(toCopy.getToolOrigin());
        setLineSeparator(toCopy.getLineSeparator());
        setActionCompleted(toCopy.getActionCompleted());
        setActionErrorStatus(toCopy.getActionErrorStatus());

        // Regenerate the port and event connections
        createPortConnections();
        // Rebuilding both lists here makes every connection point at this copy's sub-controls
        // rather than at the source's.
        createEventConnections();
    }

    @Override
    public void persistenceStarting()
    {
    }

    @Override
    public void persistenceComplete()
    {
    }

    /**
     * Restores the sub beans from the children of the bean context.
     */
    @Override
    public void restoredFromStorage()
    {
        // Children of the bean context go through restoredFromCopy, which re-links sub-controls by
        // component name.
        Object[] children = beanContextSupport_.toArray();
        restoredFromCopy(children);
    }

    @Override
    public void setDesignTime(boolean designTime)
    {
        designTime_ = designTime; // remember the current state

        // Both ROIs take the tool origin, so box and region coordinates are read relative to it.
        if (toolOrigin_ != null)
        {
            if (trainCharBoxList_ != null)
            {
                trainCharBoxList_.setOrigin(toolOrigin_);
            }

            if (segmentationRegion_ != null)
            {
                segmentationRegion_.setOrigin(toolOrigin_);
            }
        }

        if (!designTime_ && (impact_ != null)) // if coming out of design time, re-read the patches
        {
            // The lookup runs only while the instance is unknown (empty) and a real image is
            // shown; a 1 by 1 image counts as no image.
            if ((myToolInstance_ != null) && myToolInstance_.isEmpty() && (searchImage_.getImage() != null)
                            && !searchImage_.getImage().isOneByOne()) // only when the image is displayed
            {
                // The instance comes from the first patch whose name ends with Search Image and
                // whose data equals the shown image.
                Vector patches = impact_.getGetDataPatchList();

                for (int i = 0; i < patches.size(); i++)
                {
                    String name = ((DataPatch)patches.get(i)).getName();

                    if (name.endsWith("Search Image"))
                    {
                        DataPatch dbPatch = (DataPatch)patches.get(i);

                        if ((dbPatch.getData() != null) && dbPatch.getData().equals(searchImage_.getImage()))
                        {
                            // Get the tool instance
                            int index = dbPatch.getPatchLocation().lastIndexOf(":");

                            // With location "A:B:C" the instance becomes "A:B"; a location without
                            // a colon leaves the instance unchanged.
                            if (index != -1)
                            {
                                myToolInstance_ = dbPatch.getPatchLocation().substring(0, index);
                            }

                            break;
                        }
                    }
                }
            }

            // Runs whether or not an instance was found: set patches are refreshed, the threshold
            // type is reapplied from the type list, the prompt is updated and the train boxes are
            // reloaded from this instance's patch.
            impact_.refreshSetDataPatches();
            handleThresholdType();
            updateTrainPromptDisplay();
            updateTrainROIs();
        }
    }

    @Override
    public boolean isDesignTime()
    {
        return designTime_;
    }

    /**
     * Makes a deep clone of this OCRSet, including contained controls
     *
     * @return object - an Object that is an OCRSet bean
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Cloning is delegated to the copy constructor, which clones each sub-control.
        OCRSet clonedOCRSet = new OCRSet(this);

        return clonedOCRSet;
    }

    /**
     * Every query is refused.
     */
    @Override
    public boolean isAllowed(Object query)
    {
        return false;
    }

    /**
     * Gets a list of subBeans (SubBean) currently in the current
     * beanContextSupport
     *
     * @return ArrayList of SubBean objects in the beanContextSupport
     */
    @Override
    public ArrayList<SubBean> getContainedBeans()
    {
        // Only the six top-level wrappers are listed; the inner sub-controls are reached through
        // the addInnerBean nesting of these wrappers.
        ArrayList<SubBean> containedBeans = new ArrayList<SubBean>();

        containedBeans.add(hiddenFrameSubBean_);
        containedBeans.add(searchImageSubBean_);
        containedBeans.add(ocrSetFrameSubBean_);
        containedBeans.add(trainButtonSubBean_);
        containedBeans.add(trainPromptSubBean_);
        containedBeans.add(segFrameSubBean_);

        return containedBeans;
    }

    @Override
    public ArrayList<PortConnection> getPortConnections()
    {
        return portConnections_;
    }

    @Override
    public ArrayList<PortConnection> getPortConnections(String propertyNameOfInterest)
    {
        // Every port is reported under the control name; any other property name gets a new empty
        // list.
        if (propertyNameOfInterest.equals(Localizer.getString("OCRSet_Control_Name")))
        {
            return portConnections_;
        }

        return new ArrayList<PortConnection>();
    }

    /**
     * Get the list of EventConnections.
     */
    @Override
    public ArrayList<EventConnection> getEventConnections()
    {
        return eventConnections_;
    }

    public void addValueChangedEventListener(ValueChangedEventListener listener)
    {
        // Duplicates are not filtered, so a listener added twice is called twice per event.
        valueChangedListeners_.add(listener);
    }

    public void removeValueChangedEventListener(ValueChangedEventListener listener)
    {
        valueChangedListeners_.remove(listener);
    }

    /**
     * Flattens a nested bean context into restoredBeans by component name, recursing into any
     * child that is a bean context and not a named component. A later child with the same name
     * replaces an earlier one.
     */
    private void restoreChildBeans(BeanContextSupport parentBean, Hashtable<String, Component> restoredBeans)
    {
        Iterator iter = parentBean.iterator();

        while (iter.hasNext())
        {
            Object child = iter.next();

            if (child instanceof Component && ((Component)child).getName() != null)
            {
                restoredBeans.put(((Component)child).getName(), (Component)child);
            }
            else if (child instanceof BeanContextSupport)
            {
                restoreChildBeans((BeanContextSupport)child, restoredBeans);
            }
        }
    }

    /**
     * Populates the local subbeans and wrappers from the given children.
     */
    @Override
    public void restoredFromCopy(Object[] children)
    {
        // Children are first collected by name; each known name then re-links its field. Names not
        // found leave the current sub-control in place, and listeners are added again to each
        // restored control.
        Hashtable<String, Component> restoredBeans = new Hashtable<String, Component>();

        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof Component && ((Component)children[i]).getName() != null)
            {
                restoredBeans.put(((Component)children[i]).getName(), (Component)children[i]);
            }
            else if (children[i] instanceof BeanContextSupport)
            {
                restoreChildBeans((BeanContextSupport)children[i], restoredBeans);
            }
        }

        if (restoredBeans.containsKey(OCR_SET_FRAME))
        {
            ocrSetFrame_ = (Frame)restoredBeans.get(OCR_SET_FRAME);
        }

        if (restoredBeans.containsKey(OCR_SET_DISPLAY))
        {
            ocrSetDisplay_ = (OCRSetDisplay)restoredBeans.get(OCR_SET_DISPLAY);
        }

        if (restoredBeans.containsKey(SEGMENTATION_FRAME))
        {
            segmentationFrame_ = (Frame)restoredBeans.get(SEGMENTATION_FRAME);
        }

        if (restoredBeans.containsKey(TRAIN_BUTTON))
        {
            trainButton_ = (Button)restoredBeans.get(TRAIN_BUTTON);
            // Restored buttons get this control as their action listener again.
            trainButton_.addActionListener(this);
        }

        if (restoredBeans.containsKey(TRAIN_PROMPT))
        {
            trainPrompt_ = (TextDisplay)restoredBeans.get(TRAIN_PROMPT);
        }

        if (restoredBeans.containsKey(PARMS_FRAME))
        {
            parmsFrame_ = (Frame)restoredBeans.get(PARMS_FRAME);
        }

        if (restoredBeans.containsKey(RES_MINUS_BUTTON))
        {
            resMinusButton_ = (Button)restoredBeans.get(RES_MINUS_BUTTON);

            // Buttons still on their default image path get this control's scaled icon back on the
            // event thread; a custom image is left alone.
            if (resMinusButton_.isUsingDefaultImagePath())
            {
                SwingUtilities.invokeLater(new Runnable() {
                                                     @Override
					public void run() { resMinusButton_.setIcon(resMinusButtonIcon_); }
                                                 }
                );
            }

            resMinusButton_.addActionListener(this);
        }

        if (restoredBeans.containsKey(RES_PLUS_BUTTON))
        {
            resPlusButton_ = (Button)restoredBeans.get(RES_PLUS_BUTTON);

            if (resPlusButton_.isUsingDefaultImagePath())
            {
                SwingUtilities.invokeLater(new Runnable() {
                                                     @Override
					public void run() { resPlusButton_.setIcon(resPlusButtonIcon_); }
                                                 }
                );
            }

            resPlusButton_.addActionListener(this);
        }

        if (restoredBeans.containsKey(NOISE_MINUS_BUTTON))
        {
            noiseMinusButton_ = (Button)restoredBeans.get(NOISE_MINUS_BUTTON);

            if (noiseMinusButton_.isUsingDefaultImagePath())
            {
                SwingUtilities.invokeLater(new Runnable() {
                                                     @Override
					public void run() { noiseMinusButton_.setIcon(noiseMinusButtonIcon_); }
                                                 }
                );
            }

            noiseMinusButton_.addActionListener(this);
        }

        if (restoredBeans.containsKey(NOISE_PLUS_BUTTON))
        {
            noisePlusButton_ = (Button)restoredBeans.get(NOISE_PLUS_BUTTON);

            if (noisePlusButton_.isUsingDefaultImagePath())
            {
                SwingUtilities.invokeLater(new Runnable() {
                                                     @Override
					public void run() { noisePlusButton_.setIcon(noisePlusButtonIcon_); }
                                                 }
                );
            }

            noisePlusButton_.addActionListener(this);
        }

        if (restoredBeans.containsKey(RESOLUTION_LABEL))
        {
            resolutionLabel_ = (TextDisplay)restoredBeans.get(RESOLUTION_LABEL);
        }

        if (restoredBeans.containsKey(RESOLUTION_ENTRY))
        {
            resolutionEntry_ = (NumericEntry_2)restoredBeans.get(RESOLUTION_ENTRY);
            resolutionEntry_.addActionListener(this);
            // The same focus-lost commit as in the constructors is attached to the restored entry.
            resolutionEntry_.addFocusListener(
                new FocusListener() {
                    @Override
                    public void focusGained(FocusEvent e)
                    {
                    }

                    @Override
                    public void focusLost(FocusEvent e)
                    {
                        handleResolutionEntry();
                    }
                }
            );
        }

        if (restoredBeans.containsKey(SMOOTHING_LABEL))
        {
            smoothingLabel_ = (TextDisplay)restoredBeans.get(SMOOTHING_LABEL);
        }

        if (restoredBeans.containsKey(SMOOTHING_ENTRY))
        {
            smoothingEntry_ = (NumericEntry_2)restoredBeans.get(SMOOTHING_ENTRY);
            smoothingEntry_.addActionListener(this);
            smoothingEntry_.addFocusListener(
                new FocusListener() {
                    @Override
                    public void focusGained(FocusEvent e)
                    {
                    }

                    @Override
                    public void focusLost(FocusEvent e)
                    {
                        handleSmoothingEntry();
                    }
                }
            );
        }

        if (restoredBeans.containsKey(RESET_BUTTON))
        {
            resetButton_ = (Button)restoredBeans.get(RESET_BUTTON);
            resetButton_.addActionListener(this);
        }

        if (restoredBeans.containsKey(TYPE_LABEL))
        {
            typeLabel_ = (TextDisplay)restoredBeans.get(TYPE_LABEL);
        }

        if (restoredBeans.containsKey(TYPE_LIST))
        {
            typeList_ = (DropListSelector)restoredBeans.get(TYPE_LIST);
            typeList_.addActionListener(this);
            setThresholdType(typeList_.getSelectedIndex()); // retain last state in bean properties
            PropertyDescriptor typeListPds = null;
            // The Threshold Type port is rebound to the restored type list and its selectedIndex
            // descriptor; if that descriptor is not found, the port gets null.
            PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(typeList_);

            for (int i = 0; i < allPds.length; i++)
            {
                if (allPds[i].getName().equals("selectedIndex"))
                {
                    typeListPds = allPds[i];
                    break;
                }
            }

            for (int i = 0; i < portConnections_.size(); i++)
            {
                if ((portConnections_.get(i).getPortName() != null)
                                && portConnections_.get(i).getPortName().equals("Threshold Type"))
                {
                    portConnections_.get(i).setBean(typeList_);
                    portConnections_.get(i).setPropertyDescriptor(typeListPds);
                    break;
                }
            }
        }

        if (restoredBeans.containsKey(DISPLAY_SEGMENT_BUTTON))
        {
            displaySegmentButton_ = (Button)restoredBeans.get(DISPLAY_SEGMENT_BUTTON);
            displaySegmentButton_.addActionListener(this);
        }

        if (restoredBeans.containsKey(AUTO_SEGMENT_BUTTON))
        {
            autoSegmentButton_ = (Button)restoredBeans.get(AUTO_SEGMENT_BUTTON);
            autoSegmentButton_.addActionListener(this);
        }

        if (restoredBeans.containsKey(ADD_CHAR_BOX_BUTTON))
        {
            addCharBoxButton_ = (Button)restoredBeans.get(ADD_CHAR_BOX_BUTTON);
            addCharBoxButton_.addActionListener(this);
        }

        if (restoredBeans.containsKey(SEARCH_IMAGE))
        {
            searchImage_ = (BriteNor)restoredBeans.get(SEARCH_IMAGE);
            searchImage_.setTypedAnnotationActive(true); // allows train character box annotations to be drawn
            searchImage_.addImageDisplayedListener(this);
            searchImage_.setPasteDisallowedState(true);
            searchImage_.getDisplayCanvas().setSelectionAreaLineColor(whiteCharSelectBoxColor_);
            // ROIs on the restored search image are recognized by name and rewired with the same
            // settings a new control gives them.
            BaseROI[] rois = searchImage_.getROIs();

            for (int i = 0; i < rois.length; i++)
            {
                if (rois[i].getName().equals(TRAIN_CHAR_BOX_LIST))
                {
                    trainCharBoxList_ = (RectangleListROI)rois[i];
                    trainCharBoxList_.getNotifier().addListener(this);
                    trainCharBoxList_.setNotifyEachAction(true); // sends notifications on each action (move, resize)
                    trainCharBoxList_.setColor(Color.CYAN);
                    trainCharBoxList_.setUseSelectColor(true);
                    trainCharBoxList_.setAnnotated(true);
                    trainCharBoxList_.setAnnotationFilled(true);
                    trainCharBoxList_.setAnnotationTransparency(50);
                    trainCharBoxList_.setAnnotationColor(whiteCharLabelColor_);
                    trainCharBoxList_.setSelectColor(whiteCharSelectBoxColor_);
                    trainCharBoxList_.setRotateDisabled(true);
                    trainCharBoxList_.setTypedAnnotationActive(true); // allows label annotation
                    trainCharBoxList_.setNotifyOnHighlight(true);

                    if ((lineSeparator_ != null) && !lineSeparator_.isEmpty())
                    {
                        char[] illegal = new char[1];

                        illegal[0] = lineSeparator_.charAt(0);
                        trainCharBoxList_.setIllegalAnnotationCharacters(illegal); // the separator may not be used as a label
                    }

                    updateTrainBoxStates();
                    PropertyDescriptor trainCharsPds = null;
                    PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(trainCharBoxList_);

                    for (int p = 0; p < allPds.length; p++)
                    {
                        if (allPds[p].getName().equals("rectList"))
                        {
                            trainCharsPds = allPds[p];
                            break;
                        }
                    }

                    // Two connections share the name Train Character Boxes, one setting and one
                    // getting data; the loop rebinds both and stops once one of each has been
                    // seen.
                    boolean foundSetDataConn = false;
                    boolean foundGetDataConn = false;

                    for (int p = 0; p < portConnections_.size(); p++)
                    {
                        if ((portConnections_.get(p).getPortName() != null)
                                        && portConnections_.get(p).getPortName().equals("Train Character Boxes"))
                        {
                            if (portConnections_.get(p).getConnectionType() == PortConnection.SET_DATA)
                            {
                                foundSetDataConn = true;
                            }
                            else
                            {
                                foundGetDataConn = true;
                            }

                            portConnections_.get(p).setBean(trainCharBoxList_);
                            portConnections_.get(p).setPropertyDescriptor(trainCharsPds);

                            if (foundSetDataConn && foundGetDataConn)
                            {
                                break;
                            }
                        }
                    }
                }
                else if (rois[i].getName().equals(SEGMENTATION_REGION))
                {
                    // The restored region is recolored and re-registered, then the Segmentation
                    // Region port is rebound to its rectExtents descriptor.
                    segmentationRegion_ = (RectangleROI)rois[i];
                    segmentationRegion_.setColor(Color.GREEN);
                    segmentationRegion_.getNotifier().addListener(this);
                    segmentationRegion_.setRotateDisabled(true);
                    segmentationRegion_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Segmentation_Region_ROI_TT"));
                    PropertyDescriptor segRegionPds = null;
                    PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(segmentationRegion_);

                    for (int p = 0; p < allPds.length; p++)
                    {
                        if (allPds[p].getName().equals("rectExtents"))
                        {
                            segRegionPds = allPds[p];
                            break;
                        }
                    }

                    for (int p = 0; p < portConnections_.size(); p++)
                    {
                        if ((portConnections_.get(p).getPortName() != null)
                                        && portConnections_.get(p).getPortName().equals("Segmentation Region"))
                        {
                            portConnections_.get(p).setBean(segmentationRegion_);
                            portConnections_.get(p).setPropertyDescriptor(segRegionPds);
                            break;
                        }
                    }
                }
            }

            PropertyDescriptor searchImagePds = null;
            // The Search Image port is rebound to the restored image control's image property.
            PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(searchImage_);

            for (int i = 0; i < allPds.length; i++)
            {
                if (allPds[i].getName().equals("image"))
                {
                    searchImagePds = allPds[i];
                    break;
                }
            }

            for (int i = 0; i < portConnections_.size(); i++)
            {
                if ((portConnections_.get(i).getPortName() != null)
                                && portConnections_.get(i).getPortName().equals("Search Image"))
                {
                    portConnections_.get(i).setBean(searchImage_);
                    portConnections_.get(i).setPropertyDescriptor(searchImagePds);
                    break;
                }
            }
        }

        if (restoredBeans.containsKey(HIDDEN_FRAME))
        {
            hiddenFrame_ = (Frame)restoredBeans.get(HIDDEN_FRAME);
        }

        if (restoredBeans.containsKey(HIDDEN_REORDER_BUTTON_NAME))
        {
            // Event connections are found by the same Localizer method-name text that
            // createEventConnections uses, so the two lookups must stay in step.
            hiddenReorderButton_ = (Button)restoredBeans.get(HIDDEN_REORDER_BUTTON_NAME);

            // Update EventConnection now that button reference has been updated
            for (int i = 0; i < eventConnections_.size(); i++)
            {
                if (eventConnections_.get(i).getMethodName().equals(Localizer.getString("Reorder_Train_Char_Boxes")))
                {
                    eventConnections_.get(i).setBean(hiddenReorderButton_);
                    break;
                }
            }
        }

        if (restoredBeans.containsKey(HIDDEN_AUTO_SEGMENT_BUTTON_NAME))
        {
            hiddenAutoSegmentButton_ = (Button)restoredBeans.get(HIDDEN_AUTO_SEGMENT_BUTTON_NAME);

            // Update EventConnection now that button reference has been updated
            for (int i = 0; i < eventConnections_.size(); i++)
            {
                if (eventConnections_.get(i).getMethodName().equals(Localizer.getString("Auto_Segment")))
                {
                    eventConnections_.get(i).setBean(hiddenAutoSegmentButton_);
                    break;
                }
            }
        }

        if (restoredBeans.containsKey(HIDDEN_TRAIN_BUTTON_NAME))
        {
            hiddenTrainButton_ = (Button)restoredBeans.get(HIDDEN_TRAIN_BUTTON_NAME);

            // Update EventConnection now that button reference has been updated
            for (int i = 0; i < eventConnections_.size(); i++)
            {
                if (eventConnections_.get(i).getMethodName().equals(Localizer.getString("Train")))
                {
                    eventConnections_.get(i).setBean(hiddenTrainButton_);
                    break;
                }
            }
        }

        if (restoredBeans.containsKey(HIDDEN_RUN_BUTTON_NAME))
        {
            hiddenRunButton_ = (Button)restoredBeans.get(HIDDEN_RUN_BUTTON_NAME);

            // Update EventConnection now that button reference has been updated
            for (int i = 0; i < eventConnections_.size(); i++)
            {
                if (eventConnections_.get(i).getMethodName().equals(Localizer.getString("Run")))
                {
                    eventConnections_.get(i).setBean(hiddenRunButton_);
                    break;
                }
            }
        }

        // Update deviceConnection port connections now that bean and subBeans are restored
        PropertyDescriptor deviceConnPds = null;
        PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(this);

        for (int i = 0; i < allPds.length; i++)
        {
            if (allPds[i].getName().equals("deviceConnection"))
            {
                deviceConnPds = allPds[i];
            }
        }

        // Every property connection on deviceConnection gets this control's descriptor, not just
        // the first one found.
        for (int i = 0; i < portConnections_.size(); i++)
        {
            if (portConnections_.get(i).isPropertyConnection()
                            && portConnections_.get(i).getPropName().equals("deviceConnection"))
            {
                portConnections_.get(i).setPropertyDescriptor(deviceConnPds);
            }
        }
    }

    @Override
    public boolean updatePortConnections()
    {
        return updateConnections_;
    }

    /**
     * Checks to see if the given Class can be bound to a port of this control.
     *
     * @param propClass - the property Class
     * @return boolean - if the Class is valid property for a bean
     * with the PortConnection bound to the given pin
     */
    @Override
    public boolean isValidPropertyBinding(Class propClass)
    {
        boolean valid = true;

        // The training set class cannot be bound while a connector is present; with no connector,
        // every class is accepted.
        if (propClass.equals(WTOCRTrainingSet.class) && (impact_ != null))
        {
            valid = false; // not a publicly addressable property;
        }

        return valid;
    }

    /**
     * No updated sub beans are reported.
     *
     * @return always null
     */
    @Override
    public Hashtable<String, SubBean> getUpdatedContainedBeans()
    {
        return null;
    }

    public void setControlVersion(int version)
    {
        // Stored without checks; only the copy constructor and the getter use it.
        version_ = version;
    }

    public int getControlVersion()
    {
        return version_;
    }

    /**
     * Gets the x-location of the control, in pixels.
     *
     * Implementation of the GroupControlListener interface.
     *
     * @return int - the control's location relative to the container's origin
     */
    @Override
    public int getControlX()
    {
        return this.getLocation().x;
    }

    /**
     * Sets the x-location of the control, in pixels.
     *
     * Implementation of the GroupControlListener interface.
     *
     * @param x - the control's location relative to the container's origin
     */
    @Override
    public void setControlX(int x)
    {
        // Moves only the x coordinate, keeping y, and fires a location change carrying the old and
        // new points; setControlY does the same for y.
        Point oldValue = this.getLocation();
        Point newValue = new Point(x, oldValue.y);

        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
    }

    /**
     * Gets the y-location of the control, in pixels.
     *
     * Implementation of the GroupControlListener interface.
     *
     * @return int - the control's location relative to the container's origin
     */
    @Override
    public int getControlY()
    {
        return this.getLocation().y;
    }

    /**
     * Sets the y-location of the control, in pixels.
     *
     * Implementation of the GroupControlListener interface.
     *
     * @param y - the control's location relative to the container's origin
     */
    @Override
    public void setControlY(int y)
    {
        Point oldValue = this.getLocation();
        Point newValue = new Point(oldValue.x, y);

        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
    }

    /**
     * Shows the Control on the Panel.
     */
    public void showControl()
    {
        this.setVisible(true);
    }

    /**
     * Hides the control on the Panel.
     */
    public void hideControl()
    {
        this.setVisible(false);
    }

    /**
     * Gets the width of the control.
     *
     * Implementation of the GroupControlListener interface.
     *
     * @return int - the control's width
     */
    @Override
    public int getControlWidth()
    {
        return this.getWidth();
    }

    /**
     * Sets the width of the control.
     *
     * Implementation of the GroupControlListener interface.
     *
     * @param width - the control's width
     */
    @Override
    public void setControlWidth(int width)
    {
        // Keeps the current height, sets size and preferred size together, and fires both a size
        // change and a controlWidth change with old and new values.
        Dimension oldDim = this.getSize();
        int oldValue = (int)oldDim.getWidth();
        Dimension dim = new Dimension(width, oldDim.height);
        // set the size and preferred size for both layout managers
        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlWidth", oldValue, width);
    }

    /**
     * Gets the height of the control.
     *
     * Implementation of the GroupControlListener interface.
     *
     * @return int - the control's height
     */
    @Override
    public int getControlHeight()
    {
        return this.getHeight();
    }

    /**
     * Sets the height of the control.
     *
     * Implementation of the GroupControlListener interface.
     *
     * @param height - the control's height
     */
    @Override
    public void setControlHeight(int height)
    {
        // Mirror of setControlWidth for the height: the width is kept, and size and controlHeight
        // changes are fired.
        Dimension oldDim = this.getSize();
        int oldValue = (int)oldDim.getHeight();
        Dimension dim = new Dimension(oldDim.width, height);
        // set the size and preferred size for both layout managers
        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlHeight", oldValue, height);
    }

    /**
     * Ignored; an OCR set cannot be set from outside this control.
     *
     * @param lib WTOCRSet instance
     */
    public void setOCRSet(WTOCRSet lib)
    {
    }

    /**
     * Sets the OCR training set to display and takes over its resolution and
     * smoothing settings when they are in range.
     *
     * @param lib WTOCRTrainingSet instance that contains data used to view and editing training info.
     */
    public void setOCRTrainingSet(WTOCRTrainingSet lib)
    {
        // Calls made while imageDisplayed is running are ignored entirely.
        if (!displayingImage_)
        {
            // The set is stored and pushed to the display first, so the checks below read the new
            // set through the panel.
            updateOCRTrainingSet(lib);

            if (impact_ != null)
            {
                // Get the tool instance
                Vector patches = impact_.getSetDataPatchList();

                // The instance comes from the first patch whose name ends with OCR Training Set
                // and whose data equals the new set. Unlike the search-image lookups, this runs
                // even when an instance is already known.
                for (int i = 0; i < patches.size(); i++)
                {
                    String name = ((DataPatch)patches.get(i)).getName();

                    if (name.endsWith("OCR Training Set"))
                    {
                        DataPatch dbPatch = (DataPatch)patches.get(i);

                        if ((dbPatch.getData() != null) && (ocrTrainingSet_ != null)
                                        && dbPatch.getData().equals(ocrTrainingSet_))
                        {
                            // Get the tool instance
                            int index = dbPatch.getPatchLocation().lastIndexOf(":");

                            if (index != -1)
                            {
                                myToolInstance_ = dbPatch.getPatchLocation().substring(0, index);
                            }

                            break;
                        }
                    }
                }

                // With a connector present, both ROIs are moved to the tool origin and the boxes
                // are recolored.
                trainCharBoxList_.setOrigin(toolOrigin_);
                segmentationRegion_.setOrigin(toolOrigin_);
                updateTrainBoxStates();
            }

            // Settings are taken from the panel only when its set has at least one template.
            if ((ocrSetDisplay_.ocrSetPanel_ != null) && (ocrSetDisplay_.ocrSetPanel_.getOCRTrainingSet() != null)
                            && (ocrSetDisplay_.ocrSetPanel_.getOCRTrainingSet().getTemplateList().length() > 0))
            {
                // A panel value outside the entry's range is ignored and the current value is
                // kept; for example, a panel resolution of 60 leaves resolution_ and the entry
                // unchanged.
                if ((ocrSetDisplay_.ocrSetPanel_.getResolution() >= resolutionEntry_.getMinValue())
                                && (ocrSetDisplay_.ocrSetPanel_.getResolution() <= resolutionEntry_.getMaxValue()))
                {
                                        // Keep resolution in current range
                    resolution_ = ocrSetDisplay_.ocrSetPanel_.getResolution();
                    resolutionEntry_.setIntegerValue(resolution_);
                }

                if ((ocrSetDisplay_.ocrSetPanel_.getSmoothing() >= smoothingEntry_.getMinValue())
                                && (ocrSetDisplay_.ocrSetPanel_.getSmoothing() <= smoothingEntry_.getMaxValue()))
                {
                                        // Keep smoothing in current range
                    smoothing_ = ocrSetDisplay_.ocrSetPanel_.getSmoothing();
                    smoothingEntry_.setIntegerValue(smoothing_);
                }

                // Each plus or minus button is enabled only when its parent is enabled and its
                // value is not at the limit it moves toward; a button with no parent stays
                // disabled. With resolution 50, plus is disabled and minus follows its parent.
                boolean parentEnabled = false;

                if (resMinusButton_.getParent() != null)
                {
                    parentEnabled = resMinusButton_.getParent().isEnabled();
                }

                resMinusButton_.setEnabled(parentEnabled && (resolution_ > 2));
                parentEnabled = false;

                if (resPlusButton_.getParent() != null)
                {
                    parentEnabled = resPlusButton_.getParent().isEnabled();
                }

                resPlusButton_.setEnabled(parentEnabled && (resolution_ < 50));
                parentEnabled = false;

                if (noiseMinusButton_.getParent() != null)
                {
                    parentEnabled = noiseMinusButton_.getParent().isEnabled();
                }

                noiseMinusButton_.setEnabled(parentEnabled && (smoothing_ > 0));
                parentEnabled = false;

                if (noisePlusButton_.getParent() != null)
                {
                    parentEnabled = noisePlusButton_.getParent().isEnabled();
                }

                noisePlusButton_.setEnabled(parentEnabled && (smoothing_ < 100));
            }

            // While a Run thread is active, the prompt is left as it is.
            if (!running_)
            {
                updateTrainPromptDisplay(); // Prompt for input if no templates are present
            }
        }
    }

    private void updateTrainPromptDisplay()
    {
        // Runs on the event thread. The template frame is shown when the panel's set has
        // templates; otherwise, including when there is no set, the train prompt is shown in its
        // place.
        SwingUtilities.invokeLater(new Runnable() {
                                             @Override
			public void run()
        {
            if ((ocrSetDisplay_.ocrSetPanel_ != null) && (ocrSetDisplay_.ocrSetPanel_.getOCRTrainingSet() != null))
            {
                // Toggle visibility of Train Prompt or the OCR set display
                if (ocrSetDisplay_.ocrSetPanel_.getOCRTrainingSet().getTemplateList().length() > 0)
                {
                    ocrSetFrame_.setVisible(true); // user created templates
                    trainPrompt_.setVisible(false);
                }
                else
                {
                    ocrSetFrame_.setVisible(false);
                    trainPrompt_.setVisible(true);
                }
            }
            else
            {
                ocrSetFrame_.setVisible(false);
                trainPrompt_.setVisible(true);
            }
        }
                                         }
        );
    }

    private void updateOCRTrainingSet(WTOCRTrainingSet lib)
    {
        // Stores the set, hands it to the display, then revalidates and repaints both the display
        // and this control.
        ocrTrainingSet_ = lib;
        ocrSetDisplay_.setOCRTrainingSet(ocrTrainingSet_);
        ocrSetDisplay_.validate();
        ocrSetDisplay_.repaint();
        this.validate();
        this.repaint();
    }

    /**
     * An OCRSet cannot be read from this control.
     *
     * @return Always an empty OCRSet
     */
    public WTOCRSet getOCRSet()
    {
        // A new empty set is returned on every call.
        return new WTOCRSet(); // empty OCRSet
    }

    /**
     * Gets the current OCR training set.
     *
     * @return the current training set
     */
    public WTOCRTrainingSet getOCRTrainingSet()
    {
        return ocrTrainingSet_;
    }

    public void setZoom(double zoom)
    {
        // Out-of-range values are dropped silently: setZoom(6.0) leaves zoom_ as it was and fires
        // nothing. In-range values are pushed to the display before the event.
        if ((zoom >= 0.1) && (zoom <= 5.0))
        {
            double oldValue = zoom_;
            zoom_ = zoom;

            ocrSetDisplay_.setZoom(zoom_); // update to enforce view
            firePropertyChange("zoom", oldValue, zoom_);
        }
    }

    public double getZoom()
    {
        return zoom_;
    }

    @Override
    public void setToolTipText(String text)
    {
        // The old tooltip is read before the change so the change event carries both texts.
        String oldValue = this.getToolTipText();

                // Do not update the Train Chars List and Segmentation ROIs
        super.setToolTipText(text);
        ocrSetDisplay_.setToolTipText(text);
        super.firePropertyChange("toolTipText", oldValue, text);
    }

    public void setThresholdType(int type)
    {
        // The new value is stored and announced even when the sub-controls do not exist yet;
        // colors and the list index are updated only once both the box list and the search image
        // are present.
        int oldValue = thresholdType_;
        thresholdType_ = type;

        if ((trainCharBoxList_ != null) && (searchImage_ != null))
        {
            // Only 0 selects white characters. Any other value, say 2, selects list index 1 and
            // the black-character colors while thresholdType_ keeps 2.
            if (thresholdType_ == 0)
            {
                typeList_.setSelectedIndex(0);
                trainCharBoxList_.setAnnotationColor(whiteCharLabelColor_); // lavender
                trainCharBoxList_.setSelectColor(whiteCharSelectBoxColor_); // yellow
                searchImage_.getDisplayCanvas().setSelectionAreaLineColor(whiteCharSelectBoxColor_);
            }
            else
            {
                typeList_.setSelectedIndex(1);
                trainCharBoxList_.setAnnotationColor(blackCharLabelColor_); // dark blue
                trainCharBoxList_.setSelectColor(blackCharSelectBoxColor_); // dark purple
                searchImage_.getDisplayCanvas().setSelectionAreaLineColor(blackCharSelectBoxColor_);
            }

            updateTrainBoxStates(); // change color
        }

        super.firePropertyChange("thresholdType", oldValue, type);
    }

    public int getThresholdType()
    {
        return thresholdType_;
    }

    public void setActionCompleted(boolean completed)
    {
        actionCompleted_ = completed;
    }

    public boolean getActionCompleted()
    {
        return actionCompleted_;
    }

    public void setActionErrorStatus(int status)
    {
        actionErrorStatus_ = status;
    }

    public int getActionErrorStatus()
    {
        return actionErrorStatus_;
    }

    public void setResolution(int res)
    {
        // Nothing happens while a Run thread is active or when the value is unchanged; the entry's
        // own range limits what the user can type.
        if (!running_ && (res != resolution_)) // don't allow adjustment of settings while running
        {
            int oldValue = resolution_;
            resolution_ = res;

            // The panel gets the new value before the buttons are re-enabled against the 2 and 50
            // limits.
            ocrSetDisplay_.ocrSetPanel_.setResolution(res); // update to enforce view
            resMinusButton_.setEnabled(resMinusButton_.getParent().isEnabled() && (resolution_ > 2));
            resPlusButton_.setEnabled(resPlusButton_.getParent().isEnabled() && (resolution_ < 50));
            super.firePropertyChange("resolution", oldValue, res);
        }
    }

    public int getResolution()
    {
        return resolution_;
    }

    public void setSmoothing(int smooth)
    {
        // A call is rejected while running, when the value is unchanged, or while the even-value
        // error dialog is open.
        if (!running_ && (smooth != smoothing_) && !errorDisplayed_) // don't allow adjustment of settings while running
        {
            if ((smooth % 2) == 0) // user cannot change the setting to an even number
            {
                // The flag is raised before the modal dialog opens and lowered after it closes, so
                // calls made in between return at once.
                errorDisplayed_ = true;
                JOptionPane.showMessageDialog(getParent(), Localizer.getString("HOG_OCR_Setup_Noise_Level_Even_Error"),
                                Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                // After the dialog, the entry is reset on the event thread to the last accepted
                // value and refocused with its text selected: typing 4 when 3 was accepted puts 3
                // back.
                SwingUtilities.invokeLater(new Runnable() {
                                                     @Override
					public void run()
            {
                smoothingEntry_.setIntegerValue(smoothing_);
                smoothingEntry_.grabFocus();
                smoothingEntry_.selectAll();
            }
                                                 }
                );

                errorDisplayed_ = false;
            }
            else
            {
                // Odd values are stored, pushed to the panel and announced, and the noise buttons
                // are re-enabled by the same parent-and-limit rule as the resolution buttons.
                int oldValue = smoothing_;
                smoothing_ = smooth;

                ocrSetDisplay_.ocrSetPanel_.setSmoothing(smooth); // update to enforce view
                noiseMinusButton_.setEnabled(noiseMinusButton_.getParent().isEnabled() && (smoothing_ > 0));
                noisePlusButton_.setEnabled(noisePlusButton_.getParent().isEnabled() && (smoothing_ < 100));
                super.firePropertyChange("smoothing", oldValue, smooth);
            }
        }
    }

    public int getSmoothing()
    {
        return smoothing_;
    }

    public void setSearchImage(WTImage image)
    {
        searchWTImage_ = image;
    }

    public WTImage getSearchImage()
    {
        return searchWTImage_;
    }

    public void setToolOrigin(WTOrigin origin)
    {
        WTOrigin oldValue = toolOrigin_;
        toolOrigin_ = origin;
        super.firePropertyChange("toolOrigin", oldValue, toolOrigin_);
    }

    public WTOrigin getToolOrigin()
    {
        return toolOrigin_;
    }

    /**
     * Sets the line separator; its first character may not be used as a box label.
     * @param separator
     */
    public void setLineSeparator(String separator)
    {
        // A null or unchanged separator is ignored, and no change event fires.
        if ((separator != null) && !separator.equals(lineSeparator_)) // only if line separator changed
        {
            String oldValue = lineSeparator_;
            lineSeparator_ = separator; // now update local variable
            // An empty separator is stored but bars no character; a separator "||" bars only the
            // single character '|'.
            if ((lineSeparator_ != null) && !lineSeparator_.isEmpty())
            {
                char[] illegal = new char[1];

                illegal[0] = lineSeparator_.charAt(0);
                trainCharBoxList_.setIllegalAnnotationCharacters(illegal); // the separator may not be used as a label
            }

        super.firePropertyChange("lineSeparator", oldValue, lineSeparator_);
        }
    }

    public String getLineSeparator()
    {
        return lineSeparator_;
    }

    private void fireCharsChangedEvent()
    {
        // Iterating from the end means a listener that removes itself during its callback does not
        // make the loop skip another listener.
        ValueChangedEvent event = new ValueChangedEvent(this);

        for (int i = valueChangedListeners_.size(); i > 0; i--)
        {
            ValueChangedEventListener listener = (ValueChangedEventListener)valueChangedListeners_.get(i - 1);

            listener.valueChanged(event);
        }
    }

    /**
     * Invoked when the OCRSetPanel is Zoomed
     * Implements the OCRSetEventListener interface.
     *
     * @param e a wrapper for the event that was fired
     */
    @Override
    public void OCRSetZoomed(OCRSetEvent e)
    {
        // The zoom is read from the panel that fired the event, so only zoom_ and the change event
        // are updated and the display is not set again.
        double newZoom = ((OCRSetPanel)e.getSource()).getZoom();

        if ((newZoom >= 0.1) && (newZoom <= 5.0))
        {
            double oldValue = zoom_;
            zoom_ = newZoom;
            firePropertyChange("zoom", oldValue, zoom_);
        }
    }

    /**
     * Invoked when the OCRSet Training Set object has been edited.
     * This notifies the external client that the object has been updated
     * via the configuration panel.
     *
     * @param e event that was fired
     */
    @Override
    public void OCRSetEdited(OCRSetEvent e)
    {
        // The edited set replaces the stored one; the null old value makes the change event fire
        // even when the set object is unchanged.
        ocrTrainingSet_ = e.getOCRTrainingSet();
        super.firePropertyChange("OCRTrainingSet", null, ocrTrainingSet_);
        ocrSetDisplay_.validate();
        ocrSetDisplay_.repaint();
        searchImage_.validate();
        searchImage_.repaint();
        fireCharsChangedEvent();

                // re-run the OCRSet since the characters have changed
        Run runThread = new Run();

        // The run has its own thread, which waits while an earlier Run thread is active, so
        // repeated edits start runs one after another.
        runThread.start();
    }

    public void setOCRSetDisplay(OCRSetDisplay display)
    {
        // The listener is added to the new display's panel; the previous display keeps any
        // registration it had.
        ocrSetDisplay_ = display;
        ocrSetDisplay_.ocrSetPanel_.addOCRSetEventListener(this);
    }

    public OCRSetDisplay getOCRSetDisplay()
    {
        return ocrSetDisplay_;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Actions are ignored at design time and from sources that are not components; everything
        // else is dispatched by the source's component name.
        if ((e.getSource() instanceof Component) && !this.isDesignTime())
        {
            // Without a connected connector, every action shows a not-connected error instead of
            // being handled.
            if ((impact_ != null) && impact_.isConnected())
            {
                if (((Component)e.getSource()).getName().equals(TYPE_LIST))
                {
                    handleThresholdType();
                }
                else if (((Component)e.getSource()).getName().equals(ADD_CHAR_BOX_BUTTON))
                {
                    handleAddBoxButton();
                }
                else if (((Component)e.getSource()).getName().equals(AUTO_SEGMENT_BUTTON))
                {
                    handleAutoSegmentButton(true);
                }
                else if (((Component)e.getSource()).getName().equals(DISPLAY_SEGMENT_BUTTON))
                {
                    handleDisplaySegmentROIButton();
                }
                else if (((Component)e.getSource()).getName().equals(TRAIN_BUTTON))
                {
                    handleTrainButton();
                }
                else if (((Component)e.getSource()).getName().equals(RESOLUTION_ENTRY))
                {
                    handleResolutionEntry();
                }
                else if (((Component)e.getSource()).getName().equals(SMOOTHING_ENTRY))
                {
                    handleSmoothingEntry();
                }
                else if (((Component)e.getSource()).getName().equals(RESET_BUTTON))
                {
                    handleResetButton();
                }
                else if (((Component)e.getSource()).getName().equals(RES_MINUS_BUTTON))
                {
                    handleResolutionButton(false);
                }
                else if (((Component)e.getSource()).getName().equals(RES_PLUS_BUTTON))
                {
                    handleResolutionButton(true);
                }
                else if (((Component)e.getSource()).getName().equals(NOISE_MINUS_BUTTON))
                {
                    handleNoiseLevelButton(false);
                }
                else if (((Component)e.getSource()).getName().equals(NOISE_PLUS_BUTTON))
                {
                    handleNoiseLevelButton(true);
                }
            }
            else
            {
                JOptionPane.showMessageDialog(getParent(), Localizer.getString("OCRSet_Not_Connected_To_Device"),
                                Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    public void setDeviceConnection(DeviceConnection devConn)
    {
        // Only the connector is kept; getDeviceConnection wraps it in a new DeviceConnection on
        // every call.
        impact_ = devConn.getImpactConnector();
    }

    public DeviceConnection getDeviceConnection()
    {
        return (new DeviceConnection(impact_));
    }

    public void setSegmentROIDisplayed(boolean display)
    {
        segmentROIDisplayed_ = display;

        // The auto-segment and display-segment buttons share a position, so exactly one of them is
        // visible; the type list is usable only while the region is shown.
        autoSegmentButton_.setVisible(segmentROIDisplayed_);
        displaySegmentButton_.setVisible(!segmentROIDisplayed_);
        typeList_.setEnabled(segmentROIDisplayed_);

        // The region is found among the image's ROIs by name rather than through
        // segmentationRegion_.
        BaseROI[] allROIs = searchImage_.getROIs();

        for (int i = 0; i < allROIs.length; i++)
        {
            if (allROIs[i].getName().equals(SEGMENTATION_REGION))
            {
                allROIs[i].setVisible(segmentROIDisplayed_);
            }
        }
    }

    public boolean getSegmentROIDisplayed()
    {
        return segmentROIDisplayed_;
    }

    /**
     * Enables or disables the control and its editors.
     *
     * @param enable - a boolean indicating whether to enable or disable the control.
     */
    @Override
    public void setEnabled(boolean enable)
    {
        // The display and the image editor follow the enabled state, and typed box labels are
        // accepted only while enabled.
        super.setEnabled(enable);

        if (ocrSetDisplay_ != null)
        {
            ocrSetDisplay_.setEnabled(enable);
        }

        if (searchImage_ != null)
        {
            searchImage_.setEditorEnabled(enable);
            searchImage_.setTypedAnnotationActive(enable); // turn annotation on/off
        }
    }

    /**
     * Create the default subbeans, called on construction and upon error
     * during the cloning procedure.
     */
    private void createDefaultSubBeans()
    {
        // The control's text is the control name; every sub-control below is given its default
        // bounds, labels and listeners, and the wrappers are nested.
        this.setText(Localizer.getString("OCRSet_Control_Name"));
        BeanInfo bi = null;
        ImageIcon viewerIcon = null;
        ImageIcon frameIcon = null;
        ImageIcon buttonIcon = null;
        ImageIcon textDisplayIcon = null;
        ImageIcon numericEntryIcon = null;
        ImageIcon dropListIcon = null;
        ImageIcon imageDisplayIcon = null;
        ImageIcon rectListROIIcon = null;
        ImageIcon rectROIIcon = null;

        // Defaults
        try
        {
            // Bean icons are looked up per class; if one lookup fails, that icon and all icons
            // after it stay null, and their wrappers get no icon.
            bi = Introspector.getBeanInfo(this.getClass());
            viewerIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));

            bi = Introspector.getBeanInfo(Frame.class);
            frameIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));

            bi = Introspector.getBeanInfo(Button.class);
            buttonIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));

            bi = Introspector.getBeanInfo(TextDisplay.class);
            textDisplayIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));

            bi = Introspector.getBeanInfo(NumericEntry_2.class);
            numericEntryIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));

            bi = Introspector.getBeanInfo(DropListSelector.class);
            dropListIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));

            bi = Introspector.getBeanInfo(BriteNor.class);
            imageDisplayIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));

            bi = Introspector.getBeanInfo(RectangleListROI.class);
            rectListROIIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));

            bi = Introspector.getBeanInfo(RectangleROI.class);
            rectROIIcon = new ImageIcon(bi.getIcon(BeanInfo.ICON_COLOR_32x32));
        }
        catch (Exception e)
        {
        }

        // subBeans
        try
        {
            // The OCR set frame sits below the segmentation frame and holds the template display
            // and parameters frame; the search image takes the right-hand part of the control.
            ocrSetFrame_ = new Frame();
            ocrSetFrame_.setBorderType(1);
            ocrSetFrame_.setName(OCR_SET_FRAME);
            ocrSetFrameSubBean_ = new SubBean(ocrSetFrame_, Localizer.getString("HOG_OCR_Setup_OCR_Set"), frameIcon);
            ocrSetFrame_.setControlX(10);
            ocrSetFrame_.setControlY(80);
            ocrSetFrame_.setControlWidth(506);
            ocrSetFrame_.setControlHeight(282);
            ocrSetFrame_.setPasteDisallowedState(true);
            ocrSetFrameSubBean_.setBounds(10, 80, 506, 282);
            ocrSetFrameSubBean_.setTextToLabel(true);

            // The train prompt is a top-level wrapper over the template area, shown in place of
            // the OCR set frame while no templates exist.
            trainPrompt_ = new TextDisplay();
            trainPrompt_.setName(TRAIN_PROMPT);
            trainPromptSubBean_ = new SubBean(trainPrompt_, Localizer.getString("OCRSet_Train_Prompt_Label"),
                            textDisplayIcon);
            trainPrompt_.setControlX(22);
            trainPrompt_.setControlY(174);
            trainPrompt_.setTextWidth(469);
            trainPrompt_.setTextHeight(22);
            trainPrompt_.setLabelText(Localizer.getString("HOG_OCR_Setup_Train_Prompt"));
            trainPrompt_.setHorizontalAlignment(SwingConstants.LEFT);
            trainPrompt_.setForeground(Color.BLUE);
            trainPromptSubBean_.setBounds(22, 174, 469, 22);

            // The train button is a top-level wrapper, not nested in either frame.
            trainButton_ = new Button();
            trainButton_.setName(TRAIN_BUTTON);
            trainButtonSubBean_ = new SubBean(trainButton_, Localizer.getString("HOG_OCR_Setup_Train"), buttonIcon);
            trainButton_.setControlX(24);
            trainButton_.setControlY(111);
            trainButton_.setButtonWidth(70);
            trainButton_.setButtonHeight(22);
            trainButton_.addActionListener(this);
            trainButton_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Train_TT"));
            trainButtonSubBean_.setBounds(24, 111, 70, 22);
            trainButtonSubBean_.setTextToLabel(true);

            parmsFrame_ = new Frame();
            parmsFrame_.setBorderType(1);
            parmsFrame_.setName(PARMS_FRAME);
            parmsFrameSubBean_ = new SubBean(parmsFrame_, Localizer.getString("HOG_OCR_Setup_Parameters"), frameIcon);
            parmsFrame_.setControlX(103);
            parmsFrame_.setControlY(16);
            parmsFrame_.setControlWidth(395);
            parmsFrame_.setControlHeight(82);
            parmsFrame_.setPasteDisallowedState(true);
            parmsFrameSubBean_.setBounds(103, 16, 395, 82);
            parmsFrameSubBean_.setTextToLabel(true);

            // The four plus and minus buttons have empty label text and show only their 15 by 15
            // icons.
            resMinusButton_ = new Button();
            resMinusButton_.setName(RES_MINUS_BUTTON);
            resMinusButton_.setLabelText("");
            resMinusButton_.setIcon(resMinusButtonIcon_);
            resMinusButton_.setVerticalTextPosition(SwingConstants.CENTER);
            resMinusButtonSubBean_ = new SubBean(resMinusButton_, Localizer.getString("OCRSet_Resolution_Minus_Button"),
                            buttonIcon);
            resMinusButton_.setControlX(79);
            resMinusButton_.setControlY(19);
            resMinusButton_.setButtonWidth(35);
            resMinusButton_.setButtonHeight(25);
            resMinusButton_.addActionListener(this);
            resMinusButton_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Resolution_TT"));
            resMinusButtonSubBean_.setBounds(79, 19, 35, 25);
            resMinusButtonSubBean_.setTextToLabel(false);

            resPlusButton_ = new Button();
            resPlusButton_.setName(RES_PLUS_BUTTON);
            resPlusButton_.setLabelText("");
            resPlusButton_.setIcon(resPlusButtonIcon_);
            resPlusButton_.setVerticalTextPosition(SwingConstants.CENTER);
            resPlusButtonSubBean_ = new SubBean(resPlusButton_, Localizer.getString("OCRSet_Resolution_Plus_Button"),
                            buttonIcon);
            resPlusButton_.setControlX(142);
            resPlusButton_.setControlY(19);
            resPlusButton_.setButtonWidth(35);
            resPlusButton_.setButtonHeight(25);
            resPlusButton_.addActionListener(this);
            resPlusButton_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Resolution_TT"));
            resPlusButtonSubBean_.setBounds(142, 19, 35, 25);
            resPlusButtonSubBean_.setTextToLabel(false);

            noiseMinusButton_ = new Button();
            noiseMinusButton_.setName(NOISE_MINUS_BUTTON);
            noiseMinusButton_.setLabelText("");
            noiseMinusButton_.setIcon(noiseMinusButtonIcon_);
            noiseMinusButton_.setVerticalTextPosition(SwingConstants.CENTER);
            noiseMinusButtonSubBean_ = new SubBean(noiseMinusButton_,
                            Localizer.getString("OCRSet_Noise_Level_Minus_Button"), buttonIcon);
            noiseMinusButton_.setControlX(271);
            noiseMinusButton_.setControlY(19);
            noiseMinusButton_.setButtonWidth(35);
            noiseMinusButton_.setButtonHeight(25);
            noiseMinusButton_.addActionListener(this);
            noiseMinusButton_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Noise_Level_TT"));
            noiseMinusButtonSubBean_.setBounds(271, 19, 35, 25);
            noiseMinusButtonSubBean_.setTextToLabel(false);

            noisePlusButton_ = new Button();
            noisePlusButton_.setName(NOISE_PLUS_BUTTON);
            noisePlusButton_.setLabelText("");
            noisePlusButton_.setIcon(noisePlusButtonIcon_);
            noisePlusButton_.setVerticalTextPosition(SwingConstants.CENTER);
            noisePlusButtonSubBean_ = new SubBean(noisePlusButton_,
                            Localizer.getString("OCRSet_Noise_Level_Plus_Button"), buttonIcon);
            noisePlusButton_.setControlX(334);
            noisePlusButton_.setControlY(19);
            noisePlusButton_.setButtonWidth(35);
            noisePlusButton_.setButtonHeight(25);
            noisePlusButton_.addActionListener(this);
            noisePlusButton_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Noise_Level_TT"));
            noisePlusButtonSubBean_.setBounds(334, 19, 35, 25);
            noisePlusButtonSubBean_.setTextToLabel(false);

            resolutionLabel_ = new TextDisplay();
            resolutionLabel_.setName(RESOLUTION_LABEL);
            resolutionLabelSubBean_ = new SubBean(resolutionLabel_, Localizer.getString("OCRSet_Resolution_Label"),
                            textDisplayIcon);
            resolutionLabel_.setControlX(9);
            resolutionLabel_.setControlY(19);
            resolutionLabel_.setTextWidth(67);
            resolutionLabel_.setTextHeight(22);
            resolutionLabel_.setHorizontalAlignment(SwingConstants.LEFT);
            resolutionLabelSubBean_.setBounds(9, 19, 67, 22);
            resolutionLabelSubBean_.setTextToLabel(true);
            parmsFrameSubBean_.addInnerBean(resolutionLabelSubBean_);

            // The resolution entry is limited to 2 to 50, matching the bounds used by the
            // resolution buttons and setOCRTrainingSet.
            resolutionEntry_ = new NumericEntry_2();
            resolutionEntry_.setName(RESOLUTION_ENTRY);
            resolutionEntrySubBean_ = new SubBean(resolutionEntry_, Localizer.getString("OCRSet_Resolution_Value"),
                            numericEntryIcon);
            resolutionEntry_.setControlX(113);
            resolutionEntry_.setControlY(20);
            resolutionEntry_.setNumberWidth(30);
            resolutionEntry_.setNumberHeight(23);
            resolutionEntry_.addActionListener(this);
            resolutionEntry_.addFocusListener(
                new FocusListener() {
                    @Override
                    public void focusGained(FocusEvent e)
                    {
                    }

                    @Override
                    public void focusLost(FocusEvent e)
                    {
                        handleResolutionEntry();
                    }
                }
            );
            resolutionEntry_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Resolution_TT"));
            resolutionEntry_.setMinValue(2.0);
            resolutionEntry_.setMaxValue(50.0);
            resolutionEntrySubBean_.setBounds(113, 20, 30, 23);
            parmsFrameSubBean_.addInnerBean(resolutionEntrySubBean_);

            smoothingLabel_ = new TextDisplay();
            smoothingLabel_.setName(SMOOTHING_LABEL);
            smoothingLabelSubBean_ = new SubBean(smoothingLabel_, Localizer.getString("OCRSet_Smoothing_Label"),
                            textDisplayIcon);
            smoothingLabel_.setControlX(196);
            smoothingLabel_.setControlY(20);
            smoothingLabel_.setTextWidth(75);
            smoothingLabel_.setTextHeight(23);
            smoothingLabel_.setHorizontalAlignment(SwingConstants.LEFT);
            smoothingLabelSubBean_.setBounds(196, 20, 75, 23);
            smoothingLabelSubBean_.setTextToLabel(true);
            parmsFrameSubBean_.addInnerBean(smoothingLabelSubBean_);

            smoothingEntry_ = new NumericEntry_2();
            smoothingEntry_.setName(SMOOTHING_ENTRY);
            smoothingEntrySubBean_ = new SubBean(smoothingEntry_, Localizer.getString("OCRSet_Smoothing_Value"),
                            numericEntryIcon);
            smoothingEntry_.setControlX(305);
            smoothingEntry_.setControlY(20);
            smoothingEntry_.setNumberWidth(30);
            smoothingEntry_.setNumberHeight(23);
            smoothingEntry_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Noise_Level_TT"));
            // The smoothing entry is limited to 1 to 99; setSmoothing additionally rejects even
            // values.
            smoothingEntry_.setMinValue(1.0);
            smoothingEntry_.setMaxValue(99.0);
            smoothingEntry_.addActionListener(this);
            smoothingEntry_.addFocusListener(
                new FocusListener() {
                    @Override
                    public void focusGained(FocusEvent e)
                    {
                    }

                    @Override
                    public void focusLost(FocusEvent e)
                    {
                        handleSmoothingEntry();
                    }
                }
            );
            smoothingEntrySubBean_.setBounds(305, 20, 30, 23);
            parmsFrameSubBean_.addInnerBean(smoothingEntrySubBean_);

            resetButton_ = new Button();
            resetButton_.setName(RESET_BUTTON);
            resetButtonSubBean_ = new SubBean(resetButton_, Localizer.getString("HOG_OCR_Setup_Reset"), buttonIcon);
            resetButton_.setControlX(9);
            resetButton_.setControlY(49);
            resetButton_.setButtonWidth(65);
            resetButton_.setButtonHeight(22);
            resetButton_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Reset_TT"));
            resetButton_.addActionListener(this);
            resetButtonSubBean_.setBounds(9, 49, 65, 22);
            resetButtonSubBean_.setTextToLabel(true);
            parmsFrameSubBean_.addInnerBean(resetButtonSubBean_);

            // The display created here is the one kept, and this control listens to its panel for
            // zoom and edit events.
            ocrSetDisplay_ = new OCRSetDisplay();
            ocrSetDisplay_.setName(OCR_SET_DISPLAY);
            ocrSetDisplaySubBean_ = new SubBean(ocrSetDisplay_, Localizer.getString("OCRSet_Display_Control_Name"),
                            viewerIcon);
            ocrSetDisplay_.setControlX(10);
            ocrSetDisplay_.setControlY(108);
            ocrSetDisplay_.setControlWidth(485);
            ocrSetDisplay_.setControlHeight(160);
            ocrSetDisplay_.ocrSetPanel_.addOCRSetEventListener(this);
            ocrSetDisplaySubBean_.setBounds(10, 108, 485, 160);
            // The display and the parameters frame are nested under the OCR set frame wrapper.
            ocrSetFrameSubBean_.addInnerBean(ocrSetDisplaySubBean_);
            ocrSetFrameSubBean_.addInnerBean(parmsFrameSubBean_);

            // The segmentation frame runs along the top of the left side and holds the type list
            // and the three segmentation buttons.
            segmentationFrame_ = new Frame();
            segmentationFrame_.setBorderType(1);
            segmentationFrame_.setName(SEGMENTATION_FRAME);
            segFrameSubBean_ = new SubBean(segmentationFrame_, Localizer.getString("HOG_OCR_Setup_Segmentation"),
                            frameIcon);
            segmentationFrame_.setControlX(10);
            segmentationFrame_.setControlY(18);
            segmentationFrame_.setControlWidth(506);
            segmentationFrame_.setControlHeight(63);
            segmentationFrame_.setPasteDisallowedState(true);
            segFrameSubBean_.setBounds(10, 18, 506, 63);
            segFrameSubBean_.setTextToLabel(true);

            typeLabel_ = new TextDisplay();
            typeLabel_.setName(TYPE_LABEL);
            typeLabelSubBean_ = new SubBean(typeLabel_, Localizer.getString("OCRSet_Type_Label"), textDisplayIcon);
            typeLabel_.setControlX(11);
            typeLabel_.setControlY(24);
            typeLabel_.setTextWidth(31);
            typeLabel_.setTextHeight(22);
            typeLabel_.setHorizontalAlignment(SwingConstants.LEFT);
            typeLabelSubBean_.setBounds(11, 24, 31, 22);
            typeLabelSubBean_.setTextToLabel(true);

            typeList_ = new DropListSelector();
            typeList_.setName(TYPE_LIST);
            typeListSubBean_ = new SubBean(typeList_, Localizer.getString("HOG_OCR_Setup_Type"), dropListIcon);
            typeList_.setControlX(46);
            typeList_.setControlY(24);
            typeList_.setControlWidth(119);
            typeList_.setControlHeight(22);
            // Item order matters: index 0 is white characters and index 1 black characters, which
            // is how setThresholdType and updateTrainBoxStates read the selection.
            typeList_.addItem(Localizer.getString("HOG_OCR_Setup_White_Chars"));
            typeList_.addItem(Localizer.getString("HOG_OCR_Setup_Black_Chars"));
            typeList_.addActionListener(this); // set the thresholdType_ variable
            typeListSubBean_.setBounds(46, 24, 119, 22);
            typeList_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Type_TT"));
            typeListSubBean_.setTextToLabel(true);

            displaySegmentButton_ = new Button();
            displaySegmentButton_.setName(DISPLAY_SEGMENT_BUTTON);
            displaySegmentButtonSubBean_ = new SubBean(displaySegmentButton_,
                            Localizer.getString("HOG_OCR_Setup_Display_Segment_ROI"), buttonIcon);
            displaySegmentButton_.setControlX(201);
            displaySegmentButton_.setControlY(24);
            displaySegmentButton_.setButtonWidth(134);
            displaySegmentButton_.setButtonHeight(22);
            displaySegmentButton_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Display_Segment_ROI_TT"));
            displaySegmentButton_.addActionListener(this);
            displaySegmentButtonSubBean_.setBounds(201, 24, 134, 22);
            displaySegmentButtonSubBean_.setTextToLabel(true);

            autoSegmentButton_ = new Button();
            autoSegmentButton_.setName(AUTO_SEGMENT_BUTTON);
            autoSegmentButtonSubBean_ = new SubBean(autoSegmentButton_,
                            Localizer.getString("HOG_OCR_Setup_Auto_Segment"), buttonIcon);
            // Same bounds as the display-segment button; the two are toggled so only one of them
            // shows at a time.
            autoSegmentButton_.setControlX(201);
            autoSegmentButton_.setControlY(24);
            autoSegmentButton_.setButtonWidth(134);
            autoSegmentButton_.setButtonHeight(22);
            autoSegmentButton_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Auto_Segment_TT"));
            autoSegmentButton_.addActionListener(this);
            autoSegmentButtonSubBean_.setBounds(201, 24, 134, 22);
            autoSegmentButtonSubBean_.setTextToLabel(true);

            addCharBoxButton_ = new Button();
            addCharBoxButton_.setName(ADD_CHAR_BOX_BUTTON);
            addCharBoxButtonSubBean_ = new SubBean(addCharBoxButton_,
                            Localizer.getString("HOG_OCR_Setup_Add_Char_Box"), buttonIcon);
            addCharBoxButton_.setControlX(351);
            addCharBoxButton_.setControlY(24);
            addCharBoxButton_.setButtonWidth(134);
            addCharBoxButton_.setButtonHeight(22);
            addCharBoxButton_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Add_Char_Box_TT"));
            addCharBoxButton_.addActionListener(this);
            addCharBoxButtonSubBean_.setBounds(351, 24, 134, 22);
            addCharBoxButtonSubBean_.setTextToLabel(true);

            segFrameSubBean_.addInnerBean(typeLabelSubBean_);
            segFrameSubBean_.addInnerBean(addCharBoxButtonSubBean_);
            segFrameSubBean_.addInnerBean(autoSegmentButtonSubBean_);
            segFrameSubBean_.addInnerBean(displaySegmentButtonSubBean_);
            segFrameSubBean_.addInnerBean(typeListSubBean_);

            // The search image takes the right-hand part of the control, and the train box list
            // and segmentation region are added to it as ROIs.
            searchImage_ = new BriteNor();
            searchImage_.setName(SEARCH_IMAGE);
            searchImageSubBean_ = new SubBean(searchImage_, Localizer.getString("Search_Image"), imageDisplayIcon);
            searchImage_.setX(520);
            searchImage_.setY(18);
            searchImage_.setWidth(420);
            searchImage_.setHeight(341);
            searchImage_.setToolBarLocation(7);
            searchImage_.showToolbar(true);
            searchImage_.setTypedAnnotationActive(true); // allows train character box annotations to be drawn
            searchImage_.addImageDisplayedListener(this);
            searchImage_.setPasteDisallowedState(true);
            searchImageSubBean_.setBounds(520, 18, 420, 341);

            trainCharBoxList_ = new RectangleListROI();
            trainCharBoxList_.setName(TRAIN_CHAR_BOX_LIST);
            trainCharBoxListSubBean_ = new SubBean(trainCharBoxList_, Localizer.getString("Train_Character_Boxes"),
                            rectListROIIcon);
            trainCharBoxList_.getNotifier().addListener(this);
            trainCharBoxList_.setNotifyEachAction(true); // sends notifications on each action (move, resize)
            trainCharBoxList_.setNotifyOnHighlight(true);
            trainCharBoxList_.setColor(Color.CYAN);
            trainCharBoxList_.setUseSelectColor(true);
            trainCharBoxList_.setAnnotated(true);
            trainCharBoxList_.setAnnotationFilled(true);
            trainCharBoxList_.setAnnotationTransparency(50);
            trainCharBoxList_.setAnnotationColor(whiteCharLabelColor_);
            trainCharBoxList_.setSelectColor(whiteCharSelectBoxColor_);
            trainCharBoxList_.setRotateDisabled(true);
            trainCharBoxList_.setTypedAnnotationActive(true); // allows label annotation

            if ((lineSeparator_ != null) && !lineSeparator_.isEmpty())
            {
                char[] illegal = new char[1];

                illegal[0] = lineSeparator_.charAt(0);
                trainCharBoxList_.setIllegalAnnotationCharacters(illegal); // the separator may not be used as a label
            }

            searchImage_.getDisplayCanvas().setSelectionAreaLineColor(whiteCharSelectBoxColor_);
            // The box list is made the active list ROI so boxes drawn on the image are added to
            // it.
            searchImage_.addROI(trainCharBoxList_);
            searchImage_.setActiveListROI(trainCharBoxList_);
            searchImageSubBean_.addInnerBean(trainCharBoxListSubBean_);

            segmentationRegion_ = new RectangleROI();
            segmentationRegion_.setName(SEGMENTATION_REGION);
            segmentationRegionSubBean_ = new SubBean(segmentationRegion_, Localizer.getString("Segmentation_Region"),
                            rectROIIcon);
            segmentationRegion_.setColor(Color.GREEN);
            segmentationRegion_.getNotifier().addListener(this);
            segmentationRegion_.setRotateDisabled(true);
            segmentationRegion_.setToolTipText(Localizer.getString("HOG_OCR_Setup_Segmentation_Region_ROI_TT"));
            searchImage_.addROI(segmentationRegion_);
            searchImageSubBean_.addInnerBean(segmentationRegionSubBean_);
            // Until a tool origin arrives, the boxes use the segmentation region's origin.
            trainCharBoxList_.setOrigin(segmentationRegion_.getOrigin()); // initial origin

            // The hidden frame and its four buttons are created invisible; their action events
            // back the event connections.
            hiddenFrame_ = new Frame();
            hiddenFrame_.setBorderType(1);
            hiddenFrame_.setName(HIDDEN_FRAME);
            hiddenFrameSubBean_ = new SubBean(hiddenFrame_, Localizer.getString("OCRSet_Hidden_Frame"), frameIcon);
            hiddenFrame_.setControlX(10);
            hiddenFrame_.setControlY(18);
            hiddenFrame_.setControlWidth(506);
            hiddenFrame_.setControlHeight(63);
            hiddenFrame_.setVisible(false);
            hiddenFrame_.setPasteDisallowedState(true);
            hiddenFrameSubBean_.setBounds(10, 18, 506, 63);
            hiddenFrameSubBean_.setTextToLabel(true);

            // All four hidden buttons share one position, since none of them is drawn.
            hiddenReorderButton_ = new Button();
            hiddenReorderButton_.setName(HIDDEN_REORDER_BUTTON_NAME);
            hiddenReorderSubBean_ = new SubBean(hiddenReorderButton_,
                            Localizer.getString("OCRSet_Hidden_Reorder_Button_Label"), buttonIcon);
            hiddenReorderButton_.setControlX(351);
            hiddenReorderButton_.setControlY(80);
            hiddenReorderButton_.setButtonWidth(134);
            hiddenReorderButton_.setButtonHeight(22);
            hiddenReorderSubBean_.setBounds(351, 80, 134, 22);
            hiddenReorderButton_.setVisible(false);

            hiddenAutoSegmentButton_ = new Button();
            hiddenAutoSegmentButton_.setName(HIDDEN_AUTO_SEGMENT_BUTTON_NAME);
            hiddenAutoSegmentSubBean_ = new SubBean(hiddenAutoSegmentButton_,
                            Localizer.getString("OCRSet_Hidden_Auto_Segment_Button_Label"), buttonIcon);
            hiddenAutoSegmentButton_.setControlX(351);
            hiddenAutoSegmentButton_.setControlY(80);
            hiddenAutoSegmentButton_.setButtonWidth(134);
            hiddenAutoSegmentButton_.setButtonHeight(22);
            hiddenAutoSegmentSubBean_.setBounds(351, 80, 134, 22);
            hiddenAutoSegmentButton_.setVisible(false);

            hiddenTrainButton_ = new Button();
            hiddenTrainButton_.setName(HIDDEN_TRAIN_BUTTON_NAME);
            hiddenTrainSubBean_ = new SubBean(hiddenTrainButton_,
                            Localizer.getString("OCRSet_Hidden_Train_Button_Label"), buttonIcon);
            hiddenTrainButton_.setControlX(351);
            hiddenTrainButton_.setControlY(80);
            hiddenTrainButton_.setButtonWidth(134);
            hiddenTrainButton_.setButtonHeight(22);
            hiddenTrainSubBean_.setBounds(351, 80, 134, 22);
            hiddenTrainButton_.setVisible(false);

            hiddenRunButton_ = new Button();
            hiddenRunButton_.setName(HIDDEN_RUN_BUTTON_NAME);
            hiddenRunSubBean_ = new SubBean(hiddenRunButton_, Localizer.getString("OCRSet_Hidden_Run_Button_Label"),
                            buttonIcon);
            hiddenRunButton_.setControlX(351);
            hiddenRunButton_.setControlY(80);
            hiddenRunButton_.setButtonWidth(134);
            hiddenRunButton_.setButtonHeight(22);
            hiddenRunSubBean_.setBounds(351, 80, 134, 22);
            hiddenRunButton_.setVisible(false);
        }
        catch (Exception e)
        {
            // A failure prints the message and leaves every sub-control after the failing step
            // unset.
            System.out.println("Can't create OCRSet control: " + e.getMessage());
        }
    }

    /**
     * Creates the port connections used by this bean
     */
    private void createPortConnections()
    {
        // Each port binds a name to a property descriptor found by name on its target bean; a
        // descriptor that is not found is passed as null.
        PropertyDescriptor deviceConnPds = null;
        PropertyDescriptor[] allPds = PrineRio.getBeanPropertyDescriptors(this);

        for (int i = 0; i < allPds.length; i++)
        {
            if (allPds[i].getName().equals("deviceConnection"))
            {
                deviceConnPds = allPds[i];
                break;
            }
        }

        // The deviceConnection port reads this control's own deviceConnection property.
        PortConnection deviceConn = new PortConnection("deviceConnection", PortConnection.GET_DATA, deviceConnPds);

        portConnections_.add(deviceConn);

        PropertyDescriptor typePds = null;

        allPds = PrineRio.getBeanPropertyDescriptors(typeList_);

        for (int i = 0; i < allPds.length; i++)
        {
            if (allPds[i].getName().equals("selectedIndex"))
            {
                typePds = allPds[i];
                break;
            }
        }

        // Threshold Type is bound to the type list's selectedIndex rather than to thresholdType_.
        PortConnection typeConn = new PortConnection("Threshold Type", typeList_, Localizer.getString("OCRSet_Control_Name"),
                        "Selected Index", PortConnection.SET_DATA, 11, typePds);

        portConnections_.add(typeConn);

        PropertyDescriptor searchImagePds = null;

        allPds = PrineRio.getBeanPropertyDescriptors(searchImage_);

        for (int i = 0; i < allPds.length; i++)
        {
            if (allPds[i].getName().equals("image"))
            {
                searchImagePds = allPds[i];
                break;
            }
        }

        PortConnection searchImageConn = new PortConnection("Search Image", searchImage_, Localizer
                        .getString("OCRSet_Control_Name"), "Image", PortConnection.GET_DATA, 75,
                        searchImagePds);

        portConnections_.add(searchImageConn);

        PropertyDescriptor trainCharsPds = null;

        allPds = PrineRio.getBeanPropertyDescriptors(trainCharBoxList_);

        for (int i = 0; i < allPds.length; i++)
        {
            if (allPds[i].getName().equals("rectList"))
            {
                trainCharsPds = allPds[i];
                break;
            }
        }

        // Train Character Boxes is added twice, once for each direction, on the same rectList
        // property; restoredFromCopy expects both entries.
        PortConnection trainCharsSetConn = new PortConnection("Train Character Boxes", trainCharBoxList_, Localizer
                        .getString("Train_Character_Boxes"), "Rectangle List", PortConnection.SET_DATA,
                        26, trainCharsPds);

        portConnections_.add(trainCharsSetConn);
        PortConnection trainCharsGetConn = new PortConnection("Train Character Boxes", trainCharBoxList_, Localizer
                        .getString("Train_Character_Boxes"), "Rectangle List", PortConnection.GET_DATA,
                        26, trainCharsPds);

        portConnections_.add(trainCharsGetConn);

        // Segmentation Region
        PropertyDescriptor segRegionPds = null;

        allPds = PrineRio.getBeanPropertyDescriptors(segmentationRegion_);

        for (int i = 0; i < allPds.length; i++)
        {
            if (allPds[i].getName().equals("rectExtents"))
            {
                segRegionPds = allPds[i];
                break;
            }
        }

        // Segmentation Region binds the region's rectExtents in the set direction only.
        PortConnection segRegionConn = new PortConnection("Segmentation Region", segmentationRegion_, Localizer
                        .getString("Segmentation_Region"), "Extents", PortConnection.SET_DATA, 25,
                        segRegionPds);

        portConnections_.add(segRegionConn);

        // Tool Origin
        PropertyDescriptor toolOriginPds = null;

        allPds = PrineRio.getBeanPropertyDescriptors(this);

        for (int i = 0; i < allPds.length; i++)
        {
            if (allPds[i].getName().equals("toolOrigin"))
            {
                toolOriginPds = allPds[i];
                break;
            }
        }

        // Tool Origin, Line Separator, Action completed and Action Error Status are bound to
        // properties of this control itself.
        PortConnection toolOriginConn = new PortConnection("Tool Origin", this, Localizer
                        .getString("OCRSet_Control_Name"), "Tool Origin", PortConnection.GET_DATA,
                        16, toolOriginPds);

        portConnections_.add(toolOriginConn);

        // Line Separator
        PropertyDescriptor lineSepPds = null;

        allPds = PrineRio.getBeanPropertyDescriptors(this);

        for (int i = 0; i < allPds.length; i++)
        {
            if (allPds[i].getName().equals("lineSeparator"))
            {
                lineSepPds = allPds[i];
                break;
            }
        }

        PortConnection lineSepConn = new PortConnection("Line Separator", this, Localizer
                        .getString("OCRSet_Control_Name"), "Line Separator", PortConnection.GET_DATA, 30,
                        lineSepPds);

        portConnections_.add(lineSepConn);

        // Action Completed
        PropertyDescriptor actionCompletedPds = null;

        allPds = PrineRio.getBeanPropertyDescriptors(this);

        for (int i = 0; i < allPds.length; i++)
        {
            if (allPds[i].getName().equals("actionCompleted"))
            {
                actionCompletedPds = allPds[i];
                break;
            }
        }

        PortConnection completedConn = new PortConnection("Action completed", this, Localizer
                        .getString("Pattern_Database_Control_Name"), "Action Completed", PortConnection.GET_DATA,
                        3, actionCompletedPds);

        portConnections_.add(completedConn);

        // Action Error Status
        PropertyDescriptor actionStatusPds = null;

        allPds = PrineRio.getBeanPropertyDescriptors(this);

        for (int i = 0; i < allPds.length; i++)
        {
            if (allPds[i].getName().equals("actionErrorStatus"))
            {
                actionStatusPds = allPds[i];
                break;
            }
        }

        PortConnection statusConn = new PortConnection("Action Error Status", this, Localizer
                        .getString("Pattern_Database_Control_Name"), "Action Error Status", PortConnection.GET_DATA,
                        11, actionStatusPds);

        portConnections_.add(statusConn);
    }

    /**
     * Creates the event connections to the method execution button subbeans
     */
    private void createEventConnections()
    {
        // Each hidden button's Action event set is looked up and exposed under a method name from
        // Localizer; restoredFromCopy finds the connections again by those same names.
        EventSetDescriptor reorderEds = null;
        EventSetDescriptor[] allEds = PrineRio.getBeanEventSetDescriptors(hiddenReorderButton_);

        for (int i = 0; i < allEds.length; i++)
        {
            if (allEds[i].getName().equals("Action"))
            {
                reorderEds = allEds[i];
                break;
            }
        }

        EventConnection hiddenReorderConn = new EventConnection(true,
                        Localizer.getString("Reorder_Train_Char_Boxes"), hiddenReorderButton_, Localizer
                                        .getString("OCRSet_Control_Name"), "action", reorderEds);

        eventConnections_.add(hiddenReorderConn);

        EventSetDescriptor autoSegEds = null;

        allEds = PrineRio.getBeanEventSetDescriptors(hiddenAutoSegmentButton_);

        for (int i = 0; i < allEds.length; i++)
        {
            if (allEds[i].getName().equals("Action"))
            {
                autoSegEds = allEds[i];
                break;
            }
        }

        EventConnection hiddenAutoSegConn = new EventConnection(true, Localizer
                        .getString("Auto_Segment"), hiddenAutoSegmentButton_, Localizer
                                        .getString("OCRSet_Control_Name"), "action", autoSegEds);

        eventConnections_.add(hiddenAutoSegConn);

        EventSetDescriptor trainEds = null;

        allEds = PrineRio.getBeanEventSetDescriptors(hiddenTrainButton_);

        for (int i = 0; i < allEds.length; i++)
        {
            if (allEds[i].getName().equals("Action"))
            {
                trainEds = allEds[i];
                break;
            }
        }

        EventConnection trainConn = new EventConnection(true, Localizer.getString("Train"), hiddenTrainButton_,
                        Localizer.getString("OCRSet_Control_Name"), "action", trainEds);

        eventConnections_.add(trainConn);

        EventSetDescriptor runEds = null;

        allEds = PrineRio.getBeanEventSetDescriptors(hiddenRunButton_);

        for (int i = 0; i < allEds.length; i++)
        {
            if (allEds[i].getName().equals("Action"))
            {
                runEds = allEds[i];
                break;
            }
        }

        EventConnection runConn = new EventConnection(true, Localizer.getString("Run"), hiddenRunButton_,
                        Localizer.getString("OCRSet_Control_Name"), "action", runEds);

        eventConnections_.add(runConn);
    }

    private void handleThresholdType()
    {
        // The type list's selection becomes the threshold type, which recolors the boxes.
        int index = typeList_.getSelectedIndex();

        setThresholdType(index);
    }

    private void annotateTrainBox(int boxIndex, String label)
    {
        if (trainCharBoxList_ != null)
        {
            RectangleROI[] listROI = trainCharBoxList_.getRectangleROIs(0);

            // An index outside the box list, such as the -1 sent for a label on a single ROI, is
            // ignored.
            if ((boxIndex >= 0) && (boxIndex < listROI.length))
            {
                listROI[boxIndex].setAnnotationText(label); // set the template label in the character box

                WTRectList wtRectList = trainCharBoxList_.getRectList(true); // get a relative copy to pass to the tool

                trainCharBoxList_.firePropertyChange("rectList", null, wtRectList); // update the device tool
                trainCharBoxList_.show();
                searchImage_.validate();
                searchImage_.repaint();
                // The label clears any pending deletion, and a reorder is then started so the
                // labeled box's template is updated.
                lastTrainBoxRemoved_ = -1;

                // update templates and reorder templates connected to pins
                ReorderTrainCharBoxes reorderThread = new ReorderTrainCharBoxes();

                reorderThread.start();
            }
        }
    }

    private void handleAddBoxButton()
    {
        WTRect lastSelectedBox = null;
        // An existing box's size is reused only when exactly one box is selected and that box has
        // a positive width.
        int numSelectedBoxes = trainCharBoxList_.getRectangleROIs(1).length;

        if (numSelectedBoxes == 1)
        {
            // If the last selected character box is NULL or is clearly a dummy box, don't use it.
            BaseROI selROI = trainCharBoxList_.getLastSelectedROI();

            if ((selROI != null) && (((RectangleROI)selROI).getWidth() > 0.0))
            {
                lastSelectedBox = ((RectangleROI)selROI).getRectExtents();
            }
        }

        // Get the current list and add a new box
        WTRect[] wtRects = trainCharBoxList_.getRectList().getList();

        // Width and height are in pels of the calibrated image.
        int width = searchImage_.getCalibImage().getWidth();
        int height = searchImage_.getCalibImage().getHeight();

        // Create a box at 1/4 of the image width and height, sized like the last selected box
        // or 1/4 of the image size
        WTOrigin wtOrigin = new WTOrigin(new WTPoint((0.25 * width), (0.25 * height)), 0.0);
        // With a 640 by 480 image, the new box starts at (160, 120) and is 160 by 120 pels, unless
        // a selected box's size is reused.
        WTSize wtSize = new WTSize(width * 0.25, height * 0.25);
        WTRect wtCreatedRect = null;

        if (lastSelectedBox != null)
        {
            // Reuse the pixel size of the last selected box
            WTRect rwcRect = new WTRect(lastSelectedBox);

            // The selected box is converted to pels so only its pel size is reused at the new
            // origin; the result then goes back to RWC units relative to the tool origin.
            IxsaRix.RWCToPel(searchImage_.getCalibImage().getCalibrationInfo(), rwcRect);
            wtCreatedRect = new WTRect(wtOrigin, rwcRect.getSize());
            IxsaRix.PelToRWC(searchImage_.getCalibImage().getCalibrationInfo(), wtCreatedRect);
            IxsaRix.TransformTo(toolOrigin_, wtCreatedRect);
        }
        else
        {
            // Without a usable selected box, the quarter-size box goes through the same
            // conversions.
            wtCreatedRect = new WTRect(wtOrigin, wtSize);
            IxsaRix.PelToRWC(searchImage_.getCalibImage().getCalibrationInfo(), wtCreatedRect);
            IxsaRix.TransformTo(toolOrigin_, wtCreatedRect);
        }

        // Create a new array and transfer the input list to the output list
        WTRect[] wtNewRects = new WTRect[wtRects.length + 1];

        // The existing boxes are copied in order, and the new one is appended last.
        for (int i = 0; i < wtRects.length; i++)
        {
            wtNewRects[i] = wtRects[i];
        }

        // Add the newly created rectangle to the new list
        wtNewRects[wtRects.length] = wtCreatedRect;

        // Put the new RectList in the tool instance and update ROI editor
        WTRectList wtRectList = new WTRectList(wtNewRects);

        settingRectList_ = true; // warning, not synchronized
        trainCharBoxList_.setRectList(wtRectList);
        settingRectList_ = false;
        // Colors are refreshed before the port is told about the new list.
        updateTrainBoxStates();
        // The null old value makes the change event fire for the new list.
        trainCharBoxList_.firePropertyChange("rectList", null, wtRectList);
        trainCharBoxList_.show();
        searchImage_.validate();
        searchImage_.repaint();
        // All boxes are deselected here; the reorder thread selects the new box by its extents
        // later.
        trainCharBoxList_.setSelected(false);
        // Adding a box switches the control to manual segmentation mode without starting
        // auto-segmentation.
        handleAutoSegmentButton(false);

        // update templates and reorder templates connected to pins
        if (!reordering_)
        {
            lastTrainBoxRemoved_ = -1; // adding a box. eliminate non-removed box from deletion status
            // The created rectangle is passed so the reorder can select the box with equal extents
            // afterwards.
            ReorderTrainCharBoxes reorderThread = new ReorderTrainCharBoxes(wtCreatedRect);

            reorderThread.start();
        }
    }

    private void handleAutoSegmentButton(boolean clicked)
    {
        // A click hides the region and runs auto-segmentation on a worker thread; the other path,
        // used after manual edits, also disables the type list and starts nothing.
        if (clicked)
        {
            autoSegmentButton_.setVisible(false);
            segmentROIDisplayed_ = false;
            displaySegmentButton_.setVisible(true);
            segmentationRegion_.setVisible(false); // hide the ROI

            AutoSegment autoThread = new AutoSegment();

            autoThread.start();
        }
        else
        {
            autoSegmentButton_.setVisible(false);
            segmentROIDisplayed_ = false;
            displaySegmentButton_.setVisible(true);
            typeList_.setEnabled(false);
            segmentationRegion_.setVisible(false); // hide the ROI
        }

        // The region is also found by name among the image's ROIs and hidden, and the box list
        // becomes the active ROI again.
        BaseROI[] allROIs = searchImage_.getROIs();

        for (int i = 0; i < allROIs.length; i++)
        {
            if (allROIs[i].getName().equals(SEGMENTATION_REGION))
            {
                allROIs[i].setVisible(segmentROIDisplayed_);
            }
        }

        searchImage_.setActiveRectROI(null); // no active ROI
        searchImage_.setActiveListROI(trainCharBoxList_);
    }

    private void handleDisplaySegmentROIButton()
    {
        // Showing the region makes it the active rectangle ROI in place of the box list.
        searchImage_.setActiveListROI(null); // no active ROI
        searchImage_.setActiveRectROI(segmentationRegion_);

        // Three cases: an empty region on an image gets a default rectangle; an existing saved pel
        // rectangle is reapplied; otherwise the current extents are saved in pels.
        if ((segmentationRegion_.getRectExtents().getSize().getWidth() == 0.0) && (searchImage_.getImage() != null))
        {
            int width = searchImage_.getImage().getWidth();
            int height = searchImage_.getImage().getHeight();

            if (width > 1) // only if an image exists that is initialized
            {
                // Create a box at the 5% inset of the image
                WTOrigin wtOrigin = new WTOrigin(new WTPoint((0.05 * width), (0.05 * height)), 0.0);
                // The default keeps a 5% margin: on a 640 by 480 image it starts at (32, 24) and
                // is 576 by 432 pels.
                WTSize wtSize = new WTSize(0.90 * width, 0.90 * height);
                WTRect wtRect = new WTRect(wtOrigin, wtSize);

                segmentationRect_ = new WTRect(wtRect); // in pels, save for later origin changes
                // The pel copy stays in segmentationRect_, while the ROI gets RWC units relative
                // to its own origin.
                IxsaRix.PelToRWC(searchImage_.getCalibImage().getCalibrationInfo(), wtRect);
                IxsaRix.TransformTo(segmentationRegion_.getOrigin(), wtRect);
                segmentationRegion_.setRectExtents(wtRect);
            }
        }
        else if ((segmentationRect_ != null) && (searchImage_.getImage() != null))
        {
            // Create a rectangle from the current segmentation rectangle and set the new ROI
            WTRect wtCreatedRect = new WTRect(segmentationRect_);

            // Rebuilding from the saved pels gives the region the RWC extents of the same pel area
            // under the current calibration.
            IxsaRix.PelToRWC(searchImage_.getCalibImage().getCalibrationInfo(), wtCreatedRect);

            // Transform relative to a zero origin
            WTOrigin wtOrigin = new WTOrigin(new WTPoint(0.0, 0.0), 0.0);

            // The rebuilt rectangle is made relative to a zero origin, not to the region's own
            // origin.
            IxsaRix.TransformTo(wtOrigin, wtCreatedRect);
            segmentationRegion_.setRectExtents(wtCreatedRect);
        }
        else if (searchImage_.getImage() != null)
        {
            segmentationRect_ = new WTRect(segmentationRegion_.getRectExtents());
            IxsaRix.RWCToPel(searchImage_.getCalibImage().getCalibrationInfo(), segmentationRect_); // save in pels for later origin changes
        }

        // The region is shown, then the mode follows its width: zero width stays in hidden-region
        // mode, and any other width enters displayed-region mode with auto-segment and the type
        // list available.
        segmentationRegion_.setVisible(true);

        if (segmentationRegion_.getRectExtents().getSize().getWidth() == 0.0)
        {
            autoSegmentButton_.setVisible(false);
            segmentROIDisplayed_ = false;
            displaySegmentButton_.setVisible(true);
            typeList_.setEnabled(false);
        }
        else
        {
            autoSegmentButton_.setVisible(true);
            segmentROIDisplayed_ = true;
            displaySegmentButton_.setVisible(false);
            typeList_.setEnabled(true);
        }

        BaseROI[] allROIs = searchImage_.getROIs();

        for (int i = 0; i < allROIs.length; i++)
        {
            if (allROIs[i].getName().equals(SEGMENTATION_REGION))
            {
                allROIs[i].setVisible(segmentROIDisplayed_);
            }
        }

        // A non-empty region that lies off the image shows a red warning watermark for 5000 ms.
        if (segmentationRegion_.getWidth() > 0.0)
        {
            // make sure the ROI is on the image, inform the end user if not
            if (!searchImage_.areROIExtentsValid(segmentationRegion_))
            {
                searchImage_.setWatermarkTimeToLive(5000);
                searchImage_.setWatermarkColor(Color.RED);
                searchImage_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
                searchImage_.setWatermarkVisible(true);
            }
        }
    }

    private void handleTrainButton()
    {
        // Training needs at least three boxes; with two, the too-few error is shown and no thread
        // starts.
        if ((trainCharBoxList_ == null) || (trainCharBoxList_.getRectList() == null)
                        || (trainCharBoxList_.getRectList().getList().length < 3))
        {
            JOptionPane.showMessageDialog(getParent(), Localizer.getString("HOG_OCR_Setup_Train_Too_Few_ROI_Error"),
                            Localizer.getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
        }
        else if (!processingTrain_) // prevent double clicking the button
        {
            // Set before the thread starts and cleared only after its error check, so further
            // clicks in between are ignored.
            processingTrain_ = true;

            // Display wait message and train
            Train trainThread = new Train();

            trainThread.start();
        }
    }

    private void handleResolutionEntry()
    {
        // The entry's integer value goes through setResolution, which ignores it while running or
        // when unchanged.
        setResolution(resolutionEntry_.getIntegerValue());
    }

    private void handleSmoothingEntry()
    {
        setSmoothing(smoothingEntry_.getIntegerValue());
    }

    private void handleResetButton()
    {
        // The panel resets its own parameters; this control's fields are not changed here.
        ocrSetDisplay_.ocrSetPanel_.resetParams();
    }

    private void handleResolutionButton(boolean increment)
    {
        // Steps by 1 between 2 and 50. At 49, plus gives 50, enables minus if its parent is
        // enabled, and disables plus; at 50, plus only disables itself.
        int currResValue = resolutionEntry_.getIntegerValue();

        if (increment)
        {
            if ((currResValue + 1) <= 50)
            {
                currResValue++;
                setResolution(currResValue);
                resMinusButton_.setEnabled(resMinusButton_.getParent().isEnabled());

                if (currResValue == 50)
                {
                    resPlusButton_.setEnabled(false); // hit upper limit
                }
            }
            else
            {
                resPlusButton_.setEnabled(false); // hit upper limit
            }
        }
        else
        {
            if ((currResValue - 1) >= 2)
            {
                currResValue--;
                setResolution(currResValue);
                resPlusButton_.setEnabled(resPlusButton_.getParent().isEnabled());

                if (currResValue == 2)
                {
                    resMinusButton_.setEnabled(false); // hit lower limit
                }
            }
            else
            {
                resMinusButton_.setEnabled(false); // hit lower limit
            }
        }
    }

    private void handleNoiseLevelButton(boolean increment)
    {
        // Steps by 2 between 1 and 99 so an odd value stays odd. At 97, plus gives 99 and disables
        // plus; at 1, minus would give -1, so minus is disabled instead.
        int currNoiseValue = smoothingEntry_.getIntegerValue();

        if (increment)
        {
            if ((currNoiseValue + 2) <= 99)
            {
                currNoiseValue += 2;
                setSmoothing(currNoiseValue);
                noiseMinusButton_.setEnabled(noiseMinusButton_.getParent().isEnabled());

                if (currNoiseValue == 99)
                {
                    noisePlusButton_.setEnabled(false); // hit upper limit
                }
            }
            else
            {
                noisePlusButton_.setEnabled(false); // hit upper limit
            }
        }
        else
        {
            if ((currNoiseValue - 2) >= 1)
            {
                currNoiseValue -= 2;
                setSmoothing(currNoiseValue);
                noisePlusButton_.setEnabled(noisePlusButton_.getParent().isEnabled());

                if (currNoiseValue == 1)
                {
                    noiseMinusButton_.setEnabled(false); // hit lower limit
                }
            }
            else
            {
                noiseMinusButton_.setEnabled(false); // hit lower limit
            }
        }
    }

    private JFrame getFrame()
    {
        JFrame frame = null;

        // Walks up the parent chain to the first JFrame and returns it, or null when there is
        // none.
        for (Component c = this; c != null; c = c.getParent())
        {
            if (c instanceof JFrame)
            {
                frame = (JFrame)c;
                return frame;
            }
        }

        return null;
    }

    void showWaitDisplay(boolean wait, String msg)
    {
        if (wait)
        {
            // The dialog is non-modal, undecorated and not resizable, so the calling thread
            // continues after showing it; a label is used with the 3D look and feel and a button
            // otherwise.
            waitDialog_ = new JDialog(getFrame(), false); // non-modal
            waitDialog_.getRootPane().setWindowDecorationStyle(JRootPane.NONE);
            waitDialogButton_ = new JButton(msg);
            waitDialogButton_.setMargin(new Insets(5, 10, 5, 10));
            waitDialogLabel_ = new JLabel(msg, SwingConstants.CENTER);

            Border outsideBorder = BorderFactory.createRaisedBevelBorder();
            Border insideBorder = BorderFactory.createEmptyBorder(5, 10, 5, 10);

            waitDialogLabel_.setBorder(BorderFactory.createCompoundBorder(outsideBorder, insideBorder));

            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel())
            {
                waitDialog_.getContentPane().add(waitDialogLabel_);
            }
            else
            {
                waitDialog_.getContentPane().add(waitDialogButton_);
            }

            waitDialog_.getLayeredPane().setLayer(waitDialog_, JLayeredPane.MODAL_LAYER.intValue());
            waitDialog_.setResizable(false);
            waitDialog_.setUndecorated(true);
            waitDialog_.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            waitDialog_.pack();
            waitDialog_.setLocationRelativeTo(getFrame());
            waitDialog_.setVisible(true);

            // Paint the dialog once before it is updated
            Graphics g = waitDialog_.getGraphics();

            if (g != null)
            {
                waitDialog_.paint(g);
            }

            // The cursor in use before the wait is saved so closing can restore it.
            noWaitCursor_ = getFrame().getCursor();
            getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        else
        {
            if (waitDialog_ != null)
            {
                // The cursor is changed only if it is still the wait cursor; if the saved cursor
                // was itself a wait cursor, the default cursor is used instead.
                Cursor currentCursor = getFrame().getCursor();

                if (currentCursor.getType() == Cursor.WAIT_CURSOR)
                {
                    if (noWaitCursor_.getType() != Cursor.WAIT_CURSOR)
                    {
                        getFrame().setCursor(noWaitCursor_);
                    }
                    else
                    {
                        getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    }
                }

                // The dialog is disposed and every wait field cleared, so a later call with false
                // does nothing.
                waitDialog_.setVisible(false);
                waitDialog_.dispose();
                waitDialog_ = null;
                waitDialogLabel_ = null;
                waitDialogButton_ = null;
            }
        }
    }

    protected void updateTrainROIs()
    {
        // Reloads without the deletion fallback: only a patch of the known instance is applied.
        updateTrainROIs(false);
    }

    /**
     * Reloads the train character boxes from the device patch of this tool instance
     * (or, while deleting a box before the instance is known, of the first instance found).
     */
    protected void updateTrainROIs(boolean deletingCharBox)
    {
        // Scans the set-data patches for the first one to apply, strips each location to its
        // instance and, for the chosen patch, replaces the box list with the patch's local value.
        Vector patches = impact_.getSetDataPatchList();

        for (int i = 0; i < patches.size(); i++)
        {
            DataPatch dbPatch = (DataPatch)patches.get(i);
            String location = dbPatch.getPatchLocation();

            // Get the tool instance
            int index = dbPatch.getPatchLocation().lastIndexOf(":");

            // With location "A:B" the instance compared is "A"; a location without a colon is
            // compared whole.
            if (index != -1)
            {
                location = dbPatch.getPatchLocation().substring(0, index);
            }

            boolean process = false;

            // While a deletion is pending and the instance is not known, the first matching patch
            // of any tool instance is applied, because the instance match may not be established yet.
            if (deletingCharBox && dbPatch.getName().endsWith("Train Character Boxes")
                            && ((myToolInstance_ == null) || myToolInstance_.isEmpty()))
            {
                process = true;
            }
            else if ((myToolInstance_ != null) && dbPatch.getName().endsWith("Train Character Boxes")
                            && myToolInstance_.equals(location))
            {
                // Normal case: a Train Character Boxes patch whose instance equals the known
                // instance.
                process = true;
            }

            if (process)
            {
                // The patch value is fetched first, so the data read below is current.
                impact_.getPatchLocalValue(dbPatch);

                WTRectList wtCurrRectList = (WTRectList)trainCharBoxList_.getWTExtents();
                WTRectList wtNewRectList = (WTRectList)dbPatch.getData();

                // A patch without data clears the list.
                if (wtNewRectList == null)
                {
                    wtNewRectList = new WTRectList();
                }

                // The list is hidden during the swap, and the change is announced with the old and
                // new lists before the new list is set.
                trainCharBoxList_.hide();
                trainCharBoxList_.firePropertyChange("rectList", wtCurrRectList, wtNewRectList);
                trainCharBoxList_.setRectList(wtNewRectList);
                trainCharBoxList_.show();
                searchImage_.validate();
                searchImage_.repaint();
                break;
            }
        }
    }

    /**
     * Runs a training on a worker thread: click the hidden train button, then poll actionCompleted
     * every 500 ms.
     */
    private class Train extends Thread
    {
        public Train()
        {
        }

        @Override
        public void run()
        {
            try
            {
                // The wait display opens before the click so it is up while the action runs.
                showWaitDisplay(true, Localizer.getString("Pattern_Sorting_Training_Prompt"));
                training_ = true;
                hiddenTrainButton_.doClick();
                while (training_)
                {
                    if (getActionCompleted())
                    {
                        training_ = false;
                    }

                    // An exception, including an interrupt of the sleep, ends the loop and falls
                    // through to finally.
                    sleep(500);
                }
            }
            catch (Exception e)
            {
            }
            finally
            {
                training_ = false; // free up future trains

                // Notify listeners of changes
                fireCharsChangedEvent();
                // The wait display is closed and patches resynchronized before the error check is
                // queued on the event thread.
                showWaitDisplay(false, "");
                impact_.resynchAllPatchesNoWaitDisplay(true);

                SwingUtilities.invokeLater(new Runnable() {
                                                     @Override
					public void run()
                {
                    // The first Action Error Status patch of this instance, or of any instance
                    // while the instance is empty, is checked; with a null instance no patch is
                    // checked.
                    Vector patches = impact_.getGetDataPatchList();

                    for (int i = 0; i < patches.size(); i++)
                    {
                        DataPatch dbPatch = (DataPatch)patches.get(i);
                        String location = dbPatch.getPatchLocation();

                        // Get the tool instance
                        int index = dbPatch.getPatchLocation().lastIndexOf(":");

                        if (index != -1)
                        {
                            location = dbPatch.getPatchLocation().substring(0, index);
                        }

                        boolean checkError = false;

                        if ((myToolInstance_ != null) && myToolInstance_.isEmpty()
                                        && dbPatch.getName().endsWith("Action Error Status"))
                        {
                            checkError = true;
                        }
                        else if (((myToolInstance_ != null) && dbPatch.getName().endsWith("Action Error Status")
                                        && myToolInstance_.equals(location)))
                        {
                            checkError = true;
                        }

                        if (checkError)
                        {
                            impact_.getPatchLocalValue(dbPatch); // find any errors related to the current tool execution

                            // The raw Integer is converted to the tool's type and then to an
                            // Enumeration, whose value indexes its item texts.
                            Integer errorInt = (Integer)dbPatch.getData();
                            WTInteger errorWTInt = (WTInteger)WTDataConversion.getWTFromObject(errorInt, dbPatch
                                            .getTool(), "Action Error Status");
                            Enumeration errorEnum = (Enumeration)WTDataConversion.getObjectFromWT(errorWTInt, dbPatch
                                            .getTool(), "Action Error Status", Enumeration.class);
                            int statusInt = errorEnum.getValue();

                            // 0 is success; 2 shows the invalid-train-label message and 6 the
                            // too-few-boxes message; any other value shows the enumeration's item
                            // text at that index.
                            if (statusInt == 0)
                            {
                                // Successful training
                            }
                            else if (statusInt == 2)
                            {
                                JOptionPane.showMessageDialog(getParent(), Localizer
                                                .getString("HOG_OCR_Setup_Invalid_Train_Label_Error"), Localizer
                                                                .getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                            }
                            else if (statusInt == 6)
                            {
                                JOptionPane.showMessageDialog(getParent(), Localizer
                                                .getString("HOG_OCR_Setup_Train_Too_Few_ROI_Error"), Localizer
                                                                .getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                            }
                            else
                            {
                                String statusString = errorEnum.getItems()[statusInt]; // the strings are in order of integer value
                                JOptionPane.showMessageDialog(getParent(), statusString, Localizer
                                                .getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                            }

                            break;
                        }
                    }

                    // Cleared only here, after the error check, so Train can be pressed again.
                    processingTrain_ = false;
                }
                                             }
                );
            }
        }
    }

    private void updateTrainBoxStates()
    {
        // Recolors each box: a box too small in pels gets red for its color, flash and select
        // colors; otherwise the selected box uses the threshold type's select color and the others
        // cyan.
        RectangleROI[] list = trainCharBoxList_.getRectangleROIs(0);

        for (int i = 0; i < list.length; i++)
        {
            RectangleROI roi = list[i];

            if (roi != null)
            {
                WTRect lastRectSelected = roi.getRectExtents();
                // Needs an image on the search image control for its units per pixel.
                double upp = searchImage_.getImage().getCalInfo().getUnitsPerPixel();

                // With 0.5 units per pixel, a 10 by 20 box is 20 by 40 pels and valid, while a 10
                // by 10 box is 20 by 20 pels and red because 20 is below 25.
                if ((lastRectSelected.getSize().getWidth() / upp) < MIN_TRAIN_CHAR_WIDTH
                                || (lastRectSelected.getSize().getHeight() / upp) < MIN_TRAIN_CHAR_HEIGHT)
                {
                    // size is invalid for OCR training
                    roi.setColor(Color.RED);
                    roi.setFlashColor(Color.RED);
                    roi.setSelectColor(Color.RED);
                }
                else
                {
                    // size is valid for OCR training
                    // now check for White Chars/Black Chars type
                    if (typeList_.getSelectedIndex() == 0) // White Chars
                    {
                        // Highlight the currently selected box
                        if (roi.isSelected())
                        {
                            roi.setColor(whiteCharSelectBoxColor_);
                        }
                        else
                        {
                            roi.setColor(Color.CYAN);
                        }

                        roi.setFlashColor(whiteCharSelectBoxColor_);
                        roi.setSelectColor(whiteCharSelectBoxColor_);
                    }
                    else // Black Chars
                    {
                        // Highlight the currently selected box
                        if (roi.isSelected())
                        {
                            roi.setColor(blackCharSelectBoxColor_);
                        }
                        else
                        {
                            roi.setColor(Color.CYAN);
                        }

                        roi.setFlashColor(blackCharSelectBoxColor_);
                        roi.setSelectColor(blackCharSelectBoxColor_);
                    }
                }

                searchImage_.getDisplayCanvas().repaint();
            }
        }
    }

    /**
     * Auto-segments on a worker thread, clicking the hidden button and waiting for actionCompleted
     * as Train does.
     */
    private class AutoSegment extends Thread
    {
        public AutoSegment()
        {
        }

        @Override
        public void run()
        {
            try
            {
                autoSegmenting_ = true;
                hiddenAutoSegmentButton_.doClick();
                while (autoSegmenting_)
                {
                    if (getActionCompleted())
                    {
                        autoSegmenting_ = false;
                    }

                    sleep(500);
                }
            }
            catch (Exception e1)
            {
            }
            finally
            {
                autoSegmenting_ = false;
                // The box list is deselected and hidden while patches resynchronize, then shown
                // with the new boxes.
                trainCharBoxList_.setSelected(false);
                trainCharBoxList_.setVisible(false);
                impact_.resynchAllPatches(true);
                trainCharBoxList_.setVisible(true);

                // Any nonzero status in this instance's Action Error Status patch is shown as the
                // enumeration's item text.
                SwingUtilities.invokeLater(new Runnable() {
                                                     @Override
					public void run()
                {
                    // Find any errors related to the current tool execution
                    Vector patches = impact_.getGetDataPatchList();

                    for (int i = 0; i < patches.size(); i++)
                    {
                        DataPatch dbPatch = (DataPatch)patches.get(i);
                        String location = dbPatch.getPatchLocation();

                        // Get the tool instance
                        int index = dbPatch.getPatchLocation().lastIndexOf(":");

                        if (index != -1)
                        {
                            location = dbPatch.getPatchLocation().substring(0, index);
                        }

                        boolean checkError = false;

                        if ((myToolInstance_ != null) && myToolInstance_.isEmpty()
                                        && dbPatch.getName().endsWith("Action Error Status"))
                        {
                            checkError = true;
                        }
                        else if (((myToolInstance_ != null) && dbPatch.getName().endsWith("Action Error Status")
                                        && myToolInstance_.equals(location)))
                        {
                            checkError = true;
                        }

                        if (checkError)
                        {
                            impact_.getPatchLocalValue(dbPatch); // find any errors related to the current tool execution

                            Integer errorInt = (Integer)dbPatch.getData();
                            WTInteger errorWTInt = (WTInteger)WTDataConversion.getWTFromObject(errorInt, dbPatch
                                            .getTool(), "Action Error Status");
                            Enumeration errorEnum = (Enumeration)WTDataConversion.getObjectFromWT(errorWTInt, dbPatch
                                            .getTool(), "Action Error Status", Enumeration.class);
                            int statusInt = errorEnum.getValue();

                            if (statusInt == 0)
                            {
                                // Successful auto segment
                            }
                            else
                            {
                                String statusString = errorEnum.getItems()[statusInt]; // the strings are in order of integer value
                                JOptionPane.showMessageDialog(getParent(), statusString, Localizer
                                                .getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                            }

                            break;
                        }
                    }
                }
                                             }
                );
            }
        }
    }

    /**
     * Runs the tool once on a worker thread; unlike the other threads it does not poll
     * actionCompleted but waits a fixed 500 ms after the click.
     */
    private class Run extends Thread
    {
        public Run()
        {
        }

        @Override
        public void run()
        {
            try
            {
                // only allow one run thread to execute at a time
                while (running_)
                {
                    sleep(500);
                }

                // Set once any earlier Run thread has finished, and cleared in finally whatever
                // happens.
                running_ = true;
                hiddenRunButton_.doClick();
                sleep(500);
                // After the resync, the train boxes are reloaded from this instance's patch.
                impact_.resynchAllPatches(true);

                updateTrainROIs();
            }
            catch (Exception e1)
            {
            }
            finally
            {
                running_ = false;
            }
        }
    }

    /**
     * Reorders the train boxes through the hidden button, then restores the box selection and
     * reports errors on the event thread.
     */
    private class ReorderTrainCharBoxes extends Thread
    {
        /**
         * Rectangle of a box just added; when set, the box with equal extents is selected after
         * the reorder.
         */
        WTRect wtCreatedRect_;
        /**
         * Set by the constructor or when a pending deletion is handled; the final step then
         * focuses the last selected box and clears lastTrainBoxRemoved_.
         */
        boolean deleting_;

        public ReorderTrainCharBoxes(WTRect wtCreatedRect)
        {
            wtCreatedRect_ = wtCreatedRect;
        }

        public ReorderTrainCharBoxes()
        {
        }

        public ReorderTrainCharBoxes(boolean deleting)
        {
            deleting_ = deleting;
        }

        @Override
        public void run()
        {
            try
            {
                // Set first so handleAddBoxButton does not start another reorder until this one's
                // final step clears it.
                reordering_ = true; // prevent add box recursive reorders
                boolean done = false;

                // Clicks the hidden reorder button, then polls actionCompleted every 500 ms until
                // it is set.
                hiddenReorderButton_.doClick();
                while (!done)
                {
                    if (getActionCompleted())
                    {
                        done = true;
                        continue;
                    }

                    sleep(500);
                }
            }
            catch (Exception e)
            {
            }
            finally
            {
                SwingUtilities.invokeLater(new Runnable() {
                                                     @Override
					public void run()
                {
                    // A non-negative value means a box was deleted since the last reorder. In that
                    // case the list is reloaded from this instance's patch (or from the first
                    // instance's patch while the instance is not known), so the removed box
                    // disappears.
                    if (lastTrainBoxRemoved_ >= 0)
                    {
                        // A deletion is pending: the list is reloaded with the deletion fallback,
                        // and if boxes remain the box now at the removed index is selected.
                        deleting_ = true;
                        // ROIS_REMOVED has already reset an index past the end of the list to 0;
                        // if the last box was removed, the list is empty and nothing is selected.
                        updateTrainROIs(true); // reorder list to remove box
                        if ((lastTrainBoxRemoved_ >= 0) && (trainCharBoxList_.getRectList().length() > 0)) // don't leave boxes highlighted after deletion
                        {
                            trainCharBoxList_.setSelected(false);
                            trainCharBoxList_.getRectangleROIs(0)[lastTrainBoxRemoved_]
                                            .setSelected(true);
                        }
                    }
                    else if (wtCreatedRect_ != null)
                    {
                        // Otherwise, a newly added box is found by equal extents and selected.
                        WTRect[] wtList = trainCharBoxList_.getRectList().getList();

                        for (int i = 0; i < wtList.length; i++)
                        {
                            if (wtList[i].equals(wtCreatedRect_))
                            {
                                trainCharBoxList_.getROIs(0)[i].setSelected(true);
                                break;
                            }
                        }
                    }

                                    // even if there was an error, we still need to update
                    // the train character boxes so that the BaseROI edit footprints are correct
                    BaseROI[] lastSelected = trainCharBoxList_.getROIs(1); // get previously selected ROIs

                    // The selection is captured before the relative copy is announced and the
                    // patches resynchronized, because the next step compares boxes against it by
                    // extents.
                    WTRectList wtRectList = trainCharBoxList_.getRectList(true); // get a relative copy to pass to the tool

                    trainCharBoxList_.firePropertyChange("rectList", null, wtRectList); // update the device tool
                    impact_.resynchAllPatchesNoWaitDisplay(true);

                    // The selection is repaired in a second event-thread step, queued after the
                    // resync above.
                    SwingUtilities.invokeLater(new Runnable() {
                                                         @Override
                        public void run()
                    {
                        if (deleting_)
                        {
                            searchImage_.getDisplayCanvas().grabROIFocus(trainCharBoxList_.getLastSelectedROI());
                            lastTrainBoxRemoved_ = -1; // box reordered, haven't removed another
                        }

                        // After a box added in the editor, every box except the last is deselected
                        // and the last one selected and focused; with four boxes, indices 0 to 2
                        // are cleared and index 3 gets focus.
                        if (appendedBox_)
                        {
                            appendedBox_ = false;

                            BaseROI grabFocusROI = null;
                            BaseROI[] unselectROIs = trainCharBoxList_.getROIs(0);

                            for (int j = 0; j < unselectROIs.length; j++)
                            {
                                if (j < (trainCharBoxList_.getRectList().length() - 1))
                                {
                                    unselectROIs[j].setSelected(false); // clear highlights
                                }
                                else
                                {
                                    grabFocusROI = unselectROIs[j];
                                }
                            }

                            if (grabFocusROI != null)
                            {
                                grabFocusROI.setSelected(true);
                                searchImage_.getDisplayCanvas().grabROIFocus(grabFocusROI);
                            }
                        }
                        else
                        { // maintain the selections on the other boxes
                            // Otherwise, boxes whose extents equal a previously selected box stay
                            // selected, matched by extents because the reload may have replaced
                            // the ROI objects; the last such box gets focus.
                            BaseROI grabFocusROI = null;
                            BaseROI[] unselectROIs = trainCharBoxList_.getROIs(0);

                            for (int j = 0; j < unselectROIs.length; j++)
                            {
                                boolean leaveSelected = false;

                                for (int s = 0; s < lastSelected.length; s++)
                                {
                                    if (((RectangleROI)unselectROIs[j]).getRectExtents().equals(
                                                    ((RectangleROI)lastSelected[s]).getRectExtents()))
                                    {
                                        leaveSelected = true;
                                        break;
                                    }
                                }

                                if (!leaveSelected)
                                {
                                    unselectROIs[j].setSelected(false); // clear highlights
                                }
                                else
                                {
                                    grabFocusROI = unselectROIs[j];
                                }
                            }

                            if (grabFocusROI != null)
                            {
                                grabFocusROI.setSelected(true);
                                searchImage_.getDisplayCanvas().grabROIFocus(grabFocusROI);
                            }
                        }

                        // Find any errors related to the current tool execution
                        Vector patches = impact_.getGetDataPatchList();

                        // Same error check as after training, with any nonzero status shown as the
                        // enumeration's item text.
                        for (int i = 0; i < patches.size(); i++)
                        {
                            DataPatch dbPatch = (DataPatch)patches.get(i);
                            String location = dbPatch.getPatchLocation();

                            // Get the tool instance
                            int index = dbPatch.getPatchLocation().lastIndexOf(":");

                            if (index != -1)
                            {
                                location = dbPatch.getPatchLocation().substring(0, index);
                            }

                            boolean checkError = false;

                            if ((myToolInstance_ != null) && myToolInstance_.isEmpty()
                                            && dbPatch.getName().endsWith("Action Error Status"))
                            {
                                checkError = true;
                            }
                            else if (((myToolInstance_ != null) && dbPatch.getName().endsWith("Action Error Status")
                                            && myToolInstance_.equals(location)))
                            {
                                checkError = true;
                            }

                            if (checkError)
                            {
                                impact_.getPatchLocalValue(dbPatch); // find any errors related to the current tool execution

                                Integer errorInt = (Integer)dbPatch.getData();
                                WTInteger errorWTInt = (WTInteger)WTDataConversion.getWTFromObject(errorInt, dbPatch
                                                .getTool(), "Action Error Status");
                                Enumeration errorEnum = (Enumeration)WTDataConversion.getObjectFromWT(errorWTInt,
                                                dbPatch.getTool(), "Action Error Status", Enumeration.class);
                                int statusInt = errorEnum.getValue();

                                if (statusInt == 0)
                                {
                                    // Successful reorder
                                }
                                else
                                {
                                    String statusString = errorEnum.getItems()[statusInt]; // the strings are in order of integer value
                                    JOptionPane.showMessageDialog(getParent(), statusString, Localizer
                                                    .getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                                }

                                break;
                            }
                        }

                        // Cleared last, after the selection and error steps, so the next add can
                        // start a reorder.
                        reordering_ = false; // ok to recurse
                    }
                                                 }
                    );
                }
                                             }
                );
            }
        }
    }

    /**
     * Invoked when the image has been displayed.
     */
    @Override
    public void imageDisplayed(ImageDisplayedEvent e)
    {
        // Ignored while a run or training is in progress and for a 1 by 1 image.
        if (!running_ && !processingTrain_ && !e.getImage().isOneByOne()) // only when the image is displayed
        {
            // Only an unknown (empty) instance triggers the lookup; the first Search Image patch
            // whose data equals the shown image supplies it.
            if ((impact_ != null) && (myToolInstance_ != null) && myToolInstance_.isEmpty())
            {
                Vector patches = impact_.getGetDataPatchList();

                for (int i = 0; i < patches.size(); i++)
                {
                    String name = ((DataPatch)patches.get(i)).getName();

                    if (name.endsWith("Search Image"))
                    {
                        DataPatch dbPatch = (DataPatch)patches.get(i);

                        if ((dbPatch.getData() != null) && dbPatch.getData().equals(e.getImage()))
                        {
                            // Get the tool instance
                            int index = dbPatch.getPatchLocation().lastIndexOf(":");

                            if (index != -1)
                            {
                                myToolInstance_ = dbPatch.getPatchLocation().substring(0, index);
                            }

                            break;
                        }
                    }
                }
            }

            // Held for the rest of this method so setOCRTrainingSet calls made meanwhile are
            // ignored.
            displayingImage_ = true;
            if ((trainCharBoxList_ != null) && trainCharBoxList_.isSelected()) // unselect boxes if any are selected
            {
                trainCharBoxList_.setSelected(false);
            }

            // The tool origin is applied to both ROIs later, on the event thread.
            SwingUtilities.invokeLater(new Runnable() {
                                                 @Override
				public void run()
            {
                // Set the new origin on the ROIs
                if (toolOrigin_ != null)
                {
                    if (trainCharBoxList_ != null)
                    {
                        trainCharBoxList_.setOrigin(toolOrigin_);
                    }

                    if (segmentationRegion_ != null)
                    {
                        segmentationRegion_.setOrigin(toolOrigin_);
                    }
                }
            }
                                             }
            );

            this.validate();
            this.repaint();
            displayingImage_ = false;
        }
    }

    /**
     * Invoked when a notification is received from some object to which this listener has been
     * added.
     *
     * @param event the NotificationEvent object that holds information about what caused this
     * event to be fired
     */
    @Override
    public void notification(NotificationEvent event)
    {
        // Dispatches ROI editor notifications from the box list and the segmentation region.
        switch (event.getType())
        {
            // A box added in the editor: recolor, publish the list, then either warn that a box is
            // off the image or start a reorder that will focus the new box.
            case NotificationEvent.ROI_ADDED:
            {
                updateTrainBoxStates();
                trainCharBoxList_.firePropertyChange("rectList", null, trainCharBoxList_.getRectList());
                searchImage_.setWatermarkVisible(false);

                // make sure all ROIs are on the image, inform the end user if not
                if (!searchImage_.areROIExtentsValid(trainCharBoxList_))
                {
                    searchImage_.setWatermarkTimeToLive(5000);
                    searchImage_.setWatermarkColor(Color.RED);
                    searchImage_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
                    searchImage_.setWatermarkVisible(true);
                }
                else
                {
                    appendedBox_ = true;
                    lastTrainBoxRemoved_ = -1;
                    ReorderTrainCharBoxes reorderThread = new ReorderTrainCharBoxes();

                    reorderThread.start();
                }
            }
            break;

            case NotificationEvent.ROI_EXTENTS_MODIFIED:
            {
                // For the segmentation region, the new extents are saved in pels; a zero-width
                // region returns to hidden-region mode and is hidden on the event thread.
                if (((BaseROI)event.getSource()).getName().equals(SEGMENTATION_REGION))
                {
                    final RectangleROI segROI = (RectangleROI)event.getSource();
                    final WTRect currRect = segROI.getRectExtents();

                    segmentationRect_ = new WTRect(currRect); // in pels, save for later origin changes

                    if (searchImage_.getCalibImage() != null)
                    {
                        IxsaRix.RWCToPel(searchImage_.getCalibImage().getCalibrationInfo(), segmentationRect_);

                        if (segROI.getRectExtents().getSize().getWidth() == 0.0)
                        {
                            autoSegmentButton_.setVisible(false);
                            segmentROIDisplayed_ = false;
                            displaySegmentButton_.setVisible(true);
                            typeList_.setEnabled(false);

                            // Defer the UI change
                            SwingUtilities.invokeLater(new Runnable() {
                                                                 @Override
								public void run()
                            {
                                segROI.setVisible(false); // make the ROI invisible
                            }
                                                             }
                            );
                        }
                    }
                }
                else if (lastTrainBoxRemoved_ >= 0)
                {
                    // Reorder patches after a box was removed from the list
                    ReorderTrainCharBoxes reorderThread = new ReorderTrainCharBoxes();

                    // For other sources, a reorder runs only while a deletion is pending; that
                    // reorder reloads the list without the removed box.
                    reorderThread.start();
                }
            }
            break;

            case NotificationEvent.ROIS_REMOVED:
            {
                // After a removal, a pending index past the end of the shorter list is reset to 0:
                // removing index 3 from four boxes leaves three, and 3 + 1 > 3 gives 0.
                if (((BaseROI)event.getSource()).getName().equals(TRAIN_CHAR_BOX_LIST))
                {
                    RectangleListROI listROI = (RectangleListROI)event.getSource();

                    // keep the removed index within the remaining list
                    if ((lastTrainBoxRemoved_ >= 0) && listROI.getRectList().length() > 0
                                    && (lastTrainBoxRemoved_ + 1) > listROI.getRectList().length())
                    {
                        lastTrainBoxRemoved_ = 0;
                    }
                }
            }
            break;

            case NotificationEvent.ROIS_WILL_BE_REMOVED:
            {
                if (((BaseROI)event.getSource()).getName().equals(TRAIN_CHAR_BOX_LIST))
                {
                    // The index removed last in the event's list is kept: for removed indexes [1,
                    // 4], the pending index becomes 4.
                    ArrayList indexesRemoved = (ArrayList)event.getExtraData();

                    lastTrainBoxRemoved_ = -1;
                    lastTrainBoxRemoved_ = (Integer)indexesRemoved.get(indexesRemoved.size() - 1); // last removed index
                }
            }
            break;

            case NotificationEvent.LISTROI_SELECT_STATUS_CHANGE:
            {
                // Selection changes recolor the boxes.
                updateTrainBoxStates();
            }
            break;

            case NotificationEvent.ROI_HIGHLIGHTED:
            {
                // Only boxes of the train list get a size tooltip, built on the event thread from
                // the box last under the mouse.
                final BaseROI roi = (BaseROI)event.getData();

                if (trainCharBoxList_.contains(roi))
                {
                    SwingUtilities.invokeLater(new Runnable() {
                                                         @Override
					public void run()
                {
                    int index = trainCharBoxList_.getIndexLastMouseOver();

                    if (index >= 0)
                    {
                        final WTSize wtSize = ((RectangleROI)trainCharBoxList_.getLastMouseOverROI()).getRectExtents()
                                                        .getSize();
                        double upp = searchImage_.getImage().getCalInfo().getUnitsPerPixel();

                        // With 2 units per pixel, a 30 by 60 box reads 15 x 30 and is valid; a 28
                        // by 60 box reads 14 x 30 and is reported invalid. Sizes are truncated to
                        // whole pels.
                        if ((wtSize.getWidth() / upp) < MIN_TRAIN_CHAR_WIDTH
                                        || (wtSize.getHeight() / upp) < MIN_TRAIN_CHAR_HEIGHT)
                        {
                            // size is invalid for OCR training
                            StringBuffer sb = new StringBuffer();

                            sb.append(Localizer.getString("HOG_OCR_Setup_Invalid_Size") + ": "
                                            + (int)(wtSize.getWidth() / upp));
                            sb.append(" x " + (int)(wtSize.getHeight() / upp));
                            sb.append(". " + Localizer.getString("HOG_OCR_Setup_Minimum_Size"));
                            roi.setToolTipText(sb.toString());
                        }
                        else
                        {
                            StringBuffer sb = new StringBuffer();

                            sb.append(Localizer.getString("HOG_OCR_Setup_Valid_Size") + ": "
                                            + (int)(wtSize.getWidth() / upp));
                            sb.append(" x " + (int)(wtSize.getHeight() / upp));
                            sb.append(". " + Localizer.getString("HOG_OCR_Setup_Minimum_Size"));
                            roi.setToolTipText(sb.toString());
                        }
                    }
                }
                                                     }
                    );
                }
            }
            break;

            case NotificationEvent.ROI_MOVED:
            {
                // A move first hides any warning; for the segmentation region, the pel rectangle
                // is saved and a warning is shown if the region is off the image.
                searchImage_.setWatermarkVisible(false);

                if (((BaseROI)event.getSource()).getName().equals(SEGMENTATION_REGION))
                {
                    final WTRect currRect = ((RectangleROI)event.getSource()).getRectExtents();

                    segmentationRect_ = new WTRect(currRect); // in pels, save for later origin changes
                    IxsaRix.RWCToPel(searchImage_.getCalibImage().getCalibrationInfo(), segmentationRect_);

                    // make sure the ROI is on the image, inform the end user if not
                    if (!searchImage_.areROIExtentsValid(segmentationRegion_))
                    {
                        searchImage_.setWatermarkTimeToLive(5000);
                        searchImage_.setWatermarkColor(Color.RED);
                        searchImage_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
                        searchImage_.setWatermarkVisible(true);
                    }
                }
                else
                {
                    // if in auto segment mode, change to manual
                    handleAutoSegmentButton(false);

                    // make sure all ROIs are on the image, inform the end user if not
                    if (!searchImage_.areROIExtentsValid(trainCharBoxList_))
                    {
                        // Moving a box leaves auto-segment mode, then either warns or clears any
                        // pending deletion and starts a reorder.
                        searchImage_.setWatermarkTimeToLive(5000);
                        searchImage_.setWatermarkColor(Color.RED);
                        searchImage_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
                        searchImage_.setWatermarkVisible(true);
                    }
                    else
                    {
                        // update templates and reorder templates connected to pins
                        lastTrainBoxRemoved_ = -1; // eliminate non-removed box from deletion status
                        ReorderTrainCharBoxes reorderThread = new ReorderTrainCharBoxes();

                        reorderThread.start();
                    }
                }
            }
            break;

            case NotificationEvent.ROI_SIZED:
            {
                // make sure the ROI is on the image, inform the end user if not
                searchImage_.setWatermarkVisible(false);
                // Resizing follows the same rules as moving, and a resized box is recolored
                // because its size may now pass or fail the minimum.
                if (((BaseROI)event.getSource()).getName().equals(SEGMENTATION_REGION))
                {
                    final WTRect currRect = ((RectangleROI)event.getSource()).getRectExtents();

                    segmentationRect_ = new WTRect(currRect); // in pels, save for later origin changes
                    IxsaRix.RWCToPel(searchImage_.getCalibImage().getCalibrationInfo(), segmentationRect_);
                    if (!searchImage_.areROIExtentsValid(segmentationRegion_))
                    {
                        searchImage_.setWatermarkTimeToLive(5000);
                        searchImage_.setWatermarkColor(Color.RED);
                        searchImage_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
                        searchImage_.setWatermarkVisible(true);
                    }
                }
                else
                {
                    // if in auto segment mode, change to manual
                    handleAutoSegmentButton(false);

                    // make sure all ROIs are on the image, inform the end user if not
                    if (!searchImage_.areROIExtentsValid(trainCharBoxList_))
                    {
                        searchImage_.setWatermarkTimeToLive(5000);
                        searchImage_.setWatermarkColor(Color.RED);
                        searchImage_.setWatermarkText(Localizer.getString("Tool_Setup_ROI_Off_Image"));
                        searchImage_.setWatermarkVisible(true);
                    }
                    else
                    {
                        // update templates and reorder templates connected to pins
                        lastTrainBoxRemoved_ = -1; // eliminate non-removed box from deletion status
                        ReorderTrainCharBoxes reorderThread = new ReorderTrainCharBoxes();

                        reorderThread.start();
                    }

                    updateTrainBoxStates();
                }

            }
            break;

            case NotificationEvent.ROI_ANNOTATED:
            {
                if ((event.getSource() instanceof BaseROI))
                {
                    final BaseROI roi = (BaseROI)event.getSource();
                    String label = ""; // removing label

                    // A non-string payload is treated as an empty label, which removes the label.
                    if (event.getData() instanceof String)
                    {
                        label = (String)event.getData();
                    }

                    int index = -1;

                    if (roi instanceof ListROI)
                    {
                        // For a list ROI, the box index comes with the event; a single ROI keeps
                        // -1, which annotateTrainBox ignores.
                        index = ((Integer)event.getExtraData()).intValue();
                    }

                    annotateTrainBox(index, label);
                }
            }
            break;

            case NotificationEvent.ROI_INVALID_ANNOTATION:
            {
                if ((event.getSource() instanceof BaseROI))
                {
                    final BaseROI roi = (BaseROI)event.getSource();
                    String label = "";

                    if (event.getData() instanceof String)
                    {
                        label = (String)event.getData();
                    }

                    // The rejected label is the line separator
                    if (label.equals(lineSeparator_))
                    {
                        // A label equal to the whole separator gets the separator-specific
                        // message; any other rejected label gets the generic one.
                        JOptionPane.showMessageDialog(getParent(), Localizer
                                        .getString("HOG_OCR_Setup_Line_Separator_Labels_Error"), Localizer
                                                        .getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                    }
                    else
                    {
                        JOptionPane.showMessageDialog(getParent(), Localizer
                                        .getString("HOG_OCR_Setup_Invalid_Label_Error"), Localizer
                                                        .getString("Error_Title"), JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
            break;

            default:
                break;
        }
    }
}
