/*
 * Holds a WTOCRFieldDefinition by reference and passes it through unchanged. set stores the given
 * object, including null, after updating the base class, and getAsWTOCRFieldDefinition returns
 * that same object unless the base class reports null. toString gives empty text.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTOCRFieldDefinition;

import vdm.DataType;

/**
* Vision Development Interface OCR field definition value.
*/
public class VTOCRFieldDefinition extends VTBase
{
	private WTOCRFieldDefinition set_;

	public VTOCRFieldDefinition()
	{
		this(null, new WTOCRFieldDefinition(), null);
	}

	public VTOCRFieldDefinition(WTOCRFieldDefinition wtOCRFieldDefinition)
	{
		this(null, wtOCRFieldDefinition, null);
	}

	public VTOCRFieldDefinition(String name, WTOCRFieldDefinition wtOCRFieldDefinition, ElementReference parent)
	{
		super(name, wtOCRFieldDefinition, parent);
				
		// The caller's object is stored without copying, so later changes to it show through this
		// wrapper.
		set_ = wtOCRFieldDefinition;
	}

	public static ValueType getType()
	{
		String typeKey = "OCR_Field_Definition";
		VDIValueType type = new VDIValueType(typeKey, DataType.kOCRFieldDefinition);
		return type;
	}

	@Override
	public String toString()
	{
		return "";
	}

	@Override
	public void set(WTBase wtBase)
	{
		// Any other WTBase type is ignored; null is passed on and clears the stored definition.
		if (wtBase == null || wtBase instanceof WTOCRFieldDefinition)
			set((WTOCRFieldDefinition) wtBase);
	}

	public void set(WTOCRFieldDefinition filedDef)
	{
		super.set(filedDef);
		set_ = filedDef;
	}

	@Override
	public WTBase getAsWTBase()
	{
		return getAsWTOCRFieldDefinition();
	}

	public WTOCRFieldDefinition getAsWTOCRFieldDefinition()
	{
		// The stored definition is hidden while the base class reports null.
		return isNull()? null: set_;
	}
}
