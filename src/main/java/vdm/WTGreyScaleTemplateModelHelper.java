/*
 * Converts WTGreyScaleTemplateModel values to and from CORBA streams and Any containers, and
 * describes their wire layout as a CORBA TypeCode. read and write move the five members in one
 * fixed sequence and hand each nested struct to its own helper. type() builds a matching TypeCode
 * tree once and caches it in a static field that all callers share. insert and extract wrap write
 * and read around an Any, and insert stamps the Any with type() first. The stream carries no
 * member names, so the member order in type(), read and write must stay identical.
 */
package vdm;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly and
 * serves as a set of functions. Its only state is the cached TypeCode.
 */
public abstract class WTGreyScaleTemplateModelHelper {
    /**
     * Lazily built TypeCode shared by every caller, and null until the first type() call
     * completes. It is volatile so that a thread reading it outside the lock in type() sees a
     * fully constructed TypeCode, which the unlocked null check depends on.
     */
    private static volatile TypeCode _type;

    /**
     * Returns the TypeCode for WTGreyScaleTemplateModel and builds it on first use. The tree is a
     * struct with the repository ID from id() and five members whose names and order mirror read
     * and write. Nested structs, enums, aliases, arrays and sequences are built inline rather than
     * by calling other helpers' type(), but each nested TypeCode takes its ID from that helper's
     * id(). Enum labels are listed in ordinal order, so reordering them changes wire values:
     * kRGBPixel is PixelType ordinal 2, and kRunLength is ImageEncoding ordinal 2.
     */
    public static TypeCode type() {
        // Unlocked fast path: once _type has been set, every later call skips the lock and returns
        // the cached object.
        if (_type == null) {
            // Locking on the class object serialises the first construction. Each ORB.init() call
            // inside takes no arguments, which in Java SE returns the one singleton ORB. The many
            // calls therefore reuse a single TypeCode factory and do not create many ORBs.
            synchronized(WTGreyScaleTemplateModelHelper.class) {
                // Second check inside the lock: if two threads both saw null at the outer check,
                // the first to enter builds and stores the tree. The second then finds it set and
                // skips the rebuild, so all callers get one object. In the expression,
                // create_sequence_tc(0, ...) and create_string_tc(0) declare unbounded sequences
                // and strings, while create_array_tc(n, ...) declares arrays of exactly n
                // elements.
                if (_type == null)
                    _type = ORB.init().create_struct_tc(id(), "WTGreyScaleTemplateModel", new StructMember[] { new StructMember("isNull", 
                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("templateImage", 
                    		 
                            ORB.init().create_struct_tc(WTImageHelper.id(), "WTImage", new StructMember[] { new StructMember("isNull", 
                                    ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageID", 
                                    ORB.init().get_primitive_tc(TCKind.from_int(5)), null), new StructMember("width", 
                                    ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", 
                                    ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("pixType", 
                     		   
                                    ORB.init().create_enum_tc(PixelTypeHelper.id(), "PixelType", new String[] { "k8BitPixel", "k16BitPixel", "kRGBPixel", "k8BitBayerRedPixel", "k8BitBayerGreenInRedPixel", "k8BitBayerGreenInBluePixel", "k8BitBayerBluePixel" }), null), new StructMember("calInfo", 
                 		   
                                    ORB.init().create_struct_tc(WTCalibrationInfoHelper.id(), "WTCalibrationInfo", new StructMember[] { new StructMember("pixelToRealWorld", 
                                             
                                            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
                                                    
                                                    ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("unitsPerPixel", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("imageToPixel", 
                                             
                                            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
                                                    
                                                    ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("imageToPixelScale", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("distort", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("imageCenter", 
                                             
                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distortToIdealX", 
                                             
                                            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
                                    		   
                                                    ORB.init().create_array_tc(4, 
                                     		   
                                                            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("distortToIdealY", 
                                             
                                            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
                                    		   
                                                    ORB.init().create_array_tc(4, 
                                     		   
                                                            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("idealToDistortX", 
                                             
                                            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
                                    		   
                                                    ORB.init().create_array_tc(4, 
                                     		   
                                                            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("idealToDistortY", 
                                             
                                            ORB.init().create_alias_tc(CoefArrayHelper.id(), "CoefArray", 
                                    		   
                                                    ORB.init().create_array_tc(4, 
                                     		   
                                                            ORB.init().create_struct_tc(CoefficientsHelper.id(), "Coefficients", new StructMember[] { new StructMember("k", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("x", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xy", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("xx", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("yy", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null), new StructMember("focalLength", 
                                             
                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distCoeffs", 
                                             ORB.init().create_array_tc(5, 
                                     		   
                                                    ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("idealToRWCHomography", 
                                             ORB.init().create_array_tc(9, 
                                     		   
                                                    ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("invIdealToRWCHomography", 
                                             ORB.init().create_array_tc(9, 
                                     		   
                                                    ORB.init().get_primitive_tc(TCKind.from_int(7))), null), new StructMember("currentCalPlaneIdx", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("calibrationPlanes", 
                                             
                                            ORB.init().create_struct_tc(WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes", new StructMember[] { new StructMember("isNull", 
                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
                                                    
                                                    ORB.init().create_alias_tc(CalibrationPlanesHelper.id(), "CalibrationPlanes", 
                                            		   
                                                            ORB.init().create_sequence_tc(0, 
                                             		   
                                                                    ORB.init().create_struct_tc(WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC", new StructMember[] { new StructMember("pixelToRWCDistort", 
                                                                             
                                                                            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
                                                                                    
                                                                                    ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("pixelToRWCDistortScale", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("realWorldYReflected", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }))), null) }), null), new StructMember("timeStamp", 
                                             
                                            ORB.init().create_struct_tc(WTDateAndTimeHelper.id(), "WTDateAndTime", new StructMember[] { new StructMember("microsecond", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("second", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("minute", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("hour", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("monthDay", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("month", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("year", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("weekDay", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("yearDay", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("zoneOffset", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("dstOffset", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null) }), null), new StructMember("rmsReprojectionError", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("maxReprojectionError", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("isNull", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("calibrationMode", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(3)), null) }), null), new StructMember("encoding", 
                 		   
                                    ORB.init().create_enum_tc(ImageEncodingHelper.id(), "ImageEncoding", new String[] { "kLzo", "kRowMajor", "kRunLength", "kStitchedRowMajor" }), null), new StructMember("images", 
                 		   
                                    ORB.init().create_alias_tc(SeqOfImagesHelper.id(), "SeqOfImages", 
                             		   
                                            ORB.init().create_sequence_tc(0, 
                                     		   
                                                    ORB.init().create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] { new StructMember("rect", 
                                                             
                                                            ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", 
                                                                    
                                                                    ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
                                                                            
                                                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
                                                                    
                                                                    ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", 
                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null), new StructMember("pixels", 
                                                             
                                                            ORB.init().create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", 
                                                    		   
                                                                    ORB.init().create_sequence_tc(0, 
                                                            		   
                                                                            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", 
                                                             
                                                            ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", 
                                                    		   
                                                                    ORB.init().create_sequence_tc(0, 
                                                            		   
                                                                            ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", 
                                                             
                                                            ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", 
                                                    		   
                                                                    ORB.init().create_sequence_tc(0, 
                                                            		   
                                                                            ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", 
                                                             
                                                            ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", 
                                                    		   
                                                                    ORB.init().create_sequence_tc(0, 
                                                            		   
                                                                            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null) }))), null), new StructMember("imageName", 
                                    ORB.init().create_string_tc(0), null), new StructMember("imageNum", 
                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("ipAddr", 
                                    ORB.init().create_string_tc(0), null), new StructMember("ptCloud", 
                 		   
                                    ORB.init().create_struct_tc(WTPointCloudHelper.id(), "WTPointCloud", new StructMember[] { new StructMember("isNull", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("width", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("height", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(2)), null), new StructMember("xRange", 
                                             
                                            ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] { new StructMember("start", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("yRange", 
                                             
                                            ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] { new StructMember("start", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("zRange", 
                                             
                                            ORB.init().create_struct_tc(WTRange1DHelper.id(), "WTRange1D", new StructMember[] { new StructMember("start", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("end", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("list", 
                                             
                                            ORB.init().create_alias_tc(FloatListHelper.id(), "FloatList", 
                                    		   
                                                    ORB.init().create_sequence_tc(0, 
                                     		   
                                                            ORB.init().get_primitive_tc(TCKind.from_int(6)))), null) }), null), new StructMember("intensity", 
                                    
                                    ORB.init().create_struct_tc(ImagePixelsHelper.id(), "ImagePixels", new StructMember[] { new StructMember("rect", 
                                            
                                            ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", 
                                                    
                                                    ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
                                                            
                                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
                                                    
                                                    ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", 
                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null), new StructMember("pixels", 
                                            
                                            ORB.init().create_alias_tc(EncodedPixelsHelper.id(), "EncodedPixels", 
                                    		   
                                                    ORB.init().create_sequence_tc(0, 
                                     		   
                                                            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("pixelsUInt16", 
                                            
                                            ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16", 
                                    		   
                                                    ORB.init().create_sequence_tc(0, 
                                     		   
                                                            ORB.init().get_primitive_tc(TCKind.from_int(4)))), null), new StructMember("pixelsUInt32", 
                                            
                                            ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32", 
                                    		   
                                                    ORB.init().create_sequence_tc(0, 
                                     		   
                                                            ORB.init().get_primitive_tc(TCKind.from_int(5)))), null), new StructMember("pixelsRGB", 
                                            
                                            ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB", 
                                    		   
                                                    ORB.init().create_sequence_tc(0, 
                                     		   
                                                            ORB.init().get_primitive_tc(TCKind.from_int(10)))), null) }), null), new StructMember("is3DImage", 
                                    ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }), null), new StructMember("numTemplateImages", 
                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("trainToolOrigin", 
                 		   
                                    ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
                                             
                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("maskShapeList", 
                                    
                                    ORB.init().create_struct_tc(WTShapeListHelper.id(), "WTShapeList", new StructMember[] { new StructMember("isNull", 
                                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
                                            
                                            ORB.init().create_alias_tc(ShapeListHelper.id(), "ShapeList", 
                                    		   
                                                    ORB.init().create_sequence_tc(0, 
                                     		   
                                                            ORB.init().create_struct_tc(WTShapeHelper.id(), "WTShape", new StructMember[] { new StructMember("isNull", 
                                                                     ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("sShp", 
                                                                     
                                                                    ORB.init().create_struct_tc(SShapeHelper.id(), "SShape", new StructMember[] { new StructMember("shpType", 
                                                                            
                                                                            ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", new String[] { "kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType" }), null), new StructMember("blb", 
                                                                            
                                                                            ORB.init().create_struct_tc(SBlobHelper.id(), "SBlob", new StructMember[] { new StructMember("blobOutline", 
                                                                                    
                                                                                    ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", 
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
                                                                                            
                                                                                            ORB.init().create_alias_tc(PointListHelper.id(), "PointList", 
                                                                                    		   
                                                                                                    ORB.init().create_sequence_tc(0, 
                                                                                             		   
                                                                                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null), new StructMember("is8Connected", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isBorderBlob", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isInRangeBlob", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }), null), new StructMember("circ", 
                                                                     
                                                                    ORB.init().create_struct_tc(SCircleHelper.id(), "SCircle", new StructMember[] { new StructMember("center", 
                                                                            
                                                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("radius", 
                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ell", 
                                                                     
                                                                    ORB.init().create_struct_tc(SEllipseHelper.id(), "SEllipse", new StructMember[] { new StructMember("foci1", 
                                                                            
                                                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("foci2", 
                                                                            
                                                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distance", 
                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ply", 
                                                                     
                                                                    ORB.init().create_struct_tc(SPolygonHelper.id(), "SPolygon", new StructMember[] { new StructMember("ptList", 
                                                                            
                                                                            ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
                                                                                    
                                                                                    ORB.init().create_alias_tc(PointListHelper.id(), "PointList", 
                                                                            		   
                                                                                            ORB.init().create_sequence_tc(0, 
                                                                                     		   
                                                                                                    ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null) }), null), new StructMember("rct", 
                                                                     
                                                                    ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", 
                                                                            
                                                                            ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
                                                                                    
                                                                                    ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
                                                                            
                                                                            ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null) }), null), new StructMember("holeList", 
                                             
                                            ORB.init().create_sequence_tc(0, 
                                     		   
                                                    ORB.init().create_struct_tc(SShapeHelper.id(), "SShape", new StructMember[] { new StructMember("shpType", 
                                                             
                                                            ORB.init().create_enum_tc(ShapeTypeHelper.id(), "ShapeType", new String[] { "kBlobShapeType", "kCircleShapeType", "kEllipseShapeType", "kPolygonShapeType", "kRectShapeType" }), null), new StructMember("blb", 
                                                             
                                                            ORB.init().create_struct_tc(SBlobHelper.id(), "SBlob", new StructMember[] { new StructMember("blobOutline", 
                                                                    
                                                                    ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
                                                                             
                                                                            ORB.init().create_alias_tc(PointListHelper.id(), "PointList", 
                                                                     		   
                                                                                    ORB.init().create_sequence_tc(0, 
                                                                             		   
                                                                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null), new StructMember("is8Connected", 
                                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isBorderBlob", 
                                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("isInRangeBlob", 
                                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null) }), null), new StructMember("circ", 
                                                             
                                                            ORB.init().create_struct_tc(SCircleHelper.id(), "SCircle", new StructMember[] { new StructMember("center", 
                                                                    
                                                                    ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("radius", 
                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ell", 
                                                             
                                                            ORB.init().create_struct_tc(SEllipseHelper.id(), "SEllipse", new StructMember[] { new StructMember("foci1", 
                                                                    
                                                                    ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("foci2", 
                                                                    
                                                                    ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("distance", 
                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("ply", 
                                                             
                                                            ORB.init().create_struct_tc(SPolygonHelper.id(), "SPolygon", new StructMember[] { new StructMember("ptList", 
                                                                    
                                                                    ORB.init().create_struct_tc(WTPointListHelper.id(), "WTPointList", new StructMember[] { new StructMember("isNull", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("list", 
                                                                             
                                                                            ORB.init().create_alias_tc(PointListHelper.id(), "PointList", 
                                                                     		   
                                                                                    ORB.init().create_sequence_tc(0, 
                                                                             		   
                                                                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }))), null) }), null) }), null), new StructMember("rct", 
                                                             
                                                            ORB.init().create_struct_tc(SRectHelper.id(), "SRect", new StructMember[] { new StructMember("org", 
                                                                    
                                                                    ORB.init().create_struct_tc(WTOriginHelper.id(), "WTOrigin", new StructMember[] { new StructMember("pt", 
                                                                             
                                                                            ORB.init().create_struct_tc(WTPointHelper.id(), "WTPoint", new StructMember[] { new StructMember("x", 
                                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("y", 
                                                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("angle", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null), new StructMember("sz", 
                                                                    
                                                                    ORB.init().create_struct_tc(WTSizeHelper.id(), "WTSize", new StructMember[] { new StructMember("width", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null), new StructMember("height", 
                                                                             ORB.init().get_primitive_tc(TCKind.from_int(7)), null) }), null) }), null) })), null), new StructMember("annotation", 
                                             
                                            ORB.init().create_struct_tc(WTStringHelper.id(), "WTString", new StructMember[] { new StructMember("pptStr", 
                                                     
                                                    ORB.init().create_alias_tc(PptStringHelper.id(), "PptString", 
                                             		   
                                                            ORB.init().create_sequence_tc(0, 
                                                     		   
                                                                    ORB.init().get_primitive_tc(TCKind.from_int(10)))), null), new StructMember("strLen", 
                                                     ORB.init().get_primitive_tc(TCKind.from_int(3)), null) }), null) }))), null) }), null) });
            }
        }

        // After a successful build this returns the same object on every call, because _type is
        // assigned only once. If any ORB call throws during the build, the exception leaves type()
        // before the assignment, _type stays null, and the next call tries again.
        return _type;
    }

    /**
     * Gives the Any this struct's TypeCode and then marshals that into an output stream obtained
     * from the Any. that must be non-null. A null value makes write throw NullPointerException,
     * and by then the Any's type has already been changed.
     */
    public static void insert(org.omg.CORBA.Any a, WTGreyScaleTemplateModel that) {
        // Setting the type comes before any data is written. If this is the first call in the
        // process, it also triggers the one-time TypeCode build.
        a.type(type());
        // The stream is created by the Any itself rather than constructed separately, so the
        // written bytes go through the Any's own stream implementation.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        // Member order is fixed by write and must match what read consumes in extract.
        write(out, that);
    }

    /**
     * Rebuilds a WTGreyScaleTemplateModel from an Any by running read over an input stream that
     * the Any provides. The Any's type is not consulted here; the bytes are decoded with read's
     * fixed five-member layout.
     */
    public static WTGreyScaleTemplateModel extract(org.omg.CORBA.Any a) {
        // This input stream is opened here and belongs to this method. The finally block closes it
        // whether read returns normally or throws.
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        // The try/finally makes closing the stream unconditional; extract has no catch for
        // failures from read itself.
        try {
            // The finally block runs before this value reaches the caller. If close then fails,
            // the successfully read result is discarded and a RuntimeException is thrown instead.
            return read(in);
        }
        finally {
            // close is declared to throw IOException because the CORBA portable InputStream
            // extends java.io.InputStream, hence this inner try.
            try {
                // Releases the stream created at the top of extract, on both the normal and the
                // exceptional path.
                in.close();
            } catch(java.io.IOException e) {
                // The checked IOException is wrapped so extract need not declare it. Only
                // e.toString() survives, in the message; e is not attached as the cause. If read
                // had already thrown, this new exception replaces the pending one, because an
                // exception thrown from finally discards it.
                throw new RuntimeException("Unexpected exception " + e.toString() );
            }
        }
    }

    /**
     * Returns the repository ID in the CORBA IDL:<scoped name>:<version> form. type() passes it to
     * create_struct_tc as the ID of the top-level struct.
     */
    public static String id() {
        // The literal must stay identical wherever this type is described, because a TypeCode
        // built with a different ID does not compare equal under TypeCode.equal.
        return "IDL:vdm/WTGreyScaleTemplateModel:1.0";
    }

    /**
     * Decodes one WTGreyScaleTemplateModel from _in by reading the members in the order write
     * emits them and type() declares them. Nested structs go to their helpers' read methods, each
     * of which consumes its own span of the stream. Each call therefore leaves the stream
     * positioned at the start of the next member. A stream exception propagates out and no object
     * is returned.
     */
    public static WTGreyScaleTemplateModel read(org.omg.CORBA.portable.InputStream _in) {
        // A new object is created on each call, and each of its five members is assigned below
        // before it is returned.
        WTGreyScaleTemplateModel result = new WTGreyScaleTemplateModel();
        // isNull is read like any other member and does not cut decoding short; the remaining four
        // members are always read. A writer must therefore emit them all, even for a value flagged
        // null. type() declares this member with kind code 8, matching read_boolean here.
        result.isNull = _in.read_boolean();
        // Per type(), WTImage carries isNull, imageID, width, height, a PixelType enum, calInfo
        // and an ImageEncoding enum. It then holds an unbounded SeqOfImages of ImagePixels,
        // imageName, imageNum, ipAddr, a WTPointCloud, one more ImagePixels named intensity, and
        // is3DImage. Each ImagePixels holds an SRect and four unbounded sequences, pixels,
        // pixelsUInt16, pixelsUInt32 and pixelsRGB. Any of these sequences may be empty on the
        // wire.
        result.templateImage = WTImageHelper.read(_in);
        // read_long reads a 32-bit signed CORBA long, matching the kind code 3 given to
        // numTemplateImages in type(). The value is stored as read; nothing here ties it to the
        // length of templateImage.images.
        result.numTemplateImages = _in.read_long();
        // type() declares WTOrigin as a WTPoint named pt, with members x and y, followed by angle,
        // all three using kind code 7. The same nested layout recurs in calInfo, in every SRect
        // and in the shape structs.
        result.trainToolOrigin = WTOriginHelper.read(_in);
        // WTShapeList is isNull plus an unbounded ShapeList of WTShape. Each WTShape holds isNull,
        // an SShape, holeList (an unaliased unbounded sequence of SShape) and an annotation
        // WTString made of a pptStr sequence and strLen. SShape is a struct, not a union, so every
        // shape always carries shpType and all five members blb, circ, ell, ply and rct. The
        // shpType labels start at kBlobShapeType as ordinal 0, so kRectShapeType is 4.
        result.maskShapeList = WTShapeListHelper.read(_in);
        // Returned only after all five members are read; a failure partway through throws out of
        // read and yields no object.
        return result;
    }

    /**
     * Encodes s in the same member sequence that read consumes and type() declares. Changing the
     * order in only one of these three places desynchronises sender and receiver. s must not be
     * null: s.isNull is dereferenced first, so a null argument throws NullPointerException before
     * anything is written.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, WTGreyScaleTemplateModel s) {
        // isNull is written even when true. write never skips the other members, which keeps the
        // layout constant for read.
        out.write_boolean(s.isNull);
        // The image's calInfo is the densest part of the layout. It has four CoefArray members,
        // each aliasing a fixed array of 4 Coefficients with six members (k, x, y, xy, xx, yy), so
        // these alone always carry 4 × 4 × 6 = 96 numbers. It also has distCoeffs with 5 elements,
        // two 9-element arrays, a WTCalibrationPlanes sequence and an eleven-member WTDateAndTime.
        // Fixed arrays always send every element, even when unused.
        WTImageHelper.write(out, s.templateImage);
        // write_long takes a Java int and emits a 4-byte CORBA long, mirroring read_long in read.
        out.write_long(s.numTemplateImages);
        // Written after the count and before the mask shapes, the same position trainToolOrigin
        // holds in type() and in read.
        WTOriginHelper.write(out, s.trainToolOrigin);
        // This is the last member, so the variable-length content of the shape list, its point
        // lists and hole lists ends the encoding of s.
        WTShapeListHelper.write(out, s.maskShapeList);
    }

}
