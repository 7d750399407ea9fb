package prinerio;

/**
Indicates that a bean prevents some types of beans from being added to it.
*/
public interface RestrictedContainer
{
	/**
	 * Returns whether the given bean may be added to this container.
	 */
	public boolean isAllowed(Object potentialBean);
}
