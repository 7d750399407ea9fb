package vdi;

import framework.ElementReference;
import framework.ValueType;

import java.util.ArrayList;
import java.util.Arrays;

import ixsarix.WTBase;
import ixsarix.WTRect;

import vdm.DataType;

/**
 * This class hosts a raw WTRect object as a VTStructure.
 *
 */
public class VTRectangle extends VTStructure implements VTROI {
	/**
	 * Children are registered with this structure in the order origin, size, annotation.
	 */
	private VTOrigin origin_;
	private VTSize size_;
	private VTString annotation_;

	/**
	 * Constructs a new VTRectangle class representing a WTRect type
	 */
	public VTRectangle() {
		this(null, new WTRect(), null);
	}
	
	/**
	 * Constructs a new VTRectangle class from a WTRect type
	 */
	public VTRectangle(WTRect wtRectangle) {
		this(null, wtRectangle, null);
	}

	public VTRectangle(String name, WTRect wtRectangle, ElementReference parent) {
		super(name, wtRectangle, parent);
		
		ElementReference reference = getReference();

		origin_ = new VTOrigin(Localizer.getString("Origin"), wtRectangle.getOrg(), reference);
		size_ = new VTSize(Localizer.getString("Size"), wtRectangle.getSize(), reference);
		// Unlike origin and size, the annotation is built without a name or this structure's
		// reference as parent.
		annotation_ = new VTString(wtRectangle.getAnnotation());
		
		ElementReference[] children = new ElementReference[3];
		children[0] = origin_.getReference();
		children[1] = size_.getReference();
		children[2] = annotation_.getReference();
		
		setChildReferences(children);
	}
	
	@Override
	public void set(WTBase wtBase) {
		if ((wtBase == null) || (wtBase instanceof WTRect)) {
			set((WTRect) wtBase);
		}
	}

	/**
	 * Setting null only clears the base value; the child fields keep their last contents.
	 */
	public synchronized void set(WTRect wtRectangle) {
		super.set(wtRectangle);
		
		if (wtRectangle != null) {
			origin_.set(wtRectangle.getOrg());
			size_.set(wtRectangle.getSize());
			annotation_.set(wtRectangle.getAnnotation());
		}
	}

	@Override
	public WTBase getAsWTBase() {
		return getAsWTRect();
	}

	public synchronized WTRect getAsWTRect() {
		return isNull() ? null : new WTRect(origin_.getAsWTOrigin(), 
											size_.getAsWTSize(), 
											annotation_.getAsWTString());
	}

	public static ValueType getType() {
		String typeKey = "Rect";
		VDIValueType type = new VDIValueType(typeKey, DataType.kRect);
		
		return type;
	}
	
	/**
	 * Splits on the locale's field delimiters and drops empty fields. Only when more than eleven
	 * raw fields were split is the annotation assumed present; otherwise an empty annotation is
	 * appended at the end so the field count stays fixed.
	 */
	@Override
	protected String[] getFields(String string) {
		String expression = Localizer.getFieldDelimiters();
		String[] fields = string.split(expression);
		ArrayList<String> fieldList = new ArrayList<String>(Arrays.asList(fields));
		boolean annotationBlank = true;
		
		// Eleven or fewer split fields means the annotation was blank or absent.
		if (fieldList.size() > 11) {
			annotationBlank = false;
		}
		
		// Remove all blank fields
		for (int i = fieldList.size() - 1; i >= 0; i--) {
			String field = fieldList.get(i);
			
			if (field.equals("")) {
				fieldList.remove(i);
			}
		}
		
		// If we incorrectly removed the annotation field, re-add
		// it into the field list at the end
		if (annotationBlank) {
			// Keeps the annotation slot, which the removal loop would otherwise have dropped.
			fieldList.add("");
		}
		
		// Convert the ArrayList back into an array with the correct
		// number of fields
		fields = new String[fieldList.size()];
		fields = fieldList.toArray(fields);
		
		return fields;
	}
}
