package common;

import java.awt.Component;

/**
 * Makes and keeps the components a JContainerTree shows for the nodes of its tree model.
 */
public interface TreeCellManager
{
	/**
	 * @param tree the tree the component is for
	 * @param node the node of the tree model
	 * @return the component that shows the node
	 */
	public Component createTreeCellComponent(JContainerTree tree, Object node) throws Exception;

	/**
	 * Updates the component after its node has changed.
	 */
	public void updateTreeCellComponent(Component component, Object node) throws Exception;

	/**
	 * Called when the node's component leaves the tree.
	 */
	public void disposeOfTreeCellComponent(Component component, Object node) throws Exception;

	/**
	 * Shows the selection state of the node in its component.
	 *
	 * @param selected whether the node is selected
	 * @param leadSelection whether the node is the lead of the selection
	 */
	public void changeCellState(Component component, Object node, boolean selected, boolean leadSelection)
		throws Exception;
}
