/*
 * Declares the log manager's calls on top of IVdmObjectOperations. Queries return their value and
 * report status through an ErrorTypeHolder, while Clear, LogEntry, EnableLogging and the setters
 * return an ErrorType.
 */
package vdm;


/**
 * Generated from IDL interface "ISystemLogManager".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface ISystemLogManagerOperations
	extends vdm.IVdmObjectOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType Clear();
	vdm.ErrorType EnableLogging(java.lang.String arg0, boolean arg1);
	/**
	 * Takes the same ITimeStamp struct that GetTimeStamp returns, so a stamp taken earlier can be
	 * passed back here.
	 */
	java.lang.String[] GetEntriesSince(vdm.ITimeStamp arg0, boolean arg1, vdm.ErrorTypeHolder errType);
	java.lang.String[] GetEntryTypeNames(vdm.ErrorTypeHolder errType);
	java.lang.String[] GetLog(int arg0, vdm.ErrorTypeHolder errType);
	/**
	 * The boolean array has the same shape as the argument of SetLogConfig, so a fetched array can
	 * be edited and sent back.
	 */
	boolean[] GetLogConfig(vdm.ErrorTypeHolder errType);
	int GetLogSize(vdm.ErrorTypeHolder errType);
	int GetTicsPerSecond(vdm.ErrorTypeHolder errType);
	vdm.ITimeStamp GetTimeStamp(vdm.ErrorTypeHolder errType);
	vdm.TraceLevel GetTraceLevel(vdm.ErrorTypeHolder errType);
	boolean IsEnableLogging(java.lang.String arg0, vdm.ErrorTypeHolder errType);
	vdm.ErrorType LogEntry(java.lang.String arg0);
	vdm.ErrorType SetLogConfig(boolean[] arg0);
	vdm.ErrorType SetTraceLevel(vdm.TraceLevel arg0);
}
