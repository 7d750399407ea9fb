/*
 * Models a rectangular range as a structure of six child elements: start and end points plus four
 * flags. The flags say whether each edge on the x and y axes is inclusive. The constructor builds
 * the children from the raw WTRectRange and registers them, and the typed set refreshes them.
 * getAsWTRectRange assembles a new raw range from the children's current values.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTRectRange;

import vdm.DataType;

/**
 * This class contains the attributes of defining a valid
 * rectangle range and is represented by a WTRectRange raw value
 *
 */
public class VTRectangleRange extends VTStructure {
	/**
	 * The children are named from localized labels and parented to this structure's reference.
	 */
	private VTPoint start_;
	private VTPoint end_;
	private VTBoolean includeStartX_;
	private VTBoolean includeEndX_;
	private VTBoolean includeStartY_;
	private VTBoolean includeEndY_;

	/**
	 * Constructs a new VTRectangleRange class representing a WTRectRange type
	 */
	public VTRectangleRange() {
		this(null, new WTRectRange(), null);
	}

	/**
	 * Constructs a new VTRectangleRange class from a WTRectRange type
	 */
	public VTRectangleRange(WTRectRange wtRectangleRange) {
		this(null, wtRectangleRange, null);
	}
	
	public VTRectangleRange(String name, WTRectRange wtRectangleRange, ElementReference parent) {
		// The raw range is read right after this call, so it must not be null.
		super(name, wtRectangleRange, parent);
		
		// Taken after the super call, because the children attach to this reference.
		ElementReference reference = getReference();
		
		start_ = new VTPoint(Localizer.getString("Start"), wtRectangleRange.getStart(), reference);
		end_ = new VTPoint(Localizer.getString("End"), wtRectangleRange.getEnd(), reference);
		includeStartX_ = new VTBoolean(Localizer.getString("Include_Start_x"), wtRectangleRange.getInclusiveXStart(), reference);
		includeEndX_ = new VTBoolean(Localizer.getString("Include_End_x"), wtRectangleRange.getInclusiveXEnd(), reference);
		includeStartY_ = new VTBoolean(Localizer.getString("Include_Start_y"), wtRectangleRange.getInclusiveYStart(), reference);
		includeEndY_ = new VTBoolean(Localizer.getString("Include_End_y"), wtRectangleRange.getInclusiveYEnd(), reference);
		
		// Child order is start, end, x start, x end, y start, y end.
		ElementReference[] children = new ElementReference[6];
		children[0] = start_.getReference();
		children[1] = end_.getReference();
		children[2] = includeStartX_.getReference();
		children[3] = includeEndX_.getReference();
		children[4] = includeStartY_.getReference();
		children[5] = includeEndY_.getReference();
		
		setChildReferences(children);
	}
	
	@Override
	public void set(WTBase wtBase) {
		// Values that are not a WTRectRange are ignored.
		if ((wtBase == null) || (wtBase instanceof WTRectRange)) {
			set((WTRectRange) wtBase);
		}
	}

	public synchronized void set(WTRectRange wtRectangleRange) {
		// The base class receives the raw value first; when it is null the children keep their
		// previous values.
		super.set(wtRectangleRange);
		
		if (wtRectangleRange != null) {
			start_.set(wtRectangleRange.getStart());
			end_.set(wtRectangleRange.getEnd());
			includeStartX_.set(wtRectangleRange.getInclusiveXStart());
			includeEndX_.set(wtRectangleRange.getInclusiveXEnd());
			includeStartY_.set(wtRectangleRange.getInclusiveYStart());
			includeEndY_.set(wtRectangleRange.getInclusiveYEnd());
		}
	}

	@Override
	public WTBase getAsWTBase() {
		return getAsWTRectRange();
	}
	
	public synchronized WTRectRange getAsWTRectRange() {
		if (isNull()) {
			return null;
		} else {
			// A fresh raw object is filled each call, so edits made through any child appear in
			// the result.
			WTRectRange wtRectangleRange = new WTRectRange();
			wtRectangleRange.setStart(start_.getAsWTPoint());
			wtRectangleRange.setEnd(end_.getAsWTPoint());
			wtRectangleRange.setInclusiveXStart(includeStartX_.getAsBoolean());
			wtRectangleRange.setInclusiveXEnd(includeEndX_.getAsBoolean());
			wtRectangleRange.setInclusiveYStart(includeStartY_.getAsBoolean());
			wtRectangleRange.setInclusiveYEnd(includeEndY_.getAsBoolean());
			
			return wtRectangleRange;
		}
	}

	public static ValueType getType() {
		String typeKey = "Rectangle_Range";
		VDIValueType type = new VDIValueType(typeKey, DataType.kRectRange);
		
		return type;
	}
}
