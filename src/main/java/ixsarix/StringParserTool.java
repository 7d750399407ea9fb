package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IStringParserTool;

/**
 * An IDL tool that parses strings and maps them to the specified
 * output ports.  Java representation of the VDM StringParserTool.
 */
public class StringParserTool extends Tool
{

    /**
     * Constructs a new StringParserTool from an IDL StringParserTool.
     *
     * @param in the IDL StringParserTool to wrap.
     */
    public StringParserTool( IStringParserTool in )
    {
        // The field initializer for in_ runs only after this super call returns, so in_ is still
        // null for anything the Tool constructor does. The assignment below must stay after
        // super().
        super( in );
        
        // This is the same object passed to Tool, kept here with its specific type so the
        // StringParserTool operations can be called without a cast.
        in_ = in;
        
    } /* end of StringParserTool( IStringParserTool ) */
    
    /**
     * Gets the list of output port types supported by the StringParserTool.
     *
     * @param err an error type holder to hold the return status of the call.
     *
     * @returns the set of output port types.
     */
    public DataType[] getPortTypes(
        ErrorTypeHolder err )
    {
        // Null is what callers get whenever the remote call does not complete, so they must check
        // err before using the array.
        DataType[] types = null;

        // The remote object is not contacted once the status check fails. The reported error is
        // always kCommFailure, even if status_ holds kObjectDoesNotExist.
        if( badStatus() )
        {
            err.value = ErrorType.kCommFailure;
            return types;
        }
        
        try
        {
            // On success err is filled in by the remote call itself, so its value comes from the
            // server rather than from this wrapper.
            types = in_.GetPortTypes( err );
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            // Only these specific failures are stored in status_, so the problem outlives this one
            // call and is seen by later status checks on this object.
            status_    = ErrorType.kCommFailure;
            err.value  = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"StringParserTool.getPortTypes()");
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            // A missing remote object is recorded as its own status, separate from a communication
            // failure.
            status_   = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"StringParserTool.getPortTypes()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_   = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,cf,"StringParserTool.getPortTypes()");
        }   
        catch ( org.omg.CORBA.SystemException e )
        {
            // Other system exceptions are reported to the caller but leave status_ untouched, so
            // later calls on this object are still attempted.
            ErrorFunnel.funnelError(this,e,"StringParserTool.getPortTypes()");
            err.value = ErrorType.kCommFailure;
        }
        
        return types;
        
    } /* end of getPortTypes( ErrorTypeHolder ) */
    
    /**
     * Adds a new port to the StringParserTool.
     *
     * @param portName the name of the new port.
     * @param insertBefore the name of the port in front of which the new
     *                     may be inserted.
     * @param type the type of the new port output.
     *
     * @returns the error type returned from the Add Port call.
     */
    public ErrorType addPort(
        java.lang.String portName,
        java.lang.String insertBefore,
        DataType type )
    {
        // Like the other mutators, this skips the remote call and reports kCommFailure when the
        // status check fails.
        if( badStatus() )
            return ErrorType.kCommFailure;

        // kOk is only a placeholder. It is overwritten by the remote result or by one of the
        // handlers, because every catch below assigns err.
        ErrorType err = ErrorType.kOk;
        
        try
        {
            // The catch order differs from getPortTypes, but the effect is the same because
            // TRANSIENT, OBJECT_NOT_EXIST and COMM_FAILURE are unrelated subclasses of
            // SystemException.
            err = in_.AddPort( portName,insertBefore,type );
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"StringParserTool.addPort()");
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"StringParserTool.addPort()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,cf,"StringParserTool.addPort()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            // This is the only failure path that returns an error without changing status_.
            ErrorFunnel.funnelError(this,e,"StringParserTool.addPort()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of addPort( String,String,DataType ) */
    
    /**
     * Moves a port in the parser to another position.
     *
     * @param toMove the name of the port to move.
     * @param insertBefore the name of the port in front of which the
     *                     may be inserted.
     *
     * @returns the error type returned from the Move Port call.
     */
    public ErrorType movePort(
        java.lang.String toMove,
        java.lang.String insertBefore )
    {
        if( badStatus() )
            return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        
        try
        {
            // Whether an unknown toMove or insertBefore name is accepted is decided remotely, and
            // the answer arrives as the returned ErrorType.
            err = in_.MovePort(toMove,insertBefore);
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"StringParserTool.movePort()");
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"StringParserTool.movePort()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,cf,"StringParserTool.movePort()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"StringParserTool.movePort()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of movePort( String,String ) */
    
    /**
     * Removes the named port from the list of output ports in the
     * StringParserTool.
     *
     * @param portName the name of the port to remove.
     *
     * @returns the error type returned from the Remove Port call.
     */
    public ErrorType removePort(
        java.lang.String portName )
    {
        if( badStatus() )
            return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        
        try
        {
            // The result of a removal is whatever ErrorType the remote tool reports. No port list
            // is cached here, so there is nothing local to update.
            err = in_.RemovePort( portName );
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"StringParserTool.removePort()");
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"StringParserTool.removePort()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,cf,"StringParserTool.removePort()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"StringParserTool.removePort()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of removePort( String ) */
    
    /**
     * Sets the name of a specified port.
     *
     * @param oldName the current name of the port.
     * @param newName the name to give the port.
     *
     * @returns the error type returned from the Set Port Name call.
     */
    public ErrorType setPortName(
        java.lang.String oldName,
        java.lang.String newName )
    {
        if( badStatus() )
            return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        
        try
        {
            // Any renaming rules, such as duplicate or unknown names, are enforced remotely and
            // come back as the ErrorType.
            err = in_.SetPortName( oldName,newName );
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"StringParserTool.setPortName()");
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"StringParserTool.setPortName()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            
            ErrorFunnel.funnelError(this,cf,"StringParserTool.setPortName()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"StringParserTool.setPortName()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of setPortName( String,String ) */
    
    /**
     * Sets the type of a port in the StringParserTool.
     *
     * @param name name of the port whose data type is to be set.
     * @param type data type for the named port.
     *
     * @returns the error type returned from the Set Port Type call.
     */
    public ErrorType setPortType(
        java.lang.String name,
        DataType type )
    {
        if( badStatus() )
            return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        
        try
        {
            // The port type is forwarded unchanged. A rejected type shows up only in the returned
            // ErrorType.
            err = in_.SetPortType( name,type );
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"StringParserTool.setPortType()");
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"StringParserTool.setPortType()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            
            ErrorFunnel.funnelError(this,cf,"StringParserTool.setPortType()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"StringParserTool.setPortType()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of setPortType( String,DataType ) */
    
    /**
     * Starts the Autotrain process of the wrapped StringParserTool.
     *
     * @returns the error type returned from the autotrain call.
     */
    public ErrorType autotrain()
    {
        // Autotrain is not started when the status check fails. The caller gets kCommFailure
        // without the remote object being contacted.
        if( badStatus() )
            return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        
        try
        {
            // The call returns whatever status the remote Autotrain reports. The wrapper adds
            // nothing beyond mapping CORBA exceptions to ErrorType values.
            err = in_.Autotrain();
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"StringParserTool.autotrain()");
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"StringParserTool.autotrain()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,cf,"StringParserTool.autotrain()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"StringParserTool.autotrain()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of autotrain() */

    /**
     * {@link IStringParserTool} to wrap.
     */
    private IStringParserTool in_ = null;
    
} /* end of class StringParserTool */
