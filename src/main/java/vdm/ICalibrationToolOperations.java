package vdm;

/**
 * Operations of ICalibrationTool.
 */
public interface ICalibrationToolOperations extends vdm.IToolOperations
{
  /**
   * Save the current calibration data to the given file.
   *
   */
  public vdm.ErrorType SaveCalibration_With_Filename(java.lang.String filename);

  /**
   * Load the calibration data from the given file.
   *
   */
  public vdm.ErrorType LoadCalibration_With_Filename(java.lang.String filename);

  /**
   * Save the current calibration data.
   *
   */
  public vdm.ErrorType SaveCalibration();

  /**
   * Load the calibration data.
   *
   */
  public vdm.ErrorType LoadCalibration();

  /**
   * Apply current set of calibration data to the camera.
   *
   */
  public vdm.ErrorType ApplyCalibrationToCamera();

  /**
   * Returns an ErrorType status, like the other operations here, rather than the points
   * themselves; GetCalibrationInfo reports calibration results and fills errType through its
   * holder.
   */
  public vdm.ErrorType FindCalibrationPoints();

  /**
   * Get calibration information.
   *
   */
  public vdm.WTCalibrationInfo GetCalibrationInfo(vdm.ErrorTypeHolder errType);

} // interface ICalibrationToolOperations
