package velrino;

import common.ConsoleUtils;
import common.ValueChangedEvent;
import common.ValueChangedEventListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.beans.DesignMode;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.ScrollPaneUI;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.events.XMLEvent;

import prinerio.PersistenceListener;

public class XMLTable extends JScrollPane implements Serializable, Cloneable, DesignMode, BeanContextChild, PersistenceListener {
    private boolean designTime_;
    BeanContextChildSupport beanContextChildSupport_;
    private PropertyChangeSupport pcs_;
    private JTable table_;
    private XMLTableModel tableModel_;
    private RowSorter<TableModel> sorter_;
    private boolean visibleState_;
    private Font headerFont_;
    private Color headerTextColor_;
    private int headerAlignment_;
    private Font rowFont_;
    private Color rowTextColor_ = Color.BLACK;
    private Color rowBackgroundColor_ = Color.WHITE;
    private int rowTextAlignment_;
    private boolean altRowEnabled_;
    private Color altRowTextColor_ = Color.BLACK;
    private Color altRowBackgroundColor_ = Color.WHITE;
    private boolean largeScrollEnabled_;
    private int normalScrollWidth_;
    private int normalScrollHeight_;
    private boolean colSortingEnabled_;
    private boolean colReorderingEnabled_;
    private String xmlFilePath_;
    private String headerBlockTag_;
    private String columnBlockTag_;
    private String dataBlockTag_;
    private String recordBlockTag_;
    private String stringXMLData_ = "";
    private String stringXMLDataBackup_;
    private XMLEventReader eventReader_; // Reads the XML file using the StAX API.
    private ArrayList<String> columnLabels_;
    private ArrayList<String> tableData_;
    private ArrayList valueChangedListeners_;
    private ArrayList stateChangedListeners_;

    public XMLTable() {
        // Initialize the controls.
        try {
            // A failure in setup is reported on the console and leaves a partly built control.
            initControl();
        } catch (Exception e) {
            // Display an error message.            
            ConsoleUtils.viewError(e, Localizer.getString("XMLTable_Control_Exception"));
        }
    }

    // Make a copy of a control.
    public XMLTable(XMLTable toCopy) {
        // Instantiate the control.
        initControl();

        // Now copy the properties from the control passed in.
        this.designTime_ = toCopy.designTime_;
        // Each property goes through its setter so the copy gets the same table state and fires
        // its own events.
        this.setSize(toCopy.getSize());
        this.setPreferredSize(toCopy.getPreferredSize());
        this.setLocation(toCopy.getLocation());
        this.setMinimumSize(toCopy.getMinimumSize());
        this.setMaximumSize(toCopy.getMaximumSize());
        this.setVisible(toCopy.isVisible());
        this.setToolTipText(toCopy.getToolTipText());
        this.setHeaderFont(toCopy.getHeaderFont());
        this.setHeaderTextColor(toCopy.getHeaderTextColor());
        this.setHeaderAlignment(toCopy.getHeaderAlignment());
        this.setRowFont(toCopy.getRowFont());
        this.setRowTextColor(toCopy.getRowTextColor());
        this.setRowBackgroundColor(toCopy.getRowBackgroundColor());
        this.setRowTextAlignment(toCopy.getRowTextAlignment());
        this.setAlternatingRowEnabled(toCopy.getAlternatingRowEnabled());
        this.setAlternatingRowTextColor(toCopy.getAlternatingRowTextColor());
        this.setAlternatingRowBackgroundColor(toCopy.getAlternatingRowBackgroundColor());
        this.setEnableLargeScroll(toCopy.getEnableLargeScroll());
        this.setColumnSortingEnabled(toCopy.getColumnSortingEnabled());
        this.setColumnReorderingEnabled(toCopy.getColumnReorderingEnabled());
        this.setFilePath(toCopy.getFilePath());
        this.setHeaderBlockTagName(toCopy.getHeaderBlockTagName());
        this.setColumnBlockTagName(toCopy.getColumnBlockTagName());
        this.setDataBlockTagName(toCopy.getDataBlockTagName());
        this.setRecordBlockTagName(toCopy.getRecordBlockTagName());
        // Parsing of the copied data is queued on the event thread, so the copy's table fills in
        // later.
        this.setData(toCopy.getData());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Make a copy of this control.
        XMLTable clonedTable = new XMLTable(this);

        // Now return it.
        return clonedTable;
    }

    @Override
    public void setDesignTime(boolean designTime) {
        // Save the new flag.
        this.designTime_ = designTime;
    }

    @Override
    public boolean isDesignTime() {
        return designTime_;
    }

    @Override
    public void persistenceStarting() {
        // Backup the XML data and store an empty string.
        stringXMLDataBackup_ = stringXMLData_;
        stringXMLData_ = "";
    }

    @Override
    public void persistenceComplete() {
        // Restore the previous XML data from the backup.
        stringXMLData_ = stringXMLDataBackup_;
    }

    @Override
    public void restoredFromStorage() {
        // Nothing for now.
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Add the listener.
        if (pcs_ != null) {
            pcs_.addPropertyChangeListener(listener);
        }
    }

    @Override
    public PropertyChangeListener[] getPropertyChangeListeners() {
        return pcs_.getPropertyChangeListeners();
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        // Remove the listener.
        pcs_.removePropertyChangeListener(listener);
    }

    @Override
    public void addVetoableChangeListener(String name, VetoableChangeListener vcl) {
        beanContextChildSupport_.addVetoableChangeListener(name, vcl);
    }

    @Override
    public void removeVetoableChangeListener(String name, VetoableChangeListener vcl) {
        beanContextChildSupport_.removeVetoableChangeListener(name, vcl);
    }

    /**
     * Adds a listener that receives an event when the value of the control is
     * updated.
     *
     * @param listener The listener object.
     */
    public void addValueChangedEventListener(ValueChangedEventListener listener) {
        valueChangedListeners_.add(listener);
    }

    /**
     * Removes a listener that receives an event when the value of the control
     * is updated.
     *
     * @param listener The listener object.
     */
    public void removeValueChangedEventListener(ValueChangedEventListener listener) {
        valueChangedListeners_.remove(listener);
    }

    /**
     * Adds a listener that receives an event when an update fails.
     *
     * @param listener The change listener.
     */
    public void addChangeListener(ChangeListener listener) {
        stateChangedListeners_.add(listener);
    }

    /**
     * Removes a listener that receives an event when an update fails.
     *
     * @param listener The change listener.
     */
    public void removeChangeListener(ChangeListener listener) {
        stateChangedListeners_.remove(listener);
    }

    @Override
    public void setBeanContext(BeanContext bc) throws PropertyVetoException {
        beanContextChildSupport_.setBeanContext(bc);
    }

    @Override
    public BeanContext getBeanContext() {
        return beanContextChildSupport_.getBeanContext();
    }

    /**
     * @return Current value of the property controlX.
     */
    public int getControlX() {
        return getLocation().x;
    }

    /**
     * Updates the value of controlX.
     *
     * @param x New value of the property.
     */
    public void setControlX(int x) {
        Point oldValue = getLocation();
        Point newValue = new Point(x, oldValue.y);

        // Update the location value (fire event).
        super.setLocation(newValue);

        // Fire all the property change notifications.
        super.firePropertyChange("location", oldValue, newValue);
        // Fired both on the component and on the separate pcs_ listener list, because the two hold
        // different listeners.
        super.firePropertyChange("controlX", (int) oldValue.getX(), x);
        pcs_.firePropertyChange("controlX", oldValue.x, x);
        pcs_.firePropertyChange("location", oldValue, newValue);
    }

    /**
     * @return Current value of the property controlY.
     */
    public int getControlY() {
        return getLocation().y;
    }

    /**
     * Updates the value of controlY.
     *
     * @param y New value of the property.
     */
    public void setControlY(int y) {
        Point oldValue = getLocation();
        Point newValue = new Point(oldValue.x, y);

        // Update the location value (fire event).
        super.setLocation(newValue);

        // Fire all the property change notifications.
        super.firePropertyChange("location", oldValue, newValue);
        super.firePropertyChange("controlY", (int) oldValue.getY(), y);
        pcs_.firePropertyChange("controlY", oldValue.y, y);
        pcs_.firePropertyChange("location", oldValue, newValue);
    }

    /**
     * @return Current value of the property controlWidth.
     */
    public int getControlWidth() {
        return getSize().width;
    }

    /**
     * Updates the value of controlWidth.
     *
     * @param width New value of the property.
     */
    public void setControlWidth(int width) {
        // Widths outside -1 through 5000 are ignored silently, and no property change event fires.
        if (width < -1 || width > 5000) {
            return;
        }

        Dimension oldDim = getSize();
        Dimension dim = new Dimension(width, oldDim.height);

        // Update the size value (fire event).
        super.setSize(dim);
        // The preferred size is set too, so layout managers that read it keep the new width.
        super.setPreferredSize(dim);

        // Fire all the property change notifications.
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlWidth", oldDim.width, width);
        pcs_.firePropertyChange("controlWidth", oldDim.width, width);
        pcs_.firePropertyChange("size", oldDim, dim);
    }

    /**
     * @return Current value of the property controlHeight.
     */
    public int getControlHeight() {
        return getSize().height;
    }

    /**
     * Updates the value of controlHeight.
     *
     * @param height New value of the property.
     */
    public void setControlHeight(int height) {
        // Heights outside -1 through 5000 are ignored silently, and no property change event
        // fires.
        if (height < -1 || height > 5000) {
            return;
        }

        Dimension oldDim = getSize();
        Dimension dim = new Dimension(oldDim.width, height);

        // Update the size value (fire event).
        super.setSize(dim);
        super.setPreferredSize(dim);

        // Fire all the property change notifications.
        super.firePropertyChange("size", oldDim, dim);
        super.firePropertyChange("controlHeight", oldDim.height, height);
        pcs_.firePropertyChange("controlHeight", oldDim.height, height);
        pcs_.firePropertyChange("size", oldDim, dim);
    }

    @Override
    public void setVisible(boolean visible) {
        // Save this to the internal state and update the superclass.
        visibleState_ = visible;
        super.setVisible(visible);
    }

    @Override
    public boolean isVisible() {
        // We have to get visibility from the super class.
        return super.isVisible();
    }

    public void setHeaderFont(Font font) {
        // Save the old value.
        Font oldValue = headerFont_;

        // Save the new value.
        headerFont_ = font;

        // Update the table header font.
        table_.getTableHeader().setFont(font);

        // Tell everyone about it.
        pcs_.firePropertyChange("headerFont", oldValue, headerFont_);
    }

    public Font getHeaderFont() {
        return headerFont_;
    }

    public void setHeaderTextColor(Color color) {
        // Save the old value.
        Color oldValue = headerTextColor_;

        // Save the new value.
        headerTextColor_ = color;

        // Update the table header color.
        table_.getTableHeader().setForeground(headerTextColor_);

        // Tell everyone about it.
        pcs_.firePropertyChange("headerTextColor", oldValue, headerTextColor_);
    }

    public Color getHeaderTextColor() {
        return headerTextColor_;
    }

    public void setHeaderAlignment(int align) {
        // Save the old value.
        int oldValue = headerAlignment_;

        // Save the new value.
        headerAlignment_ = align;

        // Update the table header alignment.
        DefaultTableCellRenderer renderer = (DefaultTableCellRenderer) table_.getTableHeader().getDefaultRenderer();
        renderer.setHorizontalAlignment(align);

        // Tell everyone about it.
        pcs_.firePropertyChange("headerAlignment", oldValue, headerAlignment_);
    }

    public int getHeaderAlignment() {
        return headerAlignment_;
    }

    public void setRowFont(Font font) {
        // Save the old value.
        Font oldValue = rowFont_;

        // Save the new value.
        rowFont_ = font;

        // Tell everyone about it.
        pcs_.firePropertyChange("rowFont", oldValue, rowFont_);

        // Make the JTable update itself dynamically.
        table_.invalidate();
        table_.repaint();
    }

    public Font getRowFont() {
        return rowFont_;
    }

    public void setRowTextColor(Color color) {
        // Save the old value.
        Color oldValue = rowTextColor_;

        // Save the new value.
        rowTextColor_ = color;

        // Tell everyone about it.
        pcs_.firePropertyChange("rowTextColor", oldValue, rowTextColor_);

        // Make the JTable update itself dynamically.
        table_.invalidate();
        table_.repaint();
    }

    public Color getRowTextColor() {
        return rowTextColor_;
    }

    public void setRowBackgroundColor(Color color) {
        // Save the old value.
        Color oldValue = rowBackgroundColor_;

        // Save the new value.
        rowBackgroundColor_ = color;

        // Tell everyone about it.
        pcs_.firePropertyChange("rowBackgroundColor", oldValue, rowBackgroundColor_);

        // Make the JTable update itself dynamically.
        table_.invalidate();
        table_.repaint();
    }

    public Color getRowBackgroundColor() {
        return rowBackgroundColor_;
    }

    public void setRowTextAlignment(int align) {
        // Save the old value.
        int oldValue = rowTextAlignment_;

        // Save the new value.
        rowTextAlignment_ = align;

        // Tell everyone about it.
        pcs_.firePropertyChange("textAlignment", oldValue, rowTextAlignment_);

        // Make the JTable update itself dynamically.
        table_.invalidate();
        table_.repaint();
    }

    public int getRowTextAlignment() {
        return rowTextAlignment_;
    }

    public void setAlternatingRowEnabled(boolean enable) {
        // Save the old value.
        boolean oldValue = altRowEnabled_;

        // Save the new value.
        altRowEnabled_ = enable;

        // Tell everyone about it.
        pcs_.firePropertyChange("alternatingRowEnabled", oldValue, altRowEnabled_);

        // Make the JTable update itself dynamically.
        table_.invalidate();
        table_.repaint();
    }

    public boolean getAlternatingRowEnabled() {
        return altRowEnabled_;
    }

    public void setAlternatingRowTextColor(Color color) {
        // Save the old value.
        Color oldValue = altRowTextColor_;

        // Save the new value.
        altRowTextColor_ = color;

        // Tell everyone about it.
        pcs_.firePropertyChange("alternatingRowTextColor", oldValue, altRowTextColor_);

        // Make the JTable update itself dynamically.
        table_.invalidate();
        table_.repaint();
    }

    public Color getAlternatingRowTextColor() {
        return altRowTextColor_;
    }

    public void setAlternatingRowBackgroundColor(Color color) {
        // Save the old value.
        Color oldValue = altRowBackgroundColor_;

        // Save the new value.
        altRowBackgroundColor_ = color;

        // Tell everyone about it.
        pcs_.firePropertyChange("alternatingRowBackgroundColor", oldValue, altRowBackgroundColor_);

        // Make the JTable update itself dynamically.
        table_.invalidate();
        table_.repaint();
    }

    public Color getAlternatingRowBackgroundColor() {
        return altRowBackgroundColor_;
    }

    public void setEnableLargeScroll(boolean enable) {
        // Save the old value.
        boolean oldValue = largeScrollEnabled_;

        // Save the new value.
        largeScrollEnabled_ = enable;

        Dimension scrollBarDim = null;
        Dimension hscrollBarDim = null;

        // Update the vertical scroll bar.
        JScrollBar scrollBar = getVerticalScrollBar();
        if (enable) {
            // A large scroll bar is 50 pixels thick; turning it off restores the size saved by
            // initControl.
            scrollBarDim = new Dimension(50, scrollBar.getPreferredSize().height);
        } else {
            scrollBarDim = new Dimension(normalScrollWidth_, scrollBar.getPreferredSize().height);
        }
        scrollBar.setPreferredSize(scrollBarDim);

        // Update the horizontal scroll bar.
        JScrollBar hscrollBar = getHorizontalScrollBar();
        if (enable) {
            hscrollBarDim = new Dimension(hscrollBar.getPreferredSize().width, 50);
        } else {
            hscrollBarDim = new Dimension(hscrollBar.getPreferredSize().width, normalScrollHeight_);
        }
        hscrollBar.setPreferredSize(hscrollBarDim);

        // Tell everyone about it.
        pcs_.firePropertyChange("enableLargeScroll", oldValue, largeScrollEnabled_);

        // Make the JTable update itself dynamically.
        table_.invalidate();
        table_.repaint();
    }

    public boolean getEnableLargeScroll() {
        return largeScrollEnabled_;
    }

    public void setColumnSortingEnabled(boolean enable) {
        // Save the old value.
        boolean oldValue = colSortingEnabled_;

        // Save the new value.
        colSortingEnabled_ = enable;

        // Update the sorting enabled state of the columns.
        if (enable) {
            // The current sorter is attached, which is the one built by the latest successful
            // parse.
            table_.setRowSorter(sorter_);
        } else {
            table_.setRowSorter(null);
        }

        // Tell everyone about it.
        pcs_.firePropertyChange("columnSortingEnabled", oldValue, colSortingEnabled_);

        // Make the JTable update itself dynamically.
        table_.invalidate();
        table_.repaint();
    }

    public boolean getColumnSortingEnabled() {
        return colSortingEnabled_;
    }

    public void setColumnReorderingEnabled(boolean enable) {
        // Save the old value.
        boolean oldValue = colReorderingEnabled_;

        // Save the new value.
        colReorderingEnabled_ = enable;

        // Update the reordering enabled state of the columns.
        table_.getTableHeader().setReorderingAllowed(colReorderingEnabled_);

        // Tell everyone about it.
        pcs_.firePropertyChange("columnReorderingEnabled", oldValue, colReorderingEnabled_);

        // Make the JTable update itself dynamically.
        table_.invalidate();
        table_.repaint();
    }

    public boolean getColumnReorderingEnabled() {
        return colReorderingEnabled_;
    }

    @Override
    public void setToolTipText(String text) {
        // Save the old value.
        String oldValue = super.getToolTipText();

        // Make sure the super class' version is updated.
        super.setToolTipText(text);

        // Set the new tool tip text.
        table_.setToolTipText(text);

        // Tell everyone about it.
        pcs_.firePropertyChange("toolTipText", oldValue, text);
        super.firePropertyChange("toolTipText", oldValue, text);
    }

    @Override
    public String getToolTipText() {
        return super.getToolTipText();
    }

    public void setFilePath(String path) {
        // Save the old value.
        String oldValue = xmlFilePath_;

        // Save the new value.
        xmlFilePath_ = path;

        // Tell everyone about it.
        pcs_.firePropertyChange("filePath", oldValue, xmlFilePath_);
    }

    public String getFilePath() {
        return xmlFilePath_;
    }

    public void setHeaderBlockTagName(String name) {
        // Save the old value.
        String oldValue = headerBlockTag_;

        // Save the new value.
        headerBlockTag_ = name;

        // Tell everyone about it.
        pcs_.firePropertyChange("headerBlockTagName", oldValue, headerBlockTag_);
    }

    public String getHeaderBlockTagName() {
        return headerBlockTag_;
    }

    public void setColumnBlockTagName(String name) {
        // Save the old value.
        String oldValue = columnBlockTag_;

        // Save the new value.
        columnBlockTag_ = name;

        // Tell everyone about it.
        pcs_.firePropertyChange("columnBlockTagName", oldValue, columnBlockTag_);
    }

    public String getColumnBlockTagName() {
        return columnBlockTag_;
    }

    public void setDataBlockTagName(String name) {
        // Save the old value.
        String oldValue = dataBlockTag_;

        // Save the new value.
        dataBlockTag_ = name;

        // Tell everyone about it.
        pcs_.firePropertyChange("dataBlockTagName", oldValue, dataBlockTag_);
    }

    public String getDataBlockTagName() {
        return dataBlockTag_;
    }

    public void setRecordBlockTagName(String name) {
        // Save the old value.
        String oldValue = recordBlockTag_;

        // Save the new value.
        recordBlockTag_ = name;

        // Tell everyone about it.
        pcs_.firePropertyChange("recordBlockTagName", oldValue, recordBlockTag_);
    }

    public String getRecordBlockTagName() {
        return recordBlockTag_;
    }

    public void setData(String data) {
        // Save the old value.
        final String oldValue = stringXMLData_;

        // Save the new value.
        stringXMLData_ = data;

        // Remove the row sorter while the table is being updated.
        table_.setRowSorter(null);

        // Clear the table.
        tableModel_.clearTable();

        // Update the table and fire the property change event later on the EDT.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Update the table.
                tableModel_.clearTable();
                parseXMLData(stringXMLData_);

                // Tell everyone about it.
                pcs_.firePropertyChange("data", oldValue, stringXMLData_);

                // Set the row sorter to the sorter object if it's enabled.
                if (colSortingEnabled_){
                    table_.setRowSorter(sorter_);
                }
            }
        });
    }

    public String getData() {
        return stringXMLData_;
    }
    
    /**
     * Read data from the XML file and dynamically update the table with the new data.
     */
    public void updateTable() {
        boolean goodFile = false;

        // Remove the row sorter while the table is being updated.
        table_.setRowSorter(null);

        // Clear the table.
        tableModel_.clearTable();

        // Make sure the XML file exists.
        if (xmlFilePath_ != null && !xmlFilePath_.isEmpty()) {
            File xmlFile = new File(xmlFilePath_);
            // Checked here so a missing or unreadable file reports failure through the change
            // listeners rather than an exception.
            if (xmlFile != null && xmlFile.isFile() && xmlFile.canRead()) {
                goodFile = true;
            }
        }

        // If the file exists, create the data to fill the table with.
        // Otherwise, flag the update as having failed.
        if (goodFile) {
            // A null argument makes createEventReader read from xmlFilePath_ instead of the string
            // data.
            parseXMLData(null);

            // Set the row sorter to the sorter object if it's enabled.
            if (colSortingEnabled_) {
                table_.setRowSorter(sorter_);
            }
        } else {
            fireUpdateFailedEvent();
        }
    }

    @Override
    public void updateUI() {
        ComponentUI ui = null;

        // Change the UI only when the face lift is off.
        if (!ConsoleUtils.getInstance().isFaceLiftOn()) {
            // Get the scroll pane's delegate.
            ui = UIManager.getUI(this);

            // Install the delegate into the scroll pane.
            setUI((ScrollPaneUI) ui);
        }
    }

    /**
     * Parse the XML file to create the table contents.
     */
    private void parseXMLData(String data) {
        // Create the event reader to read the XML data with.
        if (createEventReader(data)) {
            // Parse the XML data to create things to update the table with.
            if (createData()) {
                // Set the new column names.
                tableModel_.setColumns(columnLabels_);
                // Columns are rebuilt from the model because the labels can change with each
                // parse.
                table_.createDefaultColumnsFromModel();

                // Calculate the column widths based on the labels for them.
                for (int i = 0; i < table_.getColumnCount(); i++) {
                    String name = table_.getColumnName(i);
                    // Uses the header font so each label fits; a label 70 pixels wide gets a
                    // column 100 pixels wide once the 30 pixels of padding are added.
                    int width = getFontMetrics(headerFont_).stringWidth(name);
                    width += 30;
                    table_.getColumnModel().getColumn(i).setPreferredWidth(width);
                }

                // A new sorter is built for the filled model; setData attaches it only when
                // sorting is enabled.
                sorter_ = new TableRowSorter<>(tableModel_);

                // Update the table's display.
                table_.invalidate();
                table_.repaint();

                // Notify all the listeners that the update completed.
                fireUpdateCompletedEvent();
            } else {
                fireUpdateFailedEvent();
            }
        } else {
            fireUpdateFailedEvent();
        }
    }
    
    /**
     * Show the table's contents in the pane.
     */
    public void showTable() {
        setVisible(true);
    }

    /**
     * Hide the table's contents in the pane.
     */
    public void hideTable() {
        setVisible(false);
    }

    /**
     * Fires an event notifying the listeners the update completed.
     */
    private void fireUpdateCompletedEvent() {
        // Create the event to fire.
        ValueChangedEvent event = new ValueChangedEvent(this);

        // Notify each listener an update completed.
        for (int i = valueChangedListeners_.size(); i > 0; i--) {
            ValueChangedEventListener listener = (ValueChangedEventListener) valueChangedListeners_.get(i - 1);
            listener.valueChanged(event);
        }
    }

    /**
     * Fires an event notifying the listeners the update failed.
     */
    private void fireUpdateFailedEvent() {
        // Create the event to fire.
        ChangeEvent event = new ChangeEvent(this);

        // Notify each listener an update failed.
        for (int i = stateChangedListeners_.size(); i > 0; i--) {
            ChangeListener listener = (ChangeListener) stateChangedListeners_.get(i - 1);
            listener.stateChanged(event);
        }
    }

    /**
     * Instantiates the various Swing objects inside the control.
     */
    private void initControl() {
        // Create the JTable and allocate the listener array.
        table_ = new JTable();
        valueChangedListeners_ = new ArrayList<>();
        stateChangedListeners_ = new ArrayList<>();

        // Make the JTable object take up all the area.
        getViewport().add(table_, null);
        getViewport().setBorder(null);

        // Set the width and height.
        this.setSize(new Dimension(205, 90));
        this.setPreferredSize(new Dimension(205, 90));
        setMinimumSize(new Dimension(10, 10));
        setMaximumSize(new Dimension(5000, 5000));

        // Initialize the property change support object.
        pcs_ = new PropertyChangeSupport(this);

        // Initialize the bean context support object.
        beanContextChildSupport_ = new BeanContextChildSupport(this);

        // Initialize the visibility state.
        visibleState_ = true;

        // Initialize the column labels and table model.
        this.columnLabels_ = new ArrayList<String>();
        // The model shares columnLabels_ until createData replaces that list.
        tableModel_ = new XMLTableModel(columnLabels_);
        table_.setModel(tableModel_);
        sorter_ = new TableRowSorter<>(tableModel_);

        // Use the custom cell renderer.
        table_.setDefaultRenderer(Object.class, new XMLCellRenderer());

        // Create and set the table's properties.
        table_.setCellSelectionEnabled(false);
        table_.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table_.getTableHeader().setReorderingAllowed(false);

        // Create and set the table header's font.
        headerFont_ = new Font("Dialog", Font.BOLD, 14);
        rowFont_ = new Font("Dialog", Font.PLAIN, 12);
        table_.getTableHeader().setFont(headerFont_);

        // Create and set the table header's font color.
        headerTextColor_ = Color.BLACK;

        // Create and set the table header's alignment.
        DefaultTableCellRenderer renderer = (DefaultTableCellRenderer) table_.getTableHeader().getDefaultRenderer();
        renderer.setHorizontalAlignment(SwingConstants.CENTER);

        // Create and set the row text alignment.
        rowTextAlignment_ = SwingConstants.LEFT;

        // Save the normal vertical and horizontal scroll bar widths and heights.
        normalScrollWidth_ = getVerticalScrollBar().getPreferredSize().width;
        normalScrollHeight_ = getHorizontalScrollBar().getPreferredSize().height;

        // Copy the default tag names.
        headerBlockTag_ = "header";
        columnBlockTag_ = "column";
        dataBlockTag_ = "data";
        recordBlockTag_ = "record";

        tableData_ = new ArrayList<String>();
    }

    /**
     * Create the StAX event reader.
     */
    public boolean createEventReader(String data) {
        boolean successful = true;

        try {
            // We use the event API to create the event reader.
            XMLInputFactory inFactory = XMLInputFactory.newInstance();

            // Don't resolve external entities.
            inFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);

            // Create the XML event reader to read the file or data with.
            if (data == null) {
                // Use the file path.
                FileInputStream fileInputStream = new FileInputStream(xmlFilePath_);
                eventReader_ = inFactory.createXMLEventReader(fileInputStream);
            } else {
                // Use the XML data passed in.
                byte[] buf = data.getBytes();
                ByteArrayInputStream stream = new ByteArrayInputStream(buf);
                eventReader_ = inFactory.createXMLEventReader(stream);
            }
        } catch (Exception e) {
            // An exception occurred, so set the flag.
            successful = false;
        }

        return successful;
    }

    /**
     * Create the data that will fill the table.
     */
    private boolean createData() {
        boolean successful = true;

        // Clear the tables.
        tableData_.clear();
        // A new list is created rather than cleared because the table model still holds the
        // previous list; parseXMLData hands this new list to the model through setColumns after a
        // successful parse.
        this.columnLabels_ = new ArrayList<String>();

        boolean foundData = false;
        boolean foundAtLeastOneRecord = false;

        // Create the table data.
        try {
            // Parsing stops at the end of the stream or at the first failure; header and data
            // blocks may appear in any order, and any other element is skipped.
            while (eventReader_.hasNext() && successful) {
                XMLEvent event = eventReader_.nextEvent();
                if (event.isStartElement()) {
                    // Determine if this is a header block.
                    if (event.asStartElement().getName().toString().equals(headerBlockTag_)) {
                        boolean done = false;
                        boolean foundColumn = false;

                        // Determine if no column names are in the header section.
                        XMLEvent peekEvent = eventReader_.peek();
                        // An empty header block ends at once, so the loop below never reads past
                        // its end tag.
                        if (peekEvent.isEndElement() && peekEvent.asEndElement().getName().toString().equals(headerBlockTag_)) {
                            // Since it was the end of the header section, we're done.
                            done = true;
                        }

                        // Iterate through each XML event in this section.
                        while (!done && successful) {
                            // Each pass consumes one event and then peeks for the header end tag,
                            // so the end tag itself is left for the outer loop to consume.
                            XMLEvent itemEvent = eventReader_.nextEvent();
                            if (itemEvent.isStartElement()) {
                                // Determine if this is at the start of a new column.
                                if (itemEvent.asStartElement().getName().toString().equals(columnBlockTag_)) {
                                    // Indicate a column has been found.
                                    foundColumn = true;

                                    // Look ahead at the start of the column data.
                                    eventReader_.peek();
                                }
                            } else if (!itemEvent.isEndElement() && foundColumn) {
                                // Add the column data to the column array.
                                String content = itemEvent.toString();

                                // Make sure the data doesn't start with a newline or is empty.
                                if (content != null && !content.isEmpty() && !content.startsWith("\n")) {
                                    // Text that starts with a newline is taken as indentation
                                    // between elements and dropped, so only text that begins on
                                    // the column tag's own line becomes a label.
                                    columnLabels_.add(content);
                                }
                            }

                            // Determine if we have reached the end of the header section.
                            peekEvent = eventReader_.peek();
                            if (peekEvent.isEndElement() && peekEvent.asEndElement().getName().toString().equals(headerBlockTag_)) {
                                // Since it was the end of the header section, we're done.
                                done = true;
                            }
                        }
                    } // Determine if this is a data block.
                    else if (event.asStartElement().getName().toString().equals(dataBlockTag_)) {
                        // Unlike the header loop, this loop does not check the success flag; an
                        // exception from the reader ends it through the catch below.
                        boolean done = false;
                        boolean foundRecord = false;
                        // Set as soon as the data block opens, even when it holds no records; the
                        // final check still needs at least one closed record.
                        foundData = true;

                        // Determine if no records are in the data section.
                        XMLEvent peekEvent = eventReader_.peek();
                        if (peekEvent.isEndElement() && peekEvent.asEndElement().getName().toString().equals(dataBlockTag_)) {
                            // Since it was the end of the data section, we're done.
                            done = true;
                        }

                        // Iterate through each XML event in this section.
                        while (!done) {
                            XMLEvent itemEvent = eventReader_.nextEvent();
                            if (itemEvent.isStartElement()) {
                                // Determine if this is at the start of a new record.
                                if (itemEvent.asStartElement().getName().toString().equals(recordBlockTag_)) {
                                    // Indicate a record has been found.
                                    foundRecord = true;
                                }
                            } else if (!itemEvent.isEndElement() && foundRecord) {
                                // Add the record data to the row array.
                                String content = itemEvent.toString();

                                // Make sure the data doesn't start with a newline or is empty.
                                if (content != null && !content.isEmpty() && !content.startsWith("\n")) {
                                    // Every nonblank text inside a record becomes one cell in
                                    // order, so a record with nested elements adds one cell per
                                    // text run and rows may differ in length.
                                    tableData_.add(content);
                                }
                            } else if (itemEvent.isEndElement() && itemEvent.asEndElement().getName().toString().equals(recordBlockTag_)) {
                                // Indicate the record has ended.
                                foundRecord = false;
                                // A row is added only when its record end tag is seen; a record
                                // left open when the data block ends is dropped.
                                foundAtLeastOneRecord = true;

                                // Add a row of data to the table.
                                tableModel_.addRow(tableData_);

                                // Clear the row data.
                                tableData_.clear();
                            }

                            // Determine if we have reached the end of the data section.
                            peekEvent = eventReader_.peek();
                            // The end tag of the data block is peeked but not consumed, so the
                            // outer loop reads it and then goes on.
                            if (peekEvent.isEndElement() && peekEvent.asEndElement().getName().toString().equals(dataBlockTag_)) {
                                // Since it was the end of the data section, we're done.
                                done = true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception occurred, so set the flag.
            successful = false;
        }

        // Make sure valid data was created.
        if (this.columnLabels_.isEmpty() || !foundData || !foundAtLeastOneRecord) {
            // A parse that ran without error still fails with no columns, no data block, or no
            // completed record; the rows added before that remain in the model.
            successful = false;
        }

        return successful;
    }

    /**
     * Creates the cell renderer to use with the table.
     */
    private class XMLCellRenderer implements TableCellRenderer {
        // The default renderer to paint the table cells with.
        private JLabel value_ = new JLabel();

        public XMLCellRenderer() {
            value_.setHorizontalAlignment(SwingConstants.LEFT);
            value_.setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // Get the model.
            XMLTableModel model = (XMLTableModel) table.getModel();

            // Update the renderer properties.
            value_.setBorder(new EmptyBorder(0, 5, 0, 5));

            // Determine which row this is painting.
            if (altRowEnabled_ && (row % 2) != 0) {
                // Set the alternate colors.
                value_.setBackground(altRowBackgroundColor_);
                value_.setForeground(altRowTextColor_);
            } else {
                // Set the primary colors.
                value_.setBackground(rowBackgroundColor_);
                value_.setForeground(rowTextColor_);
            }

            // Determine how to set the display from the value type.
            if (column == 0) {
                // Matches the model, which returns an Integer for column 0 and Strings elsewhere.
                value_.setText(((Integer) value).toString());
            } else {
                value_.setText((String) value);
            }

            // Set the font.
            value_.setFont(rowFont_);

            // Clear the tool tip.
            value_.setToolTipText(null);

            // Set the horizontal alignment of the cell text.
            value_.setHorizontalAlignment(rowTextAlignment_);

            // Set the row height to handle the font we've set.
            int height = getFontMetrics(rowFont_).getHeight();
            // Six pixels of padding above the font height; a 12 point Dialog font about 15 pixels
            // high gives rows 21 pixels tall.
            int rowHeight = height + 6;
            // Set on every cell render, so a new row font changes row height on the next repaint.
            table_.setRowHeight(rowHeight);

            return value_;
        }
    }

    /**
     * Creates the table model to use with this control.
     */
    private class XMLTableModel extends AbstractTableModel {
        // Internal storage of the data and column labels.
        private ArrayList<String> columns_ = new ArrayList<String>();
        private ArrayList<ArrayList<String>> data_ = new ArrayList<ArrayList<String>>();

        /**
         * Create a table model with the column names passed in.
         */
        XMLTableModel(ArrayList<String> columns) {
            columns_ = columns;
        }

        /**
         * Set the column names.
         */
        public void setColumns(ArrayList<String> columns) {
            columns_ = columns;
        }

        /**
         * Returns the column name.
         */
        @Override
        public String getColumnName(int column) {
            String result = "";
            // Returns an empty name for any column past the labels list.
            if (columns_.size() > column) {
                result = columns_.get(column);
            }
            return result;
        }

        @Override
        public Class<?> getColumnClass(int columnIndex) {
            if (columnIndex == 0) {
                // Declaring Integer lets the row sorter order the first column by number, so 10
                // comes after 9 rather than after 1.
                return Integer.class;
            }

            return Object.class;
        }

        /**
         * Returns the data stored at the row and column passed in.
         */
        @Override
        public Object getValueAt(int row, int col) {
            String value = "";
            // Returns an empty String for cells outside the stored rows or past a short row.
            if (data_.size() > row) {
                ArrayList<String> values = data_.get(row);
                if (values.size() > col) {
                    if (col == 0) {
                        value = values.get(col);
                        // Column 0 must parse as a whole number; text that does not throws
                        // NumberFormatException during rendering or sorting. A short row returns
                        // an empty String instead, which the renderer cannot cast to Integer.
                        Integer intValue = new Integer(value);
                        return intValue;
                    }
                    value = values.get(col);
                }
            }
            return value;
        }

        /**
         * Inserts a row of data at the row passed in.
         */
        public void setValueAt(int row, ArrayList<String> values) {
            // Inserts a row at the given index, shifting later rows down; it throws for an index
            // past the end.
            data_.add(row, values);
        }

        /**
         * Adds a row of data to the model.
         */
        public void addRow(ArrayList<String> rowData) {
            // Copies the row because the caller clears and reuses its list for the next record.
            ArrayList<String> newData = new ArrayList<String>();
            for (int i = 0; i < rowData.size(); i++) {
                newData.add(rowData.get(i));
            }
            data_.add(newData);
        }

        /**
         * Returns the number of rows used by the data.
         *
         * @return The number of rows.
         */
        @Override
        public int getRowCount() {
            return data_.size();
        }

        /**
         * Returns the number of columns.
         *
         * @return The number of columns.
         */
        @Override
        public int getColumnCount() {
            return columns_.size();
        }

        /**
         * Clears the table model.
         */
        public void clearTable() {
            // A new list replaces the old one, and no table change event fires here.
            data_ = new ArrayList<ArrayList<String>>();
        }
    }
}
