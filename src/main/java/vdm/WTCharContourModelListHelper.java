/*
 * Maps one struct value between Java objects and CORBA streams or Any containers: a boolean isNull
 * flag followed by a sequence of character contour models. type() lazily builds and caches the
 * TypeCode that describes the whole nested layout, down to points, coefficients, pixels and
 * edgels. insert and extract use that TypeCode and move values through stream pairs created from
 * the Any. read and write define the wire order, which must match the member order declared in the
 * TypeCode. The sequence elements are handled by CharContourModelListHelper, so a change to the
 * element layout has to be made both there and in type().
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Static-only holder for the WTCharContourModelList marshalling routines. It is abstract so it is
 * never instantiated. All of its state is the one cached TypeCode field shared by every caller in
 * the JVM.
 */
abstract public class WTCharContourModelListHelper {
    /**
     * Starts null and is assigned once, inside the locked block of type(). It is volatile so that
     * a thread skipping the lock on the fast path sees either null or a reference to a fully built
     * TypeCode, never one that was published before its construction finished.
     */
    private volatile static TypeCode _type = null;
    /**
     * Returns the same TypeCode instance on every call after the first. The tree is built inline
     * from ORB.init() factory calls rather than from each nested helper's type(). Its shape must
     * therefore be kept identical to what the nested helpers read and write, or an Any built here
     * will not describe the bytes actually written.
     */
    public static TypeCode type() {
        // Unlocked check so that later calls do not pay for synchronization once the TypeCode
        // exists.
        if(_type == null) {
            // Locking on the class object means only one thread builds the TypeCode. Threads that
            // were blocked here find it already set at the second check.
            synchronized(WTCharContourModelListHelper.class) {
                // The second check stops a thread that waited on the lock from building a
                // duplicate TypeCode. The tree has an outer struct with isNull then list. list is
                // an alias to an unbounded sequence (bound 0) of CharContourModel structs holding
                // name, image and contourModel. Nested structs such as WTOrigin and WTPoint are
                // rebuilt at each place they appear, each with the same repository id. Enum member
                // order fixes the ordinals, for example kRGBPixel is 2 in PixelType and kRunLength
                // is 2 in ImageEncoding. The fixed arrays have 4 Coefficients, 5 distCoeffs and 9
                // homography entries.
                if(_type == null)
                    _type = ORB.init().create_struct_tc(id() ,"WTCharContourModelList" ,new StructMember[] {
				new StructMember("isNull" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("list" ,ORB.init().create_alias_tc(CharContourModelListHelper.id() ,"CharContourModelList" ,ORB.init().create_sequence_tc(0 ,ORB.init().create_struct_tc(CharContourModelHelper.id() ,"CharContourModel" ,new StructMember[] {
				new StructMember("name" ,ORB.init().create_string_tc(0) ,null),
				new StructMember("image" ,ORB.init().create_struct_tc(WTImageHelper.id() ,"WTImage" ,new StructMember[] {
				new StructMember("isNull" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("imageID" ,ORB.init().get_primitive_tc(TCKind.from_int(5)) ,null),
				new StructMember("width" ,ORB.init().get_primitive_tc(TCKind.from_int(2)) ,null),
				new StructMember("height" ,ORB.init().get_primitive_tc(TCKind.from_int(2)) ,null),
				new StructMember("pixType" ,ORB.init().create_enum_tc(PixelTypeHelper.id(),"PixelType",new String[] { "k8BitPixel" , "k16BitPixel" , "kRGBPixel" , "k8BitBayerRedPixel" , "k8BitBayerGreenInRedPixel" , "k8BitBayerGreenInBluePixel" , "k8BitBayerBluePixel" }) ,null),
				new StructMember("calInfo" ,ORB.init().create_struct_tc(WTCalibrationInfoHelper.id() ,"WTCalibrationInfo" ,new StructMember[] {
				new StructMember("pixelToRealWorld" ,ORB.init().create_struct_tc(WTOriginHelper.id() ,"WTOrigin" ,new StructMember[] {
				new StructMember("pt" ,ORB.init().create_struct_tc(WTPointHelper.id() ,"WTPoint" ,new StructMember[] {
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("angle" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("unitsPerPixel" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("imageToPixel" ,ORB.init().create_struct_tc(WTOriginHelper.id() ,"WTOrigin" ,new StructMember[] {
				new StructMember("pt" ,ORB.init().create_struct_tc(WTPointHelper.id() ,"WTPoint" ,new StructMember[] {
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("angle" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("imageToPixelScale" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("distort" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("imageCenter" ,ORB.init().create_struct_tc(WTPointHelper.id() ,"WTPoint" ,new StructMember[] {
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("distortToIdealX" ,ORB.init().create_alias_tc(CoefArrayHelper.id() ,"CoefArray" ,ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id() ,"Coefficients" ,new StructMember[] {
				new StructMember("k" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("xy" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("xx" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("yy" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }))) ,null),
				new StructMember("distortToIdealY" ,ORB.init().create_alias_tc(CoefArrayHelper.id() ,"CoefArray" ,ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id() ,"Coefficients" ,new StructMember[] {
				new StructMember("k" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("xy" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("xx" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("yy" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }))) ,null),
				new StructMember("idealToDistortX" ,ORB.init().create_alias_tc(CoefArrayHelper.id() ,"CoefArray" ,ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id() ,"Coefficients" ,new StructMember[] {
				new StructMember("k" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("xy" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("xx" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("yy" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }))) ,null),
				new StructMember("idealToDistortY" ,ORB.init().create_alias_tc(CoefArrayHelper.id() ,"CoefArray" ,ORB.init().create_array_tc(4, ORB.init().create_struct_tc(CoefficientsHelper.id() ,"Coefficients" ,new StructMember[] {
				new StructMember("k" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("xy" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("xx" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("yy" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }))) ,null),
				new StructMember("focalLength" ,ORB.init().create_struct_tc(WTPointHelper.id() ,"WTPoint" ,new StructMember[] {
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("distCoeffs" ,ORB.init().create_array_tc(5, ORB.init().get_primitive_tc(TCKind.from_int(7))) ,null),
				new StructMember("idealToRWCHomography" ,ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))) ,null),
				new StructMember("invIdealToRWCHomography" ,ORB.init().create_array_tc(9, ORB.init().get_primitive_tc(TCKind.from_int(7))) ,null),
				new StructMember("currentCalPlaneIdx" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("calibrationPlanes" ,ORB.init().create_struct_tc(WTCalibrationPlanesHelper.id() ,"WTCalibrationPlanes" ,new StructMember[] {
				new StructMember("isNull" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("list" ,ORB.init().create_alias_tc(CalibrationPlanesHelper.id() ,"CalibrationPlanes" ,ORB.init().create_sequence_tc(0 ,ORB.init().create_struct_tc(WTCalibrationPlaneRWCHelper.id() ,"WTCalibrationPlaneRWC" ,new StructMember[] {
				new StructMember("pixelToRWCDistort" ,ORB.init().create_struct_tc(WTOriginHelper.id() ,"WTOrigin" ,new StructMember[] {
				new StructMember("pt" ,ORB.init().create_struct_tc(WTPointHelper.id() ,"WTPoint" ,new StructMember[] {
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("angle" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("pixelToRWCDistortScale" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("realWorldYReflected" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null) }))) ,null) }) ,null),
				new StructMember("timeStamp" ,ORB.init().create_struct_tc(WTDateAndTimeHelper.id() ,"WTDateAndTime" ,new StructMember[] {
				new StructMember("microsecond" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("second" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("minute" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("hour" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("monthDay" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("month" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("year" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("weekDay" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("yearDay" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("zoneOffset" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("dstOffset" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null) }) ,null),
				new StructMember("rmsReprojectionError" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("maxReprojectionError" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("isNull" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("calibrationMode" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null) }) ,null),
				new StructMember("encoding" ,ORB.init().create_enum_tc(ImageEncodingHelper.id(),"ImageEncoding",new String[] { "kLzo" , "kRowMajor" , "kRunLength" , "kStitchedRowMajor" }) ,null),
				new StructMember("images" ,ORB.init().create_alias_tc(SeqOfImagesHelper.id() ,"SeqOfImages" ,ORB.init().create_sequence_tc(0 ,ORB.init().create_struct_tc(ImagePixelsHelper.id() ,"ImagePixels" ,new StructMember[] {
				new StructMember("rect" ,ORB.init().create_struct_tc(SRectHelper.id() ,"SRect" ,new StructMember[] {
				new StructMember("org" ,ORB.init().create_struct_tc(WTOriginHelper.id() ,"WTOrigin" ,new StructMember[] {
				new StructMember("pt" ,ORB.init().create_struct_tc(WTPointHelper.id() ,"WTPoint" ,new StructMember[] {
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("angle" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("sz" ,ORB.init().create_struct_tc(WTSizeHelper.id() ,"WTSize" ,new StructMember[] {
				new StructMember("width" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("height" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null) }) ,null),
				new StructMember("pixels" ,ORB.init().create_alias_tc(EncodedPixelsHelper.id() ,"EncodedPixels" ,ORB.init().create_sequence_tc(0 ,ORB.init().get_primitive_tc(TCKind.from_int(10)))) ,null),
				new StructMember("pixelsUInt16" ,ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id() ,"EncodedPixelsUInt16" ,ORB.init().create_sequence_tc(0 ,ORB.init().get_primitive_tc(TCKind.from_int(4)))) ,null),
				new StructMember("pixelsUInt32" ,ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id() ,"EncodedPixelsUInt32" ,ORB.init().create_sequence_tc(0 ,ORB.init().get_primitive_tc(TCKind.from_int(5)))) ,null),
				new StructMember("pixelsRGB" ,ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id() ,"EncodedPixelsRGB" ,ORB.init().create_sequence_tc(0 ,ORB.init().get_primitive_tc(TCKind.from_int(10)))) ,null) }))) ,null),
				new StructMember("imageName" ,ORB.init().create_string_tc(0) ,null),
				new StructMember("imageNum" ,ORB.init().get_primitive_tc(TCKind.from_int(3)) ,null),
				new StructMember("ipAddr" ,ORB.init().create_string_tc(0) ,null),
				new StructMember("ptCloud" ,ORB.init().create_struct_tc(WTPointCloudHelper.id() ,"WTPointCloud" ,new StructMember[] {
				new StructMember("isNull" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("width" ,ORB.init().get_primitive_tc(TCKind.from_int(2)) ,null),
				new StructMember("height" ,ORB.init().get_primitive_tc(TCKind.from_int(2)) ,null),
				new StructMember("xRange" ,ORB.init().create_struct_tc(WTRange1DHelper.id() ,"WTRange1D" ,new StructMember[] {
				new StructMember("start" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("end" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("yRange" ,ORB.init().create_struct_tc(WTRange1DHelper.id() ,"WTRange1D" ,new StructMember[] {
				new StructMember("start" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("end" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("zRange" ,ORB.init().create_struct_tc(WTRange1DHelper.id() ,"WTRange1D" ,new StructMember[] {
				new StructMember("start" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("end" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("list" ,ORB.init().create_alias_tc(FloatListHelper.id() ,"FloatList" ,ORB.init().create_sequence_tc(0 ,ORB.init().get_primitive_tc(TCKind.from_int(6)))) ,null) }) ,null),
				new StructMember("intensity" ,ORB.init().create_struct_tc(ImagePixelsHelper.id() ,"ImagePixels" ,new StructMember[] {
				new StructMember("rect" ,ORB.init().create_struct_tc(SRectHelper.id() ,"SRect" ,new StructMember[] {
				new StructMember("org" ,ORB.init().create_struct_tc(WTOriginHelper.id() ,"WTOrigin" ,new StructMember[] {
				new StructMember("pt" ,ORB.init().create_struct_tc(WTPointHelper.id() ,"WTPoint" ,new StructMember[] {
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("angle" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("sz" ,ORB.init().create_struct_tc(WTSizeHelper.id() ,"WTSize" ,new StructMember[] {
				new StructMember("width" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("height" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null) }) ,null),
				new StructMember("pixels" ,ORB.init().create_alias_tc(EncodedPixelsHelper.id() ,"EncodedPixels" ,ORB.init().create_sequence_tc(0 ,ORB.init().get_primitive_tc(TCKind.from_int(10)))) ,null),
				new StructMember("pixelsUInt16" ,ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id() ,"EncodedPixelsUInt16" ,ORB.init().create_sequence_tc(0 ,ORB.init().get_primitive_tc(TCKind.from_int(4)))) ,null),
				new StructMember("pixelsUInt32" ,ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id() ,"EncodedPixelsUInt32" ,ORB.init().create_sequence_tc(0 ,ORB.init().get_primitive_tc(TCKind.from_int(5)))) ,null),
				new StructMember("pixelsRGB" ,ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id() ,"EncodedPixelsRGB" ,ORB.init().create_sequence_tc(0 ,ORB.init().get_primitive_tc(TCKind.from_int(10)))) ,null) }) ,null),
				new StructMember("is3DImage" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null) }) ,null),
				new StructMember("contourModel" ,ORB.init().create_struct_tc(WTContourModelHelper.id() ,"WTContourModel" ,new StructMember[] {
				new StructMember("isNull" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("contours" ,ORB.init().create_struct_tc(WTContourListHelper.id() ,"WTContourList" ,new StructMember[] {
				new StructMember("isNull" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("list" ,ORB.init().create_alias_tc(ContourListHelper.id() ,"ContourList" ,ORB.init().create_sequence_tc(0 ,ORB.init().create_struct_tc(WTContourHelper.id() ,"WTContour" ,new StructMember[] {
				new StructMember("isNull" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("edgels" ,ORB.init().create_struct_tc(WTEdgelListHelper.id() ,"WTEdgelList" ,new StructMember[] {
				new StructMember("isNull" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("list" ,ORB.init().create_alias_tc(EdgelListHelper.id() ,"EdgelList" ,ORB.init().create_sequence_tc(0 ,ORB.init().create_struct_tc(WTEdgelHelper.id() ,"WTEdgel" ,new StructMember[] {
				new StructMember("pt" ,ORB.init().create_struct_tc(WTPointHelper.id() ,"WTPoint" ,new StructMember[] {
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("vect" ,ORB.init().create_struct_tc(WTVectorHelper.id() ,"WTVector" ,new StructMember[] {
				new StructMember("xMag" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("yMag" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null) }))) ,null) }) ,null) }))) ,null) }) ,null),
				new StructMember("refPt" ,ORB.init().create_struct_tc(WTOriginHelper.id() ,"WTOrigin" ,new StructMember[] {
				new StructMember("pt" ,ORB.init().create_struct_tc(WTPointHelper.id() ,"WTPoint" ,new StructMember[] {
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("angle" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }) ,null),
				new StructMember("binRes" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("maxDev" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("angleRange" ,ORB.init().create_struct_tc(WTAngleRangeHelper.id() ,"WTAngleRange" ,new StructMember[] {
				new StructMember("nominal" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("plus" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("minus" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("inclusiveStart" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("inclusiveEnd" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null) }) ,null),
				new StructMember("symmetry" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("nonEdgePoints" ,ORB.init().create_struct_tc(WTPointListHelper.id() ,"WTPointList" ,new StructMember[] {
				new StructMember("isNull" ,ORB.init().get_primitive_tc(TCKind.from_int(8)) ,null),
				new StructMember("list" ,ORB.init().create_alias_tc(PointListHelper.id() ,"PointList" ,ORB.init().create_sequence_tc(0 ,ORB.init().create_struct_tc(WTPointHelper.id() ,"WTPoint" ,new StructMember[] {
				new StructMember("x" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null),
				new StructMember("y" ,ORB.init().get_primitive_tc(TCKind.from_int(7)) ,null) }))) ,null) }) ,null) }) ,null) }))) ,null) });
				}
			 }
		// Reached on both the fast path and the locked path. After the first successful build this
		// is always the same non-null instance.
		return _type;
    }
    /**
     * Puts s into the Any. The Any is tagged with this struct's TypeCode, then the value is
     * marshalled into an output stream obtained from the same Any. A null s throws
     * NullPointerException inside write, after the type has already been set.
     */
    public static void insert(org.omg.CORBA.Any any, vdm.WTCharContourModelList s) {
        // The type must be set before the stream is created and written, so that the Any is
        // described by this struct's TypeCode rather than whatever it held before.
        any.type(type());
        // Writes isNull first and then the list, the same order read consumes. For example, a
        // value with isNull false and a two-element list produces a false boolean followed by
        // whatever CharContourModelListHelper.write emits for those two elements.
        write(any.create_output_stream(), s);
    }
    /**
     * Decodes a WTCharContourModelList from the Any's contents. The Any must already hold this
     * struct's layout, because the stream is decoded as isNull then list without comparing the
     * Any's type to type(). A fresh object is returned on each call.
     */
    public static vdm.WTCharContourModelList extract(org.omg.CORBA.Any any) {
        // A new input stream is obtained from the Any for this extraction, and it is closed in the
        // finally block below.
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        // The finally block runs whether read returns or throws. If close fails with an
        // IOException, it is rethrown as an unchecked RuntimeException. If read had already
        // thrown, the exception from close replaces it.
        try { return read(in); }
        finally { try { in.close(); } catch(java.io.IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); } }
    }
    /**
     * Repository id of the outer struct, used as the id argument of its struct TypeCode in type().
     * It follows the IDL:module/name:version form, so a change here changes the identity any
     * receiver compares against.
     */
    public static String id() { return "IDL:vdm/WTCharContourModelList:1.0"; }
    /**
     * Builds a new object and fills its two fields in wire order. The list is always read, even
     * when isNull is true, because write always emits it. Skipping it would leave the rest of the
     * stream misaligned.
     */
    public static vdm.WTCharContourModelList read(org.omg.CORBA.portable.InputStream in) {
        // Starts from a newly constructed instance, so no caller-owned object is modified.
        vdm.WTCharContourModelList tmp = new vdm.WTCharContourModelList();
        // The flag is read first because write emits it first. The boolean is only stored here and
        // does not decide whether the list follows.
        tmp.isNull = in.read_boolean();
        // Element decoding is delegated to CharContourModelListHelper, which owns the sequence
        // length and per-element layout.
        tmp.list = vdm.CharContourModelListHelper.read(in);
        // The caller receives the populated object. Nothing here checks that isNull and the list
        // contents agree with each other.
        return tmp;
    }
    /**
     * Marshals s in the order the TypeCode declares its members: isNull, then list. A null s
     * throws NullPointerException at the first field access, before anything is written to out.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, vdm.WTCharContourModelList s) {
        // The flag is always written, including when it is true, so the reader can rely on a fixed
        // first member.
        out.write_boolean(s.isNull);
        // The list is written regardless of isNull, which keeps the layout constant. What happens
        // if s.list is null depends on CharContourModelListHelper.write.
        vdm.CharContourModelListHelper.write(out,s.list);
    }
}
