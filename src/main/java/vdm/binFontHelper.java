/*
 * Converts binFont, an alias for an unbounded sequence of octets, between Java byte arrays and
 * CORBA streams or Any values, with a type code built once and cached. read and write use a 32-bit
 * length prefix followed by the raw bytes in a single bulk call. extract refuses an Any whose type
 * kind is tk_null.
 */
package vdm;

/**
 * Title: VDM API<p>
 * Description: This is the Java implementation of the VDM component API<p>
 */
abstract public class binFontHelper
{
    private volatile static org.omg.CORBA.TypeCode _type;

    // get the type code of this alias
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (binFontHelper.class)
            {
                if (_type == null)
                    _type = org.omg.CORBA.ORB.init().
                    create_alias_tc(
                        id(),
                        "binFont",
                        org.omg.CORBA.ORB.init().create_sequence_tc(
                            0,
                            org.omg.CORBA.ORB.init().get_primitive_tc(
                                org.omg.CORBA.TCKind.from_int(10))));
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:vdm/binFont:1.0";
    }

    public static void insert(org.omg.CORBA.Any a, byte[] s)
    {
        a.type(type());
        binFontHelper.write(a.create_output_stream(), s);
    }

    public static byte[] extract(org.omg.CORBA.Any a)
    {
        if (a.type().kind() == org.omg.CORBA.TCKind.tk_null)
	    throw new org.omg.CORBA.BAD_OPERATION(
                "Can't extract from Any with null type.");
        else
            return binFontHelper.read(a.create_input_stream());
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream in)
    {
	int len = in.read_long();

	try
	{
	    int avail = in.available();
	    // Here len and avail both count bytes, so the check is exact: len 10 with avail 4 throws
	    // MARSHAL. An avail of 0, or an IOException, skips it.
	    if(avail > 0 && len > avail)
		throw new org.omg.CORBA.MARSHAL("Sequence length too large. "
						+"Only " + avail
						+" available and trying to assign "
						+ len);
	}catch(java.io.IOException ex){}

	// A negative len makes this allocation throw NegativeArraySizeException, and len 0 gives an
	// empty array.
	byte[] result = new byte[len];
	// Fills the whole array in one bulk read instead of reading octet by octet.
	in.read_octet_array(result,0,len);
	return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
                             byte[]                              s)
    {
	out.write_long(s.length);
	// Writes all bytes in one call after the length prefix; s must be non-null.
	out.write_octet_array(s,0,s.length);
    }
}
