/*
 * Holds one named chart data value that can be a String, an int array or a double array. It keeps
 * a typed copy of each kind and exposes the value to a bean property sheet through a
 * PPTPropertyDescriptor, which is built by reflection. The descriptor is rebuilt each time the
 * type is first fixed or later changed, using methods found by name ("get" + name and "set" +
 * name) on this class. The getDataSeriesNData/setDataSeriesNData pairs keep value_ and the
 * matching typed field in step and forward the data to the owning Chart's method for the same
 * series number; setValue instead fires a change event through pcs_. Every data branch dispatches
 * on specificType_, so a type must be set by a constructor or setType before the typed fields are
 * used.
 */
package velrino;

import common.ConsoleUtils;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Method;

import prinerio.ListenableProperty;
import prinerio.PPTPropertyDescriptor;

/**
 * This is a chart Property class that can be bound to chart
 * properties.  This class acts as a bridge between the advanced property
 * sheets of java beans and our cruder but more easily committed charts
 */
public class ChartDataProperty implements ListenableProperty
{
	/**
	 * Should be:
	 * String.class, double[].class, int[].class
	 */
	public static final Class POSSIBLE_TYPES[] = {	String.class,
													int[].class,
													double[].class
												 };

	/**
	 * Chart told about data and type changes; may be null, and every call on it is guarded.
	 */
	private Chart owner_;

	private String name_;

	/**
	 * Current type, compared by identity against Class objects; null after the no-arg constructor
	 * until setType accepts one.
	 */
	private Class specificType_;

	/**
	 * Types setType will accept; the constructors store the static POSSIBLE_TYPES array itself,
	 * not a copy.
	 */
	private Class possibleTypes_[];

	/**
	 * Last value given to any setter; may disagree with specificType_ until a getDataSeriesNData
	 * getter resyncs it.
	 */
	private Object value_;

	/**
	 * Typed copies start empty rather than null, so a getter that resyncs before any data arrives
	 * returns an empty array or "".
	 */
	private double[] realValue_ = new double[0];

	private String strValue_ = "";

	private int[] intValue_ = new int[0];

	/**
	 * Handed to the property sheet; null until a type is set, or if building it throws
	 * IntrospectionException.
	 */
	private transient PPTPropertyDescriptor pptpd_;
	
	private transient PropertyChangeSupport pcs_ = 
		new PropertyChangeSupport(this);

	/**
	 * Leaves owner, name, type and descriptor null; setType must run before a descriptor exists.
	 */
	public ChartDataProperty()
	 {
		possibleTypes_ = POSSIBLE_TYPES;
	 }

	/**
	 * @param owner
	 * @param name
	 * @param value
	 */
	public ChartDataProperty(Chart owner, String name, double[] value)
	 {
		owner_ = owner;
		name_ = new String(name);
		specificType_ = double[].class;
		possibleTypes_ = POSSIBLE_TYPES;
		realValue_ = value;
		value_ = value;
		// Make a property descriptor for this property
		try
		 {
		 	// Accessors are looked up from the name: a name of "DataSeries1Data" gives
		 	// getDataSeries1Data() and setDataSeries1Data(Object); a name with no matching method
		 	// passes null.
		 	pptpd_ = new PPTPropertyDescriptor(	name_, 
		 										specificType_, 
		 										possibleTypes_, 
		 										getTypeSetterMethod(), 
		 										this, 
		 										getGetterMethod(specificType_), 
		 										getSetterMethod(specificType_));
		 	PropertyEditor pe = null;
		 	try
		 	 {
		 		// Any exception from the editor lookup counts as no editor, and the descriptor
		 		// then gets a null editor class.
		 		pe = PropertyEditorManager.findEditor(specificType_);
			 }
			catch(Exception e)
			 {
			 	pe = null;
			 }
			if(pe != null)
			 {
			 	pptpd_.setPropertyEditorClass(pe.getClass());
			 }
			else
			 {
			 	pptpd_.setPropertyEditorClass(null);
			 }
		 	// Marks the property as bound, so the sheet expects change events when the value
		 	// changes.
		 	pptpd_.setBound(true);
		 }
		catch(IntrospectionException ex)
		 {
			// On introspection failure the error is shown through ConsoleUtils and pptpd_ keeps
			// whatever it held before, here null.
			ConsoleUtils.viewError(ex, Localizer.getString("Chart_Property_Exception"));
		 }
	 }

	/**
	 * Copy the given property into this one
	 * @param toCopy
	 */
	public ChartDataProperty(ChartDataProperty toCopy)
	 {
		// The owner is shared, so both copies report to the same Chart.
		owner_ = toCopy.owner_;
		name_ = new String(toCopy.name_);
		specificType_ = toCopy.specificType_;
		// The possible types array and the data values are shared with the source, not copied.
		possibleTypes_ = toCopy.possibleTypes_;
		value_ = toCopy.value_;
		realValue_ = toCopy.realValue_;
		strValue_ = toCopy.strValue_;
		intValue_ = toCopy.intValue_;

		// Make a property descriptor for this property
		try
		 {
		 	// Built anew rather than taken from toCopy, so the descriptor's target object is this
		 	// copy.
		 	pptpd_ = new PPTPropertyDescriptor(	name_, 
		 										specificType_, 
		 										possibleTypes_, 
		 										getTypeSetterMethod(), 
		 										this, 
		 										getGetterMethod(specificType_), 
		 										getSetterMethod(specificType_));
		 	PropertyEditor pe = null;
		 	try
		 	 {
		 		pe = PropertyEditorManager.findEditor(specificType_);
			 }
			catch(Exception e)
			 {
			 	pe = null;
			 }
			if(pe != null)
			 {
			 	pptpd_.setPropertyEditorClass(pe.getClass());
			 }
			else
			 {
			 	pptpd_.setPropertyEditorClass(null);
			 }
		 	pptpd_.setBound(true);
		 }
		catch(IntrospectionException ex)
		 {
			ConsoleUtils.viewError(ex, Localizer.getString("Chart_Property_Exception"));
		 }
	 }

	/** Convenience method
	 */
	@Override
	public boolean equals(Object obj)
	 {
	 	// Equal only when name and type match by identity; then only the typed field for that type
	 	// is compared, and owner and value_ are ignored.
	 	if(obj instanceof ChartDataProperty)
	 	 {
	 		ChartDataProperty other = (ChartDataProperty)obj;
	 		if(	name_.equals(other.getName()) &&
	 			specificType_ == other.getType())
	 		 {
	 			boolean sameData = false;

	 			if(specificType_ == String.class)
	 			 {
	 				sameData = strValue_.equals(other.strValue_);
	 			 }
	 			else if(specificType_ == double[].class)
	 			 {
	 				// Elements are compared with !=, so {1.0, 2.0} equals {1.0, 2.0}, but an array
	 				// holding NaN never equals one, since NaN != NaN.
	 				if(realValue_ != null && realValue_.length == other.realValue_.length)
	 				 {
	 					sameData = true;
	 					for(int i=0; i<realValue_.length; i++)
	 					 {
	 						if(realValue_[i] != other.realValue_[i])
	 						 {
	 							sameData = false;
	 							break;
		 					 }
	 					 }
	 				 }
	 				else if(realValue_ == null)
	 				 {
	 					sameData = true;
	 				 }
	 			 }
	 			else if(specificType_ == int[].class)
	 			 {
	 				// Same element-by-element check as the double case, using the int copies.
	 				if(intValue_ != null && intValue_.length == other.intValue_.length)
	 				 {
	 					sameData = true;
	 					for(int i=0; i<intValue_.length; i++)
	 					 {
	 						if(intValue_[i] != other.intValue_[i])
	 						 {
	 							sameData = false;
	 							break;
		 					 }
	 					 }
	 				 }
					else if(intValue_ == null)
	 				 {
	 					sameData = true;
	 				 }
	 			 }
	 			return sameData;
	 		 }
	 	 }
	 	return false;
	 }

	public Chart getOwner()
	 {
	 	return owner_;
	 }

	/**
	 * @param owner
	 */
	public void setOwner(Chart owner)
	 {
	 	owner_ = owner;
	 }

	@Override
	public String getName()
	 {
	 	return name_;
	 }

	/**
	 * @param name
	 */
	public void setName(String name)
	 {
	 	name_ = name;
	 }

	/**
	 * Returns type of this property
	 */
	public Class getType()
	 {
	 	return specificType_;
	 }

	/**
	 * Sets the type if it is one of the possible types, notifying the owner
	 * when an already set type changes.
	 * @param type
	 */
	public void setType(Class type)
	 {
	 	Class localType = type;
	 	// First assignment: the type is accepted only if it is the identical Class object to an
	 	// entry in possibleTypes_, and the owner is not notified; a type not listed is ignored
	 	// without error.
	 	if(specificType_ == null)
	 	 {
	 		for(int i=0; i<possibleTypes_.length; i++)
	 		 {
	 			if(possibleTypes_[i] == localType)
	 			 {
	 				specificType_ = type;
	 				// Make a property descriptor for this property
	 				try
	 				 {
	 				 	pptpd_ = new PPTPropertyDescriptor(	name_, 
	 				 										specificType_, 
	 				 										possibleTypes_, 
	 				 										getTypeSetterMethod(), 
	 				 										this, 
	 				 										getGetterMethod(specificType_), 
	 				 										getSetterMethod(specificType_));
						PropertyEditor pe = null;
						try
						 {
							pe = PropertyEditorManager.findEditor(specificType_);
						 }
						catch(Exception e)
						 {
							pe = null;
						 }
						if(pe != null)
						 {
							pptpd_.setPropertyEditorClass(pe.getClass());
						 }
						else
						 {
							pptpd_.setPropertyEditorClass(null);
						 }
	 					pptpd_.setBound(true);
	 				 }
	 				catch(IntrospectionException ex)
	 				 {
	 					ConsoleUtils.viewError(ex, Localizer.getString("Chart_Property_Exception"));
	 				 }
	 				// Returns at the first match, so a type listed twice does not rebuild the
	 				// descriptor twice.
	 				return;
	 			 }
	 		 }
	 	 }
	 	else if(specificType_ != localType)
	 	 {
	 		// Changing an existing type; passing the current type again does nothing.
	 		for(int i=0; i<possibleTypes_.length; i++)
	 		 {
	 			if(possibleTypes_[i] == localType)
	 			 {
					if(owner_ != null)
					 {
						// Owner is told before specificType_ changes, so during this call getType
						// still returns the old type.
						owner_.propertyTypeChanging(this);
					 }
	 				specificType_ = type;
	 				// Make a property descriptor for this property
	 				try
	 				 {
	 				 	pptpd_ = new PPTPropertyDescriptor(	name_, 
	 				 										specificType_, 
	 				 										possibleTypes_, 
	 				 										getTypeSetterMethod(), 
	 				 										this, 
	 				 										getGetterMethod(specificType_), 
	 				 										getSetterMethod(specificType_));
						PropertyEditor pe = null;
						try
						 {
							pe = PropertyEditorManager.findEditor(specificType_);
						 }
						catch(Exception e)
						 {
							pe = null;
						 }
						if(pe != null)
						 {
							pptpd_.setPropertyEditorClass(pe.getClass());
						 }
						else
						 {
							pptpd_.setPropertyEditorClass(null);
						 }
	 					pptpd_.setBound(true);
	 				 }
	 				catch(IntrospectionException ex)
	 				 {
	 					ConsoleUtils.viewError(ex, Localizer.getString("Chart_Property_Exception"));
	 				 }
	 				return;
	 			 }
	 		 }
	 	 }
	 }

	public Class[] getPossibleTypes()
	 {
	 	return possibleTypes_;
	 }

	/**
	 * @param types
	 */
	public void setPossibleTypes(Class[] types)
	 {
	 	// Affects only later setType calls; the current type is kept even if the new array does
	 	// not list it.
	 	possibleTypes_ = types;
	 }

	/**
	 * Package access for the chart code; may return null, as the constructors and setType note.
	 */
	PPTPropertyDescriptor getDescriptor()
	 {
		return pptpd_;
	 }

	/**
	 * @param type
	 */
	private Method getGetterMethod(Class type)
	 {
		// Finds a public no-argument method "get" + name_; any lookup failure yields null, which
		// goes into the descriptor.
		Method m = null;
		Class c = getClass();
		try
		 {
		 	m = c.getMethod("get" + name_, (Class[])null);
		 }
		catch(Exception ex)
		 {
		 	m = null;
		 }
		return m;
	 }

	/**
	 * @param type
	 */
	private Method getSetterMethod(Class type)
	 {
		Method m = null;
		Class c = getClass();
		Class params[] = { type };
		try
		 {
			Class genericparam[] = { Object.class };
		 	// The setter is looked up with a single Object parameter, so only a "set" + name_
		 	// method taking Object is found.
		 	m = c.getMethod("set" + name_, genericparam);
		 }
		catch(Exception ex)
		 {
		 	m = null;
		 }
		return m;
	 }

	/**
	 * Finds setType(Class) so the property sheet can switch the property between the possible
	 * types.
	 */
	private Method getTypeSetterMethod()
	 {
		Method m = null;
		try
		 {
			Class c = getClass();
			Class params[] = { Class.class };
			m = c.getMethod("setType", params);
		 }
		catch(Exception ex)
		 {
			m = null;
		 }
		return m;
	 }

	public Object getDataSeries1Data()
	 {
		// Resync when value_ is null or its class is not the current type. Example: value_ holds a
		// double[] and the type is then set to int[].class; this returns intValue_ (empty at
		// first) and pushes it to the owner's series 1.
		if(	((value_ != null) && (value_.getClass() != specificType_)) ||
			(value_ == null))
		 {
		 	if(specificType_ == String.class)
		 	 {
		 		value_ = strValue_;
		 	 }
		 	else if(specificType_ == double[].class)
		 	 {
		 		value_ = realValue_;
		 	 }
		 	else if(specificType_ == int[].class)
		 	 {
		 		value_ = intValue_;
		 	 }

		 	if( owner_ != null )
			 {
				owner_.setDataSeries1Data(value_);
			 }
		 }
		return value_;
	 }

	public void setDataSeries1Data(Object newData)
	 {
		// value_ is assigned before the cast, so data of the wrong type leaves value_ changed and
		// then throws ClassCastException.
		value_ = newData;
		if( specificType_ == String.class )
		 {
			strValue_ = (String)newData;
		 }
		else if( specificType_ == double[].class )
		 {
			realValue_ = (double[])newData;
		 }
		else if( specificType_ == int[].class )
		 {
			intValue_ = (int[])newData;
		 }

		if( owner_ != null )
		 {
			// Forwards the object as given, not the typed field, to series 1 of the owner.
			owner_.setDataSeries1Data(newData);
		 }
	 }

	public Object getDataSeries2Data()
	 {
		// Same resync as getDataSeries1Data, but pushes to the owner's series 2.
		if(	((value_ != null) && (value_.getClass() != specificType_)) ||
			(value_ == null))
		 {
		 	if(specificType_ == String.class)
		 	 {
		 		value_ = strValue_;
		 	 }
		 	else if(specificType_ == double[].class)
		 	 {
		 		value_ = realValue_;
		 	 }
		 	else if(specificType_ == int[].class)
		 	 {
		 		value_ = intValue_;
		 	 }

		 	if( owner_ != null )
			 {
				owner_.setDataSeries2Data(value_);
			 }
		 }
		return value_;
	 }

	public void setDataSeries2Data(Object newData)
	 {
		// Same storage as setDataSeries1Data, forwarding to series 2.
		value_ = newData;
		if( specificType_ == String.class )
		 {
			strValue_ = (String)newData;
		 }
		else if( specificType_ == double[].class )
		 {
			realValue_ = (double[])newData;
		 }
		else if( specificType_ == int[].class )
		 {
			intValue_ = (int[])newData;
		 }

		if( owner_ != null )
		 {
			owner_.setDataSeries2Data(newData);
		 }
	 }

	public Object getDataSeries3Data()
	 {
		// Same resync as getDataSeries1Data, for series 3.
		if(	((value_ != null) && (value_.getClass() != specificType_)) ||
			(value_ == null))
		 {
		 	if(specificType_ == String.class)
		 	 {
		 		value_ = strValue_;
		 	 }
		 	else if(specificType_ == double[].class)
		 	 {
		 		value_ = realValue_;
		 	 }
		 	else if(specificType_ == int[].class)
		 	 {
		 		value_ = intValue_;
		 	 }

		 	if( owner_ != null )
			 {
				owner_.setDataSeries3Data(value_);
			 }
		 }
		return value_;
	 }

	public void setDataSeries3Data(Object newData)
	 {
		// Same storage rule, forwarding to series 3.
		value_ = newData;
		if( specificType_ == String.class )
		 {
			strValue_ = (String)newData;
		 }
		else if( specificType_ == double[].class )
		 {
			realValue_ = (double[])newData;
		 }
		else if( specificType_ == int[].class )
		 {
			intValue_ = (int[])newData;
		 }

		if( owner_ != null )
		 {
			owner_.setDataSeries3Data(newData);
		 }
	 }

	public Object getDataSeries4Data()
	 {
		// Same resync as getDataSeries1Data, for series 4.
		if(	((value_ != null) && (value_.getClass() != specificType_)) ||
			(value_ == null))
		 {
		 	if(specificType_ == String.class)
		 	 {
		 		value_ = strValue_;
		 	 }
		 	else if(specificType_ == double[].class)
		 	 {
		 		value_ = realValue_;
		 	 }
		 	else if(specificType_ == int[].class)
		 	 {
		 		value_ = intValue_;
		 	 }

		 	if( owner_ != null )
			 {
				owner_.setDataSeries4Data(value_);
			 }
		 }
		return value_;
	 }

	public void setDataSeries4Data(Object newData)
	 {
		// Same storage rule, forwarding to series 4.
		value_ = newData;
		if( specificType_ == String.class )
		 {
			strValue_ = (String)newData;
		 }
		else if( specificType_ == double[].class )
		 {
			realValue_ = (double[])newData;
		 }
		else if( specificType_ == int[].class )
		 {
			intValue_ = (int[])newData;
		 }

		if( owner_ != null )
		 {
			owner_.setDataSeries4Data(newData);
		 }
	 }

	public Object getDataSeries5Data()
	 {
		// Same resync as getDataSeries1Data, for series 5.
		if(	((value_ != null) && (value_.getClass() != specificType_)) ||
			(value_ == null))
		 {
		 	if(specificType_ == String.class)
		 	 {
		 		value_ = strValue_;
		 	 }
		 	else if(specificType_ == double[].class)
		 	 {
		 		value_ = realValue_;
		 	 }
		 	else if(specificType_ == int[].class)
		 	 {
		 		value_ = intValue_;
		 	 }

		 	if( owner_ != null )
			 {
				owner_.setDataSeries5Data(value_);
			 }
		 }
		return value_;
	 }

	public void setDataSeries5Data(Object newData)
	 {
		// Same storage rule, forwarding to series 5.
		value_ = newData;
		if( specificType_ == String.class )
		 {
			strValue_ = (String)newData;
		 }
		else if( specificType_ == double[].class )
		 {
			realValue_ = (double[])newData;
		 }
		else if( specificType_ == int[].class )
		 {
			intValue_ = (int[])newData;
		 }

		if( owner_ != null )
		 {
			owner_.setDataSeries5Data(newData);
		 }
	 }

	public Object getDataSeries6Data()
	 {
		// Same resync as getDataSeries1Data, for series 6.
		if(	((value_ != null) && (value_.getClass() != specificType_)) ||
			(value_ == null))
		 {
		 	if(specificType_ == String.class)
		 	 {
		 		value_ = strValue_;
		 	 }
		 	else if(specificType_ == double[].class)
		 	 {
		 		value_ = realValue_;
		 	 }
		 	else if(specificType_ == int[].class)
		 	 {
		 		value_ = intValue_;
		 	 }

		 	if( owner_ != null )
			 {
				owner_.setDataSeries6Data(value_);
			 }
		 }
		return value_;
	 }

	public void setDataSeries6Data(Object newData)
	 {
		// Same storage rule, forwarding to series 6.
		value_ = newData;
		if( specificType_ == String.class )
		 {
			strValue_ = (String)newData;
		 }
		else if( specificType_ == double[].class )
		 {
			realValue_ = (double[])newData;
		 }
		else if( specificType_ == int[].class )
		 {
			intValue_ = (int[])newData;
		 }

		if( owner_ != null )
		 {
			owner_.setDataSeries6Data(newData);
		 }
	 }

    /**
     * Unlike the series setters, this adapts the type to the data and notifies listeners instead
     * of the owner.
     */
    public void setValue( Object newData )
    {
        Object oldValue = value_;

        value_ = newData;
        // A null newData throws NullPointerException here after value_ was already replaced; if
        // the data's class is not a possible type, setType ignores it and the cast below can fail.
        if( value_.getClass() != specificType_ )
        {
            setType( value_.getClass() );
        }
        if( specificType_ == String.class )
        {
            strValue_ = (String)newData;
        }
        else if( specificType_ == double[].class )
        {
            realValue_ = (double[])newData;
        }
        else if( specificType_ == int[].class )
        {
            intValue_ = (int[])newData;
        }
        // PropertyChangeSupport skips the event when old and new are equal and non-null; arrays
        // compare by identity, so passing the same array again fires nothing.
        pcs_.firePropertyChange(name_,oldValue,value_);
    }
    
    /**
     * Lets ListenableProperty callers reach the same listener list that setValue fires through.
     */
    @Override
    public PropertyChangeSupport getPropertyChangeSupport()
    {
    	return pcs_;
    }

	public void addPropertyChangeListener(PropertyChangeListener listener)
	 {
		// Listeners added here receive the events from setValue, under this property's name.
		pcs_.addPropertyChangeListener(listener);
	 }

	public PropertyChangeListener[] getPropertyChangeListeners()
	 {
		return pcs_.getPropertyChangeListeners();
	 }

	public void removePropertyChangeListener(PropertyChangeListener listener)
	 {
		pcs_.removePropertyChangeListener(listener);
	 }
}
