package velrino;

import common.ConsoleUtils;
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
 * Text field that holds either an int or a double, chosen by type_ (INTEGER_NUMBER or
 * REAL_NUMBER). Both values and their bounds are kept side by side, but only the one matching
 * type_ is formatted into the text.
 */
public class NumericEntry extends JTextField implements ActionListener, FocusListener, Serializable, Cloneable, DesignMode, BeanContextChild
{
    static final long serialVersionUID = 8245159087829461642L;

// -- Private Fields ------------------------------------------------------------------

    private boolean 								designTime_;
    private int										intValue_;
    /**
     * Integer copies of minValue_ and maxValue_. They are not serialized, so initControl rebuilds
     * them from the double bounds after deserialization.
     */
    private transient int                           minIntValue_;
    private transient int                           maxIntValue_;
    private double                                  doubleValue_;
    private double                                  minValue_;
    private double                                  maxValue_;
    private int                                     precision_;
    private String                                  format_;
    private int                                     type_;
    private boolean                                 displayIntegerGrouping_;
    private String                                  focusGainedValue_;
    /**
     * These listener lists are transient; readObject creates them again, empty.
     */
    private transient ArrayList selectedUserListeners_;
    private transient ArrayList selectedListeners_;
    private transient ArrayList unselectedListeners_;
    private transient ArrayList valueChangedListeners_;
    private transient ConsoleUtils                  consoleUtils_;

// -- Public Fields -------------------------------------------------------------------

    public static final transient int INTEGER_NUMBER = 0;
    public static final transient int REAL_NUMBER = 1;

// -- BeanContextChild Support --------------------------------------------------------

    transient BeanContextChildSupport beanContextChildSupport_;

// -- Constants -----------------------------------------------------------------------
    private static final transient String POS_INFINITY_VALUE = Localizer.getString("Infinity");
    private static final transient String NEG_INFINITY_VALUE = "-"+ Localizer.getString("Infinity");

// -----------------------------------------------------------------------------------
//  NumericEntry - Constructor.
// -----------------------------------------------------------------------------------
    public NumericEntry()
    {
        // Initialize private fields.
        intValue_ = 0;
        doubleValue_ = 0;
        // The value -Integer.MAX_VALUE (-2147483647, not Integer.MIN_VALUE) marks the default
        // lower bound. setNumberType looks for exactly this value to widen the bound to negative
        // infinity for REAL_NUMBER.
        minValue_ = -1*Integer.MAX_VALUE;
        // Integer.MAX_VALUE marks the default upper bound. setNumberType widens it to positive
        // infinity for REAL_NUMBER.
        maxValue_ = Integer.MAX_VALUE;
        precision_ = 1;
        // Matches precision_ = 1. setPrecision keeps the two in step.
        format_ = "0.0";
        type_ = 0;
        displayIntegerGrouping_ = true;

        // Instantiate the collections.
        selectedUserListeners_  = new ArrayList();
        selectedListeners_  = new ArrayList();
        unselectedListeners_  = new ArrayList();
        valueChangedListeners_  = new ArrayList();

        // Initialize the control.
        initControl();

        // Set defaults for control attributes.
        setMinimumSize(new Dimension(10, 10));
        setMaximumSize(new Dimension(5000, 5000));
        setHorizontalAlignment(JTextField.RIGHT);
        setOpaque(false);
        setSize(new Dimension(100, 22));
        setPreferredSize(new Dimension(100, 22));

        // Ensure formatting is applied.
        setIntegerValue(intValue_);

        // Add self as an action and focus listener.
        super.addActionListener(this);
        super.addFocusListener(this);
    }

// -----------------------------------------------------------------------------------
//  NumericEntry - Copy Constructor.
// -----------------------------------------------------------------------------------
    public NumericEntry(NumericEntry toCopy)
    {
        // Instantiate the BeanContextChild.
        beanContextChildSupport_ = new BeanContextChildSupport(this);

        // Get the utilities object.
        consoleUtils_ = ConsoleUtils.getInstance();

        // Instantiate the listener lists.
        selectedUserListeners_  = new ArrayList();
        selectedListeners_  = new ArrayList();
        unselectedListeners_  = new ArrayList();
        valueChangedListeners_  = new ArrayList();

        // Set up the control attributes of this numeric entry box based on the
        //  attributes of the numeric entry box to be copied.
        setToolTipText(toCopy.getToolTipText());
        setBackgroundColor(toCopy.getBackgroundColor());
        setForeground(toCopy.getForeground());
        setFont(toCopy.getFont());
        setHorizontalAlignment(toCopy.getHorizontalAlignment());
        setEditable(toCopy.isEditable());
        setCaretColor(toCopy.getCaretColor());
        setDisabledTextColor(toCopy.getDisabledTextColor());
        setSelectedTextColor(toCopy.getSelectedTextColor());
        setSelectionColor(toCopy.getSelectionColor());
        // The order matters. The precision sets format_ before any real value is formatted. The
        // type must come before the bounds because setMinValue and setMaxValue branch on type_.
        // setMinValue only accepts a min that is <= the current maxValue_, and setMaxValue only a
        // max that is >= the current minValue_, so the maximum is set before and after the minimum.
        setPrecision(toCopy.getPrecision());
        setNumberType(toCopy.getNumberType());
        setMaxValue(toCopy.getMaxValue());
        setMinValue(toCopy.getMinValue());
        setMaxValue(toCopy.getMaxValue());
        setTransparent(toCopy.getTransparent());
        setSize(toCopy.getSize());
        setPreferredSize(toCopy.getPreferredSize());
        setLocation(toCopy.getLocation());
        setMinimumSize(toCopy.getMinimumSize());
        setMaximumSize(toCopy.getMaximumSize());
        setDesignTime(toCopy.isDesignTime());
        setIntegerGroupingDisplayed(toCopy.isIntegerGroupingDisplayed());
        // Both values are copied. Only the setter that matches the copied type updates the text.
        setIntegerValue(toCopy.getIntegerValue());
        setRealValue(toCopy.getRealValue());
        setEnabled(toCopy.isEnabled());
        setVisible(toCopy.isVisible());

        // Add self as an action and focus listener.
        super.addActionListener(this);
        super.addFocusListener(this);
   }

// -- BeanContextChild Methods --------------------------------------------------------

// -----------------------------------------------------------------------------------
//  setBeanContext - registers the object within a bean context.
// -----------------------------------------------------------------------------------
    public void setBeanContext(BeanContext bc) throws PropertyVetoException
    {
        beanContextChildSupport_.setBeanContext(bc);
    }

// -----------------------------------------------------------------------------------
//  getBeanContext - Returns the current bean context.
// -----------------------------------------------------------------------------------
    public BeanContext getBeanContext()
    {
        return beanContextChildSupport_.getBeanContext();
    }

// -----------------------------------------------------------------------------------
//   addVetoableChangeListener - Adds a listener to the collection.
// -----------------------------------------------------------------------------------
    public void addVetoableChangeListener(String name, VetoableChangeListener vcl)
    {
        beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

// -----------------------------------------------------------------------------------
//   removeVetoableChangeListener - Removes a listener from the collection.
// -----------------------------------------------------------------------------------
    public void removeVetoableChangeListener(String name, VetoableChangeListener vcl)
    {
        beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }

// -- Event Registration Methods ------------------------------------------------------

// -----------------------------------------------------------------------------------
//  addSelectedUserEventListener - Adds an event listener to the collection.
// -----------------------------------------------------------------------------------
    public void addSelectedUserEventListener(SelectedUserEventListener listener)
    {
        selectedUserListeners_.add(listener);
    }

// -----------------------------------------------------------------------------------
//  removeSelectedUserEventListener - Removes an event listener from the collection.
// -----------------------------------------------------------------------------------
    public void removeSelectedUserEventListener(SelectedUserEventListener listener)
    {
        selectedUserListeners_.remove(listener);
    }

// -- DesignMode Methods --------------------------------------------------------------

// -----------------------------------------------------------------------------------
//  Set designTime mode of the object (true = designTime, false = otherwise).
// -----------------------------------------------------------------------------------
    public void setDesignTime(boolean designTime)
    {
        designTime_ = designTime;
    }

// -----------------------------------------------------------------------------------
//   isDesignTime - Get the designTime mode of this number entry instance.
// -----------------------------------------------------------------------------------
    public boolean isDesignTime()
    {
        return designTime_;
    }

// -- Overidden Methods ---------------------------------------------------------------

// -----------------------------------------------------------------------------------
//   Clone - Returns a clone of this class.
// -----------------------------------------------------------------------------------
    public Object clone() throws CloneNotSupportedException
    {
        // Create a new class by using the copy constructor.
        NumericEntry clonedNumericEntry = new NumericEntry(this);

        // Return the cloned class.
        return clonedNumericEntry;
    }

// -- Properties ----------------------------------------------------------------------

// -----------------------------------------------------------------------------------
//  setBackgroundColor - Sets the background color.
// -----------------------------------------------------------------------------------
    public void setBackgroundColor(Color color)
    {
        // Update the background color.
        Color oldValue = super.getBackground();
        // Changing the color forces the control opaque, so the background actually shows.
        super.setBackground(color);

        // Make sure the number entry control is not transparent.
        setTransparent(false);

        // Notify any listeners.
        super.firePropertyChange("backgroundColor", oldValue, color);
    }

// -----------------------------------------------------------------------------------
//  getBackgroundColor - Gets the background color.
// -----------------------------------------------------------------------------------
    public Color getBackgroundColor()
    {
        return super.getBackground();
    }

// -----------------------------------------------------------------------------------
//  getTransparent - Determines if this numeric entry control is transparent.
// -----------------------------------------------------------------------------------
    public boolean getTransparent()
    {
        return !isOpaque();
    }

// -----------------------------------------------------------------------------------
//  setTransparent - Sets the transparency of this numeric entry control.
// -----------------------------------------------------------------------------------
    public void setTransparent(boolean trans)
    {
        // Update the transparent property of this numeric entry control.
        boolean oldValue = isOpaque();
        setOpaque(!trans);

        // Notify any listeners.
        super.firePropertyChange("opaque", oldValue, !trans);
        // The old transparent value is the inverse of the old opaque value.
        super.firePropertyChange("transparent", !oldValue, trans);
    }

// -----------------------------------------------------------------------------------
//  getNumberWidth - Gets the width of the control.
// -----------------------------------------------------------------------------------
    public int getNumberWidth()
    {
        return getSize().width;
    }

// -----------------------------------------------------------------------------------
//  setNumberWidth - Sets the width of the control.
// -----------------------------------------------------------------------------------
    public void setNumberWidth(int width)
    {
        // Update the width of the control.
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(width, oldDim.height);
        super.setSize(dim);
        super.setPreferredSize(dim);

        // Notify any listeners.
        super.firePropertyChange("size", oldDim, dim);
        // Fires a general "size" event and an individual "numberWidth" event, so listeners can
        // bind to either.
        super.firePropertyChange("numberWidth", oldDim.width, width);
    }

// -----------------------------------------------------------------------------------
//  getNumberHeight - Gets the height of the control.
// -----------------------------------------------------------------------------------
    public int getNumberHeight()
    {
        return getSize().height;
    }

// -----------------------------------------------------------------------------------
//   setNumberHeight - Sets the height of the control.
// -----------------------------------------------------------------------------------
    public void setNumberHeight(int height)
    {
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(oldDim.width, height);
        super.setSize(dim);
        super.setPreferredSize(dim);

        // Notify any listeners.
        super.firePropertyChange("size", oldDim, dim);
        // Fires "size" plus the single-axis property, the same as setNumberWidth.
        super.firePropertyChange("numberHeight", oldDim.height, height);
    }

// -----------------------------------------------------------------------------------
//  getControlX - Gets the x position of the control (upper left corner).
// -----------------------------------------------------------------------------------
    public int getControlX()
    {
        return getLocation().x;
    }

// -----------------------------------------------------------------------------------
//  setControlX - Sets the x position of the control (upper left corner).
// -----------------------------------------------------------------------------------
    public void setControlX(int x)
    {
        // Update the x position of the control.
        Point oldValue = getLocation();
        Point newValue = new Point(x, oldValue.y);
        super.setLocation(newValue);

        // Notify any listeners.
        super.firePropertyChange("location", oldValue, newValue);
        // Fires "location" plus the single-coordinate property.
        super.firePropertyChange("controlX", oldValue.x, x);
    }

// -----------------------------------------------------------------------------------
//  getControlY - Gets the y position of the control (upper left corner).
// -----------------------------------------------------------------------------------
    public int getControlY()
    {
        return getLocation().y;
    }

// -----------------------------------------------------------------------------------
//  setControlY - Sets the y position of the control (upper left corner).
// -----------------------------------------------------------------------------------
    public void setControlY(int y)
    {
        // Update the y position of the control.
        Point oldValue = getLocation();
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);

        // Notify any listeners.
        super.firePropertyChange("location", oldValue, newValue);
        super.firePropertyChange("controlY", oldValue.y, y);
    }

// -- Public Functions ----------------------------------------------------------------

// -----------------------------------------------------------------------------------
//  enableNumber - Enable the number box.
// -----------------------------------------------------------------------------------
    public void enableNumber()
    {
        setEnabled(true);
    }

// -----------------------------------------------------------------------------------
//  disableNumber - Disable the number box.
// -----------------------------------------------------------------------------------
    public void disableNumber()
    {
        setEnabled(false);
    }

// -----------------------------------------------------------------------------------
//  showNumber - Make the number entry control visible.
// -----------------------------------------------------------------------------------
    public void showNumber()
    {
        setVisible(true);
    }

// -----------------------------------------------------------------------------------
//  hideNumber - Make the number entry control not visible.
// -----------------------------------------------------------------------------------
    public void hideNumber()
    {
        setVisible(false);
    }

// -- Numeric Data Exchange Methods ---------------------------------------------------

// -----------------------------------------------------------------------------------
//  setIntegerValue - Sets the integer value to the value passed in.
// -----------------------------------------------------------------------------------
    public void setIntegerValue(int value)
    {
        // Keep track of the old value.
        int oldValue = intValue_;

        // Check to be sure we're setting a valid value.
        if (consoleUtils_.isIntegerTextInRange(Localizer.getString("Numeric_Entry_Control_Name"),
                                              new Integer(value),
                                              this,
                                              oldValue,
                                              minIntValue_,
                                              maxIntValue_))
        {
            // Update the value.
            intValue_ = value;

            // Perform the formatting and update the text.
            if (type_ == INTEGER_NUMBER)
            {
                // Uses default-locale grouping. In a US locale, 100000 shows as "100,000", or as
                // "100000" when grouping is off.
                NumberFormat numberFormatter = NumberFormat.getNumberInstance (Locale.getDefault());
                numberFormatter.setGroupingUsed(displayIntegerGrouping_);
                setText(numberFormatter.format(new Integer(intValue_)));
            }

            // Notify any listeners.
            super.firePropertyChange("integerValue", oldValue, intValue_);
        }
    }

// -----------------------------------------------------------------------------------
//  getIntegerValue - Gets the current integer value.
// -----------------------------------------------------------------------------------
    public int getIntegerValue()
    {
        return intValue_;
    }

// -----------------------------------------------------------------------------------
//  setIntegerGroupingDisplayed - Sets whether grouping digits (ie, 100,000) should be
//                                displayed for integer numbers.
// -----------------------------------------------------------------------------------
    public void setIntegerGroupingDisplayed(boolean group)
    {
        // Update the grouping property.
        boolean oldValue = displayIntegerGrouping_;
        displayIntegerGrouping_ = group;

        // Reformat the integer value if necessary.
        if (type_ == INTEGER_NUMBER)
        {
            NumberFormat numberFormatter = NumberFormat.getNumberInstance (Locale.getDefault());
            numberFormatter.setGroupingUsed(displayIntegerGrouping_);
            setText(numberFormatter.format(new Integer(intValue_)));
        }

        // Notify any listeners.
        super.firePropertyChange("integerGroupingDisplayed", oldValue, displayIntegerGrouping_);
    }

// -----------------------------------------------------------------------------------
//  isIntegerGroupingDisplayed - Determines whether integer grouping will be displayed.
// -----------------------------------------------------------------------------------
    public boolean isIntegerGroupingDisplayed()
    {
        return displayIntegerGrouping_;
    }

// -----------------------------------------------------------------------------------
//  setRealValueText - Formats the current real number as text and sets the display field.
// -----------------------------------------------------------------------------------
    private void setRealValueText()
    {
        if (type_ == REAL_NUMBER)
        {
            // Perform the formatting and update the text.
            String stringValue = consoleUtils_.formatDecimalToText(doubleValue_, format_);
            if (stringValue.equals(POS_INFINITY_VALUE))
            {
                setText(POS_INFINITY_VALUE);
            }
            else if (stringValue.equals(NEG_INFINITY_VALUE))
            {
                setText(NEG_INFINITY_VALUE);
            }
            else
            {
                setText(stringValue);
            }
        }
    }

// -----------------------------------------------------------------------------------
//  setRealValue - Sets the real value to the value passed in without returning status.
// -----------------------------------------------------------------------------------
    public void setRealValue(double value)
    {
        setRealValueWithStatus(value);
    }

// -----------------------------------------------------------------------------------
//  setRealValueWithStatus - Sets the real value to the value passed in and returns a
//                           status.
// -----------------------------------------------------------------------------------
    public boolean setRealValueWithStatus(double value)
    {
        boolean successful = false;

        // Keep track of the old value.
        double oldValue = doubleValue_;

       // Check to be sure we're setting a value within range.
        if (consoleUtils_.isDecimalTextInRange(Localizer.getString("Numeric_Entry_Control_Name"),
                                              new Double(value),
                                              this,
                                              oldValue,
                                              minValue_,
                                              maxValue_,
                                              format_))
        {
            // Update the value.
            doubleValue_ = value;

            // Perform the formatting and update the text.
            if (type_ == REAL_NUMBER)
            {
                // Perform the formatting and update the text.
                String stringValue = consoleUtils_.formatDecimalToText(doubleValue_, format_);
                if (stringValue.equals(POS_INFINITY_VALUE))
                 {
                     setText(POS_INFINITY_VALUE);
                 }
                 else if (stringValue.equals(NEG_INFINITY_VALUE))
                 {
                     setText(NEG_INFINITY_VALUE);
                 }
                 else
                {
                    setText(stringValue);
                }
            }

            // Notify any listeners.
            super.firePropertyChange("realValue", oldValue, doubleValue_);

            successful = true;
        }

        return successful;
    }
// -----------------------------------------------------------------------------------
//   getRealValue - Gets the current real value.
// -----------------------------------------------------------------------------------
    public double getRealValue()
    {
        return doubleValue_;
    }

// -----------------------------------------------------------------------------------
//  setPrecision - Sets the decimal precision of the real value.
// -----------------------------------------------------------------------------------
    public void setPrecision(int precision)
    {
        // Check to be sure we're setting a valid value.
        if (precision >= 0)
        {
            // Keep track of the old value for the bound property.
            int oldValue = precision_;

            // Update the value.
            precision_ = precision;

            // Update the text format.
            if (precision > 0)
            {
                // Builds a DecimalFormat-style pattern with one "0" per decimal place. For
                // example, precision 3 gives "0.000" and precision 0 gives "0".
                format_ = "0.";

                for (int i = 0; i < precision_; i++)
                {
                    format_ = format_ + "0";
                }
            }
            else if (precision == 0)
            {
                format_ = "0";
            }

            // Apply the formatting changes to the text.
            setRealValueText();

            // Notify any listeners.
            super.firePropertyChange("precision", oldValue, precision_);
        }
     }

// -----------------------------------------------------------------------------------
//  getPrecision - Gets the current real value precision.
// -----------------------------------------------------------------------------------
    public int getPrecision()
    {
        return precision_;
    }

// -----------------------------------------------------------------------------------
//  setNumberType - Sets the current numeric type (INTEGER_NUMBER or REAL_NUMBER).
// -----------------------------------------------------------------------------------
    public void setNumberType(int type)
    {
        // Keep track of the old value for the bound property.
        int oldValue = type_;

        // Update the property value.
        type_ = type;

        // Ensure the current value is valid for the new numeric type.
        if (type_ == INTEGER_NUMBER)
        {
            if (minValue_ == Double.NEGATIVE_INFINITY)
            {
                minValue_ = -1 * Integer.MAX_VALUE;
                minIntValue_ = -1 * Integer.MAX_VALUE;
            }
            if (maxValue_ == Double.POSITIVE_INFINITY)
            {
                maxValue_ = Integer.MAX_VALUE;
                maxIntValue_ = Integer.MAX_VALUE;
            }

            // Clamps the stored int into range. Setting the unchanged value in the else branch
            // still reformats the text for the new mode.
            if (intValue_ < minIntValue_)
            {
                setIntegerValue(minIntValue_);
            }
            else if (intValue_ > maxIntValue_)
            {
                setIntegerValue(maxIntValue_);
            }
            else
            {
                 setIntegerValue(intValue_);
            }
        }
        else
        {
            // Switching to real mode widens the default sentinel bounds to infinities, so real
            // entry is unbounded unless explicit limits were set.
            if (minValue_ == -1 * Integer.MAX_VALUE)
            {
                minValue_ = Double.NEGATIVE_INFINITY;
                // Unlike initControl, the unbounded minimum maps to Integer.MIN_VALUE here.
                minIntValue_ = Integer.MIN_VALUE;
            }
            if (maxValue_ == Integer.MAX_VALUE)
            {
                maxValue_ = Double.POSITIVE_INFINITY;
                maxIntValue_ = Integer.MAX_VALUE;
            }

            // This clamps the real value, or else only refreshes the text for the new mode.
            if (doubleValue_ < minValue_)
            {
                setRealValue(minValue_);
            }
            else if (doubleValue_ > maxValue_)
            {
                setRealValue(maxValue_);
            }
            else
            {
                setRealValueText();
            }
        }

        // Notify any listeners.
        super.firePropertyChange("numberType", oldValue, type_);
    }

// -----------------------------------------------------------------------------------
//  getNumberType - Gets the current numeric type.
// -----------------------------------------------------------------------------------
    public int getNumberType()
    {
        return type_;
    }

// -----------------------------------------------------------------------------------
//  setMinValue - Sets the minimum value of the control (must be <= maxValue_).
// -----------------------------------------------------------------------------------
    public void setMinValue(double min)
    {
        // The new minimum is accepted only when it does not exceed the current maximum. Otherwise
        // the call does nothing.
        if (min <= maxValue_)
        {
            // Keep track of the old value for the bound property.
            double oldValue = minValue_;

            if (type_ == INTEGER_NUMBER)
            {
                // Update the min value.  Positive infinity (or NaN) is stored as
                //  positive infinity, which maps to MAX_VALUE as an integer.
                if (min >= Double.NEGATIVE_INFINITY &&
                    min < Double.POSITIVE_INFINITY)
                {
                    minValue_ = min;
                }
                else
                {
                    minValue_ = Double.POSITIVE_INFINITY;
                }

                // The cast truncates toward zero: 2.7 becomes 2, -2.7 becomes -2, and positive
                // infinity becomes Integer.MAX_VALUE.
                minIntValue_ = (int)minValue_;

                // See if we need to update the numeric entry value.
                if (intValue_< minIntValue_)
                {
                    setIntegerValue(minIntValue_);
                }
            }
            else
            {
                // Update the min value.
                minValue_ = min;
                // In real mode, bounds outside the int range fall back to -Integer.MAX_VALUE for
                // the integer copy.
                if (minValue_ >= -1*Integer.MAX_VALUE &&
                    minValue_ < Integer.MAX_VALUE)
                {
                    minIntValue_ = (int)minValue_;
                }
                else
                {
                    minIntValue_ = -1*Integer.MAX_VALUE;
                }

                // See if we need to update the numeric entry value.
                if (doubleValue_< minValue_)
                {
                    // If the current real value falls below the new minimum, it is clamped up.
                    // Listeners get a "realValue" change and a user action, the same as for a user
                    // edit.
                    double oldReal = doubleValue_;
                    setRealValue(minValue_);
                    super.firePropertyChange("realValue", oldReal, doubleValue_);
                    fireUserActionEvent();
                }
            }

            // Notify any listeners.
            super.firePropertyChange("minValue", oldValue, minValue_);
        }
     }

// -----------------------------------------------------------------------------------
//  getMinValue - Gets the minimum value of the control.
// -----------------------------------------------------------------------------------
    public double getMinValue()
    {
        return minValue_;
    }

// -----------------------------------------------------------------------------------
//  setMaxValue - Sets the maximum value of the control (must be >= minValue_).
// -----------------------------------------------------------------------------------
    public void setMaxValue(double max)
    {
        // The new maximum is accepted only when it is not below the current minimum. Otherwise the
        // call does nothing.
        if (max >= minValue_)
        {
            // Keep track of the old value for the bound property.
            double oldValue = maxValue_;

            if (type_ == INTEGER_NUMBER)
            {
                // Update the max value.  Negative infinity (or NaN) is stored as
                //  positive infinity, which maps to MAX_VALUE as an integer.
                if (max <= Double.POSITIVE_INFINITY &&
                    max > Double.NEGATIVE_INFINITY)
                {
                    maxValue_ = max;
                }
                else
                {
                    maxValue_ = Double.POSITIVE_INFINITY;
                }

                // The cast truncates toward zero. Positive infinity becomes Integer.MAX_VALUE.
                maxIntValue_ = (int)maxValue_;

                // See if we need to update the numeric entry value.
                if (intValue_ > maxIntValue_)
                {
                    setIntegerValue(maxIntValue_);
                }
            }
            else
            {
                // Update the max value.
                maxValue_ = max;
                // In real mode, bounds outside the int range fall back to Integer.MAX_VALUE for
                // the integer copy.
                if (maxValue_ <= Integer.MAX_VALUE &&
                    maxValue_ > -1*Integer.MAX_VALUE)
                {
                    maxIntValue_ = (int)maxValue_;
                }
                else
                {
                    maxIntValue_ = Integer.MAX_VALUE;
                }

                // See if we need to update the numeric entry value.
                if (doubleValue_ > maxValue_)
                {
                    // If the current real value exceeds the new maximum, it is clamped down. This
                    // is announced like a user edit, as in setMinValue.
                    double oldReal = doubleValue_;
                    setRealValue(maxValue_);
                    super.firePropertyChange("realValue", oldReal, doubleValue_);
                    fireUserActionEvent();
                }
            }

            // Notify any listeners.
            super.firePropertyChange("maxValue", oldValue, maxValue_);
        }

    }

// -----------------------------------------------------------------------------------
//  getMaxValue - Gets the maximum value of the control.
// -----------------------------------------------------------------------------------
    public double getMaxValue()
    {
        return maxValue_;
    }

// -- Event Registration Methods ------------------------------------------------------

// -----------------------------------------------------------------------------------
//  addActionListener - Adds a listener, ensuring this class receives action events first.
// -----------------------------------------------------------------------------------
    @Override
    public void addActionListener(ActionListener listener)
    {
        // Swing notifies action listeners in reverse order of registration. Re-adding this control
        // last makes it hear Enter first, so other listeners see the parsed value.
        super.removeActionListener(this);
        super.addActionListener(listener);
        super.addActionListener(this);
    }

// -----------------------------------------------------------------------------------
//  addSelectedEventListener - Adds an event listener of the specified type.
// -----------------------------------------------------------------------------------
    public void addSelectedEventListener(SelectedEventListener listener)
    {
        selectedListeners_.add(listener);
    }

// -----------------------------------------------------------------------------------
//  removeSelectedEventListener - Removes an event listener of the specified type.
// -----------------------------------------------------------------------------------
    public void removeSelectedEventListener(SelectedEventListener listener)
    {
        selectedListeners_.remove(listener);
    }

// -----------------------------------------------------------------------------------
//  addUnselectedEventListener - Adds an event listener of the specified type.
// -----------------------------------------------------------------------------------
    public void addUnselectedEventListener(UnselectedEventListener listener)
    {
        unselectedListeners_.add(listener);
    }

// -----------------------------------------------------------------------------------
//  removeUnselectedEventListener - Removes an event listener of the specified type.
// -----------------------------------------------------------------------------------
    public void removeUnselectedEventListener(UnselectedEventListener listener)
    {
        unselectedListeners_.remove(listener);
    }

// -----------------------------------------------------------------------------------
//  addValueChangedEventListener - Adds an event listener of the specified type.
// -----------------------------------------------------------------------------------
    public void addValueChangedEventListener(ValueChangedEventListener listener)
    {
        valueChangedListeners_.add(listener);
    }

// -----------------------------------------------------------------------------------
//  removeValueChangedEventListener - Removes an event listener of the specified type.
// -----------------------------------------------------------------------------------
    public void removeValueChangedEventListener(ValueChangedEventListener listener)
    {
        valueChangedListeners_.remove(listener);
    }

// -- Callback Methods ----------------------------------------------------------------

// -----------------------------------------------------------------------------------
//  actionPerformed - Parses the entered text and updates the value.
// -----------------------------------------------------------------------------------
    public void actionPerformed(ActionEvent e)
    {
        // Parses the text on Enter. The value changes and the user action fires only when parsing
        // returns a non-null number.
        try
        {
            if (type_ == INTEGER_NUMBER)
            {
                Number val = consoleUtils_.formatTextToInteger(Localizer.getString("Numeric_Entry_Control_Name"), this,
                        new Integer(intValue_));
                // A null result leaves the stored value and the listeners untouched.
                if (val != null) {
                    setIntegerValue(val.intValue());
                    fireUserActionEvent();
                }
            }
            else
            {
                Number val = consoleUtils_.formatTextToDecimal(Localizer.getString("Numeric_Entry_Control_Name"), this,
                        new Double(doubleValue_), format_);
                if (val != null) {
                    setRealValue(val.doubleValue());
                    fireUserActionEvent();
                }
            }
        }
        catch (NumberFormatException nfe)
        {
            // Do nothing - We were triggered by the user pressing enter in the text box,
            //               and improperly formatted text has been entered.  None-the-less
            //               we should not throw an exception.
        }
    }

// -----------------------------------------------------------------------------------
//  focusLost - Applies the entered text and notifies unselected listeners.
// -----------------------------------------------------------------------------------
    public void focusLost(FocusEvent e)
    {
        // The text is applied before unselected listeners run, so they see the committed value.
        handleNumericUpdate();
        fireUnselectedEvent();
    }

// -----------------------------------------------------------------------------------
//  handleNumericUpdate - This handles what happens when the focus is lost, or when the
//		enter key is pressed after entering new text into the text box.
// -----------------------------------------------------------------------------------
    public void handleNumericUpdate()
    {
        try
        {
            if (type_ == INTEGER_NUMBER)
            {
                Number val = consoleUtils_.formatTextToInteger(Localizer.getString("Numeric_Entry_Control_Name"), this,
                        new Integer(intValue_));
                if (val != null) {
                    setIntegerValue(val.intValue());
                    fireUserActionEvent();
                }
            }
            else
            {
                Number val = consoleUtils_.formatTextToDecimal(Localizer.getString("Numeric_Entry_Control_Name"), this,
                        new Double(doubleValue_), format_);
                if (val != null) {
                    setRealValue(val.doubleValue());
                    fireUserActionEvent();
                }
            }
        }
        catch (NumberFormatException nfe)
        {
            // Do nothing - Improperly formatted text has been entered.  None-the-less
            //               we should not throw an exception.
        }
    }

    /**
     * When the focus is gained, record the original value and notify
     * selected listeners.
     */
    public void focusGained(FocusEvent e)
    {
        // The text at focus gain is the baseline that fireUserActionEvent compares against to
        // decide whether the value changed.
        focusGainedValue_ = getText();
        fireSelectedEvent();
    }

// -- Helper Functions ----------------------------------------------------------------

    /**
     * Get the focus onto this field.
     */
    public void gainFocus()
    {
        this.requestFocus();
    }

// -----------------------------------------------------------------------------------
//   fireUserActionEvent - Notifies listeners when the user has changed the value.
// -----------------------------------------------------------------------------------
    protected void fireUserActionEvent()
    {
         SelectedUserEvent userEvent = new SelectedUserEvent(this);

        int size = selectedUserListeners_.size();
        // This walks backwards, so the most recently added listener runs first. A listener that
        // removes itself during its callback does not shift the listeners still to be called.
        for (int i = size; i > 0; i--)
        {
            SelectedUserEventListener listener = (SelectedUserEventListener)selectedUserListeners_.get(i-1);
            listener.selectedUser(userEvent);
        }

        // If the text differs from the one recorded when focus was gained,
        //  fire a value changed event.
         if (!getText().equals(focusGainedValue_)) {
             fireValueChangedEvent();
             // Moving the baseline means one edit raises only one value-changed event, even though
             // a commit can trigger this more than once.
             focusGainedValue_ = getText();
         }
    }

// -----------------------------------------------------------------------------------
//  initControl - Called to initialize the object.
// -----------------------------------------------------------------------------------
    private void initControl()
    {
        // Instantiate the BeanContextChild.
        beanContextChildSupport_ = new BeanContextChildSupport(this);

        // Get the utilities object.
        consoleUtils_ = ConsoleUtils.getInstance();

        // Update the integer equivalent for the min and max values.
         if (minValue_ >= -1*Integer.MAX_VALUE &&
            minValue_ < Integer.MAX_VALUE)
        {
            minIntValue_ = (int)minValue_;
        }
        else
        {
            minIntValue_ = -1*Integer.MAX_VALUE;
        }

        if (maxValue_ <= Integer.MAX_VALUE &&
             maxValue_ > -1*Integer.MAX_VALUE)
        {
            maxIntValue_ = (int)maxValue_;
         }
        else
        {
            maxIntValue_ = Integer.MAX_VALUE;
        }

        // Allow the control to size down to a small minimum.
        setMinimumSize(new Dimension(10, 10));
   }

// -----------------------------------------------------------------------------------
//  readObject - Called to deserialize this object.
// -----------------------------------------------------------------------------------
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // The non-transient fields are restored first, because initControl derives the int bounds
        // from minValue_ and maxValue_.
        stream.defaultReadObject();

        // Instantiate the listener lists.
        selectedUserListeners_  = new ArrayList();
        selectedListeners_  = new ArrayList();
        unselectedListeners_  = new ArrayList();
        valueChangedListeners_  = new ArrayList();

        // Initialize the control.
        initControl();
    }

// -----------------------------------------------------------------------------------
//   fireSelectedEvent
// -----------------------------------------------------------------------------------
    private void fireSelectedEvent()
    {
        SelectedEvent userEvent = new SelectedEvent(this);

        int size = selectedListeners_.size();
        // This notifies in reverse registration order, the same as fireUserActionEvent.
        for (int i = size; i > 0; i--)
        {
            SelectedEventListener listener = (SelectedEventListener)selectedListeners_.get(i-1);
            listener.selected(userEvent);
        }
    }

// -----------------------------------------------------------------------------------
//   fireUnselectedEvent
// -----------------------------------------------------------------------------------
    private void fireUnselectedEvent()
    {
        UnselectedEvent userEvent = new UnselectedEvent(this);

        int size = unselectedListeners_.size();
        // This notifies in reverse registration order.
        for (int i = size; i > 0; i--)
        {
            UnselectedEventListener listener = (UnselectedEventListener)unselectedListeners_.get(i-1);
            listener.unselected(userEvent);
        }
    }

// -----------------------------------------------------------------------------------
//   fireValueChangedEvent
// -----------------------------------------------------------------------------------
    private void fireValueChangedEvent()
    {
        ValueChangedEvent event = new ValueChangedEvent(this);

        int size = valueChangedListeners_.size();
        // This notifies in reverse registration order. It is only called from fireUserActionEvent
        // when the text changed.
        for (int i = size; i > 0; i--)
        {
            ValueChangedEventListener listener = (ValueChangedEventListener)valueChangedListeners_.get(i-1);
            listener.valueChanged(event);
        }
    }

}
