package cpm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import prinerio.PrineRio;

class ControlPropertiesPane extends PropertiesPane implements ActionListener {

    private Control control_;

    private Object bean_;

    private PropertyDescriptor selectedPds_;

    private BindingDisplay selectedBindDisp_;

    ControlPropertiesInnerPane innerPane_;

    private Vector expandedProperties_ = new Vector();

    final static String NONE = Localizer.getString("none");
    static Color TABLE_BACKGROUND_COLOR = getCellBackgroundColor();
    final static Color TABLE_SEL_BACKGROUND_COLOR = new Color(127, 127, 255);
    final static Color TABLE_SEL_BORDER_COLOR = new Color(63, 63, 127);

    class ButtonPanelEditor extends DefaultCellEditor implements ActionListener, MouseListener {
        private ButtonPanel panel_;

        private boolean[] isPushed_;

        private ControlPropertiesInnerPane table_;

        private int currentRow_ = -1;

        /**
         * The editor starts on a single click so the panel's buttons react to the first press.
         * Each button reports to this editor both as an action listener and as a mouse listener.
         */
        public ButtonPanelEditor(JCheckBox checkBox, ButtonPanel panel,
                ControlPropertiesInnerPane table) {
            super(checkBox);
            panel_ = panel;
            table_ = table;
            setClickCountToStart(1);
            AbstractButton[] buttons = panel_.getButtons();
            isPushed_ = new boolean[buttons.length];
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].addActionListener(this);
                buttons[i].addMouseListener(this);
                isPushed_[i] = false;
            }
        }

        /**
         * Listeners are taken off the old panel's buttons before the new panel is attached, so a
         * button that is no longer shown does not keep sending events to this editor.
         */
        public void replacePanel(ButtonPanel panel, int currRow) {
            // First remove listeners from old panel
            AbstractButton[] buttons = panel_.getButtons();
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].removeActionListener(this);
                buttons[i].removeMouseListener(this);
            }
            panel_ = panel;
            // Now get buttons for new panel
            buttons = panel_.getButtons();
            isPushed_ = new boolean[buttons.length];
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].addActionListener(this);
                buttons[i].addMouseListener(this);
                isPushed_[i] = false;

                // Check if buttons should be enabled for new panel
                if (table_.getSelectedRow() >= 0) {
                    if (buttons[i].getName().equals("MoveBindingUpButton")) {
                        BindingDisplay bd = (BindingDisplay) innerPane_.bindDisplays_.get(table_.getSelectedRow());
                        if (bd != null && bd.isBound()) {
                            buttons[i].setSelected(false);
                            buttons[i].setEnabled(table_.enableMoveBindingUp(bd, table_.getSelectedRow(), currRow));
                        }
                    } else if (buttons[i].getName().equals("MoveBindingDownButton")) {
                        BindingDisplay bd = (BindingDisplay) innerPane_.bindDisplays_.get(table_.getSelectedRow());
                        if (bd != null && bd.isBound()) {
                            buttons[i].setSelected(false);
                            buttons[i].setEnabled(table_.enableMoveBindingDown(bd, table_.getSelectedRow(), currRow));
                        }
                    }
                }
            }
        }

        /**
         * Each time an editor is created, it records the row's descriptor and BindingDisplay as
         * the current selection for later button actions. It also recolors the panel to match the
         * row's selection state.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                int row, int column) {

            selectedPds_ = (PropertyDescriptor) table_.propertyDescriptors_.get(row);
            selectedBindDisp_ = (BindingDisplay) table_.bindDisplays_.get(row);

            currentRow_ = row;

            AbstractButton[] buttons = panel_.getButtons();
            if (isSelected) {

                for (int i = 0; i < buttons.length; i++) {
                    if (buttons[i].getName().equals("BlankButton")) {
                        buttons[i].setContentAreaFilled(false);
                        buttons[i].setOpaque(true);
                        buttons[i].setBackground(TABLE_SEL_BACKGROUND_COLOR);
                    }
                }

                panel_.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                        TABLE_SEL_BORDER_COLOR, 1), BorderFactory.createEmptyBorder(0, 0, 0, 0)));
            } else {
                for (int i = 0; i < buttons.length; i++) {
                    buttons[i].setBackground(TABLE_BACKGROUND_COLOR);
                }

                panel_.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            }

            return panel_;
        }

        /**
         * The value reported is always the panel's last button, whichever one was pressed.
         */
        public Object getCellEditorValue() {
            AbstractButton[] buttons = panel_.getButtons();
            AbstractButton pushed = buttons[buttons.length - 1];
            return pushed;
        }

        public void actionPerformed(ActionEvent e) {
            AbstractButton ab = (AbstractButton) e.getSource();
            String buttonName = ab.getName();

            // Every action works on the table's selected row rather than the row being edited.
            // Nothing happens when no row is selected or that row has no BindingDisplay.
            if (table_.getSelectedRow() < 0) {
                return;
            }
            BindingDisplay bd = (BindingDisplay) table_.bindDisplays_.get(table_.getSelectedRow());
            if (bd == null) {
                return;
            }

            if (buttonName.equals("RemoveBindingButton")) {

                if (selectedPds_ != null && bd.isBound()) {
                    // Any BindingDisplay attached to the table as a child component is detached
                    // before the binding is torn down, so no in-place editor is left for a row
                    // that removeBinding will drop.
                    Component [] tableComps = table_.getComponents();
                    for (int c = 0; c < tableComps.length; c++) {
                        Component comp = tableComps[c];
                        if (comp instanceof cpm.ControlPropertiesPane.BindingDisplay) {
                            table_.remove(tableComps[c]);
                        }
                    }
                    Method setter = selectedPds_.getWriteMethod();
                    Object inst = PrineRio.instanceForProperty(bean_, selectedPds_);

                    // A source binding is removed from the bound control. A target binding is
                    // deleted from this control. In both cases, if another hookup source still
                    // feeds the same setter, the first one found is read and its value is pushed
                    // back into the property so it is not left at the removed binding's value. A
                    // null value is not written, and reflection failures are ignored.
                    if (bd.isBindingFromSource()) {
                        // bound to a source
                        Control bc = bd.getBoundControl();
                        if (bc != null) {
                            // remove binding in the source
                            bc.removePropertyHookup(bd.getBoundPropertyDescriptor(), inst, setter);
                            DataLinkValues sources = utils_.findPropertyHookupSources(inst, setter);
                            if (sources.size() > 0) {
                                try {
                                    PropBindEndPt endPt = sources.get(0);
                                    Method sourceGetter = endPt.getPropertyDescriptor().getReadMethod();
                                    Object[] args1 = new Object[0];
                                    Object value = sourceGetter.invoke(endPt.getDataObject(), args1);
                                    if (value != null) {
                                        Object[] args2 = new Object[1];
                                        args2[0] = value;
                                        selectedPds_.getWriteMethod().invoke(inst, args2);
                                    }
                                } catch (Exception exc) { /* dont worry about it */ }
                            }
                        }

                    } else {
                        // bound to a target
                        PropertyHookupTarget hookupTarget = bd.getPropertyHookupTarget();
                        control_.deletePropertyHookupTarget(hookupTarget);
                        Object targetObject = hookupTarget.getTarget();

                        setter = hookupTarget.getDestSetter();
                        DataLinkValues sources = utils_.findPropertyHookupSources(targetObject, setter);
                        if (sources.size() > 0) {
                            try {
                                PropBindEndPt endPt = sources.get(0);
                                Method sourceGetter = endPt.getPropertyDescriptor().getReadMethod();
                                Object[] args1 = new Object[0];
                                Object value = sourceGetter.invoke(endPt.getDataObject(), args1);
                                if (value != null) {
                                    Object[] args2 = new Object[1];
                                    args2[0] = value;
                                    setter.invoke(targetObject, args2);
                                }
                            } catch (Exception exc) { /* dont worry about it */ }
                        }
                    }

                    // The table row is removed only after the hookup is gone, using the selected
                    // row that was read before the removal.
                    table_.removeBinding(table_.getSelectedRow(), false);
                    
                    selectedBindDisp_ = null;
                    repaint();
                    
                    notifier_.fireNotification(43, this,
                            null);
                }
            } else if (buttonName.equals("MoveBindingUpButton")) {
                if (selectedPds_ != null && bd.isBound()) {
                    table_.moveBindingUp(bd, table_.getSelectedRow());
                    control_.movePropertyHookupTarget(bd.getPropertyHookupTarget(), true);
                }
            } else if (buttonName.equals("MoveBindingDownButton")) {
                if (selectedPds_ != null && bd.isBound()) {
                    table_.moveBindingDown(bd, table_.getSelectedRow());
                    control_.movePropertyHookupTarget(bd.getPropertyHookupTarget(), false);
                }
            } else if (buttonName.equals("BindingIconButton")) {

                Control bc = bd.getBoundControl();
                
                if (bc != null) {

                    ControlPanel bcp = bc.getPanel();
                    boolean changePanels = false;

                    control_.setSelected(false);
                    // When the bound control is itself a panel, it becomes the selected panel with
                    // no active control. Otherwise its owning panel is deselected and the control
                    // becomes that panel's active control.
                    if (bc instanceof ControlPanel) {
                        // the subcontrol is a panel control
                        notifier_.fireNotification(14, this,
                                control_, bcp);

                        ((ControlPanel) bc).setSelected(true);

                        ((ControlPanel) bc).setActiveControl(null); // the control panel does not
                        // have an active control

                        int panelId = 46;
                        notifier_.fireNotification(panelId, this, (ControlPanel)bc);
                    } else {
                        // The panel is switched only when the bound control sits on a panel other
                        // than the active one, and notification 6 below is fired only in that
                        // case.
                        if (bcp != frame_.getControlPanelApp().getActiveControlPanel()) {
                            changePanels = true;
                        }

                        bcp.setSelected(false);
                        bcp.setActiveControl(bc);
                    }

                    Control[] bCont = new Control[1];
                    bCont[0] = bc;

                    notifier_.fireNotification(15, this, bCont,
                            bcp);

                    if (changePanels) {
                        notifier_.fireNotification(6, this, bcp);
                    }

                    // The binding string is expected to look like "control:property" or
                    // "control:property - method". The text after the first ':' is used as the
                    // display name. A " - " inside it marks an event binding and cuts the name
                    // there. Without a ':' no name is found and no notification is fired. For
                    // example, "Slider1:value - changed" gives the name "value" as an event
                    // binding.
                    String displayName = null;
                    boolean eventName = false;
                    int nameIndex = -1;
                    String bindingString = bd.getBindingString();
                    if (bindingString != null) {
                        nameIndex = bindingString.indexOf(":");
                    }
                    if (nameIndex != -1) {
                        displayName = bindingString.substring(nameIndex + 1);
                        
                        // a " - " separator marks an event binding
                        int methodIndex = displayName.indexOf(" - ");
                        if(methodIndex != -1){
                            displayName = displayName.substring(0,methodIndex);
                            eventName = true;
                        }
                    }
                    PropertyTableModel tm = (PropertyTableModel) table_.getModel();
                    tm.updateData();
                    
                    if(displayName != null && !eventName){
                        notifier_.fireNotification(63, this, displayName, Boolean.valueOf(bd.isBindingFromSource()));
                    }else if(displayName != null ){
                        notifier_.fireNotification(64, this, displayName);
                    }
                }
            } else if (buttonName.equals("ExpandBindingsButton")) {

                BindingDisplay bd2 = bd;
                if (bd2.isExpanded()) {
                    // if it is already expanded, collapse it
                    bd2.setExpanded(false);

                    // Collapsing shrinks the table: the sub-binding rows directly below the
                    // selected row are removed. The matching descriptor is also dropped from
                    // expandedProperties_, and setExpanded(false) just above has already done that
                    // once.
                    expandedProperties_.remove(bd2.getPropertyDescriptor());

                    // remove sub bindings from display
                    int removeAtIndex = table_.getSelectedRow() + 1;
                    ArrayList subs = bd2.getSubBindings();
                    if (subs != null) {
                        // Any BindingDisplay still attached to the table as a child component is
                        // detached first, so no stale in-place editor is left showing a row that
                        // is about to go.
                        Component [] tableComps = table_.getComponents();
                        for (int c = 0; c < tableComps.length; c++) {
                            Component comp = tableComps[c];
                            if (comp instanceof cpm.ControlPropertiesPane.BindingDisplay) {
                                table_.remove(tableComps[c]);
                            }
                        }
                        DefaultTableModel tm = (DefaultTableModel) table_.getModel();
                        int size = subs.size();
                        // Every pass removes at the same index, removeAtIndex, because each
                        // removal shifts the next sub-binding row up into that slot. The seven
                        // parallel lists and the table model must lose the same row on each pass,
                        // or row indexes stop matching across them.
                        for (int i = 0; i < size; i++) {
                            table_.bindDisplays_.remove(removeAtIndex);
                            table_.propertyDescriptors_.remove(removeAtIndex);
                            table_.names_.remove(removeAtIndex);
                            table_.typeViews_.remove(removeAtIndex);
                            table_.values_.remove(removeAtIndex);
                            table_.editors_.remove(removeAtIndex);
                            table_.editorViews_.remove(removeAtIndex);
                            tm.removeRow(removeAtIndex);
                        }

                        ((PropertyTableModel) tm).updateData();
                    }
                } else {
                    // if it isn't expanded, expand it
                    bd2.setExpanded(true);

                    expandedProperties_.add(bd2.getPropertyDescriptor());

                    // add sub bindings to display
                    int addAtIndex = table_.getSelectedRow() + 1;
                    ArrayList subs = bd2.getSubBindings();
                    if (subs != null) {
                        DefaultTableModel tm = (DefaultTableModel) table_.getModel();
                        int size = subs.size();
                        // Expanding inserts one row per sub-binding directly below the selected
                        // row, at addAtIndex + i, so the sub-bindings keep their order. Every
                        // parallel list gets an entry at that index so all lists stay the same
                        // length as the model. For example, with row 2 selected and 3
                        // sub-bindings, rows 3, 4 and 5 are inserted.
                        for (int i = 0; i < size; i++) {
                            table_.bindDisplays_.add(addAtIndex + i, subs.get(i));
                            table_.propertyDescriptors_.add(addAtIndex + i, bd2.getPropertyDescriptor());

                            JLabel name = new JLabel("");
                            JLabel type = new JLabel("");

                            table_.names_.add(addAtIndex + i, name);
                            table_.typeViews_.add(addAtIndex + i, type);
                            table_.values_.add(addAtIndex + i, null);
                            table_.editors_.add(addAtIndex + i, null);
                            table_.editorViews_.add(addAtIndex + i, new JLabel(""));

                            // The row vector holds seven columns: name and type labels, four empty
                            // cells, and the sub-binding's BindingDisplay in the last column.
                            Vector rowData = new Vector();
                            rowData.add(name);
                            rowData.add(type);
                            rowData.add(null);
                            rowData.add(null);
                            rowData.add(null);
                            rowData.add(null);
                            rowData.add(subs.get(i));

                            tm.insertRow(addAtIndex + i, rowData);
                        }
                        ((PropertyTableModel) tm).updateData();
                    }
                }
                table_.repaint();

            } else if (buttonName.equals("ArrayIconButton")) {

                // The value editor in an array row is assumed to be a ListPanelRenderer, so this
                // cast fails for any other row type. The same button toggles between expanding and
                // collapsing the list.
                if (!((ListPanelRenderer) table_.editorViews_.get(table_.getSelectedRow())).isExpandedList()) {
                    table_.expandList(table_.getSelectedRow(), true);
                }
                else {
                    table_.collapseList();
                }

                table_.repaint();
            }

            // Editing is stopped after every button action so the table repaints the button panel
            // for the row's new state.
            fireEditingStopped();
        }

        public void mousePressed(MouseEvent e) {
            Object source = e.getSource();

            AbstractButton[] buttons = panel_.getButtons();

            String sourceName = ((AbstractButton) source).getName();

            // move buttons keep the current selection
            if (!(sourceName.equals("MoveBindingUpButton") || sourceName.equals("MoveBindingDownButton"))) {
                table_.getSelectionModel().
                    setSelectionInterval(currentRow_, currentRow_);
            }
            // Only buttons whose name matches the pressed one are marked as pushed, so one name
            // can mark several buttons.
            for (int i = 0; i < buttons.length; i++) {
                isPushed_[i] = buttons[i].getName().equals(sourceName);
            }

        }

        public void mouseClicked(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e) {
            fireEditingStopped();

        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        public boolean[] getIsPushed() {
            return isPushed_;
        }
    }

    /**
     * A read-only text field that shows one binding of a property. When the binding string is null
     * it shows the localized "none". It also carries the binding's state and a list of
     * sub-bindings that are shown as extra rows when the binding is expanded.
     */
    class BindingDisplay extends JTextField implements MouseListener {
        private PropertyDescriptor pds_;

        private String bindingString_;

        private boolean binding_;

        private boolean bound_;

        private boolean header_;

        private boolean sourceBinding_ = true;

        private Image icon_;

        private ArrayList subBindings_; // array list of BindingDisplays

        private Control boundControl_; // control associated with bind point

        private boolean expanded_;

        private PropertyDescriptor boundPds_; // the propertyDescriptor of the
        // bound control that is bound

        private PropertyHookupTarget hookupTarget_;

        private boolean readOnly_;
        private boolean bindingInProhibited_;
        
        private boolean lockedForDeletion_;

        BindingDisplay(PropertyDescriptor pds, String bindString, boolean bound, boolean header) {
            pds_ = pds;
            setEditable(false);
            setEnabled(true);
            setBackground(Color.WHITE);
            setBorder(new EmptyBorder(0, 3, 0, 0));
            setHorizontalAlignment(JTextField.RIGHT);
            header_ = header;
            bound_ = bound;
            setForeground(SystemColor.textInactiveText);
            setBindingString(bindString);

            subBindings_ = new ArrayList();

            addMouseListener(this);
        }

        /**
         * Unlike the other constructor, this one leaves the colors, border, alignment, bound flag
         * and header flag at their defaults.
         */
        BindingDisplay(PropertyDescriptor pds, String bindString) {
            pds_ = pds;
            setEditable(false);
            setEnabled(true);
            setBindingString(bindString);

            subBindings_ = new ArrayList();
            addMouseListener(this);
        }

        public void mousePressed(MouseEvent e) {
            // If row is binding row, make sure that its bindDisplay is selected
            int currRow = innerPane_.bindDisplays_.indexOf(this);
            if (currRow >= 0) {
                innerPane_.setRowSelectionInterval(currRow, currRow);
            }

            if (e.getButton() == MouseEvent.BUTTON3) {
                int x = getLocation().x;
                int y = getLocation().y;

                // The popup position is the press point plus this field's location, which turns
                // field coordinates into the coordinates of the parent table.
                innerPane_.showPopup(e, currRow, e.getPoint().x + x, e.getPoint().y + y);
            }
        }

        public void mouseReleased(MouseEvent e) {
        }

        public void mouseClicked(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        ArrayList getSubBindings() {
            return subBindings_;
        }

        void setBindingFromSource(boolean fromSource) {
            sourceBinding_ = fromSource;
        }

        boolean isBindingFromSource() {
            return sourceBinding_;
        }

        void setBound(boolean bound) {
            bound_ = bound;
        }

        boolean isBound() {
            return bound_;
        }

        void setIconImage(Image icon) {
            icon_ = icon;
        }

        Image getIconImage() {
            return icon_;
        }

        void setBindingString(String bindString) {
            bindingString_ = bindString;
            setToolTipText(null);
            if (bindString != null) {
                setText(bindingString_);
            } else {              
                setText(ControlPropertiesPane.NONE);
            }
        }

        String getBindingString() {
            return bindingString_;
        }

        PropertyDescriptor getPropertyDescriptor() {
            return pds_;
        }

        void setBinding(boolean binding) {
            binding_ = binding;
        }

        boolean isBinding() {
            return binding_;
        }

        boolean isHeader() {
            return header_;
        }

        void setHeader(boolean header) {
            header_ = header;
        }

        boolean containsSubBindings() {
            return subBindings_.size() > 0;
        }

        void setBoundControl(Control control) {
            boundControl_ = control;
        }

        Control getBoundControl() {
            return boundControl_;
        }

        boolean isExpanded() {
            return expanded_;
        }

        /**
         * Setting the expanded flag keeps expandedProperties_ in step: a descriptor is added only
         * once, and it is removed on collapse.
         */
        void setExpanded(boolean expanded) {
            expanded_ = expanded;

            if (expanded_ && !expandedProperties_.contains(pds_)) {
                expandedProperties_.add(pds_);
            } else if (!expanded_) {
                expandedProperties_.remove(pds_);
            }
        }

        PropertyDescriptor getBoundPropertyDescriptor() {
            return boundPds_;
        }

        void setBoundPropertyDescriptor(PropertyDescriptor bound) {
            boundPds_ = bound;
        }

        PropertyHookupTarget getPropertyHookupTarget() {
            return hookupTarget_;
        }

        void setPropertyHookupTarget(PropertyHookupTarget hookup) {
            hookupTarget_ = hookup;
        }

        void setReadOnly(boolean readOnly) {
            readOnly_ = readOnly;
        }

        boolean isReadOnly() {
            return readOnly_;
        }

        void setBindingInProhibited(boolean bindingInProhibited) {
            bindingInProhibited_ = bindingInProhibited;
        }

        boolean isBindingInProhibited() {
            return bindingInProhibited_;
        }

        /**
         * Binding out is offered only for properties whose descriptor marks them as bound.
         */
        boolean isBindingOutPossible() {
            return pds_.isBound();
        }

        public void setLockedForDeletion(boolean locked) {
            lockedForDeletion_ = locked;
        }
        
        /**
         * @return boolean true if the property is locked down.
         */
        public boolean isLockedForDeletion() {
            return lockedForDeletion_;
        }
    }
}
