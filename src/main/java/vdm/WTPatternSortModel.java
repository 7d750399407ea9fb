package vdm;

/**
 * This is a simple struct to hold info about a pattern model.
 */
public final class WTPatternSortModel implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;

  // Flag marking the pattern model as null.
  public boolean isNull = false;

  // Pattern's label.
  public String label = "";

  // Pattern's image.
  public WTImage image = null;

  // The patterns unique Id in the library.
  public String uid = "";

  // Custom info, if any.
  public String customInfo = "";

  // Filepath to the pattern in the filesystem
  public String filePath = "";

  // A small thumbnail image
  public WTImage thumbnail = null;

  // Pattern's model points.
  public WTPointList modelPoints = null;

  // Pattern's train shape.
  public WTShapeList trainShape = null;

  // Pattern creation timestamp.
  public WTDateAndTime creationTime = null;

  // Parameters used to train the pattern.
  public WTPatternSortTrainParams trainParams = null;

  // Pattern's secondary shape.
  public WTShapeList secondaryShape = null;

  // Minimum match score.
  public double minMatchScore;

  /**
   * Leaves string fields empty and object fields null.
   */
  public WTPatternSortModel ()
  {
  } // ctor

  public WTPatternSortModel (boolean _isNull, String _label, WTImage _image, String _uid, String _customInfo, String _filePath, WTImage _thumbnail, WTPointList _modelPoints, WTShapeList _trainShape, WTDateAndTime _creationTime, WTPatternSortTrainParams _trainParams, WTShapeList _secondaryShape, double _minMatchScore)
  {
    isNull = _isNull;
    label = _label;
    image = _image;
    uid = _uid;
    customInfo = _customInfo;
    filePath = _filePath;
    thumbnail = _thumbnail;
    modelPoints = _modelPoints;
    trainShape = _trainShape;
    creationTime = _creationTime;
    trainParams = _trainParams;
    secondaryShape = _secondaryShape;
    minMatchScore = _minMatchScore;
  } // ctor

} // class WTPatternSortModel
