/*
 * Converts IToolClassInfo structs between Java objects and their CORBA stream form, and describes
 * the struct's IDL shape as a TypeCode. type() builds one TypeCode for the struct and its three
 * nested enums the first time it is needed, caches it in a static field, and returns it on later
 * calls. insert() uses that TypeCode to label an Any before marshalling a value into it. read()
 * and write() are the two halves of the encoding and must visit the eight fields in the same
 * order, which is also the member order of the TypeCode; insert() and extract() go through write()
 * and read().
 */
package vdm;

/**
 * The <code>IToolClassInfoHelper</code> class forms part of the Java CORBA mapping. It is used to provide facilities for insertion and extraction from Any objects and to perform additional necessary CORBA operations such as reading and writing from a stream.
 */
public abstract class IToolClassInfoHelper
{
    /**
     * Cached TypeCode shared by all callers; volatile so that a thread seeing it non-null in
     * type()'s unlocked first check also sees the fully built object, which the double-checked
     * locking there depends on.
     */
    private static volatile org.omg.CORBA.TypeCode _type;

    /** Get the <code>org.omg.CORBA.TypeCode</code> equivalent of the associated <code>IToolClassInfo</code> value.
    @return The TypeCode equivalent for the associated <code>IToolClassInfo</code> value. */
    public static org.omg.CORBA.TypeCode type()
    {
        // Fast path: once the TypeCode exists, later calls return it without taking the class
        // lock.
        if ( _type == null )
        {
            // Locks on the class object so only one thread at a time can build the TypeCode.
            synchronized( IToolClassInfoHelper.class )
            {
                // Re-checked under the lock, since another thread may have built the TypeCode
                // between the first check and getting the lock. ORB.init() with no arguments gives
                // the singleton ORB, used here only as a TypeCode factory. Members appear in the
                // order read() and write() use. In a CORBA enum TypeCode each name's position is
                // its ordinal, so kAggregateTool is 0, and moving or inserting a ToolType name
                // changes what every later ordinal means. A string bound of 0 means unbounded;
                // primitive kinds 3 and 8 are tk_long and tk_boolean, matching read_long for
                // weight and read_boolean for the flags.
                if ( _type == null ) _type = org.omg.CORBA.ORB.init().create_struct_tc( id(), "IToolClassInfo",
                new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember( "type", org.omg.CORBA.ORB.init().create_enum_tc( vdm.ToolTypeHelper.id(), "ToolType",
                new String[] {
                "kAggregateTool",
                "kAverageFilterTool",
                "kAverageGradientTool",
                "kAverageIntensityTool",
                "kBlobFilterTool",
                "kBlobTool",
                "kBranchTool",
                "kBreakTool",
                "kCalculatorTool",
                "kCallTaskTool",
                "kCameraTriggerTool",
                "kClipRectangleToImageTool",
                "kConditionLoopTool",
                "kContourFitTool",
                "kContourLinkerTool",
                "kContourMatchRefinementTool",
                "kContourMatchTool",
                "kContourMismatchTool",
                "kContourModelTool",
                "kContrastTool",
                "kCountedLoopTool",
                "kDataTool",
                "kDiscreteInputTool",
                "kDiscreteOutputTool",
                "kEdgePointFindTool",
                "kEventTool",
                "kExtremePointEdgeRefinementTool",
                "kForEachTool",
                "kGaussianFilterTool",
                "kImageSamplingTool",
                "kLeadStatisticsTool",
                "kLinearRegressionTool",
                "kLoadAppTool",
                "kMatchControlTool",
                "kMedianFilterTool",
                "kMidpointTool",
                "kMorphologyCloseTool",
                "kMorphologyDilateTool",
                "kMorphologyErodeTool",
                "kMorphologyOpenTool",
                "kPointToLineMeasurementTool",
                "kPointToPointMeasurementTool",
                "kSobelEdgeTool",
                "kStraightEdgeRefinementTool",
                "kSubpixelEdgeExtractorTool",
                "kTask",
                "kUnloadAppTool",
                "kPatternFindTool",
                "kWideEdgePointFindTool",
                "kAbortTool",
                "kCorrelationTool",
                "kMultiPointToPointMeasurementTool",
                "kSerialPortOutTool",
                "kOcrTool",
                "kDelayTool",
                "kOnlineTool",
                "kOfflineTool",
                "kGreyScaleTemplateTool",
                "kThreePointLocateTool",
                "kMultiRoiContrastTool",
                "kEthernetOutTool",
                "kGridStatisticsTool",
                "kSaveAppTool",
                "kCircleRefinementTool",
                "kMultiBranchTool",
                "kOcrTool1",
                "kAverageFilterTool1",
                "kAverageGradientTool1",
                "kAverageIntensityTool1",
                "kBlobTool1",
                "kContrastTool1",
                "kGaussianFilterTool1",
                "kMedianFilterTool1",
                "kMorphologyCloseTool1",
                "kMorphologyDilateTool1",
                "kMorphologyErodeTool1",
                "kMorphologyOpenTool1",
                "kPatternFindTool1",
                "kGreyScaleTemplateTool1",
                "kCorrelationTool1",
                "kWideEdgePointFindTool1",
                "kListSorterTool",
                "kThreePointLocateTool1",
                "kTwoRoiLineGaugeTool",
                "kOneRoiLineGaugeTool",
                "kOneRoiDatumLineGaugeTool",
                "kSystemSettingsTool",
                "kImageStitchingOriginTool",
                "kOcrTool2",
                "kAverageGradientTool2",
                "kImageStitchingPointsTool",
                "kEventSchedulerTool",
                "kDataMatrixTool",
                "kUndistortImageTool",
                "kDeslantTool",
                "kMultiDataTool",
                "kGreyScaleTemplateTool2",
                "kCircle1dPatternFindTool",
                "kXYProjectionTool",
                "kChipGaugeTool",
                "kLineProfileTool",
                "kPointMatchTool",
                "kUnwrapTool",
                "kLocateMinMaxAverageTool",
                "kEtherNetIPDataTool",
                "kEtherNetIPMessageTool",
                "kEtherNetIPReadAssemblyTool",
                "kEtherNetIPWriteAssemblyTool",
                "kChangeImageCalibrationTool",
                "kCircleRefinementTool1",
                "kPeakValleyFindTool",
                "kMultiStitchTool",
                "kEdgeRoughnessTool",
                "kColorCheckerTool",
                "kRetrainTool",
                "kPolygonSmoothingTool",
                "kBumpFindTool",
                "kExtremeDifferenceTool",
                "kLightLevelingTool",
                "kLinearMorphOpenTool",
                "kLinearMorphCloseTool",
                "kColorImageSamplingTool",
                "kEdgeEnhancementTool",
                "kColorBlobTool",
                "kImageSubtractionTool",
                "kBumpFindTool1",
                "kSubpixelEdgeExtractorTool1",
                "kCorrelationTool2",
                "kDataMatrixTool1",
                "kPixelFillTool",
                "kDataMatrixTool2",
                "kPassFailTool",
                "kThresholdTool",
                "kCharacterContourMatchTool",
                "kPatternFindTool2",
                "kLineFinderTool",
                "kCounterTool",
                "kColorTemplateTool",
                "kGradientMatchTool",
                "kResetTool",
                "kCircleFindTool",
                "kBarcodeTool",
                "kImageMathTool",
                "kPatternFindingTool",
                "kWriteImageRowTool",
                "kNewImageTool",
                "kThreePointLocateTool2",
                "kBarcodeTool2",
                "kPatternFindTool3",
                "kImpactWaitForMessageTool",
                "kImpactSendMessageTool",
                "kAngleTool",
                "kCodeReaderTool",
                "kColorPixelFillTool",
                "kPatternSortingTool",
                "kCADTool",
                "kShapeFindTool",
                "kPlaneFitting3DTool",
                "kRegionToPlaneMeasurement3DTool",
                "kStereoCameraSetupTool",
                "kArchiveImageTool",
                "kColorImageStitchingTool",
                "kMELSECWriteTool",
                "kMELSECReadTool",
                "kSwitchTool",
                "kOcrTool3",
                "kStringBuilderTool",
                "kProfinetIOReadTool",
                "kProfinetIOWriteTool",
                "kGreenRedSpotTool",
                "kDimensionerTool",
                "kProjectTo3DTool",
                "kVirtualCamera3DTool",
                "kDeleteAppTool",
                "kPatternSortingTool1",
                "kHogOcrTool",
                "kROIFindTool",
                "kHoleFilling3DTool",
                "kCameraPlaneDistanceFindTool",
                "kBoxFindTool",
                "kROIFindTool1",
                "kReportArchiveTool",
                "kLoadDataTool",
                "kImageConversionTool",
                "kExecuteMethodTool",
                "kCalibrationTool",
                "kFileReaderTool",
                "kApplyCalibrationTool",
                "kListEditTool",
                "kStringParserTool",
                "kMedianFilterTool2",
                "kNumberOfTools",
            } ), null ),
                new org.omg.CORBA.StructMember( "typeName", org.omg.CORBA.ORB.init().create_string_tc( 0 ), null ),
                new org.omg.CORBA.StructMember( "description", org.omg.CORBA.ORB.init().create_string_tc( 0 ), null ),
                new org.omg.CORBA.StructMember( "licType", org.omg.CORBA.ORB.init().create_enum_tc( vdm.LicenseTypeHelper.id(), "LicenseType",
                new String[] {
                "kNoLicense",
                "kDemoLicense1",
                "kDemoLicense2",
                "kFullLicense",
            } ), null ),
                new org.omg.CORBA.StructMember( "supportType", org.omg.CORBA.ORB.init().create_enum_tc( vdm.ToolSupportTypeHelper.id(), "ToolSupportType",
                new String[] {
                "kToolSupported",
                "kToolDeprecated",
                "kToolNotSupported",
            } ), null ),
                new org.omg.CORBA.StructMember( "weight", org.omg.CORBA.ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 3 ) ), null ),
                new org.omg.CORBA.StructMember( "is16BitsSupported", org.omg.CORBA.ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ),
                new org.omg.CORBA.StructMember( "isMXOnly", org.omg.CORBA.ORB.init().get_primitive_tc( org.omg.CORBA.TCKind.from_int( 8 ) ), null ),
            } );
            }
        }
        // Every call after the first returns this same cached instance.
        return _type;
    }

    /** Stores an associated <code>IToolClassInfo</code> value into the supplied <code>org.omg.CORBA.Any</code> value.
    @param any The <code>org.omg.CORBA.Any</code> value that is to be provided with the associated <code>IToolClassInfo</code> value. This <code>org.omg.CORBA.Any</code> object should not be <code>null</code> .
    @param s The <code>IToolClassInfo</code> value to be inserted into the supplied <code>org.omg.CORBA.Any</code> value. */
    public static void insert( org.omg.CORBA.Any any, vdm.IToolClassInfo s )
    {
        // The TypeCode is set before the value is marshalled, so the Any carries the type label
        // together with the matching content.
        any.type( type() );
        // Marshals s field by field through write(); a null s fails there as soon as its first
        // field is accessed.
        write( any.create_output_stream(), s );
    }

    /** Extracts a <code>IToolClassInfo</code> value from a supplied <code>org.omg.CORBA.Any</code> object.
    @param any The <code>org.omg.CORBA.Any</code> object from which the <code>IToolClassInfo</code> value is to be extracted. This <code>org.omg.CORBA.Any</code> object should not be <code>null</code> .
    @return The extracted <code>IToolClassInfo</code> value. */
    public static vdm.IToolClassInfo extract( org.omg.CORBA.Any any )
    {
        // The Any's content is read back as a stream without checking the Any's TypeCode, so the
        // Any must already hold an IToolClassInfo or the fields read will not correspond to what
        // was stored.
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        // The stream is closed in finally whether read() returns or throws. An IOException from
        // close() is rethrown as an unchecked RuntimeException because extract() declares no
        // checked exceptions. If read() had already thrown, that first exception is replaced by
        // this one.
        try { return read( in ); } finally { try { in.close(); } catch ( java.io.IOException e ) { throw new RuntimeException( "Unexpected exception " + e.toString() ); } }
    }

    /** Returns the <code>IToolClassInfo</code> repository ID.
    @return The <code>IToolClassInfo</code> repository ID. */
    public static String id()
    {
        // Repository ID of the struct's IDL type; the TypeCode from type() embeds it, and
        // IToolClassInfoListHelper uses it for the struct TypeCode it builds.
        return "IDL:vdm/IToolClassInfo:1.0";
    }

    /** Reads an associated instance of the <code>IToolClassInfo</code> IDL type from a provided CORBA <code>org.omg.CORBA.portable.InputStream</code> object.
    @param in The <code>org.omg.CORBA.portable.InputStream</code> object from which the associated <code>IToolClassInfo</code> value is to be read. This <code>org.omg.CORBA.portable.InputStream</code> should not be <code>null</code> .
    @return The read <code>IToolClassInfo</code> value. */
    public static vdm.IToolClassInfo read( org.omg.CORBA.portable.InputStream in )
    {
        // The stream carries no field names or tags, so fields are read purely by position, and
        // the order here must match write() and the TypeCode members exactly. The stream layout
        // is: ToolType ordinal, typeName, description, LicenseType ordinal, ToolSupportType
        // ordinal, 32-bit weight, then two booleans.
        vdm.IToolClassInfo result = new vdm.IToolClassInfo();
        result.type = vdm.ToolTypeHelper.read( in );
        // Each string is length-prefixed in the stream, so reading one consumes exactly its bytes
        // and leaves the stream positioned at the next field.
        result.typeName = in.read_string();
        result.description = in.read_string();
        result.licType = vdm.LicenseTypeHelper.read( in );
        result.supportType = vdm.ToolSupportTypeHelper.read( in );
        // weight is an IDL long: a signed 32-bit value that read_long returns as a Java int.
        result.weight = in.read_long();
        // The two flags are single booleans read in the order write() emits them,
        // is16BitsSupported first and then isMXOnly; swapping the two lines would silently
        // exchange their values.
        result.is16BitsSupported = in.read_boolean();
        result.isMXOnly = in.read_boolean();
        return result;
    }

    /** Writes an associated instance of the <code>IToolClassInfo</code> IDL type to a provided CORBA <code>org.omg.CORBA.portable.OutputStream</code> object.
    @param out The <code>org.omg.CORBA.portable.OutputStream</code> object into which the associated <code>IToolClassInfo</code> value is to be written. This <code>org.omg.CORBA.portable.OutputStream</code> should not be <code>null</code> .
    @param s The <code>IToolClassInfo</code> value to be written to the supplied <code>org.omg.CORBA.portable.OutputStream</code> object. */
    public static void write( org.omg.CORBA.portable.OutputStream out, vdm.IToolClassInfo s )
    {
        // Writes in exactly the order read() consumes. A field added to the struct must be added
        // at the same position here, in read(), and in both TypeCodes, this class's and the one in
        // IToolClassInfoListHelper.
        vdm.ToolTypeHelper.write( out, s.type );
        String typeNameValue = s.typeName;
        // typeName and description are copied to locals and written as they are; no default is
        // substituted here, so the peer receives whatever the fields hold.
        out.write_string( typeNameValue );
        String descriptionValue = s.description;
        out.write_string( descriptionValue );
        vdm.LicenseTypeHelper.write( out, s.licType );
        vdm.ToolSupportTypeHelper.write( out, s.supportType );
        // weight goes out as a 32-bit long and both flags as booleans, matching the tk_long and
        // tk_boolean members declared in type().
        out.write_long( s.weight );
        out.write_boolean( s.is16BitsSupported );
        out.write_boolean( s.isMXOnly );
    }
}
