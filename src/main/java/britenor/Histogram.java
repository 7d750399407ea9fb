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

//! Histogram of intensities within a ROI
/**
 * The histogram panel provides a graphical display of the plot of grey 
 * values contained within a ROI, draggable cursors which allow the user to 
 * select threshold values, and a text display of various values contributing 
 * to the histogram.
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
                case 6:
				case 7:
				case 8:
					updateHistogram();
		            break;
                case 9:
                    updateHistogram();
					break;
                case 19:
                    updateHistogram();
                    break;
                default:
                    break;
            }
        }
    }

    //! HistoPanel is contained by the histogram panel
    private HistoPanel panel_;
    //! True if this component is being edited at design time
    private boolean designTime_;
    //! Holds the bean context for this component
    private BeanContextChildSupport beanContextChildSupport_;
    //! True if using "advanced" user interface components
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
    private int[] model_; 
    //! Number of intensities on the greyscale
    private int numGraylevels_; 
    //! Largest value detected within the ROI
    private int highestValue_;
    //! Min positions of various cursors
    /** Array index 0 = primary, index 1 = secondary (if displayed).
     */
    private int[] currPosMin_ = new int[2];
    //! Minimum x positions of the threshold cursors
    private int[] currPosXMin_ = new int[2];
    //! Max positions of various cursors
    /** Array index 0 = primary, index 1 = secondary (if displayed).
     */
    private int[] currPosMax_ = new int[2];
    //! Maximum x positions of the threshold cursors
    private int[] currPosXMax_ = new int[2];
    //! Midpoint positions of various cursors
    /** Array index 0 = primary, index 1 = secondary (if displayed).
     */
    private int[] currPosMid_ = new int[2]; 
    //! Midpoint x positions of the threshold cursors
    private int[] currPosXMid_ = new int[2]; 

    /**
     * The value is pixels per histogram bucket. It stays -1 until it is set elsewhere, and a
     * non-positive value disables all cursor placement.
     */
    private double xStep_ = -1.0;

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
    private boolean updatingThresholdText_;
    //! True if dragging of the minimum cursor in progress
    private boolean beginMinDrag_;
    //! True if dragging of the maximum cursor in progress
    private boolean beginMaxDrag_;
    //! True if dragging of the midpoint cursor in progress
    private boolean beginMidDrag_;

    //! True when dragging of minimum cursor done
    private boolean minDragDone_;
    //! True when dragging of maximum cursor done
    private boolean maxDragDone_;
    //! True when dragging of midpoint cursor done
    private boolean midDragDone_;

    //! Minimum intensity value available in the ROI
    private double greyscaleMin_;
    //! Maximum intensity value available in the ROI
    private double greyscaleMax_;
    //! Mean intensity value of all pixels in the ROI
    private double greyscaleMean_;

    //! Primary and secondary minimum pixel intensity threshold values
    private double[] thresholdMin_ = new double[2]; 
    //! Primary and secondary maximum pixel intensity threshold values
    private double[] thresholdMax_ = new double[2];
    //! Primary and secondary threshold range threshold values
    private double[] thresholdWidth_ = new double[2];
    //! Primary and secondary threshold range midpoint threshold values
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
    private boolean[] rangeCursorsDisplayed_ = new boolean[2];
    //! Primary and secondary midpoint cursors displayed
    private boolean[] midpointCursorDisplayed_ = new boolean[2];
    //! Primary and secondary cursors enabled
    private boolean[] rangeCursorsEnabled_ = new boolean[2];
    //! Primary and secondary midpoint cursor enabled
    private boolean[] midpointCursorEnabled_ = new boolean[2];
    //! Primary and secondary cursors colors
    private Color[] rangeCursorColor_ = new Color[2];
    //! Primary and secondary midpoint cursor colors
    private Color[] midpointCursorColor_ = new Color[2];
    //! Plot background color
    private Color backgroundColor_ = Color.WHITE;
    //! Saved background color when transparent set true
    private Color transparentBackgroundColor_;
    //! True if background color is transparent
    private boolean backgroundTransparent_;
    //! Axis color
    private Color axisColor_ = Color.BLACK;
    //! Greyscale bar color
    private Color greyscaleBarColor_ = Color.BLUE;
    //! True if histogram includes the entire ROI list
    private boolean histogramEntireList_;

    //! Image display device connected to histogram threshold cursors
    private ImageDisplayConnection imageDisplayConn_;

    //! ROI notification listener
    private ROINotificationListener_ roiNotificationListener_ = new ROINotificationListener_();
    //! Image display notification listener
    private ImageDisplayNotificationListener_ imageDisplayNotificationListener_ = new ImageDisplayNotificationListener_();
    //! Last selected ROI
    private BaseROI lastHistogramROI_ = null;

    //! Panel height - control height
    private int panelHeightDelta_;
    //! Panel width - control width
    private int panelWidthDelta_;

    //! true when persisting
    private static boolean persisting_;
    //! Total number of pixels processed
    private int totalPixels_;

    //! True if the primary range threshold position center is maintained
    private boolean centerRangeThreshold_;
    //! True if center range threshold updated
    private boolean centerRangeThresholdUpdated_;
    //! True if the two maximum threshold positions are independent
    private boolean independentThresholdCursors_;
    //! True if displaying the yaxis labels/cursors
    private boolean displayYAxis_;
    //! True if autothreshold mode
    private boolean autothresholdMode_;
    //! True if threshold range used ports are available
    private boolean thresholdRangeUsedPortsAvailable_; 
    //! True if drawing threshold cursors
    private boolean drawThresholdCursors_ = true;
    //! True when changing autothreshold modes 
    private boolean changingAutothresholdMode_;

    //! Inset of the plot on the x-axis (x increases to right)
    private int X_INSET = 0;
    //! Inset of the plot on the y-axis (y increases from top)
    private int Y_INSET = 10;

    //! Used to toggle the autothreshold mode
    private boolean autoDefaultThresholdMode_;

    //! Panel containing the greyscale limits on the bottom of the plot
    private JPanel labels_;  
    //! Minimum intensity value label on left side of the plot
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
    private JToggleButton pseudoEnabledCheck_ = new JToggleButton();
    //! Text label for threshold entry
    private JLabel thresholdLabel_ = new JLabel(); 
    //! Text label for minimum threshold entry
    private JLabel minThresholdLabel_ = new JLabel(); 
    //! Text box for entering minimum threshold value
    private JTextField minThresholdText_; 
    //! Text label for maximum threshold entry
    private JLabel maxThresholdLabel_ = new JLabel(); 
    //! Text box for entering maximum threshold value
    private JTextField maxThresholdText_;   
    //! Button for setting the pseudocolor color
    private JButton colorButton_ = new JButton();
    //! Label for button used for changing pseudocoloring color
    private JLabel pseudocolorLabel_ = new JLabel(); 
    //! The pseudocolor
    private Color pseudocolor_ = BriteNor.DEFAULT_PSEUDOCOLOR_COLOR; 
    //! Editable text field border 
    private Border editableTextBorder_;
    //! Disabled textfield color
    private Color disabledTextColor_;
    //! Number formatter object used to set number of decimals for GUI display
    private NumberFormat nf_;
    
    //! Label for inRange number of pixels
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
    private JButton copyClipboardButton_ = new JButton();
    
    //! Pixels from the panel edge to the graph edge
    private int PLOT_MARGIN = 6;

    //! The current intensity mode 
    private int intensityMode_;
    //! Split pane handle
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
                    25, 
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

            int oldPosMin = (int)currPosMin_[cursorIndex];
            double finalValue = thresholdMin_[cursorIndex];

            // The maximum position is turned into a percent by dividing by 256. For example,
            // position 200 gives 0.78125, or 78.125%. A minimum at or above that is pulled to one
            // x step left of the maximum cursor, so the minimum never passes the maximum.
            if( (double)thresholdMin_[cursorIndex] >= currMaxPosPercent*100.0)
            {
                currPosXMin_[cursorIndex]
                = (int)Math.round(currPosXMax_[cursorIndex] - xStep_) + X_INSET;
                currPosMin_[cursorIndex]
                    = (int)Math.round(currPosXMin_[cursorIndex]/xStep_);

		// The clamped value is read back from the clamped position so that the text and the cursor
		// agree. The added 0.5 lifts the stored percent by half of a full-scale percent, not by
		// half a bucket.
		finalValue = ((double)currPosMin_[cursorIndex]/255.0 + 0.5)*100.0;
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
               		 26,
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
}
