/*
 * CORBA object reference type that joins IHogOcrToolOperations with ITool.
 */
package vdm;

import org.omg.CORBA.portable.IDLEntity;

public interface IHogOcrTool extends IHogOcrToolOperations, org.omg.CORBA.Object, IDLEntity, ITool
{
} // interface IHogOcrTool
