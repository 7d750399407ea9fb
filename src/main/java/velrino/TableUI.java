/*
 * Shows a table of string cells in a JTable, using one TableColumnSetup per column in columns_ and
 * one TableRowSetup per row in rows_ to decide how each cell is parsed, formatted, colored and
 * edited. Methods that add, insert or delete columns or rows keep three things in step: the setup
 * vectors, the model's row vectors and column identifiers, and the Table bean, which gets
 * property-change events and a comma-joined copy of changed rows through updateRowProperty. In a
 * static table each model row has its own row setup. In a dynamic table each updateRowData call
 * appends a row and drops the oldest past maxNumRows_, and row 0's setup colors every row.
 * Renderers record measured label widths and heights in shared fields, and deferred tasks later
 * read them to size the row-header list and the row height. ColoredCellEditor checks edited text
 * against the column's data type, then either writes the accepted value into the model and resends
 * the row, or restores the old value and shows an error dialog.
 */
package velrino;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.DefaultCellEditor;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class TableUI {

    /**
     * Values for setTableType: a static table keeps one model row per row setup, while a dynamic
     * table appends a new model row on each updateRowData call.
     */
    public static final transient int DYNAMIC_TABLE = 0;
    public static final transient int STATIC_TABLE = 1;
    /**
     * Values for setBooleanCellType, choosing how data type 3 cells render: True/False text, a
     * check box, or an indicator light. The editor only tells TEXT_BOOLEAN_CELL apart from the
     * rest and uses a check box for both other values.
     */
    public static final transient int TEXT_BOOLEAN_CELL = 0;
    public static final transient int CHECKBOX_BOOLEAN_CELL = 1;
    public static final transient int LIGHT_BOOLEAN_CELL = 2;

    /**
     * Pixels added to a row label's preferred width when the row-header renderer stores it as that
     * row's label width.
     */
    private static final transient int ROW_LABEL_MARGIN = 20;
    /**
     * Strings stored in the model for boolean cells. FALSE_VALUE is also the filler for every cell
     * that a data string or a new row or column leaves empty.
     */
    private static final transient String TRUE_VALUE = "1";
    private static final transient String FALSE_VALUE = "0";
    /**
     * Spellings that data type 1 cells accept verbatim, compared ignoring case, instead of parsing
     * them as numbers.
     */
    private static final transient String INF_VALUE = "inf";
    private static final transient String INFINITY_VALUE = "infinity";
    private transient JTable table_;
    /**
     * Enclosing bean: its viewport shows table_, its row header shows rowHeaderList_, and it
     * receives property changes and comma-joined row strings.
     */
    private transient Table tableBean_;
    private transient BeanTableModel model_;
    /**
     * Read by the renderer, the editor, updateRowData, clearTable and setRowBackgroundColor to
     * choose between per-row and row-0 behaviour.
     */
    private transient int tableType_ = STATIC_TABLE;
    private transient int booleanCell_ = TEXT_BOOLEAN_CELL;
    private transient Font cellFont_ = new Font("Dialog",Font.PLAIN,12);
    private transient Color labelTextColor_ = Color.BLACK;
    private transient Color labelBackgroundColor_ = Color.LIGHT_GRAY;
    private transient Font labelFont_ = new Font("Dialog",Font.BOLD,12);
    /**
     * One TableColumnSetup per model column, in column order. Index i here must match model column
     * i, because the renderer, editor and isCellEditable look up setups by column index; every
     * column change therefore updates both.
     */
    private transient Vector columns_ = new Vector();
    /**
     * One TableRowSetup per row. In a static table index i matches model row i. In a dynamic table
     * only element 0 is read for colors, so appended data rows get no setup of their own.
     */
    private transient Vector rows_ = new Vector();
    /**
     * Labels shown by rowHeaderList_ through listModel_. They are rebuilt from rows_ whenever row
     * labels are shown and left empty while the labels are hidden.
     */
    private transient Vector rowHeaders_ = new Vector();
    private transient JList rowHeaderList_;
    /**
     * Dynamic-table cap: once an append makes the row count exceed this value, row 0 is removed,
     * so updateRowData keeps the model at no more than this many rows.
     */
    private transient int maxNumRows_ = 100;
    private transient boolean rowLabelsVisible_ = false;
    private transient boolean colLabelsVisible_ = true;
    /**
     * cellHeaderHeight_ is overwritten with the cell renderer's preferred height on every render,
     * and rowHeaderHeight_ with the row-header renderer's. After painting, these two fields hold
     * measured heights, which the font setters compare to choose the row height.
     */
    private transient int cellHeight_ = 20;
    private transient int cellHeaderHeight_ = 20;
    private transient int rowHeaderHeight_ = 20;
    private transient int rowHeaderWidth_ = 50;
    /**
     * Reads rowHeaders_ directly. Nothing here calls its fire methods, so callers rebuild the
     * vector and then reset the header view or viewport view to get the list redrawn.
     */
    private transient ListModel listModel_ = new AbstractListModel() {

            public int getSize() {
                return rowHeaders_.size();
            }

            public Object getElementAt( int index ) {
                return rowHeaders_.get( index );
            }
        };

    /**
     * Creates the model and the table, and copies the default header's colors and font into the
     * label fields so custom headers start out matching the look-and-feel. It then installs the
     * cell renderer and editor for Object columns and gives the row-header list and the viewport
     * the label background, so the empty area below the last row matches the headers.
     */
    public TableUI( Table tableBean ) {
        tableBean_ = tableBean;
        model_ = new BeanTableModel();
        table_ = new JTable( model_ );

        // Header reordering is turned off because column index i must stay tied to columns_ index
        // i.
        if( table_.getTableHeader() != null ) {
            table_.getTableHeader().setReorderingAllowed( false );
            labelTextColor_ = table_.getTableHeader().getForeground();
            labelBackgroundColor_ = table_.getTableHeader().getBackground();
            labelFont_ = table_.getTableHeader().getFont();
        }

        rowHeaderList_ = new JList( listModel_ );
        rowHeaderList_.setFixedCellWidth( rowHeaderWidth_ );
        rowHeaderList_.setFixedCellHeight( table_.getRowHeight() );
        // The renderer reads the label fields and rows_, so it is created only after those fields
        // hold the header's values.
        rowHeaderList_.setCellRenderer( new RowHeaderRenderer( table_ ) );
        rowHeaderList_.setFixedCellHeight( rowHeaderHeight_ );
        table_.setColumnSelectionAllowed( false );
        table_.setRowSelectionAllowed( false );
        // The model reports the class of the value in each column, and for String values JTable
        // has no specific renderer or editor, so it falls back to these Object defaults for every
        // column.
        table_.setDefaultRenderer( Object.class, new ColoredCellRenderer() );
        // A single editor serves every cell; for each cell it switches between its text field and
        // its check box.
        table_.setDefaultEditor( Object.class, new ColoredCellEditor( new JTextField() ) );
        table_.setRowHeight( rowHeaderHeight_ );
        // Auto-resize is off so each column keeps the preferred width from its setup, and the
        // table scrolls horizontally instead of squeezing columns.
        table_.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        table_.setIntercellSpacing( new Dimension( 1, 1 ) );
        rowHeaderList_.setBackground( labelBackgroundColor_ );
        tableBean_.getViewport().setBackground( labelBackgroundColor_ );
    }

    public JTable getTable() {
        return table_;
    }

    public void setColumnData( Vector data ) {
        columns_ = data;
    }

    public Vector getColumnData() {
        return columns_;
    }

    public void setRowData( Vector data ) {
        rows_ = data;
    }

    public Vector getRowData() {
        return rows_;
    }

    /**
     * Parses one comma-separated line of values. In a static table it overwrites an existing row
     * from the left, stopping when tokens, setups or cells run out, so missing tokens leave the
     * old values; a row index past the end is ignored. In a dynamic table it builds a new row with
     * one value per column setup, pads it with FALSE_VALUE, appends it, and trims the oldest row.
     * StringTokenizer treats consecutive commas as one, so "1,,2" fills only columns 0 and 1.
     */
    public void updateRowData( int row, String data ) {
        Vector dataVector = ( Vector )model_.getDataVector();

        StringTokenizer st = new StringTokenizer( data, "," );

        if( getTableType() == STATIC_TABLE ) {
            if( row < dataVector.size() ) {
                int col = 0;
                while( st.hasMoreTokens() && ( col < columns_.size() ) && ( col < ( ( Vector )dataVector.get( row ) ).size() ) ) {
                    ( ( Vector )dataVector.get( row ) ).set( col++, st.nextToken().trim() );
                }
                // The row vector was changed directly, bypassing setValueAt, so the model must
                // announce the change for the table to repaint that row.
                model_.fireTableRowsUpdated( row, row );
            }
        }
        else {
            // Example with three columns: "4, 5" becomes ["4","5","0"] and "4,5,6,7" becomes
            // ["4","5","6"], because extra tokens are ignored.
            Vector rowData = new Vector();
            for( int col = 0; col < columns_.size(); col++ ) {
                if( st.hasMoreTokens() ) {
                    rowData.add( st.nextToken().trim() );
                }
                else {
                    rowData.add( FALSE_VALUE );
                }
            }
            model_.addRow( rowData );
            // Removing after adding keeps the count at the cap: with a cap of 100, the 101st row
            // pushes out row 0.
            if( model_.getRowCount() > maxNumRows_ ) {
                model_.removeRow( 0 );
            }
            // Scrolls to column 0 of the newest row so the latest entry stays in view.
            table_.scrollRectToVisible( table_.getCellRect( model_.getRowCount() - 1, 0, true ) );
        }
    }

    public Table getTableBean() {
        return tableBean_;
    }

    /**
     * Stops any edit in progress first, so the editor's fireEditingStopped commits the pending
     * value while the table is still enabled. New header renderers are then installed; they read
     * table_.isEnabled() when painting to grey the column labels.
     */
    public void setTableEnabled( boolean enabled ) {
        if( table_.getCellEditor() != null ) {
            table_.getCellEditor().stopCellEditing();
        }
        table_.setEnabled( enabled );
        TableColumnModel colmodel = table_.getColumnModel();
        for( int i = 0; i < colmodel.getColumnCount(); i++ ) {
            colmodel.getColumn( i ).setHeaderRenderer( new ColumnHeaderRenderer() );
        }
    }

    /**
     * In a dynamic table every row takes row 0's colors, so the viewport area below the rows takes
     * row 0's background as well. This reads rows_.get(0), so at least one row setup must exist
     * before switching to DYNAMIC_TABLE.
     */
    public void setTableType( int type ) {
        tableType_ = type;
        if( tableType_ == DYNAMIC_TABLE ) {
            tableBean_.getViewport().setBackground( ( ( TableRowSetup )rows_.get( 0 ) ).getBackgroundColor() );
        }
        else {
            tableBean_.getViewport().setBackground( labelBackgroundColor_ );
        }
    }

    public int getTableType() {
        return tableType_;
    }

    /**
     * Also marks every column of data type 3 as non-editable, whichever style is chosen. Resetting
     * the viewport view makes the table repaint using the new style.
     */
    public void setBooleanCellType( int type ) {
        booleanCell_ = type;

        for( int i = 0; i < columns_.size(); i++ ) {
            if( ( ( TableColumnSetup )columns_.get( i ) ).getDataType() == 3 ) {
                ( ( TableColumnSetup )columns_.get( i ) ).setEditable( false );
            }
        }

        tableBean_.getViewport().setView( table_ );
    }

    public int getBooleanCellType() {
        return booleanCell_;
    }

    /**
     * All three heights get the same value so that rows in the row header and rows in the table
     * line up.
     */
    public void setCellHeight( int height ) {
        cellHeight_ = height;
        cellHeaderHeight_ = height;
        rowHeaderHeight_ = height;
        rowHeaderList_.setFixedCellHeight( cellHeight_ );
        table_.setRowHeight( cellHeight_ );
        tableBean_.getViewport().setView( table_ );
    }

    public int getCellHeight() {
        return cellHeight_;
    }

    public void setRowHeaderWidth( int width ) {
        rowHeaderWidth_ = width;
        rowHeaderList_.setFixedCellWidth( rowHeaderWidth_ );
        tableBean_.getViewport().setView( table_ );
    }

    public int getRowHeaderWidth() {
        return rowHeaderWidth_;
    }

    /**
     * The deferred task reads the heights the renderers record while painting with the new font.
     * It applies the larger of the header and cell heights to both the table and the row-header
     * list, so their rows stay aligned, and then widens the header list to the widest recorded
     * label.
     */
    public void setCellFont( Font font ) {
        cellFont_ = font;
        tableBean_.getViewport().setView( table_ );

        SwingUtilities.invokeLater( new Runnable() {
                public void run() {
                    if( rowHeaderHeight_ > cellHeaderHeight_ ) {
                        rowHeaderList_.setFixedCellHeight( rowHeaderHeight_ );
                        table_.setRowHeight( rowHeaderHeight_ );
                        cellHeight_ = rowHeaderHeight_;
                    }
                    else {
                        rowHeaderList_.setFixedCellHeight( cellHeaderHeight_ );
                        table_.setRowHeight( cellHeaderHeight_ );
                        cellHeight_ = cellHeaderHeight_;
                    }
                    // The floor is 20 pixels; any larger label width recorded by the header
                    // renderer wins. For example, recorded widths 35 and 62 give 62, and widths 12
                    // and 18 give 20.
                    int maxWidth = 20;
                    for( int i = 0; i < rows_.size(); i++ ) {
                        if( ( ( TableRowSetup )rows_.get( i ) ).getLabelWidth() > maxWidth ) {
                            maxWidth = ( ( TableRowSetup )rows_.get( i ) ).getLabelWidth();
                        }
                    }
                    rowHeaderWidth_ = maxWidth;
                    rowHeaderList_.setFixedCellWidth( rowHeaderWidth_ );
                    tableBean_.getViewport().setView( table_ );
                }
            } );
    }

    public Font getCellFont() {
        return cellFont_;
    }

    /**
     * The horizontal cell spacing follows the line visibility, so hidden vertical lines leave no
     * 1-pixel gap between columns; the vertical spacing is left unchanged.
     */
    public void setVertGridVisible( boolean visible ) {
        table_.setShowVerticalLines( visible );

        if( visible ) {
            table_.setIntercellSpacing( new Dimension( 1, table_.getIntercellSpacing().height ) );
        }
        else {
            table_.setIntercellSpacing( new Dimension( 0, table_.getIntercellSpacing().height ) );
        }
    }

    public boolean isVertGridVisible() {
        return table_.getShowVerticalLines();
    }

    /**
     * Mirror of setVertGridVisible: toggles the 1-pixel vertical spacing between rows and keeps
     * the horizontal spacing.
     */
    public void setHorzGridVisible( boolean visible ) {
        table_.setShowHorizontalLines( visible );

        if( visible ) {
            table_.setIntercellSpacing( new Dimension( table_.getIntercellSpacing().width, 1 ) );
        }
        else {
            table_.setIntercellSpacing( new Dimension( table_.getIntercellSpacing().width, 0 ) );
        }
    }

    public boolean isHorzGridVisible() {
        return table_.getShowHorizontalLines();
    }

    public void setGridColor( Color color ) {
        table_.setGridColor( color );
    }

    public Color getGridColor() {
        return table_.getGridColor();
    }

    /**
     * Applies only while a column header exists. The row-header renderer is replaced so the list
     * repaints; every renderer reads labelTextColor_ itself whenever it paints.
     */
    public void setLabelTextColor( Color color ) {
        labelTextColor_ = color;

        if( table_.getTableHeader() != null ) {
            table_.getTableHeader().setForeground( color );
            rowHeaderList_.setCellRenderer( new RowHeaderRenderer( table_ ) );
            tableBean_.getViewport().setView( table_ );
        }
    }

    public Color getLabelTextColor() {
        return labelTextColor_;
    }

    /**
     * Applies the color to the column header, the bean, the row-header list and the viewport, so
     * every label area and the empty space below the rows match.
     */
    public void setLabelBackgroundColor( Color color ) {
        labelBackgroundColor_ = color;

        if( table_.getTableHeader() != null ) {
            table_.getTableHeader().setBackground( color );
            rowHeaderList_.setCellRenderer( new RowHeaderRenderer( table_ ) );
        }

        tableBean_.setBackground( color );
        rowHeaderList_.setBackground( labelBackgroundColor_ );
        tableBean_.getViewport().setBackground( labelBackgroundColor_ );tableBean_.getViewport().setView( table_ );
    }

    public Color getLabelBackgroundColor() {
        return labelBackgroundColor_;
    }

    /**
     * Acts only while a column header exists; with column labels hidden, the font is just stored,
     * and setColLabelsVisible(true) applies it later. Like setCellFont, the deferred task applies
     * the larger measured height to both row sets, but it stores the result in cellHeaderHeight_
     * and leaves cellHeight_ unchanged.
     */
    public void setLabelFont( Font font ) {
        labelFont_ = font;

        if( table_.getTableHeader() != null ) {
            table_.getTableHeader().setFont( font );
            rowHeaderList_.setCellRenderer( new RowHeaderRenderer( table_ ) );
            tableBean_.getViewport().setView( table_ );
            SwingUtilities.invokeLater( new Runnable() {
                    public void run() {
                        if( rowHeaderHeight_ > cellHeaderHeight_ ) {
                            rowHeaderList_.setFixedCellHeight( rowHeaderHeight_ );
                            table_.setRowHeight( rowHeaderHeight_ );
                            cellHeaderHeight_ = rowHeaderHeight_;
                        }
                        else {
                            rowHeaderList_.setFixedCellHeight( cellHeaderHeight_ );
                            table_.setRowHeight( cellHeaderHeight_ );
                            cellHeaderHeight_ = cellHeaderHeight_;
                        }
                        int maxWidth = 20;
                        for( int i = 0; i < rows_.size(); i++ ) {
                            if( ( ( TableRowSetup )rows_.get( i ) ).getLabelWidth() > maxWidth ) {
                                maxWidth = ( ( TableRowSetup )rows_.get( i ) ).getLabelWidth();
                            }
                        }
                        rowHeaderWidth_ = maxWidth;
                        rowHeaderList_.setFixedCellWidth( rowHeaderWidth_ );
                        tableBean_.getViewport().setView( table_ );
                    }
                } );
        }
    }

    public Font getLabelFont() {
        return labelFont_;
    }

    /**
     * Hiding sets the header to null, so showing builds a new JTableHeader over the current column
     * model and gives it the stored label colors and font; label changes made while the header was
     * hidden therefore take effect.
     */
    public void setColLabelsVisible( boolean visible ) {
        colLabelsVisible_ = visible;

        if( visible ) {
            TableColumnModel columnModel = table_.getColumnModel();
            table_.setTableHeader( new JTableHeader( columnModel ) );
            table_.getTableHeader().setBackground( labelBackgroundColor_ );
            table_.getTableHeader().setForeground( labelTextColor_ );
            table_.getTableHeader().setFont( labelFont_ );
            rowHeaderList_.setBackground( labelBackgroundColor_ );
            tableBean_.getViewport().setBackground( labelBackgroundColor_ );
        }
        else {
            table_.setTableHeader( null );
        }

        tableBean_.getViewport().setView( table_ );
    }

    public boolean isColLabelsVisible() {
        return colLabelsVisible_;
    }

    /**
     * When showing, rebuilds rowHeaders_ from the labels in the row setups and installs the list
     * as the row header; when hiding, removes the header view and leaves the vector empty. The
     * deferred task then sizes the list to the widest label width recorded while rendering, with a
     * minimum of 20.
     */
    public void setRowLabelsVisible( boolean visible ) {
        rowLabelsVisible_ = visible;

        rowHeaders_.removeAllElements();
        if( visible ) {
            for( int i = 0; i < rows_.size(); i++ ) {
                rowHeaders_.addElement( ( ( TableRowSetup )rows_.get( i ) ).getLabel() );
                rowHeaderList_.setCellRenderer( new RowHeaderRenderer( table_ ) );
                tableBean_.setRowHeaderView( rowHeaderList_ );
            }
        }
        else {
            tableBean_.setRowHeaderView( null );
        }
        rowHeaderList_.setBackground( labelBackgroundColor_ );
        tableBean_.getViewport().setView( table_ );

        SwingUtilities.invokeLater( new Runnable() {
                public void run() {
                    int maxWidth = 20;
                    for( int i = 0; i < rows_.size(); i++ ) {
                        if( ( ( TableRowSetup )rows_.get( i ) ).getLabelWidth() > maxWidth ) {
                            maxWidth = ( ( TableRowSetup )rows_.get( i ) ).getLabelWidth();
                        }
                    }
                    rowHeaderWidth_ = maxWidth;
                    rowHeaderList_.setFixedCellWidth( rowHeaderWidth_ );
                }
            } );
    }

    public boolean isRowLabelsVisible() {
        return rowLabelsVisible_;
    }

    /**
     * Checked only when updateRowData appends in a dynamic table. Lowering the cap does not trim
     * existing rows at once, and each later append removes just one row.
     */
    public void setMaxNumberRows( int max ) {
        maxNumRows_ = max;
    }

    public int getMaxNumberRows() {
        return maxNumRows_;
    }

    /**
     * Rebuilds the model from the column setups and a vector of comma-separated row strings: it
     * clears the rows, sets the column labels, reapplies setup widths with resizing off, and adds
     * one row per string. Nothing happens when no columns are set up. No row setups are created
     * here, and a static-table renderer reads rows_ by row index, so rows_ needs an entry for
     * every row string.
     */
    public void updateTableData( Vector rowData ) {
        if( columns_.size() > 0 ) {
            model_.setRowCount( 0 );

            Vector colIdentifiers = new Vector();
            for( int c = 0; c < columns_.size(); c++ ) {
                colIdentifiers.add( ( ( TableColumnSetup )columns_.get( c ) ).getLabel() );
            }

            // Setting identifiers makes JTable recreate its TableColumns, which discards earlier
            // widths and header renderers, so widths are set again right after this call.
            model_.setColumnIdentifiers( colIdentifiers );

            for( int c = 0; c < columns_.size(); c++ ) {
                int width = ( ( TableColumnSetup )columns_.get( c ) ).getWidth();
                table_.getColumnModel().getColumn( c ).setPreferredWidth( width );
                table_.getColumnModel().getColumn( c ).setResizable( false );
            }

            for( int r = 0; r < rowData.size(); r++ ) {
                // With three columns, "7, 8, 9, 10" gives 7, 8 and 9 and drops 10, while "7" gives
                // 7, 0 and 0.
                StringTokenizer st = new StringTokenizer( ( String )rowData.get( r ), "," );
                String[] rowStrings = new String[ columns_.size() ];
                for( int c = 0; c < columns_.size(); c++ ) {
                    if( st.hasMoreTokens() ) {
                        rowStrings[c] = st.nextToken().trim();
                    }
                    else {
                        rowStrings[c] = FALSE_VALUE;
                    }
                }
                model_.addRow( rowStrings );
            }

            // Row labels are refreshed here because row data may have changed how many labels are
            // shown alongside the rows.
            if( rowLabelsVisible_ ) {
                rowHeaders_.removeAllElements();
                for( int i = 0; i < rows_.size(); i++ ) {
                    rowHeaders_.addElement( ( ( TableRowSetup )rows_.get( i ) ).getLabel() );
                }
                tableBean_.setRowHeaderView( rowHeaderList_ );
            }

            SwingUtilities.invokeLater( new Runnable() {
                    public void run() {
                        int maxWidth = 20;
                        for( int i = 0; i < rows_.size(); i++ ) {
                            if( ( ( TableRowSetup )rows_.get( i ) ).getLabelWidth() > maxWidth ) {
                                maxWidth = ( ( TableRowSetup )rows_.get( i ) ).getLabelWidth();
                            }
                        }
                        rowHeaderWidth_ = maxWidth;
                        rowHeaderList_.setFixedCellWidth( rowHeaderWidth_ );
                        tableBean_.getViewport().setView( table_ );
                    }
                } );
        }
    }

    /**
     * Inserts a default column setup at index, so index must lie between 0 and the current column
     * count. It puts FALSE_VALUE into each model row at the same position, then resets the
     * identifiers with "Column" inserted at index so the model's column count grows by one.
     */
    public void insertColumn( int index ) {
        int oldValue = columns_.size();
        TableColumnSetup col = new TableColumnSetup();
        columns_.add( index, col );

        // The row vectors are grown before setColumnIdentifiers. That call resizes each row to the
        // new identifier count, and because every row is already one element longer, the inserted
        // values stay in place.
        Vector dataVector = ( Vector )model_.getDataVector();
        for( int i = 0; i < dataVector.size(); i++ ) {
            ( ( Vector )dataVector.get( i ) ).add( index, new String( FALSE_VALUE ) );
        }

        Vector colNames = new Vector();
        for( int i = 0; i < model_.getColumnCount(); i++ ) {
            colNames.add( model_.getColumnName( i ) );
        }
        colNames.add( index, "Column" );
        model_.setColumnIdentifiers( colNames );

        // The identifier change recreated the table's columns, so resizability and the setup
        // widths are applied again.
        table_.getColumnModel().getColumn( index ).setResizable( false );
        for( int i = 0; i < columns_.size(); i++ ) {
            table_.getColumnModel().getColumn( i ).setPreferredWidth( ( ( TableColumnSetup )columns_.get( i ) ).getWidth() );
        }

        tableBean_.firePropertyChange( "numberOfColumns", oldValue, columns_.size() );
    }

    /**
     * Appends a default setup and a model column that uses the setup's default label. The column
     * is filled with FALSE_VALUE for getNumRows() rows, which counts rows_ rather than model rows.
     */
    public void addColumn() {
        int oldValue = columns_.size();
        TableColumnSetup col = new TableColumnSetup();
        columns_.add( col );

        Vector colData = new Vector();

        for( int i = 0; i < getNumRows(); i++ ) {
            colData.add( new String( FALSE_VALUE ) );
        }
        model_.addColumn( col.getLabel(), colData );

        // Columns were recreated by addColumn, so header renderers, resizability and widths are
        // applied again to every column.
        TableColumnModel colmodel = table_.getColumnModel();
        for( int i = 0; i < columns_.size(); i++ ) {
            colmodel.getColumn( i ).setHeaderRenderer( new ColumnHeaderRenderer() );
            colmodel.getColumn( i ).setResizable( false );
            colmodel.getColumn( i ).setPreferredWidth( ( ( TableColumnSetup )columns_.get( i ) ).getWidth() );
        }

        // In a static table every row now has one more value, so each row's string is sent to the
        // bean again.
        if( tableType_ == STATIC_TABLE ) {
            for( int i = 0; i < getNumRows(); i++ ) {
                updateRowProperty( i );
            }
        }

        tableBean_.firePropertyChange( "numberOfColumns", oldValue, columns_.size() );
    }

    /**
     * Deletes index 0 every time, because each deletion shifts the remaining columns down; the
     * count is read once, beforehand.
     */
    public void deleteAllColumns() {
        int numCols = columns_.size();
        for( int i = 0; i < numCols; i++ ) {
            deleteColumn( 0 );
        }
    }

    /**
     * Removes the setup at index, the value at index in every row vector, and the identifier at
     * index, then resets the identifiers so the model's column count drops by one. Rows are
     * shortened first, so the per-row resize done by setColumnIdentifiers cuts nothing further.
     */
    public void deleteColumn( int index ) {
        int oldValue = columns_.size();
        columns_.remove( index );

        Vector dataVector = ( Vector )model_.getDataVector();
        for( int i = 0; i < dataVector.size(); i++ ) {
            ( ( Vector )dataVector.get( i ) ).remove( index );
        }

        Vector colNames = new Vector();
        for( int i = 0; i < model_.getColumnCount(); i++ ) {
            colNames.add( model_.getColumnName( i ) );
        }

        // Guards against an identifier list that is already shorter than index.
        if( colNames.size() > index ) {
            colNames.remove( index );
        }

        model_.setColumnIdentifiers( colNames );

        // The identifier reset recreated the columns, so each remaining column gets its setup
        // width back and is fixed in size.
        TableColumnModel colmodel = table_.getColumnModel();
        for( int i = 0; i < columns_.size(); i++ ) {
            colmodel.getColumn( i ).setResizable( false );
            colmodel.getColumn( i ).setPreferredWidth( ( ( TableColumnSetup )columns_.get( i ) ).getWidth() );
        }

        tableBean_.firePropertyChange( "numberOfColumns", oldValue, columns_.size() );
    }

    public int getNumColumns() {
        return columns_.size();
    }

    /**
     * The event carries only the old and new type, not the column index.
     */
    public void setColumnDataType( int index, int type ) {
        int oldValue = ( ( TableColumnSetup )columns_.get( index ) ).getDataType();
        ( ( TableColumnSetup )columns_.get( index ) ).setDataType( type );
        tableBean_.firePropertyChange( "columnDataType", oldValue, type );
    }

    public int getColumnDataType( int index ) {
        return ( ( TableColumnSetup )columns_.get( index ) ).getDataType();
    }

    /**
     * Precision controls the pattern that the renderer and editor pass to formatDecimalToText for
     * data type 1. Resetting the view repaints the cells in the new format.
     */
    public void setColumnRealPrecision( int index, int prec ) {
        int oldValue = ( ( TableColumnSetup )columns_.get( index ) ).getRealPrecision();
        ( ( TableColumnSetup )columns_.get( index ) ).setRealPrecision( prec );
        tableBean_.getViewport().setView( table_ );
        tableBean_.firePropertyChange( "columnRealPrecision", oldValue, prec );
    }

    public int getColumnRealPrecision( int index ) {
        return ( ( TableColumnSetup )columns_.get( index ) ).getRealPrecision();
    }

    /**
     * Copies the model's current column names, replaces the one at index, and resets the
     * identifiers. Because that recreates the columns, resizability, widths and header renderers
     * are applied again to each column.
     */
    public void setColumnLabel( int index, String label ) {
        String oldValue = ( ( TableColumnSetup )columns_.get( index ) ).getLabel();
        ( ( TableColumnSetup )columns_.get( index ) ).setLabel( label );

        Vector colNames = new Vector();
        for( int i = 0; i < model_.getColumnCount(); i++ ) {
            colNames.add( model_.getColumnName( i ) );
        }
        colNames.setElementAt( label, index );
        model_.setColumnIdentifiers( colNames );

        for( int i = 0; i < columns_.size(); i++ ) {
            table_.getColumnModel().getColumn( i ).setResizable( false );
            int width = ( ( TableColumnSetup )columns_.get( i ) ).getWidth();
            table_.getColumnModel().getColumn( i ).setPreferredWidth( width );
            table_.getColumnModel().getColumn( i ).setHeaderRenderer( new ColumnHeaderRenderer() );
        }
    }

    public String getColumnLabel( int index ) {
        return ( ( TableColumnSetup )columns_.get( index ) ).getLabel();
    }

    public void setColumnEditable( int index, boolean edit ) {
        boolean oldValue = ( ( TableColumnSetup )columns_.get( index ) ).isEditable();
        ( ( TableColumnSetup )columns_.get( index ) ).setEditable( edit );
        tableBean_.firePropertyChange( "columnEditable", oldValue, edit );
    }

    public boolean isColumnEditable( int index ) {
        return ( ( TableColumnSetup )columns_.get( index ) ).isEditable();
    }

    /**
     * After the view reset, a deferred task copies each column's actual preferred width back into
     * its setup. The setups therefore hold whatever width TableColumn kept, for example a width
     * clamped to the column's minimum or maximum.
     */
    public void setColumnWidth( int index, int width ) {
        int oldValue = ( ( TableColumnSetup )columns_.get( index ) ).getWidth();
        ( ( TableColumnSetup )columns_.get( index ) ).setWidth( width );
        table_.getColumnModel().getColumn( index ).setPreferredWidth( width );
        tableBean_.getViewport().setView( table_ );
        tableBean_.firePropertyChange( "columnWidth", oldValue, width );

        SwingUtilities.invokeLater( new Runnable() {
                public void run() {
                    for( int i = 0; i < columns_.size(); i++ ) {
                        ( ( TableColumnSetup )columns_.get( i ) ).setWidth( table_.getColumnModel().getColumn( i ).getPreferredWidth() );
                    }
                }
            } );
    }

    public int getColumnWidth( int index ) {
        return ( ( TableColumnSetup )columns_.get( index ) ).getWidth();
    }

    /**
     * align is a SwingConstants horizontal value. The renderer and editor pass it to labels, text
     * fields and check boxes, and the light panel maps it onto FlowLayout.
     */
    public void setColumnAlign( int index, int align ) {
        int oldValue = ( ( TableColumnSetup )columns_.get( index ) ).getAlign();
        ( ( TableColumnSetup )columns_.get( index ) ).setAlign( align );
        tableBean_.getViewport().setView( table_ );
        tableBean_.firePropertyChange( "columnAlign", oldValue, align );
    }

    public int getColumnAlign( int index ) {
        return ( ( TableColumnSetup )columns_.get( index ) ).getAlign();
    }

    /**
     * Appends a row setup and a model row holding FALSE_VALUE for each column, and refreshes the
     * row labels if they are shown. It then asks the bean to insert a row property at the new last
     * index and sends that row's string, in that order, before firing numberOfRows.
     */
    public void addRow() {
        int oldValue = rows_.size();
        TableRowSetup row = new TableRowSetup();

        rows_.add( row );

        Vector rowData = new Vector();

        for( int i = 0; i < getNumColumns(); i++ ) {
            rowData.add( new String( FALSE_VALUE ) );
        }
        model_.addRow( rowData );

        // The header vector is rebuilt from rows_ in full, so labels stay aligned with row indices
        // after the change.
        if( rowLabelsVisible_ ) {
            rowHeaders_.removeAllElements();
            for( int i = 0; i < rows_.size(); i++ ) {
                rowHeaders_.addElement( ( ( TableRowSetup )rows_.get( i ) ).getLabel() );
                tableBean_.setRowHeaderView( rowHeaderList_ );
            }
        }

        tableBean_.insertRowProperty( rows_.size() - 1 );

        updateRowProperty( rows_.size() - 1 );
        tableBean_.getViewport().setView( table_ );

        tableBean_.firePropertyChange( "numberOfRows", oldValue, rows_.size() );
    }

    /**
     * Inserts a row setup and a FALSE_VALUE row at the same index, which must lie between 0 and
     * the row count. Unlike addRow, it neither inserts a row property in the bean nor sends it a
     * row string.
     */
    public void insertRow( int index ) {
        int oldValue = rows_.size();
        TableRowSetup row = new TableRowSetup();
        rows_.add( index, row );

        Vector rowData = new Vector();

        for( int i = 0; i < getNumColumns(); i++ ) {
            rowData.add( new String( FALSE_VALUE ) );
        }
        model_.insertRow( index, rowData );

        if( rowLabelsVisible_ ) {
            rowHeaders_.removeAllElements();
            for( int i = 0; i < rows_.size(); i++ ) {
                rowHeaders_.addElement( ( ( TableRowSetup )rows_.get( i ) ).getLabel() );
                tableBean_.setRowHeaderView( rowHeaderList_ );
            }
        }

        tableBean_.getViewport().setView( table_ );
        tableBean_.firePropertyChange( "numberOfRows", oldValue, rows_.size() );
    }

    /**
     * Removes the row setup and the model row at the same index, so the index must be valid in
     * both, and rebuilds the shown labels.
     */
    public void deleteRow( int index ) {
        int oldValue = rows_.size();
        rows_.remove( index );
        model_.removeRow( index );

        if( rowLabelsVisible_ ) {
            rowHeaders_.removeAllElements();
            for( int i = 0; i < rows_.size(); i++ ) {
                rowHeaders_.addElement( ( ( TableRowSetup )rows_.get( i ) ).getLabel() );
                tableBean_.setRowHeaderView( rowHeaderList_ );
            }
        }

        tableBean_.getViewport().setView( table_ );
        tableBean_.firePropertyChange( "numberOfRows", oldValue, rows_.size() );
    }

    /**
     * Deletes index 0 repeatedly, because each deletion shifts the remaining rows up; the count is
     * taken before the loop.
     */
    public void deleteAllRows() {
        int numRows = rows_.size();
        for( int i = 0; i < numRows; i++ ) {
            deleteRow( 0 );
        }
    }

    /**
     * In a dynamic table this removes every row but the last, keeping the newest entry; with zero
     * or one row, the count minus 1 is -1 or 0, so nothing is removed. In a static table every
     * cell is set to FALSE_VALUE and each row string is sent to the bean again.
     */
    public void clearTable() {
        if( tableType_ == DYNAMIC_TABLE ) {
            int numRowsToDelete = model_.getRowCount() - 1;

            for( int i = 0; i < numRowsToDelete; i++ ) {
                model_.removeRow( 0 );
            }
            tableBean_.getViewport().setView( table_ );
        }
        else {
            for( int row = 0; row < model_.getRowCount(); row++ ) {
                for( int col = 0; col < model_.getColumnCount(); col++ ) {
                    model_.setValueAt( FALSE_VALUE, row, col );
                }
                updateRowProperty( row );
            }
        }
    }

    public int getNumRows() {
        return rows_.size();
    }

    /**
     * The renderer and editor read this color per cell; in a dynamic table only row 0's color is
     * ever used.
     */
    public void setRowTextColor( int index, Color color ) {
        Color oldValue = ( ( TableRowSetup )rows_.get( index ) ).getTextColor();
        ( ( TableRowSetup )rows_.get( index ) ).setTextColor( color );
        tableBean_.getViewport().setView( table_ );
    }

    public Color getRowTextColor( int index ) {
        return ( ( TableRowSetup )rows_.get( index ) ).getTextColor();
    }

    /**
     * In a dynamic table the viewport background is reset from row 0 whichever index changed, so
     * only a change to row 0 shows there.
     */
    public void setRowBackgroundColor( int index, Color color ) {
        Color oldValue = ( ( TableRowSetup )rows_.get( index ) ).getBackgroundColor();
        ( ( TableRowSetup )rows_.get( index ) ).setBackgroundColor( color );
        if( tableType_ == DYNAMIC_TABLE ) {
            tableBean_.getViewport().setBackground( ( ( TableRowSetup )rows_.get( 0 ) ).getBackgroundColor() );
        }
        tableBean_.getViewport().setView( table_ );
    }

    public Color getRowBackgroundColor( int index ) {
        return ( ( TableRowSetup )rows_.get( index ) ).getBackgroundColor();
    }

    public void setRowLabel( int index, String label ) {
        String oldValue = ( ( TableRowSetup )rows_.get( index ) ).getLabel();
        ( ( TableRowSetup )rows_.get( index ) ).setLabel( label );

        // The header list is rebuilt first so that the index exists before set. When row labels
        // are hidden the list is empty, so set is skipped.
        setRowLabelsVisible( rowLabelsVisible_ );

        if( rowLabelsVisible_ ) {
            rowHeaders_.set( index, ( ( TableRowSetup )rows_.get( index ) ).getLabel() );
        }

        // The label may have changed width, so after the list renders again the header width is
        // recomputed from the recorded label widths, with a minimum of 20.
        SwingUtilities.invokeLater( new Runnable() {
                public void run() {
                    int maxWidth = 20;
                    for( int i = 0; i < rows_.size(); i++ ) {
                        if( ( ( TableRowSetup )rows_.get( i ) ).getLabelWidth() > maxWidth ) {
                            maxWidth = ( ( TableRowSetup )rows_.get( i ) ).getLabelWidth();
                        }
                    }
                    rowHeaderWidth_ = maxWidth;
                    rowHeaderList_.setFixedCellWidth( rowHeaderWidth_ );
                    tableBean_.getViewport().setView( table_ );
                }
            } );
    }

    public String getRowLabel( int index ) {
        return ( ( TableRowSetup )rows_.get( index ) ).getLabel();
    }

    /**
     * Joins the model row's values with commas and passes the result to the bean. For a row index
     * past the model's rows it sends FALSE_VALUE instead. For example, the row ["3","1.50","0"] is
     * sent as "3,1.50,0".
     */
    private void updateRowProperty( int row ) {
        Vector dataVector = ( Vector )model_.getDataVector();
        String rowData = FALSE_VALUE;

        if( row < dataVector.size() ) {
            for( int i = 0; i < ( ( Vector )dataVector.get( row ) ).size(); i++ ) {
                if( i == 0 ) {
                    rowData = ( String )( ( Vector )dataVector.get( row ) ).get( i );
                }
                else {
                    rowData += "," + ( String )( ( Vector )dataVector.get( row ) ).get( i );
                }
            }
        }

        tableBean_.updateRowProperty( row, rowData );
    }

    /**
     * Model holding each row as a Vector of cell values; the enclosing class also edits those row
     * vectors directly through getDataVector.
     */
    private class BeanTableModel
        extends DefaultTableModel {
        public BeanTableModel() {
            super();
        }
        /**
         * Returns the class of the value in row 0 of the column, so it needs at least one row with
         * a non-null value there.
         */
        public Class getColumnClass( int c ) {
            return getValueAt( 0, c ).getClass();
        }
        /**
         * Editability depends only on the column setup, so every row of a column is either
         * editable or not.
         */
        public boolean isCellEditable( int row, int col ) {
            boolean editable = ( ( TableColumnSetup )columns_.get( col ) ).isEditable();
            return editable;
        } 

    }

    /**
     * Each call records the rendered row's preferred label width plus ROW_LABEL_MARGIN in its row
     * setup, and the label's preferred height in rowHeaderHeight_; the deferred sizing tasks read
     * both. A null label is shown as "0".
     */
    private class RowHeaderRenderer
        extends JLabel
        implements ListCellRenderer {
        RowHeaderRenderer( JTable table ) {
            JTableHeader header = table.getTableHeader();
            setOpaque( true );
            setBorder( UIManager.getBorder( "TableHeader.cellBorder" ) );
            setHorizontalAlignment( CENTER );

            // Without a column header the label settings are left for
            // getListCellRendererComponent, which applies them on every call anyway.
            if( header != null ) {
                setForeground( labelTextColor_ );
                setBackground( labelBackgroundColor_ );
                setFont( labelFont_ );
            }
        }

        public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus ) {
            setText( ( value == null ) ? "0" : value.toString() );
            setEnabled( table_.isEnabled() );
            rowHeaderHeight_ = getPreferredSize().height;
            setForeground( labelTextColor_ );
            setBackground( labelBackgroundColor_ );
            setFont( labelFont_ );
            ( ( TableRowSetup )rows_.get( index ) ).setLabelWidth( getPreferredSize().width + ROW_LABEL_MARGIN );

            return this;
        }
    }

    /**
     * Draws column labels with the stored label colors and font on every call and greys them while
     * table_ is disabled; a null label is shown as "0".
     */
    private class ColumnHeaderRenderer
        extends JLabel
        implements TableCellRenderer {
        ColumnHeaderRenderer() {
            setOpaque( true );
            setBorder( UIManager.getBorder( "TableHeader.cellBorder" ) );
            setHorizontalAlignment( CENTER );
        }

        public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {
            setText( ( value == null ) ? "0" : value.toString() );
            setEnabled( table_.isEnabled() );
            setForeground( labelTextColor_ );
            setBackground( labelBackgroundColor_ );
            setFont( labelFont_ );

            return this;
        }
    }

    /**
     * Renders every cell: colors come from the row setup, and the text or component depends on the
     * column's data type and the boolean style. The returned component is this label, a shared
     * check box, or the indicator light panel.
     */
    private class ColoredCellRenderer
        extends JLabel
        implements TableCellRenderer {
        private transient Border noFocusBorder_ = new EmptyBorder( 1, 2, 1, 2 );
        private transient JCheckBox checkbox_;
        private transient IndicatorLightCell light_;
        private transient ConsoleUtils consoleUtils_;

        public ColoredCellRenderer() {
            super();
            setOpaque( true );
            setBorder( noFocusBorder_ );
            checkbox_ = new JCheckBox();
            checkbox_.setOpaque( true );
            light_ = new IndicatorLightCell();
            light_.setOpaque( true );
            consoleUtils_ = ConsoleUtils.getInstance();
        }

        /**
         * A dynamic table takes colors from row 0's setup for every row and passes row 0 on to
         * setValue, because rows_ has no entry per appended row. The label's preferred height with
         * the cell font is recorded in cellHeaderHeight_ for the font setters.
         */
        public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {
            int currRow = row;
            if( tableType_ == DYNAMIC_TABLE ) {
                currRow = 0;
            }

            setForeground( ( ( TableRowSetup )rows_.get( currRow ) ).getTextColor() );
            setBackground( ( ( TableRowSetup )rows_.get( currRow ) ).getBackgroundColor() );
            setFont( cellFont_ );
            setBorder( noFocusBorder_ );
            cellHeaderHeight_ = getPreferredSize().height;
            setEnabled( table.isEnabled() );

            return setValue( value, currRow, column );
        }

        /**
         * Type 2 shows the text as it is. Type 0 is parsed by getNumberFromText with its flag true
         * and shown with toString. Type 1 accepts inf or infinity, or else a number formatted with
         * the precision pattern. Type 3 is shown as a boolean in the chosen style. A null value,
         * an unparsed value or any other type shows a single space.
         */
        protected Component setValue( Object value, int row, int column ) {
            Component cellComp = this;

            boolean successful = false;

            if( value != null ) {
                int dataType = ( ( TableColumnSetup )columns_.get( column ) ).getDataType();
                if( dataType == 2 ) {

                    setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                    setText( value.toString() );
                    successful = true;

                }
                else if( dataType == 0 ) {

                    Number newVal = consoleUtils_.getNumberFromText( value.toString(), true );

                    if( newVal != null ) {
                        setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                        setText( newVal.toString() );
                        successful = true;
                    }

                }
                else if( dataType == 1 ) {
                    if( ( value.toString().compareToIgnoreCase( INF_VALUE ) == 0 ) ||
                        ( value.toString().compareToIgnoreCase( INFINITY_VALUE ) == 0 ) ) {
                        setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                        setText( value.toString() );
                        successful = true;
                    }
                    else {
                        Number newVal = consoleUtils_.getNumberFromText( value.toString(), false );

                        if( newVal != null ) {
                            String pattern = null;
                            // Precision 3 gives the pattern "0.000" and precision 0 gives "0"; a
                            // negative precision leaves the pattern null for formatDecimalToText.
                            if( ( ( TableColumnSetup )columns_.get( column ) ).getRealPrecision() >= 0 ) {
                                if( ( ( TableColumnSetup )columns_.get( column ) ).getRealPrecision() > 0 ) {
                                    pattern = "0.";
                                    for( int i = 0; i < ( ( TableColumnSetup )columns_.get( column ) ).getRealPrecision(); i++ ) {
                                        pattern += "0";
                                    }
                                }
                                else if( ( ( TableColumnSetup )columns_.get( column ) ).getRealPrecision() == 0 ) {
                                    pattern = "0";
                                }
                            }
                            setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                            setText( consoleUtils_.formatDecimalToText( newVal.doubleValue(), pattern ) );
                            successful = true;
                        }

                    }
                }
                else if( dataType == 3 ) {
                    boolean trueState = true;

                    setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                    // FALSE_VALUE, and "false" in any case, take the false branch; "-5" parses as
                    // a nonzero int and counts as true.
                    if( !value.toString().equals( FALSE_VALUE ) && ( value.toString().compareToIgnoreCase( "false" ) != 0 ) ) {
                        boolean trueValue = false;

                        try {
                            java.lang.Integer intValue = new java.lang.Integer( value.toString() );
                            if( intValue.intValue() != 0 ) trueValue = true;
                        }
                        catch( Exception e ) { /* Not an Integer */ }
                        // Values that are neither a nonzero integer nor "true" are left blank.
                        if( trueValue || ( value.toString().compareToIgnoreCase( "true" ) == 0 ) ) {
                            if( booleanCell_ == TEXT_BOOLEAN_CELL ) {
                                setText( "True" );
                            }
                            else if( booleanCell_ == CHECKBOX_BOOLEAN_CELL ) {
                                // The shared check box is returned in place of the label and
                                // styled from the row setup; in a dynamic table row is already 0.
                                // Its enabled state follows the bean, not the table.
                                cellComp = checkbox_;
                                checkbox_.setSelected( true );
                                checkbox_.setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                                checkbox_.setEnabled( tableBean_.isEnabled() );
                                checkbox_.setBackground( ( ( TableRowSetup )rows_.get( row ) ).getBackgroundColor() );
                                checkbox_.setForeground( ( ( TableRowSetup )rows_.get( row ) ).getTextColor() );
                            }
                            else {
                                // The light panel is sized to the current row height on each
                                // render, because the row height can change after the panel was
                                // built.
                                cellComp = light_;
                                light_.setLightOn( true );
                                light_.setEnabled( tableBean_.isEnabled() );
                                light_.setHeight();
                                light_.setBackground( ( ( TableRowSetup )rows_.get( row ) ).getBackgroundColor() );
                                light_.setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                            }
                            successful = true;
                        }
                    }
                    else {
                        if( booleanCell_ == TEXT_BOOLEAN_CELL ) {
                            setText( "False" );
                        }
                        else if( booleanCell_ == CHECKBOX_BOOLEAN_CELL ) {
                            cellComp = checkbox_;
                            checkbox_.setSelected( false );
                            checkbox_.setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                            checkbox_.setEnabled( tableBean_.isEnabled() );
                            checkbox_.setBackground( ( ( TableRowSetup )rows_.get( row ) ).getBackgroundColor() );
                            checkbox_.setForeground( ( ( TableRowSetup )rows_.get( row ) ).getTextColor() );
                        }
                        else {
                            cellComp = light_;
                            light_.setLightOn( false );
                            light_.setEnabled( tableBean_.isEnabled() );
                            light_.setHeight();
                            light_.setBackground( ( ( TableRowSetup )rows_.get( row ) ).getBackgroundColor() );
                            light_.setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                        }
                        successful = true;
                    }
                }
            }

            // This label is reused for every cell, so setting a space also clears text left over
            // from the previous cell.
            if( !successful ) {
                setText( " " );
            }

            return cellComp;
        }

        /**
         * Panel that centers an IndicatorLight in a FlowLayout, sized to 65 percent of the row
         * height, cast to int. For example, a row height of 20 gives a 13-pixel light.
         */
        private class IndicatorLightCell
            extends JPanel {
            private transient IndicatorLight light_;
            private transient double SIZING = 0.65;

            public IndicatorLightCell() {
                light_ = new IndicatorLight();
                light_.setLightHeight( ( int )( table_.getRowHeight() * SIZING ) );
                light_.setLightWidth( ( int )( table_.getRowHeight() * SIZING ) );

                setLayout( new FlowLayout() );

                ( ( FlowLayout )getLayout() ).setAlignment( FlowLayout.CENTER );

                add( light_ );
            }

            public void setLightOn( boolean on ) {
                light_.setLightOn( on );
            }

            /**
             * Enables or disables only the light; the panel's own enabled state is not changed.
             */
            public void setEnabled( boolean enabled ) {
                light_.setEnabled( enabled );
            }

            public void setHeight() {
                light_.setLightHeight( ( int )( table_.getRowHeight() * SIZING ) );
                light_.setLightWidth( ( int )( table_.getRowHeight() * SIZING ) );
            }

            /**
             * Maps SwingConstants CENTER, LEFT and RIGHT onto FlowLayout alignments; any other
             * value leaves the alignment as it was.
             */
            public void setHorizontalAlignment( int align ) {
                switch( align ) {
                    case SwingConstants.CENTER:
                        ( ( FlowLayout )getLayout() ).setAlignment( FlowLayout.CENTER );
                        break;
                    case SwingConstants.LEFT:
                        ( ( FlowLayout )getLayout() ).setAlignment( FlowLayout.LEFT );
                        break;
                    case SwingConstants.RIGHT:
                        ( ( FlowLayout )getLayout() ).setAlignment( FlowLayout.RIGHT );
                        break;
                }
            }
        }
    }

    /**
     * getTableCellEditorComponent records the cell being edited in value_, row_ and col_ and picks
     * the text field or the check box as editorComponent. fireEditingStopped then validates the
     * result and writes it straight into the model's row vector.
     */
    private class ColoredCellEditor
        extends DefaultCellEditor {
        private transient JCheckBox checkbox_;
        private transient JTextField textField_;
        private transient Object value_;
        private transient int row_;
        private transient int col_;
        private transient Object prevValue_;
        private transient int prevRow_;
        private transient int prevCol_;
        private transient ConsoleUtils consoleUtils_;

        public ColoredCellEditor( JTextField tf ) {
            super( tf );
            editorComponent = tf;
            textField_ = tf;
            textField_.setOpaque( true );
            // Editing starts on a single click instead of the text-field default of two.
            setClickCountToStart( 1 );
            consoleUtils_ = ConsoleUtils.getInstance();
            checkbox_ = new JCheckBox();
            checkbox_.setOpaque( true );
            // Clicking the check box ends the edit at once, so its new state is stored without a
            // further click.
            checkbox_.addActionListener( new ActionListener() {
                    public void actionPerformed( ActionEvent e ) {
                        fireEditingStopped();
                    }
                } );
        }
        /**
         * super runs first, so listeners such as JTable store the editor's value and remove the
         * editor. This method then overwrites the model's row vector directly with the validated
         * value; that write fires no model event.
         */
        protected void fireEditingStopped() {
            super.fireEditingStopped();
            Vector dataVector = ( Vector )model_.getDataVector();
            if( editorComponent instanceof JTextField ) {
                boolean successful = true;
                String value = ( ( JTextField )editorComponent ).getText().trim();
                int dataType = ( ( TableColumnSetup )columns_.get( col_ ) ).getDataType();
                // Type 0 parses the trimmed text with the same flag as the renderer. Invalid text
                // restores the value the cell held when editing began; valid text is stored as the
                // parsed number's intValue in decimal, and the row string is resent.
                if( dataType == 0 ) {
                    Number newVal = consoleUtils_.getNumberFromText( value, true );

                    if( newVal == null ) {
                        successful = false;
                        ( ( Vector )dataVector.get( row_ ) ).set( col_, value_ );
                    }
                    else {
                        ( ( Vector )dataVector.get( row_ ) ).set( col_, java.lang.Integer.toString( newVal.intValue() ) );
                        updateRowProperty( row_ );
                    }
                }
                else if( dataType == 1 ) {
                    // inf and infinity are stored as typed. Numbers are formatted with the
                    // column's precision pattern, the result is written back into the text field,
                    // and that text is stored, so the model holds the formatted form.
                    if( ( value.compareToIgnoreCase( INF_VALUE ) == 0 ) || ( value.compareToIgnoreCase( INFINITY_VALUE ) == 0 ) ) {
                        ( ( Vector )dataVector.get( row_ ) ).set( col_, value );
                        updateRowProperty( row_ );
                    }
                    else {
                        Number newVal = consoleUtils_.getNumberFromText( value, false );

                        if( newVal == null ) {
                            successful = false;
                            ( ( Vector )dataVector.get( row_ ) ).set( col_, value_ );
                        }
                        else {
                            String pattern = null;
                            if( ( ( TableColumnSetup )columns_.get( col_ ) ).getRealPrecision() >= 0 ) {
                                if( ( ( TableColumnSetup )columns_.get( col_ ) ).getRealPrecision() > 0 ) {
                                    pattern = "0.";
                                    for( int i = 0; i < ( ( TableColumnSetup )columns_.get( col_ ) ).getRealPrecision(); i++ ) {
                                        pattern += "0";
                                    }
                                }
                                else if( ( ( TableColumnSetup )columns_.get( col_ ) ).getRealPrecision() == 0 ) {
                                    pattern = "0";
                                }
                            }
                            ( ( JTextField )editorComponent ).setText( consoleUtils_.formatDecimalToText( newVal.doubleValue(), pattern ) );
                            ( ( Vector )dataVector.get( row_ ) ).set( col_, ( ( JTextField )editorComponent ).getText() );
                            updateRowProperty( row_ );
                        }
                    }
                }
                else if( ( dataType == 3 ) && ( booleanCell_ == TEXT_BOOLEAN_CELL ) ) {
                    if( ( value.toString().compareToIgnoreCase( "false" ) != 0 ) &&
                        ( value.toString().compareToIgnoreCase( "true" ) != 0 ) ) {
                        successful = false;
                        ( ( Vector )dataVector.get( row_ ) ).set( col_, value_ );
                    }
                    else {
                        if( value.toString().compareToIgnoreCase( "false" ) == 0 )
                            ( ( Vector )dataVector.get( row_ ) ).set( col_, FALSE_VALUE );
                        else
                            ( ( Vector )dataVector.get( row_ ) ).set( col_, TRUE_VALUE );
                    }
                    updateRowProperty( row_ );
                }
                else {
                    ( ( Vector )dataVector.get( row_ ) ).set( col_, value );
                    updateRowProperty( row_ );
                }

                // The failed value, row and column are copied into fields because the later
                // runnable reads them after row_, col_ and value_ may have been reused by the next
                // edit. The stored cell was restored above on every failure, and the runnable
                // restores it in the table as well and reopens the editor.
                if( !successful ) {
                    prevValue_ = value_;
                    prevRow_ = row_;
                    prevCol_ = col_;

                    SwingUtilities.invokeLater( new Runnable() {
                            public void run() {
                                // The cell is restored and reopened only when the previous value
                                // has text. The error dialog appears in every failure case and,
                                // because createDialog makes it modal, blocks until it is closed.
                                if( prevValue_ != null && prevValue_.toString().length() > 0 ) {
                                    getTable().setValueAt( prevValue_, prevRow_, prevCol_ );
                                    getTable().editCellAt( prevRow_, prevCol_ );
                                }
                                Object options[] = { "OK" };
                                JOptionPane pane = new JOptionPane( "Invalid value entered.", JOptionPane.ERROR_MESSAGE, JOptionPane.YES_NO_OPTION, null, options, options[0] );
                                JDialog dialog = pane.createDialog( null, "Entry Error" );
                                dialog.setVisible( true );
                            }
                        } );
                }
            }
            else {
                // Any other editor component here is the check box, so its selection is stored as
                // TRUE_VALUE or FALSE_VALUE and the row string is resent.
                if( ( ( JCheckBox )editorComponent ).isSelected() ) {
                    ( ( Vector )dataVector.get( row_ ) ).set( col_, TRUE_VALUE );
                }
                else {
                    ( ( Vector )dataVector.get( row_ ) ).set( col_, FALSE_VALUE );
                }
                updateRowProperty( row_ );
            }
        }

        /**
         * row_ keeps the real row so fireEditingStopped writes to the right model row, while
         * colors and setValue use row 0 in a dynamic table, as the renderer does. Colors are set
         * on the text field before setValue may swap in the check box.
         */
        public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int row, int column ) {
            value_ = value;
            row_ = row;
            col_ = column;
            int currRow = row;
            if( tableType_ == DYNAMIC_TABLE ) {
                currRow = 0;
            }

            textField_.setForeground( ( ( TableRowSetup )rows_.get( currRow ) ).getTextColor() );
            textField_.setBackground( ( ( TableRowSetup )rows_.get( currRow ) ).getBackgroundColor() );
            textField_.setFont( cellFont_ );

            // editorComponent is replaced on each call, so fireEditingStopped can tell from its
            // type which component was used for this edit.
            editorComponent = setValue( value, currRow, column );

            return editorComponent;
        }
        /**
         * Follows the renderer's formatting but fills the text field, or returns the check box for
         * boolean styles other than text, light style included. Each branch that shows text sets
         * the text field's bottom margin to 0.
         */
        protected JComponent setValue( Object value, int row, int column ) {
            JComponent cellComp = textField_;

            boolean successful = false;

            if( value != null ) {
                int dataType = ( ( TableColumnSetup )columns_.get( column ) ).getDataType();
                if( dataType == 2 ) {

                    textField_.setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                    textField_.setText( value.toString() );
                    Insets insets = textField_.getMargin();
                    insets.bottom = 0;
                    textField_.setMargin( insets );
                    successful = true;

                }
                else if( dataType == 0 ) {

                    Number newVal = consoleUtils_.getNumberFromText( value.toString(), true );

                    if( newVal != null ) {
                        textField_.setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                        textField_.setText( newVal.toString() );
                        Insets insets = textField_.getMargin();
                        insets.bottom = 0;
                        textField_.setMargin( insets );
                        successful = true;
                    }

                }
                else if( dataType == 1 ) {
                    // As in the renderer, "inf" and "infinity" are shown verbatim, in any case.
                    Number newVal = consoleUtils_.getNumberFromText( value.toString(), false );

                    if( ( value.toString().compareToIgnoreCase( INF_VALUE ) == 0 ) ||
                        ( value.toString().compareToIgnoreCase( INFINITY_VALUE ) == 0 ) ) {
                        textField_.setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                        textField_.setText( value.toString() );
                        Insets insets = textField_.getMargin();
                        insets.bottom = 0;
                        textField_.setMargin( insets );
                        successful = true;
                    }
                    else if( newVal != null ) {
                        String pattern = null;
                        if( ( ( TableColumnSetup )columns_.get( column ) ).getRealPrecision() >= 0 ) {
                            if( ( ( TableColumnSetup )columns_.get( column ) ).getRealPrecision() > 0 ) {
                                pattern = "0.";
                                for( int i = 0; i < ( ( TableColumnSetup )columns_.get( column ) ).getRealPrecision(); i++ ) {
                                    pattern += "0";
                                }
                            }
                            else if( ( ( TableColumnSetup )columns_.get( column ) ).getRealPrecision() == 0 ) {
                                pattern = "0";
                            }
                        }
                        textField_.setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                        textField_.setText( consoleUtils_.formatDecimalToText( newVal.doubleValue(), pattern ) );
                        Insets insets = textField_.getMargin();
                        insets.bottom = 0;
                        textField_.setMargin( insets );
                        successful = true;
                    }
                }
                else if( dataType == 3 ) {
                    // True and false are decided as in the renderer; only the component used to
                    // show the result differs.
                    boolean trueState = true;

                    textField_.setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                    if( !value.toString().equals( FALSE_VALUE ) && ( value.toString().compareToIgnoreCase( "false" ) != 0 ) ) {
                        boolean trueValue = false;

                        try {
                            java.lang.Integer intValue = new java.lang.Integer( value.toString() );
                            if( intValue.intValue() != 0 ) trueValue = true;
                        }
                        catch( Exception e ) { /* Not an Integer */ }
                        // Values that are neither a nonzero integer nor "true" are left blank.
                        if( trueValue || ( value.toString().compareToIgnoreCase( "true" ) == 0 ) ) {
                            if( booleanCell_ == TEXT_BOOLEAN_CELL ) {
                                textField_.setText( "True" );
                            }
                            else {
                                cellComp = checkbox_;
                                checkbox_.setSelected( true );
                                checkbox_.setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                                checkbox_.setEnabled( tableBean_.isEnabled() );
                                checkbox_.setBackground( ( ( TableRowSetup )rows_.get( row ) ).getBackgroundColor() );
                                checkbox_.setForeground( ( ( TableRowSetup )rows_.get( row ) ).getTextColor() );
                            }
                            successful = true;
                        }
                    }
                    else {
                        if( booleanCell_ == TEXT_BOOLEAN_CELL ) {
                            textField_.setText( "False" );
                        }
                        else {
                            cellComp = checkbox_;
                            checkbox_.setSelected( false );
                            checkbox_.setHorizontalAlignment( ( ( TableColumnSetup )columns_.get( column ) ).getAlign() );
                            checkbox_.setEnabled( tableBean_.isEnabled() );
                            checkbox_.setBackground( ( ( TableRowSetup )rows_.get( row ) ).getBackgroundColor() );
                            checkbox_.setForeground( ( ( TableRowSetup )rows_.get( row ) ).getTextColor() );
                        }
                        successful = true;
                    }
                }
            }

            // A space replaces text left from the previous edit; fireEditingStopped trims it to an
            // empty string before validating.
            if( !successful ) {
                textField_.setText( " " );
            }

            return cellComp;
        }
    }
}
