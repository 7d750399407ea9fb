package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
	/** The light's own start shows a window filled by the light, which paints from its shading art. */
	@Test
	void mainShowsTheLight() throws Exception
	{
		LookAndFeel before = UIManager.getLookAndFeel();
		SwingUtilities.invokeAndWait(() -> IndicatorLight.main(new String[0]));
		IndicatorLight[] light = new IndicatorLight[1];
		JFrame[] shown = new JFrame[1];
		SwingUtilities.invokeAndWait(() ->
		{
			for (Frame frame : Frame.getFrames()) {
				if (frame instanceof JFrame && frame.isShowing()
						&& ((JFrame)frame).getContentPane().getComponent(0) instanceof IndicatorLight) {
					shown[0] = (JFrame)frame;
					light[0] = (IndicatorLight)((JFrame)frame).getContentPane().getComponent(0);
				}
			}
		});
		assertNotNull(light[0]);
		SwingUtilities.invokeAndWait(() ->
		{
			BufferedImage image = new BufferedImage(light[0].getWidth(), light[0].getHeight(), BufferedImage.TYPE_INT_RGB);
			light[0].setEnabled(true);
			light[0].paint(image.getGraphics());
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
	}
}
