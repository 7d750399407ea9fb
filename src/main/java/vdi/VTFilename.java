/*
 * Stores a file name as a path under one of two fixed directories, chosen by an integer file type
 * held in fileType_. set prepends the directory for the current type unless the value already
 * starts with it. get removes whichever of the two known directories the stored text starts with,
 * so callers see a bare name while the underlying WTString keeps the full path. setFileType stores
 * the new type, then reads the bare name, replaces its extension to match the type and writes it
 * back through set, so both the directory and the extension follow the type.
 */
package vdi;

import framework.ElementReference;
import framework.StringValue;
import framework.ValueType;

import java.text.ParseException;

import ixsarix.WTString;

import vdm.DataType;

public class VTFilename extends VTString implements StringValue
{

	// ---- Define filename constants ----
	public static final int VISION_PROGRAM_FILE_TYPE = 0;
	/**
	 * Type codes kept in fileType_; every switch below treats any value other than
	 * COMPOSITE_TOOL_FILE_TYPE the same as VISION_PROGRAM_FILE_TYPE.
	 */
	public static final int COMPOSITE_TOOL_FILE_TYPE = 1;

	/**
	 * Directory prefixes that set adds and get strips; get tests COMPOSITE_TOOL_PATH before
	 * VISION_PROGRAM_PATH.
	 */
	public static final String VISION_PROGRAM_PATH = "/cf/VisionPrograms/";
	public static final String COMPOSITE_TOOL_PATH = "/cf/CompositeTools/";


	// ---- Class data members
	private int fileType_;

	/**
	 * Filename Constructor
	 *
	 */
	public VTFilename()
	{
		// Constructors that take no type use VISION_PROGRAM_FILE_TYPE.
		this(null, new WTString(), null, VISION_PROGRAM_FILE_TYPE);
	}

	public VTFilename(String value)
	{
		this(null, new WTString(value), null, VISION_PROGRAM_FILE_TYPE);
	}

	public VTFilename(String value, int fileType)
	{
		this(null, new WTString(value), null, fileType);
	}

	public VTFilename(WTString wtString)
	{
		this(null, wtString, null, VISION_PROGRAM_FILE_TYPE);
	}


	public VTFilename(WTString wtString, int fileType)
	{
		this(null, wtString, null, fileType);
	}


	/**
	 * Filename Constructor
	 *
	 * @param name
	 * @param value
	 * @param parent
	 */
	public VTFilename(String name, String value, ElementReference parent)
	{
		this(name, new WTString(value), parent, VISION_PROGRAM_FILE_TYPE);
	}

	public VTFilename(String name, WTString wtString, ElementReference parent, int fileType)
	{
		super(name, wtString, parent);
		fileType_ = fileType;
	}

	/**
	 * This method sets the type of the filename, and make sure the extension matches
	 */
	public void setFileType(int fileType)
		throws ParseException
	{
		// The type must be stored before the rewrite, because both updateExtensionPerType and set
		// read fileType_. Example: stored "/cf/VisionPrograms/prog.vp" with the type changed to
		// composite gives get "prog.vp", then "prog.tool", and set stores
		// "/cf/CompositeTools/prog.tool".
		fileType_ = fileType;
		set(updateExtensionPerType(get()));
	}


	public int getFileType()
	{
		return fileType_;
	}


	/**
	 * Cuts at the last dot only, so "a.b.vp" becomes "a.b", a name with no dot is returned
	 * unchanged, and ".vp" becomes an empty string.
	 */
	private String removeExtension(String fileName)
	{
		 int index = fileName.lastIndexOf('.');
		 if (index != -1)
		 {
			fileName = fileName.substring(0, index);
		 }
		 return fileName;
	}

	/**
	 * Returns the name with exactly one extension for the current type, replacing any existing
	 * one: under the default type both "prog" and "prog.tool" become "prog.vp".
	 */
	private String updateExtensionPerType(String fileName)
	{
		String[] extensions = null;

		switch (fileType_)
		{
			case COMPOSITE_TOOL_FILE_TYPE:
				extensions = new String[]{"tool"};
				break;

			default:
				extensions = new String[]{"vp"};
				break;
		}

		fileName = removeExtension(fileName);
		fileName = fileName + "." + extensions[0];
		return fileName;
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
		String pathString = null;
		switch (fileType_)
		{
			case COMPOSITE_TOOL_FILE_TYPE:
				pathString = COMPOSITE_TOOL_PATH;
				break;

			default:
				pathString = VISION_PROGRAM_PATH;
				break;
		}

		String fileName = stringValue;
		// Only the current type's prefix is tested, so repeated set calls with an already prefixed
		// value do not stack it. Example: with the composite type, "x.tool" is stored as
		// "/cf/CompositeTools/x.tool", and setting that full string again stores it unchanged.
		if (!fileName.startsWith(pathString))
		{
			fileName = pathString + fileName;
		}

		super.set(fileName);
	}

	/**
	 * Method get
	 *
	 * @return String
	 *
	 */
	@Override
	public synchronized String get()
	{
		WTString wtString = getAsWTString();
		String fileName = wtString.getStr();

		// An empty stored name skips the prefix checks and is returned as is, and so is a name
		// that starts with neither prefix.
		if (fileName.length() > 0)
		{
			if (fileName.startsWith(COMPOSITE_TOOL_PATH))
			 fileName = fileName.substring(COMPOSITE_TOOL_PATH.length());
			else if (fileName.startsWith(VISION_PROGRAM_PATH))
				fileName = fileName.substring(VISION_PROGRAM_PATH.length());
		}

		return fileName;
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

	/**
	 * Method getType
	 *
	 * @return ValueType
	 *
	 */
	public static ValueType getType()
	{
		// Builds a new VDIValueType on each call, keyed "Filename" and backed by the plain string
		// data type.
		String typeKey = "Filename";
		VDIValueType type = new VDIValueType(typeKey, DataType.kString);

		return type;
	}
}
