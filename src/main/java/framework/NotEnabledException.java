package framework;

/**
 * Thrown when running a method that is not enabled.
 */
public class NotEnabledException extends Exception
{
	/**
	 * This exception carries no message; its type alone tells the caller what failed.
	 */
	public NotEnabledException() {}
}
