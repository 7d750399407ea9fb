package britenor;

import common.ConsoleUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.text.NumberFormat;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.border.Border;

import prinerio.PersistenceListener;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import ixsarix.WTImage;
import vdm.PixelType;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.FocusEvent;
import javax.swing.JColorChooser;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.Cursor;

//! Histogram of intensities within a ROI
/**
 * The histogram panel provides a graphical display of the plot of grey 
 * values contained within a ROI, draggable cursors which allow the user to 
 * select threshold values, and a text display of various values contributing 
 * to the histogram.
 *
 * Histogram plot with draggable range and midpoint threshold cursors.
 * Can be bound to an ImageDisplayConnection, whose ROI editor notifier
 * it listens to.
 */
public class Histogram extends JPanel 
    implements Cloneable, DesignMode, BeanContextChild, PersistenceListener,
    ActionListener, FocusListener {

    //! Listener for receiving notification of ROI change events
    private class ROINotificationListener_ implements NotificationListener {
        
        //! Handler for ROI change events
        /**
         * Updates the histogram when the ROI changes.
         * 
         * @param evt notification object containing the notification event type
         */
        public void notification(NotificationEvent evt) {
            // Only ROI event types 6, 7, 8, 9 and 19 rebuild the histogram; every other type is
            // ignored, so a new ROI event that changes the pixels needs its own case here.
            switch (evt.getType()) {
                case NotificationEvent.ROI_MOVED:
				case NotificationEvent.ROI_SIZED:
				case NotificationEvent.ROI_ROTATED:
					updateHistogram();
		            break;
                case NotificationEvent.ROI_EXTENTS_MODIFIED:
                    updateHistogram();
					break;
                case NotificationEvent.LISTROI_SELECT_STATUS_CHANGE:
                    updateHistogram();
                    break;
                default:
                    break;
            }
        }
    }

    //! HistoPanel is contained by the histogram panel
    // Drawing variables.
    /**
     * This panel contains the actual drawing of the histogram.
     */
    private HistoPanel panel_;
    //! True if this component is being edited at design time
    private boolean designTime_;
    //! Holds the bean context for this component
    private BeanContextChildSupport beanContextChildSupport_;
    //! True if using "advanced" user interface components
    /// indicates whether or not the advanced layout with the split pane is used
    /** Advanced components include the pseudocolors display and the 
     *  user-controllable scroll pane.
     */
    private boolean advancedUI_;

    //! Listeners notified of threshold range changes
    private transient ArrayList actionListeners_ = null; 
    
    /**
     * This flag is package-visible, so other classes in britenor can read and set it directly.
     */
    boolean is16BitsImage = false;
    //! Buckets of intensity used in generating histogram
    // histogram data
    /// The histogram data
    // model data.
    // Pixel count for each grey level
    private int[] model_; 
    //! Number of intensities on the greyscale
    /// number of gray levels in this model
    // Total amount of grey levels.
    // number of grey levels in image.
    private int numGraylevels_; 
    //! Largest value detected within the ROI
    // Highest count on the y scale
    private int highestValue_;
    //! Min positions of various cursors
    // used to place draggable cursors
    /// current screen position of the minimum threshold pointer
    // These values can be thresholds or cursors depending on range settings.
    // min threshold position for primary and secondary ranges
    // Used to positiion and draw left-most threshold cursor in the plot
    /** Array index 0 = primary, index 1 = secondary (if displayed).
     */
    private int[] currPosMin_ = new int[2];
    //! Minimum x positions of the threshold cursors
    // min threshold pixel x coordinate for primary and secondary ranges
    private int[] currPosXMin_ = new int[2];
    //! Max positions of various cursors
    // max threshold position for primary and secondary ranges
    // Used to positiion and draw right-most threshold cursor in the plot
    /** Array index 0 = primary, index 1 = secondary (if displayed).
     */
    private int[] currPosMax_ = new int[2];
    //! Maximum x positions of the threshold cursors
    // max threshold pixel x coordinate for primary and secondary ranges
    private int[] currPosXMax_ = new int[2];
    //! Midpoint positions of various cursors
    // midpoint position for primary and secondary ranges
    // Used to positiion and draw middle-most threshold cursor in the plot
    /** Array index 0 = primary, index 1 = secondary (if displayed).
     */
    private int[] currPosMid_ = new int[2]; 
    //! Midpoint x positions of the threshold cursors
    // midpoint pixel x coordinate for primary and secondary ranges
    private int[] currPosXMid_ = new int[2]; 

    // Dimension.
    // Number of pixels between grey
    // number of pixels between histogram x values
    // Horizontal step in pixels per grey level in the Histogram panel
    /**
     * The value is pixels per histogram bucket. It stays -1 until it is set elsewhere, and a
     * non-positive value disables all cursor placement.
     */
    private double xStep_ = -1.0;

    // used to fire new threshold events
    // levels.
    private Notifier notifier_;
    private boolean pseudoEnabled_ = true;

    //! Utility class used to display errors (and other messages) to the user
    private ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();

    //! Format for displaying the grey values
    private static final String GREYSCALE_PATTERN = "###0.00";
    private int MIN_PERCENT = 0;
    private static final int MAX_PERCENT = 100;

    //! Used to select the primary cursor set in getter/setter methods below
    private static final int PRIMARY_INDEX = 0;
    //! Used to select the secondary cursor set in getter/setter methods below
    private static final int SECONDARY_INDEX = 1;

    //! Used to disable the processing on threshold text fields getText method 
    // updating min/max text fields
    private boolean updatingThresholdText_;
    //! True if dragging of the minimum cursor in progress
    // Min thres mouse drag begins.
    // indicates that a min. thresh. cursor drag has begun
    private boolean beginMinDrag_;
    //! True if dragging of the maximum cursor in progress
    // Max thres mouse drag begins.
    // indicates that a max. thresh. cursor drag has begun
    private boolean beginMaxDrag_;
    //! True if dragging of the midpoint cursor in progress
    // indicates that a mid. thresh. cursor drag has begun
    private boolean beginMidDrag_;

    //! True when dragging of minimum cursor done
    // indicates that a min. thresh. cursor drag is done
    private boolean minDragDone_;
    //! True when dragging of maximum cursor done
    // indicates that a max. thresh. cursor drag is done
    private boolean maxDragDone_;
    //! True when dragging of midpoint cursor done
    // indicates that a mid. thresh. cursor drag is done
    private boolean midDragDone_;

    //! Minimum intensity value available in the ROI
    // Information about histogram.
    // the minimum grey value found in the image data
    // These attributes are employed for bean-property firings.
    private double greyscaleMin_;
    //! Maximum intensity value available in the ROI
    // the maximum grey value found in the image data
    private double greyscaleMax_;
    //! Mean intensity value of all pixels in the ROI
    // the mean grey value
    private double greyscaleMean_;

    //! Primary and secondary minimum pixel intensity threshold values
    // range threshold cursors in percent of full range
    /// Defined range minimum and maximum thresholds (in percent)
    /// index 0 is the primary threshold
    // Threshold values in percent.
    // array indexes 0 and 1 of the variables below this line are used to specify the primary and secondary ranges, respectively
    // The min. threshold value for a particular range
    private double[] thresholdMin_ = new double[2]; 
    //! Primary and secondary maximum pixel intensity threshold values
    // The max. threshold value for a particular range
    private double[] thresholdMax_ = new double[2];
    //! Primary and secondary threshold range threshold values
    // range width in percent
    // The width of the threshold band
    private double[] thresholdWidth_ = new double[2];
    //! Primary and secondary threshold range midpoint threshold values
    /// Defined range midpoint cursor (in percent)
    // The center point of the threshold band
    private double[] thresholdMidpoint_ = new double[2];
    //! Primary and secondary minimum pixel intensity threshold values (raw)
    private double[] thresholdMinRaw_ = new double[2];
    //! Primary and secondary maximum pixel intensity threshold values (raw)
    private double[] thresholdMaxRaw_ = new double[2];
    //! Primary and secondary threshold range threshold values (raw)
    private double[] thresholdWidthRaw_ = new double[2];
    //! Primary and secondary threshold range midpoint threshold values (raw)
    private double[] thresholdMidpointRaw_ = new double[2];
    //! Primary and secondary cursors displayed
    // indicate whether or not to show threshold cursors
    // Set by calling code to determine if cursor is drawn
    /**
     * [0] - primary min and max threshold cursors.
     * [1] - secondary min and max threshold cursores.
     */
    private boolean[] rangeCursorsDisplayed_ = new boolean[2];
    //! Primary and secondary midpoint cursors displayed
    // indicate whether or not to show midpoint cursor
    private boolean[] midpointCursorDisplayed_ = new boolean[2];
    //! Primary and secondary cursors enabled
    private boolean[] rangeCursorsEnabled_ = new boolean[2];
    //! Primary and secondary midpoint cursor enabled
    private boolean[] midpointCursorEnabled_ = new boolean[2];
    //! Primary and secondary cursors colors
    /// Defined range default cursor colors
    // the cursor color for the min. and max. cursors
    /**
     * [0] - primary min and max threshold cursors.
     * [1] - secondary min and max threshold cursores.
     */
    private Color[] rangeCursorColor_ = new Color[2];
    //! Primary and secondary midpoint cursor colors
    // the cursor color for the midpoint cursor
    private Color[] midpointCursorColor_ = new Color[2];
    //! Plot background color
    // by default, white
    // Color's of different components.
    // Background.
    private Color backgroundColor_ = Color.WHITE;
    //! Saved background color when transparent set true
    private Color transparentBackgroundColor_;
    //! True if background color is transparent
    private boolean backgroundTransparent_;
    //! Axis color
    // by default, black
    // the primary axis color for the histogram
    // Axis and greyscale bar color
    private Color axisColor_ = Color.BLACK;
    //! Greyscale bar color
    // the color of the grey level bars in the histogram
    private Color greyscaleBarColor_ = Color.BLUE;
    //! True if histogram includes the entire ROI list
    private boolean histogramEntireList_;

    //! Image display device connected to histogram threshold cursors
    /// The connection that supplies the ROI editor and image for this chart.
    // the ImageDisplay component that this component is communicating with
    // When set, threshold changes made outside of a drag are fired as
    // property changes.
    private ImageDisplayConnection imageDisplayConn_;

    //! ROI notification listener
    private ROINotificationListener_ roiNotificationListener_ = new ROINotificationListener_();
    //! Image display notification listener
    private ImageDisplayNotificationListener_ imageDisplayNotificationListener_ = new ImageDisplayNotificationListener_();
    //! Last selected ROI
    /// The last ROI whose data this histogram shows.
    private BaseROI lastHistogramROI_ = null;

    //! Panel height - control height
    private int panelHeightDelta_;
    //! Panel width - control width
    private int panelWidthDelta_;

    //! true when persisting
    private static boolean persisting_;
    //! Total number of pixels processed
    // Total number of pixels displayed.
    private int totalPixels_;

    //! True if the primary range threshold position center is maintained
    /// Whether or not the range threshold is centered in the chart (regardless
    /// of where the user clicked) or each threshold setting is entered separately
    // When true, means that the primary range has been centered about zero
    // (which means that thresholdMin_ will be negative).
    private boolean centerRangeThreshold_;
    //! True if center range threshold updated
    // When true, means that the primary range has just been centered about zero.
    // indicates if the center range threshold has been updated
    // Set when centering the threshold range; forces the cursor positions to
    // be recomputed from the threshold values.
    private boolean centerRangeThresholdUpdated_;
    //! True if the two maximum threshold positions are independent
    // When true, the min and max cursors move independently and the midpoint
    // follows; otherwise the opposite cursor mirrors around the midpoint.
    private boolean independentThresholdCursors_;
    //! True if displaying the yaxis labels/cursors
    private boolean displayYAxis_;
    //! True if autothreshold mode
    /// Whether or not to enable Autothreshold mode of the histogram
    private boolean autothresholdMode_;
    //! True if threshold range used ports are available
    private boolean thresholdRangeUsedPortsAvailable_; 
    //! True if drawing threshold cursors
    private boolean drawThresholdCursors_ = true;
    //! True when changing autothreshold modes 
    private boolean changingAutothresholdMode_;

    //! Inset of the plot on the x-axis (x increases to right)
    // global cursor placement defaults
    // Amount to inset the drawing horizontally.
    private int X_INSET = 0;
    //! Inset of the plot on the y-axis (y increases from top)
    // Amount of space above the inset.
    private int Y_INSET = 10;

    //! Used to toggle the autothreshold mode
    /// Whether or not the next call to setThreshold is the default selection
    private boolean autoDefaultThresholdMode_;

    //! Panel containing the greyscale limits on the bottom of the plot
    /// Panels and controls on histogram
    private JPanel labels_;  
    //! Minimum intensity value label on left side of the plot
    // Labels showing the greyscale min and max
    private JLabel minGreyValue_; 
    //! Maximum intensity value label on right side of the plot
    private JLabel maxGreyValue_; 
    //! Manages the components used for labeling the plot 
    private GridBagLayout labelsLayout_ = new GridBagLayout();
    //! Scroll pane holding the entry panel
    private JScrollPane entryScrollPane_ = new JScrollPane();
    //! Entry panel component(s)
    private JPanel entryPanel_ = new JPanel();
    //! Layout for the entry panel
    private BorderLayout borderLayout1 = new BorderLayout();
    //! Toggle for enabling the pseudocoloring
    // When selected, bars within the threshold range are drawn in the
    // pseudocolor
    private JToggleButton pseudoEnabledCheck_ = new JToggleButton();
    //! Text label for threshold entry
    /// These are for options related to threshold values
    private JLabel thresholdLabel_ = new JLabel(); 
    //! Text label for minimum threshold entry
    private JLabel minThresholdLabel_ = new JLabel(); 
    //! Text box for entering minimum threshold value
    // Manually-editable threshold fields for GUI-based modification by user.
    private JTextField minThresholdText_; 
    //! Text label for maximum threshold entry
    private JLabel maxThresholdLabel_ = new JLabel(); 
    //! Text box for entering maximum threshold value
    private JTextField maxThresholdText_;   
    //! Button for setting the pseudocolor color
    /// Gui for the color picker
    private JButton colorButton_ = new JButton();
    //! Label for button used for changing pseudocoloring color
    private JLabel pseudocolorLabel_ = new JLabel(); 
    //! The pseudocolor
    // Color for bars within the threshold range
    private Color pseudocolor_ = BriteNor.DEFAULT_PSEUDOCOLOR_COLOR; 
    //! Editable text field border 
    private Border editableTextBorder_;
    //! Disabled textfield color
    private Color disabledTextColor_;
    //! Number formatter object used to set number of decimals for GUI display
    private NumberFormat nf_;
    
    //! Label for inRange number of pixels
    /// In range pixel text fields and position held in this group of objects
    private JLabel inRangePixelsLabel_ = new JLabel();
    //! Label for total number of pixels
    private JLabel totalPixelsLabel_ = new JLabel();
    //! Label for inRangePercent number of pixels
    private JLabel inRangePercentLabel_ = new JLabel();
    //! Constant label for inRange number of pixels
    private JLabel inRangePixelsText_ = new JLabel();
    //! Constant Label for total number of pixels
    private JLabel totalPixelsText_ = new JLabel();
    //! Constant Label for inRangePercent number of pixels
    private JLabel inRangePercentText_ = new JLabel();
    
    //! Button to copy the Histogram panel values and graph to the clipboard
    /// Copy to clipboard button.
    private JButton copyClipboardButton_ = new JButton();
    
    //! Pixels from the panel edge to the graph edge
    // Amount of offset to align plots with other
    private int PLOT_MARGIN = 6;

    //! The current intensity mode 
    /// Objects intensity mode: 0 uses both thresholds, 1 only the minimum,
    /// 2 only the maximum
    // Selects how the range cursors are drawn: 0, 1 or any other mode
    private int intensityMode_;
    //! Split pane handle
    // elements.
    // Splitpane for arranging master/detail panels.
    /**
     * The splitPane used to hide/show the advanced settings.
     */
    private JSplitPane splitPane_;
    
    //! Flag for initialization of the split pane divider
    private boolean splitPaneDividerInitialized_;
    
    //! Intensity mode values
    public static final int INTENSITY_MODE_NONE = 0;
    //! Intensity mode values
    public static final int INTENSITY_MODE_BRIGHT = 1;
    //! Intensity mode values
    public static final int INTENSITY_MODE_DARK = 2;

    
    //////////////////////////////////////////////////////////////////////////
    //  Method called by PersistenceService when persisting specific data   //
    //                              objects                                  //
    //////////////////////////////////////////////////////////////////////////
    public void persistenceStarting() {
 	// This flag is static, so persisting any Histogram suspends cursor updates in every instance
 	// until persistenceComplete.
 	persisting_ = true;
    }
	
    public void persistenceComplete() {
 	persisting_ = false;
    }
	
    public void restoredFromStorage() {
	// The saved raw values are copied back and then passed through the public setters, so the
	// restored thresholds move the cursors and fire the usual events.
	thresholdMin_[PRIMARY_INDEX] = thresholdMinRaw_[PRIMARY_INDEX];
	thresholdMax_[PRIMARY_INDEX] = thresholdMaxRaw_[PRIMARY_INDEX];
	setPrimaryThresholdMin(thresholdMin_[PRIMARY_INDEX]);
	setPrimaryThresholdMax(thresholdMax_[PRIMARY_INDEX]);	
    }


    public Histogram() {
        // Numbers are formatted in the locale from Localizer, so the decimal separator follows
        // that locale.
        nf_ = NumberFormat.getInstance(Localizer.getLocale());

        try {
            // Construction errors are shown to the user instead of thrown, so a failed jbInit
            // still returns a Histogram object.
            jbInit();
        } 
        catch (Exception e) {
            ConsoleUtils.viewError(e, "Histogram Panel Exception");
        }
    }

    //! Constructor
    public Histogram(boolean advancedUI) {
        nf_ = NumberFormat.getInstance(Localizer.getLocale());

        // advancedUI_ must be set before jbInit, because only this constructor chooses it. The
        // other constructors leave it false.
        advancedUI_ = advancedUI;
        try {
            jbInit();
        } 
        catch (Exception e) {
            ConsoleUtils.viewError(e, "Histogram Panel Exception");
        }
    }

    //! Construct a copy of the Histogram control
    public Histogram(Histogram toCopy) {
        nf_ = NumberFormat.getInstance(Localizer.getLocale());
        try {
            // jbInit has to run before the setters below, because they use panel_ and other
            // components that it creates.
            jbInit();
        } 
        catch (Exception e) {
            ConsoleUtils.viewError(e, "Histogram Panel Exception");
        }

        // Size and position are copied before the thresholds, so the cursor placement below works
        // against the copied size.
        setControlHeight(toCopy.getControlHeight());
        setControlWidth(toCopy.getControlWidth());
        setControlX(toCopy.getControlX());
        setControlY(toCopy.getControlY());
        setEntireROIList(toCopy.isEntireROIList());

        setGreyscaleBarColor(toCopy.getGreyscaleBarColor());
        setPlotAxisColor(toCopy.getPlotAxisColor());
        setPlotBackgroundColor(toCopy.getPlotBackgroundColor());
        setPlotBackgroundTransparent(toCopy.isPlotBackgroundTransparent());

        setPrimaryMidpointCursorColor(
                toCopy.getPrimaryMidpointCursorColor());
        setPrimaryMidpointCursorDisplayed(
                toCopy.isPrimaryMidpointCursorDisplayed());
        setPrimaryMidpointCursorEnabled(
                toCopy.isPrimaryMidpointCursorEnabled());
        setPrimaryRangeCursorColor(
                toCopy.getPrimaryRangeCursorColor());
        setPrimaryRangeCursorsDisplayed(
                toCopy.isPrimaryRangeCursorsDisplayed());
        setPrimaryRangeCursorsEnabled(
                toCopy.isPrimaryRangeCursorsEnabled());

        // The maximum is set before the midpoint and the minimum, and the width is set last. A
        // different order can leave other derived values, because setting the minimum recomputes
        // the width or maximum from whatever is already stored.
        setPrimaryThresholdMax(toCopy.getPrimaryThresholdMax());
        setPrimaryThresholdMidpoint(toCopy.getPrimaryThresholdMidpoint());
        setPrimaryThresholdMin(toCopy.getPrimaryThresholdMin());
        setPrimaryThresholdWidth(toCopy.getPrimaryThresholdWidth());

        setSecondaryMidpointCursorColor(
                toCopy.getSecondaryMidpointCursorColor());
        setSecondaryMidpointCursorDisplayed(
                toCopy.isSecondaryMidpointCursorDisplayed());
        setSecondaryMidpointCursorEnabled(
                toCopy.isSecondaryMidpointCursorEnabled());
        setSecondaryRangeCursorColor(
                toCopy.getSecondaryRangeCursorColor());
        setSecondaryRangeCursorsDisplayed(
                toCopy.isSecondaryRangeCursorsDisplayed());
        setSecondaryRangeCursorsEnabled(
                toCopy.isSecondaryRangeCursorsEnabled());
        setSecondaryThresholdMax(toCopy.getSecondaryThresholdMax());
        setSecondaryThresholdMidpoint(toCopy.getSecondaryThresholdMidpoint());
        setSecondaryThresholdMin(toCopy.getSecondaryThresholdMin());
        setSecondaryThresholdWidth(toCopy.getSecondaryThresholdWidth());

        setToolTipText(toCopy.getToolTipText());

        // The display connection is attached last, so the copy shares the same connection object
        // as the source.
        setImageDisplayConnection(toCopy.getImageDisplayConnection());


    }
    //////////////////////////////////////////////////////////////////////////
    //           Implement the BeanContextChild interface methods           //
    //////////////////////////////////////////////////////////////////////////
    //! Set the BeanContext
    /** See BeanContextChild interface javadoc for details.
     */
    public void setBeanContext(BeanContext bc)
    throws PropertyVetoException {
        beanContextChildSupport_.setBeanContext(bc);
    }

    //! Get the BeanContext
    /** See BeanContextChild interface javadoc for details.
     */
    public BeanContext getBeanContext() {
        return beanContextChildSupport_.getBeanContext();
    }

    //! Add a vetoable change listener route request to BeanContextChildSupport
    /** See BeanContextChild interface javadoc for details.
     */
    public void addVetoableChangeListener(String name,
                                          VetoableChangeListener vcl) {
        beanContextChildSupport_.addVetoableChangeListener (name, vcl);
    }

    //! Remove a vetoable change listener route request to 
    //  BeanContextChildSupport
    /** See BeanContextChild interface javadoc for details.
     */
    public void removeVetoableChangeListener(String name,
            VetoableChangeListener vcl) {
        beanContextChildSupport_.
        removeVetoableChangeListener (name, vcl);
    }

    ////////////////////////////////////////////////////////////////////////
    // Implement the DesignMode interface methods                         //
    ////////////////////////////////////////////////////////////////////////
    //! Set the design mode flag
    /** See DesignMode interface javadoc for details.
     */
    public void setDesignTime(boolean isDesignTime) {
        designTime_ = isDesignTime;
    }

    //! Get the design mode flag
    /** See DesignMode interface javadoc for details.
     */
    public boolean isDesignTime() {
        return(designTime_);
    }


    //! Clone this object
    /**
     *  This <code>clone</code> method supports the standard Java cloning
     *  interface.
     */
    public Object clone() 
    throws CloneNotSupportedException {
        // A copy is made through the copy constructor instead of super.clone, so the clone gets
        // its own Swing components and arrays rather than sharing them with the source.
        Histogram clonedHistogram = new Histogram(this);
        return(clonedHistogram);
    }

    public synchronized void addActionListener (ActionListener l) {
        actionListeners_.add(l);
    }


    public synchronized void removeActionListener (ActionListener l) {
        actionListeners_.remove(l);
    }

    //! Set the pseudocolor
    public void setPseudocolor(java.awt.Color color) {
        // Setting the same color again does nothing and fires no notification.
        if (pseudocolor_.equals(color)) return;
        pseudocolor_ = color;
        colorButton_.setBackground(pseudocolor_);

        // Notification type 25 carries the new color, and it is sent only when a notifier is
        // attached.
        if (notifier_ != null)
            notifier_.fireNotification(
                    NotificationEvent.PSEUDOCOLOR_COLOR_CHANGED, 
                    this, pseudocolor_);
    }

    //! Get the pseudocolor
    public java.awt.Color getPseudocolor() {
        return(pseudocolor_);
    }

    //! Set the tooltip text
    /** The tooltip text is also set on the histogram plot panel.
     */
    public void setToolTipText(String toolTipText) {
        String oldValue = getToolTipText();
        super.setToolTipText(toolTipText);
        // The plot panel gets the same tooltip, so hovering over the plot shows it too.
        panel_.setToolTipText(toolTipText);
        super.firePropertyChange("toolTipText", oldValue, toolTipText);
    }    

    //! Get the histogram x position
    /** This is the top-left corner x position of the histogram control.
     */
    public int getControlX() {
        return(getLocation().x);
    }

    //! Set the x position of the histogram control
    public void setControlX(int controlX) {
        Point oldValue = getLocation();
        Point newValue = new Point(controlX,oldValue.y);
        setLocation(newValue); 
        // The "location" event is fired by hand with a new Point built from the old y, so only x
        // changes.
        firePropertyChange("location", oldValue, newValue);
    }

    //! Get the histogram y position
    /** This is the top-left corner y position of the histogram control.
     */
    public int getControlY() {
        return(getLocation().y);
    }

    //! Set the y position of the histogram control
    public void setControlY(int controlY) {
        Point oldValue = getLocation();
        Point newValue = new Point(oldValue.x,controlY);
        setLocation(newValue); 
        firePropertyChange("location", oldValue, newValue);
    }

    //! Get the histogram width
    /** Be sure to call setControlWidth if the default width is not
     * sufficient.
     */
    public int getControlWidth() {
        return(getSize().width);
    }

    //! Set the histogram width
    public void setControlWidth(int controlWidth) {
        Dimension oldDim = getSize();
        int oldValue = (int)oldDim.getWidth();

        // The new width is combined with the current height. The inner panel keeps the margins
        // recorded by the last setBounds in panelWidthDelta_ and panelHeightDelta_.
        Dimension dim = new Dimension(
                controlWidth, 
                oldDim.height);
        super.setSize(dim);
        super.setPreferredSize(dim);

        Dimension paneldim = new Dimension(
                controlWidth - panelWidthDelta_, 
                oldDim.height - panelHeightDelta_);
        panel_.setSize(paneldim);
        panel_.setPreferredSize(paneldim);

        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlWidth", oldValue, controlWidth);
        repaint();
    }

    //! Get the histogram height
    /** Be sure to call setControlHeight if the default height is not
     * sufficient.
     */
    public int getControlHeight() {
        return(getSize().height);
    }

    //! Set the histogram height
    public void setControlHeight(int controlHeight) {
        Dimension oldDim = getSize();
        int oldValue = (int)oldDim.getHeight();

        // The new height is combined with the current width, and the panel keeps the same recorded
        // margins.
        Dimension dim = new Dimension(
                oldDim.width, 
                controlHeight);
        super.setSize(dim);
        super.setPreferredSize(dim);

        Dimension paneldim = new Dimension(
                oldDim.width - panelWidthDelta_, 
                controlHeight - panelHeightDelta_);
        panel_.setSize(paneldim);
        panel_.setPreferredSize(paneldim);

        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlHeight", oldValue, controlHeight);
        repaint();
    }

    //! Change the dimensions and location of the histogram
    public void setBounds(int x, int y, int width, int height) {
        // The margins are measured from the current sizes before super.setBounds changes them. For
        // example, an outer width of 300 with a panel width of 280 keeps the panel 20 narrower at
        // any new width.
        panelHeightDelta_ = getHeight() - panel_.getHeight();
        panelWidthDelta_ = getWidth() - panel_.getWidth();

        super.setBounds(x, y, width, height);

        Dimension paneldim = new Dimension(
                width - panelWidthDelta_, 
                height - panelHeightDelta_);
        panel_.setSize(paneldim);
        panel_.setPreferredSize(paneldim);

        panel_.repaint();
    }

    //! Get the greyscale minimum value
    /** The minimum greyscale value of the pixels within the ROI selected
     * to have their data displayed in the histogram.
     */
    public double getGreyscaleMin() {
        return(greyscaleMin_);
    }

    //! Get the greyscale maximum value
    /** The maximum greyscale value of the pixels within the ROI selected
     * to have their data displayed in the histogram.
     */
    public double getGreyscaleMax() {
        return(greyscaleMax_);
    }

    //! Get the greyscale mean value
    /** The mean greyscale value of the pixels within the ROI selected
     * to have their data displayed in the histogram.
     */
    public double getGreyscaleMean() {
        return(greyscaleMean_);
    }

    //! Set the primary threshold minimum position
    /** Stores the value and, unless persisting, moves the primary minimum
     * threshold cursor.
     */
    public void setPrimaryThresholdMin(double newThresholdMin) {
        // Both the working value and the raw copy are written first, so that restoredFromStorage
        // can replay the raw value later. While persisting_ is set, only the stored fields change
        // and no cursor moves.
        thresholdMin_[PRIMARY_INDEX] = newThresholdMin;
        thresholdMinRaw_[PRIMARY_INDEX] = newThresholdMin;
        if (persisting_) return;
        // This flag marks the text fields as being written by code rather than typed by the user.
        updatingThresholdText_= true;
        // The current bucket is rebuilt from the cursor's pixel x, so that setThresholdMinCursor
        // compares the new position against what is actually drawn.
        if (xStep_ > 0) {
	    currPosMin_[PRIMARY_INDEX] = 
                (int)Math.round((double)(currPosXMin_[PRIMARY_INDEX] - X_INSET)/xStep_);
        }
        setThresholdMinCursor(PRIMARY_INDEX);
    }

    //! Set the minimum threshold cursor 
    /** The index selects between the primary and secondary (if displayed)
     * cursor sets.
     */
    private void setThresholdMinCursor(int cursorIndex) {
	// Threshold values are percentages from 0 to 100, and cursor positions are bucket indexes from
	// 0 to 255. For example, 50% gives (int)(255 * 0.5 + 0.5) = 128, and the pixel x is round(128
	// * xStep_) + X_INSET. Nothing here runs until xStep_ is positive, and it starts at -1. With
	// no image display connection the method also returns before touching anything, so a stored
	// value stays as given.
	if (xStep_ > 0) 
        {
            if (imageDisplayConn_ == null) return; 
            double oldMin = thresholdMin_[cursorIndex];
            double oldWidth = thresholdWidth_[cursorIndex];

            // current maximum position as a fraction of the greyscale
            double currMaxPosPercent = (double)currPosMax_[cursorIndex]/256.0;

            int oldPosMin = currPosMin_[cursorIndex];
            double finalValue = thresholdMin_[cursorIndex];

            // The maximum position is turned into a percent by dividing by 256. For example,
            // position 200 gives 0.78125, or 78.125%. A minimum at or above that is pulled to one
            // x step left of the maximum cursor, so the minimum never passes the maximum.
            if( thresholdMin_[cursorIndex] >= currMaxPosPercent*100.0)
            {
                currPosXMin_[cursorIndex]
                = (int)Math.round(currPosXMax_[cursorIndex] - xStep_) + X_INSET;
                currPosMin_[cursorIndex]
                    = (int)Math.round(currPosXMin_[cursorIndex]/xStep_);

		// The clamped value is read back from the clamped position so that the text and the cursor
		// agree.
		finalValue = ((double)currPosMin_[cursorIndex]/255.0)*100.0;
            }
            else if (thresholdMin_[cursorIndex] < MIN_PERCENT) 
            { // input percent below the minimum
                currPosMin_[cursorIndex] = MIN_PERCENT;
		finalValue = 0;
            } 
            else 
            {
                // In range, the percent is mapped onto 0..255 rounded to the nearest bucket. For
                // example, 20% gives (int)(51.0 + 0.5) = 51.
                currPosMin_[cursorIndex]
		    = (int)( 255.0*(thresholdMin_[cursorIndex]/100.0) + 0.5);
            }

            // The pixel position is recomputed, and listeners are told about type 26, only when
            // the bucket index actually moved. A change too small to cross a bucket updates the
            // value silently.
            if (oldPosMin!=currPosMin_[cursorIndex])
            {
                currPosXMin_[cursorIndex]
                = (int)Math.round(currPosMin_[cursorIndex]*xStep_) + X_INSET;

                if (notifier_ != null) 
			notifier_.fireNotification(
               		 NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED,
               		 this, new Integer(currPosMin_[cursorIndex]));
            }
		
	    // The stored minimum becomes the clamped value, and everything below is computed from it
	    // rather than from the caller's input.
	    thresholdMin_[cursorIndex] = finalValue;
	    
            // With the midpoint cursor shown, the midpoint stays fixed and the maximum is mirrored
            // around it. For example, a midpoint of 50 and a minimum of 30 give a maximum of 70
            // and a width of 40. The maximum is not range-checked here, so a minimum far below the
            // midpoint can push it past 100.
            if (midpointCursorDisplayed_[cursorIndex]) 
            {
                // midpoint mode: keep the midpoint and mirror the maximum
                double delta = thresholdMidpoint_[cursorIndex]-thresholdMin_[cursorIndex];
                double oldvalue = thresholdMax_[cursorIndex];
                thresholdMax_[cursorIndex] = thresholdMidpoint_[cursorIndex] + delta;
                thresholdWidth_[cursorIndex] = thresholdMax_[cursorIndex]-thresholdMin_[cursorIndex];
                currPosMax_[cursorIndex] = (int)(thresholdMax_[cursorIndex]/100.0*255.0+0.5);
                currPosXMax_[cursorIndex] = (int)Math.round(currPosMax_[cursorIndex]*xStep_) + X_INSET;
                // The event name says primary even when cursorIndex selects the secondary set.
                firePropertyChange("primaryThresholdMax", oldvalue, thresholdMax_[cursorIndex]);
            }
            else 
            {
                // Without the midpoint cursor, the maximum stays put and the midpoint follows. For
                // example, a minimum of 20 and a maximum of 60 give a width of 40, a midpoint of
                // 40 and a midpoint bucket of (int)(0.4 * 255 + 0.5) = 102.
                double oldvalue = thresholdMidpoint_[cursorIndex];
                thresholdWidth_[cursorIndex]
		    = thresholdMax_[cursorIndex]-thresholdMin_[cursorIndex];
                thresholdMidpoint_[cursorIndex] 
		    = thresholdMin_[cursorIndex] + thresholdWidth_[cursorIndex]/2.0;

                currPosMid_[cursorIndex]
                    = (int)(thresholdMidpoint_[cursorIndex]/100.0*255.0+0.5);
                currPosXMid_[cursorIndex]
                    = (int)Math.round(currPosMid_[cursorIndex]*xStep_) + X_INSET;
                firePropertyChange("primaryThresholdMidpoint", oldvalue, thresholdMidpoint_[PRIMARY_INDEX]);
            }
            panel_.repaint();
            firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[cursorIndex]);
            firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[cursorIndex]);
            // Action listeners hear only a real change of minimum or width. The property change
            // events above are fired regardless, and PropertyChangeSupport drops those whose old
            // and new values are equal.
            if (oldMin != thresholdMin_[cursorIndex] ||
                oldWidth != thresholdWidth_[cursorIndex])
            {
                fireThresholdChangeEvent();
            }
        }
    }

    /**
     * Builds one "thresholdRangeChanged" event and hands it to every registered listener. The list
     * is walked by index from the end, so the most recently added listener hears first.
     */
    private  void fireThresholdChangeEvent()
    {
        ActionEvent event = 
            new ActionEvent(this, 0, "thresholdRangeChanged");
        
        // notify the listeners, last added first
        for (int i = actionListeners_.size(); i > 0; i--) 
        {
            ActionListener listener = 
                (ActionListener)actionListeners_.get(i-1);
            listener.actionPerformed(event); 
        }
    }


    //! Get the primary minimum threshold value
    /** Returns the primary threshold range minimum value.
     */
    public double getPrimaryThresholdMin() {
        return(thresholdMin_[PRIMARY_INDEX]);
    }

    //! Set the secondary threshold minimum position
    /** Sets the minimum value of the secondary range cursor set.  The
     * primary and secondary cursor sets can be displayed and color coded 
     * independently of one another.
     */
    public void setSecondaryThresholdMin(double newThresholdMin) {
        // Only the secondary value is stored. No cursor moves and no event is fired.
        thresholdMin_[SECONDARY_INDEX] = newThresholdMin;
    }

    //! Get the secondary minimum threshold value
    /** See the setSecondaryThresholdMin method for a complete description.
     */
    public double getSecondaryThresholdMin() {
        return(thresholdMin_[SECONDARY_INDEX]);
    }

    //! Set the primary threshold maximum position
    public void setPrimaryThresholdMax(double newThresholdMax) {
        // The same pattern as setPrimaryThresholdMin applies: store the working and raw values,
        // skip cursor work while persisting, then place the cursor from the pixel position.
        thresholdMax_[PRIMARY_INDEX] = newThresholdMax;
        thresholdMaxRaw_[PRIMARY_INDEX] = newThresholdMax;
        if (persisting_) return;
        updatingThresholdText_= true;
	if (xStep_ > 0) {
	    // The pixel difference is an int divided by a double, so the rounding works on the
	    // fractional bucket.
	    currPosMax_[PRIMARY_INDEX] 
                = (int)Math.round((currPosXMax_[PRIMARY_INDEX] - X_INSET)/xStep_);
	}
        setThresholdMaxCursor(PRIMARY_INDEX);
    }

    // sets the max cursor position
    private void setThresholdMaxCursor(int cursor) {
        // Does nothing until the panel has a positive pixel step and a connection, so setting a
        // max before layout keeps only the stored percent.
        if (xStep_ > 0 && imageDisplayConn_ != null) {
            double oldMax = thresholdMax_[cursor];
            double oldWidth = thresholdWidth_[cursor];

            // Min position is divided by 256 here while the other conversions use 255, so this
            // percent test and the stored percents use slightly different scales.
            double currMinPosPercent = ((double) currPosMin_[cursor]) / 256.0;
            int oldPosMax = currPosMax_[cursor];
            double finalValue = thresholdMax_[cursor];

            // A max at or below the min cursor is pushed one tick right of the min, so the range
            // never collapses to zero width; the pixel position is converted back to a bin and
            // then to a percent.
            if ((thresholdMax_[cursor] <= currMinPosPercent * 100)) {
                // calculate cursor position based on min value + one tick width.
                currPosXMax_[cursor] = (int) Math.round(currPosXMin_[cursor]
                        + xStep_) + X_INSET;
                currPosMax_[cursor] = (int) Math.round(currPosXMax_[cursor] / xStep_);
                // The +0.5 is added to the percent, not the bin, so a bin of 128 yields about 50.7
                // rather than 50.2.
                finalValue = (currPosMax_[cursor] / 255.0) * 100 + 0.5;
            } else if (thresholdMax_[cursor] > 100) {
                // Above 100 percent the max is pinned to the last gray level and reported as
                // exactly 100.
                currPosMax_[cursor] = numGraylevels_;
                finalValue = 100;
            } else {
                // calculate cursor position based on 8-bit equivalent ADU value
                currPosMax_[cursor] = (int) (((thresholdMax_[cursor] / 100.0) * 255.0) + 0.5);
            }

            // set the cursor on the histogram panel
            // if the position of the max has changed
            // fire a notification
            if (oldPosMax != currPosMax_[cursor]) {
                currPosXMax_[cursor] = (int) Math.round(currPosMax_[cursor] * xStep_) + X_INSET;
                if (notifier_ != null) {
                    notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED,
                            this, new Integer(currPosMax_[cursor]));
                }
            }

            // recalculate percents
            thresholdMax_[cursor] = finalValue;
            // With the midpoint cursor shown the midpoint stays fixed and the min mirrors the max
            // around it; otherwise the min stays fixed and the midpoint moves to the centre of the
            // new range.
            if (midpointCursorDisplayed_[cursor]) {
                double delta = thresholdMax_[cursor] - thresholdMidpoint_[cursor];
                double oldvalue = thresholdMin_[cursor];
                // Example: midpoint 50 and max 70 give delta 20, so min becomes 30 and width 40.
                thresholdMin_[cursor] = thresholdMidpoint_[cursor] - delta;
                thresholdWidth_[cursor] = thresholdMax_[cursor] - thresholdMin_[cursor];
                currPosMin_[cursor] = (int) ((thresholdMin_[cursor] / 100.0) * 255.0 + 0.5);
                currPosXMin_[cursor]
                        = (int) Math.round(currPosMin_[cursor] * xStep_) + X_INSET;
                firePropertyChange("primaryThresholdMin", oldvalue,
                        thresholdMin_[cursor]);
            } else {
                double oldvalue = thresholdMidpoint_[cursor];
                thresholdWidth_[cursor] = thresholdMax_[cursor] - thresholdMin_[cursor];
                thresholdMidpoint_[cursor] = thresholdMin_[cursor]
                        + (thresholdWidth_[cursor] / 2);
                currPosMid_[cursor] = (int) ((thresholdMidpoint_[cursor] / 100.0) * 255.0 + 0.5);
                currPosXMid_[cursor] = (int) Math.round(currPosMid_[cursor] * xStep_)
                        + X_INSET;
                // The new value comes from slot 0 whatever cursor index was passed in.
                firePropertyChange("primaryThresholdMidpoint", oldvalue,
                        thresholdMidpoint_[0]);
            }

            // fire notifications

            firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[cursor]);
            firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[cursor]);

            // The threshold event fires only when max or width really changed, although the
            // property change events above always fire.
            if (oldMax != thresholdMax_[cursor]
                    || oldWidth != thresholdWidth_[cursor]) {
                fireThresholdChangeEvent();
            }

            panel_.repaint();
        }
    }
    
    /**
    * Return the primary maximum range threshold value
     */
    public double getPrimaryThresholdMax() {
        return thresholdMax_[0];
    }
    
    /**
    * Set the secondary maximum threshold of the range
     */
    public void setSecondaryThresholdMax(double value) {
        thresholdMax_[1] = value;
    }

    /**
    * Return the secondary maximum range threshold value
     */
    public double getSecondaryThresholdMax() {
        return thresholdMax_[1];
    }
    
    /**
    * Set the primary range threshold width
     */
    public void setPrimaryThresholdWidth(double value) {

        thresholdWidth_[0] = value;
        thresholdWidthRaw_[0] = value;

        // While persisting only the value is stored; cursors and events are skipped so that
        // loading properties does not fire threshold changes.
        if (!persisting_) {
            updatingThresholdText_ = true;
            setThresholdWidthCursors(0);
        }
    }

    // sets the primary/secondary width cursors
    private void setThresholdWidthCursors(int cursor) {
        if (imageDisplayConn_ != null) {
            double oldMin = thresholdMin_[cursor];
            double oldMax = thresholdMax_[cursor];
            double oldMid = thresholdMidpoint_[cursor];

            // Min and max are rebuilt symmetrically around the current midpoint, so the midpoint
            // is the anchor when the width changes.
            thresholdMin_[cursor] = thresholdMidpoint_[cursor]
                    - thresholdWidth_[cursor] / 2;
            thresholdMax_[cursor] = thresholdMidpoint_[cursor]
                    + thresholdWidth_[cursor] / 2;

            // check boundaries.
            boolean boundsChanged = false;
            // Clamping one end makes the range asymmetric, so width and midpoint are recomputed
            // from the clamped ends to keep min + width = max.
            if (thresholdMax_[cursor] > 100.0) {
                thresholdMax_[cursor] = 100.0;
                boundsChanged = true;
            }
            // MIN_PERCENT is 0 normally and -100 in CenterFixed mode, so the lower end may go
            // negative only in that mode.
            if (thresholdMin_[cursor] < MIN_PERCENT) {
                thresholdMin_[cursor] = MIN_PERCENT;
                boundsChanged = true;
            }
            if (boundsChanged) {
                // Example: midpoint 90 and width 40 give max 110, clamped to 100; with min 70 the
                // width becomes 30 and the midpoint 85.
                thresholdWidth_[cursor] = thresholdMax_[cursor] - thresholdMin_[cursor];
                thresholdMidpoint_[cursor] = thresholdMin_[cursor] + thresholdWidth_[cursor] / 2;
            }

            if (xStep_ > 0.0) {
            	// Bins here use * 256 with Math.round, while setThresholdMidpointCursors uses *
            	// 255 + 0.5, so the same percent can land one bin apart depending on which setter
            	// ran.
            	currPosMin_[cursor] = (int) Math.round((thresholdMin_[cursor] / 100.0) * 256.0);
            	currPosXMin_[cursor] = (int) Math.round(currPosMin_[cursor] * xStep_) + X_INSET;
                currPosMax_[cursor] = (int) Math.round((thresholdMax_[cursor] / 100.0) * 256.0);
                currPosXMax_[cursor] = (int) Math.round(currPosMax_[cursor] * xStep_) + X_INSET;
                currPosMid_[cursor] = (int) Math.round((thresholdMidpoint_[cursor] / 100.0) * 256.0);
                currPosXMid_[cursor] = (int) Math.round(currPosMid_[cursor] * xStep_) + X_INSET;
            }

            // fire notifications
            firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[cursor]);
            firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[cursor]);
            firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[cursor]);
            if (oldMin != thresholdMin_[cursor] || oldMax != thresholdMax_[cursor]
                    || oldMid != thresholdMidpoint_[cursor]) {
                fireThresholdChangeEvent();
            }

            panel_.repaint();
        }
    }

    /**
    * Return the primary range threshold width
     */
    public double getPrimaryThresholdWidth() {
        return thresholdWidth_[0];
    }

    /**
    * Set the secondary range threshold width
     */
    public void setSecondaryThresholdWidth(double value) {
        thresholdWidth_[1] = value;
        panel_.repaint();
    }

    /**
    * Return the secondary range threshold width
     */
    public double getSecondaryThresholdWidth() {
        return thresholdWidth_[1];
    }

    /**
    * Set the primary range threshold midpoint
     */
    public void setPrimaryThresholdMidpoint(double value) {

        // Raw keeps the requested midpoint before any clamping changes thresholdMidpoint_.
        thresholdMidpoint_[0] = value;
        thresholdMidpointRaw_[0] = value;

        if (!persisting_) {
            updatingThresholdText_ = true;
            setThresholdMidpointCursors(0);
        }
    }

    private void setThresholdMidpointCursors(int cursor) {
        if (imageDisplayConn_ != null) {
            double oldMin = thresholdMin_[cursor];
            double oldMax = thresholdMax_[cursor];
            double oldMid = thresholdMidpoint_[cursor];

            // The width is kept and the range slides with the midpoint; clamping at either end
            // then shrinks the width instead of moving the midpoint back.
            thresholdMin_[cursor] = thresholdMidpoint_[cursor] - thresholdWidth_[cursor] / 2;
            thresholdMax_[cursor] = thresholdMidpoint_[cursor] + thresholdWidth_[cursor] / 2;

            // check boundaries.
            boolean boundsChanged = false;
            if (thresholdMax_[cursor] > 100.0) {
                thresholdMax_[cursor] = 100.0;
                boundsChanged = true;
            }
            if (thresholdMin_[cursor] < MIN_PERCENT) {
                thresholdMin_[cursor] = MIN_PERCENT;
                boundsChanged = true;
            }
            if (boundsChanged) {
                thresholdWidth_[cursor] = thresholdMax_[cursor] - thresholdMin_[cursor];
                thresholdMidpoint_[cursor] = thresholdMin_[cursor] + thresholdWidth_[cursor] / 2;
            }

            if (xStep_ > 0.0) {
                // Percent to bin: 25 percent gives (int)(63.75 + 0.5) = 64.
                currPosMin_[cursor] = (int) ((thresholdMin_[cursor] / 100.0) * 255.0 + 0.5);
                currPosXMin_[cursor] = (int) Math.round(currPosMin_[cursor] * xStep_) + X_INSET;
                currPosMax_[cursor] = (int) ((thresholdMax_[cursor] / 100.0) * 255.0 + 0.5);
                currPosXMax_[cursor] = (int) Math.round(currPosMax_[cursor] * xStep_) + X_INSET;
                currPosMid_[cursor] = (int) ((thresholdMidpoint_[cursor] / 100.0) * 255.0 + 0.5);
                currPosXMid_[cursor] = (int) Math.round(currPosMid_[cursor] * xStep_) + X_INSET;
            }

            // Events fire midpoint first, then max, then min, the reverse of
            // setThresholdWidthCursors.
            firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[cursor]);
            firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[cursor]);
            firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[cursor]);

            if (oldMin != thresholdMin_[cursor] || oldMax != thresholdMax_[cursor]
                    || oldMid != thresholdMidpoint_[cursor]) {
                fireThresholdChangeEvent();
            }

            panel_.repaint();
        }
    }

    /**
    * Return the primary range threshold midpoint
     */
    public double getPrimaryThresholdMidpoint() {
        return thresholdMidpoint_[0];
    }

    /**
    * Set the secondary range threshold midpoint (ignored)
     */
    public void setSecondaryThresholdMidpoint(double value) {
    }

    /**
    * Return the secondary range threshold midpoint
     */
    public double getSecondaryThresholdMidpoint() {
        return thresholdMidpoint_[1];
    }

    /**
    * Set to true to display the Y axis
     */
    public void setYAxisDisplayed(boolean display) {
        displayYAxis_ = display;
        panel_.repaint();
    }
    
    /**
    * Set to true to show the primary range cursors, false to hide
     */
    public void setPrimaryRangeCursorsDisplayed(boolean display) {
        boolean oldValue = rangeCursorsDisplayed_[0];
        rangeCursorsDisplayed_[0] = display;
        panel_.repaint();
        firePropertyChange("primaryRangeCursorsDisplayed", oldValue, rangeCursorsDisplayed_[0]);
    }

    /**
    * Return true if the primary range cursors are displayed
     */
    public boolean isPrimaryRangeCursorsDisplayed() {
        return rangeCursorsDisplayed_[0];
    }

    /**
    * Set to true to show the secondary range cursors, false to hide
     */
    public void setSecondaryRangeCursorsDisplayed(boolean display) {
        rangeCursorsDisplayed_[1] = display;
        panel_.repaint();
    }

    /**
    * Return true if the secondary range cursors are displayed
     */
    public boolean isSecondaryRangeCursorsDisplayed() {
        return rangeCursorsDisplayed_[1];
    }

    /**
    * Set to true to show the primary midpoint cursor, false to hide
     */
    public void setPrimaryMidpointCursorDisplayed(boolean display) {
        boolean oldValue = midpointCursorDisplayed_[0];
        midpointCursorDisplayed_[0] = display;
        panel_.repaint();
        firePropertyChange("primaryMidpointCursorDisplayed", oldValue, midpointCursorDisplayed_[0]);
    }

    /**
    * Return true if the primary midpoint cursor is displayed
     */
    public boolean isPrimaryMidpointCursorDisplayed() {
        return midpointCursorDisplayed_[0];
    }

    /**
    * Set to true to show the secondary midpoint cursor, false to hide
     */
    public void setSecondaryMidpointCursorDisplayed(boolean display) {
        midpointCursorDisplayed_[1] = display;
        panel_.repaint();
    }

    /**
    * Return true if the secondary midpoint cursor is displayed
     */
    public boolean isSecondaryMidpointCursorDisplayed() {
        return midpointCursorDisplayed_[1];
    }

    /**
    * Set the primary range cursor color. The primary range
    * cursor color is the color of the min/max range
    * threshold cursors.
     */
    public void setPrimaryRangeCursorColor(Color color) {
        Color oldvalue = rangeCursorColor_[0];
        rangeCursorColor_[0] = color;
        panel_.repaint();
        firePropertyChange("primaryRangeCursorColor", oldvalue, rangeCursorColor_[0]);
    }

    /**
    * Return the primary range cursor color
     */
    public Color getPrimaryRangeCursorColor() {
        return rangeCursorColor_[0];
    }

    /**
    * Set the secondary range cursor color. The secondary range
    * cursor color is the color of the min/max range
    * threshold cursors.
     */
    public void setSecondaryRangeCursorColor(Color color) {
        rangeCursorColor_[1] = color;
        panel_.repaint();
    }

    /**
    * Return the secondary range cursor color
     */
    public Color getSecondaryRangeCursorColor() {
        return rangeCursorColor_[1];
    }

    /**
    * Set the primary midpoint cursor color. The primary midpoint
    * cursor color is the color of the midpoint
    * threshold cursor.
     */
    public void setPrimaryMidpointCursorColor(Color color) {
        Color oldvalue = midpointCursorColor_[0];
        midpointCursorColor_[0] = color;
        panel_.repaint();
        firePropertyChange("primaryMidpointCursorColor", oldvalue, midpointCursorColor_[0]);
    }

    /**
    * Return the primary midpoint cursor color
     */
    public Color getPrimaryMidpointCursorColor() {
        return midpointCursorColor_[0];
    }

    /**
    * Set the secondary midpoint cursor color. The secondary midpoint
    * cursor color is the color of the midpoint
    * threshold cursor.
     */
    public void setSecondaryMidpointCursorColor(Color color) {
        midpointCursorColor_[1] = color;
        panel_.repaint();
    }

    /**
    * Return the secondary midpoint cursor color
     */
    public Color getSecondaryMidpointCursorColor() {
        return midpointCursorColor_[1];
    }

    /**
    * Set the primary range cursors enabled.
     */
    public void setPrimaryRangeCursorsEnabled(boolean enabled) {
        boolean oldValue = rangeCursorsEnabled_[0];
        rangeCursorsEnabled_[0] = enabled;
        panel_.repaint();
        firePropertyChange("primaryRangeCursorsEnabled", oldValue, enabled);
    }

    /**
    * Returns the primary range cursors enabled.
     */
    public boolean isPrimaryRangeCursorsEnabled() {
        return rangeCursorsEnabled_[0];
    }

    /**
    * Set the secondary range cursors enabled.
     */
    public void setSecondaryRangeCursorsEnabled(boolean enabled) {
        rangeCursorsEnabled_[1] = enabled;
        panel_.repaint();
    }

    /**
    * Returns the secondary range cursors enabled.
     */
    public boolean isSecondaryRangeCursorsEnabled() {
        return rangeCursorsEnabled_[1];
    }

    /**
    * Set the primary midpoint cursor enabled.
     */
    public void setPrimaryMidpointCursorEnabled(boolean enabled) {
        boolean oldValue = midpointCursorEnabled_[0];
        midpointCursorEnabled_[0] = enabled;
        panel_.repaint();
        firePropertyChange("primaryMidpointCursorEnabled", oldValue, enabled);
    }

    /**
    * Returns the primary midpoint cursor enabled.
     */
    public boolean isPrimaryMidpointCursorEnabled() {
        return midpointCursorEnabled_[0];
    }

    /**
    * Set the secondary midpoint cursor enabled.
     */
    public void setSecondaryMidpointCursorEnabled(boolean enabled) {
        midpointCursorEnabled_[1] = enabled;
        panel_.repaint();
    }

    /**
    * Returns the secondary midpoint cursor enabled.
     */
    public boolean isSecondaryMidpointCursorEnabled() {
        return midpointCursorEnabled_[1];
    }

    /**
    * Set the default background color.
     */
    public void setPlotBackgroundColor(Color color) {
        Color oldValue = backgroundColor_;
        backgroundColor_ = color;
        // Both this component and the inner panel get the color, since the panel paints over this
        // one.
        setBackground(backgroundColor_);
        panel_.setBackground(backgroundColor_);

        int r = backgroundColor_.getRed();
        int g = backgroundColor_.getGreen();
        int b = backgroundColor_.getBlue();
        // Keep a fully transparent copy of the same RGB, used when transparent background mode is
        // switched on.
        int a = 0;
        transparentBackgroundColor_ = new Color(r, g, b, a);

        repaint();
        firePropertyChange("plotBackgroundColor", oldValue, backgroundColor_);
    }

    /**
    * Return the current default background color.
     */
    public Color getPlotBackgroundColor() {
        return backgroundColor_;
    }

    /**
    * Set to true to use a transparent background.
     */
    public void setPlotBackgroundTransparent(boolean trans) {
        boolean oldValue = backgroundTransparent_;
        backgroundTransparent_ = trans;

        // Opacity must be turned off on both components, otherwise Swing fills the background and
        // transparency has no effect.
        super.setOpaque(!backgroundTransparent_);
        panel_.setOpaque(!backgroundTransparent_);

        if (backgroundTransparent_) {
            super.setBackground(transparentBackgroundColor_);
            panel_.setBackground(transparentBackgroundColor_);
        } else {
            super.setBackground(backgroundColor_);
            panel_.setBackground(backgroundColor_);
        }

        repaint();
        firePropertyChange("plotBackgroundTransparent", oldValue, backgroundTransparent_);
    }

    /**
    * Return true if currently using transparent background mode.
     */
    public boolean isPlotBackgroundTransparent() {
        return backgroundTransparent_;
    }

    /**
    * set to 16 bits image mode
     */
    public void setIs16Bits(boolean value) {
        is16BitsImage = value;
    }

    /**
    * return true if 16 bits image mode is set
     */
    public boolean getIs16Bits() {
        return is16BitsImage;
    }
    /**
     * Computes a grey model bin index in the range [0, model_.length - 1].
     *
     * @param absoluteIdx the absolute bin index in the range [0, normRange - 1].
     * @param normRange the size of the normalized range (e.g., 256 for normal Java images).
     */
    int getGrayModelBinIdx(int absoluteIdx, int normRange) {
        // Maps an index on one scale onto the model's bins by relative position. Example:
        // absoluteIdx 255 with normRange 256 and 1024 bins gives relIdx 1.0 and bin 1023.
        // normRange 1 divides by zero.
        float relIdx = absoluteIdx / ((float) (normRange - 1));
        int binIdx = Math.round((model_.length - 1) * relIdx);
        return binIdx;
    }
        
    /**
    * Set the plot axis color. Applies to both the X and Y axis.
     */
    public void setPlotAxisColor(Color color) {
        Color oldValue = axisColor_;
        axisColor_ = color;
        panel_.repaint();
        firePropertyChange("plotAxisColor", oldValue, axisColor_);
    }

    /**
    * Return the axis color.
     */
    public Color getPlotAxisColor() {
        return axisColor_;
    }
    
    /**
    * Set the grey scale plot color.
     */
    public void setGreyscaleBarColor(Color color) {
        Color oldValue = greyscaleBarColor_;
        greyscaleBarColor_ = color;
        panel_.repaint();
        firePropertyChange("greyscaleBarColor", oldValue, greyscaleBarColor_);
    }

    /**
    * Return the grey scale plot color.
     */
    public Color getGreyscaleBarColor() {
        return greyscaleBarColor_;
    }
    
    /**
    * Set to true to always display the entire ROI list histogram
     */
    public void setEntireROIList(boolean list) {
        // The histogram is rebuilt and the event fired only when the flag really changes.
        if (histogramEntireList_ != list) {
            histogramEntireList_ = list;
            updateHistogram();
            firePropertyChange("entireROIList", !list, list);
        }
    }

    /**
    * Returns true if always displaying the entire ROI list
     */
    public boolean isEntireROIList() {
        return histogramEntireList_;
    }

    /**
    * Set the image display connection
     */
    public void setImageDisplayConnection(ImageDisplayConnection conn) {
        // Detach from the previous connection's notifier first, so the old ROI editor stops
        // sending events here.
        if (notifier_ != null) {
            notifier_.removeListener(imageDisplayNotificationListener_);
            notifier_ = null;
        }

        ImageDisplayConnection oldValue = imageDisplayConn_;
        imageDisplayConn_ = conn;

        // In advanced UI mode no notifier is attached, and threshold notifications are then never
        // fired.
        if (!advancedUI_ && imageDisplayConn_ != null) {
            BriteNor briteNor = imageDisplayConn_.getBriteNor();
            notifier_ = briteNor.getNotifier();

            notifier_.addListener(imageDisplayNotificationListener_);
        }

        // The ROI tracked for the last histogram belongs to the old connection, so its listener is
        // removed and the histogram is rebuilt.
        if (lastHistogramROI_ != null) {
            lastHistogramROI_.getNotifier().removeListener(roiNotificationListener_);
            lastHistogramROI_ = null;
            updateHistogram();
        }

        firePropertyChange("imageDisplayConnection", oldValue, imageDisplayConn_);
    }

    /**
    * Return the current image display connection
     */
    public ImageDisplayConnection getImageDisplayConnection() {
        return imageDisplayConn_;
    }
    
    /**
     * Fires the current primary max and min cursor positions as
     * threshold notifications.
     */
    public void fireThresholdNotifications() {
        // Max (27) is sent before min (26); with no connection nothing is sent.
        if (notifier_ != null) {
        	notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED,
        			this, new Integer(currPosMax_[0]));
        	notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED,
        			this, new Integer(currPosMin_[0]));
        }
    }
    
    /**
    * Returns true if using the CenterFixed threshold.
     */
    public boolean isCenterFixedThresholdType() {
        return centerRangeThreshold_;
    }

    /**
    * Set to true to use the CenterFixed threshold.
     */
    public void setCenterFixedThresholdType(boolean centered) {
        // don't switch if the user is dragging something...
        if (!minDragDone_ && !maxDragDone_ && !midDragDone_ && !updatingThresholdText_) {
            if (centered != centerRangeThreshold_) {
                centerRangeThreshold_ = centered;
                centerRangeThresholdUpdated_ = true;
                if (centerRangeThreshold_) {
                    // CenterFixed mode allows the lower bound down to -100 percent, so the range
                    // may extend below zero.
                    MIN_PERCENT = -100;
                } else {
                    MIN_PERCENT = 0;
                }
            }
        }
    }

    /**
    * Sets the center fixed range threshold values.
    * @param centered true to use the CenterFixed threshold
    * @param min the minimum threshold value
    * @param max the maximum threshold value
    * @param notify true to fire a notification when the threshold type is switched
     */
    public void setCenterFixedThresholdType(boolean centered, double min, double max, boolean notify) {
        // don't switch if the user is dragging something...
        if (!minDragDone_ && !maxDragDone_ && !midDragDone_ && !updatingThresholdText_) {
            boolean switchedTypes = false;
            if (centered != centerRangeThreshold_) {
                centerRangeThreshold_ = centered;
                centerRangeThresholdUpdated_ = true;
                if (centerRangeThreshold_) {
                    MIN_PERCENT = -100;
                } else {
                    MIN_PERCENT = 0;
                }
                switchedTypes = true;
            }
            // How the values are applied depends on mode: CenterFixed sets both; intensity mode 1
            // applies only min and mode 2 only max, through the text fields; otherwise max is set
            // before min.
            if (centerRangeThreshold_) {
                setCenterFixedThreshold(min, max);
            } else if (intensityMode_ == 1) {
                minThresholdText_.setText(consoleUtils_.formatDecimalToText(min, "###0.00"));
                updateMinThresh(true);
            } else if (intensityMode_ == 2) {
                maxThresholdText_.setText(consoleUtils_.formatDecimalToText(max, "###0.00"));
                updateMaxThresh(true);
            } else {
                setThresholdMax(max);
                setThresholdMin(min);
            }
            // Notification 36 fires only on an actual type switch and when asked for, with min and
            // max clamped to 0..100 even though CenterFixed allows negative mins.
            if (switchedTypes && notify && notifier_ != null) {
                double currMinPosPercent = thresholdMin_[0];
                if (currMinPosPercent < 0) {
                    currMinPosPercent = 0;
                }            
                double currMaxPosPercent = thresholdMax_[0];
                if (currMaxPosPercent > 100) {
                    currMaxPosPercent = 100;
                }            

                notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_MAX_CHANGE_COMPLETED,
                        this, new Double(currMinPosPercent), new Double(currMaxPosPercent));
            }
            
        }
    }

    /**
     * Lets the next setThreshold call go through even while a drag or text edit is in progress.
     */
    public void setAutoDefaultThreshold() {
        autoDefaultThresholdMode_ = true;
    }

    public void setThreshold(double min, double max) {
        // Threshold pushes are ignored while the user is dragging a cursor or editing the
        // threshold text, so an outside update cannot fight the user's input; a pending default
        // selection overrides this.
        if (((minDragDone_ == false && maxDragDone_ == false &&
                midDragDone_ == false && updatingThresholdText_ == false) ||
                autoDefaultThresholdMode_)) {
            // The default selection applies to one call only and is cleared before the threshold
            // is applied.
            autoDefaultThresholdMode_ = false;
            if (centerRangeThreshold_ == true) {
                setCenterFixedThreshold(min, max);
            }
            else {
                if (intensityMode_ == 1) {
                    minThresholdText_.setText(consoleUtils_.formatDecimalToText(min, "###0.00"));
                    updateMinThresh(true);
                }
                else if (intensityMode_ == 2) {
                    maxThresholdText_.setText(consoleUtils_.formatDecimalToText(max, "###0.00"));
                    updateMaxThresh(true);
                }
                else {
                    // currPosMin_[0] is a screen position on a 256-step scale, so dividing by
                    // 256.0 and multiplying by 100 puts it in the same percent units as max; for
                    // example a pointer at 128 gives 50 percent.
                    double currMinPosPercent = currPosMin_[0]/256.0;
                    // When the new maximum lies above the current minimum pointer, the maximum is
                    // moved first so the minimum never passes it on the way; otherwise the minimum
                    // is moved first for the same reason.
                    if (max > currMinPosPercent*100) {
                        setThresholdMax(max);
                        setThresholdMin(min);
                    }
                    else {
                        setThresholdMin(min);
                        setThresholdMax(max);
                    }
                }
            }
        }
    }

    public int getObjectsIntensityMode() {
        return intensityMode_;
    }

    public void setRangeTextFieldsEnabled(boolean enabled) {
        updateTextFieldState(minThresholdText_, enabled);
        updateTextFieldState(maxThresholdText_, enabled);
    }

    /**
     * Mode 0 keeps both thresholds editable, mode 1 pins the maximum at 100 and mode 2 pins the
     * minimum at 0; any other value only stores the mode and leaves the fields as they are.
     */
    public void selectObjectsIntensityMode(int mode) {
        intensityMode_ = mode;

        switch(intensityMode_) {
            case 0: // both thresholds editable
                updateTextFieldState(minThresholdText_, true);
                updateTextFieldState(maxThresholdText_, true);
                break;
            case 1: // only the minimum is editable, maximum fixed at 100
                updateTextFieldState(minThresholdText_, true);
                updateTextFieldState(maxThresholdText_, false);
                maxThresholdText_.setText(consoleUtils_.formatDecimalToText(100.0, "###0.00"));
                // The pinned text is applied right away so the stored maximum matches the field
                // the user can no longer edit.
                updateMaxThresh(true);
                break;
            case 2: // only the maximum is editable, minimum fixed at 0
                updateTextFieldState(minThresholdText_, false);
                updateTextFieldState(maxThresholdText_, true);
                minThresholdText_.setText(consoleUtils_.formatDecimalToText(0.0, "###0.00"));
                // The pinned text is applied right away so the stored minimum matches the field
                // the user can no longer edit.
                updateMinThresh(true);
                break;
        }
    }

    /**
     * Read-only fields lose their border and take the label background so they look like plain
     * labels; the saved editable border restores the normal look.
     */
    private void updateTextFieldState(JTextField control, boolean editable) {
        control.setEditable(editable);

        if (editable == true) {
            control.setBorder(editableTextBorder_);
            control.setBackground(Color.WHITE);
        }
        else {
            control.setBorder(new EmptyBorder(0, 0, 0, 0)); 
            control.setBackground(disabledTextColor_);
        }
        // The histogram is repainted because the field state changes how the threshold display is
        // drawn.
        panel_.repaint();
    }

    /**
     * Rebuilds the histogram from the selected ROI when it supplies histogram data, and otherwise
     * counts every pixel of the whole image; with no connection the data is cleared.
     */
    private void updateHistogram() {
        if (imageDisplayConn_ != null) {
            BriteNor briteNor = imageDisplayConn_.getBriteNor();
            WTImage wtImage = briteNor.getImage();
            PixelType pixType;
            int[] histogramData;

            if (lastHistogramROI_ != null && lastHistogramROI_ instanceof HistogramDataSource) {
                UnitConversion unitConv = briteNor.getUnitConversion();

                if (lastHistogramROI_ instanceof ListROI) {
                    ListROI listROI = (ListROI)lastHistogramROI_;
                    // For a ROI list, the histogram covers either the whole list or only its last
                    // selected member; with no selected member the old data stays.
                    if (isEntireROIList() == true) {
                        histogramData = ((HistogramDataSource)listROI).getHistogramData(wtImage, unitConv);
                        setData(histogramData);
                    }
                    else {
                        BaseROI lastROI = listROI.getLastSelectedROI();
                        if (lastROI != null) {
                            histogramData = ((HistogramDataSource)lastROI).getHistogramData(wtImage, unitConv);
                            setData(histogramData);
                        }
                    }
                }
                else
                {
                    histogramData = ((HistogramDataSource)lastHistogramROI_).getHistogramData(wtImage, unitConv);
                    setData(histogramData);
                }
            }
            else if (wtImage != null)
            {
                pixType = wtImage.getPixType();

                // Only 8-bit and 16-bit pixels are supported; any other pixel type throws before
                // any bins are allocated.
                byte[] pixels8U = null;
                short[] pixels16U = null;
                if (pixType == PixelType.k8BitPixel) {
                    pixels8U = wtImage.getConvertedPixels();
                }
                else if (pixType == PixelType.k16BitPixel) {
                    pixels16U = wtImage.getConvertedPixelsUInt16();
                }
                else {
                    throw new UnsupportedOperationException("Unsupported pixType");
                }

                int width = wtImage.getWidth();
                int height = wtImage.getHeight();
                int imageValue;

                histogramData = null;
                if (pixType == PixelType.k8BitPixel) {
                    // One bin per possible value: 256 for 8-bit and 65536 for 16-bit pixels.
                    histogramData = new int[256];
                }
                else if (pixType == PixelType.k16BitPixel) {
                    histogramData = new int[65536];
                }
                else {
                    throw new UnsupportedOperationException("Unsupported pixType");
                }

                for(int y = 0; y < height; y++) {
                    for(int x = 0; x < width; x++) {
                        imageValue = 0;
                        if (pixType == PixelType.k8BitPixel) {
                            // Masking with 0xff turns the signed byte into its unsigned value, so
                            // a stored -1 counts in bin 255 rather than indexing out of range.
                            imageValue = pixels8U[y * width + x] & 0xff;
                        }
                        else if (pixType == PixelType.k16BitPixel) {
                            // Masking with 0xffff does the same for signed shorts, keeping every
                            // index within 0 to 65535.
                            imageValue = pixels16U[y * width + x] & 0xffff;
                        }
                        else {
                            throw new UnsupportedOperationException("Unsupported pixType");
                        }

                        histogramData[imageValue]++;
                    }
                }
                setData(histogramData);
            }

            // reapply the current primary thresholds
            setPrimaryThresholdMin(thresholdMin_[0]);
            setPrimaryThresholdMax(thresholdMax_[0]);

            pseudoEnabledCheck_.setSelected(briteNor.isPseudocolorEnabled());
            pseudocolor_ = briteNor.getPseudoColor();
        }
        else {
            setData(null);
        }

        panel_.repaint();
    }

    /**
     * Builds the default state and the controls; nf_ must already be set, because the threshold
     * and pixel count fields are formatted with it here.
     */
    private void jbInit() throws Exception {
        beanContextChildSupport_ = new BeanContextChildSupport(this);

        actionListeners_ = new ArrayList();

        // The primary range starts at 25 to 75 percent, so its width is 50 and its midpoint 50;
        // the secondary range is 80 to 95, width 15, midpoint 87.5.
        thresholdMin_[0] = 25;
        thresholdMax_[0] = 75;
        thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
        thresholdMidpoint_[0] = thresholdMin_[0] + thresholdWidth_[0]/2.0;
        thresholdMin_[1] = 80;
        thresholdMax_[1] = 95;
        thresholdWidth_[1] = thresholdMax_[1] - thresholdMin_[1];
        thresholdMidpoint_[1] = thresholdMin_[1] + thresholdWidth_[1]/2.0;

        // Only the primary range starts shown and enabled; the secondary range stays hidden until
        // turned on.
        rangeCursorsDisplayed_[0] = true;
        rangeCursorsDisplayed_[1] = false;

        rangeCursorsEnabled_[0] = true;
        rangeCursorsEnabled_[1] = false;

        numGraylevels_ = 256;

/// Set the default colors for the cursors.
        rangeCursorColor_[0] = Color.RED;
        midpointCursorColor_[0] = Color.GREEN;
        rangeCursorColor_[1] = Color.MAGENTA;
        midpointCursorColor_[1] = Color.ORANGE;

        // The model starts as 256 empty bins, the 8-bit size, until real data is set.
        model_ = new int[numGraylevels_];

        setLayout(new BorderLayout());

        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED), BorderFactory.createEmptyBorder(0,10,0,6)));

        panel_ = new HistoPanel(this);
        panel_.setBackground(backgroundColor_);
        setBackground(backgroundColor_);

        int r = backgroundColor_.getRed();
        int g = backgroundColor_.getGreen();
        int b = backgroundColor_.getBlue();

        // Alpha value of 0 is fully transparent
        int alpha =  0;

        // Same color as the background but fully transparent, for drawing that must not cover what
        // lies beneath.
        transparentBackgroundColor_ = new Color(r, g, b, alpha);

        String labelText = Localizer.getString("Greyscale_Label");
        final JLabel greyscaleLabel = new JLabel(labelText);

        labelText = Localizer.getString("Minimum_Label");
        final JLabel minGreyLabel = new JLabel(labelText);

        minGreyValue_ = new JLabel();
        minGreyValue_.setForeground(Color.blue);
        minGreyValue_.setMinimumSize(new Dimension(45, 17));
        minGreyValue_.setPreferredSize(new Dimension(45, 17));
        minGreyValue_.setHorizontalAlignment(SwingConstants.RIGHT);
        minGreyValue_.setText(""); // blank to start

        labelText = Localizer.getString("Maximum_Label");
        final JLabel maxGreyLabel = new JLabel(labelText);

        maxGreyValue_ = new JLabel();
        maxGreyValue_.setForeground(Color.blue);
        maxGreyValue_.setMinimumSize(new Dimension(45, 17));
        maxGreyValue_.setPreferredSize(new Dimension(45, 17));
        maxGreyValue_.setHorizontalAlignment(SwingConstants.RIGHT);
        maxGreyValue_.setText(""); // blank to start

        labels_ = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

        labels_.setBorder(BorderFactory.createEmptyBorder());
        labels_.setLayout(labelsLayout_);

        entryPanel_.setLayout(borderLayout1);
        entryScrollPane_.getViewport().add(entryPanel_);

        StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
        sb.append(" ");
        sb.append(Localizer.getString("Off"));
        pseudoEnabledCheck_.setText(sb.toString());
        pseudoEnabledCheck_.setSelected(false);
        pseudoEnabledCheck_.setMargin(new Insets(3,5,3,5));
        pseudoEnabledCheck_.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        pseudoEnabled_ = pseudoEnabledCheck_.isSelected();
                        if (pseudoEnabled_ == true) {
                            StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
                            sb.append(" ");
                            sb.append(Localizer.getString("On"));
                            pseudoEnabledCheck_.setText(sb.toString());
                        }
                        else {
                            StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
                            sb.append(" ");
                            sb.append(Localizer.getString("Off"));
                            pseudoEnabledCheck_.setText(sb.toString());
                        }

                        // In autothreshold mode the cursors are drawn again and notification 33
                        // carries the new toggle state before the general notification 24.
                        if (autothresholdMode_ == true && notifier_ != null) {
                            // redraw with the threshold cursors and send the
                            // autothreshold notification
                            panel_.repaint();
                            drawThresholdCursors_ = true;
                            notifier_.fireNotification(NotificationEvent.FLOAT_THRESHOLD, this,
                                    new Boolean(pseudoEnabledCheck_.isSelected()));
                        }
                        panel_.repaint();

                        // Notifications are sent only once a notifier has been set through
                        // setNotifier.
                        if (notifier_ != null) {
                            notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_ENABLED, this,
                                new Boolean(pseudoEnabledCheck_.isSelected()));
                        }
                    }
                }
            );


        entryPanel_.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED,Color.white,Color.white,new Color(148,145,140),new Color(103,101,98)));

        thresholdLabel_.setText(Localizer.getString("Threshold_Label"));

        minThresholdLabel_.setText(Localizer.getString("Minimum_Label"));

        minThresholdText_ = new JTextField();
        minThresholdText_.setMinimumSize(new Dimension(45, 21));
        minThresholdText_.setPreferredSize(new Dimension(51, 21));
        minThresholdText_.setText(nf_.format(thresholdMin_[0]));
        minThresholdText_.setHorizontalAlignment(SwingConstants.RIGHT);
        minThresholdText_.addActionListener(this);
        minThresholdText_.addFocusListener(this);

        maxThresholdText_ = new JTextField();
        // save the editable border for enabling/disabling the threshold text fields
        editableTextBorder_ = maxThresholdText_.getBorder();
        // A label's background is used as the read-only field color so disabled fields blend with
        // the panel.
        disabledTextColor_ = minThresholdLabel_.getBackground();

        maxThresholdLabel_.setText(Localizer.getString("Maximum_Label"));

        maxThresholdText_.setMinimumSize(new Dimension(45, 21));
        maxThresholdText_.setPreferredSize(new Dimension(51, 21));
        maxThresholdText_.setText(nf_.format(thresholdMax_[0]));
        maxThresholdText_.setHorizontalAlignment(SwingConstants.RIGHT);
        maxThresholdText_.addActionListener(this);
        maxThresholdText_.addFocusListener(this);

        colorButton_.setBackground(pseudocolor_);
        colorButton_.setMinimumSize(new Dimension(25, 25));
        colorButton_.setPreferredSize(new Dimension(25, 25));
        colorButton_.setFocusPainted(false);
        colorButton_.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        browseColor();
                    }
                }
            );

        pseudocolorLabel_.setText(Localizer.getString("Color_Selection_Label"));

        inRangePixelsLabel_.setText(Localizer.getString("Threshold_In_Range_Pixels")+":");
        totalPixelsLabel_.setText(Localizer.getString("Threshold_Total_Pixels")+":");
        inRangePercentLabel_.setText(Localizer.getString("Threshold_In_Range_Percent")+":");

        // Placeholder counts shown until real pixel totals are written into these labels.
        inRangePixelsText_.setText(nf_.format(250));
        inRangePixelsText_.setForeground(Color.blue);
        inRangePixelsText_.setPreferredSize(new Dimension(60, 25));

        totalPixelsText_.setText(nf_.format(1000));
        totalPixelsText_.setForeground(Color.blue);
        totalPixelsText_.setPreferredSize(new Dimension(60, 25));

        inRangePercentText_.setForeground(Color.blue);
        inRangePercentText_.setPreferredSize(new Dimension(50, 25));

        copyClipboardButton_.setText(Localizer.getString("Threshold_Copy_Clipboard"));
        copyClipboardButton_.setMargin(new Insets(3,5,3,5));
        copyClipboardButton_.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        handleClipboard();
                    }
                }
            );

        // Order the items in the grid, and increase in width and height
        // between it and its neighbors.
        labels_.add(greyscaleLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
           ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));

        labels_.add(minGreyLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));

        labels_.add(minGreyValue_, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));

        labels_.add(maxGreyLabel, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));

        labels_.add(maxGreyValue_, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));

        labels_.add(pseudoEnabledCheck_, new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));

        labels_.add(thresholdLabel_, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
           ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        labels_.add(minThresholdLabel_, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        labels_.add(minThresholdText_, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        labels_.add(maxThresholdLabel_, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        labels_.add(maxThresholdText_, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 0), 0, 0));

        labels_.add(colorButton_, new GridBagConstraints(7, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

        // The label shares the color button's cell; the 35 pixel left inset places it to the right
        // of the 25 pixel wide button.
        labels_.add(pseudocolorLabel_, new GridBagConstraints(7, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 35, 5, 0), 0, 0));

        labels_.add(inRangePixelsLabel_, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(inRangePixelsText_, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(totalPixelsLabel_, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(totalPixelsText_, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(inRangePercentLabel_, new GridBagConstraints(4, 2, 2, 1, 0.0, 0.0
           ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(inRangePercentText_, new GridBagConstraints(6, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        labels_.add(copyClipboardButton_, new GridBagConstraints(7, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        entryPanel_.add(labels_, BorderLayout.WEST);

        // The advanced layout puts the settings in the lower half of a split pane the user can
        // resize; the simple layout shows only the histogram.
        if (advancedUI_ == true) {
            splitPane_ = new JSplitPane(JSplitPane.VERTICAL_SPLIT) {
    /**
     * Revalidates and repaints the histogram after the divider location
     * has been recorded.
     */
                @Override
			public void setLastDividerLocation(int newLastLocation) {
                    super.setLastDividerLocation(newLastLocation);
                    // Validation and repaint are deferred to a later event so they run after the
                    // split pane finishes moving its divider, and the histogram resizes to the new
                    // space.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            Histogram.this.validate();
                            Histogram.this.repaint();
                        }
                   });
                }
            };

            splitPane_.setBottomComponent(entryScrollPane_);
            splitPane_.setTopComponent(panel_);
            splitPane_.setBorder(new EmptyBorder(0, 0, 0, 0));
            add(splitPane_, BorderLayout.CENTER);
        }
        else {
            add(panel_, BorderLayout.CENTER);
        }
    }

    public void setNotifier(Notifier notifier) {
        notifier_ = notifier;
    }

    /**
     * Reads the toggle each time so the result always matches the button, even if no action event
     * has updated the stored flag.
     */
    public boolean isPseudcolorEnabled() {
        pseudoEnabled_ = pseudoEnabledCheck_.isSelected();
        return pseudoEnabled_;
    }


   public void enter() {
      // make button press=view selected
      pseudoEnabledCheck_.setSelected(pseudoEnabled_);
      StringBuilder sb = new StringBuilder(Localizer.getString("Pseudocolor"));
      sb.append(" ");
      if (pseudoEnabled_) {
         sb.append(Localizer.getString("On"));
      } else {
         sb.append(Localizer.getString("Off"));
      }
      pseudoEnabledCheck_.setText(sb.toString());

      if (notifier_ != null) {
         notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_ENABLED,this,new Boolean(pseudoEnabled_));
         notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_COLOR_CHANGED,this,pseudocolor_);
      }
      updatingThresholdText_ = true;
      panel_.repaint();

      // The cursor positions are sent again on a later event-dispatch pass, after the pseudocolor
      // notifications above have been handled.
      SwingUtilities.invokeLater(new Runnable() {
         @Override
         public void run() {
            // re-send the current threshold cursor positions once pending events are processed
            if (notifier_ != null) {
               notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED, this, new Integer(currPosMin_[0]));
               notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED, this, new Integer(currPosMax_[0]));
            }

            updatingThresholdText_ = true;
            panel_.repaint();
         }
      });
   }

   public void exit() {
      pseudoEnabledCheck_.setSelected(false);
      if (notifier_ != null) {
         notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_ENABLED, this, new Boolean(false));
      }
      panel_.repaint();
   }

   public void showControl() {
      setVisible(true);
   }

   public void hideControl() {
      setVisible(false);
      // visibility is toggled once more before the control ends up hidden
      setVisible(true);
      setVisible(false);
   }

   public void enableControl() {
      setEnabled(true);
      repaint();
   }

   public void disableControl() {
      setEnabled(false);
      repaint();
   }

   public void setThresholdMin(double value) {
      // While a midpoint drag is done or in max-only mode (2), external min values are ignored.
      if (!midDragDone_ && intensityMode_ != 2) {
         minThresholdText_.setText(consoleUtils_.formatDecimalToText(value, "###0.00"));
         updateMinThresh(false);
      }
   }

   public void setThresholdMax(double value) {
      // While a midpoint drag is done or in min-only mode (1), external max values are ignored.
      if (!midDragDone_ && intensityMode_ != 1) {
         maxThresholdText_.setText(consoleUtils_.formatDecimalToText(value, "###0.00"));
         updateMaxThresh(false);
      }
   }

   public void setIndependentThresholdCursors(boolean independent) {
      independentThresholdCursors_ = independent;
   }

   /**
    * Toggle autothreshold mode.
    */
   public void setAutothresholdMode(boolean auto, boolean thresholdUsedPorts) {
      // While this flag is set, updateMinThresh re-sends the cursor position even if it did not
      // change.
      changingAutothresholdMode_ = true;

      boolean oldUsed = thresholdRangeUsedPortsAvailable_;
      thresholdRangeUsedPortsAvailable_ = thresholdUsedPorts;

      boolean oldMode = autothresholdMode_;
      autothresholdMode_ = auto;
      
      // Threshold values are recomputed from the text only when the mode or data availability
      // actually changed.
      if (oldMode != autothresholdMode_ || oldUsed != thresholdRangeUsedPortsAvailable_) {
         updateThresholdCursorsState(true);
      } else {
         updateThresholdCursorsState(false);
      }

      changingAutothresholdMode_ = false;
   }

   /**
    * Whether threshold-range-used ports data was available.
    */
   public boolean isThresholdRangeUsedPortsAvailable() {
      return thresholdRangeUsedPortsAvailable_;
   }

   /**
    * In autothreshold mode the text fields are always disabled. Cursors are drawn when used-ports
    * data exists or pseudocolor is on, and enabled only while pseudocolor is on.
    */
   private void updateThresholdCursorsState(boolean updateThresholdValues) {
      boolean enableThresholdFields = true;
      boolean enableThresholdCursors = true;
      if (autothresholdMode_) {
         if (thresholdRangeUsedPortsAvailable_) {
            drawThresholdCursors_ = true;
            enableThresholdCursors = pseudoEnabled_;
         } else {
            // cursors are drawn and enabled only while pseudocolor is on
            if (pseudoEnabled_) {
               drawThresholdCursors_ = true;
            } else {
               drawThresholdCursors_ = false;
            }
            enableThresholdCursors = drawThresholdCursors_;
         }
         enableThresholdFields = false;

      } else {
         drawThresholdCursors_ = true;
         enableThresholdCursors = true;
      }

      setPrimaryRangeCursorsEnabled(enableThresholdCursors);

      if (enableThresholdFields) {
         // Intensity mode 1 edits only the min threshold and mode 2 only the max. Any other mode
         // edits both.
         if (intensityMode_ == 1) {
            if (updateThresholdValues) {
               updateMinThresh(true);
            }
            updateTextFieldState(minThresholdText_, true);
            updateTextFieldState(maxThresholdText_, false);

         } else if (intensityMode_ == 2) {
            if (updateThresholdValues) {
               updateMaxThresh(true);
            }
            updateTextFieldState(minThresholdText_, false);
            updateTextFieldState(maxThresholdText_, true);

         } else {
            if (updateThresholdValues) {
               updateMaxThresh(false);
            }
            updateTextFieldState(minThresholdText_, true);
            updateTextFieldState(maxThresholdText_, true);
         }

      } else {
         updateTextFieldState(minThresholdText_, false);
         updateTextFieldState(maxThresholdText_, false);

         if (drawThresholdCursors_ || thresholdRangeUsedPortsAvailable_) {
            if (drawThresholdCursors_ && thresholdRangeUsedPortsAvailable_) {
               updateMinThresh(true);
               updateMaxThresh(true);

            } else if (drawThresholdCursors_ && !thresholdRangeUsedPortsAvailable_) {
               // no used-ports data: show cursors at a default 25..75 range
               setPrimaryRangeCursorsDisplayed(true);
               minThresholdText_.setText(consoleUtils_.formatDecimalToText(25.0, "###0.00"));
               maxThresholdText_.setText(consoleUtils_.formatDecimalToText(75.0, "###0.00"));
               // The default range is two-sided, so the intensity mode is forced back to 0.
               intensityMode_ = 0;
               updateMaxThresh(true);
               updateMinThresh(true);

            } else if (!thresholdRangeUsedPortsAvailable_) {
                  setPrimaryRangeCursorsDisplayed(false);
            }

         } else {
            minThresholdText_.setText(consoleUtils_.formatDecimalToText(0.0, "###0.00"));
            maxThresholdText_.setText(consoleUtils_.formatDecimalToText(0.0, "###0.00"));
         }
      }
   }

   
   public void setData(int[] graylevels) {
      model_ = new int[numGraylevels_];
      double averageSum = 0.0;
      totalPixels_ = 0;
      int inRangePixels = 0;

      // Data shorter than numGraylevels_-1 entries, or null, leaves the model all zero with
      // highestValue_ 0, and the pixel count labels keep their old text.
      if (graylevels == null || graylevels.length < numGraylevels_-1) {
         highestValue_ = 0;
      } else {
         // highestValue_ starts at 1 so that scaling by it never divides by zero, even when every
         // count is zero.
         highestValue_ = 1;

         int binIdx;

         for (int i=0; i<graylevels.length; i++) {
            // this method maps N grays into the model bins.
            binIdx = getGrayModelBinIdx(i,graylevels.length);
            model_[binIdx] += graylevels[i];

            if (model_[binIdx] > highestValue_) {
               highestValue_ = model_[binIdx];
            }
            boolean isValid = true;
            // When both cursors sit at or below bin 0, the range is treated as unset and no pixels
            // count as in range.
            if (currPosMin_[0] <= 0 && currPosMax_[0] <= 0) {
               isValid = false;
            }
            // The in-range test uses the model bin, which is in the same units as the cursor bins.
            if (isValid && binIdx >= currPosMin_[0] && binIdx <= currPosMax_[0]) {
               inRangePixels += graylevels[i];
            }
            averageSum += (double)(graylevels[i]*i);
            totalPixels_ += graylevels[i];
         }
         totalPixelsText_.setText(Integer.toString(totalPixels_));
         inRangePixelsText_.setText(Integer.toString(inRangePixels));
         // An all-zero histogram makes totalPixels_ 0, so the percent is NaN.
         double percent = (double)inRangePixels/totalPixels_*100.0;
         inRangePercentText_.setText(nf_.format(percent));
      }
      repaint();
   }

   private void browseColor() {
      Color color = JColorChooser.showDialog(this,
         Localizer.getString("Choose_Color_Title"),pseudocolor_);
      // A cancelled dialog returns null and leaves the color unchanged. The reference comparison
      // only skips re-notifying when the chooser returns the same instance.
      if (color != null && color != pseudocolor_) {
         pseudocolor_ = color;
         colorButton_.setBackground(pseudocolor_);
         if (notifier_ != null) {
            notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_COLOR_CHANGED,this,pseudocolor_);
         }
         panel_.validate();
         panel_.repaint();
      }

   }

   private void handleClipboard() {
      String dataList = "";

      // The clipboard text is the model bin counts as comma-separated integers with no trailing
      // comma. An empty model gives an empty string.
      for (int i=0; i<model_.length; i++) {
         if (i==0) {
            dataList += Integer.toString(model_[i]);
         } else {
            dataList += ","+Integer.toString(model_[i]);
         }
      }

      ThresholdTransferHandler handler = ThresholdTransferHandler.getInstance();
      Transferable data = handler.createTransferable(dataList);

      Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
      clipboard.setContents(data,null); // not meant to listen for clipboard ownership change events
   }

   // FocusListener methods
   @Override
   public void focusGained(FocusEvent event) {
   }

   @Override
   public void focusLost(FocusEvent event) {
      // Temporary focus loss, such as a menu opening, does not commit the typed value.
      if (!event.isTemporary()) {
         if (event.getSource().equals(minThresholdText_)) {
            boolean successful = updateMinThresh(false);
            if (successful && notifier_ != null) {
               double currMinPosPercent = thresholdMin_[0];
               // The value sent is clamped to zero or above, although the stored threshold may be
               // negative in centered mode.
               if (currMinPosPercent < 0.0) {
                  currMinPosPercent = 0.0;
               }
               notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGE_COMPLETED, this,
                     new Double(currMinPosPercent));
            }
         } else if (event.getSource().equals(maxThresholdText_)){
            boolean successful = updateMaxThresh(false);
            if (successful && notifier_ != null) {
               double currMaxPosPercent = thresholdMax_[0];
               // The value sent is clamped to at most 100.
               if (currMaxPosPercent > 100.0) {
                  currMaxPosPercent = 100.0;
               }
               notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGE_COMPLETED, this,
                     new Double(currMaxPosPercent));
            }
         }
      }
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      if (event.getSource().equals(minThresholdText_)) {
         boolean successful = updateMinThresh(false);
         if (successful && notifier_ != null) {
            double currMinPosPercent = thresholdMin_[0];
            if (currMinPosPercent < 0.0) {
               currMinPosPercent = 0.0;
            }
            notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGE_COMPLETED, this,
                  new Double(currMinPosPercent));
         }
      } else if (event.getSource().equals(maxThresholdText_)){
         boolean successful = updateMaxThresh(false);
         if (successful && notifier_ != null) {
            double currMaxPosPercent = thresholdMax_[0];
            if (currMaxPosPercent > 100.0) {
               currMaxPosPercent = 100.0;
            }
            notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGE_COMPLETED, this,
                  new Double(currMaxPosPercent));
         }
      }
   }

   private boolean updateMinThresh(boolean spaceCursors) {
      boolean successful = true;

      if (minThresholdText_.getText().length() > 0) {
         updatingThresholdText_ = true;

         if (centerRangeThreshold_) {
            double oldMax = thresholdMax_[0];
            double oldMin = thresholdMin_[0];
            double oldWidth = thresholdWidth_[0];
            double oldMid = thresholdMidpoint_[0];

            // Centered mode maps a cursor bin from 0..256 onto -1..+1, e.g. bin 64 gives
            // 64/256*200-100 = -50, then /100 = -0.5.
            double currMinPosPercent = (currPosMin_[0]/256.0*200.0 - 100.0)/100.0;
            double currMaxPosPercent = (currPosMax_[0]/256.0*200.0 - 100.0)/100.0;

            int oldPosMin = currPosMin_[0];
            int oldPosMax = currPosMax_[0];

            Number minValue =
               consoleUtils_.formatTextToDecimal(null,
                  minThresholdText_,new Double(currMinPosPercent*100.0),"###0.00");

            // In centered mode the min text must be zero or negative; a positive entry is rejected
            // and the field is restored from thresholdMin_ in the else branch below.
            if (minValue == null) {
               successful = false;
            } else if (minValue.doubleValue() > 0.0) {
               successful = false;
            }

            if (successful) {
               // map percent min to middlesized percent range
               double finalValue = minValue.doubleValue();
               if (finalValue > 0) {
                  finalValue = oldMin;
               } else if (finalValue < -100) {
                  finalValue = -100;
               }

               // The magnitude is the centered width, split evenly at both ends. For example, -50
               // leaves 50% outside, so 25% at each end gives minIndex 64 and maxIndex 191.
               double outsidePercent = 100.0 - Math.abs(finalValue);
               double endPercent = (outsidePercent/2.0)/100.0;
               int minIndex = (int)(endPercent*256.0);
               // The max cursor mirrors the min cursor about the middle of the 0..255 bin range,
               // so the two cursors always move together here.
               int maxIndex = 255-minIndex;

               currPosMax_[0] = maxIndex;
               currPosMin_[0] = minIndex;
               currPosMid_[0] = (currPosMax_[0] - currPosMin_[0])/2 + currPosMin_[0];

               thresholdMin_[0] = finalValue;
               // Centered mode keeps the range symmetric about zero, so max is the magnitude of
               // min and the midpoint works out to 0.
               thresholdMax_[0] = Math.abs(finalValue);
               thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
               thresholdMidpoint_[0] = thresholdMin_[0] + thresholdWidth_[0] / 2;

               currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_) + X_INSET;

               minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));
               maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0], "###0.00"));

               // Any exception from notification or property-change delivery is swallowed here, so
               // threshold fields already set above stay as they are.
               try {
                  boolean repaint = false;
                  if (oldPosMax != currPosMax_[0]) {
                     currPosXMax_[0] = (int)Math.round(currPosMax_[0]*xStep_) + X_INSET;
                     if (notifier_ != null) {
                        notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED, this,
                              new Integer(currPosMax_[0]));
                        double maxPosPercent = thresholdMax_[0];
                        if (maxPosPercent > 100.0) {
                           maxPosPercent = 100.0;
                        }
                        notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGE_COMPLETED, this,
                              new Double(maxPosPercent));
                     }
                     repaint = true;
                  }
                  if (oldPosMin != currPosMin_[0]) {
                     currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_) + X_INSET;
                     if (notifier_ != null) {
                        notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED, this,
                              new Integer(currPosMin_[0]));
                        double minPosPercent = thresholdMin_[0];
                        if (minPosPercent < 0.0) {
                           minPosPercent = 0.0;
                        }
                        notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGE_COMPLETED, this,
                              new Double(minPosPercent));
                     }
                     repaint = true;
                  }

                  if (repaint) {
                     panel_.repaint();
                  }
                  firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
                  firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
                  firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
                  firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
               } catch (Exception e) {
               }

            } else {
               minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));
            }

         } else {
            // Non-centered mode treats cursor bins as fractions of 256, e.g. bin 128 gives 0.5,
            // which is 50 percent.
            double currMinPosPercent = currPosMin_[0]/256.0;
            double currMaxPosPercent = currPosMax_[0]/256.0;

            int oldPosMin = currPosMin_[0];

            Number minValue =
               consoleUtils_.formatTextToDecimal(null,
                  minThresholdText_,new Double(currMinPosPercent*100.0),"###0.00");

            if (minValue == null) {
               return false;
            }

            double finalValue = minValue.doubleValue();
            // When spacing is requested and the typed min would pass the max cursor, min is pinned
            // three x-steps left of the max cursor instead of crossing it.
            if (spaceCursors && isPrimaryRangeCursorsDisplayed() && (finalValue > currMaxPosPercent*100.0)) {
               currPosXMin_[0] = (int)Math.round(currPosXMax_[0]-xStep_*3) + X_INSET;
               currPosMin_[0] = (int)Math.round((currPosXMin_[0] - X_INSET) / xStep_);
               // The value shown is recomputed from the snapped bin, so it may differ from what
               // was typed.
               finalValue = currPosMin_[0]/256.0*100;

            } else if (finalValue < MIN_PERCENT) {
               currPosMin_[0] = MIN_PERCENT;
               finalValue = 0;

            } else {
               // The percent is turned back into a bin over 0..255 and rounded, e.g. 50% gives
               // (int)(127.5+0.5) = 128. This is not the exact inverse of the /256 above.
               currPosMin_[0] = (int)(finalValue/100.0*255 + 0.5);
            }

            // During an autothreshold mode change the cursor position is re-sent and repainted
            // even if the bin did not move, so listeners get resynchronized.
            if (oldPosMin != currPosMin_[0] || changingAutothresholdMode_) {
               currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_) + X_INSET;

               if (notifier_ != null) {
                  notifier_.fireNotification(NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED, this,
                        new Integer(currPosMin_[0]));
               }
               panel_.repaint();
            }

            double oldMin = thresholdMin_[0];
            double oldWidth = thresholdWidth_[0];
            double oldMid = thresholdMidpoint_[0];

            // The catch block repeats the threshold update without the midpoint cursor step, so
            // the stored values still change if that step throws.
            try {
               thresholdMin_[0] = finalValue;
               thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
               thresholdMidpoint_[0] = thresholdMin_[0] + thresholdWidth_[0] / 2;
               currPosMid_[0] = (int)(thresholdMidpoint_[0]/100.0*255 + 0.5);
               currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_) + X_INSET;

               minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));

               firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
               firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
               firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
            } catch (Exception e) {
               thresholdMin_[0] = finalValue;
               thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
               thresholdMidpoint_[0] = thresholdMin_[0] + thresholdWidth_[0] / 2;

               minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));

               firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
               firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
               firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
            }
            // A threshold change event fires only when a stored value actually changed, so
            // re-entering the same text is silent.
            if (oldMin != thresholdMin_[0] || oldMid != thresholdMidpoint_[0] || oldWidth != thresholdWidth_[0]) {
               fireThresholdChangeEvent();
            }
         }

         int inRangePixels = 0;
         if (isPrimaryRangeCursorsDisplayed()) {
            // Pixels are counted inclusively between the cursors. The bounds check skips bins
            // outside the model, such as a max cursor beyond numGraylevels_.
            for (int i=currPosMin_[0]; i<=currPosMax_[0]; i++) {
               if (i < numGraylevels_ && i >= 0) {
                  inRangePixels += model_[i];
               }
            }
         }

         inRangePixelsText_.setText(Integer.toString(inRangePixels));

         double percent = 0.0;
         if (isPrimaryRangeCursorsDisplayed()) {
            // If no data has been loaded, totalPixels_ is 0 and the division gives NaN, which is
            // then formatted.
            percent = (double)inRangePixels/totalPixels_*100.0;
         }
         inRangePercentText_.setText(nf_.format(percent));
      }
      return successful;
   }

	/**
	 * Applies the value typed in the max threshold field. Returns false if the text can't be
	 * parsed, or if a negative value is typed in centered mode, where the max is always the
	 * positive half of a range mirrored around zero. Empty text is ignored and counts as success.
	 * spaceCursors only matters in non-centered mode.
	 */
	private boolean updateMaxThresh(boolean spaceCursors) {
		boolean successful = true;
		if (maxThresholdText_.getText().length() > 0) {
			// This flag is set here and is not cleared anywhere in this method.
			updatingThresholdText_ = true;

			if (centerRangeThreshold_) {
				double oldMax = thresholdMax_[0];
				double oldMin = thresholdMin_[0];
				double oldWidth = thresholdWidth_[0];
				double oldMid = thresholdMidpoint_[0];

				// Maps a grey index in 0..256 onto -1..1. For example, index 64 gives
				// 64/256*200-100 = -50, which becomes -0.5.
				double currMinPosPercent = (currPosMin_[0] / 256D * 200D - 100D) / 100D;
				double currMaxPosPercent = (currPosMax_[0] / 256D * 200D - 100D) / 100D;

				// Dummy up what the values used to be.
				int oldPosMin = currPosMin_[0];
				// These are kept so listeners are only notified, and the panel only repainted,
				// when a cursor actually moves.
				int oldPosMax = currPosMax_[0];

				Number maxValue = consoleUtils_.formatTextToDecimal(null,
						maxThresholdText_, new Double(currMaxPosPercent * 100D),
						"###0.00");

				if (maxValue == null)
					successful = false;
				else if (maxValue.doubleValue() < 0)
					successful = false;

				if (successful) {
					double finalValue = maxValue.doubleValue();
					// Typed values are compared in percent, so the current min position is scaled
					// by 100 before comparing.
					if (finalValue < currMinPosPercent * 100D) {
						// User entered a value that is less than the min range
						// val. Reset to
						// one bin above the min range val.
						currPosXMax_[0] = (int) Math.round(currPosXMin_[0] + xStep_)
								+ X_INSET;
						currPosMax_[0] = (int) Math
								.round((currPosXMax_[0] - X_INSET) / xStep_);
						// Turns the adjusted index back into a percent of 256 bins, so the text
						// shows the position the cursor actually took.
						finalValue = (((double) currPosMax_[0]) / 256) * 100D;
					} else if (finalValue > 100D) {
						// User entered a value greater than the max range
						// value.
						currPosMax_[0] = numGraylevels_;
						finalValue = 100D;
					} else {
						// Center the range
						double outsidePercent = 100D - Math.abs(finalValue);
						double endPercent = outsidePercent / 2D / 100D;
						int minIndex = (int) ((endPercent * 255D) + 0.5D);
						int maxIndex = 255 - minIndex;

						currPosMax_[0] = maxIndex;
						currPosMin_[0] = minIndex;

						currPosMid_[0] = (((currPosMax_[0] - currPosMin_[0]) / 2) + currPosMin_[0]);
					}

					thresholdMax_[0] = finalValue;
					// In centered mode the min is always the negated max, which makes the midpoint
					// 0 and the width twice the max.
					thresholdMin_[0] = 0D - finalValue;
					thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
					thresholdMidpoint_[0] = thresholdMin_[0]
							+ (thresholdWidth_[0] / 2D);

					minThresholdText_.setText(consoleUtils_.formatDecimalToText(
							thresholdMin_[0], "###0.00"));
					maxThresholdText_.setText(consoleUtils_.formatDecimalToText(
							thresholdMax_[0], "###0.00"));

					try {
                        boolean repaint = false;
                        // See if the max position has changed.
						if (oldPosMax != currPosMax_[0]) {
							currPosXMax_[0] = (int) Math.round((((double) currPosMax_[0]) * xStep_))
									+ X_INSET;
							if (notifier_ != null) {
								// Tell the listeners to change the Max position,
								// as an actual grey level.
								notifier_.fireNotification(
										NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED,
										this, new Integer(currPosMax_[0]));
								double maxPosPercent = thresholdMax_[0];
								// The percent sent to listeners is capped at 100 on the max side
								// and floored at 0 on the min side, even though thresholdMin_
								// itself is negative here.
								if (maxPosPercent > 100)
									maxPosPercent = 100;

								notifier_
										.fireNotification(
												NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGE_COMPLETED,
												this, new Double(maxPosPercent));
							}
                            repaint = true;
						}
                        // See if the min position has changed.
						if (oldPosMin != currPosMin_[0]) {
							currPosXMin_[0] = (int) Math.round((((double) currPosMin_[0]) * xStep_))
									+ X_INSET;
							if (notifier_ != null) {
								// Tell the listeners to change the Min position,
								// as an actual grey level.
								notifier_.fireNotification(
										NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED,
										this, new Integer(currPosMin_[0]));
								double minPosPercent = thresholdMin_[0];
								if (minPosPercent < 0)
									minPosPercent = 0;

								notifier_
										.fireNotification(
												NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGE_COMPLETED,
												this, new Double(minPosPercent));
							}
                            repaint = true;
						}

                        if (repaint)
                            panel_.repaint();

						// Old values are captured before the update, so property change events
						// carry the real previous state.
						firePropertyChange("primaryThresholdMin",
								oldMin, thresholdMin_[0]);
						firePropertyChange("primaryThresholdMax",
								oldMax, thresholdMax_[0]);
						firePropertyChange("primaryThresholdWidth",
								oldWidth, thresholdWidth_[0]);
						firePropertyChange("primaryThresholdMidpoint",
								oldMid, thresholdMidpoint_[0]);
					} catch (Exception e) {
					}
				} else
					maxThresholdText_.setText(consoleUtils_
							.formatDecimalToText(thresholdMax_[0], "###0.00"));
			} else {
				// Convert to range 0 - 1
				double currMinPosPercent = (currPosMin_[0] / 256D);
				double currMaxPosPercent = (currPosMax_[0] / 256D);

				// Dummy up what the values used to be.
				int oldPosMax = currPosMax_[0];

				Number maxValue = consoleUtils_.formatTextToDecimal(null,
						maxThresholdText_, new Double(currMaxPosPercent * 100D),
						"###0.00");

				if (maxValue == null)
					return false;

				double finalValue = maxValue.doubleValue();
				// Only pushes the max past the min when range cursors are shown and the caller
				// asked for spacing. Otherwise a max below the min is accepted as typed.
				if (spaceCursors && isPrimaryRangeCursorsDisplayed() && finalValue < currMinPosPercent * 100D) {
                    // User entered a value that is less than the min range val. Reset to
					// three bins above the min range val.
					currPosXMax_[0] = (int) Math.round(currPosXMin_[0] + (3D * xStep_)) + X_INSET;
					// Snaps the pixel position back to a whole bin index. The +3 steps above keep
					// the max cursor at least three bins right of the min.
					currPosMax_[0] = (int) Math.round((currPosXMax_[0] - X_INSET) / xStep_);
					finalValue = (((double) currPosMax_[0]) / 256) * 100D;
				} else if ((finalValue > 100D) || (finalValue == 100D)) {
                    // User entered a value greater than the max range value.
					currPosMax_[0] = numGraylevels_;
					finalValue = 100D;
				} else {
					// Convert to a grey level index
					currPosMax_[0] = (int) ((finalValue / 100D * 255D) + 0.5D);
				}

                // While the autothreshold mode is changing, listeners are notified even if the
                // position is unchanged.
                if (oldPosMax != currPosMax_[0] || changingAutothresholdMode_) {
					currPosXMax_[0] = (int) Math.round((((double) currPosMax_[0]) * xStep_))
							+ X_INSET;
					if (notifier_ != null) {
						// Tell the listeners to change the Max position,
						// as an actual grey level.
						notifier_.fireNotification(
								NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED,
								this, new Integer(currPosMax_[0]));
					}
					panel_.repaint();
				}
                final double oldMax = thresholdMax_[0];
                final double oldWidth = thresholdWidth_[0];
                final double oldMid = thresholdMidpoint_[0];
                try {
					thresholdMax_[0] = finalValue;
					thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
					thresholdMidpoint_[0] = thresholdMin_[0]
							+ (thresholdWidth_[0] / 2D);
                    // Convert to a grey level index
                    currPosMid_[0] = (int) ((thresholdMidpoint_[0] / 100D * 255D) + 0.5D);
                    currPosXMid_[0] = (int) Math.round((((double) currPosMid_[0]) * xStep_))
                            + X_INSET;
					maxThresholdText_.setText(consoleUtils_
							.formatDecimalToText(thresholdMax_[0], "###0.00"));
                    firePropertyChange("primaryThresholdMax",
                            oldMax, thresholdMax_[0]);
                    firePropertyChange("primaryThresholdWidth",
                            oldWidth, thresholdWidth_[0]);
                    firePropertyChange("primaryThresholdMidpoint",
                            oldMid, thresholdMidpoint_[0]);
				} catch (Exception e) {
                    // Repeats the state update so the threshold fields and text end up consistent
                    // even if something in the try block threw partway through.
                    thresholdMax_[0] = finalValue;
                    thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
                    thresholdMidpoint_[0] = thresholdMin_[0]
                            + (thresholdWidth_[0] / 2D);
                    maxThresholdText_.setText(consoleUtils_
                            .formatDecimalToText(thresholdMax_[0], "###0.00"));
                    firePropertyChange("primaryThresholdMax",
                            oldMax, thresholdMax_[0]);
                    firePropertyChange("primaryThresholdWidth",
                            oldWidth, thresholdWidth_[0]);
                    firePropertyChange("primaryThresholdMidpoint",
                            oldMid, thresholdMidpoint_[0]);
				}
                // The threshold event fires only when one of the derived values actually changed.
                if ((oldMax != thresholdMax_[0])
                        || (oldMid != thresholdMidpoint_[0])
                        || (oldWidth != thresholdWidth_[0]))
                    fireThresholdChangeEvent();

                // Recompute the number of pixels and percentage.
				int inRangePixels = 0;
				if (isPrimaryRangeCursorsDisplayed()) {
					for (int i = currPosMin_[0]; i <= currPosMax_[0]; i++) {
						// The bounds check is needed because currPosMax_ can equal numGraylevels_,
						// which is outside model_.
						if (i < numGraylevels_ && i >= 0) {
							inRangePixels += model_[i];
						}
					}
				}
				inRangePixelsText_.setText(Integer.toString(inRangePixels));
				double percent = 0;
				// With a single cursor there is no range, so the percent stays 0.
				if (isPrimaryRangeCursorsDisplayed()) {
					// When a range is displayed you can show the percent is,
					// otherwise there is
					// only one bit on the which invalidates percent.
					percent = ((double) inRangePixels / ((double) totalPixels_)) * 100D;
				}
				inRangePercentText_.setText(nf_.format(percent));
			}
		}
		return successful;
	}

	/**
	 * Sets the primary range centered about zero from the given bounds.
	 */
	private void setCenterFixedThreshold(double minValue, double maxValue) {
		// Forces the primary range to be symmetric about zero, using the width of the given
		// bounds.
		updatingThresholdText_ = true;

		final int oldPosMax = currPosMax_[0];
		final int oldPosMin = currPosMin_[0];
		final double oldMax = thresholdMax_[0];
		final double oldMin = thresholdMin_[0];
		final double oldWidth = thresholdWidth_[0];
		final double oldMid = thresholdMidpoint_[0];

        // Clamps the inputs to 100 above and 0 below. A max below the min is replaced by min -
        // 0.5, giving a negative width.
        if (maxValue > 100D)
            maxValue = 100D;

        // Check Min value.
        if (minValue < MIN_PERCENT)
            minValue = 0;

        if (maxValue < minValue)
            maxValue = minValue - .5D;

			try {
			boolean alreadyCentered = false;
			// A sum in [0, 0.1) is treated as already centered and kept as given. Otherwise the
			// width is split evenly, so -20..30 becomes -25..25.
			if ((maxValue + minValue) >= 0D && (maxValue + minValue < .1D))
				alreadyCentered = true;

			thresholdWidth_[0] = maxValue - minValue;

			if (alreadyCentered) {
                thresholdMin_[0] = minValue;
                thresholdMax_[0] = maxValue;
			} else {
                double midPoint = thresholdWidth_[0] / 2D;
				thresholdMin_[0] = 0D - midPoint;
				thresholdMax_[0] = midPoint;
			}
			thresholdMidpoint_[0] = 0;

			minThresholdText_.setText(consoleUtils_.formatDecimalToText(
					thresholdMin_[0], "###0.00"));
            maxThresholdText_.setText(consoleUtils_.formatDecimalToText(
					thresholdMax_[0], "###0.00"));

			// For example, a max of 25 leaves 75% outside and 37.5% per end. That gives minIndex
			// 96 (95.625+0.5 truncated) and maxIndex 159.
			double outsidePercent = 100D - thresholdMax_[0];
			double endPercent = outsidePercent / 2D / 100D;

			int minIndex = (int) ((endPercent * 255D) + 0.5D);
			int maxIndex = 255 - minIndex;

			currPosMax_[0] = maxIndex;
			currPosMin_[0] = minIndex;

            boolean repaint = false;
            // See if the max position has changed.
			if (oldPosMax != currPosMax_[0]) {
				currPosXMax_[0] = (int) Math.round((((double) currPosMax_[0]) * xStep_))
						+ X_INSET;
				if (notifier_ != null) {
					// Tell the listeners that the Max position has changed,
					// as an actual grey level.
					notifier_.fireNotification(
							NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED, this,
							new Integer(currPosMax_[0]));
				}
                repaint = true;
			}
            // See if the min position has changed.
			if (oldPosMin != currPosMin_[0]) {
				currPosXMin_[0] = (int) Math.round((((double) currPosMin_[0]) * xStep_))
						+ X_INSET;
				if (notifier_ != null) {
					// Tell the listeners that the Min position has changed,
					// as an actual grey level.
					notifier_.fireNotification(
							NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED, this,
							new Integer(currPosMin_[0]));
				}
                repaint = true;
			}
            if (repaint)
                panel_.repaint();

			firePropertyChange("primaryThresholdMin", oldMin,
					thresholdMin_[0]);
			firePropertyChange("primaryThresholdMax", oldMax,
					thresholdMax_[0]);
            firePropertyChange("primaryThresholdWidth", oldWidth,
                    thresholdWidth_[0]);
            firePropertyChange("primaryThresholdMidpoint", oldMid,
                    thresholdMidpoint_[0]);

		} catch (Exception e) {
		}

		int inRangePixels = 0;
		// The counts are recomputed after the try block, so the labels are refreshed even when
		// notification fails.
		for (int i = currPosMin_[0]; i <= currPosMax_[0]; i++) {
			if (i < numGraylevels_ && i >= 0) {
				inRangePixels += model_[i];
			}
		}
		inRangePixelsText_.setText(Integer.toString(inRangePixels));
		double percent = ((double) inRangePixels / ((double) totalPixels_)) * 100D;
		inRangePercentText_.setText(nf_.format(percent));
	}

	// custom histogram panel that plots the model data
	// Inner class to create Histogram plot of bar graph style
	//
	//	Inner class to draw the histogram
	//
	class HistoPanel extends JPanel implements MouseListener,
			MouseMotionListener {
		/**
		 * This holds the owning histogram. The drag flags and cursor arrays are the outer
		 * instance's own fields.
		 */
		private transient Histogram histogram_;
		private static final transient int CURSOR_WIDTH = 7;
		private transient int baseLine_;
		private transient int prevWidth_;

		HistoPanel(Histogram histogram) {
			histogram_ = histogram;
			setPreferredSize(new Dimension(310, 150));

			addMouseListener(this);
			addMouseMotionListener(this);
			beginMinDrag_ = false;
			beginMaxDrag_ = false;
			beginMidDrag_ = false;
			// -1 marks the cursors as not yet placed on screen.
			currPosXMin_[0] = -1;
			currPosXMax_[0] = -1;
		}

		@Override
		public void paintComponent(Graphics graphics) {
			Graphics2D g2D = (Graphics2D) graphics;

			boolean xInsetChanged = false;

			if (displayYAxis_) {
				g2D.setFont(new Font("Dialog", Font.PLAIN, 10));
				FontMetrics fm = g2D.getFontMetrics();
				String longestYLabel = Integer.toString(highestValue_);
				int tickLength = 5;
				int oldXInset = X_INSET;
				// The left inset is sized to fit the largest count label plus a tick and the
				// margin. A change is passed to the draw routines so they can re-place the
				// cursors.
				X_INSET = fm.stringWidth(longestYLabel) + tickLength
						+ PLOT_MARGIN;
				if (oldXInset != X_INSET)
					xInsetChanged = true;
			}
			int x = getX();
			int y = getY();
			int width = getWidth() - PLOT_MARGIN - X_INSET;
			int height = getHeight() - 20 - Y_INSET;
			Color c = g2D.getColor();
			if (backgroundTransparent_)
				g2D.setColor(transparentBackgroundColor_);
			else
				g2D.setColor(backgroundColor_);

			// The fill reaches past the panel bounds by the margins, so the area around the plot
			// is covered too.
			g2D.fillRect(x - PLOT_MARGIN * 4, y - PLOT_MARGIN, getWidth()
					+ PLOT_MARGIN * 4, getHeight() + PLOT_MARGIN);

			// With no counts, the labels are cleared and drawing stops before xStep_ is
			// recomputed, so xStep_ keeps its previous value (-1 before the first plot).
			if (highestValue_ < 1) {
				minGreyValue_.setText("");
				maxGreyValue_.setText("");
				minThresholdText_.setText("");
				maxThresholdText_.setText("");
				greyscaleMin_ = 0;
				greyscaleMax_ = 0;
				greyscaleMean_ = 0;
				g2D.setColor(c);
				return;
			}

			double yScale = (double) height / (double) highestValue_;
			double oldxStep = xStep_;
			// This is pixels per grey level. For example, a 256 px plot with 256 levels gives 1.0.
			// The previous value is passed on so cursor pixel positions can be rescaled.
			xStep_ = (double) width / (double) numGraylevels_;

			if (centerRangeThreshold_)
				drawCenterRangeThreshold(g2D, width, height, oldxStep, yScale, xInsetChanged);
			else
				drawRegularFixedThreshold(g2D, width, height, oldxStep, yScale, xInsetChanged);

			g2D.setColor(c);

			// Cleared only after a full draw, so the draw routines see the freshly centered state
			// exactly once.
			centerRangeThresholdUpdated_ = false;

			// Runs once. If the divider starts within 5% of the window height, it is moved to the
			// middle.
			if (splitPane_ != null && !splitPaneDividerInitialized_) {
				int windowHeight = Histogram.this.getHeight();
				if ((((double) splitPane_.getDividerLocation()) / windowHeight)
						< 0.05D) {
					splitPane_.setDividerLocation(.5D);
				}
				splitPaneDividerInitialized_ = true;
			}
		}
		
		/**
		 * Paints the primary range only: histogram bars, range and midpoint cursors, axis ticks
		 * and labels, and recomputes threshold values from cursor positions. Uses index 0 of every
		 * two-slot array; index 1 is never touched here.
		 */
		private void drawCenterRangeThreshold(Graphics g2D, int w, int h,double old_xStep,double yScale, boolean xInsetChanged) {
			double outsidePercent,endPercent;
			int minIndex,maxIndex,minValue = -1,maxValue = 0;
			double delta;
			// A negative old_xStep means no previous paint, so cursor positions are placed from
			// thresholdMax_[0] alone. Example: thresholdMax_[0]=80 gives 20% outside, 10% per end,
			// minIndex=(int)(25.5+.5)=26, maxIndex=229.
			if (old_xStep < 0 || centerRangeThresholdUpdated_ || xInsetChanged) {
				outsidePercent = 100.0 - thresholdMax_[0];
				endPercent = outsidePercent/2.0/100.0;
				minIndex = (int) (endPercent * 255 + .5); // round when converting to int
				maxIndex = 255 - minIndex;
				currPosMax_[0] = maxIndex;
				currPosMin_[0] = minIndex;
				currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_)+X_INSET;
				currPosXMax_[0] = (int)Math.round(currPosMax_[0]*xStep_)+X_INSET;
				// Integer midpoint of the two indexes, truncated; with 26 and 229 this gives 127.
				currPosMid_[0] = (currPosMax_[0] - currPosMin_[0])/2 + currPosMin_[0];
				currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_)+X_INSET;
				prevWidth_ = w;
			}

			// Bars grow upward from baseLine_, which sits Y_INSET below the panel height h.
			baseLine_ = h + Y_INSET;
			for (int i=0; i<numGraylevels_; i++) {
				int startX = (int)(xStep_*i)+X_INSET;
				int startY = baseLine_;
				int endX = (int)(xStep_*i)+X_INSET;
				int endY = (int)(baseLine_ - model_[i]*yScale);

				// Levels whose scaled count rounds to zero pixels draw nothing, but they still
				// count toward minValue/maxValue below.
				if (startY - endY>0) {
					// display pseudocolor in band if enabled
					if (pseudoEnabledCheck_.isSelected() && startX >= currPosXMin_[0] && startX <= currPosXMax_[0])
						g2D.setColor(pseudocolor_);
					else // display grey bars
						g2D.setColor(greyscaleBarColor_);
					g2D.drawLine(startX, startY, endX, endY); // draw grey bars
				}
				// Get min and max values that have frequencies > 0
				if (model_[i] > 0) {
					// minValue stays -1 and maxValue 0 when every count is zero; the greyscale min
					// then becomes negative.
					if (minValue < 0)
						minValue = i;
					maxValue = i;
				}
			}
			
			// check for uninitialized cursor positions and for changes in the actual size of the histogram component (panel)
			if (currPosXMin_[0] == -1 || currPosXMax_[0] == -1) {
				outsidePercent = 100.0 - thresholdMax_[0];
				endPercent = outsidePercent/2.0/100.0;
				minIndex = (int) (endPercent * 255 + .5); // round when converting to int
				maxIndex = 255 - minIndex;
				currPosMax_[0] = maxIndex;
				currPosMin_[0] = minIndex;
				currPosXMin_[0] = (int)Math.round(w*.25)+X_INSET;
				currPosXMax_[0] = (int)Math.round(w*.75)+X_INSET;
				currPosXMid_[0] = (int)Math.round(w*.50)+X_INSET;
				// Divides by xStep_; with the initial -1 this gives a negative index.
				currPosMid_[0] = (int)Math.round((currPosXMid_[0]-X_INSET)/xStep_);
				prevWidth_ = w;
			} else if (prevWidth_ != 0 && w != prevWidth_) {
				outsidePercent = 100.0 - thresholdMax_[0];
				endPercent = outsidePercent/2.0/100.0;
				minIndex = (int) (endPercent * 255 + .5); // round when converting to int
				maxIndex = 255 - minIndex;
				currPosMax_[0] = maxIndex;
				currPosMin_[0] = minIndex;
				currPosMid_[0] = (currPosMax_[0] - currPosMin_[0])/2 + currPosMin_[0];
				currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_)+X_INSET;
				currPosXMax_[0] = (int)Math.round(currPosMax_[0]*xStep_)+X_INSET;
				prevWidth_ = w;
			}
			
			// update the min threshold and the max threshold now
			double minPercent = minValue/(double)(numGraylevels_-1);
			double maxPercent = maxValue/(double)(numGraylevels_-1);
			// Maps index 0..256 onto -1..+1; e.g. index 192 gives 0.5, index 128 gives 0. The
			// divisor is 256 while indexes above stop at 255.
			double currMaxPosPercent = (((double)currPosMax_[0]/256.0)*200-100)/100.0;
			double currMinPosPercent = (((double)currPosMin_[0]/256.0)*200-100)/100.0;
			double currMidPosPercent = (((double)currPosMid_[0]/256.0)*200-100)/100.0;
			
			// update greyscale min, max, and mean values and fire property change events
			double oldValue = greyscaleMin_;
			greyscaleMin_ = minPercent*100.0;
			Histogram.this.firePropertyChange("greyscaleMin", oldValue, greyscaleMin_);
			oldValue = greyscaleMax_;
			greyscaleMax_ = maxPercent*100.0;
			Histogram.this.firePropertyChange("greyscaleMax", oldValue, greyscaleMax_);
			oldValue = greyscaleMean_;
			// This is the middle of the occupied range, not a count-weighted mean.
			greyscaleMean_ = ((maxPercent-minPercent)/2.0+minPercent)*100.0;
			Histogram.this.firePropertyChange("greyscaleMean", oldValue, greyscaleMean_);
			minGreyValue_.setText(consoleUtils_.formatDecimalToText(greyscaleMin_,"###0.00"));
			maxGreyValue_.setText(consoleUtils_.formatDecimalToText(greyscaleMax_,"###0.00"));

			// Previous values are kept so change events carry old and new values and
			// fireThresholdChangeEvent only runs on a real change.
			double oldMin = thresholdMin_[0];
			double oldMax = thresholdMax_[0];
			double oldMid = thresholdMidpoint_[0];
			double oldWidth = thresholdWidth_[0];
			
			// update the threshold values unless they are being updated via the min/max text fields
			if (!updatingThresholdText_) {
			// Any exception in threshold updating is swallowed; the flags are still reset and the
			// cursors still drawn below.
			try {
				// if the mouse buttons are not being used to change the threshold band range with cursors
				if (!beginMinDrag_ && 
					 !beginMaxDrag_ && 
					 !beginMidDrag_ &&
					 !minDragDone_ && 
					 !maxDragDone_ &&
					 !midDragDone_) {

						// 1) update the threshold width (range) -- to draw band

						// the width of the shown band (if selected)
						thresholdWidth_[0] = thresholdMax_[0]-thresholdMin_[0];
						// the midpoint of the band (if selected)
						thresholdMidpoint_[0] = thresholdMin_[0]+(thresholdWidth_[0]/2.0);
						// update text min/max fields to show changes in threshold
						minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0],"###0.00"));
						maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0],"###0.00"));

						// 2) fire threshold change properties (required to set the ImageDisplay threshold values) 
						if (imageDisplayConn_ != null) {
							Histogram.this.firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
							Histogram.this.firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
							Histogram.this.firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
							Histogram.this.firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);

							// fireThresholdChangeEvent is skipped when nothing changed, so repaint
							// alone does not flood listeners.
							if (oldMin != thresholdMin_[0] || oldMax != thresholdMax_[0] || oldMid != thresholdMidpoint_[0] || oldWidth != thresholdWidth_[0])
								fireThresholdChangeEvent();
						}

				} else { 
					// First, check to see if the process involved dragging the minimum or maximum
					// cursor.  If so, update the min and max for the range to show the changes.
					if (beginMinDrag_ || beginMaxDrag_) {

						// the max/min cursor positions changed
						thresholdMin_[0] = currMinPosPercent*100.0;
						thresholdMax_[0] = currMaxPosPercent*100.0;

						// With the midpoint cursor shown, the band stays symmetric about the fixed
						// midpoint: max mirrors min. Example: midpoint 10, min -20 gives max 40,
						// width 60.
						if (midpointCursorDisplayed_[0]) {
							delta = thresholdMidpoint_[0] - thresholdMin_[0];
							thresholdMax_[0] = thresholdMidpoint_[0] + delta;
							thresholdWidth_[0] = thresholdMax_[0]-thresholdMin_[0];
							Histogram.this.firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
						} else {
							// update the threshold width (range) -- to draw band

							// the width of the shown band (if selected)
							thresholdWidth_[0] = thresholdMax_[0]-thresholdMin_[0];
							// the midpoint of the band (if selected)
							thresholdMidpoint_[0] = thresholdMin_[0]+(thresholdWidth_[0]/2.0);
							Histogram.this.firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
						}

						minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0],"###0.00"));
						maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0],"###0.00"));

						// fire property change events for min and max cursors
						Histogram.this.firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
						Histogram.this.firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
						Histogram.this.firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
						
						// Re-applied through the setter so the width change takes its normal path
						// as well.
						setPrimaryThresholdWidth(thresholdWidth_[0]);

					} else if (beginMidDrag_) {
						// if the user moved the midpoint cursor...

						// update the midpoint position values
						thresholdMidpoint_[0] = currMidPosPercent*100.0;
						// A midpoint drag keeps the width and shifts min and max together; e.g.
						// width 40, midpoint 5 gives -15 and 25.
						thresholdMin_[0] = thresholdMidpoint_[0]-(thresholdWidth_[0]/2.0);
						thresholdMax_[0] = thresholdMidpoint_[0]+(thresholdWidth_[0]/2.0);

						// fire property change events for min, max, and midpoint cursors
						Histogram.this.firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
						Histogram.this.firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
						Histogram.this.firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
						
						// Width is not compared because a midpoint drag leaves it unchanged.
						if (oldMin != thresholdMin_[0] || oldMax != thresholdMax_[0] || oldMid != thresholdMidpoint_[0])
							fireThresholdChangeEvent();

					} 
				}
			} catch (Exception e) {
				// failures while updating the thresholds are ignored
			}
			}

			// reset flags
			updatingThresholdText_ = false;
			// The done flags only last one paint; the begin flags are cleared elsewhere, so a drag
			// in progress keeps driving thresholds on each repaint.
			minDragDone_ = false;
			maxDragDone_ = false;
			
			// draw Y-Axis Label (if enabled)
			if (displayYAxis_)
				drawYAxis(g2D, h);
			
			// min and max locations (threshold ranges)
			if (rangeCursorsDisplayed_[0]) {
				g2D.setColor(rangeCursorColor_[0]);
				g2D.drawLine(currPosXMin_[0], baseLine_, currPosXMin_[0], Y_INSET);
				g2D.drawLine(currPosXMax_[0], baseLine_, currPosXMax_[0], Y_INSET);
			}

			// draw midpoint if it is enabled
			if (midpointCursorDisplayed_[0]) {
				g2D.setColor(midpointCursorColor_[0]);
				// The midpoint line is drawn at currPosXMid_[0].
				g2D.drawLine(currPosXMid_[0], baseLine_, currPosXMid_[0], Y_INSET);
			}

			g2D.setColor(axisColor_);
			g2D.drawLine(X_INSET,baseLine_,w+X_INSET,baseLine_);
			// Twenty-one tick labels from -100 to 100 in steps of 10, evenly spread across the
			// width w.
			String[] str = new String[21];
			int loc = 0;
			for (int k=-10;k<=10;k++){
				str[loc] = Integer.toString(k*10);
				int x = (int)Math.round(((double)loc/20)*(double)w) + X_INSET;
				g2D.drawLine(x,baseLine_,x,baseLine_+5);
				loc++;
			}
			g2D.setFont(new Font("Dialog", Font.PLAIN, 10));
			FontMetrics fm = g2D.getFontMetrics();
			int strDescent = fm.getDescent();
			int strHeight = fm.getHeight();
			// Places label baselines just under the 5-pixel tick marks by dropping one line height
			// minus the descent.
			int texty = baseLine_ + 5 + strHeight - strDescent;
			for (int k=0;k<=20;k++){
					int strWidth = fm.stringWidth(str[k]);
					int x = (int)Math.round((double)k/20*(double)w);
					// Centers each label on its tick; the outer labels can extend past the panel
					// edges.
					int textx = x - strWidth/2 + X_INSET;
					g2D.drawString(str[k],textx,texty);
			}
		}

		/**
		 *  Draws the histogram bars, the threshold cursors and the x-axis,
		 *  and updates the threshold values from the cursor positions
		 *  while a cursor is dragged.
		 */
		private void drawRegularFixedThreshold ( final Graphics g2D, final int width, final int height, double oldxStep, final double yScale, final boolean xInsetChanged) {

			// Cursor positions are rebuilt from the stored threshold percentages on the first
			// paint (a negative old step), after a centering request, or when the inset changed.
			// Otherwise the positions from the last drag or paint are kept.
			if (oldxStep < 0 || centerRangeThresholdUpdated_ || xInsetChanged) {

				// Find position (vertical line) for new minimum threshold
				currPosMin_[0] = (int)((thresholdMin_[0]/100.0)*255+0.5);
				// Pixel x is the level times the step plus the inset, so it matches the x used for
				// the bars below.
				currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_)+X_INSET;

				// Find position (vertical line) for new maximum threshold
				currPosMax_[0] = (int)((thresholdMax_[0]/100.0)*255+0.5);
				currPosXMax_[0] = (int)Math.round(currPosMax_[0]*xStep_)+X_INSET;

				// Find position (vertical line) for new midpoint threshold
				currPosMid_[0] = (int)((thresholdMidpoint_[0]/100.0)*255+0.5);
				currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_)+X_INSET;

				// Remember the width to detect resizes
				prevWidth_ = width;

			}	

			// A minValue of -1 means no level has pixels yet. If the whole model is empty, it
			// stays -1 and maxValue stays 0.
			int minValue = -1;
			int maxValue = 0; 

			// positive baseline for y axis
			baseLine_ = height + Y_INSET;
			// One bar is drawn per grey level. If the pseudocolor option is
			// selected, bars lying between the threshold cursors are drawn in
			// the pseudocolor instead of the greyscale bar color.
			for (int i = 0; i < numGraylevels_; i++) { 

				// Position and height of the bar for grey level i
				int startX = (int)(xStep_*i)+X_INSET;
				int startY = baseLine_;
				int endX = (int)(xStep_*i)+X_INSET;
				// Bar height scales the pixel count by yScale, measured up from the baseline. A
				// count of zero gives no bar.
				int endY = (int)(baseLine_ - model_[i]*yScale);

				// Draw only bars with a positive height
				if (startY - endY > 0 ) {
					
					// If the pseudocolor enabled tick-option is selected and the bar
					// lies between the min and max threshold cursors, use the global
					// pseudocolor member for that unit.  
					// Otherwise, use the greyscale bar color. 
					if ( pseudoEnabledCheck_.isSelected() && startX >= currPosXMin_[0] && startX <= currPosXMax_[0] ) 
						g2D.setColor(pseudocolor_);
					else
						g2D.setColor(greyscaleBarColor_);

					g2D.drawLine(startX, startY, endX, endY);
				}

				// Find where greyscale values, if there are any, 
				// start and stop to determine total greyscale range 
				// of image.
				if (model_[i] > 0) {
					// The first non-empty level sets the min. Every later non-empty level
					// overwrites the max.
					if (minValue < 0)
						minValue = i;
					maxValue = i;
				}

			}

			// If the cursors have not been placed yet, the min, max and
			// midpoint cursors are put at a quarter, three quarters and half
			// of the plot width. Otherwise they are recomputed from the
			// threshold values when the width has changed.
			if ( currPosXMin_[0] == -1 || currPosXMax_[0] == -1) {

				currPosXMin_[0] = (int)Math.round(width*0.25) + X_INSET;
				// The level is derived back from the pixel, so it depends on xStep_ already being
				// set for this width.
				currPosMin_[0] = (int)Math.round((currPosXMin_[0]-X_INSET)/xStep_);
				currPosXMax_[0] =(int)Math.round(width*0.75) + X_INSET;
				currPosMax_[0] = (int)Math.round((currPosXMax_[0]-X_INSET)/xStep_);

				currPosXMid_[0] = (int)Math.round(width*0.5) + X_INSET;
				currPosMid_[0] = (int)Math.round((currPosXMid_[0]-X_INSET)/xStep_);

				// Remember the width to detect resizes
				prevWidth_ = width;
			}
			else if ( prevWidth_ != 0 && width != prevWidth_ ) {

				currPosMin_[0] = (int)((thresholdMin_[0]/100.0)*255+0.5);
				currPosXMin_[0] = (int)Math.round(currPosMin_[0]*xStep_)+X_INSET;

				// Find position (vertical line) for new maximum threshold
				currPosMax_[0] = (int)((thresholdMax_[0]/100.0)*255+0.5);
				currPosXMax_[0] = (int)Math.round(currPosMax_[0]*xStep_)+X_INSET;

				// Find position (vertical line) for new midpoint threshold
				currPosMid_[0] = (int)((thresholdMidpoint_[0]/100.0)*255+0.5);
				currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_)+X_INSET;

				prevWidth_ = width;
			}
			// Grey levels are turned into fractions of the top level. With 256 levels, level 51
			// gives 0.2. An empty model gives a negative min.
			double minPercent = (double)minValue/(numGraylevels_-1);
			double maxPercent = (double)maxValue/(numGraylevels_-1);

			// The reverse mapping divides by 256, not by 255, so it does not exactly undo the
			// forward one. 50% goes to level 128 and comes back as 50%, but 100% goes to level 255
			// and comes back as about 99.61%.
			double currMinPosPercent = currPosMin_[0]/256.0;
			double currMaxPosPercent = currPosMax_[0]/256.0;
			double currMidPosPercent = currPosMid_[0]/256.0;
			
			// Publish the greyscale range of the image
			double oldValue = greyscaleMin_;
			greyscaleMin_ = minPercent*100.0;
			firePropertyChange("greyscaleMin", oldValue, greyscaleMin_);
			
			oldValue = greyscaleMax_;
			greyscaleMax_ = maxPercent*100.0;
			firePropertyChange("greyscaleMax", oldValue, greyscaleMax_);

			oldValue = greyscaleMean_;
			// This is the centre of the occupied grey range, not a pixel-weighted mean. Min 20 and
			// max 60 give 40.
			greyscaleMean_ =((maxPercent-minPercent)/2+minPercent)*100.0;
			firePropertyChange("greyscaleMean", oldValue, greyscaleMean_);
			
			minGreyValue_.setText(consoleUtils_.formatDecimalToText(greyscaleMin_, "###0.00"));
			maxGreyValue_.setText(consoleUtils_.formatDecimalToText(greyscaleMax_, "###0.00"));


			// Update the primary threshold values from the cursor positions
			// and fire the changes.
			double oldMin = thresholdMin_[0];
			double oldMax = thresholdMax_[0];
			double oldMid = thresholdMidpoint_[0];
			double oldWidth = thresholdWidth_[0];

			// The range and midpoint values and their corresponding text field 
			// values are computed from the thresholds only if this method was not
			// called due to a min, max, or midpoint mouse drag event. 
			if ( !updatingThresholdText_ ) {
				try {
					// With no drag active or just finished, the thresholds are the source of
					// truth. Width and midpoint are then derived from min and max: 20 and 60 give
					// a width of 40 and a midpoint of 40.
					if ( !beginMinDrag_ && !beginMaxDrag_ && !beginMidDrag_ && !minDragDone_ && !maxDragDone_ && !midDragDone_ ) {


						thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
						thresholdMidpoint_[0] = thresholdMin_[0] + (thresholdWidth_[0]/2.0);
						minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));
						maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0], "###0.00"));

						// Fire the new threshold values when an image display
						// connection is set
						if ( imageDisplayConn_ != null ) {
							// Property changes are fired only when an image display connection is
							// set. Equal old and new values are not delivered by the bean property
							// support.
							firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
							firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
							firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);
							firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
							// The threshold event is raised only when at least one of the four
							// values really changed, so repaints with no change stay quiet.
							if ( oldMin != thresholdMin_[0] || oldMax != thresholdMax_[0] || oldMid != thresholdMidpoint_[0] || oldWidth != thresholdWidth_[0] )
								fireThresholdChangeEvent();
						}
					}
					else {
						if ( beginMinDrag_ ) {

							// During a min drag the value comes from the cursor level and is kept
							// at 0 or above.
							thresholdMin_[0] = currMinPosPercent*100.0;
							if ( thresholdMin_[0] < 0.0 )
								thresholdMin_[0] = 0.0;

							if ( midpointCursorDisplayed_[0] ) {

								if ( independentThresholdCursors_ ) {

									// When in independent mode, always recompute the threshold width
									// and the midpoint values, and the cursor positions and fire them
									// along with the new min value fired below. 
									thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
									thresholdMidpoint_[0] = thresholdMin_[0] + (thresholdWidth_[0]/2.0);
									currPosMid_[0] = (int)((thresholdMidpoint_[0]/100.0)*255+0.5);
									currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_)+X_INSET;
									firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);

								}
								else {
									// Mirror the max threshold around the midpoint
									double delta = thresholdMidpoint_[0] - thresholdMin_[0];
									thresholdMax_[0] =  thresholdMidpoint_[0]+delta;
									if ( thresholdMax_[0] > 100.0 )
										thresholdMax_[0] = 100.0;
									thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
									firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);	

								}

							}
							else {
								thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
								thresholdMidpoint_[0] = thresholdMin_[0] + (thresholdWidth_[0]/2.0);
								firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);
							}

							minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));
							firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
							firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);

							// The new width is pushed through the public setter so anything
							// depending on it sees the dragged value.
							setPrimaryThresholdWidth(thresholdWidth_[0]);

						}
						else if (beginMaxDrag_)  {

							// A max drag also re-reads the min from its cursor, so both ends
							// follow the cursor positions.
							thresholdMin_[0] = currMinPosPercent*100.0;
							if ( thresholdMin_[0] < 0.0 )
								thresholdMin_[0] = 0.0;
							thresholdMax_[0] = currMaxPosPercent*100.0;
							if ( thresholdMax_[0] > 100.0 )
								thresholdMax_[0] = 100.0;

							if ( midpointCursorDisplayed_[0] ) {

								if ( independentThresholdCursors_ ) {

									// When in independent mode, always recompute the threshold width
									// and the midpoint values, and the cursor positions and fire them
									// along with the new max value fired below. 
									thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
									thresholdMidpoint_[0] = thresholdMin_[0] + (thresholdWidth_[0]/2.0);
									currPosMid_[0] = (int)((thresholdMidpoint_[0]/100.0)*255+0.5);
									currPosXMid_[0] = (int)Math.round(currPosMid_[0]*xStep_)+X_INSET;
									firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);

								}
								else {
									// Mirror the min threshold around the midpoint
									double delta = thresholdMax_[0] - thresholdMidpoint_[0];
									thresholdMin_[0] =  thresholdMidpoint_[0]-delta;
									if ( thresholdMin_[0] < 0.0 )
										thresholdMin_[0] = 0.0;
									thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
									firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);	

								}

							}
							else {
								thresholdWidth_[0] = thresholdMax_[0] - thresholdMin_[0];
								thresholdMidpoint_[0] = thresholdMin_[0] + (thresholdWidth_[0]/2.0);
								firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);

							}

							maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0], "###0.00"));
							firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
							firePropertyChange("primaryThresholdWidth", oldWidth, thresholdWidth_[0]);

							setPrimaryThresholdWidth(thresholdWidth_[0]);

						}
						else if ( beginMidDrag_ )  {

							thresholdMidpoint_[0] = currMidPosPercent*100.0;
							// A midpoint drag keeps the previous width and moves both ends.
							// Clamping at 0 or 100 narrows the range without changing the stored
							// width.
							thresholdMin_[0] = (thresholdMidpoint_[0]-(thresholdWidth_[0]/2.0));
							if ( thresholdMin_[0] < 0.0 )
								thresholdMin_[0] = 0.0;
							thresholdMax_[0] = (thresholdMidpoint_[0]+(thresholdWidth_[0]/2.0));
							if ( thresholdMax_[0] > 100.0 )
								thresholdMax_[0] = 100.0;

							// Sync with the min textfield
							minThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMin_[0], "###0.00"));

							// Sync with the max textfield
							maxThresholdText_.setText(consoleUtils_.formatDecimalToText(thresholdMax_[0], "###0.00"));

							// Fire the new threshold values
							firePropertyChange("primaryThresholdMax", oldMax, thresholdMax_[0]);
							firePropertyChange("primaryThresholdMin", oldMin, thresholdMin_[0]);
							firePropertyChange("primaryThresholdMidpoint", oldMid, thresholdMidpoint_[0]);

							if ( oldMin != thresholdMin_[0] || oldMax != thresholdMax_[0] || oldMid != thresholdMidpoint_[0] )
								fireThresholdChangeEvent();

						}

					}
				}
				catch ( Exception ex ) {
					// do nothing
				}

			}

			// These flags are cleared after every paint, so one edit or finished drag affects only
			// a single pass through the update above.
			updatingThresholdText_ = false;
			minDragDone_ = false;
			maxDragDone_ = false;
			midDragDone_ = false;

			// Draw the y-axis if required.
			if ( displayYAxis_ )
				drawYAxis(g2D, height);

			if ( drawThresholdCursors_ ) {
				if (rangeCursorsDisplayed_[0]) {
					g2D.setColor(rangeCursorColor_[0]);

					// Mode 0 draws both cursors where they are. Mode 1 pins the max cursor to the
					// right edge minus PLOT_MARGIN. Any other mode pins the min cursor to the
					// inset. The pinned position is written back, so later paints and hit tests
					// use it.
					if ( intensityMode_ == 0 ) {


						g2D.drawLine(currPosXMin_[0], baseLine_, currPosXMin_[0], Y_INSET);
						g2D.drawLine(currPosXMax_[0], baseLine_, currPosXMax_[0], Y_INSET);

					}
					else if ( intensityMode_ == 1 ) {

						g2D.drawLine(currPosXMin_[0], baseLine_, currPosXMin_[0], Y_INSET);
						currPosXMax_[0] = getWidth()-PLOT_MARGIN;
						g2D.drawLine(currPosXMax_[0], baseLine_, currPosXMax_[0], Y_INSET);

					}
					else {
						currPosXMin_[0] = 0+X_INSET;
						g2D.drawLine(currPosXMin_[0], baseLine_, currPosXMin_[0], Y_INSET);
						g2D.drawLine(currPosXMax_[0], baseLine_, currPosXMax_[0], Y_INSET);

					}
				}

				if (midpointCursorDisplayed_[0]) {
					g2D.setColor(midpointCursorColor_[0]);
					g2D.drawLine(currPosXMid_[0], baseLine_, currPosXMid_[0], Y_INSET);
				}

			}

			// Draw the histogram axis
			g2D.setColor(axisColor_);
			// The axis spans exactly the plot width, starting at the inset.
			g2D.drawLine(X_INSET, baseLine_, width + X_INSET, baseLine_);

			// The eleven labels are 0 to 100 in steps of 10, placed at equal fractions of the
			// width. With a width of 400, label 30 sits at x 120 plus the inset.
			String [] labels = new String[11];
			for ( int i = 0; i <= 10; i++ ) {

				labels[i] = Integer.toString(i*10);

				int xPos = (int) Math.round((i/10.0)*(width));
				g2D.drawLine(xPos+X_INSET, baseLine_, xPos+X_INSET,	baseLine_+5 );

			}

			g2D.setFont(new Font("Dialog", Font.PLAIN, 10));

			FontMetrics fm = g2D.getFontMetrics();
			int descent = fm.getDescent();
			int textHeight = fm.getHeight();

			int yLabel = baseLine_ + 5;
			int texty = yLabel + textHeight - descent;
			// The clip is set on the passed graphics and is not restored, so anything drawn
			// afterwards with it is limited to the label strip.
			g2D.setClip(0-fm.stringWidth(labels[0])/2, yLabel, width+X_INSET+fm.stringWidth(labels[10])/2+3, yLabel+textHeight);
			for (int i = 0; i < labels.length; i++) {
				int strWidth = fm.stringWidth(labels[i]);
				int xPos = (int) Math.round((i/10.0)*(width));
				// Each label is centred on its tick by shifting it left by half its text width.
				int textx = xPos - strWidth / 2;
				g2D.drawString(labels[i], textx+X_INSET, texty);
			}
		}

    private void drawYAxis( Graphics g2D, double height )
    {
      //Leftmost Y axis for Y tic labels
      g2D.setClip( getX()-PLOT_MARGIN*4, getY()-PLOT_MARGIN,
    	  			getWidth()+PLOT_MARGIN*4+X_INSET,
    	  			   getHeight()+PLOT_MARGIN );

      g2D.setColor(axisColor_);
      g2D.drawLine(X_INSET, baseLine_, X_INSET, Y_INSET);

      //Y ticks
      int numTickSpaces = 3;
      // Pixel distance between Y ticks, rounded to nearest. Example: height 90 with 3 spaces gives
      // 30.
      int ticSpace = (int)(height/numTickSpaces + 0.5);
      // highestValue_/numTickSpaces is integer division before Math.round, so the tick step is
      // floored. Example: 100/3 gives 33.
      int pixelsPerSpace = Math.round(highestValue_/numTickSpaces);
      String[] yLabels = new String[numTickSpaces+1];
      // yLabels runs top to bottom: slot 0 is always highestValue_ exactly, and the rest count
      // down in floored steps to 0 at the baseline.
      for (int i=numTickSpaces, yIndex=0; i>=0; i--)
      {
    	  if (yIndex == 0)
    	  {
    		  yLabels[yIndex++] = Integer.toString(highestValue_);
    	  }
    	  else
    	  {
    		  int y = pixelsPerSpace*i;
    		  yLabels[yIndex++] = Integer.toString(y);
    	  }
      }

      g2D.setFont(new Font("Dialog", Font.PLAIN, 10));
      FontMetrics fm = g2D.getFontMetrics();
      int textHeight = fm.getHeight();

      //Tics and labels
      for (int i=0; i<numTickSpaces; i++)
      {
    	  g2D.drawLine(X_INSET-5, ticSpace*i+Y_INSET, X_INSET, ticSpace*i+Y_INSET);
    	  g2D.drawString(yLabels[i], X_INSET-6-fm.stringWidth(yLabels[i]), ticSpace*i+Y_INSET+textHeight/4);
      }
      // The last label sits on baseLine_, not on a tick multiple, so rounding in ticSpace cannot
      // push the zero label off the axis.
      g2D.drawLine(X_INSET-5, baseLine_, X_INSET, baseLine_);
      g2D.drawString(yLabels[numTickSpaces], X_INSET-6-fm.stringWidth(yLabels[numTickSpaces]), baseLine_+textHeight/4);
    }

    public void mousePressed(MouseEvent event)
    {
      int iModifiers = event.getModifiers();

      if (Histogram.this.isEnabled() &&
      	  (iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
      {
        // Auto-threshold cursors may be dragged only when the threshold-range ports are
        // unavailable and auto mode is on; they override the intensity-mode lock below.
        boolean autoThresholdCursors = !thresholdRangeUsedPortsAvailable_ && autothresholdMode_;

        int xPress = event.getX();
        // Each cursor's hit zone is 7 pixels either side of it. Min is tested first, so when min
        // and max overlap a press starts a min drag.
        if (rangeCursorsDisplayed_[0] && xPress > currPosXMin_[0]-7 && xPress < currPosXMin_[0]+7 &&
          rangeCursorsEnabled_[0] && (intensityMode_ != 2 || autoThresholdCursors))
        {
          beginMinDrag_ = true;
        }
        else if (rangeCursorsDisplayed_[0] && xPress > currPosXMax_[0]-7 && xPress < currPosXMax_[0]+7 &&
          rangeCursorsEnabled_[0] && (intensityMode_ != 1 || autoThresholdCursors))
        {
          beginMaxDrag_ = true;
        }
        else if (xPress > currPosXMid_[0]-7 && xPress < currPosXMid_[0]+7 &&
          midpointCursorEnabled_[0])
        {
          beginMidDrag_ = true;
        }
      }
    }

    public void mouseEntered(MouseEvent event)
    {}

    public void mouseReleased(MouseEvent event)
    {
      int newPos;

      int iModifiers = event.getModifiers();

      // Release ends only the drag that the press started; the flags are cleared before notifying
      // so a later release does nothing.
      if (beginMinDrag_ && (iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
      {
        beginMinDrag_ = false;
        minDragDone_ = true;

		if (notifier_ != null)
        {
          newPos = event.getX();
          // The release position is applied once more so the final value matches the drop point,
          // not the last drag event.
          calcCurrPosXMin(newPos);
          repaint();

		  double currMinPosPercent = thresholdMin_[0];
		  // Centered mode sends both bounds in one event, since moving one handle moves the other.
		  if (centerRangeThreshold_)
		  {
            double currMaxPosPercent = thresholdMax_[0];
            // Percentages are clamped to 0..100 before they are sent; the stored thresholds stay
            // unchanged.
            if (currMaxPosPercent > 100.)
              { currMaxPosPercent = 100.; }
            notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_MAX_CHANGE_COMPLETED,
                                        this,
                                        new Double(currMinPosPercent),
                                        new Double(currMaxPosPercent) );
          }
		  else if ( !autothresholdMode_ )
          {
            if (currMinPosPercent < 0.)
              { currMinPosPercent = 0.; }
            notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGE_COMPLETED,
                                        this,
                                        new Double(currMinPosPercent) );
		  }
        }
      }
      else if (beginMaxDrag_ && (iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
      {
        beginMaxDrag_ = false;
        maxDragDone_ = true;

		if (notifier_ != null)
        {
          newPos = event.getX();
          calcCurrPosXMax(newPos);
          repaint();

		  double currMaxPosPercent = thresholdMax_[0];
          if (currMaxPosPercent > 100.)
            { currMaxPosPercent = 100.; }
          if (centerRangeThreshold_)
		  {
            double currMinPosPercent = thresholdMin_[0];
            notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_MAX_CHANGE_COMPLETED,
                                        this,
                                        new Double(currMinPosPercent),
                                        new Double(currMaxPosPercent) );
          }
		  else if ( !autothresholdMode_ )
		  {
            notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGE_COMPLETED,
                                        this,
                                        new Double(currMaxPosPercent) );
		  }
        }
      }
      else if (beginMidDrag_ && (iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
      {
        beginMidDrag_ = false;
        midDragDone_ = true;

		if (notifier_ != null)
        {
          repaint();

		  //notify both min and max
		  double currMaxPosPercent = thresholdMax_[0];
          if (currMaxPosPercent > 100.)
            { currMaxPosPercent = 100.; }
          double currMinPosPercent = thresholdMin_[0];
          if (currMinPosPercent < 0.)
            { currMinPosPercent = 0.; }
          notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_MAX_CHANGE_COMPLETED,
                                      this,
                                      new Double(currMinPosPercent),
                                      new Double(currMaxPosPercent) );
        }
      }
    }

    public void mouseClicked(MouseEvent event)
    {}

    public void mouseExited(MouseEvent event)
    {}

    public void mouseDragged(MouseEvent e)
    {
      int iModifiers = e.getModifiers();

      if ((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK &&
                beginMinDrag_)
      {
        if (rangeCursorsDisplayed_[0])
        {
          int newPos = e.getX();
          calcCurrPosXMin(newPos);
          repaint();
        }
      }
      else if ((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK &&
                beginMaxDrag_)
      {
        if (rangeCursorsDisplayed_[0])
        {
          int newPos = e.getX();
          calcCurrPosXMax(newPos);
          if (notifier_ != null)
          {
            // While max is dragged its index goes out on every drag event; min drags send theirs
            // from calcCurrPosXMin.
            notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED,
                                        this,
                                        new Integer(currPosMax_[0]) );
          }
          repaint();
        }
      }
      else if ((iModifiers & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK &&
                beginMidDrag_)
      {
        int newMidPos = e.getX();

        if (rangeCursorsDisplayed_[0])
        {
          // Half the current cursor span in pixels, rounded; the drag moves min and max together
          // by this offset so the range width stays fixed while the midpoint follows the mouse.
          int xHalfRange = (int) Math.round((currPosXMax_[0] - currPosXMin_[0])/2.);
          int newCurrPosXMin = newMidPos - xHalfRange;
          int newCurrPosXMax = newMidPos + xHalfRange;
          if (newCurrPosXMin < 0+X_INSET)
          {
            //keep current range width
		    currPosXMin_[0] = 0+X_INSET;
            currPosXMid_[0] = currPosXMin_[0] + xHalfRange;
            currPosXMax_[0] = currPosXMid_[0] + xHalfRange;
          }
          else if (newCurrPosXMax > getWidth()-PLOT_MARGIN)
          {
            //keep current range width
            currPosXMax_[0] = getWidth()-PLOT_MARGIN;
            currPosXMid_[0] = currPosXMax_[0] - xHalfRange;
            currPosXMin_[0] = currPosXMid_[0] - xHalfRange;
          }
          else
          {
            currPosXMin_[0] = newCurrPosXMin;
            currPosXMax_[0] = newCurrPosXMax;
            currPosXMid_[0] = newMidPos;
          }

		  //adjust current range index values
          currPosMin_[0] = (int) Math.round((currPosXMin_[0]-X_INSET)/xStep_);
          currPosMax_[0] = (int) Math.round((currPosXMax_[0]-X_INSET)/xStep_);
          currPosMid_[0] = (int) Math.round((currPosXMid_[0]-X_INSET)/xStep_);

          if (notifier_ != null)
          {
            notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED,
                                        this,
                                        new Integer(currPosMax_[0]) );
            // A midpoint drag moves both ends, so both indices are sent, max first.
            notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED,
                                        this,
                                        new Integer(currPosMin_[0]) );
          }

          //Update the inrange pixels and inrange percentage
          int inRangePixels = 0;
          // Only indices inside 0..numGraylevels_-1 are summed, so cursors clamped past either
          // plot edge never index model_ out of bounds.
          for (int i=currPosMin_[0]; i<=currPosMax_[0]; i++)
          {
            if (i < numGraylevels_ && i >= 0)
              { inRangePixels += model_[i]; }
          }
          inRangePixelsText_.setText(Integer.toString(inRangePixels));
          // Division is done in double, so a totalPixels_ of zero gives NaN or Infinity rather
          // than an exception. Example: 250 of 1000 pixels in range gives 25.0.
          double percent = (double)inRangePixels/totalPixels_*100;
          inRangePercentText_.setText(nf_.format(percent));

          repaint();
        }
        else if (!rangeCursorsDisplayed_[0])
        {
          // With range cursors hidden, only the midpoint moves, and only while the mouse is within
          // the plot width.
          if (newMidPos >= 0 && newMidPos <= getWidth()-PLOT_MARGIN)
          {
            currPosXMid_[0] = newMidPos+X_INSET;
            currPosMid_[0] = (int) Math.round((currPosXMid_[0]-X_INSET)/xStep_);
            repaint();
          }
        }
      }
    }

    private void calcCurrPosXMin(int newPos)
    {
      int newXMax;

      if (centerRangeThreshold_)
      {
        if (newPos < 0+X_INSET)
        {
          currPosXMin_[0] = 0+X_INSET;
        }
        else if (newPos > getWidth() + PLOT_MARGIN)
        {
          currPosXMin_[0] = getWidth()+X_INSET;
        }
		else if (newPos >= currPosXMax_[0])
        {
          // Dragging min onto or past max leaves min one graylevel step left of max, so the range
          // keeps at least one step.
          currPosXMin_[0] = (int)Math.round( (double)currPosXMax_[0]-xStep_ );
        }
        else
        {
          newXMax = getWidth()-newPos;
          if (newXMax-newPos > xStep_)
          {
            currPosXMin_[0] = newPos;
          }
          else
          {
            currPosXMin_[0] = (int)( Math.round( (double)(newXMax)-xStep_ ) );
          }
        }

        int absMin = currPosXMin_[0];
		// In centered mode max mirrors min about the panel width: with width 300 and min at 40,
		// max becomes 260 plus X_INSET.
		currPosXMax_[0] = (getWidth()-absMin)+X_INSET;
        currPosMin_[0] = (int) Math.round((currPosXMin_[0]-X_INSET)/xStep_);
        currPosMax_[0] = (int) Math.round((currPosXMax_[0]-X_INSET)/xStep_);

        if (notifier_ != null)
        {
		  notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED,
                                      this,
                                      new Integer(currPosMin_[0]));
          notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED,
                                      this,
                                      new Integer(currPosMax_[0]));
        }
      }
      else
      {
        if (newPos < 0+X_INSET)
        {
          currPosXMin_[0] = 0+X_INSET;
        }
        else if (newPos > getWidth())
        {
          currPosXMin_[0] = getWidth()+X_INSET;
        }
        else if (newPos >= currPosXMax_[0])
        {
          currPosXMin_[0] = (int)Math.round( (double)currPosXMax_[0]-xStep_ );
        }
        else
        {
          currPosXMin_[0] = newPos;
        }
        currPosMin_[0] = (int) Math.round((currPosXMin_[0]-X_INSET)/xStep_);
        //in the separate range cursor mode the max and mid change as well
        if (independentThresholdCursors_)
        {
          currPosMax_[0] = (int) Math.round((currPosXMax_[0]-X_INSET)/xStep_);
          currPosMid_[0] = (int) Math.round((currPosXMid_[0]-X_INSET)/xStep_);
        }

        if (notifier_ != null)
          { notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED,
                                        this,
                                        new Integer(currPosMin_[0]) ); }
      }

	  //Update the inrange pixels and inrange percentage
      int inRangePixels = 0;
      for (int i=currPosMin_[0]; i<=currPosMax_[0]; i++)
      {
        if (i < numGraylevels_ && i >= 0)
        { inRangePixels += model_[i]; }
      }
      inRangePixelsText_.setText(Integer.toString(inRangePixels));
      double percent = (double)inRangePixels/totalPixels_*100;
      inRangePercentText_.setText(nf_.format(percent));
    }

    private void calcCurrPosXMax(int newPos)
    {
      int newXMin, oldPos;

      if (centerRangeThreshold_)
      {
        oldPos = currPosXMax_[0];

        if (newPos < 0+X_INSET)
        {
          currPosXMax_[0] = 0+X_INSET;
        }
        else if (newPos > getWidth()-PLOT_MARGIN)
        {
          currPosXMax_[0] = getWidth()-PLOT_MARGIN;
        }
        else if (newPos <= currPosXMin_[0])
        {
          // Dragging max onto or past min leaves max one graylevel step right of min.
          currPosXMax_[0] = (int)Math.round( (double)currPosXMin_[0]+xStep_ );
        }
        else
        {
          newXMin = getWidth()-newPos;
          if (newPos-newXMin > xStep_)
          {
            currPosXMax_[0] = newPos;
          }
          else
            { currPosXMax_[0] = (int)( Math.round((double)(newXMin)+xStep_) )+X_INSET; }
        }

        currPosMax_[0] = (int) Math.round((currPosXMax_[0]-X_INSET)/xStep_);

        int absMax = currPosXMax_[0] - X_INSET;
        // Centered mode mirrors max to set min, subtracting PLOT_MARGIN as well; calcCurrPosXMin
        // mirrors without that margin, so the two handles mirror to different spots.
        currPosXMin_[0] = getWidth()-absMax-PLOT_MARGIN;
        currPosMin_[0] = (int) Math.round((currPosXMin_[0]-X_INSET)/xStep_);

        if (notifier_ != null)
        {
		  notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED,
                                      this,
                                      new Integer(currPosMin_[0]));
          notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED,
                                      this,
                                      new Integer(currPosMax_[0]));
        }
      }
      else
      {
        if (newPos < 0+X_INSET)
        {
          currPosXMax_[0] = 0+X_INSET;
        }
        else if (newPos > getWidth()-PLOT_MARGIN)
        {
          currPosXMax_[0] = getWidth()-PLOT_MARGIN;
        }
        else if (newPos <= currPosXMin_[0])
        {
          currPosXMax_[0] = (int)Math.round( (double)currPosXMin_[0]+xStep_ );
        }
        else
          { currPosXMax_[0] = newPos; }

        currPosMax_[0] = (int) Math.round((currPosXMax_[0]-X_INSET)/xStep_);
        //in the separate range cursor mode the min and mid change as well
        if (independentThresholdCursors_)
        {
          currPosMin_[0] = (int) Math.round((currPosXMin_[0]-X_INSET)/xStep_);
          currPosMid_[0] = (int) Math.round((currPosXMid_[0]-X_INSET)/xStep_);
        }

        if (notifier_ != null)
          { notifier_.fireNotification( NotificationEvent.PSEUDOCOLOR_THRESHOLD_MAX_CHANGED,
                                        this,
                                        new Integer(currPosMax_[0]) ); }
      }

	  //Update the inrange pixels and inrange percentage
      int inRangePixels = 0;
      for (int i=currPosMin_[0]; i<=currPosMax_[0]; i++)
      {
        if (i < numGraylevels_ && i >= 0)
          { inRangePixels += model_[i]; }
      }
      inRangePixelsText_.setText(Integer.toString(inRangePixels));
      double percent = (double)inRangePixels/totalPixels_*100;
      inRangePercentText_.setText(nf_.format(percent));
    }

        @Override
        public void mouseMoved(MouseEvent event) {
            int x = event.getX();
            int y = event.getY();
            boolean showResizeCursor = false;
    
            if (Histogram.this.isEnabled()) {
                // In autothreshold mode without thresholdRangeUsedPortsAvailable_, both range
                // cursors stay grabbable regardless of intensityMode_.
                boolean autoThresholdCursors = (!thresholdRangeUsedPortsAvailable_ && autothresholdMode_);
                // A cursor is grabbable within 7 pixels of its position
                if (y >= 0 + Y_INSET && y <= baseLine_) {
                    // The min cursor is checked first, so where the min and max grab zones overlap
                    // the min cursor wins; intensityMode_ 2 blocks the min cursor and 1 blocks the
                    // max.
                    if (rangeCursorsDisplayed_[0] && x > currPosXMin_[0] - 7 && x < currPosXMin_[0] + 7 && rangeCursorsEnabled_[0] && ((intensityMode_ != 2) || autoThresholdCursors)) {
                        showResizeCursor = true;
                    } else if (rangeCursorsDisplayed_[0] && x > currPosXMax_[0] - 7 && x < currPosXMax_[0] + 7 && rangeCursorsEnabled_[0] && ((intensityMode_ != 1) || autoThresholdCursors)) {
                        showResizeCursor = true;
                    } else if (x > currPosXMid_[0] - 7 && x < currPosXMid_[0] + 7 && midpointCursorEnabled_[0]) {
                        showResizeCursor = true;
                    }
                }
            }
            if (showResizeCursor) {
                setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
            }
            else {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }

	}

    /**
     * Tracks which ROI the histogram follows: at most one ROI carries roiNotificationListener_ at
     * a time, and it is always lastHistogramROI_, so each switch removes the listener from the old
     * ROI before adding it to the new one.
     */
    private class ImageDisplayNotificationListener_ implements NotificationListener {
        @Override
        public void notification(NotificationEvent event) {
	    switch (event.getType()) {
	    case NotificationEvent.ROI_SELECTED:
                BaseROI selROI = (BaseROI)event.getData();
		if (selROI != lastHistogramROI_) {
		    if (lastHistogramROI_ != null) {
			// Don't remove if the ROI is part of a multiselected top level ROI
			// In this case we have to update the histogram but the listener remains
			if ((lastHistogramROI_ instanceof ListROI) &&
			    ((ListROI) lastHistogramROI_).contains(selROI)) {
			    updateHistogram();
			    break;
			}
			lastHistogramROI_.getNotifier().removeListener(roiNotificationListener_);
		    }
		    lastHistogramROI_ = selROI;
		    if (lastHistogramROI_ != null)
			lastHistogramROI_.getNotifier().addListener(roiNotificationListener_);
		    updateHistogram();
		}
		break;
	    case NotificationEvent.ROI_UNSELECTED:
		// Only the unselection of the followed ROI matters; unselecting any other ROI leaves the
		// histogram as it is.
		BaseROI unselROI = (BaseROI)event.getData();
		if (unselROI == lastHistogramROI_) {
		    if (lastHistogramROI_ != null)
			lastHistogramROI_.getNotifier().removeListener(roiNotificationListener_);
		    // Falls back in order to the active list ROI, then the active ROI, then the first
		    // selected ROI; if all are empty, lastHistogramROI_ stays null and the histogram is
		    // updated with no ROI.
		    BriteNor briteNor = imageDisplayConn_.getBriteNor();
		    lastHistogramROI_ = briteNor.getActiveListROI();
		    if (lastHistogramROI_ == null)
			lastHistogramROI_ = briteNor.getActiveROI();
		    if (lastHistogramROI_ == null) {
			BaseROI[] selROIs = briteNor.getSelectedROIs();
			if (selROIs.length > 0)
			    lastHistogramROI_ = selROIs[0];
		    }
		    if (lastHistogramROI_ != null)
			lastHistogramROI_.getNotifier().addListener(roiNotificationListener_);
		    updateHistogram();
		}
		break;
	    // These event types only refresh the histogram and never change which ROI is followed.
	    case NotificationEvent.IMAGE_CHANGED:
	    case NotificationEvent.PSEUDOCOLOR_ENABLED:
	    case NotificationEvent.PSEUDOCOLOR_COLOR_CHANGED:
                updateHistogram();
		break;
	    case NotificationEvent.ROI_ACTIVE:
		// Handled like type 4: the ROI in the event becomes the followed ROI unless it lies inside
		// the followed ListROI.
		BaseROI scaleROI = (BaseROI)event.getData();
		if (scaleROI != lastHistogramROI_) {
		    if (lastHistogramROI_ != null) {
			// Don't remove if the ROI is part of a multiselected top level ROI
			// In this case we have to update the histogram but the listener remains
			if ((lastHistogramROI_ instanceof ListROI) &&
			    ((ListROI) lastHistogramROI_).contains(scaleROI)) {
			    updateHistogram();
			    break;
			}
			lastHistogramROI_.getNotifier().removeListener(roiNotificationListener_);
		    }
		    lastHistogramROI_ = scaleROI;
		    if (lastHistogramROI_ != null)
			lastHistogramROI_.getNotifier().addListener(roiNotificationListener_);
		    updateHistogram();
		}
		break;
	    default:
		break;
	    }
        }
    }
}
