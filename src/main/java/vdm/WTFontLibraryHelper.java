/*
 * Describes the WTFontLibrary struct to CORBA and converts its values to and from CDR streams and
 * Any containers. type() builds the complete nested TypeCode once and caches it behind
 * double-checked locking. insert() and extract() wrap write() and read() for use with an Any.
 * read() and write() walk the struct's members in one fixed order, which is also the member order
 * declared in the TypeCode. Nested members are handed off to WTCharModelListHelper and
 * binFontHelper, so those helpers must consume exactly the bytes they produce.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

/**
 * Every member shown here is static, and the class is abstract, so it cannot be instantiated and
 * is used only through its static methods.
 */
abstract public class WTFontLibraryHelper
{
  /**
   * Holds the cached TypeCode, which stays null until the first call to type(). It is volatile so
   * that a thread reading it outside the lock sees the fully built object that another thread
   * published inside the lock, and never a half-initialised reference.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  /**
   * After the first call, this returns the same TypeCode instance on every call. A receiver
   * decodes an Any by walking this description, so its member order and kinds must match what
   * write() emits; a reordered member would make the receiver misread every field after it.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    // This unsynchronised first check lets every call after construction return at once without
    // taking the lock.
    if (_type == null)
      {
        // Locking on the class object means only one thread at a time can reach the construction
        // step.
        synchronized (WTFontLibraryHelper.class)
        {
          // The second check is needed because another thread may have finished building the
          // TypeCode while this one waited for the lock; without it the TypeCode would be built
          // again and the cached reference replaced. Nested descriptions such as WTPoint, WTOrigin
          // and ImagePixels are spelled out inline each time they occur instead of being taken
          // from the other helpers' type() methods. Each one takes its repository id from the
          // matching helper's id(). A bound of 0 in create_sequence_tc or create_string_tc means
          // the sequence or string has no bound, while create_array_tc(4, ...) and
          // create_array_tc(9, ...) declare fixed lengths. The kind codes agree with the stream
          // calls below: isNull and useHW are read with read_boolean and declared with code 8, and
          // minCharArea through resolution and fontSize are read with read_long and declared with
          // code 3.
          if (_type == null)
            _type = ORB.init().create_struct_tc(id (),
                                                "WTFontLibrary",
                                                new StructMember[] {
              new StructMember ("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
              new StructMember ("charModList", ORB.init().create_struct_tc(vdm.WTCharModelListHelper.id (),"WTCharModelList",new StructMember[] {
                new StructMember ( "isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null ) ,
                new StructMember ( "list", ORB.init().create_alias_tc(vdm.CharModelListHelper.id(), "CharModelList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(vdm.CharModelHelper.id(), "CharModel", new StructMember [] {
                  new StructMember ( "name", ORB.init().create_string_tc( 0 ),null),
                  new StructMember ( "image", ORB.init().create_struct_tc(vdm.WTImageHelper.id(),"WTImage",new StructMember[] {
                    new StructMember ( "isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null ),
                    new StructMember ( "imageID", ORB.init().get_primitive_tc(TCKind.from_int(5)),null),
                    new StructMember ( "width", ORB.init().get_primitive_tc(TCKind.from_int(2)),null),
                    new StructMember ( "height", ORB.init().get_primitive_tc(TCKind.from_int(2)),null),
                    new StructMember ( "pixType", ORB.init().create_enum_tc(vdm.PixelTypeHelper.id(),"PixelType",new String[] {"k8BitPixel","k16BitPixel","kRGBPixel","k8BitBayerRedPixel"
                      ,"k8BitBayerGreenInRedPixel" ,"k8BitBayerGreenInBluePixel" ,"k8BitBayerBluePixel"}),null),
                    new StructMember ( "calInfo", ORB.init().create_struct_tc(vdm.WTCalibrationInfoHelper.id(),"WTCalibrationInfo",new StructMember[] {
                      new StructMember ( "pixelToRealWorld", ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new StructMember[] {
                        new StructMember ( "pt", ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new StructMember[] {
                          new StructMember ( "x", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                          new StructMember ( "y", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                        }), null),
                        new StructMember ( "angle", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                      }), null),
                      new StructMember ( "unitsPerPixel", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                      new StructMember ( "imageToPixel", ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new StructMember[] {
                        new StructMember ( "pt", ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new StructMember[] {
                          new StructMember ( "x", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                          new StructMember ( "y", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                        }), null),
                        new StructMember ( "angle", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                      }), null),
                      new StructMember ( "imageToPixelScale", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                      new StructMember ( "distort", ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
                      new StructMember ( "imageCenter", ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new StructMember[] {
                        new StructMember ( "x", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "y", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                      }), null),
                      new StructMember ( "distortToIdealX", ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember [] {
                        new StructMember ( "k", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "x", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "y", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "xy", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "xx", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "yy", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                      }))),null),
                      new StructMember ( "distortToIdealY", ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember [] {
                        new StructMember ( "k", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "x", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "y", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "xy", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "xx", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "yy", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                      }))),null),
                      new StructMember ( "idealToDistortX", ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember [] {
                        new StructMember ( "k", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "x", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "y", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "xy", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "xx", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "yy", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                      }))),null),
                      new StructMember ( "idealToDistortY", ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember [] {
                        new StructMember ( "k", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "x", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "y", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "xy", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "xx", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "yy", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                      }))),null),
                      new StructMember ( "focalLength", ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new StructMember[] {
                        new StructMember ( "x", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "y", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                      }), null),
                      new StructMember ( "distCoeffs", ORB.init().create_array_tc(5,ORB.init().get_primitive_tc(TCKind.from_int(7))),null),
                      new StructMember ( "idealToRWCHomography", ORB.init().create_array_tc(9,ORB.init().get_primitive_tc(TCKind.from_int(7))),null),
                      new StructMember ( "invIdealToRWCHomography" , ORB.init().create_array_tc(9,ORB.init().get_primitive_tc(TCKind.from_int(7))),null),
                      new StructMember ( "currentCalPlaneIdx", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                      new StructMember ( "calibrationPlanes", ORB.init().create_struct_tc(vdm.WTCalibrationPlanesHelper.id(),"WTCalibrationPlanes",new StructMember[] {
                        new StructMember ( "isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
                        new StructMember ( "list", ORB.init().create_alias_tc(vdm.CalibrationPlanesHelper.id(), "CalibrationPlanes", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(vdm.WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new StructMember [] {
                          new StructMember ( "pixelToRWCDistort", ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new StructMember[] {
                            new StructMember ( "pt", ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new StructMember[] {
                              new StructMember ( "x", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                              new StructMember ( "y", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                            }),null),
                            new StructMember ( "angle", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                          }),null),
                          new StructMember ( "pixelToRWCDistortScale", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                          new StructMember ( "realWorldYReflected", ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
                        }))), null) ,
                      }), null),
                      new StructMember ( "timeStamp", ORB.init().create_struct_tc(vdm.WTDateAndTimeHelper.id(),"WTDateAndTime",new StructMember[] {
                        new StructMember ( "microsecond", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                        new StructMember ( "second", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                        new StructMember ( "minute", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                        new StructMember ( "hour", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                        new StructMember ( "monthDay", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                        new StructMember ( "month", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                        new StructMember ( "year", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                        new StructMember ( "weekDay", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                        new StructMember ( "yearDay", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                        new StructMember ( "zoneOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                        new StructMember ( "dstOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)),null)
                      }), null),
                      new StructMember ( "rmsReprojectionError",ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                      new StructMember ( "maxReprojectionError",ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                      new StructMember ( "isNull",ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                      new StructMember ( "calibrationMode",ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                    }), null),
                    new StructMember ( "encoding", ORB.init().create_enum_tc(vdm.ImageEncodingHelper.id(),"ImageEncoding",new String[] {"kLzo","kRowMajor","kRunLength","kStitchedRowMajor"}),null),
                    new StructMember ( "images", ORB.init().create_alias_tc(vdm.SeqOfImagesHelper.id(), "SeqOfImages", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(vdm.ImagePixelsHelper.id(), "ImagePixels", new StructMember [] {
                      new StructMember ( "rect",ORB.init().create_struct_tc(vdm.SRectHelper.id(),"SRect",new StructMember[]{
                        new StructMember ( "org",ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new StructMember[] {
                          new StructMember ( "pt", ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new StructMember[] {
                            new StructMember ( "x", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                            new StructMember ( "y", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)}),null),
                          new StructMember ( "angle", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)}),null),
                        new StructMember ( "sz",ORB.init().create_struct_tc(vdm.WTSizeHelper.id(),"WTSize",new StructMember[] {
                          new StructMember ( "width", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                          new StructMember ( "height", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)}),null)}),null),
                      new StructMember ( "pixels", ORB.init().create_alias_tc(vdm.EncodedPixelsHelper.id(), "EncodedPixels", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
                      new StructMember ( "pixelsUInt16", ORB.init().create_alias_tc(vdm.EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null),
                      new StructMember ( "pixelsUInt32", ORB.init().create_alias_tc(vdm.EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null),
                      new StructMember ( "pixelsRGB", ORB.init().create_alias_tc(vdm.EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)
                    }))), null),
                    new StructMember ( "imageName",ORB.init().create_string_tc(0),null),
                    new StructMember ( "imageNum",ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                    new StructMember ( "ipAddr",ORB.init().create_string_tc(0),null),
                    new StructMember ( "ptCloud", ORB.init().create_struct_tc(vdm.WTPointCloudHelper.id(),"WTPointCloud",new StructMember[] {
                      new StructMember ( "isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
                      new StructMember ( "width", ORB.init().get_primitive_tc(TCKind.from_int(2)),null),
                      new StructMember ( "height", ORB.init().get_primitive_tc(TCKind.from_int(2)),null),
                      new StructMember ( "xRange", ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(),"WTRange1D",new StructMember[] {
                        new StructMember ( "start", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "end", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                      }),null),
                      new StructMember ( "yRange", ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(),"WTRange1D",new StructMember[] {
                        new StructMember ( "start", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "end", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)
                      }),null),
                      new StructMember ( "zRange", ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(),"WTRange1D",new StructMember[] {
                        new StructMember ( "start", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                        new StructMember ( "end", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)}),null),
                      new StructMember ( "list", ORB.init().create_alias_tc(vdm.FloatListHelper.id(), "FloatList", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(6)))), null)}),null),
                    new StructMember ( "intensity", ORB.init().create_struct_tc(vdm.ImagePixelsHelper.id(), "ImagePixels", new StructMember [] {
                      new StructMember ( "rect",ORB.init().create_struct_tc(vdm.SRectHelper.id(),"SRect",new StructMember[] {
                        new StructMember ( "org",ORB.init().create_struct_tc(vdm.WTOriginHelper.id(),"WTOrigin",new StructMember[] {
                          new StructMember ( "pt", ORB.init().create_struct_tc(vdm.WTPointHelper.id(),"WTPoint",new StructMember[] {
                            new StructMember ( "x", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                            new StructMember ( "y", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)}),null),
                          new StructMember ( "angle", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)}),null),
                        new StructMember ( "sz",ORB.init().create_struct_tc(vdm.WTSizeHelper.id(),"WTSize",new StructMember[] {
                          new StructMember ( "width", ORB.init().get_primitive_tc(TCKind.from_int(7)),null),
                          new StructMember ( "height", ORB.init().get_primitive_tc(TCKind.from_int(7)),null)}),null)}),null),
                      new StructMember ( "pixels", ORB.init().create_alias_tc(vdm.EncodedPixelsHelper.id(), "EncodedPixels", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
                      new StructMember ( "pixelsUInt16", ORB.init().create_alias_tc(vdm.EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null),
                      new StructMember ( "pixelsUInt32", ORB.init().create_alias_tc(vdm.EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null),
                      new StructMember ( "pixelsRGB", ORB.init().create_alias_tc(vdm.EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)
                    }), null),
                    new StructMember ( "is3DImage", ORB.init().get_primitive_tc(TCKind.from_int(8)),null)
                  }), null),
                  new StructMember ( "loThresh", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                  new StructMember ( "hiThresh", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                  new StructMember ( "minArea", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
                  new StructMember ( "golden", ORB.init().get_primitive_tc(TCKind.from_int(8)),null)
                }))), null)
              }), null),
              new StructMember ( "minCharArea", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
              new StructMember ( "maxCharArea", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
              new StructMember ( "minGap", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
              new StructMember ( "spotSize", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
              new StructMember ( "normalRead", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
              new StructMember ( "relaxedRead", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
              new StructMember ( "lineWidth", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
              new StructMember ( "resolution", ORB.init().get_primitive_tc(TCKind.from_int(3)),null),
              new StructMember ( "useHW", ORB.init().get_primitive_tc(TCKind.from_int(8)),null),
              new StructMember ( "packedlib",ORB.init().create_alias_tc(binFontHelper.id(), "binFont", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
              new StructMember ( "fontSize", ORB.init().get_primitive_tc(TCKind.from_int(3)),null)

                } );
        }
      }
    // After construction, the cached reference is returned without locking.
    return _type;
  }

  /**
   * Marks the Any with this struct's TypeCode and then marshals that value into an output stream
   * obtained from the Any, going through write(). Because write() dereferences the value, passing
   * null for that throws a NullPointerException after the type has already been set.
   */
  public static void insert (org.omg.CORBA.Any a, WTFontLibrary that)
  {
    // The type is set first, so the Any carries the WTFontLibrary description before any of the
    // value's bytes are written.
    a.type (type ());
    // The value is written through the same write() that other callers use, so data in an Any has
    // the same field order as data on any other stream.
    write (a.create_output_stream (), that);
  }

  /**
   * Decodes the Any's contents with read() without comparing a.type() against type(). The caller
   * must therefore know that the Any holds a WTFontLibrary; otherwise the bytes are read as this
   * layout no matter what they really are.
   */
  public static WTFontLibrary extract (org.omg.CORBA.Any a)
  {
    // The input stream comes from the Any itself and is owned by this method, so it is closed here
    // on every path.
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    // The try/finally closes the stream whether read() returns normally or throws partway through
    // the struct.
    try {
      // On success the freshly built value is returned, and the stream is closed before control
      // reaches the caller.
      return read (in);
    } finally {
      // If read() has already thrown and close() then fails as well, Java's finally semantics let
      // the RuntimeException raised below replace the original exception.
      try {
        // close() is declared to throw the checked java.io.IOException, so it has to be caught
        // here, because extract() declares no checked exceptions.
        in.close ();
      } catch (java.io.IOException ex) {
        // The IOException is rethrown unchecked, and only its toString() text is kept in the
        // message; no cause is attached, so the original stack trace is lost.
        throw new RuntimeException("Unexpected exception " + ex.toString());
      }
    }
  }

  /**
   * Returns the repository id that type() passes as the first argument of create_struct_tc, so the
   * id and the TypeCode always name the same struct.
   */
  public static String id ()
  {
    // The id is a constant literal, so every call returns the same string.
    return "IDL:vdm/WTFontLibrary:1.0";
  }

  /**
   * Builds a new WTFontLibrary on every call and fills it strictly in the order used by write().
   * Since CDR carries no field names, swapping any two reads here would shift every later value.
   * For example, exchanging minGap and spotSize would quietly swap their values without raising
   * any error.
   */
  public static WTFontLibrary read (org.omg.CORBA.portable.InputStream istream)
  {
    WTFontLibrary value = new WTFontLibrary ();
    // isNull is read as a plain flag, and the rest of the layout is read after it whatever its
    // value, matching write().
    value.isNull = istream.read_boolean ();
    // The whole nested character-model list is consumed by its helper before the scalar settings
    // that follow can be read, so that helper must read exactly what its write counterpart wrote.
    value.charModList = WTCharModelListHelper.read (istream);
    // read_long reads a 32-bit CORBA long into a Java int; the next seven reads continue the same
    // run of integer settings in declared order.
    value.minCharArea = istream.read_long ();
    value.maxCharArea = istream.read_long ();
    value.minGap = istream.read_long ();
    value.spotSize = istream.read_long ();
    value.normalRead = istream.read_long ();
    value.relaxedRead = istream.read_long ();
    value.lineWidth = istream.read_long ();
    value.resolution = istream.read_long ();
    // useHW is a boolean that sits between the integer settings and the packed library, so its
    // position here must match write().
    value.useHW = istream.read_boolean ();
    // packedlib is decoded by binFontHelper, which the TypeCode declares as an alias over an
    // unbounded sequence of kind-10 elements.
    value.packedlib = binFontHelper.read (istream);
    // fontSize comes last in the layout; read() stops here and consumes nothing more from the
    // stream.
    value.fontSize = istream.read_long ();
    return value;
  }

  /**
   * Marshals the value field by field, in the same order that read() expects and that the TypeCode
   * declares. A null value throws a NullPointerException on the first field, before anything is
   * written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, WTFontLibrary value)
  {
    // isNull is written as an ordinary flag. No field below is skipped when it is true, so readers
    // always receive the full layout.
    ostream.write_boolean (value.isNull);
    // The nested list is written entirely by WTCharModelListHelper before any of the scalar
    // settings, which mirrors the read order.
    WTCharModelListHelper.write (ostream, value.charModList);
    // Each write_long emits a 32-bit value. This group runs from minCharArea through resolution
    // and must keep the same order as the reads in read().
    ostream.write_long (value.minCharArea);
    ostream.write_long (value.maxCharArea);
    ostream.write_long (value.minGap);
    ostream.write_long (value.spotSize);
    ostream.write_long (value.normalRead);
    ostream.write_long (value.relaxedRead);
    ostream.write_long (value.lineWidth);
    ostream.write_long (value.resolution);
    // useHW is written between resolution and packedlib, matching its position in read() and in
    // the TypeCode.
    ostream.write_boolean (value.useHW);
    // The packed binary library goes through binFontHelper, whose encoding has to match
    // binFontHelper.read for the fontSize field after it to line up.
    binFontHelper.write (ostream, value.packedlib);
    // fontSize is the final field; anything written after it would not be consumed by read().
    ostream.write_long (value.fontSize);
  }

}
