/*
 * Checked exception declared by Property.getValue, with the standard message and cause
 * constructors.
 */
package framework;

public class NotGettableException extends Exception
{
	public NotGettableException() {}
	
	public NotGettableException(String message)
	{
		super(message);
	}
	
	public NotGettableException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	public NotGettableException(Throwable cause)
	{
		super(cause);
	}
}
