/*
 * Shows a property editor's tags as a combo box and writes each selection back to the editor as
 * text.
 */
package cpm;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyEditor;

import javax.swing.JComboBox;

/**
 * Property selector for enumerations.
 */
class PropertySelector extends JComboBox implements ItemListener
{
	PropertyEditor propEditor_;
	PropertySelector(PropertyEditor pe)
	{
		// The editor must be non-null and must return tags here; the null check in
		// itemStateChanged comes too late to help.
		super(pe.getTags());
		propEditor_=pe;
		// The initial selection is set before the listener is added, so it does not echo back into
		// the editor.
		setSelectedItem(propEditor_.getAsText());
		addItemListener(this); // listen to the selection change
	}

	public void itemStateChanged(ItemEvent evt)
	{
		if(propEditor_!=null)
		{
			Object o=getSelectedItem();
			// This fires for both deselection and selection events, so one change can call
			// setAsText twice with the newly selected item.
			propEditor_.setAsText(o.toString());
		}
	}
}
