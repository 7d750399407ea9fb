package common;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JRootPane;
import javax.swing.plaf.metal.MetalRootPaneUI;

/**
 * A root pane UI that draws the frame decorations of the look and feel without the option
 * buttons (minimize, maximize, close) and without the window menu, so the user cannot
 * close or resize the frame from its title bar.
 */
public class NoOptionRootPaneUI extends MetalRootPaneUI
{
	public void installUI(JComponent c)
	{
		super.installUI(c);
		// Runs after the superclass has installed the decorations, so the title pane's buttons
		// exist to be hidden.
		hideOptions(((JRootPane) c).getLayeredPane());
	}

	public void propertyChange(java.beans.PropertyChangeEvent e)
	{
		super.propertyChange(e);
		// A new decoration style installs a new title pane
		if ("windowDecorationStyle".equals(e.getPropertyName()))
		{
			// This must follow super.propertyChange, which replaces the title pane.
			hideOptions(((JRootPane) e.getSource()).getLayeredPane());
		}
	}

	/**
	 * Hides the buttons and menu bars of the title pane, which is the layered pane's
	 * child that is neither the content pane nor the root pane's menu bar.
	 */
	private void hideOptions(Container layeredPane)
	{
		// The cast holds because a layered pane taken from getLayeredPane belongs to a JRootPane.
		JRootPane root = (JRootPane) layeredPane.getParent();
		for (Component c : layeredPane.getComponents())
		{
			// The content pane and the application's own menu bar are skipped so that their
			// buttons and menus stay visible.
			if (c != root.getContentPane() && c != root.getJMenuBar() && c instanceof Container)
			{
				for (Component child : ((Container) c).getComponents())
				{
					// Only direct children of the title pane are hidden; a button nested deeper
					// stays visible.
					if (child instanceof AbstractButton || child instanceof JMenuBar)
					{
						child.setVisible(false);
					}
				}
			}
		}
	}
}
