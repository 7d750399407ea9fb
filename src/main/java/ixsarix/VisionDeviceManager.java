/*
 * Wraps a remote vdm.IVisionDeviceManager reference and exposes its operations as Java methods
 * that report failures as ErrorType values instead of throwing CORBA exceptions. Most methods
 * first ask the inherited badStatus() whether to skip the call, then invoke the matching remote
 * operation. On a CORBA system exception they pass it to ErrorFunnel, report kCommFailure or
 * kObjectDoesNotExist, and for three exception kinds also record the failure in the inherited
 * status_ field. Sub-object wrappers are built once, cached in fields, and kept until restart()
 * clears them. A few methods do local work, such as parsing a local XML file header in getFileInfo
 * or caching the error-name table and the license level.
 */
package ixsarix;

import java.io.FileReader;
import java.nio.IntBuffer;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

import vdm.BaudRateEnum;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IVdmObject;
import vdm.IVisionDeviceManager;
import vdm.IVisionDeviceManagerHelper;
import vdm.ParityEnum;
import vdm.UserType;

/**
 *
 * This Class acts as a pseudo-proxy for the corresponding vdm object
 *
 */
public class VisionDeviceManager extends VdmObject
{
	/**
	 * Remote object that the pass-through calls go to; the constructor also hands the same
	 * reference to the superclass. restart() releases it and sets it to null, so from then on any
	 * method that gets past badStatus() and touches in_ throws NullPointerException, which none of
	 * the CORBA catch blocks here handle.
	 */
	private IVisionDeviceManager in_ = null;

	/**
	 * Lazily built wrappers for the device's sub-objects, from camera_ down to userManager_ and
	 * serialPort1_. Each getter builds its wrapper on the first call that gets past badStatus()
	 * and returns the same instance from then on. release() releases the non-null ones, and
	 * restart() releases them and then sets them back to null so they are fetched again.
	 */
	private Camera camera_ = null;
	private FileManager fileManager_ = null;
	private IOManager ioManager_ = null;
	private ModbusServer modbusServer_ = null;
        private AbPc3Server abPc3Server_ = null;
	private OPCDataAccess opcDataAccess_ = null;
	private SystemLogManager systemLogManager_ = null;
	private TaskManager taskManager_ = null;
	private UserManager userManager_ = null;
        /**
         * Cached like the other wrappers, but its getter also passes this manager to the
         * SerialPort constructor.
         */
        private SerialPort serialPort1_ = null;

	/**
	 * Error names indexed by ErrorType.value(), filled on the first getErrString call. If that
	 * fetch returns null, the field stays null and the next getErrString call fetches again.
	 */
	private String[] errorTypeNames_ = null;
        /**
         * Cache used by getLicenseLevel, where -1 means not fetched yet. It stays -1 after a
         * failed fetch, so the next call retries.
         */
        private int licenseLevel_ = -1;


	/**
	 *
	 * @param i vdm.IVisionDeviceManager
	 */
	public VisionDeviceManager(IVisionDeviceManager i)
	{
		// The superclass gets the same remote reference that in_ keeps, so both parts of this
		// object start out pointing at one device object.
		super(i);
		in_ = i;
	}

	/**
	 * Releases each cached sub-object wrapper that has been created, then the superclass part.
	 * Unlike restart(), this leaves the fields holding their references, and it makes no
	 * badStatus() check and catches nothing, so whatever a release call throws reaches the caller.
	 */
	@Override
	public void release()
	{
		if (camera_ != null) camera_.release();
		if (fileManager_ != null) fileManager_.release();
		if (ioManager_ != null) ioManager_.release();
		if (modbusServer_ != null) modbusServer_.release();
		if (abPc3Server_ != null) abPc3Server_.release();
		if (opcDataAccess_ != null) opcDataAccess_.release();
		if (systemLogManager_ != null) systemLogManager_.release();
		if (taskManager_ != null) taskManager_.release();
		if (userManager_ != null) userManager_.release();
                if (serialPort1_ != null) serialPort1_.release();
		super.release();
	}
	
	/**
	 * Registers a lock callback on the device and returns the ID the device assigns;
	 * removeLockCallback takes that ID back. The remote call fills err with its own status. The
	 * method returns 0 when badStatus() stops the call or a system exception is caught, so callers
	 * should check err rather than the ID.
	 */
	public int addLockCallback(LockCallback cb, ErrorTypeHolder err)
	{
		int callbackID = 0;
		
		// When the inherited badStatus() reports a bad state, the device is not contacted at all
		// and err is set to kCommFailure. Most methods below open with this same guard.
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return callbackID;
		}
		
		try {
			// The value from cb._this() is what goes over the wire, not the local callback object
			// itself.
			callbackID = in_.AddLockCallback(cb._this(), err); 
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			// The catch order is required by Java: TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE
			// are subclasses of SystemException, so they must precede it. These three record the
			// failure in status_ as well as in err; the final SystemException branch sets only
			// err.
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.addLockCallback()");
		}
		catch (OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.addLockCallback()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.addLockCallback()");
		}
		catch ( SystemException e) {
			// Any other CORBA system exception is funneled and reported as kCommFailure, but
			// status_ keeps its previous value.
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.addLockCallback()");
			err.value = ErrorType.kCommFailure;
		}
		
		return callbackID;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean canUseCameraLink(ErrorTypeHolder err)
	{
		// Default for a skipped or failed call. False is also a valid answer from the device, so
		// only err tells the cases apart.
		boolean b = false;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return b;
		}

		try {
			// The device writes its own status into err; the catch branches below overwrite it
			// only when the call throws.
			b = in_.CanUseCameraLink(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.canUseCameraLink()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.canUseCameraLink()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.canUseCameraLink()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.canUseCameraLink()");
			err.value = ErrorType.kCommFailure;
		}

		return b;
	}

	/**
	 *
	 * @param enable boolean
	 * @return vdm.ErrorType
	 */
	public ErrorType enableSecurity(boolean enable)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		// On every path that returns, this kOk starting value has been replaced, either by the
		// device's result or by one of the catch branches.
		ErrorType err = ErrorType.kOk;

		try {
			// The ErrorType the device returns is handed back unchanged; isSecurityEnabled reads
			// the resulting state.
			err = in_.EnableSecurity(enable);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			// Setter methods have no holder, so the failure is reported only through the returned
			// ErrorType and, for this and the next two branches, status_.
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.enableSecurity()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.enableSecurity()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.enableSecurity()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.enableSecurity()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param enable boolean
	 * @return vdm.ErrorType
	 */
	public ErrorType enableDeadmanTimer(boolean enable)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		// Only the on/off flag is sent; the timeout length is set separately through
		// setDeadmanTimeout and read through getDeadmanTimeout.
		ErrorType err = ErrorType.kOk;

		try {
			// Remote status is returned as is; isDeadmanTimerEnabled reads the flag back with the
			// same guard and catch pattern.
			err = in_.EnableDeadmanTimer(enable);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.enableDeadmanTimer()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.enableDeadmanTimer()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.enableDeadmanTimer()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.enableDeadmanTimer()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param enable boolean
	 * @return vdm.ErrorType
	 */
	public ErrorType enableDPWSServerOnStartup(boolean enable)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		// Changes only the startup setting named by the method; isDPWSServerOnStartupEnabled reads
		// it back.
		ErrorType err = ErrorType.kOk;

		try {
			err = in_.EnableDPWSServerOnStartup(enable);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.enableDPWSServerOnStartup()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.enableDPWSServerOnStartup()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.enableDPWSServerOnStartup()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.enableDPWSServerOnStartup()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param enable boolean
	 * @return vdm.ErrorType
	 */
	public ErrorType enablePointCloudTransfer(boolean enable)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		// Paired with isPointCloudTransferEnabled, which returns false as its fallback when the
		// call is skipped or fails.
		ErrorType err = ErrorType.kOk;

		try {
			err = in_.EnablePointCloudTransfer(enable);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.enablePointCloudTransfer()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.enablePointCloudTransfer()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.enablePointCloudTransfer()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.enablePointCloudTransfer()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}
	
	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.WTInteger
	 */
	public WTInteger getAvailableFlash(ErrorTypeHolder err)
	{
		// WTInteger getters like this one return null rather than a wrapper when the call is
		// skipped or throws. Callers must check err or null before calling getVal() on the result.
		WTInteger retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// A new WTInteger is built around the raw int on each successful call. It is built
			// even when the device put a non-kOk status into err, so err decides whether the
			// number means anything.
			retVal = new WTInteger(in_.GetAvailableFlash(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getAvailableFlash()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getAvailableFlash()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getAvailableFlash()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getAvailableFlash()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.WTInteger
	 */
	public WTInteger getAvailableRam(ErrorTypeHolder err)
	{
		// Same null-on-failure rule as getAvailableFlash; the returned number is whatever the
		// device reports, with no unit conversion here.
		WTInteger retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// The int is boxed after the remote call returns, so an exception leaves retVal null.
			retVal = new WTInteger(in_.GetAvailableRam(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getAvailableRam()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getAvailableRam()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getAvailableRam()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getAvailableRam()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.WTInteger
	 */
	public WTInteger getCallbackTimeout(ErrorTypeHolder err)
	{
		// Counterpart of setCallbackTimeout, whose parameter is named msecs; the value is passed
		// through untouched in both directions.
		WTInteger retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// Wrapped on each call, so two calls return two distinct WTInteger objects even when
			// the device value is unchanged.
			retVal = new WTInteger(in_.GetCallbackTimeout(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getCallbackTimeout()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getCallbackTimeout()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getCallbackTimeout()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getCallbackTimeout()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 * This method returns the cached system camera, creating the Camera
	 * object on first use.
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.Camera
	 */
	public Camera getCamera(ErrorTypeHolder err)
	{
		Camera retVal =  null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// Only the first call that gets past badStatus() contacts the device. Later calls hand
			// back the same Camera instance without asking the device again.
			if (camera_ == null) {
				camera_ = new Camera(in_.GetCamera(err));
			}
			else {
				// Needed because the cached path makes no remote call that would fill err, and the
				// caller's holder may still hold an older value.
				err.value = ErrorType.kOk;
			}

			// Also reached right after the first construction, so the cached field and the
			// returned value are always the same object on this path.
			retVal = camera_;
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getCamera()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getCamera()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getCamera()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getCamera()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return String
	 */
	public String getCameraCalibrationFilename(ErrorTypeHolder err)
	{
		// Null when the call is skipped or fails; on success it is the name stored through
		// setCameraCalibrationFilename or by the device itself.
		String retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// The string comes straight from the remote call with no trimming or validation.
			retVal = in_.GetCameraCalibrationFilename(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getCameraCalibrationFilename()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getCameraCalibrationFilename()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getCameraCalibrationFilename()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getCameraCalibrationFilename()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return vdm.UserType
	 */
	public UserType getCurrentUserType(ErrorTypeHolder err)
	{
		// Falls back to UserType.kMonitor instead of null when the call is skipped or fails, so a
		// caller that ignores err sees that user type.
		UserType retVal = UserType.kMonitor;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// The remote enum value is returned as received; err carries the device's status.
			retVal = in_.GetCurrentUserType(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getCurrentUserType()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getCurrentUserType()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getCurrentUserType()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getCurrentUserType()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.WTDateAndTime
	 */
	public WTDateAndTime getDateAndTime(ErrorTypeHolder err)
	{
		// Null when skipped or failed. On success the remote date structure is wrapped in a new
		// WTDateAndTime; setDateAndTime goes the other way through getWireType().
		WTDateAndTime retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// Wrapping happens only after GetDateAndTime returns, so a thrown exception never
			// produces a half-built object.
			retVal = new WTDateAndTime(in_.GetDateAndTime(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getDateAndTime()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getDateAndTime()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getDateAndTime()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getDateAndTime()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return String
	 */
	public String getDeviceName(ErrorTypeHolder err)
	{
		// Reads the name stored through setDeviceName; null when skipped or failed.
		String retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			retVal = in_.GetDeviceName(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getDeviceName()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getDeviceName()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getDeviceName()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getDeviceName()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return String
	 */
	public String getProfinetIOStationName(ErrorTypeHolder err)
	{
		// Reads the station name set by setProfinetIOStationName or
		// setProfinetIOStationNameFromInterface; null when skipped or failed.
		String retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			retVal = in_.GetProfinetIOStationName(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getProfinetIOStationName()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getProfinetIOStationName()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getProfinetIOStationName()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getProfinetIOStationName()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

 	/**
  	 *
  	 * @param err vdm.ErrorTypeHolder
  	 * @return String[]
  	 */
 	public String[] getAllProfinetIOStationInterfaces(ErrorTypeHolder err)
 	{
		// Returns null, not an empty array, when skipped or failed. getSupportedCameraLinkCameras
		// and getSystemObjects default to an empty array instead.
		String[] retVal = null;

		if (badStatus()) {
  			err.value = ErrorType.kCommFailure;
  			return retVal;
  		}

 		try {
			// The array from the device is returned directly, with no copy made here.
			retVal = in_.GetAllProfinetIOStationInterfaces(err);
  		}
  		catch (org.omg.CORBA.TRANSIENT t) {
   			status_ = ErrorType.kCommFailure;
  			err.value = ErrorType.kCommFailure;
  			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getAllProfinetIOStationInterfaces()");
  		}
  		catch ( OBJECT_NOT_EXIST ne) {
   			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
   			err.value = ErrorType.kObjectDoesNotExist;
   			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getAllProfinetIOStationInterfaces()");
  		}
  		catch ( COMM_FAILURE cf) {
   			status_ = ErrorType.kCommFailure;
   			err.value = ErrorType.kCommFailure;
   			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getAllProfinetIOStationInterfaces()");
  		}
  		catch ( SystemException e) {
   			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getAllProfinetIOStationInterfaces()");
   			err.value = ErrorType.kCommFailure;
  		}

 		return retVal;
  	}
 
 	/**
 	 *
 	 * @param err vdm.ErrorTypeHolder
 	 * @return String[]
 	 */
 	public String[] getAllProfinetIOStationNames(ErrorTypeHolder err)
 	{
  		// Null when skipped or failed, like the other station-list getters, so callers must
  		// null-check before iterating.
  		String[] retVal = null;

		if (badStatus()) {
   			err.value = ErrorType.kCommFailure;
   			return retVal;
   		}

  		try {
   			// The device status goes into err; a non-kOk status may still come with whatever array
   			// the device returned.
   			retVal = in_.GetAllProfinetIOStationNames(err);
   		}
   		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
   			err.value = ErrorType.kCommFailure;
   			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getAllProfinetIOStationNames()");
   		}
   		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
   			err.value = ErrorType.kObjectDoesNotExist;
   			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getAllProfinetIOStationNames()");
   		}
   		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
   			err.value = ErrorType.kCommFailure;
   			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getAllProfinetIOStationNames()");
  		}
   		catch ( SystemException e) {
    			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getAllProfinetIOStationNames()");
    			err.value = ErrorType.kCommFailure;
   		}

  		return retVal;
   	}
 
 	/**
 	 *
  	 * @param err vdm.ErrorTypeHolder
  	 * @return String[]
  	 */
 	public String[] getAllProfinetIOStationDevices(ErrorTypeHolder err)
  	{
 		// Same null-on-failure rule as the other station-list getters.
 		String[] retVal = null;

		if (badStatus()) {
  			err.value = ErrorType.kCommFailure;
  			return retVal;
  		}

 		try {
  			// Returned as received from the device.
  			retVal = in_.GetAllProfinetIOStationDevices(err);
   		}
   		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  			err.value = ErrorType.kCommFailure;
  			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getAllProfinetIOStationDevices()");
  		}
  		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
   			err.value = ErrorType.kObjectDoesNotExist;
   			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getAllProfinetIOStationDevices()");
   		}
   		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
   			err.value = ErrorType.kCommFailure;
   			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getAllProfinetIOStationDevices()");
   		}
   		catch ( SystemException e) {
    			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getAllProfinetIOStationDevices()");
    			err.value = ErrorType.kCommFailure;
   		}

  		return retVal;
   	}
 
 	/**
  	 *
  	 * @param err vdm.ErrorTypeHolder
   	 * @return String[]
  	 */
  	public String[] getSupportedCameraLinkCameras(ErrorTypeHolder err)
  	{
		// Starts as an empty array, so on a skipped or failed call a caller can iterate the result
		// without a null check and simply sees no cameras.
		String[] retVal = new String[0];
  		
 		if (badStatus()) {
  			err.value = ErrorType.kCommFailure;
  			return retVal;
  		}
 
   		try {
   			// Replaces the empty default only when the remote call returns normally.
   			retVal = in_.GetSupportedCameraLinkCameras(err);
  		}
 		catch (org.omg.CORBA.TRANSIENT t) {
  			status_ = ErrorType.kCommFailure;
  			err.value = ErrorType.kCommFailure;
  			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getSupportedCameraLinkCameras()");
   		}
   		catch ( OBJECT_NOT_EXIST ne) {
  			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
 			err.value = ErrorType.kObjectDoesNotExist;
   			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getSupportedCameraLinkCameras()");
  		}
   		catch ( COMM_FAILURE cf) {
  			status_ = ErrorType.kCommFailure;
  			err.value = ErrorType.kCommFailure;
   			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getSupportedCameraLinkCameras()");
 		}
  		catch ( SystemException e) {
     			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getSupportedCameraLinkCameras()");
   			err.value = ErrorType.kCommFailure;
   		}
   
  		return retVal;
  	}
  
	/**
	 * 
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.WTInteger
	 */
	public WTInteger getDeadmanTimeout(ErrorTypeHolder err)
	{
		// Null when skipped or failed; on success it wraps the value last set through
		// setDeadmanTimeout.
		WTInteger retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// A new WTInteger is built on each successful call.
			retVal = new WTInteger(in_.GetDeadmanTimeout(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getDeadmanTimeout()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getDeadmanTimeout()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getDeadmanTimeout()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getDeadmanTimeout()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorType
	 * @return String
	 */
	public String getErrString(ErrorType err)
	{
		// Fallback text for codes outside the cached name table, and for every code while the
		// table cannot be fetched.
		String errString = "unknown error";

		// This method has no err parameter, so a throwaway holder is used and the fetch's own
		// status is discarded. A null result leaves the cache empty, and the next call fetches
		// again.
		if (errorTypeNames_ == null) {
			ErrorTypeHolder eh = new ErrorTypeHolder();
			errorTypeNames_ = getErrorTypeNames(eh); // populate the cache
		}

		// The numeric code is the index into the name table. For example, with a table of 20
		// names, a code whose value() is 5 yields entry 5, while a value of 20 or more, or a
		// negative one, keeps "unknown error". A null err throws NullPointerException here.
		int index = err.value(); // convert the enum to a number

		// The null check covers a failed fetch, and the bounds check covers codes the device table
		// does not list.
		if (errorTypeNames_ != null && index >= 0 && index < errorTypeNames_.length) {
			errString = errorTypeNames_[err.value()];
		}

		return errString;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return String[]
	 */
	public String[] getErrorTypeNames(ErrorTypeHolder err)
	{
		// Source of the table that getErrString caches. A direct call here always goes to the
		// device again and does not refresh that cache.
		String[] retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// The array is returned as received. Its order must match ErrorType.value(), since
			// getErrString indexes it by that value.
			retVal = in_.GetErrorTypeNames(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getErrorTypeNames()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getErrorTypeNames()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getErrorTypeNames()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getErrorTypeNames()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param filename The filename to get info about
	 * @param fileType The return type of the file
	 * @param contentName The content name of the file
	 * @param version The version of the file
	 * @return vdm.ErrorType
	 */
	public ErrorType getFileInfo(String filename, StringBuffer fileType, 
			StringBuffer contentName, IntBuffer version)
	{
		// The one-slot buffer only satisfies the five-argument overload; the saved-as-XML flag
		// written into it is dropped.
		IntBuffer saveType = IntBuffer.allocate(1);
		return getFileInfo(filename, fileType, contentName, version, saveType);
	}
	
	/**
	 *
	 * @param filename The filename to get info about
	 * @param fileType The return type of the file
	 * @param contentName The content name of the file
	 * @param version The version of the file
	 * @param savedAsXml 1 if the file was saved as XML, else 0
	 * @return vdm.ErrorType
	 */
	public ErrorType getFileInfo(String filename, StringBuffer fileType, 
			StringBuffer contentName, IntBuffer version, IntBuffer savedAsXml)
	{
		// The guard skips both branches, so a local file cannot be examined while badStatus()
		// reports a bad state.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		// Starts at kFailed rather than kOk, so a local file with the wrong header, or any failure
		// while reading it, returns kFailed.
		ErrorType err = ErrorType.kFailed;

		try {
			// Names starting with /cf/ are looked up on the device; any other name is opened as a
			// file on this machine. The characters are tested one at a time, so "ab" stops at the
			// first comparison, but "/c" matches so far, then ends early and throws
			// StringIndexOutOfBoundsException out of this method. A null filename throws
			// NullPointerException.
			if(filename.charAt(0) == '/' && filename.charAt(1) == 'c' && filename.charAt(2) == 'f' && filename.charAt(3) == '/') {
	
				// The holders receive the remote out-parameters. They are copied to the caller
				// only when the device reports kOk, and a null caller buffer simply skips that
				// value.
				StringHolder fType = new StringHolder();
				StringHolder cName = new StringHolder();
				IntHolder ver = new IntHolder();
				BooleanHolder saveType = new BooleanHolder();
	
				err = in_.GetFileInfo(filename, fType, cName, ver, saveType);
	
				if (err == ErrorType.kOk) {
					if (fileType != null) {
						// Each buffer is emptied before appending, so it ends up holding exactly
						// the new value and none of its earlier text.
						fileType.delete(0, fileType.length());
						fileType.append(fType.value);
					}
	
					if (contentName != null) {
						contentName.delete(0, contentName.length());
						contentName.append(cName.value);
					}
	
					if (version != null) {
						// clear() followed by put() writes the value at index 0 and leaves the
						// position at 1. The caller should read it with get(0), or flip the buffer
						// first, rather than use a relative get().
						version.clear();
						version.put(ver.value);
					}
					
					if (savedAsXml != null) {
						savedAsXml.clear();
						// The remote boolean becomes 1 or 0 because the caller's IntBuffer carries
						// no boolean.
						if(saveType.value) {
							savedAsXml.put(1);
						} else {
							savedAsXml.put(0);
						}
					}
				}
			} else {
				try {
					FileReader f = new FileReader(filename);
					// The local file must begin with exactly this declaration; its length sets how
					// many characters the first read takes and compares.
					String header = new String("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
					char[] buf = new char[1028];
					// The first read consumes only the declaration's length, so the file's opening
					// characters are compared with it exactly. A file that does not begin with it
					// leaves err at kFailed.
					f.read(buf, 0, header.length());
					if(header.equals(new String(buf, 0, header.length()))) {
						// This second read continues after the declaration and overwrites buf from
						// index 0 with up to 1028 more characters. Only that stretch is searched,
						// so the three values must appear within it.
						f.read(buf, 0, buf.length);
						String fileInfoStr = new String(buf);
						//get type
						String subStr = fileInfoStr.substring(fileInfoStr.indexOf('"')+1);
						// Unlike the device branch, fileType, version and contentName are used
						// here without null checks. A null one throws, the catch-all below absorbs
						// it, and err stays kFailed, although any buffer filled earlier has
						// already changed. savedAsXml is never written on this path.
						fileType.delete(0, fileType.length());
						fileType.append(subStr.substring(0, subStr.indexOf('"')));
						
						//get version
						subStr = subStr.substring(subStr.indexOf('"')+1);
						subStr = subStr.substring(subStr.indexOf('"')+1);
						version.clear();
						// A version that is not a decimal integer throws NumberFormatException,
						// which also ends in kFailed with fileType already updated.
						Integer ver = new Integer(subStr.substring(0, subStr.indexOf('"')));
						// Same clear-then-put rule as the device branch: the version sits at index
						// 0 and the position is left at 1.
						version.put(ver.intValue());
						
						//get name
						subStr = subStr.substring(subStr.indexOf('"')+1);
						subStr = subStr.substring(subStr.indexOf('"')+1);
						contentName.delete(0, contentName.length());
						contentName.append(subStr.substring(0, subStr.indexOf('"')));
						
						// Reached only when all three values were parsed. Any exception from
						// opening, reading or parsing, including a missing file, is swallowed by
						// the empty catch that follows and leaves kFailed.
						err = ErrorType.kOk;
					}
				} catch(Exception e) {}
			}
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			// Only the device branch can raise these CORBA exceptions, so a missing or unreadable
			// local file never changes status_.
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getFileInfo()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getFileInfo()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getFileInfo()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getFileInfo()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param ipAddress The ipAddress of the vision device
	 * @param subnetMask The subnetMask
	 * @param gatewayAddress The gatewayAddress of the vision device
	 * @return vdm.ErrorType
	 */
	public ErrorType getIPAddress(StringBuffer ipAddress, 
			StringBuffer subnetMask, StringBuffer gatewayAddress)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		// Starts at kFailed, but on every path that returns it has been replaced by the remote
		// result or a catch branch.
		ErrorType err = ErrorType.kFailed;

		try {
			// The device fills these three holders in one call; nothing reaches the caller's
			// buffers unless that call returns kOk.
			StringHolder ipStr = new StringHolder();
			StringHolder maskStr = new StringHolder();
			StringHolder gatewayStr = new StringHolder();

			err = in_.GetIPAddress(ipStr, maskStr, gatewayStr);

			if (err == ErrorType.kOk) {
				// Each null caller buffer is skipped, so a caller can ask for the address alone by
				// passing null for the mask and gateway.
				if (ipAddress != null) {
					// Emptied first so the buffer holds only the device's text afterwards.
					ipAddress.delete(0, ipAddress.length());
					ipAddress.append(ipStr.value);
				}

				if (subnetMask != null) {
					subnetMask.delete(0, subnetMask.length());
					subnetMask.append(maskStr.value);
				}

				if (gatewayAddress != null) {
					gatewayAddress.delete(0, gatewayAddress.length());
					gatewayAddress.append(gatewayStr.value);
				}
			}
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getIPAddress()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getIPAddress()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getIPAddress()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getIPAddress()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.FileManager
	 */
	public FileManager getFileManager(ErrorTypeHolder err)
	{
		// Same caching rule as getCamera: the wrapper is built from the remote manager on the
		// first call, then returned with kOk and no remote call.
		FileManager retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			if (fileManager_ == null) {
				fileManager_ = new FileManager(in_.GetFileManager(err));
			}
			else {
				// Set explicitly because nothing on the cached path writes to err.
				err.value = ErrorType.kOk;
			}
			retVal = fileManager_;
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getFileManager()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getFileManager()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getFileManager()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getFileManager()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}
	
	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.IOManager
	 */
	public IOManager getIOManager(ErrorTypeHolder err)
	{
		// Cached on first use like the other sub-objects and released by both release() and
		// restart().
		IOManager retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			if (ioManager_ == null) {
				ioManager_ = new IOManager(in_.GetIOManager(err));
			}
			else {
				// kOk here reflects only that a cached wrapper exists, not a fresh check of the
				// device.
				err.value = ErrorType.kOk;
			}

			retVal = ioManager_;
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getIOManager()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getIOManager()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getIOManager()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getIOManager()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}
	
	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.ModbusServer
	 */
	public ModbusServer getModbusServer(ErrorTypeHolder err)
	{
		// First call builds and caches the wrapper; later calls reuse it until restart() clears
		// the field.
		ModbusServer retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			if (modbusServer_ == null) {
				modbusServer_ = new ModbusServer(in_.GetModbusServer(err));
			}
			else {
				// The cached path reports kOk without contacting the device.
				err.value = ErrorType.kOk;
			}

			retVal =  modbusServer_;
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getModbusServer()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getModbusServer()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getModbusServer()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getModbusServer()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.AbPc3Server
	 */
	public AbPc3Server getAbPc3Server(ErrorTypeHolder err)
	{
		// Cached like the other server wrappers; getSystemObject also reaches this cache through
		// its own name for it.
		AbPc3Server retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			if (abPc3Server_ == null) {
				abPc3Server_ = new AbPc3Server(in_.GetAbPc3Server(err));
			}
			else {
				// No remote call is made on this path, hence the explicit kOk.
				err.value = ErrorType.kOk;
			}

			retVal =  abPc3Server_;
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getAbPc3Server()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getAbPc3Server()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getAbPc3Server()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getAbPc3Server()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.OPCDataAccess
	 */
	public OPCDataAccess getOPCDataAccess(ErrorTypeHolder err)
	{
		// Built once from the remote object and reused; restart() sets it back to null so the next
		// call fetches a new one.
		OPCDataAccess retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			if (opcDataAccess_ == null) {
				opcDataAccess_ = new OPCDataAccess(in_.GetOPCDataAccess(err));
			}
			else {
				// Cached instance returned; err is reset because no remote status is produced.
				err.value = ErrorType.kOk;
			}

			retVal =  opcDataAccess_;
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getOPCDataAccess()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getOPCDataAccess()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getOPCDataAccess()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getOPCDataAccess()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return int
	 */
	public int getProgramState(ErrorTypeHolder err)
	{
		// Returns the raw int from the device. The 0 fallback is also a possible device value, so
		// only err tells a skipped or failed call apart.
		int retVal = 0;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// The state is returned as an int with no mapping here; its meaning is set by the
			// device side.
			retVal = in_.GetProgramState(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getProgramState()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getProgramState()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getProgramState()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getProgramState()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}
	
	/**
	 * Gets the SDK Port
	 * @param err
	 * @return ixsarix.WTInteger
	 */
	public WTInteger getSDKPort(ErrorTypeHolder err)
	{
		// Null when skipped or failed, so callers check err or null before reading the port.
		WTInteger retVal = null;
		
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		
		try {
			// The port number is wrapped fresh on each successful call.
			retVal = new WTInteger(in_.GetSDKPort(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getSDKPort()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getSDKPort()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getSDKPort()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getSDKPort()");
			err.value = ErrorType.kCommFailure;
		}
		
		return retVal;
	}
	
	/**
	 * Sets the SDK Port
	 * @param port
	 * @return vdm.ErrorType
	 */
	public ErrorType setSDKPort(int port)
	{
		// The port is sent unchecked; any range rule is applied by the device and reported in the
		// returned ErrorType.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		ErrorType err = ErrorType.kOk;
		
		try {
			// The device's status is returned as is unless the call throws.
			err = in_.SetSDKPort(port);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setSDKPort()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setSDKPort()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setSDKPort()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setSDKPort()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}
	
	/**
	 * Sets the SDK Enable
	 * @param isEnabled
	 * @return vdm.ErrorType
	 */
	public ErrorType setSDKEnable(boolean isEnabled)
	{
		// Only the flag is sent; isSDKEnabled reads it back, and isSDKSupported tells whether the
		// device offers this at all.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		ErrorType err = ErrorType.kOk;
		
		try {
			// Remote status returned unchanged.
			err = in_.SetSDKEnable(isEnabled);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setSDKEnable()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setSDKEnable()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setSDKEnable()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setSDKEnable()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}
	
	/**
	 * Sets whether the Online/Offline status is used for controlling an output
	 * @param isEnabled
	 * @return vdm.ErrorType
	 */
	public ErrorType setOnlineOfflineOutputFeedbackEnabled(boolean isEnabled)
	{
		// Turns the online/offline output feedback on or off; setOutputUsedAsFeedback chooses
		// which output carries it.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		ErrorType err = ErrorType.kOk;
		
		try {
			// The device's status is returned unless the call throws.
			err = in_.SetOnlineOfflineOutputFeedbackEnabled(isEnabled);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setOnlineOfflineOutputFeedbackEnabled()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setOnlineOfflineOutputFeedbackEnabled()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setOnlineOfflineOutputFeedbackEnabled()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setOnlineOfflineOutputFeedbackEnabled()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}
	
	/**
	 * Sets whether inspection switching is used for controlling an output
	 * @param isEnabled
	 * @return vdm.ErrorType
	 */
	public ErrorType setInspSwitchingOutputFeedbackEnabled(boolean isEnabled)
	{
		// Turns the inspection-switching output feedback on or off;
		// setOutputUsedAsFeedbackForInspSwitching chooses the output.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		ErrorType err = ErrorType.kOk;
		
		try {
			// Remote status returned unchanged.
			err = in_.SetInspSwitchingOutputFeedbackEnabled(isEnabled);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setInspSwitchingOutputFeedbackEnabled()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setInspSwitchingOutputFeedbackEnabled()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setInspSwitchingOutputFeedbackEnabled()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setInspSwitchingOutputFeedbackEnabled()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}
	
	/**
	 * Sets the output that will be used as the Online/Offline status
	 * @param port
	 * @return vdm.ErrorType
	 */
	public ErrorType setOutputUsedAsFeedback(int port)
	{
		// The output number is passed through unchecked; the device reports an invalid one through
		// the returned ErrorType.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		ErrorType err = ErrorType.kOk;
		
		try {
			// Read back by getOutputUsedAsFeedback.
			err = in_.SetOutputUsedAsFeedback(port);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setOutputUsedAsFeedback()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setOutputUsedAsFeedback()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setOutputUsedAsFeedback()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setOutputUsedAsFeedback()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}
	
	/**
	 * Sets the output that will be used as feedback for inspection switching
	 * @param port
	 * @return vdm.ErrorType
	 */
	public ErrorType setOutputUsedAsFeedbackForInspSwitching(int port)
	{
		// Sends the output number unchecked, like setOutputUsedAsFeedback, but for inspection
		// switching.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		ErrorType err = ErrorType.kOk;
		
		try {
			// Read back by getOutputUsedAsFeedbackForInspSwitching.
			err = in_.SetOutputUsedAsFeedbackForInspSwitching(port);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setOutputUsedAsFeedbackForInspSwitching()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setOutputUsedAsFeedbackForInspSwitching()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setOutputUsedAsFeedbackForInspSwitching()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setOutputUsedAsFeedbackForInspSwitching()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}
	
	/**
	 * Gets the output that is used as the Online/Offline status
	 * @param err
	 * @return ixsarix.WTInteger
	 */
	public WTInteger getOutputUsedAsFeedback(ErrorTypeHolder err)
	{
		// Null when skipped or failed, unlike getOutputUsedAsFeedbackForInspSwitching, which falls
		// back to a wrapper holding 0.
		WTInteger retVal = null;
		
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		
		try {
			// A new WTInteger wraps the device's output number on each successful call.
			retVal = new WTInteger(in_.GetOutputUsedAsFeedback(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getOutputUsedAsFeedback()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getOutputUsedAsFeedback()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getOutputUsedAsFeedback()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getOutputUsedAsFeedback()");
			err.value = ErrorType.kCommFailure;
		}
		
		return retVal;
	}
	
	/**
	 * Gets the output that is used as feedback for inspection switching
	 * @param err
	 * @return ixsarix.WTInteger
	 */
	public WTInteger getOutputUsedAsFeedbackForInspSwitching(ErrorTypeHolder err)
	{
		// Falls back to a WTInteger holding 0 rather than null, so a skipped or failed call looks
		// like output 0 unless err is checked.
		WTInteger retVal = new WTInteger( 0 );
		
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		
		try {
			// Replaces the default only when the remote call returns normally.
			retVal = new WTInteger(in_.GetOutputUsedAsFeedbackForInspSwitching(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getOutputUsedAsFeedbackForInspSwitching()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getOutputUsedAsFeedbackForInspSwitching()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getOutputUsedAsFeedbackForInspSwitching()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getOutputUsedAsFeedbackForInspSwitching()");
			err.value = ErrorType.kCommFailure;
		}
		
		return retVal;
	}

        /**
         * Get the serial port attached to the vision device, if any.
         * 
         * @param err
         * @return ixsarix.SerialPort
         */
	public SerialPort getSerialPort1(ErrorTypeHolder err)
	{
		// Null when skipped or failed; otherwise the cached SerialPort wrapper is returned.
		SerialPort retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			if (serialPort1_ == null) {
				// Built once; this manager is passed along with the remote port object.
				serialPort1_ = new SerialPort(in_.GetSerialPort1(err), this);
			}
			else {
				// The cached path makes no remote call, so err is reset to kOk here.
				err.value = ErrorType.kOk;
			}

			retVal =  serialPort1_;
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getSystemLogManager()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getSystemLogManager()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getSystemLogManager()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getSystemLogManager()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
        }

	/**
	 * Gets the baud rate for the serial port
	 * @param err
	 * @return vdm.BaudRateEnum
	 */
	public BaudRateEnum getSerialPortBaudRate(ErrorTypeHolder err)
	{
		// Null when skipped or failed, so callers must check err before using the constant.
		BaudRateEnum rate = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return rate;
		}
		
		// Preset to kOk so the check below sees only what getIntegerData writes. When badStatus()
		// is true, the method has already returned kCommFailure.
		err.value = ErrorType.kOk;
		
		try {
			// The baud rate is stored as integer data under this key; setSerialPortBaudRate writes
			// the same key.
			WTInteger wtInt = getIntegerData("Serial Port Baud Rate", err);
			if( err.value == ErrorType.kOk ) {
				// from_int maps the stored integer back to the constant whose value() it equals.
				// An integer with no matching constant throws BAD_PARAM, which the catch below
				// turns into kFailed with a null result.
				rate = BaudRateEnum.from_int( wtInt.getVal() );
			}
		} catch (org.omg.CORBA.BAD_PARAM p) {
			err.value = ErrorType.kFailed;
		}
		
		return rate;
	}
	/**
	 * Gets the parity for the serial port
	 * @param err
	 * @return vdm.ParityEnum
	 */
	public ParityEnum getSerialPortParity(ErrorTypeHolder err)
	{
		// Same steps as getSerialPortBaudRate, with a different key and enum.
		ParityEnum parity = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return parity;
		}
		
		// Preset so a successful getIntegerData leaves kOk for the check below.
		err.value = ErrorType.kOk;
		
		try {
			WTInteger wtInt = getIntegerData("Serial Port Parity", err);
			if( err.value == ErrorType.kOk ) {
				// Stored values with no ParityEnum constant throw BAD_PARAM and end in kFailed.
				parity = ParityEnum.from_int( wtInt.getVal() );
			}
		} catch (org.omg.CORBA.BAD_PARAM p) {
			err.value = ErrorType.kFailed;
		}
		
		return parity;
	}
	/**
	 * Gets the data bits for the serial port
	 * @param err
	 * @return ixsarix.WTInteger
	 */
	public WTInteger getSerialPortDataBits(ErrorTypeHolder err)
	{
		// Returns the integer as stored, with no range check, unlike baud rate and parity, which
		// must map to an enum constant.
		WTInteger wtInt = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return wtInt;
		}
		
		// Preset to kOk; getIntegerData is trusted to overwrite it on failure.
		err.value = ErrorType.kOk;
		
		// Reads the key written by setSerialPortDataBits.
		wtInt = getIntegerData("Serial Port Data Bits", err);
		
		return wtInt;
	}
	/**
	 * Gets the stop bits for the serial port
	 * @param err
	 * @return ixsarix.WTInteger
	 */
	public WTInteger getSerialPortStopBits(ErrorTypeHolder err)
	{
		// Same as getSerialPortDataBits, with the stop-bits key.
		WTInteger wtInt = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return wtInt;
		}
		
		err.value = ErrorType.kOk;
		
		// Reads the key written by setSerialPortStopBits.
		wtInt = getIntegerData("Serial Port Stop Bits", err);
		
		return wtInt;
	}
	/**
	 * Sets the baud rate for the serial port
	 * @param baudRate
	 * @return vdm.ErrorType
	 */
	public ErrorType setSerialPortBaudRate(BaudRateEnum baudRate)
	{
		// Stores the enum's integer value under the key that getSerialPortBaudRate reads, so a
		// round trip through from_int returns the same constant. No badStatus() check is made in
		// this method, and a null baudRate throws NullPointerException.
		WTInteger wtInt = new WTInteger( baudRate.value() );
		return setData( "Serial Port Baud Rate", DataType.kInteger, wtInt );
	}
	/**
	 * Sets the parity for the serial port
	 * @param parity
	 * @return vdm.ErrorType
	 */
	public ErrorType setSerialPortParity(ParityEnum parity)
	{
		// Stores parity.value() under the key that getSerialPortParity reads; a null parity throws
		// NullPointerException.
		WTInteger wtInt = new WTInteger( parity.value() );
		return setData( "Serial Port Parity", DataType.kInteger, wtInt );
	}
	/**
	 * Sets the data bits for the serial port
	 * @param dataBits
	 * @return vdm.ErrorType
	 */
	public ErrorType setSerialPortDataBits(int dataBits)
	{
		// The int is stored unchecked; getSerialPortDataBits returns it the same way.
		WTInteger wtInt = new WTInteger( dataBits );
		return setData( "Serial Port Data Bits", DataType.kInteger, wtInt );
	}
	/**
	 * Sets the stop bits for the serial port
	 * @param stopBits
	 * @return vdm.ErrorType
	 */
	public ErrorType setSerialPortStopBits(int stopBits)
	{
		// The int is stored unchecked under the key that getSerialPortStopBits reads.
		WTInteger wtInt = new WTInteger( stopBits );
		return setData( "Serial Port Stop Bits", DataType.kInteger, wtInt );
	}
	
	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return String
	 */
	public String getSettingsFilename(ErrorTypeHolder err)
	{
		// Reads the name stored through setSettingsFilename; null when skipped or failed.
		String retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// Returned as received from the device.
			retVal = in_.GetSettingsFilename(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getSettingsFilename()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getSettingsFilename()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getSettingsFilename()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getSettingsFilename()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.SystemLogManager
	 */
	public SystemLogManager getSystemLogManager(ErrorTypeHolder err)
	{
		// Cached on first use; getSystemObject also returns this cache for its "System Log" name.
		SystemLogManager retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			if (systemLogManager_ == null) {
				systemLogManager_ = new SystemLogManager(in_.GetSystemLogManager(err));
			}
			else {
				// The cached path never contacts the device, so err is set here.
				err.value = ErrorType.kOk;
			}

			retVal = systemLogManager_;
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getSystemLogManager()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getSystemLogManager()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getSystemLogManager()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getSystemLogManager()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 * This method returns the VdmObject for the systemObject name passed in.
	 * For names without a dedicated accessor, a new VdmObject is created
	 * from the IVdmObject returned by the vdm.IVisionDeviceManager.
	 * @param name String The name of the VdmObject to get. This should match
	 * the names returned in getSystemObjects
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.VdmObject
	 */
	public VdmObject getSystemObject(String name, ErrorTypeHolder err)
	{
		// Null when skipped, failed, or when the device does not know the name.
		VdmObject vdmObject = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return vdmObject;
		}

		try {
			// Names with a dedicated accessor go through it, so the cached wrapper is returned
			// instead of a fresh VdmObject. A null name throws NullPointerException here.
			if(name.equals("Camera")) {
				vdmObject = this.getCamera(err);
			} else if(name.equals("File Camera")) {
				// "File Camera" is reached through the cached Camera. The same err holder is
				// passed to both calls, so the second call, when made, overwrites the first result.
				Camera camera = this.getCamera(err);
				if (camera != null) {
					vdmObject = camera.getFileCamera(err);
				}
			} else if(name.equals("File Manager")) {
				vdmObject = this.getFileManager(err);
			} else if(name.equals("Modbus Server")) {
				vdmObject = this.getModbusServer(err);
                        }
                        else if (name.equals("AB PCCC Server")) {
                            vdmObject = this.getAbPc3Server(err);
                        }
                        else if (name.equals("OPC Data Access")) {
 				vdmObject = this.getOPCDataAccess(err);
 			} else if(name.equals("System Log")) {
				vdmObject = this.getSystemLogManager(err);
			} else if(name.equals("System")) {
				// "System" maps to this manager itself, with no remote call, so err is set by
				// hand.
				vdmObject = this;
				err.value = ErrorType.kOk;
			} else {


				// Any other name is looked up on the device. The result is not cached, so each
				// call builds a new wrapper.
				IVdmObject vdmIObj = in_.GetSystemObject(name, err);

				// A wrapper is built only when the lookup succeeded; otherwise null is returned
				// with the device's status in err.
				if(err.value == ErrorType.kOk)
					vdmObject = new VdmObject(vdmIObj);
			}
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getSystemObject()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getSystemObject()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getSystemObject()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getSystemObject()");
			err.value = ErrorType.kCommFailure;
		}

		return vdmObject;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return String[]
	 */
	public String[] getSystemObjects(ErrorTypeHolder err)
	{
		// Starts as an empty array so a skipped or failed call can still be iterated; the names
		// returned are the ones getSystemObject accepts.
		String[] retVal = new String[0];

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// The device's list is returned as received.
			retVal = in_.GetSystemObjects(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getSystemObjects()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getSystemObjects()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getSystemObjects()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getSystemObjects()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.TaskManager
	 */
	public TaskManager getTaskManager(ErrorTypeHolder err)
	{
		// Cached on first use and reused until restart() clears it.
		TaskManager retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			if (taskManager_ == null) {
				taskManager_ = new TaskManager(in_.GetTaskManager(err));
			}
			else {
				// The cached path makes no remote call, hence the explicit kOk.
				err.value = ErrorType.kOk;
			}

			retVal = taskManager_;
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getTaskManager()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getTaskManager()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getTaskManager()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getTaskManager()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.UserManager
	 */
	public UserManager getUserManager(ErrorTypeHolder err)
	{
		// Built once from the remote user manager, then reused.
		UserManager retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			if (userManager_ == null) {
				userManager_ = new UserManager(in_.GetUserManager(err));
			}
			else {
				// err is reset because the cached instance is returned without asking the device.
				err.value = ErrorType.kOk;
			}

			retVal = userManager_;
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getUserManager()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getUserManager()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getUserManager()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getUserManager()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @return vdm.IVisionDeviceManager
	 */
	public IVisionDeviceManager getVdmType()
	{
		// Returns the raw remote reference, bypassing badStatus() and every catch here; it is null
		// after restart().
		return in_;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return ixsarix.VisionDeviceInfo
	 */
	public VisionDeviceInfo getVisionDeviceInfo(ErrorTypeHolder err)
	{
		// Null when skipped or failed; getLicenseLevel relies on that and checks err before using
		// the result.
		VisionDeviceInfo retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// A new VisionDeviceInfo wraps the remote structure on each call.
			retVal = new VisionDeviceInfo(in_.GetVisionDeviceInfo(err));
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getVisionDeviceInfo()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getVisionDeviceInfo()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getVisionDeviceInfo()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getVisionDeviceInfo()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return String
	 */
	public String getSmartCameraLoaderVersion(ErrorTypeHolder err)
	{
		// Null when skipped or failed; otherwise the version string as the device reports it.
		String retVal = null;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// Returned unchanged.
			retVal = in_.GetSmartCameraLoaderVersion(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.getSmartCameraLoaderVersion()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.getSmartCameraLoaderVersion()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.getSmartCameraLoaderVersion()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.getSmartCameraLoaderVersion()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

        /**
         * Fetches the device info only while the cached level is negative. If the first successful
         * fetch reports 2, every later call returns 2 without contacting the device. If the fetch
         * fails, -1 is returned and the next call tries again, and a device-reported negative
         * level would be fetched anew on each call.
         */
        public int getLicenseLevel()
        {
            if (licenseLevel_ < 0) {
                ErrorTypeHolder eth = new ErrorTypeHolder();
                VisionDeviceInfo info = this.getVisionDeviceInfo(eth);
                // Checked before info is used, because getVisionDeviceInfo returns null on a
                // skipped or failed call.
                if (eth.value == ErrorType.kOk) {
                    licenseLevel_ = info.getLicenseLevel();
                }
            }

            return licenseLevel_;
        }

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isHighPriorityConnection(ErrorTypeHolder err)
	{
		// Reads the setting made by setHighPriorityConnection; false doubles as the fallback.
		boolean retVal = false;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// Device answer returned unchanged.
			retVal = in_.IsHighPriorityConnection(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.isHighPriorityConnection()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.isHighPriorityConnection()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.isHighPriorityConnection()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.isHighPriorityConnection()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isSecurityEnabled(ErrorTypeHolder err)
	{
		// Reads the flag set by enableSecurity; a false result needs err to tell whether it is
		// real.
		boolean retVal = false;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// Device answer returned unchanged.
			retVal = in_.IsSecurityEnabled(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.isSecurityEnabled()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.isSecurityEnabled()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.isSecurityEnabled()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.isSecurityEnabled()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isDeadmanTimerEnabled(ErrorTypeHolder err)
	{
		// Reads the flag set by enableDeadmanTimer; false is also the fallback on failure.
		boolean retVal = false;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// Device answer returned unchanged.
			retVal = in_.IsDeadmanTimerEnabled(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.isDeadmanTimerEnabled()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.isDeadmanTimerEnabled()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.isDeadmanTimerEnabled()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.isDeadmanTimerEnabled()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isDPWSServerOnStartupEnabled(ErrorTypeHolder err)
	{
		// Reads the startup setting written by enableDPWSServerOnStartup.
		boolean retVal = false;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// Device answer returned unchanged.
			retVal = in_.IsDPWSServerOnStartupEnabled(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.isDPWSServerOnStartupEnabled()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.isDPWSServerOnStartupEnabled()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.isDPWSServerOnStartupEnabled()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.isDPWSServerOnStartupEnabled()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}
	
	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isInspSwitchingOutputFeedbackEnabled(ErrorTypeHolder err)
	{
		// Reads the flag set by setInspSwitchingOutputFeedbackEnabled.
		boolean retVal = false;
		
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		
		try {
			// Device answer returned unchanged.
			retVal = in_.IsInspSwitchingOutputFeedbackEnabled(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.isInspSwitchingOutputFeedbackEnabled()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.isInspSwitchingOutputFeedbackEnabled()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.isInspSwitchingOutputFeedbackEnabled()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.isInspSwitchingOutputFeedbackEnabled()");
			err.value = ErrorType.kCommFailure;
		}
		
		return retVal;
	}
	
	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isOnlineOfflineOutputFeedbackEnabled(ErrorTypeHolder err)
	{
		// Reads the flag set by setOnlineOfflineOutputFeedbackEnabled.
		boolean retVal = false;
		
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		
		try {
			// Device answer returned unchanged.
			retVal = in_.IsOnlineOfflineOutputFeedbackEnabled(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.isOnlineOfflineOutputFeedbackEnabled()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.isOnlineOfflineOutputFeedbackEnabled()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.isOnlineOfflineOutputFeedbackEnabled()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.isOnlineOfflineOutputFeedbackEnabled()");
			err.value = ErrorType.kCommFailure;
		}
		
		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isPointCloudTransferEnabled(ErrorTypeHolder err)
	{
		// Reads the flag set by enablePointCloudTransfer.
		boolean retVal = false;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// Device answer returned unchanged.
			retVal = in_.IsPointCloudTransferEnabled(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.isPointCloudTransferEnabled()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.isPointCloudTransferEnabled()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.isPointCloudTransferEnabled()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.isPointCloudTransferEnabled()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}
	
	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isMulticoreProcessingEnabled(ErrorTypeHolder err)
	{
		// Reads the flag set by enableMulticoreProcessing; false is also the fallback.
		boolean retVal = false;
		
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		
		try {
			// Device answer returned unchanged.
			retVal = in_.IsMulticoreProcessingEnabled(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.isMulticoreProcessingEnabled()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.isMulticoreProcessingEnabled()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.isMulticoreProcessingEnabled()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.isMulticoreProcessingEnabled()");
			err.value = ErrorType.kCommFailure;
		}
		
		return retVal;
	}
	
	/**
	 *
	 * @param enable boolean
	 * @return vdm.ErrorType
	 */
	public ErrorType enableMulticoreProcessing(boolean enable)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		// Replaced on every returning path by the device's result or a catch branch.
		ErrorType err = ErrorType.kOk;
		
		try {
			// isMulticoreProcessingEnabled reads the resulting setting back.
			err = in_.EnableMulticoreProcessing(enable);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.enableMulticoreProcessing()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.enableMulticoreProcessing()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.enableMulticoreProcessing()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.enableMulticoreProcessing()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}
	
	/**
	 * Indicates whether the SDK has been enabled
	 * @param err
	 * @return boolean
	 */
	public boolean isSDKEnabled(ErrorTypeHolder err)
	{
		// Reads the flag set by setSDKEnable.
		boolean retVal = false;
		
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		
		try {
			// Device answer returned unchanged.
			retVal = in_.IsSDKEnabled(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.isSDKEnabled()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.isSDKEnabled()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.isSDKEnabled()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.isSDKEnabled()");
			err.value = ErrorType.kCommFailure;
		}
		
		return retVal;
	}
	
	/**
	 * Indicates whether the SDK is supported by the VDM
	 * @param err
	 * @return boolean
	 */
	public boolean isSDKSupported(ErrorTypeHolder err)
	{
		// Tells whether the device offers the SDK at all, as distinct from isSDKEnabled.
		boolean retVal = false;
		
		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}
		
		try {
			// Device answer returned unchanged.
			retVal = in_.IsSDKSupported(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.isSDKSupported()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.isSDKSupported()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.isSDKSupported()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.isSDKSupported()");
			err.value = ErrorType.kCommFailure;
		}
		
		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isUsingCameraLink(ErrorTypeHolder err)
	{
		// Reads the state set by useCameraLink, while canUseCameraLink tells whether that is
		// possible.
		boolean retVal = false;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// Device answer returned unchanged.
			retVal = in_.IsUsingCameraLink(err);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.isUsingCameraLink()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.isUsingCameraLink()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.isUsingCameraLink()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.isUsingCameraLink()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}
	
	/**
 	 * 
 	 * @param err vdm.ErrorTypeHolder
 	 * @return boolean True if the vision device is locked.
 	 * False if the vision device is not locked
 	 */
 	public boolean isVisionDeviceLocked(ErrorTypeHolder err)
 	{
 		// False is both the unlocked answer and the fallback for a skipped or failed call.
 		boolean retVal = false;
 
 		if (badStatus()) {
 			err.value = ErrorType.kCommFailure;
 			return retVal;
  		}
 
 		try {
		    // Reads the state changed by lockVisionDevice.
		    retVal = in_.IsVisionDeviceLocked(err);
 		}
 		catch (org.omg.CORBA.TRANSIENT t) {
 			status_ = ErrorType.kCommFailure;
 			err.value = ErrorType.kCommFailure;
 			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.IsVisionDeviceLocked()");
 		}
 		catch ( OBJECT_NOT_EXIST ne) {
 			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
 			err.value = ErrorType.kObjectDoesNotExist;
 			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.IsVisionDeviceLocked()");
 		}
 		catch ( COMM_FAILURE cf) {
 			status_ = ErrorType.kCommFailure;
 			err.value = ErrorType.kCommFailure;
 			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.IsVisionDeviceLocked()");
 		}
 		catch ( SystemException e) {
 			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.IsVisionDeviceLocked()");
 			err.value = ErrorType.kCommFailure;
 		}
 
 		return retVal;
  	}

	/**
	 *
	 * @param filename String
	 * @return vdm.ErrorType
	 */
	public ErrorType loadSettings(String filename)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		// The filename is passed through unchanged; the device resolves and loads it.
		ErrorType err = ErrorType.kOk;

		try {
			// The device's status is returned unless the call throws.
			err = in_.LoadSettings(filename);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.loadSettings()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.loadSettings()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.loadSettings()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.loadSettings()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * 
	 * @param lock boolean True to lock the vision device. False to unlock
	 * the vision device.
	 * @return vdm.ErrorType
	 */
	public ErrorType lockVisionDevice(boolean lock)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
	
		ErrorType err = ErrorType.kOk;
		// The name from LogonManager.getComputerName() is sent along with the lock flag. It is
		// fetched outside the try, so anything it throws is not turned into an ErrorType here.
		String computerName = LogonManager.getComputerName();

		try {
			// The same call both locks and unlocks, depending on the flag.
			err = in_.LockVisionDevice(computerName, lock);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.lockVisionDevice()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.lockVisionDevice()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.lockVisionDevice()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.lockVisionDevice()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}
	
	public ErrorType removeLockCallback(int callbackID)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		// Takes the ID that addLockCallback returned.
		ErrorType err = ErrorType.kOk;
		
		try {
		    // The device's status for the removal is returned as is.
		    err = in_.RemoveLockCallback(callbackID); 
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.removeLockCallback()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.removeLockCallback()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.removeLockCallback()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.removeLockCallback()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}
	
	/**
	 *
	 * @return vdm.ErrorType
	 */
	public ErrorType restart()
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		// Replaced by the remote result or by a catch branch before returning.
		ErrorType err = ErrorType.kOk;
		
		try {
			// Cached wrappers are released before the remote Restart call. If one of these
			// releases throws a CORBA system exception, Restart is not sent, but the finally block
			// still runs.
			if (camera_ != null) camera_.release();
			if (fileManager_ != null) fileManager_.release();
			if (ioManager_ != null) ioManager_.release();
			if (modbusServer_ != null) modbusServer_.release();
                        if (abPc3Server_ != null) abPc3Server_.release();
			if (opcDataAccess_ != null) opcDataAccess_.release();
			if (systemLogManager_ != null) systemLogManager_.release();
			if (taskManager_ != null) taskManager_.release();
			if (userManager_ != null) userManager_.release();
                        if (serialPort1_ != null) serialPort1_.release();

			// Sent only after every cached wrapper has been released.
			err = in_.Restart();
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.restart()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.restart()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.restart()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.restart()");
			err = ErrorType.kCommFailure;
		}
		finally {
			// Runs on every path that gets past badStatus(), including exceptions. It releases the
			// remote reference and sets the cached fields and in_ to null, so a later release()
			// finds the fields null and releases only the superclass part.
			in_._release();
			camera_ = null;
			fileManager_ = null;
			ioManager_ = null;
			modbusServer_ = null;
                        abPc3Server_ = null;
			opcDataAccess_ = null;
			systemLogManager_ = null;
			taskManager_ = null;
			userManager_ = null;
                        serialPort1_ = null;
			in_ = null;
		}

		return err;
	}

	/**
	 *
	 * @param filename String
	 * @return vdm.ErrorType
	 */
	public ErrorType saveSettings(String filename)
	{
		// The filename is passed through unchanged.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			// The device's status is returned unless the call throws.
			err = in_.SaveSettings(filename);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.saveSettings()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.saveSettings()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.saveSettings()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.saveSettings()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param msecs int
	 * @return vdm.ErrorType
	 */
	public ErrorType setCallbackTimeout(int msecs)
	{
		// msecs is passed through unchecked; getCallbackTimeout reads it back.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		ErrorType err = ErrorType.kOk;
		
		try {
			// Remote status returned unchanged.
			err = in_.SetCallbackTimeout(msecs);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setCallbackTimeout()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setCallbackTimeout()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setCallbackTimeout()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setCallbackTimeout()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}

	/**
	 *
	 * @param filename String
	 * @return vdm.ErrorType
	 */
	public ErrorType setCameraCalibrationFilename(String filename)
	{
		// The filename is passed unchanged; getCameraCalibrationFilename reads it back.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			// Remote status returned unchanged.
			err = in_.SetCameraCalibrationFilename(filename);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setCameraCalibrationFilename()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setCameraCalibrationFilename()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setCameraCalibrationFilename()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setCameraCalibrationFilename()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param date ixsarix.WTDateAndTime
	 * @return vdm.ErrorType
	 */
	public ErrorType setDateAndTime(WTDateAndTime date)
	{
		// A null date throws NullPointerException at getWireType(), which none of the catch blocks
		// handle.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			// getWireType() converts the wrapper to the remote structure, the reverse of what
			// getDateAndTime does.
			err = in_.SetDateAndTime(date.getWireType());
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setDateAndTime()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setDateAndTime()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setDateAndTime()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setDateAndTime()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param msecs int
	 * @return vdm.ErrorType
	 */
	public ErrorType setDeadmanTimeout(int msecs)
	{
		// msecs is passed through unchecked; getDeadmanTimeout reads it back.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		ErrorType err = ErrorType.kOk;

		try {
			// Remote status returned unchanged.
			err = in_.SetDeadmanTimeout(msecs);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setDeadmanTimeout()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setDeadmanTimeout()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setDeadmanTimeout()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setDeadmanTimeout()");
			err = ErrorType.kCommFailure;
		}
		
		return err;
	}

	/**
	 *
	 * @param name String
	 * @return vdm.ErrorType
	 */
	public ErrorType setDeviceName(String name)
	{
		// The name is sent unchanged; getDeviceName reads it back.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			// Remote status returned unchanged.
			err = in_.SetDeviceName(name);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setDeviceName()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setDeviceName()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setDeviceName()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setDeviceName()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 * Sets the station name directly; setProfinetIOStationNameFromInterface does the same with an
	 * interface name as well.
	 */
	public ErrorType setProfinetIOStationName(String name)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
	
		ErrorType err = ErrorType.kOk;
	
		try {
			// Remote status returned unchanged.
			err = in_.SetProfinetIOStationName(name);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setProfinetIOStationName()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setProfinetIOStationName()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setProfinetIOStationName()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setProfinetIOStationName()");
			err = ErrorType.kCommFailure;
		}
	
		return err;
	}

	/**
	 * Both strings are passed unchanged; the interface name is one of those
	 * getAllProfinetIOStationInterfaces can list.
	 */
	public ErrorType setProfinetIOStationNameFromInterface(String name, String interfaceName)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
	
		ErrorType err = ErrorType.kOk;

		try {
			// Remote status returned unchanged.
			err = in_.SetProfinetIOStationNameFromInterface(name, interfaceName);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setProfinetIOStationNameFromInterface()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setProfinetIOStationNameFromInterface()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setProfinetIOStationNameFromInterface()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setProfinetIOStationNameFromInterface()");
			err = ErrorType.kCommFailure;
		}
	
		return err;
	}
	
	/**
	 * This method allows a client to request high priority transactions.
	 * @param enable boolean 
	 * @return vdm.ErrorType
	 */
	public ErrorType setHighPriorityConnection(boolean enable)
	{
		// isHighPriorityConnection reads this setting back.
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			// Remote status returned unchanged.
			err = in_.SetHighPriorityConnection(enable);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setHighPriorityConnection()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setHighPriorityConnection()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setHighPriorityConnection()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setHighPriorityConnection()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param ipAddress String
	 * @param subnetMask String
	 * @param gatewayAddress String
	 * @return vdm.ErrorType
	 */
	public ErrorType setIPAddress(String ipAddress, String subnetMask, 
			String gatewayAddress)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			// Null arguments are sent as empty strings, since a CORBA string parameter cannot be
			// null.
			String ipAddr = ipAddress;
			if(ipAddr == null) {
				ipAddr = new String("");
			}
			String ipMask = subnetMask;
			if(ipMask == null) {
				ipMask = new String("");
			}
			String gateway = gatewayAddress;
			if(gateway == null) {
				gateway = new String("");
			}
			// Only this call gets the timeout. _set_policy_override returns a new reference
			// carrying the policy, which is narrowed back to the typed interface, while in_ keeps
			// its own policies. ADD_OVERRIDE adds the policy to any already set on in_ rather than
			// replacing them.
			Policy p = Orb.createRelativeTimeoutPolicy(30000L); // 30 second timeout for this call
			IVisionDeviceManager inWithPolicy = IVisionDeviceManagerHelper.narrow( in_._set_policy_override(new Policy[] {p}, SetOverrideType.ADD_OVERRIDE) );
			// Goes through the policy-carrying reference, so a device that does not answer in time
			// raises a system exception handled below.
			err = inWithPolicy.SetIPAddress(ipAddr, ipMask, gateway);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setIPAddress()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setIPAddress()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setIPAddress()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setIPAddress()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}
	
	/**
	 *
	 * @param level int
	 * @return vdm.ErrorType
	 */
	public ErrorType setMiddlewareDiagnosticsLevel(int level)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}
		
		// The level is passed through unchecked; the device decides what each value means.
		ErrorType err = ErrorType.kOk;
		
		try {
			// Remote status returned unchanged.
			err = in_.SetMiddlewareDiagnosticsLevel(level);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setMiddlewareDiagnosticsLevel()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setMiddlewareDiagnosticsLevel()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setMiddlewareDiagnosticsLevel()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setMiddlewareDiagnosticsLevel()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param name String
	 * @return vdm.ErrorType
	 */
	public ErrorType setSettingsFilename(String name)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		// The name is sent unchanged; getSettingsFilename reads it back.
		ErrorType err = ErrorType.kOk;

		try {
			// Remote status returned unchanged.
			err = in_.SetSettingsFilename(name);
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.setSettingsFilename()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.setSettingsFilename()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.setSettingsFilename()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.setSettingsFilename()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param b boolean
	 * @param model String
	 * @return vdm.ErrorType
	 */
	public ErrorType useCameraLink(boolean b, String model)
	{
		if (badStatus()) {
			return ErrorType.kCommFailure;
		}

		ErrorType err = ErrorType.kOk;

		try {
			// A null model is sent as an empty string, since a CORBA string parameter cannot be
			// null.
			if( model == null ) {
				err = in_.UseCameraLink(b, "");
			}
			else {
				err = in_.UseCameraLink(b, model);
			}
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.useCameraLink()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.useCameraLink()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.useCameraLink()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.useCameraLink()");
			err = ErrorType.kCommFailure;
		}

		return err;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isMDevice(ErrorTypeHolder err)
	{
		boolean retVal = false;
		// Preset to kOk because the remote IsMDevice call takes no holder and reports no status of
		// its own; only the guard and the catch branches change it.
		err.value = ErrorType.kOk;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// The answer comes back without a status, so err stays kOk on success.
			retVal = in_.IsMDevice();
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.IsMDevice()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.IsMDevice()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.IsMDevice()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.IsMDevice()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isZanardiDevice(ErrorTypeHolder err)
	{
		boolean retVal = false;
		// Preset to kOk because IsZanardiDevice takes no holder; only the guard and the catch
		// branches change it.
		err.value = ErrorType.kOk;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// The answer comes back without a status, so err stays kOk on success.
			retVal = in_.IsZanardiDevice();
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.IsZanardiDevice()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.IsZanardiDevice()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.IsZanardiDevice()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.IsZanardiDevice()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isPSeriesDevice(ErrorTypeHolder err)
	{
		boolean retVal = false;
		// Preset to kOk because IsPSeriesDevice takes no holder; only the guard and the catch
		// branches change it.
		err.value = ErrorType.kOk;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// The answer comes back without a status, so err stays kOk on success.
			retVal = in_.IsPSeriesDevice();
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.IsPSeriesDevice()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.IsPSeriesDevice()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.IsPSeriesDevice()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.IsPSeriesDevice()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}

	/**
	 *
	 * @param err vdm.ErrorTypeHolder
	 * @return boolean
	 */
	public boolean isEmulator(ErrorTypeHolder err)
	{
		// Preset to kOk because IsEmulator takes no holder; only the guard and the catch branches
		// change it.
		err.value = ErrorType.kOk;
		boolean retVal = false;

		if (badStatus()) {
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try {
			// The answer comes back without a status, so err stays kOk on success.
			retVal = in_.IsEmulator();
		}
		catch (org.omg.CORBA.TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "VisionDeviceManager.IsEmulator()");
		}
		catch ( OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;// Does The attempt and/or exception need to be funneled?
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "VisionDeviceManager.IsEmulator()");
		}
		catch ( COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "VisionDeviceManager.IsEmulator()");
		}
		catch ( SystemException e) {
			ErrorFunnel.funnelError(this, e, "VisionDeviceManager.IsEmulator()");
			err.value = ErrorType.kCommFailure;
		}

		return retVal;
	}
}
