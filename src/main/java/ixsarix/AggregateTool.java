/*
 * Forwards tool-list edits and queries to a remote IAggregateTool object over CORBA and turns
 * remote failures into ErrorType codes. Every method first consults the inherited badStatus() and,
 * when it reports a problem, answers kCommFailure without calling out. Otherwise it makes the
 * remote call. On TRANSIENT, OBJECT_NOT_EXIST or COMM_FAILURE it stores the matching code in the
 * shared status_ field as well as returning it, while other CORBA system exceptions are reported
 * but leave status_ unchanged. Each failure is also passed to ErrorFunnel with the method name as
 * context.
 */
package ixsarix;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IAggregateTool;

//
// AggregateTool Class
//
// Wraps IAggregateTool C++ CORBA implementation
//
public class AggregateTool extends Tool
{
    /**
     * The same object handed to the superclass, kept with its specific type so the aggregate
     * operations can be called on it.
     */
    private IAggregateTool in_ = null;

    /** Creates a new instance of AggregateTool 
     *  @param in IAggregateTool object
     */
    public AggregateTool(IAggregateTool in)
    {
        super(in);
        in_ = in;
    }

    //
    // AppendTool() - add a tool at the end of the tool list
    //
    public ErrorType appendTool(String tool)
    {
        // When badStatus() is true the remote object is not contacted at all and kCommFailure is
        // returned straight away.
        if (badStatus())
        {
            return ErrorType.kCommFailure;
        }

        // Always overwritten, either by the remote call's own result or by a catch branch, so kOk
        // is never returned without a call having been made.
        ErrorType err = ErrorType.kOk;

        try
        {
            err = in_.AppendTool(tool);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            // The failure is recorded in the inherited status_ field as well as returned, so it
            // persists on the object beyond this call.
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "AggregateTool.appendTool()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "AggregateTool.appendTool()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "AggregateTool.appendTool()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            // Catch-all for the remaining CORBA system exceptions. It must stay after the specific
            // subtypes, or Java rejects those catches as unreachable, and unlike them it does not
            // change status_.
            ErrorFunnel.funnelError(this, e, "AggregateTool.appendTool()");

            err = ErrorType.kCommFailure;
        }	  	  	

        return err;
    }

    //
    // GetToolList() - returns list of tools in order
    //
    public String[] getToolList(ErrorTypeHolder err)
    {
        // Stays null on every failure path, so callers must check err.value before using the
        // array.
        String[] retVal = null;

        if (badStatus())
        {
            err.value = ErrorType.kCommFailure;

            return retVal;
        }

        try
        {
            // On success the remote call sets err itself through the holder, which is the
            // out-parameter pattern.
            retVal = in_.GetToolList(err);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "AggregateTool.getToolList()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = ErrorType.kObjectDoesNotExist;
            err.value = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "AggregateTool.getToolList()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = ErrorType.kCommFailure;
            err.value = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "AggregateTool.getToolList()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "AggregateTool.getToolList()");

            err.value = ErrorType.kCommFailure;
        }	  	  	

        return retVal;
    }

    //
    // InsertToolBefore() - Inserts a tool before the named tool
    //
    public ErrorType insertToolBefore(String before, String toInsert)
    {
        // Same status check and exception mapping as appendTool; only the remote operation and the
        // ErrorFunnel context string differ.
        if (badStatus())
        {
            return ErrorType.kCommFailure;
        }

        ErrorType err = ErrorType.kOk;

        try
        {
            err = in_.InsertToolBefore(before, toInsert);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "AggregateTool.insertToolBefore()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "AggregateTool.insertToolBefore()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "AggregateTool.insertToolBefore()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "AggregateTool.insertToolBefore()");

            err = ErrorType.kCommFailure;
        }	  	  	

        return err;
    }

    //
    // RemoveTool() - Removes a tool from the tool list
    //
    public ErrorType removeTool(String remove)
    {
        // Follows the same pattern, so a removal rejected by the remote side comes back as its
        // returned code rather than as an exception.
        if (badStatus())
        {
            return ErrorType.kCommFailure;
        }

        ErrorType err = ErrorType.kOk;

        try
        {
            err = in_.RemoveTool(remove);
        }
        catch (org.omg.CORBA.TRANSIENT t)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, t, "AggregateTool.removeTool()");
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ne)
        {
            status_ = ErrorType.kObjectDoesNotExist;
            err = ErrorType.kObjectDoesNotExist;
            ErrorFunnel.funnelError(this, ne, "AggregateTool.removeTool()");
        }
        catch (org.omg.CORBA.COMM_FAILURE cf)
        {
            status_ = ErrorType.kCommFailure;
            err = ErrorType.kCommFailure;
            ErrorFunnel.funnelError(this, cf, "AggregateTool.removeTool()");
        }
        catch (org.omg.CORBA.SystemException e)
        {
            ErrorFunnel.funnelError(this, e, "AggregateTool.removeTool()");

            err = ErrorType.kCommFailure;
        }	  	  	

        return err;
    }
}
