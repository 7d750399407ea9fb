package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTEdgel;

import vdm.DataType;

/**
 * A structure with two child variables, a point and a vector, whose values together make up the
 * edgel.
 */
public class VTEdgel extends VTStructure {

	/**
	 * Constructs this variable and associates it with a default WTEdgel
	 * object.
	 */
	public VTEdgel() {
		this(null, new WTEdgel(), null);
	} // end constructor()

	/**
	 * Constructs this variable and initializes it with specified WTEdgel value.
	 * 
	 * @param wtEdgel
	 *            The WTEdgel object to initialize this VTEdgel with.
	 */
	public VTEdgel(WTEdgel wtEdgel) {
		this(null, wtEdgel, null);
	} // end constructor()

	/**
	 * Constructs this variable with the specified name, parent, and initial
	 * value, and creates its point and vector children.
	 * 
	 * @param name
	 *            The name of this variable.
	 * @param wtEdgel
	 *            The WTEdgel object that this class wraps.
	 * @param parent
	 *            A reference to this element's parent.
	 */
	public VTEdgel(String name, WTEdgel wtEdgel, ElementReference parent) {
		super(name, wtEdgel, parent);
		ElementReference reference = getReference();
		// wtEdgel must not be null here; its point and vector seed the children.
		point_ = new VTPoint(Localizer.getString("Point"), wtEdgel.getPoint(), reference);
		vector_ = new VTVector(Localizer.getString("Vector"), wtEdgel.getVector(), reference);

		// Child order is point then vector; elements that walk the children depend on it.
		ElementReference[] children = new ElementReference[2];
		children[0] = point_.getReference();
		children[1] = vector_.getReference();

		setChildReferences(children);
	} // end constructor()

	/**
	 * Sets this variable to the specified value.
	 * 
	 * @param wtBase
	 *            The value to set.
	 */
	public void set(WTBase wtBase) {
		if ((wtBase == null) || (wtBase instanceof WTEdgel))
			set((WTEdgel) wtBase);
	} // end set()

	/**
	 * Sets this variable to the specified value.
	 * 
	 * @param wtEdgel
	 *            The value to set.
	 */
	public synchronized void set(WTEdgel wtEdgel) {
		// A null edgel clears the base value but leaves the children holding their previous
		// values.
		super.set(wtEdgel);
		if (wtEdgel != null) {
			point_.set(wtEdgel.getPoint());
			vector_.set(wtEdgel.getVector());
		} // end if
	} // end set()

	/**
	 * Returns this value as a WTBase object.
	 * 
	 * @return This value as a WTBase object.
	 */
	public synchronized WTBase getAsWTBase() {
		return getAsWTEdgel();
	} // end getAsWTBase()

	/**
	 * Returns this value as a WTEdgel object.
	 * 
	 * @return This value as a WTEdgel object.
	 */
	public synchronized WTEdgel getAsWTEdgel() {
		// Rebuilt from the children each call, so edits made through the point or vector variables
		// show up here.
		return (isNull()) ? null : new WTEdgel(point_.getAsWTPoint(), vector_.getAsWTVector());
	} // end getAsWTEdgel()

	/**
	 * Returns the type for this variable.
	 * 
	 * @return The value type that this class is based on.
	 */
	public static ValueType getType() {
		String typeKey = "Edgel";
		VDIValueType type = new VDIValueType(typeKey, DataType.kEdgel);
		return type;
	} // end getType()

	private VTPoint point_;
	private VTVector vector_;

} // end VTEdgel
