/*
 * Reference to a property that also gives the element owning it.
 */
package framework;

public interface PropertyReference extends ElementReference
{
	Property getProperty();
	
	ElementReference getOwner();
}
