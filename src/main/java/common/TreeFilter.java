package common;

/**
 * Decides which nodes a JContainerTree shows, and tells its listeners when that changes.
 */
public interface TreeFilter
{
	/**
	 * @param node a node of the tree model
	 * @return true if the node is shown
	 */
	public boolean isObjectVisible(Object node) throws Exception;

	/**
	 * Listeners hear filterChanged when isObjectVisible may answer differently.
	 */
	public void addTreeFilterListener(TreeFilterListener listener);

	public void removeTreeFilterListener(TreeFilterListener listener);
}
