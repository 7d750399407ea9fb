/*
 * Wraps a WTImage value, keeping a typed reference beside the one passed to the base class. The
 * constructor and set(WTImage) write both, set(WTBase) forwards only null or WTImage arguments,
 * and getAsWTImage returns null whenever isNull() reports true. getStringDescription builds a
 * localized line with the image's ID and size, and toString shows the localized "Null" text or an
 * empty string.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTImage;

import vdm.DataType;

public class VTImage extends VTBase
{
	/**
	 * Same object as given to the base class by the constructor or the last typed set.
	 */
	private WTImage wtImage_;

	public VTImage()
	{
		this(null, new WTImage(), null);
	}

	public VTImage(WTImage wtImage)
	{
		this(null, wtImage, null);
	}

	public VTImage(String name, WTImage wtImage, ElementReference parent)
	{
		super(name, wtImage, parent);
		wtImage_ = wtImage;
	}

	public static ValueType getType()
	{
		String typeKey = "Image";
		VDIValueType type = new VDIValueType(typeKey, DataType.kGenericImage);

		return type;
	}

	@Override
	public String toString()
	{
		// Only the null state is shown; a set image gives an empty string.
		return (isNull() ? Localizer.getString("Null") : "");
	}

	@Override
	public void set(WTBase wtBase)
	{
		// Other WTBase types are ignored without an exception; null is forwarded so the image can
		// be cleared.
		if ((wtBase == null) || (wtBase instanceof WTImage))
		{
			set((WTImage)wtBase);
		}
	}

	public void set(WTImage wtImage)
	{
		super.set(wtImage);
		wtImage_ = wtImage;
	}

	// ---- WTBase methods --------------------------------------------------------
	@Override
	public WTBase getAsWTBase()
	{
		return getAsWTImage();
	}

	public WTImage getAsWTImage()
	{
		return isNull() ? null : wtImage_;
	}


	public String getStringDescription()
	{
		String descr = "";
		// Reads wtImage_ directly rather than through isNull(), so a description is built whenever
		// the field refers to an image. Example: ID 7 and size 640 by 480 give the ID label, ": 7
		// ", the size label, ": 640", the field separator and "480".
		if (wtImage_ != null)
		{
			StringBuilder formatString = new StringBuilder("");
			formatString.append(Localizer.getString("Change_Log_Image_ID"));
			formatString.append(": ");
			formatString.append(new Integer(wtImage_.getImageID()));
			formatString.append(" ");
			formatString.append(Localizer.getString("Size"));
			formatString.append(": ");
			formatString.append(new Integer(wtImage_.getWidth()));
			formatString.append(Localizer.getFieldSeparator());
			formatString.append(new Integer(wtImage_.getHeight()));
			descr = formatString.toString();
		}
		return descr;
	}

}
