package prinerio;

import java.util.EventListener;

/**
 * Callback for when a PPTBeanCustomizer has changed its bean.
 */
public interface PPTBeanCustomizerListener extends EventListener
{
	/**
	 * Called after the change is made; event.getSource() is the customizer.
	 */
	public void customizerEvent(PPTBeanCustomizerEvent event);
}
