/*
 * Wraps a WTFontData value and keeps its own typed reference next to the one passed to the base
 * class, so getAsWTFontData can return it without a cast. Updates go through set(WTFontData),
 * which writes the base class first and then the field. set(WTBase) forwards only null or
 * WTFontData arguments. getAsWTFontData returns null whenever isNull() reports true, and toString
 * always returns an empty string.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTFontData;

import vdm.DataType;

public class VTFontData extends VTBase
{
	/**
	 * Same object as given to the base class by the constructor or the last typed set.
	 */
	private WTFontData library_;

	public VTFontData()
	{
		this(null, new WTFontData(), null);
	}

	public VTFontData(WTFontData wtFontData)
	{
		this(null, wtFontData, null);
	}

	public VTFontData(String name, WTFontData wtFontData, ElementReference parent)
	{
		super(name, wtFontData, parent);
		library_ = wtFontData;
	}

	/**
	 * Method getType
	 *
	 * @return ValueType
	 *
	 */
	public static ValueType getType()
	{
		String typeKey = "FontData";
		VDIValueType type = new VDIValueType(typeKey, DataType.kFontData);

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
		// Arguments of any other WTBase type are ignored without an exception; null is forwarded
		// so the value can be cleared.
		if ((wtBase == null) || (wtBase instanceof WTFontData))
		{
			set((WTFontData)wtBase);
		}
	}

	/**
	 * Method set
	 *
	 * @param library
	 *
	 */
	public void set(WTFontData library)
	{
		// The base class and library_ are updated together so getAsWTFontData returns the object
		// last set.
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
		return getAsWTFontData();
	}

	/**
	 * Method getAsWTFontData
	 *
	 * @return WTFontData
	 *
	 */
	public WTFontData getAsWTFontData()
	{
		return isNull() ? null : library_;
	}

}
