package vdi;

import framework.ElementReference;
import framework.ValueType;

import java.text.ParseException;

import ixsarix.WTString;

import vdm.DataType;

/**
 * A string variable that refuses any name containing a tilde.
 */
public class VTElementName extends VTString
{

	/**
	 * Constructs a VTElementName with a default WTString value.
	 */
	public VTElementName()
	{
		// Calls the superclass directly, so the tilde check in set() is not applied to the default
		// value.
		super(null, new WTString(), null);
	}//end constructor()
	
	/**
	 * Constructs a VTElementName with the specified initial value.
	 * 
	 * @param value The initial value of the object.
	 */
	public VTElementName(String value)
	{
		this(null, new WTString(value), null);
	}//end constructor()
	
	/**
	 * Constructs a VTElementName with the specified initial value.
	 * 
	 * @param wtString The initial value of the object.
	 */
	public VTElementName(WTString wtString)
	{
		this(null, wtString, null);
	}//end constructor()
	
	/**
	 * Constructs a VTElementName with the specified name, initial value, and parent.
	 * 
	 * @param name The name of this variable.
	 * @param value The value of the object.
	 * @param parent Reference to the parent element.
	 */
	public VTElementName(String name, String value, ElementReference parent)
	{
		this(name, new WTString(value), parent);
	}//end constructor()
	
	/**
	 * Constructs a VTElementName with the specified name, initial value, and parent.
	 * 
	 * @param name The name of this variable.
	 * @param wtString The initial value of the object.
	 * @param parent Reference to the parent element.
	 */
	public VTElementName(String name, WTString wtString, ElementReference parent)
	{
		// The initial value passes straight to VTString without the tilde check.
		super(name, wtString, parent);
	}//end constructor()
	
	/**
	 * Sets the name of this element.  The name must not contain a tilde
	 * (~) character.  If it does, a ParseException will be thrown.
	 * 
	 * @param value The new name.
	 * 
	 * @throws ParseException If the name contains a tilde (~) character.
	 */
	public synchronized void set(String value) throws ParseException
	{
		// A null value throws NullPointerException here.
		int tildeIndex = value.indexOf('~');
		if(tildeIndex != -1)
			throw new ParseException(value, tildeIndex);
		super.set(value);
	}//end set()
	
	/**
	 * Returns the type for this class.
	 * 
	 * @return A value type representing a <I>String</I>.
	 */
 	public static ValueType getType()
	{
		// Reported as a plain string data type under its own key.
		String typeKey = "Name";
		VDIValueType type = new VDIValueType(typeKey, DataType.kString);
		return type;
	}//end getType()

	/**
	 * Returns the value of this element name.
	 * 
	 * @return The value of this element name.
	 */
	public synchronized String toString() 
	{
		return get();
	}//end toString()

}//end VTElementName
