/*
 * Describes, writes and reads the WTPolylineList struct for CORBA. type() builds the TypeCode once
 * under double-checked locking on a volatile cache. read and write move isNull and then the list
 * through portable streams, handing the sequence to PolylineListHelper. insert and extract pass a
 * value through an Any built on that TypeCode.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public abstract class WTPolylineListHelper {
	private static volatile TypeCode _type;
	
	public static TypeCode type() {
		if(_type == null) {
			synchronized(WTPolylineListHelper.class) {
				if(_type == null) {
					// The list member is the PolylineList alias over an unbounded sequence of
					// WTPointList structs. Each of these is a null flag plus the PointList alias
					// over a sequence of WTPoint x/y structs. Member order here must follow the
					// order read and write use.
					_type = ORB.init().create_struct_tc(WTPolylineListHelper.id(), "WTPolylineList", new StructMember[] {
						new StructMember("isNull",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
						new StructMember("list",ORB.init().create_alias_tc(PolylineListHelper.id(), "PolylineList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] {
							new StructMember("isNull",ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
							new StructMember("list",ORB.init().create_alias_tc(PointListHelper.id(), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
									new StructMember("x",ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
									new StructMember("y",ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
							}))),null) 
						}))),null)
					});
				}
			}
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, WTPolylineList s) {
		a.type(type());
		write(a.create_output_stream(),s);
	}
	
	public static WTPolylineList extract(org.omg.CORBA.Any a) {
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		try {
			return read(in);
		} finally {
			try {
				in.close();
			} catch(java.io.IOException ex) {
				throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		}
	}
	
	public static String id() {
		return "IDL:vdm/WTPolylineList:1.0";
	}
	
	/**
	 * Reads both fields every time, since write always sends the list after the flag.
	 */
	public static WTPolylineList read(org.omg.CORBA.portable.InputStream in) {
		WTPolylineList _ob = new WTPolylineList();
		_ob.isNull = in.read_boolean();
		_ob.list = PolylineListHelper.read(in);
		return _ob;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out, WTPolylineList s) {
		out.write_boolean(s.isNull);
		PolylineListHelper.write(out, s.list);
	}
}
