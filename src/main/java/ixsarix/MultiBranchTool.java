/*
 * Client-side wrapper that sends the branch and port operations of a multi-branch tool to a remote
 * IMultiBranchTool object over CORBA and turns transport failures into ErrorType codes. Every
 * public method follows the same path. If the inherited badStatus() check fails, it returns
 * kCommFailure without a remote call. Otherwise it calls the matching remote operation, and on a
 * CORBA system exception it reports the exception through ErrorFunnel and maps it to an error
 * code. TRANSIENT and COMM_FAILURE map to kCommFailure and OBJECT_NOT_EXIST maps to
 * kObjectDoesNotExist, and these three also store the code in the inherited status_. Methods that
 * return data report errors through an ErrorTypeHolder and return null on failure, while the rest
 * return the ErrorType directly.
 */
package ixsarix;

import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.IMultiBranchTool;

public class MultiBranchTool extends Tool
{

	/**
	 * The same remote object is handed to the superclass and kept here with its multi-branch type,
	 * so the branch operations can be called on it without a cast.
	 */
	private IMultiBranchTool		in_ = null;

	public MultiBranchTool( IMultiBranchTool in )
	{
		super( in );
		in_ = in;

	}

	// create a new branch
	public ErrorType createBranch( String branchName, String insertBefore )
	{

		// When badStatus() reports a problem, no remote call is made and kCommFailure is returned,
		// whichever code status_ holds.
		if ( badStatus() )
		{
			return ErrorType.kCommFailure;
		}

		// init return code
		ErrorType err = ErrorType.kOk;
		// The three specific CORBA exceptions must be caught before SystemException, their common
		// superclass; otherwise their handlers would be unreachable and the class would not
		// compile.
		try
		{
			// The kOk set above is only a fallback, because on a normal return the server's own
			// code replaces it.
			err = in_.CreateBranch( branchName, insertBefore );
		}
		catch ( org.omg.CORBA.TRANSIENT t )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, t, "MultiBranchTool.createBranch()" );
		}
		catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne )
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError( this, ne, "MultiBranchTool.createBranch()" );
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, cf, "MultiBranchTool.createBranch()" );
		}
		catch ( SystemException se )
		{
			// Any other system exception still yields kCommFailure for this call, but status_ is
			// left as it was, unlike the three cases above.
			ErrorFunnel.funnelError( this, se, "MultiBranchTool.createBranch()" );
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	// retrieve the list of branch names
	public String[] getBranchNames( vdm.ErrorTypeHolder err )
	{

		// Stays null when the status check fails or the remote call throws, so callers must check
		// err before using the array.
		String[] retVal = null;

		if ( badStatus() )
		{
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try
		{
			// The holder is passed to the server, which fills in its result code; when the call
			// throws, the catch blocks below overwrite that value.
			retVal = in_.GetBranchNames( err );
		}
		catch ( org.omg.CORBA.TRANSIENT t )
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, t, "MultiBranchTool.getBranchNames()" );
		}
		catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne )
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError( this, ne, "MultiBranchTool.getBranchNames()" );
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf )
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, cf, "MultiBranchTool.getBranchNames()" );
		}
		catch ( SystemException se )
		{
			ErrorFunnel.funnelError( this, se, "MultiBranchTool.getBranchNames()" );
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}

	// retrieve the expression for a branch
	public String getExpression( String branchName, vdm.ErrorTypeHolder err )
	{

		String retVal = null;

		if ( badStatus() )
		{
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try
		{
			// The server looks up the expression for the named branch; on any failure null is
			// returned and err carries the reason.
			retVal = in_.GetExpression( branchName, err );
		}
		catch ( org.omg.CORBA.TRANSIENT t )
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, t, "MultiBranchTool.getExpression()" );
		}
		catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne )
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError( this, ne, "MultiBranchTool.getExpression()" );
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf )
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, cf, "MultiBranchTool.getExpression()" );
		}
		catch ( SystemException se )
		{
			ErrorFunnel.funnelError( this, se, "MultiBranchTool.getExpression()" );
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}

	// get the port types
	public DataType[] getPortTypes( vdm.ErrorTypeHolder err )
	{

		DataType[] retVal = null;

		if ( badStatus() )
		{
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try
		{
			// The port type array comes straight from the server, and it is null whenever the
			// status check fails or the call throws.
			retVal = in_.GetPortTypes( err );
		}
		catch ( org.omg.CORBA.TRANSIENT t )
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, t, "MultiBranchTool.getPortTypes()" );
		}
		catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne )
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError( this, ne, "MultiBranchTool.getPortTypes()" );
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf )
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, cf, "MultiBranchTool.getPortTypes()" );
		}
		catch ( SystemException se )
		{
			ErrorFunnel.funnelError( this, se, "MultiBranchTool.getPortTypes()" );
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}

	/**
	 * Fetches the tool string the server holds for a branch, with the same null-on-failure and
	 * holder conventions as getExpression.
	 */
	public String getTool( String branchName, vdm.ErrorTypeHolder err )
	{

		String retVal = null;

		if ( badStatus() )
		{
			err.value = ErrorType.kCommFailure;
			return retVal;
		}

		try
		{
			retVal = in_.GetTool( branchName, err );
		}
		catch ( org.omg.CORBA.TRANSIENT t )
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, t, "MultiBranchTool.getTool()" );
		}
		catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne )
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err.value = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError( this, ne, "MultiBranchTool.getTool()" );
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf )
		{
			status_ = ErrorType.kCommFailure;
			err.value = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, cf, "MultiBranchTool.getTool()" );
		}
		catch ( SystemException se )
		{
			ErrorFunnel.funnelError( this, se, "MultiBranchTool.getTool()" );
			err.value = ErrorType.kCommFailure;
		}
		return retVal;
	}

	// move a branch/port to the requested position
	public ErrorType moveBranch( String branchName, String insertBefore )
	{

		if ( badStatus() )
		{
			return ErrorType.kCommFailure;
		}

		// init return code
		ErrorType err = ErrorType.kOk;
		try
		{
			// Both names are passed through unchanged, and whether they exist is checked by the
			// server, whose code is returned.
			err = in_.MoveBranch( branchName, insertBefore );
		}
		catch ( org.omg.CORBA.TRANSIENT t )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, t, "MultiBranchTool.moveBranch()" );
		}
		catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne )
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError( this, ne, "MultiBranchTool.moveBranch()" );
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, cf, "MultiBranchTool.moveBranch()" );
		}
		catch ( SystemException se )
		{
			ErrorFunnel.funnelError( this, se, "MultiBranchTool.moveBranch()" );
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	// remove a branch or port
	public ErrorType removeBranch( String branchName )
	{

		if ( badStatus() )
		{
			return ErrorType.kCommFailure;
		}

		// init return code
		ErrorType err = ErrorType.kOk;
		try
		{
			// An unknown branch name is reported through the server's returned code, not through
			// an exception here.
			err = in_.RemoveBranch( branchName );
		}
		catch ( org.omg.CORBA.TRANSIENT t )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, t, "MultiBranchTool.removeBranch()" );
		}
		catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne )
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError( this, ne, "MultiBranchTool.removeBranch()" );
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, cf, "MultiBranchTool.removeBranch()" );
		}
		catch ( SystemException se )
		{
			ErrorFunnel.funnelError( this, se, "MultiBranchTool.removeBranch()" );
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	// Rename an existing branch of a multi branch tool
	public ErrorType renameBranch( String oldBranchName, String newBranchName )
	{

		if ( badStatus() )
		{
			return ErrorType.kCommFailure;
		}

		// init return code
		ErrorType err = ErrorType.kOk;
		try
		{
			// Returns the server's code for the rename, or a mapped communication code if the call
			// throws.
			err = in_.RenameBranch( oldBranchName, newBranchName );
		}
		catch ( org.omg.CORBA.TRANSIENT t )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, t, "MultiBranchTool.renameBranch()" );
		}
		catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne )
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError( this, ne, "MultiBranchTool.renameBranch()" );
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, cf, "MultiBranchTool.renameBranch()" );
		}
		catch ( SystemException se )
		{
			ErrorFunnel.funnelError( this, se, "MultiBranchTool.renameBranch()" );
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	// set the expression for a branch
	public ErrorType setExpression( String branchName, String expr, StringBuffer errMsg )
	{

		if ( badStatus() )
		{
			return ErrorType.kCommFailure;
		}

		// init return code
		ErrorType err = ErrorType.kOk;
		// errMsg is written only when the server returns normally, so after an exception it keeps
		// its old contents; when errMsg is null, the server's message is discarded.
		try
		{

			// set up holder
			org.omg.CORBA.StringHolder errStr = new org.omg.CORBA.StringHolder();

			// call to server
			err = in_.SetExpression( branchName, expr, errStr );

			// place any error string in the client's StringBuffer
			if ( errMsg != null )
			{
				// Clearing first means the buffer holds only this call's message and no text from
				// an earlier call.
				errMsg.delete( 0, errMsg.length() );
				// Copies the text the server placed in the holder, even when err is kOk.
				errMsg.append( errStr.value );
			}
		}
		catch ( org.omg.CORBA.TRANSIENT t )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, t, "MultiBranchTool.setExpression()" );
		}
		catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne )
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError( this, ne, "MultiBranchTool.setExpression()" );
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, cf, "MultiBranchTool.setExpression()" );
		}
		catch ( SystemException se )
		{
			ErrorFunnel.funnelError( this, se, "MultiBranchTool.setExpression()" );
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	// set the port type
	public ErrorType setPortType( String name, DataType type )
	{

		if ( badStatus() )
		{
			return ErrorType.kCommFailure;
		}

		// init return code
		ErrorType err = ErrorType.kOk;
		try
		{
			// The port is identified by name, and the server's result code is returned as-is when
			// no exception occurs.
			err = in_.SetPortType( name, type );
		}
		catch ( org.omg.CORBA.TRANSIENT t )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, t, "MultiBranchTool.setPortType()" );
		}
		catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne )
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError( this, ne, "MultiBranchTool.setPortType()" );
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, cf, "MultiBranchTool.setPortType()" );
		}
		catch ( SystemException se )
		{
			ErrorFunnel.funnelError( this, se, "MultiBranchTool.setPortType()" );
			err = ErrorType.kCommFailure;
		}
		return err;
	}

	/**
	 * Assigns a tool to a branch on the server and returns the server's code, or the mapped
	 * communication code on an exception.
	 */
	public ErrorType setTool( String branchName, String toolName )
	{

		if ( badStatus() )
		{
			return ErrorType.kCommFailure;
		}

		// init return code
		ErrorType err = ErrorType.kOk;
		try
		{
			err = in_.SetTool( branchName, toolName );
		}
		catch ( org.omg.CORBA.TRANSIENT t )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, t, "MultiBranchTool.setTool()" );
		}
		catch ( org.omg.CORBA.OBJECT_NOT_EXIST ne )
		{
			status_ = ErrorType.kObjectDoesNotExist;
			err = ErrorType.kObjectDoesNotExist;
			ErrorFunnel.funnelError( this, ne, "MultiBranchTool.setTool()" );
		}
		catch ( org.omg.CORBA.COMM_FAILURE cf )
		{
			status_ = ErrorType.kCommFailure;
			err = ErrorType.kCommFailure;
			ErrorFunnel.funnelError( this, cf, "MultiBranchTool.setTool()" );
		}
		catch ( SystemException se )
		{
			ErrorFunnel.funnelError( this, se, "MultiBranchTool.setTool()" );
			err = ErrorType.kCommFailure;
		}
		return err;
	}
}
