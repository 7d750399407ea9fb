/*
 * Checked exception declared by Property.setValue, with the standard message and cause
 * constructors.
 */
package framework;

public class NotSettableException extends Exception
{
	public NotSettableException() {}
	
	public NotSettableException(String message)
	{
		super(message);
	}
	
	public NotSettableException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	public NotSettableException(Throwable cause)
	{
		super(cause);
	}
}
