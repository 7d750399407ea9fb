/*
 * Receives remote ICamera requests on the server side and turns each one into a call on the camera
 * operations that a concrete subclass must supply, because this class is abstract and declares
 * none of them. An incoming operation name is looked up in the static name-to-index table, and the
 * index selects a switch case. That case reads the in-arguments from the request stream in
 * declared order, creates holders for any out-arguments, asks the response handler for a reply
 * stream, calls the operation, and writes the return value followed by any out-values. The name
 * table and the switch labels share one numbering, so the two must be changed together. The class
 * also reports its repository ids and can return a typed ICamera reference to itself through the
 * helper's narrow.
 */
package vdm;

import java.util.HashMap;

/**
 * Server-side skeleton for ICamera: dispatches incoming requests by operation
 * name to the ICameraOperations methods.
 */
public abstract class ICameraPOA extends org.omg.PortableServer.Servant
 implements ICameraOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each operation name, exactly as it arrives in a request, to the case label that handles
   * it in _invoke. Lookups are exact and case-sensitive: "Snap" finds 0, while "snap" finds
   * nothing and the request fails. The map is filled once in the static block below, and nothing
   * in this class writes to it afterwards.
   */
  private static final HashMap<String, Integer> m_opsHash = new HashMap<String, Integer>();
  static {
     // Indices are not sorted by name or grouped by kind. Their only rule is that each index
     // equals one case label in _invoke and that no two names share one. A repeated name would
     // replace its earlier entry through put, and the case bound to the old entry would then be
     // reachable by no name.
     m_opsHash.put ( "Snap", 0 );
     m_opsHash.put ( "SetStereoMaxGrayLevel", 1 );
     m_opsHash.put ( "FindChessboardCorners", 2 );
     m_opsHash.put ( "GetCalibrationTimeStamp", 3 );
     m_opsHash.put ( "GetYROILimits", 4 );
     m_opsHash.put ( "FlipLaserImage", 5 );
     m_opsHash.put ( "GetEnableTemporalFilter", 6 );
     m_opsHash.put ( "CaptureImage", 7 );
     m_opsHash.put ( "GetShapeList", 8 );
     // SetInternalCorrectionNum is 9, but its getter is 148, far away. Search by name, not by
     // position, when you change one side of a getter and setter pair.
     m_opsHash.put ( "SetInternalCorrectionNum", 9 );
     m_opsHash.put ( "IsVirtualModeSet", 10 );
     m_opsHash.put ( "GetImageTypesSupported", 11 );
     // GetContrast holds 12 while SetContrast holds 194. The table keeps no pairing, so each half
     // of a pair must be checked on its own against its case.
     m_opsHash.put ( "GetContrast", 12 );
     m_opsHash.put ( "GetFullName", 13 );
     m_opsHash.put ( "LoadCalibration", 14 );
     m_opsHash.put ( "SetConfidenceThreshold", 15 );
     m_opsHash.put ( "GetMaximumScanRate", 16 );
     m_opsHash.put ( "SetStereoMinGrayLevel", 17 );
     m_opsHash.put ( "GetDataPorts", 18 );
     m_opsHash.put ( "GetManualGreyLevelThreshold", 19 );
     m_opsHash.put ( "GetFileCamera", 20 );
     m_opsHash.put ( "GetYROI", 21 );
     m_opsHash.put ( "CaptureImageToPorts", 22 );
     m_opsHash.put ( "GetStrobeDuration", 23 );
     m_opsHash.put ( "GetCalibrationInfo", 24 );
     m_opsHash.put ( "SetStereoCorrWindowsSize", 25 );
     m_opsHash.put ( "GetCalibrationErrorCode", 26 );
     m_opsHash.put ( "SupportsProjector", 27 );
     m_opsHash.put ( "GetTargetPitch", 28 );
     m_opsHash.put ( "GetImageData", 29 );
     m_opsHash.put ( "GetCalibrationMode", 30 );
     m_opsHash.put ( "GetStereoCorrWindowsSize", 31 );
     m_opsHash.put ( "GetRowPixelCoordinateCenterDepth", 32 );
     m_opsHash.put ( "GetDepthRangeLimits", 33 );
     m_opsHash.put ( "SetTriggerPeriod", 34 );
     m_opsHash.put ( "GetEnableLaserLineThicknessImage", 35 );
     m_opsHash.put ( "SupportsFlexView", 36 );
     m_opsHash.put ( "SetData", 37 );
     m_opsHash.put ( "GetTargetImagePoints", 38 );
     m_opsHash.put ( "SetOffset", 39 );
     m_opsHash.put ( "SetImagePoints", 40 );
     m_opsHash.put ( "GetModelNumber", 41 );
     m_opsHash.put ( "Recompute3D", 42 );
     m_opsHash.put ( "Trigger", 43 );
     m_opsHash.put ( "SetTargetPitch", 44 );
     m_opsHash.put ( "GetTriggerPeriod", 45 );
     m_opsHash.put ( "SetDepthRange", 46 );
     m_opsHash.put ( "GetBufferedImageCount", 47 );
     m_opsHash.put ( "SetTestPattern", 48 );
     m_opsHash.put ( "GetGreyLevelThresholdType", 49 );
     m_opsHash.put ( "GetNextImageNum", 50 );
     m_opsHash.put ( "AutoTriggerSupport", 51 );
     m_opsHash.put ( "GetUserChunk", 52 );
     m_opsHash.put ( "GetData", 53 );
     m_opsHash.put ( "GetRealWorldLength", 54 );
     m_opsHash.put ( "SetRedGain", 55 );
     m_opsHash.put ( "GetExternalTriggerRate", 56 );
     m_opsHash.put ( "GetLineTrigger", 57 );
     m_opsHash.put ( "IsProjectorEnabled", 58 );
     m_opsHash.put ( "GetDepthRange", 59 );
     m_opsHash.put ( "RemoveAllChunks", 60 );
     m_opsHash.put ( "SetDescription", 61 );
     m_opsHash.put ( "SetAutoTriggerWhenOnline", 62 );
     m_opsHash.put ( "SetHalfResMode", 63 );
     m_opsHash.put ( "SupportsPOEMode", 64 );
     m_opsHash.put ( "SetManualGreyLevelThreshold", 65 );
     m_opsHash.put ( "SetVirtualMode", 66 );
     m_opsHash.put ( "CanSetHalfRes", 67 );
     m_opsHash.put ( "ConnectCamera", 68 );
     m_opsHash.put ( "GetTestPattern", 69 );
     m_opsHash.put ( "GetImagePoints", 70 );
     m_opsHash.put ( "AddUserChunk", 71 );
     m_opsHash.put ( "SetFlexViewAutoShifting", 72 );
     m_opsHash.put ( "GetEnablePOEMode", 73 );
     m_opsHash.put ( "GetSerialNumber", 74 );
     m_opsHash.put ( "GetOutlierTolerance", 75 );
     m_opsHash.put ( "GetRedGain", 76 );
     m_opsHash.put ( "GetConfidenceThreshold", 77 );
     m_opsHash.put ( "CanSetLineTrigger", 78 );
     m_opsHash.put ( "GetChainsEnable", 79 );
     m_opsHash.put ( "GetPropertyPorts", 80 );
     m_opsHash.put ( "GetEnableSpatialFilter", 81 );
     m_opsHash.put ( "SetOutlierTolerance", 82 );
     m_opsHash.put ( "SetOutput3D", 83 );
     m_opsHash.put ( "SetCalibrationMode", 84 );
     m_opsHash.put ( "SetEnableHDRMode", 85 );
     m_opsHash.put ( "SupportsStereoMatching", 86 );
     m_opsHash.put ( "IsAreaRangeEnabled", 87 );
     m_opsHash.put ( "GetStereoMinCorrScore", 88 );
     m_opsHash.put ( "GetFlexViewAutoShifting", 89 );
     m_opsHash.put ( "GetOutputDestinations", 90 );
     m_opsHash.put ( "SetFourthLedChainEnable", 91 );
     m_opsHash.put ( "GetCameraType", 92 );
     m_opsHash.put ( "GetImagePointListIsCalibrated", 93 );
     m_opsHash.put ( "SetAutoTriggerRate", 94 );
     m_opsHash.put ( "SetYROI", 95 );
     m_opsHash.put ( "SetAreaRange", 96 );
     m_opsHash.put ( "GetDefectivePixelList", 97 );
     m_opsHash.put ( "SetSecondLedChainEnable", 98 );
     m_opsHash.put ( "SetCalibrationImage", 99 );
     m_opsHash.put ( "GetAllCameraInfo", 100 );
     m_opsHash.put ( "StopAutoTrigger", 101 );
     m_opsHash.put ( "GetHalfResMode", 102 );
     m_opsHash.put ( "GetStepYROI", 103 );
     m_opsHash.put ( "SetName", 104 );
     m_opsHash.put ( "GetFirstLedChainEnable", 105 );
     m_opsHash.put ( "SetStereoMinContrast", 106 );
     m_opsHash.put ( "Recompute3DWithEvent", 107 );
     m_opsHash.put ( "GetCameraSerials", 108 );
     m_opsHash.put ( "GetCameraModel", 109 );
     m_opsHash.put ( "SetSaturation", 110 );
     m_opsHash.put ( "GetLightLevel", 111 );
     m_opsHash.put ( "GetAcquisitionTime", 112 );
     m_opsHash.put ( "SetDefaults", 113 );
     m_opsHash.put ( "RemoveUserChunk", 114 );
     m_opsHash.put ( "GetSecondShutterSpeed", 115 );
     m_opsHash.put ( "SetBrightness", 116 );
     m_opsHash.put ( "GetBlueGain", 117 );
     m_opsHash.put ( "GetBrightness", 118 );
     m_opsHash.put ( "GetInputSources", 119 );
     m_opsHash.put ( "SetInternalIlluminatorMode", 120 );
     m_opsHash.put ( "GetNumberofThreads", 121 );
     m_opsHash.put ( "GetNumberOfChains", 122 );
     m_opsHash.put ( "SupportsRecompute3D", 123 );
     m_opsHash.put ( "GetThirdLedChainEnable", 124 );
     m_opsHash.put ( "GetOffset", 125 );
     m_opsHash.put ( "GetRowPixelCoordinateNearDepth", 126 );
     m_opsHash.put ( "GetHue", 127 );
     m_opsHash.put ( "SetLineStep", 128 );
     m_opsHash.put ( "GetProperty", 129 );
     m_opsHash.put ( "SetStereoMinCorrScore", 130 );
     m_opsHash.put ( "SetAreaFilter", 131 );
     m_opsHash.put ( "GetEnableFlexView", 132 );
     m_opsHash.put ( "CalibrateWithCalibrationInfo", 133 );
     m_opsHash.put ( "IsCameraConnectionAssignable", 134 );
     m_opsHash.put ( "SetEnableTemporalFilter", 135 );
     m_opsHash.put ( "SetDefaults3D", 136 );
     m_opsHash.put ( "SetUserChunk", 137 );
     m_opsHash.put ( "GetCameraModelNames", 138 );
     m_opsHash.put ( "SetEnableFlexView", 139 );
     m_opsHash.put ( "GetAutoTriggerWhenOnline", 140 );
     m_opsHash.put ( "SetStereoMaxDiffLRRL", 141 );
     m_opsHash.put ( "GetStereoMinContrast", 142 );
     m_opsHash.put ( "SupportsHDRMode", 143 );
     m_opsHash.put ( "GetFeaturePointType", 144 );
     m_opsHash.put ( "SetChainsEnable", 145 );
     m_opsHash.put ( "GetConnectedCameraModel", 146 );
     m_opsHash.put ( "GetEnableHDRMode", 147 );
     m_opsHash.put ( "GetInternalCorrectionNum", 148 );
     m_opsHash.put ( "CalibrateOnImageWithCircles", 149 );
     m_opsHash.put ( "SetGain", 150 );
     m_opsHash.put ( "CalibrateOnImageWithCheckerboard", 151 );
     m_opsHash.put ( "GetShapeListRWC", 152 );
     m_opsHash.put ( "GetAssignedCameraIndex", 153 );
     m_opsHash.put ( "SetCameraType", 154 );
     m_opsHash.put ( "CalibrateWithPoints", 155 );
     m_opsHash.put ( "GetSaturation", 156 );
     m_opsHash.put ( "SetEnableLaserProfileMode", 157 );
     m_opsHash.put ( "SetFirstLedChainEnable", 158 );
     m_opsHash.put ( "FindCalibrationPoints", 159 );
     m_opsHash.put ( "IsTriangulationSensor", 160 );
     m_opsHash.put ( "GetAutoTriggerRate", 161 );
     m_opsHash.put ( "IsOnlyBetaDevice", 162 );
     m_opsHash.put ( "GetMaxReprojectionError", 163 );
     m_opsHash.put ( "SetDigitalShift", 164 );
     m_opsHash.put ( "GetScanAreaLimits", 165 );
     m_opsHash.put ( "CalibrateWithCircles", 166 );
     m_opsHash.put ( "GetCalibrationImage", 167 );
     m_opsHash.put ( "SetBlueGain", 168 );
     m_opsHash.put ( "GetEnableLaserProfileMode", 169 );
     m_opsHash.put ( "GetTwoPoints", 170 );
     m_opsHash.put ( "SetRWCPoints", 171 );
     m_opsHash.put ( "SetTwoPoints", 172 );
     m_opsHash.put ( "IsGigeOnly", 173 );
     m_opsHash.put ( "GetDescription", 174 );
     m_opsHash.put ( "GetTaskAutoTriggerRate", 175 );
     m_opsHash.put ( "SetImagePointListIsCalibrated", 176 );
     m_opsHash.put ( "SetLineTrigger", 177 );
     m_opsHash.put ( "SetSecondShutterSpeed", 178 );
     m_opsHash.put ( "GetStereoMinGrayLevel", 179 );
     m_opsHash.put ( "GetCameraTriggerEdgeType", 180 );
     m_opsHash.put ( "SaveCalibration", 181 );
     m_opsHash.put ( "SetProjectorEnabled", 182 );
     m_opsHash.put ( "SetTaskAutoTriggerRate", 183 );
     m_opsHash.put ( "GetSecondLedChainEnable", 184 );
     m_opsHash.put ( "GetTargetRWCPoints", 185 );
     m_opsHash.put ( "IsInternalIlluminatorPresent", 186 );
     m_opsHash.put ( "SetEnableSpatialFilter", 187 );
     m_opsHash.put ( "SetRealWorldLength", 188 );
     m_opsHash.put ( "GetRmsReprojectionError", 189 );
     m_opsHash.put ( "GetLineStep", 190 );
     m_opsHash.put ( "GetStereoMaxGrayLevel", 191 );
     m_opsHash.put ( "CalibrateWithPixelSize", 192 );
     m_opsHash.put ( "Calibrate", 193 );
     m_opsHash.put ( "SetContrast", 194 );
     m_opsHash.put ( "FindBlobCentroids", 195 );
     m_opsHash.put ( "CalibrateWithRWLength", 196 );
     m_opsHash.put ( "Is3DDevice", 197 );
     m_opsHash.put ( "SetGreyLevelThresholdType", 198 );
     m_opsHash.put ( "GetDepthToMm", 199 );
     m_opsHash.put ( "GetGain", 200 );
     m_opsHash.put ( "SetShapeListRWC", 201 );
     m_opsHash.put ( "GetAllChunkIds", 202 );
     m_opsHash.put ( "SetDefaultCalibration", 203 );
     m_opsHash.put ( "GetAreaRange", 204 );
     m_opsHash.put ( "StartAutoTrigger", 205 );
     m_opsHash.put ( "GetNumDefectivePixels", 206 );
     m_opsHash.put ( "SetFeaturePointType", 207 );
     m_opsHash.put ( "AutoWhiteBalance", 208 );
     m_opsHash.put ( "GetWriteCount", 209 );
     m_opsHash.put ( "GetScanArea", 210 );
     m_opsHash.put ( "SetShapeList", 211 );
     m_opsHash.put ( "SetProperty", 212 );
     m_opsHash.put ( "SetCalibrationInfo", 213 );
     m_opsHash.put ( "SetEnablePOEMode", 214 );
     m_opsHash.put ( "IsAutoTriggering", 215 );
     m_opsHash.put ( "IsLaserImageFlipped", 216 );
     m_opsHash.put ( "SetStrobeDuration", 217 );
     m_opsHash.put ( "SetShutterSpeed", 218 );
     m_opsHash.put ( "GetRowPixelCoordinateFarDepth", 219 );
     m_opsHash.put ( "Align", 220 );
     m_opsHash.put ( "GetOutput3D", 221 );
     m_opsHash.put ( "GetShutterSpeed", 222 );
     m_opsHash.put ( "SetScanArea", 223 );
     m_opsHash.put ( "GetCameraStatus", 224 );
     m_opsHash.put ( "GetDigitalShift", 225 );
     m_opsHash.put ( "GetEnumNames", 226 );
     m_opsHash.put ( "SaveAllImageBuffersToFilesDiagnostic", 227 );
     m_opsHash.put ( "GetRWCPoints", 228 );
     m_opsHash.put ( "GetMaxImageSize", 229 );
     m_opsHash.put ( "SetCameraTriggerEdgeType", 230 );
     m_opsHash.put ( "GetStereoMaxDiffLRRL", 231 );
     m_opsHash.put ( "GetName", 232 );
     m_opsHash.put ( "SetEnableLaserLineThicknessImage", 233 );
     m_opsHash.put ( "SetHue", 234 );
     m_opsHash.put ( "GetFourthLedChainEnable", 235 );
     m_opsHash.put ( "GetEnumEnableFlags", 236 );
     m_opsHash.put ( "GetCurrentScanRate", 237 );
     m_opsHash.put ( "GetInternalIlluminatorInfo", 238 );
     m_opsHash.put ( "SetNumberofThreads", 239 );
     m_opsHash.put ( "SetThirdLedChainEnable", 240 );
     m_opsHash.put ( "SetLightLevel", 241 );
     // This entry holds 242, the highest index, and the switch also ends at case 242. A new
     // operation would take the next unused number, 243, and would need a case with that same
     // label, or its requests would fall into the default branch.
     m_opsHash.put ( "GetInternalIlluminatorMode", 242 );
  }

  /**
   * Repository ids reported by _all_interfaces, with the camera interface first and the IVdmObject
   * interface after it, so type queries can match either one. Each string follows the
   * IDL:module/name:version form, and a client compares it character for character.
   */
  private String[] ids = { "IDL:vdm/ICamera:1.0", "IDL:vdm/IVdmObject:1.0"};

  /**
   * Returns a typed remote reference to this servant. _this_object supplies a plain CORBA object
   * reference, and ICameraHelper.narrow converts that reference to ICamera so callers can invoke
   * camera operations on it without casting.
   */
  public ICamera _this()
  {
    // The reference comes from the servant's POA context. The narrowing step that follows relies
    // on the repository ids this servant reports.
    org.omg.CORBA.Object __o = _this_object();
    ICamera __r = ICameraHelper.narrow(__o);
    return __r;
  }

  /**
   * Does the same as the no-argument form, but passes the ORB on to _this_object so the reference
   * is obtained through that ORB. The result is then narrowed with the same helper.
   */
  public ICamera _this(org.omg.CORBA.ORB orb)
  {
    org.omg.CORBA.Object __o = _this_object(orb);
    ICamera __r = ICameraHelper.narrow(__o);
    return __r;
  }

  /**
   * Entry point the ORB calls for every request on this servant. It resolves method to an index
   * through m_opsHash, runs the matching case, and returns the reply stream that the case filled.
   * Each case reads all in-arguments from _input first. It then writes the reply in a fixed order:
   * return value first, then each out-value in parameter order. Client stubs depend on exactly
   * this order, so reordering the reads or writes in any case breaks the wire format for that
   * operation.
   */
  @SuppressWarnings("unused")
    public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input,
							org.omg.CORBA.portable.ResponseHandler handler)
    throws org.omg.CORBA.SystemException
    {
    // Every case below assigns this from handler.createReply(). Only the default branch would
    // leave it null.
    org.omg.CORBA.portable.OutputStream _out = null;

    // look up the operation
    Integer opsIndex = (Integer) m_opsHash.get ( method );
    // An unknown name, or one whose spelling or capitals differ from the table, ends the request
    // with BAD_OPERATION before any reply stream exists. For a request named Zoom, the message
    // reads "Zoom not found".
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

    // Switching on the stored integer costs one hash probe for the name plus a jump, instead of
    // comparing the name against all 243 strings.
    switch ( opsIndex.intValue() )
	{
      // Snap takes no arguments and has no out-values. Nothing is read from _input, and the reply
      // holds only the ErrorType status.
      case 0:
	{

	  vdm.ErrorType __result = null;
	  // The reply stream is created before the operation runs. Results are marshalled into it only
	  // after the call returns.
	  _out = handler.createReply();
	  __result = this.Snap();
	  // For operations of this shape, ErrorTypeHelper.write produces the entire reply body.
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 1:
	{
	  // A CORBA long is a signed 32-bit value and arrives as a Java int. This case makes no range
	  // check, so any value from -2147483648 to 2147483647 reaches SetStereoMaxGrayLevel.
	  int value = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetStereoMaxGrayLevel(value);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 2:
	{
	  // WTImageHelper.read consumes one whole image struct from the stream. That struct is the
	  // only in-argument FindChessboardCorners takes.
	  vdm.WTImage image = vdm.WTImageHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.FindChessboardCorners(image);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 3:
	{
	  // Out-parameter pattern: the holder starts empty, and the operation is given the holder so
	  // it can store its status into err.value. The same holder is read back when the reply is
	  // written.
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTDateAndTime __result = null;
	  _out = handler.createReply();
	  __result = this.GetCalibrationTimeStamp(err);
	  // The return value is written before the status from err. A client stub reads them back in
	  // that same order.
	  vdm.WTDateAndTimeHelper.write (_out, __result);
	  // err.value is written as whatever GetCalibrationTimeStamp left in the holder. This case
	  // does not examine it.
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 4:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTRange1D __result = null;
	  _out = handler.createReply();
	  __result = this.GetYROILimits(err);
	  // The Y limits travel as one WTRange1D struct through its helper, the same type SetYROI
	  // reads in case 95.
	  vdm.WTRange1DHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 5:
	{
	  // A CORBA boolean is one octet on the wire and maps directly to the Java boolean flip.
	  // IsLaserImageFlipped (case 216) reports the setting back.
	  boolean flip = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.FlipLaserImage(flip);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 6:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  // The false here is only a placeholder. It is replaced by what GetEnableTemporalFilter
	  // returns before anything is written.
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetEnableTemporalFilter(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 7:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTImage __result = null;
	  _out = handler.createReply();
	  __result = this.CaptureImage(err);
	  // CaptureImage returns the captured image as the reply value, written whole through
	  // WTImageHelper. The reply size therefore grows with the image.
	  vdm.WTImageHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 8:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTShapeList __result = null;
	  _out = handler.createReply();
	  __result = this.GetShapeList(err);
	  // The shape list is written as a single struct through WTShapeListHelper. SetShapeList (case
	  // 211) reads the same type back.
	  vdm.WTShapeListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 9:
	{
	  // The local name innerCorrectionNum does not affect the wire; only the position of the value
	  // in the request matters.
	  int innerCorrectionNum = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetInternalCorrectionNum(innerCorrectionNum);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 10:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.IsVirtualModeSet(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 11:
	{
	  // Mixed shape: sourceName is an in-argument read from the request, and err is an
	  // out-argument. GetImageTypesSupported receives both, in that parameter order.
	  String sourceName = _input.read_string();
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.ImageTypesSupported __result = null;
	  _out = handler.createReply();
	  __result = this.GetImageTypesSupported(sourceName,err);
	  // The reply carries the ImageTypesSupported value first, then the status.
	  vdm.ImageTypesSupportedHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 12:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  // The cast of 0 only gives a typed placeholder. GetContrast's result replaces it and is sent
	  // as a CORBA double.
	  double __result = (double)0;
	  _out = handler.createReply();
	  __result = this.GetContrast(err);
	  _out.write_double (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 13:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String __result = null;
	  _out = handler.createReply();
	  __result = this.GetFullName(err);
	  _out.write_string (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 14:
	{
	  // calFile is read as a CORBA string and passed unchanged to LoadCalibration. This case
	  // performs no check on the path.
	  String calFile = _input.read_string();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.LoadCalibration(calFile);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 15:
	{
	  // threshold arrives as a signed 32-bit long, so a negative value reaches
	  // SetConfidenceThreshold as sent. GetConfidenceThreshold (case 77) answers with a WTInteger
	  // instead of a bare int.
	  int threshold = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetConfidenceThreshold(threshold);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 16:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetMaximumScanRate(err);
	  // GetMaximumScanRate returns a WTInteger struct, not a bare int, so it goes through
	  // WTIntegerHelper rather than write_long.
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 17:
	{
	  int value = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetStereoMinGrayLevel(value);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 18:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  // The port descriptions are written as one sequence through IPortListHelper, and the array
	  // order is kept. GetPropertyPorts (case 80) uses the same helper.
	  vdm.IPortDescription __result[] = null;
	  _out = handler.createReply();
	  __result = this.GetDataPorts(err);
	  vdm.IPortListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 19:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTRange1D __result = null;
	  _out = handler.createReply();
	  __result = this.GetManualGreyLevelThreshold(err);
	  vdm.WTRange1DHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 20:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.IFileCamera __result = null;
	  _out = handler.createReply();
	  __result = this.GetFileCamera(err);
	  vdm.IFileCameraHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 21:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTRange1D __result = null;
	  _out = handler.createReply();
	  __result = this.GetYROI(err);
	  vdm.WTRange1DHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 22:
	{
	  // StringListHelper.read yields a String[] of port names. An empty sequence gives a
	  // zero-length array, which CaptureImageToPorts receives as is.
	  String[] dataPorts = vdm.StringListHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.CaptureImageToPorts(dataPorts);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 23:
	{
	  // GetStrobeDuration takes a shutter speed as its in-argument and answers with a WTInteger.
	  // The in-value is read before the holder is prepared, matching the order of the parameter
	  // list.
	  int shutterSpeed = _input.read_long();
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetStrobeDuration(shutterSpeed,err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 24:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTCalibrationInfo __result = null;
	  _out = handler.createReply();
	  __result = this.GetCalibrationInfo(err);
	  // WTCalibrationInfo travels as one struct. The same type is accepted back by
	  // SetCalibrationInfo (case 213) and CalibrateWithCalibrationInfo (case 133).
	  vdm.WTCalibrationInfoHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 25:
	{
	  int windowsSize = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetStereoCorrWindowsSize(windowsSize);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 26:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  int __result = (int)0;
	  _out = handler.createReply();
	  __result = this.GetCalibrationErrorCode(err);
	  // GetCalibrationErrorCode returns a plain int, so write_long is used directly. Compare the
	  // WTInteger results, which go through a helper.
	  _out.write_long (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 27:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.SupportsProjector(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 28:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  double __result = (double)0;
	  _out = handler.createReply();
	  __result = this.GetTargetPitch(err);
	  _out.write_double (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 29:
	{
	  // The port name read here is passed to GetImageData together with err. The image it returns
	  // is written before the status.
	  String leftPortName = _input.read_string();
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTImage __result = null;
	  _out = handler.createReply();
	  __result = this.GetImageData(leftPortName,err);
	  vdm.WTImageHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 30:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetCalibrationMode(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 31:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetStereoCorrWindowsSize(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 32:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetRowPixelCoordinateCenterDepth(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 33:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTRange1D __result = null;
	  _out = handler.createReply();
	  __result = this.GetDepthRangeLimits(err);
	  vdm.WTRange1DHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 34:
	{
	  // Read as a signed CORBA long, the period can range from -2147483648 to 2147483647. No bound
	  // is applied before SetTriggerPeriod sees it.
	  int microseconds = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetTriggerPeriod(microseconds);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 35:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetEnableLaserLineThicknessImage(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 36:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.SupportsFlexView(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 37:
	{
	  String portName = _input.read_string();
	  // SetData reads three in-arguments in this order: port name, a DataType, then an Any. A
	  // client must send them in the same order.
	  vdm.DataType type = vdm.DataTypeHelper.read (_input);
	  // The Any carries its own TypeCode on the wire, so read_any needs no hint from type. The
	  // DataType value is only passed along to SetData.
	  org.omg.CORBA.Any val = _input.read_any();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetData(portName,type,val);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 38:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTPointList __result = null;
	  _out = handler.createReply();
	  __result = this.GetTargetImagePoints(err);
	  vdm.WTPointListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 39:
	{
	  int offset = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetOffset(offset);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 40:
	{
	  // SetImagePoints receives the list as one WTPointList struct. GetImagePoints (case 70) sends
	  // a list of the same type back.
	  vdm.WTPointList points = vdm.WTPointListHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetImagePoints(points);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 41:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  int __result = (int)0;
	  _out = handler.createReply();
	  __result = this.GetModelNumber(err);
	  _out.write_long (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 42:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTImage __result = null;
	  _out = handler.createReply();
	  // Recompute3D returns a WTImage, as CaptureImage does, so this reply also carries a whole
	  // image followed by the status. Recompute3DWithEvent (case 107) returns only a status.
	  __result = this.Recompute3D(err);
	  vdm.WTImageHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 43:
	{
	  // timeout is passed to Trigger unchanged. A zero or negative value reaches the operation as
	  // sent, because this case applies no bounds.
	  int timeout = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.Trigger(timeout);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 44:
	{
	  // SetTargetPitch takes a double read with read_double. GetTargetPitch (case 28) returns the
	  // pitch the same way, as a bare double.
	  double targetPitch = _input.read_double();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetTargetPitch(targetPitch);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 45:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetTriggerPeriod(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 46:
	{
	  // The depth range uses the WTTolerance struct in both SetDepthRange and GetDepthRange (case
	  // 59). The depth limits in case 33 use WTRange1D instead, so the two types must not be
	  // mixed.
	  vdm.WTTolerance range = vdm.WTToleranceHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetDepthRange(range);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 47:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetBufferedImageCount(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 48:
	{
	  int testPatternIndex = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetTestPattern(testPatternIndex);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 49:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetGreyLevelThresholdType(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 50:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  int __result = (int)0;
	  _out = handler.createReply();
	  __result = this.GetNextImageNum(err);
	  _out.write_long (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 51:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.AutoTriggerSupport(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 52:
	{
	  String id = _input.read_string();
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  // The user chunk is a byte array marshalled through UserChunkHelper. AddUserChunk and
	  // SetUserChunk (cases 71 and 137) read the same type.
	  byte __result[] = null;
	  _out = handler.createReply();
	  __result = this.GetUserChunk(id,err);
	  vdm.UserChunkHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 53:
	{
	  // GetData takes a port name and a DataType as in-arguments, in that order, and returns an
	  // Any.
	  String portName = _input.read_string();
	  vdm.DataType type = vdm.DataTypeHelper.read (_input);
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  org.omg.CORBA.Any __result = null;
	  _out = handler.createReply();
	  __result = this.GetData(portName,type,err);
	  // write_any sends the value's TypeCode along with it, so the client can decode the result
	  // without knowing its type in advance.
	  _out.write_any (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 54:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  double __result = (double)0;
	  _out = handler.createReply();
	  __result = this.GetRealWorldLength(err);
	  _out.write_double (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 55:
	{
	  int gain = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetRedGain(gain);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 56:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetExternalTriggerRate(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 57:
	{
	  // GetLineTrigger reports six line-trigger settings through holders. Its return value here is
	  // only the ErrorType.
	  vdm.LineTriggerTypesHolder lineTriggerType = new vdm.LineTriggerTypesHolder();
	  org.omg.CORBA.BooleanHolder lineTriggerEdge = new org.omg.CORBA.BooleanHolder();
	  vdm.WTIntegerHolder period = new vdm.WTIntegerHolder();
	  vdm.WTIntegerHolder linescanPeriod = new vdm.WTIntegerHolder();
	  vdm.WTIntegerHolder integrationTime = new vdm.WTIntegerHolder();
	  vdm.LineScanAcqTypesHolder linescanAcquisitionType = new vdm.LineScanAcqTypesHolder();
	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.GetLineTrigger(lineTriggerType,lineTriggerEdge,period,linescanPeriod,integrationTime,linescanAcquisitionType);
	  // The status is written first, then the six holder values in parameter order. SetLineTrigger
	  // (case 177) reads the same six in the same order, but there the three periods are plain
	  // unsigned longs rather than WTInteger structs.
	  vdm.ErrorTypeHelper.write (_out, __result);
	  vdm.LineTriggerTypesHelper.write (_out,lineTriggerType.value);
	  _out.write_boolean (lineTriggerEdge.value);
	  vdm.WTIntegerHelper.write (_out,period.value);
	  vdm.WTIntegerHelper.write (_out,linescanPeriod.value);
	  vdm.WTIntegerHelper.write (_out,integrationTime.value);
	  vdm.LineScanAcqTypesHelper.write (_out,linescanAcquisitionType.value);
	  break;
	}

      case 58:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.IsProjectorEnabled(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 59:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTTolerance __result = null;
	  _out = handler.createReply();
	  __result = this.GetDepthRange(err);
	  vdm.WTToleranceHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 60:
	{

	  // RemoveAllChunks takes no arguments, so, as with Snap, the reply holds only the status.
	  // RemoveUserChunk (case 114) takes an id instead.
	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.RemoveAllChunks();
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 61:
	{
	  String description = _input.read_string();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetDescription(description);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 62:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetAutoTriggerWhenOnline(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 63:
	{
	  // halfResMode is a single boolean. CanSetHalfRes (case 67) and GetHalfResMode (case 102) are
	  // separate queries, and this case consults neither before calling.
	  boolean halfResMode = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetHalfResMode(halfResMode);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 64:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.SupportsPOEMode(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 65:
	{
	  // The manual threshold is set with a WTRange1D, and GetManualGreyLevelThreshold (case 19)
	  // reads it back in the same type.
	  vdm.WTRange1D threshold = vdm.WTRange1DHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetManualGreyLevelThreshold(threshold);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 66:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetVirtualMode(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 67:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.CanSetHalfRes(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 68:
	{
	  // ConnectCamera receives its index as a string. The value is read with read_string, and no
	  // numeric parsing happens in this case.
	  String index = _input.read_string();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.ConnectCamera(index);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 69:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetTestPattern(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 70:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTPointList __result = null;
	  _out = handler.createReply();
	  __result = this.GetImagePoints(err);
	  vdm.WTPointListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 71:
	{
	  String id = _input.read_string();
	  // The id is read before the data. Swapping these two reads would misalign the stream, and
	  // every AddUserChunk request would decode wrongly.
	  byte data[] = vdm.UserChunkHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.AddUserChunk(id,data);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 72:
	{
	  // pixelDisplayed is a signed 32-bit long. GetFlexViewAutoShifting (case 89) returns the
	  // value as a WTInteger, so the two directions use different wire types.
	  int pixelDisplayed = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetFlexViewAutoShifting(pixelDisplayed);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 73:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetEnablePOEMode(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 74:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String __result = null;
	  _out = handler.createReply();
	  __result = this.GetSerialNumber(err);
	  _out.write_string (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 75:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetOutlierTolerance(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 76:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetRedGain(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 77:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetConfidenceThreshold(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 78:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.CanSetLineTrigger(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 79:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetChainsEnable(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 80:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.IPortDescription __result[] = null;
	  _out = handler.createReply();
	  __result = this.GetPropertyPorts(err);
	  vdm.IPortListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 81:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetEnableSpatialFilter(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 82:
	{
	  // SetOutlierTolerance takes a bare int, while GetOutlierTolerance (case 75) answers with a
	  // WTInteger struct. The two are not symmetric on the wire.
	  int tolerance = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetOutlierTolerance(tolerance);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 83:
	{
	  // As with the outlier tolerance, the setter takes an int here, while GetOutput3D (case 221)
	  // returns a WTInteger.
	  int output3D = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetOutput3D(output3D);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 84:
	{
	  int mode = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetCalibrationMode(mode);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 85:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetEnableHDRMode(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 86:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.SupportsStereoMatching(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 87:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.IsAreaRangeEnabled(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 88:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetStereoMinCorrScore(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 89:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetFlexViewAutoShifting(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 90:
	{
	  // GetOutputDestinations takes one source name and returns a string sequence. GetInputSources
	  // (case 119) has the same shape.
	  String source = _input.read_string();
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String[] __result = null;
	  _out = handler.createReply();
	  __result = this.GetOutputDestinations(source,err);
	  vdm.StringListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 91:
	{
	  // Each LED chain has its own boolean setter, covering cases 158, 98, 240 and this one.
	  // SetChainsEnable (case 145) instead takes all chains as one int of flags.
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetFourthLedChainEnable(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 92:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  // CameraType has its own helper for both directions. SetCameraType (case 154) reads it with
	  // CameraTypeHelper.read.
	  vdm.CameraType __result = null;
	  _out = handler.createReply();
	  __result = this.GetCameraType(err);
	  vdm.CameraTypeHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 93:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetImagePointListIsCalibrated(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 94:
	{
	  // SetAutoTriggerRate takes an int. GetAutoTriggerRate (case 161) also answers with a plain
	  // int via write_long, unlike most getters here, which return WTInteger.
	  int rate = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetAutoTriggerRate(rate);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 95:
	{
	  // SetYROI reads a WTRange1D. GetYROILimits (case 4) reports the allowed Y range in the same
	  // struct, and GetStepYROI (case 103) returns a WTInteger.
	  vdm.WTRange1D yroi = vdm.WTRange1DHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetYROI(yroi);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 96:
	{
	  vdm.WTRange1D areaRange = vdm.WTRange1DHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetAreaRange(areaRange);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 97:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTPointList __result = null;
	  _out = handler.createReply();
	  __result = this.GetDefectivePixelList(err);
	  vdm.WTPointListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 98:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetSecondLedChainEnable(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 99:
	{
	  // The calibration image arrives as one WTImage struct. GetCalibrationImage (case 167) sends
	  // one back the same way.
	  vdm.WTImage image = vdm.WTImageHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetCalibrationImage(image);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 100:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  // GetAllCameraInfo returns a plain int, written with write_long before the status.
	  int __result = (int)0;
	  _out = handler.createReply();
	  __result = this.GetAllCameraInfo(err);
	  _out.write_long (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 101:
	{

	  // StopAutoTrigger takes no arguments. StartAutoTrigger (case 205) and IsAutoTriggering (case
	  // 215) complete that group.
	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.StopAutoTrigger();
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 102:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetHalfResMode(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 103:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetStepYROI(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 104:
	{
	  String name = _input.read_string();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetName(name);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 105:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetFirstLedChainEnable(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 106:
	{
	  int value = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetStereoMinContrast(value);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 107:
	{

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  // Unlike Recompute3D in case 42, this variant returns only a status, so no image is put in
	  // the reply.
	  __result = this.Recompute3DWithEvent();
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 108:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String[] __result = null;
	  _out = handler.createReply();
	  // GetCameraSerials returns a String[] written through StringListHelper. An empty array
	  // becomes an empty sequence on the wire.
	  __result = this.GetCameraSerials(err);
	  vdm.StringListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 109:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String __result = null;
	  _out = handler.createReply();
	  __result = this.GetCameraModel(err);
	  _out.write_string (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 110:
	{
	  // saturation is a double, matched by GetSaturation (case 156), which returns a double as
	  // well.
	  double saturation = _input.read_double();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetSaturation(saturation);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 111:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetLightLevel(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 112:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  double __result = (double)0;
	  _out = handler.createReply();
	  // GetAcquisitionTime returns a bare double, written with write_double before the status.
	  __result = this.GetAcquisitionTime(err);
	  _out.write_double (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 113:
	{

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  // SetDefaults, SetDefaults3D (case 136) and SetDefaultCalibration (case 203) are three
	  // separate no-argument operations. Each one replies only with a status.
	  __result = this.SetDefaults();
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 114:
	{
	  String id = _input.read_string();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.RemoveUserChunk(id);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 115:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetSecondShutterSpeed(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 116:
	{
	  double brightness = _input.read_double();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetBrightness(brightness);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 117:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetBlueGain(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 118:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  double __result = (double)0;
	  _out = handler.createReply();
	  __result = this.GetBrightness(err);
	  _out.write_double (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 119:
	{
	  // GetInputSources takes a source name and returns a list of strings, the same wire shape as
	  // GetOutputDestinations in case 90.
	  String sourceName = _input.read_string();
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String[] __result = null;
	  _out = handler.createReply();
	  __result = this.GetInputSources(sourceName,err);
	  vdm.StringListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 120:
	{
	  int mode = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetInternalIlluminatorMode(mode);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 121:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetNumberofThreads(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 122:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetNumberOfChains(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 123:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.SupportsRecompute3D(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 124:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetThirdLedChainEnable(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 125:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetOffset(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 126:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetRowPixelCoordinateNearDepth(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 127:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  double __result = (double)0;
	  _out = handler.createReply();
	  __result = this.GetHue(err);
	  _out.write_double (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 128:
	{
	  double lineStep = _input.read_double();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetLineStep(lineStep);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 129:
	{
	  // GetProperty reads a name and a DataType and returns an Any. Its wire shape matches GetData
	  // in case 53, addressed by property name.
	  String name = _input.read_string();
	  vdm.DataType type = vdm.DataTypeHelper.read (_input);
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  org.omg.CORBA.Any __result = null;
	  _out = handler.createReply();
	  __result = this.GetProperty(name,type,err);
	  _out.write_any (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 130:
	{
	  int score = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetStereoMinCorrScore(score);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 131:
	{
	  // SetAreaFilter takes a boolean. The area range itself is set by SetAreaRange (case 96) and
	  // queried by IsAreaRangeEnabled (case 87).
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetAreaFilter(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 132:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetEnableFlexView(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 133:
	{
	  // The whole calibration info struct arrives as one in-argument. SetCalibrationInfo (case
	  // 213) reads the same struct.
	  vdm.WTCalibrationInfo calinfo = vdm.WTCalibrationInfoHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.CalibrateWithCalibrationInfo(calinfo);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 134:
	{

	  // IsCameraConnectionAssignable has no err out-parameter, so the reply holds only the
	  // boolean. Cases 173 and 197 share this shape.
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.IsCameraConnectionAssignable();
	  _out.write_boolean (__result);
	  break;
	}

      case 135:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetEnableTemporalFilter(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 136:
	{

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetDefaults3D();
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 137:
	{
	  String id = _input.read_string();
	  byte data[] = vdm.UserChunkHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetUserChunk(id,data);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 138:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String[] __result = null;
	  _out = handler.createReply();
	  __result = this.GetCameraModelNames(err);
	  vdm.StringListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 139:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetEnableFlexView(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 140:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetAutoTriggerWhenOnline(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 141:
	{
	  int value = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetStereoMaxDiffLRRL(value);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 142:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetStereoMinContrast(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 143:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.SupportsHDRMode(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 144:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetFeaturePointType(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 145:
	{
	  // flags is a single signed 32-bit int covering the chains. GetChainsEnable (case 79) returns
	  // it as a WTInteger.
	  int flags = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetChainsEnable(flags);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 146:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String __result = null;
	  _out = handler.createReply();
	  __result = this.GetConnectedCameraModel(err);
	  _out.write_string (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 147:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetEnableHDRMode(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 148:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetInternalCorrectionNum(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 149:
	{
	  // Four in-arguments are read in declared order: image, hole diameter, origin, and
	  // skip-blurring flag. A client that swapped any two would misalign the rest of the stream.
	  vdm.WTImage image = vdm.WTImageHelper.read (_input);
	  double holesDiameter = _input.read_double();
	  vdm.WTOrigin originBottomLeft = vdm.WTOriginHelper.read (_input);
	  boolean skipBlurring = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.CalibrateOnImageWithCircles(image,holesDiameter,originBottomLeft,skipBlurring);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 150:
	{
	  int gain = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetGain(gain);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 151:
	{
	  // The checkerboard variant reads image, square pitch and origin, with no trailing flag. The
	  // circles variant above adds one.
	  vdm.WTImage image = vdm.WTImageHelper.read (_input);
	  double squarePitch = _input.read_double();
	  vdm.WTOrigin originBottomLeft = vdm.WTOriginHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.CalibrateOnImageWithCheckerboard(image,squarePitch,originBottomLeft);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 152:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTShapeList __result = null;
	  _out = handler.createReply();
	  __result = this.GetShapeListRWC(err);
	  vdm.WTShapeListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 153:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  int __result = (int)0;
	  _out = handler.createReply();
	  // GetAssignedCameraIndex returns a plain int via write_long. ConnectCamera in case 68 takes
	  // its index as a string, so the two directions differ in type.
	  __result = this.GetAssignedCameraIndex(err);
	  _out.write_long (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 154:
	{
	  // CameraTypeHelper.read decodes the value that GetCameraType (case 92) writes.
	  vdm.CameraType type = vdm.CameraTypeHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetCameraType(type);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 155:
	{
	  // Two point lists follow the image, right side before left side. The client must send sideR
	  // first, because the stream carries no field names to tell the lists apart.
	  vdm.WTImage image = vdm.WTImageHelper.read (_input);
	  vdm.WTPointList sideR = vdm.WTPointListHelper.read (_input);
	  vdm.WTPointList sideL = vdm.WTPointListHelper.read (_input);
	  vdm.WTOrigin originBottomLeft = vdm.WTOriginHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.CalibrateWithPoints(image,sideR,sideL,originBottomLeft);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 156:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  double __result = (double)0;
	  _out = handler.createReply();
	  __result = this.GetSaturation(err);
	  _out.write_double (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 157:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetEnableLaserProfileMode(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 158:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetFirstLedChainEnable(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 159:
	{
	  vdm.WTImage image = vdm.WTImageHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  // FindCalibrationPoints takes only an image and returns only a status. Any points it finds
	  // are not part of this reply.
	  __result = this.FindCalibrationPoints(image);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 160:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.IsTriangulationSensor(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 161:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  int __result = (int)0;
	  _out = handler.createReply();
	  __result = this.GetAutoTriggerRate(err);
	  _out.write_long (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 162:
	{
	  // releaseStatus is an in-argument alongside err. IsOnlyBetaDevice's boolean is written
	  // before the status.
	  int releaseStatus = _input.read_long();
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.IsOnlyBetaDevice(releaseStatus,err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 163:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  double __result = (double)0;
	  _out = handler.createReply();
	  __result = this.GetMaxReprojectionError(err);
	  _out.write_double (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 164:
	{
	  int shift = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  // shift is a signed long. GetDigitalShift (case 225) reports it back as a WTInteger.
	  __result = this.SetDigitalShift(shift);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 165:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.ScanAreaLimits __result = null;
	  _out = handler.createReply();
	  __result = this.GetScanAreaLimits(err);
	  vdm.ScanAreaLimitsHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 166:
	{
	  // CalibrateWithCircles takes the same diameter and origin as case 149, but no image, and
	  // ends with a separate boolean instead of the blur flag.
	  double holesDiameter = _input.read_double();
	  vdm.WTOrigin originBottomLeft = vdm.WTOriginHelper.read (_input);
	  boolean useSeparateCamerasTypes = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.CalibrateWithCircles(holesDiameter,originBottomLeft,useSeparateCamerasTypes);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 167:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTImage __result = null;
	  _out = handler.createReply();
	  __result = this.GetCalibrationImage(err);
	  vdm.WTImageHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 168:
	{
	  int gain = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetBlueGain(gain);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 169:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetEnableLaserProfileMode(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 170:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTPointList __result = null;
	  _out = handler.createReply();
	  // GetTwoPoints returns a WTPointList. SetTwoPoints (case 172) reads the same type.
	  __result = this.GetTwoPoints(err);
	  vdm.WTPointListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 171:
	{
	  // SetRWCPoints and GetRWCPoints (case 228) exchange one WTPointList. GetTargetRWCPoints
	  // (case 185) is a separate query of the same type.
	  vdm.WTPointList points = vdm.WTPointListHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetRWCPoints(points);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 172:
	{
	  vdm.WTPointList twoPoints = vdm.WTPointListHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetTwoPoints(twoPoints);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 173:
	{

	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.IsGigeOnly();
	  _out.write_boolean (__result);
	  break;
	}

      case 174:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String __result = null;
	  _out = handler.createReply();
	  __result = this.GetDescription(err);
	  _out.write_string (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 175:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  int __result = (int)0;
	  _out = handler.createReply();
	  __result = this.GetTaskAutoTriggerRate(err);
	  _out.write_long (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 176:
	{
	  // isCal is a single boolean. GetImagePointListIsCalibrated (case 93) returns it.
	  boolean isCal = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetImagePointListIsCalibrated(isCal);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 177:
	{
	  // SetLineTrigger reads six in-arguments in the same order that GetLineTrigger writes them in
	  // case 57.
	  vdm.LineTriggerTypes lineTriggerType = vdm.LineTriggerTypesHelper.read (_input);
	  boolean lineTriggerEdge = _input.read_boolean();
	  // read_ulong places an unsigned 32-bit value in a Java int, so a value above 2147483647
	  // arrives negative. An unsigned 3000000000 becomes -1294967296 here, and code using period,
	  // linescanPeriod or integrationTime must treat them as unsigned, for example through
	  // Integer.toUnsignedLong.
	  int period = _input.read_ulong();
	  int linescanPeriod = _input.read_ulong();
	  int integrationTime = _input.read_ulong();
	  vdm.LineScanAcqTypes linescanAcquisitionType = vdm.LineScanAcqTypesHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetLineTrigger(lineTriggerType,lineTriggerEdge,period,linescanPeriod,integrationTime,linescanAcquisitionType);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 178:
	{
	  // The second shutter speed is a signed long. SetShutterSpeed (case 218) takes the same type,
	  // and GetSecondShutterSpeed (case 115) answers with a WTInteger.
	  int shutterSpeed = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetSecondShutterSpeed(shutterSpeed);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 179:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetStereoMinGrayLevel(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 180:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.CameraTriggerEdgeType __result = null;
	  _out = handler.createReply();
	  __result = this.GetCameraTriggerEdgeType(err);
	  vdm.CameraTriggerEdgeTypeHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 181:
	{
	  // SaveCalibration reads the file name and then the overwrite flag. LoadCalibration (case 14)
	  // reads only a file name.
	  String calFile = _input.read_string();
	  boolean overwrite = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SaveCalibration(calFile,overwrite);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 182:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetProjectorEnabled(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 183:
	{
	  int rate = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetTaskAutoTriggerRate(rate);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 184:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetSecondLedChainEnable(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 185:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTPointList __result = null;
	  _out = handler.createReply();
	  __result = this.GetTargetRWCPoints(err);
	  vdm.WTPointListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 186:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.IsInternalIlluminatorPresent(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 187:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetEnableSpatialFilter(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 188:
	{
	  // SetRealWorldLength takes a double. CalibrateWithRWLength (case 196) also starts with a
	  // length double but adds two points.
	  double length = _input.read_double();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetRealWorldLength(length);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 189:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  double __result = (double)0;
	  _out = handler.createReply();
	  __result = this.GetRmsReprojectionError(err);
	  _out.write_double (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 190:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  double __result = (double)0;
	  _out = handler.createReply();
	  __result = this.GetLineStep(err);
	  _out.write_double (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 191:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetStereoMaxGrayLevel(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 192:
	{
	  // pixelSize is the only in-argument, a double, and the reply is only a status.
	  double pixelSize = _input.read_double();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.CalibrateWithPixelSize(pixelSize);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 193:
	{

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  // Calibrate takes no arguments. Its inputs must already be in place through earlier calls
	  // such as the point and image setters.
	  __result = this.Calibrate();
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 194:
	{
	  double contrast = _input.read_double();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetContrast(contrast);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 195:
	{
	  vdm.WTImage image = vdm.WTImageHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  // FindBlobCentroids takes an image and replies only with a status, with the same wire shape
	  // as FindCalibrationPoints.
	  __result = this.FindBlobCentroids(image);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 196:
	{
	  double length = _input.read_double();
	  // Two WTPoint structs follow the length, bottom-left before bottom-right, each read through
	  // WTPointHelper.
	  vdm.WTPoint pointBottomLeft = vdm.WTPointHelper.read (_input);
	  vdm.WTPoint pointBottomRight = vdm.WTPointHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.CalibrateWithRWLength(length,pointBottomLeft,pointBottomRight);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 197:
	{

	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.Is3DDevice();
	  _out.write_boolean (__result);
	  break;
	}

      case 198:
	{
	  int type = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetGreyLevelThresholdType(type);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 199:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  double __result = (double)0;
	  _out = handler.createReply();
	  // GetDepthToMm returns a bare double, written before the status.
	  __result = this.GetDepthToMm(err);
	  _out.write_double (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 200:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetGain(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 201:
	{
	  // SetShapeListRWC reads a WTShapeList. GetShapeListRWC (case 152) returns the same type.
	  vdm.WTShapeList shapeList = vdm.WTShapeListHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetShapeListRWC(shapeList);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 202:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String[] __result = null;
	  _out = handler.createReply();
	  __result = this.GetAllChunkIds(err);
	  vdm.StringListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 203:
	{

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetDefaultCalibration();
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 204:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTRange1D __result = null;
	  _out = handler.createReply();
	  __result = this.GetAreaRange(err);
	  vdm.WTRange1DHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 205:
	{

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.StartAutoTrigger();
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 206:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  int __result = (int)0;
	  _out = handler.createReply();
	  __result = this.GetNumDefectivePixels(err);
	  _out.write_long (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 207:
	{
	  int type = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetFeaturePointType(type);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 208:
	{
	  // AutoWhiteBalance takes a whole shape list as its only input. The list is decoded before
	  // the call, as in SetShapeList.
	  vdm.WTShapeList shapes = vdm.WTShapeListHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.AutoWhiteBalance(shapes);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 209:
	{
	  // The string is read and passed to GetWriteCount like any other in-argument. The reply is an
	  // int followed by the status.
	  String throwAway = _input.read_string();
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  int __result = (int)0;
	  _out = handler.createReply();
	  __result = this.GetWriteCount(throwAway,err);
	  _out.write_long (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 210:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.ScanArea __result = null;
	  _out = handler.createReply();
	  __result = this.GetScanArea(err);
	  vdm.ScanAreaHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 211:
	{
	  vdm.WTShapeList shapeList = vdm.WTShapeListHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetShapeList(shapeList);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 212:
	{
	  String name = _input.read_string();
	  vdm.DataType type = vdm.DataTypeHelper.read (_input);
	  org.omg.CORBA.Any val = _input.read_any();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetProperty(name,type,val);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 213:
	{
	  // SetCalibrationInfo reads the same WTCalibrationInfo struct that GetCalibrationInfo (case
	  // 24) writes.
	  vdm.WTCalibrationInfo calinfo = vdm.WTCalibrationInfoHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetCalibrationInfo(calinfo);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 214:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetEnablePOEMode(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 215:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.IsAutoTriggering(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 216:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.IsLaserImageFlipped(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 217:
	{
	  // duration is read as a signed long, but strobeDelay right after it is read as an unsigned
	  // long, so the two follow different range rules.
	  int duration = _input.read_long();
	  // An unsigned strobeDelay above 2147483647 arrives negative in the Java int; for example,
	  // 4294967295 becomes -1.
	  int strobeDelay = _input.read_ulong();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetStrobeDuration(duration,strobeDelay);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 218:
	{
	  int shutterSpeed = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetShutterSpeed(shutterSpeed);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 219:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetRowPixelCoordinateFarDepth(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 220:
	{
	  // align is the only in-argument. x and y are out-values that Align fills through
	  // DoubleHolder.
	  boolean align = _input.read_boolean();
	  // A new DoubleHolder starts at 0.0. If Align leaves it untouched, 0.0 is what the client
	  // receives.
	  org.omg.CORBA.DoubleHolder x = new org.omg.CORBA.DoubleHolder();
	  org.omg.CORBA.DoubleHolder y = new org.omg.CORBA.DoubleHolder();
	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.Align(align,x,y);
	  // The reply is the status, then x, then y, each written as a double in that order.
	  vdm.ErrorTypeHelper.write (_out, __result);
	  _out.write_double (x.value);
	  _out.write_double (y.value);
	  break;
	}

      case 221:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetOutput3D(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 222:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetShutterSpeed(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 223:
	{
	  // SetScanArea reads a ScanArea struct. GetScanArea (case 210) returns the same type, while
	  // GetScanAreaLimits (case 165) uses ScanAreaLimits, a different one.
	  vdm.ScanArea scanArea = vdm.ScanAreaHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetScanArea(scanArea);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 224:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String[] __result = null;
	  _out = handler.createReply();
	  // GetCameraStatus returns a list of strings rather than a single code, written through
	  // StringListHelper.
	  __result = this.GetCameraStatus(err);
	  vdm.StringListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 225:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetDigitalShift(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 226:
	{
	  String name = _input.read_string();
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String[] __result = null;
	  _out = handler.createReply();
	  __result = this.GetEnumNames(name,err);
	  vdm.StringListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 227:
	{

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SaveAllImageBuffersToFilesDiagnostic();
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 228:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTPointList __result = null;
	  _out = handler.createReply();
	  __result = this.GetRWCPoints(err);
	  vdm.WTPointListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 229:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  int __result = (int)0;
	  _out = handler.createReply();
	  // GetMaxImageSize returns a plain int via write_long.
	  __result = this.GetMaxImageSize(err);
	  _out.write_long (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 230:
	{
	  // CameraTriggerEdgeTypeHelper.read decodes the value that GetCameraTriggerEdgeType (case
	  // 180) writes.
	  vdm.CameraTriggerEdgeType type = vdm.CameraTriggerEdgeTypeHelper.read (_input);

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetCameraTriggerEdgeType(type);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 231:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetStereoMaxDiffLRRL(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 232:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String __result = null;
	  _out = handler.createReply();
	  __result = this.GetName(err);
	  _out.write_string (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 233:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetEnableLaserLineThicknessImage(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 234:
	{
	  double hue = _input.read_double();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetHue(hue);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 235:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  boolean __result = false;
	  _out = handler.createReply();
	  __result = this.GetFourthLedChainEnable(err);
	  _out.write_boolean (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 236:
	{
	  String name = _input.read_string();
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  // GetEnumEnableFlags returns a boolean[] through BooleanListHelper. GetEnumNames (case 226)
	  // takes the same kind of name and returns a String[].
	  boolean[] __result = null;
	  _out = handler.createReply();
	  __result = this.GetEnumEnableFlags(name,err);
	  vdm.BooleanListHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 237:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetCurrentScanRate(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 238:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  String __result = null;
	  _out = handler.createReply();
	  __result = this.GetInternalIlluminatorInfo(err);
	  _out.write_string (__result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      case 239:
	{
	  // The thread count is a signed long. GetNumberofThreads (case 121) reports it as a
	  // WTInteger.
	  int numberofThreads = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetNumberofThreads(numberofThreads);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 240:
	{
	  boolean enable = _input.read_boolean();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetThirdLedChainEnable(enable);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 241:
	{
	  // SetLightLevel takes an int. GetLightLevel (case 111) answers with a WTInteger.
	  int lightLevel = _input.read_long();

	  vdm.ErrorType __result = null;
	  _out = handler.createReply();
	  __result = this.SetLightLevel(lightLevel);
	  vdm.ErrorTypeHelper.write (_out, __result);
	  break;
	}

      case 242:
	{
	  vdm.ErrorTypeHolder err = new vdm.ErrorTypeHolder();
	  vdm.WTInteger __result = null;
	  _out = handler.createReply();
	  __result = this.GetInternalIlluminatorMode(err);
	  vdm.WTIntegerHelper.write (_out, __result);
	  vdm.ErrorTypeHelper.write (_out,err.value);
	  break;
	}

      // Reached only if m_opsHash held an index with no matching case. The method then returns
      // null, because _out was never set.
      default:
	break;
	}

    // By this point, the case has written every reply value into the stream the ORB sends back.
    return _out;
  } // _invoke

  /**
   * Ignores poa and objectId and returns the same ids field for every call, so every object this
   * servant handles reports the camera and IVdmObject repository ids.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

} // class ICameraPOA
