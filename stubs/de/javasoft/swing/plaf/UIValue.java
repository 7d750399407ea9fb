// Stand-in for the commercial add-on's UI property holder (not served by any registry): a value and
// whether the look and feel set it (a UI resource) rather than the application.
package de.javasoft.swing.plaf;

public class UIValue<T> {

	private T value;
	private boolean uiResource;

	public T get() {
		return value;
	}

	public boolean isUIResource() {
		return uiResource;
	}

	public void set(T value, boolean uiResource) {
		this.value = value;
		this.uiResource = uiResource;
	}
}
