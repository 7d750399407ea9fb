// Stand-in for the commercial add-on's DirectoryChooser addon (not served by any registry): registers the
// basic directory chooser UI.
package de.javasoft.swing.plaf.addons;

import de.javasoft.swing.DirectoryChooser;
import de.javasoft.swing.plaf.basic.BasicDirectoryChooserUI;

import org.jdesktop.swingx.plaf.AbstractComponentAddon;
import org.jdesktop.swingx.plaf.DefaultsList;
import org.jdesktop.swingx.plaf.LookAndFeelAddons;

public class DirectoryChooserAddon extends AbstractComponentAddon {

	public DirectoryChooserAddon() {
		super("DirectoryChooser");
	}

	@Override
	protected void addBasicDefaults(LookAndFeelAddons addon, DefaultsList defaults) {
		defaults.add(DirectoryChooser.uiClassID, BasicDirectoryChooserUI.class.getName());
	}
}
