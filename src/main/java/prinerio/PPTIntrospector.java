package prinerio;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;

/**
 * Finds the BeanInfo of a bean class. A class whose own BeanInfo (the class name followed by
 * "BeanInfo") is a PPTBeanInfo gets a new instance of that BeanInfo, so each caller can set its
 * own bean instance on it and read the descriptors exactly as the BeanInfo declares them. Every
 * other class gets the java.beans Introspector's BeanInfo.
 */
public class PPTIntrospector
{
	private PPTIntrospector()
	{
	}

	public static BeanInfo getBeanInfo(Class beanClass) throws IntrospectionException
	{
		try
		{
			// Loaded through the bean's own class loader, so a BeanInfo beside the bean class is
			// found.
			Class infoClass = Class.forName(beanClass.getName() + "BeanInfo", true,
							beanClass.getClassLoader());
			// Needs a no-argument constructor; without one the catch falls back to the
			// Introspector.
			Object info = infoClass.getDeclaredConstructor().newInstance();
			if (info instanceof PPTBeanInfo)
			{
				return (PPTBeanInfo)info;
			}
		}
		catch (Exception ex)
		{
			// No BeanInfo of its own, or one that cannot be made: use the Introspector's
		}

		// A BeanInfo of another kind is not lost: the Introspector looks up the same class name
		// itself.
		return Introspector.getBeanInfo(beanClass);
	}
}
