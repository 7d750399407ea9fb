/*
 * Wraps a vdm.WTPoint struct holding x and y doubles, and moves it to and from a CORBA Any. The
 * constructors and setAny set the single struct. getX, setX, getY, setY and getWireType act on it
 * directly, so their changes show in later getAny and equals calls. CORBA failures come back as
 * ErrorType codes rather than exceptions: kInvalidType for BAD_OPERATION, and kCommFailure after
 * ErrorFunnel for other system errors.
 */
package ixsarix;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTPointHelper;

/** Wrapper class implementing WTPoint.IDL */
public class WTPoint implements WTBase, Serializable {

    /**
     * Left null only when the Any constructor's extract fails. In that case getAny reports
     * kObjectDoesNotExist.
     */
    transient private vdm.WTPoint wt_;

    // default constructor
    public WTPoint() {
        wt_ = new vdm.WTPoint(
                0.0,
                0.0
        );
    }

    // assigned value constructor
    public WTPoint(
            final double x,
            final double y) {
        wt_ = new vdm.WTPoint(
                x,
                y
        );
    }

    // copy constructor ( copy by reference )
    public WTPoint(final vdm.WTPoint point) {
        // Copies x and y into a new struct, so later writes to point do not reach this wrapper.
        // point must be non-null.
        wt_ = new vdm.WTPoint(
                point.x,
                point.y);
    }

    // constructor using an Any object
    public WTPoint(final Any any, final ErrorTypeHolder err) {
        // err must be non-null. It receives kOk, kInvalidParm for a null any (point set to 0,0),
        // kInvalidType, or kCommFailure.
        err.value = setAny(any);
    }

    @Override
    public Object clone() {
        // The clone owns a separate struct with the same coordinates.
        return new WTPoint(wt_);
    }

    // Data encapuslated by WTPoint
    @Override
    public Any getAny(final ErrorTypeHolder err) {
        Any any = null;
        err.value = ErrorType.kOk;

        if (wt_ != null) // must point to a struct
        {
            try {
                any = Orb.create_any();
                // Marshals x and y into the new Any through the generated helper.
                WTPointHelper.insert(any, wt_);
            } catch (final BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (final SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTPoint.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        } else {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

    // access local wire type structure
    public vdm.WTPoint getWireType() {
        // Returns the live struct, not a copy. equals reads the other point's coordinates through
        // it.
        return wt_;
    }


    // Unique data type identifier
    @Override
    public DataType getDataType() {
        return DataType.kPoint;
    }

    // Data equality method
    @Override
    public boolean equals(final WTBase wtBase) {
        boolean retVal = false;

        if ((wtBase != null) && getClass().isInstance(wtBase)) {

            final WTPoint otherWT = (WTPoint)wtBase;

            // Both axes use IxsaRix.IsEqual, so the tolerance rule is whatever IsEqual applies to
            // doubles.
            if (IxsaRix.IsEqual(wt_.x, otherWT.getWireType().x) && IxsaRix.IsEqual(wt_.y, otherWT.getWireType().y)) {
                retVal = true;
            }
        }
        return retVal;
    }

    @Override
    public ErrorType setAny(final Any any) {
        ErrorType err = ErrorType.kOk;
        try {
            if (any == null) // treat missing data as default value
            {
                // A null any still yields a usable origin point, but kInvalidParm tells the caller
                // the data was missing.
                err = ErrorType.kInvalidParm;
                wt_ = new vdm.WTPoint(
                        0.0,
                        0.0
                );
            } else {
                // If extract throws, wt_ keeps its earlier value.
                wt_ = WTPointHelper.extract(any);
            }
        } catch (final BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (final SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTPoint");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    public double getX() {
        return wt_.x;
    }

    public void setX(final double x) {
        wt_.x = x;
    }

    public double getY() {
        return wt_.y;
    }

    public void setY(final double y) {
        wt_.y = y;
    }
}
