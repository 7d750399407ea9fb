/*
 * Holds a vector of VTShape elements that mirrors a shape list object and also implements VTROI.
 * set(WTShapeList) rebuilds the vector, reusing existing wrappers, and getAsWTShapeList writes the
 * wrappers' current shapes into the list object obtained from the base class. Element access,
 * insertion and removal work on the vector only, and reach the list object on the next
 * getAsWTShapeList call.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTShape;
import ixsarix.WTShapeList;

import vdm.DataType;

public class VTShapeList extends VTBase implements ListValue, VTROI{
private Vector<VTShape> shapeList_ = new Vector<VTShape>();
	
	public VTShapeList() {
		this(null, new WTShapeList(), null);
	}
	
	public VTShapeList(WTShapeList wtShapeList) {
		this(null, wtShapeList, null);
	}
	
	public VTShapeList(String name, WTShapeList wtShapeList, ElementReference parent) {
		super(name, wtShapeList, parent);
		set(wtShapeList);
	}
	
	public void set(WTBase wtBase) {
		if (wtBase == null || wtBase instanceof WTShapeList) {
			set((WTShapeList)wtBase);
		}
	}
	
	public synchronized void set(WTShapeList wtShapeList) {
		if (wtShapeList != null) {
			WTShape[] shapes = wtShapeList.getList();
			// Wrappers at surviving indices are updated in place, and only the null slots left by
			// growing get new VTShape objects. Wrappers obtained earlier at those indices
			// therefore receive the new shapes, while shrinking discards the tail.
			shapeList_.setSize(shapes.length);
			for (int i=0; i<shapes.length; i++) {
				VTShape vtShape = shapeList_.get(i);
				if (vtShape == null) {
					vtShape = new VTShape(shapes[i]);
				}
				else {
					vtShape.set(shapes[i]);
				}
				shapeList_.set(i, vtShape);
			}
		}
		else {
			shapeList_.setSize(0);
		}
		super.set(wtShapeList);
	}
	
	@Override
	public WTBase getAsWTBase() {
		return getAsWTShapeList();
	}

	public synchronized WTShapeList getAsWTShapeList() {
		// The list is written into whatever object the base class returns. When that is null, null
		// is returned and no elements are read.
		WTShapeList wtShapeList = (WTShapeList)super.getAsWTBase();
		if (wtShapeList != null) {
			WTShape[] shapes = new WTShape[shapeList_.size()];
			for (int i=0; i<shapes.length; i++) {
				VTShape vtShape = shapeList_.get(i);
				shapes[i] = (WTShape)vtShape.getAsWTBase();
			}
			wtShapeList.setList(shapes);
		}
		return wtShapeList;
	}

	public static ValueType getType() {
		String typeKey = "ShapeList";
		VDIValueType type = new VDIValueType(typeKey, DataType.kShapeList);
		return type;
	}
	
	public synchronized int getListCount() {
		return shapeList_.size();
	}
	
	/**
	 * Joins each element's toString with the localized field separator and puts none after the
	 * last. Three shapes a, b and c give a, separator, b, separator, c.
	 */
	public String getListAsString() {
		StringBuilder formatString = new StringBuilder("");
		char separator = Localizer.getFieldSeparator();
		for (int i=0; i<shapeList_.size(); i++) {
			if (i > 0) {
				formatString.append(separator);
			}
			String singleValue = getShapeListElement(i).toString();
			formatString.append(singleValue);
		}
		return formatString.toString();
	}
	

	public Element getListElement(int index) {
		return getShapeListElement(index);
	}
	
	public synchronized VTShape getShapeListElement(int index) {
		return shapeList_.get(index);
	}
	
	public ValueType getListElementType(int index) {
		// Unlike VTStringList, the type comes from the element itself, so it can differ per index.
		VTShape vtShape = shapeList_.get(index);
		return vtShape.getCurrentType();
	}
	
	public void addListElement(Element element) {
		addListElement((VTShape) element);
	}

	public synchronized void addListElement(VTShape vtShape) {
		shapeList_.add(vtShape);
	}

	public void addListElement(int index, Element element) {
		addListElement(index, (VTShape) element);
	}

	public synchronized void addListElement(int index, VTShape vtShape) {
		shapeList_.add(index, vtShape);
	}

	public synchronized void removeListElement(int index) {
		shapeList_.remove(index);
	}
	
	/**
	 * Gives the localized null text, or the formatted count followed by the singular label for
	 * exactly 1 and the plural label otherwise, including 0.
	 */
	public synchronized String toString() {
		StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
		if (!isNull()) {
			int listCount = getListCount();
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
			sb.replace(0, sb.length(), numberFormatter.format(listCount));
			sb.append(" ");
			if (listCount == 1) {
				sb.append(Localizer.getString("Shape"));
			}
			else {
				sb.append(Localizer.getString("Shapes"));
			}
		}
		return sb.toString();
	}
}
