/*
 * Holds a method element's display name, non-localized name, enabled flag and optional
 * notification event, and builds its method reference once at construction. The reference is keyed
 * by the non-localized name, while getName returns the first constructor argument. No reference
 * hook is overridden, so the method reports no children, properties or methods of its own.
 */
package vdi;

import framework.ElementReference;
import framework.Method;
import framework.MethodReference;

public abstract class VDIAbstractMethod extends VDIAbstractElement implements Method
{
	private String name_;
	private String nonLocalizedName_;
	private boolean isEnabled_;
	private MethodReference reference_;
	private VDINotificationEvent notificationEvent_;
	
	
	public VDIAbstractMethod(
			String name,
			String nonLocalizedName,
			ElementReference parent,
			ElementReference owner,
			boolean isEnabled)
	{
		// Delegates with a null notification event, so getNotificationEvent returns null until
		// setNotificationEvent is called from within the package.
		this(name, nonLocalizedName, parent, owner, isEnabled, null);
	}

	
	public VDIAbstractMethod(
			String name,
			String nonLocalizedName,
			ElementReference parent,
			ElementReference owner,
			boolean isEnabled,
			VDINotificationEvent notificationEvent)
	{
		name_ = name;
		nonLocalizedName_ = nonLocalizedName;
		isEnabled_ = isEnabled;
		reference_ = new VDISimpleMethodReference(this, nonLocalizedName_, parent, owner);
		notificationEvent_ = notificationEvent;
	}
	

	public MethodReference getReference()
	{
		return reference_;
	}
	

	public String getName() {
		return name_;
	}

	
	public String getNonLocalizedName() {
		return nonLocalizedName_;
	}


	public boolean isEnabled()
	{
		return isEnabled_;
	}
	
	
	public void setEnabled(boolean enabled)
	{
		isEnabled_ = enabled;
	}

	public VDINotificationEvent getNotificationEvent()
	{
		return notificationEvent_;
	}
	
	
	void setNotificationEvent(VDINotificationEvent event)
	{
		notificationEvent_ = event;
	}
	
}
