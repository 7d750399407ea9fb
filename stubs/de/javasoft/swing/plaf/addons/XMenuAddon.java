// Stand-in for the commercial add-on's XMenu addon (not served by any registry): registers the basic
// XMenu UI.
package de.javasoft.swing.plaf.addons;

import de.javasoft.swing.XMenu;
import de.javasoft.swing.plaf.basic.BasicXMenuUI;

import org.jdesktop.swingx.plaf.AbstractComponentAddon;
import org.jdesktop.swingx.plaf.DefaultsList;
import org.jdesktop.swingx.plaf.LookAndFeelAddons;

public class XMenuAddon extends AbstractComponentAddon {

	public XMenuAddon() {
		super("XMenu");
	}

	@Override
	protected void addBasicDefaults(LookAndFeelAddons addon, DefaultsList defaults) {
		defaults.add(XMenu.uiClassID, BasicXMenuUI.class.getName());
	}
}
