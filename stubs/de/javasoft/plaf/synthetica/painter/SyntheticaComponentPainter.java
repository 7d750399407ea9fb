// Stand-in for the commercial look and feel's painter base class (not served by any registry): the
// common type of the cached painters.
package de.javasoft.plaf.synthetica.painter;

public abstract class SyntheticaComponentPainter {
}
