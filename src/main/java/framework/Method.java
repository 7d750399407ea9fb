/*
 * Executable element whose execute declares NotEnabledException for when it is disabled.
 */
package framework;

public interface Method extends Element
{
	boolean isEnabled();
	
	void execute() throws NotEnabledException;
}
