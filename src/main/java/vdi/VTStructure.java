/*
 * Gives composite values a string form built from child elements, which a subclass registers in
 * order through setChildReferences. get renders the children as a parenthesized, separator-joined
 * list, and getFormatString does the same with the child names. set(String) splits the input into
 * fields and hands them to the leaves in the same order, recursing into nested structures by their
 * leaf count.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.StringValue;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;

import ixsarix.WTBase;

public abstract class VTStructure extends VTBase implements StringValue {

	private ElementReference[] children_ = new ElementReference[0];
	
	public VTStructure(String name, WTBase wtBase, ElementReference parent) {
		super(name, wtBase, parent);
	}
	
	public final synchronized String getFormatString() {
		StringBuilder formatString = new StringBuilder("(");
		char separator = Localizer.getFieldSeparator();
		// Nested structures contribute their own parenthesized format, and leaf children
		// contribute their names.
		for (int i=0; i<children_.length; i++) {
			Element child = children_[i].getElement();
			if (child instanceof VTStructure) {
				VTStructure childStructure = (VTStructure)child;
				String childFormatString = childStructure.getFormatString();
				formatString.append(childFormatString);
			}
			else {
				formatString.append(child.getName());
				if (i != children_.length - 1) {
					formatString.append(separator);
				}
			}
		}
		formatString.append(")");
		return formatString.toString();
	}

	public final synchronized void set(String stringValue) throws ParseException {
		int errorOffset = 0;				// Used to track where the current field is in the string passed.
		// The whole input is split once, and fields beyond the number of leaves are ignored.
		String[] fields = getFields(stringValue);
		int currentFieldIndex = 0;
		char separator = Localizer.getFieldSeparator();
		for (int i=0; i<children_.length; i++) {
			StringValue childValue = (StringValue)children_[i].getElement();
			if (childValue instanceof VTStructure) {
				VTStructure vtStructure = (VTStructure)childValue;
				int descendentCount = vtStructure.getDescendentCount();
				String childStringValue = "";
				// A nested child takes as many consecutive fields as it has leaves and receives
				// them rejoined, each followed by the separator. Two fields x and y give x,
				// separator, y, separator, which the child then splits again.
				for (int j=0; j<descendentCount; j++) {
					if (currentFieldIndex >= fields.length) {
						throw new ParseException(null, errorOffset);
					}
					childStringValue += fields[currentFieldIndex] + separator;
					// errorOffset moves to where the consumed field appears, searching forward
					// from the last position. A ParseException for too few fields therefore points
					// at the last field read.
					errorOffset = stringValue.indexOf(fields[currentFieldIndex], errorOffset);
					currentFieldIndex++;
				}
				vtStructure.set(childStringValue);
			}
			else {
				if (currentFieldIndex >= fields.length) {
					throw new ParseException(null, errorOffset);
				}
				childValue.set(fields[currentFieldIndex]);
				errorOffset = stringValue.indexOf(fields[currentFieldIndex], errorOffset);
				currentFieldIndex++;
			}
		}
	}
	
	public final synchronized String get() {
		StringBuilder sb = new StringBuilder("(");
		char separator = Localizer.getFieldSeparator();
		for (int i=0; i<children_.length; i++) {
			StringValue childValue = (StringValue)children_[i].getElement();
			sb.append(childValue.get());
			if (i != children_.length - 1) {
				sb.append(separator);
			}
		}
		sb.append(")");
		return sb.toString();
	}
	
	public ElementReference[] getChildReferences() {
		return children_;
	}
	
	public String toString() {
		return get();
	}
	
	protected final void setChildReferences(ElementReference[] children) {
		children_ = children;
	}

	/**
	 * Counts leaves, not direct children: a structure holding one real child and one size child
	 * counts 3.
	 */
	protected int getDescendentCount() {
		int count = 0;
		for (int i = 0; i < children_.length; i++) {
			Element child = children_[i].getElement();
			if (child instanceof VTStructure) {
				VTStructure vtStructure = (VTStructure) child;
				count += vtStructure.getDescendentCount();
			}
			else {
				count++;
			}
		}
		return count;
	}

	protected String[] getFields(String string) {
		String expression = Localizer.getFieldDelimiters();		// regular expression
		String[] fields = string.split(expression);
		ArrayList<String> fieldList = new ArrayList<String>(Arrays.asList(fields));
		// Iterates backwards so that removing an entry does not shift the entries still to be
		// checked. Empty strings come from a leading delimiter or from adjacent delimiters.
		for (int i = fieldList.size() - 1; i >= 0; i--) {
			String field = fieldList.get(i);
			if (field.equals("")) {
				fieldList.remove(i);
			}
		}
		fields = new String[fieldList.size()];
		fields = fieldList.toArray(fields);
		return fields;
	}
}
