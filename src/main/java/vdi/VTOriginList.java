package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTOrigin;
import ixsarix.WTOriginList;

import vdm.DataType;

/**
 * VTOriginList is the user representation of a WTOriginList data object.
 */
public class VTOriginList extends VTBase implements ListValue
{
    /**
     * This holds one VTOrigin per WT element, in order. Entries may be null when elements were
     * added as null.
     */
    private Vector<VTOrigin> originList_;
    
    /**
     * Construct a new VTOriginList.
     */
    public VTOriginList()
    {
        this(null, new WTOriginList(), null);
    }
    
    /**
     * Construct a new VTOriginList and wrap it in the parameter
     * WTOriginList.
     * @param WTOriginList the WTOriginList that this VTOriginList wraps.
     */
    public VTOriginList(WTOriginList WTOriginList)
    {
        this(null, WTOriginList, null);
    }
    
    /**
     * Construct a new VTOriginList, wrap it in the parameter WTOriginList,
     * assign a name to the new VTOriginList and assign a parent reference.
     * @param name the VTOriginList name.
     * @param WTOriginList the WTOriginList that this VTOriginList wraps.
     * @param parent an ElementReference to this element's parent. The reference
     * may be null.
     */
    public VTOriginList(String name, WTOriginList
        WTOriginList, ElementReference parent)
    {
        super(name, WTOriginList, parent);
        // The vector must exist before set() runs, because set() resizes and fills it.
        originList_ = new Vector<VTOrigin>();
        set(WTOriginList);
    }
    
    /**
     * Sets the underlying WTBase.  If the underlying type is not an
     * WTOriginList, then nothing is done.
     * @param wtBase the WTBase to set.
     */
    @Override
    public void set(WTBase wtBase)
    {
        if ((wtBase == null) || (wtBase instanceof WTOriginList))
            set((WTOriginList) wtBase);
    }
    
    /**
     * Set the underlying WTOriginList.
     * @param wtOriginList the WTOriginList into which to store values.
     */
    public synchronized void set(WTOriginList wtOriginList)
    {
        if (wtOriginList != null)
        {
            // Resize our vector to match the WT list and fill in each
            // VTOrigin from its WTOrigin counterpart.
            WTOrigin[] WTOrigins = wtOriginList.getList();
            // setSize() trims the vector or pads it with nulls to match the incoming length. The
            // loop then fills every slot.
            originList_.setSize(WTOrigins.length);
            for (int i = 0; i < WTOrigins.length; i++)
            {
                // Reuse the existing VTOrigin or create a new one and
                // copy data from the WT element.
                VTOrigin vt = originList_.get(i);
                // Existing wrappers are reused and refreshed in place, so references held by
                // callers stay current.
                if (vt == null)
                    vt = new VTOrigin(WTOrigins[i]);
                else
                    vt.set(WTOrigins[i]);
                originList_.set(i, vt);
            }
        }
        else
        {
            // No elements in our list, set the size to 0.
            originList_.setSize(0);
        }
        // The superclass is updated last, after the children match the new list.
        super.set(wtOriginList);
    }
    
    /**
     * Get the data values in this VTOriginList as a WTBase.
     * @return the WTBase representation of this VTOriginList.
     */
    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTOriginList();
    }
    
    /**
     * Get the data values in this VTOriginList as a
     * WTOriginList.
     * @return the WTOriginList representation of this
     * VTOriginList.
     */
    public WTOriginList getAsWTOriginList()
    {
        // A null list returns null. An empty list that is not null returns an empty WT list.
        if (!isNull())
        {
            // Create a single WTOriginList to hold the list.
            // Create an array of WTOrigin and access the data
            // from our array of VTOrigin. Add each
            // WTOrigin to the list.
            WTOriginList wtOriginList =
                new WTOriginList();
            // A new array is built on every call from each element's current values.
            WTOrigin[] WTOrigins =
                new WTOrigin[originList_.size()];
            for (int i = 0; i < WTOrigins.length; i++)
            {
                VTOrigin vtOrigin =
                    originList_.get(i);
                // A null vector entry would throw here.
                WTOrigins[i] =
                    vtOrigin.getAsWTOrigin();
            }
            wtOriginList.setList(WTOrigins);
            return wtOriginList;
        }
        else
            return null;
    }
    
    /**
     * Create and return an OriginList value type.
     * @return an OriginList value type.
     */
    public static ValueType getType()
    {
        String typeKey = "OriginList";
        VDIValueType type = new VDIValueType(typeKey, DataType.kOriginList);
        return type;
    }
    
    /**
     * Get the number of elements in this VTOriginList.
     * @return the number of elements in this VTOriginList.
     */
    @Override
    public int getListCount()
    {
        return originList_.size();
    }
    
    /**
     * Represent this VTOriginList as a String.
     * @return a String representation of this VTOriginList.
     */
    @Override
    public String getListAsString()
    {
        // Unlike the other lists, this gives each element's text joined by the locale's field
        // separator, not a count. An empty list gives "".
        StringBuilder formatString = new StringBuilder("");
        char separator = Localizer.getFieldSeparator();
        for (int i = 0; i < originList_.size(); i++)
        {
            // The separator goes between elements only, never before the first or after the last.
            if (i > 0)
                formatString.append(separator);
            // A null entry would throw here.
            String singleValue = getOriginListElement(i).toString();
            formatString.append(singleValue);
        }
        return formatString.toString();
    }
    
    /**
     * Get a specific element in this VTOriginList.
     * @param listIndex the index of the element to get.
     * @return the Element at the index in this VTOriginList.
     */
    @Override
    public Element getListElement(int listIndex)
    {
        return getOriginListElement(listIndex);
    }
    
    /**
     * Get a specific VTOrigin in this
     * VTOriginList.
     * @param listIndex the index of the VTOrigin to get.
     * @return the VTOrigin at the index in this
     * VTOriginList.
     */
    public VTOrigin getOriginListElement(int listIndex) 
    {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return originList_.get(listIndex);
    }
    
    /**
     * Get the ValueType of a specific element in this
     * VTOriginList.
     * @param listIndex the index of the element whose ValueType is to be
     * returned.
     * @return the VTOrigin value type, whatever the index.
     */
    @Override
    public ValueType getListElementType(int listIndex)
    {
        return VTOrigin.getType();
    }
    
    /**
     * Adds the parameter VTOrigin to this
     * VTOriginList.
     * @param listElement the VTOrigin to add.
     */
    public void addListElement(Element listElement)
    {
        // Any Element that is not a VTOrigin throws ClassCastException.
        addListElement((VTOrigin) listElement);
    }
    
    /**
     * Adds the parameter VTOrigin to this
     * VTOriginList.
     * @param originListElement the VTOrigin to
     * add.
     */
    public synchronized void addListElement(VTOrigin originListElement)
    {
        // This changes only the wrapper vector. The WT list is rebuilt from it on
        // getAsWTOriginList().
        originList_.add(originListElement);
    }
    
    /**
     * Inserts the parameter Element into this VTOriginList at
     * the position specified by the listIndex parameter.
     * @param listIndex the index where the Element is to be inserted.
     * @param listElement the VTOrigin to insert.
     */
    public void addListElement(int listIndex, Element listElement)
    {
        addListElement(listIndex, (VTOrigin) listElement);
    }
    
    /**
     * Inserts the parameter VTOrigin into this
     * VTOriginList at the position specified by the listIndex
     * parameter.
     * @param listIndex the index where the VTOrigin is to be
     * inserted.
     * @param originListElement the VTOrigin to
     * insert.
     */
    public synchronized void addListElement(int listIndex, VTOrigin
        originListElement)
    {
        // The index may range from 0 to size. Later elements shift up.
        originList_.add(listIndex, originListElement);
    }
    
    /**
     * Remove a specific element in this VTOriginList.
     * @param listIndex the index of the element to remove.
     */
    public synchronized void removeListElement(int listIndex)
    {
        // Later elements shift down by one.
        originList_.remove(listIndex);
    }
    
    /**
     * Represent this VTOriginList as a String.
     * @return a String representation of this VTOriginList.
     */
    @Override
    public synchronized String toString()
    {
        // The text stays the localized "Null" unless the list is not null.
        StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
        if (!isNull())
        {
            int listCount = getListCount();
            NumberFormat numberFormatter =
                NumberFormat.getNumberInstance(Localizer.getLocale());
            sb.replace(0, sb.length(),
                    numberFormatter.format(listCount));
            sb.append(" ");
            // Only a count of exactly 1 takes the singular label. For example, 0 shows as "0 "
            // followed by the plural label.
            if (listCount == 1)
                sb.append(Localizer.getString("Origin"));
            else
                sb.append(Localizer.getString("Origins"));
        }
        return sb.toString();
    }
}
