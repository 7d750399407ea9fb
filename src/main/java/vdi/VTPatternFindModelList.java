package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTPatternFindModel;
import ixsarix.WTPatternFindModelList;

import vdm.DataType;

/**
 * VTPatternFindModelList is the user representation of a
 * WTPatternFindModelList data object.
 */
public class VTPatternFindModelList extends VTBase implements ListValue
{
    /**
     * This holds one wrapper per WT element, in order. Entries may be null when elements were
     * added as null.
     */
    private Vector<VTPatternFindModel> PatternFindModelList_;
    
    /**
     * Construct a new VTPatternFindModelList.
     */
    public VTPatternFindModelList()
    {
        this(null, new WTPatternFindModelList(), null);
    }
    
    /**
     * Construct a new VTPatternFindModelList and wrap it in the parameter
     * WTPatternFindModelList.
     * @param WTPatternFindModelList the WTPatternFindModelList that this
     * VTPatternFindModelList wraps.
     */
    public VTPatternFindModelList(WTPatternFindModelList WTPatternFindModelList)
    {
        this(null, WTPatternFindModelList, null);
    }
    
    /**
     * Construct a new VTPatternFindModelList, wrap it in the parameter
     * WTPatternFindModelList, assign a name to the new
     * VTPatternFindModelList and assign a parent reference.
     * @param name the VTPatternFindModelList name.
     * @param WTPatternFindModelList the WTPatternFindModelList that this
     * VTPatternFindModelList wraps.
     * @param parent an ElementReference to this element's parent. The reference
     * may be null.
     */
    public VTPatternFindModelList(String name, WTPatternFindModelList
        WTPatternFindModelList, ElementReference parent)
    {
        super(name, WTPatternFindModelList, parent);
        // The vector must exist before set() runs, because set() resizes and fills it.
        PatternFindModelList_ = new Vector<VTPatternFindModel>();
        set(WTPatternFindModelList);
    }
    
    /**
     * Sets the underlying WTBase.  If the underlying type is not an
     * WTPatternFindModelList, then nothing is done.
     * @param wtBase the WTBase to set.
     */
    @Override
    public void set(WTBase wtBase)
    {
        if ((wtBase == null) || (wtBase instanceof WTPatternFindModelList))
            set((WTPatternFindModelList) wtBase);
    }
    
    /**
     * Set the underlying WTPatternFindModelList.
     * @param wtPatternFindModelList the WTPatternFindModelList into
     * which to store values.
     */
    public synchronized void set(WTPatternFindModelList
        wtPatternFindModelList)
    {
        if (wtPatternFindModelList != null)
        {
            // Resize our vector to match the WT list and fill in each
            // VTPatternFindModel from its WTPatternFindModel counterpart.
            WTPatternFindModel[] WTPatternFindModels = wtPatternFindModelList.getList();
            // setSize() trims extra wrappers or pads with nulls. For example, going from 4
            // elements to 2 drops the last 2, and the loop fills any new slots.
            PatternFindModelList_.setSize(WTPatternFindModels.length);
            for (int i = 0; i < WTPatternFindModels.length; i++)
            {
                // Reuse the existing VTPatternFindModel or create a new one
                // and copy data from the WT element.
                VTPatternFindModel vt = PatternFindModelList_.get(i);
                // Existing wrappers are reused, so references held by callers see the new model.
                if (vt == null)
                    vt = new VTPatternFindModel(WTPatternFindModels[i]);
                else
                    vt.set(WTPatternFindModels[i]);
                // This is needed only when a new wrapper was created.
                PatternFindModelList_.set(i, vt);
            }
        }
        else
        {
            // No elements in our list, set the size to 0.
            PatternFindModelList_.setSize(0);
        }
        // The superclass is updated after the vector matches the new list.
        super.set(wtPatternFindModelList);
    }
    
    /**
     * Get the data values in this VTPatternFindModelList as a WTBase.
     * @return the WTBase representation of this VTPatternFindModelList.
     */
    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTPatternFindModelList();
    }
    
    /**
     * Get the data values in this VTPatternFindModelList as a
     * WTPatternFindModelList.
     * @return the WTPatternFindModelList representation of this
     * VTPatternFindModelList.
     */
    public WTPatternFindModelList getAsWTPatternFindModelList()
    {
        // A null list returns null. A list that is not null but has no elements returns an empty
        // WT list.
        if (!isNull())
        {
            // Create a single WTPatternFindModelList to hold the list.
            // Create an array of WTPatternFindModel and access the data
            // from our array of VTPatternFindModel. Add each
            // WTPatternFindModel to the list.
            WTPatternFindModelList wtPatternFindModelList =
                new WTPatternFindModelList();
            // A new array is built on every call. Each entry is the element's stored model itself,
            // not a copy.
            WTPatternFindModel[] WTPatternFindModels =
                new WTPatternFindModel[PatternFindModelList_.size()];
            for (int i = 0; i < WTPatternFindModels.length; i++)
            {
                VTPatternFindModel vtPatternFindModel =
                    PatternFindModelList_.get(i);
                // A null vector entry gives a default model, as the wire list cannot hold null.
                WTPatternFindModels[i] = (vtPatternFindModel == null) ? new WTPatternFindModel() :
                    vtPatternFindModel.getAsWTPatternFindModel();
            }
            wtPatternFindModelList.setList(WTPatternFindModels);
            return wtPatternFindModelList;
        }
        else
            return null;
    }
    
    /**
     * Create and return an PatternFindModelList value type.
     * @return an PatternFindModelList value type.
     */
    public static ValueType getType()
    {
        // The element's own key differs only by the "_List" suffix.
        String typeKey = "Pattern_Find_Model_List";
        VDIValueType type = new VDIValueType(typeKey, DataType.kPatternFindModelList);
        return type;
    }
    
    /**
     * Get the number of elements in this VTPatternFindModelList.
     * @return the number of elements in this VTPatternFindModelList.
     */
    @Override
    public int getListCount()
    {
        // This counts vector entries, including any null ones.
        return PatternFindModelList_.size();
    }
    
    /**
     * Represent this VTPatternFindModelList as a String.
     * @return a String representation of this VTPatternFindModelList.
     */
    @Override
    public String getListAsString()
    {
        // This is the count-and-label summary, not the element text, which is always empty.
        return toString();
    }
    
    /**
     * Get a specific element in this VTPatternFindModelList.
     * @param listIndex the index of the element to get.
     * @return the Element at the index in this VTPatternFindModelList.
     */
    @Override
    public Element getListElement(int listIndex)
    {
        return getPatternFindModelListElement(listIndex);
    }
    
    /**
     * Get a specific VTPatternFindModel in this
     * VTPatternFindModelList.
     * @param listIndex the index of the VTPatternFindModel to get.
     * @return the VTPatternFindModel at the index in this
     * VTPatternFindModelList.
     */
    public VTPatternFindModel getPatternFindModelListElement(int listIndex) 
    {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return PatternFindModelList_.get(listIndex);
    }
    
    /**
     * Get the ValueType of a specific element in this
     * VTPatternFindModelList.
     * @param listIndex the index of the element whose ValueType is to be
     * returned.
     * @return the VTPatternFindModel value type, whatever the index.
     */
    @Override
    public ValueType getListElementType(int listIndex)
    {
        return VTPatternFindModel.getType();
    }
    
    /**
     * Adds the parameter VTPatternFindModel to this
     * VTPatternFindModelList.
     * @param listElement the VTPatternFindModel to add.
     */
    public void addListElement(Element listElement)
    {
        // Any Element that is not a VTPatternFindModel throws ClassCastException.
        addListElement((VTPatternFindModel) listElement);
    }
    
    /**
     * Adds the parameter VTPatternFindModel to this
     * VTPatternFindModelList.
     * @param PatternFindModelListElement the VTPatternFindModel to
     * add.
     */
    public synchronized void addListElement(VTPatternFindModel PatternFindModelListElement)
    {
        // This changes only the vector. The WT list is rebuilt on getAsWTPatternFindModelList().
        PatternFindModelList_.add(PatternFindModelListElement);
    }
    
    /**
     * Inserts the parameter Element into this VTPatternFindModelList at
     * the position specified by the listIndex parameter.
     * @param listIndex the index where the Element is to be inserted.
     * @param listElement the VTPatternFindModel to insert.
     */
    public void addListElement(int listIndex, Element listElement)
    {
        addListElement(listIndex, (VTPatternFindModel) listElement);
    }
    
    /**
     * Inserts the parameter VTPatternFindModel into this
     * VTPatternFindModelList at the position specified by the listIndex
     * parameter.
     * @param listIndex the index where the VTPatternFindModel is to be
     * inserted.
     * @param PatternFindModelListElement the VTPatternFindModel to
     * insert.
     */
    public synchronized void addListElement(int listIndex, VTPatternFindModel
        PatternFindModelListElement)
    {
        // The index may range from 0 to size. Later elements shift up.
        PatternFindModelList_.add(listIndex, PatternFindModelListElement);
    }
    
    /**
     * Remove a specific element in this VTPatternFindModelList.
     * @param listIndex the index of the element to remove.
     */
    public synchronized void removeListElement(int listIndex)
    {
        // Later elements shift down by one.
        PatternFindModelList_.remove(listIndex);
    }
    
    /**
     * Represent this VTPatternFindModelList as a String.
     * @return a String representation of this VTPatternFindModelList.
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
            // Only a count of 1 takes the singular label. For example, 2 shows as "2 " followed by
            // the plural label.
            if (listCount == 1)
                sb.append(Localizer.getString("Pattern_Find_Model"));
            else
                sb.append(Localizer.getString("Pattern_Find_Models"));
        }
        return sb.toString();
    }
}
