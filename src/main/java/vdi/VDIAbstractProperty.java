/*
 * Holds a property's name, value type and get/set flags, and resolves its localized name once in
 * the constructor instead of on each call. The reference handed to callers is also created there
 * and is returned by a final getter.
 */
package vdi;

import framework.ElementReference;
import framework.Property;
import framework.ValueType;

public abstract class VDIAbstractProperty extends VDIAbstractElement implements Property
{
	private String name_;
	private String localizedName_;
	private boolean isGettable_;
	private boolean isSettable_;
	private ValueType type_;
	private VDISimplePropertyReference reference_;


	public VDIAbstractProperty(
			String name,
			ElementReference parent,
			ElementReference owner,
			ValueType type,
			boolean isGettable,
			boolean isSettable)
	{
		// Defaults to a localizable name, so Localizer is consulted for properties built through
		// this constructor.
		this(name, parent, owner, type, isGettable, isSettable, true);
	}

	public VDIAbstractProperty(
			String name,
			ElementReference parent,
			ElementReference owner,
			ValueType type,
			boolean isGettable,
			boolean isSettable,
			boolean isNameLocalizable)
	{
		name_ = name;
		isGettable_ = isGettable;
		isSettable_ = isSettable;
		type_ = type;
		
		if (isNameLocalizable)
		{
			localizedName_ = Localizer.getString(name_);
		}
		else 
		{
			// With localization off, the plain name and the localized name are the same string.
			localizedName_ = name;
		}
			
		reference_ = new VDISimplePropertyReference(this, parent, owner);
	}


	public final VDISimplePropertyReference getReference()
	{
		return reference_;
	}


	public String getName()
	{
		return name_;
	}
	
	
	public String getLocalizedName()
	{
		// Falls back to the plain name if the lookup yielded null.
		return localizedName_ == null ? name_ : localizedName_;
	}
	

	public boolean isGettable()
	{
		return isGettable_;
	}

	public boolean isSettable()
	{
		return isSettable_;
	}
	

	public ValueType getType()
	{
		return type_;
	}
	
	
	/**
	 * Settability can change after construction from within the package, whereas gettability is
	 * fixed once built.
	 */
	void setIsSettable(boolean isSettable)
	{
		isSettable_ = isSettable;
	}
}
