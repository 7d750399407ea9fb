/*
 * Marshals the WTOCRTemplateList CORBA struct to and from CDR streams. write puts the isNull flag
 * on a stream and then hands the list member to OCRTemplateListHelper, and read consumes the same
 * two fields in the same order into a new instance. insert and extract wrap these two routines
 * around an org.omg.CORBA.Any: insert sets the Any's TypeCode before writing, and extract closes
 * the Any's input stream after reading. type() builds, once per class, a TypeCode for the whole
 * nested struct graph, from the template list down through each template's image, calibration
 * data, pixel buffers and point cloud, and id() supplies the repository identifier that keys it.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

/**
 * Holds only static members and is declared abstract, so it is never instantiated; callers such as
 * WTOCRTemplateListHolder reach type, read and write through the class itself.
 */
public abstract class WTOCRTemplateListHelper
{
  /**
   * Cached TypeCode, filled on the first call to type(); volatile so that a thread seeing a
   * non-null value through the unlocked check in type() also sees the fully constructed TypeCode
   * and not a partly published reference.
   */
  private static volatile TypeCode _type;

  /**
   * Builds the TypeCode with double-checked locking and returns the same instance on every call
   * after the first. Nested types (WTOrigin, WTPoint, Coefficients, ImagePixels and the rest) are
   * written out in full at each place they occur, and only their ids come from their helpers, so
   * any change to one of them has to be repeated in every copy. The top-level members, isNull then
   * list, must stay in the same order that read and write use. The no-argument ORB.init() returns
   * the singleton ORB, so every call in the builder uses the same factory.
   */
  public static TypeCode type()
    {
        // Fast path: once the TypeCode exists, callers return it without taking the lock.
        if (_type == null)
        {
            // Locks on the class object so that only one thread at a time can run the builder
            // below.
            synchronized (WTOCRTemplateListHelper.class)
            {
                // Second check under the lock. Another thread may have finished building while
                // this one waited. Without this check the builder would run again and replace the
                // cached instance with a different but equal TypeCode. The sequences and strings
                // below are created with bound 0, which CORBA treats as unbounded, while the
                // create_array_tc calls give fixed lengths: for example, each CoefArray holds
                // exactly 4 Coefficients structs.
                if (_type == null)
                    _type = ORB.init().create_struct_tc(id(), "WTOCRTemplateList", new StructMember[] {

                        new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                        new StructMember("list", ORB.init().create_alias_tc(OCRTemplateListHelper.id(), "OCRTemplateList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(OCRTemplateHelper.id(), "OCRTemplate", new StructMember[] {

                            new StructMember("name", ORB.init().create_string_tc(0), null),
                            new StructMember("image", ORB.init().create_struct_tc(WTImageHelper.id(), "WTImage", new StructMember[] {

                                new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                                new StructMember("imageID", ORB.init().get_primitive_tc(TCKind.from_int(5)), null),
                                new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
                                new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
                                new StructMember("pixType", ORB.init().create_enum_tc(PixelTypeHelper.id(), "PixelType", new String[] {  "k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel", "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel" }), null),
                                new StructMember("calInfo", ORB.init().create_struct_tc(WTCalibrationInfoHelper.id(), "WTCalibrationInfo", new StructMember[] {

                                    new StructMember("pixelToRealWorld", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {

                                        new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {

                                            new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null),
                                        new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null),
                                    new StructMember("unitsPerPixel", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                    new StructMember("imageToPixel", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {

                                        new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {

                                            new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null),
                                        new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null),
                                    new StructMember("imageToPixelScale", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                    new StructMember("distort", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                                    new StructMember("imageCenter", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {

                                        new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null),
                                    new StructMember("distortToIdealX", ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {

                                        new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }))), null),
                                    new StructMember("distortToIdealY", ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {

                                        new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }))), null),
                                    new StructMember("idealToDistortX", ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {

                                        new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }))), null),
                                    new StructMember("idealToDistortY", ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {

                                        new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }))), null),
                                    new StructMember("focalLength", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {

                                        new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null),
                                    new StructMember("distCoeffs", ORB.init().create_array_tc(5, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
                                    new StructMember("idealToRWCHomography", ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
                                    new StructMember("invIdealToRWCHomography", ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
                                    new StructMember("currentCalPlaneIdx", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                    new StructMember("calibrationPlanes", ORB.init().create_struct_tc(WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", new StructMember[] {

                                        new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                                        new StructMember("list", ORB.init().create_alias_tc(CalibrationPlanesHelper.id(), "CalibrationPlanes", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new StructMember[] {

                                            new StructMember("pixelToRWCDistort", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {

                                                new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {

                                                    new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                    new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                                }), null),
                                                new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                            }), null),
                                            new StructMember("pixelToRWCDistortScale", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("realWorldYReflected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)
                                        }))), null)
                                    }), null),
                                    new StructMember("timeStamp", ORB.init().create_struct_tc(WTDateAndTimeHelper.id(), "WTDateAndTime", new StructMember[] {

                                        new StructMember("microsecond", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                        new StructMember("second", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                        new StructMember("minute", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                        new StructMember("hour", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                        new StructMember("monthDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                        new StructMember("month", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                        new StructMember("year", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                        new StructMember("weekDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                        new StructMember("yearDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                        new StructMember("zoneOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                        new StructMember("dstOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)
                                    }), null),
                                    new StructMember("rmsReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                    new StructMember("maxReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                    new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                                    new StructMember("calibrationMode", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)
                                }), null),
                                new StructMember("encoding", ORB.init().create_enum_tc(ImageEncodingHelper.id(), "ImageEncoding", new String[] {  "kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor" }), null),
                                new StructMember("images", ORB.init().create_alias_tc(SeqOfImagesHelper.id(), "SeqOfImages", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] {

                                    new StructMember("rect", ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] {

                                        new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {

                                            new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {

                                                new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                            }), null),
                                            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null),
                                        new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] {

                                            new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null)
                                    }), null),
                                    new StructMember("pixels", ORB.init().create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
                                    new StructMember("pixelsUInt16", ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null),
                                    new StructMember("pixelsUInt32", ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null),
                                    new StructMember("pixelsRGB", ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)
                                }))), null),
                                new StructMember("imageName", ORB.init().create_string_tc(0), null),
                                new StructMember("imageNum", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                new StructMember("ipAddr", ORB.init().create_string_tc(0), null),
                                new StructMember("ptCloud", ORB.init().create_struct_tc(WTPointCloudHelper.id(), "WTPointCloud", new StructMember[] {

                                    new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                                    new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
                                    new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
                                    new StructMember("xRange", ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] {

                                        new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null),
                                    new StructMember("yRange", ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] {

                                        new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null),
                                    new StructMember("zRange", ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] {

                                        new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null),
                                    new StructMember("list", ORB.init().create_alias_tc(FloatListHelper.id(), "FloatList", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(6)))), null)
                                }), null),
                                new StructMember("intensity", ORB.init().create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] {

                                    new StructMember("rect", ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] {

                                        new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {

                                            new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {

                                                new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                            }), null),
                                            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null),
                                        new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] {

                                            new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null)
                                    }), null),
                                    new StructMember("pixels", ORB.init().create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
                                    new StructMember("pixelsUInt16", ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null),
                                    new StructMember("pixelsUInt32", ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null),
                                    new StructMember("pixelsRGB", ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)
                                }), null),
                                new StructMember("is3DImage", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)
                            }), null),
                            new StructMember("cropRatio", ORB.init().get_primitive_tc(TCKind.from_int(6)), null)
                        }))), null)
                    });      
            }
        }
        // Returns the cached instance. Because the field is only assigned inside the locked block,
        // every caller after the first sees the same object.
        return _type;
    }

  /**
   * Stores a WTOCRTemplateList in an Any by first tagging the Any with this struct's TypeCode and
   * then marshalling the value into it. A null that fails when write reads that.isNull, after the
   * Any's type has already been changed.
   */
  public static void insert(org.omg.CORBA.Any any, WTOCRTemplateList that)
  {
    // The type is set before writing so that a receiver can inspect the Any's TypeCode before
    // calling extract.
    any.type(type());
    // Bytes written to the Any's output stream become the Any's value, laid out as isNull followed
    // by the list.
    write(any.create_output_stream(), that);
  }

  /**
   * Unmarshals a WTOCRTemplateList from an Any by reading a fresh input stream over its contents.
   * The stream is closed on both the success and the failure path. The Any's TypeCode is not
   * compared with type() here, so the content has to have the layout that write produces.
   */
  public static WTOCRTemplateList extract(org.omg.CORBA.Any any)
  {
    // A single stream serves the read and both close calls below.
    InputStream in = any.create_input_stream();
    // Declared outside the try so that the success path further down can return it after the
    // stream is closed.
    WTOCRTemplateList value;
    // Only the read is guarded here, so a failure while reading can be told apart from a failure
    // while closing.
    try
    {
      // Any Throwable raised while decoding the flag or the list lands in the handler below.
      value = read(in);
    }
    catch (Throwable e)
    {
      // Closes the stream before the read failure is propagated, so the stream is released even
      // when decoding stops partway.
      try
      {
        // org.omg.CORBA.portable.InputStream extends java.io.InputStream, so close is declared to
        // throw IOException and must be caught here.
        in.close();
      }
      catch (IOException closeError)
      {
        // If closing also fails, this RuntimeException is thrown in place of the original read
        // failure. It carries only the close error's toString text.
        throw new RuntimeException("Unexpected exception " + closeError.toString());
      }
      // Rethrows the original failure unchanged. Java's precise rethrow allows a Throwable here
      // without a throws clause, because read declares no checked exceptions and the try body can
      // therefore only throw unchecked ones.
      throw e;
    }
    // Success path: the stream is closed before the value is handed back.
    try
    {
      // If this close fails, the value that was already read is discarded and the catch below
      // throws instead.
      in.close();
      // Reached only when both the read and the close succeeded.
      return value;
    }
    catch (IOException e)
    {
      // Wraps the IOException in an unchecked exception so that extract keeps a signature with no
      // checked exceptions, matching insert.
      throw new RuntimeException("Unexpected exception " + e.toString());
    }
  }

  /**
   * Repository identifier for this struct. type() uses it as the id of the outer struct TypeCode.
   */
  public static String id()
  {
    // Follows the CORBA repository id form "IDL:" + scoped name + ":" + version, here the
    // WTOCRTemplateList type inside the vdm module at version 1.0.
    return "IDL:vdm/WTOCRTemplateList:1.0";
  }

  /**
   * Decodes one struct from the stream's current position and leaves the stream just past it. CDR
   * data carries no member names, so fields are taken purely by position and this order must
   * mirror write exactly.
   */
  public static WTOCRTemplateList read(org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from a blank instance made with the no-argument constructor. Both fields are then
    // overwritten.
    WTOCRTemplateList value = new WTOCRTemplateList();
    // The flag is read first. The list is read afterwards whether the flag is true or false,
    // because write always sends both.
    value.isNull = istream.read_boolean();
    // Delegates the whole sequence to OCRTemplateListHelper, which consumes the element count and
    // every OCRTemplate, including their nested images.
    value.list = OCRTemplateListHelper.read(istream);
    // Returns a newly allocated object on each call. Nothing is cached between reads.
    return value;
  }

  /**
   * Encodes one struct at the stream's current position as the flag followed by the list. value
   * must be non-null, because value.isNull is read before anything else is written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, WTOCRTemplateList value)
  {
    // The flag goes first so that read, which takes fields by position, finds it at the start of
    // the struct.
    ostream.write_boolean(value.isNull);
    // The list is written even when isNull is true, so value.list has to be in a state that
    // OCRTemplateListHelper.write accepts whatever the flag says.
    OCRTemplateListHelper.write(ostream, value.list);
  }
}
