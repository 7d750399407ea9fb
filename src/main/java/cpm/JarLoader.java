package cpm;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Reads the beans of a bean jar: the manifest entries marked "Java-Bean: True".
 */
class JarLoader {

	/**
	 * Runs the action on each bean the jar's manifest names, with the bean's BeanInfo; the classes
	 * come from the given loader, which must reach the jar. A bean that fails to load is printed
	 * and skipped.
	 */
	static void loadJarDoOnBean(String filename, ClassLoader loader, DoOnBean action) throws Exception {
		// One JarInfo is shared by every bean of the jar.
		JarInfo ji = new JarInfo(filename, loader);
		JarFile jar = new JarFile(filename);
		try {
			Manifest manifest = jar.getManifest();
			// A jar without a manifest lists no beans.
			if (manifest == null) {
				return;
			}
			Iterator entries = manifest.getEntries().entrySet().iterator();
			while (entries.hasNext()) {
				Map.Entry entry = (Map.Entry) entries.next();
				String bean = ((Attributes) entry.getValue()).getValue("Java-Bean");
				String name = (String) entry.getKey();
				// The "Java-Bean" value is matched in any case; entries that are not class files
				// are skipped.
				if (bean == null || !bean.equalsIgnoreCase("True") || !name.endsWith(".class")) {
					continue;
				}
				// A path becomes a class name, e.g. "a/b/Gauge.class" gives "a.b.Gauge".
				String beanName = name.substring(0, name.length() - ".class".length()).replace('/', '.');
				try {
					BeanInfo bi = Introspector.getBeanInfo(loader.loadClass(beanName));
					action.action(ji, bi, beanName);
				} catch (Throwable t) {
					System.out.println(t.toString());
				}
			}
		} finally {
			// The jar is closed on every path, the early return included.
			jar.close();
		}
	}
}
