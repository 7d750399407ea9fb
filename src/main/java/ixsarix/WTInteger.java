package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTIntegerHelper;

/**
 * Integer parameter with an inclusive min/max range. Constructors and setters keep min <= val <=
 * max, but setAny stores whatever arrives.
 */
public class WTInteger implements WTBase {

    private vdm.WTInteger wt_ = null;  // The wire type

    /**
     * Constructs a new WTInteger with the value 0. The min and max are set to
     * Integer.MIN_VALUE and Integer.MAX_VALUE.
     *
     */
    public WTInteger() {
        wt_ = new vdm.WTInteger(0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Constructs a new WTInteger from the required arguments. The min and max
     * values are inclusive. The default integer value is clamped to the range
     * if it is out of range.
     *
     * @param val Default value.
     * @param min Minimum value.
     * @param max Maximum value.
     */
    public WTInteger(int val, int min, int max) {
        // Swapped bounds are accepted and reordered, so (5, 10, 2) becomes range 2..10 with value
        // 5.
        if (min > max) {
            int temp = min;
            min = max;
            max = temp;
        }
        // The value is clamped only after the swap, so it is checked against the corrected range.
        if (val < min) {
            val = min;
        }
        if (val > max) {
            val = max;
        }
        wt_ = new vdm.WTInteger(val, min, max);
    }

    /**
     * Constructs a new WTInteger from the int argument. The min and max
     * are set to Integer.MIN_VALUE and Integer.MAX_VALUE.
     *
     * @param val The value.
     */
    public WTInteger(int val) {
        wt_ = new vdm.WTInteger(val, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Constructs a new WTInteger from the wire type argument. The default
     * integer value is clamped to the range if it is out of range.
     *
     * @param wt Integer wire type.
     */
    public WTInteger(vdm.WTInteger wt) {
        // Same reordering and clamping as the three-argument constructor, so a wire value with min
        // > max or an out-of-range val becomes consistent here.
        int min = wt.min;
        int max = wt.max;
        int val = wt.val;
        if (min > max) {
            int temp = min;
            min = max;
            max = temp;
        }
        if (val < min) {
            val = min;
        }
        if (val > max) {
            val = max;
        }
        wt_ = new vdm.WTInteger(val, min, max);
    }

    /**
     * Constructs a new WTInteger from an Any. The numbers are assumed to be
     * valid.
     * @param any The Any to initialize from.
     * @param err The error code to return to caller.
     */
    public WTInteger(Any any, ErrorTypeHolder err) {
        err.value = setAny(any);
    }

    /**
     * Clones this instance of WTInteger, returning a new independent instance
     * that is identical.
     *
     * @return The cloned instance.
     */
    public Object clone() {
        // Goes through the wire type constructor, which builds a new wire struct, so later setters
        // on the clone do not affect this instance.
        return new WTInteger(wt_);
    }

    /**
     * Standard boolean equals() comparison function.
     *
     * @param wtBase The WT instance to compare to.
     * @return boolean indicating whether the two instances are equal or not.
     */
    public boolean equals(WTBase wtBase) {
        boolean retVal = false;
        // isInstance accepts this class or a subclass; all three fields must match, including min
        // and max.
        if (wtBase != null && getClass().isInstance(wtBase)) {
            WTInteger otherWT = (WTInteger) wtBase;
            if (wt_.max == otherWT.wt_.max
                    && wt_.min == otherWT.wt_.min
                    && wt_.val == otherWT.wt_.val) {
                retVal = true;
            }
        }
        return retVal;
    }

    /**
     * Encodes this instance as an Any value.
     *
     * @param err The error code return parameter.
     * @return New Any representing this instance.
     */
    public Any getAny(ErrorTypeHolder err) {
        Any any = null;
        err.value = ErrorType.kOk;
        if (wt_ != null) {
            try {
                any = Orb.create_any();
                WTIntegerHelper.insert(any, wt_);
            } catch (BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTInteger.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        } else {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

    /**
     * Returns the enumerated type of this parameter.
     *
     * @return The enumerated type.
     */
    public DataType getDataType() {
        return DataType.kInteger;
    }

    /**
     * Returns the maximum allowed value.
     *
     * @return The maximum value
     */
    public int getMax() {
        return wt_.max;
    }

    /**
     * Returns the minimum allowed value.
     *
     * @return The minimum value
     */
    public int getMin() {
        return wt_.min;
    }

    /**
     * Returns the actual value.
     *
     * @return The actual value.
     */
    public int getVal() {
        return wt_.val;
    }

    /**
     * Returns the wrapped type.
     *
     * @return The basic data type
     */
    public vdm.WTInteger getWireType() {
        return wt_;
    }

    /**
     * Checks the specified value against the min/max range.
     *
     * @param val The value to check.
     * @return True if the value is in range, otherwise false.
     */
    boolean InRange(int val) {
        if (val >= wt_.min && val <= wt_.max) {
            return true;
        }
        return false;
    }

    /**
     * Sets the object from an Any value.
     *
     * @param any The Any value to initialize from.
     * @return The error code.
     */
    public ErrorType setAny(Any any) {
        ErrorType err = ErrorType.kOk;
        try {
            if (any == null) {
                err = ErrorType.kInvalidParm;
                // A null Any returns kInvalidParm and leaves a 0..0 range with value 0, not the
                // default full int range.
                wt_ = new vdm.WTInteger(0, 0, 0);
            } else {
                // Extracted values are not reordered or clamped.
                wt_ = WTIntegerHelper.extract(any);
            }
        } catch (BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTInteger");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Sets the maximum value allowed. If the minimum value is greater than this
     * value, the minimum value is set to the new maximum value, and the current
     * value is set to the new maximum value.
     *
     * @param max The new maximum value.
     */
    public void setMax(int max) {
        // Lowering max below min pulls min and val down to max, giving a single-value range. For
        // example min 5, max 10, val 7, then setMax(3) gives 3..3 with value 3.
        wt_.max = max;
        if (wt_.min > max) {
            wt_.min = max;
            wt_.val = max;
        }
        if (wt_.val > max) {
            wt_.val = max;
        }
    }

    /**
     * Sets the minimum value allowed. If the maximum value is less than this
     * value, the maximum value is set to the new minimum value, and the current
     * value is set to the new minimum value.
     *
     * @param min The new minimum value.
     */
    public void setMin(int min) {
        // Raising min above max pushes max and val up to min. For example 0..10 with value 4, then
        // setMin(20) gives 20..20 with value 20.
        wt_.min = min;
        if (min > wt_.max) {
            wt_.max = min;
            wt_.val = min;
        }
        if (wt_.val < min) {
            wt_.val = min;
        }
    }

    /**
     * Sets the actual value. If the value is less than the current minimum, it
     * is set to the minimum. If the value is greater than the current maximum,
     * it is set to the maximum.
     *
     * @param val The actual value.
     */
    public void setVal(int val) {
        // Out-of-range input is clamped silently with no error.
        if (val < wt_.min) {
            wt_.val = wt_.min;
        } else if (val > wt_.max) {
            wt_.val = wt_.max;
        } else {
            wt_.val = val;
        }
    }
}
