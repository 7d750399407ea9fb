/*
 * Checks that `ixsarix` values survive a conversion: an image through its byte array, calibration
 * through a CORBA Any, a spline built from a null Any against its clone, and a points file read by
 * `PointsReader`.
 */
package ixsarix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.vecmath.Point3f;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vdm.ErrorTypeHolder;

/** Values kept as bytes or sent in an Any come back as they were. */
class WTValuesTest
{
	@Test
	void rgbImageComesBackFromItsBytes() throws Exception
	{
		BufferedImage bi = new BufferedImage(2, 2, BufferedImage.TYPE_3BYTE_BGR);
		bi.setRGB(1, 0, 0x123456);
		byte[] bytes = new WTImage(bi, new WTCalibrationInfo()).toByteArray();
		WTImage back = new WTImage(bytes);
		// `getRGB` returns the alpha bits as well; masking with 0xFFFFFF compares only the colour
		// channels of the one pixel set above.
		assertEquals(0x123456, back.getImage().getRGB(1, 0) & 0xFFFFFF);
	}

	@Test
	void calibrationFromAnyConvertsPoints()
	{
		WTCalibrationInfo cal = new WTCalibrationInfo();
		cal.setUnitsPerPixel(2.0);
		WTCalibrationInfo got = new WTCalibrationInfo(cal.getAny(new ErrorTypeHolder()), new ErrorTypeHolder());
		Point2D.Double pt = new Point2D.Double(6, 8);
		// With 2.0 units per pixel, the real-world point (6, 8) becomes (3, 4) in pixels, each
		// coordinate divided by 2.
		got.realWorldToPel(pt);
		assertEquals(new Point2D.Double(3, 4), pt);
	}

	@Test
	void clearedSplineEqualsItsClone()
	{
		WTCSpline cleared = new WTCSpline((org.omg.CORBA.Any)null, new ErrorTypeHolder());
		assertTrue(cleared.equals((WTBase)cleared.clone()));
	}

	@Test
	void pointsFileWithABlankAndABadLineKeepsEveryLine(@TempDir Path dir) throws Exception
	{
		Path file = Files.writeString(dir.resolve("points.txt"), "1;2;3\n\nx;2;3\n4;5;6\n");
		List<Point3f> points = PointsReader.readPoints(file.toString());
		Point3f marker = new Point3f(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
		// The blank line and the unparsable "x" line each give a marker point of
		// `Float.MIN_VALUE`, so all four lines keep their place in file order.
		assertEquals(List.of(new Point3f(1, 2, 3), marker, marker, new Point3f(4, 5, 6)), points);
	}
}
