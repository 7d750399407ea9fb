/*
 * Register access on the Modbus server object, one method per register number. Getters return a
 * WTInteger struct and report status through an ErrorTypeHolder out-parameter; setters take a
 * plain int and return the status directly.
 */
package vdm;


/**
 * Generated from IDL interface "IModbusServer".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IModbusServerOperations
	extends vdm.IVdmObjectOperations
{
	/* constants */
	/* operations  */
	vdm.WTInteger GetRegister0(vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetRegister1(vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetRegister127(vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetRegister16(vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetRegister32(vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetRegister33(vdm.ErrorTypeHolder errType);
	vdm.WTInteger GetRegister64(vdm.ErrorTypeHolder errType);
	/**
	 * The setter passes only a bare int, while the getters return the full WTInteger struct with
	 * val, min and max members.
	 */
	vdm.ErrorType SetRegister0(int inputNumber);
	vdm.ErrorType SetRegister1(int inputNumber);
	vdm.ErrorType SetRegister127(int inputNumber);
	vdm.ErrorType SetRegister16(int inputNumber);
	vdm.ErrorType SetRegister32(int inputNumber);
	vdm.ErrorType SetRegister64(int inputNumber);
}
