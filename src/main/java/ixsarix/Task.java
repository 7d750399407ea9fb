/*
 * Gives Java callers the operations of a remote task by forwarding each one to the ITask reference
 * in in_ and turning CORBA system exceptions into ErrorType codes instead of letting them
 * propagate. Every public method other than the constructor follows the same outline. It returns
 * kCommFailure without a remote call when badStatus() reports trouble, then calls the remote
 * method and wraps any returned remote interface in its matching local class. On TRANSIENT,
 * OBJECT_NOT_EXIST or COMM_FAILURE it also records the code in the inherited status_ field, which
 * outlives the call. Results come back either as an ErrorType return value or through an
 * ErrorTypeHolder the caller supplies. createTool and getTool turn numeric ToolType codes into the
 * typed create and get calls, falling back to a plain Tool for codes they do not list.
 */
package ixsarix;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IAggregateTool;
import vdm.IApplyCalibrationTool;
import vdm.IBranchTool;
import vdm.ICalculatorTool;
import vdm.ICalibrationTool;
import vdm.ICallTaskTool;
import vdm.IConditionLoopTool;
import vdm.ICountedLoopTool;
import vdm.IDataTool;
import vdm.IEtherNetIPDataTool;
import vdm.IEtherNetIPMessageTool;
import vdm.IEtherNetIPReadAssemblyTool;
import vdm.IEtherNetIPWriteAssemblyTool;
import vdm.IEventTool;
import vdm.IExecuteMethodTool;
import vdm.IForEachTool;
import vdm.IHogOcrTool;
import vdm.IImpactSendMessageTool;
import vdm.IImpactWaitForMessageTool;
import vdm.IListEditTool;
import vdm.IListSorterTool;
import vdm.ILoadAppTool;
import vdm.ILoadDataTool;
import vdm.IMELSECReadTool;
import vdm.IMELSECWriteTool;
import vdm.IMultiBranchTool;
import vdm.IMultiDataTool;
import vdm.IOcrTool3;
import vdm.IPassFailTool;
import vdm.IPatternSortingTool;
import vdm.IPatternSortingTool1;
import vdm.IProfinetIOReadTool;
import vdm.IProfinetIOWriteTool;
import vdm.IResetTool;
import vdm.IRetrainTool;
import vdm.IShapeFindTool;
import vdm.IStringBuilderTool;
import vdm.IStringParserTool;
import vdm.ISwitchTool;
import vdm.ITask;
import vdm.ITool;
import vdm.IUnloadAppTool;
import vdm.ToolType;

/**
 * Comm Layer wrapper for Task.
 */
public class Task extends Tool 
{
  /**
   * Keeps the ITask-typed reference next to the one handed to Tool, so task-only remote calls such
   * as CreateShapeFindTool or PromotePort can be made without a cast. It is set once in the
   * constructor and read by every method below.
   */
  private ITask in_ = null;

  /**
   * Wraps a remote task reference that the caller already holds. The same reference serves both as
   * the general tool view given to Tool and as the task view stored in in_.
   */
  public Task(ITask in)
  {
    // Java requires the superclass constructor to run first, so Tool receives the reference before
    // the task-typed copy is stored.
    super(in);
    in_ = in;
  }

  /**
   * Forwards eventName to the remote AddTriggerEvent and hands back its ErrorType. The
   * ErrorType-returning methods of this class share this shape, so the notes on its steps also
   * hold for demotePort, enableTriggers, removeTool and the other setters.
   */
  public ErrorType addTriggerEvent(String eventName)
  {
    if (badStatus())
    {
      // Checked before any remote work, so a wrapper that badStatus() flags makes no remote call.
      // The caller sees the same kCommFailure that a live communication fault would give.
      return ErrorType.kCommFailure;
    }
    

    // Only a placeholder: either the try replaces it with the remote result or a catch replaces it
    // with a failure code. So kOk is never returned merely because nothing happened.
    ErrorType err = ErrorType.kOk;
    try
    {
      // On success the task's own answer is returned untouched, so non-kOk codes chosen by the
      // remote side reach the caller unchanged.
      err = in_.AddTriggerEvent(eventName);
    }
    catch (TRANSIENT t)
    {
      // TRANSIENT is stored in status_ as well as returned, so the fault stays on this wrapper
      // after the call ends. ErrorFunnel receives this object, the exception and a label naming
      // the method.
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.addTriggerEvent()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      // OBJECT_NOT_EXIST gets its own code, kObjectDoesNotExist, in both status_ and the result.
      // This lets callers tell a task that no longer exists on the remote side from one that could
      // not be reached.
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.addTriggerEvent()");
    }
    catch (COMM_FAILURE cf)
    {
      // Handled exactly like TRANSIENT: kCommFailure goes into both status_ and the result.
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.addTriggerEvent()");
    }
    catch (SystemException e)
    {
      // Every other CORBA system exception becomes kCommFailure for this call only, and status_
      // keeps its old value. This catch has to stay after the three above, because they are
      // subclasses of SystemException and Java rejects a subclass catch placed after its
      // superclass as unreachable.
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.addTriggerEvent()");
    }
    
    return err;
  }


  /**
   * Creates a tool named newToolName in the remote task and returns it as an AggregateTool, or
   * null; createTool sends type code 0 here. All create and get methods that take an
   * ErrorTypeHolder follow this shape. err belongs to the caller and must not be null, since even
   * the early exit writes err.value.
   */
  public AggregateTool createAggregateTool(String newToolName, ErrorTypeHolder err)
  {
    // Null is the result on every failure path, so callers need to check err.value as well as the
    // returned reference.
    AggregateTool retVal = null;
    if (badStatus())
    {
      // Written before any remote work, which is why err has to be a real holder even when the
      // wrapper is already unusable.
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      // The holder is passed straight through, so the remote side reports into the caller's own
      // err. On success err holds whatever code the remote call left in it.
      IAggregateTool iTool = in_.CreateAggregateTool(newToolName, err);
      // The decision rests on the returned reference, not on err.value, so any non-null reference
      // is wrapped whatever code err holds.
      if (null != iTool)
      {
        // A new local wrapper is made on every call and nothing is cached. Two calls that reach
        // the same remote tool therefore give two distinct AggregateTool objects.
        retVal = new AggregateTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      // The exception interrupts the assignment in the try, so retVal is still null here. The
      // failure is reported only through err.value.
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createAggregateTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createAggregateTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createAggregateTool()");
    }
    catch (SystemException e)
    {
      // Only SystemException and its subclasses are caught. Any other runtime exception thrown in
      // the try leaves this method and reaches the caller.
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createAggregateTool()");
    }
    
    return retVal;
  }

  /**
   * Same flow as createAggregateTool, using CreateShapeFindTool. createTool sends type code 156
   * here, and getTool maps the same code to GetShapeFindTool.
   */
  public ShapeFindTool createShapeFindTool(String newToolName, ErrorTypeHolder err)
  {
    ShapeFindTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IShapeFindTool iTool = in_.CreateShapeFindTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new ShapeFindTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      // status_ is one field for the whole wrapper, so a TRANSIENT fault seen while creating this
      // tool is visible to every later method on this Task, not only to later tool creations.
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createShapeFindTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createShapeFindTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createShapeFindTool()");
    }
    catch (SystemException e)
    {
      // kCommFailure overwrites whatever the remote side may have written into err before the
      // exception, so a partial remote code never reaches the caller.
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createShapeFindTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a branch tool through CreateBranchTool and wraps it as BranchTool; createTool reaches
   * it through type code 6.
   */
  public BranchTool createBranchTool(String newToolName, ErrorTypeHolder err)
  {
    BranchTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IBranchTool iTool = in_.CreateBranchTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new BranchTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createBranchTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      // The label handed to ErrorFunnel names this method. Renaming the method means changing the
      // label in all four catch blocks to keep reports matching.
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createBranchTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createBranchTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createBranchTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a calculator tool through CreateCalculatorTool and wraps it; type code 8 in createTool
   * leads here.
   */
  public CalculatorTool createCalculatorTool(String newToolName, ErrorTypeHolder err)
  {
    CalculatorTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      // newToolName is forwarded with no local check, so empty or duplicate names are left for the
      // remote call to answer through err.
      ICalculatorTool iTool = in_.CreateCalculatorTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new CalculatorTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createCalculatorTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createCalculatorTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createCalculatorTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createCalculatorTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a call-task tool through CreateCallTaskTool; createTool uses type code 9 for it.
   */
  public CallTaskTool createCallTaskTool(String newToolName, ErrorTypeHolder err)
  {
    CallTaskTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ICallTaskTool iTool = in_.CreateCallTaskTool(newToolName, err);
      // A null reference leaves retVal null and err as the remote side set it, which is how a
      // refused creation reaches the caller.
      if (null != iTool)
      {
        retVal = new CallTaskTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createCallTaskTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createCallTaskTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createCallTaskTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createCallTaskTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a counted loop tool through CreateCountedLoopTool; type code 20 in createTool
   * dispatches here.
   */
  public CountedLoopTool createCountedLoopTool(String newToolName, ErrorTypeHolder err)
  {
    CountedLoopTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ICountedLoopTool iTool = in_.CreateCountedLoopTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new CountedLoopTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createCountedLoopTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createCountedLoopTool()");
    }
    catch (COMM_FAILURE cf)
    {
      // COMM_FAILURE and TRANSIENT both end as kCommFailure, so a caller cannot tell them apart
      // from err. ErrorFunnel still receives the distinct exception object.
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createCountedLoopTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createCountedLoopTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a condition loop tool through CreateConditionLoopTool; createTool maps type code 12
   * here.
   */
  public ConditionLoopTool createConditionLoopTool(String newToolName, ErrorTypeHolder err)
  {
    ConditionLoopTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IConditionLoopTool iTool = in_.CreateConditionLoopTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new ConditionLoopTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createConditionLoopTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createConditionLoopTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createConditionLoopTool()");
    }
    catch (SystemException e)
    {
      // A generic SystemException sets err.value but not status_, so only this one result reflects
      // it.
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createConditionLoopTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a data tool whose data type and isInstance flag the caller chooses; both go to
   * CreateDataTool with the name. createTool reaches this method for type code 21 but always
   * passes kInteger and false, so other data types need a direct call.
   */
  public DataTool createDataTool(DataType type, boolean isInstance, String newToolName, ErrorTypeHolder err)
  {
    DataTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      // The arguments reach the remote side in the order they arrive here, with err last as the
      // out parameter.
      IDataTool iTool = in_.CreateDataTool(type, isInstance, newToolName, err);
      if (null != iTool)
      {
        retVal = new DataTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createDataTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createDataTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createDataTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createDataTool()");
    }
    
    return retVal;
  }

  /**
   * Creates an EtherNet/IP data tool through CreateEtherNetIPDataTool. createTool sends code 104
   * here, the first of four consecutive EtherNet/IP codes running from 104 to 107.
   */
  public EtherNetIPDataTool createEtherNetIPDataTool(String newToolName, ErrorTypeHolder err)
  {
    EtherNetIPDataTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IEtherNetIPDataTool iTool = in_.CreateEtherNetIPDataTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new EtherNetIPDataTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createEtherNetIPDataTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      // kObjectDoesNotExist is stored in status_ even though the missing object is the task
      // itself, not the tool being created.
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createEtherNetIPDataTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createEtherNetIPDataTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createEtherNetIPDataTool()");
    }
    
    return retVal;
  }

  /**
   * Creates an EtherNet/IP message tool through CreateEtherNetIPMessageTool; type code 105 in
   * createTool leads here.
   */
  public EtherNetIPMessageTool createEtherNetIPMessageTool(String newToolName, ErrorTypeHolder err)
  {
    EtherNetIPMessageTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IEtherNetIPMessageTool iTool = in_.CreateEtherNetIPMessageTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new EtherNetIPMessageTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createEtherNetIPMessageTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createEtherNetIPMessageTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createEtherNetIPMessageTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createEtherNetIPMessageTool()");
    }
    
    return retVal;
  }

  /**
   * Creates an EtherNet/IP read-assembly tool. createTool reaches it with code 106, and getTool
   * fetches the same type through GetEtherNetIPReadAssemblyTool.
   */
  public EtherNetIPReadAssemblyTool createEtherNetIPReadAssemblyTool(String newToolName, ErrorTypeHolder err)
  {
    EtherNetIPReadAssemblyTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IEtherNetIPReadAssemblyTool iTool = in_.CreateEtherNetIPReadAssemblyTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new EtherNetIPReadAssemblyTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createEtherNetIPReadAssemblyTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createEtherNetIPReadAssemblyTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createEtherNetIPReadAssemblyTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createEtherNetIPReadAssemblyTool()");
    }
    
    return retVal;
  }

  /**
   * Write-side partner of createEtherNetIPReadAssemblyTool, reached from createTool by code 107.
   */
  public EtherNetIPWriteAssemblyTool createEtherNetIPWriteAssemblyTool(String newToolName, ErrorTypeHolder err)
  {
    EtherNetIPWriteAssemblyTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IEtherNetIPWriteAssemblyTool iTool = in_.CreateEtherNetIPWriteAssemblyTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new EtherNetIPWriteAssemblyTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createEtherNetIPWriteAssemblyTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createEtherNetIPWriteAssemblyTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createEtherNetIPWriteAssemblyTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createEtherNetIPWriteAssemblyTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a PROFINET IO read tool through CreateProfinetIOReadTool; createTool dispatches code
   * 167 here.
   */
  public ProfinetIOReadTool createProfinetIOReadTool(String newToolName, ErrorTypeHolder err)
  {
    ProfinetIOReadTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IProfinetIOReadTool iTool = in_.CreateProfinetIOReadTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new ProfinetIOReadTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createProfinetIOReadTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createProfinetIOReadTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createProfinetIOReadTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createProfinetIOReadTool()");
    }
    
    return retVal;
  }

  /**
   * Creates the PROFINET IO write tool that sits next to the read tool; createTool uses code 168
   * for it.
   */
  public ProfinetIOWriteTool createProfinetIOWriteTool(String newToolName, ErrorTypeHolder err)
  {
    ProfinetIOWriteTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IProfinetIOWriteTool iTool = in_.CreateProfinetIOWriteTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new ProfinetIOWriteTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createProfinetIOWriteTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createProfinetIOWriteTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createProfinetIOWriteTool()");
    }
    catch (SystemException e)
    {
      // After this or any other catch, the method still returns normally, so no CORBA system
      // exception ever leaves it.
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createProfinetIOWriteTool()");
    }
    
    return retVal;
  }

  /**
   * Creates an event tool through CreateEventTool. createTool has no case that calls this method,
   * and getTool has no event case, so an EventTool wrapper comes only from here or from
   * getEventTool.
   */
  public EventTool createEventTool(String newToolName, ErrorTypeHolder err)
  {
    EventTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IEventTool iTool = in_.CreateEventTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new EventTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createEventTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createEventTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createEventTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createEventTool()");
    }
    
    return retVal;
  }

  /**
   * Creates an execute-method tool through CreateExecuteMethodTool. createTool maps code 184 here,
   * and getExecuteMethodTools returns all such tools in one call.
   */
  public ExecuteMethodTool createExecuteMethodTool(String newToolName, ErrorTypeHolder err)
  {
    ExecuteMethodTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IExecuteMethodTool iTool = in_.CreateExecuteMethodTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new ExecuteMethodTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createExecuteMethodTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createExecuteMethodTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createExecuteMethodTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createExecuteMethodTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a for-each tool over lists of listType, which CreateForEachTool receives before the
   * name. Through createTool (code 27) the list type is always kIntegerList.
   */
  public ForEachTool createForEachTool(DataType listType, String newToolName, ErrorTypeHolder err)
  {
    ForEachTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IForEachTool iTool = in_.CreateForEachTool(listType, newToolName, err);
      if (null != iTool)
      {
        retVal = new ForEachTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createForEachTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createForEachTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createForEachTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createForEachTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a pattern sorting tool through CreatePatternSortingTool; createTool dispatches code
   * 154 here.
   */
  public PatternSortingTool createPatternSortingTool(String newToolName, ErrorTypeHolder err)
  {
    PatternSortingTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IPatternSortingTool iTool = in_.CreatePatternSortingTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new PatternSortingTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createPatternSortingTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createPatternSortingTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createPatternSortingTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createPatternSortingTool()");
    }
    
    return retVal;
  }

  /**
   * Separate from createPatternSortingTool: it calls CreatePatternSortingTool1 and returns the
   * distinct PatternSortingTool1 wrapper. createTool uses code 174 for it.
   */
  public PatternSortingTool1 createPatternSortingTool1(String newToolName, ErrorTypeHolder err)
  {
    PatternSortingTool1 retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IPatternSortingTool1 iTool = in_.CreatePatternSortingTool1(newToolName, err);
      if (null != iTool)
      {
        retVal = new PatternSortingTool1(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createPatternSortingTool1()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createPatternSortingTool1()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createPatternSortingTool1()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createPatternSortingTool1()");
    }
    
    return retVal;
  }

  /**
   * Creates an OcrTool3 through CreateOcrTool3; createTool sends code 165 here.
   */
  public OcrTool3 createOcrTool3(String newToolName, ErrorTypeHolder err)
  {
    OcrTool3 retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IOcrTool3 iTool = in_.CreateOcrTool3(newToolName, err);
      if (null != iTool)
      {
        retVal = new OcrTool3(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createOcrTool3()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createOcrTool3()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createOcrTool3()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createOcrTool3()");
    }
    
    return retVal;
  }

  /**
   * Creates a HogOcrTool through CreateHogOcrTool; createTool maps code 175 here.
   */
  public HogOcrTool createHogOcrTool(String newToolName, ErrorTypeHolder err)
  {
    HogOcrTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IHogOcrTool iTool = in_.CreateHogOcrTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new HogOcrTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createHogOcrTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createHogOcrTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createHogOcrTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createHogOcrTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a calibration tool through CreateCalibrationTool; createTool dispatches code 185 here.
   */
  public CalibrationTool createCalibrationTool(String newToolName, ErrorTypeHolder err)
  {
    CalibrationTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ICalibrationTool iTool = in_.CreateCalibrationTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new CalibrationTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createCalibrationTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createCalibrationTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createCalibrationTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createCalibrationTool()");
    }
    
    return retVal;
  }

  /**
   * Creates an apply-calibration tool through CreateApplyCalibrationTool. createTool has no case
   * for it, so code 187, which getTool maps to ApplyCalibrationTool, yields only a generic Tool
   * there; a typed wrapper at creation needs this method.
   */
  public ApplyCalibrationTool createApplyCalibrationTool(String newToolName, ErrorTypeHolder err)
  {
    ApplyCalibrationTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IApplyCalibrationTool iTool = in_.CreateApplyCalibrationTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new ApplyCalibrationTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createApplyCalibrationTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createApplyCalibrationTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createApplyCalibrationTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createApplyCalibrationTool()");
    }
    
    return retVal;
  }

  /**
   * Creates an ImpactWaitForMessageTool through CreateImpactWaitForMessageTool; createTool uses
   * code 149 for it.
   */
  public ImpactWaitForMessageTool createImpactWaitForMessageTool(String newToolName, ErrorTypeHolder err)
  {
    ImpactWaitForMessageTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IImpactWaitForMessageTool iTool = in_.CreateImpactWaitForMessageTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new ImpactWaitForMessageTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createImpactWaitForMessageTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createImpactWaitForMessageTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createImpactWaitForMessageTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createImpactWaitForMessageTool()");
    }
    
    return retVal;
  }

  /**
   * Sending partner of createImpactWaitForMessageTool, reached from createTool by code 150.
   */
  public ImpactSendMessageTool createImpactSendMessageTool(String newToolName, ErrorTypeHolder err)
  {
    ImpactSendMessageTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IImpactSendMessageTool iTool = in_.CreateImpactSendMessageTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new ImpactSendMessageTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createImpactSendMessageTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createImpactSendMessageTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createImpactSendMessageTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createImpactSendMessageTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a list sorter for lists of listType, which goes to CreateListSorterTool ahead of the
   * name. createTool (code 81) always asks for kPointList.
   */
  public ListSorterTool createListSorterTool(DataType listType, String newToolName, ErrorTypeHolder err)
  {
    ListSorterTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IListSorterTool iTool = in_.CreateListSorterTool(listType, newToolName, err);
      if (null != iTool)
      {
        retVal = new ListSorterTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createListSorterTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createListSorterTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createListSorterTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createListSorterTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a list edit tool for listType. createTool reaches it by code 188 and, as with the list
   * sorter, passes kPointList.
   */
  public ListEditTool createListEditTool(DataType listType, String newToolName, ErrorTypeHolder err)
  {
    ListEditTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IListEditTool iTool = in_.CreateListEditTool(listType, newToolName, err);
      if (null != iTool)
      {
        retVal = new ListEditTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createListEditTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createListEditTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createListEditTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createListEditTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a load-app tool through CreateLoadAppTool; createTool maps code 32 here.
   */
  public LoadAppTool createLoadAppTool(String newToolName, ErrorTypeHolder err)
  {
    LoadAppTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ILoadAppTool iTool = in_.CreateLoadAppTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new LoadAppTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createLoadAppTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createLoadAppTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createLoadAppTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createLoadAppTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a MELSEC write tool through CreateMELSECWriteTool. createTool has no case for it,
   * while getTool maps code 162 to MELSECWriteTool, so only this method gives a typed wrapper at
   * creation.
   */
  public MELSECWriteTool createMELSECWriteTool(String newToolName, ErrorTypeHolder err)
  {
    MELSECWriteTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IMELSECWriteTool iTool = in_.CreateMELSECWriteTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new MELSECWriteTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createMELSECWriteTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createMELSECWriteTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createMELSECWriteTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createMELSECWriteTool()");
    }
    
    return retVal;
  }

  /**
   * Read-side partner of createMELSECWriteTool. getTool maps code 163 to this type and createTool
   * does not.
   */
  public MELSECReadTool createMELSECReadTool(String newToolName, ErrorTypeHolder err)
  {
    MELSECReadTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IMELSECReadTool iTool = in_.CreateMELSECReadTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new MELSECReadTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createMELSECReadTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createMELSECReadTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createMELSECReadTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createMELSECReadTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a multi-branch tool through CreateMultiBranchTool; createTool dispatches code 64 here.
   */
  public MultiBranchTool createMultiBranchTool(String newToolName, ErrorTypeHolder err)
  {
    MultiBranchTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IMultiBranchTool iTool = in_.CreateMultiBranchTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new MultiBranchTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createMultiBranchTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createMultiBranchTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createMultiBranchTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createMultiBranchTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a multi-data tool through CreateMultiDataTool. Unlike createDataTool it takes no data
   * type, and createTool reaches it by code 95.
   */
  public MultiDataTool createMultiDataTool(String newToolName, ErrorTypeHolder err)
  {
    MultiDataTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IMultiDataTool iTool = in_.CreateMultiDataTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new MultiDataTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createMultiDataTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createMultiDataTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createMultiDataTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createMultiDataTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a pass/fail tool through CreatePassFailTool; createTool uses code 131 for it.
   */
  public PassFailTool createPassFailTool(String newToolName, ErrorTypeHolder err)
  {
    PassFailTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IPassFailTool iTool = in_.CreatePassFailTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new PassFailTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createPassFailTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createPassFailTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createPassFailTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createPassFailTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a reset tool through CreateResetTool. createTool maps code 139 here, and getResetTools
   * later returns every such tool.
   */
  public ResetTool createResetTool(String newToolName, ErrorTypeHolder err)
  {
    ResetTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IResetTool iTool = in_.CreateResetTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new ResetTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createResetTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createResetTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createResetTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createResetTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a retrain tool through CreateRetrainTool. createTool sends code 114 here, and
   * getRetrainTools later lists all of them.
   */
  public RetrainTool createRetrainTool(String newToolName, ErrorTypeHolder err)
  {
    RetrainTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IRetrainTool iTool = in_.CreateRetrainTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new RetrainTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createRetrainTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createRetrainTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createRetrainTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createRetrainTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a load-data tool through CreateLoadDataTool. createTool dispatches code 182 here, and
   * getLoadDataTools returns the whole set.
   */
  public LoadDataTool createLoadDataTool(String newToolName, ErrorTypeHolder err)
  {
    LoadDataTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ILoadDataTool iTool = in_.CreateLoadDataTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new LoadDataTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createLoadDataTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createLoadDataTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createLoadDataTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createLoadDataTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a switch tool through CreateSwitchTool; createTool maps code 164 here.
   */
  public SwitchTool createSwitchTool(String newToolName, ErrorTypeHolder err)
  {
    SwitchTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ISwitchTool iTool = in_.CreateSwitchTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new SwitchTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createSwitchTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createSwitchTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createSwitchTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createSwitchTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a string builder tool through CreateStringBuilderTool; createTool uses code 166 for
   * it.
   */
  public StringBuilderTool createStringBuilderTool(String newToolName, ErrorTypeHolder err)
  {
    StringBuilderTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IStringBuilderTool iTool = in_.CreateStringBuilderTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new StringBuilderTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createStringBuilderTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createStringBuilderTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createStringBuilderTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createStringBuilderTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a string parser tool through CreateStringParserTool; createTool dispatches code 189
   * here.
   */
  public StringParserTool createStringParserTool(String newToolName, ErrorTypeHolder err)
  {
    StringParserTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IStringParserTool iTool = in_.CreateStringParserTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new StringParserTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createStringParserTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createStringParserTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createStringParserTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createStringParserTool()");
    }
    
    return retVal;
  }

  /**
   * Creates an unload-app tool, the counterpart of createLoadAppTool; createTool maps code 46
   * here.
   */
  public UnloadAppTool createUnloadAppTool(String newToolName, ErrorTypeHolder err)
  {
    UnloadAppTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IUnloadAppTool iTool = in_.CreateUnloadAppTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new UnloadAppTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createUnloadAppTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createUnloadAppTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createUnloadAppTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createUnloadAppTool()");
    }
    
    return retVal;
  }

  /**
   * Creates a tool of any type by dispatching on the numeric ToolType code. Listed codes go to the
   * matching typed create method, so the caller gets a subclass instance typed as Tool; other
   * codes fall back to the generic remote CreateTool. For example, a type whose value() is 156
   * calls createShapeFindTool and returns a ShapeFindTool.
   */
  public Tool createTool(ToolType type, String newToolName, ErrorTypeHolder err)
  {
    Tool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }

    // The typed create methods run their own status check and catch their own CORBA system
    // exceptions, so the catch blocks below only see faults raised in this method, in practice the
    // default branch's CreateTool call.
    try
    {
      // tool type values as defined by vdm.ToolType
      switch (type.value())
      {
      case 0:
        retVal = createAggregateTool(newToolName, err);
        break;
      case 6:
        retVal = createBranchTool(newToolName, err);
        break;
      case 8:
        retVal = createCalculatorTool(newToolName, err);
        break;
      case 9:
        retVal = createCallTaskTool(newToolName, err);
        break;
      case 12:
        retVal = createConditionLoopTool(newToolName, err);
        break;
      case 20:
        retVal = createCountedLoopTool(newToolName, err);
        break;
      case 21:
        // ToolType carries no data type or instance flag, so this path always creates a
        // non-instance kInteger data tool.
        retVal = createDataTool(DataType.kInteger, false, newToolName, err);
        break;
      case 27:
        // The list type is fixed at kIntegerList here; createForEachTool takes it as a parameter
        // for other lists.
        retVal = createForEachTool(DataType.kIntegerList, newToolName, err);
        break;
      case 32:
        retVal = createLoadAppTool(newToolName, err);
        break;
      case 46:
        retVal = createUnloadAppTool(newToolName, err);
        break;
      case 64:
        retVal = createMultiBranchTool(newToolName, err);
        break;
      case 81:
        // Sorter tools made through this dispatch are always built for kPointList.
        retVal = createListSorterTool(DataType.kPointList, newToolName, err);
        break;
      case 95:
        retVal = createMultiDataTool(newToolName, err);
        break;
      case 104:
        retVal = createEtherNetIPDataTool(newToolName, err);
        break;
      case 105:
        retVal = createEtherNetIPMessageTool(newToolName, err);
        break;
      case 106:
        retVal = createEtherNetIPReadAssemblyTool(newToolName, err);
        break;
      case 107:
        retVal = createEtherNetIPWriteAssemblyTool(newToolName, err);
        break;
      case 114:
        retVal = createRetrainTool(newToolName, err);
        break;
      case 131:
        retVal = createPassFailTool(newToolName, err);
        break;
      case 139:
        retVal = createResetTool(newToolName, err);
        break;
      case 149:
        retVal = createImpactWaitForMessageTool(newToolName, err);
        break;
      case 150:
        retVal = createImpactSendMessageTool(newToolName, err);
        break;
      case 154:
        retVal = createPatternSortingTool(newToolName, err);
        break;
      case 156:
        retVal = createShapeFindTool(newToolName, err);
        break;
      case 164:
        retVal = createSwitchTool(newToolName, err);
        break;
      case 165:
        retVal = createOcrTool3(newToolName, err);
        break;
      case 166:
        retVal = createStringBuilderTool(newToolName, err);
        break;
      case 167:
        retVal = createProfinetIOReadTool(newToolName, err);
        break;
      case 168:
        retVal = createProfinetIOWriteTool(newToolName, err);
        break;
      case 174:
        retVal = createPatternSortingTool1(newToolName, err);
        break;
      case 175:
        retVal = createHogOcrTool(newToolName, err);
        break;
      case 182:
        retVal = createLoadDataTool(newToolName, err);
        break;
      case 184:
        retVal = createExecuteMethodTool(newToolName, err);
        break;
      case 185:
        retVal = createCalibrationTool(newToolName, err);
        break;
      case 188:
        retVal = createListEditTool(DataType.kPointList, newToolName, err);
        break;
      case 189:
        retVal = createStringParserTool(newToolName, err);
        break;
      // Codes with no case here, including 162, 163 and 187, which getTool maps to typed wrappers,
      // reach the generic CreateTool. They come back as a plain Tool that cannot be downcast.
      default:
        {
          ITool iTool = in_.CreateTool(type, newToolName, err);
          if (null != iTool)
          {
            // A null reference from CreateTool leaves retVal null, with err as CreateTool filled
            // it.
            retVal = new Tool(iTool);
          }
        }
        break;
      }
    }
    catch (TRANSIENT t)
    {
      // The label names the dispatcher. A failure caught inside a typed creator carries that
      // creator's own label, so the label shows which layer caught the fault.
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createTool()");
    }

    return retVal;
  }

  /**
   * Forwards aliasName to the remote DemotePort and returns its code. promotePort takes an
   * aliasName of the same kind, and renamePromotedPort renames such ports.
   */
  public ErrorType demotePort(String aliasName)
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }
    

    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.DemotePort(aliasName);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.demotePort()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.demotePort()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.demotePort()");
    }
    catch (SystemException e)
    {
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.demotePort()");
    }
    
    return err;
  }

  /**
   * Passes one boolean to the remote EnableTriggers; triggersEnabled reads the setting back.
   */
  public ErrorType enableTriggers(boolean enable)
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }
    

    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.EnableTriggers(enable);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.enableTriggers()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.enableTriggers()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.enableTriggers()");
    }
    catch (SystemException e)
    {
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.enableTriggers()");
    }
    
    return err;
  }

  /**
   * Returns the string that the remote GetAbortTask reports, or null on any failure; setAbortTask
   * is the matching setter.
   */
  public String getAbortTask(ErrorTypeHolder err)
  {
    String retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      // The first call's return value is discarded and only sets err. The string comes from a
      // second call made when err reads kOk, so err ends up describing that second call, and a
      // non-kOk first call leaves retVal null.
      in_.GetAbortTask(err);
      if (ErrorType.kOk == err.value)
      {
        retVal = in_.GetAbortTask(err);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getAbortTask()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getAbortTask()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getAbortTask()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getAbortTask()");
    }
    
    return retVal;
  }

  /**
   * Looks up an existing tool by name and wraps it as AggregateTool. This method makes no type
   * query of its own, unlike getTool, so the caller must already know the tool's kind.
   */
  public AggregateTool getAggregateTool(String toolName, ErrorTypeHolder err)
  {
    AggregateTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      // The same null-check rule as the create methods applies: a non-null reference is wrapped
      // whatever err holds.
      IAggregateTool iTool = in_.GetAggregateTool(toolName, err);
      if (null != iTool)
      {
        retVal = new AggregateTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getAggregateTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getAggregateTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getAggregateTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getAggregateTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches the branch tool named toolName and wraps it. getTool reaches the same remote
   * GetBranchTool for code 6 after first asking for the tool's type.
   */
  public BranchTool getBranchTool(String toolName, ErrorTypeHolder err)
  {
    BranchTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      // toolName is forwarded without a local check, so a missing or empty name is left to the
      // remote call and shows up in err or as a null reference.
      IBranchTool iTool = in_.GetBranchTool(toolName, err);
      if (null != iTool)
      {
        retVal = new BranchTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getBranchTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getBranchTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getBranchTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getBranchTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches a calculator tool by name through GetCalculatorTool; createCalculatorTool is its
   * creating counterpart.
   */
  public CalculatorTool getCalculatorTool(String toolName, ErrorTypeHolder err)
  {
    CalculatorTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ICalculatorTool iTool = in_.GetCalculatorTool(toolName, err);
      if (null != iTool)
      {
        retVal = new CalculatorTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getCalculatorTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getCalculatorTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getCalculatorTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getCalculatorTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches a call-task tool by name. Each call returns a new CallTaskTool wrapper, even for the
   * same name.
   */
  public CallTaskTool getCallTaskTool(String toolName, ErrorTypeHolder err)
  {
    CallTaskTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ICallTaskTool iTool = in_.GetCallTaskTool(toolName, err);
      if (null != iTool)
      {
        retVal = new CallTaskTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getCallTaskTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getCallTaskTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getCallTaskTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getCallTaskTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches a counted loop tool by name through GetCountedLoopTool; getTool uses the same call for
   * code 20.
   */
  public CountedLoopTool getCountedLoopTool(String toolName, ErrorTypeHolder err)
  {
    CountedLoopTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ICountedLoopTool iTool = in_.GetCountedLoopTool(toolName, err);
      if (null != iTool)
      {
        retVal = new CountedLoopTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getCountedLoopTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getCountedLoopTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getCountedLoopTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getCountedLoopTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches a condition loop tool by name through GetConditionLoopTool; getTool uses the same call
   * for code 12.
   */
  public ConditionLoopTool getConditionLoopTool(String toolName, ErrorTypeHolder err)
  {
    ConditionLoopTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IConditionLoopTool iTool = in_.GetConditionLoopTool(toolName, err);
      if (null != iTool)
      {
        retVal = new ConditionLoopTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getConditionLoopTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getConditionLoopTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getConditionLoopTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getConditionLoopTool()");
    }
    
    return retVal;
  }

  /**
   * Looks up one data tool by name. createDataTool makes such tools, and getDataTools returns them
   * all at once.
   */
  public DataTool getDataTool(String toolName, ErrorTypeHolder err)
  {
    DataTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IDataTool iTool = in_.GetDataTool(toolName, err);
      if (null != iTool)
      {
        retVal = new DataTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getDataTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getDataTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getDataTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getDataTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches every data tool of the task in one remote call and wraps each one, keeping the remote
   * order and length.
   */
  public DataTool[] getDataTools(ErrorTypeHolder err)
  {
    DataTool[] retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IDataTool[] iTools = in_.GetDataTools(err);
      // Wrapping depends on err.value, not on a null check, so a failure code yields a null result
      // even if an array came back. With kOk and an empty array the caller gets an empty array,
      // not null.
      if (err.value == ErrorType.kOk)
      {
        retVal = new DataTool[iTools.length];
        for (int i=0; i<iTools.length; i++)
        {
          // Index i of the result wraps index i of the remote array; for example, three remote
          // tools give a three-element array in the same order.
          retVal[i] = new DataTool(iTools[i]);
        }
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getDataTools()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getDataTools()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getDataTools()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getDataTools()");
    }
    
    return retVal;
  }

  /**
   * Reads the default value of portName into the caller's data object rather than returning it.
   * The requested type comes from data.getDataType(), the received Any is stored with
   * data.setAny(any), and the return value is the error code.
   */
  public ErrorType getDefaultPortVal(String portName, WTBase data) 
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }

    // kInvalidParm is what a null data argument gets back, since the remote call is skipped in
    // that case. The status check still runs first, so an unusable wrapper reports kCommFailure
    // even for null data.
    ErrorType err = ErrorType.kInvalidParm;
    if (data != null)
    {
      try
      {
        // A local holder is needed because this method reports through its return value, not
        // through a caller's holder.
        ErrorTypeHolder eh = new ErrorTypeHolder();
        Any any = in_.GetDefaultPortVal(portName, data.getDataType(), eh);
        if (eh.value == ErrorType.kOk)
        {
          // data is only changed when the remote side reports kOk, so a failed read leaves the
          // caller's previous value in place.
          data.setAny(any);
        }

        err = eh.value;
      }
      catch(BAD_OPERATION badOp)
      {
        // BAD_OPERATION is a SystemException subclass, so its catch must come before the general
        // one. It maps to kInvalidType, is not passed to ErrorFunnel and leaves status_ alone.
        err = ErrorType.kInvalidType;
      }
      catch (TRANSIENT t)
      {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, t, "Task.getDefaultPortVal()");
      }
      catch (OBJECT_NOT_EXIST ne)
      {
        status_ = ErrorType.kObjectDoesNotExist;
        err = ErrorType.kObjectDoesNotExist;
        ErrorFunnel.funnelError(this, ne, "Task.getDefaultPortVal()");
      }
      catch (COMM_FAILURE cf)
      {
        status_ = ErrorType.kCommFailure;
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, cf, "Task.getDefaultPortVal()");
      }
      catch (SystemException e)
      {
        err = ErrorType.kCommFailure;
        ErrorFunnel.funnelError(this, e, "Task.getDefaultPortVal()");
      }
    }
    
    return err;
  }
  /**
   * Fetches an event tool by name. getTool has no event case and returns such a tool as a generic
   * Tool, so this method is the way to get an EventTool.
   */
  public EventTool getEventTool(String toolName, ErrorTypeHolder err)
  {
    EventTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IEventTool iTool = in_.GetEventTool(toolName, err);
      if (null != iTool)
      {
        retVal = new EventTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getEventTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getEventTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getEventTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getEventTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches a for-each tool by name through GetForEachTool; the list type chosen at creation is
   * not needed for the lookup.
   */
  public ForEachTool getForEachTool(String toolName, ErrorTypeHolder err)
  {
    ForEachTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IForEachTool iTool = in_.GetForEachTool(toolName, err);
      if (null != iTool)
      {
        retVal = new ForEachTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getForEachTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getForEachTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getForEachTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getForEachTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches a load-app tool by name; getTool uses the same remote call for code 32.
   */
  public LoadAppTool getLoadAppTool(String toolName, ErrorTypeHolder err)
  {
    LoadAppTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ILoadAppTool iTool = in_.GetLoadAppTool(toolName, err);
      if (null != iTool)
      {
        retVal = new LoadAppTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getLoadAppTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getLoadAppTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getLoadAppTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getLoadAppTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches a multi-branch tool by name through GetMultiBranchTool, wrapping it only when the
   * reference is non-null.
   */
  public MultiBranchTool getMultiBranchTool(String toolName, ErrorTypeHolder err)
  {
    MultiBranchTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IMultiBranchTool iTool = in_.GetMultiBranchTool(toolName, err);
      if (null != iTool)
      {
        retVal = new MultiBranchTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getMultiBranchTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getMultiBranchTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getMultiBranchTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getMultiBranchTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches a multi-data tool by name; getTool reaches the same call for code 95.
   */
  public MultiDataTool getMultiDataTool(String toolName, ErrorTypeHolder err)
  {
    MultiDataTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IMultiDataTool iTool = in_.GetMultiDataTool(toolName, err);
      if (null != iTool)
      {
        retVal = new MultiDataTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getMultiDataTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getMultiDataTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getMultiDataTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getMultiDataTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches a pass/fail tool by name through GetPassFailTool.
   */
  public PassFailTool getPassFailTool(String toolName, ErrorTypeHolder err)
  {
    PassFailTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IPassFailTool iTool = in_.GetPassFailTool(toolName, err);
      if (null != iTool)
      {
        retVal = new PassFailTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getPassFailTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getPassFailTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getPassFailTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getPassFailTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches a string builder tool by name; getTool uses the same remote call for code 166.
   */
  public StringBuilderTool getStringBuilderTool(String toolName, ErrorTypeHolder err)
  {
    StringBuilderTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IStringBuilderTool iTool = in_.GetStringBuilderTool(toolName, err);
      if (null != iTool)
      {
        retVal = new StringBuilderTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getStringBuilderTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getStringBuilderTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getStringBuilderTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getStringBuilderTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches a string parser tool by name; getTool uses the same remote call for code 189.
   */
  public StringParserTool getStringParserTool(String toolName, ErrorTypeHolder err)
  {
    StringParserTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IStringParserTool iTool = in_.GetStringParserTool(toolName, err);
      if (null != iTool)
      {
        retVal = new StringParserTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getStringParserTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getStringParserTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getStringParserTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getStringParserTool()");
    }
    
    return retVal;
  }

  /**
   * Returns the promoted input port names that the remote GetPromotedInPorts delivers. No wrapping
   * or filtering is done here, and the result is null after any failure caught below.
   */
  public String[] getPromotedInPorts(ErrorTypeHolder err)
  {
    String[] retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      // The array reference from the remote call is returned as is, with err set by that same
      // call.
      retVal = in_.GetPromotedInPorts(err);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getPromotedInPorts()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getPromotedInPorts()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getPromotedInPorts()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getPromotedInPorts()");
    }
    
    return retVal;
  }

  /**
   * Output-side counterpart of getPromotedInPorts, with the same null-on-failure rule.
   */
  public String[] getPromotedOutPorts(ErrorTypeHolder err)
  {
    String[] retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      retVal = in_.GetPromotedOutPorts(err);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getPromotedOutPorts()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getPromotedOutPorts()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getPromotedOutPorts()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getPromotedOutPorts()");
    }
    
    return retVal;
  }

  /**
   * Fetches one reset tool by name; getResetTools returns all of them.
   */
  public ResetTool getResetTool(String toolName, ErrorTypeHolder err)
  {
    ResetTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IResetTool iTool = in_.GetResetTool(toolName, err);
      if (null != iTool)
      {
        retVal = new ResetTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getResetTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getResetTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getResetTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getResetTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches every reset tool in one remote call. As in getDataTools, the result is built only when
   * err reads kOk.
   */
  public ResetTool[] getResetTools(ErrorTypeHolder err)
  {
    ResetTool[] retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IResetTool[] iTools = in_.GetResetTools(err);
      if (err.value == ErrorType.kOk)
      {
        retVal = new ResetTool[iTools.length];
        for (int i=0; i<iTools.length; i++)
        {
          // Each remote element gets its own new ResetTool, so the result has exactly as many
          // entries as the remote array.
          retVal[i] = new ResetTool(iTools[i]);
        }
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getResetTools()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getResetTools()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getResetTools()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getResetTools()");
    }
    
    return retVal;
  }

  /**
   * Fetches every execute-method tool. There is no single-name getter here, so getTool with code
   * 184 is the way to fetch one.
   */
  public ExecuteMethodTool[] getExecuteMethodTools(ErrorTypeHolder err)
  {
    ExecuteMethodTool[] retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IExecuteMethodTool[] iTools = in_.GetExecuteMethodTools(err);
      // A non-kOk err returns null rather than a partial array.
      if (err.value == ErrorType.kOk)
      {
        retVal = new ExecuteMethodTool[iTools.length];
        for (int i=0; i<iTools.length; i++)
        {
          retVal[i] = new ExecuteMethodTool(iTools[i]);
        }
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getExecuteMethodTools()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getExecuteMethodTools()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getExecuteMethodTools()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getExecuteMethodTools()");
    }
    
    return retVal;
  }

  /**
   * Fetches one retrain tool by name through GetRetrainTool; getRetrainTools returns the full set.
   */
  public RetrainTool getRetrainTool(String toolName,
                                          ErrorTypeHolder err)
  {
    RetrainTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IRetrainTool iTool = in_.GetRetrainTool(toolName, err);
      if (null != iTool)
      {
        retVal = new RetrainTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getRetrainTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getRetrainTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getRetrainTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getRetrainTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches every retrain tool in one remote call, wrapping each element only after err reads kOk.
   */
  public RetrainTool[] getRetrainTools(ErrorTypeHolder err)
  {
    RetrainTool[] retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IRetrainTool[] iTools = in_.GetRetrainTools(err);
      if (err.value == ErrorType.kOk)
      {
        retVal = new RetrainTool[iTools.length];
        for (int i=0; i<iTools.length; i++)
        {
          retVal[i] = new RetrainTool(iTools[i]);
        }
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getRetrainTools()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getRetrainTools()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getRetrainTools()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getRetrainTools()");
    }
    
    return retVal;
  }

  /**
   * Fetches one load-data tool by name; getTool uses the same call for code 182.
   */
  public LoadDataTool getLoadDataTool(String toolName, ErrorTypeHolder err)
  {
    LoadDataTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ILoadDataTool iTool = in_.GetLoadDataTool(toolName, err);
      if (null != iTool)
      {
        retVal = new LoadDataTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getLoadDataTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getLoadDataTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getLoadDataTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getLoadDataTool()");
    }
    
    return retVal;
  }

  /**
   * Fetches every load-data tool at once; the loop keeps the remote order.
   */
  public LoadDataTool[] getLoadDataTools(ErrorTypeHolder err)
  {
    LoadDataTool[] retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ILoadDataTool[] iTools = in_.GetLoadDataTools(err);
      if (err.value == ErrorType.kOk)
      {
        retVal = new LoadDataTool[iTools.length];
        for (int i=0; i<iTools.length; i++)
        {
          retVal[i] = new LoadDataTool(iTools[i]);
        }
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getLoadDataTools()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getLoadDataTools()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getLoadDataTools()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getLoadDataTools()");
    }
    
    return retVal;
  }

  /**
   * Returns the string the remote GetRunTool reports, or null on failure; setRunTool is the setter
   * for this value.
   */
  public String getRunTool(ErrorTypeHolder err)
  {
    String retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      retVal = in_.GetRunTool(err);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getRunTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getRunTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getRunTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getRunTool()");
    }
    
    return retVal;
  }

  /**
   * Returns the DataType array that the remote GetSortListTypes reports, passed through without
   * change.
   */
  public DataType[] getSortListTypes(ErrorTypeHolder err)
  {
    DataType[] retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      retVal = in_.GetSortListTypes(err);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getSortListTypes()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getSortListTypes()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getSortListTypes()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getSortListTypes()");
    }
    
    return retVal;
  }

  /**
   * Wraps the remote task statistics in a TaskStats object; resetTaskStats clears them on the
   * remote side.
   */
  public TaskStats getTaskStats(ErrorTypeHolder err)
  {
    TaskStats retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      // The TaskStats wrapper is built from whatever GetTaskStats returns, whatever err says, so
      // callers should check err before reading it. If an exception is thrown the constructor
      // never runs and retVal stays null.
      retVal = new TaskStats(in_.GetTaskStats(err));
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getTaskStats()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getTaskStats()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getTaskStats()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getTaskStats()");
    }
    
    return retVal;
  }

  /**
   * Finds a tool by name and returns its most specific wrapper. It makes up to three remote calls:
   * GetTool to find it, GetToolInfo to read its type code, and a typed getter such as
   * GetShapeFindTool for the typed reference.
   */
  public Tool getTool(String toolName, ErrorTypeHolder err)
  {
    Tool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    
    try
    {
      // One err holder is shared by all three calls, so at the end it describes the last call
      // made, not the first lookup.
      ITool iTool = in_.GetTool(toolName, err);
      // A null reference stops here: retVal stays null, no type query is made, and err keeps what
      // GetTool reported.
      if (iTool != null)
      {
        // tool type values as defined by vdm.ToolType
        switch (iTool.GetToolInfo(err).type.value())
        {
        // For example, a tool whose info reports type 162 is fetched again through
        // GetMELSECWriteTool and returned as a MELSECWriteTool.
        case 0:
          retVal = new AggregateTool(in_.GetAggregateTool(toolName, err));
          break;
        case 6:
          retVal = new BranchTool(in_.GetBranchTool(toolName, err));
          break;
        case 8:
          retVal = new CalculatorTool(in_.GetCalculatorTool(toolName, err));
          break;
        case 9:
          retVal = new CallTaskTool(in_.GetCallTaskTool(toolName, err));
          break;
        case 12:
          retVal = new ConditionLoopTool(in_.GetConditionLoopTool(toolName, err));
          break;
        case 20:
          retVal = new CountedLoopTool(in_.GetCountedLoopTool(toolName, err));
          break;
        case 21:
          retVal = new DataTool(in_.GetDataTool(toolName, err));
          break;
        case 27:
          retVal = new ForEachTool(in_.GetForEachTool(toolName, err));
          break;
        case 32:
          retVal = new LoadAppTool(in_.GetLoadAppTool(toolName, err));
          break;
        case 46:
          retVal = new UnloadAppTool(in_.GetUnloadAppTool(toolName, err));
          break;
        case 64:
          retVal = new MultiBranchTool(in_.GetMultiBranchTool(toolName, err));
          break;
        case 81:
          retVal = new ListSorterTool(in_.GetListSorterTool(toolName, err));
          break;
        case 95:
          retVal = new MultiDataTool(in_.GetMultiDataTool(toolName, err));
          break;
        case 104:
          retVal = new EtherNetIPDataTool(in_.GetEtherNetIPDataTool(toolName, err));
          break;
        case 105:
          retVal = new EtherNetIPMessageTool(in_.GetEtherNetIPMessageTool(toolName, err));
          break;
        case 106:
          retVal = new EtherNetIPReadAssemblyTool(in_.GetEtherNetIPReadAssemblyTool(toolName, err));
          break;
        case 107:
          retVal = new EtherNetIPWriteAssemblyTool(in_.GetEtherNetIPWriteAssemblyTool(toolName, err));
          break;
        case 114:
          retVal = new RetrainTool(in_.GetRetrainTool(toolName, err));
          break;
        case 131:
          retVal = new PassFailTool(in_.GetPassFailTool(toolName, err));
          break;
        case 139:
          retVal = new ResetTool(in_.GetResetTool(toolName, err));
          break;
        case 149:
          retVal = new ImpactWaitForMessageTool(in_.GetImpactWaitForMessageTool(toolName, err));
          break;
        case 150:
          retVal = new ImpactSendMessageTool(in_.GetImpactSendMessageTool(toolName, err));
          break;
        case 154:
          retVal = new PatternSortingTool(in_.GetPatternSortingTool(toolName, err));
          break;
        case 156:
          retVal = new ShapeFindTool(in_.GetShapeFindTool(toolName, err));
          break;
        // Codes 162, 163 and 187 are listed here but not in createTool, so these types come back
        // typed from getTool even though createTool returns a plain Tool for them.
        case 162:
          retVal = new MELSECWriteTool(in_.GetMELSECWriteTool(toolName, err));
          break;
        case 163:
          retVal = new MELSECReadTool(in_.GetMELSECReadTool(toolName, err));
          break;
        case 164:
          retVal = new SwitchTool(in_.GetSwitchTool(toolName, err));
          break;
        case 165:
          retVal = new OcrTool3(in_.GetOcrTool3(toolName, err));
          break;
        case 166:
          retVal = new StringBuilderTool(in_.GetStringBuilderTool(toolName, err));
          break;
        case 167:
          retVal = new ProfinetIOReadTool(in_.GetProfinetIOReadTool(toolName, err));
          break;
        case 168:
          retVal = new ProfinetIOWriteTool(in_.GetProfinetIOWriteTool(toolName, err));
          break;
        case 174:
          retVal = new PatternSortingTool1(in_.GetPatternSortingTool1(toolName, err));
          break;
        case 175:
          retVal = new HogOcrTool(in_.GetHogOcrTool(toolName, err));
          break;
        case 182:
          retVal = new LoadDataTool(in_.GetLoadDataTool(toolName, err));
          break;
        case 184:
          retVal = new ExecuteMethodTool(in_.GetExecuteMethodTool(toolName, err));
          break;
        case 185:
          retVal = new CalibrationTool(in_.GetCalibrationTool(toolName, err));
          break;
        case 187:
          retVal = new ApplyCalibrationTool(in_.GetApplyCalibrationTool(toolName, err));
          break;
        case 188:
          retVal = new ListEditTool(in_.GetListEditTool(toolName, err));
          break;
        case 189:
          retVal = new StringParserTool(in_.GetStringParserTool(toolName, err));
          break;
        // Any other code keeps the generic reference from the first lookup, so no extra remote
        // call is made.
        default:
          retVal = new Tool(iTool);
          break;
        }
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getTool()");
    }
    
    return retVal;
  }

  /**
   * Returns all tool names as the remote GetTools reports them. Calling getTool for a name runs
   * its own sequence of remote lookups.
   */
  public String[] getTools(ErrorTypeHolder err)
  {
    String[] retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      retVal = in_.GetTools(err);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getTools()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getTools()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getTools()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getTools()");
    }
    
    return retVal;
  }

  /**
   * The ToolType is forwarded unchanged to GetToolsOfType, and the names come back exactly as
   * delivered.
   */
  public String[] getToolsOfType(ToolType type,
                                 ErrorTypeHolder err)
  {
    String[] retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      retVal = in_.GetToolsOfType(type, err);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getToolsOfType()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getToolsOfType()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getToolsOfType()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getToolsOfType()");
    }
    
    return retVal;
  }

  /**
   * Returns the trigger event names the remote task reports; they are the same kind of names that
   * addTriggerEvent and removeTriggerEvent take.
   */
  public String[] getTriggerEventList(ErrorTypeHolder err)
  {
    String[] retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      retVal = in_.GetTriggerEventList(err);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getTriggerEventList()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getTriggerEventList()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getTriggerEventList()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getTriggerEventList()");
    }
    
    return retVal;
  }

  /**
   * Fetches an unload-app tool; newToolName is used as the lookup name here, as toolName is in the
   * other getters.
   */
  public UnloadAppTool getUnloadAppTool(String newToolName, ErrorTypeHolder err)
  {
    UnloadAppTool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      IUnloadAppTool iTool = in_.GetUnloadAppTool(newToolName, err);
      if (null != iTool)
      {
        retVal = new UnloadAppTool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.getUnloadAppTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.getUnloadAppTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.getUnloadAppTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.getUnloadAppTool()");
    }
    
    return retVal;
  }

  /**
   * Loads a tool from fileName through the remote LoadTool and returns it as a plain Tool, never a
   * typed subclass. Call getTool with its name for a typed wrapper.
   */
  public Tool loadTool(String fileName, ErrorTypeHolder err)
  {
    Tool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ITool iTool = in_.LoadTool(fileName, err);
      // Here the decision rests on err.value, unlike the create methods, which test the returned
      // reference.
      if (err.value == ErrorType.kOk)
      {
        retVal = new Tool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.loadTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.loadTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.loadTool()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.loadTool()");
    }
    
    return retVal;
  }
  /**
   * Builds a tool from its string form through CreateToolFromString. Like loadTool, it gives a
   * generic Tool, and only when err reads kOk.
   */
  public Tool createToolFromString(String toolAsString, ErrorTypeHolder err)
  {
    Tool retVal = null;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      ITool iTool = in_.CreateToolFromString(toolAsString, err);
      if (err.value == ErrorType.kOk)
      {
        retVal = new Tool(iTool);
      }
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.createToolFromString()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.createToolFromString()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.createToolFromString()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.createToolFromString()");
    }
    return retVal;
  }

  /**
   * Passes portName, aliasName and the asInput flag straight to the remote PromotePort and returns
   * its code; no local check is made on any of them.
   */
  public ErrorType promotePort(String portName,
                               String aliasName,
                               boolean asInput)
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }
    

    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.PromotePort(portName, aliasName, asInput);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.promotePort()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.promotePort()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.promotePort()");
    }
    catch (SystemException e)
    {
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.promotePort()");
    }
    
    return err;
  }

  /**
   * Asks the remote task to remove the tool named toolName. Local wrappers made earlier for that
   * tool are not touched here.
   */
  public ErrorType removeTool(String toolName)
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }
    

    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.RemoveTool(toolName);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.removeTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.removeTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.removeTool()");
    }
    catch (SystemException e)
    {
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.removeTool()");
    }
    
    return err;
  }

  /**
   * Forwards eventName to the remote RemoveTriggerEvent with a fixed true as its second argument,
   * so callers cannot choose that argument.
   */
  public ErrorType removeTriggerEvent(String eventName)
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }


    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.RemoveTriggerEvent(eventName, true);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.removeTriggerEvent()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.removeTriggerEvent()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.removeTriggerEvent()");
    }
    catch (SystemException e)
    {
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.removeTriggerEvent()");
    }
    
    return err;    
  }

  /**
   * Hands both names to the remote RenamePromotedPort and returns its code unchanged.
   */
  public ErrorType renamePromotedPort(String curPortName, String newPortName)
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }

    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.RenamePromotedPort(curPortName, newPortName);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.renamePromotedPort()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.renamePromotedPort()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.renamePromotedPort()");
    }
    catch (SystemException e)
    {
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.renamePromotedPort()");
    }
    
    return err;
  }

  /**
   * Clears the statistics that getTaskStats reads, with the usual status check and CORBA exception
   * mapping.
   */
  public ErrorType resetTaskStats()
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }


    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.ResetTaskStats();
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.resetTaskStats()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.resetTaskStats()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.resetTaskStats()");
    }
    catch (SystemException e)
    {
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.resetTaskStats()");
    }
    
    return err;
  }

  /**
   * Reads the remote run-on-load flag. false is also the failure value, so err, not the boolean,
   * tells a real false from a failed call.
   */
  public boolean runOnLoad(ErrorTypeHolder err)
  {
    boolean retVal = false;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      retVal = in_.RunOnLoad(err);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.runOnLoad()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.runOnLoad()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.runOnLoad()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.runOnLoad()");
    }
    
    return retVal;
  }

  /**
   * Overrides Tool.save so that the save goes through the task reference in_. The three arguments
   * are forwarded unchanged to the remote Save.
   */
  @Override
  public ErrorType save(String filename, boolean overwrite, boolean saveAsXml)
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }


    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.Save(filename, overwrite, saveAsXml);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.save()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.save()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.save()");
    }
    catch (SystemException e)
    {
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.save()");
    }
    
    return err;
  }

  /**
   * Sends toolName to the remote SetAbortTask; getAbortTask reads the value back.
   */
  public ErrorType setAbortTask(String toolName)
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }


    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.SetAbortTask(toolName);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.setAbortTask()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.setAbortTask()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.setAbortTask()");
    }
    catch (SystemException e)
    {
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.setAbortTask()");
    }
    
    return err;
  }

  /**
   * Sets the default value of port name, taking dataType from the caller instead of from the data
   * object as getDefaultPortVal does. Both branches end in the same remote SetDefaultPortVal call
   * and differ only in where the Any comes from.
   */
  public ErrorType setDefaultPortVal(String name,
                                     DataType dataType,
                                     WTBase wt)
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }

    // The holder starts at kInvalidParm, and each step below runs only while it reads kOk. So the
    // remote call happens only after getAny or createData has set it to kOk.
    ErrorTypeHolder err = new ErrorTypeHolder();
    err.value = ErrorType.kInvalidParm;
    try
    {
      if (wt != null)
      {
        Any any = wt.getAny(err);
        if (err.value == ErrorType.kOk)
        {
          // The remote result replaces the holder's value, so after a good conversion the returned
          // code is the task's own answer.
          err.value = in_.SetDefaultPortVal(name, dataType, any);
        }
      }
      else // no data given: send the default data of the type
      {
        // dataType is the only caller input used here; null and true are fixed arguments to
        // createData.
        WTBase wtNullData = IxsaRix.createData(dataType, null, true, err);
        if (err.value == ErrorType.kOk)
        {
          Any any = wtNullData.getAny(err);
          if (err.value == ErrorType.kOk)
          {
            err.value = in_.SetDefaultPortVal(name, dataType, any);
          }
        }
      }
    }
    catch(BAD_OPERATION badOp)
    {
      // Handled apart from the communication cases: kInvalidType is returned, no report goes to
      // ErrorFunnel, and status_ keeps its value.
      err.value = ErrorType.kInvalidType;
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.setDefaultPortVal()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.setDefaultPortVal()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.setDefaultPortVal()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.setDefaultPortVal()");
    }

    // Every path, including the catch blocks, writes into the one holder, so its final value is
    // the single result.
    return err.value;
  }

  /**
   * Sends the run-on-load flag to the remote SetRunOnLoad; runOnLoad reads it back.
   */
  public ErrorType setRunOnLoad(boolean runOnLoad)
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }

    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.SetRunOnLoad(runOnLoad);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.setRunOnLoad()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.setRunOnLoad()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.setRunOnLoad()");
    }
    catch (SystemException e)
    {
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.setRunOnLoad()");
    }
    
    return err;
  }

  /**
   * Sends toolName to the remote SetRunTool; getRunTool returns the stored value.
   */
  public ErrorType setRunTool(String toolName)
  {
    if (badStatus())
    {
      return ErrorType.kCommFailure;
    }


    ErrorType err = ErrorType.kOk;
    try
    {
      err = in_.SetRunTool(toolName);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.setRunTool()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.setRunTool()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.setRunTool()");
    }
    catch (SystemException e)
    {
      err = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.setRunTool()");
    }
    
    return err;
  }

  /**
   * Reads whether triggers are enabled. As with runOnLoad, a false result is only meaningful when
   * err reads kOk.
   */
  public boolean triggersEnabled(ErrorTypeHolder err)
  {
    boolean retVal = false;
    if (badStatus())
    {
      err.value = ErrorType.kCommFailure;
      return retVal;
    }
    

    try
    {
      retVal = in_.TriggersEnabled(err);
    }
    catch (TRANSIENT t)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, t, "Task.triggersEnabled()");
    }
    catch (OBJECT_NOT_EXIST ne)
    {
      status_ = ErrorType.kObjectDoesNotExist;
      err.value = ErrorType.kObjectDoesNotExist;
      ErrorFunnel.funnelError(this, ne, "Task.triggersEnabled()");
    }
    catch (COMM_FAILURE cf)
    {
      status_ = ErrorType.kCommFailure;
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, cf, "Task.triggersEnabled()");
    }
    catch (SystemException e)
    {
      err.value = ErrorType.kCommFailure;
      ErrorFunnel.funnelError(this, e, "Task.triggersEnabled()");
    }
    
    return retVal;
  }
}
