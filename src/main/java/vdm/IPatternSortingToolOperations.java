package vdm;


/**
 * Generated from IDL interface "IPatternSortingTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IPatternSortingToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType AddImage();
	/**
	 * All four operations take no arguments and return only an ErrorType status.
	 */
	vdm.ErrorType LoadDatabase();
	vdm.ErrorType ResetCounters();
	vdm.ErrorType RunManager();
}
