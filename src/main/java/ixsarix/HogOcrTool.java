/*
 * Wraps a remote IHogOcrTool reference and exposes two of its operations, each a call with no
 * arguments that returns an ErrorType. Both methods take the same path. They make no remote call
 * when badStatus() reports trouble, and otherwise forward the request. They turn any CORBA system
 * exception into an ErrorType code, and record the lasting ones in the status_ field inherited
 * from Tool. Nothing is cached here, so every accepted call goes to the remote object.
 */
package ixsarix;

import vdm.ErrorType;
import vdm.IHogOcrTool;

public class HogOcrTool extends Tool
{
    // see Tool for base class data...
    
    private IHogOcrTool in_ = null;
    
    /*! Constructor - used internally.
     */
    public HogOcrTool(IHogOcrTool in)
    {
        // The same reference goes to Tool for the shared behaviour, while in_ keeps the narrower
        // IHogOcrTool type so the methods below can reach its own operations.
        super(in); // base class
        in_ = in;
    }

	public ErrorType AutoSegment()
	{
        // Returns kCommFailure without touching the remote object when the base class already
        // reports a bad status.
        if (badStatus()) return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
        try 
		{
		    err = in_.AutoSegment();
		}
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) 
        { 
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "HogOcrTool.AutoSegment()");
        }
        catch (org.omg.CORBA.TRANSIENT t) 
        { 
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "HogOcrTool.AutoSegment()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) 
        { 
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "HogOcrTool.AutoSegment()");
        }
        catch (org.omg.CORBA.SystemException e) 
        {
            ErrorFunnel.funnelError(this, e, "HogOcrTool.AutoSegment()");
            err = ErrorType.kCommFailure;
        }

		return err;
	}

	public ErrorType ReorderTrainCharBox()
	{
        if (badStatus()) return ErrorType.kCommFailure;
		ErrorType err = ErrorType.kOk;
        try 
		{
		    err = in_.ReorderTrainCharBox();
		}
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne) 
        { 
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "HogOcrTool.ReorderTrainCharBox()");
        }
        catch (org.omg.CORBA.TRANSIENT t) 
        { 
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "HogOcrTool.ReorderTrainCharBox()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf) 
        { 
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "HogOcrTool.ReorderTrainCharBox()");
        }
        catch (org.omg.CORBA.SystemException e) 
        {
            ErrorFunnel.funnelError(this, e, "HogOcrTool.ReorderTrainCharBox()");
            err = ErrorType.kCommFailure;
        }

		return err;
	}
}
