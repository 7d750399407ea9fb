/*
 * Holds one calibration record as public fields, which WTCalibrationInfoHelper reads and writes in
 * declaration order. One constructor leaves every field at its default. The other assigns all
 * twenty-one fields from its arguments, storing array and struct references as given, with no
 * copies or checks.
 */
package vdm;

/**
 * Generated from IDL struct "WTCalibrationInfo".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTCalibrationInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * All references start null with this constructor. WTCalibrationInfoHelper.write reads
	 * distCoeffs.length and the two homography lengths, so those arrays must be set before the
	 * object is marshalled.
	 */
	public WTCalibrationInfo(){}
	public vdm.WTOrigin pixelToRealWorld;
	public double unitsPerPixel;
	public vdm.WTOrigin imageToPixel;
	public double imageToPixelScale;
	public boolean distort;
	public vdm.WTPoint imageCenter;
	public vdm.Coefficients[] distortToIdealX;
	public vdm.Coefficients[] distortToIdealY;
	public vdm.Coefficients[] idealToDistortX;
	public vdm.Coefficients[] idealToDistortY;
	public vdm.WTPoint focalLength;
	/**
	 * write needs at least 5 elements and sends only the first 5; read always creates an array of
	 * exactly 5.
	 */
	public double[] distCoeffs;
	/**
	 * The same rule holds with 9 elements, for this field and for invIdealToRWCHomography.
	 */
	public double[] idealToRWCHomography;
	public double[] invIdealToRWCHomography;
	public int currentCalPlaneIdx;
	public vdm.WTCalibrationPlanes calibrationPlanes;
	public vdm.WTDateAndTime timeStamp;
	public double rmsReprojectionError;
	public double maxReprojectionError;
	public boolean isNull;
	public int calibrationMode;
	/**
	 * Arrays passed in are kept by reference, so later changes the caller makes to them show
	 * through this object.
	 */
	public WTCalibrationInfo(vdm.WTOrigin pixelToRealWorld, double unitsPerPixel, vdm.WTOrigin imageToPixel, double imageToPixelScale, boolean distort, vdm.WTPoint imageCenter, vdm.Coefficients[] distortToIdealX, vdm.Coefficients[] distortToIdealY, vdm.Coefficients[] idealToDistortX, vdm.Coefficients[] idealToDistortY, vdm.WTPoint focalLength, double[] distCoeffs, double[] idealToRWCHomography, double[] invIdealToRWCHomography, int currentCalPlaneIdx, vdm.WTCalibrationPlanes calibrationPlanes, vdm.WTDateAndTime timeStamp, double rmsReprojectionError, double maxReprojectionError, boolean isNull, int calibrationMode)
	{
		this.pixelToRealWorld = pixelToRealWorld;
		this.unitsPerPixel = unitsPerPixel;
		this.imageToPixel = imageToPixel;
		this.imageToPixelScale = imageToPixelScale;
		this.distort = distort;
		this.imageCenter = imageCenter;
		this.distortToIdealX = distortToIdealX;
		this.distortToIdealY = distortToIdealY;
		this.idealToDistortX = idealToDistortX;
		this.idealToDistortY = idealToDistortY;
		this.focalLength = focalLength;
		this.distCoeffs = distCoeffs;
		this.idealToRWCHomography = idealToRWCHomography;
		this.invIdealToRWCHomography = invIdealToRWCHomography;
		this.currentCalPlaneIdx = currentCalPlaneIdx;
		this.calibrationPlanes = calibrationPlanes;
		this.timeStamp = timeStamp;
		this.rmsReprojectionError = rmsReprojectionError;
		this.maxReprojectionError = maxReprojectionError;
		this.isNull = isNull;
		this.calibrationMode = calibrationMode;
	}
}
