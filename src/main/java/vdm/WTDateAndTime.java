/*
 * Holds a date and time split into eleven int fields, from microsecond through dstOffset, which
 * WTDateAndTimeHelper moves in declaration order. No field is range-checked or normalised, so any
 * int value passes through unchanged.
 */
package vdm;

/**
 * Generated from IDL struct "WTDateAndTime".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public final class WTDateAndTime
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves all eleven fields at zero until they are assigned, which is how
	 * WTDateAndTimeHelper.read uses it.
	 */
	public WTDateAndTime(){}
	public int microsecond;
	public int second;
	public int minute;
	public int hour;
	public int monthDay;
	public int month;
	public int year;
	public int weekDay;
	public int yearDay;
	public int zoneOffset;
	public int dstOffset;
	public WTDateAndTime(int microsecond, int second, int minute, int hour, int monthDay, int month, int year, int weekDay, int yearDay, int zoneOffset, int dstOffset)
	{
		this.microsecond = microsecond;
		this.second = second;
		this.minute = minute;
		this.hour = hour;
		this.monthDay = monthDay;
		this.month = month;
		this.year = year;
		this.weekDay = weekDay;
		this.yearDay = yearDay;
		this.zoneOffset = zoneOffset;
		this.dstOffset = dstOffset;
	}
}
