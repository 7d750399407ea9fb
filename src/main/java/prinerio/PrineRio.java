package prinerio;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * Static helpers for reading bean descriptors through PPTIntrospector and for turning a Class into
 * a localized display name.
 */
public class PrineRio
{
    static String ARRAYINDICATOR = new String("[");
    static String PACKAGEINDICATOR = new String(".");

    PrineRio()
    {
    }

    /**
     * Returns the live property instance held by a PPTPropertyDescriptor when it has one, and the
     * bean itself otherwise, including for plain PropertyDescriptors and a null descriptor.
     */
    public static Object instanceForProperty(Object bean, PropertyDescriptor pds)
    {
	Object inst = bean; // Default to the bean

	if (pds instanceof PPTPropertyDescriptor)
	{
	    // Get the property instance if possible
	    PPTPropertyDescriptor pptPds = (PPTPropertyDescriptor)pds;
	    Object propInst = pptPds.getPropertyInstance();
	    if (propInst != null)
	    {
		inst = propInst;
	    }
	}

	return inst;
    }

    /**
     * Builds a localized display name from a Class. For arrays only the element after the last "["
     * is used, so "[[I" is shown the same as "[I". A name starting with "WT" is localized again
     * without that prefix.
     */
    public static String laymanClassName(Class clas)
    {
	String name = clas.getName();
	StringBuffer buffer = new StringBuffer(name);
	StringBuffer classname = new StringBuffer();
	// Array class names from Class.getName() hold "[" followed by a one-letter element code, such
	// as "[I" for int[].
	int arrayindex = buffer.lastIndexOf(ARRAYINDICATOR);
	if (arrayindex > -1)
	{
	    // A class with "[" in its name is an array, and Class.getName() always puts an element
	    // code after the last "[", so this index is in range.
	    char type = buffer.charAt(arrayindex + 1);
	    if (type == 'B')
	    {
		classname.append(Localizer.getString("Byte"));
	    }
	    else if (type == 'C')
	    {
		classname.append(Localizer.getString("Char"));
	    }
	    else if (type == 'D')
	    {
		classname.append(Localizer.getString("Real"));
	    }
	    else if (type == 'F')
	    {
		classname.append(Localizer.getString("Float"));
	    }
	    else if (type == 'I')
	    {
		classname.append(Localizer.getString("Integer"));
	    }
	    else if (type == 'J')
	    {
		classname.append(Localizer.getString("Long"));
	    }
	    else if (type == 'S')
	    {
		classname.append(Localizer.getString("Short"));
	    }
	    else if (type == 'Z')
	    {
		classname.append(Localizer.getString("Boolean"));
	    }
	    else if (type == 'V')
	    {
		classname.append(Localizer.getString("Void"));
	    }
	    else if (type == 'L')
	    {
		// Report class within array without package information,
		// and not as a Java type string
		String subs = buffer.substring(arrayindex + 2);
		int pkgindex = subs.lastIndexOf(PACKAGEINDICATOR);
		if (pkgindex > -1)
		{
		    subs = subs.substring(pkgindex + 1);
		}

		// Remove the following ";" after the class name
		subs = subs.substring(0, subs.length() - 1);
		classname.append(subs);
	    }
	    // Every array name ends in the localized "Array" word, even when the element code matched
	    // none of the branches above.
	    classname.append(" ");
	    classname.append(Localizer.getString("Array"));
	}
	else
	{
	    // Primitive names such as "int" have no "."; so do classes in the default package, which
	    // fall through to the raw name at the end.
	    int pkgindex = buffer.lastIndexOf(PACKAGEINDICATOR);
	    if (pkgindex > -1)
	    {
		String extractedName = buffer.substring(pkgindex + 1);
		if (extractedName.equals("String"))
		{
		    classname.append(Localizer.getString("String"));
		}
		else if (extractedName.equals("Color"))
		    {
		    classname.append(Localizer.getString("Color"));
		    }
		else if (extractedName.equals("Font"))
		{
		    classname.append(Localizer.getString("Font"));
		}
		else if (extractedName.equals("ChartProperties"))
		{
		    classname.append(Localizer.getString("ChartProperties"));
		}
		else if (extractedName.equals("XBarRChartProperties"))
		{
		    classname.append(Localizer.getString("XBarRChartProperties"));
		}
		else if (extractedName.equals("RichTextDocument"))
		{
		    classname.append(Localizer.getString("RichTextDocument"));
		}
		else if (extractedName.equals("DeviceConnection"))
		{
		    classname.append(Localizer.getString("DeviceConnection"));
		}
		else if (extractedName.equals("UserIDPassword"))
		{
		    classname.append(Localizer.getString("UserIDPassword"));
		}
		else if (extractedName.equals("ImageDisplayConnection"))
		{
		    classname.append(Localizer.getString("ImageDisplayConnection"));
		}
		else if (extractedName.equals("Enumeration"))
		{
		    classname.append(Localizer.getString("Enumeration"));
		}
		else if (extractedName.equals("UserList"))
		{
		    classname.append(Localizer.getString("UserList"));
		}
		else
		{
		    classname.append(extractedName);
		}
	    }
	    else if (buffer.toString().equals("byte"))
	    {
		classname.append(Localizer.getString("Byte"));
	    }
	    else if (buffer.toString().equals("char"))
	    {
		classname.append(Localizer.getString("Char"));
	    }
	    else if (buffer.toString().equals("double"))
	    {
		classname.append(Localizer.getString("Real"));
	    }
	    else if (buffer.toString().equals("float"))
	    {
		classname.append(Localizer.getString("Float"));
	    }
	    else if (buffer.toString().equals("int"))
	    {
		classname.append(Localizer.getString("Integer"));
	    }
	    else if (buffer.toString().equals("long"))
	    {
		classname.append(Localizer.getString("Long"));
	    }
	    else if (buffer.toString().equals("short"))
	    {
		classname.append(Localizer.getString("Short"));
	    }
	    else if (buffer.toString().equals("boolean"))
	    {
		classname.append(Localizer.getString("Boolean"));
	    }
	    else if (buffer.toString().equals("void"))
	    {
		classname.append(Localizer.getString("Void"));
	    }
	    else
	    {
		classname.append(buffer);
	    }
	}

	String retVal = null;
	// The check runs on the already localized or stripped text, so "WTFoo" becomes the localized
	// lookup of "Foo".
	if (0 == classname.indexOf("WT"))
	{
	    String extractedName = classname.substring(2);
	    retVal = Localizer.getString(extractedName);
	}
	else
	{
		retVal = classname.substring(0);
	}

	if (retVal.equals("FontVerificationLibrary"))
	{
		retVal = Localizer.getString("Character_Contour_Library");
	}

	return retVal;
    }

	/**
	Convenience method for getting all the PropertyDescriptors from a bean. If
	the bean implements a BeanInfo descriptor that extends PPTBeanInfo, its
	PPT PropertyDescriptors are used. Otherwise, introspection is used.
	@param bean The Object for which to get the PropertyDescriptors
	@return A non-null PropertyDescriptor array
	*/
    public static PropertyDescriptor[] getBeanPropertyDescriptors(Object bean)
    {
	PropertyDescriptor[] allProperties = null;
	try
	{
	    BeanInfo bi = PrineRio.getBeanInfo(bean);

	    if (bi instanceof PPTBeanInfo)
	    {
		PPTBeanInfo pptbi = (PPTBeanInfo)bi;
		allProperties = pptbi.getPPTPropertyDescriptors();
	    }

	    // An empty PPT array counts the same as none, so introspected descriptors are used
	    // instead.
	    if ((allProperties == null) || (allProperties.length < 1))
	    {
		allProperties = bi.getPropertyDescriptors();
	    }
	}
	catch (Exception ex)
	{
		allProperties = new PropertyDescriptor[0];
	}

	return allProperties;
    }

	/**
	Convenience method for getting all the EventSetDescriptors from a bean. If
	the bean implements a BeanInfo descriptor that extends PPTBeanInfo, its
	PPT EventSetDescriptors are used. Otherwise, introspection is used.
	@param bean The Object for which to get the EventSetDescriptors
	@return A non-null EventSetDescriptor array
	*/
    public static EventSetDescriptor[] getBeanEventSetDescriptors(Object bean)
    {
	EventSetDescriptor[] allEvents = null;
	try
	{
	    BeanInfo bi = PrineRio.getBeanInfo(bean);

	    if (bi instanceof PPTBeanInfo)
	    {
		PPTBeanInfo pptbi = (PPTBeanInfo)bi;
		allEvents = pptbi.getPPTEventSetDescriptors();
	    }

	    if ((allEvents == null) || (allEvents.length < 1))
	    {
		allEvents = bi.getEventSetDescriptors();
	    }
	}
	catch (Exception ex)
	{
	    allEvents = new EventSetDescriptor[0];
	}

	return allEvents;
    }

	/**
	Convenience method for getting all the MethodDescriptors from a bean. If
	the bean implements a BeanInfo descriptor that extends PPTBeanInfo, its
	PPT MethodDescriptors are used. Otherwise, introspection is used.
	@param bean The Object for which to get the MethodDescriptors
	@return A non-null MethodDescriptor array
	*/
    public static MethodDescriptor[] getBeanMethodDescriptors(Object bean)
    {
	MethodDescriptor[] allMethods = null;
	try
	{
	    BeanInfo bi = PrineRio.getBeanInfo(bean);

	    if (bi instanceof PPTBeanInfo)
	    {
		PPTBeanInfo pptbi = (PPTBeanInfo)bi;
		allMethods = pptbi.getPPTMethodDescriptors();
	    }

	    if ((allMethods == null) || (allMethods.length < 1))
	    {
		allMethods = bi.getMethodDescriptors();
	    }
	}
	catch (Exception ex)
	{
	    allMethods = new MethodDescriptor[0];
	}

	return allMethods;
    }

	/**
	Convenience method for getting a specific MethodDescriptor from a bean.
	First retrieves all of the bean's MethodDescriptors and then locates
	the specified method in that list.
	@param bean The Object for which to get the MethodDescriptor
	@param method The Method whose descriptor you wish to find
	@return Either the MethodDescriptor associated with the provided method,
	or null if the descriptor is not found for some reason
	*/
    public static MethodDescriptor getBeanMethodDescriptor(Object bean, Method method)
    {
	MethodDescriptor mds = null;

	MethodDescriptor[] allMethods = PrineRio.getBeanMethodDescriptors(bean);
	for (int i = 0; i < allMethods.length; i++)
	{
	    	if (allMethods[i].getMethod().equals(method))
		{
		    	mds = allMethods[i];
			break;
		}
	}

	return mds;
    }

	/**
	Convenience method for getting the BeanInfo associated with a specified
	bean Object. If the provided Object returns a PPTBeanInfo object, that
	object's source is also set to be the Object.
	@param bean The Object for which to get the BeanInfo
	@return Either the non-null BeanInfo object for the provided Object, or
	null if the BeanInfo is unavailable for some reason
	*/
    public static BeanInfo getBeanInfo(Object bean)
    {
	BeanInfo bi = null;
	try
	{
	    // Retrieve the BeanInfo value
	    Class cls = bean.getClass();
	    // The instance is set on the BeanInfo so that later PPT descriptor calls can see the live
	    // bean.
	    bi = PPTIntrospector.getBeanInfo(cls);

	    // If the BeanInfo is a PPTBeanInfo, set its bean instance
	    if (bi instanceof PPTBeanInfo)
	    {
		((PPTBeanInfo)bi).setBeanInstance(bean);
	    }
	}
	catch (IntrospectionException ex)
	{
	}

	return bi;
    }
}
