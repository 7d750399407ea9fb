/*
 * Declares the operations of a data tool on top of those in vdm.IToolOperations. These cover
 * setting and clearing a source, adding and removing destinations, and reading or setting a data
 * type and a keep-data-ref flag.
 */
package vdm;


/**
 * Generated from IDL interface "IDataTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IDataToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AddDest(java.lang.String arg0, java.lang.String arg1);
	vdm.ErrorType ClearSrc();
	/**
	 * Queries report their status through the ErrorTypeHolder out-argument, while setters return
	 * an ErrorType directly.
	 */
	java.lang.String[] GetAllDestinations(vdm.ResolveType arg0, vdm.ErrorTypeHolder arg1);
	vdm.DataType GetDataType(vdm.ErrorTypeHolder arg0);
	java.lang.String[] GetDestNames(java.lang.String arg0, vdm.ResolveType arg1, vdm.ErrorTypeHolder arg2);
	boolean GetKeepDataRefFlag(vdm.ErrorTypeHolder arg0);
	java.lang.String GetSrcName(vdm.ErrorTypeHolder arg0);
	boolean IsInstance(vdm.ErrorTypeHolder arg0);
	boolean IsSrcResolved(vdm.ErrorTypeHolder arg0);
	vdm.ErrorType RemoveDest(java.lang.String arg0, java.lang.String arg1);
	vdm.ErrorType SetDataType(vdm.DataType arg0, boolean arg1);
	vdm.ErrorType SetKeepDataRefFlag(boolean arg0);
	vdm.ErrorType SetSrc(java.lang.String arg0);
}
