// Stand-in for the commercial add-on's JYTabbedPane addon (not served by any registry): registers the
// basic JYTabbedPane UI and the tool tips of its tab controls.
package de.javasoft.swing.plaf.addons;

import de.javasoft.swing.JYTabbedPane;
import de.javasoft.swing.plaf.basic.BasicJYTabbedPaneUI;

import org.jdesktop.swingx.plaf.AbstractComponentAddon;
import org.jdesktop.swingx.plaf.DefaultsList;
import org.jdesktop.swingx.plaf.LookAndFeelAddons;

public class JYTabbedPaneAddon extends AbstractComponentAddon {

	public JYTabbedPaneAddon() {
		super("JYTabbedPane");
	}

	@Override
	protected void addBasicDefaults(LookAndFeelAddons addon, DefaultsList defaults) {
		defaults.add(JYTabbedPane.uiClassID, BasicJYTabbedPaneUI.class.getName());
		defaults.add("JYTabbedPane.closeButton.toolTip", "Close");
		defaults.add("JYTabbedPane.popupButton.toolTip", "Show all tabs");
		defaults.add("JYTabbedPane.scrollButton.forward.toolTip", "Scroll forward");
		defaults.add("JYTabbedPane.scrollButton.backward.toolTip", "Scroll backward");
	}
}
