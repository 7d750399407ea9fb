/*
 * Marshals the six-integer WTToolStatus struct to and from CORBA streams and Any values, and
 * provides its type code. type() builds the struct type code once under double-checked locking.
 * insert and extract pair it with read and write, which handle the six fields in one fixed order
 * that must match the member order in that type code.
 */
package vdm;

/**
 * Title: VDM API<p>
 * Description: This is the Java implementation of the VDM component API<p>
 */
// Helper class for WTToolStatus
//
abstract public class WTToolStatusHelper
{
    /**
     * Cached type code; volatile so the unlocked null check in type() never sees a half-built
     * object.
     */
    private volatile static org.omg.CORBA.TypeCode _type;

    // Get the type code of this struct
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (WTToolStatusHelper.class)
            {
                // All six members share one primitive kind code, matching the read_long and
                // write_long calls in read and write. The member list order is the wire order.
                if (_type == null) _type = org.omg.CORBA.ORB.init().create_struct_tc(id(),
                    "WTToolStatus", new org.omg.CORBA.StructMember[]
                    {
                    new org.omg.CORBA.StructMember(
                        "runCount",
                        org.omg.CORBA.ORB.init().
                        get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
                        null
                    ),
                    new org.omg.CORBA.StructMember(
                        "runState",
                        org.omg.CORBA.ORB.init().
                        get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
                        null
                    ),
                    new org.omg.CORBA.StructMember(
                        "callTaskRunState",
                        org.omg.CORBA.ORB.init().
                        get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
                        null
                    ),
                    new org.omg.CORBA.StructMember(
                        "lastRunTime",
                        org.omg.CORBA.ORB.init().
                        get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
                        null
                    ),
                    new org.omg.CORBA.StructMember(
                        "lastError",
                        org.omg.CORBA.ORB.init().
                        get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
                        null
                    ),
                    new org.omg.CORBA.StructMember(
                        "failCount",
                        org.omg.CORBA.ORB.init().
                        get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
                        null
                    )
                    });
            }
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any a, WTToolStatus s)
    {
        a.type(type());
	// Writes after the type is set, which also clears any previous value held by the Any.
	WTToolStatusHelper.write(a.create_output_stream(), s);
    }

    /**
     * The Any's type kind is not checked before reading. The stream is closed in finally, and a
     * failed close is rethrown as a RuntimeException.
     */
    public static WTToolStatus extract(org.omg.CORBA.Any a)
    {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        WTToolStatus result;

        try
        {
            result = WTToolStatusHelper.read(in);
        }
        finally
        {
            try
            {
                in.close();
            }
            catch (java.io.IOException ex)
            {
                throw new RuntimeException("Unexpected exception " +
                                           ex.toString());
            }
        }

        return result;
    }

    public static String id()
    {
        return "IDL:vdm/WTToolStatus:1.0";
    }

    /**
     * Reads six 32-bit values, 24 bytes of data, in the order runCount, runState,
     * callTaskRunState, lastRunTime, lastError, failCount.
     */
    public static WTToolStatus read(org.omg.CORBA.portable.InputStream in)
    {
	WTToolStatus result = new WTToolStatus();
	result.runCount = in.read_long();
	result.runState = in.read_long();
	result.callTaskRunState = in.read_long();
	result.lastRunTime = in.read_long();
	result.lastError = in.read_long();
	result.failCount = in.read_long();
        return result;
    }

    /**
     * Must emit fields in exactly the order read() consumes them. s must be non-null, or the first
     * field access throws NullPointerException.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out,
                             WTToolStatus s)
    {
	out.write_long(s.runCount);
	out.write_long(s.runState);
	out.write_long(s.callTaskRunState);
	out.write_long(s.lastRunTime);
	out.write_long(s.lastError);
	out.write_long(s.failCount);
    }
}
