/*
 * Marshals the IPortList alias, an unbounded sequence of IPortDescription, to and from streams and
 * Any values. write emits the element count and then each element through
 * IPortDescriptionHelper.write. read reverses this: it reads the count, validates it, and hands
 * each element to IPortDescriptionHelper.read. type() builds an alias TypeCode once, on first use.
 * The alias wraps a sequence whose element struct TypeCode is spelled out again here, not taken
 * from IPortDescriptionHelper.type(), so the two definitions must be kept identical member for
 * member.
 */
package vdm;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class IPortListHelper {
	/**
	 * Cached alias TypeCode. It is volatile so that the unlocked null test in type() sees a fully
	 * built value from other threads.
	 */
	private static volatile TypeCode _type;

	/**
	 * Sets the Any's TypeCode to the alias before writing the array into its output stream, so the
	 * Any describes its contents.
	 */
	public static void insert(org.omg.CORBA.Any any, IPortDescription[] s) {
		any.type(type());
		write(any.create_output_stream(), s);
	}

	/**
	 * Only an Any whose TypeCode kind is tk_null is rejected. Any other kind goes straight to
	 * read, which interprets the stream as a count followed by port structs.
	 */
	public static IPortDescription[] extract(org.omg.CORBA.Any any) {
		if (any.type().kind() == org.omg.CORBA.TCKind.tk_null)
			throw new org.omg.CORBA.BAD_OPERATION(
					"Can't extract from Any with null type.");
		return read(any.create_input_stream());
	}

	/**
	 * Double-checked locking: the outer null test avoids the lock after first use, and the inner
	 * test stops two threads from building it twice. A sequence bound of 0 means unbounded in
	 * CORBA. The struct inside uses IPortDescriptionHelper.id(), and its subPorts member points
	 * back to that struct through the same id given as a literal string.
	 */
	public static TypeCode type() {
		if (_type == null)
			synchronized (IPortListHelper.class) {
				if (_type == null)
					_type = ORB.init().create_alias_tc(
							IPortListHelper.id(),
							"IPortList",
							ORB.init().create_sequence_tc(
									0,
									ORB.init().create_struct_tc(
											IPortDescriptionHelper.id(),
											"IPortDescription",
											new org.omg.CORBA.StructMember[] {
													new org.omg.CORBA.StructMember(
															"name",
															ORB.init()
																	.create_string_tc(
																			0),
															null),
													new org.omg.CORBA.StructMember(
															"type",
															ORB.init()
																	.create_enum_tc(
																			DataTypeHelper
																					.id(),
																			"DataType",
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
																					"kNumDataTypes", }),
															null),
													new StructMember(
															"readable",
															ORB.init()
																	.get_primitive_tc(
																			TCKind.from_int(8)),
															null),
													new StructMember(
															"writeable",
															ORB.init()
																	.get_primitive_tc(
																			TCKind.from_int(8)),
															null),
													new org.omg.CORBA.StructMember(
															"subPorts",
															ORB.init()
																	.create_sequence_tc(
																			0,
																			ORB.init()
																					.create_recursive_tc(
																							"IDL:vdm/IPortDescription:1.0")),
															null) })));
			}
		return _type;
	}

	/**
	 * Repository id of the alias itself. It differs from the element struct's id,
	 * IDL:vdm/IPortDescription:1.0.
	 */
	public static String id() {
		return "IDL:vdm/IPortList:1.0";
	}

	/**
	 * The stream must be positioned at a sequence written by write: a count, then that many port
	 * structs, each of which may carry nested sub-ports.
	 */
	public static IPortDescription[] read(InputStream _in) {
		int portCount = _in.read_long();
		// A negative count cannot come from write, so it marks corrupt or mismatched data and is
		// rejected before allocation.
		if (portCount < 0) {
			throw new MARSHAL("Invalid sequence length " + portCount);
		}
		try {
			// Rejects a count larger than the number of bytes still available before allocating.
			// For example, a count of 500 with 120 bytes left throws MARSHAL. The check is skipped
			// when available() returns 0 or throws IOException.
			int available = _in.available(); 
			if (available>0 && portCount>available) { 
			  throw new MARSHAL("Sequence length too large. Only "+available+" available and trying to assign "+portCount); 
			} 
		} catch(java.io.IOException e) {
			// stream size unknown; the length check is skipped
		} 
		// The array is sized from the validated count and filled in stream order, so element i is
		// the i-th struct on the wire.
		IPortDescription[] _retVal = new IPortDescription[portCount];
		for (int i = 0; i < _retVal.length; ++i)
			_retVal[i] = IPortDescriptionHelper.read(_in);
		return _retVal;
	}

	/**
	 * s must be non-null, and so must each element, because IPortDescriptionHelper.write
	 * dereferences the element and its subPorts. An empty array writes only the count 0.
	 */
	public static void write(OutputStream _out, IPortDescription[] s) {
		int portCount = s.length;
		_out.write_long(portCount);
		for (int i = 0; i < portCount; ++i)
			IPortDescriptionHelper.write(_out, s[i]);
	}

}
