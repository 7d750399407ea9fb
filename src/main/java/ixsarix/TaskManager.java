/*
 * Wraps a remote ITaskManager CORBA reference so that callers get ErrorType codes instead of CORBA
 * system exceptions. Most instance methods follow the same path. They refuse with kCommFailure
 * when badStatus() reports a problem, then make one remote call. On a transport or missing-object
 * exception they write the matching code into both the inherited status_ field and the result, and
 * pass the exception to ErrorFunnel. Results come back either as the returned ErrorType or through
 * an ErrorTypeHolder that the caller supplies and the remote side fills. Several calls run on a
 * copy of the reference that carries a relative timeout. The full port layout is cached in static
 * fields shared by all instances, and two static methods bypass CORBA and use plain HTTP instead.
 */
package ixsarix;

import java.net.HttpURLConnection;
import java.net.URL;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;
import org.omg.CORBA.SystemException;

import vdm.Command;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ICustomEvent;
import vdm.IEvent;
import vdm.IInspectionApp;
import vdm.IPortDescription;
import vdm.ITaskManager;
import vdm.ITaskManagerHelper;
import vdm.IToolClassInfo;
import vdm.TaskManagerState;

/**
 * Represents a VDM TaskManager object.
 *
 * @see         Tool,TaskManagerState,CustomEvent,InspectionApp,BatchCommand
 */
public class TaskManager extends VdmObject
{
  /**
   * Remote reference that every wrapper call goes through. It is the same object handed to the
   * base class, typed as ITaskManager so the generated operations can be called directly. Only the
   * constructor assigns it.
   */
  private ITaskManager in_ = null;
  /**
   * Static cache of the port array returned for DataType.kNumDataTypes, shared by every
   * TaskManager in the process. It stays null until the first successful full-tree request in
   * getPortLayout. After that it is never reassigned, because the store there requires it to still
   * be null.
   */
  private static PortDescription[] portTypeTree_ = null;
  /**
   * The instance flag that portTypeTree_ was built with.
   */
  private static boolean portTypeTreeInstance_ = false;
  
  /**
   * Constructs a TaskManager object.
   * @param in the object to link to
   */
  public TaskManager(ITaskManager in)
  {
    // The base class gets the same reference that in_ keeps. No remote call is made while
    // constructing, so an unreachable or vanished server only shows up on the first method call.
    super(in);
    in_ = in;
  }

  /**
   * Executes VDM ClearBreakpointCallback().
   * @return error status
   */
  public ErrorType clearBreakpointCallback()
  {
    // Gate before any remote work: once badStatus() reports true, the method returns kCommFailure
    // at once without contacting the server. Nothing in this class ever sets status_ back to a
    // healthy value.
    if (badStatus()) return ErrorType.kCommFailure;
    // Placeholder only. Every path through the try below assigns either the server's result or a
    // failure code, so this kOk is never returned as is.
    ErrorType err = ErrorType.kOk;
    try{
      // The server reports its own outcome as the return value, and that code is passed to the
      // caller unchanged.
      err = in_.ClearBreakpointCallback();
    }catch (org.omg.CORBA.TRANSIENT t){
      // TRANSIENT means the request could not be delivered for now. It is handled exactly like
      // COMM_FAILURE and is recorded in status_ as well as returned, so the failure is kept after
      // this call ends.
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.clearBreakpointCallback()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      // OBJECT_NOT_EXIST is the only case that stores a different code. kObjectDoesNotExist tells
      // callers the remote object is gone rather than merely unreachable.
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.clearBreakpointCallback()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      // COMM_FAILURE, a connection lost during the call, gets the same treatment as TRANSIENT.
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.clearBreakpointCallback()");
    }catch (SystemException e){
      // Any other CORBA system exception still yields kCommFailure for this call but leaves
      // status_ as it was. This catch must stay last: the three types above are subclasses of
      // SystemException, and Java rejects a subtype catch placed after its supertype.
      ErrorFunnel.funnelError(this, e, "TaskManager.clearBreakpointCallback()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM ContinueTask().
   * @return error status
   */
  public ErrorType continueTask()
  {
    // Same gate and exception mapping as clearBreakpointCallback. When the call goes through, the
    // result is the remote ContinueTask code.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // Plain call with the reference's default policies; no per-call timeout is applied.
      err = in_.ContinueTask();
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.continueTask()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.continueTask()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.continueTask()");
    }catch (SystemException e){
      // As in the other wrappers, this branch sets only the returned code and leaves status_
      // unchanged.
      ErrorFunnel.funnelError(this, e, "TaskManager.continueTask()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM CreateEvent().
   * @param eventName the new event name
   * @param err the error status
   * @return the new event
   * @see CustomEvent
   */
  public CustomEvent createEvent(String eventName, ErrorTypeHolder err)
  {
    // Returns null whenever no event is produced: on the gate path and on every caught exception.
    // In both cases err.value explains why.
    CustomEvent retVal = null;
    if (badStatus()){
      // The holder is written here because the server is never reached. Callers must pass a
      // non-null holder, since err.value is assigned before any other check.
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // The server fills err through the holder. The returned reference is wrapped without a null
      // test, so whatever comes back is handed to the CustomEvent constructor.
      retVal = new CustomEvent(in_.CreateEvent(eventName,err));
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      // On a failed call, err.value receives the transport code, so the holder never reports kOk
      // for a call that threw.
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.createEvent()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.createEvent()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.createEvent()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.createEvent()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM CreateInspectionApp().
   * @param appName the new inspection app name
   * @param err the error status
   * @return the new InspectionApp
   * @see InspectionApp
   */
  public InspectionApp createInspectionApp(String appName, ErrorTypeHolder err)
  {
    // Same holder contract as createEvent: a null result together with err.value describes the
    // failure, and err must not be null.
    InspectionApp retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // The server's reply is wrapped in InspectionApp with no null or status test. Check
      // err.value before relying on the result.
      retVal = new InspectionApp(in_.CreateInspectionApp(appName,err));
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.createInspectionApp()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.createInspectionApp()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.createInspectionApp()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.createInspectionApp()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM DebugBreak().
   * @return error status
   */
  public ErrorType debugBreak()
  {
    // Status gate: no remote call is attempted once badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // Single remote call with default policies; its code is returned as is.
      err = in_.DebugBreak();
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.DebugBreak()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.DebugBreak()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.DebugBreak()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.DebugBreak()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM ExecuteCommands(), first verifying communication status.
   * @param commands the commands to execute
   * @return error status
   * @see BatchCommand
   */
  public ErrorType executeCommands(BatchCommand commands)
  {
    // Delegates with checkStatusFirst set to true, so this overload refuses work like every other
    // wrapper once badStatus() reports a problem.
    return executeCommands(commands, true);
  }
  
  /**
   * Executes VDM ExecuteCommands().
   * @param commands the commands to execute
   * @param checkStatusFirst specifies whether to first verify communication status
   * @return error status
   * @see BatchCommand
   */
  public ErrorType executeCommands(BatchCommand commands, boolean checkStatusFirst)
  {
    // With checkStatusFirst false the gate is skipped and the server is tried even on a link
    // already marked bad. Exceptions are still mapped to codes. Example: status_ is kCommFailure
    // and the flag is false, so the call is attempted; if it throws COMM_FAILURE again,
    // kCommFailure is returned and nothing propagates.
    if (checkStatusFirst && badStatus()) return ErrorType.kCommFailure;
    // Starts at kInvalidParm so that a null commands argument skips the body and comes back as
    // kInvalidParm without any remote call.
    ErrorType err = ErrorType.kInvalidParm;
    try{
      if (commands != null){
        // Fresh holders for the two out-parameters; the generated stub writes the error code and
        // the processing time into them.
        ErrorTypeHolder errHolder = new ErrorTypeHolder();
        IntHolder processingTime = new IntHolder();
        // Sends the whole command list in one round trip, and the reply is an array of Command
        // results.
        Command[] returnList = in_.ExecuteCommands(commands.getCommandList(),processingTime,errHolder);
        // The method's result is the code the server wrote into the holder, not a locally derived
        // value.
        err = errHolder.value;
        // Results are written back into the caller's BatchCommand, so one object carries both
        // request and reply. This happens whatever code errHolder holds, as long as the call did
        // not throw.
        commands.setReturnList(returnList);
        commands.setProcessingTime(processingTime.value);
      }
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      // The catch order differs from the other wrappers, with OBJECT_NOT_EXIST first, but the
      // effect is the same because the three exception types are separate subclasses of
      // SystemException.
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.executeCommands()");
    } catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.executeCommands()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.executeCommands()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.executeCommands()");
      // Only this generic branch leaves status_ untouched.
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM ExecuteCommands() with a set timeout.
   * @param commands the commands to execute
   * @param timeout the negotiated timeout in milliseconds
   * @return error status
   * @see BatchCommand
   */
  public ErrorType executeCommands(BatchCommand commands, int timeout)
  {
    // Unlike the boolean overload, this one always applies the status gate.
    if (badStatus()) return ErrorType.kCommFailure;
    // kInvalidParm again marks the null-commands case, which makes no remote call at all.
    ErrorType err = ErrorType.kInvalidParm;
    try{
      if (commands != null){
        ErrorTypeHolder errHolder = new ErrorTypeHolder();
        IntHolder processingTime = new IntHolder();
        // Relative round-trip timeout built from the caller's millisecond value.
        Policy p = Orb.createRelativeTimeoutPolicy(timeout);
        // _set_policy_override returns a new object reference carrying the timeout, and in_ keeps
        // its own policies, so only this call is bounded. The returned reference is typed as a
        // plain CORBA Object and must be narrowed back to ITaskManager.
        ITaskManager timedIn = ITaskManagerHelper.narrow(in_._set_policy_override(new Policy[] {p}, SetOverrideType.ADD_OVERRIDE));
        // If the timeout expires, the ORB raises a CORBA system exception, which ends in one of
        // the catch blocks below. The caller therefore gets a code, not a throw.
        Command[] returnList = timedIn.ExecuteCommands(commands.getCommandList(),processingTime,errHolder);
        err = errHolder.value;
        // The reply and the processing time are stored in the BatchCommand just as in the untimed
        // overload.
        commands.setReturnList(returnList);
        commands.setProcessingTime(processingTime.value);
      }
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.executeCommands()");
    } catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.executeCommands()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.executeCommands()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.executeCommands()");
      // Other system exceptions, whatever the ORB raises for them, become kCommFailure without
      // changing status_.
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM GetAppsToLoadOnStartup().
   * @param err the error status
   * @return list of inspection app files to load on startup
   * @see InspectionApp
   */
  public String[] getAppsToLoadOnStartup(ErrorTypeHolder err)
  {
    // Stays null on the gate path and on every exception. Only a completed remote call produces an
    // array, with err holding the server's code.
    String[] retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // The server writes its code into err through the holder.
      retVal = in_.GetAppsToLoadOnStartup(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getAppsToLoadOnStartup()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getAppsToLoadOnStartup()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getAppsToLoadOnStartup()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getAppsToLoadOnStartup()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM GetMissingAppsToLoadOnStartup().
   * @param err the error status
   * @return list of missing load-on-startup inspection app files
   * @see InspectionApp
   */
  public String[] getMissingAppsToLoadOnStartup(ErrorTypeHolder err)
  {
    // Same contract as getAppsToLoadOnStartup: null plus a failure code unless the remote call
    // completes.
    String[] retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // Reply and status come straight from the server; nothing is filtered or copied here.
      retVal = in_.GetMissingAppsToLoadOnStartup(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getMissingAppsToLoadOnStartup()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getMissingAppsToLoadOnStartup()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getMissingAppsToLoadOnStartup()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getMissingAppsToLoadOnStartup()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM GetCustomEvent().
   * @param eventName the custom event name
   * @param err the error status
   * @return the custom event
   * @see CustomEvent
   */
  public CustomEvent getCustomEvent(String eventName, ErrorTypeHolder err)
  {
    // Returns null on the gate path, on exceptions, and when the server has no matching event.
    CustomEvent retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // A null reply is returned as null rather than wrapped, so callers can test the result
      // directly. err still holds whatever the server wrote.
      ICustomEvent iEvent = in_.GetCustomEvent(eventName,err);
      if (iEvent != null){
        retVal = new CustomEvent(iEvent);
      }
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getCustomEvent()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getCustomEvent()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getCustomEvent()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getCustomEvent()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM GetDataTypeNames().
   * @param err the error status
   * @return list of user-defined data type names
   */
  public String[] getDataTypeNames(ErrorTypeHolder err)
  {
    // Null on failure; otherwise the array returned by the server.
    String[] retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // Single remote call with default policies; err is filled by the server.
      retVal = in_.GetDataTypeNames(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getDataTypeNames()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getDataTypeNames()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getDataTypeNames()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getDataTypeNames()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM GetEmulatorRemainingTime().
   * @param err the error status
   * @return string containing remaining emulator time
   */
  public String getEmulatorRemainingTime(ErrorTypeHolder err)
  {
    // The remaining time comes back as a string exactly as the server formats it; null when the
    // call is refused or fails.
    String retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // Remote call with default policies; the server writes its code into err.
      retVal = in_.GetEmulatorRemainingTime(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getEmulatorRemainingTime()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getEmulatorRemainingTime()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getEmulatorRemainingTime()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getEmulatorRemainingTime()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM IsEmulatorAboutToShutdown().
   * @param err the error status
   * @return indicates whether emulator is about to shut down
   */
  public boolean isEmulatorAboutToShutdown(ErrorTypeHolder err)
  {
    // False on every failure path. A false result means the emulator is not about to shut down
    // only when err.value is kOk.
    boolean retVal = false;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // The boolean answer and err both come from the server.
      retVal = in_.IsEmulatorAboutToShutdown(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.isEmulatorAboutToShutdown()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.isEmulatorAboutToShutdown()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.isEmulatorAboutToShutdown()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.isEmulatorAboutToShutdown()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM ResetEmulatorTimeout().
   * @param err the error status
   */
  public void resetEmulatorTimeout(ErrorTypeHolder err)
  {
    // No return value: the outcome is available only through err.value, which is set on every
    // path.
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return;
    }
    try{
      // The server writes its result code into err.
      in_.ResetEmulatorTimeout(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.resetEmulatorTimeout()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.resetEmulatorTimeout()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.resetEmulatorTimeout()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.resetEmulatorTimeout()");
      err.value = ErrorType.kCommFailure;
    }
  }

  /**
   * Executes VDM GetEthernetEventDelimiter().
   * @param err the error status
   * @return integer list representing ethernet event delimiter(s)
   */
  public WTIntegerList getEthernetEventDelimiter(ErrorTypeHolder err)
  {
    // Null unless the remote call completes.
    WTIntegerList delimiter = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return delimiter;
    }
    try{
      // The server's integer list is wrapped in a WTIntegerList before being returned.
      delimiter = new WTIntegerList(in_.GetEthernetEventDelimiter(err));
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getEthernetEventDelimiter()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getEthernetEventDelimiter()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getEthernetEventDelimiter()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getEthernetEventDelimiter()");
      err.value = ErrorType.kCommFailure;
    }
    return delimiter;
  }

  /**
   * Executes VDM GetEthernetEventPortNum().
   * @param err the error status
   * @return the ethernet event port number
   */
  public WTInteger getEthernetEventPortNum(ErrorTypeHolder err)
  {
    // The port number is returned as a WTInteger object, so the failure paths can return null
    // rather than a number that might look valid.
    WTInteger wt = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return wt;
    }
    try{
      // Remote call with default policies; err carries the server's code.
      wt = new WTInteger(in_.GetEthernetEventPortNum(err));
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getEthernetEventPortNum()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getEthernetEventPortNum()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getEthernetEventPortNum()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getEthernetEventPortNum()");
      err.value = ErrorType.kCommFailure;
    }
    return wt;
  }

  /**
   * Executes VDM GetEvent().
   * @param eventName the event name
   * @param err the error status
   * @return the event
   * @see Event,CustomEvent
   */
  public Event getEvent(String eventName, ErrorTypeHolder err)
  {
    // Null when the gate trips, when a call throws, or when neither lookup finds the name.
    Event retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // Custom events are tried first. Example: a name that matches a custom event yields a
      // CustomEvent, assignable to Event, and GetEvent is never called. Any other name costs two
      // round trips.
      ICustomEvent iCustEvent = in_.GetCustomEvent(eventName,err);
      if (iCustEvent != null){
        retVal = new CustomEvent(iCustEvent);
      }else{
        // The same holder is reused, so after this call err.value reflects GetEvent rather than
        // the earlier GetCustomEvent lookup.
        IEvent iEvent = in_.GetEvent(eventName,err);
        if (iEvent != null){
          retVal = new Event(iEvent);
        }
      }
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getEvent()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getEvent()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getEvent()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getEvent()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Not yet implemented. Returns empty array and sets error status to ErrorType.kFailed.
   * @param err the error status
   * @return array of exclusive window app files
   * @see InspectionApp
   */
  public String[] getExclusiveApps(ErrorTypeHolder err)
  {
    String[] retVal = new String[0];
    err.value = ErrorType.kFailed;
    return retVal;
  }

  /**
   * Executes VDM GetInspectionApp().
   * @param appName the inspection app name
   * @param err the error status
   * @return the inspection app
   * @see InspectionApp
   */
  public InspectionApp getInspectionApp(String appName, ErrorTypeHolder err)
  {
    // Null unless the server returns a non-null app reference.
    InspectionApp retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // A null reply stays null instead of being wrapped; err keeps the server's code.
      IInspectionApp iApp = in_.GetInspectionApp(appName,err);
      if (iApp != null){
        retVal = new InspectionApp(iApp);
      }
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getInspectionApp()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getInspectionApp()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getInspectionApp()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getInspectionApp()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM GetInspectionApps().
   * @param err the error status
   * @return list of loaded inspection apps
   * @see InspectionApp
   */
  public String[] getInspectionApps(ErrorTypeHolder err)
  {
    // Null on the gate path or on exceptions; otherwise the server's array of app names.
    String[] retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // err is written by the server through the holder.
      retVal = in_.GetInspectionApps(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getInspectionApps()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getInspectionApps()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getInspectionApps()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getInspectionApps()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Not yet implemented. Returns empty array and sets error status to ErrorType.kFailed.
   * @param err the error status
   * @return array of exclusive window app files
   * @see InspectionApp
   */
  public String[] getLoadedExclusiveApps(ErrorTypeHolder err)
  {
    String[] retVal = new String[0];
    err.value = ErrorType.kFailed;
    return retVal;
  }

  /**
   * Executes VDM GetOnlineOnStartup().
   * @param err the error status
   * @return indicates whether to go online on startup
   */
  public boolean getOnlineOnStartup(ErrorTypeHolder err)
  {
    // False on every failure path, so check err.value before treating false as the stored setting.
    boolean retVal = false;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // Both the flag and err come from the server.
      retVal = in_.GetOnlineOnStartup(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getOnlineOnStartup()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getOnlineOnStartup()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getOnlineOnStartup()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getOnlineOnStartup()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM GetPortLayout(), timing out after 20 seconds.
   * @param type the data type
   * @param instance indicates whether to include the instance name
   * @param err the error status
   * @return array of port description information
   * @see PortDescription
   */
  public PortDescription[] getPortLayout(DataType type, boolean instance, ErrorTypeHolder err)
  {
    // Null when the gate trips or a remote call throws.
    PortDescription[] portList = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return portList;
    }
    // The full port type tree is cached in a class variable, so
    // GetPortLayout is only invoked once for kNumDataTypes with the cached instance flag.
    if (type == DataType.kNumDataTypes && portTypeTree_ != null && portTypeTreeInstance_ == instance) {
      err.value = ErrorType.kOk;
      // The cached array object itself is returned, so every caller shares the same array.
      return portTypeTree_;
    }
    IPortDescription[] wtlist = null;
    try{
      // Fixed 20 000 ms timeout, applied to a separate reference; in_ keeps its defaults.
      Policy p = Orb.createRelativeTimeoutPolicy(20000L);
      ITaskManager timedIn = ITaskManagerHelper.narrow(in_._set_policy_override(new Policy[] {p}, SetOverrideType.ADD_OVERRIDE));
      // err is filled by the server and is later used to decide whether to cache.
      wtlist = timedIn.GetPortLayout(type,instance,err);
      // Each IPortDescription is wrapped one to one, keeping the length and order of the reply. An
      // empty reply gives an empty array, not null.
      portList = new PortDescription[wtlist.length];
      for (int i = 0; i < wtlist.length; i++){
        portList[i] = new PortDescription(wtlist[i]);
      }
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getPortLayout()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getPortLayout()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getPortLayout()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getPortLayout()");
      err.value = ErrorType.kCommFailure;
    }
    // Cache the full port type tree on first success.
    if (type == DataType.kNumDataTypes && err.value == ErrorType.kOk && portTypeTree_ == null) {
      // Success is judged only by err.value after the call. Every catch path sets a failure code,
      // so a failed call is never cached. Because the test requires a still-empty cache, the
      // instance flag of the first successful full-tree call stays fixed for the life of the
      // process.
      portTypeTreeInstance_ = instance;
      portTypeTree_ = portList;
    }
    return portList;
  }

  /**
   * Executes VDM GetState().
   * @param err the error status
   * @return the current task manager state
   * @see TaskManagerState
   */
  public TaskManagerState getState(ErrorTypeHolder err)
  {
    // Null unless the remote call completes.
    TaskManagerState retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // The state value and err both come from the server.
      retVal = in_.GetState(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getState()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getState()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getState()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getState()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM GetTotalToolWeight().
   * @param err the error status
   * @return weight of total loaded tool classes
   */
  public long getTotalToolWeight(ErrorTypeHolder err)
  {
    // Zero on every failure path; a weight of 0 is meaningful only when err.value is kOk.
    long retVal = 0;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // Remote call with default policies.
      retVal = in_.GetTotalToolWeight(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getTotalToolWeight()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getTotalToolWeight()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getTotalToolWeight()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getTotalToolWeight()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  
  /**
   * Executes VDM GetSystemEvents().
   * @param err the error status
   * @return list of system events enabled to run when tool is online
   */
  public String[] getSystemEvents(ErrorTypeHolder err)
  {
    // Null on failure; otherwise the server's list of event names.
    String[] retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // The server writes its code into err.
      retVal = in_.GetSystemEvents(err);
    } catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getSystemEvents()");
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getSystemEvents()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getSystemEvents()");
    } catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getSystemEvents()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM GetAvailableTools().
   * @param err the error status
   * @return list of available tool classes
   * @see ToolClassInfo
   */
  public ToolClassInfo[] getAvailableTools(ErrorTypeHolder err)
  {
    // Null on the gate path and on exceptions.
    ToolClassInfo[] retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // err is filled by the server; the array reply is converted below.
      IToolClassInfo[] tools = in_.GetAvailableTools(err);
      if (err.value == ErrorType.kOk){
      }
      // Each IToolClassInfo is wrapped in a ToolClassInfo in the same order, so the result has the
      // same length as the reply.
      retVal = new ToolClassInfo[tools.length];
      for (int i = 0; i < tools.length; i++){
        retVal[i] = new ToolClassInfo(tools[i]);
      }
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getAvailableTools()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getAvailableTools()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getAvailableTools()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getAvailableTools()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM GetCurrentStack().
   * @param err the error status
   * @return array of current process stack information
   */
  public String[] getCurrentStack(ErrorTypeHolder err)
  {
    // Null on failure; otherwise the stack lines as the server returns them.
    String[] retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // Single remote call with default policies.
      retVal = in_.GetCurrentStack(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.getCurrentStack()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.getCurrentStack()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.getCurrentStack()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.getCurrentStack()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Executes VDM GoOnlineOnStartup().
   * @param online indicates whether to go online on startup
   * @return error status 
   */
  public ErrorType goOnlineOnStartup(boolean online)
  {
    // Status gate: returns kCommFailure without any remote call when badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // Stores the startup preference on the server; its code is returned unchanged.
      err = in_.GoOnlineOnStartup(online);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.goOnlineOnStartup()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.goOnlineOnStartup()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.goOnlineOnStartup()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.goOnlineOnStartup()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM IsOnline().
   * @param err the error status
   * @return indicates whether tool is online 
   */
  public boolean isOnline(ErrorTypeHolder err)
  {
    // False on every failure path, so a false result is reliable only when err.value is kOk.
    boolean retVal = false;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // The answer and err both come from the server.
      retVal = in_.IsOnline(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.isOnline()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.isOnline()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.isOnline()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.isOnline()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }


  /**
   * Executes VDM IsDebugModeOn().
   * @param err the error status
   * @return indicates whether the debug mode is on
   */
  public boolean isDebugModeOn(ErrorTypeHolder err)
  {
    // Returns false on the gate path and on exceptions, regardless of the actual debug state.
    boolean retVal = false;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // Remote call with default policies.
      retVal = in_.IsDebugModeOn(err);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.isDebugModeOn()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.isDebugModeOn()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.isDebugModeOn()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.isDebugModeOn()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }

  /**
   * Not yet implemented. Returns null and sets error status to ErrorType.kFailed.
   * @param fileName the exclusive window app to load
   * @param err the error status
   * @return exclusive window app
   * @see InspectionApp
   */
  public InspectionApp loadExclusiveApp(String fileName, ErrorTypeHolder err)
  {
    InspectionApp retVal = null;
    err.value = ErrorType.kFailed;
    return retVal;
  }

  /**
   * Executes VDM LoadInspectionApp() with the default timeout.
   * @param fileName the inspection app file to load
   * @param err the error status
   * @return inspection app
   * @see InspectionApp
   */
  public InspectionApp loadInspectionApp(String fileName, ErrorTypeHolder err)
  {
    // Passes 90 000 ms, but the overload below raises any value under 420 000 ms. Calls through
    // this method therefore actually run with a 420 000 ms timeout.
    return loadInspectionApp(fileName, 90*1000L, err);
  }
  
  /**
   * Executes VDM LoadInspectionApp() with a set timeout.
   * @param fileName the inspection app file to load
   * @param timeout the timeout in milliseconds
   * @param err the error status
   * @return inspection app
   * @see InspectionApp
   */
  public InspectionApp loadInspectionApp(String fileName, long timeout, ErrorTypeHolder err)
  {
    // Stays null unless the server reports kOk.
    InspectionApp retVal = null;
    if (badStatus()){
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    try{
      // enforce a minimum timeout
      if (timeout < 420*1000L){
        // Example: 90 000 becomes 420 000, while 600 000 is kept. Longer values are never
        // shortened.
        timeout = 420*1000L;
      }
      // The timeout applies only to a copy of the reference; in_ is left with its own policies.
      Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      ITaskManager timedIn = ITaskManagerHelper.narrow(in_._set_policy_override(new Policy[] {p}, SetOverrideType.ADD_OVERRIDE));
      IInspectionApp iApp = timedIn.LoadInspectionApp(fileName,err);
      // The wrapper is created only when the server wrote kOk. Any other code returns null, even
      // if a reference came back.
      if (err.value == ErrorType.kOk){
        retVal = new InspectionApp(iApp);
      }
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.loadInspectionApp()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.loadInspectionApp()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.loadInspectionApp()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.loadInspectionApp()");
      err.value = ErrorType.kCommFailure;
    }
    return retVal;
  }
  

  /**
   * Executes VDM Online().
   * @param online indicates whether to go online
   * @return error status
   */
  public ErrorType online(boolean online)
  {
    // Status gate: returns kCommFailure before any remote call when badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // Fixed 50 000 ms bound on the Online request; callers cannot change it.
      int timeout = 50000;
      Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      ITaskManager timedIn = ITaskManagerHelper.narrow(in_._set_policy_override(new Policy[] {p}, SetOverrideType.ADD_OVERRIDE));
      // The same call handles both directions, true and false; the server's code is returned.
      err = timedIn.Online(online);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.online()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.online()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.online()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.online()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Calls priority task manager to abort current program
   * @param ipAddress controller address
   * @return error status
   */
  public static ErrorType priorityAbort(String ipAddress)
  {
    // Static and independent of any TaskManager instance. It skips the status gate and the CORBA
    // reference and sends a plain HTTP request, so it works even after the CORBA link has been
    // marked bad. kFailed stays the result unless the server answers 200.
    ErrorType err = ErrorType.kFailed;
    try {
      // The address is built by plain string concatenation, so ipAddress is used exactly as given,
      // with no checking.
      URL url = new URL("http://" + ipAddress + "/Abort");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      // getResponseCode sends the request with the default GET method and waits for the status
      // line.
      int code = connection.getResponseCode();
      switch (code) {
        case HttpURLConnection.HTTP_OK:
          err = ErrorType.kOk;
          break;
        // A 504 only prints a message and leaves kFailed. It is separated from other codes only
        // for that message.
        case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
          System.out.println("Gateway timeout" + code);
          break;
        default:
          System.out.println("Invalid code:" + code);
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return err;
  }

  /**
   * Calls priority task manager to set controller offline
   * @param ipAddress controller address
   * @return error status
   */
  public static ErrorType priorityOffline(String ipAddress)
  {
    // Same HTTP pattern as priorityAbort with a different request path. Only a 200 reply gives
    // kOk, and no status gate or CORBA reference is involved.
    ErrorType err = ErrorType.kFailed;
    try {
      URL url = new URL("http://" + ipAddress + "/Offline");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      // Sends the request and blocks until the response code arrives.
      int code = connection.getResponseCode();
      switch (code) {
        case HttpURLConnection.HTTP_OK:
          err = ErrorType.kOk;
          break;
        case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
          System.out.println("Gateway timeout" + code);
          break;
        default:
          System.out.println("Invalid code:" + code);
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return err;
  }

  /**
   * Executes VDM RemoveAllInspectionApps().
   * @return error status
   */
  public ErrorType removeAllInspectionApps()
  {
    // Status gate: returns kCommFailure before any remote call when badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // One remote call removes every loaded app; its code is returned as is.
      err = in_.RemoveAllInspectionApps();
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.removeAllInspectionApps()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.removeAllInspectionApps()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.removeAllInspectionApps()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.removeAllInspectionApps()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM RemoveEvent().
   * @param eventName the event to remove
   * @return error status
   */
  public ErrorType removeEvent(String eventName)
  {
    // Status gate: no remote call once badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // The server decides the outcome for the given name, including unknown names, through the
      // returned code.
      err = in_.RemoveEvent(eventName);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.removeEvent()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.removeEvent()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.removeEvent()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.removeEvent()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM RemoveInspectionApp() with a 90-second timeout.
   * @param appName the inspection app to remove
   * @param deleteRefs specifies whether to delete file reference when removing inspection app
   * @return error status
   * @see InspectionApp
   */
  public ErrorType removeInspectionApp(String appName, boolean deleteRefs)
  {
    // 90 000 ms is above the 10 000 ms floor below, so this default is used unchanged, unlike
    // loadInspectionApp, which raises its default.
    return removeInspectionApp(appName, 90*1000L, deleteRefs);
  }
  
  /**
   * Executes VDM RemoveInspectionApp() with a set timeout.
   * @param appName the inspection app to remove
   * @param timeout the timeout in milliseconds
   * @param deleteRefs specifies whether to delete file reference when removing inspection app
   * @return error status
   * @see InspectionApp
   */
  public ErrorType removeInspectionApp(String appName, long timeout, boolean deleteRefs)
  {
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // enforce a minimum timeout
      if (timeout < 10*1000L){
        // Example: 5 000 becomes 10 000, while 90 000 is kept.
        timeout = 10*1000L;
      }
      // The timeout is attached to a separate reference, so it bounds only this removal.
      Policy p = Orb.createRelativeTimeoutPolicy(timeout);
      ITaskManager timedIn = ITaskManagerHelper.narrow(in_._set_policy_override(new Policy[] {p}, SetOverrideType.ADD_OVERRIDE));
      // deleteRefs is passed straight to the server, and its result code is returned.
      err = timedIn.RemoveInspectionApp(appName, deleteRefs);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.removeInspectionApp()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.removeInspectionApp()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.removeInspectionApp()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.removeInspectionApp()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  

  /**
   * Executes VDM ResetToolStats().
   * @return error status
   */
  public ErrorType resetToolStats()
  {
    // Status gate: returns kCommFailure before any remote call when badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // Remote call with default policies; the code is returned unchanged.
      err = in_.ResetToolStats();
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.resetToolStats()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.resetToolStats()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.resetToolStats()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.resetToolStats()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM SetAppsToLoadOnStartup().
   * @param fileNames list of inspection app files to load on start up
   * @return error status
   */
  public ErrorType setAppsToLoadOnStartup(String[] fileNames)
  {
    // Status gate: returns kCommFailure before any remote call when badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // The whole list is sent in one call, and the server's code is returned.
      err = in_.SetAppsToLoadOnStartup(fileNames);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.setAppsToLoadOnStartup()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.setAppsToLoadOnStartup()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.setAppsToLoadOnStartup()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.setAppsToLoadOnStartup()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM RemoveMissingAppsToLoadOnStartup().
   * @return error status
   */
  public ErrorType removeMissingAppsToLoadOnStartup()
  {
    // Status gate: no remote call once badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // Single remote call with default policies.
      err = in_.RemoveMissingAppsToLoadOnStartup();
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.removeMissingAppsToLoadOnStartup()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.removeMissingAppsToLoadOnStartup()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.removeMissingAppsToLoadOnStartup()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.removeMissingAppsToLoadOnStartup()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM SetBreakpointCallback().
   * @param cb the breakpoint callback
   * @return error status
   */
  public ErrorType setBreakpointCallback(BreakpointCallback cb)
  {
    // Status gate: returns kCommFailure before any remote call when badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // Passes the object reference obtained from the local servant through _this(), not the Java
      // object itself. cb must therefore be non-null.
      err = in_.SetBreakpointCallback(cb._this());
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.setBreakpointCallback()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.setBreakpointCallback()");
    }catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      // The context string here ends with an extra parenthesis, unlike the other branches of this
      // method.
      ErrorFunnel.funnelError(this, cf, "TaskManager.setBreakpointCallback())");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.setBreakpointCallback()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  
  /**
   * Executes VDM SetDebugMode().
   * @param debugOn specifies whether to turn debug mode on
   * @return error status
   */
  public ErrorType setDebugMode(boolean debugOn)
  {
    // Status gate: no remote call once badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // The flag goes to the server unchanged, and its result code is returned.
      err = in_.SetDebugMode(debugOn);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.setDebugMode()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.setDebugMode()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.setDebugMode()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.setDebugMode()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  
  /**
   * Executes VDM SetEthernetEventDelimiter().
   * @param delimiter the ethernet event connection string delimiter
   * @return error status
   */
  public ErrorType setEthernetEventDelimiter(WTIntegerList delimiter)
  {
    // Status gate: returns kCommFailure before any remote call when badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // The list is converted with getWireType() before the call. delimiter must be non-null,
      // because a NullPointerException is not among the caught types.
      err = in_.SetEthernetEventDelimiter(delimiter.getWireType());
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.SetEthernetEventDelimiter()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.SetEthernetEventDelimiter()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.SetEthernetEventDelimiter()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.SetEthernetEventDelimiter()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  
  /**
   * Executes VDM SetEthernetEventPortNum().
   * @param portNum the port number
   * @return error status
   */
  public ErrorType setEthernetEventPortNum(int portNum)
  {
    // Status gate: no remote call once badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // No range check is made here: any int goes to the server, which reports acceptance through
      // the returned code.
      err = in_.SetEthernetEventPortNum(portNum);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.SetEthernetEventPortNum()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.SetEthernetEventPortNum()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.SetEthernetEventPortNum()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.SetEthernetEventPortNum()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Not yet implemented. Returns ErrorType.kFailed.
   * @param fileNames the exclusive window apps
   * @return error status
   */
  public ErrorType setExclusiveApps(String[] fileNames)
  {
    ErrorType err = ErrorType.kFailed;
    return err;
  }

  /**
   * Executes VDM SetLicenseKey().
   * @param key new license key
   * @return error status
   */
  public ErrorType setLicenseKey(String key)
  {
    // Status gate: returns kCommFailure before any remote call when badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // The key is sent as given, and the server's code is returned.
      err = in_.SetLicenseKey(key);
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.setLicenseKey()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.setLicenseKey()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.setLicenseKey()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.setLicenseKey()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Executes VDM StepTask().
   * @return error status
   */
  public ErrorType stepTask()
  {
    // Status gate: no remote call once badStatus() reports true.
    if (badStatus()) return ErrorType.kCommFailure;
    ErrorType err = ErrorType.kOk;
    try{
      // Remote call with default policies; the code is returned unchanged.
      err = in_.StepTask();
    }catch (org.omg.CORBA.TRANSIENT t){
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "TaskManager.stepTask()");
    }catch (org.omg.CORBA.OBJECT_NOT_EXIST ne){
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "TaskManager.stepTask()");
    } catch (org.omg.CORBA.COMM_FAILURE cf) {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "TaskManager.stepTask()");
    }catch (SystemException e){
      ErrorFunnel.funnelError(this, e, "TaskManager.stepTask()");
      err = ErrorType.kCommFailure;
    }
    return err;
  }
  
}
