package prinerio;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;

/**
 * Does the listener work of a customizer: it keeps the Customizer's property change listeners and
 * the PPTBeanCustomizerListeners. Each PPTBeanCustomizerEvent goes to the listeners and to the
 * customized bean when that bean is itself a PPTBeanCustomizerListener, and the property change
 * listeners get a "PPTBeanCustomizerEvent" change from the same source. Its customizers are not
 * exclusive.
 */
public class PPTBeanCustomizerSupport
{
	private Object bean_;
	private PropertyChangeSupport pcs_;
	private ArrayList<PPTBeanCustomizerListener> listeners_;

	public PPTBeanCustomizerSupport()
	{
		// Events fired here carry their own source, so this support object never appears as a
		// source.
		pcs_ = new PropertyChangeSupport(this);
		listeners_ = new ArrayList<PPTBeanCustomizerListener>();
	}

	public void setObject(Object bean)
	{
		// A null bean, or one that is not a PPTBeanCustomizerListener, means only the registered
		// listeners are told.
		bean_ = bean;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		pcs_.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		pcs_.removePropertyChangeListener(listener);
	}

	public synchronized void addListener(PPTBeanCustomizerListener listener)
	{
		listeners_.add(listener);
	}

	public synchronized void removeListener(PPTBeanCustomizerListener listener)
	{
		listeners_.remove(listener);
	}

	/**
	 * The listeners are called on a copy of the list, so a listener may remove itself.
	 */
	public void firePPTBeanCustomizerEvent(Object source)
	{
		PPTBeanCustomizerEvent event = new PPTBeanCustomizerEvent(source);
		ArrayList<PPTBeanCustomizerListener> listeners;
		synchronized (this)
		{
			// Copied under the same lock as add and remove, so the snapshot is consistent.
			listeners = new ArrayList<PPTBeanCustomizerListener>(listeners_);
		}

		// The bean is told too, but only once: it is skipped if it also registered itself as a
		// listener.
		if ((bean_ instanceof PPTBeanCustomizerListener) && !listeners.contains(bean_))
		{
			listeners.add((PPTBeanCustomizerListener)bean_);
		}

		for (int i = 0; i < listeners.size(); i++)
		{
			listeners.get(i).customizerEvent(event);
		}

		// PropertyChangeSupport still fires with both values null, because it only skips equal
		// non-null values.
		pcs_.firePropertyChange(new PropertyChangeEvent(source, "PPTBeanCustomizerEvent", null, null));
	}

	public boolean isExclusive()
	{
		return false;
	}
}
