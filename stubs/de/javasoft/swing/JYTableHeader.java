// Stand-in for the commercial add-on's table header (not served by any registry): the SwingX table header.
package de.javasoft.swing;

import javax.swing.table.TableColumnModel;

import org.jdesktop.swingx.JXTableHeader;

public class JYTableHeader extends JXTableHeader {

	public JYTableHeader(TableColumnModel columnModel) {
		super(columnModel);
	}
}
