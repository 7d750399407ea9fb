/*
 * Wraps a WTFontLibrary value and keeps its own typed reference next to the one passed to the base
 * class. Updates go through set(WTFontLibrary), which writes the base class and then the field.
 * set(WTBase) forwards only null or WTFontLibrary arguments. getAsWTFontLibrary returns null
 * whenever isNull() reports true, and toString always returns an empty string.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTFontLibrary;

import vdm.DataType;

public class VTFontLibrary extends VTBase
{
	/**
	 * Same object as given to the base class by the constructor or the last typed set.
	 */
	private WTFontLibrary library_;

	public VTFontLibrary()
	{
		this(null, new WTFontLibrary(), null);
	}

	public VTFontLibrary(WTFontLibrary wtFontLibrary)
	{
		this(null, wtFontLibrary, null);
	}

	public VTFontLibrary(String name, WTFontLibrary wtFontLibrary, ElementReference parent)
	{
		super(name, wtFontLibrary, parent);
		library_ = wtFontLibrary;
	}

	/**
	 * Method getType
	 *
	 * @return ValueType
	 *
	 */
	public static ValueType getType()
	{
		String typeKey = "FontLibrary";
		VDIValueType type = new VDIValueType(typeKey, DataType.kFontLibrary);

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
		// Other WTBase types are ignored without an exception; null is forwarded so the value can
		// be cleared.
		if ((wtBase == null) || (wtBase instanceof WTFontLibrary))
		{
			set((WTFontLibrary)wtBase);
		}
	}

	/**
	 * Method set
	 *
	 * @param library
	 *
	 */
	public void set(WTFontLibrary library)
	{
		// Base class first, then the field, so both refer to the same object afterwards.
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
		return getAsWTFontLibrary();
	}

	/**
	 * Method getAsWTFontLibrary
	 *
	 * @return WTFontLibrary
	 *
	 */
	public WTFontLibrary getAsWTFontLibrary()
	{
		return isNull() ? null : library_;
	}

}
