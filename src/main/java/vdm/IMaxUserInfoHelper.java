/*
 * Marshals the IMaxUserInfo struct of five WTInteger counters. read and write process the fields
 * in a fixed order, delegating each field to WTIntegerHelper. type describes the same layout as a
 * struct TypeCode. insert stores a struct in an Any by setting that TypeCode and writing the
 * fields, and extract reads them back from the Any's input stream. The field order in read, write
 * and the TypeCode must stay identical, or values land in the wrong fields.
 */
package vdm;


/**
 * Generated from IDL struct "IMaxUserInfo".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class IMaxUserInfoHelper
{
	/**
	 * Volatile so the double-checked locking in type publishes the finished TypeCode to all
	 * threads.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(IMaxUserInfoHelper.class)
			{
				if (_type == null)
				{
					// Each of the five members is described by an inline WTInteger struct TypeCode
					// that uses WTIntegerHelper.id() and has members val, min and max, all of the
					// same primitive kind. The member order here follows the order used in read
					// and write.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(vdm.IMaxUserInfoHelper.id(),"IMaxUserInfo",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("numMonitors", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTIntegerHelper.id(),"WTInteger",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("val", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("min", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("max", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)}), null),new org.omg.CORBA.StructMember("numOperators", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTIntegerHelper.id(),"WTInteger",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("val", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("min", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("max", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)}), null),new org.omg.CORBA.StructMember("numControllers", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTIntegerHelper.id(),"WTInteger",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("val", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("min", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("max", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)}), null),new org.omg.CORBA.StructMember("numProgrammers", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTIntegerHelper.id(),"WTInteger",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("val", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("min", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("max", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)}), null),new org.omg.CORBA.StructMember("numAdministrators", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTIntegerHelper.id(),"WTInteger",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("val", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("min", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),new org.omg.CORBA.StructMember("max", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)}), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.IMaxUserInfo s)
	{
		// The Any's type is set before the value is written, so the Any carries the struct's
		// TypeCode.
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static vdm.IMaxUserInfo extract (final org.omg.CORBA.Any any)
	{
		// A fresh input stream from the Any is read and then closed in the finally block, whether
		// read succeeds or throws.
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
			// A checked IOException from close is rethrown unchecked, because extract declares no
			// checked exceptions.
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		return "IDL:vdm/IMaxUserInfo:1.0";
	}
	/**
	 * Builds a new struct with the no-argument constructor and fills the fields in wire order:
	 * numMonitors, numOperators, numControllers, numProgrammers, numAdministrators.
	 */
	public static vdm.IMaxUserInfo read (final org.omg.CORBA.portable.InputStream in)
	{
		vdm.IMaxUserInfo result = new vdm.IMaxUserInfo();
		result.numMonitors=vdm.WTIntegerHelper.read(in);
		result.numOperators=vdm.WTIntegerHelper.read(in);
		result.numControllers=vdm.WTIntegerHelper.read(in);
		result.numProgrammers=vdm.WTIntegerHelper.read(in);
		result.numAdministrators=vdm.WTIntegerHelper.read(in);
		return result;
	}
	/**
	 * Writes the fields in the same order that read consumes them.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream out, final vdm.IMaxUserInfo s)
	{
		vdm.WTIntegerHelper.write(out,s.numMonitors);
		vdm.WTIntegerHelper.write(out,s.numOperators);
		vdm.WTIntegerHelper.write(out,s.numControllers);
		vdm.WTIntegerHelper.write(out,s.numProgrammers);
		vdm.WTIntegerHelper.write(out,s.numAdministrators);
	}
}
