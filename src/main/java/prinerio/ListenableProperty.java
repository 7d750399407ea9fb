package prinerio;

import java.beans.PropertyChangeSupport;

/**
 * A property object that a bean hands out for binding. Hookups listen to it through its
 * PropertyChangeSupport and find it by its name.
 */
public interface ListenableProperty
{
	public PropertyChangeSupport getPropertyChangeSupport();
	/**
	 * The name a hookup uses to find this property on its owner.
	 */
	public String getName();
}
