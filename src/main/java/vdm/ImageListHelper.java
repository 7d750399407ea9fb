/*
 * Converts between a Java array of WTImage values and its CORBA form as the IDL ImageList, an
 * unbounded sequence of WTImage structs. write emits a 32-bit element count and then each element
 * through WTImageHelper. read reverses that, first checking the count against the bytes the stream
 * reports as still available. insert and extract wrap the same pair for an Any, setting or
 * checking its TypeCode. type lazily builds one TypeCode describing the whole nested WTImage
 * layout, caches it in a shared static field, and hands back that same object on every later call
 * from any thread.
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
 * Declared abstract and holding only static members, so it is never instantiated; every operation
 * is a static call that takes the stream or Any to work on.
 */
abstract public class ImageListHelper
{

    /**
     * Stays null until the first type() call builds the TypeCode. It is volatile so that a thread
     * reading it as non-null outside the lock also sees the fully constructed object, not a partly
     * published one.
     */
    private static volatile TypeCode cachedType = null;

    // 
    // Insert ImageList into the passed Any
    // 
    public static void insert(Any any, WTImage[] val)
    {
        {
            // The TypeCode is set before the value is written so the Any is tagged as an
            // ImageList. A null val fails with NullPointerException inside write, at val.length.
            any.type(type());
            write(any.create_output_stream(), val);
        }
    }

    // 
    // Extract ImageList from the passed Any
    // 
    public static WTImage[] extract(Any any)
    {
        {
            // Only a tk_null kind is rejected. Any other TypeCode, even one for an unrelated type,
            // is passed on to read, and the contents are decoded as an ImageList count followed by
            // WTImage structs.
            if(any.type().kind() == TCKind.tk_null)
            {
                // BAD_OPERATION is an unchecked CORBA system exception, so it reaches callers
                // without a throws clause on this method.
                throw new BAD_OPERATION("Can't extract from Any with null type.");
            } else
            {
                // Decoding is delegated to read, so the length check there also guards the
                // contents of an Any.
                return read(any.create_input_stream());
            }
        }
    }

    // 
    // Return the ImageList TypeCode
    // 
    public static TypeCode type()
    {
        // This first check runs without the lock, so once the TypeCode exists every call returns
        // it without synchronizing.
        if(cachedType == null)
        {
            // Locking on the class object makes threads that all saw null wait their turn. The
            // repeated null check inside means only the first of them builds the TypeCode, and the
            // rest return the one it stored.
            synchronized(ImageListHelper.class)
            {
                if(cachedType == null)
                {
                    // Builds an alias named ImageList with id() over an unbounded sequence (bound
                    // 0) of the WTImage struct. Members appear in marshalling order: isNull,
                    // imageID, width and height, then the PixelType enum, the nested
                    // WTCalibrationInfo struct, the ImageEncoding enum, the SeqOfImages sequence
                    // of ImagePixels, imageName, imageNum and ipAddr, the WTPointCloud struct, an
                    // intensity ImagePixels and is3DImage. Nested types such as WTPoint and
                    // WTOrigin are rebuilt inline under their helpers' IDs wherever they occur.
                    // Enum label order fixes each label's ordinal, and the arrays have fixed
                    // lengths of 4, 5 and 9.
                    cachedType = ORB.init().create_alias_tc(id(), "ImageList", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTImageHelper.id(), "WTImage", new StructMember[] {
                        new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageID", ORB.init().get_primitive_tc(TCKind.from_int(5)), null), new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("pixType", ORB.init().create_enum_tc(PixelTypeHelper.id(), "PixelType", new String[] {
                            "k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel", "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel"
                        }), null), new StructMember("calInfo", ORB.init().create_struct_tc(WTCalibrationInfoHelper.id(), "WTCalibrationInfo", new StructMember[] {
                            new StructMember("pixelToRealWorld", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                    new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }), null), new StructMember("unitsPerPixel", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("imageToPixel", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                    new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }), null), new StructMember("imageToPixelScale", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("distort", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageCenter", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }), null), new StructMember("distortToIdealX", ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                                new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }))), null), new StructMember("distortToIdealY", ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                                new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }))), null), new StructMember("idealToDistortX", ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                                new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }))), null), new StructMember("idealToDistortY", ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] {
                                new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }))), null), new StructMember("focalLength", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }), null), new StructMember("distCoeffs", ORB.init().create_array_tc(5, ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("idealToRWCHomography", ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("invIdealToRWCHomography", ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("currentCalPlaneIdx", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("calibrationPlanes", ORB.init().create_struct_tc(WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", new StructMember[] {
                                new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", ORB.init().create_alias_tc(CalibrationPlanesHelper.id(), "CalibrationPlanes", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new StructMember[] {
                                    new StructMember("pixelToRWCDistort", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                        new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                            new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null), new StructMember("pixelToRWCDistortScale", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("realWorldYReflected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)
                                }))), null)
                            }), null), new StructMember("timeStamp", ORB.init().create_struct_tc(WTDateAndTimeHelper.id(), "WTDateAndTime", new StructMember[] {
                            new StructMember("microsecond", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("second", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("minute", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("hour", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("monthDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("month", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("year", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("weekDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("yearDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("zoneOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("dstOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)
                        }), null), new StructMember("rmsReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("maxReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("calibrationMode", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)
                    }), null), new StructMember("encoding", ORB.init().create_enum_tc(ImageEncodingHelper.id(), "ImageEncoding", new String[] {
                        "kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor"
                    }), null), new StructMember("images", ORB.init().create_alias_tc(SeqOfImagesHelper.id(), "SeqOfImages", ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] {
                        new StructMember("rect", ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] {
                            new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                    new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }), null), new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] {
                                new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }), null)
                        }), null), new StructMember("pixels", ORB.init().create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)
                    }))), null), new StructMember("imageName", ORB.init().create_string_tc(0), null), new StructMember("imageNum", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("ipAddr", ORB.init().create_string_tc(0), null), new StructMember("ptCloud", ORB.init().create_struct_tc(WTPointCloudHelper.id(), "WTPointCloud", new StructMember[] {
                        new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("xRange", ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] {
                            new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                        }), null), new StructMember("yRange", ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] {
                            new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                        }), null), new StructMember("zRange", ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] {
                            new StructMember("start", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                        }), null), new StructMember("list", ORB.init().create_alias_tc(FloatListHelper.id(), "FloatList", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(6)))), null)
                    }), null), new StructMember("intensity", ORB.init().create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] {
                        new StructMember("rect", ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] {
                            new StructMember("org", ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] {
                                new StructMember("pt", ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] {
                                    new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }), null), new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }), null), new StructMember("sz", ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] {
                                new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                            }), null)
                        }), null), new StructMember("pixels", ORB.init().create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)
                    }), null), new StructMember("is3DImage", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)
                })));
                }
            }
        }
        // After the first build, this returns the same instance on every call, so callers may
        // compare or share it freely.
        return cachedType;
    }

    // 
    // Return the ImageList IDL ID.
    // 
    public static String id()
    {
        // The repository ID that type() uses for the ImageList alias. A receiver matching
        // TypeCodes compares this exact string, so changing it makes this type differ from the one
        // peers expect.
        return "IDL:vdm/ImageList:1.0";
    }

    // 
    // Read ImageList from InputStream.
    // 
    public static WTImage[] read(InputStream in)
    {
        // The element count comes first on the wire as a signed 32-bit value, mirroring the first
        // step of write.
        int _len = in.read_long();
        try
        {
            // available() reports how many bytes the stream can still deliver. Each WTImage starts
            // with at least one byte, so a count above that cannot be satisfied. Example: with 40
            // bytes left and a count of 1000, MARSHAL is raised before a 1000-slot array is
            // allocated. When available() reports 0, the check is skipped and the count is used as
            // read.
            int s = in.available();
            if( s > 0 && _len > s )
            {
                // The message carries both numbers, for example "Only 40 available and trying to
                // assign 1000", so the mismatch can be seen without a debugger.
                throw new MARSHAL("Sequence length too large. Only " + s + " available and trying to assign " + _len);
            }
        }
        catch(IOException e)
        {}
        // A count of 0 gives an empty array, and nothing more is read from the stream.
        WTImage _val[] = new WTImage[_len];
        // Elements are decoded in index order, the same order write emits them, so position i in
        // the result matches position i in the sender's array.
        for( int i = 0; i < _val.length; i++ )
        {
            _val[i] = WTImageHelper.read(in);
        }
        return _val;
    }

    // 
    // Write ImageList into OutputStream.
    // 
    public static void write(OutputStream out, WTImage[] _val)
    {
        // Writing the length first lets read size its array before decoding any element. A null
        // _val throws NullPointerException here, before anything reaches the stream.
        out.write_long(_val.length);
        for( int i = 0; i < _val.length; i++ )
        {
            // Each element is delegated to WTImageHelper in index order. An empty array writes
            // only the zero count.
            WTImageHelper.write(out, _val[i]);
        }
    }

}
