package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTRectRangeHelper;

/**
*  Wrapper around the vdm.WTRectRange wire type.
*/
public class WTRectRange implements WTBase {

    /**
    * Basic Constructor.<br>
    * <br>
    * Initializes the wt_ with the default values.
    */
    public WTRectRange() {
        // Default range runs from (0,0) to (1,1) with every edge inclusive.
        wt_ = new vdm.WTRectRange(new vdm.WTPoint(0, 0), new vdm.WTPoint(1, 1), true, true, true, true);
    }

    /**
    * Constructor with specified parameters.<br>
    * <br>
    * Initializes wt_ with the specified parameters.
    *
    * @param start         Start point.
    * @param end           End point.
    * @param inclusiveXStart    Indicates if the x value of the start point is inclusive.
    * @param inclusiveYStart    Indicates if the y value of the start point is inclusive.
    * @param inclusiveXEnd      Indicates if the x value of the end point is inclusive.
    * @param inclusiveYEnd      Indicates if the y value of the end point is inclusive.
    */
    public WTRectRange(WTPoint start, WTPoint end, boolean inclusiveXStart, boolean inclusiveYStart,
                      boolean inclusiveXEnd, boolean inclusiveYEnd) {

        // start and end must be non-null; their wire points are stored directly, not copied.
        wt_ = new vdm.WTRectRange(start.getWireType(), end.getWireType(), inclusiveXStart,
                                      inclusiveYStart, inclusiveXEnd, inclusiveYEnd);
    }

    /**
    * Constructor with specified wire type.<br>
    * <br>
    * Initializes wt_ with the specified wire type values.
    *
    * @param wt  WTRectRange wire type.
    */
    public WTRectRange(vdm.WTRectRange wt) {
        // The start and end points are shared with the source wire type, so mutating them through
        // either object affects both.
        wt_ = new vdm.WTRectRange(wt.start, wt.end, wt.inclusiveXStart, wt.inclusiveYStart,
                                      wt.inclusiveXEnd, wt.inclusiveYEnd);
    }


    /**
    * Constructor from an any.
    *
    * @param any  An Any object containing a wire type image.
    * @param err  Holds result of the operation.
    */
    public WTRectRange(Any any, ErrorTypeHolder err) {
        err.value = setAny(any);
    }

    @Override
    public Object clone() {
        return new WTRectRange(wt_);
    }

    /**
    * Convert this WTRectRange to a CORBA Any.
    *
    * @param err Holds the result of the operation.
    *
    * @return A Any containing the this WTRectRange wire type.
    */
    @Override
    public Any getAny(ErrorTypeHolder err) {
        Any any = null;
        err.value = ErrorType.kOk;   // Until proven otherwise
        if (wt_ != null) {
            try {
                any = Orb.create_any();
                WTRectRangeHelper.insert(any, wt_);
            } catch (BAD_OPERATION bad_op) {
                err.value = ErrorType.kInvalidType;
            } catch (SystemException ce) {
                ErrorFunnel.funnelError(this, ce, "WTRectRange.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        } else {
            // wt_ was never set, e.g. setAny failed during construction.
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

    /**
    * gets the data type
    *
    * @return the data type; kRectRange
    */
    @Override
    public DataType getDataType() {
        return DataType.kRectRange;
    }

    /**
    * Compares this Rect Range to the Range in the specified
    * WTBase
    *
    * @param other The WTBase to compare to
    *
    * @return true if they are considered equal.
    */
    @Override
    public boolean equals(WTBase other)  {
        boolean retVal = false;

        if ((other != null) && (getClass().isInstance(other))) {
            WTRectRange otherWT = (WTRectRange) other;

            // Points are compared through WTPoint.equals on fresh copies, and all four inclusive
            // flags must match as well.
            if ((getStart().equals(otherWT.getStart()))
                    && (getEnd().equals(otherWT.getEnd()))
                    && (wt_.inclusiveXEnd == otherWT.getWireType().inclusiveXEnd)
                    && (wt_.inclusiveXStart == otherWT.getWireType().inclusiveXStart)
                    && (wt_.inclusiveYEnd == otherWT.getWireType().inclusiveYEnd)
                    && (wt_.inclusiveYStart == otherWT.getWireType().inclusiveYStart)) {
                retVal = true;
            }
        }
        return retVal;
    }

    /**
    * Gets the wire type.
    *
    * @return The wire type.
    */
    public vdm.WTRectRange getWireType() { return wt_; }

    /**
    * Set the object equivalent to an Any.
    * A null Any returns kInvalidParm and sets both points to WTPoint
    * defaults. If the Any can't be converted to a structure readable
    * by this class an error is returned and the state is left unchanged.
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
                // A null Any is reported as kInvalidParm, yet the state is still replaced with
                // default points and all-inclusive flags, unlike the list classes where null is
                // accepted with kOk.
                err = ErrorType.kInvalidParm;
                wt_ = new vdm.WTRectRange(new WTPoint().getWireType(), new WTPoint().getWireType(), true, true, true, true);
            } else {
                // On an exception wt_ keeps its previous value; after a failed constructor call it
                // stays null and the getters throw.
                wt_ = WTRectRangeHelper.extract(any);
            }
        } catch (BAD_OPERATION bad_op) {
            err = ErrorType.kInvalidType;
        } catch (SystemException ce) {
            ErrorFunnel.funnelError(this, ce, "Construct WTRectRange");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
    * Get the starting point.
    *
    * @return The starting point.
    */
    public WTPoint getStart() {
        // Returns a copy, so changing the result does not change this range; use setStart instead.
        return new WTPoint(wt_.start.x, wt_.start.y);
    }

    /**
    * Set the starting point.
    *
    * @param start The starting point
    */
    public void setStart(WTPoint start) {
        // Stores the point's wire object itself, so later changes to that wire object show up in
        // this range.
        wt_.start = start.getWireType();
    }

    /**
    * Get the end point.
    *
    * @return The end point.
    */
    public WTPoint getEnd() {
        return new WTPoint(wt_.end.x, wt_.end.y);
    }

    /**
    * set the ending point.
    *
    * @param end The end point.
    */
    public void setEnd(WTPoint end) {
       wt_.end = end.getWireType();
    }

    /**
    * check if the starting x point is inclusive.
    *
    * @return equals true if inclusive.
    */
    public boolean getInclusiveXStart() {
        return wt_.inclusiveXStart;
    }

    /**
    * set the starting x point to be inclusive(if true).
    *
    * @param inclusiveXStart flag used to set the starting x point as inclusive.
    */
    public void setInclusiveXStart(boolean inclusiveXStart) {
        wt_.inclusiveXStart = inclusiveXStart;
    }

    /**
    * check if the starting y point is inclusive.
    *
    * @return equals true if inclusive.
    */
    public boolean getInclusiveYStart() {
        return wt_.inclusiveYStart;
    }

    /**
    * set the starting y point to be inclusive(if true).
    *
    * @param inclusiveYStart flag used to set the starting y point as inclusive.
    */
    public void setInclusiveYStart(boolean inclusiveYStart) {
        wt_.inclusiveYStart = inclusiveYStart;
    }

    /**
    * check if the ending x point is inclusive.
    *
    * @return equals true if inclusive.
    */
    public boolean getInclusiveXEnd() {
        return wt_.inclusiveXEnd;
    }

    /**
    * set the ending x point to be inclusive(if true).
    *
    * @param inclusiveXEnd flag used to set the ending x point as inclusive.
    */
    public void setInclusiveXEnd(boolean inclusiveXEnd) {
        wt_.inclusiveXEnd = inclusiveXEnd;
    }

    /**
    * check if the ending y point is inclusive.
    *
    * @return equals true if inclusive.
    */
    public boolean getInclusiveYEnd() {
        return wt_.inclusiveYEnd;
    }

    /**
    * set the ending y point to be inclusive(if true).
    *
    * @param inclusiveYEnd flag used to set the ending y point as inclusive.
    */
    public void setInclusiveYEnd(boolean inclusiveYEnd) {
        wt_.inclusiveYEnd = inclusiveYEnd;
    }


    private vdm.WTRectRange wt_ = null;
}
