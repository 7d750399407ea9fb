package prinerio;

import java.util.EventListener;

/**
 * Callback for when a bean has finished a run or an update.
 */
public interface BeanRunCompletedListener extends EventListener
{
	/**
	 * Extends EventListener so bean introspection can recognise it as an event set.
	 */
	public void beanRunCompleted(BeanRunCompletedEvent event);
}
