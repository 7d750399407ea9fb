/*
 * Marshals a WTShapeFindModelList, which is a boolean flag plus a list of shape-find models, to
 * and from CORBA streams and Any values. It also supplies the TypeCode that describes it. read and
 * write handle the two top-level fields in one fixed order, isNull then list, and pass the list to
 * ShapeFindModelListHelper. insert and extract wrap write and read around streams taken from an
 * Any. type() builds the TypeCode once, spelling out every nested struct down to its primitive
 * members, and caches it in a volatile static field that is the only state shared between callers.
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
 * Declared abstract and holding only static members, so it is used through the class name and
 * never instantiated. The cached TypeCode is its only state. read, write, insert and extract work
 * only on their arguments and take no lock of their own, while type() locks only around the first
 * build. Read, write and the TypeCode all describe one layout, so any change to field order has to
 * be made in all three together, or values and their declared type will disagree.
 */
public abstract class WTShapeFindModelListHelper
{
  /**
   * Cached TypeCode for the struct. It is null until the first call to type() builds it and is
   * never reset afterwards, so the tree is built at most once for this loaded class. volatile
   * gives the assignment a happens-before edge with later reads. A thread that sees a non-null
   * value in the unlocked check of type() therefore also sees the fully built TypeCode. Without
   * it, the double-checked lock could publish the reference before the object behind it is visible
   * to other threads.
   */
  private static volatile TypeCode _type = null;

  /**
   * Returns the struct TypeCode for WTShapeFindModelList, built on the first call and cached in
   * _type. It carries the repository id from id() and two members: isNull, and list, an alias
   * named ShapeFindModelList over a sequence of WTShapeFindModel structs. Every nested struct,
   * enum, alias, array and sequence is written out in place; only the repository ids come from the
   * nested helpers' id() methods. ORB.init() with no arguments returns the singleton ORB, which
   * here acts only as a TypeCode factory, so all the calls below use that one instance.
   */
  public static TypeCode type()
  {
    // Unlocked first check: once _type is set, each call returns after a single volatile read and
    // never enters the synchronized block. Two threads that both find null here both go on to wait
    // for the lock, and the second check inside keeps the later one from building a second tree.
    // The monitor is this helper's Class object, so any other code synchronizing on
    // WTShapeFindModelListHelper.class also waits while the tree is being built.
    if (_type == null)
      synchronized (WTShapeFindModelListHelper.class)
      {
        // Second check, under the lock: only the first thread to get here assigns _type, and the
        // others find it set and fall through to the return. In the tree below, each StructMember
        // pairs a name with a TypeCode and a null IDLType. Sequences are created with bound 0,
        // which CORBA treats as unbounded, and create_string_tc(0) likewise gives an unbounded
        // string. Fixed arrays carry their length: four Coefficients in each CoefArray, five
        // entries in distCoeffs and nine in each homography. Every isNull member gets kind 8, the
        // kind used for the isNull field that read and write marshal with read_boolean and
        // write_boolean.
        if (_type == null)
          _type = ORB.init().create_struct_tc(id(), "WTShapeFindModelList",
            new StructMember[] { new StructMember("isNull",
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list",
            ORB.init().create_alias_tc(ShapeFindModelListHelper.id(), "ShapeFindModelList",
            ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTShapeFindModelHelper.id(), "WTShapeFindModel", new StructMember[] { 
            new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("label", 
            ORB.init().create_string_tc(0), null), new StructMember("trainImage", ORB.init().create_struct_tc(WTImageHelper.id(), "WTImage", new StructMember[] { 
            new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageID", 
            ORB.init().get_primitive_tc(TCKind.from_int(5)), null), new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("pixType", 
            ORB.init().create_enum_tc(PixelTypeHelper.id(), "PixelType", new String[] { 
            "k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel", 
            "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel" }), null), new StructMember("calInfo", 
            ORB.init().create_struct_tc(WTCalibrationInfoHelper.id(), "WTCalibrationInfo", new StructMember[] { new StructMember("pixelToRealWorld", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("unitsPerPixel", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("imageToPixel", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("imageToPixelScale", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("distort", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageCenter", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distortToIdealX", 
            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("distortToIdealY", 
            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("idealToDistortX", 
            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("idealToDistortY", 
            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("focalLength", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distCoeffs", 
            ORB.init().create_array_tc(5, 
            ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("idealToRWCHomography", 
            ORB.init().create_array_tc(9, 
            ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("invIdealToRWCHomography", 
            ORB.init().create_array_tc(9, 
            ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("currentCalPlaneIdx", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("calibrationPlanes", 
            ORB.init().create_struct_tc(WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
            ORB.init().create_alias_tc(CalibrationPlanesHelper.id(), "CalibrationPlanes", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new StructMember[] { new StructMember("pixelToRWCDistort", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("pixelToRWCDistortScale", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("realWorldYReflected", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }))), null) }), null), new StructMember("timeStamp", 
            ORB.init().create_struct_tc(WTDateAndTimeHelper.id(), "WTDateAndTime", new StructMember[] { new StructMember("microsecond", 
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
            ORB.init().create_enum_tc(ImageEncodingHelper.id(), "ImageEncoding", new String[] { 
            "kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor" }), null), new StructMember("images", 
            ORB.init().create_alias_tc(SeqOfImagesHelper.id(), "SeqOfImages", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] { new StructMember("rect", 
            ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
            ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null), new StructMember("pixels", 
            ORB.init().create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", 
            ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", 
            ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", 
            ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null) }))), null), new StructMember("imageName", 
            ORB.init().create_string_tc(0), null), new StructMember("imageNum", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("ipAddr", 
            ORB.init().create_string_tc(0), null), new StructMember("ptCloud", 
            ORB.init().create_struct_tc(WTPointCloudHelper.id(), "WTPointCloud", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("xRange", 
            ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] { new StructMember("start", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("yRange", 
            ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] { new StructMember("start", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("zRange", 
            ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] { new StructMember("start", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("list", 
            ORB.init().create_alias_tc(FloatListHelper.id(), "FloatList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(6)))), null) }), null), new StructMember("intensity", 
            ORB.init().create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] { new StructMember("rect", 
            ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
            ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null), new StructMember("pixels", 
            ORB.init().create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", 
            ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", 
            ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", 
            ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null) }), null), new StructMember("is3DImage", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }), null), new StructMember("thumbnail", 
            ORB.init().create_struct_tc(WTImageHelper.id(), "WTImage", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageID", 
            ORB.init().get_primitive_tc(TCKind.from_int(5)), null), new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("pixType", 
            ORB.init().create_enum_tc(PixelTypeHelper.id(), "PixelType", new String[] { 
            "k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel", 
            "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel" }), null), new StructMember("calInfo", 
            ORB.init().create_struct_tc(WTCalibrationInfoHelper.id(), "WTCalibrationInfo", new StructMember[] { new StructMember("pixelToRealWorld", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("unitsPerPixel", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("imageToPixel", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("imageToPixelScale", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("distort", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageCenter", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distortToIdealX", 
            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("distortToIdealY", 
            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("idealToDistortX", 
            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("idealToDistortY", 
            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
            ORB.init().create_array_tc(4, 
            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("focalLength", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distCoeffs", 
            ORB.init().create_array_tc(5, 
            ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("idealToRWCHomography", 
            ORB.init().create_array_tc(9, 
            ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("invIdealToRWCHomography", 
            ORB.init().create_array_tc(9, 
            ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("currentCalPlaneIdx", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("calibrationPlanes", 
            ORB.init().create_struct_tc(WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
            ORB.init().create_alias_tc(CalibrationPlanesHelper.id(), "CalibrationPlanes", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new StructMember[] { new StructMember("pixelToRWCDistort", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("pixelToRWCDistortScale", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("realWorldYReflected", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }))), null) }), null), new StructMember("timeStamp", 
            ORB.init().create_struct_tc(WTDateAndTimeHelper.id(), "WTDateAndTime", new StructMember[] { new StructMember("microsecond", 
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
            ORB.init().create_enum_tc(ImageEncodingHelper.id(), "ImageEncoding", new String[] { 
            "kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor" }), null), new StructMember("images", 
            ORB.init().create_alias_tc(SeqOfImagesHelper.id(), "SeqOfImages", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] { new StructMember("rect", 
            ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
            ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null), new StructMember("pixels", 
            ORB.init().create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", 
            ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", 
            ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", 
            ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null) }))), null), new StructMember("imageName", 
            ORB.init().create_string_tc(0), null), new StructMember("imageNum", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("ipAddr", 
            ORB.init().create_string_tc(0), null), new StructMember("ptCloud", 
            ORB.init().create_struct_tc(WTPointCloudHelper.id(), "WTPointCloud", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("xRange", 
            ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] { new StructMember("start", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("yRange", 
            ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] { new StructMember("start", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("zRange", 
            ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] { new StructMember("start", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("list", 
            ORB.init().create_alias_tc(FloatListHelper.id(), "FloatList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(6)))), null) }), null), new StructMember("intensity", 
            ORB.init().create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] { new StructMember("rect", 
            ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
            ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null), new StructMember("pixels", 
            ORB.init().create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", 
            ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", 
            ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", 
            ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null) }), null), new StructMember("is3DImage", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }), null), new StructMember("trainShape", 
            ORB.init().create_struct_tc(WTShapeListHelper.id(), "WTShapeList", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
            ORB.init().create_alias_tc(ShapeListHelper.id(), "ShapeList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(WTShapeHelper.id(), "WTShape", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("sShp", 
            ORB.init().create_struct_tc(SShapeHelper.id(), "SShape", new StructMember[] { new StructMember("shpType", 
            ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", new String[] { 
            "kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", 
            "kRectShapeType" }), null), new StructMember("blb", 
            ORB.init().create_struct_tc(SBlobHelper.id(), "SBlob", new StructMember[] { new StructMember("blobOutline", 
            ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
            ORB.init().create_alias_tc(PointListHelper.id(), "PointList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null), new StructMember("is8Connected", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isBorderBlob", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isInRangeBlob", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }), null), new StructMember("circ", 
            ORB.init().create_struct_tc(SCircleHelper.id(), "SCircle", new StructMember[] { new StructMember("center", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("radius", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ell", 
            ORB.init().create_struct_tc(SEllipseHelper.id(), "SEllipse", new StructMember[] { new StructMember("foci1", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("foci2", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distance", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ply", 
            ORB.init().create_struct_tc(SPolygonHelper.id(), "SPolygon", new StructMember[] { new StructMember("ptList", 
            ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
            ORB.init().create_alias_tc(PointListHelper.id(), "PointList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null) }), null), new StructMember("rct", 
            ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
            ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null) }), null), new StructMember("holeList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(SShapeHelper.id(), "SShape", new StructMember[] { new StructMember("shpType", 
            ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", new String[] { 
            "kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", 
            "kRectShapeType" }), null), new StructMember("blb", 
            ORB.init().create_struct_tc(SBlobHelper.id(), "SBlob", new StructMember[] { new StructMember("blobOutline", 
            ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
            ORB.init().create_alias_tc(PointListHelper.id(), "PointList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null), new StructMember("is8Connected", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isBorderBlob", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isInRangeBlob", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }), null), new StructMember("circ", 
            ORB.init().create_struct_tc(SCircleHelper.id(), "SCircle", new StructMember[] { new StructMember("center", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("radius", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ell", 
            ORB.init().create_struct_tc(SEllipseHelper.id(), "SEllipse", new StructMember[] { new StructMember("foci1", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("foci2", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distance", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ply", 
            ORB.init().create_struct_tc(SPolygonHelper.id(), "SPolygon", new StructMember[] { new StructMember("ptList", 
            ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
            ORB.init().create_alias_tc(PointListHelper.id(), "PointList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null) }), null), new StructMember("rct", 
            ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", 
            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
            ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null) })), null), new StructMember("annotation", 
            ORB.init().create_struct_tc(WTStringHelper.id(), "WTString", new StructMember[] { new StructMember("pptStr", 
            ORB.init().create_alias_tc(PptStringHelper.id(), "PptString", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("strLen", 
            ORB.init().get_primitive_tc(TCKind.from_int(3)), null) }), null) }))), null) }), null), new StructMember("modelPoints", 
            ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
            ORB.init().create_alias_tc(PointListHelper.id(), "PointList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null), new StructMember("modelContours", 
            ORB.init().create_struct_tc(WTPolylineListHelper.id(), "WTPolylineList", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
            ORB.init().create_alias_tc(PolylineListHelper.id(), "PolylineList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
            ORB.init().create_alias_tc(PointListHelper.id(), "PointList", 
            ORB.init().create_sequence_tc(0, 
            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }))), null) }), null), new StructMember("isTrained", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isEdited", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isEnabled", 
            ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }))), null) });
      }
    // Every call after the first returns this same TypeCode object. Its tree repeats shapes
    // inline: WTImage appears as both trainImage and thumbnail, ImagePixels as each element of
    // images and again as intensity, and WTPoint in many places, each copy with the same
    // repository id. A change to any nested struct therefore has to be repeated in every copy,
    // kept in the order its own helper marshals fields. As a worked count, each calibration info
    // holds four CoefArrays of four six-member Coefficients, so 4 × 4 × 6 = 96 values.
    return _type;
  }

  /**
   * Puts a WTShapeFindModelList into an Any in two steps. First the Any's type is set to this
   * struct's TypeCode, then the value is marshalled into an output stream obtained from that same
   * Any. The order matters because the declared type must describe the layout that write produces,
   * isNull followed by the list. A null any fails with NullPointerException at the first call,
   * before its type is touched. A null value fails inside write, after the type has already been
   * replaced.
   */
  public static void insert(Any any, WTShapeFindModelList that)
  {
    // type() is called on every insert. The first call in the program may be the one that builds
    // the TypeCode under the lock in type(), which makes that insert slower, while later inserts
    // only read the cached field. Because the type is set before anything is written, the Any
    // already declares this struct while the stream is being filled.
    any.type(type());
    // The output stream is obtained from the Any itself, so callers need not supply an ORB or a
    // stream of their own. Nothing in insert uses any state beyond the Any, its argument and the
    // cached TypeCode.
    OutputStream out = any.create_output_stream();
    // Writes isNull and then the list, the same order in which read consumes them when extract
    // later decodes the Any. An exception thrown from here propagates to the caller with the Any's
    // type already replaced by this struct's TypeCode. One example is the NullPointerException
    // from a null value.
    write(out, that);
  }

  /**
   * Reads a WTShapeFindModelList back out of an Any by opening an input stream on it and decoding
   * with read. The Any must hold a value written in this layout, since the bytes are decoded as
   * isNull then list without comparing the Any's type to type(). The stream is closed on every
   * path, whether read returns normally or throws.
   */
  public static WTShapeFindModelList extract(Any any) {
    // A fresh input stream is opened on each call, so extracting twice from the same Any decodes
    // the data twice and returns two distinct WTShapeFindModelList objects. The stream is local to
    // this call and is not kept anywhere after extract finishes.
    InputStream in = any.create_input_stream();
    // try with finally and no catch. Whatever read throws still reaches the caller, unless closing
    // also fails, but only after the finally block has tried to close the stream. This keeps a
    // stream opened on the Any from being left open when decoding stops halfway through.
    try {
      // The decoded value is computed before finally runs and is held until the finally block
      // completes. If close then succeeds, this value is what extract returns; if close fails, the
      // value is dropped and the caller gets the exception instead.
      return read(in);
    } finally {
      // Nested try so that a failure to close is dealt with here: close throws the checked
      // IOException, and extract's signature declares no checked exceptions. The outer finally
      // runs this close exactly once per extract call, on success and on failure alike.
      try {
        // org.omg.CORBA.portable.InputStream extends java.io.InputStream, which is where close and
        // its checked IOException come from. close is reached both after a read that returned and
        // after one that threw.
        in.close();
      }
      catch (IOException e) {
        // The IOException becomes an unchecked RuntimeException whose message carries the
        // IOException's toString text; the IOException itself is not attached as a cause. Since
        // this throw happens inside finally, Java lets it replace any exception read had already
        // thrown. It also replaces a value read had returned successfully, so extract then ends
        // with this exception.
        throw new RuntimeException("Unexpected exception " + e.toString());
      }
    }
  }

  /**
   * Repository id of the struct, used as the id of the TypeCode built in type(). That TypeCode's
   * id() returns this same string, so code that checks an Any's type by id relies on it. Other
   * ORBs identify the type by this exact string, so it must match the id the peers use, character
   * for character. Any change makes it a different type to them, even if the layout is unchanged.
   */
  public static String id() {
    // A constant string, with nothing built or cached. id() can therefore be called from any
    // thread at any time, including from inside type() while its lock is held, as type() does when
    // it creates the outer struct.
    return "IDL:vdm/WTShapeFindModelList:1.0";
  }

  /**
   * Decodes one WTShapeFindModelList from the stream by reading exactly what write puts out, in
   * the same order. isNull does not gate the rest: the list is read whatever the flag says. For
   * example, if the stream holds the flag true followed by a list, read_boolean returns true,
   * isNull becomes true, and the list is still read. The stream is then positioned just after the
   * list, ready for whatever value follows it.
   */
  public static WTShapeFindModelList read(InputStream istream) {
    // A new object on every call, so nothing is cached or shared between reads and callers may
    // change the result freely. The two assignments below fill it in wire order, and a field added
    // to the struct would have to be read here at the matching position.
    WTShapeFindModelList value = new WTShapeFindModelList();
    // The flag is the first thing on the wire because write emits it first. Swapping this line
    // with the next would make every later field be decoded from the wrong position.
    value.isNull = istream.read_boolean();
    // Decoding of the whole list, including every nested model, is handed to
    // ShapeFindModelListHelper, so the list's wire format is defined there and not in this method.
    // Whatever that helper returns is stored as it is; this method adds no check on the list's
    // length or contents.
    value.list = ShapeFindModelListHelper.read(istream);
    // Both fields have been assigned from the stream at this point. If either read throws, the
    // exception leaves this method and the partly filled object never reaches the caller.
    return value;
  }

  /**
   * Encodes a WTShapeFindModelList as isNull followed by its list, the inverse of read. value must
   * not be null: value.isNull is read first, so a null value throws NullPointerException before
   * anything reaches the stream. The flag does not make the list optional on the wire. With isNull
   * true the list is still written in full, which read relies on to stay aligned.
   */
  public static void write(OutputStream ostream, WTShapeFindModelList value)
  {
    // Written first to match the first read in read(), so a peer decoding this layout expects the
    // boolean flag before the list. isNull and list are written independently of each other. A
    // value with isNull true and a non-empty list is sent as it stands, and read returns both
    // fields just as they were written.
    ostream.write_boolean(value.isNull);
    // The list helper writes the list's contents. If it throws, the flag has already gone to the
    // stream, so the stream then holds a partial value. Nothing is written after the list, so the
    // next value on the stream begins right where the list ends.
    ShapeFindModelListHelper.write(ostream, value.list);
  }
}
