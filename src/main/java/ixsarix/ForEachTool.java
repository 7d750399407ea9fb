package ixsarix;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IForEachTool;

/**
 * Client-side wrapper around an IForEachTool reference. Each call checks badStatus() first, then
 * maps CORBA system exceptions to ErrorType values.
 */
public class ForEachTool extends Tool
{
    private IForEachTool in_ = null;
    
    /*! Constructor - used internally.
     */
    public ForEachTool(IForEachTool in)
    {
        super(in); // base class
        in_ = in;
    }
   
    /*! Get the list type currently in use by the tool.
     * <br>
     * (implementation of ForEachTool:GetListType)
     * \ingroup public_data_types
     * \result vdm.DataType The type currently in use by the tool.
     */
    public DataType getListType(ErrorTypeHolder err)
    {
        DataType retVal = DataType.kUnknownType;
        
		// Any bad status is reported as kCommFailure, even when status_ holds kObjectDoesNotExist,
		// and the remote object is not contacted.
		if (badStatus())
        {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }
        
        try 
        {
            retVal = in_.GetListType(err);
        }
        catch (org.omg.CORBA.TRANSIENT t) 
        { 
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ForEachTool.getListType()");        
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) 
        { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ForEachTool.getListType()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) 
        { 
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ForEachTool.getListType()");        
        }
        catch (org.omg.CORBA.SystemException e) 
        {
			ErrorFunnel.funnelError(this, e, "ForEachTool.getListType()");
            err.value = ErrorType.kCommFailure;
        }    
        return retVal;    
    }
    
    /*! Get the list types supported by the tool.
     * <br>
     * (implementation of ForEachTool:GetListTypes)
     * \ingroup public_data_types
     * \result Array of vdm:DataType, one for each type supported.
     */
    public DataType[] getListTypes(ErrorTypeHolder err)
    {
        DataType[] retVal = null;
        
		if( badStatus() ) 
        {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }
        
        try 
        {
            retVal = in_.GetListTypes(err);
        }
        catch (org.omg.CORBA.TRANSIENT t) 
        { 
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ForEachTool.getListTypes()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) 
        { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ForEachTool.getListTypes()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) 
        { 
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ForEachTool.getListTypes()");        
        }
        catch (org.omg.CORBA.SystemException e) 
        {
			ErrorFunnel.funnelError(this, e, "ForEachTool.getListTypes()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }
    
    /*! Get the name of the tool used for processing any currently selected list.
     * <br>
     * (implementation of ForEachTool:GetTool)
     * \ingroup public_data_types
     * \result String with the name of the tool.
     */
    public String getTool(ErrorTypeHolder err)
    {
        String retVal = null;
        
		if( badStatus() ) 
        {
            err.value = ErrorType.kCommFailure;
            return retVal;
        }
        
        try 
        {
            retVal = in_.GetTool(err);
        }
        catch (org.omg.CORBA.TRANSIENT t) 
        { 
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ForEachTool.getTool()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) 
        { 
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ForEachTool.getTool()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) 
        { 
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ForEachTool.getTool()");        
        }
        catch (org.omg.CORBA.SystemException e) 
        {
			ErrorFunnel.funnelError(this, e, "ForEachTool.getTool()");
            err.value = ErrorType.kCommFailure;
        }
        return retVal;
    }
    
    /*! Set the list type the tool will use.
     * <br>
     * (implementation of ForEachTool:SetListType)
     * \ingroup public_data_types
     * \param type vdm::DataType specifying the list type the tool will process.
     * \result vdm::ErrorType
     */
    public ErrorType setListType(DataType type)
    {
        // Returns before err is created, so a bad status never reaches the remote object.
        if (badStatus()) return ErrorType.kCommFailure;
        
        ErrorType err = ErrorType.kOk;
        
        try 
        {
            err = in_.SetListType(type);
        }
        catch (org.omg.CORBA.TRANSIENT t) 
        { 
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ForEachTool.setListType()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) 
        { 
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ForEachTool.setListType()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) 
        { 
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ForEachTool.setListType()");
        }
        catch (org.omg.CORBA.SystemException e) 
        {
			ErrorFunnel.funnelError(this, e, "ForEachTool.setListType()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /*! Set the tool the this tool will use to process input lists.
     * <br>
     * (implementation of ForEachTool:SetTool)
     * \ingroup public_data_types
     * \param toolName String with name of tool this tool should use.
     * \result vdm::ErrorType
     */
    public ErrorType setTool(String toolName)
    {
        if (badStatus()) return ErrorType.kCommFailure;
        
        ErrorType err = ErrorType.kOk;
        
        try 
        {
            err = in_.SetTool(toolName);
        }
        catch (org.omg.CORBA.TRANSIENT t) 
        { 
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, t, "ForEachTool.setTool()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) 
        { 
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError(this, ne, "ForEachTool.setTool()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) 
        { 
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError(this, cf, "ForEachTool.setTool()");
        }
        catch (org.omg.CORBA.SystemException e) 
        {
			ErrorFunnel.funnelError(this, e, "ForEachTool.setTool()");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
}
