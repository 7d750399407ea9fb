package velrino;
import java.awt.Color;
import java.awt.Graphics;
import java.beans.DesignMode;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.io.Serializable;

import javax.swing.JPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.HorizontalCategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.DefaultCategoryDataset;
import org.jfree.data.DefaultPieDataset;
import org.jfree.data.XYSeries;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;

import prinerio.ListenableProperty;
import prinerio.ListenablePropertyOwner;
import prinerio.NewInstanceListener;
import prinerio.PPTPropertyDescriptor;
import prinerio.PersistenceListener;

/**
 * A Swing panel that wraps a JFreeChart in a PPTChartPanel and exposes up to six data series as
 * bean properties. Series 1 and 2 start with three sample values each, and series 3 to 6 start
 * empty. Each series carries its data, a changed flag, a name, a category and a color.
 */
public class Chart extends JPanel implements  Serializable, Cloneable, 
                                              DesignMode, BeanContextChild,
                                              PersistenceListener, ListenablePropertyOwner, NewInstanceListener
{

   /*****************************************************************************
    *                               Constants                                   *
    ****************************************************************************/    
    
   public static final int VERTICAL_BAR = 0;
   public static final int VERTICAL_LINE = 1;
   public static final int PIE_CHART = 2;
   public static final int XY_TREND = 3;
   public static final int TIME_TREND = 4;

   /**
    * The legend codes are not in screen order. LEGEND_NONE is 4 and LEGEND_LEFT is 0, so no code
    * can be read as "no legend" by testing for zero or a negative value.
    */
   public static final int LEGEND_NONE = 4;
   public static final int LEGEND_TOP = 1;
   public static final int LEGEND_LEFT = 0;
   public static final int LEGEND_BOTTOM = 3;
   public static final int LEGEND_RIGHT = 2;


    /*****************************************************************************
     *                             Attributes                                    *
     ****************************************************************************/

    // General properties
    private ChartProperties chartProperties_;
    /**
     * Declared as Object, but both constructors always fill it with a double array. The matching
     * ChartDataProperty object holds the listenable copy.
     */
    private Object dataSeries1Data_;
    private boolean dataSeries1DataChanged_;
    private String dataSeries1Name_;
    private String dataSeries1Category_;
    private Color dataSeries1Color_;

    private Object dataSeries2Data_;
    private boolean dataSeries2DataChanged_;
    private String dataSeries2Name_;
    private String dataSeries2Category_;
    private Color dataSeries2Color_;

    private Object dataSeries3Data_;
    private boolean dataSeries3DataChanged_;
    private String dataSeries3Name_;
    private String dataSeries3Category_;
    private Color dataSeries3Color_;

    private Object dataSeries4Data_;
    private boolean dataSeries4DataChanged_;
    private String dataSeries4Name_;
    private String dataSeries4Category_;
    private Color dataSeries4Color_;

    private Object dataSeries5Data_;
    private boolean dataSeries5DataChanged_;
    private String dataSeries5Name_;
    private String dataSeries5Category_;
    private Color dataSeries5Color_;

    private Object dataSeries6Data_;
    private boolean dataSeries6DataChanged_;
    private String dataSeries6Name_;
    private String dataSeries6Category_;
    private Color dataSeries6Color_;

    private ChartDataProperty chartData1Property_;
    private ChartDataProperty chartData2Property_;
    private ChartDataProperty chartData3Property_;
    private ChartDataProperty chartData4Property_;
    private ChartDataProperty chartData5Property_;
    private ChartDataProperty chartData6Property_;

    private String toolTipText_;
    private boolean chartToolTips_;
    private boolean runOnDataChange_;
    private boolean runRequestQueued_;
    private boolean initializing_;
    private boolean newlyRestored_;

    // The control is enabled by default.
    private boolean enabled_;
    private boolean designTime_;

    // Support for event listening.
    transient BeanContextChildSupport beanContextChildSupport_;
    /**
     * This list is transient, so it is not serialized. Only the constructors create it, and a
     * deserialized instance has no list until one is built.
     */
    private transient java.util.ArrayList chartDataChangeListeners_;

    /**
     * Millisecond is the default time period class for the time trend series.
     */
    private Class timeClass_ = Millisecond.class;

    // Used to set an initial state for range markers in paint.
    private boolean updatingRangeMarkers_;
    private boolean noRangeMarkersDrawn_;

    private PPTPropertyDescriptor[] pptPds_;
    private Class beanClass_ = Chart.class;

    private PPTChartPanel chartPanel_;

    // Chart data models
    private DefaultCategoryDataset defaultCategoryDataset_;
    private DefaultPieDataset defaultPieDataset_;
    private TimeSeries seriesTime_;
    private TimeSeries seriesTime2_;
    private TimeSeries seriesTime3_;
    private TimeSeries seriesTime4_;
    private TimeSeries seriesTime5_;
    private TimeSeries seriesTime6_;
    private XYSeries seriesXY_;
    private XYSeries series2XY_;
    private XYSeries series3XY_;
    private XYSeries series4XY_;
    private XYSeries series5XY_;
    private XYSeries series6XY_;
    /**
     * These counters run alongside the six XY series above, one per series.
     */
    private int seriesXYCount_;
    private int series2XYCount_;
    private int series3XYCount_;
    private int series4XYCount_;
    private int series5XYCount_;
    private int series6XYCount_;
    private boolean persisting_;

    /*****************************************************************************
     *                            Constructors                                   *
     ****************************************************************************/  
    public Chart() {
        super();
 
        // The listener list and the bean context support are created before anything else. Later
        // setters may fire events through them.
        chartDataChangeListeners_ = new java.util.ArrayList();
        
        beanContextChildSupport_ = new BeanContextChildSupport(this);

        chartProperties_ = new ChartProperties();
              
        // Default data set for vertical bar and vertical line charts - 2 series w/same cats.
        dataSeries1Data_ = new double[] { 9.0, 25.0, 14.0 };       
        dataSeries1Name_ = Localizer.getString("Chart_Control_Series_1");
        dataSeries1Category_ = Localizer.getString("Chart_Control_Default_Cat");

        dataSeries2Data_ = new double[] { 20.0, 33.0, 7.0 };
        dataSeries2Name_ = Localizer.getString("Chart_Control_Series_2");
        dataSeries2Category_ = Localizer.getString("Chart_Control_Default_Cat");

        dataSeries3Data_ = new double[0];
        dataSeries3Name_ = Localizer.getString("Chart_Control_Series_3");
        dataSeries3Category_ = new String();

        dataSeries4Data_ = new double[0];
        dataSeries4Name_ = Localizer.getString("Chart_Control_Series_4");
        dataSeries4Category_ = new String();

        dataSeries5Data_ = new double[0];
        dataSeries5Name_ = Localizer.getString("Chart_Control_Series_5");
        dataSeries5Category_ = new String();

        dataSeries6Data_ = new double[0];
        dataSeries6Name_ = Localizer.getString("Chart_Control_Series_6");
        dataSeries6Category_ = new String();

        // The data property objects are initialized with empty data sets.
        chartData1Property_ = new ChartDataProperty(this, "DataSeries1Data",
                                                    new double[0]);
        chartData2Property_ = new ChartDataProperty(this, "DataSeries2Data",
                                                    new double[0]);
        chartData3Property_ = new ChartDataProperty(this, "DataSeries3Data",
                                                    new double[0]);
        chartData4Property_ = new ChartDataProperty(this, "DataSeries4Data",
                                                    new double[0]);
        chartData5Property_ = new ChartDataProperty(this, "DataSeries5Data",
                                                    new double[0]);
        chartData6Property_ = new ChartDataProperty(this, "DataSeries6Data",
                                                    new double[0]);
        
        // Default chart display properties
        chartProperties_.setChartType(VERTICAL_BAR);
        chartProperties_.setXLabelText(Localizer.getString("Chart_Control_X_Label"));
        chartProperties_.setYLabelText(Localizer.getString("Chart_Control_Y_Label"));
        chartProperties_.setTitleText(Localizer.getString("Chart_Control_Chart_Title"));
        chartProperties_.setLegendPosition(LEGEND_NONE);

        enabled_ = true;
        
        // Make a new chart with the above properties.
        JFreeChart newChart = createNewChart();
        // The five false flags and the trailing true are passed to PPTChartPanel exactly as they
        // are. The anonymous subclass exists only to run the paint hook below.
        chartPanel_ = new PPTChartPanel(newChart, false, false, false, false, true) {
            /**
             * Necessary to be able to reinitialize marker locations on call of paint.
             */
            public void paint(java.awt.Graphics g) {
                super.paint(g);
                // The flag is cleared before updateRangeMarkers runs. Markers are therefore
                // rebuilt only once after a restore, even if that call triggers another paint.
                if (Chart.this.newlyRestored_){
                    Chart.this.newlyRestored_ = false;
                    Chart.this.updateRangeMarkers();

                }
            }
        };
        // The preferred size is 400 by 200 pixels, and the layout of this panel uses it to size
        // the embedded chart.
        chartPanel_.setPreferredSize(new java.awt.Dimension(400, 200));
        
        // Get references to the newly created chart's default options
        CategoryPlot plot = newChart.getCategoryPlot();
        // This cast holds only because the default chart type is VERTICAL_BAR, whose domain axis
        // is a HorizontalCategoryAxis. If the default type changes, this line throws
        // ClassCastException.
        HorizontalCategoryAxis xAxis = (HorizontalCategoryAxis) plot.getDomainAxis();
        ValueAxis yAxis = plot.getRangeAxis();

        // Match the control's private chart properties with defaults of chart just created.
        chartProperties_.setChartBackgroundColor((Color)newChart.getBackgroundPaint());
        chartProperties_.setTitleColor((Color)newChart.getTitle().getPaint());
        chartProperties_.setTitleFont(newChart.getTitle().getFont());
        chartProperties_.setXLabelVertical(xAxis.getVerticalCategoryLabels());
        chartProperties_.setXLabelVisible(xAxis.isVisible());
        chartProperties_.setYLabelVisible(yAxis.isVisible());
        chartProperties_.setXLabelFont(xAxis.getLabelFont());
        chartProperties_.setYLabelFont(yAxis.getLabelFont());
        chartProperties_.setXLabelColor((Color)xAxis.getLabelPaint());
        chartProperties_.setYLabelColor((Color)yAxis.getLabelPaint());
        chartProperties_.setXTickVisible(xAxis.isTickLabelsVisible());
        chartProperties_.setYTickVisible(yAxis.isTickLabelsVisible());
        chartProperties_.setXTickFont(xAxis.getTickLabelFont());
        chartProperties_.setYTickFont(yAxis.getTickLabelFont());
        chartProperties_.setXTickColor((Color)xAxis.getTickLabelPaint());
        chartProperties_.setYTickColor((Color)yAxis.getTickLabelPaint());
        chartProperties_.setPlotBackgroundColor((Color)plot.getBackgroundPaint());
        chartProperties_.setGridlinesColor((Color)plot.getDomainGridlinePaint());
        chartProperties_.setGridlinesHorzVisible(plot.isRangeGridlinesVisible());
        chartProperties_.setGridlinesVertVisible(plot.isDomainGridlinesVisible());
        // The renderer is asked for the paint of series 0 to 5 in row 0. These six colors seed
        // dataSeries1Color_ to dataSeries6Color_ in order.
        dataSeries1Color_ = (Color)plot.getRenderer().getSeriesPaint(0, 0);
        dataSeries2Color_ = (Color)plot.getRenderer().getSeriesPaint(0, 1);
        dataSeries3Color_ = (Color)plot.getRenderer().getSeriesPaint(0, 2);
        dataSeries4Color_ = (Color)plot.getRenderer().getSeriesPaint(0, 3);
        dataSeries5Color_ = (Color)plot.getRenderer().getSeriesPaint(0, 4);
        dataSeries6Color_ = (Color)plot.getRenderer().getSeriesPaint(0, 5);
        chartProperties_.setChartTransparency(false);
        chartProperties_.setPlotTransparency(false);
        
        // Set all default ranges.
        chartProperties_.setXAutoRange(true);
        chartProperties_.setXRange(1.0);
        chartProperties_.setXTrendRange(100.0);

        // The Y minimum and maximum are read from the range axis before auto range is switched on.
        // They hold the axis bounds at construction time.
        chartProperties_.setYMinValue(chartPanel_.getChart().getCategoryPlot().getRangeAxis().getMinimumAxisValue());
        chartProperties_.setYMaxValue(chartPanel_.getChart().getCategoryPlot().getRangeAxis().getMaximumAxisValue());
        chartProperties_.setYAutoRange(true);

        // Use the configured default separator.
        chartProperties_.setDataDelimiter(Localizer.getString("Chart_Control_Default_Data_Separator"));

        chartProperties_.setDeleteOutOfRangeData(true);
        chartProperties_.setControlLimitsColor(Color.YELLOW);
        chartProperties_.setSpecLimitsColor(Color.RED);
 
        this.add(chartPanel_);

        // The descriptors are built on first demand rather than here.
        pptPds_ = null;

    }

    /**
     * The copy constructor sets the chart type and labels first, so createNewChart builds the
     * right kind of chart. All later setters act on the new chartPanel_, so the panel must exist
     * before copyChartProperties runs.
     */
    public Chart(Chart toCopy) {
        super();

        beanContextChildSupport_ = new BeanContextChildSupport(this);
        chartDataChangeListeners_ = new java.util.ArrayList();
        chartProperties_ = new ChartProperties();

        // Default data sets for all charts
        dataSeries1Data_ = new double[] { 9.0, 25.0, 14.0 };       
        dataSeries1Name_ = Localizer.getString("Chart_Control_Series_1");
        dataSeries1Category_ = Localizer.getString("Chart_Control_Default_Cat");

        dataSeries2Data_ = new double[] { 20.0, 33.0, 7.0 };
        dataSeries2Name_ = Localizer.getString("Chart_Control_Series_2");
        dataSeries2Category_ = Localizer.getString("Chart_Control_Default_Cat");

        dataSeries3Data_ = new double[0];
        dataSeries3Name_ = Localizer.getString("Chart_Control_Series_3");
        dataSeries3Category_ = new String();

        dataSeries4Data_ = new double[0];
        dataSeries4Name_ = Localizer.getString("Chart_Control_Series_4");
        dataSeries4Category_ = new String();

        dataSeries5Data_ = new double[0];
        dataSeries5Name_ = Localizer.getString("Chart_Control_Series_5");
        dataSeries5Category_ = new String();

        dataSeries6Data_ = new double[0];
        dataSeries6Name_ = Localizer.getString("Chart_Control_Series_6");
        dataSeries6Category_ = new String();
 
        // Default chart display properties, updated after chart panel created below
        chartProperties_.setChartType(toCopy.getChartType());
        chartProperties_.setXLabelText(toCopy.getXLabelText());
        chartProperties_.setYLabelText(toCopy.getYLabelText());
        chartProperties_.setTitleText(toCopy.getTitleText());
        chartProperties_.setLegendPosition(toCopy.getLegendPosition());

        enabled_ = true;
        
        // Make a new chart with the above properties.
        JFreeChart newChart = createNewChart();
        // Unlike the default constructor, this panel has no paint override. A copied chart
        // therefore never runs the newlyRestored_ marker refresh.
        chartPanel_ = new PPTChartPanel(newChart, false, false, false, false, true);

        // Now match the chart panel's properties with those of the chart being copied.
        copyChartProperties(toCopy);
        // The chart type is set again through the public setter after copyChartProperties.
        // copyChartProperties only writes the type into chartProperties_.
        setChartType(toCopy.getChartType());
        setUseControlLimits(toCopy.getUseControlLimits());
        setEnableMinRangeMarker(toCopy.getEnableMinRangeMarker());
        setEnableMaxRangeMarker(toCopy.getEnableMaxRangeMarker());
        setEnableNomRangeMarker(toCopy.getEnableNomRangeMarker());
        setRangeMarkerMin(toCopy.getRangeMarkerMin());
        setRangeMarkerMax(toCopy.getRangeMarkerMax());
        setRangeMarkerNom(toCopy.getRangeMarkerNom());
        setEnableUpperSpecLimits(toCopy.getEnableUpperSpecLimits());
        setEnableLowerSpecLimits(toCopy.getEnableLowerSpecLimits());
        setEnableUpperControlLimits(toCopy.getEnableUpperControlLimits());
        setEnableLowerControlLimits(toCopy.getEnableLowerControlLimits());
        setEnableMedian(toCopy.getEnableMedian());
        setUpperSpecLimit(toCopy.getUpperSpecLimit());
        setLowerSpecLimit(toCopy.getLowerSpecLimit());
        setUpperControlLimit(toCopy.getUpperControlLimit());
        setLowerControlLimit(toCopy.getLowerControlLimit());
        setMedianValue(toCopy.getMedianValue());
        setControlLimitsColor(toCopy.getControlLimitsColor());
        setSpecLimitsColor(toCopy.getSpecLimitsColor());
        // Each data property is copied rather than shared, and its owner is switched to this
        // chart. Changes to it then notify this instance and not the original.
        ChartDataProperty data1Prop = new ChartDataProperty(toCopy.getData1Property());
        data1Prop.setOwner(this);
        setData1Property(data1Prop);
        setDataSeries1Data(toCopy.getDataSeries1Data());
        setDataSeries1Name(toCopy.getDataSeries1Name());
        setDataSeries1Category(toCopy.getDataSeries1Category());
        ChartDataProperty data2Prop = new ChartDataProperty(toCopy.getData2Property());
        data2Prop.setOwner(this);
        setData2Property(data2Prop);
        setDataSeries2Data(toCopy.getDataSeries2Data());
        setDataSeries2Name(toCopy.getDataSeries2Name());
        setDataSeries2Category(toCopy.getDataSeries2Category());
        ChartDataProperty data3Prop = new ChartDataProperty(toCopy.getData3Property());
        data3Prop.setOwner(this);
        setData3Property(data3Prop);
        // For series 3 to 6, the field and the property value are written directly before the
        // setter runs. This holds whether or not the setter skips unchanged values.
        dataSeries3Data_ = toCopy.getDataSeries3Data();
        chartData3Property_.setValue(dataSeries3Data_);
        setDataSeries3Data(toCopy.getDataSeries3Data());
        setDataSeries3Name(toCopy.getDataSeries3Name());
        setDataSeries3Category(toCopy.getDataSeries3Category());
        ChartDataProperty data4Prop = new ChartDataProperty(toCopy.getData4Property());
        data4Prop.setOwner(this);
        setData4Property(data4Prop);
        dataSeries4Data_ = toCopy.getDataSeries4Data();
        chartData4Property_.setValue(dataSeries4Data_);
        setDataSeries4Data(toCopy.getDataSeries4Data());
        setDataSeries4Name(toCopy.getDataSeries4Name());
        setDataSeries4Category(toCopy.getDataSeries4Category());
        ChartDataProperty data5Prop = new ChartDataProperty(toCopy.getData5Property());
        data5Prop.setOwner(this);
        dataSeries5Data_ = toCopy.getDataSeries5Data();
        setData5Property(data5Prop);
        chartData5Property_.setValue(dataSeries5Data_);
        setDataSeries5Data(toCopy.getDataSeries5Data());
        setDataSeries5Name(toCopy.getDataSeries5Name());
        setDataSeries5Category(toCopy.getDataSeries5Category());
        ChartDataProperty data6Prop = new ChartDataProperty(toCopy.getData6Property());
        data6Prop.setOwner(this);
        dataSeries6Data_ = toCopy.getDataSeries6Data();
        setData6Property(data6Prop);
        chartData6Property_.setValue(dataSeries6Data_);
        setDataSeries6Data(toCopy.getDataSeries6Data());
        setDataSeries6Name(toCopy.getDataSeries6Name());
        setDataSeries6Category(toCopy.getDataSeries6Category());
        setDataDelimiter(toCopy.getDataDelimiter());
        setRunOnDataChange(toCopy.getRunOnDataChange());

        this.add(chartPanel_);

        pptPds_ = null;
    }

    /**
     * This returns a new array on every call, always in series order 1 to 6. Index i holds the
     * property for series i+1.
     */
    public ListenableProperty[] getListenableProperties(){
        ListenableProperty[] plps = new ListenableProperty[6];
        plps[0] = chartData1Property_;
        plps[1] = chartData2Property_;
        plps[2] = chartData3Property_;
        plps[3] = chartData4Property_;
        plps[4] = chartData5Property_;
        plps[5] = chartData6Property_;

        return plps;
    }
    /**
	 * This method is overridden to initialize the marker settings 
	 * after the component is created.
	 */
	public void paint(Graphics g) {

		super.paint(g);
		
		// Range markers are drawn once, on the first paint that has control limits enabled. That
		// happens only while noRangeMarkersDrawn_ is set and no update is already in progress.
		if (this.chartProperties_.getUseControlLimits() && !updatingRangeMarkers_ && noRangeMarkersDrawn_) {
		
			// updatingRangeMarkers_ guards against re-entry, in case updateRangeMarkers causes
			// another paint before this call returns.
			updatingRangeMarkers_ = true;
			updateRangeMarkers();
			updatingRangeMarkers_ = false;
			noRangeMarkersDrawn_ = false;
			
		}

    }
    /**
	 * Simply copies the given chart's properties to this one.
	 */
	private void copyChartProperties( Chart chartToCopy ) {
		
        // General chart settings.
        this.setTitleText( chartToCopy.getTitleText() );
        this.setTitleColor( chartToCopy.getTitleColor() );
        this.setTitleFont( chartToCopy.getTitleFont() );
        // The chart type is written straight into chartProperties_, so the chart is not rebuilt
        // during the copy. The caller rebuilds it afterwards.
        this.chartProperties_.setChartType( chartToCopy.getChartType() );
        this.setLegendPosition( chartToCopy.getLegendPosition() );
        this.setChartBackgroundColor( chartToCopy.getChartBackgroundColor() );
        this.setPlotBackgroundColor( chartToCopy.getPlotBackgroundColor() );
        this.setChartTransparency( chartToCopy.getChartTransparency() );
        this.setPlotTransparency( chartToCopy.getPlotTransparency() );
        
        // X-Axis attributes.
        this.setXLabelVertical(chartToCopy.getXLabelVertical());
        this.setXLabelVisible(chartToCopy.getXLabelVisible());
        this.setXLabelText( chartToCopy.getXLabelText() );
        this.setXLabelColor( chartToCopy.getXLabelColor());
        this.setXLabelFont( chartToCopy.getXLabelFont() );
        
        // Y-Axis attributes.
        this.setYLabelVisible( chartToCopy.getYLabelVisible() );
        this.setYLabelText(chartToCopy.getYLabelText());
        this.setYLabelColor(chartToCopy.getYLabelColor());
        this.setYLabelFont(chartToCopy.getYLabelFont());

        // Tick settings.
        this.setXTickVisible(chartToCopy.getXTickVisible());
        this.setXTickColor(chartToCopy.getXTickColor());
        this.setXTickFont(chartToCopy.getXTickFont());
        this.setYTickVisible( chartToCopy.getYTickVisible());
        this.setYTickColor( chartToCopy.getYTickColor() );
        this.setYTickFont(chartToCopy.getYTickFont());
		
		// Horizontal and Vertical grid lines.
		this.setGridlinesColor(chartToCopy.getGridlinesColor());
		this.setGridlinesHorzVisible(chartToCopy.getGridlinesHorzVisible());
		this.setGridlinesVertVisible(chartToCopy.getGridlinesVertVisible());
		
		// XY values
		this.setXAutoRange(chartToCopy.getXAutoRange());
		this.setXRange(chartToCopy.getXRange());
        this.setXTrendRange(chartToCopy.getXTrendRange());
		this.setXMinValue(chartToCopy.getXMinValue());
        this.setXMaxValue( chartToCopy.getXMaxValue());
		this.setYMinValue( chartToCopy.getYMinValue());
		this.setYMaxValue( chartToCopy.getYMaxValue());
        // setYRange runs after the minimum and maximum are copied and before auto range. It
        // therefore applies the copied bounds first, and auto range may then override them.
        this.setYRange();
		this.setYAutoRange( chartToCopy.getYAutoRange());

        // Series colors
        this.setDataSeries1Color( chartToCopy.getDataSeries1Color());
        this.setDataSeries2Color( chartToCopy.getDataSeries2Color());
        this.setDataSeries3Color( chartToCopy.getDataSeries3Color());
        this.setDataSeries4Color( chartToCopy.getDataSeries4Color());
        this.setDataSeries5Color( chartToCopy.getDataSeries5Color());
        this.setDataSeries6Color( chartToCopy.getDataSeries6Color());
		
		// Data
		this.setDataDelimiter(chartToCopy.getDataDelimiter());
		this.setDeleteOutOfRangeData( chartToCopy.getDeleteOutOfRangeData());

        
    }
    
    /**
     * This builds a chart for the current chart type. Any value outside 0 to 4 returns null.
     */
    private JFreeChart createNewChart(){
        JFreeChart newChart = null;

        int chartType = chartProperties_.getChartType();

        if( chartType == VERTICAL_BAR ){

            newChart = createVerticalBarChart();
        }
        else if( chartType == VERTICAL_LINE){

            newChart = createVerticalLineChart();
        }
        else if( chartType == PIE_CHART){

            newChart = createPieChart();
        }
        else if( chartType == XY_TREND){

            newChart = createXYTrendChart();
        }
        else if( chartType == TIME_TREND){

            newChart = createTimeTrendChart();
        }

        return newChart;
    }
}
