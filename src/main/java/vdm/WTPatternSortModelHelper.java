/*
 * Marshals a pattern-sort model record to and from CORBA streams and Any values, and describes its
 * layout as a TypeCode. type() builds one deeply nested struct TypeCode on first use under
 * double-checked locking and caches it in a volatile field. insert() labels an Any with that code
 * and writes the record into it; extract() opens a stream on an Any and reads the record back.
 * read() and write() walk the thirteen top-level fields in one fixed order and hand nested parts
 * to sibling helper classes. That order must match the member list in type() and any peer that
 * encodes or decodes the same data.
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
 * All of its members are static and it holds no instance state, so it is used through its static
 * methods and never as an object; the abstract modifier keeps it from being instantiated directly.
 */
public abstract class WTPatternSortModelHelper
{
	/**
	 * Cached TypeCode, null until the first type() call finishes building it. volatile makes the
	 * double-checked locking in type() work: a thread that sees a non-null reference on the
	 * unlocked path also sees the fully built tree, not one that is only partly published. The
	 * field is written once and never reset, so after the build every caller receives the same
	 * object.
	 */
	private static volatile TypeCode _type;

	/**
	 * Has no effect beyond allowing a subclass to be created, since there are no instance fields
	 * to initialise and every operation is static.
	 */
	public WTPatternSortModelHelper()
	{
	}

	/**
	 * Returns the TypeCode for the whole model: a struct whose repository ID comes from id(),
	 * named WTPatternSortModel, with thirteen members (isNull, label, image, uid, customInfo,
	 * filePath, thumbnail, modelPoints, trainShape, creationTime, trainParams, secondaryShape,
	 * minMatchScore) in the same order read() and write() use. Strings are created with bound 0
	 * and sequences with bound 0, which in CORBA means unbounded; arrays have fixed lengths (4
	 * Coefficients per CoefArray, 5 distCoeffs, 9 homography entries) and carry no count on the
	 * wire. The first call pays for the whole build, and later calls return the cached instance.
	 */
	public static TypeCode type()
	{
		// Unlocked fast path: once _type is set, callers skip the monitor entirely. After the
		// first build, a call to type() therefore costs one volatile read, which matters because
		// insert() calls it every time.
		if (_type == null)
		{
			// Locks on the class object so that only one thread at a time can run the build. Other
			// threads that found the field null on the first check wait here.
			synchronized (WTPatternSortModelHelper.class)
			{
				// Second check inside the lock: a thread that waited on the monitor finds the
				// TypeCode already built by the thread ahead of it and skips the build. Without
				// this check each waiting thread would rebuild the whole tree and overwrite the
				// field, so the check keeps the assignment below to a single run.
				if (_type == null)
				{
					// The tree is written out inline rather than built from the nested helpers'
					// type() methods, so nested layouts repeat verbatim. WTImage appears twice,
					// for image and thumbnail, and WTPoint, WTOrigin, WTDateAndTime and the shape
					// structs appear many times. Each nested struct, enum and alias takes its
					// repository ID from its own helper's id(), so those classes must load for the
					// build to succeed. TCKind.from_int follows the CORBA kind numbering: 2 short,
					// 3 long, 4 unsigned short, 5 unsigned long, 6 float, 7 double, 8 boolean, 10
					// octet. This agrees with read_boolean for isNull and read_double for
					// minMatchScore below.
					_type = ORB.init()
						.create_struct_tc(id(), "WTPatternSortModel",
						new StructMember[]{new StructMember("isNull",
						ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("label", ORB.init().create_string_tc(0), null),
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
						null), new StructMember("uid", ORB.init().create_string_tc(0), null),
						new StructMember("customInfo", ORB.init().create_string_tc(0), null),
						new StructMember("filePath", ORB.init().create_string_tc(0), null),
						new StructMember("thumbnail",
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
						new StructMember("modelPoints",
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
						null)}), null),
						new StructMember("trainShape",
						ORB.init()
						.create_struct_tc(WTShapeListHelper.id(), "WTShapeList",
						new StructMember[]{new StructMember("isNull",
						ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("list",
						ORB.init()
						.create_alias_tc(ShapeListHelper.id(), "ShapeList",
						ORB.init()
						.create_sequence_tc(0,
						ORB.init()
						.create_struct_tc(WTShapeHelper.id(), "WTShape",
						new StructMember[]{new StructMember("isNull",
						ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("sShp",
						ORB.init()
						.create_struct_tc(SShapeHelper.id(), "SShape",
						new StructMember[]{new StructMember("shpType",
						ORB.init()
						.create_enum_tc(ShapeTypeHelper.id(), "ShapeType",
						new String[]{"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
						"kRectShapeType"}), null),
						new StructMember("blb",
						ORB.init()
						.create_struct_tc(SBlobHelper.id(), "SBlob",
						new StructMember[]{new StructMember("blobOutline",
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
						null)}), null),
						new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}),
						null),
						new StructMember("circ",
						ORB.init()
						.create_struct_tc(SCircleHelper.id(), "SCircle",
						new StructMember[]{new StructMember("center",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("ell",
						ORB.init()
						.create_struct_tc(SEllipseHelper.id(), "SEllipse",
						new StructMember[]{new StructMember("foci1",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("foci2",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("ply",
						ORB.init()
						.create_struct_tc(SPolygonHelper.id(), "SPolygon",
						new StructMember[]{new StructMember("ptList",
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
						null)}), null)}), null),
						new StructMember("rct",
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
						null)}), null),
						new StructMember("holeList",
						ORB.init()
						.create_sequence_tc(0,
						ORB.init()
						.create_struct_tc(SShapeHelper.id(), "SShape",
						new StructMember[]{new StructMember("shpType",
						ORB.init()
						.create_enum_tc(ShapeTypeHelper.id(), "ShapeType",
						new String[]{"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
						"kRectShapeType"}), null),
						new StructMember("blb",
						ORB.init()
						.create_struct_tc(SBlobHelper.id(), "SBlob",
						new StructMember[]{new StructMember("blobOutline",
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
						null)}), null),
						new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}),
						null),
						new StructMember("circ",
						ORB.init()
						.create_struct_tc(SCircleHelper.id(), "SCircle",
						new StructMember[]{new StructMember("center",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("ell",
						ORB.init()
						.create_struct_tc(SEllipseHelper.id(), "SEllipse",
						new StructMember[]{new StructMember("foci1",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("foci2",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("ply",
						ORB.init()
						.create_struct_tc(SPolygonHelper.id(), "SPolygon",
						new StructMember[]{new StructMember("ptList",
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
						null)}), null)}), null),
						new StructMember("rct",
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
						null)})), null),
						new StructMember("annotation",
						ORB.init()
						.create_struct_tc(WTStringHelper.id(), "WTString",
						new StructMember[]{new StructMember("pptStr",
						ORB.init()
						.create_alias_tc(PptStringHelper.id(), "PptString",
						ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
						new StructMember("strLen", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null)}))),
						null)}), null),
						new StructMember("creationTime",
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
						new StructMember("trainParams",
						ORB.init()
						.create_struct_tc(WTPatternSortTrainParamsHelper.id(), "WTPatternSortTrainParams",
						new StructMember[]{new StructMember("algorithm",
						ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
						new StructMember("contourAlgorithmVariant", ORB.init().get_primitive_tc(TCKind.from_int(3)),
						null),
						new StructMember("contourAlgorithmDownsampleRatio",
						ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
						new StructMember("contourAlgorithmMaxNumberOfPoints",
						ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
						new StructMember("contourAlgorithmLength", ORB.init().get_primitive_tc(TCKind.from_int(3)),
						null),
						new StructMember("contourAlgorithmNumScaleLevels",
						ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
						new StructMember("contourAlgorithmNumClustersPerPoint",
						ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
						new StructMember("textureAlgorithmDownsampleRatio",
						ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
						new StructMember("textureAlgorithmMaxDip", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null),
						new StructMember("textureAlgorithmPeakThr", ORB.init().get_primitive_tc(TCKind.from_int(3)),
						null),
						new StructMember("textureAlgorithmUpsample",
						ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("textureAlgorithmMaxDuplicateKpts",
						ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
						new StructMember("edgeMatchAlgorithmDownsampleRatio",
						ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
						new StructMember("edgeMatchAlgorithmTrainEdgeSensitivity",
						ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
						new StructMember("edgeMatchAlgorithmTrainEdgeThreshold",
						ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
						new StructMember("edgeMatchAlgorithmFindEdgeThresholdPercent",
						ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
						new StructMember("edgeMatchAlgorithmScaleRangeType",
						ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null),
						new StructMember("secondaryShape",
						ORB.init()
						.create_struct_tc(WTShapeListHelper.id(), "WTShapeList",
						new StructMember[]{new StructMember("isNull",
						ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("list",
						ORB.init()
						.create_alias_tc(ShapeListHelper.id(), "ShapeList",
						ORB.init()
						.create_sequence_tc(0,
						ORB.init()
						.create_struct_tc(WTShapeHelper.id(), "WTShape",
						new StructMember[]{new StructMember("isNull",
						ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("sShp",
						ORB.init()
						.create_struct_tc(SShapeHelper.id(), "SShape",
						new StructMember[]{new StructMember("shpType",
						ORB.init()
						.create_enum_tc(ShapeTypeHelper.id(), "ShapeType",
						new String[]{"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
						"kRectShapeType"}), null),
						new StructMember("blb",
						ORB.init()
						.create_struct_tc(SBlobHelper.id(), "SBlob",
						new StructMember[]{new StructMember("blobOutline",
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
						null)}), null),
						new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}),
						null),
						new StructMember("circ",
						ORB.init()
						.create_struct_tc(SCircleHelper.id(), "SCircle",
						new StructMember[]{new StructMember("center",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("ell",
						ORB.init()
						.create_struct_tc(SEllipseHelper.id(), "SEllipse",
						new StructMember[]{new StructMember("foci1",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("foci2",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("ply",
						ORB.init()
						.create_struct_tc(SPolygonHelper.id(), "SPolygon",
						new StructMember[]{new StructMember("ptList",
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
						null)}), null)}), null),
						new StructMember("rct",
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
						null)}), null),
						new StructMember("holeList",
						ORB.init()
						.create_sequence_tc(0,
						ORB.init()
						.create_struct_tc(SShapeHelper.id(), "SShape",
						new StructMember[]{new StructMember("shpType",
						ORB.init()
						.create_enum_tc(ShapeTypeHelper.id(), "ShapeType",
						new String[]{"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
						"kRectShapeType"}), null),
						new StructMember("blb",
						ORB.init()
						.create_struct_tc(SBlobHelper.id(), "SBlob",
						new StructMember[]{new StructMember("blobOutline",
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
						null)}), null),
						new StructMember("is8Connected", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("isBorderBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
						new StructMember("isInRangeBlob", ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}),
						null),
						new StructMember("circ",
						ORB.init()
						.create_struct_tc(SCircleHelper.id(), "SCircle",
						new StructMember[]{new StructMember("center",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("radius", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("ell",
						ORB.init()
						.create_struct_tc(SEllipseHelper.id(), "SEllipse",
						new StructMember[]{new StructMember("foci1",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("foci2",
						ORB.init()
						.create_struct_tc(WTPointHelper.id(), "WTPoint",
						new StructMember[]{new StructMember("x", ORB.init().get_primitive_tc(TCKind.from_int(7)),
						null), new StructMember("y", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("distance", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
						new StructMember("ply",
						ORB.init()
						.create_struct_tc(SPolygonHelper.id(), "SPolygon",
						new StructMember[]{new StructMember("ptList",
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
						null)}), null)}), null),
						new StructMember("rct",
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
						null)})), null),
						new StructMember("annotation",
						ORB.init()
						.create_struct_tc(WTStringHelper.id(), "WTString",
						new StructMember[]{new StructMember("pptStr",
						ORB.init()
						.create_alias_tc(PptStringHelper.id(), "PptString",
						ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))), null),
						new StructMember("strLen", ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null)}))),
						null)}), null),
						new StructMember("minMatchScore", ORB.init().get_primitive_tc(TCKind.from_int(7)), null)});
				}
			}
		}
		// Every path ends here: the fast path when the field was already set, a thread that lost
		// the race inside the lock, and the thread that just ran the build. All of them return the
		// same shared TypeCode instance.
		return _type;
	}

	/**
	 * Stores a model in an Any by first labelling the Any with the full type() TypeCode and then
	 * marshalling the fields through write(). The first insert in the process also triggers the
	 * lazy TypeCode build. A null any fails at the type call with a NullPointerException, and a
	 * null that fails inside write() when it reads that.isNull.
	 */
	public static void insert(Any any, WTPatternSortModel that)
	{
		// The type must be set before the data is written. Setting an Any's type also clears its
		// current value, so doing it after the write would throw away the marshalled record.
		any.type(type());
		// Writes into the output stream the Any provides, in the member order declared by type().
		// Because of that match, anything that later decodes the Any by its TypeCode walks the
		// same sequence of fields.
		write(any.create_output_stream(), that);
	}

	/**
	 * Reverse of insert(): decodes a model from the Any's contents with read(). The Any's TypeCode
	 * is not compared with type() here, so decoding follows this layout whatever type the Any was
	 * labelled with.
	 */
	public static WTPatternSortModel extract(Any any)
	{
		// A fresh input stream is requested for each extract call and closed in the finally block
		// before the method completes.
		InputStream in = any.create_input_stream();
		// try/finally ensures the stream is closed both when read() returns normally and when it
		// throws partway through a malformed or short stream.
		try
		{
			// The decoded model is handed back only after the finally block has run. If close
			// throws, the already decoded model is discarded and the caller receives the
			// RuntimeException instead.
			return read(in);
		}
		finally
		{
			// close on the portable InputStream is declared to throw the checked IOException, and
			// extract declares no checked exceptions, so the failure has to be caught and
			// converted here.
			try
			{
				in.close();
			}
			catch (IOException e)
			{
				// Rethrows as an unchecked exception. The message holds the text of e.toString(),
				// and the IOException is not attached as the cause, so its stack trace does not
				// reach the caller. Because this is thrown from a finally block, it also replaces
				// any exception read() may already have been propagating.
				throw new RuntimeException("Unexpected exception " + e.toString());
			}
		}
	}

	/**
	 * Repository ID in the IDL:<module>/<name>:<version> form. It becomes the outer struct's ID
	 * inside type(), and peers identify the type by this exact string, so any edit to it must be
	 * made on both sides of the connection.
	 */
	public static String id()
	{
		// type() calls this while the TypeCode is still being built, so it has to stay a plain
		// constant that does not depend on _type.
		return "IDL:vdm/WTPatternSortModel:1.0";
	}

	/**
	 * Decodes one model from the stream by reading the same thirteen fields write() emits, in the
	 * same order. At this level there are no tags or field lengths, so reading one field out of
	 * order shifts every later read onto the wrong bytes. Nested parts are delegated to helpers,
	 * each of which consumes exactly its own segment. For example, a stream that begins with
	 * boolean false followed by the string "A" yields isNull = false and label = "A", the string
	 * being encoded as a length of 2 (the NUL terminator is counted) followed by 'A' and NUL.
	 */
	public static WTPatternSortModel read(InputStream in)
	{
		// Starts from a no-argument instance and then assigns every field named in type(), so
		// whatever defaults the constructor sets for those fields do not survive the read.
		WTPatternSortModel result = new WTPatternSortModel();
		// isNull is read like any ordinary value. The remaining twelve fields are read in full
		// whatever its value, because nothing here branches on it and the stream always carries
		// them.
		result.isNull = in.read_boolean();
		// Reads a length-prefixed CDR string. Its bound is 0 in type(), so no maximum length is
		// enforced by the declared type.
		result.label = in.read_string();
		// WTImageHelper consumes the whole nested WTImage: fourteen members running from isNull,
		// imageID, width and height through pixType, calInfo, encoding, the images sequence,
		// imageName, imageNum, ipAddr, ptCloud and intensity to is3DImage. Enums such as pixType
		// travel as their position in the enum's label list, so kRGBPixel, the third of the seven
		// PixelType labels, is read as ordinal 2.
		result.image = WTImageHelper.read(in);
		// uid follows the entire image block, so every byte of image, including its
		// variable-length pixel sequences, must be consumed correctly before this string can be
		// read.
		result.uid = in.read_string();
		// Read as another unbounded string in the fourth position, matching the write of
		// customInfo on the sending side.
		result.customInfo = in.read_string();
		// Fifth field, an unbounded string; it sits between customInfo and the second WTImage.
		result.filePath = in.read_string();
		// Uses the same WTImage layout and the same helper as image, so any change to WTImage's
		// wire format affects both fields.
		result.thumbnail = WTImageHelper.read(in);
		// WTPointList is an isNull flag followed by an unbounded PointList sequence of WTPoint,
		// each point being two doubles. The sequence is prefixed by its element count: three
		// points arrive as count 3 followed by six doubles, or 48 bytes of point data.
		result.modelPoints = WTPointListHelper.read(in);
		// WTShapeList is an isNull flag followed by a sequence of WTShape. Each WTShape holds an
		// isNull flag, an SShape with its shpType enum and one slot for each of the five shape
		// kinds (blb, circ, ell, ply, rct), a holeList sequence of SShape, and an annotation
		// WTString. The layout is a struct, not a union, so all five slots are read whatever
		// shpType says.
		result.trainShape = WTShapeListHelper.read(in);
		// WTDateAndTime is eleven longs, from microsecond through dstOffset, so this block is
		// fixed-size: 11 × 4 = 44 bytes, plus any alignment padding before it.
		result.creationTime = WTDateAndTimeHelper.read(in);
		// WTPatternSortTrainParams has seventeen members mixing longs, doubles and a single
		// boolean (textureAlgorithmUpsample). algorithm and the other selector-like members are
		// plain longs rather than enums, so any int value passes through unchanged.
		result.trainParams = WTPatternSortTrainParamsHelper.read(in);
		// Same WTShapeList layout and helper as trainShape, read a second time after trainParams.
		result.secondaryShape = WTShapeListHelper.read(in);
		// A double, read last. CDR aligns doubles to eight bytes, so padding may precede it
		// depending on how many bytes the earlier fields used.
		result.minMatchScore = in.read_double();
		// The model is returned once all thirteen fields are filled. No field values are checked
		// here, for example the range of minMatchScore or agreement between isNull and the other
		// fields.
		return result;
	}

	/**
	 * Encodes a model in the exact order read() decodes it and type() declares it. No field is
	 * checked for null: each one is passed straight to the stream or to a nested helper, so what
	 * happens on a null string or nested object depends on those callees. A null that fails on the
	 * first line with a NullPointerException.
	 */
	public static void write(OutputStream out, WTPatternSortModel that)
	{
		// isNull goes first as a single boolean and is written unconditionally, together with all
		// the remaining fields.
		out.write_boolean(that.isNull);
		// The label is sent as a CDR string: a length that counts the terminator, then the
		// characters, then NUL. For example "ab" becomes length 3 followed by 'a', 'b', NUL, with
		// character conversion left to the stream's codeset.
		String label = that.label;
		out.write_string(label);
		// The nested WTImage is delegated to its helper, which writes every member including the
		// pixel sequences, whose sizes depend on their contents. image must precede uid to match
		// read().
		WTImageHelper.write(out, that.image);
		// uid is third among the string fields by position and comes after the whole image block,
		// in the same place read() expects it.
		String uid = that.uid;
		out.write_string(uid);
		// customInfo must stay between uid and filePath, because read() consumes the three strings
		// strictly in that order.
		String customInfo = that.customInfo;
		out.write_string(customInfo);
		// filePath is the last of the four top-level strings and precedes the thumbnail image.
		String filePath = that.filePath;
		out.write_string(filePath);
		// Written with the same helper and layout as image, so both images are encoded
		// identically.
		WTImageHelper.write(out, that.thumbnail);
		// The point list helper writes the isNull flag and then the sequence count before the
		// points, which is what lets read() know how many WTPoint pairs follow.
		WTPointListHelper.write(out, that.modelPoints);
		// All five shape slots in each WTShape, plus the holeList and annotation, are written
		// whatever the shape's shpType, following the struct layout declared in type().
		WTShapeListHelper.write(out, that.trainShape);
		// Writes the eleven longs of the creation timestamp as a fixed 44-byte block.
		WTDateAndTimeHelper.write(out, that.creationTime);
		// The seventeen training parameters are written as raw values; nothing here checks their
		// ranges or whether they fit together.
		WTPatternSortTrainParamsHelper.write(out, that.trainParams);
		// Uses the same helper and layout as trainShape; it must stay after trainParams because
		// read() expects it there.
		WTShapeListHelper.write(out, that.secondaryShape);
		// The final field, a double. Moving it, or inserting any field after it, requires the same
		// change in read() and in the member list of type().
		out.write_double(that.minMatchScore);
	}
}
