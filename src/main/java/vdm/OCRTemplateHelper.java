/*
 * Describes the OCRTemplate struct to CORBA and moves its values across CDR streams. type() lazily
 * builds a single TypeCode, cached in a volatile static under double-checked locking. That
 * TypeCode spells out the whole nested layout: a name string, a WTImage struct with its
 * calibration, pixel, point-cloud and intensity parts, and a cropRatio. read and write handle the
 * three top-level fields in that same order and hand the image to WTImageHelper. insert and
 * extract wrap those two around an Any: insert sets the Any's type code before marshalling, and
 * extract closes the stream it opens on both its success and its failure path.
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
 * Every member is static, so no instance is needed. Being abstract, the class cannot be
 * instantiated directly even though its constructor is public.
 */
public abstract class OCRTemplateHelper
{
  /**
   * Cached TypeCode, null until the first type() call builds it. Because it is volatile, the
   * unlocked null check in type() sees a fully published reference even when another thread wrote
   * it.
   */
  private static volatile org.omg.CORBA.TypeCode _type;

  public OCRTemplateHelper()
  {
  }

  /**
   * Returns the struct TypeCode for OCRTemplate. It is built once on first use, and the same
   * object is returned on every later call. insert and OCRTemplateHolder._type both obtain their
   * type code here.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    // The first check runs without the lock, so once the field is set each call costs only a
    // volatile read and no synchronization.
    if (_type == null)
      synchronized (OCRTemplateHelper.class)
      {
        // The second check, under the class lock, stops two threads that both saw null from each
        // building and publishing their own TypeCode.
        if (_type == null)
        {
          // Builds the type code by hand from the singleton ORB. Every inner struct, enum, alias,
          // array and sequence is nested inline, and only the repository id is taken from each
          // inner helper, so a layout change in an inner type has to be repeated here. Member
          // order matters because it must match the order read and write use on the wire. A bound
          // of 0 in create_string_tc or create_sequence_tc means unbounded, while the arrays have
          // fixed lengths of 4 coefficient structs, 5 values and 9 values.
          _type = ORB.init().create_struct_tc(id(), "OCRTemplate", new StructMember[]{new StructMember("name", ORB.init().create_string_tc(0), null), new StructMember("image", ORB.init().create_struct_tc(vdm.WTImageHelper.id(), "WTImage", new StructMember[]{new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageID", ORB.init().get_primitive_tc(TCKind.from_int(5)), null), new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("pixType", ORB.init().create_enum_tc(vdm.PixelTypeHelper.id(), "PixelType", new String[]{
                              "k8BitPixel",
                              "k16BitPixel",
                              "kRGBPixel",
                              "k8BitBayerRedPixel",
                              "k8BitBayerGreenInRedPixel",
                              "k8BitBayerGreenInBluePixel",
                              "k8BitBayerBluePixel"
                              }
                              ), null), new StructMember("calInfo", ORB.init().create_struct_tc(vdm.WTCalibrationInfoHelper.id(), "WTCalibrationInfo", new StructMember[]{new StructMember("pixelToRealWorld", ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[]{new StructMember("pt", ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("unitsPerPixel", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("imageToPixel", ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[]{new StructMember("pt", ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("imageToPixelScale", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("distort", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageCenter", ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("distortToIdealX", ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null), new StructMember("distortToIdealY", ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null), new StructMember("idealToDistortX", ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null), new StructMember("idealToDistortY", ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null), new StructMember("focalLength", ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("distCoeffs", ORB.init().create_array_tc(5, ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("idealToRWCHomography", ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("invIdealToRWCHomography", ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("currentCalPlaneIdx", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("calibrationPlanes", ORB.init().create_struct_tc(vdm.WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", new StructMember[]{new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", ORB.init().create_alias_tc(vdm.CalibrationPlanesHelper.id(), "CalibrationPlanes", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(vdm.WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new StructMember[]{new StructMember("pixelToRWCDistort", ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[]{new StructMember("pt", ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("pixelToRWCDistortScale", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("realWorldYReflected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}))), null)}), null), new StructMember("timeStamp", ORB.init().create_struct_tc(vdm.WTDateAndTimeHelper.id(), "WTDateAndTime", new StructMember[]{new StructMember("microsecond", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("second", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("minute", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("hour", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("monthDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("month", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("year", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("weekDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("yearDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("zoneOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("dstOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null), new StructMember("rmsReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("maxReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("calibrationMode", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null), new StructMember("encoding", ORB.init().create_enum_tc(vdm.ImageEncodingHelper.id(), "ImageEncoding", new String[]{
                              "kLzo",
                              "kRowMajor",
                              "kRunLength",
                              "kStitchedRowMajor"
                              }
                              ), null), new StructMember("images", ORB.init().create_alias_tc(vdm.SeqOfImagesHelper.id(), "SeqOfImages", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(vdm.ImagePixelsHelper.id(), "ImagePixels", new StructMember[]{new StructMember("rect", ORB.init().create_struct_tc(vdm.SRectHelper.id(), "SRect", new StructMember[]{new StructMember("org", ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[]{new StructMember("pt", ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("sz", ORB.init().create_struct_tc(vdm.WTSizeHelper.id(), "WTSize", new StructMember[]{new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null)}), null), new StructMember("pixels", ORB.init().create_alias_tc(vdm.EncodedPixelsHelper.id(), "EncodedPixels", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", ORB.init().create_alias_tc(vdm.EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", ORB.init().create_alias_tc(vdm.EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", ORB.init().create_alias_tc(vdm.EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)}))), null), new StructMember("imageName", ORB.init().create_string_tc(0), null), new StructMember("imageNum", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("ipAddr", ORB.init().create_string_tc(0), null), new StructMember("ptCloud", ORB.init().create_struct_tc(vdm.WTPointCloudHelper.id(), "WTPointCloud", new StructMember[]{new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("xRange", ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[]{new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("yRange", ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[]{new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("zRange", ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[]{new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("list", ORB.init().create_alias_tc(vdm.FloatListHelper.id(), "FloatList", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(6)))), null)}), null), new StructMember("intensity", ORB.init().create_struct_tc(vdm.ImagePixelsHelper.id(), "ImagePixels", new StructMember[]{new StructMember("rect", ORB.init().create_struct_tc(vdm.SRectHelper.id(), "SRect", new StructMember[]{new StructMember("org", ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[]{new StructMember("pt", ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null), new StructMember("sz", ORB.init().create_struct_tc(vdm.WTSizeHelper.id(), "WTSize", new StructMember[]{new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null)}), null), new StructMember("pixels", ORB.init().create_alias_tc(vdm.EncodedPixelsHelper.id(), "EncodedPixels", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", ORB.init().create_alias_tc(vdm.EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", ORB.init().create_alias_tc(vdm.EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", ORB.init().create_alias_tc(vdm.EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)}), null), new StructMember("is3DImage", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}), null), new StructMember("cropRatio", ORB.init().get_primitive_tc(TCKind.from_int(6)), null)}
          );
        }
      }
    return _type;
  }

  /**
   * Stores one OCRTemplate in an Any. It first gives the Any this struct's type code, then
   * marshals the value into the Any's own output stream.
   */
  public static void insert(Any a, OCRTemplate that)
  {
    // The type is set first, so the Any's contents are described by the OCRTemplate layout before
    // any bytes are written to it.
    a.type(type());
    // Marshals through write, so the bytes follow the name, image, cropRatio order that extract
    // later reads back through read.
    write(a.create_output_stream(), that);
  }

  /**
   * Rebuilds an OCRTemplate from an Any's contents. The input stream is closed whether the read
   * succeeds or throws.
   */
  public static OCRTemplate extract(Any a)
  {
    // A fresh input stream over the Any's contents. This method owns it, and it is closed before
    // the method either returns or throws.
    InputStream istream = a.create_input_stream();
    OCRTemplate value;
    try
    {
      // Any throwable raised while unmarshalling, errors included, is caught below so the stream
      // can be closed first.
      value = read(istream);
    }
    catch (Throwable e)
    {
      try
      {
        // The stream is closed before the original throwable propagates, so a failed read does not
        // leave it open.
        istream.close();
      }
      catch (IOException closeError)
      {
        // If close itself fails on this path, this RuntimeException propagates in place of the
        // read failure. It carries only the close error's text.
        throw new RuntimeException("Unexpected exception " + closeError.toString());
      }
      // Rethrows the read failure unchanged. This compiles without a throws clause because the try
      // body can only throw unchecked exceptions.
      throw e;
    }
    try
    {
      // On the success path the stream is closed before returning. If close fails, a
      // RuntimeException is thrown and the value already read is discarded.
      istream.close();
      return value;
    }
    catch (IOException e)
    {
      throw new RuntimeException("Unexpected exception " + e.toString());
    }
  }

  /**
   * Repository id of the OCRTemplate struct. It is the id given to the top-level type code in
   * type(), and peers must use the same id for this IDL type to interoperate.
   */
  public static String id()
  {
    return "IDL:vdm/OCRTemplate:1.0";
  }

  /**
   * Unmarshals one OCRTemplate in the wire order name, image, cropRatio. Reading in any other
   * order would misinterpret the bytes that write produced.
   */
  public static OCRTemplate read(InputStream istream)
  {
    // A new object whose fields start at their Java defaults. Each field is overwritten below as
    // the stream position advances.
    OCRTemplate value = new OCRTemplate();

    // Name comes first, as the first member of the struct type code.
    value.name = istream.read_string();
    // Delegates the nested WTImage to its own helper, which reads all of its members. That keeps
    // this method short and in step with the image layout in type().
    value.image = vdm.WTImageHelper.read(istream);
    // Read only after the whole image, because cropRatio follows the image in the struct.
    value.cropRatio = istream.read_float();
    return value;
  }

  /**
   * Marshals value in the same name, image, cropRatio order that read expects, so a stream written
   * here can be read back by read.
   */
  public static void write(OutputStream ostream, OCRTemplate value)
  {
    // Name is written first, matching the first read in read.
    ostream.write_string(value.name);
    // The image is written by WTImageHelper, matching the delegated read above.
    vdm.WTImageHelper.write(ostream, value.image);
    // Written last as a float, matching the read_float in read.
    ostream.write_float(value.cropRatio);
  }

}
