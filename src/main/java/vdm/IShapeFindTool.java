/*
 * Combines the shape-find operations with CORBA object behaviour and the ITool interface.
 */
package vdm;

public interface IShapeFindTool
	extends IShapeFindToolOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, ITool
{
} // interface IShapeFindTool
