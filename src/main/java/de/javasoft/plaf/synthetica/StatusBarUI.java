/*
 * Swing UI delegate for JXStatusBar that reads its empty border insets from UIManager and paints
 * the background through the shared StatusBarPainter. It can also drop the inherited mouse and
 * motion listeners through a look-and-feel flag.
 */
package de.javasoft.plaf.synthetica;

import de.javasoft.plaf.synthetica.painter.StatusBarPainter;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ComponentUI;

import org.jdesktop.swingx.JXStatusBar;
import org.jdesktop.swingx.plaf.basic.BasicStatusBarUI;

/**
 * A UI delegate for the {@link JXStatusBar} component.
 */
public class StatusBarUI extends BasicStatusBarUI {

	public static ComponentUI createUI(JComponent c) {
		return new StatusBarUI();
	}

	protected BorderUIResource createBorder() {
		// The insets key must be defined, because its fields are read without a null check.
		Insets insets = UIManager.getInsets("Synthetica.statusBar.insets"); // NOI18N
		return new BorderUIResource(BorderFactory.createEmptyBorder(
				insets.top, insets.left, insets.bottom, insets.right));
	}

	protected void paintBackground(Graphics2D g, JXStatusBar p) {
		// A new default SyntheticaState is passed on each paint, and the painter covers the whole
		// bar from its origin.
		StatusBarPainter.getInstance().paintStatusBarBackground(p,
				new SyntheticaState(), g, 0, 0, p.getWidth(), p.getHeight());
	}

	protected MouseListener createMouseListener() {
		// Both listener factories read the same flag, so the two listeners are enabled or disabled
		// together. When the flag reads false, null is returned.
		return SyntheticaLookAndFeel.getBoolean(
				"Synthetica.statusBar.mouseListener.enabled", null, true) ? //NOI18N
		super.createMouseListener()
				: null;
	}

	protected MouseMotionListener createMouseMotionListener() {
		return SyntheticaLookAndFeel.getBoolean(
				"Synthetica.statusBar.mouseListener.enabled", null, true) ? //NOI18N
		super.createMouseMotionListener()
				: null;
	}
}
