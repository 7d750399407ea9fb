/*
 * Declares the IStringParserTool reference type, joining its operations with ITool and the CORBA
 * object contracts.
 */
package vdm;

public interface IStringParserTool
	extends IStringParserToolOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, ITool
{
} // interface IStringParserTool
