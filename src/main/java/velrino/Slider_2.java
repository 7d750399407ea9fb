package velrino;

import common.ConsoleUtils;
import common.UnselectedEvent;
import common.UnselectedEventListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicSliderUI;

/**
* Slider control with an integer or a real value. The values are kept as real numbers; the
* JSlider underneath counts in steps of the precision, so with number type real and precision 1
* the value 20.0 sits at slider position 200. Labels are keyed by those positions.
*/

@SuppressWarnings("serial")
public class Slider_2
	extends JSlider
	implements Serializable, Cloneable, DesignMode, BeanContextChild, ChangeListener
{
	// Unique id just to version the serialized objects
	static final long serialVersionUID = 2260946321938711074L;

	public static final transient int INTEGER_NUMBER = 0;
	public static final transient int REAL_NUMBER = 1;

	// Design mode is true if the object is on designer time
	private boolean			designTime_;

	private int				numberType_;
	private int				precision_;
	private double			minimumValue_;
	private double			maximumValue_;
	private double			value_;
	private double			majorTickSpacingValue_;
	private double			minorTickSpacingValue_;
	private Color			labelColor_;
	private Font			labelFont_;
	private int				thumbKnobWidth_;
	private int				thumbKnobHeight_;

	/**
	 * Set while the control itself moves the JSlider, so the change is not taken for one made by
	 * the user.
	 */
	private transient boolean	updating_;

	// Designer time support
	transient BeanContextChildSupport	beanContextChildSupport_;

/**
* Slider_2 default constructor: an integer slider from 0 to 100 at 50, with labels every 25.
*/
public Slider_2() {
	super();

	numberType_ = INTEGER_NUMBER;
	precision_ = 1;
	minimumValue_ = 0;
	maximumValue_ = 100;
	value_ = 50;
	majorTickSpacingValue_ = 25;
	minorTickSpacingValue_ = 0;
	thumbKnobWidth_ = 11;
	thumbKnobHeight_ = 20;
	labelColor_ = getForeground();
	labelFont_ = getFont();

	try {
		initControl();
		setSize(new Dimension(125, 40));
		setMinimumSize(new Dimension(10, 10));
		setMaximumSize(new Dimension(5000, 5000));
		setPaintLabels(true);
		setPaintTicks(true);
		setPaintTrack(true);
		updateSlider(true);
	} catch (Exception e) {
		ConsoleUtils.viewError(e, Localizer.getString("Slider2_Control_Exception"));
	}
}

/**
* Slider_2 - copy constructor that creates a copy of source object
* @param toCopy A Slider_2 object to copy
*/
public Slider_2(Slider_2 toCopy) {
	super();

	numberType_ = toCopy.getNumberType();
	precision_ = toCopy.getPrecision();
	minimumValue_ = toCopy.getMinimumValue();
	maximumValue_ = toCopy.getMaximumValue();
	value_ = toCopy.getFloatValue();
	majorTickSpacingValue_ = toCopy.getMajorTickSpacingValue();
	minorTickSpacingValue_ = toCopy.getMinorTickSpacingValue();
	thumbKnobWidth_ = toCopy.getThumbKnobWidth();
	thumbKnobHeight_ = toCopy.getThumbKnobHeight();
	labelColor_ = toCopy.getLabelColor();
	labelFont_ = toCopy.getLabelFont();

	initControl();
	setToolTipText(toCopy.getToolTipText());
	setBackground(toCopy.getBackground());
	setForeground(toCopy.getForeground());
	setOpaque(toCopy.isOpaque());
	setPaintLabels(toCopy.getPaintLabels());
	setPaintTicks(toCopy.getPaintTicks());
	setPaintTrack(toCopy.getPaintTrack());
	setSnapToTicks(toCopy.getSnapToTicks());
	setInverted(toCopy.getInverted());
	setOrientation(toCopy.getOrientation());
	setSize(toCopy.getSize());
	setLocation(toCopy.getLocation());
	setMinimumSize(toCopy.getMinimumSize());
	setMaximumSize(toCopy.getMaximumSize());
	updateSlider(true);

	setDesignTime(toCopy.isDesignTime());
	setEnabled(toCopy.isEnabled());
	setVisible(toCopy.isVisible());
}

public void setBeanContext(BeanContext beanContext)
		throws PropertyVetoException {
	beanContextChildSupport_.setBeanContext(beanContext);
}

public BeanContext getBeanContext() {
	return(beanContextChildSupport_.getBeanContext());
}

public void addVetoableChangeListener(
		String propertyName, VetoableChangeListener listener) {
	beanContextChildSupport_.
			addVetoableChangeListener(propertyName, listener);
}

public void removeVetoableChangeListener(
		String propertyName, VetoableChangeListener listener) {
	beanContextChildSupport_.
			removeVetoableChangeListener(propertyName, listener);
}

public void setDesignTime(boolean designTime) {
	designTime_ = designTime;
}

public boolean isDesignTime() {
	return(designTime_);
}

/**
* Allows a copy of this class to be made.
* @return Slider_2 - newly cloned slider
*/
public Object clone() throws CloneNotSupportedException {
	return(new Slider_2(this));
}

//////////////////////////////////////////////////
// Listeners
//////////////////////////////////////////////////

/**
* Adds a listener told each time the user moves the slider.
*/
public void addActionListener(ActionListener listener) {
	listenerList.add(ActionListener.class, listener);
}

public void removeActionListener(ActionListener listener) {
	listenerList.remove(ActionListener.class, listener);
}

/**
* Adds a listener told when the user has finished a change (the knob is let go).
*/
public void addUnselectedEventListener(UnselectedEventListener listener) {
	listenerList.add(UnselectedEventListener.class, listener);
}

public void removeUnselectedEventListener(UnselectedEventListener listener) {
	listenerList.remove(UnselectedEventListener.class, listener);
}

/**
* Takes the value from the JSlider when it moves: reports the new value, and when the user moved
* it, fires the action event and, once the move is over, the unselected event.
*/
public void stateChanged(ChangeEvent e) {
	if (updating_)
		return;

	double oldValue = value_;
	value_ = toValue(super.getValue());
	if (value_ != oldValue)
		fireValueChanges(oldValue);

	Object[] listeners = listenerList.getListenerList();
	for (int i = listeners.length - 2; i >= 0; i -= 2) {
		if (listeners[i] == ActionListener.class && value_ != oldValue)
			((ActionListener)listeners[i + 1]).actionPerformed(
					new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "valueChanged"));
		else if (listeners[i] == UnselectedEventListener.class && !getValueIsAdjusting())
			((UnselectedEventListener)listeners[i + 1]).unselected(new UnselectedEvent(this));
	}
}

private void fireValueChanges(double oldValue) {
	firePropertyChange("floatValue", oldValue, value_);
	firePropertyChange("integerValue", (int)Math.round(oldValue), getIntegerValue());
}

//////////////////////////////////////////////////
// Value properties
//////////////////////////////////////////////////

public int getIntegerValue() {
	return((int)Math.round(value_));
}

/**
* Sets the value; a value outside the range is ignored.
*/
public void setIntegerValue(int value) {
	setFloatValue(value);
}

public void setIntegerValuePD(int value) {
	value_ = value;
	updateSlider(false);
}

public double getFloatValue() {
	return(value_);
}

/**
* Sets the value, rounded to the precision for a real slider and to a whole number for an
* integer one; a value outside the range is ignored.
*/
public void setFloatValue(double value) {
	if ((value < minimumValue_) || (value > maximumValue_))
		return;

	double oldValue = value_;
	value_ = toValue(toPosition(value));
	updateSlider(false);
	fireValueChanges(oldValue);
}

public void setFloatValuePD(double value) {
	value_ = value;
	updateSlider(false);
}

public double getMinimumValue() {
	return(minimumValue_);
}

/**
* Sets the minimum; a minimum above the maximum is ignored. A value below the new minimum is
* moved up to it.
*/
public void setMinimumValue(double minimum) {
	if (minimum > maximumValue_)
		return;

	double oldMin = minimumValue_;
	double oldValue = value_;
	minimumValue_ = minimum;
	if (value_ < minimumValue_)
		value_ = minimumValue_;
	updateSlider(true);
	firePropertyChange("minimumValue", oldMin, minimumValue_);
	fireValueChanges(oldValue);
}

public void setMinimumValuePD(double minimum) {
	minimumValue_ = minimum;
	updateSlider(true);
}

public double getMaximumValue() {
	return(maximumValue_);
}

/**
* Sets the maximum; a maximum below the minimum is ignored. A value above the new maximum is
* moved down to it.
*/
public void setMaximumValue(double maximum) {
	if (maximum < minimumValue_)
		return;

	double oldMax = maximumValue_;
	double oldValue = value_;
	maximumValue_ = maximum;
	if (value_ > maximumValue_)
		value_ = maximumValue_;
	updateSlider(true);
	firePropertyChange("maximumValue", oldMax, maximumValue_);
	fireValueChanges(oldValue);
}

public void setMaximumValuePD(double maximum) {
	maximumValue_ = maximum;
	updateSlider(true);
}

public double getMajorTickSpacingValue() {
	return(majorTickSpacingValue_);
}

public void setMajorTickSpacingValue(double spacing) {
	double oldValue = majorTickSpacingValue_;
	setMajorTickSpacingValuePD(spacing);
	firePropertyChange("majorTickSpacingValue", oldValue, spacing);
}

public void setMajorTickSpacingValuePD(double spacing) {
	majorTickSpacingValue_ = spacing;
	updateSlider(true);
}

public double getMinorTickSpacingValue() {
	return(minorTickSpacingValue_);
}

public void setMinorTickSpacingValue(double spacing) {
	double oldValue = minorTickSpacingValue_;
	setMinorTickSpacingValuePD(spacing);
	firePropertyChange("minorTickSpacingValue", oldValue, spacing);
}

public void setMinorTickSpacingValuePD(double spacing) {
	minorTickSpacingValue_ = spacing;
	updateSlider(true);
}

public int getNumberType() {
	return(numberType_);
}

/**
* Sets the number type, INTEGER_NUMBER or REAL_NUMBER. An integer slider rounds its value.
*/
public void setNumberType(int type) {
	int oldType = numberType_;
	double oldValue = value_;
	setNumberTypePD(type);
	firePropertyChange("numberType", oldType, numberType_);
	fireValueChanges(oldValue);
}

public void setNumberTypePD(int type) {
	numberType_ = type;
	updateSlider(true);
	value_ = toValue(super.getValue());
}

public int getPrecision() {
	return(precision_);
}

/**
* Sets the number of decimals of a real slider; a negative precision is ignored.
*/
public void setPrecision(int precision) {
	if (precision < 0)
		return;

	int oldPrecision = precision_;
	double oldValue = value_;
	setPrecisionPD(precision);
	firePropertyChange("precision", oldPrecision, precision_);
	fireValueChanges(oldValue);
}

public void setPrecisionPD(int precision) {
	precision_ = precision;
	updateSlider(true);
	value_ = toValue(super.getValue());
}

public void setOrientationPD(int orientation) {
	setOrientation(orientation);
}

//////////////////////////////////////////////////
// Appearance properties
//////////////////////////////////////////////////

public Color getBackgroundColor() {
	return(getBackground());
}

public void setBackgroundColor(Color color) {
	Color oldValue = getBackground();
	setBackground(color);
	firePropertyChange("backgroundColor", oldValue, color);
}

public Color getForegroundColor() {
	return(getForeground());
}

public void setForegroundColor(Color color) {
	Color oldValue = getForeground();
	setForeground(color);
	firePropertyChange("foregroundColor", oldValue, color);
}

public Color getLabelColor() {
	return(labelColor_);
}

public void setLabelColor(Color color) {
	Color oldValue = labelColor_;
	labelColor_ = color;
	updateLabels();
	firePropertyChange("labelColor", oldValue, color);
}

public Font getLabelFont() {
	return(labelFont_);
}

public void setLabelFont(Font font) {
	Font oldValue = labelFont_;
	setLabelFontPD(font);
	firePropertyChange("labelFont", oldValue, font);
}

public void setLabelFontPD(Font font) {
	labelFont_ = font;
	updateLabels();
}

public boolean getTransparent() {
	return(!isOpaque());
}

public void setTransparent(boolean trans) {
	boolean oldValue = !isOpaque();
	setOpaque(!trans);
	repaint();
	firePropertyChange("transparent", oldValue, trans);
}

public int getThumbKnobWidth() {
	return(thumbKnobWidth_);
}

public void setThumbKnobWidth(int width) {
	thumbKnobWidth_ = width;
	updateUI();
}

public int getThumbKnobHeight() {
	return(thumbKnobHeight_);
}

public void setThumbKnobHeight(int height) {
	thumbKnobHeight_ = height;
	updateUI();
}

/**
* The slider is drawn by a basic slider UI whose knob takes the size of the thumb knob
* properties.
*/
public void updateUI() {
	setUI(new BasicSliderUI(this) {
		protected Dimension getThumbSize() {
			if (getOrientation() == VERTICAL)
				return new Dimension(thumbKnobHeight_, thumbKnobWidth_);
			return new Dimension(thumbKnobWidth_, thumbKnobHeight_);
		}
	});
	updateLabelUIs();
}

//////////////////////////////////////////////////
// Size and place properties
//////////////////////////////////////////////////

public int getSliderWidth() {
	return(getSize().width);
}

public void setSliderWidth(int width) {
	Dimension oldDim = getSize();
	Dimension dim = new Dimension(width, oldDim.height);

	super.setSize(dim);
	super.setPreferredSize(dim);
	super.firePropertyChange("size", oldDim, dim);
	super.firePropertyChange("sliderWidth", oldDim.width, width);
}

public int getSliderHeight() {
	return(getSize().height);
}

public void setSliderHeight(int height) {
	Dimension oldDim = getSize();
	Dimension dim = new Dimension(oldDim.width, height);

	super.setSize(dim);
	super.setPreferredSize(dim);
	super.firePropertyChange("size", oldDim, dim);
	super.firePropertyChange("sliderHeight", oldDim.height, height);
}

public int getControlX() {
	return(getLocation().x);
}

public void setControlX(int x) {
	Point oldValue = getLocation();
	Point newValue = new Point(x, oldValue.y);

	super.setLocation(newValue);
	super.firePropertyChange("location", oldValue, newValue);
	super.firePropertyChange("controlX", oldValue.x, x);
}

public int getControlY() {
	return(getLocation().y);
}

public void setControlY(int y) {
	Point oldValue = getLocation();
	Point newValue = new Point(oldValue.x, y);

	super.setLocation(newValue);
	super.firePropertyChange("location", oldValue, newValue);
	super.firePropertyChange("controlY", oldValue.y, y);
}

/**
* Allows the slider to be enabled through a method descriptor call
*/
public void enableSlider() {
	setEnabled(true);
}

/**
* Allows the slider to be disabled through a method descriptor call
*/
public void disableSlider() {
	setEnabled(false);
}

/**
* Allows the slider to be displayed through a method descriptor call
*/
public void showSlider() {
	setVisible(true);
}

/**
* Allows the slider to be hidden through a method descriptor call
*/
public void hideSlider() {
	setVisible(false);
}

//////////////////////////////////////////////////
// Mapping between values and slider positions
//////////////////////////////////////////////////

/*
* scale - the slider positions in one unit of value: 1 for an integer slider, 10 to the power
* of the precision for a real one
*/
private double scale() {
	return(numberType_ == REAL_NUMBER ? Math.pow(10, precision_) : 1);
}

private int toPosition(double value) {
	return((int)Math.round(value * scale()));
}

private double toValue(int position) {
	return(position / scale());
}

/*
* updateSlider - moves the JSlider to the range, spacing and value; with rebuildLabels the
* label table is made again from the range and the major spacing
*/
private void updateSlider(boolean rebuildLabels) {
	updating_ = true;
	try {
		super.setMinimum(toPosition(minimumValue_));
		super.setMaximum(toPosition(maximumValue_));
		super.setMajorTickSpacing(toPosition(majorTickSpacingValue_));
		super.setMinorTickSpacing(toPosition(minorTickSpacingValue_));
		super.setValue(toPosition(value_));
	} finally {
		updating_ = false;
	}
	if (rebuildLabels)
		updateLabels();
}

/*
* updateLabels - one label every major spacing from the minimum, showing the value with the
* precision of the slider
*/
private void updateLabels() {
	int spacing = getMajorTickSpacing();
	if (spacing <= 0)
		return;

	String pattern = "0";
	if (numberType_ == REAL_NUMBER && precision_ > 0) {
		pattern = "0.";
		for (int i = 0; i < precision_; i++)
			pattern = pattern + "0";
	}
	DecimalFormat format = new DecimalFormat(pattern);
	Hashtable table = new Hashtable();
	for (int position = getMinimum(); position <= getMaximum(); position += spacing) {
		JLabel label = new JLabel(format.format(toValue(position)));
		if (labelColor_ != null)
			label.setForeground(labelColor_);
		if (labelFont_ != null)
			label.setFont(labelFont_);
		table.put(new Integer(position), label);
	}
	setLabelTable(table);
}

//////////////////////////////////////////////////
// Utility routines called from constructors
//////////////////////////////////////////////////

/*
* initControl - creates the transient bean context support and listens to the slider
*/
private void initControl()
{
	// Necessary to support BeanContext events
	beanContextChildSupport_ = new BeanContextChildSupport(this);
	addChangeListener(this);
}

private void readObject(ObjectInputStream stream)
	throws IOException, ClassNotFoundException
{
	stream.defaultReadObject();
	// The listener list is read back with the slider's own change listener in it
	beanContextChildSupport_ = new BeanContextChildSupport(this);
}
}
