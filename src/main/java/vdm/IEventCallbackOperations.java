package vdm;


/**
 * Generated from IDL interface "IEventCallback".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IEventCallbackOperations
{
	/* constants */
	/* operations  */
	void EstablishConn();
	/**
	 * IEventCallbackPOA dispatches this by the exact name "EventOccured"; renaming breaks that
	 * lookup.
	 */
	void EventOccured(vdm.IEventData data);
}
