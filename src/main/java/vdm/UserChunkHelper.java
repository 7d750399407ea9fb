/*
 * Converts byte arrays to and from the CORBA wire format and to and from Any values, described as
 * an alias over an unbounded sequence of a primitive element type. write sends a signed 32-bit
 * length and then the bytes in one block, and read checks that length against the octets left
 * before copying. type() builds the TypeCode on first use and shares it; insert and extract
 * connect Any values to write and read.
 */
package vdm;

import java.io.IOException;

/**
 *	Generated from IDL alias "UserChunk"
 */

public abstract class UserChunkHelper
{
    /**
     * Volatile so that the double-checked locking in type() publishes a completely constructed
     * TypeCode.
     */
    private volatile static org.omg.CORBA.TypeCode _type;

    public static void insert(final org.omg.CORBA.Any any,final byte[] s)
    {
        any.type(type());
        write(any.create_output_stream(),s);
    }

    public static byte[] extract(final org.omg.CORBA.Any any)
    {
        // An Any with no value reports the null kind and is refused with BAD_OPERATION.
        if (any.type().kind() == org.omg.CORBA.TCKind.tk_null)
            throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized( vdm.UserChunkHelper.class ) 
            {
            if (_type == null)
            {
                // A sequence bound of 0 means any length is allowed.
                _type = org.omg.CORBA.ORB.init().create_alias_tc(id(),"UserChunk",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(10))));
            }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:vdm/UserChunk:1.0";
    }

    public static byte[] read(final org.omg.CORBA.portable.InputStream _in)
    {
        byte[] result;
       int length = _in.read_long();
        try{
            int available = _in.available();
            // Here the count and available() are both in octets, so this is an exact test: a
            // length of 10 with 6 octets left throws MARSHAL.
            if(available > 0 && length > available) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
            }
        }catch(IOException e){
            // if the InputStream doesn't implement available() in a sensible fashion,
            // we won't try the additional precondition test. In any case not enough
            // octets will be available and reading them will cause an exception
        }
        result = new byte[length];
        // The bytes are copied in one bulk call instead of an element loop.
        _in.read_octet_array(result,0,length);

        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out,final byte[] s)
    {
        // The length comes first, so read can allocate its array before copying the bytes.
        _out.write_long(s.length);
        _out.write_octet_array(s,0,s.length);
    }

}
