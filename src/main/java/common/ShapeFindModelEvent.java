package common;

import java.util.EventObject;

import ixsarix.WTShapeFindModel;

/**
 * This is the event class for the ShapeFindSortPanel.
 */
public class ShapeFindModelEvent extends EventObject
{
  /**
   * Specifies the change type of the event.
   */
  private int changeType_;

  /**
   * Specifies the zoom factor for the zoom change type.
   */
  private transient double zoomFactor_ = 1.0;

  /**
   * The shape find model data.
   */
  private final WTShapeFindModel modelData_;

  /**
   * Change Type For Modification.
   */
  public static final int MODIFICATION = 0;

  /**
   * Change Type for Float Panel.
   */
  public static final int FLOAT_PANEL = 1;

  /**
   * Change Type for Selection.
   */
  public static final int SELECTED = 2;

  /**
   * Change Type for Zoom.
   */
  public static final int ZOOM = 3;
  
  /**
   * The Constructor for the ShapeFindModelEvent object.
   *
   * @param source the source of the event (the panel).
   */
  public ShapeFindModelEvent(Object source)
  {
      super(source);
      this.changeType_ = MODIFICATION;
      this.modelData_ = null;
  }

  /**
   * Constructor for the ShapeFindModelEvent.
   *
   * @param source     the object that is source of the event.
   * @param changeType the type of change.
   */
  public ShapeFindModelEvent(Object source, int changeType)
  {
      super(source);
      // Events built this way carry no model data, so getFontData() returns null.
      this.changeType_ = changeType;
      this.modelData_ = null;
  }
  
  /**
   * The Constructor that is used with a shape find model.
   *
   * @param source the source of the panel.
   * @param data   the shape find model.
   */
  public ShapeFindModelEvent(Object source, WTShapeFindModel data)
  {
      super(source);
      this.modelData_ = data;
      this.changeType_ = MODIFICATION;
  }

  /**
   * The Constructor that is used when we have a zoom changed.
   *
   * @param source the source of the panel.
   * @param zoom   the zoom factor.
   */
  public ShapeFindModelEvent(Object source, double zoom)
  {
      super(source);
      // ZOOM has its own value, so getChangeType() tells a zoom event apart from a selection
      // event.
      this.changeType_ = ZOOM;
      this.zoomFactor_ = zoom;
      this.modelData_ = null;
  }

  /**
   * This gets the shape find model data.
   *
   * @return the model data.
   */
  public WTShapeFindModel getFontData()
  {
      // This returns the shape find model given to the constructor, and null for every other
      // constructor.
      return modelData_;
  }

  /**
   * This gets the change type.
   *
   * @return int change type.
   */
  public int getChangeType()
  {
      return this.changeType_;
  }

  /**
   * This gets the zoom factor.
   *
   * @return double zoom factor.
   */
  public double getZoomFactor()
  {
      return this.zoomFactor_;
  }
}
