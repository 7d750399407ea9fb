package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/*
 * WTRange1D.java
 *
 * Description:
 *    WTRange1D implements the WTBase interface
 *      and behaves as a 1 dimensional range object. Constains a
 *      starting, and ending point (can think of as a vector).
 *
 */

public class WTRange1D implements WTBase {

    private vdm.WTRange1D wt_ = null;

    /**
     * Constructor.
     */
    public WTRange1D() {
        // The default range is 0 to 1; setAny(null) instead gives 0 to 0.
        wt_ = new vdm.WTRange1D(0, 1);
    }

    /**
     * Constructor.
     */
    public WTRange1D(double start, double end) {
        wt_ = new vdm.WTRange1D(start, end);
    }

    /**
     * Constructor.
     */
    public WTRange1D(vdm.WTRange1D wt) {
        // Copies start and end, so the new range is independent of the argument.
        wt_ = new vdm.WTRange1D(wt.start, wt.end);
    }

    /**
     * Constructor with CORBA Any.
     */
    public WTRange1D(org.omg.CORBA.Any any, ErrorTypeHolder err) {
        err.value = setAny(any);
    }

    /**
     * Lets us clone ourselves.
     */
    public Object clone() {
        return ( new WTRange1D(wt_) );
    }

    /**
     * Returns this 1D range as CORBA Any.
     *
     * @return the CORBA Any
     */
    public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
        org.omg.CORBA.Any any  = null;
        err.value = ErrorType.kOk;

        if( wt_ != null) {
            try {
                any = Orb.create_any();
                vdm.WTRange1DHelper.insert(any, wt_);
            } catch(org.omg.CORBA.BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (org.omg.CORBA.SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTRange1D.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

    /**
     * Get the wire type structure.
     */
    public vdm.WTRange1D getWireType() {
        return wt_;
    }

    public DataType getDataType() {
        return DataType.kRange1D;
    }

    public boolean equals(WTBase wtBase) {
        boolean retVal = false;

        if ((wtBase != null) && this.getClass().isInstance(wtBase)) {

            WTRange1D otherWT = (WTRange1D)wtBase;

            // This is an exact double comparison, so NaN never equals itself, unlike WTReal, which
            // uses IxsaRix.IsEqual.
            if ((wt_.start == otherWT.getWireType().start) &&
                    (wt_.end == otherWT.getWireType().end)) {
                retVal = true;
            }
        }

        return retVal;
    }

    /**
     * Sets this 1D range value from CORBA Any.
     *
     * @param any holding the 1D range value like the range values.
     * @return error as ErrorType.
     */
    public ErrorType setAny(org.omg.CORBA.Any any) {
        ErrorType err = ErrorType.kOk;

        try {
            if (any == null) {
                // A null Any is reported as an error but still leaves a usable 0 to 0 range.
                err = ErrorType.kInvalidParm;
                wt_ = new vdm.WTRange1D(0, 0);
            }
            else {
                wt_ = vdm.WTRange1DHelper.extract(any);
            }
        } catch (org.omg.CORBA.BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTRange1D");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
     * Returns starting value.
     *
     * @return starting value.
     */
    public double getStart() {
        // No ordering between start and end is enforced; start may exceed end.
        return wt_.start;
    }

    /**
     * Sets starting value of range.
     *
     * @param start starting range value.
     */
    public void setStart(double start) {
        wt_.start = start;
    }

    /**
     * Returns ending value of range.
     *
     * @return ending value of range.
     */
    public double getEnd() {
        return wt_.end;
    }

    /**
     * Sets ending value of range.
     *
     * @param end ending range value.
     */
    public void setEnd(double end) {
        wt_.end = end;
    }
}
