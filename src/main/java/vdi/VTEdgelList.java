package vdi;

import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;

import ixsarix.WTBase;
import ixsarix.WTEdgel;
import ixsarix.WTEdgelList;

import vdm.DataType;

/**
 * Mirrors a WTEdgelList as a vector of VTEdgel elements, so each edgel can be addressed and edited
 * as its own variable.
 */
public class VTEdgelList extends VTBase
	implements ListValue
{

	/**
	 * Constructs this variable and associates it with a default WTEdgelList
	 * object.
	 */
	public VTEdgelList()
	{
		this(null, new WTEdgelList(), null);
	}//end constructor()
	
	/**
	 * Constructs this variable and initializes it with specified WTEdgelList 
	 * value.
	 * 
	 * @param list The WTEdgelList object to initialize this VTEdgelList with.
	 */
	public VTEdgelList(WTEdgelList list)
	{
		this(null, list, null);
	}//end constructor()

	/**
	 * Constructs this variable with the specified name, parent, and initial
	 * value.
	 * <HR>
	 * @param name The name of this variable.
	 * @param wtEdgelList The WTEdgelList object that this object models.
	 * @param parent A reference to this element's parent.
	 */
	public VTEdgelList(String name, WTEdgelList wtEdgelList, ElementReference parent)
	{
		super(name, wtEdgelList, parent);
		set(wtEdgelList);
	}//end constructor()

	/**
	 * Sets this variable to the specified value.
	 * <HR>
	 * @param wtBase The value to set.
	 */
	public void set(WTBase wtBase)
	{
		if((wtBase == null) || (wtBase instanceof WTEdgelList))
			set((WTEdgelList) wtBase);
	}//end set()

	/**
	 * Sets this variable to the specified value. This will also set the
	 * contained list of VTEdgel objects accordingly.
	 * <HR>
	 * @param wtEdgelList The value to set.
	 */
	public synchronized void set(WTEdgelList wtEdgelList)
	{
		if( wtEdgelList != null ) {
			WTEdgel[] l = wtEdgelList.getList();
			// Resizing first keeps existing VTEdgel objects for reuse; growth pads with null
			// slots, which the loop fills.
			edgelList_.setSize(l.length);
			for( int i = 0; i < l.length; ++i) {
				VTEdgel vtEdgel = edgelList_.get(i);
				// Existing elements are updated in place so references held elsewhere stay valid;
				// new slots get a fresh VTEdgel.
				if(vtEdgel == null)
					vtEdgel = new VTEdgel(l[i]);
				else
					vtEdgel.set(l[i]);
				edgelList_.set(i, vtEdgel);
			}
		}
		else {
			// A null list clears all elements.
			edgelList_.setSize(0);
		}
		// The base value is set after the elements so both describe the same list.
		super.set(wtEdgelList);
	}//end set()
	
	/**
	 * Returns this value as a WTBase object.
	 * <HR>
	 * @return This value as a WTBase object.
	 */
	public WTBase getAsWTBase()
	{
		return getAsWTEdgelList();
	}//end getAsWTBase()
	
	/**
	 * Returns this value as a WTEdgelList object.
	 * 
	 * @return This value as a WTEdgelList object.
	 */
	public WTEdgelList getAsWTEdgelList()
	{
		WTEdgelList list = null;
		if(!isNull()) {
			list = new WTEdgelList();
			WTEdgel[] l = new WTEdgel[edgelList_.size()];
			for(int i=0; i<l.length; ++i) {
				VTEdgel Edgel = edgelList_.get(i);
				// A null-valued element adds a null entry to the array.
				l[i] = Edgel.getAsWTEdgel();
			}
			list.setList(l);
		}
		return list;
	}//end getAsWTEdgelList()
	
	
	/**
	 * Returns the value type for this type of value.
	 * <HR>
	 * @return The type of this value.
	 */
 	public static ValueType getType()
	{
		String typeKey = "Edgel_List";
		VDIValueType type = new VDIValueType(typeKey, DataType.kEdgelList);
		return type;
	}//end getType()
	
	/**
	 * Returns the number of elements in the Edgel list.
	 * <HR>
	 * @return The number of elements in the list.
	 */
	public int getListCount()
	{
		return edgelList_.size();
	}//end getListCount()
	
	/**
	 * Returns the Edgel list as a string of values separated by the localized
	 * field separator.<P>
	 * 
	 * Format: <I>element #1 value</I><I>separator</I><I> ... </I><I>separator</I><I>element #n value</I>
	 * <HR>
	 * @return The list as a string.
	 */
	public String getListAsString()
	{
		StringBuilder edgelString = new StringBuilder("");
		char separator = Localizer.getFieldSeparator();
		for(int i=0; i<edgelList_.size(); ++i)
		{
			// The separator goes only between items; an empty list gives "" and one edgel gives
			// its value alone.
			if(i > 0)
				edgelString.append(separator);
			String singleValue = getEdgelListElement(i).toString();
			edgelString.append(singleValue);
		}
		return edgelString.toString();
	}//end getListAsString()
	
	/**
	 * Returns a reference to the specified element of the Edgel list.
	 * <HR>
	 * @param index Index (starting from 0) of the element in the list to return.
	 */
	public framework.Element getListElement(int index)
	{
		return getEdgelListElement(index);
	}//	end getListElement()
	
	/**
	 * Returns a reference to the specified element of the Edgel list.
	 * <HR>
	 * @param index Index (starting from 0) of the element in the list to
	 * return.
	 */
	public VTEdgel getEdgelListElement(int index)
	{
		// Throws ArrayIndexOutOfBoundsException for an index outside the list.
		return edgelList_.get(index);
	}//end getEdgelListElement()

	/**
	 * Returns the value type of this list's elements.
	 * <HR>
	 * @return The value type of this list's elements.
	 */
	public ValueType getListElementType(int index)
	{
		return VTEdgel.getType();
	}//end getListElementType()
	
	/**
	 * Adds a new element to the end of this list.
	 * <HR>
	 * @param element The new element to add.
	 */
	public void addListElement(framework.Element element)
	{
		// A non-VTEdgel element throws ClassCastException.
		addListElement((VTEdgel) element);
	}//end addListElement()
		
	/**
	 * Adds a new element to the end of this list.
	 * <HR>
	 * @param Edgel The new element to add.
	 */
	public synchronized void addListElement(VTEdgel Edgel)
	{
		edgelList_.add(Edgel);
	}//end addListElement()
	
	/**
	 * Adds a new element to this list.
	 * <HR>
	 * @param index Index in this list of the new element.
	 * @param element New element to add.
	 */
	public void addListElement(int index, framework.Element element)
	{
		addListElement(index, (VTEdgel) element);
	}//end addListElement()

	/**
	 * Adds a new element to this list.
	 * <HR>
	 * @param index Index in this list of the new element.
	 * @param Edgel New element to add.
	 */
	public synchronized void addListElement(int index, VTEdgel Edgel)
	{
		// The index may equal getListCount() to append; later elements shift up.
		edgelList_.add(index, Edgel);
	}//end addListElement()

	/**
	 * Removes the specified element from this list.
	 * <HR>
	 * @param index Index of the element to remove.
	 */
	public synchronized void removeListElement(int index)
	{
		edgelList_.remove(index);
	}//end removeListElement()
	
	/**
	 * @return the list as a string.<P>
	 * 
	 * Format: <I>count of elements</I> <I>label</I>
	 */
	public synchronized String toString()
	{
		StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
		if(!isNull())
		{
			int listCount = getListCount();
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(
				Localizer.getLocale());
			// Example: 2 edgels give "2 " and the plural label; only a count of 1 uses the
			// singular.
			sb.replace(0, sb.length(), numberFormatter.format(listCount));
			sb.append(" ");
			if(listCount == 1)
				sb.append(Localizer.getString("Edgel"));
			else
				sb.append(Localizer.getString("Edgels"));
		}
		return sb.toString();
	}//end toString()

	private java.util.Vector<VTEdgel> edgelList_ = new java.util.Vector<VTEdgel>();

}//end VTEdgelList
