package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTIntegerListHelper;

/**
 * Integer list with a separate isNull flag, because an empty list and a null list are kept apart.
 */
public class WTIntegerList implements WTList {

    private vdm.WTIntegerList wt_ = null;  // The wire type

    /**
     * Constructs a new WTIntegerList with an empty list. The list is initially not null.
     *
     */
    public WTIntegerList() {
        int[] list = new int[0];
        wt_ = new vdm.WTIntegerList(false, list);
    }

    /**
     * Constructs a new WTIntegerList from the passed list. The isNull variable
     * is set to false.
     *
     * @param list The list.
     */
    public WTIntegerList(int[] list) {
        if (list == null) {
            wt_ = new vdm.WTIntegerList(false, new int[0]);
        } else {
            // The caller's array is stored, not copied, so later changes to it show in this list.
            wt_ = new vdm.WTIntegerList(false, list);
        }
    }

    /**
     * Constructs a new WTIntegerList from the wire type argument.
     *
     * @param wt The wrapped type.
     */
    public WTIntegerList(vdm.WTIntegerList wt) {
        // Keeps isNull and shares the list array with the argument.
        wt_ = new vdm.WTIntegerList(wt.isNull, wt.list);
    }

    /**
     * Constructs a new WTIntegerList from an Any. A null Any yields a null
     * list.
     * @param any The Any to initialize from.
     * @param err The error code to return to caller.
     */
    public WTIntegerList(Any any, ErrorTypeHolder err) {
        err.value = setAny(any);
    }

    /**
     * Clones this instance of WTIntegerList, returning a new instance that
     * shares the same list array.
     *
     * @return The cloned instance.
     */
    public Object clone() {
        return new WTIntegerList(wt_);
    }

    /**
     * Returns the length of the list.
     *
     * @return The number of elements.
     */
    public int length() {
        return wt_.list.length;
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
                WTIntegerListHelper.insert(any, wt_);
            } catch (BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTIntegerList.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        } else {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

    /**
     * Returns the list as a WTBaseList. The WT type is converted from the
     * native (vdm.WT) type to the (ixsarix.WT) type.
     *
     * @return The WTBase[].
     */
    public WTBase[] getBaseList() {
        // Each element becomes a WTInteger with the full int range.
        int len = length();
        WTBase[] baseList = new WTBase[len];
        for (int i = 0; i < len; i++) {
            baseList[i] = new WTInteger(wt_.list[i]);
        }
        return baseList;
    }

    /**
     * Returns the wrapped type.
     *
     * @return The basic data type
     */
    public vdm.WTIntegerList getWireType() {
        return wt_;
    }

    /**
     * Returns the enumerated type of this parameter.
     *
     * @return The enumerated type.
     */
    public DataType getDataType() {
        return DataType.kIntegerList;
    }

    /**
     * Standard boolean equals() comparison function.
     *
     * @param wtBase The WT instance to compare to.
     * @return boolean indicating whether the two instances are equal or not.
     */
    public boolean equals(WTBase wtBase) {
        boolean retVal = false;
        if (wtBase != null && getClass().isInstance(wtBase)) {
            WTIntegerList otherWT = (WTIntegerList) wtBase;
            // Two non-null lists are equal when they have the same length and elements. A null
            // list equals only another null list, whatever arrays either holds.
            if ((wt_.isNull == false) && (otherWT.getWireType().isNull == false)) {
                if (wt_.list.length == otherWT.getWireType().list.length) {
                    retVal = true;
                    for (int i = 0; i < wt_.list.length; i++) {
                        if (wt_.list[i] != otherWT.getWireType().list[i]) {
                            retVal = false;
                            break;
                        }
                    }
                }
            } else if (wt_.isNull == otherWT.getWireType().isNull) {
                retVal = true;
            }
        }
        return retVal;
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
                // A null Any gives a null list (isNull true) and still returns kOk, unlike
                // WTInteger.
                wt_ = new vdm.WTIntegerList(true, new int[0]);
            } else {
                wt_ = WTIntegerListHelper.extract(any);
            }
        } catch (BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTIntegerList");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Returns the list.
     *
     * @return The list, or null if the list is null.
     */
    public int[] getList() {
        // A null list reads as null, not as an empty array.
        if (wt_.isNull == true) {
            return null;
        }
        return wt_.list;
    }

    /**
     * Sets the list. The isNull value is set to false.
     *
     * @param list The list.
     */
    public void setList(int[] list) {
        if (list == null) {
            // Passing null stores an empty, non-null list; the null state can only come from
            // setAny or the wire type.
            wt_.list = new int[0];
        } else {
            wt_.list = list;
        }
        wt_.isNull = false;
    }
}
