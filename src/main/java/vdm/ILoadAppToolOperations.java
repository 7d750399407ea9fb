package vdm;


/**
 * Generated from IDL interface "ILoadAppTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface ILoadAppToolOperations
	extends vdm.IToolOperations
{
}
