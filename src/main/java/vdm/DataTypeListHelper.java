/*
 * Converts DataType arrays to and from the CORBA form of an unbounded sequence aliased as
 * DataTypeList, and to and from Any values. write emits the element count as a long followed by
 * each element through DataTypeHelper.write, and read reverses this. insert and extract wrap those
 * calls around an Any. type builds the alias TypeCode once, using double-checked locking.
 */
package vdm;

import java.io.IOException;

public abstract class DataTypeListHelper {
	public static void insert(org.omg.CORBA.Any any, DataType[] value) {
		any.type(type());
		write(any.create_output_stream(), value);
	}
	public static DataType[] extract(org.omg.CORBA.Any any) {
		// Rejects an Any whose TypeCode kind is tk_null with BAD_OPERATION. Any other TypeCode
		// goes to read without a check that it is this alias.
		if ( any.type().kind() == org.omg.CORBA.TCKind.tk_null ) {
			throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
		} else {
			return read(any.create_input_stream());
		}
	}
	private static volatile org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			synchronized(DataTypeListHelper.class) {
				if (_type == null) {
					// A sequence bound of 0 means unbounded in CORBA. The enum member names repeat
					// DataTypeHelper's list, so a new DataType member must be added at the same
					// position in both lists.
					_type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "DataTypeList", 
					org.omg.CORBA.ORB.init().create_sequence_tc(0, 
					org.omg.CORBA.ORB.init().create_enum_tc(vdm.DataTypeHelper.id(), "DataType", 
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
					})));
				}
			}
		}
		return _type;
	}


	public static String id() { return "IDL:vdm/DataTypeList:1.0"; }
	/**
	 * Reads the count, then one enum long per element. A count of 3 yields a new three-element
	 * array filled in stream order, and a count of 0 yields an empty array.
	 */
	public static DataType[] read(org.omg.CORBA.portable.InputStream in) { 
		int len = in.read_long();
		try {
			int availableSize = in.available();
			// The check runs only when both the count and available() are positive, and rejects a
			// count larger than the bytes available with MARSHAL. If available() throws
			// IOException, the check is skipped.
			if (len > 0 && availableSize > 0) {
				if (len > availableSize) {
					throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + availableSize + " available and trying to assign " + len);
				}
			}
		} catch (IOException e) {
			// ignore
		}
		// The array is sized before any element is read. An unknown element number throws
		// BAD_PARAM from DataTypeHelper.read, and no partial array is returned.
		DataType[] _result = new DataType[len];
		for (int _idx = 0 ; _idx < _result.length; _idx += 1) {
			_result[_idx] = DataTypeHelper.read(in);
		}
		return _result;
	}
	/**
	 * Writes the length, then each element. An empty array writes only the count 0, and a null
	 * array or null element throws NullPointerException.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, DataType[] value) { 
		out.write_long(value.length);
		for (int _idx = 0 ; _idx < value.length; _idx += 1) {
			DataTypeHelper.write(out, value[_idx]);
		}
	}
}
