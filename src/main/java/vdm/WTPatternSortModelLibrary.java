package vdm;

/**
* A representation of the entire pattern library. 
*/
public final class WTPatternSortModelLibrary implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;

  // Flag marking the library as null.
  public boolean isNull = false;

  // All patterns contained within the library.
  public vdm.WTPatternSortModelList patternSortModelList = null;

  // Name to identify the library.
  public String name = "";

  // Database path of the library.
  public String dbPath = "";

  // Root database path of the library.
  public String dbRootPath = "";

  // Flag indicating library contents have been changed.
  public boolean changed;

  // Parameters used to train the library.
  public vdm.WTPatternSortTrainParams trainParams = null;

  // Whether or not the library has been trained.
  public boolean trained;

  // Timestamp for when the library was last trained.
  public vdm.WTDateAndTime lastTrained = null;

  // Parameters used for the last training.
  public vdm.WTPatternSortTrainParams lastTrainParams = null;

  // Whether or not the library was trained for texture.
  public boolean trainedTexture;

  // Whether or not the library was trained for contour.
  public boolean trainedContour;

  // Whether or not the library was trained for edge match.
  public boolean trainedEdgeMatch;

  // Number of changes to the library.
  public int numChanges;

  // Flag indicating whether or not the library needs to be upgraded.
  public boolean needUpgrade;

  /**
   * Leaves the strings empty, the object fields null and the primitive fields at false or 0.
   */
  public WTPatternSortModelLibrary ()
  {
  } // ctor

  /**
   * Stores each argument as given; callers supply non-null objects if the library is to be
   * marshalled.
   */
  public WTPatternSortModelLibrary (boolean _isNull, vdm.WTPatternSortModelList _patternSortModelList, String _name, String _dbPath, String _dbRootPath, boolean _changed, vdm.WTPatternSortTrainParams _trainParams, boolean _trained, vdm.WTDateAndTime _lastTrained, vdm.WTPatternSortTrainParams _lastTrainParams, boolean _trainedTexture, boolean _trainedContour, boolean _trainedEdgeMatch, int _numChanges, boolean _needUpgrade)
  {
    isNull = _isNull;
    patternSortModelList = _patternSortModelList;
    name = _name;
    dbPath = _dbPath;
    dbRootPath = _dbRootPath;
    changed = _changed;
    trainParams = _trainParams;
    trained = _trained;
    lastTrained = _lastTrained;
    lastTrainParams = _lastTrainParams;
    trainedTexture = _trainedTexture;
    trainedContour = _trainedContour;
    trainedEdgeMatch = _trainedEdgeMatch;
    numChanges = _numChanges;
    needUpgrade = _needUpgrade;
  } // ctor

} // class WTPatternSortModelLibrary
