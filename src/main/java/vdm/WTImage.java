/*
 * Mutable data holder for one image record: a flag, an id, short dimensions, pixel type,
 * calibration, encoding, an array of pixel buffers, naming fields, an optional point cloud with
 * intensity, and an is3DImage flag. All fields are public and are assigned directly, so arrays and
 * nested objects are shared with whoever supplied them.
 */
package vdm;

/**
 * Generated from IDL struct "WTImage".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTImage
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * With this constructor, imageName and ipAddr start non-null through their initializers. Every
	 * other reference field, including images, calInfo and ptCloud, stays null.
	 */
	public WTImage(){}
	public boolean isNull;
	public int imageID;
	public short width;
	public short height;
	public vdm.PixelType pixType;
	public vdm.WTCalibrationInfo calInfo;
	public vdm.ImageEncoding encoding;
	public vdm.ImagePixels[] images;
	/**
	 * The full constructor replaces this initializer with whatever is passed, null included.
	 */
	public java.lang.String imageName = "";
	public int imageNum;
	public java.lang.String ipAddr = "";
	public vdm.WTPointCloud ptCloud;
	public vdm.ImagePixels intensity;
	public boolean is3DImage;
	public WTImage(boolean isNull, int imageID, short width, short height, vdm.PixelType pixType, vdm.WTCalibrationInfo calInfo, vdm.ImageEncoding encoding, vdm.ImagePixels[] images, java.lang.String imageName, int imageNum, java.lang.String ipAddr, vdm.WTPointCloud ptCloud, vdm.ImagePixels intensity, boolean is3DImage)
	{
		this.isNull = isNull;
		this.imageID = imageID;
		this.width = width;
		this.height = height;
		this.pixType = pixType;
		this.calInfo = calInfo;
		this.encoding = encoding;
		this.images = images;
		this.imageName = imageName;
		this.imageNum = imageNum;
		this.ipAddr = ipAddr;
		this.ptCloud = ptCloud;
		this.intensity = intensity;
		this.is3DImage = is3DImage;
	}
}
