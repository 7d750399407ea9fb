/*
 * Builds the CORBA TypeCode for the struct with repository id "IDL:vdm/WTEllipse:1.0", and moves
 * values of that struct between CORBA streams and Any containers. type() makes the whole nested
 * TypeCode on its first call and caches it in a volatile static field, using double-checked
 * locking so that concurrent first callers end up sharing one object. insert() tags an Any with
 * that TypeCode and then encodes the value through write(). extract() decodes through read() and
 * closes its input stream on both the success and the failure path. read() and write() each handle
 * only the wtShp member and pass it to WTShapeHelper, so the bytes on the wire are exactly what
 * that helper produces.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Has only static members and is abstract, so it is never instantiated and every use goes through
 * the class name.
 */
abstract public class WTEllipseHelper {
  /**
   * Cached TypeCode, null until type() first finishes building it; volatile so that a thread
   * reading a non-null reference also sees every write made while the tree was being built on
   * another thread.
   */
  private static volatile TypeCode _type;

  /**
   * Returns the TypeCode that describes WTEllipse, and insert() depends on it to label an Any. The
   * object is shared by every caller after the first build, so callers should only read it. Nested
   * structs are written out inline, each with the id() of its own helper, so member names and
   * their order here must match the order those helpers read and write, or a peer that decodes
   * with this TypeCode will misread the data.
   */
  public static TypeCode type () {
    // Fast path: once the field is set, a call costs one volatile read and takes no lock.
    if (_type == null) {
      // Locking on the class object makes first-time builders run one at a time. Two threads that
      // both saw null wait here in turn, and they do not both publish a TypeCode.
      synchronized (WTEllipseHelper.class) {
        // Checked again under the lock, so a thread that waited behind the builder reuses that
        // result. The tree has WTEllipse = {wtShp, annotation}. wtShp (WTShape) = {isNull, sShp:
        // SShape, holeList: sequence of SShape}. Each SShape holds an enum tag shpType with five
        // labels plus one struct for each shape kind (blb, circ, ell, ply, rct). Enum values
        // travel as their label position, so "kEllipseShapeType", the third label, is sent as 2. A
        // bound of 0 in create_sequence_tc means the sequence has no length limit.
        if (_type == null)
          _type = ORB.init().create_struct_tc( id(), "WTEllipse", new StructMember[]{
            new StructMember(
              "wtShp",
              ORB.init().create_struct_tc( WTShapeHelper.id(), "WTShape", new StructMember[]{
                new StructMember(
                  "isNull",
                  ORB.init().get_primitive_tc(TCKind.from_int(8)),
                  null
                ),
                new StructMember(
                  "sShp",
                  ORB.init().create_struct_tc( SShapeHelper.id(), "SShape", new StructMember[]{
                    new StructMember(
                      "shpType",
                      ORB.init().create_enum_tc( ShapeTypeHelper.id(), "ShapeType", new String[]{
                        "kBlobShapeType",
                        "kCircleShapeType",
                        "kEllipseShapeType",
                        "kPolygonShapeType",
                        "kRectShapeType"
                      }),
                      null
                    ),
                    new StructMember(
                      "blb",
                      ORB.init().create_struct_tc( SBlobHelper.id(), "SBlob", new StructMember[]{
                        new StructMember(
                          "blobOutline",
                          ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList", new StructMember[]{
                            new StructMember(
                              "isNull",
                              ORB.init().get_primitive_tc(TCKind.from_int(8)),
                              null
                            ),
                            new StructMember(
                              "list",
                              ORB.init().create_alias_tc(
                                PointListHelper.id(),
                                "PointList",
                                
                                ORB.init().create_sequence_tc(0,
                                  
                                  ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                                    new StructMember(
                                      "x",
                                      ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                      null
                                    ),
                                    new StructMember(
                                      "y",
                                      ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                      null
                                    )
                                  })
                                )
                              ),
                              null
                            )
                          }),
                          null
                        ),
                        new StructMember(
                          "is8Connected",
                          ORB.init().get_primitive_tc(TCKind.from_int(8)),
                          null
                        ),
                        new StructMember(
                          "isBorderBlob",
                          ORB.init().get_primitive_tc(TCKind.from_int(8)),
                          null
                        ),
                        new StructMember(
                          "isInRangeBlob",
                          ORB.init().get_primitive_tc(TCKind.from_int(8)),
                          null
                        )
                      }),
                      null
                    ),
                    new StructMember(
                      "circ",
                      ORB.init().create_struct_tc( SCircleHelper.id(), "SCircle", new StructMember[]{
                        new StructMember(
                          "center",
                          ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                            new StructMember(
                              "x",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                            ),
                            new StructMember(
                              "y",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                            )
                          }),
                          null
                        ),
                        new StructMember(
                          "radius",
                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                          null
                        )
                      }),
                      null
                    ),
                    new StructMember(
                      "ell",
                      ORB.init().create_struct_tc( SEllipseHelper.id(), "SEllipse", new StructMember[]{
                        new StructMember(
                          "foci1",
                          ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                            new StructMember(
                              "x",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                            ),
                            new StructMember(
                              "y",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                            )
                          }),
                          null
                        ),
                        new StructMember(
                          "foci2",
                          ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                            new StructMember(
                              "x",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                            ),
                            new StructMember(
                              "y",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                            )
                          }),
                          null
                        ),
                        new StructMember(
                          "distance",
                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                          null
                        )
                      }),
                      null
                    ),
                    new StructMember(
                      "ply",
                      ORB.init().create_struct_tc( SPolygonHelper.id(), "SPolygon", new StructMember[]{
                        new StructMember(
                          "ptList",
                          ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList", new StructMember[]{
                            new StructMember(
                              "isNull",
                              ORB.init().get_primitive_tc(TCKind.from_int(8)),
                              null
                            ),
                            new StructMember(
                              "list",
                              ORB.init().create_alias_tc(
                                PointListHelper.id(),
                                "PointList",
                                
                                ORB.init().create_sequence_tc(0,
                                  
                                  ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                                    new StructMember(
                                      "x",
                                      ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                      null
                                    ),
                                    new StructMember(
                                      "y",
                                      ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                      null
                                    )
                                  })
                                )
                              ),
                              null
                            )
                          }),
                          null
                        )
                      }),
                      null
                    ),
                    new StructMember(
                      "rct",
                      ORB.init().create_struct_tc( SRectHelper.id(), "SRect", new StructMember[]{
                        new StructMember(
                          "org",
                          ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin", new StructMember[]{
                            new StructMember(
                              "pt",
                              ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                                new StructMember(
                                  "x",
                                  ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                  null
                                ),
                                new StructMember(
                                  "y",
                                  ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                  null
                                )
                              }),
                              null
                            ),
                            new StructMember(
                              "angle",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                            )
                          }),
                          null
                        ),
                        new StructMember(
                          "sz",
                          ORB.init().create_struct_tc( WTSizeHelper.id(), "WTSize", new StructMember[]{
                            new StructMember(
                              "width",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                            ),
                            new StructMember(
                              "height",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                            )
                          }),
                          null
                        )
                      }),
                      null
                    )
                  }),
                  null
                ),
                new StructMember(
                  "holeList",
                  ORB.init().create_sequence_tc(0,
                    
                    ORB.init().create_struct_tc( SShapeHelper.id(), "SShape", new StructMember[]{
                      new StructMember(
                        "shpType",
                        ORB.init().create_enum_tc( ShapeTypeHelper.id(), "ShapeType", new String[]{
                          "kBlobShapeType",
                          "kCircleShapeType",
                          "kEllipseShapeType",
                          "kPolygonShapeType",
                          "kRectShapeType"
                        }),
                        null
                      ),
                      new StructMember(
                        "blb",
                        ORB.init().create_struct_tc( SBlobHelper.id(), "SBlob", new StructMember[]{
                          new StructMember(
                            "blobOutline",
                            ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList", new StructMember[]{
                              new StructMember(
                                "isNull",
                                ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                null
                              ),
                              new StructMember(
                                "list",
                                ORB.init().create_alias_tc(
                                  PointListHelper.id(),
                                  "PointList",
                                  
                                  ORB.init().create_sequence_tc(0,
                                    
                                    ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                                      new StructMember(
                                        "x",
                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                        null
                                      ),
                                      new StructMember(
                                        "y",
                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                        null
                                      )
                                    })
                                  )
                                ),
                                null
                              )
                            }),
                            null
                          ),
                          new StructMember(
                            "is8Connected",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)),
                            null
                          ),
                          new StructMember(
                            "isBorderBlob",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)),
                            null
                          ),
                          new StructMember(
                            "isInRangeBlob",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)),
                            null
                          )
                        }),
                        null
                      ),
                      new StructMember(
                        "circ",
                        ORB.init().create_struct_tc( SCircleHelper.id(), "SCircle", new StructMember[]{
                          new StructMember(
                            "center",
                            ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                              new StructMember(
                                "x",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                              ),
                              new StructMember(
                                "y",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                              )
                            }),
                            null
                          ),
                          new StructMember(
                            "radius",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null
                          )
                        }),
                        null
                      ),
                      new StructMember(
                        "ell",
                        ORB.init().create_struct_tc( SEllipseHelper.id(), "SEllipse", new StructMember[]{
                          new StructMember(
                            "foci1",
                            ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                              new StructMember(
                                "x",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                              ),
                              new StructMember(
                                "y",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                              )
                            }),
                            null
                          ),
                          new StructMember(
                            "foci2",
                            ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                              new StructMember(
                                "x",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                              ),
                              new StructMember(
                                "y",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                              )
                            }),
                            null
                          ),
                          new StructMember(
                            "distance",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null
                          )
                        }),
                        null
                      ),
                      new StructMember(
                        "ply",
                        ORB.init().create_struct_tc( SPolygonHelper.id(), "SPolygon", new StructMember[]{
                          new StructMember(
                            "ptList",
                            ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList", new StructMember[]{
                              new StructMember(
                                "isNull",
                                ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                null
                              ),
                              new StructMember(
                                "list",
                                ORB.init().create_alias_tc(
                                  PointListHelper.id(),
                                  "PointList",
                                  
                                  ORB.init().create_sequence_tc(0,
                                    
                                    ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                                      new StructMember(
                                        "x",
                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                        null
                                      ),
                                      new StructMember(
                                        "y",
                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                        null
                                      )
                                    })
                                  )
                                ),
                                null
                              )
                            }),
                            null
                          )
                        }),
                        null
                      ),
                      new StructMember(
                        "rct",
                        ORB.init().create_struct_tc( SRectHelper.id(), "SRect", new StructMember[]{
                          new StructMember(
                            "org",
                            ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin", new StructMember[]{
                              new StructMember(
                                "pt",
                                ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
                                  new StructMember(
                                    "x",
                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                    null
                                  ),
                                  new StructMember(
                                    "y",
                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                    null
                                  )
                                }),
                                null
                              ),
                              new StructMember(
                                "angle",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                              )
                            }),
                            null
                          ),
                          new StructMember(
                            "sz",
                            ORB.init().create_struct_tc( WTSizeHelper.id(), "WTSize", new StructMember[]{
                              new StructMember(
                                "width",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                              ),
                              new StructMember(
                                "height",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                              )
                            }),
                            null
                          )
                        }),
                        null
                      )
                    })
                  ),
                  null
                )
              }),
              null
            ),
            new StructMember(
              "annotation",
              ORB.init().create_struct_tc( WTStringHelper.id(), "WTString", new StructMember[]{
                new StructMember(
                  "pptStr",
                  ORB.init().create_alias_tc(
                    PptStringHelper.id(),
                    "PptString",
                    
                    ORB.init().create_sequence_tc(0,
                      ORB.init().get_primitive_tc(TCKind.from_int(10))
                    )
                  ),
                  null
                ),
                new StructMember(
                  "strLen",
                  ORB.init().get_primitive_tc(TCKind.from_int(3)),
                  null
                )
              }),
              null
            )
          });
      }
    }
    // Both the fast and the slow path reach this line. If building throws, the field stays null
    // and the next call tries again from the start.
    return _type;
  }

  /**
   * Puts that into the Any: the type is set first, and then the members are encoded into the Any's
   * output stream by write(). A null that fails inside write(), because write() reads value.wtShp
   * directly.
   */
  public static void insert (org.omg.CORBA.Any a, WTEllipse that) {
    // Set before any bytes are written, so the Any's TypeCode describes the content that follows.
    a.type(type());
    // All encoding is done by write(), which sends only wtShp through WTShapeHelper.
    write(a.create_output_stream(), that);
  }

  /**
   * Decodes one WTEllipse from the Any's content with read() and closes the stream on every exit.
   * The Any's TypeCode is not checked here, so the caller must already know that the Any holds
   * this struct.
   */
  public static WTEllipse extract (org.omg.CORBA.Any a) {
    // A fresh stream over the Any's content. This method owns it and is the one that closes it.
    InputStream istream = a.create_input_stream();
    // Only the try block assigns this. The catch block always ends in a throw, so the variable is
    // definitely assigned once control reaches the second try.
    WTEllipse value;
    // read() runs alone in its own try, so a failure while decoding can be told apart from a
    // failure in the close that follows a successful read.
    try {
      // Any failure raised while decoding is caught below, whether it is an exception or an error.
      value = read(istream);
    } catch (Throwable e) {
      // The stream is closed before the failure goes up, so the failure path releases it as well.
      try {
        // Closing can itself throw IOException, which is handled next.
        istream.close();
      } catch (IOException e1) {
        // If close fails on this path, this RuntimeException is thrown in place of the decoding
        // failure, and only the IOException's text is kept in the message.
        throw new RuntimeException("Unexpected exception " + e1.toString());
      }
      // Rethrows the original throwable unchanged. read() declares no checked exceptions, so
      // Java's precise rethrow lets a caught Throwable go out here without a throws clause on
      // extract.
      throw e;
    }
    // Success path: the stream is closed before the value is returned.
    try {
      // Closed here because the catch above runs only when read() fails.
      istream.close();
      // Returned only after close completes without an IOException.
      return value;
    } catch (IOException e) {
      // IOException is checked, so it is wrapped in an unchecked RuntimeException that carries its
      // text. The decoded value is dropped in this case even though reading succeeded.
      throw new RuntimeException("Unexpected exception " + e.toString());
    }
  }

  /**
   * Repository id for this struct. type() uses it for the outermost TypeCode, and the other
   * helpers supply their own ids for the nested members in the same way.
   */
  public static String id () {
    // Follows the standard CORBA form "IDL:" + scoped name + ":" + version, here with scope vdm,
    // name WTEllipse and version 1.0. Peers compare this string exactly, so any change breaks type
    // matching with existing peers.
    return "IDL:vdm/WTEllipse:1.0";
  }

  /**
   * Decodes a WTEllipse from the stream's current position by reading exactly one WTShape. It
   * consumes only the bytes that WTShapeHelper.read consumes, and any other field of the new
   * object keeps the value the no-argument constructor gave it.
   */
  public static WTEllipse read (InputStream istream) {
    // A new instance on each call, so no two results share a WTEllipse.
    WTEllipse value = new WTEllipse();
    // The order of reads must match the order of writes in write(). Here there is one member, so
    // the two match as long as both go through WTShapeHelper.
    value.wtShp = WTShapeHelper.read(istream);
    // The stream is left just after the WTShape bytes, ready for whatever the caller reads next.
    return value;
  }

  /**
   * Encodes value by writing its wtShp through WTShapeHelper, producing the bytes that read()
   * expects. value must not be null, because its field is read directly.
   */
  public static void write (OutputStream ostream, WTEllipse value) {
    // Any change to what is written here needs the same change in read(), or data written by one
    // side will be decoded wrongly by the other.
    WTShapeHelper.write(ostream, value.wtShp);
  }
}
