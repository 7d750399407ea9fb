// Stand-in for the commercial add-on's drop shadow (not served by any registry): paints the blurred shadow
// of an image's opaque pixels, handed on to the SwingX shadow renderer.
package de.javasoft.util.java2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.jdesktop.swingx.graphics.ShadowRenderer;

public class DropShadow {

	private static final int SIZE = 3;

	private final BufferedImage image;

	public DropShadow(BufferedImage image) {
		this.image = image;
	}

	public void paintShadow(Graphics g, int x, int y) {
		BufferedImage shadow = new ShadowRenderer(SIZE, 0.5f, Color.BLACK).createShadow(image);
		g.drawImage(shadow, x - SIZE + 1, y - SIZE + 1, null);
	}
}
