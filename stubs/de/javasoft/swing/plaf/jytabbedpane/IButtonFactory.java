// Stand-in for the commercial add-on's tab button factory type (not served by any registry): the buttons a
// JYTabbedPane UI puts on its tabs and tab area.
package de.javasoft.swing.plaf.jytabbedpane;

import de.javasoft.swing.JYTabbedPane;
import de.javasoft.swing.SimpleDropDownButton;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JButton;

public interface IButtonFactory {

	JButton createCloseTabButton(JYTabbedPane tabPane, Tab tab, Action action);

	SimpleDropDownButton createPopupButton(JYTabbedPane tabPane);

	JButton createScrollForwardButton(JYTabbedPane tabPane, Action action);

	JButton createScrollBackwardButton(JYTabbedPane tabPane, Action action);

	JButton createPlusButton(JYTabbedPane tabPane, Action action);

	JButton createTabOverviewButton(JYTabbedPane tabPane, Action action);

	AbstractButton createTabOverviewPreviewCloseButton(JYTabbedPane tabPane, int tabIndex, Action action);
}
