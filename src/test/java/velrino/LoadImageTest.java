/*
 * Writes a 32 by 16 grey PNG into a temporary folder, points a LoadImage at that file and loads
 * it, then checks that the WTImage it holds has the file's size and that its action listener ran
 * exactly once.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixsarix.WTImage;

class LoadImageTest
{
	/** The image file the panel names is loaded into a WTImage and listeners are told. */
	@Test
	void loadsFileIntoWTImage(@TempDir Path dir) throws Exception
	{
		File file = new File(dir.toFile(), "part.png");
		ImageIO.write(new BufferedImage(32, 16, BufferedImage.TYPE_BYTE_GRAY), "png", file);
		LoadImage load = new LoadImage();
		// One-element array so the lambda can count calls; a local int could not be changed from
		// inside it.
		int[] loaded = new int[1];
		load.addActionListener(e -> loaded[0]++);
		load.setImageFile(file.getAbsolutePath());

		load.loadImage();

		WTImage image = load.getImage();
		assertNotNull(image);
		assertEquals(32, image.getWidth());
		assertEquals(16, image.getHeight());
		assertEquals(1, loaded[0]);
	}
}
