/*
 * Marker subtype of PropertyReference that adds no members.
 */
package framework;

public interface PropertyNodeReference extends PropertyReference
{

}
