/*
 * Represents a width and height pair as a structure with two real-valued child elements. This lets
 * the field-by-field string get and set in VTStructure work on it. set(WTSize) and getAsWTSize
 * move the numbers between the children and a size object, building a new one on each read.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTSize;

import vdm.DataType;

public class VTSize extends VTStructure {

	private VTReal width_;
	private VTReal height_;
	
	public VTSize() {
		this(null, new WTSize(), null);
	}
	
	public VTSize(WTSize wtSize) {
		this(null, wtSize, null);
	}

	/**
	 * wtSize must be non-null because both dimensions are read here. The child order, width then
	 * height, fixes the field order in the string form.
	 */
	public VTSize(String name, WTSize wtSize, ElementReference parent) {
		super(name, wtSize, parent);
		ElementReference reference = getReference();
		width_ = new VTReal(Localizer.getString("Width"), wtSize.getWidth(), reference);
		height_ = new VTReal(Localizer.getString("Height"), wtSize.getHeight(), reference);
		ElementReference[] children = new ElementReference[2];
		children[0] = width_.getReference();
		children[1] = height_.getReference();
		setChildReferences(children);
	}
	
	public void set(WTBase wtBase) {
		if (wtBase == null || wtBase instanceof WTSize) {
			set((WTSize)wtBase);
		}
	}
	
	public synchronized void set(WTSize wtSize) {
		super.set(wtSize);
		if (wtSize != null) {
			width_.set(wtSize.getWidth());
			height_.set(wtSize.getHeight());
		}
	}
	
	@Override
	public WTBase getAsWTBase() {
		return getAsWTSize();
	}

	public synchronized WTSize getAsWTSize() {
		return isNull() ? null : new WTSize(width_.getAsDouble(), height_.getAsDouble());
	}

	public static ValueType getType() {
		String typeKey = "Size";
		VDIValueType type = new VDIValueType(typeKey, DataType.kSize);
		return type;
	}
}
