/*
 * Each tool kind is one shared ToolType object paired with a fixed int code, built the way CORBA
 * IDL enums are. Every kind has an int constant and a static final instance made from that
 * constant. from_int turns a code back into its shared instance, value() reads the code out, and
 * toString returns the constant's name. Both switches throw BAD_PARAM for any code they do not
 * list. The int code is the only instance state, so a serialized ToolType carries just that
 * number, and readResolve maps it back through from_int to keep one object per kind.
 */
package vdm;

/**
 * Enumeration of all tool types
 *
 **/
public final class ToolType
        implements org.omg.CORBA.portable.IDLEntity {

    /**
     * Holds the kind's integer code. The -1 initializer runs first and the constructor body then
     * overwrites it, so every instance carries the code it was built with. -1 lies outside the
     * accepted range 0 to 191, so neither switch would accept it. This is the only instance field,
     * which makes it the whole serialized form of a ToolType.
     */
    private int value = (-1);


    /**
     * Returns the code stored at construction. For each shared constant it equals the matching
     * underscore-prefixed int: kBlobTool.value() is 5, and from_int(kBlobTool.value()) returns the
     * same kBlobTool object. readResolve reads the code through this method as well.
     */
    public int value() {
        return (value);
    }


    /**
     * Maps an int code to the one shared instance for that code. It does this with a switch that
     * lists every code from 0 to 191 and returns the static constant built from it, so no object
     * is created here. A code outside that range, such as -1 or 192, falls to the default branch
     * and raises BAD_PARAM. That is an unchecked CORBA system exception, so callers do not declare
     * it but must expect it for codes taken from outside data.
     */
    public static ToolType from_int(int value) {
        // The underscore-prefixed fields work as case labels because they are static final ints
        // set from literals, which makes them compile-time constants. Java also rejects two case
        // labels with the same value. So if a code were accidentally reused in the constant table,
        // this switch would fail to compile instead of quietly sending two kinds to one instance.
        switch (value) {
            // The cases follow the same ascending order as the constant table and the toString
            // switch. Keeping the three lists in step makes it easier to check them side by side
            // when a kind is added. Code 0 is the lowest value accepted.
            case _kAggregateTool:
                return (kAggregateTool);
            case _kAverageFilterTool:
                return (kAverageFilterTool);
            case _kAverageGradientTool:
                return (kAverageGradientTool);
            case _kAverageIntensityTool:
                return (kAverageIntensityTool);
            case _kBlobFilterTool:
                return (kBlobFilterTool);
            case _kBlobTool:
                return (kBlobTool);
            // Example trace: from_int(6) matches this case and returns the kBranchTool constant. A
            // second call with 6 returns the same object, so results can be compared with ==.
            case _kBranchTool:
                return (kBranchTool);
            case _kBreakTool:
                return (kBreakTool);
            case _kCalculatorTool:
                return (kCalculatorTool);
            case _kCallTaskTool:
                return (kCallTaskTool);
            case _kCameraTriggerTool:
                return (kCameraTriggerTool);
            case _kClipRectangleToImageTool:
                return (kClipRectangleToImageTool);
            // Codes 12 and 20 belong to kConditionLoopTool and kCountedLoopTool. They are not
            // adjacent because the list order is fixed by the code numbers, not by grouping
            // similar names.
            case _kConditionLoopTool:
                return (kConditionLoopTool);
            case _kContourFitTool:
                return (kContourFitTool);
            case _kContourLinkerTool:
                return (kContourLinkerTool);
            case _kContourMatchRefinementTool:
                return (kContourMatchRefinementTool);
            case _kContourMatchTool:
                return (kContourMatchTool);
            case _kContourMismatchTool:
                return (kContourMismatchTool);
            case _kContourModelTool:
                return (kContourModelTool);
            case _kContrastTool:
                return (kContrastTool);
            case _kCountedLoopTool:
                return (kCountedLoopTool);
            // kDataTool is code 21. kMultiDataTool has its own code, 95, and from_int(95) never
            // returns kDataTool.
            case _kDataTool:
                return (kDataTool);
            case _kDiscreteInputTool:
                return (kDiscreteInputTool);
            case _kDiscreteOutputTool:
                return (kDiscreteOutputTool);
            case _kEdgePointFindTool:
                return (kEdgePointFindTool);
            case _kEventTool:
                return (kEventTool);
            case _kExtremePointEdgeRefinementTool:
                return (kExtremePointEdgeRefinementTool);
            case _kForEachTool:
                return (kForEachTool);
            case _kGaussianFilterTool:
                return (kGaussianFilterTool);
            case _kImageSamplingTool:
                return (kImageSamplingTool);
            case _kLeadStatisticsTool:
                return (kLeadStatisticsTool);
            case _kLinearRegressionTool:
                return (kLinearRegressionTool);
            case _kLoadAppTool:
                return (kLoadAppTool);
            case _kMatchControlTool:
                return (kMatchControlTool);
            // kMedianFilterTool is code 34. The same name with suffixes appears at 72
            // (kMedianFilterTool1) and 190 (kMedianFilterTool2). Each of the three codes maps to a
            // separate instance.
            case _kMedianFilterTool:
                return (kMedianFilterTool);
            case _kMidpointTool:
                return (kMidpointTool);
            // Codes 36 to 39 are the four kMorphology kinds in the order Close, Dilate, Erode,
            // Open. Codes 73 to 76 repeat that order with the suffix 1.
            case _kMorphologyCloseTool:
                return (kMorphologyCloseTool);
            case _kMorphologyDilateTool:
                return (kMorphologyDilateTool);
            case _kMorphologyErodeTool:
                return (kMorphologyErodeTool);
            case _kMorphologyOpenTool:
                return (kMorphologyOpenTool);
            case _kPointToLineMeasurementTool:
                return (kPointToLineMeasurementTool);
            case _kPointToPointMeasurementTool:
                return (kPointToPointMeasurementTool);
            case _kSobelEdgeTool:
                return (kSobelEdgeTool);
            case _kStraightEdgeRefinementTool:
                return (kStraightEdgeRefinementTool);
            case _kSubpixelEdgeExtractorTool:
                return (kSubpixelEdgeExtractorTool);
            // Code 45 is kTask, the only name here without the Tool suffix. It is handled like
            // every other case, and toString returns its name as is.
            case _kTask:
                return (kTask);
            case _kUnloadAppTool:
                return (kUnloadAppTool);
            // kPatternFindTool (47) is distinct from kPatternFindTool1 (77), kPatternFindTool2
            // (134), kPatternFindTool3 (148) and kPatternFindingTool (143). Each number has its
            // own instance, so from_int(134) returns kPatternFindTool2, never the unsuffixed
            // constant.
            case _kPatternFindTool:
                return (kPatternFindTool);
            case _kWideEdgePointFindTool:
                return (kWideEdgePointFindTool);
            case _kAbortTool:
                return (kAbortTool);
            // kCorrelationTool is code 50. Its suffixed forms are 79 and 127, and each is compared
            // by identity, so a check against this constant does not match the others.
            case _kCorrelationTool:
                return (kCorrelationTool);
            case _kMultiPointToPointMeasurementTool:
                return (kMultiPointToPointMeasurementTool);
            case _kSerialPortOutTool:
                return (kSerialPortOutTool);
            // kOcrTool (53) also has numbered variants at separate codes: 65 for kOcrTool1, 88 for
            // kOcrTool2 and 165 for kOcrTool3. kHogOcrTool sits apart at 175.
            case _kOcrTool:
                return (kOcrTool);
            case _kDelayTool:
                return (kDelayTool);
            // Codes 55 and 56 are kOnlineTool and kOfflineTool, two separate kinds with
            // neighbouring numbers.
            case _kOnlineTool:
                return (kOnlineTool);
            case _kOfflineTool:
                return (kOfflineTool);
            // kGreyScaleTemplateTool is 57, with suffixed forms at 78 and 96. kColorTemplateTool
            // at 137 is a different name with its own code.
            case _kGreyScaleTemplateTool:
                return (kGreyScaleTemplateTool);
            // kThreePointLocateTool is 58. Its suffixed forms are 82 and 146.
            case _kThreePointLocateTool:
                return (kThreePointLocateTool);
            case _kMultiRoiContrastTool:
                return (kMultiRoiContrastTool);
            case _kEthernetOutTool:
                return (kEthernetOutTool);
            case _kGridStatisticsTool:
                return (kGridStatisticsTool);
            case _kSaveAppTool:
                return (kSaveAppTool);
            // kCircleRefinementTool is 63 and kCircleRefinementTool1 is 109. kCircleFindTool, at
            // 140, is a separate kind.
            case _kCircleRefinementTool:
                return (kCircleRefinementTool);
            case _kMultiBranchTool:
                return (kMultiBranchTool);
            // Codes 65 through 80 form a run in which every name ends in the suffix 1. It starts
            // at kOcrTool1 and ends at kWideEdgePointFindTool1, and the unsuffixed forms of those
            // names all have lower codes.
            case _kOcrTool1:
                return (kOcrTool1);
            case _kAverageFilterTool1:
                return (kAverageFilterTool1);
            case _kAverageGradientTool1:
                return (kAverageGradientTool1);
            case _kAverageIntensityTool1:
                return (kAverageIntensityTool1);
            case _kBlobTool1:
                return (kBlobTool1);
            case _kContrastTool1:
                return (kContrastTool1);
            case _kGaussianFilterTool1:
                return (kGaussianFilterTool1);
            case _kMedianFilterTool1:
                return (kMedianFilterTool1);
            // The suffix-1 morphology kinds take 73 to 76 in the same Close, Dilate, Erode, Open
            // order as 36 to 39. So from_int(74) returns kMorphologyDilateTool1.
            case _kMorphologyCloseTool1:
                return (kMorphologyCloseTool1);
            case _kMorphologyDilateTool1:
                return (kMorphologyDilateTool1);
            case _kMorphologyErodeTool1:
                return (kMorphologyErodeTool1);
            case _kMorphologyOpenTool1:
                return (kMorphologyOpenTool1);
            case _kPatternFindTool1:
                return (kPatternFindTool1);
            case _kGreyScaleTemplateTool1:
                return (kGreyScaleTemplateTool1);
            case _kCorrelationTool1:
                return (kCorrelationTool1);
            case _kWideEdgePointFindTool1:
                return (kWideEdgePointFindTool1);
            // Code 81, kListSorterTool, is the first code after the suffix-1 run. kListEditTool is
            // a separate name at 188.
            case _kListSorterTool:
                return (kListSorterTool);
            case _kThreePointLocateTool1:
                return (kThreePointLocateTool1);
            // Codes 83, 84 and 85 are the three line gauge kinds: kTwoRoiLineGaugeTool,
            // kOneRoiLineGaugeTool and kOneRoiDatumLineGaugeTool.
            case _kTwoRoiLineGaugeTool:
                return (kTwoRoiLineGaugeTool);
            case _kOneRoiLineGaugeTool:
                return (kOneRoiLineGaugeTool);
            case _kOneRoiDatumLineGaugeTool:
                return (kOneRoiDatumLineGaugeTool);
            case _kSystemSettingsTool:
                return (kSystemSettingsTool);
            case _kImageStitchingOriginTool:
                return (kImageStitchingOriginTool);
            case _kOcrTool2:
                return (kOcrTool2);
            // kAverageGradientTool has three codes: 2, 67 and 89. from_int(89) returns
            // kAverageGradientTool2.
            case _kAverageGradientTool2:
                return (kAverageGradientTool2);
            case _kImageStitchingPointsTool:
                return (kImageStitchingPointsTool);
            case _kEventSchedulerTool:
                return (kEventSchedulerTool);
            // kDataMatrixTool is 92, kDataMatrixTool1 is 128 and kDataMatrixTool2 is 130.
            // kPixelFillTool, at 129, sits between the two suffixed forms.
            case _kDataMatrixTool:
                return (kDataMatrixTool);
            case _kUndistortImageTool:
                return (kUndistortImageTool);
            case _kDeslantTool:
                return (kDeslantTool);
            case _kMultiDataTool:
                return (kMultiDataTool);
            case _kGreyScaleTemplateTool2:
                return (kGreyScaleTemplateTool2);
            case _kCircle1dPatternFindTool:
                return (kCircle1dPatternFindTool);
            case _kXYProjectionTool:
                return (kXYProjectionTool);
            case _kChipGaugeTool:
                return (kChipGaugeTool);
            case _kLineProfileTool:
                return (kLineProfileTool);
            case _kPointMatchTool:
                return (kPointMatchTool);
            case _kUnwrapTool:
                return (kUnwrapTool);
            case _kLocateMinMaxAverageTool:
                return (kLocateMinMaxAverageTool);
            // Codes 104 to 107 hold the four kEtherNetIP kinds in the order Data, Message,
            // ReadAssembly, WriteAssembly.
            case _kEtherNetIPDataTool:
                return (kEtherNetIPDataTool);
            case _kEtherNetIPMessageTool:
                return (kEtherNetIPMessageTool);
            case _kEtherNetIPReadAssemblyTool:
                return (kEtherNetIPReadAssemblyTool);
            case _kEtherNetIPWriteAssemblyTool:
                return (kEtherNetIPWriteAssemblyTool);
            case _kChangeImageCalibrationTool:
                return (kChangeImageCalibrationTool);
            case _kCircleRefinementTool1:
                return (kCircleRefinementTool1);
            case _kPeakValleyFindTool:
                return (kPeakValleyFindTool);
            case _kMultiStitchTool:
                return (kMultiStitchTool);
            case _kEdgeRoughnessTool:
                return (kEdgeRoughnessTool);
            case _kColorCheckerTool:
                return (kColorCheckerTool);
            case _kRetrainTool:
                return (kRetrainTool);
            case _kPolygonSmoothingTool:
                return (kPolygonSmoothingTool);
            // kBumpFindTool is 116 and kBumpFindTool1 is 125.
            case _kBumpFindTool:
                return (kBumpFindTool);
            case _kExtremeDifferenceTool:
                return (kExtremeDifferenceTool);
            case _kLightLevelingTool:
                return (kLightLevelingTool);
            case _kLinearMorphOpenTool:
                return (kLinearMorphOpenTool);
            case _kLinearMorphCloseTool:
                return (kLinearMorphCloseTool);
            case _kColorImageSamplingTool:
                return (kColorImageSamplingTool);
            case _kEdgeEnhancementTool:
                return (kEdgeEnhancementTool);
            case _kColorBlobTool:
                return (kColorBlobTool);
            case _kImageSubtractionTool:
                return (kImageSubtractionTool);
            case _kBumpFindTool1:
                return (kBumpFindTool1);
            // kSubpixelEdgeExtractorTool1 is 126, while its unsuffixed form is code 44.
            case _kSubpixelEdgeExtractorTool1:
                return (kSubpixelEdgeExtractorTool1);
            case _kCorrelationTool2:
                return (kCorrelationTool2);
            case _kDataMatrixTool1:
                return (kDataMatrixTool1);
            case _kPixelFillTool:
                return (kPixelFillTool);
            case _kDataMatrixTool2:
                return (kDataMatrixTool2);
            case _kPassFailTool:
                return (kPassFailTool);
            case _kThresholdTool:
                return (kThresholdTool);
            case _kCharacterContourMatchTool:
                return (kCharacterContourMatchTool);
            // kPatternFindTool2 is 134. It is not the code directly after kPatternFindTool1 (77).
            case _kPatternFindTool2:
                return (kPatternFindTool2);
            case _kLineFinderTool:
                return (kLineFinderTool);
            case _kCounterTool:
                return (kCounterTool);
            case _kColorTemplateTool:
                return (kColorTemplateTool);
            case _kGradientMatchTool:
                return (kGradientMatchTool);
            case _kResetTool:
                return (kResetTool);
            case _kCircleFindTool:
                return (kCircleFindTool);
            // kBarcodeTool is 141 and kBarcodeTool2 is 147, and no kBarcodeTool1 appears anywhere
            // in the table. The suffixes are part of the names and cannot be used to compute a
            // code.
            case _kBarcodeTool:
                return (kBarcodeTool);
            case _kImageMathTool:
                return (kImageMathTool);
            // kPatternFindingTool is 143. Its name differs from kPatternFindTool by only a few
            // letters, so the two are easy to mix up even though their codes are far apart.
            case _kPatternFindingTool:
                return (kPatternFindingTool);
            case _kWriteImageRowTool:
                return (kWriteImageRowTool);
            case _kNewImageTool:
                return (kNewImageTool);
            case _kThreePointLocateTool2:
                return (kThreePointLocateTool2);
            case _kBarcodeTool2:
                return (kBarcodeTool2);
            case _kPatternFindTool3:
                return (kPatternFindTool3);
            // Codes 149 and 150 are kImpactWaitForMessageTool and kImpactSendMessageTool, in that
            // order.
            case _kImpactWaitForMessageTool:
                return (kImpactWaitForMessageTool);
            case _kImpactSendMessageTool:
                return (kImpactSendMessageTool);
            case _kAngleTool:
                return (kAngleTool);
            case _kCodeReaderTool:
                return (kCodeReaderTool);
            case _kColorPixelFillTool:
                return (kColorPixelFillTool);
            case _kPatternSortingTool:
                return (kPatternSortingTool);
            case _kCADTool:
                return (kCADTool);
            case _kShapeFindTool:
                return (kShapeFindTool);
            case _kPlaneFitting3DTool:
                return (kPlaneFitting3DTool);
            case _kRegionToPlaneMeasurement3DTool:
                return (kRegionToPlaneMeasurement3DTool);
            case _kStereoCameraSetupTool:
                return (kStereoCameraSetupTool);
            case _kArchiveImageTool:
                return (kArchiveImageTool);
            case _kColorImageStitchingTool:
                return (kColorImageStitchingTool);
            // kMELSECWriteTool is 162 and kMELSECReadTool is 163, so in this pair the write kind
            // has the lower code.
            case _kMELSECWriteTool:
                return (kMELSECWriteTool);
            case _kMELSECReadTool:
                return (kMELSECReadTool);
            case _kSwitchTool:
                return (kSwitchTool);
            case _kOcrTool3:
                return (kOcrTool3);
            case _kStringBuilderTool:
                return (kStringBuilderTool);
            // kProfinetIOReadTool is 167 and kProfinetIOWriteTool is 168. Here the read kind comes
            // first, the opposite of the MELSEC pair.
            case _kProfinetIOReadTool:
                return (kProfinetIOReadTool);
            case _kProfinetIOWriteTool:
                return (kProfinetIOWriteTool);
            case _kGreenRedSpotTool:
                return (kGreenRedSpotTool);
            case _kDimensionerTool:
                return (kDimensionerTool);
            case _kProjectTo3DTool:
                return (kProjectTo3DTool);
            case _kVirtualCamera3DTool:
                return (kVirtualCamera3DTool);
            case _kDeleteAppTool:
                return (kDeleteAppTool);
            // kPatternSortingTool is 154 and kPatternSortingTool1 is 174.
            case _kPatternSortingTool1:
                return (kPatternSortingTool1);
            case _kHogOcrTool:
                return (kHogOcrTool);
            // kROIFindTool is 176 and kROIFindTool1 is 180. The codes between them belong to
            // unrelated kinds.
            case _kROIFindTool:
                return (kROIFindTool);
            case _kHoleFilling3DTool:
                return (kHoleFilling3DTool);
            case _kCameraPlaneDistanceFindTool:
                return (kCameraPlaneDistanceFindTool);
            case _kBoxFindTool:
                return (kBoxFindTool);
            case _kROIFindTool1:
                return (kROIFindTool1);
            case _kReportArchiveTool:
                return (kReportArchiveTool);
            case _kLoadDataTool:
                return (kLoadDataTool);
            case _kImageConversionTool:
                return (kImageConversionTool);
            case _kExecuteMethodTool:
                return (kExecuteMethodTool);
            case _kCalibrationTool:
                return (kCalibrationTool);
            case _kFileReaderTool:
                return (kFileReaderTool);
            case _kApplyCalibrationTool:
                return (kApplyCalibrationTool);
            case _kListEditTool:
                return (kListEditTool);
            case _kStringParserTool:
                return (kStringParserTool);
            // Code 190, kMedianFilterTool2, is the highest code below kNumberOfTools.
            case _kMedianFilterTool2:
                return (kMedianFilterTool2);
            // from_int(191) returns the kNumberOfTools instance instead of throwing. The switch
            // treats 191 as a real kind, so any caller that uses it as a count has to exclude it
            // on its own.
            case _kNumberOfTools:
                return (kNumberOfTools);
            // This branch is reached for any code outside 0 to 191, including negative values.
            default:
                // BAD_PARAM is created without a minor code or message, so the exception alone
                // does not say which code was rejected.
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Each kind is declared as a pair: a public int code, then a public instance built from it.
     * The ints are compile-time constants, so they can serve as case labels, here or in other
     * classes. Codes start at 0 and rise by one with each pair, with no gaps, up to 191.
     */
    public final static int _kAggregateTool = 0;
    /**
     * The static final instances are created once, during class initialization. The JVM finishes
     * that step before any thread can read them, so every thread sees the same object for each
     * kind.
     */
    public final static ToolType kAggregateTool = new ToolType(_kAggregateTool);
    public final static int _kAverageFilterTool = 1;
    public final static ToolType kAverageFilterTool = new ToolType(_kAverageFilterTool);
    public final static int _kAverageGradientTool = 2;
    public final static ToolType kAverageGradientTool = new ToolType(_kAverageGradientTool);
    public final static int _kAverageIntensityTool = 3;
    public final static ToolType kAverageIntensityTool = new ToolType(_kAverageIntensityTool);
    public final static int _kBlobFilterTool = 4;
    public final static ToolType kBlobFilterTool = new ToolType(_kBlobFilterTool);
    public final static int _kBlobTool = 5;
    public final static ToolType kBlobTool = new ToolType(_kBlobTool);
    public final static int _kBranchTool = 6;
    public final static ToolType kBranchTool = new ToolType(_kBranchTool);
    public final static int _kBreakTool = 7;
    public final static ToolType kBreakTool = new ToolType(_kBreakTool);
    public final static int _kCalculatorTool = 8;
    public final static ToolType kCalculatorTool = new ToolType(_kCalculatorTool);
    public final static int _kCallTaskTool = 9;
    public final static ToolType kCallTaskTool = new ToolType(_kCallTaskTool);
    public final static int _kCameraTriggerTool = 10;
    public final static ToolType kCameraTriggerTool = new ToolType(_kCameraTriggerTool);
    public final static int _kClipRectangleToImageTool = 11;
    public final static ToolType kClipRectangleToImageTool = new ToolType(_kClipRectangleToImageTool);
    public final static int _kConditionLoopTool = 12;
    public final static ToolType kConditionLoopTool = new ToolType(_kConditionLoopTool);
    public final static int _kContourFitTool = 13;
    public final static ToolType kContourFitTool = new ToolType(_kContourFitTool);
    public final static int _kContourLinkerTool = 14;
    public final static ToolType kContourLinkerTool = new ToolType(_kContourLinkerTool);
    public final static int _kContourMatchRefinementTool = 15;
    public final static ToolType kContourMatchRefinementTool = new ToolType(_kContourMatchRefinementTool);
    public final static int _kContourMatchTool = 16;
    public final static ToolType kContourMatchTool = new ToolType(_kContourMatchTool);
    public final static int _kContourMismatchTool = 17;
    public final static ToolType kContourMismatchTool = new ToolType(_kContourMismatchTool);
    public final static int _kContourModelTool = 18;
    public final static ToolType kContourModelTool = new ToolType(_kContourModelTool);
    public final static int _kContrastTool = 19;
    public final static ToolType kContrastTool = new ToolType(_kContrastTool);
    public final static int _kCountedLoopTool = 20;
    public final static ToolType kCountedLoopTool = new ToolType(_kCountedLoopTool);
    public final static int _kDataTool = 21;
    public final static ToolType kDataTool = new ToolType(_kDataTool);
    public final static int _kDiscreteInputTool = 22;
    public final static ToolType kDiscreteInputTool = new ToolType(_kDiscreteInputTool);
    public final static int _kDiscreteOutputTool = 23;
    public final static ToolType kDiscreteOutputTool = new ToolType(_kDiscreteOutputTool);
    public final static int _kEdgePointFindTool = 24;
    public final static ToolType kEdgePointFindTool = new ToolType(_kEdgePointFindTool);
    public final static int _kEventTool = 25;
    public final static ToolType kEventTool = new ToolType(_kEventTool);
    public final static int _kExtremePointEdgeRefinementTool = 26;
    public final static ToolType kExtremePointEdgeRefinementTool = new ToolType(_kExtremePointEdgeRefinementTool);
    public final static int _kForEachTool = 27;
    public final static ToolType kForEachTool = new ToolType(_kForEachTool);
    public final static int _kGaussianFilterTool = 28;
    public final static ToolType kGaussianFilterTool = new ToolType(_kGaussianFilterTool);
    public final static int _kImageSamplingTool = 29;
    public final static ToolType kImageSamplingTool = new ToolType(_kImageSamplingTool);
    public final static int _kLeadStatisticsTool = 30;
    public final static ToolType kLeadStatisticsTool = new ToolType(_kLeadStatisticsTool);
    public final static int _kLinearRegressionTool = 31;
    public final static ToolType kLinearRegressionTool = new ToolType(_kLinearRegressionTool);
    public final static int _kLoadAppTool = 32;
    public final static ToolType kLoadAppTool = new ToolType(_kLoadAppTool);
    public final static int _kMatchControlTool = 33;
    public final static ToolType kMatchControlTool = new ToolType(_kMatchControlTool);
    public final static int _kMedianFilterTool = 34;
    public final static ToolType kMedianFilterTool = new ToolType(_kMedianFilterTool);
    public final static int _kMidpointTool = 35;
    public final static ToolType kMidpointTool = new ToolType(_kMidpointTool);
    public final static int _kMorphologyCloseTool = 36;
    public final static ToolType kMorphologyCloseTool = new ToolType(_kMorphologyCloseTool);
    public final static int _kMorphologyDilateTool = 37;
    public final static ToolType kMorphologyDilateTool = new ToolType(_kMorphologyDilateTool);
    public final static int _kMorphologyErodeTool = 38;
    public final static ToolType kMorphologyErodeTool = new ToolType(_kMorphologyErodeTool);
    public final static int _kMorphologyOpenTool = 39;
    public final static ToolType kMorphologyOpenTool = new ToolType(_kMorphologyOpenTool);
    public final static int _kPointToLineMeasurementTool = 40;
    public final static ToolType kPointToLineMeasurementTool = new ToolType(_kPointToLineMeasurementTool);
    public final static int _kPointToPointMeasurementTool = 41;
    public final static ToolType kPointToPointMeasurementTool = new ToolType(_kPointToPointMeasurementTool);
    public final static int _kSobelEdgeTool = 42;
    public final static ToolType kSobelEdgeTool = new ToolType(_kSobelEdgeTool);
    public final static int _kStraightEdgeRefinementTool = 43;
    public final static ToolType kStraightEdgeRefinementTool = new ToolType(_kStraightEdgeRefinementTool);
    public final static int _kSubpixelEdgeExtractorTool = 44;
    public final static ToolType kSubpixelEdgeExtractorTool = new ToolType(_kSubpixelEdgeExtractorTool);
    /**
     * Code 45 belongs to kTask. Its instance is built in the same way as the Tool-suffixed kinds
     * around it.
     */
    public final static int _kTask = 45;
    public final static ToolType kTask = new ToolType(_kTask);
    public final static int _kUnloadAppTool = 46;
    public final static ToolType kUnloadAppTool = new ToolType(_kUnloadAppTool);
    public final static int _kPatternFindTool = 47;
    public final static ToolType kPatternFindTool = new ToolType(_kPatternFindTool);
    public final static int _kWideEdgePointFindTool = 48;
    public final static ToolType kWideEdgePointFindTool = new ToolType(_kWideEdgePointFindTool);
    public final static int _kAbortTool = 49;
    public final static ToolType kAbortTool = new ToolType(_kAbortTool);
    public final static int _kCorrelationTool = 50;
    public final static ToolType kCorrelationTool = new ToolType(_kCorrelationTool);
    public final static int _kMultiPointToPointMeasurementTool = 51;
    public final static ToolType kMultiPointToPointMeasurementTool = new ToolType(_kMultiPointToPointMeasurementTool);
    public final static int _kSerialPortOutTool = 52;
    public final static ToolType kSerialPortOutTool = new ToolType(_kSerialPortOutTool);
    public final static int _kOcrTool = 53;
    public final static ToolType kOcrTool = new ToolType(_kOcrTool);
    public final static int _kDelayTool = 54;
    public final static ToolType kDelayTool = new ToolType(_kDelayTool);
    public final static int _kOnlineTool = 55;
    public final static ToolType kOnlineTool = new ToolType(_kOnlineTool);
    public final static int _kOfflineTool = 56;
    public final static ToolType kOfflineTool = new ToolType(_kOfflineTool);
    public final static int _kGreyScaleTemplateTool = 57;
    public final static ToolType kGreyScaleTemplateTool = new ToolType(_kGreyScaleTemplateTool);
    public final static int _kThreePointLocateTool = 58;
    public final static ToolType kThreePointLocateTool = new ToolType(_kThreePointLocateTool);
    public final static int _kMultiRoiContrastTool = 59;
    public final static ToolType kMultiRoiContrastTool = new ToolType(_kMultiRoiContrastTool);
    public final static int _kEthernetOutTool = 60;
    public final static ToolType kEthernetOutTool = new ToolType(_kEthernetOutTool);
    public final static int _kGridStatisticsTool = 61;
    public final static ToolType kGridStatisticsTool = new ToolType(_kGridStatisticsTool);
    public final static int _kSaveAppTool = 62;
    public final static ToolType kSaveAppTool = new ToolType(_kSaveAppTool);
    public final static int _kCircleRefinementTool = 63;
    public final static ToolType kCircleRefinementTool = new ToolType(_kCircleRefinementTool);
    public final static int _kMultiBranchTool = 64;
    public final static ToolType kMultiBranchTool = new ToolType(_kMultiBranchTool);
    /**
     * From here to code 80, each pair is a suffix-1 name whose unsuffixed form appears with a
     * lower code. For example, kBlobTool1 is 69 and kBlobTool is 5.
     */
    public final static int _kOcrTool1 = 65;
    public final static ToolType kOcrTool1 = new ToolType(_kOcrTool1);
    public final static int _kAverageFilterTool1 = 66;
    public final static ToolType kAverageFilterTool1 = new ToolType(_kAverageFilterTool1);
    public final static int _kAverageGradientTool1 = 67;
    public final static ToolType kAverageGradientTool1 = new ToolType(_kAverageGradientTool1);
    public final static int _kAverageIntensityTool1 = 68;
    public final static ToolType kAverageIntensityTool1 = new ToolType(_kAverageIntensityTool1);
    public final static int _kBlobTool1 = 69;
    public final static ToolType kBlobTool1 = new ToolType(_kBlobTool1);
    public final static int _kContrastTool1 = 70;
    public final static ToolType kContrastTool1 = new ToolType(_kContrastTool1);
    public final static int _kGaussianFilterTool1 = 71;
    public final static ToolType kGaussianFilterTool1 = new ToolType(_kGaussianFilterTool1);
    public final static int _kMedianFilterTool1 = 72;
    public final static ToolType kMedianFilterTool1 = new ToolType(_kMedianFilterTool1);
    public final static int _kMorphologyCloseTool1 = 73;
    public final static ToolType kMorphologyCloseTool1 = new ToolType(_kMorphologyCloseTool1);
    public final static int _kMorphologyDilateTool1 = 74;
    public final static ToolType kMorphologyDilateTool1 = new ToolType(_kMorphologyDilateTool1);
    public final static int _kMorphologyErodeTool1 = 75;
    public final static ToolType kMorphologyErodeTool1 = new ToolType(_kMorphologyErodeTool1);
    public final static int _kMorphologyOpenTool1 = 76;
    public final static ToolType kMorphologyOpenTool1 = new ToolType(_kMorphologyOpenTool1);
    public final static int _kPatternFindTool1 = 77;
    public final static ToolType kPatternFindTool1 = new ToolType(_kPatternFindTool1);
    public final static int _kGreyScaleTemplateTool1 = 78;
    public final static ToolType kGreyScaleTemplateTool1 = new ToolType(_kGreyScaleTemplateTool1);
    public final static int _kCorrelationTool1 = 79;
    public final static ToolType kCorrelationTool1 = new ToolType(_kCorrelationTool1);
    public final static int _kWideEdgePointFindTool1 = 80;
    public final static ToolType kWideEdgePointFindTool1 = new ToolType(_kWideEdgePointFindTool1);
    public final static int _kListSorterTool = 81;
    public final static ToolType kListSorterTool = new ToolType(_kListSorterTool);
    public final static int _kThreePointLocateTool1 = 82;
    public final static ToolType kThreePointLocateTool1 = new ToolType(_kThreePointLocateTool1);
    public final static int _kTwoRoiLineGaugeTool = 83;
    public final static ToolType kTwoRoiLineGaugeTool = new ToolType(_kTwoRoiLineGaugeTool);
    public final static int _kOneRoiLineGaugeTool = 84;
    public final static ToolType kOneRoiLineGaugeTool = new ToolType(_kOneRoiLineGaugeTool);
    public final static int _kOneRoiDatumLineGaugeTool = 85;
    public final static ToolType kOneRoiDatumLineGaugeTool = new ToolType(_kOneRoiDatumLineGaugeTool);
    public final static int _kSystemSettingsTool = 86;
    public final static ToolType kSystemSettingsTool = new ToolType(_kSystemSettingsTool);
    public final static int _kImageStitchingOriginTool = 87;
    public final static ToolType kImageStitchingOriginTool = new ToolType(_kImageStitchingOriginTool);
    /**
     * kOcrTool2 takes 88, between kImageStitchingOriginTool (87) and kAverageGradientTool2 (89).
     * The suffixed forms are spread through the table rather than grouped.
     */
    public final static int _kOcrTool2 = 88;
    public final static ToolType kOcrTool2 = new ToolType(_kOcrTool2);
    public final static int _kAverageGradientTool2 = 89;
    public final static ToolType kAverageGradientTool2 = new ToolType(_kAverageGradientTool2);
    public final static int _kImageStitchingPointsTool = 90;
    public final static ToolType kImageStitchingPointsTool = new ToolType(_kImageStitchingPointsTool);
    public final static int _kEventSchedulerTool = 91;
    public final static ToolType kEventSchedulerTool = new ToolType(_kEventSchedulerTool);
    public final static int _kDataMatrixTool = 92;
    public final static ToolType kDataMatrixTool = new ToolType(_kDataMatrixTool);
    public final static int _kUndistortImageTool = 93;
    public final static ToolType kUndistortImageTool = new ToolType(_kUndistortImageTool);
    public final static int _kDeslantTool = 94;
    public final static ToolType kDeslantTool = new ToolType(_kDeslantTool);
    public final static int _kMultiDataTool = 95;
    public final static ToolType kMultiDataTool = new ToolType(_kMultiDataTool);
    public final static int _kGreyScaleTemplateTool2 = 96;
    public final static ToolType kGreyScaleTemplateTool2 = new ToolType(_kGreyScaleTemplateTool2);
    public final static int _kCircle1dPatternFindTool = 97;
    public final static ToolType kCircle1dPatternFindTool = new ToolType(_kCircle1dPatternFindTool);
    public final static int _kXYProjectionTool = 98;
    public final static ToolType kXYProjectionTool = new ToolType(_kXYProjectionTool);
    public final static int _kChipGaugeTool = 99;
    public final static ToolType kChipGaugeTool = new ToolType(_kChipGaugeTool);
    public final static int _kLineProfileTool = 100;
    public final static ToolType kLineProfileTool = new ToolType(_kLineProfileTool);
    public final static int _kPointMatchTool = 101;
    public final static ToolType kPointMatchTool = new ToolType(_kPointMatchTool);
    public final static int _kUnwrapTool = 102;
    public final static ToolType kUnwrapTool = new ToolType(_kUnwrapTool);
    public final static int _kLocateMinMaxAverageTool = 103;
    public final static ToolType kLocateMinMaxAverageTool = new ToolType(_kLocateMinMaxAverageTool);
    /**
     * The four kEtherNetIP kinds take consecutive codes 104 to 107. Inserting a kind among them
     * would renumber every later pair.
     */
    public final static int _kEtherNetIPDataTool = 104;
    public final static ToolType kEtherNetIPDataTool = new ToolType(_kEtherNetIPDataTool);
    public final static int _kEtherNetIPMessageTool = 105;
    public final static ToolType kEtherNetIPMessageTool = new ToolType(_kEtherNetIPMessageTool);
    public final static int _kEtherNetIPReadAssemblyTool = 106;
    public final static ToolType kEtherNetIPReadAssemblyTool = new ToolType(_kEtherNetIPReadAssemblyTool);
    public final static int _kEtherNetIPWriteAssemblyTool = 107;
    public final static ToolType kEtherNetIPWriteAssemblyTool = new ToolType(_kEtherNetIPWriteAssemblyTool);
    public final static int _kChangeImageCalibrationTool = 108;
    public final static ToolType kChangeImageCalibrationTool = new ToolType(_kChangeImageCalibrationTool);
    public final static int _kCircleRefinementTool1 = 109;
    public final static ToolType kCircleRefinementTool1 = new ToolType(_kCircleRefinementTool1);
    public final static int _kPeakValleyFindTool = 110;
    public final static ToolType kPeakValleyFindTool = new ToolType(_kPeakValleyFindTool);
    public final static int _kMultiStitchTool = 111;
    public final static ToolType kMultiStitchTool = new ToolType(_kMultiStitchTool);
    public final static int _kEdgeRoughnessTool = 112;
    public final static ToolType kEdgeRoughnessTool = new ToolType(_kEdgeRoughnessTool);
    public final static int _kColorCheckerTool = 113;
    public final static ToolType kColorCheckerTool = new ToolType(_kColorCheckerTool);
    public final static int _kRetrainTool = 114;
    public final static ToolType kRetrainTool = new ToolType(_kRetrainTool);
    public final static int _kPolygonSmoothingTool = 115;
    public final static ToolType kPolygonSmoothingTool = new ToolType(_kPolygonSmoothingTool);
    public final static int _kBumpFindTool = 116;
    public final static ToolType kBumpFindTool = new ToolType(_kBumpFindTool);
    public final static int _kExtremeDifferenceTool = 117;
    public final static ToolType kExtremeDifferenceTool = new ToolType(_kExtremeDifferenceTool);
    public final static int _kLightLevelingTool = 118;
    public final static ToolType kLightLevelingTool = new ToolType(_kLightLevelingTool);
    public final static int _kLinearMorphOpenTool = 119;
    public final static ToolType kLinearMorphOpenTool = new ToolType(_kLinearMorphOpenTool);
    public final static int _kLinearMorphCloseTool = 120;
    public final static ToolType kLinearMorphCloseTool = new ToolType(_kLinearMorphCloseTool);
    public final static int _kColorImageSamplingTool = 121;
    public final static ToolType kColorImageSamplingTool = new ToolType(_kColorImageSamplingTool);
    public final static int _kEdgeEnhancementTool = 122;
    public final static ToolType kEdgeEnhancementTool = new ToolType(_kEdgeEnhancementTool);
    public final static int _kColorBlobTool = 123;
    public final static ToolType kColorBlobTool = new ToolType(_kColorBlobTool);
    public final static int _kImageSubtractionTool = 124;
    public final static ToolType kImageSubtractionTool = new ToolType(_kImageSubtractionTool);
    public final static int _kBumpFindTool1 = 125;
    public final static ToolType kBumpFindTool1 = new ToolType(_kBumpFindTool1);
    public final static int _kSubpixelEdgeExtractorTool1 = 126;
    public final static ToolType kSubpixelEdgeExtractorTool1 = new ToolType(_kSubpixelEdgeExtractorTool1);
    /**
     * kCorrelationTool2 is 127, the third code for this name, after 50 and 79.
     */
    public final static int _kCorrelationTool2 = 127;
    public final static ToolType kCorrelationTool2 = new ToolType(_kCorrelationTool2);
    /**
     * kDataMatrixTool1 is 128 and kDataMatrixTool2 is 130. The unrelated kPixelFillTool sits
     * between them at 129.
     */
    public final static int _kDataMatrixTool1 = 128;
    public final static ToolType kDataMatrixTool1 = new ToolType(_kDataMatrixTool1);
    public final static int _kPixelFillTool = 129;
    public final static ToolType kPixelFillTool = new ToolType(_kPixelFillTool);
    public final static int _kDataMatrixTool2 = 130;
    public final static ToolType kDataMatrixTool2 = new ToolType(_kDataMatrixTool2);
    public final static int _kPassFailTool = 131;
    public final static ToolType kPassFailTool = new ToolType(_kPassFailTool);
    public final static int _kThresholdTool = 132;
    public final static ToolType kThresholdTool = new ToolType(_kThresholdTool);
    public final static int _kCharacterContourMatchTool = 133;
    public final static ToolType kCharacterContourMatchTool = new ToolType(_kCharacterContourMatchTool);
    public final static int _kPatternFindTool2 = 134;
    public final static ToolType kPatternFindTool2 = new ToolType(_kPatternFindTool2);
    public final static int _kLineFinderTool = 135;
    public final static ToolType kLineFinderTool = new ToolType(_kLineFinderTool);
    public final static int _kCounterTool = 136;
    public final static ToolType kCounterTool = new ToolType(_kCounterTool);
    public final static int _kColorTemplateTool = 137;
    public final static ToolType kColorTemplateTool = new ToolType(_kColorTemplateTool);
    public final static int _kGradientMatchTool = 138;
    public final static ToolType kGradientMatchTool = new ToolType(_kGradientMatchTool);
    public final static int _kResetTool = 139;
    public final static ToolType kResetTool = new ToolType(_kResetTool);
    public final static int _kCircleFindTool = 140;
    public final static ToolType kCircleFindTool = new ToolType(_kCircleFindTool);
    public final static int _kBarcodeTool = 141;
    public final static ToolType kBarcodeTool = new ToolType(_kBarcodeTool);
    public final static int _kImageMathTool = 142;
    public final static ToolType kImageMathTool = new ToolType(_kImageMathTool);
    /**
     * kPatternFindingTool takes 143. It is a separate constant from kPatternFindTool at 47.
     */
    public final static int _kPatternFindingTool = 143;
    public final static ToolType kPatternFindingTool = new ToolType(_kPatternFindingTool);
    public final static int _kWriteImageRowTool = 144;
    public final static ToolType kWriteImageRowTool = new ToolType(_kWriteImageRowTool);
    public final static int _kNewImageTool = 145;
    public final static ToolType kNewImageTool = new ToolType(_kNewImageTool);
    public final static int _kThreePointLocateTool2 = 146;
    public final static ToolType kThreePointLocateTool2 = new ToolType(_kThreePointLocateTool2);
    /**
     * kBarcodeTool2 is 147, but the table has no kBarcodeTool1, so the suffix number does not
     * count earlier versions.
     */
    public final static int _kBarcodeTool2 = 147;
    public final static ToolType kBarcodeTool2 = new ToolType(_kBarcodeTool2);
    public final static int _kPatternFindTool3 = 148;
    public final static ToolType kPatternFindTool3 = new ToolType(_kPatternFindTool3);
    public final static int _kImpactWaitForMessageTool = 149;
    public final static ToolType kImpactWaitForMessageTool = new ToolType(_kImpactWaitForMessageTool);
    public final static int _kImpactSendMessageTool = 150;
    public final static ToolType kImpactSendMessageTool = new ToolType(_kImpactSendMessageTool);
    public final static int _kAngleTool = 151;
    public final static ToolType kAngleTool = new ToolType(_kAngleTool);
    public final static int _kCodeReaderTool = 152;
    public final static ToolType kCodeReaderTool = new ToolType(_kCodeReaderTool);
    public final static int _kColorPixelFillTool = 153;
    public final static ToolType kColorPixelFillTool = new ToolType(_kColorPixelFillTool);
    public final static int _kPatternSortingTool = 154;
    public final static ToolType kPatternSortingTool = new ToolType(_kPatternSortingTool);
    public final static int _kCADTool = 155;
    public final static ToolType kCADTool = new ToolType(_kCADTool);
    public final static int _kShapeFindTool = 156;
    public final static ToolType kShapeFindTool = new ToolType(_kShapeFindTool);
    public final static int _kPlaneFitting3DTool = 157;
    public final static ToolType kPlaneFitting3DTool = new ToolType(_kPlaneFitting3DTool);
    public final static int _kRegionToPlaneMeasurement3DTool = 158;
    public final static ToolType kRegionToPlaneMeasurement3DTool = new ToolType(_kRegionToPlaneMeasurement3DTool);
    public final static int _kStereoCameraSetupTool = 159;
    public final static ToolType kStereoCameraSetupTool = new ToolType(_kStereoCameraSetupTool);
    public final static int _kArchiveImageTool = 160;
    public final static ToolType kArchiveImageTool = new ToolType(_kArchiveImageTool);
    public final static int _kColorImageStitchingTool = 161;
    public final static ToolType kColorImageStitchingTool = new ToolType(_kColorImageStitchingTool);
    /**
     * kMELSECWriteTool is 162 and kMELSECReadTool is 163. The toString switch also returns these
     * names with the uppercase MELSEC part exactly as written.
     */
    public final static int _kMELSECWriteTool = 162;
    public final static ToolType kMELSECWriteTool = new ToolType(_kMELSECWriteTool);
    public final static int _kMELSECReadTool = 163;
    public final static ToolType kMELSECReadTool = new ToolType(_kMELSECReadTool);
    public final static int _kSwitchTool = 164;
    public final static ToolType kSwitchTool = new ToolType(_kSwitchTool);
    public final static int _kOcrTool3 = 165;
    public final static ToolType kOcrTool3 = new ToolType(_kOcrTool3);
    public final static int _kStringBuilderTool = 166;
    public final static ToolType kStringBuilderTool = new ToolType(_kStringBuilderTool);
    public final static int _kProfinetIOReadTool = 167;
    public final static ToolType kProfinetIOReadTool = new ToolType(_kProfinetIOReadTool);
    public final static int _kProfinetIOWriteTool = 168;
    public final static ToolType kProfinetIOWriteTool = new ToolType(_kProfinetIOWriteTool);
    public final static int _kGreenRedSpotTool = 169;
    public final static ToolType kGreenRedSpotTool = new ToolType(_kGreenRedSpotTool);
    public final static int _kDimensionerTool = 170;
    public final static ToolType kDimensionerTool = new ToolType(_kDimensionerTool);
    public final static int _kProjectTo3DTool = 171;
    public final static ToolType kProjectTo3DTool = new ToolType(_kProjectTo3DTool);
    public final static int _kVirtualCamera3DTool = 172;
    public final static ToolType kVirtualCamera3DTool = new ToolType(_kVirtualCamera3DTool);
    public final static int _kDeleteAppTool = 173;
    public final static ToolType kDeleteAppTool = new ToolType(_kDeleteAppTool);
    public final static int _kPatternSortingTool1 = 174;
    public final static ToolType kPatternSortingTool1 = new ToolType(_kPatternSortingTool1);
    public final static int _kHogOcrTool = 175;
    public final static ToolType kHogOcrTool = new ToolType(_kHogOcrTool);
    /**
     * kROIFindTool is 176. Its suffixed form is at 180, after kHoleFilling3DTool,
     * kCameraPlaneDistanceFindTool and kBoxFindTool.
     */
    public final static int _kROIFindTool = 176;
    public final static ToolType kROIFindTool = new ToolType(_kROIFindTool);
    public final static int _kHoleFilling3DTool = 177;
    public final static ToolType kHoleFilling3DTool = new ToolType(_kHoleFilling3DTool);
    public final static int _kCameraPlaneDistanceFindTool = 178;
    public final static ToolType kCameraPlaneDistanceFindTool = new ToolType(_kCameraPlaneDistanceFindTool);
    public final static int _kBoxFindTool = 179;
    public final static ToolType kBoxFindTool = new ToolType(_kBoxFindTool);
    public final static int _kROIFindTool1 = 180;
    public final static ToolType kROIFindTool1 = new ToolType(_kROIFindTool1);
    public final static int _kReportArchiveTool = 181;
    public final static ToolType kReportArchiveTool = new ToolType(_kReportArchiveTool);
    public final static int _kLoadDataTool = 182;
    public final static ToolType kLoadDataTool = new ToolType(_kLoadDataTool);
    public final static int _kImageConversionTool = 183;
    public final static ToolType kImageConversionTool = new ToolType(_kImageConversionTool);
    public final static int _kExecuteMethodTool = 184;
    public final static ToolType kExecuteMethodTool = new ToolType(_kExecuteMethodTool);
    public final static int _kCalibrationTool = 185;
    public final static ToolType kCalibrationTool = new ToolType(_kCalibrationTool);
    public final static int _kFileReaderTool = 186;
    public final static ToolType kFileReaderTool = new ToolType(_kFileReaderTool);
    public final static int _kApplyCalibrationTool = 187;
    public final static ToolType kApplyCalibrationTool = new ToolType(_kApplyCalibrationTool);
    public final static int _kListEditTool = 188;
    public final static ToolType kListEditTool = new ToolType(_kListEditTool);
    public final static int _kStringParserTool = 189;
    public final static ToolType kStringParserTool = new ToolType(_kStringParserTool);
    /**
     * kMedianFilterTool2 is 190, the last code before kNumberOfTools. A new kind placed after it
     * would take 191.
     */
    public final static int _kMedianFilterTool2 = 190;
    public final static ToolType kMedianFilterTool2 = new ToolType(_kMedianFilterTool2);
    /**
     * 191 equals the number of codes before it (0 through 190), so this constant sits one past the
     * last kind. If a kind were added at 191, keeping that relation would mean moving
     * kNumberOfTools to 192 and adding matching cases to both switches.
     */
    public final static int _kNumberOfTools = 191;
    public final static ToolType kNumberOfTools = new ToolType(_kNumberOfTools);

    /**
     * Returns the constant's field name: kCircleFindTool.toString() gives "kCircleFindTool", and
     * so does from_int(140).toString(). Each name is a fixed string literal in its case, so
     * renaming a field leaves the returned text unchanged unless the literal is edited as well.
     */
    @Override
    public String toString() {
        // Switches on this instance's own code. For the shared constants every case is reachable.
        // Only an instance built in package vdm with a code outside 0 to 191 reaches the default
        // branch and throws.
        switch (value) {
            // Code 0 gives "kAggregateTool". Each case returns exactly the name of the field that
            // holds the same code, so the strings stay in step only while both lists are edited
            // together.
            case _kAggregateTool:
                return "kAggregateTool";
            case _kAverageFilterTool:
                return "kAverageFilterTool";
            case _kAverageGradientTool:
                return "kAverageGradientTool";
            case _kAverageIntensityTool:
                return "kAverageIntensityTool";
            case _kBlobFilterTool:
                return "kBlobFilterTool";
            case _kBlobTool:
                return "kBlobTool";
            case _kBranchTool:
                return "kBranchTool";
            case _kBreakTool:
                return "kBreakTool";
            case _kCalculatorTool:
                return "kCalculatorTool";
            case _kCallTaskTool:
                return "kCallTaskTool";
            case _kCameraTriggerTool:
                return "kCameraTriggerTool";
            case _kClipRectangleToImageTool:
                return "kClipRectangleToImageTool";
            case _kConditionLoopTool:
                return "kConditionLoopTool";
            case _kContourFitTool:
                return "kContourFitTool";
            case _kContourLinkerTool:
                return "kContourLinkerTool";
            case _kContourMatchRefinementTool:
                return "kContourMatchRefinementTool";
            case _kContourMatchTool:
                return "kContourMatchTool";
            case _kContourMismatchTool:
                return "kContourMismatchTool";
            case _kContourModelTool:
                return "kContourModelTool";
            case _kContrastTool:
                return "kContrastTool";
            case _kCountedLoopTool:
                return "kCountedLoopTool";
            case _kDataTool:
                return "kDataTool";
            case _kDiscreteInputTool:
                return "kDiscreteInputTool";
            case _kDiscreteOutputTool:
                return "kDiscreteOutputTool";
            case _kEdgePointFindTool:
                return "kEdgePointFindTool";
            case _kEventTool:
                return "kEventTool";
            case _kExtremePointEdgeRefinementTool:
                return "kExtremePointEdgeRefinementTool";
            case _kForEachTool:
                return "kForEachTool";
            case _kGaussianFilterTool:
                return "kGaussianFilterTool";
            case _kImageSamplingTool:
                return "kImageSamplingTool";
            case _kLeadStatisticsTool:
                return "kLeadStatisticsTool";
            case _kLinearRegressionTool:
                return "kLinearRegressionTool";
            case _kLoadAppTool:
                return "kLoadAppTool";
            case _kMatchControlTool:
                return "kMatchControlTool";
            case _kMedianFilterTool:
                return "kMedianFilterTool";
            case _kMidpointTool:
                return "kMidpointTool";
            case _kMorphologyCloseTool:
                return "kMorphologyCloseTool";
            case _kMorphologyDilateTool:
                return "kMorphologyDilateTool";
            case _kMorphologyErodeTool:
                return "kMorphologyErodeTool";
            case _kMorphologyOpenTool:
                return "kMorphologyOpenTool";
            case _kPointToLineMeasurementTool:
                return "kPointToLineMeasurementTool";
            case _kPointToPointMeasurementTool:
                return "kPointToPointMeasurementTool";
            case _kSobelEdgeTool:
                return "kSobelEdgeTool";
            case _kStraightEdgeRefinementTool:
                return "kStraightEdgeRefinementTool";
            case _kSubpixelEdgeExtractorTool:
                return "kSubpixelEdgeExtractorTool";
            case _kTask:
                // Code 45 gives "kTask", the one result without the Tool ending.
                return "kTask";
            case _kUnloadAppTool:
                return "kUnloadAppTool";
            case _kPatternFindTool:
                return "kPatternFindTool";
            case _kWideEdgePointFindTool:
                return "kWideEdgePointFindTool";
            case _kAbortTool:
                return "kAbortTool";
            case _kCorrelationTool:
                return "kCorrelationTool";
            case _kMultiPointToPointMeasurementTool:
                return "kMultiPointToPointMeasurementTool";
            case _kSerialPortOutTool:
                return "kSerialPortOutTool";
            case _kOcrTool:
                return "kOcrTool";
            case _kDelayTool:
                return "kDelayTool";
            case _kOnlineTool:
                return "kOnlineTool";
            case _kOfflineTool:
                return "kOfflineTool";
            case _kGreyScaleTemplateTool:
                return "kGreyScaleTemplateTool";
            case _kThreePointLocateTool:
                return "kThreePointLocateTool";
            case _kMultiRoiContrastTool:
                return "kMultiRoiContrastTool";
            case _kEthernetOutTool:
                return "kEthernetOutTool";
            case _kGridStatisticsTool:
                return "kGridStatisticsTool";
            case _kSaveAppTool:
                return "kSaveAppTool";
            case _kCircleRefinementTool:
                return "kCircleRefinementTool";
            case _kMultiBranchTool:
                return "kMultiBranchTool";
            case _kOcrTool1:
                // Code 65 gives "kOcrTool1". The suffix digit is part of the returned string, so
                // "kOcrTool" and "kOcrTool1" are distinct outputs for distinct codes.
                return "kOcrTool1";
            case _kAverageFilterTool1:
                return "kAverageFilterTool1";
            case _kAverageGradientTool1:
                return "kAverageGradientTool1";
            case _kAverageIntensityTool1:
                return "kAverageIntensityTool1";
            case _kBlobTool1:
                return "kBlobTool1";
            case _kContrastTool1:
                return "kContrastTool1";
            case _kGaussianFilterTool1:
                return "kGaussianFilterTool1";
            case _kMedianFilterTool1:
                return "kMedianFilterTool1";
            case _kMorphologyCloseTool1:
                return "kMorphologyCloseTool1";
            case _kMorphologyDilateTool1:
                return "kMorphologyDilateTool1";
            case _kMorphologyErodeTool1:
                return "kMorphologyErodeTool1";
            case _kMorphologyOpenTool1:
                return "kMorphologyOpenTool1";
            case _kPatternFindTool1:
                return "kPatternFindTool1";
            case _kGreyScaleTemplateTool1:
                return "kGreyScaleTemplateTool1";
            case _kCorrelationTool1:
                return "kCorrelationTool1";
            case _kWideEdgePointFindTool1:
                return "kWideEdgePointFindTool1";
            case _kListSorterTool:
                return "kListSorterTool";
            case _kThreePointLocateTool1:
                return "kThreePointLocateTool1";
            case _kTwoRoiLineGaugeTool:
                return "kTwoRoiLineGaugeTool";
            case _kOneRoiLineGaugeTool:
                return "kOneRoiLineGaugeTool";
            case _kOneRoiDatumLineGaugeTool:
                return "kOneRoiDatumLineGaugeTool";
            case _kSystemSettingsTool:
                return "kSystemSettingsTool";
            case _kImageStitchingOriginTool:
                return "kImageStitchingOriginTool";
            case _kOcrTool2:
                return "kOcrTool2";
            case _kAverageGradientTool2:
                return "kAverageGradientTool2";
            case _kImageStitchingPointsTool:
                return "kImageStitchingPointsTool";
            case _kEventSchedulerTool:
                return "kEventSchedulerTool";
            case _kDataMatrixTool:
                return "kDataMatrixTool";
            case _kUndistortImageTool:
                return "kUndistortImageTool";
            case _kDeslantTool:
                return "kDeslantTool";
            case _kMultiDataTool:
                return "kMultiDataTool";
            case _kGreyScaleTemplateTool2:
                return "kGreyScaleTemplateTool2";
            case _kCircle1dPatternFindTool:
                return "kCircle1dPatternFindTool";
            case _kXYProjectionTool:
                return "kXYProjectionTool";
            case _kChipGaugeTool:
                return "kChipGaugeTool";
            case _kLineProfileTool:
                return "kLineProfileTool";
            case _kPointMatchTool:
                return "kPointMatchTool";
            case _kUnwrapTool:
                return "kUnwrapTool";
            case _kLocateMinMaxAverageTool:
                return "kLocateMinMaxAverageTool";
            case _kEtherNetIPDataTool:
                return "kEtherNetIPDataTool";
            case _kEtherNetIPMessageTool:
                return "kEtherNetIPMessageTool";
            case _kEtherNetIPReadAssemblyTool:
                return "kEtherNetIPReadAssemblyTool";
            case _kEtherNetIPWriteAssemblyTool:
                return "kEtherNetIPWriteAssemblyTool";
            case _kChangeImageCalibrationTool:
                return "kChangeImageCalibrationTool";
            case _kCircleRefinementTool1:
                return "kCircleRefinementTool1";
            case _kPeakValleyFindTool:
                return "kPeakValleyFindTool";
            case _kMultiStitchTool:
                return "kMultiStitchTool";
            case _kEdgeRoughnessTool:
                return "kEdgeRoughnessTool";
            case _kColorCheckerTool:
                return "kColorCheckerTool";
            case _kRetrainTool:
                return "kRetrainTool";
            case _kPolygonSmoothingTool:
                return "kPolygonSmoothingTool";
            case _kBumpFindTool:
                return "kBumpFindTool";
            case _kExtremeDifferenceTool:
                return "kExtremeDifferenceTool";
            case _kLightLevelingTool:
                return "kLightLevelingTool";
            case _kLinearMorphOpenTool:
                return "kLinearMorphOpenTool";
            case _kLinearMorphCloseTool:
                return "kLinearMorphCloseTool";
            case _kColorImageSamplingTool:
                return "kColorImageSamplingTool";
            case _kEdgeEnhancementTool:
                return "kEdgeEnhancementTool";
            case _kColorBlobTool:
                return "kColorBlobTool";
            case _kImageSubtractionTool:
                return "kImageSubtractionTool";
            case _kBumpFindTool1:
                return "kBumpFindTool1";
            case _kSubpixelEdgeExtractorTool1:
                return "kSubpixelEdgeExtractorTool1";
            case _kCorrelationTool2:
                return "kCorrelationTool2";
            case _kDataMatrixTool1:
                return "kDataMatrixTool1";
            case _kPixelFillTool:
                return "kPixelFillTool";
            case _kDataMatrixTool2:
                return "kDataMatrixTool2";
            case _kPassFailTool:
                return "kPassFailTool";
            case _kThresholdTool:
                return "kThresholdTool";
            case _kCharacterContourMatchTool:
                return "kCharacterContourMatchTool";
            case _kPatternFindTool2:
                return "kPatternFindTool2";
            case _kLineFinderTool:
                return "kLineFinderTool";
            case _kCounterTool:
                return "kCounterTool";
            case _kColorTemplateTool:
                return "kColorTemplateTool";
            case _kGradientMatchTool:
                return "kGradientMatchTool";
            case _kResetTool:
                return "kResetTool";
            case _kCircleFindTool:
                return "kCircleFindTool";
            case _kBarcodeTool:
                return "kBarcodeTool";
            case _kImageMathTool:
                return "kImageMathTool";
            case _kPatternFindingTool:
                // Code 143 gives "kPatternFindingTool", while code 47 gives "kPatternFindTool".
                // The two strings differ only in the middle of the name.
                return "kPatternFindingTool";
            case _kWriteImageRowTool:
                return "kWriteImageRowTool";
            case _kNewImageTool:
                return "kNewImageTool";
            case _kThreePointLocateTool2:
                return "kThreePointLocateTool2";
            case _kBarcodeTool2:
                return "kBarcodeTool2";
            case _kPatternFindTool3:
                return "kPatternFindTool3";
            case _kImpactWaitForMessageTool:
                return "kImpactWaitForMessageTool";
            case _kImpactSendMessageTool:
                return "kImpactSendMessageTool";
            case _kAngleTool:
                return "kAngleTool";
            case _kCodeReaderTool:
                return "kCodeReaderTool";
            case _kColorPixelFillTool:
                return "kColorPixelFillTool";
            case _kPatternSortingTool:
                return "kPatternSortingTool";
            case _kCADTool:
                return "kCADTool";
            case _kShapeFindTool:
                return "kShapeFindTool";
            case _kPlaneFitting3DTool:
                return "kPlaneFitting3DTool";
            case _kRegionToPlaneMeasurement3DTool:
                return "kRegionToPlaneMeasurement3DTool";
            case _kStereoCameraSetupTool:
                return "kStereoCameraSetupTool";
            case _kArchiveImageTool:
                return "kArchiveImageTool";
            case _kColorImageStitchingTool:
                return "kColorImageStitchingTool";
            case _kMELSECWriteTool:
                return "kMELSECWriteTool";
            case _kMELSECReadTool:
                return "kMELSECReadTool";
            case _kSwitchTool:
                return "kSwitchTool";
            case _kOcrTool3:
                return "kOcrTool3";
            case _kStringBuilderTool:
                return "kStringBuilderTool";
            case _kProfinetIOReadTool:
                return "kProfinetIOReadTool";
            case _kProfinetIOWriteTool:
                return "kProfinetIOWriteTool";
            case _kGreenRedSpotTool:
                return "kGreenRedSpotTool";
            case _kDimensionerTool:
                return "kDimensionerTool";
            case _kProjectTo3DTool:
                return "kProjectTo3DTool";
            case _kVirtualCamera3DTool:
                return "kVirtualCamera3DTool";
            case _kDeleteAppTool:
                return "kDeleteAppTool";
            case _kPatternSortingTool1:
                return "kPatternSortingTool1";
            case _kHogOcrTool:
                return "kHogOcrTool";
            case _kROIFindTool:
                return "kROIFindTool";
            case _kHoleFilling3DTool:
                return "kHoleFilling3DTool";
            case _kCameraPlaneDistanceFindTool:
                return "kCameraPlaneDistanceFindTool";
            case _kBoxFindTool:
                return "kBoxFindTool";
            case _kROIFindTool1:
                return "kROIFindTool1";
            case _kReportArchiveTool:
                return "kReportArchiveTool";
            case _kLoadDataTool:
                return "kLoadDataTool";
            case _kImageConversionTool:
                return "kImageConversionTool";
            case _kExecuteMethodTool:
                return "kExecuteMethodTool";
            case _kCalibrationTool:
                return "kCalibrationTool";
            case _kFileReaderTool:
                return "kFileReaderTool";
            case _kApplyCalibrationTool:
                return "kApplyCalibrationTool";
            case _kListEditTool:
                return "kListEditTool";
            case _kStringParserTool:
                return "kStringParserTool";
            case _kMedianFilterTool2:
                return "kMedianFilterTool2";
            case _kNumberOfTools:
                // toString returns a name for code 191 as well, matching from_int, which also
                // accepts 191.
                return "kNumberOfTools";
            // An instance whose code has no case throws BAD_PARAM here instead of returning a
            // fallback string. That also happens when such an object is concatenated into a string
            // or logged.
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Stores the code without checking it. Being protected in a final class, it can be called only
     * from this class and from other classes in package vdm. The shared constants above are the
     * only instances that from_int and readResolve return. A separately built instance is never ==
     * to them, even with the same code, because equals is inherited from Object.
     */
    protected ToolType(int _value) {
        value = _value;
    }

    /**
     * Java serialization calls this after reading an instance from a stream and uses its return
     * value in place of the newly read object. A deserialized ToolType therefore becomes the
     * shared constant for its code, and == comparisons keep working. A stream holding a code
     * outside 0 to 191 makes from_int throw BAD_PARAM here; being unchecked, it is not covered by
     * the declared ObjectStreamException.
     */
    Object readResolve()
            throws java.io.ObjectStreamException {
        // Passing the code through from_int, instead of returning this, is what replaces the
        // duplicate object created from the stream. For example, a stream holding 5 yields the
        // same kBlobTool object that the class already holds.
        return from_int(value());
    }

    /**
     * A fixed serial version lets streams written before later edits to this class still be read.
     * The only serialized field is the int value, so what a stored code turns into depends only on
     * the number table above, and renumbering a kind changes which constant old data maps to.
     */
    private static final long serialVersionUID = 1L;
}
