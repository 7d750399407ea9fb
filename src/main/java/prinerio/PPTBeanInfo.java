package prinerio;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * A BeanInfo that can be told which live bean it describes. Unless a subclass declares its own, the
 * PPT descriptors are the ones the live bean gives through its own getPPTPropertyDescriptors,
 * getPPTMethodDescriptors and getPPTEventSetDescriptors methods, so a bean whose properties change
 * at run time describes itself. Without a bean, or for a bean without such a method, the PPT
 * descriptors are an empty array, never null.
 */
public class PPTBeanInfo extends SimpleBeanInfo
{
	/**
	 * The bean this BeanInfo describes, or null until setBeanInstance is called.
	 */
	protected Object beanInstance_;

	/**
	Sets the live bean that this BeanInfo describes.
	@param beanInstance The bean, or null to describe no particular bean
	*/
	public void setBeanInstance(Object beanInstance)
	{
		this.beanInstance_ = beanInstance;
	}

	public PropertyDescriptor[] getPPTPropertyDescriptors()
	{
		Object pds = descriptorsFromBean("getPPTPropertyDescriptors");
		// False for null or a result of another type, which falls through to the empty array.
		if (pds instanceof PropertyDescriptor[])
		{
			return (PropertyDescriptor[])pds;
		}

		return new PropertyDescriptor[0];
	}

	public MethodDescriptor[] getPPTMethodDescriptors()
	{
		Object mds = descriptorsFromBean("getPPTMethodDescriptors");
		if (mds instanceof MethodDescriptor[])
		{
			return (MethodDescriptor[])mds;
		}

		return new MethodDescriptor[0];
	}

	public EventSetDescriptor[] getPPTEventSetDescriptors()
	{
		Object esds = descriptorsFromBean("getPPTEventSetDescriptors");
		if (esds instanceof EventSetDescriptor[])
		{
			return (EventSetDescriptor[])esds;
		}

		return new EventSetDescriptor[0];
	}

	/**
	 * Calls the named public no-argument method on the live bean. Returns null when there is no
	 * bean, the bean has no such method, or the call fails.
	 */
	private Object descriptorsFromBean(String methodName)
	{
		Object descriptors = null;

		if (this.beanInstance_ != null)
		{
			try
			{
				// getMethod finds public methods only, inherited ones included; a null parameter
				// array means no parameters.
				Method method = this.beanInstance_.getClass().getMethod(methodName, (Class[])null);
				descriptors = method.invoke(this.beanInstance_, (Object[])null);
			}
			catch (Exception ex)
			{
				// A missing method, a failed call and an exception thrown by the bean all end up
				// here as null.
				descriptors = null;
			}
		}

		return descriptors;
	}
}
