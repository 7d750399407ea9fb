/*
 * Adds port management and Autotrain for the string parser tool to the common tool operations.
 * Most calls report their status as an ErrorType, while GetPortTypes returns its status through
 * the holder.
 */
package vdm;

public interface IStringParserToolOperations
	extends vdm.IToolOperations
{
	public DataType[] GetPortTypes(ErrorTypeHolder errType);
	public ErrorType AddPort(String portName, String insertBefore, DataType type);
	public ErrorType MovePort(String toMove, String insertBefore);
	public ErrorType RemovePort(String portName);
	public ErrorType SetPortName(String oldName, String newName);
	public ErrorType SetPortType(String name, DataType type);
	public ErrorType Autotrain();
}
