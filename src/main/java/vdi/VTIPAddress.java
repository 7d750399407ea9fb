/*
 * Holds an IP address as a string value whose set method runs the text through the shared
 * IPAddressFormat_ instance and stores the parsed result, not the raw input. toString returns the
 * stored string.
 */
package vdi;

import framework.ElementReference;
import framework.StringValue;
import framework.ValueType;

import java.text.ParseException;

import ixsarix.WTString;

import vdm.DataType;

public class VTIPAddress extends VTString implements StringValue
{
	/**
	 * IP Address Constructor
	 *
	 */
	public VTIPAddress()
	{
		this(null, new WTString(), null);
	}

	public VTIPAddress(String value)
	{
		this(null, new WTString(value), null);
	}

	public VTIPAddress(WTString wtString)
	{
		this(null, wtString, null);
	}

	/**
	 * IP Address Constructor
	 *
	 * @param name
	 * @param value
	 * @param parent
	 */
	public VTIPAddress(String name, String value, ElementReference parent)
	{
		this(name, new WTString(value), parent);
	}

	public VTIPAddress(String name, WTString wtString, ElementReference parent)
	{
		// The WTString goes straight to the superclass; only set(String) is shown running the
		// address format.
		super(name, wtString, parent);
	}

	/**
	 * Method set
	 *
	 * @param stringValue
	 *
	 */
	@Override
	public synchronized void set(String stringValue)
		throws ParseException
	{
		IPAddressFormat_ ipAddressFormat = IPAddressFormat_.getIPAddressFormat_();
		// If parseObject throws a ParseException, super.set is never reached, so the stored value
		// stays as it was. The result must be a String, or the cast throws ClassCastException.
		String validValue = (String)ipAddressFormat.parseObject(stringValue);

		super.set(validValue);
	}

	/**
	 * Method getType
	 *
	 * @return ValueType
	 *
	 */
	public static ValueType getType()
	{
		// Uses the plain string data type; only the key "IP_Address" tells this type apart from
		// other string values.
		String typeKey = "IP_Address";
		VDIValueType type = new VDIValueType(typeKey, DataType.kString);

		return type;
	}

	/**
	 * Method toString
	 *
	 * @return String
	 *
	 */
	@Override
	public synchronized String toString()
	{
		return get();
	}

}
