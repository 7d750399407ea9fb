// Stand-in for the commercial docking add-on's perspective manager (not served by any registry): keeps
// the perspectives the factory builds, shows one in the docking ports of a window, and stores the kept
// perspectives to (and reads them back from) a properties XML file named by the persistence key.
package de.javasoft.swing.jydocking;

import de.javasoft.swing.JYDockingPort;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.SwingUtilities;

public class PerspectiveManager implements IPerspectiveManager {

	private static final PerspectiveManager INSTANCE = new PerspectiveManager();

	private final Map<String, Perspective> perspectives = new LinkedHashMap<String, Perspective>();
	private IPerspectiveFactory factory;
	private String persistenceKey;
	private String currentId;

	static PerspectiveManager getInstance() {
		return INSTANCE;
	}

	/** Makes the id current; with reload the kept copy is dropped, so the factory builds it again. */
	public static void setCurrentPerspectiveID(String id, boolean reload) {
		INSTANCE.currentId = id;
		if (reload) {
			INSTANCE.perspectives.remove(id);
		}
	}

	/** Makes the id current and shows it in the owner's ports; with reload it is built afresh first. */
	public static void loadPerspective(String id, Component owner, boolean reload) {
		setCurrentPerspectiveID(id, reload);
		INSTANCE.show(INSTANCE.getCurrentPerspective(), owner);
	}

	public void setFactory(IPerspectiveFactory factory) {
		this.factory = factory;
	}

	public void setPersistenceKey(String key) {
		persistenceKey = key;
	}

	public Perspective getCurrentPerspective() {
		if (currentId == null) {
			return null;
		}
		Perspective p = perspectives.get(currentId);
		if (p == null && factory != null) {
			p = factory.getPerspective(currentId);
			if (p != null) {
				perspectives.put(currentId, p);
			}
		}
		return p;
	}

	public Perspective[] getPerspectives() {
		return perspectives.values().toArray(new Perspective[0]);
	}

	/** Reads the stored perspectives (when the file exists) and shows the current one in the owner's ports. */
	public void restorePerspectives(Component owner, boolean reload) throws IOException {
		File file = persistenceKey == null ? null : new File(persistenceKey);
		if (file != null && file.isFile()) {
			Properties props = new Properties();
			InputStream in = new FileInputStream(file);
			try {
				props.loadFromXML(in);
			} finally {
				in.close();
			}
			for (int i = 0; props.getProperty(i + ".id") != null; i++) {
				Perspective p = new Perspective(props.getProperty(i + ".id"), props.getProperty(i + ".name"));
				for (int j = 0; props.getProperty(i + "." + j) != null; j++) {
					String[] step = props.getProperty(i + "." + j).split("\\|", -1);
					IDockable dockable = DockingManager.getDockable(step[0]);
					if (dockable != null) {
						p.model.add(dockable, DockingManager.getDockable(step[1]), step[2].isEmpty() ? null : step[2],
								Float.parseFloat(step[3]));
					}
				}
				perspectives.put(p.getID(), p);
			}
		}
		show(getCurrentPerspective(), owner);
	}

	/** Keeps the owner's current layout as the current perspective and writes all kept perspectives to the key's file. */
	public void storePerspectives(Component owner, String key) throws IOException {
		Perspective current = getCurrentPerspective();
		for (JYDockingPort port : DockingManager.getPorts()) {
			if (current != null && (owner == null || SwingUtilities.isDescendingFrom(port, owner))) {
				current.model = port.getModel().copy();
			}
		}
		Properties props = new Properties();
		int i = 0;
		for (Perspective p : perspectives.values()) {
			props.setProperty(i + ".id", p.getID());
			props.setProperty(i + ".name", p.getName() == null ? p.getID() : p.getName());
			int j = 0;
			for (Perspective.Dock d : p.model.docks) {
				props.setProperty(i + "." + j++, d.dockable.getID() + "|" + (d.target == null ? "" : d.target.getID()) + "|"
						+ (d.region == null ? "" : d.region) + "|" + d.ratio);
			}
			i++;
		}
		OutputStream out = new FileOutputStream(key);
		try {
			props.storeToXML(out, null);
		} finally {
			out.close();
		}
	}

	private void show(Perspective p, Component owner) {
		if (p == null) {
			return;
		}
		for (JYDockingPort port : DockingManager.getPorts()) {
			if (owner == null || SwingUtilities.isDescendingFrom(port, owner)) {
				port.setModel(p.model.copy());
			}
		}
	}
}
