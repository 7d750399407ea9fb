package vdm;

/**
 * Title: VDM API<p>
 * Description: This is the Java implementation of the VDM component API<p>
 */
// Java class definition of a struct
//
public final class WTToolStatus    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Fixed serial version so Java serialization of this class stays compatible while its fields
     * are unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Leaves every field at zero; read() relies on this and fills the fields one by one.
     */
    public WTToolStatus() {}

    public WTToolStatus(int _runCount,
                        int _runState,
                        int _callTaskRunState,
                        int _lastRunTime,
                        int _lastError,
                        int _failCount)
    {
	this.runCount = _runCount;
	this.runState = _runState;
	this.callTaskRunState = _callTaskRunState;
	this.lastRunTime = _lastRunTime;
	this.lastError = _lastError;
	this.failCount = _failCount;
    }

    /**
     * The six fields are marshalled as 32-bit values in exactly this order by the helper.
     */
    public int runCount;
    public int runState;
    public int callTaskRunState;
    public int lastRunTime;
    public int lastError;
    public int failCount;
}
