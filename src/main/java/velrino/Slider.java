package velrino;

import common.ConsoleUtils;

import java.awt.Dimension;
import java.awt.Point;
import java.beans.DesignMode;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import javax.swing.JSlider;

/**
* Slider control exposing its properties through setters and getters
*/

@SuppressWarnings("serial")
public class Slider
	extends JSlider
	implements Serializable, Cloneable, DesignMode, BeanContextChild
{
	// Unique id just to version the serialized objects
	static final long serialVersionUID = 3343517328130038788L;
	
	// Design mode is true if the object is on designer time
	private boolean			designTime_;
	/**
	 * Set only while a constructor is running, so the overridden range and spacing setters skip
	 * rebuilding the label table until all values are in place.
	 */
	private transient boolean		initializing_;

	// Designer time support
	transient BeanContextChildSupport	beanContextChildSupport_;

/** 
* Slider default constructor
*/
public Slider() {
	super();
	
	try {
		initializing_ = true;
		
		// Initialize the BeanContextChildSupport object
		beanContextChildSupport_ = new BeanContextChildSupport(this);
		// Default bounds are 125 by 40 pixels. The range is 0 to 100 with value 50 and major ticks
		// every 25, which gives labels at 0, 25, 50, 75 and 100.
		Dimension d = new Dimension(125, 40);
		
		setSize(d);
		setMinimumSize(new Dimension(10, 10));
		setMaximumSize(new Dimension(5000, 5000));
		setPaintLabels(true);
		setPaintTicks(true);
		setPaintTrack(true);
		// setMinimum runs before setMaximum. If a copy's range lies entirely above 100, setting
		// the maximum first against a minimum of 0 still leaves a valid range.
		setMinimum(0);
		setMaximum(100);
		// This goes through the overridden setValue, which ignores values outside the range. That
		// is why the range has to be set first.
		setValue(50);
		setMajorTickSpacing(25);
		
		// If a setter throws, the flag stays true, so later range and spacing changes never
		// rebuild the label table.
		initializing_ = false;
	} catch (Exception e) {
		ConsoleUtils.viewError(e, "Slider Exception");
	}
}

/**
* Slider - copy constructor that creates a copy of source object
* @param toCopy A Slider object to copy
*/
public Slider(Slider toCopy) {
	super();
	
	// Unlike the default constructor, this one has no try block, so an exception from any setter
	// reaches the caller.
	initializing_ = true;
	
	// Initialize the BeanContextChildSupport object
	beanContextChildSupport_ = new BeanContextChildSupport(this);
	
	setToolTipText(toCopy.getToolTipText());
	setBackground(toCopy.getBackground());
	setMajorTickSpacing(toCopy.getMajorTickSpacing());
	setMinorTickSpacing(toCopy.getMinorTickSpacing());
	// Minimum, maximum and value are copied in that order because setValue drops any value outside
	// the range already set. The source's value always lies within its own range, so it is kept.
	setMinimum(toCopy.getMinimum());
	setMaximum(toCopy.getMaximum());
	// Spacing is copied before the range while initializing_ is set, so no label table is built
	// here. The copy paints labels from JSlider's own table, if it builds one.
	setValue(toCopy.getValue());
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
	
	setDesignTime(toCopy.isDesignTime());
	setEnabled(toCopy.isEnabled());
	setVisible(toCopy.isVisible());
	
	initializing_ = false;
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

/** 
* Support for the DesignMode interface - indicates whether the component is in
* design mode.
* @param designTime If this bean resides in a container which is being used
* in a design mode environment, set this to true.  When the bean is
* ultimately used at run time, the container should reset this to false.
*/
public void setDesignTime(boolean designTime) {
	designTime_ = designTime;
}

/**
* Support for the DesignMode interface - indicates whether the component
* is in design mode.
* @return True if this bean resides in a container which is being used
* in a design mode environment and false otherwise.
*/

public boolean isDesignTime() {
	return(designTime_);
}

/**
* Allows a copy of this class to be made.
* @return Slider - newly cloned slider
*/
public Object clone() throws CloneNotSupportedException {
	// Copies through the copy constructor instead of super.clone(), so this never throws
	// CloneNotSupportedException. Listeners and the bean context are not carried over.
	Slider clonedSlider = new Slider(this);

	return(clonedSlider);
}

public void setMaximum(int maximum) {
	boolean paintLabels = getPaintLabels();

	// Label painting is switched off while the range changes and then restored. This keeps a label
	// table that belongs to the old range from being painted in between.
	setPaintLabels(false);

	int oldValue = getValue();

	super.setMaximum(maximum);

	if (!initializing_) {
		// The labels are rebuilt from the new range. For example, with a range of 0 to 100,
		// spacing 25 and a new maximum of 200, the labels become 0, 25, and so on up to 200.
		// A spacing of zero gives no labels.
		setLabelTable(getMajorTickSpacing() > 0 ? createStandardLabels(getMajorTickSpacing()) : null);

		// JSlider clamps the value into the new range. This extra "value" event is fired only when
		// the old value went past the new maximum.
		if(oldValue > getMaximum())
			super.firePropertyChange("value",oldValue,getValue());
	}

	setPaintLabels(paintLabels);
}

public void setMinimum(int minimum) {
	boolean paintLabels = getPaintLabels();
	setPaintLabels(false);

	int oldValue = getValue();

	super.setMinimum(minimum);

	if(!initializing_) {
		setLabelTable(getMajorTickSpacing() > 0 ? createStandardLabels(getMajorTickSpacing()) : null);

		// Same as in setMaximum: the event is fired only when the old value was below the new
		// minimum and got clamped up.
		if(oldValue < getMinimum())
			super.firePropertyChange("value",oldValue,getValue());
	}
	
	setPaintLabels(paintLabels);
}

public void setMajorTickSpacing(int spacing) {
	boolean paintLabels = getPaintLabels();
	setPaintLabels(false);

	super.setMajorTickSpacing(spacing);

	// A spacing of zero has no major ticks, so the slider gets no labels. The old standard label
	// table then stops following the range, as it does when createStandardLabels replaces it.
	if(!initializing_) {
		if(spacing <= 0 && getLabelTable() instanceof PropertyChangeListener)
			removePropertyChangeListener((PropertyChangeListener)getLabelTable());
		setLabelTable(spacing > 0 ? createStandardLabels(spacing) : null);
	}

	setPaintLabels(paintLabels);
}

/**
* Returns the slider's width
* @return int - slider's width
*/
public int getSliderWidth() {
	Dimension d = getSize();
	
	return(d.width);
}

/**
* Sets the slider's width
* @param width The desired slider control width in pixels
*/
public void setSliderWidth(int width) {
	Dimension oldDim = getSize();
	Dimension dim = new Dimension(width, oldDim.height);
	
	// The preferred size is set along with the actual size so a layout manager keeps the width
	// chosen in the designer. Both a "size" event and a "sliderWidth" event are fired for property
	// sheets.
	super.setSize(dim);
	super.setPreferredSize(dim);
	super.firePropertyChange("size", oldDim, dim);
	super.firePropertyChange("sliderWidth", oldDim.width, width);
}

/**
* Returns the slider's height
* @return int - slider's height
*/
public int getSliderHeight() {
	Dimension d = getSize();
	
	return(d.height);
}

/**
* Sets the slider's height
* @param height The desired slider control height in pixels
*/
public void setSliderHeight(int height) {
	Dimension oldDim = getSize();
	Dimension dim = new Dimension(oldDim.width, height);
	
	super.setSize(dim);
	super.setPreferredSize(dim);
	super.firePropertyChange("size", oldDim, dim);
	super.firePropertyChange("sliderHeight", oldDim.height, height);
}

/**
* Returns the slider's x coordinate
* @return int - slider's x coordinate
*/
public int getControlX() {
	Point p = getLocation();
	
	return(p.x);
}

/**
* Sets the slider's x coordinate
* @param x The desired x coordinate in pixels
*/
public void setControlX(int x) {
	Point oldValue = getLocation();
	Point newValue = new Point(x, oldValue.y);
	
	super.setLocation(newValue);
	super.firePropertyChange("location", oldValue, newValue);
	super.firePropertyChange("controlX", oldValue.x, x);
}

/**
* Returns the slider's y coordinate
* @return int - slider's y coordinate
*/
public int getControlY() {
	Point p = getLocation();
	
	return(p.y);
}

/**
* Sets the slider's y coordinate
* @param y The desired y coordinate in pixels
*/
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

public void setValue(int value) {
	// Ignore values outside the current range
	if((value < getMinimum()) || (value > getMaximum()))
		return;

	int oldValue = getValue();
	super.setValue(value);
	// The "value" event is fired here because JSlider only reports value changes to
	// ChangeListeners.
	super.firePropertyChange("value",oldValue,value);
}

//////////////////////////////////////////////////
// Utility routines called from constructors
//////////////////////////////////////////////////

/*
* initControl - recreates the transient bean context support
*/
private void initControl()
{
	// Necessary to support BeanContext events
	beanContextChildSupport_ = new BeanContextChildSupport(this);
}

private void readObject(ObjectInputStream stream)
	throws IOException, ClassNotFoundException
{
	// Always perform the default deserialization first.
	stream.defaultReadObject();

	// beanContextChildSupport_ is transient, so it comes back null after deserialization. It has
	// to be rebuilt here, or the BeanContextChild methods would hit a null.
	initControl();
}
}
