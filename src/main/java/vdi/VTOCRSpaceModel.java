/*
 * Keeps one WTOCRSpaceModel both in the base class and in its own field, replacing both through
 * set. getAsWTOCRSpaceModel hands back the stored reference itself, or null when isNull() is true.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTOCRSpaceModel;

import vdm.DataType;

public class VTOCRSpaceModel extends VTBase
{
    private WTOCRSpaceModel set_;

    // Constructors
    
    public VTOCRSpaceModel() {
      this(null, new WTOCRSpaceModel(), null);
    }

    public VTOCRSpaceModel(WTOCRSpaceModel wtOCRSpaceModel) {
        this(null, wtOCRSpaceModel, null);
    }

    public VTOCRSpaceModel(String name, WTOCRSpaceModel wtOCRSpaceModel, ElementReference parent)
    {
        super(name, wtOCRSpaceModel, parent);
        
        set_ = wtOCRSpaceModel;
    }
    
    public static ValueType getType() {
        String typeKey = "OCR_Space_Model";
        VDIValueType type = new VDIValueType(typeKey,DataType.kOCRSpaceModel); 
        return type;
    }
      
    // Value methods

    public String toString() 
    {
        // Returns empty text for every space model.
        return "";
    }
    
    public void set(WTBase wtBase)
    {
        // Only null or a WTOCRSpaceModel is accepted; any other type leaves the value as it was.
        if (wtBase == null || wtBase instanceof WTOCRSpaceModel)
            set((WTOCRSpaceModel) wtBase);
    }
    
    public void set(WTOCRSpaceModel library)
    {
       super.set(library);
       // Stored after the base is updated, so both refer to the same object.
       set_ = library;
    }

    public WTBase getAsWTBase()
    {
        return getAsWTOCRSpaceModel();    
    }
    
    public WTOCRSpaceModel getAsWTOCRSpaceModel() 
    {
        return isNull() ? null : set_;
    }
}
