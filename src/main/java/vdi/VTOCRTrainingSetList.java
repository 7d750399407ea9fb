/*
 * Exposes an ixsarix OCR training set list as a framework list value through a Vector of
 * VTOCRTrainingSet wrappers. set copies the wrapped array into the Vector by position, updating
 * wrappers already there and creating the missing ones. getAsWTOCRTrainingSetList builds a new
 * list object from the Vector's current contents, including edits made through the ListValue
 * methods, and toString reports the count as localized text.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTOCRTrainingSet;
import ixsarix.WTOCRTrainingSetList;

import vdm.DataType;

public class VTOCRTrainingSetList extends VTBase implements ListValue
{
    // Maintained list
    private Vector<VTOCRTrainingSet> ocrTrainingSetList_;

    // Constructors

    public VTOCRTrainingSetList() 
    {
        this(null, new WTOCRTrainingSetList(), null);
    }

    public VTOCRTrainingSetList(WTOCRTrainingSetList ocrTrainingSetList) 
    {
        this(null, ocrTrainingSetList, null);
    }

    public VTOCRTrainingSetList(String name, WTOCRTrainingSetList wtOCRTrainingSetList, ElementReference parent)
    {
        super(name, wtOCRTrainingSetList, parent);
        // Created before set, since set sizes and fills it.
        ocrTrainingSetList_ = new Vector<VTOCRTrainingSet>();
        set(wtOCRTrainingSetList);
    }


    public void set(WTBase wtBase)
    {
        // Only null or a WTOCRTrainingSetList gets through; other types are ignored.
        if (wtBase == null || wtBase instanceof WTOCRTrainingSetList)
            set((WTOCRTrainingSetList) wtBase);
    }
    
    public synchronized void set(WTOCRTrainingSetList wtOCRTrainingSetList)
    {
        if (wtOCRTrainingSetList != null) {
            WTOCRTrainingSet[] wtOCRTrainingSetArray = wtOCRTrainingSetList.getList();
            // setSize drops or pads slots; e.g. holding 5 wrappers and receiving 3 elements
            // removes slots 3 and 4 and updates slots 0 to 2 in place.
            ocrTrainingSetList_.setSize(wtOCRTrainingSetArray.length);

            for (int i = 0; i < wtOCRTrainingSetArray.length; i++) {
                VTOCRTrainingSet vtOCRTrainingSet = ocrTrainingSetList_.get(i);
                // Null slots, from padding or from a null inserted earlier, get a new wrapper.
                if (vtOCRTrainingSet == null) 
                    vtOCRTrainingSet = new VTOCRTrainingSet(wtOCRTrainingSetArray[i]);
                else 
                    vtOCRTrainingSet.set(wtOCRTrainingSetArray[i]);
                ocrTrainingSetList_.set(i, vtOCRTrainingSet);
           }
        }
        else 
            ocrTrainingSetList_.setSize(0);

        // The base receives the list only after the wrappers match it.
        super.set(wtOCRTrainingSetList);
    }


    public WTBase getAsWTBase()
    {
        return getAsWTOCRTrainingSetList();
    }
    
    public WTOCRTrainingSetList getAsWTOCRTrainingSetList() {

        WTOCRTrainingSetList wtOCRTrainingSetList = null;

        // A null result signals that isNull() is true; an empty list is returned only when there
        // are no wrappers.
        if (!isNull()) {
           wtOCRTrainingSetList = new WTOCRTrainingSetList();
           WTOCRTrainingSet wtOCRTrainingSetArray[] = new WTOCRTrainingSet[ocrTrainingSetList_.size()];

           for (int i = 0; i < wtOCRTrainingSetArray.length; i++) {
              VTOCRTrainingSet vtOCRTrainingSet = ocrTrainingSetList_.get(i);
              // Entries come out null for wrappers whose isNull() is true.
              wtOCRTrainingSetArray[i] = vtOCRTrainingSet.getAsWTOCRTrainingSet();
           }

           wtOCRTrainingSetList.setList(wtOCRTrainingSetArray);
        }

        return wtOCRTrainingSetList;
    }

    public static ValueType getType() {
        String typeKey = "OCR_Training_Set_List";
        VDIValueType type = new VDIValueType(typeKey, 
                                             DataType.kOCRTrainingSetList); 
        return type;
    }
      
    //  ListValue

    public int getListCount()
    {
        return ocrTrainingSetList_.size();
    }
        
    public String getListAsString()
    {
        return toString();
    }

    public Element getListElement(int i)
    {
        return getOCRTrainingSetsListElement(i);
    }
    
    public VTOCRTrainingSet getOCRTrainingSetsListElement(int i)
    {
        // Returns the stored wrapper itself; an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return ocrTrainingSetList_.get(i);
    }
        
    /**
     * i is ignored, so every element has the VTOCRTrainingSet type.
     */
    public ValueType getListElementType(int i)
    {
      return VTOCRTrainingSet.getType();
    }

    public void addListElement(Element element)
    {
      // A non-VTOCRTrainingSet element throws ClassCastException.
      VTOCRTrainingSet vtOCRTrainingSet = (VTOCRTrainingSet) element;
      addListElement(vtOCRTrainingSet);
    }

    public synchronized void addListElement(VTOCRTrainingSet vtOCRTrainingSet)
    {
       ocrTrainingSetList_.add(vtOCRTrainingSet);
    }
    
    public void addListElement(int i, Element element)
    {
       addListElement(i, (VTOCRTrainingSet)element);
    }

    public synchronized void addListElement(int i, VTOCRTrainingSet vtOCRTrainingSet) {
        // i may range from 0 to the current count, where the count appends; otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        ocrTrainingSetList_.add(i, vtOCRTrainingSet);
    }

    public synchronized void removeListElement(int i)
    {
        // Later elements shift down one position; a bad index throws
        // ArrayIndexOutOfBoundsException.
        ocrTrainingSetList_.remove(i);
    }

    public synchronized String toString() 
    {
        // The localized "Null" text remains as the result when isNull() is true.
        StringBuilder stringBuilder = new StringBuilder(Localizer.getString("Null"));

        if (!isNull()) {
            stringBuilder.replace(0, stringBuilder.length(),
                       NumberFormat.getNumberInstance(Localizer.getLocale()).format(getListCount()));

            stringBuilder.append(" ");
            // One element gets the "OCR_Training_Set" label and any other count the
            // "OCR_Training_Set_List" label; e.g. 1200 elements give "1,200", a space and the list
            // label in an English locale.
            if (getListCount() == 1) 
               stringBuilder.append(Localizer.getString("OCR_Training_Set"));
            else 
               stringBuilder.append(Localizer.getString("OCR_Training_Set_List"));
        }

        return stringBuilder.toString();
    }
}
