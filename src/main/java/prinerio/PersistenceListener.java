package prinerio;

/**
 * Persistence calls come in order: starting, then complete; restoredFromStorage comes after
 * loading.
 */
public interface PersistenceListener
{
	/**
	Tells the listener that object persistence is about to occur.
	*/
	public void persistenceStarting();

	/**
	Tells the listener that object persistence has just happened.
	*/
	public void persistenceComplete();

	/**
	Tells the listener that it has just been restored from storage. Beans
	implementing this can use this as a trigger to perform initialization that
	needs the fully restored object.
	*/
	public void restoredFromStorage();
}
