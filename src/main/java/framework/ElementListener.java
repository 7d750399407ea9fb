/*
 * Callbacks for changes to an element's name, children, properties, methods and expanded IO state,
 * each receiving an ElementEvent.
 */
package framework;

public interface ElementListener
{

	void nameChanged(ElementEvent elementEvent);

	void childAdded(ElementEvent elementEvent);

	void childRemoved(ElementEvent elementEvent);

	void propertyAdded(ElementEvent elementEvent);

	void propertyRemoved(ElementEvent elementEvent);

	void methodAdded(ElementEvent elementEvent);

	void methodRemoved(ElementEvent elementEvent);

	void expandedIOStateChanged(ElementEvent elementEvent);
}
