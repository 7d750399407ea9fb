/*
 * Marshals arrays of WTEdgel as an unbounded CORBA sequence and moves them into and out of an Any.
 * type() lazily builds one cached alias TypeCode that all calls share. insert writes through write
 * after setting that type. extract and read decode a count and then each element via
 * WTEdgelHelper.
 */
package vdm;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class EdgelListHelper
{
	private static volatile TypeCode typeCode;

	public static void insert(org.omg.CORBA.Any any, WTEdgel[] s )
	{
		any.type(type());
		write(any.create_output_stream(), s);
	}

	public static WTEdgel[] extract( org.omg.CORBA.Any any )
	{
		if (any.type().kind() == TCKind.tk_null)
			throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if (typeCode == null)
		{
			synchronized (EdgelListHelper .class)
			{
				// Built once under the class lock: each WTEdgel struct holds a WTPoint (x, y) and
				// a WTVector (xMag, yMag), and all four leaf members use the same primitive kind.
				if (typeCode == null)
					typeCode = org.omg.CORBA.ORB.init().create_alias_tc(EdgelListHelper.id(), "EdgelList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(WTEdgelHelper.id(),"WTEdgel",new org.omg.CORBA.StructMember[]
						{
								new org.omg.CORBA.StructMember("pt",org.omg.CORBA.ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]
										{
												new org.omg.CORBA.StructMember("x",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
												new org.omg.CORBA.StructMember("y",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
										}
										),null),
								new org.omg.CORBA.StructMember("vect",org.omg.CORBA.ORB.init().create_struct_tc(WTVectorHelper.id(),"WTVector",new org.omg.CORBA.StructMember[]
										{
												new org.omg.CORBA.StructMember("xMag",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
												new org.omg.CORBA.StructMember("yMag",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
										}
										),null)
						}
						)));

			}
		}
		return typeCode;
	}

	public static String id() 
	{
		return "IDL:vdm/EdgelList:1.0";
	}

	public static WTEdgel[] read (org.omg.CORBA.portable.InputStream istream)
	{
		int $length = istream.read_long ();
		try {
			int n = istream.available ();
			// The count is checked against available() only when the stream reports a positive
			// figure; an IOException there leaves the count unchecked.
			if (n > 0 && $length > n)
			{
				throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + n + " available and trying to assign " + $length);
			}
		} catch (java.io.IOException e) {}
		WTEdgel[] value = new WTEdgel[$length];
		for (int i = 0; i < value.length; i++)
			value[i] = vdm.WTEdgelHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, WTEdgel[] value)
	{
		// Writes the length, then each element in order, so that read rebuilds the same array.
		ostream.write_long (value.length);
		for (int i=0;i<value.length;i++)
			vdm.WTEdgelHelper.write (ostream,value[i]);
	}
}
