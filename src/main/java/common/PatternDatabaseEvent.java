package common;

import java.util.EventObject;

import ixsarix.WTPatternSortModelLibrary;

/**
 * Event sent when the pattern database of a pattern database control has been changed, zoomed or floated.
 */
public class PatternDatabaseEvent extends EventObject
{
	/**
	 * Specifies the change type of the event.
	 */
	private int changeType_;

	/**
	 * Specifies the zoom factor for the zoom change type.
	 */
	private transient double zoomFactor_ = 1.0;

	/**
	 * The changed data, or null.
	 */
	private final WTPatternSortModelLibrary data_;

	/**
	 * Change type modification.
	 */
	public static final int MODIFICATION = 0;

	/**
	 * Change type zoom.
	 */
	public static final int ZOOM = 1;

	/**
	 * Change type float panel.
	 */
	public static final int FLOAT_PANEL = 3;

	/**
	 * Creates a modification event without data.
	 *
	 * @param source the object on which the event occurred
	 */
	public PatternDatabaseEvent(Object source)
	{
		// Modification events carry no zoom; the zoom factor stays 1.0.
		super(source);
		this.changeType_ = MODIFICATION;
		this.data_ = null;
	}

	/**
	 * Creates an event of the given change type without data.
	 *
	 * @param source the object on which the event occurred
	 * @param changeType the change type
	 */
	public PatternDatabaseEvent(Object source, int changeType)
	{
		// The change type is not checked against the constants. Listeners compare it with this
		// class's constants; ZOOM here is 1, not OCRSetEvent's 2.
		super(source);
		this.changeType_ = changeType;
		this.data_ = null;
	}

	/**
	 * Creates a modification event carrying the changed data.
	 *
	 * @param source the object on which the event occurred
	 * @param data the changed data
	 */
	public PatternDatabaseEvent(Object source, WTPatternSortModelLibrary data)
	{
		super(source);
		this.changeType_ = MODIFICATION;
		this.data_ = data;
	}

	/**
	 * Creates a zoom event.
	 *
	 * @param source the object on which the event occurred
	 * @param zoom the new zoom factor
	 */
	public PatternDatabaseEvent(Object source, double zoom)
	{
		// An int literal picks the int constructor instead. Example: new PatternDatabaseEvent(src,
		// 1) gives a ZOOM event whose factor is still 1.0.
		super(source);
		this.changeType_ = ZOOM;
		this.zoomFactor_ = zoom;
		this.data_ = null;
	}

	/**
	 * @return the changed data, or null for events created without data
	 */
	public WTPatternSortModelLibrary getDatabase()
	{
		return data_;
	}

	/**
	 * @return the change type
	 */
	public int getChangeType()
	{
		return this.changeType_;
	}

	/**
	 * @return the zoom factor of a zoom event
	 */
	public double getZoomFactor()
	{
		// 1.0 for events that are not zoom events. The field is transient, so a deserialized event
		// reads 0.0.
		return this.zoomFactor_;
	}
}
