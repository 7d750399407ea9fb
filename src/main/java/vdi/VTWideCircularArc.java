package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTWideCircularArc;

import vdm.DataType;

/**
 * A VTWideCircularArc represents the VDI type corresponding to a
 * ixsarix.WTWideCircularArc.
 *
 */

public class VTWideCircularArc extends VTStructure implements VTROI
{
    //----------------
    // vdi.VTBase
    //----------------

    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTWideCircularArc()
    {
        // The no-argument form wraps a new WTWideCircularArc so every child below has a source
        // value.
        this(null, new WTWideCircularArc(), null);
    }

    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTWideCircularArc(WTWideCircularArc wtWideCircularArc)
    {
        this(null, wtWideCircularArc, null);
    }

    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTWideCircularArc(String name, WTWideCircularArc wtWideCircularArc,
        ElementReference parent)
    {
        // The base is built first so getReference() can parent the four children created next.
        super(name, wtWideCircularArc, parent);

        ElementReference reference = getReference();

        circle_ = new VTCircle(Localizer.getString("Circle"),
            wtWideCircularArc.getWTCircle(), reference);

        startAngle_ = new VTAngle(Localizer.getString("Start_Angle"),
            wtWideCircularArc.getStartAngle(), reference);

        coverAngle_ = new VTAngle(Localizer.getString("Cover_Angle"),
            wtWideCircularArc.getCoverAngle(), reference);

        width_ = new VTReal(Localizer.getString("Width"),
            wtWideCircularArc.getWidth(), reference);

        // The child order of circle, start angle, cover angle and width fixes how the tree lists
        // them.
        ElementReference []children = new ElementReference[4];
        children[0] = circle_.getReference();
        children[1] = startAngle_.getReference();
        children[2] = coverAngle_.getReference();
        children[3] = width_.getReference();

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
        if (wtBase == null || wtBase instanceof WTWideCircularArc)
            set((WTWideCircularArc) wtBase);
    }

    /**
     * Set method.
     * @param wtWideCircularArc the new value for this base object
     */
    public synchronized void set(WTWideCircularArc wtWideCircularArc)
    {
        // A null argument updates only the base; the circle, angles and width keep their earlier
        // values.
        super.set(wtWideCircularArc);

        if (wtWideCircularArc != null)
        {
            circle_.set(wtWideCircularArc.getWTCircle());
            startAngle_.set(wtWideCircularArc.getStartAngle());
            coverAngle_.set(wtWideCircularArc.getCoverAngle());
            width_.set(wtWideCircularArc.getWidth());
        }
    }

    /**
     * Get as a WTBase object.
     * @return a WTWideCircularArc analogous to this object
     */
    public WTBase getAsWTBase()
    {
        return getAsWTWideCircularArc();
    }

    /**
     * Get as a WTWideCircularArc object.
     * @return a wtWideCircularArc analogous to this object
     */
    public synchronized WTWideCircularArc getAsWTWideCircularArc()
    {
        // A null arc is reported as null rather than as an arc built from stale child values.
        if (isNull())
            return null;

        WTWideCircularArc wtWideCircularArc = new WTWideCircularArc();
        wtWideCircularArc.setCircle(circle_.getAsWTCircle());
        wtWideCircularArc.setStartAngle(startAngle_.getAsDouble());
        wtWideCircularArc.setCoverAngle(coverAngle_.getAsDouble());
        wtWideCircularArc.setWidth(width_.getAsDouble());

        return wtWideCircularArc;
    }

    /**
     * Get the type of this object
     * @return a ValueType object
     */
    public static ValueType getType()
    {
        String typeKey = "WideCircularArc";
        VDIValueType type = new VDIValueType(typeKey, DataType.kWideCircularArc);
        return(type);
    }

    //------------
    // Variables
    //------------

    private VTCircle circle_;
    private VTAngle startAngle_;
    private VTAngle coverAngle_;
    private VTReal width_;
}
