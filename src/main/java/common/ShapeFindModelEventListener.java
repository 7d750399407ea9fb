package common;

import java.util.EventListener;

/**
 * This is the event listener for the ShapeFindPanel.
 * 
 *
 */
public interface ShapeFindModelEventListener extends EventListener
{
  /**
   * A shapefind model was selected.
   *
   * @param event The ShapeFindModelEvent object.
   */
  public void shapeFindModelSelected(ShapeFindModelEvent event);

  /**
   * A ShapeFind model was edited.
   *
   * @param event The ShapeFindModelEvent object.
   */
  public void shapeFindModelEdited(ShapeFindModelEvent event);
  
  /**
   * Delete shapefind model.
   *
   * @param event The ShapeFindModelEvent object.
   */
  public void shapeFindModelDelete(ShapeFindModelEvent event);
  
  /**
   * Delete all shapefind models.
   *
   * @param event The ShapeFindModelEvent object.
   */
  public void shapeFindModelDeleteAll(ShapeFindModelEvent event);  
  
  /**
   * Rename shapefind model.
   *
   * @param event The ShapeFindModelEvent object.
   */
  public void shapeFindModelRename(ShapeFindModelEvent event);
}
