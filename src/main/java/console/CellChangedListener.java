package console;

/**
 * Title:        CellChangedListener
 * Description:  The definition of a cell listener.
 */
public interface CellChangedListener
{
  /**
   * Called after a cell value changes; the event carries the new value.
   */
  public void cellChanged (CellChangedEvent e);
}
