/*
 * Builds FrameworkTestMain on the event thread and takes its private testSuite_ field by
 * reflection. It starts the suite and blocks on a latch until a listener sees a finished status.
 * Then it checks that the suite passed and disposes the window.
 */
package framework.test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class FrameworkTestMainTest
{
	/** Runs the framework's own suite the way FrameworkTestMain's panel does and waits for its verdict. */
	@Test
	void frameworkSuitePassesInItsWindow() throws Exception
	{
		FrameworkTestMain[] frame = new FrameworkTestMain[1];
		SwingUtilities.invokeAndWait(() -> frame[0] = new FrameworkTestMain());
		TestSuite suite = (TestSuite)field(frame[0], "testSuite_");
		CountDownLatch done = new CountDownLatch(1);
		suite.addListener(new TestSuite.TestSuiteListener()
		{
			public void statusChanged(TestSuite.TestSuiteEvent event)
			{
				int status = event.getSource().getStatus();
				// Any status below STATUS_READY counts as finished, except STATUS_ABORTING, which
				// does not release the latch.
				if (status < TestSuite.STATUS_READY && status != TestSuite.STATUS_ABORTING)
				{
					done.countDown();
				}
			}

			public void testAdded(TestSuite.TestSuiteEvent event) {}
		});
		suite.test();
		// The await result is not checked: after 30 seconds the status assertion runs anyway, and
		// its message shows what the suite threw.
		done.await(30, TimeUnit.SECONDS);
		assertEquals(TestSuite.STATUS_PASSED, suite.getStatus(), () -> String.valueOf(suite.getThrown()));
		SwingUtilities.invokeAndWait(() -> frame[0].dispose());
	}

	private static Object field(Object owner, String name) throws Exception
	{
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
