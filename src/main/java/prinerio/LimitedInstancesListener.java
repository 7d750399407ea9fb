package prinerio;

/**
 * A bean of which an application may hold only a limited number.
 */
public interface LimitedInstancesListener
{
	/**
	 * The most instances of this bean one application may hold.
	 */
	public int getNumberAllowedInstances();
}
