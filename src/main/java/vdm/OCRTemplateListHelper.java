/*
 * Converts arrays of OCRTemplate to and from a CORBA sequence that starts with its length, and
 * describes that sequence with a TypeCode built on first use. write puts the element count as a
 * long and then passes each element to OCRTemplateHelper.write. read takes them back in the same
 * order, so the two methods must stay in step with each other and with the element helper. insert
 * and extract wrap these stream methods around an Any, and insert tags the Any with the TypeCode
 * from type(). type() builds the full nested description once and caches it in a volatile field
 * guarded by a class-level lock, and id() supplies the repository id that the alias TypeCode
 * carries.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The class is abstract and has only static members, so it is used through its static methods and
 * never instantiated. Every method works only on its arguments except type(), which shares one
 * cached TypeCode across all callers and threads.
 */
abstract public class OCRTemplateListHelper
{
  /**
   * Cached TypeCode for the whole list, null until the first call to type() builds it. It is
   * volatile so that a thread that reads a non-null value without the lock also sees the object
   * written under the lock. Once set, it is never reset or replaced.
   */
  private static volatile TypeCode _type = null;
  /**
   * Stores an array into an Any. The Any's type is set to this list's TypeCode, then the elements
   * are written through the Any's own output stream using write. The Any therefore holds the same
   * count-then-elements layout that read and extract decode. A null array fails inside write when
   * its length is taken.
   */
  public static void insert (Any any, OCRTemplate[] s)
  {
    // The Any is tagged with the alias TypeCode before any data is written. A receiver that
    // inspects any.type() then sees the list type, and extract's tk_null check passes for values
    // stored here.
    any.type (type ());
    // Encoding is delegated to write, so the Any holds exactly what write produces: the element
    // count, followed by each element encoded by OCRTemplateHelper.
    write (any.create_output_stream (), s);
  }
  /**
   * Reads an array back out of an Any by decoding the Any's input stream with read. The Any must
   * hold data laid out as write produces it, for example a value stored through insert.
   */
  public static OCRTemplate[] extract (Any any)
  {
    // Only an Any whose TypeCode kind is tk_null is rejected here, which is the case for an Any
    // that has never had a value inserted. Any other type is not compared against type(), and its
    // stream is decoded as this list.
    if ( any.type().kind() == TCKind.tk_null )
      throw new BAD_OPERATION( "Can't extract from Any with null type." );

    // Decoding starts from a new input stream over the Any's contents, so the first value read is
    // the element count that insert wrote.
    return read( any.create_input_stream() );
  }
  /**
   * Returns the TypeCode for this list: an alias carrying id() and the name OCRTemplateList over
   * an unbounded sequence of the OCRTemplate struct. The first call builds the whole nested
   * description; every later call returns the instance cached in _type. The lazy build keeps the
   * class cheap to load and lets insert, the holder and any other caller share one object.
   */
  public static TypeCode type ()
  {
    // Fast path: after the first build the field is non-null, so callers return at once without
    // taking the lock.
    if (_type == null)
    {
      // The class object serves as the lock, so concurrent first callers enter the build one at a
      // time.
      synchronized (OCRTemplateListHelper.class)
      {
        // Second check inside the lock: a thread that waited while another thread built the
        // TypeCode finds the field set and skips rebuilding, so only one instance is ever stored.
        // ORB.init() without arguments returns the ORB singleton, used here only as a TypeCode
        // factory. A bound of 0 in create_sequence_tc or create_string_tc makes that sequence or
        // string unbounded, while create_array_tc fixes array sizes at 4, 5 and 9. Structs such as
        // WTPoint, WTOrigin, ImagePixels and Coefficients are spelled out again at every place
        // they occur, each time with the same id, so a change to one must be repeated at every
        // copy.
        if (_type == null)
          _type = ORB.init()
            .create_alias_tc (OCRTemplateListHelper.id (), "OCRTemplateList", 
            ORB.init()
              .create_sequence_tc (0, 
              ORB.init()
                .create_struct_tc (OCRTemplateHelper.id (), "OCRTemplate", 
                new org.omg.CORBA.StructMember[]
                {
                  new org.omg.CORBA.StructMember (
                  "name", 
                  ORB.init()
                    .create_string_tc (0), 
                  null),
                  new org.omg.CORBA.StructMember (
                  "image", 
                  ORB.init()
                    .create_struct_tc (WTImageHelper.id (), "WTImage", 
                    new org.omg.CORBA.StructMember[]
                    {
                      new org.omg.CORBA.StructMember (
                      "isNull", 
                      ORB.init()
                        .get_primitive_tc (TCKind.from_int(8)), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "imageID", 
                      ORB.init()
                        .get_primitive_tc (TCKind.from_int(5)), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "width", 
                      ORB.init()
                        .get_primitive_tc (TCKind.from_int(2)), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "height", 
                      ORB.init()
                        .get_primitive_tc (TCKind.from_int(2)), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "pixType", 
                      ORB.init()
                        .create_enum_tc (PixelTypeHelper.id (), "PixelType", 
                        new java.lang.String[]
                        {
                          "k8BitPixel",  "k16BitPixel",  "kRGBPixel",  "k8BitBayerRedPixel",  "k8BitBayerGreenInRedPixel",  "k8BitBayerGreenInBluePixel",  "k8BitBayerBluePixel"
                        }), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "calInfo", 
                      ORB.init()
                        .create_struct_tc (WTCalibrationInfoHelper.id (), "WTCalibrationInfo", 
                        new org.omg.CORBA.StructMember[]
                        {
                          new org.omg.CORBA.StructMember (
                          "pixelToRealWorld", 
                          ORB.init()
                            .create_struct_tc (WTOriginHelper.id (), "WTOrigin", 
                            new org.omg.CORBA.StructMember[]
                            {
                              new org.omg.CORBA.StructMember (
                              "pt", 
                              ORB.init()
                                .create_struct_tc (WTPointHelper.id (), "WTPoint", 
                                new org.omg.CORBA.StructMember[]
                                {
                                  new org.omg.CORBA.StructMember (
                                  "x", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "y", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null)
                                }), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "angle", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null)
                            }), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "unitsPerPixel", 
                          ORB.init()
                            .get_primitive_tc (TCKind.from_int(7)), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "imageToPixel", 
                          ORB.init()
                            .create_struct_tc (WTOriginHelper.id (), "WTOrigin", 
                            new org.omg.CORBA.StructMember[]
                            {
                              new org.omg.CORBA.StructMember (
                              "pt", 
                              ORB.init()
                                .create_struct_tc (WTPointHelper.id (), "WTPoint", 
                                new org.omg.CORBA.StructMember[]
                                {
                                  new org.omg.CORBA.StructMember (
                                  "x", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "y", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null)
                                }), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "angle", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null)
                            }), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "imageToPixelScale", 
                          ORB.init()
                            .get_primitive_tc (TCKind.from_int(7)), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "distort", 
                          ORB.init()
                            .get_primitive_tc (TCKind.from_int(8)), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "imageCenter", 
                          ORB.init()
                            .create_struct_tc (WTPointHelper.id (), "WTPoint", 
                            new org.omg.CORBA.StructMember[]
                            {
                              new org.omg.CORBA.StructMember (
                              "x", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "y", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null)
                            }), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "distortToIdealX", 
                          ORB.init()
                            .create_alias_tc (CoefArrayHelper.id (), "CoefArray", 
                            ORB.init()
                              .create_array_tc (4, 
                              ORB.init()
                                .create_struct_tc (CoefficientsHelper.id (), "Coefficients", 
                                new org.omg.CORBA.StructMember[]
                                {
                                  new org.omg.CORBA.StructMember (
                                  "k", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "x", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "y", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "xy", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "xx", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "yy", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null)
                                }))), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "distortToIdealY", 
                          ORB.init()
                            .create_alias_tc (CoefArrayHelper.id (), "CoefArray", 
                            ORB.init()
                              .create_array_tc (4, 
                              ORB.init()
                                .create_struct_tc (CoefficientsHelper.id (), "Coefficients", 
                                new org.omg.CORBA.StructMember[]
                                {
                                  new org.omg.CORBA.StructMember (
                                  "k", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "x", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "y", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "xy", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "xx", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "yy", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null)
                                }))), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "idealToDistortX", 
                          ORB.init()
                            .create_alias_tc (CoefArrayHelper.id (), "CoefArray", 
                            ORB.init()
                              .create_array_tc (4, 
                              ORB.init()
                                .create_struct_tc (CoefficientsHelper.id (), "Coefficients", 
                                new org.omg.CORBA.StructMember[]
                                {
                                  new org.omg.CORBA.StructMember (
                                  "k", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "x", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "y", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "xy", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "xx", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "yy", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null)
                                }))), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "idealToDistortY", 
                          ORB.init()
                            .create_alias_tc (CoefArrayHelper.id (), "CoefArray", 
                            ORB.init()
                              .create_array_tc (4, 
                              ORB.init()
                                .create_struct_tc (CoefficientsHelper.id (), "Coefficients", 
                                new org.omg.CORBA.StructMember[]
                                {
                                  new org.omg.CORBA.StructMember (
                                  "k", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "x", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "y", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "xy", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "xx", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "yy", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null)
                                }))), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "focalLength", 
                          ORB.init()
                            .create_struct_tc (WTPointHelper.id (), "WTPoint", 
                            new org.omg.CORBA.StructMember[]
                            {
                              new org.omg.CORBA.StructMember (
                              "x", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "y", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null)
                            }), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "distCoeffs", 
                          ORB.init()
                            .create_array_tc (5, 
                            ORB.init()
                              .get_primitive_tc (TCKind.from_int(7))), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "idealToRWCHomography", 
                          ORB.init()
                            .create_array_tc (9, 
                            ORB.init()
                              .get_primitive_tc (TCKind.from_int(7))), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "invIdealToRWCHomography", 
                          ORB.init()
                            .create_array_tc (9, 
                            ORB.init()
                              .get_primitive_tc (TCKind.from_int(7))), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "currentCalPlaneIdx", 
                          ORB.init()
                            .get_primitive_tc (TCKind.from_int(3)), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "calibrationPlanes", 
                          ORB.init()
                            .create_struct_tc (WTCalibrationPlanesHelper.id (), "WTCalibrationPlanes", 
                            new org.omg.CORBA.StructMember[]
                            {
                              new org.omg.CORBA.StructMember (
                              "isNull", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(8)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "list", 
                              ORB.init()
                                .create_alias_tc (CalibrationPlanesHelper.id (), "CalibrationPlanes", 
                                ORB.init()
                                  .create_sequence_tc (0, 
                                  ORB.init()
                                    .create_struct_tc (WTCalibrationPlaneRWCHelper.id (), "WTCalibrationPlaneRWC", 
                                    new org.omg.CORBA.StructMember[]
                                    {
                                      new org.omg.CORBA.StructMember (
                                      "pixelToRWCDistort", 
                                      ORB.init()
                                        .create_struct_tc (WTOriginHelper.id (), "WTOrigin", 
                                        new org.omg.CORBA.StructMember[]
                                        {
                                          new org.omg.CORBA.StructMember (
                                          "pt", 
                                          ORB.init()
                                            .create_struct_tc (WTPointHelper.id (), "WTPoint", 
                                            new org.omg.CORBA.StructMember[]
                                            {
                                              new org.omg.CORBA.StructMember (
                                              "x", 
                                              ORB.init()
                                                .get_primitive_tc (TCKind.from_int(7)), 
                                              null),
                                              new org.omg.CORBA.StructMember (
                                              "y", 
                                              ORB.init()
                                                .get_primitive_tc (TCKind.from_int(7)), 
                                              null)
                                            }), 
                                          null),
                                          new org.omg.CORBA.StructMember (
                                          "angle", 
                                          ORB.init()
                                            .get_primitive_tc (TCKind.from_int(7)), 
                                          null)
                                        }), 
                                      null),
                                      new org.omg.CORBA.StructMember (
                                      "pixelToRWCDistortScale", 
                                      ORB.init()
                                        .get_primitive_tc (TCKind.from_int(7)), 
                                      null),
                                      new org.omg.CORBA.StructMember (
                                      "realWorldYReflected", 
                                      ORB.init()
                                        .get_primitive_tc (TCKind.from_int(8)), 
                                      null)
                                    }))), 
                              null)
                            }), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "timeStamp", 
                          ORB.init()
                            .create_struct_tc (WTDateAndTimeHelper.id (), "WTDateAndTime", 
                            new org.omg.CORBA.StructMember[]
                            {
                              new org.omg.CORBA.StructMember (
                              "microsecond", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(3)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "second", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(3)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "minute", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(3)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "hour", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(3)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "monthDay", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(3)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "month", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(3)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "year", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(3)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "weekDay", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(3)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "yearDay", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(3)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "zoneOffset", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(3)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "dstOffset", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(3)), 
                              null)
                            }), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "rmsReprojectionError", 
                          ORB.init()
                            .get_primitive_tc (TCKind.from_int(7)), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "maxReprojectionError", 
                          ORB.init()
                            .get_primitive_tc (TCKind.from_int(7)), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "isNull", 
                          ORB.init()
                            .get_primitive_tc (TCKind.from_int(8)), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "calibrationMode", 
                          ORB.init()
                            .get_primitive_tc (TCKind.from_int(3)), 
                          null)
                        }), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "encoding", 
                      ORB.init()
                        .create_enum_tc (ImageEncodingHelper.id (), "ImageEncoding", 
                        new java.lang.String[]
                        {
                          "kLzo",  "kRowMajor",  "kRunLength",  "kStitchedRowMajor"
                        }), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "images", 
                      ORB.init()
                        .create_alias_tc (SeqOfImagesHelper.id (), "SeqOfImages", 
                        ORB.init()
                          .create_sequence_tc (0, 
                          ORB.init()
                            .create_struct_tc (ImagePixelsHelper.id (), "ImagePixels", 
                            new org.omg.CORBA.StructMember[]
                            {
                              new org.omg.CORBA.StructMember (
                              "rect", 
                              ORB.init()
                                .create_struct_tc (SRectHelper.id (), "SRect", 
                                new org.omg.CORBA.StructMember[]
                                {
                                  new org.omg.CORBA.StructMember (
                                  "org", 
                                  ORB.init()
                                    .create_struct_tc (WTOriginHelper.id (), "WTOrigin", 
                                    new org.omg.CORBA.StructMember[]
                                    {
                                      new org.omg.CORBA.StructMember (
                                      "pt", 
                                      ORB.init()
                                        .create_struct_tc (WTPointHelper.id (), "WTPoint", 
                                        new org.omg.CORBA.StructMember[]
                                        {
                                          new org.omg.CORBA.StructMember (
                                          "x", 
                                          ORB.init()
                                            .get_primitive_tc (TCKind.from_int(7)), 
                                          null),
                                          new org.omg.CORBA.StructMember (
                                          "y", 
                                          ORB.init()
                                            .get_primitive_tc (TCKind.from_int(7)), 
                                          null)
                                        }), 
                                      null),
                                      new org.omg.CORBA.StructMember (
                                      "angle", 
                                      ORB.init()
                                        .get_primitive_tc (TCKind.from_int(7)), 
                                      null)
                                    }), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "sz", 
                                  ORB.init()
                                    .create_struct_tc (WTSizeHelper.id (), "WTSize", 
                                    new org.omg.CORBA.StructMember[]
                                    {
                                      new org.omg.CORBA.StructMember (
                                      "width", 
                                      ORB.init()
                                        .get_primitive_tc (TCKind.from_int(7)), 
                                      null),
                                      new org.omg.CORBA.StructMember (
                                      "height", 
                                      ORB.init()
                                        .get_primitive_tc (TCKind.from_int(7)), 
                                      null)
                                    }), 
                                  null)
                                }), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "pixels", 
                              ORB.init()
                                .create_alias_tc (EncodedPixelsHelper.id (), "EncodedPixels", 
                                ORB.init()
                                  .create_sequence_tc (0, 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(10)))), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "pixelsUInt16", 
                              ORB.init()
                                .create_alias_tc (EncodedPixelsUInt16Helper.id (), "EncodedPixelsUInt16", 
                                ORB.init()
                                  .create_sequence_tc (0, 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(4)))), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "pixelsUInt32", 
                              ORB.init()
                                .create_alias_tc (EncodedPixelsUInt32Helper.id (), "EncodedPixelsUInt32", 
                                ORB.init()
                                  .create_sequence_tc (0, 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(5)))), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "pixelsRGB", 
                              ORB.init()
                                .create_alias_tc (EncodedPixelsRGBHelper.id (), "EncodedPixelsRGB", 
                                ORB.init()
                                  .create_sequence_tc (0, 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(10)))), 
                              null)
                            }))), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "imageName", 
                      ORB.init()
                        .create_string_tc (0), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "imageNum", 
                      ORB.init()
                        .get_primitive_tc (TCKind.from_int(3)), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "ipAddr", 
                      ORB.init()
                        .create_string_tc (0), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "ptCloud", 
                      ORB.init()
                        .create_struct_tc (WTPointCloudHelper.id (), "WTPointCloud", 
                        new org.omg.CORBA.StructMember[]
                        {
                          new org.omg.CORBA.StructMember (
                          "isNull", 
                          ORB.init()
                            .get_primitive_tc (TCKind.from_int(8)), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "width", 
                          ORB.init()
                            .get_primitive_tc (TCKind.from_int(2)), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "height", 
                          ORB.init()
                            .get_primitive_tc (TCKind.from_int(2)), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "xRange", 
                          ORB.init()
                            .create_struct_tc (WTRange1DHelper.id (), "WTRange1D", 
                            new org.omg.CORBA.StructMember[]
                            {
                              new org.omg.CORBA.StructMember (
                              "start", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "end", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null)
                            }), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "yRange", 
                          ORB.init()
                            .create_struct_tc (WTRange1DHelper.id (), "WTRange1D", 
                            new org.omg.CORBA.StructMember[]
                            {
                              new org.omg.CORBA.StructMember (
                              "start", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "end", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null)
                            }), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "zRange", 
                          ORB.init()
                            .create_struct_tc (WTRange1DHelper.id (), "WTRange1D", 
                            new org.omg.CORBA.StructMember[]
                            {
                              new org.omg.CORBA.StructMember (
                              "start", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "end", 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(7)), 
                              null)
                            }), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "list", 
                          ORB.init()
                            .create_alias_tc (FloatListHelper.id (), "FloatList", 
                            ORB.init()
                              .create_sequence_tc (0, 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(6)))), 
                          null)
                        }), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "intensity", 
                      ORB.init()
                        .create_struct_tc (ImagePixelsHelper.id (), "ImagePixels", 
                        new org.omg.CORBA.StructMember[]
                        {
                          new org.omg.CORBA.StructMember (
                          "rect", 
                          ORB.init()
                            .create_struct_tc (SRectHelper.id (), "SRect", 
                            new org.omg.CORBA.StructMember[]
                            {
                              new org.omg.CORBA.StructMember (
                              "org", 
                              ORB.init()
                                .create_struct_tc (WTOriginHelper.id (), "WTOrigin", 
                                new org.omg.CORBA.StructMember[]
                                {
                                  new org.omg.CORBA.StructMember (
                                  "pt", 
                                  ORB.init()
                                    .create_struct_tc (WTPointHelper.id (), "WTPoint", 
                                    new org.omg.CORBA.StructMember[]
                                    {
                                      new org.omg.CORBA.StructMember (
                                      "x", 
                                      ORB.init()
                                        .get_primitive_tc (TCKind.from_int(7)), 
                                      null),
                                      new org.omg.CORBA.StructMember (
                                      "y", 
                                      ORB.init()
                                        .get_primitive_tc (TCKind.from_int(7)), 
                                      null)
                                    }), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "angle", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null)
                                }), 
                              null),
                              new org.omg.CORBA.StructMember (
                              "sz", 
                              ORB.init()
                                .create_struct_tc (WTSizeHelper.id (), "WTSize", 
                                new org.omg.CORBA.StructMember[]
                                {
                                  new org.omg.CORBA.StructMember (
                                  "width", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null),
                                  new org.omg.CORBA.StructMember (
                                  "height", 
                                  ORB.init()
                                    .get_primitive_tc (TCKind.from_int(7)), 
                                  null)
                                }), 
                              null)
                            }), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "pixels", 
                          ORB.init()
                            .create_alias_tc (EncodedPixelsHelper.id (), "EncodedPixels", 
                            ORB.init()
                              .create_sequence_tc (0, 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(10)))), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "pixelsUInt16", 
                          ORB.init()
                            .create_alias_tc (EncodedPixelsUInt16Helper.id (), "EncodedPixelsUInt16", 
                            ORB.init()
                              .create_sequence_tc (0, 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(4)))), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "pixelsUInt32", 
                          ORB.init()
                            .create_alias_tc (EncodedPixelsUInt32Helper.id (), "EncodedPixelsUInt32", 
                            ORB.init()
                              .create_sequence_tc (0, 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(5)))), 
                          null),
                          new org.omg.CORBA.StructMember (
                          "pixelsRGB", 
                          ORB.init()
                            .create_alias_tc (EncodedPixelsRGBHelper.id (), "EncodedPixelsRGB", 
                            ORB.init()
                              .create_sequence_tc (0, 
                              ORB.init()
                                .get_primitive_tc (TCKind.from_int(10)))), 
                          null)
                        }), 
                      null),
                      new org.omg.CORBA.StructMember (
                      "is3DImage", 
                      ORB.init()
                        .get_primitive_tc (TCKind.from_int(8)), 
                      null)
                    }), 
                  null),
                  new org.omg.CORBA.StructMember (
                  "cropRatio", 
                  ORB.init()
                    .get_primitive_tc (TCKind.from_int(6)), 
                  null)
                })));
      }
    }
    // Every call, including the first, returns the value held in the field, so all callers and
    // holders share a single TypeCode object for as long as the class stays loaded.
    return _type;
  }
  /**
   * Returns the repository id, in the standard IDL:scoped-name:version form, that type() passes as
   * the alias id. This id identifies the list type wherever the TypeCode is sent.
   */
  public static String id()
  {
    // The id is a constant, so it is identical on every call. Editing it changes the id inside the
    // cached TypeCode and, with it, how Any values built here are identified.
    return "IDL:vdm/OCRTemplateList:1.0";
  }
  /**
   * Decodes an array in the order write emits it: a long count, then that many elements, each read
   * by OCRTemplateHelper.read. The result always has exactly the decoded count, so an empty list
   * comes back as a zero-length array and never as null.
   */
  public static OCRTemplate[] read(InputStream _in)
  {
    // Left unassigned until the count has passed the size check below, so no array exists while
    // the count is still being checked.
    OCRTemplate _result[];
    // The count is a signed int. A negative value is not caught by the size check, because it
    // never exceeds the available byte count, and the array allocation below then throws
    // NegativeArraySizeException.
    int length = _in.read_long();
    // The size check is best effort. If asking the stream for its remaining bytes throws
    // IOException, the exception is swallowed and reading continues without the check.
    try
    {
      // available() reports how many bytes the stream can still supply. A result of 0 is treated
      // as unknown and turns the check off rather than rejecting every non-empty list.
      int avl = _in.available();
      // A count larger than the number of bytes left cannot be met when each element takes at
      // least one byte. For example, with 40 bytes available, a count of 1000 throws MARSHAL
      // before any allocation, while a count of 3 goes ahead. With available() at 0, even a count
      // of 1000 passes.
      if (avl > 0 && length > avl)
        throw new MARSHAL("Sequence length too large. Only " + avl + " available and trying to assign " + length);
    }
    catch(IOException ex)
    {}
    // Allocated to the decoded count before any element is read. The check above is therefore the
    // only guard against a large count causing a large allocation when the stream reports fewer
    // bytes.
    _result = new OCRTemplate[length];
    // Elements are read strictly in index order, matching the order write emits them. A failure
    // inside the element helper propagates out of read, so a partly filled array is never
    // returned.
    for(int _o = 0; _o < _result.length; _o++) 
    {
      // Each element is decoded by the OCRTemplate helper, which consumes that element's bytes and
      // leaves the stream at the start of the next element.
      _result[_o] = vdm.OCRTemplateHelper.read(_in);
    }
    // The array returned has a length equal to the count read from the stream, with every slot
    // filled by the loop above.
    return _result;
  }
  /**
   * Encodes an array as a long element count followed by each element through
   * OCRTemplateHelper.write; this is the layout that read and extract decode. A null array throws
   * NullPointerException when its length is taken, before anything is written.
   */
  public static void write(OutputStream _out, OCRTemplate _s[])
  {
    // The count goes first so that read can size its array before decoding any element. A
    // zero-length array writes only this count.
    _out.write_long(_s.length);
    // Index order here fixes the order on the stream, and read restores it by filling its result
    // from index 0 upward.
    for(int _o = 0; _o < _s.length; _o++) {
      // Elements are written back to back with no separators, so read can recover them only by
      // decoding each one in full with the matching helper.
      vdm.OCRTemplateHelper.write(_out, _s[_o]);
    }
  }
}
