/*
 * Presents a raw WTRectList as a list of VTRectangle elements and marks it as a region of interest
 * through VTROI. The typed set resizes the element vector to the raw array and refreshes each
 * slot, either by updating the VTRectangle already there or by wrapping the raw rectangle in a new
 * one. getAsWTRectList walks the elements and asks each for its own raw WTRect. Index-based edits
 * go straight to the vector.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTRect;
import ixsarix.WTRectList;

import vdm.DataType;

public class VTRectangleList extends VTBase implements ListValue, VTROI {
	/**
	 * Each slot holds a VTRectangle whose origin, size and annotation children mirror one raw
	 * rectangle.
	 */
	private Vector<VTRectangle> rectangleList_;
	
	/**
	 * Constructs a new Rectangle list.
	 */
	public VTRectangleList() {
		this(null, new WTRectList(), null);
	}

	/**
	 * Constructs a new Rectangle list from
	 * an existing/WT Rectangle list.
	 */
	public VTRectangleList(WTRectList wtRectangleList) {
		this(null, wtRectangleList, null);
	}
	
	public VTRectangleList(String name, WTRectList wtRectangleList, ElementReference parent) {
		super(name, wtRectangleList, parent);
		
		// Initialize the vector of Rectangles
		rectangleList_ = new Vector<VTRectangle>();
		
		// Configure the list from the raw value
		set(wtRectangleList);
	}
	
	@Override
	public void set(WTBase wtBase) {
		// Other raw types are dropped without error.
		if ((wtBase == null) || (wtBase instanceof WTRectList)) {
			set((WTRectList) wtBase);
		}
	}

	public synchronized void set(WTRectList wtRectangleList) {
		if (wtRectangleList != null) {
			WTRect[] rectangles = wtRectangleList.getList();
			// Shrinking discards trailing rectangles; growing leaves null slots that the loop
			// below fills.
			rectangleList_.setSize(rectangles.length);
			
			for (int i = 0; i < rectangles.length; i++) {
				VTRectangle vtRectangle = rectangleList_.get(i);
				if (vtRectangle == null) {
					// The one-argument constructor gives the element no name and no parent, and it
					// reads the raw rectangle's origin, so a null entry throws
					// NullPointerException here.
					vtRectangle = new VTRectangle(rectangles[i]);
				} else {
					// Updating in place pushes the new origin, size and annotation into the
					// existing children.
					vtRectangle.set(rectangles[i]);
				}
				
				rectangleList_.set(i, vtRectangle);
			}
		} else {
			// A null raw list empties the vector.
			rectangleList_.setSize(0);
		}
		
		super.set(wtRectangleList);
	}

	@Override
	public WTBase getAsWTBase() {
		return getAsWTRectList();
	}

	public synchronized WTRectList getAsWTRectList() {
		if (!isNull()) {
			WTRectList wtRectangleList = new WTRectList();
			WTRect[] rectangles = new WTRect[rectangleList_.size()];
			
			for (int i = 0; i < rectangles.length; i++) {
				VTRectangle vtRectangle = rectangleList_.get(i);
				// An element that is itself null yields a null entry in the rebuilt array.
				rectangles[i] = vtRectangle.getAsWTRect();
			}
			
			wtRectangleList.setList(rectangles);
			
			return wtRectangleList;
		} else {
			return null;
		}
	}
	
	public static ValueType getType() {
		String typeKey = "RectList";
		VDIValueType type = new VDIValueType(typeKey, DataType.kRectList);
		
		return type;
	}

	@Override
	public synchronized int getListCount() {
		return rectangleList_.size();
	}

	@Override
	public String getListAsString() {
		StringBuilder formatString = new StringBuilder("");
		// Element strings are separated by the localized field separator, with none before the
		// first.
		char separator = Localizer.getFieldSeparator();
		
		for (int i = 0; i < rectangleList_.size(); i++) {
			if (i > 0) {
				formatString.append(separator);
			}
			
			String singleValue = getRectangleListElement(i).toString();
			formatString.append(singleValue);
		}
		
		return formatString.toString();
	}

	@Override
	public Element getListElement(int index) {
		return getRectangleListElement(index);
	}

	public synchronized VTRectangle getRectangleListElement(int index) {
		return rectangleList_.get(index);
	}

	@Override
	public ValueType getListElementType(int index) {
		// The index is ignored; every element has the rectangle type.
		return VTRectangle.getType();
	}
	
	public void addListElement(Element element) {
		// Anything other than a VTRectangle throws ClassCastException at the cast.
		addListElement((VTRectangle) element);
	}
	
	public synchronized void addListElement(VTRectangle vtRectangle) {
		rectangleList_.add(vtRectangle);
	}

	public void addListElement(int index, Element element) {
		addListElement(index, (VTRectangle) element);
	}
	
	public synchronized void addListElement(int index, VTRectangle vtRectangle) {
		// Valid indexes run from 0 to the current count inclusive, per Vector.add.
		rectangleList_.add(index, vtRectangle);
	}
	
	public synchronized void removeListElement(int index) {
		rectangleList_.remove(index);
	}

	@Override
	public synchronized String toString() {
		StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
		
		if (!isNull()) {
			int listCount = getListCount();
			
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
			
			sb.replace(0, sb.length(), numberFormatter.format(listCount));
			
			sb.append(" ");
			
			// One rectangle reads as the count plus the singular "Rect" label; any other count
			// uses "Rectangles".
			if (listCount == 1) {
				sb.append(Localizer.getString("Rect"));
			} else {
				sb.append(Localizer.getString("Rectangles"));
			}
		}
		
		return sb.toString();
	}
}
