/*
 * Wraps a WTGreyScaleTemplateModel and is declared as a VTROI as well as a VTBase value. It keeps
 * a typed reference to the model beside the one passed to the base class, written by the
 * constructor and by set(WTGreyScaleTemplateModel). set(WTBase) forwards only null or matching
 * arguments. getAsWTGreyScaleTemplateModel returns null whenever isNull() reports true, and
 * toString always returns an empty string.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTGreyScaleTemplateModel;

import vdm.DataType;

public class VTGreyScaleTemplateModel extends VTBase implements VTROI
{
	/**
	 * Same object as given to the base class by the constructor or the last typed set.
	 */
	private WTGreyScaleTemplateModel model_;

	public VTGreyScaleTemplateModel()
	{
		this(null, new WTGreyScaleTemplateModel(), null);
	}

	public VTGreyScaleTemplateModel(WTGreyScaleTemplateModel wtGreyScaleTemplateModel)
	{
		this(null, wtGreyScaleTemplateModel, null);
	}

	public VTGreyScaleTemplateModel(String name, WTGreyScaleTemplateModel wtGreyScaleTemplateModel, ElementReference parent)
	{
		super(name, wtGreyScaleTemplateModel, parent);
		model_ = wtGreyScaleTemplateModel;
	}

	/**
	 * Method getType()
	 *
	 * @return ValueType
	 *
	 */
	public static ValueType getType()
	{
		String typeKey = "GreyScaleTemplateModel";
		VDIValueType type = new VDIValueType(typeKey, DataType.kGreyScaleTemplateModel);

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
		// Any other WTBase type is ignored without an exception; null is forwarded so the value
		// can be cleared.
		if ((wtBase == null) || (wtBase instanceof WTGreyScaleTemplateModel))
		{
			set((WTGreyScaleTemplateModel)wtBase);
		}
	}

	/**
	 * Method set
	 *
	 * @param model
	 *
	 */
	public void set(WTGreyScaleTemplateModel model)
	{
		// Updates the base class before the field so both refer to the new model afterwards.
		super.set(model);
		model_ = model;
	}

	/**
	 * Method getAsWTBase()
	 *
	 * @return WTBase
	 *
	 */
	@Override
	public WTBase getAsWTBase()
	{
		return getAsWTGreyScaleTemplateModel();
	}

	/**
	 * Method getAsWTGreyScaleTemplateModel()
	 *
	 * @return WTGreyScaleTemplateModel
	 *
	 */
	public WTGreyScaleTemplateModel getAsWTGreyScaleTemplateModel()
	{
		// Returns null while isNull() reports true, even if model_ still refers to an object.
		return isNull() ? null : model_;
	}

}
