// Stand-in for the commercial docking add-on's perspective factory (not served by any registry): builds
// the perspective for an id, or null.
package de.javasoft.swing.jydocking;

public interface IPerspectiveFactory {

	Perspective getPerspective(String persistentId);
}
