package prinerio;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * A group control: a bean made of contained beans that the designer places as controls of their
 * own, with port and event connections that tie the contained beans to the device.
 */
public interface GroupControlListener
{
	/**
	 * The contained beans to be placed as child controls.
	 */
	public ArrayList<SubBean> getContainedBeans();

	/**
	 * All port connections, across every property.
	 */
	public ArrayList<PortConnection> getPortConnections();

	/**
	 * The port connections that belong to the named property, or an empty list.
	 */
	public ArrayList<PortConnection> getPortConnections(String propertyNameOfInterest);

	/**
	 * The event links of the contained beans. See EventConnection for how each is called.
	 */
	public ArrayList<EventConnection> getEventConnections();

	/**
	 * Tells the group control that it was copied; children are the copies of its contained beans.
	 */
	public void restoredFromCopy(Object[] children);

	/**
	 * Returns true when the port connections changed and getUpdatedContainedBeans holds the
	 * contained beans that must now be added.
	 */
	public boolean updatePortConnections();

	/**
	 * Meaningful only after updatePortConnections has returned true.
	 */
	public Hashtable<String, SubBean> getUpdatedContainedBeans();

	/**
	 * Returns whether a property of the given type may be bound to this control.
	 */
	public boolean isValidPropertyBinding(Class propClass);
}
