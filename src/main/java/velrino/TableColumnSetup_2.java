/*
 * Holds the display settings of one column for a Table_2-style table: precision, label,
 * editability, width, alignment, text and background colours, font, a boolean cell type code with
 * true and false colours, and highlight settings made of an enable flag, a row number and true and
 * false colours for text and background. Every setting is a plain field behind a getter and
 * setter. The no-argument constructor supplies defaults, and the copy constructor copies each
 * field through the source's getters.
 */
package velrino;

import java.awt.Color;
import java.awt.Font;

public class TableColumnSetup_2 {

  private int realPrecision_;
  private String label_;
  private boolean editable_;
  private int width_;
  private int align_;
  private Color textColor_;
  private Color backgroundColor_;
  private Font font_;
  private int booleanCellType_;
  private Color trueColor_;
  private Color falseColor_;

  private boolean dataHighEnabled_;
  private int rowToMonitor_;

  private Color textHighTrueColor_;
  private Color textHighFalseColor_;
  private Color backHighTrueColor_;
  private Color backHighFalseColor_;

  /**
   * Data type codes are declared here even though this class stores no data type field.
   */
  public static final transient int INT_DATA_TYPE      = 0;
  public static final transient int REAL_DATA_TYPE     = 1;
  public static final transient int STRING_DATA_TYPE   = 2;
  public static final transient int BOOL_DATA_TYPE     = 3;

  /**
   * Alignment codes for align_, with the same values as in TableColumnSetup.
   */
  public static final transient int ALIGN_LEFT         = 2;
  public static final transient int ALIGN_RIGHT        = 4;
  public static final transient int ALIGN_CENTER       = 0;

  public TableColumnSetup_2() {
    realPrecision_ = 2;
    // The default label is read through Localizer under the key Table2_Control_Column rather than
    // fixed text.
    label_ = Localizer.getString("Table2_Control_Column");
    editable_ = false;
    width_ = 100;
    align_ = ALIGN_RIGHT;
    textColor_ = Color.BLACK;
    backgroundColor_ = Color.WHITE;
    font_ = new Font("Dialog", Font.PLAIN, 12);
    // booleanCellType_ starts at 0, and dataHighEnabled_ is not assigned, so it starts false and
    // highlighting is off by default.
    booleanCellType_ = 0;
    trueColor_ = Color.GREEN;
    falseColor_ = Color.RED;

    // Defaults to row 1, and any row is stored as given with no range check.
    rowToMonitor_ = 1;
    textHighTrueColor_ = Color.BLACK;
    textHighFalseColor_ = Color.BLACK;
    backHighTrueColor_ = Color.GREEN;
    backHighFalseColor_ = Color.RED;
  }

  /**
   * Copies every setting, including the highlight flag, row and colours; the Color and Font
   * objects are shared with the source, not duplicated.
   */
  public TableColumnSetup_2(TableColumnSetup_2 toCopy) {
    realPrecision_ = toCopy.getRealPrecision();
    label_ = toCopy.getLabel();
    editable_ = toCopy.isEditable();
    width_ = toCopy.getWidth();
    align_ = toCopy.getAlign();
    textColor_ = toCopy.getTextColor();
    backgroundColor_ = toCopy.getBackgroundColor();
    font_ = toCopy.getFont();
    booleanCellType_ = toCopy.getBooleanCellType();
    trueColor_ = toCopy.getTrueColor();
    falseColor_ = toCopy.getFalseColor();
    dataHighEnabled_ = toCopy.getDataHighEnabled();
    rowToMonitor_ = toCopy.getRowToMonitor();
    textHighTrueColor_ = toCopy.getTextHighTrueColor();
    textHighFalseColor_ = toCopy.getTextHighFalseColor();
    backHighTrueColor_ = toCopy.getBackHighTrueColor();
    backHighFalseColor_ = toCopy.getBackHighFalseColor();
  }

  public void setRealPrecision(int prec) {
    realPrecision_ = prec;
  }
  public int getRealPrecision() {
    return realPrecision_;
  }

  public void setLabel(String label) {
    label_ = label;
  }
  public String getLabel() {
    return label_;
  }

  public void setEditable(boolean edit) {
    editable_ = edit;
  }
  public boolean isEditable() {
    return editable_;
  }

  public void setWidth(int width) {
    width_ = width;
  }
  public int getWidth() {
    return width_;
  }

  public void setAlign(int align) {
    align_ = align;
  }
  public int getAlign() {
    return align_;
  }

  public void setTextColor(Color color) {
    textColor_ = color;
  }
  public Color getTextColor() {
    return textColor_;
  }

  public void setBackgroundColor(Color color) {
    backgroundColor_ = color;
  }
  public Color getBackgroundColor() {
    return backgroundColor_;
  }

  public void setFont(Font font) {
    font_ = font;
  }
  public Font getFont() {
    return font_;
  }

  /**
   * The code is stored as given; this class attaches no meaning to it.
   */
  public void setBooleanCellType(int type) {
    booleanCellType_ = type;
  }
  public int getBooleanCellType() {
    return booleanCellType_;
  }

  public void setTrueColor(Color color) {
    trueColor_ = color;
  }
  public Color getTrueColor() {
    return trueColor_;
  }

  public void setFalseColor(Color color) {
    falseColor_ = color;
  }
  public Color getFalseColor() {
    return falseColor_;
  }

  public void setDataHighEnabled(boolean enabled) {
    dataHighEnabled_ = enabled;
  }
  public boolean getDataHighEnabled() {
    return dataHighEnabled_;
  }

  /**
   * The row number is kept as given, not checked against any table size.
   */
  public void setRowToMonitor(int row) {
    rowToMonitor_ = row;
  }
  public int getRowToMonitor() {
    return rowToMonitor_;
  }

  public void setTextHighTrueColor(Color color) {
    textHighTrueColor_ = color;
  }
  public Color getTextHighTrueColor() {
    return textHighTrueColor_;
  }

  public void setTextHighFalseColor(Color color) {
    textHighFalseColor_ = color;
  }
  public Color getTextHighFalseColor() {
    return textHighFalseColor_;
  }

  public void setBackHighTrueColor(Color color) {
    backHighTrueColor_ = color;
  }
  public Color getBackHighTrueColor() {
    return backHighTrueColor_;
  }

  public void setBackHighFalseColor(Color color) {
    backHighFalseColor_ = color;
  }
  public Color getBackHighFalseColor() {
    return backHighFalseColor_;
  }

}
