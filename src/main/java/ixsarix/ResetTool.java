/*
 * Wraps a remote IResetTool so callers can read and set the name of the tool it targets, turning
 * CORBA failures into ErrorType codes. Both methods check the inherited badStatus() first and skip
 * the remote call when it is true. OBJECT_NOT_EXIST, TRANSIENT and COMM_FAILURE also update the
 * inherited status_, while other system exceptions only affect the returned code.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IResetTool;

public class ResetTool extends Tool 
{
   private IResetTool in_ = null;
   public ResetTool(IResetTool in)
   { 
      super(in);
      in_ = in;   
   }   
   
   /**
    * Returns null on bad status or on any caught exception; on success the remote string is passed
    * through and err.value is whatever the remote call left in the holder.
    */
   public String getNameOfToolToReset(ErrorTypeHolder err)
   {
      String retVal = null;
      if ( badStatus() )
      {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }
      try
      {
         retVal = in_.GetNameOfToolToReset(err);
      }         
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
        	err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ResetTool.getNameOfToolToReset()");
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ResetTool.getNameOfToolToReset()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ResetTool.getNameOfToolToReset()");
      }
      catch (SystemException e)
      {  
         // Must follow the specific catches, which are its subclasses; it leaves status_ as it
         // was.
         ErrorFunnel.funnelError(this,e, "ResetTool.getNameOfToolToReset()");
         err.value = ErrorType.kCommFailure;
      }     
      return retVal;
   }
   
   /**
    * The name is not checked here; the remote call's returned code is the result unless a caught
    * system exception replaces it.
    */
   public ErrorType setNameOfToolToReset(String toolName)
   {
      if ( badStatus() )
      {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try
      {
         err = in_.SetNameOfToolToReset(toolName);
      }    
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "ResetTool.setNameOfToolToReset()");
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "ResetTool.setNameOfToolToReset()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "ResetTool.setNameOfToolToReset()");
      }
      catch (SystemException e)
      {
         ErrorFunnel.funnelError(this,e, "ResetTool.setNameOfToolToReset()");
         err = ErrorType.kCommFailure;
      }
      return err;
   }
}
