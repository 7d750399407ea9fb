/*
 * Wraps a remote branch-tool object and exposes its expression, true/false target tools and port
 * types as local get and set calls. Every method follows the same steps: if the inherited
 * badStatus() check fails, it returns kCommFailure without contacting the remote object; otherwise
 * it makes one remote call and turns CORBA system exceptions into ErrorType values. Getters report
 * their error through the caller's ErrorTypeHolder and return null on failure, while setters
 * return the ErrorType directly. Transport and missing-object exceptions are also recorded in the
 * inherited status_, so the next call's badStatus() check sees them.
 */
package ixsarix;

import org.omg.CORBA.StringHolder;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IBranchTool;

public class BranchTool extends Tool
{
   /**
    * Same object handed to the Tool constructor, kept here with its branch-specific type so the
    * IBranchTool calls need no cast.
    */
   private IBranchTool in_ = null;
   
   public BranchTool(IBranchTool in)
   {
      super(in);
      
      in_ = in;
   }
   
   public String getExpression(ErrorTypeHolder err)
   {
      String retVal = null;
      
      // Short-circuit on an already bad status: no remote call is attempted, err is forced to
      // kCommFailure and the result stays null.
      if (badStatus())
      {
         err.value = ErrorType.kCommFailure;
         
         return(retVal);
      }
   
      try
      {
         // On a normal return the remote call fills err itself; err is only overwritten here if
         // one of the catches below runs.
         retVal = in_.GetExpression(err);
      }
      catch (org.omg.CORBA.TRANSIENT t)
      {
         // A transient failure is stored in status_ as well as err, so it affects this tool's
         // later calls too.
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
    
         ErrorFunnel.funnelError(this, t, "BranchTool.getExpression()");
      }
      catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
      {
         // A vanished remote object gets its own code, kObjectDoesNotExist, in both status_ and
         // err, so callers can tell it apart from a transport failure.
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         
         ErrorFunnel.funnelError(this, ne, "BranchTool.getExpression()");
      }
      catch (org.omg.CORBA.COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         
         ErrorFunnel.funnelError(this, cf, "BranchTool.getExpression()");
      }
      catch (org.omg.CORBA.SystemException e)
      {
         // The catch-all for other system exceptions must come after its three subclasses, or Java
         // rejects it as unreachable; unlike those, it leaves status_ unchanged and only reports
         // the failure through err.
         ErrorFunnel.funnelError(this, e, "BranchTool.getExpression()");
         err.value = ErrorType.kCommFailure;
      }
      
      return(retVal);
   }
   
   /**
    * Same guard and exception mapping as getExpression; returns null whenever err is set by the
    * guard or a catch.
    */
   public String getFalseTool(ErrorTypeHolder err)
   {
      String retVal = null;
      
      if (badStatus())
      {
         err.value = ErrorType.kCommFailure;
         
         return(retVal);
      }
   
      try
      {
         retVal = in_.GetFalseTool(err);
      }
      catch (org.omg.CORBA.TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
    
         ErrorFunnel.funnelError(this, t, "BranchTool.getFalseTool()");
      }
      catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         
         ErrorFunnel.funnelError(this, ne, "BranchTool.getFalseTool()");
      }
      catch (org.omg.CORBA.COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         
         ErrorFunnel.funnelError(this, cf, "BranchTool.getFalseTool()");
      }
      catch (org.omg.CORBA.SystemException e)
      {
         ErrorFunnel.funnelError(this, e, "BranchTool.getFalseTool()");
         err.value = ErrorType.kCommFailure;
      }
      
      return(retVal);
   }
   
   /**
    * Identical pattern for the tool name used when the expression is true.
    */
   public String getTrueTool(ErrorTypeHolder err)
   {
      String retVal = null;
      
      if (badStatus())
      {
         err.value = ErrorType.kCommFailure;
         
         return(retVal);
      }
   
      try
      {
         retVal = in_.GetTrueTool(err);
      }
      catch (org.omg.CORBA.TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
    
         ErrorFunnel.funnelError(this, t, "BranchTool.getTrueTool()");
      }
      catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         
         ErrorFunnel.funnelError(this, ne, "BranchTool.getTrueTool()");
      }
      catch (org.omg.CORBA.COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         
         ErrorFunnel.funnelError(this, cf, "BranchTool.getTrueTool()");
      }
      catch (org.omg.CORBA.SystemException e)
      {
         ErrorFunnel.funnelError(this, e, "BranchTool.getTrueTool()");
         err.value = ErrorType.kCommFailure;
      }
      
      return(retVal);
   }
   
   /**
    * Returns the remote port type array, or null on a bad status or any caught exception, so
    * callers must check err before using it.
    */
   public DataType[] getPortTypes(ErrorTypeHolder err)
   {
      DataType[] retVal = null;
      
      if (badStatus())
      {
         err.value = ErrorType.kCommFailure;
         
         return(retVal);
      }
   
      try
      {
         retVal = in_.GetPortTypes(err);
      }
      catch (org.omg.CORBA.TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
    
         ErrorFunnel.funnelError(this, t, "BranchTool.getPortTypes()");
      }
      catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
         err.value = ErrorType.kObjectDoesNotExist;
         
         ErrorFunnel.funnelError(this, ne, "BranchTool.getPortTypes()");
      }
      catch (org.omg.CORBA.COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
         err.value = ErrorType.kCommFailure;
         
         ErrorFunnel.funnelError(this, cf, "BranchTool.getPortTypes()");
      }
      catch (org.omg.CORBA.SystemException e)
      {
         ErrorFunnel.funnelError(this, e, "BranchTool.getPortTypes()");
         err.value = ErrorType.kCommFailure;
      }
      
      return(retVal);
   }
   
   /**
    * Setters return the error instead of filling a holder; the bad-status guard returns
    * kCommFailure before any remote call.
    */
   public ErrorType setFalseTool(String toolName)
   {
      if (badStatus())
      {
         return(ErrorType.kCommFailure);
      }
      
      // Starts as kOk but is always replaced, either by the remote return value or by one of the
      // catches.
      ErrorType err = ErrorType.kOk;
      
      try
      {
         // Here OBJECT_NOT_EXIST is caught first; the three specific catches are independent
         // subclasses, so their order among themselves does not change the outcome.
         err = in_.SetFalseTool(toolName);
      }
      catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         
         ErrorFunnel.funnelError(this, ne, "BranchTool.setFalseTool()");
      }
      catch (org.omg.CORBA.TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
  
         ErrorFunnel.funnelError(this, t, "BranchTool.setFalseTool()");
      }
      catch (org.omg.CORBA.COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         
         ErrorFunnel.funnelError(this, cf, "BranchTool.setFalseTool()");
      }
      catch (org.omg.CORBA.SystemException e)
      {
         ErrorFunnel.funnelError(this, e, "BranchTool.setFalseTool()");
         // Other system exceptions report kCommFailure to the caller but leave status_ as it was.
         err = ErrorType.kCommFailure;
      }
      
      return(err);
   }
   
   public ErrorType setTrueTool(String toolName)
   {
      if (badStatus())
      {
         return(ErrorType.kCommFailure);
      }
      
      ErrorType err = ErrorType.kOk;
      
      try
      {
         err = in_.SetTrueTool(toolName);
      }
      catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         
         ErrorFunnel.funnelError(this, ne, "BranchTool.setTrueTool()");
      }
      catch (org.omg.CORBA.TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
   
         ErrorFunnel.funnelError(this, t, "BranchTool.setTrueTool()");
      }
      catch (org.omg.CORBA.COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         
         ErrorFunnel.funnelError(this, cf, "BranchTool.setTrueTool()");
      }
      catch (org.omg.CORBA.SystemException e)
      {
         ErrorFunnel.funnelError(this, e, "BranchTool.setTrueTool()");
         err = ErrorType.kCommFailure;
      }
      
      return(err);
   }
   
   /**
    * errMsg is an optional out parameter for the remote side's message; pass null to ignore it.
    */
   public ErrorType setExpression(String expr, StringBuffer errMsg)
   {
      if (badStatus())
      {
         return(ErrorType.kCommFailure);
      }
      
      ErrorType err = ErrorType.kOk;
      
      try
      {
         // Holder receives the remote message text alongside the returned ErrorType.
         StringHolder errStr = new StringHolder();

         err = in_.SetExpression(expr, errStr);
         
         // The caller's buffer is only touched after the remote call returns; if an exception is
         // thrown, errMsg keeps its old contents.
         if (errMsg != null)
         {
            // Clearing before appending replaces the buffer's text rather than adding to it.
            errMsg.delete(0, errMsg.length());
            errMsg.append(errStr.value);
         }
      }
      catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         
         ErrorFunnel.funnelError(this, ne, "BranchTool.setExpression()");
      }
      catch (org.omg.CORBA.TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
  
         ErrorFunnel.funnelError(this, t, "BranchTool.setExpression()");
      }
      catch (org.omg.CORBA.COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         
         ErrorFunnel.funnelError(this, cf, "BranchTool.setExpression()");
      }
      catch (org.omg.CORBA.SystemException e)
      {
         ErrorFunnel.funnelError(this, e, "BranchTool.setExpression()");
         err = ErrorType.kCommFailure;
      }
      
      return(err);
   }
   
   /**
    * Same guard, remote call and exception mapping as the other setters, with the port name and
    * its new DataType passed through unchanged.
    */
   public ErrorType setPortType(String name, DataType type)
   {
      if (badStatus())
      {
         return(ErrorType.kCommFailure);
      }
      
      ErrorType err = ErrorType.kOk;
      
      try
      {
         err = in_.SetPortType(name, type);
      }
      catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
         err = ErrorType.kObjectDoesNotExist;
         
         ErrorFunnel.funnelError(this, ne, "BranchTool.setPortType()");
      }
      catch (org.omg.CORBA.TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
      
         ErrorFunnel.funnelError(this, t, "BranchTool.setPortType()");
      }
      catch (org.omg.CORBA.COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         
         ErrorFunnel.funnelError(this, cf, "BranchTool.setPortType()");
      }
      catch (org.omg.CORBA.SystemException e)
      {
         ErrorFunnel.funnelError(this, e, "BranchTool.setPortType()");
         // As in the other methods, only the transient, communication and missing-object cases
         // update status_.
         err = ErrorType.kCommFailure;
      }
      
      return(err);
   }
}
