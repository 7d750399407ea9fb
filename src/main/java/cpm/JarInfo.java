package cpm;

import java.beans.Beans;

/**
 * A bean jar the palette read: its file and the class loader its beans come from.
 */
class JarInfo {
	private String jarName_;
	private ClassLoader loader_;

	JarInfo(String jarName, ClassLoader loader) {
		jarName_ = jarName;
		loader_ = loader;
	}

	String getJarName() {
		return jarName_;
	}

	/**
	 * A new instance of the named bean, made through the jar's class loader.
	 */
	Object getInstance(String beanName) throws Exception {
		// Beans.instantiate first looks for a serialized "name.ser" resource through the loader,
		// then calls the class's no-argument constructor.
		return Beans.instantiate(loader_, beanName);
	}
}
