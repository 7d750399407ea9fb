// Stand-in for the commercial add-on's popup component initializer (not served by any registry): a combo
// box popup panel that takes its start values from the combo box.
package de.javasoft.swing.jycombobox;

import de.javasoft.swing.JYComboBox;

public interface IPopupComponentInitializer {

	void initializePopupComponent(JYComboBox box);
}
