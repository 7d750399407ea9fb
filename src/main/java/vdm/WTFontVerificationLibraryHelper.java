/*
 * Converts WTFontVerificationLibrary values to and from CORBA marshalled form and describes their
 * layout as a TypeCode, following the IDL helper pattern. The write and read methods handle the
 * struct field by field. Each emits or consumes the isNull flag as a boolean, then hands the
 * charContourModList field to WTCharContourModelListHelper, so both directions must visit the
 * fields in the same order. The type method lazily builds one shared TypeCode whose member order
 * matches that stream order. The insert and extract methods wrap the same marshalling around a
 * CORBA Any, and the class keeps no state apart from that cached TypeCode.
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
 * Declared abstract with only static members, so it serves as a home for marshalling functions and
 * cannot be instantiated itself. Every method takes the value, stream or Any as an argument and
 * keeps no per-call state. The only shared state is the cached TypeCode in _type, which every
 * caller of type sees, insert included. A change to the fields of WTFontVerificationLibrary has to
 * be made in three places that are kept in step here: read, write and the member list built in
 * type. If they disagree, the stream and the TypeCode describe different layouts.
 */
abstract public class WTFontVerificationLibraryHelper
{
  /**
   * Cache for the TypeCode built by type, which is null until the first successful build. It is
   * volatile so that a thread seeing a non-null reference in the unlocked first check also sees
   * the fully constructed TypeCode behind it. Without volatile, the double-checked locking in type
   * could publish the reference before the object it names is complete. The field is only ever
   * assigned once, from null to the finished TypeCode, and is never reset. So every later call
   * returns the same instance for as long as the class stays loaded.
   */
  private static volatile TypeCode _type = null;
  /**
   * Returns the TypeCode describing WTFontVerificationLibrary, building it on first use and
   * reusing it afterwards. The result is a struct TypeCode with the repository ID from id(), the
   * name WTFontVerificationLibrary and two members in stream order: isNull, then
   * charContourModList. The nested member types are spelled out in full here rather than fetched
   * from the other helpers' type methods. Only those helpers' id methods are called, so the
   * repository IDs stay consistent with them while the structure itself is fixed in this method.
   * The build makes a great many ORB calls, which is why the result is cached.
   */
  public static TypeCode type()
  {
    // First check, without the lock: once _type is set, callers return at once and never take the
    // class monitor, so locking costs anything only while the TypeCode has not yet been built. A
    // thread that sees null here builds nothing yet; it moves on to the locked section, where the
    // check is repeated before any construction happens.
    if (_type == null)
    {
      // Locks on the class object, the same monitor a static synchronized method of this class
      // would use. Only one thread at a time can run the construction, so concurrent first callers
      // do not each create a separate TypeCode and race to store it. Threads that arrive while
      // another holds the lock wait here. Once admitted, they find _type already set by the time
      // they reach the second check, provided the earlier build completed without throwing.
      synchronized (WTFontVerificationLibraryHelper.class)
      {
        // Second check, under the lock: a thread that waited for the monitor finds _type already
        // assigned by the thread that held it, and skips the build. Without this repeat, every
        // thread that passed the first check before the assignment would construct and store its
        // own TypeCode, and callers could receive different instances. With it, at most one
        // successful construction happens per loaded class. If construction throws, _type stays
        // null, the exception leaves type, and the next caller tries again from the start.
        if (_type == null)
        {
        // Builds the whole nested TypeCode in one expression, with the no-argument ORB.init()
        // singleton serving only as a TypeCode factory. TCKind.from_int maps standard kind
        // numbers: 2 short, 3 long, 4 unsigned short, 5 unsigned long, 6 float, 7 double, 8
        // boolean, 10 octet. A bound of 0 in create_sequence_tc and create_string_tc means
        // unbounded, while create_array_tc fixes the length. For example, each CoefArray holds 4
        // Coefficients of 6 doubles, which is 24 doubles, and the four such calibration fields
        // come to 96. Nothing is assigned to _type until the whole expression has succeeded.
        _type = ORB.init().create_struct_tc( id(), "WTFontVerificationLibrary", new StructMember[] {
        new StructMember(
        "isNull",
        ORB.init().get_primitive_tc(TCKind.from_int(8)),
        null
        )
        , new StructMember(
        "charContourModList",
        ORB.init().create_struct_tc(
          vdm.WTCharContourModelListHelper.id(),
          "WTCharContourModelList",
          new StructMember[] {
            new StructMember(
            "isNull",
            ORB.init().get_primitive_tc(TCKind.from_int(8)),
            null
            )
            , new StructMember(
            "list",
            ORB.init().create_alias_tc(
              vdm.CharContourModelListHelper.id(),
              "CharContourModelList",
              ORB.init().create_sequence_tc( 0, ORB.init().create_struct_tc(
                vdm.CharContourModelHelper.id(),
                "CharContourModel",
                new StructMember[] {
                  new StructMember(
                  "name",
                  ORB.init().create_string_tc( 0 ),
                  null
                  )
                  , new StructMember(
                  "image",
                  ORB.init().create_struct_tc(
                    vdm.WTImageHelper.id(),
                    "WTImage",
                    new StructMember[] {
                      new StructMember(
                      "isNull",
                      ORB.init().get_primitive_tc(TCKind.from_int(8)),
                      null
                      )
                      , new StructMember(
                      "imageID",
                      ORB.init().get_primitive_tc(TCKind.from_int(5)),
                      null
                      )
                      , new StructMember(
                      "width",
                      ORB.init().get_primitive_tc(TCKind.from_int(2)),
                      null
                      )
                      , new StructMember(
                      "height",
                      ORB.init().get_primitive_tc(TCKind.from_int(2)),
                      null
                      )
                      , new StructMember(
                      "pixType",
                      ORB.init().create_enum_tc( vdm.PixelTypeHelper.id(),
                      "PixelType", new String[] {
                        "k8BitPixel",
                        "k16BitPixel",
                        "kRGBPixel",
                        "k8BitBayerRedPixel",
                        "k8BitBayerGreenInRedPixel",
                        "k8BitBayerGreenInBluePixel",
                        "k8BitBayerBluePixel"
                      }
                      ) ,
                      null
                      )
                      , new StructMember(
                      "calInfo",
                      ORB.init().create_struct_tc(
                        vdm.WTCalibrationInfoHelper.id(),
                        "WTCalibrationInfo",
                        new StructMember[] {
                          new StructMember(
                          "pixelToRealWorld",
                          ORB.init().create_struct_tc(
                            vdm.WTOriginHelper.id(),
                            "WTOrigin",
                            new StructMember[] {
                              new StructMember(
                              "pt",
                              ORB.init().create_struct_tc(
                                vdm.WTPointHelper.id(),
                                "WTPoint",
                                new StructMember[] {
                                  new StructMember(
                                  "x",
                                  ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                  null
                                  )
                                  , new StructMember(
                                  "y",
                                  ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                  null
                                  )
                                      }),
                              null
                              )
                              , new StructMember(
                              "angle",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                              )
                            }),
                          null
                          )
                          , new StructMember(
                          "unitsPerPixel",
                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                          null
                          )
                          , new StructMember(
                          "imageToPixel",
                          ORB.init().create_struct_tc(
                            vdm.WTOriginHelper.id(),
                            "WTOrigin",
                            new StructMember[] {
                              new StructMember(
                              "pt",
                              ORB.init().create_struct_tc(
                                vdm.WTPointHelper.id(),
                                "WTPoint",
                                new StructMember[] {
                                  new StructMember(
                                  "x",
                                  ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                  null
                                  )
                                  , new StructMember(
                                  "y",
                                  ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                  null
                                  )
                                      }),
                              null
                              )
                              , new StructMember(
                              "angle",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                              )
                            }),
                          null
                          )
                          , new StructMember(
                          "imageToPixelScale",
                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                          null
                          )
                          , new StructMember(
                          "distort",
                          ORB.init().get_primitive_tc(TCKind.from_int(8)),
                          null
                          )
                          , new StructMember(
                          "imageCenter",
                          ORB.init().create_struct_tc(
                            vdm.WTPointHelper.id(),
                            "WTPoint",
                            new StructMember[] {
                              new StructMember(
                              "x",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                              )
                              , new StructMember(
                              "y",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                              )
                                  }),
                          null
                          )
                          , new StructMember(
                          "distortToIdealX",
                          ORB.init().create_alias_tc(
                            vdm.CoefArrayHelper.id(),
                            "CoefArray",
                            ORB.init().create_array_tc( 4, ORB.init().create_struct_tc(
                              vdm.CoefficientsHelper.id(),
                              "Coefficients",
                              new StructMember[] {
                                new StructMember(
                                "k",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "x",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "y",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "xy",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "xx",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "yy",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                    })
                              )

                            ),
                          null
                          )
                          , new StructMember(
                          "distortToIdealY",
                          ORB.init().create_alias_tc(
                            vdm.CoefArrayHelper.id(),
                            "CoefArray",
                            ORB.init().create_array_tc( 4, ORB.init().create_struct_tc(
                              vdm.CoefficientsHelper.id(),
                              "Coefficients",
                              new StructMember[] {
                                new StructMember(
                                "k",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "x",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "y",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "xy",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "xx",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "yy",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                    })
                              )

                            ),
                          null
                          )
                          , new StructMember(
                          "idealToDistortX",
                          ORB.init().create_alias_tc(
                            vdm.CoefArrayHelper.id(),
                            "CoefArray",
                            ORB.init().create_array_tc( 4, ORB.init().create_struct_tc(
                              vdm.CoefficientsHelper.id(),
                              "Coefficients",
                              new StructMember[] {
                                new StructMember(
                                "k",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "x",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "y",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "xy",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "xx",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "yy",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                    })
                              )

                            ),
                          null
                          )
                          , new StructMember(
                          "idealToDistortY",
                          ORB.init().create_alias_tc(
                            vdm.CoefArrayHelper.id(),
                            "CoefArray",
                            ORB.init().create_array_tc( 4, ORB.init().create_struct_tc(
                              vdm.CoefficientsHelper.id(),
                              "Coefficients",
                              new StructMember[] {
                                new StructMember(
                                "k",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "x",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "y",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "xy",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "xx",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "yy",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                    })
                              )

                            ),
                          null
                          )
                          , new StructMember(
                          "focalLength",
                          ORB.init().create_struct_tc(
                            vdm.WTPointHelper.id(),
                            "WTPoint",
                            new StructMember[] {
                              new StructMember(
                              "x",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                              )
                              , new StructMember(
                              "y",
                              ORB.init().get_primitive_tc(TCKind.from_int(7)),
                              null
                              )
                                  }),
                          null
                          )
                          , new StructMember(
                          "distCoeffs",
                          ORB.init().create_array_tc( 5, ORB.init().get_primitive_tc(TCKind.from_int(7)) ),
                          null
                          )
                          , new StructMember(
                          "idealToRWCHomography",
                          ORB.init().create_array_tc( 9, ORB.init().get_primitive_tc(TCKind.from_int(7)) ),
                          null
                          )
                          , new StructMember(
                          "invIdealToRWCHomography",
                          ORB.init().create_array_tc( 9, ORB.init().get_primitive_tc(TCKind.from_int(7)) ),
                          null
                          )
                          , new StructMember(
                          "currentCalPlaneIdx",
                          ORB.init().get_primitive_tc(TCKind.from_int(3)),
                          null
                          )
                          , new StructMember(
                          "calibrationPlanes",
                          ORB.init().create_struct_tc(
                            vdm.WTCalibrationPlanesHelper.id(),
                            "WTCalibrationPlanes",
                            new StructMember[] {
                              new StructMember(
                              "isNull",
                              ORB.init().get_primitive_tc(TCKind.from_int(8)),
                              null
                              )
                              , new StructMember(
                              "list",
                              ORB.init().create_alias_tc(
                                vdm.CalibrationPlanesHelper.id(),
                                "CalibrationPlanes",
                                ORB.init().create_sequence_tc( 0, ORB.init().create_struct_tc(
                                  vdm.WTCalibrationPlaneRWCHelper.id(),
                                  "WTCalibrationPlaneRWC",
                                  new StructMember[] {
                                    new StructMember(
                                    "pixelToRWCDistort",
                                    ORB.init().create_struct_tc(
                                      vdm.WTOriginHelper.id(),
                                      "WTOrigin",
                                      new StructMember[] {
                                        new StructMember(
                                        "pt",
                                        ORB.init().create_struct_tc(
                                          vdm.WTPointHelper.id(),
                                          "WTPoint",
                                          new StructMember[] {
                                            new StructMember(
                                            "x",
                                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                            null
                                            )
                                            , new StructMember(
                                            "y",
                                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                            null
                                            )
                                                }),
                                        null
                                        )
                                        , new StructMember(
                                        "angle",
                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                        null
                                        )
                                      }),
                                    null
                                    )
                                    , new StructMember(
                                    "pixelToRWCDistortScale",
                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                    null
                                    )
                                    , new StructMember(
                                    "realWorldYReflected",
                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                    null
                                    )
                                        })
                                  )

                                ),
                              null
                              )
                                  }),
                          null
                          )
                          , new StructMember(
                          "timeStamp",
                          ORB.init().create_struct_tc(
                            vdm.WTDateAndTimeHelper.id(),
                            "WTDateAndTime",
                            new StructMember[] {
                              new StructMember(
                              "microsecond",
                              ORB.init().get_primitive_tc(TCKind.from_int(3)),
                              null
                              )
                              , new StructMember(
                              "second",
                              ORB.init().get_primitive_tc(TCKind.from_int(3)),
                              null
                              )
                              , new StructMember(
                              "minute",
                              ORB.init().get_primitive_tc(TCKind.from_int(3)),
                              null
                              )
                              , new StructMember(
                              "hour",
                              ORB.init().get_primitive_tc(TCKind.from_int(3)),
                              null
                              )
                              , new StructMember(
                              "monthDay",
                              ORB.init().get_primitive_tc(TCKind.from_int(3)),
                              null
                              )
                              , new StructMember(
                              "month",
                              ORB.init().get_primitive_tc(TCKind.from_int(3)),
                              null
                              )
                              , new StructMember(
                              "year",
                              ORB.init().get_primitive_tc(TCKind.from_int(3)),
                              null
                              )
                              , new StructMember(
                              "weekDay",
                              ORB.init().get_primitive_tc(TCKind.from_int(3)),
                              null
                              )
                              , new StructMember(
                              "yearDay",
                              ORB.init().get_primitive_tc(TCKind.from_int(3)),
                              null
                              )
                              , new StructMember(
                              "zoneOffset",
                              ORB.init().get_primitive_tc(TCKind.from_int(3)),
                              null
                              )
                              , new StructMember(
                              "dstOffset",
                              ORB.init().get_primitive_tc(TCKind.from_int(3)),
                              null
                              )
                                  }),
                          null
                          )
                          , new StructMember(
                          "rmsReprojectionError",
                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                          null
                          )
                          , new StructMember(
                          "maxReprojectionError",
                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                          null
                          )
                          , new StructMember(
                          "isNull",
                          ORB.init().get_primitive_tc(TCKind.from_int(8)),
                          null
                          )
                          , new StructMember(
                          "calibrationMode",
                          ORB.init().get_primitive_tc(TCKind.from_int(3)),
                          null
                          )
                              }),
                      null
                      )
                      , new StructMember(
                      "encoding",
                      ORB.init().create_enum_tc( vdm.ImageEncodingHelper.id(),
                      "ImageEncoding", new String[] {
                        "kLzo",
                        "kRowMajor",
                        "kRunLength",
                        "kStitchedRowMajor"
                      }
                      ) ,
                      null
                      )
                      , new StructMember(
                      "images",
                      ORB.init().create_alias_tc(
                        vdm.SeqOfImagesHelper.id(),
                        "SeqOfImages",
                        ORB.init().create_sequence_tc( 0, ORB.init().create_struct_tc(
                          vdm.ImagePixelsHelper.id(),
                          "ImagePixels",
                          new StructMember[] {
                            new StructMember(
                            "rect",
                            ORB.init().create_struct_tc(
                              vdm.SRectHelper.id(),
                              "SRect",
                              new StructMember[] {
                                new StructMember(
                                "org",
                                ORB.init().create_struct_tc(
                                  vdm.WTOriginHelper.id(),
                                  "WTOrigin",
                                  new StructMember[] {
                                    new StructMember(
                                    "pt",
                                    ORB.init().create_struct_tc(
                                      vdm.WTPointHelper.id(),
                                      "WTPoint",
                                      new StructMember[] {
                                        new StructMember(
                                        "x",
                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                        null
                                        )
                                        , new StructMember(
                                        "y",
                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                        null
                                        )
                                            }),
                                    null
                                    )
                                    , new StructMember(
                                    "angle",
                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                    null
                                    )
                                  }),
                                null
                                )
                                , new StructMember(
                                "sz",
                                ORB.init().create_struct_tc(
                                  vdm.WTSizeHelper.id(),
                                  "WTSize",
                                  new StructMember[] {
                                    new StructMember(
                                    "width",
                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                    null
                                    )
                                    , new StructMember(
                                    "height",
                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                    null
                                    )
                                        }),
                                null
                                )
                                    }),
                            null
                            )
                            , new StructMember(
                            "pixels",
                            ORB.init().create_alias_tc(
                              vdm.EncodedPixelsHelper.id(),
                              "EncodedPixels",
                              ORB.init().create_sequence_tc( 0, ORB.init().get_primitive_tc(TCKind.from_int(10)) )

                              ),
                            null
                            )
                            , new StructMember(
                            "pixelsUInt16",
                            ORB.init().create_alias_tc(
                              vdm.EncodedPixelsUInt16Helper.id(),
                              "EncodedPixelsUInt16",
                              ORB.init().create_sequence_tc( 0, ORB.init().get_primitive_tc(TCKind.from_int(4)) )

                              ),
                            null
                            )
                            , new StructMember(
                            "pixelsUInt32",
                            ORB.init().create_alias_tc(
                              vdm.EncodedPixelsUInt32Helper.id(),
                              "EncodedPixelsUInt32",
                              ORB.init().create_sequence_tc( 0, ORB.init().get_primitive_tc(TCKind.from_int(5)) )

                              ),
                            null
                            )
                            , new StructMember(
                            "pixelsRGB",
                            ORB.init().create_alias_tc(
                              vdm.EncodedPixelsRGBHelper.id(),
                              "EncodedPixelsRGB",
                              ORB.init().create_sequence_tc( 0, ORB.init().get_primitive_tc(TCKind.from_int(10)) )

                              ),
                            null
                            )
                          })
                        )

                      ),
                    null
                    )
                    , new StructMember(
                    "imageName",
                    ORB.init().create_string_tc( 0 ),
                    null
                    )
                    , new StructMember(
                    "imageNum",
                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                    null
                    )
                    , new StructMember(
                    "ipAddr",
                    ORB.init().create_string_tc( 0 ),
                    null
                    )
                    , new StructMember(
                    "ptCloud",
                    ORB.init().create_struct_tc(
                      vdm.WTPointCloudHelper.id(),
                      "WTPointCloud",
                      new StructMember[] {
                        new StructMember(
                        "isNull",
                        ORB.init().get_primitive_tc(TCKind.from_int(8)),
                        null
                        )
                        , new StructMember(
                        "width",
                        ORB.init().get_primitive_tc(TCKind.from_int(2)),
                        null
                        )
                        , new StructMember(
                        "height",
                        ORB.init().get_primitive_tc(TCKind.from_int(2)),
                        null
                        )
                        , new StructMember(
                        "xRange",
                        ORB.init().create_struct_tc(
                          vdm.WTRange1DHelper.id(),
                          "WTRange1D",
                          new StructMember[] {
                            new StructMember(
                            "start",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null
                            )
                            , new StructMember(
                            "end",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null
                            )
                                }),
                        null
                        )
                        , new StructMember(
                        "yRange",
                        ORB.init().create_struct_tc(
                          vdm.WTRange1DHelper.id(),
                          "WTRange1D",
                          new StructMember[] {
                            new StructMember(
                            "start",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null
                            )
                            , new StructMember(
                            "end",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null
                            )
                                }),
                        null
                        )
                        , new StructMember(
                        "zRange",
                        ORB.init().create_struct_tc(
                          vdm.WTRange1DHelper.id(),
                          "WTRange1D",
                          new StructMember[] {
                            new StructMember(
                            "start",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null
                            )
                            , new StructMember(
                            "end",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null
                            )
                                }),
                        null
                        )
                        , new StructMember(
                        "list",
                        ORB.init().create_alias_tc(
                          vdm.FloatListHelper.id(),
                          "FloatList",
                          ORB.init().create_sequence_tc( 0, ORB.init().get_primitive_tc(TCKind.from_int(6)) )

                          ),
                        null
                        )
                            }),
                    null
                    )
                    , new StructMember(
                    "intensity",
                    ORB.init().create_struct_tc(
                      vdm.ImagePixelsHelper.id(),
                      "ImagePixels",
                      new StructMember[] {
                        new StructMember(
                        "rect",
                        ORB.init().create_struct_tc(
                          vdm.SRectHelper.id(),
                          "SRect",
                          new StructMember[] {
                            new StructMember(
                            "org",
                            ORB.init().create_struct_tc(
                              vdm.WTOriginHelper.id(),
                              "WTOrigin",
                              new StructMember[] {
                                new StructMember(
                                "pt",
                                ORB.init().create_struct_tc(
                                  vdm.WTPointHelper.id(),
                                  "WTPoint",
                                  new StructMember[] {
                                    new StructMember(
                                    "x",
                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                    null
                                    )
                                    , new StructMember(
                                    "y",
                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                    null
                                    )
                                        }),
                                null
                                )
                                , new StructMember(
                                "angle",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                              }),
                            null
                            )
                            , new StructMember(
                            "sz",
                            ORB.init().create_struct_tc(
                              vdm.WTSizeHelper.id(),
                              "WTSize",
                              new StructMember[] {
                                new StructMember(
                                "width",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                , new StructMember(
                                "height",
                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                null
                                )
                                    }),
                            null
                            )
                                }),
                        null
                        )
                        , new StructMember(
                        "pixels",
                        ORB.init().create_alias_tc(
                          vdm.EncodedPixelsHelper.id(),
                          "EncodedPixels",
                          ORB.init().create_sequence_tc( 0, ORB.init().get_primitive_tc(TCKind.from_int(10)) )

                          ),
                        null
                        )
                        , new StructMember(
                        "pixelsUInt16",
                        ORB.init().create_alias_tc(
                          vdm.EncodedPixelsUInt16Helper.id(),
                          "EncodedPixelsUInt16",
                          ORB.init().create_sequence_tc( 0, ORB.init().get_primitive_tc(TCKind.from_int(4)) )

                          ),
                        null
                        )
                        , new StructMember(
                        "pixelsUInt32",
                        ORB.init().create_alias_tc(
                          vdm.EncodedPixelsUInt32Helper.id(),
                          "EncodedPixelsUInt32",
                          ORB.init().create_sequence_tc( 0, ORB.init().get_primitive_tc(TCKind.from_int(5)) )

                          ),
                        null
                        )
                        , new StructMember(
                        "pixelsRGB",
                        ORB.init().create_alias_tc(
                          vdm.EncodedPixelsRGBHelper.id(),
                          "EncodedPixelsRGB",
                          ORB.init().create_sequence_tc( 0, ORB.init().get_primitive_tc(TCKind.from_int(10)) )

                          ),
                        null
                        )
                            }),
                    null
                    )
                    , new StructMember(
                    "is3DImage",
                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                    null
                    )
                        }),
                null
                )
                , new StructMember(
                "contourModel",
                ORB.init().create_struct_tc(
                  vdm.WTContourModelHelper.id(),
                  "WTContourModel",
                  new StructMember[] {
                    new StructMember(
                    "isNull",
                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                    null
                    )
                    , new StructMember(
                    "contours",
                    ORB.init().create_struct_tc(
                      vdm.WTContourListHelper.id(),
                      "WTContourList",
                      new StructMember[] {
                        new StructMember(
                        "isNull",
                        ORB.init().get_primitive_tc(TCKind.from_int(8)),
                        null
                        )
                        , new StructMember(
                        "list",
                        ORB.init().create_alias_tc(
                          vdm.ContourListHelper.id(),
                          "ContourList",
                          ORB.init().create_sequence_tc( 0, ORB.init().create_struct_tc(
                            vdm.WTContourHelper.id(),
                            "WTContour",
                            new StructMember[] {
                              new StructMember(
                              "isNull",
                              ORB.init().get_primitive_tc(TCKind.from_int(8)),
                              null
                              )
                              , new StructMember(
                              "edgels",
                              ORB.init().create_struct_tc(
                                vdm.WTEdgelListHelper.id(),
                                "WTEdgelList",
                                new StructMember[] {
                                  new StructMember(
                                  "isNull",
                                  ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                  null
                                  )
                                  , new StructMember(
                                  "list",
                                  ORB.init().create_alias_tc(
                                    vdm.EdgelListHelper.id(),
                                    "EdgelList",
                                    ORB.init().create_sequence_tc( 0, ORB.init().create_struct_tc(
                                      vdm.WTEdgelHelper.id(),
                                      "WTEdgel",
                                      new StructMember[] {
                                        new StructMember(
                                        "pt",
                                        ORB.init().create_struct_tc(
                                          vdm.WTPointHelper.id(),
                                          "WTPoint",
                                          new StructMember[] {
                                            new StructMember(
                                            "x",
                                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                            null
                                            )
                                            , new StructMember(
                                            "y",
                                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                            null
                                            )
                                                }),
                                        null
                                        )
                                        , new StructMember(
                                        "vect",
                                        ORB.init().create_struct_tc(
                                          vdm.WTVectorHelper.id(),
                                          "WTVector",
                                          new StructMember[] {
                                            new StructMember(
                                            "xMag",
                                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                            null
                                            )
                                            , new StructMember(
                                            "yMag",
                                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                            null
                                            )
                                                }),
                                        null
                                        )
                                            })
                                      )

                                    ),
                                  null
                                  )
                                      }),
                              null
                              )
                                  })
                            )

                          ),
                        null
                        )
                            }),
                    null
                    )
                        }),
                null
                )
                , new StructMember(
                "refPt",
                ORB.init().create_struct_tc(
                  vdm.WTOriginHelper.id(),
                  "WTOrigin",
                  new StructMember[] {
                    new StructMember(
                    "pt",
                    ORB.init().create_struct_tc(
                      vdm.WTPointHelper.id(),
                      "WTPoint",
                      new StructMember[] {
                        new StructMember(
                        "x",
                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                        null
                        )
                        , new StructMember(
                        "y",
                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                        null
                        )
                            }),
                    null
                    )
                    , new StructMember(
                    "angle",
                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                    null
                    )
                      }),
                null
                )
                , new StructMember(
                "binRes",
                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                null
                )
                , new StructMember(
                "maxDev",
                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                null
                )
                , new StructMember(
                "angleRange",
                ORB.init().create_struct_tc(
                  vdm.WTAngleRangeHelper.id(),
                  "WTAngleRange",
                  new StructMember[] {
                    new StructMember(
                    "nominal",
                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                    null
                    )
                    , new StructMember(
                    "plus",
                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                    null
                    )
                    , new StructMember(
                    "minus",
                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                    null
                    )
                    , new StructMember(
                    "inclusiveStart",
                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                    null
                    )
                    , new StructMember(
                    "inclusiveEnd",
                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                    null
                    )
                        }),
                null
                )
                , new StructMember(
                "symmetry",
                ORB.init().get_primitive_tc(TCKind.from_int(8)),
                null
                )
                , new StructMember(
                "nonEdgePoints",
                ORB.init().create_struct_tc(
                  vdm.WTPointListHelper.id(),
                  "WTPointList",
                  new StructMember[] {
                    new StructMember(
                    "isNull",
                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                    null
                    )
                    , new StructMember(
                    "list",
                    ORB.init().create_alias_tc(
                      vdm.PointListHelper.id(),
                      "PointList",
                      ORB.init().create_sequence_tc( 0, ORB.init().create_struct_tc(
                        vdm.WTPointHelper.id(),
                        "WTPoint",
                        new StructMember[] {
                          new StructMember(
                          "x",
                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                          null
                          )
                          , new StructMember(
                          "y",
                          ORB.init().get_primitive_tc(TCKind.from_int(7)),
                          null
                          )
                              })
                        )

                      ),
                    null
                    )
                        }),
                null
                )
                    })
              )

            ),
          null
          )
              }),
      null
      )
  });
        }
      }
    }
    // Returns the cached reference, whether it was built during this call or earlier. After the
    // first successful build, every caller receives the same TypeCode instance. Reading the
    // volatile field directly instead of a local copy is still correct here. The field moves only
    // once, from null to the finished object, so no later read can observe a different value.
    return _type;
  }
  /**
   * Places a WTFontVerificationLibrary into a CORBA Any. The TypeCode is stamped first so that the
   * Any describes the struct layout that write then produces; both use the same member order,
   * isNull then charContourModList. s must be non-null. write reads s.isNull before anything else,
   * so a null s raises NullPointerException there, after the Any's type has already been set by
   * the previous step.
   */
  public static void insert( Any a, WTFontVerificationLibrary s )
  {
    // Sets the Any's TypeCode to the shared one from type(). When _type is still null, this also
    // triggers the one-time construction described there, so the first insert in a process pays
    // the cost of the build. Setting the type before writing keeps the type and the marshalled
    // bytes describing the same struct.
    a.type( type() );
    // Marshals s through write into an output stream that the Any itself creates, rather than one
    // the caller supplies. write emits the boolean flag first and then delegates the nested list
    // struct to WTCharContourModelListHelper. That fixes the byte layout that a matching extract,
    // through read, expects to consume in the same order.
    write( a.create_output_stream(), s );
  }
  /**
   * Reads a WTFontVerificationLibrary back out of a CORBA Any by decoding the Any's content stream
   * with read. It expects data laid out as write produces it: the isNull flag, then the
   * charContourModList struct. The method does no check of the Any's TypeCode against type(), so
   * the caller must already know that the Any holds this struct before calling it. Any exception
   * from read or from the nested helper reaches the caller, after the stream has been closed by
   * the finally block.
   */
  public static WTFontVerificationLibrary extract( Any a )
  {
    // Opens a fresh input stream over the Any's contents for this call only. The CORBA portable
    // InputStream extends java.io.InputStream, which is why its close method can throw IOException
    // and has to be handled on the next line.
    InputStream is = a.create_input_stream();
    // Decodes the struct and guarantees that the stream is closed whether read returns normally or
    // throws. The finally block runs after read has produced its value, so a successful result is
    // still returned as long as close succeeds. An IOException from close is wrapped in an
    // unchecked RuntimeException carrying the IOException's toString text, because extract
    // declares no checked exceptions. If read itself threw and close then also fails, the
    // RuntimeException from the finally block replaces the exception from read, so the original
    // error is not what the caller sees.
    try { return read(is); } finally { try { is.close(); } catch (IOException ioe) { throw new RuntimeException ("Unexpected exception " + ioe.toString( ));} }
  }
  /**
   * Returns the repository ID that names this struct in the IDL type system. type() passes it as
   * the ID of the outermost struct TypeCode, so an Any stamped by insert carries this ID. The same
   * string is returned on every call, so it can be compared directly with the ID of another
   * TypeCode.
   */
  public static String id()
  {
    // The ID follows the IDL repository form of prefix, scoped name and version: here module vdm,
    // struct WTFontVerificationLibrary and version 1.0. Changing any part changes the ID of the
    // TypeCode built in type. It would then no longer match a TypeCode built elsewhere from the
    // same IDL name and version.
    return "IDL:vdm/WTFontVerificationLibrary:1.0";
  }
  /**
   * Unmarshals one WTFontVerificationLibrary from the stream, consuming the fields that write
   * produces and leaving the stream positioned just after them for whatever follows. The field
   * order is fixed by write and by the member order in type: the boolean flag first, the nested
   * list struct second. Reading in any other order would misread both fields, because the CORBA
   * stream carries no field names or markers, only the values in sequence.
   */
  public static WTFontVerificationLibrary read( InputStream is )
  {
    // Starts from a new instance, so each call returns a distinct object. Both fields the stream
    // carries are then assigned one by one, in stream order, replacing whatever the no-argument
    // constructor set for them.
    WTFontVerificationLibrary result = new WTFontVerificationLibrary();
    // The isNull flag comes first on the wire as a CORBA boolean, matching the boolean member
    // declared first in type and the write_boolean in write. The flag is stored as read and not
    // acted on here. When it is true, the list below is still read in full, so the wire always
    // carries both fields whatever the flag says.
    result.isNull = is.read_boolean( );
    // Delegates the nested list struct to its own helper, which reads that struct's fields in
    // turn. This call must come after the flag because write emits them in that order. An
    // exception thrown inside the helper propagates out of read unchanged, since nothing here
    // catches it, and the partly filled result is then never returned.
    result.charContourModList = vdm.WTCharContourModelListHelper.read( is );
    // Returns the filled instance to the caller. No reference to it is kept anywhere in this
    // class.
    return result;
  }
  /**
   * Marshals s onto the stream in the order read expects: the boolean flag, then the nested list
   * struct through its helper. Nothing is written for the outer struct beyond its fields, so the
   * struct does not identify itself on the wire. The reader must know from context, or from a
   * TypeCode such as the one from type(), that a WTFontVerificationLibrary comes next. s must be
   * non-null, because s.isNull is read first and a null s throws NullPointerException before
   * anything is written.
   */
  public static void write( OutputStream os, WTFontVerificationLibrary s )
  {
    // Writes the flag as a CORBA boolean whether it is true or false. write never skips the list
    // when the flag is set, so both fields always appear and read can consume them
    // unconditionally, in the same order.
    os.write_boolean( s.isNull );
    // Hands the nested list struct to WTCharContourModelListHelper.write, which marshals that
    // struct and everything inside it. This must stay the last step, so that the bytes line up
    // with read, which takes the flag first and then calls the same helper's read.
    vdm.WTCharContourModelListHelper.write( os, s.charContourModList );
  }
}
