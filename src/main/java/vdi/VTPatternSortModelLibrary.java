package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTPatternSortModelLibrary;

import vdm.DataType;

/**
 * VTPatternSortModelLibrary is the user representation of a
 * WTPatternSortModelLibrary data object.
 */
public class VTPatternSortModelLibrary extends VTBase
{
    /**
     * The same object handed to the superclass is kept here with its concrete type. Both
     * references are changed together.
     */
    private WTPatternSortModelLibrary library_;
    
    /**
     * Construct a new VTPatternSortModelLibrary.
     */
    public VTPatternSortModelLibrary()
    {
        // The default instance wraps a fresh WT object, not null.
        this(null, new WTPatternSortModelLibrary(), null);
    }
    
    /**
     * Construct a new VTPatternSortModelLibrary and wrap it in the parameter
     * WTPatternSortModelLibrary.
     * @param wtPatternSortModelLibrary the WTPatternSortModelLibrary that this
     * VTPatternSortModelLibrary wraps.
     */
    public VTPatternSortModelLibrary(WTPatternSortModelLibrary wtPatternSortModelLibrary)
    {
        this(null, wtPatternSortModelLibrary, null);
    }
    
    /**
     * Construct a new VTPatternSortModelLibrary, wrap it in the parameter
     * WTPatternSortModelLibrary, assign a name to the new VTPatternSortModelLibrary and
     * assign a parent reference.
     * @param name the VTPatternSortModelLibrary name.
     * @param wtPatternSortModelLibrary the WTPatternSortModelLibrary that this
     * VTPatternSortModelLibrary wraps.
     * @param parent an ElementReference to this element's parent. The reference
     * may be null.
     */
    public VTPatternSortModelLibrary(String name, WTPatternSortModelLibrary wtPatternSortModelLibrary, ElementReference parent)
    {
        super(name, wtPatternSortModelLibrary, parent);
        // This stores the caller's object itself, not a copy.
        library_ = wtPatternSortModelLibrary;
    }
    
    /**
     * Create and return a PatternSortModelLibrary value type.
     * @return a PatternSortModelLibrary value type.
     */
    public static ValueType getType()
    {
        String typeKey = "Pattern_Sort_Model_Library";
        VDIValueType type = new VDIValueType(typeKey, DataType.kPatternSortModelLibrary);
        return type;
    }
    
    /**
     * Represent this VTPatternSortModelLibrary as a String.
     * @return a String representation of this VTPatternSortModelLibrary.
     */
    @Override
    public String toString()
    {
        // This always returns an empty string, whatever the library holds.
        return "";
    }
    
    /**
     * Sets the underlying WTBase.  If the underlying type is not an
     * WTPatternSortModelLibrary, then nothing is done.
     * @param wtBase the WTBase to set
     */
    @Override
    public void set(WTBase wtBase)
    {
        // Other WTBase types are ignored without an error. A null is passed through to clear the
        // wrapper.
        if ((wtBase == null) || (wtBase instanceof WTPatternSortModelLibrary))
            set((WTPatternSortModelLibrary) wtBase);
    }
    
    /**
     * Set the underlying WTPatternSortModelLibrary.
     * @param library the WTPatternSortModelLibrary into which to store values.
     */
    public void set(WTPatternSortModelLibrary library)
    {
        super.set(library);
        // The superclass is updated first, so isNull() agrees with the cached field.
        library_ = library;
    }
    
    /**
     * Get the data values in this VTPatternSortModelLibrary as a WTBase.
     * @return the WTBase representation of this VTPatternSortModelLibrary.
     */
    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTPatternSortModelLibrary();
    }
    
    /**
     * Get the data values in this VTPatternSortModelLibrary as a WTPatternSortModelLibrary.
     * @return the WTPatternSortModelLibrary representation of this VTPatternSortModelLibrary.
     */
    public WTPatternSortModelLibrary getAsWTPatternSortModelLibrary()
    {
        // This returns the stored reference itself, so changes made by the caller reach this
        // wrapper.
        return isNull() ? null : library_;
    } 
}
