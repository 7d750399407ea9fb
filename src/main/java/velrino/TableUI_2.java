package velrino;

import common.ConsoleUtils;
import common.ExternalKeyboard;
import common.InternalKeyboard;
import common.KeyboardOwner;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class TableUI_2 implements KeyboardOwner {

    static final int DYNAMIC_TABLE = 0;
    static final int STATIC_TABLE = 1;
    static final int TEXT_BOOLEAN_CELL = 0;
    static final int CHECKBOX_BOOLEAN_CELL = 1;
    static final int LIGHT_BOOLEAN_CELL = 2;
    static final int ROW_LABEL_MARGIN = 20;
    static final String POS_INFINITY_VALUE = Localizer.getString("Infinity");
    static final String NEG_INFINITY_VALUE = "-" + Localizer.getString("Infinity");

    
    // Name: listModel_
    // Description: Data model for the row header list box.
    // Parameters: <none>
    // Return: <not applicable>
    private ListModel listModel_ = new AbstractListModel() {
        public int getSize() {
            return rowHeaders_.size();
        }
        public Object getElementAt(int index) {
            return rowHeaders_.get(index);
        }
    };
    

    // *************************************************************
    // ******************** Construction Methods *******************
    // *************************************************************
    
    // Name: TableUI_2
    // Description: This is the constructor for this class.
    // Parameters: tableBean -- This is the parent table bean.
    // Return: <not applicable>
    public TableUI_2(Table_2 tableBean) {
        tableBean_ = tableBean;

        model_ = new BeanTableModel();

        // The edit-stop override only removes the editor and never calls the model's setValueAt.
        // ColoredCellEditor.processEdit has already written the new value into the
        // TableCellProperty. If JTable's default were kept, it would store the editor's String in
        // the data vector in place of the TableCellProperty, and every later cast of that cell
        // would fail.
        table_ = new JTable(model_) {
            // Note: Stopping an edit only removes the editor; the cell editor
            // itself stores the edited value in the cell data.
            public void editingStopped(ChangeEvent e) {
                TableCellEditor editor = getCellEditor();
                if (editor != null) {
                    removeEditor();
                }
            }
        };

        if (table_.getTableHeader() != null) {
            table_.getTableHeader().setUI(new Table_2HeaderUI());
            table_.getTableHeader().setReorderingAllowed(false);
            colLabelTextColor_ = table_.getTableHeader().getForeground();
            colLabelBackgroundColor_ = table_.getTableHeader().getBackground();
            rowLabelBackgroundColor_ = colLabelBackgroundColor_;
            tableBackgroundColor_ = tableBean_.getBackgroundColor();
            colLabelFont_ = table_.getTableHeader().getFont();
            rowLabelFont_ = colLabelFont_;
        }

        rowHeaderList_ = new JList(listModel_);
        // The fixed height is set twice. The value at the end, rowHeaderHeight_, is the one that
        // stays.
        rowHeaderList_.setFixedCellWidth(rowHeaderWidth_);
        rowHeaderList_.setFixedCellHeight(table_.getRowHeight());
        rowHeaderList_.setCellRenderer(new RowHeaderRenderer(table_));
        rowHeaderList_.setFixedCellHeight(rowHeaderHeight_);
        table_.setColumnSelectionAllowed(false);
        table_.setRowSelectionAllowed(false);

        table_.setDefaultRenderer(Object.class, new ColoredCellRenderer());
        cellEditor_ = new ColoredCellEditor(new JTextField());
        table_.setDefaultEditor(Object.class, cellEditor_);

        table_.setRowHeight(rowHeaderHeight_);
        table_.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table_.setIntercellSpacing(new Dimension(1,1));

        rowHeaderList_.setBackground(tableBackgroundColor_);
        if (table_.getTableHeader() != null) {
            table_.getTableHeader().setBackground(tableBackgroundColor_);
        }
        
        TableColumnModel colmodel = table_.getColumnModel();
        // columns_ is empty at construction, so this loop does nothing until data is loaded.
        for(int i=0; i<columns_.size(); i++) {
           colmodel.getColumn(i).setHeaderRenderer(new ColumnHeaderRenderer());
           colmodel.getColumn(i).setResizable(false);
           colmodel.getColumn(i).setPreferredWidth(((TableColumnSetup_2)columns_.get(i)).getWidth());
        }
    }

    // Name: createInternalKeyboard()
    // Description: This method creates the internal OSK keyboard for this table
    //              if it isn't already open.
    // Parameters: numericOnly -- Set to true if only numbers are allowed.
    // Return: Nothing.
    private void createInternalKeyboard(boolean numericOnly) {
        InternalKeyboard kb = InternalKeyboard.getInstance();
        if (!kb.isKeyboardOpen()) {
            // The flag is raised before the modal keyboard opens. The focus and click handlers
            // that fire from the focus requests below then only clear it and do not open a second
            // keyboard.
            internalKeyboardDisplayed_ = true;
            kb.createModal(textField_, numericOnly);
            table_.requestFocusInWindow();
            textField_.requestFocusInWindow();
            // The flag is cleared after the pending focus events are processed, so a later real
            // click can open the keyboard again.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    internalKeyboardDisplayed_ = false;
                }
            });
        }
    }
    
    // Name: keyboardClosed
    // Description: This method detects when the external OSK keyboard closes.
    // Parameters: <none>
    // Return: Nothing.
    public void keyboardClosed() {
        setExternalOSKDisplayed(false);
    }
    
    // Name: isExternalNumericKeyboardOpen()
    // Description: This method checks to see if the external OSK keyboard is opened
    //              and set to allow only numbers to be typed into it.
    // Parameters: <none>
    // Return: Returns true if the OSK keyboard is open.
    private boolean isExternalNumericKeyboardOpen() {
        ExternalKeyboard kb = ExternalKeyboard.getInstance();
        return (kb.isKeyboardOpen() && kb.isNumericOnly());
    }
    // Name: isExternalTextKeyboardOpen()
    // Description: This method checks to see if the external OSK keyboard is opened
    //              and set to allow text to be typed into it.
    // Parameters: <none>
    // Return: Returns true if the OSK keyboard is open.
    private boolean isExternalTextKeyboardOpen() {
        ExternalKeyboard kb = ExternalKeyboard.getInstance();
        return (kb.isKeyboardOpen() && !kb.isNumericOnly());
    }    
    
    // Name: checkAndClearExternalKeyboardError()
    // Description: This method checks to see if the external OSK keyboard had an error when attempting
    //              to open.  After checking for an error, it clears the error state.
    // Parameters: <none>
    // Return: Returns true if an error occurred and false if no error occurred.
    private boolean checkAndClearExternalKeyboardError() {
        ExternalKeyboard kb = ExternalKeyboard.getInstance();
        boolean error = kb.isError();
        kb.clearError();
        return error;
    }
    
    // Name: createExternalKeyboard
    // Description: This method creates the external OSK keyboard for this table.
    // Parameters: numericOnly -- Set to true if only numbers are allowed.
    // Return: Nothing.
    private void createExternalKeyboard(boolean numericOnly) {
        ExternalKeyboard kb = ExternalKeyboard.getInstance();
        kb.setNumericOnly(numericOnly);
        kb.createKeyboard(this);
        setExternalOSKDisplayed(true);
    }
    
    // Name: closeExternalKeyboard()
    // Description: This method closes the external OSK keyboard if it's displaying for this table.
    // Parameters: <none>
    // Return: Nothing.
    private synchronized void closeExternalKeyboard() {
        // Waiting on this object's monitor needs the method to be synchronized. The loop polls
        // every 5 ms until keyboardClosed() runs setExternalOSKDisplayed(false) and clears the
        // flag. An interrupt ends the wait early, which can leave the flag still set.
        if (externalKeyboardDisplayed_) {
            ExternalKeyboard.getInstance().closeKeyboard();
            try {
                do {
                    wait(5);
                } while (externalKeyboardDisplayed_);
            } catch (InterruptedException e) {}
        } else {
            // When this table did not open the keyboard, no close callback is awaited, so the
            // displayed state is cleared here directly.
            ExternalKeyboard.getInstance().closeKeyboard();
            setExternalOSKDisplayed(false);
        }
    }

    // Name: setExternalOSKDisplayed
    // Description: This method sets the current state of external OSK display
    //              and it marks the right component for receiving the keyboard codes.
    // Parameters: displayed -- Set to true if displayed for this table.
    // Return: Nothing.
    private void setExternalOSKDisplayed(boolean displayed) {
        // The bean's state, the key listener and the flag are changed together. The listener is
        // added only while the external keyboard is shown, so key codes reach cellEditor_ only
        // then, and it is removed once on close.
        tableBean_.setOSKDisplayed(displayed);
        if (displayed) {
            // Since the current element is in an editable text box,
            // the KeyListener is added to the text box so that OSK key codes can be read.
            textField_.addKeyListener(cellEditor_);
        } else {
            textField_.removeKeyListener(cellEditor_);
        }
        externalKeyboardDisplayed_ = displayed;
    }
    
    
    
    

    // *************************************************************
    // ****************** General Accessor Methods *****************
    // *************************************************************

    // Name: getTable
    // Desc: This method returns the table.
    // Parameters: <none>
    // Return:  JTable -- The table
    public JTable getTable() {
        return table_;
    }

    // Name: getTableData
    // Desc: This method returns the table's data vector.
    // Parameters: <none>
    // Return:  Vector -- The table's data vector
    public Vector getTableData() {
        return model_.getDataVector();
    }

    // Name: setHoldTableRefresh
    // Desc: This method is called to turn on/off table refreshing.
    // Parameters: hold -- Set to true to lock the table refresh.
    // Return:  Nothing.
    public void setHoldTableRefresh(boolean hold) {
        holdTableRefresh_ = hold;
        // Releasing the hold refreshes the view once, covering changes skipped while it was held.
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: setColumnData
    // Desc: This method sets the table's columns with the given data.
    // Parameters: data -- Vector of column data to use
    // Return:  Nothing.
    public void setColumnData(Vector data) {
        columns_ = data;
    }
    
    // Name: getColumnData
    // Desc: This method returns the table's column data.
    // Parameters: <none>
    // Return:  Vector -- The table's column data.
    public Vector getColumnData() {
        return columns_;
    }
    
    // Name: setRowData
    // Desc: This method sets the table's rows with the given data.
    // Parameters: data -- Vector of row data to use
    // Return:  Nothing.
    public void setRowData(Vector data) {
        rows_ = data;
    }
    
    // Name: getRowData
    // Desc: This method returns the table's row data.
    // Parameters: <none>
    // Return:  Vector -- The table's row data.
    public Vector getRowData() {
        return rows_;
    }

    // Name: setTableBackground
    // Desc: This method sets the Table widget's background color.
    // Parameters: color -- The color to use.
    // Return:  Nothing.
    public void setTableBackground(Color color) {
        tableBackgroundColor_ = color;
        rowHeaderList_.setBackground(tableBackgroundColor_);
        if (table_.getTableHeader() != null) {
            table_.getTableHeader().setBackground(tableBackgroundColor_);
        }
        tableBean_.getViewport().setView(table_);
    }

    // Name: updateCellData
    // Desc: This method replaces the data of the cell at the specified position.
    // Parameters: row -- The row of the cell to update.
    //             col -- The column of the cell to update.
    //             data -- The cell's new TableCellProperty data.
    // Return:  Nothing.
    public void updateCellData(int row, int col, TableCellProperty data) {
        // Out-of-range positions are ignored. Negative indexes are not checked.
        if (row < model_.getRowCount() && col < model_.getColumnCount()) {
            model_.setValueAt(data, row, col);
        }
    }
    
    // Name: getTableBean()
    // Desc: This method returns a handle to the Table bean.
    // Parameters: <none>
    // Return:  Table_2 -- The handle to the Table bean.
    public Table_2 getTableBean() {
        return tableBean_;
    }

    // Name: setTableEnabled
    // Desc: This method is called to enable or disable the underlying JTable.
    // Parameters: enabled -- true if the table is to be enabled; false otherwise
    // Return:  Nothing.
    public void setTableEnabled(boolean enabled) {
        // Any edit in progress is committed before the table is disabled. Header renderers are
        // recreated so they repaint with the new enabled state.
        if (table_.getCellEditor() != null) {
            table_.getCellEditor().stopCellEditing();
        }
        table_.setEnabled(enabled);
        TableColumnModel colmodel = table_.getColumnModel();
        for(int i=0; i<colmodel.getColumnCount(); i++) {
            colmodel.getColumn(i).setHeaderRenderer(new ColumnHeaderRenderer());
        }
    }
    
    // Name: setTableType
    // Desc: This method sets the Table bean's table type to static or dynamic.
    // Parameters: type -- The table type (STATIC_TABLE or DYNAMIC_TABLE).
    // Return:  Nothing.
    public void setTableType(int type) {
        tableType_ = type;
        // Switching to dynamic rebuilds the table and restores its data through the bean. Static
        // only sets the viewport background.
        if (tableType_ == DYNAMIC_TABLE) {
            tableBean_.setupDynamicTable();
            tableBean_.restoreTableData();
        } else {
            tableBean_.getViewport().setBackground(tableBackgroundColor_);
        }
    }
    
    // Name: getTableType
    // Desc: This method gets the Table bean's type (STATIC_TABLE or DYNAMIC_TABLE).
    // Parameters: <none>
    // Return:  int -- Returns the table's type (STATIC_TABLE or DYNAMIC_TABLE).
    public int getTableType() {
        return tableType_;
    }

    // Name: setColBooleanCellType
    // Desc: This method sets the current boolean cell setting in a column (text, checkbox, indicator light).
    // Parameters: index -- The index of the applicable column.
    //             type -- The new boolean cell type to use.
    // Return:  Nothing.
    public void setColBooleanCellType(int index, int type) {
        ((TableColumnSetup_2)columns_.get(index)).setBooleanCellType(type);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColBooleanCellType
    // Desc: This method returns the current boolean cell setting in a column (text, checkbox, indicator light).
    // Parameters: index -- The index of the applicable column.
    // Return:  int -- Returns the boolean cell type to use.
    public int getColBooleanCellType(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getBooleanCellType();
    }
    
    // Name: setRowBooleanCellType
    // Desc: This method sets the current boolean cell setting in a row (text, checkbox, indicator light).
    // Parameters: index -- The index of the applicable row.
    //             type -- The new boolean cell type to use.
    // Return:  Nothing.
    public void setRowBooleanCellType(int index, int type) {
        ((TableRowSetup_2)rows_.get(index)).setBooleanCellType(type);
        // Indicator lights are display only, so a light row also loses its editable flag.
        if (type == LIGHT_BOOLEAN_CELL) {
            // Don't allow indicator light cells to be editable
            ((TableRowSetup_2)rows_.get(index)).setEditable(false);
        }
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getRowBooleanCellType
    // Desc: This method returns the current boolean cell setting in a row (text, checkbox, indicator light).
    // Parameters: index -- The index of the applicable row.
    // Return:  int -- Returns the boolean cell type to use.
    public int getRowBooleanCellType(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getBooleanCellType();
    }

    // Name: setCellHeight
    // Desc: This method sets the table's cells height in pixels.
    // Parameters: height -- The table cell height to use.
    // Return:  Nothing.
    public void setCellHeight(int height) {
        cellHeight_ = height;
        cellHeaderHeight_ = height;
        rowHeaderHeight_ = height;
        rowHeaderList_.setFixedCellHeight(cellHeight_);
        table_.setRowHeight(cellHeight_);
        tableBean_.getViewport().setView(table_);
    }

    // Name: getCellHeight
    // Desc: This method returns the table's cell height setting.
    // Parameters: <none>
    // Return:  int -- Returns the table's cell height in pixels.
    public int getCellHeight() {
        return cellHeight_;
    }
    
    // Name: setRowHeaderWidth
    // Desc: This method sets the table's row header width setting in pixels.
    // Parameters: width -- The table's row header width to use.
    // Return:  Nothing.
    public void setRowHeaderWidth(int width) {
        rowHeaderWidth_ = width;
        rowHeaderList_.setFixedCellWidth(rowHeaderWidth_);
        tableBean_.getViewport().setView(table_);
    }
    
    // Name: getRowHeaderWidth
    // Desc: This method returns the table's row header width in pixels.
    // Parameters: <none>
    // Return:  int -- Returns the table's row header width in pixels.
    public int getRowHeaderWidth() {
        return rowHeaderWidth_;
    }
    
    // Name: setColCellFont
    // Desc: This method sets the cell font of a column.
    // Parameters: index -- The index of the applicable column.
    //             font -- The selected font to use.
    // Return:  Nothing.
    public void setColCellFont(int index, Font font) {
        ((TableColumnSetup_2)columns_.get(index)).setFont(font);
        tableBean_.getViewport().setView(table_);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // This runs deferred so the renderers have first repainted with the new font and
                // updated rowHeaderHeight_ and cellHeaderHeight_. The larger of the two becomes
                // the common height for the list and the table, so header and cells stay aligned.
                if (rowHeaderHeight_ > cellHeaderHeight_) {
                    rowHeaderList_.setFixedCellHeight(rowHeaderHeight_);
                    table_.setRowHeight(rowHeaderHeight_);
                    cellHeight_ = rowHeaderHeight_;
                } else {
                    rowHeaderList_.setFixedCellHeight(cellHeaderHeight_);
                    table_.setRowHeight(cellHeaderHeight_);
                    cellHeight_ = cellHeaderHeight_;
                }
                // The width starts at ROW_LABEL_MARGIN (20 px), so the header is never narrower
                // than that even with no rows. Each label width already includes the margin: a 45
                // px label gives 65.
                int maxWidth = ROW_LABEL_MARGIN; // Needed for updated list box
                for (int i = 0; i < rows_.size(); i++) {
                    if (((TableRowSetup_2)rows_.get(i)).getLabelWidth() > maxWidth) {
                        maxWidth = ((TableRowSetup_2)rows_.get(i)).getLabelWidth();
                    }
                }
                rowHeaderWidth_ = maxWidth;
                rowHeaderList_.setFixedCellWidth(rowHeaderWidth_);

                if (!holdTableRefresh_) {
                    tableBean_.getViewport().setView(table_);
                }
            }
        });
    }
    
    // Name: getColCellFont
    // Desc: This method returns the cell font of a column.
    // Parameters: index -- The index of the applicable column.
    // Return:  Font -- Returns the current font for the applicable column.
    public Font getColCellFont(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getFont();
    }

    // Name: setRowCellFont
    // Desc: This method sets the cell font of a row.
    // Parameters: index -- The index of the applicable row.
    //             font -- The selected font to use.
    // Return:  Nothing.
    public void setRowCellFont(int index, Font font) {
        ((TableRowSetup_2)rows_.get(index)).setFont(font);
        tableBean_.getViewport().setView(table_);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (rowHeaderHeight_ > cellHeaderHeight_) {
                    rowHeaderList_.setFixedCellHeight(rowHeaderHeight_);
                    table_.setRowHeight(rowHeaderHeight_);
                    cellHeight_ = rowHeaderHeight_;
                } else {
                    rowHeaderList_.setFixedCellHeight(cellHeaderHeight_);
                    table_.setRowHeight(cellHeaderHeight_);
                    cellHeight_ = cellHeaderHeight_;
                }
                int maxWidth = ROW_LABEL_MARGIN; // Needed for updated list box
                for (int i = 0; i < rows_.size(); i++) {
                    if (((TableRowSetup_2)rows_.get(i)).getLabelWidth() > maxWidth) {
                        maxWidth = ((TableRowSetup_2)rows_.get(i)).getLabelWidth();
                    }
                }
                rowHeaderWidth_ = maxWidth;
                rowHeaderList_.setFixedCellWidth(rowHeaderWidth_);

                tableBean_.getViewport().setView(table_);
            }
        });
    }
    
    // Name: getRowCellFont
    // Desc: This method returns the cell font of a row.
    // Parameters: index -- The index of the applicable row.
    // Return:  Font -- Returns the current font for the applicable row.
    public Font getRowCellFont(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getFont();
    }

    // Name: setVertGridVisible
    // Desc: This method sets the table's vertical lines used in grid visible or not.
    // Parameters: visible -- Set to true if visible, set to false if not.
    // Return:  Nothing.
    public void setVertGridVisible(boolean visible) {
        table_.setShowVerticalLines(visible);
        if (visible) {
            // The spacing is set to 0 when lines are hidden, so no gap is left where the line was.
            // Only the matching axis changes.
            table_.setIntercellSpacing(new Dimension(1, table_.getIntercellSpacing().height));
        } else {
            table_.setIntercellSpacing(new Dimension(0, table_.getIntercellSpacing().height));
        }
    }
    
    // Name: isVertGridVisible
    // Desc: This method returns the property indicating if the table's vertical lines are visible.
    // Parameters: <none>
    // Return: boolean -- Returns true if visible, false if not visible.
    public boolean isVertGridVisible() {
        return table_.getShowVerticalLines();
    }
    
    // Name: setHorzGridVisible
    // Desc: This method sets the table's horizontal lines used in grid visible or not.
    // Parameters: visible -- Set to true if visible, set to false if not.
    // Return:  Nothing.
    public void setHorzGridVisible(boolean visible) {
        table_.setShowHorizontalLines(visible);
        if (visible) {
            table_.setIntercellSpacing(new Dimension(table_.getIntercellSpacing().width, 1));
        } else {
            table_.setIntercellSpacing(new Dimension(table_.getIntercellSpacing().width, 0));
        }
    }
    
    // Name: isHorzGridVisible
    // Desc: This method returns the property indicating if the table's horizontal lines are visible.
    // Parameters: <none>
    // Return: boolean -- Returns true if visible, false if not visible.
    public boolean isHorzGridVisible() {
        return table_.getShowHorizontalLines();
    }

    // Name: setRowMajor
    // Desc: This method sets the rowMajor flag to either row major or column major.
    // Parameters: row -- Set to true if row major is required.  Set to false for column major.
    // Return:  Nothing.
    public void setRowMajor(boolean row) {
        rowMajor_ = row;
        tableBean_.getViewport().setView(table_);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (rowHeaderHeight_ > cellHeaderHeight_) {
                    rowHeaderList_.setFixedCellHeight(rowHeaderHeight_);
                    table_.setRowHeight(rowHeaderHeight_);
                    cellHeight_ = rowHeaderHeight_;
                } else {
                    rowHeaderList_.setFixedCellHeight(cellHeaderHeight_);
                    table_.setRowHeight(cellHeaderHeight_);
                    cellHeight_ = cellHeaderHeight_;
                }
                int maxWidth = ROW_LABEL_MARGIN; // Needed for updated list box
                for (int i = 0; i < rows_.size(); i++) {
                    if (((TableRowSetup_2)rows_.get(i)).getLabelWidth() > maxWidth) {
                        maxWidth = ((TableRowSetup_2)rows_.get(i)).getLabelWidth();
                    }
                }
                rowHeaderWidth_ = maxWidth;
                rowHeaderList_.setFixedCellWidth(rowHeaderWidth_);

                tableBean_.getViewport().setView(table_);
            }
        });
    }
    
    // Name: getRowMajor
    // Desc: This method returns the current setting of the row major flag.
    // Parameters: <none>
    // Return:  boolean -- Returns true if row major is set, false if column major is set.
    public boolean getRowMajor() {
        return rowMajor_;
    }
    
    // Name: setGridColor
    // Desc: This method sets the grid color for the grid lines.
    // Parameters: color -- The selected color to use.
    // Return:  Nothing.
    public void setGridColor(Color color) {
        table_.setGridColor(color);
    }
    
    // Name: getGridColor
    // Desc: This method returns the grid color.
    // Parameters: <none>
    // Return:  Color -- Returns the grid color.
    public Color getGridColor() {
        return table_.getGridColor();
    }
    
    // Name: setColLabelTextColor
    // Desc: This method sets the column label's text color.
    // Parameters: color -- The selected color to use.
    // Return:  Nothing.
    public void setColLabelTextColor(Color color) {
        colLabelTextColor_ = color;
        if (table_.getTableHeader() != null) {
            table_.getTableHeader().setForeground(color);
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColLabelTextColor
    // Desc: This method returns the color of the text used in column labels.
    // Parameters: <none>
    // Return:  Color -- Returns the color used for the text in the column labels.
    public Color getColLabelTextColor() {
        return colLabelTextColor_;
    }

    // Name: setRowLabelTextColor
    // Desc: This method sets the row label's text color.
    // Parameters: color -- The selected color to use.
    // Return:  Nothing.
    public void setRowLabelTextColor(Color color) {
        rowLabelTextColor_ = color;
        rowHeaderList_.setCellRenderer(new RowHeaderRenderer(table_));
        tableBean_.getViewport().setView(table_);
    }

    // Name: getRowLabelTextColor
    // Desc: This method returns the current text color of all row labels.
    // Parameters: <none>
    // Return:  Color -- Returns the color of the text in the row labels.
    public Color getRowLabelTextColor() {
        return rowLabelTextColor_;
    }

    // Name: setColLabelBackgroundColor
    // Desc: This method sets the column label's background color.
    // Parameters: color -- The selected color to use.
    // Return:  Nothing.
    public void setColLabelBackgroundColor(Color color) {
        colLabelBackgroundColor_ = color;
        rowHeaderList_.setCellRenderer(new RowHeaderRenderer(table_));
        TableColumnModel colmodel = table_.getColumnModel();
        for(int i=0; i<columns_.size(); i++) {
            colmodel.getColumn(i).setHeaderRenderer(new ColumnHeaderRenderer());
            colmodel.getColumn(i).setResizable(false);
            colmodel.getColumn(i).setPreferredWidth(((TableColumnSetup_2)columns_.get(i)).getWidth());
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                tableBean_.getViewport().setView(table_);
            }
        });
    }
    
    // Name: getColLabelBackgroundColor
    // Desc: This method returns the color of the background used in column labels.
    // Parameters: <none>
    // Return:  Color -- Returns the color used for the background in the column labels.
    public Color getColLabelBackgroundColor() {
        return colLabelBackgroundColor_;
    }

    // Name: setRowLabelBackgroundColor
    // Desc: This method sets the row label's background color.
    // Parameters: color -- The selected color to use.
    // Return:  Nothing.
    public void setRowLabelBackgroundColor(Color color) {
        rowLabelBackgroundColor_ = color;
        rowHeaderList_.setCellRenderer(new RowHeaderRenderer(table_));
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                tableBean_.getViewport().setView(table_);
            }
        });
    }

    // Name: getRowLabelBackgroundColor
    // Desc: This method returns the current background color of all row labels.
    // Parameters: <none>
    // Return:  Color -- Returns the color of the background in the row labels.
    public Color getRowLabelBackgroundColor() {
        return rowLabelBackgroundColor_;
    }
    
    // Name: setColLabelFont
    // Desc: This method sets the column label's font.
    // Parameters: font -- The selected font to use.
    // Return:  Nothing.
    public void setColLabelFont(Font font) {
        colLabelFont_ = font;
        if (table_.getTableHeader() != null) {
            table_.getTableHeader().setFont(font);
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColLabelFont
    // Desc: This method returns the font used in column labels.
    // Parameters: <none>
    // Return:  Font -- Returns the font used for text in column headers.
    public Font getColLabelFont() {
        return colLabelFont_;
    }

    // Name: setRowLabelFont
    // Desc: This method sets the row label's font.
    // Parameters: font -- The selected font to use.
    // Return:  Nothing.
    public void setRowLabelFont(Font font) {
        rowLabelFont_ = font;
        if (table_.getTableHeader() != null) {
            // The row-header renderer is rebuilt only while a column header exists, and the
            // renderer itself applies the font only then.
            rowHeaderList_.setCellRenderer(new RowHeaderRenderer(table_));
            tableBean_.getViewport().setView(table_);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Unlike the other font setters, this keeps cellHeaderHeight_ in step with the
                    // taller row header and leaves cellHeight_ as it is.
                    if (rowHeaderHeight_ > cellHeaderHeight_) {
                        rowHeaderList_.setFixedCellHeight(rowHeaderHeight_);
                        table_.setRowHeight(rowHeaderHeight_);
                        cellHeaderHeight_ = rowHeaderHeight_;
                    } else {
                        rowHeaderList_.setFixedCellHeight(cellHeaderHeight_);
                        table_.setRowHeight(cellHeaderHeight_);
                    }
                    int maxWidth = ROW_LABEL_MARGIN; // Needed for updated list box
                    for (int i = 0; i < rows_.size(); i++) {
                        if (((TableRowSetup_2)rows_.get(i)).getLabelWidth() > maxWidth) {
                            maxWidth = ((TableRowSetup_2)rows_.get(i)).getLabelWidth();
                        }
                    }
                    rowHeaderWidth_ = maxWidth;
                    rowHeaderList_.setFixedCellWidth(rowHeaderWidth_);

                    tableBean_.getViewport().setView(table_);
                }
            });
        }
    }

    // Name: getRowLabelFont
    // Desc: This method returns the current font used in all row labels.
    // Parameters: <none>
    // Return:  Font -- Returns the font used for text in row labels.
    public Font getRowLabelFont() {
        return rowLabelFont_;
    }
    
    // Name: setColLabelsVisible
    // Desc: This method sets the column header labels visible or not.
    // Parameters: visible -- Set to true if visible, set to false if not.
    // Return:  Nothing.
    public void setColLabelsVisible(boolean visible) {
        colLabelsVisible_ = visible;
        if (visible) {
            TableColumnModel columnModel = table_.getColumnModel();
            // A fresh header is built on each show and gets the stored colors, font and UI again,
            // because the old one was dropped when it was hidden.
            table_.setTableHeader(new JTableHeader(columnModel));
            table_.getTableHeader().setBackground(tableBackgroundColor_);
            table_.getTableHeader().setForeground(colLabelTextColor_);
            table_.getTableHeader().setFont(colLabelFont_);
            table_.getTableHeader().setUI(new Table_2HeaderUI());
            table_.getTableHeader().setReorderingAllowed(false);
        } else {
            table_.setTableHeader(null);
        }
        tableBean_.getViewport().setView(table_);
    }

    // Name: isColLabelsVisible
    // Desc: This method returns the property setting indicating if the column header labels are visible.
    // Parameters: <none>
    // Return:  boolean -- Returns the TRUE if visible, otherwise FALSE.
    public boolean isColLabelsVisible() {
        return colLabelsVisible_;
    }
    
    // Name: setRowLabelsVisible
    // Desc: This method sets the row header labels visible or not.
    // Parameters: visible -- Set to true if visible, set to false if not.
    // Return:  Nothing.
    public void setRowLabelsVisible(boolean visible) {
        rowLabelsVisible_ = visible;
        // The headers are rebuilt from rows_ every time, so they match the current labels and
        // count.
        rowHeaders_.removeAllElements();
        if (visible) {
            rowHeaderList_.setBackground(tableBackgroundColor_);
            for (int i = 0; i < rows_.size(); i++) {
                rowHeaders_.addElement(((TableRowSetup_2)rows_.get(i)).getLabel());
                rowHeaderList_.setCellRenderer(new RowHeaderRenderer(table_));
                tableBean_.setRowHeaderView(rowHeaderList_);
            }
        } else {
            tableBean_.setRowHeaderView(null);
        }
        tableBean_.getViewport().setView(table_);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                int maxWidth = ROW_LABEL_MARGIN; // Needed for updated list box
                for (int i = 0; i < rows_.size(); i++) {
                    if (((TableRowSetup_2)rows_.get(i)).getLabelWidth() > maxWidth) {
                        maxWidth = ((TableRowSetup_2)rows_.get(i)).getLabelWidth();
                    }
                }
                rowHeaderWidth_ = maxWidth;
                rowHeaderList_.setFixedCellWidth(rowHeaderWidth_);
            }
        });
    }

    // Name: isRowLabelsVisible
    // Desc: This method returns the property setting indicating if the row header labels are visible.
    // Parameters: <none>
    // Return:  boolean -- Returns the TRUE if visible, otherwise FALSE.
    public boolean isRowLabelsVisible() {
        return rowLabelsVisible_;
    }

    // Name: isRowApplyAll
    // Desc: This method returns the property setting indicating if the row has been set to apply to all columns.
    // Parameters: <none>
    // Return:  boolean -- Returns the apply all setting where TRUE means applying to all, FALSE means not applying to all.
    public boolean isRowApplyAll() {
        return rowApplyAll_;
    }
    
    // Name: setRowApplyAll
    // Desc: This method sets the property setting indicating if the row should apply to all columns.
    // Parameters: all -- Set to TRUE if attributes should be applied to all columns.  Otherwise set to FALSE.
    // Return:  Nothing.
    public void setRowApplyAll(boolean all) {
        rowApplyAll_ = all;
    }
    
    // Name: isColumnApplyAll
    // Desc: This method returns the property setting indicating if the column has been set to apply to all rows.
    // Parameters: <none>
    // Return:  boolean -- Returns the apply all setting where TRUE means applying to all, FALSE means not applying to all.
    public boolean isColumnApplyAll() {
        return colApplyAll_;
    }
    
    // Name: setColumnApplyAll
    // Desc: This method sets the property setting indicating if the column should apply to all rows.
    // Parameters: all -- Set to TRUE if attributes should be applied to all rows.  Otherwise set to FALSE.
    // Return:  Nothing.
    public void setColumnApplyAll(boolean all) {
        colApplyAll_ = all;
    }

    // Name: setMaxNumberRows
    // Desc: This method sets the maximum number of rows that can be created in the table
    // Parameters: max -- The maximum number of rows allowed.
    // Return:  Nothing.
    public void setMaxNumberRows(int max) {
        maxNumRows_ = max;
    }

    // Name: getMaxNumberRows
    // Desc: This method returns the maximum number of rows allowed in the table.
    // Parameters: <none>
    // Return:  int -- Returns the maximum number of rows allowed.
    public int getMaxNumberRows() {
        return maxNumRows_;
    }

    // Name: initTableData
    // Desc: This method initializes the row/column structures and the BeanTableModel.
    // Parameters: cellData -- Vector of cell properties. 
    //             numCols -- Number of columns.
    //             numRows -- Number of rows.
    // Return: Nothing.
    public void initTableData(Vector cellData, int numCols, int numRows) {
        // The model rows and the column setups are reset, but rows_ is appended to. Callers are
        // expected to start with it empty.
        model_.setRowCount(0);
        columns_.clear();
        int index = 0;
        for (int c = 0; c < numCols; c++) {
            TableColumnSetup_2 col = new TableColumnSetup_2();
            int colNum = c + 1;
            col.setLabel(Localizer.getString("Table2_Control_Column") + colNum);
            columns_.add(col);
            Vector colData = new Vector();
            for (int r = 0; r < numRows; r++) {
                // cellData is read column by column: index = c * numRows + r. With 3 rows, the
                // cell at row 1, column 1 is element 4. cellData must hold at least numCols *
                // numRows entries.
                colData.add(cellData.get(index));
                index++;
            }
            model_.addColumn(col.getLabel(), colData);
        }
        for (int r = 0; r < numRows; r++) {
            TableRowSetup_2 row = new TableRowSetup_2();
            int rowNum = r + 1;
            row.setLabel(Localizer.getString("Table2_Control_Row") + rowNum);
            rows_.add(row);
        }
        
        TableColumnModel colmodel = table_.getColumnModel();
        for(int i=0; i<columns_.size(); i++) {
           colmodel.getColumn(i).setHeaderRenderer(new ColumnHeaderRenderer());
           colmodel.getColumn(i).setResizable(false);
           colmodel.getColumn(i).setPreferredWidth(((TableColumnSetup_2)columns_.get(i)).getWidth());
        }

        if (rowLabelsVisible_) {
            rowHeaders_.removeAllElements();
            for (int i = 0; i < rows_.size(); i++) {
                rowHeaders_.addElement(((TableRowSetup_2)rows_.get(i)).getLabel());
                tableBean_.setRowHeaderView(rowHeaderList_);
            }
        }
        tableBean_.getViewport().setView(table_);
        
        // The old value is always reported as 0 because the table is rebuilt from scratch.
        tableBean_.firePropertyChange("numberOfColumns", 0, columns_.size());
        tableBean_.firePropertyChange("numberOfRows", 0, rows_.size());
    }

    // Name: updateTableData
    // Desc: This method updates the BeanTableModel with the specified Vector
    //       containing the cell property array data.
    // Parameters: cellData -- Vector of cell properties. 
    // Return: Nothing.
    public void updateTableData(Vector cellData) {
        // Crash protection - if any column or cell data is uninitialized.
        if (columns_.size() > 0 && cellData.size() > 0) {
            model_.setRowCount(0);
    
            Vector colIdentifiers = new Vector();
            for (int c = 0; c < columns_.size(); c++) {
                colIdentifiers.add(((TableColumnSetup_2)columns_.get(c)).getLabel());
            }
            model_.setColumnIdentifiers(colIdentifiers);
            for (int c = 0; c < columns_.size(); c++) {
                int width = ((TableColumnSetup_2)columns_.get(c)).getWidth();
                table_.getColumnModel().getColumn(c).setPreferredWidth(width);
                table_.getColumnModel().getColumn(c).setResizable(false);
                table_.getColumnModel().getColumn(c).setHeaderRenderer(new ColumnHeaderRenderer());
            }
            
            int index = 0;
            for (int r = 0; r < rows_.size(); r++) {
                Vector newRow = new Vector();
                for (int c = 0; c < columns_.size(); c++) {
                    // cellData is read row by row here: index = r * columns + c. With 2 columns,
                    // the cell at row 1, column 1 is element 3.
                    newRow.add(cellData.get(index++));
                }
                model_.addRow(newRow);
            }

            if (rowLabelsVisible_) {
                rowHeaders_.removeAllElements();
                for (int i = 0; i < rows_.size(); i++) {
                    rowHeaders_.addElement(((TableRowSetup_2)rows_.get(i)).getLabel());
                }
                tableBean_.setRowHeaderView(rowHeaderList_);
            }
            
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    int maxWidth = ROW_LABEL_MARGIN; // Needed for updated list box
                    for (int i = 0; i < rows_.size(); i++) {
                        if (((TableRowSetup_2)rows_.get(i)).getLabelWidth() > maxWidth) {
                            maxWidth = ((TableRowSetup_2)rows_.get(i)).getLabelWidth();
                        }
                    }
                    rowHeaderWidth_ = maxWidth;
                    rowHeaderList_.setFixedCellWidth(rowHeaderWidth_);

                    tableBean_.getViewport().setView(table_);
                }
            });
        }
    }

    // Name: insertColumn
    // Desc: This method inserts a new column at the specified position.
    // Parameters: index -- A valid column index.
    // Return: Nothing.
    public void insertColumn(int index) {
        // The old count is taken before the add for the property change event.
        int oldValue = columns_.size();
        TableColumnSetup_2 col = new TableColumnSetup_2();
        int colNum = index + 1;
        col.setLabel(Localizer.getString("Table2_Control_Column") + colNum);
        // The default label uses index + 1, so inserting at 0 gives column number 1. Existing
        // labels are not renumbered.
        columns_.add(index, col);
        
        Vector data = model_.getDataVector();
        for(int r=0; r<getNumRows(); r++) {
            Vector rowData = (Vector)data.get(r);
            String rowName = ((TableRowSetup_2)rows_.get(r)).getLabel();
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
            rowData.insertElementAt(new TableCellProperty(
                   tableBean_,
                   rowName+Localizer.getString("Table2_Control_Delimeter")+col.getLabel(),
                   String.class, numberFormatter.format(new Integer(0)), r, index), index);
            // Cells right of the inserted one shift by one, so their stored column index is
            // renumbered to match their new position.
            for(int c=index+1; c<columns_.size(); c++) {
                ((TableCellProperty)rowData.get(c)).setColumn(c);
            } 
        }
        
        // The column names are rebuilt from the model, and the new label is inserted at the same
        // index as the data.
        Vector colNames = new Vector();
        for (int i = 0; i < model_.getColumnCount(); i++) {
            colNames.add(model_.getColumnName(i));
        }
        colNames.add(index, col.getLabel());
        model_.setColumnIdentifiers(colNames);
        table_.getColumnModel().getColumn(index).setResizable(false);
        for (int i = 0; i < columns_.size(); i++) {
            table_.getColumnModel().getColumn(i).setPreferredWidth(((TableColumnSetup_2)columns_.get(i)).getWidth());
        }
        
        tableBean_.firePropertyChange("numberOfColumns", oldValue, columns_.size());
    }

    // Name: addColumn
    // Desc: This method adds a new column to the end of all of the table's rows.
    // Parameters: <none>
    // Return: Nothing
    public void addColumn() {
        int oldValue = columns_.size();
        int newColIndex = columns_.size();
        TableColumnSetup_2 col = new TableColumnSetup_2();
        columns_.add(col);
        // The label is set after the add, so the number equals the new column count (one-based).
        col.setLabel(Localizer.getString("Table2_Control_Column") + columns_.size());

        Vector colData = new Vector();
        for (int i = 0; i < getNumRows(); i++) {
            String rowName = ((TableRowSetup_2)rows_.get(i)).getLabel();
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
            colData.add(new TableCellProperty(
                   tableBean_,
                   rowName+Localizer.getString("Table2_Control_Delimeter")+col.getLabel(),
                   String.class, numberFormatter.format(new Integer(0)), i, newColIndex));
        }
        model_.addColumn(col.getLabel(), colData);

        TableColumnModel colmodel = table_.getColumnModel();
        for(int i=0; i<columns_.size(); i++) {
           colmodel.getColumn(i).setHeaderRenderer(new ColumnHeaderRenderer());
           colmodel.getColumn(i).setResizable(false);
           colmodel.getColumn(i).setPreferredWidth(((TableColumnSetup_2)columns_.get(i)).getWidth());
        }
        
        tableBean_.firePropertyChange("numberOfColumns", oldValue, columns_.size());
    }

    // Name: deleteAllColumns
    // Desc: This method deletes all of the table's columns.
    // Parameters: <none>
    // Return: Nothing
    public void deleteAllColumns() {
        int numCols = columns_.size();
        for (int i = 0; i < numCols; i++) {
            // Index 0 is deleted repeatedly because each delete shifts the remaining columns left.
            // Each deletion fires its own property change.
            deleteColumn(0);
        }
    }
    
    // Name: deleteColumn
    // Desc: This method deletes a column from the table.
    // Parameters: index -- A valid column index.
    // Return: Nothing
    public void deleteColumn(int index) {
        int oldValue = columns_.size();
        columns_.remove(index);
        Vector dataVector = model_.getDataVector();
        for(int i=0; i<dataVector.size(); i++) {
            Vector rowData = (Vector)dataVector.get(i);
            // Each row's cell is removed, and the cells after it get their column index lowered by
            // one.
            rowData.remove(index);
            for(int c=index; c<columns_.size(); c++) {
                ((TableCellProperty)rowData.get(c)).setColumn(c);
            }
        }
        Vector colNames = new Vector();
        for (int i = 0; i < model_.getColumnCount(); i++) {
            colNames.add(model_.getColumnName(i));
        }
        // The identifier list is trimmed only when it still holds that index.
        if (colNames.size() > index) {
            colNames.remove(index);
        }
        model_.setColumnIdentifiers(colNames);
        TableColumnModel colmodel = table_.getColumnModel();
        for(int i=0; i<columns_.size(); i++) {
           colmodel.getColumn(i).setResizable(false);
           colmodel.getColumn(i).setPreferredWidth(((TableColumnSetup_2)columns_.get(i)).getWidth());
        }
        
        tableBean_.firePropertyChange("numberOfColumns", oldValue, columns_.size());
    }

    // Name: getNumColumns
    // Desc: This method returns the current number of columns in the table.
    // Parameters:  <none>
    // Return: int -- Returns the current number of columns in the table.
    public int getNumColumns() {
        return columns_.size();
    }

    // Name: setColumnRealPrecision
    // Desc: This method sets the number of real precision digits of the selected column.
    // Parameters: index -- The column to use.
    //             prec -- Set to the precision to use, or a negative value for automatic precision.
    // Return: Nothing.
    public void setColumnRealPrecision(int index, int prec) {
        int oldValue = ((TableColumnSetup_2)columns_.get(index)).getRealPrecision();
        ((TableColumnSetup_2)columns_.get(index)).setRealPrecision(prec);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
        tableBean_.firePropertyChange("columnRealPrecision", oldValue, prec);
    }
    
    // Name: getColumnRealPrecision
    // Desc: This method returns the number of real precision digits of the selected column.
    // Parameters: index -- The column to use.
    // Return: int -- Returns the number of real precision digits.
    public int getColumnRealPrecision(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getRealPrecision();
    }
    
    // Name: setRowRealPrecision
    // Desc: This method sets the number of real precision digits of the selected row.
    // Parameters: index -- The row to use.
    //             prec -- Set to the precision to use, or a negative value for automatic precision.
    // Return: Nothing.
    public void setRowRealPrecision(int index, int prec) {
        int oldValue = ((TableRowSetup_2)rows_.get(index)).getRealPrecision();
        ((TableRowSetup_2)rows_.get(index)).setRealPrecision(prec);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
        tableBean_.firePropertyChange("rowRealPrecision", oldValue, prec);
    }
    
    // Name: getRowRealPrecision
    // Desc: This method returns the number of real precision digits of the selected row.
    // Parameters: index -- The row to use.
    // Return: int -- Returns the number of real precision digits.
    public int getRowRealPrecision(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getRealPrecision();
    }

    // Name: setColumnLabel
    // Desc: This method sets the text label for a column.
    // Parameters: index -- A valid column index.
    //             label -- The new text label.
    // Return: boolean -- Returns true if successful, otherwise false.
    public boolean setColumnLabel(int index, String label) {
        boolean successful = false;
        String oldValue = ((TableColumnSetup_2)columns_.get(index)).getLabel();
        // An unchanged label returns false and does nothing else.
        if (!label.equals(oldValue)) {
            ((TableColumnSetup_2)columns_.get(index)).setLabel(label);
            
            Vector colNames = new Vector();
            for (int i = 0; i < model_.getColumnCount(); i++) {
                colNames.add(model_.getColumnName(i));
            }
            colNames.setElementAt(label, index);
            model_.setColumnIdentifiers(colNames);
            
            for (int i = 0; i < columns_.size(); i++) {
                table_.getColumnModel().getColumn(i).setResizable(false);
                int width = ((TableColumnSetup_2)columns_.get(i)).getWidth();
                table_.getColumnModel().getColumn(i).setPreferredWidth(width);
                table_.getColumnModel().getColumn(i).setHeaderRenderer(new ColumnHeaderRenderer());
            }

            for (int r = 0; r < model_.getRowCount(); r++) {
                TableCellProperty cell = model_.getCellAt(r, index);
                String currName = cell.getName();
                // The row part is the text before the first delimiter. It is joined with the new
                // column label to form the cell name.
                String rowLabel = currName.substring(0, currName.indexOf(Localizer.getString("Table2_Control_Delimeter")));
                String newName = rowLabel + Localizer.getString("Table2_Control_Delimeter") + label;
                cell.setName(newName);
                tableBean_.updateCellProperty(cell);
            }

            // Dynamic tables also need their separate column labels updated.
            if (tableType_ == DYNAMIC_TABLE) {
                tableBean_.updateDynamicColumnLabels(index);
            }

            successful = true;
        }
        return successful;
    }
    
    // Name: getColumnLabel
    // Desc: This method returns the text label for a column.
    // Parameters: index -- A valid column index.
    // Return: String -- Returns the text label.
    public String getColumnLabel(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getLabel();
    }
    
    // Name: setColumnEditable
    // Desc: This method sets a flag which determines if a column of cells is editable by the user or not.
    // Parameters: index -- A valid column index.
    //             edit -- Set to TRUE if column is editable, FALSE if not.
    // Return: Nothing
    public void setColumnEditable(int index, boolean edit) {
        boolean oldValue = ((TableColumnSetup_2)columns_.get(index)).isEditable();
        ((TableColumnSetup_2)columns_.get(index)).setEditable(edit);
        tableBean_.firePropertyChange("columnEditable", oldValue, edit);
    }
    
    // Name: isColumnEditable
    // Desc: This method returns a flag which determines if a column of cells is editable by the user or not.
    // Parameters: index -- A valid column index.
    // Return: boolean -- Returns TRUE if column is editable, FALSE if not.
    public boolean isColumnEditable(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).isEditable();
    }
    
    // Name: setRowEditable
    // Desc: This method sets a flag which determines if a row of cells is editable by the user or not.
    // Parameters: index -- A valid row index.
    //             edit -- Set to TRUE if row is editable, FALSE if not.
    // Return: Nothing
    public void setRowEditable(int index, boolean edit) {
        boolean oldValue = ((TableRowSetup_2)rows_.get(index)).isEditable();
        ((TableRowSetup_2)rows_.get(index)).setEditable(edit);
        tableBean_.firePropertyChange("rowEditable", oldValue, edit);
    }
    
    // Name: isRowEditable
    // Desc: This method returns a flag which determines if a row of cells is editable by the user or not.
    // Parameters: index -- A valid row index.
    // Return: boolean -- Returns TRUE if row is editable, FALSE if not.
    public boolean isRowEditable(int index) {
        return ((TableRowSetup_2)rows_.get(index)).isEditable();
    }

    // Name: setColumnWidth
    // Desc: This method sets the column width setting in pixels.
    // Parameters: index -- A valid column index.
    //             width -- The column's width to use.
    // Return:  Nothing.
    public void setColumnWidth(int index, int width) {
        int oldValue = ((TableColumnSetup_2)columns_.get(index)).getWidth();
        ((TableColumnSetup_2)columns_.get(index)).setWidth(width);
        table_.getColumnModel().getColumn(index).setPreferredWidth(width);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
        tableBean_.firePropertyChange("columnWidth", oldValue, width);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // This runs after layout so each column setup picks up the width the column model
                // actually applied, which may differ from the requested one.
                for (int i = 0; i < columns_.size(); i++) {
                    ((TableColumnSetup_2)columns_.get(i)).setWidth(
                        table_.getColumnModel().getColumn(i).getPreferredWidth());
                }
            }
        });
    }
    
    // Name: getColumnWidth
    // Desc: This method returns the width of a column in pixels.
    // Parameters: index -- A valid column index.
    // Return: int -- Returns the column's current width in pixels.
    public int getColumnWidth(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getWidth();
    }
    
    // Name: setColumnAlign
    // Desc: This method sets the text alignment of a column.
    // Parameters: index -- A valid column index.
    //             align -- The alignment to use, where 0 is centered, 2 is left justified,
    //                      and 4 is right justified.
    // Return: Nothing
    public void setColumnAlign(int index, int align) {
        int oldValue = ((TableColumnSetup_2)columns_.get(index)).getAlign();
        ((TableColumnSetup_2)columns_.get(index)).setAlign(align);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
        tableBean_.firePropertyChange("columnAlign", oldValue, align);
    }
    
    // Name: getColumnAlign
    // Desc: This method returns the text alignment of a column.
    // Parameters: index -- A valid column index.
    // Return: int -- Returns the alignment used, where 0 is centered, 2 is left justified,
    //                and 4 is right justified.
    public int getColumnAlign(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getAlign();
    }
    
    // Name: setLastDynamicRowSetup
    // Desc: This method is used to cache the last TableRowSetup created. This is only
    //       used when the table is in dynamic table mode.
    // Parameters: row -- The current row.
    // Return: Nothing
    public void setLastDynamicRowSetup(TableRowSetup_2 row) {
        dynamicRowSetup_ = row;
    }
    
    // Name: addRow
    // Desc: This method adds a new row to end of the table.
    // Parameters: <none>
    // Return: Nothing
    public void addRow() {
        int oldValue = rows_.size();
        int newRowIndex = rows_.size();
        TableRowSetup_2 row = new TableRowSetup_2();
        // A dynamic table reuses the cached row setup object, so dynamic rows share one setup and
        // any style change on it applies to all of them.
        if (tableType_ == DYNAMIC_TABLE && dynamicRowSetup_ != null) {
            row = dynamicRowSetup_;
        }
        rows_.add(row);
        // The label uses the new size: the first row added to an empty table is row 1.
        row.setLabel(Localizer.getString("Table2_Control_Row") + rows_.size());

        Vector rowData = new Vector();
        for (int i = 0; i < getNumColumns(); i++) {
            String colName = ((TableColumnSetup_2)columns_.get(i)).getLabel();
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
            rowData.add(new TableCellProperty(
                   tableBean_,
                   row.getLabel()+Localizer.getString("Table2_Control_Delimeter")+colName,
                   String.class, numberFormatter.format(new Integer(0)), newRowIndex, i));
        }
        model_.addRow(rowData);

        if (rowLabelsVisible_) {
            rowHeaders_.removeAllElements();
            for (int i = 0; i < rows_.size(); i++) {
                rowHeaders_.addElement(((TableRowSetup_2)rows_.get(i)).getLabel());
                tableBean_.setRowHeaderView(rowHeaderList_);
            }
        }
        tableBean_.getViewport().setView(table_);
        tableBean_.firePropertyChange("numberOfRows", oldValue, rows_.size());
    }

    // Name: insertRow
    // Desc: This method adds a new row to a specified position in the table.
    // Parameters: index -- The index to use when adding a new row.
    // Return: Nothing
    public void insertRow(int index) {
        int oldValue = rows_.size();
        TableRowSetup_2 row = new TableRowSetup_2();
        int rowNum = index + 1;
        row.setLabel(Localizer.getString("Table2_Control_Row") + rowNum);
        rows_.add(index, row);
        
        Vector rowData = new Vector();
        for (int i = 0; i < getNumColumns(); i++) {
            String colName = ((TableColumnSetup_2)columns_.get(i)).getLabel();
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
            rowData.add(new TableCellProperty(
                   tableBean_,
                   row.getLabel()+Localizer.getString("Table2_Control_Delimeter")+colName,
                   String.class, numberFormatter.format(new Integer(0)), index, i));
        }
        
        // Rows after the inserted one move down by one, and their cells' stored row index is
        // renumbered below.
        model_.insertRow(index, rowData);
        
        for (int r = index + 1; r < rows_.size(); r++) {
            Vector rowcells = model_.getDataVector().get(r);
            for (int c = 0; c < rowcells.size(); c++) {
                ((TableCellProperty)rowcells.get(c)).setRow(r);
            }
        }

        if (rowLabelsVisible_) {
            rowHeaders_.removeAllElements();
            for (int i = 0; i < rows_.size(); i++) {
                rowHeaders_.addElement(((TableRowSetup_2)rows_.get(i)).getLabel());
                tableBean_.setRowHeaderView(rowHeaderList_);
            }
        }
        tableBean_.getViewport().setView(table_);
        tableBean_.firePropertyChange("numberOfRows", oldValue, rows_.size());
    }

    // Name: deleteRow
    // Desc: This method removes a row from the table.
    // Parameters: index -- The index to use when deleting a row.
    // Return: Nothing
    public void deleteRow(int index) {
        int oldValue = rows_.size();
        rows_.remove(index);
        // The model row is removed only if it exists, so rows_ and the model can be out of step
        // without an index error here.
        if (index < model_.getDataVector().size()) {
            model_.removeRow(index);
            for (int r = index; r < rows_.size(); r++) {
                if (model_.getDataVector() != null) {
                    if (r < model_.getDataVector().size()) {
                        Vector rowcells = model_.getDataVector().get(r);
                        for (int c = 0; c < rowcells.size(); c++) {
                            ((TableCellProperty)rowcells.get(c)).setRow(r);
                        }
                    }
                }
            }
        }

        if (rowLabelsVisible_) {
            rowHeaders_.removeAllElements();
            for (int i = 0; i < rows_.size(); i++) {
                rowHeaders_.addElement(((TableRowSetup_2)rows_.get(i)).getLabel());
                tableBean_.setRowHeaderView(rowHeaderList_);
            }
        }
        tableBean_.getViewport().setView(table_);
        tableBean_.firePropertyChange("numberOfRows", oldValue, rows_.size());
    }
    
    // Name: deleteAllRows
    // Desc: This method deletes all of the table's rows.
    // Parameters: <none>
    // Return: Nothing
    public void deleteAllRows() {
        int numRows = rows_.size();
        for (int i = 0; i < numRows; i++) {
            // Index 0 is deleted repeatedly because each delete shifts the remaining rows up.
            deleteRow(0);
        }
    }

    // Name: clearTable
    // Desc: This method removes all rows from a dynamic table, or resets the
    //       data of all cells in a static table.
    // Parameters: <none>
    // Return: Nothing
    public void clearTable() {
        if (tableType_ == DYNAMIC_TABLE) {
            if (rows_.size() > 0) {
                // The first row's setup is kept so rows added later to the emptied dynamic table
                // keep its look.
                dynamicRowSetup_ = (TableRowSetup_2)rows_.get(0);
            }
            int numRowsToDelete = model_.getRowCount();
            // Model rows and row setups are removed in pairs. This assumes rows_ holds at least as
            // many entries as the model.
            for (int i = 0; i < numRowsToDelete; i++) {
                model_.removeRow(0);
                rows_.remove(0);
            }
            tableBean_.getViewport().setView(table_);
        } else {
            // A static table keeps its shape, and each cell is reset to its default value in
            // place.
            Vector dataVector = model_.getDataVector();
            for (int row = 0; row < dataVector.size(); row++) {
                Vector rowData = (Vector) dataVector.get(row);
                for (int col = 0; col < rowData.size(); col++) {
                    TableCellProperty value = (TableCellProperty) rowData.get(col);
                    // Clear contents and set to default value
                    value.initData();
                }
            }
        }
    }

    // Name: getNumRows
    // Desc: This method returns the current number of rows in the table.
    // Parameters:  <none>
    // Return: int -- Returns the current number of rows in the table.
    public int getNumRows() {
        return rows_.size();
    }

    // Name: setRowTextColor
    // Desc: This method sets the text color of the selected row.
    // Parameters: index -- The row to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setRowTextColor(int index, Color color) {
        ((TableRowSetup_2)rows_.get(index)).setTextColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getRowTextColor
    // Desc: This method returns the text color of the selected row.
    // Parameters: index -- The row to use.
    // Return:  Color -- Returns the color of the text in the row.
    public Color getRowTextColor(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getTextColor();
    }
    
    // Name: setColTextColor
    // Desc: This method sets the text color of the selected column.
    // Parameters: index -- The column to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setColTextColor(int index, Color color) {
        ((TableColumnSetup_2)columns_.get(index)).setTextColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColTextColor
    // Desc: This method returns the current text color of the selected column.
    // Parameters: index -- The column to use.
    // Return:  Color -- Returns the color of the text in the column.
    public Color getColTextColor(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getTextColor();
    }
    
    // Name: setRowBackgroundColor
    // Desc: This method sets the background color of the selected row.
    // Parameters: index -- The row to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setRowBackgroundColor(int index, Color color) {
        ((TableRowSetup_2)rows_.get(index)).setBackgroundColor(color);
        if (tableType_ == DYNAMIC_TABLE) {
            // In a dynamic table the viewport background follows row 0, so the empty area below
            // the rows matches them. This needs at least one row.
            tableBean_.getViewport().setBackground(((TableRowSetup_2)rows_.get(0)).getBackgroundColor());
        }
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getRowBackgroundColor
    // Desc: This method returns the backgroundcolor of the selected row.
    // Parameters: index -- The row to use.
    // Return: Color -- Returns the color of the background of the row.
    public Color getRowBackgroundColor(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getBackgroundColor();
    }
    
    // Name: setColBackgroundColor
    // Desc: This method sets the background color of the selected column.
    // Parameters: index -- The column to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setColBackgroundColor(int index, Color color) {
        ((TableColumnSetup_2)columns_.get(index)).setBackgroundColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColBackgroundColor
    // Desc: This method returns the current background color of the selected column.
    // Parameters: index -- The column to use.
    // Return:  Color -- Returns the color of the background of the column.
    public Color getColBackgroundColor(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getBackgroundColor();
    }
    
    // Name: setColTrueColor
    // Desc: This method sets the On color of the lights in the selected column.
    // Parameters: index -- The column to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setColTrueColor(int index, Color color) {
        ((TableColumnSetup_2)columns_.get(index)).setTrueColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColTrueColor
    // Desc: This method returns the current On color of the lights in the selected column.
    // Parameters: index -- The column to use.
    // Return:  Color -- Returns the color of the On state lights of the column.
    public Color getColTrueColor(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getTrueColor();
    }
    
    // Name: setColFalseColor
    // Desc: This method sets the Off color of the lights in the selected column.
    // Parameters: index -- The column to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setColFalseColor(int index, Color color) {
        ((TableColumnSetup_2)columns_.get(index)).setFalseColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColFalseColor
    // Desc: This method returns the current Off color of the lights in the selected column.
    // Parameters: index -- The column to use.
    // Return:  Color -- Returns the color of the Off state lights of the column.
    public Color getColFalseColor(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getFalseColor();
    }
    
    // Name: setColDataHighEnabled
    // Desc: This method sets the data highlighting enabled state associated with the selected column.
    // Parameters: index -- The column to use.
    //             enabled -- Set to TRUE if data highlighting is enabled.  Otherwise set FALSE.
    // Return:  Nothing.
    public void setColDataHighEnabled(int index, boolean enabled) {
        ((TableColumnSetup_2)columns_.get(index)).setDataHighEnabled(enabled);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColDataHighEnabled
    // Desc: This method returns the data highlighting enabled state associated with the selected column.
    // Parameters: index -- The column to use.
    // Return:  boolean -- Returns true if data highlighting is enabled.  Otherwise false.
    public boolean getColDataHighEnabled(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getDataHighEnabled();
    }
    
    // Name: setRowToMonitor
    // Desc: This method sets the row to monitor used in data highlighting associated with the selected column.
    // Parameters: index -- The column to use.
    //             row -- Specifies the row to monitor.
    // Return:  Nothing.
    public void setRowToMonitor(int index, int row) {
        ((TableColumnSetup_2)columns_.get(index)).setRowToMonitor(row);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getRowToMonitor
    // Desc: This method returns the row to monitor used in data highlighting associated with the selected column.
    // Parameters: index -- The column to use.
    // Return:  int -- Returns the row being monitored.
    public int getRowToMonitor(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getRowToMonitor();
    }
    
    // Name: setColTextHighTrueColor
    // Desc: This method sets the text color in the selected column for true highlighted cells.
    // Parameters: index -- The column to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setColTextHighTrueColor(int index, Color color) {
        ((TableColumnSetup_2)columns_.get(index)).setTextHighTrueColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColTextHighTrueColor
    // Desc: This method returns the text color in the selected column for true highlighted cells.
    // Parameters: index -- The column to use.
    // Return:  Color -- Returns the color of the text.
    public Color getColTextHighTrueColor(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getTextHighTrueColor();
    }
    
    // Name: setColTextHighFalseColor
    // Desc: This method sets the text color in the selected column for false highlighted cells.
    // Parameters: index -- The column to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setColTextHighFalseColor(int index, Color color) {
        ((TableColumnSetup_2)columns_.get(index)).setTextHighFalseColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColTextHighFalseColor
    // Desc: This method returns the text color in the selected column for false highlighted cells.
    // Parameters: index -- The column to use.
    // Return:  Color -- Returns the color of the text.
    public Color getColTextHighFalseColor(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getTextHighFalseColor();
    }
    
    // Name: setColBackHighTrueColor
    // Desc: This method sets the background color in the selected column for true highlighted cells.
    // Parameters: index -- The column to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setColBackHighTrueColor(int index, Color color) {
        ((TableColumnSetup_2)columns_.get(index)).setBackHighTrueColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColBackHighTrueColor
    // Desc: This method returns the background color in the selected column for true highlighted cells.
    // Parameters: index -- The column to use.
    // Return:  Color -- Returns the color of the background.
    public Color getColBackHighTrueColor(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getBackHighTrueColor();
    }
    
    // Name: setColBackHighFalseColor
    // Desc: This method sets the background color in the selected column for false highlighted cells.
    // Parameters: index -- The column to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setColBackHighFalseColor(int index, Color color) {
        ((TableColumnSetup_2)columns_.get(index)).setBackHighFalseColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColBackHighFalseColor
    // Desc: This method returns the background color in the selected column for false highlighted cells.
    // Parameters: index -- The column to use.
    // Return:  Color -- Returns the color of the background.
    public Color getColBackHighFalseColor(int index) {
        return ((TableColumnSetup_2)columns_.get(index)).getBackHighFalseColor();
    }
    
    // Name: setRowTrueColor
    // Desc: This method sets the On color of the lights in the selected row.
    // Parameters: index -- The row to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setRowTrueColor(int index, Color color) {
        ((TableRowSetup_2)rows_.get(index)).setTrueColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getRowTrueColor
    // Desc: This method returns the current On color of the lights in the selected row.
    // Parameters: index -- The row to use.
    // Return:  Color -- Returns the color of the lights in the row.
    public Color getRowTrueColor(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getTrueColor();
    }
    
    // Name: setRowFalseColor
    // Desc: This method sets the Off color of the lights in the selected row.
    // Parameters: index -- The row to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setRowFalseColor(int index, Color color) {
        ((TableRowSetup_2)rows_.get(index)).setFalseColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getRowFalseColor
    // Desc: This method returns the current Off color of the lights in the selected row.
    // Parameters: index -- The row to use.
    // Return:  Color -- Returns the color of the Off state lights of the row.
    public Color getRowFalseColor(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getFalseColor();
    }

    // Name: setRowDataHighEnabled
    // Desc: This method sets the data highlighting enabled state associated with the selected row.
    // Parameters: index -- The row to use.
    //             enabled -- Set to TRUE if data highlighting is enabled.  Otherwise set FALSE.
    // Return:  Nothing.
    public void setRowDataHighEnabled(int index, boolean enabled) {
        ((TableRowSetup_2)rows_.get(index)).setDataHighEnabled(enabled);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getRowDataHighEnabled
    // Desc: This method returns the data highlighting enabled state associated with the selected row.
    // Parameters: index -- The row to use.
    // Return:  boolean -- Returns TRUE if data highlighting is enabled.  Otherwise false.
    public boolean getRowDataHighEnabled(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getDataHighEnabled();
    }

    // Name: setColToMonitor
    // Desc: This method sets the column to monitor used in data highlighting associated with the selected row.
    // Parameters: index -- The row to use.
    //             col -- Specifies the column to monitor.
    // Return:  Nothing.
    public void setColToMonitor(int index, int col) {
        ((TableRowSetup_2)rows_.get(index)).setColToMonitor(col);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getColToMonitor
    // Desc: This method returns the column to monitor used in data highlighting associated with the selected row.
    // Parameters: index -- The row to use.
    // Return:  int -- Returns the column being monitored.
    public int getColToMonitor(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getColToMonitor();
    }
    
    // Name: setRowTextHighTrueColor
    // Desc: This method sets the text color in the selected row for true highlighted cells.
    // Parameters: index -- The row to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setRowTextHighTrueColor(int index, Color color) {
        ((TableRowSetup_2)rows_.get(index)).setTextHighTrueColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getRowTextHighTrueColor
    // Desc: This method returns the text color in the selected row for true highlighted cells.
    // Parameters: index -- The row to use.
    // Return:  Color -- Returns the color of the text.
    public Color getRowTextHighTrueColor(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getTextHighTrueColor();
    }
    
    // Name: setRowTextHighFalseColor
    // Desc: This method sets the text color in the selected row for false highlighted cells.
    // Parameters: index -- The row to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setRowTextHighFalseColor(int index, Color color) {
        ((TableRowSetup_2)rows_.get(index)).setTextHighFalseColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getRowTextHighFalseColor
    // Desc: This method returns the text color in the selected row for false highlighted cells.
    // Parameters: index -- The row to use.
    // Return:  Color -- Returns the color of the text.
    public Color getRowTextHighFalseColor(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getTextHighFalseColor();
    }
    
    // Name: setRowBackHighTrueColor
    // Desc: This method sets the background color in the selected row for true highlighted cells.
    // Parameters: index -- The row to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setRowBackHighTrueColor(int index, Color color) {
        ((TableRowSetup_2)rows_.get(index)).setBackHighTrueColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getRowBackHighTrueColor
    // Desc: This method returns the background color in the selected row for true highlighted cells.
    // Parameters: index -- The row to use.
    // Return:  Color -- Returns the color of the background.
    public Color getRowBackHighTrueColor(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getBackHighTrueColor();
    }
    
    // Name: setRowBackHighFalseColor
    // Desc: This method sets the background color in the selected row for false highlighted cells.
    // Parameters: index -- The row to use.
    //             color -- The color to use.
    // Return:  Nothing.
    public void setRowBackHighFalseColor(int index, Color color) {
        ((TableRowSetup_2)rows_.get(index)).setBackHighFalseColor(color);
        if (!holdTableRefresh_) {
            tableBean_.getViewport().setView(table_);
        }
    }
    
    // Name: getRowBackHighFalseColor
    // Desc: This method returns the background color in the selected row for false highlighted cells.
    // Parameters: index -- The row to use.
    // Return:  Color -- Returns the color of the background.
    public Color getRowBackHighFalseColor(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getBackHighFalseColor();
    }
    
    // Name: setRowLabel
    // Desc: This method sets the text label for a row.
    // Parameters: index -- A valid row index.
    //             label -- The new text label.
    // Return: boolean -- Returns true if successful, otherwise false.
    public boolean setRowLabel(int index, String label) {
        boolean successful = false;
        String oldValue = ((TableRowSetup_2)rows_.get(index)).getLabel();
        // An unchanged label returns false and does nothing else.
        if (!label.equals(oldValue)) {
            ((TableRowSetup_2)rows_.get(index)).setLabel(label);
            // This rebuilds rowHeaders_ from rows_ first, so the set below has an entry at index
            // when labels are visible.
            setRowLabelsVisible(rowLabelsVisible_);
            if (rowLabelsVisible_) {
                rowHeaders_.set(index, ((TableRowSetup_2)rows_.get(index)).getLabel());
            }
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    int maxWidth = ROW_LABEL_MARGIN; // Needed for updated list box
                    for (int i = 0; i < rows_.size(); i++) {
                        if (((TableRowSetup_2)rows_.get(i)).getLabelWidth() > maxWidth) {
                            maxWidth = ((TableRowSetup_2)rows_.get(i)).getLabelWidth();
                        }
                    }
                    rowHeaderWidth_ = maxWidth;
                    rowHeaderList_.setFixedCellWidth(rowHeaderWidth_);
                    tableBean_.getViewport().setView(table_);
                }
            });
            for (int c = 0; c < model_.getColumnCount(); c++) {
                TableCellProperty cell = model_.getCellAt(index, c);
                String currName = cell.getName();
                // The column part starts one character past the first delimiter, so this relies on
                // the delimiter being a single character.
                String colLabel = currName.substring(currName.indexOf(Localizer.getString("Table2_Control_Delimeter")) + 1);
                String newName = label + Localizer.getString("Table2_Control_Delimeter") + colLabel;
                cell.setName(newName);
                tableBean_.updateCellProperty(cell);
            }
            successful = true;
        }
        return successful;
    }
    
    // Name: getRowLabel
    // Desc: This method returns the text label for a row.
    // Parameters: index -- A valid row index.
    // Return: String -- Returns the text label.
    public String getRowLabel(int index) {
        return ((TableRowSetup_2)rows_.get(index)).getLabel();
    }


    // *************************************************************
    // *********************** Runtime Methods *********************
    // *************************************************************

    // Name: setRunTime
    // Desc: This method sets the run time state of the table.
    // Parameters: runtime -- Set to true if run time else false.
    // Return: Nothing
    public void setRunTime(boolean runtime) {
        enteredRuntime_ = runtime;
        // Clear the previous display flag
        displayedMonitoredCellError_ = false;
    }
    
    // Name: displayMonitoredCellError
    // Description: This method displays an error dialog when the user attempts
    //              to monitor for a data change for a non-boolean cell.
    // Parameters: <none>
    // Return: Nothing
    public void displayMonitoredCellError() {
        // This shows at most one dialog. Leaving runtime mode inside the dialog task stops further
        // dialogs until setRunTime is called again.
        if (enteredRuntime_ && !displayedMonitoredCellError_) {
            displayedMonitoredCellError_ = true;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    enteredRuntime_ = false;
                    Object[] options = { Localizer.getString("OK") };
                    JOptionPane pane = new JOptionPane(
                            Localizer.getString("Table2_Control_Monitored_Cell_Error"),
                            JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
                    pane.setToolTipText(Localizer.getString("Table2_Control_Monitored_Cell_Error"));
                    JDialog dialog = pane.createDialog(table_, Localizer.getString("Error_Title"));
                    dialog.setVisible(true);
                }
            });
        }
    }
    
    // Name: checkDataHighlight
    // Desc: This method checks the data highlighting property for the row or the column and dynamically changes
    //       the formatting of a cell for the data highlighting property.
    // Parameters: rowBased -- This flag is set to TRUE if the data highlighting is row based or this flag
    //                         is set to FALSE if the data highlighting is column based.
    //             rowCol -- The row or the column to use (depending on the row based or column based setting).
    //             trueState -- Indicates that the boolean value is true if set to TRUE (otherwise set to FALSE).
    //             component -- The boolean cell's renderer for indicator light display or checkbox display.
    // Return:  boolean -- Returns true if the cell will be rendered if highlight matches.
    public boolean checkDataHighlight(boolean rowBased, int rowCol, boolean trueState, JComponent component) {
        // This is used for checkbox and light cells. It returns true only when it has set the
        // highlight background, so callers set the plain background otherwise.
        boolean rendered = false;
        if (rowBased) {
            if (((TableRowSetup_2)rows_.get(rowCol)).getDataHighEnabled()) {
                int monitoredCol = ((TableRowSetup_2)rows_.get(rowCol)).getColToMonitor();
                Vector rowMonitoredData = model_.getDataVector().get(rowCol);
                // colToMonitor is one-based. A value of 1 reads element 0 of the row.
                TableCellProperty cellDataMonitored = (TableCellProperty) (rowMonitoredData.get(monitoredCol - 1));
                // Only a boolean monitored cell drives highlighting. Any other non-null type shows
                // the monitored-cell error once, and the normal colors are kept.
                if (cellDataMonitored != null && cellDataMonitored.getType() == Boolean.TYPE) {
                    if (trueState) {
                        component.setBackground(((TableRowSetup_2)rows_.get(rowCol)).getBackHighTrueColor());
                    } else {
                        component.setBackground(((TableRowSetup_2)rows_.get(rowCol)).getBackHighFalseColor());
                    }
                    rendered = true;
                } else if (cellDataMonitored != null) {
                    displayMonitoredCellError();
                }
            }
        } else {
            if (((TableColumnSetup_2)columns_.get(rowCol)).getDataHighEnabled()) {
                int monitoredRow = ((TableColumnSetup_2)columns_.get(rowCol)).getRowToMonitor();
                // rowToMonitor is one-based. A value of 3 reads data row 2.
                Vector rowMonitoredData = model_.getDataVector().get(monitoredRow - 1);
                TableCellProperty cellDataMonitored = (TableCellProperty) (rowMonitoredData.get(rowCol));
                if (cellDataMonitored != null && cellDataMonitored.getType() == Boolean.TYPE) {
                    if (trueState) {
                        component.setBackground(((TableColumnSetup_2)columns_.get(rowCol)).getBackHighTrueColor());
                    } else {
                        component.setBackground(((TableColumnSetup_2)columns_.get(rowCol)).getBackHighFalseColor());
                    }
                    rendered = true;
                } else if (cellDataMonitored != null) {
                    displayMonitoredCellError();
                }
            }
        }
        return rendered;
    }
    


    // *************************************************************
    // **************************** Data *************************** 
    // *************************************************************

    private JTable table_;                         // The table
    private Table_2 tableBean_;                      // The Table bean
    private BeanTableModel model_;                 // The table model
    private boolean enteredRuntime_;               // Set to true if run time

    private int tableType_ = STATIC_TABLE;         // The table type
    private boolean rowMajor_;                     // True if row major, otherwise column major

    // The default text color for the current column labels
    private Color colLabelTextColor_ = Color.BLACK;
    // The default text color for the current row labels
    private Color rowLabelTextColor_ = Color.BLACK;

    private Color colLabelBackgroundColor_ = UIManager.getColor("TableHeader.background");
    private Color rowLabelBackgroundColor_ = UIManager.getColor("TableHeader.background");
    
    // The default background color for the Table widget
    private Color tableBackgroundColor_ = Color.LIGHT_GRAY;
    
    private Font colLabelFont_ = new Font("Dialog", Font.BOLD, 12);
    private Font rowLabelFont_ = new Font("Dialog", Font.BOLD, 12);

    private Vector columns_ = new Vector();  // The columns' information
    private Vector rows_ = new Vector();  // The rows' information
    private Vector rowHeaders_ = new Vector();  // Vector used to keep track of row headers
    private JList rowHeaderList_;               // The row header list control
    private int maxNumRows_ = 100;            // The maximum number of rows allowed
    
    /**
     * This has package access, unlike the other fields.
     */
    boolean rowLabelsVisible_ = false;             // Set to true if row labels are visible

    private boolean colLabelsVisible_ = true;      // Set to true if column labels are visible

    private int cellHeight_ = 20;            // The current cell height
    private int cellHeaderHeight_ = 20;      // The current column header height

    private int rowHeaderHeight_ = 20;       // The current row header height
    private int rowHeaderWidth_ = 50;        // The current row header width

    private boolean rowApplyAll_ = true;           // Set to true if row applies to all columns
    private boolean colApplyAll_ = true;           // Set to true if column applies to all rows
    
    private boolean holdTableRefresh_ = false;     // Set to true if holding table refresh
    
    private TableRowSetup_2 dynamicRowSetup_;        // Last dynamic row setup

    private boolean displayedMonitoredCellError_;  // Set to true if monitored cell error displayed

    // External OSK specific objects
    private JTextField textField_;
    private ColoredCellEditor cellEditor_;
    private boolean externalKeyboardDisplayed_;
    private boolean internalKeyboardDisplayed_; 

    // *************************************************************
    // ******************* Helper Class BeanTableModel *************
    // *************************************************************
    
    private class BeanTableModel extends DefaultTableModel {
        
        /**
         * This is the table model holding one TableCellProperty per cell. Rows are Vectors in the
         * DefaultTableModel data vector.
         */
        BeanTableModel() {
            super();
        }
        
        /**
         * Every column reports String, and JTable falls back to the renderer and editor registered
         * for Object.class, which are the colored ones set in the constructor.
         */
        public Class getColumnClass(int c) {
            return String.class;
        }
    
        /**
         * Editability follows the row setup in row-major mode and the column setup otherwise.
         * Boolean cells shown as indicator lights are never editable, whatever the row or column
         * flag says.
         */
        public boolean isCellEditable(int row, int col) {
            boolean editable;
            if (rowMajor_) {
                editable = ((TableRowSetup_2)rows_.get(row)).isEditable();
                TableCellProperty cell = (TableCellProperty)super.getValueAt(row, col);
                if (cell.getType() == Boolean.TYPE) {
                    if (((TableRowSetup_2)rows_.get(row)).getBooleanCellType() == LIGHT_BOOLEAN_CELL) {
                        editable = false;
                    }
                }
            } else {
                editable = ((TableColumnSetup_2)columns_.get(col)).isEditable();
                TableCellProperty cell = (TableCellProperty)super.getValueAt(row, col);
                if (cell.getType() == Boolean.TYPE) {
                    if (((TableColumnSetup_2)columns_.get(col)).getBooleanCellType() == LIGHT_BOOLEAN_CELL) {
                        editable = false;
                    }
                }
            }
            return editable;
        }
        
        /**
         * Every cell is shown as the string of its TableCellProperty value. Rows past the end, or
         * an empty model, give "" instead of an index error, because JTable may ask for rows
         * during a model change.
         */
        public Object getValueAt(int row, int column) {
            if (super.getRowCount() == 0 || row >= super.getRowCount()) {
                return "";
            } else {
                TableCellProperty cell = (TableCellProperty)super.getValueAt(row, column);
                return cell.getValue().toString();
            }
        }
    
        /**
         * This returns the raw TableCellProperty, not the display string that getValueAt returns.
         */
        TableCellProperty getCellAt(int row, int column) {
            TableCellProperty cell = (TableCellProperty)super.getValueAt(row, column);
            return cell;
        }    
    }

    // *************************************************************
    // ****************** Helper Class RowHeaderRenderer *************
    // *************************************************************

    private class RowHeaderRenderer extends JButton implements ListCellRenderer {
        
        RowHeaderRenderer(JTable table) {
            JTableHeader header = table.getTableHeader();
            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                setOpaque(true);
            }
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            setHorizontalAlignment(CENTER);
            if (header != null) {
                setForeground(rowLabelTextColor_);
                setBackground(rowLabelBackgroundColor_);
                setFont(rowLabelFont_);
            }
        }
    
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
            // A null header value shows a localized zero.
            setText((value == null) ? numberFormatter.format(new Integer(0)) : value.toString());
            // Don't allow row headers to appear enabled if the table is disabled.
            setEnabled(table_.isEnabled());
            // Each row-header render records its preferred height. The label width, plus
            // ROW_LABEL_MARGIN, is stored in the row setup below for the width calculation.
            rowHeaderHeight_ = getPreferredSize().height;
            setForeground(rowLabelTextColor_);
            
            // Appearance 1 or the 3D look gets the bordered header style. Otherwise the header is
            // flat with no border.
            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel() || tableBean_.getControlAppearance() == 1) {
                setOpaque(true);
                setContentAreaFilled(false);
                setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                setMargin(new Insets(3,3,3,3));
            } else {
                setOpaque(false);
                setContentAreaFilled(true);
                setBorder(new EmptyBorder(0,0,0,0));
            }
            setBackground(rowLabelBackgroundColor_);
            setFont(rowLabelFont_);
            ((TableRowSetup_2)rows_.get(index)).setLabelWidth(getPreferredSize().width + ROW_LABEL_MARGIN);

            return this;
        }
    }

    // *************************************************************
    // ****************** Helper Class ColumnHeaderRenderer *************
    // *************************************************************

    private class ColumnHeaderRenderer extends JButton implements TableCellRenderer {
        
        ColumnHeaderRenderer() {
            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel()) {
                setOpaque(true);
            }
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            setHorizontalAlignment(CENTER);
        }
    
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
            setText((value == null) ? numberFormatter.format(new Integer(0)) : value.toString());
            // Don't allow column headers to appear enabled if the table is disabled.
            setEnabled(table_.isEnabled());
            setForeground(colLabelTextColor_);
            
            if (ConsoleUtils.getInstance().isUsing3DLookAndFeel() || tableBean_.getControlAppearance() == 1) {
                setOpaque(true);
                setContentAreaFilled(false);
                setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                setMargin(new Insets(1,1,1,1));
            } else {
                setOpaque(false);
                setContentAreaFilled(true);
                setBorder(new EmptyBorder(3,3,3,3));
            }
            setBackground(colLabelBackgroundColor_);
            setFont(colLabelFont_);
    
            return this;
        }
    }

    // *************************************************************
    // ****************** Helper Class ColoredCellRenderer *************
    // *************************************************************
    
    private class ColoredCellRenderer extends JLabel implements TableCellRenderer {

        private transient Border noFocusBorder_ = new EmptyBorder(1,2,1,2);
        private transient JCheckBox checkbox_;
        private transient IndicatorLightCell light_;
        private transient ConsoleUtils consoleUtils_;

        ColoredCellRenderer() {
            setOpaque(true);
            setBorder(noFocusBorder_);
            checkbox_ = new JCheckBox();
            checkbox_.setOpaque(true);
            light_ = new IndicatorLightCell();
            light_.setOpaque(true);
            consoleUtils_ = ConsoleUtils.getInstance();
        }
        
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // Set the cell's values before getting the preferred sizes so that
            // the cell will have the correct preferred sizes.

            int currRow = row;
            
            if (rowMajor_) {
                int useRow = currRow;
                // In a dynamic table all rows share the look of row 0's setup. Row data is still
                // read from the actual row.
                if (tableType_ == DYNAMIC_TABLE) {
                    useRow = 0;
                }
                boolean rendered = false;
                if (((TableRowSetup_2)rows_.get(useRow)).getDataHighEnabled()) {
                    int monitoredCol = ((TableRowSetup_2)rows_.get(useRow)).getColToMonitor();
                    // The monitored cell is read from the current row, while the setup comes from
                    // useRow.
                    Vector rowData = model_.getDataVector().get(currRow);
                    TableCellProperty cellData = (TableCellProperty) (rowData.get(monitoredCol - 1));
                    if (cellData != null && cellData.getType() == Boolean.TYPE) {
                        if (((Boolean)cellData.getValue()).booleanValue()) {
                            setForeground(((TableRowSetup_2)rows_.get(useRow)).getTextHighTrueColor());
                            setBackground(((TableRowSetup_2)rows_.get(useRow)).getBackHighTrueColor());
                        } else {
                            setForeground(((TableRowSetup_2)rows_.get(useRow)).getTextHighFalseColor());
                            setBackground(((TableRowSetup_2)rows_.get(useRow)).getBackHighFalseColor());
                        }
                        rendered = true;
                    } else if (cellData != null) {
                        displayMonitoredCellError();
                    }
                }
                if (!rendered) {
                    setForeground(((TableRowSetup_2)rows_.get(useRow)).getTextColor());
                    setBackground(((TableRowSetup_2)rows_.get(useRow)).getBackgroundColor());
                }
                setFont(((TableRowSetup_2)rows_.get(useRow)).getFont());
            } else {
                boolean rendered = false;
                if (((TableColumnSetup_2)columns_.get(column)).getDataHighEnabled()) {
                    int monitoredRow = ((TableColumnSetup_2)columns_.get(column)).getRowToMonitor();
                    Vector rowData = model_.getDataVector().get(monitoredRow - 1);
                    TableCellProperty cellData = (TableCellProperty) (rowData.get(column));
                    if (cellData != null && cellData.getType() == Boolean.TYPE) {
                        if (((Boolean)cellData.getValue()).booleanValue()) {
                            setForeground(((TableColumnSetup_2)columns_.get(column)).getTextHighTrueColor());
                            setBackground(((TableColumnSetup_2)columns_.get(column)).getBackHighTrueColor());
                        } else {
                            setForeground(((TableColumnSetup_2)columns_.get(column)).getTextHighFalseColor());
                            setBackground(((TableColumnSetup_2)columns_.get(column)).getBackHighFalseColor());
                        }
                        rendered = true;
                    } else if (cellData != null) {
                        displayMonitoredCellError();
                    }
                }
                if (!rendered) {
                    setForeground(((TableColumnSetup_2)columns_.get(column)).getTextColor());
                    setBackground(((TableColumnSetup_2)columns_.get(column)).getBackgroundColor());
                }
                setFont(((TableColumnSetup_2)columns_.get(column)).getFont());
            }
            setBorder(noFocusBorder_);
            // The last rendered cell's preferred height is recorded here. The deferred layout code
            // compares it with the row-header height to pick the row height.
            cellHeaderHeight_ = getPreferredSize().height;
            // Don't let cells appear enabled if the table is disabled.
            setEnabled(table.isEnabled());
            
            if (!(value instanceof java.lang.String)) {
                System.out.println("render non-String");
            }
            
            return setValue(value, currRow, column);
        }
        
        /**
         * The cell is rendered by its stored type. Boolean cells can switch to the shared checkbox
         * or light component. Any failure shows a single space.
         */
        protected Component setValue(Object value, int row, int column) {
            Component cellComp = this;
            boolean successful = false;
            if (row >= model_.getRowCount()) {
                System.out.println("setValue() empty rowData");
            } else {
                Vector rowData = model_.getDataVector().get(row);
                TableCellProperty cellData = (TableCellProperty) rowData.get(column);
                if (cellData != null) {
                    if (cellData.getType() == String.class) {
                        // Set the cell's alignment based on the column alignment property.
                        setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                        setText((String)cellData.getValue());
                        successful = true;
                    } else if (cellData.getType() == Integer.TYPE) {
                        // Convert the cell value to a localized integer.
                        Number newVal = consoleUtils_.getNumberFromText(cellData.getValue().toString(), true);
                        if (newVal != null) {
                            // Set the cell's alignment based on the column alignment property.
                            setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                            NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
                            setText(numberFormatter.format(new Integer(newVal.intValue())));
                            successful = true;
                        }
                    } else if (cellData.getType() == Double.TYPE) {
                        // The stored infinity is matched by its localized word and shown with the
                        // locale's infinity symbol.
                        if (value.toString().equals(POS_INFINITY_VALUE)) {
                            // Format the string localized version of positive infinity.
                            DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
                            setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                            setText(dfs.getInfinity() );
                            successful = true;
                        } else if (value.toString().equals(NEG_INFINITY_VALUE)) {
                            // Format the string localized version of negative infinity.
                            DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
                            setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                            setText("-" + dfs.getInfinity());
                            successful = true;
                        } else {
                            Number newVal = (Number)cellData.getValue();
                            if (newVal != null) {
                                String pattern = null;
                                int realPrecision = 0;
                                if (getRowMajor()) {
                                    realPrecision = ((TableRowSetup_2)rows_.get(row)).getRealPrecision();
                                } else {
                                    realPrecision = ((TableColumnSetup_2)columns_.get(column)).getRealPrecision();
                                }
                                // Negative precision leaves the pattern null, meaning automatic
                                // formatting. 0 gives "0", and 3 gives "0.000", so 2.5 shows as
                                // "2.500".
                                if (realPrecision >= 0) {
                                    if (realPrecision > 0) {
                                        pattern = "0.";
                                        for (int i = 0; i < realPrecision; i++) {
                                            pattern += "0";
                                        }
                                    } else if (realPrecision == 0) {
                                        pattern = "0";
                                    }
                                }
                                // Set the cell's alignment based on the column alignment property.
                                setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                                setText(consoleUtils_.formatDecimalToText(newVal.doubleValue(), pattern));
                                successful = true;
                            }
                        }
                    } else if (cellData.getType() == Boolean.TYPE) {
                        // Set the cell's alignment based on the column alignment property.
                        setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                        int booleanCellType = 0;
                        if (getRowMajor()) {
                            booleanCellType = ((TableRowSetup_2)rows_.get(row)).getBooleanCellType();
                        } else {
                            booleanCellType = ((TableColumnSetup_2)columns_.get(column)).getBooleanCellType();
                        }
                        if (!((Boolean)cellData.getValue()).booleanValue()) {
                            if (booleanCellType == TEXT_BOOLEAN_CELL) {
                                setText(Localizer.getString("False"));
                            } else if (booleanCellType == CHECKBOX_BOOLEAN_CELL) {
                                cellComp = checkbox_;
                                checkbox_.setSelected(false);
                                checkbox_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                                checkbox_.setEnabled(tableBean_.isEnabled());
                                if (getRowMajor()) {
                                    if (!checkDataHighlight(true, row, false, checkbox_)) {
                                        checkbox_.setBackground(((TableRowSetup_2)rows_.get(row)).getBackgroundColor());
                                    }
                                    checkbox_.setForeground(((TableRowSetup_2)rows_.get(row)).getTextColor());
                                } else {
                                    if (!checkDataHighlight(false, column, false, checkbox_)) {
                                        checkbox_.setBackground(((TableColumnSetup_2)columns_.get(column)).getBackgroundColor());
                                    }
                                    checkbox_.setForeground(((TableColumnSetup_2)columns_.get(column)).getTextColor());
                                }
                            } else {
                                cellComp = light_;
                                light_.setLightOn(false);
                                light_.setEnabled(tableBean_.isEnabled());
                                light_.setHeight();
                                light_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                                if (getRowMajor()) {
                                    if (!checkDataHighlight(true, row, false, light_)) {
                                        light_.setBackground(((TableRowSetup_2)rows_.get(row)).getBackgroundColor());
                                    }
                                    light_.setTrueColor(((TableRowSetup_2)rows_.get(row)).getTrueColor());
                                    light_.setFalseColor(((TableRowSetup_2)rows_.get(row)).getFalseColor());
                                } else {
                                    if (!checkDataHighlight(false, column, false, light_)) {
                                        light_.setBackground(((TableColumnSetup_2)columns_.get(column)).getBackgroundColor());
                                    }
                                    light_.setTrueColor(((TableColumnSetup_2)columns_.get(column)).getTrueColor());
                                    light_.setFalseColor(((TableColumnSetup_2)columns_.get(column)).getFalseColor());
                                }
                            }
                            successful = true;
                        } else {
                            if (booleanCellType == TEXT_BOOLEAN_CELL) {
                                setText(Localizer.getString("True"));
                            } else if (booleanCellType == CHECKBOX_BOOLEAN_CELL) {
                                cellComp = checkbox_;
                                checkbox_.setSelected(true);
                                checkbox_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                                checkbox_.setEnabled(tableBean_.isEnabled());
                                if (getRowMajor()) {
                                    if (!checkDataHighlight(true, row, true, checkbox_)) {
                                        checkbox_.setBackground(((TableRowSetup_2)rows_.get(row)).getBackgroundColor());
                                    }
                                    checkbox_.setForeground(((TableRowSetup_2)rows_.get(row)).getTextColor());
                                } else {
                                    if (!checkDataHighlight(false, column, true, checkbox_)) {
                                        checkbox_.setBackground(((TableColumnSetup_2)columns_.get(column)).getBackgroundColor());
                                    }
                                    checkbox_.setForeground(((TableColumnSetup_2)columns_.get(column)).getTextColor());
                                }
                            } else {
                                cellComp = light_;
                                light_.setLightOn(true);
                                light_.setEnabled(tableBean_.isEnabled());
                                light_.setHeight();
                                light_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                                if (getRowMajor()) {
                                    if (!checkDataHighlight(true, row, true, light_)) {
                                        light_.setBackground(((TableRowSetup_2)rows_.get(row)).getBackgroundColor());
                                    }
                                    light_.setTrueColor(((TableRowSetup_2)rows_.get(row)).getTrueColor());
                                    light_.setFalseColor(((TableRowSetup_2)rows_.get(row)).getFalseColor());
                                } else {
                                    if (!checkDataHighlight(false, column, true, light_)) {
                                        light_.setBackground(((TableColumnSetup_2)columns_.get(column)).getBackgroundColor());
                                    }
                                    light_.setTrueColor(((TableColumnSetup_2)columns_.get(column)).getTrueColor());
                                    light_.setFalseColor(((TableColumnSetup_2)columns_.get(column)).getFalseColor());
                                }
                            }
                            successful = true;
                        }
                    }
                }
            }
            if (!successful) {
                setText(" ");
            }
            return cellComp;
        }

        /**
         * This panel centers an IndicatorLight that is sized to the current row height.
         */
        private class IndicatorLightCell extends JPanel {
            
            private transient IndicatorLight light_;
            private transient double SIZING = 0.65;
    
            IndicatorLightCell() {
                light_ = new IndicatorLight();
                // The light is 65% of the row height, so a 20 px row gives a 13 px light. Casting
                // to int rounds it down.
                light_.setLightHeight((int)(table_.getRowHeight() * SIZING));
                light_.setLightWidth((int)(table_.getRowHeight() * SIZING));
                setLayout(new FlowLayout());
                ((FlowLayout)getLayout()).setAlignment(FlowLayout.CENTER);
                add(light_);
            }
    
            void setLightOn(boolean on) {
                light_.setLightOn(on);
            }
            
            public void setEnabled(boolean enabled) {
                light_.setEnabled(enabled);
            }
            
            void setHeight() {
                light_.setLightHeight((int)(table_.getRowHeight() * SIZING));
                light_.setLightWidth((int)(table_.getRowHeight() * SIZING));
            }
            
            /**
             * Only CENTER, LEFT and RIGHT change the layout. Any other value keeps the previous
             * alignment.
             */
            void setHorizontalAlignment(int align) {
                switch (align) {
                    case SwingConstants.CENTER:
                        ((FlowLayout)getLayout()).setAlignment(FlowLayout.CENTER);
                        break;
                    case SwingConstants.LEFT:
                        ((FlowLayout)getLayout()).setAlignment(FlowLayout.LEFT);
                        break;
                    case SwingConstants.RIGHT:
                        ((FlowLayout)getLayout()).setAlignment(FlowLayout.RIGHT);
                        break;
                }
            }
    
            void setTrueColor(Color color) {
                light_.setOnColor(color);
            }
            
            void setFalseColor(Color color) {
                light_.setOffColor(color);
            }
        }
    }

    // *************************************************************
    // ****************** Helper Class ColoredCellEditor ***********
    // *************************************************************

    private class ColoredCellEditor extends DefaultCellEditor implements KeyListener {
    
        private JCheckBox checkbox_;
        private Object value_;
        private int row_;
        private int col_;
        private Object prevValue_;
        private int prevRow_;
        private int prevCol_;
        private ConsoleUtils consoleUtils_;
        
        // Selection start of the text field when the external keyboard is opened.
        private int caretPos_;

        ColoredCellEditor(JTextField tf) {
            super(tf);
            textField_ = tf;
            textField_.setOpaque(true);
            // A single click starts editing.
            setClickCountToStart(1);
            
            consoleUtils_ = ConsoleUtils.getInstance();

            checkbox_ = new JCheckBox();
            checkbox_.setOpaque(true);
            // A checkbox commits as soon as it is toggled, with no separate confirm step.
            checkbox_.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });
            
            MouseListener textCellMouseListener = new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    TableCellProperty cellData = model_.getCellAt(row_, col_);
                    boolean wantNumeric = cellData.isNumericType();
                    if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK()) {
                        // Use the internal keyboard.  If it was just opened, only clear the flag.
                        if (internalKeyboardDisplayed_) {
                            internalKeyboardDisplayed_ = false;
                        } else {
                            createInternalKeyboard(wantNumeric);
                        }
                    } else if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK()) {
                        // Use the external keyboard
                        if ((wantNumeric && isExternalTextKeyboardOpen()) || (!wantNumeric && isExternalNumericKeyboardOpen())) {
                            closeExternalKeyboard();
                        }
                        // Check to make sure the external keyboard isn't already opened and
                        // that an error hasn't occurred.
                        if ((wantNumeric && !isExternalNumericKeyboardOpen()) || (!wantNumeric && !isExternalTextKeyboardOpen())) {
                            // A pending open error is cleared and the keyboard is not reopened on
                            // this click, so a failing keyboard is not retried over and over.
                            if (!checkAndClearExternalKeyboardError()) {
                                createExternalKeyboard(wantNumeric);
                            }
                        }
                    }
                }
            };
            textField_.addMouseListener(textCellMouseListener);
            textField_.addFocusListener(new FocusListener() {
                public void focusGained(FocusEvent e) {
                    TableCellProperty cellData = model_.getCellAt(row_, col_);
                    boolean wantNumeric = cellData.isNumericType();
                    if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && ConsoleUtils.getInstance().getUseInternalOSK()) {
                        // Use the internal keyboard.  If it was just opened, only clear the flag.
                        if (internalKeyboardDisplayed_) {
                            internalKeyboardDisplayed_ = false;
                        } else {
                            createInternalKeyboard(wantNumeric);
                        }
                    } else if (ConsoleUtils.getInstance().isAutomaticOSKEnabled() && !ConsoleUtils.getInstance().getUseInternalOSK()) {
                        // Use the external keyboard
                        if ((wantNumeric && isExternalTextKeyboardOpen()) || (!wantNumeric && isExternalNumericKeyboardOpen())) {
                            closeExternalKeyboard();
                        }
                        // Check to make sure the external keyboard isn't already opened and
                        // that an error hasn't occurred.
                        if ((wantNumeric && !isExternalNumericKeyboardOpen()) || (!wantNumeric && !isExternalTextKeyboardOpen())) {
                            // The caret position is saved before the external keyboard takes
                            // focus.
                            caretPos_ = textField_.getSelectionStart();
                            if (!checkAndClearExternalKeyboardError()) {
                                createExternalKeyboard(wantNumeric);
                            }
                        }
                    }
                }
                public void focusLost(FocusEvent e) {
                    if (!ConsoleUtils.getInstance().getUseInternalOSK() || !ConsoleUtils.getInstance().isAutomaticOSKEnabled()) {
                        if (externalKeyboardDisplayed_) {
                            boolean leftTable = false;
                            // Focus moving to a sibling inside the table's parent, such as the
                            // keyboard's target, keeps the keyboard open. Only focus leaving that
                            // parent closes it.
                            if (e.getOppositeComponent() != null) {
                                // Only close the keyboard if focus moved to a component
                                // outside the table's parent.
                                Container focusParent = e.getOppositeComponent().getParent();
                                Container thisParent = table_.getParent();
                                if (!focusParent.equals(thisParent)) {
                                    leftTable = true;
                                }
                            }
                            if (leftTable) {
                                closeExternalKeyboard();
                            }
                        }
                    }
                }
            });
        }
        
        /**
         * The edit is committed to the TableCellProperty before the listeners are told. The
         * overridden editingStopped then only removes the editor.
         */
        protected void fireEditingStopped() {
            processEdit();
            super.fireEditingStopped();
        }
    
        /**
         * This writes the edited text straight into the cell's TableCellProperty according to its
         * type. A user action event fires only when the stored value really changes. Text that
         * cannot be parsed leaves the cell unchanged and shows an error dialog later.
         */
        protected void processEdit() {
            TableCellProperty cellData = model_.getCellAt(row_, col_);
    
            if (cellData != null) {
                if (editorComponent instanceof JTextField) {
                    boolean successful = true;
                    String value = ((JTextField)editorComponent).getText().trim();
                    if (cellData.getType() == java.lang.Integer.TYPE) {
                        Number newVal = consoleUtils_.getNumberFromText(value, true);
                        if (newVal == null) {
                            successful = false;
                            value_ = null;
                        } else {
                            boolean valueChanged = false;
                            if (cellData.getIntValue() != newVal.intValue()) {
                                valueChanged = true;
                            }
                            cellData.setIntValue(newVal.intValue());
                            if (valueChanged) {
                                tableBean_.fireUserActionEvent();
                            }
                        }
                    } else if (cellData.getType() == java.lang.Double.TYPE) {
                        // Typing the localized infinity word stores a real infinity. The field
                        // then shows the locale's symbol.
                        if (value.toString().equals(POS_INFINITY_VALUE)) {
                            // Display the localized string version of positive infinity.
                            DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
                            ((JTextField)editorComponent).setText(dfs.getInfinity());
                            boolean valueChanged = false;
                            if (cellData.getDoubleValue() != Double.POSITIVE_INFINITY) {
                                valueChanged = true;
                            }
                            cellData.setDoubleValue(Double.POSITIVE_INFINITY);
                            if (valueChanged) {
                                tableBean_.fireUserActionEvent();
                            }
                            successful = true;
                        } else if (value.toString().equals(NEG_INFINITY_VALUE)) {
                            // Display the localized string version of negative infinity.
                            DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
                            ((JTextField)editorComponent).setText("-" + dfs.getInfinity());
                            // Only fire an event if the value has changed.
                            boolean valueChanged = false;
                            if (cellData.getDoubleValue() != Double.NEGATIVE_INFINITY) {
                                valueChanged = true;
                            }
                            cellData.setDoubleValue(Double.NEGATIVE_INFINITY);
                            if (valueChanged) {
                                tableBean_.fireUserActionEvent();
                            }
                            successful = true;
                        } else {
                            Number newVal = consoleUtils_.getNumberFromText(value, false);
                            if (newVal == null) {
                                successful = false;
                                value_ = null;
                            } else {
                                String pattern = null;
                                int realPrecision = 0;
                                if (getRowMajor()) {
                                    realPrecision = ((TableRowSetup_2)rows_.get(row_)).getRealPrecision();
                                } else {
                                    realPrecision = ((TableColumnSetup_2)columns_.get(col_)).getRealPrecision();
                                }
                                if (realPrecision >= 0) {
                                    if (realPrecision > 0) {
                                        pattern = "0.";
                                        for (int i = 0; i < realPrecision; i++) {
                                            pattern += "0";
                                        }
                                    } else if (realPrecision == 0) {
                                        pattern = "0";
                                    }
                                }
                                String formattedNumber = consoleUtils_.formatDecimalToText(newVal.doubleValue(), pattern);
                                ((JTextField)editorComponent).setText(formattedNumber);
                                // Only fire an event if the value has changed.
                                boolean valueChanged = false;
                                if (cellData.getDoubleValue() != newVal.doubleValue()) {
                                    valueChanged = true;
                                }
                                cellData.setDoubleValue(newVal.doubleValue());
                                if (valueChanged) {
                                    tableBean_.fireUserActionEvent();
                                }
                            }
                        }
                    } else if (cellData.getType() == java.lang.Boolean.TYPE) {
                        int booleanCellType = TEXT_BOOLEAN_CELL;
                        if (getRowMajor()) {
                            booleanCellType = ((TableRowSetup_2)rows_.get(row_)).getBooleanCellType();
                        } else {
                            booleanCellType = ((TableColumnSetup_2)columns_.get(col_)).getBooleanCellType();
                        }
                        if (booleanCellType == TEXT_BOOLEAN_CELL) {
                            // Only the localized True or False words, in any case, are accepted.
                            // Anything else is reported as an invalid value.
                            if ((value.toString().compareToIgnoreCase(Localizer.getString("False")) != 0) &&
                                (value.toString().compareToIgnoreCase(Localizer.getString("True")) != 0)) {
                                successful = false;
                                value_ = null;
                            } else if (value.toString().compareToIgnoreCase(Localizer.getString("False")) == 0) {
                                // Only fire an event if the value has changed.
                                boolean valueChanged = false;
                                if (cellData.getBooleanValue()) {
                                    valueChanged = true;
                                }
                                cellData.setBooleanValue(false);
                                if (valueChanged) {
                                    tableBean_.fireUserActionEvent();
                                    tableBean_.getViewport().setView(table_);
                                }
                            } else {
                                // Only fire an event if the value has changed.
                                boolean valueChanged = false;
                                if (!cellData.getBooleanValue()) {
                                    valueChanged = true;
                                }
                                cellData.setBooleanValue(true);
                                if (valueChanged) {
                                    tableBean_.fireUserActionEvent();
                                    tableBean_.getViewport().setView(table_);
                                }
                            }
                        }
                    } else {
                        // Only fire an event if the value has changed.
                        boolean valueChanged = false;
                        if (!cellData.getValue().equals(value)) {
                            valueChanged = true;
                        }
                        cellData.setValue(value);
                        if (valueChanged) {
                            tableBean_.fireUserActionEvent();
                        }
                    }
                    if (!successful) {
                        prevValue_ = value_;
                        prevRow_ = row_;
                        prevCol_ = col_;
                        // The error dialog is deferred to the event queue so it opens after the
                        // editor has been removed, not in the middle of stopping the edit.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                // The cell is reopened for editing only when a non-empty previous
                                // value was kept.
                                if (prevValue_ != null && prevValue_.toString().length() > 0) {
                                    model_.fireTableCellUpdated(prevRow_, prevCol_);
                                    getTable().editCellAt(prevRow_, prevCol_);
                                }
                                Object[] options = { Localizer.getString("OK") };
                                JOptionPane pane = new JOptionPane(
                                        Localizer.getString("Table2_Control_Invalid_Value_Error"),
                                        JOptionPane.ERROR_MESSAGE, JOptionPane.OK_OPTION, null, options, options[0]);
                                JDialog dialog = pane.createDialog(null, Localizer.getString("Table2_Control_Entry_Error"));
                                dialog.setVisible(true);
                            }
                        });
                    }
                } else {
                    if (((JCheckBox)editorComponent).isSelected()) {
                        // Only fire an event if the value has changed.
                        boolean valueChanged = false;
                        if (!cellData.getBooleanValue()) {
                            valueChanged = true;
                        }
                        cellData.setBooleanValue(true);
                        if (valueChanged) {
                            tableBean_.fireUserActionEvent();
                            tableBean_.getViewport().setView(table_);
                        }
                    } else {
                        // Only fire an event if the value has changed.
                        boolean valueChanged = false;
                        if (cellData.getBooleanValue()) {
                            valueChanged = true;
                        }
                        cellData.setBooleanValue(false);
                        if (valueChanged) {
                            tableBean_.fireUserActionEvent();
                            tableBean_.getViewport().setView(table_);
                        }
                    }
                }
            }
        }
    
        /**
         * The edited position is recorded for processEdit. The text field gets the same highlight
         * or plain colors as the renderer.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            value_ = value;
            row_ = row;
            col_ = column;
            
            if (rowMajor_) {
                boolean rendered = false;
                if (((TableRowSetup_2)rows_.get(row)).getDataHighEnabled()) {
                    int monitoredCol = ((TableRowSetup_2)rows_.get(row)).getColToMonitor();
                    Vector rowData = model_.getDataVector().get(row);
                    TableCellProperty cellData = (TableCellProperty) (rowData.get(monitoredCol - 1));
                    if (cellData != null && cellData.getType() == Boolean.TYPE) {
                        if (((Boolean)cellData.getValue()).booleanValue()) {
                            textField_.setForeground(((TableRowSetup_2)rows_.get(row)).getTextHighTrueColor());
                            textField_.setBackground(((TableRowSetup_2)rows_.get(row)).getBackHighTrueColor());
                        } else {
                            textField_.setForeground(((TableRowSetup_2)rows_.get(row)).getTextHighFalseColor());
                            textField_.setBackground(((TableRowSetup_2)rows_.get(row)).getBackHighFalseColor());
                        }
                        rendered = true;
                    } else if (cellData != null) {
                        displayMonitoredCellError();
                    }
                }
                if (!rendered) {
                    textField_.setForeground(((TableRowSetup_2)rows_.get(row)).getTextColor());
                    textField_.setBackground(((TableRowSetup_2)rows_.get(row)).getBackgroundColor());
                }
                textField_.setFont(((TableRowSetup_2)rows_.get(row)).getFont());
            } else {
                boolean rendered = false;
                if (((TableColumnSetup_2)columns_.get(column)).getDataHighEnabled()) {
                    int monitoredRow = ((TableColumnSetup_2)columns_.get(column)).getRowToMonitor();
                    Vector rowData = model_.getDataVector().get(monitoredRow - 1);
                    TableCellProperty cellData = (TableCellProperty) (rowData.get(column));
                    if (cellData != null && cellData.getType() == Boolean.TYPE) {
                        if (((Boolean)cellData.getValue()).booleanValue()) {
                            textField_.setForeground(((TableColumnSetup_2)columns_.get(column)).getTextHighTrueColor());
                            textField_.setBackground(((TableColumnSetup_2)columns_.get(column)).getBackHighTrueColor());
                        } else {
                            textField_.setForeground(((TableColumnSetup_2)columns_.get(column)).getTextHighFalseColor());
                            textField_.setBackground(((TableColumnSetup_2)columns_.get(column)).getBackHighFalseColor());
                        }
                        rendered = true;
                    } else if (cellData != null) {
                        displayMonitoredCellError();
                    }
                }
                if (!rendered) {
                    textField_.setForeground(((TableColumnSetup_2)columns_.get(column)).getTextColor());
                    textField_.setBackground(((TableColumnSetup_2)columns_.get(column)).getBackgroundColor());
                }
                textField_.setFont(((TableColumnSetup_2)columns_.get(column)).getFont());
            }
    
            editorComponent = setValue(value, row, column);
            
            return editorComponent;
        }
        
        /**
         * The editor is chosen by cell type, with boolean non-text cells using the checkbox. A
         * null value or failed parse leaves a single space in the text field.
         */
        protected JComponent setValue(Object value, int row, int column) {
            JComponent cellComp = textField_;
            boolean successful = false;
            TableCellProperty cellData = model_.getCellAt(row, column);
            if (value != null && cellData != null) {
                if (cellData.getType() == String.class) {
                    // Set the cell's alignment based on the column alignment property.
                    textField_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                    // The bottom margin is zeroed so the text fits the fixed row height.
                    textField_.setText(value.toString());
                    Insets insets = textField_.getMargin();
                    insets.bottom = 0;
                    textField_.setMargin(insets);
                    successful = true;
                } else if (cellData.getType() == Integer.TYPE) {
                    Number newVal = consoleUtils_.getNumberFromText(value.toString(), true);
                    if (newVal != null) {
                        // Set the cell's alignment based on the column alignment property.
                        textField_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
                        textField_.setText(numberFormatter.format(new Integer(newVal.intValue())));
                        Insets insets = textField_.getMargin();
                        insets.bottom = 0;
                        textField_.setMargin(insets);
                        successful = true;
                    }
                } else if (cellData.getType() == Double.TYPE) {
                    if (value.toString().equals(POS_INFINITY_VALUE)) {
                        // Format the localized string version of positive infinity value.
                        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
                        textField_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                        textField_.setText(dfs.getInfinity());
                        Insets insets = textField_.getMargin();
                        insets.bottom = 0;
                        textField_.setMargin(insets);
                        successful = true;
                    } else if (value.toString().equals(NEG_INFINITY_VALUE)) {
                        // Format the localized string version of negative infinity value.
                        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.getDefault());
                        textField_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                        textField_.setText("-" + dfs.getInfinity());
                        Insets insets = textField_.getMargin();
                        insets.bottom = 0;
                        textField_.setMargin(insets);
                        successful = true;
                    } else {
                        // Parse the value as a Double and convert it to a localized number.
                        Double num = new Double((String)value);
                        // The raw value is parsed with Java syntax, then passed through localized
                        // text with at most ten fraction digits. The precision pattern is then
                        // applied to the result.
                        String localizedString = ConsoleUtils.getInstance().formatDecimalToText(num, "#.##########");
                        Number newVal = ConsoleUtils.getInstance().getNumberFromText(localizedString, false);
                        if (newVal != null) {
                            String pattern = null;
                            int realPrecision = 0;
                            if (getRowMajor()) {
                                realPrecision = ((TableRowSetup_2)rows_.get(row_)).getRealPrecision();
                            } else {
                                realPrecision = ((TableColumnSetup_2)columns_.get(col_)).getRealPrecision();
                            }
                            if (realPrecision >= 0) {
                                if (realPrecision > 0) {
                                    pattern = "0.";
                                    for (int i = 0; i < realPrecision; i++) {
                                        pattern += "0";
                                    }
                                } else if (realPrecision == 0) {
                                    pattern = "0";
                                }
                            }
                            // Set the cell's alignment based on the column alignment property.
                            textField_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                            textField_.setText(consoleUtils_.formatDecimalToText(newVal.doubleValue(), pattern));
                            Insets insets = textField_.getMargin();
                            insets.bottom = 0;
                            textField_.setMargin(insets);
                            successful = true;
                        }
                    }
                } else if (cellData.getType() == Boolean.TYPE) {
                    int booleanCellType;
                    if (getRowMajor()) {
                        booleanCellType = ((TableRowSetup_2)rows_.get(row_)).getBooleanCellType();
                    } else {
                        booleanCellType = ((TableColumnSetup_2)columns_.get(col_)).getBooleanCellType();
                    }
                    // Set the cell's alignment based on the column alignment property.
                    textField_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                    if (value.toString().compareToIgnoreCase(Localizer.getString("False")) == 0) {
                        if (booleanCellType == TEXT_BOOLEAN_CELL) {
                            textField_.setText(Localizer.getString("False"));
                        } else {
                            cellComp = checkbox_;
                            checkbox_.setSelected(false);
                            checkbox_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                            checkbox_.setEnabled(tableBean_.isEnabled());
                            if (rowMajor_) {
                                if (!checkDataHighlight(true, row, false, checkbox_)) {
                                    checkbox_.setBackground(((TableRowSetup_2)rows_.get(row)).getBackgroundColor());
                                }
                                checkbox_.setForeground(((TableRowSetup_2)rows_.get(row)).getTextColor());
                            } else {
                                if (!checkDataHighlight(false, column, false, checkbox_)) {
                                    checkbox_.setBackground(((TableColumnSetup_2)columns_.get(column)).getBackgroundColor());
                                }
                                checkbox_.setForeground(((TableColumnSetup_2)columns_.get(column)).getTextColor());
                            }
                        }
                        successful = true;
                    } else if (value.toString().compareToIgnoreCase(Localizer.getString("True")) == 0) {
                        if (booleanCellType == TEXT_BOOLEAN_CELL) {
                            textField_.setText(Localizer.getString("True"));
                        } else {
                            cellComp = checkbox_;
                            checkbox_.setSelected(true);
                            checkbox_.setHorizontalAlignment(((TableColumnSetup_2)columns_.get(column)).getAlign());
                            checkbox_.setEnabled(tableBean_.isEnabled());
                            if (rowMajor_) {
                                if (!checkDataHighlight(true, row, true, checkbox_)) {
                                    checkbox_.setBackground(((TableRowSetup_2)rows_.get(row)).getBackgroundColor());
                                }
                                checkbox_.setForeground(((TableRowSetup_2)rows_.get(row)).getTextColor());
                            } else {
                                if (!checkDataHighlight(false, column, true, checkbox_)) {
                                    checkbox_.setBackground(((TableColumnSetup_2)columns_.get(column)).getBackgroundColor());
                                }
                                checkbox_.setForeground(((TableColumnSetup_2)columns_.get(column)).getTextColor());
                            }
                        }
                        successful = true;
                    }
                }
            }
            if (!successful) {
                textField_.setText(" ");
            }
            return cellComp;
        }

        public void keyTyped(KeyEvent e) {
        }

        /**
         * Escape closes the external keyboard when the key is released. Enter closes it when
         * pressed.
         */
        public void keyReleased(KeyEvent e) {
            switch(e.getKeyCode()) {
                case KeyEvent.VK_ESCAPE:
                    closeExternalKeyboard();
                    break;
                default:
                    break;
            }
        }

        public void keyPressed(KeyEvent e) {
            switch(e.getKeyCode()) {
                case KeyEvent.VK_ENTER:
                    closeExternalKeyboard();
                    break;
                default:
                    break;
            }
        }    
    }
}
