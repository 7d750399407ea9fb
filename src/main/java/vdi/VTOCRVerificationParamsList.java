package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTOCRVerificationParams;
import ixsarix.WTOCRVerificationParamsList;

import vdm.DataType;

/**
 * VTOCRVerificationParamsList is the user representation of a
 * WTOCRVerificationParamsList data object.
 */
public class VTOCRVerificationParamsList extends VTBase implements ListValue
{
    /**
     * This holds one wrapper per WT element, in the same order. Entries may be null when elements
     * were added as null.
     */
    private Vector<VTOCRVerificationParams> ocrVerificationParamsList_;
    
    /**
     * Construct a new VTOCRVerificationParamsList.
     */
    public VTOCRVerificationParamsList()
    {
        this(null, new WTOCRVerificationParamsList(), null);
    }
    
    /**
     * Construct a new VTOCRVerificationParamsList and wrap it in the parameter
     * WTOCRVerificationParamsList.
     * @param WTOCRVerificationParamsList the WTOCRVerificationParamsList that
     * this VTOCRVerificationParamsList wraps.
     */
    public VTOCRVerificationParamsList(WTOCRVerificationParamsList
        WTOCRVerificationParamsList)
    {
        this(null, WTOCRVerificationParamsList, null);
    }
    
    /**
     * Construct a new VTOCRVerificationParamsList, wrap it in the parameter
     * WTOCRVerificationParamsList, assign a name to the new
     * VTOCRVerificationParamsList and assign a parent reference.
     * @param name the VTOCRVerificationParamsList name.
     * @param WTOCRVerificationParamsList the WTOCRVerificationParamsList that
     * this VTOCRVerificationParamsList wraps.
     * @param parent an ElementReference to this element's parent. The reference
     * may be null.
     */
    public VTOCRVerificationParamsList(String name, WTOCRVerificationParamsList
        WTOCRVerificationParamsList, ElementReference parent)
    {
        super(name, WTOCRVerificationParamsList, parent);
        // The vector must exist before set() runs, because set() resizes and fills it.
        ocrVerificationParamsList_ = new Vector<VTOCRVerificationParams>();
        set(WTOCRVerificationParamsList);
    }
    
    /**
     * Sets the underlying WTBase.  If the underlying type is not an
     * WTOCRVerificationParamsList, then nothing is done.
     * @param wtBase the WTBase to set.
     */
    @Override
    public void set(WTBase wtBase)
    {
        if ((wtBase == null) || (wtBase instanceof WTOCRVerificationParamsList))
            set((WTOCRVerificationParamsList) wtBase);
    }
    
    /**
     * Set the underlying WTOCRVerificationParamsList.
     * @param wtOCRVerificationParamsList the WTOCRVerificationParamsList into
     * which to store values.
     */
    public synchronized void set(WTOCRVerificationParamsList
        wtOCRVerificationParamsList)
    {
        if (wtOCRVerificationParamsList != null)
        {
            // Resize our vector to match the WT list and fill in each
            // VTOCRVerificationParams from its WTOCRVerificationParams
            // counterpart.
            WTOCRVerificationParams[] wtOCRVerificationParams =
                wtOCRVerificationParamsList.getList();
            // setSize() drops extra wrappers when the incoming list is shorter, and pads with
            // nulls when it is longer. The nulls are filled in by the loop below. For example,
            // going from 5 elements to 3 keeps the first 3 wrappers, and going from 3 to 5 adds 2
            // new ones.
            ocrVerificationParamsList_.setSize(wtOCRVerificationParams.length);
            for (int i = 0; i < wtOCRVerificationParams.length; i++)
            {
                // Reuse the existing VTOCRVerificationParams or create a new
                // one and copy data from the WT element.
                VTOCRVerificationParams vt = ocrVerificationParamsList_.get(i);
                // Existing wrappers are reused, so callers that hold an element keep seeing
                // current data after a refresh.
                if (vt == null)
                    vt = new VTOCRVerificationParams(wtOCRVerificationParams[i]);
                else
                    vt.set(wtOCRVerificationParams[i]);
                // This is needed only when a new wrapper was created. Writing back a reused one
                // does no harm.
                ocrVerificationParamsList_.set(i, vt);
            }
        }
        else
        {
            // No elements in our list, set the size to 0.
            ocrVerificationParamsList_.setSize(0);
        }
        // The superclass is updated after the children, so isNull() changes only once the vector
        // matches the new list.
        super.set(wtOCRVerificationParamsList);
    }
    
    /**
     * Get the data values in this VTOCRVerificationParamsList as a WTBase.
     * @return the WTBase representation of this VTOCRVerificationParamsList.
     */
    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTOCRVerificationParamsList();
    }
    
    /**
     * Get the data values in this VTOCRVerificationParamsList as a
     * WTOCRVerificationParamsList.
     * @return the WTOCRVerificationParamsList representation of this
     * VTOCRVerificationParamsList.
     */
    public WTOCRVerificationParamsList getAsWTOCRVerificationParamsList()
    {
        // A null list returns null, not an empty list. A list that is not null but has no elements
        // returns an empty WT list.
        if (!isNull())
        {
            // Create a single WTOCRVerificationParamsList to hold the list.
            // Create an array of WTOCRVerificationParams and access the data
            // from our array of VTOCRVerificationParams. Add each
            // WTOCRVerificationParams to the list.
            WTOCRVerificationParamsList wtOCRVerificationParamsList =
                new WTOCRVerificationParamsList();
            // A new array is built on every call. Later changes to the result do not reach this
            // wrapper's elements, but each element is the element's own stored object, not a copy.
            WTOCRVerificationParams[] wtOCRVerificationParamss =
                new WTOCRVerificationParams[ocrVerificationParamsList_.size()];
            for (int i = 0; i < wtOCRVerificationParamss.length; i++)
            {
                VTOCRVerificationParams vtOCRVerificationParams =
                    ocrVerificationParamsList_.get(i);
                // A null vector entry would throw here. An element that reports isNull()
                // contributes a null entry.
                wtOCRVerificationParamss[i] =
                    vtOCRVerificationParams.getAsWTOCRVerificationParams();
            }
            wtOCRVerificationParamsList.setList(wtOCRVerificationParamss);
            return wtOCRVerificationParamsList;
        }
        else
            return null;
    }
    
    /**
     * Create and return an OCRVerificationParamsList value type.
     * @return an OCRVerificationParamsList value type.
     */
    public static ValueType getType()
    {
        // The key is also the resource name of the plural label used by toString().
        String typeKey = "OCRVerificationParams_List";
        VDIValueType type = new VDIValueType(typeKey, DataType.kOCRVerificationParamsList);
        return type;
    }
    
    /**
     * Get the number of elements in this VTOCRVerificationParamsList.
     * @return the number of elements in this VTOCRVerificationParamsList.
     */
    @Override
    public int getListCount()
    {
        // This counts the wrappers in the vector, including any null entries.
        return ocrVerificationParamsList_.size();
    }
    
    /**
     * Represent this VTOCRVerificationParamsList as a String.
     * @return a String representation of this VTOCRVerificationParamsList.
     */
    @Override
    public String getListAsString()
    {
        // This is the summary text (count and label), not a listing of the elements.
        return toString();
    }
    
    /**
     * Get a specific element in this VTOCRVerificationParamsList.
     * @param listIndex the index of the element to get.
     * @return the Element at the index in this VTOCRVerificationParamsList.
     */
    @Override
    public Element getListElement(int listIndex)
    {
        return getOCRVerificationParamsListElement(listIndex);
    }
    
    /**
     * Get a specific VTOCRVerificationParams in this
     * VTOCRVerificationParamsList.
     * @param listIndex the index of the VTOCRVerificationParams to get.
     * @return the VTOCRVerificationParams at the index in this
     * VTOCRVerificationParamsList.
     */
    public VTOCRVerificationParams getOCRVerificationParamsListElement(int listIndex) 
    {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return ocrVerificationParamsList_.get(listIndex);
    }
    
    /**
     * Get the ValueType of a specific element in this
     * VTOCRVerificationParamsList.
     * @param listIndex the index of the element whose ValueType is to be
     * returned.
     * @return the VTOCRVerificationParams value type, whatever the index.
     */
    @Override
    public ValueType getListElementType(int listIndex)
    {
        return VTOCRVerificationParams.getType();
    }
    
    /**
     * Adds the parameter VTOCRVerificationParams to this
     * VTOCRVerificationParamsList.
     * @param listElement the VTOCRVerificationParams to add.
     */
    public void addListElement(Element listElement)
    {
        // Any Element that is not a VTOCRVerificationParams throws ClassCastException.
        addListElement((VTOCRVerificationParams) listElement);
    }
    
    /**
     * Adds the parameter VTOCRVerificationParams to this
     * VTOCRVerificationParamsList.
     * @param ocrVerificationParamsListElement the VTOCRVerificationParams to
     * add.
     */
    public synchronized void addListElement(VTOCRVerificationParams ocrVerificationParamsListElement)
    {
        // This changes only the wrapper vector. The WT list is rebuilt from it only when
        // getAsWTOCRVerificationParamsList() is called.
        ocrVerificationParamsList_.add(ocrVerificationParamsListElement);
    }
    
    /**
     * Inserts the parameter Element into this VTOCRVerificationParamsList at
     * the position specified by the listIndex parameter.
     * @param listIndex the index where the Element is to be inserted.
     * @param listElement the VTOCRVerificationParams to insert.
     */
    public void addListElement(int listIndex, Element listElement)
    {
        addListElement(listIndex, (VTOCRVerificationParams) listElement);
    }
    
    /**
     * Inserts the parameter VTOCRVerificationParams into this
     * VTOCRVerificationParamsList at the position specified by the listIndex
     * parameter.
     * @param listIndex the index where the VTOCRVerificationParams is to be
     * inserted.
     * @param ocrVerificationParamsListElement the VTOCRVerificationParams to
     * insert.
     */
    public synchronized void addListElement(int listIndex, VTOCRVerificationParams
        ocrVerificationParamsListElement)
    {
        // The index may range from 0 to size. Later elements shift up by one.
        ocrVerificationParamsList_.add(listIndex, ocrVerificationParamsListElement);
    }
    
    /**
     * Remove a specific element in this VTOCRVerificationParamsList.
     * @param listIndex the index of the element to remove.
     */
    public synchronized void removeListElement(int listIndex)
    {
        // Later elements shift down by one.
        ocrVerificationParamsList_.remove(listIndex);
    }
    
    /**
     * Represent this VTOCRVerificationParamsList as a String.
     * @return a String representation of this VTOCRVerificationParamsList.
     */
    @Override
    public synchronized String toString()
    {
        // The text starts as the localized "Null" and is replaced only when the list is not null.
        StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
        if (!isNull())
        {
            // For example, a count of 1 gives "1 " followed by the singular label, while 0 or 2
            // take the plural label.
            int listCount = getListCount();
            NumberFormat numberFormatter =
                NumberFormat.getNumberInstance(Localizer.getLocale());
            // The count is formatted with the locale's grouping, for example 1,234 in some
            // locales.
            sb.replace(0, sb.length(),
                    numberFormatter.format(listCount));
            sb.append(" ");
            if (listCount == 1)
                sb.append(Localizer.getString("OCRVerificationParams"));
            else
                sb.append(Localizer.getString("OCRVerificationParams_List"));
        }
        return sb.toString();
    }
}
