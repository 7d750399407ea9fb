package vdi.swing;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer for rows in property list. 
 */
public class TypeRowRenderer implements TableCellRenderer {
    
    /**
     * Combo box renderer responsible for displaying a combo box in the 
     * property cell.
     */
    private ComboBoxRenderer comboRend_;
    
    /**
     * Text cell renderer responsible for rendering property values. 
     */
    private TextCellRenderer textRend_;
    
    /**
     * Constructor.
     */
    public TypeRowRenderer() {
        comboRend_ = new ComboBoxRenderer();
        textRend_ = new TextCellRenderer();
    }
    
    
    /** Creates component used to render cell.
     * @param table The table for which the values exist.
     * @param value The value to be edited.
     * @param isSelected true if cell is selected.
     * @param hasFocus True if cell has focus.
     * @param row The row of the table cell.
     * @param column The column of the table cell.
     * @return The component used to render the cell.
     */
    public Component getTableCellRendererComponent(JTable table, Object
            value, boolean isSelected, boolean hasFocus, int row, int 
            column) { 
        Component renderer = null;

        
        // The cast assumes this renderer is only installed on a PropertyTable.
        PropertyTableModel model =
            ((PropertyTable)table).getModel();
        
        Property prop = model.getProperty(row);
        
        // Each row chooses its own renderer, so one column can mix combo boxes and text cells.
        if (prop.isComboTypeList()) {
        	
            renderer = comboRend_.getTableCellRendererComponent(table,
                    value, isSelected, hasFocus, row, column);
            
        } else {
        	// The text renderer is given its table on every call because one instance serves every
        	// table this renderer is used on.
        	textRend_.setTable((PropertyTable)table);
            renderer = textRend_.getTableCellRendererComponent(table,
                    value, isSelected, hasFocus, row, column);
            
        }
        return renderer;
    }
}
