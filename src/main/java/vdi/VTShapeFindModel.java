/*
 * Wraps a single shape-find model object as a value element. The constructors and set hand the
 * model to the base class and also keep their own reference to it. The getters return that same
 * model, or null when the base reports null.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTShapeFindModel;

import vdm.DataType;

public class VTShapeFindModel extends VTBase {
	
	private WTShapeFindModel model_;
	
	public VTShapeFindModel() {
		this(null, new WTShapeFindModel(), null);
	}

	public VTShapeFindModel(WTShapeFindModel wtShapeFindModel) {
		this(null, wtShapeFindModel, null);
	}
	
	public VTShapeFindModel(String name, WTShapeFindModel wtShapeFindModel, ElementReference parent) {
		super(name, wtShapeFindModel, parent);
		model_ = wtShapeFindModel;
	}
	
	public static ValueType getType() {
		String typeKey = "Shape_Find_Model";
		VDIValueType type = new VDIValueType(typeKey, DataType.kShapeFindModel);
		return type;
	}
	
	/**
	 * Renders as an empty string, so this value has no text form.
	 */
	public String toString() {
		return "";
	}

	/**
	 * Input of any other type is ignored; null is forwarded, so both the base class and model_
	 * become null.
	 */
	public void set(WTBase wtBase) {
		if (wtBase == null || wtBase instanceof WTShapeFindModel) {
			set((WTShapeFindModel)wtBase);
		}
	}
	
	public void set(WTShapeFindModel model) {
		super.set(model);
		model_ = model;
	}
	
	@Override
	public WTBase getAsWTBase() {
		return getAsWTShapeFindModel();
	}

	public WTShapeFindModel getAsWTShapeFindModel() {
		return isNull() ? null : model_;
	}
}
