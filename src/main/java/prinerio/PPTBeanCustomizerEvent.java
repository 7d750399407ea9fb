package prinerio;

import java.util.EventObject;

/**
 * Sent by a PPTBeanCustomizer after it has changed its bean; the source is the customizer.
 */
public class PPTBeanCustomizerEvent extends EventObject
{
	/**
	 * A null source makes EventObject throw IllegalArgumentException.
	 */
	public PPTBeanCustomizerEvent(Object source)
	{
		super(source);
	}
}
