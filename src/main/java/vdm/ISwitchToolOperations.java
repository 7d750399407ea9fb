package vdm;


/**
 * Generated from IDL interface "ISwitchTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface ISwitchToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType CreateCaseNode(java.lang.String arg0, java.lang.String arg1);
	/**
	 * Getters return their result and put status in the holder; mutators return ErrorType.
	 */
	java.lang.String[] GetCaseNodeNames(vdm.ErrorTypeHolder arg0);
	vdm.DataType GetSwitchDataType(vdm.ErrorTypeHolder arg0);
	vdm.DataType[] GetSwitchDataTypes(vdm.ErrorTypeHolder arg0);
	/**
	 * Takes a string and returns a string, with status in arg1.
	 */
	java.lang.String GetTool(java.lang.String arg0, vdm.ErrorTypeHolder arg1);
	vdm.ErrorType MoveCaseNode(java.lang.String arg0, java.lang.String arg1);
	vdm.ErrorType RemoveCaseNode(java.lang.String arg0);
	vdm.ErrorType RenameCaseNode(java.lang.String arg0, java.lang.String arg1);
	vdm.ErrorType SetSwitchDataType(vdm.DataType arg0);
	vdm.ErrorType SetTool(java.lang.String arg0, java.lang.String arg1);
}
