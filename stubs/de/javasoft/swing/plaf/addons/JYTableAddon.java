// Stand-in for the commercial add-on's JYTable addon (not served by any registry): the text of the filter
// row switch in the column control menu.
package de.javasoft.swing.plaf.addons;

import org.jdesktop.swingx.plaf.AbstractComponentAddon;
import org.jdesktop.swingx.plaf.DefaultsList;
import org.jdesktop.swingx.plaf.LookAndFeelAddons;

public class JYTableAddon extends AbstractComponentAddon {

	public JYTableAddon() {
		super("JYTable");
	}

	@Override
	protected void addBasicDefaults(LookAndFeelAddons addon, DefaultsList defaults) {
		defaults.add("JXTable.column.filterRow", "Filter row");
	}
}
