package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTPatternFindModel;

import vdm.DataType;

/**
 * VTPatternFindModel is the user representation of a WTPatternFindModel
 * data object.
 */
public class VTPatternFindModel extends VTBase
{
    /**
     * The same object handed to the superclass is kept here with its concrete type. Both
     * references are changed together.
     */
    private WTPatternFindModel model_;
    
    /**
     * Construct a new VTPatternFindModel.
     */
    public VTPatternFindModel()
    {
        // The default instance wraps a fresh WT object, not null.
        this(null, new WTPatternFindModel(), null);
    }
    
    /**
     * Construct a new VTPatternFindModel and wrap it in the parameter
     * WTPatternFindModel.
     * @param wtPatternFindModel the WTPatternFindModel that this
     * VTPatternFindModel wraps.
     */
    public VTPatternFindModel(WTPatternFindModel wtPatternFindModel)
    {
        this(null, wtPatternFindModel, null);
    }
    
    /**
     * Construct a new VTPatternFindModel, wrap it in the parameter
     * WTPatternFindModel, assign a name to the new VTPatternFindModel and
     * assign a parent reference.
     * @param name the VTPatternFindModel name.
     * @param wtPatternFindModel the WTPatternFindModel that this
     * VTPatternFindModel wraps.
     * @param parent an ElementReference to this element's parent. The reference
     * may be null.
     */
    public VTPatternFindModel(String name, WTPatternFindModel wtPatternFindModel, ElementReference parent)
    {
        super(name, wtPatternFindModel, parent);
        // This stores the caller's object itself, not a copy.
        model_ = wtPatternFindModel;
    }
    
    /**
     * Create and return a PatternFindModel value type.
     * @return a PatternFindModel value type.
     */
    public static ValueType getType()
    {
        String typeKey = "Pattern_Find_Model";
        VDIValueType type = new VDIValueType(typeKey, DataType.kPatternFindModel);
        return type;
    }
    
    /**
     * Represent this VTPatternFindModel as a String.
     * @return a String representation of this VTPatternFindModel.
     */
    @Override
    public String toString()
    {
        // This always returns an empty string, whatever the model holds.
        return "";
    }
    
    /**
     * Sets the underlying WTBase.  If the underlying type is not an
     * WTPatternFindModel, then nothing is done.
     * @param wtBase the WTBase to set
     */
    @Override
    public void set(WTBase wtBase)
    {
        // Other WTBase types are ignored without an error. A null is passed through to clear the
        // wrapper.
        if ((wtBase == null) || (wtBase instanceof WTPatternFindModel))
            set((WTPatternFindModel) wtBase);
    }
    
    /**
     * Set the underlying WTPatternFindModel.
     * @param model the WTPatternFindModel into which to store values.
     */
    public void set(WTPatternFindModel model)
    {
        super.set(model);
        // The superclass is updated first, so isNull() agrees with the cached field.
        model_ = model;
    }
    
    /**
     * Get the data values in this VTPatternFindModel as a WTBase.
     * @return the WTBase representation of this VTPatternFindModel.
     */
    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTPatternFindModel();
    }
    
    /**
     * Get the data values in this VTPatternFindModel as a WTPatternFindModel.
     * @return the WTPatternFindModel representation of this VTPatternFindModel.
     */
    public WTPatternFindModel getAsWTPatternFindModel()
    {
        // This returns the stored reference itself, so changes made by the caller reach this
        // wrapper.
        return isNull() ? null : model_;
    } 
}
