/*
 * Describes and marshals a CORBA struct made of a null flag, a match sensitivity, a wide circular
 * arc, a reference origin, a training image and a contour list. A lazily built TypeCode, held in a
 * shared static field, gives the full nested layout of that struct. insert and extract move a
 * value into and out of a CORBA Any using that TypeCode and the stream methods. read and write
 * encode the six members in one fixed order, handing each nested struct to its own helper, and
 * insert and extract go through them. The member order in type(), read and write has to stay
 * identical for encoded data to line up.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

/**
 * Abstract and holding only static members, so it is used through the class and never
 * instantiated. Callers reach the struct's TypeCode, repository id and stream encoding from here
 * rather than from the struct itself.
 */
abstract public class WTCircleCorrelationModelHelper
{
  /**
   * Cache for the TypeCode built by type(), null until the first call. It is volatile so that a
   * thread seeing a non-null value through the unlocked check in type() also sees the fully built
   * TypeCode that another thread assigned. Double-checked locking depends on that visibility
   * guarantee.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;

  /**
   * Returns the TypeCode for the whole struct, building it at most once per class load and then
   * reusing the cached object. The tree is spelled out inline all the way down to primitives, and
   * the nested helpers are consulted only for their repository ids. A change to any nested
   * struct's members therefore has to be repeated by hand in this tree to keep the TypeCode
   * matching what read and write put on the stream.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    // Fast path: once the TypeCode exists, callers return the cached value without taking the
    // lock.
    if (_type == null) {
      // Locks on the class object so only one thread builds the TypeCode at a time; other
      // first-time callers wait here until it is done.
      synchronized (vdm.WTCircleCorrelationModelHelper.class) {
        // Checked again under the lock because another thread may have finished the build between
        // the first check and getting the lock. Without this second check the whole tree would be
        // built and assigned twice.
        if (_type == null) {
          // Each no-argument ORB.init() call yields the singleton ORB, used here only as a
          // TypeCode factory. The top-level members, in the order read and write use, are isNull
          // (boolean), matchSensitivity (32-bit long), modelArc, refPt, trainImage and
          // modelContours. Enum values travel as their zero-based label position: a PixelType of
          // kRGBPixel is sent as 2 of 7 labels, and an ImageEncoding of kRunLength as 2 of 4. A
          // bound of 0 in create_sequence_tc or create_string_tc means unbounded, so pixel
          // buffers, contour and edgel lists and the name and address strings may be any length.
          _type = ORB.init().create_struct_tc(
                                 id(), "WTCircleCorrelationModel", 
                                 new org.omg.CORBA.StructMember[] {
                                 new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.tk_boolean), null),
                                 new StructMember("matchSensitivity", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                 new StructMember("modelArc", ORB.init().create_struct_tc(
                                    WTWideCircularArcHelper.id(), "WTWideCircularArc", 
                                    new org.omg.CORBA.StructMember[] {
                                    new StructMember("circ", ORB.init().create_struct_tc(
                                    SCircleHelper.id(), "SCircle", 
                                    new org.omg.CORBA.StructMember[] {
                                    new StructMember("center", ORB.init().create_struct_tc(
                                    WTPointHelper.id(), "WTPoint", 
                                    new org.omg.CORBA.StructMember[] {
                                    new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                    new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                      }), null),
                                    new StructMember("radius", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                      }), null),
                                    new StructMember("startAngle", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                    new StructMember("coverAngle", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                    new StructMember("width", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                      }), null),
                                 new StructMember("refPt", ORB.init().create_struct_tc(
                                    WTOriginHelper.id(), "WTOrigin", 
                                    new org.omg.CORBA.StructMember[] {
                                    new StructMember("pt", ORB.init().create_struct_tc(
                                    WTPointHelper.id(), "WTPoint", 
                                    new org.omg.CORBA.StructMember[] {
                                    new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                    new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                      }), null),
                                    new StructMember("angle", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                      }), null),
                                 new StructMember("trainImage", ORB.init().create_struct_tc(
                                    WTImageHelper.id(), "WTImage", 
                                    new org.omg.CORBA.StructMember[] {
                                    new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.tk_boolean), null),
                                    new StructMember("imageID", ORB.init().get_primitive_tc(TCKind.tk_ulong), null),
                                    new StructMember("width", ORB.init().get_primitive_tc(TCKind.tk_short), null),
                                    new StructMember("height", ORB.init().get_primitive_tc(TCKind.tk_short), null),
                                    new StructMember("pixType", ORB.init().create_enum_tc(
                                       PixelTypeHelper.id(), "PixelType", 
                                       new String[] {
                                      "k8BitPixel",
                                      "k16BitPixel",
                                      "kRGBPixel",
                                      "k8BitBayerRedPixel",
                                      "k8BitBayerGreenInRedPixel",
                                      "k8BitBayerGreenInBluePixel",
                                      "k8BitBayerBluePixel",
                                       }), null),
                                    new StructMember("calInfo", ORB.init().create_struct_tc(
                                       WTCalibrationInfoHelper.id(), "WTCalibrationInfo", 
                                       new org.omg.CORBA.StructMember[] {
                                       new StructMember("pixelToRealWorld", ORB.init().create_struct_tc(
                                       WTOriginHelper.id(), "WTOrigin", 
                                       new org.omg.CORBA.StructMember[] {
                                       new StructMember("pt", ORB.init().create_struct_tc(
                                       WTPointHelper.id(), "WTPoint", 
                                       new org.omg.CORBA.StructMember[] {
                                       new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                       new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                         }), null),
                                       new StructMember("angle", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                         }), null),
                                       new StructMember("unitsPerPixel", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                       new StructMember("imageToPixel", ORB.init().create_struct_tc(
                                       WTOriginHelper.id(), "WTOrigin", 
                                       new org.omg.CORBA.StructMember[] {
                                       new StructMember("pt", ORB.init().create_struct_tc(
                                       WTPointHelper.id(), "WTPoint", 
                                       new org.omg.CORBA.StructMember[] {
                                       new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                       new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                         }), null),
                                       new StructMember("angle", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                         }), null),
                                       new StructMember("imageToPixelScale", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                       new StructMember("distort", ORB.init().get_primitive_tc(TCKind.tk_boolean), null),
                                       new StructMember("imageCenter", ORB.init().create_struct_tc(
                                       WTPointHelper.id(), "WTPoint", 
                                       new org.omg.CORBA.StructMember[] {
                                       new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                       new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                         }), null),
                                       new StructMember("distortToIdealX", ORB.init().create_alias_tc(
                                          CoefArrayHelper.id(), "CoefArray", 
                                          ORB.init().create_array_tc(4,    ORB.init().create_struct_tc(
                                          CoefficientsHelper.id(), "Coefficients", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("k", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("xy", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("xx", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("yy", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                            })
                                           )
                                       ), null),
                                       new StructMember("distortToIdealY", ORB.init().create_alias_tc(
                                          CoefArrayHelper.id(), "CoefArray", 
                                          ORB.init().create_array_tc(4,    ORB.init().create_struct_tc(
                                          CoefficientsHelper.id(), "Coefficients", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("k", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("xy", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("xx", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("yy", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                            })
                                           )
                                       ), null),
                                       new StructMember("idealToDistortX", ORB.init().create_alias_tc(
                                          CoefArrayHelper.id(), "CoefArray", 
                                          ORB.init().create_array_tc(4,    ORB.init().create_struct_tc(
                                          CoefficientsHelper.id(), "Coefficients", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("k", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("xy", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("xx", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("yy", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                            })
                                           )
                                       ), null),
                                       new StructMember("idealToDistortY", ORB.init().create_alias_tc(
                                          CoefArrayHelper.id(), "CoefArray", 
                                          ORB.init().create_array_tc(4,    ORB.init().create_struct_tc(
                                          CoefficientsHelper.id(), "Coefficients", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("k", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("xy", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("xx", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("yy", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                            })
                                           )
                                       ), null),
                                       new StructMember("focalLength", ORB.init().create_struct_tc(
                                          WTPointHelper.id(), "WTPoint", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                            }), null),
                                       new StructMember("distCoeffs", ORB.init().create_array_tc(5, ORB.init().get_primitive_tc(TCKind.tk_double)), null),
                                       new StructMember("idealToRWCHomography", ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.tk_double)), null),
                                       new StructMember("invIdealToRWCHomography", ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.tk_double)), null),
                                       new StructMember("currentCalPlaneIdx", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                       new StructMember("calibrationPlanes", ORB.init().create_struct_tc(
                                          WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.tk_boolean), null),
                                          new StructMember("list", ORB.init().create_alias_tc(
                                             CalibrationPlanesHelper.id(), "CalibrationPlanes", 
                                             ORB.init().create_sequence_tc(0,    ORB.init().create_struct_tc(
                                             WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", 
                                             new org.omg.CORBA.StructMember[] {
                                             new StructMember("pixelToRWCDistort", ORB.init().create_struct_tc(
                                                WTOriginHelper.id(), "WTOrigin", 
                                                new org.omg.CORBA.StructMember[] {
                                                new StructMember("pt", ORB.init().create_struct_tc(
                                                WTPointHelper.id(), "WTPoint", 
                                                new org.omg.CORBA.StructMember[] {
                                                new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                                                                   }), null),
                                                new StructMember("angle", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                                                                   }), null),
                                             new StructMember("pixelToRWCDistortScale", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                             new StructMember("realWorldYReflected", ORB.init().get_primitive_tc(TCKind.tk_boolean), null),
                                                                               })
                                              )
                                          ), null),
                                                                            }), null),
                                       new StructMember("timeStamp", ORB.init().create_struct_tc(
                                          WTDateAndTimeHelper.id(), "WTDateAndTime", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("microsecond", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                          new StructMember("second", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                          new StructMember("minute", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                          new StructMember("hour", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                          new StructMember("monthDay", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                          new StructMember("month", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                          new StructMember("year", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                          new StructMember("weekDay", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                          new StructMember("yearDay", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                          new StructMember("zoneOffset", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                          new StructMember("dstOffset", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                                                            }), null),
                                       new StructMember("rmsReprojectionError", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                       new StructMember("maxReprojectionError", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                       new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.tk_boolean), null),
                                       new StructMember("calibrationMode", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                                                         }), null),
                                    new StructMember("encoding", ORB.init().create_enum_tc(
                                       ImageEncodingHelper.id(), "ImageEncoding", 
                                       new String[] {
                                      "kLzo",
                                      "kRowMajor",
                                      "kRunLength",
                                      "kStitchedRowMajor",
                                       }), null),
                                    new StructMember("images", ORB.init().create_alias_tc(
                                       SeqOfImagesHelper.id(), "SeqOfImages", 
                                       ORB.init().create_sequence_tc(0,    ORB.init().create_struct_tc(
                                       ImagePixelsHelper.id(), "ImagePixels", 
                                       new org.omg.CORBA.StructMember[] {
                                       new StructMember("rect", ORB.init().create_struct_tc(
                                          SRectHelper.id(), "SRect", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("org", ORB.init().create_struct_tc(
                                             WTOriginHelper.id(), "WTOrigin", 
                                             new org.omg.CORBA.StructMember[] {
                                             new StructMember("pt", ORB.init().create_struct_tc(
                                                WTPointHelper.id(), "WTPoint", 
                                                new org.omg.CORBA.StructMember[] {
                                                new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                                  }), null),
                                             new StructMember("angle", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                               }), null),
                                          new StructMember("sz", ORB.init().create_struct_tc(
                                             WTSizeHelper.id(), "WTSize", 
                                             new org.omg.CORBA.StructMember[] {
                                             new StructMember("width", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                             new StructMember("height", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                               }), null),
                                                                         }), null),
                                       new StructMember("pixels", ORB.init().create_alias_tc(
                                          EncodedPixelsHelper.id(), "EncodedPixels", 
                                          ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_octet))
                                           ), null),
                                       new StructMember("pixelsUInt16", ORB.init().create_alias_tc(
                                          EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", 
                                          ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_ushort))
                                           ), null),
                                       new StructMember("pixelsUInt32", ORB.init().create_alias_tc(
                                          EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", 
                                          ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_ulong))
                                           ), null),
                                       new StructMember("pixelsRGB", ORB.init().create_alias_tc(
                                          EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", 
                                          ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_octet))
                                           ), null),
                                                                             })
                                        )
                                    ), null),
                                    new StructMember("imageName", ORB.init().create_string_tc(0), null),
                                    new StructMember("imageNum", ORB.init().get_primitive_tc(TCKind.tk_long), null),
                                    new StructMember("ipAddr", ORB.init().create_string_tc(0), null),
                                    new StructMember("ptCloud", ORB.init().create_struct_tc(
                                       WTPointCloudHelper.id(), "WTPointCloud", 
                                       new org.omg.CORBA.StructMember[] {
                                       new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.tk_boolean), null),
                                       new StructMember("width", ORB.init().get_primitive_tc(TCKind.tk_short), null),
                                       new StructMember("height", ORB.init().get_primitive_tc(TCKind.tk_short), null),
                                       new StructMember("xRange", ORB.init().create_struct_tc(
                                          WTRange1DHelper.id(), "WTRange1D", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("start", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("end", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                            }), null),
                                       new StructMember("yRange", ORB.init().create_struct_tc(
                                          WTRange1DHelper.id(), "WTRange1D", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("start", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("end", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                            }), null),
                                       new StructMember("zRange", ORB.init().create_struct_tc(
                                          WTRange1DHelper.id(), "WTRange1D", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("start", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                          new StructMember("end", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                            }), null),
                                       new StructMember("list", ORB.init().create_alias_tc(
                                          FloatListHelper.id(), "FloatList", 
                                          ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_float))
                                           ), null),
                                                                         }), null),
                                    new StructMember("intensity", ORB.init().create_struct_tc(
                                       ImagePixelsHelper.id(), "ImagePixels", 
                                       new org.omg.CORBA.StructMember[] {
                                       new StructMember("rect", ORB.init().create_struct_tc(
                                          SRectHelper.id(), "SRect", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("org", ORB.init().create_struct_tc(
                                             WTOriginHelper.id(), "WTOrigin", 
                                             new org.omg.CORBA.StructMember[] {
                                             new StructMember("pt", ORB.init().create_struct_tc(
                                                WTPointHelper.id(), "WTPoint", 
                                                new org.omg.CORBA.StructMember[] {
                                                new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                                  }), null),
                                             new StructMember("angle", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                               }), null),
                                          new StructMember("sz", ORB.init().create_struct_tc(
                                             WTSizeHelper.id(), "WTSize", 
                                             new org.omg.CORBA.StructMember[] {
                                             new StructMember("width", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                             new StructMember("height", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                               }), null),
                                                                         }), null),
                                       new StructMember("pixels", ORB.init().create_alias_tc(
                                          EncodedPixelsHelper.id(), "EncodedPixels", 
                                          ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_octet))
                                           ), null),
                                       new StructMember("pixelsUInt16", ORB.init().create_alias_tc(
                                          EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", 
                                          ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_ushort))
                                           ), null),
                                       new StructMember("pixelsUInt32", ORB.init().create_alias_tc(
                                          EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", 
                                          ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_ulong))
                                           ), null),
                                       new StructMember("pixelsRGB", ORB.init().create_alias_tc(
                                          EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", 
                                          ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_octet))
                                           ), null),
                                                                         }), null),
                                    new StructMember("is3DImage", ORB.init().get_primitive_tc(TCKind.tk_boolean), null),
                                                                      }), null),
                                 new StructMember("modelContours", ORB.init().create_struct_tc(
                                    WTContourListHelper.id(), "WTContourList", 
                                    new org.omg.CORBA.StructMember[] {
                                    new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.tk_boolean), null),
                                    new StructMember("list", ORB.init().create_alias_tc(
                                       ContourListHelper.id(), "ContourList", 
                                       ORB.init().create_sequence_tc(0,    ORB.init().create_struct_tc(
                                       WTContourHelper.id(), "WTContour", 
                                       new org.omg.CORBA.StructMember[] {
                                       new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.tk_boolean), null),
                                       new StructMember("edgels", ORB.init().create_struct_tc(
                                          WTEdgelListHelper.id(), "WTEdgelList", 
                                          new org.omg.CORBA.StructMember[] {
                                          new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.tk_boolean), null),
                                          new StructMember("list", ORB.init().create_alias_tc(
                                             EdgelListHelper.id(), "EdgelList", 
                                             ORB.init().create_sequence_tc(0,    ORB.init().create_struct_tc(
                                             WTEdgelHelper.id(), "WTEdgel", 
                                             new org.omg.CORBA.StructMember[] {
                                             new StructMember("pt", ORB.init().create_struct_tc(
                                                WTPointHelper.id(), "WTPoint", 
                                                new org.omg.CORBA.StructMember[] {
                                                new StructMember("x", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                new StructMember("y", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                                  }), null),
                                             new StructMember("vect", ORB.init().create_struct_tc(
                                                WTVectorHelper.id(), "WTVector", 
                                                new org.omg.CORBA.StructMember[] {
                                                new StructMember("xMag", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                new StructMember("yMag", ORB.init().get_primitive_tc(TCKind.tk_double), null),
                                                                                  }), null),
                                                                               })
                                              )
                                          ), null),
                                                                         }), null),
                                                                      })
                                       )
                                    ), null),
                                                                      }), null),
                                                                   });
        }
      }
    }
    // The fixed-size arrays in the calibration info carry no length of their own on the wire,
    // unlike the sequences. Each CoefArray is 4 Coefficients of 6 doubles, which is 24 doubles, so
    // the four CoefArray members take 96 doubles together. distCoeffs adds 5 doubles, and each of
    // the two homography arrays adds 9 more.
    return _type;
  }

  /**
   * Stores s in the given Any: the Any's TypeCode is set to type() first, and then s is encoded by
   * write into an output stream that the Any provides. s must be non-null because write reads its
   * fields directly. If s is null, the NullPointerException comes from write after the Any's type
   * has already been changed.
   */
  public static void insert (org.omg.CORBA.Any any, WTCircleCorrelationModel s)
  {
    // Calling type() here also triggers the one-time TypeCode build if nothing has asked for it
    // yet, so the first insert pays that cost.
    any.type(type());
    // The stream is obtained from the Any itself rather than passed in by the caller, and write
    // fills it with the six members in the order read expects.
    write(any.create_output_stream(), s);
  }

  /**
   * Decodes a WTCircleCorrelationModel from an Any by opening an input stream over its contents
   * and passing it to read. The stream is closed whether read succeeds or throws. An IOException
   * from close is rethrown as an unchecked RuntimeException carrying that exception's text, so
   * callers need no checked-exception handling.
   */
  public static WTCircleCorrelationModel extract (org.omg.CORBA.Any any)
  {
    // A fresh input stream over the Any's value, opened and closed within this method.
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    // try/finally so the stream is closed even if read throws partway through decoding.
    try {
      // The decoded value is fully built before the finally block runs, so the close happens only
      // after read has consumed everything it needs.
      return read(in);
    }
    finally {
      // Nested try because close declares IOException, which this method does not declare and so
      // cannot let escape as a checked exception.
      try {
        in.close();
      } catch(java.io.IOException ioEx) {
        // If read already threw and close then fails as well, this RuntimeException replaces the
        // read failure, because an exception thrown from a finally block discards the pending one.
        // Only the IOException's text is kept in the message, not the exception object as a cause.
        throw new RuntimeException("Unexpected exception " + ioEx.toString());
      }
    }
  }

  /**
   * Repository id of the struct in the standard IDL:<scoped name>:<version> form: module vdm, name
   * WTCircleCorrelationModel, version 1.0. type() passes this method's result as the id of the
   * top-level struct TypeCode, so the two always agree.
   */
  public static String id()
  {
    // A constant literal; editing it also changes the id inside the TypeCode, since type() calls
    // this method rather than repeating the string.
    return  "IDL:vdm/WTCircleCorrelationModel:1.0";
  }

  /**
   * Creates a new WTCircleCorrelationModel and fills it from the stream in exactly the order write
   * emits and type() declares. Each nested member is decoded by its own helper, which must consume
   * exactly its own part of the stream before the next field is read. A wrong order here would
   * shift every later field and misread the rest of the data. The stream must be positioned at the
   * start of an encoded value.
   */
  public static WTCircleCorrelationModel read (org.omg.CORBA.portable.InputStream istream)
  {
    // A new instance is created per call, so the results of separate reads are distinct top-level
    // objects.
    WTCircleCorrelationModel result = new WTCircleCorrelationModel();
    // First on the wire is the null flag, a single boolean. The remaining fields are read whatever
    // its value, because write always emits all six members.
    result.isNull = istream.read_boolean();
    // A CORBA long is a 32-bit signed value, which maps to a Java int.
    result.matchSensitivity = istream.read_long();
    // Per type(), a WTWideCircularArc is a circle (a center point and a radius) followed by start
    // angle, cover angle and width, all doubles.
    result.modelArc = WTWideCircularArcHelper.read(istream);
    // Per type(), a WTOrigin is a point followed by an angle, three doubles in total.
    result.refPt = WTOriginHelper.read(istream);
    // WTImage is by far the largest member, with calibration info, variable-length pixel
    // sequences, strings and a point cloud. Its encoded size depends on those lengths, so the
    // position where modelContours begins differs from one value to the next.
    result.trainImage = WTImageHelper.read(istream);
    // Last field: a contour list in which each contour holds an edgel list, and each edgel is a
    // point plus a vector. Nothing follows it in this struct.
    result.modelContours = WTContourListHelper.read(istream);
    // Returned fully populated; read does no range or consistency checks on the decoded values.
    return result;
  }

  /**
   * Encodes s into the stream as its six members in declaration order, the mirror image of read. s
   * must be non-null, since it is dereferenced immediately. No marker records where the struct
   * ends, so a reader must already know the layout. That is why the order here, in read and in
   * type() must change together.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, WTCircleCorrelationModel s)
  {
    // The null flag is written as plain data and does not change what follows: every other member
    // is written whatever its value.
    ostream.write_boolean(s.isNull);
    // Written as a 32-bit CORBA long; for example, a sensitivity of 75 becomes four bytes holding
    // 75 in the stream's byte order.
    ostream.write_long(s.matchSensitivity);
    // The arc, reference origin, image and contours are handed to their helpers in the same
    // sequence that read uses to decode them.
    WTWideCircularArcHelper.write(ostream, s.modelArc);
    WTOriginHelper.write(ostream, s.refPt);
    // The image goes third, after the fixed-size arc and origin, so its variable length affects
    // only where the contour list starts.
    WTImageHelper.write(ostream, s.trainImage);
    // Final member: after this call the stream holds one complete encoded
    // WTCircleCorrelationModel, appended after whatever the stream already held.
    WTContourListHelper.write(ostream, s.modelContours);
  }

}
