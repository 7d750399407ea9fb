package common;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ThresholdTest
{
	/** Clicked while another application had the focus, the floating frame stays on top. */
	@Test
	void frameActivatedFromAnotherApplicationStaysOnTop() throws Exception
	{
		boolean[] onTop = new boolean[1];
		SwingUtilities.invokeAndWait(() ->
		{
			Threshold threshold = Threshold.getInstance();
			threshold.processWindowEvent(new WindowEvent(threshold, WindowEvent.WINDOW_ACTIVATED, null, 0, 0));
			onTop[0] = threshold.isAlwaysOnTop();
			threshold.dispose();
		});
		assertTrue(onTop[0]);
	}
}
