package ixsarix;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICamera;

/*
 * Remote-call wrappers that forward camera settings, triggers and 3D
 * recomputation to the CORBA interface and map CORBA exceptions onto
 * error types.
 */
public class Camera extends VdmObject {

  /**
   * Starts as null, and no wrapper checks it for null before calling through it. Only CORBA
   * SystemException and its subclasses are caught below, so a NullPointerException or any other
   * runtime exception from the call propagates to the caller.
   */
  private ICamera in_ = null;
  
  // =========================================================================
  // Public methods
  // =========================================================================

    public ErrorType setTestPattern (int testPatternNum) {
        // When badStatus() reports true, no remote call is made and the result is kCommFailure,
        // never kObjectDoesNotExist, whatever failure was seen before.
        if (badStatus())
            return ErrorType.kCommFailure;
        ErrorType err = ErrorType.kOk;
        try {
            // On success the server's ErrorType is returned unchanged, so a result other than kOk
            // can arrive without any exception.
            err = in_.SetTestPattern(testPatternNum);
        }
        catch (OBJECT_NOT_EXIST ne) {
            // A missing remote object is recorded in status_ as well as returned, which lets the
            // badStatus() guard refuse later calls. status_ is set before funnelError runs, so
            // anything the funnel reads from this already reflects the failure.
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "Camera.setTestPattern()");
        }
        catch (TRANSIENT t) {
            // TRANSIENT and COMM_FAILURE are treated alike: both record kCommFailure in status_
            // and return it.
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
            // This catch must stay last. OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE are
            // subclasses of SystemException, so putting this catch first would make them
            // unreachable, which Java rejects. Any other system exception returns kCommFailure but
            // leaves status_ untouched, so the next call still goes to the remote object.
            ErrorFunnel.funnelError(this, e, "Camera.setTestPattern()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }

  /**
   * Same guard, call and exception mapping as setTestPattern; only the remote operation and the
   * funnel tag differ. Every wrapper below repeats this pattern, so a change to the mapping has to
   * be made in each one.
   */
  public ErrorType setVirtualMode (boolean virt) {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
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

  /**
   * Takes no argument; it fails locally only through the badStatus() guard or a caught system
   * exception.
   */
  public ErrorType startAutoTrigger () {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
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

  /**
   * Mirrors startAutoTrigger; a refused or failed stop reports the same codes as a failed start.
   */
  public ErrorType stopAutoTrigger () {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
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

  /**
   * triggerId is forwarded without any check on this side, and the server's returned ErrorType is
   * the only verdict on it.
   */
  public ErrorType trigger (int triggerId) {
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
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

  /**
   * The catch order here puts TRANSIENT before OBJECT_NOT_EXIST. The three specific exceptions are
   * unrelated siblings, so their order does not matter; only SystemException has to stay last.
   */
  public ErrorType recompute3DWithEvent () {
    ErrorType err = ErrorType.kOk;
    if(badStatus()) return ErrorType.kCommFailure;
    try {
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

  /**
   * The result comes back through two channels: the image as the return value and the status in
   * err.value. Returns null when badStatus() reports true, when a SystemException is caught, or
   * when the server marks the image isNull. err must not be null, because every path reads or
   * writes err.value.
   */
  public WTImage recompute3D (ErrorTypeHolder err) {
    WTImage wt = null;
    if (badStatus()) {
      err.value = ErrorType.kCommFailure;
      return wt;
    }
    try {
      // err goes to the remote call as a CORBA out parameter, so on success err.value holds the
      // server's status. The catches below overwrite it on failure.
      vdm.WTImage wtImage = in_.Recompute3D(err);
      // An image the server flags as isNull is not wrapped, so the caller gets null together with
      // whatever err.value the server set.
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
  
  /**
   * Status handling follows the other wrappers: a guard refusal or a failed call returns an error
   * code and never throws a CORBA exception.
   */
  public ErrorType setDefaults3D () {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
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

  /**
   * The vdm.WTTolerance is handed to the remote call as it is, not wrapped the way recompute3D
   * wraps its result.
   */
  public ErrorType setDepthRange (vdm.WTTolerance value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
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

  /**
   * The integer stereo setters from here on forward their value unchanged. No range is checked on
   * this side, so an out-of-range value is reported only through the server's ErrorType.
   */
  public ErrorType setStereoCorrWindowsSize (int value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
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

  /**
   * The double is forwarded as it is, and the server alone judges its range.
   */
  public ErrorType setContrast (double value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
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

  /**
   * Like setContrast, only the server's returned ErrorType judges the value.
   */
  public ErrorType setHue (double value) {
    if(badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try {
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

}//class Camera
