package vdm;

/**
 * Generated from IDL struct "CharContourModel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class CharContourModel
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * name starts as an empty string, while image and contourModel stay null until assigned.
	 */
	public CharContourModel(){}
	public java.lang.String name = "";
	public vdm.WTImage image;
	public vdm.WTContourModel contourModel;
	/**
	 * The arguments are stored as given, null included.
	 */
	public CharContourModel(java.lang.String name, vdm.WTImage image, vdm.WTContourModel contourModel)
	{
		this.name = name;
		this.image = image;
		this.contourModel = contourModel;
	}
}
