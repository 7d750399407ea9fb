/*
 * Wraps a remote IRetrainTool so callers can read and set the name of the tool it targets without
 * handling CORBA exceptions. Each method calls the inherited badStatus() first and returns
 * kCommFailure without contacting the remote side when it is true. A missing object or a lost link
 * is stored in the inherited status_ as well as reported, while any other system exception only
 * fails the current call.
 */
package ixsarix;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IRetrainTool;

public class RetrainTool extends Tool 
{
   private IRetrainTool in_ = null;
   public RetrainTool(IRetrainTool in)
   { 
      super(in);
      in_ = in;   
   }   
   
   /**
    * The caller's holder is passed to the remote call; on bad status or a caught exception the
    * result is null and err.value holds the mapped code.
    */
   public String getNameOfToolToRetrain(ErrorTypeHolder err)
   {
      String retVal = null;
      if ( badStatus() )
      {
         err.value = ErrorType.kCommFailure;
         return retVal;
      }
      try
      {
         retVal = in_.GetNameOfToolToRetrain(err);
      }         
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
        	err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "RetrainTool.getNameOfToolToRetrain()");
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err.value = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "RetrainTool.getNameOfToolToRetrain()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err.value = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "RetrainTool.getNameOfToolToRetrain()");
      }
      catch (SystemException e)
      {  
         ErrorFunnel.funnelError(this,e, "RetrainTool.getNameOfToolToRetrain()");
         err.value = ErrorType.kCommFailure;
      }     
      return retVal;
   }
   
   public ErrorType setNameOfToolToRetrain(String toolName)
   {
      if ( badStatus() )
      {
         return ErrorType.kCommFailure;
      }
      ErrorType err = ErrorType.kOk;
      try
      {
         // On success the remote call's own code is returned, so rejections made remotely arrive
         // as values rather than exceptions.
         err = in_.SetNameOfToolToRetrain(toolName);
      }    
      catch (TRANSIENT t)
      {
         status_ = ErrorType.kCommFailure;
         err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,t, "RetrainTool.setNameOfToolToRetrain()");
      }
      catch (OBJECT_NOT_EXIST ne)
      {
         status_ = ErrorType.kObjectDoesNotExist;
        	err = ErrorType.kObjectDoesNotExist;
         ErrorFunnel.funnelError(this,ne, "RetrainTool.setNameOfToolToRetrain()");
      }
      catch (COMM_FAILURE cf)
      {
         status_ = ErrorType.kCommFailure;
        	err = ErrorType.kCommFailure;
         ErrorFunnel.funnelError(this,cf, "RetrainTool.setNameOfToolToRetrain()");
      }
      catch (SystemException e)
      {
         // Kept after the specific catches because they extend SystemException; status_ is not
         // changed here.
         ErrorFunnel.funnelError(this,e, "RetrainTool.setNameOfToolToRetrain()");
         err = ErrorType.kCommFailure;
      }
      return err;
   }

}
