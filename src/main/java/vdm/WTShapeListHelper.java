/*
 * Marshals a WTShapeList (a null flag plus a shape list) between Java objects and CORBA streams or
 * Any values, and provides its type code. type() builds one TypeCode for the whole nested tree on
 * first use and caches it. That tree covers the shape list, each shape's geometry, its holes and
 * its annotation, and it is spelled out inline rather than taken from the nested helpers' type()
 * methods. insert and extract pair that type code with read and write. read and write handle the
 * flag themselves and hand the list to ShapeListHelper, so the field order on the wire must agree
 * with the member order in the type code.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

/**
 * Title: VDM API<p>
 * Description: This is the Java implementation of the VDM component API<p>
 */
// Helper class for WTShapeList
//
abstract public class WTShapeListHelper
{
    /**
     * Cached type code shared by every caller; volatile so that a thread which sees it non-null
     * through the unlocked first check in type() also sees the fully built object.
     */
    private volatile static org.omg.CORBA.TypeCode _type;

    // Get the type code of this struct
    public static org.omg.CORBA.TypeCode type()
    {
        // Fast path: once the type code exists, callers get it without taking the lock.
        if (_type == null)
        {
            // Locking on the class object lets only one thread at a time build the type code.
            synchronized (WTShapeListHelper.class)
            {
                // Second check under the lock: a thread that waited here while another built the
                // code finds it set and skips rebuilding, so all callers share one instance.
                if (_type == null) {
                    // WTShapeList holds isNull and the ShapeList alias, an unbounded (bound 0)
                    // sequence of WTShape. Each WTShape holds isNull, an SShape, a holeList
                    // sequence of SShape and a WTString annotation. Each SShape carries the
                    // shpType enum plus all five shape structs (blb, circ, ell, ply, rct) side by
                    // side, which is why the SShape subtree appears twice. Nested repository ids
                    // come from the other helpers' id() methods. Member order, enum label order
                    // and primitive kind codes must stay in step with those helpers' read and
                    // write, because the Any's bytes are decoded against this description.
                    _type = ORB.init()
                            .create_struct_tc(id(), "WTShapeList",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(ShapeListHelper.id(), "ShapeList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(WTShapeHelper.id(), "WTShape",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("sShp",
                            ORB.init()
                            .create_struct_tc(SShapeHelper.id(), "SShape",
                            new StructMember[]{new StructMember("shpType",
                            ORB.init()
                            .create_enum_tc(ShapeTypeHelper.id(), "ShapeType",
                            new String[]{"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
                            "kRectShapeType"}), null),
                            new StructMember("blb",
                            ORB.init()
                            .create_struct_tc(SBlobHelper.id(), "SBlob",
                            new StructMember[]{new StructMember("blobOutline",
                            ORB.init()
                            .create_struct_tc(WTPointListHelper.id(), "WTPointList",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(PointListHelper.id(), "PointList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))),
                            null)}), null),
                            new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}),
                            null),
                            new StructMember("circ",
                            ORB.init()
                            .create_struct_tc(SCircleHelper.id(), "SCircle",
                            new StructMember[]{new StructMember("center",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("ell",
                            ORB.init()
                            .create_struct_tc(SEllipseHelper.id(), "SEllipse",
                            new StructMember[]{new StructMember("foci1",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("foci2",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("ply",
                            ORB.init()
                            .create_struct_tc(SPolygonHelper.id(), "SPolygon",
                            new StructMember[]{new StructMember("ptList",
                            ORB.init()
                            .create_struct_tc(WTPointListHelper.id(), "WTPointList",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(PointListHelper.id(), "PointList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))),
                            null)}), null)}), null),
                            new StructMember("rct",
                            ORB.init()
                            .create_struct_tc(SRectHelper.id(), "SRect",
                            new StructMember[]{new StructMember("org",
                            ORB.init()
                            .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
                            new StructMember[]{new StructMember("pt",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("sz",
                            ORB.init()
                            .create_struct_tc(WTSizeHelper.id(), "WTSize",
                            new StructMember[]{new StructMember("width",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null)}),
                            null)}), null),
                            new StructMember("holeList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(SShapeHelper.id(), "SShape",
                            new StructMember[]{new StructMember("shpType",
                            ORB.init()
                            .create_enum_tc(ShapeTypeHelper.id(), "ShapeType",
                            new String[]{"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
                            "kRectShapeType"}), null),
                            new StructMember("blb",
                            ORB.init()
                            .create_struct_tc(SBlobHelper.id(), "SBlob",
                            new StructMember[]{new StructMember("blobOutline",
                            ORB.init()
                            .create_struct_tc(WTPointListHelper.id(), "WTPointList",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(PointListHelper.id(), "PointList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))),
                            null)}), null),
                            new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}),
                            null),
                            new StructMember("circ",
                            ORB.init()
                            .create_struct_tc(SCircleHelper.id(), "SCircle",
                            new StructMember[]{new StructMember("center",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("ell",
                            ORB.init()
                            .create_struct_tc(SEllipseHelper.id(), "SEllipse",
                            new StructMember[]{new StructMember("foci1",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("foci2",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("ply",
                            ORB.init()
                            .create_struct_tc(SPolygonHelper.id(), "SPolygon",
                            new StructMember[]{new StructMember("ptList",
                            ORB.init()
                            .create_struct_tc(WTPointListHelper.id(), "WTPointList",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(PointListHelper.id(), "PointList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))),
                            null)}), null)}), null),
                            new StructMember("rct",
                            ORB.init()
                            .create_struct_tc(SRectHelper.id(), "SRect",
                            new StructMember[]{new StructMember("org",
                            ORB.init()
                            .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
                            new StructMember[]{new StructMember("pt",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("sz",
                            ORB.init()
                            .create_struct_tc(WTSizeHelper.id(), "WTSize",
                            new StructMember[]{new StructMember("width",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null)}),
                            null)})), null),
                            new StructMember("annotation",
                            ORB.init()
                            .create_struct_tc(WTStringHelper.id(), "WTString",
                            new StructMember[]{new StructMember("pptStr",
                            ORB.init()
                            .create_alias_tc(PptStringHelper.id(), "PptString",
                            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
                            new StructMember("strLen", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null)}))),
                            null)});
                }
            }
        }
        // Assignment happens only while _type is null, so every call after the first returns the
        // same object.
        return _type;
    }

    /**
     * Stores s in the Any as a WTShapeList value tagged with this struct's type code.
     */
    public static void insert(org.omg.CORBA.Any a, WTShapeList s)
    {
        // Setting the type first also clears any value the Any held before, so the bytes written
        // next become its only content.
        a.type(type());
        // Goes through write(), so the Any holds isNull followed by the list, the order read()
        // expects.
        WTShapeListHelper.write(a.create_output_stream(), s);
    }

    /**
     * Decodes a WTShapeList from the Any's contents via read(). The Any's type code is not
     * compared with this struct's, so the bytes are read as this layout regardless.
     */
    public static WTShapeList extract(org.omg.CORBA.Any a)
    {
        // Each call opens its own input stream over the Any's value, and this method closes it
        // itself.
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        // Declared outside the try so the value set inside it can be returned after the finally
        // block runs.
        WTShapeList result;

        try
        {
            // If read throws, the finally block still closes the stream and the exception then
            // propagates to the caller.
            result = WTShapeListHelper.read(in);
        }
        finally
        {
            try
            {
                // close() is declared to throw IOException, which must be caught here because
                // extract declares no checked exceptions.
                in.close();
            }
            catch (java.io.IOException ex)
            {
                // Wraps the checked IOException in an unchecked one. If read had already thrown,
                // this exception replaces that one, as Java does with an exception thrown from
                // finally.
                throw new RuntimeException("Unexpected exception " +
                                           ex.toString());
            }
        }

        // Reached only when both read and close succeeded.
        return result;
    }

    /**
     * Repository id for this struct, also used as the struct id in the type code built by type().
     */
    public static String id()
    {
        // Follows the IDL:module/name:version form. Changing it changes the id carried by the type
        // code, and with it the identity of values stored in an Any.
        return "IDL:vdm/WTShapeList:1.0";
    }

    /**
     * Builds a fresh WTShapeList and fills its fields in the same order that write() emits them.
     */
    public static WTShapeList read(org.omg.CORBA.portable.InputStream in)
    {
        WTShapeList result = new WTShapeList();
        // The flag is read as a plain value, and the list is read after it whatever its value, so
        // a true isNull still consumes the list's bytes.
        result.isNull = in.read_boolean();
        // The list's length prefix and elements are decoded entirely by ShapeListHelper.
        result.list = ShapeListHelper.read(in);
        // Returns a new object on every call, so callers may change it without affecting other
        // reads.
        return result;
    }

    /**
     * Mirror of read(): the flag first, then the list, which keeps both ends in agreement about
     * the layout.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out,
                             WTShapeList s)
    {
        // s must be non-null; reading s.isNull dereferences it and throws NullPointerException
        // otherwise.
        out.write_boolean(s.isNull);
        // The list is written even when isNull is true, keeping the layout fixed so read() can
        // always consume both fields.
        ShapeListHelper.write(out, s.list);
    }
}
