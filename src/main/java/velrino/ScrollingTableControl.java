/*
 * Declares the table index, header and pause-display flags as setter and getter pairs, plus a
 * read-only hasDataChanged query, for scrolling table controls to implement.
 */
package velrino;

/**
 *  Operations shared by the scrolling table controls.
 */
public interface ScrollingTableControl {
  public abstract void setTableIndex(int tableIndex);
  public abstract int getTableIndex();
  public abstract void setTableHeader(boolean hasHeader);
  public abstract boolean isTableHeader();
  public abstract void setPauseDisplay(boolean pauseDisplay);
  public abstract boolean isPauseDisplay();
  public abstract boolean hasDataChanged();
} //----------------------     end of ScrollingTableControl     ------------------------------
