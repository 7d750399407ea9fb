/*
 * Holds one WTOCRTrainingSet as both the base class value and a field of its own, and set replaces
 * the two together. getAsWTOCRTrainingSet returns that same stored object while isNull() is false,
 * and null otherwise.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTOCRTrainingSet;

import vdm.DataType;

public class VTOCRTrainingSet extends VTBase
{
    private WTOCRTrainingSet set_;

    // Constructors
    
    public VTOCRTrainingSet() {
      this(null, new WTOCRTrainingSet(), null);
    }

    public VTOCRTrainingSet(WTOCRTrainingSet wtOCRTrainingSet) {
        this(null, wtOCRTrainingSet, null);
    }

    public VTOCRTrainingSet(String name, WTOCRTrainingSet wtOCRTrainingSet, ElementReference parent)
    {
        super(name, wtOCRTrainingSet, parent);
        
        set_ = wtOCRTrainingSet;
    }
    
    public static ValueType getType() {
        String typeKey = "OCR_Training_Set";
        VDIValueType type = new VDIValueType(typeKey,DataType.kOCRTrainingSet); 
        return type;
    }
      
    // Value methods

    public String toString() 
    {
        // The display text is always empty.
        return "";
    }
    
    public void set(WTBase wtBase)
    {
        // Null and WTOCRTrainingSet arguments are passed on; other WTBase types change nothing.
        if (wtBase == null || wtBase instanceof WTOCRTrainingSet)
            set((WTOCRTrainingSet) wtBase);
    }
    
    public void set(WTOCRTrainingSet library)
    {
       super.set(library);
       set_ = library;
    }

    public WTBase getAsWTBase()
    {
        return getAsWTOCRTrainingSet();    
    }
    
    public WTOCRTrainingSet getAsWTOCRTrainingSet() 
    {
        // Returns the stored object, not a new one, so changes to it are visible to every holder.
        return isNull() ? null : set_;
    }
}
