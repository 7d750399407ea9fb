/*
 * Marshals the SBlob struct: the outline point list first, then the three boolean flags in
 * declaration order. The TypeCode built by type() spells out the nested layout in full:
 * WTPointList holds an isNull flag and a PointList alias of a sequence of WTPoint, and each
 * WTPoint has x and y. read and write delegate the outline to WTPointListHelper. insert and
 * extract wrap those two methods around an Any's streams.
 */
package vdm;


/**
 * Generated from IDL struct "SBlob".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class SBlobHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(SBlobHelper.class)
			{
				if (_type == null)
				{
					// The nested WTPointList and WTPoint TypeCodes are written out here rather
					// than taken from their helpers, so a change to either struct must be mirrored
					// in this literal. A sequence bound of 0 means the point list has no length
					// limit.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.SBlobHelper.id(),"SBlob",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("blobOutline", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointListHelper.id(),"WTPointList",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.PointListHelper.id(), "PointList",org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null),new org.omg.CORBA.StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null)}))), null)}), null),new org.omg.CORBA.StructMember("is8Connected", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("isBorderBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),new org.omg.CORBA.StructMember("isInRangeBlob", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.SBlob s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	/**
	 * The stream is closed in finally, so it is released even when read throws.
	 */
	public static vdm.SBlob extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try
		{
			return read (in);
		}
		finally
		{
			try
			{
				in.close();
			}
			catch (java.io.IOException e)
			{
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		return "IDL:vdm/SBlob:1.0";
	}
	/**
	 * CDR carries no field names, so the read order must match write exactly; swapping
	 * isBorderBlob and isInRangeBlob in only one method would silently exchange their values.
	 */
	public static vdm.SBlob read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.SBlob result = new vdm.SBlob();
		result.blobOutline=vdm.WTPointListHelper.read(in);
		result.is8Connected=in.read_boolean();
		result.isBorderBlob=in.read_boolean();
		result.isInRangeBlob=in.read_boolean();
		return result;
	}
	/**
	 * The outline is written first and in full by WTPointListHelper, before any of the flags.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.SBlob s)
	{
		vdm.WTPointListHelper.write(out,s.blobOutline);
		out.write_boolean(s.is8Connected);
		out.write_boolean(s.isBorderBlob);
		out.write_boolean(s.isInRangeBlob);
	}
}
