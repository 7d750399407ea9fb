package prinerio;

/**
 * A bean that follows the application's control appearance setting.
 */
public interface ControlAppearanceListener
{
	/**
	 * Tells the bean the application's new appearance.
	 */
	public boolean appearanceChanged(int appearance);

	/**
	 * The names of the properties that the appearance setting governs.
	 */
	public String[] getAppearanceProperties();
}
