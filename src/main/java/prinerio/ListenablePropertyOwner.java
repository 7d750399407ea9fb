package prinerio;

/**
 * A bean that owns ListenableProperty objects. The order of the array must be the same for a bean
 * and its clone, since hookups are carried over by position.
 */
public interface ListenablePropertyOwner
{
	/**
	 * Index i must give the same property on the original and on its clone.
	 */
	public ListenableProperty[] getListenableProperties();
}
