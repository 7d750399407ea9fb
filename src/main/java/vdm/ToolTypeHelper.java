/*
 * Marshals the ToolType enumeration to and from the CORBA wire format and to and from Any values.
 * On the wire a value is a single 32-bit integer: write sends s.value() and read turns the integer
 * back into a constant with ToolType.from_int. type() builds an enum TypeCode on first use from an
 * ordered list of member names, and insert and extract connect Any values to write and read. There
 * is no count and no header, so the encoded value is exactly four octets.
 */
package vdm;

import java.io.IOException;

/**
 *	Generated from IDL enum "ToolType"
 */

public abstract class ToolTypeHelper
{
    /**
     * Holds the shared enum TypeCode; volatile so that a thread finding it non-null outside the
     * lock sees the finished object.
     */
    private volatile static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // The lock is taken only while the TypeCode is still missing; the second null test
            // inside it stops a thread that was waiting from building the TypeCode again.
            synchronized( vdm.ToolTypeHelper.class ) 
            {
            if (_type == null)
            {
                // In an enum TypeCode a member's position in this list is its numeric value: the
                // first name is 0, the second 1, and so on. Inserting or removing a name therefore
                // shifts every later value, and any change has to keep the list and ToolType's
                // values in step. The last entry sits at the end of the list like an ordinary
                // member.
                _type = org.omg.CORBA.ORB.init().create_enum_tc(id(),"ToolType",new String[]{"kAggregateTool","kAverageFilterTool","kAverageGradientTool","kAverageIntensityTool","kBlobFilterTool","kBlobTool","kBranchTool","kBreakTool","kCalculatorTool","kCallTaskTool","kCameraTriggerTool","kClipRectangleToImageTool","kConditionLoopTool","kContourFitTool","kContourLinkerTool","kContourMatchRefinementTool","kContourMatchTool","kContourMismatchTool","kContourModelTool","kContrastTool","kCountedLoopTool","kDataTool","kDiscreteInputTool","kDiscreteOutputTool","kEdgePointFindTool","kEventTool","kExtremePointEdgeRefinementTool","kForEachTool","kGaussianFilterTool","kImageSamplingTool","kLeadStatisticsTool","kLinearRegressionTool","kLoadAppTool","kMatchControlTool","kMedianFilterTool","kMidpointTool","kMorphologyCloseTool","kMorphologyDilateTool","kMorphologyErodeTool","kMorphologyOpenTool","kPointToLineMeasurementTool","kPointToPointMeasurementTool","kSobelEdgeTool","kStraightEdgeRefinementTool","kSubpixelEdgeExtractorTool","kTask","kUnloadAppTool","kPatternFindTool","kWideEdgePointFindTool","kAbortTool","kCorrelationTool","kMultiPointToPointMeasurementTool","kSerialPortOutTool","kOcrTool","kDelayTool","kOnlineTool","kOfflineTool","kGreyScaleTemplateTool","kThreePointLocateTool","kMultiRoiContrastTool","kEthernetOutTool","kGridStatisticsTool","kSaveAppTool","kCircleRefinementTool","kMultiBranchTool","kOcrTool1","kAverageFilterTool1","kAverageGradientTool1","kAverageIntensityTool1","kBlobTool1","kContrastTool1","kGaussianFilterTool1","kMedianFilterTool1","kMorphologyCloseTool1","kMorphologyDilateTool1","kMorphologyErodeTool1","kMorphologyOpenTool1","kPatternFindTool1","kGreyScaleTemplateTool1","kCorrelationTool1","kWideEdgePointFindTool1","kListSorterTool","kThreePointLocateTool1","kTwoRoiLineGaugeTool","kOneRoiLineGaugeTool","kOneRoiDatumLineGaugeTool","kSystemSettingsTool","kImageStitchingOriginTool","kOcrTool2","kAverageGradientTool2","kImageStitchingPointsTool","kEventSchedulerTool","kDataMatrixTool","kUndistortImageTool","kDeslantTool","kMultiDataTool","kGreyScaleTemplateTool2","kCircle1dPatternFindTool","kXYProjectionTool","kChipGaugeTool","kLineProfileTool","kPointMatchTool","kUnwrapTool","kLocateMinMaxAverageTool","kEtherNetIPDataTool","kEtherNetIPMessageTool","kEtherNetIPReadAssemblyTool","kEtherNetIPWriteAssemblyTool","kChangeImageCalibrationTool","kCircleRefinementTool1","kPeakValleyFindTool","kMultiStitchTool","kEdgeRoughnessTool","kColorCheckerTool","kRetrainTool","kPolygonSmoothingTool","kBumpFindTool","kExtremeDifferenceTool","kLightLevelingTool","kLinearMorphOpenTool","kLinearMorphCloseTool","kColorImageSamplingTool","kEdgeEnhancementTool","kColorBlobTool","kImageSubtractionTool","kBumpFindTool1","kSubpixelEdgeExtractorTool1","kCorrelationTool2","kDataMatrixTool1","kPixelFillTool","kDataMatrixTool2","kPassFailTool","kThresholdTool","kCharacterContourMatchTool","kPatternFindTool2","kLineFinderTool","kCounterTool","kColorTemplateTool","kGradientMatchTool","kResetTool","kCircleFindTool","kBarcodeTool","kImageMathTool","kPatternFindingTool","kWriteImageRowTool","kNewImageTool","kThreePointLocateTool2","kBarcodeTool2","kPatternFindTool3","kImpactWaitForMessageTool","kImpactSendMessageTool","kAngleTool","kCodeReaderTool","kColorPixelFillTool","kPatternSortingTool","kCADTool","kShapeFindTool","kPlaneFitting3DTool","kRegionToPlaneMeasurement3DTool","kStereoCameraSetupTool","kArchiveImageTool","kColorImageStitchingTool","kMELSECWriteTool","kMELSECReadTool","kSwitchTool","kOcrTool3","kStringBuilderTool","kProfinetIOReadTool","kProfinetIOWriteTool","kGreenRedSpotTool","kDimensionerTool","kProjectTo3DTool","kVirtualCamera3DTool","kDeleteAppTool","kPatternSortingTool1","kHogOcrTool","kROIFindTool","kHoleFilling3DTool","kCameraPlaneDistanceFindTool","kBoxFindTool","kROIFindTool1","kReportArchiveTool","kLoadDataTool","kImageConversionTool","kExecuteMethodTool","kCalibrationTool","kFileReaderTool","kApplyCalibrationTool","kListEditTool","kStringParserTool","kMedianFilterTool2","kNumberOfTools"});
            }
            }
        }
        return _type;
    }

    public static void insert(final org.omg.CORBA.Any any,final vdm.ToolType s)
    {
        // The Any receives the enum TypeCode first and then the four-octet integer.
        any.type(type());
        write(any.create_output_stream(),s);
    }

    public static vdm.ToolType extract(final org.omg.CORBA.Any any)
    {
        // No null-kind check is done here; the input stream is closed in the finally block
        // whatever read does.
        final org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
        try{
            return read(_in);
        }
        finally{
            try
            {
                _in.close();
            }
            catch(IOException _ex)
            {
                // An IOException from close is rethrown unchecked, and if read had already thrown,
                // it takes that exception's place.
                throw new RuntimeException("Unexpected exception " + _ex.toString());
            }
        }
    }

    public static String id()
    {
        return "IDL:vdm/ToolType:1.0";
    }

    public static vdm.ToolType read(final org.omg.CORBA.portable.InputStream _in)
    {
        // The integer is mapped back to a constant by ToolType.from_int; the stream holds only the
        // number and no name.
        return vdm.ToolType.from_int(_in.read_long());
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out,final vdm.ToolType s)
    {
        // value() provides the number that read later passes to from_int, so the two must agree
        // for a value to survive the round trip.
        _out.write_long(s.value());
    }

}
