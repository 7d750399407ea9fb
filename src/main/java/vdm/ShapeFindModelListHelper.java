/*
 * Marshals arrays of WTShapeFindModel as a CORBA sequence: write emits the element count as a long
 * and then each element through WTShapeFindModelHelper, and read takes them back in the same order
 * after checking the count against the bytes the stream reports available. insert and extract move
 * such an array into and out of an org.omg.CORBA.Any, with insert first stamping the Any with the
 * TypeCode from type() and extract refusing an Any whose kind is tk_null. type() builds, at most
 * once and under a class lock, a TypeCode for the alias ShapeFindModelList that spells out the
 * whole nested layout of the element struct. The only shared state is the cached TypeCode in _type
 * and the constant repository id in _id, and no method depends on another having been called
 * first.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

/**
 * Every member is static, so callers use the class without an instance, and being abstract it
 * cannot be instantiated directly. All methods work on plain Java arrays of WTShapeFindModel, and
 * the encoding of each single element is left entirely to WTShapeFindModelHelper. This class owns
 * only the sequence framing, meaning the leading element count, and the TypeCode that names the
 * list type.
 */
abstract public class ShapeFindModelListHelper 
{ 
	/**
	 * Repository id in the standard CORBA form IDL:scoped name:version. id() returns it unchanged,
	 * and type() passes it as the id of the outermost alias TypeCode. Changing this string changes
	 * the identity under which the list type is known, so both ends of a connection must use
	 * exactly the same text for TypeCode comparisons to agree.
	 */
	private static String  _id = "IDL:vdm/ShapeFindModelList:1.0"; 

	/**
	 * Puts an array into an Any in two steps: the Any's TypeCode is set from type(), and then
	 * write encodes the array into an output stream obtained from that Any. Setting the type first
	 * means a later extract on the same Any sees an alias kind rather than tk_null and gets past
	 * its guard. A null array gets past the first step and then throws NullPointerException inside
	 * write, at value.length.
	 */
	public static void insert (org.omg.CORBA.Any a, vdm.WTShapeFindModel[] that) 
	{ 
	// This may be the call that first builds the TypeCode, which is costly given its size; later
	// calls return the cached instance. The result's kind is tk_alias, never tk_null.
	a.type (type ()); 
	// Uses the same framing as every other write: a long count followed by each element, so an
	// empty array contributes only the count 0 and nothing after it.
	write (a.create_output_stream (), that); 
} 

/**
 * Reads an array back out of an Any by running read over the Any's input stream. The only type
 * check is the tk_null test below; an Any that carries some other TypeCode is not compared with
 * type(), so its contents are decoded as this sequence regardless, and a mismatch surfaces only as
 * whatever read or WTShapeFindModelHelper.read then throws.
 */
public static vdm.WTShapeFindModel[] extract (org.omg.CORBA.Any a) 
{ 
	// A tk_null kind means the Any holds no typed value at all, so there is nothing to decode;
	// BAD_OPERATION is raised here instead of reading from an empty stream.
	if ( a.type().kind() == org.omg.CORBA.TCKind.tk_null)
		throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type."); 
	// The stream is expected to hold what write produced: a long count, then that many encoded
	// elements. read applies its size check to the count before allocating the array.
	return read (a.create_input_stream ()); 
} 

/**
 * Cache for the TypeCode built by type(); it stays null until the first call and is then assigned
 * exactly once. The volatile modifier is what makes the double-checked locking in type() sound
 * under the Java memory model: a thread that reads a non-null reference is guaranteed to see the
 * fully constructed TypeCode, not an object whose fields are still being written by the building
 * thread.
 */
private static volatile org.omg.CORBA.TypeCode _type = null; 

/**
 * Returns the TypeCode for the alias ShapeFindModelList, building it on first use. It wraps an
 * unbounded sequence of the struct WTShapeFindModel, whose members are isNull, label, trainImage,
 * thumbnail, trainShape, modelPoints, modelContours, isTrained, isEdited and isEnabled, each
 * described down to primitives, strings, enums, arrays and sequences. Only the repository ids come
 * from other helpers via their id() methods; every nested struct's member list is written out
 * again at each place it occurs, so any change to a nested type's layout must be repeated in every
 * copy here as well as in that type's own helper.
 */
public static org.omg.CORBA.TypeCode type () 
{ 
	// Fast path without locking: once _type has been published, every later caller returns the
	// cached value directly and never contends for the class lock.
	if (_type == null) 
	{ 
		// Locking on the class object serialises the first build, so several threads that call
		// type() at the same moment do not each construct and publish a separate TypeCode.
		synchronized (ShapeFindModelListHelper.class) 
		{ 
			// Second check inside the lock: a thread that was blocked while another thread
			// finished the build now sees the non-null value and skips rebuilding, which keeps
			// _type assigned only once and keeps every caller on the same instance.
			if (_type == null) 
			{ 
				// The tree is built inside out by nested factory calls and only stored in _type
				// after the whole expression has finished, so no thread can observe a half-built
				// TypeCode. Each argument-less ORB.init() returns the singleton ORB, which serves
				// here only as a TypeCode factory. Sequences use bound 0, meaning unbounded in
				// CORBA, and create_string_tc(0) likewise gives unbounded strings. Arrays have
				// fixed lengths: 4 for each CoefArray of Coefficients, 5 for distCoeffs and 9 for
				// both homographies. trainImage and thumbnail carry identical WTImage
				// descriptions, and holeList is an anonymous sequence of SShape with no alias
				// around it.
				_type = ORB.init ().create_alias_tc (id (), "ShapeFindModelList", ORB.init ().create_sequence_tc (0,
					ORB.init ().create_struct_tc (WTShapeFindModelHelper.id (), "WTShapeFindModel", new StructMember[] {
						new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
						new StructMember ("label", ORB.init ().create_string_tc (0), null),
						new StructMember ("trainImage", ORB.init ().create_struct_tc (WTImageHelper.id (), "WTImage", new StructMember[] {
							new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
							new StructMember ("imageID", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
							new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
							new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
							new StructMember ("pixType", ORB.init ().create_enum_tc (PixelTypeHelper.id (), "PixelType", new String[] {
								"k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel",
								"k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel"}), null),
							new StructMember ("calInfo", ORB.init ().create_struct_tc (WTCalibrationInfoHelper.id (), "WTCalibrationInfo", new StructMember[] {
								new StructMember ("pixelToRealWorld", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
									new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
									new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("unitsPerPixel", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
								new StructMember ("imageToPixel", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
									new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
									new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("imageToPixelScale", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
								new StructMember ("distort", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
								new StructMember ("imageCenter", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
									new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
									new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("distortToIdealX", ORB.init ().create_alias_tc (CoefArrayHelper.id (), "CoefArray", ORB.init ().create_array_tc (4,
									ORB.init ().create_struct_tc (CoefficientsHelper.id (), "Coefficients", new StructMember[] {
										new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null),
								new StructMember ("distortToIdealY", ORB.init ().create_alias_tc (CoefArrayHelper.id (), "CoefArray", ORB.init ().create_array_tc (4,
									ORB.init ().create_struct_tc (CoefficientsHelper.id (), "Coefficients", new StructMember[] {
										new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null),
								new StructMember ("idealToDistortX", ORB.init ().create_alias_tc (CoefArrayHelper.id (), "CoefArray", ORB.init ().create_array_tc (4,
									ORB.init ().create_struct_tc (CoefficientsHelper.id (), "Coefficients", new StructMember[] {
										new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null),
								new StructMember ("idealToDistortY", ORB.init ().create_alias_tc (CoefArrayHelper.id (), "CoefArray", ORB.init ().create_array_tc (4,
									ORB.init ().create_struct_tc (CoefficientsHelper.id (), "Coefficients", new StructMember[] {
										new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null),
								new StructMember ("focalLength", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
									new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
									new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("distCoeffs", ORB.init ().create_array_tc (5, ORB.init ().get_primitive_tc (TCKind.from_int (7))), null),
								new StructMember ("idealToRWCHomography", ORB.init ().create_array_tc (9, ORB.init ().get_primitive_tc (TCKind.from_int (7))), null),
								new StructMember ("invIdealToRWCHomography", ORB.init ().create_array_tc (9, ORB.init ().get_primitive_tc (TCKind.from_int (7))), null),
								new StructMember ("currentCalPlaneIdx", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
								new StructMember ("calibrationPlanes", ORB.init ().create_struct_tc (WTCalibrationPlanesHelper.id (), "WTCalibrationPlanes", new StructMember[] {
									new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
									new StructMember ("list", ORB.init ().create_alias_tc (CalibrationPlanesHelper.id (), "CalibrationPlanes", ORB.init ().create_sequence_tc (0,
										ORB.init ().create_struct_tc (WTCalibrationPlaneRWCHelper.id (), "WTCalibrationPlaneRWC", new StructMember[] {
											new StructMember ("pixelToRWCDistort", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
												new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
													new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
													new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
												new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
											new StructMember ("pixelToRWCDistortScale", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
											new StructMember ("realWorldYReflected", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)}))), null)}), null),
								new StructMember ("timeStamp", ORB.init ().create_struct_tc (WTDateAndTimeHelper.id (), "WTDateAndTime", new StructMember[] {
									new StructMember ("microsecond", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("second", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("minute", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("hour", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("monthDay", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("month", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("year", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("weekDay", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("yearDay", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("zoneOffset", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("dstOffset", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null)}), null),
								new StructMember ("rmsReprojectionError", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
								new StructMember ("maxReprojectionError", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
								new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
								new StructMember ("calibrationMode", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null)}), null),
							new StructMember ("encoding", ORB.init ().create_enum_tc (ImageEncodingHelper.id (), "ImageEncoding", new String[] {
								"kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor"}), null),
							new StructMember ("images", ORB.init ().create_alias_tc (SeqOfImagesHelper.id (), "SeqOfImages", ORB.init ().create_sequence_tc (0,
								ORB.init ().create_struct_tc (ImagePixelsHelper.id (), "ImagePixels", new StructMember[] {
									new StructMember ("rect", ORB.init ().create_struct_tc (SRectHelper.id (), "SRect", new StructMember[] {
										new StructMember ("org", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
											new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
												new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
												new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
											new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
										new StructMember ("sz", ORB.init ().create_struct_tc (WTSizeHelper.id (), "WTSize", new StructMember[] {
											new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
											new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null)}), null),
									new StructMember ("pixels", ORB.init ().create_alias_tc (EncodedPixelsHelper.id (), "EncodedPixels",
										ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (10)))), null),
									new StructMember ("pixelsUInt16", ORB.init ().create_alias_tc (EncodedPixelsUInt16Helper.id (), "EncodedPixelsUInt16",
										ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (4)))), null),
									new StructMember ("pixelsUInt32", ORB.init ().create_alias_tc (EncodedPixelsUInt32Helper.id (), "EncodedPixelsUInt32",
										ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (5)))), null),
									new StructMember ("pixelsRGB", ORB.init ().create_alias_tc (EncodedPixelsRGBHelper.id (), "EncodedPixelsRGB",
										ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (10)))), null)}))), null),
							new StructMember ("imageName", ORB.init ().create_string_tc (0), null),
							new StructMember ("imageNum", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
							new StructMember ("ipAddr", ORB.init ().create_string_tc (0), null),
							new StructMember ("ptCloud", ORB.init ().create_struct_tc (WTPointCloudHelper.id (), "WTPointCloud", new StructMember[] {
								new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
								new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
								new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
								new StructMember ("xRange", ORB.init ().create_struct_tc (WTRange1DHelper.id (), "WTRange1D", new StructMember[] {
									new StructMember ("start", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
									new StructMember ("end", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("yRange", ORB.init ().create_struct_tc (WTRange1DHelper.id (), "WTRange1D", new StructMember[] {
									new StructMember ("start", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
									new StructMember ("end", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("zRange", ORB.init ().create_struct_tc (WTRange1DHelper.id (), "WTRange1D", new StructMember[] {
									new StructMember ("start", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
									new StructMember ("end", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("list", ORB.init ().create_alias_tc (FloatListHelper.id (), "FloatList",
									ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (6)))), null)}), null),
							new StructMember ("intensity", ORB.init ().create_struct_tc (ImagePixelsHelper.id (), "ImagePixels", new StructMember[] {
								new StructMember ("rect", ORB.init ().create_struct_tc (SRectHelper.id (), "SRect", new StructMember[] {
									new StructMember ("org", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
										new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
											new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
											new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
										new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
									new StructMember ("sz", ORB.init ().create_struct_tc (WTSizeHelper.id (), "WTSize", new StructMember[] {
										new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null)}), null),
								new StructMember ("pixels", ORB.init ().create_alias_tc (EncodedPixelsHelper.id (), "EncodedPixels",
									ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (10)))), null),
								new StructMember ("pixelsUInt16", ORB.init ().create_alias_tc (EncodedPixelsUInt16Helper.id (), "EncodedPixelsUInt16",
									ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (4)))), null),
								new StructMember ("pixelsUInt32", ORB.init ().create_alias_tc (EncodedPixelsUInt32Helper.id (), "EncodedPixelsUInt32",
									ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (5)))), null),
								new StructMember ("pixelsRGB", ORB.init ().create_alias_tc (EncodedPixelsRGBHelper.id (), "EncodedPixelsRGB",
									ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (10)))), null)}), null),
							new StructMember ("is3DImage", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)}), null),
						new StructMember ("thumbnail", ORB.init ().create_struct_tc (WTImageHelper.id (), "WTImage", new StructMember[] {
							new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
							new StructMember ("imageID", ORB.init ().get_primitive_tc (TCKind.from_int (5)), null),
							new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
							new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
							new StructMember ("pixType", ORB.init ().create_enum_tc (PixelTypeHelper.id (), "PixelType", new String[] {
								"k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel",
								"k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel"}), null),
							new StructMember ("calInfo", ORB.init ().create_struct_tc (WTCalibrationInfoHelper.id (), "WTCalibrationInfo", new StructMember[] {
								new StructMember ("pixelToRealWorld", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
									new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
									new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("unitsPerPixel", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
								new StructMember ("imageToPixel", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
									new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
									new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("imageToPixelScale", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
								new StructMember ("distort", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
								new StructMember ("imageCenter", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
									new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
									new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("distortToIdealX", ORB.init ().create_alias_tc (CoefArrayHelper.id (), "CoefArray", ORB.init ().create_array_tc (4,
									ORB.init ().create_struct_tc (CoefficientsHelper.id (), "Coefficients", new StructMember[] {
										new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null),
								new StructMember ("distortToIdealY", ORB.init ().create_alias_tc (CoefArrayHelper.id (), "CoefArray", ORB.init ().create_array_tc (4,
									ORB.init ().create_struct_tc (CoefficientsHelper.id (), "Coefficients", new StructMember[] {
										new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null),
								new StructMember ("idealToDistortX", ORB.init ().create_alias_tc (CoefArrayHelper.id (), "CoefArray", ORB.init ().create_array_tc (4,
									ORB.init ().create_struct_tc (CoefficientsHelper.id (), "Coefficients", new StructMember[] {
										new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null),
								new StructMember ("idealToDistortY", ORB.init ().create_alias_tc (CoefArrayHelper.id (), "CoefArray", ORB.init ().create_array_tc (4,
									ORB.init ().create_struct_tc (CoefficientsHelper.id (), "Coefficients", new StructMember[] {
										new StructMember ("k", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("xx", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("yy", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null),
								new StructMember ("focalLength", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
									new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
									new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("distCoeffs", ORB.init ().create_array_tc (5, ORB.init ().get_primitive_tc (TCKind.from_int (7))), null),
								new StructMember ("idealToRWCHomography", ORB.init ().create_array_tc (9, ORB.init ().get_primitive_tc (TCKind.from_int (7))), null),
								new StructMember ("invIdealToRWCHomography", ORB.init ().create_array_tc (9, ORB.init ().get_primitive_tc (TCKind.from_int (7))), null),
								new StructMember ("currentCalPlaneIdx", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
								new StructMember ("calibrationPlanes", ORB.init ().create_struct_tc (WTCalibrationPlanesHelper.id (), "WTCalibrationPlanes", new StructMember[] {
									new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
									new StructMember ("list", ORB.init ().create_alias_tc (CalibrationPlanesHelper.id (), "CalibrationPlanes", ORB.init ().create_sequence_tc (0,
										ORB.init ().create_struct_tc (WTCalibrationPlaneRWCHelper.id (), "WTCalibrationPlaneRWC", new StructMember[] {
											new StructMember ("pixelToRWCDistort", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
												new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
													new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
													new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
												new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
											new StructMember ("pixelToRWCDistortScale", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
											new StructMember ("realWorldYReflected", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)}))), null)}), null),
								new StructMember ("timeStamp", ORB.init ().create_struct_tc (WTDateAndTimeHelper.id (), "WTDateAndTime", new StructMember[] {
									new StructMember ("microsecond", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("second", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("minute", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("hour", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("monthDay", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("month", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("year", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("weekDay", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("yearDay", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("zoneOffset", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
									new StructMember ("dstOffset", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null)}), null),
								new StructMember ("rmsReprojectionError", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
								new StructMember ("maxReprojectionError", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
								new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
								new StructMember ("calibrationMode", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null)}), null),
							new StructMember ("encoding", ORB.init ().create_enum_tc (ImageEncodingHelper.id (), "ImageEncoding", new String[] {
								"kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor"}), null),
							new StructMember ("images", ORB.init ().create_alias_tc (SeqOfImagesHelper.id (), "SeqOfImages", ORB.init ().create_sequence_tc (0,
								ORB.init ().create_struct_tc (ImagePixelsHelper.id (), "ImagePixels", new StructMember[] {
									new StructMember ("rect", ORB.init ().create_struct_tc (SRectHelper.id (), "SRect", new StructMember[] {
										new StructMember ("org", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
											new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
												new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
												new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
											new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
										new StructMember ("sz", ORB.init ().create_struct_tc (WTSizeHelper.id (), "WTSize", new StructMember[] {
											new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
											new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null)}), null),
									new StructMember ("pixels", ORB.init ().create_alias_tc (EncodedPixelsHelper.id (), "EncodedPixels",
										ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (10)))), null),
									new StructMember ("pixelsUInt16", ORB.init ().create_alias_tc (EncodedPixelsUInt16Helper.id (), "EncodedPixelsUInt16",
										ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (4)))), null),
									new StructMember ("pixelsUInt32", ORB.init ().create_alias_tc (EncodedPixelsUInt32Helper.id (), "EncodedPixelsUInt32",
										ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (5)))), null),
									new StructMember ("pixelsRGB", ORB.init ().create_alias_tc (EncodedPixelsRGBHelper.id (), "EncodedPixelsRGB",
										ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (10)))), null)}))), null),
							new StructMember ("imageName", ORB.init ().create_string_tc (0), null),
							new StructMember ("imageNum", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
							new StructMember ("ipAddr", ORB.init ().create_string_tc (0), null),
							new StructMember ("ptCloud", ORB.init ().create_struct_tc (WTPointCloudHelper.id (), "WTPointCloud", new StructMember[] {
								new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
								new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
								new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (2)), null),
								new StructMember ("xRange", ORB.init ().create_struct_tc (WTRange1DHelper.id (), "WTRange1D", new StructMember[] {
									new StructMember ("start", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
									new StructMember ("end", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("yRange", ORB.init ().create_struct_tc (WTRange1DHelper.id (), "WTRange1D", new StructMember[] {
									new StructMember ("start", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
									new StructMember ("end", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("zRange", ORB.init ().create_struct_tc (WTRange1DHelper.id (), "WTRange1D", new StructMember[] {
									new StructMember ("start", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
									new StructMember ("end", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
								new StructMember ("list", ORB.init ().create_alias_tc (FloatListHelper.id (), "FloatList",
									ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (6)))), null)}), null),
							new StructMember ("intensity", ORB.init ().create_struct_tc (ImagePixelsHelper.id (), "ImagePixels", new StructMember[] {
								new StructMember ("rect", ORB.init ().create_struct_tc (SRectHelper.id (), "SRect", new StructMember[] {
									new StructMember ("org", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
										new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
											new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
											new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
										new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
									new StructMember ("sz", ORB.init ().create_struct_tc (WTSizeHelper.id (), "WTSize", new StructMember[] {
										new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
										new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null)}), null),
								new StructMember ("pixels", ORB.init ().create_alias_tc (EncodedPixelsHelper.id (), "EncodedPixels",
									ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (10)))), null),
								new StructMember ("pixelsUInt16", ORB.init ().create_alias_tc (EncodedPixelsUInt16Helper.id (), "EncodedPixelsUInt16",
									ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (4)))), null),
								new StructMember ("pixelsUInt32", ORB.init ().create_alias_tc (EncodedPixelsUInt32Helper.id (), "EncodedPixelsUInt32",
									ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (5)))), null),
								new StructMember ("pixelsRGB", ORB.init ().create_alias_tc (EncodedPixelsRGBHelper.id (), "EncodedPixelsRGB",
									ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (10)))), null)}), null),
							new StructMember ("is3DImage", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)}), null),
						new StructMember ("trainShape", ORB.init ().create_struct_tc (WTShapeListHelper.id (), "WTShapeList", new StructMember[] {
							new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
							new StructMember ("list", ORB.init ().create_alias_tc (ShapeListHelper.id (), "ShapeList", ORB.init ().create_sequence_tc (0,
								ORB.init ().create_struct_tc (WTShapeHelper.id (), "WTShape", new StructMember[] {
									new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
									new StructMember ("sShp", ORB.init ().create_struct_tc (SShapeHelper.id (), "SShape", new StructMember[] {
										new StructMember ("shpType", ORB.init ().create_enum_tc (ShapeTypeHelper.id (), "ShapeType", new String[] {
											"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
											"kRectShapeType"}), null),
										new StructMember ("blb", ORB.init ().create_struct_tc (SBlobHelper.id (), "SBlob", new StructMember[] {
											new StructMember ("blobOutline", ORB.init ().create_struct_tc (WTPointListHelper.id (), "WTPointList", new StructMember[] {
												new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
												new StructMember ("list", ORB.init ().create_alias_tc (PointListHelper.id (), "PointList", ORB.init ().create_sequence_tc (0,
													ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
														new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
														new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null)}), null),
											new StructMember ("is8Connected", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
											new StructMember ("isBorderBlob", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
											new StructMember ("isInRangeBlob", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)}), null),
										new StructMember ("circ", ORB.init ().create_struct_tc (SCircleHelper.id (), "SCircle", new StructMember[] {
											new StructMember ("center", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
												new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
												new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
											new StructMember ("radius", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
										new StructMember ("ell", ORB.init ().create_struct_tc (SEllipseHelper.id (), "SEllipse", new StructMember[] {
											new StructMember ("foci1", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
												new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
												new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
											new StructMember ("foci2", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
												new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
												new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
											new StructMember ("distance", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
										new StructMember ("ply", ORB.init ().create_struct_tc (SPolygonHelper.id (), "SPolygon", new StructMember[] {
											new StructMember ("ptList", ORB.init ().create_struct_tc (WTPointListHelper.id (), "WTPointList", new StructMember[] {
												new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
												new StructMember ("list", ORB.init ().create_alias_tc (PointListHelper.id (), "PointList", ORB.init ().create_sequence_tc (0,
													ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
														new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
														new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null)}), null)}), null),
										new StructMember ("rct", ORB.init ().create_struct_tc (SRectHelper.id (), "SRect", new StructMember[] {
											new StructMember ("org", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
												new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
													new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
													new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
												new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
											new StructMember ("sz", ORB.init ().create_struct_tc (WTSizeHelper.id (), "WTSize", new StructMember[] {
												new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
												new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null)}), null)}), null),
									new StructMember ("holeList", ORB.init ().create_sequence_tc (0,
										ORB.init ().create_struct_tc (SShapeHelper.id (), "SShape", new StructMember[] {
											new StructMember ("shpType", ORB.init ().create_enum_tc (ShapeTypeHelper.id (), "ShapeType", new String[] {
												"kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType",
												"kRectShapeType"}), null),
											new StructMember ("blb", ORB.init ().create_struct_tc (SBlobHelper.id (), "SBlob", new StructMember[] {
												new StructMember ("blobOutline", ORB.init ().create_struct_tc (WTPointListHelper.id (), "WTPointList", new StructMember[] {
													new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
													new StructMember ("list", ORB.init ().create_alias_tc (PointListHelper.id (), "PointList", ORB.init ().create_sequence_tc (0,
														ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
															new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
															new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null)}), null),
												new StructMember ("is8Connected", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
												new StructMember ("isBorderBlob", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
												new StructMember ("isInRangeBlob", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)}), null),
											new StructMember ("circ", ORB.init ().create_struct_tc (SCircleHelper.id (), "SCircle", new StructMember[] {
												new StructMember ("center", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
													new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
													new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
												new StructMember ("radius", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
											new StructMember ("ell", ORB.init ().create_struct_tc (SEllipseHelper.id (), "SEllipse", new StructMember[] {
												new StructMember ("foci1", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
													new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
													new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
												new StructMember ("foci2", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
													new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
													new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
												new StructMember ("distance", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
											new StructMember ("ply", ORB.init ().create_struct_tc (SPolygonHelper.id (), "SPolygon", new StructMember[] {
												new StructMember ("ptList", ORB.init ().create_struct_tc (WTPointListHelper.id (), "WTPointList", new StructMember[] {
													new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
													new StructMember ("list", ORB.init ().create_alias_tc (PointListHelper.id (), "PointList", ORB.init ().create_sequence_tc (0,
														ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
															new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
															new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null)}), null)}), null),
											new StructMember ("rct", ORB.init ().create_struct_tc (SRectHelper.id (), "SRect", new StructMember[] {
												new StructMember ("org", ORB.init ().create_struct_tc (WTOriginHelper.id (), "WTOrigin", new StructMember[] {
													new StructMember ("pt", ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
														new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
														new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
													new StructMember ("angle", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null),
												new StructMember ("sz", ORB.init ().create_struct_tc (WTSizeHelper.id (), "WTSize", new StructMember[] {
													new StructMember ("width", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
													new StructMember ("height", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}), null)}), null)})), null),
									new StructMember ("annotation", ORB.init ().create_struct_tc (WTStringHelper.id (), "WTString", new StructMember[] {
										new StructMember ("pptStr", ORB.init ().create_alias_tc (PptStringHelper.id (), "PptString",
											ORB.init ().create_sequence_tc (0, ORB.init ().get_primitive_tc (TCKind.from_int (10)))), null),
										new StructMember ("strLen", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null)}), null)}))), null)}), null),
						new StructMember ("modelPoints", ORB.init ().create_struct_tc (WTPointListHelper.id (), "WTPointList", new StructMember[] {
							new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
							new StructMember ("list", ORB.init ().create_alias_tc (PointListHelper.id (), "PointList", ORB.init ().create_sequence_tc (0,
								ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
									new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
									new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null)}), null),
						new StructMember ("modelContours", ORB.init ().create_struct_tc (WTPolylineListHelper.id (), "WTPolylineList", new StructMember[] {
							new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
							new StructMember ("list", ORB.init ().create_alias_tc (PolylineListHelper.id (), "PolylineList", ORB.init ().create_sequence_tc (0,
								ORB.init ().create_struct_tc (WTPointListHelper.id (), "WTPointList", new StructMember[] {
									new StructMember ("isNull", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
									new StructMember ("list", ORB.init ().create_alias_tc (PointListHelper.id (), "PointList", ORB.init ().create_sequence_tc (0,
										ORB.init ().create_struct_tc (WTPointHelper.id (), "WTPoint", new StructMember[] {
											new StructMember ("x", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null),
											new StructMember ("y", ORB.init ().get_primitive_tc (TCKind.from_int (7)), null)}))), null)}))), null)}), null),
						new StructMember ("isTrained", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
						new StructMember ("isEdited", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null),
						new StructMember ("isEnabled", ORB.init ().get_primitive_tc (TCKind.from_int (8)), null)})));
			} 
		} 
	} 
	// Every caller ends here; after the first build this is the same TypeCode object each time, so
	// results from repeated calls are identical references as well as equal types.
	return _type; 
} 

	/**
	 * Gives the repository id without building the TypeCode, which matters because type() itself
	 * needs this string as the first argument to create_alias_tc while the cache may still be
	 * empty.
	 */
	public static String id () 
	{ 
		// _id is never reassigned anywhere in this class, so every call returns the same string.
		return _id; 
	} 

	/**
	 * Decodes a sequence in the order write produced it: a long count, then that many
	 * WTShapeFindModel values, each read by WTShapeFindModelHelper.read. Before allocating, the
	 * count is compared with the number of bytes the stream says it still holds, so a corrupt
	 * count cannot by itself force a huge allocation on a stream that reports its size. A count of
	 * 0 yields a zero-length array, never null.
	 */
	public static vdm.WTShapeFindModel[] read (org.omg.CORBA.portable.InputStream istream) 
	{ 
		// Starts as null but is always replaced before the return, because the allocation below
		// either succeeds or throws out of the method.
		vdm.WTShapeFindModel value[] = null; 
		// read_long yields a signed 32-bit int. A negative count passes the check below, since it
		// is never greater than remainingBytes, and then makes the array allocation throw
		// NegativeArraySizeException.
		int length = istream.read_long (); 
		// The try is there because available() is declared to throw IOException; when it does, the
		// exception is swallowed, the size check is skipped, and decoding continues with the
		// unchecked count.
		try {
			// available() reports how many bytes can still be read without blocking; the base
			// java.io.InputStream version returns 0, which is why 0 is treated below as unknown
			// rather than empty.
			int remainingBytes = istream.available();
			// Compares an element count with a byte count, rejecting any count larger than the
			// bytes left. For example, a count of 500 with 120 bytes available raises MARSHAL with
			// a message naming both numbers, while a count of 100 with 120 bytes passes. Requiring
			// remainingBytes to be positive turns the check off for streams that report 0, which
			// would otherwise reject every non-empty sequence they carry.
			if (remainingBytes > 0 && length > remainingBytes)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + remainingBytes + " available and trying to assign " + length);
		} catch (java.io.IOException _ex) {}
		// Allocation happens only after the check, so on a stream that reports its size the array
		// length is bounded by the bytes actually present, and an oversized count fails as MARSHAL
		// before any memory is reserved.
		value = new vdm.WTShapeFindModel[length]; 
		// Elements are read strictly in index order, matching write. If any element read throws,
		// the exception leaves this method and the partly filled array is never returned to the
		// caller.
		for (int i = 0;i < value.length; ++i) 
			value[i] = vdm.WTShapeFindModelHelper.read (istream); 
		// A new array is allocated on every call, so the caller receives its own array and
		// changing it does not affect any other decoded value.
		return value; 
	} 

	/**
	 * Encodes the array as a CORBA sequence: the length as a long, then each element in index
	 * order through WTShapeFindModelHelper.write. This is the exact inverse of read, so the two
	 * must change together; reordering the count and the elements, or writing elements through a
	 * different helper, would make read misinterpret the bytes. A null array throws
	 * NullPointerException at value.length before anything is written.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream _out, vdm.WTShapeFindModel[] value) 
	{ 
		// The count goes first because read needs it to size the array before it can decode a
		// single element; an empty array writes only this count of 0.
		_out.write_long (value.length); 
		// Each element, including any null entry, is handed straight to
		// WTShapeFindModelHelper.write; nothing here inspects or skips elements, so the number of
		// encoded elements always equals the count just written.
		for (int i = 0;i < value.length; ++i) 
			vdm.WTShapeFindModelHelper.write (_out, value[i]); 
	} 

}
