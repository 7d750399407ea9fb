/*
 * Checked exception for an illegal parameter count, with the four standard constructors taking an
 * optional message and cause.
 */
package framework;

public class IllegalParameterCountException extends Exception
{	
	public IllegalParameterCountException() {}
	
	public IllegalParameterCountException(String message)
	{
		super(message);
	}
	
	public IllegalParameterCountException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	public IllegalParameterCountException(Throwable cause)
	{
		super(cause);
	}
}
