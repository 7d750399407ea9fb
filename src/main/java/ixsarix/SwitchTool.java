package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ISwitchTool;

/**
 * An IDL tool that routes its input to one of several tools selected
 * through case nodes.  Java representation of the VDM SwitchTool.
 */
public class SwitchTool extends Tool
{

    /**
     * Constructs a new SwitchTool from an IDL SwitchTool.
     *
     * @param in the IDL SwitchTool to wrap.
     */
    public SwitchTool( ISwitchTool in )
    {
        // The field initializer for in_ runs only after this super call returns, so in_ is null
        // during the Tool constructor. The assignment below must follow super().
        super( in );
        
        // The same object passed to Tool is kept here with the ISwitchTool type so the switch
        // operations can be called directly.
        in_ = in;
        
    } /* end of SwitchTool( ISwitchTool ) */

    /**
     * Gets the Switch data type.
     *
     * @param err an error type holder to hold the return status of the call.
     *
     * @returns the Switch tool data type.
     */
    public DataType getSwitchDataType(
        ErrorTypeHolder err )
    {
        // kUnknownType, not null, is returned on every failure path, so callers must check err
        // rather than test the result for null.
        DataType retVal = DataType.kUnknownType;
        
        // When the status check fails, err is set to kCommFailure and the default value is
        // returned without any remote call.
        if( badStatus() )
        {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }
        
        try
        {
            // On success both the return value and err come from the remote call.
            retVal = in_.GetSwitchDataType( err );
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            // Transient and communication failures are stored in status_ so that later status
            // checks on this object see them.
            status_    = ErrorType.kCommFailure;
            err.value  = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"SwitchTool.getSwitchDataType()");
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            // A vanished remote object is recorded as kObjectDoesNotExist in both status_ and err.
            status_   = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"SwitchTool.getSwitchDataType()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_   = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,cf,"SwitchTool.getSwitchDataType()");
        }   
        catch ( org.omg.CORBA.SystemException e )
        {
            // Unclassified system exceptions are logged and reported through err only. status_
            // keeps its previous value, so the next call still reaches the remote object.
            ErrorFunnel.funnelError(this,e,"SwitchTool.getSwitchDataType()");
            err.value = ErrorType.kCommFailure;
        }
        
        return retVal;
        
    } /* end of getSwitchDataType(ErrorTypeHolder) */
    
    /**
     * Gets the Switch data types.
     *
     * @param err an error type holder to hold the return status of the call.
     *
     * @returns the list of data types supported by the Switch Tool.
     */
    public DataType[] getSwitchDataTypes(
        ErrorTypeHolder err )
    {
        // Null is returned on every failure path, whether the status check fails or an exception
        // is caught.
        DataType[] retVal = null;
        
        if( badStatus() )
        {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }
        
        try
        {
            // The array comes straight from the remote call. No local copy of the supported types
            // is kept.
            retVal = in_.GetSwitchDataTypes( err );
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_    = ErrorType.kCommFailure;
            err.value  = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"SwitchTool.getSwitchDataTypes()");
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"SwitchTool.getSwitchDataTypes()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_   = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,cf,"SwitchTool.getSwitchDataTypes()");
        }   
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"SwitchTool.getSwitchDataTypes()");
            err.value = ErrorType.kCommFailure;
        }
        
        return retVal;
        
    } /* end of getSwitchDataTypes( ErrorTypeHolder ) */
    
    /**
     * Sets the Switch data type.
     *
     * @param selDataType the data type to set.
     *
     * @returns the error type returned from the Set Switch DT call.
     */
    public ErrorType setSwitchDataType(
        DataType selDataType )
    {
        if( badStatus() )
            return ErrorType.kCommFailure;

        // kOk is replaced either by the remote result or by the handler that catches a failure.
        ErrorType err = ErrorType.kOk;
        
        try
        {
            // Whether selDataType is one of the supported types is checked remotely. Rejection
            // arrives as the returned ErrorType.
            err = in_.SetSwitchDataType( selDataType );
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"SwitchTool.setSwitchDataType()");
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"SwitchTool.setSwitchDataType()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            
            ErrorFunnel.funnelError(this,cf,"SwitchTool.setSwitchDataType()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            // This path is the only one that leaves status_ unchanged.
            ErrorFunnel.funnelError(this,e,"SwitchTool.setSwitchDataType()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of setSwitchDataType( DataType ) */
    
    /**
     * Creates a new case node.
     *
     * @param caseName the name of the new case node.
     * @param insertBefore the case node in front of which this case node
     *                     will be inserted.
     *
     * @returns the error type returned from the Create Case Node call.
     */
    public ErrorType createCaseNode(
        java.lang.String caseName,
        java.lang.String insertBefore )
    {
        // Case-node changes are refused locally with kCommFailure when the status check fails.
        if( badStatus() )
            return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        
        try
        {
            // Placement relative to insertBefore and any name clash are handled by the remote tool
            // and reported through the return value.
            err = in_.CreateCaseNode( caseName,insertBefore );
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"SwitchTool.createCaseNode()");
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"SwitchTool.createCaseNode()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            
            ErrorFunnel.funnelError(this,cf,"SwitchTool.createCaseNode()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"SwitchTool.createCaseNode()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of createCaseNode( java.lang.String,java.lang.String ) */
    
    /**
     * Gets the list of case node names.
     *
     * @param err an error type holder to hold the return status of the call.
     *
     * @returns the list of all case node names.
     */
    public String[] getCaseNodeNames(
        ErrorTypeHolder err )
    {
        // Null, not an empty array, signals that no names were obtained. An empty array can come
        // only from the remote side.
        String[] retVal = null;
        
        if( badStatus() )
        {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }
        
        try
        {
            // Node names are fetched on every call, so they reflect the remote state at that
            // moment.
            retVal = in_.GetCaseNodeNames( err );
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_    = ErrorType.kCommFailure;
            err.value  = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"SwitchTool.getCaseNodeNames()");
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"SwitchTool.getCaseNodeNames()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_   = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,cf,"SwitchTool.getCaseNodeNames()");
        }   
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"SwitchTool.getCaseNodeNames()");
            err.value = ErrorType.kCommFailure;
        }
        
        return retVal;
        
    } /* end of getCaseNodeNames( ErrorTypeHolder ) */
    
    /**
     * Gets the tool connected to this tool via the named case node.
     *
     * @param caseName the name of the case node through which the tool is
     *                 linked to this tool.
     * @param err an error type holder to hold the return status of the call.
     *
     * @returns the name of the tool referenced by the case node.
     */
    public String getTool(
        java.lang.String caseName,
        ErrorTypeHolder err )
    {
        // Null is returned when the status check fails or any system exception is caught. err
        // tells which case applies.
        String retVal = null;
        
        if( badStatus() )
        {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }
        
        try
        {
            // An unknown caseName is handled remotely, and the outcome is carried in err.
            retVal = in_.GetTool( caseName,err );
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_    = ErrorType.kCommFailure;
            err.value  = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"SwitchTool.getTool()");
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"SwitchTool.getTool()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_   = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,cf,"SwitchTool.getTool()");
        }   
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"SwitchTool.getTool()");
            err.value = ErrorType.kCommFailure;
        }
        
        return retVal;
        
    } /* end of getTool( java.lang.String,ErrorTypeHolder ) */
    
    /**
     * Moves a case node to another position.
     *
     * @param caseName the name of the case node to move.
     * @param insertBefore the case node in front of which the case node will
     *                     be inserted.
     *
     * @returns the error type returned from the Move Case Node call.
     */
    public ErrorType moveCaseNode(
        java.lang.String caseName,
        java.lang.String insertBefore )
    {
        if( badStatus() )
            return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        
        try
        {
            // The ordering rules for caseName and insertBefore are applied by the remote tool.
            err = in_.MoveCaseNode( caseName,insertBefore );
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"SwitchTool.moveCaseNode()");
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"SwitchTool.moveCaseNode()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            
            ErrorFunnel.funnelError(this,cf,"SwitchTool.moveCaseNode()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"SwitchTool.moveCaseNode()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of moveCaseNode( java.lang.String,java.lang.String ) */
    
    /**
     * Removes the named case node from this Switch tool.
     *
     * @param caseName the name of the case node to remove.
     *
     * @returns the error type returned from the Remove Case Node call.
     */
    public ErrorType removeCaseNode(
        java.lang.String caseName )
    {
        if( badStatus() )
            return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        
        try
        {
            // Removal is forwarded directly. This wrapper caches no case nodes, so there is
            // nothing local to update.
            err = in_.RemoveCaseNode( caseName );
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"SwitchTool.removeCaseNode()");
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"SwitchTool.removeCaseNode()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            
            ErrorFunnel.funnelError(this,cf,"SwitchTool.removeCaseNode()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"SwitchTool.removeCaseNode()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of removeCaseNode( java.lang.String ) */
    
    /**
     * Renames the case node.
     *
     * @param oldCaseNodeName the name of the case node whose name is to be
     *                        changed.
     * @param newCaseNodeName the name to associate with the case node.
     *
     * @returns the error type returned from the Rename Case Node call.
     */
    public ErrorType renameCaseNode(
        java.lang.String oldCaseNodeName,
        java.lang.String newCaseNodeName )
    {
        if( badStatus() )
            return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        
        try
        {
            // Duplicate or unknown names are left for the remote tool to reject through the
            // returned ErrorType.
            err = in_.RenameCaseNode( oldCaseNodeName,newCaseNodeName );
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"SwitchTool.renameCaseNode()");
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"SwitchTool.renameCaseNode()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            
            ErrorFunnel.funnelError(this,cf,"SwitchTool.renameCaseNode()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            ErrorFunnel.funnelError(this,e,"SwitchTool.renameCaseNode()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of renameCaseNode( java.lang.String,java.lang.String ) */
    
    /**
     * Sets the tool governed by the specified case node.
     *
     * @param caseName the name of the case node to update.
     * @param toolName the new tool to be governed by the case node.
     *
     * @returns the error type returned from the Set Tool call.
     */
    public ErrorType setTool(
        java.lang.String caseName,
        java.lang.String toolName )
    {
        if( badStatus() )
            return ErrorType.kCommFailure;

        ErrorType err = ErrorType.kOk;
        
        try
        {
            // The tool is passed by name. Whether toolName refers to an existing tool is decided
            // remotely.
            err = in_.SetTool( caseName,toolName );
        }
        catch( org.omg.CORBA.TRANSIENT t )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;

            ErrorFunnel.funnelError(this,t,"SwitchTool.setTool()");
        }
        catch( org.omg.CORBA.OBJECT_NOT_EXIST ne )
        {
            status_   = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;

            ErrorFunnel.funnelError(this,ne,"SwitchTool.setTool()");
        }
        catch( org.omg.CORBA.COMM_FAILURE cf )
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            
            ErrorFunnel.funnelError(this,cf,"SwitchTool.setTool()");
        }
        catch ( org.omg.CORBA.SystemException e )
        {
            // Like every other method here, unclassified system exceptions are logged and mapped
            // to kCommFailure without touching status_.
            ErrorFunnel.funnelError(this,e,"SwitchTool.setTool()");
            err = ErrorType.kCommFailure;
        }
        
        return err;
        
    } /* end of setTool( java.lang.String,java.lang.String ) */

    /**
     * {@link ISwitchTool} to wrap.
     */
    private ISwitchTool in_ = null;

} /* end of class SwitchTool */
