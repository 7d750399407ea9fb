package common;

/**
 * Runs tasks one at a time on a background thread, keeping at most one task waiting: a
 * task scheduled while another waits takes its place, so only the latest request (for
 * example the preview of the file highlighted last) is run.
 */
public class ShallowBackgroundThreadQueue
{
	private Runnable pending_;

	private Thread worker_;

	/**
	 * Schedules a task, replacing the one that waits, if any.
	 *
	 * @param task the task to run
	 */
	public synchronized void scheduleTask(Runnable task)
	{
		// A task replaced while it waits never runs.
		pending_ = task;
		// takeTask clears the worker under the same lock. A task scheduled after the worker's last
		// take therefore starts a new thread and is not lost.
		if (worker_ == null)
		{
			worker_ = new Thread(new Runnable()
			{
				public void run()
				{
					runTasks();
				}
			}, "ShallowBackgroundThreadQueue");
			// A daemon worker does not keep the program alive, so a waiting task may not run at
			// exit.
			worker_.setDaemon(true);
			worker_.start();
		}
	}

	/**
	 * @return the waiting task, taken from the queue, or null when there is none, in which
	 *         case the worker ends
	 */
	private synchronized Runnable takeTask()
	{
		Runnable task = pending_;
		pending_ = null;
		if (task == null)
		{
			worker_ = null;
		}
		return task;
	}

	private void runTasks()
	{
		Runnable task;
		while ((task = takeTask()) != null)
		{
			try
			{
				// Runs outside the lock, so scheduleTask does not wait for the running task.
				task.run();
			}
			catch (RuntimeException e)
			{
				// The failure is printed and the worker goes on with the next task.
				e.printStackTrace();
			}
		}
	}
}
