/*
 * Converts WTROIList values to and from CORBA streams and Any containers, and supplies the
 * TypeCode and repository ID that describe them. type builds a complete TypeCode tree once,
 * covering the struct and every struct nested under it, and insert attaches that TypeCode to an
 * Any before filling it. write emits the isNull flag and then hands the list to ROIListHelper, and
 * read consumes the same two items in the same order, so the two must always change together.
 * extract opens the Any's stream, delegates to read and closes the stream whether or not read
 * succeeds. The only shared state is the cached TypeCode.
 */
package vdm;

import org.omg.CORBA.ORB;

/**
 * Static-only helper: every method takes the stream, Any or value it works on as a parameter, and
 * the class is abstract, so it is not instantiated directly. In the TypeCode it describes, each
 * SShape is a struct, not a union. It carries a ShapeType enum with five labels plus all five
 * variant members blb, circ, ell, ply and rct, so every SShape value it describes includes a blob,
 * circle, ellipse, polygon and rectangle whatever shpType says. Blob outlines and polygon point
 * lists both use WTPointList, which is an isNull flag plus a PointList alias of an unbounded
 * WTPoint sequence.
 */
public abstract class WTROIListHelper
{
  /**
   * Cache for the TypeCode built by type. It is null until the first build finishes and is never
   * reset afterwards. It is volatile so that a thread reading it outside the lock in type sees
   * either null or a reference to a fully constructed TypeCode, never a partly published one;
   * without volatile, the unlocked first check could hand out a reference whose contents another
   * thread has not finished writing. Because it is static, one TypeCode is shared by every caller
   * of this class.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  /**
   * Returns the TypeCode for WTROIList, building it on the first call with double-checked locking
   * and returning the cached object on every later call. The tree is written out in full rather
   * than assembled from other helpers' type methods; only their id methods are called, to supply
   * repository IDs. As a result WTPoint, WTPointList, SShape and the other nested structs are
   * rebuilt inline wherever they occur. A change to any nested IDL struct must be repeated in each
   * copy here as well as in its own helper, or this TypeCode will disagree with the bytes that
   * read and write handle.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    // Unlocked fast path: once _type is set, callers return at once without taking the class lock.
    // For example, after the first call completes, a thousand later calls each do one volatile
    // read and skip the synchronized block entirely. A caller falls through to the locked section
    // only when this check sees null, and on first use several threads can see null at the same
    // time.
    if (_type == null) {
      // Locks on the helper's Class object so that at most one thread builds the TypeCode at a
      // time. The lock is held across the whole construction below, so threads that arrive during
      // the first build wait here rather than building their own copies. Every no-argument
      // ORB.init() call inside returns the same singleton ORB, used here only as a TypeCode
      // factory, so the many calls do not create separate ORBs.
      synchronized (WTROIListHelper.class) {
        // Re-checks under the lock because another thread may have built and stored the TypeCode
        // between the unlocked check and acquiring the lock. Example: threads A and B both see
        // null at the outer check. A enters, builds and stores the tree. B then enters, sees a
        // non-null value here and goes straight to the return. The tree is therefore built once,
        // and both threads receive the same object.
        if (_type == null) {
          // Builds the top-level struct WTROIList under this class's repository ID with two
          // members. The first is isNull, whose primitive kind must match the read_boolean and
          // write_boolean calls in read and write. The second is list, an alias named ROIList of
          // an unbounded sequence (bound 0) of WTROI structs. Each WTROI holds an isNull flag, a
          // boundingRect of type WTRect wrapping a WTShape, and a WTShape named shp. Each WTShape
          // holds isNull, an SShape, a holeList that is an unaliased unbounded SShape sequence,
          // and a WTString annotation. The assignment happens only after the whole expression is
          // evaluated, so _type never holds a partial tree.
          _type = ORB.init()
            .create_struct_tc( id(), "WTROIList",
              new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember( "isNull",
                  ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                new org.omg.CORBA.StructMember( "list",
                  ORB.init().create_alias_tc( ROIListHelper.id(), "ROIList",
                    ORB.init().create_sequence_tc( 0,
                      ORB.init().create_struct_tc( WTROIHelper.id(), "WTROI",
                        new org.omg.CORBA.StructMember[] {
                          new org.omg.CORBA.StructMember( "isNull",
                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                          new org.omg.CORBA.StructMember( "boundingRect",
                            ORB.init().create_struct_tc( WTRectHelper.id(), "WTRect",
                              new org.omg.CORBA.StructMember[] {
                                new org.omg.CORBA.StructMember( "wtShp",
                                  ORB.init().create_struct_tc( WTShapeHelper.id(), "WTShape",
                                    new org.omg.CORBA.StructMember[] {
                                      new org.omg.CORBA.StructMember( "isNull",
                                        ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                      new org.omg.CORBA.StructMember( "sShp",
                                        ORB.init().create_struct_tc( SShapeHelper.id(), "SShape",
                                          new org.omg.CORBA.StructMember[] {
                                            new org.omg.CORBA.StructMember( "shpType",
                                              ORB.init().create_enum_tc( ShapeTypeHelper.id(), "ShapeType",
                                                new String[] {"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"} ), null ),
                                            new org.omg.CORBA.StructMember( "blb",
                                              ORB.init().create_struct_tc( SBlobHelper.id(), "SBlob",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "blobOutline",
                                                    ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList",
                                                      new org.omg.CORBA.StructMember[] {
                                                        new org.omg.CORBA.StructMember( "isNull",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                        new org.omg.CORBA.StructMember( "list",
                                                          ORB.init().create_alias_tc( PointListHelper.id(), "PointList",
                                                            ORB.init().create_sequence_tc( 0,
                                                              ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                                new org.omg.CORBA.StructMember[] {
                                                                  new org.omg.CORBA.StructMember( "x",
                                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                                  new org.omg.CORBA.StructMember( "y",
                                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ) ) ),
                                                          null )} ),
                                                    null ),
                                                  new org.omg.CORBA.StructMember( "is8Connected",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                  new org.omg.CORBA.StructMember( "isBorderBlob",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                  new org.omg.CORBA.StructMember( "isInRangeBlob",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null )} ),
                                              null ),
                                            new org.omg.CORBA.StructMember( "circ",
                                              ORB.init().create_struct_tc( SCircleHelper.id(), "SCircle",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "center",
                                                    ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                      new org.omg.CORBA.StructMember[] {
                                                        new org.omg.CORBA.StructMember( "x",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                        new org.omg.CORBA.StructMember( "y",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                    null ),
                                                  new org.omg.CORBA.StructMember( "radius",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                              null ),
                                            new org.omg.CORBA.StructMember( "ell",
                                              ORB.init().create_struct_tc( SEllipseHelper.id(), "SEllipse",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "foci1",
                                                    ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                      new org.omg.CORBA.StructMember[] {
                                                        new org.omg.CORBA.StructMember( "x",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                        new org.omg.CORBA.StructMember( "y",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                    null ),
                                                  new org.omg.CORBA.StructMember( "foci2",
                                                    ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                      new org.omg.CORBA.StructMember[] {
                                                        new org.omg.CORBA.StructMember( "x",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                        new org.omg.CORBA.StructMember( "y",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                    null ),
                                                  new org.omg.CORBA.StructMember( "distance",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                              null ),
                                            new org.omg.CORBA.StructMember( "ply",
                                              ORB.init().create_struct_tc( SPolygonHelper.id(), "SPolygon",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "ptList",
                                                    ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList",
                                                      new org.omg.CORBA.StructMember[] {
                                                        new org.omg.CORBA.StructMember( "isNull",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                        new org.omg.CORBA.StructMember( "list",
                                                          ORB.init().create_alias_tc( PointListHelper.id(), "PointList",
                                                            ORB.init().create_sequence_tc( 0,
                                                              ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                                new org.omg.CORBA.StructMember[] {
                                                                  new org.omg.CORBA.StructMember( "x",
                                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                                  new org.omg.CORBA.StructMember( "y",
                                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ) ) ),
                                                          null )} ),
                                                    null )} ),
                                              null ),
                                            new org.omg.CORBA.StructMember( "rct",
                                              ORB.init().create_struct_tc( SRectHelper.id(), "SRect",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "org",
                                                    ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin",
                                                      new org.omg.CORBA.StructMember[] {
                                                        new org.omg.CORBA.StructMember( "pt",
                                                          ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                            new org.omg.CORBA.StructMember[] {
                                                              new org.omg.CORBA.StructMember( "x",
                                                                ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                              new org.omg.CORBA.StructMember( "y",
                                                                ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                          null ),
                                                        new org.omg.CORBA.StructMember( "angle",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                    null ),
                                                  new org.omg.CORBA.StructMember( "sz",
                                                    ORB.init().create_struct_tc( WTSizeHelper.id(), "WTSize",
                                                      new org.omg.CORBA.StructMember[] {
                                                        new org.omg.CORBA.StructMember( "width",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                        new org.omg.CORBA.StructMember( "height",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                    null )} ),
                                              null )} ),
                                        null ),
                                      new org.omg.CORBA.StructMember( "holeList",
                                        ORB.init().create_sequence_tc( 0,
                                          ORB.init().create_struct_tc( SShapeHelper.id(), "SShape",
                                            new org.omg.CORBA.StructMember[] {
                                              new org.omg.CORBA.StructMember( "shpType",
                                                ORB.init().create_enum_tc( ShapeTypeHelper.id(), "ShapeType",
                                                  new String[] {"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"} ), null ),
                                              new org.omg.CORBA.StructMember( "blb",
                                                ORB.init().create_struct_tc( SBlobHelper.id(), "SBlob",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "blobOutline",
                                                      ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList",
                                                        new org.omg.CORBA.StructMember[] {
                                                          new org.omg.CORBA.StructMember( "isNull",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                          new org.omg.CORBA.StructMember( "list",
                                                            ORB.init().create_alias_tc( PointListHelper.id(), "PointList",
                                                              ORB.init().create_sequence_tc( 0,
                                                                ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                                  new org.omg.CORBA.StructMember[] {
                                                                    new org.omg.CORBA.StructMember( "x",
                                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                                    new org.omg.CORBA.StructMember( "y",
                                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ) ) ),
                                                            null )} ),
                                                      null ),
                                                    new org.omg.CORBA.StructMember( "is8Connected",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                    new org.omg.CORBA.StructMember( "isBorderBlob",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                    new org.omg.CORBA.StructMember( "isInRangeBlob",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null )} ),
                                                null ),
                                              new org.omg.CORBA.StructMember( "circ",
                                                ORB.init().create_struct_tc( SCircleHelper.id(), "SCircle",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "center",
                                                      ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                        new org.omg.CORBA.StructMember[] {
                                                          new org.omg.CORBA.StructMember( "x",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                          new org.omg.CORBA.StructMember( "y",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                      null ),
                                                    new org.omg.CORBA.StructMember( "radius",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                null ),
                                              new org.omg.CORBA.StructMember( "ell",
                                                ORB.init().create_struct_tc( SEllipseHelper.id(), "SEllipse",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "foci1",
                                                      ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                        new org.omg.CORBA.StructMember[] {
                                                          new org.omg.CORBA.StructMember( "x",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                          new org.omg.CORBA.StructMember( "y",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                      null ),
                                                    new org.omg.CORBA.StructMember( "foci2",
                                                      ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                        new org.omg.CORBA.StructMember[] {
                                                          new org.omg.CORBA.StructMember( "x",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                          new org.omg.CORBA.StructMember( "y",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                      null ),
                                                    new org.omg.CORBA.StructMember( "distance",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                null ),
                                              new org.omg.CORBA.StructMember( "ply",
                                                ORB.init().create_struct_tc( SPolygonHelper.id(), "SPolygon",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "ptList",
                                                      ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList",
                                                        new org.omg.CORBA.StructMember[] {
                                                          new org.omg.CORBA.StructMember( "isNull",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                          new org.omg.CORBA.StructMember( "list",
                                                            ORB.init().create_alias_tc( PointListHelper.id(), "PointList",
                                                              ORB.init().create_sequence_tc( 0,
                                                                ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                                  new org.omg.CORBA.StructMember[] {
                                                                    new org.omg.CORBA.StructMember( "x",
                                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                                    new org.omg.CORBA.StructMember( "y",
                                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ) ) ),
                                                            null )} ),
                                                      null )} ),
                                                null ),
                                              new org.omg.CORBA.StructMember( "rct",
                                                ORB.init().create_struct_tc( SRectHelper.id(), "SRect",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "org",
                                                      ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin",
                                                        new org.omg.CORBA.StructMember[] {
                                                          new org.omg.CORBA.StructMember( "pt",
                                                            ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                              new org.omg.CORBA.StructMember[] {
                                                                new org.omg.CORBA.StructMember( "x",
                                                                  ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                                new org.omg.CORBA.StructMember( "y",
                                                                  ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                            null ),
                                                          new org.omg.CORBA.StructMember( "angle",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                      null ),
                                                    new org.omg.CORBA.StructMember( "sz",
                                                      ORB.init().create_struct_tc( WTSizeHelper.id(), "WTSize",
                                                        new org.omg.CORBA.StructMember[] {
                                                          new org.omg.CORBA.StructMember( "width",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                          new org.omg.CORBA.StructMember( "height",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                      null )} ),
                                                null )} ) ),
                                        null ),
                                      new org.omg.CORBA.StructMember( "annotation",
                                        ORB.init().create_struct_tc( WTStringHelper.id(), "WTString",
                                          new org.omg.CORBA.StructMember[] {
                                            new org.omg.CORBA.StructMember( "pptStr",
                                              ORB.init().create_alias_tc( PptStringHelper.id(), "PptString",
                                                ORB.init().create_sequence_tc( 0,
                                                  ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)) ) ),
                                              null ),
                                            new org.omg.CORBA.StructMember( "strLen",
                                              ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null )} ),
                                        null )} ),
                                  null )} ),
                            null ),
                          new org.omg.CORBA.StructMember( "shp",
                            ORB.init().create_struct_tc( WTShapeHelper.id(), "WTShape",
                              new org.omg.CORBA.StructMember[] {
                                new org.omg.CORBA.StructMember( "isNull",
                                  ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                new org.omg.CORBA.StructMember( "sShp",
                                  ORB.init().create_struct_tc( SShapeHelper.id(), "SShape",
                                    new org.omg.CORBA.StructMember[] {
                                      new org.omg.CORBA.StructMember( "shpType",
                                        ORB.init().create_enum_tc( ShapeTypeHelper.id(), "ShapeType",
                                          new String[] {"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"} ), null ),
                                      new org.omg.CORBA.StructMember( "blb",
                                        ORB.init().create_struct_tc( SBlobHelper.id(), "SBlob",
                                          new org.omg.CORBA.StructMember[] {
                                            new org.omg.CORBA.StructMember( "blobOutline",
                                              ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "isNull",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                  new org.omg.CORBA.StructMember( "list",
                                                    ORB.init().create_alias_tc( PointListHelper.id(), "PointList",
                                                      ORB.init().create_sequence_tc( 0,
                                                        ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                          new org.omg.CORBA.StructMember[] {
                                                            new org.omg.CORBA.StructMember( "x",
                                                              ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                            new org.omg.CORBA.StructMember( "y",
                                                              ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ) ) ),
                                                    null )} ),
                                              null ),
                                            new org.omg.CORBA.StructMember( "is8Connected",
                                              ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                            new org.omg.CORBA.StructMember( "isBorderBlob",
                                              ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                            new org.omg.CORBA.StructMember( "isInRangeBlob",
                                              ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null )} ),
                                        null ),
                                      new org.omg.CORBA.StructMember( "circ",
                                        ORB.init().create_struct_tc( SCircleHelper.id(), "SCircle",
                                          new org.omg.CORBA.StructMember[] {
                                            new org.omg.CORBA.StructMember( "center",
                                              ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "x",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                  new org.omg.CORBA.StructMember( "y",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                              null ),
                                            new org.omg.CORBA.StructMember( "radius",
                                              ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                        null ),
                                      new org.omg.CORBA.StructMember( "ell",
                                        ORB.init().create_struct_tc( SEllipseHelper.id(), "SEllipse",
                                          new org.omg.CORBA.StructMember[] {
                                            new org.omg.CORBA.StructMember( "foci1",
                                              ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "x",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                  new org.omg.CORBA.StructMember( "y",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                              null ),
                                            new org.omg.CORBA.StructMember( "foci2",
                                              ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "x",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                  new org.omg.CORBA.StructMember( "y",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                              null ),
                                            new org.omg.CORBA.StructMember( "distance",
                                              ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                        null ),
                                      new org.omg.CORBA.StructMember( "ply",
                                        ORB.init().create_struct_tc( SPolygonHelper.id(), "SPolygon",
                                          new org.omg.CORBA.StructMember[] {
                                            new org.omg.CORBA.StructMember( "ptList",
                                              ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "isNull",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                  new org.omg.CORBA.StructMember( "list",
                                                    ORB.init().create_alias_tc( PointListHelper.id(), "PointList",
                                                      ORB.init().create_sequence_tc( 0,
                                                        ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                          new org.omg.CORBA.StructMember[] {
                                                            new org.omg.CORBA.StructMember( "x",
                                                              ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                            new org.omg.CORBA.StructMember( "y",
                                                              ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ) ) ),
                                                    null )} ),
                                              null )} ),
                                        null ),
                                      new org.omg.CORBA.StructMember( "rct",
                                        ORB.init().create_struct_tc( SRectHelper.id(), "SRect",
                                          new org.omg.CORBA.StructMember[] {
                                            new org.omg.CORBA.StructMember( "org",
                                              ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "pt",
                                                    ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                      new org.omg.CORBA.StructMember[] {
                                                        new org.omg.CORBA.StructMember( "x",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                        new org.omg.CORBA.StructMember( "y",
                                                          ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                    null ),
                                                  new org.omg.CORBA.StructMember( "angle",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                              null ),
                                            new org.omg.CORBA.StructMember( "sz",
                                              ORB.init().create_struct_tc( WTSizeHelper.id(), "WTSize",
                                                new org.omg.CORBA.StructMember[] {
                                                  new org.omg.CORBA.StructMember( "width",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                  new org.omg.CORBA.StructMember( "height",
                                                    ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                              null )} ),
                                        null )} ),
                                  null ),
                                new org.omg.CORBA.StructMember( "holeList",
                                  ORB.init().create_sequence_tc( 0,
                                    ORB.init().create_struct_tc( SShapeHelper.id(), "SShape",
                                      new org.omg.CORBA.StructMember[] {
                                        new org.omg.CORBA.StructMember( "shpType",
                                          ORB.init().create_enum_tc( ShapeTypeHelper.id(), "ShapeType",
                                            new String[] {"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"} ), null ),
                                        new org.omg.CORBA.StructMember( "blb",
                                          ORB.init().create_struct_tc( SBlobHelper.id(), "SBlob",
                                            new org.omg.CORBA.StructMember[] {
                                              new org.omg.CORBA.StructMember( "blobOutline",
                                                ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "isNull",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                    new org.omg.CORBA.StructMember( "list",
                                                      ORB.init().create_alias_tc( PointListHelper.id(), "PointList",
                                                        ORB.init().create_sequence_tc( 0,
                                                          ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                            new org.omg.CORBA.StructMember[] {
                                                              new org.omg.CORBA.StructMember( "x",
                                                                ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                              new org.omg.CORBA.StructMember( "y",
                                                                ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ) ) ),
                                                      null )} ),
                                                null ),
                                              new org.omg.CORBA.StructMember( "is8Connected",
                                                ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                              new org.omg.CORBA.StructMember( "isBorderBlob",
                                                ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                              new org.omg.CORBA.StructMember( "isInRangeBlob",
                                                ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null )} ),
                                          null ),
                                        new org.omg.CORBA.StructMember( "circ",
                                          ORB.init().create_struct_tc( SCircleHelper.id(), "SCircle",
                                            new org.omg.CORBA.StructMember[] {
                                              new org.omg.CORBA.StructMember( "center",
                                                ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "x",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                    new org.omg.CORBA.StructMember( "y",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                null ),
                                              new org.omg.CORBA.StructMember( "radius",
                                                ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                          null ),
                                        new org.omg.CORBA.StructMember( "ell",
                                          ORB.init().create_struct_tc( SEllipseHelper.id(), "SEllipse",
                                            new org.omg.CORBA.StructMember[] {
                                              new org.omg.CORBA.StructMember( "foci1",
                                                ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "x",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                    new org.omg.CORBA.StructMember( "y",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                null ),
                                              new org.omg.CORBA.StructMember( "foci2",
                                                ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "x",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                    new org.omg.CORBA.StructMember( "y",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                null ),
                                              new org.omg.CORBA.StructMember( "distance",
                                                ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                          null ),
                                        new org.omg.CORBA.StructMember( "ply",
                                          ORB.init().create_struct_tc( SPolygonHelper.id(), "SPolygon",
                                            new org.omg.CORBA.StructMember[] {
                                              new org.omg.CORBA.StructMember( "ptList",
                                                ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "isNull",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null ),
                                                    new org.omg.CORBA.StructMember( "list",
                                                      ORB.init().create_alias_tc( PointListHelper.id(), "PointList",
                                                        ORB.init().create_sequence_tc( 0,
                                                          ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                            new org.omg.CORBA.StructMember[] {
                                                              new org.omg.CORBA.StructMember( "x",
                                                                ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                              new org.omg.CORBA.StructMember( "y",
                                                                ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ) ) ),
                                                      null )} ),
                                                null )} ),
                                          null ),
                                        new org.omg.CORBA.StructMember( "rct",
                                          ORB.init().create_struct_tc( SRectHelper.id(), "SRect",
                                            new org.omg.CORBA.StructMember[] {
                                              new org.omg.CORBA.StructMember( "org",
                                                ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "pt",
                                                      ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint",
                                                        new org.omg.CORBA.StructMember[] {
                                                          new org.omg.CORBA.StructMember( "x",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                          new org.omg.CORBA.StructMember( "y",
                                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                      null ),
                                                    new org.omg.CORBA.StructMember( "angle",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                null ),
                                              new org.omg.CORBA.StructMember( "sz",
                                                ORB.init().create_struct_tc( WTSizeHelper.id(), "WTSize",
                                                  new org.omg.CORBA.StructMember[] {
                                                    new org.omg.CORBA.StructMember( "width",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null ),
                                                    new org.omg.CORBA.StructMember( "height",
                                                      ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(7)), null )} ),
                                                null )} ),
                                          null )} ) ),
                                  null ),
                                new org.omg.CORBA.StructMember( "annotation",
                                  ORB.init().create_struct_tc( WTStringHelper.id(), "WTString",
                                    new org.omg.CORBA.StructMember[] {
                                      new org.omg.CORBA.StructMember( "pptStr",
                                        ORB.init().create_alias_tc( PptStringHelper.id(), "PptString",
                                          ORB.init().create_sequence_tc( 0,
                                            ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(10)) ) ),
                                        null ),
                                      new org.omg.CORBA.StructMember( "strLen",
                                        ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null )} ),
                                  null )} ),
                            null )} ) ) ),
                  null )} );
        }
      }
    }
    // Every call after the first returns this same object, so insert attaches one shared TypeCode
    // to each Any. The tree names nested structs such as WTPoint (x, y), WTOrigin (pt, angle),
    // WTSize (width, height), SCircle (center, radius) and SEllipse (foci1, foci2, distance), each
    // under the ID returned by its own helper's id method. Each StructMember gets null as its IDL
    // type definition, so only the TypeCodes carry the member types. The annotation's WTString
    // pairs a PptString alias of an unbounded sequence with a strLen member.
    return _type;
  }
  /**
   * Stores s into any as a WTROIList by setting the Any's TypeCode from type and then writing s
   * through write into an output stream created by the Any. A null s fails inside write when
   * s.isNull is first accessed, and a null any fails at the first call made on it. The cached
   * TypeCode is reused, so after the first call this costs only the encoding of s.
   */
  public static void insert (org.omg.CORBA.Any any, vdm.WTROIList s)
  {
    // The TypeCode is set before writing because Any.type replaces the Any's type and discards any
    // value it already holds; if the two steps were swapped, the bytes just written would be
    // cleared. Setting it first also records how the stream contents are to be interpreted when
    // extract or another reader later asks the Any for its type.
    any.type (type ());
    // Writes into a stream obtained from the Any itself, so what write marshals becomes the Any's
    // value. The flag and list go in the order read expects, which is what lets extract recover
    // the value later.
    write (any.create_output_stream (), s);
  }
  /**
   * Reads a WTROIList back out of any by opening an input stream over the Any's value and passing
   * it to read. The Any's TypeCode is not compared with type, so the caller must know the Any
   * holds a WTROIList; if it does not, read still decodes whatever is there as a boolean followed
   * by a ROIList. An IOException raised while closing the stream is rethrown unchecked, so the
   * method declares no checked exceptions.
   */
  public static vdm.WTROIList extract (org.omg.CORBA.Any any)
  {
    // The stream is created for this call and owned by it, which is why the finally block below
    // closes it instead of leaving that to the caller.
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    // The try begins only after the stream exists, so close is attempted only on a stream that was
    // actually created; if create_input_stream itself throws, there is nothing to close and the
    // exception passes straight out.
    try {
      // Returning from inside try still runs the finally block. The decoded WTROIList is computed
      // first, then the stream is closed, and only then does the value reach the caller. If read
      // throws, the finally block still closes the stream before the exception propagates.
      return read (in);
    } finally {
      // A nested try is needed because the portable InputStream extends java.io.InputStream, whose
      // close is declared to throw IOException. That checked exception is not declared by extract,
      // so it must be caught here.
      try {
        // Releases the stream on both paths: after read returns a value and after read throws.
        in.close ();
      } catch (java.io.IOException e) {
        // Wraps the IOException in an unchecked RuntimeException whose message carries the
        // original exception's toString text; the IOException is not attached as a cause, so only
        // that text survives. Because this throw happens inside finally, it takes the place of any
        // exception read had already thrown.
        throw new RuntimeException("Unexpected exception " + e.toString() );
      }
    }
  }
  /**
   * Repository ID for WTROIList. type passes it to create_struct_tc as the top-level struct's ID,
   * so the TypeCode and any code comparing IDs agree on this single string.
   */
  public static String id () {
    // The string has the IDL:<scoped name>:<major>.<minor> form: vdm/WTROIList mirrors the Java
    // package vdm and the type name, and 1.0 is the version part. Types are matched by this exact
    // string, so changing it stops values from this helper matching the same type declared
    // elsewhere.
    return "IDL:vdm/WTROIList:1.0";
  }
  /**
   * Decodes one WTROIList from in by reading its two members in declaration order, the same order
   * write emits and the TypeCode lists. The stream must be positioned at the start of an encoded
   * WTROIList. The method leaves the stream wherever ROIListHelper.read stops, so a caller can go
   * on reading further values after it.
   */
  public static vdm.WTROIList read (org.omg.CORBA.portable.InputStream in)
  {
    // A new object is allocated on every call, so the result shares no top-level object with
    // earlier results. Both fields are overwritten just below, so whatever the no-argument
    // constructor sets for them is not kept.
    vdm.WTROIList result = new vdm.WTROIList();
    // The flag is read first because write puts it first. It is stored as a plain value and does
    // not control what follows: even when it is true, the list is still decoded next, because
    // write always emits both members. Example: bytes written for isNull=true with an empty list
    // give a result whose isNull is true and whose list is whatever ROIListHelper.read returns for
    // that empty list.
    result.isNull = in.read_boolean();
    // Decoding of the ROIList, including every WTROI inside it, is delegated to ROIListHelper, so
    // this helper treats the list as a single member. A change to how WTROI values are encoded
    // belongs in that helper, together with the matching part of the TypeCode in type.
    result.list = ROIListHelper.read(in);
    // The returned object has both fields populated from the stream and belongs to the caller; no
    // reference to it is kept here.
    return result;
  }
  /**
   * Encodes s onto out as the isNull flag followed by the list, which is the layout read expects
   * and the TypeCode describes. s must be non-null: its fields are dereferenced directly, and a
   * null s raises NullPointerException at the first one. Nothing is returned; the encoded value
   * goes only to out, and s itself is not assigned to.
   */
  public static void write (org.omg.CORBA.portable.OutputStream out, vdm.WTROIList s)
  {
    // The flag is written unconditionally and before the list. Reversing these two calls, or
    // skipping the list when isNull is true, would make read take list data as the flag and
    // misread everything after it. Example: for isNull=false, read must meet this boolean first to
    // rebuild isNull=false before it decodes the list.
    out.write_boolean (s.isNull);
    // Hands the sequence of WTROI values to ROIListHelper; this call is the counterpart of the
    // ROIListHelper.read call in read. How a null s.list is handled is decided by that helper.
    ROIListHelper.write (out, s.list);
  }
}
