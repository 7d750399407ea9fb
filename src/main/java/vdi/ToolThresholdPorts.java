/*
 * Builds a fixed lookup table of threshold-related port names and enum positions for a set of tool
 * type ids, keyed by each id's decimal string. A single instance is created lazily by getInstance,
 * and its constructor fills the whole table once through createToolThresholdPorts. Callers then
 * pass a ToolType to getToolThresholdItem, whose getTypeId result becomes the lookup key. Each
 * ThresholdItem is a plain holder whose package-private fields are filled during that construction
 * and read through getters. Those getters hand back the item's own lists and maps, so a change
 * made through one caller is seen by every later caller.
 */
package vdi;

import java.util.ArrayList;
import java.util.Hashtable;

public class ToolThresholdPorts {
	

	/**
	 * Inner, non-static class, so each instance belongs to an enclosing ToolThresholdPorts. A tool
	 * fills only the subset of fields it uses. Unused string ports stay null, unused enum
	 * positions stay -1, and unused lists and maps stay empty, so readers must check for these
	 * defaults before use.
	 */
	public class ThresholdItem{
		
		/**
		 * In every entry built below, the min and max ports are set to the same port name (for
		 * example "Fixed Threshold Range" for tool 132), so both ends of the range are read from
		 * and written to one port.
		 */
		String minThresholdPort_ = null;
		String maxThresholdPort_ = null;
		String thresholdTypePort_ = null;
		/**
		 * Positions inside the enum of thresholdTypePort_, with -1 meaning the tool has no such
		 * choice. Tool 132 uses 3 for fixed and 4 for center fixed, while tool 59 uses 5 and 6, so
		 * the positions must be read per tool and never assumed.
		 */
		int fixedThresholdEnumIndex_ = -1;
		int centerFixedThresholdEnumIndex_ = -1;
		String findIntensityTypePort_ = null;
		/**
		 * Enum positions in the find-intensity port (or in each per-ROI port of
		 * multipleFindIntensityTypePorts_) that select bright or dark targets. For tool 135 the
		 * bright list is 0,2,4,6 and the dark list is 1,3,5,7. Both lists are empty when a tool
		 * registers neither.
		 */
		ArrayList<Integer> brightLineTypeEnumIndexes_ = new ArrayList<Integer>();
		ArrayList<Integer> darkLineTypeEnumIndexes_ = new ArrayList<Integer>();
		String edgeDetectionPort_ = null;
		int gradientEdgeDetectionEnumIndex_ = -1;
		String fixedGradientThresholdPort_ = null;
		String fixedGreyLevelThresholdPort_ = null;
		/**
		 * Keyed by ROI port name, with the port used for that ROI as the value. Tools with several
		 * ROIs (146, 83) fill these in place of the single-port fields, which then stay null.
		 * Hashtable.put throws NullPointerException for a null key or value.
		 */
		Hashtable<String, String> multipleFindIntensityTypePorts_ = new Hashtable<String, String>();
		Hashtable<String, String> multipleThresholdPorts_ = new Hashtable<String, String>();
		ArrayList<Integer> autoThresholdTypeEnumIndexes_ = new ArrayList<Integer>();
		/**
		 * Filled by hand next to the other fields in createToolThresholdPorts, in insertion order,
		 * so giving an item a new port also means adding its name here if it should be listed.
		 */
		ArrayList<String> allPortNames_ = new ArrayList<String>();
		String thresholdRangeUsedPort_ = null;
		/**
		 * Defaults to false; set true for tools 140, 135, 146, 80, 84, 85 and 83.
		 */
		boolean ignoreHistogramIntensity_ = false;
		int lineProfileFixedThresholdEnumIndex = -1;
		Hashtable<String, String> multipleLineProfileThresholdModePorts_ = new Hashtable<String, String>();
		/**
		 * Position in each line-profile threshold mode port that selects a fixed threshold: 5 for
		 * the edge detection sensitivity tools, 1 for the blob and threshold method tools, and -1
		 * when unset.
		 */
		int lineProfileFixedThresholdModeEnumIndex_ = -1;
		/**
		 * No initializer, so it starts false by Java default. Only tool 140 sets it true.
		 */
		boolean radialProfile_;
				
		/**
		 * All state comes from the field initializers; createToolThresholdPorts sets fields
		 * directly instead of through setters.
		 */
		public ThresholdItem(){
			
		}
		
		/**
		 *@return the Threshold Min Percent Port
		 */
		public String getThresholdMinPercentPort(){
			return minThresholdPort_;
		}
		
		/**
		 *@return the Threshold Max Percent Port
		 */
		public String getThresholdMaxPercentPort(){
			return maxThresholdPort_;
		}
		
		/**
		 *@return the Threshold Type Port 
		 */
		public String getThresholdTypePort(){
			return thresholdTypePort_;
		}
		
		/**
		 *@return the enum index for the Fixed Threshold Type 
		 */
		public int getFixedThresholdEnumIndex(){
			return fixedThresholdEnumIndex_;
		}
		
		/**
		 *@return the enum index for the Center Fixed Threshold Type
		 */
		public int getCenterFixedThresholdEnumIndex(){
			return centerFixedThresholdEnumIndex_;
		}
		
		/**
		 *@return the Find Intensity Type Port
		 */
		public String getFindIntensityTypePort(){
			return findIntensityTypePort_;
		}
		
		
		/**
		 *@return the Bright Line Type Enum Indexes
		 */
		public ArrayList getBrightEnumIndexes(){
			return brightLineTypeEnumIndexes_;
		}
		
		/**
		 *@return the Dark Line Type Enum Indexes
		 */
		public ArrayList getDarkEnumIndexes(){
			return darkLineTypeEnumIndexes_;
		}
		
		/**
		 *@return the Edge Detection Port
		 */
		public String getEdgeDetectionPort(){
			return edgeDetectionPort_;
		}
		
		/**
		 *@return the Gradient Edge Detection Enum Index
		 */
		public int getGradientEdgeDetectionEnumIndex(){
			return gradientEdgeDetectionEnumIndex_;
		}
		
		/**
		 *@return the Fixed Gradient Threshold Port
		 */
		public String getFixedGradientThresholdPort(){
			return fixedGradientThresholdPort_;
		}
		
		/**
		 *@return the Fixed Grey Level Threshold Port
		 */
		public String getFixedGreyLevelThresholdPort(){
			return fixedGreyLevelThresholdPort_;
		}
		
		/**
		 *When multiple roi types have the same threshold ports, use this function to map find intensity type to roi port
		 */
		public void addMultipleFindIntensityTypePorts(String roiPort, String edgePort){
			multipleFindIntensityTypePorts_.put(roiPort, edgePort);
		}
		
		/**
		 *When multiple roi types have the same threshold ports, use this function to map threshold type to roi port
		 */
		public void addMultipleThresholdPorts(String roiPort, String threshPort){
			multipleThresholdPorts_.put(roiPort, threshPort);
		}
		
		/**
		 *When multiple roi types have the same threshold ports, return map of ROI PORT and Find Intensity Type Port
		 */
		public Hashtable getMultipleFindIntensityTypePorts(){
			return multipleFindIntensityTypePorts_;
		}
		
		/**
		 *When multiple roi types have the same threshold ports, return map of ROI PORT and Threshold Type Port
		 */
		public Hashtable getMultipleThresholdPorts(){
			return multipleThresholdPorts_;
		}
		
		/**
		 *@return the Auto Threshold Type Enum Indexes
		 */
		public ArrayList getAutoThresholdTypeEnumIndexes(){
			return autoThresholdTypeEnumIndexes_;
		}
		
		/**
		 *@return list of all port names that this threshold item manages
		 */
		public ArrayList getAllPortNames(){
			return allPortNames_;
		}
		
		/**
		 *@return Threshold Range Used Port
		 */
		public String getThresholdRangeUsedPort(){
			return thresholdRangeUsedPort_;
		}
		
		/**
		 *@return if True, then ignore histogram intensity settings
		 */
		public boolean ignoreHistogramIntensity(){
			return ignoreHistogramIntensity_;
		}
		
		/**
		 * Line Profile Tools: maps a roi port to its threshold mode port
		 */
		public void addMultipleLineProfileThresholdModePorts(String roiPort, String modePort){
			multipleLineProfileThresholdModePorts_.put(roiPort, modePort);
		}
		
		/**
		 *When multiple roi types have the same threshold ports, return map of ROI PORT and Threshold Mode Port
		 */
		public Hashtable getLineProfileThresholdModePorts(){
			return multipleLineProfileThresholdModePorts_;
		}
		
		/**
		 *@return the enum index for the Fixed Threshold Mode 
		 */
		public int getLineProfileFixedThresholdModeEnumIndex(){
			return lineProfileFixedThresholdModeEnumIndex_;
		}
		
		/**
		 *@return the boolean for the Radial Profile
		 */
		public boolean getRadialProfile(){
			return radialProfile_;
		}
		
	}
	
	//Singleton
	private static ToolThresholdPorts me_ = null;
	
	/**
	 * Keyed by the tool type id as a decimal string (id 132 becomes "132"), so lookups must
	 * convert the id the same way.
	 */
	private Hashtable<String, ThresholdItem> toolThresholdPorts_ = new Hashtable<String, ThresholdItem>();
	
	
	/**
	 *@return a single instance of this class  
	 */
	public static ToolThresholdPorts getInstance(){
		// me_ stays null until this first check creates it, so any construction happens inside
		// getInstance.
		if(me_ == null)
			me_ = new ToolThresholdPorts();
		return me_;
	}
	
	
	/**
	 * Filling the table here means it is complete before getInstance hands out the instance.
	 */
	private ToolThresholdPorts(){
		createToolThresholdPorts();
	}
	
	
	/**
	 *Create a Hashtable that will contain Tool IDs and an object that
	 *contains port names and enum indexes used to managed, set, and calculate Tool Threshold settings.
	 */
	private void createToolThresholdPorts(){
		// Each block puts a fresh item under the tool id and fetches it back to fill its fields. A
		// second put for the same id would replace the earlier item. Every list is a new ArrayList
		// before assignment, so no two items share a list; reusing one object would let an edit to
		// one tool leak into another.
		toolThresholdPorts_.put(Integer.toString(132), new ThresholdItem());
		ThresholdItem item = toolThresholdPorts_.get(Integer.toString(132));
		
		// Tool 132: the threshold type enum has fixed at 3, center fixed at 4, and automatic modes
		// at 0, 1 and 2.
		item.thresholdTypePort_ = "Grey Level Threshold Type";
		item.fixedThresholdEnumIndex_ = 3;
		item.centerFixedThresholdEnumIndex_ = 4;
		
		item.minThresholdPort_ = "Fixed Threshold Range";
		item.maxThresholdPort_ = "Fixed Threshold Range";
		
		ArrayList<Integer> autoThresholdEnums = new ArrayList<Integer>();
		autoThresholdEnums.add(new Integer(0));
		autoThresholdEnums.add(new Integer(1));
		autoThresholdEnums.add(new Integer(2));
		item.autoThresholdTypeEnumIndexes_ = autoThresholdEnums;
		
		item.thresholdRangeUsedPort_ = "Threshold Range Used";
		
		item.allPortNames_.add("Grey Level Threshold Type");
		item.allPortNames_.add("Fixed Threshold Range");
		item.allPortNames_.add("Threshold Range Used");
		
		// Tool 98 registers only the range port. Its type port stays null and its enum positions
		// stay -1, so there is no threshold mode to switch.
		toolThresholdPorts_.put(Integer.toString(98), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(98));
		
		item.minThresholdPort_ = "Fixed Threshold Range";
		item.maxThresholdPort_ = "Fixed Threshold Range";
		
		item.allPortNames_.add("Fixed Threshold Range");
		
		
		// Tool 69 gets the same ports and enum positions as tool 132, but in its own list objects.
		toolThresholdPorts_.put(Integer.toString(69), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(69));
		
		item.thresholdTypePort_ = "Grey Level Threshold Type";
		item.fixedThresholdEnumIndex_ = 3;
		item.centerFixedThresholdEnumIndex_ = 4;
		
		item.minThresholdPort_ = "Fixed Threshold Range";
		item.maxThresholdPort_ = "Fixed Threshold Range";
		
		autoThresholdEnums = new ArrayList<Integer>();
		autoThresholdEnums.add(new Integer(0));
		autoThresholdEnums.add(new Integer(1));
		autoThresholdEnums.add(new Integer(2));
		item.autoThresholdTypeEnumIndexes_ = autoThresholdEnums;
		
		item.thresholdRangeUsedPort_ = "Threshold Range Used";
		
		item.allPortNames_.add("Grey Level Threshold Type");
		item.allPortNames_.add("Fixed Threshold Range");
		item.allPortNames_.add("Threshold Range Used");
		
		// Tool 140 picks bright or dark through "Circle Type": bright at 2,3,6,7 and dark at
		// 0,1,4,5.
		toolThresholdPorts_.put(Integer.toString(140), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(140));
		
		item.findIntensityTypePort_ = "Circle Type";
		
		item.radialProfile_ = true;
		
		ArrayList<Integer> brightArgs = new ArrayList<Integer>();
		brightArgs.add(new Integer(2));
		brightArgs.add(new Integer(3));
		brightArgs.add(new Integer(6));
		brightArgs.add(new Integer(7));
		item.brightLineTypeEnumIndexes_ = brightArgs;
		
		ArrayList<Integer> darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(0));
		darkArgs.add(new Integer(1));
		darkArgs.add(new Integer(4));
		darkArgs.add(new Integer(5));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		// Edge detection enum position 0 marks gradient detection. The gradient and grey-level
		// percentage ports hold the fixed values for this tool.
		item.edgeDetectionPort_ = "Edge Detection Method";
		item.gradientEdgeDetectionEnumIndex_ = 0;
		item.fixedGradientThresholdPort_ = "Fixed Gradient Threshold Percentage";
		item.fixedGreyLevelThresholdPort_ = "Fixed Grey Level Threshold Percentage";
		
		item.ignoreHistogramIntensity_ = true;
		
		// The single Circle ROI uses "Edge Detection Sensitivity" as its mode port, where position
		// 5 selects the fixed threshold.
		item.addMultipleLineProfileThresholdModePorts("Circle ROI", "Edge Detection Sensitivity");
		item.lineProfileFixedThresholdModeEnumIndex_ = 5;
		
		item.allPortNames_.add("Circle Type");
		item.allPortNames_.add("Edge Detection Method");
		item.allPortNames_.add("Fixed Gradient Threshold Percentage");
		item.allPortNames_.add("Fixed Grey Level Threshold Percentage");
		item.allPortNames_.add("Edge Detection Sensitivity");
		
		// Tool 135 picks bright or dark through "Line Type": even positions 0 to 6 are bright and
		// odd positions 1 to 7 are dark.
		toolThresholdPorts_.put(Integer.toString(135), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(135));
		
		item.findIntensityTypePort_ = "Line Type";
		
		brightArgs = new ArrayList<Integer>();
		brightArgs.add(new Integer(0));
		brightArgs.add(new Integer(2));
		brightArgs.add(new Integer(4));
		brightArgs.add(new Integer(6));
		item.brightLineTypeEnumIndexes_ = brightArgs;
		
		darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(1));
		darkArgs.add(new Integer(3));
		darkArgs.add(new Integer(5));
		darkArgs.add(new Integer(7));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		item.edgeDetectionPort_ = "Edge Detection Method";
		item.gradientEdgeDetectionEnumIndex_ = 0;
		item.fixedGradientThresholdPort_ = "Fixed Gradient Threshold Percentage";
		item.fixedGreyLevelThresholdPort_ = "Fixed Grey Level Threshold Percentage";
		
		item.ignoreHistogramIntensity_ = true;
		
		item.addMultipleLineProfileThresholdModePorts("Wide Line ROI", "Edge Detection Sensitivity");
		item.lineProfileFixedThresholdModeEnumIndex_ = 5;
		
		item.allPortNames_.add("Line Type");
		item.allPortNames_.add("Edge Detection Method");
		item.allPortNames_.add("Fixed Gradient Threshold Percentage");
		item.allPortNames_.add("Fixed Grey Level Threshold Percentage");
		item.allPortNames_.add("Edge Detection Sensitivity");
		
		// Tool 146 has three ROIs, each with its own color and threshold port. The single
		// find-intensity and min/max fields stay null, and bright 0 and dark 1 apply to each
		// per-ROI color port.
		toolThresholdPorts_.put(Integer.toString(146), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(146));
		
		item.addMultipleFindIntensityTypePorts("Primary ROI", "Primary Object Color To Find");
		item.addMultipleFindIntensityTypePorts("Secondary ROI", "Secondary Object Color To Find");
		item.addMultipleFindIntensityTypePorts("Perpendicular ROI", "Perpendicular Object Color To Find");
		
		brightArgs = new ArrayList<Integer>();
		brightArgs.add(new Integer(0));
		item.brightLineTypeEnumIndexes_ = brightArgs;
		
		darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(1));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		item.addMultipleThresholdPorts("Primary ROI", "Primary Fixed Threshold Percentage");
		item.addMultipleThresholdPorts("Secondary ROI", "Secondary Fixed Threshold Percentage");
		item.addMultipleThresholdPorts("Perpendicular ROI", "Perpendicular Fixed Threshold Percentage");
		
		item.ignoreHistogramIntensity_ = true;
		
		item.addMultipleLineProfileThresholdModePorts("Primary ROI", "Primary Threshold Method");
		item.addMultipleLineProfileThresholdModePorts("Secondary ROI", "Secondary Threshold Method");
		item.addMultipleLineProfileThresholdModePorts("Perpendicular ROI", "Perpendicular Threshold Method");
		// For tool 146, position 1 in each of the three "Threshold Method" ports selects the fixed
		// mode.
		item.lineProfileFixedThresholdModeEnumIndex_ = 1;
		
		item.allPortNames_.add("Primary Object Color To Find");
		item.allPortNames_.add("Secondary Object Color To Find");
		item.allPortNames_.add("Perpendicular Object Color To Find");
		item.allPortNames_.add("Primary Fixed Threshold Percentage");
		item.allPortNames_.add("Secondary Fixed Threshold Percentage");
		item.allPortNames_.add("Perpendicular Fixed Threshold Percentage");
		item.allPortNames_.add("Primary Threshold Method");
		item.allPortNames_.add("Secondary Threshold Method");
		item.allPortNames_.add("Perpendicular Threshold Method");
		
		// Tool 70 gets the same ports and enum positions as tools 132 and 69.
		toolThresholdPorts_.put(Integer.toString(70), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(70));
		
		item.thresholdTypePort_ = "Grey Level Threshold Type";
		item.fixedThresholdEnumIndex_ = 3;
		item.centerFixedThresholdEnumIndex_ = 4;
		
		item.minThresholdPort_ = "Fixed Threshold Range";
		item.maxThresholdPort_ = "Fixed Threshold Range";
		
		autoThresholdEnums = new ArrayList<Integer>();
		autoThresholdEnums.add(new Integer(0));
		autoThresholdEnums.add(new Integer(1));
		autoThresholdEnums.add(new Integer(2));
		item.autoThresholdTypeEnumIndexes_ = autoThresholdEnums;
		
		item.thresholdRangeUsedPort_ = "Threshold Range Used";
		
		item.allPortNames_.add("Grey Level Threshold Type");
		item.allPortNames_.add("Fixed Threshold Range");
		item.allPortNames_.add("Threshold Range Used");
		
		// Tool 59 uses "Grey Level Threshold Type" as both its threshold type port and its
		// find-intensity port. That one enum holds fixed (5), center fixed (6), automatic (0,1,4),
		// bright (2) and dark (3) choices.
		toolThresholdPorts_.put(Integer.toString(59), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(59));
		
		item.thresholdTypePort_ = "Grey Level Threshold Type";
		item.fixedThresholdEnumIndex_ = 5;
		item.centerFixedThresholdEnumIndex_ = 6;

		item.minThresholdPort_ = "Fixed Threshold Range";
		item.maxThresholdPort_ = "Fixed Threshold Range";
		
		autoThresholdEnums = new ArrayList<Integer>();
		autoThresholdEnums.add(new Integer(0));
		autoThresholdEnums.add(new Integer(1));
		autoThresholdEnums.add(new Integer(4));
		item.autoThresholdTypeEnumIndexes_ = autoThresholdEnums;
		
		brightArgs = new ArrayList<Integer>();
		brightArgs.add(new Integer(2));
		item.brightLineTypeEnumIndexes_ = brightArgs;
		
		darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(3));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		item.fixedGreyLevelThresholdPort_ = "Fixed Threshold Value";
		item.findIntensityTypePort_ = "Grey Level Threshold Type";
		
		item.allPortNames_.add("Grey Level Threshold Type");
		item.allPortNames_.add("Fixed Threshold Range");
		item.allPortNames_.add("Fixed Threshold Value");
		
		// Tool 24 has no find-intensity port. Both line segment ROI ports share one sensitivity
		// port, with position 5 as fixed.
		toolThresholdPorts_.put(Integer.toString(24), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(24));
		
		item.edgeDetectionPort_ = "Edge Detection Method";
		item.gradientEdgeDetectionEnumIndex_ = 0;
		item.fixedGradientThresholdPort_ = "Fixed Gradient Threshold Percentage";
		item.fixedGreyLevelThresholdPort_ = "Fixed Grey Level Threshold Percentage";
		
		item.addMultipleLineProfileThresholdModePorts("Line Segment", "Edge Detection Sensitivity");
		item.addMultipleLineProfileThresholdModePorts("Line Segment List", "Edge Detection Sensitivity");
		item.lineProfileFixedThresholdModeEnumIndex_ = 5;
		
		item.allPortNames_.add("Edge Detection Method");
		item.allPortNames_.add("Fixed Gradient Threshold Percentage");
		item.allPortNames_.add("Fixed Grey Level Threshold Percentage");
		item.allPortNames_.add("Edge Detection Sensitivity");
		
		// Tool 103 picks bright (0) or dark (1) through "Spot Type", and its fixed value sits in
		// "Threshold".
		toolThresholdPorts_.put(Integer.toString(103), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(103));
		
		item.fixedGreyLevelThresholdPort_ = "Threshold";
		item.findIntensityTypePort_ = "Spot Type";
		
		brightArgs = new ArrayList<Integer>();
		brightArgs.add(new Integer(0));
		item.brightLineTypeEnumIndexes_ = brightArgs;
		
		darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(1));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		item.allPortNames_.add("Threshold");
		item.allPortNames_.add("Spot Type");
		
		// Tools 80, 84 and 85 share the blob ports, with bright 0, dark 1 and fixed mode 1 in
		// "Blob Threshold Method".
		toolThresholdPorts_.put(Integer.toString(80), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(80));
		
		item.fixedGreyLevelThresholdPort_ = "Fixed Blob Threshold Percentage";
		item.findIntensityTypePort_ = "Blob Color To Find";
		
		brightArgs = new ArrayList<Integer>();
		brightArgs.add(new Integer(0));
		item.brightLineTypeEnumIndexes_ = brightArgs;
		
		darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(1));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		item.ignoreHistogramIntensity_ = true;
		
		item.addMultipleLineProfileThresholdModePorts("Wide Line ROI", "Blob Threshold Method");
		item.addMultipleLineProfileThresholdModePorts("Wide Line ROI List", "Blob Threshold Method");
		item.lineProfileFixedThresholdModeEnumIndex_ = 1;
		
		item.allPortNames_.add("Fixed Blob Threshold Percentage");
		item.allPortNames_.add("Blob Color To Find");
		item.allPortNames_.add("Blob Threshold Method");
		
		// Tool 84 matches tool 80.
		toolThresholdPorts_.put(Integer.toString(84), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(84));
		
		item.findIntensityTypePort_ = "Blob Color To Find";
		
		brightArgs = new ArrayList<Integer>();
		brightArgs.add(new Integer(0));
		item.brightLineTypeEnumIndexes_ = brightArgs;
		
		darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(1));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		item.fixedGreyLevelThresholdPort_ = "Fixed Blob Threshold Percentage";
		
		item.ignoreHistogramIntensity_ = true;
		
		item.addMultipleLineProfileThresholdModePorts("Wide Line ROI", "Blob Threshold Method");
		item.addMultipleLineProfileThresholdModePorts("Wide Line ROI List", "Blob Threshold Method");
		item.lineProfileFixedThresholdModeEnumIndex_ = 1;
		
		item.allPortNames_.add("Blob Color To Find");
		item.allPortNames_.add("Fixed Blob Threshold Percentage");
		item.allPortNames_.add("Blob Threshold Method");
		
		// Tool 85 adds a third ROI, "Datum Line", mapped to the same mode port.
		toolThresholdPorts_.put(Integer.toString(85), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(85));
		
		item.findIntensityTypePort_ = "Blob Color To Find";
		
		brightArgs = new ArrayList<Integer>();
		brightArgs.add(new Integer(0));
		item.brightLineTypeEnumIndexes_ = brightArgs;
		
		darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(1));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		item.fixedGreyLevelThresholdPort_ = "Fixed Blob Threshold Percentage";
		
		item.ignoreHistogramIntensity_ = true;
		
		item.addMultipleLineProfileThresholdModePorts("Wide Line ROI", "Blob Threshold Method");
		item.addMultipleLineProfileThresholdModePorts("Wide Line ROI List", "Blob Threshold Method");
		item.addMultipleLineProfileThresholdModePorts("Datum Line", "Blob Threshold Method");
		item.lineProfileFixedThresholdModeEnumIndex_ = 1;
		
		item.allPortNames_.add("Blob Color To Find");
		item.allPortNames_.add("Fixed Blob Threshold Percentage");
		item.allPortNames_.add("Blob Threshold Method");
		
		// Tool 83 maps four ROI ports in pairs: the single and list form of each primary or
		// secondary wide line ROI share one color, threshold and mode port.
		toolThresholdPorts_.put(Integer.toString(83), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(83));
		
		item.addMultipleFindIntensityTypePorts("Primary Wide Line ROI", "Primary Blob Color To Find");
		item.addMultipleFindIntensityTypePorts("Primary Wide Line ROI List", "Primary Blob Color To Find");
		item.addMultipleFindIntensityTypePorts("Secondary Wide Line ROI", "Secondary Blob Color To Find");
		item.addMultipleFindIntensityTypePorts("Secondary Wide Line ROI List", "Secondary Blob Color To Find");
		
		brightArgs = new ArrayList<Integer>();
		brightArgs.add(new Integer(0));
		item.brightLineTypeEnumIndexes_ = brightArgs;
		
		darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(1));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		item.addMultipleThresholdPorts("Primary Wide Line ROI", "Primary Fixed Blob Threshold Percentage");
		item.addMultipleThresholdPorts("Primary Wide Line ROI List", "Primary Fixed Blob Threshold Percentage");
		item.addMultipleThresholdPorts("Secondary Wide Line ROI", "Secondary Fixed Blob Threshold Percentage");
		item.addMultipleThresholdPorts("Secondary Wide Line ROI List", "Secondary Fixed Blob Threshold Percentage");
		
		item.ignoreHistogramIntensity_ = true;
		
		item.addMultipleLineProfileThresholdModePorts("Primary Wide Line ROI", "Primary Blob Threshold Method");
		item.addMultipleLineProfileThresholdModePorts("Primary Wide Line ROI List", "Primary Blob Threshold Method");
		item.addMultipleLineProfileThresholdModePorts("Secondary Wide Line ROI", "Secondary Blob Threshold Method");
		item.addMultipleLineProfileThresholdModePorts("Secondary Wide Line ROI List", "Secondary Blob Threshold Method");
		item.lineProfileFixedThresholdModeEnumIndex_ = 1;
		
		item.allPortNames_.add("Primary Blob Color To Find");
		item.allPortNames_.add("Secondary Blob Color To Find");
		item.allPortNames_.add("Primary Fixed Blob Threshold Percentage");
		item.allPortNames_.add("Secondary Fixed Blob Threshold Percentage");
		item.allPortNames_.add("Primary Blob Threshold Method");
		item.allPortNames_.add("Secondary Blob Threshold Method");
		
		// Tool 126 has the edge detection setup of tool 24, but with one "Wide Line ROI".
		toolThresholdPorts_.put(Integer.toString(126), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(126));
		
		item.edgeDetectionPort_ = "Edge Detection Method";
		item.gradientEdgeDetectionEnumIndex_ = 0;
		item.fixedGradientThresholdPort_ = "Fixed Gradient Threshold Percentage";
		item.fixedGreyLevelThresholdPort_ = "Fixed Grey Level Threshold Percentage";
		
		item.addMultipleLineProfileThresholdModePorts("Wide Line ROI", "Edge Detection Sensitivity");
		item.lineProfileFixedThresholdModeEnumIndex_ = 5;
		
		item.allPortNames_.add("Edge Detection Method");
		item.allPortNames_.add("Fixed Gradient Threshold Percentage");
		item.allPortNames_.add("Fixed Grey Level Threshold Percentage");
		item.allPortNames_.add("Edge Detection Sensitivity");
		
		// Tool 96 uses the "Train" ports with the enum positions of tool 132. It sets no
		// range-used port, so getThresholdRangeUsedPort returns null.
		toolThresholdPorts_.put(Integer.toString(96), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(96));
		
		item.thresholdTypePort_ = "Train Grey Level Threshold Type";
		item.fixedThresholdEnumIndex_ = 3;
		item.centerFixedThresholdEnumIndex_ = 4;
		
		item.minThresholdPort_ = "Train Fixed Threshold Range";
		item.maxThresholdPort_ = "Train Fixed Threshold Range";
		
		autoThresholdEnums = new ArrayList<Integer>();
		autoThresholdEnums.add(new Integer(0));
		autoThresholdEnums.add(new Integer(1));
		autoThresholdEnums.add(new Integer(2));
		item.autoThresholdTypeEnumIndexes_ = autoThresholdEnums;
		
		item.allPortNames_.add("Train Grey Level Threshold Type");
		item.allPortNames_.add("Train Fixed Threshold Range");
		
		// Tool 147 matches tool 24, but with only the "Line Segment" ROI.
		toolThresholdPorts_.put(Integer.toString(147), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(147));
		
		item.edgeDetectionPort_ = "Edge Detection Method";
		item.gradientEdgeDetectionEnumIndex_ = 0;
		item.fixedGradientThresholdPort_ = "Fixed Gradient Threshold Percentage";
		item.fixedGreyLevelThresholdPort_ = "Fixed Grey Level Threshold Percentage";
		
		item.addMultipleLineProfileThresholdModePorts("Line Segment", "Edge Detection Sensitivity");
		item.lineProfileFixedThresholdModeEnumIndex_ = 5;
		
		item.allPortNames_.add("Edge Detection Method");
		item.allPortNames_.add("Fixed Gradient Threshold Percentage");
		item.allPortNames_.add("Fixed Grey Level Threshold Percentage");
		item.allPortNames_.add("Edge Detection Sensitivity");
		
		// Tool 130 uses "Threshold Method" as both type and find-intensity port, and "Fixed
		// Threshold" as grey-level, min and max port. Only dark (1) and automatic (0) are
		// registered, so its bright list stays empty.
		toolThresholdPorts_.put(Integer.toString(130), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(130));
		
		item.thresholdTypePort_ = "Threshold Method";
		item.fixedGreyLevelThresholdPort_ = "Fixed Threshold";
		item.minThresholdPort_ = "Fixed Threshold";
		item.maxThresholdPort_ = "Fixed Threshold";
		item.findIntensityTypePort_ = "Threshold Method";
		
		autoThresholdEnums = new ArrayList<Integer>();
		autoThresholdEnums.add(new Integer(0));
		item.autoThresholdTypeEnumIndexes_ = autoThresholdEnums;
		
		darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(1));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		item.thresholdRangeUsedPort_ = "Threshold Used";
		
		item.allPortNames_.add("Threshold Method");
		item.allPortNames_.add("Fixed Threshold");
		item.allPortNames_.add("Threshold Used");
		
		// Tool 88 uses "Threshold Type" as both type and find-intensity port: automatic 0 to 3,
		// dark 4 and bright 5. Fixed and center-fixed positions stay -1.
		toolThresholdPorts_.put(Integer.toString(88), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(88));
		
		item.fixedGreyLevelThresholdPort_ = "Fixed Threshold Value";
		item.thresholdTypePort_ = "Threshold Type";
		item.minThresholdPort_ = "Fixed Threshold Value";
		item.maxThresholdPort_ = "Fixed Threshold Value";
		item.findIntensityTypePort_ = "Threshold Type";
		
		autoThresholdEnums = new ArrayList<Integer>();
		autoThresholdEnums.add(new Integer(0));
		autoThresholdEnums.add(new Integer(1));
		autoThresholdEnums.add(new Integer(2));
		autoThresholdEnums.add(new Integer(3));
		item.autoThresholdTypeEnumIndexes_ = autoThresholdEnums;
		
		brightArgs = new ArrayList<Integer>();
		brightArgs.add(new Integer(5));
		item.brightLineTypeEnumIndexes_ = brightArgs;
		
		darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(4));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		item.thresholdRangeUsedPort_ = "Thresholds Used";
		
		item.allPortNames_.add("Fixed Threshold Value");
		item.allPortNames_.add("Threshold Type");
		
		// Tool 165 matches tool 88 except for its fixed port, and its range-used port is the same
		// "Threshold Type" port as its type port.
		toolThresholdPorts_.put(Integer.toString(165), new ThresholdItem());
		item = toolThresholdPorts_.get(Integer.toString(165));
		
		item.fixedGreyLevelThresholdPort_ = "Fixed Threshold Range";
		item.thresholdTypePort_ = "Threshold Type";
		item.minThresholdPort_ = "Fixed Threshold Range";
		item.maxThresholdPort_ = "Fixed Threshold Range";
		item.findIntensityTypePort_ = "Threshold Type";
		
		autoThresholdEnums = new ArrayList<Integer>();
		autoThresholdEnums.add(new Integer(0));
		autoThresholdEnums.add(new Integer(1));
		autoThresholdEnums.add(new Integer(2));
		autoThresholdEnums.add(new Integer(3));
		item.autoThresholdTypeEnumIndexes_ = autoThresholdEnums;
		
		brightArgs = new ArrayList<Integer>();
		brightArgs.add(new Integer(5));
		item.brightLineTypeEnumIndexes_ = brightArgs;
		
		darkArgs = new ArrayList<Integer>();
		darkArgs.add(new Integer(4));
		item.darkLineTypeEnumIndexes_ = darkArgs;
		
		item.thresholdRangeUsedPort_ = "Threshold Type";
		
		item.allPortNames_.add("Fixed Threshold Range");
		item.allPortNames_.add("Threshold Type");
		
	}
	
	
	/**
	 *This function is used to retrieve the threshold item for a given Tool Type.  
	 */
	public ThresholdItem getToolThresholdItem(ToolType toolType){
		// Stays null when the id has no entry, so callers must handle a null result.
		ThresholdItem item = null;
		// Here toolType must be non-null, or this call throws NullPointerException.
		int id = toolType.getTypeId();
		// The id is turned into the same decimal key used when building the table; id 140, for
		// example, becomes "140" and returns the circle tool entry.
		item = toolThresholdPorts_.get(Integer.toString(id));
		return item;
	}
	
}
