/*
 * Operations of a tool whose branches are addressed by name strings. Branches can be created,
 * moved, renamed and removed, and each branch's expression and tool can be set and read. Queries
 * report status through an ErrorTypeHolder out-parameter, and mutators return the status as their
 * result.
 */
package vdm;


/**
 * Generated from IDL interface "IMultiBranchTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IMultiBranchToolOperations
	extends vdm.IToolOperations
{
	/* constants */
	/* operations  */
	vdm.ErrorType CreateBranch(java.lang.String branchName, java.lang.String insertBefore);
	/**
	 * Returns the names that the other branch methods take as their branchName argument.
	 */
	java.lang.String[] GetBranchNames(vdm.ErrorTypeHolder errType);
	java.lang.String GetExpression(java.lang.String branchName, vdm.ErrorTypeHolder errType);
	vdm.DataType[] GetPortTypes(vdm.ErrorTypeHolder errType);
	java.lang.String GetTool(java.lang.String branchName, vdm.ErrorTypeHolder errType);
	vdm.ErrorType MoveBranch(java.lang.String branchName, java.lang.String insertBefore);
	vdm.ErrorType RemoveBranch(java.lang.String branchName);
	vdm.ErrorType RenameBranch(java.lang.String oldBranchName, java.lang.String newBranchName);
	/**
	 * Besides the returned status, this also sends back a message text through the StringHolder
	 * out-parameter.
	 */
	vdm.ErrorType SetExpression(java.lang.String branchName, java.lang.String expr, org.omg.CORBA.StringHolder errMsg);
	vdm.ErrorType SetPortType(java.lang.String name, vdm.DataType type);
	vdm.ErrorType SetTool(java.lang.String branchName, java.lang.String toolName);
}
