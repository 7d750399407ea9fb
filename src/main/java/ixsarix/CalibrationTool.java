/*
 * Wraps a remote vdm.ICalibrationTool so that loading, saving, locating and applying calibration,
 * and reading calibration info, return vdm.ErrorType codes rather than throwing CORBA exceptions.
 * Each method returns kCommFailure immediately when the inherited badStatus() is true. Otherwise
 * it calls in_ and converts TRANSIENT and COMM_FAILURE to kCommFailure and OBJECT_NOT_EXIST to
 * kObjectDoesNotExist, storing that code in the inherited status_ as well. Any other
 * SystemException yields kCommFailure without touching status_. Every caught exception is also
 * passed to ErrorFunnel with a method label.
 */
package ixsarix;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICalibrationTool;

public class CalibrationTool
        extends
            Tool
{
    public CalibrationTool(ICalibrationTool in)
    {
        // Tool gets the reference as its base type, while in_ keeps the calibration-specific type
        // for the forwarding calls.
        super(in);
        in_ = in;
    }
    
    /**
     * Loads calibration with no file argument. The result is the remote ErrorType on success or a
     * mapped code on failure.
     */
    public vdm.ErrorType LoadCalibration()
    {
        if(badStatus()) {
            // Early exit: no remote call is attempted.
            return ErrorType.kCommFailure;
        }
        // Starts as kOk so a value is always defined; every path through the try or a catch
        // reassigns it.
        vdm.ErrorType err = ErrorType.kOk;
        try {
            err = in_.LoadCalibration();
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            // Recording kObjectDoesNotExist in status_ matters beyond this call, since status_ is
            // inherited state written by every method of this object.
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CalibrationTool.LoadCalibration()");
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CalibrationTool.LoadCalibration()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CalibrationTool.LoadCalibration()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CalibrationTool.LoadCalibration()");
            // The generic catch follows the three specific ones because Java rejects a superclass
            // catch placed before its subclasses. This branch records no status_ change.
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /**
     * Same flow as LoadCalibration, with fileName passed unchanged to the remote call.
     */
    public vdm.ErrorType LoadCalibration_With_Filename(String fileName)
    {
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        vdm.ErrorType err = ErrorType.kOk;
        try {
            // fileName is forwarded as given; no null or emptiness check is made here.
            err = in_.LoadCalibration_With_Filename(fileName);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CalibrationTool.LoadCalibration_With_Filename()");
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CalibrationTool.LoadCalibration_With_Filename()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CalibrationTool.LoadCalibration_With_Filename()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CalibrationTool.LoadCalibration_With_Filename()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /**
     * Saves the current calibration remotely. A TRANSIENT failure, for instance, returns
     * kCommFailure and leaves status_ at kCommFailure for later calls.
     */
    public vdm.ErrorType SaveCalibration()
    {
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        vdm.ErrorType err = ErrorType.kOk;
        try {
            err = in_.SaveCalibration();
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CalibrationTool.SaveCalibration()");
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CalibrationTool.SaveCalibration()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CalibrationTool.SaveCalibration()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CalibrationTool.SaveCalibration()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /**
     * File-name variant of SaveCalibration with identical error mapping.
     */
    public vdm.ErrorType SaveCalibration_With_Filename(String fileName)
    {
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        vdm.ErrorType err = ErrorType.kOk;
        try {
            // Example: a COMM_FAILURE during the save returns kCommFailure and sets status_ to
            // kCommFailure.
            err = in_.SaveCalibration_With_Filename(fileName);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CalibrationTool.SaveCalibration_With_Filename()");
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CalibrationTool.SaveCalibration_With_Filename()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CalibrationTool.SaveCalibration_With_Filename()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CalibrationTool.SaveCalibration_With_Filename()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /**
     * Asks the remote tool to find calibration points. Only the returned code reports the outcome;
     * no data comes back here.
     */
    public vdm.ErrorType FindCalibrationPoints()
    {
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        vdm.ErrorType err = ErrorType.kOk;
        try {
            // A non-kOk code returned by the remote side is passed through as is and does not
            // change status_.
            err = in_.FindCalibrationPoints();
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CalibrationTool.FindCalibrationPoints()");
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CalibrationTool.FindCalibrationPoints()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CalibrationTool.FindCalibrationPoints()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CalibrationTool.FindCalibrationPoints()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /**
     * Applies the calibration to the camera remotely. When badStatus() is already true the camera
     * is not contacted and kCommFailure is returned.
     */
    public vdm.ErrorType ApplyCalibrationToCamera()
    {
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        vdm.ErrorType err = ErrorType.kOk;
        try {
            err = in_.ApplyCalibrationToCamera();
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CalibrationTool.ApplyCalibrationToCamera()");
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CalibrationTool.ApplyCalibrationToCamera()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CalibrationTool.ApplyCalibrationToCamera()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CalibrationTool.ApplyCalibrationToCamera()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /**
     * Fetches calibration info and wraps it in WTCalibrationInfo. Results come back two ways: the
     * wrapper, which is null on any failure, and err, which the remote call fills on success and a
     * catch branch overwrites on an exception.
     */
    public WTCalibrationInfo getCalibrationInfo(ErrorTypeHolder err)
    {
        // Declared before the status check so the early return can hand back null.
        WTCalibrationInfo wt = null;
        if(badStatus()) {
            err.value = ErrorType.kCommFailure;
            return wt;
        }
        try {
            // If GetCalibrationInfo throws, the constructor is never reached and wt stays null.
            wt = new WTCalibrationInfo(in_.GetCalibrationInfo(err));
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CalibrationTool.getCalibrationInfo()");
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            // Dead remote object: both status_ and err become kObjectDoesNotExist and null is
            // returned.
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CalibrationTool.getCalibrationInfo()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CalibrationTool.getCalibrationInfo()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CalibrationTool.getCalibrationInfo()");
            // err reports kCommFailure while status_ keeps whatever value it had before.
            err.value = ErrorType.kCommFailure;
        }
        return wt;
    }
    
    /**
     * Typed view of the same remote object given to Tool; assigned once in the constructor.
     */
    private ICalibrationTool in_ = null;
}
