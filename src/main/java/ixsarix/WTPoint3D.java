/*
 * Wraps a vdm.WTPoint3D struct of x, y and z doubles, and converts it to and from a CORBA Any. The
 * constructors and setAny set the single struct; the accessors and getWireType read or change that
 * same struct in place. CORBA errors are turned into ErrorType codes: kInvalidType for
 * BAD_OPERATION, and kCommFailure for any other SystemException after it is passed to ErrorFunnel.
 */
package ixsarix;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTPoint3DHelper;

/** Wrapper class implementing WTPoint3D.IDL */
public class WTPoint3D implements WTBase, Serializable {

    /**
     * Null only when the Any constructor's extract fails, in which case getAny returns null with
     * kObjectDoesNotExist.
     */
    transient private vdm.WTPoint3D wt_;

    // default constructor
    public WTPoint3D() {
        wt_ = new vdm.WTPoint3D(
                0.0,
                0.0,
                0.0
        );
    }

    // assigned value constructor
    public WTPoint3D(
            final double x,
            final double y,
            final double z
    ) {
        wt_ = new vdm.WTPoint3D(
                x,
                y,
                z
        );
    }

    // copy constructor ( copy by reference )
    public WTPoint3D(final vdm.WTPoint3D point3d) {
        // Copies all three coordinates into a fresh struct, so later writes to point3d are not
        // seen here. point3d must be non-null.
        wt_ = new vdm.WTPoint3D(
                point3d.x,
                point3d.y,
                point3d.z
        );
    }

    // constructor using an Any object
    public WTPoint3D(final org.omg.CORBA.Any any, final ErrorTypeHolder err) {
        // err must be non-null. A null any gives the origin (0,0,0) with kInvalidParm, and a
        // failed extract leaves wt_ null.
        err.value = setAny(any);
    }

    @Override
    public Object clone() {
        // Returns a wrapper with its own struct holding the same x, y and z.
        return new WTPoint3D(wt_);
    }

    // Data encapuslated by WTPoint3D
    @Override
    public Any getAny(final ErrorTypeHolder err) {
        Any any = null;
        err.value = ErrorType.kOk;

        if (wt_ != null) // must point to a struct
        {
            try {
                any = Orb.create_any();
                // Marshals all three coordinates into the Any through the generated helper.
                WTPoint3DHelper.insert(any, wt_);
            } catch (final BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (final SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTPoint3D.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        } else {
            err.value = ErrorType.kObjectDoesNotExist;
        }
        return any;
    }

    // access local wire type structure
    public vdm.WTPoint3D getWireType() {
        // Returns the live struct without copying, so writes through it change this object.
        return wt_;
    }


    // Unique data type identifier
    @Override
    public DataType getDataType() {
        return DataType.kPoint3D;
    }

    // Data equality method
    @Override
    public boolean equals(final WTBase wtBase) {
        boolean retVal = false;

        if ((wtBase != null) && getClass().isInstance(wtBase)) {

            final WTPoint3D otherWT = (WTPoint3D)wtBase;

            // All three axes must pass IxsaRix.IsEqual. Any other WTBase type, or a null argument,
            // gives false.
            if (IxsaRix.IsEqual(wt_.x, otherWT.getWireType().x) && IxsaRix.IsEqual(wt_.y, otherWT.getWireType().y) && IxsaRix.IsEqual(wt_.z, otherWT.getWireType().z)) {
                retVal = true;
            }
        }
        return retVal;
    }

    @Override
    public ErrorType setAny(final org.omg.CORBA.Any any) {
        ErrorType err = ErrorType.kOk;
        try {
            if (any == null) // treat missing data as default value
            {
                // Missing data still leaves a usable origin point, but the status is kInvalidParm,
                // not kOk.
                err = ErrorType.kInvalidParm;
                wt_ = new vdm.WTPoint3D(
                        0.0,
                        0.0,
                        0.0
                );
            } else {
                // extract throws BAD_OPERATION if the Any holds another type. The assignment is
                // then skipped and the earlier wt_ is kept.
                wt_ = WTPoint3DHelper.extract(any);
            }
        } catch (final BAD_OPERATION badOp) {
            // Type mismatches are reported directly and are not passed to ErrorFunnel.
            err = ErrorType.kInvalidType;
        } catch (final SystemException e) {
            ErrorFunnel.funnelError(this, e, "Construct WTPoint3D");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

    public double getX() {
        return wt_.x;
    }

    public void setX(final double x) {
        wt_.x = x;
    }

    public double getY() {
        return wt_.y;
    }

    public void setY(final double y) {
        wt_.y = y;
    }

    public double getZ() {
        return wt_.z;
    }

    public void setZ(final double z) {
        wt_.z = z;
    }
}
