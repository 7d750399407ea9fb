/*
 * Callbacks for a component held in a Swing panel: added, removed, selected, and told of a new
 * bean order.
 */
package prinerio;

import javax.swing.JPanel;

public interface PanelListener
{
	public void addedToPanel(JPanel parentPanel);
	public void removedFromPanel(JPanel parentPanel);
    public void selectedOnPanel();
	public void contentsReordered(Object [] newBeanOrder);
}
