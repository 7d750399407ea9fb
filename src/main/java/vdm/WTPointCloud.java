package vdm;

public final class WTPointCloud implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;

  // Flag indicating whether or not this point cloud is null.
  public boolean isNull = false;

  // The width of the 2D grid view of the point cloud.
  public short width;

  // The height of the 2D grid view of the point cloud.
  public short height;

  // The x range of the point cloud.
  public vdm.WTRange1D xRange = null;

  // The y range of the point cloud.
  public vdm.WTRange1D yRange = null;

  // The z range of the point cloud.
  public vdm.WTRange1D zRange = null;

  // A list of the points.
  public float list[] = null;

  /**
   * Leaves the sizes at 0 and the references null.
   */
  public WTPointCloud ()
  {
  } // ctor

  public WTPointCloud (boolean _isNull, short _width, short _height, vdm.WTRange1D _xRange, vdm.WTRange1D _yRange, vdm.WTRange1D _zRange, float[] _list)
  {
    isNull = _isNull;
    width = _width;
    height = _height;
    xRange = _xRange;
    yRange = _yRange;
    zRange = _zRange;
    list = _list;
  } // ctor

} // class WTPointCloud
