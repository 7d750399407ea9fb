package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ImagePixels;
import vdm.ImagePixelsHelper;
import vdm.SRect;

/**
 * Wraps the image pixels wire type. The rectangle and the four pixel arrays are never null after
 * any constructor succeeds; the default holds four empty arrays.
 */
public class WTImagePixels {

    private ImagePixels wt_ = null;  // The wire type

    public WTImagePixels() {
        // Default is an empty image with a 1.0 by 1.0 size at the default origin, so length()
        // returns 0.
        wt_ = new ImagePixels(new SRect(new WTOrigin().getWireType(), new WTSize(1.0, 1.0).getWireType()), new byte[0], new short[0], new int[0], new byte[0]);
    }

    public WTImagePixels(ImagePixels wt) {
        // Copies the struct fields but not the arrays, so this instance and the argument share
        // pixel data.
        wt_ = new ImagePixels(wt.rect, wt.pixels, wt.pixelsUInt16, wt.pixelsUInt32, wt.pixelsRGB);
    }

    /**
     * Constructs a new WTImagePixels from an Any.
     * @param any The Any to initialize from.
     * @param err The error code to return to caller.
     */
    public WTImagePixels(Any any, ErrorTypeHolder err) {
        err.value = setAny(any);
    }

    /**
     * Clones this instance of WTImagePixels, returning a new instance that
     * shares the same pixel arrays.
     *
     * @return The cloned instance.
     */
    public Object clone() {
        return new WTImagePixels(wt_);
    }

    /**
     * Length of the longest of the byte, 16-bit and 32-bit pixel arrays; pixelsRGB is not counted.
     * For example 0 bytes, 12 shorts and 0 ints gives 12.
     */
    public int length() {
        return Math.max(wt_.pixels.length, Math.max(wt_.pixelsUInt16.length, wt_.pixelsUInt32.length));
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
                ImagePixelsHelper.insert(any, wt_);
            } catch (BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTImagePixels.getAny()");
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
    public ImagePixels getWireType() {
        return wt_;
    }

    /**
     * Initialize from an Any value.
     *
     * @param any The Any value to initialize from.
     * @return The error code.
     */
    public ErrorType setAny(Any any) {
        ErrorType err = ErrorType.kOk;
        try {
            if (any == null) {
                // A null Any gives the same empty image as the default constructor and still
                // returns kOk.
                wt_ = new ImagePixels(new SRect(new WTOrigin().getWireType(), new WTSize(1.0, 1.0).getWireType()), new byte[0], new short[0], new int[0], new byte[0]);
            } else {
                wt_ = ImagePixelsHelper.extract(any);
            }
        } catch (BAD_OPERATION badOp) {
            err = ErrorType.kInvalidType;
        } catch (SystemException e) {
            // The label names WTPointCloud although this class is WTImagePixels; it is only passed
            // to the error funnel.
            ErrorFunnel.funnelError(this, e, "Construct WTPointCloud");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
}
