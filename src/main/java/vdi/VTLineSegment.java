/*
 * Represents a line segment as a structure with two VTPoint children, start and end, built from a
 * WTLineSegment and registered as this element's child references. set(WTLineSegment) updates both
 * points in place rather than replacing them, so the child references registered at construction
 * stay valid. getAsWTLineSegment rebuilds a new WTLineSegment from the current points, or returns
 * null when the base class reports null.
 */
package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTLineSegment;

import vdm.DataType;

/**
* A Vision Development Interface line segment
*/
public class VTLineSegment extends VTStructure implements VTROI
{
    private VTPoint startPoint_;
    private VTPoint endPoint_;

    public VTLineSegment()
    {
        this(null, new WTLineSegment(), null);
    }

    public VTLineSegment(WTLineSegment wtLineSegment)
    {
        this(null, wtLineSegment, null);
    }

    public VTLineSegment(String name, WTLineSegment wtLineSegment, ElementReference parent)
    {
        super(name, wtLineSegment, parent);

        // The children are created with this element's reference as their parent, so the base
        // constructor must have run first.
        ElementReference reference = getReference();

        startPoint_ = new VTPoint(Localizer.getString("Start_Point"), wtLineSegment.getStartPt(), reference);
        endPoint_ = new VTPoint(Localizer.getString("End_Point"), wtLineSegment.getEndPt(), reference);

        ElementReference[] children = new ElementReference[2];
        children[0] = startPoint_.getReference();
        children[1] = endPoint_.getReference();
        // Registered in order start point, then end point.
        setChildReferences(children);
    }

    @Override
    public void set(WTBase wtBase)
    {
        if (wtBase == null || wtBase instanceof WTLineSegment)
            set((WTLineSegment) wtBase);
    }

    public synchronized void set(WTLineSegment wtLineSegment)
    {
        // The base class is updated even when the argument is null; in that case the points keep
        // their last values.
        super.set(wtLineSegment);

        if (wtLineSegment != null)
        {
            startPoint_.set(wtLineSegment.getStartPt());
            endPoint_.set(wtLineSegment.getEndPt());
        }
    }

    @Override
    public WTBase getAsWTBase()
    {
        return getAsWTLineSegment();
    }

    public WTLineSegment getAsWTLineSegment()
    {
        if (isNull())
            return null;

        // Built afresh from the children, so edits made through the child points show up here.
        WTLineSegment wtLineSegment = new WTLineSegment();
        wtLineSegment.setStartPt(startPoint_.getAsWTPoint());
        wtLineSegment.setEndPt(endPoint_.getAsWTPoint());
        return wtLineSegment;
    }

    public static ValueType getType()
    {
        String typeKey = "LineSegment";
        VDIValueType type = new VDIValueType(typeKey, DataType.kLineSegment);
        return type;
    }
}
