/*
 * Renders a property value as a combo box showing that value. Colors depend on whether the row is
 * selected and whether its Property is value-editable. The enabled state comes from the row's
 * Property.
 */
package vdi.swing;

import common.ConsoleUtils;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class ComboBoxRenderer extends JComboBox implements TableCellRenderer {
  ComboBoxRenderer() {
    // The component is shared across rows; this foreground stays in force until a later call
    // changes it.
    this.setForeground(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
  }
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    PropertyTableModel model = (PropertyTableModel)table.getModel();
    boolean editable = model.getProperty(row).isValueEditable();
    if (isSelected) {
      // Under any other look and feel the selected foreground is left as the last value set, from
      // the constructor or an earlier unselected row.
      if (ConsoleUtils.getInstance().isUsing3DLookAndFeel())
        this.setForeground(PropertyTable.TABLE_SEL_FOREGROUND_COLOR);
      this.setBackground(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
      setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(PropertyTable.TABLE_SEL_BORDER_COLOR,1),BorderFactory.createEmptyBorder(0,0,0,0)));
    }
    else {
      this.setForeground(PropertyTable.TABLE_FOREGROUND_COLOR);
      if (editable)
        this.setBackground(PropertyTable.TABLE_EDIT_BACKGROUND_COLOR);
      else
        this.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
      setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    }
    // value must be non-null; its string becomes the displayed selection even though no items are
    // added to the model here.
    this.getModel().setSelectedItem(value.toString());
    setEnabled(model.getProperty(row).isEnabled());
    return this;
  }
}
