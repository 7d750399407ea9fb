/*
 * Converts WTFontDataList values between Java objects and CORBA streams or Any containers, and
 * builds the CORBA TypeCode that describes them. type() builds one nested TypeCode tree the first
 * time it is called and caches it in a volatile static field that all callers share. The tree
 * covers the list struct and every struct, alias, enum, sequence and array reachable from it. read
 * and write move the two members in a fixed order: the isNull flag first, then the list, which is
 * handed to FontDataListHelper. insert and extract wrap write and read around an Any's streams.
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
 * Has only static members and is abstract, so it is used through the class and never instantiated.
 * Every method is a stateless conversion except type(), which fills the shared cache.
 */
public abstract class WTFontDataListHelper
{
    /**
     * Cached TypeCode, null until the first type() call builds it. It is volatile so that a thread
     * seeing a non-null value in the unlocked check also sees the fully built tree, not a partly
     * published reference.
     */
    private static volatile TypeCode _type;
    /**
     * Builds the TypeCode describing WTFontDataList on first use and returns the cached object
     * afterwards, so all callers get the same instance. The member order in each StructMember
     * array must match the order that the helpers' read and write methods use, because CORBA
     * streams carry values by position, not by name. Here that order is isNull then list, as in
     * read and write below. Enum labels are listed in ordinal order, so inserting or reordering a
     * label changes which value a given ordinal decodes to.
     */
    public static TypeCode type()
    {
        // This first check takes no lock, so once the cache is filled the common case returns
        // without synchronizing.
        if (_type == null)
            synchronized(WTFontDataListHelper.class)
            {
                // Second check, made while holding the lock. Two threads can both pass the outer
                // check while the field is still null. Without this re-check, the second thread to
                // enter would build and store a second, distinct TypeCode.
                if (_type == null)
                {
                    // Evaluated as one expression from the innermost members outward: each
                    // create_struct_tc, create_alias_tc, create_enum_tc, create_sequence_tc or
                    // create_array_tc call receives TypeCodes already built for its members, and
                    // primitive members come from get_primitive_tc with a TCKind code. Shared
                    // structs such as WTOrigin, WTPoint, Coefficients and ImagePixels are written
                    // out again at each use instead of being taken from their helpers' type(), so
                    // an edit to one must be repeated at every copy here. A sequence bound of 0
                    // means unbounded, and array sizes are fixed element counts.
                    _type = ORB.init()
                            .create_struct_tc(id(), "WTFontDataList",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(FontDataListHelper.id(), "FontDataList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(WTFontDataHelper.id(), "WTFontData",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("writeCount", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("charModList",
                            ORB.init()
                            .create_struct_tc(WTCharModelListHelper.id(), "WTCharModelList",
                            new StructMember[]{new StructMember("isNull",
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                            new StructMember("list",
                            ORB.init()
                            .create_alias_tc(CharModelListHelper.id(), "CharModelList",
                            ORB.init()
                            .create_sequence_tc(0,
                            ORB.init()
                            .create_struct_tc(CharModelHelper.id(), "CharModel",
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
                            null), new StructMember("loThresh", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("hiThresh", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("minArea", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                            new StructMember("golden", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}))), null)}),
                            null),
                            new StructMember("packedlib",
                            ORB.init()
                            .create_alias_tc(binFontHelper.id(), "binFont",
                            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
                            new StructMember("fontSize", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}))),
                            null)});
                }
            }
        // Reads the volatile field again after any build. By then it is non-null, because this
        // method is the only writer and the locked branch always assigns it before leaving.
        return _type;
    }

    /**
     * Puts that into a by first setting the Any's type to the full WTFontDataList TypeCode, then
     * marshalling the struct with write into an output stream obtained from the same Any. that
     * must not be null, because write reads its fields directly.
     */
    public static void insert(Any a, WTFontDataList that)
    {
        // The TypeCode is set before writing so the Any is labelled with this struct's type. This
        // also triggers the lazy build on the first insert if type() has not been called yet.
        a.type(type());
        // Marshalling is delegated to write, so the layout is the same as for plain stream
        // transport: the isNull flag followed by the font data list.
        write(a.create_output_stream(), that);
    }

    /**
     * Unmarshals a WTFontDataList from a's contents through read and closes the input stream
     * whether the read succeeds or fails. An IOException from close is turned into a
     * RuntimeException, so callers only ever see unchecked exceptions from this method.
     */
    public static WTFontDataList extract(Any a)
    {
        // Stream over the value held by a. It must be closed on every path, which is why reading
        // and closing sit in two separate try blocks.
        InputStream in = a.create_input_stream();
        // Declared outside the try so that the value read inside can be returned after the stream
        // is closed in the second block.
        WTFontDataList result;
        // Guards only the read. A failure here still has to close the stream before the error
        // propagates.
        try
        {
            // Any Throwable raised by read or by the nested helpers it calls jumps to the catch
            // below, with result still unassigned.
            result = read(in);
        }
        catch (Throwable e)
        {
            // Closes the stream before propagating the read failure, so the failure path does not
            // leave it open.
            try
            {
                // Closing can itself throw a checked IOException, which is why it sits in its own
                // try.
                in.close();
            }
            catch (IOException closeError)
            {
                // If closing also fails, this RuntimeException is thrown instead. It carries only
                // the close error's text, and the original read failure is lost.
                throw new RuntimeException("Unexpected exception " + closeError.toString());
            }
            // Rethrows the original read failure unchanged. The compiler accepts rethrowing a
            // caught Throwable here because read declares no checked exceptions, so e can only be
            // a RuntimeException or an Error.
            throw e;
        }
        // Success path: result is fully built at this point, so the stream is closed before the
        // value is handed back.
        try
        {
            // Closing here, before the return, keeps the stream from outliving the call on the
            // success path.
            in.close();
            // Reached only when both the read and the close succeeded.
            return result;
        }
        catch (IOException e)
        {
            // Wraps a close failure that follows a successful read. In that case the value already
            // read is discarded and the caller gets only this exception.
            throw new RuntimeException("Unexpected exception " + e.toString());
        }
    }

    /**
     * Repository id of the struct, which type() uses as the id of the outermost TypeCode. Both
     * ends of a connection must use the same id string for this type.
     */
    public static String id()
    {
        // The format is IDL:module/name:version. Changing any part makes this type no longer match
        // peers that use the existing id.
        return "IDL:vdm/WTFontDataList:1.0";
    }

    /**
     * Unmarshals the two members in exactly the order write emits them. Each call creates a fresh
     * WTFontDataList, so results are never shared between calls.
     */
    public static WTFontDataList read(InputStream in)
    {
        // Starts from a new instance; both of its fields are assigned below from the stream.
        WTFontDataList result = new WTFontDataList();
        // The flag is read first because write sends it first. The list is still read afterwards
        // even when the flag is true, so the stream always carries both members.
        result.isNull = in.read_boolean();
        // The list body is decoded by FontDataListHelper, which owns the layout of the aliased
        // sequence and everything nested inside it.
        result.list = FontDataListHelper.read(in);
        // The returned object holds whatever FontDataListHelper produced; no further check relates
        // isNull to the list contents.
        return result;
    }

    /**
     * Marshals s as the isNull flag followed by the list. s must not be null, since its fields are
     * read directly; a null s fails with a NullPointerException before anything is written.
     */
    public static void write(OutputStream out, WTFontDataList s)
    {
        // The flag is written unconditionally. write never skips the list when isNull is true,
        // which keeps the layout fixed for read.
        out.write_boolean(s.isNull);
        // List encoding is delegated to FontDataListHelper, the same helper read uses, so both
        // directions share one layout for the nested data.
        FontDataListHelper.write(out, s.list);
    }
}
