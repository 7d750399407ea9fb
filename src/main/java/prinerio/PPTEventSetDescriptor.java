/*
 * Subclasses the standard JavaBeans event set descriptor without adding state or behavior. Each
 * constructor forwards its arguments unchanged to the matching EventSetDescriptor constructor, so
 * method lookup, defaults and IntrospectionException cases are those of the superclass. Code can
 * tell these descriptors apart with an instanceof check.
 */
package prinerio;

import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.lang.reflect.Method;

public class PPTEventSetDescriptor extends EventSetDescriptor
{
	/**
	 * The superclass derives the add and remove method names from eventSetName, for example "fred"
	 * gives addFredListener and removeFredListener on sourceClass. It throws
	 * IntrospectionException if those methods or the named listener method cannot be found.
	 */
	public PPTEventSetDescriptor(Class sourceClass, String eventSetName,
					Class listenerType, String listenerMethodName)
				throws IntrospectionException
	{
		super(sourceClass, eventSetName, listenerType, listenerMethodName);
	}

	/**
	 * Names the add and remove methods explicitly instead of deriving them, and resolves several
	 * listener method names on listenerType.
	 */
	public PPTEventSetDescriptor(Class sourceClass, String eventSetName,
					  Class listenerType,
					  String[] listenerMethodNames,
					  String addListenerMethodName,
					  String removeListenerMethodName)
				throws IntrospectionException
	{
		super(sourceClass, eventSetName, listenerType, listenerMethodNames,
			  addListenerMethodName, removeListenerMethodName);
	}

	/**
	 * Also resolves a method that returns the listeners currently registered.
	 */
	public PPTEventSetDescriptor(Class sourceClass, String eventSetName,
					  Class listenerType,
					  String[] listenerMethodNames,
					  String addListenerMethodName,
					  String removeListenerMethodName,
					  String getListenerMethodName)
				throws IntrospectionException
	{
		super(sourceClass, eventSetName, listenerType, listenerMethodNames,
			  addListenerMethodName, removeListenerMethodName,
			  getListenerMethodName);
	}

	/**
	 * Takes Method objects that are already resolved, so no lookup by name happens here.
	 */
	public PPTEventSetDescriptor(String eventSetName, Class listenerType,
							  Method[] listenerMethods,
							  Method addListenerMethod,
							  Method removeListenerMethod)
				throws IntrospectionException
	{
		super(eventSetName, listenerType, listenerMethods,
			  addListenerMethod, removeListenerMethod);
	}

	public PPTEventSetDescriptor(String eventSetName, Class listenerType,
							  Method[] listenerMethods,
							  Method addListenerMethod,
							  Method removeListenerMethod,
							  Method getListenerMethod)
				throws IntrospectionException
	{
		super(eventSetName, listenerType, listenerMethods, addListenerMethod,
			  removeListenerMethod, getListenerMethod);
	}

	/**
	 * Same as the Method-array form, but takes descriptors in place of bare listener methods.
	 */
	public PPTEventSetDescriptor(String eventSetName, Class listenerType,
							  MethodDescriptor[] listenerMethodDescriptors,
							  Method addListenerMethod,
							  Method removeListenerMethod)
				throws IntrospectionException
	{
		super(eventSetName, listenerType, listenerMethodDescriptors,
			  addListenerMethod, removeListenerMethod);
	}
}
