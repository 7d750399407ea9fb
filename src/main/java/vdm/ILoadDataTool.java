/*
 * Remote CORBA object type combining the data-loading operations with ITool.
 */
package vdm;

public interface ILoadDataTool
	extends ILoadDataToolOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, ITool
{
} // interface ILoadDataTool
