/*
 * Converts arrays of WTFontLibrary to and from CORBA form: a 32-bit element count followed by each
 * element, with the elements encoded by WTFontLibraryHelper. It also supplies the TypeCode and
 * repository ID that describe those arrays inside an Any. insert stamps an Any with the TypeCode
 * and then marshals into it; extract checks that the Any has a type and then unmarshals from it.
 * The TypeCode is built once, lazily, and cached in a volatile static field shared by all callers
 * and threads. read and write use the same layout, so a value written by write is read back by
 * read.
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
 * Every member is static, and the abstract modifier stops anyone from creating an instance, so the
 * class is used only through calls like FontLibraryListHelper.read(stream).
 */
abstract public class FontLibraryListHelper
{
    /**
     * Stays null until the first call to type() and is never cleared after that, so every later
     * caller gets the same TypeCode instance. The volatile modifier is what lets the
     * unsynchronized first check in type() see a fully built TypeCode that another thread
     * published.
     */
    private static volatile TypeCode cachedType = null;

    /**
     * Stores the whole array in the Any. The Any keeps the alias TypeCode from type(), and the
     * elements are marshaled into the Any's own output stream. A null array is not handled here;
     * write reads value.length, so Java throws NullPointerException before any element is written.
     */
    public static void insert(Any a, WTFontLibrary[] that)
    {
        // The type is set before writing so the Any already has its TypeCode when the encoded data
        // goes in. Only after this can the Any report the alias kind rather than a null kind, and
        // that is what extract later checks.
        a.type(type());
        // The data goes through the Any's own output stream and not through a stream the caller
        // passes in, so the caller does not need an ORB or a stream of its own to fill the Any.
        write(a.create_output_stream(), that);
    }

    /**
     * Returns a newly read array whose elements come from the Any's input stream. The only check
     * is on the type kind; the TypeCode is not compared with type(), so any Any whose kind is not
     * null is decoded with this array layout.
     */
    public static WTFontLibrary[] extract(Any a)
    {
        // An Any that was never given a value reports the null kind, so this guard turns
        // extracting from an empty Any into a BAD_OPERATION instead of an attempt to read from an
        // empty stream.
        if( a.type().kind()==TCKind.tk_null ) throw new BAD_OPERATION("Can't extract from Any with null type.");
        else return read(a.create_input_stream());
    }

    /**
     * Returns the cached alias TypeCode named FontLibraryList. The first call builds it, and every
     * call after that returns the stored instance without locking.
     */
    public static TypeCode type()
    {
        // Fast path: once the field is set, callers return straight away without taking the class
        // lock.
        if(cachedType == null)
        {
            // The class object is the lock, so only one thread at a time can build the TypeCode.
            synchronized(FontLibraryListHelper.class)
            {
                // Second check inside the lock. A thread that was waiting while another thread
                // built and stored the TypeCode sees the field already set and does not build it a
                // second time.
                if (cachedType == null)
                {
                    // The ORB.init() form with no arguments gives the singleton ORB. Here it is
                    // used only as a factory for TypeCode objects, so no ORB has to be set up or
                    // connected first.
                    ORB orb = ORB.init();
                    // Builds the TypeCode from the outside in. An alias carries this helper's ID
                    // and wraps a sequence whose bound is 0, which means it has no length limit.
                    // The sequence holds WTFontLibrary structs, and inside them, in order, come
                    // WTCharModelList, then a CharModelList sequence of CharModel, then WTImage
                    // with its calibration, encoded pixels, point cloud and intensity data. Nested
                    // structs such as WTOrigin, WTPoint, ImagePixels and Coefficients are spelled
                    // out inline each time, with their helper IDs, and are not taken from those
                    // helpers' type(). Primitive members use TypeCodes chosen by TCKind.from_int
                    // ordinals. A string bound of 0 means the string has no length limit. The
                    // array TypeCodes have fixed lengths: 4 Coefficients in each CoefArray, 5
                    // entries in distCoeffs and 9 in each homography. The order of the members is
                    // the layout that Any consumers are told, so it has to stay in step with the
                    // order in which the element helpers marshal the fields.
                    cachedType = orb.create_alias_tc(id(), "FontLibraryList", orb.create_sequence_tc(0, orb.create_struct_tc(WTFontLibraryHelper.id(), "WTFontLibrary", new StructMember[] {
                        new StructMember("isNull", orb.get_primitive_tc(TCKind.from_int(8)), null),
                        new StructMember("charModList", orb.create_struct_tc(WTCharModelListHelper.id(), "WTCharModelList", new StructMember[] {
                            new StructMember("isNull", orb.get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list", orb.create_alias_tc(CharModelListHelper.id(), "CharModelList", orb.create_sequence_tc(0, orb.create_struct_tc(CharModelHelper.id(), "CharModel", new StructMember[] {
                                new StructMember("name", orb.create_string_tc(0), null),
                                new StructMember("image", orb.create_struct_tc(WTImageHelper.id(), "WTImage", new StructMember[] {
                                    new StructMember("isNull", orb.get_primitive_tc(TCKind.from_int(8)), null),
                                    new StructMember("imageID", orb.get_primitive_tc(TCKind.from_int(5)), null),
                                    new StructMember("width", orb.get_primitive_tc(TCKind.from_int(2)), null),
                                    new StructMember("height", orb.get_primitive_tc(TCKind.from_int(2)), null),
                                    new StructMember("pixType", orb.create_enum_tc(PixelTypeHelper.id(), "PixelType", new String[] {
                                        "k8BitPixel",
                                        "k16BitPixel",
                                        "kRGBPixel",
                                        "k8BitBayerRedPixel",
                                        "k8BitBayerGreenInRedPixel",
                                        "k8BitBayerGreenInBluePixel",
                                        "k8BitBayerBluePixel"
                                    }), null),
                                    new StructMember("calInfo", orb.create_struct_tc(WTCalibrationInfoHelper.id(), "WTCalibrationInfo", new StructMember[] {
                                        new StructMember("pixelToRealWorld", orb.create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                            new StructMember("pt", orb.create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                                new StructMember("x", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                                new StructMember("y", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                            }), null),
                                            new StructMember("angle", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null),
                                        new StructMember("unitsPerPixel", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("imageToPixel", orb.create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                            new StructMember("pt", orb.create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                                new StructMember("x", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                                new StructMember("y", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                            }), null),
                                            new StructMember("angle", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null),
                                        new StructMember("imageToPixelScale", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("distort", orb.get_primitive_tc(TCKind.from_int(8)), null),
                                        new StructMember("imageCenter", orb.create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                            new StructMember("x", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("y", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null),
                                        new StructMember("distortToIdealX", orb.create_alias_tc(CoefArrayHelper.id(), "CoefArray", orb.create_array_tc(4, orb.create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                                            new StructMember("k", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("x", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("y", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("xy", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("xx", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("yy", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                        }))), null),
                                        new StructMember("distortToIdealY", orb.create_alias_tc(CoefArrayHelper.id(), "CoefArray", orb.create_array_tc(4, orb.create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                                            new StructMember("k", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("x", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("y", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("xy", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("xx", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("yy", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                        }))), null),
                                        new StructMember("idealToDistortX", orb.create_alias_tc(CoefArrayHelper.id(), "CoefArray", orb.create_array_tc(4, orb.create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                                            new StructMember("k", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("x", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("y", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("xy", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("xx", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("yy", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                        }))), null),
                                        new StructMember("idealToDistortY", orb.create_alias_tc(CoefArrayHelper.id(), "CoefArray", orb.create_array_tc(4, orb.create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                                            new StructMember("k", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("x", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("y", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("xy", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("xx", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("yy", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                        }))), null),
                                        new StructMember("focalLength", orb.create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                            new StructMember("x", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("y", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null),
                                        new StructMember("distCoeffs", orb.create_array_tc(5, orb.get_primitive_tc(TCKind.from_int(7))), null),
                                        new StructMember("idealToRWCHomography", orb.create_array_tc(9, orb.get_primitive_tc(TCKind.from_int(7))), null),
                                        new StructMember("invIdealToRWCHomography", orb.create_array_tc(9, orb.get_primitive_tc(TCKind.from_int(7))), null),
                                        new StructMember("currentCalPlaneIdx", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                        new StructMember("calibrationPlanes", orb.create_struct_tc(WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", new StructMember[] {
                                            new StructMember("isNull", orb.get_primitive_tc(TCKind.from_int(8)), null),
                                            new StructMember("list", orb.create_alias_tc(CalibrationPlanesHelper.id(), "CalibrationPlanes", orb.create_sequence_tc(0, orb.create_struct_tc(WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new StructMember[] {
                                                new StructMember("pixelToRWCDistort", orb.create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                                    new StructMember("pt", orb.create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                                        new StructMember("x", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                                        new StructMember("y", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                                    }), null),
                                                    new StructMember("angle", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                                }), null),
                                                new StructMember("pixelToRWCDistortScale", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                                new StructMember("realWorldYReflected", orb.get_primitive_tc(TCKind.from_int(8)), null)
                                            }))), null)
                                        }), null),
                                        new StructMember("timeStamp", orb.create_struct_tc(WTDateAndTimeHelper.id(), "WTDateAndTime", new StructMember[] {
                                            new StructMember("microsecond", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                            new StructMember("second", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                            new StructMember("minute", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                            new StructMember("hour", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                            new StructMember("monthDay", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                            new StructMember("month", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                            new StructMember("year", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                            new StructMember("weekDay", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                            new StructMember("yearDay", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                            new StructMember("zoneOffset", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                            new StructMember("dstOffset", orb.get_primitive_tc(TCKind.from_int(3)), null)
                                        }), null),
                                        new StructMember("rmsReprojectionError", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("maxReprojectionError", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                        new StructMember("isNull", orb.get_primitive_tc(TCKind.from_int(8)), null),
                                        new StructMember("calibrationMode", orb.get_primitive_tc(TCKind.from_int(3)), null)
                                    }), null),
                                    new StructMember("encoding", orb.create_enum_tc(ImageEncodingHelper.id(), "ImageEncoding", new String[] {
                                        "kLzo",
                                        "kRowMajor",
                                        "kRunLength",
                                        "kStitchedRowMajor"
                                    }), null),
                                    new StructMember("images", orb.create_alias_tc(SeqOfImagesHelper.id(), "SeqOfImages", orb.create_sequence_tc(0, orb.create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] {
                                        new StructMember("rect", orb.create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] {
                                            new StructMember("org", orb.create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                                new StructMember("pt", orb.create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                                    new StructMember("x", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                                    new StructMember("y", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                                }), null),
                                                new StructMember("angle", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                            }), null),
                                            new StructMember("sz", orb.create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] {
                                                new StructMember("width", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                                new StructMember("height", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                            }), null)
                                        }), null),
                                        new StructMember("pixels", orb.create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.from_int(10)))), null),
                                        new StructMember("pixelsUInt16", orb.create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.from_int(4)))), null),
                                        new StructMember("pixelsUInt32", orb.create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.from_int(5)))), null),
                                        new StructMember("pixelsRGB", orb.create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.from_int(10)))), null)
                                    }))), null),
                                    new StructMember("imageName", orb.create_string_tc(0), null),
                                    new StructMember("imageNum", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                    new StructMember("ipAddr", orb.create_string_tc(0), null),
                                    new StructMember("ptCloud", orb.create_struct_tc(WTPointCloudHelper.id(), "WTPointCloud", new StructMember[] {
                                        new StructMember("isNull", orb.get_primitive_tc(TCKind.from_int(8)), null),
                                        new StructMember("width", orb.get_primitive_tc(TCKind.from_int(2)), null),
                                        new StructMember("height", orb.get_primitive_tc(TCKind.from_int(2)), null),
                                        new StructMember("xRange", orb.create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] {
                                            new StructMember("start", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("end", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null),
                                        new StructMember("yRange", orb.create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] {
                                            new StructMember("start", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("end", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null),
                                        new StructMember("zRange", orb.create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] {
                                            new StructMember("start", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                            new StructMember("end", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null),
                                        new StructMember("list", orb.create_alias_tc(FloatListHelper.id(), "FloatList", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.from_int(6)))), null)
                                    }), null),
                                    new StructMember("intensity", orb.create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] {
                                        new StructMember("rect", orb.create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] {
                                            new StructMember("org", orb.create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                                new StructMember("pt", orb.create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                                    new StructMember("x", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                                    new StructMember("y", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                                }), null),
                                                new StructMember("angle", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                            }), null),
                                            new StructMember("sz", orb.create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] {
                                                new StructMember("width", orb.get_primitive_tc(TCKind.from_int(7)), null),
                                                new StructMember("height", orb.get_primitive_tc(TCKind.from_int(7)), null)
                                            }), null)
                                        }), null),
                                        new StructMember("pixels", orb.create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.from_int(10)))), null),
                                        new StructMember("pixelsUInt16", orb.create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.from_int(4)))), null),
                                        new StructMember("pixelsUInt32", orb.create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.from_int(5)))), null),
                                        new StructMember("pixelsRGB", orb.create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.from_int(10)))), null)
                                    }), null),
                                    new StructMember("is3DImage", orb.get_primitive_tc(TCKind.from_int(8)), null)
                                }), null),
                                new StructMember("loThresh", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                new StructMember("hiThresh", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                new StructMember("minArea", orb.get_primitive_tc(TCKind.from_int(3)), null),
                                new StructMember("golden", orb.get_primitive_tc(TCKind.from_int(8)), null)
                            }))), null)
                        }), null),
                        new StructMember("minCharArea", orb.get_primitive_tc(TCKind.from_int(3)), null),
                        new StructMember("maxCharArea", orb.get_primitive_tc(TCKind.from_int(3)), null),
                        new StructMember("minGap", orb.get_primitive_tc(TCKind.from_int(3)), null),
                        new StructMember("spotSize", orb.get_primitive_tc(TCKind.from_int(3)), null),
                        new StructMember("normalRead", orb.get_primitive_tc(TCKind.from_int(3)), null),
                        new StructMember("relaxedRead", orb.get_primitive_tc(TCKind.from_int(3)), null),
                        new StructMember("lineWidth", orb.get_primitive_tc(TCKind.from_int(3)), null),
                        new StructMember("resolution", orb.get_primitive_tc(TCKind.from_int(3)), null),
                        new StructMember("useHW", orb.get_primitive_tc(TCKind.from_int(8)), null),
                        new StructMember("packedlib", orb.create_alias_tc(binFontHelper.id(), "binFont", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.from_int(10)))), null),
                        new StructMember("fontSize", orb.get_primitive_tc(TCKind.from_int(3)), null)
                    })));
                }
            }
        }
        // Every path returns the same cached instance. A thread that finds the field already set
        // skips the lock completely.
        return cachedType;
    }

    /**
     * Gives the repository ID used as the alias TypeCode's ID, so callers can match an Any's type
     * to this list without building the full TypeCode.
     */
    public static String id()
    {
        // Returns the constant defined at the end of the class. Unlike type(), this call needs no
        // ORB and takes no lock.
        return _id;
    }

    /**
     * Unmarshals in the same order that write uses. First it reads a 32-bit count, then it reads
     * that many WTFontLibrary values one after another through WTFontLibraryHelper.read. The
     * stream has to be positioned at the count, and on return it has moved past every element.
     */
    public static WTFontLibrary[] read(InputStream istream)
    {
        // Holds the result. It is assigned only once the count has passed the size check.
        WTFontLibrary[] value = null;
        // The element count is read as a CORBA long, a signed 32-bit value, before anything else,
        // which matches the write_long call in write.
        int length = istream.read_long();
        try
        {
            // available() gives how many bytes the stream can still supply. A result of 0 means
            // the stream does not know, and the check below is then skipped.
            final int bytesLeft = istream.available();
            // The element count is compared directly with the number of remaining bytes. For
            // example, if 12 bytes are left and the count is 20, the count is too large and
            // MARSHAL is thrown before any array is allocated. With 12 bytes left and a count of
            // 3, the check passes. This stops a damaged or hostile count from causing a huge
            // allocation when the stream does report its size.
            if((bytesLeft > 0) && (length > bytesLeft))
            {
                // The message gives both numbers, for example "Only 12 available and trying to
                // assign 20", so the size mismatch can be seen without a debugger.
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + bytesLeft + " available and trying to assign " + length);
            }
        }
        // protect against unsupported InputStream implementation
        catch(IOException ex)
        {
        }
        // The array is allocated with exactly the count that was read, so a count of 0 gives an
        // empty array and no element reads.
        value = new WTFontLibrary[length];
        // Elements are read in index order, and each read moves the shared stream forward. Because
        // of this they must be consumed in the same sequence in which write produced them.
        for (int i = 0;i < value.length; ++i)
            value[i] = WTFontLibraryHelper.read(istream);
        // The returned array is newly allocated on every call, so callers can change it without
        // affecting anything else.
        return value;
    }

    /**
     * Marshals the count and then each element through WTFontLibraryHelper.write, which is the
     * layout read expects. A null array throws NullPointerException at value.length before
     * anything is written to the stream.
     */
    public static void write(OutputStream ostream, WTFontLibrary[] value)
    {
        // The count goes first as a 32-bit long, so that read can size the array before it decodes
        // any element.
        ostream.write_long(value.length);
        // Elements are written in index order. The elements themselves are not checked here, and
        // each one is passed as it is to the element helper.
        for (int i = 0;i < value.length; ++i)
            WTFontLibraryHelper.write(ostream, value[i]);
    }

    /**
     * Repository ID in the standard IDL form, with the scoped name vdm/FontLibraryList and version
     * 1.0. id() returns it, and type() uses it as the alias TypeCode's ID, so changing it changes
     * how this list is identified inside an Any.
     */
    private static final String _id = "IDL:vdm/FontLibraryList:1.0";
}
