/*
 * Adds a path getter and setter to IToolOperations; the getter returns its error code through the
 * holder.
 */
package vdm;

public interface IExecuteMethodToolOperations  extends IToolOperations
{
	 String GetPathToToolMethod (ErrorTypeHolder nErrorCode);
	 ErrorType SetPathToToolMethod (String pathName);
} // interface IExecuteMethodToolOperations
