/*
 * Describes and marshals the CORBA IDL struct WTFontData, using the standard org.omg.CORBA
 * portable streams and Any values. write sends the five top-level members isNull, writeCount,
 * charModList, packedlib and fontSize in that fixed order, and read takes them back in the same
 * order to build a new WTFontData. The nested character model list and the font bytes are handed
 * to WTCharModelListHelper and binFontHelper. insert and extract wrap write and read around an
 * Any, and insert first stamps the Any with the TypeCode from type(). type() builds that TypeCode
 * lazily, once, and caches it in a static field that every caller shares.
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
*	Generated from IDL definition of struct "WTFontData"
**/

  public abstract class WTFontDataHelper
      {
  	/**
  	 * Cached TypeCode for WTFontData, null until the first call to type(). It is volatile so that
  	 * a thread which sees a non-null reference in the unlocked check in type() also sees the whole
  	 * nested TypeCode tree that the building thread constructed.
  	 */
  	private static volatile TypeCode _type;

  	/**
  	 * The class is abstract and every other member is static, so this constructor can only run
  	 * through a subclass, and it sets up no state of its own.
  	 */
  	public WTFontDataHelper ()
         {
         }

  	/**
  	 * Returns the TypeCode for WTFontData, building the whole nested description on the first call
  	 * and returning the same cached object on every later call. Sequences built with bound 0 and
  	 * strings built with create_string_tc(0) are unbounded. The arrays have fixed lengths of 4, 5
  	 * and 9 elements. The order of the names in each enum's String array gives the enum ordinals,
  	 * so the names must not be reordered.
  	 */
  	public static TypeCode type ()
      {
         // Fast path: once _type is set, callers return it without taking the lock, so the cost of
         // building is paid only once.
         if (_type == null)
         {
        	 // Locking on the class object means only one thread at a time can build the tree. Two
        	 // threads may both pass the unlocked null test, but they enter this block one after
        	 // the other.
        	 synchronized (WTFontDataHelper.class) {
        		 // Re-checked under the lock because another thread may have built and stored the
        		 // TypeCode between the unlocked test and this point. Without this check the
        		 // second thread would build and assign a second, separate tree.
        		 if(_type == null) {
		           // The member arrays must match the read and write calls in order and kind.
		           // isNull uses TCKind 8 and pairs with read_boolean, writeCount uses kind 3 and
		           // pairs with read_long, then come charModList, packedlib and fontSize. Nested
		           // struct, enum, alias, sequence and array codes are built inline, with their
		           // ids taken from other helpers. A change to a nested struct must therefore be
		           // repeated in every inline copy: WTPoint appears under each WTOrigin and under
		           // imageCenter and focalLength, and ImagePixels appears both as the element of
		           // images and as intensity.
		           _type = ORB.init().create_struct_tc(vdm.WTFontDataHelper.id(),"WTFontData",new StructMember[] {

		   		     new StructMember(
		   		       "isNull",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(8)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "writeCount",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "charModList",
		   		       ORB.init().create_struct_tc(vdm.WTCharModelListHelper.id(), "WTCharModelList", new StructMember[] {

		   		     new StructMember(
		   		       "isNull",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(8)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "list",
		   		       ORB.init().create_alias_tc(vdm.CharModelListHelper.id(),"CharModelList",ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(vdm.CharModelHelper.id(),"CharModel",new StructMember[] {

		   		     new StructMember(
		   		       "name",
		   		       ORB.init().create_string_tc(0),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "image",
		   		       ORB.init().create_struct_tc(vdm.WTImageHelper.id(), "WTImage", new StructMember[] {

		   		     new StructMember(
		   		       "isNull",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(8)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "imageID",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(5)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "width",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(2)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "height",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(2)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "pixType",
		   		       ORB.init().create_enum_tc(vdm.PixelTypeHelper.id(),"PixelType", new String[] { "k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel", "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel"}),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "calInfo",
		   		       ORB.init().create_struct_tc(vdm.WTCalibrationInfoHelper.id(), "WTCalibrationInfo", new StructMember[] {

		   		     new StructMember(
		   		       "pixelToRealWorld",
		   		       ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {

		   		     new StructMember(
		   		       "pt",
		   		       ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {

		   		     new StructMember(
		   		       "x",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "y",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		
		   		     new StructMember(
		   		       "angle",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "unitsPerPixel",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "imageToPixel",
		   		       ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {

		   		     new StructMember(
		   		       "pt",
		   		       ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {

		   		     new StructMember(
		   		       "x",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "y",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		
		   		     new StructMember(
		   		       "angle",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "imageToPixelScale",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "distort",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(8)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "imageCenter",
		   		       ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {

		   		     new StructMember(
		   		       "x",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "y",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "distortToIdealX",
		   		       ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(),"CoefArray",ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new StructMember[] {

		   		     new StructMember(
		   		       "k",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "x",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "y",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "xy",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "xx",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "yy",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}))),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "distortToIdealY",
		   		       ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(),"CoefArray",ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new StructMember[] {

		   		     new StructMember(
		   		       "k",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "x",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "y",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "xy",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "xx",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "yy",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}))),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "idealToDistortX",
		   		       ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(),"CoefArray",ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new StructMember[] {

		   		     new StructMember(
		   		       "k",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "x",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "y",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "xy",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "xx",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "yy",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}))),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "idealToDistortY",
		   		       ORB.init().create_alias_tc(vdm.CoefArrayHelper.id(),"CoefArray",ORB.init().create_array_tc(4, ORB.init().create_struct_tc(vdm.CoefficientsHelper.id(),"Coefficients",new StructMember[] {

		   		     new StructMember(
		   		       "k",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "x",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "y",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "xy",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "xx",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "yy",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}))),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "focalLength",
		   		       ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {

		   		     new StructMember(
		   		       "x",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "y",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "distCoeffs",
		   		       ORB.init().create_array_tc(5, ORB.init().get_primitive_tc(TCKind.from_int(7))),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "idealToRWCHomography",
		   		       ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "invIdealToRWCHomography",
		   		       ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "currentCalPlaneIdx",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "calibrationPlanes",
		   		       ORB.init().create_struct_tc(vdm.WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", new StructMember[] {

		   		     new StructMember(
		   		       "isNull",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(8)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "list",
		   		       ORB.init().create_alias_tc(vdm.CalibrationPlanesHelper.id(),"CalibrationPlanes",ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(vdm.WTCalibrationPlaneRWCHelper.id(),"WTCalibrationPlaneRWC",new StructMember[] {

		   		     new StructMember(
		   		       "pixelToRWCDistort",
		   		       ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {

		   		     new StructMember(
		   		       "pt",
		   		       ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {

		   		     new StructMember(
		   		       "x",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "y",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		
		   		     new StructMember(
		   		       "angle",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "pixelToRWCDistortScale",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "realWorldYReflected",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(8)),
		   		       null
		   		     )}))),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "timeStamp",
		   		       ORB.init().create_struct_tc(vdm.WTDateAndTimeHelper.id(), "WTDateAndTime", new StructMember[] {

		   		     new StructMember(
		   		       "microsecond",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "second",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "minute",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "hour",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "monthDay",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "month",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "year",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "weekDay",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "yearDay",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "zoneOffset",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "dstOffset",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "rmsReprojectionError",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "maxReprojectionError",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "isNull",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(8)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "calibrationMode",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "encoding",
		   		       ORB.init().create_enum_tc(vdm.ImageEncodingHelper.id(),"ImageEncoding", new String[] {"kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor"}),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "images",
		   		       ORB.init().create_alias_tc(vdm.SeqOfImagesHelper.id(),"SeqOfImages",ORB.init().create_sequence_tc(0, ORB.init().create_struct_tc(vdm.ImagePixelsHelper.id(),"ImagePixels",new StructMember[] {

		   		     new StructMember(
		   		       "rect",
		   		       ORB.init().create_struct_tc(vdm.SRectHelper.id(), "SRect", new StructMember[] {

		   		     new StructMember(
		   		       "org",
		   		       ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {

		   		     new StructMember(
		   		       "pt",
		   		       ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {

		   		     new StructMember(
		   		       "x",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "y",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "angle",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "sz",
		   		       ORB.init().create_struct_tc(vdm.WTSizeHelper.id(), "WTSize", new StructMember[] {

		   		     new StructMember(
		   		       "width",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "height",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "pixels",
		   		       ORB.init().create_alias_tc(vdm.EncodedPixelsHelper.id(),"EncodedPixels",ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "pixelsUInt16",
		   		       ORB.init().create_alias_tc(vdm.EncodedPixelsUInt16Helper.id(),"EncodedPixelsUInt16",ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "pixelsUInt32",
		   		       ORB.init().create_alias_tc(vdm.EncodedPixelsUInt32Helper.id(),"EncodedPixelsUInt32",ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "pixelsRGB",
		   		       ORB.init().create_alias_tc(vdm.EncodedPixelsRGBHelper.id(),"EncodedPixelsRGB",ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))),
		   		       null
		   		     )}))),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "imageName",
		   		       ORB.init().create_string_tc(0),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "imageNum",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "ipAddr",
		   		       ORB.init().create_string_tc(0),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "ptCloud",
		   		       ORB.init().create_struct_tc(vdm.WTPointCloudHelper.id(), "WTPointCloud", new StructMember[] {

		   		     new StructMember(
		   		       "isNull",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(8)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "width",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(2)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "height",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(2)),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "xRange",
		   		       ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[] {

		   		     new StructMember(
		   		       "start",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "end",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "yRange",
		   		       ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[] {

		   		     new StructMember(
		   		       "start",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "end",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "zRange",
		   		       ORB.init().create_struct_tc(vdm.WTRange1DHelper.id(), "WTRange1D", new StructMember[] {

		   		     new StructMember(
		   		       "start",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "end",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "list",
		   		       ORB.init().create_alias_tc(vdm.FloatListHelper.id(),"FloatList",ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(6)))),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "intensity",
		   		       ORB.init().create_struct_tc(vdm.ImagePixelsHelper.id(), "ImagePixels", new StructMember[] {

		   		     new StructMember(
		   		       "rect",
		   		       ORB.init().create_struct_tc(vdm.SRectHelper.id(), "SRect", new StructMember[] {

		   		     new StructMember(
		   		       "org",
		   		       ORB.init().create_struct_tc(vdm.WTOriginHelper.id(), "WTOrigin", new StructMember[] {

		   		     new StructMember(
		   		       "pt",
		   		       ORB.init().create_struct_tc(vdm.WTPointHelper.id(), "WTPoint", new StructMember[] {

		   		     new StructMember(
		   		       "x",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "y",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "angle",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "sz",
		   		       ORB.init().create_struct_tc(vdm.WTSizeHelper.id(), "WTSize", new StructMember[] {

		   		     new StructMember(
		   		       "width",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "height",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(7)),
		   		       null
		   		     )}),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "pixels",
		   		       ORB.init().create_alias_tc(vdm.EncodedPixelsHelper.id(),"EncodedPixels",ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "pixelsUInt16",
		   		       ORB.init().create_alias_tc(vdm.EncodedPixelsUInt16Helper.id(),"EncodedPixelsUInt16",ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(4)))),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "pixelsUInt32",
		   		       ORB.init().create_alias_tc(vdm.EncodedPixelsUInt32Helper.id(),"EncodedPixelsUInt32",ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(5)))),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "pixelsRGB",
		   		       ORB.init().create_alias_tc(vdm.EncodedPixelsRGBHelper.id(),"EncodedPixelsRGB",ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "is3DImage",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(8)),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "loThresh",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "hiThresh",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		new StructMember(
		   		       "minArea",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "golden",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(8)),
		   		       null
		   		     )}))),
		   		       null
		   		     )}),
		   		       null
		   		     ),
		   		 new StructMember(
		   		       "packedlib",
		   		       ORB.init().create_alias_tc(vdm.binFontHelper.id(),"binFont",ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.from_int(10)))),
		   		       null
		   		     ),
		   		     new StructMember(
		   		       "fontSize",
		   		       ORB.init().get_primitive_tc(TCKind.from_int(3)),
		   		       null
		   		     )});
        		 }
            }
         }
         // Every call reaches this line, whether it built the tree or found it already cached. The
         // result is the one shared instance, so repeated calls return the same object.
         return _type;
      }

  	/**
  	 * Puts that into the Any. The Any's type is set to type(), and then that is written member by
  	 * member into an output stream the Any creates. Passing a null that fails inside write with a
  	 * NullPointerException, after the type has already been assigned.
  	 */
  	public static void insert(Any a, WTFontData that)
          {
          // The type is assigned before anything is written. On the first use of the helper, this
          // call is also what triggers the one-time build in type().
          a.type(type());
  		// The stream comes from the Any itself rather than from an ORB passed in, so this method
  		// needs nothing but the Any and the value.
  		OutputStream out = a.create_output_stream();
          // Uses the same member order as read, so extract on an Any filled here decodes the same
          // five members in the same order.
          write(out,that);
  		  }

  	/**
  	 * Decodes a WTFontData by running read on the Any's input stream. It does not compare the
  	 * Any's TypeCode with type() first. The Any is therefore expected to already hold a
  	 * WTFontData; otherwise read will misread whatever bytes the stream holds.
  	 */
  	public static WTFontData extract(Any a)
  		  {
          // The input stream is obtained from the Any. read consumes it from the start, beginning
          // with the isNull boolean.
          InputStream in = a.create_input_stream();
          // The try/finally closes the stream whether read returns normally or throws partway
          // through the members.
          try
          {
              // The decoded object is returned only after the finally block has closed the stream
              // without error.
              return read(in);
          }
          finally
          {
              // close on the portable InputStream can throw IOException, which extract does not
              // declare, so the call is wrapped here.
              try
              {
                  // Closing releases the stream once all five members have been consumed, or after
                  // read failed.
                  in.close();
              }
              catch (IOException e)
              {
                  // Turns a close failure into an unchecked exception carrying the IOException's
                  // text. Because it is thrown from finally, it replaces any exception read itself
                  // raised, and on a successful read it discards the object already decoded.
                  throw new RuntimeException("Unexpected exception " + e.toString());
              }
          }
  		  }

  	/**
  	 * Repository id of WTFontData, passed in type() as the id of the top-level struct TypeCode.
  	 * The string follows the IDL:module/name:version form, here module vdm, name WTFontData and
  	 * version 1.0.
  	 */
  	public static String id()
      {
  		// The id must stay identical on both sides of a connection, since the TypeCode built in
  		// type() carries it.
  		return "IDL:vdm/WTFontData:1.0";
  		}

  	/**
  	 * Builds a new WTFontData by reading its five members in declaration order. The order must
  	 * match write and the member list in type(), because the stream carries no member names and
  	 * any mismatch shifts every later value. A stream that ends early makes the underlying read
  	 * calls fail before the object is returned.
  	 */
  	public static WTFontData read(InputStream _in)
  		{
  	 	// A fresh object is created on each call, so separate reads never share a decoded
  	 	// instance. Its members are then filled one by one from the stream.
  	 	WTFontData _s = new WTFontData();
  		   // First member on the wire. It pairs with write_boolean in write and with the first
  		   // StructMember in type().
  		   _s.isNull=_in.read_boolean();
  // writeCount is read as a CORBA long, the 32-bit signed value that read_long returns.
  _s.writeCount=_in.read_long();
  // The whole nested list is delegated to WTCharModelListHelper, including its own isNull flag and
  // its sequence of character models with their images. That helper must consume exactly what its
  // write produced, or packedlib will start at the wrong position in the stream.
  _s.charModList=WTCharModelListHelper.read(_in);
  // packedlib is the binFont alias, read by its helper. It comes after charModList because write
  // emits it there.
  _s.packedlib=binFontHelper.read(_in);
  // Last member, again a CORBA long. It pairs with the final write_long in write and with the last
  // StructMember in type().
  _s.fontSize=_in.read_long();
         // Returned fully populated; no member is left at its default unless the stream itself
         // held that value.
         return _s;
  		}

  	/**
  	 * Writes the five members of that in the same order read expects. A null that throws a
  	 * NullPointerException on the first member access, before anything is written. A null nested
  	 * charModList or packedlib is passed on to the other helpers unchanged.
  	 */
  	public static void write(OutputStream out, WTFontData that)
         {
  		    // First member on the wire, matching read_boolean in read.
  		    out.write_boolean(that.isNull);
  // writeCount is sent as a 32-bit CORBA long.
  out.write_long(that.writeCount);
  // The nested list is marshalled by its own helper, which writes its isNull flag and its sequence
  // of character models.
  WTCharModelListHelper.write(out,that.charModList);
  // The font bytes follow the list, as the binFont alias written by binFontHelper.
  binFontHelper.write(out,that.packedlib);
  // fontSize is written last, so a reader that stops after packedlib leaves these four bytes
  // unread.
  out.write_long(that.fontSize);
         }

      }
