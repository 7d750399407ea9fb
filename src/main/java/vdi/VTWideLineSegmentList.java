package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTWideLineSegment;
import ixsarix.WTWideLineSegmentList;

import vdm.DataType;

/**
 * A VTWideLineSegmentList represents the VDI type corresponding to a
 * ixsarix.WTWideLineSegmentList.
 *
 */

public class VTWideLineSegmentList extends VTBase implements ListValue, VTROI
{
    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTWideLineSegmentList()
    {
        this(null, new WTWideLineSegmentList(), null);
    }

    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTWideLineSegmentList(WTWideLineSegmentList wtWideLineSegmentList)
    {
        this(null, wtWideLineSegmentList, null);
    }

    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTWideLineSegmentList(String name,
        WTWideLineSegmentList wtWideLineSegmentList, ElementReference parent)
    {
        // The base constructor receives the list before set runs, and set then fills the element
        // vector from the same list.
        super(name, wtWideLineSegmentList, parent);

        set(wtWideLineSegmentList);
    }

    /**
     * Set method, for utility.
     * @see VTBase#set
     *
     * @param wtBase the new value for this base object
     */
    public void set(WTBase wtBase)
    {
        if (wtBase == null || wtBase instanceof WTWideLineSegmentList)
            set((WTWideLineSegmentList) wtBase);
    }

    /**
     * Set method.
     * @param wtWideLineSegmentList the new value for this base object
     */
    public synchronized void set(WTWideLineSegmentList wtWideLineSegmentList)
    {
        // A list whose array is null is treated the same as a null list, giving an empty vector
        // and a null base value.
        if (wtWideLineSegmentList != null && wtWideLineSegmentList.getList() == null)
             wtWideLineSegmentList = null;

        if (wtWideLineSegmentList != null) {
            WTWideLineSegment[] wideLineSegments = wtWideLineSegmentList.getList();
            // Resizing keeps the existing entries up to the new length and pads with nulls, so the
            // loop reuses old elements and constructs only the missing ones. For example, going
            // from 2 to 5 entries reuses 2 and creates 3.
            wideLineSegmentList_.setSize(wideLineSegments.length);

            for (int i = 0; i < wideLineSegments.length; i++)
            {
                VTWideLineSegment vtWideLineSegment = wideLineSegmentList_.get(i);
                if (vtWideLineSegment == null)
                    vtWideLineSegment = new VTWideLineSegment(wideLineSegments[i]);
                else
                    vtWideLineSegment.set(wideLineSegments[i]);

                // The write-back is needed because a newly constructed element is not yet stored
                // in the vector.
                wideLineSegmentList_.set(i, vtWideLineSegment);
            }
        } else {
            wideLineSegmentList_.setSize(0);
        }

        // The base is set last, after the children match the new list.
        super.set(wtWideLineSegmentList);
    }

    /**
     * Get as a WTBase object.
     * @return a wtWideLineSegmentList analogous to this object
     */
    public WTBase getAsWTBase()
    {
        return getAsWTWideLineSegmentList();
    }

    /**
     * Get as a WTWideLineSegmentList object.
     * @return a wtWideLineSegmentList analogous to this object
     */
    public synchronized WTWideLineSegmentList getAsWTWideLineSegmentList()
    {
        // A null list returns null; a non-null empty list returns an empty array.
        if (!isNull()) {
            WTWideLineSegmentList wtWideLineSegmentList = new WTWideLineSegmentList();
            WTWideLineSegment[] wideLineSegments =
                    new WTWideLineSegment[wideLineSegmentList_.size()];

            for (int i = 0; i < wideLineSegments.length; i++)
            {
                VTWideLineSegment vtWideLineSegment = wideLineSegmentList_.get(i);
                wideLineSegments[i] = vtWideLineSegment.getAsWTWideLineSegment();
            }

            wtWideLineSegmentList.setList(wideLineSegments);

            return wtWideLineSegmentList;
        }

        return null;
    }

    /**
     * Get the type of this object
     * @return a ValueType object
     */
    public static ValueType getType()
    {
        String typeKey = "WideLineSegmentList";
        VDIValueType type = new VDIValueType(typeKey, DataType.kWideLineSegmentList);
        return(type);
    }

    /**
     * Get number of elements in list.
     * @return integer value of list member count.
     */
    public synchronized int getListCount()
    {
        return(wideLineSegmentList_.size());
    }

    /**
     * Get the list as a string.
     * @return a string representation of the list
     */
    public String getListAsString()
    {
        // Elements are joined with the locale field separator, with none before the first; an
        // empty list gives "".
        StringBuilder formatString = new StringBuilder("");

        // start the building the string from the 1st element
        char separator = Localizer.getFieldSeparator();
        // This loop does not hold the lock, so concurrent edits may change the size between
        // iterations.
        for (int i = 0; i < wideLineSegmentList_.size(); i++)
        {
            if (i > 0)
                formatString.append(separator);

            String singleValue = getWideLineSegmentListElement(i).toString();
            formatString.append(singleValue);
        }

        return(formatString.toString());
    }

    /**
     * Get a list element.
     * @param index the index into the list
     * @return Element at the index
     */
    public Element getListElement(int index)
    {
        return(getWideLineSegmentListElement(index));
    }

    /**
     * Get a list element.
     * @param index the index into the list
     * @return A VTWideLineSegment at the index
     */
    public synchronized VTWideLineSegment getWideLineSegmentListElement(int index)
    {
        return(wideLineSegmentList_.get(index));
    }

    /**
     * Get a list element's type.
     * @param index element index
     * @return ValueType object
     */
    public ValueType getListElementType(int index)
    {
        return(VTWideLineSegment.getType());
    }

    /**
     * Add element to list.
     * @param obj an object to add to list
     */
    public void addListElement(Element obj)
    {
        addListElement((VTWideLineSegment) obj);
    }

    /**
     * Add element to list.
     * @param vtWideLineSegment a VTWideLineSegment to add to list
     */
    public synchronized void addListElement(VTWideLineSegment vtWideLineSegment)
    {
        wideLineSegmentList_.add(vtWideLineSegment);
    }

    /**
     * Add element to list.
     * @param index position to insert new object
     * @param obj an object to add to list
     */
    public void addListElement(int index, Element obj)
    {
        addListElement(index, (VTWideLineSegment) obj);
    }

    /**
     * Add element to list.
     * @param index position to insert new object
     * @param vtWideLineSegment a VTWideLineSegment to add to list
     */
     public synchronized void addListElement(int index,
         VTWideLineSegment vtWideLineSegment)
     {
         wideLineSegmentList_.add(index, vtWideLineSegment);
     }

    /**
     * Remove element from list.
     * @param index index of element to remove from the list
     */
     public synchronized void removeListElement(int index)
     {
         wideLineSegmentList_.remove(index);
     }

    //----------------
    // Object methods
    //----------------

    /**
     * toString method, for utility.
     * @return string representation of this object
     */
    public synchronized String toString()
    {
        StringBuilder sb = new StringBuilder(Localizer.getString("Null"));

        if (!isNull())
        {
            int listCount = getListCount();

            NumberFormat numberFormatter = 
                NumberFormat.getNumberInstance(Localizer.getLocale());

            // The "Null" text is replaced by the formatted count only when the list is not null.
            sb.replace(0, sb.length(), numberFormatter.format(listCount));

            sb.append(" ");
            // Exactly one takes the singular label; zero uses the plural.
            if (listCount == 1)
                sb.append(Localizer.getString("WideLineSegment"));
            else
                sb.append(Localizer.getString("Wide_Line_Segments"));
        }

        return(sb.toString());
    }

    //------------
    // Variables
    //------------

    private Vector<VTWideLineSegment> wideLineSegmentList_ = new
            Vector<VTWideLineSegment>();
}
