package britenor;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Draws lines and polygon outlines cut to a clip rectangle, so a shape zoomed far past the
 * visible area is not handed to the graphics context with coordinates it cannot draw well. A
 * null rectangle draws without cutting.
 */
class Clipping
{
	// The rectangle is grown by this many pixels so that line caps and wide strokes at the
	// clip edge are still painted.
	private static final int MARGIN = 4;

	/**
	 * Static helpers only; no instances.
	 */
	private Clipping()
	{
	}

	/**
	 * Draws the part of the line from (x1, y1) to (x2, y2) that lies within r; nothing when the
	 * line misses r.
	 */
	static void drawLine(Graphics2D g2D, int x1, int y1, int x2, int y2, Rectangle r)
	{
		if (r == null) {
			g2D.drawLine(x1, y1, x2, y2);
			return;
		}
		// The margin widens the rectangle on all four sides, so a 100 by 50 clip at (0, 0) clips
		// to -4..104 by -4..54.
		double xmin = r.getX() - MARGIN;
		double ymin = r.getY() - MARGIN;
		double xmax = r.getX() + r.getWidth() + MARGIN;
		double ymax = r.getY() + r.getHeight() + MARGIN;
		double dx = x2 - x1;
		double dy = y2 - y1;
		// Liang-Barsky: each edge gives p * t <= q; t0 and t1 bound the part of the line inside.
		double[] p = { -dx, dx, -dy, dy };
		double[] q = { x1 - xmin, xmax - x1, y1 - ymin, ymax - y1 };
		double t0 = 0.;
		double t1 = 1.;
		for (int i = 0; i < 4; i++) {
			// p == 0 means the line runs parallel to this edge. It is then either wholly outside
			// the edge or not limited by it.
			if (p[i] == 0.) {
				if (q[i] < 0.)
					return;	// parallel to this edge and outside it
			} else {
				double t = q[i] / p[i];
				// p < 0 is where the line enters the rectangle, which raises t0; p > 0 is where it
				// leaves, which lowers t1. Example: with xmin = -4 and x from -10 to 10, p = -20
				// and q = -6, so t0 = 0.3 and the line starts at x = -4.
				if (p[i] < 0.) {
					if (t > t1)
						return;
					if (t > t0)
						t0 = t;
				} else {
					if (t < t0)
						return;
					if (t < t1)
						t1 = t;
				}
			}
		}
		g2D.drawLine((int) Math.round(x1 + t0 * dx), (int) Math.round(y1 + t0 * dy),
			(int) Math.round(x1 + t1 * dx), (int) Math.round(y1 + t1 * dy));
	}

	/**
	 * Draws the closed outline through the first npts points, each side cut to r.
	 */
	static void drawPolygon(Graphics2D g2D, int[] xpts, int[] ypts, int npts, Rectangle r)
	{
		for (int i = 0; i < npts; i++) {
			// The last side wraps back to the first point, which closes the outline. With npts 0
			// nothing is drawn.
			int j = (i + 1) % npts;
			drawLine(g2D, xpts[i], ypts[i], xpts[j], ypts[j], r);
		}
	}
}
