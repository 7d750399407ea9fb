package vdm;

public interface IApplyCalibrationToolOperations extends vdm.IToolOperations
{
  /**
   * Like every mutator here, this reports its outcome as an ErrorType rather than throwing.
   */
  vdm.ErrorType AddPorts(String names, vdm.DataType type);

  vdm.ErrorType RemovePorts(String remove);
  /**
  * Return a list of the supported input types of this tool.
  */
  vdm.DataType[] GetSupportedTypes(vdm.ErrorTypeHolder status);

  /**
   * Unlike SetPortTypes, this takes the type as a String rather than a DataType.
   */
  vdm.ErrorType SetPortNames(String names, String type);

  vdm.ErrorType SetPortTypes(String names, vdm.DataType type);
}
