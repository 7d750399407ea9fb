/*
 * Marshals IToolClassInfoList, an IDL alias for an unbounded sequence of IToolClassInfo structs,
 * between Java arrays and CORBA streams. A sequence is written as a 32-bit element count followed
 * by each element encoded by IToolClassInfoHelper. It is read back the same way, after the count
 * is checked against the bytes the stream reports as available. type() builds and caches the alias
 * TypeCode, which contains its own full copy of the struct TypeCode, and insert() labels an Any
 * with it before marshalling. extract() refuses an Any whose TypeCode kind is tk_null and
 * otherwise decodes the Any's stream with read().
 */
package vdm;

/**
 * The <code>IToolClassInfoListHelper</code> class forms part of the Java CORBA mapping. It is used to provide facilities for insertion and extraction from Any objects and to perform additional necessary CORBA operations such as reading and writing from a stream.
 */
public abstract class IToolClassInfoListHelper
{
    /**
     * Cached alias TypeCode, volatile for the same double-checked locking as in
     * IToolClassInfoHelper: a thread that sees it non-null outside the lock must also see it fully
     * built.
     */
    private static volatile org.omg.CORBA.TypeCode _type;

    /** Stores an associated <code>IToolClassInfoList</code> value into the supplied <code>org.omg.CORBA.Any</code> value.
    @param any The <code>org.omg.CORBA.Any</code> value that is to be provided with the associated <code>IToolClassInfoList</code> value. This <code>org.omg.CORBA.Any</code> object should not be <code>null</code> .
    @param s The <code>IToolClassInfoList</code> value to be inserted into the supplied <code>org.omg.CORBA.Any</code> value. */
    public static void insert( org.omg.CORBA.Any any, vdm.IToolClassInfo[] s )
    {
        // The alias TypeCode is attached before the array is marshalled into the Any's output
        // stream, so the Any's label and its content describe the same sequence.
        any.type( type() );
        write( any.create_output_stream(), s );
    }

    /** Extracts a <code>IToolClassInfoList</code> value from a supplied <code>org.omg.CORBA.Any</code> object. */
    public static vdm.IToolClassInfo[] extract( org.omg.CORBA.Any any )
    {
        // An Any whose TypeCode kind is tk_null holds no value, so extraction fails with
        // BAD_OPERATION instead of reading a count from an empty stream. Any other TypeCode is
        // accepted without comparing it to type(), so the caller must know the Any holds this
        // list.
        if ( any.type().kind() == org.omg.CORBA.TCKind.tk_null ) throw new org.omg.CORBA.BAD_OPERATION( "Can't extract from Any with null type." );
        // Returns a new array; an empty list comes back as a zero-length array, not null.
        return read( any.create_input_stream() );
    }

    /** Get the <code>org.omg.CORBA.TypeCode</code> equivalent of the associated <code>IToolClassInfoList</code> value.
    @return The TypeCode equivalent for the associated <code>IToolClassInfoList</code> value. */
    public static org.omg.CORBA.TypeCode type()
    {
        // Uses the same build-once pattern as IToolClassInfoHelper.type(): an unlocked check, the
        // class lock, then a second check.
        if ( _type == null )
        {
            synchronized( IToolClassInfoListHelper.class )
            {
                // Wraps an unbounded sequence TypeCode (bound 0) of the struct in an alias named
                // by id(). The struct TypeCode is rebuilt inline rather than taken from
                // IToolClassInfoHelper.type(). Any change to the struct's members, their order, or
                // the ToolType, LicenseType or ToolSupportType names must therefore be made
                // identically in both helpers, or the two TypeCodes will describe different
                // layouts. Only the struct's repository ID is shared, through
                // IToolClassInfoHelper.id(). Enum names are ordinals by position here too, so
                // kAggregateTool is 0.
                if ( _type == null ) _type = org.omg.CORBA.ORB.init().create_alias_tc( id(), "IToolClassInfoList", org.omg.CORBA.ORB.init().create_sequence_tc( 0, org.omg.CORBA.ORB.init().create_struct_tc( vdm.IToolClassInfoHelper.id(), "IToolClassInfo",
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
            } ) ) );
            }
        }
        // Every call after the first returns this same cached alias TypeCode.
        return _type;
    }

    /** Returns the <code>IToolClassInfoList</code> repository ID. */
    public static String id()
    {
        // The alias has its own repository ID, distinct from the element struct's ID, so an Any
        // labelled with this ID holds a whole list rather than one struct.
        return "IDL:vdm/IToolClassInfoList:1.0";
    }

    /** Reads an associated instance of the <code>IToolClassInfoList</code> IDL type from a provided CORBA <code>org.omg.CORBA.portable.InputStream</code> object.
    @param _in The <code>org.omg.CORBA.portable.InputStream</code> object from which the associated <code>IToolClassInfoList</code> value is to be read. This <code>org.omg.CORBA.portable.InputStream</code> should not be <code>null</code> .
    @return The read <code>IToolClassInfoList</code> value. */
    public static vdm.IToolClassInfo[] read( org.omg.CORBA.portable.InputStream _in )
    {
        // The element count comes first as a signed 32-bit long. A negative count passes the check
        // below and then ends in NegativeArraySizeException when the array is allocated.
        int length = _in.read_long();
        // Guards against allocating a huge array from a bad count: if the stream reports more than
        // zero bytes available and the count exceeds that byte count, MARSHAL is thrown before
        // allocation. For example, a count of 5000 with 300 bytes left fails, while a count of 3
        // with 300 bytes passes; the bound compares elements with bytes, and each struct takes
        // more than one byte. When available() returns 0 or throws IOException, the check is
        // skipped and the count is used as read.
        try { int available = _in.available(); if ( available > 0 && length > available ) throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + available + " available and trying to assign " + length ); } catch ( java.io.IOException e ) { }
        // A zero count yields an empty array, and the loop below then reads nothing.
        vdm.IToolClassInfo[] _result = new vdm.IToolClassInfo[ length ];
        // Elements are decoded one after another with IToolClassInfoHelper.read(), each consuming
        // exactly its own fields, so a mismatch in the struct layout shifts every later element.
        for ( int i = 0; i < _result.length; i++ ) _result[ i ] = vdm.IToolClassInfoHelper.read( _in );
        return _result;
    }

    /** Writes an associated instance of the <code>IToolClassInfoList</code> IDL type to a provided CORBA <code>org.omg.CORBA.portable.OutputStream</code> object.
    @param _out The <code>org.omg.CORBA.portable.OutputStream</code> object into which the associated <code>IToolClassInfoList</code> value is to be written. This <code>org.omg.CORBA.portable.OutputStream</code> should not be <code>null</code> .
    @param _s The <code>IToolClassInfoList</code> value to be written to the supplied <code>org.omg.CORBA.portable.OutputStream</code> object. */
    public static void write( org.omg.CORBA.portable.OutputStream _out, vdm.IToolClassInfo[] _s )
    {
        // The count is the array length, written before any element so read() can size its array;
        // a null array fails here with NullPointerException before anything is written.
        _out.write_long( _s.length );
        // Each element is marshalled in index order with IToolClassInfoHelper.write(). A null
        // element fails with NullPointerException partway through, after the count and the earlier
        // elements are already on the stream.
        for ( int i =0; i < _s.length; i++ ) vdm.IToolClassInfoHelper.write( _out, _s[ i ] );
    }
}
