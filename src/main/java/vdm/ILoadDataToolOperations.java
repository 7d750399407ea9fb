/*
 * Adds getting and setting the name of the tool that loads data.
 */
package vdm;

public interface ILoadDataToolOperations
	extends IToolOperations
{

	String GetNameOfToolToLoadData(ErrorTypeHolder err);

	ErrorType SetNameOfToolToLoadData(String ToolName);

} // interface ILoadDataToolOperations
