package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ISystemLogManager;
import vdm.ITimeStamp;
import vdm.TraceLevel;

/**
 * System Log Manager
 * 
 *  <p>
 ** Wrapper class for vdm.ISystemLogManager.
 *  <p>
 *  See {@link vdm.ISystemLogManager}.
 */


public class SystemLogManager extends VdmObject

{

    
	/**
	 * Held as the remote interface type so each method can call it directly. The constructor also
	 * passes it to the base class.
	 */
	private ISystemLogManager in_ = null;
	
	
	public SystemLogManager( ISystemLogManager in )
	{
		// The base class gets the same reference, so both layers refer to one remote object.
		super( in );
		in_ = in;
	}
	
	
  	/**
  	 * Clear
  	 *   <p>
  	 *   Clear contents of error log.
  	 * 
  	 *   @return kOk - success
     *        kObjectDoesNotExist - object does not exist
  	 */
	public ErrorType clear()
	{
		// If badStatus() reports a bad state, this returns kCommFailure without a remote call.
		if(badStatus()) return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		
		try {
			// The remote Clear() result is returned unchanged when no CORBA exception is thrown.
			err = in_.Clear();
		}
		catch(TRANSIENT t) {
			// A transport failure is stored in status_ as well as returned. The state then
			// outlives this call instead of being reported only once.
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"SystemLogManager.clear()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			// The missing remote object is kept in status_ and kept apart from comm failures.
			// Callers can then tell a vanished object from a lost link.
			status_ = ErrorType.kObjectDoesNotExist;
  		    err     = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"SystemLogManager.clear()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"SystemLogManager.clear()");
		}
		catch(SystemException e) {
  		    err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"SystemLogManager.clear()");
		}
		
		return err;

	}

	
  	/**
  	 * Get Log Entries
  	 *   <p>
  	 *   Get contents of system error log.
  	 * 
  	 *   @param count Number of log entries requested
  	 *   @param err Error on Return.  Results are as follows:
  	 *              vdm.ErrorType.kOk - success
  	 *              vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 *   @return String array of encoded log entries, or null on failure.
  	 */
	public String[] getLog(int count, ErrorTypeHolder err )
	{
		// This stays null unless the remote call returns, so every failure path yields null.
		String [] retVal = null;
		
		// The holder is set here because no remote call will fill it.
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 

		
		try {
			// err goes to the remote side, which sets its value. On success, the holder carries
			// the remote result, not a value chosen here.
			retVal = in_.GetLog(count, err);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    // Overwrites whatever the holder held, so the caller always sees why the result is
  		    // null.
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"SystemLogManager.getLog()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"SystemLogManager.getLog()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"SystemLogManager.getLog()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"SystemLogManager.getLog()");
		}
		
		return retVal;
	}

	
  	/**
  	 * Get Log Entries Since.
  	 *   <p>
  	 *   Get contents of system error log after a time stamp.
  	 * 
  	 *   @param timeStamp Time stamp of first requested log entry.
  	 *   @param includeEvents Include event entries.
  	 *   @param err Error on Return. Results are as follows:
  	 *              vdm.ErrorType.kOk - success
  	 *              vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 *   @return String array of encoded log entries, or null on failure.
  	 */
	public String[] getEntriesSince(TimeStamp timeStamp, boolean includeEvents, ErrorTypeHolder err )
	{
		// This stays null on every failure path, matching the documented return.
		String [] retVal = null;
		
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		
		
		try {
			// timeStamp is converted to its wire form and dereferenced here, so it must not be
			// null.
			retVal = in_.GetEntriesSince(timeStamp.getWireType(), includeEvents, err);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"SystemLogManager.getEntriesSince()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"SystemLogManager.getEntriesSince()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"SystemLogManager.getEntriesSince()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"SystemLogManager.getEntrisSince()");
		}

		return retVal;
	}

	
  	/**
  	 * Get Log Configuration.
  	 *   <p>
  	 *   Get logged entry enable/disable mask.
  	 * 
  	 *   @param err Error on Return.  Results are as follows:
  	 *              vdm.ErrorType.kOk - success
  	 *              vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 *   @return boolean array of logged entries, or null on failure.
  	 */
	public boolean[] getLogConfig(ErrorTypeHolder err )
	{
		// Null here is the only failure signal in the return value. Callers should also check err.
		boolean [] retVal = null;
		
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		
		
		try {
			// The length and order of the array are set by the remote side. This wrapper does not
			// check or reshape them.
			retVal = in_.GetLogConfig(err);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"SystemLogManager.getLogConfig()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"SystemLogManager.getLogConfig()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"SystemLogManager.getLogConfig()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"SystemLogManager.getLogConfig()");
		}

		return retVal;
	}

	
  	/**
  	 * Get Log Size
  	 *   <p>
  	 *   Get size of system log, in entries.
  	 * 
  	 *   @param err Error on Return. Results are as follows:
  	 *              vdm.ErrorType.kOk - success
  	 *              vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 *   @return number of log entries.  0 on failure.
  	 */
	public int getLogSize(ErrorTypeHolder err )
	{
		// Zero is the failure value, but an empty log also reports zero. Check err to tell them
		// apart.
		int retVal = 0;
		
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		

		
		try {
			retVal = in_.GetLogSize(err);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"SystemLogManager.getLogSize()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"SystemLogManager.getLogSize()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"SystemLogManager.getLogSize()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"SystemLogManager.getLogSize()");
		}

		return retVal;
	}

	
  	/**
  	 * Get Tics Per Second
  	 *   <p>
  	 *   Get number of time stamp tics per second.  Needed to
  	 *   convert tics into seconds.
  	 * 
  	 *   @param err Error on Return. Results are as follows:
  	 *              vdm.ErrorType.kOk - success
  	 *              vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 *   @return number of tics per second.  0 on failure.
  	 */
	public int getTicsPerSecond(ErrorTypeHolder err )
	{
		// Zero is returned on failure, so a caller dividing tics by this value must check err
		// first.
		int retVal = 0;
		
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		

		
		try {
			retVal = in_.GetTicsPerSecond(err);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"SystemLogManager.getTicsPerSecond()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"SystemLogManager.getTicsPerSecond()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"SystemLogManager.getTicsPerSecond()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"SystemLogManager.getTicsPerSecond()");
		}

		return retVal;
	}

	
  	/**
  	 * Get Time Stamp
  	 *   <p>
  	 *   Get current system time stamp.  Not necessarily seconds.
  	 *   Convert to seconds via getTicsPerSecond command.
  	 * 
  	 *   @param err Error on Return. Results are as follows:
  	 *              vdm.ErrorType.kOk - success
  	 *              vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 *   @return current time stamp.  0 on failure.
  	 */
	public TimeStamp getTimeStamp(ErrorTypeHolder err )
	{
		// Pre-built as zero, lo 0 and hi 0, so every early return and exception path yields a zero
		// time stamp rather than null.
		TimeStamp retVal = new TimeStamp(0,0);
		
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 
		
		
		try {
			ITimeStamp ts = in_.GetTimeStamp(err);
			// Both halves are copied into the pre-built object, so the wire object from the remote
			// call is not kept.
			retVal.setTimeStamp(ts.loBits, ts.hiBits);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"SystemLogManager.getTimeStamp()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"SystemLogManager.getTimeStamp()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"SystemLogManager.getTimeStamp()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"SystemLogManager.getTimeStamp()");
		}

		return retVal;
	}

	
  	/**
  	 * Get Trace Level
  	 *   <p>
  	 *   Get current system trace level.
  	 * 
  	 *   @param err Error on Return. Results are as follows:
  	 *              vdm.ErrorType.kOk - success
  	 *              vdm.ErrorType.kObjectDoesNotExist - object does not exist
  	 *   @return current trace level setting.
  	 */
	public TraceLevel getTraceLevel(ErrorTypeHolder err )
	{
		// kTraceNone is what the caller receives on any failure. Check err to tell it from a real
		// setting.
		TraceLevel retVal = TraceLevel.kTraceNone;
		
		if(badStatus()) {err.value = ErrorType.kCommFailure; return retVal;} 

		
		
		try {
			retVal = in_.GetTraceLevel(err);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"SystemLogManager.getTraceLevel()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err.value = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"SystemLogManager.getTraceLevel()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err.value = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"SystemLogManager.getTraceLevel()");
		}
		catch(SystemException e) {
  		    err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"SystemLogManager.getTraceLevel()");
		}

		return retVal;
	}

	
  	/**
  	 * Log Entry
  	 *   <p>
  	 *   Log new entry into system error log.
  	 * 
  	 *   @param logEntry Entry to be logged.
  	 *   @return kOk - success
     *        kObjectDoesNotExist - object does not exist
  	 */
	public ErrorType logEntry( String logEntry )
	{
		// The entry is not sent when badStatus() reports a bad state, and kCommFailure is
		// returned.
		if(badStatus()) return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		
		try {
			// The string is passed through as is; any format or length rules are the remote
			// side's.
			err = in_.LogEntry(logEntry);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"SystemLogManager.logEntry()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err     = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"SystemLogManager.logEntry()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"SystemLogManager.logEntry()");
		}
		catch(SystemException e) {
  		    err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"SystemLogManager.logEntry()");
		}
		
		return err;
	}

	
  	/**
  	 * Set Log Configuration
  	 *   <p>
  	 *   Enable or disable specific log entries.
  	 * 
  	 *   @param blist Boolean array controlling which log entries are
  	 *          allowed into system error log.
  	 *   @return kOk - success
     *        kObjectDoesNotExist - object does not exist
  	 */
	public ErrorType setLogConfig( boolean[] blist )
	{
		if(badStatus()) return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		
		try {
			// The array is sent as given. Which index enables which entry is defined by the remote
			// side.
			err = in_.SetLogConfig(blist);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"SystemLogManager.setLogConfig()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err     = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"SystemLogManager.setLogConfig()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"SystemLogManager.setLogConfig()");
		}
		catch(SystemException e) {
  		    err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"SystemLogManager.setLogConfig()");
		}
		
		return err;
	}

	
  	/**
  	 * Set Trace Level
  	 *   <p>
  	 *   Set trace level.
  	 * 
  	 *   @param level Desired trace level.
  	 *   @return kOk - success
     *        kObjectDoesNotExist - object does not exist
  	 */
	public ErrorType setTraceLevel( TraceLevel level)
	{
		if(badStatus()) return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
		
		try {
			// The returned error comes from the remote side unless a CORBA exception replaces it.
			err = in_.SetTraceLevel(level);
		}
		catch(TRANSIENT t) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,t,"SystemLogManager.setTraceLevel()");
		}
		catch(OBJECT_NOT_EXIST ne) {
			status_ = ErrorType.kObjectDoesNotExist;
  		    err     = ErrorType.kObjectDoesNotExist;
  		    ErrorFunnel.funnelError(this,ne,"SystemLogManager.setTraceLevel()");
		}
		catch(COMM_FAILURE cf) {
			status_ = ErrorType.kCommFailure;
  		    err     = ErrorType.kCommFailure;
  		    ErrorFunnel.funnelError(this,cf,"SystemLogManager.setTraceLevel()");
		}
		catch(SystemException e) {
  		    err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this,e,"SystemLogManager.setTraceLevel()");
		}
		
		return err;
	}

}
