package vdm;

/**
 * Generated from IDL struct "ScanArea".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class ScanArea
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	public ScanArea(){}
	public int leftCol;
	public int topRow;
	public int width;
	public int height;
	/**
	 * Stores the four ints as given; negative or zero width and height are not rejected.
	 */
	public ScanArea(int leftCol, int topRow, int width, int height)
	{
		this.leftCol = leftCol;
		this.topRow = topRow;
		this.width = width;
		this.height = height;
	}
}
