/*
 * Holds an ordered list of VTInteger elements mirrored from a WTIntegerList. set(WTIntegerList)
 * resizes the vector and updates the existing element objects in place, creating new ones only for
 * empty slots, and only then passes the source to the base class. The getters rebuild a
 * WTIntegerList, an Integer[] or a VTInteger[] from the elements, each returning null or an empty
 * array when the base class reports null. The add and remove methods change the vector directly.
 * toString gives a localized count summary, while getListAsString joins the elements' own text.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTIntegerList;

import vdm.DataType;

/**
* An array of VTInteger
*/
public class VTIntegerList extends VTBase implements ListValue
{
    /**
     * The element objects themselves are handed out by getIntegerListElement and
     * getAsVTIntegerArray, so callers hold live references into this list.
     */
    private Vector<VTInteger> integerList_ = new Vector<VTInteger>();

    public VTIntegerList()
    {
        this(null, new WTIntegerList(), null);
    }

    public VTIntegerList(WTIntegerList wtIntegerList)
    {
        this(null, wtIntegerList, null);
    }

    /**
     * set is called after the base constructor, so the vector is filled from the same
     * WTIntegerList that the base class received.
     */
    public VTIntegerList(String name, WTIntegerList wtIntegerList, ElementReference parent)
    {
        super(name, wtIntegerList, parent);

        set(wtIntegerList);
    }

    @Override
    public void set(WTBase wtBase)
    {
        if (wtBase == null || wtBase instanceof WTIntegerList)
            set((WTIntegerList) wtBase);
    }

    public synchronized void set(WTIntegerList wtIntegerList)
    {
        if (wtIntegerList != null)
        {
            int[] integers = wtIntegerList.getList();

            // setSize truncates a longer vector or pads a shorter one with nulls; the nulls are
            // replaced in the loop below.
            integerList_.setSize(integers.length);

            for (int i = 0; i < integers.length; i++)
            {
                VTInteger vtInteger = integerList_.get(i);

                if (vtInteger == null)
                    vtInteger = new VTInteger(integers[i]);
                else
                    vtInteger.set(integers[i]);

                integerList_.set(i, vtInteger);
            }
        }
        else
            integerList_.setSize(0);

        // Runs after the elements are updated, for null input as well, so the base class sees the
        // new source only once the vector matches it.
        super.set(wtIntegerList);
    }

    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTIntegerList();
    }

    public WTIntegerList getAsWTIntegerList()
    {
        // Returns null when the base class reports null, even if the vector still holds elements.
        if (!isNull())
        {
            WTIntegerList wtIntegerList = new WTIntegerList();

            int[] integers = new int[integerList_.size()];

            for (int i = 0; i < integers.length; i++)
            {
                VTInteger vtInteger = integerList_.get(i);

                integers[i] = vtInteger.getAsInt();
            }

            wtIntegerList.setList(integers);

            return wtIntegerList;
        }
        else
            return null;
    }

    public Integer[] getAsIntegerArray()
    {
        if (!isNull())
        {
            Integer[] integers = new Integer[integerList_.size()];

            for (int i = 0; i < integers.length; i++)
            {
                VTInteger vtInteger = integerList_.get(i);

                integers[i] = new Integer(vtInteger.getAsInt());
            }

            return integers;
        }
        else
            return new Integer[0];
    }

    public VTInteger[] getAsVTIntegerArray()
    {
        if (!isNull())
        {
            VTInteger[] vals = new VTInteger[integerList_.size()];

            for (int i = 0; i < vals.length; i++)
            {
                // Copies references only, so the returned array shares its elements with this
                // list.
                vals[i] = integerList_.get(i);
            }

            return vals;
        }
        else
            return new VTInteger[0];
    }



    public static ValueType getType()
    {
        String typeKey = "Integer_List";
        VDIValueType type = new VDIValueType(typeKey, DataType.kIntegerList);
        return type;
    }

    @Override
    public int getListCount()
    {
        return integerList_.size();
    }

    @Override
    public String getListAsString()
    {
        StringBuilder formatString = new StringBuilder("");

        // Create a string containing the list elements' string representations
        // Field separate using something more discernable than ";" in localized
        // settings.
        char separator = Localizer.getFieldSeparator();

        // Format each element as a string.  Separate by a separator character.
        for (int i= 0; i<integerList_.size(); i++)
        {
            // The separator goes only between elements: [5, 12345] gives "5", then the separator,
            // then "12,345" under US English, and an empty list gives "".
            if (i>0)
                formatString.append(separator);
            String singleValue = getIntegerListElement(i).toString();
            formatString.append(singleValue);
        }
        return formatString.toString();
    }


    @Override
    public Element getListElement(int index)
    {
        return getIntegerListElement(index);
    }

    public synchronized VTInteger getIntegerListElement(int index)
    {
        return integerList_.get(index);
    }

    @Override
    public ValueType getListElementType(int index)
    {
        // The index is ignored because every element has the same type.
        return VTInteger.getType();
    }

    public void addListElement(Element element)
    {
        // Throws ClassCastException when the element is not a VTInteger.
        addListElement((VTInteger) element);
    }

    public synchronized void addListElement(VTInteger vtInteger)
    {
        integerList_.add(vtInteger);
    }

    public void addListElement(int index, Element element)
    {
        addListElement(index, (VTInteger) element);
    }

    public synchronized void addListElement(int index, VTInteger vtInteger)
    {
        integerList_.add(index, vtInteger);
    }

    public synchronized void removeListElement(int index)
    {
        integerList_.remove(index);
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
                sb.append(Localizer.getString("Integer"));
            else
                sb.append(Localizer.getString("Integers"));
        }

        return sb.toString();
    }
}
