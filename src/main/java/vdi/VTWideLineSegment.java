package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTWideLineSegment;

import vdm.DataType;

/**
 * A VTWideLineSegment represents the VDI type corresponding to a
 * ixsarix.WTWideLineSegment.
 *
 */

public class VTWideLineSegment extends VTStructure implements VTROI
{
    //----------------
    // vdi.VTBase
    //----------------

    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTWideLineSegment()
    {
        // The no-argument form wraps a new WTWideLineSegment so both children have a source value.
        this(null, new WTWideLineSegment(), null);
    }

    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTWideLineSegment(WTWideLineSegment wtWideLineSegment)
    {
        this(null, wtWideLineSegment, null);
    }

    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTWideLineSegment(String name, WTWideLineSegment wtWideLineSegment,
        ElementReference parent)
    {
        // The base is built first so getReference() can parent the segment and width children.
        super(name, wtWideLineSegment, parent);

        ElementReference reference = getReference();

        lineSegment_ = new VTLineSegment(Localizer.getString("Line_Segment"),
            wtWideLineSegment.getLineSegment(), reference);

        width_ = new VTReal(Localizer.getString("Width"),
            wtWideLineSegment.getWidth(), reference);

        // The child order of segment first and width second fixes how the tree lists them.
        ElementReference []children = new ElementReference[2];
        children[0] = lineSegment_.getReference();
        children[1] = width_.getReference();

        setChildReferences(children);
    }

    /**
     * Set method, for utility.
     * @see VTBase#set
     *
     * @param wtBase the new value for this base object
     */
    public void set(WTBase wtBase)
    {
        if (wtBase == null || wtBase instanceof WTWideLineSegment)
            set((WTWideLineSegment) wtBase);
    }

    /**
     * Set method.
     * @param wtWideLineSegment the new value for this base object
     */
    public synchronized void set(WTWideLineSegment wtWideLineSegment)
    {
        // A null argument updates only the base; the segment and width keep their previous values.
        super.set(wtWideLineSegment);

        if (wtWideLineSegment != null)
        {
            lineSegment_.set(wtWideLineSegment.getLineSegment());
            width_.set(wtWideLineSegment.getWidth());
        }
    }

    /**
     * Get as a WTBase object.
     * @return a wtWideLineSegment analogous to this object
     */
    public WTBase getAsWTBase()
    {
        return getAsWTWideLineSegment();
    }

    /**
     * Get as a WTWideLineSegment object.
     * @return a wtWideLineSegment analogous to this object
     */
    public synchronized WTWideLineSegment getAsWTWideLineSegment()
    {
        // A null object returns null instead of a segment built from old child values.
        if (isNull())
            return null;

        WTWideLineSegment wtWideLineSegment = new WTWideLineSegment();
        wtWideLineSegment.setLineSegment(lineSegment_.getAsWTLineSegment());
        wtWideLineSegment.setWidth(width_.getAsDouble());

        return wtWideLineSegment;
    }

    /**
     * Get the type of this object
     * @return a ValueType object
     */
    public static ValueType getType()
    {
        String typeKey = "WideLineSegment";
        VDIValueType type = new VDIValueType(typeKey, DataType.kWideLineSegment);
        return(type);
    }

    //------------
    // Variables
    //------------

    private VTLineSegment lineSegment_;
    private VTReal width_;
}
