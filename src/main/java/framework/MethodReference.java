/*
 * Reference to a method that also gives the element owning it.
 */
package framework;

public interface MethodReference extends ElementReference
{
	Method getMethod();
	
	ElementReference getOwner();
}
