/*
 * Holds an ordered list of VTMultiResContourModel wrappers mirrored from a
 * WTMultiResContourModelList. set(WTMultiResContourModelList) resizes the vector, points existing
 * wrappers at the new models, creates wrappers only for empty slots, and then passes the source to
 * the base class. getAsWTMultiResContourModelList collects each wrapper's model into a new list.
 * Because the models have no text form, getListAsString and toString both give only a localized
 * element count.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTMultiResContourModel;
import ixsarix.WTMultiResContourModelList;

import vdm.DataType;

/**
* Vision Development Interface list of MultiResContourModel values
*/
public class VTMultiResContourModelList extends VTBase implements ListValue
{
    /**
     * The wrappers are handed out directly by getMultiResContourModelListElement.
     */
    private Vector<VTMultiResContourModel> multiResContourModelList_ = new Vector<VTMultiResContourModel>();

    public VTMultiResContourModelList()
    {
        this(null, new WTMultiResContourModelList(), null);
    }

    public VTMultiResContourModelList(WTMultiResContourModelList wtMultiResContourModelList)
    {
        this(null, wtMultiResContourModelList, null);
    }

    public VTMultiResContourModelList(String name, WTMultiResContourModelList wtMultiResContourModelList, ElementReference parent)
    {
        // set runs after the base constructor, so the vector mirrors the same source the base
        // class received.
        super(name, wtMultiResContourModelList, parent);
        set(wtMultiResContourModelList);
    }

    @Override
    public void set(WTBase wtBase)
    {
        if (wtBase == null || wtBase instanceof WTMultiResContourModelList)
            set((WTMultiResContourModelList) wtBase);
    }

    public synchronized void set(WTMultiResContourModelList wtMultiResContourModelList)
    {
        if (wtMultiResContourModelList != null)
        {
            // Resize the master list to match the new list of models
            WTMultiResContourModel[] wtMultiResContourModels = wtMultiResContourModelList.getList();

            // setSize truncates or pads with nulls; the nulls are replaced in the loop.
            multiResContourModelList_.setSize(wtMultiResContourModels.length);

            for (int i = 0; i < wtMultiResContourModels.length; i++)
            {
                // Reuse the existing element if there is one, otherwise create a new one
                VTMultiResContourModel vtMultiResContourModel = multiResContourModelList_.get(i);

                if (vtMultiResContourModel == null)
                    vtMultiResContourModel = new VTMultiResContourModel(wtMultiResContourModels[i]);
                else
                    vtMultiResContourModel.set(wtMultiResContourModels[i]);

                multiResContourModelList_.set(i, vtMultiResContourModel);
            }
        }
        else
            multiResContourModelList_.setSize(0);

        // Called last, including for null input, so the base class is updated once the vector
        // matches the source.
        super.set(wtMultiResContourModelList);
    }

    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTMultiResContourModelList();
    }

    public WTMultiResContourModelList getAsWTMultiResContourModelList()
    {
        // Returns null when the base class reports null, even if wrappers remain in the vector.
        if (!isNull())
        {
            WTMultiResContourModelList wtMultiResContourModelList = new WTMultiResContourModelList();

            WTMultiResContourModel[] wtMultiResContourModels = new WTMultiResContourModel[multiResContourModelList_.size()];

            for (int i = 0; i < wtMultiResContourModels.length; i++)
            {
                VTMultiResContourModel vtMultiResContourModel = multiResContourModelList_.get(i);
                // A wrapper that reports null leaves a null entry in the model array.
                wtMultiResContourModels[i] = vtMultiResContourModel.getAsWTMultiResContourModel();
            }

            wtMultiResContourModelList.setList(wtMultiResContourModels);

            return wtMultiResContourModelList;
        }
        else
            return null;
    }

    public static ValueType getType()
    {
        // This type key uses underscores, while the element type key is "MultiResContourModel".
        String typeKey = "Multi_Res_Contour_Model_List";
        VDIValueType type = new VDIValueType(typeKey, DataType.kMultiResContourModelList);
        return type;
    }

    @Override
    public int getListCount()
    {
        return multiResContourModelList_.size();
    }

    /**
    * There is no easy string representation for the MultiResContourModel type.
    * @return the same summary as toString().
    */
    @Override
    public String getListAsString()
    {
        // use the toString method for this Value, which yields
        // the element count
        return toString();
    }

    @Override
    public Element getListElement(int index)
    {
        return getMultiResContourModelListElement(index);
    }

    /**
     * Declared to return Element, so callers need a cast to reach the model accessors.
     */
    public Element getMultiResContourModelListElement(int index)
    {
        return multiResContourModelList_.get(index);
    }

    @Override
    public ValueType getListElementType(int index)
    {
        // The index is ignored because every element has the same type.
        return VTMultiResContourModel.getType();
    }

    public void addListElement(Element element)
    {
        // Throws ClassCastException when the element is not a VTMultiResContourModel.
        addListElement((VTMultiResContourModel) element);
    }

    public synchronized void addListElement(VTMultiResContourModel vtMultiResContourModel)
    {
        multiResContourModelList_.add(vtMultiResContourModel);
    }

    public void addListElement(int index, Element element)
    {
        addListElement(index, (VTMultiResContourModel) element);
    }

    public synchronized void addListElement(int index, VTMultiResContourModel vtMultiResContourModel)
    {
        multiResContourModelList_.add(index, vtMultiResContourModel);
    }

    public synchronized void removeListElement(int index)
    {
        // Throws from the Vector when the index is out of range.
        multiResContourModelList_.remove(index);
    }

    /**
    The element count plus the element type name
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
            // The count is formatted for Localizer's locale rather than the JVM default.
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());

            // Set stringbuffer to value
            sb.replace(0, sb.length(), numberFormatter.format((long) listCount));
            sb.append(" ");

            // Append singular or plural
            if (listCount == 1)
                sb.append(Localizer.getString("MultiResContourModel"));
            else
                sb.append(Localizer.getString("Multi_Res_Contour_Models"));
        }

        return sb.toString();
    }
}
