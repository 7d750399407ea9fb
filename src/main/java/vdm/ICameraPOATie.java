/*
 * Serves camera requests arriving through CORBA by tying the ICameraPOA skeleton to a separate
 * ICameraOperations object, so the camera logic need not inherit from the skeleton. The skeleton
 * dispatches each remote request to one of the operation methods below, and each one calls the
 * same-named method on the stored delegate and returns its result untouched. The delegate and an
 * optional POA are the only state. A delegate must be set before the servant receives requests,
 * and the POA chosen at construction decides where _this() activates the servant.
 */
package vdm;

import org.omg.PortableServer.POA;

public class ICameraPOATie extends vdm.ICameraPOA
{
	// instance variables:
	private ICameraOperations _delegate;
	/**
	 * Optional POA for this servant; it stays null when the one-argument constructor is used,
	 * which makes _default_POA() fall back to the inherited choice.
	 */
	private POA _poa;

	/**
	 * Leaves _poa null, so implicit activation through _this() uses whatever super._default_POA()
	 * returns.
	 */
	public ICameraPOATie(ICameraOperations delegate) 
	{
	    _delegate = delegate;
	}

	/**
	 * Passing a null poa here gives the same behaviour as the one-argument constructor, because
	 * _default_POA() only tests _poa for null.
	 */
	public ICameraPOATie(ICameraOperations delegate, POA poa) 
	{
	    _delegate = delegate;
	    _poa = poa;
	}

	/**
	 * Gets this servant's object reference with Servant._this_object() and converts it to the
	 * typed ICamera interface with the helper's narrow. Outside a request, obtaining the reference
	 * can activate the servant in the POA returned by _default_POA(), so the constructor choice
	 * decides which POA the reference belongs to. narrow throws BAD_PARAM if the reference is not
	 * of the ICamera type.
	 */
	@Override
	public vdm.ICamera _this()
	{
	    org.omg.CORBA.Object __o = _this_object();
	    vdm.ICamera __r = vdm.ICameraHelper.narrow(__o);
	    return __r;
	}

	/**
	 * Same as _this() except that _this_object(orb) first associates the servant with the given
	 * ORB, which is needed when the servant has not been connected to an ORB yet.
	 */
	@Override
	public vdm.ICamera _this(org.omg.CORBA.ORB orb)
	{
	    org.omg.CORBA.Object __o = _this_object(orb);
	    vdm.ICamera __r = vdm.ICameraHelper.narrow(__o);
	    return __r;
	}

	/**
	 * Returns the current delegate reference itself, not a copy, so callers share the object that
	 * handles every operation.
	 */
	public ICameraOperations _delegate() 
	{
	    return _delegate;
	}

	/**
	 * Replaces the handler for all later forwarded calls. Each operation reads the field once when
	 * it is called, so a call already inside the old delegate finishes there.
	 */
	public void _delegate(ICameraOperations delegate)
	{
	    _delegate = delegate;
	}

	/**
	 * Chooses the POA used for implicit activation. For example, with new ICameraPOATie(impl, p)
	 * this returns p; with new ICameraPOATie(impl) it returns super._default_POA(), which under
	 * the standard Java mapping is the ORB's root POA.
	 */
	@Override
	public POA _default_POA() 
	{
	    // The null test is the only difference between the two constructors as far as this
	    // servant's behaviour goes.
	    if (_poa != null) 
	    {
		return _poa;
	    }
	    else 
	    {
		return super._default_POA();
	    } // else
	}

	// operations:

	@Override
	public vdm.ErrorType Snap()
	{
		// First of the forwarded operations. Like every method below, the tie adds no argument
		// checks, conversions or error handling, so ranges, null handling and failure codes come
		// entirely from the delegate. An unchecked exception thrown by the delegate propagates out
		// of this method, because nothing here catches it.
		return _delegate.Snap();
	}
	/**
	 * The int goes to the delegate as received. Any gray-level range limit belongs to the
	 * delegate; the matching reader is GetStereoMaxGrayLevel further down.
	 */
	@Override
	public vdm.ErrorType SetStereoMaxGrayLevel(int value)
	{
		return _delegate.SetStereoMaxGrayLevel(value);
	}
	/**
	 * The WTImage reference unmarshalled by the skeleton is handed over directly; the tie keeps no
	 * copy of the image.
	 */
	@Override
	public vdm.ErrorType FindChessboardCorners(vdm.WTImage image)
	{
		return _delegate.FindChessboardCorners(image);
	}
	/**
	 * Getters of this form report status through the ErrorTypeHolder out-parameter rather than the
	 * return value. The tie passes the caller's holder object through unchanged, so whatever the
	 * delegate stores in errType.value is what the skeleton sends back with the result.
	 */
	@Override
	public vdm.WTDateAndTime GetCalibrationTimeStamp(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCalibrationTimeStamp(errType);
	}
	/**
	 * The limits returned here are not enforced by the tie when SetYROI is called; any clamping of
	 * a requested region to these limits would have to happen in the delegate.
	 */
	@Override
	public vdm.WTRange1D GetYROILimits(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetYROILimits(errType);
	}
	@Override
	public vdm.ErrorType FlipLaserImage(boolean value)
	{
		return _delegate.FlipLaserImage(value);
	}
	@Override
	public boolean GetEnableTemporalFilter(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnableTemporalFilter(errType);
	}
	/**
	 * The request thread waits here for as long as the delegate takes to produce the image; the
	 * tie adds no timeout or buffering.
	 */
	@Override
	public vdm.WTImage CaptureImage(vdm.ErrorTypeHolder errType)
	{
		return _delegate.CaptureImage(errType);
	}
	@Override
	public vdm.WTShapeList GetShapeList(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetShapeList(errType);
	}
	@Override
	public vdm.ErrorType SetInternalCorrectionNum(int internalCorrectionNum)
	{
		return _delegate.SetInternalCorrectionNum(internalCorrectionNum);
	}
	@Override
	public boolean IsVirtualModeSet(vdm.ErrorTypeHolder errType)
	{
		return _delegate.IsVirtualModeSet(errType);
	}
	/**
	 * The name string is passed through without checks, so null or empty names reach the delegate
	 * as they arrive.
	 */
	@Override
	public vdm.ImageTypesSupported GetImageTypesSupported(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImageTypesSupported(name, errType);
	}
	@Override
	public double GetContrast(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetContrast(errType);
	}
	@Override
	public String GetFullName(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetFullName(errType);
	}
	/**
	 * Only the file path string crosses this method; the tie performs no file access itself, so
	 * path resolution and I/O errors are the delegate's.
	 */
	@Override
	public vdm.ErrorType LoadCalibration(String calibrationFile)
	{
		return _delegate.LoadCalibration(calibrationFile);
	}
	@Override
	public vdm.ErrorType SetConfidenceThreshold(int value)
	{
		return _delegate.SetConfidenceThreshold(value);
	}
	@Override
	public vdm.WTInteger GetMaximumScanRate(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetMaximumScanRate(errType);
	}
	@Override
	public vdm.ErrorType SetStereoMinGrayLevel(int value)
	{
		return _delegate.SetStereoMinGrayLevel(value);
	}
	/**
	 * The array of port descriptions is returned exactly as the delegate built it; an empty array
	 * or null passes straight back to the skeleton for marshalling.
	 */
	@Override
	public vdm.IPortDescription[] GetDataPorts(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDataPorts(errType);
	}
	@Override
	public vdm.WTRange1D GetManualGreyLevelThreshold(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetManualGreyLevelThreshold(errType);
	}
	/**
	 * Returns whatever IFileCamera reference the delegate supplies, so the lifetime of that object
	 * is managed by the delegate, not by this tie.
	 */
	@Override
	public vdm.IFileCamera GetFileCamera(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetFileCamera(errType);
	}
	@Override
	public vdm.WTRange1D GetYROI(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetYROI(errType);
	}
	/**
	 * The ports array reference is forwarded as received, with no check on its length or elements.
	 */
	@Override
	public vdm.ErrorType CaptureImageToPorts(String[] ports)
	{
		return _delegate.CaptureImageToPorts(ports);
	}
	/**
	 * strobeNum is not range-checked here; the paired setter SetStrobeDuration takes the same
	 * index first, then a duration value.
	 */
	@Override
	public vdm.WTInteger GetStrobeDuration(int strobeNum, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetStrobeDuration(strobeNum, errType);
	}
	@Override
	public vdm.WTCalibrationInfo GetCalibrationInfo(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCalibrationInfo(errType);
	}
	@Override
	public vdm.ErrorType SetStereoCorrWindowsSize(int value)
	{
		return _delegate.SetStereoCorrWindowsSize(value);
	}
	@Override
	public int GetCalibrationErrorCode(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCalibrationErrorCode(errType);
	}
	@Override
	public boolean SupportsProjector(vdm.ErrorTypeHolder errType)
	{
		return _delegate.SupportsProjector(errType);
	}
	@Override
	public double GetTargetPitch(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetTargetPitch(errType);
	}
	@Override
	public vdm.WTImage GetImageData(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImageData(name, errType);
	}
	@Override
	public vdm.WTInteger GetCalibrationMode(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCalibrationMode(errType);
	}
	@Override
	public vdm.WTInteger GetStereoCorrWindowsSize(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetStereoCorrWindowsSize(errType);
	}
	@Override
	public vdm.WTInteger GetRowPixelCoordinateCenterDepth(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetRowPixelCoordinateCenterDepth(errType);
	}
	@Override
	public vdm.WTRange1D GetDepthRangeLimits(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDepthRangeLimits(errType);
	}
	/**
	 * The period argument is forwarded as a raw int; zero or negative values are not filtered
	 * here.
	 */
	@Override
	public vdm.ErrorType SetTriggerPeriod(int msecs)
	{
		return _delegate.SetTriggerPeriod(msecs);
	}
	@Override
	public boolean GetEnableLaserLineThicknessImage(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnableLaserLineThicknessImage(errType);
	}
	@Override
	public boolean SupportsFlexView(vdm.ErrorTypeHolder errType)
	{
		return _delegate.SupportsFlexView(errType);
	}
	/**
	 * Generic setter keyed by name: the DataType tells the delegate how to read the CORBA Any, and
	 * the tie never inspects either one. GetData, GetProperty and SetProperty follow the same
	 * name, type and Any pattern.
	 */
	@Override
	public vdm.ErrorType SetData(String name, vdm.DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetData(name, type, data);
	}
	@Override
	public vdm.WTPointList GetTargetImagePoints(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetTargetImagePoints(errType);
	}
	/**
	 * The offset value goes through unmodified; the matching reader is GetOffset, which returns it
	 * as WTInteger.
	 */
	@Override
	public vdm.ErrorType SetOffset(int offset)
	{
		return _delegate.SetOffset(offset);
	}
	@Override
	public vdm.ErrorType SetImagePoints(vdm.WTPointList points)
	{
		return _delegate.SetImagePoints(points);
	}
	@Override
	public int GetModelNumber(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetModelNumber(errType);
	}
	@Override
	public vdm.WTImage Recompute3D(vdm.ErrorTypeHolder errType)
	{
		return _delegate.Recompute3D(errType);
	}
	/**
	 * triggerId is forwarded as is; the tie keeps no record of which triggers were issued.
	 */
	@Override
	public vdm.ErrorType Trigger(int triggerId)
	{
		return _delegate.Trigger(triggerId);
	}
	@Override
	public vdm.ErrorType SetTargetPitch(double value)
	{
		return _delegate.SetTargetPitch(value);
	}
	@Override
	public vdm.WTInteger GetTriggerPeriod(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetTriggerPeriod(errType);
	}
	/**
	 * The WTTolerance passed here and the WTRange1D returned by GetDepthRangeLimits are separate
	 * types; any bounds check between them is left to the delegate.
	 */
	@Override
	public vdm.ErrorType SetDepthRange(vdm.WTTolerance value)
	{
		return _delegate.SetDepthRange(value);
	}
	@Override
	public vdm.WTInteger GetBufferedImageCount(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetBufferedImageCount(errType);
	}
	@Override
	public vdm.ErrorType SetTestPattern(int testPatternNum)
	{
		return _delegate.SetTestPattern(testPatternNum);
	}
	@Override
	public vdm.WTInteger GetGreyLevelThresholdType(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetGreyLevelThresholdType(errType);
	}
	@Override
	public int GetNextImageNum(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetNextImageNum(errType);
	}
	@Override
	public boolean AutoTriggerSupport(vdm.ErrorTypeHolder errType)
	{
		return _delegate.AutoTriggerSupport(errType);
	}
	/**
	 * The user chunk bytes are returned as the delegate's array reference. Like AddUserChunk,
	 * SetUserChunk, RemoveUserChunk, RemoveAllChunks and GetAllChunkIds, this stores nothing in
	 * the tie; all chunk state lives behind the delegate.
	 */
	@Override
	public byte[] GetUserChunk(String chunkId, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetUserChunk(chunkId, errType);
	}
	@Override
	public org.omg.CORBA.Any GetData(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetData(name, type, errType);
	}
	@Override
	public double GetRealWorldLength(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetRealWorldLength(errType);
	}
	/**
	 * The percent argument is not clamped here; the same holds for SetGain and SetBlueGain.
	 */
	@Override
	public vdm.ErrorType SetRedGain(int percent)
	{
		return _delegate.SetRedGain(percent);
	}
	@Override
	public vdm.WTInteger GetExternalTriggerRate(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetExternalTriggerRate(errType);
	}
	/**
	 * Unlike the other getters, this one returns its status as ErrorType and fills six holders
	 * instead of one errType holder. The delegate writes each holder's value field, and the
	 * skeleton marshals all of them back.
	 */
	@Override
	public vdm.ErrorType GetLineTrigger(vdm.LineTriggerTypesHolder lineTriggerType, org.omg.CORBA.BooleanHolder inputTerm, vdm.WTIntegerHolder preDivider, vdm.WTIntegerHolder multiplier, vdm.WTIntegerHolder postDivider, vdm.LineScanAcqTypesHolder lineScanAcqType)
	{
		return _delegate.GetLineTrigger(lineTriggerType, inputTerm, preDivider, multiplier, postDivider, lineScanAcqType);
	}
	@Override
	public boolean IsProjectorEnabled(vdm.ErrorTypeHolder errType)
	{
		return _delegate.IsProjectorEnabled(errType);
	}
	@Override
	public vdm.WTTolerance GetDepthRange(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDepthRange(errType);
	}
	/**
	 * Takes no arguments and only relays the delegate's status; the tie neither clears nor caches
	 * chunk identifiers.
	 */
	@Override
	public vdm.ErrorType RemoveAllChunks()
	{
		return _delegate.RemoveAllChunks();
	}
	@Override
	public vdm.ErrorType SetDescription(String desc)
	{
		return _delegate.SetDescription(desc);
	}
	@Override
	public vdm.ErrorType SetAutoTriggerWhenOnline(boolean autoTriggerWhenOnline)
	{
		return _delegate.SetAutoTriggerWhenOnline(autoTriggerWhenOnline);
	}
	@Override
	public vdm.ErrorType SetHalfResMode(boolean on)
	{
		return _delegate.SetHalfResMode(on);
	}
	@Override
	public boolean SupportsPOEMode(vdm.ErrorTypeHolder errType)
	{
		return _delegate.SupportsPOEMode(errType);
	}
	@Override
	public vdm.ErrorType SetManualGreyLevelThreshold(vdm.WTRange1D value)
	{
		return _delegate.SetManualGreyLevelThreshold(value);
	}
	/**
	 * Relays the virtual-mode flag; IsVirtualModeSet reads it back through the delegate, and the
	 * tie keeps no copy that could drift.
	 */
	@Override
	public vdm.ErrorType SetVirtualMode(boolean virt)
	{
		return _delegate.SetVirtualMode(virt);
	}
	@Override
	public boolean CanSetHalfRes(vdm.ErrorTypeHolder errType)
	{
		return _delegate.CanSetHalfRes(errType);
	}
	/**
	 * The serial number string is forwarded unchecked, so the delegate decides what happens with
	 * an unknown, empty or null serial.
	 */
	@Override
	public vdm.ErrorType ConnectCamera(String serialNumber)
	{
		return _delegate.ConnectCamera(serialNumber);
	}
	@Override
	public vdm.WTInteger GetTestPattern(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetTestPattern(errType);
	}
	@Override
	public vdm.WTPointList GetImagePoints(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImagePoints(errType);
	}
	/**
	 * The byte array reference is forwarded as is; the tie neither copies nor limits its size.
	 */
	@Override
	public vdm.ErrorType AddUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.AddUserChunk(chunkId, chunk);
	}
	@Override
	public vdm.ErrorType SetFlexViewAutoShifting(int value)
	{
		return _delegate.SetFlexViewAutoShifting(value);
	}
	@Override
	public boolean GetEnablePOEMode(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnablePOEMode(errType);
	}
	@Override
	public String GetSerialNumber(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetSerialNumber(errType);
	}
	@Override
	public vdm.WTInteger GetOutlierTolerance(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetOutlierTolerance(errType);
	}
	@Override
	public vdm.WTInteger GetRedGain(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetRedGain(errType);
	}
	@Override
	public vdm.WTInteger GetConfidenceThreshold(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetConfidenceThreshold(errType);
	}
	@Override
	public boolean CanSetLineTrigger(vdm.ErrorTypeHolder errType)
	{
		return _delegate.CanSetLineTrigger(errType);
	}
	@Override
	public vdm.WTInteger GetChainsEnable(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetChainsEnable(errType);
	}
	@Override
	public vdm.IPortDescription[] GetPropertyPorts(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetPropertyPorts(errType);
	}
	@Override
	public boolean GetEnableSpatialFilter(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnableSpatialFilter(errType);
	}
	@Override
	public vdm.ErrorType SetOutlierTolerance(int value)
	{
		return _delegate.SetOutlierTolerance(value);
	}
	@Override
	public vdm.ErrorType SetOutput3D(int value)
	{
		return _delegate.SetOutput3D(value);
	}
	@Override
	public vdm.ErrorType SetCalibrationMode(int value)
	{
		return _delegate.SetCalibrationMode(value);
	}
	@Override
	public vdm.ErrorType SetEnableHDRMode(boolean value)
	{
		return _delegate.SetEnableHDRMode(value);
	}
	@Override
	public boolean SupportsStereoMatching(vdm.ErrorTypeHolder errType)
	{
		return _delegate.SupportsStereoMatching(errType);
	}
	@Override
	public boolean IsAreaRangeEnabled(vdm.ErrorTypeHolder errType)
	{
		return _delegate.IsAreaRangeEnabled(errType);
	}
	@Override
	public vdm.WTInteger GetStereoMinCorrScore(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetStereoMinCorrScore(errType);
	}
	@Override
	public vdm.WTInteger GetFlexViewAutoShifting(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetFlexViewAutoShifting(errType);
	}
	@Override
	public String[] GetOutputDestinations(String outputName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetOutputDestinations(outputName, errType);
	}
	@Override
	public vdm.ErrorType SetFourthLedChainEnable(boolean ledChainEnable)
	{
		return _delegate.SetFourthLedChainEnable(ledChainEnable);
	}
	@Override
	public vdm.CameraType GetCameraType(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCameraType(errType);
	}
	@Override
	public boolean GetImagePointListIsCalibrated(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetImagePointListIsCalibrated(errType);
	}
	/**
	 * The tie enforces no order among SetAutoTriggerRate, StartAutoTrigger, StopAutoTrigger and
	 * IsAutoTriggering; any required sequence must be kept by the caller or checked by the
	 * delegate.
	 */
	@Override
	public vdm.ErrorType SetAutoTriggerRate(int msBetweenTrigs)
	{
		return _delegate.SetAutoTriggerRate(msBetweenTrigs);
	}
	@Override
	public vdm.ErrorType SetYROI(vdm.WTRange1D value)
	{
		return _delegate.SetYROI(value);
	}
	@Override
	public vdm.ErrorType SetAreaRange(vdm.WTRange1D range)
	{
		return _delegate.SetAreaRange(range);
	}
	@Override
	public vdm.WTPointList GetDefectivePixelList(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDefectivePixelList(errType);
	}
	@Override
	public vdm.ErrorType SetSecondLedChainEnable(boolean ledChainEnable)
	{
		return _delegate.SetSecondLedChainEnable(ledChainEnable);
	}
	@Override
	public vdm.ErrorType SetCalibrationImage(vdm.WTImage image)
	{
		return _delegate.SetCalibrationImage(image);
	}
	/**
	 * Returns a plain int alongside the errType holder; the tie adds no interpretation of its
	 * meaning.
	 */
	@Override
	public int GetAllCameraInfo(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetAllCameraInfo(errType);
	}
	/**
	 * Relays the delegate's status only; calling it while not auto-triggering is handled, or not,
	 * by the delegate.
	 */
	@Override
	public vdm.ErrorType StopAutoTrigger()
	{
		return _delegate.StopAutoTrigger();
	}
	@Override
	public boolean GetHalfResMode(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetHalfResMode(errType);
	}
	@Override
	public vdm.WTInteger GetStepYROI(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetStepYROI(errType);
	}
	@Override
	public vdm.ErrorType SetName(String name)
	{
		return _delegate.SetName(name);
	}
	@Override
	public boolean GetFirstLedChainEnable(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetFirstLedChainEnable(errType);
	}
	@Override
	public vdm.ErrorType SetStereoMinContrast(int value)
	{
		return _delegate.SetStereoMinContrast(value);
	}
	/**
	 * Differs from Recompute3D in shape: it returns a status and no image, while Recompute3D
	 * returns the image and puts its status in the holder.
	 */
	@Override
	public vdm.ErrorType Recompute3DWithEvent()
	{
		return _delegate.Recompute3DWithEvent();
	}
	@Override
	public String[] GetCameraSerials(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCameraSerials(errType);
	}
	@Override
	public String GetCameraModel(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCameraModel(errType);
	}
	@Override
	public vdm.ErrorType SetSaturation(double value)
	{
		return _delegate.SetSaturation(value);
	}
	@Override
	public vdm.WTInteger GetLightLevel(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetLightLevel(errType);
	}
	@Override
	public double GetAcquisitionTime(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetAcquisitionTime(errType);
	}
	/**
	 * Relays a reset request with no tie-side state to clear, since the tie holds only the
	 * delegate and POA; SetDefaults3D is a separate forwarded call.
	 */
	@Override
	public vdm.ErrorType SetDefaults()
	{
		return _delegate.SetDefaults();
	}
	@Override
	public vdm.ErrorType RemoveUserChunk(String chunkId)
	{
		return _delegate.RemoveUserChunk(chunkId);
	}
	@Override
	public vdm.WTInteger GetSecondShutterSpeed(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetSecondShutterSpeed(errType);
	}
	@Override
	public vdm.ErrorType SetBrightness(double value)
	{
		return _delegate.SetBrightness(value);
	}
	@Override
	public vdm.WTInteger GetBlueGain(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetBlueGain(errType);
	}
	@Override
	public double GetBrightness(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetBrightness(errType);
	}
	@Override
	public String[] GetInputSources(String inputName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetInputSources(inputName, errType);
	}
	@Override
	public vdm.ErrorType SetInternalIlluminatorMode(int illMode)
	{
		return _delegate.SetInternalIlluminatorMode(illMode);
	}
	@Override
	public vdm.WTInteger GetNumberofThreads(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetNumberofThreads(errType);
	}
	@Override
	public vdm.WTInteger GetNumberOfChains(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetNumberOfChains(errType);
	}
	@Override
	public boolean SupportsRecompute3D(vdm.ErrorTypeHolder errType)
	{
		return _delegate.SupportsRecompute3D(errType);
	}
	@Override
	public boolean GetThirdLedChainEnable(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetThirdLedChainEnable(errType);
	}
	@Override
	public vdm.WTInteger GetOffset(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetOffset(errType);
	}
	@Override
	public vdm.WTInteger GetRowPixelCoordinateNearDepth(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetRowPixelCoordinateNearDepth(errType);
	}
	@Override
	public double GetHue(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetHue(errType);
	}
	@Override
	public vdm.ErrorType SetLineStep(double value)
	{
		return _delegate.SetLineStep(value);
	}
	@Override
	public org.omg.CORBA.Any GetProperty(String name, vdm.DataType type, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetProperty(name, type, errType);
	}
	@Override
	public vdm.ErrorType SetStereoMinCorrScore(int value)
	{
		return _delegate.SetStereoMinCorrScore(value);
	}
	@Override
	public vdm.ErrorType SetAreaFilter(boolean value)
	{
		return _delegate.SetAreaFilter(value);
	}
	@Override
	public boolean GetEnableFlexView(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnableFlexView(errType);
	}
	/**
	 * The calibration structure is handed over without copying; SetCalibrationInfo passes the same
	 * type through a separate method.
	 */
	@Override
	public vdm.ErrorType CalibrateWithCalibrationInfo(vdm.WTCalibrationInfo calib)
	{
		return _delegate.CalibrateWithCalibrationInfo(calib);
	}
	/**
	 * One of the few queries without an ErrorTypeHolder, so a failure can only reach the caller as
	 * an exception thrown by the delegate; IsGigeOnly and Is3DDevice have the same shape.
	 */
	@Override
	public boolean IsCameraConnectionAssignable()
	{
		return _delegate.IsCameraConnectionAssignable();
	}
	@Override
	public vdm.ErrorType SetEnableTemporalFilter(boolean value)
	{
		return _delegate.SetEnableTemporalFilter(value);
	}
	@Override
	public vdm.ErrorType SetDefaults3D()
	{
		return _delegate.SetDefaults3D();
	}
	@Override
	public vdm.ErrorType SetUserChunk(String chunkId, byte[] chunk)
	{
		return _delegate.SetUserChunk(chunkId, chunk);
	}
	@Override
	public String[] GetCameraModelNames(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCameraModelNames(errType);
	}
	@Override
	public vdm.ErrorType SetEnableFlexView(boolean value)
	{
		return _delegate.SetEnableFlexView(value);
	}
	@Override
	public boolean GetAutoTriggerWhenOnline(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetAutoTriggerWhenOnline(errType);
	}
	@Override
	public vdm.ErrorType SetStereoMaxDiffLRRL(int value)
	{
		return _delegate.SetStereoMaxDiffLRRL(value);
	}
	@Override
	public vdm.WTInteger GetStereoMinContrast(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetStereoMinContrast(errType);
	}
	@Override
	public boolean SupportsHDRMode(vdm.ErrorTypeHolder errType)
	{
		return _delegate.SupportsHDRMode(errType);
	}
	@Override
	public vdm.WTInteger GetFeaturePointType(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetFeaturePointType(errType);
	}
	@Override
	public vdm.ErrorType SetChainsEnable(int chainsEnable)
	{
		return _delegate.SetChainsEnable(chainsEnable);
	}
	@Override
	public String GetConnectedCameraModel(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetConnectedCameraModel(errType);
	}
	@Override
	public boolean GetEnableHDRMode(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnableHDRMode(errType);
	}
	@Override
	public vdm.WTInteger GetInternalCorrectionNum(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetInternalCorrectionNum(errType);
	}
	/**
	 * All four arguments pass through in the same order; the pitch value and pattern flag are not
	 * validated here.
	 */
	@Override
	public vdm.ErrorType CalibrateOnImageWithCircles(vdm.WTImage image, double pitch, vdm.WTOrigin map, boolean hexPattern)
	{
		return _delegate.CalibrateOnImageWithCircles(image, pitch, map, hexPattern);
	}
	@Override
	public vdm.ErrorType SetGain(int percent)
	{
		return _delegate.SetGain(percent);
	}
	@Override
	public vdm.ErrorType CalibrateOnImageWithCheckerboard(vdm.WTImage image, double pitch, vdm.WTOrigin map)
	{
		return _delegate.CalibrateOnImageWithCheckerboard(image, pitch, map);
	}
	@Override
	public vdm.WTShapeList GetShapeListRWC(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetShapeListRWC(errType);
	}
	@Override
	public int GetAssignedCameraIndex(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetAssignedCameraIndex(errType);
	}
	@Override
	public vdm.ErrorType SetCameraType(vdm.CameraType camType)
	{
		return _delegate.SetCameraType(camType);
	}
	/**
	 * Both point lists are passed as received, and nothing here checks that imagePoints and
	 * rwcPoints have matching counts.
	 */
	@Override
	public vdm.ErrorType CalibrateWithPoints(vdm.WTImage image, vdm.WTPointList imagePoints, vdm.WTPointList rwcPoints, vdm.WTOrigin map)
	{
		return _delegate.CalibrateWithPoints(image, imagePoints, rwcPoints, map);
	}
	@Override
	public double GetSaturation(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetSaturation(errType);
	}
	@Override
	public vdm.ErrorType SetEnableLaserProfileMode(boolean value)
	{
		return _delegate.SetEnableLaserProfileMode(value);
	}
	@Override
	public vdm.ErrorType SetFirstLedChainEnable(boolean ledChainEnable)
	{
		return _delegate.SetFirstLedChainEnable(ledChainEnable);
	}
	@Override
	public vdm.ErrorType FindCalibrationPoints(vdm.WTImage image)
	{
		return _delegate.FindCalibrationPoints(image);
	}
	@Override
	public boolean IsTriangulationSensor(vdm.ErrorTypeHolder errType)
	{
		return _delegate.IsTriangulationSensor(errType);
	}
	@Override
	public int GetAutoTriggerRate(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetAutoTriggerRate(errType);
	}
	/**
	 * The index is forwarded unchecked; its range is whatever the delegate accepts.
	 */
	@Override
	public boolean IsOnlyBetaDevice(int index, vdm.ErrorTypeHolder errType)
	{
		return _delegate.IsOnlyBetaDevice(index, errType);
	}
	@Override
	public double GetMaxReprojectionError(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetMaxReprojectionError(errType);
	}
	@Override
	public vdm.ErrorType SetDigitalShift(int numBits)
	{
		return _delegate.SetDigitalShift(numBits);
	}
	@Override
	public vdm.ScanAreaLimits GetScanAreaLimits(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetScanAreaLimits(errType);
	}
	@Override
	public vdm.ErrorType CalibrateWithCircles(double pitch, vdm.WTOrigin map, boolean hexPattern)
	{
		return _delegate.CalibrateWithCircles(pitch, map, hexPattern);
	}
	@Override
	public vdm.WTImage GetCalibrationImage(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCalibrationImage(errType);
	}
	@Override
	public vdm.ErrorType SetBlueGain(int percent)
	{
		return _delegate.SetBlueGain(percent);
	}
	@Override
	public boolean GetEnableLaserProfileMode(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnableLaserProfileMode(errType);
	}
	@Override
	public vdm.WTPointList GetTwoPoints(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetTwoPoints(errType);
	}
	@Override
	public vdm.ErrorType SetRWCPoints(vdm.WTPointList points)
	{
		return _delegate.SetRWCPoints(points);
	}
	@Override
	public vdm.ErrorType SetTwoPoints(vdm.WTPointList points)
	{
		return _delegate.SetTwoPoints(points);
	}
	@Override
	public boolean IsGigeOnly()
	{
		return _delegate.IsGigeOnly();
	}
	@Override
	public String GetDescription(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDescription(errType);
	}
	@Override
	public int GetTaskAutoTriggerRate(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetTaskAutoTriggerRate(errType);
	}
	@Override
	public vdm.ErrorType SetImagePointListIsCalibrated(boolean value)
	{
		return _delegate.SetImagePointListIsCalibrated(value);
	}
	/**
	 * Takes plain values in the same order as the holders of GetLineTrigger, so values read from
	 * those holders can be passed back position by position.
	 */
	@Override
	public vdm.ErrorType SetLineTrigger(vdm.LineTriggerTypes lineTriggerType, boolean inputTerm, int preDivider, int multiplier, int postDivider, vdm.LineScanAcqTypes lineScanAcqType)
	{
		return _delegate.SetLineTrigger(lineTriggerType, inputTerm, preDivider, multiplier, postDivider, lineScanAcqType);
	}
	@Override
	public vdm.ErrorType SetSecondShutterSpeed(int msecs)
	{
		return _delegate.SetSecondShutterSpeed(msecs);
	}
	@Override
	public vdm.WTInteger GetStereoMinGrayLevel(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetStereoMinGrayLevel(errType);
	}
	@Override
	public vdm.CameraTriggerEdgeType GetCameraTriggerEdgeType(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCameraTriggerEdgeType(errType);
	}
	/**
	 * The overwrite flag is forwarded unchanged, so whether an existing file is replaced is
	 * decided entirely by the delegate.
	 */
	@Override
	public vdm.ErrorType SaveCalibration(String calibrationFile, boolean overwrite)
	{
		return _delegate.SaveCalibration(calibrationFile, overwrite);
	}
	@Override
	public vdm.ErrorType SetProjectorEnabled(boolean value)
	{
		return _delegate.SetProjectorEnabled(value);
	}
	@Override
	public vdm.ErrorType SetTaskAutoTriggerRate(int msec)
	{
		return _delegate.SetTaskAutoTriggerRate(msec);
	}
	@Override
	public boolean GetSecondLedChainEnable(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetSecondLedChainEnable(errType);
	}
	@Override
	public vdm.WTPointList GetTargetRWCPoints(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetTargetRWCPoints(errType);
	}
	@Override
	public boolean IsInternalIlluminatorPresent(vdm.ErrorTypeHolder errType)
	{
		return _delegate.IsInternalIlluminatorPresent(errType);
	}
	@Override
	public vdm.ErrorType SetEnableSpatialFilter(boolean value)
	{
		return _delegate.SetEnableSpatialFilter(value);
	}
	@Override
	public vdm.ErrorType SetRealWorldLength(double value)
	{
		return _delegate.SetRealWorldLength(value);
	}
	@Override
	public double GetRmsReprojectionError(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetRmsReprojectionError(errType);
	}
	@Override
	public double GetLineStep(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetLineStep(errType);
	}
	@Override
	public vdm.WTInteger GetStereoMaxGrayLevel(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetStereoMaxGrayLevel(errType);
	}
	@Override
	public vdm.ErrorType CalibrateWithPixelSize(double unitsPerPixel)
	{
		return _delegate.CalibrateWithPixelSize(unitsPerPixel);
	}
	@Override
	public vdm.ErrorType Calibrate()
	{
		return _delegate.Calibrate();
	}
	@Override
	public vdm.ErrorType SetContrast(double value)
	{
		return _delegate.SetContrast(value);
	}
	@Override
	public vdm.ErrorType FindBlobCentroids(vdm.WTImage image)
	{
		return _delegate.FindBlobCentroids(image);
	}
	/**
	 * The length and the two image points pass through untouched; identical points are not
	 * rejected here.
	 */
	@Override
	public vdm.ErrorType CalibrateWithRWLength(double rwLength, vdm.WTPoint imgPt0, vdm.WTPoint imgPt1)
	{
		return _delegate.CalibrateWithRWLength(rwLength, imgPt0, imgPt1);
	}
	@Override
	public boolean Is3DDevice()
	{
		return _delegate.Is3DDevice();
	}
	@Override
	public vdm.ErrorType SetGreyLevelThresholdType(int value)
	{
		return _delegate.SetGreyLevelThresholdType(value);
	}
	@Override
	public double GetDepthToMm(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDepthToMm(errType);
	}
	@Override
	public vdm.WTInteger GetGain(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetGain(errType);
	}
	@Override
	public vdm.ErrorType SetShapeListRWC(vdm.WTShapeList shapeList)
	{
		return _delegate.SetShapeListRWC(shapeList);
	}
	@Override
	public String[] GetAllChunkIds(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetAllChunkIds(errType);
	}
	@Override
	public vdm.ErrorType SetDefaultCalibration()
	{
		return _delegate.SetDefaultCalibration();
	}
	@Override
	public vdm.WTRange1D GetAreaRange(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetAreaRange(errType);
	}
	@Override
	public vdm.ErrorType StartAutoTrigger()
	{
		return _delegate.StartAutoTrigger();
	}
	@Override
	public int GetNumDefectivePixels(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetNumDefectivePixels(errType);
	}
	@Override
	public vdm.ErrorType SetFeaturePointType(int value)
	{
		return _delegate.SetFeaturePointType(value);
	}
	/**
	 * The shape list reference is handed to the delegate as received, with no check for null or
	 * empty lists.
	 */
	@Override
	public vdm.ErrorType AutoWhiteBalance(vdm.WTShapeList shapeList)
	{
		return _delegate.AutoWhiteBalance(shapeList);
	}
	/**
	 * portName is forwarded as is, with no lookup against GetDataPorts or GetPropertyPorts.
	 */
	@Override
	public int GetWriteCount(String portName, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetWriteCount(portName, errType);
	}
	@Override
	public vdm.ScanArea GetScanArea(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetScanArea(errType);
	}
	@Override
	public vdm.ErrorType SetShapeList(vdm.WTShapeList shapeList)
	{
		return _delegate.SetShapeList(shapeList);
	}
	@Override
	public vdm.ErrorType SetProperty(String name, vdm.DataType type, org.omg.CORBA.Any data)
	{
		return _delegate.SetProperty(name, type, data);
	}
	@Override
	public vdm.ErrorType SetCalibrationInfo(vdm.WTCalibrationInfo calInfo)
	{
		return _delegate.SetCalibrationInfo(calInfo);
	}
	@Override
	public vdm.ErrorType SetEnablePOEMode(boolean value)
	{
		return _delegate.SetEnablePOEMode(value);
	}
	@Override
	public boolean IsAutoTriggering(vdm.ErrorTypeHolder errType)
	{
		return _delegate.IsAutoTriggering(errType);
	}
	@Override
	public boolean IsLaserImageFlipped(vdm.ErrorTypeHolder errType)
	{
		return _delegate.IsLaserImageFlipped(errType);
	}
	@Override
	public vdm.ErrorType SetStrobeDuration(int strobeNum, int usecs)
	{
		return _delegate.SetStrobeDuration(strobeNum, usecs);
	}
	@Override
	public vdm.ErrorType SetShutterSpeed(int msecs)
	{
		return _delegate.SetShutterSpeed(msecs);
	}
	@Override
	public vdm.WTInteger GetRowPixelCoordinateFarDepth(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetRowPixelCoordinateFarDepth(errType);
	}
	/**
	 * Returns a status and also fills the two DoubleHolder out-parameters; the tie passes the
	 * caller's holder objects so the delegate's values reach the skeleton.
	 */
	@Override
	public vdm.ErrorType Align(boolean hexPattern, org.omg.CORBA.DoubleHolder xError, org.omg.CORBA.DoubleHolder yError)
	{
		return _delegate.Align(hexPattern, xError, yError);
	}
	@Override
	public vdm.WTInteger GetOutput3D(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetOutput3D(errType);
	}
	@Override
	public vdm.WTInteger GetShutterSpeed(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetShutterSpeed(errType);
	}
	/**
	 * The ScanArea value is forwarded unchanged; GetScanAreaLimits is not consulted here.
	 */
	@Override
	public vdm.ErrorType SetScanArea(vdm.ScanArea area)
	{
		return _delegate.SetScanArea(area);
	}
	@Override
	public String[] GetCameraStatus(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCameraStatus(errType);
	}
	@Override
	public vdm.WTInteger GetDigitalShift(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetDigitalShift(errType);
	}
	/**
	 * GetEnumNames and GetEnumEnableFlags both take the same name argument and return the
	 * delegate's arrays without change.
	 */
	@Override
	public String[] GetEnumNames(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnumNames(name, errType);
	}
	/**
	 * Takes no arguments; where and how the buffers are written depends entirely on the delegate.
	 */
	@Override
	public vdm.ErrorType SaveAllImageBuffersToFilesDiagnostic()
	{
		return _delegate.SaveAllImageBuffersToFilesDiagnostic();
	}
	@Override
	public vdm.WTPointList GetRWCPoints(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetRWCPoints(errType);
	}
	@Override
	public int GetMaxImageSize(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetMaxImageSize(errType);
	}
	/**
	 * The enum value goes through unchanged; GetCameraTriggerEdgeType reads it back from the
	 * delegate.
	 */
	@Override
	public vdm.ErrorType SetCameraTriggerEdgeType(vdm.CameraTriggerEdgeType triggerType)
	{
		return _delegate.SetCameraTriggerEdgeType(triggerType);
	}
	@Override
	public vdm.WTInteger GetStereoMaxDiffLRRL(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetStereoMaxDiffLRRL(errType);
	}
	@Override
	public String GetName(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetName(errType);
	}
	@Override
	public vdm.ErrorType SetEnableLaserLineThicknessImage(boolean value)
	{
		return _delegate.SetEnableLaserLineThicknessImage(value);
	}
	@Override
	public vdm.ErrorType SetHue(double value)
	{
		return _delegate.SetHue(value);
	}
	@Override
	public boolean GetFourthLedChainEnable(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetFourthLedChainEnable(errType);
	}
	@Override
	public boolean[] GetEnumEnableFlags(String name, vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetEnumEnableFlags(name, errType);
	}
	@Override
	public vdm.WTInteger GetCurrentScanRate(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetCurrentScanRate(errType);
	}
	@Override
	public String GetInternalIlluminatorInfo(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetInternalIlluminatorInfo(errType);
	}
	@Override
	public vdm.ErrorType SetNumberofThreads(int number)
	{
		return _delegate.SetNumberofThreads(number);
	}
	@Override
	public vdm.ErrorType SetThirdLedChainEnable(boolean ledChainEnable)
	{
		return _delegate.SetThirdLedChainEnable(ledChainEnable);
	}
	/**
	 * Last forwarded setter. Adding an operation to ICameraOperations requires a matching
	 * forwarding method here, because the skeleton dispatches requests to this class's own
	 * methods.
	 */
	@Override
	public vdm.ErrorType SetLightLevel(int lightLevel)
	{
		return _delegate.SetLightLevel(lightLevel);
	}
	/**
	 * Last forwarded getter; like the others, it passes the caller's errType holder straight to
	 * the delegate.
	 */
	@Override
	public vdm.WTInteger GetInternalIlluminatorMode(vdm.ErrorTypeHolder errType)
	{
		return _delegate.GetInternalIlluminatorMode(errType);
	}

}
