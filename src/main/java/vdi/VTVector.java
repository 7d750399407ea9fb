package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTVector;

import vdm.DataType;

/**
 * A VTVector represents the VDI type corresponding to a ixsarix.WTVector.
 *
 */

public class VTVector extends VTStructure
{
    //----------------
    // vdi.VTBase
    //----------------

    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTVector()
    {
        // The no-argument form wraps a freshly constructed WTVector, so the child VTReal fields
        // always have a source value to read.
        this(null, new WTVector(), null);
    }

    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTVector(WTVector wtVector)
    {
        this(null, wtVector, null);
    }

    /**
     * Constructor.
     * @see VTBase#VTBase
     */
    public VTVector(String name, WTVector wtVector, ElementReference parent)
    {
        // The base must be built first because getReference() below depends on it; the children
        // are parented to that reference.
        super(name, wtVector, parent);

        ElementReference reference = getReference();

        xMag_ = new VTReal(Localizer.getString("x_Magnitude"), wtVector.getXMag(),
            reference);
        yMag_ = new VTReal(Localizer.getString("y_Magnitude"), wtVector.getYMag(),
            reference);

        // Child order here is x then y, which is the order the element tree exposes them in.
        ElementReference []children = new ElementReference[2];
        children[0] = xMag_.getReference();
        children[1] = yMag_.getReference();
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
        if (wtBase == null | wtBase instanceof WTVector)
            set((WTVector) wtBase);
    }

    /**
     * Set method.
     * @param wtVector the new value for this base object
     */
    public synchronized void set(WTVector wtVector)
    {
        // The base is updated before the children, and a null argument updates only the base,
        // leaving the magnitude children holding their previous values.
        super.set(wtVector);

        if (wtVector != null)
        {
            xMag_.set(wtVector.getXMag());
            yMag_.set(wtVector.getYMag());
        }
    }

    /**
     * Get as a WTBase object.
     * @return a WTVector analogous to this object
     */
    public WTBase getAsWTBase()
    {
        return getAsWTVector();
    }

    /**
     * Get as a WTVector object.
     * @return a WTVector analogous to this object
     */
    public synchronized WTVector getAsWTVector()
    {
        // A null vector yields null, not a WTVector with zero magnitudes.
        if (isNull())
            return null;

        WTVector wtVector = new WTVector();
        wtVector.setXMag(xMag_.getAsDouble());
        wtVector.setYMag(yMag_.getAsDouble());

        return wtVector;
    }

    /**
     * Get the type of this object
     * @return a ValueType object
     */
    public static ValueType getType()
    {
        String typeKey = "Vector";
        VDIValueType type = new VDIValueType(typeKey, DataType.kVector);
        return(type);
    }

    //------------
    // Variables
    //------------

    private VTReal xMag_;
    private VTReal yMag_;
}
