/*
 * Marshals WTColorImageList values to and from CORBA portable streams and Any containers, and
 * supplies the TypeCode that describes their IDL layout. write puts the isNull flag on the stream
 * and hands the list to ImageListHelper, and read takes the same two items back in the same order
 * into a fresh object. insert labels an Any with the TypeCode from type() and then writes through
 * an output stream taken from that Any. extract reads through an input stream taken from the Any
 * and closes it on both the normal and the failing path. The only shared state is the lazily built
 * TypeCode, cached once for the class and reused by every later call.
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
 * Every member is static, and the abstract modifier stops direct instantiation with new while the
 * methods stay reachable through the class name. Apart from the cached TypeCode, each method works
 * only on the arguments it receives, so callers need no setup or call order before using read,
 * write, insert, extract, id or type.
 */
public abstract class WTColorImageListHelper {
	/**
	 * Cached TypeCode for WTColorImageList. It is null until type() first builds it, and no code
	 * here reassigns it after that. The volatile modifier is what makes the double-checked locking
	 * in type() sound under the Java memory model: a thread that sees a non-null reference on the
	 * unsynchronized check is guaranteed to see the fully constructed TypeCode written inside the
	 * synchronized block. Without volatile, the fast path could hand out a reference before its
	 * construction was visible to the reading thread.
	 */
	private static volatile TypeCode _type;

	/**
	 * Returns the TypeCode describing WTColorImageList, building it on the first call and
	 * returning the cached instance after that. insert uses it to label an Any, and other code can
	 * compare it with a received Any's type code. The outer struct has exactly two members, isNull
	 * and then list, which is the order read and write use on the stream. Adding, removing or
	 * reordering members here without changing read and write to match, or the reverse, would make
	 * the declared type disagree with the bytes that are actually marshalled.
	 */
	public static TypeCode type() {
		// Unsynchronized fast path. Once _type is set, every call returns at once without taking
		// the class lock. Only calls that find it still null fall through to the synchronized
		// block, so the lock can be contended only while the first build is pending. After that,
		// type() costs one volatile read.
		if (_type == null)
			synchronized (WTColorImageListHelper.class) {
				// Second check, made while holding the lock on the class object. Two threads can
				// both see null at the first check, and this recheck lets only the first thread to
				// get the lock build the TypeCode; the second finds it set and skips the build.
				// ORB.init() with no arguments returns the singleton ORB, which serves here only
				// as a TypeCode factory, so calling it many times in the expression creates no
				// extra ORBs. The outer struct takes its repository id from id(). Its list member
				// is an alias named ImageList over a sequence of WTImage structs with bound 0,
				// meaning unbounded.
				if (_type == null)
					_type = ORB
							.init()
							.create_struct_tc(
									WTColorImageListHelper.id(),
									"WTColorImageList",
									new StructMember[] {
											new StructMember(
													"isNull",
													ORB.init()
															.get_primitive_tc(
																	TCKind.from_int(8)),
													null),
											new StructMember(
													"list",
													ORB.init()
															.create_alias_tc(
																	vdm.ImageListHelper
																			.id(),
																	"ImageList",
																	ORB.init()
																			.create_sequence_tc(
																					0,
																					ORB.init()
																							.create_struct_tc(
																									vdm.WTImageHelper
																											.id(),
																									"WTImage",
																									new StructMember[] {
																											new StructMember(
																													"isNull",
																													ORB.init()
																															.get_primitive_tc(
																																	TCKind.from_int(8)),
																													null),
																											new StructMember(
																													"imageID",
																													ORB.init()
																															.get_primitive_tc(
																																	TCKind.from_int(5)),
																													null),
																											new StructMember(
																													"width",
																													ORB.init()
																															.get_primitive_tc(
																																	TCKind.from_int(2)),
																													null),
																											new StructMember(
																													"height",
																													ORB.init()
																															.get_primitive_tc(
																																	TCKind.from_int(2)),
																													null),
																											new StructMember(
																													"pixType",
																													ORB.init()
																															.create_enum_tc(
																																	vdm.PixelTypeHelper
																																			.id(),
																																	"PixelType",
																																	new String[] {
																																			"k8BitPixel",
																																			"k16BitPixel",
																																			"kRGBPixel",
																																			"k8BitBayerRedPixel",
																																			"k8BitBayerGreenInRedPixel",
																																			"k8BitBayerGreenInBluePixel",
																																			"k8BitBayerBluePixel" }),
																													null),
																											new StructMember(
																													"calInfo",
																													ORB.init()
																															.create_struct_tc(
																																	vdm.WTCalibrationInfoHelper
																																			.id(),
																																	"WTCalibrationInfo",
																																	new StructMember[] {
																																			new StructMember(
																																					"pixelToRealWorld",
																																					ORB.init()
																																							.create_struct_tc(
																																									vdm.WTOriginHelper
																																											.id(),
																																									"WTOrigin",
																																									new StructMember[] {
																																											new StructMember(
																																													"pt",
																																													ORB.init()
																																															.create_struct_tc(
																																																	vdm.WTPointHelper
																																																			.id(),
																																																	"WTPoint",
																																																	new StructMember[] {
																																																			new StructMember(
																																																					"x",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"y",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null) }),
																																													null),
																																											new StructMember(
																																													"angle",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null) }),
																																					null),
																																			new StructMember(
																																					"unitsPerPixel",
																																					ORB.init()
																																							.get_primitive_tc(
																																									TCKind.from_int(7)),
																																					null),
																																			new StructMember(
																																					"imageToPixel",
																																					ORB.init()
																																							.create_struct_tc(
																																									vdm.WTOriginHelper
																																											.id(),
																																									"WTOrigin",
																																									new StructMember[] {
																																											new StructMember(
																																													"pt",
																																													ORB.init()
																																															.create_struct_tc(
																																																	vdm.WTPointHelper
																																																			.id(),
																																																	"WTPoint",
																																																	new StructMember[] {
																																																			new StructMember(
																																																					"x",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"y",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null) }),
																																													null),
																																											new StructMember(
																																													"angle",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null) }),
																																					null),
																																			new StructMember(
																																					"imageToPixelScale",
																																					ORB.init()
																																							.get_primitive_tc(
																																									TCKind.from_int(7)),
																																					null),
																																			new StructMember(
																																					"distort",
																																					ORB.init()
																																							.get_primitive_tc(
																																									TCKind.from_int(8)),
																																					null),
																																			new StructMember(
																																					"imageCenter",
																																					ORB.init()
																																							.create_struct_tc(
																																									vdm.WTPointHelper
																																											.id(),
																																									"WTPoint",
																																									new StructMember[] {
																																											new StructMember(
																																													"x",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null),
																																											new StructMember(
																																													"y",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null) }),
																																					null),
																																			new StructMember(
																																					"distortToIdealX",
																																					ORB.init()
																																							.create_alias_tc(
																																									vdm.CoefArrayHelper
																																											.id(),
																																									"CoefArray",
																																									ORB.init()
																																											.create_array_tc(
																																													4,
																																													ORB.init()
																																															.create_struct_tc(
																																																	vdm.CoefficientsHelper
																																																			.id(),
																																																	"Coefficients",
																																																	new StructMember[] {
																																																			new StructMember(
																																																					"k",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"x",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"y",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"xy",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"xx",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"yy",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null) }))),
																																					null),
																																			new StructMember(
																																					"distortToIdealY",
																																					ORB.init()
																																							.create_alias_tc(
																																									vdm.CoefArrayHelper
																																											.id(),
																																									"CoefArray",
																																									ORB.init()
																																											.create_array_tc(
																																													4,
																																													ORB.init()
																																															.create_struct_tc(
																																																	vdm.CoefficientsHelper
																																																			.id(),
																																																	"Coefficients",
																																																	new StructMember[] {
																																																			new StructMember(
																																																					"k",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"x",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"y",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"xy",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"xx",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"yy",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null) }))),
																																					null),
																																			new StructMember(
																																					"idealToDistortX",
																																					ORB.init()
																																							.create_alias_tc(
																																									vdm.CoefArrayHelper
																																											.id(),
																																									"CoefArray",
																																									ORB.init()
																																											.create_array_tc(
																																													4,
																																													ORB.init()
																																															.create_struct_tc(
																																																	vdm.CoefficientsHelper
																																																			.id(),
																																																	"Coefficients",
																																																	new StructMember[] {
																																																			new StructMember(
																																																					"k",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"x",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"y",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"xy",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"xx",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"yy",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null) }))),
																																					null),
																																			new StructMember(
																																					"idealToDistortY",
																																					ORB.init()
																																							.create_alias_tc(
																																									vdm.CoefArrayHelper
																																											.id(),
																																									"CoefArray",
																																									ORB.init()
																																											.create_array_tc(
																																													4,
																																													ORB.init()
																																															.create_struct_tc(
																																																	vdm.CoefficientsHelper
																																																			.id(),
																																																	"Coefficients",
																																																	new StructMember[] {
																																																			new StructMember(
																																																					"k",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"x",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"y",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"xy",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"xx",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"yy",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null) }))),
																																					null),
																																			new StructMember(
																																					"focalLength",
																																					ORB.init()
																																							.create_struct_tc(
																																									vdm.WTPointHelper
																																											.id(),
																																									"WTPoint",
																																									new StructMember[] {
																																											new StructMember(
																																													"x",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null),
																																											new StructMember(
																																													"y",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null) }),
																																					null),
																																			new StructMember(
																																					"distCoeffs",
																																					ORB.init()
																																							.create_array_tc(
																																									5,
																																									ORB.init()
																																											.get_primitive_tc(
																																													TCKind.from_int(7))),
																																					null),
																																			new StructMember(
																																					"idealToRWCHomography",
																																					ORB.init()
																																							.create_array_tc(
																																									9,
																																									ORB.init()
																																											.get_primitive_tc(
																																													TCKind.from_int(7))),
																																					null),
																																			new StructMember(
																																					"invIdealToRWCHomography",
																																					ORB.init()
																																							.create_array_tc(
																																									9,
																																									ORB.init()
																																											.get_primitive_tc(
																																													TCKind.from_int(7))),
																																					null),
																																			new StructMember(
																																					"currentCalPlaneIdx",
																																					ORB.init()
																																							.get_primitive_tc(
																																									TCKind.from_int(3)),
																																					null),
																																			new StructMember(
																																					"calibrationPlanes",
																																					ORB.init()
																																							.create_struct_tc(
																																									vdm.WTCalibrationPlanesHelper
																																											.id(),
																																									"WTCalibrationPlanes",
																																									new StructMember[] {
																																											new StructMember(
																																													"isNull",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(8)),
																																													null),
																																											new StructMember(
																																													"list",
																																													ORB.init()
																																															.create_alias_tc(
																																																	vdm.CalibrationPlanesHelper
																																																			.id(),
																																																	"CalibrationPlanes",
																																																	ORB.init()
																																																			.create_sequence_tc(
																																																					0,
																																																					ORB.init()
																																																							.create_struct_tc(
																																																									vdm.WTCalibrationPlaneRWCHelper
																																																											.id(),
																																																									"WTCalibrationPlaneRWC",
																																																									new StructMember[] {
																																																											new StructMember(
																																																													"pixelToRWCDistort",
																																																													ORB.init()
																																																															.create_struct_tc(
																																																																	vdm.WTOriginHelper
																																																																			.id(),
																																																																	"WTOrigin",
																																																																	new StructMember[] {
																																																																			new StructMember(
																																																																					"pt",
																																																																					ORB.init()
																																																																							.create_struct_tc(
																																																																									vdm.WTPointHelper
																																																																											.id(),
																																																																									"WTPoint",
																																																																									new StructMember[] {
																																																																											new StructMember(
																																																																													"x",
																																																																													ORB.init()
																																																																															.get_primitive_tc(
																																																																																	TCKind.from_int(7)),
																																																																													null),
																																																																											new StructMember(
																																																																													"y",
																																																																													ORB.init()
																																																																															.get_primitive_tc(
																																																																																	TCKind.from_int(7)),
																																																																													null) }),
																																																																					null),
																																																																			new StructMember(
																																																																					"angle",
																																																																					ORB.init()
																																																																							.get_primitive_tc(
																																																																									TCKind.from_int(7)),
																																																																					null) }),
																																																													null),
																																																											new StructMember(
																																																													"pixelToRWCDistortScale",
																																																													ORB.init()
																																																															.get_primitive_tc(
																																																																	TCKind.from_int(7)),
																																																													null),
																																																											new StructMember(
																																																													"realWorldYReflected",
																																																													ORB.init()
																																																															.get_primitive_tc(
																																																																	TCKind.from_int(8)),
																																																													null) }))),
																																											null) }),
																																					null),
																																			new StructMember(
																																					"timeStamp",
																																					ORB.init()
																																							.create_struct_tc(
																																									vdm.WTDateAndTimeHelper
																																											.id(),
																																									"WTDateAndTime",
																																									new StructMember[] {
																																											new StructMember(
																																													"microsecond",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(3)),
																																													null),
																																											new StructMember(
																																													"second",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(3)),
																																													null),
																																											new StructMember(
																																													"minute",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(3)),
																																													null),
																																											new StructMember(
																																													"hour",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(3)),
																																													null),
																																											new StructMember(
																																													"monthDay",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(3)),
																																													null),
																																											new StructMember(
																																													"month",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(3)),
																																													null),
																																											new StructMember(
																																													"year",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(3)),
																																													null),
																																											new StructMember(
																																													"weekDay",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(3)),
																																													null),
																																											new StructMember(
																																													"yearDay",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(3)),
																																													null),
																																											new StructMember(
																																													"zoneOffset",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(3)),
																																													null),
																																											new StructMember(
																																													"dstOffset",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(3)),
																																													null) }),
																																					null),
																																			new StructMember(
																																					"rmsReprojectionError",
																																					ORB.init()
																																							.get_primitive_tc(
																																									TCKind.from_int(7)),
																																					null),
																																			new StructMember(
																																					"maxReprojectionError",
																																					ORB.init()
																																							.get_primitive_tc(
																																									TCKind.from_int(7)),
																																					null),
																																			new StructMember(
																																					"isNull",
																																					ORB.init()
																																							.get_primitive_tc(
																																									TCKind.from_int(8)),
																																					null),
																																			new StructMember(
																																					"calibrationMode",
																																					ORB.init()
																																							.get_primitive_tc(
																																									TCKind.from_int(3)),
																																					null) }),
																													null),
																											new StructMember(
																													"encoding",
																													ORB.init()
																															.create_enum_tc(
																																	vdm.ImageEncodingHelper
																																			.id(),
																																	"ImageEncoding",
																																	new String[] {
																																			"kLzo",
																																			"kRowMajor",
																																			"kRunLength",
																																			"kStitchedRowMajor" }),
																													null),
																											new StructMember(
																													"images",
																													ORB.init()
																															.create_alias_tc(
																																	vdm.SeqOfImagesHelper
																																			.id(),
																																	"SeqOfImages",
																																	ORB.init()
																																			.create_sequence_tc(
																																					0,
																																					ORB.init()
																																							.create_struct_tc(
																																									vdm.ImagePixelsHelper
																																											.id(),
																																									"ImagePixels",
																																									new StructMember[] {
																																											new StructMember(
																																													"rect",
																																													ORB.init()
																																															.create_struct_tc(
																																																	vdm.SRectHelper
																																																			.id(),
																																																	"SRect",
																																																	new StructMember[] {
																																																			new StructMember(
																																																					"org",
																																																					ORB.init()
																																																							.create_struct_tc(
																																																									vdm.WTOriginHelper
																																																											.id(),
																																																									"WTOrigin",
																																																									new StructMember[] {
																																																											new StructMember(
																																																													"pt",
																																																													ORB.init()
																																																															.create_struct_tc(
																																																																	vdm.WTPointHelper
																																																																			.id(),
																																																																	"WTPoint",
																																																																	new StructMember[] {
																																																																			new StructMember(
																																																																					"x",
																																																																					ORB.init()
																																																																							.get_primitive_tc(
																																																																									TCKind.from_int(7)),
																																																																					null),
																																																																			new StructMember(
																																																																					"y",
																																																																					ORB.init()
																																																																							.get_primitive_tc(
																																																																									TCKind.from_int(7)),
																																																																					null) }),
																																																													null),
																																																											new StructMember(
																																																													"angle",
																																																													ORB.init()
																																																															.get_primitive_tc(
																																																																	TCKind.from_int(7)),
																																																													null) }),
																																																					null),
																																																			new StructMember(
																																																					"sz",
																																																					ORB.init()
																																																							.create_struct_tc(
																																																									vdm.WTSizeHelper
																																																											.id(),
																																																									"WTSize",
																																																									new StructMember[] {
																																																											new StructMember(
																																																													"width",
																																																													ORB.init()
																																																															.get_primitive_tc(
																																																																	TCKind.from_int(7)),
																																																													null),
																																																											new StructMember(
																																																													"height",
																																																													ORB.init()
																																																															.get_primitive_tc(
																																																																	TCKind.from_int(7)),
																																																													null) }),
																																																					null) }),
																																													null),
																																											new StructMember(
																																													"pixels",
																																													ORB.init()
																																															.create_alias_tc(
																																																	vdm.EncodedPixelsHelper
																																																			.id(),
																																																	"EncodedPixels",
																																																	ORB.init()
																																																			.create_sequence_tc(
																																																					0,
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(10)))),
																																													null),
																																											new StructMember(
																																													"pixelsUInt16",
																																													ORB.init()
																																															.create_alias_tc(
																																																	vdm.EncodedPixelsUInt16Helper
																																																			.id(),
																																																	"EncodedPixelsUInt16",
																																																	ORB.init()
																																																			.create_sequence_tc(
																																																					0,
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(4)))),
																																													null),
																																											new StructMember(
																																													"pixelsUInt32",
																																													ORB.init()
																																															.create_alias_tc(
																																																	vdm.EncodedPixelsUInt32Helper
																																																			.id(),
																																																	"EncodedPixelsUInt32",
																																																	ORB.init()
																																																			.create_sequence_tc(
																																																					0,
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(5)))),
																																													null),
																																											new StructMember(
																																													"pixelsRGB",
																																													ORB.init()
																																															.create_alias_tc(
																																																	vdm.EncodedPixelsRGBHelper
																																																			.id(),
																																																	"EncodedPixelsRGB",
																																																	ORB.init()
																																																			.create_sequence_tc(
																																																					0,
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(10)))),
																																													null) }))),
																													null),
																											new StructMember(
																													"imageName",
																													ORB.init()
																															.create_string_tc(0),
																													null),
																											new StructMember(
																													"imageNum",
																													ORB.init()
																															.get_primitive_tc(
																																	TCKind.from_int(3)),
																													null),
																											new StructMember(
																													"ipAddr",
																													ORB.init()
																															.create_string_tc(0),
																													null),
																											new StructMember(
																													"ptCloud",
																													ORB.init()
																															.create_struct_tc(
																																	vdm.WTPointCloudHelper
																																			.id(),
																																	"WTPointCloud",
																																	new StructMember[] {
																																			new StructMember(
																																					"isNull",
																																					ORB.init()
																																							.get_primitive_tc(
																																									TCKind.from_int(8)),
																																					null),
																																			new StructMember(
																																					"width",
																																					ORB.init()
																																							.get_primitive_tc(
																																									TCKind.from_int(2)),
																																					null),
																																			new StructMember(
																																					"height",
																																					ORB.init()
																																							.get_primitive_tc(
																																									TCKind.from_int(2)),
																																					null),
																																			new StructMember(
																																					"xRange",
																																					ORB.init()
																																							.create_struct_tc(
																																									vdm.WTRange1DHelper
																																											.id(),
																																									"WTRange1D",
																																									new StructMember[] {
																																											new StructMember(
																																													"start",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null),
																																											new StructMember(
																																													"end",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null) }),
																																					null),
																																			new StructMember(
																																					"yRange",
																																					ORB.init()
																																							.create_struct_tc(
																																									vdm.WTRange1DHelper
																																											.id(),
																																									"WTRange1D",
																																									new StructMember[] {
																																											new StructMember(
																																													"start",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null),
																																											new StructMember(
																																													"end",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null) }),
																																					null),
																																			new StructMember(
																																					"zRange",
																																					ORB.init()
																																							.create_struct_tc(
																																									vdm.WTRange1DHelper
																																											.id(),
																																									"WTRange1D",
																																									new StructMember[] {
																																											new StructMember(
																																													"start",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null),
																																											new StructMember(
																																													"end",
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(7)),
																																													null) }),
																																					null),
																																			new StructMember(
																																					"list",
																																					ORB.init()
																																							.create_alias_tc(
																																									vdm.FloatListHelper
																																											.id(),
																																									"FloatList",
																																									ORB.init()
																																											.create_sequence_tc(
																																													0,
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(6)))),
																																					null) }),
																													null),
																											new StructMember(
																													"intensity",
																													ORB.init()
																															.create_struct_tc(
																																	vdm.ImagePixelsHelper
																																			.id(),
																																	"ImagePixels",
																																	new StructMember[] {
																																			new StructMember(
																																					"rect",
																																					ORB.init()
																																							.create_struct_tc(
																																									vdm.SRectHelper
																																											.id(),
																																									"SRect",
																																									new StructMember[] {
																																											new StructMember(
																																													"org",
																																													ORB.init()
																																															.create_struct_tc(
																																																	vdm.WTOriginHelper
																																																			.id(),
																																																	"WTOrigin",
																																																	new StructMember[] {
																																																			new StructMember(
																																																					"pt",
																																																					ORB.init()
																																																							.create_struct_tc(
																																																									vdm.WTPointHelper
																																																											.id(),
																																																									"WTPoint",
																																																									new StructMember[] {
																																																											new StructMember(
																																																													"x",
																																																													ORB.init()
																																																															.get_primitive_tc(
																																																																	TCKind.from_int(7)),
																																																													null),
																																																											new StructMember(
																																																													"y",
																																																													ORB.init()
																																																															.get_primitive_tc(
																																																																	TCKind.from_int(7)),
																																																													null) }),
																																																					null),
																																																			new StructMember(
																																																					"angle",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null) }),
																																													null),
																																											new StructMember(
																																													"sz",
																																													ORB.init()
																																															.create_struct_tc(
																																																	vdm.WTSizeHelper
																																																			.id(),
																																																	"WTSize",
																																																	new StructMember[] {
																																																			new StructMember(
																																																					"width",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null),
																																																			new StructMember(
																																																					"height",
																																																					ORB.init()
																																																							.get_primitive_tc(
																																																									TCKind.from_int(7)),
																																																					null) }),
																																													null) }),
																																					null),
																																			new StructMember(
																																					"pixels",
																																					ORB.init()
																																							.create_alias_tc(
																																									vdm.EncodedPixelsHelper
																																											.id(),
																																									"EncodedPixels",
																																									ORB.init()
																																											.create_sequence_tc(
																																													0,
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(10)))),
																																					null),
																																			new StructMember(
																																					"pixelsUInt16",
																																					ORB.init()
																																							.create_alias_tc(
																																									vdm.EncodedPixelsUInt16Helper
																																											.id(),
																																									"EncodedPixelsUInt16",
																																									ORB.init()
																																											.create_sequence_tc(
																																													0,
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(4)))),
																																					null),
																																			new StructMember(
																																					"pixelsUInt32",
																																					ORB.init()
																																							.create_alias_tc(
																																									vdm.EncodedPixelsUInt32Helper
																																											.id(),
																																									"EncodedPixelsUInt32",
																																									ORB.init()
																																											.create_sequence_tc(
																																													0,
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(5)))),
																																					null),
																																			new StructMember(
																																					"pixelsRGB",
																																					ORB.init()
																																							.create_alias_tc(
																																									vdm.EncodedPixelsRGBHelper
																																											.id(),
																																									"EncodedPixelsRGB",
																																									ORB.init()
																																											.create_sequence_tc(
																																													0,
																																													ORB.init()
																																															.get_primitive_tc(
																																																	TCKind.from_int(10)))),
																																					null) }),
																													null),
																											new StructMember(
																													"is3DImage",
																													ORB.init()
																															.get_primitive_tc(
																																	TCKind.from_int(8)),
																													null) }))),
																	null) });
			}
		// Every caller after the first build receives this same TypeCode object. It nests full
		// descriptions of the inner types: WTImage with its calibration info, the PixelType and
		// ImageEncoding enums, the pixel sequences, the point cloud and the intensity image. Inner
		// ids come from each helper's id(), while the names are literals written here. Shared
		// types such as WTOrigin, WTPoint, Coefficients and ImagePixels are spelled out in full at
		// each use, so every copy must stay identical to the others that carry the same id. Enum
		// names are listed in ordinal order, which fixes the index sent on the wire for each
		// value.
		return _type;
	}

	/**
	 * Stores a WTColorImageList into an Any. The Any's type code is set first, and then the value
	 * is marshalled into an output stream that the Any creates. A null any fails with
	 * NullPointerException at its first use. A null that fails inside write when its isNull field
	 * is read, but by then the Any's type code has already been replaced, so a failed insert can
	 * leave the Any relabelled with this struct's type.
	 */
	public static void insert(Any any, WTColorImageList that) {
		// type() may build the TypeCode here on first use, so the first insert can take longer
		// than later ones. From this point the Any reports the struct type whose id is the one
		// id() returns, and any earlier type code it held is replaced.
		any.type(type());
		// Writes isNull and then the list through the stream the Any supplies. The marshalled
		// layout has to agree with the TypeCode just set, which is why write and type() list the
		// two members in the same order. An exception from write propagates to the caller
		// unchanged.
		write(any.create_output_stream(), that);
	}

	/**
	 * Reads a WTColorImageList back out of an Any by unmarshalling from an input stream over the
	 * Any's contents. This method does not compare the Any's type code with type(), so the caller
	 * must make sure the Any holds this struct. Whatever the contents are, they are read as a
	 * boolean followed by an ImageList. The stream is closed on both the normal and the failing
	 * path before control leaves, and a failure to close becomes a RuntimeException.
	 */
	public static WTColorImageList extract(Any any) {
		// The stream belongs to this call only. It is closed on every path that returns or throws
		// after this line, so no stream outlives the method.
		InputStream istream = any.create_input_stream();
		// Declared outside the try so that the value read inside it is still in scope for the
		// return, which happens only after the stream has been closed.
		WTColorImageList value;
		// The read is kept apart from the normal close so that a failure can go through its own
		// cleanup path before it is rethrown, rather than skipping the close.
		try {
			// All field reading is delegated to read, which takes isNull and then the list in the
			// order write produced them. Any exception or error it raises, including one from a
			// short or malformed stream, is caught below.
			value = read(istream);
		} catch (Throwable e) {
			// Cleanup on the failing path. The stream is closed before the original failure
			// propagates, so it is not left open when read stops part way through the value.
			try {
				// close is declared by java.io.InputStream, which the CORBA portable InputStream
				// extends, so it can throw IOException and the call needs its own handler even on
				// this path.
				istream.close();
			} catch (IOException e1) {
				// If closing fails here, a RuntimeException carrying the close error's text is
				// thrown in its place. The read failure caught as e is neither rethrown nor
				// attached, so the caller sees only the close failure.
				throw new RuntimeException("Unexpected exception " + e1.toString());
			}
			// Rethrows the read failure unchanged. The catch names Throwable, yet the method needs
			// no throws clause: e is never reassigned and the try block calls only read, which
			// declares no checked exceptions. Java's precise rethrow therefore treats e as limited
			// to unchecked exceptions and errors, and the compiler accepts the rethrow.
			throw e;
		}
		// Normal path: the stream is closed before the value is handed back, so a successful
		// extract never leaves it open.
		try {
			// This close can throw IOException for the same reason as on the failing path, because
			// the portable InputStream inherits close from java.io.InputStream.
			istream.close();
			// Reached only when close succeeds, so a returned value means that both the read and
			// the close completed.
			return value;
		} catch (IOException e) {
			// A close failure after a successful read discards the value and throws a
			// RuntimeException whose message embeds the IOException's toString. The IOException is
			// not passed as a cause, so only its text remains for diagnosis, not its stack trace.
			throw new RuntimeException("Unexpected exception " + e.toString());
		}
	}

	/**
	 * Repository id of WTColorImageList, used as the outer struct's id in type(). The string
	 * follows the standard IDL:module/name:version form: here the module is vdm, the name is
	 * WTColorImageList and the version is 1.0. Type-code comparisons and peers match on this exact
	 * text, so changing it would make this side's type code disagree with any party that still
	 * uses the old id.
	 */
	public static String id() {
		// Returns a string literal, so every call yields the same interned constant. Unlike
		// type(), id() needs no caching or locking.
		return "IDL:vdm/WTColorImageList:1.0";
	}

	/**
	 * Unmarshals one WTColorImageList from istream, consuming exactly what write produces: the
	 * isNull flag first, then the ImageList encoding handled by ImageListHelper. The stream must
	 * be positioned at the start of such a value. Reading from any other position misreads the
	 * following bytes or fails however the stream reports short or malformed input. On return the
	 * stream sits just past the list.
	 */
	public static WTColorImageList read(InputStream istream) {
		// A new object is created on every call and filled field by field, so the caller owns the
		// result and no state is shared between calls.
		WTColorImageList value = new WTColorImageList();
		// The flag is read first because write emits it first. Its value controls nothing here:
		// the list below is read in every case, so a true isNull still leaves the list's bytes on
		// the stream to be consumed. Under CDR rules a boolean takes a single octet.
		value.isNull = istream.read_boolean();
		// The sequence is delegated to ImageListHelper, whose encoding must match the ImageList
		// alias nested in type(). Take a stream holding false followed by an ImageList: the
		// previous step sets isNull to false, this step sets list to whatever ImageListHelper.read
		// returns, and the stream ends positioned just past that list.
		value.list = vdm.ImageListHelper.read(istream);
		// Returns the object built in this call. If either read throws, nothing is returned; the
		// exception propagates and the partly filled object is dropped.
		return value;
	}

	/**
	 * Marshals value onto ostream as isNull followed by the list, the same order that read
	 * consumes and type() declares. A null value fails with NullPointerException when isNull is
	 * read, before anything is written. How a null list is handled is left to
	 * ImageListHelper.write.
	 */
	public static void write(OutputStream ostream, WTColorImageList value) {
		// Written first and unconditionally. Even when isNull is true, the list is still written
		// after it, so read can always consume both parts in the same fixed order.
		ostream.write_boolean(value.isNull);
		// The list is written last. This method does not inspect it, so its contents, its length
		// and any handling of a null list are decided entirely by ImageListHelper.write.
		vdm.ImageListHelper.write(ostream, value.list);
	}

}
