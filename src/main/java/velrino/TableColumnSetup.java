/*
 * Holds the display settings of one table column: a data type code, decimal precision, label,
 * editability, width and alignment. Each setting sits in a plain field behind a getter and setter,
 * with defaults from the no-argument constructor.
 */
package velrino;

import javax.swing.table.TableColumn;

public class TableColumnSetup {

  private int dataType_;
  private int realPrecision_;
  private String label_;
  private boolean editable_;
  private int width_;
  private TableColumn column_;
  private int align_;

  /**
   * Codes stored in dataType_ through setDataType.
   */
  public static final transient int INT_DATA_TYPE      = 0;
  public static final transient int REAL_DATA_TYPE     = 1;
  public static final transient int STRING_DATA_TYPE   = 2;
  public static final transient int BOOL_DATA_TYPE     = 3;

  /**
   * Alignment codes for align_; 0, 2 and 4 equal SwingConstants CENTER, LEFT and RIGHT.
   */
  public static final transient int ALIGN_LEFT         = 2;
  public static final transient int ALIGN_RIGHT        = 4;
  public static final transient int ALIGN_CENTER       = 0;

  /**
   * A new column is a read-only, right-aligned string column.
   */
  public TableColumnSetup() {
    dataType_  = STRING_DATA_TYPE;
    realPrecision_ = 2;
    label_ = "Column";
    editable_ = false;
    width_ = 100;
    align_ = ALIGN_RIGHT;
  }

  /**
   * Copies each setting through the source's getters; column_ is not copied.
   */
  public TableColumnSetup(TableColumnSetup toCopy) {
    dataType_ = toCopy.getDataType();
    realPrecision_ = toCopy.getRealPrecision();
    label_ = toCopy.getLabel();
    editable_ = toCopy.isEditable();
    width_ = toCopy.getWidth();
    align_ = toCopy.getAlign();
  }

  public void setDataType(int type) {
    dataType_ = type;
  }
  public int getDataType() {
    return dataType_;
  }

  /**
   * Number of decimals for real columns, stored as given with no range check.
   */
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

}
