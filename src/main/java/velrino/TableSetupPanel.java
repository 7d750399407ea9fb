/*
 * Builds and drives a Swing setup form that edits a TableUI model's style, labels, columns and
 * rows. jbInit lays out the controls with absolute XY positions and wires each one to a handler.
 * setupTable must then bind the model and load its values into the controls, because the handlers
 * read or write tableUI_. The column and row selector combos hold 1-based labels, and their
 * selected index is the 0-based column or row index that every per-column and per-row call uses.
 * The flags initializing_, deletingCol_ and deletingRow_ stop handlers from acting while combos
 * are filled or rebuilt, and row changes are also mirrored in the table bean's row properties and
 * announced through the customizer.
 */
package velrino;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import common.ConsoleUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Keeps one bound model in tableUI_. Per-column and per-row handlers act on the index currently
 * selected in columnSelectorCombo_ or rowSelectorCombo_, except the row color buttons, which use
 * currRow_.
 */
public class TableSetupPanel extends JPanel {
    /**
     * Index 0 is Dynamic and index 1 is Static. typeCombo__actionPerformed and the editable rules
     * compare the combo's selected index with these positions, so reordering the array changes
     * behavior.
     */
    private static final transient String []        TABLE_TYPES = {"Dynamic", "Static"};
    /**
     * Index 2, the indicator light, is the style that forces boolean columns to be non-editable in
     * setCurrColumn, dataTypeCombo__actionPerformed, booleanCombo__actionPerformed and
     * typeCombo__actionPerformed.
     */
    private static final transient String []        BOOLEAN_CELL_TYPES = {"Text", "Checkbox", "Indicator Light"};

    /**
     * The combo index is used both ways as the model's type code: it is passed to
     * setColumnDataType and loaded from getColumnDataType. Index 1 (Real) enables the precision
     * field and index 3 (Boolean) triggers the editable rules.
     */
    private static final transient String []        DATA_TYPES = {"Integer", "Real", "String", "Boolean"};
    private static final transient String []        ALIGN_TYPES = {"Left", "Right", "Center"};

    /**
     * These must equal the positions of Left, Right and Center in ALIGN_TYPES, because
     * colAlignCombo__actionPerformed and setColAlignCombo translate between combo indices and
     * SwingConstants alignments through them.
     */
    final public static transient int               ALIGN_LEFT_INDEX = 0;
    final public static transient int               ALIGN_RIGHT_INDEX = 1;
    final public static transient int               ALIGN_CENTER_INDEX = 2;
    private transient int                           tableType_ = 0;
    private transient int                           booleanCell_ = 0;

    /**
     * 0-based indices of the column and row shown in the per-column and per-row panels. They are
     * -1 when the selector has no selection, and in that case setCurrColumn and setCurrRow leave
     * the fields as they were.
     */
    private transient int                           currColumn_ = 0;
    private transient int                           currRow_ = 0;
    private transient ConsoleUtils                  consoleUtils_ = ConsoleUtils.getInstance();
    /**
     * True only inside setupTable. typeCombo__actionPerformed and booleanCombo__actionPerformed
     * check it, so loading values into their combos neither prompts the user nor rebuilds the
     * model.
     */
    private transient boolean                       initializing_;
    /**
     * Set while the delete handlers rebuild a selector combo, so that selector's listener ignores
     * the selection events raised by removeAllItems and addItem.
     */
    private transient boolean                       deletingRow_;
    private transient boolean                       deletingCol_;
    /**
     * Bound by setupTable and null until then, so no handler may run before setupTable has been
     * called.
     */
    private transient TableUI                       tableUI_;
    private transient XYLayout tableSetupPanelLayout_ = new XYLayout();
    private transient JPanel stylePanel_ = new JPanel();
    private transient XYLayout stylePanelLayout_ = new XYLayout();
    private transient JLabel tableTypeLabel_ = new JLabel();
    private transient JLabel booleanCellLabel_ = new JLabel();
    private transient JComboBox typeCombo_ = new JComboBox(TABLE_TYPES);
    private transient JComboBox booleanCombo_ = new JComboBox(BOOLEAN_CELL_TYPES);
    private transient JCheckBox vertGridCheck_ = new JCheckBox();
    private transient JCheckBox horzGridCheck_ = new JCheckBox();
    private transient JButton cellFontButton_ = new JButton();
    private transient JButton gridColorButton_ = new JButton();
    private transient JPanel labelsPanel_ = new JPanel();
    private transient JButton labelTextColorButton_ = new JButton();
    private transient XYLayout labelsPanelLayout_ = new XYLayout();
    private transient JButton labelBkgrndColorButton_ = new JButton();
    private transient JButton labelFontButton_ = new JButton();
    private transient JPanel rowPanel_ = new JPanel();
    private transient XYLayout rowPanelLayout_ = new XYLayout();
    private transient Border rowEtchedBorder_;
    private transient TitledBorder rowTitledBorder_;
    private transient JLabel numRowsLabel_ = new JLabel();
    private transient JCheckBox rowLabelVisibleCheck_ = new JCheckBox();
    private transient XYLayout columnPanelLayout_ = new XYLayout();
    private transient JLabel numColsLabel_ = new JLabel();
    private transient JPanel columnPanel_ = new JPanel();
    private transient JCheckBox colLabelVisibleCheck_ = new JCheckBox();
    private transient JPanel perColPanel_ = new JPanel();
    private transient XYLayout perColPanelLayout_ = new XYLayout();
    private transient JTextField colLabelText_ = new JTextField();
    private transient JTextField realPrecisionText_ = new JTextField();
    private transient JLabel columnSelectorLabel_ = new JLabel();
    private transient JLabel colLabelLabel_ = new JLabel();
    private transient JLabel realPrecisionLabel_ = new JLabel();
    private transient JLabel dataTypeLabel_ = new JLabel();
    private transient JCheckBox colEditableCheck_ = new JCheckBox();
    private transient JComboBox columnSelectorCombo_ = new JComboBox();
    private transient JComboBox dataTypeCombo_ = new JComboBox(DATA_TYPES);
    private transient JPanel perRowPanel_ = new JPanel();
    private transient XYLayout perRowPanelLayout_ = new XYLayout();
    private transient JButton rowBkgrndColorButton_ = new JButton();
    private transient JButton rowTextColorButton_ = new JButton();
    private transient JComboBox rowSelectorCombo_ = new JComboBox();
    private transient JLabel rowSelectorLabel_ = new JLabel();
    private transient JButton insertColButton_ = new JButton();
    private transient JButton deleteColButton_ = new JButton();
    private transient JLabel numColsText_ = new JLabel();
    private transient JButton appendColButton_ = new JButton();
    private transient JButton insertRowButton_ = new JButton();
    private transient JButton deleteRowButton_ = new JButton();
    private transient JButton appendRowButton_ = new JButton();
    private transient JLabel numRowsText_ = new JLabel();
    private transient JTextField numRowsValue_ = new JTextField();
    private transient JLabel rowLabelLabel_ = new JLabel();
    private transient JTextField rowLabelText_ = new JTextField();
    private transient JLabel colAlignLabel_ = new JLabel();
    private transient JComboBox colAlignCombo_ = new JComboBox(ALIGN_TYPES);
    private transient JLabel colWidthLabel_ = new JLabel();
    private transient JTextField colWidthText_ = new JTextField();
    /**
     * Receives firePPTBeanCustomizerEvent after a row append, insert or delete, and after a
     * confirmed switch to a dynamic table.
     */
    private transient TableCustomizer               customizer_;

	/**
	 * Stores the customizer before jbInit runs. If jbInit throws, the stack trace is printed and
	 * the panel keeps whatever controls were built up to that point.
	 */
	TableSetupPanel(TableCustomizer customizer)
    {
		try {
            customizer_ = customizer;
            jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lays out all controls with XYConstraints (x, y, width, height) inside titled-border
	 * sub-panels and registers every listener; no model is touched here. Each text field commits
	 * its value through one shared handle method, both on Enter and on focus loss.
	 */
	private void jbInit() throws Exception
    {
        // Only the Rows border is kept in fields; the other panels build the same etched or
        // beveled borders inline.
        rowEtchedBorder_ = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
        rowTitledBorder_ = new TitledBorder(rowEtchedBorder_,"Rows");
        booleanCellLabel_.setText("Boolean Cell:");
        stylePanel_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Style"));
        tableTypeLabel_.setText("Table Type:");
        setLayout(tableSetupPanelLayout_);
        stylePanel_.setLayout(stylePanelLayout_);
        vertGridCheck_.setText("Vertical Grid Lines Visible");
        vertGridCheck_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                gridCheck__actionPerformed(e);
            }
        });
        horzGridCheck_.setText("Horizontal Grid Lines Visible");
        horzGridCheck_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                gridCheck__actionPerformed(e);
            }
        });
        cellFontButton_.setText("Cell Font ...");
        cellFontButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cellFontButton__actionPerformed(e);
            }
        });
        gridColorButton_.setText("Grid Color ...");
        gridColorButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                gridColorButton__actionPerformed(e);
            }
        });
        // The layout is 630 by 550 while the preferred size is 600 by 550. The labels panel
        // reaches x = 422 + 183 = 605, which the 606 minimum width just covers.
        tableSetupPanelLayout_.setWidth(630);
        tableSetupPanelLayout_.setHeight(550);
        setMinimumSize(new Dimension(606, 300));
        setPreferredSize(new Dimension(600, 550));
        labelsPanel_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Labels"));
        labelsPanel_.setLayout(labelsPanelLayout_);
        labelTextColorButton_.setText("Text Color ...");
        labelTextColorButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                labelTextColorButton__actionPerformed(e);
            }
        });
        labelBkgrndColorButton_.setText("Background Color ...");
        labelBkgrndColorButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                labelBkgrndColorButton__actionPerformed(e);
            }
        });
        labelFontButton_.setText("Font ...");
        labelFontButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                labelFontButton__actionPerformed(e);
            }
        });
        rowPanel_.setLayout(rowPanelLayout_);
        rowPanel_.setBorder(rowTitledBorder_);
        numRowsLabel_.setText("Number of Rows:");
        rowLabelVisibleCheck_.setText("Labels Visible");
        rowLabelVisibleCheck_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                rowLabelVisibleCheck__actionPerformed(e);
            }
        });
        numColsLabel_.setText("Number of Columns:");
        columnPanel_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Columns"));
        columnPanel_.setLayout(columnPanelLayout_);
        colLabelVisibleCheck_.setText("Labels Visible");
        colLabelVisibleCheck_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                colLabelVisibleCheck__actionPerformed(e);
            }
        });
        perColPanel_.setLayout(perColPanelLayout_);
        realPrecisionText_.setHorizontalAlignment(SwingConstants.RIGHT);
        columnSelectorLabel_.setText("Current Column:");
        colLabelLabel_.setText("Label:");
        realPrecisionLabel_.setText("Real Precision:");
        dataTypeLabel_.setText("Data Type:");
        colEditableCheck_.setText("Editable");
        colEditableCheck_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                colEditableCheck__actionPerformed(e);
            }
        });
        perColPanel_.setBorder(new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(148, 145, 140),new Color(103, 101, 98)),"Per Column"));
        perRowPanel_.setLayout(perRowPanelLayout_);
        rowBkgrndColorButton_.setText("Background Color ...");
        rowBkgrndColorButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                rowBkgrndColorButton__actionPerformed(e);
            }
        });
        rowTextColorButton_.setText("Text Color ...");
        rowTextColorButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                rowTextColorButton__actionPerformed(e);
            }
        });
        rowSelectorLabel_.setText("Current Row:");
        perRowPanel_.setBorder( new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(148, 145, 140),new Color(103, 101, 98)),"Per Row"));
        insertColButton_.setMargin(new Insets(2, 2, 2, 2));
        insertColButton_.setText("Insert Before");
        insertColButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                insertColButton__actionPerformed(e);
            }
        });
        deleteColButton_.setText("Delete");
        deleteColButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteColButton__actionPerformed(e);
            }
        });
        numColsText_.setHorizontalAlignment(SwingConstants.LEFT);
        numColsText_.setText("0");
        // The column and row selectors start empty here; setupTable and the append, insert and
        // delete handlers supply their items.
        columnSelectorCombo_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                columnSelectorCombo__actionPerformed(e);
            }
        });
        appendColButton_.setText("Append");
        appendColButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                appendColButton__actionPerformed(e);
            }
        });
        dataTypeCombo_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dataTypeCombo__actionPerformed(e);
            }
        });
        insertRowButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                insertRowButton__actionPerformed(e);
            }
        });
        insertRowButton_.setMargin(new Insets(2, 2, 2, 2));
        insertRowButton_.setText("Insert Before");
        deleteRowButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteRowButton__actionPerformed(e);
            }
        });
        deleteRowButton_.setText("Delete");
        appendRowButton_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                appendRowButton__actionPerformed(e);
            }
        });
        appendRowButton_.setText("Append");
        numRowsText_.setHorizontalAlignment(SwingConstants.LEFT);
        rowSelectorCombo_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                rowSelectorCombo__actionPerformed(e);
            }
        });
        typeCombo_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                typeCombo__actionPerformed(e);
            }
        });
        // numRowsValue_ holds the dynamic table's maximum row count and commits through
        // handleNumRowsValue on focus loss or on Enter, both registered below.
        numRowsValue_.setHorizontalAlignment(SwingConstants.RIGHT);
        numRowsValue_.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                handleNumRowsValue();
            }
        });
        numRowsValue_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleNumRowsValue();
            }
        });
        booleanCombo_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                booleanCombo__actionPerformed(e);
            }
        });
        rowLabelLabel_.setText("Label:");
        colAlignLabel_.setText("Alignment:");
        colWidthLabel_.setText("Width:");
        colWidthText_.setHorizontalAlignment(SwingConstants.RIGHT);
        colAlignCombo_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                colAlignCombo__actionPerformed(e);
            }
        });
        rowPanel_.add(numRowsLabel_, new XYConstraints(4, 4, 100, 22));
        stylePanel_.add(tableTypeLabel_, new XYConstraints(4, 4, 70, 20));
        stylePanel_.add(booleanCellLabel_, new XYConstraints(4, 40, 80, 20));
        add(stylePanel_, new XYConstraints(7, 11, 403, 139));
        stylePanel_.add(typeCombo_, new XYConstraints(88, 4, 105, 20));
        stylePanel_.add(booleanCombo_, new XYConstraints(88, 40, 105, 20));
        stylePanel_.add(cellFontButton_, new XYConstraints(4, 78, 98, 25));
        stylePanel_.add(gridColorButton_, new XYConstraints(200, 78, 99, 25));
        stylePanel_.add(horzGridCheck_, new XYConstraints(209, 40, -1, 20));
        stylePanel_.add(vertGridCheck_, new XYConstraints(209, 4, 172, 20));
        add(labelsPanel_, new XYConstraints(422, 11, 183, 139));
        labelsPanel_.add(labelBkgrndColorButton_, new XYConstraints(15, 41, 142, 25));
        labelsPanel_.add(labelTextColorButton_, new XYConstraints(15, 4, 142, 25));
        labelsPanel_.add(labelFontButton_, new XYConstraints(15, 78, 142, 25));
        columnPanel_.add(numColsLabel_, new XYConstraints(4, 4, -1, 22));
        columnPanel_.add(colLabelVisibleCheck_, new XYConstraints(175, 4, 109, 22));
        add(rowPanel_, new XYConstraints(315, 159, 295, 283));
        add(columnPanel_, new XYConstraints(10, 159, 295, 358));
        rowPanel_.add(rowLabelVisibleCheck_, new XYConstraints(165, 4, 106, 22));
        perColPanel_.add(colLabelText_, new XYConstraints(70, 94, 97, 22));
        perColPanel_.add(realPrecisionText_, new XYConstraints(125, 62, 27, 22));
        perColPanel_.add(columnSelectorLabel_, new XYConstraints(4, 0, 95, 22));
        perColPanel_.add(colLabelLabel_, new XYConstraints(27, 94, 40, 22));
        perColPanel_.add(realPrecisionLabel_, new XYConstraints(28, 62, 90, 22));
        perColPanel_.add(dataTypeLabel_, new XYConstraints(28, 31, 63, 22));
        perColPanel_.add(colEditableCheck_, new XYConstraints(27, 125, 103, 22));
        perColPanel_.add(dataTypeCombo_, new XYConstraints(99, 31, 97, 22));
        perColPanel_.add(columnSelectorCombo_, new XYConstraints(107, 0, 57, 22));
        perColPanel_.add(colAlignLabel_, new XYConstraints(28, 156, 63, 22));
        columnPanel_.add(deleteColButton_, new XYConstraints(196, 38, 79, 25));
        columnPanel_.add(perColPanel_, new XYConstraints(4, 71, 271, 252));
        rowPanel_.add(perRowPanel_, new XYConstraints(4, 71, 271, 176));
        perRowPanel_.add(rowSelectorLabel_, new XYConstraints(4, 1, 78, 22));
        perRowPanel_.add(rowBkgrndColorButton_, new XYConstraints(42, 71, 142, 25));
        perRowPanel_.add(rowTextColorButton_, new XYConstraints(42, 32, 142, 25));
        perRowPanel_.add(rowSelectorCombo_, new XYConstraints(84, 0, 57, 22));
        perRowPanel_.add(rowLabelText_, new XYConstraints(85, 110, 97, 22));
        perRowPanel_.add(rowLabelLabel_, new XYConstraints(42, 110, 40, 22));
        rowPanel_.add(insertRowButton_, new XYConstraints(97, 38, 85, 25));
        rowPanel_.add(appendRowButton_, new XYConstraints(4, 38, 79, 25));
        rowPanel_.add(deleteRowButton_, new XYConstraints(196, 38, 79, 25));
        columnPanel_.add(numColsText_, new XYConstraints(125, 4, 26, 22));
        columnPanel_.add(appendColButton_, new XYConstraints(4, 38, 79, 25));
        columnPanel_.add(insertColButton_, new XYConstraints(97, 38, 85, 25));
        rowPanel_.add(numRowsText_, new XYConstraints(110, 4, 26, 22));
        // numRowsText_ and numRowsValue_ share position (110, 4). Each branch of
        // typeCombo__actionPerformed makes one visible and hides the other: the read-only row
        // count for static tables, the editable maximum for dynamic ones.
        rowPanel_.add(numRowsValue_, new XYConstraints(110, 4, 36, 22));
        perColPanel_.add(colAlignCombo_, new XYConstraints(99, 156, 91, 22));
        perColPanel_.add(colWidthLabel_, new XYConstraints(28, 188, 41, 22));
        perColPanel_.add(colWidthText_, new XYConstraints(74, 188, 45, 22));
        // These four fields follow the same pattern as numRowsValue_: the value is parsed or
        // stored when the user presses Enter and again when focus leaves the field.
        colLabelText_.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                handleColLabelText();
            }
        });
        colLabelText_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleColLabelText();
            }
        });
        realPrecisionText_.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                handleRealPrecisionText();
            }
        });
        realPrecisionText_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleRealPrecisionText();
            }
        });
        rowLabelText_.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                handleRowLabelText();
            }
        });
        rowLabelText_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleRowLabelText();
            }
        });
        colWidthText_.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                handleColWidthText();
            }
        });
        colWidthText_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleColWidthText();
            }
        });
	}

    /**
     * Binds a model and copies its settings into the controls. The selector combos are appended
     * to, not cleared, so each must start empty for item i to stand for index i. Example: a model
     * with 3 columns and 2 rows yields column items "1","2","3" and row items "1","2", with index
     * 0 selected in each.
     */
    public void setupTable(TableUI table)
    {
        // disable ActionListeners until done with initialization
        //
        initializing_ = true;

        tableUI_ = table;

        // Setting a checkbox programmatically fires no ActionEvent, so the label buttons' enabled
        // state is not recomputed here.
        colLabelVisibleCheck_.setSelected(tableUI_.isColLabelsVisible());
        rowLabelVisibleCheck_.setSelected(tableUI_.isRowLabelsVisible());
        // setSelectedIndex fires typeCombo__actionPerformed. With initializing_ set, that handler
        // only shows the matching row-count field and enables or disables the row controls; for a
        // dynamic table it also turns row labels off in the model.
        typeCombo_.setSelectedIndex(tableUI_.getTableType());
        // The boolean combo's listener returns immediately while initializing_ is true.
        booleanCombo_.setSelectedIndex(tableUI_.getBooleanCellType());
        vertGridCheck_.setSelected(tableUI_.isVertGridVisible());
        horzGridCheck_.setSelected(tableUI_.isHorzGridVisible());
        numColsText_.setText(Integer.toString(tableUI_.getNumColumns()));

        // The first addItem on an empty combo selects that item. The column selector's listener is
        // not guarded by initializing_, so it may already load column 0 before the explicit call
        // below.
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
            columnSelectorCombo_.addItem(Integer.toString(i+1));

        // The selected index is 0 when there is at least one column and -1 otherwise; -1 leaves
        // the per-column fields untouched.
        setCurrColumn(columnSelectorCombo_.getSelectedIndex());

        for (int i = 0; i < tableUI_.getNumRows(); i++)
            rowSelectorCombo_.addItem(Integer.toString(i+1));

        setCurrRow(rowSelectorCombo_.getSelectedIndex());

        numRowsText_.setText(Integer.toString(tableUI_.getNumRows()));
        // numRowsValue_ shows the model's maximum row count, while numRowsText_ above shows the
        // actual count.
        numRowsValue_.setText(Integer.toString(tableUI_.getMaxNumberRows()));

        // Cleared last so that combo changes the user makes afterwards reach the model.
        initializing_ = false;
    }

    /**
     * Records the column and refreshes every per-column control from the model. Setting
     * dataTypeCombo_ and colAlignCombo_ fires their listeners, which read columnSelectorCombo_'s
     * selection and write the same type and alignment back. Callers therefore pass that combo's
     * selected index as col.
     */
    private void setCurrColumn(int col)
    {
        currColumn_ = col;

        if (currColumn_ != -1)
        {
            // This also enables or disables the precision field, through
            // dataTypeCombo__actionPerformed.
            dataTypeCombo_.setSelectedIndex(tableUI_.getColumnDataType(col));

            realPrecisionText_.setText(Integer.toString(tableUI_.getColumnRealPrecision(col)));

            colLabelText_.setText(tableUI_.getColumnLabel(col));

            // After the stored editable flag is shown, its enabled state is adjusted. A
            // non-boolean column in a static table re-enables the checkbox, while a boolean column
            // that is not an indicator keeps whatever enabled state the checkbox already had.
            colEditableCheck_.setSelected(tableUI_.isColumnEditable(col));

            // boolean column (3) shown as indicator light (2) cannot be edited
            if (dataTypeCombo_.getSelectedIndex() == 3)
            {
                if (booleanCombo_.getSelectedIndex() == 2)
                {
                    colEditableCheck_.setEnabled(false);
                    colEditableCheck_.setSelected(false);
                    // The rule is applied to the model as well as the checkbox, so a boolean
                    // indicator column is stored as non-editable even if the model had it
                    // editable.
                    tableUI_.setColumnEditable(currColumn_, false);
                }
            }
            else
            if (typeCombo_.getSelectedIndex() == 1)
                colEditableCheck_.setEnabled(true);

            colWidthText_.setText(Integer.toString(tableUI_.getColumnWidth(col)));
            // An alignment other than LEFT, RIGHT or CENTER leaves the combo on its previous
            // choice.
            setColAlignCombo(col);
        }
    }

    /**
     * The row label field is the only per-row value loaded here; the row color buttons read
     * currRow_ when they are clicked.
     */
    private void setCurrRow(int row)
    {
        currRow_ = row;

        // update the row fields
        //
        if (currRow_ != -1)
        {
            rowLabelText_.setText(tableUI_.getRowLabel(currRow_));
        }
    }

    /**
     * num is read before addColumn, so it equals the new column's 0-based index and num + 1 its
     * label. Example: with 2 columns, the new item "3" goes in at index 2.
     */
    private void appendColumn()
    {
        int num = tableUI_.getNumColumns();

        tableUI_.addColumn();

        columnSelectorCombo_.addItem(Integer.toString(num+1));
        // Selecting the new item fires the column selector's listener, which shows the new
        // column's settings.
        columnSelectorCombo_.setSelectedIndex(num);
        numColsText_.setText(Integer.toString(tableUI_.getNumColumns()));
    }

    /**
     * Follows the same steps as appendColumn, then notifies the customizer because the row count
     * changed.
     */
    private void appendRow()
    {
        int num = tableUI_.getNumRows();

        tableUI_.addRow();

        rowSelectorCombo_.addItem(Integer.toString(num+1));
        rowSelectorCombo_.setSelectedIndex(num);
        numRowsText_.setText(Integer.toString(tableUI_.getNumRows()));
        customizer_.firePPTBeanCustomizerEvent(this);
    }

    /**
     * Loads the newly selected column unless a delete is rebuilding the list; in that case the
     * delete handler reloads the panel itself afterwards.
     */
    private void columnSelectorCombo__actionPerformed(ActionEvent e)
    {
        // do not change the currently displayed column data if in the process of removing
        // a column from the table
        //
        if (!deletingCol_)
        {
            setCurrColumn(columnSelectorCombo_.getSelectedIndex());
        }
    }

    private void appendColButton__actionPerformed(ActionEvent e)
    {
        appendColumn();
    }

    /**
     * Inserts before the selected column. Labels are positional, so the combo only gains the next
     * number at its end rather than an item at currCol. Example: 3 columns with index 1 ("2")
     * selected become 4 columns, item "4" is appended, and index 1, now the inserted column, is
     * reselected.
     */
    private void insertColButton__actionPerformed(ActionEvent e)
    {
        int currCol = columnSelectorCombo_.getSelectedIndex();

        tableUI_.insertColumn(currCol);

        columnSelectorCombo_.addItem(Integer.toString(tableUI_.getNumColumns()));
        // Reselecting index currCol fires the selector's listener, so the panel shows the inserted
        // column and not the one shifted to currCol + 1.
        columnSelectorCombo_.setSelectedIndex(currCol);
        numColsText_.setText(Integer.toString(tableUI_.getNumColumns()));
    }

    /**
     * Deletes the selected column and rebuilds the selector with labels 1 to n. Because the first
     * addItem selects item 0, the panel shows the first column afterwards, not a neighbour of the
     * deleted one.
     */
    private void deleteColButton__actionPerformed(ActionEvent e)
    {
        // always need at least one column
        //
        if (tableUI_.getNumColumns() > 1)
        {
            // prevent the column selector action listener from firing while updating the list
            //
            deletingCol_ = true;
            int delCol = columnSelectorCombo_.getSelectedIndex();

            tableUI_.deleteColumn(delCol);

            // removeAllItems and the re-adds below raise selection events, which deletingCol_
            // suppresses until the list is complete.
            columnSelectorCombo_.removeAllItems();

            for (int i = 1; i <= tableUI_.getNumColumns(); i++)
                columnSelectorCombo_.addItem(Integer.toString(i));
            deletingCol_ = false;

            // Loads column 0 once, after the flag is cleared.
            setCurrColumn(columnSelectorCombo_.getSelectedIndex());
            numColsText_.setText(Integer.toString(tableUI_.getNumColumns()));
        }
        else
        {
            Object[] options = { "OK" };
            // Shown when only one column remains; the model is left unchanged.
            JOptionPane pane = new JOptionPane("Can't delete only column in table.",JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
            pane.setToolTipText("Can't delete the only column in table.");
            JDialog dialog = pane.createDialog(this, "Deletion Error" );
            dialog.setVisible(true);
        }
    }

    /**
     * Writes the chosen type code to the selected column, then updates the dependent controls.
     * Nothing guards this listener, so it also runs when setCurrColumn loads a column and rewrites
     * the type it just read.
     */
    private void dataTypeCombo__actionPerformed(ActionEvent ev)
    {
        int currCol = columnSelectorCombo_.getSelectedIndex();

        tableUI_.setColumnDataType(currCol, dataTypeCombo_.getSelectedIndex());

        // precision applies to real columns only
        if (dataTypeCombo_.getSelectedIndex() == 1)
        {
            realPrecisionText_.setEnabled(true);
            realPrecisionLabel_.setEnabled(true);
        }
        else
        {
            realPrecisionText_.setEnabled(false);
            realPrecisionLabel_.setEnabled(false);
        }

        // a boolean column shown as an indicator light cannot be edited;
        // editing is only re-enabled for static tables
        //
        if (dataTypeCombo_.getSelectedIndex() == 3)
        {
            if (booleanCombo_.getSelectedIndex() == 2)
            {
                colEditableCheck_.setEnabled(false);
                colEditableCheck_.setSelected(false);
                // The model flag is cleared too, matching setCurrColumn. In a dynamic table, the
                // other branches leave the checkbox as typeCombo__actionPerformed disabled it.
                tableUI_.setColumnEditable(currCol, false);
            }
            else
            if (typeCombo_.getSelectedIndex() == 1)
                colEditableCheck_.setEnabled(true);
        }
        else
        if (typeCombo_.getSelectedIndex() == 1)
            colEditableCheck_.setEnabled(true);
    }

    /**
     * Writes the checkbox state for the selected column. Only user clicks reach this, since
     * setSelected fires no ActionEvent.
     */
    private void colEditableCheck__actionPerformed(ActionEvent e)
    {
        int currCol = columnSelectorCombo_.getSelectedIndex();

        tableUI_.setColumnEditable(currCol, colEditableCheck_.isSelected());
    }

    /**
     * Stores the field text, exactly as typed, as the selected column's label on Enter or on focus
     * loss.
     */
    private void handleColLabelText()
    {
        int currCol = columnSelectorCombo_.getSelectedIndex();

        tableUI_.setColumnLabel(currCol, colLabelText_.getText());
    }

    /**
     * The current precision is read first and passed to ConsoleUtils along with the field. The
     * model changes only when a non-null value comes back and the range check, given bounds 0 and
     * 10, accepts it.
     */
    private void handleRealPrecisionText()
    {
        int currCol = columnSelectorCombo_.getSelectedIndex();
        int prevPrecision = tableUI_.getColumnRealPrecision(currCol);

        Number val = consoleUtils_.formatTextToInteger("Table Setup", realPrecisionText_, new Integer(prevPrecision));

        if (val != null)
        {
            if (consoleUtils_.isIntegerTextInRange("Table Setup", val, realPrecisionText_, prevPrecision, 0, 10))
                tableUI_.setColumnRealPrecision(currCol, val.intValue());
        }
    }

    /**
     * Inserts a row before the selected one, both in the model and in the table bean's row
     * properties at the same index, so the two stay aligned. The selector handling mirrors
     * insertColButton__actionPerformed.
     */
    private void insertRowButton__actionPerformed(ActionEvent e)
    {
        int currRow = rowSelectorCombo_.getSelectedIndex();

        tableUI_.insertRow(currRow);

        rowSelectorCombo_.addItem(Integer.toString(tableUI_.getNumRows()));
        rowSelectorCombo_.setSelectedIndex(currRow);
        numRowsText_.setText(Integer.toString(tableUI_.getNumRows()));

        // Done after the model insert and before the customizer is notified, so the event follows
        // both updates.
        tableUI_.getTableBean().insertRowProperty(currRow);
        customizer_.firePPTBeanCustomizerEvent(this);
    }

    /**
     * Works like deleteColButton__actionPerformed, but also removes the bean's row property at the
     * same index and notifies the customizer; afterwards row 0 is shown.
     */
    private void deleteRowButton__actionPerformed(ActionEvent e)
    {
        // always need at least one row
        //
        if (tableUI_.getNumRows() > 1)
        {
            // prevent the row selector action listener from firing while updating the list
            //
            deletingRow_ = true;

            int delRow = rowSelectorCombo_.getSelectedIndex();

            tableUI_.deleteRow(delRow);

            rowSelectorCombo_.removeAllItems();

            for (int i = 1; i <= tableUI_.getNumRows(); i++)
                rowSelectorCombo_.addItem(Integer.toString(i));

            deletingRow_ = false;

            setCurrRow(rowSelectorCombo_.getSelectedIndex());
            numRowsText_.setText(Integer.toString(tableUI_.getNumRows()));

            // delRow was captured before the combo was rebuilt, because the rebuilt combo's
            // selection is index 0.
            tableUI_.getTableBean().removeRowProperty(delRow);
            customizer_.firePPTBeanCustomizerEvent(this);
        }
        else
        {
            Object[] options = { "OK" };
            JOptionPane pane = new JOptionPane("Can't delete only row in table.",JOptionPane.ERROR_MESSAGE,
                                JOptionPane.DEFAULT_OPTION, null, options, options[0]);
            pane.setToolTipText("Can't delete the only row in table.");
            JDialog dialog = pane.createDialog(this, "Deletion Error" );
            dialog.setVisible(true);
        }
    }

    private void appendRowButton__actionPerformed(ActionEvent e)
    {
        appendRow();
    }

    /**
     * Edits the row in currRow_. JColorChooser.showDialog returns null on cancel, and that leaves
     * the color unchanged.
     */
    private void rowTextColorButton__actionPerformed(ActionEvent e)
    {
        Color textColor = JColorChooser.showDialog(getRootPane(), "Select Text Color", tableUI_.getRowTextColor(currRow_));

        if (textColor != null)
            tableUI_.setRowTextColor(currRow_, textColor);
    }

    private void rowBkgrndColorButton__actionPerformed(ActionEvent e)
    {
        Color backgroundColor = JColorChooser.showDialog(getRootPane(), "Select Background Color",
                                        tableUI_.getRowBackgroundColor(currRow_));

        if (backgroundColor != null)
            tableUI_.setRowBackgroundColor(currRow_, backgroundColor);
    }

    /**
     * Uses the same guard as columnSelectorCombo__actionPerformed, here with deletingRow_.
     */
    private void rowSelectorCombo__actionPerformed(ActionEvent e)
    {
        // do not change the currently displayed row data if in the process of removing
        // a row from the table
        //
        if (!deletingRow_)
        {
            setCurrRow(rowSelectorCombo_.getSelectedIndex());
        }
    }

    /**
     * The label color and font buttons stay enabled while either label set is visible. Example:
     * columns on and rows off keeps them enabled; both off disables them.
     */
    private void colLabelVisibleCheck__actionPerformed(ActionEvent e)
    {
        if (!colLabelVisibleCheck_.isSelected() && !rowLabelVisibleCheck_.isSelected())
        {
            labelTextColorButton_.setEnabled(false);
            labelBkgrndColorButton_.setEnabled(false);
            labelFontButton_.setEnabled(false);
        }
        else
        {
            labelTextColorButton_.setEnabled(true);
            labelBkgrndColorButton_.setEnabled(true);
            labelFontButton_.setEnabled(true);
        }

        tableUI_.setColLabelsVisible(colLabelVisibleCheck_.isSelected());
    }

    /**
     * Applies the same enabling rule as colLabelVisibleCheck__actionPerformed.
     * typeCombo__actionPerformed also calls this directly with a built event after unchecking the
     * box, because setSelected alone fires no ActionEvent.
     */
    private void rowLabelVisibleCheck__actionPerformed(ActionEvent e)
    {
        if (!colLabelVisibleCheck_.isSelected() && !rowLabelVisibleCheck_.isSelected())
        {
            labelTextColorButton_.setEnabled(false);
            labelBkgrndColorButton_.setEnabled(false);
            labelFontButton_.setEnabled(false);
        }
        else
        {
            labelTextColorButton_.setEnabled(true);
            labelBkgrndColorButton_.setEnabled(true);
            labelFontButton_.setEnabled(true);
        }

        // The per-row label field can be edited only while row labels are shown.
        rowLabelText_.setEnabled(rowLabelVisibleCheck_.isSelected());
        tableUI_.setRowLabelsVisible(rowLabelVisibleCheck_.isSelected());
    }

    /**
     * Label colors and font apply to the whole table, unlike the per-row colors, which use
     * currRow_.
     */
    private void labelTextColorButton__actionPerformed(ActionEvent e)
    {
        Color textColor = JColorChooser.showDialog(getRootPane(), "Select Label Text Color", tableUI_.getLabelTextColor());

        if (textColor != null)
            tableUI_.setLabelTextColor(textColor);
    }

    private void labelBkgrndColorButton__actionPerformed(ActionEvent e)
    {
        Color backgroundColor = JColorChooser.showDialog(getRootPane(), "Select Label Background Color",
                                        tableUI_.getLabelBackgroundColor());

        if (backgroundColor != null)
            tableUI_.setLabelBackgroundColor(backgroundColor);
    }

    /**
     * Offers every font family installed in the local graphics environment, in the listed sizes,
     * starting from the current label font. A new JFrame serves as the dialog's owner.
     */
    private void labelFontButton__actionPerformed(ActionEvent e)
    {
        int[] fontSizes = { 8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72 };
        final GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        final String[] fontNames = ge.getAvailableFontFamilyNames();
	    FontDialog fontDialog = new FontDialog( new JFrame(), fontNames, fontSizes, tableUI_.getLabelFont());

        fontDialog.setVisible(true);

        // Only option 0 applies the chosen font; any other result keeps the current one.
        if (fontDialog.getOption() == 0)
            tableUI_.setLabelFont(fontDialog.getNewFont());
    }

    /**
     * Does the same as labelFontButton__actionPerformed, applied to the cell font.
     */
    private void cellFontButton__actionPerformed(ActionEvent e)
    {
        int[] fontSizes = { 8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72 };
        final GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        final String[] fontNames = ge.getAvailableFontFamilyNames();
	    FontDialog fontDialog = new FontDialog( new JFrame(), fontNames, fontSizes, tableUI_.getCellFont());

        fontDialog.setVisible(true);

        if (fontDialog.getOption() == 0)
            tableUI_.setCellFont(fontDialog.getNewFont());
    }

    /**
     * A null result from the chooser means cancel and keeps the grid color.
     */
    private void gridColorButton__actionPerformed(ActionEvent e)
    {
        Color gridColor = JColorChooser.showDialog(getRootPane(), "Select Label Background Color",
                                        tableUI_.getGridColor());

        if (gridColor != null)
            tableUI_.setGridColor(gridColor);
    }

    /**
     * The grid color button is enabled while at least one grid direction is visible. Both flags
     * are written on every click, whichever checkbox fired.
     */
    private void gridCheck__actionPerformed(ActionEvent e)
    {
        if (!vertGridCheck_.isSelected() && !horzGridCheck_.isSelected())
            gridColorButton_.setEnabled(false);
        else
            gridColorButton_.setEnabled(true);

        tableUI_.setHorzGridVisible(horzGridCheck_.isSelected());
        tableUI_.setVertGridVisible(vertGridCheck_.isSelected());
    }

    /**
     * Skipped during setupTable. Otherwise it stores the style, then applies the indicator rule to
     * the selected column, reading the column's type from the model's column data rather than from
     * dataTypeCombo_.
     */
    private void booleanCombo__actionPerformed(ActionEvent ev)
    {
        if (!initializing_)
        {
            /* update boolean cell type for the table UI */
            tableUI_.setBooleanCellType(booleanCombo_.getSelectedIndex());

            int currCol = columnSelectorCombo_.getSelectedIndex();

            // Type 3 is Boolean. Each element fetched from getColumnData is cast to
            // TableColumnSetup, so that list must hold that type.
            if (((TableColumnSetup)tableUI_.getColumnData().get(currCol)).getDataType() == 3)
            {
                if (booleanCombo_.getSelectedIndex() == 2)
                {
                    colEditableCheck_.setEnabled(false);
                    colEditableCheck_.setSelected(false);
                    tableUI_.setColumnEditable(currCol, false);
                }
                else
                if (typeCombo_.getSelectedIndex() == 1)
                    colEditableCheck_.setEnabled(true);
            }
        }
    }

    /**
     * Switches between dynamic (index 0) and static (index 1) tables. During setupTable only the
     * controls are adjusted. Otherwise a switch to dynamic asks for confirmation and rebuilds the
     * model, and a switch to static rebuilds the rows from the bean's row properties. Row editing
     * controls end up enabled only for static tables.
     */
    private void typeCombo__actionPerformed(ActionEvent ev)
    {
        // becomes false when the table is dynamic
        boolean staticTable = true;

        if (!initializing_)
        {
            // switching to a dynamic table (0) needs confirmation
            //
            if (typeCombo_.getSelectedIndex() == 0)
            {
                Object[] options = { "Yes", "No" };
                JOptionPane pane = new JOptionPane("Dynamic table has only one row property.\n" +
                                    "Static table row properties will be deleted. Continue?",JOptionPane.QUESTION_MESSAGE,
                                    JOptionPane.YES_NO_OPTION, null, options, options[0]);
                JDialog dialog = pane.createDialog(null, "Confirm Table Change");
                dialog.setVisible(true);
                Object selectedValue = pane.getValue();

                // Any answer other than "Yes", including closing the dialog, falls to the else
                // branch, which reselects Static. That fires this handler again, into the static
                // branch, before this call finishes with staticTable still true.
                if (selectedValue != null && options[0].equals(selectedValue))
                {
                    // warned that static table rows will be deleted and agree to delete all table rows
                    staticTable = false;

                    // row properties are associated with the row so delete them along with the row data
                    //
                    tableUI_.deleteAllRows();
                    // Row properties are cleared together with the rows, so bean and model both
                    // drop to zero rows.
                    tableUI_.getTableBean().removeAllRowProperties();
                    tableUI_.deleteAllColumns();
                    rowSelectorCombo_.removeAllItems();
                    columnSelectorCombo_.removeAllItems();

                    // A dynamic table shows the editable maximum row count instead of the
                    // read-only count.
                    numRowsText_.setVisible(false);
                    numRowsValue_.setVisible(true);

                    // set initial values for the dynamic table
                    //
                    appendRow();
                    // With the row appended just above, a fresh dynamic table starts with one row
                    // and two columns. The second appendColumn leaves column index 1 selected, and
                    // appendRow has already fired a customizer event of its own.
                    appendColumn();
                    appendColumn();
                    rowLabelVisibleCheck_.setSelected(false);
                    // Calling the handler directly applies the unchecked state to the model and to
                    // the label buttons, since setSelected fires no ActionEvent.
                    rowLabelVisibleCheck__actionPerformed(new ActionEvent(rowLabelVisibleCheck_, 0, null));

                    customizer_.firePPTBeanCustomizerEvent(this);
                }
                else
                    typeCombo_.setSelectedIndex(1);
            }
            else
            {
                // The string of each row property becomes one entry of the row data handed to
                // updateTableData.
                TableRowProperty[] rows = tableUI_.getTableBean().getRowProperties();
                Vector rowData = new Vector();

                for (int i = 0; i < rows.length; i++)
                    rowData.add(rows[i].getString());

                tableUI_.updateTableData(rowData);
                numRowsText_.setVisible(true);
                // The count is refreshed after updateTableData, so it reflects the rebuilt rows.
                numRowsText_.setText(Integer.toString(tableUI_.getNumRows()));
                numRowsValue_.setVisible(false);
            }

            // staticTable stays true on the static branch and when the user declines, so the row
            // controls are enabled in those cases and disabled only after a confirmed switch to
            // dynamic.
            rowSelectorCombo_.setEnabled(staticTable);
            appendRowButton_.setEnabled(staticTable);
            insertRowButton_.setEnabled(staticTable);
            deleteRowButton_.setEnabled(staticTable);
            rowLabelVisibleCheck_.setEnabled(staticTable);
            colEditableCheck_.setEnabled(staticTable);

            // indicator will not respond to toggle
            //
            if (booleanCombo_.getSelectedIndex() == 2 &&
                dataTypeCombo_.getSelectedIndex() == 3)
                colEditableCheck_.setEnabled(false);

            // Stored last, after the rows are rebuilt. If the user declined, the selected index is
            // back at 1, so Static is stored.
            tableUI_.setTableType(typeCombo_.getSelectedIndex());
        }
        else
        {
            // Initialization path: no dialog and no model rebuild, only the controls that depend
            // on the table type.
            if (typeCombo_.getSelectedIndex() == 0)
            {
                staticTable = false;
                numRowsText_.setVisible(false);
                numRowsValue_.setVisible(true);
                rowLabelVisibleCheck_.setSelected(false);
                // This also clears row labels in the model through the handler, so a dynamic table
                // loaded by setupTable never keeps row labels visible.
                rowLabelVisibleCheck__actionPerformed(new ActionEvent(rowLabelVisibleCheck_, 0, null));
            }
            else
            {
                numRowsText_.setVisible(true);
                numRowsText_.setText(Integer.toString(tableUI_.getNumRows()));
                numRowsValue_.setVisible(false);
            }

            // Static tables allows the row selector and rows to be modified
            //
            rowSelectorCombo_.setEnabled(staticTable);
            appendRowButton_.setEnabled(staticTable);
            insertRowButton_.setEnabled(staticTable);
            deleteRowButton_.setEnabled(staticTable);
            rowLabelVisibleCheck_.setEnabled(staticTable);
            // rowLabelText_ follows the row label checkbox, which is unchecked for dynamic tables.
            rowLabelText_.setEnabled(rowLabelVisibleCheck_.isSelected());
            colEditableCheck_.setEnabled(staticTable);
        }
    }

    // listen for the max number of rows
    //
    private void handleNumRowsValue()
    {
        // Parses the field with the current maximum passed as the fallback argument. Only a
        // non-null value that passes the range check, given bounds 0 and 9999, becomes the new
        // maximum.
        Number val = consoleUtils_.formatTextToInteger("Table Setup", numRowsValue_,
                        new Integer(tableUI_.getMaxNumberRows()));

        if (val != null)
        {
            if (consoleUtils_.isIntegerTextInRange("Table Setup", val, numRowsValue_,
                tableUI_.getMaxNumberRows(), 0, 9999))
                tableUI_.setMaxNumberRows(val.intValue());
        }
    }

    /**
     * Stores the label for the selected row exactly as typed.
     */
    private void handleRowLabelText()
    {
        int currRow = rowSelectorCombo_.getSelectedIndex();

        tableUI_.setRowLabel(currRow, rowLabelText_.getText());
    }

    /**
     * Follows the same pattern as handleRealPrecisionText with bounds 0 and 10000; the previous
     * width is read first so that ConsoleUtils receives it.
     */
    private void handleColWidthText()
    {
        int currCol = columnSelectorCombo_.getSelectedIndex();
        int prevWidth = tableUI_.getColumnWidth(currCol);

        Number val = consoleUtils_.formatTextToInteger("Table Setup", colWidthText_, new Integer(prevWidth));

        if (val != null)
        {
            if (consoleUtils_.isIntegerTextInRange("Table Setup", val, colWidthText_, prevWidth, 0, 10000))
                tableUI_.setColumnWidth(currCol, val.intValue());
        }
    }

    /**
     * Maps the combo index to a SwingConstants value for the selected column. Example: index 2
     * stores SwingConstants.CENTER, while any other index, such as -1, stores nothing. This also
     * runs when setColAlignCombo loads a column.
     */
    void colAlignCombo__actionPerformed(ActionEvent e)
    {
        int currCol = columnSelectorCombo_.getSelectedIndex();
        int type = colAlignCombo_.getSelectedIndex();

        switch (type)
        {
            case ALIGN_LEFT_INDEX:
                tableUI_.setColumnAlign(currCol, SwingConstants.LEFT);
                break;

            case ALIGN_RIGHT_INDEX:
                tableUI_.setColumnAlign(currCol, SwingConstants.RIGHT);
                break;

            case ALIGN_CENTER_INDEX:
                tableUI_.setColumnAlign(currCol, SwingConstants.CENTER);
                break;
        }
    }

    /**
     * Does the reverse of colAlignCombo__actionPerformed. Setting the index fires that listener,
     * which writes the same alignment back to the selected column.
     */
    private void setColAlignCombo(int col)
    {
        int type = tableUI_.getColumnAlign(col);

        switch (type)
        {
            case SwingConstants.LEFT:
                colAlignCombo_.setSelectedIndex(ALIGN_LEFT_INDEX);
                break;

            case SwingConstants.RIGHT:
                colAlignCombo_.setSelectedIndex(ALIGN_RIGHT_INDEX);
                break;

            case SwingConstants.CENTER:
                colAlignCombo_.setSelectedIndex(ALIGN_CENTER_INDEX);
                break;
        }
    }
}
