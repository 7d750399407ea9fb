package velrino;

import common.SelectedUserEvent;
import common.SelectedUserEventListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.DesignMode;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.beans.beancontext.BeanContextSupport;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;

import prinerio.RestrictedContainer;

import velrino.ToleranceEvents.MinusActionEvent;
import velrino.ToleranceEvents.MinusActionListener;
import velrino.ToleranceEvents.MinusActionUserEvent;
import velrino.ToleranceEvents.MinusActionUserListener;
import velrino.ToleranceEvents.PlusActionEvent;
import velrino.ToleranceEvents.PlusActionListener;
import velrino.ToleranceEvents.PlusActionUserEvent;
import velrino.ToleranceEvents.PlusActionUserListener;
import velrino.ToleranceEvents.ToleranceActionEvent;
import velrino.ToleranceEvents.ToleranceActionListener;
import velrino.ToleranceEvents.ToleranceActionUserEvent;
import velrino.ToleranceEvents.ToleranceActionUserListener;
import velrino.ToleranceEvents.ToleranceFocusEvent;
import velrino.ToleranceEvents.ToleranceFocusListener;

import ixsarix.WTRange1D;
import ixsarix.WTTolerance;

/**
 ************************************************************************************************************************************************************************
 * <p/>
 * The Range class is a component used to define the upper and lower ranges of
 * a tolerance as well as defining the tolerance's nominal size.
 * <p/>
 * A tolerance in inspection is defined as the upper (or plus) tolerance as well
 * as the lower (or minus) tolerance associated with a dimension.  These values
 * are added to and subtracted from the dimension's nominal size to define the
 * dimension's upper and lower bounds.
 * <p/>
 * The Range component allows the user to set and read each upper and lower
 * bound, as well as each of the tolerances (plus and minus).
 * <p/>
 * During runtime each of the tolerances and bounds can be edited.  Additionally, the
 * Range's bounds can be controlled via a set of "arrow" buttons (one up and one down).
 * When selected, the current value is incremented or decremented with the amount by
 * which the incrementing or decrementing occurs being settable at design and runtime.
 */
public class Range extends JPanel
        implements DesignMode, Cloneable, BeanContextProxy, FocusListener, SelectedUserEventListener, RestrictedContainer, KeyListener,
        PropertyChangeListener
{
    // Component attributes
    transient BeanContextSupport beanContextSupport_;                     // Allows for bean context proxy
    private EventListenerList eventListeners_;               // Event listener list

    // General settable properties
    private boolean enabled_ = true;  // Enable/Disable
    private String toolTipText_;      // Tooltip text
    private Font valueFont_ = new Font("Dialog", Font.PLAIN, 12);
    private boolean labelsVisible_ = true;                  // Start/End label visibility
    private Font labelsFont_ = new Font("Dialog", Font.PLAIN, 12);
    private int horzLabelsPosition_ = 0;  // Start label horizontal position
    private int vertLabelsPosition_ = SwingConstants.LEFT; // Start label vertical position
    private int orientation_ = SwingConstants.HORIZONTAL;
    private Color labelColor_ = Color.BLACK; // Color of Labels

    // Special settable properties
    private boolean startEditable_ = true;            // Start editability
    private boolean endEditable_ = true;              // End editability
    private int precision_ = 1;                       // Digits after decimal point
    private boolean stepButtonsVisible_ = true;       // Step button visibility
    private double stepButtonValue_ = 1.0;            // Step button change value
    private String startLabelText_ = Localizer.getString("Start"); // Start label text
    private String endLabelText_ = Localizer.getString("End");     // End label text
    private Color selectedBackgroundColor_ = Color.BLUE; // Background color of selected text
    private Color selectedColor_ = Color.WHITE;          // Color of selected text
    private Color disabledValueColor_ = Color.GRAY;      // When disabled, value color
    private Color caretColor_ = Color.BLACK;          // Start & End text edit carets
    private Color startValueBackgroundColor_ = Color.WHITE; // Start value background color
    private Color startValueForegroundColor_ = Color.BLACK; // Start value foreground color
    private Color endValueBackgroundColor_ = Color.WHITE;   // End value background color
    private Color endValueForegroundColor_ = Color.BLACK;   // End value foreground color
    private double startValue_ = 0.0;            // Start value
    private double startValueMin_ = Double.NEGATIVE_INFINITY; // Start value minimum
    private double startValueMax_ = Double.POSITIVE_INFINITY; // Start value maximum
    private double endValue_ = 100.0;             // End value
    private double endValueMin_ = Double.NEGATIVE_INFINITY; // End value minimum
    private double endValueMax_ = Double.POSITIVE_INFINITY; // End value maximum
    private int startValueAlignment_ = SwingConstants.RIGHT; // Start value alignment
    private int endValueAlignment_ = SwingConstants.RIGHT;   // End value alignment

    private boolean rangeAdjusting_ = false;         // Set region is moving
    private boolean valueChanged_ = false;           // Determine if value changed

    // Attributes
    private int prevWidth_; // Previous width
    private int prevHeight_; // Previous height

    private boolean successfulValueSet_ = true; // Whether the last value was set properly in the GUI

    private boolean labelResize_ = false; // Label change in progress; allows the component to grow

    // Sub-components
    private NumericEntry_2 startText_ = new NumericEntry_2();
    private NumericEntry_2 endText_ = new NumericEntry_2();
    private JLabel startLabel_ = new JLabel(Localizer.getString("Start"));
    private JLabel endLabel_ = new JLabel(Localizer.getString("End"));
    private JButton upButton_ = new JButton();
    private JButton downButton_ = new JButton();
    private int labelAlignment_ = GridBagConstraints.CENTER; // Start and end value label alignment

    // Images
    private ImageIcon upButtonImage_ = new ImageIcon(this.getClass().getResource("images/up_arrow.png"));
    private ImageIcon downButtonImage_ = new ImageIcon(this.getClass().getResource("images/down_arrow.png"));

    private boolean externalKeyboardDisplayed_ = false;

    /**
     * Constructor with no arguments.  Creates a Range with
     * default characteristics listed in the Range class description.
     */
    public Range() {
        // Init Range control
        initControl();
    }

    /**
     * Custom copy constructor.  Creates a copy of a specified Range.
     * @param toCopy Range to make copy of
     */
    public Range(Range toCopy) {
        // Init Range control
        initControl();

        // Copy properties from specified Range
        this.setControlWidth(toCopy.getControlWidth());
        this.setControlHeight(toCopy.getControlHeight());
        this.setControlX(toCopy.getControlX());
        this.setControlY(toCopy.getControlY());
        this.setEnabled(toCopy.isEnabled());
        this.setVisible(toCopy.isVisible());
        this.setToolTipText(toCopy.getToolTipText());
        this.setTransparent(toCopy.getTransparent());
        this.setValueFont(toCopy.getValueFont());
        this.setLabelsVisible(toCopy.isLabelsVisible());
        this.setLabelsFont(toCopy.getLabelsFont());
        this.setOrientation(toCopy.getOrientation());
        this.setLabelsPositionHorz(toCopy.getLabelsPositionHorz());
        this.setLabelsPositionVert(toCopy.getLabelsPositionVert());
        this.setLabelColor(toCopy.getLabelColor());
        this.setStartEditable(toCopy.isStartEditable());
        this.setEndEditable(toCopy.isEndEditable());
        this.setPrecision(toCopy.getPrecision());
        this.setStepButtonsVisible(toCopy.isStepButtonsVisible());
        this.setStepButtonValue(toCopy.getStepButtonValue());
        this.setStartLabelText(toCopy.getStartLabelText());
        this.setEndLabelText(toCopy.getEndLabelText());
        this.setSelectedBackgroundColor(toCopy.getSelectedBackgroundColor());
        this.setSelectedColor(toCopy.getSelectedColor());
        this.setDisabledValueColor(toCopy.getDisabledValueColor());
        this.setCaretColor(toCopy.getCaretColor());
        this.setStartValueBackgroundColor(toCopy.getStartValueBackgroundColor());
        this.setStartValueForegroundColor(toCopy.getStartValueForegroundColor());
        this.setEndValueBackgroundColor(toCopy.getEndValueBackgroundColor());
        this.setEndValueForegroundColor(toCopy.getEndValueForegroundColor());
        this.setStartValueAlignment(toCopy.getStartValueAlignment());
        this.setEndValueAlignment(toCopy.getEndValueAlignment());
        // The values are copied before their limits. The limit setters then re-read each value
        // from its field.
        this.setStartValue(toCopy.getStartValue());
        this.setStartValueMin(toCopy.getStartValueMin());
        this.setStartValueMax(toCopy.getStartValueMax());
        this.setEndValue(toCopy.getEndValue());
        this.setEndValueMin(toCopy.getEndValueMin());
        this.setEndValueMax(toCopy.getEndValueMax());
        this.setBackground(toCopy.getBackground());
    }

    /**
     * Creates and returns a copy of this object, built with the
     * copy constructor.
     * @return     a clone of this instance.
     * @throws     CloneNotSupportedException  declared for compatibility with
     *               <code>Object.clone</code>.
     * @see        java.lang.Cloneable
     */
    public Object clone() throws CloneNotSupportedException {
        // This copy is built through the copy constructor rather than Object.clone, so it gets its
        // own sub-components and listener list. Registered listeners are not copied.
        Range clonedRange = new Range(this);
        return clonedRange;
    }

    /**
     * Returns the parent context associated with this
     * component.
     * @return BeanContextChild The parent context.
     */
    public BeanContextChild getBeanContextProxy() {
        return beanContextSupport_;
    }

    /**
     * Always returns false.
     * @return false.
     */
    public boolean isAllowed(Object query) {
        // This always refuses, whatever the query.
        return false;
    }

    /**
     * Tracks the on-screen keyboard display state reported by the
     * numeric entry fields.
     * @param event the property event.
     */
    public void propertyChange(PropertyChangeEvent event) {
        // The new value is expected to be a Boolean, matching what the fields report for this
        // property.
        if (event.getPropertyName().equals("oSKDisplayed"))
            setExternalOSKDisplayed(((Boolean) event.getNewValue()).booleanValue());
    }

    /**
     * Adds a Range minus action listener type.  Minus action events are
     * triggered whenever the Range's minus value (the start value) is adjusted
     * via software or using the increment/decrement arrow keys.
     * @param listener Minus action listener type to add.
     */
    public void addMinusActionListener(MinusActionListener listener) {
        eventListeners_.add(MinusActionListener.class, listener);
    }

    /**
     * Removes a Range minus action listener type.
     * @param listener Minus action listener type to remove.
     * @see #addMinusActionListener
     */
    public void removeMinusActionListener(MinusActionListener listener) {
        eventListeners_.remove(MinusActionListener.class, listener);
    }

    /**
     * Adds a Range minus action user listener type.  Minus action user
     * events are triggered whenever the Range's minus value (the start value)
     * is adjusted via the GUI.
     * @param listener Minus action user listener type to add.
     */
    public void addMinusActionUserListener(MinusActionUserListener listener) {
        eventListeners_.add(MinusActionUserListener.class, listener);
    }

    /**
     * Removes a Range minus action user listener type.
     * @param listener Minus action user listener type to remove.
     * @see #addMinusActionUserListener
     */
    public void removeMinusActionUserListener(MinusActionUserListener listener) {
        eventListeners_.remove(MinusActionUserListener.class, listener);
    }

    /**
     * Adds a Range plus action listener type.  Plus action events are
     * triggered whenever the Range's plus value (the end value) is adjusted
     * via software or using the increment/decrement arrow keys.
     * @param listener Plus action listener type to add.
     */
    public void addPlusActionListener(PlusActionListener listener) {
        eventListeners_.add(PlusActionListener.class, listener);
    }

    /**
     * Removes a Range plus action listener type.
     * @param listener Plus action listener type to remove.
     * @see #addPlusActionListener
     */
    public void removePlusActionListener(PlusActionListener listener) {
        eventListeners_.remove(PlusActionListener.class, listener);
    }

    /**
     * Adds a Range plus action user listener type.  Plus action user
     * events are triggered whenever the Range's plus value (the end value)
     * is adjusted via the GUI.
     * @param listener Plus action user listener type to add.
     */
    public void addPlusActionUserListener(PlusActionUserListener listener) {
        eventListeners_.add(PlusActionUserListener.class, listener);
    }

    /**
     * Removes a Range plus action user listener type.
     * @param listener Plus action user listener type to remove.
     * @see #addPlusActionUserListener
     */
    public void removePlusActionUserListener(PlusActionUserListener listener) {
        eventListeners_.remove(PlusActionUserListener.class, listener);
    }

    /**
     * Adds a Range tolerance action listener type.  Tolerance action
     * events are triggered whenever the Range is adjusted (either nominal or
     * plus/minus range) via software.  Also, in the case of plus/minus range
     * this value is triggered whenever the plus range is adjusted by
     * incrementing or decrementing using the arrow keys.
     * @param listener Tolerance action listener type to add.
     */
    public void addToleranceActionListener(ToleranceActionListener listener) {
        eventListeners_.add(ToleranceActionListener.class, listener);
    }

    /**
     * Removes a Range tolerance action listener type.
     * @param listener Tolerance action listener type to remove.
     * @see #addToleranceActionListener
     */
    public void removeToleranceActionListener(ToleranceActionListener listener) {
        eventListeners_.remove(ToleranceActionListener.class, listener);
    }

    /**
     * Adds a Range tolerance action user listener type.  Tolerance action user
     * events are triggered whenever the Range is adjusted (either nominal or
     * plus/minus range) via the GUI.
     * @param listener Tolerance action user listener type to add.
     */
    public void addToleranceActionUserListener(ToleranceActionUserListener listener) {
        eventListeners_.add(ToleranceActionUserListener.class, listener);
    }

    /**
     * Removes a Range tolerance action user listener type.
     * @param listener Tolerance action user listener type to remove.
     * @see #addToleranceActionUserListener
     */
    public void removeToleranceActionUserListener(ToleranceActionUserListener listener) {
        eventListeners_.remove(ToleranceActionUserListener.class, listener);
    }

    /**
     * Adds a Range tolerance focus listener type.  Tolerance focus events
     * are triggered when keyboard focus leaves the Range's fields.
     * @param listener Tolerance focus listener type to add.
     */
    public void addToleranceFocusListener(ToleranceFocusListener listener) {
        eventListeners_.add(ToleranceFocusListener.class, listener);
    }

    /**
     * Removes a Range tolerance focus listener type.
     * @param listener Tolerance focus listener type to remove.
     * @see #addToleranceFocusListener
     */
    public void removeToleranceFocusListener(ToleranceFocusListener listener) {
        eventListeners_.remove(ToleranceFocusListener.class, listener);
    }

    /**
     * Sets design mode.
     * @param designTime Specifies design mode.
     */
    public void setDesignTime(boolean designTime) {
        // Design mode is held by the bean context created in initControl.
        beanContextSupport_.setDesignTime(designTime);
    }

    /**
     * Returns whether design mode is active.
     * @return <CODE>true</CODE> if in design mode. <CODE>false</CODE> otherwise.
     */
    public boolean isDesignTime() {
        return beanContextSupport_.isDesignTime();
    }

    /**
     * Fires user action events to standard <CODE>ActionListener</CODE>s instances.
     */
    protected void fireUserActionEvent() {
        ActionEvent event = new ActionEvent(this, 1, "action");
        Object[] listeners = eventListeners_.getListenerList();
        // Only listeners registered under ActionListener.class are notified. None of the add
        // methods here register that class.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                ((ActionListener) listeners[i + 1]).actionPerformed(event);
            }
        }
    }

    /**
     * Return the width of this component.
     * @return The width of this component
     */
    public int getControlWidth() {
        return getSize().width;
    }

    /**
     * Set the width of this component.
     * @param width The width of this component
     */
    public void setControlWidth(int width) {
        // Resize with previous height
        Dimension oldDim = this.getSize();
        // The height is kept and only the width changes. The new size is also made the preferred
        // size, so layout managers keep it.
        Dimension dim = new Dimension(width, oldDim.height);
        super.setBounds(getX(), getY(), width, oldDim.height);
        super.setSize(dim);
        super.setPreferredSize(dim);

        // Fire requested property changes
        firePropertyChange("size", oldDim, dim);
        firePropertyChange("controlWidth", oldDim.width, width);
    }

    /**
     * Return the height of this component.
     * @return The height of this component
     */
    public int getControlHeight() {
        return getSize().height;
    }

    /**
     * Set the height of this component.
     * @param height The height of this component
     */
    public void setControlHeight(int height) {
        // Resize with previous width
        Dimension oldDim = this.getSize();
        // The width is kept and only the height changes. The new size is also made the preferred
        // size.
        Dimension dim = new Dimension(oldDim.width, height);
        super.setBounds(getX(), getY(), oldDim.width, height);
        super.setSize(dim);
        super.setPreferredSize(dim);

        // Fire requested property changes
        firePropertyChange("size", oldDim, dim);
        firePropertyChange("controlHeight", oldDim.height, height);
    }

    /**
     * Return the x position of this component.
     * @return The x position of this component
     */
    public int getControlX() {
        return getLocation().x;
    }

    /**
     * Set the x position of this component.
     * @param x The x position of this component
     */
    public void setControlX(int x) {
        Point oldValue = this.getLocation();
        Point newValue = new Point(x, oldValue.y);
        super.setLocation(newValue);

        // Fire requested property changes
        firePropertyChange("location", oldValue, newValue);
        firePropertyChange("controlX", oldValue.x, x);
    }

    /**
     * Return the y position of this component.
     * @return The y position of this component
     */
    public int getControlY() {
        return getLocation().y;
    }

    /**
     * Set the y position of this component.
     * @param y The y position of this component
     */
    public void setControlY(int y) {
        Point oldValue = this.getLocation();
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);

        // Fire requested property changes
        firePropertyChange("location", oldValue, newValue);
        firePropertyChange("controlY", oldValue.y, y);
    }

    /**
     * Sets the dimensions of this component.
     * @param x Position in X
     * @param y Position in Y
     * @param width Width
     * @param height Height
     */
    public void setBounds(int x, int y, int width, int height) {
        // Every bounds change also becomes the preferred size, so a GridBagLayout parent keeps the
        // size that was set. refreshSize then re-fits the sub-components, and may replace these
        // bounds with the previous accepted size.
        Dimension dim = new Dimension(width, height);
        super.setBounds(x, y, width, height);
        super.setPreferredSize(dim);

        refreshSize();

        super.revalidate();
    }

    /**
     * Returns whether this component is enabled.
     * @return <CODE>true</CODE> if this component is enabled, <CODE>false</CODE> otherwise.
     */
    public boolean isEnabled() {
        return enabled_;
    }

    /**
     * Sets whether this component is enabled.
     * @param newData <CODE>true</CODE> to enable this component, <CODE>false</CODE> to disable it.
     */
    public void setEnabled(boolean newData) {
        boolean oldValue = enabled_;
        enabled_ = newData;
        startText_.setEnabled(enabled_);
        endText_.setEnabled(enabled_);
        startLabel_.setEnabled(enabled_);
        endLabel_.setEnabled(enabled_);
        upButton_.setEnabled(enabled_);
        downButton_.setEnabled(enabled_);
        firePropertyChange("enabled", oldValue, enabled_);
    }

    /**
     * Return the tool tip text for this component.
     * @return The tool tip text for this component
     */
    public String getToolTipText() {
        return toolTipText_;
    }

    /**
     * Set the tool tip text for this component and its sub-components.
     * @param newData The tool tip text for this component
     */
    public void setToolTipText(String newData) {
        String oldValue = toolTipText_;
        toolTipText_ = newData;

        startText_.setToolTipText(toolTipText_);
        endText_.setToolTipText(toolTipText_);
        startLabel_.setToolTipText(toolTipText_);
        endLabel_.setToolTipText(toolTipText_);
        upButton_.setToolTipText(toolTipText_);
        downButton_.setToolTipText(toolTipText_);

        firePropertyChange("toolTipText", oldValue, newData);
    }

    /**
     * Returns <CODE>true</CODE> if transparent, otherwise <CODE>false</CODE>.
     * <HR>A transparent component paints its background so that the container
     * of the component shows through.</HR>
     * @return <CODE>true</CODE> if transparent, otherwise <CODE>false</CODE>.
     */
    public boolean getTransparent() {
        return !(isOpaque());
    }

    /**
     * Sets the opacity of the component.  If <CODE>trans == true</CODE>, transparent,
     * otherwise opaque.
     * <HR>A transparent component paints its background so that the container
     * of the component shows through.</HR>
     * @param trans <CODE>true</CODE> if transparent, otherwise <CODE>false</CODE> for opaque.
     */
    public void setTransparent(boolean trans) {
        // isOpaque is the inverse of transparency, so the same change is reported under both
        // property names with inverted values.
        boolean oldValue = isOpaque();
        setOpaque(!trans);
        firePropertyChange("opaque", oldValue, !trans);
        firePropertyChange("transparent", !oldValue, trans);
    }

    /**
     * Sets tolerance.  Both the upper and lower bounds (plus/minus values
     * respectively) are set with the nominal size value.
     * @param tolerance Tolerance to set.
     */
    public void setTolerance(WTTolerance tolerance) {
        // Represent specified values as doubles
        Double nom = new Double(tolerance.getNominal());

        // Set values if valid
        if (tolerance.getNominal() != Double.NEGATIVE_INFINITY && tolerance.getNominal() != Double.POSITIVE_INFINITY && !nom.isNaN()) {
            // Alert that range is moving
            rangeAdjusting_ = true;

            // Save old value for property change notification
            WTTolerance oldTolerance = new WTTolerance((getEndValue() - getStartValue()) / 2.0, (getEndValue() - getStartValue()) / 2.0, (getEndValue() + getStartValue()) / 2.0);

            // Set new values
            setStartValue(tolerance.getNominal() - tolerance.getMinusTol());
            setEndValue(tolerance.getNominal() + tolerance.getPlusTol());

            // Alert that range is set
            rangeAdjusting_ = false;

            // Notify any listeners of change in value
            firePropertyChange("tolerance", oldTolerance, tolerance);
        }
    }

    /**
     * Retrieves tolerance.
     * @return Tolerance of the Range
     */
    public WTTolerance getTolerance() {
        // The tolerance is built from half the span, passed twice, and the midpoint. For example,
        // start 0 and end 100 give 50, 50 and 50. Start 9 and end 12 give 1.5, 1.5 and 10.5.
        return new WTTolerance((getEndValue() - getStartValue()) / 2.0, (getEndValue() - getStartValue()) / 2.0, (getEndValue() + getStartValue()) / 2.0);
    }

    /**
     * Sets the Range properties.  The start and end values are set from the specified
     * WTRange1D value.
     * @param range WTRange1D value whose start and end values are used to set Range's properties.
     */
    public void setRange(WTRange1D range) {
        // Alert that range is moving
        rangeAdjusting_ = true;

        // Save old values for property change notification
        WTRange1D oldRange = new WTRange1D(getStartValue(), getEndValue());

        // Set new values
        setStartValue(range.getStart());
        setEndValue(range.getEnd());

        // Alert that range is set
        rangeAdjusting_ = false;

        // Notify any events attached of change in value
        firePropertyChange("range", oldRange, range);
        // This fires a tolerance action event even when neither end changed. The setters above
        // fire their own only on change.
        fireRangeEvent(ToleranceActionEvent.class);
    }

    /**
     * Retrieves range of the Range.
     * @return Range
     */
    public WTRange1D getRange() {
        return new WTRange1D(getStartValue(), getEndValue());
    }

    /**
     * Sets the font of the values of this component.
     * @param font The font to set.
     */
    public void setValueFont(Font font) {
        Font oldValue = valueFont_;
        valueFont_ = font;

        startText_.setFont(valueFont_);
        endText_.setFont(valueFont_);

        firePropertyChange("valueFont", oldValue, font);
    }

    /**
     * Gets the font of the values of this component.
     * @return Font of the value
     */
    public Font getValueFont() {
        return valueFont_;
    }

    /**
     * Gets the visibility of the labels of this component.
     * @return <CODE>true</CODE> if labels are visible, otherwise <CODE>false</CODE>
     */
    public boolean isLabelsVisible() {
        return labelsVisible_;
    }

    /**
     * Sets the visibility of the labels of this component.
     * @param visible <CODE>true</CODE> to set visible.
     *                <CODE>false</CODE> to set invisible.
     */
    public void setLabelsVisible(boolean visible) {
        boolean oldValue = labelsVisible_;
        labelsVisible_ = visible;

        startLabel_.setVisible(labelsVisible_);
        endLabel_.setVisible(labelsVisible_);

        // labelResize_ lets refreshSize grow the Range so the shown or hidden labels fit. It is
        // cleared right after.
        labelResize_ = true;
        refreshSize();
        labelResize_ = false;

        firePropertyChange("labelsVisible", oldValue, labelsVisible_);
    }

    /**
     * Sets the font of the labels of this component.
     * @param font The font to set.
     */
    public void setLabelsFont(Font font) {
        Font oldValue = labelsFont_;
        labelsFont_ = font;

        startLabel_.setFont(labelsFont_);
        endLabel_.setFont(labelsFont_);

        // A new font can change the label width and height, so the Range may grow to fit.
        labelResize_ = true;
        refreshSize();
        labelResize_ = false;

        firePropertyChange("labelsFont", oldValue, labelsFont_);
    }

    /**
     * Gets the font of the labels of this component.
     * @return Font of the labels
     */
    public Font getLabelsFont() {
        return labelsFont_;
    }

    /**
     * Sets the horizontal position of the labels.  If the orientation is
     * horizontal, a value of 0 places the labels above the corresponding
     * text boxes; any other value places them below.
     * @param position The position of the labels, relative to the text boxes.
     */
    public void setLabelsPositionHorz(int position) {
        if (position != horzLabelsPosition_) {
            int oldValue = horzLabelsPosition_;
            horzLabelsPosition_ = position;

            remove(startLabel_);
            remove(endLabel_);
            remove(startText_);
            remove(endText_);
            remove(upButton_);
            remove(downButton_);

            // layoutControl removes and re-adds all six parts using the current orientation and
            // label position.
            layoutControl();
            firePropertyChange("horzLabelsPosition", oldValue, horzLabelsPosition_);
            revalidate();
        }
    }

    /**
     * Returns the orientation of the Range.
     * @return ORIENTATION of the Range.
     */
    public int getOrientation() {
        return orientation_;
    }

    /**
     * Sets the orientation of the Range.
     * @param orient ORIENTATION to set.
     */
    public void setOrientation(int orient) {
        if (orient != orientation_) {
            int oldValue = orientation_;
            orientation_ = orient;

            layoutControl();

            // The new layout places the labels differently, so refreshSize may need to grow the
            // Range in the new orientation.
            labelResize_ = true;// Needed for readjusting width with orientation change
            refreshSize();
            labelResize_ = false;

            firePropertyChange("orientation", oldValue, orientation_);
            revalidate();
        }
    }


    /**
     * Lay out the controls
     */
    private void layoutControl() {
        // Remove components
        remove(startLabel_);
        remove(endLabel_);
        remove(startText_);
        remove(endText_);
        remove(upButton_);
        remove(downButton_);

        // Position components, depending upon orientation
        if (orientation_ == SwingConstants.HORIZONTAL) {
            // Add components, depending upon labels position
            if (horzLabelsPosition_ == 0) {
                this.add(startLabel_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));
                this.add(endLabel_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));
                this.add(startText_, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                this.add(endText_, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
                this.add(upButton_, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
                this.add(downButton_, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 0, 0));
            }
            else {
                this.add(startLabel_, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(3, 0, 0, 0), 0, 0));
                this.add(endLabel_, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(3, 0, 0, 0), 0, 0));
                this.add(startText_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                this.add(endText_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
                this.add(upButton_, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
                this.add(downButton_, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 0, 0));
            }
        }
        else {
            // Add components, depending upon labels position
            if (vertLabelsPosition_ == SwingConstants.LEFT) {
                this.add(startLabel_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));
                this.add(endLabel_, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                this.add(startText_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 3, 0), 0, 0));
                this.add(endText_, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
                this.add(upButton_, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 3, 0), 0, 0));
                this.add(downButton_, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
            }
            else {
                this.add(startLabel_, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 3, 0), 0, 0));
                this.add(endLabel_, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
                this.add(startText_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 3, 0), 0, 0));
                this.add(endText_, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
                this.add(upButton_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));
                this.add(downButton_, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
        }
    }


    /**
     * Return the horizontal position of the labels.  If the orientation is
     * horizontal, a value of 0 places the labels above the corresponding
     * text boxes; any other value places them below.
     * @return The horizontal position of the labels, relative to the text
     * boxes.
     */
    public int getLabelsPositionHorz() {
        return horzLabelsPosition_;
    }

    /**
     * Sets the vertical position of the labels.  If the orientation is
     * vertical, <CODE>SwingConstants.LEFT</CODE> places the labels to the left
     * of the text boxes; any other value places them to the right.
     * @param position The vertical position of the labels, relative to the
     * text boxes.
     */
    public void setLabelsPositionVert(int position) {
        if (position != vertLabelsPosition_) {
            int oldValue = vertLabelsPosition_;
            vertLabelsPosition_ = position;

            remove(startLabel_);
            remove(endLabel_);
            remove(startText_);
            remove(endText_);
            remove(upButton_);
            remove(downButton_);

            layoutControl();

            firePropertyChange("vertLabelsPosition", oldValue, vertLabelsPosition_);
            revalidate();
        }
    }

    /**
     * Return the vertical position of the labels.  If the orientation is
     * vertical, <CODE>SwingConstants.LEFT</CODE> places the labels to the left
     * of the text boxes; any other value places them to the right.
     * @return The vertical position of the labels, relative to the text
     * boxes.
     */
    public int getLabelsPositionVert() {
        return vertLabelsPosition_;
    }

    /**
     * Set the color of the Start and End label text.
     * @param color The color of the Start and End label text
     */
    public void setLabelColor(Color color) {
        Color oldValue = labelColor_;
        labelColor_ = color;

        startLabel_.setForeground(labelColor_);
        endLabel_.setForeground(labelColor_);

        firePropertyChange("labelColor", oldValue, labelColor_);
    }

    /**
     * Get the color of the Start and End label text.
     * @return The color of the Start and End label text
     */
    public Color getLabelColor() {
        return labelColor_;
    }

    /**
     * Sets the background color of the Range.  Non-editable text boxes
     * take on this color as well.
     * @param color Background color
     */
    public void setBackground(Color color) {
        super.setBackground(color);

        // Field initializers have not run yet when the superclass constructor sets the background,
        // so both fields can still be null here.
        if (startText_ != null) {
            // A non-editable field blends into the panel's background, and an editable one keeps
            // its own color.
            if (!startEditable_)
                startText_.setBackground(getBackground());
            else
                startText_.setBackground(startValueBackgroundColor_);
        }

        if (endText_ != null) {
            if (!endEditable_)
                endText_.setBackground(getBackground());
            else
                endText_.setBackground(endValueBackgroundColor_);
        }
    }

    /**
     * Sets whether or not the start value of the range is editable.
     * @param editable <Code>true</code> if Start value is editable.
     */
    public void setStartEditable(boolean editable) {
        boolean oldValue = startEditable_;
        startEditable_ = editable;

        // The background is switched along with editability, so a read-only value looks part of
        // the panel.
        if (!startEditable_)
            startText_.setBackground(getBackground());
        else
            startText_.setBackground(startValueBackgroundColor_);

        startText_.setEditable(startEditable_);

        firePropertyChange("startEditable", oldValue, startEditable_);
    }

    /**
     * Gets whether or not the start value of the range is editable.
     * @return <Code>true</code> if start value is editable.
     */
    public boolean isStartEditable() {
        return startEditable_;
    }

    /**
     * Sets whether or not the end value of the range is editable.
     * @param editable <Code>true</code> if end value is editable.
     */
    public void setEndEditable(boolean editable) {
        boolean oldValue = endEditable_;
        endEditable_ = editable;

        if (!endEditable_)
            endText_.setBackground(getBackground());
        else
            endText_.setBackground(endValueBackgroundColor_);

        endText_.setEditable(endEditable_);

        firePropertyChange("endEditable", oldValue, endEditable_);
    }

    /**
     * Gets whether or not the end value of the range is editable.
     * @return <Code>true</code> if end value is editable.
     */
    public boolean isEndEditable() {
        return endEditable_;
    }

    /**
     * Sets the number of digits after the decimal point in the
     * text box to the specified value (applies to both Start and End values).
     * @param prec The number of digits after the decimal point in the
     * text box.
     */
    public void setPrecision(int prec) {
        int oldValue = precision_;
        precision_ = prec;

        endText_.setPrecision(precision_);
        startText_.setPrecision(precision_);

        firePropertyChange("precision", oldValue, precision_);
    }

    /**
     * Return the number of digits after the decimal point in the
     * text box. (applies to both Start and End values)
     * @return The number of digits after the decimal point in the text box
     */
    public int getPrecision() {
        return precision_;
    }

    /**
     * Returns Step Buttons visibility.
     * @return <CODE>true</CODE> if step buttons are visible, otherwise <CODE>false</CODE>
     */
    public boolean isStepButtonsVisible() {
        return stepButtonsVisible_;
    }

    /**
     * Sets the visibility of the step buttons of the Range.
     * @param visible <CODE>true</CODE> to set visible.
     *        <CODE>false</CODE> to set invisible.
     */
    public void setStepButtonsVisible(boolean visible) {
        boolean oldValue = stepButtonsVisible_;
        stepButtonsVisible_ = visible;

        upButton_.setVisible(stepButtonsVisible_);
        downButton_.setVisible(stepButtonsVisible_);

        // Showing or hiding the buttons changes how the width is split, so refreshSize may resize.
        labelResize_ = true;
        refreshSize();
        labelResize_ = false;

        firePropertyChange("stepButtonsVisible", oldValue, stepButtonsVisible_);
    }

    /**
     * Set the amount by which the value is incremented or
     * decremented when the corresponding step button is pressed.
     * @param value The increment value for the step buttons.
     */
    public void setStepButtonValue(double value) {
        double oldValue = stepButtonValue_;
        stepButtonValue_ = value;

        firePropertyChange("stepButtonValue", oldValue, stepButtonValue_);
    }

    /**
     * Return the amount by which the value is incremented or
     * decremented when the corresponding step button is pressed.
     * @return The increment value for the step buttons.
     */
    public double getStepButtonValue() {
        return stepButtonValue_;
    }

    /**
     * Set the text of the start label.
     * @param text The label text of the start label
     */
    public void setStartLabelText(String text) {
        String oldValue = startLabelText_;
        startLabelText_ = text;

        startLabel_.setText(startLabelText_);

        // A different label text can need a wider slot, so the Range may grow to fit it.
        labelResize_ = true;
        refreshSize();
        labelResize_ = false;

        firePropertyChange("startLabelText", oldValue, startLabelText_);
    }

    /**
     * Return the text of the start label.
     * @return The label text of the start label
     */
    public String getStartLabelText() {
        return startLabelText_;
    }

    /**
     * Set the text of the end label.
     * @param text The label text of the end label
     */
    public void setEndLabelText(String text) {
        String oldValue = endLabelText_;
        endLabelText_ = text;

        endLabel_.setText(endLabelText_);

        labelResize_ = true;
        refreshSize();
        labelResize_ = false;

        firePropertyChange("endLabelText", oldValue, endLabelText_);
    }

    /**
     * Return the text of the end label.
     * @return The label text of the end label
     */
    public String getEndLabelText() {
        return endLabelText_;
    }

    /**
     * Set the background color of selected text
     * @param color The background color of selected text
     */
    public void setSelectedBackgroundColor(Color color) {
        Color oldValue = selectedBackgroundColor_;
        selectedBackgroundColor_ = color;

        startText_.setSelectionColor(selectedBackgroundColor_);
        endText_.setSelectionColor(selectedBackgroundColor_);

        firePropertyChange("selectedBackgroundColor", oldValue, selectedBackgroundColor_);
    }

    /**
     * Return the background color of selected text
     * @return The background color of selected text
     */
    public Color getSelectedBackgroundColor() {
        return selectedBackgroundColor_;
    }

    /**
     * Set the color of selected text
     * @param color The color of selected text
     */
    public void setSelectedColor(Color color) {
        Color oldValue = selectedColor_;
        selectedColor_ = color;

        startText_.setSelectedTextColor(selectedColor_);
        endText_.setSelectedTextColor(selectedColor_);

        firePropertyChange("selectedColor", oldValue, selectedColor_);
    }

    /**
     * Return the color of selected text
     * @return The color of selected text
     */
    public Color getSelectedColor() {
        return selectedColor_;
    }

    /**
     * Set the color of disabled values
     * @param color The color of disabled values
     */
    public void setDisabledValueColor(Color color) {
        Color oldValue = disabledValueColor_;
        disabledValueColor_ = color;

        startText_.setDisabledTextColor(disabledValueColor_);
        endText_.setDisabledTextColor(disabledValueColor_);

        firePropertyChange("disabledValueColor", oldValue, disabledValueColor_);
    }

    /**
     * Return the color of disabled values
     * @return The color of disabled values
     */
    public Color getDisabledValueColor() {
        return disabledValueColor_;
    }

    /**
     * Set the color of the caret
     * @param color The color of the caret
     */
    public void setCaretColor(Color color) {
        Color oldValue = caretColor_;
        caretColor_ = color;

        startText_.setCaretColor(caretColor_);
        endText_.setCaretColor(caretColor_);

        firePropertyChange("caretColor", oldValue, caretColor_);
    }

    /**
     * Return the color of the caret
     * @return The color of the caret
     */
    public Color getCaretColor() {
        return caretColor_;
    }

    /**
     * Sets the background color of the Start text box.
     * @param color Background color
     */
    public void setStartValueBackgroundColor(Color color) {
        Color oldValue = startValueBackgroundColor_;
        startValueBackgroundColor_ = color;

        // While the field is not editable, the stored color is kept but the panel background stays
        // shown. It applies once the field becomes editable.
        if (!startEditable_)
            startText_.setBackgroundColor(getBackground());
        else
            startText_.setBackgroundColor(startValueBackgroundColor_);

        firePropertyChange("startValueBackgroundColor", oldValue, startValueBackgroundColor_);
    }

    /**
     * Gets the background color of the Start text box.
     * @return Background color
     */
    public Color getStartValueBackgroundColor() {
        return startValueBackgroundColor_;
    }

    /**
     * Sets the foreground color of the Start text.
     * @param color Foreground color
     */
    public void setStartValueForegroundColor(Color color) {
        Color oldValue = startValueForegroundColor_;
        startValueForegroundColor_ = color;

        startText_.setForeground(startValueForegroundColor_);

        firePropertyChange("startValueForegroundColor", oldValue, startValueForegroundColor_);
    }

    /**
     * Gets the foreground color of the Start text.
     * @return Foreground color
     */
    public Color getStartValueForegroundColor() {
        return startValueForegroundColor_;
    }

    /**
     * Sets the background color of the End text box.
     * @param color Background color
     */
    public void setEndValueBackgroundColor(Color color) {
        Color oldValue = endValueBackgroundColor_;
        endValueBackgroundColor_ = color;

        // As for the start field, the stored color applies only while the end field is editable.
        if (!endEditable_)
            endText_.setBackgroundColor(getBackground());
        else
            endText_.setBackgroundColor(endValueBackgroundColor_);

        firePropertyChange("endValueBackgroundColor", oldValue, endValueBackgroundColor_);
    }

    /**
     * Gets the background color of the End text box.
     * @return Background color
     */
    public Color getEndValueBackgroundColor() {
        return endValueBackgroundColor_;
    }

    /**
     * Sets the foreground color of the End text.
     * @param color Foreground color
     */
    public void setEndValueForegroundColor(Color color) {
        Color oldValue = endValueForegroundColor_;
        endValueForegroundColor_ = color;

        endText_.setForeground(endValueForegroundColor_);

        firePropertyChange("endValueForegroundColor", oldValue, endValueForegroundColor_);
    }

    /**
     * Gets the foreground color of the End text.
     * @return Foreground color
     */
    public Color getEndValueForegroundColor() {
        return endValueForegroundColor_;
    }

    /**
     * Sets the value to the Start text of the Range.
     * @param value Value
     */
    public void setStartValue(double value) {
        // An equal value is a no-op. No events fire and valueChanged_ is left untouched, which is
        // how callers tell "nothing changed" apart from a real change.
        if (value != startValue_) {
            // Save old values for property change notification
            WTTolerance oldTol = getTolerance();
            WTRange1D oldRange = getRange();

            double oldValue = startValue_;
            startValue_ = value;
            // The field reports whether it accepted the value. When it does not, startValue_ goes
            // back to the old value and no events fire. The cleared successfulValueSet_ also
            // stops a held step button.
            successfulValueSet_ = startText_.setRealValueWithStatus(startValue_);

            // Only notify of a property change if the
            // value was actually set properly in the GUI
            if (successfulValueSet_) {
                // Fire requested property changes
                firePropertyChange("startValue", oldValue, startValue_);

                // Also fire tolerance and range if not adjusting the whole range
                if (!rangeAdjusting_) {
                    firePropertyChange("tolerance", oldTol, getTolerance());
                    firePropertyChange("range", oldRange, getRange());
                }

                // The minus action and tolerance action events fire for programmatic and GUI
                // changes alike. The user-level events are added by handleValueChange and
                // handleStep.
                fireRangeEvent(MinusActionEvent.class);
                fireRangeEvent(ToleranceActionEvent.class);

                // Set flag indicating that overall value set successfully
                valueChanged_ = true;
            }
            else {
                startValue_ = oldValue;
            }
        }
    }

    /**
     * Gets the value of the Start text of the Range.
     * @return Value
     */
    public double getStartValue() {
        return startValue_;
    }

    /**
     * Sets the minimum acceptable value to the Start text of the Range.
     * @param value Minimum value
     */
    public void setStartValueMin(double value) {
        double oldValue = startValueMin_;
        startValueMin_ = value;

        startText_.setMinValue(startValueMin_);
        // The field may adjust its value to the new limit, so startValue_ is re-read from the
        // field. No startValue or tolerance events fire for such an adjustment.
        startValue_ = startText_.getRealValue();

        firePropertyChange("startValueMin", oldValue, startValueMin_);
    }

    /**
     * Gets the minimum acceptable value of the Start text of the Range.
     * @return Minimum value
     */
    public double getStartValueMin() {
        return startValueMin_;
    }

    /**
     * Sets the maximum acceptable value to the Start text of the Range.
     * @param value Maximum value
     */
    public void setStartValueMax(double value) {
        double oldValue = startValueMax_;
        startValueMax_ = value;

        startText_.setMaxValue(startValueMax_);
        startValue_ = startText_.getRealValue();

        firePropertyChange("startValueMax", oldValue, startValueMax_);
    }

    /**
     * Gets the maximum acceptable value of the Start text of the Range.
     * @return Maximum value
     */
    public double getStartValueMax() {
        return startValueMax_;
    }

    /**
     * Sets the value to the End text of the Range.
     * @param value Value
     */
    public void setEndValue(double value) {
        if (value != endValue_) {
            // Save old values for property change notification
            WTTolerance oldTol = getTolerance();
            WTRange1D oldRange = getRange();

            double oldValue = endValue_;
            endValue_ = value;
            // The end field works the same way as the start field. A rejected value puts
            // endValue_ back, fires nothing, and clears successfulValueSet_.
            successfulValueSet_ = endText_.setRealValueWithStatus(endValue_);

            // Only notify of a property change if the
            // value was actually set properly in the GUI
            if (successfulValueSet_) {
                // Fire requested property changes
                firePropertyChange("endValue", oldValue, endValue_);

                // Also fire tolerance and range if not adjusting the whole range
                if (!rangeAdjusting_) {
                    firePropertyChange("tolerance", oldTol, getTolerance());
                    firePropertyChange("range", oldRange, getRange());
                }

                fireRangeEvent(PlusActionEvent.class);
                fireRangeEvent(ToleranceActionEvent.class);

                // Set flag indicating that overall value set successfully
                valueChanged_ = true;
            }
            else {
                endValue_ = oldValue;
            }
        }
    }

    /**
     * Gets the value of the End text of the Range.
     * @return Value
     */
    public double getEndValue() {
        return endValue_;
    }

    /**
     * Sets the minimum acceptable value to the End text of the Range.
     * @param value Minimum value
     */
    public void setEndValueMin(double value) {
        double oldValue = endValueMin_;
        endValueMin_ = value;

        endText_.setMinValue(endValueMin_);
        // endValue_ is re-read from the field after the limit changes. No endValue or tolerance
        // events fire for that adjustment.
        endValue_ = endText_.getRealValue();

        firePropertyChange("endValueMin", oldValue, endValueMin_);
    }

    /**
     * Gets the minimum acceptable value of the End text of the Range.
     * @return Minimum value
     */
    public double getEndValueMin() {
        return endValueMin_;
    }

    /**
     * Sets the maximum acceptable value to the End text of the Range.
     * @param value Maximum value
     */
    public void setEndValueMax(double value) {
        double oldValue = endValueMax_;
        endValueMax_ = value;

        endText_.setMaxValue(endValueMax_);
        endValue_ = endText_.getRealValue();

        firePropertyChange("endValueMax", oldValue, endValueMax_);
    }

    /**
     * Gets the maximum acceptable value of the End text of the Range.
     * @return Maximum value
     */
    public double getEndValueMax() {
        return endValueMax_;
    }

    /**
     * Sets alignment of the value of the Start text of the Range.
     * @param align Text alignment
     */
    public void setStartValueAlignment(int align) {
        int oldValue = startValueAlignment_;
        startValueAlignment_ = align;

        startText_.setHorizontalAlignment(startValueAlignment_);

        firePropertyChange("startValueAlignment", oldValue, startValueAlignment_);
    }

    /**
     * Gets alignment of the value of the Start text of the Range.
     * @return Text alignment
     */
    public int getStartValueAlignment() {
        return startValueAlignment_;
    }

    /**
     * Sets alignment of the value of the End text of the Range.
     * @param align Text alignment
     */
    public void setEndValueAlignment(int align) {
        int oldValue = endValueAlignment_;
        endValueAlignment_ = align;

        endText_.setHorizontalAlignment(endValueAlignment_);

        firePropertyChange("endValueAlignment", oldValue, endValueAlignment_);
    }

    /**
     * Gets alignment of the value of the End text of the Range.
     * @return Text alignment
     */
    public int getEndValueAlignment() {
        return endValueAlignment_;
    }

    /**
     * Enables this component.
     */
    public void enableRange() {
        setEnabled(true);
    }

    /**
     * Disables this component.
     */
    public void disableRange() {
        setEnabled(false);
    }

    /**
     * Hides this component.
     */
    public void hideRange() {
        setVisible(false);
    }

    /**
     * Shows this component.
     */
    public void showRange() {
        setVisible(true);
    }

    /**
     * Sets the focus to the Start of the Range.
     */
    public void gainFocusStart() {
        startText_.requestFocus();
    }

    /**
     * Sets the focus to the End of the Range.
     */
    public void gainFocusEnd() {
        endText_.requestFocus();
    }

    /** FocusListener methods **/

    /**
     * Invoked when this component loses the keyboard focus.
     * @param e The FocusEvent passed from the system
     */
    public void focusLost(FocusEvent e) {
        // Only fire event if neither text field
        // nor step button receives the focus.
        Component next = e.getOppositeComponent();
        if (next != startText_ && next != endText_ && next != upButton_ && next != downButton_) {
            fireRangeEvent(ToleranceFocusEvent.class);
        }
    }

    /**
     * Invoked when this component gains the keyboard focus.
     * @param e The FocusEvent passed from the system
     */
    public void focusGained(FocusEvent e) {
    }


    /** SelectedUserEventListener Methods **/

    /**
     * Handles any value changes
     * @param e SelectedUserEvent
     */
    public void selectedUser(SelectedUserEvent e) {
        // Only events from a NumericEntry_2 are handled. handleValueChange then matches the source
        // against the two fields.
        if (e.getSource() instanceof NumericEntry_2) { // Must confirm SelectedUserEvent is for NumericEntry_2
            handleValueChange((NumericEntry_2) e.getSource());
        }
    }

    /**
     * Notifies registered listeners of the specified range event type.
     * @param event The event class to fire.
     */
    protected void fireRangeEvent(Class event) {
        // Get listener list and determine if any listeners exist
        Object[] listeners = eventListeners_.getListenerList();

        // Notify every listener with event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            // EventListenerList stores class and listener pairs. Walking backwards by two visits
            // every listener, last added first. A fresh event object is created for each listener.
            if (event == MinusActionEvent.class && listeners[i] == MinusActionListener.class) {
                ((MinusActionListener) listeners[i + 1]).minusActionPerformed(new MinusActionEvent(this, 0, ""));
            }
            else if (event == MinusActionUserEvent.class && listeners[i] == MinusActionUserListener.class) {
                ((MinusActionUserListener) listeners[i + 1]).minusActionUserPerformed(new MinusActionUserEvent(this, 0, ""));
            }
            else if (event == PlusActionEvent.class && listeners[i] == PlusActionListener.class) {
                ((PlusActionListener) listeners[i + 1]).plusActionPerformed(new PlusActionEvent(this, 0, ""));
            }
            else if (event == PlusActionUserEvent.class && listeners[i] == PlusActionUserListener.class) {
                ((PlusActionUserListener) listeners[i + 1]).plusActionUserPerformed(new PlusActionUserEvent(this, 0, ""));
            }
            else if (event == ToleranceActionEvent.class && listeners[i] == ToleranceActionListener.class) {
                ((ToleranceActionListener) listeners[i + 1]).toleranceActionPerformed(new ToleranceActionEvent(this, 0, ""));
            }
            else if (event == ToleranceActionUserEvent.class && listeners[i] == ToleranceActionUserListener.class) {
                ((ToleranceActionUserListener) listeners[i + 1]).toleranceActionUserPerformed(new ToleranceActionUserEvent(this, 0, ""));
            }
            else if (event == ToleranceFocusEvent.class && listeners[i] == ToleranceFocusListener.class) {
                ((ToleranceFocusListener) listeners[i + 1]).toleranceFocusGained(new ToleranceFocusEvent(this, 0));
            }
        }
    }


    /**
     * Handles a value change.
     * @param field The field with the value that changed
     */
    private void handleValueChange(NumericEntry_2 field) {
        // Reset flag
        valueChanged_ = false;

        // Set start value and register event
        if (field.equals(startText_)) {
            setStartValue(startText_.getRealValue());

            if (valueChanged_) {
                fireRangeEvent(MinusActionUserEvent.class);
            }
        }
        // Set end value and register event
        else if (field.equals(endText_)) {
            setEndValue(endText_.getRealValue());

            if (valueChanged_) {
                fireRangeEvent(PlusActionUserEvent.class);
            }
        }

        // Notify if value was set OK
        if (valueChanged_) {
            fireRangeEvent(ToleranceActionUserEvent.class);

            // Reset flag
            this.valueChanged_ = false;
        }
    }

    /**
     * Adjust the size of the GUI components
     */
    private void refreshSize() {
        // Recomputes the preferred sizes of both text fields and both step buttons from the
        // current bounds, and sets the minimum size. When the new size cannot fit, it falls back
        // to the last good size in prevWidth_/prevHeight_ and reapplies it through setBounds. When
        // labelResize_ is set, it may instead grow the Range so the labels fit.
        int width = getWidth();
        int height = getHeight();
        boolean validSize = false;
        int controlWidth = 20;
        int buttonWidth = 10;
        int controlHeight = 13;
        boolean setBounds = false;// To adjust size of Range after logical and GUI values are reset
        Dimension oldDim = this.getSize();

        if (orientation_ == SwingConstants.HORIZONTAL) {
            int minWidth = 80;//Minimum size of the Range
            if (!stepButtonsVisible_)
                minWidth -= 40;
            // With step buttons the width is split into three slots after a 15 pixel allowance,
            // and each button takes half a slot. For example, a width of 258 gives 243 / 3 = 81
            // for each text field and 40 for each button.
            int overallWidth = width - 15;
            controlWidth = overallWidth / 3;
            buttonWidth = controlWidth / 2;

            if (!stepButtonsVisible_) {
                // Without step buttons the two text fields share the width after a 10 pixel
                // allowance. For example, a width of 258 gives 248 / 2 = 124 each.
                overallWidth = width - 10;
                controlWidth = overallWidth / 2;
            }

            FontMetrics fontmetrics = getFontMetrics(startLabel_.getFont());

            int labelHeight = fontmetrics.getHeight();
            // The text fields get whatever height the label row and 10 pixels of spacing leave.
            // For example, a height of 48 with a 15 pixel font height gives 23.
            controlHeight = height - labelHeight - 10;

            if (!labelsVisible_)
                controlHeight = height;

            java.awt.geom.Rectangle2D stringBoundsStart = fontmetrics.getStringBounds(startLabel_.getText(), startLabel_.getGraphics());
            java.awt.geom.Rectangle2D stringBoundsEnd = fontmetrics.getStringBounds(endLabel_.getText(), endLabel_.getGraphics());

            double startWidth = stringBoundsStart.getWidth();
            double endWidth = stringBoundsEnd.getWidth();

            // A size is accepted when the fields are wider than 0 and taller than 13. It is always
            // considered when a label, font or button change is in progress, so those changes can
            // force a resize.
            if ((controlWidth > 0 && controlHeight > 13) || labelResize_) {
                if (!labelsVisible_) {
                    validSize = true;
                }
                else if (labelsVisible_ && (controlWidth >= startWidth && controlWidth >= endWidth)) {
                    validSize = true;
                }
                else if (labelsVisible_ && labelResize_) {
                    // The Range is widened by the difference between the two label widths. For
                    // example, labels 30 and 45 pixels wide add 15 pixels. Labels of equal width
                    // widen it until each field slot is as wide as a label. setBounds is then
                    // applied after the sub-components are sized.
                    int delta = 0;

                    if (startWidth > endWidth)
                        delta = (int) startWidth - (int) endWidth;
                    else
                        delta = (int) endWidth - (int) startWidth;

                    if (delta == 0)
                        delta = ((int) Math.ceil(Math.max(startWidth, endWidth)) - controlWidth) * (stepButtonsVisible_ ? 3 : 2);

                    width += delta;
                    setBounds = true;
                    validSize = true;
                }
            }

            // The current size is rejected, so the field sizes are recomputed from the last
            // accepted width. They are used as is only when that width would itself be rejected.
            // Otherwise validSize stays false and the else branch at the end restores the previous
            // bounds.
            if (!validSize) {
                overallWidth = prevWidth_ - 15;
                controlWidth = overallWidth / 3;
                buttonWidth = controlWidth / 2;

                if (!stepButtonsVisible_) {
                    overallWidth = prevWidth_ - 10;
                    controlWidth = overallWidth / 2;
                }

                boolean prevValidSize = false;

                if (controlWidth > 0 && controlHeight > 13) {
                    if (labelsVisible_ && (controlWidth >= startWidth && controlWidth >= endWidth)) {
                        prevValidSize = true;
                    }
                    else if (!labelsVisible_) {
                        prevValidSize = true;
                    }
                }

                if (!prevValidSize)
                    validSize = true;
            }

            // The minimum height is a 13 pixel field plus the label row when labels are shown.
            int minHeight = 13;

            if (labelsVisible_)
                minHeight += labelHeight;

            //Create minimum size
            Dimension dim = new Dimension(minWidth, minHeight);
            super.setMinimumSize(dim);
        }
        else {
            // A vertical Range needs at least 30 pixels, or 20 without step buttons, plus the
            // wider label.
            int minWidth = 30;//Minimum size of the Range
            if (!stepButtonsVisible_)
                minWidth -= 10;

            if (labelsVisible_) {
                FontMetrics fontmetrics = getFontMetrics(startLabel_.getFont());
                int labelHeight = fontmetrics.getHeight();
                java.awt.geom.Rectangle2D stringBoundsStart = fontmetrics.getStringBounds(startLabel_.getText(), startLabel_.getGraphics());
                java.awt.geom.Rectangle2D stringBoundsEnd = fontmetrics.getStringBounds(endLabel_.getText(), endLabel_.getGraphics());
                int startWidth = (int) stringBoundsStart.getWidth();
                int endWidth = (int) stringBoundsEnd.getWidth();
                int labelWidth = startWidth;

                if (startWidth < endWidth)
                    labelWidth = endWidth;

                // In the vertical layout the labels sit beside the fields, so the field width is
                // what remains after the wider label. For example, width 200 and a 40 pixel label
                // give 150.
                int overallWidth = width - 10;// Leaves a 10 pixel wide border
                controlWidth = overallWidth - labelWidth;

                // During a label change, a field narrower than 10 pixels makes the Range wider by
                // enough to reach 15. For example, a field width of 4 adds 11 pixels. The grown
                // width is only applied later, if setBounds is set by the height check below.
                if (controlWidth < 10 && labelResize_) {
                    int delta = 10 - controlWidth + 5;
                    width += delta;
                    validSize = true;
                }

                if (stepButtonsVisible_)
                    controlWidth = controlWidth / 3 * 2; // Leaves space for step buttons
                buttonWidth = controlWidth / 2;
                // Two rows share the height, less 3 pixels between them and 4 more for spacing.
                // For example, a height of 48 gives (45 / 2) - 4 = 18.
                controlHeight = (height - 3) / 2;
                // Subtract 4 to give spacing between text boxes
                controlHeight -= 4;

                if (labelResize_) {
                    int delta = 0;

                    // The Range grows taller only when the label is taller than a field row.
                    // Clearing labelResize_ here means any later check in this call sees it false.
                    if (labelHeight > controlHeight)
                        delta = labelHeight - controlHeight;

                    height += delta;
                    setBounds = true;
                    labelResize_ = false;
                }

                minWidth += labelWidth;
                // The minimum height of 39 is fixed in the vertical layout whether or not labels
                // are shown.
                Dimension dim = new Dimension(minWidth, 39);
                super.setMinimumSize(dim);
            }
            else {
                controlWidth = width - 10;

                if (stepButtonsVisible_)
                    controlWidth = controlWidth / 3 * 2;//Leaves space for step buttons
                buttonWidth = controlWidth / 2;
                controlHeight = (height - 3) / 2;
                controlHeight -= 4;
                Dimension dim = new Dimension(minWidth, 39);
                super.setMinimumSize(dim);
            }

            if (controlWidth > 0 && controlHeight > 13) {
                validSize = true;
            }
        }

        // The preferred sizes and icons are applied only for an accepted size. The accepted size
        // is remembered as the fallback for later rejected sizes.
        if (validSize) {
            startText_.setPreferredSize(new Dimension(controlWidth, controlHeight));
            endText_.setPreferredSize(new Dimension(controlWidth, controlHeight));
            upButton_.setPreferredSize(new Dimension(buttonWidth, controlHeight));
            downButton_.setPreferredSize(new Dimension(buttonWidth, controlHeight));

            // The icons are rescaled on every accepted resize so the arrows track the button
            // height.
            upButton_.setIcon(scaleImageIcon(upButtonImage_, buttonWidth, controlHeight));
            downButton_.setIcon(scaleImageIcon(downButtonImage_, buttonWidth, controlHeight));

            prevWidth_ = width;
            prevHeight_ = height;

            if (setBounds) {
                // This is reached only when the Range grew to fit its labels. It goes back through
                // this class's setBounds, which calls refreshSize again with the enlarged size.
                setBounds(this.getX(), this.getY(), width, height);
                firePropertyChange("size", oldDim, new Dimension(width, height));
            }
        }
        else {
            // Restores the last accepted size. This re-enters this method through the setBounds
            // override.
            setBounds(this.getX(), this.getY(), prevWidth_, prevHeight_);
        }
    }

    /**
     * Scales a specified icon to a square whose side is the smaller of
     * the desired width and height.
     * @param icon Original image icon
     * @param width Desired width
     * @param height Desired height
     * @return The scaled ImageIcon, or null if icon is null
     */
    private ImageIcon scaleImageIcon(ImageIcon icon, int width, int height) {
        ImageIcon scaledIcon = null;

        if (icon != null) {
            // The icon is scaled to a square with the smaller side. For example, 40 x 23 gives 23
            // x 23, so the arrow is never stretched.
            int size = height;

            if (width < height)
                size = width;

            java.awt.Image scaled = icon.getImage().getScaledInstance(size, size, Image.SCALE_SMOOTH);
            scaledIcon = new ImageIcon(scaled);
        }

        return scaledIcon;
    }

    /**
     * Handles any step changes
     * @param up Direction of step
     */
    private void handleStep(boolean up) {
        // This relies on the step buttons never taking focus, so the text field the user was
        // editing still has focus. When neither field has focus, or it is not editable, nothing
        // happens.
        if (up) {
            if (startText_.hasFocus() && isStartEditable()) {
                setStartValue(getStartValue() + stepButtonValue_);
                // The user-level minus event is fired whether or not the value actually changed.
                // Only the tolerance user event below waits on valueChanged_.
                fireRangeEvent(MinusActionUserEvent.class);
            }
            else if (endText_.hasFocus() && isEndEditable()) {
                setEndValue(getEndValue() + stepButtonValue_);
                // The user-level plus event is also fired whether or not the value actually
                // changed.
                fireRangeEvent(PlusActionUserEvent.class);
            }
        }
        else {
            if (startText_.hasFocus() && isStartEditable()) {
                setStartValue(getStartValue() - stepButtonValue_);
                fireRangeEvent(MinusActionUserEvent.class);
            }
            else if (endText_.hasFocus() && isEndEditable()) {
                setEndValue(getEndValue() - stepButtonValue_);
                fireRangeEvent(PlusActionUserEvent.class);
            }
        }

        // Fire notification only if the range was actually changed
        // (e.g. if start value is on a min boundary, and down step was pressed, no change made)
        if (valueChanged_) {
            // The tolerance user event fires only when a setter reported a real change.
            // valueChanged_ is then cleared.
            fireRangeEvent(ToleranceActionUserEvent.class);

            // Reset flag
            this.valueChanged_ = false;
        }
    }

    /**
     * Initializes control
     */
    private void initControl() {
        // Create event listeners list and beancontext
        eventListeners_ = new EventListenerList();
        beanContextSupport_ = new BeanContextSupport();

        // Layout
        this.setLayout(new GridBagLayout());
        // The negative top and bottom insets let the contents take 5 pixels more at the top and
        // bottom than the panel's size would otherwise allow.
        this.setBorder(new EmptyBorder(-5, 0, -5, 0));

        // Start label
        startLabel_.setFont(labelsFont_);

        // End label
        endLabel_.setFont(labelsFont_);

        // Start numeric entry field
        startText_.setPreferredSize(new Dimension(80, 22));
        startText_.setOpaque(true);
        // Both fields use the same number type and precision, so start and end are formatted
        // alike.
        startText_.setNumberType(1);
        startText_.setPrecision(precision_);
        startText_.setSelectionColor(selectedBackgroundColor_);
        startText_.setSelectedTextColor(selectedColor_);
        startText_.setDisabledTextColor(disabledValueColor_);
        startText_.setBackgroundColor(startValueBackgroundColor_);
        startText_.setForeground(startValueForegroundColor_);
        startText_.setHorizontalAlignment(startValueAlignment_);
        // The Range listens for focus on both fields so focusLost can report when focus leaves the
        // whole control.
        startText_.addFocusListener(this);
        // GUI edits arrive through selectedUser and are turned into value changes by
        // handleValueChange.
        startText_.addSelectedUserEventListener(this);
        startText_.setRealValueWithStatus(startValue_);
        startText_.addPropertyChangeListener("oSKDisplayed", this); // Tracks the field's on-screen keyboard state
        // Going through the setters pushes the default unbounded limits into the field and
        // re-reads the value from it.
        setStartValueMin(startValueMin_);
        setStartValueMax(startValueMax_);


        // End numeric entry field
        endText_.setPreferredSize(new Dimension(80, 22));
        endText_.setOpaque(true);
        endText_.setNumberType(1);
        endText_.setPrecision(precision_);
        endText_.setSelectionColor(selectedBackgroundColor_);
        endText_.setSelectedTextColor(selectedColor_);
        endText_.setDisabledTextColor(disabledValueColor_);
        endText_.setBackgroundColor(endValueBackgroundColor_);
        endText_.setForeground(endValueForegroundColor_);
        endText_.setHorizontalAlignment(endValueAlignment_);
        endText_.addFocusListener(this);
        endText_.addSelectedUserEventListener(this);
        endText_.setRealValueWithStatus(endValue_);
        endText_.addPropertyChangeListener("oSKDisplayed", this); // Tracks the field's on-screen keyboard state
        setEndValueMin(endValueMin_);
        setEndValueMax(endValueMax_);

        // Up button
        upButton_.setPreferredSize(new Dimension(40, 22));
        upButton_.setIcon(upButtonImage_);
        // Non-focusable buttons leave focus in the text field, which handleStep uses to pick the
        // value to step.
        upButton_.setFocusable(false);

        // Down button
        downButton_.setPreferredSize(new Dimension(40, 22));
        downButton_.setIcon(downButtonImage_);
        downButton_.setFocusable(false);

        // Initial size
        prevWidth_ = 258;
        prevHeight_ = 48;
        this.add(startLabel_, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));
        this.add(endLabel_, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(0, 0, 3, 0), 0, 0));
        this.add(startText_, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(endText_, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, labelAlignment_, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        this.add(upButton_, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        this.add(downButton_, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 0, 0));
        // The height is set before the width, so refreshSize runs with both in place by the second
        // call.
        setControlHeight(48);
        setControlWidth(258);

        // Add mouse listener to allow incrementing/decrementing just by pressing the arrow buttons
        MouseListener mouselst = new MouseAdapter() {
            PressedMouse mouseThread_ = null;

            public void mousePressed(MouseEvent e) {
                boolean increment = false;

                if (e.getSource() == upButton_)
                    increment = true;

                // Each press starts a new stepping thread. Release ends only the most recent one.
                mouseThread_ = new PressedMouse(increment);
                mouseThread_.start();
            }

            public void mouseReleased(MouseEvent e) {
                // A release with no earlier press on this listener does nothing.
                if (mouseThread_ != null)
                    mouseThread_.end();
            }

            public void mouseClicked(MouseEvent e) {
            }
        };

        // Add listeners
        upButton_.addMouseListener(mouselst);
        downButton_.addMouseListener(mouselst);
    }

    /** KeyListener Methods **/

    /**
     * Invoked when a key has been typed.  No action.
     */
    public void keyTyped(KeyEvent e) {
    }

    /**
     * Invoked when a key has been released.  No action.
     */
    public void keyReleased(KeyEvent e) {
    }

    /**
     * Invoked when a key has been pressed.  No action.
     */
    public void keyPressed(KeyEvent e) {
    }

    /**
     * Indicates whether or not the on-screen keyboard is visible to the user at the present time.
     * @return A value of <CODE>true</CODE> if the on-screen keyboard is visible to the user at the present time; <CODE>false</CODE> otherwise.
     */
    public boolean isOSKDisplayed() {
        return externalKeyboardDisplayed_;
    }

    /**
     * Sets the on-screen keyboard visibility status according to the specified value.
     * @param displayed The on-screen keyboard visibility status relative to this control.
     */
    private void setExternalOSKDisplayed(boolean displayed) {
        boolean oldValue = externalKeyboardDisplayed_;
        externalKeyboardDisplayed_ = displayed;
        firePropertyChange("oSKDisplayed", oldValue, externalKeyboardDisplayed_);
    }

    /**
     * <HR><B><U>PressedMouse Class Description</U></B>
     * <p>
     * A PressedMouse repeatedly steps the focused value up or down
     * while a step button is held down.
     * </HR>
     */
    class PressedMouse extends Thread {
        /**
         * The flag is set by end() from the mouse listener and read by run() on this thread.
         */
        volatile boolean done_ = false;
        boolean up_ = true;

        /**
         * Constructor with direction
         * @param up <CODE>true</CODE> to step up, <CODE>false</CODE> to step down
         */
        public PressedMouse(boolean up) {
            up_ = up;
        }

        /**
         * Portal to request that the thread stop running.
         */
        public void end() {
            done_ = true;
        }

        /** Thread method **/

        public void run() {
            try {
                // The loop steps once immediately and then every 200 ms, which is about five steps
                // a second, until release or a rejected value.
                while (!done_) {
                    // Handle the step on the event thread
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            handleStep(up_);
                        }
                    });

                    // Stop incrementing/decrementing if ever
                    // fail to set value properly
                    if (!successfulValueSet_) {
                        done_ = true;
                    }

                    // Sleep
                    sleep(200);
                }
            }
            catch (Exception e) {
                // Stop running
            }
        }
    }
}
