/*
 * Converts arrays of WTRect to and from the CORBA RectList form. write puts an element count on an
 * output stream and then each element, and read takes the count back and rebuilds the array.
 * insert and extract route the same calls through an Any. type() builds the nested type code once
 * and caches it in a shared static field, and insert stamps that type on the Any before writing.
 * The layout of each element is left to WTRectHelper, so read and write stay in step only while
 * that helper reads fields in the same order it writes them.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Declared abstract and holding only static members, so it acts as a namespace and is never
 * instantiated.
 */
public abstract class RectListHelper {

   /**
    * Cached type code, null until the first type() call; volatile, so a thread that sees a
    * non-null value also sees the TypeCode fully built inside the synchronized block.
    */
   private static volatile TypeCode _type = null;

   /**
    * Fills the given Any with the array s, using the same encoding as write.
    */
   public static void insert(Any any, WTRect[] s) {
      // The Any's type is set to the RectList alias before any element is written, so the stored
      // type describes the sequence that follows.
      any.type(type());
      // A null array fails here with a NullPointerException from write, after the Any's type has
      // already been changed.
      write(any.create_output_stream(), s);
   }

   /**
    * Returns a new array decoded from the Any's input stream.
    */
   public static WTRect[] extract(Any any) {
      // A freshly created Any whose type was never set reports the null kind, so the call fails
      // before any stream is created.
      if (any.type().kind() == TCKind.tk_null) {
         throw new BAD_OPERATION("Can't extract from Any with null type.");
      }
      // Decoding goes through read, so the same length check and element-by-element reads apply
      // here.
      return read(any.create_input_stream());
   }

   /**
    * Uses double-checked locking: the unlocked test keeps later calls lock-free, and the second
    * test inside the lock stops two threads that both saw null from each building a type code.
    */
   public static TypeCode type() {
      if (_type == null) {
         synchronized (RectListHelper.class) {
            // Re-checked under the class lock because another thread may have finished building
            // the type code while this one waited.
            if (_type == null) {
               // ORB.init() with no arguments returns the singleton ORB, used here only as a
               // type-code factory. The result is an alias named RectList over an unbounded
               // sequence (bound 0) of the WTRect struct, whose single member wtShp is a WTShape
               // holding isNull, sShp, holeList and annotation. SShape is spelled out twice, once
               // as sShp and once as the element of holeList, each time with its five-label
               // ShapeType enum and the blb, circ, ell, ply and rct structs, so a change to SShape
               // must be made in both copies to keep them identical.
               _type = ORB.init()
                     .create_alias_tc(RectListHelper.id(), "RectList",
                     ORB.init()
                     .create_sequence_tc(0,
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
                     null)})));
            }
         }
      }
      // Every call after the first returns the same cached instance.
      return _type;
   }

   /**
    * type() takes the alias id from this method, so changing the string here also changes the id
    * recorded in the type code.
    */
   public static String id() {
      return "IDL:vdm/RectList:1.0";
   }

   /**
    * Reads the count that write puts first, then that many WTRect values in order; a count of 0
    * gives a zero-length array, not null.
    */
   public static WTRect[] read(InputStream _in) {
      WTRect _result[];
      // The count is read before anything else, matching the order write uses.
      int length = _in.read_long();
      try {
         // available() is only a hint: a result of 0, or an IOException, skips the check, and
         // decoding then goes on the count alone.
         int x = _in.available();
         // Compares the element count with the number of bytes left, so a count larger than the
         // remaining bytes is rejected before the array is allocated. Example: 40 bytes available
         // and a count of 100 gives 100 > 40, so MARSHAL is thrown; a count of 30 passes.
         if (x > 0 && length > x) {
            throw new MARSHAL("Sequence length too large. Only " + x
                  + " available and trying to assign " + length);
         }
      } catch (IOException e) {
      }
      // A negative count passes the check above and makes this allocation throw
      // NegativeArraySizeException.
      _result = new WTRect[length];
      for (int _i = 0; _i < _result.length; _i++) {
         // Each element is decoded in full by WTRectHelper before the next one starts, so after
         // the loop the stream sits just past the last element.
         _result[_i] = WTRectHelper.read(_in);
      }
      return _result;
   }

   /**
    * Writes the element count with write_long and then each element; a null array throws
    * NullPointerException when its length is read, before anything is written.
    */
   public static void write(OutputStream _out,
         WTRect[] _s) {
      _out.write_long(_s.length);
      // An empty array writes only the zero count.
      for (int _i = 0; _i < _s.length; _i++) {
         // Elements are written in index order, which read relies on to rebuild the array in the
         // same order.
         WTRectHelper.write(_out, _s[_i]);
      }
   }

}
