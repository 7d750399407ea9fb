/*
 * Converts WTShape values to and from the CORBA wire form and describes their layout as a
 * TypeCode. write emits the fields in a fixed order: the isNull flag, the main shape, a
 * length-prefixed list of hole shapes, then the annotation. read consumes them in exactly that
 * order, passing each nested shape to SShapeHelper and the annotation to WTStringHelper. insert
 * and extract wrap these two methods around an Any, and insert stamps the Any with the TypeCode
 * from type() before writing. That TypeCode is built lazily on first use and cached in a static
 * field shared by all callers and threads.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Holds only static members and takes the Any or stream it works on as an argument on every call.
 * Being abstract, it cannot be instantiated directly.
 */
abstract public class WTShapeHelper
{
    /**
     * Cached TypeCode, which stays null until the first call to type() builds it. Because the
     * field is volatile, a TypeCode assigned by one thread is seen fully built by others. The
     * unsynchronized first check in type() relies on this, since that check reads the field
     * without holding the lock.
     */
    private static volatile TypeCode _type;

    /**
     * Returns the TypeCode describing WTShape, building it on first use with double-checked
     * locking. Concurrent first callers therefore build it only once, and later callers skip the
     * lock entirely. ORB.init() with no arguments returns the process-wide singleton ORB, which
     * serves here only as a factory for TypeCode objects.
     */
    public static TypeCode type()
    {
        // Fast path: once the field has been set, every later call returns it without entering the
        // synchronized block.
        if (_type == null)
            synchronized(WTShapeHelper.class)
            {
                // Checked again under the lock because another thread may have built and stored
                // the TypeCode after this thread's first check but before it acquired the monitor.
                // Without this second test, the tree would be built a second time and the field
                // overwritten.
                if (_type == null)
                {
                    // The whole type tree is spelled out inline. The WTShape struct has four
                    // members in order: isNull, sShp, holeList and annotation. Each nested struct,
                    // enum or alias carries its IDL name and the repository id from its helper's
                    // id(). Shared types such as WTPoint, WTPointList and SShape are rebuilt
                    // everywhere they appear, so a change to one must be repeated at every copy.
                    // Sequences use bound 0, meaning unbounded, and primitive kinds are picked by
                    // number via TCKind.from_int. The order of the five ShapeType labels fixes
                    // each enumerator's ordinal on the wire.
                    _type = ORB.init().
                    create_struct_tc(id(),
                        "WTShape",
                        new StructMember[] {
                          new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)),
                            null),
                          new StructMember("sShp",
                            ORB.init().
                            create_struct_tc(SShapeHelper.id(),
                              "SShape",
                              new StructMember[] {
                                new StructMember("shpType",
                                  ORB.init().
                                  create_enum_tc(ShapeTypeHelper.id(),
                                    "ShapeType",
                                    new String[] {
                                      "kBlobShapeType",
                                      "kCircleShapeType",
                                      "kEllipseShapeType",
                                      "kPolygonShapeType",
                                      "kRectShapeType"
                                  }),
                                  null),
                                new StructMember("blb",
                                  ORB.init().
                                  create_struct_tc(SBlobHelper.id(),
                                    "SBlob",
                                    new StructMember[] {
                                      new StructMember("blobOutline",
                                        ORB.init().
                                        create_struct_tc(WTPointListHelper.id(),
                                          "WTPointList",
                                          new StructMember[] {
                                            new StructMember("isNull",
                                              ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                              null),
                                            new StructMember("list",
                                              ORB.init().
                                              create_alias_tc(PointListHelper.id(),
                                                "PointList",
                                                ORB.init().
                                                create_sequence_tc(0,
                                                  ORB.init().
                                                  create_struct_tc(WTPointHelper.id(),
                                                    "WTPoint",
                                                    new StructMember[] {
                                                      new StructMember("x",
                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                        null),
                                                      new StructMember("y",
                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                        null)
                                                    }))),
                                              null)
                                          }),
                                        null),
                                      new StructMember("is8Connected",
                                        ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                        null),
                                      new StructMember("isBorderBlob",
                                        ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                        null),
                                      new StructMember("isInRangeBlob",
                                        ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                        null)
                                    }),
                                  null),
                                new StructMember("circ",
                                  ORB.init().
                                  create_struct_tc(SCircleHelper.id(),
                                    "SCircle",
                                    new StructMember[] {
                                      new StructMember("center",
                                        ORB.init().
                                        create_struct_tc(WTPointHelper.id(),
                                          "WTPoint",
                                          new StructMember[] {
                                            new StructMember("x",
                                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                              null),
                                            new StructMember("y",
                                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                              null)
                                          }),
                                        null),
                                      new StructMember("radius",
                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                        null)
                                    }),
                                  null),
                                new StructMember("ell",
                                  ORB.init().
                                  create_struct_tc(SEllipseHelper.id(),
                                    "SEllipse",
                                    new StructMember[] {
                                      new StructMember("foci1",
                                        ORB.init().
                                        create_struct_tc(WTPointHelper.id(),
                                          "WTPoint",
                                          new StructMember[] {
                                            new StructMember("x",
                                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                              null),
                                            new StructMember("y",
                                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                              null)
                                          }),
                                        null),
                                      new StructMember("foci2",
                                        ORB.init().
                                        create_struct_tc(WTPointHelper.id(),
                                          "WTPoint",
                                          new StructMember[] {
                                            new StructMember("x",
                                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                              null),
                                            new StructMember("y",
                                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                              null)
                                          }),
                                        null),
                                      new StructMember("distance",
                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                        null)
                                    }),
                                  null),
                                new StructMember("ply",
                                  ORB.init().
                                  create_struct_tc(SPolygonHelper.id(),
                                    "SPolygon",
                                    new StructMember[] {
                                      new StructMember("ptList",
                                        ORB.init().
                                        create_struct_tc(WTPointListHelper.id(),
                                          "WTPointList",
                                          new StructMember[] {
                                            new StructMember("isNull",
                                              ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                              null),
                                            new StructMember("list",
                                              ORB.init().
                                              create_alias_tc(PointListHelper.id(),
                                                "PointList",
                                                ORB.init().
                                                create_sequence_tc(0,
                                                  ORB.init().
                                                  create_struct_tc(WTPointHelper.id(),
                                                    "WTPoint",
                                                    new StructMember[] {
                                                      new StructMember("x",
                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                        null),
                                                      new StructMember("y",
                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                        null)
                                                    }))),
                                              null)
                                          }),
                                        null)
                                    }),
                                  null),
                                new StructMember("rct",
                                  ORB.init().
                                  create_struct_tc(SRectHelper.id(),
                                    "SRect",
                                    new StructMember[] {
                                      new StructMember("org",
                                        ORB.init().
                                        create_struct_tc(WTOriginHelper.id(),
                                          "WTOrigin",
                                          new StructMember[] {
                                            new StructMember("pt",
                                              ORB.init().
                                              create_struct_tc(WTPointHelper.id(),
                                                "WTPoint",
                                                new StructMember[] {
                                                  new StructMember("x",
                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                    null),
                                                  new StructMember("y",
                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                    null)
                                                }),
                                              null),
                                            new StructMember("angle",
                                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                              null)
                                          }),
                                        null),
                                      new StructMember("sz",
                                        ORB.init().
                                        create_struct_tc(WTSizeHelper.id(),
                                          "WTSize",
                                          new StructMember[] {
                                            new StructMember("width",
                                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                              null),
                                            new StructMember("height",
                                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                              null)
                                          }),
                                        null)
                                    }),
                                  null)
                              }),
                            null),
                          new StructMember("holeList",
                            ORB.init().
                            create_sequence_tc(0,
                              ORB.init().
                              create_struct_tc(SShapeHelper.id(),
                                "SShape",
                                new StructMember[] {
                                  new StructMember("shpType",
                                    ORB.init().
                                    create_enum_tc(ShapeTypeHelper.id(),
                                      "ShapeType",
                                      new String[] {
                                        "kBlobShapeType",
                                        "kCircleShapeType",
                                        "kEllipseShapeType",
                                        "kPolygonShapeType",
                                        "kRectShapeType"
                                    }),
                                    null),
                                  new StructMember("blb",
                                    ORB.init().
                                    create_struct_tc(SBlobHelper.id(),
                                      "SBlob",
                                      new StructMember[] {
                                        new StructMember("blobOutline",
                                          ORB.init().
                                          create_struct_tc(WTPointListHelper.id(),
                                            "WTPointList",
                                            new StructMember[] {
                                              new StructMember("isNull",
                                                ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                null),
                                              new StructMember("list",
                                                ORB.init().
                                                create_alias_tc(PointListHelper.id(),
                                                  "PointList",
                                                  ORB.init().
                                                  create_sequence_tc(0,
                                                    ORB.init().
                                                    create_struct_tc(WTPointHelper.id(),
                                                      "WTPoint",
                                                      new StructMember[] {
                                                        new StructMember("x",
                                                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                          null),
                                                        new StructMember("y",
                                                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                          null)
                                                      }))),
                                                null)
                                            }),
                                          null),
                                        new StructMember("is8Connected",
                                          ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                          null),
                                        new StructMember("isBorderBlob",
                                          ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                          null),
                                        new StructMember("isInRangeBlob",
                                          ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                          null)
                                      }),
                                    null),
                                  new StructMember("circ",
                                    ORB.init().
                                    create_struct_tc(SCircleHelper.id(),
                                      "SCircle",
                                      new StructMember[] {
                                        new StructMember("center",
                                          ORB.init().
                                          create_struct_tc(WTPointHelper.id(),
                                            "WTPoint",
                                            new StructMember[] {
                                              new StructMember("x",
                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                null),
                                              new StructMember("y",
                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                null)
                                            }),
                                          null),
                                        new StructMember("radius",
                                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                          null)
                                      }),
                                    null),
                                  new StructMember("ell",
                                    ORB.init().
                                    create_struct_tc(SEllipseHelper.id(),
                                      "SEllipse",
                                      new StructMember[] {
                                        new StructMember("foci1",
                                          ORB.init().
                                          create_struct_tc(WTPointHelper.id(),
                                            "WTPoint",
                                            new StructMember[] {
                                              new StructMember("x",
                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                null),
                                              new StructMember("y",
                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                null)
                                            }),
                                          null),
                                        new StructMember("foci2",
                                          ORB.init().
                                          create_struct_tc(WTPointHelper.id(),
                                            "WTPoint",
                                            new StructMember[] {
                                              new StructMember("x",
                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                null),
                                              new StructMember("y",
                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                null)
                                            }),
                                          null),
                                        new StructMember("distance",
                                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                          null)
                                      }),
                                    null),
                                  new StructMember("ply",
                                    ORB.init().
                                    create_struct_tc(SPolygonHelper.id(),
                                      "SPolygon",
                                      new StructMember[] {
                                        new StructMember("ptList",
                                          ORB.init().
                                          create_struct_tc(WTPointListHelper.id(),
                                            "WTPointList",
                                            new StructMember[] {
                                              new StructMember("isNull",
                                                ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                null),
                                              new StructMember("list",
                                                ORB.init().
                                                create_alias_tc(PointListHelper.id(),
                                                  "PointList",
                                                  ORB.init().
                                                  create_sequence_tc(0,
                                                    ORB.init().
                                                    create_struct_tc(WTPointHelper.id(),
                                                      "WTPoint",
                                                      new StructMember[] {
                                                        new StructMember("x",
                                                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                          null),
                                                        new StructMember("y",
                                                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                          null)
                                                      }))),
                                                null)
                                            }),
                                          null)
                                      }),
                                    null),
                                  new StructMember("rct",
                                    ORB.init().
                                    create_struct_tc(SRectHelper.id(),
                                      "SRect",
                                      new StructMember[] {
                                        new StructMember("org",
                                          ORB.init().
                                          create_struct_tc(WTOriginHelper.id(),
                                            "WTOrigin",
                                            new StructMember[] {
                                              new StructMember("pt",
                                                ORB.init().
                                                create_struct_tc(WTPointHelper.id(),
                                                  "WTPoint",
                                                  new StructMember[] {
                                                    new StructMember("x",
                                                      ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                      null),
                                                    new StructMember("y",
                                                      ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                      null)
                                                  }),
                                                null),
                                              new StructMember("angle",
                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                null)
                                            }),
                                          null),
                                        new StructMember("sz",
                                          ORB.init().
                                          create_struct_tc(WTSizeHelper.id(),
                                            "WTSize",
                                            new StructMember[] {
                                              new StructMember("width",
                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                null),
                                              new StructMember("height",
                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                null)
                                            }),
                                          null)
                                      }),
                                    null)
                                })),
                          null),
                        new StructMember("annotation",
                          ORB.init().
                          create_struct_tc(WTStringHelper.id(),
                            "WTString",
                            new StructMember[] {
                              new StructMember("pptStr",
                                ORB.init().
                                create_alias_tc(PptStringHelper.id(),
                                  "PptString",
                                  ORB.init().
                                  create_sequence_tc(0,
                                    ORB.init().get_primitive_tc(TCKind.from_int(10)))),
                                null),
                              new StructMember("strLen",
                                ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                null)
                            }),
                          null)
                    });
                }
            }
        // Returns the instance built either by this thread or by whichever thread won the lock.
        // After construction, every call returns that same TypeCode object.
        return _type;
    }

    /**
     * Stores s in the Any. It first sets the Any's type from type(), then marshals s into the
     * output stream the Any provides, using the field order defined by write.
     */
    public static void insert(Any a, WTShape s)
    {
        // The type is set before any bytes are written, so the Any reports the WTShape TypeCode
        // for the value that follows. If nothing has called type() yet, this call builds and
        // caches the TypeCode.
        a.type(type());
        // If s or s.holeList is null, write throws NullPointerException here, and the Any keeps
        // the type already set on the previous line.
        write(a.create_output_stream(), s);
    }

    /**
     * Reads a WTShape back out of an Any by unmarshalling from a stream over its contents. The
     * Any's TypeCode is not consulted, so callers must only pass an Any that holds a WTShape, such
     * as one filled by insert. Anything else is decoded as though it had this layout.
     */
    public static WTShape extract(Any a)
    {
        // A new input stream positioned at the start of the Any's value, from which read consumes
        // the fields in write's order.
        InputStream in = a.create_input_stream();
        // The try/finally closes the stream whether read returns normally or throws, for example
        // with the MARSHAL raised by the length check in read.
        try {
            // The value from read is returned after close runs in the finally block, unless close
            // itself throws.
            return read(in);
        } finally {
            // The portable InputStream extends java.io.InputStream, whose close declares
            // IOException, so the call needs its own try.
            try {
                in.close();
            } catch (IOException ex) {
                // A failure to close is rethrown unchecked so that extract declares no checked
                // exceptions. If read had already thrown, this exception from the finally block
                // replaces the earlier one.
                throw new RuntimeException("Unexpected exception " + ex.toString());
            }
        }
    }

    /**
     * Repository id naming the WTShape IDL struct. It is the id embedded at the top of the
     * TypeCode that type() builds.
     */
    public static String id()
    {
        // Changing this string changes the identity of the TypeCode. A peer using a different id
        // for the same struct would then see it as a different type.
        return "IDL:vdm/WTShape:1.0";
    }

    /**
     * Unmarshals one WTShape from in. It consumes exactly the sequence write emits: a boolean, one
     * SShape, a long element count, that many SShapes, and a WTString. The stream must be
     * positioned at the start of such a value. Each nested read advances the stream, so these
     * calls cannot be reordered without breaking compatibility with write.
     */
    public static WTShape read(InputStream in)
    {
        // Each of the four fields of the new object is overwritten below, in stream order, with
        // the value decoded from in.
        WTShape result = new WTShape();
        // The isNull flag comes first and is stored as read. It does not cause any later field to
        // be skipped, so sShp, holeList and annotation are always read as well.
        result.isNull = in.read_boolean();
        // The main shape is decoded entirely by SShapeHelper, which leaves the stream positioned
        // at the hole count.
        result.sShp=SShapeHelper.read(in);
        // Element count for holeList, which write emits as the array length. read_long yields a
        // 32-bit signed Java int.
        int holeListSize = in.read_long();
        // The count is checked before the array is allocated, so an oversized count read from the
        // stream fails with MARSHAL instead of reserving a large array. If available() throws
        // IOException, the empty catch ignores it and decoding continues without the check.
        try {
            // available() reports how many bytes the stream can still supply. A result of 0 is
            // treated as unknown and disables the comparison on the next line.
            int available = in.available();
            // Example: with 40 bytes available and a count of 100, the count exceeds the bytes
            // left, so MARSHAL is thrown. With a count of 12, the check passes and reading
            // continues.
            if ((available > 0) && (holeListSize > available))
                throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + holeListSize);
        }
        catch (IOException ex) {
        }
        // A count of 0 gives an empty array, which is how an empty holeList sent by write comes
        // back. A negative count passes the check above but makes this allocation throw
        // NegativeArraySizeException.
        result.holeList = new SShape[holeListSize];
        // Holes are read in index order, matching the order write emitted them, so index i here
        // holds the shape written from index i.
        for (int $index=0;$index<result.holeList.length;++$index)
        {
            // Each element is a full SShape decoded by SShapeHelper, the same encoding used for
            // sShp.
            result.holeList[$index]=SShapeHelper.read(in);
        }
        // The annotation is read last, after every hole. If the hole count does not match the
        // number of shapes actually written, the annotation is decoded from the wrong bytes.
        result.annotation=WTStringHelper.read(in);
        // Each call returns a newly built WTShape, and nothing is cached between calls.
        return result;
    }

    /**
     * Marshals s in the fixed order read expects. s must be non-null, or a NullPointerException is
     * thrown before anything is written. A null s.holeList fails at the length write, after isNull
     * and sShp are already in the stream.
     */
    public static void write(OutputStream out, WTShape s)
    {
        // The isNull flag is written first and unconditionally. The remaining fields are written
        // whatever its value, because read always reads them.
        out.write_boolean(s.isNull);
        // The main shape goes through SShapeHelper, so its layout is defined in one place shared
        // with read and with the holes.
        SShapeHelper.write(out,s.sShp);
        // The array length goes before the elements so read knows how many SShapes follow.
        // Example: a holeList of 2 shapes writes the count 2, then two SShape encodings.
        out.write_long(s.holeList.length);
        // Elements are written in index order. An empty array writes only the count 0, with no
        // elements after it.
        for (int $index=0;$index<s.holeList.length;++$index)
        {
            // Each hole uses the same SShape encoding as sShp, so read decodes it with the same
            // helper.
            SShapeHelper.write(out,s.holeList[$index]);
        }
        // The annotation is written last, after all holes, which is where read expects to find it.
        WTStringHelper.write(out,s.annotation);
    }
}
