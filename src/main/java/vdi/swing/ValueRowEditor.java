package vdi.swing;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

/**
 * The editor of the value column: a property with a combo value list (and no patch) is edited
 * with its combo box, any other with the shared text cell editor.
 */
public class ValueRowEditor implements TableCellEditor, CellEditorListener {

    protected PropertyTable table_;

    /**
     * The editor chosen for the current row.
     */
    protected TableCellEditor editor_;

    protected TextCellEditor textEditor_;

    protected int currRow_ = -1;

    private EventListenerList listeners_ = new EventListenerList();

    public ValueRowEditor(PropertyTable table) {
        table_ = table;
        textEditor_ = new TextCellEditor(table);
        // Registering here is what passes the text editor's stop and cancel events on to this
        // editor's listeners.
        textEditor_.addCellEditorListener(this);
        // Until a row is picked, every delegating call goes to the text editor.
        editor_ = textEditor_;
    }

    /**
     * Commits (true) or only marks as done (false) the text being edited.
     */
    public void processLastEdit(boolean updateEditing) {
        // This always goes to the text editor, even while a combo editor is the current one.
        textEditor_.processLastEdit(updateEditing);
    }

    public void setRefreshEnabled(boolean enabled) {
        textEditor_.setRefreshEnabled(enabled);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // The editor is picked again for the row actually being edited, so that value, stop and
        // cancel go to the editor that built this component.
        selectEditor(row);
        return editor_.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public Object getCellEditorValue() {
        return editor_.getCellEditorValue();
    }

    public boolean stopCellEditing() {
        return editor_.stopCellEditing();
    }

    public void cancelCellEditing() {
        editor_.cancelCellEditing();
    }

    public boolean isCellEditable(EventObject anEvent) {
        int row;
        // A click is judged by the row under the pointer, and any other event by the selection
        // anchor. Either one gives -1 when there is no such row, and that keeps the text editor.
        if (anEvent instanceof MouseEvent) {
            row = table_.rowAtPoint(((MouseEvent) anEvent).getPoint());
        } else {
            row = table_.getSelectionModel().getAnchorSelectionIndex();
        }
        selectEditor(row);
        return editor_.isCellEditable(anEvent);
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        return editor_.shouldSelectCell(anEvent);
    }

    public void addCellEditorListener(CellEditorListener l) {
        listeners_.add(CellEditorListener.class, l);
    }

    public void removeCellEditorListener(CellEditorListener l) {
        listeners_.remove(CellEditorListener.class, l);
    }

    // The chosen editor's events are passed on to this editor's listeners (the table).

    public void editingStopped(ChangeEvent e) {
        CellEditorListener[] listeners = listeners_.getListeners(CellEditorListener.class);
        for (int i = 0; i < listeners.length; i++) {
            // The source is this editor, not the delegate, so listeners see the editor the table
            // installed.
            listeners[i].editingStopped(new ChangeEvent(this));
        }
    }

    public void editingCanceled(ChangeEvent e) {
        CellEditorListener[] listeners = listeners_.getListeners(CellEditorListener.class);
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].editingCanceled(new ChangeEvent(this));
        }
    }

    /**
     * Picks the editor for the row; a row out of range keeps the text editor.
     */
    protected void selectEditor(int row) {
        currRow_ = row;
        // Resetting first means a combo editor picked for an earlier row never carries over to a
        // text row.
        editor_ = textEditor_;
        PropertyTableModel model = table_.getModel();
        if (row < 0 || row >= model.getRowCount()) {
            return;
        }
        Property prop = model.getProperty(row);
        if (prop.isComboValueList() && !prop.isPatched()) {
            prop.setValueComboPropertyTable(table_);
            // A new combo editor is built on each pick and registered like the text editor, so its
            // events are passed on too.
            ComboBoxEditor comboEditor = new ComboBoxEditor(prop.getValueComboBox(), table_);
            comboEditor.addCellEditorListener(this);
            editor_ = comboEditor;
        }
    }
}
