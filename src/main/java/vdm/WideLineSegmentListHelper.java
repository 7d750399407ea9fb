/*
 * Converts WideLineSegmentList, an alias for an unbounded sequence of WTWideLineSegment structs,
 * between Java arrays and CORBA streams or Any values. type() lazily builds and caches the alias
 * type code, inlining the element struct tree: a segment of two points plus a width. read and
 * write use a count prefix followed by each element, handled through WTWideLineSegmentHelper.
 * extract refuses an Any whose type kind is tk_null. read rejects a count larger than the number
 * of bytes the stream reports as available.
 */
package vdm;

/**
 * Title: VDM API<p>
 * Description: This is the Java implementation of the VDM component API<p>
 */
abstract public class WideLineSegmentListHelper
{
    /**
     * Cached alias type code; volatile so the double-checked locking in type() publishes a fully
     * built object.
     */
    private volatile static org.omg.CORBA.TypeCode _type;

    // get the type code of this alias
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (WideLineSegmentListHelper.class)
            {
                // The element is WTWideLineSegment { seg: WTLineSegment { startPt, endPt: WTPoint
                // { x, y } }, width }, and all four coordinates and width share one primitive kind
                // code. The sequence bound 0 means unbounded. This inlined layout must match what
                // WTWideLineSegmentHelper reads and writes.
                if (_type == null)
                    _type = org.omg.CORBA.ORB.init().
                    create_alias_tc(
                        id(),
                        "WideLineSegmentList",
                        org.omg.CORBA.ORB.init().create_sequence_tc(
                            0,
                            org.omg.CORBA.ORB.init().create_struct_tc(
                                WTWideLineSegmentHelper.id(),
                                "WTWideLineSegment",
                                new org.omg.CORBA.StructMember[]
                                {
                                new org.omg.CORBA.StructMember(
                                    "seg",
                                    org.omg.CORBA.ORB.init().create_struct_tc(
                                        WTLineSegmentHelper.id(),
                                        "WTLineSegment",
                                        new org.omg.CORBA.StructMember[]
                                        {
                                        new org.omg.CORBA.StructMember(
                                            "startPt",
                                            org.omg.CORBA.ORB.init().
                                            create_struct_tc(WTPointHelper.id(),
                                "WTPoint",
                                new org.omg.CORBA.StructMember[] {
                                new org.omg.CORBA.StructMember(
                                    "x",
                                    org.omg.CORBA.ORB.init().get_primitive_tc(
                                        org.omg.CORBA.TCKind.
                                        from_int(
                                            7)),
                                        null),
                                        new org.omg.CORBA.StructMember(
                                            "y",
                                            org.omg.CORBA.ORB.init().
                                            get_primitive_tc(org.omg.CORBA.TCKind.
                                from_int(7)),
                                null)
                                }),
                                null),
new org.omg.CORBA.StructMember(
    "endPt",
    org.omg.CORBA.ORB.init().
              create_struct_tc(WTPointHelper.
                               id(),
                               "WTPoint",
                               new org.omg.CORBA.
                               StructMember[] {
                               new org.omg.CORBA.StructMember(
                                   "x",
                                   org.omg.CORBA.
                                   ORB.init().
                                   get_primitive_tc(
                                       org.omg.
                                       CORBA.TCKind.
                                       from_int(7)),
                                   null),
                                   new org.omg.CORBA.StructMember(
                                       "y",
                                       org.omg.CORBA.
                                       ORB.init().
                                       get_primitive_tc(
                                           org.omg.
                                           CORBA.
                                           TCKind.
                                           from_int
                                           (
                                               7)),
                                           null)
                                           }),
                                           null)
                                           }),
                                       null),
                                   new org.omg.CORBA.StructMember(
                                       "width",
                                       org.omg.CORBA.
                                       ORB.init().
                                       get_primitive_tc(
                                           org.omg.
                                           CORBA.TCKind.
                                           from_int(7)),
                                           null)
                                           })));
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:vdm/WideLineSegmentList:1.0";
    }

    /**
     * Sets the alias type first, which clears the Any's old value, then writes the count and
     * elements into it.
     */
    public static void insert(org.omg.CORBA.Any a, WTWideLineSegment[] s)
    {
        a.type(type());
        WideLineSegmentListHelper.write(a.create_output_stream(), s);
    }

    public static WTWideLineSegment[] extract(org.omg.CORBA.Any a)
    {
        // A tk_null kind means the Any holds no typed value, as with a freshly created Any.
        // Throwing BAD_OPERATION here stops the read from decoding bytes that are not there.
        if (a.type().kind() == org.omg.CORBA.TCKind.tk_null)
	    throw new org.omg.CORBA.BAD_OPERATION(
                "Can't extract from Any with null type.");
        else
            return WideLineSegmentListHelper.read(a.create_input_stream());
    }

    public static WTWideLineSegment[] read(org.omg.CORBA.portable.InputStream in)
    {
	// The element count comes first on the wire as a signed 32-bit value.
	int len = in.read_long();

	try
	{
	    // available() counts bytes, while len counts elements that each take several bytes. So len
	    // 1000 with avail 200 throws MARSHAL, but len 100 with avail 200 passes. An avail of 0 is
	    // treated as unknown and skips the check, and an IOException from available() is
	    // swallowed, which also skips it.
	    int avail = in.available();
	    if(avail > 0 && len > avail)
		throw new org.omg.CORBA.MARSHAL("Sequence length too large. "
						+"Only " + avail
						+" available and trying to assign "
						+ len);
	}catch(java.io.IOException ex){}

	// A negative count makes this allocation throw NegativeArraySizeException, and a count of 0
	// yields an empty array without reading further.
	WTWideLineSegment[] result = new WTWideLineSegment[len];
	// Elements are decoded one by one in array order, each fully consumed before the next.
	for(int i = 0; i < result.length; i++)
	    result[i] = WTWideLineSegmentHelper.read(in);

	return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
                             WTWideLineSegment[]                 s)
    {
        // The count prefix is taken from the array length. s must be non-null, and each element is
        // passed to the element helper as it stands.
        out.write_long(s.length);
        for (int i = 0; i < s.length; i++)
            WTWideLineSegmentHelper.write(out, s[i]);
    }
}
