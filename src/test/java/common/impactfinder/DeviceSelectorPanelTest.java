/*
 * Runs DeviceSelectorPanel.main, polls the open frames for a showing one titled
 * DeviceSelectorPanel, checks that its content pane's first component is the panel, then disposes
 * the frame on the event thread.
 */
package common.impactfinder;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class DeviceSelectorPanelTest
{
	/** The main starts: a frame holding the selector panel is shown. */
	@Test
	void mainShowsTheSelector() throws Exception
	{
		DeviceSelectorPanel.main(new String[0]);
		JFrame shown = null;
		// Polls up to 200 times at 25 ms, about 5 s.
		for (int i = 0; i < 200 && shown == null; i++)
		{
			for (Frame f : Frame.getFrames())
			{
				if ("DeviceSelectorPanel".equals(f.getTitle()) && f.isShowing())
				{
					shown = (JFrame) f;
				}
			}
			Thread.sleep(25);
		}
		assertTrue(shown != null && shown.getContentPane().getComponent(0) instanceof DeviceSelectorPanel);
		JFrame frame = shown;
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}
}
