/*
 * Marshals an IntList, an alias for an unbounded sequence of ints, as a length followed by that
 * many elements. insert labels an Any with the alias type code and writes the array. extract
 * rejects an Any whose type is of null kind and otherwise reads it.
 */
package vdm;

/**
 * A list of ints.
 */
public abstract class IntListHelper
{
    public static void insert(org.omg.CORBA.Any any, int[] s)
    {
        any.type(type());
        write(any.create_output_stream(), s);
    }

    public static int[] extract(org.omg.CORBA.Any any)
    {
        // Only a tk_null type is rejected; any other type code is read as an int sequence without
        // being compared with type().
        if (any.type().kind() == org.omg.CORBA.TCKind.tk_null)
        {
            throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
        }
        return read(any.create_input_stream());
    }

    private static volatile org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (IntListHelper.class)
            {
                if (_type == null)
                {
                    _type = org.omg.CORBA.ORB.init()
                            .create_alias_tc(id(), "IntList", org.omg.CORBA.ORB.init()
                            .create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3))));
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:vdm/IntList:1.0";
    }

    public static int[] read(org.omg.CORBA.portable.InputStream _in)
    {
        int _result[] = null;
        int length = _in.read_long();
        try
        {
            int _x = _in.available();
            // The check fires only when available() reports a positive count smaller than the
            // length: for example, a length of 100 with 40 available throws MARSHAL, while 0
            // available or an IOException skips the check and allocation goes ahead.
            if (_x > 0 && length > _x)
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _x + " available and trying to assign " + length);
        }
        catch (java.io.IOException ex)
        {
        }
        // A negative length read from the stream makes this allocation throw
        // NegativeArraySizeException.
        _result = new int[length];
        _in.read_long_array(_result, 0, _result.length);
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, int[] _s)
    {
        // An empty array writes a zero length and no elements.
        _out.write_long(_s.length);
        _out.write_long_array(_s, 0, _s.length);
    }
}
