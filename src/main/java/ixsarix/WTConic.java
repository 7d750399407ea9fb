package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.ConicType;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTConicHelper;

/**
 * Wraps a vdm.WTConic wire struct: a conic type plus six double coefficients a to f. Unlike the
 * other wrappers, it has no isNull flag.
 */
public class WTConic  implements WTBase
{
    private vdm.WTConic wt_ = null;

    /**
     * constructor for WTConic, an ellipse with the coefficients 1 to 6
     */
    public WTConic()
    {
        // The default values 1 to 6 are placeholders; the object is an ellipse only by its type
        // tag.
        wt_ = new vdm.WTConic( ConicType.kEllipseConicType,1,2,3,4,5,6 );
    }

    /**
     * constructor for WTConic from the given type and coefficients
     * @param a double
     * @param b double
     * @param c double
     * @param d double
     * @param e double
     * @param f double
     * @param conicType ConicType
     */

    public WTConic( ConicType conicType, double a, double b, double c, double d, double e, double f )
    {
        wt_ = new vdm.WTConic( conicType, a, b, c, d, e, f );
    }


    /**
     * constructor for WTConic, copies the values of the wire type
     * @param wt vdm.WTConic
     */
    public WTConic( vdm.WTConic wt )
    {
        // Copies the seven scalar fields, so the new object shares no state with wt and can be
        // changed independently.
        wt_ = new vdm.WTConic( wt.conType, wt.a, wt.b, wt.c, wt.d, wt.e, wt.f );
    }

    /**
     * constructor for WTConic from an Any
     * @param any Any
     * @param err ErrorTypeHolder
     */
    public WTConic( org.omg.CORBA.Any any, ErrorTypeHolder err )
    {
        // A null Any is reported here as kInvalidParm even though the object is then usable.
        err.value = setAny(any);
    }

    /*
    * Clone this WTConic.
    */
    public Object clone()
    {
        return new WTConic( wt_ );
    }

   /**
     * Creates a Any object of the WT in use
     * @param err ErrorTypeHolder
     * @return Any
     */
       public Any getAny( ErrorTypeHolder err )
    {
        Any any = null;
        err.value = ErrorType.kOk;

        if (wt_ != null)
        {
            try
            {
                any = Orb.create_any();
                WTConicHelper.insert( any, wt_ );
            }
            catch ( BAD_OPERATION  badOp )
            {
                err.value = ErrorType.kInvalidType;
            }
            catch (SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "WTConic.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else
        {
            err.value = ErrorType.kObjectDoesNotExist;
        }

        return any;
    }

    /**
     * gets the WTWireType for this object
     */
    public vdm.WTConic getWireType()
    {
        return wt_;
    }

      /**
    *   Gets the DataType of the class.
    *   @return DataType
    */
    public DataType getDataType()
    {
        // This class reports kUnknownType rather than a dedicated DataType, so callers cannot
        // dispatch on it by type.
        return DataType.kUnknownType;
    }

   /**
    * Returns true when two datatypes are equivalent
    * @param wtBase The WTBase to compare
    * @return true when two datatypes are equivalent
    */
    public boolean equals( WTBase wtBase)
    {
        boolean retVal = false;

        if (wtBase != null)
        {
            if ( this.getClass().isInstance( wtBase ) )  // instanceOf
            {
                WTConic otherWT = (WTConic) wtBase;

                    // Exact double comparison: values that differ only by rounding, or any NaN
                    // coefficient, make the conics unequal.
                    if ( wt_.conType == otherWT.getWireType().conType &&
                        wt_.a == otherWT.getWireType().a    &&
                        wt_.b == otherWT.getWireType().b    &&
                        wt_.c == otherWT.getWireType().c    &&
                        wt_.d == otherWT.getWireType().d    &&
                        wt_.e == otherWT.getWireType().e    &&
                        wt_.f == otherWT.getWireType().f )
                    {
                        retVal = true;
                    }
            }
            // else return false ( catches null and class equivalence );
        }
        // else return false if any is null

        return retVal;
    }

    /**
    *   Sets the data of this class from the Any.  A null Any yields
    *   a point conic with zero coefficients and kInvalidParm.
    *   @param any The Any
    *   @return ErrorType
    */
    public ErrorType setAny(Any any)
    {
        ErrorType err = ErrorType.kOk;

        try
        {
            if ( any == null )
            {
                // A null Any is treated as an error here, unlike in the sibling classes, but wt_
                // is still filled in with a point conic with all coefficients 0 so later getters
                // do not throw.
                err = ErrorType.kInvalidParm;
                wt_ = new vdm.WTConic(ConicType.kPointConicType ,0,0,0,0,0,0);
            }
            else
            {
                wt_ = WTConicHelper.extract(any);
            }
        }
        catch ( BAD_OPERATION badOp )
        {
            err = ErrorType.kInvalidType;
        }
        catch (SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Construct WTConic");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * Returns the conic type
     * @return ConicType
     */
    public ConicType getType()
    {
        return wt_.conType;
    }

    /**
     * Sets the conic type
     * @param conicType ConicType
     */    
    public void setType( ConicType conicType)
    {
        // Setters write straight into wt_, so any list that shares this wire struct sees the
        // change.
        wt_.conType = conicType;
    }    

    /**
    * Returns a
    * @return double
    */
    public double getA()
    {
        return wt_.a;
    }

    /**
    * Sets a
    * @param a double
    * @return void
    */
    public void setA( double a )
    {
        wt_.a = a;
    }

    /**
    * Returns b
    * @return double
    */
    public double getB()
    {
        return wt_.b;
    }

    /**
    * Sets b
    * @param b double
    * @return void
    */
    public void setB( double b )
    {
        wt_.b = b;
    }

    /**
    * Returns c
    * @return double
    */
    public double getC()
    {
        return wt_.c;
    }

    /**
    * Sets c
    * @param c double
    * @return void
    */
    public void setC( double c )
    {
        wt_.c = c;
    }

    /**
    * Returns d
    * @return double
    */
    public double getD()
    {
        return wt_.d;
    }

    /**
    * Sets d
    * @param d double
    * @return void
    */
    public void setD( double d )
    {
        wt_.d = d;
    }

    /**
    * Returns e
    * @return double
    */
    public double getE()
    {
        return wt_.e;
    }

    /**
    * Sets e
    * @param e double
    * @return void
    */
    public void setE( double e )
    {
        wt_.e = e;
    }

    /**
    * Returns f
    * @return double
    */
    public double getF()
    {
        return wt_.f;
    }

    /**
    * Sets f
    * @param f double
    * @return void
    */
    public void setF( double f )
    {
        wt_.f = f;
    }

 }
