// Stand-in for the commercial add-on's formatted field marker (not served by any registry).
package de.javasoft.swing;

public interface IFormattedField {
}
