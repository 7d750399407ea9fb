package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTRectRangeListHelper;

/**
*  Wrapper around the vdm.WTRectRangeList wire type.
*/
public class WTRectRangeList implements WTList {
    /**
    * Basic Constructor.
    * Constructs an empty, non-null list.
    */
    public WTRectRangeList() {
        // empty, non-null list
        vdm.WTRectRange[] wtlist = new vdm.WTRectRange[0];
        wt_ = new vdm.WTRectRangeList(false, wtlist);
    }

    /**
    * Construct from an array of WTRectRange.
    *
    * @param list  WTRectRange array.
    */
    public WTRectRangeList(WTRectRange[] list) {
        if (list == null) {
            // empty, non-null list
            vdm.WTRectRange[] wtlist = new vdm.WTRectRange[0];
            wt_ = new vdm.WTRectRangeList(false, wtlist);
        } else {
            vdm.WTRectRange[] wtlist = new vdm.WTRectRange[list.length];

            for (int i = 0; i < list.length; i++) {
                // Every element must be non-null; the element wire types are shared, not copied.
                wtlist[i] = list[i].getWireType();
            }

            wt_ = new vdm.WTRectRangeList(false, wtlist);
        }
    }
    /**
    * Constructor a list from the input list. Takes the WTRectRangeList information
    * passed in to this constructor and constructs a WTRectRangeList from it.
    *
    * @param wt  The wire type WTRectRangeList that will be used to construct
    *            this WTRectRangeList.
    */
    public WTRectRangeList(vdm.WTRectRangeList wt) {
        // Shares the passed array, so clones from clone() see changes made to the elements.
        wt_ = new vdm.WTRectRangeList(wt.isNull, wt.list);
    }

    /**
    * Constructor from an any.
    *
    * @param any  An Any object containing a list image.
    * @param err  Holds result of the operation.
    */
    public WTRectRangeList(Any any, ErrorTypeHolder err) {
        // If setAny fails, wt_ stays null; getAny reports kObjectDoesNotExist, but length() and
        // getList() would throw.
        err.value = setAny(any);
    }

    @Override
    public Object clone() {
        return new WTRectRangeList(wt_);
    }

    /**
    * Get Length of the list.
    *
    * @return Length of list in number of items.
    */
    @Override
    public int length() { return wt_.list.length; }

    /**
    * Convert this WTRectRangeList to a CORBA Any.
    *
    * @param err Holds the result of the operation.
    *
    * @return A Any containing this WTRectRangeList wire type.
    */
    @Override
    public Any getAny(ErrorTypeHolder err) {
        Any any = null;
        err.value = ErrorType.kOk;   // Until proven otherwise
        if (wt_ != null) {
            try {
                any = Orb.create_any();
                WTRectRangeListHelper.insert(any, wt_);
            } catch (BAD_OPERATION bad_op) {
                err.value = ErrorType.kInvalidType;
            } catch (SystemException ce) {
                ErrorFunnel.funnelError(this, ce, "WTRectRangeList.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        } else {
            // wt_ was never set, e.g. setAny failed during construction.
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

    /**
    * Convenience function for downcasting members of the list from
    * the concrete subtype to the abstract base type.
    *
    * @return Array of WTBase derived objects.
    */
    @Override
    public WTBase[] getBaseList() {
        int len = length();
        WTBase[] baseList = new WTBase[len];
        for (int i = 0; i < len; i++) {
            // Ignores the null flag: a null list yields an empty array, whereas getList() returns
            // null.
            baseList[i] = new WTRectRange(wt_.list[i]);
        }
        return baseList;
    }


    /**
    * Gets the wire type.
    *
    * @return The wire type.
    */
    public vdm.WTRectRangeList getWireType() { return wt_; }

    /**
    * Get the data type.
    *
    * @return The data type; kRectRangeList
    */
    @Override
    public DataType getDataType() {
        return DataType.kRectRangeList;
    }

    /**
    * Compares this Rect Range list to the list in the specified
    * WTBase
    *
    * @param other The WTBase to compare to
    *
    * @return true if they are considered equal.
    */
    @Override
    public boolean equals(WTBase other)  {
        WTRectRange[] thisList;
        WTRectRange[] otherList;
        boolean retVal = false;

        if ((other != null) && (getClass().isInstance(other))) {
            WTRectRangeList otherWT = (WTRectRangeList) other;
            // both non-null: compare element by element
            if ((!wt_.isNull) && (!otherWT.getWireType().isNull)) {
                // A length mismatch leaves retVal false without comparing elements.
                if (wt_.list.length == otherWT.getWireType().list.length) {
                    retVal = true;  // sizes match; this may become the return value
                    thisList = getList();
                    otherList = otherWT.getList();

                    for (int i = 0; i < wt_.list.length; i++) {
                        retVal = thisList[i].equals(otherList[i]);
                        if (!retVal) {
                            break;
                        }
                    }
                }
            } else {
                // One or the other is null if the null settings match then they are equal
                if (wt_.isNull == otherWT.getWireType().isNull) {
                    retVal = true;
                }
            }

        }
        return retVal;
    }

    /**
    * Set the object equivalent to an Any.
    * A null Any makes this a null, empty list. If the Any can't be
    * converted to a structure readable by this class an error is
    * returned and the state is left unchanged.
    *
    * @param any  The Any to use to set this objects state.
    *
    * @return error if Any is invalid.
    */
    @Override
    public ErrorType setAny(Any any) {
        ErrorType err = ErrorType.kOk;

        try {
            if (any == null) {
                // A null Any is accepted with kOk and gives a null list whose empty array keeps
                // length() at 0.
                wt_ = new vdm.WTRectRangeList(true, new vdm.WTRectRange[0]);
            } else {
                wt_ = WTRectRangeListHelper.extract(any);
            }
        } catch (BAD_OPERATION bad_op) {
            err = ErrorType.kInvalidType;
        } catch (SystemException ce) {
            ErrorFunnel.funnelError(this, ce, "Construct WTRectRangeList");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    /**
    * Get the list of rectRanges
    *
    * @return array of rectRanges, or null if the list is null.
    */
    public WTRectRange[] getList() {
        WTRectRange[] list = null;

        if (!wt_.isNull) {
            list = new WTRectRange[wt_.list.length];

            for (int i = 0; i < wt_.list.length; i++) {
                list[i] = new WTRectRange(wt_.list[i]);
            }
        }
        return list;
    }


    /**
    * Set the list.
    *
    * @param list The array of rectRanges to set.
    */
    public void setList(WTRectRange[] list) {
        if (list == null) {
            wt_.list = new vdm.WTRectRange[0];
        } else {
            wt_.list = new vdm.WTRectRange[list.length];

            for (int i = 0; i < wt_.list.length; i++) {
                wt_.list[i] = list[i].getWireType();
            }
        }
        // Any call, even with null, makes the list non-null.
        wt_.isNull = false;
    }

    private vdm.WTRectRangeList wt_ = null;
}
