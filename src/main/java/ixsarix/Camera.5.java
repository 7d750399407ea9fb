package ixsarix;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICamera;

/**
 *  Control a video camera as a remote object.
 */
public class Camera extends VdmObject {

	/**
	 * Remote stub that every getter calls through. No getter checks it for null, so it must refer
	 * to a live ICamera before any getter runs while badStatus() is false.
	 */
	private ICamera in_ = null;

	/**
	 *  Returns the test pattern of this camera.
	 *
	 *@param  err  Status of this call.
	 *@return      The TestPattern value, or null on failure.
	 */
	public WTInteger getTestPattern(ErrorTypeHolder err) {
		WTInteger wt = null;
		// A camera whose status is already bad is not contacted again. The call is skipped and the
		// caller sees kCommFailure, even when the stored status_ is kObjectDoesNotExist. err must
		// not be null, because its value field is written here without a check.
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				// The same holder goes to the server, which may set err.value itself. On a normal
				// return this method leaves that value untouched, so callers must check err as
				// well as the result. If the call throws, no WTInteger is built and wt stays null.
				wt = new WTInteger(in_.GetTestPattern(err));
			} catch (org.omg.CORBA.TRANSIENT t) {
				// The failure is stored in status_ as well as err, so it outlives this call and
				// affects what badStatus() sees on later calls. status_ is already updated when
				// funnelError runs.
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				// The label names this method in the error report and should be kept in step if
				// the method is renamed.
				ErrorFunnel.funnelError(this, t, "Camera.getTestPattern()");
			} catch (OBJECT_NOT_EXIST ne) {
				// A vanished remote object keeps its own code, kObjectDoesNotExist, in both
				// status_ and err, unlike the two communication failures.
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getTestPattern()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getTestPattern()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getTestPattern()");
				err.value = ErrorType.kCommFailure;
			}
		}
		// null means the server was skipped or the call threw. A non-null result can still come
		// with an error code that the server set in err.
		return wt;
	}

	/**
	 *  Returns a boolean representing whether the camera
	 *  is capable of doing stereo matching.
	 *
	 *@param  err  Status of this call.
	 *@return      True or false based on SupportsStereoMatching
	 */
	public boolean supportsStereoMatching(ErrorTypeHolder err) {
		// false doubles as the failure value, so a false result means "not supported" only when
		// err shows no failure.
		boolean retVal = false;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				// Error handling follows the same pattern as getTestPattern: the three specific
				// CORBA failures mark status_, and any other system exception affects only this
				// call.
				retVal = in_.SupportsStereoMatching(err);
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.supportsStereoMatching()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.supportsStereoMatching()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.supportsStereoMatching()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.supportsStereoMatching()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return retVal;
	}

	/**
	 *  Returns a boolean representing whether the camera
	 *  is capable of controlling a projector.
	 *
	 *@param  err  Status of this call.
	 *@return      True or false based on SupportsProjector
	 */
	public boolean supportsProjector(ErrorTypeHolder err) {
		// false is also returned when the camera is skipped or the call throws, so check err
		// before trusting it.
		boolean retVal = false;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				retVal = in_.SupportsProjector(err);
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.supportsProjector()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.supportsProjector()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.supportsProjector()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.supportsProjector()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return retVal;
	}

	/**
	 *  Returns a boolean representing whether the camera
	 *  is capable of the 3D recompute mode.
	 *
	 *@param  err  Status of this call.
	 *@return      True or false based on SupportsRecompute3D
	 */
	public boolean supportsRecompute3D(ErrorTypeHolder err) {
		// false is also returned when the camera is skipped or the call throws, so check err
		// before trusting it.
		boolean retVal = false;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				retVal = in_.SupportsRecompute3D(err);
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.supportsRecompute3D()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.supportsRecompute3D()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.supportsRecompute3D()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.supportsRecompute3D()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return retVal;
	}

	/**
	 *  Returns a boolean representing whether the projector
	 *  is enabled.
	 *
	 *@param  err  Status of this call.
	 *@return      True or false based on isProjectorEnabled
	 */
	public boolean isProjectorEnabled(ErrorTypeHolder err) {
		// A false result is ambiguous: it can mean the projector is off or that the call failed.
		// Only err tells the two apart.
		boolean retVal = false;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				retVal = in_.IsProjectorEnabled(err);
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.isProjectorEnabled()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.isProjectorEnabled()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.isProjectorEnabled()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.isProjectorEnabled()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return retVal;
	}

	/**
	 *  Returns the size of a depth unit in millimeters.
	 *
	 *@param  err  Status of this call.
	 *@return      Millimeters per depth unit.
	 */
	public double getDepthToMm(ErrorTypeHolder err) {
		// 0 is returned on failure and cannot be told apart from a real reading of 0. Check err
		// before using it as a scale; for example, a depth of 500 units at 0.2 mm per unit is 100
		// mm, but 0 from a failed call would give 0 mm.
		double value = 0;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				value = in_.GetDepthToMm(err);
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getDepthToMm()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getDepthToMm()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getDepthToMm()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getDepthToMm()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return value;
	}

	/**
	 *  Returns the output of the 3D mode of this camera.
	 *
	 *@param  err  Status of this call.
	 *@return      The Output3D value
	 */
	public WTInteger getOutput3D(ErrorTypeHolder err) {
		// Stays null unless the remote call returns a value to wrap.
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				wt = new WTInteger(in_.GetOutput3D(err));
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getOutput3D()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getOutput3D()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getOutput3D()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getOutput3D()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return wt;
	}

	/**
	 *  Returns the tolerance of the depth range.
	 *
	 *@param  err  Status of this call.
	 *@return      Depth range tolerance.
	 */
	public WTTolerance getDepthRange(ErrorTypeHolder err) {
		// Stays null on failure; a WTTolerance is built only from a value the server returned.
		WTTolerance wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				wt = new WTTolerance(in_.GetDepthRange(err));
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getDepthRange()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getDepthRange()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getDepthRange()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getDepthRange()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return wt;
	}

	/**
	 *  Returns the range limits of the depth range.
	 *
	 *@param  err  Status of this call.
	 *@return      Depth range limits.
	 */
	public WTRange1D getDepthRangeLimits(ErrorTypeHolder err) {
		// Stays null on failure; a WTRange1D is built only from a value the server returned.
		WTRange1D wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				wt = new WTRange1D(in_.GetDepthRangeLimits(err));
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getDepthRangeLimits()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getDepthRangeLimits()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getDepthRangeLimits()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getDepthRangeLimits()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return wt;
	}

	/**
	 *  Stereo pair correlation windows size.
	 *
	 *@param  err  Status of this call.
	 *@return      Correlation windows size.
	 */
	public WTInteger getStereoCorrWindowsSize(ErrorTypeHolder err) {
		// Stays null on failure, as in the other WTInteger getters.
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				wt = new WTInteger(in_.GetStereoCorrWindowsSize(err));
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getStereoCorrWindowsSize()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getStereoCorrWindowsSize()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getStereoCorrWindowsSize()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getStereoCorrWindowsSize()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return wt;
	}

	/**
	 *  Stereo pair correlation minimal gray level.
	 *
	 *@param  err  Status of this call.
	 *@return      Minimal gray level.
	 */
	public WTInteger getStereoMinGrayLevel(ErrorTypeHolder err) {
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				wt = new WTInteger(in_.GetStereoMinGrayLevel(err));
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getStereoMinGrayLevel()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getStereoMinGrayLevel()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getStereoMinGrayLevel()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getStereoMinGrayLevel()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return wt;
	}

	/**
	 *  Stereo pair correlation maximum gray level.
	 *
	 *@param  err  Status of this call.
	 *@return      Maximum gray level.
	 */
	public WTInteger getStereoMaxGrayLevel(ErrorTypeHolder err) {
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				wt = new WTInteger(in_.GetStereoMaxGrayLevel(err));
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getStereoMaxGrayLevel()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getStereoMaxGrayLevel()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getStereoMaxGrayLevel()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getStereoMaxGrayLevel()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return wt;
	}

	/**
	 *  Minimum stereo pair correlation score.
	 *
	 *@param  err  Status of this call.
	 *@return      Minimum correlation score.
	 */
	public WTInteger getStereoMinCorrScore(ErrorTypeHolder err) {
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				wt = new WTInteger(in_.GetStereoMinCorrScore(err));
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getStereoMinCorrScore()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getStereoMinCorrScore()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getStereoMinCorrScore()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getStereoMinCorrScore()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return wt;
	}

	/**
	 *  Stereo pair maximum L to R to L mismatch value.
	 *
	 *@param  err  Status of this call.
	 *@return      Maximum mismatch value.
	 */
	public WTInteger getStereoMaxDiffLRRL(ErrorTypeHolder err) {
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				wt = new WTInteger(in_.GetStereoMaxDiffLRRL(err));
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getStereoMaxDiffLRRL()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getStereoMaxDiffLRRL()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getStereoMaxDiffLRRL()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getStereoMaxDiffLRRL()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return wt;
	}

	/**
	 *  Stereo pair minimum contrast.
	 *
	 *@param  err  Status of this call.
	 *@return      Minimum contrast.
	 */
	public WTInteger getStereoMinContrast(ErrorTypeHolder err) {
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				wt = new WTInteger(in_.GetStereoMinContrast(err));
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getStereoMinContrast()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getStereoMinContrast()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getStereoMinContrast()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getStereoMinContrast()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return wt;
	}

	/**
	 *  Camera contrast.
	 *
	 *@param  err  Status of this call.
	 *@return      Contrast value.
	 */
	public double getContrast(ErrorTypeHolder err) {
		// 0 is returned on failure and cannot be told apart from a real contrast of 0, so check
		// err.
		double value = 0;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				value = in_.GetContrast(err);
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getContrast()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getContrast()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getContrast()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getContrast()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return value;
	}

	/**
	 *  Camera hue.
	 *
	 *@param  err  Status of this call.
	 *@return      Hue value.
	 */
	public double getHue(ErrorTypeHolder err) {
		// 0 is returned on failure and cannot be told apart from a real hue of 0, so check err.
		double value = 0;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				value = in_.GetHue(err);
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getHue()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getHue()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getHue()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getHue()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return value;
	}

	/**
	 *  Camera brightness.
	 *
	 *@param  err  Status of this call.
	 *@return      Brightness value.
	 */
	public double getBrightness(ErrorTypeHolder err) {
		// 0 is returned on failure and cannot be told apart from a real brightness of 0, so check
		// err.
		double value = 0;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				value = in_.GetBrightness(err);
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getBrightness()");
			} catch (OBJECT_NOT_EXIST ne) {
				status_ = ErrorType.kObjectDoesNotExist;
				err.value = ErrorType.kObjectDoesNotExist;
				ErrorFunnel.funnelError(this, ne, "Camera.getBrightness()");
			} catch (COMM_FAILURE cf) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.getBrightness()");
			} catch (org.omg.CORBA.SystemException e) {
				ErrorFunnel.funnelError(this, e, "Camera.getBrightness()");
				err.value = ErrorType.kCommFailure;
			}
		}
		return value;
	}

}
