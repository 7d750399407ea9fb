package prinerio;

/**
 * A property editor that needs to know the bean whose property it edits.
 */
public interface InstancePropertyEditor
{
	/**
	 * The bean owns the edited property; it is not the property's value.
	 */
	public void setBeanInstance(Object bean);
}
