package prinerio;

/**
 * A bean customizer that tells its listeners when it has changed its bean. An exclusive
 * customizer is shown on its own, in place of the standard property panes.
 */
public interface PPTBeanCustomizer
{
	public void addListener(PPTBeanCustomizerListener listener);
	public void removeListener(PPTBeanCustomizerListener listener);
	/**
	 * Called by the customizer after it has changed its bean, with itself as the source.
	 */
	public void firePPTBeanCustomizerEvent(Object source);
	public boolean isExclusive();
}
