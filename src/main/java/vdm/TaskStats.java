/*
 * Holds nine int statistics for a task as a mutable value object whose public fields are set
 * directly. TaskStatsHelper reads and writes the fields in the order they are declared here.
 * Because it is an IDLEntity, it is also Java-serializable.
 */
package vdm;

/**
 *	Generated from IDL struct "TaskStats"
 */

public final class TaskStats
	implements org.omg.CORBA.portable.IDLEntity
{
        /**
         * A fixed id, so serialized instances are still accepted as long as the fields keep their
         * names and types.
         */
        private static final long serialVersionUID = 1L;

        public int avgExecTimeFromRun;

        public int avgExecTimeFromTrigger;

        public int execTimeFromRun;

        public int execTimeFromTrigger;

        public int runCount;

        public int abortBeforeRunCount;

        public int abortDuringRunCount;

        public int maxExecTimeFromRun;

        public int maxExecTimeFromTrigger;

        /**
         * Leaves every field at zero; TaskStatsHelper.read starts from this and then assigns each
         * field in turn.
         */
        public TaskStats () {}
        /**
         * Parameters follow the field declaration order, so swapping two arguments of the same int
         * type still compiles but stores the values in the wrong fields.
         */
        public TaskStats(
                          int avgExecTimeFromRun,
                          int avgExecTimeFromTrigger,
                          int execTimeFromRun,
                          int execTimeFromTrigger,
                          int runCount,
                          int abortBeforeRunCount,
                          int abortDuringRunCount,
                          int maxExecTimeFromRun,
                          int maxExecTimeFromTrigger
                         )
        {
            this.avgExecTimeFromRun = avgExecTimeFromRun;
            this.avgExecTimeFromTrigger = avgExecTimeFromTrigger;
            this.execTimeFromRun = execTimeFromRun;
            this.execTimeFromTrigger = execTimeFromTrigger;
            this.runCount = runCount;
            this.abortBeforeRunCount = abortBeforeRunCount;
            this.abortDuringRunCount = abortDuringRunCount;
            this.maxExecTimeFromRun = maxExecTimeFromRun;
            this.maxExecTimeFromTrigger = maxExecTimeFromTrigger;
        }
}
