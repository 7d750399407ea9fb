/*
 * Converts IPortDescription structs to and from CORBA streams and Any values, and builds the
 * struct's TypeCode once, on first use. write emits the name, the DataType, two booleans and then
 * a length-prefixed sequence of sub-ports, each written by a recursive call. read consumes the
 * fields in exactly that order, so the two methods must change together. insert sets the Any's
 * TypeCode before writing into it, and extract reads from the Any and closes the input stream
 * whether or not the read succeeds.
 */
package vdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class IPortDescriptionHelper {
	/**
	 * Cached TypeCode. It is volatile so that the double-checked null test in type() sees a fully
	 * built value from other threads.
	 */
	private static volatile TypeCode _type;

	/**
	 * The type is set before the value is written so that the Any's TypeCode describes what its
	 * stream holds.
	 */
	public static void insert(Any any, IPortDescription s) {
		any.type(type());
		write(any.create_output_stream(), s);
	}

	/**
	 * The stream is closed on both paths. On a failed read the close comes first and the original
	 * throwable is then rethrown; an IOException from close is wrapped in a RuntimeException.
	 */
	public static IPortDescription extract(org.omg.CORBA.Any any) {
		InputStream in = any.create_input_stream();
		IPortDescription retval;
		try {
			retval = read(in);
		} catch (Throwable ex) {
			try {
				in.close();
			} catch (java.io.IOException ioex) {
				throw new RuntimeException("Unexpected exception "
						+ ioex.toString());
			}
			throw ex;
		}
		try {
			in.close();
		} catch (java.io.IOException ex) {
			throw new RuntimeException("Unexpected exception " + ex.toString());
		}
		return retval;
	}

	/**
	 * Double-checked locking: the outer null test skips the lock once the TypeCode exists, and the
	 * inner test stops two threads from each building it. The struct lists the same members in the
	 * same order that read and write use. The subPorts element is a recursive TypeCode named by
	 * this struct's repository id, which is how a struct can contain a sequence of itself. That
	 * literal must stay equal to id().
	 */
	public static TypeCode type() {
		if (_type == null)
			synchronized (IPortDescriptionHelper.class) {
				if (_type == null)
					_type = ORB.init().create_struct_tc(
							IPortDescriptionHelper.id(), "IPortDescription",
							new org.omg.CORBA.StructMember[] {
									new org.omg.CORBA.StructMember("name", ORB
											.init().create_string_tc(0), null),
									new org.omg.CORBA.StructMember("type", ORB
											.init().create_enum_tc(
													DataTypeHelper.id(),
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
									new StructMember("readable", ORB.init()
											.get_primitive_tc(TCKind.from_int(8)), null),
									new StructMember("writeable", ORB.init()
											.get_primitive_tc(TCKind.from_int(8)), null),
									new org.omg.CORBA.StructMember(
											"subPorts",
											ORB.init()
													.create_sequence_tc(
															0,
															ORB.init()
																	.create_recursive_tc(
																			"IDL:vdm/IPortDescription:1.0")),
											null), });
			}
		return _type;
	}

	/**
	 * Repository id for the struct; type() also repeats it as a literal in the recursive subPorts
	 * member.
	 */
	public static String id() {
		return "IDL:vdm/IPortDescription:1.0";
	}

	/**
	 * Reads fields in write's order. For example, a port with two leaf sub-ports reads name, type
	 * and both flags, then the count 2, then two nested reads that each find a count of 0 and stop
	 * recursing.
	 */
	public static IPortDescription read(InputStream in) {
		IPortDescription result = new IPortDescription();
		result.name = in.read_string();
		result.type = DataTypeHelper.read(in);
		result.readable = in.read_boolean();
		result.writeable = in.read_boolean();
		int subPortCount = in.read_long();
		// A negative length can only come from corrupt or mismatched data, and it would otherwise
		// fail later at array creation.
		if (subPortCount < 0) {
			throw new MARSHAL("Invalid sequence length " + subPortCount);
		}
		try {
			// Rejects a count larger than the number of bytes still available before an array of
			// that size is allocated. For example, a count of 1000 with 40 bytes left throws
			// MARSHAL. When available() returns 0 or throws IOException, this check is not
			// applied.
			int available = in.available(); 
			if (available>0 && subPortCount>available) { 
			  throw new MARSHAL("Sequence length too large. Only "+available+" available and trying to assign "+subPortCount); 
			} 
		} catch(java.io.IOException e) {
			// stream size unknown; the length check is skipped
		} 
		result.subPorts = new IPortDescription[subPortCount];
		for (int i = 0; i < result.subPorts.length; ++i)
			result.subPorts[i] = IPortDescriptionHelper.read(in);
		return result;
	}

	/**
	 * s and s.subPorts must be non-null, because s.subPorts.length dereferences both. An empty
	 * subPorts array writes a count of 0 and ends the recursion.
	 */
	public static void write(OutputStream out, IPortDescription s) {
		String name = s.name;
		out.write_string(name);
		DataTypeHelper.write(out, s.type);
		boolean readable = s.readable;
		out.write_boolean(readable);
		boolean writeable = s.writeable;
		out.write_boolean(writeable);
		// The count goes before the elements so that read can size the array before reading them.
		int subPortCount = s.subPorts.length;
		out.write_long(subPortCount);
		for (int i = 0; i < subPortCount; ++i)
			IPortDescriptionHelper.write(out, s.subPorts[i]);
	}

}
