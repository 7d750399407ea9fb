/*
 * Presents an ixsarix list of OCR sets as a framework list value backed by a Vector of VTOCRSet
 * wrappers. set turns the wrapped array into wrappers, keeping any wrapper objects already in
 * place, and getAsWTOCRSetList rebuilds a new WTOCRSetList from the current wrappers. Between
 * those two calls the Vector can be edited by index through the ListValue methods, and toString
 * summarizes it as a localized count with a label.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTOCRSet;
import ixsarix.WTOCRSetList;

import vdm.DataType;

public class VTOCRSetList extends VTBase implements ListValue
{
    // Maintained list
    private Vector<VTOCRSet> ocrSetList_;

    // Constructors

    public VTOCRSetList() 
    {
        this(null, new WTOCRSetList(), null);
    }

    public VTOCRSetList(WTOCRSetList wtOCRSetList) 
    {
        this(null, wtOCRSetList, null);
    }

    public VTOCRSetList(String name, WTOCRSetList wtOCRSetList, ElementReference parent)
    {
        super(name, wtOCRSetList, parent);
        
        // Created before set because set resizes and fills this Vector.
        ocrSetList_ = new Vector<VTOCRSet>();
        
        set(wtOCRSetList);
    }

    public void set(WTBase wtBase)
    {
        // Other WTBase types fall through without effect, and null empties the list.
        if (wtBase == null || wtBase instanceof WTOCRSetList)
            set((WTOCRSetList) wtBase);
    }
    
    public synchronized void set(WTOCRSetList wtOCRSetList)
    {
        if (wtOCRSetList != null) 
        {
            WTOCRSet[] wtOCRSetArray = wtOCRSetList.getList();
            // Shrinking works by truncation; e.g. holding 4 wrappers and receiving 2 elements
            // leaves slots 0 and 1, which are updated in place.
            ocrSetList_.setSize(wtOCRSetArray.length);

            for (int i = 0; i < wtOCRSetArray.length; i++)
            {
                VTOCRSet vtOCRSet = ocrSetList_.get(i);
                if (vtOCRSet== null) 
                    vtOCRSet = new VTOCRSet(wtOCRSetArray[i]);
                else 
                    vtOCRSet.set(wtOCRSetArray[i]);
                ocrSetList_.set(i, vtOCRSet);
           }
        }
        else 
            ocrSetList_.setSize(0);

        super.set(wtOCRSetList);
    }

    public WTBase getAsWTBase()
    {
        return getAsWTOCRSetList();    
    }
    
    public WTOCRSetList getAsWTOCRSetList() {
              
        WTOCRSetList wtOCRSetList = null;
        
        // A null result, rather than an empty list, signals that isNull() is true.
        if (!isNull())
        {
           wtOCRSetList = new WTOCRSetList();
           WTOCRSet wtOCRSetArray[] = new WTOCRSet[ocrSetList_.size()];

           for (int i = 0; i < wtOCRSetArray.length; i++)
           {
              VTOCRSet vtOCRSet = ocrSetList_.get(i);
              // Each wrapper yields its stored WTOCRSet, or null when that wrapper's isNull() is
              // true.
              wtOCRSetArray[i] = vtOCRSet.getAsWTOCRSet();
           }
            
           wtOCRSetList.setList(wtOCRSetArray);   
        }
        
        return wtOCRSetList;
    }

    public static ValueType getType() {
        String typeKey = "OCRSet_List";
        VDIValueType type = new VDIValueType(typeKey, 
                                             DataType.kOCRSetList); 
        return type;
    }
      
    //  ListValue

    public int getListCount()
    {
        return ocrSetList_.size();
    }
        
    public String getListAsString()
    {
        return toString();
    }

    public Element getListElement(int i)
    {
        return getOCRSetListElement(i);
    }
    
    public VTOCRSet getOCRSetListElement(int i)
    {
        return ocrSetList_.get(i);
    }
        
    /**
     * i is not used; every position has the VTOCRSet type.
     */
    public ValueType getListElementType(int i)
    {
      return VTOCRSet.getType();
    }

    public void addListElement(Element element)
    {
      // A non-VTOCRSet element throws ClassCastException.
      VTOCRSet vtOCRSet = (VTOCRSet) element;
      addListElement(vtOCRSet);
    }

    public synchronized void addListElement(VTOCRSet wtOCRSet)
    {
       ocrSetList_.add(wtOCRSet);
    }
    
    public void addListElement(int i, Element element)
    {
       addListElement(i, (VTOCRSet)element);
    }

    /**
     * Valid positions run from 0 to the current count, and the count itself appends; anything else
     * throws ArrayIndexOutOfBoundsException.
     */
    public synchronized void addListElement(int i, VTOCRSet vtOCRSet)
    {
        ocrSetList_.add(i, vtOCRSet);
    }

    public synchronized void removeListElement(int i)
    {
        ocrSetList_.remove(i);
    }

      
    // Value methods

    public synchronized String toString() 
    {
        StringBuilder stringBuilder = new StringBuilder(Localizer.getString("Null"));
        
        if (!isNull()) {
            stringBuilder.replace(0, stringBuilder.length(), 
                       NumberFormat.getNumberInstance(Localizer.getLocale()).format(getListCount()));

            stringBuilder.append(" ");
            // A count of 1 uses the "OCRSet" label and any other count, 0 included, uses
            // "OCRSet_List"; e.g. three sets give "3", a space and that list label.
            if (getListCount() == 1) 
               stringBuilder.append(Localizer.getString("OCRSet"));
            else 
               stringBuilder.append(Localizer.getString("OCRSet_List"));
        }

        return stringBuilder.toString();
    }

}
