/*
 * Marshals TaskStats to and from the CORBA wire format and to and from Any values. write and read
 * handle the nine fields as unsigned 32-bit values in declaration order, with no count or header,
 * so the two methods must keep exactly the same order. type() builds a struct TypeCode on first
 * use whose members are listed in that same order. insert and extract connect Any values to write
 * and read.
 */
package vdm;

import java.io.IOException;

/**
 *	Generated from IDL struct "TaskStats"
 */

public abstract class TaskStatsHelper
{
    /**
     * Filled in lazily by type(); volatile so that readers outside the lock see a fully built
     * TypeCode.
     */
    private volatile static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized( vdm.TaskStatsHelper.class ) 
            {
            if (_type == null)
            {
                // The nine members use one primitive kind and follow the order used by read and
                // write, so adding or moving a field means changing all three places.
                _type = org.omg.CORBA.ORB.init().create_struct_tc(id(),"TaskStats",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("avgExecTimeFromRun",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),null),new org.omg.CORBA.StructMember("avgExecTimeFromTrigger",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),null),new org.omg.CORBA.StructMember("execTimeFromRun",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),null),new org.omg.CORBA.StructMember("execTimeFromTrigger",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),null),new org.omg.CORBA.StructMember("runCount",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),null),new org.omg.CORBA.StructMember("abortBeforeRunCount",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),null),new org.omg.CORBA.StructMember("abortDuringRunCount",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),null),new org.omg.CORBA.StructMember("maxExecTimeFromRun",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),null),new org.omg.CORBA.StructMember("maxExecTimeFromTrigger",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)),null)});
            }
            }
        }
        return _type;
    }

    public static void insert(final org.omg.CORBA.Any any,final vdm.TaskStats s)
    {
        any.type(type());
        write(any.create_output_stream(),s);
    }

    /**
     * Unlike the sequence helpers, this does not check for a null-kind Any, and it closes the
     * input stream after reading.
     */
    public static vdm.TaskStats extract(final org.omg.CORBA.Any any)
    {
        final org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
        try{
            return read(_in);
        }
        finally{
            try
            {
                // The stream is closed in finally, so it is closed whether read returns or throws.
                _in.close();
            }
            catch(IOException _ex)
            {
                // A close failure is rethrown unchecked, and if read had already thrown, this
                // exception replaces that one.
                throw new RuntimeException("Unexpected exception " + _ex.toString());
            }
        }
    }

    public static String id()
    {
        return "IDL:vdm/TaskStats:1.0";
    }

    public static vdm.TaskStats read(final org.omg.CORBA.portable.InputStream _in)
    {
        vdm.TaskStats result = new vdm.TaskStats();
        // read_ulong returns a Java int, so an unsigned value above 2147483647 arrives as a
        // negative number; for example 4294967295 is read as -1.
        result.avgExecTimeFromRun = _in.read_ulong();
        result.avgExecTimeFromTrigger = _in.read_ulong();
        result.execTimeFromRun = _in.read_ulong();
        result.execTimeFromTrigger = _in.read_ulong();
        result.runCount = _in.read_ulong();
        result.abortBeforeRunCount = _in.read_ulong();
        result.abortDuringRunCount = _in.read_ulong();
        result.maxExecTimeFromRun = _in.read_ulong();
        result.maxExecTimeFromTrigger = _in.read_ulong();
        return result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out,final vdm.TaskStats s)
    {
        // The int bits are sent unchanged, so a field holding -1 goes on the wire as 4294967295.
        _out.write_ulong(s.avgExecTimeFromRun);
        _out.write_ulong(s.avgExecTimeFromTrigger);
        _out.write_ulong(s.execTimeFromRun);
        _out.write_ulong(s.execTimeFromTrigger);
        _out.write_ulong(s.runCount);
        _out.write_ulong(s.abortBeforeRunCount);
        _out.write_ulong(s.abortDuringRunCount);
        _out.write_ulong(s.maxExecTimeFromRun);
        _out.write_ulong(s.maxExecTimeFromTrigger);
    }

}
