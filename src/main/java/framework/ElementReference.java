/*
 * Points to an element and gives its name and its parent reference.
 */
package framework;

public interface ElementReference
{
	Element getElement();
	
	ElementReference getParent();
	
	String getName();
}
