package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/*
 * WTPolylineList.java
 *
 * Description:
 *      WTPolylineList implements the WTList interface
 *      and contains a list of WTPointList.
 *
 */

public class WTPolylineList implements WTList {

    /**
     * Each polyline is stored as a point list; isNull distinguishes an absent list from an empty
     * one.
     */
    private vdm.WTPolylineList wt_ = null;

    public  WTPolylineList() {
        wt_ = new vdm.WTPolylineList(false,
                                new vdm.WTPointList[0]);
    }

    /**
     * Returns the min corner then the max corner over all points. With no points the result is
     * (MAX_VALUE, MAX_VALUE) and (-MAX_VALUE, -MAX_VALUE), an inverted box; callers should check
     * for that. For points (1,5) and (3,2) it gives (1,2) and (3,5).
     */
    public WTPoint[] getBoundingBox() {
        double xmin = Double.MAX_VALUE;
        // Starts at -MAX_VALUE, not MIN_VALUE, because Double.MIN_VALUE is the smallest positive
        // double.
        double xmax = -Double.MAX_VALUE;
        double ymin = Double.MAX_VALUE;
        double ymax = -Double.MAX_VALUE;
        for (vdm.WTPointList list : wt_.list) {
            for (vdm.WTPoint p : list.list) {
                if (p.x < xmin) {
                    xmin = p.x;
                }
                if (p.y < ymin) {
                    ymin = p.y;
                }
                if (p.x > xmax) {
                    xmax = p.x;
                }
                if (p.y > ymax) {
                    ymax = p.y;
                }
            }
        }
        WTPoint ulP = new WTPoint(xmin, ymin);
        WTPoint lrP = new WTPoint(xmax, ymax);
        WTPoint[] bb = new WTPoint[2];
        bb[0] = ulP;
        bb[1] = lrP;
        return bb;
    }

    /**
     * Constructor builds an arraylist of polylines.
     */
    public WTPolylineList( WTPointList[] list) {
        if (list == null) {
            wt_ = new vdm.WTPolylineList(false,
                                         new vdm.WTPointList[0]);
        }
        else {
            vdm.WTPointList[] wtPointLists =
                                        new vdm.WTPointList[list.length];
            for (int i=0; i< list.length; i++) {
                if (list[i] == null) {
                    // A null polyline becomes a point list marked null, so the slot keeps its
                    // position and is never a Java null.
                    vdm.WTPointList wtPointList =
                        new vdm.WTPointList(true,
                                            new vdm.WTPoint[0]);
                    wtPointLists[i] = wtPointList;
                }
                else {
                    wtPointLists[i] = (list[i]).getWireType();
                }
            }
            wt_ = new vdm.WTPolylineList(false,wtPointLists);
        }
    }
    /**
     * Constructor.
     */
    public WTPolylineList( vdm.WTPolylineList wt) {
        // The new wire structure shares the element array with the argument.
        wt_ = new vdm.WTPolylineList(wt.isNull, wt.list);
    }

    /**
     * Constructor with CORBA Any.
     */
    public WTPolylineList(org.omg.CORBA.Any any, ErrorTypeHolder err) {
        // If extraction fails wt_ stays null and most methods will throw.
        err.value = setAny(any);
    }

    /**
     * Lets us clone ourselves.
     */
    public Object clone() {
        return ( new WTPolylineList(wt_ ));
    }

    /**
     * Returns the length of this polylines list.
     *
     * @return the length
     */
    public int length() {
        return wt_.list.length;
    }

    /**
     * Returns this polylines list as CORBA Any.
     *
     * @return the CORBA Any
     */
    public org.omg.CORBA.Any getAny(ErrorTypeHolder err) {
        org.omg.CORBA.Any any  = null;
        err.value = ErrorType.kOk;
        // There is no null check on wt_ here, unlike the other wrappers; a failed setAny leads to
        // a NullPointerException.
        try {
            any = Orb.create_any();
            vdm.WTPolylineListHelper.insert(any,
                                            wt_);
        } catch(org.omg.CORBA.BAD_OPERATION badOp) {
            err.value = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "WTPolylineList.getAny()");
            err.value = ErrorType.kCommFailure;
        }
        return any;
    }

    /**
     * This method returns the array of WTBase objects.
     * If subclass needs to, can override it.
     *
     * @return the array of WTBase objects
     */
    public WTBase[] getBaseList() {
        int len = length();
        WTBase[] baseList = new WTBase[len];
        for (int i = 0; i < len; i++) {
            baseList[i] = new WTPointList(wt_.list[i]);
        }
        return (baseList);
    }

    /**
     * Get the wire type structure.
     */
    public vdm.WTPolylineList getWireType() {
        return wt_;
    }

    /**
     * Return WTBase derived class type.
     */
    public DataType getDataType() {
        return DataType.kPolylineList;
    }

    /**
     * Checks if this list is equal with other list.
     *
     * @param wtBase another PolyLineList to check against.
     * @return true if this list equals another.
     */
    public boolean equals(WTBase wtBase) {
        boolean retVal = false;

        if ((wtBase != null) && this.getClass().isInstance(wtBase)) {
            WTPolylineList otherWT = (WTPolylineList)wtBase;
            // Two null lists compare equal; null and non-null never do.
            if ((wt_.isNull == false)&&(otherWT.getWireType().isNull == false)) {
                if (wt_.list.length == otherWT.getWireType().list.length) {
                    retVal = true;
                    WTPointList [] thisList = this.getList();
                    WTPointList [] otherList = otherWT.getList();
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
     * Sets this polylines list from CORBA Any.
     *
     * @param any the CORBA Any
     * @return the error as ErrorType
     */
    public ErrorType setAny(org.omg.CORBA.Any any) {
        ErrorType err = ErrorType.kOk;

        try {
            if ( any == null) {
                wt_ = new vdm.WTPolylineList(true,new vdm.WTPointList[0]);
            }
            else {
                wt_ = vdm.WTPolylineListHelper.extract(any);
            }
        } catch (org.omg.CORBA.BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTPolylineList");
            err = ErrorType.kCommFailure;
        }

        return err;
    }

    public WTPointList[] getList() {
        WTPointList[] list = null;
        // A list marked null gives null rather than an empty array.
        if (wt_.isNull == false) {
            list = new WTPointList[wt_.list.length];
            for (int i=0; i < wt_.list.length; i++) {
                list[i] = new WTPointList(wt_.list[i]);
            }
        }
        return list;
    }

    /**
     * Sets the composite list of WTPointLists.
     *
     * @param list an WTPointList list to set.
     */
    public void setList(WTPointList[] list) {
        if (list == null) {
            wt_.list = new vdm.WTPointList[0];
        }
        else {
            wt_.list = new vdm.WTPointList[list.length];

            for (int i=0; i < wt_.list.length; i++) {
                // A null element throws NullPointerException here.
                wt_.list[i] = (list[i]).getWireType();
            }
        }
        // Setting always clears the null mark.
        wt_.isNull = false;
    }
}
