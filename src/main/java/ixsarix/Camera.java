/*
 * Forwards camera queries, settings, calibration and capture requests from local callers to one
 * remote ICamera, and gives back plain values plus vdm ErrorType codes instead of CORBA
 * exceptions. Getters pass the caller's ErrorTypeHolder into the remote call and overwrite it on
 * failure; setters return the server's code or the mapped one. setCameraType, the fixture
 * calibrations and both capture forms send their single request through a temporary copy of in_
 * with a timeout policy added, so the longer limit applies to that one call. getAcquisitionTime
 * stores its result in acquisitionTime_, and the overloads captureImage(err) and
 * captureImageToPorts(ports) read it back as their timeout, so calling it first changes how long
 * those captures may run. getFileCamera builds fc_ once, and release() frees it after the
 * superclass.
 */
package ixsarix;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.CameraTriggerEdgeType;
import vdm.CameraType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICamera;
import vdm.ICameraHelper;
import vdm.LineScanAcqTypes;
import vdm.LineScanAcqTypesHolder;
import vdm.LineTriggerTypes;
import vdm.LineTriggerTypesHolder;
import vdm.WTIntegerHolder;

// Camera calls that run against the remote camera object: calibration, image
// capture, snapping, and reading back acquisition and trigger settings. Each
// call checks the link state first and reports any CORBA failure through the
// error funnel.
//
// badStatus() and status_ are VdmObject's.
// Camera query methods: each one calls the remote camera object and maps CORBA failures
// onto error codes and the error funnel.
/*
 * Remote-call wrappers that forward camera settings, triggers and 3D
 * recomputation to the CORBA interface and map CORBA exceptions onto
 * error types.
 */
/**
 * Client wrapper around an ICamera reference. Every method follows one pattern: refuse early when
 * badStatus() is true, make a single remote call, and turn CORBA system exceptions into an
 * ErrorType instead of throwing. Exceptions that are not CORBA SystemExceptions are not caught and
 * reach the caller.
 *
 * Wraps the remote ICamera reference. Every getter follows one pattern: it refuses the call when
 * badStatus() is true, forwards err to the remote method, maps CORBA system exceptions to
 * ErrorType codes, and returns a default (null, 0 or false) on failure.
 *
 *  Control a video camera as a remote object.
 *
 * Thin wrapper over the remote ICamera. Every method first checks badStatus(), then makes exactly
 * one remote call and turns CORBA system exceptions into ErrorType codes instead of letting them
 * escape.
 *
 * Client-side wrapper over a remote ICamera proxy. Every setter follows the same pattern. It skips
 * the call when status_ already holds a failure, forwards one request, and turns CORBA system
 * exceptions into an ErrorType rather than letting them escape.
 *
 * Wraps calls to the remote camera interface, mapping CORBA exceptions to
 * error codes and funnelling them through ErrorFunnel.
 *
 * Client-side wrapper around the remote ICamera object. Every method follows one pattern: check
 * badStatus(), make the remote call, and turn CORBA system exceptions into ErrorType codes instead
 * of letting them escape. Getters report through the ErrorTypeHolder and return null, 0.0 or false
 * on failure. Setters return the code directly.
 *
 * Camera gives access to the remote Camera object and queries
 * and sets its configuration parameters.
 *
 * Wraps remote camera calls: each method checks the connection status, calls the
 * underlying interface, and maps any CORBA failure to an error type and a log entry.
 */
public class Camera extends VdmObject  {

  ////////////////////
  // Member variables
  ////////////////////
  // Corresponding proxy object
  //
  // Member objects.
  //
  /**
   * This is the same reference handed to the superclass constructor. Every remote call goes
   * through it, or through a policy-overridden copy of it in setCameraType.
   *
   * Remote camera object that every query forwards to. Any query that gets past badStatus()
   * calls it directly, so it must be non-null by then.
   *
   * This is the remote camera that all getters call through.
   *
   * Remote stub that every getter calls through. No getter checks it for null, so it must refer
   * to a live ICamera before any getter runs while badStatus() is false.
   *
   * @uml.property name="in_"
   *
   * Starts as null, and no wrapper checks it for null before calling through it. Only CORBA
   * SystemException and its subclasses are caught below, so a NullPointerException or any other
   * runtime exception from the call propagates to the caller.
   *
   * Every method dereferences in_ without a null check once badStatus() lets it through, so in_
   * must refer to a live remote object before such a call.
   *
   * The remote reference that every method calls through, always after the badStatus() check.
   *
   * Remote camera reference that every operation goes through. It starts as null, and each method
   * reaches it only after badStatus() has returned false.
   */
  private ICamera  in_ = null ;
  /**
   * Cached FileCamera wrapper. The first getFileCamera call that succeeds creates it, and later
   * calls hand it back without another remote request. release() releases it when it is non-null
   * but does not clear the field.
   */
  private FileCamera fc_ = null ;

  /**
   * Last value read by getAcquisitionTime, in seconds. It starts at 0.0 and each read sets it back
   * to 0.0 before asking the server. captureImage(err) and captureImageToPorts(ports) use it as
   * their timeout, so with no successful read those captures get only the fixed margin: 50000 or
   * 10000.
   */
  private double acquisitionTime_;

	//.....................................................................
  public Camera(ICamera in) {
    // The same reference goes to VdmObject and into in_, so the superclass and every wrapper
    // method here work against one remote object.
    super(in);
    in_ = in;
  }

	//.....................................................................
  @Override
  public void release() {
    // The superclass releases first, then the cached FileCamera if one was ever created. fc_ keeps
    // its value afterwards, so a later getFileCamera returns that same released wrapper and does
    // not ask the server for a new one.
    super.release();
    if (fc_ != null) {
      fc_.release();
    }
  }
  
	//.....................................................................
  public int getAllCameraInfo(ErrorTypeHolder err) {
    // Starts at 0 so that a refused or failed call reports no cameras. On success the count is the
    // server's, and err holds whatever status the server placed in the holder.
    int nCameras = 0;
    
    // While badStatus() is true the remote object is not contacted at all. The caller gets
    // kCommFailure in err together with the zero count.
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return nCameras;
    }

    try {
      // err is handed to the remote call as a holder parameter, so after a normal return its value
      // is the server's status and is not set here.
      nCameras = in_.GetAllCameraInfo(err);
    }  catch (TRANSIENT t) {
      // TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE are all subclasses of SystemException, so
      // Java requires them to be caught before the final SystemException clause. Each of these
      // three also writes the failure into status_; the catch-all clause does not.
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, t, "Camera.getAllCameraInfo()");
    } catch (OBJECT_NOT_EXIST ne) { 
      this.status_ = ErrorType.kObjectDoesNotExist;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, ne, "Camera.getAllCameraInfo()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.getAllCameraInfo()");
    } catch (    SystemException e) {
      // Any other CORBA system exception is passed to ErrorFunnel and shows up as kCommFailure for
      // this caller only. status_ keeps its earlier value, so the next call still gets past the
      // badStatus() check and reaches the server.
      ErrorFunnel.funnelError(this, e, "Camera.getAllCameraInfo()");
      err.value = ErrorType.kCommFailure;
    }
    return nCameras;
  }
  		
	//.....................................................................
  public String[] getCameraModelNames(ErrorTypeHolder err) {
    // Null is the result of a refused or failed call, so callers must check err or test for null
    // before walking the array.
    String[] retList = null;

    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return retList;
    }

    try {
      // The array is returned as the stub delivers it, and err carries the server's status.
      retList = in_.GetCameraModelNames(err);
    }  catch (TRANSIENT t) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, t, "Camera.getCameraModelNames()");
    } catch (OBJECT_NOT_EXIST ne) { 
      this.status_ = ErrorType.kObjectDoesNotExist;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, ne, "Camera.getCameraModelNames()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.getCameraModelNames()");
    } catch (    SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.getCameraModelNames()");
      err.value = ErrorType.kCommFailure;
    }
    return retList;
	}
  		
	//.....................................................................
  public String[] getCameraSerials(ErrorTypeHolder err) {
    // Same pattern as getCameraModelNames: null on refusal or failure, otherwise the server's
    // array with err filled in by the server.
    String[] retList = null;

    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return retList;
    }

    try {
      retList = in_.GetCameraSerials(err);
    }  catch (TRANSIENT t) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, t, "Camera.getCameraSerials()");
    } catch (OBJECT_NOT_EXIST ne) { 
      this.status_ = ErrorType.kObjectDoesNotExist;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, ne, "Camera.getCameraSerials()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.getCameraSerials()");
    } catch (    SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.getCameraSerials()");
      err.value = ErrorType.kCommFailure;
    }
    return retList;
	}
  		
	//.....................................................................
  public String[] getCameraStatus(ErrorTypeHolder err) {
    // Null means the call was refused or failed. A non-null array is the server's status strings;
    // this method does not read them.
    String[] retList = null;
    
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return retList;
    }

    try {
      retList = in_.GetCameraStatus(err);
    }  catch (TRANSIENT t) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, t, "Camera.getCameraStatus()");
    } catch (OBJECT_NOT_EXIST ne) { 
      this.status_ = ErrorType.kObjectDoesNotExist;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, ne, "Camera.getCameraStatus()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.getCameraStatus()");
    } catch (    SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.getCameraStatus()");
      err.value = ErrorType.kCommFailure;
    }
    return retList;
}
  		
	//.....................................................................
 public int getAssignedCameraIndex(ErrorTypeHolder err) {
   // -1 is the no-index value returned when the call is refused or fails. A successful call
   // returns the server's index unchanged, and 0 is a valid result.
   int camIdx = -1;

    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return camIdx;
    }

    try {
      camIdx = in_.GetAssignedCameraIndex(err);
    }  catch (TRANSIENT t) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, t, "Camera.getAssignedCameraIndex()");
    } catch (OBJECT_NOT_EXIST ne) { 
      this.status_ = ErrorType.kObjectDoesNotExist;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, ne, "Camera.getAssignedCameraIndex()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.getAssignedCameraIndex()");
    } catch (    SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.getAssignedCameraIndex()");
      err.value = ErrorType.kCommFailure;
    }
    return camIdx;
  }

	//.....................................................................
  public ErrorType connectCamera(String serial) {

    // Setters return the ErrorType directly instead of filling a holder. kCommFailure comes back
    // without a remote call while badStatus() is true.
    if (badStatus()) {
      return ErrorType.kCommFailure;
    }

    // kOk is only the starting value. On success the server's code replaces it, and each catch
    // clause replaces it with the mapped failure.
    ErrorType err = ErrorType.kOk;
    try {
      // serial is passed through as given; this wrapper does no null or format check on it.
      err = in_.ConnectCamera(serial);
    } catch (OBJECT_NOT_EXIST ne) {  
      // In the setters OBJECT_NOT_EXIST is caught first, while most getters catch TRANSIENT first.
      // The three specific exceptions are sibling subclasses, so their order among themselves does
      // not change which clause runs; only SystemException has to stay last.
      this.status_ = ErrorType.kObjectDoesNotExist;
      err = this.status_;
      ErrorFunnel.funnelError(this, ne, "Camera.connectCamera()");
    } catch (TRANSIENT t) { 
      this.status_ = ErrorType.kCommFailure;
      err = this.status_;
      ErrorFunnel.funnelError(this, t, "Camera.connectCamera()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.connectCamera()");
    }  catch (SystemException e) {
      // An unrecognised system exception is reported as kCommFailure but leaves status_ as it was,
      // so further calls are not refused because of it.
      ErrorFunnel.funnelError(this, e, "Camera.connectCamera()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

	//.....................................................................
  public ErrorType align(boolean hexPattern,  DoubleHolder xError, DoubleHolder yError) {

    // xError and yError are holders that the remote call fills. When the call is refused or
    // throws, they keep whatever values the caller put in them, so check the returned code before
    // reading them.
    if (badStatus()) {
      return ErrorType.kCommFailure;
    }
		
    ErrorType err = ErrorType.kOk ;
    try {
      // hexPattern and both holders are forwarded unchanged in a single round trip through in_,
      // with no timeout override.
      err = in_.Align(hexPattern, xError, yError) ;	
    } catch (OBJECT_NOT_EXIST ne) {  
      this.status_ = ErrorType.kObjectDoesNotExist ;
      err = this.status_ ;
      ErrorFunnel.funnelError(this, ne, "Camera.align()");
    } catch (TRANSIENT t) { 
      this.status_ = ErrorType.kCommFailure ;
      err = this.status_ ;
      ErrorFunnel.funnelError(this, t, "Camera.align()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure ;
      err = this.status_ ;
      ErrorFunnel.funnelError(this, cf, "Camera.align()");
    }  catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.align()");
      err = ErrorType.kCommFailure;
  }
    return err;
}
  		
	//.....................................................................
  public boolean canSetHalfRes(ErrorTypeHolder err) {
    // false is also the refusal and failure value, so a false result means either "not supported"
    // or "could not ask". err tells the two apart.
    boolean b = false;

    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return false;
    }
    
    try {
      b = in_.CanSetHalfRes(err);
    } catch (TRANSIENT t) {
        this.status_ = ErrorType.kCommFailure;
        err.value = this.status_;
        ErrorFunnel.funnelError(this, t, "Camera.canSetHalfRes()");
    } catch (OBJECT_NOT_EXIST ne) { 
        this.status_ = ErrorType.kObjectDoesNotExist;
        err.value = this.status_;
        ErrorFunnel.funnelError(this, ne, "Camera.canSetHalfRes()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.canSetHalfRes()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.canSetHalfRes()");
      err.value = ErrorType.kCommFailure;
    }
    return b;
  }

	//.....................................................................
  public boolean canSetInternalCorrection(ErrorTypeHolder err) {
    boolean b = false;

    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return false;
    }
    
    try {
      // Support is derived from the correction-number setting rather than from a dedicated query:
      // the wrapped value's getMax() must be above 0. A maximum of 0 gives false and a maximum of
      // 4 gives true, whatever the current value is.
      WTInteger wtInt = new WTInteger(in_.GetInternalCorrectionNum(err));
      b = (wtInt.getMax() > 0);
    } catch (TRANSIENT t) {
        this.status_ = ErrorType.kCommFailure;
        err.value = this.status_;
        ErrorFunnel.funnelError(this, t, "Camera.canSetInternalCorrection()");
    } catch (OBJECT_NOT_EXIST ne) { 
        this.status_ = ErrorType.kObjectDoesNotExist;
        err.value = this.status_;
        ErrorFunnel.funnelError(this, ne, "Camera.canSetInternalCorrection()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.canSetInternalCorrection()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.canSetInternalCorrection()");
      err.value = ErrorType.kCommFailure;
    }
    return b;
  }
  		
	//.....................................................................
  public boolean canSetLineTrigger(ErrorTypeHolder err) {
    // Same shape as canSetHalfRes: false covers both "cannot" and "call did not complete", and err
    // separates them.
    boolean b = false;

    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return false;
    }
    
    try {
      b = in_.CanSetLineTrigger(err);
    } catch (TRANSIENT t) {
        this.status_ = ErrorType.kCommFailure;
        err.value = this.status_;
        ErrorFunnel.funnelError(this, t, "Camera.canSetLineTrigger()");
    } catch (OBJECT_NOT_EXIST ne) { 
        this.status_ = ErrorType.kObjectDoesNotExist;
        err.value = this.status_;
        ErrorFunnel.funnelError(this, ne, "Camera.canSetLineTrigger()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err.value = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.canSetLineTrigger()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.canSetLineTrigger()");
      err.value = ErrorType.kCommFailure;
    }
    return b;  }
  		
	//.....................................................................
 public ErrorType getLineTrigger(LineTriggerTypesHolder lineTriggerType,  
                  BooleanHolder inputTerm,
 		 WTIntegerHolder preDivider,
 		 WTIntegerHolder multiplier,
 		 WTIntegerHolder postDivider,
 		        LineScanAcqTypesHolder lineScanAcqType) {

    // All six arguments are holders that the remote call fills in one round trip. On refusal or
    // failure they stay as the caller passed them, so the returned ErrorType must be checked
    // before any of them is read.
    if (badStatus()) {
      return ErrorType.kCommFailure;
    }

    ErrorType err = ErrorType.kOk;
    try {
      // The holders are passed in the server's parameter order: trigger type, input termination,
      // the three divider and multiplier values, then the acquisition type.
      err = in_.GetLineTrigger(lineTriggerType, inputTerm, preDivider, multiplier, postDivider, lineScanAcqType);
    } catch (TRANSIENT t) {
      this.status_ = ErrorType.kCommFailure;
      err = this.status_;
      ErrorFunnel.funnelError(this, t, "ICamera.getLineTrigger()");
    } catch (OBJECT_NOT_EXIST ne) {
      this.status_ = ErrorType.kObjectDoesNotExist;
      err = this.status_;
      ErrorFunnel.funnelError(this, ne, "ICamera.getLineTrigger()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err = this.status_;
      ErrorFunnel.funnelError(this, cf, "ICamera.getLineTrigger()");
    } catch (    SystemException e) {
      ErrorFunnel.funnelError(this, e, "ICamera.getLineTrigger()");
      err = ErrorType.kCommFailure;
    } 
    return err;
}

	//.....................................................................
 public ErrorType setLineTrigger(LineTriggerTypes lineTriggerType, boolean inputTerm,
 		 int preDivider,
 		 int multiplier,
 		 int postDivider,
 		 LineScanAcqTypes lineScanAcqType) {
   

    // preDivider, multiplier and postDivider go to the server as plain ints with no range check
    // here. On success the server's ErrorType is returned as is.
    if (badStatus()) {
      return ErrorType.kCommFailure;
    }

    ErrorType err = ErrorType.kOk;
    try {
      // One call sets all six trigger values together; there is no way here to change one without
      // sending the others.
      err = in_.SetLineTrigger(lineTriggerType, inputTerm, preDivider, multiplier, postDivider, lineScanAcqType);
    } catch (OBJECT_NOT_EXIST ne) { 
      this.status_ = ErrorType.kObjectDoesNotExist;
      err = this.status_;
      ErrorFunnel.funnelError(this, ne, "Camera.setLineTrigger()");
    } catch (TRANSIENT t) {
      this.status_ = ErrorType.kCommFailure;
      err = this.status_;
      ErrorFunnel.funnelError(this, t, "Camera.setLineTrigger()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.setLineTrigger()");
    } catch (    SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setLineTrigger()");
      err = ErrorType.kCommFailure;
  }
    return err;
 }
  		
	//.....................................................................
 	public CameraTriggerEdgeType getCameraTriggerEdgeType(ErrorTypeHolder err) {

  	    // Null on refusal or failure. Otherwise it is the enum value the server returned, with err
  	    // set by the server.
  	    CameraTriggerEdgeType retVal = null;
  	    if (badStatus()) {
  	      err.value = ErrorType.kCommFailure;
  	      return retVal;
  	    }

	    try {
        	retVal = in_.GetCameraTriggerEdgeType(err);    
	    } catch (TRANSIENT t) { 
	        this.status_ = ErrorType.kCommFailure;
	        err.value = this.status_ ;
	        ErrorFunnel.funnelError(this, t, "Camera.getCameraTriggerEdgeType()");
	    } catch (OBJECT_NOT_EXIST ne) { 
	        this.status_ = ErrorType.kObjectDoesNotExist;
	        err.value = this.status_ ;
	        ErrorFunnel.funnelError(this, ne, "Camera.getCameraTriggerEdgeType()");
	    } catch (COMM_FAILURE cf) {
	    	this.status_ = ErrorType.kCommFailure;
	        err.value = this.status_ ;
	        ErrorFunnel.funnelError(this, cf, "Camera.getCameraTriggerEdgeType()");
	    } catch (SystemException e) {
	      ErrorFunnel.funnelError(this, e, "Camera.getCameraTriggerEdgeType()");
	      err.value = ErrorType.kCommFailure;
	    }
	    return retVal;
    }
  		
	//.....................................................................
  public ErrorType setCameraTriggerEdgeType(CameraTriggerEdgeType triggerType) {

    // triggerType is forwarded unchecked, including null; any error the stub raises for it is not
    // a SystemException handled here.
    if (badStatus()) {
      return ErrorType.kCommFailure;
    }

    ErrorType err = ErrorType.kOk;

    try {
      // Goes through in_ with its default policy; no timeout override is added for this setter.
      err = in_.SetCameraTriggerEdgeType(triggerType);
    } catch (OBJECT_NOT_EXIST ne) {  
      this.status_ = ErrorType.kObjectDoesNotExist;
      err = this.status_;
      ErrorFunnel.funnelError(this, ne, "Camera.setCameraTriggerEdgeType()");
    } catch (TRANSIENT t) { 
      this.status_ = ErrorType.kCommFailure;
      err = this.status_;
      ErrorFunnel.funnelError(this, t, "Camera.setCameraTriggerEdgeType()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.setCameraTriggerEdgeType()");
    }  catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setCameraTriggerEdgeType()");
      err = ErrorType.kCommFailure;
    }

    return err;
  }

	//.....................................................................
 	public CameraType getCameraType(ErrorTypeHolder err) {

  	    // Null on refusal or failure, so callers comparing the result against CameraType constants
  	    // need to handle null first.
  	    CameraType retVal = null;
  	    if (badStatus()) {
  	      err.value = ErrorType.kCommFailure;
  	      return retVal;
  	    }

	    try {
        	retVal = in_.GetCameraType(err);    
	    } catch (TRANSIENT t) { 
	        this.status_ = ErrorType.kCommFailure;
	        err.value = this.status_ ;
	        ErrorFunnel.funnelError(this, t, "Camera.getCameraType()");
	    } catch (OBJECT_NOT_EXIST ne) { 
	        this.status_ = ErrorType.kObjectDoesNotExist;
	        err.value = this.status_ ;
	        ErrorFunnel.funnelError(this, ne, "Camera.getCameraType()");
	    } catch (COMM_FAILURE cf) {
	    	this.status_ = ErrorType.kCommFailure;
	        err.value = this.status_ ;
	        ErrorFunnel.funnelError(this, cf, "Camera.getCameraType()");
	    } catch (SystemException e) {
	      ErrorFunnel.funnelError(this, e, "Camera.getCameraType()");
	      err.value = ErrorType.kCommFailure;
	    }
	    return retVal;
    }
  		
	//.....................................................................
  public ErrorType setCameraType(CameraType cameraType) {

    if (badStatus()) {
      return ErrorType.kCommFailure;
    }

    // The type change is sent through a timeout-overridden copy of in_ rather than through in_
    // itself.
    ErrorType err = ErrorType.kOk;
    
    try {
        // make a Policy Object
        long timeout = 60000;
        // The policy is built from 60000, twice the 30000 used by the fixture calibrations below,
        // so a camera type change is allowed the longest wait of any call here.
        Policy p = Orb.createRelativeTimeoutPolicy(timeout);
            
        // apply policy temporarily
        ICamera in2 = ICameraHelper.narrow(
            in_._set_policy_override(
                new Policy[] { p }, 
                SetOverrideType.ADD_OVERRIDE
            )
        );

        // in2 is a new reference returned by _set_policy_override with ADD_OVERRIDE. The added
        // timeout therefore applies to this call alone, and in_ keeps its own policies for every
        // later method.
        err = in2.SetCameraType(cameraType);    
    } catch (OBJECT_NOT_EXIST ne) {  
      this.status_ = ErrorType.kObjectDoesNotExist;
      err = this.status_;
      ErrorFunnel.funnelError(this, ne, "Camera.setCameraType()");
    } catch (TRANSIENT t) { 
      this.status_ = ErrorType.kCommFailure;
      err = this.status_;
      ErrorFunnel.funnelError(this, t, "Camera.setCameraType()");
    } catch (COMM_FAILURE cf) {
      this.status_ = ErrorType.kCommFailure;
      err = this.status_;
      ErrorFunnel.funnelError(this, cf, "Camera.setCameraType()");
    } catch (    SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setCameraType()");
      err = ErrorType.kCommFailure;
    }

    return err;
  }

	//.....................................................................
	public WTInteger getChainsEnable(ErrorTypeHolder err) {
  	    // Null signals refusal or failure. Otherwise the server's integer is wrapped in a
  	    // WTInteger; setChainsEnable writes the same setting back as a plain int.
  	    WTInteger wt = null;
  	    if (badStatus()) {
  	      err.value = ErrorType.kCommFailure;
  	      return wt;
  	    }

	    try {
        	wt = new WTInteger(in_.GetChainsEnable(err))  ;    
	    } catch (TRANSIENT t) { 
	        this.status_ = ErrorType.kCommFailure;
	        err.value = this.status_ ;
	        ErrorFunnel.funnelError(this, t, "Camera.getChainsEnable()");
	    } catch (OBJECT_NOT_EXIST ne) { 
	        this.status_ = ErrorType.kObjectDoesNotExist;
	        err.value = this.status_ ;
	        ErrorFunnel.funnelError(this, ne, "Camera.getChainsEnable()");
	    } catch (COMM_FAILURE cf) {
	    	this.status_ = ErrorType.kCommFailure;
	        err.value = this.status_ ;
	        ErrorFunnel.funnelError(this, cf, "Camera.getChainsEnable()");
	    } catch (SystemException e) {
	      ErrorFunnel.funnelError(this, e, "Camera.getChainsEnable()");
	      err.value = ErrorType.kCommFailure;
	    }
 	    return wt;
        }

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: AutoWhiteBalance
  // Description: Performs an auto white balance.
  // Arguements:  WTShapeList ref - shapes to use for the auto white balance.
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType autoWhiteBalance(WTShapeList shapeList)
  {
    // shapeList must be non-null. getWireType() is called on it inside the try, and a
    // NullPointerException is not one of the caught types, so it would reach the caller.
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Only the wire form of the shape list is sent to the server; the wrapper itself stays on
      // this side.
      err = in_.AutoWhiteBalance(shapeList.getWireType());
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      // These clauses assign the constant directly to both status_ and err, which gives the same
      // result as the getters' form of setting status_ first and then copying it.
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.autoWhiteBalance()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.autoWhiteBalance()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.autoWhiteBalance()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      // Other system exceptions become kCommFailure without touching status_, the same policy as
      // every other method in the class.
      ErrorFunnel.funnelError(this, e, "Camera.autoWhiteBalance()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }  // autoWhiteBalance()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: Calibrate
  // Description: Sets the calibration for this camera using a fixture positioned flat below
  //              the camera.
  // Arguements: None
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType calibrate()
  {
    // Refused without contacting the server while badStatus() is true. Otherwise one argument-free
    // Calibrate request is sent under the calibration timeout.
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Create a policy so this call times out after the given time.
      long timeout = 30000;  // 30 sec for calibration
      // Same override pattern as setCameraType but with 30000, so a calibration may wait half as
      // long as a camera type change.
      Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      // Create a new object reference using the policy.
      ICamera in2 = ICameraHelper.narrow(in_._set_policy_override(new Policy[]{p},SetOverrideType.ADD_OVERRIDE));
      // Goes through in2, not in_, so only this request carries the calibration timeout.
      err = in2.Calibrate();
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.calibrateWithCircles()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.calibrateWithCircles()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.calibrateWithCircles()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.calibrateWithCircles()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }  // calibrate()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: CalibrateWithCircles
  // Description: Sets the calibration for this camera using a circle fixture positioned
  //              flat below the camera.
  // Arguements:  pitch - The distance between the centers of one circle to the
  //              next closest circle on the calibration fixture.
  // 	          map - ref - The origin map from the fixture to the RWC origin.
  // 	          hexPattern - The pattern on the cal fixture. True if the pattern is in
  //              an hexagon pattern, false if it is in a rectangular (orthogonal) pattern.
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType calibrateWithCircles(double pitch, WTOrigin map, boolean hexPattern)
  {
    // map must be non-null because its wire form is taken inside the try. pitch and hexPattern are
    // forwarded unchecked, so a pitch of 0 or below reaches the server as is.
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Create a policy so this call times out after the given time.
      long timeout = 30000;  // 30 sec for calibration
      Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      // Create a new object reference using the policy.
      ICamera in2 = ICameraHelper.narrow(in_._set_policy_override(new Policy[]{p},SetOverrideType.ADD_OVERRIDE));
      // pitch is sent in whatever real-world unit the caller used; no conversion happens here.
      err = in2.CalibrateWithCircles(pitch, map.getWireType(), hexPattern);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.calibrateWithCircles()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.calibrateWithCircles()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.calibrateWithCircles()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.calibrateWithCircles()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }  // calibrateWithCircles()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: CalibrateOnImageWithCircles
  // Description: This method is like CalibrateWithCircles, except a live camera image is
  //              not used. Instead, use the specified image which should contain an image
  //              of a calibration fixture.
  //  Arguements: image - WTImage ref - Use this image instead of a grabbed image to perform
  //              a calibration.
  //              pitch - The distance between the centers of one circle to the
  //              next closest circle on the calibration fixture.
  // 	          map - ref - The origin map from the fixture to the RWC origin.
  // 	          hexPattern - The pattern on the cal fixture. True if the pattern is in
  //              an hexagon pattern, false if it is in a rectangular (orthogonal) pattern.
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType calibrateOnImageWithCircles(WTImage image,
                                               double pitch,
                                               WTOrigin map,
                                               boolean hexPattern)
  {
    // image and map are both converted with getWireType() after the timeout reference is built. A
    // null in either raises NullPointerException, which these catches do not handle.
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Create a policy so this call times out after the given time.
      long timeout = 30000;  // 30 sec for calibration
      Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      // Create a new object reference using the policy.
      ICamera in2 = ICameraHelper.narrow(in_._set_policy_override(new Policy[]{p},SetOverrideType.ADD_OVERRIDE));
      // Same 30000 override as calibrateWithCircles. The only difference in the request is that
      // the caller's image is sent along with it.
      err = in2.CalibrateOnImageWithCircles(image.getWireType(), pitch, map.getWireType(), hexPattern);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.calibrateOnImageWithCircles()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.calibrateOnImageWithCircles()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.calibrateOnImageWithCircles()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.calibrateOnImageWithCircles()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }  // calibrateOnImageWithCircles()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: CalibrateOnImageWithCheckerboard
  // Description: Calibrates with a checkerboard fixture, using the specified image instead
  //              of a live camera image. The image should contain an image of a
  //              calibration fixture.
  // Arguements:  image - WTImage ref - Use this image instead of a grabbed image to perform
  //              a calibration.
  //              pitch - The size of one side of one square in real world units.
  // 	          map - The origin map from the fixture to the RWC origin.
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType calibrateOnImageWithCheckerboard(WTImage image, double pitch, WTOrigin map)
  {
    // Like the circle variant that takes an image, but with no pattern flag. Both image and map
    // must be non-null for the same getWireType() reason.
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Create a policy so this call times out after the given time.
      long timeout = 30000;  // 30 sec for calibration
      Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      // Create a new object reference using the policy.
      ICamera in2 = ICameraHelper.narrow(in_._set_policy_override(new Policy[]{p},SetOverrideType.ADD_OVERRIDE));
      // The checkerboard call shares the 30000 limit with the circle calibrations.
      err = in2.CalibrateOnImageWithCheckerboard(image.getWireType(), pitch, map.getWireType());
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.calibrateOnImageWithCheckerboard()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.calibrateOnImageWithCheckerboard()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.calibrateOnImageWithCheckerboard()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.calibrateOnImageWithCheckerboard()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }  // calibrateOnImageWithCheckerboard()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: CalibrateWithPoints
  // Description: Sets the camera calibration using specified points. The points must be in
  //              the same array order.
  // Arguements: image - Image to to be used by the calibration.
  //             imagePoints - A list of points on the images.
  //             rwcPoints - A list of points corresponding to the imagePoints that was
  //             measured in the real world coordinate system.
  //             map - RWC calibration offsets.
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType calibrateWithPoints(WTImage image,
                                       WTPointList imagePoints,
                                       WTPointList rwcPoints,
                                       WTOrigin map)
  {
    // Runs on in_ with its default policy, unlike the fixture calibrations above that add a 30000
    // timeout, so a slow server is bounded only by the ORB's default.
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // All four arguments must be non-null. Nothing here checks that imagePoints and rwcPoints
      // have matching lengths before they are sent.
      err = in_.CalibrateWithPoints(image.getWireType(),
                      imagePoints.getWireType(),
                      rwcPoints.getWireType(),
                      map.getWireType() );
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.calibrateWithPoints()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.calibrateWithPoints()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.calibrateWithPoints()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.calibrateWithPoints()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }  // calibrateWithPoints()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: CalibrateWithPixelSize
  // Description: Calibrates the camera using just value as the horizontal and vertical
  //              pixel dimensions.
  // Arguements: unitsPerPixel - the required number of real world units contained by one pixel.
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType calibrateWithPixelSize(double unitsPerPixel)
  {
    // A single scale value goes to the server. Zero or negative values are not rejected here.
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // No timeout override; this is a plain call through in_.
      err = in_.CalibrateWithPixelSize(unitsPerPixel);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.calibrateWithPixelSize()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.calibrateWithPixelSize()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.calibrateWithPixelSize()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.calibrateWithPixelSize()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }  // calibrateWithPixelSize()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: CalibrateWithRWLength
  // Description: Sets the calibration using a line segment measured on a calibration.
  // Arguements: rwLength - the real world coordinate system length of the line segment.
  //             imgPt0 - Start point of the line segment measured on the calibration fixture.
  //             imgPt1 - Second point of the line segment measured on the calibration fixture.
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType calibrateWithRWLength(double rwLength, WTPoint imgPt0, WTPoint imgPt1)
  {
    // imgPt0 and imgPt1 must be non-null. rwLength is forwarded unchecked, including zero or a
    // negative length.
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Both points are converted to wire form before sending; they are passed in the order given,
      // so swapping them changes which end the server treats as the start.
      err = in_.CalibrateWithRWLength(rwLength, imgPt0.getWireType(), imgPt1.getWireType());
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.calibrateWithRWLength()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.calibrateWithRWLength()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.calibrateWithRWLength()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.calibrateWithRWLength()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }  // calibrateWithRWLength()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: CalibrateWithCalibrationInfo
  // Description: Initializes this calibration with the specified calibration info.
  // Arguements: WTCalibrationInfo ref - The calibration parameters to use.
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType calibrateWithCalibrationInfo(WTCalibrationInfo cal)
  {
    // cal must be non-null. This method and setCalibrationInfo both send cal.getWireType(), but to
    // different remote operations.
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Plain call through in_ with no timeout override, unlike the fixture calibrations.
      err = in_.CalibrateWithCalibrationInfo(cal.getWireType());
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.calibrateWithCalibrationInfo()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.calibrateWithCalibrationInfo()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.calibrateWithCalibrationInfo()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.calibrateWithCalibrationInfo()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }  // calibrateWithCalibrationInfo()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: CaptureImage
  // Description: This method grabs an image suitable for inspection operations, using the
  //              last read acquisition time as the timeout.
  // Arguements: err - receives the result of the call.
  //////////////////////////////////////////////////////////////////////////////////////////
  public WTImage captureImage(ErrorTypeHolder err)
  {
    // Uses the stored acquisitionTime_ as the timeout. If getAcquisitionTime has never run or its
    // last run failed, that is 0.0 and the capture is allowed 50000. A stored 1.8 gives 1 * 1000 +
    // 50000 = 51000, because the fraction is dropped before multiplying.
    return captureImage(acquisitionTime_, err);
  }  // captureImage()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: CaptureImage
  // Description: This method grabs an image suitable for inspection operations.
  //              Returns null if the server sends back a null image.
  // Arguements: timeout - the expected duration of the capture in seconds; the call is
  //             allowed 50 seconds more than this before it times out.
  //             err - receives the result of the call.
  //////////////////////////////////////////////////////////////////////////////////////////
  public WTImage captureImage(double timeout, ErrorTypeHolder err)
  {
  	// Null is the result on refusal, on failure and when the server marks the returned image null.
  	WTImage wt = null;
    if(badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return wt;
    }
    try
    {
      // Create a policy to make this call return before it times out.  Add 50 sec to the
      // timeout value in this function's argument. The timeouts are in terms of ms,
      // so use the * operator for timeout to convert seconds to ms.
      long timeout_ms = (long)timeout * 1000 + 50000;
      // timeout_ms is computed with a cast to long before the multiply, so fractions of a second
      // are dropped: a timeout of 2.9 gives 2 * 1000 + 50000 = 52000, and 0.0 gives 50000.
      Policy p = Orb.createRelativeTimeoutPolicy(timeout_ms);
      // Create a new object reference using the policy.
      ICamera in2 = ICameraHelper.narrow(in_._set_policy_override(new Policy[]{p},SetOverrideType.ADD_OVERRIDE));
      // err goes to the server through the timeout-overridden reference. On success it holds the
      // server's status, even when the image comes back marked null.
      vdm.WTImage wtImage = in2.CaptureImage(err);
      // isNull is read from the wire struct. Only a non-null image is wrapped in a WTImage;
      // otherwise wt stays null.
      if(!wtImage.isNull)
        wt = new WTImage(wtImage);
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.captureImage()");
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.captureImage()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.captureImage()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.captureImage()");
      err.value = ErrorType.kCommFailure;
    }
    return wt;
  }  // captureImage()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: CaptureImageToPorts
  // Description: Captures an image and sends it to the named ports.
  // Arguements: ports - the names of the ports that receive the image.
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType captureImageToPorts(String [] ports)
  {
  	// Same stored-time default as captureImage(err), but the two-argument form adds only 10000.
  	// With acquisitionTime_ at 3.0 the limit is 3 * 1000 + 10000 = 13000.
  	return captureImageToPorts( ports, acquisitionTime_ );
  }

  /**
   * Only a status comes back to this caller; no image is returned. The ports array is forwarded as
   * given.
   */
  public ErrorType captureImageToPorts(String [] ports, double timeout)
  {
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Create a policy to make this call return before it times out.  Add 10 sec to the
      // timeout value in this function's argument.  The timeouts are in terms of ms,
      // so use the * operator for timeout to convert seconds to ms.
      long timeout_ms = (long)timeout * 1000 + 10000;
      // As in captureImage, the cast comes first: timeout 0.5 gives 0 * 1000 + 10000 = 10000, and
      // 4.0 gives 14000.
      Policy p = Orb.createRelativeTimeoutPolicy(timeout_ms);
      // Create a new object reference using the policy.
      ICamera in2 = ICameraHelper.narrow(in_._set_policy_override(new Policy[]{p},SetOverrideType.ADD_OVERRIDE));
      // The request goes through the overridden in2, so only this capture carries the extra
      // margin.
      err = in2.CaptureImageToPorts(ports);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.captureImageToPorts()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.captureImageToPorts()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.captureImageToPorts()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.captureImageToPorts()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }  // captureImageToPorts()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: Snap
  // Description: Asks the remote camera to snap.
  // Arguments: None
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType snap()
  {
    // snap uses in_ directly with no timeout override, unlike the capture methods, and returns
    // only the status.
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // No image or holder is involved; whatever the snap produces stays on the server.
      err = in_.Snap();
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.snap()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.snap()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.snap()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.snap()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }  // snap()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: GetAcquisitionTime
  // Description: Returns the acquisition time of this camera and keeps it for later
  //              captures. It is reset to 0 when the call fails.
  // Arguments: err - receives the result of the call.
  //////////////////////////////////////////////////////////////////////////////////////////
  public double getAcquisitionTime(ErrorTypeHolder err)
  {
    // The field is cleared before anything else, so a refused or failed read leaves 0.0 stored,
    // and the stored-time capture overloads will use that.
    acquisitionTime_ = 0.0;
    if(badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return acquisitionTime_;
    }
    try
    {
      // On success the server value is both stored and returned. For example 2.5 here makes a
      // later captureImage(err) allow 2 * 1000 + 50000 = 52000.
      acquisitionTime_ = in_.GetAcquisitionTime(err);
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.getAcquisitionTime()");
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.getAcquisitionTime()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.getAcquisitionTime()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.getAcquisitionTime()");
      err.value = ErrorType.kCommFailure;
    }
    return acquisitionTime_;
  }  // getAcquisitionTime()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: getAutoTriggerRate
  //         getTaskAutoTriggerRate
  // Description: Returns the time in msec between automatic triggers. Returns 0 if the
  //              call fails.
  // Arguments: err - receives the result of the call.
  //////////////////////////////////////////////////////////////////////////////////////////
  public int getAutoTriggerRate(ErrorTypeHolder err)
  {
    // 0 is returned both for refusal and for failure, so a real rate of 0 can only be told from an
    // error by looking at err.
    int msBetweenTrigs = 0;
    if(badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return msBetweenTrigs;
    }
    try
    {
      msBetweenTrigs = in_.GetAutoTriggerRate(err);
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.getAutoTriggerRate()");
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.getAutoTriggerRate()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.getAutoTriggerRate()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.getAutoTriggerRate()");
      err.value = ErrorType.kCommFailure;
    }
    return msBetweenTrigs;
  }  // getAutoTriggerRate()

  public int getTaskAutoTriggerRate(ErrorTypeHolder err)
  {
    // A separate remote value from getAutoTriggerRate, with the same 0 default on refusal or
    // failure.
    int msec = 0;
    if(badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return msec;
    }
    try
    {
      // err is filled by the server on success; setTaskAutoTriggerRate writes the same value.
      msec = in_.GetTaskAutoTriggerRate(err);
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.getTaskAutoTriggerRate()");
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.getTaskAutoTriggerRate()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.getTaskAutoTriggerRate()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.getTaskAutoTriggerRate()");
      err.value = ErrorType.kCommFailure;
    }
    return msec;
  }  // getTaskAutoTriggerRate()

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: GetAutoTriggerWhenOnline
  //
  // Description: Returns whether the camera triggers itself automatically when online.
  //              Returns false if the call fails.
  //
  // Arguements: err - receives the result of the call.
  //////////////////////////////////////////////////////////////////////////////////////////
  public boolean getAutoTriggerWhenOnline(ErrorTypeHolder err)
  {
    // false doubles as the failure value; setAutoTriggerWhenOnline writes this flag.
    boolean autoTriggerWhenOnline = false;
    if(badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return autoTriggerWhenOnline;
    }
    try
    {
      autoTriggerWhenOnline = in_.GetAutoTriggerWhenOnline(err);
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.GetAutoTriggerWhenOnline()");
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.GetAutoTriggerWhenOnline()");
    }
    catch (org.omg.CORBA.COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.GetAutoTriggerWhenOnline()");
    }
    catch (org.omg.CORBA.SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.GetAutoTriggerWhenOnline()");
      err.value = ErrorType.kCommFailure;
    }
    return autoTriggerWhenOnline;
  }  // getAutoTriggerWhenOnline()

    public boolean IsAreaRangeEnabled(vdm.ErrorTypeHolder err)
    {
        // Fully qualified vdm types are used here. They name the same vdm.ErrorType and holder
        // that the imports bring in elsewhere.
        boolean isAreaRangeEnabled = false;
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return isAreaRangeEnabled;
        }

        try
        {
            // A false result here is also what a refused or failed call gives; err separates the
            // cases.
            isAreaRangeEnabled = in_.IsAreaRangeEnabled(err);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.IsAreaRangeEnabled()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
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
            ErrorFunnel.funnelError(this, e, "Camera.IsAreaRangeEnabled()");
            err.value = vdm.ErrorType.kCommFailure;
        }

        return isAreaRangeEnabled;
    }

    public WTInteger GetGreyLevelThresholdType(vdm.ErrorTypeHolder err)
    {
        // Null signals refusal or failure. SetGreyLevelThresholdType writes this setting back as a
        // plain int.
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

    public WTRange1D GetManualGreyLevelThreshold(vdm.ErrorTypeHolder err)
    {
        // The server's range is wrapped in a WTRange1D. SetManualGreyLevelThreshold takes the raw
        // vdm.WTRange1D instead of the wrapper.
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

    public WTRange1D GetAreaRange(vdm.ErrorTypeHolder err)
    {
        // Same wrapping as GetManualGreyLevelThreshold. SetAreaRange takes the raw vdm.WTRange1D,
        // so a value read here must be unwrapped before it is sent back.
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

    public WTShapeList GetShapeList(vdm.ErrorTypeHolder err)
    {
        // Returns the wrapper around the server's list. SetShapeList takes the raw
        // vdm.WTShapeList, so a list read here needs getWireType() before it can be sent back.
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

    public WTShapeList GetShapeListRWC(vdm.ErrorTypeHolder err)
    {
        // A separate remote list from GetShapeList; the two are read and written independently
        // through their own remote operations.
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

    public WTInteger getBufferedImageCount(vdm.ErrorTypeHolder err)
    {
        // Null on refusal or failure; otherwise the server's count wrapped in a WTInteger.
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

    public WTCalibrationInfo getCalibrationInfo(vdm.ErrorTypeHolder err)
    {
        // The wrapper returned here is the type that setCalibrationInfo and
        // calibrateWithCalibrationInfo accept, so it can be sent back unchanged.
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

    public String getCameraModel(vdm.ErrorTypeHolder err)
    {
        // Starts as the empty string, not null, so a refused or failed call still yields a usable
        // String. Check err to tell that from a real empty name.
        String wt = "";
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return wt;
        }

        try
        {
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

    public String getConnectedCameraModel(vdm.ErrorTypeHolder err)
    {
        // Same empty-string default as getCameraModel; this one asks the server for the model of
        // the connected camera.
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

    public WTPointList getDefectivePixelList(vdm.ErrorTypeHolder err)
    {
        // Null on refusal or failure. The list and the count from getNumDefectivePixels come from
        // separate round trips and are not tied together here.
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

    public WTInteger getDigitalShift(vdm.ErrorTypeHolder err)
    {
        // Null on refusal or failure; setDigitalShift writes this value as a plain int.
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

    public FileCamera getFileCamera(vdm.ErrorTypeHolder err)
    {

        // When the call is refused, the cached fc_ comes back as it stands, which may be non-null
        // from an earlier call, together with kCommFailure in err.
        if (badStatus())
        {
            err.value = vdm.ErrorType.kCommFailure;
            return fc_;
        }

        // Only the first successful call reaches the server. After that fc_ is returned directly,
        // and err is neither passed to the server nor set, so it keeps whatever the caller put in
        // it.
        if (null == fc_)
        {
            try
            {
                // If the remote call throws, fc_ stays null and the next call tries again.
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

    public WTInteger getGain(vdm.ErrorTypeHolder err)
    {
        // Gain, red gain and blue gain are three separate remote values, each wrapped in its own
        // WTInteger and read through its own call.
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

    public WTInteger getRedGain(vdm.ErrorTypeHolder err)
    {
        // Null on refusal or failure; setRedGain writes this value.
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

    public WTInteger getBlueGain(vdm.ErrorTypeHolder err)
    {
        // Null on refusal or failure; setBlueGain writes this value.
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

    public boolean getHalfResMode(vdm.ErrorTypeHolder err)
    {
        // false is also the failure value. canSetHalfRes tells whether setHalfResMode can be used
        // at all.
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

    public String getInternalIlluminatorInfo(vdm.ErrorTypeHolder err)
    {
        // Returns null, not an empty string, on refusal or failure, unlike getCameraModel, so
        // callers need a null check.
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

    /**
     * Returns whether or not the camera correction is done internally or not
     */
    public boolean getInternalCorrectionMode(ErrorTypeHolder err) {
        boolean result = false;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return result;
        }
        try {
            // The mode is derived from the correction number: any non-zero value counts as
            // enabled. So 1 and 8 both give true, and only 0 gives false.
            WTInteger wtInt = new WTInteger(in_.GetInternalCorrectionNum(err));
            if (wtInt.getVal() != 0) {
                result = true;
            }
        } catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t,
                    "Camera.getInternalCorrectionMode()");
        } catch (OBJECT_NOT_EXIST ne) {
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
        WTInteger wt = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            // Raw correction number, wrapped. getInternalCorrectionMode reads the same remote
            // value and reduces it to a boolean.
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
            // Null on refusal or failure; setInternalIlluminatorMode writes this value as a plain
            // int.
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
        // Each LED chain has its own remote getter; this one reads the first chain only. false is
        // also the failure value.
        boolean retVal = false;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }

        try {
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
        // Reads the second chain. It is independent of the other three chain getters and of
        // getChainsEnable on this side.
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
        // Reads the third chain; false on refusal or failure.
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
        // Reads the fourth chain; false on refusal or failure.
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
        // Null on refusal or failure; setOffset writes this value.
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
        // Plain int, 0 on refusal or failure. err is filled by the server on success.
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
        // 0 on refusal or failure, which cannot be told from "no defective pixels" without err.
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
        // Null on refusal or failure; otherwise the server's chain count wrapped in a WTInteger.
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
        // 0 on refusal or failure, so an expected image number of 0 is only meaningful when err is
        // kOk.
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
        // Wrapped in ScanArea. setScanArea takes the same wrapper and unwraps it with
        // getWireType(), so a value read here can be sent back directly.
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
        // Null on refusal or failure. The limits come from their own remote call and are not
        // checked against getScanArea here.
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
        // Returns null on refusal or failure, unlike getCameraModel's empty string.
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
        // Null on refusal or failure. getSecondShutterSpeed reads a separate remote value.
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
        // Null on refusal or failure; setTriggerPeriod writes this value.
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
        // strobeNum is forwarded with no range check here, alongside err.
        WTInteger wt = null;
        if (badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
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

	/**
	 *  Returns the test pattern of this camera.
	 *
	 *@param  err  Status of this call.
	 *@return      The TestPattern value, or null on failure.
	 */
	public WTInteger getTestPattern(ErrorTypeHolder err) {
		// This getter and the ones after it use an if/else instead of an early return. The outcome
		// is the same: null is returned, with kCommFailure in err, while badStatus() is true.
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
				// Same pattern as the earlier WTInteger getters; setTestPattern writes this value
				// as a plain int.
				wt = new WTInteger(in_.GetTestPattern(err));
			} catch (org.omg.CORBA.TRANSIENT t) {
				status_ = ErrorType.kCommFailure;
				err.value = ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, t, "Camera.getTestPattern()");
			} catch (OBJECT_NOT_EXIST ne) {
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
		// false on refusal or failure as well as for "not supported"; err separates the cases.
		boolean retVal = false;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
		} else {
			try {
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
		// Same three-way meaning of false as supportsStereoMatching.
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
		// false on refusal or failure; this method only reports support and does not start a
		// recompute.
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
		// false on refusal or failure; setProjectorEnabled writes this flag.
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
		// 0 is the failure value. A caller that scales depth by this result without checking err
		// turns every depth into 0, e.g. 500 units * 0 = 0.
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
		// Null on refusal or failure; setOutput3D writes this setting as a plain int.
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
		// WTTolerance wrapper around the server's value. setDepthRange takes the raw
		// vdm.WTTolerance instead.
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
		// Null on refusal or failure; the limits are read separately from the range itself.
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
		// Null on refusal or failure; setStereoCorrWindowsSize writes this value.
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
		// Min and max gray levels are separate remote values; nothing here checks that min stays
		// below max.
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
		// Null on refusal or failure; setStereoMaxGrayLevel writes this value.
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
		// Null on refusal or failure; setStereoMinCorrScore writes this value.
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
		// Null on refusal or failure; setStereoMaxDiffLRRL writes this value.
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
		// Null on refusal or failure; setStereoMinContrast writes this value.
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
		// Returns 0 on refusal or failure; a genuine contrast of 0 needs err to be recognised.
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
		// 0 on refusal or failure; setHue writes the same value as a double.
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
		// 0 on refusal or failure; setBrightness writes it.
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

	// / returns the saturation of the camera
	public double getSaturation(ErrorTypeHolder err) {
		// Back to the early-return form. The result is still 0.0 with kCommFailure when
		// badStatus() is true.
		double value = 0.0;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return value;
		}

		try {
			value = in_.GetSaturation(err);
		} catch (org.omg.CORBA.TRANSIENT t) {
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
		// The tag given to ErrorFunnel differs from the method name; the result is false on
		// refusal or failure.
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
		// false on refusal or failure. getInternalIlluminatorInfo and getInternalIlluminatorMode
		// make separate calls.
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
		// false on refusal or failure; setVirtualMode writes this flag.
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
		// The file name is forwarded as given; no path or null check is made here.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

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
		// overwrite is sent along with the name, and the server's code is returned unchanged on
		// success.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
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
		// Takes no arguments and only reports a status; the files themselves are written on the
		// server's side.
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
		// msBetweenTrigs goes as a plain int with no range check; getAutoTriggerRate reads it
		// back.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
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
		// Separate from setAutoTriggerRate; getTaskAutoTriggerRate reads this value back.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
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
		// Only the flag is stored; starting or stopping triggering now is done with
		// startAutoTrigger and stopAutoTrigger.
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
	 * The funnel tag uses a lower-case set prefix; the behaviour is the common setter pattern.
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
	 * value is forwarded as a plain int; GetGreyLevelThresholdType wraps the read-back in a
	 * WTInteger.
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
	 * Takes vdm.WTRange1D directly, the raw wire type, and not the WTRange1D wrapper that
	 * GetManualGreyLevelThreshold returns.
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
	 * Raw vdm.WTRange1D, as with SetManualGreyLevelThreshold.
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
	 * Raw vdm.WTShapeList; a wrapper from GetShapeList must be converted with getWireType() first.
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

	/**
	 * Writes the list that GetShapeListRWC reads, independent of SetShapeList.
	 */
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
			// calInfo must be non-null, since getWireType() runs inside the try and
			// NullPointerException is not caught.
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
		if (badStatus())
			return ErrorType.kCommFailure;

		ErrorType err = ErrorType.kOk;

		try {
			// Resets settings on the server in one call; nothing cached on this side is cleared,
			// so fc_ and acquisitionTime_ keep their values.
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
	
	/**
	 * Sets the hardware calibration to a predefined default value.
	 * @return Appropriate ErrorType
	 */
	public ErrorType setDefaultCalibration() {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// No arguments; the default calibration is chosen on the server side.
			err = in_.SetDefaultCalibration();
		} catch (OBJECT_NOT_EXIST one) {
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, one, "Camera.setDefaultCalibration()");
		} catch (TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setDefaultCalibration()");
		} catch (COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setDefaultCalibration()");
		} catch (SystemException s) {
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
			// shift is forwarded as a plain int; getDigitalShift reads it back wrapped.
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
			// percent is not clamped here, so values outside 0 to 100 reach the server unchanged.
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
			// Same unclamped percent as setGain, for the red channel.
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
			// Same unclamped percent as setGain, for the blue channel.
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
			// canSetHalfRes can be asked first; this setter sends the flag regardless.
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
			int num = 0;
			if (mode == true)
				num = 1;
			// true is sent as correction number 1 and false as 0, through the same remote setter
			// as setInternalCorrectionNum. Calling this after setInternalCorrectionNum(8)
			// therefore replaces 8 with 1.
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
			// Any int is forwarded. getInternalCorrectionMode later treats every non-zero value as
			// enabled.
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
			
			// The boolean mode is what the remote setter receives.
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
			// Sends mode unchanged to the second chain's remote setter.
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
			// Sends mode unchanged to the third chain's remote setter.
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
			// Sends mode unchanged to the fourth chain's remote setter.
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
			// The whole chain setting travels as one int; getChainsEnable reads this value back
			// wrapped.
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
			// mode is forwarded as a plain int; getInternalIlluminatorMode reads it back.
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
			// offset is forwarded unchecked; getOffset reads it back wrapped.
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
			// scanArea must be non-null. It is unwrapped with getWireType() inside the try, and
			// the server's code is returned.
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
			// msecs is forwarded as given; getShutterSpeed reads it back.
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
			// msecs is forwarded unchecked; getTriggerPeriod reads it back.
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
			// strobeNum selects the strobe and usecs its width; neither is range-checked here.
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
  
  // =========================================================================
  // Public methods
  // =========================================================================

    public ErrorType setTestPattern (int testPatternNum) {
        if (badStatus())
            return ErrorType.kCommFailure;
        ErrorType err = ErrorType.kOk;
        try {
            // testPatternNum goes through unchanged; getTestPattern reads it back wrapped.
            err = in_.SetTestPattern(testPatternNum);
        }
        catch (OBJECT_NOT_EXIST ne) {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.setTestPattern()");
        }
        catch (TRANSIENT t) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "Camera.setTestPattern()");
        }
        catch (COMM_FAILURE cf) {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "Camera.setTestPattern()");
        }
        catch (SystemException e) {
            ErrorFunnel.funnelError(this, e, "Camera.setTestPattern()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

  public ErrorType setVirtualMode (boolean virt) {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // getter isVirtualModeSet reads this flag back.
      err = in_.SetVirtualMode(virt);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setVirtualMode()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setVirtualMode()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setVirtualMode()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setVirtualMode()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  public ErrorType startAutoTrigger () {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // No arguments; the rate used is whatever setAutoTriggerRate last stored on the server.
      err = in_.StartAutoTrigger();
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.startAutotrigger()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.startAutotrigger()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.startAutotrigger()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.startAutotrigger()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  public ErrorType stopAutoTrigger () {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // Stops what startAutoTrigger started; the status is the only result.
      err = in_.StopAutoTrigger();
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.stopAutotrigger()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.stopAutotrigger()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.stopAutotrigger()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.stopAutotrigger()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  public ErrorType trigger (int triggerId) {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // triggerId is forwarded as given and the server's code is returned.
      err = in_.Trigger(triggerId);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.trigger()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.trigger()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.trigger()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.trigger()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  public ErrorType recompute3DWithEvent () {
    // Here err is set to kOk before the badStatus() check, which does not change the result;
    // kCommFailure is still returned early.
    ErrorType err = ErrorType.kOk;
    if(badStatus()) return ErrorType.kCommFailure;
    try {
      // Returns only a status, unlike recompute3D, which returns an image.
      err = in_.Recompute3DWithEvent();
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.recompute3DWithEvent()");
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.recompute3DWithEvent()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.recompute3DWithEvent()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.recompute3DWithEvent()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  public WTImage recompute3D (ErrorTypeHolder err) {
    WTImage wt = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return wt;
    }
    try {
      // Plain call through in_ with no timeout override, unlike captureImage. An image marked
      // isNull gives a null result while err still holds the server's status.
      vdm.WTImage wtImage = in_.Recompute3D(err);
      if (wtImage.isNull == false)
        wt = new WTImage(wtImage);
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.recompute3D()");
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.recompute3D()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.recompute3D()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.recompute3D()");
      err.value = ErrorType.kCommFailure;
    }
    return wt;
  }
  
  public ErrorType setDefaults3D () {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // Resets 3D settings only; setDefaults is a separate call.
      err = in_.SetDefaults3D();
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setDefaults3D()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setDefaults3D()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setDefaults3D()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setDefaults3D()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setProjectorEnabled (boolean value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // value is forwarded as given; isProjectorEnabled reads it back.
      err = in_.SetProjectorEnabled(value);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setProjectorEnabled()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setProjectorEnabled()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setProjectorEnabled()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setProjectorEnabled()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setOutput3D (int value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // value is forwarded as a plain int; getOutput3D reads it back wrapped.
      err = in_.SetOutput3D(value);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setOutput3D()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setOutput3D()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setOutput3D()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setOutput3D()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setDepthRange (vdm.WTTolerance value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // Takes the raw vdm.WTTolerance, not the WTTolerance wrapper returned by getDepthRange.
      err = in_.SetDepthRange(value);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setDepthRange()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setDepthRange()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setDepthRange()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setDepthRange()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setStereoCorrWindowsSize (int value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // value is forwarded unchecked; getStereoCorrWindowsSize reads it back.
      err = in_.SetStereoCorrWindowsSize(value);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setStereoCorrWindowsSize()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setStereoCorrWindowsSize()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setStereoCorrWindowsSize()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setStereoCorrWindowsSize()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setStereoMinGrayLevel (int value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // No check against the current max gray level is made before sending.
      err = in_.SetStereoMinGrayLevel(value);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setStereoMinGrayLevel()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setStereoMinGrayLevel()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setStereoMinGrayLevel()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setStereoMinGrayLevel()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setStereoMaxGrayLevel (int value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // No check against the current min gray level is made before sending.
      err = in_.SetStereoMaxGrayLevel(value);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setStereoMaxGrayLevel()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setStereoMaxGrayLevel()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setStereoMaxGrayLevel()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setStereoMaxGrayLevel()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setStereoMinCorrScore (int value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // value is forwarded unchecked; getStereoMinCorrScore reads it back.
      err = in_.SetStereoMinCorrScore(value);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setStereoMinCorrScore()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setStereoMinCorrScore()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setStereoMinCorrScore()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setStereoMinCorrScore()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setStereoMaxDiffLRRL (int value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // value is forwarded unchecked; getStereoMaxDiffLRRL reads it back.
      err = in_.SetStereoMaxDiffLRRL(value);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setStereoMaxDiffLRRL()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setStereoMaxDiffLRRL()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setStereoMaxDiffLRRL()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setStereoMaxDiffLRRL()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setStereoMinContrast (int value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // value is forwarded unchecked; getStereoMinContrast reads it back.
      err = in_.SetStereoMinContrast(value);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setStereoMinContrast()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setStereoMinContrast()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setStereoMinContrast()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setStereoMinContrast()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setContrast (double value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // The double is forwarded as given; getContrast returns 0 on failure, so a read-back of 0
      // needs err checked.
      err = in_.SetContrast(value);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setContrast()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setContrast()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setContrast()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setContrast()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setHue (double value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
      // Double forwarded unchanged; getHue reads it back.
      err = in_.SetHue(value);
    }
    catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setHue()");
    }
    catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setHue()");
    }
    catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setHue()");
    }
    catch (SystemException e) {
      ErrorFunnel.funnelError(this, e, "Camera.setHue()");
      err = ErrorType.kCommFailure;
    }   
    return err;
  }

  public ErrorType setBrightness(double value)
  {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try
    {
      // Double forwarded unchanged; getBrightness reads it back.
      err = in_.SetBrightness(value);
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setBrightness()");
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setBrightness()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setBrightness()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.setBrightness()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  public ErrorType setSaturation(double value)
  {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try
    {
      // Double forwarded unchanged; getSaturation reads it back.
      err = in_.SetSaturation(value);
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.setSaturation()");
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.setSaturation()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.setSaturation()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.setSaturation()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  public boolean isGigeOnly(ErrorTypeHolder err)
  {
    boolean retVal = false;
    // err is set to kOk first because the remote call takes no holder. Without this line a
    // successful call would leave the caller's previous value in err.
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      // The remote operation has no error parameter, so only an exception can change err after the
      // kOk preset.
      retVal = in_.IsGigeOnly();
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.IsGigeOnly()");
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.IsGigeOnly()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.IsGigeOnly()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.IsGigeOnly()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  public boolean isCameraConnectionAssignable(ErrorTypeHolder err)
  {
    boolean retVal = false;
    // kOk is preset for the same reason as in isGigeOnly: the remote call does not fill err.
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      retVal = in_.IsCameraConnectionAssignable();
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.IsCameraConnectionAssignable()");
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.IsCameraConnectionAssignable()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.IsCameraConnectionAssignable()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.IsCameraConnectionAssignable()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  public boolean is3DDevice(ErrorTypeHolder err)
  {
    boolean retVal = false;
    // Same holder-less remote call as isGigeOnly; err is kOk unless a refusal or exception
    // overwrites it.
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      retVal = in_.Is3DDevice();
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.Is3DDevice()");
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.Is3DDevice()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.Is3DDevice()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.Is3DDevice()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  public double getRmsReprojectionError(ErrorTypeHolder err)
  {
    double retVal = 0.0;
    // kOk is preset and then err is also passed to the server, which can overwrite it on a normal
    // return.
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      // 0.0 on refusal or failure; a real error value comes only with err from the server.
      retVal = in_.GetRmsReprojectionError(err);
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.GetRmsReprojectionError()");
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.GetRmsReprojectionError()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.GetRmsReprojectionError()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.GetRmsReprojectionError()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  public double getMaxReprojectionError(ErrorTypeHolder err)
  {
    double retVal = 0.0;
    // Same preset-then-pass pattern as getRmsReprojectionError, with 0.0 on failure.
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      retVal = in_.GetMaxReprojectionError(err);
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.GetMaxReprojectionError()");
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.GetMaxReprojectionError()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.GetMaxReprojectionError()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.GetMaxReprojectionError()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  public int getCalibrationErrorCode(ErrorTypeHolder err)
  {
    // Starts at 1, not 0, so a refused or failed call returns 1.
    int retVal = 1;
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      // On success the server's code replaces the 1, and err is whatever the server put in the
      // holder.
      retVal = in_.GetCalibrationErrorCode(err);
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.GetCalibrationErrorCode()");
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.GetCalibrationErrorCode()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.GetCalibrationErrorCode()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.GetCalibrationErrorCode()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  public WTPointList getImagePoints(ErrorTypeHolder err)
  {
    // Null on refusal or failure; otherwise the server's points wrapped in WTPointList.
    // setImagePoints takes the same wrapper type.
    WTPointList retVal = null;
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      retVal = new WTPointList( in_.GetImagePoints(err));
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.GetImagePoints()");
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.GetImagePoints()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.GetImagePoints()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.GetImagePoints()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  public WTPointList getRWCPoints(ErrorTypeHolder err)
  {
    // Null on refusal or failure; setRWCPoints takes the same wrapper type, so the result can be
    // sent back directly.
    WTPointList retVal = null;
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      retVal = new WTPointList( in_.GetRWCPoints(err));
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.GetRWCPoints()");
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.GetRWCPoints()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.GetRWCPoints()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.GetRWCPoints()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  public WTImage getCalibrationImage(ErrorTypeHolder err)
  {
    // On success the server image is wrapped directly; there is no isNull test here as in
    // captureImage.
    WTImage retVal = null;
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      retVal = new WTImage( in_.GetCalibrationImage(err));
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.GetCalibrationImage()");
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.GetCalibrationImage()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.GetCalibrationImage()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.GetCalibrationImage()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  public ErrorType setRWCPoints(WTPointList wtPointList)
  {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try
    {
      // wtPointList must be non-null because it is unwrapped inside the try.
      err = in_.SetRWCPoints(wtPointList.getWireType());
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.SetRWCPoints()");
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.SetRWCPoints()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.SetRWCPoints()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.SetRWCPoints()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  public ErrorType setImagePoints(WTPointList wtPointList)
  {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try
    {
      // wtPointList must be non-null; nothing here matches it against the RWC points.
      err = in_.SetImagePoints(wtPointList.getWireType());
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.SetImagePoints()");
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.SetImagePoints()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.SetImagePoints()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.SetImagePoints()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  public ErrorType setCalibrationImage(WTImage wtImage)
  {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try
    {
      // wtImage must be non-null; getCalibrationImage reads the stored image back.
      err = in_.SetCalibrationImage(wtImage.getWireType());
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.SetCalibrationImage()");
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.SetCalibrationImage()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.SetCalibrationImage()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.SetCalibrationImage()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  public ErrorType findCalibrationPoints(WTImage image)
  {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try
    {
      // image must be non-null; the request runs through in_ with no timeout override.
      err = in_.FindCalibrationPoints(image.getWireType());
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.FindCalibrationPoints()");
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.FindCalibrationPoints()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.FindCalibrationPoints()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.FindCalibrationPoints()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  public ErrorType findCalibrationPoints()
  {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try
    {
      // Builds a WTImage from a null vdm.WTImage and sends its wire form, so the request carries
      // no caller image. What getWireType() yields for it is decided by WTImage.
      WTImage img = new WTImage((vdm.WTImage) null);
      err = in_.FindCalibrationPoints(img.getWireType());
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.FindCalibrationPoints()");
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.FindCalibrationPoints()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.FindCalibrationPoints()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.FindCalibrationPoints()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  public WTInteger getCalibrationMode(ErrorTypeHolder err)
  {
    WTInteger wt = null;
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return wt;
    }
    try
    {
      // kOk is preset and then passed to the server; the result is null on refusal or failure.
      wt = new WTInteger( in_.GetCalibrationMode(err));
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.GetCalibrationMode()");
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.GetCalibrationMode()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.GetCalibrationMode()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.GetCalibrationMode()");
      err.value = ErrorType.kCommFailure;
    }
    return wt;
  }
  public double getTargetPitch(ErrorTypeHolder err)
  {
    double retVal = 0.0;
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      // 0.0 on refusal or failure; err is first preset to kOk and then handed to the server.
      retVal = in_.GetTargetPitch(err);
    }
    catch(TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Camera.GetTargetPitch()");
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.GetTargetPitch()");
    }
    catch(COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Camera.GetTargetPitch()");
    }
    catch(SystemException e)
    {
      ErrorFunnel.funnelError(this, e, "Camera.GetTargetPitch()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
	public WTPointList getTwoPoints(ErrorTypeHolder err) {
		WTPointList retVal = null;
		err.value = ErrorType.kOk;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		try {
			// Null on refusal or failure; otherwise the server's point list wrapped in
			// WTPointList.
			retVal = new WTPointList(in_.GetTwoPoints(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.GetTwoPoints()");
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) {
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
			ErrorFunnel.funnelError(this, e, "Camera.GetTwoPoints()");
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}
	
	public double getRealWorldLength(ErrorTypeHolder err) {
		double retVal = 0.0;
		err.value = ErrorType.kOk;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		try {
			// 0.0 on refusal or failure, with the same kOk preset as the other calibration
			// readers.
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
			// Null on refusal or failure; a separate remote list from getImagePoints.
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
			// Null on refusal or failure; a separate remote list from getRWCPoints.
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
	
	public WTInteger getFeaturePointType(ErrorTypeHolder err) {
		WTInteger wt = null;
		err.value = ErrorType.kOk;
		if (badStatus()){
			err.value = ErrorType.kCommFailure;
			return wt;
		}
		try{
			// Null on refusal or failure; setFeaturePointType writes this value as a plain int.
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
	
	public ErrorType setFeaturePointType(int value) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// value is forwarded unchecked; getFeaturePointType reads it back wrapped.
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
	
	public boolean getImagePointListIsCalibrated(ErrorTypeHolder err) {
		boolean value = false;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return value;
		}
		try {
			// Unlike its neighbours, this getter does not preset kOk; err is set by the server on
			// success or by the clauses below.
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
	
	public ErrorType setImagePointListIsCalibrated(boolean value) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// The flag is forwarded as given; getImagePointListIsCalibrated reads it back.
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
	
	public ErrorType setCalibrationMode(int calibMode) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// calibMode is forwarded unchecked; getCalibrationMode reads it back wrapped.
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
			// The flag is forwarded as given; getEnableLaserLineThicknessImage reads it back.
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
	
	public boolean getEnableLaserLineThicknessImage(ErrorTypeHolder err) {
		boolean retVal = false;
		err.value = ErrorType.kOk;
		if (badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
			
		try {
			// kOk is preset and then handed to the server; false is also the failure value.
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
	
	public WTInteger getSecondShutterSpeed(ErrorTypeHolder err) {
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return wt;
		}
			
		try {
			// Null on refusal or failure; separate from getShutterSpeed.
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
	
	public WTInteger getMaxImageSize(ErrorTypeHolder err) {
		WTInteger wt = null;
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return wt;
		}
			
		try {
			// Null on refusal or failure; there is no matching setter in this class.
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
	
	public ErrorType setSecondShutterSpeed(int msecs) {
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// msecs is forwarded as given; getSecondShutterSpeed reads it back.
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
	
	public boolean supportsHDRMode(ErrorTypeHolder err){
		boolean retVal = false;
		if (badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
			
		try {
			// false covers both "no HDR support" and a refused or failed call.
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
	
	public boolean getEnableHDRMode(ErrorTypeHolder err){
		boolean retVal = false;
		if (badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
			
		try {
			// false on refusal or failure; setEnableHDRMode writes this flag.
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
	
	public ErrorType setEnableHDRMode(boolean value){
		if (badStatus())
			return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		try {
			// Sends the flag regardless of what supportsHDRMode reports.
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
	
	public boolean SupportsPOEMode(ErrorTypeHolder err){
		boolean retVal = false;
		if (badStatus()){
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		try{
			// false covers both "not supported" and a failed call.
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


  //-----------------------SPECIALIZED OPERATIONS----------------------------

  /**
   * getEnablePOEMode is a simple accessor to the boolean EnablePOEMode
   * configuration parameter.
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       The EnablePOEMode value.
   */
  public boolean getEnablePOEMode (ErrorTypeHolder err) {
     boolean retVal = false;
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        // The else-try form joins the badStatus() branch and the remote call into one statement;
        // false is the result on refusal or failure.
        retVal = in_.GetEnablePOEMode (err);
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.getEnablePOEMode()");
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.getEnablePOEMode()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.getEnablePOEMode()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.getEnablePOEMode()");
        err.value = ErrorType.kCommFailure;
     }
     return retVal;
  }

  /**
   * setEnablePOEMode is a simple accessor to the boolean EnablePOEMode value.
   * <p>
   * @param value              The value to set the EnablePOEMode parameter to.
   * @return                   The status of the operation.
   */
  public ErrorType setEnablePOEMode(boolean value) {
     if (badStatus()) {
        return ErrorType.kCommFailure;
     }
     ErrorType err = ErrorType.kOk;
     try {
        // The flag is sent whatever SupportsPOEMode reports.
        err = in_.SetEnablePOEMode(value);
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.setEnablePOEMode()");
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.setEnablePOEMode()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.setEnablePOEMode()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.setEnablePOEMode()");
        err = ErrorType.kCommFailure;
     }
     return err;
  }

  /**
   * This simple accessor function queries the current sensor
   * to see whether it is a triangulation sensor.
   */
  public boolean isTriangulationSensor(ErrorTypeHolder err) {
    boolean retVal = false;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
    } else try {
      // false on refusal or failure as well as for a sensor that is not of this kind.
      retVal = in_.IsTriangulationSensor(err);
    } catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, t, "Camera.IsTriangulationSensor()");
    } catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError (this, ne, "Camera.IsTriangulationSensor()");
    } catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, cf, "Camera.IsTriangulationSensor()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError (this, e, "Camera.IsTriangulationSensor()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * getEnableLaserProfileMode is a simple accessor to the boolean EnableLaserProfileMode
   * configuration parameter.
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       The EnableLaserProfileMode value.
   */
  public boolean getEnableLaserProfileMode (ErrorTypeHolder err) {
     boolean retVal = false;
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        // false on refusal or failure; setEnableLaserProfileMode writes this flag.
        retVal = in_.GetEnableLaserProfileMode (err);
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.getEnableLaserProfileMode()");
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.getEnableLaserProfileMode()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.getEnableLaserProfileMode()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.getEnableLaserProfileMode()");
        err.value = ErrorType.kCommFailure;
     }
     return retVal;
  }

  /**
   * setEnableLaserProfileMode is a simple accessor to the boolean EnableLaserProfileMode value.
   * <p>
   * @param value              The value to set the EnableLaserProfileMode parameter to.
   * @return                   The status of the operation.
   */
  public ErrorType setEnableLaserProfileMode(boolean value) {
     if (badStatus()) {
        return ErrorType.kCommFailure;
     }
     ErrorType err = ErrorType.kOk;
     try {
        // The flag is forwarded as given and the server's code is returned.
        err = in_.SetEnableLaserProfileMode(value);
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.SetEnableLaserProfileMode()");
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.SetEnableLaserProfileMode()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.SetEnableLaserProfileMode()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.SetEnableLaserProfileMode()");
        err = ErrorType.kCommFailure;
     }
     return err;
  }

  /**
   * getRowPixelCoordinateCenterDepth is a simple accessor for the
   * RowPixelCoordinateCenterDepth image format parameter.
   * <p>
   * @param err      An indicator of how the actual data processing went.
   * @return         The RowPixelCoordinateCenterDepth parameter.
   */
  public WTInteger getRowPixelCoordinateCenterDepth(ErrorTypeHolder err) {
    WTInteger centerCoord = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
    } else try {
      // Null on refusal or failure; otherwise the server's row coordinate wrapped in a WTInteger.
      centerCoord = new WTInteger(in_.GetRowPixelCoordinateCenterDepth(err));
    } catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, t, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError (this, ne, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, cf, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError (this, e, "Camera.getRowPixelCoordinateCenterDepth()");
      err.value = ErrorType.kCommFailure;
    }
    return centerCoord;
  }


  /**
   * getRowPixelCoordinateNearDepth is a simple accessor for the
   * RowPixelCoordinateNearDepth image format parameter.
   * <p>
   * @param err      An indicator of how the actual data processing went.
   * @return         The RowPixelCoordinateNearDepth parameter.
   */
  public WTInteger getRowPixelCoordinateNearDepth(ErrorTypeHolder err) {
    WTInteger centerCoord = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
    } else try {
      // Separate remote value from the center-depth row; null on refusal or failure.
      centerCoord = new WTInteger (in_.GetRowPixelCoordinateNearDepth (err));
    } catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, t, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError (this, ne, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, cf, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError (this, e, "Camera.getRowPixelCoordinateCenterDepth()");
      err.value = ErrorType.kCommFailure;
    }
    return centerCoord;
  }


  /**
   * getRowPixelCoordinateFarDepth is a simple accessor for the
   * RowPixelCoordinateFarDepth image format parameter.
   * <p>
   * @param err      An indicator of how the actual data processing went.
   * @return         The RowPixelCoordinateFarDepth parameter.
   */
  public WTInteger getRowPixelCoordinateFarDepth(ErrorTypeHolder err) {
    WTInteger centerCoord = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
    } else try {
      // Separate remote value from the center and near rows; null on refusal or failure.
      centerCoord = new WTInteger (in_.GetRowPixelCoordinateFarDepth (err));
    } catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, t, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError (this, ne, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, cf, "Camera.getRowPixelCoordinateCenterDepth()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError (this, e, "Camera.getRowPixelCoordinateCenterDepth()");
      err.value = ErrorType.kCommFailure;
    }
    return centerCoord;
  }

  /**
   * AutoTriggerSupport is a simple accessor for the
   * AutoTriggerSupport parameter
   * <p>
   * @param err      An indicator of how the actual data processing went.
   * @return         The AutoTriggerSupport parameter.
   */
  public boolean autoTriggerSupport(ErrorTypeHolder err) {
    boolean retVal = false;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
    } else try {
      // false covers both "no auto trigger support" and a refused or failed call.
      retVal = in_.AutoTriggerSupport(err);
    } catch (TRANSIENT t) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, t, "Camera.autoTriggerSupport()");
    } catch (OBJECT_NOT_EXIST ne) {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError (this, ne, "Camera.autoTriggerSupport()");
    } catch (COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError (this, cf, "Camera.autoTriggerSupport()");
    } catch (SystemException e) {
      ErrorFunnel.funnelError (this, e, "Camera.autoTriggerSupport()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }



  /**
   * supportsFlexView is a simple accessor to the boolean SupportsFlexView
   * sdk function.
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       Whether FlexView is supported.
   */
  public boolean supportsFlexView (ErrorTypeHolder err) {
     boolean retVal = false;
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        // false on refusal or failure as well as for "not supported".
        retVal = in_.SupportsFlexView (err);
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.supportsFlexView()");
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.supportsFlexView()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.supportsFlexView()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.supportsFlexView()");
        err.value = ErrorType.kCommFailure;
     }
     return retVal;
  }

  /**
   * getEnableFlexView is a simple accessor to the boolean EnableFlexView
   * configuration parameter.
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       The EnableFlexView value.
   */
  public boolean getEnableFlexView (ErrorTypeHolder err) {
     boolean retVal = false;
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        // false on refusal or failure; setEnableFlexView writes this flag.
        retVal = in_.GetEnableFlexView (err);
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.getEnableFlexView()");
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.getEnableFlexView()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.getEnabledlexView()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.getEnableFlexView()");
        err.value = ErrorType.kCommFailure;
     }
     return retVal;
  }

  /**
   * setEnableFlexView is a simple accessor to the boolean EnableFlexView
   * configuration parameter.
   * <p>
   * @param value    The value to which want to set the EnableFlexView parameter.
   * @return                   The status of the operation.
   */
  public ErrorType setEnableFlexView(boolean value) {
     if (badStatus()) {
        return ErrorType.kCommFailure;
     }
     ErrorType err = ErrorType.kOk;
     try {
        // The flag is forwarded whatever supportsFlexView reports.
        err = in_.SetEnableFlexView (value);
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.SetEnableFlexView()");
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.SetEnableFlexView()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.SetEnableFlexView()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.SetEnableFlexView()");
        err = ErrorType.kCommFailure;
     }
      return err;
  }

  /** getFlexViewAutoshifting is a simple accessor to the int FlexViewAutoshifting
   * configuration parameter.
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       The FlexViewAutoshifting value.
   */
  public WTInteger getFlexViewAutoshifting (ErrorTypeHolder err) {
     WTInteger wt = null;
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        // Reads the remote GetFlexViewAutoShifting value; null on refusal or failure.
        wt = new WTInteger (in_.GetFlexViewAutoShifting(err));
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.getFlexViewAutoShifting()");
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.getFlexViewAutoShifting()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.getFlexViewAutoShifting()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.getFlexViewAutoShifting()");
        err.value = ErrorType.kCommFailure;
     }
     return wt;
  }


  /**
   * setFlexViewAutoshifting is a simple accessor to the FlexViewAutoshifting
   * configuration parameter.
   * <p>
   * @param value     The numerical value for FlexViewAutoshifting.
   * @return          The status of the operation.
   */
  public ErrorType setFlexViewAutoshifting(int value) {
     if (badStatus()) {
        return ErrorType.kCommFailure;
     }
     ErrorType err = ErrorType.kOk;
     try {
        // value goes to the remote SetFlexViewAutoShifting unchecked.
        err = in_.SetFlexViewAutoShifting (value);
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.setFlexViewAutoShifting()");
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.setFlexViewAutoShifting()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.setFlexViewAutoShifting()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.setFlexViewAutoShifting()");
        err = ErrorType.kCommFailure;
     }
      return err;
  }


  /** GetNumberofThreads is a simple accessor function for
   * the NumberofThreads parameter
   *
   * @param err    A container for reporting error information back to
   *               the caller.
   * @return       The NumberofThreads value.
   */
  public WTInteger GetNumberofThreads (ErrorTypeHolder err) {
     WTInteger wt = null;
     if (badStatus()) {
        err.value = ErrorType.kCommFailure;
     } else try {
        // Null on refusal or failure; SetNumberofThreads writes this count.
        wt = new WTInteger (in_.GetNumberofThreads (err));
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.GetNumberofThreads()");
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err.value = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.GetNumberofThreads()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err.value = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.GetNumberofThreads()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.GetNumberofThreads()");
        err.value = ErrorType.kCommFailure;
     }
     return wt;
  }

  /** SetNumberofThreads is a simple accessor to the
   * NumberofThreads parameter.
   * <p>
   * @param number   The value to set the NumberofThreads parameter to.
   * @return             The status of the operation.
   */
  public ErrorType SetNumberofThreads(int number) {
     if (badStatus()) {
        return ErrorType.kCommFailure;
     }
     ErrorType err = ErrorType.kOk;
     try {
        // number is forwarded unchecked, so 0 or a negative count reaches the server as is.
        err = in_.SetNumberofThreads (number);
     } catch (OBJECT_NOT_EXIST ne) {
        status_ = ErrorType.kObjectDoesNotExist;
        err = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError (this, ne, "Camera.SetNumberofThreads()");
     } catch (TRANSIENT t) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, t, "Camera.SetNumberofThreads()");
     } catch (COMM_FAILURE cf) {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError (this, cf, "Camera.SetNumberofThreads()");
     } catch (SystemException e) {
        ErrorFunnel.funnelError (this, e, "Camera.SetNumberofThreads()");
        err = ErrorType.kCommFailure;
     }
      return err;
  }

   /** getToFOutliersTolerance is a simple accessor to the
    *   ToFOutliersTolerance  parameter.
    *
    * @param err    A container for reporting error information back to
    *               the caller.
    * @return       The ToFOutliersTolerance value.
    */
   public WTInteger getToFOutliersTolerance (ErrorTypeHolder err) {
     WTInteger wt = null;
      if (badStatus()) {
         err.value = ErrorType.kCommFailure;
      } else try {
         // Backed by the remote GetOutlierTolerance; null on refusal or failure.
         wt = new WTInteger (in_.GetOutlierTolerance (err));
      } catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError (this, t, "Camera.getToFOutliersTolerance()");
      } catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError (this, ne, "Camera.getToFOutliersTolerance()");
      } catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError (this, cf, "Camera.getToFOutliersTolerance()");
      } catch (SystemException e) {
         ErrorFunnel.funnelError (this, e, "Camera.getToFOutliersTolerance()");
         err.value = ErrorType.kCommFailure;
      }
     return wt;
   }

   /** setToFOutliersTolerance is a simple accessor to the
    * ToFOutliersTolerance  parameter.
    * <p>
    * @param value   The value to set the ToFOutliersTolerance  parameter  to.
    * @return        The status of the operation.
    */
   public ErrorType setToFOutliersTolerance(int value) {
      if (badStatus()) {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try {
         // Backed by the remote SetOutlierTolerance; value is forwarded unchecked.
         err = in_.SetOutlierTolerance (value);
      } catch (OBJECT_NOT_EXIST ne) {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError (this, ne, "Camera.setToFOutliersTolerance()");
      } catch (TRANSIENT t) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError (this, t, "Camera.setToFOutliersTolerance()");
      } catch (COMM_FAILURE cf) {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError (this, cf, "Camera.setToFOutliersTolerance()");
      } catch (SystemException e) {
         ErrorFunnel.funnelError (this, e, "Camera.setToFOutliersTolerance()");
         err = ErrorType.kCommFailure;
      }
       return err;
   }

	//
	// Prop Set methods.
	//
	public WTInteger getToFConfidenceThreshold( vdm.ErrorTypeHolder err )
	{
		WTInteger wt = null;
		if ( badStatus() ){
			err.value =  vdm.ErrorType.kCommFailure;
		    return wt;
		}
		try {
			// Backed by the remote GetConfidenceThreshold; null on refusal or failure.
			wt = new WTInteger(in_.GetConfidenceThreshold(err));
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
    		ErrorFunnel.funnelError(this, t, "Camera.getToFConfidenceThreshold()");
       } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err.value = vdm.ErrorType.kObjectDoesNotExist;
    		ErrorFunnel.funnelError(this, ne, "Camera.getToFConfidenceThreshold()");
       } catch (COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
    		ErrorFunnel.funnelError(this, cf, "Camera.getToFConfidenceThreshold()");
	   }
		catch ( org.omg.CORBA.SystemException e ) {
		
			ErrorFunnel.funnelError(this, e, "Camera.getToFConfidenceThreshold()");
			err.value =  vdm.ErrorType.kCommFailure;
	   }
		return wt;
		}
	public vdm.ErrorType setToFConfidenceThreshold( int value )
	{
		if ( badStatus() ){
			return vdm.ErrorType.kCommFailure;
		}
	    vdm.ErrorType err = vdm.ErrorType.kOk;	
		try {
		    // Backed by the remote SetConfidenceThreshold; value is forwarded unchecked.
		    err = in_.SetConfidenceThreshold(value);
        } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err = vdm.ErrorType.kObjectDoesNotExist;
    		ErrorFunnel.funnelError(this, ne, "Camera.setToFOutliersTolerance()");
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err = vdm.ErrorType.kCommFailure;
	   		ErrorFunnel.funnelError(this, t, "Camera.setToFOutliersTolerance()");
  		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
			err = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setToFOutliersTolerance()");
	   }
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.setToFOutliersTolerance()");
 			err =  vdm.ErrorType.kCommFailure;
		}
		return err;
	}

	
	
	
	
	
	/*Spatial Filter methods
	 * */
	
	public vdm.ErrorType setEnableSpatialFilter( boolean value)
	{
		if ( badStatus() ){
			return vdm.ErrorType.kCommFailure;
		}
	    vdm.ErrorType err = vdm.ErrorType.kOk;	
		try {
		    // The flag is forwarded as given; getEnableSpatialFilter reads it back.
		    err = in_.SetEnableSpatialFilter(value);
        } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err = vdm.ErrorType.kObjectDoesNotExist;
    		ErrorFunnel.funnelError(this, ne, "Camera.setEnableSpatialFilter()");
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err = vdm.ErrorType.kCommFailure;
	   		ErrorFunnel.funnelError(this, t, "Camera.setEnableSpatialFilter()");
  		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
			err = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setEnableSpatialFilter()");
	   }
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.setEnableSpatialFilter()");
 			err =  vdm.ErrorType.kCommFailure;
		}
		return err;
	}
	
	 public boolean getEnableSpatialFilter(ErrorTypeHolder err)
	 {
		 boolean res = false;
		 if(badStatus()) {
			err.value =  vdm.ErrorType.kCommFailure;
			return res;
		 }
		
		try { 
			// OBJECT_NOT_EXIST is caught first here; the outcome per exception type is the same as
			// in the other getters.
			res = in_.GetEnableSpatialFilter(err);
		}
		 catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getEnableSpatialFilter()");
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err.value = vdm.ErrorType.kCommFailure;
  			ErrorFunnel.funnelError(this, t, "Camera.getEnableSpatialFilter()");
 		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getEnableSpatialFilter()");
	   }
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.getEnableSpatialFilter()");
			err.value =  vdm.ErrorType.kCommFailure;
		}
		return res;
	}
	
	 public vdm.ErrorType setEnableTemporalFilter( boolean value)
		{
			if ( badStatus() ){
				return vdm.ErrorType.kCommFailure;
			}
		    vdm.ErrorType err = vdm.ErrorType.kOk;	
			try {
				// The flag is forwarded as given; getEnableTemporalFilter reads it back.
				err = in_.SetEnableTemporalFilter(value);
	        } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
	            status_ = vdm.ErrorType.kObjectDoesNotExist;
	            err = vdm.ErrorType.kObjectDoesNotExist;
	    		ErrorFunnel.funnelError(this, ne, "Camera.setEnableTemporalFilter()");
	        } catch ( TRANSIENT t) {
	            status_ = vdm.ErrorType.kCommFailure;
	            err = vdm.ErrorType.kCommFailure;
		   		ErrorFunnel.funnelError(this, t, "Camera.setEnableTemporalFilter()");
	  		}
			catch ( org.omg.CORBA.COMM_FAILURE cf ) {
	            status_ = vdm.ErrorType.kCommFailure;
				err = vdm.ErrorType.kCommFailure;
				ErrorFunnel.funnelError(this, cf, "Camera.setEnableTemporalFilter()");
		   }
			catch ( org.omg.CORBA.SystemException e ) {
				ErrorFunnel.funnelError(this, e, "Camera.setEnableTemporalFilter()");
	 			err =  vdm.ErrorType.kCommFailure;
			}
			return err;
		}
	 
	 public boolean getEnableTemporalFilter(ErrorTypeHolder err)
	 {
		 boolean res = false;
		 if(badStatus()) {
			err.value =  vdm.ErrorType.kCommFailure;
			return res;
		 }
		
		try { 
			// false on refusal or failure; err comes from the server on success.
			res = in_.GetEnableTemporalFilter(err);
		}
		 catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getEnableTemporalFilter()");
     } catch ( TRANSIENT t) {
         status_ = vdm.ErrorType.kCommFailure;
         err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getEnableTemporalFilter()");
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
         status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getEnableTemporalFilter()");
		}
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.getEnableTemporalFilter()");
			err.value =  vdm.ErrorType.kCommFailure;
		}
		
		 return res;
	 }
	
	public double getLineStep(ErrorTypeHolder err)
	{
		double value = 0;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return value;
		}
		try{
			// 0 on refusal or failure; setLineStep writes this value as a double.
			value = in_.GetLineStep(err);
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getLineStep()");
		}
	       catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
				status_ = vdm.ErrorType.kObjectDoesNotExist;
				err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getLineStep()");
		}
		catch( org.omg.CORBA.COMM_FAILURE cf ){
			status_ = vdm.ErrorType.kCommFailure;
			err.value =  vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getLineStep");
		}
		catch( org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.getLineStep");
			err.value =  vdm.ErrorType.kCommFailure;
		}
		return value;
	}

	public vdm.ErrorType setLineStep(double value)
	{
		if(badStatus()){
			return vdm.ErrorType.kCommFailure;
		}
		vdm.ErrorType err = vdm.ErrorType.kOk;
		try{
		    // The double is forwarded unchanged; a step of 0 is not rejected here.
		    err = in_.SetLineStep(value);
	    }
		catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
	        status_ = vdm.ErrorType.kObjectDoesNotExist;
	        err = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.setLineStep()");
	    }
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.setLineStep()");
		}
		catch( org.omg.CORBA.COMM_FAILURE cf ) {
	        status_ = vdm.ErrorType.kCommFailure;
	        err =  vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,cf, "Camera.setLineStep()");
		}
		catch( org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.setLineStep()");
			err =  vdm.ErrorType.kCommFailure;
		}
		return err;
	}
	
	public int getMaximumScanRate(ErrorTypeHolder err)
	{
        int maxScanRate = 0;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return maxScanRate;
		}
		try{
			// The remote call returns a wrapper whose val field holds the rate; only that int is
			// kept, and 0 is returned on refusal or failure.
			maxScanRate = in_.GetMaximumScanRate(err).val;
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getMaximumScanRate()");	
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){

			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getMaximumScanRate()");
		}
		catch(org.omg.CORBA.COMM_FAILURE cf){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getMaximumScanRate()");
		}
		catch(org.omg.CORBA.SystemException e){

			ErrorFunnel.funnelError(this, e, "Camera.getMaximumScanRate()");
			err.value = vdm.ErrorType.kCommFailure;
		}
		return maxScanRate;		
	}
	
	public int getCurrentScanRate(ErrorTypeHolder err)
	{
		int currScanRate = 0;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return currScanRate;
		}
		try{
			// Same val unpacking as getMaximumScanRate; 0 on refusal or failure.
			currScanRate = in_.GetCurrentScanRate(err).val;
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getCurrentScanRate()");
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
			status_ =vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getCurrentScanRate()");
		}
		catch(org.omg.CORBA.COMM_FAILURE cf){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getCurrentScanRate()");
		}
		catch( org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.getCurrentScanRate()");
			err.value = vdm.ErrorType.kCommFailure;
		}
		return currScanRate;
	}
	
	public int getExternalTriggerRate(ErrorTypeHolder err)
	{
		int triggerRate = 0;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return triggerRate;
		}
		try{
			// Same val unpacking; 0 on refusal or failure, with err telling that apart from a real
			// rate of 0.
			triggerRate = in_.GetExternalTriggerRate(err).val;
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getExternalTriggerRate()");
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getExternalTriggerRate()");
		}
		catch( org.omg.CORBA.COMM_FAILURE cf ){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getExternalTriggerRate()");
		}
		catch(org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.getExternalTriggerRate()");
			err.value = vdm.ErrorType.kCommFailure;
		}
		return triggerRate;
	}
	
	public boolean isLaserImageFlipped(ErrorTypeHolder err)
	{
		boolean retVal = false;
		
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return retVal;
		}
		try{
			// false on refusal or failure; flipLaserImage writes this flag.
			retVal = in_.IsLaserImageFlipped(err);
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.isLaserImageFlipped()");
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.isLaserImageFlipped()");
		}
		catch(org.omg.CORBA.COMM_FAILURE cf){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.isLaserImageFlipped()");
		}
		catch(org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.isLaserImageFlipped()");
			err.value = vdm.ErrorType.kCommFailure;
		}
		return retVal;
	}
	
	public vdm.ErrorType flipLaserImage( boolean value )
	{
		if ( badStatus() ){
			return vdm.ErrorType.kCommFailure;
		}
	    vdm.ErrorType err = vdm.ErrorType.kOk;	
		try {
			// value is forwarded as given and the server's code is returned.
			err = in_.FlipLaserImage(value);
        } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err = vdm.ErrorType.kObjectDoesNotExist;
    		ErrorFunnel.funnelError(this, ne, "Camera.flipLaserImage()");
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err = vdm.ErrorType.kCommFailure;
	   		ErrorFunnel.funnelError(this, t, "Camera.flipLaserImage()");
  		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
			err = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.flipLaserImage()");
	   }
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.flipLaserImage()");
 			err =  vdm.ErrorType.kCommFailure;
		}
		
		return err;
	}
	
	public WTRange1D getYROI(ErrorTypeHolder err)
	{
		WTRange1D wt = null;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return wt;
		}
		try{
			// Null on refusal or failure; setYROI takes the raw vdm.WTRange1D, not this wrapper.
			wt = new WTRange1D(in_.GetYROI(err));
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getYROI()");
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getYROI()");
		}
		catch(org.omg.CORBA.COMM_FAILURE cf){
			status_ =  vdm.ErrorType.kCommFailure;
			err.value =  vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.getYROI()");
		}
		catch(org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.getYROI()");
			err.value = vdm.ErrorType.kCommFailure;
		}	
		return wt;
	}
	
	public WTRange1D getYROILimits(ErrorTypeHolder err)
	{	
		WTRange1D wt = null;
		if(badStatus()){
			err.value = vdm.ErrorType.kCommFailure;
			return wt;
		}
		try{
			// Null on refusal or failure; nothing here checks getYROI against these limits.
			wt = new WTRange1D(in_.GetYROILimits(err));
		}
		catch(TRANSIENT t){
			status_ = vdm.ErrorType.kCommFailure;
			err.value = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "Camera.getYROI()Limits");
		}
		catch(org.omg.CORBA.OBJECT_NOT_EXIST ne){
			status_ = vdm.ErrorType.kObjectDoesNotExist;
			err.value = vdm.ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "Camera.getYROILimits()");
		}
		catch(org.omg.CORBA.COMM_FAILURE cf){
			status_ = vdm.ErrorType.kCommFailure;
			err.value =  vdm.ErrorType.kCommFailure;
			
			ErrorFunnel.funnelError(this, cf, "Camera.getYROILimits()");
		}
		catch(org.omg.CORBA.SystemException e){
			ErrorFunnel.funnelError(this, e, "Camera.getYROILimits()");
			err.value = vdm.ErrorType.kCommFailure;
		}
		
		return wt;
	}
	
	public vdm.ErrorType setYROI( vdm.WTRange1D value)
{
		if ( badStatus() ){
			return vdm.ErrorType.kCommFailure;
		}
	    vdm.ErrorType err = vdm.ErrorType.kOk;	
		try {
			// Takes the raw vdm.WTRange1D, so a WTRange1D from getYROI must be unwrapped first.
			err = in_.SetYROI(value);
        } catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
            status_ = vdm.ErrorType.kObjectDoesNotExist;
            err = vdm.ErrorType.kObjectDoesNotExist;
    		ErrorFunnel.funnelError(this, ne, "Camera.setYROI()");
        } catch ( TRANSIENT t) {
            status_ = vdm.ErrorType.kCommFailure;
            err = vdm.ErrorType.kCommFailure;
	   		ErrorFunnel.funnelError(this, t, "Camera.setYROI()");
  		}
		catch ( org.omg.CORBA.COMM_FAILURE cf ) {
            status_ = vdm.ErrorType.kCommFailure;
			err = vdm.ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "Camera.setYROI()");
	    }
		catch ( org.omg.CORBA.SystemException e ) {
			ErrorFunnel.funnelError(this, e, "Camera.setYROI()");
 			err =  vdm.ErrorType.kCommFailure;
		}
		
		return err;
}
	
public WTInteger getStepYROI( ErrorTypeHolder err )
{
	WTInteger wt = null;
	if ( badStatus() ){
		err.value = vdm.ErrorType.kCommFailure;
	    return wt;
	}
	try{
	     // Null on refusal or failure; otherwise the server's step wrapped in a WTInteger.
	     wt = new WTInteger(in_.GetStepYROI(err));
	}
    catch ( TRANSIENT t) {
        status_ = vdm.ErrorType.kCommFailure;
        err.value = vdm.ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "Camera.getStepYROI()");
  	}
   catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
        status_ = vdm.ErrorType.kObjectDoesNotExist;
        err.value = vdm.ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "Camera.getStepYROI()");
   } catch (COMM_FAILURE cf ) {
        status_ = vdm.ErrorType.kCommFailure;
        err.value = vdm.ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "Camera.getStepYROI()");
   }
   catch ( org.omg.CORBA.SystemException e ) {
       ErrorFunnel.funnelError(this, e, "Camera.getStepYROI()");
       err.value =  vdm.ErrorType.kCommFailure;
}
	return wt;
	}
	
public boolean isOnlyBetaDevice( int index, ErrorTypeHolder err){
	boolean val = false;
	if(badStatus()){
		err.value = vdm.ErrorType.kCommFailure;
		return val;
	}
	try{
		// index is forwarded unchecked together with err; false on refusal or failure.
		val = in_.IsOnlyBetaDevice(index, err);
	}
	 catch ( TRANSIENT t) {
		status_ = vdm.ErrorType.kCommFailure;
		err.value = vdm.ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, t, "Camera.isOnlyBetaDevice()");
	}
   catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne ) {
		status_ = vdm.ErrorType.kObjectDoesNotExist;
		err.value = vdm.ErrorType.kObjectDoesNotExist;
		ErrorFunnel.funnelError(this, ne, "Camera.isOnlyBetaDevice()");
	}
   catch ( org.omg.CORBA.COMM_FAILURE cf ) {
		status_ = vdm.ErrorType.kCommFailure;
		err.value = vdm.ErrorType.kCommFailure;
		ErrorFunnel.funnelError(this, cf, "Camera.isOnlyBetaDevice()");
	}
   catch ( org.omg.CORBA.SystemException e ) {
		ErrorFunnel.funnelError(this, e, "Camera.isOnlyBetaDevice()");
		err.value =  vdm.ErrorType.kCommFailure;
	} 
  
    return val;
}
  		
	//.....................................................................

  }
