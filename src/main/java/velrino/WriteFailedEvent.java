package velrino;

import java.util.EventObject;

/**
 * <p>Title: Write Failed Event</p>
 * <p>Description: This event indicates that the managed control failed to write the new value to
 * the target item.</p>
 */
public class WriteFailedEvent extends EventObject
{
  /**
   * Public Constructor
   * @param source Object
   */
  public WriteFailedEvent(Object source)
  {
    // The source is the managed control whose write failed; EventObject rejects a null source.
    super(source);
  }

}
