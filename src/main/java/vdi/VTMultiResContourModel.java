/*
 * Holds a WTMultiResContourModel by reference without converting or copying it, because it has no
 * field-level form. set stores whatever object it is given, and getAsWTMultiResContourModel
 * returns that same object unless the base class reports null. toString gives empty text.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTMultiResContourModel;

import vdm.DataType;

/**
* A Vision Development Interface MultiResContourModel value
*/
public class VTMultiResContourModel extends VTBase implements VTROI
{
    private WTMultiResContourModel model_;

    public VTMultiResContourModel()
    {
        this(null, new WTMultiResContourModel(), null);
    }

    public VTMultiResContourModel(WTMultiResContourModel wtMultiResContourModel)
    {
        this(null, wtMultiResContourModel, null);
    }

    public VTMultiResContourModel(String name, WTMultiResContourModel wtMultiResContourModel, ElementReference parent)
    {
        super(name, wtMultiResContourModel, parent);
        // The caller's object is kept as is, so later changes to it are seen through this wrapper.
        model_ = wtMultiResContourModel;
    }

    public static ValueType getType()
    {
        String typeKey = "MultiResContourModel";
        VDIValueType type = new VDIValueType(typeKey, DataType.kMultiResContourModel);
        return type;
    }

	/**
	* There is no easy string representation for the MultiResContourModel type.
	* @return an empty string (not even an error string).
	*/
    @Override
    public String toString()
    {
        return "";
    }

    @Override
    public void set(WTBase wtBase)
    {
        // Any other WTBase type is ignored; null reaches set(WTMultiResContourModel) and clears
        // model_.
        if (wtBase == null || wtBase instanceof WTMultiResContourModel)
            set((WTMultiResContourModel) wtBase);
    }

    public void set(WTMultiResContourModel model)
    {
        super.set(model);
        model_ = model;
    }

    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTMultiResContourModel();
    }

    public WTMultiResContourModel getAsWTMultiResContourModel()
    {
        // The stored model is returned only while the base class does not report null.
        return isNull()? null: model_;
    }
}
