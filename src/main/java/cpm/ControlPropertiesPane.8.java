package cpm;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import prinerio.DataTypeSelector;
import prinerio.PrineRio;

class ControlPropertiesPane extends PropertiesPane implements ActionListener {
    static final String NOT_BINDABLE = Localizer.getString("Not_Bindable"); //$NON-NLS-1$
    static final String SOURCE_ONLY = Localizer.getString("Source_Only"); //$NON-NLS-1$
    static final String READ_ONLY = Localizer.getString("Read_Only"); //$NON-NLS-1$
    static final String BINDABLE_ONLY = Localizer.getString("Bindable_Only"); //$NON-NLS-1$
    static final Color TABLE_FOREGROUND_COLOR = Color.BLACK;
    static final Color TABLE_EDIT_BACKGROUND_COLOR =  Color.WHITE;
    static final Color TABLE_SEL_FOREGROUND_COLOR = Color.WHITE;
    static final Color TABLE_SEL_BACKGROUND_COLOR = new Color(127, 127, 255);
    static final Color TABLE_SEL_BORDER_COLOR = new Color(63, 63, 127);

    static final Color BOUND_IN_TEXT_COLOR = new Color(95, 95, 191);    // darker blue
    static final Color BOUND_OUT_TEXT_COLOR = new Color(128, 0, 128);    // purple
    /** Renderer used to display property values */
    class PropCellRenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            Component comp = super.getTableCellRendererComponent(table, value,
                    isSelected, hasFocus, row, column);

            column = table.convertColumnIndexToModel(column);
            if (table instanceof ControlPropertiesInnerPane) {
                ControlPropertiesInnerPane dataHolder = (ControlPropertiesInnerPane) table;
                JComponent editorComp = (JComponent) dataHolder.editorViews_
                        .get(row);

                boolean isListPanel = false;
                if (editorComp instanceof ListPanelRenderer) {
                    isListPanel = true;
                }

                boolean isListItem = false;
                if (editorComp instanceof ListItem) {
                    isListItem = true;
                }
                BindingDisplay bd = (BindingDisplay) dataHolder.bindDisplays_
                        .get(row);
                if (column == 0) {
                    if (isListItem
                            && ((ListItem) editorComp).getParentPanel()
                                    .isExpandedList()) {
                        ListPanelRenderer parent = (ListPanelRenderer) ((ListItem) editorComp)
                                .getParentPanel();
                        comp = parent.getTableCellRendererComponent(table,
                                value, isSelected, hasFocus, row, column);
                    } else {
                        JComponent jc = (JComponent) comp;
                        ((JLabel) jc).setHorizontalAlignment(SwingConstants.LEFT);
                        jc.setToolTipText(((JLabel) dataHolder.names_
                                .get(row)).getToolTipText());
                        if (isSelected) {
                            jc.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            jc.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                            jc.setBorder(BorderFactory.createCompoundBorder(
                                    BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                    BorderFactory.createEmptyBorder(0, 3, 0, 0)));
                        } else {
                            if (bd.isBound() && bd.isBindingFromSource()) {
                                jc.setForeground(BOUND_IN_TEXT_COLOR);
                            } else if (bd.isBound() && !bd.isBindingFromSource()) { // must be out binding
                                jc.setForeground(BOUND_OUT_TEXT_COLOR);
                            }  else {
                                jc.setForeground(table.getForeground());
                            }
                            jc.setBackground(table.getBackground());
                            jc.setBorder(new EmptyBorder(0, 3, 0, 0));
                        }
                    }
                } else if (column == 1) {
                    if (dataHolder.typeViews_.get(row) instanceof DataTypeSelector) {
                        
                        comp = (Component) dataHolder.typeViews_.get(row);
                        
                        if (isSelected) {
                            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                                comp.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            }
                            comp.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                            if (comp instanceof JComponent) {
                                ((JComponent) comp).setBorder(
                                    BorderFactory.createCompoundBorder(
                                        BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                        BorderFactory.createEmptyBorder(0, 3, 0, 0)));
                            }
                        } else {
                            if (bd.isBound() && bd.isBindingFromSource()) {
                                comp.setForeground(BOUND_IN_TEXT_COLOR);
                            } else if (bd.isBound() && !bd.isBindingFromSource()) { // must be out binding
                                comp.setForeground(BOUND_OUT_TEXT_COLOR);
                            }  else {
                                comp.setForeground(table.getForeground());
                            }
                            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                                comp.setBackground(Color.WHITE);
                            }
                            if (comp instanceof JComponent) {
                                ((JComponent) comp).setBorder(new EmptyBorder(0, 3, 0, 0));
                            }
                        }
                        
                        
                    } else {
                        
                        // Otherwise it's a label
                        JComponent jc = (JComponent) comp;
                        ((JLabel) jc).setHorizontalAlignment(SwingConstants.LEFT);
                        if (isSelected) {
                            jc.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            jc.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                            jc.setBorder(BorderFactory.createCompoundBorder(
                                    BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                    BorderFactory.createEmptyBorder(0, 3, 0, 0)));
                        } else {
                            if (bd.isBound() && bd.isBindingFromSource()) {
                                jc.setForeground(BOUND_IN_TEXT_COLOR);
                            } else if (bd.isBound() && !bd.isBindingFromSource()) { // must be out binding
                                jc.setForeground(BOUND_OUT_TEXT_COLOR);
                            }  else {
                                jc.setForeground(table.getForeground());
                            }
                            jc.setBackground(table.getBackground());
                            jc.setBorder(new EmptyBorder(0, 3, 0, 0));
                        }
                    }

                } else if (column == 3) {
                    comp = (Component) dataHolder.editorViews_.get(row);
                    if (isListPanel) {
                        comp = ((ListPanelRenderer) comp).getEditorView();
                    }
                    JComponent jc = (JComponent) comp;
                    if (isSelected) {
                        if (jc instanceof JLabel && (((JLabel) jc).getText().equals(
                                READ_ONLY) || ((JLabel) jc).getText().equals(
                                BINDABLE_ONLY))) {
                            ((JLabel)jc).setHorizontalAlignment(SwingConstants.LEFT);
                            jc.setEnabled(true);
                            jc
                                .setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            jc
                                .setBackground(TABLE_SEL_BACKGROUND_COLOR);
                        } else if (jc instanceof PropertyText) {
                            jc.setEnabled(true);
                            jc.setOpaque(true);
                            jc.setForeground(TABLE_FOREGROUND_COLOR);
                            jc.setBackground(TABLE_EDIT_BACKGROUND_COLOR);
                        } else {
                            jc.setEnabled(true);
                            jc.setOpaque(true);
                            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                                jc.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            }
                            
                            jc.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                        }
                        
                        jc.setBorder(
                            BorderFactory.createCompoundBorder(
                                BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                BorderFactory.createEmptyBorder(0, 3, 0, 0)));
                    } else {
                        if (jc.getName() != null
                                && jc.getName().equals("ArrayValue")) {
                            jc.setEnabled(false);
                        } else if (jc instanceof JLabel && (((JLabel) jc).getText().equals(
                                        READ_ONLY) || ((JLabel) jc).getText().equals(BINDABLE_ONLY))) {
                            jc.setEnabled(false);
                        } else if (bd.isBound()) {
                            jc.setEnabled(true);
                            jc.setOpaque(false);
                        }

                        if (bd.isBound() && bd.isBindingFromSource()) {
                            jc.setForeground(BOUND_IN_TEXT_COLOR);
                        } else if (bd.isBound() && !bd.isBindingFromSource()) { // must be out binding
                            jc.setForeground(BOUND_OUT_TEXT_COLOR);
                        }  else if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                            jc.setForeground(table.getForeground());
                        }
                        if (jc.isEnabled()) {
                            jc.setBackground(TABLE_EDIT_BACKGROUND_COLOR);
                        } else {
                            jc.setBackground(table.getBackground());
                        }
                        jc.setBorder(new EmptyBorder(0, 3, 0, 0));
                    }
                } else if (column == 6) {
                    JComponent jc = (JComponent) comp;
                    if (isSelected) {
                        jc.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                        jc.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                        jc.setBorder(BorderFactory.createCompoundBorder(
                                BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                BorderFactory.createEmptyBorder(0, 3, 0, 0)));
                    } else {
                        if (!bd.getText().equals(SOURCE_ONLY)
                                && !bd.getText().equals(NOT_BINDABLE)) {
                            jc.setForeground(table.getForeground());
                        } else {
                            jc.setForeground(SystemColor.textInactiveText);
                        }
                        jc.setBackground(table.getBackground());
                        jc.setBorder(new EmptyBorder(0, 3, 0, 0));
                    }
                    comp = jc;
                }
            }
            return comp;
        }

        protected void setValue(Object value) {
            if (value != null) {
                if (value instanceof JLabel) {
                    JLabel label = (JLabel) value;
                    setText(label.getText());
                } else if (value instanceof BindingDisplay) {
                    BindingDisplay bd = (BindingDisplay) value;
                    String displayBinding = bd.bindingString_;
                    setText(displayBinding);
                    setToolTipText(null);
                }
            }
        }
    }
    
    class PropertyTableModel extends DefaultTableModel {

        ControlPropertiesInnerPane tableViewer_;

        protected CellAttribute cellAtt_;

        PropertyTableModel(ControlPropertiesInnerPane tableViewer) {
            tableViewer_ = tableViewer;
        }

        public String getStringAt(int row, int col) {
            String value = "";
            switch (col) {
            case 0:
                value = ((JLabel) tableViewer_.names_.get(row)).getText();
                break;
            case 1:
                if (tableViewer_.typeViews_.get(row) instanceof DataTypeSelector) {
                    Class item = (Class) ((DataTypeSelector) tableViewer_.typeViews_.get(row))
                            .getSelectedItem();
                    value = PrineRio.laymanClassName(item);
                } else if (tableViewer_.typeViews_.get(row) instanceof JLabel) {
                    value = (String) ((JLabel) tableViewer_.typeViews_
                            .get(row)).getText();
                }
                break;

            case 3:
                if (tableViewer_.editorViews_.get(row) instanceof PropertySelector) {
                    value = (String) ((PropertySelector) tableViewer_.editorViews_
                            .get(row)).getSelectedItem();
                } else if (tableViewer_.editorViews_.get(row) instanceof PropertyText) {
                    value = ((PropertyText) tableViewer_.editorViews_
                            .get(row)).getText();
                }
                break;
            case 6:
                BindingDisplay bd = (BindingDisplay) tableViewer_.bindDisplays_
                        .get(row);
                value = bd.getText();
                break;
            }

            return value;
        }

        public boolean isCellEditable(int row, int col) {
            boolean editable = false;
            if (col == 0) {
                // Only list items are editable in the name column.
                if (tableViewer_.editorViews_.get(row) instanceof ListItem) {
                    editable = true;
                }
            } else if (col == 3) {
                // Property list components are not editable, but others are
                if (tableViewer_.editorViews_.get(row) instanceof ListPanelRenderer) {
                    editable = false;
                } else {
                    BindingDisplay bd = (BindingDisplay) tableViewer_.bindDisplays_
                            .get(row);

                    // If it's input bound, it isn't editable
                    if (bd.isBound() && bd.isBindingFromSource()) {
                        editable = false;
                    } else if (bd.containsSubBindings()) {
                        boolean anyIncomingBindings = false;
                        // If any of the sub-bindings are coming in, this item is uneditable
                        ArrayList subs = bd.getSubBindings();
                        for (int i = 0; i < subs.size(); i++) {
                            if (((BindingDisplay) subs.get(i))
                                    .isBindingFromSource()) {
                                anyIncomingBindings = true;
                            }
                        }
                        editable = !anyIncomingBindings;

                    } else {
                        editable = true;
                    }
                }
            } else if (col == 1) {
                // Data type editable only for a type selector
                if (tableViewer_.typeViews_.get(row) instanceof DataTypeSelector) {
                    editable = true;
                }
            } else if (col == 4 || col == 5 || col == 2) {
                // Columns 2, 4 and 5 are always editable
                editable = true;
            } else if (col == 6) {
                // If it's got a binding then it's editable
                BindingDisplay bd = (BindingDisplay) tableViewer_.bindDisplays_
                        .get(row);

                if (bd.isBound()) {
                    editable = true;
                }
            }

            return editable;
        }

        public void updateData() {
            cellAtt_ = new DefaultCellAttribute(
                    tableViewer_.editorViews_.size(), 7);
        }

        public CellAttribute getCellAttribute() {
            return cellAtt_;
        }

        public void setCellAttribute(CellAttribute newCellAtt) {
            int numColumns = getColumnCount();
            int numRows = getRowCount();
            Dimension size = newCellAtt.getSize();
            if ((size.width != numColumns) || (size.height != numRows)) {
                newCellAtt.setSize(new Dimension(numRows, numColumns));
            }
            cellAtt_ = newCellAtt;
            fireTableDataChanged();
        }

    }
    
    /**
     * Editor for the value, type and binding columns of the property table.
     */
    class PropertyCellEditor extends DefaultCellEditor {

        PropertyCellEditor() {
            super(new JTextField());
            setClickCountToStart(1);
        }

        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column) {

            Component component = null;

            if (table instanceof ControlPropertiesInnerPane) {
                ControlPropertiesInnerPane dataHolder = (ControlPropertiesInnerPane) table;
                column = table.convertColumnIndexToModel(column);
                BindingDisplay bd = (BindingDisplay) dataHolder.bindDisplays_
                        .get(row);
                if (column == 3) {
                    component = (Component) dataHolder.editorViews_.get(row);
                    if (component instanceof ListPanelRenderer) {
                        component = ((ListPanelRenderer) component)
                                .getEditorView();
                    }
                    if (table.getSelectedRow() == row) {
                        if (component instanceof JLabel && (((JLabel) component).getText().equals(
                                            READ_ONLY) || ((JLabel) component).getText().equals(BINDABLE_ONLY))) {
                            component.setEnabled(true);
                        } else if (component instanceof JLabel && bd.isBound()) {
                            component.setEnabled(true);
                            ((JLabel)component).setOpaque(true);
                        }
                        if (component instanceof JTextField) {
                            component.setForeground(TABLE_FOREGROUND_COLOR);
                            ((JTextField) component).setSelectionColor(table.getSelectionBackground());
                            component.setBackground(TABLE_EDIT_BACKGROUND_COLOR);
                        } else {
                            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                                component.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                            }
                            component.setBackground(table.getSelectionBackground());
                        }
                    } else if (component instanceof JLabel && (((JLabel) component).getText().equals(
                            READ_ONLY) || ((JLabel) component).getText().equals(BINDABLE_ONLY))) {
                        component.setEnabled(false);
                    } else if (component instanceof JLabel && bd.isBound()) {
                        component.setEnabled(true);
                        ((JLabel)component).setOpaque(true);
                        component.setBackground(table.getSelectionBackground());
                        ((JLabel)component).setBorder(BorderFactory.createCompoundBorder(
                                BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR,1),
                                BorderFactory.createEmptyBorder(0, 0, 0, 0)));
                    }
                } else if (column == 1) {
                    component = (Component) dataHolder.typeViews_.get(row);
                } else if (column == 6) {
                    TableColumn tc = table.getColumnModel().getColumn(column);
                    int colWidth = tc.getWidth();
                    FontMetrics fm = ControlPropertiesPane.this
                            .getFontMetrics(ControlPropertiesPane.this.getFont());
                    int textWidth = fm.stringWidth(bd.getText());
                    if (textWidth > colWidth) {
                        bd.setHorizontalAlignment(SwingConstants.RIGHT);
                    } else {
                        bd.setHorizontalAlignment(SwingConstants.LEFT);
                    }
                    bd.setSelectionStart(bd.getText().length() - 1);
                    if (isSelected) {
                        bd.setForeground(TABLE_SEL_FOREGROUND_COLOR);
                        bd.setBackground(TABLE_SEL_BACKGROUND_COLOR);
                        bd.setBorder(
                            BorderFactory.createCompoundBorder(
                                BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                                BorderFactory.createEmptyBorder(0, 3, 0, 3)));
                    } else {
                        if (bd.isBound() && bd.isBindingFromSource()) {
                            bd.setForeground(BOUND_IN_TEXT_COLOR);
                        } else if (bd.isBound() && !bd.isBindingFromSource()) { // must be out binding
                            bd.setForeground(BOUND_OUT_TEXT_COLOR);
                        }  else {
                            bd.setForeground(table.getForeground());
                        }
                        if (bd.getText().equals(SOURCE_ONLY)
                                || bd.getText().equals(NOT_BINDABLE)) {
                            bd.setForeground(SystemColor.textInactiveText);
                        }
                        bd.setBackground(table.getBackground());
                        bd.setBorder(new EmptyBorder(0, 3, 0, 3));
                    }
                    component = bd;
                }
            }
            
            return component;
        }

        public Object getCellEditorValue() {
            return null;
        }

        public boolean isCellEditable(java.util.EventObject anEvent) {
            if (anEvent instanceof MouseEvent) {
                if (((MouseEvent) anEvent).getID() == MouseEvent.MOUSE_MOVED) {
                    return true;
                } else {
                    return super.isCellEditable(anEvent);
                }
            } else {
                return super.isCellEditable(anEvent);
            }
        }
    }
    
    
    /**
     * @return A lightened version of the look and feel's control colour
     */
    private static Color getCellBackgroundColor() {
        Color mediumGray = UIManager.getColor("control");
            
        float[] hsb = 
            Color.RGBtoHSB(mediumGray.getRed(), 
                           mediumGray.getGreen(), 
                           mediumGray.getBlue(), null);

        hsb[2] *= 1.1; // Raise the brightness by 10%
        if (hsb[2] > 1.0f) {
            hsb[2] = 1.0f;
        }

        Color lightGray = Color.getHSBColor(hsb[0], hsb[1], hsb[2]);

        return lightGray;
    }
}
