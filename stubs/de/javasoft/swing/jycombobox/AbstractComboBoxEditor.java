// Stand-in for the commercial add-on's combo box editor base (not served by any registry): edits the item
// in a formatted text field with the subclass's formatter, bordered like the look and feel's own editor.
package de.javasoft.swing.jycombobox;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.text.ParseException;

import javax.swing.CellEditor;
import javax.swing.ComboBoxEditor;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;

public abstract class AbstractComboBoxEditor implements ComboBoxEditor {

	private final ComboBoxEditor comboBoxEditor;
	private JFormattedTextField field;

	public AbstractComboBoxEditor(ComboBoxEditor comboBoxEditor, CellEditor defaultTableCellEditor) {
		this.comboBoxEditor = comboBoxEditor;
	}

	protected abstract JFormattedTextField.AbstractFormatter createFormatter();

	public Component getEditorComponent() {
		if (field == null) {
			field = new JFormattedTextField(new DefaultFormatterFactory(createFormatter()));
			Component dflt = comboBoxEditor == null ? null : comboBoxEditor.getEditorComponent();
			if (dflt instanceof JComponent) {
				field.setBorder(((JComponent) dflt).getBorder());
			}
		}
		return field;
	}

	public void setItem(Object item) {
		((JFormattedTextField) getEditorComponent()).setValue(item);
	}

	public Object getItem() {
		JFormattedTextField f = (JFormattedTextField) getEditorComponent();
		try {
			f.commitEdit();
		} catch (ParseException e) {
			// the last valid value stays
		}
		return f.getValue();
	}

	public void selectAll() {
		((JFormattedTextField) getEditorComponent()).selectAll();
	}

	public void addActionListener(ActionListener l) {
		((JFormattedTextField) getEditorComponent()).addActionListener(l);
	}

	public void removeActionListener(ActionListener l) {
		((JFormattedTextField) getEditorComponent()).removeActionListener(l);
	}
}
