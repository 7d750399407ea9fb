/*
 * A Swing text field that holds either an integer or a real number, keeps it inside a
 * minimum/maximum range and shows it as formatted text. User edits are parsed back when Enter
 * fires an action or focus leaves, then passed to setIntegerValue or setRealValue, which check the
 * range, store the value only if it passes, redraw the text and fire bean property changes.
 * Integer mode checks against int bounds derived from the double bounds, so setMinValue,
 * setMaxValue and setNumberType must keep both pairs in step. Focus and clicks may open an
 * internal or external on-screen keyboard, depending on ConsoleUtils settings, and custom
 * listeners hear selection, user actions and value changes.
 */
package velrino;

import common.ConsoleUtils;
import common.ExternalKeyboard;
import common.InternalKeyboard;
import common.KeyboardOwner;
import common.SelectedEvent;
import common.SelectedEventListener;
import common.SelectedUserEvent;
import common.SelectedUserEventListener;
import common.UnselectedEvent;
import common.UnselectedEventListener;
import common.ValueChangedEvent;
import common.ValueChangedEventListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.DesignMode;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JTextField;

/**
 * Numeric interface control.
 */
public class NumericEntry_2 extends javax.swing.JTextField implements ActionListener, FocusListener, Serializable, Cloneable, DesignMode, BeanContextChild, KeyListener, MouseListener, KeyboardOwner
{   
	static final long serialVersionUID = 8245159087829461642L;
	
    /**
     * When set to true, any external keyboard this control opened is closed.
     */
    private boolean designTime_;

    /**
     * When true, range checks compare against the stored bounds directly, and the ConsoleUtils
     * parse calls receive false as their last argument; when false, the range checks go through
     * ConsoleUtils instead.
     */
    private boolean suppressPopups_;
    /**
     * True after the last set or parse was rejected; the stored value is left as it was in that
     * case.
     */
    private boolean valueError_;
    private int intValue_;
    /**
     * The int bounds are transient because initControl rebuilds them from minValue_ and maxValue_
     * after deserialization.
     */
    private transient int minIntValue_;
    private transient int maxIntValue_;
    /**
     * Only the value matching type_ is shown and edited; the other one is kept but not converted
     * when the type changes.
     */
    private double doubleValue_;
    /**
     * Shared bounds for both modes; in real mode, infinities mean the range is unbounded on that
     * side.
     */
    private double minValue_;
    private double maxValue_;
    /**
     * format_ is derived from precision_ by setPrecision, e.g. precision 3 gives "0.000", and is
     * used to format and parse real values.
     */
    private int precision_;
    private String format_;
    private int type_;
    /**
     * Snapshot of the text taken when the control is selected; fireUserActionEvent compares the
     * current text against it to decide whether a value-changed event is due.
     */
    private String focusGainedValue_;
    /**
     * Controls locale grouping separators in integer display only.
     */
    private boolean displayIntegerGrouping_;

    /**
     * Listener lists are transient and are recreated empty by readObject, so a deserialized control
     * has no registered listeners.
     */
    private transient ArrayList selectedUserListeners_;
    private transient ArrayList selectedListeners_;
    private transient ArrayList unselectedListeners_;
    private transient ArrayList valueChangedListeners_;

    /**
     * Cached ConsoleUtils singleton; it is transient, so initControl fetches it again after
     * deserialization.
     */
    private transient ConsoleUtils consoleUtils_;

    /**
     * Values of type_; setNumberType treats any value other than INTEGER_NUMBER as real, while
     * displayValue leaves the text unchanged for values other than these two.
     */
    public static final transient int INTEGER_NUMBER = 0;
    public static final transient int REAL_NUMBER = 1;

    /**
     * Delegate for the BeanContextChild methods; it is recreated by initControl and by the copy
     * constructor.
     */
    transient BeanContextChildSupport beanContextChildSupport_;

    /**
     * Computed once at class load from the localized word, with the negative form prefixed by a
     * minus sign.
     */
    private static final transient String POS_INFINITY_VALUE = Localizer.getString("Infinity");
    private static final transient String NEG_INFINITY_VALUE = "-" + Localizer.getString("Infinity");

    /**
     * Records only a keyboard that this control opened itself; closeExternalKeyboard acts only
     * when this is set.
     */
    private boolean externalKeyboardDisplayed_;
    /**
     * Set when this control opens the internal keyboard; focusGained consumes it once instead of
     * opening another keyboard.
     */
    private boolean internalKeyboardDisplayed_;
    /**
     * While true, setIntegerValue and setRealValue skip the range check, and setMinValue accepts a
     * minimum that is not below the current maximum.
     */
    private boolean copying_;

    /** Constructor */
    public NumericEntry_2()
    {
        suppressPopups_ = false;
        valueError_ = false;
        intValue_ = 0;
        doubleValue_ = 0.00;
        // -2147483647 acts as the integer-mode default bound; setNumberType swaps exactly this
        // value for an infinity when switching to real mode.
        minValue_ = -2147483647;
        maxValue_ = 2147483647;
        precision_ = 1;
        format_ = "0.0";
        type_ = INTEGER_NUMBER;
        displayIntegerGrouping_ = true;

        selectedUserListeners_ = new ArrayList();
        selectedListeners_ = new ArrayList();
        unselectedListeners_ = new ArrayList();
        valueChangedListeners_ = new ArrayList();

        // initControl must run after the bounds are assigned, because it derives minIntValue_ and
        // maxIntValue_ from them. It must also run before setIntegerValue, which needs
        // consoleUtils_ and the int bounds.
        this.initControl();
        this.setMinimumSize(new java.awt.Dimension(10, 10));
        this.setMaximumSize(new java.awt.Dimension(5000, 5000));
        this.setHorizontalAlignment(RIGHT);
        this.setOpaque(true);
        this.setSize(new java.awt.Dimension(100, 22));
        this.setPreferredSize(new java.awt.Dimension(100, 22));
        // Zero lies inside the default range, so this stores 0 and shows its text.
        this.setIntegerValue(intValue_);
        // Registered through super so the overriding addActionListener, which removes and re-adds
        // this, is bypassed.
        super.addActionListener(this);
        this.addFocusListener(this);
        this.addMouseListener(this);
    }

    /** Copy Constructor */
    public NumericEntry_2(NumericEntry_2 toCopy)
    {
        // The fields here start at Java defaults (maxValue_ is 0.0, minIntValue_ is 0), so range
        // checks must stay off until all properties are copied.
        copying_ = true;

        // Init required objects
        beanContextChildSupport_ = new BeanContextChildSupport(this);
        consoleUtils_ = ConsoleUtils.getInstance();
        selectedUserListeners_ = new ArrayList();
        selectedListeners_ = new ArrayList();
        unselectedListeners_ = new ArrayList();
        valueChangedListeners_ = new ArrayList();

        // Assign scalar properties first
        suppressPopups_ = toCopy.suppressPopups_;
        valueError_ = toCopy.valueError_;
        this.setToolTipText(toCopy.getToolTipText());
        // setBackgroundColor forces the control opaque, which is why setTransparent is called
        // later to restore the source's transparency.
        this.setBackgroundColor(toCopy.getBackgroundColor());
        this.setForeground(toCopy.getForeground());
        this.setFont(toCopy.getFont());
        this.setHorizontalAlignment(toCopy.getHorizontalAlignment());
        this.setEditable(toCopy.isEditable());
        this.setCaretColor(toCopy.getCaretColor());
        this.setDisabledTextColor(toCopy.getDisabledTextColor());
        this.setSelectedTextColor(toCopy.getSelectedTextColor());
        this.setSelectionColor(toCopy.getSelectionColor());
        // Precision is copied before the type and values so that format_ is ready when a real
        // value is displayed.
        this.setPrecision(toCopy.getPrecision());
        this.setNumberType(toCopy.getNumberType());
        // setMinValue runs while maxValue_ is still 0 and only gets past its min < maxValue_ test
        // because of copying_. setMaxValue has no such bypass and relies on the copied minimum
        // being below the copied maximum.
        this.setMinValue(toCopy.getMinValue());
        this.setMaxValue(toCopy.getMaxValue());
        this.setTransparent(toCopy.getTransparent());
        // Set size, preferred, minimum and maximum sizes, and location
        this.setSize(toCopy.getSize());
        this.setPreferredSize(toCopy.getPreferredSize());
        this.setLocation(toCopy.getLocation());
        this.setMinimumSize(toCopy.getMinimumSize());
        this.setMaximumSize(toCopy.getMaximumSize());
        // Set design time
        this.setDesignTime(toCopy.isDesignTime());
        // Set integer grouping (if applicable)
        this.setIntegerGroupingDisplayed(toCopy.isIntegerGroupingDisplayed());
        // Assign numeric value last
        this.setIntegerValue(toCopy.getIntegerValue());
        this.setRealValue(toCopy.getRealValue());
        // Set enabled & visible
        this.setEnabled(toCopy.isEnabled());
        this.setVisible(toCopy.isVisible());

        super.addActionListener(this);
        this.addFocusListener(this);
        this.addMouseListener(this);
        // From here on, value setters check the range again.
        copying_ = false;
    }

    public void setBeanContext(BeanContext bc) throws PropertyVetoException
    {
        beanContextChildSupport_.setBeanContext(bc);
    }

    public BeanContext getBeanContext()
    {
        return beanContextChildSupport_.getBeanContext();
    }

    private void createInternalKeyboard()
    {
        // No new keyboard is opened if one is already open; the flag is set before createModal is
        // called.
        InternalKeyboard kb = InternalKeyboard.getInstance();
        if (!kb.isKeyboardOpen())
        {
            internalKeyboardDisplayed_ = true;
            kb.createModal(this, true);
        }
    }

    // KeyboardOwner
    @Override
    public void keyboardClosed()
    {
        this.setExternalOSKDisplayed(false);
    }

    private boolean isExternalKeyboardOpen()
    {
        return ExternalKeyboard.getInstance().isKeyboardOpen();
    }

    /**
     * Returns any pending keyboard error and clears it either way, so a second call returns false
     * unless a new error has arisen.
     */
    private boolean checkAndClearExternalKeyboardError()
    {
        ExternalKeyboard kb = ExternalKeyboard.getInstance();
        boolean error = kb.isError();
        kb.clearError();
        return error;
    }

    /**
     * Marking the keyboard as displayed also registers this control as its own key listener, so
     * Enter closes the keyboard.
     */
    private void createExternalKeyboard()
    {
        ExternalKeyboard kb = ExternalKeyboard.getInstance();
        kb.setNumericOnly(true);
        kb.createKeyboard(this);
        this.setExternalOSKDisplayed(true);
    }

    private void closeExternalKeyboard()
    {
        if (externalKeyboardDisplayed_)
        {
            ExternalKeyboard.getInstance().closeKeyboard();
            this.setExternalOSKDisplayed(false);
        }
    }

    public void addVetoableChangeListener(String name, VetoableChangeListener vcl)
    {
        beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    public void removeVetoableChangeListener(String name, VetoableChangeListener vcl)
    {
        beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }


    public void addSelectedUserEventListener(SelectedUserEventListener listener)
    {
        selectedUserListeners_.add(listener);
    }

    public void removeSelectedUserEventListener(SelectedUserEventListener listener)
    {
        selectedUserListeners_.remove(listener);
    }

    /**
     * Only entering design time closes the keyboard; leaving design time does not open one.
     */
    public void setDesignTime(boolean designTime)
    {
        designTime_ = designTime;
        if (designTime)
            closeExternalKeyboard();
    }

    public boolean isDesignTime()
    {
        return designTime_;
    }

    /**
     * Built through the copy constructor rather than super.clone, so the clone gets new, empty
     * listener lists and its own bean context support.
     */
    public Object clone() throws CloneNotSupportedException
    {
        NumericEntry_2 clonedNumericEntry = new NumericEntry_2(this);
        return clonedNumericEntry;
    }

    // KeyListener interface...
    public void keyTyped(KeyEvent e)
    {
        // Not required
    }
    public void keyReleased(KeyEvent e)
    {
        // Not required
    }
    /**
     * This only receives key events while an external keyboard opened by this control is
     * displayed, because setExternalOSKDisplayed adds and removes the key listener.
     */
    public void keyPressed(KeyEvent e)
    {
        // Close the external keyboard when Return is pressed
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            this.closeExternalKeyboard();
        }
    }

    // MouseListener interface...
    public void mouseClicked(MouseEvent e)
    {
        if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
        {
            if (this.hasFocus() && !internalKeyboardDisplayed_)
            {
                this.createInternalKeyboard();
                this.handleNumericUpdate();
            }
        }
        else if (!this.isExternalKeyboardOpen())
        {
            focusGainedValue_ = getText();
            fireSelectedEvent();
            if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK())
            {
                this.createExternalKeyboard();
            }
        }
    }
    public void mousePressed(MouseEvent e)
    {
        // Not required
    }
    public void mouseReleased(MouseEvent e)
    {
        // Not required
    }
    public void mouseEntered(MouseEvent e)
    {
        // Not required
    }
    public void mouseExited(MouseEvent e)
    {
        // Not required
    }

    public void setToolTipText(String tip)
    {
        // Fires a bound property change so bean editors and listeners see tooltip updates.
        String oldValue = getToolTipText();
        super.setToolTipText(tip);
        firePropertyChange("toolTipText", oldValue, tip);
    }

    public Color getCaretColor()
    {
        // Never returns null; an unset caret colour is reported as black.
        Color color = super.getCaretColor();
        if (color == null)
            color = Color.BLACK;

        return color;
    }

    public void setBackgroundColor(Color color)
    {
        Color oldValue = super.getBackground();
        super.setBackground(color);
        // Setting a background colour always makes the control opaque.
        this.setTransparent(false);
        firePropertyChange("backgroundColor", oldValue, color);
    }

    public Color getBackgroundColor()
    {
        return super.getBackground();
    }

    public boolean getTransparent()
    {
        return ! this.isOpaque();
    }

    public void setTransparent(boolean trans)
    {
        // Two complementary events are fired, "opaque" and "transparent", from the same old and
        // new state.
        boolean oldValue = this.isOpaque();
        this.setOpaque(! trans);

        firePropertyChange("opaque", oldValue, !trans);
        firePropertyChange("transparent", ! oldValue, trans);
    }

    public int getNumberWidth()
    {
        return getSize().width;
    }

    /**
     * Sets both the actual and the preferred size, keeping the height, and then reports the change
     * under both "size" and "numberWidth".
     */
    public void setNumberWidth(int width)
    {
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(width, oldDim.height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        firePropertyChange("size", oldDim, dim);
        firePropertyChange("numberWidth", oldDim.width, width);
    }

    public int getNumberHeight()
    {
        return getSize().height;
    }

    /**
     * Same pattern as setNumberWidth, but changes only the height.
     */
    public void setNumberHeight(int height)
    {
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(oldDim.width, height);
        super.setSize(dim);
        super.setPreferredSize(dim);
        firePropertyChange("size", oldDim, dim);
        firePropertyChange("numberHeight", oldDim.height, height);
    }

    public int getControlX()
    {
        return getLocation().x;
    }

    /**
     * Moves the control horizontally while keeping its y position, and reports the change as both
     * "location" and "controlX".
     */
    public void setControlX(int x)
    {
        Point oldValue = getLocation();
        Point newValue = new Point(x, oldValue.y);
        super.setLocation(newValue);
        firePropertyChange("location", oldValue, newValue);
        firePropertyChange("controlX", oldValue.x, x);
    }

    public int getControlY()
    {
        return getLocation().y;
    }

    public void setControlY(int y)
    {
        Point oldValue = getLocation();
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);
        firePropertyChange("location", oldValue, newValue);
        firePropertyChange("controlY", oldValue.y, y);
    }

    /**
     * Reflects only an external keyboard opened by this control; the internal keyboard is not
     * tracked here.
     */
    public boolean isOSKDisplayed()
    {
        return externalKeyboardDisplayed_;
    }

    /**
     * Adds or removes this control as a key listener in step with the flag, so keyPressed is
     * active only while the external keyboard is shown.
     */
    private void setExternalOSKDisplayed(boolean displayed)
    {
        boolean oldValue = externalKeyboardDisplayed_;
        externalKeyboardDisplayed_ = displayed;

        if (displayed)
            this.addKeyListener(this);
        else
            this.removeKeyListener(this);

        firePropertyChange("oSKDisplayed", oldValue, externalKeyboardDisplayed_);
    }

    public void enableNumber()
    {
        this.setEnabled(true);
    }

    public void disableNumber()
    {
        this.setEnabled(false);
    }

    public void showNumber()
    {
        this.setVisible(true);
    }

    public void hideNumber()
    {
        this.setVisible(false);
    }

    public void setSuppressPopups(boolean suppress)
    {
        boolean prevValue = suppressPopups_;
        suppressPopups_ = suppress;
        firePropertyChange("suppressPopups", prevValue, suppressPopups_);
    }

    public boolean getSuppressPopups()
    {
        return suppressPopups_;
    }

    /**
     * Used by the parse paths when the text cannot be turned into a number; unlike the value
     * setters, it does not redraw the text.
     */
    private void setValueError(boolean error)
    {
        boolean prevValue = valueError_;
        valueError_ = error;
        firePropertyChange("valueError", prevValue, valueError_);
    }

    public boolean getValueError()
    {
        return valueError_;
    }

    /**
     * With popups suppressed, this is a plain inclusive check against the int bounds. Otherwise
     * ConsoleUtils decides and is given the control name, the candidate value, the current value
     * and the bounds.
     */
    private boolean valueAcceptable(int value)
    {
        if (suppressPopups_) {
            return (value >= minIntValue_) && (value <= maxIntValue_);
        }
        else {
            return consoleUtils_.isIntegerTextInRange(Localizer.getString("Numeric_Entry_Control_Name"), new Integer(value), this,
                intValue_, minIntValue_, maxIntValue_);
        }
    }

    /**
     * Real counterpart of the integer check; ConsoleUtils also receives format_.
     */
    private boolean valueAcceptable(double value)
    {
        if (suppressPopups_) {
            return (value >= minValue_) && (value <= maxValue_);
        }
        else {
            return consoleUtils_.isDecimalTextInRange(Localizer.getString("Numeric_Entry_Control_Name"), new Double(value), this,
                doubleValue_, minValue_, maxValue_, format_);
        }
    }

    private void displayValue()
    {
        if (type_ == INTEGER_NUMBER)
        {
            // Uses the default locale, so 1234567 shows as "1,234,567" in a US locale with
            // grouping on, and as "1234567" with grouping off.
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
            numberFormatter.setGroupingUsed(displayIntegerGrouping_);
            this.setText(numberFormatter.format(new Integer(intValue_)));
        }
        else if (type_ == REAL_NUMBER)
        {
            // Real values are turned into text by ConsoleUtils using format_, which setPrecision
            // derives.
            String stringValue = consoleUtils_.formatDecimalToText(doubleValue_, format_);
            if (stringValue.equals(POS_INFINITY_VALUE))
                this.setText(POS_INFINITY_VALUE);
            else if (stringValue.equals(NEG_INFINITY_VALUE))
                this.setText(NEG_INFINITY_VALUE);
            else
                this.setText(stringValue);
        }
    }

    public void setIntegerValue(int value)
    {
        // The error flag is assigned directly rather than through setValueError, so exactly one
        // "valueError" event with the true previous state fires at the end.
        boolean prevErr = valueError_;

        if (!copying_) {
            valueError_ = !valueAcceptable(value);
        }
        else {
            valueError_ = false;
        }

        // A rejected value leaves intValue_ unchanged, but the text is still redrawn. For example,
        // with bounds 0..10 and a current value of 5, setIntegerValue(12) sets the error and the
        // field shows "5" again.
        if (!valueError_) {
            int prevValue = intValue_;
            intValue_ = value;
            firePropertyChange("integerValue", prevValue, intValue_);
        }
        this.displayValue();
        firePropertyChange("valueError", prevErr, valueError_);
    }

    public int getIntegerValue()
    {
        return intValue_;
    }

    public void setIntegerGroupingDisplayed(boolean group)
    {
        boolean oldValue = displayIntegerGrouping_;
        displayIntegerGrouping_ = group;
        this.displayValue();
        firePropertyChange("integerGroupingDisplayed", oldValue, displayIntegerGrouping_);
    }

    public boolean isIntegerGroupingDisplayed()
    {
        return displayIntegerGrouping_;
    }

    /**
     * Same as setRealValueWithStatus, with the accepted/rejected result discarded.
     */
    public void setRealValue(double value)
    {
        this.setRealValueWithStatus(value);
    }

    /**
     * Returns true when the value passed the range check and was stored.
     */
    public boolean setRealValueWithStatus(double value)
    {
        boolean prevErr = valueError_;

        if (!copying_) {
            valueError_ = !valueAcceptable(value);
        }
        else {
            valueError_ = false;
        }
        if (!valueError_) {
            double prevValue = doubleValue_;
            doubleValue_ = value;
            firePropertyChange("realValue", prevValue, doubleValue_);
        }
        this.displayValue();
        firePropertyChange("valueError", prevErr, valueError_);
        return !valueError_;
    }

    public double getRealValue()
    {
        return doubleValue_;
    }

    public void setPrecision(int precision)
    {
        // Negative precisions are ignored with no event fired. Precision 2 gives "0.00" and
        // precision 0 gives "0"; the stored numbers are left unchanged and only redrawn.
        if (precision >= 0) {
            int oldValue = precision_;
            precision_ = precision;
            if(precision > 0) {
                format_ = "0.";
                for (int i = 0; i < precision_; i++) {
                    format_ = format_ + "0";
                }
            } else if (precision == 0) {
                format_ = "0";
            }
            this.displayValue();
            firePropertyChange("precision", oldValue, precision_);
        }
    }

    public int getPrecision()
    {
        return precision_;
    }

    /**
     * The new type is stored first, so the clamping setters below check and redraw in the new
     * mode.
     */
    public void setNumberType(int type)
    {
        int oldValue = type_;
        type_ = type;
        // Update minimum and maximum values and display appropriately
        if (type_ == INTEGER_NUMBER)
        {
            // Update minimum and maximum values
            if (minValue_ == Double.NEGATIVE_INFINITY)
            {
                minValue_ = -2147483647;
                minIntValue_ = -2147483647;
            }
            if (maxValue_ == Double.POSITIVE_INFINITY)
            {
                maxValue_ = 2147483647;
                maxIntValue_ = 2147483647;
            }
            // Update display
            if (intValue_ < minIntValue_)
            {
                this.setIntegerValue(minIntValue_);
            }
            else if (intValue_ > maxIntValue_)
            {
                this.setIntegerValue(maxIntValue_);
            }
            else
            {
                this.displayValue();
            }
        }
        else
        {
            // Update minimum and maximum values
            if (minValue_ == -2147483647)
            {
                minValue_ = Double.NEGATIVE_INFINITY;
                minIntValue_ = Integer.MIN_VALUE;
            }
            if (maxValue_ == 2147483647)
            {
                maxValue_ = Double.POSITIVE_INFINITY;
                maxIntValue_ = Integer.MAX_VALUE;
            }
            // Update display
            if (doubleValue_ < minValue_)
            {
                this.setRealValue(minValue_);
            }
            else if (doubleValue_ > maxValue_)
            {
                this.setRealValue(maxValue_);
            }
            else
            {
                this.displayValue();
            }
        }
        firePropertyChange("numberType", oldValue, type_);
    }

    public int getNumberType()
    {
        return type_;
    }

    public void setMinValue(double min)
    {
        // A minimum not below the current maximum is silently ignored, except while copying.
        if (min < maxValue_ || copying_)
        {
            double oldValue = minValue_;
            // Check range of value
            if (type_ == INTEGER_NUMBER)
            {
                if (min >= Double.NEGATIVE_INFINITY && min < Double.POSITIVE_INFINITY)
                    minValue_ = min;
                else
                    minValue_ = Double.POSITIVE_INFINITY;
                // Casting a double to int truncates toward zero and saturates, so -1e12 becomes
                // Integer.MIN_VALUE. Only intValue_ is clamped in this branch.
                minIntValue_ = (int)minValue_;
                if (intValue_ < minIntValue_) {
                    this.setIntegerValue(minIntValue_);
                }
            }
            else
            {
                // Check within the range of an integer
                minValue_ = min;
                if (minValue_ >= -2147483647 && minValue_ < 2147483647)
                    minIntValue_ = (int)minValue_;
                else
                    minIntValue_ = -2147483647;
                if (doubleValue_ < minValue_)
                    this.setRealValue(minValue_);
            }
            firePropertyChange("minValue", oldValue, minValue_);
        }
    }

    public double getMinValue()
    {
        return minValue_;
    }

    public void setMaxValue(double max)
    {
        // Requires max > minValue_, with no copying bypass.
        if (max > minValue_)
        {
            double oldValue = maxValue_;
            // Check range of value
            if (type_ == INTEGER_NUMBER)
            {
                if (max <= Double.POSITIVE_INFINITY && max > Double.NEGATIVE_INFINITY)
                    maxValue_ = max;
                else
                    maxValue_ = Double.POSITIVE_INFINITY;
                maxIntValue_ = (int)maxValue_;
                if (intValue_ > maxIntValue_) {
                    this.setIntegerValue(maxIntValue_);
                }
            }
            else
            {
                // Check within the range of an integer
                maxValue_= max;
                if (maxValue_ <= 2147483647 && maxValue_ > -2147483647)
                    maxIntValue_ = (int)maxValue_;
                else
                    maxIntValue_ = Integer.MAX_VALUE;
                if (doubleValue_ > maxValue_)
                    this.setRealValue(maxValue_);
            }
            firePropertyChange("maxValue", oldValue, maxValue_);
        }
    }

    public double getMaxValue()
    {
        return maxValue_;
    }

    /*
     * We have to override this to handle our own ActionPerformed event...
     */
    public void addActionListener(java.awt.event.ActionListener listener)
    {
        // Remove ourselves so we always are the first called
        super.removeActionListener(this);
        // Add listener normally
        super.addActionListener(listener);
        // Add ourselves again
        super.addActionListener(this);
    }

    public void addSelectedEventListener(SelectedEventListener listener)
    {
        selectedListeners_.add(listener);
    }

    public void removeSelectedEventListener(SelectedEventListener listener)
    {
        selectedListeners_.remove(listener);
    }

    public void addUnselectedEventListener(UnselectedEventListener listener)
    {
        unselectedListeners_.add(listener);
    }

    public void removeUnselectedEventListener(UnselectedEventListener listener)
    {
        unselectedListeners_.remove(listener);
    }

    public void addValueChangedEventListener(ValueChangedEventListener listener)
    {
        valueChangedListeners_.add(listener);
    }

    public void removeValueChangedEventListener(ValueChangedEventListener listener)
    {
        valueChangedListeners_.remove(listener);
    }

    /**
     * Implementation of the actionPerformed event, used to handle the user
     * pressing the enter or return key.
     * @param e An action event.
     */
    public void actionPerformed(ActionEvent e)
    {
        try {
            if (type_ == INTEGER_NUMBER)
            {
                Number val = consoleUtils_.formatTextToInteger(Localizer.getString("Numeric_Entry_Control_Name"), this, new Integer(intValue_), !suppressPopups_);
                if (val != null)
                {
                    this.setIntegerValue(val.intValue());
                    fireUserActionEvent();
                }
                else
                {
                    this.setValueError(true);
                }
            }
            else
            {
                Number val = consoleUtils_.formatTextToDecimal(Localizer.getString("Numeric_Entry_Control_Name"), this, new Double(doubleValue_), format_, !suppressPopups_);
                if (val != null)
                {
                    this.setRealValue(val.doubleValue());
                    fireUserActionEvent();
                }
                else
                {
                    this.setValueError(true);
                }
            }
        }
        catch(NumberFormatException ex) {
            this.setValueError(true);
        }
    }

    /**
     * The snapshot is taken before selected listeners run, so a later value-changed check compares
     * against the text at selection time.
     */
    public void focusGained(FocusEvent e)
    {
        focusGainedValue_ = getText();
        fireSelectedEvent();
        if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK())
        {
            // A set flag is consumed once: it is cleared and no keyboard opens; the next focus
            // gain opens one again.
            if (internalKeyboardDisplayed_)
                internalKeyboardDisplayed_ = false;
            else
            {
                this.createInternalKeyboard();
                this.handleNumericUpdate();
            }
        }
        else if (!isExternalKeyboardOpen() && ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK() && !checkAndClearExternalKeyboardError())
        {
            // Only open the external keyboard when no keyboard error was pending (the error is cleared either way)
            this.createExternalKeyboard();
        }
    }

    /**
     * The external keyboard is closed only when focus moves to another known component. The text
     * is always parsed before the unselected event, so those listeners see the updated value.
     */
    public void focusLost(FocusEvent e)
    {
        if (!ConsoleUtils.getInstance().getUseInternalOSK() && externalKeyboardDisplayed_ && e.getOppositeComponent() != null)
            this.closeExternalKeyboard();
        this.handleNumericUpdate();
        fireUnselectedEvent();
    }

    /**
     * Same parse-and-store steps as actionPerformed; it is used when focus is lost and right after
     * the internal keyboard opens.
     */
    private void handleNumericUpdate()
    {
        try
        {
            if (type_ == INTEGER_NUMBER)
            {
                Number val = consoleUtils_.formatTextToInteger(Localizer.getString("Numeric_Entry_Control_Name"), this, new Integer(intValue_), !suppressPopups_);
                if (val != null)
                {
                    this.setIntegerValue(val.intValue());
                    fireUserActionEvent();
                }
                else
                {
                    this.setValueError(true);
                }
            }
            else
            {
                Number val = consoleUtils_.formatTextToDecimal(Localizer.getString("Numeric_Entry_Control_Name"), this, new Double(doubleValue_), format_, !suppressPopups_);
                if (val != null)
                {
                        this.setRealValue(val.doubleValue());
                    fireUserActionEvent();
                }
                else
                {
                    this.setValueError(true);
                }
            }
        }
        catch(NumberFormatException ex)
        {
            this.setValueError(true);
        }
    }

    /**
     * Request focus for this numeric base.
     */
    public void gainFocus()
    {
        this.requestFocus();
    }

    /**
     * Fire a user action event out to listeners.
     */
    protected void fireUserActionEvent()
    {
        // Fire selected user event to listeners
        SelectedUserEvent userEvent = new SelectedUserEvent(this);
        // Listeners are called from the last registered backwards; a listener that removes itself
        // during the callback does not cause another listener to be skipped.
        for(int i = selectedUserListeners_.size(); i > 0; i--) {
            SelectedUserEventListener  listener = (SelectedUserEventListener)selectedUserListeners_.get(i-1);
            listener.selectedUser(userEvent);
        }
        // The text is compared after the setter has redrawn it, so a rejected entry that reverted
        // to the old text fires nothing. Resetting the snapshot means pressing Enter again without
        // editing does not fire a second value-changed event.
        if(!getText().equals(focusGainedValue_)) {
            fireValueChangedEvent();
            focusGainedValue_ = getText();
        }
    }

    /**
     * Initialize our numeric control behind the scenes.
     */
    private void initControl()
    {
        // Create bean context child
        beanContextChildSupport_ = new BeanContextChildSupport(this);

        // The singleton is fetched again because this method also runs after deserialization, when
        // the transient reference is null.
        consoleUtils_ = ConsoleUtils.getInstance();

        // Force the minimum and maximum integer ranges
        if (minValue_ >= -2147483647 && minValue_ < 2147483647)
            minIntValue_ = (int)minValue_;
        else
            minIntValue_ = -2147483647;
        if (maxValue_ <= 2147483647 && maxValue_ > -2147483647)
            maxIntValue_ = (int)maxValue_;
        else
            maxIntValue_ = Integer.MAX_VALUE;

        // Set the minimum size explicitly
        this.setMinimumSize(new java.awt.Dimension(10, 10));
    }

    /**
     * Non-transient fields are restored first, so initControl can derive the int bounds from the
     * restored minValue_ and maxValue_.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
        this.initControl();
        selectedUserListeners_ = new ArrayList();
        selectedListeners_ = new ArrayList();
        unselectedListeners_ = new ArrayList();
        valueChangedListeners_ = new ArrayList();
    }

    /**
     * Fire a selected event out to listeners.
     */
    private void fireSelectedEvent(){
        SelectedEvent userEvent = new SelectedEvent(this);
        for(int i = selectedListeners_.size(); i > 0; i--) {// Fire to the last added listener first
            SelectedEventListener listener = (SelectedEventListener)selectedListeners_.get(i - 1);
            listener.selected(userEvent);
        }
    }

    /**
     * Fire a unselected event out to listeners.
     */
    private void fireUnselectedEvent(){
        UnselectedEvent userEvent = new UnselectedEvent(this);
        for(int i = unselectedListeners_.size(); i > 0; i--) {// Fire to the last added listener first
            UnselectedEventListener listener = (UnselectedEventListener)unselectedListeners_.get(i - 1);
            listener.unselected(userEvent);
        }
    }


    /**
     * Fire a value changed event out to listeners.
     */
    private void fireValueChangedEvent()
    {
        ValueChangedEvent event = new ValueChangedEvent(this);
        // Listeners are notified in reverse order of registration, matching the other fire
        // methods.
        for(int i = valueChangedListeners_.size(); i > 0; i--) {
            ValueChangedEventListener listener = (ValueChangedEventListener)valueChangedListeners_.get(i-1);
            listener.valueChanged(event);
        }
    }
}
