/*
 * Converts DataType members to and from their CORBA wire form, a single long holding the member
 * number, and to and from Any values. insert and extract wrap read and write around an Any's
 * streams. type builds the enum TypeCode that insert stamps on the Any, creating it once and
 * sharing it through a volatile field.
 */
package vdm;

import java.io.IOException;

public abstract class DataTypeHelper {
	/**
	 * Sets the TypeCode before writing the number. A null value throws NullPointerException in
	 * write.
	 */
	public static void insert(org.omg.CORBA.Any any, DataType value) {
		any.type(type());
		write(any.create_output_stream(), value);
	}
	/**
	 * Reads from the Any without checking its TypeCode. The stream is closed in finally even if
	 * read throws; an IOException from close is rethrown unchecked and would replace read's
	 * exception.
	 */
	public static DataType extract(org.omg.CORBA.Any any) {
org.omg.CORBA.portable.InputStream in = any.create_input_stream();
try {
return read(in);
} finally {
try { in.close(); } catch (IOException e) { throw new RuntimeException("Unexpected exception " + e.toString()); }
}}
	private static volatile org.omg.CORBA.TypeCode _type = null;
	/**
	 * Double-checked locking: the volatile field lets later calls skip the lock, and the second
	 * null test stops two threads from both building the TypeCode.
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			synchronized(DataTypeHelper.class) {
				if (_type == null) {
					// Names must be listed in number order, from kAngleRange at 0 to kNumDataTypes
					// at 86.
					_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "DataType", 
					new String[] { 
					"kAngleRange", 
					"kBlob", 
					"kBlobList", 
					"kBoolean", 
					"kBooleanList", 
					"kContour", 
					"kContourList", 
					"kContourModel", 
					"kEdgel", 
					"kEdgelList", 
					"kImage", 
					"kInteger", 
					"kIntegerList", 
					"kLineSegment", 
					"kLineSegmentList", 
					"kMultiResContourModel", 
					"kOrigin", 
					"kOriginList", 
					"kPoint", 
					"kPointList", 
					"kPolygon", 
					"kPolygonList", 
					"kRange1D", 
					"kReal", 
					"kRealList", 
					"kRect", 
					"kRectList", 
					"kRectRange", 
					"kRectRangeList", 
					"kSize", 
					"kString", 
					"kTolerance", 
					"kToleranceList", 
					"kVector", 
					"kUnknownType", 
					"kCircle", 
					"kShape", 
					"kCorrelationModel", 
					"kFontLibrary", 
					"kGreyScaleTemplateModel", 
					"kShapeList", 
					"kImageList", 
					"kWideLineSegment", 
					"kWideLineSegmentList", 
					"kWideCircularArc", 
					"kCircleCorrelationModel", 
					"kColorImage", 
					"kColor", 
					"kStringList", 
					"kToolStatus", 
					"kFontVerificationLibrary", 
					"kMultiResContourModelList", 
					"kColorList", 
					"kCorrelationModelList", 
					"kColorTemplateModel", 
					"kColorImageList", 
					"kRange1DList", 
					"kFontLibraryList", 
					"kPatternFindModel", 
					"kPatternFindModelList", 
					"kPatternSortModelLibrary", 
					"kPoint3D", 
					"kPointList3D", 
					"kPlane", 
					"kPointCloud", 
					"kDateAndTime", 
					"kFontData", 
					"kFontDataList", 
					"kPatternSortModel", 
					"kOCRSet", 
					"kOCRSetList", 
					"kOCRFieldDefinition", 
					"kOCRFieldDefinitionList", 
					"kOCRVerificationParams", 
					"kOCRVerificationParamsList", 
					"kGenericImage", 
					"kGenericImageList", 
					"kShapeFindModel", 
					"kPolylineList", 
					"kCalibrationInfo", 
					"kOCRTrainingSet", 
					"kOCRSpaceModel", 
					"kOCRSpaceModelList", 
					"kShapeFindModelList", 
					"kCalibrationInfoList", 
					"kOCRTrainingSetList", 
					"kNumDataTypes"
					});
				}
			}
		}
		return _type;
	}


	public static String id() { return "IDL:vdm/DataType:1.0"; }
	/**
	 * Reads one long and maps it through from_int, so an unknown number throws BAD_PARAM.
	 */
	public static DataType read(org.omg.CORBA.portable.InputStream in) { return DataType.from_int(in.read_long()); }
	public static void write(org.omg.CORBA.portable.OutputStream out, DataType value) { out.write_long(value.value()); }
}
