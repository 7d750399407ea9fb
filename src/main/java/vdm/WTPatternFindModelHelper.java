/*
 * Converts a WTPatternFindModel struct to and from the CORBA portable stream encoding, and stores
 * it in or takes it out of an org.omg.CORBA.Any. insert tags the Any with the TypeCode from type()
 * and passes the Any's output stream to write. extract opens the Any's input stream, hands it to
 * read and closes the stream on both the success and the failure path. write and read walk the
 * same eighteen fields in the same order and pass nested structs to their own helpers, so that
 * shared order alone fixes the byte layout. The only shared state is the TypeCode, built lazily
 * and cached in a volatile static field behind double-checked locking.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The class is abstract and has only static members, so it is never instantiated and serves as a
 * namespace for marshalling one IDL struct. Apart from the cached TypeCode, no method keeps state
 * between calls; each works only on the stream or Any it is given.
 */
public abstract class WTPatternFindModelHelper {

  /**
   * Stores a model inside an Any. The type is set before any bytes are written, so the Any's
   * TypeCode describes exactly what write emits, and a receiver or a later extract reads the data
   * against that description. If that is null, write throws a NullPointerException at its first
   * field access, after the Any's type has already been replaced.
   */
  public static void insert (Any a, WTPatternFindModel that) {
    // type() builds the full nested TypeCode on its first call, so the first insert in a process
    // also pays for that construction; later calls reuse the cached object.
    a.type (type ());
    // Encodes directly into the stream the Any supplies, with no intermediate buffer here. The
    // bytes must match the member order declared in type(), which is the same order read consumes
    // them in.
    write (a.create_output_stream (), that);
  }

  /**
   * Rebuilds a model from an Any filled by insert or by any peer that encoded the same struct. The
   * result is a new object created by read. The input stream is closed on every exit path,
   * including when decoding throws, before the method returns or propagates an exception.
   */
  public static WTPatternFindModel extract (Any a) {
    // Opens a stream over the Any's encoded contents. The two try blocks below make sure it is
    // closed whether decoding succeeds or fails.
    InputStream in = a.create_input_stream ();
    // Declared outside the try so the decoded value can still be returned after the stream is
    // closed in the second try block.
    WTPatternFindModel model;
    // Only the decode sits in this try, so a failure while reading is handled apart from a failure
    // while closing.
    try {
      // Consumes the fields in the order write produced them. A truncated or mismatched stream
      // surfaces as whatever exception the stream implementation raises, and the catch below
      // closes the stream before passing it on.
      model = read (in);
    } catch (Throwable e) {
      // close the stream, then pass the original failure on
      try {
        // Closes the stream before propagating, so a failed decode does not leave it open. Because
        // the catch takes Throwable, Errors get this cleanup as well as runtime exceptions.
        in.close ();
      } catch (IOException e1) {
        // If closing fails during this cleanup, this RuntimeException is thrown instead of the
        // original read failure. The read failure held in e is not attached to it, so only the
        // close error's text reaches the caller.
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      // Rethrowing a Throwable needs no throws clause here. The try body calls only read, which
      // declares no checked exceptions, so the compiler knows e can only be a RuntimeException or
      // an Error at this point.
      throw e;
    }
    // Reached only when read returned normally; the stream is closed before the model is handed
    // back.
    try {
      // Closing here rather than in a finally keeps the two failure paths apart. A close failure
      // after a good read turns into the RuntimeException below, even though model already holds a
      // complete value.
      in.close ();
      // Returned only after close succeeded, so a caller that receives a model also knows the
      // stream was released.
      return model;
    } catch (IOException e) {
      // The checked IOException from close is wrapped, so extract needs no throws clause. The
      // message carries only the exception's toString(), not the exception as a cause.
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  /**
   * Returns the repository ID that type() uses as the identity of the struct TypeCode. Two struct
   * TypeCodes built with different IDs describe different types, so this string must be identical
   * on every side that exchanges the struct.
   */
  public static String id () {
    // Follows the IDL repository ID form: the IDL prefix, then the module and struct name
    // separated by a slash, then the major.minor version after the last colon.
    return "IDL:vdm/WTPatternFindModel:1.0";
  }

  /**
   * Caches the TypeCode once it is built. volatile makes a fully constructed TypeCode visible to
   * threads that read the field outside the lock. Without it, the unsynchronized check in type()
   * could see the reference before the object behind it was fully published.
   */
  private static volatile TypeCode _type;
  /**
   * Returns the TypeCode describing WTPatternFindModel and builds it on the first call. The
   * description is written out inline rather than composed from the nested helpers' type()
   * methods. WTPoint, WTOrigin, WTRange1D, SShape and ImagePixels are therefore spelled out in
   * full wherever they occur. A change to any nested IDL type must be repeated at each of its
   * inline copies to keep this TypeCode consistent with what the nested helpers write.
   */
  public static TypeCode type () {
    // Fast path: once the TypeCode is built, callers return the cached value without taking the
    // lock.
    if (_type == null) {
      // Serializes the first construction across threads, using the class object as the monitor.
      synchronized (WTPatternFindModelHelper.class) {
       // Re-checks under the lock, so a thread that waited while another thread built the TypeCode
       // does not build a second one. The eighteen top-level members follow the exact order of
       // write and read, from isNull to dFindEdgeRatio. Sequences created with bound 0 are
       // unbounded, and aliases such as ShapeList and PointList wrap them under their own
       // repository IDs. SShape is a struct, not a union, so every shape carries all five variants
       // (blb, circ, ell, ply, rct) next to shpType, and all five are described whatever shpType
       // selects.
       if (_type == null)
        _type = ORB.init ().create_struct_tc (WTPatternFindModelHelper.id (), "WTPatternFindModel",
          new StructMember[] {
            new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
            new StructMember ("angleRange",
              ORB.init().create_struct_tc (vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[] {
                new StructMember ("start", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                new StructMember ("end", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
              }), null),
            new StructMember ("angleRangePattern", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
            new StructMember ("angleRangeStep", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
            new StructMember ("scaleRangePattern", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
            new StructMember ("scaleRange",
              ORB.init().create_struct_tc (vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[] {
                new StructMember ("start", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                new StructMember ("end", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
              }), null),
            new StructMember ("scaleRangeStep", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
            new StructMember ("trainShapeList",
              ORB.init().create_struct_tc (vdm.WTShapeListHelper.id(), "WTShapeList", new StructMember[] {
                new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                new StructMember ("list",
                  ORB.init().create_alias_tc (vdm.ShapeListHelper.id(), "ShapeList", ORB.init().create_sequence_tc ( 0,
                    ORB.init().create_struct_tc (vdm.WTShapeHelper.id(), "WTShape", new StructMember[] {
                      new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                      new StructMember ("sShp",
                        ORB.init().create_struct_tc (vdm.SShapeHelper.id(), "SShape", new StructMember[] {
                          new StructMember ("shpType",
                            ORB.init().create_enum_tc (vdm.ShapeTypeHelper.id(), "ShapeType", new String[] {
                              "kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType", }), null),
                          new StructMember ("blb",
                            ORB.init().create_struct_tc (vdm.SBlobHelper.id(), "SBlob", new StructMember[] {
                              new StructMember ("blobOutline",
                                ORB.init().create_struct_tc (vdm.WTPointListHelper.id(), "WTPointList", new StructMember[] {
                                  new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                                  new StructMember ("list",
                                    ORB.init().create_alias_tc (vdm.PointListHelper.id(), "PointList", ORB.init().create_sequence_tc ( 0,
                                      ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                        new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                        new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                      }))), null),
                                }), null),
                              new StructMember ("is8Connected", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                              new StructMember ("isBorderBlob", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                              new StructMember ("isInRangeBlob", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                            }), null),
                          new StructMember ("circ",
                            ORB.init().create_struct_tc (vdm.SCircleHelper.id(), "SCircle", new StructMember[] {
                              new StructMember ("center",
                                ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                  new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                  new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                }), null),
                              new StructMember ("radius", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                            }), null),
                          new StructMember ("ell",
                            ORB.init().create_struct_tc (vdm.SEllipseHelper.id(), "SEllipse", new StructMember[] {
                              new StructMember ("foci1",
                                ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                  new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                  new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                }), null),
                              new StructMember ("foci2",
                                ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                  new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                  new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                }), null),
                              new StructMember ("distance", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                            }), null),
                          new StructMember ("ply",
                            ORB.init().create_struct_tc (vdm.SPolygonHelper.id(), "SPolygon", new StructMember[] {
                              new StructMember ("ptList",
                                ORB.init().create_struct_tc (vdm.WTPointListHelper.id(), "WTPointList", new StructMember[] {
                                  new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                                  new StructMember ("list",
                                    ORB.init().create_alias_tc (vdm.PointListHelper.id(), "PointList", ORB.init().create_sequence_tc ( 0,
                                      ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                        new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                        new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                      }))), null),
                                }), null),
                            }), null),
                          new StructMember ("rct",
                            ORB.init().create_struct_tc (vdm.SRectHelper.id(), "SRect", new StructMember[] {
                              new StructMember ("org",
                                ORB.init().create_struct_tc (vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                  new StructMember ("pt",
                                    ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                      new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                      new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                    }), null),
                                  new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                }), null),
                              new StructMember ("sz",
                                ORB.init().create_struct_tc (vdm.WTSizeHelper.id(), "WTSize", new StructMember[] {
                                  new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                  new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                }), null),
                            }), null),
                        }), null),
                      new StructMember ("holeList",
                        ORB.init().create_sequence_tc ( 0,
                          ORB.init().create_struct_tc (vdm.SShapeHelper.id(), "SShape", new StructMember[] {
                            new StructMember ("shpType",
                              ORB.init().create_enum_tc (vdm.ShapeTypeHelper.id(), "ShapeType", new String[] {
                                "kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType", }), null),
                            new StructMember ("blb",
                              ORB.init().create_struct_tc (vdm.SBlobHelper.id(), "SBlob", new StructMember[] {
                                new StructMember ("blobOutline",
                                  ORB.init().create_struct_tc (vdm.WTPointListHelper.id(), "WTPointList", new StructMember[] {
                                    new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                                    new StructMember ("list",
                                      ORB.init().create_alias_tc (vdm.PointListHelper.id(), "PointList", ORB.init().create_sequence_tc ( 0,
                                        ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                          new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                          new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                        }))), null),
                                  }), null),
                                new StructMember ("is8Connected", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                                new StructMember ("isBorderBlob", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                                new StructMember ("isInRangeBlob", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                              }), null),
                            new StructMember ("circ",
                              ORB.init().create_struct_tc (vdm.SCircleHelper.id(), "SCircle", new StructMember[] {
                                new StructMember ("center",
                                  ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                    new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                    new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                  }), null),
                                new StructMember ("radius", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                              }), null),
                            new StructMember ("ell",
                              ORB.init().create_struct_tc (vdm.SEllipseHelper.id(), "SEllipse", new StructMember[] {
                                new StructMember ("foci1",
                                  ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                    new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                    new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                  }), null),
                                new StructMember ("foci2",
                                  ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                    new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                    new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                  }), null),
                                new StructMember ("distance", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                              }), null),
                            new StructMember ("ply",
                              ORB.init().create_struct_tc (vdm.SPolygonHelper.id(), "SPolygon", new StructMember[] {
                                new StructMember ("ptList",
                                  ORB.init().create_struct_tc (vdm.WTPointListHelper.id(), "WTPointList", new StructMember[] {
                                    new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                                    new StructMember ("list",
                                      ORB.init().create_alias_tc (vdm.PointListHelper.id(), "PointList", ORB.init().create_sequence_tc ( 0,
                                        ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                          new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                          new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                        }))), null),
                                  }), null),
                              }), null),
                            new StructMember ("rct",
                              ORB.init().create_struct_tc (vdm.SRectHelper.id(), "SRect", new StructMember[] {
                                new StructMember ("org",
                                  ORB.init().create_struct_tc (vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                    new StructMember ("pt",
                                      ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                        new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                        new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                      }), null),
                                    new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                  }), null),
                                new StructMember ("sz",
                                  ORB.init().create_struct_tc (vdm.WTSizeHelper.id(), "WTSize", new StructMember[] {
                                    new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                    new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                  }), null),
                              }), null),
                          })), null),
                      new StructMember ("annotation",
                        ORB.init().create_struct_tc (vdm.WTStringHelper.id(), "WTString", new StructMember[] {
                          new StructMember ("pptStr",
                            ORB.init().create_alias_tc (vdm.PptStringHelper.id(), "PptString", ORB.init().create_sequence_tc ( 0, ORB.init (). get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_octet)))), null),
                          new StructMember ("strLen", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                        }), null),
                    }))), null),
              }), null),
            new StructMember ("trainShapeListOrigin",
              ORB.init().create_struct_tc (vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                new StructMember ("pt",
                  ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                    new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                    new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                  }), null),
                new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
              }), null),
            new StructMember ("refPtType", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
            new StructMember ("refPt",
              ORB.init().create_struct_tc (vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                new StructMember ("pt",
                  ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                    new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                    new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                  }), null),
                new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
              }), null),
            new StructMember ("trainImage",
              ORB.init().create_struct_tc (vdm.WTImageHelper.id(), "WTImage", new StructMember[] {
                new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                new StructMember ("imageID", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_ulong)), null),
                new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_short)), null),
                new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_short)), null),
                new StructMember ("pixType",
                  ORB.init().create_enum_tc (vdm.PixelTypeHelper.id(), "PixelType", new String[] {
                    "k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel", "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel", }), null),
                new StructMember ("calInfo",
                  ORB.init().create_struct_tc (vdm.WTCalibrationInfoHelper.id(), "WTCalibrationInfo", new StructMember[] {
                    new StructMember ("pixelToRealWorld",
                      ORB.init().create_struct_tc (vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                        new StructMember ("pt",
                          ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                            new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                            new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          }), null),
                        new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                      }), null),
                    new StructMember ("unitsPerPixel", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                    new StructMember ("imageToPixel",
                      ORB.init().create_struct_tc (vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                        new StructMember ("pt",
                          ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                            new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                            new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          }), null),
                        new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                      }), null),
                    new StructMember ("imageToPixelScale", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                    new StructMember ("distort", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                    new StructMember ("imageCenter",
                      ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                        new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                        new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                      }), null),
                    new StructMember ("distortToIdealX",
                      ORB.init().create_alias_tc (vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc (4,
                        ORB.init().create_struct_tc (vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                          new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                        }))), null),
                    new StructMember ("distortToIdealY",
                      ORB.init().create_alias_tc (vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc (4,
                        ORB.init().create_struct_tc (vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                          new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                        }))), null),
                    new StructMember ("idealToDistortX",
                      ORB.init().create_alias_tc (vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc (4,
                        ORB.init().create_struct_tc (vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                          new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                        }))), null),
                    new StructMember ("idealToDistortY",
                      ORB.init().create_alias_tc (vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc (4,
                        ORB.init().create_struct_tc (vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                          new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                        }))), null),
                    new StructMember ("focalLength",
                      ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                        new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                        new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                      }), null),
                    new StructMember ("distCoeffs", ORB.init().create_array_tc (5, ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double))), null),
                    new StructMember ("idealToRWCHomography", ORB.init().create_array_tc (9, ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double))), null),
                    new StructMember ("invIdealToRWCHomography", ORB.init().create_array_tc (9, ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double))), null),
                    new StructMember ("currentCalPlaneIdx", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                    new StructMember ("calibrationPlanes",
                      ORB.init().create_struct_tc (vdm.WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", new StructMember[] {
                        new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                        new StructMember ("list",
                          ORB.init().create_alias_tc (vdm.CalibrationPlanesHelper.id(), "CalibrationPlanes", ORB.init().create_sequence_tc ( 0,
                            ORB.init().create_struct_tc (vdm.WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new StructMember[] {
                              new StructMember ("pixelToRWCDistort",
                                ORB.init().create_struct_tc (vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                  new StructMember ("pt",
                                    ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                      new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                      new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                    }), null),
                                  new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                }), null),
                              new StructMember ("pixelToRWCDistortScale", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                              new StructMember ("realWorldYReflected", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                            }))), null),
                      }), null),
                    new StructMember ("timeStamp",
                      ORB.init().create_struct_tc (vdm.WTDateAndTimeHelper.id(), "WTDateAndTime", new StructMember[] {
                        new StructMember ("microsecond", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                        new StructMember ("second", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                        new StructMember ("minute", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                        new StructMember ("hour", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                        new StructMember ("monthDay", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                        new StructMember ("month", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                        new StructMember ("year", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                        new StructMember ("weekDay", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                        new StructMember ("yearDay", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                        new StructMember ("zoneOffset", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                        new StructMember ("dstOffset", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                      }), null),
                    new StructMember ("rmsReprojectionError", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                    new StructMember ("maxReprojectionError", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                    new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                    new StructMember ("calibrationMode", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                  }), null),
                new StructMember ("encoding",
                  ORB.init().create_enum_tc (vdm.ImageEncodingHelper.id(), "ImageEncoding", new String[] {
                    "kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor", }), null),
                new StructMember ("images",
                  ORB.init().create_alias_tc (vdm.SeqOfImagesHelper.id(), "SeqOfImages", ORB.init().create_sequence_tc ( 0,
                    ORB.init().create_struct_tc (vdm.ImagePixelsHelper.id(), "ImagePixels", new StructMember[] {
                      new StructMember ("rect",
                        ORB.init().create_struct_tc (vdm.SRectHelper.id(), "SRect", new StructMember[] {
                          new StructMember ("org",
                            ORB.init().create_struct_tc (vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                              new StructMember ("pt",
                                ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                  new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                  new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                }), null),
                              new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                            }), null),
                          new StructMember ("sz",
                            ORB.init().create_struct_tc (vdm.WTSizeHelper.id(), "WTSize", new StructMember[] {
                              new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                              new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                            }), null),
                        }), null),
                      new StructMember ("pixels",
                        ORB.init().create_alias_tc (vdm.EncodedPixelsHelper.id(), "EncodedPixels", ORB.init().create_sequence_tc ( 0, ORB.init (). get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_octet)))), null),
                      new StructMember ("pixelsUInt16",
                        ORB.init().create_alias_tc (vdm.EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", ORB.init().create_sequence_tc ( 0, ORB.init (). get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)))), null),
                      new StructMember ("pixelsUInt32",
                        ORB.init().create_alias_tc (vdm.EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", ORB.init().create_sequence_tc ( 0, ORB.init (). get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_ulong)))), null),
                      new StructMember ("pixelsRGB",
                        ORB.init().create_alias_tc (vdm.EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", ORB.init().create_sequence_tc ( 0, ORB.init (). get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_octet)))), null),
                    }))), null),
                new StructMember ("imageName", ORB.init ().create_string_tc (0), null),
                new StructMember ("imageNum", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
                new StructMember ("ipAddr", ORB.init ().create_string_tc (0), null),
                new StructMember ("ptCloud",
                  ORB.init().create_struct_tc (vdm.WTPointCloudHelper.id(), "WTPointCloud", new StructMember[] {
                    new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
                    new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_short)), null),
                    new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_short)), null),
                    new StructMember ("xRange",
                      ORB.init().create_struct_tc (vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[] {
                        new StructMember ("start", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                        new StructMember ("end", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                      }), null),
                    new StructMember ("yRange",
                      ORB.init().create_struct_tc (vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[] {
                        new StructMember ("start", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                        new StructMember ("end", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                      }), null),
                    new StructMember ("zRange",
                      ORB.init().create_struct_tc (vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[] {
                        new StructMember ("start", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                        new StructMember ("end", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                      }), null),
                    new StructMember ("list",
                      ORB.init().create_alias_tc (vdm.FloatListHelper.id(), "FloatList", ORB.init().create_sequence_tc ( 0, ORB.init (). get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_float)))), null),
                  }), null),
                new StructMember ("intensity",
                  ORB.init().create_struct_tc (vdm.ImagePixelsHelper.id(), "ImagePixels", new StructMember[] {
                    new StructMember ("rect",
                      ORB.init().create_struct_tc (vdm.SRectHelper.id(), "SRect", new StructMember[] {
                        new StructMember ("org",
                          ORB.init().create_struct_tc (vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                            new StructMember ("pt",
                              ORB.init().create_struct_tc (vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {
                                new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                                new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                              }), null),
                            new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          }), null),
                        new StructMember ("sz",
                          ORB.init().create_struct_tc (vdm.WTSizeHelper.id(), "WTSize", new StructMember[] {
                            new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                            new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
                          }), null),
                      }), null),
                    new StructMember ("pixels",
                      ORB.init().create_alias_tc (vdm.EncodedPixelsHelper.id(), "EncodedPixels", ORB.init().create_sequence_tc ( 0, ORB.init (). get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_octet)))), null),
                    new StructMember ("pixelsUInt16",
                      ORB.init().create_alias_tc (vdm.EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", ORB.init().create_sequence_tc ( 0, ORB.init (). get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)))), null),
                    new StructMember ("pixelsUInt32",
                      ORB.init().create_alias_tc (vdm.EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", ORB.init().create_sequence_tc ( 0, ORB.init (). get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_ulong)))), null),
                    new StructMember ("pixelsRGB",
                      ORB.init().create_alias_tc (vdm.EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", ORB.init().create_sequence_tc ( 0, ORB.init (). get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_octet)))), null),
                  }), null),
                new StructMember ("is3DImage", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
              }), null),
            new StructMember ("algType", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
            new StructMember ("maxMem", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_long)), null),
            new StructMember ("edgePct", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
            new StructMember ("bTrainAdaptiveEdge", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)), null),
            new StructMember ("dTrainEdgeThresh", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
            new StructMember ("dFindEdgeRatio", ORB.init ().get_primitive_tc (TCKind.from_int (org.omg.CORBA.TCKind._tk_double)), null),
          });
      }
    }
    // Enum TypeCodes list their labels in ordinal order, and the ordinal is what travels on the
    // wire. kBlobShapeType is 0 and kRectShapeType is 4; in PixelType, k8BitPixel is 0 and
    // k8BitBayerBluePixel is 6. Reordering a label array changes the meaning of every encoded
    // value. Fixed arrays carry no length prefix: one CoefArray is 4 Coefficients of 6 doubles
    // each, so 24 doubles or 192 bytes of payload.
    return _type;
  }

  /**
   * Encodes the model field by field and adds no tags or lengths of its own. A receiver can decode
   * it only by reading the same types in the same order, as read does. Primitive members go
   * straight to the stream, and each nested struct goes to its helper, which appends its members
   * at the current position. The stream is neither flushed nor closed here; that stays with its
   * owner, such as the Any used by insert.
   */
  public static void write (OutputStream out, WTPatternFindModel that) {
    // isNull goes first as a single-octet boolean. Every other member is still written in full
    // after it, whether it is true or false.
    out.write_boolean (that.isNull);
    // WTRange1D is two doubles, and under CDR alignment each double starts on an 8-byte boundary.
    // With the struct starting at relative offset 0, the one-byte isNull is followed by 7 padding
    // bytes, so start fills offsets 8 to 15 and end fills 16 to 23.
    vdm.WTRange1DHelper.write (out, that.angleRange);
    // IDL long maps to Java int and takes 4 bytes. Continuing the layout above, angleRangePattern
    // fills offsets 24 to 27.
    out.write_long (that.angleRangePattern);
    // The next double needs 8-byte alignment, so offsets 28 to 31 are padding and angleRangeStep
    // fills 32 to 39.
    out.write_double (that.angleRangeStep);
    // Unlike the angle fields, where the range comes before the pattern, here the pattern comes
    // before scaleRange. read mirrors this exact order, so any reordering has to be applied to
    // write, read and type() together.
    out.write_long (that.scaleRangePattern);
    // Same two-double layout as angleRange, handled by the same helper.
    vdm.WTRange1DHelper.write (out, that.scaleRange);
    // Like angleRangeStep, this is a raw double with no check here, so zero or negative steps are
    // encoded unchanged.
    out.write_double (that.scaleRangeStep);
    // Writes the variable-length part. Per the TypeCode, the list is a count followed by each
    // WTShape, so this section grows with the number of shapes and with each shape's hole list,
    // point lists and annotation octets.
    vdm.WTShapeListHelper.write (out, that.trainShapeList);
    // WTOrigin is a WTPoint followed by an angle: three doubles, or 24 bytes of payload.
    vdm.WTOriginHelper.write (out, that.trainShapeListOrigin);
    // refPtType is encoded as a plain long rather than an IDL enum, so any int value round-trips
    // without a range check.
    out.write_long (that.refPtType);
    // Same three-double WTOrigin encoding as trainShapeListOrigin, through the same helper.
    vdm.WTOriginHelper.write (out, that.refPt);
    // Per the WTImage TypeCode, this carries calibration data with fixed coefficient arrays, an
    // unbounded sequence of ImagePixels, two strings, a float point cloud and an intensity block.
    // It is usually the largest part of the encoding, and all of it is produced by WTImageHelper.
    vdm.WTImageHelper.write (out, that.trainImage);
    // algType and maxMem are IDL longs of 4 bytes each, so they hold the signed 32-bit range of a
    // Java int.
    out.write_long (that.algType);
    // maxMem has the same 4-byte range; the int field cannot hold a value above 2147483647 in the
    // first place.
    out.write_long (that.maxMem);
    // edgePct is a double with no range check before encoding, so the value received equals the
    // value sent.
    out.write_double (that.edgePct);
    // A boolean is one octet, so the double that follows is preceded by padding up to the next
    // 8-byte boundary.
    out.write_boolean (that.bTrainAdaptiveEdge);
    // dTrainEdgeThresh is written as a double whether or not bTrainAdaptiveEdge is set, so its
    // presence on the wire never depends on the flag.
    out.write_double (that.dTrainEdgeThresh);
    // The last member written. A reader that stops here leaves the stream positioned right after
    // this double.
    out.write_double (that.dFindEdgeRatio);
  }

  /**
   * Decodes a model by creating a new object and filling each field in write's order. Nested
   * structs are rebuilt by their helpers, each consuming exactly the bytes its write produced. A
   * single misplaced step therefore shifts every later field and yields wrong values or a stream
   * exception rather than a clear error. No field is checked, and a model with isNull set still
   * has all its other fields decoded.
   */
  public static WTPatternFindModel read (InputStream in) {
    // Created with the no-argument constructor. Every field that write encodes is assigned below,
    // so any defaults from the constructor are overwritten.
    WTPatternFindModel result = new WTPatternFindModel ();
    // Read first, matching write. Its value does not change how the rest of the stream is read.
    result.isNull = in.read_boolean ();
    // Consumes two doubles, including any alignment padding before the first one.
    result.angleRange = vdm.WTRange1DHelper.read (in);
    // A 4-byte long, matching write's second primitive.
    result.angleRangePattern = in.read_long ();
    // Padding up to the next 8-byte boundary is skipped by the stream before this double is read.
    result.angleRangeStep = in.read_double ();
    // scaleRangePattern comes before scaleRange here, mirroring write; swapping these two lines
    // would read a double's bytes as a long.
    result.scaleRangePattern = in.read_long ();
    // Same two-double range as angleRange, through the shared helper.
    result.scaleRange = vdm.WTRange1DHelper.read (in);
    // The last search-range setting; the next call reads the variable-length shape list.
    result.scaleRangeStep = in.read_double ();
    // Reads the count of the shape sequence and then each shape, so the number of bytes consumed
    // depends on the encoded data rather than on a fixed size.
    result.trainShapeList = vdm.WTShapeListHelper.read (in);
    // Reads three doubles into a new WTOrigin.
    result.trainShapeListOrigin = vdm.WTOriginHelper.read (in);
    // Accepts any int, because the wire type is long and not an enum.
    result.refPtType = in.read_long ();
    // Reads another three-double WTOrigin, in the same order write used after refPtType.
    result.refPt = vdm.WTOriginHelper.read (in);
    // Reads the nested image struct with its sequences, strings and point cloud. This usually
    // consumes most of the remaining bytes.
    result.trainImage = vdm.WTImageHelper.read (in);
    // A 4-byte long read into a Java int.
    result.algType = in.read_long ();
    // Same 4-byte range as algType.
    result.maxMem = in.read_long ();
    // Padding to 8 bytes is consumed before this double.
    result.edgePct = in.read_double ();
    // One octet, matching write's single-byte boolean.
    result.bTrainAdaptiveEdge = in.read_boolean ();
    // Read whatever bTrainAdaptiveEdge holds, since write always emits it.
    result.dTrainEdgeThresh = in.read_double ();
    // The last field of the struct; nothing after it belongs to this value.
    result.dFindEdgeRatio = in.read_double ();
    // The caller owns the returned object. The stream is left right after dFindEdgeRatio, so a
    // caller reading further values continues from there.
    return result;
  }

}
