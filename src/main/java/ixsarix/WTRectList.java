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
import vdm.WTRectListHelper;

/**
*  Wrapper around the vdm.WTRectList wire type.
*/
public class WTRectList implements WTList {
    /**
    * Basic Constructor.
    * Constructs an empty, non-null list.
    */
    public WTRectList() {
        // empty, non-null list
        vdm.WTRect[] wtlist = new vdm.WTRect[0];
        // The wire struct carries an explicit null flag separate from the array; false here means
        // an empty list, which equals() and getList() treat differently from a null one.
        wt_ = new vdm.WTRectList(false, wtlist);
    }

    /**
    * Construct from an array of WTRect.
    *
    * @param list  WTRect array.
    */
    public WTRectList(WTRect[] list) {
        // A null array yields an empty, non-null list, not a null list; only setAny(null) produces
        // a null list.
        if (list == null) {
            // empty, non-null list
            vdm.WTRect[] wtlist = new vdm.WTRect[0];
            wt_ = new vdm.WTRectList(false, wtlist);
        } else {
            vdm.WTRect[] wtlist = new vdm.WTRect[list.length];
            for (int i = 0; i < list.length; i++) {
                // Every element must be non-null; a null entry throws NullPointerException here.
                wtlist[i] = list[i].getRectWireType();
            }
            wt_ = new vdm.WTRectList(false, wtlist);
        }
    }
    /**
    * Constructor a list from the input list. Takes the WTRectList information
    * passed in to this constructor and constructs a WTRectList from it.
    *
    * @param wt  The wire type WTRectList that will be used to construct
    *            this WTRectList.
    */
    public WTRectList(vdm.WTRectList wt) {
        // Shares the passed array rather than copying it, so later changes to wt.list elements
        // show through in this wrapper and in clones.
        wt_ = new vdm.WTRectList(wt.isNull, wt.list);
    }

    /**
    * Constructor from an any.
    *
    * @param any  An Any object containing a rect list.
    * @param err  Holds result of the operation.
    */
    public WTRectList(Any any, ErrorTypeHolder err) {
        // If setAny fails on a bad Any, wt_ stays null; getAny then reports kObjectDoesNotExist,
        // while length(), getList() and equals() would throw.
        err.value = setAny(any);
    }

    @Override
    public Object clone() {
        // The clone shares the underlying element array with this object; setList replaces the
        // array, so it does not affect the clone.
        return new WTRectList(wt_);
    }

    /**
    * Get Length of the list.
    *
    * @return Length of list in number of items.
    */
    @Override
    public int length() { return wt_.list.length; }

    /**
    * Convert this WTRectList to a CORBA Any.
    *
    * @param err Holds the result of the operation.
    *
    * @return A Any containing the this WTRectList wire type.
    */
    @Override
    public Any getAny(ErrorTypeHolder err) {
        Any any = null;
        err.value = ErrorType.kOk;   // Until proven otherwise
        if (wt_ != null) {
            try {
                any = Orb.create_any();
                // BAD_OPERATION is caught before SystemException because it is a subclass and
                // would otherwise be reported as a communication failure.
                WTRectListHelper.insert(any, wt_);
            } catch (BAD_OPERATION bad_op) {
                err.value = ErrorType.kInvalidType;
            } catch (SystemException ce) {
                ErrorFunnel.funnelError(this, ce, "WTRectList.getAny()");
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
            // Unlike getList(), this ignores the null flag, so a null list yields an empty array
            // rather than null.
            baseList[i] = new WTRect(wt_.list[i]);
        }
        return baseList;
    }


    /**
    * Gets the wire type.
    *
    * @return The wire type.
    */
    public vdm.WTRectList getWireType() { return wt_; }

    /**
    * Get the data type.
    *
    * @return The data type; kRectList
    */
    @Override
    public DataType getDataType() {
        return DataType.kRectList;
    }

    /**
    * Compares this Rect List to the Rect List in the specified
    * WTBase
    *
    * @param other The WTBase to compare to
    *
    * @return true if they are considered equal.
    */
    @Override
    public boolean equals(WTBase other)  {
        WTRect[] thisList;
        WTRect[] otherList;
        boolean retVal = false;

        // isInstance accepts subclasses of this class, so the cast below cannot fail.
        if ((other != null) && (getClass().isInstance(other))) {
            WTRectList otherWT = (WTRectList) other;
            // both non-null: compare element by element
            if ((!wt_.isNull) && (!otherWT.getWireType().isNull)) {
                // A length mismatch leaves retVal false with no element comparison.
                if (wt_.list.length == otherWT.getWireType().list.length) {
                    retVal = true;  // sizes match; this may become the return value
                    thisList = getList();
                    otherList = otherWT.getList();
                    for (int i = 0; i < wt_.list.length; i++) {
                        // Elements are compared through WTRect.equals, so element equality rules
                        // come from that class.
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
                // A null Any gives a null list with an empty array, so length() still returns 0
                // instead of throwing.
                wt_ = new vdm.WTRectList(true, new vdm.WTRect[0]);
            } else {
                // On an exception wt_ keeps its previous value, leaving the state unchanged.
                wt_ = WTRectListHelper.extract(any);
            }
        } catch (BAD_OPERATION bad_op) {
            err = ErrorType.kInvalidType;
        } catch (SystemException ce) {
            ErrorFunnel.funnelError(this, ce, "Construct WTRectList");
            err = ErrorType.kCommFailure;
        }

        return err;
    }


    /**
    *  Gets the WTRectList
    *
    *  @return the array of WTRect's this list contains, or null if the list is null.
    */
    public  WTRect[] getList() {
        // Returns fresh wrappers each call, but they wrap the same wire elements held by this
        // list.
        WTRect[] list = null;

        if (!wt_.isNull) {
            list = new WTRect[wt_.list.length];

            for (int i = 0; i < wt_.list.length; i++) {
                list[i] = new WTRect(wt_.list[i]);
            }
        }
        return list;
    }

    /**
    * Set the WTRectList.
    *
    * @param list  An array of WTRect's
    */
    public void setList(WTRect[] list) {
        if (list == null) {
            wt_.list = new vdm.WTRect[0];
        } else {
            wt_.list = new vdm.WTRect[list.length];
            for (int i = 0; i < wt_.list.length; i++) {
                wt_.list[i] = list[i].getRectWireType();
            }
        }
        // Setting any list, including null, clears the null flag; there is no setter that makes
        // the list null again.
        wt_.isNull = false;
    }

    /**
    * Get the byte array version
    * @return byte array version.
    */
    public byte[] toByteArray( ) {
        byte[] byte_data = null;

        try {
            ByteArrayOutputStream byte_stream = new ByteArrayOutputStream();
            DataOutputStream stream = new DataOutputStream(byte_stream);

            // serial version 3
            stream.writeInt(3);

            stream.writeInt(getDataType().value());

            WTRect[] rects = getList();
            if (rects != null) {
                stream.writeInt(rects.length);  // size of vector
                for (int i = 0; i < rects.length; i++) {
                    WTRect rect = rects[i];
                    rect.toStream(stream);
                }
            } else {
                // A null list is written with count 0, so after a round trip it comes back as an
                // empty, non-null list.
                stream.writeInt(0);   // null list
            }

            stream.flush();
            stream.close();

            byte_data = byte_stream.toByteArray();

        } catch (IOException e) {
            // Callers get null rather than an exception on a stream failure.
            byte_data = null;
        }

        return byte_data;
    }

    /**
    * constructor based on a byte array
    * @param byte_data the byte array version of this list
    * this constructor sets outbound errors by throwing
    * the IOException or IllegalArgumentException
    */
    public WTRectList(byte[] byte_data) throws IllegalArgumentException,
        IOException {
        if (byte_data == null) {
            // empty, non-null list
            vdm.WTRect[] wtlist = new vdm.WTRect[0];
            wt_ = new vdm.WTRectList(false, wtlist);
        } else {
            ByteArrayInputStream bais = new ByteArrayInputStream(byte_data);
            DataInputStream  stream = new DataInputStream(bais);

            // Any version number is accepted, so a changed layout would not be detected here.
            stream.readInt(); // serial version, not checked

            int datatype = stream.readInt();

            // Must match getDataType().value() as written by toByteArray; any other type is
            // rejected before the count is read.
            if (datatype != 26) {
                throw new IllegalArgumentException("wrong datatype");
            }

            // The count is used unchecked to size the array; a negative value throws
            // NegativeArraySizeException, and a count larger than the data throws EOFException
            // partway through the loop.
            int numRects = stream.readInt();

            WTRect wt_rect;
            vdm.WTRect[] wt_rects = new vdm.WTRect[numRects];

            for (int i = 0; i < numRects; i++) {
                wt_rect = new WTRect(stream);

                wt_rects[i] = wt_rect.getRectWireType();
            }

            wt_ = new vdm.WTRectList(false, wt_rects);
        }
    }

    private vdm.WTRectList wt_ = null;
}
