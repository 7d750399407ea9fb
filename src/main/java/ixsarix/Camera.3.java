package ixsarix;

// Camera query methods: each one calls the remote camera object and maps CORBA failures
// onto error codes and the error funnel.
public class Camera extends VdmObject
{
    /**
     * Remote camera object that every query forwards to. Any query that gets past badStatus()
     * calls it directly, so it must be non-null by then.
     */
    private vdm.ICamera in_ = null;
    /**
     * Cache for getFileCamera(). It is filled only by a successful remote fetch and never cleared
     * here.
     */
    private FileCamera fc_ = null;

    /**
     * Returns false both when the area range is disabled and when the query fails, so callers must
     * read err to tell the two apart. err is also handed to the remote call, so after a successful
     * call it holds whatever the remote side left in it.
     */
    public boolean IsAreaRangeEnabled(vdm.ErrorTypeHolder err)
    {
        boolean isAreaRangeEnabled = false;
        // A bad status returns at once without touching the remote object. err always reports
        // kCommFailure here, even when status_ holds kObjectDoesNotExist.
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return isAreaRangeEnabled;
        }

        // The remote call may itself write err.value. On success the caller sees the remote side's
        // code, and on a caught exception that code is overwritten below.
        try
        {
            isAreaRangeEnabled = in_.IsAreaRangeEnabled(err);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            // TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE are subclasses of SystemException, so
            // their handlers must stay above the generic one. Java rejects a catch clause that an
            // earlier, broader catch makes unreachable. Only these three handlers record the
            // failure in status_.
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.IsAreaRangeEnabled()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            // A vanished remote object is the one case reported as kObjectDoesNotExist in both
            // status_ and err. Every other handled failure becomes kCommFailure.
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.IsAreaRangeEnabled()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.IsAreaRangeEnabled()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            // Any other CORBA system exception is logged and reported as kCommFailure but leaves
            // status_ as it was. Exceptions that are not CORBA system exceptions are not caught
            // and reach the caller.
            ErrorFunnel.funnelError(this, e, "Camera.IsAreaRangeEnabled()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return isAreaRangeEnabled;
    }

    /**
     * The WTInteger is built only after the remote call returns. Any failure therefore leaves the
     * result null, and callers must handle null or check err.
     */
    public WTInteger GetGreyLevelThresholdType(vdm.ErrorTypeHolder err)
    {
        WTInteger thresholdType = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return thresholdType;
        }

        try
        {
            thresholdType = new WTInteger(in_.GetGreyLevelThresholdType(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.GetGreyLevelThresholdType()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.GetGreyLevelThresholdType()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.GetGreyLevelThresholdType()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.GetGreyLevelThresholdType()");
            err.value = vdm.ErrorType.kCommFailure;
        }
        return thresholdType;
    }

    /**
     * Returns null on a bad status or any caught CORBA failure. The WTRange1D wrapper is created
     * only from a completed remote result.
     */
    public WTRange1D GetManualGreyLevelThreshold(vdm.ErrorTypeHolder err)
    {
        WTRange1D threshold = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return threshold;
        }

        try
        {
            threshold = new WTRange1D(in_.GetManualGreyLevelThreshold(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.GetManualGreyLevelThreshold()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.GetManualGreyLevelThreshold()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.GetManualGreyLevelThreshold()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.GetManualGreyLevelThreshold()");
            err.value = vdm.ErrorType.kCommFailure;
        }
        return threshold;
    }

    /**
     * Same contract as GetManualGreyLevelThreshold(): a WTRange1D on success, null after any
     * failure, with the reason in err.
     */
    public WTRange1D GetAreaRange(vdm.ErrorTypeHolder err)
    {
        WTRange1D range = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return range;
        }

        try
        {
            range = new WTRange1D(in_.GetAreaRange(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.GetAreaRange()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.GetAreaRange()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.GetAreaRange()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.GetAreaRange()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return range;
    }

    /**
     * Returns null on a bad status or any caught CORBA failure. The WTShapeList is built only from
     * a completed remote result.
     */
    public WTShapeList GetShapeList(vdm.ErrorTypeHolder err)
    {
        WTShapeList shapeList = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return shapeList;
        }

        try
        {
            shapeList = new WTShapeList(in_.GetShapeList(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.GetShapeList()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.GetShapeList()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.GetShapeList()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.GetShapeList()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return shapeList;
    }

    /**
     * Same contract as GetShapeList() but backed by the remote GetShapeListRWC call: null after
     * any failure, with the reason in err.
     */
    public WTShapeList GetShapeListRWC(vdm.ErrorTypeHolder err)
    {
        WTShapeList shapeList = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return shapeList;
        }

        try
        {
            shapeList = new WTShapeList(in_.GetShapeListRWC(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.GetShapeListRWC()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.GetShapeListRWC()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.GetShapeListRWC()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.GetShapeListRWC()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return shapeList;
    }

    /**
     * Returns null rather than a zero count when the query fails, so a null check separates
     * failure from an empty buffer.
     */
    public WTInteger getBufferedImageCount(vdm.ErrorTypeHolder err)
    {
        WTInteger count = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return count;
        }

        try
        {
            count = new WTInteger(in_.GetBufferedImageCount(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getBufferedImageCount()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getBufferedImageCount()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getBufferedImageCount()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.getBufferedImageCount()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return count;
    }

    /**
     * Returns null on a bad status or any caught CORBA failure. The WTCalibrationInfo wrapper is
     * only created from a completed remote result.
     */
    public WTCalibrationInfo getCalibrationInfo(vdm.ErrorTypeHolder err)
    {
        WTCalibrationInfo wt = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return wt;
        }

        try
        {
            wt = new WTCalibrationInfo(in_.GetCalibrationInfo(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getCalibrationInfo()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getCalibrationInfo()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getCalibrationInfo()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.getCalibrationInfo()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * Returns an empty string, not null, on a bad status or a failed call. A failure therefore
     * looks like an empty model name unless err is checked.
     */
    public String getCameraModel(vdm.ErrorTypeHolder err)
    {
        String wt = "";
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return wt;
        }

        try
        {
            // A successful call returns the remote string unchanged, so a null from the remote
            // side would replace the empty-string default.
            wt = in_.GetCameraModel(err);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getCameraModel()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getCameraModel()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getCameraModel()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.getCameraModel()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * Same fallback as getCameraModel(): an empty string on any failure, so err is the only
     * failure signal.
     */
    public String getConnectedCameraModel(vdm.ErrorTypeHolder err)
    {
        String wt = "";
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return wt;
        }

        try
        {
            wt = in_.GetConnectedCameraModel(err);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getConnectedCameraModel()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getConnectedCameraModel()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getConnectedCameraModel()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.getConnectedCameraModel()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * Returns null on failure, which is distinct from an empty WTPointList built from a completed
     * remote result.
     */
    public WTPointList getDefectivePixelList(vdm.ErrorTypeHolder err)
    {
        WTPointList wt = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return wt;
        }

        try
        {
            wt = new WTPointList(in_.GetDefectivePixelList(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getDefectivePixelList()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getDefectivePixelList()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getDefectivePixelList()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.getDefectivePixelList()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * Returns null on a bad status or any caught CORBA failure, never a default shift value.
     */
    public WTInteger getDigitalShift(vdm.ErrorTypeHolder err)
    {
        WTInteger wt = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return wt;
        }

        try
        {
            wt = new WTInteger(in_.GetDigitalShift(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getDigitalShift()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getDigitalShift()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getDigitalShift()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.getDigitalShift()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * Fetches the remote file camera once and caches it in fc_. Once cached, no remote call is
     * made and err is left exactly as the caller passed it in.
     */
    public FileCamera getFileCamera(vdm.ErrorTypeHolder err)
    {

        // Even on a bad status, a FileCamera cached by an earlier call is returned with
        // kCommFailure in err. Callers must check err before using the result, because a non-null
        // result does not mean the connection is good.
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return fc_;
        }

        // Only an empty cache triggers the remote fetch. fc_ is assigned only if the remote call
        // and the FileCamera construction both complete, so after any failure it stays null and
        // the next call tries again.
        if (null == fc_)
        {
            try
            {
                fc_ = new FileCamera(in_.GetFileCamera(err));
            }
            catch (org.omg.CORBA.TRANSIENT t)
            {
                status_ = vdm.ErrorType.kCommFailure;
                err.value = vdm.ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, t, "Camera.getFileCamera()");
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
            {
                status_ = vdm.ErrorType.kObjectDoesNotExist;
                err.value = vdm.ErrorType.kObjectDoesNotExist;
                ErrorFunnel.funnelError(this, ne, "Camera.getFileCamera()");
            }
            catch (org.omg.CORBA.COMM_FAILURE cf)
            {
                status_ = vdm.ErrorType.kCommFailure;
                err.value = vdm.ErrorType.kCommFailure;
                ErrorFunnel.funnelError(this, cf, "Camera.getFileCamera()");
            }
            catch (org.omg.CORBA.SystemException e)
            {
                ErrorFunnel.funnelError(this, e, "Camera.getFileCamera()");
                err.value = vdm.ErrorType.kCommFailure;
            }
        }

        return fc_;
    }

    /**
     * Returns null on a bad status or any caught CORBA failure, never a default gain value.
     */
    public WTInteger getGain(vdm.ErrorTypeHolder err)
    {
        WTInteger wt = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return wt;
        }

        try
        {
            wt = new WTInteger(in_.GetGain(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getGain()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.getGain()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.getGain()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.getGain()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * Same contract as getGain(): null after any failure, with the reason in err.
     */
    public WTInteger getRedGain(vdm.ErrorTypeHolder err)
    {
        WTInteger wt = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return wt;
        }

        try
        {
            wt = new WTInteger(in_.GetRedGain(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.getRedGain()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.getRedGain()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.getRedGain()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.getRedGain()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * Same contract as getGain(): null after any failure, with the reason in err.
     */
    public WTInteger getBlueGain(vdm.ErrorTypeHolder err)
    {
        WTInteger wt = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return wt;
        }

        try
        {
            wt = new WTInteger(in_.GetBlueGain(err));
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "VdmObject.getBlueGain()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "VdmObject.getBlueGain()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "VdmObject.getBlueGain()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.getBlueGain()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return wt;
    }

    /**
     * false is both a valid mode and the failure result, so err decides which one it is.
     */
    public boolean getHalfResMode(vdm.ErrorTypeHolder err)
    {
        boolean b = false;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return b;
        }

        try
        {
            b = in_.GetHalfResMode(err);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getHalfResMode()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getHalfResMode()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getHalfResMode()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.getHalfResMode()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return b;
    }

    /**
     * Unlike the two model getters, this returns null rather than an empty string on a bad status
     * or a failed call.
     */
    public String getInternalIlluminatorInfo(vdm.ErrorTypeHolder err)
    {
        String wt = null;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return wt;
        }

        try
        {
            wt = in_.GetInternalIlluminatorInfo(err);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.getInternalIlluminatorInfo()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.getInternalIlluminatorInfo()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.getInternalIlluminatorInfo()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "Camera.getInternalIlluminatorInfo()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return wt;
    }
}
