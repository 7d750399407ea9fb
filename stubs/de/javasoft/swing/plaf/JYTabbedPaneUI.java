// Stand-in for the commercial add-on's tabbed pane UI type (not served by any registry).
package de.javasoft.swing.plaf;

import javax.swing.plaf.TabbedPaneUI;

public abstract class JYTabbedPaneUI extends TabbedPaneUI {
}
