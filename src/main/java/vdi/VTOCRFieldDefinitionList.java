/*
 * Wraps an ixsarix OCR field definition list as a framework list value by keeping a Vector of
 * VTOCRFieldDefinition wrappers, one per element of the wrapped array and in the same order. The
 * constructors and set copy an incoming list into that Vector, reusing wrappers that already
 * occupy a slot. getAsWTOCRFieldDefinitionList goes the other way, building a fresh list object
 * from whatever the Vector holds at that moment. The ListValue methods let framework code read,
 * insert and remove elements by index, and toString reports a localized element count.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTOCRFieldDefinition;
import ixsarix.WTOCRFieldDefinitionList;

import vdm.DataType;

public class VTOCRFieldDefinitionList extends VTBase implements ListValue
{
	  // OCR Field Definitions
    private Vector<VTOCRFieldDefinition> ocrFieldDefinitionList_;

    // Constructors

    public VTOCRFieldDefinitionList() 
    {
        this(null, new WTOCRFieldDefinitionList(), null);
    }

    public VTOCRFieldDefinitionList(WTOCRFieldDefinitionList wtOCRFieldDefinitionList) 
    {
        this(null, wtOCRFieldDefinitionList, null);
    }

    public VTOCRFieldDefinitionList(String name, WTOCRFieldDefinitionList wtOCRFieldDefinitionList, ElementReference parent)
    {
        super(name, wtOCRFieldDefinitionList, parent);
        
        // The Vector must exist before set runs, because set resizes and fills it.
        ocrFieldDefinitionList_ = new Vector<VTOCRFieldDefinition>();
        
        set(wtOCRFieldDefinitionList);
    }

    public void set(WTBase wtBase)
    {
        // Any other WTBase subclass is ignored and leaves the list unchanged, while null is passed
        // on so that the list is emptied.
        if (wtBase == null || wtBase instanceof WTOCRFieldDefinitionList)
            set((WTOCRFieldDefinitionList) wtBase);
    }
    
    public synchronized void set(WTOCRFieldDefinitionList wtOCRFieldDefinitionList)
    {
        if (wtOCRFieldDefinitionList != null) 
        {
            WTOCRFieldDefinition[] wtOCRFieldDefinitionArray = wtOCRFieldDefinitionList.getList();
            // setSize either drops surplus wrappers or pads with null slots, so the loop can reuse
            // by index; e.g. holding 3 wrappers and receiving 5 elements keeps wrappers 0 to 2,
            // updated in place, and creates new ones for slots 3 and 4.
            ocrFieldDefinitionList_.setSize(wtOCRFieldDefinitionArray.length);
            
            for (int i = 0; i < wtOCRFieldDefinitionArray.length; i++)
            {
                VTOCRFieldDefinition vtOCRFieldDefinition = ocrFieldDefinitionList_.get(i);
                // A null slot comes from setSize padding or from a null inserted through
                // addListElement; either way a new wrapper is built for it.
                if (vtOCRFieldDefinition == null) 
                    vtOCRFieldDefinition = new VTOCRFieldDefinition(wtOCRFieldDefinitionArray[i]);
                else 
                    vtOCRFieldDefinition.set(wtOCRFieldDefinitionArray[i]);
                ocrFieldDefinitionList_.set(i, vtOCRFieldDefinition);
           }
        }
        else 
            ocrFieldDefinitionList_.setSize(0);

        // The incoming list reaches the base only after the wrappers have been brought in line
        // with it.
        super.set(wtOCRFieldDefinitionList);
    }

    public WTBase getAsWTBase()
    {
        return getAsWTOCRFieldDefinitionList();    
    }
    
    public WTOCRFieldDefinitionList getAsWTOCRFieldDefinitionList() {
              
        WTOCRFieldDefinitionList wtOCRFieldDefinitionList = null;
        
        // When isNull() is true the result is null, not an empty list.
        if (!isNull())
        {
           // Array of Objects
           wtOCRFieldDefinitionList = new WTOCRFieldDefinitionList();
           // The array is sized from the Vector, so elements added or removed through the
           // ListValue methods since the last set are included.
           WTOCRFieldDefinition wtOCRFieldDefinitionArray[] = new WTOCRFieldDefinition[ocrFieldDefinitionList_.size()];
   
           for (int i = 0; i < wtOCRFieldDefinitionArray.length; i++)
           {
              VTOCRFieldDefinition vtOCRFieldDefinition = ocrFieldDefinitionList_.get(i);
              wtOCRFieldDefinitionArray[i] = vtOCRFieldDefinition.getAsWTOCRFieldDefinition();
           }
            
           wtOCRFieldDefinitionList.setList(wtOCRFieldDefinitionArray);   
        }
        
        return wtOCRFieldDefinitionList;
    }

    public static ValueType getType() {
        String typeKey = "OCR_Field_Definition_List";
        VDIValueType type = new VDIValueType(typeKey, 
                                             DataType.kOCRFieldDefinitionList); 
        return type;
    }
      
    //  ListValue

    public int getListCount()
    {
      return ocrFieldDefinitionList_.size();
    }
        
    public String getListAsString()
    {
        return toString();
    }

    public Element getListElement(int i)
    {
        return getOCRFieldDefinitionListElement(i);
    }
    
    public VTOCRFieldDefinition getOCRFieldDefinitionListElement(int i)
    {
        return ocrFieldDefinitionList_.get(i);
    }
        
    /**
     * The result does not depend on i; every index reports the VTOCRFieldDefinition type.
     */
    public ValueType getListElementType(int i)
    {
      return VTOCRFieldDefinition.getType();
    }

    public void addListElement(Element element)
    {
      // Passing any other Element type throws ClassCastException here.
      VTOCRFieldDefinition vtOCRFieldDefinition = (VTOCRFieldDefinition) element;
      addListElement(vtOCRFieldDefinition);
    }

    public synchronized void addListElement(VTOCRFieldDefinition vtOCRFieldDefinition)
    {
       ocrFieldDefinitionList_.add(vtOCRFieldDefinition);
    }
    
    public void addListElement(int i, Element element)
    {
       addListElement(i, (VTOCRFieldDefinition)element);
    }

    /**
     * Vector.add throws ArrayIndexOutOfBoundsException when i is negative or greater than the
     * current count; i equal to the count appends at the end.
     */
    public synchronized void addListElement(int i, VTOCRFieldDefinition vtOCRFieldDefinition)
    {
        ocrFieldDefinitionList_.add(i, vtOCRFieldDefinition);
    }

    public synchronized void removeListElement(int i)
    {
        // An index outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException.
        ocrFieldDefinitionList_.remove(i);
    }

      
    // Value methods

    public synchronized String toString() 
    {
        // The builder starts with the localized "Null" text, which is what remains when isNull()
        // is true.
        StringBuilder stringBuilder = new StringBuilder(Localizer.getString("Null"));
        
        if (!isNull()) {
            // Replaces that text with the count, using the locale's number format; e.g. 1200
            // becomes "1,200" in an English locale, and a space and label follow.
            stringBuilder.replace(0, stringBuilder.length(), 
                       NumberFormat.getNumberInstance(Localizer.getLocale()).format(getListCount()));

            stringBuilder.append(" ");
            if (getListCount() == 1) 
               stringBuilder.append(Localizer.getString("OCR_Field_Definition"));
            else 
               stringBuilder.append(Localizer.getString("OCR_Field_Definition"));
        }

        return stringBuilder.toString();
    }
}
