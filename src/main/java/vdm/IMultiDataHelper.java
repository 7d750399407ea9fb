/*
 * Marshals the IMultiData struct for CORBA: type() lazily builds its TypeCode, read and write
 * stream its three fields, and insert and extract move a value into and out of an Any through
 * those stream routines. The field order in read, write and the TypeCode must stay identical,
 * because the wire form carries no field names.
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

abstract public class IMultiDataHelper {
    /**
     * Cached TypeCode; volatile, so the double-checked locking in type() publishes a fully built
     * object to other threads.
     */
    private static volatile TypeCode _type;

    public static TypeCode type() {
        if (_type == null) {
            synchronized (IMultiDataHelper.class) {
                if (_type == null) {
                    // Describes the struct as two unbounded strings (bound 0) followed by the
                    // DataList alias, which is an unbounded sequence of EData structs whose type
                    // member is the DataType enum; enums travel as ordinals, so the label list
                    // must keep the order of the enum's values.
                    _type = (org.omg.CORBA.ORB.init().create_struct_tc( vdm.IMultiDataHelper.id(), "IMultiData", (org.omg.CORBA.StructMember[])new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("visionDeviceName", org.omg.CORBA.ORB.init().create_string_tc(0), null), new org.omg.CORBA.StructMember("toolName", org.omg.CORBA.ORB.init().create_string_tc(0), null), new org.omg.CORBA.StructMember("dataLst", org.omg.CORBA.ORB.init().create_alias_tc( vdm.DataListHelper.id(), "DataList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc( vdm.EDataHelper.id(), "EData", (org.omg.CORBA.StructMember[])new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("name", org.omg.CORBA.ORB.init().create_string_tc(0), null), new org.omg.CORBA.StructMember("type", org.omg.CORBA.ORB.init().create_enum_tc( vdm.DataTypeHelper.id(), "DataType", new String[]{"kAngleRange", "kBlob", "kBlobList", "kBoolean", "kBooleanList", "kContour", "kContourList", "kContourModel", "kEdgel", "kEdgelList", "kImage", "kInteger", "kIntegerList", "kLineSegment", "kLineSegmentList", "kMultiResContourModel", "kOrigin", "kOriginList", "kPoint", "kPointList", "kPolygon", "kPolygonList", "kRange1D", "kReal", "kRealList", "kRect", "kRectList", "kRectRange", "kRectRangeList", "kSize", "kString", "kTolerance", "kToleranceList", "kVector", "kUnknownType", "kCircle", "kShape", "kCorrelationModel", "kFontLibrary", "kGreyScaleTemplateModel", "kShapeList", "kImageList", "kWideLineSegment", "kWideLineSegmentList", "kWideCircularArc", "kCircleCorrelationModel", "kColorImage", "kColor", "kStringList", "kToolStatus", "kFontVerificationLibrary", "kMultiResContourModelList", "kColorList", "kCorrelationModelList", "kColorTemplateModel", "kColorImageList", "kRange1DList", "kFontLibraryList", "kPatternFindModel", "kPatternFindModelList", "kPatternSortModelLibrary", "kPoint3D", "kPointList3D", "kPlane", "kPointCloud", "kDateAndTime", "kFontData", "kFontDataList", "kPatternSortModel", "kOCRSet", "kOCRSetList", "kOCRFieldDefinition", "kOCRFieldDefinitionList", "kOCRVerificationParams", "kOCRVerificationParamsList", "kGenericImage", "kGenericImageList", "kShapeFindModel", "kPolylineList", "kCalibrationInfo", "kOCRTrainingSet", "kOCRSpaceModel", "kOCRSpaceModelList", "kShapeFindModelList", "kCalibrationInfoList", "kOCRTrainingSetList", "kNumDataTypes"}), null), new org.omg.CORBA.StructMember("data", org.omg.CORBA.ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int(11)), null)}))), null)}));
                }
            }
        }
        return _type;
    }

    public static void insert(Any a, IMultiData that) {
        // The type is set before writing so that the Any's TypeCode matches the struct written
        // into its stream.
        a.type(type());
        OutputStream out = a.create_output_stream();
        write(out, that);
    }

    public static IMultiData extract(Any a) {
        // The stream is closed in the finally block even when read throws; an IOException from
        // close is rethrown unchecked and, if read had already failed, replaces that exception.
        InputStream in = a.create_input_stream();
        try{
            return IMultiDataHelper.read(in);
        } finally{
            try{
                in.close();
            } catch (IOException e){
                throw new RuntimeException("Unexpected exception " + e.toString());
            }
        }
    }

    public static String id() {
        // Repository id embedded in the TypeCode built by type().
        return "IDL:vdm/IMultiData:1.0";
    }

    public static IMultiData read(InputStream istream) {
        IMultiData value = new IMultiData();
        // The order matters: device name, then tool name, then the data list, mirroring write.
        value.visionDeviceName = istream.read_string();
        value.toolName = istream.read_string();
        value.dataLst = DataListHelper.read(istream);
        return value;
    }

    public static void write(OutputStream ostream, IMultiData value) {
        // Writes in the same order that read expects; the nested list is handled by
        // DataListHelper.
        ostream.write_string(value.visionDeviceName);
        ostream.write_string(value.toolName);
        DataListHelper.write(ostream, value.dataLst);
    }
}
