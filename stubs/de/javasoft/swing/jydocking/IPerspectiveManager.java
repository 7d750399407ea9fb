// Stand-in for the commercial docking add-on's perspective manager (not served by any registry): keeps the
// perspectives, stores them to and restores them from a file.
package de.javasoft.swing.jydocking;

import java.awt.Component;
import java.io.IOException;

public interface IPerspectiveManager {

	void setFactory(IPerspectiveFactory factory);

	void setPersistenceKey(String key);

	Perspective getCurrentPerspective();

	Perspective[] getPerspectives();

	void restorePerspectives(Component owner, boolean reload) throws IOException;

	void storePerspectives(Component owner, String key) throws IOException;
}
