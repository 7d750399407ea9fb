package cpm;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import common.ConsoleUtils;
import common.FileFilterListener;
import common.ValuePreviewEventListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyVetoException;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellRenderer;
import prinerio.PrineRio;
import britenor.BriteNor;

import velrino.OpenFileEditor;

class ControlPropertiesPane extends PropertiesPane implements ActionListener {

    private Control control_;                // parent control
    private Object bean_;
    ControlPropertiesInnerPane innerPane_;       //table containing properties

    static final String NOT_BINDABLE = Localizer.getString("Not_Bindable");
    static final String EXPAND_ARRAY_TOOLTIP = Localizer.getString("Delete_Binding_Tooltip");
    static final String DELETE_BINDING_TOOLTIP = Localizer.getString("Delete_Binding_Tooltip");
    static final String LOCKED_BINDING_TOOLTIP = Localizer.getString("Locked_Binding_Tooltip");
    static final String MOVE_UP_BINDING_TOOLTIP = Localizer.getString("Move_Up_Binding_Tooltip");
    static final String MOVE_DOWN_BINDING_TOOLTIP = Localizer.getString("Move_Down_Binding_Tooltip");
    static final String EXPAND_BINDINGS_TOOLTIP = Localizer.getString("Expand_Bindings_Tooltip");
    static final String PROPERTY_BINDING_SOURCE_DESTINATION_TOOLTIP = Localizer.getString("Property_Binding_Source_Destination_Tooltip");

    static Color TABLE_BACKGROUND_COLOR = getCellBackgroundColor();
    static final Color TABLE_SEL_BACKGROUND_COLOR = new Color(127, 127, 255);
    static final Color TABLE_SEL_BORDER_COLOR = new Color(63, 63, 127);

    /**
     * Inner class to allow us to control the contents of the cells
     */
    class ControlPropertiesInnerPane extends JTable implements PropertyChangeListener, ControlChangeListener, MouseListener, MouseMotionListener, ValuePreviewEventListener {

        private boolean processEvents_;
        private Vector propertyDescriptors_ = new Vector();
        private Vector values_ = new Vector();
        private Vector editors_ = new Vector();
        private Vector editorViews_ = new Vector();

        /**
         * Writes an edited value back to the bean through the property's setter. The cached value
         * at index i is updated first, even if the setter then vetoes or throws, so values_ can
         * differ from the bean until the next controlChange refreshes it. Index i must be valid
         * for values_ and editorViews_.
         */
        public void updateFromEditor(Object value, PropertyDescriptor property, int i, PropertyEditor editor, Object oldValue, Object newValue) {
            values_.setElementAt(value, i);
            Method setter = property.getWriteMethod();
            Object inst = PrineRio.instanceForProperty(bean_, property);

            try {
                Object[] args = new Object[]{value};
                setter.invoke(inst, args);

                // Remember the folder of a newly chosen, existing image file for later controls.
                if (editor instanceof OpenFileEditor) {
                    if (((OpenFileEditor) editor).isImagePathEditor()) {
                        // This assumes newValue is non-null whenever the editor is an image-path
                        // OpenFileEditor; a null newValue would throw NullPointerException here.
                        // That exception is caught by the generic handler below, and
                        // fireNotification is then skipped.
                        if (!newValue.equals(oldValue)) {
                            if (newValue instanceof String) {
                                String imagePath = (String) newValue;
                                File pathFile = new File(imagePath);
                                // Only paths that exist on disk are stored. getParent() can still
                                // be null for a bare file name, and that null is passed on to the
                                // preferences.
                                if (pathFile.exists()) {
                                    CpmPreferences.getCpmPreferences().setImagePathForControls(pathFile.getParent());
                                    CpmPreferences.getCpmPreferences().write();
                                }
                            }
                        }
                    }
                }

                // Remember the last chosen file extension in the CPM preferences.
                if (editor instanceof FileFilterListener) {
                    String ext = ((FileFilterListener) editor).getFileExtension();
                    CpmPreferences.getCpmPreferences().setImageExtensionForControls(ext);
                    CpmPreferences.getCpmPreferences().write();
                }

                // This notification goes out only after the setter succeeded; vetoed or failed
                // updates do not fire it.
                notifier_.fireNotification(18, this, control_, control_.getPanel());

                // In this image view mode, move the ROI Editor to the front of
                // its parent's child order so it is drawn above later controls.
                if (inst instanceof BriteNor) {
                    if (((BriteNor) inst).getImageViewMode().getValue() == 2) {
                        BriteNor roi_editor = (BriteNor) inst;
                        // The cast requires the editor's parent to be a ControlPanel. Removing the
                        // editor and re-adding it at index 0 puts it first in Swing's child order,
                        // and the first child is painted last, on top.
                        ControlPanel parent = (ControlPanel) roi_editor.getParent();
                        parent.remove(roi_editor);
                        parent.add(roi_editor, 0);
                    }
                }
            } catch (InvocationTargetException ex) {
                // The setter invoked by reflection wraps a PropertyVetoException in an
                // InvocationTargetException. A veto is only logged, and the bean keeps its
                // previous value.
                if (ex.getTargetException() instanceof PropertyVetoException) {
                    System.out.println("WARNING: Vetoed; reason is: " + ex.getTargetException().getMessage());
                } else {
                    // any other errors
                    System.out.println("InvocationTargetException while updating " + property.getName());
                }
            } catch (Exception ex) {
                System.out.println("Unexpected exception while updating " + property.getName());
            }

            Object ev = editorViews_.get(i);

            if (ev != null) {
                if (ev instanceof PropertyCanvas) {
                    ((PropertyCanvas) ev).repaint();
                }
            }
        }

        @Override
        public void controlChange(ChangeEvent e) {
            // This flag prevents re-entry. The notification fired at the end of this method, and
            // editor setValue calls, can call back into controlChange; while the flag is false
            // those calls return at once. If an exception escaped before the flag is set back to
            // true, the table would stop tracking control changes.
            if (!processEvents_) {
                return;
            }

            // Ignore notifications raised while this update is in progress
            processEvents_ = false;

            for (int i = 0; i < propertyDescriptors_.size(); i++) {
                PropertyDescriptor pd = (PropertyDescriptor) propertyDescriptors_.get(i);

                Object o;

                try {
                    Method getter = pd.getReadMethod();
                    Object[] args = new Object[0];
                    Object inst = PrineRio.instanceForProperty(bean_, pd);

                    o = getter.invoke(inst, args);
                } catch (Exception ex) {
                    // When a getter fails, its value is treated as null, so a throwing property
                    // reads as "changed to null" and its editor is set to null.
                    o = null;
                }

                Object oldValue = values_.get(i);

                // A change is detected either by reference or by equals, so a getter that returns
                // an equal but new object does not reset the editor. A null that replaces a
                // non-null value counts as a change, because the null check short-circuits before
                // equals.
                if (o != oldValue && (o == null || !o.equals(oldValue))) // Changed...
                {
                    values_.setElementAt(o, i);
                    PropertyEditor pe = (PropertyEditor) editors_.get(i);
                    if (pe != null) {
                        pe.setValue(o);
                        Object ev = editorViews_.get(i);

                        if (ev != null) {
                            if (ev instanceof PropertySelector) {
                                ((PropertySelector) ev).setSelectedItem(pe.getAsText());
                            }
                        }
                    }
                }
            }

            repaint();

            notifier_.fireNotification(18, this, control_, control_.getPanel());
            processEvents_ = true;
        }
    }

    class ButtonPanel extends JPanel {

        protected AbstractButton[] buttons_;

        ButtonPanel(AbstractButton[] buttons, int width) {
            this.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

            // Each button gets a fixed 17x18 cell laid out from x=0. For example, two buttons
            // occupy 0..17 and 17..34, which matches the width of 34 used by the renderer.
            int height = 18;

            XYLayout layout = new XYLayout(width, height);
            setLayout(layout);
            setSize(width, height);

            buttons_ = new AbstractButton[buttons.length];

            for (int i = 0; i < buttons.length; i++) {
                buttons_[i] = buttons[i];
                buttons_[i].setFocusPainted(false);
                add(buttons_[i], new XYConstraints(i * 17, 0, 17, 18));
            }

            setOpaque(true);
        }

        /**
         * Looks up the tooltip of whichever child button is under the mouse, so each button in the
         * single cell can show its own tooltip.
         */
        public String getToolTipText(MouseEvent e) {
            Point p = e.getPoint();
            Component b = this.getComponentAt(p);

            if (b instanceof AbstractButton) {
                return ((AbstractButton) b).getToolTipText();
            } else {
                return null;
            }
        }

        public AbstractButton[] getButtons() {
            return buttons_;
        }
    };

    class ButtonPanelRenderer extends ButtonPanel implements TableCellRenderer {

        private ControlPropertiesInnerPane table_;

        ButtonPanelRenderer(AbstractButton[] buttons, int width, ControlPropertiesInnerPane table) {
            super(buttons, width);

            table_ = table;
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            AbstractButton[] buttons = getButtons();

            if (isSelected) {
                for (int i = 0; i < buttons.length; i++) {
                    // Only blank buttons are recoloured for selection. Because they are shared,
                    // the colour stays on them until an unselected render resets every button's
                    // background.
                    if (buttons[i].getName().equals("BlankButton")) {
                        buttons[i].setContentAreaFilled(false);
                        buttons[i].setOpaque(true);

                        buttons[i].setBackground(TABLE_SEL_BACKGROUND_COLOR);
                    }
                }

                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(TABLE_SEL_BORDER_COLOR, 1),
                        BorderFactory.createEmptyBorder(0, 0, 0, 0)));
            } else {
                for (int i = 0; i < buttons.length; i++) {
                    buttons[i].setBackground(TABLE_BACKGROUND_COLOR);
                }

                setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            }

            for (int i = 0; i < buttons.length; i++) {
                String buttonName = buttons[i].getName();

                if (buttonName.equals("ExpandBindingsButton")) {
                    // The cast assumes the renderer is always used on a
                    // ControlPropertiesInnerPane, and that this row has a BindingDisplay, or a
                    // ListPanelRenderer for the array button. An array button on a row whose
                    // editor view is not a ListPanelRenderer fails with ClassCastException.
                    boolean expanded = ((BindingDisplay) ((ControlPropertiesInnerPane) table).bindDisplays_.get(row)).isExpanded();
                    buttons[i].setSelected(expanded);
                } else if (buttonName.equals("ArrayIconButton")) {
                    boolean expanded = ((ListPanelRenderer) ((ControlPropertiesInnerPane) table).editorViews_.get(row)).isExpandedList();
                    buttons[i].setSelected(expanded);
                }

                // Move-up and move-down enablement depends on both the selected row and the row
                // being painted. These buttons are only enabled here when a row is selected and
                // that row's binding is bound; otherwise they keep the disabled state set while
                // the row was built.
                if (table_.getSelectedRow() >= 0) {
                    if (buttonName.equals("MoveBindingUpButton")) {
                        // This reads innerPane_, the pane's own table, not the table_ passed in.
                        // The two agree only when this renderer belongs to innerPane_.
                        BindingDisplay bd = (BindingDisplay) innerPane_.bindDisplays_.get(table_.getSelectedRow());
                        if (bd != null) {
                            if (bd.isBound()) {
                                buttons[i].setEnabled(table_.enableMoveBindingUp(bd, table_.getSelectedRow(), row));
                            }
                        }

                    } else if (buttonName.equals("MoveBindingDownButton")) {
                        BindingDisplay bd = (BindingDisplay) innerPane_.bindDisplays_.get(table_.getSelectedRow());
                        if (bd != null) {
                            if (bd.isBound()) {
                                buttons[i].setEnabled(table_.enableMoveBindingDown(bd, table_.getSelectedRow(), row));
                            }
                        }
                    }
                }
            }

            return this;
        }
    }

    public class BindingButtonRowRenderer implements TableCellRenderer {

        protected JButton removeBinding_ = new JButton();
        protected JButton lockedBinding_ = new JButton();
        protected JButton moveBindingUp_ = new JButton();
        protected JButton moveBindingDown_ = new JButton();
        protected JButton bindingIcon_ = new JButton();
        protected JButton bindingDirection_ = new JButton();
        protected JToggleButton expand_ = new JToggleButton();
        protected JToggleButton expandArray_ = new JToggleButton();
        /**
         * This is preallocated so that toArray can fill it; it is replaced per column in
         * getTableCellRendererComponent.
         */
        protected Object[] bindingButtons_ = new AbstractButton[2];
        protected Vector blanks_ = new Vector(2);

        public BindingButtonRowRenderer() {
            //Setup the Remove Button
            removeBinding_.setToolTipText(DELETE_BINDING_TOOLTIP);
            removeBinding_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/removeBinding.png")));
            removeBinding_.setBackground(TABLE_BACKGROUND_COLOR);
            removeBinding_.setMargin(new Insets(0, 0, 0, 0));
            removeBinding_.setName("RemoveBindingButton");

            //Setup the Lock Button
            lockedBinding_.setToolTipText(LOCKED_BINDING_TOOLTIP);
            lockedBinding_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/lockBinding.png")));
            lockedBinding_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/lockBinding.png")));
            lockedBinding_.setBackground(TABLE_BACKGROUND_COLOR);
            lockedBinding_.setMargin(new Insets(0, 0, 0, 0));
            lockedBinding_.setName("LockBindingButton");

            lockedBinding_.setContentAreaFilled(false);
            lockedBinding_.setOpaque(true);

            //Setup the MoveBindingUp Button
            moveBindingUp_.setToolTipText(MOVE_UP_BINDING_TOOLTIP);
            moveBindingUp_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/moveBindingUp.png")));
            moveBindingUp_.setMargin(new Insets(0, 0, 0, 0));
            moveBindingUp_.setName("MoveBindingUpButton");
            moveBindingUp_.setBackground(TABLE_BACKGROUND_COLOR);

            //Setup the MoveBindingDown Button
            moveBindingDown_.setToolTipText(MOVE_DOWN_BINDING_TOOLTIP);
            moveBindingDown_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/moveBindingDown.png")));
            moveBindingDown_.setMargin(new Insets(0, 0, 0, 0));
            moveBindingDown_.setName("MoveBindingDownButton");
            moveBindingDown_.setBackground(TABLE_BACKGROUND_COLOR);

            // The icon itself is set at render time, depending on the binding type
            bindingIcon_.setToolTipText(PROPERTY_BINDING_SOURCE_DESTINATION_TOOLTIP);
            bindingIcon_.setMargin(new Insets(0, 0, 0, 0));
            bindingIcon_.setName("BindingIconButton");
            bindingIcon_.setBackground(TABLE_BACKGROUND_COLOR);

            bindingDirection_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
            bindingDirection_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
            bindingDirection_.setBorder(new EmptyBorder(0, 0, 0, 0));
            bindingDirection_.setName("BindingDirectionButton");
            bindingDirection_.setBackground(TABLE_BACKGROUND_COLOR);
            bindingDirection_.setEnabled(false);
            bindingDirection_.setContentAreaFilled(false);
            bindingDirection_.setOpaque(true);

            expand_.setToolTipText(EXPAND_BINDINGS_TOOLTIP);
            expand_.setBackground(TABLE_BACKGROUND_COLOR);
            expand_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/expand.png")));
            expand_.setMargin(new Insets(0, 0, 0, 0));
            expand_.setName("ExpandBindingsButton");

            expandArray_.setToolTipText(EXPAND_ARRAY_TOOLTIP);
            expandArray_.setBackground(TABLE_BACKGROUND_COLOR);
            expandArray_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/expand.png")));
            expandArray_.setMargin(new Insets(0, 0, 0, 0));
            expandArray_.setName("ArrayIconButton");

            // Two blank buttons are used as filler, so that the two-slot columns always render
            // exactly two cells. Padding takes blanks from index 0 upward, and never more than two
            // are needed.
            for (int i = 0; i < 2; i++) {
                JButton b = new JButton();
                b.setName("BlankButton");
                b.setBackground(TABLE_BACKGROUND_COLOR);
                b.setContentAreaFilled(false);
                b.setOpaque(true);
                b.setBorder(new EmptyBorder(0, 0, 0, 0));
                blanks_.add(b);
            }
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            BindingDisplay bd = (BindingDisplay) ((ControlPropertiesInnerPane) table).bindDisplays_.get(row);
            Component renderer = null;
            Vector buttons = new Vector();

            removeBinding_.setEnabled(true);
            // Per-render state is reset here because the buttons are shared between rows. Without
            // it, a disabled state left over from an earlier row would carry over.
            lockedBinding_.setEnabled(false);
            bindingIcon_.setEnabled(true);
            expand_.setEnabled(true);
            expandArray_.setEnabled(true);

            int totalButtonWidth = 0;

            // Column 4 holds the remove, lock, or move controls. Column 5 holds the binding
            // direction and type icon, or the expand toggle. Column 2 holds the array expand
            // toggle.
            if (column == 4) {
                bindingButtons_ = new AbstractButton[2];

                //Remove Binding Button can be a regular remove button or a move button,etc determined by combination of composite binding and locked for dele.
                if (bd.getText().equals(NOT_BINDABLE) || bd.isHeader() == false) {
                    //if a binding is bound and it is a leaf in a composite binding show the delete button
                    //if a binding is bound and locked for deletion and a leaf in a composite binding show the locked for deletion icon
                    //if a binding is unbound and it is a leaf in a composite binding don't show anything
                    if (bd.isBound()) {
                        if (bd.isLockedForDeletion()) {
                            buttons.add(lockedBinding_);
                        } else {
                            buttons.add(removeBinding_);
                        }
                    }
                } else { // Main composite row with sub-bindings
                    // if a binding has sub bindings show move up and move down arrows.
                    if (bd.containsSubBindings()) {
                        //build move up buttons
                        buttons.add(moveBindingUp_);
                        // Both move buttons start disabled for each row. ButtonPanelRenderer
                        // enables them only relative to the currently selected bound row.
                        moveBindingUp_.setEnabled(false);  //initially when we switch rows, disabled...
                        buttons.add(moveBindingDown_);
                        moveBindingDown_.setEnabled(false);
                    } // else if a lone binding (no sub bindings) is bound and locked for deletion show the locked for deletion icon
                    // else if a lone binding (no sub bindings) and it is bound show the delete button
                    // else a lone binding and it is unbound so don't show any button
                    else if (bd.isBound()) {
                        if (bd.isLockedForDeletion()) {
                            buttons.add(lockedBinding_);
                        } else {
                            buttons.add(removeBinding_);
                        }
                    }
                }

                // A width of 34 is two 17-pixel button slots.
                totalButtonWidth = 34;

                // Pad the row with blank buttons
                int numBlankButtons = 2 - buttons.size();

                for (int b = 0; b < numBlankButtons; b++) {
                    buttons.add(blanks_.get(b));
                }
            } else if (column == 5) {
                bindingButtons_ = new AbstractButton[2];

                // Bound rows show the binding direction and the binding type icon
                if (bd.getText().equals(NOT_BINDABLE) || bd.isHeader() == false) {
                    if (bd.isBound()) {
                        buttons.add(bindingDirection_);

                        buttons.add(bindingIcon_);

                        if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                            // Unlike the branch for the main composite row below, this branch does
                            // not check for a null image, so a bound leaf row must supply one.
                            bindingIcon_.setIcon(new ImageIcon(bd.getIconImage().getScaledInstance(16, 16, Image.SCALE_SMOOTH)));
                        } else {
                            bindingIcon_.setIcon(new ImageIcon(bd.getIconImage().getScaledInstance(12, 12, Image.SCALE_SMOOTH)));
                        }

                        if (bd.isBindingFromSource()) {
                            bindingDirection_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
                            bindingDirection_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
                        } else {
                            bindingDirection_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
                            bindingDirection_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
                        }
                    }
                } else { // Main composite row with sub-bindings
                    if (bd.isBound()) {
                        buttons.add(bindingDirection_);

                        buttons.add(bindingIcon_);

                        Image image = bd.getIconImage();

                        if (image != null) {
                            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                                bindingIcon_.setIcon(new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH)));
                            } else {
                                bindingIcon_.setIcon(new ImageIcon(image.getScaledInstance(12, 12, Image.SCALE_SMOOTH)));
                            }
                        }

                        if (bd.isBindingFromSource()) {
                            bindingDirection_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
                            bindingDirection_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/leftBrowseArrow.gif")));
                        } else {
                            bindingDirection_.setIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
                            bindingDirection_.setDisabledIcon(new ImageIcon(ControlPropertiesPane.class.getResource("images/rightBrowseArrow.gif")));
                        }
                    } else if (bd.getSubBindings().size() > 1) {
                        buttons.add(expand_);
                        if (((ControlPropertiesInnerPane) table).editorViews_.get(row) instanceof ListPanelRenderer) {
                            boolean arrayExpaned = ((ListPanelRenderer) ((ControlPropertiesInnerPane) table).editorViews_.get(row)).isExpandedList();
                            expand_.setEnabled(arrayExpaned ? false : true);
                        }
                    }
                }

                totalButtonWidth = 34;
                int numBlankButtons = 2 - buttons.size();

                for (int b = 0; b < numBlankButtons; b++) {
                    buttons.add(blanks_.get(b));
                }

            } else if (column == 2) {
                bindingButtons_ = new AbstractButton[1];
                Class typeSel = bd.pds_.getPropertyType();
                String className = PrineRio.laymanClassName(typeSel);

                // Array or list properties are recognised by matching localized words in the
                // readable type name, so this depends on the current locale's strings.
                if (className.contains(Localizer.getString("Array")) || className.contains(Localizer.getString("List"))) {
                    if (((ControlPropertiesInnerPane) table).editorViews_.get(row) instanceof ListPanelRenderer) {
                        buttons.add(expandArray_);

                        ListPanelRenderer listRenderer = (ListPanelRenderer) ((ControlPropertiesInnerPane) table).editorViews_.get(row);

                        // An empty list has nothing to expand, so its toggle is disabled.
                        // Otherwise the toggle is disabled while the binding rows are expanded.
                        if (listRenderer.getListData().isEmpty()) {
                            expandArray_.setEnabled(false);
                        } else {
                            boolean expanded = false;

                            if (((BindingDisplay) ((ControlPropertiesInnerPane) table).bindDisplays_.get(row)).containsSubBindings()) {
                                expanded = (((BindingDisplay) ((ControlPropertiesInnerPane) table).bindDisplays_.get(row)).isExpanded());
                            }

                            expandArray_.setEnabled(expanded ? false : true);
                        }
                    } else {
                        buttons.add(blanks_.get(0));
                    }
                } else {
                    buttons.add(blanks_.get(0));
                }
            }

            // Vector.toArray fills the preallocated array when the row's buttons fit; column 4 and
            // 5 always hold exactly two buttons after padding, and column 2 holds one, so the
            // array allocated in each branch is reused. Any other column leaves the list empty and
            // a width of zero.
            bindingButtons_ = buttons.toArray(bindingButtons_);

            // A new panel is built on every render call, but the button objects are shared fields
            // of this renderer. A JComponent can have only one parent, so adding a button here
            // removes it from the panel built for the previous cell.
            ButtonPanelRenderer bindingButtonPanel = new ButtonPanelRenderer((AbstractButton[]) bindingButtons_, totalButtonWidth, (ControlPropertiesInnerPane) table);

            renderer = bindingButtonPanel.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            return renderer;
        }
    }
}
