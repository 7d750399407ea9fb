package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/*
 *
 * Description:
 *      WTRange1DList implements the WTList interface.
 *      Contains a list of WTRange1D.
 *
 */

public class WTRange1DList implements WTList {
    /**
     * The wrapped wire structure; isNull separates an absent list from an empty one.
     */
    private vdm.WTRange1DList wt_ = null;

    /**
     * Constructor builds an empty range 1D list.
     */
    public WTRange1DList( ) {
        vdm.WTRange1D[] wtlist = new vdm.WTRange1D[0];
        wt_ = new vdm.WTRange1DList(false, wtlist);
    }
    /**
     * Constructor builds an list of range 1D.
     */
    public WTRange1DList( WTRange1D[] list) {
        if (list == null) {
            vdm.WTRange1D[] wtlist = new vdm.WTRange1D[0];
            wt_ = new vdm.WTRange1DList(false, wtlist);
        }
        else {
            vdm.WTRange1D[] wtlist = new vdm.WTRange1D[list.length];
            for (int i=0; i< list.length; i++) {
                // Unlike the polygon list, null entries are not replaced, so a null element throws
                // NullPointerException here. The wire objects of the ranges are shared, not
                // copied.
                wtlist[i] = list[i].getWireType();
            }
            wt_ = new vdm.WTRange1DList(false, wtlist);
        }
    }

    public WTRange1DList( vdm.WTRange1DList wt) {
        // Shares the element array with the argument.
        wt_ = new vdm.WTRange1DList( wt.isNull, wt.list);
    }

    /**
     * Constructor with CORBA Any.
     */
    public WTRange1DList(org.omg.CORBA.Any any, ErrorTypeHolder err) {
        // wt_ stays null if extraction fails.
        err.value = setAny(any);
    }

    /**
     * Lets us clone ourselves.
     */
    public Object clone() {
        return ( new WTRange1DList(wt_) );
    }

    /**
     * Returns length of range 1D list.
     */
    public int length() {
        return wt_.list.length;
    }


    /**
     * Returns this 1D range list as CORBA Any.
     *
     * @return the CORBA Any
     */
    public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
        org.omg.CORBA.Any any  = null;
        err.value = ErrorType.kOk;
        if( wt_ != null) {
            try {
                any = Orb.create_any();
                vdm.WTRange1DListHelper.insert(any, wt_);
            } catch(org.omg.CORBA.BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (org.omg.CORBA.SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTRange1DList.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        }
        else {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

    /**
     * This method returns the array of WTBase objects.
     * If subclass needs to, can override it.
     * @return the array of WTBase objects
     */
    public WTBase[] getBaseList() {
        int len = length();
        WTBase[] baseList = new WTBase[len];
        for (int i = 0; i < len; i++) {
            baseList[i] = new WTRange1D(wt_.list[i]);
        }
        return (baseList);
    }

    public vdm.WTRange1DList getWireType() {
        return wt_;
    }

    public DataType getDataType() {
        return DataType.kRange1DList;
    }

    public boolean equals(WTBase wtBase) {
        boolean retVal = false;
        if ((wtBase != null) && this.getClass().isInstance(wtBase)) {

            WTRange1DList otherWT = (WTRange1DList)wtBase;
            // Two null lists are equal; null and empty are not.
            if ((wt_.isNull == false)&&(otherWT.getWireType().isNull == false)) {
                if (wt_.list.length == otherWT.getWireType().list.length) {
                    retVal = true;
                    WTRange1D [] thisList = this.getList();
                    WTRange1D [] otherList = otherWT.getList();
                    for( int i=0 ; i < wt_.list.length ; ++i ) {
                        retVal = thisList[i].equals(otherList[i]);
                        if (retVal == false) {
                            return retVal;
                        }
                    }
                }
            }
            else if (wt_.isNull == otherWT.getWireType().isNull) {
                retVal = true;
            }
        }
        return retVal;
    }

    /**
     * Sets this range 1D list from CORBA Any.
     *
     * @param any CORBA Any holding range 1D list.
     * @return the error as ErrorType
     */
    public ErrorType setAny(org.omg.CORBA.Any any) {
        ErrorType err = ErrorType.kOk;
        try {
            if (any == null) {
                // A null Any marks the list null without reporting an error.
                wt_ = new vdm.WTRange1DList(true, new vdm.WTRange1D[0]);
            }
            else {
                wt_ = vdm.WTRange1DListHelper.extract(any);
            }
        } catch (org.omg.CORBA.BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTRange1DList");
            err = ErrorType.kCommFailure;
        }
        return err;

    }

    public WTRange1D[] getList() {
        WTRange1D[] list = null;
        // Returns null for a list marked null.
        if (wt_.isNull == false) {
            list = new WTRange1D[wt_.list.length];
            for (int i=0; i < wt_.list.length; i++) {
                list[i] = new WTRange1D(wt_.list[i]);
            }
        }
        return list;
    }

    /**
     * Sets this ranges 1D list from WTRange1D array.
     *
     * @param list an WTRange1D array holding ranges 1D.
     */
    public void setList(WTRange1D[] list) {
		if (list == null) {
			wt_.list = new vdm.WTRange1D[0];
		}
		else {
            wt_.list = new vdm.WTRange1D[list.length];
            for (int i = 0; i < wt_.list.length; i++) {
                    // The elements are stored by reference, so later changes to a source WTRange1D
                    // alter this list.
                    wt_.list[i] = list[i].getWireType();
            }
		}
		// Setting always clears the null mark.
		wt_.isNull = false;
	}
}
