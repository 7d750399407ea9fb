/*
 * Gives an Element its base behavior, in which every count, index lookup, name list and fetch by
 * name or index is computed from one of four reference-array hooks. The hooks return fresh empty
 * arrays here, so a subclass that overrides none of them reports no children, properties or
 * methods. Each call fetches its array again instead of caching it. Name matching is a linear scan
 * in which the first match wins.
 */
package vdi;

import framework.Element;
import framework.ElementReference;
import framework.Method;
import framework.MethodReference;
import framework.Property;
import framework.PropertyReference;

public abstract class VDIAbstractElement implements Element
{
	public int getChildCount()
	{
		ElementReference[] children = this.getChildReferences();
		return children.length;
	}
	
	
	/**
	 * Returns -1 when no child element's name matches. A null name throws NullPointerException at
	 * name.equals.
	 */
	public int indexOfChild(String name)
	{
		int index = -1;
		ElementReference[] children = this.getChildReferences();
		
		for(int i = 0; i < children.length; i++)
		{
			Element child = children[i].getElement();
			
			if(name.equals(child.getName()) == true)
			{
				index = i;
				break;
			}
		}
		
		return index;
	}

	
	/**
	 * An out-of-range index surfaces as ArrayIndexOutOfBoundsException, which is a subclass of the
	 * declared IndexOutOfBoundsException.
	 */
	public ElementReference getChild(int index) throws IndexOutOfBoundsException
	{
		ElementReference[] children = this.getChildReferences();
		return children[index];
	}
	
	
	/**
	 * Scans its own array instead of going through indexOfChild, so the hook is called only once.
	 * An absent name throws IllegalArgumentException with no message.
	 */
	public ElementReference getChild(String name) throws IllegalArgumentException
	{
		ElementReference[] children = this.getChildReferences();
		
		for(int i = 0; i < children.length; i++)
		{
			Element child = children[i].getElement();
			
			if(name.equals(child.getName()) == true)
			{
				return children[i];
			}
		}

		throw new IllegalArgumentException();
	}		
	
	
	/**
	 * Names come back in the same order as the references, so position i here matches getChild(i).
	 */
	public String[] getChildren()
	{
		ElementReference[] children = this.getChildReferences();
		String[] childNames = new String[children.length];
		
		for(int i = 0; i < children.length; i++)
		{
			Element child = children[i].getElement();
			childNames[i] = child.getName();
		}
		
		return childNames;
	}

	
	public int getPropertyCount()
	{
		PropertyReference[] properties = this.getPropertyReferences();
		return properties.length;
	}

	
	public int indexOfProperty(String name)
	{
		int index = -1;
		PropertyReference[] properties = this.getPropertyReferences();
		
		for(int i = 0; i < properties.length; i++)
		{
			Property property = properties[i].getProperty();
			
			if(name.equals(property.getName()) == true)
			{
				index = i;
				break;
			}
		}
		
		return index;
	}

	
	public PropertyReference getProperty(int index) throws IndexOutOfBoundsException
	{
		PropertyReference[] properties = this.getPropertyReferences();
		return properties[index];
	}

	
	/**
	 * The hook is called once inside indexOfProperty and again here. A subclass must return the
	 * same order on both calls, or the index found will point at a different property.
	 */
	public PropertyReference getProperty(String name) throws IllegalArgumentException
	{
		int index = indexOfProperty(name);
		
		if(index == -1)
		{
			throw new IllegalArgumentException();
		}

		PropertyReference[] properties = this.getPropertyReferences();
		return properties[index];
	}	

	
	public String[] getProperties()
	{
		PropertyReference[] properties = this.getPropertyReferences();
		String[] propertyNames = new String[properties.length];
		
		for(int i = 0; i < properties.length; i++)
		{
			Property property = properties[i].getProperty();
			propertyNames[i] = property.getName();
		}
		
		return propertyNames;
	}

	
	public int getMethodCount()
	{
		MethodReference[] methods = this.getMethodReferences();
		return methods.length;
	}	

	
	/**
	 * Counts from the separate executable-method hook, which can differ from getMethodReferences.
	 * indexOfMethod and getMethod(String) search only the full method list.
	 */
	public int getExecutableMethodCount()
	{
		MethodReference[] methods = this.getExecutableMethodReferences();
		return methods.length;
	}
	
	
	public int indexOfMethod(String name)
	{
		int index = -1;
		MethodReference[] methods = this.getMethodReferences();
		
		for(int i = 0; i < methods.length; i++)
		{
			Method method = methods[i].getMethod();
			
			if(name.equals(method.getName()) == true)
			{
				index = i;
				break;
			}
		}
		
		return index;
	}

	
	public MethodReference getMethod(int index) throws IndexOutOfBoundsException
	{
		MethodReference[] methods = this.getMethodReferences();
		return methods[index];
	}

	
	public MethodReference getMethod(String name) throws IllegalArgumentException
	{
		int index = indexOfMethod(name);
		
		if(index == -1)
		{
			throw new IllegalArgumentException();
		}

		MethodReference[] methods = this.getMethodReferences();
		return methods[index];
	}	

	
	public String[] getMethods()
	{
		MethodReference[] methods = this.getMethodReferences();
		String[] methodNames = new String[methods.length];
		
		for(int i = 0; i < methods.length; i++)
		{
			Method method = methods[i].getMethod();
			methodNames[i] = method.getName();
		}
		
		return methodNames;
	}

	
	/**
	 * Subclasses override these four hooks to expose their contents. Each default returns a new
	 * zero-length array rather than null, so the loops above run zero times.
	 */
	public ElementReference[] getChildReferences()
	{
		return new ElementReference[0];
	}
	

	public PropertyReference[] getPropertyReferences()
	{
		return new PropertyReference[0];
	}
	

	public MethodReference[] getMethodReferences()
	{
		return new MethodReference[0];
	}
	

	public MethodReference[] getExecutableMethodReferences()
	{
		return new MethodReference[0];
	}	
	
	
	public void refresh(boolean deviceStateChanged)
	{
		// The base implementation does nothing.
	}
}
