/*
 * CORBA object interface for the pattern sorting tool, with ITool's operations.
 */
package vdm;

public interface IPatternSortingTool1 extends IPatternSortingTool1Operations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, ITool
{
}
