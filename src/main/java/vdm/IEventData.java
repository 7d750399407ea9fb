package vdm;

/**
 * Generated from IDL struct "IEventData".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class IEventData
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * event, timeStamp and dataLst stay null and both ordinals stay 0. Only visionDeviceName
	 * starts as an empty string.
	 */
	public IEventData(){}
	public java.lang.String visionDeviceName = "";
	public vdm.IEvent event;
	public vdm.ITimeStamp timeStamp;
	public int systemOrdinal;
	public int eventOrdinal;
	public vdm.EData[] dataLst;
	/**
	 * Stores each argument as given. The dataLst array is shared with the caller, not copied.
	 */
	public IEventData(java.lang.String visionDeviceName, vdm.IEvent event, vdm.ITimeStamp timeStamp, int systemOrdinal, int eventOrdinal, vdm.EData[] dataLst)
	{
		this.visionDeviceName = visionDeviceName;
		this.event = event;
		this.timeStamp = timeStamp;
		this.systemOrdinal = systemOrdinal;
		this.eventOrdinal = eventOrdinal;
		this.dataLst = dataLst;
	}
}
