/*
 * Client-side wrapper that reads and writes a tool-method path on a remote IExecuteMethodTool
 * object and turns CORBA system exceptions into ErrorType codes. Both calls first consult the
 * inherited badStatus() and skip the remote call when it reports a problem. Connection failures
 * are recorded in the inherited status_ field and passed to ErrorFunnel with the method name.
 */
package ixsarix;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IExecuteMethodTool;

public class ExecuteMethodTool extends Tool
{

//----------------------------------------------------------
   /**
   * Constructor
   */
   public ExecuteMethodTool (IExecuteMethodTool in)
   {
      // Hands the same remote reference to the base class and keeps the typed one in in_ for the
      // path operations below.
      super(in);
      in_ = in;
   } // constructor()


//----------------------------------------------------------
   public String getPathToToolMethod (ErrorTypeHolder err)
   {
      String retVal = null;
      // A prior failure short-circuits: the caller gets kCommFailure in err and a null path, with
      // no remote round trip.
      if ( badStatus() ) 
      { 
         err.value = ErrorType.kCommFailure;
         return retVal;
      }
      try 
      {
         // On success the remote call writes its own status into err. If any of the exceptions
         // below is caught, retVal stays null.
         retVal = in_.GetPathToToolMethod(err);
      } 
      catch( org.omg.CORBA.TRANSIENT t ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "ExecuteMethodTool.getPathToToolMethod()");
      } 
      catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) 
      { 
         status_ = ErrorType.kObjectDoesNotExist; 
         err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "ExecuteMethodTool.getPathToToolMethod()");
      } 
      catch( org.omg.CORBA.COMM_FAILURE cf ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "ExecuteMethodTool.getPathToToolMethod()");
      } 
      catch (org.omg.CORBA.SystemException e) 
      {
         // Any other CORBA system exception is reported as kCommFailure but, unlike the cases
         // above, leaves status_ unchanged. It must stay after the subclass catches, because Java
         // rejects a subclass catch that follows its superclass as unreachable.
         ErrorFunnel.funnelError(this, e, "ExecuteMethodTool.getPathToToolMethod()");
         err.value = ErrorType.kCommFailure;
      }
      return retVal;
   } // getPathToToolMethod()


//----------------------------------------------------------
   public ErrorType setPathToToolMethod (String path)
   {
      // When the remote call completes, its own code is returned, so the kOk set below survives
      // only if the server reports it.
      if ( badStatus() ) { return ErrorType.kCommFailure; }
      ErrorType err = ErrorType.kOk;
      try 
      { 
         err = in_.SetPathToToolMethod(path); 
      } 
      catch( org.omg.CORBA.TRANSIENT t ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, t, "ExecuteMethodTool.setPathToToolMethod()");
      } 
      catch( org.omg.CORBA.OBJECT_NOT_EXIST ne ) 
      { 
         status_ = ErrorType.kObjectDoesNotExist; 
         err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this, ne, "ExecuteMethodTool.setPathToToolMethod()");
      } 
      catch( org.omg.CORBA.COMM_FAILURE cf ) 
      { 
         status_ = ErrorType.kCommFailure; 
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this, cf, "ExecuteMethodTool.setPathToToolMethod()");
      } 
      catch (org.omg.CORBA.SystemException e) 
      {
         ErrorFunnel.funnelError(this, e, "ExecuteMethodTool.setPathToToolMethod()");
         err = ErrorType.kCommFailure;
      }
      return err;
   } // setPathToToolMethod()


//----------------------------------------------------------
   private IExecuteMethodTool in_ = null;

} // class ExecuteMethodTool
