/*
 * Wraps a WTFontVerificationLibrary value and keeps a typed reference to it alongside the one
 * passed to the base class. The constructor and set(WTFontVerificationLibrary) write both the base
 * class and the field, so getAsWTFontVerificationLibrary can return the object without a cast.
 * set(WTBase) forwards only null or matching arguments. The getter returns null whenever isNull()
 * reports true, and toString always returns an empty string.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTFontVerificationLibrary;

import vdm.DataType;

public class VTFontVerificationLibrary extends VTBase
{
	/**
	 * Same object as given to the base class by the constructor or the last typed set.
	 */
	private WTFontVerificationLibrary library_;

	public VTFontVerificationLibrary()
	{
		this(null, new WTFontVerificationLibrary(), null);
	}

	public VTFontVerificationLibrary(WTFontVerificationLibrary wtFontVerificationLibrary)
	{
		this(null, wtFontVerificationLibrary, null);
	}

	public VTFontVerificationLibrary(String name, WTFontVerificationLibrary wtFontVerificationLibrary, ElementReference parent)
	{
		super(name, wtFontVerificationLibrary, parent);
		library_ = wtFontVerificationLibrary;
	}

	/**
	 * Method getType
	 *
	 * @return ValueType
	 *
	 */
	public static ValueType getType()
	{
		String typeKey = "FontVerificationLibrary";
		VDIValueType type = new VDIValueType(typeKey, DataType.kFontVerificationLibrary);

		return type;
	}

	@Override
	public String toString()
	{
		return "";
	}

	/**
	 * Method set
	 *
	 * @param wtBase
	 *
	 */
	@Override
	public void set(WTBase wtBase)
	{
		// An argument of any other WTBase type is dropped without an exception, while null goes
		// through so the value can be cleared.
		if ((wtBase == null) || (wtBase instanceof WTFontVerificationLibrary))
		{
			set((WTFontVerificationLibrary)wtBase);
		}
	}

	/**
	 * Method set
	 *
	 * @param library
	 *
	 */
	public void set(WTFontVerificationLibrary library)
	{
		// The base class is written first and library_ second, keeping both on the same object.
		super.set(library);
		library_ = library;
	}

	/**
	 * Method getAsWTBase
	 *
	 * @return WTBase
	 *
	 */
	@Override
	public WTBase getAsWTBase()
	{
		return getAsWTFontVerificationLibrary();
	}

	/**
	 * Method getAsWTFontVerificationLibrary
	 *
	 * @return WTFontVerificationLibrary
	 *
	 */
	public WTFontVerificationLibrary getAsWTFontVerificationLibrary()
	{
		// The field is returned only while isNull() reports false; otherwise the result is null
		// even if library_ still refers to an object.
		return isNull() ? null : library_;
	}

}
