/*
 * Mirrors a string list object as a vector of VTString elements. set(WTStringList) resizes the
 * vector and reuses or creates one element per string, and getAsWTStringList builds a new list
 * object from the elements' current strings. The ListValue methods read and edit the vector
 * directly, so their changes appear in the list object only when it is rebuilt.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.Vector;

import ixsarix.WTBase;
import ixsarix.WTString;
import ixsarix.WTStringList;

import vdm.DataType;

public class VTStringList extends VTBase implements ListValue {

	private Vector<VTString> stringList_ = new Vector<VTString>();
	
	public VTStringList() {
		this(null, new WTStringList(), null);
	}
	
	public VTStringList(WTStringList wtStringList) {
		this(null, wtStringList, null);
	}
	
	public VTStringList(String name, WTStringList wtStringList, ElementReference parent) {
		super(name, wtStringList, parent);
		set(wtStringList);
	}
	
	public void set(WTBase wtBase) {
		if (wtBase == null || wtBase instanceof WTStringList) {
			set((WTStringList)wtBase);
		}
	}
	
	public synchronized void set(WTStringList wtStringList) {
		if (wtStringList != null) {
			String[] strings = wtStringList.getList();
			stringList_.setSize(strings.length);
			for (int i=0; i<strings.length; i++) {
				VTString vtString = stringList_.get(i);
				if (vtString == null) {
					vtString = new VTString(strings[i]);
				}
				else {
					// A reused element gets a fresh string object, so it goes through
					// VTString.set(WTString) and its base state is updated too.
					vtString.set(new WTString(strings[i]));
				}
				stringList_.set(i, vtString);
			}
		}
		else {
			// A null list empties the vector before super.set records the null.
			stringList_.setSize(0);
		}
		super.set(wtStringList);
	}
	
	@Override
	public WTBase getAsWTBase() {
		return getAsWTStringList();
	}

	public synchronized WTStringList getAsWTStringList() {
		if (!isNull()) {
			WTStringList wtStringList = new WTStringList();
			String[] strings = new String[stringList_.size()];
			for (int i=0; i<strings.length; i++) {
				VTString vtString = stringList_.get(i);
				// Each string is read from its element, so edits made with VTString.set(String)
				// are included.
				strings[i] = vtString.get();
			}
			wtStringList.setList(strings);
			return wtStringList;
		}
		return null;
	}

	public static ValueType getType() {
		String typeKey = "String_List";
		VDIValueType type = new VDIValueType(typeKey, DataType.kStringList);
		return type;
	}
	
	public synchronized int getListCount() {
		return stringList_.size();
	}
	
	/**
	 * Joins the elements' strings with the localized field separator. For example, "a" and "b"
	 * give a, separator, b, and an empty list gives an empty string.
	 */
	public String getListAsString() {
		StringBuilder formatString = new StringBuilder("");
		char separator = Localizer.getFieldSeparator();
		for (int i=0; i<stringList_.size(); i++) {
			if (i > 0) {
				formatString.append(separator);
			}
			String singleValue = getStringListElement(i).toString();
			formatString.append(singleValue);
		}
		return formatString.toString();
	}
	
	public Element getListElement(int index) {
		return getStringListElement(index);
	}
	
	public synchronized VTString getStringListElement(int index) {
		return stringList_.get(index);
	}
	
	public ValueType getListElementType(int index) {
		// All elements share the string type, so the index is ignored.
		return VTString.getType();
	}
	
	public void addListElement(Element element) {
		addListElement((VTString)element);
	}
	
	public synchronized void addListElement(VTString vtString) {
		stringList_.add(vtString);
	}
	
	public void addListElement(int index, Element element) {
		addListElement(index, (VTString)element);
	}
	
	public synchronized void addListElement(int index, VTString vtString) {
		stringList_.add(index, vtString);
	}
	
	public synchronized void removeListElement(int index) {
		stringList_.remove(index);
	}
	
	/**
	 * Gives the localized null text, or the formatted count plus the singular label for a count of
	 * 1 and the plural label for any other count.
	 */
	public synchronized String toString() {
		StringBuilder sb = new StringBuilder(Localizer.getString("Null"));
		if (!isNull()) {
			int listCount = getListCount();
			NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
			sb.replace(0, sb.length(), numberFormatter.format(listCount));
			sb.append(" ");
			if (listCount == 1) {
				sb.append(Localizer.getString("String"));
			}
			else {
				sb.append(Localizer.getString("Strings"));
			}
		}
		return sb.toString();
	}
}
