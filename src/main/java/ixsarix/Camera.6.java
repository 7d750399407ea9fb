package ixsarix;
import org.omg.CORBA.SystemException;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICamera;

/**
 * Thin wrapper over the remote ICamera. Every method first checks badStatus(), then makes exactly
 * one remote call and turns CORBA system exceptions into ErrorType codes instead of letting them
 * escape.
 */
public class Camera extends VdmObject {
	/**
	 * @uml.property name="in_"
	 */
	private ICamera in_ = null;

	// / returns the saturation of the camera
	public double getSaturation(ErrorTypeHolder err) {
		// This is returned unchanged when the call fails, so 0.0 only means something if err.value
		// shows success.
		double value = 0.0;
		if (badStatus()) {
			// The early return always reports kCommFailure, even when an earlier call stored
			// kObjectDoesNotExist in status_.
			err.value = ErrorType.kCommFailure;
			return value;
		}

		try {
			// On success, err is filled by the remote call itself. This method never writes kOk
			// into it, and the catch blocks overwrite it only on failure.
			value = in_.GetSaturation(err);
		} catch (org.omg.CORBA.TRANSIENT t) {
			// Only these three exception types record the failure in status_. Any other
			// SystemException leaves status_ unchanged and affects only this call.
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getSaturation()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getSaturation()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getSaturation()");
		} catch (SystemException e) {
			// This is the fallback for every other CORBA system exception. It is reported to the
			// caller as kCommFailure, but status_ is left untouched.
			ErrorFunnel.funnelError(this, e, "Camera.getSaturation()");
			err.value = ErrorType.kCommFailure;
		}

		return value;
	}

	/**
	 * Returns true if it is in automatic trigger mode.
	 * 
	 * @return true if camera is in automatic trigger mode
	 */
	public boolean isAutoTriggering(ErrorTypeHolder err) {
		// false is also returned on any failure, so check err.value before reading the result as
		// "not auto triggering".
		boolean retVal = false;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			retVal = in_.IsAutoTriggering(err);
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.isAutoTriggerModeSet()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.isAutoTriggerModeSet()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.isAutoTriggerModeSet()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.isAutoTriggerModeSet()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	// / returns whether the camera has an internal illuminator
	public boolean IsInternalIlluminatorPresent(ErrorTypeHolder err) {
		// A false result cannot be told apart from a failed call without looking at err.value.
		boolean retVal = false;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			retVal = in_.IsInternalIlluminatorPresent(err);
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.IsInternalIlluminatorPresent()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.IsInternalIlluminatorPresent()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.IsInternalIlluminatorPresent()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.IsInternalIlluminatorPresent()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	// / returns whether the camera is in virtual mode
	public boolean isVirtualModeSet(ErrorTypeHolder err) {
		// false here may also mean the call failed; err.value decides which.
		boolean retVal = false;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			retVal = in_.IsVirtualModeSet(err);
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.isVirtualModeSet()");
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.isVirtualModeSet()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.isVirtualModeSet()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.isVirtualModeSet()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	// / Instructs the camera to load in a specific calibration file
	public ErrorType loadCalibration(String calibrationFile) {
		// The camera is not contacted and calibrationFile is not sent; the caller gets
		// kCommFailure.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		// This initial value is never returned as is. Either the remote result or one of the catch
		// blocks always overwrites it.
		ErrorType err = ErrorType.kOk;

		try {
			err = in_.LoadCalibration(calibrationFile);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.loadCalibration()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.loadCalibration()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.loadCalibration()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.loadCalibration()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	// / Instructs the camera to save the current calibration to a specific file
	public ErrorType saveCalibration(String calibrationFile, boolean overwrite) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			// overwrite is forwarded unchanged; this wrapper does not look at the target file
			// itself.
			err = in_.SaveCalibration(calibrationFile, overwrite);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.saveCalibration()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.saveCalibration()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.saveCalibration()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.saveCalibration()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	// / saves all image buffers to files for diagnostics
	public ErrorType saveAllImageBuffersToFilesDiagnostic() {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			err = in_.SaveAllImageBuffersToFilesDiagnostic();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.saveAllImageBuffersToFilesDiagnostic()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.saveAllImageBuffersToFilesDiagnostic()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.saveAllImageBuffersToFilesDiagnostic()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.saveAllImageBuffersToFilesDiagnostic()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	// / sets a rate for automatic triggering, in milliseconds between triggers
	public ErrorType setAutoTriggerRate(int msBetweenTrigs) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			// msBetweenTrigs is forwarded without a range check. Zero or negative values are left
			// to the remote side to accept or reject.
			err = in_.SetAutoTriggerRate(msBetweenTrigs);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.setAutoTriggerRate()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setAutoTriggerRate()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setAutoTriggerRate()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.setAutoTriggerRate()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	// / sets a rate for automatic triggering of the camera task
	public ErrorType setTaskAutoTriggerRate(int msec) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			// msec is passed through unvalidated, as in setAutoTriggerRate.
			err = in_.SetTaskAutoTriggerRate(msec);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.setTaskAutoTriggerRate()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setTaskAutoTriggerRate()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setTaskAutoTriggerRate()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.setTaskAutoTriggerRate()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	// / sets whether to start triggering a camera as soon as it becomes online.
	public ErrorType setAutoTriggerWhenOnline(boolean autoTriggerWhenOnline) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			err = in_.SetAutoTriggerWhenOnline(autoTriggerWhenOnline);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.setAutoTriggerWhenOnline()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setAutoTriggerWhenOnline()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setAutoTriggerWhenOnline()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.setAutoTriggerWhenOnline()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * Forwards the flag to the remote camera. The failure handling matches the methods above,
	 * including the status_ updates.
	 */
	public ErrorType SetAreaFilter(boolean value) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			err = in_.SetAreaFilter(value);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.setAreaFilter()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setAreaFilter()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setAreaFilter()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.setAreaFilter()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * The integer is passed through unchecked; this wrapper does not define which values are
	 * valid.
	 */
	public ErrorType SetGreyLevelThresholdType(int value) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			err = in_.SetGreyLevelThresholdType(value);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.setGreyLevelThresholdType()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setGreyLevelThresholdType()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setGreyLevelThresholdType()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.setGreyLevelThresholdType()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * The range object is sent as given. A failure leaves no partial state here, only the returned
	 * code and possibly status_.
	 */
	public ErrorType SetManualGreyLevelThreshold(vdm.WTRange1D value) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			err = in_.SetManualGreyLevelThreshold(value);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.SetManualGreyLevelThreshold()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.SetManualGreyLevelThreshold()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.SetManualGreyLevelThreshold()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.SetManualGreyLevelThreshold()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * Same forwarding pattern as SetManualGreyLevelThreshold, with the range going to the area
	 * setting instead.
	 */
	public ErrorType SetAreaRange(vdm.WTRange1D value) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			err = in_.SetAreaRange(value);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.SetAreaRange()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.SetAreaRange()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.SetAreaRange()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.SetAreaRange()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * SetShapeList and SetShapeListRWC differ only in which remote method receives the list.
	 */
	public ErrorType SetShapeList(vdm.WTShapeList value) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			err = in_.SetShapeList(value);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.SetShapeList()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.SetShapeList()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.SetShapeList()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.SetShapeList()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	public ErrorType SetShapeListRWC(vdm.WTShapeList value) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			err = in_.SetShapeListRWC(value);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.SetShapeListRWC()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.SetShapeListRWC()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.SetShapeListRWC()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.SetShapeListRWC()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * Sets calibration information on the camera.
	 * 
	 * @param calInfo
	 *            the calibration information to send
	 * @return ErrorType. Returns kOk if no error occurs.
	 * @see WTCalibrationInfo
	 */
	public ErrorType setCalibrationInfo(WTCalibrationInfo calInfo) {
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			// calInfo is converted to its wire form before the call. A null calInfo throws
			// NullPointerException here, which none of the catch blocks handle.
			err = in_.SetCalibrationInfo(calInfo.getWireType());
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.setCalibrationInfo()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setCalibrationInfo()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setCalibrationInfo()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.setCalibrationInfo()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * Sets camera settings to default ones.
	 * 
	 * @return ErrorType. Returns kOk if no error occurs.
	 */
	public ErrorType setDefaults() {
		// Unlike the other methods, this check has no braces; only the return statement is
		// conditional.
		if (badStatus())
			return ErrorType.kCommFailure;

		ErrorType err = ErrorType.kOk;

		try {
			err = in_.SetDefaults();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.setDefaults()");
		} catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setDefaults()");
		} catch (org.omg.CORBA.COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setDefaults()");
		} catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.setDefaults()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}
}
