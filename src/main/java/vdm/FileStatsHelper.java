/*
 * Marshals vdm.FileStats structs for CORBA as ten consecutive signed 32-bit integers with no
 * length prefix. read fills a new FileStats in the same field order that write emits and that the
 * struct TypeCode declares, and insert and extract wrap these around an Any. The TypeCode is built
 * once under a class lock and cached in a volatile field.
 */
package vdm;


/**
 * Generated from IDL struct "FileStats".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class FileStatsHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(FileStatsHelper.class)
			{
				if (_type == null)
				{
					// Member order here must follow read and write, since an Any consumer decodes
					// the ten integers by this list; all ten members use the same primitive kind.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.FileStatsHelper.id(),"FileStats",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("mode", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("inode", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("devNum", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("linkNum", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("uid", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("gid", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("size", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("accessDate", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("modifiedDate", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("statusChangeDate", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.FileStats s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.FileStats extract (final org.omg.CORBA.Any any)
	{
		// The stream is closed in finally even when read throws; an IOException on close is
		// rethrown as a RuntimeException.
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
		return "IDL:vdm/FileStats:1.0";
	}
	public static vdm.FileStats read (final org.omg.CORBA.portable.InputStream in)
	{
		// Fields are read strictly in declaration order; since every field has the same type,
		// swapping two lines would silently exchange values such as uid and gid with no error.
		vdm.FileStats result = new vdm.FileStats();
		result.mode=in.read_long();
		result.inode=in.read_long();
		result.devNum=in.read_long();
		result.linkNum=in.read_long();
		result.uid=in.read_long();
		result.gid=in.read_long();
		result.size=in.read_long();
		result.accessDate=in.read_long();
		result.modifiedDate=in.read_long();
		result.statusChangeDate=in.read_long();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.FileStats s)
	{
		// Must stay in the same order as read; a null FileStats fails on the first field access.
		out.write_long(s.mode);
		out.write_long(s.inode);
		out.write_long(s.devNum);
		out.write_long(s.linkNum);
		out.write_long(s.uid);
		out.write_long(s.gid);
		out.write_long(s.size);
		out.write_long(s.accessDate);
		out.write_long(s.modifiedDate);
		out.write_long(s.statusChangeDate);
	}
}
