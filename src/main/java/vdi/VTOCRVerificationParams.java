package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTOCRVerificationParams;

import vdm.DataType;

/**
 * VTOCRVerificationParams is the user representation of a
 * WTOCRVerificationParams data object.
 */
public class VTOCRVerificationParams extends VTBase
{
    /**
     * The same object handed to the superclass is kept here with its concrete type, so callers get
     * it back without a cast. Both references must be changed together.
     */
    private WTOCRVerificationParams set_;
    
    /**
     * Construct a new VTOCRVerificationParams.
     */
    public VTOCRVerificationParams()
    {
        // The default instance wraps a fresh, empty WT object rather than null.
        this(null, new WTOCRVerificationParams(), null);
    }
    
    /**
     * Construct a new VTOCRVerificationParams and wrap it in the parameter
     * WTOCRVerificationParams.
     * @param wtOCRVerificationParams the WTOCRVerificationParams that this
     * VTOCRVerificationParams wraps.
     */
    public VTOCRVerificationParams(WTOCRVerificationParams wtOCRVerificationParams)
    {
        this(null, wtOCRVerificationParams, null);
    }
    
    /**
     * Construct a new VTOCRVerificationParams, wrap it in the parameter
     * WTOCRVerificationParams, assign a name to the new VTOCRVerificationParams and
     * assign a parent reference.
     * @param name the VTOCRVerificationParams name.
     * @param wtOCRVerificationParams the WTOCRVerificationParams that this
     * VTOCRVerificationParams wraps.
     * @param parent an ElementReference to this element's parent. The reference
     * may be null.
     */
    public VTOCRVerificationParams(String name, WTOCRVerificationParams wtOCRVerificationParams,
        ElementReference parent)
    {
        super(name, wtOCRVerificationParams, parent);
        // This stores the caller's object itself, not a copy. Changes made through either
        // reference are seen by both.
        set_ = wtOCRVerificationParams;
    }
    
    /**
     * Create and return an OCRVerificationParams value type.
     * @return an OCRVerificationParams value type.
     */
    public static ValueType getType()
    {
        String typeKey = "OCRVerificationParams";
        VDIValueType type = new VDIValueType(typeKey, DataType.kOCRVerificationParams);
        return type;
    }
    
    /**
     * Represent this VTOCRVerificationParams as a String.
     * @return a String representation of this VTOCRVerificationParams.
     */
    @Override
    public String toString()
    {
        // This always returns an empty string, whatever the wrapped parameters hold.
        return "";
    }
    
    /**
     * Sets the underlying WTBase.  If the underlying type is not an
     * WTOCRVerificationParams, then nothing is done.
     * @param wtBase the WTBase to set
     */
    @Override
    public void set(WTBase wtBase)
    {
        // A WTBase of any other type is ignored without an error. A null is passed through, so the
        // wrapper can be cleared.
        if ((wtBase == null) || (wtBase instanceof WTOCRVerificationParams))
            set((WTOCRVerificationParams) wtBase);
    }
    
    /**
     * Set the underlying WTOCRVerificationParams.
     * @param library the WTOCRVerificationParams into which to store values.
     */
    public void set(WTOCRVerificationParams library)
    {
        super.set(library);
        // The superclass is updated first, so isNull() and the cached field describe the same
        // object.
        set_ = library;
    }
    
    /**
     * Get the data values in this VTOCRVerificationParams as a WTBase.
     * @return the WTBase representation of this VTOCRVerificationParams.
     */
    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTOCRVerificationParams();
    }
    
    /**
     * Get the data values in this VTOCRVerificationParams as a WTOCRVerificationParams.
     * @return the WTOCRVerificationParams representation of this VTOCRVerificationParams.
     */
    public WTOCRVerificationParams getAsWTOCRVerificationParams()
    {
        // This hands out the stored reference itself, so changes made by the caller reach this
        // wrapper.
        return isNull() ? null : set_;
    } 
}
