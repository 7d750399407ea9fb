/*
 * Keeps a vector of shape-find model elements in step with a list object.
 * set(WTShapeFindModelList) resizes the vector and reuses or creates one element per model, and
 * getAsWTShapeFindModelList builds a fresh list object back from those elements. The ListValue
 * methods read and edit the vector directly, so addListElement and removeListElement reach the
 * list object only when it is rebuilt. The set, add, remove and toString methods are synchronized
 * on this object.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTShapeFindModel;
import ixsarix.WTShapeFindModelList;

import vdm.DataType;

public class VTShapeFindModelList extends VTBase implements ListValue {

	private Vector<VTShapeFindModel> ShapeFindModelList_ = new Vector<VTShapeFindModel>();
	
	public VTShapeFindModelList() {
		this(null, new WTShapeFindModelList(), null);
	}
	
	public VTShapeFindModelList(WTShapeFindModelList wtShapeFindModelList) {
		this(null, wtShapeFindModelList, null);
	}
	
	/**
	 * Field initializers run after super returns, so the vector exists by the time set fills it
	 * here.
	 */
	public VTShapeFindModelList(String name, WTShapeFindModelList wtShapeFindModelList, ElementReference parent) {
		super(name, wtShapeFindModelList, parent);
		set(wtShapeFindModelList);
	}
	
	public void set(WTBase wtBase) {
		if (wtBase == null || wtBase instanceof WTShapeFindModelList) {
			set((WTShapeFindModelList)wtBase);
		}
	}
	
	public synchronized void set(WTShapeFindModelList wtShapeFindModelList) {
		if (wtShapeFindModelList != null) {
			WTShapeFindModel[] wtShapeFindModels = wtShapeFindModelList.getList();
			// setSize truncates or pads with nulls. For example, 3 current elements and 5 models
			// keep elements 0 to 2, updated in place, and create new ones at 3 and 4; 2 models
			// drop the last element.
			ShapeFindModelList_.setSize(wtShapeFindModels.length);
			for (int i=0; i<wtShapeFindModels.length; i++) {
				VTShapeFindModel vtShapeFindModel = ShapeFindModelList_.get(i);
				if (vtShapeFindModel == null) {
					vtShapeFindModel = new VTShapeFindModel(wtShapeFindModels[i]);
				}
				else {
					vtShapeFindModel.set(wtShapeFindModels[i]);
				}
				ShapeFindModelList_.set(i, vtShapeFindModel);
			}
		}
		else {
			// A null list empties the vector, and super.set then records the null.
			ShapeFindModelList_.setSize(0);
		}
		super.set(wtShapeFindModelList);
	}
	
	@Override
	public WTBase getAsWTBase() {
		return getAsWTShapeFindModelList();
	}

	public WTShapeFindModelList getAsWTShapeFindModelList() {
		if (!isNull()) {
			// A new list object is built on each call, and null is returned when the base reports
			// null.
			WTShapeFindModelList wtShapeFindModelList = new WTShapeFindModelList();
			WTShapeFindModel[] wtShapeFindModels = new WTShapeFindModel[ShapeFindModelList_.size()];
			for (int i=0; i<wtShapeFindModels.length; i++) {
				VTShapeFindModel vtShapeFindModel = ShapeFindModelList_.get(i);
				wtShapeFindModels[i] = vtShapeFindModel.getAsWTShapeFindModel();
			}
			wtShapeFindModelList.setList(wtShapeFindModels);
			return wtShapeFindModelList;
		}
		return null;
	}

	public static ValueType getType() {
		String typeKey = "Pattern_Model_List";
		VDIValueType type = new VDIValueType(typeKey, DataType.kShapeFindModelList);
		return type;
	}
	
	@Override
	public int getListCount() {
		return ShapeFindModelList_.size();
	}
	
	@Override
	public String getListAsString() {
		return toString();
	}

	@Override
	public Element getListElement(int index) {
		return getShapeFindModelListElement(index);
	}
	
	public VTShapeFindModel getShapeFindModelListElement(int index) {
		// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to
		// getListCount()-1.
		return ShapeFindModelList_.get(index);
	}
	
	@Override
	public ValueType getListElementType(int index) {
		// Every element has the same type, so the index is not used.
		return VTShapeFindModel.getType();
	}

	public void addListElement(Element element) {
		addListElement((VTShapeFindModel) element);
	}

	public synchronized void addListElement(VTShapeFindModel vtShapeFindModel) {
		ShapeFindModelList_.add(vtShapeFindModel);
	}

	public void addListElement(int index, Element element) {
		addListElement(index, (VTShapeFindModel) element);
	}

	public synchronized void addListElement(int index, VTShapeFindModel vtShapeFindModel) {
		ShapeFindModelList_.add(index, vtShapeFindModel);
	}

	public synchronized void removeListElement(int index) {
		ShapeFindModelList_.remove(index);
	}
	
	public synchronized String toString() {
		// Starts with the localized null text and replaces it with the locale-formatted count when
		// a value is present. A count of 2 gives "2", a space and the plural label; exactly 1 uses
		// the singular label.
		StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
		if (!isNull()) {
			int listCount = getListCount();
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
			sb.replace(0, sb.length(), numberFormatter.format(listCount));
			sb.append(" ");
			if (listCount == 1) {
				sb.append(Localizer.getString("Pattern_Find_Model"));
			}
			else {
				sb.append(Localizer.getString("Pattern_Find_Models"));
			}
		}
		return sb.toString();
	}
}
