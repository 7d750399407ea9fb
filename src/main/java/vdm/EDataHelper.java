/*
 * Encodes and decodes the EData struct (a name string, a DataType enum value and a nested Any) and
 * wraps it in a CORBA Any. type() lazily builds the struct TypeCode once, embedding the full list
 * of DataType labels, and caches it in a volatile static field. write and read handle the three
 * members in the same fixed order: name, type, data. insert and extract pair them with an Any's
 * output and input streams.
 */
package vdm;

import org.omg.CORBA.TypeCode;

abstract public class EDataHelper
{
	/**
	 * Shared TypeCode cache; volatile so that the double-checked locking in type() publishes the
	 * completed object.
	 */
	private static volatile TypeCode typeCode;

	public static TypeCode type()
	{
		if (typeCode == null)
		{
			synchronized (EDataHelper .class)
			{
				// Checked again under the class lock so that only one thread builds the TypeCode.
				// Each enum label's position is its ordinal in this TypeCode, so reordering or
				// inserting labels changes which name a given encoded value maps to for anyone
				// reading the type.
				if (typeCode == null)
					typeCode = org.omg.CORBA.ORB.init().create_struct_tc(EDataHelper.id(),"EData",new org.omg.CORBA.StructMember[]{
						new org.omg.CORBA.StructMember("name",org.omg.CORBA.ORB.init().create_string_tc(0),null),
						new org.omg.CORBA.StructMember("type",org.omg.CORBA.ORB.init().create_enum_tc(DataTypeHelper.id(),"DataType",new java.lang.String[]
						{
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
						}),null),
						new org.omg.CORBA.StructMember("data",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_any),null)
					});
			}
		}
		return typeCode;
	}

	public static void insert(org.omg.CORBA.Any any, vdm.EData s )
	{
		// Setting the type first makes the Any describe the struct that write then places in its
		// stream.
		any.type(type());
		write(any.create_output_stream(), s);
	}

	public static vdm.EData extract( org.omg.CORBA.Any any )
	{
		// The finally block closes the stream whether read succeeds or throws. An IOException from
		// close is rethrown as RuntimeException, and if read had also failed, that
		// RuntimeException replaces read's exception.
		org.omg.CORBA.portable.InputStream istream = any.create_input_stream();
		vdm.EData value;
		try {
			value = read(istream);
		} finally {
			try {
				istream.close();
			} catch (java.io.IOException e) {
				throw new RuntimeException ("Unexpected exception " + e.toString());
			}
		}
		return value;
	}

	public static String id()
	{
		return "IDL:vdm/EData:1.0";
	}

	public static vdm.EData read (org.omg.CORBA.portable.InputStream istream)
	{
		// Fields are read in the same order write emits them (name, type, data); any change to one
		// side must be matched on the other.
		vdm.EData value = new vdm.EData();
		value.name = istream.read_string();
		value.type = vdm.DataTypeHelper.read (istream);
		value.data = istream.read_any ();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, vdm.EData value)
	{
		java.lang.String $name = value.name;
		ostream.write_string ($name);
		vdm.DataTypeHelper.write (ostream, value.type);
		// write_any carries the nested value's own TypeCode with it, so read_any can rebuild it
		// without knowing its content in advance.
		ostream.write_any (value.data);
	}
}
