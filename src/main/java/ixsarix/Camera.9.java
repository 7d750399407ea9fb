package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICamera;

/**
 * Wraps calls to the remote camera interface, mapping CORBA exceptions to
 * error codes and funnelling them through ErrorFunnel.
 */
public class Camera extends VdmObject
{
  /**
   * Every method dereferences in_ without a null check once badStatus() lets it through, so in_
   * must refer to a live remote object before such a call.
   */
  private ICamera in_ = null;

  /**
   * Setters hand back the remote call's own ErrorType on success and a mapped code on a CORBA
   * system exception. They never throw a CORBA exception to the caller.
   */
  public ErrorType setBrightness(double value)
  {
    // This returns before the remote object is contacted, so nothing is funnelled and status_ is
    // not touched.
    if (badStatus())
      return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.SetBrightness(value);
    }
    catch(OBJECT_NOT_EXIST ne)
    {
      // The failure is recorded in status_ as well as in the return value. Nothing in this class
      // sets status_ back after a later call succeeds.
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
  /**
   * Queries report their outcome through the holder and return a default value when the call
   * fails.
   */
  public boolean isGigeOnly(ErrorTypeHolder err)
  {
    boolean retVal = false;
    // IsGigeOnly takes no holder, so on success err stays kOk. false is returned both as a real
    // answer and on any failure.
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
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
  /**
   * The remote call receives the same holder, so on success err holds whatever status the remote
   * side wrote into it.
   */
  public double getRmsReprojectionError(ErrorTypeHolder err)
  {
    double retVal = 0.0;
    // err starts as kOk and is then handed to the remote call, which may overwrite it. The
    // handlers below overwrite it again on an exception. The 0.0 default is also what a failure
    // returns, so callers must check err rather than the value.
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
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
    // This defaults to 1 rather than 0, and that value is returned whenever badStatus() holds or
    // the remote call throws. Callers must read err to tell it apart from a code the remote side
    // actually sent.
    int retVal = 1;
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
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
    WTPointList retVal = null;
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      // The wrapper is built only after the remote call returns, so an exception leaves retVal
      // null. A failure the remote side reports through err still yields a non-null list, so a
      // non-null result does not by itself mean success.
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
    WTPointList retVal = null;
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      // As in getImagePoints, an exception leaves retVal null, while a remote failure reported
      // through err still yields a non-null list.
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
    WTImage retVal = null;
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
      // The image wrapper exists only if the remote call returned. After an exception, null is
      // returned alongside the error code in err.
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
      // A null wtPointList throws NullPointerException here. That is not a SystemException, so it
      // escapes every handler below and reaches the caller with status_ unchanged.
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
      // As in setRWCPoints, a null wtImage throws NullPointerException, which none of these
      // handlers catch.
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
      // A null image throws NullPointerException here, which none of these handlers catch. To
      // search without a caller image, use the overload that takes no argument.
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
      // The cast selects the WTImage constructor that takes vdm.WTImage. This overload therefore
      // sends a wrapper around a null wire image instead of an image supplied by the caller.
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
      // The result is null after an exception and non-null whenever the remote call returned, even
      // if err reports a remote failure.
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
    // 0.0 is returned both on failure and possibly as a real pitch, so err is the only reliable
    // success indicator.
    double retVal = 0.0;
    err.value = ErrorType.kOk;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try
    {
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
}
