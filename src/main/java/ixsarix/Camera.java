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

/**
 * Client wrapper around an ICamera reference. Every method follows one pattern: refuse early when
 * badStatus() is true, make a single remote call, and turn CORBA system exceptions into an
 * ErrorType instead of throwing. Exceptions that are not CORBA SystemExceptions are not caught and
 * reach the caller.
 */
public class Camera extends VdmObject  {

  /**
   * This is the same reference handed to the superclass constructor. Every remote call goes
   * through it, or through a policy-overridden copy of it in setCameraType.
   */
  private ICamera  in_ = null ;
  private FileCamera fc_ = null ;

  private double acquisitionTime_;

	//.....................................................................
  public Camera(ICamera in) {
    super(in);
    in_ = in;
  }

	//.....................................................................
  @Override
  public void release() {
    // The parent is released first, then fc_ only when it was set. When fc_ is null it is skipped.
    super.release();
    if (fc_ != null) {
      fc_.release();
    }
  }
  
	//.....................................................................
  public int getAllCameraInfo(ErrorTypeHolder err) {
    // Returns 0 both when the call is skipped and when it throws. Read err to tell these apart
    // from a real count of 0.
    int nCameras = 0;
    
    // When badStatus() is true no remote call is made. The caller gets kCommFailure whatever
    // status_ holds, even kObjectDoesNotExist.
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return nCameras;
    }

    // Java rejects a catch of SystemException placed before its subclasses, so the TRANSIENT,
    // OBJECT_NOT_EXIST and COMM_FAILURE cases must stay above the general one. TRANSIENT and
    // COMM_FAILURE both record kCommFailure in status_. OBJECT_NOT_EXIST records
    // kObjectDoesNotExist. The caller gets the same value in err.
    try {
      nCameras = in_.GetAllCameraInfo(err);
    }  catch (TRANSIENT t) {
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
      // Any other system exception is reported to the caller as kCommFailure but leaves status_ as
      // it was. The next call therefore still passes the badStatus() check, unlike after the three
      // cases above.
      ErrorFunnel.funnelError(this, e, "Camera.getAllCameraInfo()");
      err.value = ErrorType.kCommFailure;
    }
    return nCameras;
  }
  		
	//.....................................................................
  public String[] getCameraModelNames(ErrorTypeHolder err) {
    // Callers must handle null. It is returned both when badStatus() is true and after any caught
    // exception.
    String[] retList = null;

    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return retList;
    }

    try {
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
    // Null on the same failure paths as getCameraModelNames.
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
    // Null on the same failure paths as getCameraModelNames.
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
   // -1 means no index was obtained, both when the call is skipped and when it throws. On success
   // the value is whatever the remote side reports.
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

    if (badStatus()) {
      return ErrorType.kCommFailure;
    }

    // kOk is only a placeholder. The remote result or one of the catches always overwrites it
    // before return.
    ErrorType err = ErrorType.kOk;
    try {
      err = in_.ConnectCamera(serial);
    } catch (OBJECT_NOT_EXIST ne) {  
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
      ErrorFunnel.funnelError(this, e, "Camera.connectCamera()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

	//.....................................................................
  public ErrorType align(boolean hexPattern,  DoubleHolder xError, DoubleHolder yError) {

    if (badStatus()) {
      return ErrorType.kCommFailure;
    }
		
    ErrorType err = ErrorType.kOk ;
    try {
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
    // false also serves as the failure result. Check err to tell "cannot" from "could not ask".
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
      // The remote value is wrapped in a WTInteger, and the feature counts as available only when
      // getMax() is above zero. For example, a maximum of 0 gives false and a maximum of 1 gives
      // true. On any caught exception the result stays false.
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

    if (badStatus()) {
      return ErrorType.kCommFailure;
    }

    ErrorType err = ErrorType.kOk;
    try {
      // The holders are filled only by the remote call. This method writes nothing into them on
      // failure, so check the returned ErrorType before reading them.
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
   

    if (badStatus()) {
      return ErrorType.kCommFailure;
    }

    ErrorType err = ErrorType.kOk;
    try {
      // The divider and multiplier values are passed through with no range check here.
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

  	    // Null when the call is skipped or throws. Callers must check err or null before use.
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

    if (badStatus()) {
      return ErrorType.kCommFailure;
    }

    ErrorType err = ErrorType.kOk;

    try {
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

  	    // Null on the same failure paths as getCameraTriggerEdgeType.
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

    ErrorType err = ErrorType.kOk;
    
    try {
        // make a Policy Object
        long timeout = 60000;
        // Builds a relative timeout policy with the value 60000 for this call only. Every other
        // method here calls in_ without any override.
        Policy p = Orb.createRelativeTimeoutPolicy(timeout);
            
        // apply policy temporarily
        ICamera in2 = ICameraHelper.narrow(
            in_._set_policy_override(
                new Policy[] { p }, 
                SetOverrideType.ADD_OVERRIDE
            )
        );

        // This call must go through in2, not in_. Calling in_ here would drop the timeout
        // override.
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
  	    WTInteger wt = null;
  	    if (badStatus()) {
  	      err.value = ErrorType.kCommFailure;
  	      return wt;
  	    }

	    try {
        	// A WTInteger is built only after the remote call returns normally. On every failure
        	// path null is returned.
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
  		
	//.....................................................................

  }
