/*
 * Marshals FeatureType values for CORBA: each travels as the 32-bit code from value(), read maps
 * it back through FeatureType.from_int, and insert and extract carry it inside an Any labelled
 * with the enum TypeCode that type() builds once.
 */
package vdm;
/**
 * Generated from IDL enum "FeatureType".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 12:46:17 PM
 */

public abstract class FeatureTypeHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(FeatureTypeHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_enum_tc(vdm.FeatureTypeHelper.id(),"FeatureType",new String[]{"kCircleFeatureType","kConicFeatureType","kCornerFeatureType","kCSplineFeatureType","kEdgeFeatureType","kEllipseFeatureType","kLineSegmentFeatureType","kPolygonFeatureType","kRectFeatureType"});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final vdm.FeatureType s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	/**
	 * The stream is closed in finally even when read throws; an IOException on close is rethrown
	 * as a RuntimeException.
	 */
	public static vdm.FeatureType extract (final org.omg.CORBA.Any any)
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
		return "IDL:vdm/FeatureType:1.0";
	}
	public static FeatureType read (final org.omg.CORBA.portable.InputStream in)
	{
		// A code outside 0 to 8 from the peer makes from_int throw BAD_PARAM.
		return FeatureType.from_int(in.read_long());
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final FeatureType s)
	{
		out.write_long(s.value());
	}
}
