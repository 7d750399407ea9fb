package cpm;
import common.ValuePreviewEvent;
import common.ValuePreviewEventListener;

import talralin.IPAddrPropertyEditor;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.io.File;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import prinerio.DataTypeSelector;
import prinerio.PrineRio;

import britenor.BaseROI;

import velrino.OpenFileEditor;
import velrino.Password;
import vdi.swing.GroupableTableHeader;

class ControlPropertiesPane extends PropertiesPane implements
        ActionListener {

    private Control control_;

    private Object bean_;

    private PropertyDescriptor selectedPds_;

    private BindingDisplay selectedBindDisp_;

    ControlPropertiesInnerPane innerPane_;

    public static int MAX_LIST_ROWS = 10;

    static final String NOT_BINDABLE = Localizer.getString("Not_Bindable"); // $NON-NLS-1$

    class ControlPropertiesInnerPane extends JTable implements
            PropertyChangeListener, ControlChangeListener, MouseListener,
            MouseMotionListener, ValuePreviewEventListener {

        private ControlPropertiesPane controlPropPane_;

        private Vector propertyDescriptors_ = new Vector<>();

        private Vector names_ = new Vector<>();

        private Vector typeViews_ = new Vector<>();

        private Vector values_ = new Vector<>();

        private Vector editors_ = new Vector<>();

        private Vector editorViews_ = new Vector<>();

        private Vector bindDisplays_ = new Vector<>();

        PropertyPaneClickActionSource pendingSetPropertyPaneCAS_;

        PropertyPaneClickActionSource pendingGetPropertyPaneCAS_;

        PropCellRenderer renderer_;

        BindingButtonRowRenderer buttonRenderer_ = new BindingButtonRowRenderer();

        PropertyCellEditor cellEditor_;

        BindingButtonRowEditor buttonEditor_;

        private boolean processEvents_;

        void removeBinding(int index, boolean duringBindingShift) {
            BindingDisplay selectedBinding = (BindingDisplay) bindDisplays_.get(index);
            if (selectedBinding.isHeader() == false) {
                ((DefaultTableModel) getModel()).removeRow(index);
                // Every row is mirrored across seven parallel vectors (bindDisplays_,
                // propertyDescriptors_, names_, typeViews_, values_, editors_, editorViews_) plus
                // the table model; any row change must touch all of them at the same index or
                // later lookups by row read the wrong property.
                int headerIndex = index;
                int maxSubRow = index;
                // Sub-binding rows sit directly below their header, so walking upward from the
                // removed row finds its owning header first.
                for (int i = index - 1; i >= 0; i--) {
                    BindingDisplay bd = (BindingDisplay) bindDisplays_.get(i);
                    if (bd.isHeader()) {
                        headerIndex = i;
                        ArrayList subs = bd.getSubBindings();
                        // The model row is already gone but bindDisplays_ still holds the entry,
                        // so it is read here before the parallel vectors drop it.
                        subs.remove(bindDisplays_.get(index));
                        bindDisplays_.remove(index);
                        propertyDescriptors_.remove(index);
                        names_.remove(index);
                        typeViews_.remove(index);
                        values_.remove(index);
                        editors_.remove(index);
                        editorViews_.remove(index);
                        int size = subs.size();
                        // When one sub-binding remains it is folded into the header so a single
                        // binding shows on one row; during a binding shift this is skipped so the
                        // pending reinsertion still finds its sub-row layout.
                        if (size == 1 && duringBindingShift == false) {
                            // move last binding to header binding
                            BindingDisplay lastBinding = (BindingDisplay) subs.get(0);
                            bd.setBindingString(lastBinding.getBindingString());
                            bd.setLockedForDeletion(lastBinding
                                    .isLockedForDeletion());
                            bd.setBound(true);
                            bd.setBindingFromSource(lastBinding
                                    .isBindingFromSource());
                            bd.setBoundControl(lastBinding.getBoundControl());
                            bd
                                    .setBoundPropertyDescriptor(lastBinding
                                            .getBoundPropertyDescriptor());
                            bd.setPropertyHookupTarget(lastBinding
                                    .getPropertyHookupTarget());
                            bd.setIconImage(lastBinding.getIconImage());
                            // remove last binding in subs vector for header
                            bd.getSubBindings().remove(0);
                            // collapse subbindings
                            bd.setExpanded(false);
                            // update header row as if its selected so the
                            // button row buttons adjust
                            setRowSelectionInterval(headerIndex, headerIndex);
                            setEditingRow(headerIndex);
                            // remove last bind display row so only header
                            // binding row is left
                            ((DefaultTableModel) getModel())
                                    .removeRow(headerIndex + 1);
                            bindDisplays_.remove(headerIndex + 1);
                            propertyDescriptors_.remove(headerIndex + 1);
                            names_.remove(headerIndex + 1);
                            typeViews_.remove(headerIndex + 1);
                            values_.remove(headerIndex + 1);
                            editors_.remove(headerIndex + 1);
                            editorViews_.remove(headerIndex + 1);
                            break;
                        } else if (size > 1) {
                            // update number of bindings in binding string
                            Object[] args = new Object[] { new Integer(size) };
                            MessageFormat form = new MessageFormat(
                                    Localizer.getString("Number_of_Bindings"), Localizer.getLocale()); //$NON-NLS-1$
                            String formattedStr = form.format(args);
                            bd.setBindingString(formattedStr);
                            // Sub-rows occupy headerIndex + 1 through headerIndex + size; with the
                            // header at row 3 and two subs left, the last sub-row is 5.
                            maxSubRow = headerIndex + size;
                            // Removing the last sub-row leaves the old index past the group, so
                            // the selection moves back to the new last sub-row instead.
                            if (index > maxSubRow) {
                                // update selected row so button row buttons
                                // adjust
                                setRowSelectionInterval(maxSubRow, maxSubRow);
                                setEditingRow(maxSubRow);
                                break;
                            } else {
                                // update selected row so button row buttons
                                // adjust
                                setRowSelectionInterval(index, index);
                                setEditingRow(index);
                                break;
                            }
                        }
                        // Only the nearest header owns this row, so the search stops here whatever
                        // the remaining count.
                        break;
                    }
                }
            } else {
                // Header binding.

                selectedBinding.setBindingString(null);
                selectedBinding.setBound(false);
                selectedBinding.setBoundControl(null);
                selectedBinding.setBoundPropertyDescriptor(null);
                selectedBinding.setIconImage(null);
            }
            repaint();
        }

        /**
         * Inserts a sub-binding row under the nearest header above addAtIndex and refreshes that
         * header's binding count text.
         */
        void insertBindingAt(int addAtIndex, BindingDisplay insertBinding) {
            // update binding string for top level binding (number of bindings
            // bound to property

            // find top level binding in addAtIndex -1 row
            int headerIndex = addAtIndex;
            // Scans upward from the row just before addAtIndex; with no header found, headerIndex
            // stays at addAtIndex.
            for (int i = addAtIndex - 1; i >= 0; i--) {
                BindingDisplay bd = (BindingDisplay) bindDisplays_.get(i);
                if (bd.isHeader()) {
                    headerIndex = i;
                    break;
                }
            }
            BindingDisplay headerBinding = (BindingDisplay) innerPane_.bindDisplays_
                    .get(headerIndex);
            ArrayList subs = headerBinding.getSubBindings();
            // The position within the header's list equals the row offset below the header; with
            // the header at row 4 and addAtIndex 6, the binding goes to position 1.
            subs.add(addAtIndex - headerIndex - 1, insertBinding);
            int numBindings = subs.size();
            Object[] args = new Object[] { new Integer(numBindings) };
            MessageFormat form = new MessageFormat(
                    Localizer.getString("Number_of_Bindings"), Localizer.getLocale()); //$NON-NLS-1$
            String formattedStr = form.format(args);
            headerBinding.setBindingString(formattedStr);

            bindDisplays_.add(addAtIndex, insertBinding);
            propertyDescriptors_.add(addAtIndex, insertBinding
                    .getPropertyDescriptor());
            JLabel name = new JLabel(""); // $NON-NLS-1$
            names_.add(addAtIndex, name);
            JLabel type = new JLabel(""); // $NON-NLS-1$
            typeViews_.add(addAtIndex, type);
            values_.add(addAtIndex, null);
            editors_.add(addAtIndex, null);
            editorViews_.add(addAtIndex, new JLabel("")); // $NON-NLS-1$

            // Seven model columns; only the name, type and binding display columns hold data for a
            // sub-binding row.
            Vector<Object> rowData = new Vector<Object>();
            rowData.add(name);
            rowData.add(type);
            rowData.add(null);
            rowData.add(null);
            rowData.add(null);
            rowData.add(null);
            rowData.add(insertBinding);
            ((DefaultTableModel) getModel()).insertRow(addAtIndex, rowData);
            repaint();
        }

        /**
         * Remove is offered only when the selection is one of this header's sub-rows, never the
         * header row itself.
         */
        boolean enableRemoveBinding(BindingDisplay bd, int headerRow) {
            boolean enable = false;
            // find first subbinding row
            int minSubRow = headerRow + 1;
            int maxSubRow = headerRow + bd.getSubBindings().size();
            if (getSelectedRow() >= minSubRow
                    && getSelectedRow() <= maxSubRow) {
                enable = true;
            }
            return enable;
        }

        boolean enableMoveBindingUp(BindingDisplay bd, int selectedIndex,
                int currRow) {
            boolean enable = false;
            // Bindings from source cannot be reordered, so the button stays disabled for them.
            if (bd.isBindingFromSource() == false) {
                // find top level binding in selectedIndex - 1 row
                int headerRow = selectedIndex;
                BindingDisplay headerBinding = null;
                for (int i = selectedIndex - 1; i >= 0; i--) {
                    BindingDisplay binding = (BindingDisplay) bindDisplays_.get(i);
                    if (binding.isHeader()) {
                        headerRow = i;
                        headerBinding = binding;
                        break;
                    }
                }
                // Disabled unless a header exists above and it is the row the button row is drawn
                // for.
                if (headerBinding == null || headerRow != currRow) {
                    return enable;
                }
                // find first subbinding row that is not a binding from source
                // this will be the minsubrow
                int minSubRow = headerRow + 1;
                ArrayList subs = headerBinding
                        .getSubBindings();
                int size = subs.size();
                for (int i = 0; i < size; i++) {
                    BindingDisplay subBinding = (BindingDisplay) subs.get(i);
                    if (subBinding.isBindingFromSource() == false) {
                        minSubRow = headerRow + i + 1;
                        break;
                    }
                }
                int maxSubRow = headerRow + size;
                if (getSelectedRow() >= minSubRow
                        && getSelectedRow() <= maxSubRow
                        && getSelectedRow() != minSubRow) {
                    enable = true;
                }
            }
            return enable;
        }

        boolean enableMoveBindingDown(BindingDisplay bd, int selectedIndex,
                int currRow) {
            boolean enable = false;
            if (bd.isBindingFromSource() == false) {
                // find top level binding in selectedIndex - 1 row
                int headerRow = selectedIndex;
                BindingDisplay headerBinding = null;
                for (int i = selectedIndex - 1; i >= 0; i--) {
                    BindingDisplay binding = (BindingDisplay) bindDisplays_.get(i);
                    if (binding.isHeader()) {
                        headerRow = i;
                        headerBinding = binding;
                        break;
                    }
                }
                if (headerBinding == null || headerRow != currRow) {
                    return enable;
                }
                // find first subbinding row that is not a binding from source
                // this will be the minsubrow
                int minSubRow = headerRow + 1;
                ArrayList subs = headerBinding
                        .getSubBindings();
                int size = subs.size();
                for (int i = 0; i < size; i++) {
                    BindingDisplay subBinding = (BindingDisplay) subs.get(i);
                    if (subBinding.isBindingFromSource() == false) {
                        minSubRow = headerRow + i + 1;
                        break;
                    }
                }
                int maxSubRow = headerRow + size;
                if (getSelectedRow() >= minSubRow
                        && getSelectedRow() <= maxSubRow
                        && getSelectedRow() != maxSubRow) {
                    enable = true;
                }
            }
            return enable;
        }

        /**
         * Widens column col to the widest cell text plus padding, never narrower than minWidth.
         */
        void resizeColumn(int col, int minWidth) {
            TableColumn tc = getColumnModel().getColumn(col);
            tc.setPreferredWidth(minWidth);
            PropertyTableModel ptm = (PropertyTableModel) getModel();
            int numData = ptm.getRowCount();
            int currColWidth = minWidth;
            FontMetrics fm = this.getFontMetrics(this.getFont());
            int longestStringLen = 0;
            for (int i = 0; i < numData; i++) {
                String value = ptm.getStringAt(i, col);
                // Column 3 holds value editors; list-backed cells report their shown text rather
                // than the model string.
                if (col == 3 && ptm.tableViewer_.editorViews_.get(i) instanceof ListItem) {
                    value = ((ListItem) ptm.tableViewer_.editorViews_.get(i))
                            .getText();
                } else if (col == 3 && ptm.tableViewer_.editorViews_.get(i) instanceof ListPanelRenderer) {
                    value = ((ListPanelRenderer) ptm.tableViewer_.editorViews_.get(i)).editorView_
                            .getText();
                }
                // 10 pixels of padding per cell; data type selectors get 20 more and lists taller
                // than MAX_LIST_ROWS get 15 more for the scroll bar.
                int valueWidth = fm.stringWidth(value) + 10;
                if (valueWidth > longestStringLen) {
                    longestStringLen = valueWidth;
                }
                JComponent jc = (JComponent) typeViews_.get(i);
                if (jc instanceof DataTypeSelector) {
                    valueWidth += 20;
                } else if (ptm.tableViewer_.editorViews_.get(i) instanceof ListItem
                        && ((ListItem) ptm.tableViewer_.editorViews_.get(i))
                                .getParentPanel().getListData().size() > MAX_LIST_ROWS) {
                    valueWidth += 15;
                }
                if (valueWidth > currColWidth) {
                    tc.setPreferredWidth(valueWidth);
                    currColWidth = valueWidth;
                }
            }
            // For column 6 the padded text width alone decides, even without the extra allowances
            // added above.
            if (col == 6 && longestStringLen > minWidth) {
                tc.setPreferredWidth(longestStringLen);
            }

            this.repaint();
        }

        @Override
        protected JTableHeader createDefaultTableHeader() {
            JTableHeader theHeader = new GroupableTableHeader(columnModel);
            theHeader.setName("PropertiesViewport"); //$NON-NLS-1$
            return theHeader;
        }

        /**
         * Detaches this pane from the bean and control so they stop calling back into it once the
         * pane is discarded.
         */
        void destruct() {
            if (bean_ instanceof BaseROI) {
                BaseROI roi = (BaseROI) bean_;
                roi.removePropertyChangeListener(this);
            }
            control_.setControlChangeListener(null);
        }

        @Override
        public void valueChanged(ListSelectionEvent e) {
            super.valueChanged(e);
            // Acts only once the selection settles, and only after the outer pane is set.
            if (e.getValueIsAdjusting() == false && controlPropPane_ != null) {
                // Cleared first so a row that is not a bindable header leaves no pending click
                // source from the previous selection.
                pendingSetPropertyPaneCAS_ = null;
                pendingGetPropertyPaneCAS_ = null;
                int index = getSelectedRow();
                if (index >= 0) {
                    selectedBindDisp_ = (BindingDisplay) bindDisplays_.get(index);
                    selectedPds_ = selectedBindDisp_.getPropertyDescriptor();

                    if (selectedBindDisp_.isHeader()
                            && NOT_BINDABLE.equals(selectedBindDisp_.getText()) == false) {
                        // A set click source (mode 0) is offered only when the property can be
                        // written and binding into it is allowed.
                        if (selectedBindDisp_.isReadOnly() == false
                                && selectedBindDisp_.isBindingInProhibited() == false) {
                            pendingSetPropertyPaneCAS_ = new PropertyPaneClickActionSource(
                                    this,
                                    0);
                            pendingSetPropertyPaneCAS_
                                    .setPropertyDescriptor(selectedPds_);
                            pendingSetPropertyPaneCAS_
                                    .setClickSourceControl(control_);
                        }
                        // A get click source (mode 1) is offered when the property's value can be
                        // bound out to another control.
                        if (selectedBindDisp_.isBindingOutPossible()) {
                            pendingGetPropertyPaneCAS_ = new PropertyPaneClickActionSource(
                                    this,
                                    1);
                            pendingGetPropertyPaneCAS_
                                    .setPropertyDescriptor(((BindingDisplay) bindDisplays_.get(
                                            index)).getPropertyDescriptor());
                            pendingGetPropertyPaneCAS_
                                    .setClickSourceControl(control_);
                        }
                    }

                    // Moves keyboard focus to the selected row's editor so typing goes straight to
                    // it.
                    JComponent ev = (JComponent) editorViews_.get(index);
                    if (ev != null) {
                        ev.requestFocusInWindow();
                    }
                } else {
                    selectedBindDisp_ = null;
                    selectedPds_ = null;
                }
                repaint();
            }
        }

        @Override
        public TableCellRenderer getCellRenderer(int row, int column) {
            // The binding and button columns use the button row renderer
            TableCellRenderer renderer = renderer_;
            // Columns 2, 4 and 5 draw the binding display and its buttons rather than a property
            // value.
            if (column == 4 || column == 5 || column == 2) {
                renderer = buttonRenderer_;
            }
            return renderer;
        }

        @Override
        public TableCellEditor getCellEditor(int row, int column) {
            // The binding and button columns use the button row editor; list
            // values use their list's own editor
            TableCellEditor editor = cellEditor_;
            if (column == 4 || column == 5 || column == 2) {
                editor = buttonEditor_;
            } else {
                // List-valued properties are edited through their own list panel's editor rather
                // than the shared cell editor.
                if (editorViews_.get(row) instanceof ListItem) {
                    ListPanelRenderer lpr = (ListPanelRenderer) ((ListItem) editorViews_
                            .get(row)).getParentPanel();
                    editor = lpr.getListEditor();
                }
            }
            return editor;
        }

        /**
         * Applies a previewed value from a file editor to its property and returns the property's
         * previous value if it named an existing file, otherwise an empty string.
         */
        @Override
        public synchronized Object valuePreview(ValuePreviewEvent event) {
            // Returned unchanged when the source is not a file editor, the editor is not found, or
            // the new value is null.
            String previousFilePath = new String("");
            if ((event.getSource() instanceof OpenFileEditor)) {
                PropertyEditor pe = (PropertyEditor) event.getSource();
                for (int i = 0; i < editors_.size(); i++) {

                    if (editors_.get(i) == pe) {
                        PropertyDescriptor pd = (PropertyDescriptor) propertyDescriptors_
                                .get(i);
                        Object value = event.getNewValue();
                        if (value == null) {
                            return previousFilePath;
                        }
                        Method rm = pd.getReadMethod();
                        Object inst = PrineRio.instanceForProperty(
                                bean_, pd);
                        if (rm != null) {
                            try {
                                Object[] a = new Object[0];
                                value = rm.invoke(inst, a);
                                // Reads the current value before applying the preview, so the path
                                // returned is the one being replaced.
                                if (value != null && value instanceof String) {
                                    File oldValue = new File((String) value);
                                    if (oldValue != null && oldValue.isFile()) {
                                        previousFilePath = (String) value;
                                    }

                                }
                            } catch (Exception e) {
                            }
                        }
                        // Applies the new value even when reading the old one failed; that failure
                        // only leaves the returned path empty.
                        updateFromEditor(event.getNewValue(), pd, i, pe, event
                                .getOldValue(), event.getNewValue());
                        if (Beans.isInstanceOf(bean_, Component.class)) {
                            ((Component) Beans.getInstanceOf(bean_,
                                    Component.class)).repaint();
                        }
                        this.repaint();
                        return previousFilePath;
                    }
                }
                return previousFilePath;
            }
            return previousFilePath;
        }

        @Override
        public synchronized void propertyChange(PropertyChangeEvent pce) {
            // processEvents_ guards against re-entry: updating editors and bean properties below
            // fires further change events that would loop back here.
            if (processEvents_ == false) {
                return;
            }
            // Must be set back to true on every path out of this method, or the pane stops
            // reacting to any later change.
            processEvents_ = false;
            String propName = pce.getPropertyName();
            // Device list events are handled elsewhere; only an IP address editor re-enables
            // processing here, any other source leaves it off.
            if (propName != null && propName.equals("getDeviceList")) {
                if (pce.getSource() instanceof IPAddrPropertyEditor) {
                    processEvents_ = true;
                }
            } else if (pce.getSource() instanceof PropertyEditor) {
                PropertyEditor pe = (PropertyEditor) pce.getSource();
                for (int i = 0; i < editors_.size(); i++) {
                    if (editors_.get(i) == pe) {
                        PropertyDescriptor pd = (PropertyDescriptor) propertyDescriptors_
                                .get(i);

                        Object value = pe.getValue();
                        // A null editor value is replaced by the bean's current value so the
                        // editor and the displayed row do not go blank.
                        if (value == null) {
                            try {
                                Method rm = pd.getReadMethod();
                                Object[] a = new Object[0];
                                Object inst = PrineRio
                                        .instanceForProperty(bean_, pd);
                                value = rm.invoke(inst, a);
                                pe.setValue(value);
                                ((PropertyEditor) editors_.get(i))
                                        .setValue(value);
                            } catch (Exception e) {
                                value = null;
                            }

                            updateFromEditor(value, pd, i, pe, pce
                                    .getOldValue(), value);
                        } else {
                            updateFromEditor(value, pd, i, pe, pce
                                    .getOldValue(), pce.getNewValue());

                            // A user list change on a password bean is saved at once.
                            if (propName != null
                                    && propName.equals("userList") && bean_ instanceof Password) { // $NON-NLS-1$
                                ((Password) bean_).saveUsers();
                            }
                        }

                        break;
                    }
                }

                // One property may affect others, so every row is re-read from the bean and only
                // changed ones are refreshed.
                PropertyDescriptor pd;
                Object current;
                for (int j = 0; j < propertyDescriptors_.size(); j++) {
                    pd = (PropertyDescriptor) propertyDescriptors_.get(j);
                    try {
                        Method rm = pd.getReadMethod();
                        Object[] a = new Object[0];
                        Object inst = PrineRio.instanceForProperty(bean_,
                                pd);
                        current = rm.invoke(inst, a);
                    } catch (Exception e) {
                        current = null;
                    }

                    // Counts as changed only when both identity and equals differ; a null current
                    // against a non-null stored value also counts.
                    if (current != values_.get(j)
                            && (current == null || !current.equals(values_
                                    .get(j)))) {
                        values_.setElementAt(current, j);
                        pe = (PropertyEditor) editors_.get(j);
                        if (null != pe) {
                            pe.setValue(current);
                        }
                        Object ev = editorViews_.get(j);

                        if (ev != null) {
                            if (null != pe && ev instanceof PropertySelector) {
                                ((PropertySelector) ev).setSelectedItem(pe
                                        .getAsText());
                            } else if (ev instanceof PropertyCanvas) {
                                ((PropertyCanvas) ev).repaint();
                            } else if (ev instanceof JLabel) {
                                // Read-only rows shown as labels are rebuilt from the new value
                                // rather than updated in place.
                                ev = createROPropDisplay(current);
                                editorViews_.set(j, ev);
                            }
                        }
                    }
                }
            }
            if (Beans.isInstanceOf(bean_, Component.class)) {
                ((Component) Beans.getInstanceOf(bean_, Component.class))
                        .repaint();
            }
            repaint();
            processEvents_ = true;
        }

    }
}
