/*
 * Presents a raw WTRealList as an editable list of VTReal elements. The typed set copies the raw
 * doubles into the element vector and reuses existing VTReal objects where it can. getAsWTRealList
 * rebuilds a fresh raw list from the elements' current values. The methods that change the vector
 * are synchronized on this object.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTRealList;

import vdm.DataType;

public class VTRealList extends VTBase implements ListValue {
	/**
	 * Element wrappers in list order; its size is what getListCount reports.
	 */
	private Vector<VTReal> realList_;
	
	/**
	 * Constructs a new Real list.
	 */
	public VTRealList() {
		this(null, new WTRealList(), null);
	}

	/**
	 * Constructs a new Real list from
	 * an existing/WT Real list.
	 */
	public VTRealList(WTRealList wtRealList) {
		this(null, wtRealList, null);
	}
	
	public VTRealList(String name, WTRealList wtRealList, ElementReference parent) {
		super(name, wtRealList, parent);
		
		// Initialize the vector of reals
		realList_ = new Vector<VTReal>();
		
		// Configure the list from the raw value
		set(wtRealList);
	}
	
	@Override
	public void set(WTBase wtBase) {
		// A raw value of any other type is silently ignored; null goes to the typed overload,
		// which empties the list.
		if ((wtBase == null) || (wtBase instanceof WTRealList)) {
			set((WTRealList) wtBase);
		}
	}

	public synchronized void set(WTRealList wtRealList) {
		if (wtRealList != null) {
			double[] reals = wtRealList.getList();
			// Vector.setSize truncates or pads with null slots: with 3 elements and 5 raw values,
			// slots 0 to 2 are updated in place and slots 3 and 4 get new VTReal objects; with 2
			// raw values the third element is dropped.
			realList_.setSize(reals.length);
			
			for (int i = 0; i < reals.length; i++) {
				VTReal vtReal = realList_.get(i);
				if (vtReal == null) {
					vtReal = new VTReal(reals[i]);
				} else {
					// Reusing the wrapper keeps an element a caller already holds tied to the live
					// list.
					vtReal.set(reals[i]);
				}
				
				realList_.set(i, vtReal);
			}
		} else {
			// A null raw list leaves an empty vector, never a null one, so getListCount returns 0.
			realList_.setSize(0);
		}
		
		super.set(wtRealList);
	}

	@Override
	public WTBase getAsWTBase() {
		return getAsWTRealList();
	}

	public synchronized WTRealList getAsWTRealList() {
		// The doubles are read into a new array, so later edits to the elements do not reach a
		// list already returned.
		if (!isNull()) {
			WTRealList wtRealList = new WTRealList();
			double[] reals = new double[realList_.size()];
			
			for (int i = 0; i < reals.length; i++) {
				VTReal vtReal = realList_.get(i);
				reals[i] = vtReal.getAsDouble();
			}
			
			wtRealList.setList(reals);
			
			return wtRealList;
		} else {
			return null;
		}
	}
	
	public Double[] getAsDoubleArray() {
		if (!isNull()) {
			// Unlike getAsWTRealList, a null value gives an empty array here.
			Double[] doubles = new Double[realList_.size()];
			
			for (int i = 0; i < doubles.length; i++) {
				VTReal vtReal = realList_.get(i);
				doubles[i] = new Double(vtReal.getAsDouble());
			}
			
			return doubles;
		} 
		
		return new Double[0];
	}

	public VTReal[] getAsVTRealArray() {
		if (!isNull()) {
			// The array holds the list's own VTReal objects, not copies.
			VTReal[] vals = new VTReal[realList_.size()];
			
			for (int i = 0; i < vals.length; i++) {
				vals[i] = realList_.get(i);
			}
			
			return vals;
		} 
		
		return new VTReal[0];
	}
	
	public static ValueType getType() {
		String typeKey = "Real_List";
		VDIValueType type = new VDIValueType(typeKey, DataType.kRealList);
		
		return type;
	}

	@Override
	public synchronized int getListCount() {
		return realList_.size();
	}

	@Override
	public String getListAsString() {
		StringBuilder formatString = new StringBuilder("");
		// Element strings are joined with the localized separator and no trailing one, so three
		// elements give a, sep, b, sep, c.
		char separator = Localizer.getFieldSeparator();
		
		for (int i = 0; i < realList_.size(); i++) {
			if (i > 0) {
				formatString.append(separator);
			}
			
			String singleValue = getRealListElement(i).toString();
			formatString.append(singleValue);
		}
		
		return formatString.toString();
	}

	@Override
	public Element getListElement(int index) {
		return getRealListElement(index);
	}

	public synchronized VTReal getRealListElement(int index) {
		return realList_.get(index);
	}

	@Override
	public ValueType getListElementType(int index) {
		return VTReal.getType();
	}
	
	public void addListElement(Element element) {
		// A non-VTReal element fails the cast with ClassCastException.
		addListElement((VTReal) element);
	}
	
	public synchronized void addListElement(VTReal vtReal) {
		realList_.add(vtReal);
	}

	public void addListElement(int index, Element element) {
		addListElement(index, (VTReal) element);
	}
	
	public synchronized void addListElement(int index, VTReal vtReal) {
		// Follows Vector.add: index may run from 0 to the count, where the count appends; beyond
		// that it throws.
		realList_.add(index, vtReal);
	}
	
	public synchronized void removeListElement(int index) {
		realList_.remove(index);
	}

	@Override
	public synchronized String toString() {
		// The localized "Null" text is kept only when the value is null.
		StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
		
		if (!isNull()) {
			int listCount = getListCount();
			
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
			
			// The count is formatted for the localizer's locale, so 1200 may read "1,200" where
			// digits are grouped.
			sb.replace(0, sb.length(), numberFormatter.format(listCount));
			
			sb.append(" ");
			
			// Only a count of one takes the singular label; zero takes the plural.
			if (listCount == 1) {
				sb.append(Localizer.getString("Real"));
			} else {
				sb.append(Localizer.getString("Reals"));
			}
		}
		
		return sb.toString();
	}
}
