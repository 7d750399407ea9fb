/*
 * Wraps a CORBA wire struct for a wide circular arc (a circle given by center and radius, plus
 * start angle, cover angle and width) as a WTBase. The struct can be built from values or zeros,
 * copied from another struct, or extracted from a CORBA Any through setAny, and getAny inserts it
 * back through the generated helper. Getters and setters read and write that single wrapped struct
 * directly. CORBA failures during conversion come back as ErrorType codes rather than exceptions.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.SCircle;
import vdm.WTWideCircularArcHelper;

public class WTWideCircularArc implements WTBase
{
    // member data
    private vdm.WTWideCircularArc wt_ = null;

    // member functions
    public WTWideCircularArc()
    {
        // The default arc has its center at the origin and a radius, angles and width of zero;
        // setAny builds the same value for a null Any.
        wt_ = new vdm.WTWideCircularArc( new SCircle( new vdm.WTPoint( 0.0, 0.0 ), 0.0 ), 0.0, 0.0, 0.0 );
    }
    public WTWideCircularArc( SCircle circle, double startAngle,
                              double coverAngle, double width )
    {
        wt_ = new vdm.WTWideCircularArc( circle, startAngle, coverAngle, width );
    }
    public WTWideCircularArc( vdm.WTWideCircularArc wt )
    {
        // Builds a new circle and point from wt's numbers, so this wrapper shares no objects with
        // wt; clone relies on this to give an independent copy.
        wt_ = new vdm.WTWideCircularArc( new SCircle( new vdm.WTPoint( wt.circ.center.x, wt.circ.center.y ), wt.circ.radius ),
                                         wt.startAngle, wt.coverAngle, wt.width );
    }
    public WTWideCircularArc( Any any, ErrorTypeHolder err )
    {
        // The setAny result is the only error report; after kInvalidType or kCommFailure, wt_ is
        // left null.
        err.value = setAny( any );
    }
    public Object clone()
    {
        return new WTWideCircularArc( wt_ );
    }
    public Any getAny( ErrorTypeHolder err )
    {
        Any any = null;

        // err stays kOk unless a failure overwrites it; on failure the returned Any is null, or is
        // a created but empty Any if insert threw BAD_OPERATION.
        err.value = ErrorType.kOk;
        if( wt_ != null )
        {
            // BAD_OPERATION is a subclass of SystemException, so it must be caught first to map to
            // kInvalidType; every other system exception goes to ErrorFunnel and is reported as
            // kCommFailure.
            try
            {
                any = ixsarix.Orb.create_any();
                vdm.WTWideCircularArcHelper.insert( any, wt_ );
            }
            catch( BAD_OPERATION badOp )
            {
                err.value = ErrorType.kInvalidType;
            }
            catch( SystemException e )
            {
                ixsarix.ErrorFunnel.funnelError( this, e, "WTWideCircularArc.getAny()" );
                err.value = ErrorType.kCommFailure;
            }
        }
        else
            err.value = ErrorType.kObjectDoesNotExist;

        return any;
    }
    public vdm.WTWideCircularArc getWireType()
    {
    	return wt_;
    }
    public DataType getDataType()
    {
        return DataType.kWideCircularArc;
    }
    /**
     * Compares every field with IxsaRix.IsEqual rather than ==, so the two arcs are compared field
     * by field through that helper.
     */
    public boolean equals( WTBase wtBase )
    {
        boolean retVal = false;

        // isInstance on this object's class accepts only this class or a subclass; null or any
        // other WTBase gives false.
        if( wtBase != null &&
            this.getClass().isInstance( wtBase ) )
        {
        	WTWideCircularArc otherWT = (WTWideCircularArc)wtBase;
        	if( ixsarix.IxsaRix.IsEqual( getCircle().center.x, otherWT.getCircle().center.x) &&
        		ixsarix.IxsaRix.IsEqual( getCircle().center.y, otherWT.getCircle().center.y) && 
        		ixsarix.IxsaRix.IsEqual( getCircle().radius, otherWT.getCircle().radius) && 
        		ixsarix.IxsaRix.IsEqual( getStartAngle(), otherWT.getStartAngle()) && 
        		ixsarix.IxsaRix.IsEqual( getCoverAngle(), otherWT.getCoverAngle()) && 
        		ixsarix.IxsaRix.IsEqual( getWidth(), otherWT.getWidth() ) )
        		retVal = true;
        }
        return retVal;
    }
    public ErrorType setAny( Any any )
    {
        ErrorType err = ErrorType.kOk;

        try
        {
            // A null Any resets the arc to the zero default and returns kInvalidParm; an Any
            // holding another type makes extract throw BAD_OPERATION and leaves wt_ unchanged.
            if( any == null )
            {
                err = ErrorType.kInvalidParm;
                wt_ = new vdm.WTWideCircularArc( new SCircle( new vdm.WTPoint( 0.0, 0.0 ), 0.0 ), 0.0, 0.0, 0.0 );
            }
            else
                wt_ = vdm.WTWideCircularArcHelper.extract( any );
        }
        catch( BAD_OPERATION badOp )
        {
            err = ErrorType.kInvalidType;
        }
        catch( SystemException e )
        {
            ixsarix.ErrorFunnel.funnelError( this, e, "Construct WTWideCircularArc" );
            err = ErrorType.kCommFailure;
        }

        return err;
    }
    public SCircle getCircle()
    {
    	// The returned circle is a new SCircle, but its center is the stored point object itself,
    	// so changing that center's coordinates changes this arc.
    	return new SCircle( wt_.circ.center, wt_.circ.radius );
    }
    public void setCircle( SCircle circle )
    {
    	// Stores the caller's circle object itself, so later changes to it show in this arc.
    	wt_.circ = circle;
    }
    public WTCircle getWTCircle()
    {
    	return new WTCircle( wt_.circ );
    }
    public void setCircle( WTCircle circle )
    {
    	// Mutates the circle already stored rather than replacing it, so a caller still holding an
    	// SCircle passed to setCircle(SCircle) sees the new center and radius.
    	wt_.circ.center = circle.getCenter().getWireType();
    	wt_.circ.radius = circle.getRadius();
    }
    public double getStartAngle()
    {
    	return wt_.startAngle;
    }
    public void setStartAngle( double startAngle )
    {
    	wt_.startAngle = startAngle;
    }
    public double getCoverAngle()
    {
    	return wt_.coverAngle;
    }
    public void setCoverAngle( double coverAngle )
    {
    	wt_.coverAngle = coverAngle;
    }
    public double getWidth()
    {
    	return wt_.width;
    }
    public void setWidth( double width )
    {
    	wt_.width = width;
    }
}
