/*
 * Shows a table built by a TableUI inside a scroll pane and makes it a bean that can be edited at
 * design time, with row properties, position and size properties, and listener registration. A
 * Vector of TableRowProperty objects holds one string per table row. restoreTableData and
 * updateTable push those strings, or a given value, into the TableUI, while the grid, label, font
 * and setup-array accessors pass straight through to the TableUI. Property changes go out on two
 * channels: the component's own support through super.firePropertyChange, and a separate
 * PropertyChangeSupport held in pcs_. initControl must run before other members are used, because
 * most methods dereference tableUI_, pcs_ or rowProperties_.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.beans.DesignMode;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

import prinerio.BeanRunCompletedEvent;
import prinerio.BeanRunCompletedListener;
import prinerio.ListenableProperty;
import prinerio.ListenablePropertyOwner;
import prinerio.PPTBeanCustomizerEvent;
import prinerio.PPTBeanCustomizerListener;
import prinerio.PPTPropertyDescriptor;
import prinerio.PersistenceListener;

/**
 * The inner table is held by tableUI_ and shown as the viewport view. The scroll pane itself
 * carries size, location, tool tip and enabled state.
 */
public class Table extends JScrollPane implements PPTBeanCustomizerListener, PersistenceListener,
        Cloneable, DesignMode, BeanContextChild, ListenablePropertyOwner {
    /**
     * Starting capacity of the rowProperties_ Vector; the Vector still grows past it as rows are
     * inserted.
     */
    private static final int INITIAL_CAPACITY = 25;

    /**
     * Set directly by the copy constructor and through setDesignTime; only setDesignTime also
     * stops cell editing.
     */
    private boolean designTime_;
    /**
     * Holds TableRowProperty entries in table row order. After insertRowProperty or
     * removeRowProperty, each entry's row number equals its index.
     */
    private Vector rowProperties_;
    /**
     * Records the last value passed to setVisible, including calls from showTable, hideTable,
     * setVisibleState and the copy constructor.
     */
    private boolean visibleState_;

    /**
     * Class that getPPTPropertyDescriptors searches by reflection for the public getters and
     * setters of the built-in properties.
     */
    private transient Class beanClass_ = Table.class;
    /**
     * Owns the JTable and its model state; created first in initControl, before every other
     * transient field.
     */
    private transient TableUI tableUI_;

    /**
     * Package-private delegate that provides the BeanContextChild methods below.
     */
    transient BeanContextChildSupport beanContextChildSupport_;
    /**
     * Holds BeanRunCompletedListener registrations as class/listener pairs, which
     * fireBeanRunCompleted walks.
     */
    private transient EventListenerList eventListenerList_;
    /**
     * Receives listeners added through the overridden addPropertyChangeListener, so only events
     * fired on pcs_ reach them.
     */
    private transient PropertyChangeSupport pcs_;

    /**
     * Any exception from initControl is caught and shown in an error dialog, so construction still
     * completes even if setup was partial.
     */
    public Table() {
        try {
            initControl();
        } catch (Exception ex) {
            ConsoleUtils.viewError(ex, "Table Control Exception");
        }
    }

    /**
     * Builds a new control from toCopy's state. Unlike the no-argument constructor, exceptions
     * from initControl propagate here.
     */
    public Table(Table toCopy) {
        initControl();

        // Assigned to the field rather than through setDesignTime, so no cell-editing stop happens
        // during copying.
        designTime_ = toCopy.designTime_;

        // getRowProperties returns a fresh array, so replacing its entries below leaves toCopy's
        // Vector untouched.
        TableRowProperty[] props = toCopy.getRowProperties();

        for (int i = 0; i < props.length; i++) {
            // Each entry is replaced by a TableRowProperty built from it and then re-owned by this
            // table, so changes route to the new control.
            props[i] = new TableRowProperty(props[i]);
            props[i].setOwner(this);
        }

        // Replaces the two default rows that initControl created with the copied set.
        setRowProperties(props);

        setToolTipText(toCopy.getToolTipText());
        setVisible(toCopy.isVisible());
        setEnabled(toCopy.isEnabled());

        // Width and height are applied before X and Y, each through the setters that also fire
        // change events on both channels.
        setControlWidth(toCopy.getControlWidth());
        setControlHeight(toCopy.getControlHeight());
        setControlX(toCopy.getControlX());
        setControlY(toCopy.getControlY());
        setTableType(toCopy.getTableType());
        setBooleanCellType(toCopy.getBooleanCellType());
        setCellFont(toCopy.getCellFont());
        setVertGridVisible(toCopy.isVertGridVisible());
        setHorzGridVisible(toCopy.isHorzGridVisible());
        setGridColor(toCopy.getGridColor());
        setLabelTextColor(toCopy.getLabelTextColor());
        setLabelBackgroundColor(toCopy.getLabelBackgroundColor());
        setLabelFont(toCopy.getLabelFont());
        setColLabelsVisible(toCopy.isColLabelsVisible());
        setRowLabelsVisible(toCopy.isRowLabelsVisible());
        setMaxNumberRows(toCopy.getMaxNumberRows());

        // Row and column setup arrays get the same treatment as row properties: a fresh array of
        // entries built from the originals, then handed to the TableUI.
        TableRowSetup[] rowprops = toCopy.getRowSetup();

        for (int i = 0; i < rowprops.length; i++) {
            rowprops[i] = new TableRowSetup(rowprops[i]);
        }

        setRowSetup(rowprops);

        TableColumnSetup[] colprops = toCopy.getColumnSetup();

        for (int i = 0; i < colprops.length; i++) {
            colprops[i] = new TableColumnSetup(colprops[i]);
        }

        setColumnSetup(colprops);
        setCellHeight(toCopy.getCellHeight());
        setRowHeaderWidth(toCopy.getRowHeaderWidth());

        /**
         * Special case for JScrollPane.
         */
        getViewport().setView(tableUI_.getTable());

        // Runs last, so the copied row strings are pushed into a table whose type, setup and sizes
        // are already in place.
        restoreTableData();
    }

    /*
     * BEGIN IMPLEMENTATION: BeanContextChild
     */
    public void setBeanContext(BeanContext bc) throws PropertyVetoException {
        // Each BeanContextChild method forwards to beanContextChildSupport_, which was created
        // with this table as its source.
        beanContextChildSupport_.setBeanContext(bc);
    }

    public BeanContext getBeanContext() {
        return beanContextChildSupport_.getBeanContext();
    }

    public void addVetoableChangeListener(String name, VetoableChangeListener vcl) {
        beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    public void removeVetoableChangeListener(String name, VetoableChangeListener vcl) {
        beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }

    /*
     * END IMPLEMENTATION: BeanContextChild
     */
    /*
     * BEGIN IMPLEMENTATION: DesignMode
     */
    public void setDesignTime(boolean designTime) {
        // The instanceof test also rules out a null editor, since instanceof is false for null.
        // Leaving design time never touches the editor.
        designTime_ = designTime;

        /**
         * Stop the cell editing when entering design time.
         */
        if (designTime
                && tableUI_.getTable().isEditing()
                && tableUI_.getTable().getCellEditor() instanceof TableCellEditor) {
            tableUI_.getTable().getCellEditor().stopCellEditing();
        }
    }

    public boolean isDesignTime() {
        return designTime_;
    }

    /*
     * END IMPLEMENTATION: DesignMode
     */
    /*
     * BEGIN IMPLEMENTATION: Cloneable
     */
    public Object clone() throws CloneNotSupportedException {
        // Copies through the copy constructor instead of super.clone, so the clone gets its own
        // TableUI, listener list and PropertyChangeSupport.
        Table clonedTable = new Table(this);

        return clonedTable;
    }

    /*
     * END IMPLEMENTATION: Cloneable
     */
    /*
     * BEGIN IMPLEMENTATION: ListenablePropertyOwner
     */
    public ListenableProperty[] getListenableProperties() {
        // The row properties are the only listenable properties; the built-in control properties
        // are not included.
        return getRowProperties();
    }

    /*
     * END IMPLEMENTATION: ListenablePropertyOwner
     */
    /*
     * BEGIN IMPLEMENTATION: PersistenceListener
     */
    public void persistenceStarting() {
        if (tableUI_.getTableType() == 0) {
        }
    }

    public void persistenceComplete() {
        if (tableUI_.getTableType() == 0) {
        }
    }

    public void restoredFromStorage() {
        // After properties are loaded back, rebuilds the table contents from each row property's
        // string.
        restoreTableData();
    }

    /*
     * END IMPLEMENTATION: PersistenceListener
     */
    /*
     * BEGIN IMPLEMENTATION: PPTBeanCustomizerListener
     */
    public void customizerEvent(PPTBeanCustomizerEvent event) {
    }

    /*
     * END IMPLEMENTATION: PPTBeanCustomizerListener
     */
    /*
     * BEGIN BeanRunCompletedListener REGISTRATION
     */
    public void addBeanRunCompletedListener(BeanRunCompletedListener listener) {
        // Listeners are keyed by BeanRunCompletedListener.class in eventListenerList_ and are
        // notified only from updateTable(int, String).
        eventListenerList_.add(BeanRunCompletedListener.class, listener);
    }

    public void removeBeanRunCompletedListener(BeanRunCompletedListener listener) {
        eventListenerList_.remove(BeanRunCompletedListener.class, listener);
    }

    /*
     * END BeanRunCompletedListener REGISTRATION
     */
    /*
     * BEGIN PropertyChangeListener REGISTRATION
     */
    /**
     * Needs to be added for the manually implemented properties.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Superclass constructors run before initControl, so any call they make here finds pcs_
        // null; the check skips such calls, and those listeners are not stored in pcs_.
        if (this.pcs_ != null) {
            pcs_.addPropertyChangeListener(listener);
        }
    }

    public PropertyChangeListener[] getPropertyChangeListeners() {
        return this.pcs_.getPropertyChangeListeners();
    }

    /**
     * Needs to be removed for the manually implemented properties.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        this.pcs_.removePropertyChangeListener(listener);
    }

    /*
     * END PropertyChangeListener REGISTRATION
     */
    /*
     * BEGIN Table METHODS AND ACCESSORS
     */
    public void setRowProperties(TableRowProperty[] props) {
        // The old entries are discarded first, so the Vector ends up holding exactly the entries
        // of props, in array order.
        rowProperties_.clear();

        for (int i = 0; i < props.length; i++) {
            rowProperties_.add(props[i]);
        }
    }

    public TableRowProperty[] getRowProperties() {
        // The array is sized from the Vector and filled in iteration order, so index i holds the
        // property for row i.
        TableRowProperty[] props = new TableRowProperty[rowProperties_.size()];
        Iterator iter = rowProperties_.iterator();
        int i = 0;

        while (iter.hasNext()) {
            props[i++] = (TableRowProperty) iter.next();
        }

        return props;
    }

    public TableUI getTableUI() {
        return tableUI_;
    }

    public void restoreTableData() {
        // Collects row strings in Vector order, so element i becomes table row i. An empty
        // rowProperties_ hands an empty Vector to updateTableData.
        Vector rowData = new Vector();

        for (int i = 0; i < rowProperties_.size(); i++) {
            rowData.add(((TableRowProperty) rowProperties_.get(i)).getString());
        }

        tableUI_.updateTableData(rowData);
    }

    /*
     * Control Interface Methods and Properties
     */
    /**
     * JComponent(JScrollPane) is initialized before internal counterpart. This
     * function may be called before the component has been initialized.
     */
    public void setBounds(int x, int y, int width, int height) {
        // Re-sets the table as viewport view after every bounds change.
        super.setBounds(x, y, width, height);
        
        /**
         * Special case for JScrollPane.
         */
        getViewport().setView(tableUI_.getTable());
    }

    public int getControlWidth() {
        return getSize().width;
    }

    public void setControlWidth(int width) {
        // Keeps the current height and changes only the width. For example, a 205x90 control given
        // 300 becomes 300x90 and fires "size" and "controlWidth" (205 to 300).
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(width, oldDim.height);

        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlWidth", oldDim.width, width);
        // Sent again on pcs_ because listeners added through this class's
        // addPropertyChangeListener are held there, not in the component's own support. Equal old
        // and new values fire nothing on either channel.
        pcs_.firePropertyChange("controlWidth", oldDim.width, width);
    }

    public int getControlHeight() {
        return getSize().height;
    }

    public void setControlHeight(int height) {
        // Same pattern as setControlWidth with width held fixed; setPreferredSize is also updated
        // so the size is kept when the container is laid out.
        Dimension oldDim = getSize();
        Dimension dim = new Dimension(oldDim.width, height);

        super.setSize(dim);
        super.setPreferredSize(dim);
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlHeight", oldDim.height, height);
        pcs_.firePropertyChange("controlHeight", oldDim.height, height);
    }

    public int getControlX() {
        return getLocation().x;
    }

    public void setControlX(int x) {
        // Moves only along X, keeping the current Y, then fires "location" and "controlX" on the
        // component support and "controlX" on pcs_.
        Point oldValue = getLocation();
        Point newValue = new Point(x, oldValue.y);

        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
        super.firePropertyChange("controlX", oldValue.x, x);
        pcs_.firePropertyChange("controlX", oldValue.x, x);
    }

    public int getControlY() {
        return getLocation().y;
    }

    public void setControlY(int y) {
        Point oldValue = getLocation();
        Point newValue = new Point(oldValue.x, y);

        super.setLocation(newValue);
        super.firePropertyChange("location", oldValue, newValue);
        super.firePropertyChange("controlY", oldValue.y, y);
        pcs_.firePropertyChange("controlY", oldValue.y, y);
    }

    public void setToolTipText(String text) {
        // The old value is read before the change so the pcs_ event carries both values.
        String oldValue = super.getToolTipText();
        super.setToolTipText(text);
        // Also set on the inner table, which covers most of the viewport, so the tip appears when
        // hovering over the cells too.
        tableUI_.getTable().setToolTipText(text);
        pcs_.firePropertyChange("toolTipText", oldValue, text);
    }

    public String getToolTipText() {
         return super.getToolTipText();
    }

    public void setEnabled(boolean enabled) {
        // The scroll pane and the TableUI's table are enabled together; the pcs_ event is sent in
        // addition to any event the superclass fires.
        boolean oldValue = super.isEnabled();
        super.setEnabled(enabled);
        tableUI_.setTableEnabled(enabled);
        pcs_.firePropertyChange("enabled", oldValue, enabled);
    }

    public boolean isEnabled() {
        return super.isEnabled();
    }

    public void showTable() {
        // showTable, hideTable, enableTable and disableTable route through the overridden setters,
        // so their state tracking and events apply.
        setVisible(true);
    }

    public void hideTable() {
        setVisible(false);
    }

    public void enableTable() {
        setEnabled(true);
    }

    public void disableTable() {
        setEnabled(false);
    }

    /**
     * Special use method.
     */
    public void updateTable() {
        // Only for table type 0: pushes row 0's stored string into table row 0 and fires
        // BeanRunCompleted. With no row properties, get(0) throws ArrayIndexOutOfBoundsException.
        if (tableUI_.getTableType() == 0) {
            updateTable(0, ((TableRowProperty) rowProperties_.get(0)).getString());
        }
    }

    /**
     * Special use method.
     */
    public void clearTable() {
        tableUI_.clearTable();
    }

    public void updateTable(int row, String value) {
        // Writes one row's value into the TableUI without touching the stored TableRowProperty
        // string.
        tableUI_.updateRowData(row, value);

        /**
         * Special case for JScrollPane.
         */
        getViewport().setView(tableUI_.getTable());
        // Each successful updateTable call ends by notifying BeanRunCompleted listeners, after the
        // view has been reset.
        fireBeanRunCompleted();
    }

    public void removeRowProperty(int row) {
        // Rows at or past the end are ignored; a negative row makes get throw
        // ArrayIndexOutOfBoundsException.
        if (row < rowProperties_.size()) {
            // The event carries the descriptor of the row being removed, sent before removal while
            // the entry still exists.
            pcs_.firePropertyChange("BasicToolPropChange", null, ((TableRowProperty) rowProperties_.get(row)).getDescriptor());
            rowProperties_.remove(row);

            // Renumbers the rows and renames them from 1. For example, removing row 1 of three
            // leaves former rows 0 and 2 as row numbers 0 and 1, named "Row 1" and "Row 2".
            for (int i = 0; i < rowProperties_.size(); i++) {
                ((TableRowProperty) rowProperties_.get(i)).setRowNumber(i);
                ((TableRowProperty) rowProperties_.get(i)).setName(
                        "Row " + Integer.toString(i + 1));
            }
        }
    }

    public void removeAllRowProperties() {
        // One BasicToolPropChange event per row, each with the row's descriptor as new value, all
        // fired before any row is removed.
        for (int i = 0; i < rowProperties_.size(); i++) {
            pcs_.firePropertyChange("BasicToolPropChange", null, ((TableRowProperty) rowProperties_.get(i)).getDescriptor());
        }

        // Only the row properties are cleared; the TableUI's rows and data are left as they are
        // until restoreTableData runs.
        rowProperties_.removeAllElements();
    }

    public void insertRowProperty(int row) {
        // A row past the current size makes insertElementAt throw ArrayIndexOutOfBoundsException;
        // row equal to size appends.
        rowProperties_.insertElementAt(new TableRowProperty(this, "Row ", new String("0,0,0"), row), row);

        // Renumbering gives the new row its final name. Inserting at 0 into two rows yields "Row
        // 1" for the new row and "Row 2" and "Row 3" for the old ones.
        for (int i = 0; i < rowProperties_.size(); i++) {
            ((TableRowProperty) rowProperties_.get(i)).setRowNumber(i);
            ((TableRowProperty) rowProperties_.get(i)).setName(
                    "Row " + Integer.toString(i + 1));
        }

        // Reads the descriptor after renumbering, so listeners see the new row's final name and
        // number.
        pcs_.firePropertyChange("BasicToolPropChange", null, ((TableRowProperty) rowProperties_.get(row)).getDescriptor());
    }

    /**
     * Changes only the stored string and fires "string"; the visible table changes once
     * restoreTableData or updateTable pushes the data.
     */
    public void updateRowProperty(int row, String value) {
        ((TableRowProperty) rowProperties_.get(row)).setString(value);
        pcs_.firePropertyChange("string", null, ((TableRowProperty) rowProperties_.get(row)).getDescriptor());
    }

    /**
     * Method to build all of the property descriptors for the control.
     */
    public PPTPropertyDescriptor[] getPPTPropertyDescriptors() {
        // Stays null if an IntrospectionException occurs, and that null is what the caller
        // receives.
        PPTPropertyDescriptor[] pds = null;

        try {
            // Parameter-type arrays for Class.getMethod; getters are looked up with a null array,
            // which means no parameters.
            Class[] strArg = {String.class};
            Class[] boolArg = {boolean.class};
            Class[] intArg = {int.class};
            Method getMethod = null;
            Method setMethod = null;

            /**
             * Build the toolTipText property.
             */
            try {
                // If a method is missing, its getter or setter stays null and the descriptor is
                // still built. For example, a missing isVisible leaves "visible" with only a
                // setter.
                getMethod = beanClass_.getMethod("getToolTipText", (Class[]) null);
            } catch (NoSuchMethodException ex) {
                getMethod = null;
            }

            try {
                setMethod = beanClass_.getMethod("setToolTipText", strArg);
            } catch (NoSuchMethodException ex) {
                setMethod = null;
            }

            // Tool tip is the only built-in property not marked bound, although setToolTipText
            // fires on pcs_.
            PPTPropertyDescriptor pdsTTText = new PPTPropertyDescriptor("toolTipText", getMethod, setMethod);
            // Display names come from Localizer keys, not from the property names.
            pdsTTText.setDisplayName(Localizer.getString("ToolTip_Text"));

            /**
             * Build the visible property descriptor.
             */
            try {
                getMethod = beanClass_.getMethod("isVisible", (Class[]) null);
            } catch (NoSuchMethodException ex) {
                getMethod = null;
            }

            try {
                setMethod = beanClass_.getMethod("setVisible", boolArg);
            } catch (NoSuchMethodException ex) {
                setMethod = null;
            }

            PPTPropertyDescriptor pdsVisible = new PPTPropertyDescriptor("visible", getMethod, setMethod);
            pdsVisible.setDisplayName(Localizer.getString("Visible"));
            // Bound here matches setVisible's path through Component, whose property change events
            // fire on the component's own support.
            pdsVisible.setBound(true);
            // Only the visible descriptor gets this attribute, and it is set explicitly to false.
            pdsVisible.setValue("transient", new Boolean(false));

            /**
             * Build the enabled property descriptor.
             */
            try {
                getMethod = beanClass_.getMethod("isEnabled", (Class[]) null);
            } catch (NoSuchMethodException ex) {
                getMethod = null;
            }

            try {
                setMethod = beanClass_.getMethod("setEnabled", boolArg);
            } catch (NoSuchMethodException ex) {
                setMethod = null;
            }

            PPTPropertyDescriptor pdsEnabled = new PPTPropertyDescriptor("enabled", getMethod, setMethod);
            pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
            pdsEnabled.setBound(true);

            try {
                getMethod = beanClass_.getMethod("getControlWidth", (Class[]) null);
            } catch (NoSuchMethodException ex) {
                getMethod = null;
            }

            try {
                setMethod = beanClass_.getMethod("setControlWidth", intArg);
            } catch (NoSuchMethodException ex) {
                setMethod = null;
            }

            PPTPropertyDescriptor pdsWidth = new PPTPropertyDescriptor("controlWidth", getMethod, setMethod);
            pdsWidth.setDisplayName(Localizer.getString("Width"));
            pdsWidth.setBound(true);

            try {
                getMethod = beanClass_.getMethod("getControlHeight", (Class[]) null);
            } catch (NoSuchMethodException ex) {
                getMethod = null;
            }

            try {
                setMethod = beanClass_.getMethod("setControlHeight", intArg);
            } catch (NoSuchMethodException ex) {
                setMethod = null;
            }

            PPTPropertyDescriptor pdsHeight = new PPTPropertyDescriptor("controlHeight", getMethod, setMethod);
            pdsHeight.setDisplayName(Localizer.getString("Height"));
            pdsHeight.setBound(true);

            try {
                getMethod = beanClass_.getMethod("getControlX", (Class[]) null);
            } catch (NoSuchMethodException ex) {
                getMethod = null;
            }

            try {
                setMethod = beanClass_.getMethod("setControlX", intArg);
            } catch (NoSuchMethodException ex) {
                setMethod = null;
            }

            PPTPropertyDescriptor pdsX = new PPTPropertyDescriptor("controlX", getMethod, setMethod);
            pdsX.setDisplayName(Localizer.getString("X"));
            pdsX.setBound(true);

            try {
                getMethod = beanClass_.getMethod("getControlY", (Class[]) null);
            } catch (NoSuchMethodException ex) {
                getMethod = null;
            }

            try {
                setMethod = beanClass_.getMethod("setControlY", intArg);
            } catch (NoSuchMethodException ex) {
                setMethod = null;
            }

            PPTPropertyDescriptor pdsY = new PPTPropertyDescriptor("controlY", getMethod, setMethod);
            pdsY.setDisplayName(Localizer.getString("Y"));
            pdsY.setBound(true);

            // Row descriptors follow the seven fixed ones, so their count drives the array size.
            int length = rowProperties_.size();

            // With two rows the array has 9 entries: indices 0 to 6 for X, Y, width, height,
            // enabled, visible and tool tip, and 7 and 8 for the rows.
            pds = new PPTPropertyDescriptor[length + 7];

            pds[0] = pdsX;
            pds[1] = pdsY;
            pds[2] = pdsWidth;
            pds[3] = pdsHeight;
            pds[4] = pdsEnabled;
            pds[5] = pdsVisible;
            pds[6] = pdsTTText;

            // Row descriptors start right after the seven fixed entries, in row order.
            int rowPropsIndex = 7;

            for (Iterator iter = rowProperties_.iterator(); iter.hasNext(); ) {
                pds[rowPropsIndex++] = ((TableRowProperty) iter.next()).getDescriptor();
            }
        } catch (IntrospectionException ex) {
            // Reports the failure in an error dialog; callers then get null instead of a partial
            // array.
            ConsoleUtils.viewError(ex, "Table Control Exception");
            pds = null;
        }

        return pds;
    }

    public void setTableType(int type) {
        // The old type comes from the TableUI before the change. This event and the other
        // TableUI-backed setters fire only on the component's own support, not on pcs_.
        int oldValue = tableUI_.getTableType();
        tableUI_.setTableType(type);
        super.firePropertyChange("tableType", oldValue, type);
    }

    public int getTableType() {
        return tableUI_.getTableType();
    }

    public void setBooleanCellType(int type) {
        int oldValue = tableUI_.getBooleanCellType();
        tableUI_.setBooleanCellType(type);
        super.firePropertyChange("booleanCellType", oldValue, type);
    }

    public int getBooleanCellType() {
        return tableUI_.getBooleanCellType();
    }

    public void setCellFont(Font font) {
        tableUI_.getCellFont();
        tableUI_.setCellFont(font);
    }

    public Font getCellFont() {
        return tableUI_.getCellFont();
    }

    public void setCellHeight(int height) {
        // Cell height and row header width are passed straight to the TableUI with no change event
        // on either channel.
        tableUI_.setCellHeight(height);
    }

    public int getCellHeight() {
        return tableUI_.getCellHeight();
    }

    public void setRowHeaderWidth(int width) {
        tableUI_.setRowHeaderWidth(width);
    }

    public int getRowHeaderWidth() {
        return tableUI_.getRowHeaderWidth();
    }
    
    public void setVisibleState(boolean visible) {
        // Sets the field, then calls setVisible, which sets it again and changes the component.
        visibleState_ = visible;
        setVisible(visible);
    }

    public boolean isVisibleState() {
        return visibleState_;
    }
    
    public void setVisible(boolean visible) {
        // Updated before super.setVisible so isVisibleState already reflects the request while the
        // component changes.
        visibleState_ = visible;
        super.setVisible(visible);
    }
    
    public boolean isVisible() {
        return super.isVisible();
    }

    public void setVertGridVisible(boolean visible) {
        boolean oldValue = tableUI_.isVertGridVisible();
        tableUI_.setVertGridVisible(visible);
        super.firePropertyChange("vertGridVisible", oldValue, visible);
    }

    public boolean isVertGridVisible() {
        return tableUI_.isVertGridVisible();
    }

    public void setHorzGridVisible(boolean visible) {
        boolean oldValue = tableUI_.isHorzGridVisible();
        tableUI_.setHorzGridVisible(visible);
        super.firePropertyChange("horzGridVisible", oldValue, visible);
    }

    public boolean isHorzGridVisible() {
        return tableUI_.isHorzGridVisible();
    }

    public void setGridColor(Color color) {
        Color oldColor = tableUI_.getGridColor();
        tableUI_.setGridColor(color);
        super.firePropertyChange("gridColor", oldColor, color);
    }

    public Color getGridColor() {
        return tableUI_.getGridColor();
    }

    public void setLabelTextColor(Color color) {
        Color oldColor = tableUI_.getLabelTextColor();
        tableUI_.setLabelTextColor(color);
        super.firePropertyChange("labelTextColor", oldColor, color);
    }

    public Color getLabelTextColor() {
        return tableUI_.getLabelTextColor();
    }

    public void setLabelBackgroundColor(Color color) {
        Color oldColor = tableUI_.getLabelBackgroundColor();
        tableUI_.setLabelBackgroundColor(color);
        super.firePropertyChange("labelBackgroundColor", oldColor, color);
    }

    public Color getLabelBackgroundColor() {
        return tableUI_.getLabelBackgroundColor();
    }

    public void setLabelFont(Font font) {
        Font oldFont = tableUI_.getLabelFont();
        tableUI_.setLabelFont(font);
        super.firePropertyChange("labelFont", oldFont, font);
    }

    public Font getLabelFont() {
        return tableUI_.getLabelFont();
    }

    public void setColLabelsVisible(boolean visible) {
        boolean oldValue = tableUI_.isColLabelsVisible();
        tableUI_.setColLabelsVisible(visible);
        super.firePropertyChange("colLabelsVisible", oldValue, visible);
    }

    public boolean isColLabelsVisible() {
        return tableUI_.isColLabelsVisible();
    }

    public void setRowLabelsVisible(boolean visible) {
        boolean oldValue = tableUI_.isRowLabelsVisible();
        tableUI_.setRowLabelsVisible(visible);
        super.firePropertyChange("rowLabelsVisible", oldValue, visible);
    }

    public boolean isRowLabelsVisible() {
        return tableUI_.isRowLabelsVisible();
    }

    public void setMaxNumberRows(int max) {
        int oldValue = tableUI_.getMaxNumberRows();
        tableUI_.setMaxNumberRows(max);
        super.firePropertyChange("maxNumberRows", oldValue, max);
    }

    public int getMaxNumberRows() {
        return tableUI_.getMaxNumberRows();
    }

    public void setRowSetup(TableRowSetup[] props) {
        // The Vector from the TableUI is cleared and refilled with props in order, then handed
        // back through setRowData so the TableUI can apply it.
        Vector rowData = tableUI_.getRowData();

        rowData.clear();

        for (int i = 0; i < props.length; i++) {
            rowData.add(props[i]);
        }

        tableUI_.setRowData(rowData);
    }

    public TableRowSetup[] getRowSetup() {
        // Entries are cast to TableRowSetup in iteration order; any other type in the TableUI's
        // row data makes the cast throw ClassCastException.
        Vector rowData = tableUI_.getRowData();
        TableRowSetup[] props = new TableRowSetup[rowData.size()];
        Iterator iter = rowData.iterator();
        int i = 0;

        while (iter.hasNext()) {
            props[i++] = (TableRowSetup) iter.next();
        }

        return props;
    }

    public void setColumnSetup(TableColumnSetup[] props) {
        // Same clear, refill and hand back pattern as setRowSetup, applied to column data.
        Vector columnData = tableUI_.getColumnData();

        columnData.clear();

        for (int i = 0; i < props.length; i++) {
            columnData.add(props[i]);
        }

        tableUI_.setColumnData(columnData);
    }

    public TableColumnSetup[] getColumnSetup() {
        Vector columnData = tableUI_.getColumnData();
        TableColumnSetup[] props = new TableColumnSetup[columnData.size()];
        Iterator iter = columnData.iterator();
        int i = 0;

        while (iter.hasNext()) {
            props[i++] = (TableColumnSetup) iter.next();
        }

        return props;
    }

    /**
     * Base initialization for the Table control.
     */
    private void initControl() {
        // Created first because the viewport and the row and column additions below all go through
        // it.
        tableUI_ = new TableUI(this);

        // The viewport takes the JTable as its view, and its border is cleared along with the
        // scroll pane's, so neither border is drawn.
        getViewport().add(tableUI_.getTable(), null);
        getViewport().setBorder(null);

        // Default design size is 205x90, set both as size and preferred size. Setters later clamp
        // nothing against the 10x10 minimum or the 5000x5000 maximum.
        setSize(new Dimension(205, 90));
        setPreferredSize(new Dimension(205, 90));

        setMinimumSize(new Dimension(10, 10));
        setMaximumSize(new Dimension(5000, 5000));
        setBorder(null);

        // The support objects and the row Vector exist before addRow is called, since the reads
        // below look in rowProperties_.
        beanContextChildSupport_ = new BeanContextChildSupport(this);
        rowProperties_ = new Vector(INITIAL_CAPACITY);
        visibleState_ = true;
        eventListenerList_ = new EventListenerList();
        pcs_ = new PropertyChangeSupport(this);

        /**
         * Must add the rows before adding data.
         */
        tableUI_.addRow();
        // Both reads below rely on these two addRow calls having left at least two entries in
        // rowProperties_; otherwise get throws ArrayIndexOutOfBoundsException.
        tableUI_.addRow();

        ((TableRowProperty) rowProperties_.get(0)).getString();
        // Only row 1's stored string is pushed into the table here; row 0 keeps whatever addRow
        // placed there.
        String row1Data = ((TableRowProperty) rowProperties_.get(1)).getString();

        // Data goes in after both rows exist, as required, and before any column is added.
        tableUI_.updateRowData(1, row1Data);

        // Two columns complete the default two-by-two layout.
        tableUI_.addColumn();
        tableUI_.addColumn();
    }

    private void fireBeanRunCompleted() {
        BeanRunCompletedEvent event = null;
        // getListenerList returns alternating class and listener entries, so each listener sits at
        // the odd index after its class.
        Object[] listeners = eventListenerList_.getListenerList();

        // Walks pairs from the end, so the most recently added listener is notified first. With
        // entries [class, l1, class, l2], i is 2 (l2), then 0 (l1).
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == BeanRunCompletedListener.class) {
                // The event is created only when a matching listener exists, and that one instance
                // is shared by every listener in this pass.
                if (event == null) {
                    event = new BeanRunCompletedEvent(this);
                }

                ((BeanRunCompletedListener) listeners[i + 1]).beanRunCompleted(event);
            }
        }
    }
}
