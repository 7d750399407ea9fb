// Stand-in for the commercial look and feel's add-on theme list (not served by any registry): names the
// add-on theme files that lie beside a theme.
package de.javasoft.plaf.synthetica;

public interface AddonsXMLProvider {

	String[] getXMLFileNames();
}
