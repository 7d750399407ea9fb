/*
 * Holds one string value alongside the base element state. stringValue_ is filled from the wrapped
 * string object at construction and by set, and getAsWTString builds a new string object from it
 * on each call.
 */
package vdi;

import framework.ElementReference;
import framework.StringValue;
import framework.ValueType;

import java.text.ParseException;

import ixsarix.WTBase;
import ixsarix.WTString;

import vdm.DataType;

public class VTString extends VTBase implements StringValue {

	private String stringValue_;

	public VTString() {
		this(null, new WTString(), null);
	}

	public VTString(String value) {
		this(null, new WTString(value), null);
	}
	
	public VTString(WTString wtString) {
		this(null, wtString, null);
	}
	
	public VTString(String name, String value, ElementReference parent) {
		this(name, new WTString(value), parent);
	}
	
	public VTString(String name, WTString wtString, ElementReference parent) {
		super(name, wtString, parent);
		stringValue_ = wtString.getStr();
	}
	
	/**
	 * Only the cached string changes here; the base class state is not updated, and any string,
	 * including null, is accepted.
	 */
	public synchronized void set(String stringValue) throws ParseException {
		stringValue_ = stringValue;
	}
	
	public void set(WTBase wtBase) {
		if (wtBase == null || wtBase instanceof WTString) {
			set((WTString)wtBase);
		}
	}
	
	public synchronized void set(WTString wtString) {
		super.set(wtString);
		// On null the base records it, but the previously cached string stays in stringValue_.
		if (wtString != null) {
			stringValue_ = wtString.getStr();
		}
	}

	public synchronized String get() {
		return stringValue_;
	}

	@Override
	public WTBase getAsWTBase() {
		return getAsWTString();
	}

	public synchronized WTString getAsWTString() {
		return isNull() ? null : new WTString(stringValue_);
	}

	/**
	 * No format hint is given for plain strings.
	 */
	public String getFormatString() {
		return null;
	}
	
	public static ValueType getType() {
		String typeKey = "String";
		VDIValueType type = new VDIValueType(typeKey, DataType.kString);
		return type;
	}
	
	public synchronized String toString() {
		return get();
	}
}
