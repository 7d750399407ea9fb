package vdm;


/**
 * Generated from IDL interface "IOcrTool3".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IOcrTool3Operations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType DeleteAll();
	/**
	 * Like every operation in this interface, it takes no arguments and returns only an ErrorType
	 * status.
	 */
	vdm.ErrorType DeleteFont();
	vdm.ErrorType LoadFontLib();
	vdm.ErrorType RenameFont();
	vdm.ErrorType SaveFontLib();
	vdm.ErrorType SetGoldChar();
}
