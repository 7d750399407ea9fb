package common;

/**
 * The edit actions (cut, copy, paste) that fit the current selection, sent with a
 * notification so the edit menu and buttons can follow it.
 */
public class EditEnable
{
	/**
	 * There are no setters, so each change of selection needs a new instance.
	 */
	private boolean cut_;
	private boolean copy_;
	private boolean paste_;

	/**
	 * @param cut whether cut is enabled
	 * @param copy whether copy is enabled
	 * @param paste whether paste is enabled
	 */
	public EditEnable(boolean cut, boolean copy, boolean paste)
	{
		cut_ = cut;
		copy_ = copy;
		paste_ = paste;
	}

	public boolean isCutEnabled() { return cut_; }

	public boolean isCopyEnabled() { return copy_; }

	public boolean isPasteEnabled() { return paste_; }
}
