package common;

import java.awt.Component;

/**
 * A TreeCellManager that opens and closes the nodes itself, in place of the tree hiding
 * and showing the components of the node's descendants.
 */
public interface TreeOpener
{
	/**
	 * @param component the component of the node
	 * @param open whether the node is to be open
	 */
	public void setOpen(Component component, boolean open) throws Exception;
}
