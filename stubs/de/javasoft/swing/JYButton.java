// Stand-in for the commercial add-on's button (not served by any registry): a button whose content can be
// painted turned by a quarter or half turn.
package de.javasoft.swing;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Action;
import javax.swing.JButton;

public class JYButton extends JButton {

	public static enum Rotation {
		NONE(0), LEFT(-90), RIGHT(90), UPSIDE_DOWN(180);

		private final int angle;

		private Rotation(int angle) {
			this.angle = angle;
		}

		public int toAngle() {
			return angle;
		}
	}

	private Rotation rotation = Rotation.NONE;

	public JYButton(Action action) {
		super(action);
	}

	public void setRotation(Rotation rotation) {
		this.rotation = rotation == null ? Rotation.NONE : rotation;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (rotation != Rotation.NONE) {
			g = g.create();
			((Graphics2D) g).rotate(Math.toRadians(rotation.toAngle()), getWidth() / 2.0, getHeight() / 2.0);
		}
		super.paintComponent(g);
	}
}
