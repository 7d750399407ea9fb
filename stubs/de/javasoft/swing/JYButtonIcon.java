// Stand-in for the commercial add-on's button icon (not served by any registry): paints the icon the look
// and feel sets under the key, else the fallback drawing of the subclass in the state of the button.
package de.javasoft.swing;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Objects;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthContext;

public abstract class JYButtonIcon implements Icon {

	private final AbstractButton button;
	private final String uiKey;
	private final int width, height;

	public JYButtonIcon(AbstractButton button, String uiKey, int width, int height) {
		this.button = button;
		this.uiKey = uiKey;
		this.width = width;
		this.height = height;
	}

	public String getUIKey() {
		return uiKey;
	}

	public int getIconWidth() {
		return width;
	}

	public int getIconHeight() {
		return height;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		Icon icon = UIManager.getIcon(uiKey);
		if (icon != null) {
			icon.paintIcon(c, g, x, y);
			return;
		}
		ButtonModel m = button.getModel();
		SyntheticaState state = new SyntheticaState();
		if (!m.isEnabled()) {
			state.setState(SyntheticaState.State.DISABLED);
		}
		if (m.isPressed()) {
			state.setState(SyntheticaState.State.PRESSED);
		}
		if (m.isRollover()) {
			state.setState(SyntheticaState.State.HOVER);
		}
		if (m.isSelected()) {
			state.setState(SyntheticaState.State.SELECTED);
		}
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(x, y);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setStroke(createStroke(null));
		paintFallback2DIcon(null, state, g2, 0, 0, width, height);
		g2.dispose();
	}

	protected BasicStroke createStroke(SynthContext context) {
		return new BasicStroke(1f);
	}

	public int getCacheHash(SynthContext context, int width, int height, int baseline, String size) {
		return Objects.hash(uiKey, width, height, baseline, size);
	}

	public abstract void paintFallback2DIcon(SynthContext context, SyntheticaState state, Graphics2D g2d, float x,
			float y, float w, float h);
}
