// Stand-in for the commercial look and feel's title pane logo renderer (not served by any registry):
// the component a frame's title pane would draw as its logo.
package de.javasoft.plaf.synthetica;

import javax.swing.JComponent;
import javax.swing.JRootPane;

public interface SyntheticaLogoRenderer {

	JComponent getRendererComponent(JRootPane rootPane, boolean isFocused);
}
