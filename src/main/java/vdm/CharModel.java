package vdm;

/**
 * Generated from IDL struct "CharModel".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class CharModel
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * name starts empty, image starts null, the thresholds and area start at zero, and golden
	 * starts false.
	 */
	public CharModel(){}
	public java.lang.String name = "";
	public vdm.WTImage image;
	public int loThresh;
	public int hiThresh;
	public int minArea;
	public boolean golden;
	/**
	 * The arguments are stored as given. Nothing checks loThresh against hiThresh or limits
	 * minArea.
	 */
	public CharModel(java.lang.String name, vdm.WTImage image, int loThresh, int hiThresh, int minArea, boolean golden)
	{
		this.name = name;
		this.image = image;
		this.loThresh = loThresh;
		this.hiThresh = hiThresh;
		this.minArea = minArea;
		this.golden = golden;
	}
}
