/*
 * Joins IApplyCalibrationToolOperations and ITool into one CORBA object interface.
 */
package vdm;

import org.omg.CORBA.portable.IDLEntity;

public interface IApplyCalibrationTool extends IApplyCalibrationToolOperations, org.omg.CORBA.Object, IDLEntity, ITool
{
} // interface IApplyCalibrationTool
