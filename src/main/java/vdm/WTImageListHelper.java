/*
 * Converts WTImageList values between Java objects and their CORBA marshalled form. write sends
 * the isNull flag and then hands the list to ImageListHelper, and read takes the two back in that
 * same order to build a new object. insert and extract wrap write and read around an
 * org.omg.CORBA.Any. Before writing, insert tags the Any with the TypeCode from type(). type()
 * builds one nested struct TypeCode that describes WTImageList down to every member of each
 * WTImage, including its calibration info, pixel sequences, point cloud and intensity image, and
 * caches it in a volatile static field shared by all callers.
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
 * Abstract and made up only of static members, so it is used through its static methods and never
 * instantiated; the only state is the TypeCode cached in _type.
 */
public abstract class WTImageListHelper
{

    /**
     * Stays null until the first call to type() and is then never reassigned. Because it is
     * volatile, a thread that reads a non-null value also sees the TypeCode tree that was fully
     * built before the assignment, which is what makes the unlocked first check in type() work.
     */
    private static volatile TypeCode _type = null;

    /**
     * Double-checked lazy initialisation: an unlocked null test, then a lock on the class object,
     * then a second null test before building. The tree is built inline, so shared structures such
     * as WTOrigin, WTPoint, Coefficients and ImagePixels are rebuilt at each place they occur.
     * Each copy gets the repository id from its own helper's id(), so equal ids describe equal
     * structures.
     */
    public static TypeCode type()
    {
        // Fast path: once _type is set, every later call returns the cached tree without taking
        // the lock.
        if (_type == null)
        {
            // Locking on the class object serialises builders. If two threads both pass the first
            // check, only one of them at a time can enter and build.
            synchronized (vdm.WTImageListHelper.class)
            {
                // A thread that waited on the lock re-checks here. The thread before it may
                // already have assigned _type, and without this test a second tree would be built
                // and would replace the first one.
                if (_type == null)
                {
                    // Builds the top-level struct with this helper's id() and the two members that
                    // write() sends in this order: isNull, then list. list is the alias ImageList
                    // for a sequence of WTImage structs. A bound of 0 in create_sequence_tc and
                    // create_string_tc means unbounded in CORBA. Arrays are fixed length: each
                    // CoefArray holds 4 Coefficients, distCoeffs holds 5 values and each
                    // homography holds 9. Enum labels are listed in ordinal order, and CORBA sends
                    // an enum as its ordinal, so reordering the PixelType or ImageEncoding names
                    // would change the meaning of received values. The no-argument ORB.init()
                    // returns the singleton ORB, so every call here uses the same factory.
                    _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "WTImageList", new StructMember[]
                    {
                        new StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
                        new StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.ImageListHelper.id(), "ImageList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTImageHelper.id(), "WTImage", new StructMember[]
                        {
                            new StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
                            new StructMember("imageID", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(5)), null), 
                            new StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(2)), null), 
                            new StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(2)), null), 
                            new StructMember("pixType", org.omg.CORBA.ORB.init().create_enum_tc(vdm.PixelTypeHelper.id(), "PixelType", new String[] {
                                "k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel", "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel"
                            }), null), 
                            new StructMember("calInfo", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCalibrationInfoHelper.id(), "WTCalibrationInfo", new StructMember[]
                            {
                                new StructMember("pixelToRealWorld", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[]
                                {
                                    new StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]
                                    {
                                        new StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                        new StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null), 
                                    new StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }), null), 
                                new StructMember("unitsPerPixel", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                new StructMember("imageToPixel", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[]
                                {
                                    new StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]
                                    {
                                        new StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                        new StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null), 
                                    new StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }), null), 
                                new StructMember("imageToPixelScale", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                new StructMember("distort", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
                                new StructMember("imageCenter", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]
                                {
                                    new StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }), null), 
                                new StructMember("distortToIdealX", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", org.omg.CORBA.ORB.init().create_array_tc(4, org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[]
                                {
                                    new StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }))), null), 
                                new StructMember("distortToIdealY", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", org.omg.CORBA.ORB.init().create_array_tc(4, org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[]
                                {
                                    new StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }))), null), 
                                new StructMember("idealToDistortX", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", org.omg.CORBA.ORB.init().create_array_tc(4, org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[]
                                {
                                    new StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }))), null), 
                                new StructMember("idealToDistortY", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(), "CoefArray", org.omg.CORBA.ORB.init().create_array_tc(4, org.omg.CORBA.ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(), "Coefficients", new StructMember[]
                                {
                                    new StructMember("k", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("xy", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("xx", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("yy", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }))), null), 
                                new StructMember("focalLength", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]
                                {
                                    new StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }), null), 
                                new StructMember("distCoeffs", org.omg.CORBA.ORB.init().create_array_tc(5, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7))), null), 
                                new StructMember("idealToRWCHomography", org.omg.CORBA.ORB.init().create_array_tc(9, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7))), null), 
                                new StructMember("invIdealToRWCHomography", org.omg.CORBA.ORB.init().create_array_tc(9, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7))), null), 
                                new StructMember("currentCalPlaneIdx", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                                new StructMember("calibrationPlanes", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", new StructMember[]
                                {
                                    new StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
                                    new StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.CalibrationPlanesHelper.id(), "CalibrationPlanes", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new StructMember[]
                                    {
                                        new StructMember("pixelToRWCDistort", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[]
                                        {
                                            new StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]
                                            {
                                                new StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                                new StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                            }), null), 
                                            new StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null), 
                                        new StructMember("pixelToRWCDistortScale", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                        new StructMember("realWorldYReflected", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)), null)
                                    }))), null)
                                }), null), 
                                new StructMember("timeStamp", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTDateAndTimeHelper.id(), "WTDateAndTime", new StructMember[]
                                {
                                    new StructMember("microsecond", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                                    new StructMember("second", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                                    new StructMember("minute", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                                    new StructMember("hour", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                                    new StructMember("monthDay", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                                    new StructMember("month", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                                    new StructMember("year", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                                    new StructMember("weekDay", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                                    new StructMember("yearDay", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                                    new StructMember("zoneOffset", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                                    new StructMember("dstOffset", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null)
                                }), null), 
                                new StructMember("rmsReprojectionError", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                new StructMember("maxReprojectionError", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                new StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
                                new StructMember("calibrationMode", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null)
                            }), null), 
                            new StructMember("encoding", org.omg.CORBA.ORB.init().create_enum_tc(vdm.ImageEncodingHelper.id(), "ImageEncoding", new String[] {
                                "kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor"
                            }), null), 
                            new StructMember("images", org.omg.CORBA.ORB.init().create_alias_tc(vdm.SeqOfImagesHelper.id(), "SeqOfImages", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(vdm.ImagePixelsHelper.id(), "ImagePixels", new StructMember[]
                            {
                                new StructMember("rect", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SRectHelper.id(), "SRect", new StructMember[]
                                {
                                    new StructMember("org", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[]
                                    {
                                        new StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]
                                        {
                                            new StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                            new StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null), 
                                        new StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null), 
                                    new StructMember("sz", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTSizeHelper.id(), "WTSize", new StructMember[]
                                    {
                                        new StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                        new StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null)
                                }), null), 
                                new StructMember("pixels", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsHelper.id(), "EncodedPixels", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), 
                                new StructMember("pixelsUInt16", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), 
                                new StructMember("pixelsUInt32", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), 
                                new StructMember("pixelsRGB", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)
                            }))), null), 
                            new StructMember("imageName", org.omg.CORBA.ORB.init().create_string_tc(0), null), 
                            new StructMember("imageNum", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(3)), null), 
                            new StructMember("ipAddr", org.omg.CORBA.ORB.init().create_string_tc(0), null), 
                            new StructMember("ptCloud", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointCloudHelper.id(), "WTPointCloud", new StructMember[]
                            {
                                new StructMember("isNull", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)), null), 
                                new StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(2)), null), 
                                new StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(2)), null), 
                                new StructMember("xRange", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[]
                                {
                                    new StructMember("start", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("end", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }), null), 
                                new StructMember("yRange", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[]
                                {
                                    new StructMember("start", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("end", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }), null), 
                                new StructMember("zRange", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[]
                                {
                                    new StructMember("start", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                    new StructMember("end", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                }), null), 
                                new StructMember("list", org.omg.CORBA.ORB.init().create_alias_tc(vdm.FloatListHelper.id(), "FloatList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(6)))), null)
                            }), null), 
                            new StructMember("intensity", org.omg.CORBA.ORB.init().create_struct_tc(vdm.ImagePixelsHelper.id(), "ImagePixels", new StructMember[]
                            {
                                new StructMember("rect", org.omg.CORBA.ORB.init().create_struct_tc(vdm.SRectHelper.id(), "SRect", new StructMember[]
                                {
                                    new StructMember("org", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[]
                                    {
                                        new StructMember("pt", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[]
                                        {
                                            new StructMember("x", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                            new StructMember("y", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                        }), null), 
                                        new StructMember("angle", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null), 
                                    new StructMember("sz", org.omg.CORBA.ORB.init().create_struct_tc(vdm.WTSizeHelper.id(), "WTSize", new StructMember[]
                                    {
                                        new StructMember("width", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null), 
                                        new StructMember("height", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(7)), null)
                                    }), null)
                                }), null), 
                                new StructMember("pixels", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsHelper.id(), "EncodedPixels", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), 
                                new StructMember("pixelsUInt16", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), 
                                new StructMember("pixelsUInt32", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), 
                                new StructMember("pixelsRGB", org.omg.CORBA.ORB.init().create_alias_tc(vdm.EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)
                            }), null), 
                            new StructMember("is3DImage", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.from_int(8)), null)
                        }))), null)
                    });
                }
            }
        }
        // The returned instance may have been built by another thread. Callers share it and should
        // not expect a fresh tree on each call.
        return _type;
    }

    /**
     * Marshals that into the Any: it first sets the Any's type code and then writes the fields
     * into an output stream obtained from the Any.
     */
    public static void insert(Any a, WTImageList that)
    {
        // Labels the Any with the full WTImageList TypeCode, so a receiver can identify its
        // contents by the repository id returned from id().
        a.type(type());
        // The stream comes from the Any itself, so the bytes that write() produces belong to a.
        OutputStream out = a.create_output_stream();
        // that must not be null, because write() reads s.isNull straight away and would throw
        // NullPointerException.
        write(out, that);
    }

    /**
     * Unmarshals a WTImageList from the Any's input stream and always closes that stream, whether
     * reading succeeds or fails. The stream is closed before the result is returned or the failure
     * is rethrown.
     */
    public static WTImageList extract(Any a)
    {
        // A new input stream is created from the Any on each call, so repeated extracts each start
        // reading from the beginning of the Any's contents.
        InputStream in = a.create_input_stream();
        // Declared outside the try block so that the value assigned inside it can still be
        // returned after the second try.
        WTImageList result;
        // the stream is closed whether or not reading succeeded
        try
        {
            // Any exception thrown while reading, checked or not, goes to the handler below so the
            // stream can be closed first.
            result = read(in);
        }
        catch (Throwable e)
        {
            // Closes the stream before the original failure is passed on.
            try
            {
                in.close();
            }
            catch (IOException e1)
            {
                // If close() fails as well, this RuntimeException carries only the close error's
                // text, and it is thrown in place of the read failure e.
                throw new RuntimeException("Unexpected exception " + e1.toString());
            }
            // Rethrows the same throwable that read() raised. Java's precise rethrow allows this
            // without declaring Throwable, because the try block can only throw unchecked
            // exceptions.
            throw e;
        }
        // Success path: the stream still has to be closed before the result is handed back.
        try
        {
            // Closed only after read() has consumed everything, so no field is lost by closing too
            // early.
            in.close();
            // The result is returned only once close() has completed without error.
            return result;
        }
        catch (IOException e)
        {
            // A close failure after a successful read discards the decoded result and turns the
            // IOException into an unchecked RuntimeException whose message includes e.toString().
            throw new RuntimeException("Unexpected exception " + e.toString());
        }
    }

    /**
     * Returns the repository id used as the top-level struct id in type(). Peers match the type by
     * this exact string, so changing it breaks interoperability.
     */
    public static String id()
    {
        // The id takes the form IDL:<module path>/<type name>:<version>.
        return "IDL:vdm/WTImageList:1.0";
    }

    /**
     * Reads the fields in the same order write() sends them: first the boolean, then the list.
     * Reading them in a different order would misalign every value that follows.
     */
    public static WTImageList read(InputStream in)
    {
        // The fields start at their Java defaults and are then assigned in stream order.
        WTImageList result = new WTImageList();
        // The first value on the wire is the one-byte boolean flag.
        result.isNull = in.read_boolean();
        // All the remaining bytes of the struct are consumed by ImageListHelper, which decodes the
        // whole sequence of WTImage values.
        result.list = vdm.ImageListHelper.read(in);
        // isNull and list are returned exactly as read. Neither value is checked against the
        // other.
        return result;
    }

    /**
     * Writes s as the isNull flag followed by its list, the order that read() and the TypeCode
     * from type() both expect.
     */
    public static void write(OutputStream out, WTImageList s)
    {
        // Written first so that the peer's read_boolean picks it up before the list.
        out.write_boolean(s.isNull);
        // Swapping this call with the flag write would desynchronise any reader that expects the
        // boolean first.
        vdm.ImageListHelper.write(out, s.list);
    }

}
