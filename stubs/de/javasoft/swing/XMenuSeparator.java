// Stand-in for the commercial add-on's horizontal menu separator (not served by any registry): a plain
// separator.
package de.javasoft.swing;

import javax.swing.JSeparator;

public class XMenuSeparator extends JSeparator {

	public XMenuSeparator(int orientation) {
		super(orientation);
	}
}
