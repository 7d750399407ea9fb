package ixsarix;

/*! The FileStats class is just a wrapper for the FileStats struct.
 * \ingroup public_data_types
 *
 */
public class FileStats
{
	/**
	 * Holds its own vdm.FileStats, built in either constructor, so it is never null after
	 * construction.
	 */
	private vdm.FileStats wt_ = null;
	
	/*! Constructor 
	 */
	public FileStats(int mode, int inode, int devNum, int linkNum,
					 int uid, int gid, int size, int accessDate,
					 int modifiedDate, int statusChangeDate)
	{
		wt_ = new vdm.FileStats(mode, inode, devNum, linkNum, uid, gid,
						        size, accessDate, modifiedDate, statusChangeDate);
	}
	/*! Constructor used internally.
	 */
	public FileStats(vdm.FileStats wt)
	{
		wt_ = new vdm.FileStats(wt.mode, wt.inode, wt.devNum, wt.linkNum, wt.uid,
							    wt.gid, wt.size, wt.accessDate, wt.modifiedDate,
							    wt.statusChangeDate);
	}
	/*! Returns the wire type object.
	 * For internal use.
	 */
	public vdm.FileStats getWireType()
	{
		return wt_;
	}
	/*! Get the file mode field.
	 *
	 */
	public int getMode()
	{
		return wt_.mode;
	}
	/*! Get the inode number
	 *
	 */
	public int getInode()
	{
		return wt_.inode;
	}
	/*! Get the device number
	 *
	 */
	public int getDevNum()
	{
		return wt_.devNum;
	}
	/*! Get the number of hard links to the file
	 *
	 */
	public int getLinkNum()
	{
		return wt_.linkNum;
	}
	/*! Get user ID
	 *
	 */
	public int getUid()
	{
		return wt_.uid;
	}
	/*! Get group ID
	 *
	 */
	public int getGid()
	{
		return wt_.gid;
	}
	/*! Get the file size.
	 *
	 */
	public int getSize()
	{
		return wt_.size;
	}
	/*! Get last access date.
	 *
	 */
	public int getAccessDate()
	{
		return wt_.accessDate;
	}
	/*! Get last modification date.
	 *
	 */
	public int getModifiedDate()
	{
		return wt_.modifiedDate;
	}
	/*! Get last status change date.
	 *
	 */
	public int getStatusChangeDate()
	{
		return wt_.statusChangeDate;
	}
}
