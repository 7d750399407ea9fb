/*
 * Wraps an IStringParserTool reference in a mutable box so it can be passed as a CORBA out or
 * inout parameter, with reading, writing and the type code all handled by IStringParserToolHelper.
 */
package vdm;

public final class IStringParserToolHolder
	implements org.omg.CORBA.portable.Streamable
{

	public IStringParserToolHolder() {

	} 
	/**
	 * Null after the no-argument constructor until _read fills it from a stream.
	 */
	public IStringParserTool value;

	public IStringParserToolHolder(IStringParserTool initial) {
		value = initial;
	} 
	public org.omg.CORBA.TypeCode _type() {
		return IStringParserToolHelper.type();
	}
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = IStringParserToolHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		IStringParserToolHelper.write(out,value);
	}
}
