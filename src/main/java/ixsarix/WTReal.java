package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/*
 * WTReal.java
 *
 * Description:
 *    WTReal implements the WTBase interface.
 *    Contains a real parameter value, which includes
 *    min, max and current values.
 *
 */

public class WTReal implements WTBase {
    /**
     * Wire form holding val, min and max. The constructors keep min <= max and min <= val <= max,
     * except when built from an Any.
     */
    private vdm.WTReal wt_ = null;

    //*****************************************************************************
    // WTReal
    //*****************************************************************************
    /**
     * WTReal constructor.
     */
    public WTReal() {
        // The default is unbounded, so any value is accepted.
        wt_ = new vdm.WTReal(0, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
    }

    //*****************************************************************************
    // WTReal
    //*****************************************************************************
    /**
     * WTReal constructor.
     */
    public WTReal(double val, double min, double max) {
        // Reversed bounds are swapped rather than rejected, and then val is clamped. For example,
        // (5, 10, 0) becomes bounds 0..10 with val 5, and (-3, 0, 10) becomes val 0.
        if ( min > max)
        {
            double temp = min;
            min = max;
            max = temp;
        }
        if ( val < min)
            val = min;
        if ( val > max)
            val = max;
        wt_ = new vdm.WTReal(val, min, max);
    }
    //*****************************************************************************
    // WTReal
    //*****************************************************************************
    /**
     * WTReal constructor.
     */
    public WTReal(double val) {
        // The value is kept as given, with no bounds.
        wt_ = new vdm.WTReal(val, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
    }

    //*****************************************************************************
    // WTReal
    //*****************************************************************************
    /**
     * WTReal constructor.
     */
    public WTReal(vdm.WTReal wt) {
        // The same swap and clamp as the three-argument constructor, so a clone also normalizes
        // values that came from the wire.
        double min = wt.min;
        double max = wt.max;
        double val = wt.val;
        if ( min > max)
        {
            double temp = min;
            min = max;
            max = temp;
        }
        if ( val < min)
            val = min;
        if ( val > max)
            val = max;
        wt_ = new vdm.WTReal(val, min, max);
    }
    //*****************************************************************************
    // WTReal
    //*****************************************************************************
    /**
     * WTReal constructor.
     */
    public WTReal(org.omg.CORBA.Any any, ErrorTypeHolder err) {
        // Values extracted from an Any are not normalized; min may exceed max or val may lie
        // outside the range.
        err.value = setAny(any);
    }

    //*****************************************************************************
    // clone
    //*****************************************************************************
    /**
     * Lets us clone ourselves.
     */
    public Object clone() {
        return(new WTReal(wt_));
    }

    //*****************************************************************************
    // equals
    //*****************************************************************************
    /**
     * Checks if sent object equal to this real parameter.
     *
     * @param wtBase an WTBase with which to check if it equal to this real
     * parameter.
     * @return true if sent object equals to this real parameter, false otherwise.
     */
    public boolean equals(WTBase wtBase) {
        boolean retVal = false;

        if ((wtBase != null) && this.getClass().isInstance(wtBase)) {

            WTReal otherWT = (WTReal)wtBase;

            // Uses IxsaRix.IsEqual rather than ==, so whether it tolerates small differences
            // depends on that helper.
            if ( (IxsaRix.IsEqual(wt_.max, otherWT.getWireType().max)) &&
                (IxsaRix.IsEqual(wt_.min, otherWT.getWireType().min)) &&
                (IxsaRix.IsEqual(wt_.val, otherWT.getWireType().val)) ) {
                retVal = true;
            }
        }

        return retVal;
    }

    //*****************************************************************************
    // getAny
    //*****************************************************************************
    /**
     * Returns this real parameter as CORBA Any.
     *
     * @return CORBA Any or null if an error occurred.
     */
    public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
        org.omg.CORBA.Any any  = null;
        err.value = ErrorType.kOk;

        if( wt_ != null) {
            try {
                any = Orb.create_any();
                vdm.WTRealHelper.insert(any, wt_);
            } catch(org.omg.CORBA.BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (org.omg.CORBA.SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTReal.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

    //*****************************************************************************
    // getDataType
    //*****************************************************************************
    /**
     * Returns real value type.
     *
     * @return real value type.
     */
    public DataType getDataType() {
        return DataType.kReal;
    }

    //*****************************************************************************
    // getMax
    //*****************************************************************************
    /**
     * Returns highest value which can be assigned to this real.
     *
     * @return highest value which can be assigned to this real.
     */
    public double getMax() {
        return wt_.max;
    }

    //*****************************************************************************
    // getMin
    //*****************************************************************************
    /**
     * Returns lowest value which can be assigned to this real.
     *
     * @return lowest value which can be assigned to this real.
     */
    public double getMin() {
        return wt_.min;
    }

    //*****************************************************************************
    // getVal
    //*****************************************************************************
    /**
     * Returns current value of this real.
     *
     * @return current value of this real.
     */
    public double getVal() {
        return wt_.val;
    }

    //*****************************************************************************
    // getWireType
    //*****************************************************************************
    /**
     * Returns inner real value structure.
     *
     * @return inner real value structure.
     */
    public vdm.WTReal getWireType() {
        return wt_;
    }

    //*****************************************************************************
    // InRange
    //*****************************************************************************
    boolean InRange(double val) {
        // Both bounds are inclusive; NaN gives true because both comparisons are false.
        if ((val < wt_.min) || (val > wt_.max)) {
            return false;
        }
        return true;
    }

    //*****************************************************************************
    // setAny
    //*****************************************************************************
    /**
     * Sets this real value from CORBA Any.
     *
     * @param any CORBA Any.
     * @return error as ErrorType.
     */
    public ErrorType setAny(org.omg.CORBA.Any any) {
        ErrorType err = ErrorType.kOk;

        try {
            if (any == null) {
                err = ErrorType.kInvalidParm;
                // A null Any gives an error code but still leaves a usable 0,0,0 value.
                wt_ = new vdm.WTReal(0, 0, 0);
            }
            else {
                wt_ = vdm.WTRealHelper.extract(any);
            }
        } catch (org.omg.CORBA.BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTReal");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    //*****************************************************************************
    // setMax
    //*****************************************************************************
    /**
     * Sets highest value which can be assigned to this real.
     *
     * @param max highest value which can be assigned to this real.
     */
    public void setMax(double max) {
        // Lowering max below min drags min and val down to it. For example, min 5, val 7,
        // setMax(3) gives min 3, max 3, val 3.
        wt_.max = max;
        if ( wt_.min > max)
        {
            wt_.min = max;
            wt_.val = max;
        }
        if (wt_.val > max)
            wt_.val = max;
    }

    //*****************************************************************************
    // setMin
    //*****************************************************************************
    /**
     * Sets lowest value which can be assigned to this real.
     *
     * @param min lowest value which can be assigned to this real.
     */
    public void setMin(double min) {
        // Raising min above max pushes max and val up to it. For example, max 4, setMin(6) gives
        // 6, 6, 6.
        wt_.min = min;
        if ( min > wt_.max)
        {
            wt_.max = min;
            wt_.val = min;
        }
        if (wt_.val < min)
            wt_.val = min;
    }

    //*****************************************************************************
    // setVal
    //*****************************************************************************
    /**
     * Sets current value of real.
     *
     * @param val current value of real.
     */
    public void setVal(double val) {
        // Out-of-range values are clamped, not rejected. NaN fails both tests and is stored as is.
        if (val < wt_.min)
            wt_.val = wt_.min;
        else if (val > wt_.max)
            wt_.val = wt_.max;
        else
            wt_.val = val;
    }
}
