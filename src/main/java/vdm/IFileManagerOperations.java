/*
 * Declares the file-system calls of an IFileManager: create, copy, rename and remove files, make
 * and list directories, read and write byte ranges, and query stats. Calls that return data report
 * their status through an ErrorTypeHolder the caller supplies, while the rest return an ErrorType
 * directly.
 */
package vdm;


/**
 * Generated from IDL interface "IFileManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IFileManagerOperations
	extends vdm.IVdmObjectOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType ChangeMode(java.lang.String name, int mode);
	vdm.ErrorType Copy(java.lang.String name, java.lang.String name2);
	vdm.ErrorType Create(java.lang.String name, int mode, int flags);
	java.lang.String[] GetInspectionAppFiles(java.lang.String name, java.lang.String name2, java.lang.String name3, vdm.ErrorTypeHolder errType);
	vdm.FileStats GetStats(java.lang.String name, vdm.ErrorTypeHolder errType);
	vdm.ErrorType MakeDir(java.lang.String name, int mode);
	/**
	 * Besides the byte array and the status holder, the caller passes two IntHolders whose values
	 * the implementation sets.
	 */
	byte[] Read(java.lang.String name, int offset, int length, org.omg.CORBA.IntHolder intHolder, org.omg.CORBA.IntHolder intHolder2, vdm.ErrorTypeHolder errType);
	java.lang.String[] ReadDir(java.lang.String name, vdm.ErrorTypeHolder errType);
	vdm.ErrorType Remove(java.lang.String name);
	vdm.ErrorType RemoveDir(java.lang.String name);
	vdm.ErrorType Rename(java.lang.String name, java.lang.String name2);
	vdm.ErrorType SetFileModifiedTime(java.lang.String name, int time);
	vdm.ErrorType WriteFile(java.lang.String name, int offset, byte[] data, int length, org.omg.CORBA.IntHolder intHolder, org.omg.CORBA.IntHolder intHolder2);
}
