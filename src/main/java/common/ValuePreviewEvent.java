package common;

import java.util.EventObject;

/**
 * Event sent by a property editor to preview a value before it is set.
 */
public class ValuePreviewEvent extends EventObject
{
	private Object oldValue_;
	private Object newValue_;

	/**
	 * @param source the editor
	 * @param oldValue the value before the preview
	 * @param newValue the value to preview
	 */
	public ValuePreviewEvent(Object source, Object oldValue, Object newValue)
	{
		// Both values are stored as given. Either may be null, and nothing checks that they
		// differ.
		super(source);
		oldValue_ = oldValue;
		newValue_ = newValue;
	}

	public Object getOldValue() { return oldValue_; }

	public Object getNewValue() { return newValue_; }
}
