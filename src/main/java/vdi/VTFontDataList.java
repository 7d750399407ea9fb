/*
 * Mirrors a WTFontDataList as a Vector of VTFontData wrappers, one per element in the same order.
 * set(WTFontDataList) sizes the vector to the incoming array and refreshes each slot, reusing
 * wrappers already present, then passes the list to the base class. getAsWTFontDataList builds a
 * new WTFontDataList from the wrappers on every call. The add and remove methods edit only the
 * vector, and getListCount, getListElement and getAsWTFontDataList all read from it. set, the
 * typed add methods, remove and toString are synchronized on the instance.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTFontData;
import ixsarix.WTFontDataList;

import vdm.DataType;

public class VTFontDataList extends VTBase implements ListValue
{
	/**
	 * Slot i holds the wrapper for element i of the last list passed to set, shifted by any later
	 * add or remove calls.
	 */
	private Vector<VTFontData> fontDataList_;

	public VTFontDataList()
	{
		this(null, new WTFontDataList(), null);
	}

	public VTFontDataList(WTFontDataList wtFontDataList)
	{
		this(null, wtFontDataList, null);
	}

	public VTFontDataList(String name, WTFontDataList wtFontDataList, ElementReference parent)
	{
		super(name, wtFontDataList, parent);

		// The vector must exist before set runs, because set fills it from the list already given
		// to the base class.
		fontDataList_ = new Vector<VTFontData>();

		set(wtFontDataList);
	}


	/**
	 * Method set
	 *
	 * @param wtBase
	 */
	@Override
	public void set(WTBase wtBase)
	{
		// Other WTBase types are ignored without an exception; null reaches the typed set and
		// empties the list.
		if ((wtBase == null) || (wtBase instanceof WTFontDataList))
		{
			set((WTFontDataList)wtBase);
		}
	}

	/**
	 * Method set
	 *
	 * @param wtFontDataList
	 *
	 */
	public synchronized void set(WTFontDataList wtFontDataList)
	{
		if (wtFontDataList != null)
		{
			WTFontData[] wtFontDatas = wtFontDataList.getList();

			// setSize drops surplus wrappers or pads with nulls. Example: with two wrappers and
			// three incoming items, slots 0 and 1 are reused through set and slot 2 gets a new
			// VTFontData.
			fontDataList_.setSize(wtFontDatas.length);

			for (int i=0; i<wtFontDatas.length; i++)
			{
				// Reuse the existing element where there is one
				VTFontData vtFontData = fontDataList_.get(i);

				if (vtFontData == null)
				{
					vtFontData = new VTFontData(wtFontDatas[i]);
				}
				else
				{
					vtFontData.set(wtFontDatas[i]);
				}

				fontDataList_.set(i, vtFontData);
			}
		}
		else
		{
			// A null list leaves no wrappers, so getListCount returns 0.
			fontDataList_.setSize(0);
		}

		// The base class is updated only after the vector matches the new list.
		super.set(wtFontDataList);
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
		return getAsWTFontDataList();
	}

	/**
	 * Method getAsWTFontDataList
	 *
	 * @return WTFontDataList
	 *
	 */
	public WTFontDataList getAsWTFontDataList()
	{
		// Returns null when isNull() reports true. Otherwise a new list and a new array are built
		// on each call, filled with the objects the wrappers return, which is null for any wrapper
		// whose own isNull() is true.
		if (!isNull())
		{
			WTFontDataList wtFontDataList = new WTFontDataList();
			WTFontData[] wtFontDatas = new WTFontData[fontDataList_.size()];

			for (int i=0; i<wtFontDatas.length; i++)
			{
				VTFontData vtFontData = fontDataList_.get(i);
				wtFontDatas[i] = vtFontData.getAsWTFontData();
			}

			wtFontDataList.setList(wtFontDatas);
			return wtFontDataList;
		}

		return null;
	}

	/**
	 * Method getType
	 *
	 * @return ValueType
	 *
	 */
	public static ValueType getType()
	{
		String typeKey = "FontDataList";
		VDIValueType type = new VDIValueType(typeKey, DataType.kFontDataList);

		return type;
	}

	//	---- Implementation of the ListValue interface ---------------------------
	/**
	 * Method getListCount
	 *
	 * @return int
	 *
	 */
	@Override
	public int getListCount()
	{
		// Counts the wrappers in the vector, whether or not isNull() reports true.
		return fontDataList_.size();
	}

	/**
	 * Method getListAsString
	 *
	 * @return String
	 *
	 */
	@Override
	public String getListAsString()
	{
		// Returns the same count summary as toString, not a listing of the elements.
		return toString();
	}

	/**
	 * Method getListElement
	 *
	 * @param elementIndex
	 *
	 * @return Element
	 *
	 */
	@Override
	public Element getListElement(int elementIndex)
	{
		return getFontDataListElement(elementIndex);
	}

	/**
	 * Method getFontDataListElement
	 *
	 * @param elementIndex
	 *
	 * @return VTFontData
	 *
	 */
	public VTFontData getFontDataListElement(int elementIndex)
	{
		// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1.
		return fontDataList_.get(elementIndex);
	}

	/**
	 * Method getListElementType
	 *
	 * @param elementIndex
	 *
	 * @return ValueType
	 *
	 */
	@Override
	public ValueType getListElementType(int elementIndex)
	{
		// The index is not used; every element reports the VTFontData type.
		return VTFontData.getType();
	}

	/**
	 * Method addListElement
	 *
	 * @param element
	 *
	 */
	public void addListElement(Element element)
	{
		// Throws ClassCastException if the element is not a VTFontData.
		addListElement((VTFontData)element);
	}

	/**
	 * Method addListElement
	 *
	 * @param vtFontData
	 *
	 */
	public synchronized void addListElement(VTFontData vtFontData)
	{
		fontDataList_.add(vtFontData);
	}

	/**
	 * Method addListElement
	 *
	 * @param index
	 * @param element
	 *
	 */
	public void addListElement(int index, Element element)
	{
		addListElement(index, (VTFontData)element);
	}

	/**
	 * Method addListElement
	 *
	 * @param index
	 * @param vtFontData
	 *
	 */
	public synchronized void addListElement(int index, VTFontData vtFontData)
	{
		// Vector.add accepts an index from 0 to size and shifts later elements up by one.
		fontDataList_.add(index, vtFontData);
	}

	/**
	 * Method removeListElement
	 *
	 * @param index
	 *
	 */
	public synchronized void removeListElement(int index)
	{
		fontDataList_.remove(index);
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
		// The localized "Null" text is kept only when isNull() reports true; otherwise it is
		// replaced by the count formatted for Localizer's locale, a space and a word. A count of
		// exactly 1 uses the "FontData" key, and every other count, 0 included, uses the
		// "FontLibraries" key.
		StringBuilder sb = new StringBuilder(Localizer.getString("Null"));


		if (!isNull())
		{

			int listCount = getListCount();
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());

			sb.replace(0, sb.length(), numberFormatter.format(listCount));
			sb.append(" ");
			if (listCount == 1)
			{
				sb.append(Localizer.getString("FontData"));
			}
			else
			{
				sb.append(Localizer.getString("FontLibraries"));
			}
		}

		return sb.toString();
	}
}
