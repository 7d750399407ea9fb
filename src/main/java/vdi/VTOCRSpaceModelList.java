/*
 * Maps an ixsarix OCR space model list onto a Vector of VTOCRSpaceModel wrappers so that framework
 * code can treat it as a list value. Constructing or calling set syncs the Vector to the wrapped
 * array, updating wrappers already present and creating the rest. The ListValue methods then edit
 * the Vector by index, and getAsWTOCRSpaceModelList collects the current wrappers into a new list
 * object. toString turns the element count into localized text.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTOCRSpaceModel;
import ixsarix.WTOCRSpaceModelList;

import vdm.DataType;

public class VTOCRSpaceModelList extends VTBase implements ListValue
{
    // Maintained list
    private Vector<VTOCRSpaceModel> ocrSpaceModelList_;

    // Constructors

    public VTOCRSpaceModelList() 
    {
        this(null, new WTOCRSpaceModelList(), null);
    }

    public VTOCRSpaceModelList(WTOCRSpaceModelList wtOCRSpaceModelList) 
    {
        this(null, wtOCRSpaceModelList, null);
    }

    public VTOCRSpaceModelList(String name, WTOCRSpaceModelList wtOCRSpaceModelList, ElementReference parent)
    {
        super(name, wtOCRSpaceModelList, parent);
        
        // Must be created before set, which resizes and fills it.
        ocrSpaceModelList_ = new Vector<VTOCRSpaceModel>();
        
        set(wtOCRSpaceModelList);
    }

    public void set(WTBase wtBase)
    {
        // Arguments of any other WTBase type are ignored; null is forwarded so the list becomes
        // empty.
        if (wtBase == null || wtBase instanceof WTOCRSpaceModelList)
            set((WTOCRSpaceModelList) wtBase);
    }
    
    public synchronized void set(WTOCRSpaceModelList wtOCRSpaceModelList)
    {
        if (wtOCRSpaceModelList != null) 
        {
            WTOCRSpaceModel[] wtOCRSpaceModelArray = wtOCRSpaceModelList.getList();
            // Matches the Vector length to the incoming array; e.g. going from 2 to 4 elements
            // pads slots 2 and 3 with null, which the loop then replaces with new wrappers.
            ocrSpaceModelList_.setSize(wtOCRSpaceModelArray.length);

            for (int i = 0; i < wtOCRSpaceModelArray.length; i++)
            {
                VTOCRSpaceModel vtOCRSpaceModel = ocrSpaceModelList_.get(i);
                // Existing wrappers are reused and updated in place, so references handed out
                // earlier by getOCRSpaceModelListElement see the new data.
                if (vtOCRSpaceModel== null) 
                    vtOCRSpaceModel = new VTOCRSpaceModel(wtOCRSpaceModelArray[i]);
                else 
                    vtOCRSpaceModel.set(wtOCRSpaceModelArray[i]);
                ocrSpaceModelList_.set(i, vtOCRSpaceModel);
           }
        }
        else 
            ocrSpaceModelList_.setSize(0);

        // The base receives the list only after the wrappers are in step with it.
        super.set(wtOCRSpaceModelList);
    }

    public WTBase getAsWTBase()
    {
        return getAsWTOCRSpaceModelList();    
    }
    
    public WTOCRSpaceModelList getAsWTOCRSpaceModelList() {
              
        WTOCRSpaceModelList wtOCRSpaceModelList = null;
        
        // When isNull() is true this returns null instead of an empty list.
        if (!isNull())
        {
           wtOCRSpaceModelList = new WTOCRSpaceModelList();
           WTOCRSpaceModel wtOCRSpaceModelArray[] = new WTOCRSpaceModel[ocrSpaceModelList_.size()];

           for (int i = 0; i < wtOCRSpaceModelArray.length; i++)
           {
              VTOCRSpaceModel vtOCRSpaceModel = ocrSpaceModelList_.get(i);
              // A wrapper whose isNull() is true contributes a null entry to the array.
              wtOCRSpaceModelArray[i] = vtOCRSpaceModel.getAsWTOCRSpaceModel();
           }
            
           wtOCRSpaceModelList.setList(wtOCRSpaceModelArray);   
        }
        
        return wtOCRSpaceModelList;
    }

    public static ValueType getType() {
        String typeKey = "OCR_Space_Model_List";
        VDIValueType type = new VDIValueType(typeKey, 
                                             DataType.kOCRSpaceModelList); 
        return type;
    }
      
    //  ListValue

    public int getListCount()
    {
        return ocrSpaceModelList_.size();
    }
        
    public String getListAsString()
    {
        return toString();
    }

    public Element getListElement(int i)
    {
        return getOCRSpaceModelListElement(i);
    }
    
    public VTOCRSpaceModel getOCRSpaceModelListElement(int i)
    {
        // Returns the stored wrapper itself, so changes made through it affect this list; an index
        // out of range throws ArrayIndexOutOfBoundsException.
        return ocrSpaceModelList_.get(i);
    }
        
    /**
     * The same VTOCRSpaceModel type is returned for every i.
     */
    public ValueType getListElementType(int i)
    {
      return VTOCRSpaceModel.getType();
    }

    public void addListElement(Element element)
    {
      // Any other Element type throws ClassCastException.
      VTOCRSpaceModel vtOCRSpaceModel = (VTOCRSpaceModel) element;
      addListElement(vtOCRSpaceModel);
    }

    public synchronized void addListElement(VTOCRSpaceModel wtOCRSpaceModel)
    {
       ocrSpaceModelList_.add(wtOCRSpaceModel);
    }
    
    public void addListElement(int i, Element element)
    {
       addListElement(i, (VTOCRSpaceModel)element);
    }

    /**
     * Inserting at the current count appends; a negative index or one past the count throws
     * ArrayIndexOutOfBoundsException.
     */
    public synchronized void addListElement(int i, VTOCRSpaceModel vtOCRSpaceModel)
    {
        ocrSpaceModelList_.add(i, vtOCRSpaceModel);
    }

    public synchronized void removeListElement(int i)
    {
        ocrSpaceModelList_.remove(i);
    }

      
    // Value methods

    public synchronized String toString() 
    {
        // The localized "Null" text is the result when isNull() is true.
        StringBuilder stringBuilder = new StringBuilder(Localizer.getString("Null"));
        
        if (!isNull()) {
            stringBuilder.replace(0, stringBuilder.length(), 
                       NumberFormat.getNumberInstance(Localizer.getLocale()).format(getListCount()));

            stringBuilder.append(" ");
            // Exactly one element gets the "OCR_Space_Model" label, and any other count gets
            // "OCR_Space_Model_List"; e.g. 0 gives "0", a space and the list label.
            if (getListCount() == 1) 
               stringBuilder.append(Localizer.getString("OCR_Space_Model"));
            else 
               stringBuilder.append(Localizer.getString("OCR_Space_Model_List"));
        }

        return stringBuilder.toString();
    }

}
