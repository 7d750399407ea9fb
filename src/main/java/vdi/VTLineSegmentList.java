/*
 * Holds an ordered list of VTLineSegment elements mirrored from a WTLineSegmentList, following the
 * same reuse pattern as the other list types. set(WTLineSegmentList) resizes the vector, updates
 * existing segment objects in place, creates segments only for empty slots, and then passes the
 * source to the base class. getAsWTLineSegmentList builds a new list from each segment's own
 * conversion. getListAsString joins the segments' text with the locale field separator, and
 * toString gives a localized count summary.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTLineSegment;
import ixsarix.WTLineSegmentList;

import vdm.DataType;

/**
* Vision Development Interface list of line segments
*/
public class VTLineSegmentList extends VTBase implements ListValue, VTROI
{
    /**
     * The element objects are handed out directly by getLineSegmentListElement, so callers share
     * them with this list.
     */
    private Vector<VTLineSegment> lineSegmentList_ = new Vector<VTLineSegment>();

    public VTLineSegmentList()
    {
        this(null, new WTLineSegmentList(), null);
    }

    public VTLineSegmentList(WTLineSegmentList wtLineSegmentList)
    {
        this(null, wtLineSegmentList, null);
    }

    public VTLineSegmentList(String name, WTLineSegmentList wtLineSegmentList, ElementReference parent)
    {
        // set runs after the base constructor, so elements are filled from the same source the
        // base class received.
        super(name, wtLineSegmentList, parent);

        set(wtLineSegmentList);
    }

    @Override
    public void set(WTBase wtBase)
    {
        if (wtBase == null || wtBase instanceof WTLineSegmentList)
            set((WTLineSegmentList) wtBase);
    }

    public synchronized void set(WTLineSegmentList wtLineSegmentList)
    {
        if (wtLineSegmentList != null)
        {
            WTLineSegment[] lineSegments = wtLineSegmentList.getList();

            // A longer vector is truncated and a shorter one is padded with nulls, which the loop
            // then fills.
            lineSegmentList_.setSize(lineSegments.length);

            for (int i = 0; i < lineSegments.length; i++)
            {
                VTLineSegment vtLineSegment = lineSegmentList_.get(i);

                if (vtLineSegment == null)
                    vtLineSegment = new VTLineSegment(lineSegments[i]);
                else
                    vtLineSegment.set(lineSegments[i]);

                lineSegmentList_.set(i, vtLineSegment);
            }
        }
        else
            lineSegmentList_.setSize(0);

        // Called last, including for null input, after the vector already matches the source.
        super.set(wtLineSegmentList);
    }

    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTLineSegmentList();
    }

    public WTLineSegmentList getAsWTLineSegmentList()
    {
        // Returns null when the base class reports null, even if segments remain in the vector.
        if (!isNull())
        {
            WTLineSegmentList wtLineSegmentList = new WTLineSegmentList();

            WTLineSegment[] lineSegments = new WTLineSegment[lineSegmentList_.size()];

            for (int i = 0; i < lineSegments.length; i++)
            {
                VTLineSegment vtLineSegment = lineSegmentList_.get(i);

                // A segment that itself reports null contributes a null entry to the array.
                lineSegments[i] = vtLineSegment.getAsWTLineSegment();
            }

            wtLineSegmentList.setList(lineSegments);

            return wtLineSegmentList;
        }
        else
            return null;
    }

    public static ValueType getType()
    {
        String typeKey = "LineSegmentList";
        VDIValueType type = new VDIValueType(typeKey, DataType.kLineSegmentList);
        return type;
    }

    @Override
    public int getListCount()
    {
        return lineSegmentList_.size();
    }

    /**
    * Returns the list as a formatted List in string format
    */
    @Override
    public String getListAsString()
    {
        StringBuilder formatString = new StringBuilder("");


        // Create a string containing the list elements' string representations
        // Field separate using something more discernable than ";" in localized
        // settings.
        char separator = Localizer.getFieldSeparator();

        // Format each element as a string.  Separate by a separator character.
        for (int i= 0; i<lineSegmentList_.size(); i++)
        {
            // The separator is placed only between segments, so one segment gives its text alone
            // and an empty list gives "".
            if (i>0)
            formatString.append(separator);
            String singleValue = getLineSegmentListElement(i).toString();
            formatString.append(singleValue);
        }
        return formatString.toString();
    }

    @Override
    public Element getListElement(int index)
    {
        return getLineSegmentListElement(index);
    }

    public VTLineSegment getLineSegmentListElement(int index)
    {
        return lineSegmentList_.get(index);
    }

    @Override
    public ValueType getListElementType(int index)
    {
        // The index is ignored because every element is a line segment.
        return VTLineSegment.getType();
    }

    public void addListElement(Element element)
    {
        // Throws ClassCastException when the element is not a VTLineSegment.
        addListElement((VTLineSegment) element);
    }

    public synchronized void addListElement(VTLineSegment vtLineSegment)
    {
        lineSegmentList_.add(vtLineSegment);
    }

    public void addListElement(int index, Element element)
    {
        addListElement(index, (VTLineSegment) element);
    }

    public synchronized void addListElement(int index, VTLineSegment vtLineSegment)
    {
        lineSegmentList_.add(index, vtLineSegment);
    }

    public synchronized void removeListElement(int index)
    {
        lineSegmentList_.remove(index);
    }

    /**
    * Returns the element count plus the element type name
    */
    @Override
    public synchronized String toString()
    {
        // Initialize string buffer with "null"
        StringBuilder sb = new StringBuilder(Localizer.getString("Null"));

        // If not null
        if (!isNull())
        {
            int listCount = getListCount();

            // Number format
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());

            // Set stringbuffer to value
            sb.replace(0, sb.length(), numberFormatter.format((long) listCount));
            sb.append(" ");

            // Append singular or plural
            if (listCount == 1)
                sb.append(Localizer.getString("LineSegment"));
            else
                sb.append(Localizer.getString("Line_Segments"));
        }

        return sb.toString();
    }
}
