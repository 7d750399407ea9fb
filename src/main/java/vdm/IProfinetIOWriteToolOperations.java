/*
 * Declares the Profinet IO write tool's operations on top of IToolOperations. The signatures match
 * those of IProfinetIOReadToolOperations: port management, list sizes, string lengths, offsets and
 * the station name.
 */
package vdm;


/**
 * Generated from IDL interface "IProfinetIOWriteTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IProfinetIOWriteToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AddListPort(java.lang.String arg0, vdm.DataType arg1, int arg2);
	vdm.ErrorType AddPort(java.lang.String arg0, vdm.DataType arg1);
	/**
	 * As in every getter here, the ErrorTypeHolder comes last, and the result is returned
	 * separately from the status.
	 */
	vdm.WTInteger GetMaxListSize(java.lang.String arg0, vdm.ErrorTypeHolder arg1);
	vdm.WTInteger GetOffset(vdm.ErrorTypeHolder arg0);
	vdm.WTInteger GetPortOffset(java.lang.String arg0, vdm.ErrorTypeHolder arg1);
	java.lang.String GetStationName(vdm.ErrorTypeHolder arg0);
	vdm.WTInteger GetStringLength(java.lang.String arg0, vdm.ErrorTypeHolder arg1);
	vdm.DataType[] GetSupportedTypes(vdm.ErrorTypeHolder arg0);
	vdm.ErrorType RemovePort(java.lang.String arg0);
	vdm.ErrorType SetMaxListSize(java.lang.String arg0, int arg1);
	vdm.ErrorType SetOffset(int arg0);
	vdm.ErrorType SetPortName(java.lang.String arg0, java.lang.String arg1);
	vdm.ErrorType SetPortType(java.lang.String arg0, vdm.DataType arg1);
	vdm.ErrorType SetStationName(java.lang.String arg0);
	vdm.ErrorType SetStringLength(java.lang.String arg0, int arg1);
}
