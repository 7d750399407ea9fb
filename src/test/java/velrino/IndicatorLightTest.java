/*
 * Starts IndicatorLight through its main method, finds the window it opens among all frames, and
 * samples the centre pixel of the light painted into an image in the off and on states. All work
 * on the light runs on the Swing event thread via invokeAndWait, and the look and feel is put back
 * afterwards.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.junit.jupiter.api.Test;

class IndicatorLightTest
{
	/** The light's own start shows a window filled by the light, which paints from its shading art: red when off, green when on. */
	@Test
	void mainShowsTheLight() throws Exception
	{
		// main may change the look and feel, so it is saved here and restored before the test
		// ends.
		LookAndFeel before = UIManager.getLookAndFeel();
		SwingUtilities.invokeAndWait(() -> IndicatorLight.main(new String[0]));
		IndicatorLight[] light = new IndicatorLight[1];
		JFrame[] shown = new JFrame[1];
		SwingUtilities.invokeAndWait(() ->
		{
			for (Frame frame : Frame.getFrames()) {
				// Frames from earlier tests may still exist, so only a showing JFrame whose first
				// content component is the light is taken.
				if (frame instanceof JFrame && frame.isShowing()
						&& ((JFrame)frame).getContentPane().getComponent(0) instanceof IndicatorLight) {
					shown[0] = (JFrame)frame;
					light[0] = (IndicatorLight)((JFrame)frame).getContentPane().getComponent(0);
				}
			}
		});
		assertNotNull(light[0]);
		Color[] seen = new Color[2];
		SwingUtilities.invokeAndWait(() ->
		{
			// The image matches the light's size, so its centre pixel lies inside the painted
			// light.
			BufferedImage image = new BufferedImage(light[0].getWidth(), light[0].getHeight(), BufferedImage.TYPE_INT_RGB);
			light[0].setEnabled(true);
			light[0].paint(image.getGraphics());
			seen[0] = new Color(image.getRGB(image.getWidth() / 2, image.getHeight() / 2));
			light[0].setLightOn(true);
			light[0].paint(image.getGraphics());
			seen[1] = new Color(image.getRGB(image.getWidth() / 2, image.getHeight() / 2));
			// The window is disposed and the look and feel restored before any assertion, so a
			// failing check cannot leave them changed.
			shown[0].dispose();
			try {
				UIManager.setLookAndFeel(before);
			}
			catch (UnsupportedLookAndFeelException ex) {
				throw new IllegalStateException(ex);
			}
		});
		assertTrue(light[0].getWidth() > 400 && light[0].getHeight() > 400);
		assertEquals("Hello", light[0].getToolTipText());
		assertTrue(seen[0].getRed() > 128 && seen[0].getGreen() == 0 && seen[0].getBlue() == 0, "off: " + seen[0]);
		assertTrue(seen[1].getGreen() > 128 && seen[1].getRed() == 0 && seen[1].getBlue() == 0, "on: " + seen[1]);
	}
}
