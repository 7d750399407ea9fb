/*
 * Tells java.beans encoding (such as XMLEncoder) how to write a velrino Chart. The encoder first
 * calls instantiate, which records the Chart as a call to its no-argument constructor. It then
 * calls initialize, which compares the Chart being saved with the instance that call produced and
 * writes a setter Statement for each property that differs. The six Data properties are the
 * exception and are written every time. Decoding replays the constructor and then the statements
 * in the order they are written here, so this method's order is the order the setters run when a
 * Chart is read back.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.Chart;

/**
 * 
 *The persistence delegate for the Chart component. 
 *
 */
public class ChartPD extends PersistenceDelegate {

	/**
	 * @param obj : the Chart to persist
	 * @param encoder : the Encoder used to persist the Chart
	 * @return The Expression of the Chart
	 */
	@Override
	protected Expression instantiate(Object obj, Encoder encoder) {

		// Encodes the Chart as new Chart() with no arguments, so decoding needs Chart to have a
		// public no-argument constructor. obj is the value the expression stands for; encoder is
		// not used. Every other piece of state comes from initialize.
		return new Expression(obj, Chart.class, "new",new Object[]{});
	}

	/**
	 * 
	 * @param type : the Class of the Chart to persist
	 * @param oldInstance : the old Chart to persist
	 * @param newInstance : the new Chart to persist
	 * @param out : The Encoder used to persist the Chart
	 */
	@Override
	protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out){

		// newInstance is the copy the encoder built from the instantiate expression; oldInstance
		// is the Chart being saved. Each writeStatement below targets oldInst, and the encoder
		// translates it and also runs it on newInst, so later comparisons see the values set by
		// earlier statements. super.initialize is not called, so only the properties listed in
		// this method are written.
		Chart newInst = (Chart)newInstance;
		Chart oldInst = (Chart)oldInstance;

		// Data1 to Data6 are written with no comparison against newInst. They appear in every
		// encoded Chart even when they equal the constructor's values, and on decode they are set
		// before any other property.
		out.writeStatement(new Statement(oldInst,"setData1Property", new Object[]{oldInst.getData1Property()}));
		out.writeStatement(new Statement(oldInst,"setData2Property", new Object[]{oldInst.getData2Property()}));
		out.writeStatement(new Statement(oldInst,"setData3Property", new Object[]{oldInst.getData3Property()}));
		out.writeStatement(new Statement(oldInst,"setData4Property", new Object[]{oldInst.getData4Property()}));
		out.writeStatement(new Statement(oldInst,"setData5Property", new Object[]{oldInst.getData5Property()}));
		out.writeStatement(new Statement(oldInst,"setData6Property", new Object[]{oldInst.getData6Property()}));

		// chart properties

		if(oldInst.getChartType() != newInst.getChartType()){
			// Primitive values are boxed into Integer, Boolean or Double because Statement takes
			// an Object array. On replay the setter is found by reflection and the wrapper is
			// unboxed to the primitive parameter. For ints and booleans, != is an exact value
			// test.
			out.writeStatement(new Statement(oldInst,"setChartType", new Object[]{new Integer(oldInst.getChartType())}));
		}

		// Chart type and legend position are ints. A value equal to newInst's, for example one
		// left at what the constructor gave it, produces no statement, so the output lists only
		// what differs.
		if(oldInst.getLegendPosition() != newInst.getLegendPosition()){
			out.writeStatement(new Statement(oldInst,"setLegendPosition", new Object[]{new Integer(oldInst.getLegendPosition())}));
		}

		// Data Series Properties

		// series 1

		if(!oldInst.getDataSeries1Data().equals(newInst.getDataSeries1Data())){
			// Object-valued properties are compared by calling equals on the saved Chart's value.
			// Each such getter on oldInst must therefore not return null here, or a
			// NullPointerException ends the encoding. A null from newInst's getter just counts as
			// a difference, and the saved value is written.
			out.writeStatement(new Statement(oldInst,"setDataSeries1Data",new Object[]{oldInst.getDataSeries1Data()}));
		}

		if(!oldInst.getDataSeries1Name().equals(newInst.getDataSeries1Name())){
			out.writeStatement(new Statement(oldInst,"setDataSeries1Name",new Object[]{oldInst.getDataSeries1Name()}));
		}

		if(!oldInst.getDataSeries1Category().equals(newInst.getDataSeries1Category())){
			out.writeStatement(new Statement(oldInst,"setDataSeries1Category",new Object[]{oldInst.getDataSeries1Category()}));
		}

		if(!oldInst.getDataSeries1Color().equals(newInst.getDataSeries1Color())){
			out.writeStatement(new Statement(oldInst,"setDataSeries1Color",new Object[]{oldInst.getDataSeries1Color()}));
		}

		// series 2

		if(!oldInst.getDataSeries2Data().equals(newInst.getDataSeries2Data())){
			// Series 2 through 6 follow the same data, name, category and color sequence as series
			// 1, so adding a property to the series means adding it to each of the six blocks.
			out.writeStatement(new Statement(oldInst,"setDataSeries2Data",new Object[]{oldInst.getDataSeries2Data()}));
		}

		if(!oldInst.getDataSeries2Name().equals(newInst.getDataSeries2Name())){
			out.writeStatement(new Statement(oldInst,"setDataSeries2Name",new Object[]{oldInst.getDataSeries2Name()}));
		}

		if(!oldInst.getDataSeries2Category().equals(newInst.getDataSeries2Category())){
			out.writeStatement(new Statement(oldInst,"setDataSeries2Category",new Object[]{oldInst.getDataSeries2Category()}));
		}

		if(!oldInst.getDataSeries2Color().equals(newInst.getDataSeries2Color())){
			out.writeStatement(new Statement(oldInst,"setDataSeries2Color",new Object[]{oldInst.getDataSeries2Color()}));
		}

		// series 3

		if(!oldInst.getDataSeries3Data().equals(newInst.getDataSeries3Data())){
			out.writeStatement(new Statement(oldInst,"setDataSeries3Data",new Object[]{oldInst.getDataSeries3Data()}));
		}

		if(!oldInst.getDataSeries3Name().equals(newInst.getDataSeries3Name())){
			out.writeStatement(new Statement(oldInst,"setDataSeries3Name",new Object[]{oldInst.getDataSeries3Name()}));
		}

		if(!oldInst.getDataSeries3Category().equals(newInst.getDataSeries3Category())){
			out.writeStatement(new Statement(oldInst,"setDataSeries3Category",new Object[]{oldInst.getDataSeries3Category()}));
		}

		if(!oldInst.getDataSeries3Color().equals(newInst.getDataSeries3Color())){
			out.writeStatement(new Statement(oldInst,"setDataSeries3Color",new Object[]{oldInst.getDataSeries3Color()}));
		}

		// series 4

		if(!oldInst.getDataSeries4Data().equals(newInst.getDataSeries4Data())){
			out.writeStatement(new Statement(oldInst,"setDataSeries4Data",new Object[]{oldInst.getDataSeries4Data()}));
		}

		if(!oldInst.getDataSeries4Name().equals(newInst.getDataSeries4Name())){
			out.writeStatement(new Statement(oldInst,"setDataSeries4Name",new Object[]{oldInst.getDataSeries4Name()}));
		}

		if(!oldInst.getDataSeries4Category().equals(newInst.getDataSeries4Category())){
			out.writeStatement(new Statement(oldInst,"setDataSeries4Category",new Object[]{oldInst.getDataSeries4Category()}));
		}

		if(!oldInst.getDataSeries4Color().equals(newInst.getDataSeries4Color())){
			out.writeStatement(new Statement(oldInst,"setDataSeries4Color",new Object[]{oldInst.getDataSeries4Color()}));
		}

		// series 5

		if(!oldInst.getDataSeries5Data().equals(newInst.getDataSeries5Data())){
			out.writeStatement(new Statement(oldInst,"setDataSeries5Data",new Object[]{oldInst.getDataSeries5Data()}));
		}

		if(!oldInst.getDataSeries5Name().equals(newInst.getDataSeries5Name())){
			out.writeStatement(new Statement(oldInst,"setDataSeries5Name",new Object[]{oldInst.getDataSeries5Name()}));
		}

		if(!oldInst.getDataSeries5Category().equals(newInst.getDataSeries5Category())){
			out.writeStatement(new Statement(oldInst,"setDataSeries5Category",new Object[]{oldInst.getDataSeries5Category()}));
		}

		if(!oldInst.getDataSeries5Color().equals(newInst.getDataSeries5Color())){
			out.writeStatement(new Statement(oldInst,"setDataSeries5Color",new Object[]{oldInst.getDataSeries5Color()}));
		}

		// series 6

		if(!oldInst.getDataSeries6Data().equals(newInst.getDataSeries6Data())){
			out.writeStatement(new Statement(oldInst,"setDataSeries6Data",new Object[]{oldInst.getDataSeries6Data()}));
		}

		if(!oldInst.getDataSeries6Name().equals(newInst.getDataSeries6Name())){
			out.writeStatement(new Statement(oldInst,"setDataSeries6Name",new Object[]{oldInst.getDataSeries6Name()}));
		}

		if(!oldInst.getDataSeries6Category().equals(newInst.getDataSeries6Category())){
			out.writeStatement(new Statement(oldInst,"setDataSeries6Category",new Object[]{oldInst.getDataSeries6Category()}));
		}

		if(!oldInst.getDataSeries6Color().equals(newInst.getDataSeries6Color())){
			out.writeStatement(new Statement(oldInst,"setDataSeries6Color",new Object[]{oldInst.getDataSeries6Color()}));
		}

		// control properties

		if(oldInst.isVisible() != newInst.isVisible()){
			// Visibility, size, position, enabled state and tool tip are each compared on their
			// own. For example, a Chart that was moved but not resized writes only the setControlX
			// and setControlY statements.
			out.writeStatement(new Statement(oldInst,"setVisible",new Object[]{new Boolean(oldInst.isVisible())}));
		}

		if(oldInst.getControlWidth() != newInst.getControlWidth()){
			// Example: if the saved Chart is 300 wide and newInst is 200 wide,
			// setControlWidth(300) is written; equal widths write nothing.
			out.writeStatement(new Statement(oldInst,"setControlWidth", new Object[]{new Integer(oldInst.getControlWidth())}));
		}

		if(oldInst.getControlHeight() != newInst.getControlHeight()){
			out.writeStatement(new Statement(oldInst,"setControlHeight", new Object[]{new Integer(oldInst.getControlHeight())}));
		}

		if(oldInst.getControlX() != newInst.getControlX()){
			out.writeStatement(new Statement(oldInst,"setControlX", new Object[]{new Integer(oldInst.getControlX())}));
		}

		if(oldInst.getControlY() != newInst.getControlY()){
			out.writeStatement(new Statement(oldInst,"setControlY", new Object[]{new Integer(oldInst.getControlY())}));
		}

		if(oldInst.isEnabled() != newInst.isEnabled()){
			out.writeStatement(new Statement(oldInst,"setEnabled", new Object[]{new Boolean(oldInst.isEnabled())}));
		}

		// Tool tip text may be null on either side, so equals is only called on a non-null value.
		// With old "Go" and new null, setToolTipText("Go") is written. With old null and new "Hi",
		// setToolTipText(null) is written. When both are null, or both are "Go", nothing is
		// written.
		if((oldInst.getToolTipText() != null && newInst.getToolTipText() == null) || (newInst.getToolTipText() != null && !newInst.getToolTipText().equals(oldInst.getToolTipText()))){
			out.writeStatement(new Statement(oldInst,"setToolTipText", new Object[]{oldInst.getToolTipText()}));
		}

		// title properties

		if(!oldInst.getTitleText().equals(newInst.getTitleText())){
			// Title, label and tick texts, colors and fonts follow the same non-null equals rule
			// as the series values; the boolean visibility and orientation flags use !=. Example:
			// a saved title "Sales" against "Revenue" on newInst writes setTitleText("Sales").
			out.writeStatement(new Statement(oldInst,"setTitleText" ,new Object[]{oldInst.getTitleText()}));
		}

		if(! oldInst.getTitleColor().equals(newInst.getTitleColor())){
			out.writeStatement(new Statement(oldInst,"setTitleColor" ,new Object[]{oldInst.getTitleColor()}));
		}

		if(!oldInst.getTitleFont().equals(newInst.getTitleFont())){
			out.writeStatement(new Statement(oldInst,"setTitleFont" ,new Object[]{oldInst.getTitleFont()}));
		}

		// X label properties

		if(oldInst.getXLabelVertical() != newInst.getXLabelVertical()){
			out.writeStatement(new Statement(oldInst,"setXLabelVertical" ,new Object[]{new Boolean(oldInst.getXLabelVertical())}));
		}

		if(oldInst.getXLabelVisible() != newInst.getXLabelVisible()){
			out.writeStatement(new Statement(oldInst,"setXLabelVisible" ,new Object[]{new Boolean(oldInst.getXLabelVisible())}));
		}

		if(!oldInst.getXLabelText().equals(newInst.getXLabelText())){
			out.writeStatement(new Statement(oldInst,"setXLabelText" ,new Object[]{oldInst.getXLabelText()}));
		}

		if(!oldInst.getXLabelColor().equals(newInst.getXLabelColor())){
			out.writeStatement(new Statement(oldInst,"setXLabelColor" ,new Object[]{oldInst.getXLabelColor()}));
		}

		if(!oldInst.getXLabelFont().equals(newInst.getXLabelFont())){
			out.writeStatement(new Statement(oldInst,"setXLabelFont" ,new Object[]{oldInst.getXLabelFont()}));
		}

		// Y label properties

		if(oldInst.getYLabelVisible() != newInst.getYLabelVisible()){
			out.writeStatement(new Statement(oldInst,"setYLabelVisible" ,new Object[]{new Boolean(oldInst.getYLabelVisible())}));
		}

		if(!oldInst.getYLabelText().equals(newInst.getYLabelText())){
			out.writeStatement(new Statement(oldInst,"setYLabelText" ,new Object[]{oldInst.getYLabelText()}));
		}

		if(!oldInst.getYLabelColor().equals(newInst.getYLabelColor())){
			out.writeStatement(new Statement(oldInst,"setYLabelColor" ,new Object[]{oldInst.getYLabelColor()}));
		}

		if(!oldInst.getYLabelFont().equals(newInst.getYLabelFont())){
			out.writeStatement(new Statement(oldInst,"setYLabelFont" ,new Object[]{oldInst.getYLabelFont()}));
		}

		if(oldInst.getXTickVisible() != newInst.getXTickVisible()){
			out.writeStatement(new Statement(oldInst,"setXTickVisible" ,new Object[]{new Boolean(oldInst.getXTickVisible())}));
		}

		if(!oldInst.getXTickColor().equals(newInst.getXTickColor())){
			out.writeStatement(new Statement(oldInst,"setXTickColor" ,new Object[]{oldInst.getXTickColor()}));
		}

		if(!oldInst.getXTickFont().equals(newInst.getXTickFont())){
			out.writeStatement(new Statement(oldInst,"setXTickFont" ,new Object[]{oldInst.getXTickFont()}));
		}

		if(oldInst.getYTickVisible() != newInst.getYTickVisible()){
			out.writeStatement(new Statement(oldInst,"setYTickVisible" ,new Object[]{new Boolean(oldInst.getYTickVisible())}));
		}

		if(!oldInst.getYTickColor().equals(newInst.getYTickColor())){
			out.writeStatement(new Statement(oldInst,"setYTickColor" ,new Object[]{oldInst.getYTickColor()}));
		}

		if(!oldInst.getYTickFont().equals(newInst.getYTickFont())){
			out.writeStatement(new Statement(oldInst,"setYTickFont" ,new Object[]{oldInst.getYTickFont()}));
		}


		// Margins

		if(oldInst.getXLowerMargin() != newInst.getXLowerMargin()){
			// Margins, ranges, limits and marker values are doubles compared with !=. NaN never
			// equals itself, so a NaN in either instance causes that statement to be written every
			// time.
			out.writeStatement(new Statement(oldInst,"setXLowerMargin",new Object[]{new Double(oldInst.getXLowerMargin())}));
		}
		if(oldInst.getXUpperMargin() != newInst.getXUpperMargin()){
			out.writeStatement(new Statement(oldInst,"setXUpperMargin",new Object[]{new Double(oldInst.getXUpperMargin())}));
		}
		if(oldInst.getCategoryMargin() != newInst.getCategoryMargin()){
			out.writeStatement(new Statement(oldInst,"setCategoryMargin",new Object[]{new Double(oldInst.getCategoryMargin())}));
		}

		//colors

		if(!oldInst.getChartBackgroundColor().equals(newInst.getChartBackgroundColor())){
			out.writeStatement(new Statement(oldInst,"setChartBackgroundColor",new Object[]{oldInst.getChartBackgroundColor()}));
		}

		if(!oldInst.getPlotBackgroundColor().equals(newInst.getPlotBackgroundColor())){
			out.writeStatement(new Statement(oldInst,"setPlotBackgroundColor",new Object[]{oldInst.getPlotBackgroundColor()}));
		}

		// gridlines
		if(!oldInst.getGridlinesColor().equals(newInst.getGridlinesColor())){
			out.writeStatement(new Statement(oldInst,"setGridlinesColor",new Object[]{oldInst.getGridlinesColor()}));
		}

		if(oldInst.getGridlinesHorzVisible() != newInst.getGridlinesHorzVisible()){
			out.writeStatement(new Statement(oldInst,"setGridlinesHorzVisible",new Object[]{new Boolean(oldInst.getGridlinesHorzVisible())}));
		}

		if(oldInst.getGridlinesVertVisible() != newInst.getGridlinesVertVisible()){
			out.writeStatement(new Statement(oldInst,"setGridlinesVertVisible",new Object[]{new Boolean(oldInst.getGridlinesVertVisible())}));
		}

		// transparency

		if(oldInst.getChartTransparency() != newInst.getChartTransparency()){
			out.writeStatement(new Statement(oldInst,"setChartTransparency",new Object[]{new Boolean(oldInst.getChartTransparency())}));
		}

		if(oldInst.getPlotTransparency() != newInst.getPlotTransparency()){
			out.writeStatement(new Statement(oldInst,"setPlotTransparency",new Object[]{new Boolean(oldInst.getPlotTransparency())}));
		}

		// ranges

		if(oldInst.getXAutoRange() != newInst.getXAutoRange()){
			// Each auto-range flag is written before that axis's min and max values, so on decode
			// the flag is set first and the bounds after it.
			out.writeStatement(new Statement(oldInst,"setXAutoRange",new Object[]{new Boolean(oldInst.getXAutoRange())}));
		}

		if(oldInst.getXMinValue() != newInst.getXMinValue()){
			// Example: a saved XMinValue of 0.5 against 0.0 on newInst writes setXMinValue(0.5),
			// wrapped as a Double.
			out.writeStatement(new Statement(oldInst,"setXMinValue",new Object[]{new Double(oldInst.getXMinValue())}));
		}

		if(oldInst.getXMaxValue() != newInst.getXMaxValue()){
			out.writeStatement(new Statement(oldInst,"setXMaxValue",new Object[]{new Double(oldInst.getXMaxValue())}));
		}

		if(oldInst.getXRange() != newInst.getXRange()){
			// XRange and XTrendRange are written after the X bounds; the Y axis has no matching
			// range or trend range statements here.
			out.writeStatement(new Statement(oldInst,"setXRange",new Object[]{new Double(oldInst.getXRange())}));
		}

		if(oldInst.getXTrendRange() != newInst.getXTrendRange()){
			out.writeStatement(new Statement(oldInst,"setXTrendRange",new Object[]{new Double(oldInst.getXTrendRange())}));
		}

		if(oldInst.getYAutoRange() != newInst.getYAutoRange()){
			out.writeStatement(new Statement(oldInst,"setYAutoRange",new Object[]{new Boolean(oldInst.getYAutoRange())}));
		}

		if(oldInst.getYMinValue() != newInst.getYMinValue()){
			out.writeStatement(new Statement(oldInst,"setYMinValue",new Object[]{new Double(oldInst.getYMinValue())}));
		}

		if(oldInst.getYMaxValue() != newInst.getYMaxValue()){
			out.writeStatement(new Statement(oldInst,"setYMaxValue",new Object[]{new Double(oldInst.getYMaxValue())}));
		}

		// range markers

		if(oldInst.getRangeMarkerMin() != newInst.getRangeMarkerMin()){
			// The three marker values are written in min, nominal, max order, before any of their
			// enable flags.
			out.writeStatement(new Statement(oldInst,"setRangeMarkerMin",new Object[]{new Double(oldInst.getRangeMarkerMin())}));
		}

		if(oldInst.getRangeMarkerNom() != newInst.getRangeMarkerNom()){
			out.writeStatement(new Statement(oldInst,"setRangeMarkerNom",new Object[]{new Double(oldInst.getRangeMarkerNom())}));
		}

		if(oldInst.getRangeMarkerMax() != newInst.getRangeMarkerMax()){
			out.writeStatement(new Statement(oldInst,"setRangeMarkerMax",new Object[]{new Double(oldInst.getRangeMarkerMax())}));
		}

		// Each enable flag is compared separately. Turning on only the max marker, when newInst
		// has it off, writes only setEnableMaxRangeMarker(true).
		if(oldInst.getEnableMinRangeMarker() != newInst.getEnableMinRangeMarker()){
			out.writeStatement(new Statement(oldInst,"setEnableMinRangeMarker",new Object[]{new Boolean(oldInst.getEnableMinRangeMarker())}));
		}

		if(oldInst.getEnableNomRangeMarker() != newInst.getEnableNomRangeMarker()){
			out.writeStatement(new Statement(oldInst,"setEnableNomRangeMarker",new Object[]{new Boolean(oldInst.getEnableNomRangeMarker())}));
		}

		if(oldInst.getEnableMaxRangeMarker() != newInst.getEnableMaxRangeMarker()){
			out.writeStatement(new Statement(oldInst,"setEnableMaxRangeMarker",new Object[]{new Boolean(oldInst.getEnableMaxRangeMarker())}));
		}

		if(oldInst.getRunOnDataChange() != newInst.getRunOnDataChange()){
			out.writeStatement(new Statement(oldInst,"setRunOnDataChange",new Object[]{new Boolean(oldInst.getRunOnDataChange())}));
		}

		// The delimiter is compared by calling equals on the saved value, so getDataDelimiter must
		// not return null on oldInst.
		if(!oldInst.getDataDelimiter().equals(newInst.getDataDelimiter())){
			out.writeStatement(new Statement(oldInst,"setDataDelimiter",new Object[]{oldInst.getDataDelimiter()}));
		}

		if(oldInst.getDeleteOutOfRangeData() != newInst.getDeleteOutOfRangeData()){
			out.writeStatement(new Statement(oldInst,"setDeleteOutOfRangeData",new Object[]{new Boolean(oldInst.getDeleteOutOfRangeData())}));
		}

		if(oldInst.getUseControlLimits() != newInst.getUseControlLimits()){
			out.writeStatement(new Statement(oldInst,"setUseControlLimits",new Object[]{new Boolean(oldInst.getUseControlLimits())}));
		}

		// The limit and median enable flags are all written before the matching limit and median
		// values, and the two limit colors come after those values.
		if(oldInst.getEnableUpperSpecLimits() != newInst.getEnableUpperSpecLimits()){
			out.writeStatement(new Statement(oldInst,"setEnableUpperSpecLimits",new Object[]{new Boolean(oldInst.getEnableUpperSpecLimits())}));
		}

		if(oldInst.getEnableLowerSpecLimits() != newInst.getEnableLowerSpecLimits()){
			out.writeStatement(new Statement(oldInst,"setEnableLowerSpecLimits",new Object[]{new Boolean(oldInst.getEnableLowerSpecLimits())}));
		}

		if(oldInst.getEnableUpperControlLimits() != newInst.getEnableUpperControlLimits()){
			out.writeStatement(new Statement(oldInst,"setEnableUpperControlLimits",new Object[]{new Boolean(oldInst.getEnableUpperControlLimits())}));
		}

		if(oldInst.getEnableLowerControlLimits() != newInst.getEnableLowerControlLimits()){
			out.writeStatement(new Statement(oldInst,"setEnableLowerControlLimits",new Object[]{new Boolean(oldInst.getEnableLowerControlLimits())}));
		}

		if(oldInst.getEnableMedian() != newInst.getEnableMedian()){
			out.writeStatement(new Statement(oldInst,"setEnableMedian",new Object[]{new Boolean(oldInst.getEnableMedian())}));
		}

		// Limit values are compared and written independently of their enable flags, so a disabled
		// limit's value is still stored whenever it differs.
		if(oldInst.getUpperSpecLimit() != newInst.getUpperSpecLimit()){
			out.writeStatement(new Statement(oldInst,"setUpperSpecLimit",new Object[]{new Double(oldInst.getUpperSpecLimit())}));
		}

		if(oldInst.getLowerSpecLimit() != newInst.getLowerSpecLimit()){
			out.writeStatement(new Statement(oldInst,"setLowerSpecLimit",new Object[]{new Double(oldInst.getLowerSpecLimit())}));
		}

		if(oldInst.getUpperControlLimit() != newInst.getUpperControlLimit()){
			out.writeStatement(new Statement(oldInst,"setUpperControlLimit",new Object[]{new Double(oldInst.getUpperControlLimit())}));
		}

		if(oldInst.getLowerControlLimit() != newInst.getLowerControlLimit()){
			out.writeStatement(new Statement(oldInst,"setLowerControlLimit",new Object[]{new Double(oldInst.getLowerControlLimit())}));
		}

		if(oldInst.getMedianValue() != newInst.getMedianValue()){
			out.writeStatement(new Statement(oldInst,"setMedianValue",new Object[]{new Double(oldInst.getMedianValue())}));
		}

		if(! oldInst.getControlLimitsColor().equals(newInst.getControlLimitsColor())){
			out.writeStatement(new Statement(oldInst,"setControlLimitsColor", new Object[]{oldInst.getControlLimitsColor()}));
		}

		if(! oldInst.getSpecLimitsColor().equals(newInst.getSpecLimitsColor())){
			// This is the last statement written, so setSpecLimitsColor is the final setter run
			// when the Chart is decoded.
			out.writeStatement(new Statement(oldInst,"setSpecLimitsColor", new Object[]{oldInst.getSpecLimitsColor()}));
		}

	}

}
