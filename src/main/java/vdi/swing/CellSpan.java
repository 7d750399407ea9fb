/*
 * Declares cell spanning for a table: reading and setting spans, visibility, and combining or
 * splitting cells.
 */
package vdi.swing;

public interface CellSpan {
  public final static int ROW = 0;
  public final static int COLUMN = 1;

  public int[] getSpan(int row, int column);
  public void setSpan(int[] span, int row, int column);
  public boolean isVisible(int row, int column);
  public void combine(int[] rows, int[] columns);
  public void split(int row, int column);

}
