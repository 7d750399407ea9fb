/*
 * Describes the CharContourModel record for CORBA and moves it to and from streams and Any values.
 * type() builds the TypeCode that spells out the record's full nested layout, once. read and write
 * stream its three fields in the order name, image, contour model, and hand the two nested
 * structures to their own helpers. insert and extract wrap those stream calls around an
 * org.omg.CORBA.Any: insert sets the Any's type before writing, and extract closes its input
 * stream on every exit. The only shared state is the cached TypeCode, guarded by double-checked
 * locking. The member order inside that TypeCode has to match the call order in read and write,
 * because the stream itself carries no field names.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

/**
 * Abstract, and with only static members, so it is used as a namespace of marshalling routines; no
 * method here needs an instance.
 */
abstract public class CharContourModelHelper {
    /**
     * Cached TypeCode, null until the first type() call builds it. Being volatile, a reference
     * stored inside the synchronized block is visible to threads that read the field on the
     * unsynchronized fast path, and they see the fully built object.
     */
    private static volatile org.omg.CORBA.TypeCode _type;

    /**
     * Public no-argument constructor with no state to set up; because the class is abstract, it
     * can only run as part of constructing a subclass.
     */
    public CharContourModelHelper() {
    }

    /**
     * Returns the TypeCode for CharContourModel and builds it on first use. The description is
     * self-contained: every nested struct, enum, alias, array and sequence is created inline
     * rather than taken from the nested helpers' type() methods. So repeated structures such as
     * WTPoint, WTOrigin and ImagePixels are built as separate TypeCode objects that carry the same
     * repository id. Changing a nested type's layout means changing every inline copy of it, so
     * that each copy still matches what that type's helper reads and writes.
     */
    public static org.omg.CORBA.TypeCode type() {
        // Fast path: once the field is set, callers return the cached TypeCode without taking the
        // lock.
        if (_type == null) {
            // Locks on the class object, so at most one thread can be inside the build at a time.
            synchronized (CharContourModelHelper.class) {
                // Second check under the lock. For example, if two threads both see null at the
                // first check, the first to get the lock builds and stores the TypeCode. The
                // second then finds the field set here, skips the build and returns the same
                // object.
                if (_type == null) {
                    // Top-level struct with three members, in order: name as a string of bound 0
                    // (no length limit), the WTImage struct, and the WTContourModel struct.
                    // WTImage holds isNull, imageID, width, height, and a PixelType enum of seven
                    // labels. It continues with the WTCalibrationInfo struct, an ImageEncoding
                    // enum of four labels, and an unbounded sequence of ImagePixels. Then come
                    // imageName, imageNum, ipAddr, a WTPointCloud, a single ImagePixels called
                    // intensity, and is3DImage. Primitive members use get_primitive_tc with TCKind
                    // codes passed as integers, so each code must be kept in step with the value
                    // the matching helper writes.
                    _type = ORB.init()
                            .create_struct_tc(CharContourModelHelper.id(), "CharContourModel",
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
                            null),
                            new StructMember("contourModel",
                            ORB.init()
                            .create_struct_tc(WTContourModelHelper.id(), "WTContourModel",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("contours",
                            ORB.init()
                            .create_struct_tc(WTContourListHelper.id(), "WTContourList",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(ContourListHelper.id(), "ContourList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(WTContourHelper.id(), "WTContour",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("edgels",
                            ORB.init()
                            .create_struct_tc(WTEdgelListHelper.id(), "WTEdgelList",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(EdgelListHelper.id(), "EdgelList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(WTEdgelHelper.id(), "WTEdgel",
                            new StructMember[]{new StructMember("pt",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("vect",
                            ORB.init()
                            .create_struct_tc(WTVectorHelper.id(), "WTVector",
                            new StructMember[]{new StructMember("xMag", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("yMag", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}),
                            null)}))), null)}), null)}))), null)}), null),
                            new StructMember("refPt",
                            ORB.init()
                            .create_struct_tc(WTOriginHelper.id(), "WTOrigin",
                            new StructMember[]{new StructMember("pt",
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("angle", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                            new StructMember("binRes", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("maxDev", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("angleRange",
                            ORB.init()
                            .create_struct_tc(WTAngleRangeHelper.id(), "WTAngleRange",
                            new StructMember[]{new StructMember("nominal",
                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("plus", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("minus", ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                            new StructMember("inclusiveStart", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("inclusiveEnd", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}),
                            null), new StructMember("symmetry", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("nonEdgePoints",
                            ORB.init()
                            .create_struct_tc(WTPointListHelper.id(), "WTPointList",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(PointListHelper.id(), "PointList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(WTPointHelper.id(), "WTPoint",
                            new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
                            null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))),
                            null)}), null)}), null)});
                }
            }
        }
        // Every caller ends here, whether it built the TypeCode or found it cached; all of them
        // receive the same shared instance.
        return _type;
    }

    /**
     * Packs a CharContourModel into an Any by writing its fields through an output stream obtained
     * from that Any. It uses the same write routine as direct marshalling, so the byte layout is
     * identical in both cases.
     */
    public static void insert(org.omg.CORBA.Any any, vdm.CharContourModel that) {
        // The type is set before any fields are written, so the Any carries the CharContourModel
        // description. The call to type() may also trigger the one-time TypeCode build.
        any.type(type());
        // Streams name, image and contour model in the order that read and extract expect to
        // consume them.
        write(any.create_output_stream(), that);
    }

    /**
     * Reverses insert: it decodes a CharContourModel from the Any's contents with read, and closes
     * the input stream whether decoding succeeds or fails.
     */
    public static vdm.CharContourModel extract(org.omg.CORBA.Any any) {
        // A new input stream over the Any's contents; this method owns it and closes it on both
        // paths below.
        org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
        // Declared before the try block so that the success path after the block can return it.
        vdm.CharContourModel value;
        // Throwable is caught rather than just Exception, so errors raised inside read or the
        // nested helpers also get the stream closed before they propagate.
        try {
            value = read(istream);
        } catch (Throwable e) {
            // close the stream before passing the read failure on
            try {
                // On the failure path the stream is closed first, and only then is the read
                // failure passed on.
                istream.close();
            } catch (IOException closeError) {
                // If this close throws, the IOException is wrapped in a RuntimeException, and that
                // is what leaves the method instead of the read failure caught above.
                throw new RuntimeException("Unexpected exception " + closeError.toString());
            }
            // Rethrows the caught read failure unchanged. Java allows this without a throws clause
            // on extract because the try block can only throw unchecked exceptions, since read
            // declares none.
            throw e;
        }
        // Success path: the stream is closed before the decoded value is handed back to the
        // caller.
        try {
            // close() comes from java.io.InputStream, which the CORBA portable InputStream
            // extends; that is why the checked IOException has to be handled here.
            istream.close();
            return value;
        } catch (IOException e) {
            // Converts the checked IOException into an unchecked one so extract needs no throws
            // clause; in this case the decoded value is not returned.
            throw new RuntimeException("Unexpected exception " + e.toString());
        }
    }

    /**
     * Repository id in the IDL:scoped-name:version form. type() embeds it as the id of the outer
     * struct TypeCode, so it is what identifies this record when type codes are compared.
     */
    public static String id() {
        return "IDL:vdm/CharContourModel:1.0";
    }

    /**
     * Decodes a CharContourModel by reading its members in the exact order write emits them: name,
     * then image, then contourModel. The stream is left positioned just after the contour model,
     * so any following data can be read next. No field is checked here; whatever the nested
     * helpers decode is stored as is.
     */
    public static vdm.CharContourModel read(org.omg.CORBA.portable.InputStream istream) {
        // A fresh instance whose public fields are assigned directly in the three steps below.
        vdm.CharContourModel value = new vdm.CharContourModel();
        // The name comes first, matching the first member declared in the TypeCode.
        value.name = istream.read_string();
        // The WTImage helper consumes the whole nested image structure, including its calibration
        // data, pixel sequences and point cloud.
        value.image = WTImageHelper.read(istream);
        // The contour model is read last. Reordering any of these three reads would misalign every
        // field read after the change.
        value.contourModel = WTContourModelHelper.read(istream);
        // Returned without further checks, so callers receive whatever the stream contained.
        return value;
    }

    /**
     * Encodes the three fields in the same order read decodes them; insert reuses this method to
     * fill an Any.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, vdm.CharContourModel value) {
        // The name goes first, so a reader can decode it before knowing anything about the image.
        ostream.write_string(value.name);
        // The WTImage helper writes the full nested image structure, in the member order laid out
        // in the TypeCode.
        WTImageHelper.write(ostream, value.image);
        // The contour model goes last, completing the three-member layout that read expects.
        WTContourModelHelper.write(ostream, value.contourModel);
    }

}
