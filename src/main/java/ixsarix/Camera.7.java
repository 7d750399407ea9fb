package ixsarix;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import vdm.ErrorType;
import vdm.ICamera;

/**
 * Client-side wrapper over a remote ICamera proxy. Every setter follows the same pattern. It skips
 * the call when status_ already holds a failure, forwards one request, and turns CORBA system
 * exceptions into an ErrorType rather than letting them escape.
 */
public class Camera extends VdmObject {
	
	// Corresponding proxy object
	private ICamera in_ = null;
	
	/**
	 * Sets the hardware calibration to a predefined default value.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setDefaultCalibration() {
		// A stored failure returns here without touching the proxy. On this path the caller always
		// gets kCommFailure, even when status_ holds kObjectDoesNotExist.
		if (badStatus())
			return ErrorType.kCommFailure;
		// Every path below reassigns err, so kOk is returned only when the remote call itself
		// reports it.
		ErrorType err = ErrorType.kOk;
		try {
			// in_ starts as null and must be set before any setter runs. A NullPointerException is
			// not a SystemException and would pass through these handlers.
			err = in_.SetDefaultCalibration();
		} catch (OBJECT_NOT_EXIST one) {
			// The failure is kept in status_ so the badStatus() guard can act on it in later
			// calls, while err reports the same value for this call.
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setDefaultCalibration()");
		} catch (TRANSIENT t) {
			// TRANSIENT and COMM_FAILURE are both stored as kCommFailure, so callers cannot tell
			// them apart afterwards.
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setDefaultCalibration()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setDefaultCalibration()");
		} catch (SystemException s) {
			// This handler must stay after the three above. OBJECT_NOT_EXIST, TRANSIENT and
			// COMM_FAILURE all extend SystemException, so listing it first would make them
			// unreachable and the class would not compile. Unlike them, it leaves status_
			// unchanged, so any other system exception fails only this one call.
			ErrorFunnel.funnelError(this, s, "Camera.setDefaultCalibration()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Digitally shift the data by a fixed amount.
	 * @param shift Digital shift amount.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setDigitalShift(int shift) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// The shift amount is forwarded as given; no range check happens here.
			err = in_.SetDigitalShift(shift);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setDigitalShift()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setDigitalShift()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setDigitalShift()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setDigitalShift()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Sets gain value in percent.  
	 * @param percent Gain percent.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setGain(int percent) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// percent is forwarded as given; nothing here bounds it to 0..100.
			err = in_.SetGain(percent);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setGain()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setGain()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setGain()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setGain()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Sets red gain value in percent.
	 * @param percent Red gain percent.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setRedGain(int percent) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// As with setGain(), the red gain percent is not range-checked before sending.
			err = in_.SetRedGain(percent);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setRedGain()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setRedGain()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setRedGain()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setRedGain()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Sets blue gain value in percent.
	 * @param percent Blue gain percent.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setBlueGain(int percent) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// As with setGain(), the blue gain percent is not range-checked before sending.
			err = in_.SetBlueGain(percent);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setBlueGain()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setBlueGain()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setBlueGain()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setBlueGain()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Disable/enable Half Resolution Mode.
	 * @param mode true = Half Resolution.<br>
	 * 			   false = Full resolution.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setHalfResMode(boolean mode) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetHalfResMode(mode);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setHalfResMode()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setHalfResMode()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setHalfResMode()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setHalfResMode()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	/**
	 * Set Internal Offset Correction Mode.  
	 * @param mode true = Enable internal correction.<br>
	 * 				  false = Disable internal correction.
	 * @return Appropriate ErrorType
	 */

	public ErrorType setInternalCorrectionMode(boolean mode) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// The flag is mapped onto a frame count: true sends 1 and false sends 0. Enabling
			// therefore sends the same request as setInternalCorrectionNum(1), replacing any count
			// set earlier.
			int num = 0;
			if (mode == true)
				num = 1;
			err = in_.SetInternalCorrectionNum(num);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setInternalCorrectionMode()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setInternalCorrectionMode()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setInternalCorrectionMode()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setInternalCorrectionMode()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Choose how many frames to average for Internal Offset Correction Mode.  
	 * @param mode Number of frames.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setInternalCorrectionNum(int mode) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// This shares its remote call with setInternalCorrectionMode(). A count of 0 is the
			// very request that method sends to disable correction.
			err = in_.SetInternalCorrectionNum(mode);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setInternalCorrectionNum()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setInternalCorrectionNum()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setInternalCorrectionNum()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setInternalCorrectionNum()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	/**
	 * Enable or disable the first LED chain.  
	 * @param mode true = First LED enabled.<br>
	 * 				 false = First LED disabled.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setFirstLedChainEnable(boolean mode) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			int num = 0;
			if (mode == true)
				num = 1;
			
			err = in_.SetFirstLedChainEnable(mode);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setFirstLedChainEnable()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setFirstLedChainEnable()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setFirstLedChainEnable()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setFirstLedChainEnable()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Enable or disable the second LED chain.  
	 * @param mode true = Second LED enabled.<br>
	 * 				 false = Second LED disabled.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setSecondLedChainEnable(boolean mode) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			int num = 0;
			if (mode == true)
				num = 1;
			err = in_.SetSecondLedChainEnable(mode);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setSecondLedChainEnable()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setSecondLedChainEnable()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setSecondLedChainEnable()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setSecondLedChainEnable()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Enable or disable the third LED chain.  
	 * @param mode true = Third LED enabled.<br>
	 * 				 false = Third LED disabled.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setThirdLedChainEnable(boolean mode) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			int num = 0;
			if (mode == true)
				num = 1;
			err = in_.SetThirdLedChainEnable(mode);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setThirdLedChainEnable()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setThirdLedChainEnable()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setThirdLedChainEnable()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setThirdLedChainEnable()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Enable or disable the fourth LED chain.  
	 * @param mode true = fourth LED enabled.<br>
	 * 				 false = fourth LED disabled.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setFourthLedChainEnable(boolean mode) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			int num = 0;
			if (mode == true)
				num = 1;
			err = in_.SetFourthLedChainEnable(mode);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setFourthLedChainEnable()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setFourthLedChainEnable()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setFourthLedChainEnable()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setFourthLedChainEnable()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	/**
	 * Set LED chain enables to a predefined mode.
	 * @param chain Determines LED mode.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setChainsEnable(int chain) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetChainsEnable(chain);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setChainsEnable()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setChainsEnable()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setChainsEnable()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setChainsEnable()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Select Internal Illuminator Mode.  
	 * @param mode Internal Illuminator Mode.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setInternalIlluminatorMode(int mode) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetInternalIlluminatorMode(mode);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setInternalIlluminatorMode()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setInternalIlluminatorMode()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setInternalIlluminatorMode()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setInternalIlluminatorMode()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Sets offset value.  
	 * @param offset Offset value.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setOffset(int offset) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetOffset(offset);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setOffset()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setOffset()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setOffset()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setOffset()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	/**
	 * Selects the portion of the camera's image sensor from which data 
	 * is to be collected during an image capture operation.
	 * @param scanArea Scan Area.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setScanArea(ScanArea scanArea) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// scanArea must not be null. getWireType() runs inside the try, but a
			// NullPointerException is not caught by these handlers.
			err = in_.SetScanArea(scanArea.getWireType());
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setScanArea()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setScanArea()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setScanArea()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setScanArea()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Specify the shutter speed, in milliseconds.
	 * @param msecs Shutter speed (milliseconds)
	 * @return Appropriate ErrorType
	 */
	public ErrorType setShutterSpeed(int msecs) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// The value is in milliseconds and is forwarded without a range check.
			err = in_.SetShutterSpeed(msecs);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setShutterSpeed()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setShutterSpeed()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setShutterSpeed()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setShutterSpeed()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Sets the number milliseconds between two consecutive pictures, when in triggered mode.  
	 * @param msecs Number of milliseconds.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setTriggerPeriod(int msecs) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// The period is in milliseconds, the same unit as setShutterSpeed().
			err = in_.SetTriggerPeriod(msecs);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setTriggerPeriod()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setTriggerPeriod()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setTriggerPeriod()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setTriggerPeriod()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Sets the number of microseconds wide the given strobe will be.
	 * @param strobeNum Strobe Number.
	 * @param usecs Number of microseconds.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setStrobeDuration(int strobeNum, int usecs) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// Unlike the other timing setters, usecs is in microseconds. strobeNum is forwarded
			// without a bounds check here.
			err = in_.SetStrobeDuration(strobeNum, usecs);
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setStrobeDuration()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setStrobeDuration()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setStrobeDuration()");
		} catch (SystemException s) {
			ErrorFunnel.funnelError(this, s, "Camera.setStrobeDuration()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
}
