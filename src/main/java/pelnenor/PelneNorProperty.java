/*
 * Keeps one typed, bound property owned by a PelneNor and mirrors it into a program variable of
 * the same name through the owner's proxy. specificType_ picks the storage: String and array
 * values live in value_, while int, double and boolean live in their own primitive fields. Every
 * constructor and every type change rebuilds a PPTPropertyDescriptor from reflected accessors so
 * introspection tools can edit the property. Each setter pushes the new value to the proxy, fires
 * a change event through pcs_, and then asks the owner to run if it runs on property changes;
 * getValueFromProgram and setValueToProgram sync the value in bulk without running the owner.
 */
package pelnenor;

import common.ConsoleUtils;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;

import prinerio.ListenableProperty;
import prinerio.PPTPropertyDescriptor;

public class PelneNorProperty implements ListenableProperty, Comparable<PelneNorProperty>
{
    /**
     * Default set of allowed types; setType accepts only types found in possibleTypes_, which
     * every constructor except the five-argument one sets to this array.
     */
    public static final Class [] POSSIBLE_TYPES = { String.class, 
						    String[].class, 
						    int.class, 
						    int[].class, 
						    double.class, 
						    double[].class, 
						    boolean.class, 
						    boolean[].class   };

    private PelneNor owner_;
    private String name_;
    /**
     * Decides which storage field and which accessor pair are active; it is null only after the
     * no-argument constructor, until setType is called.
     */
    private Class specificType_;
    private Class [] possibleTypes_;
    /**
     * Holds String and array values only; it stays null for the three primitive types.
     */
    private Object value_;

    // These store the rawtype values in primitive form if the specific 
    // type_ is int, double or boolean.
    private int intValue_;
    private double doubleValue_;
    private boolean booleanValue_;
    
    /**
     * Every setter and getValueFromProgram fire their change events through this.
     */
    private transient PropertyChangeSupport pcs_ = new PropertyChangeSupport(this);
    /**
     * Depends on specificType_, because the getter and setter it wraps are chosen by type, so it
     * is rebuilt on each type change.
     */
    private transient PPTPropertyDescriptor pptpd_;   // Used for JavaBeans introspection
    
    /**
     * Leaves owner, name and type unset; pptpd_ stays null until setType assigns a type.
     */
    public PelneNorProperty()
    {
	possibleTypes_ = POSSIBLE_TYPES;
    }

    public PelneNorProperty(PelneNor owner, String name, Class type, Object value)
    {
	owner_ = owner;
	name_ = new String(name);
	specificType_ = type;
	possibleTypes_ = POSSIBLE_TYPES;

	// Class names are compared as strings, and value must not be null; on a mismatch an empty
	// value of the declared type is used, so type String[].class with a String value yields new
	// String[0].
	if (value.getClass().toString().equals(specificType_.toString()))
	{
	    value_ = value;
	}
	else
	{
	    // For a type matching none of these branches, such as int.class, value_ stays null.
	    if (specificType_ == String.class)
		value_ = new String();
	    else if (specificType_ == int[].class)
		value_ = new int [0];
	    else if (specificType_ == double[].class)
		value_ = new double [0];
	    else if (specificType_ == boolean[].class)
		value_ = new boolean [0];
	    else if (specificType_ == String[].class)
		value_ = new String [0];
	}

	// Introspection...
        try
	{
	    pptpd_ = new PPTPropertyDescriptor(name_, 
			  specificType_, 
			  possibleTypes_, 
			  getTypeSetterMethod(), 
			  this, 
			  getGetterMethod(specificType_), 
			  getSetterMethod(specificType_));
            // Marks the property as bound, matching the change events the setters fire.
            pptpd_.setBound(true);
	}
	catch (IntrospectionException ex)
	{
	    // On failure the error is reported and pptpd_ stays null, so getDescriptor returns null.
	    ConsoleUtils.viewError(ex, "PelneNorProperty");
	}
    }

    /**
     * Stores the value in intValue_ and leaves value_ null; the double and boolean constructors
     * follow the same pattern.
     */
    public PelneNorProperty(PelneNor owner, String name, int value)
    {
	owner_ = owner;
	name_ = new String(name);
	specificType_ = int.class;
	possibleTypes_ = POSSIBLE_TYPES;
	intValue_ = value;

	try
        {
	    pptpd_ = new PPTPropertyDescriptor(name_, 
			  specificType_, 
			  possibleTypes_, 
			  getTypeSetterMethod(), 
			  this, 
			  getGetterMethod(specificType_), 
			  getSetterMethod(specificType_));
            pptpd_.setBound(true);
        }
        catch (IntrospectionException ex)
        {
	    ConsoleUtils.viewError(ex, "PelneNorProperty");
        }
    }

    public PelneNorProperty(PelneNor owner, String name, double value)
    {
	owner_ = owner;
	name_ = new String(name);
	specificType_ = double.class;
	possibleTypes_ = POSSIBLE_TYPES;
	doubleValue_ = value;

	try
        {
	    pptpd_ = new PPTPropertyDescriptor(name_, 
			  specificType_, 
			  possibleTypes_, 
			  getTypeSetterMethod(), 
			  this, 
			  getGetterMethod(specificType_), 
			  getSetterMethod(specificType_));
            pptpd_.setBound(true);
        }
        catch (IntrospectionException ex)
        {
	    ConsoleUtils.viewError(ex, "PelneNorProperty");
        }
    }

    public PelneNorProperty(PelneNor owner, String name, boolean value)
    {
	owner_ = owner;
	name_ = new String(name);
	specificType_ = boolean.class;
	possibleTypes_ = POSSIBLE_TYPES;
	booleanValue_ = value;

	try
        {
	    pptpd_ = new PPTPropertyDescriptor(name_, 
			  specificType_, 
			  possibleTypes_, 
			  getTypeSetterMethod(), 
			  this, 
			  getGetterMethod(specificType_), 
			  getSetterMethod(specificType_));
            pptpd_.setBound(true);
        }
        catch (IntrospectionException ex)
        {
	    ConsoleUtils.viewError(ex, "PelneNorProperty");
        }
    }

    /**
     * Same as the four-argument constructor but with a caller-chosen list of allowed types, which
     * later limits setType; type itself is not checked against that list.
     */
    public PelneNorProperty(PelneNor owner, String name, Class type, Class [] possibleTypes, Object value)
    {
	owner_ = owner;
	name_ = new String(name);
	specificType_ = type;
	possibleTypes_ = possibleTypes;

	if (value.getClass().toString().equals(specificType_.toString()))
	{
	    value_ = value;
	}
	else
	{
	    if (specificType_ == String.class)
		value_ = new String();
	    else if (specificType_ == int[].class)
		value_ = new int [0];
	    else if (specificType_ == double[].class)
		value_ = new double [0];
	    else if (specificType_ == boolean[].class)
		value_ = new boolean [0];
	    else if (specificType_ == String[].class)
		value_ = new String [0];
	}

	try
        {
	    pptpd_ = new PPTPropertyDescriptor(name_, 
			  specificType_, 
			  possibleTypes_, 
			  getTypeSetterMethod(), 
			  this, 
			  getGetterMethod(specificType_), 
			  getSetterMethod(specificType_));
            pptpd_.setBound(true);
        }
        catch (IntrospectionException ex)
        {
	    ConsoleUtils.viewError(ex, "PelneNorProperty");
        }
    }

    /**
     * Copies strings and arrays element by element so later edits to either property do not affect
     * the other; owner and possibleTypes_ are shared, and listeners are not copied because pcs_ is
     * new. A null source value becomes an empty value, and String[] elements must be non-null.
     */
    public PelneNorProperty(PelneNorProperty toCopy)
    {
	owner_ = toCopy.owner_;
	name_ = new String(toCopy.name_);
	specificType_ = toCopy.specificType_;

	possibleTypes_ = toCopy.possibleTypes_;

	if (specificType_ == String.class)
	{
	    if (toCopy.value_ != null)
	    {
		String sval = (String)toCopy.value_;
		value_ = new String(sval);
	    }
	    else
	    {
		value_ = new String();
	    }
	}
	else if (specificType_ == int[].class)
	{
	    if (toCopy.value_ != null)
	    {
		int [] iavals = (int [])toCopy.value_;

		value_ = new int [iavals.length];
		int [] myvals = (int [])value_;
		for (int i = 0; i < myvals.length; i++)
		    myvals[i] = iavals[i];
	    }
	    else
	    {
		value_ = new int [0];
	    }
	}
	else if (specificType_ == double[].class)
	{
	    if (toCopy.value_ != null)
	    {
		double [] davals = (double [])toCopy.value_;
		value_ = new double [davals.length];
		double [] myvals = (double [])value_;
		for (int i = 0; i < myvals.length; i++)
		    myvals[i] = davals[i];
	    }
	    else
	    {
		value_ = new double [0];
	    }
	}
	else if (specificType_ == boolean[].class)
	{
	    if (toCopy.value_ != null)
	    {
		boolean [] bavals = (boolean [])toCopy.value_;
		value_ = new boolean [bavals.length];

		boolean [] myvals = (boolean [])value_;
		for (int i = 0; i < myvals.length; i++)
		    myvals[i] = bavals[i];
	    }
	    else
	    {
		value_ = new boolean [0];
	    }
	}
	else if (specificType_ == int.class)
	{
	    intValue_ = toCopy.intValue_;
	}
	else if (specificType_ == double.class)
	{
	    doubleValue_ = toCopy.doubleValue_;
	}
	else if (specificType_ == boolean.class)
	{
	    booleanValue_ = toCopy.booleanValue_;
	}
	else if (specificType_ == String[].class)
	{
	    if (toCopy.value_ != null)
	    {
		String [] savals = (String [])toCopy.value_;
		value_ = new String [savals.length];
		String [] myvals = (String [])value_;
		for (int i = 0; i < myvals.length; i++)
		    myvals[i] = new String(savals[i]);
	    }
	    else
	    {
		value_ = new String [0];
	    }
	}

	// Introspection...
	try
        {
	    pptpd_ = new PPTPropertyDescriptor(name_, 
			  specificType_, 
			  possibleTypes_, 
			  getTypeSetterMethod(), 
			  this, 
			  getGetterMethod(specificType_), 
			  getSetterMethod(specificType_));
	    pptpd_.setBound(true);
        }
        catch (IntrospectionException ex)
        {
	    ConsoleUtils.viewError(ex, "PelneNorProperty");
        }
    }

    @Override
    public int compareTo(PelneNorProperty other)
    {
	// Orders by name only, so two properties with the same name compare as equal whatever their
	// types; null sorts first.
	if (null == other)
	    return 1;
        
	return this.getName().compareTo(other.getName());
    }

    public PelneNor getOwner()
    {
	return owner_;
    }

    public void setOwner(PelneNor owner)
    {
	owner_ = owner;
    }
	
    @Override
    public String getName()
    {
	return name_;
    }

    public void setName(String name)
    {
	// The descriptor is not rebuilt here and keeps the name it was built with.
	name_ = name;
    }

    public Class getType()
    {
	return specificType_;
    }

    public void setType(Class type)
    {
	// No type assigned yet, so there is no existing value to convert...
	if (specificType_ == null)
	{
	    // First assignment: the type is taken only if it is in possibleTypes_, the owner is not
	    // notified, and an unlisted type leaves the property untyped.
	    for (int i = 0; i < possibleTypes_.length; i++)
		if (possibleTypes_[i] == type)
		{
		    specificType_ = type;
		    
		    try
		    {
			pptpd_ = new PPTPropertyDescriptor(name_, 
			      specificType_, 
			      possibleTypes_, 
			      getTypeSetterMethod(), 
			      this, 
			      getGetterMethod(specificType_), 
			      getSetterMethod(specificType_));
			pptpd_.setBound(true);
		    }
		    catch (IntrospectionException ex)
		    {
			ConsoleUtils.viewError(ex, "PelneNorProperty");
		    }

		    break;
		}
	    
	    return;
	}

	// Don't bother doing anything if it is the same type.
	if (specificType_ != type)
	{
	    for (int i = 0; i < possibleTypes_.length; i++)
	    {
		if (possibleTypes_[i] == type)
		{
		    // The owner hears of the change before the switch and again after the descriptor is
		    // rebuilt; stored values are not converted, so switching String to int leaves value_
		    // holding the old String and intValue_ unchanged.
		    if (owner_ != null)
			owner_.propertyTypeChanging(this);

		    specificType_ = type;

		    try
		    {
			pptpd_ = new PPTPropertyDescriptor(name_, 
			      specificType_, 
			      possibleTypes_, 
			      getTypeSetterMethod(), 
			      this, 
			      getGetterMethod(specificType_), 
			      getSetterMethod(specificType_));
			pptpd_.setBound(true);
		    }
		    catch (IntrospectionException ex)
		    {
			ConsoleUtils.viewError(ex, "PelneNorProperty");
		    }

		    if (owner_ != null)
			owner_.propertyTypeChanged(this);

		    break;
		}
	    }
	}
    }

    public Class [] getPossibleTypes()
    {
	return possibleTypes_;
    }

    public void setPossibleTypes(Class [] types)
    {
	// Not checked against the current type.
	possibleTypes_ = types;
    }
	
    public Object getValue()
    {
	return value_;
    }

    /**
     * Accepts a value of exactly the current type, or a boxed array for a primitive-array type;
     * anything else, including null, is ignored. For example Integer[]{1, 2} on an int[] property
     * becomes int[]{1, 2}, and a null element fails on unboxing.
     */
    public void setValue(Object value)
    {
	if (value != null)
	{
	    Class claz = value.getClass();
	    if (claz == specificType_ ||
		(claz == Boolean[].class && specificType_ == boolean[].class) ||
		(claz == Integer[].class && specificType_ == int[].class) ||
		(claz == Double[].class && specificType_ == double[].class))
	    {
		Object oldValue = value_;
		int error = 0;
		if (claz == specificType_)
		{
		    value_ = value;
		}
		else if ((claz == Boolean[].class && specificType_ == boolean[].class))
		{
		    Boolean [] newValues = (Boolean [])value;
		    value_ = new boolean [newValues.length];
		    boolean [] baval = (boolean []) value_;
		    for (int i = 0; i < newValues.length; i++)
			baval[i] = newValues[i];
		}
		else if ((claz == Integer[].class && specificType_ == int[].class))
		{
		    Integer [] newValues = (Integer [])value;
		    value_ = new int [newValues.length];
		    int [] iaval = (int []) value_;
		    for (int i = 0; i < newValues.length; i++)
			iaval[i] = newValues[i];
		}
		else if ((claz == Double[].class && specificType_ == double[].class))
		{
		    Double [] newValues = (Double [])value;
		    value_ = new double [newValues.length];
		    double [] daval = (double []) value_;
		    for (int i = 0; i < newValues.length; i++)
			daval[i] = newValues[i];
		}

		if (owner_ != null)
		{
		    ScribaProxy proxy = owner_.getProxy();
		    // Dispatch uses value_ after conversion, so boxed arrays reach the proxy as primitive
		    // arrays.
		    if (value_ instanceof String)
		    {
			String sval = (String)value_;
			error = proxy.setVariableStringValue(name_, sval);
		    }
		    else if (value_ instanceof boolean[])
		    {
			boolean [] baval = (boolean [])value_;
			error = proxy.setVariableBooleanArrayValue(name_, baval);
		    }
		    else if (value_ instanceof int[])
		    {
			int [] iaval = (int [])value_;
			error = proxy.setVariableIntArrayValue(name_, iaval);
		    }
		    else if (value_ instanceof double[])
		    {
			double [] daval = (double [])value_;
			error = proxy.setVariableDoubleArrayValue(name_, daval);
		    }
		    else if (value_ instanceof String[])
		    {
			String [] saval = (String [])value_;
			error = proxy.setVariableStringArrayValue(name_, saval);
		    }
		}
		// PropertyChangeSupport skips the event when old and new values are equal and non-null;
		// arrays compare by identity, so a new array always fires.
		pcs_.firePropertyChange(name_, oldValue, value_);

		// Runs only after the proxy write and the event, so the run sees the new value.
		if (owner_ != null && owner_.getRunOnPropChange())
		    owner_.run();
	    }
	}
    }

    public int getIntValue()
    {
	return intValue_;
    }

    public void setIntValue(int value)
    {
	// An unchanged value does nothing, so setIntValue(5) on 5 neither writes the proxy, fires an
	// event nor runs the owner.
	if (intValue_ != value)
	{
	    int oldValue = intValue_;
	    intValue_ = value;

	    int error = 0;
	    if (owner_ != null)
	    {
		ScribaProxy proxy = owner_.getProxy();
		error = proxy.setVariableIntValue(name_, intValue_);
	    }

	    // Now notify listeners...
	    pcs_.firePropertyChange(name_, oldValue, intValue_);

	    if (owner_ != null && owner_.getRunOnPropChange())
		owner_.run();
	}
    }

    public double getDoubleValue()
    {
	return doubleValue_;
    }

    public void setDoubleValue(double value)
    {
	if (doubleValue_ != value)
	{
	    double oldValue = doubleValue_;
	    doubleValue_ = value;

	    int error = 0;
	    if (owner_ != null)
	    {
		ScribaProxy proxy = owner_.getProxy();
		error = proxy.setVariableDoubleValue(name_, doubleValue_);
	    }

	    // Now notify listeners...
	    pcs_.firePropertyChange(name_, new Double(oldValue), new Double(doubleValue_));

	    if (owner_ != null && owner_.getRunOnPropChange())
		owner_.run();
	}
    }

    public boolean getBooleanValue()
    {
	return booleanValue_;
    }

    public void setBooleanValue(boolean value)
    {
	if (booleanValue_ != value)
	{
	    boolean oldValue = booleanValue_;
	    booleanValue_ = value;

	    int error = 0;
	    if (owner_ != null)
	    {
		ScribaProxy proxy = owner_.getProxy();
		error = proxy.setVariableBooleanValue(name_, booleanValue_);
	    }

	    // Now notify listeners...
	    pcs_.firePropertyChange(name_, oldValue, booleanValue_);

	    if (owner_ != null && owner_.getRunOnPropChange())
		owner_.run();
	}
    }
    
    /**
     * Reads the variable named name_ from the proxy into the field chosen by specificType_ and
     * fires a change event; it does not run the owner and does nothing without an owner.
     */
    void getValueFromProgram()
    {
	// First get value from proxy
	if (owner_ != null)
	{
	    ScribaProxy proxy = owner_.getProxy();
	    Object oldValue;

	    if (specificType_ == String.class)
	    {
		oldValue = value_;
		value_ = proxy.getVariableStringValue(name_);
		
		pcs_.firePropertyChange(name_, oldValue, value_);
	    }
	    else if (specificType_ == int[].class)
	    {
                oldValue = value_;
		value_ = proxy.getVariableIntArrayValue(name_);

		pcs_.firePropertyChange(name_, oldValue, value_);
	    }
	    else if (specificType_ == double[].class)
	    {
                oldValue = value_;
		value_ = proxy.getVariableDoubleArrayValue(name_);

		pcs_.firePropertyChange(name_, oldValue, value_);
	    }
	    else if (specificType_ == boolean[].class)
	    {
                oldValue = value_;
		value_ = proxy.getVariableBooleanArrayValue(name_);

		pcs_.firePropertyChange(name_, oldValue, value_);
	    }
	    else if (specificType_ == int.class)
	    {
		int oldValue2 = intValue_;
		intValue_ = proxy.getVariableIntValue(name_);

		pcs_.firePropertyChange(name_, oldValue2, intValue_);
	    }
	    else if (specificType_ == double.class)
	    {
		double oldValue2 = doubleValue_;
		doubleValue_ = proxy.getVariableDoubleValue(name_);

		pcs_.firePropertyChange(name_, new Double(oldValue2), new Double(doubleValue_));
	    }
	    else if (specificType_ == boolean.class)
	    {
		boolean oldValue2 = booleanValue_;
		booleanValue_ = proxy.getVariableBooleanValue(name_);

		pcs_.firePropertyChange(name_, oldValue2, booleanValue_);
	    }
            else if (specificType_ == String[].class)
	    {
                oldValue = value_;
		value_ = proxy.getVariableStringArrayValue(name_);

		pcs_.firePropertyChange(name_, oldValue, value_);
	    }
	}
    }

    /**
     * Pushes the stored value to the proxy without events or a run; null object values are
     * skipped, while primitive values are always sent.
     */
    void setValueToProgram()
    {
	if (owner_ != null)
	{
	    ScribaProxy proxy = owner_.getProxy();

	    if (specificType_ == String.class && value_ != null)
	    {
		String sval = (String)value_;
		proxy.setVariableStringValue(name_, sval);
	    }
	    else if (specificType_ == int[].class && value_ != null)
	    {
		int [] iaval = (int [])value_;
		proxy.setVariableIntArrayValue(name_, iaval);
	    }
	    else if (specificType_ == double[].class && value_ != null)
	    {
		double [] daval = (double [])value_;
		proxy.setVariableDoubleArrayValue(name_, daval);
	    }
	    else if (specificType_ == boolean[].class && value_ != null)
	    {
		boolean [] baval = (boolean [])value_;

		proxy.setVariableBooleanArrayValue(name_, baval);
	    }
	    else if (specificType_ == int.class)
	    {
		proxy.setVariableIntValue(name_, intValue_);
	    }
	    else if (specificType_ == double.class)
	    {
		proxy.setVariableDoubleValue(name_, doubleValue_);
	    }
	    else if (specificType_ == boolean.class)
	    {
		proxy.setVariableBooleanValue(name_, booleanValue_);
	    }
	    else if (specificType_ == String[].class && value_ != null)
	    {
		String [] saval = (String [])value_;
		proxy.setVariableStringArrayValue(name_, saval);
	    }
	}
    }

    /**
     * Null after the no-argument constructor until setType, or when building the descriptor
     * failed.
     */
    PPTPropertyDescriptor getDescriptor()
    {
	return pptpd_;
    }

    @Override
    public PropertyChangeSupport getPropertyChangeSupport()
    {
        return pcs_;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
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


    // Attempts to find the getter method for this property value
    private Method getGetterMethod(Class type)
    {
	Method m = null;

	Class c = this.getClass();
	if (type == int.class)
	{
	    try
	    {
		m = c.getMethod("getIntValue", (Class[])null);
	    }
	    catch (Exception ex)
	    {
		m = null;
	    }
	}
	else if (type == double.class)
	{
	    try
	    {
		m = c.getMethod("getDoubleValue", (Class[])null);
	    }
	    catch (Exception ex)
	    {
		m = null;
	    }
	}
	else if (type == boolean.class)
	{
	    try
	    {
		m = c.getMethod("getBooleanValue", (Class[])null);
	    }
	    catch (Exception ex)
	    {
		m = null;
	    }
	}
	else
	{
	    try
	    {
		m = c.getMethod("getValue", (Class[])null);
	    }
	    catch (Exception ex)
	    {
		m = null;
	    }
	}

	return m;
    }

    // Attempts to find the setter method for this property value
    private Method getSetterMethod(Class type)
    {
	Method m = null;
	Class c = this.getClass();
	Class [] params = new Class [1];
	params[0] = type;
	if (type == int.class)
	{
	    try
	    {
		m = c.getMethod("setIntValue", params);
	    }
	    catch (Exception ex)
	    {
		m = null;
	    }
	}
	else if (type == double.class)
	{
	    try
	    {
		m = c.getMethod("setDoubleValue", params);
	    }
	    catch (Exception ex)
	    {
		m = null;
	    }
	}
	else if (type == boolean.class)
	{
	    try
	    {
		m = c.getMethod("setBooleanValue", params);
	    }
	    catch (Exception ex)
	    {
		m = null;
	    }
	}
	else
	{
	    try
	    {
		Class [] genericparam = new Class[1];
		genericparam[0] = Object.class;
		m = c.getMethod("setValue", genericparam);
	    }
	    catch (Exception ex)
	    {
		m = null;
	    }
	}

	return m;
    }


    /**
     * Passed to the descriptor so the type can be changed through introspection; null if not
     * found.
     */
    private Method getTypeSetterMethod()
    {
	Method m = null;

	try
        {
	    Class c = this.getClass();
	    Class [] params = new Class[1];
	    params[0] = Class.class;
	    m = c.getMethod("setType", params);
	}
	catch (Exception ex)
	{
	    m = null;
	}
	
	return m;
    }
}
