/*
 * Converts arrays of WTOCRTrainingSet to and from CORBA streams under the IDL alias
 * OCRTrainingSetList, and describes that alias with a TypeCode built on first use. write puts a
 * CORBA long element count on the stream and then each element through WTOCRTrainingSetHelper;
 * read consumes that same layout in the same order, so the two must change together. insert and
 * extract wrap write and read around the streams of an org.omg.CORBA.Any, and insert also sets the
 * Any's type to type(). The only shared state is the cached TypeCode, which type() builds once and
 * then hands to every caller, OCRTrainingSetListHolder included.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Every member is static and the class is abstract, so callers use it only through the class name
 * and never create an instance of it directly.
 */
abstract public class OCRTrainingSetListHelper {
    /**
     * Cached TypeCode for the whole alias tree; it stays null until the first type() call.
     * volatile ensures that a thread reading it outside the lock in type() sees the fully built
     * TypeCode rather than a partly published reference.
     */
    private static volatile TypeCode _type;

    /**
     * Stores s in the Any in two steps: first the Any is given this alias's TypeCode, then the
     * array is encoded with write. A null s throws NullPointerException inside write when its
     * length is read, but only after the Any's type has already been set.
     */
    public static void insert(org.omg.CORBA.Any any, WTOCRTrainingSet[] s) {
        // This may be the call that builds the TypeCode if nothing has asked for it yet, so the
        // first insert pays the construction cost.
        any.type(type());
        // The stream comes from the Any, and the data uses the same count-then-elements layout
        // that read and extract expect.
        write(any.create_output_stream(), s);
    }

    /**
     * Decodes the array carried by a. The only check made here is that the Any's type is not
     * tk_null; length checking and element decoding are left to read.
     */
    public static WTOCRTrainingSet[] extract(org.omg.CORBA.Any a) {
        // An Any with a tk_null type code carries no value, so there is nothing to decode.
        if (a.type().kind() == org.omg.CORBA.TCKind.tk_null) {
            // BAD_OPERATION is an unchecked CORBA system exception, so callers need no throws
            // clause to receive it.
            throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
        }

        // The result is a new array whose length is the count stored at the front of the Any's
        // data.
        return read(a.create_input_stream());
    }

    /**
     * Returns the TypeCode for OCRTrainingSetList and builds it at most once, using double-checked
     * locking. The unlocked null test lets later calls skip synchronization entirely. The second
     * test inside the lock stops two threads that both saw null from each building and assigning a
     * tree.
     */
    public static TypeCode type() {
        // Fast path: once _type is set, this is the only work a call does.
        if (_type == null) {
            // Locking on the class object makes the first build a single critical section shared
            // by every thread that uses this helper.
            synchronized (vdm.OCRTrainingSetListHelper.class) {
                // Checked again because another thread may have finished the build while this one
                // waited for the lock; without this test the tree would be built a second time.
                if (_type == null) {
                    // Builds the full description in one expression, using the no-argument
                    // ORB.init() singleton only as a TypeCode factory. The outer alias wraps an
                    // unbounded sequence (bound 0) of struct WTOCRTrainingSet with members isNull,
                    // templateList, binSize and gaussianKernelSize. templateList leads to
                    // OCRTemplate structs of name, a WTImage and cropRatio. Strings and sequences
                    // with bound 0 are unbounded, while the arrays are fixed: CoefArray holds 4
                    // Coefficients, distCoeffs 5 values and each homography 9. Member names and
                    // their order must match what the element helpers encode.
                    _type = ORB.init()
                            .create_alias_tc(id(), "OCRTrainingSetList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(WTOCRTrainingSetHelper.id(), "WTOCRTrainingSet",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("templateList",
                            ORB.init()
                            .create_struct_tc(WTOCRTemplateListHelper.id(), "WTOCRTemplateList",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(OCRTemplateListHelper.id(), "OCRTemplateList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(OCRTemplateHelper.id(), "OCRTemplate",
                            new StructMember[]{new StructMember("name", ORB.init().create_string_tc(0), null),
                            new StructMember("image",
                            ORB.init()
                            .create_struct_tc(WTImageHelper.id(), "WTImage",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("imageID", ORB.init().get_primitive_tc(TCKind.from_int(5)), null),
                            new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
                            new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
                            new StructMember("pixType",
                            ORB.init()
                            .create_enum_tc(PixelTypeHelper.id(), "PixelType",
                            new String[]{"k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel",
                            "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel"}), null),
                            new StructMember("calInfo",
                            ORB.init()
                            .create_struct_tc(WTCalibrationInfoHelper.id(), "WTCalibrationInfo",
                            new StructMember[]{new StructMember("pixelToRealWorld",
                            ORB.init()
                            .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
                            new StructMember[]{new StructMember("pt",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("unitsPerPixel", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("imageToPixel",
                            ORB.init()
                            .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
                            new StructMember[]{new StructMember("pt",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("imageToPixelScale", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("distort", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("imageCenter",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("distortToIdealX",
                            ORB.init()
                            .create_alias_tc(CoefArrayHelper.id(), "CoefArray",
                            ORB.init()
                            .create_array_tc(4,
                            ORB.init()
                            .create_struct_tc(CoefficientsHelper.id(), "Coefficients",
                            new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
                            new StructMember("distortToIdealY",
                            ORB.init()
                            .create_alias_tc(CoefArrayHelper.id(), "CoefArray",
                            ORB.init()
                            .create_array_tc(4,
                            ORB.init()
                            .create_struct_tc(CoefficientsHelper.id(), "Coefficients",
                            new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
                            new StructMember("idealToDistortX",
                            ORB.init()
                            .create_alias_tc(CoefArrayHelper.id(), "CoefArray",
                            ORB.init()
                            .create_array_tc(4,
                            ORB.init()
                            .create_struct_tc(CoefficientsHelper.id(), "Coefficients",
                            new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
                            new StructMember("idealToDistortY",
                            ORB.init()
                            .create_alias_tc(CoefArrayHelper.id(), "CoefArray",
                            ORB.init()
                            .create_array_tc(4,
                            ORB.init()
                            .create_struct_tc(CoefficientsHelper.id(), "Coefficients",
                            new StructMember[]{new StructMember("k", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("xy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("xx", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("yy", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
                            new StructMember("focalLength",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("distCoeffs",
                            ORB.init().create_array_tc(5, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
                            new StructMember("idealToRWCHomography",
                            ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
                            new StructMember("invIdealToRWCHomography",
                            ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
                            new StructMember("currentCalPlaneIdx", ORB.init().get_primitive_tc(TCKind.from_int(3)),
                            null),
                            new StructMember("calibrationPlanes",
                            ORB.init()
                            .create_struct_tc(WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(CalibrationPlanesHelper.id(), "CalibrationPlanes",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC",
                            new StructMember[]{new StructMember("pixelToRWCDistort",
                            ORB.init()
                            .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
                            new StructMember[]{new StructMember("pt",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("pixelToRWCDistortScale", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null),
                            new StructMember("realWorldYReflected", ORB.init().get_primitive_tc(TCKind.from_int(8)),
                            null)}))), null)}), null),
                            new StructMember("timeStamp",
                            ORB.init()
                            .create_struct_tc(WTDateAndTimeHelper.id(), "WTDateAndTime",
                            new StructMember[]{new StructMember("microsecond",
                            ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("second", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("minute", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("hour", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("monthDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("month", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("year", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("weekDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("yearDay", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("zoneOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("dstOffset", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}),
                            null),
                            new StructMember("rmsReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null),
                            new StructMember("maxReprojectionError", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("calibrationMode", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}),
                            null),
                            new StructMember("encoding",
                            ORB.init()
                            .create_enum_tc(ImageEncodingHelper.id(), "ImageEncoding",
                            new String[]{"kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor"}), null),
                            new StructMember("images",
                            ORB.init()
                            .create_alias_tc(SeqOfImagesHelper.id(), "SeqOfImages",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(ImagePixelsHelper.id(), "ImagePixels",
                            new StructMember[]{new StructMember("rect",
                            ORB.init()
                            .create_struct_tc(SRectHelper.id(), "SRect",
                            new StructMember[]{new StructMember("org",
                            ORB.init()
                            .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
                            new StructMember[]{new StructMember("pt",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("sz",
                            ORB.init()
                            .create_struct_tc(WTSizeHelper.id(), "WTSize",
                            new StructMember[]{new StructMember("width",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null)}),
                            null),
                            new StructMember("pixels",
                            ORB.init()
                            .create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels",
                            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
                            new StructMember("pixelsUInt16",
                            ORB.init()
                            .create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16",
                            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null),
                            new StructMember("pixelsUInt32",
                            ORB.init()
                            .create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32",
                            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null),
                            new StructMember("pixelsRGB",
                            ORB.init()
                            .create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB",
                            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)}))),
                            null), new StructMember("imageName", ORB.init().create_string_tc(0), null),
                            new StructMember("imageNum", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("ipAddr", ORB.init().create_string_tc(0), null),
                            new StructMember("ptCloud",
                            ORB.init()
                            .create_struct_tc(WTPointCloudHelper.id(), "WTPointCloud",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("width", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
                            new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
                            new StructMember("xRange",
                            ORB.init()
                            .create_struct_tc(WTRange1DHelper.id(), "WTRange1D",
                            new StructMember[]{new StructMember("start",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("yRange",
                            ORB.init()
                            .create_struct_tc(WTRange1DHelper.id(), "WTRange1D",
                            new StructMember[]{new StructMember("start",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("zRange",
                            ORB.init()
                            .create_struct_tc(WTRange1DHelper.id(), "WTRange1D",
                            new StructMember[]{new StructMember("start",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("end", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(FloatListHelper.id(), "FloatList",
                            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(6)))), null)}),
                            null),
                            new StructMember("intensity",
                            ORB.init()
                            .create_struct_tc(ImagePixelsHelper.id(), "ImagePixels",
                            new StructMember[]{new StructMember("rect",
                            ORB.init()
                            .create_struct_tc(SRectHelper.id(), "SRect",
                            new StructMember[]{new StructMember("org",
                            ORB.init()
                            .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
                            new StructMember[]{new StructMember("pt",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("sz",
                            ORB.init()
                            .create_struct_tc(WTSizeHelper.id(), "WTSize",
                            new StructMember[]{new StructMember("width",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("height", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null)}),
                            null),
                            new StructMember("pixels",
                            ORB.init()
                            .create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels",
                            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
                            new StructMember("pixelsUInt16",
                            ORB.init()
                            .create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16",
                            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))), null),
                            new StructMember("pixelsUInt32",
                            ORB.init()
                            .create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32",
                            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))), null),
                            new StructMember("pixelsRGB",
                            ORB.init()
                            .create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB",
                            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null)}),
                            null), new StructMember("is3DImage", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}),
                            null), new StructMember("cropRatio", ORB.init().get_primitive_tc(TCKind.from_int(6)), null)}))),
                            null)}), null),
                            new StructMember("binSize", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("gaussianKernelSize", ORB.init().get_primitive_tc(TCKind.from_int(3)),
                            null)})));
                }
            }
        }
        // _type is never reset after assignment, so every call after the first returns the same
        // TypeCode instance.
        return _type;
    }

    /**
     * type() passes this string as the alias's repository ID, so changing it also changes the
     * identity of the TypeCode that insert stamps onto an Any.
     */
    public static String id() {
        // The repository ID follows the IDL:module/name:version form.
        return "IDL:vdm/OCRTrainingSetList:1.0";
    }

    /**
     * Reads what write produced: a CORBA long element count followed by that many WTOCRTrainingSet
     * values, each decoded by WTOCRTrainingSetHelper in index order. For example, a stream
     * starting with 3 yields an array of length 3 filled by three helper reads.
     */
    public static WTOCRTrainingSet[] read(org.omg.CORBA.portable.InputStream _in) {
        // This local is assigned only after the count has passed the size check below.
        WTOCRTrainingSet[] _result;
        // The count is a signed 32-bit value read as-is, and it later sizes the array allocation
        // directly.
        int _l_result = _in.read_long();

        // This is a plausibility check made before allocating. It compares the element count with
        // the number of bytes still available, on the basis that each element takes at least one
        // byte. For example, a count of 500 with 120 bytes left throws MARSHAL, while a count of
        // 100 with 120 bytes left passes.
        try {
            // If available() throws IOException, the catch below swallows it and the count goes on
            // unchecked.
            int _a = _in.available();
            // When available() reports 0, the test is skipped, so the count is then accepted as
            // read.
            if ((_a > 0) && (_l_result > _a)) {
                // MARSHAL is the CORBA system exception for data that cannot be decoded. The
                // message states both the available byte count and the requested element count.
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _a + " available and trying to assign " +
                                                _l_result);
            }
        } catch (java.io.IOException e) {
            // Do nothing ...
        }

        // The array is allocated at the full stated length before any element is read. A count of
        // 0 therefore gives an empty array and no further reads from the stream.
        _result = new WTOCRTrainingSet[_l_result];

        // Slots are filled strictly in stream order, which matches the index order used by write.
        for (int _i = 0; _i < _result.length; _i++) {
            // Each element's own layout is defined by WTOCRTrainingSetHelper, which advances the
            // stream past exactly one encoded struct.
            _result[_i] = WTOCRTrainingSetHelper.read(_in);
        }

        // A fresh array is returned on every call; nothing read here is cached in the helper.
        return _result;
    }

    /**
     * Encodes _s as a CORBA long length prefix followed by every element in index order. _s must
     * not be null, because its length is read first. An empty array writes only the prefix 0, and
     * a three-element array writes 3 and then three encoded structs.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _out, WTOCRTrainingSet[] _s) {
        // read uses this prefix to size its result, so it has to precede the elements.
        _out.write_long(_s.length);

        // Elements are written in ascending index order, which is the order in which read fills
        // its array.
        for (int _i = 0; _i < _s.length; _i++) {
            // Each element is encoded by WTOCRTrainingSetHelper, so its byte layout must agree
            // with the struct description built in type().
            WTOCRTrainingSetHelper.write(_out, _s[_i]);
        }
    }
}
