/*
 * Public mutable record bundling a template list, three int settings and a group of per-character
 * and per-row integer lists. Its members from minCharPixelWidth through rowDevDist have the same
 * names and types as WTOCRSpaceModel's, in the same order, preceded here by templateList, binSize,
 * gaussianKernelSize and lineAngleRange.
 */
package vdm;

public final class WTOCRSet implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  /**
   * The flag is an ordinary field; nothing in this class ties it to whether the other members are
   * null.
   */
  public boolean isNull = false;
  /**
   * Object members start null and int members start at 0 until set by the full constructor or
   * directly.
   */
  public vdm.WTOCRTemplateList templateList = null;
  public int binSize = (int)0;
  public int gaussianKernelSize = (int)0;
  public int lineAngleRange = (int)0;
  public vdm.WTIntegerList minCharPixelWidth = null;
  public vdm.WTIntegerList minCharPixelHeight = null;
  public vdm.WTIntegerList meanCharPixelWidth = null;
  public vdm.WTIntegerList meanCharPixelHeight = null;
  public vdm.WTIntegerList numSamples = null;
  public vdm.WTListofIntegerList distances = null;
  public vdm.WTListofIntegerList deviations = null;
  public int rowNumSamples = (int)0;
  public vdm.WTIntegerList rowMeanDist = null;
  public vdm.WTIntegerList rowDevDist = null;

  public WTOCRSet ()
  {
  } // ctor

  /**
   * Stores each argument as given; the lists are shared with the caller, not copied.
   */
  public WTOCRSet (boolean _isNull, vdm.WTOCRTemplateList _templateList, int _binSize, int _gaussianKernelSize, int _lineAngleRange, vdm.WTIntegerList _minCharPixelWidth, vdm.WTIntegerList _minCharPixelHeight, vdm.WTIntegerList _meanCharPixelWidth, vdm.WTIntegerList _meanCharPixelHeight, vdm.WTIntegerList _numSamples, vdm.WTListofIntegerList _distances, vdm.WTListofIntegerList _deviations, int _rowNumSamples, vdm.WTIntegerList _rowMeanDist, vdm.WTIntegerList _rowDevDist)
  {
    isNull = _isNull;
    templateList = _templateList;
    binSize = _binSize;
    gaussianKernelSize = _gaussianKernelSize;
    lineAngleRange = _lineAngleRange;
    minCharPixelWidth = _minCharPixelWidth;
    minCharPixelHeight = _minCharPixelHeight;
    meanCharPixelWidth = _meanCharPixelWidth;
    meanCharPixelHeight = _meanCharPixelHeight;
    numSamples = _numSamples;
    distances = _distances;
    deviations = _deviations;
    rowNumSamples = _rowNumSamples;
    rowMeanDist = _rowMeanDist;
    rowDevDist = _rowDevDist;
  } // ctor

} // class WTOCRSet
