/*
 * Holds an ordered list of tests and runs them one after another on a background thread, reporting
 * progress and outcome to listeners. status_ holds a progress percentage while running and one of
 * the negative STATUS constants otherwise. test starts a run only from STATUS_READY, and nothing
 * sets that status again, so a suite instance runs at most once. requestAbort marks the suite as
 * aborting and forwards the request to the running test, and the thread then stops between tests.
 * Listener lists are copied under their lock before notifying, so callbacks run without the lock
 * and may add or remove listeners.
 */
package framework.test;

import java.util.ArrayList;

public class TestSuite
{

	/**
	 * Negative so they never collide with progress values 0 to 100. READY, PASSED and FAILED share
	 * Test's values, which run relies on when reading test statuses; ABORTING here has the value
	 * of Test.STATUS_ABORTED.
	 */
	public static final int STATUS_READY      = -1;
	public static final int STATUS_PASSED     = -2;
	public static final int STATUS_FAILED     = -3;
	public static final int STATUS_ABORTING   = -4;
	public static final int STATUS_ABORTED    = -5;
	public static final int STATUS_EXCEPTION  = -6;

	private ArrayList testList_ = new ArrayList();
	private Test currentTest_;
	private int status_ = STATUS_READY;
	private ArrayList listeners_ = new ArrayList();
	/**
	 * Set only when a throwable escapes the run, together with STATUS_EXCEPTION.
	 */
	private Throwable thrown_;

	public TestSuite()
	{
	}

	// Listeners ------------------------------------------------------------------------------------------------------

	public void addListener(TestSuiteListener listener)
	{
		synchronized (listeners_)
		{
			listeners_.add(listener);
		}
	}

	public void removeListener(TestSuiteListener listener)
	{
		synchronized (listeners_)
		{
			listeners_.remove(listener);
		}
	}

	// TestList -------------------------------------------------------------------------------------------------------

	public void addTest(Test test)
	{
		synchronized (testList_)
		{
			testList_.add(test);
			fireTestAdded();
		}
	}

	public int getIndexOf(Test test)
	{
		// Test does not override equals, so this matches by identity and gives -1 for a test not
		// in the suite.
		return testList_.indexOf(test);
	}

	public Test[] getTests()
	{
		Test[] tests = null;
		synchronized (testList_)
		{
			tests = new Test[testList_.size()];
			tests = (Test[])testList_.toArray(tests);
		}
		return tests;
	}

	// Status ---------------------------------------------------------------------------------------------------------

	public int getStatus()
	{
		return status_;
	}

	// Thrown ---------------------------------------------------------------------------------------------------------

	public Throwable getThrown()
	{
		return thrown_;
	}

	// Abort ----------------------------------------------------------------------------------------------------------

	public void requestAbort()
	{
		// Set even when no run is in progress, which also stops a later test call from starting.
		status_ = STATUS_ABORTING;
		if (currentTest_ != null)
		{
			// Null before the first test starts; otherwise the running test sees its own abort
			// flag.
			currentTest_.requestAbort();
		}
		fireStatusChanged();
	}

	// Test -----------------------------------------------------------------------------------------------------------

	public void test()
	{
		if (status_ == STATUS_READY)
		{
			TestThread testThread = new TestThread();
			testThread.start();
			fireStatusChanged();
		}
	}

	// Protected Methods ----------------------------------------------------------------------------------------------

	protected final void fireStatusChanged()
	{
		TestSuiteListener[] listenerObjects = null;
		// Copied under the lock so that callbacks run outside it and may change the listener list.
		synchronized (listeners_)
		{
			listenerObjects = new TestSuiteListener[listeners_.size()];
			listenerObjects = (TestSuiteListener[])listeners_.toArray(listenerObjects);
		}
		TestSuiteEvent event = new TestSuiteEvent(this);
		for (int i = 0; i < listenerObjects.length; i++)
		{
			listenerObjects[i].statusChanged(event);
		}
	}

	protected final void fireTestAdded()
	{
		TestSuiteListener[] listenerObjects = null;
		synchronized (listeners_)
		{
			listenerObjects = new TestSuiteListener[listeners_.size()];
			listenerObjects = (TestSuiteListener[])listeners_.toArray(listenerObjects);
		}
		TestSuiteEvent event = new TestSuiteEvent(this);
		for (int i = 0; i < listenerObjects.length; i++)
		{
			listenerObjects[i].testAdded(event);
		}
	}

	// Inner Classes --------------------------------------------------------------------------------------------------

	private class TestThread extends Thread
	{

		public TestThread()
		{
		}

		public void run()
		{
			try
			{
				status_ = 0;
				// A snapshot, so tests added during the run are not executed.
				Test[] tests = getTests();
				// Abort is checked only between tests; a running test stops early only if it
				// checks its own abort flag.
				for (int i = 0; i < tests.length && status_ != STATUS_ABORTING; i++)
				{
					// Progress before test i; with 4 tests it reports 0, 25, 50 and 75.
					status_ = 100 * i / tests.length;
					fireStatusChanged();
					// Set before test() is called so that requestAbort can reach the test that is
					// running.
					currentTest_ = tests[i];
					currentTest_.test();
				}

				// Aborted or done?
				if (status_ != STATUS_ABORTING)
				{
					// An empty suite ends as PASSED because the check loop never runs.
					status_ = STATUS_PASSED;
					for (int i = 0; i < tests.length; i++)
					{
						// New status is STATUS_FAILED if any test failed
						if (tests[i].getStatus() != STATUS_PASSED)
						{
							status_ = STATUS_FAILED;
							break;
						}
					}
				}
				else
				{
					status_ = STATUS_ABORTED;
				}

				fireStatusChanged();
			}
			catch (Throwable thrown)
			{
				thrown.printStackTrace();
				thrown_ = thrown;
				status_ = STATUS_EXCEPTION;
				fireStatusChanged();
			}
		}

	}

	public static class TestSuiteEvent
	{

		private TestSuite source_;

		public TestSuiteEvent(TestSuite source)
		{
			this.source_ = source;
		}

		public TestSuite getSource()
		{
			return source_;
		}

	}

	public interface TestSuiteListener
	{

		void statusChanged(TestSuiteEvent event);

		void testAdded(TestSuiteEvent event);

	}

}
