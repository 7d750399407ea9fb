// Stand-in for the commercial add-on utilities (not served by any registry): the add-ons' version, read
// from the package's manifest version (0.0.0 when the build names none), and a UI update of a container's
// children.
package de.javasoft.synthetica.addons;

import de.javasoft.util.IVersion;

import java.awt.Component;
import java.awt.Container;

import javax.swing.SwingUtilities;

public class SyntheticaAddonsUtilities {

	public static IVersion getVersion() {
		String v = SyntheticaAddonsUtilities.class.getPackage().getImplementationVersion();
		final int[] parts = new int[3];
		String[] given = v == null ? new String[0] : v.split("\\D+");
		for (int i = 0; i < parts.length && i < given.length; i++) {
			parts[i] = given[i].isEmpty() ? 0 : Integer.parseInt(given[i]);
		}
		return new IVersion() {
			public int getMajor() {
				return parts[0];
			}

			public int getMinor() {
				return parts[1];
			}

			public int getRevision() {
				return parts[2];
			}
		};
	}

	public static void updateChildrenUI(Container container) {
		for (Component c : container.getComponents()) {
			SwingUtilities.updateComponentTreeUI(c);
		}
	}
}
