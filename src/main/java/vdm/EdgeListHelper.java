/*
 * Marshals arrays of WTEdge as an unbounded CORBA sequence and places them into or takes them out
 * of an Any. insert sets the alias TypeCode from type() before write streams a count and then each
 * element through WTEdgeHelper. extract rejects an Any of kind tk_null and otherwise delegates to
 * read. The nested TypeCode is built lazily once and cached in a volatile static field.
 */
package vdm;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class EdgeListHelper
{
	private static volatile TypeCode typeCode;

	public static void insert(org.omg.CORBA.Any any, WTEdge[] s )
	{
		any.type(type());
		write(any.create_output_stream(), s);
	}

	public static WTEdge[] extract( org.omg.CORBA.Any any )
	{
		if (any.type().kind() == TCKind.tk_null)
			throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if (typeCode == null)
		{
			synchronized (EdgeListHelper .class)
			{
				// Inner check under the class lock builds the nesting once: a WTEdge struct holds
				// a flag and a WTPointList struct, which in turn holds a flag and a PointList
				// alias over a sequence of WTPoint x/y structs.
				if (typeCode == null)
					typeCode = org.omg.CORBA.ORB.init().create_alias_tc(EdgeListHelper.id(), "EdgeList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(WTEdgeHelper.id(),"WTEdge",new org.omg.CORBA.StructMember[]
						{
								new org.omg.CORBA.StructMember("isNull",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
								new org.omg.CORBA.StructMember("verticies",org.omg.CORBA.ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]
										{
												new org.omg.CORBA.StructMember("isNull",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
												new org.omg.CORBA.StructMember("list",org.omg.CORBA.ORB.init().create_alias_tc(PointListHelper.id(), "PointList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]
																{
																		new org.omg.CORBA.StructMember("x",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
																		new org.omg.CORBA.StructMember("y",org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
																}
																))),null)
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
		return "IDL:vdm/EdgeList:1.0";
	}

	public static WTEdge[] read (org.omg.CORBA.portable.InputStream istream)
	{
		int $length = istream.read_long ();
		try {
			int n = istream.available ();
			// This guards against a count larger than the bytes available, e.g. 500 elements with
			// only 64 bytes buffered raises MARSHAL. The check is skipped when available() is 0 or
			// throws.
			if (n > 0 && $length > n)
			{
				throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + n + " available and trying to assign " + $length);
			}
		} catch (java.io.IOException e) {}
		WTEdge[] value = new WTEdge[$length];
		for (int i = 0; i < value.length; i++)
			value[i] = vdm.WTEdgeHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, WTEdge[] value)
	{
		// The element count precedes the elements; read relies on this order to size its array.
		ostream.write_long (value.length);
		for (int i=0;i<value.length;i++)
			vdm.WTEdgeHelper.write (ostream,value[i]);
	}
}
