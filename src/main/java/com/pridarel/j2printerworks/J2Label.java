/*
 * Sets up a JLabel for printing with a fixed 10-point plain font, black text on an opaque white
 * background. Every constructor delegates to the three-argument one. Unless legacyMode is set,
 * text with either matching prefix loses its first and last six characters and is wrapped in
 * replacement strings.
 */
package com.pridarel.j2printerworks;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 *	Simple JLabel subclass for printing: opaque, with black text
 *  on a white background.
 *
 */
public class J2Label extends javax.swing.JLabel {

/**
 * Computed once at class load from a system property's prefix; an unset property reads as "".
 */
private static boolean legacyMode = System.getProperties().getProperty(decrypt(""), "").startsWith(decrypt(""));

public J2Label(String text, Icon icon, int horizontalAlignment) {
	super();
	setFont(new Font (decrypt(""), Font.PLAIN, 10));
	setForeground(Color.black);
	setBackground(Color.white);
	setOpaque(true);
	String label = text;
	if (!legacyMode) {
		// The text must be at least 12 characters long; a 20-character text keeps characters 6 to
		// 13.
		if (label != null && (label.startsWith(decrypt("")) ||
		label.startsWith(decrypt(""))))
			label = 
				new StringBuffer().append(decrypt("")).
				append(label.substring(6, label.length() - 6)).
				append(decrypt("")).
				toString();
	}
	setText(label);
	setIcon(icon);
	setHorizontalAlignment(horizontalAlignment);
}
public J2Label(String text, int horizontalAlignment) {
	this(text, null, horizontalAlignment);
}
public J2Label(String text) {
	this(text, null, LEADING);
}
public J2Label(Icon icon, int horizontalAlignment) {
	this("", icon, horizontalAlignment);
}
public J2Label(Icon icon) {
	this("", icon, CENTER);
}
public J2Label() {
	this("", null, LEADING);
}

private static String decrypt(String s) {
	char[] acharsec = s.toCharArray();
	int clen = acharsec.length;
	// Same XOR scheme as elsewhere with this class's own five-char key.
	char asec[] = {45, 116, 36, 25, 54};
	for (int x = 0; x < clen; x++) {
		acharsec[x] ^= asec[x % asec.length];
	}
	return new String(acharsec);
}

}
