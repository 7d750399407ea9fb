package common;

/**
 * A group of the control palette: its name and the class names of its controls, in order.
 */
public class PaletteGroup
{
	private String groupName_;
	/**
	 * Starts as an empty array, so getEntries returns no null until null is set. The array itself
	 * is handed out and taken in, not copied.
	 */
	private String[] entries_ = new String[0];

	public String getGroupName() { return groupName_; }

	public void setGroupName(String groupName) { groupName_ = groupName; }

	public String[] getEntries() { return entries_; }

	public void setEntries(String[] entries) { entries_ = entries; }
}
