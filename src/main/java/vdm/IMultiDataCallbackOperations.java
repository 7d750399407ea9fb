package vdm;


/**
 * Generated from IDL interface "IMultiDataCallback".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IMultiDataCallbackOperations
{
	/* constants */
	/* operations  */
	void EstablishConn();
	/**
	 * Dispatched by the skeleton as operation index 0; EstablishConn is index 1.
	 */
	void SetMultiData(vdm.IMultiData data);
}
