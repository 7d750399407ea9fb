package britenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixsarix.WTImage;

/**
 * BriteNor as the designer uses it: an image from a file, ROIs edited with the mouse on its
 * display canvas, and the histogram data of an ROI.
 */
class BriteNorTest
{
	@TempDir
	Path dir;

	private JFrame frame;
	private BriteNor briteNor;
	private WTImage image;

	/** A 200x200 grey image: 50 left of x = 100, 200 from there on. */
	@BeforeEach
	void showImage() throws Exception
	{
		BufferedImage bi = new BufferedImage(200, 200, BufferedImage.TYPE_BYTE_GRAY);
		for (int y = 0; y < 200; y++)
			for (int x = 0; x < 200; x++)
				bi.getRaster().setSample(x, y, 0, x < 100 ? 50 : 200);
		File file = dir.resolve("halves.png").toFile();
		javax.imageio.ImageIO.write(bi, "png", file);
		image = WTImage.createFromFile(file.getPath());
		assertNotNull(image);
		SwingUtilities.invokeAndWait(() -> {
			briteNor = new BriteNor();
			frame = new JFrame();
			frame.getContentPane().add(briteNor);
			frame.setSize(644, 484);
			frame.setVisible(true);
			assertTrue(briteNor.setImage(image, true));
			briteNor.setZoom(1.0);
		});
	}

	@AfterEach
	void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	private Point toScreen(double x, double y)
	{
		Point2D pt = briteNor.getUnitConversion().drawTransform(new Point2D.Double(x, y));
		return new Point((int) Math.round(pt.getX()), (int) Math.round(pt.getY()));
	}

	/** Presses on the canvas at (x0, y0) in image units, drags to (x1, y1) and lets go there. */
	private void drag(double x0, double y0, double x1, double y1) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			Component c = briteNor.getDisplayCanvas();
			Point p0 = toScreen(x0, y0);
			Point p1 = toScreen(x1, y1);
			long t = System.currentTimeMillis();
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_MASK,
				p0.x, p0.y, 1, false, MouseEvent.BUTTON1));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, t + 10, InputEvent.BUTTON1_MASK,
				p1.x, p1.y, 0, false, MouseEvent.BUTTON1));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t + 20, InputEvent.BUTTON1_MASK,
				p1.x, p1.y, 1, false, MouseEvent.BUTTON1));
		});
	}

	private RectangleROI addRectangle(List<ExtentsEditedEvent> events) throws Exception
	{
		RectangleROI roi = new RectangleROI(40.0, 60.0, 0.0, 60.0, 40.0, Color.red);
		roi.addExtentsEditedListener(events::add);
		SwingUtilities.invokeAndWait(() -> briteNor.addROI(roi));
		return roi;
	}

	@Test
	void showsTheImageFromAFile() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(200, briteNor.getImage().getWidth());
			BufferedImage shot = new BufferedImage(briteNor.getDisplayCanvas().getWidth(),
				briteNor.getDisplayCanvas().getHeight(), BufferedImage.TYPE_INT_RGB);
			briteNor.getDisplayCanvas().paint(shot.getGraphics());
			Point left = toScreen(20, 20);
			Point right = toScreen(180, 20);
			assertEquals(50, shot.getRGB(left.x, left.y) & 0xff);
			assertEquals(200, shot.getRGB(right.x, right.y) & 0xff);
		});
	}

	@Test
	void draggingAnEdgeMovesTheRectangle() throws Exception
	{
		List<ExtentsEditedEvent> events = new ArrayList<>();
		RectangleROI roi = addRectangle(events);
		drag(70, 60, 80, 75);	// the top edge, 10 right and 15 down
		assertEquals(50.0, roi.getX(), 1.0);
		assertEquals(75.0, roi.getY(), 1.0);
		assertEquals(60.0, roi.getWidth(), 0.0);
		assertEquals(1, events.size());
		assertEquals(roi, events.get(0).getSource());
	}

	@Test
	void draggingACornerSizesAndKeepsTheOppositeCorner() throws Exception
	{
		List<ExtentsEditedEvent> events = new ArrayList<>();
		RectangleROI roi = addRectangle(events);
		drag(40, 60, 20, 50);	// the upper left corner out by 20, 10
		assertEquals(20.0, roi.getX(), 1.0);
		assertEquals(50.0, roi.getY(), 1.0);
		assertEquals(80.0, roi.getWidth(), 1.0);
		assertEquals(50.0, roi.getHeight(), 1.0);
		assertEquals(1, events.size());
	}

	@Test
	void draggingTheRotateHandleTurnsAboutTheCentre() throws Exception
	{
		List<ExtentsEditedEvent> events = new ArrayList<>();
		RectangleROI roi = addRectangle(events);
		drag(100, 80, 70, 120);	// right middle handle to straight below the centre (70, 80)
		assertEquals(90.0, Math.toDegrees(roi.getAngle()), 2.0);
		double[] c = roi.getCorners();
		assertEquals(70.0, (c[0] + c[4]) / 2., 1.0);
		assertEquals(80.0, (c[1] + c[5]) / 2., 1.0);
		assertEquals(1, events.size());
	}

	@Test
	void editsCircleLinePolygonAndTextROIs() throws Exception
	{
		CircleROI circle = new CircleROI(150.0, 150.0, 20.0, Color.green);
		LineROI line = new LineROI(new Point2D.Double(20.0, 150.0), new Point2D.Double(80.0, 150.0),
			0.0, Color.blue);
		PolygonROI polygon = new PolygonROI(new Point2D[] { new Point2D.Double(120.0, 20.0),
			new Point2D.Double(180.0, 20.0), new Point2D.Double(180.0, 60.0),
			new Point2D.Double(120.0, 60.0) }, Color.yellow);
		polygon.setSizable(true);	// its vertices are dragged only when it is sizable
		TextROI text = new TextROI(20.0, 80.0, 0.0, 60.0, 20.0, Color.blue);
		List<ExtentsEditedEvent> lineEvents = new ArrayList<>();
		List<ExtentsEditedEvent> textEvents = new ArrayList<>();
		line.addExtentsEditedListener(lineEvents::add);
		text.addExtentsEditedListener(textEvents::add);
		List<Integer> circleNotes = new ArrayList<>();
		circle.getNotifier().addListener(e -> circleNotes.add(e.getType()));
		SwingUtilities.invokeAndWait(() -> {
			briteNor.addROI(circle);
			briteNor.addROI(line);
			briteNor.addROI(polygon);
			briteNor.addROI(text);
		});

		drag(170, 150, 180, 150);	// the circle's sizing handle, out by 10
		assertEquals(30.0, circle.getRadius(), 1.0);
		assertTrue(circleNotes.contains(7));

		drag(80, 150, 80, 180);	// the line's end point, down by 30
		assertEquals(180.0, line.getEndPoints().getY2(), 1.0);
		assertEquals(1, lineEvents.size());

		drag(180, 60, 190, 70);	// a polygon vertex
		ixsarix.WTPoint vertex = polygon.getPointListExtents().getList()[2];
		assertEquals(190.0, vertex.getX(), 1.0);
		assertEquals(70.0, vertex.getY(), 1.0);

		drag(20, 90, 30, 100);	// the text ROI's left edge
		assertEquals(30.0, text.getX(), 1.0);
		assertEquals(90.0, text.getY(), 1.0);
		assertTrue(textEvents.size() >= 1);
	}

	@Test
	void histogramCountsThePixelsUnderTheRectangle() throws Exception
	{
		RectangleROI roi = new RectangleROI(70.0, 20.0, 0.0, 60.0, 40.0, Color.red);
		SwingUtilities.invokeAndWait(() -> briteNor.addROI(roi));
		int[] bins = roi.getHistogramData(briteNor.getImage(), briteNor.getUnitConversion());
		assertEquals(30 * 40, bins[50]);
		assertEquals(30 * 40, bins[200]);
	}
}
