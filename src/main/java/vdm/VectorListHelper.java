/*
 * Converts arrays of WTVector to and from their CORBA wire encoding and to and from Any values.
 * write and read use a signed 32-bit count followed by each element, and the elements themselves
 * are encoded by WTVectorHelper. type() builds one alias TypeCode over an unbounded sequence of a
 * two-member struct on first use and shares it between callers. insert and extract connect Any
 * values to write and read.
 */
package vdm;

import java.io.IOException;

/**
 *	Generated from IDL alias "VectorList"
 */

public abstract class VectorListHelper
{
    /**
     * Cached TypeCode; volatile so that the unlocked read in type() never sees it
     * half-initialized.
     */
    private volatile static org.omg.CORBA.TypeCode _type;

    public static void insert(final org.omg.CORBA.Any any,final vdm.WTVector[] s)
    {
        any.type(type());
        write(any.create_output_stream(),s);
    }

    public static vdm.WTVector[] extract(final org.omg.CORBA.Any any)
    {
        // Only the null kind is refused, and any other Any is decoded as a vector sequence.
        if (any.type().kind() == org.omg.CORBA.TCKind.tk_null)
            throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Threads that see null wait on the class lock, and only the first one through the
            // inner test builds the TypeCode.
            synchronized( vdm.VectorListHelper.class ) 
            {
            if (_type == null)
            {
                // The inner struct uses WTVectorHelper.id() as its repository id and lists the two
                // members in order.
                _type = org.omg.CORBA.ORB.init().create_alias_tc(id(),"VectorList",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTVectorHelper.id(),"WTVector",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("xMag",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),new org.omg.CORBA.StructMember("yMag",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)})));
            }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:vdm/VectorList:1.0";
    }

    public static vdm.WTVector[] read(final org.omg.CORBA.portable.InputStream _in)
    {
        vdm.WTVector[] result;
       int length = _in.read_long();
        try{
            int available = _in.available();
            // Example: a count of 50 with 20 octets left throws MARSHAL before allocating, since
            // each vector needs at least one octet.
            if(available > 0 && length > available) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
            }
        }catch(IOException e){
            // if the InputStream doesn't implement available() in a sensible fashion,
            // we won't try the additional precondition test. In any case not enough
            // octets will be available and reading them will cause an exception
        }
       result = new vdm.WTVector[length];
        for (int i=0;i<result.length;i++)
        {
            // Elements are decoded in index order, so element i begins where element i-1 ended in
            // the stream.
            result[i] = vdm.WTVectorHelper.read(_in);
        }

        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out,final vdm.WTVector[] s)
    {
        // The count written here is the length that read uses to size its result array.
        _out.write_long(s.length);
        for (int i=0;i<s.length;i++)
        {
            vdm.WTVectorHelper.write(_out,s[i]);
        }
    }

}
