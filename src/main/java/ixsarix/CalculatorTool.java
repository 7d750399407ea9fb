/*
 * Wraps a remote vdm.ICalculatorTool so callers get error codes instead of CORBA exceptions. Each
 * method first checks the inherited badStatus() and returns kCommFailure without calling out if it
 * is true. Otherwise it forwards to in_ and maps TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE to
 * error codes, which it records both in the result and in the inherited status_ field, and it
 * passes each caught exception to ErrorFunnel. Getters report through an ErrorTypeHolder and
 * return null on failure; setters return the ErrorType directly.
 */
package ixsarix;

import org.omg.CORBA.StringHolder;

import vdm.ErrorType;
import vdm.ICalculatorTool;

public class CalculatorTool
        extends
            Tool
{
    public CalculatorTool(ICalculatorTool in)
    {
        // The base Tool receives the same reference, while in_ keeps it typed as ICalculatorTool
        // so the calculator-specific operations can be called.
        super(in);
        in_ = in;
    }
    
    public String getCalculation(vdm.ErrorTypeHolder err)
    {
        String retVal = null;
        // Short-circuit: no remote call is made, err becomes kCommFailure and the result is null.
        if(badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }
        try {
            // On success err is filled by the remote call itself and is passed back untouched.
            retVal = in_.GetCalculation(err);
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CalculatorTool.getCalculation()");
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CalculatorTool.getCalculation()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CalculatorTool.getCalculation()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CalculatorTool.getCalculation()");
            // This catch must stay last because the three above are SystemException subclasses.
            // Unlike them it leaves status_ unchanged, so only this call reports kCommFailure.
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }
    
    public vdm.DataType[] getPortTypes(vdm.ErrorTypeHolder err)
    {
        vdm.DataType[] retVal = null;
        if(badStatus()) {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }
        try {
            // A failed call leaves retVal null, so callers must check err before using the array.
            retVal = in_.GetPortTypes(err);
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CalculatorTool.getPortTypes()");
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CalculatorTool.getPortTypes()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CalculatorTool.getPortTypes()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CalculatorTool.getPortTypes()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }
    
    /**
     * Sends new calculation code. Any error text the remote side returns replaces errMsg's
     * contents, with an old message cleared first. errMsg may be null when the caller wants only
     * the code.
     */
    public vdm.ErrorType setCalculation(String code, StringBuffer errMsg)
    {
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        // The kOk default is overwritten either by the remote result or by a catch branch.
        vdm.ErrorType err = ErrorType.kOk;
        try {
            // Copy the returned error message into the caller's buffer
            StringHolder errStr = new StringHolder();
            err = in_.SetCalculation(code, errStr);
            if (errMsg != null)
            {
                // Reached only after SetCalculation returned, so on an exception the caller's
                // buffer keeps its earlier contents.
                errMsg.delete(0,errMsg.length());
                errMsg.append(errStr.value);
            }
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CalculatorTool.setCalculation()");
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CalculatorTool.setCalculation()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CalculatorTool.setCalculation()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CalculatorTool.setCalculation()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    public vdm.ErrorType setPortType(String name, vdm.DataType type)
    {
        if(badStatus()) {
            return ErrorType.kCommFailure;
        }
        vdm.ErrorType err = ErrorType.kOk;
        try {
            // For example, an OBJECT_NOT_EXIST here sets both status_ and the returned code to
            // kObjectDoesNotExist.
            err = in_.SetPortType(name, type);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ne) {
            // Remote object no longer exists
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "CalculatorTool.setPortType()");
        }
        catch(org.omg.CORBA.TRANSIENT t) {
            // Communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "CalculatorTool.setPortType()");
        }
        catch(org.omg.CORBA.COMM_FAILURE cf) {
            // Handle fatal communication error
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "CalculatorTool.setPortType()");
        } 
        
        catch(org.omg.CORBA.SystemException e) {
            // Unexpected error
            ErrorFunnel.funnelError(this, e, "CalculatorTool.setPortType()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /**
     * Typed view of the same remote object passed to Tool; set once in the constructor.
     */
    private ICalculatorTool in_ = null;
}
