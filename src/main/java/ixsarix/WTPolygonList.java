package ixsarix;

import org.omg.CORBA.Any;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

/*
 * WTPolygonList.java
 *
 * Description:
 *       WTPolygonList implements the WTList interface
 *       and contains a list of WTPolygon.
 *
 */

public class WTPolygonList implements WTList {
    /**
     * The wrapped wire structure; isNull marks a list that arrived as absent, as distinct from an
     * empty list.
     */
    private vdm.WTPolygonList wt_ = null;

    /**
     * Constructor builds an empty polygons list.
     */
    public WTPolygonList( ) {
        vdm.WTPolygon[] wtlist = new vdm.WTPolygon[0];
        wt_ = new vdm.WTPolygonList(false, wtlist);
    }
    /**
     * Constructor builds an arraylist of polygons.
     */
    public WTPolygonList( WTPolygon[] list) {
        // A null array yields an empty but non-null list, unlike setAny(null), which marks the
        // list null.
        if (list == null) {
            vdm.WTPolygon[] wtlist = new vdm.WTPolygon[0];
            wt_ = new vdm.WTPolygonList(false, wtlist);
        }
        else {
            vdm.WTPolygon[] wtlist = new vdm.WTPolygon[list.length];
            for (int i=0; i< list.length; i++) {
                if (list[i] == null) {
					// A null entry is replaced by the wire form of a polygon built from null, so
					// the wire array never holds a Java null.
					wtlist[i] = new WTPolygon((vdm.WTPolygon)null).getPolygonWireType();
                }
                else {
                    wtlist[i] = list[i].getPolygonWireType();
				}
            }
            wt_ = new vdm.WTPolygonList(false, wtlist);
        }
    }

    /**
     * Copies the flag and array reference into a new wire structure; the elements themselves are
     * shared with the argument, so later edits to them show through both.
     */
    public WTPolygonList( vdm.WTPolygonList wt) {
        wt_ = new vdm.WTPolygonList(wt.isNull, wt.list);
    }

    /**
     * Constructor builds polygons list from CORBA Any.
     *
     * @param any Any containing polygons list.
     * @param err Any operation error holder.
     */
    public WTPolygonList(Any any, ErrorTypeHolder err) {
        // wt_ stays null if extraction fails, so later calls other than getAny can throw.
        err.value = setAny(any);
    }

    /**
     * Creates polygons list copy.
     *
     * @return the clone of this instance.
     */
    public Object clone() {
        // The clone shares the element array with this list; replacing the list with setList does
        // not affect the clone, but changing an element in place does.
        return ( new WTPolygonList(wt_) );
    }

    /**
     * Returns length of polygons list.
     *
     * @return length of polygons list.
     */
    public int length() {
        return wt_.list.length;
    }

    /**
     * Returns this polygons list as CORBA Any.
     *
     * @param err Any operation error holder.
     * @return CORBA Any or <code>null</code> if an error occurred.
     */
    public Any getAny(ErrorTypeHolder err) {
        org.omg.CORBA.Any any  = null;
        err.value = ErrorType.kOk;
        // Guards the case where construction from an Any failed and left wt_ unset.
        if( wt_ != null) {
            try {
                any = Orb.create_any();
                vdm.WTPolygonListHelper.insert(any, wt_);
            } catch(org.omg.CORBA.BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (org.omg.CORBA.SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTPolygonList.getAny()");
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
            baseList[i] = new WTPolygon(wt_.list[i]);
        }
        return (baseList);
    }

    public vdm.WTPolygonList getWireType() {
        return wt_;
    }

    public DataType getDataType() {
        return DataType.kPolygonList;
    }

    public boolean equals(WTBase wtBase) {
        boolean retVal = false;
        if ((wtBase != null) && this.getClass().isInstance(wtBase)) {
            WTPolygonList otherWT = (WTPolygonList)wtBase;
            // Two null lists are equal; a null list never equals a non-null one, even an empty
            // one.
            if ((wt_.isNull == false)&&(otherWT.getWireType().isNull == false)) {
                if (wt_.list.length == otherWT.getWireType().list.length) {
                    retVal = true;
                    WTPolygon [] thisList = this.getList();
                    WTPolygon [] otherList = otherWT.getList();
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
     * Sets polygons list from CORBA Any.
     *
     * @param any CORBA Any holding polygons list.
     * @return error as ErrorType.
     */
    public ErrorType setAny(org.omg.CORBA.Any any) {
        ErrorType err = ErrorType.kOk;
        try {
            if (any == null) {
                wt_ = new vdm.WTPolygonList(true, new vdm.WTPolygon[0]);
            }
            else {
                wt_ = vdm.WTPolygonListHelper.extract(any);
            }
        } catch (org.omg.CORBA.BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (org.omg.CORBA.SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTPolygonList");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    public WTPolygon[] getList() {
        WTPolygon[] list = null;
        // Returns null, not an empty array, for a list marked null.
        if (wt_.isNull == false) {
            list = new WTPolygon[wt_.list.length];
            for (int i=0; i < wt_.list.length; i++) {
                list[i] = new WTPolygon(wt_.list[i]);
            }
        }
        return list;
    }

    /**
     * Sets the composite list of WTPolygons.
     *
     * @param list an WTPolygons list to set.
     */
    public void setList(WTPolygon[] list) {
		if (list == null) {
			wt_.list = new vdm.WTPolygon[0];
		}
		else {
            wt_.list = new vdm.WTPolygon[list.length];
            for (int i = 0; i < wt_.list.length; i++) {
                    // Unlike the constructor, a null element here throws NullPointerException.
                    wt_.list[i] = list[i].getPolygonWireType();
            }
		}
		// Any successful set clears the null mark, including a set with null.
		wt_.isNull = false;
	}

}
