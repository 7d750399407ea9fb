/*
 * Public mutable record of per-character integer lists, two nested lists of integer lists, one row
 * sample count and two per-row integer lists; WTOCRSpaceModelHelper writes and reads its eleven
 * members in the declaration order shown.
 */
package vdm;

public final class WTOCRSpaceModel implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  /**
   * A plain flag; the class never checks it against the other members.
   */
  public boolean isNull = false;
  /**
   * List members start null and rowNumSamples starts at 0 until assigned.
   */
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

  public WTOCRSpaceModel ()
  {
  } // ctor

  /**
   * Assigns each argument as passed; the lists are shared with the caller, not copied.
   */
  public WTOCRSpaceModel (boolean _isNull, vdm.WTIntegerList _minCharPixelWidth, vdm.WTIntegerList _minCharPixelHeight, vdm.WTIntegerList _meanCharPixelWidth, vdm.WTIntegerList _meanCharPixelHeight, vdm.WTIntegerList _numSamples, vdm.WTListofIntegerList _distances, vdm.WTListofIntegerList _deviations, int _rowNumSamples, vdm.WTIntegerList _rowMeanDist, vdm.WTIntegerList _rowDevDist)
  {
    isNull = _isNull;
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

} // class WTOCRSpaceModel
