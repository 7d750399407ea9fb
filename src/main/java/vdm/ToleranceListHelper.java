/*
 * Converts arrays of WTTolerance to and from their CORBA wire encoding and to and from Any values.
 * write sends a signed 32-bit count and then each element through WTToleranceHelper, and read
 * reverses this after checking the count against the octets left. type() lazily builds a single
 * alias TypeCode over an unbounded sequence of a three-member struct. Threads share it through
 * double-checked locking.
 */
package vdm;

import java.io.IOException;

/**
 *	Generated from IDL alias "ToleranceList"
 */

public abstract class ToleranceListHelper
{
    /**
     * Volatile, which is required for the double-checked locking in type() to publish a fully
     * built TypeCode.
     */
    private volatile static org.omg.CORBA.TypeCode _type;

    public static void insert(final org.omg.CORBA.Any any,final vdm.WTTolerance[] s)
    {
        any.type(type());
        write(any.create_output_stream(),s);
    }

    public static vdm.WTTolerance[] extract(final org.omg.CORBA.Any any)
    {
        // Rejects only an Any with the null kind; no check is made that its TypeCode is this
        // alias.
        if (any.type().kind() == org.omg.CORBA.TCKind.tk_null)
            throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized( vdm.ToleranceListHelper.class ) 
            {
            if (_type == null)
            {
                // The inner struct lists three members and takes its repository id from
                // WTToleranceHelper.id(); the element bytes themselves are produced by
                // WTToleranceHelper.
                _type = org.omg.CORBA.ORB.init().create_alias_tc(id(),"ToleranceList",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTToleranceHelper.id(),"WTTolerance",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("plusTol",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),new org.omg.CORBA.StructMember("minusTol",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null),new org.omg.CORBA.StructMember("nominal",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)),null)})));
            }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:vdm/ToleranceList:1.0";
    }

    public static vdm.WTTolerance[] read(final org.omg.CORBA.portable.InputStream _in)
    {
        vdm.WTTolerance[] result;
       int length = _in.read_long();
        try{
            int available = _in.available();
            // Example: a count of 12 with 8 octets available throws MARSHAL; an IOException from
            // available() is swallowed below and the loop then fails on its own when the data runs
            // out.
            if(available > 0 && length > available) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
            }
        }catch(IOException e){
            // if the InputStream doesn't implement available() in a sensible fashion,
            // we won't try the additional precondition test. In any case not enough
            // octets will be available and reading them will cause an exception
        }
        result = new vdm.WTTolerance[length];
        for (int i=0;i<result.length;i++)
        {
            // Each element is decoded in index order from the same stream, so element i begins
            // where element i-1 ended.
            result[i] = vdm.WTToleranceHelper.read(_in);
        }

        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out,final vdm.WTTolerance[] s)
    {
        // The element count is written as a signed long, which is the same form read expects.
        _out.write_long(s.length);
        for (int i=0;i<s.length;i++)
        {
            vdm.WTToleranceHelper.write(_out,s[i]);
        }
    }

}
