/*
 * Describes and marshals the WTOCRTrainingSetList IDL struct for CORBA. type() lazily builds and
 * caches a TypeCode for the whole nested layout, and id() supplies its repository ID. read and
 * write move the struct's two members, isNull then list, through portable streams in a fixed
 * order. insert and extract wrap the same write and read for use with an Any, so every entry point
 * relies on one wire layout. The list member is delegated to OCRTrainingSetListHelper, while the
 * TypeCode spells out every nested type inline. The cached TypeCode is the only shared state.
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
 * Abstract with only static members, so it cannot be instantiated directly and serves as a
 * namespace. Every method is stateless except type(), which reads and fills the cached field.
 */
public abstract class WTOCRTrainingSetListHelper {
  /**
   * Cached TypeCode, null until the first type() call builds it. volatile makes the fully built
   * tree visible to threads that read the field outside the lock, which the double-checked locking
   * in type() depends on. Without it a thread could see a non-null reference before the objects it
   * points to are published.
   */
  private static volatile TypeCode _type;

  /**
   * Builds the TypeCode of WTOCRTrainingSetList on first use, then returns it. Within the tree,
   * enum labels such as those of PixelType and ImageEncoding are listed in index order, because an
   * enum travels as its index. Fixed-size members such as the CoefArray of 4 Coefficients or the
   * 9-element homographies use array codes that carry no length on the wire. Every sequence and
   * string uses bound 0, meaning unbounded.
   */
  public static TypeCode type() {
    // Fast path with no lock: after the first build, callers read the volatile field and return at
    // once.
    if (_type == null) {
      // A class-level lock plus the re-check below covers two threads that both see null above.
      // The second to enter finds the first one's tree already assigned and returns it, so the
      // field is assigned once.
      synchronized (WTOCRTrainingSetListHelper.class) {
        // The tree mirrors the IDL declarations member by member and in order. The outer struct
        // holds isNull and list. list is the OCRTrainingSetList alias of a sequence of
        // WTOCRTrainingSet, each holding isNull, templateList, binSize and gaussianKernelSize.
        // templateList nests OCRTemplate entries whose WTImage member carries calibration, encoded
        // pixels, a point cloud and intensity data. Nested types such as WTPoint and Coefficients
        // are written out afresh at each use rather than taken from their helpers, so an IDL
        // change to any of them must be mirrored at every copy here.
        if (_type == null)
          _type = ORB.init()
              .create_struct_tc(id(), "WTOCRTrainingSetList",
              new StructMember[]{new StructMember("isNull",
              ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember("list",
              ORB.init()
              .create_alias_tc(OCRTrainingSetListHelper.id(), "OCRTrainingSetList",
              ORB.init()
              .create_sequence_tc(0,
              ORB.init()
              .create_struct_tc(WTOCRTrainingSetHelper.id(), "WTOCRTrainingSet",
              new StructMember[]{new StructMember("isNull",
              ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember("templateList",
              ORB.init()
              .create_struct_tc(WTOCRTemplateListHelper.id(), "WTOCRTemplateList",
              new StructMember[]{new StructMember("isNull",
              ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember("list",
              ORB.init()
              .create_alias_tc(OCRTemplateListHelper.id(), "OCRTemplateList",
              ORB.init()
              .create_sequence_tc(0,
              ORB.init()
              .create_struct_tc(OCRTemplateHelper.id(), "OCRTemplate",
              new StructMember[]{new StructMember("name", ORB.init().create_string_tc(0), null),
              new StructMember("image",
              ORB.init()
              .create_struct_tc(WTImageHelper.id(), "WTImage",
              new StructMember[]{new StructMember("isNull",
              ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember("imageID", ORB.init().get_primitive_tc(TCKind.from_int(5)), null),
              new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
              new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
              new StructMember("pixType",
              ORB.init()
              .create_enum_tc(PixelTypeHelper.id(), "PixelType",
              new String[]{"k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel",
              "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel"}), null),
              new StructMember("calInfo",
              ORB.init()
              .create_struct_tc(WTCalibrationInfoHelper.id(), "WTCalibrationInfo",
              new StructMember[]{new StructMember("pixelToRealWorld",
              ORB.init()
              .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
              new StructMember[]{new StructMember("pt",
              ORB.init()
              .create_struct_tc(WTPointHelper.id(), "WTPoint",
              new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("unitsPerPixel", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("imageToPixel",
              ORB.init()
              .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
              new StructMember[]{new StructMember("pt",
              ORB.init()
              .create_struct_tc(WTPointHelper.id(), "WTPoint",
              new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("imageToPixelScale", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("distort", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember("imageCenter",
              ORB.init()
              .create_struct_tc(WTPointHelper.id(), "WTPoint",
              new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("distortToIdealX",
              ORB.init()
              .create_alias_tc(CoefArrayHelper.id(), "CoefArray",
              ORB.init()
              .create_array_tc(4,
              ORB.init()
              .create_struct_tc(CoefficientsHelper.id(), "Coefficients",
              new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
              new StructMember("distortToIdealY",
              ORB.init()
              .create_alias_tc(CoefArrayHelper.id(), "CoefArray",
              ORB.init()
              .create_array_tc(4,
              ORB.init()
              .create_struct_tc(CoefficientsHelper.id(), "Coefficients",
              new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
              new StructMember("idealToDistortX",
              ORB.init()
              .create_alias_tc(CoefArrayHelper.id(), "CoefArray",
              ORB.init()
              .create_array_tc(4,
              ORB.init()
              .create_struct_tc(CoefficientsHelper.id(), "Coefficients",
              new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
              new StructMember("idealToDistortY",
              ORB.init()
              .create_alias_tc(CoefArrayHelper.id(), "CoefArray",
              ORB.init()
              .create_array_tc(4,
              ORB.init()
              .create_struct_tc(CoefficientsHelper.id(), "Coefficients",
              new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
              new StructMember("focalLength",
              ORB.init()
              .create_struct_tc(WTPointHelper.id(), "WTPoint",
              new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("distCoeffs",
              ORB.init().create_array_tc(5, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
              new StructMember("idealToRWCHomography",
              ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
              new StructMember("invIdealToRWCHomography",
              ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
              new StructMember("currentCalPlaneIdx", ORB.init().get_primitive_tc(TCKind.from_int(3)),
              null),
              new StructMember("calibrationPlanes",
              ORB.init()
              .create_struct_tc(WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes",
              new StructMember[]{new StructMember("isNull",
              ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember("list",
              ORB.init()
              .create_alias_tc(CalibrationPlanesHelper.id(), "CalibrationPlanes",
              ORB.init()
              .create_sequence_tc(0,
              ORB.init()
              .create_struct_tc(WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC",
              new StructMember[]{new StructMember("pixelToRWCDistort",
              ORB.init()
              .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
              new StructMember[]{new StructMember("pt",
              ORB.init()
              .create_struct_tc(WTPointHelper.id(), "WTPoint",
              new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("pixelToRWCDistortScale", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null),
              new StructMember("realWorldYReflected", ORB.init().get_primitive_tc(TCKind.from_int(8)),
              null)}))), null)}), null),
              new StructMember("timeStamp",
              ORB.init()
              .create_struct_tc(WTDateAndTimeHelper.id(), "WTDateAndTime",
              new StructMember[]{new StructMember("microsecond",
              ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("second", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("minute", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("hour", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("monthDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("month", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("year", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("weekDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("yearDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("zoneOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("dstOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}),
              null),
              new StructMember("rmsReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null),
              new StructMember("maxReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)),
              null), new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember("calibrationMode", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}),
              null),
              new StructMember("encoding",
              ORB.init()
              .create_enum_tc(ImageEncodingHelper.id(), "ImageEncoding",
              new String[]{"kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor"}), null),
              new StructMember("images",
              ORB.init()
              .create_alias_tc(SeqOfImagesHelper.id(), "SeqOfImages",
              ORB.init()
              .create_sequence_tc(0,
              ORB.init()
              .create_struct_tc(ImagePixelsHelper.id(), "ImagePixels",
              new StructMember[]{new StructMember("rect",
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
              null),
              new StructMember("pixels",
              ORB.init()
              .create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels",
              ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
              new StructMember("pixelsUInt16",
              ORB.init()
              .create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16",
              ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null),
              new StructMember("pixelsUInt32",
              ORB.init()
              .create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32",
              ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null),
              new StructMember("pixelsRGB",
              ORB.init()
              .create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB",
              ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)}))),
              null), new StructMember("imageName", ORB.init().create_string_tc(0), null),
              new StructMember("imageNum", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("ipAddr", ORB.init().create_string_tc(0), null),
              new StructMember("ptCloud",
              ORB.init()
              .create_struct_tc(WTPointCloudHelper.id(), "WTPointCloud",
              new StructMember[]{new StructMember("isNull",
              ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
              new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
              new StructMember("xRange",
              ORB.init()
              .create_struct_tc(WTRange1DHelper.id(), "WTRange1D",
              new StructMember[]{new StructMember("start",
              ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("yRange",
              ORB.init()
              .create_struct_tc(WTRange1DHelper.id(), "WTRange1D",
              new StructMember[]{new StructMember("start",
              ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("zRange",
              ORB.init()
              .create_struct_tc(WTRange1DHelper.id(), "WTRange1D",
              new StructMember[]{new StructMember("start",
              ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
              new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
              new StructMember("list",
              ORB.init()
              .create_alias_tc(FloatListHelper.id(), "FloatList",
              ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(6)))), null)}),
              null),
              new StructMember("intensity",
              ORB.init()
              .create_struct_tc(ImagePixelsHelper.id(), "ImagePixels",
              new StructMember[]{new StructMember("rect",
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
              null),
              new StructMember("pixels",
              ORB.init()
              .create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels",
              ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
              new StructMember("pixelsUInt16",
              ORB.init()
              .create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16",
              ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null),
              new StructMember("pixelsUInt32",
              ORB.init()
              .create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32",
              ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null),
              new StructMember("pixelsRGB",
              ORB.init()
              .create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB",
              ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)}),
              null), new StructMember("is3DImage", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}),
              null), new StructMember("cropRatio", ORB.init().get_primitive_tc(TCKind.from_int(6)), null)}))),
              null)}), null),
              new StructMember("binSize", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
              new StructMember("gaussianKernelSize", ORB.init().get_primitive_tc(TCKind.from_int(3)),
              null)}))), null)});
      }
    }
    // Every caller after the first build receives this same shared instance.
    return _type;
  }

  /**
   * Gives the Any this struct's TypeCode, then marshals the value through write() into an output
   * stream the Any creates. The fields are written in the order type() describes: isNull, then
   * list.
   */
  public static void insert(Any a, WTOCRTrainingSetList that) {
    // type() builds the shared TypeCode here if no earlier call has.
    a.type(type());
    // that must be non-null: write() reads value.isNull at once, so a null argument ends in a
    // NullPointerException.
    write(a.create_output_stream(), that);
  }

  /**
   * Unmarshals the struct from the Any's contents through read(), and always closes the stream
   * afterwards. It does not compare the Any's TypeCode with type(), so the caller must know the
   * Any holds this struct.
   */
  public static WTOCRTrainingSetList extract(Any a) {
    // Stream over the Any's contents, consumed by read() in the same order write() produced.
    InputStream in = a.create_input_stream();
    // try/finally closes the stream both after a normal read and when read() throws.
    try {
      return read(in);
    } finally {
      // close() is declared to throw IOException, which this method's signature does not allow, so
      // the exception is wrapped in an unchecked one.
      try {
        in.close();
      } catch (IOException e) {
        // An exception thrown here leaves the finally block and takes the place of any exception
        // from read(). A value that was read successfully is then not returned.
        throw new RuntimeException("Unexpected exception " + e.toString());
      }
    }
  }

  /**
   * Constant repository ID in the IDL:module/name:version form. type() uses it as the outermost
   * struct's ID, so changing it changes the identity of the TypeCode that insert() attaches to an
   * Any.
   */
  public static String id() {
    return "IDL:vdm/WTOCRTrainingSetList:1.0";
  }

  /**
   * Unmarshals one struct, reading members in declaration order: first the isNull flag, then the
   * list through OCRTrainingSetListHelper. The order must match write() exactly, because the
   * stream carries no member names and a swap would misread every following byte.
   */
  public static WTOCRTrainingSetList read(InputStream istream) {
    // A new instance per call; whatever its no-argument constructor sets is overwritten by the two
    // reads below.
    WTOCRTrainingSetList value = new WTOCRTrainingSetList();
    // isNull is read as data and does not gate the next read: the list follows on the stream
    // whether the flag is true or false. For example, a stream whose first octet is 1 gives isNull
    // true, and the list is still read from the bytes after it.
    value.isNull = istream.read_boolean();
    // Delegates to the list's helper, which consumes the rest of this struct's bytes. The stream
    // is left just past them, so a caller reading a larger enclosing value continues from there.
    value.list = OCRTrainingSetListHelper.read(istream);
    return value;
  }

  /**
   * Marshals the struct as read() expects: the isNull flag, then the list. The list is written
   * even when isNull is true, so a null-flagged value is not shorter on the wire, and value itself
   * must be non-null.
   */
  public static void write(OutputStream ostream, WTOCRTrainingSetList value) {
    ostream.write_boolean(value.isNull);
    // value.list is passed to OCRTrainingSetListHelper without any check here, so that helper
    // decides what the field may hold when written.
    OCRTrainingSetListHelper.write(ostream, value.list);
  }
}
