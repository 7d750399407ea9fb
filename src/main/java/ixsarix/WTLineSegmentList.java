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
import vdm.WTLineSegmentListHelper;

/**
 * List of line segments with an isNull flag. It is sent as an Any or written as a version 3 byte
 * stream: int version, int datatype, int count, then each segment record.
 */
public class WTLineSegmentList implements WTList {

    private vdm.WTLineSegmentList wt_ = null;  // The wire type

    /**
     * Constructs a new WTLineSegmentList with an empty list. The list is
     * initially not null.
     *
     */
    public WTLineSegmentList() {
        vdm.WTLineSegment[] wtlist = new vdm.WTLineSegment[0];
        wt_ = new vdm.WTLineSegmentList(false, wtlist);
    }

    /**
     * Constructs a new WTLineSegmentList from the passed list. The isNull
     * variable is set to false.
     *
     * @param list The list.
     */
    public WTLineSegmentList(WTLineSegment[] list) {
        if (list == null) {
            vdm.WTLineSegment[] wtlist = new vdm.WTLineSegment[0];
            wt_ = new vdm.WTLineSegmentList(false, wtlist);
        } else {
            vdm.WTLineSegment[] wtlist = new vdm.WTLineSegment[list.length];
            for (int i = 0; i < list.length; i++) {
                // Stores each segment's wire object, not a copy, and throws NullPointerException
                // on a null element.
                wtlist[i] = list[i].getWireType();
            }
            wt_ = new vdm.WTLineSegmentList(false, wtlist);
        }
    }

    /**
     * Constructs a new WTLineSegmentList from the wire type argument.
     *
     * @param wt The wrapped type.
     */
    public WTLineSegmentList(vdm.WTLineSegmentList wt) {
        // The list array is shared with the argument.
        wt_ = new vdm.WTLineSegmentList(wt.isNull, wt.list);
    }

    /**
     * Constructs a new WTLineSegmentList from an Any. A null Any yields a
     * null list.
     *
     * @param any The Any to initialize from.
     * @param err The error code to return to caller.
     */
    public WTLineSegmentList(Any any, ErrorTypeHolder err) {
        err.value = setAny(any);
    }

    /**
     * Clones this instance of WTLineSegmentList, returning a new instance that
     * shares the same list array.
     *
     * @return The cloned instance.
     */
    public Object clone() {
        return new WTLineSegmentList(wt_);
    }

    /**
     * Returns the length of the list.
     *
     * @return The number of segments.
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
                WTLineSegmentListHelper.insert(any, wt_);
            } catch (BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTLineSegmentList.getAny()");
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
        int len = length();
        WTBase[] baseList = new WTBase[len];
        for (int i = 0; i < len; i++) {
            // Each wrapper gets its own segment struct but shares the point objects.
            baseList[i] = new WTLineSegment(wt_.list[i]);
        }
        return baseList;
    }

    /**
     * Returns the wrapped type.
     *
     * @return The basic data type
     */
    public vdm.WTLineSegmentList getWireType() {
        return wt_;
    }

    /**
     * Returns the enumerated type of this parameter.
     *
     * @return The enumerated type.
     */
    public DataType getDataType() {
        return DataType.kLineSegmentList;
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
            WTLineSegmentList otherWT = (WTLineSegmentList) wtBase;
            if ((wt_.isNull == false) && (otherWT.getWireType().isNull == false)) {
                if (wt_.list.length == otherWT.getWireType().list.length) {
                    retVal = true;
                    // Both lists are rebuilt as wrappers just for the comparison; elements are
                    // compared with WTLineSegment.equals.
                    WTLineSegment[] thisList = getList();
                    WTLineSegment[] otherList = otherWT.getList();
                    for (int i = 0; i < wt_.list.length; i++) {
                        retVal = thisList[i].equals(otherList[i]);
                        if (retVal == false) {
                            break;
                        }
                    }
                }
            } else if (wt_.isNull == otherWT.getWireType().isNull) {
                // A null list equals only another null list.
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
                // A null Any gives a null list and returns kOk.
                wt_ = new vdm.WTLineSegmentList(true, new vdm.WTLineSegment[0]);
            } else {
                wt_ = WTLineSegmentListHelper.extract(any);
            }
        } catch (BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTLineSegmentList");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    /**
     * Returns the list.
     *
     * @return The list, or null if the list is null.
     */
    public WTLineSegment[] getList() {
        // Returns null for a null list; otherwise a new array of new wrappers.
        WTLineSegment[] list = null;
        if (wt_.isNull == false) {
            list = new WTLineSegment[wt_.list.length];
            for (int i = 0; i < wt_.list.length; i++) {
                list[i] = new WTLineSegment(wt_.list[i]);
            }
        }
        return list;
    }

    /**
     * Sets the list. The isNull value is set to false.
     *
     * @param list The list.
     */
    public void setList(WTLineSegment[] list) {
        if (list == null) {
            // Null input stores an empty, non-null list.
            wt_.list = new vdm.WTLineSegment[0];
        } else {
            wt_.list = new vdm.WTLineSegment[list.length];
            for (int i = 0; i < wt_.list.length; i++) {
                wt_.list[i] = list[i].getWireType();
            }
        }
        wt_.isNull = false;
    }

    /**
     * Exports this list into a byte array.
     *
     * @return The byte array, or null if writing failed.
     */
    public byte[] toByteArray() {
        byte[] byteData = null;
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream stream = new DataOutputStream(byteStream);

            // version
            stream.writeInt(3);

            // datatype
            stream.writeInt(getDataType().value());

            // export the segments
            WTLineSegment[] segs = getList();
            // A null list is written with count 0, so after a round trip it comes back as an
            // empty, non-null list.
            if (segs != null) {
                stream.writeInt(segs.length);
                for (int i = 0; i < segs.length; i++) {
                    WTLineSegment seg = segs[i];
                    // Each segment writes its own version and datatype headers, so a segment takes
                    // 48 bytes: two ints and four doubles.
                    seg.toStream(stream);
                }
            } else {
                stream.writeInt(0); // no segments
            }
            stream.flush();
            stream.close();
            byteData = byteStream.toByteArray();
        } catch (java.io.IOException ex) {
            byteData = null;
        }
        return byteData;
    }

    /**
     * Imports a line segment list from a byte array.
     *
     * @param byteData The byte array.
     * @throws IOException If reading from the data fails.
     * @throws IllegalArgumentException If the data type or a segment version is wrong.
     */
    public WTLineSegmentList(byte[] byteData) throws IllegalArgumentException, java.io.IOException {
        // Null data gives an empty, non-null list.
        if (byteData == null) {
            vdm.WTLineSegment[] wtlist = new vdm.WTLineSegment[0];
            wt_ = new vdm.WTLineSegmentList(false, wtlist);
        } else {
            ByteArrayInputStream bais = new ByteArrayInputStream(byteData);
            DataInputStream stream = new DataInputStream(bais);

            // version
            stream.readInt();

            // datatype
            int datatype = stream.readInt();
            // 14 must equal the value written by getDataType() for this class. The list version is
            // read but not checked.
            if (datatype != 14) {
                throw new IllegalArgumentException("wrong datatype");
            }
            // segments
            int numSegs = stream.readInt();
            // Rejects a negative count, and a count larger than the remaining bytes, before
            // allocating the array. This caps the array size; real records need 48 bytes each, so
            // a short stream still ends in EOFException.
            if (numSegs < 0 || numSegs > bais.available()) {
                throw new IOException("invalid segment count " + Integer.toString(numSegs));
            }
            vdm.WTLineSegment[] wtSegs = new vdm.WTLineSegment[numSegs];
            for (int i = 0; i < numSegs; i++) {
                WTLineSegment seg = new WTLineSegment(stream);
                wtSegs[i] = seg.getWireType();
            }
            wt_ = new vdm.WTLineSegmentList(false, wtSegs);
        }
    }
}
