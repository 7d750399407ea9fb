/*
 * Presents a raw WTRectRangeList as a list of VTRectangleRange elements. The typed set matches the
 * element vector to the raw array, updates surviving elements in place and wraps new entries, then
 * passes the raw list to the base class. getAsWTRectRangeList rebuilds the raw list from each
 * element's current fields. Single-element add, insert and remove act directly on the vector,
 * while getListAsString and toString build text from it.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTRectRange;
import ixsarix.WTRectRangeList;

import vdm.DataType;

public class VTRectangleRangeList extends VTBase implements ListValue {
	/**
	 * One VTRectangleRange per raw range, kept in raw order.
	 */
	private Vector<VTRectangleRange> rectangleRangeList_;
	
	/**
	 * Constructs a new Rectangle range list.
	 */
	public VTRectangleRangeList() {
		this(null, new WTRectRangeList(), null);
	}

	/**
	 * Constructs a new Rectangle range list from
	 * an existing/WT Rectangle range list.
	 */
	public VTRectangleRangeList(WTRectRangeList wtRectangleRangeList) {
		this(null, wtRectangleRangeList, null);
	}
	
	public VTRectangleRangeList(String name, WTRectRangeList wtRectangleRangeList, ElementReference parent) {
		super(name, wtRectangleRangeList, parent);
		
		// Initialize the vector of Rectangle ranges
		rectangleRangeList_ = new Vector<VTRectangleRange>();
		
		// Configure the list from the raw value
		set(wtRectangleRangeList);
	}
	
	@Override
	public void set(WTBase wtBase) {
		// A mismatched raw type leaves the list unchanged.
		if ((wtBase == null) || (wtBase instanceof WTRectRangeList)) {
			set((WTRectRangeList) wtBase);
		}
	}

	public synchronized void set(WTRectRangeList wtRectangleRangeList) {
		if (wtRectangleRangeList != null) {
			WTRectRange[] rectangleRanges = wtRectangleRangeList.getList();
			// setSize cuts the vector down or pads it with nulls: going from 4 ranges to 2 drops
			// the last two, and going from 2 to 4 leaves slots 2 and 3 null until the loop fills
			// them.
			rectangleRangeList_.setSize(rectangleRanges.length);
			
			for (int i = 0; i < rectangleRanges.length; i++) {
				VTRectangleRange vtRectangleRange = rectangleRangeList_.get(i);
				if (vtRectangleRange == null) {
					// A new range gets no name or parent, and its constructor reads the raw range,
					// so a null entry throws.
					vtRectangleRange = new VTRectangleRange(rectangleRanges[i]);
				} else {
					// An existing range is refreshed, which keeps its six child elements.
					vtRectangleRange.set(rectangleRanges[i]);
				}
				
				rectangleRangeList_.set(i, vtRectangleRange);
			}
		} else {
			// With a null raw list the vector is emptied.
			rectangleRangeList_.setSize(0);
		}
		
		// The base class sees the raw list only after the elements match it.
		super.set(wtRectangleRangeList);
	}

	@Override
	public WTBase getAsWTBase() {
		return getAsWTRectRangeList();
	}

	public synchronized WTRectRangeList getAsWTRectRangeList() {
		// A null value gives null; otherwise each element contributes its own rebuilt raw range,
		// which is null where that element is null.
		if (!isNull()) {
			WTRectRangeList wtRectangleRangeList = new WTRectRangeList();
			WTRectRange[] rectangleRanges = new WTRectRange[rectangleRangeList_.size()];
			
			for (int i = 0; i < rectangleRanges.length; i++) {
				VTRectangleRange vtRectangleRange = rectangleRangeList_.get(i);
				rectangleRanges[i] = vtRectangleRange.getAsWTRectRange();
			}
			
			wtRectangleRangeList.setList(rectangleRanges);
			
			return wtRectangleRangeList;
		} else {
			return null;
		}
	}
	
	public static ValueType getType() {
		String typeKey = "Rectangle_Range_List";
		VDIValueType type = new VDIValueType(typeKey, DataType.kRectRangeList);
		
		return type;
	}

	@Override
	public synchronized int getListCount() {
		return rectangleRangeList_.size();
	}

	@Override
	public String getListAsString() {
		StringBuilder formatString = new StringBuilder("");
		// The separator goes only between elements, so one element yields its string alone and
		// none yields an empty string.
		char separator = Localizer.getFieldSeparator();
		
		for (int i = 0; i < rectangleRangeList_.size(); i++) {
			if (i > 0) {
				formatString.append(separator);
			}
			
			String singleValue = getRectangleRangeListElement(i).toString();
			formatString.append(singleValue);
		}
		
		return formatString.toString();
	}

	@Override
	public Element getListElement(int index) {
		return getRectangleRangeListElement(index);
	}

	public synchronized VTRectangleRange getRectangleRangeListElement(int index) {
		return rectangleRangeList_.get(index);
	}

	@Override
	public ValueType getListElementType(int index) {
		// All elements share the rectangle range type, whatever the index.
		return VTRectangleRange.getType();
	}
	
	public void addListElement(Element element) {
		// A non-VTRectangleRange element throws ClassCastException.
		addListElement((VTRectangleRange) element);
	}
	
	public synchronized void addListElement(VTRectangleRange vtRectangleRange) {
		rectangleRangeList_.add(vtRectangleRange);
	}

	public void addListElement(int index, Element element) {
		addListElement(index, (VTRectangleRange) element);
	}
	
	public synchronized void addListElement(int index, VTRectangleRange vtRectangleRange) {
		// The index may equal the count to append; a larger or negative index throws.
		rectangleRangeList_.add(index, vtRectangleRange);
	}
	
	public synchronized void removeListElement(int index) {
		// Removing shifts later elements down by one index.
		rectangleRangeList_.remove(index);
	}

	@Override
	public synchronized String toString() {
		// Null values print the localized "Null" text.
		StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
		
		if (!isNull()) {
			int listCount = getListCount();
			
			// The count is formatted in the localizer's locale.
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
			
			sb.replace(0, sb.length(), numberFormatter.format(listCount));
			
			sb.append(" ");
			
			// Only a count of one uses the singular label.
			if (listCount == 1) {
				sb.append(Localizer.getString("Rectangle_Range"));
			} else {
				sb.append(Localizer.getString("Rectangle_Ranges"));
			}
		}
		
		return sb.toString();
	}
}
