/*
 * Converts CharModel values to and from the CORBA wire format, moves them into and out of Any
 * containers, and supplies the TypeCode that describes their layout. read and write stream six
 * fields in a fixed order (name, image, loThresh, hiThresh, minArea, golden) and hand the nested
 * image to WTImageHelper. insert and extract wrap those two around an Any's output and input
 * streams. type() builds, once, a TypeCode tree with the same outer member order, spelling out
 * every nested struct, enum, array and sequence inside the image. That field order is the contract
 * shared by read, write and type(); changing one without the others makes data decode into the
 * wrong fields.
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
 * Declared abstract and holding only static members, so callers use it through the class name
 * rather than by creating instances.
 */
public abstract class CharModelHelper
{
  /**
   * Repository ID for CharModel: id() returns it, and type() passes it as the identity of the
   * outer struct TypeCode.
   */
  private static String _id = "IDL:vdm/CharModel:1.0";

  /**
   * Cached TypeCode, null until the first type() call builds it; volatile makes the fully built
   * tree visible to threads that read this field outside the lock in type().
   */
  private static volatile TypeCode _type;
  /**
   * Marshals a CharModel into an Any: the Any's type is set first, then the fields are written
   * through an output stream taken from the same Any. The value must not be null, since write
   * dereferences its fields at once.
   */
  public static void insert(Any any, CharModel that)
  {
    // Because type() is called here, the first insert in a process also pays for building the
    // whole TypeCode tree.
    any.type(type());
    // Obtained from the Any only after its type has been set above.
    OutputStream out = any.create_output_stream();
    // Writes the fields in the order read expects; see write.
    write(out,that);
  }

  /**
   * Precondition: the Any must hold a CharModel. Nothing here compares its type with type(), so
   * the bytes are decoded as name, image, loThresh, hiThresh, minArea, golden whatever the Any
   * actually contains.
   */
  public static CharModel extract(Any any)
  {
    // A fresh input stream over the Any's contents. The finally block closes it whether read
    // returns or throws.
    InputStream _in = any.create_input_stream();
    try {
      // The result is a new CharModel object built by read. The return value is computed before
      // the finally block runs.
      return read(_in);
    }
    finally {
      // If read has already thrown and close then fails too, the RuntimeException from close
      // replaces the original exception, because an exception thrown in finally discards the
      // pending one.
      try {
        _in.close();
      }
      catch (IOException ex) {
        // IOException is checked, so it is wrapped to keep extract free of a throws clause. Only
        // its toString text is carried into the message; the original exception is not attached as
        // the cause.
        throw new RuntimeException("Unexpected exception " + ex.toString());
      }
    }
  }

  /**
   * Lazily builds and caches the TypeCode with double-checked locking. The first, unlocked null
   * check lets later calls return the cached value without taking the lock. The second check, made
   * under the class lock, stops two threads that both saw null from each building and publishing a
   * tree.
   */
  public static TypeCode type()
  {
    // Fast path: once _type is set, no synchronization is needed, because the field is volatile.
    if (_type == null)
      synchronized (CharModelHelper.class)
      {
        // Checked again inside the lock because another thread may have finished building while
        // this one waited for the lock.
        if (_type == null) {
          // Each nested type is spelled out inline instead of being taken from the nested helpers'
          // type() methods. As a result WTPoint, WTOrigin, Coefficients, CoefArray and ImagePixels
          // each appear several times, and a change to one of them has to be repeated in every
          // copy. The order of each StructMember array is the wire order and must match the
          // matching read and write; for the outer struct that order is name, image, loThresh,
          // hiThresh, minArea, golden. ORB.init() with no arguments returns the singleton ORB,
          // which serves here only as a TypeCode factory.
          _type = 
            ORB.init().create_struct_tc(id(), "CharModel", 
            new StructMember[] { new StructMember("name", 
            ORB.init().create_string_tc(0), null), new StructMember("image", 
            ORB.init().create_struct_tc(
            WTImageHelper.id(), "WTImage", 
            new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageID", 
            ORB.init().get_primitive_tc(TCKind.from_int(5)), null), new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("pixType", 
            ORB.init().create_enum_tc(
            PixelTypeHelper.id(), "PixelType", 
            new String[] { "k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel", "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel" }), null), new StructMember("calInfo", 
            ORB.init().create_struct_tc(
            WTCalibrationInfoHelper.id(), "WTCalibrationInfo", 
            new StructMember[] { new StructMember("pixelToRealWorld", 
            ORB.init().create_struct_tc(
            WTOriginHelper.id(), "WTOrigin", 
            new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(
            WTPointHelper.id(), "WTPoint", 
            new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("unitsPerPixel", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("imageToPixel", 
            ORB.init().create_struct_tc(
            WTOriginHelper.id(), "WTOrigin", 
            new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(
            WTPointHelper.id(), "WTPoint", 
            new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("imageToPixelScale", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("distort", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageCenter", 
            ORB.init().create_struct_tc(
            WTPointHelper.id(), "WTPoint", 
            new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distortToIdealX", 
            ORB.init().create_alias_tc(
            CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(
            CoefficientsHelper.id(), "Coefficients", 
            new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("distortToIdealY", 
            ORB.init().create_alias_tc(
            CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(
            CoefficientsHelper.id(), "Coefficients", 
            new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("idealToDistortX", 
            ORB.init().create_alias_tc(
            CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(
            CoefficientsHelper.id(), "Coefficients", 
            new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("idealToDistortY", 
            ORB.init().create_alias_tc(
            CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(
            CoefficientsHelper.id(), "Coefficients", 
            new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("focalLength", 
            ORB.init().create_struct_tc(
            WTPointHelper.id(), "WTPoint", 
            new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distCoeffs", 
            ORB.init().create_array_tc(5, 
            ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("idealToRWCHomography", 
            ORB.init().create_array_tc(9, 
            ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("invIdealToRWCHomography", 
            ORB.init().create_array_tc(9, 
            ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("currentCalPlaneIdx", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("calibrationPlanes", 
            ORB.init().create_struct_tc(
            WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", 
            new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
            ORB.init().create_alias_tc(
            CalibrationPlanesHelper.id(), "CalibrationPlanes", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(
            WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", 
            new StructMember[] { new StructMember("pixelToRWCDistort", 
            ORB.init().create_struct_tc(
            WTOriginHelper.id(), "WTOrigin", 
            new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(
            WTPointHelper.id(), "WTPoint", 
            new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("pixelToRWCDistortScale", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("realWorldYReflected", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }))), null) }), null), new StructMember("timeStamp", 
            ORB.init().create_struct_tc(
            WTDateAndTimeHelper.id(), "WTDateAndTime", 
            new StructMember[] { new StructMember("microsecond", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("second", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("minute", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("hour", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("monthDay", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("month", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("year", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("weekDay", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("yearDay", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("zoneOffset", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("dstOffset", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null) }), null), new StructMember("rmsReprojectionError", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("maxReprojectionError", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("calibrationMode", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null) }), null), new StructMember("encoding", 
            ORB.init().create_enum_tc(
            ImageEncodingHelper.id(), "ImageEncoding", 
            new String[] { "kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor" }), null), new StructMember("images", 
            ORB.init().create_alias_tc(
            SeqOfImagesHelper.id(), "SeqOfImages", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(
            ImagePixelsHelper.id(), "ImagePixels", 
            new StructMember[] { new StructMember("rect", 
            ORB.init().create_struct_tc(
            SRectHelper.id(), "SRect", 
            new StructMember[] { new StructMember("org", 
            ORB.init().create_struct_tc(
            WTOriginHelper.id(), "WTOrigin", 
            new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(
            WTPointHelper.id(), "WTPoint", 
            new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
            ORB.init().create_struct_tc(
            WTSizeHelper.id(), "WTSize", 
            new StructMember[] { new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null), new StructMember("pixels", 
            ORB.init().create_alias_tc(
            EncodedPixelsHelper.id(), "EncodedPixels", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", 
            ORB.init().create_alias_tc(
            EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", 
            ORB.init().create_alias_tc(
            EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", 
            ORB.init().create_alias_tc(
            EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null) }))), null), new StructMember("imageName", 
            ORB.init().create_string_tc(0), null), new StructMember("imageNum", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("ipAddr", 
            ORB.init().create_string_tc(
            0), null), new StructMember("ptCloud", 
            ORB.init().create_struct_tc(
            WTPointCloudHelper.id(), "WTPointCloud", 
            new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("xRange", 
            ORB.init().create_struct_tc(
            WTRange1DHelper.id(), "WTRange1D", 
            new StructMember[] { new StructMember("start", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("yRange", 
            ORB.init().create_struct_tc(
            WTRange1DHelper.id(), "WTRange1D", 
            new StructMember[] { new StructMember("start", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("zRange", 
            ORB.init().create_struct_tc(
            WTRange1DHelper.id(), "WTRange1D", 
            new StructMember[] { new StructMember("start", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("list", 
            ORB.init().create_alias_tc(
            FloatListHelper.id(), "FloatList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(6)))), null) }), null), new StructMember("intensity", 
            ORB.init().create_struct_tc(
            ImagePixelsHelper.id(), "ImagePixels", 
            new StructMember[] { new StructMember("rect", 
            ORB.init().create_struct_tc(
            SRectHelper.id(), "SRect", 
            new StructMember[] { new StructMember("org", 
            ORB.init().create_struct_tc(
            WTOriginHelper.id(), "WTOrigin", 
            new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(
            WTPointHelper.id(), "WTPoint", 
            new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
            ORB.init().create_struct_tc(
            WTSizeHelper.id(), "WTSize", 
            new StructMember[] { new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null), new StructMember("pixels", 
            ORB.init().create_alias_tc(
            EncodedPixelsHelper.id(), "EncodedPixels", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", 
            ORB.init().create_alias_tc(
            EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", 
            ORB.init().create_alias_tc(
            EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", 
            ORB.init().create_alias_tc(
            EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null) }), null), new StructMember("is3DImage", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }), null), new StructMember("loThresh", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("hiThresh", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("minArea", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("golden", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null) });
        }
      }
    // Once built, every call returns the same cached instance. create_string_tc(0) and
    // create_sequence_tc(0, ...) above describe unbounded strings and sequences. create_array_tc
    // gives fixed lengths: 4 Coefficients per CoefArray, 5 distCoeffs and 9 entries per
    // homography. An enum's label array fixes each ordinal by position, so k8BitPixel is 0 and
    // kRGBPixel is 2, and reordering the labels changes what each ordinal means on the wire.
    return _type;
  }

  /**
   * Returns the repository ID constant, the same string type() embeds, so both report one identity
   * for CharModel.
   */
  public static String id()
  {
    // The value is a static field that nothing in this class reassigns.
    return _id;
  }

  /**
   * Builds a new CharModel by consuming its fields in strict order. The stream must be positioned
   * at the start of a CharModel, and any difference from write's order shifts every later field.
   */
  public static CharModel read(InputStream istream)
  {
    // Each call allocates a fresh object, so callers never share a decoded instance.
    CharModel value = new CharModel();
    // name comes first on the wire, as the first member of the outer StructMember array.
    value.name = istream.read_string();
    // The whole nested image is delegated to its helper. Its strings and sequences make its length
    // vary, so the thresholds that follow can only be read once that helper returns.
    value.image = WTImageHelper.read(istream);
    // loThresh, hiThresh and minArea are each decoded with read_long, the CORBA 32-bit signed
    // integer, which the standard Java mapping returns as an int.
    value.loThresh = istream.read_long();
    value.hiThresh = istream.read_long();
    value.minArea = istream.read_long();
    // golden is the last field, and nothing follows it in a CharModel encoding. Its TypeCode
    // member must agree with this read_boolean call.
    value.golden = istream.read_boolean();
    // The stream is left positioned just past golden, ready for whatever the caller reads next.
    return value;
  }

  /**
   * Mirror of read: emits the same six fields in the same order. A null value throws
   * NullPointerException at the first field access, before anything is written to the stream.
   */
  public static void write(OutputStream ostream, CharModel value)
  {
    // name is written first, matching both read_string in read and the first StructMember in
    // type().
    ostream.write_string(value.name);
    // The nested image is written by its own helper between name and the three thresholds,
    // matching where read expects it.
    WTImageHelper.write(ostream, value.image);
    // The three thresholds are written as 32-bit longs in the order loThresh, hiThresh, minArea.
    // Swapping any two would silently exchange their values on the reading side.
    ostream.write_long(value.loThresh);
    ostream.write_long(value.hiThresh);
    ostream.write_long(value.minArea);
    // Last field written. Adding a field to CharModel means updating write, read and the outer
    // StructMember array in type() together, in the same position.
    ostream.write_boolean(value.golden);
  }
}
