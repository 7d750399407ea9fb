/*
 * Typed CORBA reference type combining IExecuteMethodToolOperations with ITool, so one reference
 * serves both.
 */
package vdm;

public interface IExecuteMethodTool extends IExecuteMethodToolOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, ITool {
}
