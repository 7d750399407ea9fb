package ixsarix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTLineSegmentHelper;

/**
 * Line segment between two points. It is sent as an Any or written as a byte stream of version 3.
 */
public class WTLineSegment implements WTBase {

    private vdm.WTLineSegment wt_ = null;  // The wire type

    /**
     * Constructs a new WTLineSegment from (0, 0) to (1.1, 1.1).
     *
     */
    public WTLineSegment() {
        // Default end point is (1.1, 1.1). The null byte array constructor uses the same default.
        wt_ = new vdm.WTLineSegment(new vdm.WTPoint(0, 0), new vdm.WTPoint(1.1, 1.1));
    }

    /**
     * Constructs a new WTLineSegment from the passed start and end points.
     *
     * @param startPt The start point.
     * @param endPt The end point.
     */
    public WTLineSegment(WTPoint startPt, WTPoint endPt) {
        // Stores the points' wire objects directly, so the segment shares them with the given
        // WTPoint instances.
        wt_ = new vdm.WTLineSegment(startPt.getWireType(), endPt.getWireType());
    }

    /**
     * Constructs a new WTLineSegment from the wire type argument.
     *
     * @param wt The WTLineSegment wire type.
     */
    public WTLineSegment(vdm.WTLineSegment wt) {
        // New segment struct, but the start and end point objects are shared with the argument.
        wt_ = new vdm.WTLineSegment(wt.startPt, wt.endPt);
    }

    /**
     * Constructs a new WTLineSegment from an Any. The numbers are assumed to be
     * valid.
     * @param any The Any to initialize from.
     * @param err The error code to return to caller.
     */
    public WTLineSegment(Any any, ErrorTypeHolder err) {
        err.value = setAny(any);
    }

    /**
     * Clones this instance of WTLineSegment, returning a new instance that
     * is identical.
     *
     * @return The cloned instance.
     */
    public Object clone() {
        return new WTLineSegment(wt_);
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
                WTLineSegmentHelper.insert(any, wt_);
            } catch (BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTLineSegment.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        } else {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

    /**
     * Returns the wrapped type.
     *
     * @return The basic data type
     */
    public vdm.WTLineSegment getWireType() {
        return wt_;
    }

    /**
     * Returns the enumerated type of this parameter.
     *
     * @return The enumerated type.
     */
    public DataType getDataType() {
        return DataType.kLineSegment;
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
            WTLineSegment otherWT = (WTLineSegment) wtBase;
            // Compares copies made by the getters; this relies on WTPoint.equals comparing
            // coordinates.
            if (getStartPt().equals(otherWT.getStartPt()) && getEndPt().equals(otherWT.getEndPt())) {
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
                err = ErrorType.kInvalidParm;
                // A null Any returns kInvalidParm and leaves both ends at the default WTPoint.
                wt_ = new vdm.WTLineSegment(new WTPoint().getWireType(), new WTPoint().getWireType());
            } else {
                wt_ = WTLineSegmentHelper.extract(any);
            }
        } catch (BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTLineSegment");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    public WTPoint getStartPt() {
        // Returns a new WTPoint, so changing it does not move this segment.
        return new WTPoint(wt_.startPt.x, wt_.startPt.y);
    }

    public void setStartPt(WTPoint startPt) {
        // Stores the point's wire object itself, so later changes to that WTPoint move this
        // segment.
        wt_.startPt = startPt.getWireType();
    }

    public WTPoint getEndPt() {
        return new WTPoint(wt_.endPt.x, wt_.endPt.y);
    }

    public void setEndPt(WTPoint endPt) {
        wt_.endPt = endPt.getWireType();
    }

    /**
     * Exports this line segment into a byte array.
     *
     * @return The byte array, or null if writing failed.
     */
    public byte[] toByteArray() {
        // IOException cannot normally come from an in-memory stream, but it is turned into a null
        // return here.
        byte[] byteData = null;
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream stream = new DataOutputStream(byteStream);
            toStream(stream);
            stream.flush();
            stream.close();
            byteData = byteStream.toByteArray();
        } catch (java.io.IOException ex) {
            byteData = null;
        }
        return byteData;
    }

    /**
     * Exports this line segment into an output stream.
     *
     * @param stream Output stream.
     * @throws IOException If writing to the stream fails.
     */
    public void toStream(DataOutputStream stream) throws java.io.IOException {
        // version
        stream.writeInt(3);

        // datatype
        stream.writeInt(getDataType().value());

        // startpt
        WTPoint startPt = getStartPt();
        // endpt
        WTPoint endPt = getEndPt();

        // x1,y1,x2,y2
        stream.writeDouble(startPt.getX());
        // Layout after the two int headers is x1, y1, x2, y2 as big-endian doubles: 8 + 32 = 40
        // bytes per segment. The stream constructor reads them back in this order.
        stream.writeDouble(startPt.getY());
        stream.writeDouble(endPt.getX());
        stream.writeDouble(endPt.getY());
    }

    /**
     * Imports a line segment from a byte array.
     *
     * @param byteData The byte array.
     * @throws IOException If reading from the data fails.
     * @throws IllegalArgumentException If the version is not supported.
     */
    public WTLineSegment(byte[] byteData) throws IllegalArgumentException, java.io.IOException {
        // Null data gives the default segment instead of an exception.
        if (byteData == null) {
            wt_ = new vdm.WTLineSegment(new vdm.WTPoint(0, 0), new vdm.WTPoint(1.1, 1.1));
        } else {
            ByteArrayInputStream bais = new ByteArrayInputStream(byteData);
            DataInputStream stream = new DataInputStream(bais);
            WTLineSegment seg = new WTLineSegment(stream);
            wt_ = seg.wt_;
        }
    }

    /**
     * Imports a line segment from a data stream.
     *
     * @param stream The data stream.
     * @throws IOException If reading from the stream fails.
     * @throws IllegalArgumentException If the version is not supported.
     */
    public WTLineSegment(DataInputStream stream) throws IllegalArgumentException, java.io.IOException {

        // version
        int version = stream.readInt();

        // datatype
        stream.readInt();

        // The datatype int is read and ignored; only version 3 is accepted.
        switch (version) {

            case 3:
                double x1 = stream.readDouble();
                double y1 = stream.readDouble();
                double x2 = stream.readDouble();
                double y2 = stream.readDouble();
                wt_ = new vdm.WTLineSegment(new vdm.WTPoint(x1, y1), new vdm.WTPoint(x2, y2));
                break;
            default:
                // Only the version is checked. A short stream makes readInt or readDouble throw
                // EOFException.
                throw new IllegalArgumentException("Requires version 3, read version " + Integer.toString(version));
        }
    }
}
