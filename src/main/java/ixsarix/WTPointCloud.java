/*
 * Wraps a vdm.WTPointCloud struct: a flat float list of x, y, z triples stored row by row for a
 * width by height grid, plus an isNull flag and x, y, z ranges. Points come in as floats, as
 * big-endian bytes read with DataInputStream, or as a CORBA Any. They go out as an Any, as bytes
 * from toByteArray, or one at a time from getPoint3D. getList, setList and getWireType expose the
 * live struct and array, so callers share the data with this wrapper. Equality checks isNull
 * first, then compares the lists element by element.
 */
package ixsarix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.vecmath.Point3f;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTPointCloudHelper;

/** Wrapper class implementing WTPointCloud.IDL */
public class WTPointCloud implements WTBase {
    /**
     * Every method dereferences this field. It stays null if the byte constructor hits an
     * IOException or the Any constructor's extract fails.
     */
    private vdm.WTPointCloud wt_ = null;

    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative number. A point with all
     * three coordinates equal to it is the marker that isPoint3DValid rejects.
     */
    public static final float INVALID = Float.MIN_VALUE;

    /**
     * Shared instance returned by getPoint3D for indices past the end. Callers must not modify it,
     * since every such lookup returns this same object.
     */
    static final Point3f invalidPoint =
            new Point3f(INVALID, INVALID, INVALID);

    // default constructor
    public WTPointCloud()
    {
        // Default cloud: empty list, zero size, isNull false, and one unbounded range object
        // shared by all three axes.
        final float[] list = new float[0];
        final vdm.WTRange1D range = new vdm.WTRange1D(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
        wt_ = new vdm.WTPointCloud(
                false,
                (short) 0,
                (short) 0,
                range,
                range,
                range,
                list
        );
    }

    // Assigned value constructor
    // This constructor is different than previous ones as it does a deep
    // copy.
    public WTPointCloud(final short width, final short height, final float[] list)
    {
        // A null list gives an empty 0 by 0 cloud and ignores width and height.
        if(list == null)
        {
            final vdm.WTRange1D range = new vdm.WTRange1D(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
            wt_ = new vdm.WTPointCloud(
                    false,
                    (short) 0,
                    (short) 0,
                    range,
                    range,
                    range,
                    new float[0]
            );
        }
        else
        {
            // Copy the points.
            final float[] wtlist = new float[list.length];
            // Element-wise copy, so later changes to the caller's array do not reach the cloud.
            // width and height are stored as given, without being compared to list.length.
            for(int i = 0; i < list.length; i++)
            {
                wtlist[i] = list[i];
            }
            final vdm.WTRange1D range = new vdm.WTRange1D(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
            wt_ = new vdm.WTPointCloud(
                    false,
                    width,
                    height,
                    range,
                    range,
                    range,
                    wtlist
            );
        }
    }

    // Assigned value constructor
    // This constructor is different than previous ones as it does a deep
    // copy.
    public WTPointCloud(final short width, final short height, final byte[] byteData)
    {
        // A null byte array gives the same empty cloud as a null float list.
        if(byteData == null)
        {
            final vdm.WTRange1D range = new vdm.WTRange1D(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
            wt_ = new vdm.WTPointCloud(
                    false,
                    (short) 0,
                    (short) 0,
                    range,
                    range,
                    range,
                    new float[0]
            );
        }
        else
        {
            try {
                // Copy the points.
                final int size = width * height * 3;
                // size is three floats per grid point: width 4 and height 2 give 24 floats, read
                // from 96 bytes since each readFloat consumes four big-endian bytes.
                final float[] wtlist = new float[size];
                final ByteArrayInputStream byteStream = new ByteArrayInputStream(byteData);
                final DataInputStream stream = new DataInputStream(byteStream);
                for(int i = 0; i < size; i++) {
                    // If byteData is shorter than size*4 bytes, readFloat throws EOFException,
                    // which is caught below. Bytes beyond size floats are ignored.
                    wtlist[i] = stream.readFloat();
                }
                final vdm.WTRange1D range = new vdm.WTRange1D(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
                wt_ = new vdm.WTPointCloud(
                        false,
                        width,
                        height,
                        range,
                        range,
                        range,
                        wtlist
                );
            } catch(final IOException ex) {
                // The exception is only logged. wt_ is never assigned, so the object is left with
                // no struct.
                Logger.getLogger(WTPointCloud.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    // copy constructor ( by reference ). This is not a deep copy.
    public WTPointCloud(final vdm.WTPointCloud wt)
    {
        // Copies the scalar fields but passes the same list array and range objects, so the two
        // share point data. Element writes show in both, while setList on one replaces only that
        // wrapper's reference.
        wt_ = new vdm.WTPointCloud(
                wt.isNull,
                wt.width,
                wt.height,
                wt.xRange,
                wt.yRange,
                wt.zRange,
                wt.list
        );
    }

    // constructor using an Any object
    public WTPointCloud(final org.omg.CORBA.Any any, final ErrorTypeHolder err) {
        err.value = setAny(any);
    }

    @Override
    public Object clone() {
        // Through the copy constructor, the clone shares this object's point array.
        return new WTPointCloud(wt_);
    }

    /**
     * Counts floats, not points: a 4 by 2 cloud has length 24.
     */
    public int length() {
        return wt_.list.length;
    }

    public short getWidth() {
        return wt_.width;
    }

    public short getHeight() {
        return wt_.height;
    }

    @Override
    public Any getAny(final ErrorTypeHolder err)
    {
        Any any = null;
        err.value = ErrorType.kOk;

        if (wt_ != null) // must point to a struct
        {
            try {
                any = Orb.create_any();
                WTPointCloudHelper.insert(any, wt_);
            } catch (final BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (final SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTPointCloud.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        } else {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

    // access local wire type structure
    public vdm.WTPointCloud getWireType() {
        return wt_;
    }

    // Unique data type identifier
    @Override
    public DataType getDataType() {
        return DataType.kPointCloud;
    }

    // Data equality method
    @Override
    public boolean equals(final WTBase wtBase)
    {
        boolean retVal = false;

        if ((wtBase != null) && getClass().isInstance(wtBase)) {

            final WTPointCloud otherWT = (WTPointCloud)wtBase;

            // If either point list is null then they are equal if both are null
            if (wt_.isNull || otherWT.getWireType().isNull) {
                // Two null clouds are equal, while a null and a non-null cloud never are, whatever
                // their lists hold.
                retVal = (wt_.isNull == otherWT.getWireType().isNull);
            } else {
                boolean stop = false;

                // Lists of different lengths leave retVal false. Width and height are not
                // compared, so a 2 by 6 and a 4 by 3 cloud with the same floats are equal.
                if (wt_.list.length == otherWT.getWireType().list.length) {
                    retVal = true;

                    final float[] myValues =getList();
                    final float[] otherValues = otherWT.getList();

                    // stop ends the scan at the first mismatch. For example, {1, NaN, 3} equals
                    // {1, NaN, 3}, but {1, NaN} against {1, 2} fails at index 1.
                    for (int i = 0; !stop && i < wt_.list.length; i++) {
                        // positions where both values are NaN count as equal
                        if (!Float.isNaN(myValues[i]) || !Float.isNaN(otherValues[i])) {

                            // a NaN never matches a number
                            if (Float.isNaN(myValues[i]) && !Float.isNaN(otherValues[i])) {
                                retVal = false;

                            } else if (!Float.isNaN(myValues[i]) && Float.isNaN(otherValues[i])) {
                                retVal = false;

                            } else {
                                // Plain == here, so 0.0f and -0.0f count as equal.
                                retVal = myValues[i] == otherValues[i];
                            }

                            if (!retVal) {
                                stop = true;
                            }
                        }
                    }
                }
            }
        }
        return retVal;
    }

    @Override
    public ErrorType setAny(final Any any) {
        ErrorType err = ErrorType.kOk;
        try {
            if (any == null) // treat missing data as null
            {
                // Unlike the other wrappers, missing data marks the cloud isNull and still returns
                // kOk. equals then treats it as matching only other null clouds.
                final vdm.WTRange1D range = new vdm.WTRange1D(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
                wt_ = new vdm.WTPointCloud(
                        true,
                        (short) 0,
                        (short) 0,
                        range,
                        range,
                        range,
                        new float[0]
                );
            } else {
                // On BAD_OPERATION the assignment is skipped and wt_ keeps its previous value.
                wt_ = WTPointCloudHelper.extract(any);
            }
        } catch (final BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (final SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTPointCloud");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    public byte[] toByteArray()
    {
        byte[] byteData = null;
        try {
            final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            final DataOutputStream stream = new DataOutputStream(byteStream);
            // Each float becomes four big-endian bytes, so n floats give 4n bytes, the layout the
            // byte[] constructor reads back. Width and height are not written and must be passed
            // separately.
            for (int i = 0; i < wt_.list.length; i++) {
                stream.writeFloat(wt_.list[i]);
            }
            stream.flush();
            stream.close();
            byteData = byteStream.toByteArray();
        } catch (final IOException ex) {
            // Any stream failure yields null rather than a partial array.
            byteData = null;
        }
        return byteData;
    }

    public float[] getList() {
        return wt_.list;
    }

    /**
     * Stores the caller's array without copying and clears isNull, so even an empty list makes the
     * cloud non-null. A null argument becomes an empty array.
     */
    public void setList(final float list[])
    {
        if(list == null) {
            wt_.list = new float[0];
        } else {
            wt_.list = list;
        }
        wt_.isNull = false;
    }

    // Finds the point at the given image coord (i,j); returns invalidPoint if the index is past the end of the list
    public Point3f getPoint3D(final int i, final int j)
    {
        // Row-major index with three floats per point. For width 640, i 10 and j 2 the base is
        // (2*640 + 10) * 3 = 3870, so elements 3870 to 3872 are read.
        final int baseIdx = ((j * wt_.width) * 3) + ((i * 3));
        // Only indices at or past the end return the shared invalidPoint. i and j must be
        // non-negative, and the list length a multiple of three, for the three reads below to stay
        // in range.
        if( baseIdx >= wt_.list.length)
            return invalidPoint;
        final float x = wt_.list[baseIdx];
        final float y = wt_.list[baseIdx + 1];
        final float z = wt_.list[baseIdx + 2];

        return new Point3f(x, y, z);
    }

    // Determine if the point is valid.
    public boolean isPoint3DValid(final float x, final float y, final float z)
    {
        // An all-zero point is invalid. A single infinite or NaN coordinate is also enough to
        // reject the point.
        if ((x == 0.0f) && (y == 0.0f) && (z == 0.0f)) {
            return false;
        }
        if ((x == Float.NEGATIVE_INFINITY) || (y == Float.NEGATIVE_INFINITY) || (z == Float.NEGATIVE_INFINITY)) {
            return false;
        }
        // Matches invalidPoint, so a point returned for an out-of-range index fails this check.
        if ((x == Float.MIN_VALUE) && (y == Float.MIN_VALUE) && (z == Float.MIN_VALUE)) {
            return false;
        }
        if ((x == Float.POSITIVE_INFINITY) || (y == Float.POSITIVE_INFINITY) || (z == Float.POSITIVE_INFINITY)) {
            return false;
        }

        // check for nan value...
        // NaN != NaN
        if ((x != x) || (y != y) || (z != z)) {
            return false;
        }

        return true;
    }
}
