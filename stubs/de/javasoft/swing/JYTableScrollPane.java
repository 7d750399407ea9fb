// Stand-in for the commercial add-on's table scroll pane (not served by any registry): a scroll pane that
// shows extra rows (such as the table's filter row) under the column header, scrolling with it.
package de.javasoft.swing;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class JYTableScrollPane extends JScrollPane {

	private final JPanel header = new JPanel(new BorderLayout());
	private final JPanel subHeaders = new JPanel();

	public JYTableScrollPane() {
		subHeaders.setLayout(new BoxLayout(subHeaders, BoxLayout.Y_AXIS));
	}

	/** Adds the view under the column header; the corner goes into the empty upper leading corner. */
	public void addColumnSubHeaderView(JComponent view, JComponent corner) {
		Component columnHeader = getColumnHeader() == null ? null : getColumnHeader().getView();
		if (columnHeader != header) {
			header.removeAll();
			if (columnHeader != null) {
				header.add(columnHeader, BorderLayout.NORTH);
			}
			header.add(subHeaders, BorderLayout.CENTER);
			setColumnHeaderView(header);
		}
		subHeaders.add(view);
		if (corner != null && getCorner(UPPER_LEADING_CORNER) == null) {
			setCorner(UPPER_LEADING_CORNER, corner);
		}
		revalidate();
	}

	public void removeColumnSubHeaderView(JComponent view) {
		subHeaders.remove(view);
		revalidate();
		repaint();
	}
}
