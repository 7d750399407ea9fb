/*
 * Extends the JavaBeans property descriptor so a property can report a type other than its
 * getter's type. It can also list alternative types and carry a method for switching the type,
 * plus an object holding the property. Only the seven-argument constructor fills these extra
 * fields. The other constructors leave them null, so getPropertyType and getPossibleTypes then
 * fall back to the superclass type.
 */
package prinerio;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

public class PPTPropertyDescriptor extends PropertyDescriptor
{
	/**
	 * Object holding the property, or null when none is set; it can be replaced later through
	 * setPropertyInstance.
	 */
	protected java.lang.Object propertyInstance_;
	protected java.lang.Class exposedType_;
	protected java.lang.Class[] possibleTypes_;
	protected java.lang.reflect.Method typeSetterMethod_;

	public PPTPropertyDescriptor(String propertyName, Class beanClass) throws IntrospectionException
	{
		super(propertyName, beanClass);
	}

	public PPTPropertyDescriptor(String propertyName, Class beanClass,
						  String getterName, String setterName)
				throws IntrospectionException
	{
		super(propertyName, beanClass, getterName, setterName);
	}

	public PPTPropertyDescriptor(String propertyName, Method getter, Method setter)
				throws IntrospectionException
	{
		super(propertyName, getter, setter);
	}

	public PPTPropertyDescriptor(String propertyName, Class exposedType, Class[] possibleTypes,
						  Method typeSetterMethod, Object propertyInstance,
						  Method getter, Method setter) throws IntrospectionException
	{
		super(propertyName, getter, setter);
		exposedType_ = exposedType;
		possibleTypes_ = possibleTypes;
		typeSetterMethod_ = typeSetterMethod;
		propertyInstance_ = propertyInstance;
	}

	@Override
	public Class getPropertyType()
	{
		// A non-null exposed type takes precedence over the type the superclass derives from the
		// getter and setter.
		if (this.exposedType_ != null)
		{
			return this.exposedType_;
		}

		return super.getPropertyType();
	}

	/**
	 * Precedence is the possibleTypes_ array returned as the same reference, then a one-element
	 * array of exposedType_, then a one-element array of the superclass type. For example,
	 * exposedType_ Integer with no possible types yields {Integer}.
	 */
	public Class[] getPossibleTypes()
	{
		Class[] types = null;

		if (this.possibleTypes_ != null)
		{
			types = this.possibleTypes_;
		}
		else if (this.exposedType_ != null)
		{
			types = new Class[1];
			types[0] = this.exposedType_;
		}
		else
		{
			types = new Class[1];
			types[0] = super.getPropertyType();
		}

		return types;
	}

	public Method getTypeSetterMethod()
	{
		return this.typeSetterMethod_;
	}

	public Object getPropertyInstance()
	{
		return this.propertyInstance_;
	}

	/**
	Sets an instance of the property for a bean.
	@param propertyInstance A live instance of the bean's property, or null if
	either no live instance is needed or is unavailable
	*/
	public void setPropertyInstance(Object propertyInstance)
	{
		this.propertyInstance_ = propertyInstance;
	}
}
