/*
 * Stores a reference to a single WTOCRSet next to the base class. set passes the object to the
 * base and also keeps it here, and getAsWTOCRSet returns that same reference unless isNull()
 * reports true.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTOCRSet;

import vdm.DataType;

public class VTOCRSet extends VTBase
{
    private WTOCRSet set_;

    // Constructors
    
    public VTOCRSet() {
      this(null, new WTOCRSet(), null);
    }

    public VTOCRSet(WTOCRSet wtOCRSet) {
        this(null, wtOCRSet, null);
    }

    public VTOCRSet(String name, WTOCRSet wtOCRSet, ElementReference parent)
    {
        super(name, wtOCRSet, parent);
        
        set_ = wtOCRSet;
    }
    
    public static ValueType getType() {
        String typeKey = "OCRSet";
        VDIValueType type = new VDIValueType(typeKey,DataType.kOCRSet); 
        return type;
    }
      
    // Value methods

    public String toString() 
    {
        // The display text is always empty, whatever the wrapped set holds.
        return "";
    }
    
    public void set(WTBase wtBase)
    {
        // An argument of any other WTBase type is ignored.
        if (wtBase == null || wtBase instanceof WTOCRSet)
            set((WTOCRSet) wtBase);
    }
    
    public void set(WTOCRSet library)
    {
       super.set(library);
       set_ = library;
    }

    public WTBase getAsWTBase()
    {
        return getAsWTOCRSet();    
    }
    
    public WTOCRSet getAsWTOCRSet() 
    {
        return isNull() ? null : set_;
    }
}
