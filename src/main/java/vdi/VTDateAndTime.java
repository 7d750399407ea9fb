package vdi;

import framework.ElementReference;
import framework.ValueType;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.SimpleTimeZone;

import ixsarix.WTDateAndTime;

import vdm.DataType;

/**
 * Wraps a WTDateAndTime and formats it for display.
 */
public class VTDateAndTime extends VTBase {

	/**
	 * Constructs this variable with default values.
	 */
	public VTDateAndTime() {
		this(null, new WTDateAndTime(), null);
	} // end constructor()

	/**
	 * Constructs this variable with the specified name, parent, and initial
	 * value.
	 * 
	 * @param name
	 *            The name of this variable.
	 * @param wtVal
	 *            The WTDateAndTime object that this class wraps.
	 * @param parent
	 *            A reference to this element's parent.
	 */
	public VTDateAndTime(String name, WTDateAndTime wtVal, ElementReference parent) {
		super(name, wtVal, parent);
	} // end constructor()

	/**
	 * Returns the type for this variable.
	 * 
	 * @return The value type that this class is based on.
	 */
	public static ValueType getType() {
		String typeKey = "Date_and_Time";
		VDIValueType type = new VDIValueType(typeKey, DataType.kDateAndTime);
		return type;
	} // end getType()

	@Override
	public String toString() {
		String stringValue;
		WTDateAndTime dNt = (WTDateAndTime) getAsWTBase();
		// A default, unset date is shown as an empty string instead of a formatted date.
		if (dNt.isDefault())
			stringValue = "";
		else {
			// Calendar fields are taken as GMT at zero offset, so the displayed time does not
			// depend on the host time zone.
			SimpleTimeZone tz = new SimpleTimeZone(0, "GMT");
			Calendar calendar = Calendar.getInstance(tz, Localizer.getLocale());
			// Month is passed directly, so it must already be zero-based as Calendar expects;
			// milliseconds keep the current time's value.
			calendar.set(dNt.getYear(), dNt.getMonth(), dNt.getMonthDay(), dNt.getHour(), dNt.getMinute(),
					dNt.getSecond());

			DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
					Localizer.getLocale());
			dateFormat.setTimeZone(tz);
			stringValue = dateFormat.format(calendar.getTime());
		}
		return stringValue;
	} // end toString()

}
