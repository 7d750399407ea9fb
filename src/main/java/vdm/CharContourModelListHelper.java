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
 * Helper for the IDL alias CharContourModelList. It maps the unbounded sequence to a Java
 * CharContourModel array, supplies its TypeCode and repository ID, and moves values to and from
 * CORBA streams and Any values. All members are static, and the class is abstract so it is never
 * instantiated.
 */
public abstract class CharContourModelListHelper
{
	/**
	 * Declared volatile so that the double-checked lazy set in type() publishes a fully built
	 * TypeCode. Without it, another thread could see a non-null reference before the construction
	 * is visible to that thread.
	 */
	private static volatile TypeCode typeCode;
	
    /**
     * Stores the array into the Any under this alias's TypeCode.
     */
    public static void insert(Any any, CharContourModel[] value)
    {
		// The type is set first so the Any is tagged with this alias before any data is written
		// for it.
		any.type( type() );
		// The sequence is written through the Any's own output stream, using the same layout as
		// write().
		write( any.create_output_stream(), value );
	}

    /**
     * Decodes the Any's contents as a CharContourModelList, using the same layout that read()
     * expects.
     */
    public static CharContourModel[] extract(Any any)
    {
		// An Any whose type kind is tk_null carries no value, so it is refused with BAD_OPERATION
		// before a stream is opened.
		if (any.type().kind() == TCKind.tk_null)
			throw new BAD_OPERATION("Can't extract from Any with null type.");
		// The Any's contents are decoded through read(), so the length check and element order
		// there apply here too.
		return read( any.create_input_stream() );
	}

	/**
	 * Returns the TypeCode for the CharContourModelList alias: an unbounded sequence whose element
	 * type is the full CharContourModel struct. Nested struct type codes such as WTPoint and
	 * WTOrigin are spelled out in full at each place they occur, with members in declaration
	 * order. That order must stay in step with what the element helpers read and write, or Any
	 * values carrying this type will not match the marshalled bytes. A bound of 0 on a sequence or
	 * string means unbounded, while the array type codes fix their lengths at 4, 5 or 9 elements.
	 */
	public static TypeCode type()
    {
		// The fast path skips the lock once the TypeCode exists, so repeated calls cost one
		// volatile read.
		if (typeCode == null)
        {
	      // Locks on the class object so all callers of this helper share one monitor while
	      // building.
	      synchronized (CharContourModelListHelper.class)
          {
	        // Checked a second time under the lock because another thread may have built the
	        // TypeCode while this one waited. This keeps the tree built exactly once.
	        if (typeCode == null)
          {
	// alias
	typeCode = ORB.init().create_alias_tc( id(), "CharContourModelList",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// struct
	ORB.init().create_struct_tc( CharContourModelHelper.id(), "CharContourModel", new StructMember[]{
      new StructMember( "name",  // name
	// string
	ORB.init().create_string_tc( 0 ), null ), // type, IDL
      new StructMember( "image",  // name
	// struct
	ORB.init().create_struct_tc( WTImageHelper.id(), "WTImage", new StructMember[]{
      new StructMember( "isNull",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
	// primitive
      new StructMember( "imageID",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 5 ) ), null ), // type, IDL
	// primitive
      new StructMember( "width",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 2 ) ), null ), // type, IDL
	// primitive
      new StructMember( "height",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 2 ) ), null ), // type, IDL
	// enum
      new StructMember( "pixType",  // name
	ORB.init().create_enum_tc( PixelTypeHelper.id(), "PixelType", new String[]{
      "k8BitPixel",
      "k16BitPixel",
      "kRGBPixel",
      "k8BitBayerRedPixel",
      "k8BitBayerGreenInRedPixel",
      "k8BitBayerGreenInBluePixel",
      "k8BitBayerBluePixel" } ), null ), // type, IDL
	// struct
      new StructMember( "calInfo",  // name
	ORB.init().create_struct_tc( WTCalibrationInfoHelper.id(), "WTCalibrationInfo", new StructMember[]{
      new StructMember( "pixelToRealWorld",  // name
	// struct
	ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin", new StructMember[]{
      new StructMember( "pt",  // name
	// struct
	ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "angle",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "unitsPerPixel",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
	// struct
      new StructMember( "imageToPixel",  // name
	// struct
	ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin", new StructMember[]{
      new StructMember( "pt",  // name
	// struct
	ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "angle",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "imageToPixelScale",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
	// primitive
      new StructMember( "distort",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
	// struct
      new StructMember( "imageCenter",  // name
	// struct
	ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// alias
      new StructMember( "distortToIdealX",  // name
	ORB.init().create_alias_tc( CoefArrayHelper.id(), "CoefArray",
	// array
	ORB.init().create_array_tc( 4,
	// struct
	ORB.init().create_struct_tc( CoefficientsHelper.id(), "Coefficients", new StructMember[]{
      new StructMember( "k",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "xy",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "xx",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "yy",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ) ) ), null ), // type, IDL
	// alias
      new StructMember( "distortToIdealY",  // name
	ORB.init().create_alias_tc( CoefArrayHelper.id(), "CoefArray",
	// array
	ORB.init().create_array_tc( 4,
	// struct
	ORB.init().create_struct_tc( CoefficientsHelper.id(), "Coefficients", new StructMember[]{
      new StructMember( "k",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "xy",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "xx",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "yy",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ) ) ), null ), // type, IDL
	// alias
      new StructMember( "idealToDistortX",  // name
	ORB.init().create_alias_tc( CoefArrayHelper.id(), "CoefArray",
	// array
	ORB.init().create_array_tc( 4,
	// struct
	ORB.init().create_struct_tc( CoefficientsHelper.id(), "Coefficients", new StructMember[]{
      new StructMember( "k",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "xy",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "xx",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "yy",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ) ) ), null ), // type, IDL
	// alias
      new StructMember( "idealToDistortY",  // name
	ORB.init().create_alias_tc( CoefArrayHelper.id(), "CoefArray",
	// array
	ORB.init().create_array_tc( 4,
	// struct
	ORB.init().create_struct_tc( CoefficientsHelper.id(), "Coefficients", new StructMember[]{
      new StructMember( "k",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "xy",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "xx",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "yy",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ) ) ), null ), // type, IDL
	// struct
      new StructMember( "focalLength",  // name
	// struct
	ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// array
      new StructMember( "distCoeffs",  // name
	ORB.init().create_array_tc( 5,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ) ), null ), // type, IDL
	// array
      new StructMember( "idealToRWCHomography",  // name
	ORB.init().create_array_tc( 9,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ) ), null ), // type, IDL
	// array
      new StructMember( "invIdealToRWCHomography",  // name
	ORB.init().create_array_tc( 9,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ) ), null ), // type, IDL
	// primitive
      new StructMember( "currentCalPlaneIdx",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
	// struct
      new StructMember( "calibrationPlanes",  // name
	ORB.init().create_struct_tc( WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", new StructMember[]{
      new StructMember( "isNull",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
	// alias
      new StructMember( "list",  // name
	ORB.init().create_alias_tc( CalibrationPlanesHelper.id(), "CalibrationPlanes",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// struct
	ORB.init().create_struct_tc( WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new StructMember[]{
      new StructMember( "pixelToRWCDistort",  // name
	// struct
	ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin", new StructMember[]{
      new StructMember( "pt",  // name
	// struct
	ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "angle",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "pixelToRWCDistortScale",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
	// primitive
      new StructMember( "realWorldYReflected",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ) } ) ) ), null ) } ), null ), // type, IDL
	// struct
      new StructMember( "timeStamp",  // name
	// struct
	ORB.init().create_struct_tc( WTDateAndTimeHelper.id(), "WTDateAndTime", new StructMember[]{
      new StructMember( "microsecond",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
      new StructMember( "second",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
      new StructMember( "minute",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
      new StructMember( "hour",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
      new StructMember( "monthDay",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
      new StructMember( "month",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
      new StructMember( "year",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
      new StructMember( "weekDay",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
      new StructMember( "yearDay",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
      new StructMember( "zoneOffset",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
      new StructMember( "dstOffset",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "rmsReprojectionError",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
	// primitive
      new StructMember( "maxReprojectionError",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
	// primitive
      new StructMember( "isNull",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
	// primitive
      new StructMember( "calibrationMode",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ) } ), null ), // type, IDL
	// enum
      new StructMember( "encoding",  // name
	ORB.init().create_enum_tc( ImageEncodingHelper.id(), "ImageEncoding", new String[]{
      "kLzo",
      "kRowMajor",
      "kRunLength",
      "kStitchedRowMajor" } ), null ), // type, IDL
	// alias
      new StructMember( "images",  // name
	ORB.init().create_alias_tc( SeqOfImagesHelper.id(), "SeqOfImages",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// struct
	ORB.init().create_struct_tc( ImagePixelsHelper.id(), "ImagePixels", new StructMember[]{
      new StructMember( "rect",  // name
	// struct
	ORB.init().create_struct_tc( SRectHelper.id(), "SRect", new StructMember[]{
      new StructMember( "org",  // name
	// struct
	ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin", new StructMember[]{
      new StructMember( "pt",  // name
	// struct
	ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "angle",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// struct
      new StructMember( "sz",  // name
	// struct
	ORB.init().create_struct_tc( WTSizeHelper.id(), "WTSize", new StructMember[]{
      new StructMember( "width",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "height",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ) } ), null ), // type, IDL
	// alias
      new StructMember( "pixels",  // name
	ORB.init().create_alias_tc( EncodedPixelsHelper.id(), "EncodedPixels",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 10 ) ) ) ), null ), // type, IDL
	// alias
      new StructMember( "pixelsUInt16",  // name
	ORB.init().create_alias_tc( EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 4 ) ) ) ), null ), // type, IDL
	// alias
      new StructMember( "pixelsUInt32",  // name
	ORB.init().create_alias_tc( EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 5 ) ) ) ), null ), // type, IDL
	// alias
      new StructMember( "pixelsRGB",  // name
	ORB.init().create_alias_tc( EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 10 ) ) ) ), null ) } ) ) ), null ), // type, IDL
	// string
      new StructMember( "imageName",  // name
	ORB.init().create_string_tc( 0 ), null ), // type, IDL
	// primitive
      new StructMember( "imageNum",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ), // type, IDL
	// string
      new StructMember( "ipAddr",  // name
	ORB.init().create_string_tc( 0 ), null ), // type, IDL
	// struct
      new StructMember( "ptCloud",  // name
	// struct
	ORB.init().create_struct_tc( WTPointCloudHelper.id(), "WTPointCloud", new StructMember[]{
      new StructMember( "isNull",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
	// primitive
      new StructMember( "width",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 2 ) ), null ), // type, IDL
	// primitive
      new StructMember( "height",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 2 ) ), null ), // type, IDL
	// struct
      new StructMember( "xRange",  // name
	// struct
	ORB.init().create_struct_tc( WTRange1DHelper.id(), "WTRange1D", new StructMember[]{
      new StructMember( "start",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "end",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// struct
      new StructMember( "yRange",  // name
	// struct
	ORB.init().create_struct_tc( WTRange1DHelper.id(), "WTRange1D", new StructMember[]{
      new StructMember( "start",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "end",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// struct
      new StructMember( "zRange",  // name
	// struct
	ORB.init().create_struct_tc( WTRange1DHelper.id(), "WTRange1D", new StructMember[]{
      new StructMember( "start",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "end",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// alias
      new StructMember( "list",  // name
	ORB.init().create_alias_tc( FloatListHelper.id(), "FloatList",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 6 ) ) ) ), null ) } ), null ), // type, IDL
	// struct
      new StructMember( "intensity",  // name
	// struct
	ORB.init().create_struct_tc( ImagePixelsHelper.id(), "ImagePixels", new StructMember[]{
      new StructMember( "rect",  // name
	// struct
	ORB.init().create_struct_tc( SRectHelper.id(), "SRect", new StructMember[]{
      new StructMember( "org",  // name
	// struct
	ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin", new StructMember[]{
      new StructMember( "pt",  // name
	// struct
	ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "angle",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// struct
      new StructMember( "sz",  // name
	// struct
	ORB.init().create_struct_tc( WTSizeHelper.id(), "WTSize", new StructMember[]{
      new StructMember( "width",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "height",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ) } ), null ), // type, IDL
	// alias
      new StructMember( "pixels",  // name
	ORB.init().create_alias_tc( EncodedPixelsHelper.id(), "EncodedPixels",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 10 ) ) ) ), null ), // type, IDL
	// alias
      new StructMember( "pixelsUInt16",  // name
	ORB.init().create_alias_tc( EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 4 ) ) ) ), null ), // type, IDL
	// alias
      new StructMember( "pixelsUInt32",  // name
	ORB.init().create_alias_tc( EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 5 ) ) ) ), null ), // type, IDL
	// alias
      new StructMember( "pixelsRGB",  // name
	ORB.init().create_alias_tc( EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 10 ) ) ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "is3DImage",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ) } ), null ), // type, IDL
	// struct
      new StructMember( "contourModel",  // name
	// struct
	ORB.init().create_struct_tc( WTContourModelHelper.id(), "WTContourModel", new StructMember[]{
      new StructMember( "isNull",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
	// struct
      new StructMember( "contours",  // name
	// struct
	ORB.init().create_struct_tc( WTContourListHelper.id(), "WTContourList", new StructMember[]{
      new StructMember( "isNull",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
	// alias
      new StructMember( "list",  // name
	ORB.init().create_alias_tc( ContourListHelper.id(), "ContourList",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// struct
	ORB.init().create_struct_tc( WTContourHelper.id(), "WTContour", new StructMember[]{
      new StructMember( "isNull",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
	// struct
      new StructMember( "edgels",  // name
	// struct
	ORB.init().create_struct_tc( WTEdgelListHelper.id(), "WTEdgelList", new StructMember[]{
      new StructMember( "isNull",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
	// alias
      new StructMember( "list",  // name
	ORB.init().create_alias_tc( EdgelListHelper.id(), "EdgelList",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// struct
	ORB.init().create_struct_tc( WTEdgelHelper.id(), "WTEdgel", new StructMember[]{
      new StructMember( "pt",  // name
	// struct
	ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// struct
      new StructMember( "vect",  // name
	// struct
	ORB.init().create_struct_tc( WTVectorHelper.id(), "WTVector", new StructMember[]{
      new StructMember( "xMag",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "yMag",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ) } ) ) ), null ) } ), null ) } ) ) ), null ) } ), null ), // type, IDL
	// struct
      new StructMember( "refPt",  // name
	// struct
	ORB.init().create_struct_tc( WTOriginHelper.id(), "WTOrigin", new StructMember[]{
      new StructMember( "pt",  // name
	// struct
	ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "angle",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "binRes",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
	// primitive
      new StructMember( "maxDev",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
	// struct
      new StructMember( "angleRange",  // name
	// struct
	ORB.init().create_struct_tc( WTAngleRangeHelper.id(), "WTAngleRange", new StructMember[]{
      new StructMember( "nominal",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "plus",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "minus",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "inclusiveStart",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
      new StructMember( "inclusiveEnd",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ) } ), null ), // type, IDL
	// primitive
      new StructMember( "symmetry",  // name
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
	// struct
      new StructMember( "nonEdgePoints",  // name
	// struct
	ORB.init().create_struct_tc( WTPointListHelper.id(), "WTPointList", new StructMember[]{
      new StructMember( "isNull",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ), // type, IDL
	// alias
      new StructMember( "list",  // name
	ORB.init().create_alias_tc( PointListHelper.id(), "PointList",
	// sequence
	ORB.init().create_sequence_tc( 0,
	// struct
	ORB.init().create_struct_tc( WTPointHelper.id(), "WTPoint", new StructMember[]{
      new StructMember( "x",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ), // type, IDL
      new StructMember( "y",  // name
	// primitive
	ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 7 ) ), null ) } ) ) ), null ) } ), null ) } ), null ) } ) ) );
          }
        }
      }


	// After the first successful build, every call returns the same TypeCode instance.
	return typeCode;
    }

	/**
	 * Repository ID of the alias. It is passed to create_alias_tc above, so peers match this type
	 * by this exact string.
	 */
	public static String id()
    {
		// Changing any part of this string makes the type a different one on the wire, and peers
		// using the old ID would no longer match it.
		return "IDL:vdm/CharContourModelList:1.0";
	}

    /**
     * Reads a length-prefixed sequence of CharContourModel from the stream and returns it as a
     * Java array. The stream must be positioned at the count that write() emits.
     */
    public static CharContourModel[] read(InputStream istream)
    {
		// Starts as null but is always replaced by the allocation below before it is returned.
		CharContourModel[] value = null;
		// The first long on the stream is the element count written by write(), and it is read
		// before any element data.
		int length = istream.read_long();
		// The guard is best-effort. An IOException from available() is swallowed and decoding
		// continues with the length as read, unchecked.
		try
        {
			// reject a length larger than the bytes still available
			int maxLen = istream.available();
			// The count is compared with the bytes left in the stream because every element takes
			// at least one byte on the wire. A count above that cannot be satisfied, so it is
			// refused before allocating. For example, a count of 1000 with 200 bytes available
			// throws MARSHAL instead of creating a 1000-slot array. When available() reports 0 the
			// check is skipped, so it only acts on streams that report a positive size.
			if (maxLen > 0 && length > maxLen)
				throw new MARSHAL("Sequence length too large. Only "+maxLen+" available and trying to assign "+length);
		}
		catch (IOException e)
        {
		}
		// The array is sized by the wire count, so a count of 0 yields an empty array, not null. A
		// negative count makes this allocation throw NegativeArraySizeException, because the
		// length check above only rejects counts that are too large.
		value = new CharContourModel[length];
	    // The loop bound comes from the allocated array, so exactly the announced number of
	    // elements is consumed from the stream.
	    for (int i=0;i < value.length; ++i)
        {
			// Each element is read by the element helper in stream order. A stream that ends early
			// fails inside that call, not here.
			value[i] = CharContourModelHelper.read(istream);
		}
		// The returned array always has exactly the length taken from the stream.
		return value;
	}

	/**
	 * Writes the array as a sequence: a count followed by each element, matching the layout read()
	 * expects.
	 */
	public static void write(OutputStream ostream, CharContourModel[] value)
    {
		// The element count goes first as a CORBA long, and read() relies on that prefix to size
		// its array. A null array throws NullPointerException here, before anything is written.
		ostream.write_long(value.length);
		// Elements are written in index order, and read() rebuilds them in that same order.
		for (int i=0;i < value.length; ++i)
        {
			// Each element is marshalled by the element helper. The bytes for one element must be
			// complete before the next begins, because there are no separators.
			CharContourModelHelper.write(ostream,value[i]);
		}
	}

}
