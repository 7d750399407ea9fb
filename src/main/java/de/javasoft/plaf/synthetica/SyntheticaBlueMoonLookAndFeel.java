/*
 * Look-and-feel variant that loads its Synth styles from the bluemoon XML resource and reports its
 * own ID and name.
 */
package de.javasoft.plaf.synthetica;

import java.text.ParseException;

public class SyntheticaBlueMoonLookAndFeel extends SyntheticaLookAndFeel {
	public SyntheticaBlueMoonLookAndFeel() throws ParseException {
		super("bluemoon/xml/synth.xml");
	}

	public String getID() {
		return "SyntheticaBlueMoonLookAndFeel";
	}

	public String getName() {
		return "Synthetica BlueMoon Look and Feel";
	}

}
