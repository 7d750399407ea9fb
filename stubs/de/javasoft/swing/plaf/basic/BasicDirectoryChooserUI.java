// Stand-in for the commercial add-on's directory chooser UI (not served by any registry): the JDK's
// cross-platform file chooser UI, set to show and choose directories only.
package de.javasoft.swing.plaf.basic;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalFileChooserUI;

public class BasicDirectoryChooserUI extends MetalFileChooserUI {

	public BasicDirectoryChooserUI(JFileChooser chooser) {
		super(chooser);
	}

	public static ComponentUI createUI(JComponent c) {
		return new BasicDirectoryChooserUI((JFileChooser) c);
	}

	@Override
	public void installUI(JComponent c) {
		((JFileChooser) c).setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		super.installUI(c);
	}
}
