/*
 * Renders each property-table cell as a panel holding a shared left-aligned label, coloring it
 * from the row's property and the selection state. Cells count as editable, and get the edit
 * background, when they are name cells (column 1) with an editable name, or unpatched StringValue
 * value cells (column 4) with an editable value. Column 1 adds an icon label and indents by
 * ancestor depth. Column 4 appends the patch source when the property is patched. The panel and
 * label are reused on every call, so each call rebuilds the panel's children from scratch.
 */
package vdi.swing;

import common.ExtendedTextLabel;

import framework.StringValue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

import vdi.VTPortAddress;

public class TextCellRenderer extends JPanel implements TableCellRenderer {
    private ExtendedTextLabel label_;

    public TextCellRenderer() {
        this.setLayout(new BorderLayout());
        label_ = new ExtendedTextLabel();
        label_.setHorizontalAlignment(JLabel.LEFT);
        // Opaque so the per-cell background colors set on the label are actually painted over the
        // panel.
        label_.setOpaque(true);
    }

    /**
     * The table argument is ignored; this only runs the no-argument setup.
     */
    public TextCellRenderer(PropertyTable table) {
        this();
    }

    public void setTable(PropertyTable table) {
        // The table is not used by this class
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column) {
        // Assign the JLabel's text value
        String valueAsString = "";
        // A Vector shows its element only when it has exactly one; an empty or two-element Vector
        // renders as empty text.
        if (value != null) {
            if (value instanceof Vector) {
                Vector vec = (Vector)value;
                if (vec.size() == 1) {
                    valueAsString = vec.get(0).toString();
                }
            } else {
                valueAsString = value.toString();
            }
        }
        // Assumes the table's model is a PropertyTableModel; any other model fails the cast with
        // ClassCastException.
        PropertyTableModel model = (PropertyTableModel)table.getModel();
        Property property = model.getProperty(row);
        boolean valueEditable = property.isValueEditable();
        boolean nameEditable = property.isNameEditable();

        // Without clearing, children added for the previous cell would pile up in this reused
        // panel.
        removeAll();

        // Default 3-pixel left inset for columns 2 and 4; column 1 replaces it with its own
        // indent.
        label_.setBorder(new EmptyBorder(0, 3, 0, 0));
        if (isSelected) {
            // Use the nameEditable/valueEditable boolean to enable editing of the entry upon selection
            if ((nameEditable && column == 1) ||
                    (valueEditable && value instanceof StringValue && column == 4 &&
                            !property.isPatched())) {
                label_.setBackground(PropertyTable.TABLE_EDIT_BACKGROUND_COLOR);
                label_.setForeground(PropertyTable.TABLE_FOREGROUND_COLOR);
            } else {
                label_.setBackground(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
                label_.setForeground(PropertyTable.TABLE_SEL_FOREGROUND_COLOR);
            }
            setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createLineBorder(PropertyTable.TABLE_SEL_BORDER_COLOR, 1),
                    BorderFactory.createEmptyBorder(0, 0, 0, 0)));
        } else {
            setBorder(new EmptyBorder(0, 0, 0, 0));
            if ((nameEditable && column == 1) ||
                    (valueEditable && value instanceof StringValue && column == 4 &&
                            !property.isPatched())) {
                label_.setBackground(PropertyTable.TABLE_EDIT_BACKGROUND_COLOR);
            } else {
                label_.setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
            }
            label_.setForeground(PropertyTable.TABLE_FOREGROUND_COLOR);
        }

        // Have the color correspond to the property's patchable state
        if (property.isPatchable() && property.isPatched()) {
            // Runs after both color branches above, so a patched, patchable property's text color
            // overrides whatever foreground they chose.
            if (isSelected) {
                label_.setForeground(PropertyTable.PATCHED_SEL_TEXT_COLOR);
            } else {
                label_.setForeground(PropertyTable.PATCHED_TEXT_COLOR);
            }
        }

        if (column == 1) {
            // name

            // Create an internal label to insure proper placement of the component/icon that the panel contains
            JLabel iconLabel = new JLabel();

            // Only column 1 sets the panel's own background, which shows behind the icon label.
            if (isSelected) {
                setBackground(PropertyTable.TABLE_SEL_BACKGROUND_COLOR);
            } else {
                setBackground(PropertyTable.TABLE_BACKGROUND_COLOR);
            }
            iconLabel.setIcon(property.getEnabledIcon());
            iconLabel.setDisabledIcon(property.getDisabledIcon());
            iconLabel.setText(" ");
            this.add(iconLabel, BorderLayout.WEST);
            this.add(label_, BorderLayout.CENTER);
            label_.setText(valueAsString);

            // Honour the hierarchical level of this node by indenting the text field (i.e., the icon & label)
            int numIndents = 0;
            // Counts ancestors up the parent chain; a property with a parent and grandparent gets
            // numIndents 2, so a 16-pixel inset with no extra 3 pixels.
            for (Property propParent = property.getParent(); propParent != null; propParent = propParent.getParent()) {
                ++numIndents;
            }
            label_.setBorder(new EmptyBorder(0, numIndents * 8, 0, 0));

            // Make sure the panel isn't enabled unless it's suppose to be, so set the icon-label enabled state since
            // that's not handled elsewhere
            iconLabel.setEnabled(property.isEnabled());
        } else if (column == 2) {
            // type
            this.add(label_, BorderLayout.CENTER);
            label_.setText(valueAsString);
        } else if (column == 4) {
            // value
            this.add(label_, BorderLayout.CENTER);
            // A patched value "5" with a patch source renders as "5 [" plus the localized address
            // plus "]"; with no source it shows just "5".
            if (property.isPatched()) {
                VTPortAddress portAddress = property.getPatchSource();
                if (portAddress == null) {
                    label_.setText(valueAsString);
                } else {
                    label_.setText(valueAsString + " [" + portAddress.getLocalizedPortAddress() + "]");
                }
            } else {
                label_.setText(valueAsString);
            }
        }
        // Column 3 or any other column adds no child, so the panel renders empty apart from border
        // and background.
        label_.setEnabled(property.isEnabled());

        return this;
    }
}
