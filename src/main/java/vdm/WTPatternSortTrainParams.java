package vdm;

/**
 * Holds the parameters for all three algorithms at once; which group applies depends on algorithm.
 */
public final class WTPatternSortTrainParams implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;

  //  which algorithm was used to train the pattern?
  public int algorithm;

  //
  //  parameters used for contour algorithm
  //
  //  which kind of algorithm to use?
  public int contourAlgorithmVariant;

  // The degree to which the training image was downsampled.
  public double contourAlgorithmDownsampleRatio;

  // The maximum number of points of a pattern model.
  public int contourAlgorithmMaxNumberOfPoints;

  // The length of every contour feature.
  public int contourAlgorithmLength;

  // The number of scale levels of contour features.
  public int contourAlgorithmNumScaleLevels;

  // The number of clusters per point.
  public int contourAlgorithmNumClustersPerPoint;

  //
  //  parameters used for texture algorithm
  //
  // The degree to which the training image was downsampled.
  public double textureAlgorithmDownsampleRatio;

  // Texture model training parameter
  public double textureAlgorithmMaxDip;

  // Texture model training parameter
  public int textureAlgorithmPeakThr;

  // Texture model training parameter
  public boolean textureAlgorithmUpsample;

  // Maximum number of duplicate keypoints.
  public int textureAlgorithmMaxDuplicateKpts;

  //
  //  parameters used for edge algorithm
  //
  // The degree to which the training image was downsampled.
  public double edgeMatchAlgorithmDownsampleRatio;

  // Training sensitivity mode for the train process.
  public int edgeMatchAlgorithmTrainEdgeSensitivity;

  // Edge threshold value
  public double edgeMatchAlgorithmTrainEdgeThreshold;

  // Percent of edges to use to find a match
  public double edgeMatchAlgorithmFindEdgeThresholdPercent;

  // Scale range mode to use during search.
  public int edgeMatchAlgorithmScaleRangeType;

  /**
   * Fields keep their Java defaults: 0, 0.0 and false.
   */
  public WTPatternSortTrainParams ()
  {
  } // ctor

  /**
   * Argument order matches the field and wire order used by the helper.
   */
  public WTPatternSortTrainParams (int _algorithm, int _contourAlgorithmVariant, double _contourAlgorithmDownsampleRatio, int _contourAlgorithmMaxNumberOfPoints, int _contourAlgorithmLength, int _contourAlgorithmNumScaleLevels, int _contourAlgorithmNumClustersPerPoint, double _textureAlgorithmDownsampleRatio, double _textureAlgorithmMaxDip, int _textureAlgorithmPeakThr, boolean _textureAlgorithmUpsample, int _textureAlgorithmMaxDuplicateKpts, double _edgeMatchAlgorithmDownsampleRatio, int _edgeMatchAlgorithmTrainEdgeSensitivity, double _edgeMatchAlgorithmTrainEdgeThreshold, double _edgeMatchAlgorithmFindEdgeThresholdPercent, int _edgeMatchAlgorithmScaleRangeType)
  {
    algorithm = _algorithm;
    contourAlgorithmVariant = _contourAlgorithmVariant;
    contourAlgorithmDownsampleRatio = _contourAlgorithmDownsampleRatio;
    contourAlgorithmMaxNumberOfPoints = _contourAlgorithmMaxNumberOfPoints;
    contourAlgorithmLength = _contourAlgorithmLength;
    contourAlgorithmNumScaleLevels = _contourAlgorithmNumScaleLevels;
    contourAlgorithmNumClustersPerPoint = _contourAlgorithmNumClustersPerPoint;
    textureAlgorithmDownsampleRatio = _textureAlgorithmDownsampleRatio;
    textureAlgorithmMaxDip = _textureAlgorithmMaxDip;
    textureAlgorithmPeakThr = _textureAlgorithmPeakThr;
    textureAlgorithmUpsample = _textureAlgorithmUpsample;
    textureAlgorithmMaxDuplicateKpts = _textureAlgorithmMaxDuplicateKpts;
    edgeMatchAlgorithmDownsampleRatio = _edgeMatchAlgorithmDownsampleRatio;
    edgeMatchAlgorithmTrainEdgeSensitivity = _edgeMatchAlgorithmTrainEdgeSensitivity;
    edgeMatchAlgorithmTrainEdgeThreshold = _edgeMatchAlgorithmTrainEdgeThreshold;
    edgeMatchAlgorithmFindEdgeThresholdPercent = _edgeMatchAlgorithmFindEdgeThresholdPercent;
    edgeMatchAlgorithmScaleRangeType = _edgeMatchAlgorithmScaleRangeType;
  } // ctor

} // class WTPatternSortTrainParams
