package common;

import java.util.Vector;

/**
 * The order of the control palette: its groups, in order.
 */
public class PaletteOrder
{
	/**
	 * The vector itself is handed out and taken in, so a caller's changes alter this order.
	 */
	private Vector<PaletteGroup> groups_ = new Vector<PaletteGroup>();

	public Vector<PaletteGroup> getGroups() { return groups_; }

	public void setGroups(Vector<PaletteGroup> groups) { groups_ = groups; }
}
