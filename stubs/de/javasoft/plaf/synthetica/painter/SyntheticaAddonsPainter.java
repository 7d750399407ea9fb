// Stand-in for the commercial look and feel's add-on painter base (not served by any registry): one
// painter instance per class, the class named by a UIManager key or else the default class; the docking
// content pane background is filled with the component's background colour.
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthContext;

public abstract class SyntheticaAddonsPainter extends SyntheticaComponentPainter {

	protected static final Map<String, SyntheticaComponentPainter> instances = new HashMap<String, SyntheticaComponentPainter>();

	protected static String getPainterClassName(SynthContext ctx, Class<?> defaultClass, String key) {
		String name = UIManager.getString(key);
		return name == null ? defaultClass.getName() : name;
	}

	protected static synchronized SyntheticaComponentPainter getInstance(SynthContext ctx, Class<?> defaultClass, String key) {
		String name = getPainterClassName(ctx, defaultClass, key);
		SyntheticaComponentPainter painter = instances.get(name);
		if (painter == null) {
			try {
				java.lang.reflect.Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
				constructor.setAccessible(true);
				painter = (SyntheticaComponentPainter) constructor.newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("painter " + name, e);
			}
			instances.put(name, painter);
		}
		return painter;
	}

	public void paintDockingContentPaneBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
		g.setColor(c.getBackground());
		g.fillRect(x, y, w, h);
	}
}
