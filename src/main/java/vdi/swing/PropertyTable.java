package vdi.swing;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import vdi.Localizer;

/**
 * The property table of an element: one row per Property of a PropertyTableModel, with the
 * columns port buttons (0), name (1), type (2), value buttons (3) and value (4). Row actions
 * (list and sub-port expansion, patching, removal) change the row's Property and are reported
 * to the PropertyTableEventListeners.
 */
public class PropertyTable extends JTable {

    // Button names, by which the button panels tell their buttons apart.
    public static final String BLANK_BUTTON = "BlankButton";
    public static final String LIST_BUTTON = "ListButton";
    public static final String SUB_PORT_BUTTON = "SubPortButton";
    public static final String REMOVE_PORT_BUTTON = "RemovePortButton";
    public static final String PATCH_BUTTON = "PatchButton";
    public static final String PUSH_PATCH_BUTTON = "PushPatchButton";
    public static final String REMOVE_PATCH_BUTTON = "RemovePatchButton";

    /** The number of button slots of the port button column (sub-port and remove). */
    public static final int NUM_MAX_PORT_BUTTONS = 2;

    /** The number of button slots of the value button column (list, patch, remove patch). */
    public static final int NUM_MAX_VALUE_BUTTONS = 3;

    public static final int BUTTON_WIDTH = 20;

    public static final int TABLE_ROW_HEIGHT = 18;

    /** The number of list items shown inline below an expanded list. */
    public static final int MAX_LIST_ROWS = 10;

    public static final Color TABLE_FOREGROUND_COLOR = Color.BLACK;
    public static final Color TABLE_EDIT_BACKGROUND_COLOR = Color.WHITE;
    /**
     * Read from the look and feel when the class loads; later changes do not update it.
     */
    public static final Color TABLE_BACKGROUND_COLOR = getCellBackgroundColor();
    public static final Color TABLE_SEL_FOREGROUND_COLOR = Color.WHITE;
    public static final Color TABLE_SEL_BACKGROUND_COLOR = new Color(127, 127, 255);
    public static final Color TABLE_SEL_BORDER_COLOR = new Color(63, 63, 127);
    /**
     * May be null; the constructor then leaves the grid color alone.
     */
    public static final Color TABLE_GRID_COLOR = UIManager.getColor("control");
    public static final Color PATCHED_TEXT_COLOR = new Color(95, 95, 191);
    public static final Color PATCHED_SEL_TEXT_COLOR = new Color(31, 31, 95);

    private static final int NAME_COL_WIDTH = 120;
    private static final int TYPE_COL_WIDTH = 90;
    private static final int VALUE_COL_WIDTH = 160;

    private ValueRowEditor rowValueEditor_;

    private EventListenerList propertyTableListeners_ = new EventListenerList();

    public PropertyTable(PropertyTableModel model) {
        super(model);
        model.setTable(this);
        setRowHeight(TABLE_ROW_HEIGHT);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setBackground(TABLE_BACKGROUND_COLOR);
        setForeground(TABLE_FOREGROUND_COLOR);
        setSelectionBackground(TABLE_SEL_BACKGROUND_COLOR);
        setSelectionForeground(TABLE_SEL_FOREGROUND_COLOR);
        // Without a control color the grid keeps the look and feel default.
        if (TABLE_GRID_COLOR != null) {
            setGridColor(TABLE_GRID_COLOR);
        }
        // Typing in a cell moves the focus into its editor.
        setSurrendersFocusOnKeystroke(true);

        TableColumnModel cm = getColumnModel();
        // The same instance that getRowValueEditor returns, and the editor installed on column 4.
        rowValueEditor_ = new ValueRowEditor(this);
        cm.getColumn(0).setCellRenderer(new PromoteButtonRowRenderer());
        cm.getColumn(0).setCellEditor(new PromoteButtonRowEditor(this));
        cm.getColumn(1).setCellRenderer(new TextCellRenderer(this));
        cm.getColumn(1).setCellEditor(new TextCellEditor(this));
        cm.getColumn(2).setCellRenderer(new TypeRowRenderer());
        cm.getColumn(2).setCellEditor(new TypeRowEditor(this));
        cm.getColumn(3).setCellRenderer(new ValueButtonRowRenderer());
        cm.getColumn(3).setCellEditor(new ValueButtonRowEditor(this));
        cm.getColumn(4).setCellRenderer(new ValueRowRenderer_());
        cm.getColumn(4).setCellEditor(rowValueEditor_);

        // 2 slots of 20 give 40 pixels for the port buttons, and 3 slots of 20 give 60 for the
        // value buttons.
        int portButtonsWidth = NUM_MAX_PORT_BUTTONS * BUTTON_WIDTH;
        int valueButtonsWidth = NUM_MAX_VALUE_BUTTONS * BUTTON_WIDTH;
        setFixedWidth(cm.getColumn(0), portButtonsWidth);
        cm.getColumn(1).setPreferredWidth(NAME_COL_WIDTH);
        cm.getColumn(2).setPreferredWidth(TYPE_COL_WIDTH);
        setFixedWidth(cm.getColumn(3), valueButtonsWidth);
        cm.getColumn(4).setPreferredWidth(VALUE_COL_WIDTH);

        // Grouped headers: the port buttons go with the name, the value buttons with the value.
        ColumnGroup nameGroup = new ColumnGroup(Localizer.getString("Name_Column_Label"));
        ColumnGroup typeGroup = new ColumnGroup(Localizer.getString("Type_Column_Label"));
        ColumnGroup valueGroup = new ColumnGroup(Localizer.getString("Value_Column_Label"));
        addToGroup(nameGroup, cm.getColumn(0));
        addToGroup(nameGroup, cm.getColumn(1));
        addToGroup(typeGroup, cm.getColumn(2));
        addToGroup(valueGroup, cm.getColumn(3));
        addToGroup(valueGroup, cm.getColumn(4));
        // createDefaultTableHeader made this header, so the cast holds.
        GroupableTableHeader header = (GroupableTableHeader) getTableHeader();
        header.addColumnGroup(nameGroup);
        header.addColumnGroup(typeGroup);
        header.addColumnGroup(valueGroup);
        // The groups add rows to the header, so its height is computed again.
        header.revalidate();
    }

    private static void setFixedWidth(TableColumn column, int width) {
        // Equal min, max and preferred widths with no resizing keep the button columns exactly as
        // wide as their buttons.
        column.setMinWidth(width);
        column.setMaxWidth(width);
        column.setPreferredWidth(width);
        column.setResizable(false);
    }

    private static void addToGroup(ColumnGroup group, TableColumn column) {
        // The column draws its header like its group. A null header value lets the group cell
        // reach the bottom of the header.
        column.setHeaderRenderer(group.getHeaderRenderer());
        column.setHeaderValue(null);
        group.add(column);
    }

    @Override
    protected JTableHeader createDefaultTableHeader() {
        // Called from the JTable constructor before this class's fields are initialized, so it may
        // use only inherited state such as columnModel.
        return new GroupableTableHeader(columnModel);
    }

    @Override
    public PropertyTableModel getModel() {
        // The constructor takes a PropertyTableModel; a model of another type set later makes this
        // cast fail.
        return (PropertyTableModel) super.getModel();
    }

    /**
     * @return the editor of the value column.
     */
    public ValueRowEditor getRowValueEditor() {
        return rowValueEditor_;
    }

    public void addPropertyTableEventListener(PropertyTableEventListener listener) {
        propertyTableListeners_.add(PropertyTableEventListener.class, listener);
    }

    public void removePropertyTableEventListener(PropertyTableEventListener listener) {
        propertyTableListeners_.remove(PropertyTableEventListener.class, listener);
    }

    /**
     * Reports a change of a row to the listeners.
     *
     * @param type one of the PropertyTableEvent types.
     * @param row the row of the property that changed.
     */
    public void firePropertyTableEvent(int type, int row) {
        PropertyTableEvent event = new PropertyTableEvent(type, row, this);
        // getListeners returns a new array, so listeners may be added or removed during delivery.
        PropertyTableEventListener[] listeners =
                propertyTableListeners_.getListeners(PropertyTableEventListener.class);
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].propertyTableChanged(event);
        }
    }

    /**
     * Shows the items of the selected list property below it.
     */
    public void expandList() {
        setListExpanded(true, PropertyTableEvent.LIST_EXPANDED);
    }

    /**
     * Hides the items of the selected list property.
     */
    public void collapseList() {
        setListExpanded(false, PropertyTableEvent.LIST_COLLAPSED);
    }

    private void setListExpanded(boolean expanded, int eventType) {
        int row = getSelectedRow();
        // With no selected row nothing changes and no event is sent.
        if (row == -1) {
            return;
        }
        getModel().getProperty(row).setExpanded(expanded);
        // Order: first the property, then the model, then the listeners.
        getModel().synchronize();
        firePropertyTableEvent(eventType, row);
    }

    /**
     * Shows the sub-ports of the selected port below it.
     */
    public void expandSubPort() {
        setSubPortsExpanded(true, PropertyTableEvent.SUBPORT_EXPANDED);
    }

    /**
     * Hides the sub-ports of the selected port.
     */
    public void collapseSubPort() {
        setSubPortsExpanded(false, PropertyTableEvent.SUBPORT_COLLAPSED);
    }

    private void setSubPortsExpanded(boolean expanded, int eventType) {
        int row = getSelectedRow();
        if (row == -1) {
            return;
        }
        Property property = getModel().getProperty(row);
        property.setSubPortsExpanded(expanded);
        // Expanded and displayed always change together, to the same value.
        property.setSubPortsDisplayed(expanded);
        getModel().synchronize();
        firePropertyTableEvent(eventType, row);
    }

    /**
     * Reports the removal of the selected promoted port; the listener removes it.
     */
    public void removePort() {
        int row = getSelectedRow();
        if (row != -1) {
            firePropertyTableEvent(PropertyTableEvent.PROMOTED_PORT_REMOVED, row);
        }
    }

    /**
     * Starts (true) or ends (false) choosing a patch source for the selected row.
     */
    public void patchInProgress(boolean inProgress) {
        int row = getSelectedRow();
        if (row == -1) {
            return;
        }
        Property property = getModel().getProperty(row);
        property.setPatching(inProgress);
        int eventType;
        // Checked in this order, so a property of several kinds gets the first kind's events.
        // removePatch uses the same order.
        if (property.isTrainableToolPatch()) {
            eventType = inProgress ? PropertyTableEvent.TRAINABLE_TOOL_PATCH_SELECTED
                    : PropertyTableEvent.TRAINABLE_TOOL_PATCH_UNSELECTED;
        } else if (property.isResetableToolPatch()) {
            eventType = inProgress ? PropertyTableEvent.RESETABLE_TOOL_PATCH_SELECTED
                    : PropertyTableEvent.RESETABLE_TOOL_PATCH_UNSELECTED;
        } else if (property.isLoadableDataToolPatch()) {
            eventType = inProgress ? PropertyTableEvent.LOADABLE_DATA_TOOL_PATCH_SELECTED
                    : PropertyTableEvent.LOADABLE_DATA_TOOL_PATCH_UNSELECTED;
        } else if (property.isExecuteMethodPatch()) {
            eventType = inProgress ? PropertyTableEvent.EXECUTE_METHOD_PATCH_SELECTED
                    : PropertyTableEvent.EXECUTE_METHOD_PATCH_UNSELECTED;
        } else if (property.isPushablePatch()) {
            eventType = inProgress ? PropertyTableEvent.PUSHABLE_PATCH_SELECTED
                    : PropertyTableEvent.PUSHABLE_PATCH_UNSELECTED;
        } else {
            eventType = inProgress ? PropertyTableEvent.PATCH_SELECTED
                    : PropertyTableEvent.PATCH_UNSELECTED;
        }
        // Repainted before the listeners run.
        repaint();
        firePropertyTableEvent(eventType, row);
    }

    /**
     * Ends the patching of the row that was waiting for a patch source.
     */
    public void completePatch() {
        PropertyTableModel model = getModel();
        int count = model.getRowCount();
        for (int row = 0; row < count; row++) {
            Property property = model.getProperty(row);
            // Every row that is patching is ended, whatever the selection, and no event is sent.
            if (property.isPatching()) {
                property.setPatching(false);
            }
        }
        repaint();
    }

    /**
     * Reports the removal of the selected row's patch; the listener removes it.
     */
    public void removePatch() {
        int row = getSelectedRow();
        if (row == -1) {
            return;
        }
        Property property = getModel().getProperty(row);
        int eventType;
        if (property.isTrainableToolPatch()) {
            eventType = PropertyTableEvent.TRAINABLE_TOOL_PATCH_REMOVED;
        } else if (property.isResetableToolPatch()) {
            eventType = PropertyTableEvent.RESETABLE_TOOL_PATCH_REMOVED;
        } else if (property.isLoadableDataToolPatch()) {
            eventType = PropertyTableEvent.LOADABLE_DATA_TOOL_PATCH_REMOVED;
        } else if (property.isExecuteMethodPatch()) {
            eventType = PropertyTableEvent.EXECUTE_METHOD_PATCH_REMOVED;
        } else if (property.isPushablePatch()) {
            eventType = PropertyTableEvent.PUSHABLE_PATCH_REMOVED;
        } else {
            eventType = PropertyTableEvent.PATCH_REMOVED;
        }
        firePropertyTableEvent(eventType, row);
    }

    /**
     * The control color raised by a tenth in brightness.
     */
    private static Color getCellBackgroundColor() {
        Color control = UIManager.getColor("control");
        if (control == null) {
            // Used when the look and feel gives no control color.
            return Color.LIGHT_GRAY;
        }
        float[] hsb = Color.RGBtoHSB(control.getRed(), control.getGreen(), control.getBlue(), null);
        // Brightness times 1.1, capped at 1: 0.8 becomes 0.88, and 0.95 becomes 1.0.
        hsb[2] = Math.min(1.0f, hsb[2] * 1.1f);
        return Color.getHSBColor(hsb[0], hsb[1], hsb[2]);
    }

    /**
     * Renders the value column: a combo value list (not patched) as a combo box, any other value
     * as text.
     */
    private class ValueRowRenderer_ implements TableCellRenderer {

        private ComboBoxRenderer comboRend_ = new ComboBoxRenderer();
        private TextCellRenderer textRend_ = new TextCellRenderer(PropertyTable.this);

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            Property prop = getModel().getProperty(row);
            // A patched combo property is shown as text.
            if (prop.isComboValueList() && !prop.isPatched()) {
                return comboRend_.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
            return textRend_.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }
}
