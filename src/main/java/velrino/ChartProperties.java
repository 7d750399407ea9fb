package velrino;

import java.awt.Color;
import java.awt.Font;

/**
 * Plain holder of chart display settings. Every field starts at its Java default (0, false, or
 * null) except the data delimiter, so callers must set colors, fonts and texts before use.
 */
public class ChartProperties
{
  private int chartType_;

  //  Title properties
  private String titleText_;
  private Color titleColor_;
  private Font titleFont_;

  //  X-axis Label properties
  private boolean xLabelVisible_;
  private String xLabelText_;
  private Color xLabelColor_;
  private Font xLabelFont_;
  private boolean xLabelVertical_;

  //  Y-axis Label properties
  private boolean yLabelVisible_;
  private String yLabelText_;
  private Color yLabelColor_;
  private Font yLabelFont_;

  //  X-axis Tick properties
  private boolean xTickVisible_;
  private Color xTickColor_;
  private Font xTickFont_;

  //  Y-axis Tick properties
  private boolean yTickVisible_;
  private Color yTickColor_;
  private Font yTickFont_;

  //  Gridlines properties
  private boolean gridlinesHorzVisible_;
  private boolean gridlinesVertVisible_;
  private Color gridlinesColor_;

  //  Legend properties
  private int legendPosition_;

  //  Chart background properties
  private Color chartBackgroundColor_;
  private boolean chartTransparency_;

  //  Plot properties
  private Color plotBackgroundColor_;
  private boolean plotTransparency_;

  //  X-axis Range properties
  private boolean xAutoRange_;
  private   double xMinValue_;
  private   double xMaxValue_;
  private   double xRange_;
  private   double xTrendRange_;

  //  Y-axis Range properties
  private boolean yAutoRange_;
  private   double yMinValue_;
  private   double yMaxValue_;

  //  X-axis lower and upper margins
  private   double xLowerMargin_;
  private   double xUpperMargin_;

  //  Margin (percentage of available sample interval width for each
  //  "category" or "slot"
  private   double categoryMargin_;

  //  Range Marker Properties
  private boolean enableMinRangeMarker_;
  private double rangeMarkerMin_;
  private boolean enableNomRangeMarker_;
  private double rangeMarkerNom_;
  private boolean enableMaxRangeMarker_;
  private double rangeMarkerMax_;

  //  Text imported into a trend control from a
  //  text file are presumed to be delimited by
  //  characters in this string
  private String dataDelimiter_;

  //  If set to true, data values that are imported into
  //  a trend control are examined as they are imported
  //  to determine if they are within range; if any value is
  //  found to be out of range, it is deleted in the trend control
  private boolean deleteOutOfRangeData_;

  //  If set to true, use statistical limits instead of
  //  specification limits
  private boolean useControlLimits_;

  //  Specification Limit Values and Flags
  private boolean enableUpperSpecLimits_;
  private boolean enableLowerSpecLimits_;
  private   double upperSpecLimit_;
  private   double lowerSpecLimit_;

  //  Control Limit Values and Flags
  private boolean enableUpperControlLimits_;
  private boolean enableLowerControlLimits_;
  private   double upperControlLimit_;
  private   double lowerControlLimit_;
  private boolean enableMedian_;
  private   double medianValue_;

  //  Specification and control limit line colors
  private Color specLimitsColor_;
  private Color controlLimitsColor_;

  /**
   * All other fields keep Java defaults here: numbers 0, flags false, texts, colors and fonts
   * null.
   */
  public ChartProperties()
  {
    // The delimiter is the only field the no-argument constructor sets; it comes from the
    // localized resources, so the separator can differ by locale.
    dataDelimiter_ = Localizer.getString("Chart_Control_Default_Data_Separator");
  }

  //  Constructor that accepts an existing ChartProperties object
  //  and copies its elements
  public ChartProperties(ChartProperties copy)
  {
    //  Overall chart type
    chartType_ = copy.getChartType();

    //  Chart title
    titleText_ = copy.getTitleText();
    // Color, Font and String objects are assigned by reference, so both objects point at the same
    // instances.
    titleColor_ = copy.getTitleColor();
    titleFont_ = copy.getTitleFont();

    //  X-axis Label properties
    xLabelVisible_ = copy.getXLabelVisible();
    xLabelText_ = copy.getXLabelText();
    xLabelColor_ = copy.getXLabelColor();
    xLabelFont_ = copy.getXLabelFont();
    xLabelVertical_ = copy.getXLabelVertical();

    //  Y-axis Label properties
    yLabelVisible_ = copy.getYLabelVisible();
    yLabelText_ = copy.getYLabelText();
    yLabelColor_ = copy.getYLabelColor();
    yLabelFont_ = copy.getYLabelFont();

    //  X-axis Tick properties
    xTickVisible_ = copy.getXTickVisible();
    xTickColor_ = copy.getXTickColor();
    xTickFont_ = copy.getXTickFont();

    //  Y-axis Tick properties
    yTickVisible_ = copy.getYTickVisible();
    yTickColor_ = copy.getYTickColor();
    yTickFont_ = copy.getYTickFont();

    //  Gridlines properties
    gridlinesHorzVisible_ = copy.getGridlinesHorzVisible();
    gridlinesVertVisible_ = copy.getGridlinesVertVisible();
    gridlinesColor_ = copy.getGridlinesColor();

    //  Legend properties
    legendPosition_ = copy.getLegendPosition();

    //  Chart background properties
    chartBackgroundColor_ = copy.getChartBackgroundColor();
    chartTransparency_ = copy.getChartTransparency();

    //  Plot background properties
    plotBackgroundColor_ = copy.getPlotBackgroundColor();
    plotTransparency_ = copy.getPlotTransparency();

    //  X-axis Range Properties
    xAutoRange_ = copy.getXAutoRange();
    xMinValue_ = copy.getXMinValue();
    xMaxValue_ = copy.getXMaxValue();
    xRange_ = copy.getXRange();
    xTrendRange_ = copy.getXTrendRange();

    //  X-axis and category margins
    xLowerMargin_ = copy.getXLowerMargin();
    xUpperMargin_ = copy.getXUpperMargin();
    categoryMargin_ = copy.getCategoryMargin();

    //  Y-axis Range Properties
    yAutoRange_ = copy.getYAutoRange();
    yMinValue_ = copy.getYMinValue();
    yMaxValue_ = copy.getYMaxValue();

    //  Range Marker properties
    enableMinRangeMarker_ = copy.getEnableMinRangeMarker();
    enableMaxRangeMarker_ = copy.getEnableMaxRangeMarker();
    enableNomRangeMarker_ = copy.getEnableNomRangeMarker();
    // The marker flags and the marker values are copied separately; a disabled marker still
    // carries its value.
    rangeMarkerMin_ = copy.getRangeMarkerMin();
    rangeMarkerMax_ = copy.getRangeMarkerMax();
    rangeMarkerNom_ = copy.getRangeMarkerNom();

    //  Text imported into a trend control from a
    //  text file are presumed to be delimited by
    //  characters in this string
    dataDelimiter_ = copy.getDataDelimiter();

    //  If set to true, data values that are imported into
    //  a trend control are examined as they are imported
    //  to determine if they are within range; if any value is
    //  found to be out of range, it is deleted in the trend control
    deleteOutOfRangeData_ = copy.getDeleteOutOfRangeData();

    //  If set to true, use statistical limits instead of
    //  specification limits
    useControlLimits_ = copy.getUseControlLimits();

    //  Specification limits
    enableUpperSpecLimits_ = copy.getEnableUpperSpecLimits();
    enableLowerSpecLimits_ = copy.getEnableLowerSpecLimits();
    upperSpecLimit_ = copy.getUpperSpecLimit();
    lowerSpecLimit_ = copy.getLowerSpecLimit();

    //  Control limits
    enableUpperControlLimits_ = copy.getEnableUpperControlLimits();
    enableLowerControlLimits_ = copy.getEnableLowerControlLimits();
    upperControlLimit_ = copy.getUpperControlLimit();
    lowerControlLimit_ = copy.getLowerControlLimit();
    enableMedian_ = copy.getEnableMedian();
    medianValue_ = copy.getMedianValue();

    //  Specification and control limit line colors
    specLimitsColor_ = copy.getSpecLimitsColor();
    controlLimitsColor_ = copy.getControlLimitsColor();
  }

  //  Getter and setter for chart type
  public int getChartType(){return chartType_;}
  /**
   * Any int is accepted; ChartTypeEditor only maps 0 through 4 to tags.
   */
  public void setChartType(int newValue){chartType_=newValue;}

  //  Getter and setter for specifying the character or string
  //  that is used to delimit data being input into trend charts
  public String getDataDelimiter(){return dataDelimiter_;}
  /**
   * Stored without checks; null or empty values are kept as given.
   */
  public void setDataDelimiter(String newValue){dataDelimiter_ = newValue;}

  //  Getter and setter for indicating that out of range
  //  values should be removed from trend charts while
  //  they are imported
  public boolean getDeleteOutOfRangeData(){return deleteOutOfRangeData_;}
  public void setDeleteOutOfRangeData(boolean del) { deleteOutOfRangeData_ = del; }

  //  Getters and setters for title properties
  public String getTitleText(){return titleText_;}
  public void setTitleText(String newValue){
    // A null title is stored as an empty string, so after this setter the title is never null. The
    // other text setters store null unchanged.
    if (newValue == null)
      newValue = new String();
    titleText_=newValue;}
  public Color getTitleColor(){return titleColor_;}
  public void setTitleColor(Color newValue){titleColor_=newValue;}
  public Font getTitleFont(){return titleFont_;}
  public void setTitleFont(Font newValue){titleFont_=newValue;}

  //  Getters and setters for X-axis label properties
  public String getXLabelText(){return xLabelText_;}
  /**
   * Unlike setTitleText, this stores null as given.
   */
  public void setXLabelText(String newValue){xLabelText_=newValue;}
  public Color getXLabelColor(){return xLabelColor_;}
  public void setXLabelColor(Color newValue){xLabelColor_=newValue;}
  public Font getXLabelFont(){return xLabelFont_;}
  public void setXLabelFont(Font newValue){xLabelFont_=newValue;}

  //  Getters and setters for Y-axis label properties
  public String getYLabelText(){return yLabelText_;}
  /**
   * Unlike setTitleText, this stores null as given.
   */
  public void setYLabelText(String newValue){yLabelText_=newValue;}
  public Color getYLabelColor(){return yLabelColor_;}
  public void setYLabelColor(Color newValue){yLabelColor_=newValue;}
  public Font getYLabelFont(){return yLabelFont_;}
  public void setYLabelFont(Font newValue){yLabelFont_=newValue;}

  //  Getters and setters for X-axis label properties
  public boolean getXLabelVisible(){return xLabelVisible_;}
  public void setXLabelVisible(boolean newValue){xLabelVisible_=newValue;}
  public boolean getXLabelVertical(){return xLabelVertical_;}
  public void setXLabelVertical(boolean newValue){xLabelVertical_=newValue;}

  //  Getters and setters for Y-axis label properties
  public boolean getYLabelVisible(){return yLabelVisible_;}
  public void setYLabelVisible(boolean newValue){yLabelVisible_=newValue;}

  //  Getters and setters for X-axis tick properties
  public boolean getXTickVisible(){return xTickVisible_;}
  public void setXTickVisible(boolean newValue){xTickVisible_=newValue;}
  public Color getXTickColor(){return xTickColor_;}
  public void setXTickColor(Color newValue){xTickColor_=newValue;}
  public Font getXTickFont(){return xTickFont_;}
  public void setXTickFont(Font newValue){xTickFont_=newValue;}

  //  Getters and setters for Y-axis tick properties
  public boolean getYTickVisible(){return yTickVisible_;}
  public void setYTickVisible(boolean newValue){yTickVisible_=newValue;}
  public Color getYTickColor(){return yTickColor_;}
  public void setYTickColor(Color newValue){yTickColor_=newValue;}
  public Font getYTickFont(){return yTickFont_;}
  public void setYTickFont(Font newValue){yTickFont_=newValue;}

  //  Getters and setters for Gridline properties
  public Color getGridlinesColor(){return gridlinesColor_;}
  public void setGridlinesColor(Color newValue){gridlinesColor_=newValue;}
  public boolean getGridlinesHorzVisible(){return gridlinesHorzVisible_;}
  public void setGridlinesHorzVisible(boolean newValue){
    gridlinesHorzVisible_=newValue;}
  public boolean getGridlinesVertVisible(){return gridlinesVertVisible_;}
  public void setGridlinesVertVisible(boolean newValue){
    gridlinesVertVisible_=newValue;}

  //  Getters and setters for Legend properties
  public int getLegendPosition(){return legendPosition_;}
  /**
   * Any int is accepted; no check is made that it names a known position.
   */
  public void setLegendPosition(int newValue){legendPosition_=newValue;}

  //  Getters and setters for Chart/Plot Background properties
  public Color getChartBackgroundColor(){return chartBackgroundColor_;}
  public void setChartBackgroundColor(Color newValue){
    chartBackgroundColor_=newValue;}
  public Color getPlotBackgroundColor(){return plotBackgroundColor_;}
  public void setPlotBackgroundColor(Color newValue){
    plotBackgroundColor_=newValue;}
  public boolean getChartTransparency(){return chartTransparency_;}
  public void setChartTransparency(boolean newValue){
    chartTransparency_=newValue;}
  public boolean getPlotTransparency(){return plotTransparency_;}
  public void setPlotTransparency(boolean newValue){
    plotTransparency_=newValue;}

  //  Getters and setters for X-Axis Range properties
  public boolean getXAutoRange(){return xAutoRange_;}
  public void setXAutoRange(boolean newValue){xAutoRange_=newValue;}
  public   double getXMinValue(){return xMinValue_;}
  /**
   * No ordering check: min may be set above max, and autorange does not clear these values.
   */
  public void setXMinValue(double newValue){xMinValue_=newValue;}
  public   double getXMaxValue(){return xMaxValue_;}
  public void setXMaxValue(double newValue){xMaxValue_=newValue;}
  public   double getXRange(){return xRange_;}
  public void setXRange(double range) { xRange_ = range; }
  public   double getXTrendRange()
  { return xTrendRange_; }
  public void setXTrendRange(double range)
  { xTrendRange_ = range; }

  //  Getters and setters for Y-Axis Range properties
  public boolean getYAutoRange(){return yAutoRange_;}
  public void setYAutoRange(boolean newValue){yAutoRange_=newValue;}
  public   double getYMinValue(){return yMinValue_;}
  /**
   * No ordering check against the max value.
   */
  public void setYMinValue(double newValue){yMinValue_=newValue;}
  public   double getYMaxValue(){return yMaxValue_;}
  public void setYMaxValue(double newValue){yMaxValue_=newValue;}

  //  Getters and setters for X-Axis Margin properties
  public   double getXLowerMargin(){return xLowerMargin_;}
  public void setXLowerMargin(double newValue){xLowerMargin_=newValue;}
  public   double getXUpperMargin(){return xUpperMargin_;}
  public void setXUpperMargin(double newValue){xUpperMargin_=newValue;}

  //  Getters and setters for Category Margin properties
  //  (These are the same *BETWEEN* data points as the Lower
  //  and Upper Margins are *AROUND* the entire data set.)
  public   double getCategoryMargin(){return categoryMargin_;}
  /**
   * This margin applies between data points, while the lower and upper margins apply around the
   * whole data set.
   */
  public void setCategoryMargin(double newValue){categoryMargin_=newValue;}

  //  Getters and setters for Range Marker Data
  public   double getRangeMarkerMin(){return rangeMarkerMin_;}
  public void setRangeMarkerMin(double newValue){rangeMarkerMin_=newValue;}
  public   double getRangeMarkerNom(){return rangeMarkerNom_;}
  public void setRangeMarkerNom(double newValue){rangeMarkerNom_=newValue;}
  public   double getRangeMarkerMax(){return rangeMarkerMax_;}
  public void setRangeMarkerMax(double newValue){rangeMarkerMax_=newValue;}
  public boolean getEnableMinRangeMarker(){
    return enableMinRangeMarker_;}
  public void setEnableMinRangeMarker(boolean newValue){
    enableMinRangeMarker_=newValue;}
  public boolean getEnableNomRangeMarker(){
    return enableNomRangeMarker_;}
  public void setEnableNomRangeMarker(boolean newValue){
    enableNomRangeMarker_=newValue;}
  public boolean getEnableMaxRangeMarker(){
    return enableMaxRangeMarker_;}
  public void setEnableMaxRangeMarker(boolean newValue){
    enableMaxRangeMarker_=newValue;}

  //  Getters and setters for Spec and Control Limits Properties
  public boolean getUseControlLimits() { return useControlLimits_; }
  /**
   * The flag only picks which limit set applies. Both the spec and control limit values are stored
   * either way.
   */
  public void setUseControlLimits(boolean newValue) { useControlLimits_ = newValue; }
  public boolean getEnableUpperSpecLimits() { return enableUpperSpecLimits_; }
  public void setEnableUpperSpecLimits(boolean newValue) { enableUpperSpecLimits_ = newValue; }
  public boolean getEnableLowerSpecLimits() { return enableLowerSpecLimits_; }
  public void setEnableLowerSpecLimits(boolean newValue) { enableLowerSpecLimits_ = newValue; }
  public   double getUpperSpecLimit() { return upperSpecLimit_; }
  /**
   * No check that the upper limit is above the lower one.
   */
  public void setUpperSpecLimit(double newValue) { upperSpecLimit_ = newValue; }
  public   double getLowerSpecLimit() { return lowerSpecLimit_; }
  public void setLowerSpecLimit(double newValue) { lowerSpecLimit_ = newValue; }

  public boolean getEnableUpperControlLimits() { return enableUpperControlLimits_; }
  public void setEnableUpperControlLimits(boolean newValue) { enableUpperControlLimits_ = newValue; }
  public boolean getEnableLowerControlLimits() { return enableLowerControlLimits_; }
  public void setEnableLowerControlLimits(boolean newValue) { enableLowerControlLimits_ = newValue; }
  public   double getUpperControlLimit() { return upperControlLimit_; }
  /**
   * No check that the upper control limit is above the lower one.
   */
  public void setUpperControlLimit(double newValue) { upperControlLimit_ = newValue; }
  public   double getLowerControlLimit() { return lowerControlLimit_; }
  public void setLowerControlLimit(double newValue) { lowerControlLimit_ = newValue; }
  public boolean getEnableMedian() { return enableMedian_; }
  public void setEnableMedian(boolean newValue) { enableMedian_ = newValue; }
  public   double getMedianValue() { return medianValue_; }
  /**
   * Kept separately from enableMedian_; a disabled median still carries its value.
   */
  public void setMedianValue(double newValue) { medianValue_ = newValue; }

  public Color getSpecLimitsColor() { return specLimitsColor_; }
  public void setSpecLimitsColor(Color newValue) { specLimitsColor_ = newValue; }
  public Color getControlLimitsColor() { return controlLimitsColor_; }
  public void setControlLimitsColor(Color newValue) { controlLimitsColor_ = newValue; }
}
