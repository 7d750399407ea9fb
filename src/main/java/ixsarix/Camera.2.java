package ixsarix;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICamera;
import vdm.ICameraHelper;

// Camera calls that run against the remote camera object: calibration, image
// capture, snapping, and reading back acquisition and trigger settings. Each
// call checks the link state first and reports any CORBA failure through the
// error funnel.
//
// Members used here but declared elsewhere in the class:
//   boolean badStatus()
//   ErrorType status_
public class Camera extends VdmObject
{
////////////////////
// Member variables
////////////////////
  private ICamera in_ = null;
  /**
   * Acquisition time in seconds, used as the timeout by captureImage(err) and
   * captureImageToPorts(ports). It stays 0 until getAcquisitionTime succeeds, and every call to
   * getAcquisitionTime resets it to 0 first.
   */
  private double acquisitionTime_;

  //////////////////////////////////////////////////////////////////////////////////////////
  // Method: AutoWhiteBalance
  // Description: Performs an auto white balance.
  // Arguements:  WTShapeList ref - shapes to use for the auto white balance.
  //////////////////////////////////////////////////////////////////////////////////////////
  public ErrorType autoWhiteBalance(WTShapeList shapeList)
  {
    // Returns early without contacting the server or funnelling an error.
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    // kOk is always replaced, either by the server's result or by a catch block.
    ErrorType err = ErrorType.kOk;
    try
    {
      // shapeList must be non-null. Calling getWireType on null throws NullPointerException, which
      // is not a CORBA exception and escapes this method.
      err = in_.AutoWhiteBalance(shapeList.getWireType());
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
    {
      // OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE are subclasses of SystemException, so these
      // handlers must stay ahead of the general one. In the other order the compiler rejects them
      // as unreachable.
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Camera.autoWhiteBalance()");
    }
    catch (org.omg.CORBA.TRANSIENT t)
    {
      // TRANSIENT and COMM_FAILURE both map to kCommFailure. Only OBJECT_NOT_EXIST gets its own
      // code.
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
      // This catches all other CORBA system exceptions. Unlike the three cases above, status_ is
      // left as it was, and only the returned value reports kCommFailure.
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
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Create a policy so this call times out after the given time.
      long timeout = 30000;  // 30 sec for calibration
      // This is a fixed 30000 ms, independent of acquisitionTime_. The calibrations that call in_
      // directly add no such policy.
      Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      // Create a new object reference using the policy.
      ICamera in2 = ICameraHelper.narrow(in_._set_policy_override(new Policy[]{p},SetOverrideType.ADD_OVERRIDE));
      // _set_policy_override returns a new reference carrying the timeout and leaves in_
      // unchanged. Only this call gets the 30 s limit; later calls on in_ do not.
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
      // map must be non-null, since its wire type is read here. pitch and hexPattern are forwarded
      // unchanged.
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
      // Both image and map must be non-null, since their wire types are read before the call.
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
      // image and map must be non-null for the same reason. pitch is forwarded unchanged.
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
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // The lists are passed to the server as they are. No length or order check is made on this
      // side, and all four arguments must be non-null.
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
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Unlike the fixture calibrations, this call goes to in_ directly with no added timeout
      // policy.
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
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Both points must be non-null. rwLength is forwarded unchanged, so zero or negative lengths
      // are left for the server to judge.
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
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // cal must be non-null. This call runs on in_ without a timeout override.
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
    // With no prior successful getAcquisitionTime this passes 0, so the call is bounded at 50 s.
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
  	// Null is the result on every failure path, including a bad link.
  	WTImage wt = null;
    if(badStatus())
    {
      // err must be non-null on every path, including this early return.
      err.value = ErrorType.kCommFailure;
      return wt;
    }
    try
    {
      // Create a policy to make this call return before it times out.  Add 50 sec to the
      // timeout value in this function's argument. The timeouts are in terms of ms,
      // so use the * operator for timeout to convert seconds to ms.
      long timeout_ms = (long)timeout * 1000 + 50000;
      // The cast binds to timeout before the multiply, so fractional seconds are dropped. For
      // example, 2.7 s gives 2 * 1000 + 50000 = 52000 ms. With the default acquisition time of 0
      // the call is allowed 50000 ms.
      Policy p = Orb.createRelativeTimeoutPolicy(timeout_ms);
      // Create a new object reference using the policy.
      ICamera in2 = ICameraHelper.narrow(in_._set_policy_override(new Policy[]{p},SetOverrideType.ADD_OVERRIDE));
      // The server writes err.value here. If the call throws, the catch blocks below overwrite it
      // with the link error.
      vdm.WTImage wtImage = in2.CaptureImage(err);
      // isNull marks an empty image from the server. The method then returns null with whatever
      // err the server set, so callers must check both. On any exception wt also stays null.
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
  	// With acquisitionTime_ at 0 the call is bounded at 10 s.
  	return captureImageToPorts( ports, acquisitionTime_ );
  }

  /**
   * This works like captureImageToPorts(ports) but takes an explicit expected capture time in
   * seconds. The call gets 10 s more than that before it times out, and ports is passed through as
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
      // This uses the same arithmetic as captureImage but with a 10 s margin. For example, 2.7 s
      // gives 2 * 1000 + 10000 = 12000 ms, and 0 gives 10000 ms.
      Policy p = Orb.createRelativeTimeoutPolicy(timeout_ms);
      // Create a new object reference using the policy.
      ICamera in2 = ICameraHelper.narrow(in_._set_policy_override(new Policy[]{p},SetOverrideType.ADD_OVERRIDE));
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
    if(badStatus())
    {
      return ErrorType.kCommFailure;
    }
    ErrorType err = ErrorType.kOk;
    try
    {
      // Unlike captureImage, snap adds no timeout policy and runs on in_ directly.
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
    // This is cleared before the status check so that a skipped or failed read never leaves an
    // older value behind for later captures.
    acquisitionTime_ = 0.0;
    if(badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return acquisitionTime_;
    }
    try
    {
      // If the remote call throws, this assignment does not happen and the field keeps the 0 set
      // above. A value returned together with an error in err is still kept.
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
    // This is the same value now stored for later captures. It is 0 after any failure.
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
    // 0 is returned both on failure and when the server reports 0 ms, so callers must read err to
    // tell the two apart.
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

  /**
   * This has the same contract as getAutoTriggerRate: it returns 0 on failure, and err holds the
   * reason.
   */
  public int getTaskAutoTriggerRate(ErrorTypeHolder err)
  {
    int msec = 0;
    if(badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return msec;
    }
    try
    {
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
    // false is also the result on failure, so a false result needs err checked.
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

}
