package ixsarix;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.SystemException;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICamera;

/**
 * Client-side wrapper around the remote ICamera object. Every method follows one pattern: check
 * badStatus(), make the remote call, and turn CORBA system exceptions into ErrorType codes instead
 * of letting them escape. Getters report through the ErrorTypeHolder and return null, 0.0 or false
 * on failure. Setters return the code directly.
 */
public class Camera extends VdmObject {
	/**
	 * Returns null whenever a failure is caught or badStatus() holds, so callers must test err
	 * before using the list.
	 */
	public WTPointList getTwoPoints(ErrorTypeHolder err) {
		WTPointList retVal = null;
		// Reset first so a holder reused from an earlier call does not carry a stale code into a
		// successful one.
		err.value = ErrorType.kOk;
		// When the object is already in a bad state the remote call is skipped and kCommFailure is
		// reported without contacting the server.
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		// The three specific catches must stay ahead of SystemException, their common superclass.
		// Java rejects a subclass catch placed after it as unreachable.
		try {
			// The server writes its own result code into err. On a normal return that code reaches
			// the caller unchanged, even though a list was built.
			retVal = new WTPointList(in_.GetTwoPoints(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			// TRANSIENT and COMM_FAILURE record kCommFailure in status_, marking the whole object
			// and not just this call.
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.GetTwoPoints()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			// OBJECT_NOT_EXIST gets its own code so callers can tell a stale object reference
			// apart from a broken link.
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.GetTwoPoints()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.GetTwoPoints()");
		}
		catch (SystemException e) {
			// Any other system exception fails only this call. status_ is left as it was, unlike
			// the TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE cases.
			ErrorFunnel.funnelError(this, e, "Camera.GetTwoPoints()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}
	
	/**
	 * 0.0 is also the failure result, so a zero length is only meaningful when err is kOk.
	 */
	public double getRealWorldLength(ErrorTypeHolder err) {
		double retVal = 0.0;
		err.value = ErrorType.kOk;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		try {
			retVal = in_.GetRealWorldLength(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.GetRealWorldLength()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.GetRealWorldLength()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.GetRealWorldLength()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.GetRealWorldLength()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}
	
	public WTPointList getTargetImagePoints(ErrorTypeHolder err) {
		WTPointList retVal = null;
		err.value = ErrorType.kOk;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		try {
			retVal = new WTPointList(in_.GetTargetImagePoints(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.GetTargetImagePoints()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.GetTargetImagePoints()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.GetTargetImagePoints()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.GetTargetImagePoints()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}
	
	public WTPointList getTargetRWCPoints(ErrorTypeHolder err) {
		WTPointList retVal = null;
		err.value = ErrorType.kOk;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		try {
			retVal = new WTPointList(in_.GetTargetRWCPoints(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.GetTargetRWCPoints()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.GetTargetRWCPoints()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.GetTargetRWCPoints()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.GetTargetRWCPoints()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}
	
	/**
	 * Returns null, not a WTInteger, when a failure is caught or badStatus() holds.
	 */
	public WTInteger getFeaturePointType(ErrorTypeHolder err) {
		WTInteger wt = null;
		err.value = ErrorType.kOk;
		if (badStatus()){
			err.value = ErrorType.kCommFailure;
			return wt;
		}
		try{
			wt = new WTInteger(in_.GetFeaturePointType(err));
		}
		catch(org.omg.CORBA.TRANSIENT t){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.GetFeaturePointType()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.GetFeaturePointType()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.GetFeaturePointType()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.GetFeaturePointType()");
			err.value = ErrorType.kCommFailure;
		}
		return wt;		
	}
	
	/**
	 * Returns the server's code on a normal return, or the mapped failure code. value is forwarded
	 * as given, with no range check here.
	 */
	public ErrorType setFeaturePointType(int value) {
		if (badStatus())
			return ErrorType.kCommFailure;
		// kOk is only a starting value; every path below overwrites it.
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetFeaturePointType(value);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			//handle bad object references
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.SetFeaturePointType()");
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.SetFeaturePointType()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.SetFeaturePointType()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.SetFeaturePointType()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	/**
	 * err is not reset to kOk here, so on a normal return it holds whatever the remote call left
	 * in it. false is also the failure result, so check err before trusting the value.
	 */
	public boolean getImagePointListIsCalibrated(ErrorTypeHolder err) {
		boolean value = false;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return value;
		}
		try {
			value = in_.GetImagePointListIsCalibrated(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.GetImagePointListIsCalibrated()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.GetImagePointListIsCalibrated()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.GetImagePointListIsCalibrated()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.GetImagePointListIsCalibrated()");
			err.value = ErrorType.kCommFailure;
		}
		return value;
	}
	
	/**
	 * Same contract as setFeaturePointType: the server's code or the mapped failure code.
	 */
	public ErrorType setImagePointListIsCalibrated(boolean value) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetImagePointListIsCalibrated(value);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			//handle bad object references
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.SetImagePointListIsCalibrated()");
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.SetImagePointListIsCalibrated()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.SetImagePointListIsCalibrated()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.SetImagePointListIsCalibrated()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	/**
	 * calibMode is forwarded unchanged; any validation is left to the server.
	 */
	public ErrorType setCalibrationMode(int calibMode) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetCalibrationMode(calibMode);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			//handle bad object references
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.SetCalibrationMode()");
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.SetCalibrationMode()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.SetCalibrationMode()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.SetCalibrationMode()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	public ErrorType setEnableLaserLineThicknessImage(boolean value) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetEnableLaserLineThicknessImage(value);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			//handle bad object references
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.setEnableLaserLineThicknessImage()");
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setEnableLaserLineThicknessImage()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setEnableLaserLineThicknessImage()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.setEnableLaserLineThicknessImage()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	/**
	 * false doubles as the failure result, so a disabled setting and a failed call look the same
	 * without err.
	 */
	public boolean getEnableLaserLineThicknessImage(ErrorTypeHolder err) {
		boolean retVal = false;
		err.value = ErrorType.kOk;
		if (badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
			
		try {
			retVal = in_.GetEnableLaserLineThicknessImage(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getEnableLaserLineThicknessImage()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getEnableLaserLineThicknessImage()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getEnableLaserLineThicknessImage()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.getEnableLaserLineThicknessImage()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}
	
	/**
	 * err is not reset to kOk before the call. Returns null when a failure is caught or
	 * badStatus() holds.
	 */
	public WTInteger getSecondShutterSpeed(ErrorTypeHolder err) {
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return wt;
		}
			
		try {
			wt = new WTInteger(in_.GetSecondShutterSpeed(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getSecondShutterSpeed()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getSecondShutterSpeed()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getSecondShutterSpeed()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.getSecondShutterSpeed()");
			err.value = ErrorType.kCommFailure;
		}
		return wt;
	}
	
	/**
	 * Same contract as getSecondShutterSpeed: null on failure, and err is not reset first.
	 */
	public WTInteger getMaxImageSize(ErrorTypeHolder err) {
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return wt;
		}
			
		try {
			wt = new WTInteger(in_.GetMaxImageSize(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getMaxImageSize()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getMaxImageSize()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getMaxImageSize()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.getMaxImageSize()");
			err.value = ErrorType.kCommFailure;
		}
		return wt;
	}
	
	/**
	 * msecs is forwarded unchanged, with no range check here.
	 */
	public ErrorType setSecondShutterSpeed(int msecs) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetSecondShutterSpeed(msecs);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			//handle bad object references
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.setSecondShutterSpeed()");
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setSecondShutterSpeed()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setSecondShutterSpeed()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.setSecondShutterSpeed()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	/**
	 * false means either unsupported or failed; only err tells them apart. err is not reset to kOk
	 * first.
	 */
	public boolean supportsHDRMode(ErrorTypeHolder err){
		boolean retVal = false;
		if (badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
			
		try {
			retVal = in_.SupportsHDRMode(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.supportsHDRMode()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.supportsHDRMode()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.supportsHDRMode()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.supportsHDRMode()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}
	
	/**
	 * Same contract as supportsHDRMode: false on failure, and err is not reset first.
	 */
	public boolean getEnableHDRMode(ErrorTypeHolder err){
		boolean retVal = false;
		if (badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
			
		try {
			retVal = in_.GetEnableHDRMode(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getEnableHDRMode()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getEnableHDRMode()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getEnableHDRMode()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.getEnableHDRMode()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;		
	}
	
	/**
	 * Returns the server's code on a normal return, or the mapped failure code.
	 */
	public ErrorType setEnableHDRMode(boolean value){
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			err = in_.SetEnableHDRMode(value);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			//handle bad object references
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.SetEnableHDRMode()");
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.SetEnableHDRMode()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.SetEnableHDRMode()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.SetEnableHDRMode()");
			err = ErrorType.kCommFailure;
		}
		return err;
	}
	
	/**
	 * false means either unsupported or failed; only err tells them apart. err is not reset to kOk
	 * first.
	 */
	public boolean SupportsPOEMode(ErrorTypeHolder err){
		boolean retVal = false;
		if (badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		try{
			retVal = in_.SupportsPOEMode(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.SupportsPOEMode()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.SupportsPOEMode()");
		}
		catch(COMM_FAILURE cf){
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.SupportsPOEMode()");
		}
		catch (SystemException e) {
			ErrorFunnel.funnelError(this, e, "Camera.SupportsPOEMode()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}
	
	/**
	 * The remote reference that every method calls through, always after the badStatus() check.
	 */
	private ICamera in_ = null;
}
