/*
 * Writes a 4 by 3 grey image with one private chunk into a JUnit temporary folder through
 * ImageIO.saveToDisk, then loads it with the same instance and checks the type, one pixel and the
 * chunk's bytes.
 */
package imageio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageIOTest
{
	/** A gray image saved with a calibration chunk comes back with its pixels and the chunk's bytes. */
	@Test
	void privateChunksRoundTripThroughPng(@TempDir Path dir)
	{
		BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_BYTE_GRAY);
		// Sample x 2, y 1, band 0 is set to 200 so that one pixel differs from the zero background
		// and can be found after the round trip.
		image.getRaster().setSample(2, 1, 0, 200);
		byte[] calib = { 0, 0, 0, 3, 42, -1 };
		String file = new File(dir.toFile(), "calib.png").getPath();

		ImageIO io = new ImageIO();
		assertTrue(io.saveToDisk(file, image, new String[] { "caLb" }, new byte[][] { calib }));

		BufferedImage loaded = io.loadFromDisk(file);
		assertEquals(BufferedImage.TYPE_BYTE_GRAY, loaded.getType());
		assertEquals(200, loaded.getRaster().getSample(2, 1, 0));
		// After loading, getPrivateData returns the saved chunk's bytes by chunk type and null for
		// a type the file does not have.
		assertArrayEquals(calib, io.getPrivateData("caLb"));
		assertNull(io.getPrivateData("teSt"));
	}
}
