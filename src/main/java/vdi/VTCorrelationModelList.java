package vdi;

import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;

import ixsarix.WTBase;
import ixsarix.WTCorrelationModel;
import ixsarix.WTCorrelationModelList;

import vdm.DataType;

/**
 * Mirrors a WTCorrelationModelList as a vector of VTCorrelationModel elements, so each element can
 * be addressed and edited as its own variable.
 */
public class VTCorrelationModelList extends VTBase
	implements ListValue
{

	/**
	 * Constructs this variable with default values.
	 */
	public VTCorrelationModelList()
	{
		this(null, new WTCorrelationModelList(), null);
	}//end constructor()
	
	/**
	 * Constructs this variable with the specified initial value.
	 * 
	 * @param list The initial value.
	 */
	public VTCorrelationModelList(WTCorrelationModelList list)
	{
		this(null, list, null);
	}//end constructor()

	/**
	 * Constructs this variable with the specified name, parent, and initial
	 * value.
	 * 
	 * @param name The name of this variable.
	 * @param list The initial value.
	 * @param parent An element reference for this variable.
	 */
	public VTCorrelationModelList(String name, WTCorrelationModelList list, ElementReference parent)
	{
		super(name, list, parent);
		set(list);
	}//end constructor()
	
	/**
	 * Sets this variable's value.
	 * 
	 * @param wtBase the new value.
	 */
	public void set(WTBase wtBase)
	{
		if((wtBase == null) || (wtBase instanceof WTCorrelationModelList))
			set((WTCorrelationModelList) wtBase);
	}//end set()

	/**
	 * Sets this variable to the specified value. This will also set the
	 * contained list of VTCorrelationModel objects accordingly.
	 * 
	 * @param list The value to set.
	 */
	public synchronized void set(WTCorrelationModelList list)
	{
		if( list != null ) {
			WTCorrelationModel[] l = list.getList();
			// Resizing first keeps existing element objects for reuse; growth pads with null
			// slots, which the loop fills, and shrinking drops the tail.
			correlationModelList_.setSize(l.length);
			for( int i = 0; i < l.length; ++i) {
				VTCorrelationModel vtCorrelationModel = correlationModelList_.get(i);
				// Existing wrappers are updated in place so references held elsewhere to an
				// element stay valid across a set.
				if(vtCorrelationModel == null)
					vtCorrelationModel = new VTCorrelationModel(l[i]);
				else
					vtCorrelationModel.set(l[i]);
				correlationModelList_.set(i, vtCorrelationModel);
			}
		}
		else {
			// A null list clears every element, so getListCount() returns 0 afterwards.
			correlationModelList_.setSize(0);
		}
		// The base value is set last, after the elements already reflect the new list.
		super.set(list);
	}//end set()
	
	/**
	 * Returns this value as a WTBase object.
	 * 
	 * @return This value as a WTBase object.
	 */
	public WTBase getAsWTBase()
	{
		return getAsWTCorrelationModelList();
	}//end getAsWTBase()
	
	/**
	 * Returns this value as a WTCorrelationModelList object.
	 * 
	 * @return This value as a WTCorrelationModelList object.
	 */
	public WTCorrelationModelList getAsWTCorrelationModelList()
	{
		WTCorrelationModelList list = null;
		// A fresh WTCorrelationModelList is built from the current elements each call, so edits
		// made through element variables show up here.
		if(!isNull()) {
			list = new WTCorrelationModelList();
			WTCorrelationModel[] l = new WTCorrelationModel[correlationModelList_.size()];
			for(int i=0; i<l.length; ++i) {
				VTCorrelationModel Edgel = correlationModelList_.get(i);
				// A null-valued element contributes a null entry to the array.
				l[i] = Edgel.getAsWTCorrelationModel();
			}
			list.setList(l);
		}
		return list;
	}//end getAsWTCorrelationModelList()
	
	
	/**
	 * Returns the value type for this type of value.
	 * 
	 * @return The type of this value.
	 */
 	public static ValueType getType()
	{
		String typeKey = "Correlation_Model_List";
		VDIValueType type = new VDIValueType(typeKey, DataType.kCorrelationModelList);
		return type;
	}//end getType()
	
	/**
	 * Returns the number of elements in the correlation model list.
	 * 
	 * @return The number of elements in the list.
	 */
	public int getListCount()
	{
		return correlationModelList_.size();
	}//end getListCount()
	
	/**
	 * Returns the correlation model list as a string, in the same format as
	 * toString().
	 * 
	 * @return The list as a string.
	 */
	public String getListAsString()
	{
		// Gives the count and label form, not the element values, unlike the edgel list.
		return toString();
	}//end getListAsString()
	
	/**
	 * Returns a reference to the specified element of the correlation model list.
	 * 
	 * @param index Index (starting from 0) of the element in the list to return.
	 */
	public framework.Element getListElement(int index)
	{
		return getCorrelationModelListElement(index);
	}//	end getListElement()
	
	/**
	 * Returns a reference to the specified element of the correlation model list.
	 * 
	 * @param index Index (starting from 0) of the element in the list to
	 * return.
	 */
	public VTCorrelationModel getCorrelationModelListElement(int index)
	{
		// Throws ArrayIndexOutOfBoundsException for an index outside 0..getListCount()-1.
		return correlationModelList_.get(index);
	}//end getCorrelationModelListElement()

	/**
	 * Returns the value type of this list's elements.
	 * 
	 * @return The value type of this list's elements.
	 */
	public ValueType getListElementType(int index)
	{
		// The index is ignored; every element has the same type.
		return VTCorrelationModel.getType();
	}//end getListElementType()
	
	/**
	 * Adds a new element to the end of this list.
	 * 
	 * @param element The new element to add.
	 */
	public void addListElement(framework.Element element)
	{
		// A non-VTCorrelationModel element throws ClassCastException here.
		addListElement((VTCorrelationModel) element);
	}//end addListElement()
	
	/**
	 * Adds a new element to the end of this list.
	 * 
	 * @param vtCorrelationModel The new element to add.
	 */
	public synchronized void addListElement(VTCorrelationModel vtCorrelationModel)
	{
		correlationModelList_.add(vtCorrelationModel);
	}//end addListElement()
	
	/**
	 * Adds a new element to this list.
	 * 
	 * @param index Index in this list of the new element.
	 * @param element New element to add.
	 */
	public void addListElement(int index, framework.Element element)
	{
		addListElement(index, (VTCorrelationModel) element);
	}//end addListElement()
	
	/**
	 * Adds a new element to this list.
	 * 
	 * @param index Index in this list of the new element.
	 * @param vtCorrelationModel New element to add.
	 */
	public synchronized void addListElement(int index, VTCorrelationModel vtCorrelationModel)
	{
		// Valid indexes run from 0 to getListCount(); the vector shifts later elements up by one.
		correlationModelList_.add(index, vtCorrelationModel);
	}//end addListElement()

	/**
	 * Removes the specified element from this list.
	 * 
	 * @param index Index of the element to remove.
	 */
	public synchronized void removeListElement(int index)
	{
		correlationModelList_.remove(index);
	}//end removeListElement()
	
	/**
	 * @return the list as a string.<P>
	 * 
	 * Format: <I>count of elements</I> <I>label</I>
	 */
	public synchronized String toString()
	{
		// Starts with the localized "Null" text and replaces it only when a value is present.
		StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
		if(!isNull())
		{
			int listCount = getListCount();
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(
				Localizer.getLocale());
			// Example: 3 elements give "3 " followed by the plural label; exactly 1 uses the
			// singular label, and 0 uses the plural.
			sb.replace(0, sb.length(), numberFormatter.format(listCount));
			sb.append(" ");
			if(listCount == 1)
				sb.append(Localizer.getString("Correlation_Model"));
			else
				sb.append(Localizer.getString("Correlation_Models"));
		}
		return sb.toString();
	}//end toString()

	private java.util.Vector<VTCorrelationModel> correlationModelList_ =
		new java.util.Vector<VTCorrelationModel>();

}//end VTCorrelationModelList
