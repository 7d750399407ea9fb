/*
 * Describes a named node that exposes child elements, properties and methods, each reachable by
 * index or by name and returned as references. Name-based getters declare IllegalArgumentException
 * and index-based ones IndexOutOfBoundsException, and methods can also be counted by whether they
 * are executable.
 */
package framework;

public interface Element
{

	ElementReference getReference();
	
	String getName();
	
	// sub-element pertaining
	
	int getChildCount();
	
	int indexOfChild(String name);
	
	ElementReference getChild(int index) throws IndexOutOfBoundsException;
	
	ElementReference getChild(String name) throws IllegalArgumentException;
	
	String[] getChildren();
	
	ElementReference[] getChildReferences();
	
	// property pertaining
	
	int getPropertyCount();
	
	int indexOfProperty(String name);
	
	PropertyReference getProperty(int index) throws IndexOutOfBoundsException;
	
	PropertyReference getProperty(String name) throws IllegalArgumentException;
	
	String[] getProperties();
	
	PropertyReference[] getPropertyReferences();
	
	// method pertaining
	
	int getMethodCount();
	
	int getExecutableMethodCount();
	
	int indexOfMethod(String name);
	
	MethodReference getMethod(int index) throws IndexOutOfBoundsException;
	
	MethodReference getMethod(String name) throws IllegalArgumentException;
	
	String[] getMethods();
	
	MethodReference[] getMethodReferences();
	
	MethodReference[] getExecutableMethodReferences();
	
	// display
	void refresh(boolean recursive);
}
