/*
 * Holds one set of periodic-task statistics inside a single vdm.TaskStats wire struct that can be
 * handed to or taken from remote calls. Each getter and setter reads or writes the matching field
 * of that one struct directly, so values set here show up in the object returned by getWireType.
 */
package ixsarix;

/**
 *  Periodic Task Statistics
 *  <p>
 *    Statistics associated with periodic tasks.
 *    Wrapper class for vdm.TaskStats.
 */

public class TaskStats

{

	// CORBA type
	private vdm.TaskStats wt_ = null;

	
	/**
	 * Builds a new wire struct from the nine values in this same positional order; all are ints,
	 * so two swapped arguments still compile.
	 */
	public TaskStats(int avgExecTimeFromRun, 
			         int avgExecTimeFromTrigger, 
			         int execTimeFromRun, 
			         int execTimeFromTrigger, 
			         int runCount, 
			         int abortBeforeRunCount, 
			         int abortDuringRunCount, 
			         int maxExecTimeFromRun, 
			         int maxExecTimeFromTrigger )
	{
		wt_ = new vdm.TaskStats(avgExecTimeFromRun,
				                 avgExecTimeFromTrigger,
				                 execTimeFromRun,
				                 execTimeFromTrigger,
				                 runCount,
				                 abortBeforeRunCount,
				                 abortDuringRunCount,
				                 maxExecTimeFromRun,
				                 maxExecTimeFromTrigger);
	}
	

	/**
	 * Copies each field into a new struct, so later changes to wt do not reach this wrapper; wt
	 * must not be null, since its fields are read directly.
	 */
	public TaskStats(vdm.TaskStats wt )
	{
		wt_ = new vdm.TaskStats(wt.avgExecTimeFromRun,
				                 wt.avgExecTimeFromTrigger,
				                 wt.execTimeFromRun,
				                 wt.execTimeFromTrigger,
				                 wt.runCount,
				                 wt.abortBeforeRunCount,
				                 wt.abortDuringRunCount,
				                 wt.maxExecTimeFromRun,
				                 wt.maxExecTimeFromTrigger);
	}
	

	/**
	 * Returns the wrapped struct itself, not a copy, so caller edits change this object and later
	 * setter calls change what the caller holds.
	 */
	public vdm.TaskStats getWireType()
	{
		return wt_;
	}


	public int getAvgExecTimeFromRun()
	{
		return wt_.avgExecTimeFromRun;
	}

	public void setAvgExecTimeFromRun(int avgExecTimeFromRun)
	{
		wt_.avgExecTimeFromRun = avgExecTimeFromRun;
	}


	public int getAvgExecTimeFromTrigger()
	{
		return wt_.avgExecTimeFromTrigger;
	}

	public void setAvgExecTimeFromTrigger(int avgExecTimeFromTrigger)
	{
		wt_.avgExecTimeFromTrigger = avgExecTimeFromTrigger;
	}


	public int getExecTimeFromRun()
	{
		return wt_.execTimeFromRun;
	}

	public void setExecTimeFromRun(int execTimeFromRun)
	{
		wt_.execTimeFromRun = execTimeFromRun;
	}


	public int getExecTimeFromTrigger()
	{
		return wt_.execTimeFromTrigger;
	}

	public void setExecTimeFromTrigger(int execTimeFromTrigger)
	{
		wt_.execTimeFromTrigger = execTimeFromTrigger;
	}


	public int getRunCount()
	{
		return wt_.runCount;
	}

	public void setRunCount(int runCount)
	{
		wt_.runCount = runCount;
	}


	public int getAbortBeforeRunCount()
	{
		return wt_.abortBeforeRunCount;
	}

	public void setAbortBeforeRunCount(int abortBeforeRunCount)
	{
		wt_.abortBeforeRunCount = abortBeforeRunCount;
	}


	public int getAbortDuringRunCount()
	{
		return wt_.abortDuringRunCount;
	}

	public void setAbortDuringRunCount(int abortDuringRunCount)
	{
		wt_.abortDuringRunCount = abortDuringRunCount;
	}


	public int getMaxExecTimeFromRun()
	{
		return wt_.maxExecTimeFromRun;
	}

	public void setMaxExecTimeFromRun(int maxExecTimeFromRun)
	{
		wt_.maxExecTimeFromRun = maxExecTimeFromRun;
	}


	public int getMaxExecTimeFromTrigger()
	{
		return wt_.maxExecTimeFromTrigger;
	}

	/**
	 * Like every setter here, stores any int, even a negative one, unchecked.
	 */
	public void setMaxExecTimeFromTrigger(int maxExecTimeFromTrigger)
	{
		wt_.maxExecTimeFromTrigger = maxExecTimeFromTrigger;
	}


}
