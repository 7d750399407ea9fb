/*
 * Converts arrays of WTPatternFindModel records to and from CORBA wire form, and describes their
 * shape as a CORBA TypeCode. The write method emits a 32-bit element count followed by each
 * element through WTPatternFindModelHelper, and read consumes that same layout in the same order,
 * so the two must stay mirror images of each other. insert and extract wrap those stream methods
 * for CORBA Any values, with insert first stamping the Any with the TypeCode from type(). That
 * TypeCode is built once, lazily, and cached in a shared static field, and id() supplies the
 * repository id it carries.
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
 * Holds only static members; being abstract, it cannot be instantiated, so every call goes through
 * the class itself.
 */
public  abstract class PatternFindModelListHelper {
  /**
   * Cached TypeCode for the whole sequence alias, null until the first call to type() builds it.
   * It is volatile so that a thread passing the unsynchronized null check in type() also sees a
   * fully constructed TypeCode, not a partly published reference.
   */
  private volatile static TypeCode _type = null;
  /**
   * Places an array into an Any by setting the Any's TypeCode and then marshalling the array
   * through write. A null array fails inside write as soon as its length is read, after the Any's
   * type has already been changed.
   */
  public static void insert (Any any, WTPatternFindModel[] s) {
    // Setting the type calls type(), so the first insert in a process is also the call that pays
    // for building the large TypeCode tree.
    any.type (type ());
    // The output stream is created by the Any itself, and write fills it with the count prefix
    // followed by each element in index order.
    write (any.create_output_stream (), s);
  }

  /**
   * Pulls an array back out of an Any by reading the Any's stream with read, so it expects the
   * count-then-elements layout that insert produces.
   */
  public static WTPatternFindModel[] extract (Any any) {
    // Only a TypeCode whose kind is tk_null is rejected here. An Any carrying any other type falls
    // through to read, which interprets its contents as a count followed by pattern find models.
    if (any.type ().kind () == TCKind.tk_null)
      throw new BAD_OPERATION ("Can't extract from Any with null type.");
    // The result is a newly allocated array filled by read, with its length taken from the count
    // prefix in the Any's stream.
    return read (any.create_input_stream ());
  }

  /**
   * Returns the TypeCode describing this list. It is an alias named PatternFindModelList, carrying
   * the id from id(), over an unbounded sequence of the WTPatternFindModel struct. Nested struct,
   * enum and alias codes reuse the ids of their own helpers, but are built inline here instead of
   * by calling those helpers' type() methods. As a result, shapes such as WTPoint or WTOrigin
   * appear as many separate but equal TypeCode objects within the one tree.
   */
  public static TypeCode type () {
    // Fast path: once the field is set, callers return without taking the lock.
    if (_type == null)
    {
      // Locking on the class object serializes construction, so concurrent first callers cannot
      // each assign their own tree.
      synchronized (PatternFindModelListHelper.class ) {
        // Second check: another thread may have finished building and assigned the TypeCode while
        // this one waited for the lock. Without this check, the already-published TypeCode would
        // be rebuilt and replaced.
        if (_type == null) {
          // The struct's member order follows the StructMember arrays exactly: eighteen top-level
          // members, from isNull through dFindEdgeRatio. Enum labels are listed positionally, and
          // CORBA marshals enum values by position, so reordering ShapeType, PixelType or
          // ImageEncoding labels changes their meaning on the wire. A sequence bound of 0 means
          // unbounded, and create_string_tc(0) likewise gives an unbounded string. The
          // create_array_tc calls fix their lengths at 4, 5 and 9 elements. holeList is a sequence
          // of bare SShape structs, unlike the shape list, which wraps each SShape in WTShape.
          _type = ORB.init().create_alias_tc(id (), "PatternFindModelList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPatternFindModelHelper.id (), "WTPatternFindModel", new StructMember[] {new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("angleRange", ORB.init().create_struct_tc(WTRange1DHelper.id (), "WTRange1D", new StructMember[] {new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("angleRangePattern", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("angleRangeStep", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("scaleRangePattern", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("scaleRange", ORB.init().create_struct_tc(WTRange1DHelper.id (), "WTRange1D", new StructMember[] {new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("scaleRangeStep", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("trainShapeList", ORB.init().create_struct_tc(WTShapeListHelper.id (), "WTShapeList", new StructMember[] {new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("list", ORB.init().create_alias_tc(ShapeListHelper.id (), "ShapeList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTShapeHelper.id (), "WTShape", new StructMember[] {new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("sShp", ORB.init().create_struct_tc(SShapeHelper.id (), "SShape", new StructMember[] {new StructMember("shpType", ORB.init().create_enum_tc(ShapeTypeHelper.id (), "ShapeType", new String[] {"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType", }), null),
        new StructMember("blb", ORB.init().create_struct_tc(SBlobHelper.id (), "SBlob", new StructMember[] {new StructMember("blobOutline", ORB.init().create_struct_tc(WTPointListHelper.id (), "WTPointList", new StructMember[] {new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id (), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }))), null),
      }), null),
        new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
      }), null),
        new StructMember("circ", ORB.init().create_struct_tc(SCircleHelper.id (), "SCircle", new StructMember[] {new StructMember("center", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("ell", ORB.init().create_struct_tc(SEllipseHelper.id (), "SEllipse", new StructMember[] {new StructMember("foci1", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("foci2", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("ply", ORB.init().create_struct_tc(SPolygonHelper.id (), "SPolygon", new StructMember[] {new StructMember("ptList", ORB.init().create_struct_tc(WTPointListHelper.id (), "WTPointList", new StructMember[] {new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id (), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }))), null),
      }), null),
      }), null),
        new StructMember("rct", ORB.init().create_struct_tc(SRectHelper.id (), "SRect", new StructMember[] {new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id (), "WTOrigin", new StructMember[] {new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id (), "WTSize", new StructMember[] {new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
      }), null),
      }), null),
        new StructMember("holeList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(SShapeHelper.id (), "SShape", new StructMember[] {new StructMember("shpType", ORB.init().create_enum_tc(ShapeTypeHelper.id (), "ShapeType", new String[] {"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType", }), null),
        new StructMember("blb", ORB.init().create_struct_tc(SBlobHelper.id (), "SBlob", new StructMember[] {new StructMember("blobOutline", ORB.init().create_struct_tc(WTPointListHelper.id (), "WTPointList", new StructMember[] {new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id (), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }))), null),
      }), null),
        new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
      }), null),
        new StructMember("circ", ORB.init().create_struct_tc(SCircleHelper.id (), "SCircle", new StructMember[] {new StructMember("center", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("ell", ORB.init().create_struct_tc(SEllipseHelper.id (), "SEllipse", new StructMember[] {new StructMember("foci1", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("foci2", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("ply", ORB.init().create_struct_tc(SPolygonHelper.id (), "SPolygon", new StructMember[] {new StructMember("ptList", ORB.init().create_struct_tc(WTPointListHelper.id (), "WTPointList", new StructMember[] {new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("list", ORB.init().create_alias_tc(PointListHelper.id (), "PointList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }))), null),
      }), null),
      }), null),
        new StructMember("rct", ORB.init().create_struct_tc(SRectHelper.id (), "SRect", new StructMember[] {new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id (), "WTOrigin", new StructMember[] {new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id (), "WTSize", new StructMember[] {new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
      }), null),
      })), null),
        new StructMember("annotation", ORB.init().create_struct_tc(WTStringHelper.id (), "WTString", new StructMember[] {new StructMember("pptStr", ORB.init().create_alias_tc(PptStringHelper.id (), "PptString", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
        new StructMember("strLen", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
      }), null),
      }))), null),
      }), null),
        new StructMember("trainShapeListOrigin", ORB.init().create_struct_tc(WTOriginHelper.id (), "WTOrigin", new StructMember[] {new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("refPtType", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("refPt", ORB.init().create_struct_tc(WTOriginHelper.id (), "WTOrigin", new StructMember[] {new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("trainImage", ORB.init().create_struct_tc(WTImageHelper.id (), "WTImage", new StructMember[] {new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("imageID", ORB.init().get_primitive_tc(TCKind.from_int(5)), null),
        new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
        new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
        new StructMember("pixType", ORB.init().create_enum_tc(PixelTypeHelper.id (), "PixelType", new String[] {"k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel", "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel", }), null),
        new StructMember("calInfo", ORB.init().create_struct_tc(WTCalibrationInfoHelper.id (), "WTCalibrationInfo", new StructMember[] {new StructMember("pixelToRealWorld", ORB.init().create_struct_tc(WTOriginHelper.id (), "WTOrigin", new StructMember[] {new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("unitsPerPixel", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("imageToPixel", ORB.init().create_struct_tc(WTOriginHelper.id (), "WTOrigin", new StructMember[] {new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("imageToPixelScale", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("distort", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("imageCenter", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("distortToIdealX", ORB.init().create_alias_tc(CoefArrayHelper.id (), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id (), "Coefficients", new StructMember[] {new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }))), null),
        new StructMember("distortToIdealY", ORB.init().create_alias_tc(CoefArrayHelper.id (), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id (), "Coefficients", new StructMember[] {new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }))), null),
        new StructMember("idealToDistortX", ORB.init().create_alias_tc(CoefArrayHelper.id (), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id (), "Coefficients", new StructMember[] {new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }))), null),
        new StructMember("idealToDistortY", ORB.init().create_alias_tc(CoefArrayHelper.id (), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id (), "Coefficients", new StructMember[] {new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }))), null),
        new StructMember("focalLength", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("distCoeffs", ORB.init().create_array_tc(5, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
        new StructMember("idealToRWCHomography", ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
        new StructMember("invIdealToRWCHomography", ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
        new StructMember("currentCalPlaneIdx", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("calibrationPlanes", ORB.init().create_struct_tc(WTCalibrationPlanesHelper.id (), "WTCalibrationPlanes", new StructMember[] {new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("list", ORB.init().create_alias_tc(CalibrationPlanesHelper.id (), "CalibrationPlanes", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTCalibrationPlaneRWCHelper.id (), "WTCalibrationPlaneRWC", new StructMember[] {new StructMember("pixelToRWCDistort", ORB.init().create_struct_tc(WTOriginHelper.id (), "WTOrigin", new StructMember[] {new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("pixelToRWCDistortScale", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("realWorldYReflected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
      }))), null),
      }), null),
        new StructMember("timeStamp", ORB.init().create_struct_tc(WTDateAndTimeHelper.id (), "WTDateAndTime", new StructMember[] {new StructMember("microsecond", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("second", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("minute", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("hour", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("monthDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("month", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("year", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("weekDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("yearDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("zoneOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("dstOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
      }), null),
        new StructMember("rmsReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("maxReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("calibrationMode", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
      }), null),
        new StructMember("encoding", ORB.init().create_enum_tc(ImageEncodingHelper.id (), "ImageEncoding", new String[] {"kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor", }), null),
        new StructMember("images", ORB.init().create_alias_tc(SeqOfImagesHelper.id (), "SeqOfImages", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(ImagePixelsHelper.id (), "ImagePixels", new StructMember[] {new StructMember("rect", ORB.init().create_struct_tc(SRectHelper.id (), "SRect", new StructMember[] {new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id (), "WTOrigin", new StructMember[] {new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id (), "WTSize", new StructMember[] {new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
      }), null),
        new StructMember("pixels", ORB.init().create_alias_tc(EncodedPixelsHelper.id (), "EncodedPixels", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
        new StructMember("pixelsUInt16", ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id (), "EncodedPixelsUInt16", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null),
        new StructMember("pixelsUInt32", ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id (), "EncodedPixelsUInt32", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null),
        new StructMember("pixelsRGB", ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id (), "EncodedPixelsRGB", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
      }))), null),
        new StructMember("imageName", ORB.init().create_string_tc(0), null),
        new StructMember("imageNum", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("ipAddr", ORB.init().create_string_tc(0), null),
        new StructMember("ptCloud", ORB.init().create_struct_tc(WTPointCloudHelper.id (), "WTPointCloud", new StructMember[] {new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
        new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
        new StructMember("xRange", ORB.init().create_struct_tc(WTRange1DHelper.id (), "WTRange1D", new StructMember[] {new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("yRange", ORB.init().create_struct_tc(WTRange1DHelper.id (), "WTRange1D", new StructMember[] {new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("zRange", ORB.init().create_struct_tc(WTRange1DHelper.id (), "WTRange1D", new StructMember[] {new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("list", ORB.init().create_alias_tc(FloatListHelper.id (), "FloatList", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(6)))), null),
      }), null),
        new StructMember("intensity", ORB.init().create_struct_tc(ImagePixelsHelper.id (), "ImagePixels", new StructMember[] {new StructMember("rect", ORB.init().create_struct_tc(SRectHelper.id (), "SRect", new StructMember[] {new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id (), "WTOrigin", new StructMember[] {new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id (), "WTPoint", new StructMember[] {new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
        new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id (), "WTSize", new StructMember[] {new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      }), null),
      }), null),
        new StructMember("pixels", ORB.init().create_alias_tc(EncodedPixelsHelper.id (), "EncodedPixels", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
        new StructMember("pixelsUInt16", ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id (), "EncodedPixelsUInt16", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null),
        new StructMember("pixelsUInt32", ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id (), "EncodedPixelsUInt32", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null),
        new StructMember("pixelsRGB", ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id (), "EncodedPixelsRGB", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
      }), null),
        new StructMember("is3DImage", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
      }), null),
        new StructMember("algType", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("maxMem", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
        new StructMember("edgePct", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("bTrainAdaptiveEdge", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
        new StructMember("dTrainEdgeThresh", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
        new StructMember("dFindEdgeRatio", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
      })));

        }
      }
    }
    // Every call after the first returns the same cached TypeCode object.
    return _type;
  }

  /**
   * Repository id used as the first argument of create_alias_tc in type(), so the TypeCode and
   * this method always report the same identity.
   */
  public static String id () {
    // Changing this string changes the id of the TypeCode built in type(), which is the identity
    // peers use to recognize the type.
    return "IDL:vdm/PatternFindModelList:1.0";
  }

  /**
   * Unmarshals an array in the layout produced by write: a 32-bit count first, then that many
   * elements, each decoded by WTPatternFindModelHelper.read.
   */
  public static WTPatternFindModel[] read (InputStream istream) {
    // Starts as null but is always replaced by the allocation below before the method returns
    // normally.
    WTPatternFindModel value[] = null;
    // Count prefix written by write at the start of the sequence; it decides how many elements the
    // loop below will decode.
    int length = istream.read_long ();
    // The try block guards only the available() probe; an IOException from it is dropped, and
    // reading continues without the size check.
    try {
      // available() reports how many bytes the stream can supply without blocking; a value of 0
      // leaves the check below inactive.
      int bytes = istream.available ();
      // Rejects a count larger than the bytes on hand before any array is allocated. For example,
      // a count of 500 with 120 bytes available throws MARSHAL, while a count of 500 with 0 bytes
      // reported skips the test and proceeds to allocate 500 slots.
      if (bytes > 0 && length > bytes)
        throw new MARSHAL("Sequence length too large. Only " + bytes + " available and trying to assign " + length);
    } catch (IOException e)
      {}
    // The array is sized straight from the count. A count of 0 yields an empty array, and the loop
    // below then reads nothing more from the stream.
    value = new WTPatternFindModel[length];
    // Elements are decoded in index order, matching the order write used, so element i in the
    // result is element i of the sender's array.
    for (int i = 0;i < value.length; ++i)
      value[i] = WTPatternFindModelHelper.read (istream);
    // Returns a fresh array owned by the caller, holding the elements the helper decoded.
    return value;
  }

  /**
   * Marshals an array as a 32-bit count followed by each element in index order, the exact layout
   * that read expects.
   */
  public static void write (OutputStream ostream, WTPatternFindModel[] value) {
    // The length prefix is what read uses both to size its array and to bound its size check, so
    // it must come before any element.
    ostream.write_long (value.length);
    // Each element is marshalled by WTPatternFindModelHelper in turn; how a null element is
    // handled is left entirely to that helper.
    for (int i = 0;i < value.length; ++i)
      WTPatternFindModelHelper.write (ostream, value[i]);
  }

}
