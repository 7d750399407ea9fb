/*
 * Converts String arrays to and from their CORBA wire encoding and to and from Any values. insert
 * and extract delegate to write and read, which send a signed 32-bit count and then each string in
 * index order. type() builds one shared alias TypeCode on first use, guarded by double-checked
 * locking.
 */
package vdm;

import java.io.IOException;

/**
 *	Generated from IDL alias "StringList"
 */

public abstract class StringListHelper
{
    /**
     * Volatile so that the unlocked null test in type() never sees a half-built TypeCode.
     */
    private volatile static org.omg.CORBA.TypeCode _type;

    public static void insert(final org.omg.CORBA.Any any,final java.lang.String[] s)
    {
        any.type(type());
        write(any.create_output_stream(),s);
    }

    public static java.lang.String[] extract(final org.omg.CORBA.Any any)
    {
        // An Any with no value has the null kind and is refused with BAD_OPERATION instead of
        // being decoded.
        if (any.type().kind() == org.omg.CORBA.TCKind.tk_null)
            throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized( vdm.StringListHelper.class ) 
            {
            if (_type == null)
            {
                // Both bounds are 0, so the alias describes an unbounded sequence of unbounded
                // strings.
                _type = org.omg.CORBA.ORB.init().create_alias_tc(id(),"StringList",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().create_string_tc(0)));
            }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:vdm/StringList:1.0";
    }

    public static java.lang.String[] read(final org.omg.CORBA.portable.InputStream _in)
    {
        java.lang.String[] result;
       int length = _in.read_long();
        try{
            int available = _in.available();
            // The count is checked against the octets left: 5 strings with only 3 octets available
            // throws MARSHAL, because every string takes at least one octet.
            if(available > 0 && length > available) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
            }
        }catch(IOException e){
            // if the InputStream doesn't implement available() in a sensible fashion,
            // we won't try the additional precondition test. In any case not enough
            // octets will be available and reading them will cause an exception
        }
        result = new java.lang.String[length];
        for (int i=0;i<result.length;i++)
        {
            // Strings are decoded one after another, so this order has to match the index order
            // used by write.
            result[i] = _in.read_string();
        }

        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out,final java.lang.String[] s)
    {
        // The array length is written as the sequence count that read later uses to allocate its
        // result.
        _out.write_long(s.length);
        for (int i=0;i<s.length;i++)
        {
            _out.write_string(s[i]);
        }
    }

}
