/*
 * Builds and caches, for each vision device, the tool-type descriptors that the device can use.
 * initializeToolSet asks the device's task manager for its tool class info list. It then uses
 * reflection to create a descriptor for each allTools_ row that the device reports as supported or
 * deprecated, and filters those by licence level and deprecation into an "available" list. Both
 * arrays are stored in a weak map keyed by device. getAvailableTools, getTypeOf and
 * getToolTypeFromVdmToolType read that cache and return null until initializeToolSet has run for
 * the device; addCompositeTools returns without changes until then, and afterwards appends
 * composite tools from library programs to the available list.
 */
package vdi;

import common.ConsoleUtils;

import framework.NotGettableException;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

import ixsarix.TaskManager;
import ixsarix.Tool;
import ixsarix.ToolClassInfo;

import vdi.swing.ToolIcon;

import vdm.ErrorTypeHolder;
import vdm.ToolSupportType;

/**
 * All members are static: per-device state lives in map_, and the raw-flavour descriptors in
 * rawTools_ are shared by every device.
 */
public class ToolSet {

	/**
	 * Keys are held weakly, so a device's cached tool set can be discarded once the device is no
	 * longer strongly referenced elsewhere; remove() drops it explicitly.
	 */
	private static WeakHashMap<VisionDevice1,SupportedTools_> map_ = new WeakHashMap<VisionDevice1,SupportedTools_>();
	/**
	 * Built once at class initialization and shared by all devices. Because static fields
	 * initialize in textual order, initRawTools runs before allTools_ is assigned and must not
	 * read that table.
	 */
	private static ToolType[] rawTools_ = initRawTools();
	
	/**
	 * Each row has five strings. Column 0 is the class name that initMacroTools loads by
	 * reflection, with nested classes written as Outer$Inner. Column 1 is the display name, column
	 * 2 the icon path and column 4 the tooltip; initMacroTools passes these three, in that order,
	 * to the constructor. The Localizer lookups run once, when the class is initialized. Inserting
	 * or deleting a row shifts the type value of every later row, so rows may only be appended or
	 * replaced in place.
	 */
	private final static String[][] allTools_ =
	{
		// Indexed by vdm.ToolType value; entries with an empty class name are never instantiated
		{"vdi.MultiDataTool2$ToolType","Multiple Data Instance","images/multiData.png", "images/multiData1.png", Localizer.getString("Group_Toolbox_Tip")},
		{"vdi.ToolType", "Average Filter", "images/AvgFilter_deprecated.png","images/AvgFilter_deprecated.png", Localizer.getString("Average_Filter_Toolbox_Tip")},
		{"vdi.ToolType", "Average Gradient", "images/AvgGradient_deprecated.png","images/AvgGradient_deprecated.png", Localizer.getString("Average_Gradient_Toolbox_Tip")},
		{"vdi.ToolType", "Average Intensity", "images/AvgIntensity_deprecated.png","images/AvgIntensity_deprecated.png", Localizer.getString("Average_Intensity_Feature_Toolbox_Tip")},
		{"vdi.ToolType", "Blob Filter", "images/BlobFilter.png", "images/BlobFilter.png", Localizer.getString("Blob_Filter_Toolbox_Tip")},
		{"vdi.ToolType", "Blob", "images/Blob_deprecated.png", "images/Blob_deprecated.png", Localizer.getString("Blob_Locating_Toolbox_Tip")},
		{"vdi.BranchTool1$ToolType", "Branch", "images/Branch.png", "images/Branch.png", Localizer.getString("Branch_Toolbox_Tip")},
		{"vdi.ToolType", "Break", "images/Break.png", "images/Break.png", Localizer.getString("Break_Toolbox_Tip")},
		{"vdi.BASICTool1$ToolType", "Basic", PackageConstants.TOOL_ICON_BASIC, PackageConstants.TOOL_ICON_BASIC, Localizer.getString("Basic_Toolbox_Tip")},
		{"vdi.CallTaskTool1$ToolType", "Call Task", PackageConstants.TOOL_ICON_CALL_TASK, PackageConstants.TOOL_ICON_CALL_TASK, Localizer.getString("Call_Task_Toolbox_Tip")},
		{"vdi.ToolType", "Camera Trigger", "images/CameraTrigger.png", "images/CameraTrigger.png", Localizer.getString("Camera_Trigger_Toolbox_Tip")},
		{"vdi.ToolType", "Clip ROI", "images/ClipROI.png", "images/ClipROI.png", Localizer.getString("Clip_ROI_Toolbox_Tip")},
		{"", "", "", "", ""},
		{"", "", "", "", ""},
		{"", "", "", "", ""},
		{"", "", "", "", ""},
		{"", "", "", "", ""},
		{"", "", "", "", ""},
		{"", "", "", "", ""},
		{"vdi.ToolType", "Contrast", "images/Contrast_deprecated.png", "images/Contrast_deprecated.png", Localizer.getString("Contrast_Feature_Toolbox_Tip")},
		{"vdi.CountedLoopTool1$ToolType", "Counted Loop","images/CountedLoop.png", "images/CountedLoop.png", Localizer.getString("Counted_Loop_Toolbox_Tip")},
		{"vdi.DataTool1$ToolType", "Data Instance", PackageConstants.TOOL_ICON_DATA_INSTANCE, PackageConstants.TOOL_ICON_DATA_INSTANCE, Localizer.getString("Data_Instance_Toolbox_Tip")},
		{"vdi.ToolType", "Discrete Input", "images/DiscreteInput.png", "images/DiscreteInput.png", Localizer.getString("Discrete_Input_Toolbox_Tip")},
		{"vdi.ToolType", "Discrete Output", PackageConstants.TOOL_ICON_DISCRETE_OUTPUT, PackageConstants.TOOL_ICON_DISCRETE_OUTPUT, Localizer.getString("Discrete_Output_Toolbox_Tip")},
		{"vdi.ToolType", "Edge Point Find", "images/EdgePointFind.png", "images/EdgePointFind.png", Localizer.getString("Edge_Point_Find_Toolbox_Tip")},
		{"", "", "", "", ""},
		{"", "", "", "", ""},
		{"vdi.ListLoopTool1$ToolType", "List Loop","images/ForEachLoop.png", "images/ForEachLoop.png", Localizer.getString("List_Loop_Toolbox_Tip")},
		{"vdi.ToolType", "Gaussian Filter", "images/GaussianFilter_deprecated.png", "images/GaussianFilter_deprecated.png", Localizer.getString("Gaussian_Filter_Toolbox_Tip")},
		{"vdi.ToolType", "Image Sampling", "images/ImageSampling.png", "images/ImageSampling.png", Localizer.getString("Image_Sampling_Toolbox_Tip")},
		{"vdi.ToolType", "Lead Statistics", "images/LeadStats.png", "images/LeadStats.png", Localizer.getString("Lead_Statistics_Toolbox_Tip")},
		{"vdi.ToolType", "Linear Regression", "images/LinearRegression.png","images/LinearRegression.png", Localizer.getString("Linear_Regression_Toolbox_Tip")},
		{"vdi.ToolType", "Vision Program Load", "images/LoadVP.png", "images/LoadVP.png", Localizer.getString("Load_Vision_Program_Toolbox_Tip")},
		{"", "", "", "", ""},
		{"vdi.ToolType","Median Filter", "images/MedianFilter_deprecated.png", "images/MedianFilter_deprecated.png", Localizer.getString("Median_Filter_Toolbox_Tip")},
		{"vdi.ToolType","Midpoint", "images/Midpoint.png", "images/Midpoint.png", Localizer.getString("Midpoint_Toolbox_Tip")},
		{"vdi.ToolType","Morphology Close", "images/MorphClose_deprecated.png", "images/MorphClose_deprecated.png", Localizer.getString("Morphology_Close_Toolbox_Tip")},
		{"vdi.ToolType", "Morphology Dilate", "images/MorphDilate_deprecated.png", "images/MorphDilate_deprecated.png", Localizer.getString("Morphology_Dilate_Toolbox_Tip")},
		{"vdi.ToolType", "Morphology Erode", "images/MorphErode_deprecated.png", "images/MorphErode_deprecated.png", Localizer.getString("Morphology_Erode_Toolbox_Tip")},
		{"vdi.ToolType", "Morphology Open", "images/MorphOpen_deprecated.png", "images/MorphOpen_deprecated.png", Localizer.getString("Morphology_Open_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Point to Line Measurement", "images/PointToLineMeas.png", "images/PointToLineMeas.png", Localizer.getString("Point_to_Line_Measurement_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Point to Point Measurement", "images/PointToPointMeas.png","images/PointToPointMeas.png", Localizer.getString("Point_to_Point_Measurement_Toolbox_Tip")},
		{"", "", "", "", ""},
		{"", "", "", "", ""},
		{"vdi.ToolType", "Subpixel Edge Extractor", "images/SubPixelEdgeExtr_deprecated.png", "images/SubPixelEdgeExtr_deprecated.png", Localizer.getString("Subpixel_Edge_Extractor_Toolbox_Tip")},
		{"vdi.Task1$ToolType", "Task", "images/Task.png", "images/Task.png", ""},
		{"vdi.ToolType", "Vision Program Unload", "images/UnloadVP.png", "images/UnloadVP.png", Localizer.getString("Unload_Vision_Program_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Contour Pattern Find", "images/ContourPatternFind_deprecated.png", "images/ContourPatternFind_deprecated.png", Localizer.getString("Contour_Pattern_Find_Toolbox_Tip")},
		{"vdi.ToolType", "Wide Edge Point Find", "images/WideEdgePointFind_deprecated.png", "images/WideEdgePointFind_deprecated.png", Localizer.getString("Wide_Edge_Point_Find_Toolbox_Tip")},
		{"", "", "", "", ""},
		{"vdi.TrainableTool1$ToolType", "Correlation Pattern Find", "images/CorrelPatternFind_deprecated.png", "images/CorrelPatternFind_deprecated.png", Localizer.getString("Correlation_Pattern_Find_Toolbox_Tip")},
		{"vdi.ToolType", "Multiple Point to Point Measurements", "images/MultiPointToPointMeas.png","images/MultiPointToPointMeas.png", Localizer.getString("Multiple_Point_to_Point_Measurements_Toolbox_Tip")},
		{"vdi.ToolType", "Serial Port Out", "images/SerialPort.png", "images/SerialPort.png", Localizer.getString("Serial_Port_Out_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "OCR", "images/OCR_deprecated.png", "images/OCR_deprecated.png", Localizer.getString("OCR_Toolbox_Tip")},
		{"vdi.ToolType","Delay", "images/Delay.png", "images/Delay.png", Localizer.getString("Delay_Toolbox_Tip")},
		{"vdi.ToolType", "Online", "images/Online.png", "images/Online.png", Localizer.getString("Online_Toolbox_Tip")},
		{"vdi.ToolType", "Offline", "images/Offline.png", "images/Offline.png", Localizer.getString("Offline_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Greyscale Template","images/GreyScaleTemplate_deprecated.png", "images/GreyScaleTemplate_deprecated.png", Localizer.getString("Greyscale_Template_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Origin","images/ThreePointLocate_deprecated.png", "images/ThreePointLocate_deprecated.png", Localizer.getString("Origin_Toolbox_Tip")},
		{"vdi.ToolType", "Contrast - Multiple ROI", "images/MultROIContrast.png","images/MultROIContrast.png", Localizer.getString("Contrast_Multiple_ROI_Flaw_Toolbox_Tip")},
		{"vdi.ToolType", "TCP/IP Out", "images/TCP_IP.png", "images/TCP_IP.png", Localizer.getString("TCP/IP_Out_Toolbox_Tip")},
		{"vdi.ToolType", "Grid Statistics", "images/GridStats.png", "images/GridStats.png", Localizer.getString("Grid_Statistics_Toolbox_Tip")},
		{"vdi.ToolType", "Vision Program Save", "images/SaveAsVP.png", "images/SaveAsVP.png", Localizer.getString("Save_Vision_Program_Toolbox_Tip")},
		{"vdi.ToolType", "Circle Edge Refinement", "images/CircleEdgeRefine_deprecated.png", "images/CircleEdgeRefine_deprecated.png", Localizer.getString("Circle_Edge_Refinement_Toolbox_Tip")},
		{"vdi.MultiBranchTool$ToolType", "Multiple Branch", "images/MultiBranch.png", "images/MultiBranch.png", Localizer.getString("Multiple_Branch_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "OCR", "images/OCR_deprecated.png", "images/OCR_deprecated.png", Localizer.getString("OCR_Toolbox_Tip")},
		{"vdi.ToolType", "Average Filter", "images/AvgFilter.png","images/AvgFilter.png", Localizer.getString("Average_Filter_Toolbox_Tip")},
		{"vdi.ToolType", "Average Gradient", "images/AvgGradient_deprecated.png","images/AvgGradient_deprecated.png", Localizer.getString("Average_Gradient_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Average Intensity", "images/AvgIntensity.png","images/AvgIntensity.png", Localizer.getString("Average_Intensity_Feature_Toolbox_Tip")},
		{"vdi.ToolType", "Blob", PackageConstants.TOOL_ICON_BLOB, PackageConstants.TOOL_ICON_BLOB, Localizer.getString("Blob_Locating_Toolbox_Tip")},
		{"vdi.ToolType", "Contrast", "images/Contrast.png", "images/Contrast.png", Localizer.getString("Contrast_Feature_Toolbox_Tip")},
		{"vdi.ToolType", "Gaussian Filter", "images/GaussianFilter.png", "images/GaussianFilter.png", Localizer.getString("Gaussian_Filter_Toolbox_Tip")},
		{"vdi.ToolType","Median Filter", "images/MedianFilter_deprecated.png", "images/MedianFilter_deprecated.png", Localizer.getString("Median_Filter_Toolbox_Tip")},
		{"vdi.ToolType","Morphology Close", "images/MorphClose.png", "images/MorphClose.png", Localizer.getString("Morphology_Close_Toolbox_Tip")},
		{"vdi.ToolType", "Morphology Dilate", "images/MorphDilate.png", "images/MorphDilate.png", Localizer.getString("Morphology_Dilate_Toolbox_Tip")},
		{"vdi.ToolType", "Morphology Erode", "images/MorphErode.png", "images/MorphErode.png", Localizer.getString("Morphology_Erode_Toolbox_Tip")},
		{"vdi.ToolType", "Morphology Open", "images/MorphOpen.png", "images/MorphOpen.png", Localizer.getString("Morphology_Open_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Contour Pattern Find", "images/ContourPatternFind_deprecated.png", "images/ContourPatternFind_deprecated.png", Localizer.getString("Contour_Pattern_Find_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Greyscale Template","images/GreyScaleTemplate_deprecated.png", "images/GreyScaleTemplate_deprecated.png", Localizer.getString("Greyscale_Template_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Correlation Pattern Find", "images/CorrelPatternFind_deprecated.png", "images/CorrelPatternFind_deprecated.png", Localizer.getString("Correlation_Pattern_Find_Toolbox_Tip")},
		{"vdi.ToolType", "Wide Edge Point Find", "images/WideEdgePointFind.png", "images/WideEdgePointFind.png", Localizer.getString("Wide_Edge_Point_Find_Toolbox_Tip")},
		{"vdi.ListSorterTool1$ToolType", "List Sorter", "images/ListSorter.png", "images/ListSorter.png", Localizer.getString("List_Sorter_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Origin","images/ThreePointLocate_deprecated.png", "images/ThreePointLocate_deprecated.png", Localizer.getString("Origin_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Line Gauge Dual ROI", PackageConstants.TOOL_ICON_GAUGE_TWOROI, PackageConstants.TOOL_ICON_GAUGE_TWOROI, Localizer.getString("Line_Gauge_Dual_ROI_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Line Gauge", PackageConstants.TOOL_ICON_GAUGE_ONEROI, PackageConstants.TOOL_ICON_GAUGE_ONEROI, Localizer.getString("Line_Gauge_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Line Gauge Datum Line", PackageConstants.TOOL_ICON_GAUGE_DATUM, PackageConstants.TOOL_ICON_GAUGE_DATUM, Localizer.getString("Line_Gauge_Datum_Line_Toolbox_Tip")},
		{"vdi.ToolType", "Device Settings", "images/SystemSettings.png", "images/SystemSettings.png", Localizer.getString("Device_Settings_Toolbox_Tip")},
		{"vdi.ToolType", "Image Stitching with Origins", "images/ImageStitching.png", "images/ImageStitching.png", Localizer.getString("Image_Stitching_with_Origins_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "OCR", "images/OCR_deprecated.png","images/OCR.png", Localizer.getString("OCR_Toolbox_Tip")},
		{"vdi.ToolType", "Average Gradient", "images/AvgGradient.png", "images/AvgGradient.png", Localizer.getString("Average_Gradient_Toolbox_Tip")},
		{"vdi.ToolType", "Image Stitching with Points", "images/ImageStitchingPoints.png", "images/ImageStitchingPoints.png", Localizer.getString("Image_Stitching_with_Points_Toolbox_Tip")},
		{"vdi.ToolType", "Event Scheduler", "images/EventScheduler.png", "images/EventScheduler.png", Localizer.getString("Event_Scheduler_Toolbox_Tip")},
		{"", "", "", "", Localizer.getString("Data_Matrix_Toolbox_Tip")},
		{"vdi.ToolType", "Undistort Image", "images/UndistortImage.png", "images/UndistortImage.png", Localizer.getString("Undistort_Image_Toolbox_Tip")},
		{"vdi.ToolType", "Deslant Image", "images/Deslant.png", "images/Deslant.png", Localizer.getString("Deslant_Image_Toolbox_Tip")},
		{"vdi.MultiDataTool1$ToolType","Multiple Data Instance","images/multiData1.png", "images/multiData1.png", Localizer.getString("Group_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Greyscale Template", PackageConstants.TOOL_ICON_GREYSCALE_TEMPLATE, PackageConstants.TOOL_ICON_GREYSCALE_TEMPLATE, Localizer.getString("Greyscale_Template_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Circular Pattern Find", "images/Circle1dPatternFind_deprecated.png", "images/Circle1dPatternFind_deprecated.png", Localizer.getString("Circular_Pattern_Find_Toolbox_Tip")},
		{"vdi.ToolType", "X-Y Projection", "images/XYProjection.png", "images/XYProjection.png", Localizer.getString("X-Y_Projection_Toolbox_Tip")},
		{"", "", "", "", ""},
		{"vdi.ToolType", "Line Profile", "images/LineProfile.png", "images/LineProfile.png", Localizer.getString("Line_Profile_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Point Match", "images/PointMatch.png","images/PointMatch.png", Localizer.getString("Point_Match_Toolbox_Tip")},
		{"vdi.ToolType", "Unwrap", "images/Unwrap.png", "images/Unwrap.png", Localizer.getString("Unwrap_Toolbox_Tip")},
		{"vdi.ToolType", "Spot Find", "images/SpotFind.png", "images/SpotFind.png", Localizer.getString("Spot_Find_Toolbox_Tip")},
		{"vdi.EthernetIPDataTool$ToolType", "EtherNet/IP Data", "images/EthernetIPData.png", "images/EthernetIPData.png", Localizer.getString("EtherNet/IP_Data_Toolbox_Tip")},
		{"vdi.EthernetIPMessageTool$ToolType", "EtherNet/IP Message", "images/EthernetIPMessage.png", "images/EthernetIPMessage.png", Localizer.getString("EtherNet/IP_Message_Toolbox_Tip")},
		{"vdi.EthernetIPReadAssemblyTool$ToolType", "EtherNet/IP Read Assembly", "images/EthernetIPReadAssembly.png", "images/EthernetIPReadAssembly.png", Localizer.getString("EtherNet/IP_Read_Assembly_Toolbox_Tip")},
		{"vdi.EthernetIPWriteAssemblyTool$ToolType", "EtherNet/IP Write Assembly", "images/EthernetIPWriteAssembly.png", "images/EthernetIPWriteAssembly.png", Localizer.getString("EtherNet/IP_Write_Assembly_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Change Image Calibration", "images/ChangeImageCalibration_deprecated.png", "images/ChangeImageCalibration_deprecated.png", Localizer.getString("Change_Image_Calibration_Toolbox_Tip")},
		{"vdi.ToolType", "Circle Edge Refinement", "images/CircleEdgeRefine_deprecated.png", "images/CircleEdgeRefine_deprecated.png", Localizer.getString("Circle_Edge_Refinement_Toolbox_Tip")},
		{"vdi.ToolType", "Peak Valley Find", "images/PeakValley.png", "images/PeakValley.png", Localizer.getString("Peak_Valley_Find_Toolbox_Tip")},
		{"vdi.ToolType", "Multiple Image Stitch", "images/MultiStitch.png", "images/MultiStitch.png", Localizer.getString("Multiple_Image_Stitch_Toolbox_Tip")},
		{"", "", "", "", ""},
		{"vdi.TrainableTool1$ToolType", "Color Checker", "images/ColorChecker.png", "images/ColorChecker.png", Localizer.getString("Color_Checker_Toolbox_Tip")},
		{"vdi.RetrainTool$ToolType", "Train", "images/Retrain.png", "images/Retrain.png", Localizer.getString("Train_Toolbox_Tip")},
		{"vdi.ToolType", "Polygon Smoothing", "images/PolygonSmoothing.png", "images/PolygonSmoothing.png", Localizer.getString("Polygon_Smoothing_Toolbox_Tip")},
		{"vdi.ToolType", "Bump Find", "images/BumpFind_deprecated.png", "images/BumpFind_deprecated.png", Localizer.getString("Bump_Find_Toolbox_Tip")},
		{"vdi.ToolType", "Extreme Difference", "images/ExtremeDifference_deprecated.png", "images/ExtremeDifference_deprecated.png", Localizer.getString("Extreme_Difference_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Light Leveling", "images/LightLeveling.png", "images/LightLeveling.png", Localizer.getString("Light_Leveling_Toolbox_Tip")},
		{"vdi.ToolType", "Linear Morphology Open", "images/LinearMorphOpen.png", "images/LinearMorphOpen.png", Localizer.getString("Linear_Morphology_Open_Toolbox_Tip")},
		{"vdi.ToolType", "Linear Morphology Close", "images/LinearMorphClose.png", "images/LinearMorphClose.png", Localizer.getString("Linear_Morphology_Close_Toolbox_Tip")},
		{"vdi.ToolType", "Color Image Sampling", "images/ColorImageSampling_deprecated.png", "images/ColorImageSampling_deprecated.png", Localizer.getString("Color_Image_Sampling_Toolbox_Tip")},
		{"vdi.ToolType", "Edge Enhancement", "images/EdgeEnhancement.png", "images/EdgeEnhancement.png", Localizer.getString("Edge_Enhancement_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Color Blob", "images/ColorBlob.png", "images/ColorBlob.png", Localizer.getString("Color_Blob_Feature_Toolbox_Tip")},
		{"vdi.ToolType", "Image Subtraction", "images/ImageSubtraction_deprecated.png", "images/ImageSubtraction_deprecated.png", ""},
		{"vdi.ToolType", "Bump Find", "images/BumpFind.png", "images/BumpFind.png", Localizer.getString("Bump_Find_Toolbox_Tip")},
		{"vdi.ToolType", "Subpixel Edge Extractor", "images/SubPixelEdgeExtr_deprecated.png", "images/SubPixelEdgeExtr_deprecated.png", Localizer.getString("Subpixel_Edge_Extractor_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Correlation Pattern Find", "images/CorrelPatternFind_deprecated.png", "images/CorrelPatternFind_deprecated.png", Localizer.getString("Correlation_Pattern_Find_Toolbox_Tip")},
		{"vdi.ToolType", "Data Matrix", "images/DataMatrixII_deprecated.png", "images/DataMatrixII_deprecated.png", Localizer.getString("Data_Matrix_Toolbox_Tip")},
		{"vdi.ToolType", "Pixel Fill", "images/PixelFill.png", "images/PixelFill.png", Localizer.getString("Pixel_Fill_Toolbox_Tip")},
		{"vdi.ToolType", "Data Matrix", "images/DataMatrixII_deprecated.png", "images/DataMatrixII_deprecated.png", Localizer.getString("Data_Matrix_Toolbox_Tip")},
		{"vdi.PassFailTool$ToolType","Pass Fail", PackageConstants.TOOL_ICON_PASS_FAIL, PackageConstants.TOOL_ICON_PASS_FAIL, Localizer.getString("Pass_Fail_Toolbox_Tip")},
		{"vdi.ToolType", "Binary Image Filter", "images/BinaryImageFilter.png", "images/BinaryImageFilter.png", Localizer.getString("Binary_Image_Filter_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Character Contour Match", "images/CharacterContourMatch_deprecated.png", "images/CharacterContourMatch_deprecated.png", Localizer.getString("Character_Contour_Match_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Contour Pattern Find", "images/ContourPatternFind_deprecated.png", "images/ContourPatternFind_deprecated.png", Localizer.getString("Contour_Pattern_Find_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Line Find", "images/LineFinder.png", "images/LineFinder.png", Localizer.getString("Line_Find_Locating_Toolbox_Tip")},
		{"vdi.ResetableTool1$ToolType","Counter", PackageConstants.TOOL_ICON_COUNTER, PackageConstants.TOOL_ICON_COUNTER, Localizer.getString("Counter_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType","Color Template", "images/ColorTemplate.png", "images/ColorTemplate.png", ""},
		{"vdi.TrainableTool1$ToolType","Adaptive Template", "images/AdaptiveTemplate.png","images/AdaptiveTemplate.png", Localizer.getString("Adaptive_Template_Toolbox_Tip")},
		{"vdi.ResetTool$ToolType","Reset", PackageConstants.TOOL_ICON_RESET, PackageConstants.TOOL_ICON_RESET, Localizer.getString("Reset_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Circle Gauge","images/CircleGauge.png", "images/CircleGauge.png", Localizer.getString("Circle_Gauge_Toolbox_Tip")},
		{"vdi.ToolType", "Barcode","images/Barcode_deprecated.png", "images/Barcode_deprecated.png", Localizer.getString("Barcode_Toolbox_Tip")},
		{"vdi.ToolType", "Image Math", "images/ImageMath.png","images/ImageMath.png", Localizer.getString("Image_Math_Toolbox_Tip")},
		{"", "", "", "", ""},
		{"", "", "", "", ""},
		{"vdi.ToolType", "New Image","images/NewImage.png", "images/NewImage.png", Localizer.getString("New_Image_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Origin", PackageConstants.TOOL_ICON_3PT_LOCATE, PackageConstants.TOOL_ICON_3PT_LOCATE, Localizer.getString("Origin_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Barcode", "images/Barcode_deprecated.png", "images/Barcode_deprecated.png", Localizer.getString("Barcode_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Pinpoint Pattern Find", "images/PinpointPatternFind.png", "images/PinpointPatternFind.png", Localizer.getString("Correlation_Pattern_Find_Toolbox_Tip")},
		{"vdi.ImpactWaitForMessageTool$ToolType","IMPACT Wait For Message", "images/ImpactWaitForMessage.png", "images/ImpactWaitForMessage.png", Localizer.getString("Wait_For_Message_Toolbox_Tip")},
		{"vdi.ImpactSendMessageTool$ToolType","IMPACT Send Message", "images/ImpactSendMessage.png", "images/ImpactSendMessage.png", Localizer.getString("Send_Message_Toolbox_Tip")},
		{"vdi.ToolType", "Angle","images/AngleTool.png", "images/AngleTool.png", Localizer.getString("Angle_Toolbox_Tip")},
		{"vdi.ResetableTrainableTool$ToolType","Code Reader",PackageConstants.TOOL_ICON_CODE_READER, PackageConstants.TOOL_ICON_CODE_READER, Localizer.getString("CodeRead_Toolbox_Tip")},
		{"vdi.ToolType", "Color Pixel Fill", "images/ColorPixelFill.png", "images/ColorPixelFill.png", Localizer.getString("Color_Pixel_Fill_Toolbox_Tip")},
		{"vdi.PatternSortingTool$ToolType","Pattern Sorting","images/PatternSorting_deprecated.png","images/PatternSorting_deprecated.png", Localizer.getString("Pattern_Sorting_Toolbox_Tip")},
		{"vdi.ToolType","CAD","images/CAD.png","images/CAD.png", Localizer.getString("CAD_Toolbox_Tip")},
		{"vdi.ShapeFindTool$ToolType","Pattern Find","images/ShapeFind.png","images/ShapeFind.png", Localizer.getString("Adv_Pattern_Find_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType","Plane Fitting 3D","images/PlaneFitting3D.png","images/PlaneFitting3D.png", Localizer.getString("Plane_Fitting_3D_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType","Region to Plane Measurements 3D","images/RegionToPlaneMeas3D.png","images/RegionToPlaneMeas3D.png", Localizer.getString("Region_to_Plane_Measurement_3D_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType","Stereo Camera Setup","images/StereoCameraSetup.png","images/StereoCameraSetup.png", Localizer.getString("Stereo_Camera_Setup_Toolbox_Tip")},
		{"vdi.ResetableTool1$ToolType","Image Archiving","images/ArchiveImage.png","images/ArchiveImage.png", Localizer.getString("Archive_Image_Toolbox_Tip")},
		{"vdi.ToolType","Color Image Stitching","images/ColorImageStitching.png","images/ColorImageStitching.png", Localizer.getString("Image_Stitching_with_Origins_Toolbox_Tip")},
		{"vdi.MELSECWriteTool$ToolType","MC Write", "images/MELSECWrite.png","images/MELSECWrite.png",Localizer.getString("MC_Write")},
		{"vdi.MELSECReadTool$ToolType","MC Read", "images/MELSECRead.png","images/MELSECRead.png",Localizer.getString("MC_Read")},
		{"vdi.SwitchTool$ToolType","Switch", "images/Switch.png","images/Switch.png",Localizer.getString("Switch_Toolbox_Tip")},
		{"vdi.OcrTool3$ToolType","OCR3","images/OCR.png","images/OCR.png",Localizer.getString("OCR_Toolbox_Tip")},
		{"vdi.StringBuilderTool$ToolType","String Builder","images/StringBuilder.png","images/StringBuilder.png",Localizer.getString("String_Builder_Toolbox_Tip")},
		{"vdi.ProfinetIOReadTool$ToolType","ProfinetIO Read", "images/ProfinetIO_Read.png", "images/ProfinetIO_Read.png", Localizer.getString("ProfinetIO_Read_Toolbox_Tip")},
		{"vdi.ProfinetIOWriteTool$ToolType","ProfinetIO Write", "images/ProfinetIO_Write.png", "images/ProfinetIO_Write.png", Localizer.getString("ProfinetIO_Write_Toolbox_Tip")},
		{"vdi.ToolType", "Green Red Spot", "images/GreenRedSpot.png", "images/GreenRedSpot.png", Localizer.getString("Green_Red_Spot_Toolbox_Tip")},
		{"vdi.ToolType", "Dimensioner", "images/Dimensioner.png", "images/Dimensioner.png", Localizer.getString("Dimensioner_Toolbox_Tip")},
		{"vdi.ToolType", "Project To 3D", "images/ProjectTo3D.png", "images/ProjectTo3D.png", Localizer.getString("Project_To_3D_Toolbox_Tip")},
		{"vdi.TrainableTool1$ToolType", "Virtual Camera 3D","images/VirtualCamera3D.png","images/VirtualCamera3D.png", Localizer.getString("Virtual_Camera_3D_Toolbox_Tip")},
		{"vdi.ToolType", "Vision Program Delete", "images/DeleteVP.png","images/DeleteVP.png", Localizer.getString("Delete_Vision_Program_Toolbox_Tip")},
		{"vdi.PatternSortingTool1$ToolType","Pattern Sorting 1","images/PatternSorting.png","images/PatternSorting.png",Localizer.getString("Pattern_Sorting_Toolbox_Tip")},
		{"vdi.HogOcrTool$ToolType","Advanced OCR","images/AdvOCR.png","images/AdvOCR.png",Localizer.getString("Advanced_OCR_Toolbox_Tip")},
		{"vdi.ToolType", "ROI Find","images/ROIFind_deprecated.png","images/ROIFind_deprecated.png", Localizer.getString("ROI_Find_Toolbox_Tip")},
		{"vdi.ToolType", "Gap Fill 3D", "images/HoleFilling3D.png", "images/HoleFilling3D.png", Localizer.getString("Hole_Filling_Toolbox_Tip")},
		{"", "", "", "", ""},
		{"", "", "", "", ""},
		{"vdi.ToolType", "ROI Find 1","images/ROIFind.png","images/ROIFind.png", Localizer.getString("ROI_Find_Toolbox_Tip")},
		{"vdi.ResetableTool1$ToolType","Report Archive","images/ReportArchive.png","images/ReportArchive.png",Localizer.getString("Report_Archive_Toolbox_Tip")},
		{"vdi.LoadDataTool$ToolType","Load Data","images/LoadDataTool.png","images/LoadDataTool.png",Localizer.getString("Load_Data_Toolbox_Tip")},
		{"vdi.ToolType", "Image Conversion","images/ImageConversionTool.png","images/ImageConversionTool.png", Localizer.getString("Image_Conversion_Toolbox_Tip")},
		{"vdi.ExecuteMethodTool$ToolType","Execute Method","images/ExecuteMethod.png","images/ExecuteMethod.png",Localizer.getString("Execute_Method")},
		{"vdi.CalibrationTool$ToolType","Calibration","images/Calibration.png","images/Calibration.png",Localizer.getString("Calibration_Toolbox_Tip")},
		{"vdi.ResetableTool1$ToolType","File Reader","images/FileReader.png","images/FileReader.png",Localizer.getString("File_Reader_Toolbox_Tip")},
		{"vdi.ApplyCalibrationTool$ToolType","Apply Calibration","images/ApplyCalibration.png","images/ApplyCalibration.png",Localizer.getString("Apply_Calibration_Toolbox_Tip")},
		{"vdi.ListEditTool1$ToolType","List Edit","images/ListEditTool.png","images/ListEditTool.png",Localizer.getString("List_Edit_Toolbox_Tip")},
		{"vdi.StringParserTool1$ToolType","String Parser","images/StringParser.png","images/StringParser.png",Localizer.getString("String_Parser_Toolbox_Tip")},
		{"vdi.ToolType", "Median Filter", "images/MedianFilter.png", "images/MedianFilter.png", Localizer.getString("Median_Filter_Toolbox_Tip")},
	};
	
	/**
	 * Per-device pair of descriptor arrays; one instance is stored in map_ for each initialized
	 * device.
	 */
	private static class SupportedTools_ {
		/**
		 * Has the same length as allTools_, and position i holds the descriptor for vdm type value
		 * i. A slot is null where the row is empty, the device does not support or deprecate the
		 * type, or construction failed. Deprecated types keep a descriptor here, so getTypeOf can
		 * still resolve existing tools of those types.
		 */
		ToolType[] macroTools_;
		/**
		 * Dense list shown to users. Macro tools come first in table order, then the extra
		 * descriptors added at full licence, then any composite tools appended by
		 * addCompositeTools. setAvailableTools replaces the whole array.
		 */
		ToolType[] availableTools_;
		
		/**
		 * Stores the given arrays by reference, with no copying.
		 */
		SupportedTools_(ToolType[] macroTools, ToolType[] availableTools) {
			macroTools_ = macroTools;
			availableTools_ = availableTools;
		}
		
	}
	
	/**
	 * Rebuilds the device's tool set from scratch, so composite tools added earlier are lost and
	 * addCompositeTools must be called again after re-initializing. If either init step throws,
	 * the device is left with no entry, because any old entry has already been removed.
	 */
	static void initializeToolSet(VisionDevice1 visionDevice) {
		if (map_.containsKey(visionDevice)) {
			map_.remove(visionDevice);
		}
		// Macro tools are built first, because the available list is filtered from them and cannot
		// be built without them.
		ToolType[] macroTools = initMacroTools(visionDevice);
		ToolType[] availableTools = initAvailableTools(visionDevice,macroTools);
		SupportedTools_ tools = new SupportedTools_(macroTools,availableTools);
		map_.put(visionDevice, tools);
	}
	
	/**
	 * After this call every lookup for the device returns null, and addCompositeTools does nothing
	 * until initializeToolSet runs again.
	 */
	static void remove(VisionDevice1 visionDevice) {
		map_.remove(visionDevice);
	}
	
	/**
	 * Adds composite tools from visionProgramReferences to the available tool set
	 */
	static void addCompositeTools(VisionDevice1 visionDevice, VisionProgram1.Reference[] visionProgramReferences) {
		// Returns silently for a device that has no cached set, so nothing is recorded for it and
		// later initialization will not pick these tools up.
		if (!map_.containsKey(visionDevice))
			return;
		// Starts from the current available list rather than the initial one. Calling this twice
		// with the same references therefore appends each composite type twice.
		ArrayList<ToolType> availableToolList = new ArrayList<ToolType>();
		availableToolList.addAll(Arrays.asList(ToolSet.getAvailableTools(visionDevice)));
		// Only library programs contribute, and within them only tasks that report themselves as
		// composite tools.
		for (int i=0; i < visionProgramReferences.length; i++) {
			VisionProgram1 visionProgram = visionProgramReferences[i].getVisionProgram();
			if (visionProgram.isLibrary()) {
				Task1.Reference[] taskReferences = visionProgram.getTaskReferences();
				for (int j=0; j < taskReferences.length; j++) {
					Task1 task = taskReferences[j].getTask();
					if (task.isCompositeTool()) {
						// A NotGettableException for one task prints its stack trace and skips
						// just that task; the remaining tasks and programs are still processed.
						try {
							availableToolList.add(task.getCompositeToolType());
						} catch (NotGettableException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		// The array is sized to the list, so toArray fills it in place; the result replaces the
		// device's availableTools_ entirely.
		ToolType[] availableTools = new ToolType[availableToolList.size()];
		availableTools = availableToolList.toArray(availableTools);
		setAvailableTools(visionDevice, availableTools);
	}
	
	/**
	 * Returns the cached array itself, so a caller that writes into it changes the device's set.
	 * Returns null when the device has no entry.
	 */
	public static ToolType[] getAvailableTools(VisionDevice1 visionDevice) {
		SupportedTools_ tools = map_.get(visionDevice);
		if (null != tools) {
			return tools.availableTools_;
		} else {
			return null;
		}
	}
	
	/**
	 * Only updates a device that already has an entry; for an unknown device the array is
	 * discarded without error.
	 */
	private static void setAvailableTools(VisionDevice1 visionDevice, ToolType[] availableTools) {
		SupportedTools_ tools = map_.get(visionDevice);
		if (null != tools) {
			tools.availableTools_ = availableTools;
		}
	}
	
	/**
	 * Maps a live tool to its descriptor. First its class info gives the vdm type value, used as
	 * the index. Then the tool's stored "toolFlavor" integer selects either the per-device macro
	 * table or the shared raw table. For example, a tool of type value 6 with macro flavour yields
	 * macroTools_[6], the Branch row's descriptor. With raw flavour only index 0 (Group) is
	 * non-null, so any other index yields null.
	 */
	static ToolType getTypeOf(VisionDevice1 visionDevice,Tool ixsarixTool) {
		if (!map_.containsKey(visionDevice)) {
			return null;
		}
		SupportedTools_ tools = map_.get(visionDevice);
		ErrorTypeHolder eth = new ErrorTypeHolder();
		ToolType type = null;
		// Errors from the device are collected in eth and turned into an exception by
		// checkAndThrow before the type value is used.
		ToolClassInfo toolClassInfo = ixsarixTool.getToolInfo(eth);
		VDIException.checkAndThrow(visionDevice, eth);
		int index = toolClassInfo.getType().value();
		// Any flavour other than the two ToolType constants returns null, without consulting
		// either table.
		switch (visionDevice.readUserIntegerChunk(ixsarixTool, "toolFlavor", 0)) {
			case ToolType.MACRO_TOOL_FLAVOR:
				type = tools.macroTools_[index];
				break;
			case ToolType.RAW_TOOL_FLAVOR:
				type = rawTools_[index];
				break;
			default:
				return null;
		}
		// An empty slot returns null directly; a found descriptor may hand back a more specific
		// descriptor based on the actual tool.
		if (null != type)
			type = type.getSubType(visionDevice,ixsarixTool);
		return type;
	}
	
	/**
	 * Direct lookup by vdm type value in the macro table. Returns null for an uninitialized device
	 * or an empty slot, and a value at or beyond the table length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static ToolType getToolTypeFromVdmToolType(VisionDevice1 visionDevice, vdm.ToolType vdmToolType) {
		if (!map_.containsKey(visionDevice))
			return null;
		SupportedTools_ tools = map_.get(visionDevice);
		// Always reads the macro table; raw-flavour descriptors are not reachable through this
		// method.
		return tools.macroTools_[vdmToolType.value()];
	}

	/**
	 * Only slot 0 is filled, with a Group descriptor under kAggregateTool; every other raw slot
	 * stays null, so raw-flavour lookups for any other index give null.
	 */
	private static ToolType[] initRawTools() {
		ToolType[] rawTools = new ToolType[191];
		rawTools[0] = new GroupTool.ToolType("Group", "images/Group.png", vdm.ToolType.kAggregateTool, Localizer.getString("Group_Toolbox_Tip"));
		return rawTools;
	}



	/**
	 * Instantiates one descriptor per table row, matching each row with the device's ToolClassInfo
	 * at the same position. Every instantiated class receives (display name, icon path, vdm type
	 * for the row index, tooltip).
	 */
	private static ToolType[] initMacroTools(VisionDevice1 visionDevice) {
		ToolType[] macroTools = new ToolType[allTools_.length];
		// Les constructeurs des outils de VDI doivent tous être construits selon cette convention.
		Class[] argClasses = {String.class,String.class,vdm.ToolType.class,String.class};	
		
		// The device's tool list is read through an error holder, and checkAndThrow turns any
		// reported error into an exception before the list is used.
		ErrorTypeHolder eh = new ErrorTypeHolder();
		TaskManager taskMgr = visionDevice.getTaskManager();
		ToolClassInfo[] tools = taskMgr.getAvailableTools(eh);
		VDIException.checkAndThrow(visionDevice,eh);
		
		// The loop stops at the shorter of the table and the device list. Rows past the device's
		// list stay null, and device entries past the table are ignored.
		for (int i=0; i < macroTools.length && i < tools.length; i++) {
		// Seuls les tools supportés ou dépréciés sont instanciés
			if (allTools_[i][0].isEmpty()) {
				// Ne peut être instancé avec introspection
				// Toujours masqué sans égard à la licence.
			} else {
				// Any support type other than supported or deprecated leaves the slot null, which
				// also hides the tool from the available list.
				ToolSupportType type = tools[i].getToolSupportType();
				if (type == ToolSupportType.kToolSupported || type == ToolSupportType.kToolDeprecated) {
					// Tool supporté
					try {
						// The class must be loadable by name; a failure here is caught below and
						// leaves the slot null.
						Class<?> myClass = Class.forName(allTools_[i][0]);
						Constructor[] constructors = myClass.getConstructors();
						// With exactly one public constructor, that constructor is used without
						// checking its signature. Otherwise each constructor is compared against
						// argClasses.
						if (constructors.length != 1) {
							for (int c=0; c < constructors.length; c++) {
								boolean matching = true;
								Class[] paramClasses = constructors[c].getParameterTypes();
								if (paramClasses.length == argClasses.length) {
									for (int p=0; p < paramClasses.length; p++) {
										// Parameter classes must be equal to argClasses, not
										// merely assignable. A constructor taking Object or a
										// supertype therefore does not match.
										if (!paramClasses[p].equals(argClasses[p])) {
											matching = false;
											break;
										}
									}
								} else {
									matching = false;
								}
								// The first exactly matching constructor wins. If none matches,
								// the slot stays null and no exception is raised.
								if (matching) {
									// For row 6, this becomes new BranchTool1.ToolType("Branch",
									// "images/Branch.png", vdm.ToolType.from_int(6), tooltip). The
									// row index becomes the descriptor's type id, which
									// initAvailableTools later uses to index the device list.
									macroTools[i] = (ToolType)(constructors[c].newInstance(allTools_[i][1],allTools_[i][2],vdm.ToolType.from_int(i),allTools_[i][4]));
									break;
								}
							}
						} else {
							// The single constructor is called with the same four arguments. A
							// signature mismatch surfaces as an exception from newInstance and is
							// caught below.
							macroTools[i] = (ToolType)(constructors[0].newInstance(allTools_[i][1],allTools_[i][2],vdm.ToolType.from_int(i),allTools_[i][4]));
						}
						
						// The 8-bit overlay is added only when the device reports no 16-bit
						// support for the tool, the 3D view is on, and the tool is not the Task
						// type. The icon must be a ToolIcon for the cast to succeed.
						if (!tools[i].getIs16BitsSupported() && ConsoleUtils.getInstance().is3DViewOn() && tools[i].getType() != vdm.ToolType.kTask)
							((ToolIcon)macroTools[i].getIcon()).set8BitsOverlayOn();

						// Tools flagged by getIsMXOnly get a second overlay on the same icon,
						// independent of the 8-bit one.
						if (tools[i].getIsMXOnly()) {
							((ToolIcon)macroTools[i].getIcon()).setMXOnlyOverlayOn();
						}
					} catch (Exception e) {
						// Any failure is printed and the loop moves to the next row. If the
						// failure came after the constructor call, for example while setting an
						// overlay, the descriptor already stored in the slot is kept.
						System.out.println(e.toString());
					}
				}
			}
		}
		// The returned array may contain nulls and has the same length as allTools_.
		return macroTools;
	}
	
	/**
	 * Filters the macro table into the user-visible list by the device's licence level and by
	 * deprecation. Deprecated types stay in macroTools_ but are never listed here.
	 */
	private static ToolType[] initAvailableTools(VisionDevice1 visionDevice, ToolType[] macroTools) {
		// The licence level is read once per build, so a licence change only takes effect after
		// initializeToolSet runs again.
		int deviceLicenseLevel = ConsoleUtils.getInstance().getDeviceLicenseLevel(visionDevice.getVisionDeviceManager());
		ArrayList<ToolType> availableToolList = new ArrayList<ToolType>();
		ErrorTypeHolder eh = new ErrorTypeHolder();
		TaskManager taskMgr = visionDevice.getTaskManager();
		// The device list is fetched again rather than shared with initMacroTools; it is indexed
		// below by each descriptor's type id.
		ToolClassInfo[] tools = taskMgr.getAvailableTools(eh);
		VDIException.checkAndThrow(visionDevice,eh);
		
		// Iterating in index order makes the list order follow the table order, and null slots are
		// skipped.
		for (int i=0; i < macroTools.length; i++) {
			// Shows macro tools not explicitly deprecated and according to the current licence level of the visionDevice
			if (macroTools[i] != null) {
				// At the lite level, descriptors whose type id equals _kDataTool are left out as
				// well as deprecated ones. Every other level, full included, keeps all
				// non-deprecated macro tools.
				if (deviceLicenseLevel == ConsoleUtils.DEVICE_LITE_LICENSE_LEVEL) {
					// Inserts all tools except Data Instance and tools that are marked as 'deprecated'
					if ((macroTools[i].getTypeId().intValue() != vdm.ToolType._kDataTool) && (tools[macroTools[i].getTypeId().intValue()].getToolSupportType() != ToolSupportType.kToolDeprecated)) {
						availableToolList.add(macroTools[i]);
					}
				} else {
					// Inserts all non deprecated tools
					if (tools[macroTools[i].getTypeId().intValue()].getToolSupportType() != ToolSupportType.kToolDeprecated)
						availableToolList.add(macroTools[i]);
				}
			}
		}
		
		// Only the full licence level adds these three descriptors, which are built directly
		// instead of through the table. Data Set and Data Transfer both use kDataTool as their
		// type id, the same value as the Data Instance row.
		if (deviceLicenseLevel == ConsoleUtils.DEVICE_FULL_LICENSE_LEVEL) {
			// Inserts other tools that are created without introspection.
			availableToolList.add(new GroupTool.ToolType("Group","images/Group.png",vdm.ToolType.kAggregateTool, Localizer.getString("Group_Toolbox_Tip")));
			availableToolList.add(new DataTool1.ToolType("Data Set",PackageConstants.TOOL_ICON_DATA_SET,vdm.ToolType.kDataTool, true, Localizer.getString("Data_Set_Toolbox_Tip")));
			availableToolList.add(new DataTransferTool.ToolType("Data Transfer","images/dataTransfer.png",vdm.ToolType.kDataTool, Localizer.getString("Data_Transfer_Toolbox_Tip")));
		}
		
		// Copies the list into an exactly sized array, which becomes availableTools_ for the
		// device.
		ToolType[] availableTools = new ToolType[availableToolList.size()];
		availableTools = availableToolList.toArray(availableTools);
		return availableTools;
		
	}

}
