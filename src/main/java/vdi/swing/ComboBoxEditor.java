package vdi.swing;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Edits a cell with the property's own combo box; the property's listener on the combo box
 * carries the choice to the property and the table.
 */
class ComboBoxEditor extends DefaultCellEditor {

    private PropertyTable table_;

    ComboBoxEditor(JComboBox comboBox, PropertyTable table) {
        super(comboBox);
        table_ = table;
        // Editing starts on a single click.
        setClickCountToStart(1);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        JComboBox comboBox = (JComboBox) getComponent();
        // Drawn in the selection colors whatever isSelected says.
        comboBox.setForeground(PropertyTable.TABLE_SEL_FOREGROUND_COLOR);
        comboBox.setBackground(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
        comboBox.setBorder(BorderFactory.createLineBorder(PropertyTable.TABLE_SEL_BORDER_COLOR, 1));
        // A disabled property still shows its box, but the choice cannot be changed.
        comboBox.setEnabled(table_.getModel().getProperty(row).isEnabled());
        return comboBox;
    }
}
