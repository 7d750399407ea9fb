package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTPatternSortModel;

import vdm.DataType;

/**
 * VTPatternSortModel is the user representation of a WTPatternSortModel
 * data object.
 */
public class VTPatternSortModel extends VTBase
{
    /**
     * The same object handed to the superclass is kept here with its concrete type. Both
     * references are changed together.
     */
    private WTPatternSortModel model_;
    
    /**
     * Construct a new VTPatternSortModel.
     */
    public VTPatternSortModel()
    {
        // The default instance wraps a fresh WT object, not null.
        this(null, new WTPatternSortModel(), null);
    }
    
    /**
     * Construct a new VTPatternSortModel and wrap it in the parameter
     * WTPatternSortModel.
     * @param wtPatternSortModel the WTPatternSortModel that this
     * VTPatternSortModel wraps.
     */
    public VTPatternSortModel(WTPatternSortModel wtPatternSortModel)
    {
        this(null, wtPatternSortModel, null);
    }
    
    /**
     * Construct a new VTPatternSortModel, wrap it in the parameter
     * WTPatternSortModel, assign a name to the new VTPatternSortModel and
     * assign a parent reference.
     * @param name the VTPatternSortModel name.
     * @param wtPatternSortModel the WTPatternSortModel that this
     * VTPatternSortModel wraps.
     * @param parent an ElementReference to this element's parent. The reference
     * may be null.
     */
    public VTPatternSortModel(String name, WTPatternSortModel wtPatternSortModel, ElementReference parent)
    {
        super(name, wtPatternSortModel, parent);
        // This stores the caller's object itself, not a copy.
        model_ = wtPatternSortModel;
    }
    
    /**
     * Create and return a PatternSortModel value type.
     * @return a PatternSortModel value type.
     */
    public static ValueType getType()
    {
        String typeKey = "Pattern_Sort_Model";
        VDIValueType type = new VDIValueType(typeKey, DataType.kPatternSortModel);
        return type;
    }
    
    /**
     * Represent this VTPatternSortModel as a String.
     * @return a String representation of this VTPatternSortModel.
     */
    @Override
    public String toString()
    {
        // This always returns an empty string, whatever the model holds.
        return "";
    }
    
    /**
     * Sets the underlying WTBase.  If the underlying type is not an
     * WTPatternSortModel, then nothing is done.
     * @param wtBase the WTBase to set
     */
    @Override
    public void set(WTBase wtBase)
    {
        // Other WTBase types are ignored without an error. A null is passed through to clear the
        // wrapper.
        if ((wtBase == null) || (wtBase instanceof WTPatternSortModel))
            set((WTPatternSortModel) wtBase);
    }
    
    /**
     * Set the underlying WTPatternSortModel.
     * @param model the WTPatternSortModel into which to store values.
     */
    public void set(WTPatternSortModel model)
    {
        super.set(model);
        // The superclass is updated first, so isNull() agrees with the cached field.
        model_ = model;
    }
    
    /**
     * Get the data values in this VTPatternSortModel as a WTBase.
     * @return the WTBase representation of this VTPatternSortModel.
     */
    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTPatternSortModel();
    }
    
    /**
     * Get the data values in this VTPatternSortModel as a WTPatternSortModel.
     * @return the WTPatternSortModel representation of this VTPatternSortModel.
     */
    public WTPatternSortModel getAsWTPatternSortModel()
    {
        // This returns the stored reference itself, so changes made by the caller reach this
        // wrapper.
        return isNull() ? null : model_;
    } 
}
