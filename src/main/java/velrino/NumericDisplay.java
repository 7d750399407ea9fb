package velrino;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * <p>A NumericDisplay is a control that looks like a JLabel. It's purpose is
 * to display numbers instead of text. The NumericDisplay can handle both
 * integers and real numbers (double's). In some cases the value of the
 * NumericDisplay may be changed in the running application.
 * If the creator of the application needs to do something
 * to the display whenever the value changes, the addActionListener() function
 * can be called. The 'actionPerformed' method of that listener will be called
 * whenever the value of the control is actually changed in the running
 * application. If the running application resets the same value, the value is
 * considered to not having changed and the actionPerformed method will not be
 * called.</p>
 *
 * <p>The numbers will be displayed using the local number format. So the grouping
 * character will change (i.e. 1,000,000 vs 1 000 000 vs 1.000.000),
 * the decimal character will change from period to comma, and signs may
 * change for negatives (i.e. <b>-</b>1.02 vs 1.02<b>-</b>), though not that common.</p>
 *
 * <p>This control is an implementation of the ScrollingTableControl and can
 * therefore be used in the ScrollingTable control.</p>
 * @see javax.swing.JComponent javax.swing.JComponent
 * @see java.awt.event.ActionListener java.awt.event.ActionListener
 * @see java.beans.beancontext.BeanContextChild java.beans.beancontext.BeanContextChild
 * @see java.beans.DesignMode java.beans.DesignMode
 * @see java.lang.Cloneable java.lang.Cloneable
 * @see java.io.Serializable java.io.Serializable
 */
public class NumericDisplay extends JLabel implements Serializable, Cloneable,
        DesignMode, BeanContextChild, ScrollingTableControl
{
    // The version ID for this class
    static final long serialVersionUID = -3909756173494881270L;

    private boolean designTime_;        // !false => designTime
    private int intValue_;              // the current integer value of the control
    private double doubleValue_;        // the current real value of the control
    private int precision_;             // the number of digits after the decimal point
    private String format_;             // the format of the number string
    private int type_;                  // the current number type (int vs double)
    private boolean displayIntegerGrouping_; // !false => display grouping
    private int borderType_;            // the type of border to display around the control
    private Color lineBorderColor_;     // the color of the line border, if used
    private int lineBorderWidth_;       // the width of the line border (in pixels)
    private int tableIndex_ = -1;       // the index of the ScrollingTable data
    private boolean pauseDisplay_;      // !false => freeze the control
    /**
     * Set by the value setters only when the value actually changes. Read and cleared by
     * hasDataChanged().
     */
    private boolean dataChanged_;       // !false => the value has been reset during runtime

    // the beanContextChildSupport_ is required for a BeanContextChild
    transient BeanContextChildSupport beanContextChildSupport_;
    /**
     * Transient fields are null after deserialization until readObject calls initControl.
     */
    private transient ConsoleUtils consoleUtils_;
    // the action listeners for this class
    private transient ArrayList actionListeners_;

    // the number types
    public static final int INTEGER_NUMBER = 0;
    /**
     * Any type value other than INTEGER_NUMBER is formatted as a real number.
     */
    public static final int REAL_NUMBER = 1;
    // display values for the infinity values
    private static final String POS_INFINITY_VALUE =
            Localizer.getString("Infinity");
    /**
     * Resolved once at class load. If Localizer.init runs later, it does not affect these strings,
     * and a missing key leaves them as "!Infinity!".
     */
    private static final String NEG_INFINITY_VALUE =
            "-" + Localizer.getString("Infinity");

    // class type
    private Class beanClass_ = NumericDisplay.class;

    // border properties
    // the following are the types of borders available for this control
    public static final int ETCHED_RAISED = 0;
    /**
     * Border types are consecutive, 0 through 5. createBorder rejects any other value.
     */
    public static final int ETCHED_LOWERED = ETCHED_RAISED + 1;
    public static final int BEVEL_RAISED = ETCHED_LOWERED + 1;
    public static final int BEVEL_LOWERED = BEVEL_RAISED + 1;
    public static final int LINE = BEVEL_LOWERED + 1;
    public static final int NONE = LINE + 1;

    /**
     * Default Constructor
     */
    public NumericDisplay()
    {
        // Must run before any setter, because it creates the listener list and ConsoleUtils they
        // use. All fields are still zero here, so the value does not change and no events fire.
        initControl();

        intValue_ = 0;
        doubleValue_ = 0;
        precision_ = 1;
        // Matches precision_ 1, that is one digit after the decimal point.
        format_ = "0.0";
        type_ = INTEGER_NUMBER;
        displayIntegerGrouping_ = true;

        // set the border type
        borderType_ = NONE;
        // set the color and width of the line border, if used
        lineBorderColor_ = Color.black;
        lineBorderWidth_ = 1;

        // Renders the value; only the super.setText calls in updateTextAlign change the label
        // text.
        updateTextAlign();

        try
        {
            // set control data
            setMinimumSize(new Dimension(10, 10));
            setMaximumSize(new Dimension(5000, 5000));
            setHorizontalAlignment(JLabel.RIGHT);
            setSize(new Dimension(100, 22));
            setPreferredSize(new Dimension(100, 22));
            setOpaque(false);
        }
        catch (Exception e)
        {
            ConsoleUtils.viewError(e, Localizer.getString("Num_Display_Control_Exception"));
        }
    }

    /**
     * Copy Constructor
     * @param toCopy the NumericDisplay bean to build from
     */
    public NumericDisplay(NumericDisplay toCopy)
    {
        // initControl is not called here, so the three transient helpers are created directly
        // before any setter needs them.
        beanContextChildSupport_ = new BeanContextChildSupport(this);
        actionListeners_ = new ArrayList();
        consoleUtils_ = ConsoleUtils.getInstance();

        setToolTipText(toCopy.getToolTipText());

        setForeground(toCopy.getForeground());

        setFont(toCopy.getFont());

        setHorizontalAlignment(toCopy.getHorizontalAlignment());
        setVerticalAlignment(toCopy.getVerticalAlignment());

        setSize(toCopy.getSize());
        setPreferredSize(toCopy.getPreferredSize());
        setLocation(toCopy.getLocation());
        setIntegerGroupingDisplayed(toCopy.isIntegerGroupingDisplayed());
        // The listener list is new and empty, so nobody is notified. A nonzero copied value still
        // sets dataChanged_ on the new control.
        setIntegerValue(toCopy.getIntegerValue());
        setRealValue(toCopy.getRealValue());
        // setPrecision rebuilds format_ rather than copying it.
        setPrecision(toCopy.getPrecision());
        setNumberType(toCopy.getNumberType());
        setBackgroundColor(toCopy.getBackgroundColor());
        // Must follow setBackgroundColor, which forces the control opaque; this restores the
        // source's transparency.
        setTransparent(toCopy.getTransparent());
        setHorizontalTextPosition(toCopy.getHorizontalTextPosition());
        setMinimumSize(toCopy.getMinimumSize());
        setMaximumSize(toCopy.getMaximumSize());

        setEnabled(toCopy.isEnabled());
        setVisible(toCopy.isVisible());
        setDesignTime(toCopy.isDesignTime());

        setBorderType(toCopy.getBorderType());
        setLineBorderColor(toCopy.getLineBorderColor());
        setLineBorderWidth(toCopy.getLineBorderWidth());
        // Rebuilds the border once more from the final type, color and width.
        createBorder(borderType_);

        setTableIndex(toCopy.getTableIndex());
        setPauseDisplay(toCopy.isPauseDisplay());
    }

    /**
     * Set the BeanContext for this NumericDisplay
     * @param bc the BeanContext for this parent
     */
    public void setBeanContext(BeanContext bc) throws PropertyVetoException
    {
        beanContextChildSupport_.setBeanContext(bc);
    }

    /**
     * Get the BeanContext for this NumericDisplay
     */
    public BeanContext getBeanContext()
    {
        return beanContextChildSupport_.getBeanContext();
    }

    /**
     * Add a VetoableChangeListener to the BeanContextChildSupport list maintained
     * by this NumericDisplay
     * @param name the name of the property to listen changes for
     * @param vcl the object that is to receive events
     */
    public void addVetoableChangeListener(String name, VetoableChangeListener vcl)
    {
        beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    /**
     * Remove the VetoableChangeListener from the BeanContextChildSupport list
     * maintained by this NumericDisplay
     * @param name the name of the property to no longer listen changes for
     * @param vcl the object that is to no longer receive events
     */
    public void removeVetoableChangeListener(String name, VetoableChangeListener vcl)
    {
        beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }

    /**
     * Add an ActionListener for this NumericDisplay
     * @param listener the ActionListener for the NumericDisplay
     */
    public synchronized void addActionListener(ActionListener listener)
    {
        // Duplicates are allowed; a listener added twice is notified twice. Removal drops only the
        // first occurrence.
        actionListeners_.add(listener);
    }

    /**
     * Remove the ActionListener from this NumericDisplay
     * @param listener the ActionListener for the NumericDisplay
     */
    public synchronized void removeActionListener(ActionListener listener)
    {
        actionListeners_.remove(listener);
    }

    /**
     * Set the background color for the control. Setting a background color
     * makes the control opaque.
     * @param color the background color
     */
    public void setBackgroundColor(Color color)
    {
        // Swing paints a label background only when it is opaque, so the color alone would not
        // show.
        super.setBackground(color);
        setTransparent(false);
    }

    /**
     * Get the background color for the control
     */
    public Color getBackgroundColor()
    {
        return super.getBackground();
    }

    /**
     * Get the transparency status for the control
     */
    public boolean getTransparent()
    {
        return !(isOpaque());
    }

    /**
     * Set the transparency for the control
     * @param trans !false => make the control transparent
     */
    public void setTransparent(boolean trans)
    {
        boolean oldValue = isOpaque();
        setOpaque(!trans);
        // Fires under both names so listeners of either property see the change. The two pairs of
        // values are inverses.
        super.firePropertyChange("opaque", oldValue, !trans);
        super.firePropertyChange("transparent", !oldValue, trans);
    }

    /**
     * Get the width of the control
     */
    public int getNumberWidth()
    {
        return getSize().width;
    }

    /**
     * Set the width of the control
     * @param width the new width for the control
     */
    public void setNumberWidth(int width)
    {
        // get the old value
        Dimension oldDim = getSize();

        // set new values
        Dimension dim = new Dimension(width, oldDim.height);
        // Preferred size is set too, so a layout manager keeps the new width. The height is
        // unchanged.
        super.setSize(dim);
        super.setPreferredSize(dim);

        // fire property change events for the width/height
        super.firePropertyChange("size", oldDim, dim);
        // Equal old and new values fire nothing.
        super.firePropertyChange("numberWidth", oldDim.width, width);
    }

    /**
     * Get the height of the control
     */
    public int getNumberHeight()
    {
        return getSize().height;
    }

    /**
     * Set the height of the control
     * @param height the new height for the control
     */
    public void setNumberHeight(int height)
    {
        // get old value
        Dimension oldDim = getSize();

        // set new values
        Dimension dim = new Dimension(oldDim.width, height);
        super.setSize(dim);
        super.setPreferredSize(dim);

        // fire property change events for the width/height
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("numberHeight", oldDim.height, height);
    }

    /**
     * Get the X value of the control.
     */
    public int getControlX()
    {
        return getLocation().x;
    }

    /**
     * Set the X value of the control.
     * @param x the new x value for the control
     */
    public void setControlX(int x)
    {
        // get the old value
        Point oldValue = getLocation();

        // set the new value
        Point newValue = new Point(x, oldValue.y);
        super.setLocation(newValue);

        // fire a property change event
        super.firePropertyChange("location", oldValue, newValue);
        super.firePropertyChange("controlX", oldValue.x, x);
    }

    /**
     * Get the Y value of the control.
     */
    public int getControlY()
    {
        return getLocation().y;
    }

    /**
     * Set the Y value of the control.
     * @param y the new y value for the control
     */
    public void setControlY(int y)
    {
        // get the old value
        Point oldValue = getLocation();

        // set the new value
        Point newValue = new Point(oldValue.x, y);
        super.setLocation(newValue);

        // fire a property change event
        super.firePropertyChange("location", oldValue, newValue);
        super.firePropertyChange("controlY", oldValue.y, y);
    }

    /**
     * Set the tool tip text for the control
     * @param tip the text for the control
     */
    public void setToolTipText(String tip)
    {
        String oldValue = getToolTipText();
        super.setToolTipText(tip);
        super.firePropertyChange("toolTipText", oldValue, tip);
    }

    /**
     * Enabled the control. The control's value will be displayed as normal text
     */
    public void enableNumber()
    {
        setEnabled(true);
        updateTextAlign();
    }

    /**
     * Disabled the control. The control's value will be grayed out
     */
    public void disableNumber()
    {
        setEnabled(false);
        updateTextAlign();
    }

    /**
     * Set the enabled flag for the control. Disabled controls have their
     * values grayed out
     * @param enable !false => enable the control
     */
    public void setEnabled(boolean enable)
    {
        // Re-renders the text because the disabled look comes from gray font markup in the HTML
        // text.
        super.setEnabled(enable);
        updateTextAlign();
    }

    /**
     * Show the control
     */
    public void showNumber()
    {
        setVisible(true);
    }

    /**
     * Hide the control
     */
    public void hideNumber()
    {
        setVisible(false);
    }

    /**
     * Set the text for this component. The control uses setText for display
     * of data. In order to prevent internal settings from being overwritten
     * this method will not actually do anything, and is insted used to ensure
     * that the super setText does not get called.
     * @param text the text for this component
     */
    public void setText(String text)
    {
    }

    /** <p>Add the specified value to the current value. If 'positive' is true,
     * 'value' will just be added to the current value (x + value). However if
     * 'positive' is false, then 'value' will be subtracted from the numeric
     * value (x - value).</p>
     * <p>(e.g. setIntegerValue( 5 ); // value is set to 5<br>
     * add( 5, true ); // 10<br>
     * add( 5, true ); // 15<br>
     * add( 5, true ); // 20<br>
     * add( 5, false ); // 15<br>
     * add( 5, false ); // 10<br></p>
     *
     * @param value value to add/subtract from the current numeric value
     * @param positive !true => subtract value from current number
     * @return the value added/subtracted from the current value
     */
    public int add(int value, boolean positive)
    {
        // Works on the integer value even when the type is REAL_NUMBER, in which case the shown
        // text does not change.
        int current = getIntegerValue();

        if (positive)
        {
            // add the value to the current total
            current += value;
        }
        else
        {
            // subtract the value from the current total
            current -= value;
        }

        // set the new value
        setIntegerValue(current);

        // Returns the argument, not the new total as add(int) does. The int arithmetic wraps on
        // overflow, for example MAX_VALUE + 1 gives MIN_VALUE.
        return value;
    }

    /** <p>Add the specified value to the current value. The value will just
     * be added to the current value (x + value).</p>
     * <p>(e.g. setIntegerValue( 5 ); // value is set to 5<br>
     * add( 5); // 10<br>
     * add( 5); // 15<br></p>
     *
     * @param value value to add to the current numeric value
     * @return the new integer value
     *
     */
    public int add(int value)
    {
        // add the value to the current total
        int current = getIntegerValue();
        current += value;

        setIntegerValue(current);

        return current;
    }

    /**
     * Adds the given value to the current display value (which is an integer) and replaces the
     * display value with the new value. Text that cannot be parsed leaves the value unchanged.
     * @param value the value to add to the current value of the display (e.g. "512" or "1K"
     * or " 1,024 ").
     * @return the new integer value, formatted for display
     * @see velrino.NumericDisplay#add(int value)
     * @see java.lang.Number
     */
    public String add(String value)
    {
        int current = getIntegerValue();

        try
        {
            // A null result or any parse exception leaves the value unchanged.
            Number num = ConsoleUtils.getInstance().getNumberFromText(value, true);
            if (num != null)
            {
                // A fractional number loses its fraction here, so "2.7" would add 2.
                int intValue = num.intValue();

                // add the value to the current total
                current += intValue;

                // update the display
                setIntegerValue(current);
            }
        }
        catch (Exception e)
        {
            // caught the exception, just dump it here
        }

        NumberFormat numberFormatter = null;
        // Uses the JVM default locale and ignores type_, so the result always shows the integer
        // value.
        numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        numberFormatter.setGroupingUsed(displayIntegerGrouping_);

        return numberFormatter.format(new Integer(current));
    }

    /**
     * Increment the current integer value
     * @return the new integer value
     */
    public int increment()
    {
        // add the value to the current total
        int value = getIntegerValue();
        value++;

        setIntegerValue(value);

        return value;
    }

    /**
     * Negate the current integer value and display the negated value and return the
     * new value.<br>
     * For example:<br>
     * integerValue = 15<br>
     * negate() = -15<br>
     * negate() = 15<br>

     * @return the new value of the numeric display
     */
    public String negate()
    {
        int value = getIntegerValue();
        // Negating Integer.MIN_VALUE overflows back to MIN_VALUE, so that value does not change.
        value = 0 - value;
        setIntegerValue(value);

        NumberFormat numberFormatter = null;
        numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        numberFormatter.setGroupingUsed(displayIntegerGrouping_);

        return numberFormatter.format(new Integer(value));
    }

    /**
     * Set the current integer value of the control
     */
    public void setIntegerValue(int value)
    {
        // get the old value
        int oldValue = intValue_;
        // set the new value
        intValue_ = value;

        // update the display
        updateTextAlign();

        // The property event comes before the action events. PropertyChangeSupport drops it when
        // old and new are equal.
        super.firePropertyChange("integerValue", oldValue, intValue_);
        // make sure the value has actually changed
        if (oldValue != intValue_)
        {
            // notify any listeners that the text has been changed
            ActionEvent event = new ActionEvent(this, 0,
                    "textChanged");
            // Listeners are called from last added to first. Indexing from the end lets a listener
            // remove itself during the callback without skipping the ones not yet called.
            for (int i = actionListeners_.size(); i > 0; i--)
            {
                ActionListener listener = (ActionListener) actionListeners_.get(i - 1);
                listener.actionPerformed(event);
            }

            // the value has been changed
            dataChanged_ = true;
        }
    }

    /**
     * Get the current integer value of the control
     */
    public int getIntegerValue()
    {
        return intValue_;
    }

    /**
     * Set the integer grouping
     * @param group !false => display integers in groups (e.g. 1,024,265)
     */
    public void setIntegerGroupingDisplayed(boolean group)
    {
        // get the old value
        boolean oldValue = displayIntegerGrouping_;

        // set the new value
        displayIntegerGrouping_ = group;

        // update the display
        updateTextAlign();

        // fire a property change event
        super.firePropertyChange("integerGroupingDisplayed", oldValue, displayIntegerGrouping_);
    }

    /**
     * Is integer grouping displayed for an integer value
     */
    public boolean isIntegerGroupingDisplayed()
    {
        return displayIntegerGrouping_;
    }

    /**
     * Set the current real value of the control
     */
    public void setRealValue(double value)
    {
        // get the old value
        double oldValue = doubleValue_;
        // set the new value
        doubleValue_ = value;

        // update the display
        updateTextAlign();

        // Boxed Double comparison treats NaN as equal to NaN but -0.0 as different from 0.0,
        // unlike the != test below.
        super.firePropertyChange("realValue", oldValue, doubleValue_);
        // make sure the value has actually changed
        if (oldValue != doubleValue_)
        {
            // notify any listeners that the text has been changed
            ActionEvent event = new ActionEvent(this, 0,
                    "textChanged");
            for (int i = actionListeners_.size(); i > 0; i--)
            {
                ActionListener listener = (ActionListener) actionListeners_.get(i - 1);
                listener.actionPerformed(event);
            }

            // the value has been changed
            dataChanged_ = true;
        }
    }

    /**
     * Get the current real value of the control
     */
    public double getRealValue()
    {
        return doubleValue_;
    }

    /**
     * Set the precision value (number of digits after the decimal point)
     * for the control
     */
    public void setPrecision(int precision)
    {
        // Negative precision is ignored, with no event.
        if (precision >= 0)
        {
            // get the old value
            int oldValue = precision_;

            //set the new value
            precision_ = precision;

            if (precision > 0)
            {
                // set the new format
                format_ = "0.";
                // For example, precision 3 gives "0.000".
                for (int i = 0; i < precision_; i++)
                {
                    format_ = format_ + "0";
                }
            }
            else if (precision == 0)
            {
                // set the new format
                format_ = "0";
            }

            // update the display with the new precision
            setRealValue(doubleValue_);

            // fire a property change event
            super.firePropertyChange("precision", oldValue, precision_);
        }
    }

    /**
     * Get the precision value (number of digits after the decimal point)
     * for the control
     */
    public int getPrecision()
    {
        return precision_;
    }

    /**
     * Set the number type for display integer vs real values
     * @param type the number type (INTEGER_NUMBER or REAL_NUMBER)
     */
    public void setNumberType(int type)
    {
        // get the old value
        int oldValue = type_;
        // set the new value
        type_ = type;

        // change the display
        if (type_ == INTEGER_NUMBER)
        {
            // update the display with the new integer value
            setIntegerValue(intValue_);
        }
        else
        {
            // update the display with the new real value
            setRealValue(doubleValue_);
        }

        // fire a property change event
        super.firePropertyChange("numberType", oldValue, type_);
    }

    /**
     * Get the current number type (integer vs real)
     */
    public int getNumberType()
    {
        return type_;
    }

    /**
     * This method sets the designTime_ value to designTime. This will determine
     * whether logic for the design view or the runtime view is necessary.
     * @param designTime !false => set code for design mode
     */
    public void setDesignTime(boolean designTime)
    {
        designTime_ = designTime;
    }

    /**
     * Is this class in design mode
     * @return designTime
     */
    public boolean isDesignTime()
    {
        return designTime_;
    }

    /**
     * This is a very simple clone(). It just creates a new object with the same
     * member variables, initialized to the same values. It is the same as the
     * copy constructor.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Builds the copy through the copy constructor, so Object.clone is never called. Listeners
        // and the bean context are not copied.
        NumericDisplay clonedNumericDisplay = new NumericDisplay(this);
        return clonedNumericDisplay;
    }

    /**
     * Set the index into the ScrollingTable data
     * @param index the index into the correct data
     */
    public void setTableIndex(int index)
    {
        // The field starts at -1 until this is called.
        tableIndex_ = index;
    }

    /**
     * Get the index of the ScrollingTable data
     */
    public int getTableIndex()
    {
        return tableIndex_;
    }

    /**
     * This control never acts as a header; the value is ignored.
     * @param header !false => act as a header
     */
    public void setTableHeader(boolean header)
    {
    }

    /**
     * Is this table control acting as a header
     */
    public boolean isTableHeader()
    {
        return false;
    }

    /**
     * Set the pauseDisplay boolean. If this is !false, the control is not
     * repainted.
     * @param paused !false => pause display for current data
     */
    public void setPauseDisplay(boolean paused)
    {
        // Takes effect on the next repaint; no repaint is requested here.
        pauseDisplay_ = paused;
    }

    /**
     * Is the data in this control to be paused
     */
    public boolean isPauseDisplay()
    {
        return pauseDisplay_;
    }

    /**
     * Has the data in this control changed
     */
    public boolean hasDataChanged()
    {
        // Read and clear: a second call returns false until the value changes again. Not
        // synchronized with the setters.
        boolean changed = dataChanged_;
        dataChanged_ = false;
        return changed;
    }

    /**
     * Get the type of border used around the control
     */
    public int getBorderType()
    {
        return borderType_;
    }

    /**
     * Set the type of border around the control
     * @param type the type of border around the control
     */
    public void setBorderType(int type)
    {
        // An invalid type leaves the border, borderType_ and listeners untouched.
        if (createBorder(type))
        {
            // get the old value
            int oldType = borderType_;

            // set the new value
            borderType_ = type;
            super.firePropertyChange("borderType", oldType, borderType_);

            revalidate();
        }
    }

    /**
     * Get the color of the line border for the control
     */
    public Color getLineBorderColor()
    {
        return lineBorderColor_;
    }

    /**
     * Set the color of the line border for the control
     * @param color the color of the line border
     */
    public void setLineBorderColor(Color color)
    {
        // get the old value
        Color oldValue = lineBorderColor_;

        // set the new value
        lineBorderColor_ = color;
        // The border is rebuilt even when the type is not LINE. It fails only if borderType_ holds
        // an invalid type, and then the color is rolled back.
        if (createBorder(borderType_))
        {
            // fire the property change event
            super.firePropertyChange("lineBorderColor", oldValue, lineBorderColor_);
            revalidate();
        }
        else
        {
            // reset to the old value
            lineBorderColor_ = oldValue;
        }
    }

    /**
     * Get the width of the line border for the control
     */
    public int getLineBorderWidth()
    {
        return lineBorderWidth_;
    }

    /**
     * Set the width of the line border for the control
     * @param width the width of the line border
     */
    public void setLineBorderWidth(int width)
    {
        // get the old value
        int oldValue = lineBorderWidth_;

        // set the new value
        lineBorderWidth_ = width;
        // Same as for the color: an invalid borderType_ rolls the width back.
        if (createBorder(borderType_))
        {
            // fire the property change event
            super.firePropertyChange("lineBorderWidth", oldValue, lineBorderWidth_);
            revalidate();
        }
        else
        {
            // reset the old value
            lineBorderWidth_ = oldValue;
        }
    }

    /**
     * Paints the NumericDisplay using super.paintComponent(), unless the
     * display is paused.
     * @param g the Graphics to render the NumericDisplay with
     */
    protected void paintComponent(Graphics g)
    {
        // When paused, the text and background are skipped. The border is still drawn by
        // paintBorder.
        if (!pauseDisplay_)
        {
            super.paintComponent(g);
        }
    }

    /**
     * Create the correct border for the control
     * @param type the border type
     * @return !false if successful
     */
    private boolean createBorder(int type)
    {
        boolean successful = true;

        // Every border gets 3 pixels of padding on the left and right so the text keeps clear of
        // the edge.
        switch (type)
        {
            case ETCHED_RAISED: // raised etched border type
            {
                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),
                        new EmptyBorder(0, 3, 0, 3)));
                break;
            }

            case ETCHED_LOWERED: // lowered etched border type
            {
                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                        new EmptyBorder(0, 3, 0, 3)));
                break;
            }

            case BEVEL_RAISED: // raised bevel border type
            {
                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),
                        new EmptyBorder(0, 3, 0, 3)));
                break;
            }

            case BEVEL_LOWERED: // lowered bevel border type
            {
                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED),
                        new EmptyBorder(0, 3, 0, 3)));
                break;
            }

            case LINE: // line border
            {
                // Reads the current color and width fields, so the setters assign them before
                // calling this method.
                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(lineBorderColor_,
                        lineBorderWidth_), new EmptyBorder(0, 3, 0, 3)));
                break;
            }

            case NONE: // no border
            {
                setBorder(new EmptyBorder(0, 3, 0, 3));
                break;
            }

            default: // some error
            {
                successful = false;
                break;
            }
        }

        return successful;
    }

    /**
     * Formats the current value and sets the label text according to the
     * horizontal alignment and enabled state
     */
    private void updateTextAlign()
    {
        String stringValue;
        String text = null;
        boolean enabled;

        // check to see if the control is enabled or disabled, and
        // update accordingly
        enabled = isEnabled();

        // Integer text uses JVM default-locale grouping; real text uses format_ through
        // ConsoleUtils.
        if (type_ == INTEGER_NUMBER)
        {
            // convert the value into a string
            NumberFormat numberFormatter = null;
            numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
            numberFormatter.setGroupingUsed(displayIntegerGrouping_);
            text = numberFormatter.format(new Integer(intValue_));
        }
        else
        {
            // consoleUtils_ must already be set; both constructors and readObject ensure that
            // before any value is rendered.
            stringValue = consoleUtils_.formatDecimalToText(doubleValue_, format_);

            // determine if this is +Infinity
            if (stringValue.equals(POS_INFINITY_VALUE))
            {
                text = POS_INFINITY_VALUE;
            }
            else // determine if this is -Infinity
            if (stringValue.equals(NEG_INFINITY_VALUE))
            {
                text = NEG_INFINITY_VALUE;
            }
            else // this is a normal number
            {
                text = stringValue;
            }
        }

        // find what the alignment of the text is and format accordingly
        switch (getHorizontalAlignment())
        {
            //-----------------------------------------------------------------
            //----center justified
            case JLabel.CENTER:
            {
                // set the text
                if (enabled)
                {
                    // show the normal text
                    super.setText("<html><center>" + text + "</center></html>");
                }
                else
                {
                    // show the grayed out text
                    super.setText("<html><center>"
                            + "<font color=\"gray\">" + text + "</center></font></html>");
                }

                super.setHorizontalAlignment(JLabel.CENTER);

                break;
            }
            //-----------------------------------------------------------------
            //----left justified
            case JLabel.LEFT:
            {
                // set the text
                if (enabled)
                {
                    // show the normal text
                    super.setText("<html>" + text + "</html>");
                }
                else
                {
                    // show the grayed out text
                    super.setText("<html>"
                            + "<font color=\"gray\">" + text + "</font></html>");
                }

                super.setHorizontalAlignment(JLabel.LEFT);

                break;
            }

            //-----------------------------------------------------------------
            //----right justified
            case JLabel.RIGHT:
            {
                // Markup is chosen from the alignment at render time. Changing the alignment alone
                // does not rebuild the current text.
                super.setHorizontalAlignment(JLabel.RIGHT);

                // set the text
                if (enabled)
                {
                    // show the normal text
                    super.setText("<html><P ALIGN=\"RIGHT\">"
                            + text + "</P></html>");
                }
                else
                {
                    // show the grayed out text
                    super.setText(
                            "<html><P ALIGN=\"RIGHT\"><font color=\"gray\">"
                            + text + "</font></P></html>");
                }

                break;
            }

            //-----------------------------------------------------------------
            //----default justification
            default:
            {
                // set the text
                if (enabled)
                {
                    // show the normal text
                    super.setText("<html><center>" + text + "</center></html>");
                }
                else
                {
                    // show the grayed out text
                    super.setText("<html><center>"
                            + "<font color=\"gray\">" + text + "</center></font></html>");
                }

                // LEADING, TRAILING and other values render centered and are replaced by CENTER,
                // so later renders take the CENTER branch.
                super.setHorizontalAlignment(JLabel.CENTER);

                break;
            }
        }
    }

    /**
     * Initialize common objects between the various constructors
     */
    private void initControl()
    {
        // The helpers must exist before the setters below, which walk actionListeners_ and may
        // format through consoleUtils_.
        beanContextChildSupport_ = new BeanContextChildSupport(this);
        actionListeners_ = new ArrayList();
        consoleUtils_ = ConsoleUtils.getInstance();

        // update the display with the current value
        if (type_ == INTEGER_NUMBER)
        {
            // Re-renders the current value, which may be a deserialized one. The value is
            // unchanged, so no action events fire.
            setIntegerValue(intValue_);
        }
        else
        {
            setRealValue(doubleValue_);
        }

        // make sure the minimum size does not get changed based upon other
        // settings (such as the number format)
        setMinimumSize(new Dimension(10, 10));
    }

    /**
     * Restores the serializable fields, then recreates the transient helpers. Listeners registered
     * before serialization are not restored.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException
    {
        // read the object from the stream
        stream.defaultReadObject();

        // initialize non-serializable objects
        initControl();
    }
}
