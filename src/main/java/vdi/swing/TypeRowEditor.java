package vdi.swing;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

/**
 * Editor used for rows in property list. 
 */
public class TypeRowEditor implements TableCellEditor {

    /**
     * Delegate chosen per row by selectEditor; null until the first selectEditor call, so every
     * delegating method below assumes an editing event has already arrived.
     */
    protected TableCellEditor editor_;
    
    protected PropertyTable table_;
    
    /**
     * Row the delegate was last chosen for; -1 means no row has been chosen yet.
     */
    protected int currRow_;
    
    protected DefaultCellEditor defaultEd_;
    
    /**
     * Constructor. 
     * 
     * @param table The table whose property list values will be 
     * button panels.
     */
    public TypeRowEditor(PropertyTable table) {
        table_ = table;
        currRow_ = -1;
        // One text-field editor is shared by every non-combo row, so listeners added to it stay
        // attached across rows.
        defaultEd_ = new DefaultCellEditor(new JTextField());
        // Editing starts on a single click instead of the double click DefaultCellEditor needs for
        // a text field.
        defaultEd_.setClickCountToStart(1);
        
    }
    
    /** Begin editing cell. 
     * @param table The table in which the value exists to be edited.
     * @param value The value to be edited.
     * @param isSelected true if cell is selected.
     * @param row The row of the table cell.
     * @param column The column of the table cell.
     */
    public Component getTableCellEditorComponent(JTable table, Object
            value, boolean isSelected, int row, int column) {
        return editor_.getTableCellEditorComponent(table, value, isSelected, row,
                column); 
    }

    /** Accesses the value returned by the editor after editing the cell.
     *  @return The value after editing. */
    public Object getCellEditorValue() {
        return editor_.getCellEditorValue();
    }
    
    /**
     * End cell editing.
     * @return true if cell can be left without error.
     */
    public boolean stopCellEditing() {
        return editor_.stopCellEditing();
    }

    /** Cancel editing in the current editor. */
    public void cancelCellEditing() {
        editor_.cancelCellEditing();
    }

    /** Determine if cell is editable.
     * @param anEvent Event triggering edit.
     * @return True if editable.
     */
    public boolean isCellEditable(EventObject anEvent) {
        // A non-mouse or null event has no point to locate, so it selects by the anchor row.
        selectEditor(anEvent instanceof MouseEvent ? (MouseEvent)anEvent : null);
        if (anEvent instanceof MouseEvent
                && ((MouseEvent)anEvent).getID() == MouseEvent.MOUSE_MOVED) {
            // Mouse motion alone counts as editable, so the table installs the editor as soon as
            // the pointer moves over the cell.
            return true;
        }
        return editor_.isCellEditable(anEvent);
    }

    /** Adds a listener of editor events.
     * @param l Listener to add. */
    public void addCellEditorListener(CellEditorListener l) {
        editor_.addCellEditorListener(l);
    }
    
    /** Removes a listener of editor events.
     * @param l Listener to remove. */
    public void removeCellEditorListener(CellEditorListener l) {
        editor_.removeCellEditorListener(l);
    }
    
    /** Determine if cell should be selected.
     * @param anEvent Event triggering editor.
     *  @return True if cell should be selected. */
    public boolean shouldSelectCell(EventObject anEvent) {
        // Only chooses a delegate when none exists yet; otherwise the one picked in isCellEditable
        // is kept.
        if (editor_ == null) {
            selectEditor((MouseEvent)anEvent);
        }
        return editor_.shouldSelectCell(anEvent);
    }
    
    /**
     * Select correct editor based on mouse event.
     * @param e MouseEvent used as basis for selecting the correct
     * editor.
     */
    protected void selectEditor(MouseEvent e) {
        int row;
        if (e == null) {
            // With no event there is no point to locate, so the selection anchor row is used; it
            // is -1 when nothing has been selected.
            row = table_.getSelectionModel().getAnchorSelectionIndex();
        } else {
            // rowAtPoint returns -1 when the point is outside every row, and that value reaches
            // getProperty unchanged.
            row = table_.rowAtPoint(e.getPoint());
        }
        
        currRow_ = row;
        Property prop = table_.getModel().getProperty(currRow_);
        if (prop.isComboTypeList()) {
            prop.setTypeComboPropertyTable(table_);
            // Combo rows get a new editor on every call, so listeners added to an earlier combo
            // editor do not carry over.
            editor_ = new ComboBoxEditor(prop.getTypeComboBox(), table_);
        } else {
            editor_ = defaultEd_;
        }
    }


}
