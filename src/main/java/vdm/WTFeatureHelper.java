/*
 * Converts WTFeature records to and from CORBA's portable stream encoding and Any values, and
 * supplies the TypeCode that spells out the record's whole nested layout. write emits a boolean
 * isNull and then hands the feature body to SFeatureHelper. read consumes the same two parts in
 * the same order, and that order must also match the member order of the TypeCode. insert labels
 * an Any with that TypeCode before writing into it, while extract decodes from the Any's input
 * stream and then closes it. The TypeCode is built lazily, once, and kept in a volatile static
 * field shared by all callers.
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
 * Abstract with only static members, so it cannot be instantiated and is used through its class
 * name. The methods form two layers: read and write work directly on portable streams, and insert
 * and extract wrap them for Any values, with insert attaching the TypeCode from type(). The
 * record's field order lives in three places that must agree: read, write, and the member list
 * inside type(). Changing one without the others makes a value written by one side decode into
 * shifted fields on the other.
 */
public abstract class WTFeatureHelper
{
  /**
   * Cache for the TypeCode built by type(). It stays null until the first call and, once set, is
   * never cleared or replaced, so every later caller gets the same object. The field is volatile
   * because the fast path in type() reads it without holding the lock. The volatile write after
   * construction guarantees that a thread seeing a non-null reference also sees the fully built
   * TypeCode tree behind it, not a reference to an object whose contents are not yet visible.
   */
  private static volatile TypeCode _type;
  /**
   * Returns the TypeCode for WTFeature, building it on first use and returning the cached object
   * afterwards. Enum labels in it take their ordinals from their position in each label array. A
   * featType ordinal of 0 names kCircleFeatureType and 8 names kRectFeatureType. ConicType runs
   * from 0 for kEllipseConicType to 5 for kPointConicType, and ShapeType from 0 for kBlobShapeType
   * to 4 for kRectShapeType. Reordering or inserting labels therefore changes which label an
   * ordinal carried in an Any refers to, even if nothing else changes.
   */
  public static TypeCode type () {
    // Unlocked check: once the cache is filled, every call returns from here without taking the
    // monitor, so frequent insert() calls do not contend on the class lock. Seeing null here only
    // means the value may still be missing; the check is repeated under the lock before anything
    // is built.
    if (_type == null)
    {
      // Class-level monitor that serializes the one-time build. A thread that arrives while
      // another is building blocks here until the builder leaves the block. Leaving the
      // synchronized block, together with the volatile write, makes the finished TypeCode visible
      // to the waiting thread. Example: threads A and B both see null at the first check; A takes
      // the lock and builds, B waits, then B enters and finds the field set.
      synchronized (WTFeatureHelper.class)
      {
        // Second check under the lock, needed because a thread that waited at the monitor may find
        // the cache already filled. Without it, each waiting thread would build its own tree and
        // overwrite _type. Callers that already held a TypeCode would then have a different object
        // from later callers, and the build cost would be paid once per racing thread instead of
        // once.
        if (_type == null) {
          // Builds the outermost record: repository id from id(), name WTFeature, and members
          // isNull and feature in the same order write() emits them. isNull uses primitive kind 8,
          // TCKind's boolean kind, matching read_boolean and write_boolean. feature is the
          // SFeature record: enum featType with nine labels, then circ, conic, corner, spline,
          // edge, ellipse, lineSegment, polygon and rect. Because SFeature is a struct, not a
          // union, the TypeCode lists all nine variant members as present in every value. The
          // third StructMember argument, an IDLType, is left null; each member's layout comes from
          // its TypeCode argument.
          _type = ORB.init()
              .create_struct_tc(id(), "WTFeature",
              new StructMember[]{new StructMember("isNull",
              ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember("feature",
              ORB.init()
              .create_struct_tc(SFeatureHelper.id(), "SFeature",
              new StructMember[]{new StructMember("featType",
              ORB.init()
              .create_enum_tc(FeatureTypeHelper.id(), "FeatureType",
              new String[]{"kCircleFeatureType", "kConicFeatureType", "kCornerFeatureType",
              "kCSplineFeatureType", "kEdgeFeatureType", "kEllipseFeatureType", "kLineSegmentFeatureType",
              "kPolygonFeatureType", "kRectFeatureType"}), null),
              new StructMember("circ",
              ORB.init()
              .create_struct_tc(WTCircleHelper.id(), "WTCircle",
              new StructMember[]{new StructMember("wtShp",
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
              new StructMember("strLen", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null)}),
              null)}), null),
              new StructMember("conic",
              ORB.init()
              .create_struct_tc(WTConicHelper.id(), "WTConic",
              new StructMember[]{new StructMember("conType",
              ORB.init()
              .create_enum_tc(ConicTypeHelper.id(), "ConicType",
              new String[]{"kEllipseConicType", "kHyperbolaConicType", "kInvalidConicType",
              "kLineConicType", "kParabolaConicType", "kPointConicType"}), null),
              new StructMember("a", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("b", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("c", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("d", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("e", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("f", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("corner",
              ORB.init()
              .create_struct_tc(WTCornerHelper.id(), "WTCorner",
              new StructMember[]{new StructMember("cornerPt",
              ORB.init()
              .create_struct_tc(WTPointHelper.id(), "WTPoint",
              new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("includedAngle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("bisector",
              ORB.init()
              .create_struct_tc(WTVectorHelper.id(), "WTVector",
              new StructMember[]{new StructMember("xMag", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("yMag", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}),
              null)}), null),
              new StructMember("spline",
              ORB.init()
              .create_struct_tc(WTCSplineHelper.id(), "WTCSpline",
              new StructMember[]{new StructMember("isNull",
              ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember("controlPts",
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
              new StructMember("edge",
              ORB.init()
              .create_struct_tc(WTEdgeHelper.id(), "WTEdge",
              new StructMember[]{new StructMember("isNull",
              ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember("verticies",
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
              new StructMember("ellipse",
              ORB.init()
              .create_struct_tc(WTEllipseHelper.id(), "WTEllipse",
              new StructMember[]{new StructMember("wtShp",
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
              new StructMember("strLen", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null)}),
              null)}), null),
              new StructMember("lineSegment",
              ORB.init()
              .create_struct_tc(WTLineSegmentHelper.id(), "WTLineSegment",
              new StructMember[]{new StructMember("startPt",
              ORB.init()
              .create_struct_tc(WTPointHelper.id(), "WTPoint",
              new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("endPt",
              ORB.init()
              .create_struct_tc(WTPointHelper.id(), "WTPoint",
              new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null)}),
              null),
              new StructMember("polygon",
              ORB.init()
              .create_struct_tc(WTPolygonHelper.id(), "WTPolygon",
              new StructMember[]{new StructMember("wtShp",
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
              new StructMember("strLen", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null)}),
              null)}), null),
              new StructMember("rect",
              ORB.init()
              .create_struct_tc(WTRectHelper.id(), "WTRect",
              new StructMember[]{new StructMember("wtShp",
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
              new StructMember("strLen", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null)}),
              null)}), null)}), null)});
        }
      }
    }
    // Returns the cached tree. Several records recur inside it with identical content and
    // repository ids. WTPoint holds x and y. WTPointList holds isNull plus PointList, an alias of
    // a sequence of WTPoint whose bound 0 makes it unbounded. SShape has blb, circ, ell, ply and
    // rct members. WTShape adds isNull, a holeList sequence of SShape and a WTString annotation.
    // WTCircle, WTEllipse, WTPolygon and WTRect each hold a single WTShape named wtShp. Each
    // occurrence is written out in full, so editing one record means editing every copy of it here
    // the same way.
    return _type;
  }

  /**
   * Stores s in a. The Any's type is set to the full WTFeature TypeCode first, then s is
   * marshalled field by field, in the order read() expects, into an output stream obtained from a.
   * Setting the type before writing matters because the TypeCode tells later readers of the Any
   * how to interpret the bytes. A null s fails with NullPointerException when write() reads
   * s.isNull, which happens after a's type has already been changed.
   */
  public static void insert (Any a, WTFeature s)
  {
    // Calls type(), so the first insert pays for the one-time TypeCode build and later inserts
    // reuse the cached object. A null a fails here with NullPointerException before anything is
    // marshalled.
    a.type (type ());
    // Marshals through write(), which emits isNull and then the SFeature body. The target stream
    // comes from a.create_output_stream(), the stream an Any provides for marshalling its own
    // value, so no separate buffer is created here.
    write (a.create_output_stream (), s);
  }

  /**
   * Decodes a WTFeature from the value held in a and hands the field-by-field work to read(). The
   * stream is closed both on normal return and when an exception is thrown. Only the stream
   * contents are consulted, and they are read as isNull then SFeature, so a must have been filled
   * in that same order, as insert() does.
   */
  public static WTFeature extract (Any a)
  {
    // Opens the Any's input stream over its stored value. A null a fails here with
    // NullPointerException, before the try block, so in that case there is no stream to close.
    InputStream in = a.create_input_stream ();
    // Everything after the stream is opened sits in the try block, so the finally block closes the
    // stream even when read() throws partway through. One such case is a stream that ends before
    // the whole SFeature body has been consumed.
    try {
      // The return value is computed before the finally block runs. The stream is closed after
      // decoding, and the decoded WTFeature reaches the caller only if close() completes without
      // throwing.
      return read (in);
    }
    finally {
      // close() comes from java.io.InputStream, which the CORBA portable InputStream extends, so
      // it declares the checked IOException that has to be caught here.
      try {
        in.close();
      } catch (IOException e) {
        // The checked exception is rethrown unchecked, so extract needs no throws clause. Only e's
        // toString text is kept, in the message; e is not attached as the cause. If read() had
        // already thrown, Java lets this exception from the finally block replace the pending one,
        // so the caller sees the close failure instead of the decoding failure.
        throw new RuntimeException("Unexpected exception "+ e.toString() );
      }
    }
  }

  /**
   * Repository id of WTFeature, in the IDL:module/name:version form. type() uses it as the id of
   * the outermost struct TypeCode, so it is what names this record inside an Any. It has to match
   * the id the other side of a CORBA exchange uses for the same record, or their TypeCodes will
   * differ.
   */
  public static String id ()
  {
    // A constant literal, so every call returns an equal string. Its module part vdm and name part
    // WTFeature match the package and the record type used by read and write.
    return "IDL:vdm/WTFeature:1.0";
  }

  /**
   * Decodes one WTFeature from istream, consuming exactly the fields write() emits and in the same
   * order: a boolean isNull, then the SFeature record through SFeatureHelper.read. The SFeature
   * part is always decoded, whatever isNull holds, so a writer must emit the full feature body
   * even when isNull is true. A null istream fails with NullPointerException on the first read.
   */
  public static WTFeature read (InputStream istream)
  {
    // A fresh object on each call, filled entirely from the stream below, so successive reads
    // never hand out the same WTFeature instance.
    WTFeature value = new WTFeature ();
    // isNull comes first on the wire, matching the first member of the TypeCode and the first
    // write in write(). Swapping this read with the next one would make every value decode from
    // the wrong position.
    value.isNull = istream.read_boolean ();
    // Reads the nested SFeature through SFeatureHelper.read. The stream must already be past the
    // isNull value, which is why this call comes after the boolean read and not before it.
    value.feature = vdm.SFeatureHelper.read (istream);
    // Returned without any check of isNull, so a value whose isNull is true still carries whatever
    // feature body the stream held.
    return value;
  }

  /**
   * Encodes value onto ostream as the boolean isNull followed by the SFeature body through
   * SFeatureHelper.write, the order that read() and the TypeCode from type() expect. It adds no
   * framing of its own, so a reader must already know that a WTFeature comes next. A null value
   * fails with NullPointerException before anything is written.
   */
  public static void write (OutputStream ostream, WTFeature value)
  {
    // Written first so that read() picks it up with its first read_boolean. The feature body
    // follows whatever this flag's value is.
    ostream.write_boolean (value.isNull);
    // Delegated to SFeatureHelper.write, so the layout of the feature body is defined there and
    // not here. A change to SFeature has to be matched in that helper and in every inline copy
    // inside type(). For example, SShape is written out eight times there: four WTShape copies
    // each hold one as sShp and one as the holeList element.
    vdm.SFeatureHelper.write (ostream, value.feature);
  }

}
