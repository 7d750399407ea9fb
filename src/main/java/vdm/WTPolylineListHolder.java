/*
 * Streamable that reads into and writes from its public value field by passing type, read and
 * write to WTPolylineListHelper.
 */
package vdm;

import org.omg.CORBA.TypeCode;

public final class WTPolylineListHolder implements org.omg.CORBA.portable.Streamable {
	public WTPolylineList value;
	
	public WTPolylineListHolder() {
		
	}
	
	public WTPolylineListHolder(WTPolylineList initial) {
		value = initial;
	}
	
	public TypeCode _type() {
		return WTPolylineListHelper.type();
	}
	
	public void _read(org.omg.CORBA.portable.InputStream _in) {
		value = WTPolylineListHelper.read(_in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream _out) {
		WTPolylineListHelper.write(_out, value);
	}
}
