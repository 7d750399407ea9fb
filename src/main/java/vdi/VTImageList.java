/*
 * Mirrors a WTImageList as a Vector of VTImage wrappers, one per image in the same order.
 * set(WTImageList) sizes the vector to the incoming array and refreshes each slot, reusing
 * wrappers already present, then passes the list to the base class. getAsWTImageList builds a new
 * WTImageList from the wrappers on every call. getListAsString joins the images' descriptions,
 * while toString gives only a count. The add and remove methods edit only the vector, and set, the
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
import ixsarix.WTImage;
import ixsarix.WTImageList;

import vdm.DataType;

public class VTImageList extends VTBase implements ListValue
{
	private Vector<VTImage> imageList_;

	public VTImageList()
	{
		this(null, new WTImageList(), null);
	}

	public VTImageList(WTImageList wtImageList)
	{
		this(null, wtImageList, null);
	}

	public VTImageList(String name, WTImageList wtImageList, ElementReference parent)
	{
		super(name, wtImageList, parent);

		// The vector must exist before set runs, because set fills it from the list already given
		// to the base class.
		imageList_ = new Vector<VTImage>();

		set(wtImageList);
	}

	@Override
	public void set(WTBase wtBase)
	{
		// Other WTBase types are ignored without an exception; null reaches the typed set and
		// empties the list.
		if ((wtBase == null) || (wtBase instanceof WTImageList))
		{
			set((WTImageList)wtBase);
		}
	}

	public synchronized void set(WTImageList wtImageList)
	{
		if (wtImageList != null)
		{
			WTImage[] images = wtImageList.getList();

			// setSize trims surplus wrappers or pads with nulls, and the loop below fills each
			// null slot with a new VTImage.
			imageList_.setSize(images.length);

			for (int i=0; i<images.length; i++)
			{
				VTImage vtImage = imageList_.get(i);

				// A null slot comes from the padding above and gets a new wrapper; an existing
				// wrapper is reused and given the new image through set.
				if (vtImage == null)
				{
					vtImage = new VTImage(images[i]);
				}
				else
				{
					vtImage.set(images[i]);
				}

				imageList_.set(i, vtImage);
			}
		}
		else
		{
			// A null list leaves no wrappers, so getListCount returns 0 and getListAsString
			// returns an empty string.
			imageList_.setSize(0);
		}

		super.set(wtImageList);
	}

	@Override
	public WTBase getAsWTBase()
	{
		return getAsWTImageList();
	}

	public WTImageList getAsWTImageList()
	{
		// Returns null when isNull() reports true. Otherwise a new list and array are built on
		// each call, with null in the slot of any wrapper whose own isNull() is true.
		if (!isNull())
		{
			WTImageList wtImageList = new WTImageList();
			WTImage[] images = new WTImage[imageList_.size()];

			for (int i=0; i<images.length; i++)
			{
				VTImage vtImage = imageList_.get(i);
				images[i] = vtImage.getAsWTImage();
			}

			wtImageList.setList(images);
			return wtImageList;
		}

		return null;
	}

	public static ValueType getType()
	{
		String typeKey = "Image_List";
		VDIValueType type = new VDIValueType(typeKey, DataType.kGenericImageList);

		return type;
	}

	// ---- Implementation of the ListValue interface -----------------------------
	@Override
	public int getListCount()
	{
		return imageList_.size();
	}

	@Override
	public String getListAsString()
	{
		StringBuilder formatString = new StringBuilder("");
		String singleValue;
		char separator = Localizer.getFieldSeparator();

		// Separators go only between entries. Example: three images give description 0, separator,
		// description 1, separator, description 2, and an empty list gives "".
		for (int i=0; i<imageList_.size(); i++)
		{
			if (i > 0)
			{
				formatString.append(separator);
			}

			singleValue = getImageListElement(i).getStringDescription();
			formatString.append(singleValue);
		}

		return formatString.toString();
	}

	@Override
	public Element getListElement(int elementIndex)
	{
		return getImageListElement(elementIndex);
	}

	public VTImage getImageListElement(int elementIndex)
	{
		return imageList_.get(elementIndex);
	}

	@Override
	public ValueType getListElementType(int elementIndex)
	{
		// The index is not used; every element reports the VTImage type.
		return VTImage.getType();
	}

	public void addListElement(Element element)
	{
		// Throws ClassCastException if the element is not a VTImage.
		addListElement((VTImage)element);
	}

	public synchronized void addListElement(VTImage vtImage)
	{
		imageList_.add(vtImage);
	}

	public void addListElement(int index, Element element)
	{
		addListElement(index, (VTImage)element);
	}

	public synchronized void addListElement(int index, VTImage vtImage)
	{
		// Vector.add accepts an index from 0 to size and shifts later images up by one.
		imageList_.add(index, vtImage);
	}

	public synchronized void removeListElement(int index)
	{
		imageList_.remove(index);
	}

	@Override
	public synchronized String toString()
	{
		// The localized "Null" text is kept only when isNull() reports true; otherwise it is
		// replaced by the locale-formatted count and "Image" for exactly 1 or "Images" for any
		// other count, 0 included.
		StringBuilder sb = new StringBuilder(Localizer.getString("Null"));

		if (!isNull())
		{
			int listCount = getListCount();
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());

			sb.replace(0, sb.length(), numberFormatter.format(listCount));
			sb.append(" ");
			if (listCount == 1)
			{
				sb.append(Localizer.getString("Image"));
			}
			else
			{
				sb.append(Localizer.getString("Images"));
			}
		}

		return sb.toString();
	}

}
