/*
 * Converts IEventData structs to and from CORBA marshalled form and to and from an Any. write and
 * read handle the six fields in one fixed order, delegating the nested event reference, timestamp
 * and data list to their own helpers. insert and extract wrap those two around an Any's streams,
 * and insert first stamps the Any with the TypeCode from type(). The only shared state is that
 * TypeCode, built once on first request and then reused by every caller.
 */
package vdm;

/**
 * Event information.
 */
public abstract class IEventDataHelper
{
    /**
     * Insert IEventData into an any
     * @param a an any
     * @param t IEventData value
     */
    public static void insert(org.omg.CORBA.Any a, IEventData t)
    {
        // The type is set before the value is written so the Any carries a description of its
        // contents; the first call here builds the cached TypeCode.
        a.type(type());
        // The fields go into the Any's own output stream through write, in the same order extract
        // later reads them back.
        write(a.create_output_stream(),t);
    }

    /**
     * Extract IEventData from an any
     * @param a an any
     * @return the extracted IEventData value
     */
    public static IEventData extract(
            org.omg.CORBA.Any a )
    {
        // A fresh input stream is opened over the Any's contents; the Any is assumed to hold an
        // IEventData, and no type check is made here.
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        try {
            return read(in);
        } finally {
            try {
                in.close();
            } catch (java.io.IOException e) {
                // close may throw the checked IOException, which this method does not declare, so
                // it is rethrown unchecked.
                throw new RuntimeException("Unexpected exception " + e.toString() );
            }
        }
    }

    // TypeCode cache
    private static volatile org.omg.CORBA.TypeCode _type;

    /**
     * Return the IEventData TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // The outer null check skips the lock once the TypeCode exists. The inner check, made
        // under the class lock, stops two threads from both building it. The volatile field makes
        // the finished TypeCode visible to other threads.
        if (_type == null) {
        synchronized (IEventDataHelper.class) {
        if (_type == null) {
        {
            // The struct members are listed in the same order that read and write handle the
            // fields, and any change must be mirrored in all three places. The nested timestamp,
            // data-list alias and enum TypeCodes are built inline, using the ids from their
            // helpers. A string or sequence bound of 0 means unbounded in CORBA.
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "IEventData",new org.omg.CORBA.StructMember[] 
                {new org.omg.CORBA.StructMember("visionDeviceName", org.omg.CORBA.ORB.init().create_string_tc(0), null),
                new org.omg.CORBA.StructMember("event", org.omg.CORBA.ORB.init().create_interface_tc("IDL:vdm/IEvent:1.0", "IEvent"), null),
                new org.omg.CORBA.StructMember("timeStamp", org.omg.CORBA.ORB.init().create_struct_tc(ITimeStampHelper.id(), "ITimeStamp",new org.omg.CORBA.StructMember[] 
                    {new org.omg.CORBA.StructMember("loBits", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),
                    new org.omg.CORBA.StructMember("hiBits", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)}), null),
                new org.omg.CORBA.StructMember("systemOrdinal", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),
                new org.omg.CORBA.StructMember("eventOrdinal", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),
                new org.omg.CORBA.StructMember("dataLst", org.omg.CORBA.ORB.init().create_alias_tc(DataListHelper.id(), "DataList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_struct_tc(EDataHelper.id(), "EData",new org.omg.CORBA.StructMember[] 
                    {new org.omg.CORBA.StructMember("name", org.omg.CORBA.ORB.init().create_string_tc(0), null),
                    new org.omg.CORBA.StructMember("type", org.omg.CORBA.ORB.init().create_enum_tc(DataTypeHelper.id(), "DataType",new String[] {
                        "kAngleRange", "kBlob", "kBlobList", "kBoolean", 
                        "kBooleanList", "kContour", "kContourList", "kContourModel", 
                        "kEdgel", "kEdgelList", "kImage", "kInteger", 
                        "kIntegerList", "kLineSegment", "kLineSegmentList", "kMultiResContourModel", 
                        "kOrigin", "kOriginList", "kPoint", "kPointList", 
                        "kPolygon", "kPolygonList", "kRange1D", "kReal", 
                        "kRealList", "kRect", "kRectList", "kRectRange", 
                        "kRectRangeList", "kSize", "kString", "kTolerance", 
                        "kToleranceList", "kVector", "kUnknownType", "kCircle", 
                        "kShape", "kCorrelationModel", "kFontLibrary", "kGreyScaleTemplateModel", 
                        "kShapeList", "kImageList", "kWideLineSegment", "kWideLineSegmentList", 
                        "kWideCircularArc", "kCircleCorrelationModel", "kColorImage", "kColor", 
                        "kStringList", "kToolStatus", "kFontVerificationLibrary", "kMultiResContourModelList", 
                        "kColorList", "kCorrelationModelList", "kColorTemplateModel", "kColorImageList", 
                        "kRange1DList", "kFontLibraryList", "kPatternFindModel", "kPatternFindModelList", 
                        "kPatternSortModelLibrary", "kPoint3D", "kPointList3D", "kPlane", 
                        "kPointCloud", "kDateAndTime", "kFontData", "kFontDataList", 
                        "kPatternSortModel", "kOCRSet", "kOCRSetList", "kOCRFieldDefinition", 
                        "kOCRFieldDefinitionList", "kOCRVerificationParams", "kOCRVerificationParamsList", "kGenericImage", 
                        "kGenericImageList", "kShapeFindModel", "kPolylineList", "kCalibrationInfo", 
                        "kOCRTrainingSet", "kOCRSpaceModel", "kOCRSpaceModelList", "kShapeFindModelList", 
                        "kCalibrationInfoList", "kOCRTrainingSetList", "kNumDataTypes"}), null),
                    new org.omg.CORBA.StructMember("data", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(11)), null)}))), null)});
        }
        }
        }
        }
        // Every caller after the first gets this same cached instance.
        return _type;
    }

    /**
     * Return the IEventData IDL ID
     * @return an ID
     */
    public static String id()
    {
        // This repository id names the struct on the wire and also serves as the id of the
        // TypeCode built in type().
        return "IDL:vdm/IEventData:1.0";
    }

    /**
     * Read IEventData from a marshalled stream
     * @param istream the input stream
     * @return the read IEventData value
     */
    public static IEventData read(org.omg.CORBA.portable.InputStream istream)
    {
        // The fields are read in wire order: device name, event reference, timestamp, the two
        // ordinals, then the data list. Reading one out of order would misread every field after
        // it.
        IEventData new_one = new IEventData();

        new_one.visionDeviceName=istream.read_string();
        new_one.event=IEventHelper.read(istream);
        new_one.timeStamp=ITimeStampHelper.read(istream);
        new_one.systemOrdinal=istream.read_long();
        new_one.eventOrdinal=istream.read_long();
        new_one.dataLst=DataListHelper.read(istream);

        return new_one;
    }

    /**
     * Write IEventData into a marshalled stream
     * @param ostream the output stream
     * @param value IEventData value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, IEventData value)
    {
        // This order must match read exactly, since the stream carries no field names or
        // delimiters.
        ostream.write_string(value.visionDeviceName);
        IEventHelper.write(ostream,value.event);
        ITimeStampHelper.write(ostream,value.timeStamp);
        ostream.write_long(value.systemOrdinal);
        ostream.write_long(value.eventOrdinal);
        // The data list is written last, matching its position in read and in the TypeCode.
        DataListHelper.write(ostream,value.dataLst);
    }

}
