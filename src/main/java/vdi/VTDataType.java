package vdi;

import framework.ElementReference;
import framework.EnumeratedStringValue;
import framework.ValueType;

import java.text.ParseException;

import vdm.DataType;

/**
 * An enumerated string naming one data type, picked from the set chosen by whichTypes.
 */
public class VTDataType extends VDIAbstractElement
	implements EnumeratedStringValue
{

	/**
	 * Elements represent all data types.
	 */
	public static final int ALL_TYPES = 0;
	
	/**
	 * Elements represent all list data types.
	 */
	public static final int LIST_TYPES = ALL_TYPES + 1;
	
	/**
	 * Elements represent all sortable list data types.
	 */
	public static final int SORTABLE_LIST_TYPES = LIST_TYPES + 1;
	
	/**
	 * Constructs this variable to represent one of all the data types.
	 */
	public VTDataType()
	{
		this(ALL_TYPES);
	}//end constructor()
	
	/**
	 * Constructs this variable to represent one of the data types. The data
	 * types included depend on the <I>whichTypes</I> argument.
	 * 
	 * @param whichTypes The type of data types to include.
	 */
	public VTDataType(int whichTypes)
	{
		this(null, whichTypes, null);
	}//end constructor()
	
	/**
	 * Constructs this variable to represent one of all the data types,
	 * initially set to the specified value.
	 * 
	 * @param valueType A VDIValueType object corresponding to one of the
	 * data types.
	 */
	public VTDataType(VDIValueType valueType)
	{
		this();
		set(valueType.getDataType());
	}//end constructor()

	/**
	 * Constructs this variable to represent one of the data types. The data
	 * types included depend on the <I>whichTypes</I> argument.
	 * 
	 * @param name The name of this value.
	 * @param whichTypes The type of data types to include.
	 * @param parent A reference to this element's parent.
	 */
	public VTDataType(String name, int whichTypes, ElementReference parent)
	{
		reference_ = new VDISimpleReference(this, parent);
		DataTypeList dataTypeList = DataTypeList.getDataTypeList();
		// Only the three constants below are accepted; any other value throws
		// IllegalArgumentException.
		switch(whichTypes)
		{
			case ALL_TYPES:
				legalValueNames_ = dataTypeList.getAllDataTypeNames();
				localizedLegalValueNames_ = dataTypeList.getLocalizedAllDataTypeNames();
				break;
			case LIST_TYPES:
				legalValueNames_ = dataTypeList.getListDataTypeNames();
				localizedLegalValueNames_ = dataTypeList.getLocalizedListDataTypeNames();
				break;
			case SORTABLE_LIST_TYPES:
				legalValueNames_ = dataTypeList.getSortableListDataTypeNames();
				localizedLegalValueNames_ = dataTypeList.getLocalizedSortableListDataTypeNames();
				break;
			default:
				throw new IllegalArgumentException();
		}
		// One VDIValueType per legal name, built in the same order so indexes match
		// legalValueNames_.
		legalVDIValueTypes_ = new VDIValueType[legalValueNames_.length];
		DataTypeList list = DataTypeList.getDataTypeList();
		for(int i=0; i<legalVDIValueTypes_.length; ++i)
			legalVDIValueTypes_[i] = new VDIValueType(legalValueNames_[i], list.getDataType(legalValueNames_[i]));
			
		// Starts at the first legal name, so the chosen set must not be empty or this throws
		// ArrayIndexOutOfBoundsException.
		valueName_ = legalValueNames_[0];
		localizedValueName_ = localizedLegalValueNames_[0];
	}//end constructor()

	/**
	 * Returns a reference to this element.
	 * 
	 * @return An element reference
	 */
	public ElementReference getReference()
	{
		return reference_;
	}//end getReference()
	
	/**
	 * Returns the name of this element.
	 * 
	 * @return The name of this element.
	 */
	public String getName()
	{
		return localizedValueName_;
	}//end getName()

	
	/**
	 * Sets this variable to the specified value.<P>
	 * 
	 * Format must be one of the data type names returned by getLegalValues().
	 * 
	 * @param stringValue Value to convert and set, see description for formatting.
	 */
	public void set(String stringValue) throws ParseException
	{
		DataTypeList dataTypeList = DataTypeList.getDataTypeList();
		// Any name DataTypeList knows is accepted here, even one outside the legal values for this
		// whichTypes.
		DataType type = dataTypeList.getDataType(stringValue);
		if(type == null)
			throw new ParseException("", 0);
		localizedValueName_ = stringValue;
	}//end set()
	
	/**
	 * Returns the value as a string.
	 * 
	 * @return The name of the data type this value is set to.
	 */
	public String get()
	{
		return localizedValueName_;
	}//end get()
	
	/**
	 * Returns the format string for this value. The format string specifies the
	 * format in which the value of this variable will be returned by its
	 * get() member function.
	 * 
	 * @return The format string for this value.
	 */
	public String getFormatString()
	{
		return null;
	}//end getFormatString()

	
	/**
	 * Returns a list of the data types that are allowed as values of this 
	 * variable.
	 * 
	 * @return A list of allowed values.
	 */
	public String[] getLegalValues()
	{
		return localizedLegalValueNames_;
	}//end getLegalValues()

	/**
	 * Returns a list of the data types that are allowed as values of this 
	 * variable.
	 * 
	 * @return A list of allowed values.
	 */
	public VDIValueType[] getLegalValuesAsVDIValueTypes()
	{
		return legalVDIValueTypes_;
	}//end getLegalValuesAsVDIValueTypes()

	/**
	 * Returns the type for this variable.
	 * 
	 * @return The value type that this class is based on.
	 */
	public static ValueType getType()
	{
		String typeKey = "Data_Type";
		// Carries no DataType, unlike the other getType() methods.
		VDIValueType type = new VDIValueType(typeKey, null);
		return type;
	}//end getType()
	
	/**
	 * Sets the value of this variable to a data type.
	 * 
	 * @param type The data type for this value.
	 */
	public void set(DataType type)
	{
		DataTypeList dataTypeList = DataTypeList.getDataTypeList();
		// Unknown data types throw IllegalArgumentException, unlike set(String), which throws
		// ParseException.
		String typeName = dataTypeList.getTypeName(type);
		if(typeName == null)
			throw new IllegalArgumentException();
		localizedValueName_ = typeName;
	}//end set()
	
	/**
	 * Returns the value of this variable as a data type.
	 * 
	 * @return The data type of this value.
	 */
	public DataType getAsDataType()
	{
		DataTypeList dataTypeList = DataTypeList.getDataTypeList();
		DataType type = dataTypeList.getDataType(localizedValueName_);
		return type;
	}//end getAsDataType()
	
	/**
	 * Returns the name of the data type represented by this object.
	 * 
	 * @return The name of the data type represented by this object.
	 */
	public String toString()
	{
		return get();
	}//end toString()
	
	/**
	 * Compares this data type to another.
	 * 
	 * @param object A VTDataType object.
	 * 
	 * @return If the two data types are the same, <B>true</B> is returned,
	 * otherwise <B>false</B> is returned.
	 */
	public boolean equals(Object object)
	{
		boolean equals = false;
		if(object instanceof VTDataType)
			equals = toString().equals(object.toString());
		return equals;
	}//end equals()

	private ElementReference reference_;
	private VDIValueType[] legalVDIValueTypes_;
	private String[] legalValueNames_;
	private String valueName_;
	private String[] localizedLegalValueNames_;
	private String localizedValueName_;

}//end VTDataType
