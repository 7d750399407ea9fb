package ixsarix;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICamera;

/**
 * Wraps the remote ICamera reference. Every getter follows one pattern: it refuses the call when
 * badStatus() is true, forwards err to the remote method, maps CORBA system exceptions to
 * ErrorType codes, and returns a default (null, 0 or false) on failure.
 */
public class Camera extends VdmObject {
    /**
     * This is the remote camera that all getters call through.
     */
    private ICamera in_ = null;

    /**
     * Returns whether or not the camera correction is done internally or not
     */
    public boolean getInternalCorrectionMode(ErrorTypeHolder err) {
        // On any failure the method returns false, the same as "correction off". Only err.value
        // tells the two apart.
        boolean result = false;
        // When badStatus() is true, no remote call is made, err is forced to kCommFailure whatever
        // it held before, and the default result is returned.
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return result;
        }
        try {
            // This reads the same remote value as getInternalCorrectionNum and reduces it to a
            // flag.
            WTInteger wtInt = new WTInteger(in_.GetInternalCorrectionNum(err));
            // Any nonzero correction number counts as enabled. For example, 0 gives false, and 1
            // or 7 give true.
            if (wtInt.getVal() != 0) {
                result = true;
            }
        } catch (TRANSIENT t) {
            // TRANSIENT is recorded exactly like COMM_FAILURE, in both status_ and err.
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t,
                    "Camera.getInternalCorrectionMode()");
        } catch (OBJECT_NOT_EXIST ne) {
            // A missing remote object gets its own code, kObjectDoesNotExist, rather than
            // kCommFailure, so callers can tell it apart from a link problem.
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne,
                    "Camera.getInternalCorrectionMode()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf,
                    "Camera.getInternalCorrectionMode()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e,
                    "Camera.getInternalCorrectionMode()");
            err.value = ErrorType.kCommFailure;
        }
        return result;
    }

    /**
     * Returns the correction number
     */
    public WTInteger getInternalCorrectionNum(ErrorTypeHolder err) {
        // The result stays null on any failure, so callers must check err or null before using it.
        WTInteger wt = null;
        if (badStatus()) {
            // The error is forced to kCommFailure even when the stored status is
            // kObjectDoesNotExist.
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            // err is handed to the remote method. On success this wrapper does not overwrite it,
            // so err.value is whatever the remote side left there.
            wt = new WTInteger(in_.GetInternalCorrectionNum(err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t,
                    "Camera.getInternalCorrectionNum()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne,
                    "Camera.getInternalCorrectionNum()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf,
                    "Camera.getInternalCorrectionNum()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getInternalCorrectionNum()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    }

    /**
     * Returns illuminator mode
     */
    public WTInteger getInternalIlluminatorMode(ErrorTypeHolder err) {
        WTInteger wt = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            wt = new WTInteger(in_.GetInternalIlluminatorMode(err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t,
                    "Camera.getInternalIlluminatorMode()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getInternalIlluminatorMode()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf,
                    "Camera.getInternalIlluminatorMode()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e,
                    "Camera.getInternalIlluminatorMode()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    }

    /**
     * Whether or not the first led chain is enabled.
     */
    public boolean getFirstLedChainEnable(ErrorTypeHolder err) {
        // On failure this returns false, the same as "chain disabled". Check err.value to tell
        // them apart.
        boolean retVal = false;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            // The remote boolean is returned as is, with no conversion from a number as in
            // getInternalCorrectionMode.
            retVal = in_.GetFirstLedChainEnable(err);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.GetFirstLedChainEnable()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.GetFirstLedChainEnable()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.GetFirstLedChainEnable()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.GetFirstLedChainEnable()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }

    /**
     * Whether or not the second led chain is enabled.
     */
    public boolean getSecondLedChainEnable(ErrorTypeHolder err) {
        // On failure this returns false, the same as "chain disabled".
        boolean retVal = false;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            retVal = in_.GetSecondLedChainEnable(err);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getSecondLedChainEnable()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getSecondLedChainEnable()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getSecondLedChainEnable()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getSecondLedChainEnable()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }

    /**
     * Whether or not the third led chain is enabled.
     */
    public boolean getThirdLedChainEnable(ErrorTypeHolder err) {
        // On failure this returns false, the same as "chain disabled".
        boolean retVal = false;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            retVal = in_.GetThirdLedChainEnable(err);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getThirdLedChainEnable()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getThirdLedChainEnable()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getThirdLedChainEnable()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getThirdLedChainEnable()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }

    /**
     * Whether or not the fourth led chain is enabled.
     */
    public boolean getFourthLedChainEnable(ErrorTypeHolder err) {
        // On failure this returns false, the same as "chain disabled".
        boolean retVal = false;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
            retVal = in_.GetFourthLedChainEnable(err);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getFourthLedChainEnable()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getFourthLedChainEnable()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getFourthLedChainEnable()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getFourthLedChainEnable()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }

    /**
     * Return the offset
     */
    public WTInteger getOffset(ErrorTypeHolder err) {
        // The result stays null on any failure.
        WTInteger wt = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            wt = new WTInteger(in_.GetOffset(err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getOffset()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getOffset()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getOffset()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getOffset()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    }

    public int getModelNumber(ErrorTypeHolder err) {
        // On failure this returns 0, which cannot be told from a real model number of 0 without
        // err.
        int modelNum = 0;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return modelNum;
        }
        try {
            modelNum = in_.GetModelNumber(err);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getModelNumber()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getModelNumber()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getModelNumber()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getModelNumber()");
            err.value = ErrorType.kCommFailure;
        }
        return modelNum;
    }

    public int getNumDefectivePixels(ErrorTypeHolder err) {
        // On failure this returns 0, the same as a camera reporting no defective pixels. Check err
        // before trusting it.
        int numDefectivePixels = 0;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return numDefectivePixels;
        }
        try {
            numDefectivePixels = in_.GetNumDefectivePixels(err);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getNumDefectivePixels()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getNumDefectivePixels()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getNumDefectivePixels()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getNumDefectivePixels()");
            err.value = ErrorType.kCommFailure;
        }
        return numDefectivePixels;
    }

    /**
     * Returns the number of chains in the camera
     */
    public WTInteger getNumberOfChains(ErrorTypeHolder err) {
        // The result stays null on any failure, so callers must not read a chain count from it
        // without a null check.
        WTInteger numberOfChains = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return numberOfChains;
        }
        try {
            numberOfChains = new WTInteger(in_.GetNumberOfChains(err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getNumberOfChains()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getNumberOfChains()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getNumberOfChains()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getNumberOfChains()");
            err.value = ErrorType.kCommFailure;
        }
        return numberOfChains;
    }

    /**
     * What the camera is expecting to be the next image number.
     */
    public int getNextImageNum(ErrorTypeHolder err) {
        // On failure this returns 0, which looks like a valid image number. Only err.value shows
        // the call failed.
        int nextImageNum = 0;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return nextImageNum;
        }
        try {
            nextImageNum = in_.GetNextImageNum(err);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getNextImageNum()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getNextImageNum()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getNextImageNum()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getNextImageNum()");
            err.value = ErrorType.kCommFailure;
        }
        return nextImageNum;
    }

    public ScanArea getScanArea(ErrorTypeHolder err) {
        // The result stays null on failure. A ScanArea is built only when the remote call returns
        // normally.
        ScanArea wt = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            wt = new ScanArea(in_.GetScanArea(err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getScanArea()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getScanArea()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getScanArea()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getScanArea()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    }

    public ScanAreaLimits getScanAreaLimits(ErrorTypeHolder err) {
        // The result stays null on failure. ScanAreaLimits is built only from a successful remote
        // result.
        ScanAreaLimits wt = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            wt = new ScanAreaLimits(in_.GetScanAreaLimits(err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getScanAreaLimits()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getScanAreaLimits()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getScanAreaLimits()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getScanAreaLimits()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    }

    public String getSerialNumber(ErrorTypeHolder err) {
        // The result stays null on failure. On success it is the remote string as returned.
        String wt = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            wt = in_.GetSerialNumber(err);
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getSerialNumber()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getSerialNumber()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getSerialNumber()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getSerialNumber()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    }

    public WTInteger getShutterSpeed(ErrorTypeHolder err) {
        // The result stays null on any failure.
        WTInteger wt = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            wt = new WTInteger(in_.GetShutterSpeed(err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getShutterSpeed()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getShutterSpeed()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getShutterSpeed()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getShutterSpeed()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    }

    /**
     * Return the trigger period
     */
    public WTInteger getTriggerPeriod(ErrorTypeHolder err) {
        // The result stays null on any failure.
        WTInteger wt = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            wt = new WTInteger(in_.GetTriggerPeriod(err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getTriggerPeriod()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getTriggerPeriod()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getTriggerPeriod()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getTriggerPeriod()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    }

    /**
     * Return the strobe duration of the given strobe
     */
    public WTInteger getStrobeDuration(int strobeNum, ErrorTypeHolder err) {
        // The result stays null on any failure.
        WTInteger wt = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            // strobeNum is forwarded unchanged with no range check here. Any rejection of it comes
            // from the remote side, through err or an exception.
            wt = new WTInteger(in_.GetStrobeDuration(strobeNum, err));
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getStrobeDuration()");
        } catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getStrobeDuration()");
        } catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getStrobeDuration()");
        } catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.getStrobeDuration()");
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    }


}
