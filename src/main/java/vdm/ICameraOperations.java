/*
 * Declares the operations a camera object exposes, on top of those inherited from
 * vdm.IVdmObjectOperations: discovery, connection, capture, triggering, calibration, illumination,
 * and 3D/stereo and laser-profile settings. Errors come back in one of two ways. Commands and
 * setters return a vdm.ErrorType directly, while most queries return their value and write the
 * error status into a caller-supplied vdm.ErrorTypeHolder. Extra results travel through holder
 * objects, so the caller allocates each holder before the call and reads it afterwards. Many
 * integer settings are read as a vdm.WTInteger wrapper but written as a plain int, so callers
 * unwrap before writing back.
 */
package vdm;

/**
 * Any implementing class must provide every method of vdm.IVdmObjectOperations as well as each
 * method declared below.
 */
public interface ICameraOperations extends vdm.IVdmObjectOperations
{
  /**
   * The int result is only meaningful when the error written into errorRet reports success, since
   * that holder is the only failure signal this signature offers.
   */
  int GetAllCameraInfo (vdm.ErrorTypeHolder errorRet);
  /**
   * These three array queries report failure only through the holder, so check errorRet before
   * indexing the returned array; the signatures give no rule for what the array holds on failure.
   */
  String[] GetCameraModelNames (vdm.ErrorTypeHolder errorRet);
  String[] GetCameraSerials (vdm.ErrorTypeHolder errorRet);
  String[] GetCameraStatus (vdm.ErrorTypeHolder errorRet);
  int GetAssignedCameraIndex (vdm.ErrorTypeHolder errorRet);
  /**
   * Takes only a model name and reports success or failure through the returned ErrorType, with no
   * holder involved.
   */
  vdm.ErrorType ConnectCamera (String modelName);
  /**
   * xShift and yShift are out parameters: pass two allocated org.omg.CORBA.DoubleHolder objects
   * and read their value fields after the call returns.
   */
  vdm.ErrorType Align (boolean trigger, org.omg.CORBA.DoubleHolder xShift, org.omg.CORBA.DoubleHolder yShift);
  vdm.ErrorType AutoWhiteBalance (vdm.WTShapeList area);
  vdm.ErrorType FindBlobCentroids (vdm.WTImage Image);
  vdm.ErrorType FindChessboardCorners (vdm.WTImage Image);
  vdm.ErrorType FindCalibrationPoints (vdm.WTImage Image);
  /**
   * The circle- and checkerboard-based calibration calls share a double size and a vdm.WTOrigin
   * shift; the OnImage forms also take an explicit WTImage, while this form and Calibrate take no
   * image argument at all.
   */
  vdm.ErrorType CalibrateWithCircles (double csize, vdm.WTOrigin cshift, boolean measure);
  vdm.ErrorType Calibrate ();
  vdm.ErrorType CalibrateOnImageWithCircles (vdm.WTImage Image, double csize, vdm.WTOrigin cshift, boolean measure);
  vdm.ErrorType CalibrateOnImageWithCheckerboard (vdm.WTImage Image, double csize, vdm.WTOrigin cshift);
  /**
   * Image points and real-world points are passed as two separate vdm.WTPointList arguments,
   * together with the same WTOrigin shift used by the other calibration calls.
   */
  vdm.ErrorType CalibrateWithPoints (vdm.WTImage Image, vdm.WTPointList ImagePoints, vdm.WTPointList RWPoints, vdm.WTOrigin cshift);
  vdm.ErrorType CalibrateWithPixelSize (double csize);
  /**
   * Takes a real-world length plus two image points, so the scale comes from one measured segment
   * rather than a target.
   */
  vdm.ErrorType CalibrateWithRWLength (double length, vdm.WTPoint pt1, vdm.WTPoint pt2);
  /**
   * Takes a whole vdm.WTCalibrationInfo, the same type that GetCalibrationInfo returns and
   * SetCalibrationInfo accepts.
   */
  vdm.ErrorType CalibrateWithCalibrationInfo (vdm.WTCalibrationInfo CalibrationParams);
  boolean CanSetHalfRes (vdm.ErrorTypeHolder errorRet);
  boolean CanSetLineTrigger (vdm.ErrorTypeHolder errorRet);
  boolean AutoTriggerSupport (vdm.ErrorTypeHolder errorRet);
  /**
   * All six arguments are out holders whose order matches the inputs of SetLineTrigger below; the
   * fourth is named HexDelay here but DelayEncoderTicks in the setter, and the three integer
   * values come back in vdm.WTIntegerHolder while the setter takes plain ints.
   */
  vdm.ErrorType GetLineTrigger (vdm.LineTriggerTypesHolder TriggerType, org.omg.CORBA.BooleanHolder Minimum, vdm.WTIntegerHolder FrameCount, vdm.WTIntegerHolder HexDelay, vdm.WTIntegerHolder Multiplier, vdm.LineScanAcqTypesHolder AcqType);
  /**
   * To change one trigger field, read all six through GetLineTrigger first and pass the unchanged
   * values back, because this call sets every field at once.
   */
  vdm.ErrorType SetLineTrigger (vdm.LineTriggerTypes TriggerType, boolean Minimum, int FrameCount, int DelayEncoderTicks, int Multiplier, vdm.LineScanAcqTypes AcqType);
  /**
   * WTImage is written without a package prefix here; it resolves to vdm.WTImage because this
   * interface itself is declared in package vdm.
   */
  WTImage CaptureImage (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType CaptureImageToPorts (String[] ipAddressPorts);
  vdm.ErrorType Snap ();
  double GetAcquisitionTime (vdm.ErrorTypeHolder errorRet);
  int GetAutoTriggerRate (vdm.ErrorTypeHolder errorRet);
  int GetTaskAutoTriggerRate (vdm.ErrorTypeHolder errorRet);
  boolean GetAutoTriggerWhenOnline (vdm.ErrorTypeHolder errorRet);
  /**
   * This and the other vdm.WTInteger getters return a wrapper object rather than an int, so
   * callers unwrap it before passing the value to the matching int-taking setter.
   */
  vdm.WTInteger GetBufferedImageCount (vdm.ErrorTypeHolder errorRet);
  vdm.WTCalibrationInfo GetCalibrationInfo (vdm.ErrorTypeHolder errorRet);
  String GetCameraModel (vdm.ErrorTypeHolder errorRet);
  vdm.CameraType GetCameraType (vdm.ErrorTypeHolder errorRet);
  vdm.CameraTriggerEdgeType GetCameraTriggerEdgeType (vdm.ErrorTypeHolder errorRet);
  String GetConnectedCameraModel (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetDigitalShift (vdm.ErrorTypeHolder errorRet);
  /**
   * Returns another vdm interface object, vdm.IFileCamera, so the result is itself an object with
   * its own operations rather than a plain value.
   */
  vdm.IFileCamera GetFileCamera (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetGain (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetRedGain (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetBlueGain (vdm.ErrorTypeHolder errorRet);
  vdm.WTPointList GetDefectivePixelList (vdm.ErrorTypeHolder errorRet);
  boolean GetHalfResMode (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetInternalCorrectionNum (vdm.ErrorTypeHolder errorRet);
  int GetModelNumber (vdm.ErrorTypeHolder errorRet);
  int GetNextImageNum (vdm.ErrorTypeHolder errorRet);
  int GetNumDefectivePixels (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetOffset (vdm.ErrorTypeHolder errorRet);
  vdm.ScanArea GetScanArea (vdm.ErrorTypeHolder errorRet);
  vdm.ScanAreaLimits GetScanAreaLimits (vdm.ErrorTypeHolder errorRet);
  String GetSerialNumber (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetShutterSpeed (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetTriggerPeriod (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetLightLevel (vdm.ErrorTypeHolder errorRet);
  boolean IsInternalIlluminatorPresent (vdm.ErrorTypeHolder errorRet);
  String GetInternalIlluminatorInfo (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetInternalIlluminatorMode (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetNumberOfChains (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetChainsEnable (vdm.ErrorTypeHolder errorRet);
  boolean GetFirstLedChainEnable (vdm.ErrorTypeHolder errorRet);
  boolean GetSecondLedChainEnable (vdm.ErrorTypeHolder errorRet);
  boolean GetThirdLedChainEnable (vdm.ErrorTypeHolder errorRet);
  boolean GetFourthLedChainEnable (vdm.ErrorTypeHolder errorRet);
  boolean SupportsStereoMatching (vdm.ErrorTypeHolder errorRet);
  boolean SupportsProjector (vdm.ErrorTypeHolder errorRet);
  boolean SupportsRecompute3D (vdm.ErrorTypeHolder errorRet);
  boolean IsProjectorEnabled (vdm.ErrorTypeHolder errorRet);
  boolean IsAreaRangeEnabled (vdm.ErrorTypeHolder errorRet);
  /**
   * Returns a plain double with the error in errorRet; the interface states no unit conversion
   * beyond what the name claims.
   */
  double GetDepthToMm (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetOutput3D (vdm.ErrorTypeHolder errorRet);
  /**
   * The depth range is read and written as a vdm.WTTolerance, while its bounds come from
   * GetDepthRangeLimits as a vdm.WTRange1D, a different type.
   */
  vdm.WTTolerance GetDepthRange (vdm.ErrorTypeHolder errorRet);
  vdm.WTRange1D GetDepthRangeLimits (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetStereoCorrWindowsSize (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetStereoMinGrayLevel (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetStereoMaxGrayLevel (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetStereoMinCorrScore (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetStereoMaxDiffLRRL (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetStereoMinContrast (vdm.ErrorTypeHolder errorRet);
  double GetContrast (vdm.ErrorTypeHolder errorRet);
  double GetHue (vdm.ErrorTypeHolder errorRet);
  double GetBrightness (vdm.ErrorTypeHolder errorRet);
  double GetSaturation (vdm.ErrorTypeHolder errorRet);
  vdm.WTDateAndTime GetCalibrationTimeStamp (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetCalibrationMode (vdm.ErrorTypeHolder errorRet);
  vdm.WTImage GetCalibrationImage (vdm.ErrorTypeHolder errorRet);
  double GetTargetPitch (vdm.ErrorTypeHolder errorRet);
  double GetRealWorldLength (vdm.ErrorTypeHolder errorRet);
  vdm.WTPointList GetTwoPoints (vdm.ErrorTypeHolder errorRet);
  vdm.WTPointList GetImagePoints (vdm.ErrorTypeHolder errorRet);
  vdm.WTPointList GetRWCPoints (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetFeaturePointType (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetGreyLevelThresholdType (vdm.ErrorTypeHolder errorRet);
  vdm.WTRange1D GetManualGreyLevelThreshold (vdm.ErrorTypeHolder errorRet);
  vdm.WTRange1D GetAreaRange (vdm.ErrorTypeHolder errorRet);
  vdm.WTShapeList GetShapeList (vdm.ErrorTypeHolder errorRet);
  vdm.WTShapeList GetShapeListRWC (vdm.ErrorTypeHolder errorRet);
  boolean GetImagePointListIsCalibrated (vdm.ErrorTypeHolder errorRet);
  vdm.WTPointList GetTargetImagePoints (vdm.ErrorTypeHolder errorRet);
  vdm.WTPointList GetTargetRWCPoints (vdm.ErrorTypeHolder errorRet);
  double GetRmsReprojectionError (vdm.ErrorTypeHolder errorRet);
  double GetMaxReprojectionError (vdm.ErrorTypeHolder errorRet);
  int GetCalibrationErrorCode (vdm.ErrorTypeHolder errorRet);
  /**
   * Each strobe duration is addressed by an int channel, which comes before the holder here and
   * before the value in SetStrobeDuration.
   */
  vdm.WTInteger GetStrobeDuration (int Channel, vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetTestPattern (vdm.ErrorTypeHolder errorRet);
  boolean IsAutoTriggering (vdm.ErrorTypeHolder errorRet);
  boolean IsVirtualModeSet (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType LoadCalibration (String Filename);
  vdm.ErrorType SaveAllImageBuffersToFilesDiagnostic ();
  vdm.ErrorType SaveCalibration (String Filename, boolean overWrite);
  vdm.ErrorType SetAutoTriggerRate (int iHz);
  vdm.ErrorType SetTaskAutoTriggerRate (int iHz);
  vdm.ErrorType SetAutoTriggerWhenOnline (boolean Value);
  vdm.ErrorType SetCalibrationInfo (vdm.WTCalibrationInfo CalibrationParams);
  vdm.ErrorType SetCameraTriggerEdgeType (vdm.CameraTriggerEdgeType Value);
  vdm.ErrorType SetCameraType (vdm.CameraType Type);
  vdm.ErrorType SetDefaults ();
  vdm.ErrorType SetDefaultCalibration ();
  vdm.ErrorType SetDigitalShift (int iDShift);
  /**
   * Takes a plain int, whereas GetGain returns a vdm.WTInteger; the red and blue gain pairs follow
   * the same split.
   */
  vdm.ErrorType SetGain (int iGain);
  vdm.ErrorType SetRedGain (int iGain);
  vdm.ErrorType SetBlueGain (int iGain);
  vdm.ErrorType SetHalfResMode (boolean Enabled);
  vdm.ErrorType SetInternalCorrectionNum (int iNum);
  vdm.ErrorType SetOffset (int iOffset);
  vdm.ErrorType SetScanArea (vdm.ScanArea area);
  vdm.ErrorType SetShutterSpeed (int iPeriod);
  vdm.ErrorType SetTriggerPeriod (int iPeriod);
  vdm.ErrorType SetLightLevel (int iLevel);
  vdm.ErrorType SetInternalIlluminatorMode (int iMode);
  /**
   * The combined chain setting is a single int, next to four separate boolean setters for
   * individual chains; the interface states no relation between the two forms.
   */
  vdm.ErrorType SetChainsEnable (int Value);
  vdm.ErrorType SetFirstLedChainEnable (boolean Value);
  vdm.ErrorType SetSecondLedChainEnable (boolean Value);
  vdm.ErrorType SetThirdLedChainEnable (boolean Value);
  vdm.ErrorType SetFourthLedChainEnable (boolean Value);
  vdm.ErrorType SetStrobeDuration (int Channel, int Value);
  vdm.ErrorType SetTestPattern (int Area);
  vdm.ErrorType SetVirtualMode (boolean Value);
  vdm.ErrorType StartAutoTrigger ();
  vdm.ErrorType StopAutoTrigger ();
  /**
   * TimeOut is a plain int; the interface gives no unit for it.
   */
  vdm.ErrorType Trigger (int TimeOut);
  /**
   * This form returns only an error status, while Recompute3D below returns the recomputed WTImage
   * and puts the error into errorRet.
   */
  vdm.ErrorType Recompute3DWithEvent ();
  vdm.WTImage Recompute3D (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetDefaults3D ();
  vdm.ErrorType SetProjectorEnabled (boolean Enable);
  vdm.ErrorType SetAreaFilter (boolean Enable);
  vdm.ErrorType SetOutput3D (int Output);
  /**
   * Takes a vdm.WTTolerance, the same type that GetDepthRange returns.
   */
  vdm.ErrorType SetDepthRange (vdm.WTTolerance newVal);
  vdm.ErrorType SetStereoCorrWindowsSize (int Size);
  vdm.ErrorType SetStereoMinGrayLevel (int GrayLevel);
  vdm.ErrorType SetStereoMaxGrayLevel (int GrayLevel);
  vdm.ErrorType SetStereoMinCorrScore (int CorrScore);
  vdm.ErrorType SetStereoMaxDiffLRRL (int MaxDiffLRRL);
  vdm.ErrorType SetStereoMinContrast (int Contrast);
  /**
   * Contrast, hue, brightness and saturation are double on both the read and the write side,
   * unlike most settings in this interface.
   */
  vdm.ErrorType SetContrast (double Value);
  vdm.ErrorType SetHue (double Value);
  vdm.ErrorType SetBrightness (double Value);
  vdm.ErrorType SetSaturation (double Value);
  vdm.ErrorType SetCalibrationMode (int Value);
  vdm.ErrorType SetCalibrationImage (vdm.WTImage Image);
  vdm.ErrorType SetTargetPitch (double newVal);
  vdm.ErrorType SetRealWorldLength (double newVal);
  /**
   * Two points, image points and real-world points are each set as a whole vdm.WTPointList, and
   * GetTwoPoints, GetImagePoints and GetRWCPoints return the same type.
   */
  vdm.ErrorType SetTwoPoints (vdm.WTPointList pPointList);
  vdm.ErrorType SetImagePoints (vdm.WTPointList pPointList);
  vdm.ErrorType SetRWCPoints (vdm.WTPointList pPointList);
  vdm.ErrorType SetFeaturePointType (int Value);
  vdm.ErrorType SetGreyLevelThresholdType (int Value);
  vdm.ErrorType SetManualGreyLevelThreshold (vdm.WTRange1D pRange);
  vdm.ErrorType SetAreaRange (vdm.WTRange1D pRange);
  vdm.ErrorType SetShapeList (vdm.WTShapeList pShapeList);
  vdm.ErrorType SetShapeListRWC (vdm.WTShapeList pShapeList);
  vdm.ErrorType SetImagePointListIsCalibrated (boolean Calibrated);
  /**
   * These three boolean queries take no ErrorTypeHolder, so a failure cannot be reported through
   * this interface for them; the caller only ever sees true or false.
   */
  boolean IsGigeOnly ();
  boolean IsCameraConnectionAssignable ();
  boolean Is3DDevice ();
  vdm.ErrorType SetEnableLaserLineThicknessImage (boolean Value);
  boolean GetEnableLaserLineThicknessImage (vdm.ErrorTypeHolder errorRet);
  boolean SupportsHDRMode (vdm.ErrorTypeHolder errorRet);
  boolean GetEnableHDRMode (vdm.ErrorTypeHolder errorRet);
  int GetMaxImageSize (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetEnableHDRMode (boolean Value);
  /**
   * The second shutter speed follows the same split as the first: read as vdm.WTInteger, written
   * as int.
   */
  vdm.WTInteger GetSecondShutterSpeed (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetSecondShutterSpeed (int iPeriod);
  boolean SupportsPOEMode (vdm.ErrorTypeHolder errorRet);
  boolean GetEnablePOEMode (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetEnablePOEMode (boolean Value);
  boolean IsTriangulationSensor (vdm.ErrorTypeHolder errorRet);
  boolean GetEnableLaserProfileMode (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetEnableLaserProfileMode (boolean Value);
  vdm.WTInteger GetRowPixelCoordinateNearDepth (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetRowPixelCoordinateFarDepth (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetRowPixelCoordinateCenterDepth (vdm.ErrorTypeHolder errorRet);
  boolean SupportsFlexView (vdm.ErrorTypeHolder errorRet);
  boolean GetEnableFlexView (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetEnableFlexView (boolean Value);
  vdm.WTInteger GetFlexViewAutoShifting (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetFlexViewAutoShifting (int Value);
  vdm.WTInteger GetNumberofThreads (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetNumberofThreads (int Threads);
  /**
   * The line step is a double in both directions, so no wrapper conversion is needed between
   * GetLineStep and SetLineStep.
   */
  vdm.ErrorType SetLineStep (double newVal);
  double GetLineStep (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetMaximumScanRate (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetCurrentScanRate (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetExternalTriggerRate (vdm.ErrorTypeHolder errorRet);
  boolean IsLaserImageFlipped (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType FlipLaserImage (boolean state);
  vdm.ErrorType SetEnableSpatialFilter (boolean state);
  boolean GetEnableSpatialFilter (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetEnableTemporalFilter (boolean state);
  boolean GetEnableTemporalFilter (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetOutlierTolerance (int tolerance);
  vdm.WTInteger GetOutlierTolerance (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetConfidenceThreshold (int tolerance);
  vdm.WTInteger GetConfidenceThreshold (vdm.ErrorTypeHolder errorRet);
  /**
   * The Y region is read and written as a vdm.WTRange1D; GetYROILimits returns the allowed bounds
   * in the same type and GetStepYROI returns a vdm.WTInteger.
   */
  vdm.WTRange1D GetYROI (vdm.ErrorTypeHolder errorRet);
  vdm.ErrorType SetYROI (vdm.WTRange1D range);
  vdm.WTRange1D GetYROILimits (vdm.ErrorTypeHolder errorRet);
  vdm.WTInteger GetStepYROI (vdm.ErrorTypeHolder errorRet);
  /**
   * Unlike the other boolean queries, this one takes an int device number as input before the
   * error holder.
   */
  boolean IsOnlyBetaDevice (int Devicenumber, vdm.ErrorTypeHolder errorRet);
} // interface ICameraOperations
