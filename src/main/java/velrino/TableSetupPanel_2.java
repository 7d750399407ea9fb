/*
 * Builds the table-setup tab of a customizer as one Swing panel and keeps its widgets in step with
 * a TableUI_2 model that it reads and writes. The constructor stores the customizer and builds and
 * wires every widget in jbInit. setupTable must then be given the table, because the event
 * handlers read and write tableUI_. Picking a row or column in a selector combo loads that index's
 * settings through setCurrRow or setCurrColumn. An edit is written back to the current index, or
 * to every row or column when the matching apply-all box is checked, with each batch wrapped in
 * setHoldTableRefresh(true/false). The flags initializing_, deletingRow_, deletingCol_ and
 * addingRowOrCol_ keep handlers quiet while code changes the widgets, and updateColRowStates
 * recomputes which controls are enabled.
 */
package velrino;

import com.borland.jbcl.layout.VerticalFlowLayout;
import com.borland.jbcl.layout.XYLayout;

import common.ConsoleUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel that holds only widgets and view state; all table data lives in tableUI_. Structural edits
 * (append, insert, delete, type change) notify the owning customizer through
 * firePPTBeanCustomizerEvent so it can react to the changed bean.
 */
public class TableSetupPanel_2 extends JPanel {

  // table types
  private final static transient String TABLE_TYPES[] =
      { Localizer.getString("Table2_Control_Dynamic"),
        Localizer.getString("Table2_Control_Static")
      };

  // boolean cell types
  private final static transient String BOOLEAN_CELL_TYPES[] =
      { Localizer.getString("Text"),
        Localizer.getString("Table2_Control_Checkbox"),
        Localizer.getString("Table2_Control_Indicator_Light")
      };

  // data types
  private final static transient String DATA_TYPES[] =
      { Localizer.getString("Integer"),
        Localizer.getString("Real"),
        Localizer.getString("String"),
        Localizer.getString("Boolean")
      };

  // alignment types
  private final static transient String ALIGN_TYPES[] =
      { Localizer.getString("Left"),
        Localizer.getString("Right"),
        Localizer.getString("Center")
      };
  /**
   * Positions in ALIGN_TYPES and colAlignCombo_: 0 left, 1 right, 2 center.
   * colAlignCombo__actionPerformed maps these to SwingConstants values, and setColAlignCombo maps
   * them back.
   */
  public final static transient int ALIGN_LEFT_INDEX = 0;
  public final static transient int ALIGN_RIGHT_INDEX= 1;
  public final static transient int ALIGN_CENTER_INDEX= 2;

  private transient int tableType_ = 0;
  private transient int booleanCell_ = 0;
  /**
   * Zero-based index of the column whose settings fill the per-column widgets. Only setCurrColumn
   * assigns it, and it is -1 when the column selector is empty.
   */
  private transient int currColumn_ = 0;
  /**
   * Zero-based index of the row whose settings fill the per-row widgets. Only setCurrRow assigns
   * it, and it is -1 when the row selector is empty, for example right after the selectors are
   * cleared during a switch to a dynamic table.
   */
  private transient int currRow_ = 0;
  private transient ConsoleUtils consoleUtils_ = ConsoleUtils.getInstance();
  /**
   * True only while setupTable runs. Several handlers test it so that the selection changes
   * setupTable makes do not write values back into the table. typeCombo__actionPerformed uses it
   * instead to choose a branch that only sets up widget state.
   */
  private transient boolean initializing_;
  /**
   * Set while the row selector is rebuilt after a delete. Removing and re-adding items fires the
   * combo's action events, and this flag stops them from calling setCurrRow with in-between
   * indices.
   */
  private transient boolean deletingRow_;
  /**
   * Column counterpart of deletingRow_. It stops columnSelectorCombo__actionPerformed from loading
   * columns while the selector is emptied and refilled after a delete.
   */
  private transient boolean deletingCol_;
  /**
   * True during append and insert of a row or column. The row handlers test it so that the widget
   * updates caused by selecting the new row change only that row, and are not spread to all rows
   * by apply-all.
   */
  private boolean addingRowOrCol_;

  /**
   * Model being edited, assigned in setupTable. It is null until then, so no handler may run
   * before setupTable.
   */
  private transient TableUI_2 tableUI_;

  private transient XYLayout tableSetupPanelLayout_ = new XYLayout();
  private transient JPanel stylePanel_ = new JPanel();
  private transient JLabel tableTypeLabel_ = new JLabel();
  /**
   * Index 0 (first TABLE_TYPES entry) selects the dynamic table layout and index 1 the static one,
   * as typeCombo__actionPerformed and updateColRowStates test with getSelectedIndex() == 0.
   */
  private transient JComboBox<String> typeCombo_ = new JComboBox<String>(TABLE_TYPES);
  private transient JPanel rowPanel_ = new JPanel();
  private transient Border rowEtchedBorder_;
  private transient TitledBorder rowTitledBorder_;
  private transient JLabel numRowsLabel_ = new JLabel();
  private transient JLabel numColsLabel_ = new JLabel();
  private transient JPanel columnPanel_ = new JPanel();
  private transient JPanel perColPanel_ = new JPanel();
  private transient JTextField colLabelText_ = new JTextField();
  private transient JTextField colRealPrecisionText_ = new JTextField();
  private transient JLabel columnSelectorLabel_ = new JLabel();
  private transient JLabel colLabelLabel_ = new JLabel();
  private transient JLabel colRealPrecisionLabel_ = new JLabel();
  private transient JCheckBox colEditableCheck_ = new JCheckBox();
  /**
   * Items are the 1-based column numbers formatted for the default locale, so the selected index
   * is the 0-based column. For example, item "3" is index 2.
   */
  private transient JComboBox<Object> columnSelectorCombo_ = new JComboBox<Object>();
  private transient JPanel perRowPanel_ = new JPanel();
  private transient JButton rowCellBkgrndColorButton_ = new JButton();
  private transient JButton rowCellTextColorButton_ = new JButton();
  /**
   * Items are the 1-based row numbers formatted for the default locale, and the selected index is
   * the 0-based row that setCurrRow loads.
   */
  private transient JComboBox<Object> rowSelectorCombo_ = new JComboBox<Object>();
  private transient JLabel rowSelectorLabel_ = new JLabel();
  private transient JButton insertColButton_ = new JButton();
  private transient JButton deleteColButton_ = new JButton();
  private transient JLabel numColsText_ = new JLabel();
  private transient JButton appendColButton_ = new JButton();
  private transient JButton insertRowButton_ = new JButton();
  private transient JButton deleteRowButton_ = new JButton();
  private transient JButton appendRowButton_ = new JButton();
  private transient JLabel numRowsText_ = new JLabel();
  /**
   * Editable maximum-row count. It is shown in numRowPanel_ in place of numRowsText_ only while
   * the table type is dynamic, and handleNumRowsValue commits it.
   */
  private transient JTextField numRowsValue_ = new JTextField();
  private transient JLabel rowLabelLabel_ = new JLabel();
  private transient JTextField rowLabelText_ = new JTextField();
  private transient JLabel colAlignLabel_ = new JLabel();
  private transient JComboBox<String> colAlignCombo_ = new JComboBox<String>(ALIGN_TYPES);
  private transient JLabel colWidthLabel_ = new JLabel();
  private transient JTextField colWidthText_ = new JTextField();
  private transient TableCustomizer_2 customizer_;
  private transient JButton colCellTextColorButton_ = new JButton();
  private transient JButton colCellBkgrndColorButton_ = new JButton();
  private transient JLabel rowRealPrecisionLabel_ = new JLabel();
  private transient JTextField rowRealPrecisionText_ = new JTextField();
  private transient JCheckBox rowEditableCheck_ = new JCheckBox();
  private transient JButton colLabelTextColorButton_ = new JButton();
  private transient JButton colLabelBkgrndColorButton_ = new JButton();
  private transient JButton colLabelFontButton_ = new JButton();
  private transient JPanel colLabelsPanel_ = new JPanel();
  private transient JLabel colLabelTextColorLabel_ = new JLabel();
  private transient JLabel colLabelBdgrndColorLabel_ = new JLabel();
  private transient JLabel colLabelFontLabel_ = new JLabel();
  private transient JCheckBox colLabelVisibleCheck_ = new JCheckBox();
  private transient JButton rowLabelBkgrndColorButton_ = new JButton();
  private transient JLabel rowLabelBdgrndColorLabel_ = new JLabel();
  private transient JLabel colLabelTextColorLabel_1 = new JLabel();
  private transient JButton rowLabelTextColorButton_ = new JButton();
  private transient JPanel rowLabelsPanel_ = new JPanel();
  private transient JButton rowLabelFontButton_ = new JButton();
  private transient JLabel rowLabelFontLabel_ = new JLabel();
  private transient JCheckBox rowLabelVisibleCheck_ = new JCheckBox();
  private transient JLabel colCellTextColorLabel_ = new JLabel();
  private transient JLabel colCellBkgrndColorLabel_ = new JLabel();
  private transient JLabel rowCellTextColorLabel_ = new JLabel();
  private transient JLabel rowCellBkgrndColorLabel_ = new JLabel();
  private transient JButton colCellFontButton_ = new JButton();
  private transient JLabel colCellFontLabel_ = new JLabel();
  private transient JButton rowCellFontButton_ = new JButton();
  private transient JLabel rowCellFontLabel_ = new JLabel();
  private transient ButtonGroup majorGroup_ = new ButtonGroup();
  private transient JPanel gridPanel_ = new JPanel();
  private transient JLabel gridColorLabel_ = new JLabel();
  private transient JCheckBox horzGridCheck_ = new JCheckBox();
  private transient JButton gridColorButton_ = new JButton();
  private transient JCheckBox vertGridCheck_ = new JCheckBox();
  private transient JComboBox<String> colBooleanCombo_ = new JComboBox<String>(BOOLEAN_CELL_TYPES);
  private transient JLabel colBooleanCellLabel_ = new JLabel();
  private transient JComboBox<String> rowBooleanCombo_ = new JComboBox<String>(BOOLEAN_CELL_TYPES);
  private transient JLabel rowBooleanCellLabel_ = new JLabel();
  private transient JLabel cellPropertiesLabel_ = new JLabel();
  private transient JRadioButton colMajorRadio_ = new JRadioButton();
  private transient JRadioButton rowMajorRadio_ = new JRadioButton();
  private transient JButton colTrueColorButton_ = new JButton();
  private transient JLabel colTrueColorLabel_ = new JLabel();
  private transient JButton colFalseColorButton_ = new JButton();
  private transient JLabel colFalseColorLabel_ = new JLabel();
  private transient JLabel rowFalseColorLabel_ = new JLabel();
  private transient JLabel rowTrueColorLabel_ = new JLabel();
  private transient JButton rowFalseColorButton_ = new JButton();
  private transient JButton rowTrueColorButton_ = new JButton();
  /**
   * Holds the row-count label plus either the read-only numRowsText_ or the editable
   * numRowsValue_. typeCombo__actionPerformed swaps the second component when the table type
   * changes.
   */
  private JPanel numRowPanel_;
  private JCheckBox rowDataHighEnabledCB_ = new JCheckBox();
  /**
   * When checked, row edits go to every row instead of only the current one. It is forced on for
   * dynamic tables and mirrored into the model by setRowApplyAll.
   */
  private JCheckBox rowDataApplyCB_ = new JCheckBox(Localizer.getString("Table2_Control_Apply_All"));
  /**
   * 1-based column that the current row watches for data highlighting.
   * handleRowDataHighMonitorText accepts values from 1 to the column count.
   */
  private JTextField rowDataHighMonitorText_ = new JTextField();
  private JLabel rowDataHighMonitorLabel_ = new JLabel(Localizer.getString("Table2_Control_Col_Monitor")+":");
  private JLabel rowDataHighTextColorLabel_ = new JLabel(Localizer.getString("Table2_Control_Cell_Text_Color")+":");
  private JLabel rowDataHighTextTrueLabel_ = new JLabel(Localizer.getString("True"));
  private JButton rowDataHighTextTrueButton_ = new JButton();
  private JLabel rowDataHighBackColorLabel_ = new JLabel(Localizer.getString("Table2_Control_Cell_Background_Color")+":");
  private JLabel rowDataHighTextFalseLabel_ = new JLabel(Localizer.getString("False"));
  private JButton rowDataHighTextFalseButton_ = new JButton();
  private JLabel rowDataHighBackTrueLabel_ = new JLabel(Localizer.getString("True"));
  private JButton rowDataHighBackTrueButton_ = new JButton();
  private JLabel rowDataHighBackFalseLabel_ = new JLabel(Localizer.getString("False"));
  private JButton rowDataHighBackFalseButton_ = new JButton();
  private JCheckBox colDataHighEnabledCB_ = new JCheckBox();
  /**
   * Column counterpart of rowDataApplyCB_. When checked, column edits go to every column, and
   * checking it copies the current column's settings to all columns.
   */
  private JCheckBox colDataApplyCB_ = new JCheckBox(Localizer.getString("Table2_Control_Apply_All"));
  private JLabel colDataHighMonitorLabel_ = new JLabel(Localizer.getString("Table2_Control_Row_Monitor")+":");
  /**
   * 1-based row that the current column watches for data highlighting.
   * handleColDataHighMonitorText accepts values from 1 to the row count.
   */
  private JTextField colDataHighMonitorText_ = new JTextField();
  private JLabel colDataHighTextColorLabel_ = new JLabel(Localizer.getString("Table2_Control_Cell_Text_Color")+":");
  private JLabel colDataHighTextTrueLabel_ = new JLabel(Localizer.getString("True"));
  private JButton colDataHighTextTrueButton_ = new JButton();
  private JLabel colDataHighTextFalseLabel_ = new JLabel(Localizer.getString("False"));
  private JButton colDataHighTextFalseButton_ = new JButton();
  private JLabel colDataHighBackColorLabel_ = new JLabel(Localizer.getString("Table2_Control_Cell_Background_Color")+":");
  private JLabel colDataHighBackTrueLabel_ = new JLabel(Localizer.getString("True"));
  private JButton colDataHighBackTrueButton_ = new JButton();
  private JLabel colDataHighBackFalseLabel_ = new JLabel(Localizer.getString("False"));
  private JButton colDataHighBackFalseButton_ = new JButton();

  /**
   * Package-private so that only code in this package, such as the customizer, creates the panel.
   * An exception from jbInit is printed and swallowed, so the constructor still returns a panel
   * whose widgets may be only partly built.
   */
  TableSetupPanel_2(TableCustomizer_2 customizer) {
    try {
      customizer_ = customizer;
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Creates, styles and nests every widget and attaches the listeners. It never reads tableUI_, so
   * it can run before setupTable. Listeners are attached before any value is loaded, so the later
   * programmatic changes in setupTable fire them; that is why initializing_ exists.
   */
  private void jbInit() throws Exception {
    rowEtchedBorder_ = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
    rowTitledBorder_ = new TitledBorder(rowEtchedBorder_,Localizer.getString("Table2_Control_Rows"));
    stylePanel_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),Localizer.getString("Table2_Control_Style")));
    tableTypeLabel_.setText(Localizer.getString("Table2_Control_Table_Type")+":");
    // This XYLayout is replaced by a VerticalFlowLayout further down, before anything is added to
    // the panel itself, so it never lays out any child.
    setLayout(tableSetupPanelLayout_);
    stylePanel_.setLayout(new BorderLayout());
    // The jbcl VerticalFlowLayout stacks children top to bottom, and TOP alignment packs them
    // against the top edge instead of centering them vertically.
    rowPanel_.setLayout(new VerticalFlowLayout());
    ((VerticalFlowLayout)rowPanel_.getLayout()).setAlignment(VerticalFlowLayout.TOP);
    rowPanel_.setBorder(rowTitledBorder_);
    numRowsLabel_.setText(Localizer.getString("Table2_Control_Number_Rows")+":");
    numColsLabel_.setText(Localizer.getString("Table2_Control_Number_Columns")+":");
    columnPanel_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),Localizer.getString("Table2_Control_Columns")));
    columnPanel_.setLayout(new VerticalFlowLayout());
    ((VerticalFlowLayout)columnPanel_.getLayout()).setAlignment(VerticalFlowLayout.TOP);
    perColPanel_.setLayout(new BorderLayout());
    colRealPrecisionText_.setHorizontalAlignment(SwingConstants.RIGHT);
    columnSelectorLabel_.setText(Localizer.getString("Table2_Control_Current_Column")+":");
    colLabelLabel_.setText(Localizer.getString("Label")+":");
    colRealPrecisionLabel_.setText(Localizer.getString("Real_Precision")+":");
    colEditableCheck_.setText(Localizer.getString("Editable"));
    colEditableCheck_.setBorder(new EmptyBorder(0, 0, 0, 0));
    // A JCheckBox fires an ActionEvent only on a user click, not on setSelected. setCurrColumn can
    // therefore set the box from the model without this listener writing it back.
    colEditableCheck_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colEditableCheck__actionPerformed(e);
        }
    });
    // Initial title only. updateColRowStates replaces this border with the "all columns" title
    // whenever colDataApplyCB_ is checked, and restores it otherwise.
    perColPanel_.setBorder(new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(148, 145, 140),new Color(103, 101, 98)),Localizer.getString("Table2_Control_Per_Column")));
    perRowPanel_.setLayout(new VerticalFlowLayout(VerticalFlowLayout.TOP));
    rowCellBkgrndColorButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowCellBkgrndColorButton__actionPerformed(e);
        }
    });
    rowCellBkgrndColorButton_.setPreferredSize(new Dimension(25, 25));
    rowCellTextColorButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowCellTextColorButton__actionPerformed(e);
        }
    });
    rowCellTextColorButton_.setPreferredSize(new Dimension(25, 25));
    rowSelectorLabel_.setText(Localizer.getString("Table2_Control_Current_Row")+":");
    perRowPanel_.setBorder(new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(148, 145, 140),new Color(103, 101, 98)),Localizer.getString("Table2_Control_Per_Row")));
    insertColButton_.setMargin(new Insets(2, 2, 2, 2));
    insertColButton_.setText(Localizer.getString("Table2_Control_Insert_Before"));
    insertColButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          insertColButton__actionPerformed(e);
        }
    });
    deleteColButton_.setText(Localizer.getString("Delete"));
    deleteColButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          deleteColButton__actionPerformed(e);
        }
    });
    numColsText_.setHorizontalAlignment(SwingConstants.LEFT);
    numColsText_.setText("0");
    // Also fires on programmatic addItem, setSelectedIndex and removeAllItems. The append, insert
    // and delete code relies on this to load the new column, and uses deletingCol_ to suppress it
    // during a rebuild.
    columnSelectorCombo_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          columnSelectorCombo__actionPerformed(e);
        }
    });
    columnSelectorCombo_.setPreferredSize(new Dimension(60, 22));
    appendColButton_.setText(Localizer.getString("Append"));
    appendColButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          appendColButton__actionPerformed(e);
        }
    });
    insertRowButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          insertRowButton__actionPerformed(e);
        }
    });
    insertRowButton_.setMargin(new Insets(2, 2, 2, 2));
    insertRowButton_.setText(Localizer.getString("Table2_Control_Insert_Before"));
    deleteRowButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          deleteRowButton__actionPerformed(e);
        }
    });
    deleteRowButton_.setText(Localizer.getString("Delete"));
    appendRowButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          appendRowButton__actionPerformed(e);
        }
    });
    appendRowButton_.setText(Localizer.getString("Append"));
    numRowsText_.setHorizontalAlignment(SwingConstants.LEFT);
    // Mirrors the column selector. It fires on programmatic selection too, which is how appendRow
    // and insertRowButton__actionPerformed load the new row into the widgets.
    rowSelectorCombo_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowSelectorCombo__actionPerformed(e);
        }
    });
    rowSelectorCombo_.setPreferredSize(new Dimension(60, 22));
    // Combo changes made in code also reach this listener; setupTable's setSelectedIndex call
    // depends on that to lay out the row controls for the loaded table type.
    typeCombo_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          typeCombo__actionPerformed(e);
        }
    });
    numRowsValue_.setHorizontalAlignment(SwingConstants.RIGHT);
    numRowsValue_.setPreferredSize(new Dimension(30, 22));
    // Committing on focus loss and on Enter both go through handleNumRowsValue, so the value is
    // validated the same way however the user leaves the field.
    numRowsValue_.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
          handleNumRowsValue();
        }
    });
    numRowsValue_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          handleNumRowsValue();
        }
    });
    rowLabelLabel_.setText(Localizer.getString("Label")+":");
    colAlignLabel_.setText(Localizer.getString("Table2_Control_Alignment")+":");
    colWidthLabel_.setText(Localizer.getString("Width")+":");
    colWidthText_.setHorizontalAlignment(SwingConstants.RIGHT);
    // Fires also when setColAlignCombo selects an entry while setCurrColumn loads a column, so the
    // loaded alignment is written back through colAlignCombo__actionPerformed.
    colAlignCombo_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colAlignCombo__actionPerformed(e);
        }
    });
    rowRealPrecisionLabel_.setText(Localizer.getString("Real_Precision")+":");
    rowRealPrecisionText_.setHorizontalAlignment(SwingConstants.RIGHT);
    rowEditableCheck_.setText(Localizer.getString("Editable"));
    rowEditableCheck_.setBorder(new EmptyBorder(0, 0, 0, 0));
    rowEditableCheck_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowEditableCheck__actionPerformed(e);
        }
    });
    colLabelTextColorButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colLabelTextColorButton__actionPerformed(e);
        }
    });
    colLabelTextColorButton_.setPreferredSize(new Dimension(25, 25));
    colLabelBkgrndColorButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colLabelBkgrndColorButton__actionPerformed(e);
        }
    });
    colLabelBkgrndColorButton_.setPreferredSize(new Dimension(25, 25));
    colLabelFontButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colLabelFontButton__actionPerformed(e);
        }
    });
    colLabelsPanel_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),Localizer.getString("Labels")));
    colLabelsPanel_.setLayout(new BorderLayout());
    colLabelTextColorLabel_.setText(Localizer.getString("Text_Color"));
    colLabelBdgrndColorLabel_.setText(Localizer.getString("Background_Color"));
    colLabelFontLabel_.setText(Localizer.getString("Font"));
    // A mouse click on a button with request-focus disabled does not take keyboard focus, so a
    // text field being edited keeps its focus and does not commit through its focus-lost handler
    // just because this button was pressed.
    colLabelFontButton_.setRequestFocusEnabled(false);
    colLabelFontButton_.setMargin(new Insets(2, 2, 2, 2));
    colLabelFontButton_.setText(Localizer.getString("Table2_Control_Aa"));
    colLabelVisibleCheck_.setToolTipText("");
    colLabelVisibleCheck_.setText(Localizer.getString("Visible"));
    colLabelVisibleCheck_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colLabelVisibleCheck__actionPerformed(e);
        }
    });
    rowLabelBkgrndColorButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowLabelBkgrndColorButton__actionPerformed(e);
        }
    });
    rowLabelBkgrndColorButton_.setPreferredSize(new Dimension(25, 25));
    rowLabelBdgrndColorLabel_.setText(Localizer.getString("Background_Color"));
    colLabelTextColorLabel_1.setText(Localizer.getString("Text_Color"));
    rowLabelTextColorButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowLabelTextColorButton__actionPerformed(e);
        }
    });
    rowLabelTextColorButton_.setPreferredSize(new Dimension(25, 25));
    rowLabelsPanel_.setLayout(new BorderLayout());
    rowLabelsPanel_.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),Localizer.getString("Labels")));
    rowLabelFontButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowLabelFontButton__actionPerformed(e);
        }
    });
    rowLabelFontButton_.setRequestFocusEnabled(false);
    rowLabelFontButton_.setMargin(new Insets(2, 2, 2, 2));
    rowLabelFontButton_.setText(Localizer.getString("Table2_Control_Aa"));
    rowLabelFontLabel_.setText(Localizer.getString("Font"));
    rowLabelVisibleCheck_.setText(Localizer.getString("Visible"));
    rowLabelVisibleCheck_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowLabelVisibleCheck__actionPerformed(e);
        }
    });
    colCellTextColorLabel_.setText(Localizer.getString("Table2_Control_Cell_Text_Color"));
    colCellBkgrndColorLabel_.setText(Localizer.getString("Table2_Control_Cell_Background_Color"));
    rowCellTextColorLabel_.setText(Localizer.getString("Table2_Control_Cell_Text_Color"));
    rowCellBkgrndColorLabel_.setText(Localizer.getString("Table2_Control_Cell_Background_Color"));
    colCellFontButton_.setRequestFocusEnabled(false);
    colCellFontButton_.setToolTipText("");
    colCellFontButton_.setMargin(new Insets(2, 2, 2, 2));
    colCellFontButton_.setText(Localizer.getString("Table2_Control_Aa"));
    colCellFontButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colCellFontButton__actionPerformed(e);
        }
    });
    colCellFontLabel_.setText(Localizer.getString("Table2_Control_Cell_Font"));
    rowCellFontButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowCellFontButton__actionPerformed(e);
        }
    });
    rowCellFontButton_.setText(Localizer.getString("Table2_Control_Aa"));
    rowCellFontButton_.setMargin(new Insets(2, 2, 2, 2));
    rowCellFontButton_.setRequestFocusEnabled(false);
    rowCellFontButton_.setToolTipText("");
    rowCellFontLabel_.setText(Localizer.getString("Table2_Control_Cell_Font"));
    colCellTextColorButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colCellTextColorButton__actionPerformed(e);
        }
    });
    colCellTextColorButton_.setPreferredSize(new Dimension(25, 25));
    colCellBkgrndColorButton_.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colCellBkgrndColorButton__actionPerformed(e);
        }
    });
    colCellBkgrndColorButton_.setPreferredSize(new Dimension(25, 25));
    gridPanel_.setBorder(new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(148, 145, 140),new Color(103, 101, 98)),Localizer.getString("Table2_Control_Grid_Lines")));
    ((FlowLayout)gridPanel_.getLayout()).setAlignment(FlowLayout.LEFT);
    gridColorLabel_.setText(Localizer.getString("Color"));
    horzGridCheck_.setText(Localizer.getString("Table2_Control_Horizontal_Visible"));
    // Both grid checkboxes share gridCheck__actionPerformed, which writes both visibility flags at
    // once and enables the grid colour button only while at least one is checked.
    horzGridCheck_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          gridCheck__actionPerformed(e);
        }
    });
    gridColorButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          gridColorButton__actionPerformed(e);
        }
    });
    gridColorButton_.setRequestFocusEnabled(false);
    gridColorButton_.setPreferredSize(new Dimension(25, 25));
    vertGridCheck_.setText(Localizer.getString("Table2_Control_Vertical_Visible"));
    vertGridCheck_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          gridCheck__actionPerformed(e);
        }
    });
    // Same focus rule as the font buttons: clicking a colour swatch leaves focus in the text field
    // being edited.
    colLabelTextColorButton_.setRequestFocusEnabled(false);
    colLabelBkgrndColorButton_.setRequestFocusEnabled(false);
    rowLabelTextColorButton_.setRequestFocusEnabled(false);
    rowLabelBkgrndColorButton_.setRequestFocusEnabled(false);
    colCellTextColorButton_.setRequestFocusEnabled(false);
    colCellBkgrndColorButton_.setRequestFocusEnabled(false);
    rowCellTextColorButton_.setRequestFocusEnabled(false);
    rowCellBkgrndColorButton_.setRequestFocusEnabled(false);
    // Changing the boolean cell type also changes which true/false colour buttons are usable, so
    // the handler ends with updateColRowStates.
    colBooleanCombo_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colBooleanCombo__actionPerformed(e);
        }
    });
    colBooleanCellLabel_.setText(Localizer.getString("Table2_Control_Boolean_Cell")+":");
    rowBooleanCombo_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowBooleanCombo__actionPerformed(e);
        }
    });
    rowBooleanCellLabel_.setText(Localizer.getString("Table2_Control_Boolean_Cell")+":");
    cellPropertiesLabel_.setText(Localizer.getString("Table2_Control_Cells_Use")+":");
    // Both major-order radios share one handler. It reads only rowMajorRadio_, which is enough
    // because majorGroup_ allows just one of the two to be selected.
    colMajorRadio_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          majorRadio__actionPerformed(e);
        }
    });
    colMajorRadio_.setToolTipText("");
    colMajorRadio_.setText(Localizer.getString("Table2_Control_Column_Properties"));
    rowMajorRadio_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          majorRadio__actionPerformed(e);
        }
    });
    rowMajorRadio_.setText(Localizer.getString("Table2_Control_Row_Properties"));
    colTrueColorLabel_.setText(Localizer.getString("True"));
    colTrueColorButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colTrueColorButton__actionPerformed(e);
        }
    });
    colTrueColorButton_.setPreferredSize(new Dimension(25, 25));
    colFalseColorLabel_.setText(Localizer.getString("False"));
    colFalseColorButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colFalseColorButton__actionPerformed(e);
        }
    });
    colFalseColorButton_.setPreferredSize(new Dimension(25, 25));
    rowFalseColorLabel_.setText(Localizer.getString("False"));
    rowTrueColorLabel_.setText(Localizer.getString("True"));
    rowFalseColorButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowFalseColorButton__actionPerformed(e);
        }
    });
    rowFalseColorButton_.setPreferredSize(new Dimension(25, 25));
    rowTrueColorButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowTrueColorButton__actionPerformed(e);
        }
    });
    rowTrueColorButton_.setPreferredSize(new Dimension(25, 25));
    // The ButtonGroup makes the row-major and column-major radios mutually exclusive, so row-major
    // off always means column-major on.
    majorGroup_.add(rowMajorRadio_);
    majorGroup_.add(colMajorRadio_);
    rowMajorRadio_.setBorder(new EmptyBorder(5, 0, 0, 0));
    colMajorRadio_.setBorder(new EmptyBorder(10, 0, 0, 0));

    // Create inner panel for Style section with GridBagLayout and add it to Style panel
    // using border layout
    JPanel styleInnerPanel = new JPanel();
    // Grid cells used: labels in column 0, controls in column 1, at rows 0, 2 and 3. Row 1 is left
    // empty, which with the top insets spaces the type row from the major-order radios.
    styleInnerPanel.setLayout(new GridBagLayout());
    stylePanel_.add(styleInnerPanel, BorderLayout.WEST);
    // Add components to style panel in grid bag layout
    styleInnerPanel.add(tableTypeLabel_,
        new GridBagConstraints(0, 0, 1, 1, 0, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               new Insets(5, 5, 0, 0), 0, 0));
    styleInnerPanel.add(typeCombo_,
        new GridBagConstraints(1, 0, 1, 1, 0, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               new Insets(5, 5, 0, 0), 0, 0));
    styleInnerPanel.add(cellPropertiesLabel_,
        new GridBagConstraints(0, 2, 1, 1, 0, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               new Insets(5, 5, 0, 0), 0, 0));
    styleInnerPanel.add(rowMajorRadio_,
        new GridBagConstraints(1, 2, 1, 1, 0, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               new Insets(5, 5, 0, 0), 0, 0));
    styleInnerPanel.add(colMajorRadio_,
        new GridBagConstraints(1, 3, 1, 1, 0, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               new Insets(0, 5, 0, 0), 0, 0));
    // The grid-lines box sits in column 2 and spans 5 rows, so it stands beside all the style
    // controls. The 45-pixel left inset separates it from them.
    styleInnerPanel.add(gridPanel_,
        new GridBagConstraints(2, 0, 1, 5, 0, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               new Insets(0, 45, 10, 10), 0, 0));
    
    // Now populate the Grid Lines section inner panel with grid bag layout
    JPanel gridInnerPanel = new JPanel();
    gridInnerPanel.setLayout(new GridBagLayout());
    gridPanel_.add(gridInnerPanel);
    gridInnerPanel.add(vertGridCheck_, 
        new GridBagConstraints(0, 0, 1, 1, 0, 0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 0, 0), 0, 0));
    gridInnerPanel.add(gridColorButton_,
        new GridBagConstraints(1, 0, 1, 1, 0, 0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 20, 0, 0), 0, 0));
    gridInnerPanel.add(gridColorLabel_,
        new GridBagConstraints(2, 0, 1, 1, 0, 0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 0, 0), 0, 0));
    gridInnerPanel.add(horzGridCheck_,
        new GridBagConstraints(0, 1, 1, 1, 0, 0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 0, 0), 0, 0));
    
    // From here on the panel itself stacks its sections top to bottom: style first, then the
    // side-by-side rows and columns sections.
    this.setLayout(new VerticalFlowLayout());
    ((VerticalFlowLayout)getLayout()).setAlignment(VerticalFlowLayout.TOP);

    // Add the "Style" section first
    JPanel styleOuterPanel = new JPanel();
    ((FlowLayout)styleOuterPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    // Add padding to help with alignment
    styleOuterPanel.setBorder(new EmptyBorder(0, -5, -5, 0));
    styleOuterPanel.add(stylePanel_);
    this.add(styleOuterPanel);
    
    // Now add the Rows and Columns section
    JPanel rowColOuterPanel = new JPanel();
    ((FlowLayout)rowColOuterPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    // Add padding to help with alignment
    rowColOuterPanel.setBorder(new EmptyBorder(-5, -5, 0, 0));
    // Rows on the left (gridx 0) and columns on the right (gridx 1), both anchored NORTHWEST with
    // no fill, so each keeps its preferred size and the tops line up.
    JPanel rowColPanel = new JPanel();
    rowColPanel.setLayout(new GridBagLayout());
    rowColPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
    // Add row panel and column panel side-by-side in GridBagLayout
    rowColPanel.add(rowPanel_, 
        new GridBagConstraints(0, 0, 1, 1, 0, 0, 
                               GridBagConstraints.NORTHWEST, 
                               GridBagConstraints.NONE, 
                               new Insets(5, 0, 0, 0), 0, 0));
    rowColPanel.add(columnPanel_,
        new GridBagConstraints(1, 0, 1, 1, 0, 0, 
                               GridBagConstraints.NORTHWEST, 
                               GridBagConstraints.NONE, 
                               new Insets(5, 5, 0, 0), 0, 0));
    rowColOuterPanel.add(rowColPanel);
    this.add(rowColOuterPanel);

    // Data Highlighting
    // Create panel for Row Data Highlighting
    JPanel rowDataHighSection = new JPanel();
    // Row data-highlighting block, stacked top to bottom: enabled box, monitor field, text colour
    // label with its true/false buttons, then background colour label with its buttons. It is
    // added at the bottom of the per-row panel.
    rowDataHighSection.setLayout(new VerticalFlowLayout(VerticalFlowLayout.TOP));
    JPanel rowDataHighEnabledPanel = new JPanel();
    ((FlowLayout)rowDataHighEnabledPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    JPanel rowDataHighMonitorPanel = new JPanel();
    ((FlowLayout)rowDataHighMonitorPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    JPanel rowDataHighColorTextButtonPanel = new JPanel();
    ((FlowLayout)rowDataHighColorTextButtonPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    rowDataHighColorTextButtonPanel.setBorder(new EmptyBorder(-5, 10, 0, 0));    
    JPanel rowDataHighColorBackButtonPanel = new JPanel();
    ((FlowLayout)rowDataHighColorBackButtonPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    rowDataHighColorBackButtonPanel.setBorder(new EmptyBorder(-5, 10, 0, 0));    
    rowDataHighSection.add(rowDataHighEnabledPanel);
    rowDataHighSection.add(rowDataHighMonitorPanel);
    rowDataHighSection.add(rowDataHighTextColorLabel_);
    rowDataHighSection.add(rowDataHighColorTextButtonPanel);
    rowDataHighSection.add(rowDataHighBackColorLabel_);
    rowDataHighSection.add(rowDataHighColorBackButtonPanel);
    // The titled etched border draws the frame and caption. The inner empty border with negative
    // top and bottom insets pulls the contents closer to the frame.
    CompoundBorder rowHighBorder =
        BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                Localizer.getString("Table2_Control_Data_Highlighting"),
                TitledBorder.LEFT, TitledBorder.TOP,
                this.getFont(), Color.BLACK),
            new EmptyBorder(-5, 5, -5, 5));
    rowDataHighSection.setBorder(rowHighBorder);
    rowDataHighEnabledCB_.setText(Localizer.getString("Enabled"));
    rowDataHighEnabledCB_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowDataHighEnabledCB__actionPerformed(e);
        }
    });
    rowDataHighEnabledPanel.add(rowDataHighEnabledCB_);
    rowDataHighEnabledPanel.setBorder(new EmptyBorder(-5, -5, -5, -5));
    rowDataHighMonitorPanel.setBorder(new EmptyBorder(-5, -5, -5, -5));
    rowDataHighMonitorPanel.add(rowDataHighMonitorLabel_);
    rowDataHighMonitorPanel.add(rowDataHighMonitorText_);
    rowDataHighMonitorText_.setPreferredSize(new Dimension(40, 22));
    rowDataHighMonitorText_.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        handleRowDataHighMonitorText();
      }
    });
    rowDataHighMonitorText_.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        handleRowDataHighMonitorText();
      }
    });
    rowDataHighTextTrueButton_.setPreferredSize(new java.awt.Dimension(25, 25));
    // Placeholder swatch colours (black text, green and red backgrounds) that show until
    // setCurrRow fills the buttons with the model's colours for the selected row.
    rowDataHighTextTrueButton_.setBackground(Color.BLACK);
    rowDataHighTextTrueButton_.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        rowDataHighTextTrueButton__actionPerformed(e);
      }
    });
    rowDataHighTextFalseButton_.setPreferredSize(new Dimension(25, 25));
    rowDataHighTextFalseButton_.setBackground(Color.BLACK);
    rowDataHighTextFalseButton_.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        rowDataHighTextFalseButton__actionPerformed(e);
      }
    });
    rowDataHighColorTextButtonPanel.add(rowDataHighTextTrueLabel_);
    rowDataHighColorTextButtonPanel.add(rowDataHighTextTrueButton_);
    rowDataHighColorTextButtonPanel.add(Box.createHorizontalStrut(6));
    rowDataHighColorTextButtonPanel.add(rowDataHighTextFalseLabel_);
    rowDataHighColorTextButtonPanel.add(rowDataHighTextFalseButton_);
    rowDataHighBackTrueButton_.setPreferredSize(new Dimension(25, 25));
    rowDataHighBackTrueButton_.setBackground(Color.GREEN);
    rowDataHighBackTrueButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowDataHighBackTrueButton__actionPerformed(e);
        }
    });
    rowDataHighBackFalseButton_.setPreferredSize(new Dimension(25, 25));
    rowDataHighBackFalseButton_.setBackground(Color.RED);
    rowDataHighBackFalseButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowDataHighBackFalseButton__actionPerformed(e);
        }
    });
    rowDataHighColorBackButtonPanel.add(rowDataHighBackTrueLabel_);
    rowDataHighColorBackButtonPanel.add(rowDataHighBackTrueButton_);
    rowDataHighColorBackButtonPanel.add(Box.createHorizontalStrut(6));
    rowDataHighColorBackButtonPanel.add(rowDataHighBackFalseLabel_);
    rowDataHighColorBackButtonPanel.add(rowDataHighBackFalseButton_);
    
    // Create panel for Column Data Highlighting
    JPanel colDataHighSection = new JPanel();
    // Column data-highlighting block, built the same way as the row block but watching a row. It
    // is added at the bottom of the per-column panel.
    colDataHighSection.setLayout(new VerticalFlowLayout(VerticalFlowLayout.TOP));
    JPanel colDataHighEnabledPanel = new JPanel();
    ((FlowLayout)colDataHighEnabledPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    JPanel colDataHighMonitorPanel = new JPanel();
    ((FlowLayout)colDataHighMonitorPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    JPanel colDataHighColorTextButtonPanel = new JPanel();
    ((FlowLayout)colDataHighColorTextButtonPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colDataHighColorTextButtonPanel.setBorder(new EmptyBorder(-5, 10, 0, 0));    
    JPanel colDataHighColorBackButtonPanel = new JPanel();
    ((FlowLayout)colDataHighColorBackButtonPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colDataHighColorBackButtonPanel.setBorder(new EmptyBorder(-5, 10, 0, 0));    
    colDataHighSection.add(colDataHighEnabledPanel);
    colDataHighSection.add(colDataHighMonitorPanel);
    colDataHighSection.add(colDataHighTextColorLabel_);
    colDataHighSection.add(colDataHighColorTextButtonPanel);
    colDataHighSection.add(colDataHighBackColorLabel_);
    colDataHighSection.add(colDataHighColorBackButtonPanel);
    CompoundBorder colHighBorder =
        BorderFactory.createCompoundBorder(
            BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                Localizer.getString("Table2_Control_Data_Highlighting"),
                TitledBorder.LEFT, TitledBorder.TOP,
                this.getFont(), Color.BLACK),
            new EmptyBorder(-5, 5, -5, 5));
    colDataHighSection.setBorder(colHighBorder);
    colDataHighEnabledCB_.setText(Localizer.getString("Enabled"));
    colDataHighEnabledCB_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colDataHighEnabledCB__actionPerformed(e);
        }
    });
    colDataHighEnabledPanel.add(colDataHighEnabledCB_);
    colDataHighEnabledPanel.setBorder(new EmptyBorder(-5, -5, -5, -5));
    colDataHighMonitorPanel.setBorder(new EmptyBorder(-5, -5, -5, -5));
    colDataHighMonitorPanel.add(colDataHighMonitorLabel_);
    colDataHighMonitorPanel.add(colDataHighMonitorText_);
    colDataHighMonitorText_.setPreferredSize(new Dimension(40, 22));
    colDataHighMonitorText_.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
          handleColDataHighMonitorText();
        }
    });
    colDataHighMonitorText_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          handleColDataHighMonitorText();
        }
    });
    colDataHighTextTrueButton_.setPreferredSize(new java.awt.Dimension(25, 25));
    colDataHighTextTrueButton_.setBackground(Color.BLACK);
    colDataHighTextTrueButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colDataHighTextTrueButton__actionPerformed(e);
        }
    });
    colDataHighTextFalseButton_.setPreferredSize(new Dimension(25, 25));
    colDataHighTextFalseButton_.setBackground(Color.BLACK);
    colDataHighTextFalseButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colDataHighTextFalseButton__actionPerformed(e);
        }
    });
    colDataHighColorTextButtonPanel.add(colDataHighTextTrueLabel_);
    colDataHighColorTextButtonPanel.add(colDataHighTextTrueButton_);
    colDataHighColorTextButtonPanel.add(Box.createHorizontalStrut(5));
    colDataHighColorTextButtonPanel.add(colDataHighTextFalseLabel_);
    colDataHighColorTextButtonPanel.add(colDataHighTextFalseButton_);
    colDataHighBackTrueButton_.setPreferredSize(new Dimension(25, 25));
    colDataHighBackTrueButton_.setBackground(Color.GREEN);
    colDataHighBackTrueButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colDataHighBackTrueButton__actionPerformed(e);
        }
    });
    colDataHighBackFalseButton_.setPreferredSize(new Dimension(25, 25));
    colDataHighBackFalseButton_.setBackground(Color.RED);
    colDataHighBackFalseButton_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colDataHighBackFalseButton__actionPerformed(e);
        }
    });
    colDataHighColorBackButtonPanel.add(colDataHighBackTrueLabel_);
    colDataHighColorBackButtonPanel.add(colDataHighBackTrueButton_);
    colDataHighColorBackButtonPanel.add(Box.createHorizontalStrut(5));
    colDataHighColorBackButtonPanel.add(colDataHighBackFalseLabel_);
    colDataHighColorBackButtonPanel.add(colDataHighBackFalseButton_);

    // Now fill in panels for Rows and Columns
    numRowPanel_ = new JPanel();
    ((FlowLayout)numRowPanel_.getLayout()).setAlignment(FlowLayout.LEFT);
    numRowPanel_.add(numRowsLabel_);
    numRowPanel_.add(numRowsText_);
    JPanel rowButtonPanel = new JPanel();
    ((FlowLayout)rowButtonPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    rowButtonPanel.add(appendRowButton_);
    rowButtonPanel.add(insertRowButton_);
    rowButtonPanel.add(deleteRowButton_);

    // Put the Row Labels components into an inner panel
    JPanel rowLabelsInnerPanel = new JPanel();
    rowLabelsInnerPanel.setLayout(new GridBagLayout());
    rowLabelsInnerPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
    // Add components
    rowLabelsInnerPanel.add(rowLabelVisibleCheck_,
        new GridBagConstraints(0, 0, 2, 1, 0, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               new Insets(5, 5, 0, 0), 0, 0));
    rowLabelsInnerPanel.add(rowLabelTextColorButton_,
        new GridBagConstraints(0, 1, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 5, 0), 0, 0));
    // Despite its name this label is the text-colour caption of the row labels section;
    // colLabelTextColorLabel_ is the column one.
    rowLabelsInnerPanel.add(colLabelTextColorLabel_1,
        new GridBagConstraints(1, 1, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 5, 0), 0, 0));
    rowLabelsInnerPanel.add(rowLabelFontButton_,
        new GridBagConstraints(2, 0, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 15, 0, 0), 0, 0));
    rowLabelsInnerPanel.add(rowLabelFontLabel_,
        new GridBagConstraints(3, 0, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 0, 10), 0, 0));
    rowLabelsInnerPanel.add(rowLabelBkgrndColorButton_,
        new GridBagConstraints(2, 1, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 15, 5, 0), 0, 0));
    rowLabelsInnerPanel.add(rowLabelBdgrndColorLabel_,
        new GridBagConstraints(3, 1, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 5, 10), 0, 0));
    // Add inner panel to Row Labels outer panel
    rowLabelsPanel_.add(rowLabelsInnerPanel, BorderLayout.CENTER);
    
    // Per-row settings stacked top to bottom: precision, boolean cell type, true/false colours,
    // editable, text colour, background colour, font, then data highlighting.
    JPanel perPanelInnerPanel = new JPanel(new VerticalFlowLayout(VerticalFlowLayout.TOP));
    perPanelInnerPanel.setBorder(new EmptyBorder(-5, -5, -5, -5));

    rowLabelText_.setPreferredSize(new Dimension(80, 22));
    JPanel rowPrecPanel = new JPanel();
    ((FlowLayout)rowPrecPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    rowPrecPanel.add(rowRealPrecisionLabel_);
    rowPrecPanel.add(rowRealPrecisionText_);
    rowRealPrecisionText_.setPreferredSize(new Dimension(30, 22));
    rowPrecPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perPanelInnerPanel.add(rowPrecPanel);
    JPanel rowBoolPanel = new JPanel();
    ((FlowLayout)rowBoolPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    rowBoolPanel.add(rowBooleanCellLabel_);
    rowBoolPanel.add(rowBooleanCombo_);
    rowBoolPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perPanelInnerPanel.add(rowBoolPanel);
    JPanel rowBoolColorPanel = new JPanel();
    ((FlowLayout)rowBoolColorPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    rowBoolColorPanel.add(rowTrueColorLabel_);
    rowBoolColorPanel.add(rowTrueColorButton_);
    rowBoolColorPanel.add(Box.createHorizontalStrut(10));
    rowBoolColorPanel.add(rowFalseColorLabel_);
    rowBoolColorPanel.add(rowFalseColorButton_);
    rowBoolColorPanel.setBorder(new EmptyBorder(-5, 20, -5, 0));    
    perPanelInnerPanel.add(rowBoolColorPanel);
    // Replaces the zero EmptyBorder set earlier so the checkbox is indented 10 pixels to line up
    // with the flow-layout rows above and below it.
    rowEditableCheck_.setBorder(new EmptyBorder(0, 10, 0, 0));
    perPanelInnerPanel.add(rowEditableCheck_);
    JPanel rowCellTextColorPanel = new JPanel();
    ((FlowLayout)rowCellTextColorPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    rowCellTextColorPanel.add(rowCellTextColorButton_);
    rowCellTextColorPanel.add(rowCellTextColorLabel_);
    rowCellTextColorPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perPanelInnerPanel.add(rowCellTextColorPanel);
    JPanel rowCellBackColorPanel = new JPanel();
    ((FlowLayout)rowCellBackColorPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    rowCellBackColorPanel.add(rowCellBkgrndColorButton_);
    rowCellBackColorPanel.add(rowCellBkgrndColorLabel_);
    rowCellBackColorPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perPanelInnerPanel.add(rowCellBackColorPanel);
    JPanel rowCellFontPanel = new JPanel();
    ((FlowLayout)rowCellFontPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    rowCellFontPanel.add(rowCellFontButton_);
    rowCellFontPanel.add(rowCellFontLabel_);
    rowCellFontPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perPanelInnerPanel.add(rowCellFontPanel);

    // Data Highlighting
    perPanelInnerPanel.add(rowDataHighSection);

    perRowPanel_.add(perPanelInnerPanel);
    
    // Holds the current-row selector with its label field, and under it the apply-all box. It sits
    // above the per-row panel, whose title changes with that box.
    JPanel allRowPanel = new JPanel(new VerticalFlowLayout(VerticalFlowLayout.TOP));
    JPanel currRowPanel = new JPanel();
    ((FlowLayout)currRowPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    currRowPanel.setBorder(new EmptyBorder(-5, -5, -5, -5));
    currRowPanel.add(rowSelectorLabel_);
    currRowPanel.add(rowSelectorCombo_);
    currRowPanel.add(Box.createHorizontalStrut(5));
    currRowPanel.add(rowLabelLabel_);
    currRowPanel.add(rowLabelText_);
    allRowPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    allRowPanel.add(currRowPanel);
    allRowPanel.add(rowDataApplyCB_);
    rowDataApplyCB_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          rowDataApplyCB__actionPerformed(e);
        }
    });
    // Order inside the rows section: count, append/insert/delete buttons, label styling,
    // current-row selector, then the per-row settings.
    rowPanel_.add(numRowPanel_);
    rowPanel_.add(rowButtonPanel);
    rowPanel_.add(rowLabelsPanel_);
    rowPanel_.add(allRowPanel);
    rowPanel_.add(perRowPanel_);

    JPanel numColPanel = new JPanel();
    ((FlowLayout)numColPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    numColPanel.add(numColsLabel_);
    numColPanel.add(numColsText_);

    JPanel colButtonPanel = new JPanel();
    ((FlowLayout)colButtonPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colButtonPanel.add(appendColButton_);
    colButtonPanel.add(insertColButton_);
    colButtonPanel.add(deleteColButton_);

    // Put the Column Labels components into an inner panel
    JPanel colLabelsInnerPanel = new JPanel();
    colLabelsInnerPanel.setLayout(new GridBagLayout());
    colLabelsInnerPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
    // Add components
    colLabelsInnerPanel.add(colLabelVisibleCheck_,
        new GridBagConstraints(0, 0, 2, 1, 0, 0, 
                               GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 
                               new Insets(5, 5, 0, 0), 0, 0));
    colLabelsInnerPanel.add(colLabelTextColorButton_,
        new GridBagConstraints(0, 1, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 5, 0), 0, 0));
    colLabelsInnerPanel.add(colLabelTextColorLabel_,
        new GridBagConstraints(1, 1, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 5, 0), 0, 0));
    colLabelsInnerPanel.add(colLabelFontButton_,
        new GridBagConstraints(2, 0, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 15, 0, 0), 0, 0));
    colLabelsInnerPanel.add(colLabelFontLabel_,
        new GridBagConstraints(3, 0, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 0, 10), 0, 0));
    colLabelsInnerPanel.add(colLabelBkgrndColorButton_,
        new GridBagConstraints(2, 1, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 15, 5, 0), 0, 0));
    colLabelsInnerPanel.add(colLabelBdgrndColorLabel_,
        new GridBagConstraints(3, 1, 1, 1, 0, 0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(5, 5, 5, 10), 0, 0));
    // Add inner panel to Column Labels outer panel
    colLabelsPanel_.add(colLabelsInnerPanel, BorderLayout.CENTER);
    // Per-column settings, in the same order as the row panel plus alignment and width before the
    // data-highlighting block.
    JPanel perColPanelInnerPanel = new JPanel(); 
    perColPanelInnerPanel.setLayout(new VerticalFlowLayout(VerticalFlowLayout.TOP));
    perColPanelInnerPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
    
    JPanel colLabelPanel = new JPanel();
    ((FlowLayout)colLabelPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colLabelPanel.add(colLabelLabel_);
    colLabelPanel.add(colLabelText_);
    colLabelText_.setPreferredSize(new Dimension(80, 22));
    JPanel colPrecPanel = new JPanel();
    ((FlowLayout)colPrecPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colPrecPanel.add(colRealPrecisionLabel_);
    colPrecPanel.add(colRealPrecisionText_);
    colRealPrecisionText_.setPreferredSize(new Dimension(30, 22));
    colPrecPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perColPanelInnerPanel.add(colPrecPanel);
    JPanel colBoolPanel = new JPanel();
    ((FlowLayout)colBoolPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colBoolPanel.add(colBooleanCellLabel_);
    colBoolPanel.add(colBooleanCombo_);
    colBoolPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perColPanelInnerPanel.add(colBoolPanel);
    JPanel colBoolColorPanel = new JPanel();
    ((FlowLayout)colBoolColorPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colBoolColorPanel.add(colTrueColorLabel_);
    colBoolColorPanel.add(colTrueColorButton_);
    colBoolColorPanel.add(Box.createHorizontalStrut(10));
    colBoolColorPanel.add(colFalseColorLabel_);
    colBoolColorPanel.add(colFalseColorButton_);
    colBoolColorPanel.setBorder(new EmptyBorder(-5, 20, -5, 0));
    perColPanelInnerPanel.add(colBoolColorPanel);
    // As for the row checkbox, this border replaces the earlier empty one to indent the editable
    // box by 10 pixels.
    colEditableCheck_.setBorder(new EmptyBorder(0, 10, 0, 0));
    perColPanelInnerPanel.add(colEditableCheck_);
    JPanel colCellTextColorPanel = new JPanel();
    ((FlowLayout)colCellTextColorPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colCellTextColorPanel.add(colCellTextColorButton_);
    colCellTextColorPanel.add(colCellTextColorLabel_);
    colCellTextColorPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perColPanelInnerPanel.add(colCellTextColorPanel);
    JPanel colCellBackColorPanel = new JPanel();
    ((FlowLayout)colCellBackColorPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colCellBackColorPanel.add(colCellBkgrndColorButton_);
    colCellBackColorPanel.add(colCellBkgrndColorLabel_);
    colCellBackColorPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perColPanelInnerPanel.add(colCellBackColorPanel);
    JPanel colCellFontPanel = new JPanel();
    ((FlowLayout)colCellFontPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colCellFontPanel.add(colCellFontButton_);
    colCellFontPanel.add(colCellFontLabel_);
    colCellFontPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perColPanelInnerPanel.add(colCellFontPanel);
    JPanel colAlignPanel = new JPanel();
    ((FlowLayout)colAlignPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colAlignPanel.add(colAlignLabel_);
    colAlignPanel.add(colAlignCombo_);
    colAlignPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perColPanelInnerPanel.add(colAlignPanel);
    JPanel colWidthPanel = new JPanel();
    ((FlowLayout)colWidthPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    colWidthPanel.add(colWidthLabel_);
    colWidthPanel.add(colWidthText_);
    colWidthText_.setPreferredSize(new Dimension(50, 22));
    colWidthPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    perColPanelInnerPanel.add(colWidthPanel);

    // Data Highlighting
    perColPanelInnerPanel.add(colDataHighSection);

    // Add inner panel to "Per Column" outer panel
    perColPanel_.add(perColPanelInnerPanel, BorderLayout.CENTER);

    // Current-column selector, label field and the apply-all box, mirroring allRowPanel on the
    // columns side.
    JPanel allColPanel = new JPanel(new VerticalFlowLayout(VerticalFlowLayout.TOP));
    JPanel currColOptionsPanel = new JPanel();
    ((FlowLayout)currColOptionsPanel.getLayout()).setAlignment(FlowLayout.LEFT);
    currColOptionsPanel.setBorder(new EmptyBorder(-5, -5, -5, -5));
    currColOptionsPanel.add(columnSelectorLabel_);
    currColOptionsPanel.add(columnSelectorCombo_);
    currColOptionsPanel.add(Box.createHorizontalStrut(5));
    currColOptionsPanel.add(colLabelLabel_);
    currColOptionsPanel.add(colLabelText_);
    allColPanel.setBorder(new EmptyBorder(-5, 0, -5, 0));
    allColPanel.add(currColOptionsPanel);
    allColPanel.add(colDataApplyCB_);
    colDataApplyCB_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          colDataApplyCB__actionPerformed(e);
        }
    });
    columnPanel_.add(numColPanel);
    columnPanel_.add(colButtonPanel);
    columnPanel_.add(colLabelsPanel_);
    columnPanel_.add(allColPanel);
    columnPanel_.add(perColPanel_);

    // Each text field below commits on both focus loss and Enter by calling one handle method,
    // which reads the selector's current index at that moment.
    colLabelText_.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
          handleColLabelText();
        }
    });
    colLabelText_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          handleColLabelText();
        }
    });

    colRealPrecisionText_.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
          handleColumnRealPrecisionText();
        }
    });
    colRealPrecisionText_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          handleColumnRealPrecisionText();
        }
    });
    rowRealPrecisionText_.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
          handleRowRealPrecisionText();
        }
    });
    rowRealPrecisionText_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          handleRowRealPrecisionText();
        }
    });
    rowLabelText_.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
          handleRowLabelText();
        }
    });
    rowLabelText_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          handleRowLabelText();
        }
    });
    colWidthText_.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
          handleColWidthText();
        }
    });
    colWidthText_.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          handleColWidthText();
        }
    });
  }
  /**
   * Binds the panel to a table and loads every widget from it. initializing_ brackets the whole
   * load so that the handlers fired by these programmatic changes skip their write-back. The call
   * order matters: tableUI_ must be set before anything reads it, and the selector combos must be
   * filled before setCurrColumn and setCurrRow read their selected index.
   */
  public void setupTable(TableUI_2 table) {
    initializing_ = true;
    tableUI_ = table;
    colLabelVisibleCheck_.setSelected(tableUI_.isColLabelsVisible());
    rowLabelVisibleCheck_.setSelected(tableUI_.isRowLabelsVisible());
    // JComboBox fires its action event on setSelectedIndex even when the index does not change.
    // typeCombo__actionPerformed therefore always runs its initializing branch here, swapping the
    // row-count widget and disabling the row controls for dynamic tables.
    typeCombo_.setSelectedIndex(tableUI_.getTableType());
    vertGridCheck_.setSelected(tableUI_.isVertGridVisible());
    horzGridCheck_.setSelected(tableUI_.isHorzGridVisible());
    gridColorButton_.setBackground(tableUI_.getGridColor());
    NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
    numColsText_.setText(numberFormatter.format(new Integer(tableUI_.getNumColumns())));
    // The first addItem into an empty combo selects it, so after this loop getSelectedIndex
    // returns 0 when there are columns and -1 when there are none.
    for (int i = 0; i < tableUI_.getNumColumns(); i++)
      columnSelectorCombo_.addItem(numberFormatter.format(new Integer(i+1)));
    // Loads column 0's settings when any column exists. With -1, setCurrColumn only records the
    // index.
    setCurrColumn(columnSelectorCombo_.getSelectedIndex());
    for (int i = 0; i < tableUI_.getNumRows(); i++)
      rowSelectorCombo_.addItem(numberFormatter.format(new Integer(i+1)));
    setCurrRow(rowSelectorCombo_.getSelectedIndex());
    // numRowsText_ shows the current row count and numRowsValue_ the maximum row count. Only one
    // of the two is in numRowPanel_, depending on the table type.
    numRowsText_.setText(numberFormatter.format(tableUI_.getNumRows()));
    numRowsValue_.setText(numberFormatter.format(tableUI_.getMaxNumberRows()));
    colLabelTextColorButton_.setBackground(tableUI_.getColLabelTextColor());
    rowLabelTextColorButton_.setBackground(tableUI_.getRowLabelTextColor());
    colLabelBkgrndColorButton_.setBackground(tableUI_.getColLabelBackgroundColor());
    rowLabelBkgrndColorButton_.setBackground(tableUI_.getRowLabelBackgroundColor());
    // Both label background buttons are usable only when the bean's getControlAppearance() returns
    // 1; for any other value they stay disabled.
    colLabelBkgrndColorButton_.setEnabled(tableUI_.getTableBean().getControlAppearance() == 1);
    rowLabelBkgrndColorButton_.setEnabled(tableUI_.getTableBean().getControlAppearance() == 1);
    colLabelFontButton_.setFont(tableUI_.getColLabelFont());
    rowLabelFontButton_.setFont(tableUI_.getRowLabelFont());
    rowMajorRadio_.setSelected(tableUI_.getRowMajor());
    colMajorRadio_.setSelected(!tableUI_.getRowMajor());
    colBooleanCombo_.setSelectedIndex(tableUI_.getColBooleanCellType(columnSelectorCombo_.getSelectedIndex()));
    // Guards an empty table: with no rows the index is -1 and the row boolean type is not loaded.
    if (rowSelectorCombo_.getSelectedIndex() >= 0) {
      rowBooleanCombo_.setSelectedIndex(tableUI_.getRowBooleanCellType(rowSelectorCombo_.getSelectedIndex()));
    }
    rowDataApplyCB_.setSelected(tableUI_.isRowApplyAll());
    colDataApplyCB_.setSelected(tableUI_.isColumnApplyAll());
    // Runs after every checkbox and combo is loaded, so the enabled states it computes reflect the
    // table, not the widget defaults.
    updateColRowStates();
    initializing_ = false;
  }
  /**
   * Records col and, when it is not -1, copies each per-column setting from the model into its
   * widget, then recomputes enabled states. Setting colBooleanCombo_ and the alignment combo fires
   * their handlers, which write the same values back; with apply-all checked those handlers spread
   * this column's boolean type and alignment to every column. The checkboxes are set with
   * setSelected, which fires no ActionEvent.
   */
  private void setCurrColumn(int col) {
    currColumn_ = col;
    if (currColumn_ != -1) {
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
      colRealPrecisionText_.setText(numberFormatter.format(new Integer(tableUI_.getColumnRealPrecision(col))));
      colLabelText_.setText(tableUI_.getColumnLabel(col));
      colEditableCheck_.setSelected(tableUI_.isColumnEditable(col));
      colCellTextColorButton_.setBackground(tableUI_.getColTextColor(col));
      colCellBkgrndColorButton_.setBackground(tableUI_.getColBackgroundColor(col));
      colCellFontButton_.setFont(tableUI_.getColCellFont(col));
      colTrueColorButton_.setBackground(tableUI_.getColTrueColor(col));
      colFalseColorButton_.setBackground(tableUI_.getColFalseColor(col));
      colBooleanCombo_.setSelectedIndex(tableUI_.getColBooleanCellType(col));
      colWidthText_.setText(numberFormatter.format(new Integer(tableUI_.getColumnWidth(col))));
      setColAlignCombo(col);
      // Data Highlighting
      colDataHighEnabledCB_.setSelected(tableUI_.getColDataHighEnabled(col));
      // The model keeps the watched row as a 1-based number, shown unchanged; for example,
      // watching the first row shows "1".
      colDataHighMonitorText_.setText(numberFormatter.format(new Integer(tableUI_.getRowToMonitor(col))));
      colDataHighTextTrueButton_.setBackground(tableUI_.getColTextHighTrueColor(col));
      colDataHighTextFalseButton_.setBackground(tableUI_.getColTextHighFalseColor(col));
      colDataHighBackTrueButton_.setBackground(tableUI_.getColBackHighTrueColor(col));
      colDataHighBackFalseButton_.setBackground(tableUI_.getColBackHighFalseColor(col));

      updateColRowStates();
    }
  }
  /**
   * Row counterpart of setCurrColumn: records row and, unless it is -1, loads the row's settings
   * into the per-row widgets. Setting rowBooleanCombo_ fires rowBooleanCombo__actionPerformed,
   * which writes the type back to this row, or to all rows when apply-all is on and no append or
   * insert is running.
   */
  private void setCurrRow(int row) {
    currRow_ = row;
    if (currRow_ != -1) {
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
      rowRealPrecisionText_.setText(numberFormatter.format(new Integer(tableUI_.getRowRealPrecision(currRow_))));
      rowLabelText_.setText(tableUI_.getRowLabel(currRow_));
      rowCellTextColorButton_.setBackground(tableUI_.getRowTextColor(currRow_));
      rowCellBkgrndColorButton_.setBackground(tableUI_.getRowBackgroundColor(currRow_));
      rowCellFontButton_.setFont(tableUI_.getRowCellFont(currRow_));
      rowTrueColorButton_.setBackground(tableUI_.getRowTrueColor(currRow_));
      rowFalseColorButton_.setBackground(tableUI_.getRowFalseColor(currRow_));
      rowBooleanCombo_.setSelectedIndex(tableUI_.getRowBooleanCellType(currRow_));
      rowEditableCheck_.setSelected(tableUI_.isRowEditable(currRow_));
      // Data Highlighting
      rowDataHighEnabledCB_.setSelected(tableUI_.getRowDataHighEnabled(currRow_));
      // The model's watched column is 1-based; a row watching the second column shows "2".
      rowDataHighMonitorText_.setText(numberFormatter.format(new Integer(tableUI_.getColToMonitor(currRow_))));
      rowDataHighTextTrueButton_.setBackground(tableUI_.getRowTextHighTrueColor(currRow_));
      rowDataHighTextFalseButton_.setBackground(tableUI_.getRowTextHighFalseColor(currRow_));
      rowDataHighBackTrueButton_.setBackground(tableUI_.getRowBackHighTrueColor(currRow_));
      rowDataHighBackFalseButton_.setBackground(tableUI_.getRowBackHighFalseColor(currRow_));

      updateColRowStates();
    }
  }
  /**
   * Adds a column at the end and selects it. num is the column count before the add, which is also
   * the new column's 0-based index. Example: with 3 columns, num is 3, the new column is index 3,
   * and with apply-all on it copies every setting from column 2. The selector then gets item "4"
   * and selects index 3, which loads the new column through setCurrColumn.
   */
  private void appendColumn() {
    addingRowOrCol_ = true;
    NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
    int num = tableUI_.getNumColumns();
    tableUI_.addColumn();
    // Tells the customizer about the new column before any settings are copied into it.
    customizer_.firePPTBeanCustomizerEvent(this);
    // num > 0 skips the copy when the table had no columns, since there would be no column num-1
    // to copy from.
    if (colDataApplyCB_.isSelected() && num > 0) {
      // Holding the table refresh during the batch lets many setter calls happen before one
      // refresh, once the hold is released.
      tableUI_.setHoldTableRefresh(true);
      updateAllColProps(num, num-1);
      tableUI_.setHoldTableRefresh(false);
    }
    columnSelectorCombo_.addItem(numberFormatter.format(new Integer(num+1)));
    columnSelectorCombo_.setSelectedIndex(num);
    numColsText_.setText(numberFormatter.format(tableUI_.getNumColumns()));
    addingRowOrCol_ = false;
  }
  /**
   * Row counterpart of appendColumn. num is the pre-add row count and the new row's index; with
   * apply-all on, the new row copies its settings from row num-1. Selecting the new index loads it
   * through the row selector handler while addingRowOrCol_ keeps row handlers from spreading
   * values to all rows.
   */
  private void appendRow() {
    addingRowOrCol_ = true;
    NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
    int num = tableUI_.getNumRows();
    tableUI_.addRow();
    numRowsText_.setText(numberFormatter.format(new Integer(tableUI_.getNumRows())));
    customizer_.firePPTBeanCustomizerEvent(this);
    if (rowDataApplyCB_.isSelected() && num > 0) {
      tableUI_.setHoldTableRefresh(true);
      updateAllRowProps(num, num-1);
      tableUI_.setHoldTableRefresh(false);
    }
    rowSelectorCombo_.addItem(numberFormatter.format(new Integer(num+1)));
    rowSelectorCombo_.setSelectedIndex(num);
    addingRowOrCol_ = false;
  }

  /**
   * Ignored while deleteColButton__actionPerformed rebuilds the selector, and that method loads
   * the final selection itself afterward.
   */
  private void columnSelectorCombo__actionPerformed(ActionEvent e) {
    if (!deletingCol_) 
      setCurrColumn(columnSelectorCombo_.getSelectedIndex());
  }

  /**
   * Appends a column and, when the table type is 0 (the dynamic type), also registers a cell
   * property for it in the bean. Example: with 2 columns, the new column is index 2. Its property
   * is named from the localized "Row1" text, a comma and column 2's label, has type String and
   * value "0" in the default locale, and sits at row 0, column 2. The customizer is notified a
   * second time after that.
   */
  private void appendColButton__actionPerformed(ActionEvent e) {
    appendColumn();
    if (tableUI_.getTableType() == 0) {
      NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
      tableUI_.getTableBean().insertDynamicColumn(tableUI_.getNumColumns()-1,
        new TableCellProperty(tableUI_.getTableBean(),
                              Localizer.getString("Table2_Control_Row1") + "," +
                              tableUI_.getColumnLabel(tableUI_.getNumColumns()-1),
                              String.class,
                              numberFormatter.format(new Integer(0)), 0,
                              tableUI_.getNumColumns()-1));
      customizer_.firePPTBeanCustomizerEvent(this);
    }
  }

  /**
   * Inserts a column before the selected one. After tableUI_.insertColumn(currCol) the new column
   * is at currCol and the old one moves to currCol+1, which is why apply-all copies from
   * currCol+1. Example: 4 columns with index 1 selected gives 5 columns, item "5" is appended,
   * index 1 is reselected, and that loads the new column.
   */
  private void insertColButton__actionPerformed(ActionEvent e) {
    addingRowOrCol_ = true;
    NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
    int currCol = columnSelectorCombo_.getSelectedIndex();
    tableUI_.insertColumn(currCol);
    if (colDataApplyCB_.isSelected()) {
      tableUI_.setHoldTableRefresh(true);
      updateAllColProps(currCol, currCol+1);
      tableUI_.setHoldTableRefresh(false);
    }
    // The selector items are just the numbers 1 to n, so adding the new highest number keeps them
    // correct wherever the column went.
    columnSelectorCombo_.addItem(numberFormatter.format(tableUI_.getNumColumns()));
    columnSelectorCombo_.setSelectedIndex(currCol);
    numColsText_.setText(numberFormatter.format(tableUI_.getNumColumns()));
    // For the dynamic type (index 0) the bean also gets a cell property at the inserted position,
    // named from the "Row1" text and the new column's label.
    if (tableUI_.getTableType() == 0) {
      tableUI_.getTableBean().insertDynamicColumn(currCol,
        new TableCellProperty(tableUI_.getTableBean(),
                              Localizer.getString("Table2_Control_Row1") + "," +
                              tableUI_.getColumnLabel(currCol), String.class,
                              numberFormatter.format(new Integer(0)), 0,
                              currCol));
    }
    customizer_.firePPTBeanCustomizerEvent(this);
    addingRowOrCol_ = false;
  }
  /**
   * Deletes the selected column, but only when more than one exists; otherwise it shows an error
   * dialog owned by this panel. Before deleting, it updates the rows' 1-based monitored column so
   * that data highlighting does not point at a column that is gone. In row-major mode the user may
   * have to confirm first, and an explicit No cancels the delete.
   */
  private void deleteColButton__actionPerformed(ActionEvent e) {
    boolean shouldDeleteColumn = true;
    if (tableUI_.getNumColumns() > 1) {
      int delCol = columnSelectorCombo_.getSelectedIndex(); // 0-based col to delete
      int columnDeleted = delCol+1; // 1-based column deleted
      // Set whenever some row's monitored column is changed below. It triggers the final pass that
      // sets the deleted column to 1 and refreshes the row widgets.
      boolean resetColToMonitor = false;        
      // Determine if data high enabled and used by any row
      if (rowMajorRadio_.isSelected()) {
        // Check if any row monitors the deleted column
        boolean anyRowMonitorThisCol = false;
        for (int i = 0; i < tableUI_.getNumRows(); i++) {
          // The enabled test reads rowDataHighEnabledCB_, which shows the setting of the currently
          // selected row. When it is checked the loop stops here and the user is asked to confirm.
          if (tableUI_.getColToMonitor(i) == columnDeleted) { // Row monitors deleted column  
            if (rowDataHighEnabledCB_.isSelected()) {
              // Invalid column to monitor now
              anyRowMonitorThisCol = true;
              break;
            }
            else {
              // Reset ColToMonitor to 1 to avoid invalid column
              resetColToMonitor = true;
            }
          }
          // If row is monitoring column to the right, decrease it
          // to keep associated with the same columns
          int monitoredCol = tableUI_.getColToMonitor(i);
          // Keeps each row on the same column after the delete. Example: deleting column 2
          // (columnDeleted 2) moves a row watching 3 to 2 and sets a row watching 2 to 1, while a
          // row watching 1 is left alone.
          if (columnDeleted < monitoredCol) {
            monitoredCol--; // 1-based col monitored now
            tableUI_.setColToMonitor(i, monitoredCol);
            resetColToMonitor = true;
          }
          else if (columnDeleted == monitoredCol) {
            monitoredCol = 1;
            tableUI_.setColToMonitor(i, monitoredCol);
            resetColToMonitor = true;
          }
        } // for i < tableUI_.getNumRows
        // If any row used this column for data highlighting, ask user to confirm deletion
        if (anyRowMonitorThisCol) {
          Object[] options = { Localizer.getString("Yes"),
                               Localizer.getString("No") };
          JOptionPane pane = new JOptionPane(Localizer.getString("Table2_Control_Delete_Col_Prompt"),
                                             JOptionPane.QUESTION_MESSAGE,
                                             JOptionPane.YES_NO_OPTION, null,
                                             options,options[0] );
          JDialog dialog = pane.createDialog(null,
              Localizer.getString("Table2_Control_Confirm_Delete"));
          dialog.setVisible(true);
          Object selectedValue = pane.getValue();
          // Only an explicit No cancels the delete. A Yes, or closing the dialog so the value is
          // null, lets the delete go ahead and forces the monitor reset.
          if(selectedValue != null && options[1].equals(selectedValue)) {
            shouldDeleteColumn = false;
          }
          else {
            resetColToMonitor = true; // Must reset col to Monitor
          }
        }
      }
      else
        resetColToMonitor = true; // Must reset col to Monitor
      // Points every row still watching the deleted column at column 1, then reloads the current
      // row so its monitor field shows the new value.
      if (resetColToMonitor) {
        for (int i = 0; i < tableUI_.getNumRows(); i++) {
          if (tableUI_.getColToMonitor(i) == columnDeleted)
            tableUI_.setColToMonitor(i, 1);
        }
        setCurrRow(currRow_);
      }
      if (shouldDeleteColumn) {
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        // The flag stops columnSelectorCombo__actionPerformed from reacting while the selector is
        // emptied and refilled. The bean's column property is removed before the column itself.
        deletingCol_ = true;
        tableUI_.getTableBean().removeColumnProperty(delCol);
        tableUI_.deleteColumn(delCol);
        columnSelectorCombo_.removeAllItems();
        for (int i = 1; i <= tableUI_.getNumColumns(); i++)
          columnSelectorCombo_.addItem(numberFormatter.format(new Integer(i)));
        deletingCol_ = false;
        // After the refill the first item is selected, so the panel shows column 0, or records -1
        // if no columns remain.
        setCurrColumn(columnSelectorCombo_.getSelectedIndex());
        numColsText_.setText(numberFormatter.format(new Integer(tableUI_.getNumColumns())));
        customizer_.firePPTBeanCustomizerEvent(this);
      }
    }
    else {
      Object[] options = { Localizer.getString("OK") };
      JOptionPane pane = new JOptionPane(Localizer.getString("Table2_Control_Col_Delete_Error"),
                                         JOptionPane.ERROR_MESSAGE,
                                         JOptionPane.DEFAULT_OPTION, null,
                                         options,options[0] );
      pane.setToolTipText(Localizer.getString("Table2_Control_Col_Delete_Error"));
      JDialog dialog = pane.createDialog(this,
          Localizer.getString("Table2_Control_Deletion_Error"));
      dialog.setVisible(true);
    }
  }

  /**
   * Writes the editable flag to every column when column apply-all is checked, otherwise only to
   * the selected column. The refresh hold wraps only the batch.
   */
  private void colEditableCheck__actionPerformed(ActionEvent e) {
    int currCol = columnSelectorCombo_.getSelectedIndex();
    if (colDataApplyCB_.isSelected()) {
      tableUI_.setHoldTableRefresh(true);
      for (int i = 0; i < tableUI_.getNumColumns(); i++)
        tableUI_.setColumnEditable(i, colEditableCheck_.isSelected());
      tableUI_.setHoldTableRefresh(false);
    }
    else
      tableUI_.setColumnEditable(currCol, colEditableCheck_.isSelected());
  }

  /**
   * setColumnLabel's boolean result decides whether the customizer is notified; when it returns
   * false, no event fires.
   */
  private void handleColLabelText() {
    int currCol = columnSelectorCombo_.getSelectedIndex();
    if (tableUI_.setColumnLabel(currCol, colLabelText_.getText()))
      customizer_.firePPTBeanCustomizerEvent(this);
  }
  /**
   * Parses the precision field through ConsoleUtils, passing the column's current precision as the
   * previous value. A null result ends the handler. A value that passes the range check with
   * bounds 0 and 10 is stored and the field is rewritten in locale format; for example, 3 becomes
   * "3" on the current column, or on every column with apply-all on.
   */
  private void handleColumnRealPrecisionText() {
    int currCol = columnSelectorCombo_.getSelectedIndex();
    int prevPrecision = tableUI_.getColumnRealPrecision(currCol);
    Number val =
      consoleUtils_.formatTextToInteger(Localizer.getString("Table2_Control_Table_Setup"),
                                        colRealPrecisionText_,
                                        new Integer(prevPrecision));
    if (val != null) {
      if (consoleUtils_.isIntegerTextInRange(Localizer.getString("Table2_Control_Table_Setup"),
                                             val, colRealPrecisionText_,
                                             prevPrecision, 0, 10)) {
        if (colDataApplyCB_.isSelected()) {
          tableUI_.setHoldTableRefresh(true);
          for (int i = 0; i < tableUI_.getNumColumns(); i++)
            tableUI_.setColumnRealPrecision(i, val.intValue());
          tableUI_.setHoldTableRefresh(false);
        }
        else
          tableUI_.setColumnRealPrecision(currCol, val.intValue());
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        colRealPrecisionText_.setText(numberFormatter.format(new Integer(val.intValue())));
      }
    }
  }
  /**
   * Row counterpart of the column precision handler with the same 0 to 10 range check. It does
   * nothing when no row is selected (index -1), and apply-all is skipped while addingRowOrCol_ is
   * set, so then only the current row changes.
   */
  private void handleRowRealPrecisionText() {
    if (rowSelectorCombo_.getSelectedIndex() >= 0) {
      int currRow = rowSelectorCombo_.getSelectedIndex();
      int prevPrecision = tableUI_.getRowRealPrecision(currRow);
      Number val =
        consoleUtils_.formatTextToInteger(Localizer.getString("Table2_Control_Table_Setup"),
                                      rowRealPrecisionText_,
                                      new Integer(prevPrecision));
      if (val != null) {
        if (consoleUtils_.isIntegerTextInRange(Localizer.getString("Table2_Control_Table_Setup"),
                                               val, rowRealPrecisionText_,
                                               prevPrecision, 0, 10)) {
          if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
            tableUI_.setHoldTableRefresh(true);
            for (int i = 0; i < tableUI_.getNumRows(); i++)
              tableUI_.setRowRealPrecision(i, val.intValue());
            tableUI_.setHoldTableRefresh(false);
          }
          else
            tableUI_.setRowRealPrecision(currRow, val.intValue());
          NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
          rowRealPrecisionText_.setText(numberFormatter.format(new Integer(val.intValue())));
        }
      }
    }
  }

  // Data Highlighting
  private void handleRowDataHighMonitorText() {
    int currRow = rowSelectorCombo_.getSelectedIndex();
    int prevCol = tableUI_.getColToMonitor(currRow);
    Number val =
      consoleUtils_.formatTextToInteger(Localizer.getString("Table2_Control_Table_Setup"),
                                        rowDataHighMonitorText_,
                                        new Integer(prevCol));
    if (val != null) {
      if (consoleUtils_.isIntegerTextInRange(Localizer.getString("Table2_Control_Table_Setup"),
                                             val, rowDataHighMonitorText_,
                                             prevCol, 1,
                                             tableUI_.getNumColumns())) {
        if (rowDataApplyCB_.isSelected()) {
          tableUI_.setHoldTableRefresh(true);
          for (int i = 0; i < tableUI_.getNumRows(); i++)
            tableUI_.setColToMonitor(i, val.intValue());
          tableUI_.setHoldTableRefresh(false);
        }
        else
          tableUI_.setColToMonitor(currRow, val.intValue());
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        rowDataHighMonitorText_.setText(numberFormatter.format(new Integer(val.intValue())));
      }
    }
  }

  /**
   * Inserts a row before the selected one, as insertColButton__actionPerformed does for columns.
   * The new row takes index currRow and, with apply-all on, copies from currRow+1, the row that
   * was selected. Selecting currRow again loads the new row. The bean's row property is inserted
   * afterward, then the customizer is notified.
   */
  private void insertRowButton__actionPerformed(ActionEvent e) {
    addingRowOrCol_ = true;
    NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
    int currRow = rowSelectorCombo_.getSelectedIndex();
    tableUI_.insertRow(currRow);
    if (rowDataApplyCB_.isSelected()) {
      tableUI_.setHoldTableRefresh(true);
      updateAllRowProps(currRow, currRow+1);
      tableUI_.setHoldTableRefresh(false);
    }
    rowSelectorCombo_.addItem(numberFormatter.format(new Integer(tableUI_.getNumRows())));
    rowSelectorCombo_.setSelectedIndex(currRow);
    numRowsText_.setText(numberFormatter.format(new Integer(tableUI_.getNumRows())));
    tableUI_.getTableBean().insertRowProperty(currRow);
    customizer_.firePPTBeanCustomizerEvent(this);
    addingRowOrCol_ = false;
  }

  /**
   * Deletes the selected row when more than one exists, otherwise it shows an error dialog. In
   * column-major mode with column highlighting checked, a column watching the deleted row triggers
   * a confirmation, and an explicit No keeps the row. Columns watching the deleted row are then
   * set to watch row 1. Unlike the column delete, columns watching a later row are not renumbered.
   */
  private void deleteRowButton__actionPerformed(ActionEvent e) {
    boolean shouldDeleteRow = true;
    if (tableUI_.getNumRows() > 1) {
      int delRow = rowSelectorCombo_.getSelectedIndex(); // 0-based row to delete
      // 1-based number of the row being deleted, in the same form as the columns' monitored row
      // values; deleting index 2 gives 3.
      int rowMonitored = delRow+1; // 1-based row deleted
      boolean resetRowToMonitor = false;
      // Determine if data high enabled and used by any column
      if (colMajorRadio_.isSelected()) {
        // Check if any col monitors the currRow
        boolean anyColMonitorThisRow = false;
        for (int i = 0; i < tableUI_.getNumColumns(); i++) {
          if (tableUI_.getRowToMonitor(i) == rowMonitored) { // Col monitors deleted row  
            if (colDataHighEnabledCB_.isSelected()) {
              // Invalid row to monitor now
              anyColMonitorThisRow = true;
              break;
            }
            else {
              // Reset RowToMonitor to 1 to avoid invalid row
              resetRowToMonitor = true;
            }
          }
        } // for i < tableUI_.getNumColumns
        // If any column used this row for data highlighting, ask user to confirm deletion
        if (anyColMonitorThisRow) {
          Object[] options = { Localizer.getString("Yes"),
                               Localizer.getString("No") };
          JOptionPane pane = new JOptionPane(Localizer.getString("Table2_Control_Delete_Row_Prompt"),
                                             JOptionPane.QUESTION_MESSAGE,
                                             JOptionPane.YES_NO_OPTION, null,
                                             options,options[0] );
          JDialog dialog = pane.createDialog(null,
              Localizer.getString("Table2_Control_Confirm_Delete"));
          dialog.setVisible(true);
          Object selectedValue = pane.getValue();
          if(selectedValue != null && options[1].equals(selectedValue)) {
            shouldDeleteRow = false;
          }
          else {
            resetRowToMonitor = true; // Must reset row to Monitor
          }
        }
      }
      else
        resetRowToMonitor = true; // Must reset row to Monitor
      // Resets columns that watched the deleted row to row 1, then reloads the current column so
      // its monitor field shows the change.
      if (resetRowToMonitor) {
        for (int i = 0; i < tableUI_.getNumColumns(); i++) {
          if (tableUI_.getRowToMonitor(i) == rowMonitored)
            tableUI_.setRowToMonitor(i, 1);
        }
        setCurrColumn(currColumn_);
      }
      if (shouldDeleteRow) {
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        // Suppresses rowSelectorCombo__actionPerformed while the selector is rebuilt. The bean's
        // row property is removed before the row.
        deletingRow_ = true;
        tableUI_.getTableBean().removeRowProperty(delRow);
        tableUI_.deleteRow(delRow);
        rowSelectorCombo_.removeAllItems();
        for (int i = 1; i <= tableUI_.getNumRows(); i++)
          rowSelectorCombo_.addItem(numberFormatter.format(new Integer(i)));
        deletingRow_ = false;
        // The rebuilt selector has its first item selected, so row 0 is loaded, or -1 is recorded
        // if no rows remain.
        setCurrRow(rowSelectorCombo_.getSelectedIndex());
        numRowsText_.setText(numberFormatter.format(new Integer(tableUI_.getNumRows())));
        customizer_.firePPTBeanCustomizerEvent(this);
      }
    }
    else {
      Object[] options = { Localizer.getString("OK") };
      JOptionPane pane = new JOptionPane(Localizer.getString("Table2_Control_Row_Delete_Error"),
                                         JOptionPane.ERROR_MESSAGE,
                                         JOptionPane.DEFAULT_OPTION, null,
                                         options, options[0] );
      pane.setToolTipText(Localizer.getString("Table2_Control_Row_Delete_Error"));
      JDialog dialog = pane.createDialog(this,
          Localizer.getString("Table2_Control_Deletion_Error"));
      dialog.setVisible(true);
    }
  }

  private void appendRowButton__actionPerformed(ActionEvent e) {
    appendRow();
  }

  /**
   * Opens a colour chooser starting at the current row's text colour. A cancel returns null and
   * changes nothing. Otherwise the colour goes to every row with apply-all on (unless an append or
   * insert is running) or to the current row, and the swatch button takes the colour as its
   * background.
   */
  private void rowCellTextColorButton__actionPerformed(ActionEvent e) {
    Color textColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Row_Cell_Text_Color"),
        tableUI_.getRowTextColor(currRow_));
    if (textColor != null) {
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowTextColor(i, textColor);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setRowTextColor(currRow_, textColor);
      rowCellTextColorButton_.setBackground(textColor);
    }
  }
  /**
   * Same pattern as the text colour handler, applied to the row cell background colour.
   */
  private void rowCellBkgrndColorButton__actionPerformed(ActionEvent e) {
    Color backgroundColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Row_Cell_Background_Color"),
        tableUI_.getRowBackgroundColor(currRow_));
    if (backgroundColor != null) {
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowBackgroundColor(i, backgroundColor);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setRowBackgroundColor(currRow_, backgroundColor);
      rowCellBkgrndColorButton_.setBackground(backgroundColor);
    }
  }
  // Data Highlighting
  private void rowDataHighTextTrueButton__actionPerformed(ActionEvent e) {
    Color textColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Row_High_Text_True_Color"),
        tableUI_.getRowTextHighTrueColor(currRow_));
    if (textColor != null) {
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowTextHighTrueColor(i, textColor);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setRowTextHighTrueColor(currRow_, textColor);
      rowDataHighTextTrueButton_.setBackground(textColor);
    }
  }
  // Data Highlighting
  private void rowDataHighTextFalseButton__actionPerformed(ActionEvent e) {
    Color textColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Row_High_Text_False_Color"),
        tableUI_.getRowTextHighFalseColor(currRow_));
    if (textColor != null) {
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowTextHighFalseColor(i, textColor);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setRowTextHighFalseColor(currRow_, textColor);
      rowDataHighTextFalseButton_.setBackground(textColor);
    }
  }
  // Data Highlighting
  private void rowDataHighBackTrueButton__actionPerformed(ActionEvent e) {
    Color color = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Row_High_Back_True_Color"),
        tableUI_.getRowBackHighTrueColor(currRow_));
    if (color != null) {
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowBackHighTrueColor(i, color);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setRowBackHighTrueColor(currRow_, color);
      rowDataHighBackTrueButton_.setBackground(color);
    }
  }
  // Data Highlighting
  private void rowDataHighBackFalseButton__actionPerformed(ActionEvent e) {
    Color color = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Row_High_Back_False_Color"),
        tableUI_.getRowBackHighFalseColor(currRow_));
    if (color != null) {
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowBackHighFalseColor(i, color);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setRowBackHighFalseColor(currRow_, color);
      rowDataHighBackFalseButton_.setBackground(color);
    }
  }
  // Data Highlighting
  private void colDataHighTextTrueButton__actionPerformed(ActionEvent e) {
    Color textColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Column_High_Text_True_Color"),
        tableUI_.getColTextHighTrueColor(currColumn_));
    if (textColor != null) {
      if (colDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
          tableUI_.setColTextHighTrueColor(i, textColor);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setColTextHighTrueColor(currColumn_, textColor);
      colDataHighTextTrueButton_.setBackground(textColor);
    }
  }
  // Data Highlighting
  private void colDataHighTextFalseButton__actionPerformed(ActionEvent e) {
    Color textColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Column_High_Text_False_Color"),
        tableUI_.getColTextHighFalseColor(currColumn_));
    if (textColor != null) {
      if (colDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
          tableUI_.setColTextHighFalseColor(i, textColor);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setColTextHighFalseColor(currColumn_, textColor);
      colDataHighTextFalseButton_.setBackground(textColor);
    }
  }
  // Data Highlighting
  private void colDataHighBackTrueButton__actionPerformed(ActionEvent e) {
    Color color = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Column_High_Back_True_Color"),
        tableUI_.getColBackHighTrueColor(currColumn_));
    if (color != null) {
      if (colDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
          tableUI_.setColBackHighTrueColor(i, color);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setColBackHighTrueColor(currColumn_, color);
      colDataHighBackTrueButton_.setBackground(color);
    }
  }
  // Data Highlighting
  private void colDataHighBackFalseButton__actionPerformed(ActionEvent e) {
    Color color = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Column_High_Back_False_Color"),
        tableUI_.getColBackHighFalseColor(currColumn_));
    if (color != null) {
      if (colDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
          tableUI_.setColBackHighFalseColor(i, color);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setColBackHighFalseColor(currColumn_, color);
      colDataHighBackFalseButton_.setBackground(color);
    }
  }
  /**
   * Ignored while deleteRowButton__actionPerformed rebuilds the selector; otherwise it loads the
   * newly selected row, or records -1 when the combo empties.
   */
  private void rowSelectorCombo__actionPerformed(ActionEvent e) {
    if (!deletingRow_)
      setCurrRow(rowSelectorCombo_.getSelectedIndex());
  }

  /**
   * Recomputes enabled states first, so the column label field follows the checkbox, then tells
   * the table whether column labels are visible.
   */
  private void colLabelVisibleCheck__actionPerformed(ActionEvent e) {
    updateColRowStates();
    tableUI_.setColLabelsVisible(colLabelVisibleCheck_.isSelected());
  }

  private void rowLabelVisibleCheck__actionPerformed(ActionEvent e) {
    updateColRowStates();
    tableUI_.setRowLabelsVisible(rowLabelVisibleCheck_.isSelected());
  }

  /**
   * Skipped during setupTable. Applies the highlight-enabled flag to the current row or, with
   * apply-all, to every row. It then recomputes enabled states so the monitor field and colour
   * buttons follow the flag.
   */
  private void rowDataHighEnabledCB__actionPerformed(ActionEvent e) {
    if (!initializing_) {
      int currRow = rowSelectorCombo_.getSelectedIndex();
      if (rowDataApplyCB_.isSelected()) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowDataHighEnabled(i,
            rowDataHighEnabledCB_.isSelected());
        tableUI_.setHoldTableRefresh(false);
      }
      else {
        tableUI_.setRowDataHighEnabled(currRow,
          rowDataHighEnabledCB_.isSelected());
      }
      updateColRowStates();
    }
  }
  /**
   * Column counterpart of the row highlight-enabled handler. updateColRowStates also needs
   * column-major mode before it enables the column's highlight controls.
   */
  private void colDataHighEnabledCB__actionPerformed(ActionEvent e) {
    if (!initializing_) {
      int currCol = columnSelectorCombo_.getSelectedIndex();
      if (colDataApplyCB_.isSelected()) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
          tableUI_.setColDataHighEnabled(i,
            colDataHighEnabledCB_.isSelected());
        tableUI_.setHoldTableRefresh(false);
      }
      else {
        tableUI_.setColDataHighEnabled(currCol,
          colDataHighEnabledCB_.isSelected());
      }
      updateColRowStates();
    }
  }

  /**
   * Checking the box first asks for confirmation; an explicit No unchecks it and leaves everything
   * else alone. Otherwise the panel title and model flag are updated, and on a check the current
   * column's settings are copied to every column. Example: with 3 columns and column 1 selected,
   * updateAllColProps runs for columns 0, 1 and 2, all copying from column 1.
   */
  private void colDataApplyCB__actionPerformed(ActionEvent e) {
    if (!initializing_) {
      boolean update = true;
      if (colDataApplyCB_.isSelected()) {
        Object[] options = { Localizer.getString("Yes"),
                             Localizer.getString("No") };
        JOptionPane pane = new JOptionPane(Localizer.getString("Table2_Control_Col_Apply_All_Prompt1") + "\n" +
                                           Localizer.getString("Table2_Control_Col_Apply_All_Prompt2"),
                                           JOptionPane.QUESTION_MESSAGE,
                                           JOptionPane.YES_NO_OPTION, null,
                                           options,options[0] );
        JDialog dialog = pane.createDialog(null,
            Localizer.getString("Table2_Control_Confirm_Table_Change"));
        dialog.setVisible(true);
        Object selectedValue = pane.getValue();
        if(selectedValue != null && options[1].equals(selectedValue)) {
          colDataApplyCB_.setSelected(false);
          update = false;
        }
      }
      if (update) {
        updateColRowStates();
        tableUI_.setColumnApplyAll(colDataApplyCB_.isSelected());
        if (colDataApplyCB_.isSelected()) {
          tableUI_.setHoldTableRefresh(true);
          for (int i = 0; i < tableUI_.getNumColumns(); i++)
            updateAllColProps(i, currColumn_);
          tableUI_.setHoldTableRefresh(false);
        }
      }
    }
  }

  /**
   * Row counterpart of colDataApplyCB__actionPerformed. The prompt and the copy from currRow_ to
   * every row are skipped while addingRowOrCol_ is set, but the model flag and the panel title
   * still follow the checkbox.
   */
  private void rowDataApplyCB__actionPerformed(ActionEvent e) {
    if (!initializing_) {
      boolean update = true;
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        Object[] options = { Localizer.getString("Yes"),
                             Localizer.getString("No") };
        JOptionPane pane = new JOptionPane(Localizer.getString("Table2_Control_Row_Apply_All_Prompt1") + "\n" +
                                           Localizer.getString("Table2_Control_Row_Apply_All_Prompt2"),
                                           JOptionPane.QUESTION_MESSAGE,
                                           JOptionPane.YES_NO_OPTION, null,
                                           options,options[0] );
        JDialog dialog = pane.createDialog(null,
            Localizer.getString("Table2_Control_Confirm_Table_Change"));
        dialog.setVisible(true);
        Object selectedValue = pane.getValue();
        if(selectedValue != null && options[1].equals(selectedValue)) {
          rowDataApplyCB_.setSelected(false);
          update = false;
        }
      }
      if (update) {
        updateColRowStates();
        tableUI_.setRowApplyAll(rowDataApplyCB_.isSelected());
        if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
          tableUI_.setHoldTableRefresh(true);
          for (int i = 0; i < tableUI_.getNumRows(); i++)
            updateAllRowProps(i, currRow_);
          tableUI_.setHoldTableRefresh(false);
        }
      }
    }
  }

  /**
   * Copies one row's cell format (precision, boolean type and colours, editable, text and
   * background colour, font) and its data-highlighting settings onto another row. The row label is
   * not copied. The callers wrap it in setHoldTableRefresh.
   */
  private void updateAllRowProps(int rowToSet, int rowToCopyFrom) {
    tableUI_.setRowRealPrecision(rowToSet, tableUI_.getRowRealPrecision(rowToCopyFrom));
    tableUI_.setRowBooleanCellType(rowToSet, tableUI_.getRowBooleanCellType(rowToCopyFrom));
    tableUI_.setRowTrueColor(rowToSet, tableUI_.getRowTrueColor(rowToCopyFrom));
    tableUI_.setRowFalseColor(rowToSet, tableUI_.getRowFalseColor(rowToCopyFrom));
    tableUI_.setRowEditable(rowToSet, tableUI_.isRowEditable(rowToCopyFrom));
    tableUI_.setRowTextColor(rowToSet, tableUI_.getRowTextColor(rowToCopyFrom));
    tableUI_.setRowBackgroundColor(rowToSet, tableUI_.getRowBackgroundColor(rowToCopyFrom));
    tableUI_.setRowCellFont(rowToSet, tableUI_.getRowCellFont(rowToCopyFrom));
    // Data Highlighting
    tableUI_.setRowDataHighEnabled(rowToSet, tableUI_.getRowDataHighEnabled(rowToCopyFrom));
    tableUI_.setColToMonitor(rowToSet, tableUI_.getColToMonitor(rowToCopyFrom));
    tableUI_.setRowTextHighTrueColor(rowToSet, tableUI_.getRowTextHighTrueColor(rowToCopyFrom));
    tableUI_.setRowTextHighFalseColor(rowToSet, tableUI_.getRowTextHighFalseColor(rowToCopyFrom));
    tableUI_.setRowBackHighTrueColor(rowToSet, tableUI_.getRowBackHighTrueColor(rowToCopyFrom));
    tableUI_.setRowBackHighFalseColor(rowToSet, tableUI_.getRowBackHighFalseColor(rowToCopyFrom));
  }
  /**
   * Column version of updateAllRowProps that also copies alignment and width. The label is left
   * alone, so copied columns keep their own names.
   */
  private void updateAllColProps(int colToSet, int colToCopyFrom) {
    tableUI_.setColumnRealPrecision(colToSet, tableUI_.getColumnRealPrecision(colToCopyFrom));
    tableUI_.setColBooleanCellType(colToSet, tableUI_.getColBooleanCellType(colToCopyFrom));
    tableUI_.setColTrueColor(colToSet, tableUI_.getColTrueColor(colToCopyFrom));
    tableUI_.setColFalseColor(colToSet, tableUI_.getColFalseColor(colToCopyFrom));
    tableUI_.setColumnEditable(colToSet, tableUI_.isColumnEditable(colToCopyFrom));
    tableUI_.setColTextColor(colToSet, tableUI_.getColTextColor(colToCopyFrom));
    tableUI_.setColBackgroundColor(colToSet, tableUI_.getColBackgroundColor(colToCopyFrom));
    tableUI_.setColCellFont(colToSet, tableUI_.getColCellFont(colToCopyFrom));
    tableUI_.setColumnAlign(colToSet, tableUI_.getColumnAlign(colToCopyFrom));
    tableUI_.setColumnWidth(colToSet, tableUI_.getColumnWidth(colToCopyFrom));
    // Data Highlighting
    tableUI_.setColDataHighEnabled(colToSet, tableUI_.getColDataHighEnabled(colToCopyFrom));
    tableUI_.setRowToMonitor(colToSet, tableUI_.getRowToMonitor(colToCopyFrom));
    tableUI_.setColTextHighTrueColor(colToSet, tableUI_.getColTextHighTrueColor(colToCopyFrom));
    tableUI_.setColTextHighFalseColor(colToSet, tableUI_.getColTextHighFalseColor(colToCopyFrom));
    tableUI_.setColBackHighTrueColor(colToSet, tableUI_.getColBackHighTrueColor(colToCopyFrom));
    tableUI_.setColBackHighFalseColor(colToSet, tableUI_.getColBackHighFalseColor(colToCopyFrom));
  }

  /**
   * Column label colours are table-wide, so this handler has no apply-all branch. A cancelled
   * chooser returns null and changes nothing.
   */
  private void colLabelTextColorButton__actionPerformed(ActionEvent e) {
    Color textColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Column_Label_Text_Color"),
        tableUI_.getColLabelTextColor());
    if (textColor != null) {
      tableUI_.setColLabelTextColor(textColor);
      colLabelTextColorButton_.setBackground(textColor);
    }
  }

  /**
   * The label background button is enabled in setupTable only for control appearance 1, so this
   * handler is reached only then.
   */
  private void colLabelBkgrndColorButton__actionPerformed(ActionEvent e) {
    Color backgroundColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Column_Label_Background_Color"),
        tableUI_.getColLabelBackgroundColor());
    if (backgroundColor != null) {
      tableUI_.setColLabelBackgroundColor(backgroundColor);
      colLabelBkgrndColorButton_.setBackground(backgroundColor);
    }
  }

  /**
   * Offers every font family installed on the local machine, plus the fixed size list. The dialog
   * gets a fresh JFrame as its owner. Only a getOption() result of 0 applies the chosen font, to
   * the table and to the button's own font as a preview.
   */
  private void colLabelFontButton__actionPerformed(ActionEvent e) {
    int[] fontSizes = {8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72};
    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    String[] fontNames = ge.getAvailableFontFamilyNames();
    FontDialog fontDialog = new FontDialog(new JFrame(), fontNames, fontSizes,
                                           tableUI_.getColLabelFont());
    fontDialog.setVisible(true);
    if (fontDialog.getOption() == 0) {
      tableUI_.setColLabelFont(fontDialog.getNewFont());
      colLabelFontButton_.setFont(fontDialog.getNewFont());
    }
  }
  /**
   * Same font dialog as the label font handler, started from the current column's cell font. With
   * apply-all the chosen font is set on every column.
   */
  private void colCellFontButton__actionPerformed(ActionEvent e) {
    int[] fontSizes = {8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72};
    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    String[] fontNames = ge.getAvailableFontFamilyNames();
    FontDialog fontDialog = new FontDialog(new JFrame(), fontNames, fontSizes,
                                           tableUI_.getColCellFont(currColumn_));
    fontDialog.setVisible(true);
    if (fontDialog.getOption() == 0) {
      if (colDataApplyCB_.isSelected()) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
          tableUI_.setColCellFont(i, fontDialog.getNewFont());
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setColCellFont(currColumn_, fontDialog.getNewFont());
      colCellFontButton_.setFont(fontDialog.getNewFont());
    }
  }

  /**
   * Grid colour applies to the whole table; a cancelled chooser leaves it unchanged.
   */
  private void gridColorButton__actionPerformed(ActionEvent e) {
    Color gridColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Select_Grid_Color"), tableUI_.getGridColor());
    if (gridColor != null) {
      tableUI_.setGridColor(gridColor);
      gridColorButton_.setBackground(gridColor);
    }
  }

  /**
   * With both grid directions hidden the colour has no visible effect, so its button is disabled.
   * Both flags are written on every call, whichever box changed.
   */
  private void gridCheck__actionPerformed(ActionEvent e) {
    if (!vertGridCheck_.isSelected() && !horzGridCheck_.isSelected())
      gridColorButton_.setEnabled(false);
    else
      gridColorButton_.setEnabled(true);
    tableUI_.setHorzGridVisible(horzGridCheck_.isSelected());
    tableUI_.setVertGridVisible(vertGridCheck_.isSelected());
  }

  /**
   * Skipped during setupTable. Stores the selected boolean cell type for the current column or all
   * columns, then recomputes states, since the true/false colour buttons are enabled only for the
   * indicator-light type.
   */
  private void colBooleanCombo__actionPerformed(ActionEvent e) {
    if (!initializing_) {
      if (colDataApplyCB_.isSelected()) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
          tableUI_.setColBooleanCellType(i, colBooleanCombo_.getSelectedIndex());
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setColBooleanCellType(currColumn_, colBooleanCombo_.getSelectedIndex());
      updateColRowStates();
    }
  }

  /**
   * Handles table type changes. Outside initialization, choosing index 0 (dynamic) asks the user
   * first, then rebuilds the table as one row and two columns with row apply-all forced on.
   * Choosing the other type renames every cell for static use. During setupTable it only lays out
   * the row controls for the loaded type. In all paths the row-structure controls end up enabled
   * only for a static table.
   */
  private void typeCombo__actionPerformed(ActionEvent e) {
    NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
    boolean staticTable = true;
    if (!initializing_) {
      if (typeCombo_.getSelectedIndex() == 0) {
        Object[] options = { Localizer.getString("Yes"),
                             Localizer.getString("No") };
        JOptionPane pane = new JOptionPane(Localizer.getString("Table2_Control_Dynamic_Table_Prompt1") + "\n" +
                                           Localizer.getString("Table2_Control_Dynamic_Table_Prompt2"),
                                           JOptionPane.QUESTION_MESSAGE,
                                           JOptionPane.YES_NO_OPTION, null,
                                           options,options[0] );
        JDialog dialog = pane.createDialog(null,
            Localizer.getString("Table2_Control_Confirm_Table_Change"));
        dialog.setVisible(true);
        Object selectedValue = pane.getValue();
        // Only an explicit Yes converts the table. A No or a closed dialog falls to the else
        // branch, which reselects index 1; that reselection fires this handler again through its
        // static branch.
        if(selectedValue != null && options[0].equals(selectedValue)) {
          staticTable = false;
          // Before the rows are deleted, the first row's setup is kept in the table as the last
          // dynamic row setup, when there is one.
          if (tableUI_.getNumRows() > 0)
            tableUI_.setLastDynamicRowSetup((TableRowSetup_2)tableUI_.getRowData().get(0));
          tableUI_.getTableBean().removeAllRowProperties();
          tableUI_.deleteAllRows();
          tableUI_.deleteAllColumns();
          // Emptying the selectors fires their handlers with index -1, so currRow_ and currColumn_
          // become -1 until the rows and columns are appended below.
          rowSelectorCombo_.removeAllItems();
          columnSelectorCombo_.removeAllItems();
          numRowPanel_.remove(numRowsText_);
          numRowPanel_.add(numRowsValue_);
          // Dynamic tables always run with row apply-all on, so the appended row and later row
          // edits apply uniformly.
          rowDataApplyCB_.setSelected(true);
          tableUI_.setRowApplyAll(rowDataApplyCB_.isSelected());
          // Appends run before setTableType, so appendColumn here adds no dynamic cell properties;
          // those are added only by appendColButton__actionPerformed.
          appendRow();
          appendColumn();
          appendColumn();
          tableUI_.setTableType(typeCombo_.getSelectedIndex());
          // The single row of the new table watches column 1 for highlighting.
          tableUI_.setColToMonitor(0, 1);
          // Row labels are hidden for a dynamic table
					rowLabelVisibleCheck_.setSelected(false);
          // setSelected fires no ActionEvent, so the handler is called directly to hide the row
          // labels in the table and update the label field.
          rowLabelVisibleCheck__actionPerformed(new ActionEvent(rowLabelVisibleCheck_, 0, null));
          customizer_.firePPTBeanCustomizerEvent(this);
        }
        else {
          typeCombo_.setSelectedIndex(1);
          tableUI_.setTableType(typeCombo_.getSelectedIndex());
        }
      }
      else {
        tableUI_.setTableType(typeCombo_.getSelectedIndex());
        numRowPanel_.remove(numRowsValue_);
        numRowPanel_.add(numRowsText_);
        numRowsText_.setText(numberFormatter.format(new Integer(tableUI_.getNumRows())));
				// Modify the cell names for all rows and columns
        Vector dataVector = tableUI_.getTableData();
        Vector columns = tableUI_.getColumnData();
				for (int r = 0; r < dataVector.size(); r++) {
				  int rowNum = r+1;
					Vector rowData = (Vector)dataVector.get(r);
					for (int c = 0; c < rowData.size(); c++) {
					  ((TableCellProperty)rowData.get(c)).setRow(r);
            String colName = ((TableColumnSetup_2)columns.get(c)).getLabel();
            ((TableCellProperty)rowData.get(c)).setName(Localizer.getString("Table2_Control_Row")+
									rowNum + Localizer.getString("Table2_Control_Delimeter") +colName);
					}
				}
        customizer_.firePPTBeanCustomizerEvent(this);
      }
      // For a static table the row selector, apply-all and row edit buttons become usable; for a
      // dynamic one they stay disabled because the row count is not edited here.
      rowSelectorCombo_.setEnabled(staticTable);
      rowDataApplyCB_.setEnabled(staticTable);
      appendRowButton_.setEnabled(staticTable);
      insertRowButton_.setEnabled(staticTable);
      deleteRowButton_.setEnabled(staticTable);
      rowLabelVisibleCheck_.setEnabled(staticTable);
    }
    else { // set initial state while initializing
      // During setupTable a dynamic table only gets its widget state set: apply-all on, max-rows
      // field shown, row labels hidden. No rows or columns are deleted or added.
      if (typeCombo_.getSelectedIndex() == 0) {
        staticTable = false;
        rowDataApplyCB_.setSelected(true);
        tableUI_.setRowApplyAll(rowDataApplyCB_.isSelected());
        numRowPanel_.remove(numRowsText_);
        numRowPanel_.add(numRowsValue_);
        // Row labels are hidden for a dynamic table
				rowLabelVisibleCheck_.setSelected(false);
        rowLabelVisibleCheck__actionPerformed(new ActionEvent(rowLabelVisibleCheck_, 0, null));
      }
      else {
        numRowPanel_.remove(numRowsValue_);
        numRowPanel_.add(numRowsText_);
        numRowsText_.setText(numberFormatter.format(new Integer(tableUI_.getNumRows())));
      }
      rowSelectorCombo_.setEnabled(staticTable);
      rowDataApplyCB_.setEnabled(staticTable);
      appendRowButton_.setEnabled(staticTable);
      insertRowButton_.setEnabled(staticTable);
      deleteRowButton_.setEnabled(staticTable);
      rowLabelVisibleCheck_.setEnabled(staticTable);
      // Keeps the row label field usable only while row labels are visible, matching
      // updateColRowStates.
      rowLabelText_.setEnabled(rowLabelVisibleCheck_.isSelected());
    }
  }
  /**
   * Commits the maximum row count for dynamic tables. The text is parsed with the current maximum
   * as the previous value, accepted only if it passes the range check with bounds 0 and 9999, then
   * stored and rewritten in locale format; for example, typing 50 stores 50.
   */
  private void handleNumRowsValue() {
    Number val =
      consoleUtils_.formatTextToInteger(Localizer.getString("Table2_Control_Table_Setup"),
                                        numRowsValue_,
                                        new Integer(tableUI_.getMaxNumberRows()));
    if (val != null) {
      if (consoleUtils_.isIntegerTextInRange(Localizer.getString("Table2_Control_Table_Setup"),
                                             val, numRowsValue_,
                                             tableUI_.getMaxNumberRows(), 0, 9999)) {
        tableUI_.setMaxNumberRows(val.intValue());
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        numRowsValue_.setText(numberFormatter.format(new Integer(val.intValue())));
      }
    }
  }
  /**
   * Does nothing when no row is selected. Otherwise it sets the label and notifies the customizer
   * only when setRowLabel returns true.
   */
  private void handleRowLabelText() {
    if (rowSelectorCombo_.getSelectedIndex() >= 0) {
      int currRow = rowSelectorCombo_.getSelectedIndex();
      if (tableUI_.setRowLabel(currRow, rowLabelText_.getText()))
        customizer_.firePPTBeanCustomizerEvent(this);
    }
  }
  /**
   * Width follows the same parse-and-range pattern with bounds 0 and 10000. Example: typing 120
   * sets the current column's width to 120, or every column's with apply-all on, and the field
   * then shows "120".
   */
  private void handleColWidthText() {
    int currCol = columnSelectorCombo_.getSelectedIndex();
    int prevWidth = tableUI_.getColumnWidth(currCol);
    Number val =
      consoleUtils_.formatTextToInteger(Localizer.getString("Table2_Control_Table_Setup"),
                                        colWidthText_,
                                        new Integer(prevWidth));
    if (val != null) {
      if (consoleUtils_.isIntegerTextInRange(Localizer.getString("Table2_Control_Table_Setup"),
                                             val, colWidthText_,
                                             prevWidth, 0, 10000)) {
        if (colDataApplyCB_.isSelected()) {
          tableUI_.setHoldTableRefresh(true);
          for (int i = 0; i < tableUI_.getNumColumns(); i++)
            tableUI_.setColumnWidth(i, val.intValue());
          tableUI_.setHoldTableRefresh(false);
        }
        else
          tableUI_.setColumnWidth(currCol, val.intValue());
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        colWidthText_.setText(numberFormatter.format(new Integer(val.intValue())));
      }
    }
  }
  // Data Highlighting
  private void handleColDataHighMonitorText() {
    int currCol = columnSelectorCombo_.getSelectedIndex();
    int prevRow = tableUI_.getRowToMonitor(currCol);
    Number val =
      consoleUtils_.formatTextToInteger(Localizer.getString("Table2_Control_Table_Setup"),
                                        colDataHighMonitorText_,
                                        new Integer(prevRow));
    if (val != null) {
      if (consoleUtils_.isIntegerTextInRange(Localizer.getString("Table2_Control_Table_Setup"),
                                             val, colDataHighMonitorText_,
                                             prevRow, 1,
                                             tableUI_.getNumRows())) {
        if (colDataApplyCB_.isSelected()) {
          tableUI_.setHoldTableRefresh(true);
          for (int i = 0; i < tableUI_.getNumColumns(); i++)
            tableUI_.setRowToMonitor(i, val.intValue());
          tableUI_.setHoldTableRefresh(false);
        }
        else
          tableUI_.setRowToMonitor(currCol, val.intValue());
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Locale.getDefault());
        colDataHighMonitorText_.setText(numberFormatter.format(new Integer(val.intValue())));
      }
    }
  }
  /**
   * Maps the combo index to a SwingConstants value, with LEFT as the fallback for any index
   * outside 0–2 such as -1. Package-private like the other handlers declared without private.
   */
  void colAlignCombo__actionPerformed(ActionEvent e) {
    int currCol = columnSelectorCombo_.getSelectedIndex();
    int type = colAlignCombo_.getSelectedIndex();
    int align = SwingConstants.LEFT;
    switch (type) {
      case ALIGN_LEFT_INDEX:
        align = SwingConstants.LEFT;
        break;
      case ALIGN_RIGHT_INDEX:
        align = SwingConstants.RIGHT;
        break;
      case ALIGN_CENTER_INDEX:
        align = SwingConstants.CENTER;
        break;
    }
    if (colDataApplyCB_.isSelected()) {
      tableUI_.setHoldTableRefresh(true);
      for (int i = 0; i < tableUI_.getNumColumns(); i++)
        tableUI_.setColumnAlign(i, align);
      tableUI_.setHoldTableRefresh(false);
    }
    else
      tableUI_.setColumnAlign(currCol, align);
  }
  /**
   * Selects the combo entry that matches the column's SwingConstants alignment. Any other value
   * leaves the combo on its previous entry.
   */
  private void setColAlignCombo(int col) {
    int type = tableUI_.getColumnAlign(col);
    switch (type) {
      case SwingConstants.LEFT:
        colAlignCombo_.setSelectedIndex(ALIGN_LEFT_INDEX);
        break;
      case SwingConstants.RIGHT:
        colAlignCombo_.setSelectedIndex(ALIGN_RIGHT_INDEX);
        break;
      case SwingConstants.CENTER:
        colAlignCombo_.setSelectedIndex(ALIGN_CENTER_INDEX);
        break;
      default:
        break;
    }
  }

  /**
   * Row label background is table-wide, like the column one, and its button is enabled only for
   * control appearance 1.
   */
  void rowLabelBkgrndColorButton__actionPerformed(ActionEvent e) {
    Color backgroundColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Row_Label_Background_Color"),
        tableUI_.getRowLabelBackgroundColor());
    if (backgroundColor != null) {
      tableUI_.setRowLabelBackgroundColor(backgroundColor);
      rowLabelBkgrndColorButton_.setBackground(backgroundColor);
    }
  }

  /**
   * Row label text colour is table-wide, so there is no apply-all branch and currRow_ is not used.
   */
  void rowLabelTextColorButton__actionPerformed(ActionEvent e) {
    Color textColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Row_Label_Text_Color"),
        tableUI_.getRowLabelTextColor());
    if (textColor != null) {
      tableUI_.setRowLabelTextColor(textColor);
      rowLabelTextColorButton_.setBackground(textColor);
    }
  }

  /**
   * Same font dialog as the column label font handler, for the row label font.
   */
  void rowLabelFontButton__actionPerformed(ActionEvent e) {
    int[] fontSizes = {8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72};
    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    String[] fontNames = ge.getAvailableFontFamilyNames();
    FontDialog fontDialog = new FontDialog(new JFrame(), fontNames, fontSizes,
                                           tableUI_.getRowLabelFont());
    fontDialog.setVisible(true);
    if (fontDialog.getOption() == 0) {
      tableUI_.setRowLabelFont(fontDialog.getNewFont());
      rowLabelFontButton_.setFont(fontDialog.getNewFont());
    }
  }
  /**
   * Row cell font, using currRow_. Apply-all is skipped while an append or insert is running, so
   * then only the current row changes.
   */
  void rowCellFontButton__actionPerformed(ActionEvent e) {
    int[] fontSizes = {8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72};
    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    String[] fontNames = ge.getAvailableFontFamilyNames();
    FontDialog fontDialog = new FontDialog(new JFrame(), fontNames, fontSizes,
                                           tableUI_.getRowCellFont(currRow_));
    fontDialog.setVisible(true);
    if (fontDialog.getOption() == 0) {
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowCellFont(i, fontDialog.getNewFont());
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setRowCellFont(currRow_, fontDialog.getNewFont());
      rowCellFontButton_.setFont(fontDialog.getNewFont());
    }
  }

  /**
   * Recomputes enabled states first so the row or column controls switch over, then stores the
   * major order; rowMajorRadio_ alone decides it because of the button group.
   */
  void majorRadio__actionPerformed(ActionEvent e) {
    updateColRowStates();
    tableUI_.setRowMajor(rowMajorRadio_.isSelected());
  }

  void colCellTextColorButton__actionPerformed(ActionEvent e) {
    Color textColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Column_Cell_Text_Color"), tableUI_.getColTextColor(currColumn_));
    if (textColor != null) {
      if (colDataApplyCB_.isSelected()) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
          tableUI_.setColTextColor(i, textColor);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setColTextColor(currColumn_, textColor);
      colCellTextColorButton_.setBackground(textColor);
    }
  }

  void colCellBkgrndColorButton__actionPerformed(ActionEvent e) {
    Color backgroundColor = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Column_Cell_Background_Color"),
        tableUI_.getColBackgroundColor(currColumn_));
    if (backgroundColor != null) {
      if (colDataApplyCB_.isSelected()) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
          tableUI_.setColBackgroundColor(i, backgroundColor);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setColBackgroundColor(currColumn_, backgroundColor);
      colCellBkgrndColorButton_.setBackground(backgroundColor);
    }
  }

  /**
   * Recomputes which widgets are usable and the per-row and per-column titles from the checkboxes
   * and radios. Column cell controls are enabled only in column-major mode, row controls only in
   * row-major mode. Highlight sub-controls also need their enabled box checked, and true/false
   * colours need the indicator-light boolean type.
   */
  private void updateColRowStates() {
    if (colDataApplyCB_.isSelected())
      perColPanel_.setBorder(new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(148, 145, 140),new Color(103, 101, 98)),Localizer.getString("Table2_Control_All_Column")));
    else
      perColPanel_.setBorder(new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(148, 145, 140),new Color(103, 101, 98)),Localizer.getString("Table2_Control_Per_Column")));
    colRealPrecisionLabel_.setEnabled(!rowMajorRadio_.isSelected());
    colRealPrecisionText_.setEnabled(!rowMajorRadio_.isSelected());
    colEditableCheck_.setEnabled(!rowMajorRadio_.isSelected());
    colCellTextColorButton_.setEnabled(!rowMajorRadio_.isSelected());
    colCellTextColorLabel_.setEnabled(!rowMajorRadio_.isSelected());
    colCellBkgrndColorButton_.setEnabled(!rowMajorRadio_.isSelected());
    colCellBkgrndColorLabel_.setEnabled(!rowMajorRadio_.isSelected());
    colCellFontLabel_.setEnabled(!rowMajorRadio_.isSelected());
    colCellFontButton_.setEnabled(!rowMajorRadio_.isSelected());
    colBooleanCombo_.setEnabled(!rowMajorRadio_.isSelected());
    colBooleanCellLabel_.setEnabled(!rowMajorRadio_.isSelected());
    // Compares the displayed text with the localized indicator-light string, the same text that
    // fills BOOLEAN_CELL_TYPES, so the match depends on both using the same Localizer key.
    if (colBooleanCombo_.getSelectedItem().equals(Localizer.getString("Table2_Control_Indicator_Light"))) {
      colTrueColorButton_.setEnabled(!rowMajorRadio_.isSelected());
      colTrueColorLabel_.setEnabled(!rowMajorRadio_.isSelected());
      colFalseColorButton_.setEnabled(!rowMajorRadio_.isSelected());
      colFalseColorLabel_.setEnabled(!rowMajorRadio_.isSelected());
    }
    else {
      colTrueColorButton_.setEnabled(false);
      colTrueColorLabel_.setEnabled(false);
      colFalseColorButton_.setEnabled(false);
      colFalseColorLabel_.setEnabled(false);
    }
    colDataApplyCB_.setEnabled(!rowMajorRadio_.isSelected());
    // Data Highlighting
    colDataHighEnabledCB_.setEnabled(!rowMajorRadio_.isSelected());
    colDataHighMonitorLabel_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());
    colDataHighMonitorText_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());
    colDataHighTextColorLabel_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());
    colDataHighTextFalseLabel_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());
    colDataHighTextFalseButton_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());
    colDataHighTextTrueLabel_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());
    colDataHighTextTrueButton_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());
    colDataHighBackColorLabel_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());
    colDataHighBackFalseLabel_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());
    colDataHighBackFalseButton_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());
    colDataHighBackTrueLabel_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());
    colDataHighBackTrueButton_.setEnabled(!rowMajorRadio_.isSelected() && colDataHighEnabledCB_.isSelected());

    if (rowDataApplyCB_.isSelected())
      perRowPanel_.setBorder(new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(148, 145, 140),new Color(103, 101, 98)),Localizer.getString("Table2_Control_All_Row")));
    else
      perRowPanel_.setBorder(new TitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(148, 145, 140),new Color(103, 101, 98)),Localizer.getString("Table2_Control_Per_Row")));
    rowRealPrecisionLabel_.setEnabled(rowMajorRadio_.isSelected());
    rowRealPrecisionText_.setEnabled(rowMajorRadio_.isSelected());
    rowEditableCheck_.setEnabled(rowMajorRadio_.isSelected());
    rowDataApplyCB_.setEnabled(rowMajorRadio_.isSelected());
    // Runs after the mode-based settings so that a dynamic table (index 0) keeps row editable and
    // row apply-all disabled even in row-major mode.
    if (typeCombo_.getSelectedIndex() == 0) {
      rowEditableCheck_.setEnabled(false);
      rowDataApplyCB_.setEnabled(false);
    }
    rowCellTextColorButton_.setEnabled(rowMajorRadio_.isSelected());
    rowCellTextColorLabel_.setEnabled(rowMajorRadio_.isSelected());
    rowCellBkgrndColorButton_.setEnabled(rowMajorRadio_.isSelected());
    rowCellBkgrndColorLabel_.setEnabled(rowMajorRadio_.isSelected());
    rowCellFontLabel_.setEnabled(rowMajorRadio_.isSelected());
    rowCellFontButton_.setEnabled(rowMajorRadio_.isSelected());
    rowBooleanCombo_.setEnabled(rowMajorRadio_.isSelected());
    rowBooleanCellLabel_.setEnabled(rowMajorRadio_.isSelected());
    if (rowBooleanCombo_.getSelectedItem().equals(Localizer.getString("Table2_Control_Indicator_Light"))) {
      rowTrueColorButton_.setEnabled(rowMajorRadio_.isSelected());
      rowTrueColorLabel_.setEnabled(rowMajorRadio_.isSelected());
      rowFalseColorButton_.setEnabled(rowMajorRadio_.isSelected());
      rowFalseColorLabel_.setEnabled(rowMajorRadio_.isSelected());
    }
    else {
      rowTrueColorButton_.setEnabled(false);
      rowTrueColorLabel_.setEnabled(false);
      rowFalseColorButton_.setEnabled(false);
      rowFalseColorLabel_.setEnabled(false);
    }
    // Data Highlighting
    rowDataHighEnabledCB_.setEnabled(rowMajorRadio_.isSelected());
    rowDataHighMonitorLabel_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());
    rowDataHighMonitorText_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());
    rowDataHighTextColorLabel_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());
    rowDataHighTextFalseLabel_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());
    rowDataHighTextFalseButton_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());
    rowDataHighTextTrueLabel_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());
    rowDataHighTextTrueButton_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());
    rowDataHighBackColorLabel_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());
    rowDataHighBackFalseLabel_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());
    rowDataHighBackFalseButton_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());
    rowDataHighBackTrueLabel_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());
    rowDataHighBackTrueButton_.setEnabled(rowMajorRadio_.isSelected() && rowDataHighEnabledCB_.isSelected());

    // Label text fields follow their visibility checkboxes only, whatever the major order.
    colLabelLabel_.setEnabled(colLabelVisibleCheck_.isSelected());
    colLabelText_.setEnabled(colLabelVisibleCheck_.isSelected());
    rowLabelLabel_.setEnabled(rowLabelVisibleCheck_.isSelected());
    rowLabelText_.setEnabled(rowLabelVisibleCheck_.isSelected());
  }

  /**
   * Ignored when no row is selected. Otherwise it applies the editable flag to every row with
   * apply-all on (outside appends and inserts), or to the selected row.
   */
  void rowEditableCheck__actionPerformed(ActionEvent e) {
    if (rowSelectorCombo_.getSelectedIndex() >= 0) {
      int currRow = rowSelectorCombo_.getSelectedIndex();
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowEditable(i, rowEditableCheck_.isSelected());
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setRowEditable(currRow, rowEditableCheck_.isSelected());
    }
  }

  void horzGridCheck__actionPerformed(ActionEvent e) {
  }

  void vertGridCheck__actionPerformed(ActionEvent e) {
  }

  /**
   * Skipped during setupTable. Writes the boolean cell type to the current row or to all rows,
   * then recomputes states so the row's true/false colour buttons follow the indicator-light
   * choice.
   */
  void rowBooleanCombo__actionPerformed(ActionEvent e) {
    if (!initializing_) {
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowBooleanCellType(i, rowBooleanCombo_.getSelectedIndex());
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setRowBooleanCellType(currRow_, rowBooleanCombo_.getSelectedIndex());
      updateColRowStates();
    }
  }

  /**
   * Colour shown for true values in the current column's indicator-light cells, spread to every
   * column when column apply-all is on.
   */
  void colTrueColorButton__actionPerformed(ActionEvent e) {
    Color color = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Select_Color"), tableUI_.getColTrueColor(currColumn_));
    if (color != null) {
      if (colDataApplyCB_.isSelected()) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
          tableUI_.setColTrueColor(i, color);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setColTrueColor(currColumn_, color);
      colTrueColorButton_.setBackground(color);
    }
  }

  /**
   * Colour for false values in the column's indicator-light cells, stored the same way as the true
   * colour.
   */
  void colFalseColorButton__actionPerformed(ActionEvent e) {
    Color color = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Select_Color"), tableUI_.getColFalseColor(currColumn_));
    if (color != null) {
      if (colDataApplyCB_.isSelected()) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumColumns(); i++)
          tableUI_.setColFalseColor(i, color);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setColFalseColor(currColumn_, color);
      colFalseColorButton_.setBackground(color);
    }
  }

  /**
   * Row counterpart for the false indicator colour, keyed on currRow_ and row apply-all.
   */
  void rowFalseColorButton__actionPerformed(ActionEvent e) {
    Color color = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Select_Color"), tableUI_.getRowFalseColor(currRow_));
    if (color != null) {
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowFalseColor(i, color);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setRowFalseColor(currRow_, color);
      rowFalseColorButton_.setBackground(color);
    }
  }

  /**
   * Row counterpart for the true indicator colour. A cancelled chooser returns null and leaves the
   * model and the button unchanged.
   */
  void rowTrueColorButton__actionPerformed(ActionEvent e) {
    Color color = JColorChooser.showDialog(getRootPane(),
        Localizer.getString("Table2_Control_Select_Color"), tableUI_.getRowTrueColor(currRow_));
    if (color != null) {
      if (rowDataApplyCB_.isSelected() && !addingRowOrCol_) {
        tableUI_.setHoldTableRefresh(true);
        for (int i = 0; i < tableUI_.getNumRows(); i++)
          tableUI_.setRowTrueColor(i, color);
        tableUI_.setHoldTableRefresh(false);
      }
      else
        tableUI_.setRowTrueColor(currRow_, color);
      rowTrueColorButton_.setBackground(color);
    }
  }

}
