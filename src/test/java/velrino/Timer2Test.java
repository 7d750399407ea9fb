/*
 * Runs Timer2 at run time with a 30 ms interval, set up and stopped on the event dispatch thread,
 * and counts its action events in a repeating and a one-shot mode.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class Timer2Test
{
	/** A repeating timer at run time fires again and again until stopped. */
	@Test
	void repeatingTimerFiresUntilStopped() throws Exception
	{
		Timer2 timer = new Timer2();
		CountDownLatch three = new CountDownLatch(3);
		timer.addActionListener(e -> three.countDown());
		SwingUtilities.invokeAndWait(() ->
		{
			timer.setDesignTime(false);
			timer.setTimeInterval(30);
			timer.setRepeats(true);
			timer.startTimer();
		});
		// Three firings at 30 ms take about 90 ms; the 5 s wait only bounds a stalled timer.
		assertTrue(three.await(5, TimeUnit.SECONDS));
		SwingUtilities.invokeAndWait(() -> timer.stopTimer());
		assertFalse(timer.isRunning());
	}

	/** A one-shot timer fires once and then reports that it is no longer running. */
	@Test
	void oneShotTimerFiresOnce() throws Exception
	{
		Timer2 timer = new Timer2();
		AtomicInteger fired = new AtomicInteger();
		timer.addActionListener(e -> fired.incrementAndGet());
		SwingUtilities.invokeAndWait(() ->
		{
			timer.setDesignTime(false);
			timer.setTimeInterval(30);
			timer.setRepeats(false);
			timer.startTimer();
		});
		Thread.sleep(400);
		// 400 ms is about 13 intervals; the empty task then waits out any events already queued on
		// the dispatch thread, so an extra firing would be counted before the check.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(1, fired.get());
		assertFalse(timer.isRunning());
	}
}
