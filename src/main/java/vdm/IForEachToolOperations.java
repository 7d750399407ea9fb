package vdm;


/**
 * Generated from IDL interface "IForEachTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IForEachToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.DataType GetListType(vdm.ErrorTypeHolder arg0);
	/**
	 * Returns an array, while GetListType returns one value. Both report status through the
	 * holder.
	 */
	vdm.DataType[] GetListTypes(vdm.ErrorTypeHolder arg0);
	java.lang.String GetTool(vdm.ErrorTypeHolder arg0);
	/**
	 * Setters return their ErrorType directly instead of using a holder.
	 */
	vdm.ErrorType SetListType(vdm.DataType arg0);
	vdm.ErrorType SetTool(java.lang.String arg0);
}
