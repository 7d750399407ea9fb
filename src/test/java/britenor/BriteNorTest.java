/*
 * Each test starts from a 200 x 200 grey image whose left half is 50 and right half is 200. The
 * image is written as a PNG to a temporary directory, loaded back and shown in a BriteNor inside a
 * 644 x 484 frame at zoom 1. Tests then either send synthetic mouse events to the display canvas
 * or call the component directly, and check ROI geometry, listener events, histogram labels, a
 * line profile, a saved file and painted pixels. Image units are mapped to canvas pixels through
 * the component's own draw transform, so expected positions follow the canvas layout. Swing work
 * runs on the event thread through invokeAndWait, and each test's frame is disposed afterwards.
 */
package britenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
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

import ixsarix.WTBlob;
import ixsarix.WTImage;
import ixsarix.WTPoint;
import ixsarix.WTPointList;
import ixsarix.WTPolygon;

/**
 * BriteNor as the designer uses it: an image from a file, ROIs edited with the mouse on its
 * display canvas, the histogram of an ROI, a line profile, and the image saved with its ROIs.
 */
class BriteNorTest
{
	/**
	 * JUnit injects a new temporary directory for each test instance; it holds both the source PNG
	 * and any image the tests save.
	 */
	@TempDir
	Path dir;

	private JFrame frame;
	/**
	 * The frame, the component and the image are assigned on the event thread inside
	 * invokeAndWait, and the test thread reads them only after that call has returned.
	 */
	private BriteNor briteNor;
	private WTImage image;

	/** A 200x200 grey image: 50 left of x = 100, 200 from there on. */
	@BeforeEach
	void showImage() throws Exception
	{
		// TYPE_BYTE_GRAY keeps one 8-bit sample per pixel, so the values 50 and 200 are the exact
		// grey levels the checks below expect.
		BufferedImage bi = new BufferedImage(200, 200, BufferedImage.TYPE_BYTE_GRAY);
		for (int y = 0; y < 200; y++)
			for (int x = 0; x < 200; x++)
				bi.getRaster().setSample(x, y, 0, x < 100 ? 50 : 200);
		// Going through a real file makes WTImage.createFromFile load it; if loading fails, the
		// assertNotNull below stops the test before any UI is built.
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
			// setImage must report success, and the zoom is fixed afterwards so every coordinate
			// check runs at a known scale.
			assertTrue(briteNor.setImage(image, true));
			briteNor.setZoom(1.0);
		});
	}

	@AfterEach
	void close() throws Exception
	{
		// Disposing on the event thread removes the frame, so frames from earlier tests do not
		// stay on screen behind the next one.
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	/**
	 * Passes an image-unit point through the canvas's draw transform and rounds each axis to the
	 * nearest pixel; for example, a transformed x of 119.5 becomes 120.
	 */
	private Point toScreen(double x, double y)
	{
		Point2D pt = briteNor.getUnitConversion().drawTransform(new Point2D.Double(x, y));
		return new Point((int) Math.round(pt.getX()), (int) Math.round(pt.getY()));
	}

	/** Presses on the canvas at (x0, y0) in image units, drags to (x1, y1) and lets go there. */
	private void drag(double x0, double y0, double x1, double y1) throws Exception
	{
		// Press, drag and release are dispatched in one event-thread task, so no repaint or other
		// event can come between them. The timestamps are 10 ms apart to keep them in order, and
		// the drag carries click count 0, as a real drag does. When start and end are equal, the
		// sequence acts as a click.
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

	/**
	 * The rectangle is 60 wide and 40 high at angle 0, spanning x 40..100 and y 60..100, so its
	 * top edge is at y 60, its upper left corner at (40, 60) and its right middle handle at (100,
	 * 80). The listener is attached before the ROI is added so that the first edit is recorded.
	 */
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
		// The canvas is painted off screen instead of captured from the display; for a grey image,
		// the low byte of each TYPE_INT_RGB pixel is the grey level itself.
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
	void showsABlobWithAnEllipseHole() throws Exception
	{
		WTPolygon outline = new WTPolygon(new WTPointList(new WTPoint[] {
			new WTPoint(10, 10), new WTPoint(90, 10), new WTPoint(90, 90), new WTPoint(10, 90)}));
		// The hole copies the outline's own shape parts and changes only the type to ellipse; the
		// test passes if addROI accepts the blob and painting it does not throw.
		vdm.WTShape wire = new WTBlob(outline, true, false, true, null).getWireType();
		vdm.SShape s = wire.sShp;
		wire.holeList = new vdm.SShape[] {new vdm.SShape(vdm.ShapeType.kEllipseShapeType, s.blb, s.circ, s.ell, s.ply, s.rct)};
		BlobROI roi = new BlobROI(new WTBlob(new vdm.WTBlob(wire)));
		SwingUtilities.invokeAndWait(() -> {
			assertTrue(briteNor.addROI(roi));
			briteNor.getDisplayCanvas().paint(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB).getGraphics());
		});
	}

	@Test
	void draggingAnEdgeMovesTheRectangle() throws Exception
	{
		List<ExtentsEditedEvent> events = new ArrayList<>();
		RectangleROI roi = addRectangle(events);
		// Grabbing an edge moves the whole rectangle rather than sizing it: x goes from 40 to 50
		// and y from 60 to 75, the width stays exactly 60, and the whole gesture yields a single
		// extents-edited event.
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
		// The opposite corner stays at (100, 100), so the width becomes 100 - 20 = 80 and the
		// height becomes 100 - 50 = 50.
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
		// In y-down image coordinates, the point (70, 120) lies at 90 degrees from the centre (70,
		// 80). Elements 0,1 and 4,5 of getCorners are taken as opposite corners, and their
		// midpoint must still be the old centre.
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
		// Handle positions used below: the circle's sizing handle is at (170, 150), the line ends
		// at (80, 150), polygon vertex 2 is (180, 60), and the text ROI's left edge runs along x
		// 20 from y 80 to 100.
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

		// The radius becomes the handle's new distance from the centre, 180 - 150 = 30; the check
		// only requires a notification of type 7 to be among those sent.
		drag(170, 150, 180, 150);	// the circle's sizing handle, out by 10
		assertEquals(30.0, circle.getRadius(), 1.0);
		assertTrue(circleNotes.contains(7));

		// Only the end point moves, so y2 goes from 150 to 180 while the start point stays at (20,
		// 150).
		drag(80, 150, 80, 180);	// the line's end point, down by 30
		assertEquals(180.0, line.getEndPoints().getY2(), 1.0);
		assertEquals(1, lineEvents.size());

		// Vertex 2 in list order, (180, 60), moves by the drag's (10, 10) to (190, 70).
		drag(180, 60, 190, 70);	// a polygon vertex
		ixsarix.WTPoint vertex = polygon.getPointListExtents().getList()[2];
		assertEquals(190.0, vertex.getX(), 1.0);
		assertEquals(70.0, vertex.getY(), 1.0);

		// Like the rectangle's edge, this moves the whole text ROI by (10, 10), so x goes from 20
		// to 30 and y from 80 to 90. The event count is only required to be at least one.
		drag(20, 90, 30, 100);	// the text ROI's left edge
		assertEquals(30.0, text.getX(), 1.0);
		assertEquals(90.0, text.getY(), 1.0);
		assertTrue(textEvents.size() >= 1);
	}

	@Test
	void aClickInPointCreateModeMakesAPointROIAndEndsTheMode() throws Exception
	{
		// beginCreateROI with an empty WTPoint starts point-creation mode and returns true. The
		// second call below returning true shows that the click ended the first mode.
		DisplayCanvas canvas = briteNor.getDisplayCanvas();
		SwingUtilities.invokeAndWait(() -> assertTrue(canvas.beginCreateROI(new WTPoint())));
		drag(50, 70, 50, 70);	// a click
		SwingUtilities.invokeAndWait(() -> {
			BaseROI[] rois = briteNor.getROIs();
			assertEquals(1, rois.length);
			WTPoint point = ((PolypointROI) rois[0]).getPointListExtents().getList()[0];
			assertEquals(50.0, point.getX(), 1.0);
			assertEquals(70.0, point.getY(), 1.0);
			assertEquals(Cursor.DEFAULT_CURSOR, canvas.getCursor().getType());
			assertTrue(canvas.beginCreateROI(new WTPoint()));	// the mode had ended
		});
	}

	/**
	 * Reads the text of a private JLabel by reflection; if Histogram renames the field,
	 * getDeclaredField throws NoSuchFieldException and the test fails.
	 */
	private static String label(Histogram histogram, String field) throws Exception
	{
		java.lang.reflect.Field f = Histogram.class.getDeclaredField(field);
		f.setAccessible(true);
		return ((javax.swing.JLabel) f.get(histogram)).getText();
	}

	@Test
	void histogramOfTheSelectedROIWithThresholdCursors() throws Exception
	{
		// The histogram gets its data through an ImageDisplayConnection to the BriteNor, and it
		// lives in its own frame so that it can paint.
		Histogram histogram = new Histogram();
		histogram.setImageDisplayConnection(new ImageDisplayConnection(briteNor));
		JFrame histogramFrame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			histogramFrame.getContentPane().add(histogram);
			histogramFrame.setSize(400, 300);
			histogramFrame.setVisible(true);
		});
		List<Object> minCursor = new ArrayList<>();
		briteNor.getNotifier().addListener(e -> {
			if (e.getType() == NotificationEvent.PSEUDOCOLOR_THRESHOLD_MIN_CHANGED)
				minCursor.add(e.getData());
		});
		// The ROI spans x 70..130 and y 20..60, which is 60 x 40 = 2400 pixels. It straddles x =
		// 100, so 1200 of its pixels are 50 and 1200 are 200.
		RectangleROI roi = new RectangleROI(70.0, 20.0, 0.0, 60.0, 40.0, Color.red);
		SwingUtilities.invokeAndWait(() -> briteNor.addROI(roi));
		drag(100, 20, 100, 20);	// a click on its top edge selects it
		assertEquals("2400", label(histogram, "totalPixelsText_"));
		// the histogram takes thresholds once it has painted what it was told before
		SwingUtilities.invokeAndWait(() -> histogram.paintImmediately(histogram.getBounds()));
		SwingUtilities.invokeAndWait(() -> histogram.setThreshold(10.0, 50.0));
		assertEquals(10.0, histogram.getPrimaryThresholdMin(), 1.0);
		// 10 % of 255 is 25.5, and the editor is given 26.
		assertEquals(26, minCursor.get(minCursor.size() - 1));	// 10 % of 255, told to the editor
		// Moving the ROI one unit sends new data, which is counted against the new cursors. The
		// range 10 % .. 50 % is about 25.5 .. 127.5, so the 1200 pixels at 50 are in range and the
		// 1200 at 200 are not.
		SwingUtilities.invokeAndWait(() -> roi.setY(21.0));	// new data with the new cursors
		assertEquals("1200", label(histogram, "inRangePixelsText_"));
		SwingUtilities.invokeAndWait(() -> histogramFrame.dispose());
	}

	@Test
	void histogramOfA16BitImageCountsTheCursorRange() throws Exception
	{
		Histogram histogram = new Histogram();
		histogram.setImageDisplayConnection(new ImageDisplayConnection(briteNor));
		JFrame histogramFrame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			histogramFrame.getContentPane().add(histogram);
			histogramFrame.setSize(400, 300);
			histogramFrame.setVisible(true);
		});
		SwingUtilities.invokeAndWait(() -> histogram.paintImmediately(histogram.getBounds()));
		// A 65536-entry array marks 16-bit data. Each value falls into bin value / 256, so 100 *
		// 256 lands in bin 100 (inside 25.5 .. 127.5) and 200 * 256 lands in bin 200; only the 5
		// counts are in range.
		int[] grays = new int[65536];
		grays[100 * 256] = 5;	// bin 100, inside 10 % .. 50 %
		grays[200 * 256] = 7;	// bin 200, above it
		SwingUtilities.invokeAndWait(() -> {
			histogram.setThreshold(10.0, 50.0);
			histogram.setData(grays);
		});
		assertEquals("5", label(histogram, "inRangePixelsText_"));
		SwingUtilities.invokeAndWait(() -> histogramFrame.dispose());
	}

	@Test
	void removingTheSelectedAndAnEarlierROILeavesNoneSelected()
	{
		// The three rectangles sit 50 apart at x 20, 70 and 120. Selecting index 2 and then
		// removing indices 0 and 2 removes the selected ROI and shifts the survivor down to index
		// 0, so the selection must become -1 rather than a shifted index.
		RectangleListROI list = new RectangleListROI();
		RectangleROI[] rois = new RectangleROI[3];
		for (int i = 0; i < 3; i++) {
			rois[i] = new RectangleROI(20.0 + 50 * i, 20.0, 0.0, 30.0, 30.0, Color.red);
			list.appendROI(rois[i], true, false);
		}
		list.setIndexLastSelected(2);
		list.removeROIs(new BaseROI[] { rois[0], rois[2] });
		assertEquals(-1, list.getIndexLastSelected());
	}

	@Test
	void lineProfileAcrossTheImage() throws Exception
	{
		// The horizontal line at y 100 runs 80 units, from x 60 on the 50 side to x 140 on the 200
		// side, so the profile has at least 80 samples and starts and ends on different levels.
		LineROI line = new LineROI(new Point2D.Double(60.0, 100.0), new Point2D.Double(140.0, 100.0),
			0.0, Color.blue);
		SwingUtilities.invokeAndWait(() -> briteNor.addROI(line));
		int[] profile = line.getLineProfileData(briteNor.getImage(), briteNor.getUnitConversion());
		assertTrue(profile.length >= 80);
		assertEquals(50, profile[0]);
		assertEquals(200, profile[profile.length - 1]);
	}

	@Test
	void savesTheImageWithItsROIs() throws Exception
	{
		RectangleROI roi = new RectangleROI(20.0, 20.0, 0.0, 60.0, 40.0, Color.red);
		// Saving ends asynchronously; the action listener counts the latch down when it is told,
		// and the test waits up to 20 seconds for that.
		java.util.concurrent.CountDownLatch saved = new java.util.concurrent.CountDownLatch(1);
		SwingUtilities.invokeAndWait(() -> {
			briteNor.addROI(roi);
			briteNor.addActionListener(e -> saved.countDown());
			briteNor.setSaveImagePath(dir.toString());
			briteNor.setSaveImageFile("withrois.png");
			assertTrue(briteNor.saveImageWithROIsWithStatusReturn());
		});
		assertTrue(saved.await(20, java.util.concurrent.TimeUnit.SECONDS));
		BufferedImage out = javax.imageio.ImageIO.read(dir.resolve("withrois.png").toFile());
		assertEquals(200, out.getWidth());
		// OR-ing in full alpha makes the comparison ignore the alpha byte of the read pixel; (50,
		// 20) lies on the top edge of the rectangle spanning x 20..80 and y 20..60.
		assertEquals(Color.red.getRGB(), out.getRGB(50, 20) | 0xff000000);	// its top edge
		assertEquals(50, out.getRGB(50, 40) & 0xff);	// the image inside it
	}

	@Test
	void annotationIsDrawnAboveTheROI() throws Exception
	{
		// The checks look in the band x 40..100, y 40..60, just above the ROI's top edge at y 60.
		// They count pixels with zero red and green and blue above 150, and need more than 10 of
		// them.
		RectangleROI roi = new RectangleROI(40.0, 60.0, 0.0, 60.0, 40.0, Color.red);
		roi.setAnnotationText("String");
		roi.setAnnotated(true);
		SwingUtilities.invokeAndWait(() -> {
			briteNor.addROI(roi);
			BufferedImage shot = new BufferedImage(briteNor.getDisplayCanvas().getWidth(),
				briteNor.getDisplayCanvas().getHeight(), BufferedImage.TYPE_INT_RGB);
			// the annotation takes its place beside the ROI as it is drawn, so it is drawn twice
			briteNor.getDisplayCanvas().paint(shot.getGraphics());
			briteNor.getDisplayCanvas().paint(shot.getGraphics());
			Point from = toScreen(40, 40);
			Point to = toScreen(100, 60);
			int blue = 0;
			for (int y = from.y; y < to.y; y++)
				for (int x = from.x; x < to.x; x++)
					if ((shot.getRGB(x, y) & 0xffff00) == 0 && (shot.getRGB(x, y) & 0xff) > 150)
						blue++;
			assertTrue(blue > 10);
		});
	}
}
