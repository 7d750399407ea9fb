package prinerio;

/**
 * Callback for a bean when the designer has finished creating it as a new control.
 */
public interface NewInstanceListener
{
	/**
	 * Takes no arguments; the bean that implements it is the new instance.
	 */
	public void newInstanceComplete();
}
