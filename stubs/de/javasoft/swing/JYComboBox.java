// Stand-in for the commercial add-on's combo box (not served by any registry): a plain combo box whose
// item is its selected (or edited) value and whose popup can be closed or cancelled by its popup panels.
package de.javasoft.swing;

import javax.swing.JComboBox;

public class JYComboBox extends JComboBox {

	private boolean popupResizable;

	public JYComboBox() {
	}

	public JYComboBox(Object[] items) {
		super(items);
	}

	public Object getItem() {
		return isEditable() ? getEditor().getItem() : getSelectedItem();
	}

	public void setItem(Object item) {
		setSelectedItem(item);
	}

	public void closePopup() {
		setPopupVisible(false);
	}

	public void cancelPopup() {
		setPopupVisible(false);
	}

	/** Kept for the popup; the stand-in's list popup is sized by the look and feel. */
	public void setPopupResizable(boolean popupResizable) {
		this.popupResizable = popupResizable;
	}
}
