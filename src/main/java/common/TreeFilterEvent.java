package common;

import java.util.EventObject;

/**
 * Event sent by a tree filter when what it filters has changed.
 */
public class TreeFilterEvent extends EventObject
{
	/**
	 * @param source the tree filter
	 */
	public TreeFilterEvent(Object source)
	{
		// The source is the filter whose decisions changed; a null source throws
		// IllegalArgumentException.
		super(source);
	}
}
