/*
 * Lists the six add-on XML resource names that the BlueMoon theme supplies, building a new array
 * on each call.
 */
package de.javasoft.plaf.synthetica.bluemoon.xml;

import de.javasoft.plaf.synthetica.AddonsXMLProvider;

public class XMLProvider implements AddonsXMLProvider {
	public String[]  getXMLFileNames() {
		return new String[] {
				"addons.xml",
				"jywidgets.xml",
				"jydocking.xml",
				"jytable.xml",
				"netbeans.xml",
				"jide.xml"
				};
	}
}
