package vdm;

/**
 * Generated from IDL interface "IListSorterTool".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public interface IListSorterTool
	extends IListSorterToolOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, vdm.ITool
{
}
