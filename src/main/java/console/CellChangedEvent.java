package console;

import java.util.EventObject;

/**
 * Describes one edited table cell: its new value, position and row header.
 */
public class CellChangedEvent extends EventObject
{

  private double value_;
  private int row_;
  private int col_;
  private String rowLabel_;

  /**
   * row and col are stored as given, with no range check.
   */
  public CellChangedEvent (Object source, double value, int row, int col, String rowLabel)
  {
    super (source);
    value_ = value;
    row_ = row;
    col_ = col;
    rowLabel_ = rowLabel;
  }

  public void setCellValue (double val)
  {
    value_ = val;
  }

  public double getCellValue ()
  {
    return value_;
  }

  public void setCellRow (int row)
  {
    row_ = row;
  }

  public int getCellRow ()
  {
    return row_;
  }

  public void setCellColumn (int col)
  {
    col_ = col;
  }

  public int getCellColumn ()
  {
    return col_;
  }

  /**
   * Set the name of the row header for this row.
   * @param label - The name of the row header
   */
  public void setRowLabel (String label)
  {
    rowLabel_ = label;
  }

  /**
   *
   * @return Returns the name of the corresponding row header
   */
  public String getRowLabel ()
  {
    return rowLabel_;
  }
}
