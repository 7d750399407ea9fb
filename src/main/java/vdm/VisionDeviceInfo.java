/*
 * Holds a device description as sixteen public fields: twelve strings followed by four ints. The
 * no-argument constructor leaves every string empty and every int at zero, and
 * VisionDeviceInfoHelper.read then overwrites that blank object field by field. The full
 * constructor instead stores each argument exactly as given.
 */
package vdm;

/**
 * Generated from IDL struct "VisionDeviceInfo".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class VisionDeviceInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Used by VisionDeviceInfoHelper.read, which assigns every field afterwards.
	 */
	public VisionDeviceInfo(){}
	/**
	 * Strings start as empty text rather than null, so a blank object has no null string fields.
	 */
	public java.lang.String fpgaVersion = "";
	public java.lang.String kernelVersion = "";
	public java.lang.String poloVersion = "";
	public java.lang.String visionDeviceManagerVersion = "";
	public java.lang.String httpServerVersion = "";
	public java.lang.String modelNumber = "";
	public java.lang.String mainBoardVersion = "";
	public java.lang.String serialNumber = "";
	public java.lang.String cameraDriverVersion = "";
	public java.lang.String ioDriverVersion = "";
	public java.lang.String fieldbusDriverVersion = "";
	public java.lang.String rtosVersion = "";
	/**
	 * The ints stay zero until assigned.
	 */
	public int installedRAM;
	public int installedFlash;
	public int impactLicenseLevel;
	public int allowedTotalToolWeight;
	/**
	 * Arguments are stored without any check, so a null string passed here replaces the empty
	 * default.
	 */
	public VisionDeviceInfo(java.lang.String fpgaVersion, java.lang.String kernelVersion, java.lang.String poloVersion, java.lang.String visionDeviceManagerVersion, java.lang.String httpServerVersion, java.lang.String modelNumber, java.lang.String mainBoardVersion, java.lang.String serialNumber, java.lang.String cameraDriverVersion, java.lang.String ioDriverVersion, java.lang.String fieldbusDriverVersion, java.lang.String rtosVersion, int installedRAM, int installedFlash, int impactLicenseLevel, int allowedTotalToolWeight)
	{
		this.fpgaVersion = fpgaVersion;
		this.kernelVersion = kernelVersion;
		this.poloVersion = poloVersion;
		this.visionDeviceManagerVersion = visionDeviceManagerVersion;
		this.httpServerVersion = httpServerVersion;
		this.modelNumber = modelNumber;
		this.mainBoardVersion = mainBoardVersion;
		this.serialNumber = serialNumber;
		this.cameraDriverVersion = cameraDriverVersion;
		this.ioDriverVersion = ioDriverVersion;
		this.fieldbusDriverVersion = fieldbusDriverVersion;
		this.rtosVersion = rtosVersion;
		this.installedRAM = installedRAM;
		this.installedFlash = installedFlash;
		this.impactLicenseLevel = impactLicenseLevel;
		this.allowedTotalToolWeight = allowedTotalToolWeight;
	}
}
