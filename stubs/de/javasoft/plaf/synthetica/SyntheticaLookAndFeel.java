// Stand-in for the commercial Synth look and feel base class (not served by any registry): a Nimbus
// look and feel that loads the Synth XML theme files the code names; a region a theme styles is painted
// from the theme, every other region (all of them when no theme file is found) by Nimbus. The static
// helpers read plain UIManager values.
package de.javasoft.plaf.synthetica;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.io.InputStream;
import java.text.ParseException;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthStyle;
import javax.swing.plaf.synth.SynthStyleFactory;

public abstract class SyntheticaLookAndFeel extends NimbusLookAndFeel {

	private static final Region NO_REGION = new Region("SyntheticaNoRegion", null, false) {};

	private SynthLookAndFeel theme;

	/**
	 * Loads the theme file named relative to the class of this look and feel, and the add-on theme
	 * files that an XMLProvider beside it names. Files that are absent are skipped.
	 */
	protected SyntheticaLookAndFeel(String xmlFile) throws ParseException {
		load(getClass().getResourceAsStream(xmlFile), getClass());
		String dir = xmlFile.lastIndexOf('/') < 0 ? "" : xmlFile.substring(0, xmlFile.lastIndexOf('/') + 1);
		try {
			String provider = getClass().getPackage().getName() + "." + dir.replace('/', '.') + "XMLProvider";
			for (String name : ((AddonsXMLProvider) Class.forName(provider).getDeclaredConstructor().newInstance()).getXMLFileNames()) {
				load(getClass().getResourceAsStream(dir + name), getClass());
			}
		} catch (ReflectiveOperationException e) {
			// no add-on themes beside this theme
		}
	}

	@Override
	public void load(InputStream input, Class<?> resourceBase) throws ParseException {
		if (input == null) {
			return;
		}
		if (theme == null) {
			theme = new SynthLookAndFeel();
		}
		theme.load(input, resourceBase);
	}

	@Override
	public void initialize() {
		super.initialize();
		if (theme != null) {
			final SynthStyleFactory nimbus = getStyleFactory();
			theme.initialize();
			final SynthStyleFactory themed = getStyleFactory();
			theme.uninitialize();
			setStyleFactory(new SynthStyleFactory() {
				public SynthStyle getStyle(JComponent c, Region id) {
					SynthStyle style = themed.getStyle(c, id);
					return style == themed.getStyle(c, NO_REGION) ? nimbus.getStyle(c, id) : style;
				}
			});
		}
	}

	public static Object get(String key, Component c) {
		return UIManager.get(key);
	}

	public static boolean getBoolean(String key, Component c) {
		return UIManager.getBoolean(key);
	}

	public static boolean getBoolean(String key, Component c, boolean defaultValue) {
		Object value = UIManager.get(key);
		return value instanceof Boolean ? (Boolean) value : defaultValue;
	}

	public static int getInt(String key, Component c, int defaultValue) {
		Object value = UIManager.get(key);
		return value instanceof Integer ? (Integer) value : defaultValue;
	}

	public static String getString(String key, Component c) {
		return UIManager.getString(key);
	}

	/** Returns the insets set for the key, or null. */
	public static Insets getInsets(String key, Component c) {
		return UIManager.getInsets(key);
	}

	/** Returns the insets set for the key or the given default. */
	public static Insets getInsets(String key, Component c, Insets defaultValue) {
		Insets insets = UIManager.getInsets(key);
		return insets == null ? defaultValue : insets;
	}

	/** Returns the insets set for the key (a copy if asked) or empty insets; never null. */
	public static Insets getInsets(String key, Component c, boolean copy) {
		Insets insets = UIManager.getInsets(key);
		return insets == null ? new Insets(0, 0, 0, 0) : copy ? (Insets) insets.clone() : insets;
	}

	/** Returns the first component of the given class below the container (depth first), or null. */
	public static Component findComponent(Class<?> type, Container parent) {
		for (Component c : parent.getComponents()) {
			Component found = type.isInstance(c) ? c : c instanceof Container ? findComponent(type, (Container) c) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Returns the first component of the given name below the container (depth first), or null. */
	public static Component findComponent(String name, Container parent) {
		for (Component c : parent.getComponents()) {
			Component found = name.equals(c.getName()) ? c : c instanceof Container ? findComponent(name, (Container) c) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
