// Stand-in for the commercial look and feel's image painter (not served by any registry): draws an image
// resource scaled into a rectangle, its source-inset borders kept at the destination insets (nine parts),
// optionally turned by a multiple of 90 degrees. A missing image draws nothing.
package de.javasoft.plaf.synthetica.painter;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImagePainter {

	private final Graphics g;
	private final int x, y, w, h;
	private final String path;
	private final Insets sInsets, dInsets;
	private int angle;

	public ImagePainter(Graphics g, int x, int y, int w, int h, String path, Insets sInsets, Insets dInsets,
			int hTile, int vTile) {
		this.g = g;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.path = path;
		this.sInsets = sInsets == null ? new Insets(0, 0, 0, 0) : sInsets;
		this.dInsets = dInsets == null ? this.sInsets : dInsets;
	}

	public void setAngle(int angle) {
		this.angle = angle;
	}

	public void draw() {
		URL url = path == null ? null : ImagePainter.class.getClassLoader().getResource(path.startsWith("/") ? path.substring(1) : path);
		if (url == null) {
			return;
		}
		Image img = new ImageIcon(url).getImage();
		int iw = img.getWidth(null), ih = img.getHeight(null);
		if (iw <= 0 || ih <= 0) {
			return;
		}
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(x, y);
		if (angle != 0) {
			g2.rotate(Math.toRadians(angle), w / 2.0, h / 2.0);
		}
		int[] sx = { 0, sInsets.left, iw - sInsets.right, iw };
		int[] sy = { 0, sInsets.top, ih - sInsets.bottom, ih };
		int[] dx = { 0, dInsets.left, w - dInsets.right, w };
		int[] dy = { 0, dInsets.top, h - dInsets.bottom, h };
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				if (dx[i + 1] > dx[i] && dy[j + 1] > dy[j] && sx[i + 1] > sx[i] && sy[j + 1] > sy[j]) {
					g2.drawImage(img, dx[i], dy[j], dx[i + 1], dy[j + 1], sx[i], sy[j], sx[i + 1], sy[j + 1], null);
				}
			}
		}
		g2.dispose();
	}
}
