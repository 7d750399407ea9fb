/*
 * Combines the IListEditTool operations with CORBA object identity and the ITool interface.
 */
package vdm;

public interface IListEditTool extends vdm.IListEditToolOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, vdm.ITool 
{
}
