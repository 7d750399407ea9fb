package britenor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import common.ConsoleUtils;
import ixsarix.WTCalibrationInfo;
import ixsarix.WTImage;
import viewer3d.PolyDataStruct;
import vdm.ImageEncoding;
import vdm.PixelType;

/**
 * The 3D view of BriteNor ("+3D"): a 3D image with a point cloud becomes VTK poly data of its
 * valid points, on Debian's VTK 9 under Xvfb, and the 3D panel draws them on the screen.
 */
class BriteNor3DTest
{
	@Test
	void showsThePointCloudOfA3DImage() throws Exception
	{
		// a 20 x 15 grid; every third point is (0, 0, 0), which a point cloud treats as absent
		short w = 20, h = 15;
		WTImage image = new WTImage(7, w, h, PixelType.k8BitPixel, new WTCalibrationInfo(),
			ImageEncoding.kRowMajor, false, true, PixelType.k8BitPixel);
		vdm.WTImage wt = image.getWireType();
		wt.is3DImage = true;
		int valid = 0;
		for (int i = 0; i < w * h; i++) {
			if (i % 3 == 0)
				continue;
			wt.ptCloud.list[3 * i] = i % w;
			wt.ptCloud.list[3 * i + 1] = i / w;
			wt.ptCloud.list[3 * i + 2] = 5 + (i % 7);
			valid++;
		}
		WTImage image3D = new WTImage(wt);
		final int validPoints = valid;

		ConsoleUtils.getInstance().set3DViewOn();
		JFrame[] frame = new JFrame[1];
		JPanel[] canvas = new JPanel[1];
		SwingUtilities.invokeAndWait(() -> {
			BriteNor briteNor = new BriteNor();
			frame[0] = new JFrame();
			frame[0].getContentPane().add(briteNor);
			frame[0].setSize(644, 484);
			frame[0].setVisible(true);
			assertTrue(briteNor.setImage(image3D, true, true));
			briteNor.show3DViewer();
			assertTrue(briteNor.is3DViewVisible());
			PolyDataStruct pdata = briteNor.getViewer3D().GetInputPDataStruct();
			assertEquals(validPoints, pdata.infoHighRes_.nValidPoints);
			assertEquals(validPoints, pdata.pdataHighRes_.GetNumberOfPoints());
			canvas[0] = briteNor.getViewer3D().getCanvas3D();
		});
		// the background is grey; the points (coloured by height) and the axes are not
		Robot robot = new Robot();
		int coloured = 0;
		for (int i = 0; i < 40 && coloured == 0; i++) {
			Thread.sleep(250);
			Rectangle[] area = new Rectangle[1];
			SwingUtilities.invokeAndWait(() -> area[0] = new Rectangle(canvas[0].getLocationOnScreen(), canvas[0].getSize()));
			BufferedImage shot = robot.createScreenCapture(area[0]);
			for (int y = 0; y < shot.getHeight(); y++)
				for (int x = 0; x < shot.getWidth(); x++) {
					Color c = new Color(shot.getRGB(x, y));
					int max = Math.max(c.getRed(), Math.max(c.getGreen(), c.getBlue()));
					int min = Math.min(c.getRed(), Math.min(c.getGreen(), c.getBlue()));
					if (max - min > 100)
						coloured++;
				}
		}
		assertTrue(coloured > 0, "the 3D panel shows no coloured pixel");
		SwingUtilities.invokeAndWait(() -> frame[0].dispose());
	}

	/** Subsampling a colour image keeps each sampled pixel's four bytes together. */
	@Test
	void subsamplingAColourImageKeepsThePixelsColours()
	{
		// 4 x 2 pixels, sampled to 2 x 1: input pixels 0 and 2
		WTImage image = new WTImage(7, (short)4, (short)2, PixelType.kRGBPixel, new WTCalibrationInfo(),
			ImageEncoding.kRowMajor, false, false, PixelType.k8BitPixel);
		byte[] in = image.getImagePixels().pixels;
		for (int i = 0; i < 8; i++) {
			in[4 * i] = (byte)(10 * i);
			in[4 * i + 1] = (byte)(10 * i + 1);
			in[4 * i + 2] = (byte)(10 * i + 2);
		}
		WTImage sample = PolydataFactory.subsample(image, 2);
		assertArrayEquals(new byte[] {0, 1, 2, 0, 20, 21, 22, 0}, sample.getImagePixels().pixels);
	}

	/**
	 * A still image stands in for the live 3D view (as while the display is cleared): it shows the
	 * point cloud, and the live view comes back when the still image is switched off.
	 */
	@Test
	void theStillImageShowsTheCloudAndTheLiveViewComesBack() throws Exception
	{
		short w = 20, h = 15;
		WTImage image = new WTImage(7, w, h, PixelType.k8BitPixel, new WTCalibrationInfo(),
			ImageEncoding.kRowMajor, false, true, PixelType.k8BitPixel);
		vdm.WTImage wt = image.getWireType();
		wt.is3DImage = true;
		for (int i = 0; i < w * h; i++) {
			wt.ptCloud.list[3 * i] = i % w;
			wt.ptCloud.list[3 * i + 1] = i / w;
			wt.ptCloud.list[3 * i + 2] = 5 + (i % 7);
		}
		WTImage image3D = new WTImage(wt);

		ConsoleUtils.getInstance().set3DViewOn();
		JFrame[] frame = new JFrame[1];
		BriteNor[] briteNor = new BriteNor[1];
		SwingUtilities.invokeAndWait(() -> {
			briteNor[0] = new BriteNor();
			frame[0] = new JFrame();
			frame[0].getContentPane().add(briteNor[0]);
			frame[0].setSize(644, 484);
			frame[0].setVisible(true);
			assertTrue(briteNor[0].setImage(image3D, true, true));
			briteNor[0].show3DViewer();
		});
		Thread.sleep(1000);
		JPanel canvas = briteNor[0].getViewer3D().getCanvas3D();
		Component[] live = new Component[1];
		SwingUtilities.invokeAndWait(() -> {
			live[0] = canvas.getComponent(0);
			briteNor[0].getViewer3D().setRenderMockupImage(true);
		});
		Thread.sleep(500);
		Rectangle[] area = new Rectangle[1];
		SwingUtilities.invokeAndWait(() -> area[0] = new Rectangle(canvas.getLocationOnScreen(), canvas.getSize()));
		BufferedImage shot = new Robot().createScreenCapture(area[0]);
		int coloured = 0;
		for (int y = 0; y < shot.getHeight(); y++)
			for (int x = 0; x < shot.getWidth(); x++) {
				Color c = new Color(shot.getRGB(x, y));
				int max = Math.max(c.getRed(), Math.max(c.getGreen(), c.getBlue()));
				int min = Math.min(c.getRed(), Math.min(c.getGreen(), c.getBlue()));
				if (max - min > 100)
					coloured++;
			}
		assertTrue(coloured > 0, "the still image shows no coloured pixel");

		SwingUtilities.invokeAndWait(() -> {
			briteNor[0].getViewer3D().setRenderMockupImage(false);
			assertEquals(1, canvas.getComponentCount());
			assertSame(live[0], canvas.getComponent(0));
			frame[0].dispose();
		});
	}
}
