// Stand-in for the commercial add-on's table column factory (not served by any registry): the SwingX column
// factory, installed as the shared instance on first use.
package de.javasoft.swing.jytable;

import org.jdesktop.swingx.table.ColumnFactory;

public class JYTableColumnFactory extends ColumnFactory {

	public static void checkInstanceY() {
		if (!(ColumnFactory.getInstance() instanceof JYTableColumnFactory)) {
			ColumnFactory.setInstance(new JYTableColumnFactory());
		}
	}
}
