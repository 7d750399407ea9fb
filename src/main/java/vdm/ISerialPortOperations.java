package vdm;


/**
 * Generated from IDL interface "ISerialPort".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface ISerialPortOperations
	extends vdm.IVdmObjectOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType EnableStdIO(boolean arg0);
	/**
	 * Getters return the value and report status through the holder; setters return the status.
	 */
	vdm.BaudRateEnum GetBaudRate(vdm.ErrorTypeHolder arg0);
	vdm.WTInteger GetNumDataBits(vdm.ErrorTypeHolder arg0);
	vdm.WTInteger GetNumStopBits(vdm.ErrorTypeHolder arg0);
	vdm.ParityEnum GetParity(vdm.ErrorTypeHolder arg0);
	vdm.WTIntegerList GetTermChars(vdm.ErrorTypeHolder arg0);
	java.lang.String Read(vdm.ErrorTypeHolder arg0);
	vdm.ErrorType SetPortParms(vdm.BaudRateEnum arg0, vdm.ParityEnum arg1, int arg2, int arg3);
	vdm.ErrorType SetTermChars(vdm.WTIntegerList arg0);
	/**
	 * Returns an int and reports status through arg2.
	 */
	int WritePort(java.lang.String arg0, boolean arg1, vdm.ErrorTypeHolder arg2);
}
