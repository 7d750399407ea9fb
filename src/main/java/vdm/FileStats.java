package vdm;

/**
 * Generated from IDL struct "FileStats".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class FileStats
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves every field zero; FileStatsHelper.read fills them in afterwards.
	 */
	public FileStats(){}
	public int mode;
	public int inode;
	public int devNum;
	public int linkNum;
	public int uid;
	public int gid;
	/**
	 * Size and the three dates are 32-bit ints, so values above 2147483647 cannot be carried.
	 */
	public int size;
	public int accessDate;
	public int modifiedDate;
	public int statusChangeDate;
	public FileStats(int mode, int inode, int devNum, int linkNum, int uid, int gid, int size, int accessDate, int modifiedDate, int statusChangeDate)
	{
		this.mode = mode;
		this.inode = inode;
		this.devNum = devNum;
		this.linkNum = linkNum;
		this.uid = uid;
		this.gid = gid;
		this.size = size;
		this.accessDate = accessDate;
		this.modifiedDate = modifiedDate;
		this.statusChangeDate = statusChangeDate;
	}
}
