package cpm;

import java.beans.PropertyDescriptor;

import prinerio.PrineRio;

/**
 * A PropBindEndPt is an endpoint in a Property binding
 * It consists of a Control, description of a property in it and the
 * instance of the property, such as a WTInteger.
 */
public class PropBindEndPt
{
	private Control control_;
	private Object bean_;
	private PropertyDescriptor pds_;

	// a locked action is one that must not be deleted
	protected boolean lockedForDeletion_;

	/** 
	 * Constructor
	 */
	PropBindEndPt(Control control, PropertyDescriptor pds)
	{
		this(control, pds, false);
	}

	/** 
	 * Constructor
	 */
	PropBindEndPt(Control control, PropertyDescriptor pds, boolean locked)
	{
		// save the control, bean and property descriptor
		control_ = control;
		// The bean is read once here, so a later change to the control's bean does not show up
		// here.
		bean_ = control_.getBean();
		pds_  = pds;
		lockedForDeletion_ = locked;
	}
	
	public boolean equals(Object other)
	{
		if (other instanceof PropBindEndPt) {
			PropBindEndPt otherEnd = (PropBindEndPt) other;

			// Two endpoints are equal when the bean returns the same data instance and the
			// property names match; the Control does not count. hashCode is not overridden, so
			// equal objects can still hash differently.
			if (this.getDataObject() == otherEnd.getDataObject()) {
				if (this.pds_.getName().equals(otherEnd.pds_.getName())) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Get a handle to the control (auxilary data) this endpoint represents
	 */
	Control getControl()
	{
		return control_;
	}

	/**
	 * Get a handle to the bean (native data) this endpoint represents
	 */
	Object getBean()
	{
		return bean_;
	}

	/**
	 * Get the data object (auxilary data plugged into bean) this endpoint represents
	 */
	Object getDataObject()
	{
		// get the actual data object in the bean associated with this bean
		Object dataObj = PrineRio.instanceForProperty(bean_, pds_);
		return dataObj;
	}

	/** 
	 * Get the property name and instance that I represent
	 */
	PropertyDescriptor getPropertyDescriptor()
	{
		return pds_;
	}

    /**
	 * Get our representation 
	 */
	public String toString()
	{
		String string = null;
		if (pds_ != null) {
			string = pds_.getDisplayName();
		}
		return string;
	}

    /**
	 * Get our path relative to the control
	 */
	public String getPath()
	{
		// Throws if control_ is null; the constructor already calls control_.getBean(), so a null
		// control fails at construction.
		return control_.getPathToProperty(pds_);
	}

    /**
	 * Set Locked control
	 */
	public void setLockedForDeletion(boolean lock)
	{
		lockedForDeletion_ = lock;
	}

    /**
	 * Determine if the endpoint is locked for deletion
	 */
	public boolean isLockedForDeletion()
	{
		return lockedForDeletion_;
	}
}
