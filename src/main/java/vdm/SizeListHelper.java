/*
 * Converts arrays of WTSize to and from their CORBA wire encoding and to and from Any values.
 * insert and extract go through write and read, which put a signed 32-bit element count ahead of
 * the elements and pass each element to WTSizeHelper. type() builds one TypeCode on first use and
 * shares it: an alias over an unbounded sequence of a two-member struct.
 */
package vdm;

import java.io.IOException;

/**
 *	Generated from IDL alias "SizeList"
 */

public abstract class SizeListHelper
{
    /**
     * Volatile so that a thread which finds the field non-null outside the lock in type() also
     * sees the TypeCode fully built.
     */
    private volatile static org.omg.CORBA.TypeCode _type;

    public static void insert(final org.omg.CORBA.Any any,final vdm.WTSize[] s)
    {
        // The TypeCode is set before the encoded array is written into the stream the Any
        // provides.
        any.type(type());
        write(any.create_output_stream(),s);
    }

    public static vdm.WTSize[] extract(final org.omg.CORBA.Any any)
    {
        // Only an Any holding no value (null kind) is rejected here, and any other content is read
        // with this sequence layout.
        if (any.type().kind() == org.omg.CORBA.TCKind.tk_null)
            throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // The second null test inside the lock stops two threads that both saw null from each
            // building the TypeCode.
            synchronized( vdm.SizeListHelper.class ) 
            {
            if (_type == null)
            {
                // The no-argument ORB.init() returns the singleton ORB, used here only to make
                // TypeCodes; a bound of 0 makes the sequence unbounded, and the struct takes its
                // repository id from WTSizeHelper.id().
                _type = org.omg.CORBA.ORB.init().create_alias_tc(id(),"SizeList",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTSizeHelper.id(),"WTSize",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("width",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),new org.omg.CORBA.StructMember("height",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)})));
            }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:vdm/SizeList:1.0";
    }

    public static vdm.WTSize[] read(final org.omg.CORBA.portable.InputStream _in)
    {
        vdm.WTSize[] result;
       int length = _in.read_long();
        try{
            int available = _in.available();
            // Example: a count of 100 with 40 octets left throws MARSHAL before a 100-slot array
            // is allocated, since every element needs at least one octet; when available() reports
            // 0 the test is skipped.
            if(available > 0 && length > available) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
            }
        }catch(IOException e){
            // if the InputStream doesn't implement available() in a sensible fashion,
            // we won't try the additional precondition test. In any case not enough
            // octets will be available and reading them will cause an exception
        }
       result = new vdm.WTSize[length];
        for (int i=0;i<result.length;i++)
        {
            result[i] = vdm.WTSizeHelper.read(_in);
        }

        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out,final vdm.WTSize[] s)
    {
        // The count goes first so that read can size its array before decoding any element.
        _out.write_long(s.length);
        for (int i=0;i<s.length;i++)
        {
            vdm.WTSizeHelper.write(_out,s[i]);
        }
    }

}
