// Stand-in for the commercial add-on's text field (not served by any registry): a plain text field.
package de.javasoft.swing;

import javax.swing.JTextField;

public class JYTextField extends JTextField {

	public JYTextField() {
	}

	public JYTextField(String text) {
		super(text);
	}

	public JYTextField(int columns) {
		super(columns);
	}

	public JYTextField(String text, int columns) {
		super(text, columns);
	}
}
