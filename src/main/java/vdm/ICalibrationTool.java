package vdm;

/**
 * Interface definition: ICalibrationTool.
 */
public interface ICalibrationTool extends ICalibrationToolOperations,
                                          org.omg.CORBA.Object,
                                          org.omg.CORBA.portable.IDLEntity,
                                          vdm.ITool
{
} // interface ICalibrationTool
