// Stand-in for the commercial add-on's UI property support (not served by any registry): a component whose
// UI properties WidgetUtils sets.
package de.javasoft.swing;

public interface IUIPropertySupport {

	void firePropertyChange(String propertyName, Object oldValue, Object newValue);

	void revalidate();

	void repaint();
}
