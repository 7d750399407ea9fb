/*
 * Mirrors a WTFontLibraryList as a Vector of VTFontLibrary wrappers, one per element in the same
 * order. set(WTFontLibraryList) sizes the vector to the incoming array and refreshes each slot,
 * reusing wrappers already present, then hands the list to the base class. getAsWTFontLibraryList
 * builds a new WTFontLibraryList from the wrappers each time. The add and remove methods edit only
 * the vector, and the count, element and conversion methods all read from it. set, the typed add
 * methods, remove and toString are synchronized on the instance.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTFontLibrary;
import ixsarix.WTFontLibraryList;

import vdm.DataType;

public class VTFontLibraryList extends VTBase implements ListValue
{
	/**
	 * Slot i holds the wrapper for element i of the last list passed to set, shifted by any later
	 * add or remove calls.
	 */
	private Vector<VTFontLibrary> fontLibraryList_;

	public VTFontLibraryList()
	{
		this(null, new WTFontLibraryList(), null);
	}

	public VTFontLibraryList(WTFontLibraryList wtFontLibraryList)
	{
		this(null, wtFontLibraryList, null);
	}

	public VTFontLibraryList(String name, WTFontLibraryList wtFontLibraryList, ElementReference parent)
	{
		super(name, wtFontLibraryList, parent);

		// Created before set is called, because set fills it from the list already given to the
		// base class.
		fontLibraryList_ = new Vector<VTFontLibrary>();

		set(wtFontLibraryList);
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
		if ((wtBase == null) || (wtBase instanceof WTFontLibraryList))
		{
			set((WTFontLibraryList)wtBase);
		}
	}

	/**
	 * Method set
	 *
	 * @param wtFontLibraryList
	 *
	 */
	public synchronized void set(WTFontLibraryList wtFontLibraryList)
	{
		if (wtFontLibraryList != null)
		{
			WTFontLibrary[] wtFontLibrarys = wtFontLibraryList.getList();

			// setSize trims surplus wrappers or pads with nulls. Example: with four wrappers and
			// two incoming items, slots 0 and 1 are refreshed through set and slots 2 and 3 are
			// dropped.
			fontLibraryList_.setSize(wtFontLibrarys.length);

			for (int i=0; i<wtFontLibrarys.length; i++)
			{
				// Reuse the existing element where there is one
				VTFontLibrary vtFontLibrary = fontLibraryList_.get(i);

				if (vtFontLibrary == null)
				{
					vtFontLibrary = new VTFontLibrary(wtFontLibrarys[i]);
				}
				else
				{
					vtFontLibrary.set(wtFontLibrarys[i]);
				}

				fontLibraryList_.set(i, vtFontLibrary);
			}
		}
		else
		{
			// A null list leaves the vector empty, so getListCount returns 0.
			fontLibraryList_.setSize(0);
		}

		// The base class receives the list only after the vector has been brought in line with it.
		super.set(wtFontLibraryList);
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
		return getAsWTFontLibraryList();
	}

	/**
	 * Method getAsWTFontLibraryList
	 *
	 * @return WTFontLibraryList
	 *
	 */
	public WTFontLibraryList getAsWTFontLibraryList()
	{
		// Returns null when isNull() reports true. Otherwise a new list and array are built on
		// each call from the wrappers' objects, with null in the slot of any wrapper whose own
		// isNull() is true.
		if (!isNull())
		{
			WTFontLibraryList wtFontLibraryList = new WTFontLibraryList();
			WTFontLibrary[] wtFontLibrarys = new WTFontLibrary[fontLibraryList_.size()];

			for (int i=0; i<wtFontLibrarys.length; i++)
			{
				VTFontLibrary vtFontLibrary = fontLibraryList_.get(i);
				wtFontLibrarys[i] = vtFontLibrary.getAsWTFontLibrary();
			}

			wtFontLibraryList.setList(wtFontLibrarys);
			return wtFontLibraryList;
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
		String typeKey = "FontLibraryList";
		VDIValueType type = new VDIValueType(typeKey, DataType.kFontLibraryList);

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
		return fontLibraryList_.size();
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
		// Gives the count summary from toString rather than a listing of the libraries.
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
		return getFontLibraryListElement(elementIndex);
	}

	/**
	 * Method getFontLibraryListElement
	 *
	 * @param elementIndex
	 *
	 * @return VTFontLibrary
	 *
	 */
	public VTFontLibrary getFontLibraryListElement(int elementIndex)
	{
		// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1.
		return fontLibraryList_.get(elementIndex);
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
		// The index is not used; every element reports the VTFontLibrary type.
		return VTFontLibrary.getType();
	}

	/**
	 * Method addListElement
	 *
	 * @param element
	 *
	 */
	public void addListElement(Element element)
	{
		// Throws ClassCastException if the element is not a VTFontLibrary.
		addListElement((VTFontLibrary)element);
	}

	/**
	 * Method addListElement
	 *
	 * @param vtFontLibrary
	 *
	 */
	public synchronized void addListElement(VTFontLibrary vtFontLibrary)
	{
		fontLibraryList_.add(vtFontLibrary);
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
		addListElement(index, (VTFontLibrary)element);
	}

	/**
	 * Method addListElement
	 *
	 * @param index
	 * @param vtFontLibrary
	 *
	 */
	public synchronized void addListElement(int index, VTFontLibrary vtFontLibrary)
	{
		// Vector.add accepts an index from 0 to size and shifts later elements up by one.
		fontLibraryList_.add(index, vtFontLibrary);
	}

	/**
	 * Method removeListElement
	 *
	 * @param index
	 *
	 */
	public synchronized void removeListElement(int index)
	{
		fontLibraryList_.remove(index);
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
		// The localized "Null" text remains only when isNull() reports true; otherwise it is
		// replaced by the count formatted for Localizer's locale, so grouping follows that locale.
		// Example: 1 gives "1 " plus the "FontLibrary" text, while 0 or 5 use the "FontLibraries"
		// text.
		StringBuilder sb = new StringBuilder(Localizer.getString("Null"));


		if (!isNull())
		{

			int listCount = getListCount();
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());

			sb.replace(0, sb.length(), numberFormatter.format(listCount));
			sb.append(" ");
			if (listCount == 1)
			{
				sb.append(Localizer.getString("FontLibrary"));
			}
			else
			{
				sb.append(Localizer.getString("FontLibraries"));
			}
		}

		return sb.toString();
	}
}
